/*
 * Wraps server REST calls for NAS and network-share clients. Most public methods build a request
 * object, often a POST to a fixed path or to a subclient or client id path. They send it through
 * the injected server broker and cast the typed response. Subclient listing instead uses the
 * entity service to walk a client's agents, then their backup sets, then their subclients, with
 * configuration deciding whether non-default backup sets are included. The class keeps no state
 * beyond its injected collaborators.
 */
package telnerex.web.nas;

import telnerex.msgs.web.Api.GetPlanSummaryResp;
import telnerex.msgs.web.Api.PlanSummary;
import telnerex.msgs.web.App.AddNASFileServerRequest;
import telnerex.msgs.web.App.AddNASFileServerResponse;
import telnerex.msgs.web.App.BackupSetInfo;
import telnerex.msgs.web.App.ClientInfo;
import telnerex.msgs.web.App.ClientProps;
import telnerex.msgs.web.App.CreatePseudoClientRequest;
import telnerex.msgs.web.App.CreatePseudoClientResponse;
import telnerex.msgs.web.App.GenericEntityResponse;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.GetDistributedAppsClientsRequest;
import telnerex.msgs.web.App.GetDistributedAppsClientsResponse;
import telnerex.msgs.web.App.IDAInfo;
import telnerex.msgs.web.App.MachineBrowseResp;
import telnerex.msgs.web.App.NasTurboFScreateReq;
import telnerex.msgs.web.App.SetClientPropertiesRequest;
import telnerex.msgs.web.App.SetClientPropertiesResponse;
import telnerex.msgs.web.App.SnapCopyInfo;
import telnerex.msgs.web.App.SubClientCommonProp;
import telnerex.msgs.web.App.SubClientInfo;
import telnerex.msgs.web.App.UpdateSubClientPropertiesRequest;
import telnerex.msgs.web.App.UpdateSubClientPropertiesResponse;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.EVGui.GetSnapShotEngineResp;
import telnerex.msgs.web.EVGui.IdName;
import telnerex.msgs.web.NAS.NccMA_SubclientContentBrowseReq;
import telnerex.msgs.web.NAS.NccMA_SubclientContentBrowseResp;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.entity.EntityService;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NASService {
	private static Logger logger = LoggerFactory.getLogger(NASService.class);

	/**
	 * The broker carries every REST call in this class, and each result is cast to the response
	 * class passed alongside the request.
	 */
	@Inject
	ServerBroker serverBroker;
	
	@Inject
	EntityService entityService;
	
	@Inject
	CVConfig cvConfig;
	
	public  AddNASFileServerResponse addNasClient(AddNASFileServerRequest nasServerInfo) {
		AddNASFileServerResponse resp = (AddNASFileServerResponse) serverBroker.getResponse(RequestObject.post("NASClient", nasServerInfo), AddNASFileServerResponse.class);
		return resp;
	}
	
	public CreatePseudoClientResponse addNetworkshareClient(CreatePseudoClientRequest nsServerInfo) {
		return  (CreatePseudoClientResponse) serverBroker.getResponse(RequestObject.post("pseudoClient", nsServerInfo), CreatePseudoClientResponse.class);
	}

	/**
	 * Posts the subclient content browse request as given and returns the typed browse response.
	 */
	public NccMA_SubclientContentBrowseResp getNasBrowseContents(NccMA_SubclientContentBrowseReq nasBrowseInfoReq) {
		 return (NccMA_SubclientContentBrowseResp)serverBroker.getResponse(RequestObject.post("DoBrowse/NAS/SubClientContent", nasBrowseInfoReq),NccMA_SubclientContentBrowseResp.class);
	}
	
	public GenericResp addNetworkShareIda(NasTurboFScreateReq nasTurboFSReq) {
		 GenericResp resp = new GenericResp();
		 resp=(GenericResp)serverBroker.getResponse(RequestObject.post("NASClient/NetworkShare ", nasTurboFSReq), GenericResp.class);
		 return resp;
		
	}

	/**
	 * Builds a sparse subclient update that holds only the common property chosen by activityType.
	 * "backup" sets backup enablement, "snap" sets snap backup enablement, and any other value
	 * sends an empty common-properties block. activityType and action must be non-null because
	 * equals is called on them. Only the action "enable" turns a setting on, and any other value
	 * turns it off.
	 */
	public GenericEntityResponse manageSubclientSettings(String serverId, String activityType, String action, String collectionId) {
		UpdateSubClientPropertiesRequest updateReq=new UpdateSubClientPropertiesRequest();
		SubClientInfo subClientProperties=new SubClientInfo();
		SubClientCommonProp commonProperties=new SubClientCommonProp();
		if(activityType.equals("backup")) {
			commonProperties.setEnableBackup(action.equals("enable"));
		}else if (activityType.equals("snap")) {
			commonProperties.setSnapCopyInfo(new SnapCopyInfo().setIsSnapBackupEnabled(action.equals("enable") ? true : false));
		}
		subClientProperties.setCommonProperties(commonProperties);
		updateReq.setSubClientProperties(subClientProperties);
		// The subclient is addressed by collectionId in the path, and only the first entry of the
		// response list is returned.
		RequestObject reqHolder = RequestObject.post("/Subclient/" + collectionId, updateReq);
			UpdateSubClientPropertiesResponse resp =(UpdateSubClientPropertiesResponse) serverBroker.getResponse(reqHolder,  UpdateSubClientPropertiesResponse.class);
		return resp.getResponse().get(0);
	}

	public GetDistributedAppsClientsResponse getNasProxyList(GetDistributedAppsClientsRequest proxyReq) {
		return (GetDistributedAppsClientsResponse) serverBroker.getResponse(RequestObject.post("NASClient/ProxyNodeList", proxyReq), GetDistributedAppsClientsResponse.class);
	}

	public GenericEntityResponse updateNasSubclientSettings(SubClientInfo subclientInfo, String collectionId, boolean isProxyUpdate) {
		UpdateSubClientPropertiesRequest updateReq=new UpdateSubClientPropertiesRequest();
		// Each backup access node is tagged as a client when its client name is non-blank,
		// otherwise as a client group when its group name is non-blank. A node with neither keeps
		// its existing type. The subclient info is changed in place, and its file-system
		// properties, backup configuration and access node list must all be present.
		subclientInfo.getFsSubClientProp().getBackupConfiguration().getBackupDataAccessNodes().stream().forEach((accessNode) -> {
															   		if(!StringUtils.isBlank(accessNode.getClientName())) 
															   			accessNode.set_type_(EntityType.CLIENT_ENTITY);
															   		else if(!StringUtils.isBlank(accessNode.getClientGroupName()))
															   			accessNode.set_type_(EntityType.CLIENT_GROUP_ENTITY);
});
		updateReq.setSubClientProperties(subclientInfo);
		RequestObject reqHolder = RequestObject.post("/Subclient/" + collectionId, updateReq);
			UpdateSubClientPropertiesResponse resp =(UpdateSubClientPropertiesResponse) serverBroker.getResponse(reqHolder,  UpdateSubClientPropertiesResponse.class);
		// When the first response entry is null, an empty response object is returned instead.
		if(resp.getResponse().get(0) != null) return resp.getResponse().get(0);
		return new GenericEntityResponse();
	}

	/**
	 * Returns an empty list when clientId is null or 0. An applicationId of 0 means all of the
	 * client's agents. applicationId must not be null, because comparing it with 0 unboxes it.
	 */
	public List<SubClientInfo> getNasSubClients(Integer clientId, Integer applicationId) {
		List<SubClientInfo> subclientList = new ArrayList<SubClientInfo>();
		if(clientId != null && clientId != 0) {
			if(applicationId == 0) {
				//All applications case
				List<IDAInfo> idaList = null;
				List<SubClientInfo> currentSubclientList = null;
				idaList = entityService.getAgentsForClient(clientId);
					List<BackupSetInfo> backupsetList = new ArrayList<BackupSetInfo>();
					// Backup sets from every agent are first collected into one list. Subclients
					// are then fetched per backup set, using that set's own application, instance
					// and backup set ids.
					for (IDAInfo idaInfo : idaList) {
						getDefaultBackupsetList(clientId, idaInfo.getIdaEntity().getApplicationId(), backupsetList);
					}
					for (BackupSetInfo backupset : backupsetList) {
						currentSubclientList = entityService.getSublientsForClient(clientId, 
								backupset.getBackupSetEntity().getApplicationId(), 
								backupset.getBackupSetEntity().getInstanceId(), 
								backupset.getBackupSetEntity().getBackupsetId(), 
								false);
						// Subclients are appended in backup-set order and are not deduplicated.
						subclientList.addAll(currentSubclientList);
					}
			} else {
				//Specific application has been selected
				List<SubClientInfo> currentSubclientList = null;
				List<BackupSetInfo> backupsetList = new ArrayList<BackupSetInfo>();
				getDefaultBackupsetList(clientId, applicationId, backupsetList);
				
				for (BackupSetInfo backupset : backupsetList) {
					currentSubclientList = entityService.getSublientsForClient(clientId, 
							backupset.getBackupSetEntity().getApplicationId(), 
							backupset.getBackupSetEntity().getInstanceId(), 
							backupset.getBackupSetEntity().getBackupsetId(), 
							false);
					subclientList.addAll(currentSubclientList);
				}
			}
		}
		return subclientList;
	}

	/**
	 * Appends to the caller's list instead of returning a new one, so results can build up across
	 * several agents.
	 */
	private void getDefaultBackupsetList(Integer clientId, Integer applicationId, List<BackupSetInfo> backupsetList) {
		List<BackupSetInfo> currentBackupsetList = null;
		currentBackupsetList = entityService.getBackupSetsForClient(clientId, applicationId);
		for(BackupSetInfo backupset : currentBackupsetList) {
			// A backup set is kept when it is the default one. When the configuration shows
			// non-default backup set subclients, every backup set is kept.
			if(backupset.getCommonBackupSet().getIsDefaultBackupSet() || cvConfig.showNonDefaultBackupSetSubclients()) 
				backupsetList.add(backupset);
		}
	}

	/**
	 * Sends a client update holding only the enable-snap-backups property, addressed as
	 * /Client/{serverId}, and returns the first response entry.
	 */
	public GenericEntityResponse updateClientSnapProperties(int serverId, Boolean action) {
		SetClientPropertiesRequest clientReq = new SetClientPropertiesRequest()
				.setClientProperties(new ClientInfo().setClientProps(new ClientProps().setEnableSnapBackups(action)));
		RequestObject reqHolder = RequestObject.post("/Client/"+serverId, clientReq);
		SetClientPropertiesResponse clientPropertiesResponse = (SetClientPropertiesResponse) serverBroker.getResponse(
				reqHolder, SetClientPropertiesResponse.class);
		return clientPropertiesResponse.getResponse().get(0);
	}
	
	
	public List<PlanSummary> getEligiblePlansForNASSubClient() {
		String url = new String();
		// Requests plans filtered to subtype Server from the v2 plan endpoint and returns the plan
		// list from the summary.
		url = "/v2/plan?subType=Server";

		RequestObject reqHolder = RequestObject.get(url);
		GetPlanSummaryResp profileResp = (GetPlanSummaryResp) serverBroker.getResponse(reqHolder,
				GetPlanSummaryResp.class);
		return profileResp.getPlans();
	}

	public List<IdName> getEligibleSnapEnginesForNASSubClient(int vendorId) {
		String url = new String();
		// A positive vendor id narrows the query to that vendor's snap engines, and zero or a
		// negative value requests engines for all vendors. For example, vendorId 7 gives
		// /StorageArrays/Vendors/7/SnapEngines.
		if (vendorId > 0) {
			url = String.format("/StorageArrays/Vendors/%d/SnapEngines", vendorId);
		} else {
			url = String.format("/StorageArrays/Vendors/SnapEngines");
		}

		RequestObject reqHolder = RequestObject.get(url);
		GetSnapShotEngineResp snapListResp = (GetSnapShotEngineResp) serverBroker.getResponse(reqHolder,
				GetSnapShotEngineResp.class);
		return snapListResp.getSnapShotEngine();
	}
	
	/**
	 * Builds a GET URL for browseFS on the given client. Each query parameter is added only when
	 * its argument is non-null, and the user and password are sent as request headers.
	 */
	public MachineBrowseResp getNSAutomountBrowseResponse(Integer clientId, String path, String interfacePath,
			Long nasClientId, String user, String password,Boolean enableAutoMountBrowse,Long subclientId,Integer credentialId,Integer planId,String appTypeId,Boolean intelliSnapEnabled, Integer clientAppType) {

		StringBuilder sb = new StringBuilder("/Client/").append(clientId).append("/browseFS");
		sb.append("?");
		// Only path and interfacePath are URI-encoded, and the other values are appended in their
		// string form. Every parameter after path starts with '&'. For example, a path plus
		// nasClientId 5 gives ?path=<encoded path>&nasClientId=5.
		if(path!= null)
		sb.append("path=").append(CVCoreUtil.encodeUriComponent(path));
		if(interfacePath!=null)
			sb.append("&interfacePath=").append(CVCoreUtil.encodeUriComponent(interfacePath));
		if(nasClientId!=null)
			sb.append("&nasClientId=").append(nasClientId);
		if(enableAutoMountBrowse!=null) {
			sb.append("&nasShareBrowse=").append(enableAutoMountBrowse);
			}
		if(subclientId!=null) {
			sb.append("&nSubclientId=").append(subclientId);
		}
		if(credentialId!=null) {
			sb.append("&nCredentialId=").append(credentialId);
		}
		if(planId!=null) {
			sb.append("&planId=").append(planId);
		}
		if(intelliSnapEnabled!=null) {
			sb.append("&intelliSnapEnabled=").append(intelliSnapEnabled);
		}
		if(appTypeId!=null) {
			sb.append("&appTypeId=").append(appTypeId);
		}
		if(clientAppType!=null) {
			sb.append("&clientAppType=").append(clientAppType);
		}
		RequestObject req = RequestObject.get(sb.toString());

		// The credentials go into custom headers rather than the query string. A null user or
		// password is still placed in the map, since HashMap accepts null values.
		Map<String, String> headerMap = new HashMap<String, String>();
		headerMap.put("userName", user);
		headerMap.put("password", password);

		req.setCustomHeaders(headerMap);

		return (MachineBrowseResp) serverBroker.getResponse(req, MachineBrowseResp.class); 
	}
}
