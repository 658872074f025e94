/*
 * Formats server timestamps for display in the device's time zone.
 */
package com.evratix.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {
    /**
     * Turns the server's UTC time "yyyy-MM-dd HH:mm:ss" into local time: "HH:mm" today, "MM-dd HH:mm" before. A time
     * that does not parse is returned as it is.
     */
    public static String getTimeFriendlyNormal(String time) {
        SimpleDateFormat server = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // Parsing as UTC makes the Date the right instant. The later formatters use the device's
        // default zone.
        server.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date;
        try {
            date = server.parse(time);
        } catch (ParseException e) {
            return time;
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.US);
        // Both sides are formatted in the device zone: for example, 23:30 UTC on a device at UTC+8
        // falls on the next local day, and it is compared against that local day.
        boolean today = day.format(date).equals(day.format(new Date()));
        return new SimpleDateFormat(today ? "HH:mm" : "MM-dd HH:mm", Locale.US).format(date);
    }
}
