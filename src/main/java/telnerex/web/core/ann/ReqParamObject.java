/*
 * Runtime-retained parameter annotation whose objectType tells how the request's parameters are
 * turned into the annotated argument.
 */
package telnerex.web.core.ann;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation to conveniently populate fields for the request object from the request&#39;s parameter list.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface ReqParamObject {

    ObjectType objectType();

    /** Whether the request must carry the parameter; false lets an absent one inject null. */
    boolean required() default true;

    /** Marks an object that its handler wants checked; MainController binds it the same way either way. */
    boolean validate() default false;

    /**
     * These are the four accepted forms. objectType has no default, so one must always be given.
     */
    enum ObjectType {
        CVXML, JSON, POJO, NON_MSG_JSON
    }
}
