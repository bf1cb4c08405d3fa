package com.dorvavio.store.data

import java.io.Serializable

/**
 * Data class of scanner associated item
 *
 */
data class ScannerAssociatedItemData (
    var itemServerId: String,
    var barcode: String
): Serializable
