/*
 * Gson model of a client with a server id, a status and a company name, each a nullable String
 * with plain accessors and no checks or defaults.
 */
package com.talvilin.service.api.model.data;

import com.google.gson.annotations.Expose;

/**
 * A client of a store.
 */
public class CCSClient {

    @Expose
    private String serverId;

    @Expose
    private String status;

    @Expose
    private String company;

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }
}
