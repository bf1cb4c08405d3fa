package com.dorvavio.store.activity

import com.talvilin.activity.AActivityDefault

/** Only registered for injection (ActivitiesModule). */
class Splash : AActivityDefault()
