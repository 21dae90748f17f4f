/*
 * Supplies the local store context. The login token comes from the credential response saved in
 * the HTTP session, and the base URL comes from the configuration that is looked up once when the
 * object is built.
 */
package telnerex.web.softwarestore;

import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;

import jakarta.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named(value ="Local")
public class LocalStoreContext implements StoreContext {
	private static Logger logger = LoggerFactory.getLogger(LocalStoreContext.class);

	private CVConfig cvConfig;

	public LocalStoreContext() {
		cvConfig = CVCoreUtil.lookup(CVConfig.class);
	}

	@Override
	public int getStoreType() {
		return LOCAL;
	}

	@Override
	public String getToken() {
		try {
			// Any failure here, such as a missing session or attribute, is logged and gives a null
			// token instead of an exception.
			CheckCredentialResp ccResp = (CheckCredentialResp) RequestContext.getSession().getAttribute("LOGIN_TOKEN_INFO");
			return ccResp.getToken();
		} catch (Exception e) {
			logger.error("Error getting token: ", e);
		}
		return null;
	}

	@Override
	public String getBaseUrl() {
		return cvConfig.getBaseUrl();
	}
}
