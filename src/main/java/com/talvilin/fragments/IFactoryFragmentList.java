package com.talvilin.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Makes the list fragment of a screen.
 */
public interface IFactoryFragmentList {

    String getFragmentTagList();

    Fragment getFragmentInstanceList(Bundle args);
}
