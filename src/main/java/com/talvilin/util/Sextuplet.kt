package com.talvilin.util

/**
 * Six values together, equal when all six are.
 */
data class Sextuplet<out A, out B, out C, out D, out E, out F>(
    val first: A, val second: B, val third: C, val fourth: D, val fifth: E, val sixth: F
)
