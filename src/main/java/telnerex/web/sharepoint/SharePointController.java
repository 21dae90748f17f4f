/*
 * Serves the SharePoint endpoints for client lookup, client and subclient edits, readiness checks,
 * recovery points and pseudo-client creation. Each handler binds query parameters or JSON bodies
 * through the annotations and passes them unchanged to SharePointService, EntityService or
 * ClientService, returning the result as the response body. Handlers that return String send it as
 * plain text; the others return lists, maps or entities. The three client-group lookups also read
 * the "companyId" header from the injected request; this string is null when the header is absent.
 * No handler keeps state between calls.
 */
package telnerex.web.sharepoint;

import telnerex.msgs.web.App.ClientInfo;
import telnerex.msgs.web.App.CreatePseudoClientRequest;
import telnerex.msgs.web.App.SetClientPropertiesRequest;
import telnerex.msgs.web.App.SharePointProp;
import telnerex.msgs.web.App.SharePointSubclientProp;
import telnerex.msgs.web.App.SharePointVersion;
import telnerex.msgs.web.App.SharepointBackupSetProps;
import telnerex.msgs.web.CvEntities.BackupSetEntity;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.PlanEntity;
import telnerex.msgs.web.CvEntities.SubClientEntity;
import telnerex.msgs.web.databrowse.CVSPCompatibilityItemResult;
import telnerex.msgs.web.databrowse.SPCreateRecoveryPointResponse;
import telnerex.web.commonForAllAgents.ClientService;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.ReqParamObject.ObjectType;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.ann.RespBody.ContentType;
import telnerex.web.entity.EntityService;
import telnerex.web.model.BrowseItem;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class SharePointController
{

   @Inject
   private SharePointService spService;
   
   @Inject
   private EntityService entityService;
   
   @Inject
   private ClientService clientService;
   
   /**
    * Injected request of the current call; within this class it is read only for the "companyId"
    * header in the client-group lookups.
    */
   @Inject HttpServletRequest httpRequest;
   
   /**
    * Used only by the debug line in deleteSPClient.
    */
   private static Logger logger = LoggerFactory.getLogger(SharePointController.class);
   
   public SharePointController() {
   }

   /**
    * Unlike the online and on-premise variants below, this lookup calls the unsorted EntityService
    * method.
    */
   @RequestHandlerMethod(url="spClientsForClientGroup.do", requestMethod=RequestMethod.GET)
   public @RespBody List<ClientInfo> getSharePointClientsForClientGroup(@ReqParam Integer clientGroupId)
   {
      return entityService.getSharePointClientsForClientGroup(clientGroupId, httpRequest.getHeader("companyId"));
   }
   
   
   /**
    * The online and on-premise lookups share getSortedSharePointClientsGroup and differ only in
    * its first argument: true here, false for on-premise.
    */
   @RequestHandlerMethod(url="spClientsForOnlineClientGroup.do", requestMethod=RequestMethod.GET)
   public @RespBody List<ClientInfo> getSharePointClientsForOnlineClientGroup(@ReqParam Integer clientGroupId)
   {
      return entityService.getSortedSharePointClientsGroup(true, clientGroupId, httpRequest.getHeader("companyId"));
   }
   
   @RequestHandlerMethod(url="spClientsForOnPremiseClientGroup.do", requestMethod=RequestMethod.GET)
   public @RespBody List<ClientInfo> getSharePointClientsForOnPremiseClientGroup(@ReqParam Integer clientGroupId)
   {
      return entityService.getSortedSharePointClientsGroup(false, clientGroupId, httpRequest.getHeader("companyId"));
   }
   
   
   /**
    * Deletion is carried out by releasing the client's license through ClientService. The literal
    * arguments after clientId are passed as they stand, and their meaning is defined in
    * ClientService. The handler returns no body.
    */
   @RequestHandlerMethod(url="sharepointClients.do", requestMethod=RequestMethod.DELETE)
   public void deleteSPClient(@ReqParam Integer clientId) {
       logger.debug("Deleting SharePoint client");
       clientService.releaseLicense(clientId, null, true, true, 0);
   }

   /**
    * The mode value is not checked here; it goes straight to the service together with clientId.
    */
   @RequestHandlerMethod(url="spPermissions.do" , requestMethod=RequestMethod.GET)
   public @RespBody List<CVSPCompatibilityItemResult> getPermissionsForCheckReadiness (@ReqParam Integer clientId,
		                                                                               @ReqParam Integer mode) {
	   return spService.getPermissionsForCheckReadiness(clientId, mode);
   }
   
   /**
    * Only the subclient and DBName are required, so farmBackupJobId, toTime and fromTime may be
    * absent. Note the reordering: the handler receives farmBackupJobId before the time bounds, but
    * the service takes toTime, fromTime and then farmBackupJobId. Keep that order when editing
    * either signature.
    */
   @RequestHandlerMethod(url="spRPDetails.do" , requestMethod=RequestMethod.POST)
   public @RespBody SPCreateRecoveryPointResponse getRecoveryPointInfo (@ReqParamObject(required = true, objectType = ObjectType.JSON) SubClientEntity subClientEntity,
		   @ReqParam(required = true) String DBName , 
		   @ReqParam(required = false) String farmBackupJobId , 
		   @ReqParam(required = false) String toTime, 
		   @ReqParam(required = false) String fromTime) {
	   return spService.getRecoveryPointInfo(subClientEntity, DBName, toTime, fromTime, farmBackupJobId);
   }

   /**
    * The subclient body is required, but the SharePoint subclient properties are optional and may
    * reach the service as null. The service's status string is returned as plain text.
    */
   @RequestHandlerMethod(url = "updateSharepointSC.do", requestMethod = RequestMethod.POST)
   public @RespBody(contentType = ContentType.PLAIN) String updateSpSubClientDetails(
		   @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required=true) SubClientEntity subClientEntity,
		   @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) SharePointSubclientProp sharepointsubclientprop){
	   return spService.updateSpSubClientDetails(subClientEntity, sharepointsubclientprop);
   }
   
   /**
    * The new SQL account travels in the SharePointProp body, and clientId selects the client to
    * change.
    */
   @RequestHandlerMethod(url = "changeSPSqlAccount.do", requestMethod = RequestMethod.POST)
   public @RespBody(contentType = ContentType.PLAIN) String changeSPSqlAccount(
		   @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) SharePointProp sharepointProp,
		   @ReqParam int clientId){
	   return spService.changeSPSqlAccount(sharepointProp, clientId);
   }

   /**
    * The version arrives as a raw int rather than a SharePointVersion value; it is handed over
    * unconverted.
    */
   @RequestHandlerMethod(url="updateSharepointVersion.do", requestMethod=RequestMethod.POST)
   public @RespBody(contentType = ContentType.PLAIN) String updateSharepointVersion(@ReqParam int spVersionValue, 
		   												   					 		@ReqParam int clientId) {
	   return spService.updateSharepointVersion(spVersionValue, clientId);
   }
   
   /**
    * Both bodies are required: the subclient, and the browse items whose children the service
    * resolves into source items.
    */
   @RequestHandlerMethod(url = "computeSourceItemsForSpPaths.do", requestMethod = RequestMethod.POST)
   public @RespBody List<BrowseItem> computeSourceItemsForSpPaths(
		   @ReqParamObject(objectType= ReqParamObject.ObjectType.JSON, required=true) SubClientEntity subClientEntity,
		   @ReqParamObject(objectType= ReqParamObject.ObjectType.JSON, required=true) List<BrowseItem> spItemsForChildren){
	   return spService.computeSourceItemsForSpPaths(subClientEntity, spItemsForChildren);
   }
   
   /**
    * All three JSON bodies are required and forwarded together: the backup set, its SharePoint
    * properties and the plan.
    */
   @RequestHandlerMethod(url = "updateOffice365Info.do", requestMethod = RequestMethod.POST)
   public @RespBody(contentType = ContentType.PLAIN) String updateSPOffice365Details(
		   @ReqParamObject(objectType = ObjectType.JSON, required=true) BackupSetEntity backupSetEntity,
		   @ReqParamObject(objectType = ObjectType.JSON, required=true) SharepointBackupSetProps spBackupSetProp,
		   @ReqParamObject (objectType = ObjectType.JSON, required = true) PlanEntity planEntity){
	   return spService.updateOffice365Details(backupSetEntity, spBackupSetProp, planEntity);
   }
   
   /**
    * Takes no parameters; the service's map groups member servers by SharePointVersion and is
    * returned unchanged.
    */
   @RequestHandlerMethod(url = "spMemberServers.do", requestMethod = RequestMethod.GET)
   public @RespBody Map<SharePointVersion, List<GenericEntity>> getSPMemberServers(){
	   Map<SharePointVersion, List<GenericEntity>> memberServers = spService.getSPMemberServers();
	   return memberServers;
   }
   
   /**
    * planId is optional, so the service may receive null. The created client comes back as a
    * GenericEntity.
    */
   @RequestHandlerMethod(url = "createSPPseudoClient.do", requestMethod = RequestMethod.POST)
   public @RespBody GenericEntity createSPPseudoClient(
		   @ReqParamObject (objectType = ObjectType.JSON, required=true) CreatePseudoClientRequest request,
		   @ReqParam(required=false) Integer planId){
	   GenericEntity clientEntity = spService.createSPPseudoClient(request, planId);
	   return clientEntity;
   }
   
   /**
    * Returns the service's status string as plain text.
    */
   @RequestHandlerMethod(url = "editSharePointClient.do", requestMethod = RequestMethod.POST)
   public @RespBody(contentType = ContentType.PLAIN) String editSharePointClient(
		   @ReqParamObject (objectType = ObjectType.JSON, required=true)SetClientPropertiesRequest request){
	   String status = spService.editSharePointClient(request);
	   return status;
   }
   
}
