package telnerex.cte.common.xml;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a field left out of audits.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface DoNotAudit {
}
