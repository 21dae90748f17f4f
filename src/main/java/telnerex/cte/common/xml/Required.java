package telnerex.cte.common.xml;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a field that must hold a value.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Required {
}
