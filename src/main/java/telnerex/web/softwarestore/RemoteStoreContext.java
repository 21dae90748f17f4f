/*
 * Supplies the remote store context, reading the cloud login token from the session and the store
 * web service URL on each call.
 */
package telnerex.web.softwarestore;

import telnerex.web.cloud.store.StoreUtil;
import telnerex.web.core.RequestContext;

import jakarta.inject.Named;

@Named(value = "Remote")
public class RemoteStoreContext implements StoreContext {

	@Override
	public int getStoreType() {
		return REMOTE;
	}

	@Override
	public String getToken() {
		// Returns null when the attribute is unset.
		return (String) RequestContext.getSession().getAttribute("CLOUD_LOGIN_TOKEN");
	}

	@Override
	public String getBaseUrl() {
		return StoreUtil.getStoreWebServiceUrl();
	}
}
