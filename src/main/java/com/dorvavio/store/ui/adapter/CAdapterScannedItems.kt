/*
 * Shows scanned products as RecyclerView rows, one per barcode, each with its original quantity
 * and the new quantity after scanning. addItem merges repeat scans of the same barcode, updateItem
 * overwrites a row's product details, and updateStockMovementForItem replaces a row's scan count
 * with a stock movement amount. All three change the shared allItems list in place and then
 * refresh the whole list. onBindViewHolder passes each entry to CViewHolder.bindData, which fills
 * in the text, the green highlight, the image and the click handler.
 */
package com.dorvavio.store.ui.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorvavio.store.R
import com.dorvavio.store.data.ScannedProductData
import com.dorvavio.store.data.StockMovementData
import com.dorvavio.store.databinding.ItemInventoryScannerItemBinding
import com.talvilin.util.BitmapUtils
import com.talvilin.util.NumberUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import java.math.BigDecimal
import java.math.RoundingMode

class CAdapterScannedItems(
    var listener: (product: ScannedProductData) -> Unit,
    val scrollToBottomListener: () -> Unit
): RecyclerView.Adapter<CAdapterScannedItems.CViewHolder>() {

    /**
     * Assigning a new list refreshes the view through this setter, but add() and field changes do
     * not, so each mutating method below calls notifyDataSetChanged itself.
     */
    private var allItems: MutableList<ScannedProductData> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Returns the live list rather than a copy, and changes made through it are not shown until
     * something calls notifyDataSetChanged.
     */
    fun getAllItems(): MutableList<ScannedProductData> = allItems

    override fun onBindViewHolder(holder: CViewHolder, position: Int) {
        holder.bindData(allItems[position])
    }

    override fun getItemCount(): Int {
        return allItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val bindingItem = DataBindingUtil.inflate<ItemInventoryScannerItemBinding>(layoutInflater, R.layout.item_inventory_scanner_item, parent, false)
        return CViewHolder(bindingItem, listener)
    }

    /**
     * Rows are matched by scannedBarcode, so scanning the same code three times gives one row
     * whose count rises by 1.0 on the second and third scans. Incoming null fields keep the stored
     * values, and only a brand-new row scrolls the list to the bottom.
     */
    fun addItem(scannedProduct: ScannedProductData) {
        val existingItem: ScannedProductData? = allItems.firstOrNull { it.scannedBarcode == scannedProduct.scannedBarcode }

        if (existingItem == null) {
            allItems.add(scannedProduct)
            scrollToBottomListener()
        } else {
            existingItem.item = scannedProduct.item ?: existingItem.item
            existingItem.itemName = scannedProduct.itemName ?: existingItem.itemName
            existingItem.variantName = scannedProduct.variantName ?: existingItem.variantName
            existingItem.image = scannedProduct.image ?: existingItem.image
            existingItem.numberOfScans += 1.0
        }

        notifyDataSetChanged()
    }

    /**
     * Unlike addItem, copies every field as given, nulls included, and keeps the scan count. A new
     * row is appended without scrolling.
     */
    fun updateItem(scannedProduct: ScannedProductData) {
        val existingItem: ScannedProductData? = allItems.firstOrNull { it.scannedBarcode == scannedProduct.scannedBarcode }

        if (existingItem == null) {
            allItems.add(scannedProduct)
        } else {
            existingItem.item = scannedProduct.item
            existingItem.itemName = scannedProduct.itemName
            existingItem.variantName = scannedProduct.variantName
            existingItem.image = scannedProduct.image
            existingItem.numberOfScans = existingItem.numberOfScans
            existingItem.originalQuantity = scannedProduct.originalQuantity
        }

        notifyDataSetChanged()
    }

    fun updateStockMovementForItem(data: StockMovementData) {
        // Matches on the product's server id rather than the barcode and sets the count to the
        // movement amount instead of adding to it. If nothing matches, the list is neither changed
        // nor refreshed.
        val stockItem: ScannedProductData? = allItems.firstOrNull { it.item?.serverID == data.productServerId }

        if (stockItem != null) {
            stockItem.stockMovementData = data
            stockItem.numberOfScans = data.amount
            notifyDataSetChanged()
        }
    }

    class CViewHolder(
        var binding: ItemInventoryScannerItemBinding,
        var listener: (product: ScannedProductData) -> Unit
    ): RecyclerView.ViewHolder(binding.root) {
        fun bindData(item: ScannedProductData) {
            binding.itemCollectionImageCheck.visibility = View.GONE
            // An unmatched barcode gets a label with the scanned code put in place of
            // $barcode_number$, or an empty string if there is none.
            binding.textTitle.text = if (item.item != null)
                item.itemName
            else
                itemView.context.getString(R.string.INVENTORY_SCANNER_NO_FOUND_BARCODE_LABEL).replace("\$barcode_number\$", item.scannedBarcode ?: "")
            binding.textSubtitle.text = if (item.item == null) itemView.context.getString(R.string.INVENTORY_SCANNER_NO_FOUND_BARCODE_DESC) else item.variantName

            // The subtitle is hidden only for a known product with no variant name, because an
            // unknown barcode always shows its description.
            binding.textSubtitle.visibility = if (item.item != null && TextUtils.isEmpty(item.variantName)) View.GONE else View.VISIBLE

            // Double values are rounded half-up to two decimals before formatting.
            val originalQuantity: BigDecimal = BigDecimal(item.originalQuantity).setScale(2, RoundingMode.HALF_UP)
            binding.textOriginal.text = itemView.context.getString(R.string.INVENTORY_SCANNER_ORIGINAL_QTY_TITLE).replace("\$qty\$", NumberUtil.getDecimalOrIntValue(originalQuantity.toDouble()))
            val addedQuantity: BigDecimal = BigDecimal(item.numberOfScans).setScale(2, RoundingMode.HALF_UP)

            // Length of the trailing "(+n)" part that gets highlighted
            val colorWord = "(" + (if (addedQuantity.toDouble() >= 0.0) "+" else "")+ NumberUtil.getDecimalOrIntValue(addedQuantity.toDouble()) + ")"

            // New quantity is the original plus the scans, so an original of 10 and 2.5 scans
            // shows 12.5.
            val newQuantity = BigDecimal(item.originalQuantity + item.numberOfScans).setScale(2, RoundingMode.HALF_UP)
            val textNewWithAddedQty = itemView.context.getString(R.string.INVENTORY_SCANNER_NEW_QTY_TITLE)
                .replace("\$new_qty\$", NumberUtil.getDecimalOrIntValue(newQuantity.toDouble()))
                .replace("\$added_qty\$", (if (addedQuantity.toDouble() >= 0.0) "+" else "")+NumberUtil.getDecimalOrIntValue(addedQuantity.toDouble()))

            val textNewWithAddedQtySpanned = SpannableString(textNewWithAddedQty)
            // Colours the last colorWord.length characters, so the highlight falls on the added
            // amount only when the formatted text ends with that same "(+n)". For example, if the
            // added amount formats as "2", the last four characters "(+2)" turn green.
            textNewWithAddedQtySpanned.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.color_green_new)),
                textNewWithAddedQtySpanned.length - colorWord.length,
                textNewWithAddedQtySpanned.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.textNew.text = textNewWithAddedQtySpanned

            // The quantities are worked out for every row but shown only for known products, and
            // an unknown barcode shows the add-to-item prompt in their place.
            if (item.item == null) {
                binding.textAddToItem.visibility = View.VISIBLE
                binding.textQuantitySeparator.visibility = View.GONE
                binding.textOriginal.visibility = View.GONE
                binding.textNew.visibility = View.GONE
            } else {
                binding.textAddToItem.visibility = View.GONE
                binding.textQuantitySeparator.visibility = View.VISIBLE
                binding.textOriginal.visibility = View.VISIBLE
                binding.textNew.visibility = View.VISIBLE
            }


            val image = item.image
            // A URL is used before an encoded image string. With neither, the placeholder is set
            // directly so that a recycled row does not keep the previous product's picture.
            if (!TextUtils.isEmpty(image?.url) || !TextUtils.isEmpty(image?.imageString)) {
                val request = if (image?.url.isNullOrEmpty().not()) {
                    Glide.with(itemView.context).load(image?.url)
                } else {
                    Glide.with(itemView.context).load(BitmapUtils.stringToBitmap(image?.imageString))
                }

                request
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.no_image_placeholder)
                    .transition(DrawableTransitionOptions.withCrossFade()).into(binding.imagePicture)
            } else {
                binding.imagePicture.setImageResource(R.drawable.no_image_placeholder)
            }

            // The click handler captures the item bound here, and rebinding the holder replaces it
            // with the new row's item.
            itemView.setOnClickListener {
                listener(item)
            }
        }
    }
}
