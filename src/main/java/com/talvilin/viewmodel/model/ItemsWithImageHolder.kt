package com.talvilin.viewmodel.model

import eu.iinvoices.beans.objectbox.ItemImageBox
import eu.iinvoices.db.database.model.ItemAll

/**
 * Products with their images, and the stock figures of those products.
 */
class ItemsWithImageHolder(
    val items: List<Pair<ItemAll, List<ItemImageBox>>>?,
    val totalItemsCount: Int,
    val totalItemStock: Double,
    val totalStockValue: Double,
    val countItemsLowStock: Int,
    val itemsCountWithStockTrackerOn: Int?
)
