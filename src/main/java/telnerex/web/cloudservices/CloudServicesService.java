/*
 * Links the local server to a cloud service, unlinks it again, and reports which setups the cloud
 * side has completed. Subscribing first finds the user's routed endpoint and logs in there with
 * the given credentials. It then registers this server's metadata with the cloud and saves the
 * returned details locally; if that save fails, it unsubscribes on the cloud to undo the change.
 * Unlinking runs the other way: the cloud is told first, using the current user's SAML token, and
 * the local record is deleted only when the cloud reports no error. Both paths then evict the
 * session cache entry for registered services, flip the subscriber bit in the server role, and
 * update setup state for the user or for the tenant named by providerId, where -1 means no tenant.
 */
package telnerex.web.cloudServices;

import com.google.gson.Gson;

import telnerex.msgs.web.Api.GenericResp;
import telnerex.msgs.web.Api.GetOrganizationPropertiesResponse;
import telnerex.msgs.web.Api.OrganizationInfo;
import telnerex.msgs.web.App.ClientThirdPartyAppOperation;
import telnerex.msgs.web.App.ClientThirdPartyAppProp;
import telnerex.msgs.web.App.CloudServiceCommcell;
import telnerex.msgs.web.App.CloudServiceDetails;
import telnerex.msgs.web.App.CloudServiceOperationType;
import telnerex.msgs.web.App.CloudServiceRoutingResponse;
import telnerex.msgs.web.App.CloudServiceSubscriptionRequest;
import telnerex.msgs.web.App.CloudServiceSubscriptionResponse;
import telnerex.msgs.web.App.CloudServiceUnsubscriptionReq;
import telnerex.msgs.web.App.CloudServiceUnsubscriptionResponse;
import telnerex.msgs.web.App.CommcellMetadata;
import telnerex.msgs.web.App.CommcellUrlpair;
import telnerex.msgs.web.App.CompletedSetupsDetails;
import telnerex.msgs.web.App.GenericEntityResponse;
import telnerex.msgs.web.App.GetCompletedSetupsResp;
import telnerex.msgs.web.App.NameValueMap;
import telnerex.msgs.web.App.SetCloudServiceDetailsReq;
import telnerex.msgs.web.App.SetCloudServiceDetailsResp;
import telnerex.msgs.web.App.ThirdPartyAppType;
import telnerex.msgs.web.DM2ContentIndexing.AutoLoginType;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialReq;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.msgs.web.DM2ContentIndexing.DM2ClientType;
import telnerex.web.constants.CommcellRoleEnum;
import telnerex.web.config.CVAppContext;
import telnerex.web.config.CVConfig;
import telnerex.web.config.CVSessionContext;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.CacheService;
import telnerex.web.core.LoginContext;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.core.net.ServerResponse;
import telnerex.web.core.net.ServiceCallContext;
import telnerex.web.core.net.XMLDecoder;
import telnerex.web.core.util.NetworkUtil;
import telnerex.web.settings.SettingsService;
import telnerex.web.users.OrganizationService;
import telnerex.web.users.SetupService;
import telnerex.web.util.ClientPropertiesUtil;
import telnerex.web.util.UtilService;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CloudServicesService {

	/**
	 * serverBroker handles calls to the local server; calls to the cloud service instead go
	 * through RequestObject.execute with a ServiceCallContext built for each call.
	 */
	@Inject ServerBroker serverBroker;
	@Inject CVConfig cvConfig;
	@Inject SetupService setupService;
	@Inject SettingsService settingsService;
	@Inject CVSessionContext sessionContext;
	@Inject private HttpServletRequest httpRequest;
	@Inject private UtilService utilService;
	@Inject CVAppContext cvAppContext;
	@Inject LoginContext loginContextImpl;
    @Inject private ClientPropertiesUtil clientPropUtil;
    @Inject OrganizationService orgService;
    
	 private Logger logger = LoggerFactory.getLogger(CloudServicesService.class);

	/**
	 * Asks the local server for a SAML token for the session user, which later authorizes calls to
	 * the cloud service. A non-empty token is returned; otherwise a ServerException is thrown,
	 * carrying the first error's log message when there is one and a null message when there is
	 * not.
	 */
	private String getLoggedInUserSAMLToken()
	{
		RequestObject req = RequestObject.get("/Commcell/SamlToken?featureType=5");
		CheckCredentialResp ccResp = serverBroker.getResponse( req, CheckCredentialResp.class);
		
		if(ccResp != null && ccResp.getToken() != null && !ccResp.getToken().isEmpty())
		{
			return ccResp.getToken();
		}
		else
		{
		      logger.debug("Unable to fetch saml token for current user. ");
		      if(ccResp != null && !ccResp.getErrList().isEmpty() && ccResp.getErrList().get(0).getErrorCode() != null
		      		&& !ccResp.getErrList().get(0).getErrLogMessage().isEmpty())
		      {
		    	  throw new ServerException(ccResp.getErrList().get(0).getErrLogMessage(), true);
		      }
		      else {
		    	  throw new ServerException(null, true);
				}
		}
	}
	
	/**
	 * Uses only the first registered cloud service. It returns an empty CompletedSetupsInfo when
	 * nothing is registered or the cloud reports no setup details, and it throws when the cloud
	 * returns an error.
	 */
	public CompletedSetupsInfo getCompletedSetupsForMetallic() {
		List<CloudServiceDetails> registeredCloudServices = settingsService.getRegisteredCloudServices();
		if(registeredCloudServices.isEmpty())
		{
			return new CompletedSetupsInfo();
		}
		// The stored redirect URL is the cloud's base address; calls go to it with "/api"
		// appended, so a base of E is called at E/api.
		String cloudServiceEndpoint = registeredCloudServices.get(0).getCloudService().getRedirectUrl();
		String userToken = getLoggedInUserSAMLToken();
		ServiceCallContext callContext = new ServiceCallContext( cvConfig, null, cloudServiceEndpoint + "/api", userToken);
		RequestObject req = RequestObject.get("/CloudService/CompletedSetups");
		ServerResponse serverResp = req.execute(String.class, callContext);
		// The reply is decoded from XML into whichever message type it names, so it can be either
		// the expected GetCompletedSetupsResp or a GenericResp that carries an error.
		Object resp = XMLDecoder.decode(serverResp.getStringResponse(), "telnerex.msgs.web.");
		if (resp != null && resp instanceof GetCompletedSetupsResp) 
		{
			if(((GetCompletedSetupsResp) resp).getCompletedSetupsDetails().isEmpty())
			{
				return new CompletedSetupsInfo();
			}
			CompletedSetupsDetails completedSetupsDetails = ((GetCompletedSetupsResp) resp).getCompletedSetupsDetails().get(0);
			// An error counts only when both the code is non-zero and the message is non-empty; a
			// non-zero code with an empty message is treated as success.
			if(completedSetupsDetails.getError().getErrorCode() != 0 && !completedSetupsDetails.getError().getErrorMessage().isEmpty())
			{
			    throw new ServerException(completedSetupsDetails.getError().getErrorMessage());
			}
			CompletedSetupsInfo completedSetupsInfo = new CompletedSetupsInfo();
			// The redirect URL is set on every successful result, even when the completed-setups
			// string is blank and no map is attached.
			completedSetupsInfo.setRedirectUrl(cloudServiceEndpoint);
			String completeSetups = completedSetupsDetails.getCompletedSetups();
			if (StringUtils.isNotBlank(completeSetups)) 
			{
				Gson gson = new Gson();
				@SuppressWarnings("unchecked")
				Map<String, Boolean> completedSetupsForMetallic = gson.fromJson(completeSetups, Map.class);
				completedSetupsInfo.setCompletedSetupsMap(completedSetupsForMetallic);
			}
	        return completedSetupsInfo;
		}
		else  if( resp instanceof GenericResp)
		{
			// A GenericResp in place of the expected type always ends in an exception; its message
			// is used only when the code is positive and the text is non-empty.
			if(((GenericResp) resp).getErrorCode()>0 && !((GenericResp) resp).getErrorMessage().isEmpty())
			{
			    throw new ServerException(((GenericResp) resp).getErrorMessage(),true);
			}
			else
				throw new ServerException(null,true); 
		}
		else
		{
			throw new ServerException(null, true);
		}
	}
	
	/**
	 * Gives the first registered cloud service URL, or throws the localized no-permission error
	 * when none is registered.
	 */
	private String getCloudServiceEndpoint()
	{
	   String cloudServiceEndpoint="";
	   List<CloudServiceDetails> registeredCloudServices = settingsService.getRegisteredCloudServices();
	   if(registeredCloudServices.isEmpty())
		{
	       throw new ServerException(clientPropUtil.localizeWithClientBundle("error.noPermissionsToUnlinkMetallic", "localization.setup", sessionContext.getLocale()));
		}
	   else cloudServiceEndpoint = registeredCloudServices.get(0).getCloudService().getRedirectUrl();
	   return  cloudServiceEndpoint;
	}
	/**
	 * A URL passed by the caller is accepted only if it matches a registered endpoint, either
	 * server-wide or on the tenant given by providerId. With no URL, the first registered endpoint
	 * is used. The cloud unlink runs first, and a non-zero code from it is returned straight away,
	 * so the local record is kept whenever the cloud side was not unlinked.
	 */
	public GenericEntityResponse unsubscribeMetallicService(Integer providerId, String GUID, String providerDomainName, String cloudServiceRedirectUrl)
	{
	    String cloudServiceEndpoint="";
	    if(cloudServiceRedirectUrl!=null && !cloudServiceRedirectUrl.isEmpty())
	    {
	     if(!isRegisteredCloudServiceEndpoint(cloudServiceRedirectUrl, providerId))
	     {
	         throw new ServerException(clientPropUtil.localizeWithClientBundle("error.noPermissionsToUnlinkMetallic", "localization.setup", sessionContext.getLocale()));
	     }
	     cloudServiceEndpoint = cloudServiceRedirectUrl;
	    }
	    else
	    {
		    cloudServiceEndpoint = getCloudServiceEndpoint();
	    }
		String userToken = getLoggedInUserSAMLToken();
		ServiceCallContext callContext = new ServiceCallContext( cvConfig, null, cloudServiceEndpoint + "/api", userToken);
		GenericEntityResponse errorResponse = performUnlinkInCloudService(callContext, cloudServiceEndpoint, providerId, GUID, providerDomainName);
		if(errorResponse.getErrorCode() != 0)
		{
			return errorResponse;
		}
		return performUnlinkInOnPrimCommcell(cloudServiceEndpoint, providerId);
	}
	
	/**
	 * Compares by exact string equality, so a URL that differs only by a trailing slash or letter
	 * case does not match. The tenant's own list is consulted only for a real providerId, meaning
	 * one that is non-null and not -1.
	 */
	private boolean isRegisteredCloudServiceEndpoint(String url, Integer providerId)
	{
		for (CloudServiceDetails details : settingsService.getRegisteredCloudServices()) {
			if (url.equals(details.getCloudService().getRedirectUrl())) {
				return true;
			}
		}
		if (providerId != null && providerId != -1) {
			GetOrganizationPropertiesResponse orgResp = orgService.getOrganization(providerId);
			List<CloudServiceDetails> orgDetails = orgResp.getOrganizationInfo().getOrganizationProperties()
					.getOrganizationCloudServiceDetails();
			if (orgDetails != null) {
				for (CloudServiceDetails details : orgDetails) {
					if (url.equals(details.getCloudService().getRedirectUrl())) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Removes only the local registration and never contacts the cloud. With no URL given, it
	 * takes the first cloud service recorded on the organization, and it returns code 3 when the
	 * organization has none.
	 */
	public GenericEntityResponse forceUnlinkOnPrimCommcell(Integer providerId, String cloudServiceRedirectUrl)
	{
		String cloudServiceEndpoint = "";
		if (cloudServiceRedirectUrl != null && !cloudServiceRedirectUrl.isEmpty()) {
			cloudServiceEndpoint = cloudServiceRedirectUrl;
		} else {
			GetOrganizationPropertiesResponse orgResp = orgService.getOrganization(providerId);
			List<CloudServiceDetails> cloudServiceDetails = orgResp.getOrganizationInfo().getOrganizationProperties()
					.getOrganizationCloudServiceDetails();
			if (cloudServiceDetails == null || cloudServiceDetails.isEmpty()) {
				return getGenericResponseObject(3L, "");
			}
			cloudServiceEndpoint = cloudServiceDetails.get(0).getCloudService().getRedirectUrl();
		}
		return performUnlinkInOnPrimCommcell(cloudServiceEndpoint, providerId);
	}

	/**
	 * Returns a response instead of throwing: code 0 on success, and code 1 with a message when
	 * the cloud reports an error or the call itself fails.
	 */
	private GenericEntityResponse performUnlinkInCloudService( ServiceCallContext callContext, String cloudServiceEndpoint, Integer providerId, String GUID, String providerDomainName)
	{
		
		CommcellMetadata csMetaData = getCommcellMetaData();
		String csGUID = csMetaData.getCommservGuid();
		CloudServiceUnsubscriptionReq req = new CloudServiceUnsubscriptionReq();
		CommcellUrlpair cloudService = req.getCloudServiceDetails().getCloudService();
		cloudService.setRedirectUrl(cloudServiceEndpoint);
		// The server's GUID is uppercased to form the app name that the cloud should remove.
		cloudService.setAppName(csGUID.toUpperCase());
		// A providerId of -1 leaves the subscriber company unset, so the request addresses the
		// server-wide subscription, not a tenant's.
		if(providerId!=-1) req.getSubscriberCompany().setProviderId(providerId);
		if(StringUtils.isNotEmpty(GUID)) req.getSubscriberCompany().setGUID(GUID);
		if(StringUtils.isNotEmpty(providerDomainName)) req.getSubscriberCompany().setProviderDomainName(providerDomainName);
		// This default success response is returned when the decoded reply has no error, or is a
		// GenericResp whose code is not positive or whose message is empty.
		GenericEntityResponse response = getGenericResponseObject(0L, "");
		try {
			RequestObject reqOject = RequestObject.post("/CloudService/Unsubscribe/", req);
			ServerResponse serverResp = reqOject.execute(String.class, callContext);
			Object resp = XMLDecoder.decode(serverResp.getStringResponse(),  "telnerex.msgs.web.");
			if(resp!=null && resp instanceof CloudServiceUnsubscriptionResponse) 
			{
				if(((CloudServiceUnsubscriptionResponse) resp).getError().getErrorCode() != 0 && !((CloudServiceUnsubscriptionResponse) resp).getError().getErrorString().isEmpty())
				{
					String errorMessage = ((CloudServiceUnsubscriptionResponse) resp).getError().getErrorString();
					return getGenericResponseObject(1L, errorMessage);
				}
			}
			else if (resp instanceof GenericResp) 
			{
				if(((GenericResp) resp).getErrorCode()>0 && !((GenericResp) resp).getErrorMessage().isEmpty())
				{
					return getGenericResponseObject(1L, ((GenericResp) resp).getErrorMessage());
				}
			}
			else
				throw new ServerException(null, true);
				
		}
		catch(Exception e)
		{
			// Falls back to the localized message whenever the exception message is null or empty.
			String errorMessage = (e.getMessage() != null && !e.getMessage().isEmpty()) ? e.getMessage(): getMetallicUnlinkFailedMessage() ;
			response = getGenericResponseObject(1L, errorMessage);
			return response;
		}
		return response;
	}
	
	/**
	 * Deletes the local record for the endpoint, then resets the app's setup state. With
	 * providerId -1 it also clears the server's subscriber role bit; otherwise it removes the
	 * app's key from that tenant's completed setups. It returns code 2 if the delete does not
	 * succeed and code 0 when everything completes.
	 */
	private GenericEntityResponse performUnlinkInOnPrimCommcell(String cloudServiceEndpoint, int providerId)
	{
		CloudServiceDetails cloudServiceToBeDeleted = new CloudServiceDetails();
		cloudServiceToBeDeleted.getCloudService().setRedirectUrl(cloudServiceEndpoint);
		Boolean savedInfo = saveRegisteredCloudServiceDetails(cloudServiceToBeDeleted, CloudServiceOperationType.DELETE, providerId);
		
		// set failed response when unable to remove the details on the onprim commcell
		if(!savedInfo)
		{
			return getGenericResponseObject(2L, "");
		}
		
		// The cache entry is evicted only after the delete has succeeded, so a failed delete
		// leaves the cache as it was.
		CacheService cacheService = CVCoreUtil.lookupByName("sessionBasedCache", CacheService.class);
		cacheService.remove("registeredCloudServices");
		
		if(providerId==-1)
		{
			// The setup is marked incomplete, and the session's setup steps are then refreshed
			// from the setup service so the current session sees the change.
			setupService.markSetupAsIncomplete("METALLIC");
			sessionContext.setSetupStepsForApp("METALLIC", setupService.getMetallicStepForCurrentUser());
			int currentCommcellRole = cvAppContext.getCommcellInfo().getCommcellRole();
			// Clears just the subscriber bit and keeps all other role bits. For example, if the
			// bit were 4 and the role 6, the result would be 2.
			cvAppContext.getCommcellInfo().setCommcellRole(currentCommcellRole & ~CommcellRoleEnum.ONPRIM_SUBSCRIBER_OF_CLOUDSERVICE.getEnumValue());
		}
		else
		{
			GetOrganizationPropertiesResponse orgResp = orgService.getOrganization(providerId);
			String tenantSetupsCompleted = orgResp.getOrganizationInfo().getOrganizationProperties().getCompletedSetups();

			Map<String, Boolean> tenantMarkedAsComplete = null;
			// Only a non-empty stored string is parsed; a missing or empty one starts from an
			// empty map.
			if (tenantSetupsCompleted != null && !StringUtils.isEmpty(tenantSetupsCompleted)) {
				Gson tenantgson = new Gson();
				tenantMarkedAsComplete = tenantgson.fromJson(tenantSetupsCompleted, Map.class);
			}
			if (tenantMarkedAsComplete == null) {
				tenantMarkedAsComplete = new HashMap<String, Boolean>();
			}
			// Only the app's entry is removed; other completed setups survive because the whole
			// map is serialized back.
			tenantMarkedAsComplete.remove("METALLIC");
			// The update request carries only the organization reference and the rewritten
			// completed-setups JSON.
			OrganizationInfo orgInfo = new OrganizationInfo();
			orgInfo.setOrganization(orgResp.getOrganizationInfo().getOrganization());
			orgInfo.getOrganizationProperties().setCompletedSetups(new Gson().toJson(tenantMarkedAsComplete));
			orgService.updateOrganization(providerId, orgInfo);
			setupService.markSetupAsIncomplete("METALLIC");
			sessionContext.setSetupStepsForApp("METALLIC", setupService.getMetallicStepForCurrentUser());
		}
		return getGenericResponseObject(0L, "");
	}

	/**
	 * The navigation entry shows only when three things hold: cloud services are enabled in
	 * config, the server role has the subscriber bit set, and at least one cloud service is
	 * registered.
	 */
	public boolean showMetallicNav() {

		return cvConfig.isCloudServicesEnabled()
				&& (cvAppContext.getCommcellInfo().getCommcellRole()
						& CommcellRoleEnum.ONPRIM_SUBSCRIBER_OF_CLOUDSERVICE.getEnumValue()) > 0
				&& !this.settingsService.getRegisteredCloudServices().isEmpty();
	}

	/**
	 * Error codes used in this class: 0 is success, 1 is a cloud-side unlink failure, 2 is a
	 * failed local delete, and 3 means the organization has no cloud service recorded.
	 */
	private GenericEntityResponse getGenericResponseObject(Long errorCode, String errorMessage)
	{
		GenericEntityResponse response = new GenericEntityResponse();
		response.setErrorCode(errorCode);
		response.setErrorString(errorMessage);
		return response;
	}
	
	private String getMetallicUnlinkFailedMessage()
	{
		return clientPropUtil.localizeWithClientBundle("error.metallicUnlinkingFailed", "localization.setup", sessionContext.getLocale());
	}
	
	/**
	 * Asks the configured router, with no token, which cloud server handles this user, and returns
	 * the first URL it lists. When the router lists none, the configured URL itself is returned.
	 * The one exception is when that configured URL is the built-in default, where the localized
	 * no-such-user error is thrown.
	 */
	private String getActualServiceEndpoint( String userName)
	{
		String defaultMetallicCloudServiceUrl = "https://login.cloudservice.example/webconsole";
		String endpointURl = cvConfig.getMetallicCloudServiceUrl();
		ServiceCallContext routerContext = new ServiceCallContext( cvConfig, null, endpointURl + "/api", null);
		// The username is appended to the query string without encoding.
		String api = "/CloudService/Routing?username="+userName;
		RequestObject reqOject = RequestObject.get(api);
		CloudServiceRoutingResponse resp = (CloudServiceRoutingResponse) reqOject.execute(CloudServiceRoutingResponse.class, routerContext).getResponse();
		if ( resp!=null)
        {
			List<CloudServiceCommcell> serviceCommcells = resp. getCloudServiceCommcells();
			if (!serviceCommcells.isEmpty())
			{
                return serviceCommcells.get( 0).getUrl();
		    }
		}
		if(resp!=null && resp.getCloudServiceCommcells().isEmpty() && (endpointURl.equals(defaultMetallicCloudServiceUrl)))
		{
			throw new ServerException(
	                clientPropUtil.localizeWithClientBundle("error.noSuchUserExistOnMetallic", "localization.setup", sessionContext.getLocale()));
	     }
	     return endpointURl;
	}
	/**
	 * Fetches this server's metadata (GUID, name, certificate, redirect URL, id), which the
	 * subscribe and unsubscribe requests use to identify it.
	 */
	private CommcellMetadata getCommcellMetaData()
	{
		RequestObject reqOject = RequestObject.get("/Commcell/MetaData");
		CommcellMetadata resp = serverBroker.getResponse(reqOject, CommcellMetadata.class);
		if(resp != null) {
			return resp;
		}
		throw new ServerException("Error in fetching commcell metadata");
	}
	
	/**
	 * Logs in to the routed cloud server with the user's credentials and returns the session token
	 * that the later subscription call uses.
	 */
	private String authenticateCloudServiceCredentials(String username, String password, ServiceCallContext serviceCommcellCallContext, HttpServletRequest servletReq )

	{
		CheckCredentialReq ccr = new CheckCredentialReq();
		int flag = 0;
		String[] unParts = null;
		if ( username.contains( "\\"))
		{
			unParts = username. split( "\\\\");
			ccr. setDomain( unParts[ 0]);
            username = unParts[ 1];
		}
		else if ( username.contains( "@"))
		{
			 // A name containing "@" is kept whole but sent as a non-local login.
			 ccr.setIsCommCellLogin( false);
		}
		// Any name that was split at a backslash is also sent as a non-local login.
		if ( unParts != null)
		{
			ccr.setIsCommCellLogin(false);
		}
		ccr.setClientType(DM2ClientType. AdminConsole);
		ccr.setUsername( username);
		ccr.setFlags( flag);
		ccr.setTimeout( 30);

		ccr.setPassword(password);
		ccr.getAutoLogin( true).setAutoLoginType( AutoLoginType.NONE);
		// The client's IP address, read from the incoming servlet request, is sent as the login
		// host name.
		ccr.setHostName( NetworkUtil.getClientIpAddr( servletReq));
		RequestObject loginReq = RequestObject.post("/Login", ccr);
		CheckCredentialResp ccResp = (CheckCredentialResp) loginReq.execute (CheckCredentialResp. class, serviceCommcellCallContext).getResponse();
		if ( ccResp!=null && ccResp.getToken()!= null && !ccResp.getToken().isEmpty())
		{
			return ccResp.getToken();
		}
		else
		{
			logger.debug("Login failed while authenticating the cloud service credentials. " );
			// Throws the first error's log message when the code is non-zero and the text is
			// present; any other failure becomes the generic incorrect-credentials error.
			if(ccResp!=null && !ccResp.getErrList().isEmpty() && ccResp.getErrList().get(0).getErrorCode()!=0 && !ccResp.getErrList().get(0).getErrLogMessage().isEmpty())
			{
			    throw new ServerException(ccResp.getErrList().get(0).getErrLogMessage());
			}
			else
			{
			    throw new ServerException("Incorrect username/password");
			}
		}
			
	}

	/**
	 * Describes this server to the cloud as an enabled multi-server third-party app with SSO
	 * redirect turned on. The name/value properties carry the redirect URL, the SP certificate,
	 * and the server id taken from the metadata.
	 */
	private CloudServiceDetails subscribeCloudService(CommcellMetadata csMetaData, ServiceCallContext serviceCommcellCallContext,String GUID,String providerDomainName, int providerId )
	{
		CloudServiceSubscriptionRequest req = new CloudServiceSubscriptionRequest();
		req.getThirdpartyAppReq().setOpType(ClientThirdPartyAppOperation.ADD);
		ClientThirdPartyAppProp clientThirdPartyAppProp = new ClientThirdPartyAppProp();
		clientThirdPartyAppProp.setIsCloudApp(false);
		// Here the GUID is sent exactly as returned by the metadata call, while the unsubscribe
		// request uses its uppercased form.
		clientThirdPartyAppProp.setAppName(csMetaData.getCommservGuid());
		clientThirdPartyAppProp.setAppDisplayName(csMetaData.getCommservName());
		clientThirdPartyAppProp.setFlags(csMetaData.getFlags());
		clientThirdPartyAppProp.setIsCloudServiceSubscription(true);
		clientThirdPartyAppProp.setAppType(ThirdPartyAppType.MULTICOMMCELL);
		clientThirdPartyAppProp.setIsEnabled(true);
		NameValueMap nameValue1 = new NameValueMap();
		nameValue1.setName("RedirectUrl");
		nameValue1.setValue(csMetaData.getRedirectUrl());
		clientThirdPartyAppProp.getProps().getNameValues().add(nameValue1);
		NameValueMap nameValue2 = new NameValueMap();
		nameValue2.setName("SP Certificate Data");
		nameValue2.setValue(csMetaData.getCertificate());
		clientThirdPartyAppProp.getProps().getNameValues().add(nameValue2);
		NameValueMap nameValue3 = new NameValueMap();
		nameValue3.setName("CommcellId");
		nameValue3.setValue(csMetaData.getCommcellid().toString());
		clientThirdPartyAppProp.getProps().getNameValues().add(nameValue3);
		NameValueMap nameValue4 = new NameValueMap();
		nameValue4.setName("Enable Sso Redirect");
		nameValue4.setValue("1");
		clientThirdPartyAppProp.getProps().getNameValues().add(nameValue4);
		req.getThirdpartyAppReq().getClientThirdPartyApps().add( clientThirdPartyAppProp);
		if(StringUtils.isNotEmpty(GUID)) req.getSubscriberCompany().setGUID(GUID);
		if(StringUtils.isNotEmpty(providerDomainName)) req.getSubscriberCompany().setProviderDomainName(providerDomainName);
		RequestObject reqOject = RequestObject.post("/CloudService/Subscription/", req);
		CloudServiceSubscriptionResponse subscriptionResp = (CloudServiceSubscriptionResponse) reqOject.execute(CloudServiceSubscriptionResponse.class,serviceCommcellCallContext).getResponse();
		
		// Error codes 0 and 2 both go on to read the returned details; any other code throws with
		// the server's error string.
		if(subscriptionResp.getError().getErrorCode() == 0 || subscriptionResp.getError().getErrorCode() == 2 )
		{
			// The details are checked first with getCloudServiceDetails(false), so an absent block
			// is detected instead of being used.
			if(subscriptionResp.getCloudServiceDetails(false)==null)
			{
				if(!subscriptionResp.getError().getErrorString().isEmpty())
				{
					throw new ServerException(subscriptionResp.getError().getErrorString());
				}
				else
				{
					logger.debug("Server returned empty cloud service details. ");
					throw new ServerException("Failed to subscribe the service.");	
				}
			}
			else
			{
				
				return subscriptionResp.getCloudServiceDetails();
			}
		}
		else
			throw new ServerException(subscriptionResp.getError().getErrorString());
	}
	
	/**
	 * Sends an ADD or DELETE of the cloud service details to the local server. When providerId is
	 * not -1 the request is scoped to that tenant. It returns true on code 0 and throws with the
	 * server's error string otherwise.
	 */
	private Boolean saveRegisteredCloudServiceDetails(CloudServiceDetails cloudServiceDetails, CloudServiceOperationType opType, Integer providerId )
	{
		SetCloudServiceDetailsReq req = new SetCloudServiceDetailsReq();
		req.setOpType(opType);
		req.setCloudServiceDetails(cloudServiceDetails);
		if(providerId!=-1) req.getSubscriberCompany().setProviderId(providerId);
		RequestObject reqOject = RequestObject.post("/CloudService/Subscription/Details", req);
		SetCloudServiceDetailsResp resp  = serverBroker.getResponse(reqOject, SetCloudServiceDetailsResp.class);
        if(resp.getError().getErrorCode()==0)
        {
            return true;
        }
        else throw new ServerException(resp.getError().getErrorString());
	}
	
	/**
	 * The steps run in this order: find the endpoint, log in, register on the cloud, then save
	 * locally. If the local save fails or throws, the cloud registration is undone by an unlink
	 * before failing. Only after a successful save does it update tenant setups, evict the cache,
	 * and set the subscriber role bit.
	 */
	public Boolean subscribeMetallicService(String username, String password, HttpServletRequest servletReq, Integer providerId, String GUID,String providerDomainName) {
		String actualServiceCommcellEndpoint = getActualServiceEndpoint(username);
		// The first context has no token because it is used only for the login; it is rebuilt
		// below with the returned token for the subscription call.
		ServiceCallContext serviceCommcellCallContext = new ServiceCallContext(cvConfig, null,actualServiceCommcellEndpoint + "/api", null);
		String userToken = authenticateCloudServiceCredentials(username, password, serviceCommcellCallContext, servletReq);
		serviceCommcellCallContext = new ServiceCallContext(cvConfig, null, actualServiceCommcellEndpoint + "/api",userToken);
		CommcellMetadata csMetaData = getCommcellMetaData();
		CloudServiceDetails registeredCloudServiceDetails = subscribeCloudService(csMetaData, serviceCommcellCallContext,GUID,providerDomainName ,providerId);
		Boolean savedInfo = false;
		// The server name is used only in log and error text, and falls back to an empty string
		// when no server info is available.
		String csName = loginContextImpl.getCsInfo() != null ? loginContextImpl.getCsInfo().getCcName() :"";
		try
		{
			savedInfo = saveRegisteredCloudServiceDetails(registeredCloudServiceDetails, CloudServiceOperationType.ADD, providerId);
			if(!savedInfo)
			{
				logger.debug("Metallic registraion failed on "+ csName +", rolling back changes on cloud by performing unlink");
				// The rollback's result is ignored, so the method reports failure whether or not
				// the cloud unlink worked.
				performUnlinkInCloudService(serviceCommcellCallContext, actualServiceCommcellEndpoint, providerId, GUID, providerDomainName);
				return false;
			}
		}
		catch(Exception e)
		{
			logger.debug("Metallic registraion failed on "+ csName+", rolling back changes on cloud by performing unlink");
			performUnlinkInCloudService(serviceCommcellCallContext, actualServiceCommcellEndpoint, providerId, GUID, providerDomainName);
			String metallicMSPMessage = clientPropUtil.localizeWithClientBundle("error.metallicRegistrationFailedMSP", "localization.setup", sessionContext.getLocale() , csName);
			// Joins the localized text and the cause, giving "<localized text>: <exception
			// message>", or only the localized text when the cause has no message.
			String errorMessage = (e.getMessage() != null && !e.getMessage().isEmpty()) ? metallicMSPMessage.concat(": ") .concat(e.getMessage()) : metallicMSPMessage ;
			throw new ServerException(errorMessage) ;
		}
		
		// The tenant's completed setups are updated only when the caller is an MSP admin and
		// providerId is positive; -1 and 0 skip this step.
		if(loginContextImpl.isMspAdmin() && providerId > 0) {
	    	GetOrganizationPropertiesResponse orgResp = orgService.getOrganization(providerId);
            String tenantSetupsCompleted= orgResp.getOrganizationInfo().getOrganizationProperties().getCompletedSetups();
            
            Map<String, Boolean> tenantMarkedAsComplete = null; 
            if(tenantSetupsCompleted !=null && !StringUtils.isEmpty(tenantSetupsCompleted))
            {
            	Gson tenantgson = new Gson();
                tenantMarkedAsComplete = tenantgson.fromJson(tenantSetupsCompleted, Map.class);
            }
            if(tenantMarkedAsComplete == null) {
            	tenantMarkedAsComplete = new HashMap<String, Boolean>();
            }
            // Adds or overwrites the app's flag as true, keeping the tenant's other completed
            // setups.
            tenantMarkedAsComplete.put("METALLIC", true);
            OrganizationInfo orgInfo = new OrganizationInfo();
            orgInfo.setOrganization(orgResp.getOrganizationInfo().getOrganization());
            orgInfo.getOrganizationProperties().setCompletedSetups(new Gson().toJson(tenantMarkedAsComplete));
            orgService.updateOrganization(providerId, orgInfo);
    	}
		CacheService cacheService = CVCoreUtil. lookupByName( "sessionBasedCache", CacheService.class);
		cacheService.remove("registeredCloudServices");
		int currentCommcellRole = cvAppContext.getCommcellInfo().getCommcellRole();
		// Sets the subscriber bit and keeps all other role bits; this is the reverse of the mask
		// applied when unlinking.
		cvAppContext.getCommcellInfo().setCommcellRole(currentCommcellRole | CommcellRoleEnum.ONPRIM_SUBSCRIBER_OF_CLOUDSERVICE.getEnumValue());
		return savedInfo;
	}
}
