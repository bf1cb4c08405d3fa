package com.talvilin.events

import com.talvilin.service.api.model.response.CResponseError

/**
 * The server refused a request of the synchronisation command with this UUID.
 */
class CEventApiError(val uuid: String, val error: CResponseError)
