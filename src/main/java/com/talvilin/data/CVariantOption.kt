package com.talvilin.data

import eu.iinvoices.beans.model.Item
import eu.iinvoices.beans.model.Variant

/**
 * A product's variant with the option values it names by their server ids (option1 to option3),
 * e.g. the size M.
 * @param variants option values, among them the variant's
 * @param separator between the option names; " / " when null
 */
class CVariantOption(val item: Item, variants: List<Variant>, separator: String?) {
    /** The names of the variant's options in their order, e.g. "M / Red"; null when it names none. */
    val optionsName: String? = listOf(item.option1ServerId, item.option2ServerId, item.option3ServerId)
        .mapNotNull { serverId -> variants.firstOrNull { serverId != null && it.serverID == serverId }?.name }
        .joinToString(separator ?: " / ")
        .ifEmpty { null }
}
