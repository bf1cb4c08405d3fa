package com.talvilin.service.api.model.response;

import com.google.gson.annotations.Expose;

/**
 * The account that the device is signed in to.
 */
public class CResponseCredentials {

    @Expose
    private String accountId;

    public String getAccountId() {
        return accountId;
    }
}
