package com.dorvavio.store.data

import eu.iinvoices.beans.objectbox.ItemImageBox
import eu.iinvoices.db.database.model.ItemAll
import java.io.Serializable

/**
 * State for a scanned product
 */
data class ScannedProductData(
    var item: ItemAll? = null,
    var itemName: String? = null,
    var variantName: String? = null,
    var image: ItemImageBox? = null,
    var scannedBarcode: String? = null,
    var originalQuantity: Double = 0.0,
    var numberOfScans: Double = 1.0,
    var stockMovementData: StockMovementData? = null
) : Serializable
