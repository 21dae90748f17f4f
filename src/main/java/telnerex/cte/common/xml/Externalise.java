package telnerex.cte.common.xml;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a class whose Text strings are externalised to the string banks.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Externalise {
    boolean expandAll() default false;
}
