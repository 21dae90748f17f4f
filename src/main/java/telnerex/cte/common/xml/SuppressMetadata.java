package telnerex.cte.common.xml;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a class whose metadata is not generated.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SuppressMetadata {
}
