package com.dorvavio.store.activity

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

/**
 * Adapter for handling payment types
 *
 * @param context       activity context
 * @param objects       string list that is used as data source
 *
 * @constructor     inits accessibility ID
 */
class PaymentTypeAdapter(context: ActivityNewSupplier,
                         objects: List<String?>,
                         private val accessibilityId: String
) : ArrayAdapter<String?>(context, android.R.layout.simple_spinner_item, objects) {

    /**
     * Every dropdown row gets the same accessibilityId as its description, whatever item it shows.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return super.getDropDownView(position, convertView, parent).apply {
            contentDescription = accessibilityId
        }
    }
}
