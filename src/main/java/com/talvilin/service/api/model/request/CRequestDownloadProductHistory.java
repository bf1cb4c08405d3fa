package com.talvilin.service.api.model.request;

import com.talvilin.service.api.model.data.CCSDataDownloadProductsHistory;

/**
 * A download of one page of the store's stock movements.
 */
public class CRequestDownloadProductHistory extends CRequest<CCSDataDownloadProductsHistory> {
}
