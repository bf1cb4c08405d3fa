/*
 * Read-only Gson model of three nullable Boolean flags with no setters, so values come only from
 * deserialization. A flag absent from the JSON reads as null, not false.
 */
package com.talvilin.service.api.model.data;

import com.google.gson.annotations.Expose;

/**
 * A store's online page: which setup steps the app still shows.
 */
public class CCSBSPage {

    @Expose
    private Boolean showStoreFirstFlow;

    @Expose
    private Boolean showEcommerceSetupGuide;

    @Expose
    private Boolean isEcommerceSetupGuideDismissed;

    public Boolean getShowStoreFirstFlow() {
        return showStoreFirstFlow;
    }

    public Boolean getShowEcommerceSetupGuide() {
        return showEcommerceSetupGuide;
    }

    public Boolean getIsEcommerceSetupGuideDismissed() {
        return isEcommerceSetupGuideDismissed;
    }
}
