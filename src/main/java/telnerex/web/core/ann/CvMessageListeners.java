package telnerex.web.core.ann;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This class is used to hold multiple {@link CvMessageListener} values
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CvMessageListeners {

    /**
     * Returns the list of {@link CvMessageListener} annotations attached to the
     * class
     */
    CvMessageListener[] value() default {};
}
