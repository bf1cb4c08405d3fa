package com.talvilin.enums

/**
 * The control or value an analytics event names.
 */
enum class EFirebaseName {
    ORDERS,
    CLIENTS,
    PRODUCTS,
    MORE,
    VIEW_TYPE,
    PERIOD,
    CATEGORY,
    CURRENCY,
    CLIENT,
    BACK,
    YES,
    NO,
    CLIENT_COMMUNICATION_CHANGES_ALERT
}
