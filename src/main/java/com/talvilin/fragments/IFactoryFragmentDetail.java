package com.talvilin.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

/**
 * Makes the detail fragment of a screen; it travels in the intent of ActivityForFragmentDetail.
 */
public interface IFactoryFragmentDetail extends Serializable {

    /** No detail: a list shown alone. */
    IFactoryFragmentDetail DETAIL_FRAGMENT_EMPTY = new IFactoryFragmentDetail() {
        @Override
        public String getFragmentTagDetail() {
            return null;
        }

        @Override
        public Fragment getFragmentInstanceDetail(Bundle args) {
            return null;
        }
    };

    default String getFragmentTagDetail() {
        return createFragment().getClass().getSimpleName();
    }

    default String getFragmentRequestKey() {
        return "";
    }

    default Fragment getFragmentInstanceDetail(Bundle args) {
        return createFragment();
    }

    default Fragment createFragment() {
        throw new UnsupportedOperationException("The factory makes no fragment");
    }
}
