package com.talvilin.enums

/**
 * The screen an analytics event is logged for.
 */
enum class EFirebaseScreenName {
    UNDEFINED,
    TAB_BAR,
    HOME_STATISTICS,
    DOCUMENTS_COMMUNICATION,
    CLIENT_COMMUNICATION_CHANGES_ALERT
}
