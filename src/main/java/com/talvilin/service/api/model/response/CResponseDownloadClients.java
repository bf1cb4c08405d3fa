package com.talvilin.service.api.model.response;

import com.google.gson.annotations.Expose;
import com.talvilin.data.CDocumentData;
import com.talvilin.service.api.model.data.CCSClient;

import java.util.List;

/**
 * The store's clients changed since the request's lastUpdate, and the server's time. The
 * repository adds the document that the caller asked to fetch after the clients.
 */
public class CResponseDownloadClients {

    @Expose
    private List<CCSClient> clients;

    @Expose
    private String lastUpdate;

    private CDocumentData specialData;

    public List<CCSClient> getClients() {
        return clients;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public CDocumentData getSpecialData() {
        return specialData;
    }

    public void setSpecialData(CDocumentData specialData) {
        this.specialData = specialData;
    }
}
