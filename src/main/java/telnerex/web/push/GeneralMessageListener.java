/*
 * Exposes an Atmosphere managed service, kept as a single shared instance, that pushes content to
 * subscribed clients and handles their incoming messages and disconnects. All of this work is
 * delegated to one GeneralMessageSessionListenerHelper built over the application's global cache.
 * The constructor also registers the instance with the application context, which makes its two
 * sendContent overloads available as the outbound path.
 */
package telnerex.web.push;

import telnerex.msgs.web.Api.Subscription;
import telnerex.web.config.CVAppContext;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.CacheManager;
import telnerex.web.core.push.GeneralMessageSessionListenerHelper;

import org.atmosphere.config.service.Disconnect;
import org.atmosphere.config.service.ManagedService;
import org.atmosphere.config.service.Message;
import org.atmosphere.config.service.Ready;
import org.atmosphere.config.service.Singleton;
import org.atmosphere.cpr.AtmosphereResource;
import org.atmosphere.cpr.AtmosphereResourceEvent;

@ManagedService
@Singleton
public class GeneralMessageListener {

	GeneralMessageSessionListenerHelper gmlHelper;
	/**
	 * Field initializers run before the constructor body, so this cache is already set when the
	 * helper is built from it.
	 */
	CacheManager cacheManager = CVCoreUtil.lookup(CVAppContext.class).getGlobalCache();
	
	public GeneralMessageListener() {
		// TODO check if this is AtmosphereFramework appropriate place to call
		// registerGeneralMessageListener()
		CVCoreUtil.lookup(CVAppContext.class).registerGeneralMessageListener(this);
		// The helper gets the same global cache this field holds; every handler below forwards to
		// it.
		gmlHelper = new GeneralMessageSessionListenerHelper(cacheManager);
	}

	@Ready
	public void onReady(final AtmosphereResource resource) throws Exception {
		// Nothing is set up when a client connects; per-session handling happens only through
		// onMessage and onDisconnect.
		return;
	}

	public void sendContent(Subscription subscription, String content) {
		gmlHelper.sendContent(subscription, content);
	}
	
	
	// pushes content by subscription id only, without a subscription object
	public void sendContent(String subscriptionId, String content) {
		gmlHelper.sendContent(subscriptionId, content, null);
	}

	@Message
	public String onMessage(AtmosphereResource resource, final String message) throws Exception {
		// Atmosphere broadcasts the returned string, so the helper's result is the reply for this
		// message.
		return gmlHelper.onMessage(resource, message);
	}

	@Disconnect
	public void onDisconnect(final AtmosphereResourceEvent event) {
		gmlHelper.onDisconnect(event);
	}

}
