package com.talvilin.service.api.model.response;

/**
 * The server's answer to kept online page flags.
 */
public class CResponseUploadBSPage {
}
