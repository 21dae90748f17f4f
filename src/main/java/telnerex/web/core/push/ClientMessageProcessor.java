/*
 * Contract for subscribe handlers chosen per subscription type, plus a shared helper that forms
 * subscriber ids.
 */
package telnerex.web.core.push;

import telnerex.web.core.net.ServiceCallContext;

import jakarta.servlet.ServletContext;

import org.atmosphere.cpr.AtmosphereResource;

public interface ClientMessageProcessor {

	String processSubscribeMessage(AtmosphereResource resource, 
			SubscriptionInfo subscriptionInfo, ServiceCallContext scc);

	/**
	 * Joins the __MAC_ADDR__ servlet-context attribute, the literal WC_telnerex_ and the token.
	 * For an attribute value ab and token 42 this gives abWC_telnerex_42. The read is
	 * synchronized on the shared servlet context.
	 */
	default String appendTomcatInstance(AtmosphereResource resource, Object credToken) {
		String MAC_ADDR = "__MAC_ADDR__";
		ServletContext context = resource.getRequest().getSession().getServletContext();

		String subscriberId = "";
		synchronized (context) {
			subscriberId = (String) context.getAttribute(MAC_ADDR);
			subscriberId = subscriberId + "WC_telnerex_" + credToken;
		}
		return subscriberId;
	}

	/**
	 * @return the id of the company the operator is acting for in the connection's session, or null
	 */
	default String getOperatorId(AtmosphereResource resource) {
		jakarta.servlet.http.HttpSession session = resource.getRequest().getSession(false);
		Object id = session == null ? null : session.getAttribute("operatorCompanyId");
		return id == null ? null : id.toString();
	}
}
