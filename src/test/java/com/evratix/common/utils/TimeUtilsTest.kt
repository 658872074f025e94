/*
 * Pins getTimeFriendlyNormal's contract. Input is read as a UTC yyyy-MM-dd HH:mm:ss string and
 * shown in the default time zone: HH:mm for the current time and MM-dd HH:mm for the epoch. Text
 * that does not parse comes back unchanged.
 */
package com.evratix.common.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test

class TimeUtilsTest {
    @Test
    fun showsTheHourTodayTheDayBeforeAndAnUnreadableTimeAsItIs() {
        val utc = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val now = Date()
        assertEquals(SimpleDateFormat("HH:mm", Locale.US).format(now), TimeUtils.getTimeFriendlyNormal(utc.format(now)))
        // Date(0) formatted in the default zone is what the UTC epoch string must show.
        assertEquals(SimpleDateFormat("MM-dd HH:mm", Locale.US).format(Date(0)), TimeUtils.getTimeFriendlyNormal("1970-01-01 00:00:00"))
        assertEquals("soon", TimeUtils.getTimeFriendlyNormal("soon"))
    }
}
