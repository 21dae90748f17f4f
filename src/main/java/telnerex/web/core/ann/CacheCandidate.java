package telnerex.web.core.ann;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Indicate that the ViewModel of this session-fired method or controller class
 * should be cached and reused until it expires.
 * 
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.METHOD })
public @interface CacheCandidate {
    /**
     * Indicate the context for this annotated method or controller class
     * and any 'child' calls that happen during its execution. The context
     * should be the same for multiple controllers/methods that return
     * identical results within a short period of time given the same parameters.
     * This enables pooling user requests so only one of them does the work
     * required/pays the CPU charge to produce/compute the resultset as long
     * as the request is received within the validity time frame of the earlier
     * completed request.
     * 
     * If missing - context based sharing of data won't be applicable, so
     * individual request data will be saved and retrieved from cache.
     * 
     */
    String context() default "";

    /**
     * Number of nano-seconds since last update before this object expires. Last
     * update must be faster than this if object reuse is to be encouraged.
     * Defaults to 4hours
     */
    long life() default 4 * 60 * 60 * 1000_000_000L;
}
