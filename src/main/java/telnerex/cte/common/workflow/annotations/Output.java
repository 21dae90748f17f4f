package telnerex.cte.common.workflow.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Defines a class field as Workflow output.
 * <pre>
 * &#064;Retention(RUNTIME)
 * &#064;Target(FIELD)
 * public &#064;interface Output
 * </pre>
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface Output {
    // Output carries only a documentation string, which defaults to empty.
    String documentation() default "";
}
