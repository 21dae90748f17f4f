/*
 * Runtime-retained annotation naming the request class, the parameters to copy into it and the api
 * it serves. It has no @Target, so it may be placed on most kinds of declaration.
 */
package telnerex.web.core.ann;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation to conveniently populate fields for the request object of Auto mapping from the request&#39;s parameter map.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AutoMapping {

    /**
     * Class for request in Auto mapping
     *
     */
    Class<?> requestClazz();

    /**
     * List of parameters to map.
     */
    String [] parameters() default {};

    boolean autoMapping() default false;

    /**
     * Web service must implement and should match api
     */
    String api();
}
