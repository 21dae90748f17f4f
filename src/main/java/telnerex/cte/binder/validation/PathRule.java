/*
 * Runtime method annotation with path-validation settings, nested in CVRules.pathRule;
 * isNetworkProp defaults to "unknown" and platform to UNKNOWN.
 */
package telnerex.cte.binder.validation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PathRule {
	static final String NETWORKPROP_UNKNOWN = "unknown";

	String isNetworkProp() default NETWORKPROP_UNKNOWN;

	Platform platform() default Platform.UNKNOWN;
}
