package com.talvilin.util.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes [liveData] with [observer] for [owner], once: an earlier registration of the same
 * observer is removed first.
 */
fun <T> reObserve(liveData: LiveData<T>, owner: LifecycleOwner, observer: Observer<in T>) {
    liveData.removeObserver(observer)
    liveData.observe(owner, observer)
}
