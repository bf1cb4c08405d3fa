package com.talvilin.enums

/**
 * The app built on this code (the navigator's getBillduverseApp); also the type of
 * item_inventory_scanner_item's appType variable.
 */
enum class EBillduverseApp {
    STORE
}
