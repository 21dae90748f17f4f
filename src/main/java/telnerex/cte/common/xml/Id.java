package telnerex.cte.common.xml;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Id of a message class: "SimpleName".hashCode() & 0xFFFFFF.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Id {
    int value();
}
