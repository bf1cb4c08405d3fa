package com.talvilin.ui;

/**
 * What a bottom sheet tells the screen that opened it when it closes.
 */
public interface IOnBottomSheetFinish {

    void closeActivityOnBottomSheetFinish(boolean closeActivity);

    void onSubscriptionBought();
}
