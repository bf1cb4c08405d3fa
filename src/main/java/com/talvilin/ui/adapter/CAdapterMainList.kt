/*
 * A generic RecyclerView adapter whose caller passes three functions: one for an item's title, one
 * for its subtitle and one for its tap. setItems swaps the whole list. Rows are bound from the
 * current list each time, so the functions run again on every rebind.
 */
package com.talvilin.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvavio.store.R

/**
 * Rows of a title and a line under it (item_main_list); a tap hands the row's item back.
 */
class CAdapterMainList<T>(
    private val title: (T) -> String?,
    private val subtitle: (T) -> String?,
    private val onItemClick: (T) -> Unit
) : RecyclerView.Adapter<CAdapterMainList.ViewHolder>() {

    private var items: List<T> = emptyList()

    /**
     * The list is kept by reference, and notifyDataSetChanged redraws every row, so a caller that
     * changes the list afterwards must call setItems again.
     */
    fun setItems(items: List<T>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_main_list, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.textTitle.text = title(item)
        val line = subtitle(item)
        holder.textSubtitle.text = line
        // A null or empty subtitle hides its line, so the title stands alone.
        holder.textSubtitle.visibility = if (line.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The listener captures the item bound now, so a recycled row reports the item last bound
        // to it.
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textTitle: TextView = ViewCompat.requireViewById(view, R.id.text_title)
        val textSubtitle: TextView = ViewCompat.requireViewById(view, R.id.text_subtitle)
    }
}
