package com.talvilin.helpers

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.talvilin.enums.EFirebaseName
import com.talvilin.enums.EFirebaseScreenName
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.ArgumentMatchers.any
import org.mockito.ArgumentMatchers.argThat
import org.mockito.ArgumentMatchers.eq
import org.mockito.Mockito.mock
import org.mockito.Mockito.never
import org.mockito.Mockito.times
import org.mockito.Mockito.verify
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventHelperTest {

    private val analytics = mock(FirebaseAnalytics::class.java)
    private val helper = EventHelper("501", analytics)

    @Test
    fun eventsRaisedByTheAppItselfAndAForcedScreenAreNotLogged() {
        verify(analytics).setUserId("501")

        helper.doWhileIgnoringEvents { helper.logButtonEvent(EFirebaseScreenName.TAB_BAR, EFirebaseName.ORDERS) }
        verify(analytics, never()).logEvent(any(), any())

        helper.logButtonEvent(EFirebaseScreenName.TAB_BAR, EFirebaseName.ORDERS)
        verify(analytics).logEvent(eq("button_tap"), argThat<Bundle> { it.getString(EventHelper.PARAM_NAME) == "orders" })

        helper.forceIgnoringEvents(EFirebaseScreenName.HOME_STATISTICS)
        helper.logScreenEvent(EFirebaseScreenName.HOME_STATISTICS)
        helper.logScreenEvent(EFirebaseScreenName.HOME_STATISTICS)
        verify(analytics, times(1)).logEvent(eq("screen_view"), any())
    }
}
