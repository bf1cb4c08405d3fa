package com.talvilin.fragments

import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import com.talvilin.activity.ActivityForFragmentDetail
import com.talvilin.enums.EFirebaseName
import com.talvilin.enums.EFirebaseScreenName

/**
 * The base of the app's screens written in Kotlin: back and analytics calls with their
 * parameters named, and the fragment's own toolbar.
 */
abstract class AFragmentDefault : AFragmentBase() {

    /** Leaves the screen; [wasRowUpdate] true reports a change to the caller. */
    override fun goToBackScreen(wasRowUpdate: Boolean) {
        super.goToBackScreen(wasRowUpdate)
    }

    override fun logAlertViewEvent(screenName: EFirebaseScreenName, eventButtonName: EFirebaseName) {
        super.logAlertViewEvent(screenName, eventButtonName)
    }

    /** The toolbar as the action bar of the screen that shows this fragment, with an up button. */
    fun bindToolbarInFragment(toolbar: Toolbar, title: String?, @StringRes backContentDescription: Int) {
        (activity as? ActivityForFragmentDetail)?.bindToolbar(toolbar, title, backContentDescription)
    }
}
