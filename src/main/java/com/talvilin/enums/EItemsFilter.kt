package com.talvilin.enums

/**
 * Kinds of items, by the type stored on an item.
 */
enum class EItemsFilter(val itemType: String) {
    PRODUCTS("product")
}
