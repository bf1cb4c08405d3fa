package com.talvilin.enums

/**
 * An entry of an action sheet, shown with its title.
 */
interface IActionMenuItem {
    fun getTitleRes(): Int
}
