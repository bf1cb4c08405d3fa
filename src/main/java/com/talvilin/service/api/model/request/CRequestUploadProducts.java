package com.talvilin.service.api.model.request;

import com.talvilin.service.api.model.data.CCSDataUploadProducts;

/**
 * An upload of the store's products.
 */
public class CRequestUploadProducts extends CRequest<CCSDataUploadProducts> {
}
