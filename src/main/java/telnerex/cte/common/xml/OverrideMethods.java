package telnerex.cte.common.xml;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Which Object methods a generated class overrides.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface OverrideMethods {
    boolean overrideEqualsAndHashCode() default false;

    boolean overrideToString() default false;
}
