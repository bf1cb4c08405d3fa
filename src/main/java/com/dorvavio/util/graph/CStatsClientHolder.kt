package com.dorvavio.util.graph

/**
 * A client's orders in the statistics: how many, and their total.
 */
class CStatsClientHolder(val clientServerId: String?, val clientName: String?) {
    var invoicesCount = 0
    var invoicesSum = 0.0
}
