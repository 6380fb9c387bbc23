package datetime

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtil {
    /**
     * These shared formatters use the default locale and time zone.
     */
    val dayFormat = SimpleDateFormat("MM月dd日")
    val monthFormat = SimpleDateFormat("MM月")
    val yearFormat = SimpleDateFormat("yyyy年")

    /**
     * 年的开始结束
     */
    fun getYearStart(viewDate: Int): Pair<String, Long>{
        val calendar = Calendar.getInstance()
        // clear() zeroes every field, so the time is 1 January 00:00 of viewDate.
        calendar.clear()
        calendar.set(Calendar.YEAR, viewDate)
        val year = calendar.time
        //根据日期格式，获取到零点
        val fmt = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        //时间戳，精确到毫秒
        val time = fmt.parse(fmt.format(year)).time
        return Pair(yearFormat.format(year), time)
    }

    fun getYearEnd(viewDate: Int): Pair<String, Long>{
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(Calendar.YEAR, viewDate)
        // roll wraps within the year without changing YEAR, so day 1 minus one becomes 31 December
        // of the same year.
        calendar.roll(Calendar.DAY_OF_YEAR, -1)
        val year = calendar.time
        //根据日期格式，获取到零点
        val fmt = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        //时间戳，精确到毫秒
        val time = fmt.parse(fmt.format(year)).time
        // The next day's midnight minus 1 gives 23:59:59.999 of the last day.
        return Pair(yearFormat.format(year), addDays(time, 1) - 1)
    }

    /**
     * 月的开始结束
     */
    fun getMonthEnd(number: Int): Pair<String,Long> {
        val date: Date = Date(System.currentTimeMillis())

        val cal = Calendar.getInstance()
        cal.setTime(date)
        //偏移number个月
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + number, 1)
        // 获取该月的最后一天
        val lastDate = cal.getActualMaximum(Calendar.DATE)
        cal.set(Calendar.DAY_OF_MONTH, lastDate)

        //根据日期格式，获取到零点
        val fmt = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        //时间戳，精确到毫秒
        val time = fmt.parse(fmt.format(cal.time)).time
        val end = addDays(time, 1) - 1
        return Pair(monthFormat.format(end), end)
    }

    fun getMonthStart(number: Int): Pair<String, Long>{
        val date: Date = Date(System.currentTimeMillis())

        val cal = Calendar.getInstance()
        cal.setTime(date)
        //偏移number个月
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + number, 1)

        //根据日期格式，获取到零点
        val fmt = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        //时间戳，精确到毫秒
        val time = fmt.parse(fmt.format(cal.time)).time
        return Pair(monthFormat.format(time), time)
    }

    /**
     * 周的开始结束
     */
    var weekStart: Long = 0
    var weekEnd: Long = 0

    fun getPreviousWeek(): Array<Any>{
        // Both stay 0 until getCurrentWeek sets them; previous and next weeks shift them by seven
        // calendar days, so a daylight-saving change keeps them on midnight.
        weekStart = addDays(weekStart, -7)
        weekEnd = addDays(weekEnd, -7)
        val start = Date(weekStart)
        val end = Date(weekEnd)
        val beginStr = dayFormat.format(start)
        val endStr = dayFormat.format(end)
        return arrayOf(beginStr,weekStart,endStr,weekEnd)
    }

    fun getCurrentWeek(): Array<Any> {
        //根据日期格式，获取到零点
        val fmt = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val cal = Calendar.getInstance()
        var i = cal.get(Calendar.DAY_OF_WEEK) - 1
        //减一，因为一周是从周日开始的，而我要改为从周一开始
        if (i == 0) {
            i = 7
        }
        //得到本周的开始时间
        cal.add(Calendar.DATE, 1 - i)
        val beginStr = dayFormat.format(cal.time)
        weekStart = fmt.parse(fmt.format(cal.time)).time
        //得到本周的结束时间
        cal.add(Calendar.DATE, 6)
        val endStr = dayFormat.format(cal.time)
        weekEnd =
            addDays(fmt.parse(fmt.format(cal.time)).time, 1) - 1
        return arrayOf(beginStr,weekStart,endStr,weekEnd)
    }

    fun getNextWeek(): Array<Any>{
        weekStart = addDays(weekStart, 7)
        weekEnd = addDays(weekEnd, 7)
        val start = Date(weekStart)
        val end = Date(weekEnd)
        val beginStr = dayFormat.format(start)
        val endStr = dayFormat.format(end)
        return arrayOf(beginStr,weekStart,endStr,weekEnd)
    }

    /**
     * 天的开始结束
     */
    var selectedDay: Long = 0
    /**
     * Also resets selectedDay, which nextDay and previousDay step from. The end is the next
     * midnight, not 1 ms before it as in the week and year ranges.
     */
    fun getToday(): Triple<String, Long, Long> {
        val currenttime = System.currentTimeMillis()
        val fmt = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val dayFormat = SimpleDateFormat("MM月dd日")
        //时间戳，精确到毫秒
        selectedDay = fmt.parse(fmt.format(currenttime)).time
        return Triple(dayFormat.format(currenttime), selectedDay, addDays(selectedDay, 1))
    }

    /** [days] calendar days on from [time], at the same wall-clock time. */
    private fun addDays(time: Long, days: Int) =
        Calendar.getInstance().apply { timeInMillis = time; add(Calendar.DATE, days) }.timeInMillis

    fun nextDay(): Triple<String, Long, Long>{
        selectedDay = addDays(selectedDay, 1)
        val end = addDays(selectedDay, 1)
        val dayFormat = SimpleDateFormat("MM月dd日")
        return Triple(dayFormat.format(selectedDay), selectedDay, end)
    }

    fun previousDay(): Triple<String, Long, Long>{
        selectedDay = addDays(selectedDay, -1)
        val end = addDays(selectedDay, 1)
        val dayFormat = SimpleDateFormat("MM月dd日")
        return Triple(dayFormat.format(selectedDay), selectedDay, end)
    }

    /**
     * Properties for the week functions above, with the same effects (next and previous shift the
     * selected week).
     */
    val currentWeek: Array<Any>
        @JvmName("currentWeek") get() = getCurrentWeek()
    val nextWeek: Array<Any>
        @JvmName("nextWeek") get() = getNextWeek()
    val previousWeek: Array<Any>
        @JvmName("previousWeek") get() = getPreviousWeek()

    /**
     * A copy of calendar at 00:00:00.000 of its day; calendar itself is left as it is.
     */
    fun getStartOfDay(calendar: Calendar): Calendar {
        val start = calendar.clone() as Calendar
        start.set(Calendar.HOUR_OF_DAY, 0)
        start.set(Calendar.MINUTE, 0)
        start.set(Calendar.SECOND, 0)
        start.set(Calendar.MILLISECOND, 0)
        return start
    }

    /**
     * A copy of calendar at 23:59:59.999 of its day.
     */
    fun getEndOfDay(calendar: Calendar): Calendar {
        val end = getStartOfDay(calendar)
        end.add(Calendar.DATE, 1)
        end.add(Calendar.MILLISECOND, -1)
        return end
    }

    /**
     * Start and end (23:59:59.999) of the day of date.
     */
    fun getSelectDayStr(date: Date): Pair<Long, Long> {
        val day = getDay(Calendar.getInstance().apply { time = date })
        return Pair(day.second, day.third)
    }

    /**
     * The day, week (Monday to Sunday), month or year that calendar falls in: its text, its first
     * millisecond and its last (23:59:59.999 of the last day). calendar is left as it is.
     */
    fun getDay(calendar: Calendar): Triple<String, Long, Long> {
        val start = getStartOfDay(calendar)
        return Triple(dayFormat.format(start.time), start.timeInMillis, getEndOfDay(start).timeInMillis)
    }

    fun getWeek(calendar: Calendar): Triple<String, Long, Long> {
        val start = getStartOfDay(calendar)
        // DAY_OF_WEEK counts from Sunday (1); Sunday is the 7th day of a week that starts on Monday.
        var i = start.get(Calendar.DAY_OF_WEEK) - 1
        if (i == 0) {
            i = 7
        }
        start.add(Calendar.DATE, 1 - i)
        val end = start.clone() as Calendar
        end.add(Calendar.DATE, 6)
        return Triple(
            dayFormat.format(start.time) + "-" + dayFormat.format(end.time),
            start.timeInMillis,
            getEndOfDay(end).timeInMillis
        )
    }

    fun getMonth(calendar: Calendar): Triple<String, Long, Long> {
        val start = getStartOfDay(calendar)
        start.set(Calendar.DAY_OF_MONTH, 1)
        val end = start.clone() as Calendar
        end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH))
        return Triple(monthFormat.format(start.time), start.timeInMillis, getEndOfDay(end).timeInMillis)
    }

    fun getYear(calendar: Calendar): Triple<String, Long, Long> {
        val start = getStartOfDay(calendar)
        start.set(Calendar.DAY_OF_YEAR, 1)
        val end = start.clone() as Calendar
        end.set(Calendar.DAY_OF_YEAR, end.getActualMaximum(Calendar.DAY_OF_YEAR))
        return Triple(yearFormat.format(start.time), start.timeInMillis, getEndOfDay(end).timeInMillis)
    }

    /**
     * The week, month and year of today, as getWeek, getMonth and getYear give them.
     */
    fun getCurrentWeekDates(): Triple<String, Long, Long> = getWeek(Calendar.getInstance())

    fun getCurrentMonthDates(): Triple<String, Long, Long> = getMonth(Calendar.getInstance())

    fun getCurrentYearDates(): Triple<String, Long, Long> = getYear(Calendar.getInstance())

    fun getCurrentMonth(): Triple<String, Long, Long> = getCurrentMonthDates()

    fun getCurrentYear(): Triple<String, Long, Long> = getCurrentYearDates()
}

/**
 * DateUtil.getMonthStart and DateUtil.getMonthEnd: the month number months from now.
 */
fun getMonthStart(number: Int): Pair<String, Long> = DateUtil.getMonthStart(number)

fun getMonthEnd(number: Int): Pair<String, Long> = DateUtil.getMonthEnd(number)
