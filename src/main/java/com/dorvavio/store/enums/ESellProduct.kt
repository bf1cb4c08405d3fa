/*
 * Lists product categories, each tied to its server string. findByServerValue scans the constants
 * in order and returns the first match. It returns APPAREL_AND_ACCESSORIES when value is null or
 * matches nothing.
 */
package com.dorvavio.store.enums

enum class ESellProduct(var serverValue: String) {

    APPAREL_AND_ACCESSORIES("apparel"),
    FOOD_AND_DRINK("food"),
    HEALTH_AND_BEAUTY("health"),
    ELECTRONICS("electronics"),
    DIGITAL_GOODS("digital"),
    TOYS("toys"),
    OTHER("other");

    companion object {
        @JvmStatic
        fun findByServerValue(value: String?): ESellProduct {
            var item: ESellProduct? = null
            for (it in values()) {
                if (it.serverValue == value) {
                    item = it
                    break
                }
            }
            return item ?: APPAREL_AND_ACCESSORIES
        }
    }
}
