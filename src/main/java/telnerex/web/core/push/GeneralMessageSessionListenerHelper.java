/*
 * Connects Atmosphere push connections to backend subscriptions, keeping the mappings through
 * ordinary disconnects and tearing them down on session logout. onMessage parses a subscribe or
 * unsubscribe request and dispatches it through the ClientMessageProcessor that QListener
 * registers for its type. A subscribe records the returned id in GMLSessionMapper, which can map
 * one id to a collection of resources. sendContent fans content out to every websocket resource
 * mapped to an id, and for an unmapped id may cancel the subscription on the backend with a cached
 * token. onDisconnect treats a client close, which only drops local mappings, differently from an
 * invalidated session, which also unsubscribes on the backend.
 */
package telnerex.web.core.push;

import com.google.gson.Gson;

import telnerex.msgs.web.Api.Subscription;
import telnerex.msgs.web.Api.SubscriptionType;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.CacheManager;
import telnerex.web.core.config.CVCoreConfig;
import telnerex.web.core.net.ServiceCallContext;

import jakarta.inject.Inject;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.atmosphere.cpr.AtmosphereResource;
import org.atmosphere.cpr.AtmosphereResourceEvent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GeneralMessageSessionListenerHelper {
    private Logger logger;
    @Inject
    private QListener qListener;
    /**
     * Tracks which resources and SubscriptionInfo values belong to each subscription id; every
     * path in this class reads or updates this one instance.
     */
    GMLSessionMapper sessionMapper = new GMLSessionMapper();
    private final static String SUBSCRIBE = "subscribe";
    private final static String UNSUBSCRIBE = "unsubscribe";
    /**
     * Supplies the cached token that sendContent uses for a backend unsubscribe when no resource
     * is mapped to an id.
     */
    private CacheManager cacheManager;

    public GeneralMessageSessionListenerHelper(CacheManager cacheManager) {
        logger = LoggerFactory.getLogger(GeneralMessageSessionListenerHelper.class);
        this.cacheManager = cacheManager;
    }

    public void sendContent(Subscription subscription, String content) {
        // Converts the id with String.valueOf because the mapper keys its entries by string.
        String subscriptionId = String.valueOf(subscription.getSubscriptionId());
        sendContent(subscriptionId, content, subscription);
    }
    
    public void sendContent(final String subscriptionId, final String content, Subscription subscription) {
        // An id with no local resources is cancelled on the backend only when its subscriber id
        // contains the hardware address CVCoreUtil reports followed by "WC"; subscriptions whose
        // subscriber id lacks that marker are left alone. The content is discarded in either case.
        if (!sessionMapper.containsSubscription(subscriptionId)) {
            logger.trace("subscriptionId not found, sending backend call: {}", subscriptionId);
            // There is no request here, so the context is built from the token cached under
            // QSDK_FOR_CONFIG instead of from a session.
            ServiceCallContext scc = buildSccDummy((String) cacheManager.get("QSDK_FOR_CONFIG", false, false));
            if(subscription != null && subscription.getSubscriberId().contains(CVCoreUtil.getHardwareAddress() + "WC")) {
            	CVCoreUtil.lookup(SubscriptionService.class).unsubscribe(subscriptionId, scc);
            }
            return;
        }
        logger.trace("Pushing content to subscriptionId {}: {}", subscriptionId, content);
        Collection<AtmosphereResource> resources = sessionMapper.getResourcesForSubscriptionId(subscriptionId);
        // Every resource mapped to the id gets the content; a failure on one is caught inside the
        // per-resource sendContent, so the rest still receive it.
        resources.stream().forEach(resource -> sendContent(subscriptionId, resource, content));
    }
    
    /**
     * Always returns null; an unparsable message or an unavailable QListener is dropped without a
     * reply.
     */
    public String onMessage(AtmosphereResource resource, final String message) throws Exception {
        logger.trace("Push message received: {}", message);
        SubscriptionInfo subscriptionInfo = parseSubscriptionMessage(message);
        if(subscriptionInfo != null && isQListenerUp()) {
            processRequest(resource, subscriptionInfo, message);
        }
        return null;
    }

    public void onDisconnect(AtmosphereResourceEvent event) {
        AtmosphereResource resource = event.getResource();
        // While the session is still live, mappings are dropped only when the client closed the
        // connection, so a resource that disconnects for any other reason stays registered. Only
        // an invalidated session leads to backend unsubscribes.
        try {
            // throws IllegalStateException once the session has been invalidated
            resource.getRequest().getSession(false).getAttribute("username");
            if(event.isClosedByClient()) {
                sessionMapper.removeAssociation(resource);
            }
        }
        catch (IllegalStateException exception) {
            handleSessionLogout(resource);
        }
    }
    
    // builds a context from a token without a request
    private ServiceCallContext buildSccDummy(final String token) {
        ServiceCallContext scc = token != null ?
                new ServiceCallContext(CVCoreUtil.lookup(CVCoreConfig.class), null, null, token)
                : null;
        return scc;
    }
    
    /**
     * Only websocket transports receive content, and resources on any other transport are skipped
     * without a log. Write failures are logged at debug level and swallowed, so one broken
     * resource does not stop the fan-out.
     */
    private void sendContent(String subscriptionId, AtmosphereResource resource, String content) {
        try {
            switch(resource.transport().toString().toLowerCase()) {
                case "websocket":
                    logger.debug("Pushing message: " + content);
                    resource.getResponse().write(content, false);
                    break;
            }
        } catch (Exception err) {
            // Recover silently here.
            logger.debug("Error while pushing update:" + err.getMessage());
        }
        
    }    

    /**
     * Any exception while reading the session, such as one thrown by an invalidated session,
     * yields null just like a missing token, so callers skip the operation instead of failing.
     */
    private ServiceCallContext buildScc(final AtmosphereResource resource)
    {
        try {
            String token = (String) resource.getRequest().getSession().getAttribute(resource.uuid());
            if(token == null) return null;
            return new ServiceCallContext(CVCoreUtil.lookup(CVCoreConfig.class), resource.getRequest(), null, token);
        }
        catch (Exception e) {
            return null;
        }
    }
    
    /**
     * Takes the token from the caller instead of the session; handleSessionLogout uses it after
     * the session can no longer be read.
     */
    private ServiceCallContext buildScc(final AtmosphereResource resource, String token)
    {
        if(token != null) {
            return new ServiceCallContext(CVCoreUtil.lookup(CVCoreConfig.class), resource.getRequest(), null, token);
        }
        return null;
    }
    
    private void processRequest(AtmosphereResource resource, SubscriptionInfo subscriptionInfo,final String message) {
        // The type field of the parsed message selects the processor; an unregistered type is only
        // trace-logged.
        ClientMessageProcessor processor = qListener.getClientMessageProcessors().get(subscriptionInfo.getType());
        if (processor != null) {
            processMessage(resource, subscriptionInfo, processor);
        } else {
            logger.trace("No processor was found for pushed message: {}", message);
        }
    }
    
    private void processMessage(AtmosphereResource resource,SubscriptionInfo subscriptionInfo, ClientMessageProcessor processor) {
        String processingMessage = "Processing message: type={}, action={}";
        logger.trace(processingMessage, subscriptionInfo.getType(), subscriptionInfo.getMsg());
        // Only the msg values subscribe and unsubscribe, compared case-insensitively, do anything;
        // any other value falls through to a plain return.
        if (SUBSCRIBE.equalsIgnoreCase(subscriptionInfo.getMsg())){
            processSubscribe(resource, subscriptionInfo, processor);
            return;
        }
        else if(UNSUBSCRIBE.equalsIgnoreCase(subscriptionInfo.getMsg())) {
            processUnSubscribe(resource, subscriptionInfo, processor);
            return;
        }
        return;
    }    
    
    private void processUnSubscribe(AtmosphereResource resource, SubscriptionInfo subscriptionInfo,
            ClientMessageProcessor processor) {
        // Drops this resource's local associations once for each id it holds. No backend
        // unsubscribe is issued on this path, and without a session token nothing happens.
        List<String> subscriptionIds = sessionMapper.getSubscriptionId(resource);
        ServiceCallContext scc = buildScc(resource);
        if(scc != null && subscriptionIds != null) {
            subscriptionIds.stream().forEach(subscriptionId -> {
                sessionMapper.removeAssociation(resource);
                logger.trace("unsubscribe operation complete: subscriptionId={}", subscriptionId);
            });
        }
    }
    
    private void processSubscribe(AtmosphereResource resource, SubscriptionInfo subscriptionInfo,
            ClientMessageProcessor processor) {
        ServiceCallContext scc = buildScc(resource);
        
        // With a token there are three outcomes. An EXPORT_MESSAGE request always creates a new
        // backend subscription, even when an equal one is mapped. Any other type creates one only
        // when this resource has no equal SubscriptionInfo yet; otherwise addExistingAssociation
        // is called and the processor is not. Without a token nothing happens.
        if(scc != null && subscriptionInfo.type.equals(SubscriptionType.EXPORT_MESSAGE)) {
            String subscriptionId = processor.processSubscribeMessage(resource, subscriptionInfo, scc);
            sessionMapper.addAssociation(resource, subscriptionId, subscriptionInfo);
            logger.trace("subscribe operation complete: subscriptionId={}", subscriptionId);
            return;
        }
        else if (scc != null && sessionMapper.subscriptionAlreadyPresent(resource, subscriptionInfo) == false) {
            String subscriptionId = processor.processSubscribeMessage(resource, subscriptionInfo, scc);
            sessionMapper.addAssociation(resource, subscriptionId, subscriptionInfo);
            logger.trace("subscribe operation complete: subscriptionId={}", subscriptionId);
            return;
        }
        else if(scc != null && sessionMapper.subscriptionAlreadyPresent(resource, subscriptionInfo)) {
            sessionMapper.addExistingAssociation(resource, subscriptionInfo);
            return;
        }
        return;
    }
    
    /**
     * Resolves QListener lazily when injection left it null and keeps the result, so later
     * messages skip the lookup; a false result means the message is dropped.
     */
    private boolean isQListenerUp() {
        if (qListener == null) {
            qListener = CVCoreUtil.lookup(QListener.class);
            if (qListener == null) {
                logger.error("QListener instance is not available");
                return false;
            }
        }
        return true;
    }
    
    private SubscriptionInfo parseSubscriptionMessage(final String message) {
        SubscriptionInfo subscriptionInfo = null;
        try {
            // Uses a plain Gson instance; any parse exception turns into null, and onMessage
            // ignores a null result.
            subscriptionInfo = new Gson().fromJson(message, SubscriptionInfo.class); 
        } catch (Exception e) {
            logger.debug("Failed to parse pushed message: {}", message);
            return null;
        }
        return subscriptionInfo;
    }

    /**
     * Runs after the session is invalidated, when buildScc(resource) can no longer read a token,
     * so the tokens come from the mapper through getCredFromToken for this resource's ids. Each id
     * is removed and unsubscribed once per token: with 2 tokens and 3 ids that makes 6
     * removeAssociation calls and 6 backend calls.
     */
    private void handleSessionLogout(AtmosphereResource resource) {
        List<String> subscriptionIds = sessionMapper.getSubscriptionId(resource);
        Set<Integer> tokens = sessionMapper.getCredFromToken(subscriptionIds);
        tokens.stream().forEach(token -> {
            // The tokens are held as integers and turned back into strings to build the context.
            ServiceCallContext scc = buildScc(resource, String.valueOf(token));
            if(scc != null) {
                subscriptionIds.stream().forEach(subscriptionId -> {
                    this.sessionMapper.removeAssociation(resource,subscriptionId);
                    CVCoreUtil.lookup(SubscriptionService.class).unsubscribe(subscriptionId, scc);
                });
            }
        });
    }    
}
