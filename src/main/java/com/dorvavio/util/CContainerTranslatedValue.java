package com.dorvavio.util;

/**
 * A filter value with its label given as text.
 */
public class CContainerTranslatedValue<T> extends CContainerTranslated<T> {
    private final String mText;

    public CContainerTranslatedValue(T value, String text) {
        super(value, false);
        mText = text;
    }

    @Override
    public String toString() {
        return mText;
    }
}
