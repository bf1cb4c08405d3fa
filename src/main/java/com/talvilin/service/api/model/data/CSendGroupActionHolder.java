package com.talvilin.service.api.model.data;

import com.talvilin.service.api.model.request.CRequestGroupAction;
import com.talvilin.service.api.model.response.CResponseGroupAction;

/**
 * A group action sent to the server, with the server's answer once it came, or the message of
 * what failed.
 */
public class CSendGroupActionHolder {

    private final CRequestGroupAction request;

    private final CResponseGroupAction response;

    private final String errorMessage;

    public CSendGroupActionHolder(CRequestGroupAction request, CResponseGroupAction response, String errorMessage) {
        this.request = request;
        this.response = response;
        this.errorMessage = errorMessage;
    }

    public CRequestGroupAction getRequest() {
        return request;
    }

    public CResponseGroupAction getResponse() {
        return response;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
