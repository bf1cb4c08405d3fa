package com.talvilin.service.api.model.request;

import com.talvilin.service.api.model.data.CCSData;

/**
 * An upload of stock movements; its data is a CCSDataUploadStockMovements.
 */
public class CRequestUploadStockMovements extends CRequest<CCSData> {
}
