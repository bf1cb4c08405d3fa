package com.dorvavio.data

import java.io.Serializable

/**
 * A currency (its code) offered by the statistics' currency filter.
 */
data class CCurrencyHolder(val currency: String) : Serializable
