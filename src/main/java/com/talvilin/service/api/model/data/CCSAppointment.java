/*
 * Gson model holding an appointment's server id and status; both fields are exposed, so they are
 * read and written when Gson honours @Expose.
 */
package com.talvilin.service.api.model.data;

import com.google.gson.annotations.Expose;

/**
 * An appointment of a store.
 */
public class CCSAppointment {

    @Expose
    private String serverId;

    @Expose
    private String status;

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
}
