package com.talvilin.service.api.model.request;

import com.talvilin.service.api.model.data.CCSDataSendOrderNotification;

/**
 * A notification of an order's client.
 */
public class CRequestSendOrderNotification extends CRequest<CCSDataSendOrderNotification> {
}
