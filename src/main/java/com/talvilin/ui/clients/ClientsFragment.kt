/*
 * Fills AFragmentMainList's rows with clients. In DETAIL mode it looks up one client once by
 * server id. Otherwise it observes the live list of active clients of the store found by its
 * server id. The title, the empty text and the row title come from the overrides, and newInstance
 * only attaches the given Bundle.
 */
package com.talvilin.ui.clients

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.dorvavio.store.R
import com.talvilin.fragments.AFragmentMainList
import eu.iinvoices.beans.model.Client

/**
 * The Clients tab: the store's clients (the store by its server id, KEY_SUPPLIER_SERVER_ID), or,
 * opened as DETAIL, the one client KEY_CLIENT_SERVER_ID names.
 */
class ClientsFragment : AFragmentMainList<Client>() {

    override val titleRes = R.string.MENU_CLIENTS

    override val emptyTextRes = R.string.CLIENTS_NO_CLIENTS

    override fun getRowTitle(item: Client): String? = item.company

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val clientServerId = arguments?.getString(KEY_CLIENT_SERVER_ID)
        // Any other type, or none, falls through to the store's list.
        if (arguments?.getSerializable(KEY_CLIENTS_TYPE) == ClientsType.DETAIL) {
            // A lookup that finds nothing gives an empty list, so the empty text shows.
            showRows(listOfNotNull(mDatabase.daoClient().findByServerId(clientServerId)))
        } else {
            val supplier = mDatabase.daoSupplier().findByServerId(arguments?.getString(KEY_SUPPLIER_SERVER_ID))
            // With no store found, a LiveData already holding an empty list lets the observer run
            // once and show the empty text.
            val clients = if (supplier?.id != null) mDatabase.daoClient().loadAll_activeLive(supplier.id) else MutableLiveData(emptyList())
            // Tying the observer to viewLifecycleOwner ends it when the view is destroyed, so a
            // recreated view does not collect a second observer.
            clients.observe(viewLifecycleOwner) { showRows(it) }
        }
    }

    companion object {
        @JvmField
        val TAG: String = ClientsFragment::class.java.simpleName

        const val KEY_SUPPLIER_SERVER_ID = "KEY_SUPPLIER_SERVER_ID"
        const val KEY_CLIENT_SERVER_ID = "KEY_CLIENT_SERVER_ID"
        const val KEY_CLIENTS_TYPE = "KEY_CLIENTS_TYPE"

        @JvmStatic
        fun newInstance(args: Bundle?): Fragment {
            return ClientsFragment().apply { arguments = args }
        }
    }
}
