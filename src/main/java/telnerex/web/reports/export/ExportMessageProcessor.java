/*
 * Answers subscribe messages for the EXPORT_MESSAGE subscription type by turning the
 * subscription's additional data into a string and returning it as the subscription id.
 */
package telnerex.web.reports.export;

import telnerex.web.core.ann.CvClientMessageProcessor;
import telnerex.web.core.net.ServiceCallContext;
import telnerex.web.core.push.ClientMessageProcessor;
import telnerex.web.core.push.SubscriptionInfo;

import org.atmosphere.cpr.AtmosphereResource;

@CvClientMessageProcessor(subscriptionType = "EXPORT_MESSAGE")
public class ExportMessageProcessor implements ClientMessageProcessor {

	@Override
	public String processSubscribeMessage(AtmosphereResource resource,
			SubscriptionInfo subscriptionInfo, ServiceCallContext scc) {
		// Use additionalData as the subscription id.
		Object subscriptionID = subscriptionInfo.getAdditionalData();
		// additionalData must be non-null, or toString throws NullPointerException.
		return subscriptionID.toString();
	}

}
