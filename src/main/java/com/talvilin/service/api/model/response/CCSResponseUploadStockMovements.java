package com.talvilin.service.api.model.response;

/**
 * The server's answer to recorded stock movements.
 */
public class CCSResponseUploadStockMovements {
}
