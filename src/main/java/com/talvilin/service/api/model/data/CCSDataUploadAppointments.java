package com.talvilin.service.api.model.data;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Appointments of the store to add, change or delete (by their status).
 */
public class CCSDataUploadAppointments extends CCSData {

    @Expose
    private List<CCSAppointment> appointments;

    public List<CCSAppointment> getAppointments() {
        return appointments;
    }

    public void setAppointments(List<CCSAppointment> appointments) {
        this.appointments = appointments;
    }
}
