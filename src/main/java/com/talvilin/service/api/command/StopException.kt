package com.talvilin.service.api.command

import com.talvilin.service.api.model.response.CResponseError

/**
 * Stops a synchronisation command: the server refused a request (its [error]), or could not be
 * reached (no error; the cause tells why).
 */
class StopException @JvmOverloads constructor(val error: CResponseError?, cause: Throwable? = null) : RuntimeException(error?.message, cause)
