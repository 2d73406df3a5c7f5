package com.seldalor.cityzen.Helpers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date helpers. The API sends and receives dates as UTC text in the form
 * yyyy-MM-dd'T'HH:mm:ss.SSS'Z'; screens show them in the device's time zone.
 */
public class DateUtil {

    private static final String UTC_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    public static Date dateFromUtcToLocal(String utcDate) {
        return dateFromStringWithFormat(utcDate, UTC_FORMAT);
    }

    /**
     * Reads the text as UTC. Returns null when it is null or does not match the format.
     */
    public static Date dateFromStringWithFormat(String date, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.US);
        // The trailing Z is a literal in the pattern, so the zone must be set here for the text to
        // be read as UTC.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return dateFormat.parse(date);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getDateInFormatAndTimeZone(Date date, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getDefault());
        return dateFormat.format(date);
    }

    /**
     * Shifts the date by the device's UTC offset, so that formatting it in the device's time zone
     * (getDateInUTCDateTime) gives the UTC time.
     */
    public static Date convertDateToGmt(Date date) {
        // For example, at UTC+2 a local time of 14:00 becomes 12:00, which getDateInUTCDateTime
        // then prints as 12:00.
        return new Date(date.getTime() - TimeZone.getDefault().getOffset(date.getTime()));
    }

    public static String getDateInUTCDateTime(Date gmtDate, Locale locale) {
        // No zone is set, so this formats in the device zone. Pass it a date from
        // convertDateToGmt.
        return new SimpleDateFormat(UTC_FORMAT, locale).format(gmtDate);
    }

    public static String getDaysHoursMinutesBySeconds(Integer seconds) {
        // For example, 90061 seconds gives "1 days 1 hours 1 mins". Under a day, the days part is
        // left out.
        int days = seconds / 86400;
        int hours = seconds % 86400 / 3600;
        int minutes = seconds % 3600 / 60;
        return (days > 0 ? days + " days " : "") + hours + " hours " + minutes + " mins";
    }

    public static Date getToday() {
        return new Date();
    }

    public static boolean isNotPastDate(Date date) {
        // The current instant counts as not past here, while isFutureDateWithTime excludes it.
        return !date.before(getToday());
    }

    public static boolean isFutureDateWithTime(Date date) {
        return date.after(getToday());
    }
}
