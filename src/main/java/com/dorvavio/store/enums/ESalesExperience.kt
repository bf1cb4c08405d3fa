/*
 * Lists the sales-experience choices, each with its server string. findByServerValue maps such a
 * string back and falls back to STARTING_TO_SELL for null or unknown values.
 */
package com.dorvavio.store.enums

enum class ESalesExperience(var serverValue: String) {

    STARTING_TO_SELL("starting_to_sell"),
    SELLING_OFFLINE("selling_offline"),
    SELLING_ONLINE("selling_online"),
    LOOKING_AROUND("looking");

    companion object {
        @JvmStatic
        fun findByServerValue(value: String?): ESalesExperience {
            var item: ESalesExperience? = null
            for (it in values()) {
                if (it.serverValue == value) {
                    item = it
                    break
                }
            }
            return item ?: STARTING_TO_SELL
        }
    }
}
