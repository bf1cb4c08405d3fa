package com.dorvavio.fragment

import com.talvilin.fragments.AFragmentBase
import com.talvilin.service.CRetrofitAdapter
import javax.inject.Inject

/**
 * Base of the document detail screens.
 */
abstract class FragmentInvoiceDetailBase : AFragmentBase() {

    @Inject
    lateinit var mRetrofitAdapter: CRetrofitAdapter
}
