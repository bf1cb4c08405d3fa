package com.dorvavio.data

import eu.iinvoices.beans.model.Collection
import java.io.Serializable

/**
 * A product collection (category) offered by the inventory reports' category filter; holders
 * are equal when their collections have the same server id.
 */
class CCollectionHolder(val collection: Collection) : Serializable {
    override fun equals(other: Any?) = other is CCollectionHolder && other.collection.serverId == collection.serverId

    override fun hashCode() = collection.serverId.hashCode()
}
