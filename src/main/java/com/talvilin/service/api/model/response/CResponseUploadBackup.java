package com.talvilin.service.api.model.response;

/**
 * The server's answer to a kept database backup.
 */
public class CResponseUploadBackup {
}
