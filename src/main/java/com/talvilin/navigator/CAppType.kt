package com.talvilin.navigator

import androidx.fragment.app.Fragment

/**
 * What differs between the apps' layouts.
 */
abstract class CAppType {

    /** Whether the fragment is the app's list-and-detail host. */
    abstract fun isDualPaneFragment(fragment: Fragment?): Boolean
}
