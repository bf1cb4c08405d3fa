package com.talvilin.domain.model

import eu.iinvoices.beans.model.BsPage
import eu.iinvoices.beans.model.Supplier

/**
 * What the orders list needs to decide on the e-commerce setup banner: the store and its online
 * store page.
 */
data class SetupGuideData(val bsPage: BsPage?, val supplier: Supplier?)
