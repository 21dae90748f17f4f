package telnerex.web.core.net;

import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.config.CVCoreConfig;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.fluent.Request;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PatchingStatusService {
	
	private Logger logger = LoggerFactory.getLogger(PatchingStatusService.class);
	private PatchingStatusService() {}
	
	public static PatchingStatusService INSTANCE = new PatchingStatusService();
	
	public String getPatchingInfo(String token) throws ClientProtocolException, IOException {
		CVCoreConfig cvConfig = CVCoreUtil.lookup(CVCoreConfig.class);
		
		String patchingServer = cvConfig.getPatchingServiceURL();
		
		try {	// try with protocol and host parsed from the base URL
			URL url = new URL(cvConfig.getBaseUrl());
			patchingServer = url.getProtocol() + "://" + 
						url.getHost() + ":8403/api/patchInformation";
		} catch (Exception e) { // if fails append the path to the base URL
			patchingServer = cvConfig.getBaseUrl() + "/api/patchInformation";
		}
		
        return Request.Get(patchingServer)
                        .socketTimeout(10_000)
                        .connectTimeout(10_000)
                        .addHeader("AuthToken", token)
                        .execute()
                        .returnContent()
                        .asString();
    }
	
	public boolean isPatching(String token) {
		try {
			String patching = getPatchingInfo(token);
			return (patching != null && !patching.isEmpty());
		} catch(Exception e) {
			logger.error("Error getting patching info: ", e);
			return false;
		}
	}
	
	/**
	 * 
	 * @param headers
	 * @param responseBody
	 * @param token
	 * @throws CommunicationException when patching state is determined.
	 */
	public void checkStatusAndThrowPatchingException(Map<String,String> headers, String responseBody, String token) throws CommunicationException {
		String patchingResp = null;
		
		// if patching info is attached to the response, use the response body itself
		if(headers != null && headers.containsKey("PatchingInfoAttached")  && responseBody != null && !responseBody.trim().isEmpty()) {
			patchingResp = responseBody;
		} else {
			// otherwise fetch patching info from the patching service
			try {
				patchingResp = getPatchingInfo(token);
			} catch (Exception e) {}
		}
		
		if(patchingResp != null) { // if patching state is determined throw CommunicationException
			throw new CommunicationException(patchingResp, true);
		}
	}
	
	/**
	 * 
	 * @param response
	 * @param responseBody
	 * @param token
	 * @throws CommunicationException when patching state is determined.
	 */
	public void checkStatusAndThrowPatchingException(HttpResponse response, String responseBody, String token) throws CommunicationException {
		// only a 503 (service unavailable) status can indicate patching
		if(response.getStatusLine().getStatusCode() == HttpServletResponse.SC_SERVICE_UNAVAILABLE) {
			Map<String,String> respHeaders = new HashMap<>();
			Header[] returnedHeaders = response.getAllHeaders();
			for(Header header : returnedHeaders)
				respHeaders.put(header.getName(), header.getValue());
			
			INSTANCE.checkStatusAndThrowPatchingException(respHeaders, responseBody, token);
		}
	}
	
	/**
	 * Check if the exception is related to patching and send appropriate response to the client. In case of ajax requests, send error code 503 (Service Unavailable). In case of standard (non-ajax) requests, do a redirect.
	 * @param e
	 * @param request
	 * @param response
	 * @return true if exception was related to patching 
	 * @throws Exception
	 */
	public Boolean checkExceptionAndSendResponse(Exception e, HttpServletRequest request, HttpServletResponse response) throws Exception {
		if (e instanceof CommunicationException ) {
			if (!CVCoreUtil.isAjaxRequest(request)) {
				if (!response.isCommitted()) {
					String reqUrl = request.getRequestURL().toString();
					String ref = "get".equalsIgnoreCase(request.getMethod()) ? reqUrl : reqUrl.substring(0, reqUrl.indexOf(request.getServletPath())); // url where request is redirected to when patching completes. In case of posts, we need to rewrite the path to not contain action paths.
					response.sendRedirect(request.getContextPath() + "/patching?ref=" + ref); // redirect user agent to patching info page
				}
				return true; //Return true as the exception was a patching exception and we have redirected the user to a patching page
			} else if (((CommunicationException)e).isPatching()) { // if patching state is determined send an 503 - service unavailable
				response.setIntHeader("PatchingInfoAttached", 1);
				response.sendError(HttpServletResponse.SC_SERVICE_UNAVAILABLE, ((CommunicationException)e).getMessage()); 
				return true; //Return true as the exception was a patching exception and we have sent the patching info with the error
			}
		}
		return false; // return false when no validations matched, execution will continue with uncaught exception
	}
}
