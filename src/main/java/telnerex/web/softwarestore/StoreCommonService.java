/*
 * Base for store services that picks the store context for the current request. After injection,
 * setup reads the integer type that StoreContextFilter placed on the request and builds a local or
 * remote context. Subclasses then use the context together with the injected helper, server broker
 * and configuration.
 */
package telnerex.web.softwarestore;

import telnerex.web.config.CVConfig;
import telnerex.web.core.DefaultService;
import telnerex.web.core.RequestContext;
import telnerex.web.core.net.ServerBroker;

import jakarta.annotation.PostConstruct;
import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StoreCommonService extends DefaultService {
	private static Logger logger = LoggerFactory.getLogger(StoreCommonService.class);

	protected StoreContext context;

	@Inject
	protected StoreHelper helper;

	@Inject
	protected ServerBroker serverBroker;
	
	@Inject
	protected CVConfig cvConfig;

	@PostConstruct
	public void setup() {
		context = getContext(RequestContext.getRequest());
		logger.trace("Context initialized, type is: " + ((context.getStoreType() == StoreContext.LOCAL) ? "Local" : "Remote"));
	}

	/**
	 * Builds the context only once per instance. A missing or unknown attribute value, e.g. 2,
	 * falls back to a local context, so the result is never null.
	 */
	public StoreContext getContext(HttpServletRequest req) {
		if (context == null) {
			Integer contextAttr = (Integer) req.getAttribute("SotwareStoreContext");
			if (contextAttr != null) {
				if (contextAttr.equals(StoreContext.REMOTE)) {
					context = new RemoteStoreContext();
				} else if (contextAttr.equals(StoreContext.LOCAL)) {
					context = new LocalStoreContext();
				}
			}

			if (context == null) {
				logger.trace("Invalid Store Context as context type is: " + contextAttr + ". Trying Local Context...");
				context = new LocalStoreContext();
			}
		}

		return context;
	}
}
