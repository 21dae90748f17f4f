/*
 * Serves three OpenID Connect endpoints that start a browser login with an identity provider.
 * Client settings come from a servlet-context attribute, a concurrent map from client ID to
 * OIDCClientConfiguration. When a requested ID is absent, the map is rebuilt through
 * OpenIdConnectUtil with the handler's server broker and then read again. Before an authentication
 * request is built, the client's redirect URI is set to this server's scheme, host, port and
 * context path plus the callback path, so the identity provider returns to whichever address the
 * browser used. One endpoint redirects directly, one lists the clients mapped to the current
 * console URL, and one asks the server which client a named user should use and returns the start
 * URL as JSON.
 */
package telnerex.web.core.sso.openId.connect.handlers;

import telnerex.msgs.web.App.CommcellUrlpair;
import telnerex.msgs.web.App.RedirectsForUser;
import telnerex.msgs.web.Workflow.GetWorkflowsRequest;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.sso.openId.connect.OIDCClientConfiguration;
import telnerex.web.core.sso.openId.connect.OidcAuthRequestGenerator;
import telnerex.web.core.sso.openId.connect.OpenIdConnectUtil;
import telnerex.web.login.LoginUtils;
import telnerex.web.login.idpSSO.IDPSSOUtils;

import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class OpenIdConnectRequestHandler extends DefaultHandler {
    private static Logger logger = LoggerFactory.getLogger(OpenIdConnectRequestHandler.class);
    /**
     * Looked up once per handler instance and used to report failures to the user in the per-user
     * flow.
     */
    private LoginUtils loginUtils = CVCoreUtil.lookup(LoginUtils.class);

    @Override
    protected String getBaseBundleName() {
        return "localization.messages";
    }

    /**
     * Every target gets a GetWorkflowsRequest payload; the endpoint methods in this class read
     * their parameters from the servlet request instead.
     */
    @Override
    public RequestObject getRequestObject(String target, HttpServletRequest request) {
        return new RequestObject(target, new GetWorkflowsRequest());
    }

    /**
     * Only logs; the endpoint methods write their own responses, either by redirect or through
     * Util.writeResponseAsJson.
     */
    @Override
    public void processResponse(HttpServletRequest request, HttpServletResponse servletResp, ServletContext context, String customResp) {
        logger.debug("inside processResponse of OpenId Connect Handler");
    }

    /**
     * Redirects the browser to the identity provider for the client named by the clientId
     * parameter. Success ends with sendRedirect and an early return. Every failure path, including
     * an exception, falls through to the JSON error message at the end.
     */
    @RequestHandlerMethod(url = "initOpenIdAuthFlow.do", requestMethod = {RequestMethod.POST, RequestMethod.GET})
    public void initializeOpenIdConnectAuthenticationFlow() {
        HttpServletRequest request = this.getRequest();
        String openIdConnectStartUrl = null;
        try {
            String clientId = request.getParameter("clientId");
            ConcurrentHashMap<String, OIDCClientConfiguration> clientNInfoMap = new ConcurrentHashMap<String, OIDCClientConfiguration>();
            // The cache lives in the servlet context, so all requests and handler instances share
            // one map.
            clientNInfoMap = (ConcurrentHashMap<String, OIDCClientConfiguration>) request.getServletContext().getAttribute("openIdConnnectClients");
            // A miss rebuilds the whole cache rather than loading one client, and the attribute is
            // read again afterwards so that a map replaced by the rebuild is picked up.
            if (!clientNInfoMap.containsKey(clientId)) {
                logger.debug("OpenID Client [" + clientId + "] not found in cached info map.");
                logger.debug("Rebuilding OpenID client map.");
                OpenIdConnectUtil.initializeOpenIdConnectClients(
                        request.getServletContext() , this.serverBroker);
                clientNInfoMap = (ConcurrentHashMap<String, OIDCClientConfiguration>) request.getServletContext().getAttribute("openIdConnnectClients");
            }
            // Still null after a rebuild means the ID is unknown; that case is logged in the else
            // branch below.
            OIDCClientConfiguration clientDetails = clientNInfoMap.get(clientId);
            if(clientDetails!= null)	{
                // Update runtime redirect url from the current request
                String redirectURI = request.getScheme() + "://" + request.getServerName() + ":" + request.getServerPort() + request.getContextPath();
                // The result has the form
                // <scheme>://<host>:<port><context>/openIdConnectCallback.do, with the port always
                // written out even when it is the scheme default. The setter changes the
                // configuration object held in the shared map, so later readers of that entry see
                // this value.
                clientDetails.setRedirectURI(redirectURI + "/openIdConnectCallback.do");
                OidcAuthRequestGenerator reqGenerator = new OidcAuthRequestGenerator(clientDetails);
                // A null result means no request could be built; it is logged as a failure and no
                // redirect is sent.
                openIdConnectStartUrl = reqGenerator.createAuthenticationRequest(request);
                if (openIdConnectStartUrl != null) {
                    // Redirect to the identity provider
                    HttpServletResponse response = RequestContext.getResponse();
                    response.sendRedirect(openIdConnectStartUrl);
                    return;
                } else  {
                    logger.error("Unable to generate redirect url for clientId [" + clientId + "]");
                }
            } else {
                logger.error("Invalid clientId [" + clientId + "].");
            }
        } catch (Exception ex) {
            // The exception is only printed; control then reaches the generic failure response
            // below.
            ex.printStackTrace();
        }
        logger.error("Failed to redirect to identity provider.");
        Util.writeResponseAsJson("Failed to redirect to identity provider. Contact your Telnerex Administrator");

    }

    /**
     * Returns the OIDC clients registered for the console URL this request arrived at, as a JSON
     * list. Each entry is a fresh OIDCClientConfiguration carrying only the client ID and name, so
     * other settings held in the cache are not written out. A URL with no entry yields an empty
     * list.
     */
    @RequestHandlerMethod(url = "getOIDCClientsForSession.do", requestMethod = { RequestMethod.POST,
            RequestMethod.GET })
    public void getOpenIdConnectClientsForCurrentSession() {
        HttpServletRequest servReq = this.getRequest();
        List<OIDCClientConfiguration> clientList = new ArrayList<OIDCClientConfiguration>();

        try {
            // Built the same way as the redirect base, port included; the lookup below only
            // succeeds when this string equals a stored key exactly.
            String webconcoleUrl = servReq.getScheme() + "://" + servReq.getServerName() + ":"
                    + servReq.getServerPort() + servReq.getContextPath();
            ConcurrentHashMap<String, HashSet<String>> concurUrlClientMap = new ConcurrentHashMap<String, HashSet<String>>();
            // Context attribute mapping a console URL to the set of client IDs registered for it.
            concurUrlClientMap = (ConcurrentHashMap<String, HashSet<String>>) servReq.getServletContext()
                    .getAttribute("webconsoleUrlClientMap");
            ConcurrentHashMap<String, OIDCClientConfiguration> clientNInfoMap = new ConcurrentHashMap<String, OIDCClientConfiguration>();
            clientNInfoMap = (ConcurrentHashMap<String, OIDCClientConfiguration>) servReq.getServletContext()
                    .getAttribute("openIdConnnectClients");

            if (concurUrlClientMap.containsKey(webconcoleUrl)) {
                HashSet<String> clientIdList = concurUrlClientMap.get(webconcoleUrl);

                Iterator<String> clientIdListItr = clientIdList.iterator();

                while (clientIdListItr.hasNext()) {
                    String clientId = clientIdListItr.next().toString();
                    OIDCClientConfiguration clientInfo = clientNInfoMap.get(clientId);
                    // Copying only the ID and name keeps the cached configuration out of the
                    // response.
                    OIDCClientConfiguration toBeInserted = new OIDCClientConfiguration();
                    toBeInserted.setClientId(clientInfo.getClientId());
                    toBeInserted.setClientName(clientInfo.getClientName());
                    clientList.add(toBeInserted);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Util.writeResponseAsJson("Failed to fetch OpenId Connect clients.");
        }
        Util.writeResponseAsJson(clientList);
    }

    /**
     * Asks the server, through a GET on Commcell/SSO/OpenId/Redirect, which OIDC clients the named
     * user may log in with. It builds an authentication request for the first one and writes its
     * start URL as JSON for the caller to follow. A missing user, a server error or a reply
     * without an error object ends with a failure status; an empty redirect list returns without
     * writing anything here.
     */
    @RequestHandlerMethod(url = "getOidcClientsForuser.do", requestMethod = RequestMethod.GET)
    public void getOidcClientForGiveUser() {

        HttpServletRequest servReq = getRequest();

        try {
            String userName = servReq.getParameter("user");
            // Null and empty user names are both rejected before any server call is made.
            if (userName == null || userName.length() < 1) {
                logger.error("[Error] : Missing OpenId user information. Aborting flow.");
                loginUtils.showFailureStatus("[Error] : Missing OpenId user information. Aborting flow");
                return;
            }
            logger.debug("Fetching Redirect OIDC Clients for User :  " + userName);

            RequestObject reqObject = new RequestObject(
                    Util.getBaseUrl() + "Commcell/SSO/OpenId/Redirect?user="
                            + userName);
            reqObject.setRequestMethod(RequestMethod.GET);
            ClientResp clientResp = new ClientResp();
            // The broker performs the call and maps the reply onto RedirectsForUser.
            RedirectsForUser serverResponse = serverBroker.getResponse(reqObject, RedirectsForUser.class);

            // The server signals success with error code 0 inside the error object. A reply with
            // no error object at all is therefore handled like a failed call in the outer else
            // branch.
            if (serverResponse != null && serverResponse.getError() != null) {
				if (serverResponse.getError().getErrorCode() != 0) {
					logger.error("Error: " + serverResponse.getError().getErrorMessage());
					loginUtils.showFailureStatus(serverResponse.getError().getErrorMessage());
					return;
				} else {
					if (serverResponse.getAvailableRedirects().size() < 1) {
						logger.debug("User [" + userName + "] has no registerd OpenId Connect applications.");
						return;
					} else {
						List<CommcellUrlpair> clientIdList = serverResponse.getAvailableRedirects();

						// Always take first client from list.
						String firstClientId = clientIdList.get(0).getRedirectUrl();

						ConcurrentHashMap<String, OIDCClientConfiguration> clientNInfoMap = new ConcurrentHashMap<String, OIDCClientConfiguration>();
						clientNInfoMap = (ConcurrentHashMap<String, OIDCClientConfiguration>) servReq
								.getServletContext().getAttribute("openIdConnnectClients");
						// The redirectUrl value of the first pair serves as the cache key. A miss
						// rebuilds the map exactly as in the direct redirect flow.
						if (!clientNInfoMap.containsKey(firstClientId)) {
							logger.debug("OpenID Client [" + firstClientId + "] not found in cached info map.");
							logger.debug("Rebuilding OpenID client map.");
							OpenIdConnectUtil
									.initializeOpenIdConnectClients(servReq.getServletContext(),
											this.serverBroker);
							clientNInfoMap = (ConcurrentHashMap<String, OIDCClientConfiguration>) servReq
									.getServletContext().getAttribute("openIdConnnectClients");
						}
						OIDCClientConfiguration clientDetails = clientNInfoMap.get(firstClientId);
						// Update runtime redirect url from the current request
						String redirectURI = servReq.getScheme() + "://" + servReq.getServerName() + ":"
								+ servReq.getServerPort() + servReq.getContextPath();
						// Same callback rule as in the direct flow, again set on the shared cached
						// configuration.
						clientDetails.setRedirectURI(redirectURI + "/openIdConnectCallback.do");

						// Set before createAuthenticationRequest receives the request, so the name
						// is available to it as a request attribute.
						servReq.setAttribute("OIDC_username", userName);

						OidcAuthRequestGenerator reqGenerator = new OidcAuthRequestGenerator(clientDetails);
						String openIdConnectStartUrl = reqGenerator.createAuthenticationRequest(servReq);

						// When retainUrl is non-blank it is saved in the HTTP session through
						// IDPSSOUtils; getSession() creates a session if none exists yet.
						String originalUrl = servReq.getParameter("retainUrl");
						if (StringUtils.isNotBlank(originalUrl)) {
							IDPSSOUtils idpSSOUtils = CVCoreUtil.lookup(IDPSSOUtils.class);
							idpSSOUtils.saveOriginalUrl(servReq.getSession() , originalUrl);
						}
						// The start URL is returned as JSON rather than sent as a redirect, so the
						// caller performs the navigation.
						Util.writeResponseAsJson(openIdConnectStartUrl);
						return;
					}
				}
            } else {
				logger.error("[Error] : Failed to fetch client apps from webserver. Aborting flow.");
				loginUtils.showFailureStatus(
						"[Error] : Failed to fetch client apps from webserver. Aborting flow.");
                return;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
