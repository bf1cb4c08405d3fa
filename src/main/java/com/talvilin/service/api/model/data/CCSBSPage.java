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

    public void setShowStoreFirstFlow(Boolean showStoreFirstFlow) {
        this.showStoreFirstFlow = showStoreFirstFlow;
    }

    public Boolean getShowEcommerceSetupGuide() {
        return showEcommerceSetupGuide;
    }

    public void setShowEcommerceSetupGuide(Boolean showEcommerceSetupGuide) {
        this.showEcommerceSetupGuide = showEcommerceSetupGuide;
    }

    public Boolean getIsEcommerceSetupGuideDismissed() {
        return isEcommerceSetupGuideDismissed;
    }

    public void setIsEcommerceSetupGuideDismissed(Boolean isEcommerceSetupGuideDismissed) {
        this.isEcommerceSetupGuideDismissed = isEcommerceSetupGuideDismissed;
    }
}
