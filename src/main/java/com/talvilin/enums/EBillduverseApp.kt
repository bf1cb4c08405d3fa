package com.talvilin.enums

/**
 * The app a shared row layout is shown in (the type of item_inventory_scanner_item's appType
 * variable). No code names a value yet.
 */
enum class EBillduverseApp
