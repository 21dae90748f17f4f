package telnerex.cte.common.xml;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the method that compares two objects.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface CustomComparer {
    String functionName();
}
