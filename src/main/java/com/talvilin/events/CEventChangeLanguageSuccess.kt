package com.talvilin.events

/**
 * The app's language was changed.
 */
class CEventChangeLanguageSuccess
