package com.dorvavio.activity

import com.talvilin.activity.AActivityDefault

/** Only registered for injection (ActivitiesModule). */
class ActivityNewAttachment : AActivityDefault()
