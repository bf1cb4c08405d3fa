/*
 * Turns each ItemAll row into a CCSProduct for an upload by copying its fields one for one,
 * keeping the order of the items given, so the result has one product per item. Nothing is looked
 * up or written while it converts.
 */
package com.talvilin.service.convertors

import com.talvilin.service.api.model.data.CCSProduct
import eu.iinvoices.beans.model.Supplier
import eu.iinvoices.db.database.CRoomDatabase
import eu.iinvoices.db.database.model.ItemAll
import io.objectbox.BoxStore

/**
 * Products and variants as the server takes them: with their status, and with the collections a
 * product is in.
 */
object CConverterProduct {

    @JvmStatic
    fun toProducts(objectBox: BoxStore, items: List<ItemAll>, supplier: Supplier?, database: CRoomDatabase): List<CCSProduct> = items.map { item ->
        CCSProduct().also {
            // Items go by their server ids, and the parent and option links are server ids as
            // well.
            it.serverId = item.serverID
            it.status = item.status
            it.type = item.type
            it.parentServerId = item.parentServerId
            it.name = item.name
            it.barcode = item.barcode
            it.price = item.price
            it.vat = item.vat
            it.vat2 = item.vat2
            it.discount = item.discount
            it.cost = item.cost
            it.stock = item.stock
            it.minLevel = item.minLevel
            it.trackStock = item.trackStock
            it.option1ServerId = item.option1ServerId
            it.option2ServerId = item.option2ServerId
            it.option3ServerId = item.option3ServerId
            // A null collections list stays null, while an empty one maps to an empty list; each
            // collection goes by its server id alone.
            it.collections = item.collections?.map { collection -> collection.serverId }
        }
    }
}
