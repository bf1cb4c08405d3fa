package com.talvilin.service.convertors

import android.content.Context
import com.talvilin.service.api.model.data.CCSAppointment
import eu.iinvoices.beans.model.Appointment
import eu.iinvoices.db.database.CRoomDatabase

/**
 * Appointments as the server takes them: by server id, with their status.
 */
object CConverterAppointment {

    @JvmStatic
    fun toAppointments(context: Context, database: CRoomDatabase, appointments: List<Appointment>): List<CCSAppointment> = appointments.map { appointment ->
        CCSAppointment().also {
            it.serverId = appointment.serverID
            it.status = appointment.status
        }
    }
}
