/*
 * Routes push-channel subscription traffic for Atmosphere connections and writes backend content
 * to the connection that subscribed. onMessage parses JSON into SubscriptionInfo, picks the
 * ClientMessageProcessor that QListener registers for its type, and processMessage then subscribes
 * or unsubscribes. A subscribe registers the processor's returned id in the GmlMapper field, and
 * sendContent later uses that id to find the resource to write to. onDisconnect unsubscribes every
 * id the mapper holds for the closing resource. Backend calls need a session token stored under
 * the resource uuid; without it a subscribe does nothing and an unsubscribe only drops local
 * mappings.
 */
package telnerex.web.core.push;

import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.config.CVCoreConfig;
import telnerex.web.core.net.CVGson;
import telnerex.web.core.net.ServiceCallContext;

import jakarta.inject.Inject;

import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.atmosphere.cpr.AtmosphereResource;
import org.atmosphere.cpr.AtmosphereResourceEvent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GeneralMessageListenerHelper {

	private Logger logger;

    /**
     * Injected when the container supplies it; onMessage falls back to a lookup through CVCoreUtil
     * and keeps the result here for later messages.
     */
    @Inject private QListener qListener;
    
    /**
     * Holds every id, resource and SubscriptionInfo association this helper creates; sendContent,
     * subscribe, unsubscribe and disconnect all read and update this one instance.
     */
    GmlMapper mapper = new GmlMapper();

    public GeneralMessageListenerHelper(){
        logger = LoggerFactory.getLogger(GeneralMessageListenerHelper.class);
    }

	public void sendContent(String subscriptionId, String content) {
    	// Content for an id absent from the mapper is dropped, with only a trace log.
    	if (!mapper.containsSubscription(subscriptionId)) {
			logger.trace("subscriptionId not found, sendContent aborting: {}", subscriptionId);
    		return;
    	}

    	Pattern p;
    	Matcher m;

    	// The two regex scans only feed trace logging and never alter the content; any failure is
    	// logged and the push still goes ahead.
    	try {
        	// For content holding "jobId":42 the loop logs the whole match "jobId":42, once per
        	// occurrence in the content.
        	p = Pattern.compile("\"jobId\":(\\d+)");
        	m = p.matcher(content);
        	while (m.find()) {
    			logger.trace("Pushing info to subscription Id " + subscriptionId + " with job detail " + m.group(0));
        	}

        	// Matches "status": followed by exactly ten non-whitespace characters, so a shorter
        	// value, or one with whitespace inside those ten characters, is not logged.
        	p = Pattern.compile("\"status\":(\\S{10})");
        	m = p.matcher(content);
        	while (m.find()) {
    			logger.trace("Pushing info to subscription Id " + subscriptionId + " with job status " + m.group(0));
        	}
    	} catch (Exception e) {
    		logger.error("Error parsing job Id");
    	}

		logger.debug("Pushing content to subscriptionId {}: {}", subscriptionId, content);
		AtmosphereResource res = mapper.getResourceForSubscription(subscriptionId);
		// Writes the whole content string to the response of the one resource mapped to this id.
		res.getResponse().write(content, true);
    }

    /**
     * Reads the token the session stores under this resource's uuid; with no token it returns
     * null, which callers take as a signal to skip the backend call.
     */
    private ServiceCallContext buildScc(final AtmosphereResource resource)
    {
        String token = (String) resource.getRequest().getSession().getAttribute(resource.uuid());
        ServiceCallContext scc = token != null ?
                new ServiceCallContext(CVCoreUtil.lookup(CVCoreConfig.class), resource.getRequest(), null, token)
                : null;
        return scc;
    }

    /**
     * Always returns null. Malformed JSON, a missing QListener or an unknown type end the call
     * after a log line, and the result of processMessage is discarded.
     */
    public String onMessage(AtmosphereResource resource, final String message) throws Exception {
    	logger.trace("Push message received: {}", message);

        SubscriptionInfo subscriptionInfo = null;

        try {
        	subscriptionInfo = CVGson.buildGson().fromJson(message, SubscriptionInfo.class);
        } catch (Exception e) {
        	logger.debug("Failed to parse pushed message: {}", message);
        	return null;
        }

        if (qListener == null) {
            qListener = CVCoreUtil.lookup(QListener.class);
            if (qListener == null) {
            	logger.error("QListener instance is not available");
                return null;
            }
        }

        ClientMessageProcessor processor = qListener.getClientMessageProcessors()
        		.get(subscriptionInfo.getType());
        if (processor != null) {
            processMessage(resource, subscriptionInfo, processor);
        } else {
            logger.debug("No processor was found for pushed message: {}", message);
        }

        return null;
    }

    /**
     * Returns true only for a subscribe that found a token or an unsubscribe that completed on the
     * backend; any other msg value, or a subscribe without a token, returns false.
     */
    private boolean processMessage(AtmosphereResource resource, SubscriptionInfo subscriptionInfo, ClientMessageProcessor processor) {
    	logger.trace("Processing message: type={}, action={}", subscriptionInfo.getType(), subscriptionInfo.getMsg());

        if ("subscribe".equalsIgnoreCase(subscriptionInfo.getMsg())){
            ServiceCallContext scc = buildScc(resource);
            if (scc != null) {

            	// An equal SubscriptionInfo already mapped for this resource is unsubscribed
            	// first, so the resource never holds two ids for the same request.
            	String existingSubscriptionId = mapper.getSubscriptionIdForSubscriptionInfo(resource, subscriptionInfo);
            	if (existingSubscriptionId != null) {
            		logger.trace("found an existing subscription that is about to be replaced--unsubscribing from it");
            		unsubscribe(resource, subscriptionInfo);
            	}

            	// The processor creates the subscription and returns its id; the mapping is added
            	// only afterwards, and sendContent needs it to route content for that id back to
            	// this resource.
            	String subscriptionId = processor.processSubscribeMessage(resource, subscriptionInfo, scc);
            	mapper.addAssociation(resource, subscriptionId, subscriptionInfo);

            	logger.trace("subscribe operation complete: subscriptionId={}", subscriptionId);

            	return true;
            }
        } else if ("unsubscribe".equalsIgnoreCase(subscriptionInfo.getMsg())) {
        	return unsubscribe(resource, subscriptionInfo);
        }

        return false;
    }

    public void onDisconnect(final AtmosphereResourceEvent event) {
    	AtmosphereResource resource = event.getResource();

    	if (resource != null) {
    		Set<String> subscriptionIds = mapper.getSubscriptionIdsForResource(resource);
    		// Copied to an array because unsubscribe removes ids from this same live set, and
    		// iterating the set while it shrinks would throw ConcurrentModificationException.
    		String[] subScriptionIdsArr = subscriptionIds.toArray(new String[subscriptionIds.size()]);

    		if (subscriptionIds.isEmpty()) {
            	logger.debug("Resource has disconnected: uuid={}", resource.uuid());
    		} else {
            	logger.debug("Resource has disconnected--unsubscribing all associated subscriptions: uuid={}, subscriptionIdst={}", resource.uuid(), subscriptionIds);
            	for (String subscriptionId : subScriptionIdsArr) {
            		SubscriptionInfo subscriptionInfo = mapper.getSubscriptionInfoForSubscriptionId(resource, subscriptionId);
                	unsubscribe(resource, subscriptionInfo);
            	}
    		}
    	}
    }

    /**
     * Local associations are removed before the backend call, so they are gone even when there is
     * no token, no matching id, or the backend call throws. Only a completed backend unsubscribe
     * returns true.
     */
    private boolean unsubscribe(AtmosphereResource resource, SubscriptionInfo subscriptionInfo) {
    	try {
        	String subscriptionId = mapper.getSubscriptionIdForSubscriptionInfo(resource, subscriptionInfo);

        	// for this subscription, unmap all associations
       		mapper.removeAssociation(resource, subscriptionId, subscriptionInfo);

        	ServiceCallContext scc = buildScc(resource);
        	if (scc != null && subscriptionId != null) {
        		CVCoreUtil.lookup(SubscriptionService.class).unsubscribe(subscriptionId, scc);
            	logger.trace("unsubscribe operation complete: subscriptionId={}", subscriptionId);
        		return true;
        	}
    	} catch (Exception err) {
    	    logger.error(err.getMessage());
    		logger.error("Unsubscribe failed");
    	}

    	return false;
    }
}
