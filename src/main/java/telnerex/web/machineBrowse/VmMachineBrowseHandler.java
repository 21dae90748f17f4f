/*
 * Serves VM file-system browse requests. The GET handler on doVmMachineBrowse builds a browse call
 * against the client's VM, sends it through the inherited serverBroker, and passes the typed reply
 * to the inherited processing path. createMachineBrowseReqObj reads clientId, path and the iun/iup
 * credential parameters. It looks up the virtual server client info to get the VM GUID and vCenter
 * client id, and puts the credentials into custom headers. The overrides for browse URL, client
 * lookup and path form let the shared machine-browse flow in the superclass work with virtual
 * server clients.
 */
package telnerex.web.machinebrowse;

import telnerex.cte.util.Base64;
import telnerex.msgs.web.App.VirtualMachineBrowseResp;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.model.cci.CachedClientInfo;
import telnerex.web.model.cci.VirtualServerCci;
import telnerex.web.util.ClientManager;
import telnerex.web.util.UrlString;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handler class to invoke the web service and get the response for the VM machine browse. Gets the client id and
 * path, sets up all parameters and sends the request object. The impersonation credentials are added to the request
 * as custom "login" and "password" headers.
 */
@MultiRequestHandler
public class VmMachineBrowseHandler extends MachineBrowseHandler {
	/**
	 * Used both as the mapping of handleMB and as the value returned by getMachineBrowseUrl, so
	 * changing it changes both.
	 */
	private static final String		MB_URL	= "doVmMachineBrowse";
	private static Logger			logger	= LoggerFactory.getLogger(VmMachineBrowseHandler.class);
	@Inject
	private RequestUtil reqUtil;
	

	@RequestHandlerMethod(url = MB_URL, requestMethod = RequestMethod.GET)
	public void handleMB() throws Exception {
		RequestObject ro = createMachineBrowseReqObj();
		// The reply is requested as VirtualMachineBrowseResp, which is the type both this cast and
		// the one in handleMachineBrowseResp rely on.
		VirtualMachineBrowseResp resp = (VirtualMachineBrowseResp) serverBroker.getResponse(ro, VirtualMachineBrowseResp.class);
		handleMachineBrowseResp(resp);
	}

	/**
	 * Gets the browse items from {@link VirtualMachineBrowseResp} object and calls
	 * {@link VmMachineBrowseHandler#processMachineBrowseResponse}
	 * {@inheritDoc}
	 */
	@Override
	protected void handleMachineBrowseResp(Object resp) {
		// A null reply is logged and turned into a RuntimeException, so
		// processMachineBrowseResponse is never reached without browse items to read.
		if (resp == null) {
			logger.error("Response from browse request is empty: [" + resp + "]");
			throw new RuntimeException("Response from browse request is empty: [" + resp + "]");
		}
		processMachineBrowseResponse(((VirtualMachineBrowseResp)resp).getBrowseItems());
	}


	@RequestHandlerMethod(url = "doVmMachineBrowseMain.do", requestMethod = RequestMethod.GET)
	public void handleMachineFSBrowseMain() {
		handleMachineBrowse();
	}

	/**
	 * Creates {@link RequestObject} by passing all request parameters from the user to the
	 * WebService.
	 * 
	 * @return the browse request
	 */
	@Override
	public RequestObject createMachineBrowseReqObj() {
		HttpServletRequest request = RequestContext.getRequest();
		int clientId = reqUtil.getRequiredIntegerParameter("clientId");
		// The path is read with "/" as the fallback and then URL-decoded as UTF-8, so an encoded
		// value such as "%2Fhome" reaches the server as "/home".
		String browsePath = reqUtil.getParameter(request, "path", "/");
		String impersonateUserName = reqUtil.getParameter("iun", "");
		String impersonateUserPassword = reqUtil.getParameter("iup", "");
		// The iun and iup values arrive Base64-encoded and are decoded here, before they are
		// placed in the login and password headers.
		impersonateUserName = Base64.decode(impersonateUserName);
		impersonateUserPassword = Base64.decode(impersonateUserPassword);
		try {
			if (browsePath != null) {
				browsePath = URLDecoder.decode(browsePath, "UTF-8");
			}
		} catch (UnsupportedEncodingException e) {
			logger.error("Error", e);
		}

		// The pseudo client id and the VM GUID both come from this one lookup; the GUID becomes a
		// segment of the browse URL.
		VirtualServerCci cci = ClientManager.getVirtualServerClientInfo(clientId);
		Integer pseudoClientId = cci.getVCenterClientId();
		String vmguid = cci.getVmGuid();
		// Always true, so every request sends foldersOnly=true.
		boolean foldersOnly = true;

		// The target is the base URL plus "VM/", the GUID and "/browse", with pseudoClientId,
		// foldersOnly and the decoded path added as query parameters.
		UrlString url = new UrlString(getBaseURL() + "VM/" + vmguid + "/browse");
		url.add("pseudoClientId", pseudoClientId);
		url.add("foldersOnly", foldersOnly + "");
		url.add("path", browsePath);

		RequestObject reqHolder = new RequestObject(url.toString());
		reqHolder.setRequestMethod(RequestMethod.GET);

		Map<String, String> headerMap = new HashMap<String, String>();
		headerMap.put("login", impersonateUserName);
		headerMap.put("password", impersonateUserPassword);

		// The credentials travel only in these headers, never in the URL.
		reqHolder.setCustomHeaders(headerMap);
		// Marked non-cacheable, since the result also depends on the login and password headers,
		// which are not part of the URL.
		reqHolder.setCacheable(false);
		return reqHolder;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String getMachineBrowseUrl() {
		return MB_URL;
	}

	/**
	 * This returns the cachedClientInfo by calling the ClientManager API that caches for virtual server Client
	 */
	@Override
	protected CachedClientInfo getClientInfoForMachineBrowse(Integer clientId) {
		// Uses the same lookup as createMachineBrowseReqObj, so both see the same VirtualServerCci
		// for a given client id.
		return ClientManager.getVirtualServerClientInfo(clientId);
	}

	/**
	 * Removes a leading backslash from the path
	 */
	@Override
	protected String fixPath(String path) {
		// Strips at most one leading backslash: \C:\data becomes C:\data, while a path starting
		// with two backslashes keeps one of them.
		return path.startsWith("\\") ? path.substring(1) : path;
	}

}
