package com.dorvavio.util.graph

import java.io.Serializable

/**
 * A product (or variant) row of a report: its quantity and amount, names, server id, stock
 * number, cost, minimum stock level, the row's key and, for a stock movement, its date.
 */
class CStatsProductHolder(
    var itemCount: Double,
    var itemAmount: Double,
    var itemName: String?,
    var variantName: String?,
    val itemServerId: String?,
    val stockNumber: String?,
    var itemCost: Double,
    val itemMinLevel: Double?,
    val key: String,
    val date: String?
) : Serializable
