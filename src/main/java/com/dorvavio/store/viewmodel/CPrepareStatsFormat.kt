/*
 * Supplies the formatting values for statistics from values worked out beforehand. formatCurrency
 * hands the amount to SharedValueHelper together with the currency symbol, locale and rounding
 * flag. Missing tax labels become empty strings.
 */
package com.dorvavio.store.viewmodel

import com.dorvavio.enums.stats.IStatsFormat
import com.talvilin.helpers.SharedValueHelper

import eu.iinvoices.beans.model.Settings
import eu.iinvoices.beans.model.Supplier
import eu.iinvoices.beans.model.User

import java.util.Locale

/**
 * The currency, locale, rounding, VAT payer flag and tax labels are those prepareStatsFormat works
 * out for the selected store and currency.
 */
class CPrepareStatsFormat(
    private val currency: String?,
    private val settingsInvoice: Locale?,
    private val rounding: Boolean,
    private val vatPayer: Boolean,
    private val taxLabel: String?,
    private val tax2Label: String?,

    private val settings: Settings?,
    private val supplier: Supplier?,
    private val user: User?
) : IStatsFormat {
    override fun getCurrencySymbol(): String? = currency
    override fun getSettingsInvoice(): Locale? = settingsInvoice
    override fun getRounding(): Boolean = rounding
    override fun isVatPayer(): Boolean = vatPayer
    override fun getTaxLabel() = taxLabel ?: ""
    override fun getTax2Label() = tax2Label ?: ""

    //Common
    override fun formatCurrency(value: Double): String = SharedValueHelper.getNumberAsFormattedMoneyString(value, getCurrencySymbol(), getSettingsInvoice(), getRounding())

    //Other
    override fun getSettings(): Settings {
        // Throws NullPointerException if the object was built with a null settings value; the same
        // applies to supplier and user below.
        return settings!!
    }

    override fun getSupplier(): Supplier {
        return supplier!!
    }

    override fun getUser(): User {
        return user!!
    }
}
