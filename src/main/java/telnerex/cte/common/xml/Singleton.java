package telnerex.cte.common.xml;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a class that has a single instance.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Singleton {
}
