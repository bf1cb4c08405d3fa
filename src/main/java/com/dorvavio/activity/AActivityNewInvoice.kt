/*
 * Gives subclasses a Dagger-injected CRetrofitAdapter; because it is lateinit, reading it before
 * injection throws.
 */
package com.dorvavio.activity

import com.talvilin.activity.AActivityDefault
import com.talvilin.service.CRetrofitAdapter
import javax.inject.Inject

/**
 * Base of the new-document screens.
 */
abstract class AActivityNewInvoice : AActivityDefault() {

    @Inject
    lateinit var mRetrofitAdapter: CRetrofitAdapter
}
