package telnerex.cte.common.xml;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Bounds of a numeric field, or a field holding a path to check.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Validate {
    double min() default 0;

    double max() default Integer.MAX_VALUE;

    boolean validatePath() default false;
}
