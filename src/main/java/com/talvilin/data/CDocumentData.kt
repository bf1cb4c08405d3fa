package com.talvilin.data

import eu.iinvoices.InvoiceTypeConstants

/**
 * A document to fetch once another download is done: its server id, and the type of document
 * that is to be made from it.
 */
data class CDocumentData(val documentType: InvoiceTypeConstants, val serverId: String)
