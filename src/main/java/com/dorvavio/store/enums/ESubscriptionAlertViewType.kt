/*
 * Gives each subscription alert state the Android resource ids for its message text, stripe color,
 * background and text color.
 */
package com.dorvavio.store.enums

import com.dorvavio.store.R

/**
 * All four fields hold resource ids, not resolved values. backgroundDrawable holds a color
 * resource in every constant.
 */
enum class ESubscriptionAlertViewType(var text: Int, var stripeColor: Int, var backgroundDrawable: Int, var textColor: Int) {
    TRIAL(R.string.ALERT_SUBS_STATUS_TRIAL, R.color.color_blue_600, R.color.color_teal_blue, R.color.color_primary_text),
    TRIAL_EXPIRES(R.string.ALERT_SUBS_STATUS_TRIAL_EXPIRES, R.color.color_dorvavio_orange, R.color.color_teal_orange, R.color.color_primary_text),
    EXPIRED(R.string.ALERT_SUBS_STATUS_EXPIRED_ECOMMERCE, R.color.color_secondary_red, R.color.color_teal_red, R.color.color_primary_text),
    TRIAL_EXPIRED(R.string.ALERT_SUBS_STATUS_TRIAL_EXPIRED_ECOMMERCE, R.color.color_secondary_red, R.color.color_teal_red, R.color.color_primary_text);
}
