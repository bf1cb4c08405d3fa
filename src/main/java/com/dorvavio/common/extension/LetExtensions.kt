package com.dorvavio.common.extension

/**
 * Runs [block] with both values when neither is null; null otherwise.
 */
fun <A : Any, B : Any, R> letPair(a: A?, b: B?, block: (A, B) -> R): R? = if (a != null && b != null) block(a, b) else null
