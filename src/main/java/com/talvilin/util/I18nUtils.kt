package com.talvilin.util

import android.content.Context
import eu.iinvoices.beans.model.Settings
import eu.iinvoices.beans.model.User
import java.util.Locale

/**
 * Languages and locales of the app.
 */
object I18nUtils {
    /**
     * The locale that amounts are written in: the given language, else the app's. The settings
     * and user hold no language of their own here.
     */
    fun getLocale(context: Context, language: String?, settings: Settings?, user: User?): Locale =
        if (language.isNullOrEmpty()) context.resources.configuration.locales[0] else Locale(language)
}
