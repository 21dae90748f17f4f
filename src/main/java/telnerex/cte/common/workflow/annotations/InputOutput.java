/*
 * Runtime-visible field annotation that marks a field as both a workflow input and an output; its
 * members and their defaults are the same as those of Input.
 */
package telnerex.cte.common.workflow.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface InputOutput {
	boolean required() default false;
    String documentation() default "";
    String defaultValue() default "";
    boolean autoLink() default true; 
    boolean linkDisabled() default false;
    boolean disableList() default false;
    boolean visible() default true;
}
