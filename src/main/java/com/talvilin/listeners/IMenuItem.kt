package com.talvilin.listeners

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * A main tab: its fragment, alone or in the list-and-detail host.
 */
interface IMenuItem {
    fun getFragmentTag(isDualPane: Boolean): String

    fun getFragmentInstance(isDualPane: Boolean, arguments: Bundle?): Fragment
}
