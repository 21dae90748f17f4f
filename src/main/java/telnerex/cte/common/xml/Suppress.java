package telnerex.cte.common.xml;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a field or constant left out of the UI and of generated output.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Suppress {
}
