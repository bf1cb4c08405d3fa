package com.dorvavio.data

import com.talvilin.listeners.IStatisticsSubfilter

/**
 * A row of a statistics filter sheet: the value it offers and whether it is the "all clients" row.
 */
class CStatisticsSubfilterDataHolder(val enumValue: IStatisticsSubfilter, val isAllClients: Boolean = false)
