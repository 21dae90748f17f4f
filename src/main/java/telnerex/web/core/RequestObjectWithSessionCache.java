/*
 * Builds a cache key scoped to the current HTTP session, of the form sessionId_url_payloadHash. As
 * a result, equal requests from different sessions never share an entry.
 */
package telnerex.web.core;

import telnerex.web.core.net.RequestObject;

public class RequestObjectWithSessionCache extends RequestObject{
	public RequestObjectWithSessionCache(String url, Object reqObject) {
		super(url, reqObject);
	}
	
	@Override
	public synchronized String getKey() {
		try {
			String userdata = null;		
			// Any failure, such as having no current request or session bound in RequestContext,
			// is rethrown as an unchecked exception.
			userdata = RequestContext.getSession().getId();
			return userdata + "_" + getUrl() + "_" + getReqPayload(false).hashCode();
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

}
