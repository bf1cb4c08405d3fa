/*
 * Pairs a default and a selected value for two filters, a stats time period and a collection, each
 * wrapped in CContainerTranslated; all four are mutable and null until set.
 */
package com.dorvavio.store.data

import com.dorvavio.data.CCollectionHolder
import com.dorvavio.enums.stats.EStatsTime
import com.dorvavio.util.CContainerTranslated

import java.io.Serializable

/**
 * As a data class, equals and copy cover all four fields, so two holders are equal only when both
 * defaults and both selections match.
 */
data class CInventoryReportsTabsSubfilterHolder(
	var defaultTimeFilterValue: CContainerTranslated<EStatsTime.IStatsTime>? = null,
	var defaultCollectionValue: CContainerTranslated<CCollectionHolder>? = null,
	var selectedTimeFilterValue: CContainerTranslated<EStatsTime.IStatsTime>? = null,
	var selectedCollectionValue: CContainerTranslated<CCollectionHolder>? = null
): Serializable
