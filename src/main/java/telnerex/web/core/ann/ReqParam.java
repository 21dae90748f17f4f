package telnerex.web.core.ann;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation to populate a handler method argument from the request parameter of the same name.
 * An empty defaultVal means no default; a required argument without a value fails the request.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface ReqParam {

    boolean required() default true;

    String defaultVal() default "";
}
