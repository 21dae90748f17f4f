package telnerex.web.core.ann;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This class is used to hold multiple {@link CvClientMessageProcessor} values
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CvClientMessageProcessors {
    /**
     * Returns the list of {@link CvClientMessageProcessor} annotations attached
     * to the class
     */
    CvClientMessageProcessor[] value() default {};
}
