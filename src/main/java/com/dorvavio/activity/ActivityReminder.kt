/*
 * Holds a Dagger-injected CRetrofitAdapter; because it is lateinit, reading it before injection
 * throws.
 */
package com.dorvavio.activity

import com.talvilin.activity.AActivityDefault
import com.talvilin.service.CRetrofitAdapter
import javax.inject.Inject

/** Only registered for injection (ActivitiesModule). */
class ActivityReminder : AActivityDefault() {

    @Inject
    lateinit var mRetrofitAdapter: CRetrofitAdapter
}
