package com.talvilin.ui.clients

/**
 * How the clients screen opens: DETAIL shows the one client it is given.
 */
enum class ClientsType {
    DETAIL
}
