package telnerex.cte.common.xml;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Report column of a field.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Column {
    String name();

    String rendererType() default "";

    String tables() default "";

    int width() default -1;

    boolean mandatory() default false;

    boolean optional() default false;

    String userdata() default "";
}
