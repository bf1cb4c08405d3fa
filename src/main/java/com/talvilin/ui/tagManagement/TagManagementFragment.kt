package com.talvilin.ui.tagManagement

import com.talvilin.fragments.AFragmentBase

/** Only registered for injection (FragmentsModule). */
class TagManagementFragment : AFragmentBase()
