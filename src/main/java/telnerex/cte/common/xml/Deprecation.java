package telnerex.cte.common.xml;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a field that is no longer shown.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Deprecation {
}
