/*
 * Edits one stored supplier row: the id from the intent selects the row, the form is filled from
 * it, and saving writes the trimmed values back, starts a full synchronisation and closes the
 * screen. The country, province and VAT-payer spinners are read back by position, so each
 * adapter's order must match mCountries, mProvinces and mVatPayerTypes. mProvinces is replaced
 * whenever a country is shown or picked, and save reads whichever list is current.
 */
package com.dorvavio.store.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import com.dorvavio.store.R
import com.dorvavio.store.databinding.ActivityNewSupplierBinding
import com.google.android.material.textfield.TextInputLayout
import com.talvilin.activity.AActivityDefault
import com.talvilin.enums.CCountryHolder
import com.talvilin.enums.EProvince
import com.talvilin.enums.EVatPayerType
import com.talvilin.service.api.CIntentServiceCommand
import com.talvilin.ui.IActivityStarter
import com.talvilin.util.ViewUtils
import dagger.android.AndroidInjection
import eu.iinvoices.beans.model.Supplier
import java.util.Locale

/**
 * A store's details: company, address, identification and contact. Save keeps them in the
 * database as a change waiting for upload and starts the synchronisation that uploads it.
 */
class ActivityNewSupplier : AActivityDefault() {

    private lateinit var mBinding: ActivityNewSupplierBinding
    private lateinit var mSupplier: Supplier
    /**
     * Countries for the device's default locale, fixed for the screen's life; a list index equals
     * a country spinner position.
     */
    private val mCountries = CCountryHolder.getCountries(Locale.getDefault())
    /**
     * Provinces of the country last shown; empty for a country without provinces, which hides the
     * row and makes save store a null province.
     */
    private var mProvinces = mutableListOf<EProvince>()
    /** The payer types of the payer spinner, in its order; null is no VAT payer. */
    private val mVatPayerTypes = listOf(null, EVatPayerType.PAYER, EVatPayerType.PARAGRAPH7)
    private lateinit var mRequiredFields: List<TextInputLayout>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, the order dagger.android expects for activities.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_supplier)
        setToolbar(mBinding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        mBinding.headerTitle.setText(R.string.NEW_SUPPLIER_TITLE)
        mRequiredFields = listOf(mBinding.newSupplierCompanyInputLayout, mBinding.newSupplierStreet1InputLayout,
            mBinding.newSupplierPscTextInput, mBinding.newSupplierCityInputLayout, mBinding.newSupplierEmailInputLayout)

        // The id extra falls back to -1 when absent; startActivity below always sets it.
        mSupplier = mDatabase.daoSupplier().findById(intent.getLongExtra(KEY_SUPPLIER_ID, -1L))
        // Adapters must exist first, because showSupplier selects positions in them.
        initSpinners()
        showSupplier()
        mBinding.newSupplierImageEraseCity.setOnClickListener { mBinding.newSupplierCityValue.text = null }
    }

    private fun initSpinners() {
        mBinding.newSupplierCountrySpinner.adapter = CountryAdapter(this, mCountries, getString(R.string.NEW_SUPPLIER_COUNTRY))
        mBinding.newSupplierCountrySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Each country picked rebuilds the province list and its adapter for that
                // country's code.
                showProvinces(mCountries[position].code)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // Labels in the same order as mVatPayerTypes (no payer, payer, paragraph 7), since both
        // reading and writing convert by position.
        mBinding.newSupplierPaymentTextType.adapter = PaymentTypeAdapter(this, listOf(getString(R.string.NEW_SUPPLIER_NOT_VAT_PAYER),
            getString(R.string.NEW_SUPPLIER_VAT_PAYER), getString(R.string.NEW_SUPPLIER_PARAGRAPH7_PAYER)), getString(R.string.NEW_SUPPLIER_VAT_PAYER))
    }

    /** The province row shows only for a country with provinces. */
    private fun showProvinces(countryCode: String?) {
        mProvinces = EProvince.forCountry(countryCode)
        mBinding.newSupplierProvince.visibility = if (mProvinces.isEmpty()) View.GONE else View.VISIBLE
        mBinding.newSupplierProvinceSpinner.adapter = ProvinceAdapter(this, mProvinces, getString(R.string.NEW_SUPPLIER_PROVINCE))
        // A stored province missing from the list gives -1, which is clamped to 0, so the first
        // province is selected.
        mBinding.newSupplierProvinceSpinner.setSelection(maxOf(0, mProvinces.indexOfFirst { it.code == mSupplier.province }))
    }

    private fun showSupplier() {
        mBinding.newSupplierCompany.setText(mSupplier.company)
        // Country codes are compared ignoring case; no match selects the first country.
        mBinding.newSupplierCountrySpinner.setSelection(maxOf(0, mCountries.indexOfFirst { it.code.equals(mSupplier.country, true) }))
        showProvinces(mSupplier.country)
        mBinding.newSupplierStreet1Value.setText(mSupplier.street)
        mBinding.newSupplierStreet2Value.setText(mSupplier.street2)
        mBinding.newSupplierPscValue.setText(mSupplier.zip)
        mBinding.newSupplierCityValue.setText(mSupplier.city)
        // The stored int code is mapped to a type and then to its spinner position; a null type
        // lands on 0, the non-payer entry.
        mBinding.newSupplierPaymentTextType.setSelection(mVatPayerTypes.indexOf(EVatPayerType.findBy(mSupplier.vatPayerType)))
        mBinding.newSupplierIcoValue.setText(mSupplier.ico)
        mBinding.newSupplierDicValue.setText(mSupplier.dic)
        mBinding.newSupplierIcdphValue.setText(mSupplier.icdph)
        mBinding.newSupplierEditTradeRegister.setText(mSupplier.tradeRegister)
        mBinding.newSupplierFullnameValue.setText(mSupplier.fullName)
        mBinding.newSupplierTelephoneValue.setText(mSupplier.telephone)
        mBinding.newSupplierFaxValue.setText(mSupplier.fax)
        mBinding.newSupplierMobilValue.setText(mSupplier.mobil)
        mBinding.newSupplierEmailValue.setText(mSupplier.email)
        mBinding.newSupplierWebValue.setText(mSupplier.web)
    }

    private fun save() {
        // When a required field is empty, the missing ones are pointed out within the scroll view
        // and nothing is written; the screen stays open.
        if (!ViewUtils.areAllRequieredFieldsFilledIn(mRequiredFields)) {
            ViewUtils.showEmptyRequieredFields(this, mBinding.newSupplierScrollView, mRequiredFields)
            return
        }
        mSupplier.apply {
            company = text(mBinding.newSupplierCompany)
            country = mCountries[mBinding.newSupplierCountrySpinner.selectedItemPosition].code
            // With no provinces the spinner has no selection (position -1), so getOrNull yields
            // null and the province is cleared.
            province = mProvinces.getOrNull(mBinding.newSupplierProvinceSpinner.selectedItemPosition)?.code
            street = text(mBinding.newSupplierStreet1Value)
            street2 = text(mBinding.newSupplierStreet2Value)
            zip = text(mBinding.newSupplierPscValue)
            city = text(mBinding.newSupplierCityValue)
            // Inverse of the mapping in showSupplier: position 0 holds null and stores code 0, and
            // the other positions store their type's code.
            vatPayerType = mVatPayerTypes[mBinding.newSupplierPaymentTextType.selectedItemPosition]?.code ?: 0
            ico = text(mBinding.newSupplierIcoValue)
            dic = text(mBinding.newSupplierDicValue)
            icdph = text(mBinding.newSupplierIcdphValue)
            tradeRegister = text(mBinding.newSupplierEditTradeRegister)
            fullName = text(mBinding.newSupplierFullnameValue)
            telephone = text(mBinding.newSupplierTelephoneValue)
            fax = text(mBinding.newSupplierFaxValue)
            mobil = text(mBinding.newSupplierMobilValue)
            email = text(mBinding.newSupplierEmailValue)
            web = text(mBinding.newSupplierWebValue)
            // A store not uploaded yet stays one to add.
            if (status == null) status = "edit"
        }
        // The row is written before the synchronisation starts, so the pending change is already
        // in the database.
        mDatabase.daoSupplier().update(mSupplier)
        CIntentServiceCommand.startService(this, mAppNavigator.getSynchronizeAllCommand(null))
        finish()
    }

    /**
     * Trimmed text; an empty field is stored as an empty string, not null.
     */
    private fun text(edit: EditText): String = edit.text.toString().trim()

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_new_supplier, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_new_supplier_save -> save()
            android.R.id.home -> finish()
            else -> return super.onOptionsItemSelected(item)
        }
        // Save and home are both consumed, even when save stops on an empty field.
        return true
    }

    companion object {
        const val KEY_SUPPLIER_ID = "KEY_SUPPLIER_ID"

        @JvmStatic
        fun startActivity(starter: IActivityStarter, supplierId: Long) {
            // The supplier id is the only extra; onCreate reads it under KEY_SUPPLIER_ID.
            starter.startActivity(Intent(starter.requireContext(), ActivityNewSupplier::class.java).putExtra(KEY_SUPPLIER_ID, supplierId))
        }
    }
}
