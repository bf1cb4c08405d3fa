package com.talvilin.service.push

/**
 * What a push message or a universal link opens; [type] is the start of its link's path, its first
 * two segments: CFirebaseMessagingService takes a third segment as the server id
 * ("orders/detail/doc-1" opens the order doc-1).
 */
enum class EMessageAndUniversalLinkType(val type: String) {
    DOCUMENTS("orders/list"),
    DOCUMENT("orders/detail"),
    STORE_TO_STORE("orders/store-to-store"),
    GENERATE_ORDER_FROM_ESTIMATE("orders/from-estimate"),
    PRODUCT_LIST("products/list"),
    PRODUCT("products/detail"),
    SUPPLIER("settings/store"),
    PAYMENT_OPTIONS("settings/payment-options"),
    INVENTORY_REPORT_SUMMARY("inventory/reports"),
    INAPP("subscription/plans")
}
