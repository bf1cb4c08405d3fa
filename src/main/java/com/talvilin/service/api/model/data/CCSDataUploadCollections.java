package com.talvilin.service.api.model.data;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Collections of the store to add, change or delete (by their status).
 */
public class CCSDataUploadCollections extends CCSData {

    @Expose
    private List<CCSCollection> collections;

    public List<CCSCollection> getCollections() {
        return collections;
    }

    public void setCollections(List<CCSCollection> collections) {
        this.collections = collections;
    }
}
