/*
 * Holds the statistics tab's sub-filter state as two parallel sets of five nullable translated
 * containers, one set of defaults and one of current selections, covering time range, client,
 * invoice currency, payment status and shipping status. Every field is mutable and starts as null,
 * and the class is marked Serializable.
 */
package com.dorvavio.store.data

import com.dorvavio.data.CCurrencyHolder
import com.dorvavio.enums.stats.EStatsTime
import com.dorvavio.util.CContainerTranslated
import com.talvilin.enums.EPaymentStatus
import com.talvilin.enums.EShippingStatus
import eu.iinvoices.beans.model.InvoiceClient
import java.io.Serializable

/**
 * Each default field pairs with the selected field of the same type. As a data class, equality
 * compares all ten fields, so two holders match only when both defaults and selections agree, and
 * copy() shares the same container references.
 */
data class CStatisticsTabSubfiltersHolder(
    var defaultTimeFilterValue: CContainerTranslated<EStatsTime.IStatsTime>? = null,
    var defaultClient: CContainerTranslated<InvoiceClient>? = null,
    var defaultInvoiceCurrency: CContainerTranslated<CCurrencyHolder>? = null,
    var defaultPaymentStatusFilterValue: CContainerTranslated<EPaymentStatus>? = null,
    var defaultShippingStatusFilterValue: CContainerTranslated<EShippingStatus>? = null,

    var selectedTimeFilterValue: CContainerTranslated<EStatsTime.IStatsTime>? = null,
    var selectedClient: CContainerTranslated<InvoiceClient>? = null,
    var selectedInvoiceCurrency: CContainerTranslated<CCurrencyHolder>? = null,
    var selectedPaymentStatusFilterValue: CContainerTranslated<EPaymentStatus>? = null,
    var selectedShippingStatusFilterValue: CContainerTranslated<EShippingStatus>? = null,
): Serializable
