package com.talvilin.service.api.model.response;

/**
 * The server's answer to kept appointments.
 */
public class CResponseUploadAppointments {
}
