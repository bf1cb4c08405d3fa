package com.talvilin.service.api.model.request;

import com.talvilin.service.api.model.data.CCSDataUploadAppointments;

/**
 * An upload of the store's appointments.
 */
public class CRequestUploadAppointments extends CRequest<CCSDataUploadAppointments> {
}
