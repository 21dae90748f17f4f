package telnerex.cte.common.xml;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a field left out of the UI, as Suppress does; CvComponentFactory treats the two alike.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Suppress1 {
}
