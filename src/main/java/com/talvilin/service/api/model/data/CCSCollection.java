/*
 * Gson model with a server id, a status and a name, all exposed nullable Strings with plain
 * accessors, so checks and defaults are left to whoever builds or reads it.
 */
package com.talvilin.service.api.model.data;

import com.google.gson.annotations.Expose;

/**
 * A collection (category) of a store's products.
 */
public class CCSCollection {

    @Expose
    private String serverId;

    @Expose
    private String status;

    @Expose
    private String name;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
