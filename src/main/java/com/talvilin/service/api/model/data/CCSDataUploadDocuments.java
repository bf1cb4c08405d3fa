package com.talvilin.service.api.model.data;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Documents of the store to add, change or delete (by their status).
 */
public class CCSDataUploadDocuments extends CCSData {

    @Expose
    private List<CCSDocument> documents;

    public List<CCSDocument> getDocuments() {
        return documents;
    }

    public void setDocuments(List<CCSDocument> documents) {
        this.documents = documents;
    }
}
