package com.talvilin.enums

/**
 * What the owner wants to do with the app, asked first in the store onboarding; sent to the
 * server as the account's goals.
 */
enum class OnboardingGoalType(val serverValue: String) {
    SELL_ONLINE("sell_online"),
    MANAGE_ORDERS("manage_orders"),
    MANAGE_INVENTORY("manage_inventory")
}
