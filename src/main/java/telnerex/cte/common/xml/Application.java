package telnerex.cte.common.xml;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Urls of a web console application.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Application {
    String url() default "";
}
