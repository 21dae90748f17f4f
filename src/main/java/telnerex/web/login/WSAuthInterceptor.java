/*
 * Lets an Atmosphere connection continue only when AuthFilter reports its request as logged in,
 * and copies the session's login token under the resource's uuid.
 */
package telnerex.web.login;

import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.web.core.AuthFilter;

import org.atmosphere.config.service.AtmosphereInterceptorService;
import org.atmosphere.cpr.Action;
import org.atmosphere.cpr.AtmosphereConfig;
import org.atmosphere.cpr.AtmosphereInterceptor;
import org.atmosphere.cpr.AtmosphereResource;

@AtmosphereInterceptorService
public class WSAuthInterceptor implements AtmosphereInterceptor {
	@Override
	public synchronized Action inspect(AtmosphereResource resource) {
		if (AuthFilter.isLoggedIn(resource.getRequest())) {
			// A logged-in session must carry LOGIN_TOKEN_INFO, or getToken on null throws
			// NullPointerException.
			CheckCredentialResp credential = (CheckCredentialResp)resource.getRequest().getSession().getAttribute("LOGIN_TOKEN_INFO");
			resource.getRequest().getSession().setAttribute(resource.uuid(), credential.getToken());
			return Action.CONTINUE;
		}
		// Any request that is not logged in gets DESTROYED, which ends its handling.
		return Action.DESTROYED;
	}
	@Override
	public void postInspect(AtmosphereResource atmoResource) {
	}
	@Override
	public void destroy() {
	}
	@Override
	public void configure(AtmosphereConfig config) {
	}
}
