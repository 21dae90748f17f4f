/*
 * Serves SharePoint client administration by building requests for the server broker and reading
 * back the responses. Client discovery scans the clients of client group 0 for a SharePoint agent
 * and leaves out deleted clients; the online check also fetches each agent's backupsets.
 * Browse-based calls post DoBrowse application-mining requests for recovery points and
 * permissions. Restore selection is computed with getParentItem, getChildItems and
 * parentItemRestoreNeeded, which all call the SharePoint browse service, and
 * computeSourceItemsForSpPaths combines them. No mutable state is shared between calls: each
 * method builds its own request from the injected services.
 */
package telnerex.web.sharepoint;

import telnerex.msgs.web.Api.AssociateClientToPlanReq;
import telnerex.msgs.web.Api.AssociateEntityToPlanResp;
import telnerex.msgs.web.Api.OperationTask;
import telnerex.msgs.web.App.BackupSetInfo;
import telnerex.msgs.web.App.ClientInfo;
import telnerex.msgs.web.App.CreatePseudoClientRequest;
import telnerex.msgs.web.App.CreatePseudoClientResponse;
import telnerex.msgs.web.App.GenericEntityResponse;
import telnerex.msgs.web.App.GetBackupsetPropertiesResponse;
import telnerex.msgs.web.App.GetSPMemberServersResponse;
import telnerex.msgs.web.App.IDAInfo;
import telnerex.msgs.web.App.InstanceInformation;
import telnerex.msgs.web.App.ListOperationType;
import telnerex.msgs.web.App.MemberServer;
import telnerex.msgs.web.App.MemberServers;
import telnerex.msgs.web.App.SetAgentPropertiesRequest;
import telnerex.msgs.web.App.SetAgentPropertiesResponse;
import telnerex.msgs.web.App.SetClientPropertiesRequest;
import telnerex.msgs.web.App.SetClientPropertiesResponse;
import telnerex.msgs.web.App.SharePointProp;
import telnerex.msgs.web.App.SharePointSubclientProp;
import telnerex.msgs.web.App.SharePointVersion;
import telnerex.msgs.web.App.SharepointBackupSetProps;
import telnerex.msgs.web.App.SharepointBackupSetType;
import telnerex.msgs.web.App.SubClientInfo;
import telnerex.msgs.web.App.UpdateSubClientPropertiesRequest;
import telnerex.msgs.web.CvEntities.BackupSetEntity;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.PlanEntity;
import telnerex.msgs.web.CvEntities.SubClientEntity;
import telnerex.msgs.web.databrowse.BrowseOperation;
import telnerex.msgs.web.databrowse.BrowseRequest;
import telnerex.msgs.web.databrowse.BrowseResponse;
import telnerex.msgs.web.databrowse.BrowseResponseList;
import telnerex.msgs.web.databrowse.CVSPCompatibilityItemResult;
import telnerex.msgs.web.databrowse.CVSPCompatibilityResults;
import telnerex.msgs.web.databrowse.PermissionsType;
import telnerex.msgs.web.databrowse.SPCreateRecoveryPointResponse;
import telnerex.web.commonForAllAgents.BackupSetService;
import telnerex.web.commonForAllAgents.ClientService;
import telnerex.web.commonForAllAgents.SubclientService;
import telnerex.web.commonForAllAgents.utils.AppTypesUtil;
import telnerex.web.config.CVSessionContext;
import telnerex.web.core.CVUtil;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.entity.EntityService;
import telnerex.web.model.BrowseItem;
import telnerex.web.sharepoint.model.SharePointClient;
import telnerex.web.util.ClientPropertiesUtil;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SharePointService {
private static Logger logger = LoggerFactory.getLogger(SharePointService.class);

/**
 * Every REST call in this class goes through this broker, which returns a typed response object
 * for the given RequestObject.
 */
@Inject
ServerBroker serverBroker;

@Inject
ClientService clientService;

@Inject
EntityService entityService;

@Inject
ClientPropertiesUtil clientPropUtil;

@Inject
CVSessionContext sessionContext;

@Inject
private SubclientService subclientService;

@Inject
private SharePointBrowseService sharePointBrowseService;

@Inject
private BackupSetService backupsetService;

@Inject
protected CVUtil cvUtil;

	/**
	 * Gets all clients of group 0 for the company and keeps those where at least one agent passes
	 * AppTypesUtil.isSharePointApp and the client is not flagged deleted. Results keep the
	 * server's order, and the list is empty when nothing matches.
	 */
	public List<SharePointClient> getSharePointClients(String companyId, final Locale locale) {
	
	// A null or empty companyId becomes "", so the entity service never receives null.
	String id = StringUtils.isNotEmpty(companyId) ?  companyId : "";
	List<SharePointClient> sharepointClients = new ArrayList<>();
	List<ClientInfo> clients = entityService.getClientsForClientGroup(0,id,null);
	for(ClientInfo client : clients){
		boolean isSharePoint = false;
		List<IDAInfo> items = client.getClient().getIdaList();
		for(IDAInfo item : items ){
			// One SharePoint agent is enough to qualify the client, so the scan over its agents
			// stops at the first match.
			if(AppTypesUtil.isSharePointApp(item.getIdaEntity().getApplicationId())){
				isSharePoint = true;
				break;
			}
		}
		if(isSharePoint && !client.getClientProps().getIsDeletedClient() ){
			ClientEntity clientEntity = client.getClient().getClientEntity();
			// The constructor takes name, display name, id and host name, in that order.
			SharePointClient exchClient = new SharePointClient(clientEntity.getClientName(), clientEntity.getDisplayName(), clientEntity.getClientId(), clientEntity.getHostName());
			sharepointClients.add(exchClient);
		}
	}
	return sharepointClients;
	}

	/**
	 * Runs the same scan as getSharePointClients but with no company filter, and returns true at
	 * the first non-deleted match without looking at the remaining clients.
	 */
	public boolean isSharePointClientConfigured() {
	
		List<SharePointClient> sharepointClients = new ArrayList<>();
		List<ClientInfo> clients = entityService.getClientsForClientGroup(0,"",null);
		for(ClientInfo client : clients){
			boolean isSharePoint = false;
			List<IDAInfo> items = client.getClient().getIdaList();
			for(IDAInfo item : items ){
				if(AppTypesUtil.isSharePointApp(item.getIdaEntity().getApplicationId())){
					isSharePoint = true;
					break;
				}
			}
			if(isSharePoint && !client.getClientProps().getIsDeletedClient() ){
				return true;
			}
		}
		return false;
	}

        /**
         * A client counts as online when one of its SharePoint agents has a backupset of type
         * OFFICE365. This costs one GET /Backupset request per SharePoint agent examined, and
         * scanning stops at the first hit. The deleted-client flag is checked only after the
         * lookups, so deleted clients still generate requests.
         */
        public boolean isSharePointOnlineClientConfigured() {
	
		List<SharePointClient> sharepointClients = new ArrayList<>();
		List<ClientInfo> clients = entityService.getClientsForClientGroup(0,"",null);
		for(ClientInfo client : clients){
			boolean isOnlineSharePoint = false;
			List<IDAInfo> items = client.getClient().getIdaList();
			for(IDAInfo item : items ){
				// The flag is reset for each agent, so a true value always comes from the agent
				// that just matched.
				isOnlineSharePoint =  false;
				if(!AppTypesUtil.isSharePointApp(item.getIdaEntity().getApplicationId())){
                                    continue;
                                }
                                
                                int applicationId = item.getIdaEntity().getApplicationId();
		               ClientEntity clientEntity = client.getClient().getClientEntity();
		               int clientId = clientEntity.getClientId();
                                /* check for sharepoint-online client */
                               
                               GetBackupsetPropertiesResponse backupSetPropsResp = serverBroker.getResponse(RequestObject.get("/Backupset?clientId=" 
                                                                             + clientId + "&applicationId=" + applicationId), GetBackupsetPropertiesResponse.class);
		               logger.debug("Response received for backupsets list");
		
                               // A null response or any reported error is treated as no online
                               // backupset for this agent, and the scan moves on to the next
                               // agent.
                               if(backupSetPropsResp != null && backupSetPropsResp.getErrors().isEmpty()){
				      List<BackupSetInfo> backupSetProps = backupSetPropsResp.getBackupsetProperties();
				      if( backupSetProps.size() > 0) {
						List<BackupSetInfo> listOfBackupSets = new ArrayList<>(backupSetPropsResp.getBackupsetProperties().size());
						for(final BackupSetInfo backupSetInformation : backupSetProps) {
						    if(backupSetInformation.getSharepointBackupSet().getSharepointBackupSetType() == SharepointBackupSetType.OFFICE365) {
							isOnlineSharePoint =  true;
                                                        break;
						    }
					     }
				      }
				}
                                
                                // Leaves the agent loop as soon as a match is found, so the true
                                // flag survives to the deleted-client check below.
                                if(isOnlineSharePoint) {
                                       break;
                                }
			}

			if(isOnlineSharePoint && !client.getClientProps().getIsDeletedClient()) {
                            return true;
                        }
		}
                
		return false;
	}
        
	/**
	 * Posts a DoBrowse request against the subclient's node entity with application mining
	 * enabled. It asks for a recovery point for the named database over the given time window and
	 * farm backup job. The recovery-point result is read from the first browse response only. When
	 * there are no responses, the freshly constructed empty response is returned.
	 */
	public SPCreateRecoveryPointResponse getRecoveryPointInfo(final SubClientEntity subClientEntity, final String DBName, String toTime, String fromTime, String jobId) {
		
		SPCreateRecoveryPointResponse rpResponse = new SPCreateRecoveryPointResponse();
		logger.debug("Request to get SQLInfo for DB:{}", DBName);
		GenericEntity entity = entityService.getNodeEntity("SUBCLIENT_ENTITY",
				subClientEntity.getSubclientId());
		BrowseRequest browseReq = new BrowseRequest();
		browseReq.setOpType(BrowseOperation.Browse);
		browseReq.setEntity(entity);
		// App type 78 and permission type Check are the same values that
		// getPermissionsForCheckReadiness sends in mode 0.
		browseReq.getAdvOptions().getAdvConfig().getApplicationMining().setAppType(78);
		browseReq.getAdvOptions().getAdvConfig().getApplicationMining().setIsApplicationMiningReq(true);
		browseReq.getAdvOptions().getAdvConfig().getApplicationMining().getBrowseReq().getSpBrowseReq().setSpPermissionType(PermissionsType.Check);
		
		//set RP request params
		browseReq.getAdvOptions().getAdvConfig().getApplicationMining().getBrowseReq().getSpBrowseReq().getSpCreateRecoveryPointRequest().setDatabaseName(DBName);
		
		// A null time becomes 0. Otherwise the parameter is parsed by cvUtil and narrowed with
		// intValue, because the request fields take int.
		int fromTimeInt = (fromTime != null) ? cvUtil.parseDateTimeParam(fromTime).intValue() : 0;
		int toTimeInt = (toTime != null) ? cvUtil.parseDateTimeParam(toTime).intValue() : 0;
	
		browseReq.getAdvOptions().getAdvConfig().getApplicationMining().getBrowseReq().getSpBrowseReq().getSpCreateRecoveryPointRequest().setToTime(toTimeInt);
		browseReq.getAdvOptions().getAdvConfig().getApplicationMining().getBrowseReq().getSpBrowseReq().getSpCreateRecoveryPointRequest().setFromTime(fromTimeInt);
		// Long.parseLong throws NumberFormatException for a null or non-numeric jobId, before any
		// request is sent.
		long bkpJobId = Long.parseLong(jobId);
		browseReq.getAdvOptions().getAdvConfig().getApplicationMining().getBrowseReq().getSpBrowseReq().getSpCreateRecoveryPointRequest().setFarmBackupJobId(bkpJobId);
		
		BrowseResponseList resp = serverBroker.getResponse(RequestObject.post("/DoBrowse", browseReq), BrowseResponseList.class);

		// Only the first browse response is used; any further responses are ignored.
		if(resp.getBrowseResponses().size() > 0){
			SPCreateRecoveryPointResponse result = resp.getBrowseResponses().get(0).getBrowseResult().
					getAdvConfig().getApplicationMining().getBrowseResp().getSpBrowseResp().getSpCreateRecoveryPointResponse();
			rpResponse = result;
		}
		
		return rpResponse;
	}
	
	/**
	 * Browses the client's agent with application id 78. Mode 0 requests permission type Check and
	 * mode 1 requests Assign. Any other mode leaves the type at its request default. The method
	 * returns the compatibility items of the first browse response, or an empty list when there is
	 * none.
	 */
	public List<CVSPCompatibilityItemResult> getPermissionsForCheckReadiness(final Integer clientId,final Integer mode) {
		List<CVSPCompatibilityItemResult> permissionList =  new ArrayList<CVSPCompatibilityItemResult>();
		logger.debug("Request to view permissions for clientId:{}",clientId);
		
		BrowseRequest browseReq = new BrowseRequest();
		browseReq.setOpType(BrowseOperation.Browse);
		browseReq.getEntity().set_type_(EntityType.APPTYPE_ENTITY);
		browseReq.getEntity().setClientId(clientId);
		browseReq.getEntity().setApplicationId(78);		
		// When the client has several instances, the first one returned is used. With no
		// instances, the instance id keeps its request default.
		List<InstanceInformation> instances = entityService.getInstancesForClient(clientId,78);
    	if(instances.size()>0){
    		InstanceInformation instance = instances.get(0);
    		browseReq.getEntity().setInstanceId(instance.getInstance().getInstanceId());
    	}
    	browseReq.getAdvOptions().getAdvConfig().getApplicationMining().setAppType(78);
		browseReq.getAdvOptions().getAdvConfig().getApplicationMining().setIsApplicationMiningReq(true);
		// mode is an Integer, so comparing it to 0 unboxes it, and a null mode throws
		// NullPointerException.
		if (mode == 0){
		browseReq.getAdvOptions().getAdvConfig().getApplicationMining().getBrowseReq().getSpBrowseReq().setSpPermissionType(PermissionsType.Check); // For Checkreadiness
		} else if (mode == 1){
			browseReq.getAdvOptions().getAdvConfig().getApplicationMining().getBrowseReq().getSpBrowseReq().setSpPermissionType(PermissionsType.Assign);  // For Assign permissions
		}
		BrowseResponseList resp = serverBroker.getResponse(RequestObject.post("/DoBrowse", browseReq), BrowseResponseList.class);

		if(resp.getBrowseResponses().size() > 0){
			CVSPCompatibilityResults permissions = resp.getBrowseResponses().get(0).getBrowseResult().
					getAdvConfig().getApplicationMining().getBrowseResp().getSpBrowseResp().getPermissionsResults();
			permissionList = permissions.getCompatibilityItemResults();
		}
		
		return permissionList;
	}

	/**
	 * Packs the subclient entity and SharePoint properties into a SubClientInfo and passes them to
	 * subclientService.updateSubclient, with a GenericEntity that carries only the subclient id.
	 * An error code of 0 maps to "Success". Any other code, or any exception, maps to "Failed".
	 * Exceptions are logged and never rethrown.
	 */
	public String updateSpSubClientDetails(SubClientEntity scEntity,
			SharePointSubclientProp sharepointsubclientprop) {
		logger.debug("Request to update sharepoint subclient id :{} for client id: {}",
				scEntity.getSubclientId(), scEntity.getClientId());
		String retStatus = "Failed";
		try {
			logger.info(
					"Request to update the SC details for subclientId: {}, clientId:{}",
					scEntity.getSubclientId(), scEntity.getClientId());
			GenericEntity genEntity = new GenericEntity();
			genEntity.setSubclientId(scEntity.getSubclientId());
			SubClientInfo scInfo = new SubClientInfo();
			scInfo.setSubClientEntity(scEntity);
			scInfo.setSharepointsubclientprop(sharepointsubclientprop);

			// errorCode is a Long that is unboxed for the comparison below. A null return throws
			// inside the try and so also ends as "Failed".
			Long errorCode = subclientService.updateSubclient(genEntity,
					scInfo);
			UpdateSubClientPropertiesRequest updateReq = new UpdateSubClientPropertiesRequest();
			// pack SC properties
			updateReq.setSubClientProperties(scInfo);

			if (errorCode != 0) {
				retStatus = "Failed";
			} else
				retStatus = "Success";

		} catch (Exception e) {
			logger.error(
					"Failed to update the Subclient details for subclientId: {}, clientId:{} with error :{}",
					scEntity.getSubclientId(), scEntity.getClientId(),
					e.getMessage());
		}
		return retStatus;

	}
	
	/**
	 * Pairs a new BackupSetEntity built from the caller's entity with the SharePoint backupset
	 * properties and calls backupsetService.updateBackupsetDetails with false as its second
	 * argument. A true result maps to "Success". A false result, or any exception (which is
	 * logged), maps to "Failed".
	 */
	public String updateOffice365Details(BackupSetEntity backupSetEntity,SharepointBackupSetProps spBackupSetProp,PlanEntity planEntity) {
	    logger.debug("Request to update sharepoint backupset id :{} for client id: {}", backupSetEntity.getBackupsetId(), backupSetEntity.getClientId());
	    String retStatus = "Failed";

	    try {
		logger.info("Request to update the backupset details for backupset: {}, clientId:{}", backupSetEntity.getBackupsetId(), backupSetEntity.getClientId());

		BackupSetEntity entity = new BackupSetEntity(backupSetEntity);
		BackupSetInfo backupsetInfo = new BackupSetInfo();
            
	       // pack the backupset details
	       backupsetInfo.setBackupSetEntity(entity);
	       backupsetInfo.setSharepointBackupSet(spBackupSetProp);

	       boolean errorCode = backupsetService.updateBackupsetDetails(entity, false, backupsetInfo);

		if (!errorCode) {
			retStatus = "Failed";
		} else
			retStatus = "Success";

	    } catch (Exception e) {
		logger.error("Failed to update the backupset details for backupsetId: {}, clientId:{} with error :{}", backupSetEntity.getBackupsetId(), backupSetEntity.getClientId(), e.getMessage());
	    }
	    return retStatus;
	}

	/**
	 * Posts to /Agent an agent entity for the client with application id 78, carrying only the
	 * user name and password from spProp. The method returns "Failure", not "Failed" as the update
	 * methods do, and only when the first response entry has a positive error code. An empty
	 * response list or a code of zero or below gives "Success".
	 */
	public String changeSPSqlAccount(SharePointProp spProp, int clientId) {
		logger.debug("Request to change sql/timer account info for clientId:{}",clientId);
		
		SetAgentPropertiesRequest req = new SetAgentPropertiesRequest();
		req.getAgentProperties().getIdaEntity().setClientId(clientId);
		req.getAgentProperties().getIdaEntity().setApplicationId(78);
		req.getAgentProperties().getIdaEntity().set_type_(EntityType.APPTYPE_ENTITY);
		
		//Set the account info in request
		req.getAgentProperties().getSharePointProp().getUserAccount().setUserName(spProp.getUserAccount().getUserName());
		req.getAgentProperties().getSharePointProp().getUserAccount().setPassword(spProp.getUserAccount().getPassword());
		
		SetAgentPropertiesResponse resp = serverBroker.getResponse(RequestObject.post("/Agent", req ), SetAgentPropertiesResponse.class);
		// Only the first response entry is inspected. Errors are logged at debug level and are not
		// raised.
		if(resp.getResponse().size() > 0 && resp.getResponse().get(0).getErrorCode() > 0){
			logger.debug("Error occurred while changing sql/timer account info for clientId:{}. Error:[{}]", clientId, resp.getResponse().get(0).getErrorString());
			return "Failure";
		}else{
			return "Success";
		}
	}
	
	/**
	 * Converts the numeric version to a SharePointVersion by matching getEnumValue. For example, a
	 * value equal to CV_APPTYPE_VER_SHAREPOINT_V4.getEnumValue() sets V4. If no constant matches,
	 * the version stays unset and the request is still posted. The result strings follow the same
	 * rule as changeSPSqlAccount.
	 */
	public String updateSharepointVersion(int spVersionValue, int clientId) {
		logger.debug("Request to change SharePoint version info for clientId:{}", clientId);

		SetAgentPropertiesRequest req = new SetAgentPropertiesRequest();
		SetAgentPropertiesResponse resp;
		req.getAgentProperties().getIdaEntity().setClientId(clientId);
		req.getAgentProperties().getIdaEntity().setApplicationId(78);
		req.getAgentProperties().getIdaEntity().set_type_(EntityType.APPTYPE_ENTITY);
		
		for(SharePointVersion spVersion : SharePointVersion.values())
		{
			if(spVersion.getEnumValue() == spVersionValue)
			{
				req.getAgentProperties().getSharePointProp().setVersion(spVersion);
				break;
		    }
		}
		
		resp = serverBroker.getResponse(RequestObject.post("/Agent", req), SetAgentPropertiesResponse.class);

		if (resp.getResponse().size() > 0
				&& resp.getResponse().get(0).getErrorCode() > 0) {
			logger.debug(
					"Error occurred while changing SharePoint version info for clientId:{}. Error:[{}]",
					clientId, resp.getResponse().get(0).getErrorString());
			return "Failure";
		} else {
			return "Success";
		}
	}
	
	/*
	 * Get BrowseItem of parent For SRP restore. Returns null if no
	 * parent is found
	 */
	private BrowseItem getParentItem(SubClientEntity subClientEntity,
			String childPath) {

		// Takes a childPath of the form "\\Farm\\Web\\Site" and derives parent "\\Farm\\Web" and
		// grandparent "\\Farm". It browses the grandparent's children and returns the one whose
		// complete path equals the parent. For "\\Farm\\Web" the grandparent is empty, so null is
		// returned without a server call. The path must contain at least two backslashes,
		// otherwise substring receives -1 and throws.
		Map<String, Object> options = new HashMap<String, Object>();
		GenericEntity entity = entityService.getNodeEntity(
				"SUBCLIENT_ENTITY", subClientEntity.getSubclientId());
		BrowseItem parent = null;
		
		String parentPath = childPath.substring(0, childPath.lastIndexOf("\\"));
		String grandParentPath = parentPath.substring(0, parentPath.lastIndexOf("\\"));
		
		if(StringUtils.isNotEmpty(grandParentPath)){
			options.put("path", grandParentPath);
			//fetch the immediate children of the grand parent, i.e. the parent and its siblings
			Map<String, Object> parentSiblings = sharePointBrowseService.getSharePointBrowseResponse(entity, options );
			
			// A missing "browseData" entry in the browse result leaves parent null.
			if(parentSiblings.get("browseData") != null){
				List<BrowseItem> parentSiblingsList = (List<BrowseItem>) parentSiblings.get("browseData");
				for (BrowseItem item : parentSiblingsList) {
					logger.debug("SharePoint: get BrowseItem for path. Comparing itemPath[{}] with parentPath[{}]", item.getCompletePath(), parentPath);
					// Path matching is exact and case-sensitive, whereas parentItemRestoreNeeded
					// compares GUIDs ignoring case.
					if (item.getCompletePath().equals(parentPath)) {
						parent = item;
						break;
					}
				}
			}
		}
		
		
		return parent;
	}
	
	/*
	 * method to check if we want to add item for restore or not
	 */
	private boolean isItemTypeRestoreSupported(int objType) {
		
		// Returns false only for the five listed SharePoint metadata types. Every other value,
		// including zero and negative ones, returns true, so callers test objectType > 0
		// separately.
		if (objType != telnerex.msgs.web.TMMsg.SharePointMetaDataType.SPBackupRestoreSharedServices.getEnumValue()
						&& objType != telnerex.msgs.web.TMMsg.SharePointMetaDataType.SPWebService.getEnumValue()
						&& objType != telnerex.msgs.web.TMMsg.SharePointMetaDataType.SPBackupRestoreSharedServicesApplications.getEnumValue()
						&& objType != telnerex.msgs.web.TMMsg.SharePointMetaDataType.SPAdministrationWebApplication.getEnumValue()
						&& objType != telnerex.msgs.web.TMMsg.SharePointMetaDataType.BackupGroup.getEnumValue()){
			return true;
		}
		
		return false;
	}
	
	/*
	 *iterate through its parent's children from selectedItems to see if all the user selected items are present for restore 
	 *before we add the parent for restore.
	 */
	private boolean parentItemRestoreNeeded(SubClientEntity subClientEntity, BrowseItem parent, List<BrowseItem> selectedItems){
		
		// The parent's children are fetched with a fresh browse. Each child of a restorable type
		// must have a GUID match in selectedItems, while unsupported types such as BackupGroup are
		// skipped. For example, with children A, B and a BackupGroup G, the selection {A, B} gives
		// true and {A} gives false at B. A parent with no children gives true.
		List<BrowseItem> children = getChildItems(subClientEntity, parent.getCompletePath());
		
		for(BrowseItem aChild : children){
			boolean found = false;
			//bypass child item types that are not added for restore (e.g BackupGroup)
			if(false == isItemTypeRestoreSupported(aChild.getObjectType())){
				found = true;
				continue;
			}
			
			for(BrowseItem aItem : selectedItems){
				//if all the user selected items have not been selected for restore then return false
				if(aItem.getObjectGuid().equalsIgnoreCase(aChild.getObjectGuid())){
					found = true;
					break;
				}
			}
			
			//since the child was not found in selected list , break 
			if(false == found)
				return false;
		}
		
		return true;
	}
	
	/**
	 * Makes one browse call for the direct children of selfPath. A null or empty path returns an
	 * empty list without calling the server, and so does a result with no "browseData". A new list
	 * is always returned, so callers may append to it.
	 */
	private List<BrowseItem> getChildItems(SubClientEntity subClientEntity, String selfPath){
		
		List<BrowseItem> allSPChildItems = new ArrayList<BrowseItem>();
		Map<String, Object> options = new HashMap<String, Object>();
		GenericEntity entity = entityService.getNodeEntity(
				"SUBCLIENT_ENTITY", subClientEntity.getSubclientId());
		
		if(StringUtils.isNotEmpty(selfPath)){
			options.put("path", selfPath);
			//call the type of server call which returns the children for sp
			Map<String, Object> childResults = sharePointBrowseService.getSharePointBrowseResponse(entity, options );
			
			if(childResults.get("browseData") != null){
				List<BrowseItem> children = (List<BrowseItem>) childResults.get("browseData");
				allSPChildItems.addAll(children);
			}
		}
		
		return allSPChildItems;
	}
	/*
	 * Iterates backwards from the leaf in selected paths to its parents adding them to srcItemsForRestore.
	 * Ensures all the ancestral parents are included and fully checked in the UI. Also does the same recursively for all its child items 
	 *  as the user might have unselected one/some of the children from the fully checked parent previously. It checks if all the children are present in the selectedItems list for user,
		if not then includes them in the list too for restore 
	 */
	public List<BrowseItem> computeSourceItemsForSpPaths(SubClientEntity subClientEntity, List<BrowseItem> selectedItems) {
		
		// Each selected item goes through three phases. The item itself is added if it has a
		// positive, supported type. Its ancestors are added while each is fully covered by the
		// selection. Then every descendant is collected. The result is not de-duplicated, so two
		// selected siblings that lead to the same parent add that parent twice, and a selected
		// descendant also appears once more from expansion.
		List<BrowseItem> srcItemsForRestore = new ArrayList<BrowseItem>();

		for (BrowseItem aSelectedItem : selectedItems) {
			// Items with a non-positive type are not added, but they still drive the parent climb
			// and child expansion below.
			if (aSelectedItem.getObjectType() > 0) {
				// if valid restorable type , then add this
				if(isItemTypeRestoreSupported(aSelectedItem.getObjectType())){
					srcItemsForRestore.add(aSelectedItem);
				}
			}
			
			BrowseItem parent = null;
			BrowseItem tempItem = aSelectedItem;
			//go more parents to the top.Also call for last item in selected item type
			while (true) {
				parent = getParentItem(subClientEntity,	tempItem.getCompletePath());
				if(parent != null && parent.getObjectType() > 0 ){
					if(isItemTypeRestoreSupported(parent.getObjectType())){
						if(parentItemRestoreNeeded(subClientEntity, parent, selectedItems)){
							srcItemsForRestore.add(parent);
							tempItem = parent;

						}else{
							break;
						}
					}else{
						break;
					}
				}else{
					break;
				}
			}
			
			// Breadth-first walk of the whole subtree using a list as a queue, with one browse
			// request per visited node. Nodes of unsupported types are not added, but their
			// children are still explored.
			List<BrowseItem> listAllSPChildItems = new ArrayList<BrowseItem>();
			List<BrowseItem> children =	getChildItems(subClientEntity,	aSelectedItem.getCompletePath());
			listAllSPChildItems.addAll(children);
			
			while (listAllSPChildItems.size() > 0) {
				BrowseItem item = listAllSPChildItems.remove(0);
				if (item.getObjectType() > 0) {
					if(isItemTypeRestoreSupported(item.getObjectType())){
						srcItemsForRestore.add(item);
					}
				}
				List<BrowseItem> childItems = getChildItems(subClientEntity, item.getCompletePath());
				listAllSPChildItems.addAll(childItems);
			}
		}
		
		//debug logging
		if (srcItemsForRestore.size() > 0) {
			logger.debug("For SC browse with id: [{}] , found [{}] items for selectedPaths for restore.", subClientEntity.getSubclientId(), srcItemsForRestore.size());
			for (BrowseItem item : srcItemsForRestore) {
				logger.debug("Added item for restore: [{}] with objectType:[{}]", item.getCompletePath(), item.getObjectType());
			}
		}
		
		return srcItemsForRestore;
	}
	
	/**
	 * Utility API to get SP Member Servers and return a Map of SP version and list of clients
	 * @return Map of Client entities grouped by sharepoint version.
	 */
	public Map<SharePointVersion, List<GenericEntity>> getSPMemberServers() {
		// Groups the member servers' client entities by SharePoint version into V3, V4 and V5
		// lists, and drops any other version. Only non-empty lists are put into the map, so a
		// missing key means no servers of that version. Any exception, including one from a null
		// response, is logged and replaced by a ServerException carrying the localized
		// "connection.error" text for the session locale, so the original message does not reach
		// the caller.
		try{
			RequestObject reqHolder = RequestObject.get("/SharePoint/Pseudo/MemberServers");
			GetSPMemberServersResponse resp = serverBroker.getResponse(reqHolder, GetSPMemberServersResponse.class);

			MemberServers spMemberServers = resp.getSpMemberServers();

			Map<SharePointVersion, List<GenericEntity>> versionClientList = new HashMap<>();

			List<GenericEntity> verion2007Sp = new ArrayList<>();
			List<GenericEntity> verion2010Sp = new ArrayList<>();
			List<GenericEntity> verion2013Sp = new ArrayList<>();
			if (spMemberServers.getMemberServers().size() > 0) {
				for (MemberServer server : spMemberServers.getMemberServers()) {

					switch (server.getSharePointVersion()) {
					case CV_APPTYPE_VER_SHAREPOINT_V3:
						verion2007Sp.add(server.getClient());
						break;
					case CV_APPTYPE_VER_SHAREPOINT_V4:
						verion2010Sp.add(server.getClient());
						break;
					case CV_APPTYPE_VER_SHAREPOINT_V5:
						verion2013Sp.add(server.getClient());
						break;
					default:
						break;
					}
				}
				if (verion2007Sp.size() > 0)
					versionClientList.put(SharePointVersion.CV_APPTYPE_VER_SHAREPOINT_V3, verion2007Sp);
				if (verion2010Sp.size() > 0)
					versionClientList.put(SharePointVersion.CV_APPTYPE_VER_SHAREPOINT_V4, verion2010Sp);
				if (verion2013Sp.size() > 0)
					versionClientList.put(SharePointVersion.CV_APPTYPE_VER_SHAREPOINT_V5, verion2013Sp);

			}

			return versionClientList;
		} catch (Exception e) {
			logger.error("Fetch member servers failed with error: {}", e.getMessage());
			throw new ServerException(clientPropUtil.localizeWithClientBundle("connection.error","localization.messages", sessionContext.getLocale()));
		}
	}
	
	/*
	 * API to create a SP pseudo client 
	 */
    public GenericEntity createSPPseudoClient(final CreatePseudoClientRequest request, Integer planId) {
        
        // Posts the pseudo-client request to /Client, and a non-zero error code is thrown as a
        // ServerException with that code and string. When planId is non-null, non-zero and the new
        // client id is positive, the client is then associated with the plan through PUT
        // /plan/{planId}/Clients. The association response is not inspected. The created entity is
        // returned whether or not association happened.
        final CreatePseudoClientResponse createClientResp = serverBroker.getResponse(RequestObject.post("/Client",request), CreatePseudoClientResponse.class);

        // The error code is unboxed for the comparison and converted with intValue for the
        // exception.
        if(createClientResp.getResponse().getErrorCode() != 0) {
            throw new ServerException(createClientResp.getResponse().getErrorCode().intValue(),
                                        createClientResp.getResponse().getErrorString(), true);

        }
        
        GenericEntity  retEntity = createClientResp.getResponse().getEntity();
        
        //after creating pseudo client, associate it with the given plan.
        if(planId != null) {
            AssociateEntityToPlanResp resp = new AssociateEntityToPlanResp();
            AssociateClientToPlanReq req = new AssociateClientToPlanReq();
        
            try {
                
                // A planId of 0, or a non-positive client id in the creation response, skips
                // association without an error.
                if(planId != 0 && retEntity.getClientId() > 0) {
                  
                        req.getPlan().setPlanId(planId);
                        req.getClients().add(new ClientEntity().setClientId(retEntity.getClientId()));
	                
                        // Additional tasks send "0" for ProcessSubClients,
                        // ProcessDefaultSubClientsOnly and IncludeAllAppTypes. An AppIds task with
                        // value "1" carries a nested AppIds parameter holding the new client's
                        // application id.
                        List<OperationTask> lTask = req.getAdditonalTasks();
        		    String isProcessSubClient =    "0";
        		    lTask.add(clientService.setOperationTask("ProcessSubClients",isProcessSubClient));
        		    lTask.add(clientService.setOperationTask("ProcessDefaultSubClientsOnly", "0"));
        		    lTask.add(clientService.setOperationTask("IncludeAllAppTypes", "0"));
            		OperationTask appIdsTask = clientService.setOperationTask("AppIds", "1");
            		appIdsTask.getParameters().add(clientService.setOperationTask("AppIds", String.valueOf(retEntity.getApplicationId())));
            		lTask.add(appIdsTask);
            		
            		// OVERWRITE is the list operation applied to the plan's client association.
            		req.setClientOperationType(ListOperationType.OVERWRITE);
	                
	                RequestObject requestObject = RequestObject.put(String.format("/plan/%s/Clients", planId), req);
	                resp = serverBroker.getResponse(requestObject, AssociateEntityToPlanResp.class);
                }
               
            } catch (ServerException e) {
                // A ServerException from the association is rewrapped with its message and the
                // same boolean flag used at client creation. The already created client is not
                // returned in that case.
                throw new ServerException(e, e.getMessage(), true);
            }
        }

        return retEntity;

    }
    
    /*
	 * API to edit a SP client properties.
	 */
	public String editSharePointClient(SetClientPropertiesRequest request) {
		// Posts the properties to /Client/{clientId}, taking the id from the request's client
		// entity. It succeeds when the response list is null, its first entry is null, or that
		// entry's error code is 0. Otherwise it throws a ServerException with "Error: " followed
		// by the first entry's error string.
		RequestObject reqObj = RequestObject.post("/Client/" + request.getClientProperties().getClient().getClientEntity().getClientId(), request);
		SetClientPropertiesResponse setClientPropsResp = serverBroker.getResponse(reqObj, SetClientPropertiesResponse.class);

		if (setClientPropsResp.getResponse() == null || setClientPropsResp.getResponse().get(0) == null || setClientPropsResp.getResponse().get(0).getErrorCode() == 0) {
			return "Success";
		}
		throw new ServerException("Error: " + setClientPropsResp.getResponse().get(0).getErrorString());
	}

}
