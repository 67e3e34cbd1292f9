/*
 * Provides a shared empty byte array and an xs:dateTime parser. The parser matches the text with a
 * regex, builds the calendar time in UTC, adds the fractional seconds and subtracts the zone
 * offset to give epoch milliseconds.
 */
package util;

import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ByteArrays {
    public static final byte[] EMPTY = new byte[0];

    /**
     * Groups 1 to 6 hold the date and time, 8 the fraction digits, 10 the offset sign, and 11 and
     * 12 the offset hours and minutes; the colon between them is optional.
     */
    private static final Pattern DATE_TIME = Pattern.compile(
            "(\\d\\d\\d\\d)-(\\d\\d)-(\\d\\d)[Tt](\\d\\d):(\\d\\d):(\\d\\d)([.,](\\d+))?([Zz]|([+-])(\\d\\d):?(\\d\\d))?");

    private ByteArrays() {
    }

    /**
     * Parses xs:dateTime text into epoch milliseconds; without an offset the time is UTC.
     */
    public static long parseXsDateTime(String value) throws IOException {
        Matcher m = DATE_TIME.matcher(value);
        if (!m.matches()) {
            throw new IOException("Invalid date/time format: " + value);
        }
        Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
        // clear resets every field, so unset fields such as milliseconds are zero rather than
        // taken from the current time.
        calendar.clear();
        // Calendar months are zero-based, hence the minus one: "03" becomes 2.
        calendar.set(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)) - 1, Integer.parseInt(m.group(3)),
                Integer.parseInt(m.group(4)), Integer.parseInt(m.group(5)), Integer.parseInt(m.group(6)));
        long time = calendar.getTimeInMillis();
        if (m.group(8) != null) {
            // The fraction is rounded to milliseconds: ".5" gives 500 and ".1234" gives 123.
            time += Math.round(Double.parseDouble("0." + m.group(8)) * 1000);
        }
        // "Z" or no zone leaves group 10 null, so the time stays as parsed in UTC.
        if (m.group(10) != null) {
            int offsetMinutes = Integer.parseInt(m.group(11)) * 60 + Integer.parseInt(m.group(12));
            // Local time minus offset gives UTC: "+02:00" subtracts 120 minutes, "-05:30" adds
            // 330.
            time -= ("-".equals(m.group(10)) ? -offsetMinutes : offsetMinutes) * 60000L;
        }
        return time;
    }
}
