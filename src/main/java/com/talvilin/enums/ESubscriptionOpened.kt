package com.talvilin.enums

/**
 * Where the subscription plans were opened from.
 */
enum class ESubscriptionOpened {
    FROM_NOTIFICATION
}
