package telnerex.cte.common.xml;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a field holding a time in seconds since the epoch.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface CVTime {
}
