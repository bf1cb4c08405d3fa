package com.talvilin.events

/**
 * The account got a subscription.
 */
class CEventGetSubscriptionSuccess
