/*
 * Runtime-visible type annotation that marks a servlet for this auth filter, giving the filter a
 * priority and the URL patterns it covers.
 */
package telnerex.web.core.ann;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * To apply this auth filter to servlets annotate servlet with this annotation.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AuthFilter {

    int priority();

    /**
     * should match servlet urlMappings
     */
    String[] urlPatterns();

}
