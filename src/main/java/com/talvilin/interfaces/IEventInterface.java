/*
 * Declares the logging calls a screen offers, matching EventHelper's but with most calls omitting
 * the screen. getFirebaseScreenName gives the screen for those calls.
 */
package com.talvilin.interfaces;

import com.talvilin.enums.EFirebaseName;
import com.talvilin.enums.EFirebaseScreenName;
import com.talvilin.enums.EFirebaseValue;

/**
 * A screen that logs the user's actions under its own screen name.
 */
public interface IEventInterface {

    void logScreenEvent();

    void logScreenEvent(EFirebaseScreenName screenName);

    void logButtonEvent(EFirebaseName name);

    void logStartTypingEvent(EFirebaseName name);

    void logEndTypingEvent(EFirebaseName name);

    void logSegmentControlChanged(EFirebaseName name, EFirebaseValue value);

    void logSwitchChangedEvent(EFirebaseName name, EFirebaseValue value);

    void logAlertViewEvent(EFirebaseScreenName screenName, EFirebaseName eventButtonName);

    EFirebaseScreenName getFirebaseScreenName();

    void doWhileIgnoringEvents(Runnable task);

    /**
     * Unlike EventHelper.forceIgnoringEvents, this takes no screen argument.
     */
    void forceIgnoringEvents();
}
