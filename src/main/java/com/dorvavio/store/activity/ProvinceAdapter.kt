package com.dorvavio.store.activity

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.talvilin.enums.EProvince

/**
 * Adapter class for province spinner
 * @param context Context
 * @param objects Input data
 * @param id Accessibility content description ID parsed as String
 */
class ProvinceAdapter(
    context: ActivityNewSupplier,
    objects: MutableList<out EProvince?>,
    private val id: String
) : ArrayAdapter<EProvince?>(
    context,
    android.R.layout.simple_spinner_dropdown_item,
    objects
) {


    /**
     * Method to ensure that Province spinner with dropdown items will be properly labeled.
     * @param position Selected element
     * @param convertView View
     * @param parent Parent view group
     * @return View with selected label
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Set on every call, since super may hand back a reused convertView.
        return super.getDropDownView(position, convertView, parent).apply {
            // The qualifier is needed: inside apply, a bare id would resolve to the View's own Int
            // id.
            contentDescription = this@ProvinceAdapter.id
        }
    }
}
