/*
 * Pass-through functions that forward each call to the matching DateUtil function. Results and
 * argument ranges are whatever DateUtil defines.
 */
package com.bririvik.fqsa

import datetime.DateUtil

/**
 * The older screens' name for datetime.DateUtil: the same day, week, month and year ranges.
 */
object CalenderHelp {
    fun today() = DateUtil.getToday()
    fun nextDay() = DateUtil.nextDay()
    fun prevDay() = DateUtil.previousDay()
    fun thisWeek() = DateUtil.getCurrentWeek()
    fun nextWeek() = DateUtil.getNextWeek()
    fun beforeWeek() = DateUtil.getPreviousWeek()
    fun nowMonthStartTime(number: Int) = DateUtil.getMonthStart(number)
    fun nowMonthEndTime(number: Int) = DateUtil.getMonthEnd(number)
    fun getYearFirst(year: Int) = DateUtil.getYearStart(year)
    fun getYearLast(year: Int) = DateUtil.getYearEnd(year)
    /**
     * Takes entries 0 and 1 of the current week array.
     */
    fun getWeekStartTime() = DateUtil.getCurrentWeek().let { Pair(it[0], it[1]) }
    /**
     * Takes entries 2 and 3 of that array.
     */
    fun getWeekEndTime() = DateUtil.getCurrentWeek().let { Pair(it[2], it[3]) }
}
