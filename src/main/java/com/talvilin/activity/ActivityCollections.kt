package com.talvilin.activity

/** Only registered for injection (ActivitiesModule). */
class ActivityCollections : AActivityDefault()
