package telnerex.cte.common.xml;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a field whose value is kept out of logs and audits.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Sensitive {
}
