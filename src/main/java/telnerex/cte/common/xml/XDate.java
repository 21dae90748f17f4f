package telnerex.cte.common.xml;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a numeric field (seconds since the epoch) that may arrive as a date text.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface XDate {
    DateType type() default DateType.DATE_TIME;
}
