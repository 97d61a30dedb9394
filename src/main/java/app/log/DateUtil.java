/*
 * Converts between Date and ISO-8601 text with millisecond precision in UTC. Null or unparseable
 * input is reported as JSONException.
 */
package app.log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;

public final class DateUtil {
    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own lazily built instance.
     */
    public static final ThreadLocal<DateFormat> formatter = new ThreadLocal<DateFormat>() {
        @Override
        public DateFormat initialValue() {
            // The Z is a literal rather than a zone pattern, so text with an offset such as +00:00
            // in its place fails to parse.
            final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            return formatter;
        }
    };

    public static Date parseDate(String value) throws JSONException {
        if (value == null) {
            throw new JSONException("date cannot be null");
        }
        try {
            return formatter.get().parse(value);
        } catch (ParseException e) {
            throw new JSONException(e.getMessage());
        }
    }

    /**
     * Formatting always emits UTC with three fractional digits and a trailing Z.
     */
    public static String formatDate(Date date) throws JSONException {
        if (date == null) {
            throw new JSONException("date cannot be null");
        }
        return formatter.get().format(date);
    }
}
