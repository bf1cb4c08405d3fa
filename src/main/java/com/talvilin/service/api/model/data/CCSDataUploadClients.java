package com.talvilin.service.api.model.data;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Clients of the store to add, change or delete (by their status).
 */
public class CCSDataUploadClients extends CCSData {

    @Expose
    private List<CCSClient> clients;

    public List<CCSClient> getClients() {
        return clients;
    }

    public void setClients(List<CCSClient> clients) {
        this.clients = clients;
    }
}
