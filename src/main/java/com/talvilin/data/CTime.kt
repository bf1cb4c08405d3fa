package com.talvilin.data

/**
 * A time of day, as a time picker gives it.
 */
class CTime {
    var hour = 0
        private set
    var minute = 0
        private set

    fun setTime(hour: Int, minute: Int) {
        this.hour = hour
        this.minute = minute
    }
}
