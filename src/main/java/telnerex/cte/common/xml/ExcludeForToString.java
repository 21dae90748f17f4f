package telnerex.cte.common.xml;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a field left out of toString.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ExcludeForToString {
}
