package com.talvilin.util

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's Firebase Analytics. Activities and fragments have it injected; the events go through
 * EventHelper.
 */
class CFirebaseAnalyticsManager(firebaseAnalytics: FirebaseAnalytics)
