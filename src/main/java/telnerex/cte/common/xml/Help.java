package telnerex.cte.common.xml;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Online help id of an enum constant.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Help {
    String helpId();
}
