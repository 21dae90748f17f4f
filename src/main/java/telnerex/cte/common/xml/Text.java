package telnerex.cte.common.xml;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Display text of a field or enum constant; localise false keeps it out of the string banks.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Text {
    String text() default "";

    boolean localise() default true;

    String comment() default "";

    String falseText() default "";
}
