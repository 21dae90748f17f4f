package telnerex.cte.common.xml;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Name of the response message of a request.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Response {
    String name();
}
