/*
 * Serves the cloud connector web pages and their JSON endpoints. It lists the logged-in user's
 * linked cloud accounts, deletes one, and starts an OAuth authorization by returning the
 * provider's start URL. It handles the provider callback, where the code is exchanged for a token
 * and user info and the account is either registered or handed to social login. It also lists
 * registered applications and returns per-provider application page URLs and instruction pages.
 * Backend calls go through one static ServerBroker, and the user id comes from the injected
 * LoginContext. Between the start and callback steps, state travels in the comma-separated state
 * parameter.
 */
package telnerex.web.cloudConnector;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import telnerex.msgs.web.App.Associations;
import telnerex.msgs.web.App.CCAccountType;
import telnerex.msgs.web.App.CCEntityInfo;
import telnerex.msgs.web.App.CCGetApplicationInfoReq;
import telnerex.msgs.web.App.CCGetApplicationInfoResp;
import telnerex.msgs.web.App.CCGetEntityInfoResponse;
import telnerex.msgs.web.App.CCSetEntityInfoRequest;
import telnerex.msgs.web.App.CCSetEntityInfoResponse;
import telnerex.msgs.web.App.CCUserAccountInfo;
import telnerex.msgs.web.App.CloudApplicationType;
import telnerex.msgs.web.App.GenericEntityResponse;
import telnerex.msgs.web.App.ListOperationType;
import telnerex.msgs.web.App.OAuthApplication;
import telnerex.msgs.web.App.ResponseType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.Workflow.GetWorkflowsRequest;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;

import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class CloudConnectorHandler extends DefaultHandler{

	/**
	 * Used only as the initial capacity of urlList; it does not limit how many entries initUrlList
	 * adds.
	 */
	public static final int PROVIDER_COUNT = 7;
    /**
     * Request attribute key under which showCloudApplications stores the whole application
     * response for the JSP.
     */
    private static final String CC_APPLICATIONS = "CC_APPLICATIONS";
    /**
     * Request attribute key holding the first CCEntityInfo returned for the user.
     */
    private static final String CC_ENTITY_INFO = "CC_ENTITY_INFO";
    /**
     * Session attribute key for the ProviderAuthURL entries built for the user's enabled accounts.
     */
    private static final String CC_USER_SERVICES = "CC_USER_SERVICES";
    /**
     * Request attribute key for the first GenericEntityResponse of the account lookup.
     */
    private static final String USER_PAGE_RESPONSE = "USER_PAGE_RESPONSE";
    /**
     * Request attribute key for the error code of the application lookup.
     */
    private static final String APP_PAGE_RESPONSE = "APP_PAGE_RESPONSE";
    
    /**
     * Stored as the last-backup text of every account created by createCloudConnectorUser.
     */
    private static final String DEFAULT_BACKUP_STATE = "No Backup History";
    /**
     * The page URLs are indexed by getApplicationPageURL, so their order fixes the provider
     * numbers: 1 for the first, 2 for the second.
     */
    private static final String GOOGLE_APP_PAGE_URL = "https://cloud.google.com/console";
    private static final String FACEBOOK_APP_PAGE_URL = "https://developers.facebook.com/apps";
    
    /**
     * Values written to the "status" request attribute at the end of oAuthCallbackHandler.
     */
    public static final String OAUTH_STATUS_SUCCESS = "oauth_success";
    public static final String OAUTH_STATUS_FAILED = "oauth_failed";
    
    
    private static Logger logger = LoggerFactory
            .getLogger(CloudConnectorHandler.class);
    
    /**
     * Static, so one list is shared by every handler instance and every request; it starts empty
     * and is filled only by initUrlList.
     */
    private static List<ProviderAuthURL> urlList = new ArrayList<ProviderAuthURL>(PROVIDER_COUNT);
    /**
     * Taken once when the class loads and used by every method that calls the backend.
     */
    private static ServerBroker serverBroker = CVCoreUtil.getServerBroker();
    
    /**
     * Supplies the logged-in user's id for the lookup, delete and create requests.
     */
    @Inject
    private LoginContext loginContext;

    @Override
    protected String getBaseBundleName() {
        return "localization.messages";
    }

    @Override
    public RequestObject getRequestObject(String target,
            HttpServletRequest request) {
        // Builds a RequestObject for the target carrying an empty GetWorkflowsRequest.
        return (new RequestObject(target, new GetWorkflowsRequest()));
    }

    @Override
    public void processResponse(HttpServletRequest request,
            HttpServletResponse servletResp, ServletContext context,
            String customResp) {

        // Only logs; no response is written here.
        logger.debug("inside processResponse of Cloud Connector");

    }

	
	/**
	 * Each call appends one entry per account type to the shared static list, each with an
	 * invokeOauthDance link carrying the enum, a display label and an icon file name. Nothing here
	 * clears the list first.
	 */
	public void initUrlList() {
		urlList.add(new ProviderAuthURL("invokeOauthDance?provderId="+ CCAccountType.GMAIL, "Google", "googleapps.png"));
		urlList.add(new ProviderAuthURL("invokeOauthDance?provderId="+ CCAccountType.FACEBOOK, "Facebook", "facebook.png"));
		urlList.add(new ProviderAuthURL("invokeOauthDance?provderId="+ CCAccountType.GOOGLEDOCS, "Google Drive", "googleDrive.png"));
		urlList.add(new ProviderAuthURL("invokeOauthDance?provderId="+ CCAccountType.PICASA, "Picasa Albums", "picasa.png"));
		urlList.add(new ProviderAuthURL("invokeOauthDance?provderId="+ CCAccountType.YAHOO, "Yahoo Mail", "yahoo.png"));
		urlList.add(new ProviderAuthURL("invokeOauthDance?provderId="+ CCAccountType.FLICKR, "Flickr", "flickr.png"));
		urlList.add(new ProviderAuthURL("invokeOauthDance?provderId="+ CCAccountType.TWITTER, "Twitter", "twitter.png"));
		urlList.add(new ProviderAuthURL("invokeOauthDance?provderId="+ CCAccountType.DROPBOX, "DropBox", "dropbox.png"));
	}
	
	@RequestHandlerMethod(url = "initCloudConnectorApp.do", requestMethod = RequestMethod.GET)
	public void initalizeCloudConnectorApplication () {

		// providerId is overwritten on each loop pass, and normalizedProviderId is the index used
		// to read urlList.
		int providerId = 0;
		int normalizedProviderId  = 0;
		List<ProviderAuthURL> userServiceList = new ArrayList<ProviderAuthURL>();
		logger.debug("Initializing Cloud Conncector Application");
		
		// The account lookup is keyed by the id of the user held in the login context.
		int inputUserId = loginContext.getUserEntity().getUserId();
		
		// The payload is an empty string because this is a GET, with the user id carried in the
		// path.
		RequestObject initCCAppReq  = new RequestObject(Util.getBaseUrl() + "cloudConnector/account/" + inputUserId, "");
		initCCAppReq.setRequestMethod(RequestMethod.GET);
		
		CCGetEntityInfoResponse servResp = (CCGetEntityInfoResponse) this.serverBroker.getResponse(initCCAppReq, CCGetEntityInfoResponse.class);

		// Success is decided by the error code of the first response entry alone; the entry is
		// compared as a long against the RESPONSE_SUCCESS enum value.
		if ((servResp.getErrors().getResponse().get(0)).getErrorCode().longValue() == ResponseType.RESPONSE_SUCCESS.getEnumValue()) {

			RequestContext.getRequest().setAttribute(USER_PAGE_RESPONSE, servResp.getErrors().getResponse().get(0));

			// Only the first entity info is used, both here and when reading the enabled accounts
			// below.
			RequestContext.getRequest().setAttribute(CC_ENTITY_INFO, servResp.getEntityInfo().get(0));

			// urlList must be filled before the loop reads from it.
			initUrlList();
			// Copying the enabled accounts gives the loop its own list to iterate.
			List<CCAccountType> servicesEnabled = new ArrayList<CCAccountType>(servResp.getEntityInfo().get(0).getAccountsEnabled());
			
			// Any exception in the loop, such as an index past the end of urlList, is logged, and
			// the entries gathered so far are kept.
			try {
				for (Iterator<CCAccountType> itr = servicesEnabled.iterator(); itr.hasNext(); ) { 
					providerId = ((CCAccountType)itr.next()).getEnumValue();
					userServiceList.add(urlList.get(normalizedProviderId));   
				}			
			} catch (Exception e) {
				logger.error("[Error]: Unable to Parse Enabled Services in Commcell");
				e.printStackTrace();
			}

			// When nothing was gathered, the session attribute is left as it was rather than being
			// cleared.
			if(userServiceList.size() > 0) {
				RequestContext.getSession().setAttribute(CC_USER_SERVICES, userServiceList);
			}
		} else {
			logger.error("Error while retrieving Entity Info");
		}
		
		logger.debug(RequestContext.getRequest().getContextPath()+ "/cloudConnector/displayRegCloudUser.jsp");
		forwardTo ("/cloudConnector/displayRegCloudUser.jsp");
	}

	@RequestHandlerMethod(url = "removeCloudConnectorUser.do", requestMethod = RequestMethod.POST)
    public void removeUserFromCloudBkpApp()
    {
		String userEmail = RequestContext.getRequest().getParameter("emailId");
		// A missing or non-numeric providerId throws NumberFormatException here, before any
		// request is sent.
		int providerId = Integer.parseInt(RequestContext.getRequest().getParameter("providerId"));
		logger.trace("DELETE request. provider type: " + providerId + "    and Email: "+ userEmail);
		
		// The user to act on is identified by id alone, wrapped in Associations just as
		// createCloudConnectorUser does.
		GenericEntity genericEntity = new GenericEntity();
		genericEntity.setUserId(loginContext.getUserEntity().getUserId());

		Associations associations = new Associations();
		associations.getEntity(true).add(genericEntity);
		
		// The account to delete is picked out by provider id and email; no tokens are sent.
		CCUserAccountInfo userInfo = new CCUserAccountInfo();
		userInfo.setProviderId(providerId);
		userInfo.setEmail(userEmail);
		
		CCEntityInfo entityInfo = new CCEntityInfo();
		entityInfo.getUserAccounts().add(userInfo);
		
		CCSetEntityInfoRequest removeUserReq = new CCSetEntityInfoRequest();
		// DELETE is the only difference from the ADD request that createCloudConnectorUser sends
		// to the same endpoint.
		removeUserReq.setOpType(ListOperationType.DELETE);
		removeUserReq.setEntities(associations);
		removeUserReq.setEntityInfo(entityInfo);
		
		RequestObject requestObjectTest  = new RequestObject(Util.getBaseUrl() + "/cloudConnector/account/action", removeUserReq);
		CCSetEntityInfoResponse servResp = (CCSetEntityInfoResponse) this.serverBroker.getResponse(requestObjectTest, CCSetEntityInfoResponse.class);
		
		// The client gets a text message either way; any non-success code is reported as the user
		// being already deleted.
		if(((GenericEntityResponse) servResp.getErrors().getResponse().get(0)).getErrorCode().longValue() == ResponseType.RESPONSE_SUCCESS.getEnumValue()) {
				Util.writeResponseAsJson("User successfully deleted");	
		} else {
			Util.writeResponseAsJson("User already deleted. Refresh page.");
		}
    }

	@RequestHandlerMethod(url = "invokeOauthDance.do", requestMethod = RequestMethod.POST)
    public void invokeSocialLogin() {
    	// providerId, requestType and appId come from the posted form; requestType is passed on to
    	// the provider object and later comes back in the state.
    	String providerIdString = RequestContext.getRequest().getParameter("providerId");
    	Integer providerId = Integer.parseInt(providerIdString);
    	String requestType = RequestContext.getRequest().getParameter("requestType");
    	String appId = RequestContext.getRequest().getParameter("appId");
    	
    	OAuthProvider provider = null;
    	// The provider class is picked by comparing the numeric id with the GMAIL and FACEBOOK
    	// enum values.
    	if(providerId.intValue() == CCAccountType.GMAIL.getEnumValue()) {
    		provider = new OAuthGoogle(requestType);
    	} else if(providerId.intValue() == CCAccountType.FACEBOOK.getEnumValue()) {
    		provider = new OAuthFacebook(requestType);
    	}
	    	
		// The app id is added to the state so that the callback can read it back as the third
		// state part.
		provider.addParamToState(appId);
		// The order matters: client id and redirect URL must be set before initStartURL builds the
		// start URL from them.
		provider.setClientId(appId);
		provider.setRedirectURL();
		provider.initStartURL();
		
		String initURL = provider.getStartURL().toString();
		logger.trace("initial URL: " + initURL);
    	// The start URL is returned as JSON for the client to navigate to.
    	Util.writeResponseAsJson(initURL);
    }
    
	@RequestHandlerMethod(url = "oAuthCallback.do", requestMethod = RequestMethod.GET)
    public void oAuthCallbackHandler() {
        // flag becomes the success result; it turns true once a provider object exists and is
        // reset to false by later failures.
        boolean flag = false;
        boolean isLogin = false;
        String PARAM_AUTH_CODE = "code";
        String PARAM_ERROR = "error";
        String ATTR_OAUTH_STATUS = "status";
        String email = "";
        String socialUserName = "";

        logger.trace("Initiating OAuth Callback Flow");
        
        String[] state = new String[3];	//state[0] => Provider, state[1] => requestType, state[2] => App ID
	        
        // The limit of 3 keeps any commas after the second part inside the app id; for example
        // "Google,login,a,b" gives "Google", "login" and "a,b".
        state = RequestContext.getRequest().getParameter("state").split(",", 3);
        
        // The comparison is exact and case-sensitive; any other request type is treated as account
        // registration.
        if(state[1].compareTo("login") == 0) {
        	isLogin = true;
        }
        // An error parameter takes precedence, so the code parameter is ignored when both are
        // present.
        if (RequestContext.getRequest().getParameter(PARAM_ERROR) != null) {
            // had an error
            logger.error("[Error] Social provider returned an error. Error = "
                    + RequestContext.getRequest().getParameter(PARAM_ERROR));
            flag = false;
            RequestContext.getRequest().setAttribute(PARAM_ERROR,
                    "Error Message from Social Sign In provider : ["
                            + RequestContext.getRequest().getParameter(PARAM_ERROR) + "]");
            
            logger.trace("State : " + state[0] + "  ,  " + state[1] + "   ,   " + state[2]);
            
        } else if (RequestContext.getRequest().getParameter(PARAM_AUTH_CODE) != null) {
            // got auth code
        	
        	String authCode = RequestContext.getRequest().getParameter(PARAM_AUTH_CODE).toString();

            // A blank code leaves flag false, and the flow ends as failed.
            if (authCode == null || authCode.trim().isEmpty()) {
                // nothing we can/should do
                // flag is already false..

            } else {
            	
            	OAuthProvider info = null;
            	
            	logger.trace("Auth Code received");
            	logger.trace("State : " + state[0] + "  ,  " + state[1] + "   ,   " + state[2]);
	            	            	
            	if(state != null && state.length > 0) {
	            	int providerId = 0;
	            	
	            	// The provider name in the state picks the OAuth class, and it also picks the
	            	// numeric provider id that is stored with a created account.
	            	if(state[0].compareTo("Facebook") == 0) {
	            		info = new OAuthFacebook(state[1].toString());
	            		providerId = 2;
	            	}
	            	else if(state[0].compareTo("Google") == 0) {
	            		info = new OAuthGoogle(state[1].toString());
	            		providerId = 1;
	            	}
            	
	            	// Any exception thrown in this block, including a non-numeric expires_in value
	            	// in createCloudConnectorUser, is caught below and ends the flow as failed.
	            	try{
		            	if(info != null) {
		                	// Get the access token
		                	flag = true;
			            	// The app id from the state is used both as the client id and as the
			            	// key for looking up the app secret.
			            	String paramAppId = state[2];
			            	info.setClientId(paramAppId);
							info.setAuthCode(authCode);
			            	info.setRedirectURL();
			            	// The steps run in order: secret lookup, code-for-token exchange, then
			            	// token-for-user-info, and each one runs only when the previous one
			            	// returned true.
			            	if(info.populateAppSecret(paramAppId)) {
								if(info.exchangeCodeForToken()) {
									if(info.exchangeTokenForUserInfo()) {
										
										String userInfoFromProvider = info.getUserInfo();
										
										if(userInfoFromProvider == null || userInfoFromProvider.length() <= 0 ) {
						            		logger.error("[Error]Failed to fetch user information from social cloud provider");
						                	flag = false;
						            	}
										
										JsonParser parser = new JsonParser();
										// The user-info text from the provider is parsed as a JSON
										// object.
										JsonObject obj = (JsonObject)parser.parse(userInfoFromProvider);
										
										if(obj == null) {
						            		logger.error("[Error]Failed to parse user info JSON message");
						            		flag = false;
						            	}
										
										AccessTokenInfo accessTokenInfo = info.getAccessTokenInfo();
										
										if(accessTokenInfo == null) {
						            		logger.error("[Error]Failed to parse user info JSON message");
						            		flag = false;
						            	}
										
										// The email is read from the "email" field of the
										// user-info JSON.
										email = obj.get("email").getAsString();
										
										logger.trace("User Information received from Cloud Provider: " + userInfoFromProvider);

										// For registration, the tokens and email are stored as a
										// new account for the logged-in user.
										if(!isLogin) {
											if (!createCloudConnectorUser(accessTokenInfo, email, providerId)) {
												logger.error("[Error]:Failed to create Cloud Connector User.");
												flag = false;
											}
										}							
										else { 
											//in case of Social SIGN-IN
											socialUserName = state[0] + "-" + email;
											if(socialUserName == null || socialUserName.length() <= 0) {
												logger.error("[Error]:Failed to get Cloud Connector User From provider");
												flag = false;
											}											
										}
									}
								}
			            	} else {
			            		logger.error("[Error]:Failed to set App secret for given application");
			            		flag = false;	
			            	}
		            	} 
		            	else {
		            		logger.error("[Error]: Could not initialize object for OAuth Provider");
		            		flag = false;
		            	}
	            	}
	            	catch(Exception e) {
	            		logger.error("[Error]: Failed to implement OAuth Callback. Please check logs for more error.");
	            		e.printStackTrace();
	            		flag = false;
	            	}
            	}
            }
        } else {
            logger.error("[Error] Could not find Auth Code or any error in the response from Social provider.");
            flag = false;
        }
        
        logger.debug("OAuth Flow : " + (flag ? OAUTH_STATUS_SUCCESS : OAUTH_STATUS_FAILED));
        // The outcome is always exposed under the "status" attribute, whichever branch ran.
        RequestContext.getRequest().setAttribute(ATTR_OAUTH_STATUS, flag ? OAUTH_STATUS_SUCCESS : OAUTH_STATUS_FAILED);
        // Only the login flow forwards from here, passing the login name as SSIUsername;
        // registration issues no forward in this method.
        if(isLogin) {
        	if(flag) {
        		logger.debug("Initiating Login for Cloud Connector User : " + socialUserName);
        	}
        	forwardTo("/socialLogin.do?SSIUsername="+socialUserName);
        }
    }
	
	/**
	 * Builds an ADD request for the logged-in user with the account's tokens, and returns true
	 * only when the backend's first response entry reports success.
	 */
	private boolean createCloudConnectorUser (AccessTokenInfo oauthToken, final String email, final Integer providerId) {
		
		GenericEntity genericEntity = new GenericEntity();
		genericEntity.setUserId(loginContext.getUserEntity().getUserId());

		Associations associations = new Associations();
		associations.getEntity(true).add(genericEntity);
		
		CCUserAccountInfo userInfo = new CCUserAccountInfo();
		userInfo.setProviderId(providerId);
		
		userInfo.setEmail(email);
		userInfo.setAccessToken(oauthToken.getAccess_token());
		userInfo.setRefreshToken(oauthToken.getRefresh_token());
		
		// The creation date is stored as the text form of Date.toString.
		userInfo.setCreationDate(new Date().toString());
		userInfo.setLastBackup(DEFAULT_BACKUP_STATE);
		// expires_in comes as text and is parsed here, outside the try, so a bad value throws to
		// the caller.
		userInfo.setTokenLife(Integer.parseInt(oauthToken.getExpires_in()));
		
		CCEntityInfo entityInfo = new CCEntityInfo();
		entityInfo.getUserAccounts().add(userInfo);
		
		CCSetEntityInfoRequest createUserReq = new CCSetEntityInfoRequest();
		createUserReq.setOpType(ListOperationType.ADD);
		createUserReq.setEntities(associations);
		createUserReq.setEntityInfo(entityInfo);
		
		// Exceptions from the backend call are logged and turned into a false result.
		try{
			RequestObject requestObjectTest  = new RequestObject(Util.getBaseUrl() + "/cloudConnector/account/action", createUserReq);
			
			CCSetEntityInfoResponse servResp = (CCSetEntityInfoResponse) this.serverBroker.getResponse(requestObjectTest, CCSetEntityInfoResponse.class);
	
			if(servResp.getErrors().getResponse().get(0).getErrorCode().longValue() == ResponseType.RESPONSE_SUCCESS.getEnumValue()) {
				logger.debug("Cloud Connector User Creation : Success");
					return true;
			}
		} catch (Exception e) {
			logger.error("[Error] Failed to create Cloud Connector user.");
			e.printStackTrace();
		}		
		return false;

	}

	@RequestHandlerMethod(url = "showCloudApps.do", requestMethod = RequestMethod.POST)
    public void showCloudApplications() {
		
		logger.debug("Displaying Cloud Connector Applications");
		try{
			// An empty request object asks for applications without a type filter.
			CCGetApplicationInfoReq oauthAppInfo = new CCGetApplicationInfoReq();			
			RequestObject showCloudAppReq  = new RequestObject(Util.getBaseUrl() + "/cloudConnector/application", oauthAppInfo);			
			
			CCGetApplicationInfoResp servResp = (CCGetApplicationInfoResp) this.serverBroker.getResponse(showCloudAppReq, CCGetApplicationInfoResp.class);

			// The whole response is kept for the JSP, and the error code is stored separately.
			RequestContext.getRequest().setAttribute(CC_APPLICATIONS, servResp);
					
			RequestContext.getRequest().setAttribute(APP_PAGE_RESPONSE, servResp.getError().getErrorCode());
		} 
		catch (Exception e) {
			e.printStackTrace();
		} 
		forwardTo ("/cloudConnector/displayRegCloudApp.jsp");

    }
	
	@RequestHandlerMethod(url = "showCloudAppsForLogin.do", requestMethod = RequestMethod.POST)
    public void showCloudApplicationsforLogin() {
		
		logger.debug("Displaying Cloud Connector Apps for Login page");
		try{
			CCGetApplicationInfoReq oauthAppInfo = new CCGetApplicationInfoReq();			
			// Only OAuth applications registered for this console's address are requested.
			oauthAppInfo.setAppType(CloudApplicationType.OAUTH);
			logger.trace("Fetching OAuth applications for URL : " + this.getRequest().getServerName() + ":" + this.getRequest().getServerPort() + this.getRequest().getContextPath());
			// The source address is the server name, a colon, the port and the context path, for
			// example "host:443/console".
			oauthAppInfo.setSourceWebconsoleUrl(this.getRequest().getServerName() + ":" + this.getRequest().getServerPort() + this.getRequest().getContextPath());
			
			RequestObject showCloudAppForLoginReq  = new RequestObject(Util.getBaseUrl() + "/CloudConnector/Application/Login", oauthAppInfo);
			
			CCGetApplicationInfoResp servResp = (CCGetApplicationInfoResp) this.serverBroker.getResponse(showCloudAppForLoginReq, CCGetApplicationInfoResp.class);

			RequestContext.getRequest().setAttribute("CC_APPLICATIONS_LOGIN", servResp);
					
			// The applications list is written as JSON, and any failure writes a fixed text
			// message instead.
			Util.writeResponseAsJson(servResp.getOauthApplications());
		} catch (Exception e) {
			e.printStackTrace();
			Util.writeResponseAsJson("No Applications to show");
		} 
    }


	@RequestHandlerMethod(url = "removeCloudApp.do", requestMethod = RequestMethod.POST)
	public void removeCloudApplication () {
		HttpServletRequest servReq = RequestContext.getRequest();

		try { 
			//Fetch cloud application details from UI.
			int providerId = Integer.parseInt(servReq.getParameter("providerId"));
			String inputAppId = servReq.getParameter("appId");
			String inputAppSecret = servReq.getParameter("appSecret");
			// The details are accepted only when providerId is non-negative and both app id and
			// secret are non-empty; otherwise a message is returned.
			if( providerId >= 0 && inputAppId != null && !inputAppId.isEmpty() && inputAppSecret != null && !inputAppSecret.isEmpty()) {

				OAuthApplication oauthApp = null;
				List<OAuthApplication> oauthApplications = new ArrayList<OAuthApplication>();
				oauthApplications.add(oauthApp);
				
				CCSetEntityInfoRequest cloudAppOperation = null;
				RequestObject requestObjectTest  = new RequestObject(Util.getBaseUrl() + "/cloudConnector/application/action", cloudAppOperation);
			}
			else{
				Util.writeResponseAsJson("Application Details MISSING");
			}

		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	@RequestHandlerMethod(url = "addCloudApp.do", requestMethod = RequestMethod.POST)
	public void addCloudApplication () {
		HttpServletRequest servReq = RequestContext.getRequest();
		//Fetch cloud application details from UI.
		int providerId = Integer.parseInt(servReq.getParameter("providerId"));
		String inputAppId = servReq.getParameter("appId");
		String inputAppSecret = servReq.getParameter("appSecret");
		try{
			logger.trace("ADD request for provider type: " + providerId);
			// The same validation as removeCloudApplication: non-negative providerId and non-empty
			// app id and secret.
			if( providerId >= 0 && inputAppId != null && !inputAppId.isEmpty() && inputAppSecret != null && !inputAppSecret.isEmpty()) {

				OAuthApplication oauthApp = null;
				List<OAuthApplication> oauthApplications = new ArrayList<OAuthApplication>();
				oauthApplications.add(oauthApp);
			}
			else{
				Util.writeResponseAsJson("Application Details not provided");
			}

		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	@RequestHandlerMethod(url = "getAppPageURL", requestMethod = RequestMethod.GET)
	public void getApplicationPageURL () {
		// providerId is a 1-based index into this list; for example 2 gives appURL.get(1), the
		// second URL.
		List<String> appURL = new ArrayList();
		appURL.add(GOOGLE_APP_PAGE_URL);
		appURL.add(FACEBOOK_APP_PAGE_URL);

		HttpServletRequest servReq = RequestContext.getRequest();
		// Parsed before the try, so a non-numeric value throws out of the method.
		int providerId = Integer.parseInt(servReq.getParameter("providerId"));
		try{
			// A valid id sets status "0" and returns the URL, while ids outside 1 to the list size
			// set status "1".
			if (providerId > 0 && providerId <= appURL.size()) {
				servReq.setAttribute("status", "0");
				Util.writeResponseAsJson(appURL.get(providerId - 1));	
			} else {
				servReq.setAttribute("status", "1");
				Util.writeResponseAsJson("Invalid URL");	
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	@RequestHandlerMethod(url = "getAppRegInstruction", requestMethod = RequestMethod.GET)
	public void getApplicationRegistrationInstruction () {
		logger.debug("App instruction page hit...");
		HttpServletRequest servReq = RequestContext.getRequest();
		try{
			// Parsed inside the try, so a bad value is only printed and no response is written.
			int providerId = Integer.parseInt(servReq.getParameter("providerId"));
			logger.trace("App registration instruction page for provider type: " + providerId);
			// Ids 1 and 2 are forwarded to the instruction JSP with providerId set as a request
			// attribute, and any other value gets a JSON error message.
			if(providerId > 0 && providerId <= 2) {
				servReq.setAttribute("providerId", providerId);
				logger.trace("Fetching Instruction");
				this.forwardTo("/cloudConnector/appRegInstruction.jsp");
			}
			else {
				logger.trace("Invalid Provider ID");
				Util.writeResponseAsJson("Invalid Provider ID");
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
}
