/*
 * Shows a titled list of rows that subclasses fill. onCreateView inflates fragment_main_list, sets
 * the toolbar title and empty text and attaches the adapter, and subclasses then pass their data
 * to showRows. The adapter calls back into getRowTitle, getRowSubtitle and onRowClick for the
 * rows, and the empty text appears only when the list is empty and a text was given.
 */
package com.talvilin.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvavio.store.R
import com.talvilin.ui.adapter.CAdapterMainList
import dagger.android.support.AndroidSupportInjection

/**
 * A titled list (fragment_main_list) of rows that open something when tapped; a text stands in for
 * an empty list.
 */
abstract class AFragmentMainList<T> : AFragmentBase() {

    /**
     * The lambdas defer to the overridable methods until the adapter uses them, so creating the
     * adapter during construction does not call into a subclass before it is initialised.
     */
    private val mAdapter = CAdapterMainList<T>({ getRowTitle(it) }, { getRowSubtitle(it) }, { onRowClick(it) })
    private var mTextEmpty: TextView? = null

    @get:StringRes
    protected abstract val titleRes: Int

    @get:StringRes
    protected open val emptyTextRes: Int = 0

    protected abstract fun getRowTitle(item: T): String?

    protected open fun getRowSubtitle(item: T): String? = null

    protected open fun onRowClick(item: T) {
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so injected fields are ready before the fragment's
        // views are made.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_main_list, container, false)
        ViewCompat.requireViewById<Toolbar>(view, R.id.toolbar).setTitle(titleRes)
        // An emptyTextRes of 0 means no empty text, and showRows then keeps this view hidden.
        mTextEmpty = ViewCompat.requireViewById<TextView>(view, R.id.text_empty).also { if (emptyTextRes != 0) it.setText(emptyTextRes) }
        ViewCompat.requireViewById<RecyclerView>(view, R.id.recycler_view).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = mAdapter
        }
        return view
    }

    protected fun showRows(items: List<T>) {
        mAdapter.setItems(items)
        // Called before onCreateView, only the adapter changes, because the empty text view is not
        // yet found. An empty list with a nonzero emptyTextRes shows the text.
        mTextEmpty?.visibility = if (items.isEmpty() && emptyTextRes != 0) View.VISIBLE else View.GONE
    }
}
