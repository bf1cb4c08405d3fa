package com.talvilin.service.push.model;

/**
 * The messaging server's answer to a registration; the app reads only whether it succeeded.
 */
public class CResponseRegisterMessaging {
}
