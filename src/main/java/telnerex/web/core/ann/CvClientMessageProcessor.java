package telnerex.web.core.ann;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation identifies and registers a CvClientMessageProcessor object
 * with the specified subscriptionType. The method implements the
 * CvClientMessageProcessor interface
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CvClientMessageProcessor {
    /**
     * The subscription type. One of the enum value defined in
     * {@link com.telnerex.ammq.client.subscription.SubscriptionType}. The UI
     * ping will notify all event having this subscription type.
     */
    String subscriptionType();
}
