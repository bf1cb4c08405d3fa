package com.talvilin.util.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes this with [observer] for [owner], once: an earlier registration of the same observer
 * is removed first.
 */
fun <T> LiveData<T>.reObserve(owner: LifecycleOwner, observer: Observer<in T>) = reObserve(this, owner, observer)
