/*
 * Handles subscribe requests for the PERIODICREPLICATIONPAIRS subscription type. A subscriber id
 * is built from the resource uuid through appendTomcatInstance, the operator company id is read,
 * and the looked-up SubscriptionService's subscribe call gives the returned string.
 */
package telnerex.web.core.push;

import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.ann.CvClientMessageProcessor;
import telnerex.web.core.net.ServiceCallContext;

import org.atmosphere.cpr.AtmosphereResource;

@CvClientMessageProcessor(subscriptionType="PERIODICREPLICATIONPAIRS")
public class ClientPeriodicLevelReplicationMessageProcessor implements ClientMessageProcessor {

	@Override
	public String processSubscribeMessage(AtmosphereResource resource, SubscriptionInfo subscriptionInfo, ServiceCallContext scc) {
        String subscriberId = appendTomcatInstance(resource, resource.uuid());
        String operatorCompanyId = getOperatorId(resource);
        return CVCoreUtil.lookup(SubscriptionService.class).subscribe(subscriberId, scc, subscriptionInfo, operatorCompanyId, resource);
	}
}
