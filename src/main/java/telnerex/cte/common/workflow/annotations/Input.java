package telnerex.cte.common.workflow.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Defines a class field as Workflow input.
 * <pre>
 * &#064;Retention(RUNTIME)
 * &#064;Target(FIELD)
 * public &#064;interface Input
 * </pre>
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface Input 
{
	// Every attribute has a default, so a bare @Input marks a field as an optional, visible,
	// auto-linked input.
	boolean required() default false;
    String documentation() default "";
    String defaultValue() default "";
    boolean autoLink() default true; 
    boolean linkDisabled() default false;
    boolean disableList() default false;
    boolean visible() default true;
}
