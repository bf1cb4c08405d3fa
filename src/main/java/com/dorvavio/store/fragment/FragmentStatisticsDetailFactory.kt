package com.dorvavio.store.fragment

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.talvilin.fragments.IFactoryFragmentDetail

class FragmentStatisticsDetailFactory() : IFactoryFragmentDetail {
	override val fragmentTagDetail: String
		get() = FragmentStatistics.TAG

	override val fragmentRequestKey: String
		get() = ""

	/**
	 * args is ignored; every call returns a new FragmentStatistics built without arguments.
	 */
	override fun getFragmentInstanceDetail(args: Bundle?): Fragment {
		return FragmentStatistics.newInstance()
	}
}
