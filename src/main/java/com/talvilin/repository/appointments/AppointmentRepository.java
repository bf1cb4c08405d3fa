package com.talvilin.repository.appointments;

import javax.inject.Inject;

/**
 * Access to the store's appointments.
 * Every fragment has it injected (AFragmentBase); no code of the app calls it.
 */
public class AppointmentRepository {

    @Inject
    public AppointmentRepository() {
    }
}
