package com.talvilin.data

import com.talvilin.service.api.model.response.CResponseDownloadDocuments
import eu.iinvoices.InvoiceTypeConstants

/**
 * Downloaded documents, with the type of document that is to be made from them.
 */
data class CDocumentsResponseHolder(val response: CResponseDownloadDocuments?, val invoiceTypeToCreate: InvoiceTypeConstants)
