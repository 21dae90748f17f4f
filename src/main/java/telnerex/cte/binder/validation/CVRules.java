package telnerex.cte.binder.validation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A method annotation that provides a way to apply custom constraints on a field.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface CVRules {
	CVRule rule() default CVRule.UNKNOWN;

	/**
	 * Defaults are the int extremes, so an unset bound never restricts a value.
	 */
	int greaterThan() default Integer.MIN_VALUE;

	int lessThan() default Integer.MAX_VALUE;

	boolean required() default false;

	boolean unique() default false;

	PathRule pathRule() default @PathRule();
}
