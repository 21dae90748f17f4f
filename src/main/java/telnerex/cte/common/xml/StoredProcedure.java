package telnerex.cte.common.xml;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Name of the stored procedure a message is served by.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface StoredProcedure {
    String name();
}
