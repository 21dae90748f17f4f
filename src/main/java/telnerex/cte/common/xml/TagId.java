package telnerex.cte.common.xml;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Tag (message family) of a message class.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface TagId {
    int value();
}
