/*
 * Maps Active Directory and Azure AD web requests to service calls. Each handler is bound to a URL
 * and an HTTP method by its annotation. It takes request parameters or a JSON body converted by
 * the framework and passes them unchanged to ADService, ClientService or EntityService, returning
 * the result. The class holds no state of its own beyond the injected services and the current
 * request; all checking and work happen in the services.
 */
package telnerex.web.activeDirectory;

import telnerex.msgs.web.App.AdminConsoleADClient;
import telnerex.msgs.web.App.AzureADProperties;
import telnerex.msgs.web.App.CloudOperationResp;
import telnerex.msgs.web.App.MemberServer;
import telnerex.msgs.web.App.ServiceAccountCreationResp;
import telnerex.msgs.web.App.SubClientInfo;
import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.PlanEntity;
import telnerex.msgs.web.Ida.AdContentBrowse;
import telnerex.web.commonForAllAgents.ClientService;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.entity.EntityService;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class ADController {	

	@Inject
	private ADService adService;

	@Inject
	private EntityService entityService;

	@Inject
	private ClientService clientService;

	@Inject
	HttpServletRequest httpRequest;

	private static Logger logger = LoggerFactory.getLogger(ADController.class);

	/**
	 * apptypeId falls back to 0 when the request leaves it out.
	 */
	@RequestHandlerMethod(url= "adClients.do", requestMethod= RequestMethod.GET)
	@RespBody
	public List<AdminConsoleADClient> getADClientsList(@ReqParam(required=false, defaultVal="0") int apptypeId)
	{		
		logger.trace("Fetching Active Directory client list");
		List<AdminConsoleADClient> adClients = adService.getADClientsList(apptypeId);
		return adClients;
	}

	/**
	 * Although it is handled as a DELETE, this only releases the client's license through
	 * ClientService, with the fixed arguments null, true, true and 0. It returns no response body.
	 */
	@RequestHandlerMethod(url= "adClient.do", requestMethod= RequestMethod.DELETE)
	public void releaseLicense(@ReqParam Integer clientId)
	{
		logger.debug("Releasing license for Active Directory client");
		clientService.releaseLicense(clientId, null, true, true, 0);
	}

	/**
	 * The credentials arrive as a JSON body and the client id as a parameter; the boolean result
	 * is sent back as plain text.
	 */
	@RequestHandlerMethod(url = "changeCredentials.do", requestMethod = RequestMethod.POST)
	@RespBody (contentType= RespBody.ContentType.PLAIN)
	public boolean changeCredentials(@ReqParamObject(objectType= ReqParamObject.ObjectType.JSON) UserPassword credentials, @ReqParam int clientId )
	{

		return adService.changeCredentials(credentials, clientId);
	}

	/**
	 * The path is handed to the service exactly as received, with no URL decoding at this layer.
	 */
	@RequestHandlerMethod(url= "adContentBrowse.do", requestMethod= RequestMethod.GET)
	@RespBody
	public AdContentBrowse adContentBrowse(@ReqParam Integer clientId, @ReqParam String path)
	{
		AdContentBrowse adContents = adService.doAdContentBrowse(clientId, path);
		return adContents;
	}

	/**
	 * Credentials and plan are updated together in a single service call, keyed by clientId.
	 */
	@RequestHandlerMethod(url = "updateADSettings.do", requestMethod = RequestMethod.POST)
	@RespBody (contentType= RespBody.ContentType.PLAIN)
	public boolean updateADSettings(@ReqParamObject(objectType= ReqParamObject.ObjectType.JSON) UserPassword credentials, @ReqParam int clientId, @ReqParam int planId )
	{

		return adService.updateADSettings(credentials, clientId, planId);
	}

	/**
	 * Returns the plan entity that ADService associates with the given client.
	 */
	@RequestHandlerMethod(url= "getAdClientPlanInfo.do", requestMethod= RequestMethod.GET)
	@RespBody
	public PlanEntity getAdClientPlanInfo( @ReqParam int clientId)
	{
		logger.trace("Fetching Active Directory client list");
		PlanEntity adClientPlanEntity = adService.getAdClientPlanInfo(clientId);
		return adClientPlanEntity;
	}

	/**
	 * Only the properties body, planId, clientName and lookupPlanInfo are required; the other four
	 * fall back to false, 11, 0 and false. The service takes clientName first, so the argument
	 * order differs from the parameter order here. The new client's id is returned as plain text.
	 */
	@RequestHandlerMethod(url = "createAzurePseudoClient.do", requestMethod = RequestMethod.POST)
	@RespBody (contentType = RespBody.ContentType.PLAIN)
	public int createAzurePseudoClient(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = true) AzureADProperties azureADProps,
										@ReqParam(required=true) int planId, 
										@ReqParam(required =true) String clientName,
										@ReqParam(required =true) boolean lookupPlanInfo,
										@ReqParam(required = false, defaultVal="false") boolean useResourcePoolInfo,
										@ReqParam(required = false, defaultVal="11") int resourcePoolAppType, 
										@ReqParam(required = false, defaultVal="0") int environmentType,
										@ReqParam(required = false, defaultVal="false") boolean setKeyForMultiTenantApp){
		
		return adService.createAzurePseudoClient(clientName, planId, azureADProps, lookupPlanInfo, useResourcePoolInfo, resourcePoolAppType, environmentType, setKeyForMultiTenantApp);
	}
	
	/**
	 * planId falls back to 0 when omitted, and the service's string result is returned as plain
	 * text.
	 */
	@RequestHandlerMethod(url = "updateAzurePseudoClient.do", requestMethod = RequestMethod.POST)
	@RespBody (contentType = RespBody.ContentType.PLAIN)
	public String updateAzurePseudoClient(@ReqParam(required=true) int clientId,
										@ReqParam(required = false, defaultVal="0") int planId,
										@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) AzureADProperties azureADProps){
		
		return adService.updateAzurePseudoClient(clientId, planId, azureADProps);
	}

	/**
	 * Takes no parameters; the list comes straight from ADService.
	 */
	@RequestHandlerMethod(url= "getAzureIndexServers.do", requestMethod= RequestMethod.GET)
	@RespBody
	public List<ClientEntity> getAzureIndexServers(){
		
		return adService.getAzureIndexServers();
	}
	
	@RequestHandlerMethod(url = "getAzureMemberServers.do", requestMethod = RequestMethod.GET)
	@RespBody
	public List<MemberServer> getAzureMemberServers(){
	
		return adService.getAzureMemberServers();
	}
	
	/**
	 * Unlike the other handlers, this one calls EntityService directly and passes a fixed third
	 * argument of 30 along with the client and application ids.
	 */
	@RequestHandlerMethod(url = "getAzureADSubclient.do", requestMethod = RequestMethod.GET)
	@RespBody
	public List<SubClientInfo> getSubclients(@ReqParam Integer clientId, @ReqParam Integer applicationId){
		return entityService.getSubclientsForClient(clientId, applicationId, 30);
	}
	
	/**
	 * Changes the plan of an existing client; all three values are forwarded in order, and the
	 * boolean result is returned as plain text.
	 */
	@RequestHandlerMethod(url = "updateADClientPlan.do", requestMethod = RequestMethod.POST)
	@RespBody (contentType = RespBody.ContentType.PLAIN)
	public boolean updateADClientPlan(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) @ReqParam int clientId,
											@ReqParam int planId, @ReqParam boolean isAzureADClient){
		
		return adService.updateADClientPlan(clientId, planId, isAzureADClient);
	}
	
	/**
	 * The node id is required; callers reach this method through the URL, whose name differs from
	 * the Java method name.
	 */
	@RequestHandlerMethod(url = "createAzureADActiveDirectoryIndex.do", requestMethod = RequestMethod.POST)
	@RespBody
	public CloudOperationResp createIndexServerInCloudMode(@ReqParam(required=true) Integer node)
	{		
		return adService.createAzureADActiveDirectoryIndex(node);		
	}	
	
	/**
	 * Both count and the admin credential body are required, and the response object from
	 * ADService is returned as is.
	 */
	@RequestHandlerMethod(url = "createAzureADServiceAccount.do", requestMethod = RequestMethod.POST)
	@RespBody
	public ServiceAccountCreationResp createAzureADServiceAccount(@ReqParam(required = true) Integer count,
			@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = true) UserPassword adminCredential) {
		
		return adService.createAzureADServiceAccount(count, adminCredential);
	}
		
}
