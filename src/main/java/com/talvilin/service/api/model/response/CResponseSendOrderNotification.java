package com.talvilin.service.api.model.response;

/**
 * The server's answer to a client notified of an order's status.
 */
public class CResponseSendOrderNotification {
}
