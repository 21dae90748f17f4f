package telnerex.web.core.ann;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation identifies and registers a CvMessageListener object with the
 * specified topic. The method implements the CvMessageListener interface
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CvMessageListener {

    /**
     * The topic to be passed as argument for AmMQ listener registration.
     */
    String topic();
}
