package com.dorvavio.enums.stats

/**
 * Which documents a statistic counts by payment: all, the paid ones or the unpaid ones.
 */
enum class EStatsFilterPaymentStatusType {
    ALL, PAID, UNPAID
}
