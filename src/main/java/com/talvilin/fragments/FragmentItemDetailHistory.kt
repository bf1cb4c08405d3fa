package com.talvilin.fragments

/** Only registered for injection (FragmentsModule). */
class FragmentItemDetailHistory : AFragmentBase()
