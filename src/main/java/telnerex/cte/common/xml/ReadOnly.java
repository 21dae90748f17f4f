package telnerex.cte.common.xml;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a field shown read only.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ReadOnly {
}
