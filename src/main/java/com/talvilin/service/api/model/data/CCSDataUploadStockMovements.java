/*
 * Adds to the common request data one exposed list of CCSUploadStockMovements; the setter keeps
 * the given list itself, without copying it.
 */
package com.talvilin.service.api.model.data;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Stock movements to record in the store.
 */
public class CCSDataUploadStockMovements extends CCSData {

    @Expose
    private List<CCSUploadStockMovements> movements;

    public List<CCSUploadStockMovements> getMovements() {
        return movements;
    }

    public void setMovements(List<CCSUploadStockMovements> movements) {
        this.movements = movements;
    }
}
