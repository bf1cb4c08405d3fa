package com.dorvavio.store.enums

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ESalesExperienceTest {

    @Test
    fun serverValueMapsBackToItsAnswerAndUnknownFallsBackToTheFirst() {
        assertEquals(ESalesExperience.SELLING_ONLINE, ESalesExperience.findByServerValue("selling_online"))
        assertEquals(ESalesExperience.STARTING_TO_SELL, ESalesExperience.findByServerValue("unknown"))
        assertEquals(ESalesExperience.STARTING_TO_SELL, ESalesExperience.findByServerValue(null))
    }
}
