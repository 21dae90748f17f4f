/*
 * Runtime-visible field annotation holding XML mapping options: a required flag, documentation, a
 * default value, an element name and a list switch, each with a default.
 */
package telnerex.cte.common.workflow.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface XmlField {
    boolean required() default false;
    String documentation() default "";
    String defaultValue() default "";
    String name() default "";
    boolean disableList() default false;
}
