package com.talvilin.enums

/**
 * Whether the store needs a website, the last question of the store onboarding.
 */
enum class EOnboardingWebsite(val serverValue: String) {
    NEEDS_WEBSITE("needs_website"),
    HAS_WEBSITE("has_website"),
    NO_WEBSITE_NEEDED("no_website_needed")
}
