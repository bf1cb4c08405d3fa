/*
 * Mirrors one Long preference into LiveData, and listens for changes only while the LiveData has
 * active observers.
 */
package com.talvilin.util

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

/**
 * The Long stored under [key] while observed, updated whenever the preference changes.
 */
class SharedPreferenceLongLiveData(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Long
) : LiveData<Long>() {

    /**
     * Kept in a field because SharedPreferences holds its listeners only weakly.
     */
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
        if (changedKey == key) value = preferences.getLong(key, defaultValue)
    }

    override fun onActive() {
        // Read before registering, because changes made while inactive were not heard.
        value = preferences.getLong(key, defaultValue)
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun onInactive() {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
