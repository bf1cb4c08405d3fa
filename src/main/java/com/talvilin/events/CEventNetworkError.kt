package com.talvilin.events

import com.talvilin.service.api.command.ASyncCommand

/**
 * The server could not be reached by the synchronisation command.
 */
class CEventNetworkError(val syncCommand: ASyncCommand?)
