package com.talvilin.activity

/** Only registered for injection (ActivitiesModule). */
class CActivityAddUser : AActivityDefault()
