package telnerex.cte.common.xml;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a class generated from a source.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Generate {
    GenSource source() default GenSource.GUI;
}
