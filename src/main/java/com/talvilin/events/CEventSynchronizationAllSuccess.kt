package com.talvilin.events

/**
 * The synchronisation command with this UUID finished a store.
 */
class CEventSynchronizationAllSuccess(val uuid: String)
