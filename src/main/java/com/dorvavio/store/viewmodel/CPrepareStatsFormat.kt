package com.dorvavio.store.viewmodel

import com.dorvavio.enums.stats.IStatsFormat
import com.talvilin.helpers.SharedValueHelper

import eu.iinvoices.beans.model.Settings
import eu.iinvoices.beans.model.Supplier
import eu.iinvoices.beans.model.User

import java.util.Locale

import kotlin.jvm.internal.Ref

/**
 * Values are read from the Ref holders on every call, so later changes to their elements show up
 * in the formatted output.
 */
class CPrepareStatsFormat(
    private val currencyRef: Ref.ObjectRef<String>,
    private val settingsInvoiceRef: Ref.ObjectRef<Locale>,
    private val roundingRef: Ref.BooleanRef,
    private val isVatPayerRef: Ref.BooleanRef,
    private val taxIdRef: Ref.ObjectRef<String>,
    private val tax2IdRef: Ref.ObjectRef<String>,

    private val settings: Settings?,
    private val supplier: Supplier?,
    private val user: User?
) : IStatsFormat {
    override fun getCurrencySymbol(): String? = currencyRef.element
    override fun getSettingsInvoice(): Locale? = settingsInvoiceRef.element
    override fun getRounding(): Boolean = roundingRef.element
    override fun isVatPayer(): Boolean = isVatPayerRef.element
    /**
     * A null tax label becomes an empty string.
     */
    override fun getTaxLabel() = taxIdRef.element ?: ""
    override fun getTax2Label() = tax2IdRef.element ?: ""

    //Common
    override fun formatCurrency(value: Double): String = SharedValueHelper.getNumberAsFormattedMoneyString(value, getCurrencySymbol(), getSettingsInvoice(), getRounding())

    //Other
    override fun getSettings(): Settings {
        // These getters throw if the matching constructor argument was null.
        return settings!!
    }

    override fun getSupplier(): Supplier {
        return supplier!!
    }

    override fun getUser(): User {
        return user!!
    }
}
