package com.talvilin.service.api.model.response;

/**
 * The server's answer to kept account answers.
 */
public class CResponseUploadAccountMetadata {
}
