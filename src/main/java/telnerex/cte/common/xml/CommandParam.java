package telnerex.cte.common.xml;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Maps a field to a command line parameter.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface CommandParam {
    String name() default "";

    boolean useDefault() default false;
}
