package telnerex.cte.common.xml;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a field or constant left out of reports.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface HideInReports {
}
