package telnerex.cte.common.xml;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Bookmark key and type of a field.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Bookmark {
    String key();

    ParameterType type() default ParameterType.STRING;
}
