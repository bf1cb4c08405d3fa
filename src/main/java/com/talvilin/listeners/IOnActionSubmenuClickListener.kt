package com.talvilin.listeners

import com.talvilin.enums.IActionMenuItem

/**
 * Told which entry of an action sheet was picked.
 */
interface IOnActionSubmenuClickListener {
    fun onSubmenuClick(item: IActionMenuItem)
}
