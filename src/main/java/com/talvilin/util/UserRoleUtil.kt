package com.talvilin.util

import eu.iinvoices.beans.model.Supplier

object UserRoleUtil {

    /**
     * Whether the signed-in user owns the store. The account's stores are its own (the server
     * sends no shared stores), so the user owns each store there is.
     */
    @JvmStatic
    fun isUserOwner(supplier: Supplier?): Boolean {
        return supplier != null
    }
}
