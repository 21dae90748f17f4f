/*
 * Handles EDGE_DRIVE subscribe messages. It reads the session's integer token, turns it into a
 * subscriber id through appendTomcatInstance, and passes that id with the call context and
 * subscription details to SubscriptionService, returning its result.
 */
package telnerex.web.core.push;

import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.ann.CvClientMessageProcessor;
import telnerex.web.core.net.ServiceCallContext;

import org.atmosphere.cpr.AtmosphereResource;

@CvClientMessageProcessor(subscriptionType = "EDGE_DRIVE")
public class ClientEdgeDriveMessageProcessor implements ClientMessageProcessor {

	@Override
	public String processSubscribeMessage(AtmosphereResource resource, SubscriptionInfo subscriptionInfo, 
			ServiceCallContext scc) {
		
		Object loginObj = resource.getRequest().getSession().getAttribute("tokenSessionGUID");
		// The cast throws ClassCastException if the attribute is not an Integer, and a null token
		// throws when unboxed for the int parameter.
		Integer credToken = (Integer) loginObj;
		String subscriberId = appendTomcatInstance(resource, credToken);
		
		return CVCoreUtil.lookup(SubscriptionService.class).subscribe(subscriberId, scc, subscriptionInfo);
	}

}
