package com.talvilin.util

/**
 * Four values together, equal when all four are.
 */
data class Fourplet<out A, out B, out C, out D>(val first: A, val second: B, val third: C, val fourth: D)
