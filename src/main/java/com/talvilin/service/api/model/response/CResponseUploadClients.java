package com.talvilin.service.api.model.response;

import com.google.gson.annotations.Expose;
import com.talvilin.service.api.model.data.CCSClient;

import java.util.List;

/**
 * The clients as the server keeps them after an upload, and the server's time.
 */
public class CResponseUploadClients {

    @Expose
    private List<CCSClient> clients;

    @Expose
    private String lastUpdate;

    public List<CCSClient> getClients() {
        return clients;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }
}
