package com.dorvavio.fragment

import com.talvilin.fragments.AFragmentBase

/** Only registered for injection (FragmentsModule). */
class FragmentInvoiceDetails : AFragmentBase()
