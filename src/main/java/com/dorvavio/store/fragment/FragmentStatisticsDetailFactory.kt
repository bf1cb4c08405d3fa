/*
 * Implements IFactoryFragmentDetail for the statistics screen, taking the tag from
 * FragmentStatistics.TAG and the instance from FragmentStatistics.newInstance.
 */
package com.dorvavio.store.fragment

import android.app.Activity
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.talvilin.fragments.IFactoryFragmentDetail

class FragmentStatisticsDetailFactory() : IFactoryFragmentDetail {
	override fun getFragmentTagDetail(): String
		= FragmentStatistics.TAG

	override fun getFragmentRequestKey(): String
		= ""

	/**
	 * The args bundle is never read.
	 */
	override fun getFragmentInstanceDetail(args: Bundle?): Fragment {
		return FragmentStatistics.newInstance<Activity>()
	}
}
