package com.talvilin.ui.adapter

/**
 * The list of a store's opening hours; the store onboarding only keeps a field of this type, which
 * nothing sets.
 */
class CAdapterOpeningHoursList
