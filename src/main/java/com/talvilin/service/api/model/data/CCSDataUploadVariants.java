package com.talvilin.service.api.model.data;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Variant options of the store to add, change or delete (by their status).
 */
public class CCSDataUploadVariants extends CCSData {

    @Expose
    private List<CCSVariant> variants;

    public List<CCSVariant> getVariants() {
        return variants;
    }

    public void setVariants(List<CCSVariant> variants) {
        this.variants = variants;
    }
}
