package com.talvilin.enums

/**
 * The kinds of analytics events; each is logged under its name in lower case.
 */
enum class EFirebaseEvent {
    SCREEN_VIEW,
    BUTTON_TAP,
    INPUT_START_TYPING,
    INPUT_END_TYPING,
    SEGMENT_CONTROL_CHANGED,
    SWITCH_CHANGED,
    ALERT_VIEW
}
