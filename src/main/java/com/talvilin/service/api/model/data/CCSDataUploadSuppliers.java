package com.talvilin.service.api.model.data;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Stores of the account to add, change or delete (by their status).
 */
public class CCSDataUploadSuppliers extends CCSData {

    @Expose
    private List<CCSSupplier> suppliers;

    public List<CCSSupplier> getSuppliers() {
        return suppliers;
    }

    public void setSuppliers(List<CCSSupplier> suppliers) {
        this.suppliers = suppliers;
    }
}
