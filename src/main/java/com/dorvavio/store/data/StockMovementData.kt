/*
 * Serializable record of one stock amount for a product, dated, with optional note.
 */
package com.dorvavio.store.data

import java.io.Serializable
import java.util.Date

data class StockMovementData (
    var productServerId: String,
    var amount: Double,
    var date: Date,
   var note:String?=null
):Serializable
