package com.talvilin.enums

/**
 * How a store is registered for VAT, by the code the server gives (Supplier.vatPayerType).
 */
enum class EVatPayerType(val code: Int) {
    PAYER(1),
    PARAGRAPH7(2);

    companion object {
        /** The type of the code, or null when the store is no VAT payer. */
        @JvmStatic
        fun findBy(code: Int?): EVatPayerType? = entries.firstOrNull { it.code == code }
    }
}
