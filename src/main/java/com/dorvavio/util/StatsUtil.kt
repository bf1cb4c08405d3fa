package com.dorvavio.util

import com.dorvavio.util.graph.CStatsClientHolder
import com.dorvavio.util.graph.CStatsProductHolder
import com.talvilin.enums.EItemsFilter
import com.talvilin.enums.EPaymentStatus
import com.talvilin.enums.EShippingStatus
import eu.iinvoices.beans.model.InvoiceClient
import eu.iinvoices.beans.model.InvoiceItem
import eu.iinvoices.beans.model.Item
import eu.iinvoices.db.database.CRoomDatabase
import eu.iinvoices.db.database.model.InvoiceAll

/**
 * Sums for the statistics per client and per product. Amounts are what the customer pays: with
 * the taxes for a VAT payer (the second tax on top of the first with VAT accumulation), without
 * them for anyone else.
 */
object StatsUtil {

    /**
     * Counts the order (of the given total) for its client, keyed by the client's server id, or by
     * its name when it has none. The order's statuses are the filters it already passed.
     */
    fun addInvoiceToClient(map: HashMap<String, CStatsClientHolder>, client: InvoiceClient, invoice: InvoiceAll, total: Double,
                           status: EPaymentStatus?, shippingStatus: EShippingStatus?) {
        val key = client.serverClientId ?: client.company ?: ""
        val holder = map.getOrPut(key) { CStatsClientHolder(client.serverClientId, client.company) }
        holder.invoicesCount++
        holder.invoicesSum += total
    }

    /**
     * Adds the order lines that come from a product to that product's quantity, amount and cost
     * (a line without a count counts once).
     */
    fun addInvoiceItemToAllItems(map: HashMap<String, CStatsProductHolder>, items: List<InvoiceItem>?, vatAccumulation: Boolean,
                                 isCountryWithTwoTaxes: Boolean, isVatPayer: Boolean) {
        items?.forEach { line ->
            val serverId = line.originalProductServerId
            if (serverId.isNullOrEmpty()) {
                return@forEach
            }
            val count = line.count ?: 1.0
            val holder = map.getOrPut(serverId) { CStatsProductHolder(0.0, 0.0, line.name, null, serverId, line.number, 0.0, null, serverId, null) }
            holder.itemCount += count
            holder.itemAmount += amount((line.price ?: 0.0) * count, line.discount, line.vat, line.vat2, vatAccumulation, isCountryWithTwoTaxes, isVatPayer)
            holder.itemCost += (line.cost ?: 0.0) * count
        }
    }

    /**
     * Puts the rows of [source] into [target], named as their products are now; a row of an item
     * that is no longer a product goes into [otherItems].
     */
    fun updateItemsToNewestVersion(source: HashMap<String, CStatsProductHolder>, target: HashMap<String, CStatsProductHolder>,
                                   otherItems: HashMap<String, CStatsProductHolder>, itemBasics: List<Item>) {
        source.forEach { (serverId, holder) ->
            val item = itemBasics.firstOrNull { it.serverID == serverId }
            if (item?.name != null) {
                holder.itemName = item.name
            }
            if (item == null || item.type == EItemsFilter.PRODUCTS.itemType) target[serverId] = holder else otherItems[serverId] = holder
        }
    }

    /**
     * One row per item keyed by its server id: its stock, the value of that stock, its minimum
     * level, and for a variant the names of its options.
     */
    fun addItemToAllItems(database: CRoomDatabase, map: HashMap<String, CStatsProductHolder>, items: List<Item>, vatAccumulation: Boolean,
                          isCountryWithTwoTaxes: Boolean, isVatPayer: Boolean) {
        items.forEach { item ->
            val key = item.serverID ?: item.id.toString()
            val stock = item.stock ?: 0.0
            val variantName = if (item.parentServerId == null) null else
                database.daoVariant().findAllByOptionIds(item.option1ServerId, item.option2ServerId, item.option3ServerId).joinToString(", ") { it.name ?: "" }
            map[key] = CStatsProductHolder(stock, amount((item.price ?: 0.0) * stock, item.discount, item.vat, item.vat2, vatAccumulation, isCountryWithTwoTaxes, isVatPayer),
                item.name, variantName, item.serverID, null, (item.cost ?: 0.0) * stock, item.minLevel, key, null)
        }
    }

    private fun amount(price: Double, discount: Double?, vat: Double?, vat2: Double?, vatAccumulation: Boolean, twoTaxes: Boolean, isVatPayer: Boolean): Double {
        val net = price * (100.0 - (discount ?: 0.0)) / 100.0
        if (!isVatPayer) {
            return net
        }
        val withVat = net * (1.0 + (vat ?: 0.0) / 100.0)
        if (!twoTaxes) {
            return withVat
        }
        return withVat + (if (vatAccumulation) withVat else net) * (vat2 ?: 0.0) / 100.0
    }
}
