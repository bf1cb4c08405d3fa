/*
 * Holds the code and message of a failed call as Gson reads them from the server's error body.
 */
package com.talvilin.service.api.model.response;

import com.google.gson.annotations.Expose;

/**
 * The body of the server's error answer.
 */
public class CResponseError {

    @Expose
    private String code;

    @Expose
    private String message;

    /**
     * Gson can build the object through this constructor before it fills the fields.
     */
    public CResponseError() {
    }

    public CResponseError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
