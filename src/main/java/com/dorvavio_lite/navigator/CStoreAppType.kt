package com.dorvavio_lite.navigator

import androidx.fragment.app.Fragment
import com.talvilin.fragments.FragmentBaseDualPane
import com.talvilin.navigator.CAppType

/**
 * The store app's layouts: its list-and-detail host is FragmentBaseDualPane.
 */
class CStoreAppType : CAppType() {

    override fun isDualPaneFragment(fragment: Fragment?): Boolean {
        return fragment is FragmentBaseDualPane
    }
}
