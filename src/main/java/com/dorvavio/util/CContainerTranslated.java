package com.dorvavio.util;

import com.talvilin.listeners.IStatisticsSubfilter;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Objects;

/**
 * A filter value with its translated label (toString()). Two containers are equal when their
 * values are; one may stand for "all" values of its filter.
 */
public abstract class CContainerTranslated<T> implements Serializable, IStatisticsSubfilter {

    /** Sorts by label, ignoring case. */
    public static final Comparator<CContainerTranslated<?>> comparator =
            (a, b) -> String.CASE_INSENSITIVE_ORDER.compare(a.toString(), b.toString());

    private final T mValue;
    private final boolean mAllDataHolder;

    protected CContainerTranslated(T value, boolean allDataHolder) {
        mValue = value;
        mAllDataHolder = allDataHolder;
    }

    public T getValue() {
        return mValue;
    }

    /** Whether this is the filter's "all" entry. */
    public boolean isAllDataHolder() {
        return mAllDataHolder;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CContainerTranslated && Objects.equals(mValue, ((CContainerTranslated<?>) o).mValue);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(mValue);
    }
}
