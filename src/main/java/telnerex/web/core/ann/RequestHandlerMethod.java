/*
 * Runtime-retained method annotation that binds a handler method to a URL and to the HTTP request
 * methods it accepts, with an optional cacheable flag.
 */
package telnerex.web.core.ann;

import telnerex.web.core.net.RequestMethod;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD })
public @interface RequestHandlerMethod {
    /**
     * The url pattern to invoke this method. In case of MultiRequestHandler the request url will append with request method.
     */
    String url();

    /**
     * A flag set to indicate that this action can be cached if needed.
     */
    boolean isCacheable() default false;

    // Required, with no default. It is an array, so one method can serve several request methods.
    RequestMethod[] requestMethod();
}
