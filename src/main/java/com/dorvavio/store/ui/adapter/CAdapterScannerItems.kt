/*
 * Shows a list of items, each paired with its images, in the shared main-list row layout. setData
 * replaces the whole list and redraws it. onBindViewHolder fills the title and subtitle and routes
 * a tap to onItemClick with the row's item.
 */
package com.dorvavio.store.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvavio.store.R
import com.talvilin.helpers.SharedValueHelper
import com.talvilin.ui.adapter.CAdapterMainList
import eu.iinvoices.beans.model.IItem
import eu.iinvoices.beans.model.Item
import eu.iinvoices.beans.model.Settings
import eu.iinvoices.beans.model.Supplier
import eu.iinvoices.beans.objectbox.ItemImageBox
import eu.iinvoices.db.database.CRoomDatabase

/**
 * The products, or one product's variants, that a scanned barcode can be given to: each with its
 * name and its number of variants or its price; a tap hands the item back.
 */
class CAdapterScannerItems(
    private val context: Context,
    supplier: Supplier?,
    private val settings: Settings?,
    database: CRoomDatabase,
    private val onItemClick: (IItem) -> Unit
) : RecyclerView.Adapter<CAdapterMainList.ViewHolder>() {

    /** Whether the rows are one product's variants. */
    var isVariantScreen = false

    /**
     * Read-only from outside; only setData can replace it.
     */
    var items: List<Pair<IItem, List<ItemImageBox>>> = emptyList()
        private set

    fun setData(data: List<Pair<IItem, List<ItemImageBox>>>) {
        items = data
        // notifyDataSetChanged redraws every row, since no per-item changes are computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CAdapterMainList.ViewHolder =
        CAdapterMainList.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_main_list, parent, false))

    override fun onBindViewHolder(holder: CAdapterMainList.ViewHolder, position: Int) {
        val item = items[position].first
        holder.textTitle.text = item.name
        // Variants take precedence over price. An item with variantsCount 3 shows the
        // variants-count string for 3. One with 0 shows its price only if it is an Item, and
        // anything else gets null.
        holder.textSubtitle.text = if (item.variantsCount > 0) {
            context.getString(R.string.ITEM_VARIANTS_COUNT, item.variantsCount)
        } else {
            (item as? Item)?.price?.let { SharedValueHelper.getNumberAsFormattedMoneyString(it, settings?.currency, null, settings?.rounding ?: false) }
        }
        // A null or empty subtitle hides the subtitle view.
        holder.textSubtitle.visibility = if (holder.textSubtitle.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The listener captures this row's item, so rebinding a recycled holder replaces it with
        // the new one.
        holder.itemView.setOnClickListener { onItemClick(item) }
    }
}
