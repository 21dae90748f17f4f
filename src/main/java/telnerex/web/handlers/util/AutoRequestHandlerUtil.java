/*
 * Builds the outgoing server request for a handler and sends it through the injected broker,
 * returning the response body as a string. getServerResponse first tries the automatic path, where
 * the handler's AutoMapping annotation names a request class, the parameters to copy and an API
 * path. When that path yields null it falls back to the handler's own getRequestObject. It then
 * marks the request cacheable with the CacheCandidate life unless the request already opted out or
 * the REFRESH_CACHE attribute is set.
 */
package telnerex.web.handlers.util;

import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.Handler;
import telnerex.web.core.Util;
import telnerex.web.core.ann.AutoMapping;
import telnerex.web.core.ann.CacheCandidate;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

//contains utility methods
@RequestScoped
public class AutoRequestHandlerUtil {
	private static final Logger LOGGER = LoggerFactory.getLogger(AutoRequestHandlerUtil.class);
	
	@Inject
	private ServerBroker serverBroker;

	
	public String getServerResponse(String target, Handler handler, HttpServletRequest httpRequest)
			throws Exception {
		RequestObject reqObject = getRequestObjectForHandler(httpRequest, handler);
		if(LOGGER.isDebugEnabled()) {
			LOGGER.debug("Auto Request object: " + reqObject);
		}
		if (reqObject == null) {
			// initialize args from http request and write to request object
			reqObject = handler.getRequestObject(target, httpRequest);
			if(LOGGER.isDebugEnabled()) {
				LOGGER.debug("Manual Request object: " + reqObject);
			}
		}

		//this is to update state of object to be cachable or not
		CacheCandidate cacheInfo = Util.getCacheInfo(handler);
		// Boolean.FALSE.equals lets a null flag through, so only an explicit false blocks caching;
		// null or true goes on to the cache check.
		if (!Boolean.FALSE.equals(reqObject.isCacheable())) {
			if (isDataToBeReadFromCache(cacheInfo, httpRequest)) {
				reqObject.setCacheable(true);
				// The annotation's life value is passed unchanged to the nanosecond setter.
				reqObject.setCacheLifeInNanoSeconds(cacheInfo.life());
				LOGGER.debug("Request is cachable.");
			}
		}

		//making request to server
		String resp = serverBroker.getStringResponseForReq(reqObject);
		return resp;
	}

	/**
	 * A null return, when there is no AutoMapping or its autoMapping flag is false, is the
	 * caller's signal to build the request manually.
	 */
	private RequestObject getRequestObjectForHandler(HttpServletRequest request, Handler handler) throws Exception {
		AutoMapping xmlReqInfo = Util.getXMLReqInfo(handler);
		if (xmlReqInfo != null && xmlReqInfo.autoMapping()) {
			
			LOGGER.debug("Auto Request.");
			// create args from params
			String[] params = xmlReqInfo.parameters();
			Class<? extends Object> reqClass = xmlReqInfo.requestClazz();
			// The request class needs an accessible no-arg constructor; any failure here
			// propagates out of getServerResponse.
			Object reqObject = reqClass.newInstance();
			applyParamsToReq(reqObject, request, params);
			// The API path is appended to the base URL directly, with no separator added.
			String url = Util.getBaseUrl() + xmlReqInfo.api();
			return new RequestObject(url, reqObject);
		}
		LOGGER.debug("Manual Request.");
		return null;
	}

	/**
	 * True only when the handler carries CacheCandidate and Util.isTrue does not accept the
	 * REFRESH_CACHE attribute.
	 */
	private boolean isDataToBeReadFromCache(CacheCandidate cacheInfo, HttpServletRequest request) {
		// isCache not null and refresh cache flag is not send in request
		return (cacheInfo != null) && !Util.isTrue(request.getAttribute("REFRESH_CACHE"));
	}

	private void applyParamsToReq(Object reqObject, HttpServletRequest request, String[] params) throws Exception {
		CVCoreUtil.applyRequestParams(request, reqObject, params);
	}

}
