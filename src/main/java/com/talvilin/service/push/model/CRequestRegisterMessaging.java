package com.talvilin.service.push.model;

import com.google.gson.annotations.Expose;

/**
 * Registration of a messaging token: the token, the signed-in device's token and what device
 * and app it is.
 */
public class CRequestRegisterMessaging {

    @Expose
    private boolean devel;

    @Expose
    private String lang;

    @Expose
    private String type;

    @Expose
    private String name;

    @Expose
    private String token;

    @Expose
    private String deviceToken;

    public void setDevel(boolean devel) {
        this.devel = devel;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }
}
