/*
 * Runs the configuration steps that link a tenant's stored context to an ObjectStore account and
 * to Jive OAuth. A POST either performs login or, with alert=true, associates a named alert. Login
 * proves the ObjectStore credentials by requesting a token, saves them on the context and returns
 * JSON holding a Jive authorize URL. That URL carries the tenant id as state, which Jive's
 * redirect back to the /oauth GET path returns, so doGet can reload the same context and store the
 * exchanged tokens. Both POST paths read the tenant from the tenant_id request attribute that
 * validateRequest sets, and failures come back as a Failed status or message rather than an error
 * code.
 */
package telnerex.web.api.jive.esf.config;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import telnerex.web.api.jive.esf.model.ConfigServletResponse;
import telnerex.web.api.jive.esf.model.JiveContext;
import telnerex.web.api.jive.esf.model.UserContext;
import telnerex.web.api.jive.esf.util.ApiCalls;
import telnerex.web.api.jive.esf.util.StorageHandler;
import telnerex.web.core.CVCoreUtil;

import jakarta.servlet.ServletException;
import jakarta.servlet.annotation.WebServlet;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.ws.rs.core.UriBuilder;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The wildcard mapping lets one servlet serve both the login page and the /oauth callback path.
 */
@WebServlet("/JiveEsf/Config/*")
public class ConfigServlet extends HttpServlet{

	private static final Logger logger = LoggerFactory.getLogger(ConfigServlet.class);

	protected void doGet(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		try {
			// Jive redirects here after the user answers the authorize prompt, passing the code
			// and echoing the tenant id as state.
			if (request.getRequestURI().endsWith("/oauth")) {
		        // The default stays in place when the state is missing or no context exists for
		        // the tenant, and is overwritten only once a later step is reached.
		        request.setAttribute("message", "Bad Request");
				String authCode = request.getParameter("code");
				String tenantId = request.getParameter("state");
				if(!CVCoreUtil.isNullOrEmpty(tenantId)){
	
					// A present state with no code is treated as the user refusing access.
					if (!CVCoreUtil.isNullOrEmpty(authCode)) {
						JiveContext jiveContext = StorageHandler.loadContext(tenantId, request);
						if (jiveContext != null) {
							String responseBody = ApiCalls.getAccessTokenFromJive(authCode, jiveContext);
							if (updateJiveContext(responseBody, jiveContext, request)) {
								 logger.info("Jive Context Updated Successfully");
								 request.setAttribute("message", "Permission Granted For ObjectStore");
							}
							else {
								request.setAttribute("message", "Something went wrong");
							}
						}
						
					} else {
						request.setAttribute("message", "Permission Denied For ObjectStore");
					}
				}
                request.getRequestDispatcher("/JiveEsf/OAuthResult.jsp").forward(request, response);
			} else {
				request.getRequestDispatcher("/JiveEsf/Login.jsp").forward(request, response);
			}
		} catch (Exception e) {
			// Exceptions, including ones raised while forwarding, are only logged, so the client
			// may receive an empty response.
			logger.error("Config Servlet failing due to Exception ", e);
		}
	}

	protected void doPost(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		try {
			// Only the exact value "true" selects the alert path; any other value, or none, falls
			// through to login.
			if (!CVCoreUtil.isNullOrEmpty(request.getParameter("alert"))
					&& request.getParameter("alert").equals("true")) {
				logger.debug("Configuring Alert");
				doAssociateAlert(request, response);
				return;
			} else {
				logger.debug("Performing Login");
				doPerformLogin(request, response);
				return;
			}
		} catch (Exception e) {
			logger.error("Config Servlet failing due to Exception: ", e);
		}
	}

	/**
	 * Every branch that is reached writes a JSON body: either success with the authorize URL or a
	 * Failed status.
	 */
	private void doPerformLogin(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		try {
			String username = request.getParameter("username");
			String password = request.getParameter("password");
			String endpoint = request.getParameter("endpoint");
			String serviceUrl = request.getParameter("serviceUrl");

			// This attribute is set by validateRequest after a successful header check; if nothing
			// set it, the id is null and the context load below is attempted with null.
			String tenantId = (String) request.getAttribute("tenant_id");
			UserContext usercontext = null;
			response.setCharacterEncoding("utf-8");

			if (!CVCoreUtil.isNullOrEmpty(username)
					&& !CVCoreUtil.isNullOrEmpty(password)
					&& !CVCoreUtil.isNullOrEmpty(endpoint)
					&& !CVCoreUtil.isNullOrEmpty(serviceUrl)) {

				usercontext = new UserContext(username, password, endpoint);
				try { 
					// Obtaining a token is the only check that the submitted credentials work.
					String token = ApiCalls.getQsdkToken(usercontext.getUsername(),
							usercontext.getPassword(), usercontext.getEndpoint());
					if (token != null) {
						logger.debug("Loading JiveContext with tenant_id: "
								+ tenantId);
						JiveContext jiveContext = StorageHandler.loadContext(
								tenantId, request);
						if (jiveContext != null) {
							logger.info("JiveContext Successfully Retrieved, Updating Jive Context");
							jiveContext.setUsername(username);
							jiveContext.setPassword(password);
							jiveContext.setEndpoint(endpoint);
							jiveContext.setServiceUrl(serviceUrl);
							// New credentials clear any alert tied to the old account, so the
							// alert must be associated again after each login.
							jiveContext.setIsAlertConfigured(false);
							jiveContext.setAlertId(null);
							logger.trace("Saving Jive Context to Storage");
							Boolean status = StorageHandler.saveContext(jiveContext, request);
							if( status ){
								String successResponse = getSuccessResponse(request, jiveContext);
								response.getWriter().print(successResponse);
								response.getWriter().flush();
								logger.info("JiveContext Successfully Saved");
								// The folder is created only after the success response has been
								// flushed, so its outcome does not change the reply; the name is
								// the folder prefix joined directly to the tenant id, passed with
								// a single backslash.
								logger.debug("Creating Folder: " + Constants.OBJECSTORE_FOLDER_NAME + tenantId
										+ " in ObjectStore");

								ApiCalls.makeFolderInObjectStoreByPath(Constants.OBJECSTORE_FOLDER_NAME
								+ tenantId, "\\", usercontext.getEndpoint(), token);
							} else {
								logger.error("Could not write JiveContext to Storage");
								response.getWriter().print(getFailedResponse());
							}
						} else {
							logger.error("Could not load JiveContext with tenant_id: " + tenantId);
							response.getWriter().print(getFailedResponse());
						}
					} else {
						logger.error("Could not Authenticate to ObjectStore");
						response.getWriter().print(getFailedResponse());
					}
 
				} catch (Exception e) {
					// Catches failures from the token request, storage or folder creation and
					// writes the Failed JSON; if the success body was already written, this
					// follows it in the same response.
					logger.error("Login failed due to exception", e);
					response.getWriter().print(getFailedResponse());
				}
			} else {
				logger.error("Missing required parameters in Login request");
				response.getWriter().print(getFailedResponse());
			}

		} catch (Exception e) {
			logger.error("Failing to perform login due to Exception: ", e);
		}
	}

	/**
	 * Requires a prior login, because it rebuilds the ObjectStore credentials from the stored
	 * context; a missing context makes the next step throw, which is only logged, and nothing is
	 * written.
	 */
	private void doAssociateAlert(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		try {
			String tenantId = (String) request.getAttribute("tenant_id");
			logger.info("Associating Alert for tenantId " + tenantId);

			JiveContext jiveContext = StorageHandler.loadContext(tenantId, request);

			UserContext usercontext = new UserContext(jiveContext.getUsername(),
					jiveContext.getPassword(), jiveContext.getEndpoint());

			String token = ApiCalls.getQsdkToken(
					usercontext.getUsername(),
					usercontext.getPassword(), usercontext.getEndpoint());

			if (!CVCoreUtil.isNullOrEmpty(token)) {
				usercontext.setQsdkToken(token);

				// The alert is looked up by name, so tenant "t1" looks for "Jive Notification t1".
				String alertName = Constants.EDGEDRIVE_ALERT_NAME + " " + tenantId;

				logger.debug("Trying to get Alert Id for: " + alertName);
				String alertId = ApiCalls.getAlertIdWithName(alertName,
						usercontext.getUsername(), usercontext.getEndpoint(),
						usercontext.getQsdkToken());

				if (!CVCoreUtil.isNullOrEmpty(alertId)) {
					logger.info("Received Alert Id as: " + alertId);
					logger.debug("Updating Jive Context");
					jiveContext.setAlertId(alertId);
					jiveContext.setIsAlertConfigured(true);
					if (StorageHandler.saveContext(jiveContext, request)) {
						response.getWriter().print(getSuccessResponseForAlert(request,jiveContext));
						response.getWriter().flush();
						logger.info("Jive Context Updated Successfully");
					} else {
						logger.error("Failed to Update Jive Context");
						response.getWriter().print(getFailedResponse());
					}

				} else {
					logger.error("Failed to get Alert Id");
					response.getWriter().print(getFailedResponse());
				}
			} else {
				logger.error("Failed to get QsdkToken");
				response.getWriter().print(getFailedResponse());
			}

		} catch (Exception e) {
			logger.error("Failed to Associate Alert due to Exception: ", e);
		}
	}

	/**
	 * Serializes a response holding only the Success status; if serialization fails, the plain
	 * text "Success" is returned instead.
	 */
	private String getSuccessResponseForAlert(HttpServletRequest request,
			JiveContext jiveContext) {
		String response = "Success";
		try {
			ConfigServletResponse configServletResponse = new ConfigServletResponse();
			configServletResponse.setStatus(Constants.CONFIG_SERVLET_RESPONSE_SUCCESS);

			ObjectMapper mapper = new ObjectMapper();
			response = mapper.writeValueAsString(configServletResponse);
		} catch (Exception e) {
			logger.error("Failing to get Success Response string due to Exception ", e);
		}
		return response;
	}

	/**
	 * Builds the authorize link the client must open next. For Jive URL J, client id C, service
	 * URL S and tenant T it produces
	 * J/oauth2/authorize?response_type=code&client_id=C&redirect_uri=S/JiveEsf/Config/oauth&scope=read&state=T,
	 * with UriBuilder encoding the values, so the redirect lands in doGet's /oauth branch.
	 */
	private String getSuccessResponse(HttpServletRequest request, JiveContext jiveContext) {
		String response = "Success";

		try {
			ConfigServletResponse configServletResponse = new ConfigServletResponse();
			UriBuilder oAuthUrl = UriBuilder.fromUri(jiveContext.getJiveUrl())
					.path(Constants.JIVE_OAUTH_AUTHORIZE_URL);
			oAuthUrl = oAuthUrl.queryParam("response_type",
					"code")
					.queryParam("client_id",
							jiveContext.getClientId())
					.queryParam("redirect_uri",
							jiveContext.getServiceUrl() + "/JiveEsf/Config/oauth")
					.queryParam(Constants.OAUTH_PARAM_SCOPE, "read")
					.queryParam("state",
							jiveContext.getTenantId());
			configServletResponse.setStatus(Constants.CONFIG_SERVLET_RESPONSE_SUCCESS);
			configServletResponse.setOAuthUrl(oAuthUrl.build().toString());
			configServletResponse.setTenantId(jiveContext.getTenantId());

			ObjectMapper mapper = new ObjectMapper();
			response = mapper.writeValueAsString(configServletResponse);
		} catch (Exception e) {
			logger.error("Failing to get Success Response string due to Exception ", e);
		}
		return response;
	}

	/**
	 * Unlike the success builders, this returns null if serialization fails, and printing a null
	 * String writes the text "null".
	 */
	private String getFailedResponse() {
		String response = null;
		try {
			ConfigServletResponse configServletResponse = new ConfigServletResponse();
			configServletResponse.setStatus(Constants.CONFIG_SERVLET_RESPONSE_FAILED);

			ObjectMapper mapper = new ObjectMapper();
			response = mapper.writeValueAsString(configServletResponse);
		} catch (Exception e) {
			logger.error("Failing to get Success Response string due to Exception ", e);
		}
		return response;
	}

	/**
	 * Expects the token response as a JSON object with access_token, refresh_token, token_type,
	 * expires_in and scope. Empty input, a non-object body or a missing field all yield false
	 * without saving; otherwise it returns the save result.
	 */
	private Boolean updateJiveContext(String oAuthData, JiveContext jiveContext, HttpServletRequest request){
		Boolean jiveContextUpdated = false;
		try {
			if (!CVCoreUtil.isNullOrEmpty(oAuthData)) {
				JsonParser jparser = new JsonParser();
				JsonObject oAuthObj = (JsonObject) jparser.parse(oAuthData);
				
				jiveContext.setAccess_token(oAuthObj.get("access_token")
						.getAsString());
				jiveContext.setRefresh_token(oAuthObj.get("refresh_token")
						.getAsString());
				jiveContext.setToken_type(oAuthObj.get("token_type")
						.getAsString());
				jiveContext.setExpires_in(oAuthObj.get("expires_in")
						.getAsString());
				jiveContext.setScope(oAuthObj.get("scope").getAsString());
				
				jiveContextUpdated = StorageHandler.saveContext(jiveContext, request);
			}
			return jiveContextUpdated;
		} catch (Exception e) {
			logger.error("Failing to Update Jive Context with OAuthData");
			return false;
		}
	}

}
