package com.talvilin.service.api.model.data;

import com.google.gson.annotations.Expose;

/**
 * The store's online page flags to keep.
 */
public class CCSDataUploadBSPage extends CCSData {

    @Expose
    private CCSBSPage bsPage;

    public CCSBSPage getBsPage() {
        return bsPage;
    }

    public void setBsPage(CCSBSPage bsPage) {
        this.bsPage = bsPage;
    }
}
