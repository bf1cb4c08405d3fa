/*
 * Gson fills bsPage from the answer's bsPage key; with no setter, other code can only read it.
 */
package com.talvilin.service.api.model.response;

import com.google.gson.annotations.Expose;
import com.talvilin.service.api.model.data.CCSBSPage;

/**
 * The store's online page flags.
 */
public class CResponseDownloadBSPage {

    @Expose
    private CCSBSPage bsPage;

    public CCSBSPage getBsPage() {
        return bsPage;
    }
}
