package telnerex.web.core.ann;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation will identify the parallel server initialization process.
 * Typically, to improve the server start the time, Value providers will be
 * initialized as parallel process. To achieve the concurrent processing,
 * developers can add this annotation at all the method for concurrent
 * processing.
 * 
 *
 */

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD })
/*
 * Annotation need to add in CVApp as well, please update CVApp if you change
 * name or package.
 */
public @interface ParallelServerInit {
    /**
     * This value will identify the type of preloded data as CoreProperty. If
     * set true, this pre loaded data will available in the ValueProvider,
     * otherwise the value will fetch from elastic search.
     */
    boolean isCoreProperty();
}
