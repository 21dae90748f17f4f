package telnerex.cte.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A date pattern that several threads can use at once: each thread parses with a SimpleDateFormat
 * of its own.
 */
public class ThreadSafeSimpleDateFormat {

    private final ThreadLocal<SimpleDateFormat> format;

    public ThreadSafeSimpleDateFormat(final String pattern) {
        format = ThreadLocal.withInitial(() -> new SimpleDateFormat(pattern));
    }

    public Date parse(String text) throws ParseException {
        return format.get().parse(text);
    }
}
