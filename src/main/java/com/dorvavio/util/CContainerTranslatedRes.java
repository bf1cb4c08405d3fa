package com.dorvavio.util;

import android.content.Context;

import androidx.annotation.StringRes;

/**
 * A filter value labelled with a string resource, read once here.
 */
public class CContainerTranslatedRes<T> extends CContainerTranslated<T> {
    private final String mText;

    public CContainerTranslatedRes(T value, @StringRes int resId, Context context, boolean isAllDataHolder) {
        super(value, isAllDataHolder);
        mText = context.getString(resId);
    }

    @Override
    public String toString() {
        return mText;
    }
}
