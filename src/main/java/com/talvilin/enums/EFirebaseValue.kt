package com.talvilin.enums

/**
 * The value a segment control or a switch was changed to, in analytics events.
 */
enum class EFirebaseValue {
    STATS_ORDERS, STATS_CLIENTS, STATS_PRODUCTS, STATS_SERVICES, STATS_EXPENSES, STATS_INVENTORY
}
