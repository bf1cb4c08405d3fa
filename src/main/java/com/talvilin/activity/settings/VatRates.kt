package com.talvilin.activity.settings

import com.talvilin.activity.AActivityDefault

/** Only registered for injection (ActivitiesModule). */
class VatRates : AActivityDefault()
