/*
 * Handles JOB subscribe messages the same way as the edge-drive processor: the session token
 * becomes a subscriber id, which is passed with the context and subscription details to
 * SubscriptionService.
 */
package telnerex.web.core.push;

import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.ann.CvClientMessageProcessor;
import telnerex.web.core.net.ServiceCallContext;

import org.atmosphere.cpr.AtmosphereResource;

@CvClientMessageProcessor(subscriptionType = "JOB")
public class ClientJobMessageProcessor implements ClientMessageProcessor {

	@Override
	public String processSubscribeMessage(AtmosphereResource resource, SubscriptionInfo subscriptionInfo, 
			ServiceCallContext scc) {
		
		Object loginObj = resource.getRequest().getSession().getAttribute("tokenSessionGUID");
		Integer credToken = (Integer) loginObj;
		// A null session token throws NullPointerException when unboxed for the int parameter of
		// appendTomcatInstance.
		String subscriberId = appendTomcatInstance(resource, credToken);
		
		return CVCoreUtil.lookup(SubscriptionService.class).subscribe(subscriberId, scc, subscriptionInfo);
	}

}
