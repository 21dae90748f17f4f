/*
 * Turns Office 365 backup configuration and browse actions into typed request messages for REST
 * endpoints, sends each through the injected ServerBroker and returns the typed reply. Client,
 * backup set, association, discovery and index server operations each build one request and make
 * one broker call (setting an association makes two); some throw ServerException on a nonzero
 * error code, while others return null, an empty object or a "Success"/"Failure" string. Browse
 * requests pair a data query with id "0" and a count query with id "1", whose where clauses the
 * criteria helpers build according to application ids 78, 134 and 137. Whether a site is
 * associated lives in bit 0x02 of each site's commonFlags: disassociation sets it, reassociation
 * clears it, and the two site listings filter on it. Two methods proxy a Stream/Recall download
 * straight into the servlet response.
 */
package telnerex.web.office365;

import telnerex.msgs.web.App.AzureAdAppCreationReq;
import telnerex.msgs.web.App.AzureAdAppCreationResp;
import telnerex.msgs.web.App.AzureAdAppReadyReq;
import telnerex.msgs.web.App.BackupSetInfo;
import telnerex.msgs.web.App.CheckGlobalAdminRightReq;
import telnerex.msgs.web.App.ClientType;
import telnerex.msgs.web.App.CloudAppsInstance;
import telnerex.msgs.web.App.CloudConnectorPseudoClientProperties;
import telnerex.msgs.web.App.CloudOperationResp;
import telnerex.msgs.web.App.CommonBackupSetProps;
import telnerex.msgs.web.App.CreateBackupSetRequest;
import telnerex.msgs.web.App.CreatePseudoClientRequest;
import telnerex.msgs.web.App.CreatePseudoClientResponse;
import telnerex.msgs.web.App.DiscoveryContent;
import telnerex.msgs.web.App.GenericEntityResponse;
import telnerex.msgs.web.App.GenericResponse;
import telnerex.msgs.web.App.GetInstancePropertiesResponse;
import telnerex.msgs.web.App.GetO365MemberServersResponse;
import telnerex.msgs.web.App.GetSharepointTenantUrlReq;
import telnerex.msgs.web.App.GetSharepointTenantUrlResp;
import telnerex.msgs.web.App.IndexServerInfo;
import telnerex.msgs.web.App.InstanceInformation;
import telnerex.msgs.web.App.MemberServer;
import telnerex.msgs.web.App.Office365AgentTypes;
import telnerex.msgs.web.App.Office365Client;
import telnerex.msgs.web.App.Office365JobResultDirectoryUpdateReq;
import telnerex.msgs.web.App.Office365PseudoClientsResp;
import telnerex.msgs.web.App.OneDriveInstance;
import telnerex.msgs.web.App.PseudoClientsInfo;
import telnerex.msgs.web.App.ServerGroup;
import telnerex.msgs.web.App.SetClientPropertiesRequest;
import telnerex.msgs.web.App.SharepointBackupSetProps;
import telnerex.msgs.web.App.SharepointBackupSetType;
import telnerex.msgs.web.App.SpOffice365BackupSetProp;
import telnerex.msgs.web.App.SubClientInfo;
import telnerex.msgs.web.App.UpdateInstancePropertiesRequest;
import telnerex.msgs.web.CVGui.GenericResp;
import telnerex.msgs.web.CvEntities.BackupSetEntity;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.msgs.web.CvEntities.MediaAgentEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PlanEntity;
import telnerex.msgs.web.CvEntities.SubClientEntity;
import telnerex.msgs.web.Ida.CloudAppAccountStatusType;
import telnerex.msgs.web.Ida.CloudAppAssociation;
import telnerex.msgs.web.Ida.CloudAppAssociationsResp;
import telnerex.msgs.web.Ida.CloudAppDiscoverByType;
import telnerex.msgs.web.Ida.CloudAppDiscoverInfo;
import telnerex.msgs.web.Ida.CloudAppGroupInfo;
import telnerex.msgs.web.Ida.CloudAppPolicyAssociation;
import telnerex.msgs.web.Ida.CloudAppUserInfo;
import telnerex.msgs.web.Ida.EmailAdditionalOptions;
import telnerex.msgs.web.Ida.EmailDiscoverByType;
import telnerex.msgs.web.Ida.EmailPolicyAssociation;
import telnerex.msgs.web.Ida.FilterInfo;
import telnerex.msgs.web.Ida.GetCloudAppAssociationsResp;
import telnerex.msgs.web.Ida.GetCloudAppPolicyAssociationReq;
import telnerex.msgs.web.Ida.GetEmailAssociationsResp;
import telnerex.msgs.web.Ida.GetEmailPolicyAssociationReq;
import telnerex.msgs.web.Ida.GetExchangeCloudAppUserResponse;
import telnerex.msgs.web.Ida.GetOneDriveAllUsersReq;
import telnerex.msgs.web.Ida.GetOneDriveAllUsersResp;
import telnerex.msgs.web.Ida.ListPropertyLevels;
import telnerex.msgs.web.Ida.Office365ItemsSelectionBySLA;
import telnerex.msgs.web.Ida.PagingInfo;
import telnerex.msgs.web.Ida.SearchInfo;
import telnerex.msgs.web.Ida.SetCloudAppPolicyAssociationReq;
import telnerex.msgs.web.Ida.SharePointItemClassification;
import telnerex.msgs.web.Ida.SortInfo;
import telnerex.msgs.web.Ida.UpdateCloudAppPolicyAssociationReq;
import telnerex.msgs.web.TMMsg.IdIdName;
import telnerex.msgs.web.databrowse.AggrType;
import telnerex.msgs.web.databrowse.AggregateParam;
import telnerex.msgs.web.databrowse.BrowseAdvancedOptions;
import telnerex.msgs.web.databrowse.BrowseData;
import telnerex.msgs.web.databrowse.BrowseMode;
import telnerex.msgs.web.databrowse.BrowseOperation;
import telnerex.msgs.web.databrowse.BrowseOptions;
import telnerex.msgs.web.databrowse.BrowsePaging;
import telnerex.msgs.web.databrowse.BrowsePath;
import telnerex.msgs.web.databrowse.BrowsePathType;
import telnerex.msgs.web.databrowse.BrowseRequest;
import telnerex.msgs.web.databrowse.BrowseResponseList;
import telnerex.msgs.web.databrowse.BrowseTimeRange;
import telnerex.msgs.web.databrowse.Criteria;
import telnerex.msgs.web.databrowse.DataOperator;
import telnerex.msgs.web.databrowse.DataParam;
import telnerex.msgs.web.databrowse.FacetRequests;
import telnerex.msgs.web.databrowse.FilteredBrowseCriteriaValue;
import telnerex.msgs.web.databrowse.FilteredBrowseField;
import telnerex.msgs.web.databrowse.FilteredBrowseRelativeTimeRangeType;
import telnerex.msgs.web.databrowse.LogicalOperator;
import telnerex.msgs.web.databrowse.Query;
import telnerex.msgs.web.databrowse.QueryType;
import telnerex.msgs.web.databrowse.SortParam;
import telnerex.msgs.web.databrowse.itemType;
import telnerex.web.browse.BrowseService;
import telnerex.web.commonForAllAgents.ClientService;
import telnerex.web.commonForAllAgents.SubclientService;
import telnerex.web.core.net.APIResponse;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.entity.EntityService;
import telnerex.web.util.Base64;

import jakarta.inject.Inject;
import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.mail.internet.MimeUtility;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Extends BrowseService, whose getBrowseAdvancedOptions and checkAndthrowError are used by
 * getM65BroweResults; every other method reaches the server only through serverBroker.
 */
public class Office365Service extends BrowseService {
	
	private static Logger logger = LoggerFactory.getLogger(Office365Service.class);

	/**
	 * Callers append the subclient id, a slash and a CloudAppDiscoverByType enum value, so
	 * subclient 12 with value 3 gives .../UserPolicyAssociation/12/3.
	 */
	private static final String GET_O365_SP_CONTENTS_URL_PREFIX = "/Office365/CloudApps/UserPolicyAssociation/";
	/**
	 * Shared by editO365SpAssociations, disAssociateO365SPWebs, reAssociateO365SPWebs and
	 * updateOffice365OneDriveUserAssociation.
	 */
	private static final String UPDATE_O365_SP_CONTENTS_URL = "/Office365/CloudApps/UpdateUserPolicyAssociation";
	/**
	 * Bit tested in each site's commonFlags: disassociation ORs it in and reassociation masks it
	 * out. getOffice365SpAssociatedWebs keeps sites where it is clear and
	 * getOffice365SpNonAssociatedWebs keeps sites where it is set. Example: flags 3 (binary 11) &
	 * 2 = 2, so the site is listed as not associated; flags 1 & 2 = 0, so it is listed as
	 * associated.
	 */
	private static final int O365_SP_CONTENT_COMMON_FLAG_BIT = 0x02;

	/**
	 * Sole role sent by createIndexServerInCloudMode when the caller supplies no role names.
	 */
	private static final String OFFICE365_INDEX_SERVER_ROLE = "Office365";

	private static final String CREATE_NEW_OFFICE365_INDEXSERVER = "/indexserver/configure";
	private static final String UPDATE_ONEDRIVE_CLASSIC_AZURE_PROPERTIES = "/Office365/UpdateOneDriveV1AzureProperties";
	/**
	 * Every browse builder in this class posts to this one endpoint.
	 */
	private static final String OFFICE_365_BROWSE = "/doBrowse";
	/**
	 * setBrowseMode and getOffice365BroweResults choose between these two: the second is used for
	 * application id 137, the first for the others.
	 */
	private static final int OFFICE365_BROWSE_MODE_CLOUDAPPS = 3;
	private static final int OFFICE365_BROWSE_MODE_EXCHANGE = 7;
	/**
	 * Values of the IN filter on Flags that getOffice365BroweResults adds to the count query in an
	 * id 134 find.
	 */
	private static final String ONEDRIVE_FILE = "FILE";
	private static final String ONEDRIVE_FOLDER = "FOLDER";
	/**
	 * A multi-user GUID filter is applied only when the browse path equals this value. For id 137
	 * it also becomes the default userGUIDs when none are given.
	 */
	private static final String ONEDRIVE_BROWSE_ROOT = "00000000000000000000000000000001";
	/**
	 * Holds the same text as ONEDRIVE_BROWSE_ROOT. For id 137, the default userGUIDs set from that
	 * constant therefore compare equal here, so a filtered search started at the root is not
	 * narrowed to a mailbox.
	 */
	private static final String EXCHANGE_BROWSE_ROOT = "00000000000000000000000000000001";
	/**
	 * A path consisting of a single backslash marks a multi-site browse in the id 78 find branch.
	 */
	private static final String SP_PATH_MULTISITE_BROWSE = "\\";
	/**
	 * Comma-separated extension lists. setItemType hands them whole to setFilterCriteriaQuery,
	 * which splits them into one value per extension. setItemTypeForSharepointV1 instead turns
	 * each one into a wildcard such as "*.pdf".
	 */
	private static final String ITEM_TYPE_PDF = ".pdf,.pdfx";
	private static final String ITEM_TYPE_DOCUMENT = ".doc,.docx,.txt,.rtf,.pages";
	private static final String ITEM_TYPE_PRESENTATION = ".ppt,.pptx,.key";
	private static final String ITEM_TYPE_SPREADSHEET = ".xls,.xlsx,.csv,.ods,.numbers";
	private static final String ITEM_TYPE_ARCHIVE = ".zip,.tar,.rar,.7z";
	private static final String ITEM_TYPE_IMAGE = ".jpg,.jpeg,.png,.gif,.tiff,.psd,.ai,.svg,.webp";
	private static final String ITEM_TYPE_AUDIO = ".mp3,.m4a,.wav,.flac,.ogg";
	private static final String ITEM_TYPE_VIDEO = ".mp4,.wmv,.flv,.avi,.webm";
	/**
	 * Values written into Flags criteria to narrow a find to files, folders or both.
	 */
	private static final String FLAG_TYPE_FILE = "file";
	private static final String FLAG_TYPE_FOLDER = "folder";
	private static final String FLAG_TYPE_FILEFOLDER = "filefolder";
	private static final String FLAG_TYPE_MAILBOX = "mailbox";
	/**
	 * Search-class case labels that mean "no type filter"; both fall through with nothing added.
	 */
	private static final String FLAG_TYPE_ANY = "ANY";
	private static final String FLAG_TYPE_ANY_ASTR = "*";
	private static final String SESSION_ID = "sessionId";

	/**
	 * Carries every server request and download in this class.
	 */
	@Inject
	ServerBroker serverBroker;

	/**
	 * Supplies the client groups that getOffice365MemberServers appends to the access node list.
	 */
	@Inject
	private EntityService entityService;

	/**
	 * Used only by updateSPBackupStreams.
	 */
	@Inject
	SubclientService subClientService;

	/**
	 * Used by editSPIndexServer and editSPAccessNodes to push client property changes.
	 */
	@Inject
	ClientService clientService;

	/**
	 * Lists pseudo clients from /Office365/entities. Only CLOUDAPPS_D365 maps to agentType=5; any
	 * other argument, valid or not, sends agentType=7, so the argument's own number never reaches
	 * the URL. The response's own list is returned as received.
	 */
	public List<Office365Client> getOffice365Clients(int agentType) {

		String api = "/Office365/entities";

		if (agentType == Office365AgentTypes.CLOUDAPPS_D365.getEnumValue()) {

			api += "?agentType=5";
			logger.debug("Request to fetch Dynamics 365 pseudo clients");
		} else {
			logger.debug("Request to fetch Office365 pseudo clients");
			api += "?agentType=7";
		}

		logger.debug("Request to fetch office365 pseudo clients");

		Office365PseudoClientsResp office365ClientsEntitiesResp = (Office365PseudoClientsResp) this.serverBroker
				.getResponse(RequestObject.get(api), Office365PseudoClientsResp.class);

		// A missing response and a server-reported error both collapse into the same empty list,
		// so callers cannot tell "no clients" from "request failed".
		if (office365ClientsEntitiesResp == null || office365ClientsEntitiesResp.getErrorCode() != 0) {

			logger.warn("No pseudo clients fetched");
			return new ArrayList<Office365Client>();
		}

		List<Office365Client> office365Clients = office365ClientsEntitiesResp.getO365Client();

		logger.debug("Pseudo clients received. Number of clients received is: {}", office365Clients.size());

		return office365Clients;
	}

	/**
	 * Fetches every pseudo client, with no agentType filter, and scans the list for the matching
	 * id. clientId must be non-null because it is unboxed in the comparison. When the request
	 * fails or no id matches, an error is logged and a fresh Office365Client is returned instead
	 * of null, so callers should check its fields rather than test for null.
	 */
	public Office365Client getOffice365ClientDetails(Integer clientId) {
		logger.debug("Request to fetch office365 client details with clientId: {}", clientId);

		Office365PseudoClientsResp office365ClientsEntitiesResp = (Office365PseudoClientsResp) this.serverBroker
				.getResponse(RequestObject.get("/Office365/entities"), Office365PseudoClientsResp.class);
		if (office365ClientsEntitiesResp != null && office365ClientsEntitiesResp.getErrorCode() == 0) {
			List<Office365Client> office365Clients = office365ClientsEntitiesResp.getO365Client();

			logger.debug(
					"Office365 pseudo clients received. Number of clients received is: {}. Now filtering out the clientId: {}",
					office365Clients.size(), clientId);

			for (Office365Client office365Client : office365Clients) {
				// Both sides widen to long, so the comparison is numeric: client id 42L matches
				// clientId 42.
				if (office365Client.getClientId().longValue() == clientId.intValue()) {
					return office365Client;
				}
			}
		}

		logger.error("Client details of the requested clientId: {} could not be filtered from the list.", clientId);

		return new Office365Client();
	}

	/**
	 * Posts a subclient entity carrying only the client id and application id 134 to the v1 users
	 * endpoint. A null response yields an empty list; otherwise the response's user associations
	 * are returned as received.
	 */
	public List<CloudAppAssociation> getOneDriveClassicUsers(int clientId, Integer instanceId) {

		GetOneDriveAllUsersReq getOneDriveAllUsersReq = new GetOneDriveAllUsersReq();

		SubClientEntity subClientEntity = new SubClientEntity();
		subClientEntity.setClientId(clientId);
		subClientEntity.setApplicationId(134);
		getOneDriveAllUsersReq.setSubclientEntity(subClientEntity);

		GetOneDriveAllUsersResp getOneDriveAllUsersResp = (GetOneDriveAllUsersResp) this.serverBroker.getResponse(
				RequestObject.post("/Office365/OneDrive/v1/Users", getOneDriveAllUsersReq),
				GetOneDriveAllUsersResp.class);

		if (getOneDriveAllUsersResp == null) {
			return new ArrayList<CloudAppAssociation>();
		}
		List<CloudAppAssociation> oneDriveClassicUsers = getOneDriveAllUsersResp.getUserAssoc();

		logger.debug("OneDrive v1 user list received. Number of users received is: {}", oneDriveClassicUsers.size());

		return oneDriveClassicUsers;
	}

	/**
	 * Sends a subclient update whose only payload is the entity and its backup stream count;
	 * exchStreams 4, for example, requests four streams. scEntity must be non-null because its id
	 * is logged and passed on. subClientService performs the actual request, with null as its
	 * first argument.
	 */
	public void updateSPBackupStreams(SubClientEntity scEntity, long exchStreams) {
		
		logger.debug ("Request to update streams for subClient id:{}", scEntity.getSubclientId());
		
		SubClientInfo scInfo = new SubClientInfo();

		scInfo.setSubClientEntity(scEntity);

		scInfo.getCommonProperties().setNumberOfBackupStreams(exchStreams);
		
		subClientService.updateSubclient(null, scInfo, scEntity.getSubclientId());

	}

	/**
	 * Changes only the index server inside the pseudo client properties and delegates to
	 * clientService, passing empty strings for its last two arguments.
	 */
	public void editSPIndexServer(MediaAgentEntity indexServer, int clientId) {

		SetClientPropertiesRequest req = new SetClientPropertiesRequest();

		req.getClientProperties().getPseudoClientInfo().getSharepointPseudoClientProperties().setIndexServer(indexServer);
		// The client type is sent with every change; editSPAccessNodes does the same.
		req.getClientProperties().getPseudoClientInfo().setClientType(ClientType.OFFICE_365_CLIENT);
		clientService.updateClientProperties(clientId, req, "", "");
	}

	/**
	 * Turns each IdIdName into a member server whose entity type is chosen by id2: 0 makes a
	 * client from id1 and name, and 1 makes a client group. Example: {id1 12, id2 1, name "grp"}
	 * becomes client group 12 named grp. The whole list is sent as the client's member server list
	 * in one update.
	 */
	public void editSPAccessNodes(List<IdIdName> proxies, int clientId) {

		List<MemberServer> memberServers = new ArrayList<MemberServer>();

		for (IdIdName proxy : proxies) {

			MemberServer memberServer = new MemberServer();
			GenericEntity ge = new GenericEntity();

			// An id2 other than 0 or 1 matches neither branch, yet its GenericEntity is still
			// added with no type, id or name set.
			if (proxy.getId2() == 0) {

				ge.set_type_(EntityType.CLIENT_ENTITY);
				ge.setClientId(proxy.getId1());
				ge.setClientName(proxy.getName());
			}

			if (proxy.getId2() == 1) {

				ge.set_type_(EntityType.CLIENT_GROUP_ENTITY);
				ge.setClientGroupId(proxy.getId1());
				ge.setClientGroupName(proxy.getName());

			}

			memberServer.setClient(ge);

			memberServers.add(memberServer);

		}

		SetClientPropertiesRequest req = new SetClientPropertiesRequest();

		req.getClientProperties().getPseudoClientInfo().getSharepointPseudoClientProperties().getSpMemberServers()
				.setMemberServers(memberServers);
		req.getClientProperties().getPseudoClientInfo().setClientType(ClientType.OFFICE_365_CLIENT);
		clientService.updateClientProperties(clientId, req, "", "");

	}

	/**
	 * Relays the request and returns the broker's reply unchanged, without looking at its error
	 * fields.
	 */
	public GenericResp moveJobResultsDirectory(
			Office365JobResultDirectoryUpdateReq offcie365JobResultDirectoryUpdateReq) {
		GenericResp genericResp = (GenericResp) this.serverBroker.getResponse(
				RequestObject.post("/Office365/MoveJobResultsDirectory", offcie365JobResultDirectoryUpdateReq),
				GenericResp.class);
		return genericResp;
	}

	/**
	 * Creates a pseudo client of type CLOUD_CONNECTOR_CLIENT with POST /Client and returns the new
	 * client id. Plan, plan lookup and resource pool settings are always sent; connector
	 * properties only when non-null. A nonzero error code is raised as ServerException carrying
	 * that code and message, so a returned id always comes from a successful response. The
	 * response must be non-null.
	 */
	public int createOneDriveClassicClient(CloudConnectorPseudoClientProperties cloudClonnectorProperties,
			String clientName, int planId, boolean lookupPlanInfo, boolean useResourcePoolInfo,
			int resourcePoolAppType) {

		int retClientId = 0;

		CreatePseudoClientRequest createClientReq = new CreatePseudoClientRequest();

		PseudoClientsInfo clientInfo = createClientReq.getClientInfo();
		clientInfo.setPlan(new PlanEntity().setPlanId(planId));
		clientInfo.setClientType(ClientType.CLOUD_CONNECTOR_CLIENT);
		clientInfo.setLookupPlanInfo(lookupPlanInfo);
		clientInfo.setUseResourcePoolInfo(useResourcePoolInfo);
		clientInfo.setResourcePoolAppType(resourcePoolAppType);

		if (cloudClonnectorProperties != null) {

			cloudClonnectorProperties.getInstance().getCloudAppsInstance().getGeneralCloudProperties()
					.getProxyServers();
			// Each proxy server is stamped as CLIENT_ENTITY before the properties are attached, so
			// callers may pass proxies without a type.
			List<ClientEntity> oneDriveAccessNodes = cloudClonnectorProperties.getInstance().getCloudAppsInstance()
					.getGeneralCloudProperties().getProxyServers();
			for (ClientEntity cAccessNode : oneDriveAccessNodes) {
				cAccessNode.set_type_(EntityType.CLIENT_ENTITY);
			}
			clientInfo.setCloudClonnectorProperties(cloudClonnectorProperties);
		}

		GenericEntity entity = createClientReq.getEntity();
		entity.setClientName(clientName);

		CreatePseudoClientResponse createClientResp = (CreatePseudoClientResponse) this.serverBroker
				.getResponse(RequestObject.post("/Client", createClientReq), CreatePseudoClientResponse.class);

		if (createClientResp.getResponse().getErrorCode() != 0) {

			throw new ServerException(createClientResp.getResponse().getErrorCode().intValue(),
					createClientResp.getResponse().getErrorString(), true);
		}

		retClientId = createClientResp.getResponse().getEntity().getClientId();
		return retClientId;
	}

	/**
	 * Asks the server only for a count of clients of the given agent type, for example
	 * countO365Clients=1&agentType=7. Returns true when that count is positive; a zero count or a
	 * null response gives false.
	 */
	public boolean getOffice365ClientsType(Office365AgentTypes office365AgentTypes) {

		String api = "/Office365/entities?countO365Clients=1" + "&agentType=" + office365AgentTypes.getEnumValue();

		Office365PseudoClientsResp office365ClientsEntitiesResp = (Office365PseudoClientsResp) this.serverBroker
				.getResponse(RequestObject.get(api), Office365PseudoClientsResp.class);

		if ((office365ClientsEntitiesResp != null) && (office365ClientsEntitiesResp.getO365Count() > 0)) {

			return true;
		} else {
			return false;
		}
	}

	/**
	 * Creates a non-default backup set under application id 78 with the given online properties
	 * and an optional plan, using POST /Backupset. Returns true on success and throws
	 * ServerException otherwise, so it never returns false.
	 */
	public boolean createSharePointOnlineBackupSet(SpOffice365BackupSetProp spOffice365BackupSetProp,
			String backupsetName, Integer clientId, Integer planId) {

		CreateBackupSetRequest backupsetReq = new CreateBackupSetRequest();

		int sharePointAppId = 78;

		BackupSetInfo backupsetInfo = new BackupSetInfo();
		BackupSetEntity backupSetEntity = new BackupSetEntity();
		backupSetEntity.set_type_(EntityType.BACKUPSET_ENTITY);
		backupSetEntity.setClientId(clientId);
		backupSetEntity.setApplicationId(sharePointAppId);
		backupSetEntity.setBackupsetName(backupsetName);
		backupsetInfo.setBackupSetEntity(backupSetEntity);

		SharepointBackupSetProps sharepointBackupSetProps = new SharepointBackupSetProps();
		sharepointBackupSetProps.setSpOffice365BackupSetProp(spOffice365BackupSetProp);
		sharepointBackupSetProps.setSharepointBackupSetType(SharepointBackupSetType.OFFICE365);
		backupsetInfo.setSharepointBackupSet(sharepointBackupSetProps);

		CommonBackupSetProps commonBackupSetProps = new CommonBackupSetProps();
		commonBackupSetProps.setIsDefaultBackupSet(false);

		if (planId != null) {
			backupsetInfo.setPlanEntity(new PlanEntity().setPlanId(planId));
		}

		backupsetReq.setBackupSetInfo(backupsetInfo);

		GenericResponse resp = (GenericResponse) this.serverBroker.getResponse(RequestObject.post("/Backupset", backupsetReq),
				GenericResponse.class);

		List<GenericEntityResponse> errors = resp.getResponse();
		// Only the first entry's code decides failure. When that code is nonzero, every entry with
		// a nonzero code and a non-empty message is appended, so messages A and B give "A.B."; if
		// none had a message, a generic text is used.
		if (errors.size() > 0 && errors.get(0).getErrorCode() != 0) {
			StringBuilder errString = new StringBuilder();
			for (GenericEntityResponse err : errors) {

				if ((!(err.getErrorCode() == 0)) && !(err.getErrorString().isEmpty())) {

					logger.error(err.getErrorString());
					errString.append(err.getErrorString()).append(".");
				}
			}
			if (errString.length() == 0) {
				logger.error("Failed to create new Backupset");
				errString.append("Failed to create new Backupset");
			}
			throw new ServerException(errString.toString());
		} else {

			logger.info("BackupSet " + backupsetName + " created");
		}
		return true;
	}

	/**
	 * Appends the subclient id and the discovery type to the association URL prefix. Returns null
	 * when the broker returns nothing; otherwise it logs the association count and returns the
	 * response unchanged.
	 */
	public GetCloudAppAssociationsResp getOneDriveUserPolicyAssocitationConfig(Integer subclientId,
			Integer autoDiscoverType) {
		logger.debug("Request to fetch office365 OneDrive user and configuration details");

		GetCloudAppAssociationsResp getCloudAppAssociationsResp = (GetCloudAppAssociationsResp) this.serverBroker
				.getResponse(
						RequestObject.get(GET_O365_SP_CONTENTS_URL_PREFIX + subclientId + "/" + autoDiscoverType),
						GetCloudAppAssociationsResp.class);

		if (getCloudAppAssociationsResp == null) {
			return null;
		}

		GetCloudAppAssociationsResp oneDriveOffice365AssociationList = getCloudAppAssociationsResp;

		logger.debug("OneDrive v2 user list/config received. Number of associations received is: {}",
				getCloudAppAssociationsResp.getAssociations().size());

		return oneDriveOffice365AssociationList;
	}

	/**
	 * Builds the access node list from the member servers returned by /Office365/MemberServers,
	 * followed by every client group from entityService wrapped as a CLIENT_GROUP_ENTITY member.
	 * The groups are appended to the list taken from the response, so the result holds servers
	 * first and groups after them.
	 */
	public List<MemberServer> getOffice365MemberServers() {

		List<MemberServer> accessNodes = null;

		String api = "/Office365/MemberServers";
		GetO365MemberServersResponse resp = (GetO365MemberServersResponse) this.serverBroker
				.getResponse(RequestObject.get("/Office365/MemberServers"), GetO365MemberServersResponse.class);

		if (resp != null) {

			accessNodes = resp.getMemberServers();
		}

		List<ServerGroup> groups = entityService.getClientGroups();

		for (ServerGroup group : groups) {

			MemberServer member = new MemberServer();
			GenericEntity entity = new GenericEntity();
			entity.setClientGroupId(group.getId());
			entity.setClientGroupName(group.getName());
			entity.set_type_(EntityType.CLIENT_GROUP_ENTITY);
			member.setClient(entity);
			accessNodes.add(member);

		}

		return accessNodes;

	}

	/**
	 * Fetches the subclient's associated web sites and keeps only those whose commonFlags has bit
	 * 0x02 clear. Flags 1 (binary 01) is kept and flags 3 (binary 11) is dropped. The filtered
	 * list replaces the associations in the same response object, which is then returned.
	 */
	public GetCloudAppAssociationsResp getOffice365SpAssociatedWebs(Integer subclientId) {
		logger.debug("Request to fetch associated webs for the subclient with id: {}", subclientId);

		List<CloudAppAssociation> filteredWebsThatAreAssociated = new ArrayList<CloudAppAssociation>();

		GetCloudAppAssociationsResp getCloudAppAssociationsResp = (GetCloudAppAssociationsResp) this.serverBroker
				.getResponse(
						RequestObject.get(GET_O365_SP_CONTENTS_URL_PREFIX + subclientId + "/"
								+ CloudAppDiscoverByType.ASSOCIATED_SHAREPOINT_WEB_SITES.getEnumValue()),
						GetCloudAppAssociationsResp.class);

		if (getCloudAppAssociationsResp.getAssociations().size() > 0) {

			for (CloudAppAssociation spWeb : getCloudAppAssociationsResp.getAssociations()) {

				int cFlag = spWeb.getUserAccountInfo().getCommonFlags();

				int secondBit = cFlag & O365_SP_CONTENT_COMMON_FLAG_BIT;

				if (secondBit == 0) {
					filteredWebsThatAreAssociated.add(spWeb);

				}
			}

		}

		getCloudAppAssociationsResp.setAssociations(filteredWebsThatAreAssociated);

		return getCloudAppAssociationsResp;

	}

	/**
	 * Returns the subclient's auto-discovery rules as received. disAssociateO365SPWebs reads them
	 * to decide whether a removed site is still covered by an active rule.
	 */
	public GetCloudAppAssociationsResp office365SpAutoDiscoveredSites(Integer subclientId) {

		logger.debug("Request to fetchauto discovered sites for the subclient with id: {}", subclientId);

		GetCloudAppAssociationsResp getCloudAppAssociationsResp = (GetCloudAppAssociationsResp) this.serverBroker
				.getResponse(
						RequestObject.get(GET_O365_SP_CONTENTS_URL_PREFIX + subclientId + "/"
								+ CloudAppDiscoverByType.AUTO_DISCOVERED_SHAREPOINT.getEnumValue()),
						GetCloudAppAssociationsResp.class);

		return getCloudAppAssociationsResp;
	}

	/**
	 * Sends an association change for one subclient and reports "Success" or "Failure". A single
	 * item is sent as its group when its discover type is not ASSOCIATED_SHAREPOINT_WEB_SITES, and
	 * as its user account when it is. Two or more items are always sent as user accounts under the
	 * first item's discover type. o365spItems must not be empty, since every branch reads its
	 * first element.
	 */
	public String editO365SpAssociations(Integer subclientId, List<CloudAppAssociation> o365spItems,
			String accountStatus, Integer planId, boolean isSetAssociation) {

		String updateStatus = "";

		logger.debug("Request to edit the association webs/autodiscovered sites for the subclient with id: {}",
				subclientId);

		CloudAppPolicyAssociation cloudAppAssociation = new CloudAppPolicyAssociation();

		CloudAppDiscoverInfo cloudAppDiscoverinfo = new CloudAppDiscoverInfo();

		List<CloudAppGroupInfo> groups = new ArrayList<CloudAppGroupInfo>();

		SubClientEntity subclientEntity = new SubClientEntity();

		subclientEntity.setSubclientId(subclientId);

		cloudAppAssociation.setSubclientEntity(subclientEntity);

		List<CloudAppUserInfo> userAccounts = new ArrayList<CloudAppUserInfo>();

		// A one-item list is the only case that can carry a group rather than site accounts.
		if (o365spItems.size() == 1) {

			CloudAppAssociation cappassoc = o365spItems.get(0);

			if (cappassoc.getDiscoverByType() != CloudAppDiscoverByType.ASSOCIATED_SHAREPOINT_WEB_SITES) {

				CloudAppGroupInfo cloudAppGroupInfo = new CloudAppGroupInfo();
				cloudAppGroupInfo = cappassoc.getGroups();
				groups.add(cloudAppGroupInfo);
				cloudAppDiscoverinfo.setGroups(groups);
				cloudAppDiscoverinfo.setDiscoverByType(cappassoc.getDiscoverByType());

			} else if (cappassoc.getDiscoverByType() == CloudAppDiscoverByType.ASSOCIATED_SHAREPOINT_WEB_SITES) {

				CloudAppUserInfo cloudAppUserInfo = new CloudAppUserInfo();
				cloudAppUserInfo = cappassoc.getUserAccountInfo();

				userAccounts.add(cloudAppUserInfo);
				cloudAppDiscoverinfo.setUserAccounts(userAccounts);
				cloudAppDiscoverinfo.setDiscoverByType(cappassoc.getDiscoverByType());

			}

		} else {

			for (CloudAppAssociation cappAssocWeb : o365spItems) {
				CloudAppUserInfo cloudAppUserInfo = new CloudAppUserInfo();
				cloudAppUserInfo = cappAssocWeb.getUserAccountInfo();
				userAccounts.add(cloudAppUserInfo);
			}
			cloudAppDiscoverinfo.setUserAccounts(userAccounts);
			cloudAppDiscoverinfo.setDiscoverByType(o365spItems.get(0).getDiscoverByType());

		}

		cloudAppAssociation.setCloudAppDiscoverinfo(cloudAppDiscoverinfo);

		// An empty accountStatus leaves the status unset. Any other value must be an exact
		// CloudAppAccountStatusType name, or valueOf throws IllegalArgumentException; null is not
		// accepted.
		if (!(accountStatus.equals(""))) {
			cloudAppAssociation.setAccountStatus(CloudAppAccountStatusType.valueOf(accountStatus));
		}

		// planId 0 means "no plan". planId must be non-null because it is unboxed here.
		if (!(planId == 0)) {
			PlanEntity planEntity = new PlanEntity();
			planEntity.setPlanId(planId);
			cloudAppAssociation.setPlan(planEntity);

		}

		CloudAppAssociationsResp resp;

		// Setting an association takes two posts of the same object: first it is created with
		// status DISABLED, then updated to NONE. Only the second response is kept, so only that
		// call's outcome decides the returned status.
		if (isSetAssociation) {
			cloudAppAssociation.setAccountStatus(CloudAppAccountStatusType.DISABLED);
			SetCloudAppPolicyAssociationReq req = new SetCloudAppPolicyAssociationReq();
			req.setCloudAppAssociation(cloudAppAssociation);
			resp = (CloudAppAssociationsResp) this.serverBroker.getResponse(
					RequestObject.post("/Office365/CloudApps/SetUserPolicyAssociation", req),
					CloudAppAssociationsResp.class);

			cloudAppAssociation.setAccountStatus(CloudAppAccountStatusType.NONE);
			UpdateCloudAppPolicyAssociationReq upReq = new UpdateCloudAppPolicyAssociationReq();
			upReq.setCloudAppAssociation(cloudAppAssociation);
			resp = (CloudAppAssociationsResp) this.serverBroker.getResponse(
					RequestObject.post(UPDATE_O365_SP_CONTENTS_URL, upReq), CloudAppAssociationsResp.class);

		} else {
			UpdateCloudAppPolicyAssociationReq req = new UpdateCloudAppPolicyAssociationReq();
			req.setCloudAppAssociation(cloudAppAssociation);
			resp = (CloudAppAssociationsResp) this.serverBroker.getResponse(
					RequestObject.post(UPDATE_O365_SP_CONTENTS_URL, req), CloudAppAssociationsResp.class);
		}

		// Only a positive error code counts as failure; zero or a negative code yields "Success".
		if (resp.getResp(true).getErrorCode() > 0) {

			logger.debug("Error occured while editing associations for ScId:{}.Error:[{}]", subclientId,
					resp.getResp().getErrorMessage());
			updateStatus = "Failure";

		} else {

			updateStatus = "Success";
		}

		return updateStatus;

	}

	/**
	 * Marks the given sites as removed from the subclient and sends them through the update
	 * endpoint with the given account status. It first fetches the auto-discovery rules, because a
	 * site still covered by an active rule must not get the 0x02 bit. Returns "Success" or
	 * "Failure".
	 */
	public String disAssociateO365SPWebs(Integer subclientId, List<CloudAppAssociation> o365spItems,
			String accountStatus) {

		String disassociationStatus = "";

		logger.debug("Request to dis-associated webs for the subclient with id: {}", subclientId);

		UpdateCloudAppPolicyAssociationReq req = new UpdateCloudAppPolicyAssociationReq();

		CloudAppPolicyAssociation cloudAppAssociation = new CloudAppPolicyAssociation();

		CloudAppDiscoverInfo cloudAppDiscoverinfo = new CloudAppDiscoverInfo();

		SubClientEntity subclientEntity = new SubClientEntity();

		subclientEntity.setSubclientId(subclientId);

		cloudAppAssociation.setSubclientEntity(subclientEntity);

		List<CloudAppUserInfo> userAccounts = new ArrayList<CloudAppUserInfo>();

		// Fetched once, before the loop, and checked against every item.
		GetCloudAppAssociationsResp resp1 = office365SpAutoDiscoveredSites(subclientId);

		if (o365spItems.size() > 0) {

			for (CloudAppAssociation cappAssocWeb : o365spItems) {
				CloudAppUserInfo cloudAppUserInfo = new CloudAppUserInfo();
				cloudAppUserInfo = cappAssocWeb.getUserAccountInfo();

				SharePointItemClassification classification = cloudAppUserInfo.getItemClassification();

				int cFlag = cloudAppUserInfo.getCommonFlags();

				boolean setNoBackupFlag = true;

				// A rule covers an item when its status is NONE and it is the all-sites rule, the
				// team-sites rule with a TEAM item, or the project-online rule with an ONLINE
				// item. Because && binds tighter than ||, each classification test belongs only to
				// its own rule type. Example: a TEAM item with an active team-sites rule keeps
				// flags 1; with no covering rule, 1 | 2 gives 3.
				for (CloudAppAssociation app : resp1.getAssociations()) {

					if ((app.getDiscoverByType() == CloudAppDiscoverByType.ASSOCIATE_AUTO_DISCOVERED_ALL_SHAREPOINT_WEB_SITES
							|| app.getDiscoverByType() == CloudAppDiscoverByType.ASSOCIATE_AUTO_DISCOVERED_SHAREPOINT_TEAM_SITES
									&& classification == SharePointItemClassification.TEAM
							|| app.getDiscoverByType() == CloudAppDiscoverByType.ASSOCIATE_AUTO_DISCOVERED_PROJECT_ONLINE_SITES
									&& classification == SharePointItemClassification.ONLINE)
							&& app.getAccountStatus() == CloudAppAccountStatusType.NONE) {
						setNoBackupFlag = false;
						break;
					}
				}

				if (setNoBackupFlag == true) {
					cloudAppUserInfo.setCommonFlags(cFlag |= O365_SP_CONTENT_COMMON_FLAG_BIT);
				}

				// Every item is sent as auto-discovered, whether or not the bit was set.
				cloudAppUserInfo.setIsAutoDiscoveredUser(true);

				userAccounts.add(cloudAppUserInfo);
			}
			cloudAppDiscoverinfo.setUserAccounts(userAccounts);
			cloudAppDiscoverinfo.setDiscoverByType(o365spItems.get(0).getDiscoverByType());

		}

		cloudAppAssociation.setCloudAppDiscoverinfo(cloudAppDiscoverinfo);
		// Unlike editO365SpAssociations there is no empty-string check here, so accountStatus must
		// be an exact enum name. An empty item list sends discover info with no accounts and no
		// discover type.
		cloudAppAssociation.setAccountStatus(CloudAppAccountStatusType.valueOf(accountStatus));
		req.setCloudAppAssociation(cloudAppAssociation);

		CloudAppAssociationsResp resp = (CloudAppAssociationsResp) this.serverBroker
				.getResponse(RequestObject.post(UPDATE_O365_SP_CONTENTS_URL, req), CloudAppAssociationsResp.class);

		if (resp.getResp(true).getErrorCode() > 0) {

			logger.debug("Error occured while dis-associating webs for ScId:{}.Error:[{}]", subclientId,
					resp.getResp().getErrorMessage());
			disassociationStatus = "Failure";

		} else {

			disassociationStatus = "Success";
		}

		return disassociationStatus;
	}

	/**
	 * The inverse of getOffice365SpAssociatedWebs: it fetches all of the subclient's web sites and
	 * keeps only those whose commonFlags has bit 0x02 set. Flags 3 is kept and flags 1 is dropped;
	 * the filtered list replaces the associations in the returned response.
	 */
	public GetCloudAppAssociationsResp getOffice365SpNonAssociatedWebs(Integer subclientId) {

		logger.debug("Request to fetch non-associated webs for the subclient with id: {}", subclientId);

		List<CloudAppAssociation> filteredWebsThatAreNotAssociated = new ArrayList<CloudAppAssociation>();

		GetCloudAppAssociationsResp getCloudAppAssociationsResp = (GetCloudAppAssociationsResp) this.serverBroker
				.getResponse(RequestObject.get(GET_O365_SP_CONTENTS_URL_PREFIX + subclientId + "/"
						+ CloudAppDiscoverByType.ALL_SHAREPOINT_WEB_SITES.getEnumValue()),
						GetCloudAppAssociationsResp.class);

		if (getCloudAppAssociationsResp.getAssociations().size() > 0) {

			for (CloudAppAssociation spWeb : getCloudAppAssociationsResp.getAssociations()) {

				int cFlag = spWeb.getUserAccountInfo().getCommonFlags();

				int secondBit = cFlag & O365_SP_CONTENT_COMMON_FLAG_BIT;

				if (secondBit == O365_SP_CONTENT_COMMON_FLAG_BIT) {
					filteredWebsThatAreNotAssociated.add(spWeb);

				}
			}
		}

		getCloudAppAssociationsResp.setAssociations(filteredWebsThatAreNotAssociated);

		return getCloudAppAssociationsResp;

	}

	/**
	 * Restores removed sites. Each item's 0x02 bit is cleared and its auto-discovered flag set to
	 * false, then all items are sent through the update endpoint under the first item's discover
	 * type. Example: flags 3 becomes 3 & ~2 = 1. The one-item and many-item branches do the same
	 * work. The list must be non-empty, accountStatus must be an exact enum name, and planId 0
	 * means "no plan". Returns "Success" or "Failure".
	 */
	public String reAssociateO365SPWebs(Integer subclientId, List<CloudAppAssociation> o365spItems,
			String accountStatus, Integer planId) {

		String disassociationStatus = "";

		logger.debug("Request to re-associated webs for the subclient with id: {}", subclientId);

		UpdateCloudAppPolicyAssociationReq req = new UpdateCloudAppPolicyAssociationReq();

		CloudAppPolicyAssociation cloudAppAssociation = new CloudAppPolicyAssociation();

		CloudAppDiscoverInfo cloudAppDiscoverinfo = new CloudAppDiscoverInfo();

		SubClientEntity subclientEntity = new SubClientEntity();

		subclientEntity.setSubclientId(subclientId);

		cloudAppAssociation.setSubclientEntity(subclientEntity);

		List<CloudAppUserInfo> userAccounts = new ArrayList<CloudAppUserInfo>();

		if (o365spItems.size() == 1) {
			CloudAppAssociation cappassoc = o365spItems.get(0);
			CloudAppUserInfo cloudAppUserInfo = new CloudAppUserInfo();
			cloudAppUserInfo = cappassoc.getUserAccountInfo();
			cloudAppUserInfo.setIsAutoDiscoveredUser(false);
			int cFlag = cloudAppUserInfo.getCommonFlags();
			cloudAppUserInfo.setCommonFlags(cFlag &= ~O365_SP_CONTENT_COMMON_FLAG_BIT);
			userAccounts.add(cloudAppUserInfo);
			cloudAppDiscoverinfo.setUserAccounts(userAccounts);
			cloudAppDiscoverinfo.setDiscoverByType(cappassoc.getDiscoverByType());

		} else {

			for (CloudAppAssociation cappAssocWeb : o365spItems) {
				CloudAppUserInfo cloudAppUserInfo = new CloudAppUserInfo();
				cloudAppUserInfo = cappAssocWeb.getUserAccountInfo();

				cloudAppUserInfo.setIsAutoDiscoveredUser(false);

				int cFlag = cloudAppUserInfo.getCommonFlags();
				cloudAppUserInfo.setCommonFlags(cFlag &= ~O365_SP_CONTENT_COMMON_FLAG_BIT);

				userAccounts.add(cloudAppUserInfo);
			}
			cloudAppDiscoverinfo.setUserAccounts(userAccounts);
			cloudAppDiscoverinfo.setDiscoverByType(o365spItems.get(0).getDiscoverByType());

		}

		cloudAppAssociation.setCloudAppDiscoverinfo(cloudAppDiscoverinfo);
		cloudAppAssociation.setAccountStatus(CloudAppAccountStatusType.valueOf(accountStatus));

		if (!(planId == 0)) {
			PlanEntity planEntity = new PlanEntity();
			planEntity.setPlanId(planId);
			cloudAppAssociation.setPlan(planEntity);

		}

		req.setCloudAppAssociation(cloudAppAssociation);

		CloudAppAssociationsResp resp = (CloudAppAssociationsResp) this.serverBroker
				.getResponse(RequestObject.post(UPDATE_O365_SP_CONTENTS_URL, req), CloudAppAssociationsResp.class);

		if (resp.getResp(true).getErrorCode() > 0) {

			logger.debug("Error occured while dis-associating webs for ScId:{}.Error:[{}]", subclientId,
					resp.getResp().getErrorMessage());
			disassociationStatus = "Failure";

		} else {

			disassociationStatus = "Success";
		}

		return disassociationStatus;
	}

	/**
	 * Reads one page of discovery results from /Instance/{id}/CloudDiscovery with version fixed at
	 * 1. pageNumber is sent as the offset parameter. Example: instance 5, client 9, type 2,
	 * refresh 0, page size 50 and page 0 give
	 * ...CloudDiscovery?clientId=9&eDiscoverType=2&version=1&refreshCache=0&pageSize=50&offset=0.
	 * isSearch must be non-null; when it is true, the keyword is appended as search. A null
	 * response is logged and returned as null.
	 */
	public CloudAppDiscoverInfo getOffice365OneDriveUsersGroups(Integer instanceId, Integer clientId,
			Integer eDiscoverType, Integer refreshCache, Long pageSize, Long pageNumber, Boolean isSearch,
			String searchKeyword) {
		int mode = 1;

		String endPoint = "";
		logger.debug("Request to fetch discovered users/groups/folders");
		if (isSearch) {
			endPoint = String.format(
					"/Instance/%s/CloudDiscovery?clientId=%s&eDiscoverType=%s&version=%s&refreshCache=%s&pageSize=%s&offset=%s&search=%s",
					instanceId, clientId, eDiscoverType, mode, refreshCache, pageSize, pageNumber, searchKeyword);
		} else {
			endPoint = String.format(
					"/Instance/%s/CloudDiscovery?clientId=%s&eDiscoverType=%s&version=%s&refreshCache=%s&pageSize=%s&offset=%s",
					instanceId, clientId, eDiscoverType, mode, refreshCache, pageSize, pageNumber);
		}

		CloudAppDiscoverInfo cloudAppDiscoverInfoResp = (CloudAppDiscoverInfo) this.serverBroker
				.getResponse(RequestObject.get(endPoint), CloudAppDiscoverInfo.class);

		if (cloudAppDiscoverInfoResp != null) {
			return cloudAppDiscoverInfoResp;
		} else {
			logger.error("Discovery info empty for instance {}", instanceId);
			return cloudAppDiscoverInfoResp;
		}

	}

	/**
	 * Starts discovery with a GET carrying appType=78. Errors are collected the same way as in
	 * createSharePointOnlineBackupSet: true on success, or a ServerException carrying the joined
	 * messages.
	 */
	public boolean launchSPOffice365ManualDiscovery(Integer instanceId, Integer clientId) {

		logger.debug("Request to fetch discovered users/groups/folders");

		GenericResponse resp = (GenericResponse) this.serverBroker.getResponse(
				RequestObject.get(
						String.format("/Instance/%s/CloudDiscovery?clientId=%s&appType=%s", instanceId, clientId, 78)),
				GenericResponse.class);

		List<GenericEntityResponse> errors = resp.getResponse();
		if (errors.size() > 0 && errors.get(0).getErrorCode() != 0) {
			StringBuilder errString = new StringBuilder();
			for (GenericEntityResponse err : errors) {

				if ((!(err.getErrorCode() == 0)) && !(err.getErrorString().isEmpty())) {

					logger.error(err.getErrorString());
					errString.append(err.getErrorString()).append(".");
				}
			}
			if (errString.length() == 0) {
				logger.error("Failed to launch discovery");
				errString.append("Failed to launch SharePoint discovery");
			}
			throw new ServerException(errString.toString());
		} else {

			logger.info("Launched SharePoint discovery");
		}
		return true;

	}

	/**
	 * Creates a new association for a subclient under application id 134 with status NONE and the
	 * given plan, optionally asking the server to launch auto-discovery. A nonzero error code is
	 * thrown as ServerException, with the code narrowed to int; otherwise the response is
	 * returned.
	 */
	public CloudAppAssociationsResp setOffice365OneDriveUserAssociation(CloudAppDiscoverInfo cloudAppDiscoverinfo,
			Integer clientId, Integer subclientId, Integer planId, Boolean LaunchAutoDiscovery) {
		SetCloudAppPolicyAssociationReq setCloudAppPolicyAssociationReq = new SetCloudAppPolicyAssociationReq();
		setCloudAppPolicyAssociationReq.setLaunchAutoDiscovery(LaunchAutoDiscovery);

		CloudAppPolicyAssociation cloudAppPolicyAssociation = new CloudAppPolicyAssociation();
		cloudAppPolicyAssociation.setAccountStatus(CloudAppAccountStatusType.NONE);
		cloudAppPolicyAssociation.setCloudAppDiscoverinfo(cloudAppDiscoverinfo);
		SubClientEntity subclientEntity = new SubClientEntity();
		subclientEntity.setApplicationId(134);
		subclientEntity.setClientId(clientId);
		subclientEntity.setSubclientId(subclientId);
		cloudAppPolicyAssociation.setSubclientEntity(subclientEntity);
		PlanEntity planEntity = new PlanEntity();
		planEntity.setPlanId(planId);
		cloudAppPolicyAssociation.setPlan(planEntity);

		setCloudAppPolicyAssociationReq.setCloudAppAssociation(cloudAppPolicyAssociation);

		CloudAppAssociationsResp cloudAppAssociationsResp = (CloudAppAssociationsResp) this.serverBroker
				.getResponse(RequestObject.post("/Office365/CloudApps/SetUserPolicyAssociation",
						setCloudAppPolicyAssociationReq), CloudAppAssociationsResp.class);

		long errorCode = cloudAppAssociationsResp.getResp().getErrorCode();
		if (errorCode != 0) {

			throw new ServerException((int) errorCode, cloudAppAssociationsResp.getResp().getErrorMessage(), true);
		}
		return cloudAppAssociationsResp;
	}

	/**
	 * Asks the server to configure an index server on the given client. The caller's role names
	 * are copied into a new list; a null or empty list falls back to the single
	 * OFFICE365_INDEX_SERVER_ROLE. The index directory is sent only when non-empty. The response
	 * is returned without any error check.
	 */
	public CloudOperationResp createIndexServerInCloudMode(Integer cloudClientId, String indexDirectory,
			List<String> roleNames) {
		IndexServerInfo indexServerInfo = new IndexServerInfo();

		ClientEntity indexServerClients = new ClientEntity();

		indexServerClients.setClientId(cloudClientId);
		indexServerInfo.setIndexServerClients(indexServerClients);

		List<String> roleNameList = new ArrayList<String>();

		if (roleNames != null && !(roleNames.isEmpty())) {
			roleNames.forEach(role -> roleNameList.add(role));
		} else {

			roleNameList.add(OFFICE365_INDEX_SERVER_ROLE);
		}
		indexServerInfo.setRoleNames(roleNameList);

		if (indexDirectory != null && !(indexDirectory.isEmpty())) {
			indexServerInfo.setIndexDirectory(indexDirectory);
		}

		CloudOperationResp cloudOperationResp = (CloudOperationResp) this.serverBroker
				.getResponse(RequestObject.post(CREATE_NEW_OFFICE365_INDEXSERVER, indexServerInfo), CloudOperationResp.class);

		return cloudOperationResp;
	}

	/**
	 * Updates an existing association. A null accountStatus or "DO_NOT_UPDATE" leaves the status
	 * out of the request; any other value must be an exact enum name. A planId of null or -1
	 * likewise leaves the plan out. A nonzero error code is thrown as ServerException.
	 */
	public CloudAppAssociationsResp updateOffice365OneDriveUserAssociation(CloudAppDiscoverInfo cloudAppDiscoverinfo,
			Integer clientId, Integer subclientId, Integer planId, String accountStatus, Boolean LaunchAutoDiscovery) {
		UpdateCloudAppPolicyAssociationReq updateCloudAppPolicyAssociationReq = new UpdateCloudAppPolicyAssociationReq();
		updateCloudAppPolicyAssociationReq.setLaunchAutoDiscovery(LaunchAutoDiscovery);
		CloudAppPolicyAssociation cloudAppPolicyAssociation = new CloudAppPolicyAssociation();
		cloudAppPolicyAssociation.setCloudAppDiscoverinfo(cloudAppDiscoverinfo);
		if (accountStatus != null && !(accountStatus.equals("DO_NOT_UPDATE"))) {
			cloudAppPolicyAssociation.setAccountStatus(CloudAppAccountStatusType.valueOf(accountStatus));
		}
		SubClientEntity subclientEntity = new SubClientEntity();
		subclientEntity.setApplicationId(134);
		subclientEntity.setClientId(clientId);
		subclientEntity.setSubclientId(subclientId);
		cloudAppPolicyAssociation.setSubclientEntity(subclientEntity);
		if (planId != null) {
			if (planId != -1) {
				PlanEntity planEntity = new PlanEntity();
				planEntity.setPlanId(planId);
				cloudAppPolicyAssociation.setPlan(planEntity);
			}
		}

		updateCloudAppPolicyAssociationReq.setCloudAppAssociation(cloudAppPolicyAssociation);
		CloudAppAssociationsResp cloudAppAssociationsResp = (CloudAppAssociationsResp) this.serverBroker
				.getResponse(RequestObject.post(UPDATE_O365_SP_CONTENTS_URL,
						updateCloudAppPolicyAssociationReq), CloudAppAssociationsResp.class);

		long errorCode = cloudAppAssociationsResp.getResp().getErrorCode();
		if (errorCode != 0) {

			throw new ServerException((int) errorCode, cloudAppAssociationsResp.getResp().getErrorMessage(), true);

		}
		return cloudAppAssociationsResp;
	}

	/**
	 * Fetches the instance properties and returns the response unchanged, possibly null.
	 */
	public GetInstancePropertiesResponse getOneDriveInstanceDetails(Integer instanceId) {
		String api = "/instance/" + instanceId;

		GetInstancePropertiesResponse resp = (GetInstancePropertiesResponse) this.serverBroker
				.getResponse(RequestObject.get(api), GetInstancePropertiesResponse.class);

		return resp;

	}

	/**
	 * Throws ServerException with the response's own code and message when that code is nonzero.
	 * The response must be non-null.
	 */
	public AzureAdAppCreationResp createAzureAppForOneDrive(AzureAdAppCreationReq azureAdAppCreationReq) {

		AzureAdAppCreationResp azureAdAppCreationResp = (AzureAdAppCreationResp) this.serverBroker.getResponse(
				RequestObject.post("/ActiveDirectory/Azure/AADApp", azureAdAppCreationReq),
				AzureAdAppCreationResp.class);

		long errorCode = azureAdAppCreationResp.getErrorCode();
		if (errorCode != 0) {

			throw new ServerException((int) errorCode, azureAdAppCreationResp.getErrorMessage(), true);
		}
		return azureAdAppCreationResp;
	}

	/**
	 * Copies the Azure app key id, tenant name and key secret from the request into a
	 * OneDriveInstance for instanceId under application id 134. Mode and azureAppId go into the
	 * query string, for example ?mode=1&appId=abc. deleteAllAzureApps is sent only when mode is 1,
	 * and mode must be non-null. A null response is logged and returned as null.
	 */
	public OneDriveInstance updateOneDriveClassicAppAzureProperties(Integer clientId, Integer instanceId,
			AzureAdAppReadyReq azureAdAppReadyReq, Integer mode, Boolean deleteAllAzureApps, String azureAppId) {

		UpdateInstancePropertiesRequest updateInstancePropertiesRequest = new UpdateInstancePropertiesRequest();
		InstanceInformation instanceInformation = new InstanceInformation();
		InstanceEntity instanceEntity = new InstanceEntity();
		instanceEntity.setInstanceId(instanceId);
		instanceEntity.setClientId(clientId);
		instanceEntity.setApplicationId(134);
		instanceInformation.setInstance(instanceEntity);
		CloudAppsInstance cloudAppsInstance = new CloudAppsInstance();
		OneDriveInstance oneDriveInstance = new OneDriveInstance();
		oneDriveInstance.setClientId(azureAdAppReadyReq.getAzureAppDetails().getAzureAppKeyID());
		oneDriveInstance.setTenant(azureAdAppReadyReq.getAzureAppDetails().getAzureTenantName());
		oneDriveInstance.setClientSecret(azureAdAppReadyReq.getAzureAppDetails().getAzureAppKeySecret());

		if (mode == 1) {
			oneDriveInstance.setDeleteAllAzureApps(deleteAllAzureApps);
		}
		cloudAppsInstance.setOneDriveInstance(oneDriveInstance);
		instanceInformation.setCloudAppsInstance(cloudAppsInstance);
		updateInstancePropertiesRequest.setInstanceProperties(instanceInformation);
		OneDriveInstance oneDriveInstanceResp = (OneDriveInstance) this.serverBroker
				.getResponse(RequestObject.post(
						String.format("/Office365/UpdateOneDriveV1AzureProperties?mode=%s&appId=%s", mode, azureAppId),
						updateInstancePropertiesRequest), OneDriveInstance.class);
		if (oneDriveInstanceResp != null) {
			return oneDriveInstanceResp;
		} else {
			logger.error("Update instance properties returned an error {}", instanceId);
			return oneDriveInstanceResp;
		}

	}

	/**
	 * Builds the path from the subclient id and user GUID and returns the reply as received.
	 */
	public GetExchangeCloudAppUserResponse getExchangeCloudAppUser(Integer subclientID, String userGUID) {

		GetExchangeCloudAppUserResponse exchCloudAppResp = (GetExchangeCloudAppUserResponse) this.serverBroker
				.getResponse(RequestObject.get("Office365/User/" + subclientID + "/" + userGUID),
						GetExchangeCloudAppUserResponse.class);

		return exchCloudAppResp;
	}

	/**
	 * Builds and sends a browse, find or versions request for application ids 78, 134 and 137.
	 * Options, mode and paths come from the private helpers; the data query and count query come
	 * from setBrowseDataQueryCriteria and setBrowseAggregateQueryCriteria. entity and all three
	 * maps must be non-null, and the entity's application id must be set because it is unboxed
	 * repeatedly.
	 */
	public BrowseResponseList getM65BroweResults(String path, Boolean isFind, SortParam sortInfo, GenericEntity entity,
			BrowsePaging pagingInfo, BrowseTimeRange timeRange, FacetRequests facetRequests,
			Map<String, Object> searchCriteria, Map<String, Object> filterCriteria,
			Map<String, Object> additionalOptions) {

		BrowseRequest browseRequest = new BrowseRequest();
		List<Query> queriesList = new ArrayList<Query>();

		// The "mode" option, when present, must be a Double and not an Integer, or the cast in the
		// mode step throws ClassCastException; 7.0 becomes mode 7.
		browseRequest.setEntity(entity);

		// Options
		browseRequest.setOptions(setBrowseOptions(additionalOptions, entity.getApplicationId()));

		// Advanced Options
		browseRequest.setAdvOptions(getBrowseAdvancedOptions(additionalOptions, entity.getApplicationId()));

		// mode
		browseRequest.setMode(setBrowseMode(entity.getApplicationId(), (Double) additionalOptions.get("mode")));

		// paths
		browseRequest.setPaths(setBrowsePath(path));

		// timeRange
		if (entity.getApplicationId() != 137) {
			// The caller's time range is kept for every id except 137. For 137 a positive toTime
			// instead turns the request into a Find and becomes a received-time criterion in the
			// data query.
			browseRequest.setTimeRange(timeRange);
		}

		Boolean isVersionBrowse = (Boolean) filterCriteria.get("isVersionBrowse");
		// Precedence of the operation type: id 137 with a positive toTime is always a Find, even
		// when isFind is false; next comes isFind; then a true isVersionBrowse gives Versions;
		// otherwise Browse. Example: id 134 with isFind false and isVersionBrowse true gives
		// Versions. isFind must be non-null whenever the first test fails.
		if (entity.getApplicationId() == 137 && timeRange != null
				&& timeRange.getToTime() != null && timeRange.getToTime().intValue() > 0) {

			browseRequest.setOpType(BrowseOperation.Find);

		} else if (isFind) {
			browseRequest.setOpType(BrowseOperation.Find);
		} else if (isVersionBrowse != null && isVersionBrowse) {
			browseRequest.setOpType(BrowseOperation.Versions);
		} else {
			browseRequest.setOpType(BrowseOperation.Browse);
		}

		Boolean browsePathByGuid = (Boolean) filterCriteria.get("browsePathByGuid");
		// Paths are marked OBJECT_GUID only when browsePathByGuid is true; otherwise the path type
		// keeps its default.
		if (browsePathByGuid != null && browsePathByGuid) {
			browseRequest.setPathType(BrowsePathType.OBJECT_GUID);
		}

		// Session Id
		String sessionId = (String) additionalOptions.get("sessionId");
		if (sessionId != null) {
			browseRequest.getSession().setSessionId(sessionId);
		} else {
			browseRequest.getSession().setSessionId("");
		}

		// Query 1 (DataQuery)
		Query dataQuery = setBrowseDataQueryCriteria(entity, pagingInfo, sortInfo, isFind, searchCriteria,
				filterCriteria, facetRequests, path, additionalOptions, timeRange);

		// Query 2 (AggregateQuery)
		Query aggregateQuery = setBrowseAggregateQueryCriteria(entity, isFind, searchCriteria, filterCriteria,
				additionalOptions);

		// For id 137 the count reuses the data query's where clause and facet requests, so it is
		// taken over the same filtered items as the listing; the aggregate builder itself adds no
		// filter for 137.
		if (entity.getApplicationId() == 137) {

			aggregateQuery.setWhereClause(dataQuery.getWhereClause());
			aggregateQuery.setFacetRequests(dataQuery.getFacetRequests());

		}

		queriesList.add(dataQuery);
		queriesList.add(aggregateQuery);

		browseRequest.setQueries(queriesList);

		// A toTime of 0 means "no time bound", so the whole range is dropped from the request.
		if (browseRequest.getTimeRange().getToTime() == 0) {
			browseRequest.setTimeRange(null);
		}

		BrowseResponseList browseResponseList = (BrowseResponseList) this.serverBroker
				.getResponse(RequestObject.post(OFFICE_365_BROWSE, browseRequest), BrowseResponseList.class);

		if (browseResponseList != null) {

			// Only a non-null response is passed to checkAndthrowError with the entity's client id
			// and name and then reshaped by processBrowseResponse; a null response is logged and
			// returned as null.
			checkAndthrowError(browseResponseList, entity.getClientId(), entity.getClientName());

			return processBrowseResponse(browseResponseList, entity.getApplicationId());
		} else {
			logger.error("Browse returned an error {}");
			return browseResponseList;
		}

	}

	// In some cases, we might want to manipulate the browse output from the
	// received set before we return it, The eaisest was is to have switch case on
	// appID
	private BrowseResponseList processBrowseResponse(BrowseResponseList browseResponseList, Integer appID) {
		// For id 78, every U+0013 character in the display names and paths of the first browse
		// response's data set becomes '/', so "Site" + U+0013 + "Docs" reads "Site/Docs". Other
		// ids pass through untouched. appID must be non-null because the switch unboxes it.
		switch (appID) {
		case 78:
			List<BrowseData> results = browseResponseList.getBrowseResponses().get(0).getBrowseResult()
					.getDataResultSet();
			for (BrowseData d : results) {
				d.setDisplayName(d.getDisplayName().replace('\u0013', '/'));
				d.setDisplayPath(d.getDisplayPath().replace('\u0013', '/'));
			}
			break;
		}
		return browseResponseList;
	}

	private BrowseOptions setBrowseOptions(Map<String, Object> additionalOptions, Integer appID) {

		BrowseOptions options = new BrowseOptions();

		// Starts with index restore on and skip off for every id; only id 137 can change
		// restoreIndex below.
		options.setRestoreIndex(true);
		options.setSkipIndexRestore(false);

		switch (appID) {
		case 78:
		case 134:
		case 137:
			// showDeletedItems is copied as given, so an absent option leaves the flag null rather
			// than false.
			Boolean showDeletedFiles = (Boolean) additionalOptions.get("showDeletedItems");
			options.setShowDeletedFiles(showDeletedFiles);
			break;
		}

		if (78 == appID
				|| 134 == appID
				|| 137 == appID) {
			Boolean includeHidden = (Boolean) additionalOptions.get("includeHiddenItems");
			if (includeHidden != null) {
				// includeHiddenItems true gives hideUserHidden false; an absent option hides
				// user-hidden items.
				options.setHideUserHidden(!includeHidden);
			} else {
				options.setHideUserHidden(true);
			}
		}

		if (137 == appID) {
			Boolean restoreIndex = (Boolean) additionalOptions.get("restoreIndex");
			if (restoreIndex != null) {
				options.setRestoreIndex(restoreIndex);
			} else {
				// For 137 an absent option clears restoreIndex to null instead of keeping the true
				// set at the start.
				options.setRestoreIndex(null);
			}

		}

		return options;

	}

	/**
	 * An explicit mode wins and is truncated to int, so 3.0 gives 3. Without one, id 137 gets
	 * OFFICE365_BROWSE_MODE_EXCHANGE and every other id gets OFFICE365_BROWSE_MODE_CLOUDAPPS.
	 */
	private BrowseMode setBrowseMode(Integer appID, Double browseMode) {

		BrowseMode mode = new BrowseMode();
		if (browseMode != null) {
			mode.setMode(browseMode.intValue());
		} else {
			switch (appID) {

			case 137:
				mode.setMode(OFFICE365_BROWSE_MODE_EXCHANGE);
				break;
			default:
				mode.setMode(OFFICE365_BROWSE_MODE_CLOUDAPPS);
				break;
			}
		}
		return mode;
	}

	/**
	 * Splits on ';' into one BrowsePath per piece, so "a;b" gives paths a and b. String.split
	 * drops trailing empty pieces, so "a;" yields just a. path must be non-null.
	 */
	private List<BrowsePath> setBrowsePath(String path) {

		List<BrowsePath> paths = new ArrayList<BrowsePath>();

		if (path.contains(";")) {
			List<String> values = Arrays.asList(path.split(";"));
			for (String pathStr : values) {
				BrowsePath browsePath = new BrowsePath();
				browsePath.setPath(pathStr);
				paths.add(browsePath);
			}
		} else {

			BrowsePath browsePath = new BrowsePath();
			browsePath.setPath(path);
			paths.add(browsePath);
		}
		return paths;

	}

	/**
	 * Builds the data query with the caller's paging and sort, then picks a where clause by
	 * application id. Ids 78 and 134 filter only for a find or a multi-user browse, while 137
	 * always filters by mailbox GUID; other ids get no where clause. Values are read from the
	 * option maps by fixed keys and cast directly, so "sizeValue" must be a Double and
	 * "isMultiUserBrowse" a Boolean.
	 */
	private Query setBrowseDataQueryCriteria(GenericEntity entity, BrowsePaging pagingInfo, SortParam sortInfo,
			Boolean isFind, Map<String, Object> searchCriteria, Map<String, Object> filterCriteria,
			FacetRequests facetRequests, String path, Map<String, Object> additionalOptions,
			BrowseTimeRange timeRange) {
		List<Criteria> whereClause = new ArrayList<Criteria>();
		// Query - 1 (DATA QUERY)
		Query dataQuery = new Query();

		dataQuery.setType(QueryType.DATA);

		dataQuery.setQueryId("0");

		// Data Parameters
		DataParam dataParam = new DataParam();

		dataParam.setPaging(pagingInfo);
		dataParam.setSortParam(sortInfo);
		dataQuery.setDataParam(dataParam);

		String searchKeyword = (String) searchCriteria.get("keyword");
		Boolean isMultiUserBrowse = (Boolean) searchCriteria.get("isMultiUserBrowse");
		String userGUIDs = (String) searchCriteria.get("userGUIDs");

		String ownerGUIDs = (String) additionalOptions.get("ownerGUIDs");

		switch (entity.getApplicationId()) {
		case 78: {

			Boolean isFilteredSearch = (Boolean) searchCriteria.get("isFilteredSearch");
			// For id 78 nothing is filtered unless this is a find; a plain browse sends no where
			// clause.
			if (isFind) {

				dataQuery.setIsFacet(1);

				Boolean isV2 = (Boolean) filterCriteria.get("isV2");

				// isMultiUserBrowse must be non-null here because it is unboxed. At the multi-site
				// root path, sites are filtered by GUID only when userGUIDs lists more than one; a
				// single GUID leaves no clause.
				if (isMultiUserBrowse && path.equals(SP_PATH_MULTISITE_BROWSE)) {

					if (userGUIDs != null && userGUIDs.contains(";")) {
						whereClause = getUserGUIDCriteria(userGUIDs, entity.getApplicationId(), isMultiUserBrowse);
					}

				} else {

					// if isFilteredSearch is true -> AdvancedFilter search
					// else its keyword search
					if (isFilteredSearch != null && isFilteredSearch) {
						boolean isFileSizeApplicable = true;
						String itemName = (String) filterCriteria.get("itemName");
						String itemType = (String) filterCriteria.get("itemType");
						String searchClass = (String) filterCriteria.get("searchClass");
						String fileExtensions = (String) filterCriteria.get("fileExtensions");
						String sizeComparator = (String) filterCriteria.get("sizeComparator");
						Double sizeValue = (Double) filterCriteria.get("sizeValue");
						String timeComparator = (String) filterCriteria.get("timeComparator");
						Double timeRange_from = (Double) filterCriteria.get("tr_from");
						Double timeRange_to = (Double) filterCriteria.get("tr_to");

						// check for v2 API or V1 API
						if (isV2 != null && isV2) {

							// itemName
							if (itemName != null && !itemName.isEmpty()) {
								// An item name is matched both exactly and as a prefix, on both
								// the file name and the document title. The comma joins the two
								// forms and setKeyWordSearchFilterCriteriaForSP splits them back,
								// so "plan" gives the values plan and plan*.
								whereClause.add(setKeyWordSearchFilterCriteriaForSP(FilteredBrowseField.FileName,
										itemName + "," + itemName + "*"));
								whereClause.add(
										setKeyWordSearchFilterCriteriaForSP(FilteredBrowseField.DocTitle_SharePoint,
												itemName + "," + itemName + "*"));
							} else {
								// Without a name, a bare "*" matches every file name, so the
								// clause is never empty.
								whereClause.add(setFilterCriteriaQuery(FilteredBrowseField.FileName, "*"));
							}

							// itemType
							if (itemType != null && !itemType.isEmpty() && !itemType.equalsIgnoreCase("ANY")
									&& !itemType.equalsIgnoreCase("*")) {
								// For id 78 only FILE narrows by flags; any other item type adds
								// nothing.
								switch (itemType) {
								case "FILE":
									whereClause.add(
											setFilterCriteriaQuery(FilteredBrowseField.Flags, FLAG_TYPE_FILE));
									break;
								}
							}

							// filetype
							if (searchClass != null && !searchClass.isEmpty()) {
								// Size is not filtered for folder searches or for searches without
								// a class, because size only applies to files.
								if (searchClass.equalsIgnoreCase("FOLDER")) {
									isFileSizeApplicable = false; // filesize for search is not part of folders
								}

								whereClause.add(setItemType(searchClass, fileExtensions));
							} else {
								isFileSizeApplicable = false;
							}

							// size Comparator
							if (sizeComparator != null && !sizeComparator.equalsIgnoreCase("ANY")
									&& sizeValue != null && sizeValue > 0 && isFileSizeApplicable) {
								// Size is filtered only when the comparator is not ANY and the
								// size is positive; setFileSizeCriteria maps the comparator to an
								// operator.
								whereClause.add(setFileSizeCriteria(sizeComparator, sizeValue, null));
							}

							// Time Comparator
							if (timeComparator != null && !timeComparator.equalsIgnoreCase("ANY")
									&& timeRange_from != null && timeRange_from >= 0 && timeRange_to != null
									&& timeRange_to > 0) {
								// The time filter needs from >= 0 and a positive to; from 0 with
								// to 1700 passes, while to 0 does not.
								whereClause.add(
										setModifiedTimeCriteria(timeComparator, timeRange_from, timeRange_to));
							}

							// Facets are attached only when at least one facet request exists.
							if (facetRequests != null && facetRequests.getFacetRequest() != null
									&& facetRequests.getFacetRequest().size() > 0) {
								dataQuery.setFacetRequests(facetRequests);
							}
						} else {

							// V1 builds its whole clause with getBrowseQueryForSharepointV1,
							// replacing the list; setBrowseAggregateQueryCriteria builds the same
							// clause for the count.
							whereClause = getBrowseQueryForSharepointV1(filterCriteria, searchCriteria);

						}

					} else if (searchKeyword != null && !searchKeyword.isEmpty()) {

						if (isV2 != null && isV2) {
							// Empty operator and connector strings mean "no data operator" and
							// AND. Separator splitting turns "kw,kw*" into two values, and a
							// keyword containing its own comma is split there as well.
							whereClause.add(setFilterCriteriaQuery(FilteredBrowseField.FileName,
									searchKeyword + "," + searchKeyword + "*", "", ""));
							whereClause.add(setFilterCriteriaQuery(FilteredBrowseField.DocTitle_SharePoint,
									searchKeyword + "," + searchKeyword + "*", "", ""));
						} else {
							// V1 keyword search matches by prefix only: "kw" becomes "kw*".
							whereClause.add(
									setFilterCriteriaQuery(FilteredBrowseField.FileName, searchKeyword + "*", "", ""));
							whereClause.add(setFilterCriteriaQuery(FilteredBrowseField.DocTitle_SharePoint,
									searchKeyword + "*", "", ""));
						}

					}

					// The site GUID list is split by setFilterCriteriaQuery, so "g1;g2" gives two
					// values, unless it also contains a comma, which takes precedence over ';'.
					if (userGUIDs != null && !userGUIDs.isEmpty()) {
						whereClause.add(setFilterCriteriaQuery(FilteredBrowseField.SharePointSiteGUID, userGUIDs,
								"EQUALSBLAH", ""));
					}
				}

				// An empty list is not attached, so the query then carries no where clause at all.
				if (!whereClause.isEmpty()) {
					dataQuery.setWhereClause(whereClause);
				}

			}

			break;
		}
		case 134:
			// you are adding conditions based on selected search criteria
			if (isFind) {
				dataQuery.setIsFacet(1);

				// Starts true and is cleared for folder searches or a missing search class, as in
				// the id 78 branch.
				boolean isFileSizeApplicable = true;

				// from browse
				Boolean isFilteredSearch = (Boolean) searchCriteria.get("isFilteredSearch");
				if (isFilteredSearch != null && isFilteredSearch) {

					String itemName = (String) filterCriteria.get("itemName");
					String itemType = (String) filterCriteria.get("itemType");
					String searchClass = (String) filterCriteria.get("searchClass");
					String fileExtensions = (String) filterCriteria.get("fileExtensions");
					String searchLocation = (String) filterCriteria.get("searchLocation");
					String userName = (String) filterCriteria.get("userName");
					String sizeComparator = (String) filterCriteria.get("sizeComparator");
					Double sizeValue = (Double) filterCriteria.get("sizeValue");
					String timeComparator = (String) filterCriteria.get("timeComparator");
					Double timeRange_from = (Double) filterCriteria.get("tr_from");
					Double timeRange_to = (Double) filterCriteria.get("tr_to");

					// itemname

					if (itemName != null && !itemName.isEmpty()) {
						// For id 134 the item name is trimmed and matched as a single prefix
						// value, so " plan " gives plan*; no exact form is added.
						whereClause.add(setKeyWordSearchFilterCriteria(FilteredBrowseField.FileName, itemName.trim()+"*"));
					} else {
						whereClause.add(setFilterCriteriaQuery(FilteredBrowseField.FileName, "*"));
					}

					// item type
					// By default, all items (file/folder/message) are retrieved
					if (itemType != null && !itemType.isEmpty() && !itemType.equalsIgnoreCase("ANY")
							&& !itemType.equalsIgnoreCase("*")) {
						// FILE narrows to files; any other named type, FOLDER included, falls
						// through to the filefolder flag.
						switch (itemType) {
						case "FILE":
							whereClause.add(setFilterCriteriaQuery(FilteredBrowseField.Flags, FLAG_TYPE_FILE));
							break;
						default:
							whereClause.add(setFilterCriteriaQuery(FilteredBrowseField.Flags, FLAG_TYPE_FILEFOLDER));
							break;
						}
					}

					// file type
					if (searchClass != null && !searchClass.isEmpty()) {
						if (searchClass.equalsIgnoreCase("FOLDER")) {
							isFileSizeApplicable = false; // filesize for search is not part of folders
						}

						whereClause.add(setItemType(searchClass, fileExtensions));
					} else {
						isFileSizeApplicable = false;
					}

					// Search Location
					if (searchLocation != null && !searchLocation.isEmpty()
							&& !searchLocation.equalsIgnoreCase("ANY") && !searchLocation.equalsIgnoreCase("*")) {
						// The location becomes a single, unsplit Folderpath value through
						// setSearchLocation.
						whereClause.add(setSearchLocation(searchLocation));
					}

					// size Comparator
					if (sizeComparator != null && !sizeComparator.equalsIgnoreCase("ANY") && sizeValue != null
							&& sizeValue > 0 && isFileSizeApplicable) {
						whereClause.add(setFileSizeCriteria(sizeComparator, sizeValue, null));
					}

					// Time Comparator
					if (timeComparator != null && !timeComparator.equalsIgnoreCase("ANY")
							&& timeRange_from != null && timeRange_from >= 0 && timeRange_to != null
							&& timeRange_to > 0) {
						whereClause.add(setModifiedTimeCriteria(timeComparator, timeRange_from, timeRange_to));
					}

					// user name
					if (userName != null && !userName.isEmpty() && !userName.equalsIgnoreCase("ANY")
							&& !userName.equalsIgnoreCase("*")) {
						// A specific user name filters on Custodian; ANY, * or an empty name leave
						// all users in.
						whereClause.add(setFilterCriteriaQuery(FilteredBrowseField.Custodian, userName));
					}

				} else {
					// Without an advanced filter the keyword is matched on the file name, split on
					// commas or ';' by setFilterCriteriaQuery, and restricted to files and
					// folders; a null keyword gives an empty value list.
					whereClause.add(setFilterCriteriaQuery(FilteredBrowseField.FileName, searchKeyword));
					whereClause.add(setFilterCriteriaQuery(FilteredBrowseField.Flags, FLAG_TYPE_FILEFOLDER));
				}

				dataQuery.setWhereClause(whereClause);

				if (facetRequests != null && facetRequests.getFacetRequest() != null
						&& facetRequests.getFacetRequest().size() > 0) {
					dataQuery.setFacetRequests(facetRequests);
				}

				// from browse
				if (userGUIDs != null && isMultiUserBrowse != null && userGUIDs.contains(";") && isMultiUserBrowse) {

					// In find mode, several user GUIDs joined by ';' add a UserName criterion that
					// setFilterCriteriaQuery splits into one value per GUID.
					whereClause.add(setFilterCriteriaQuery(FilteredBrowseField.UserName, userGUIDs));

				}

			} else if (userGUIDs != null && isMultiUserBrowse != null && userGUIDs.contains(";") && isMultiUserBrowse
					&& path.equals(ONEDRIVE_BROWSE_ROOT)) {
				// Outside a find, the GUID filter applies only to a multi-user browse at the
				// ONEDRIVE_BROWSE_ROOT path; browsing inside one user's tree sends no where
				// clause.
				dataQuery.setWhereClause(getUserGUIDCriteria(userGUIDs, entity.getApplicationId(), isMultiUserBrowse));

			}
			// Owner GUIDs, split on ';', are added to the where clause whenever they are present,
			// in both browse and find.
			if (StringUtils.isNotEmpty(ownerGUIDs)) {
				dataQuery.getWhereClause().add(getOwnerGUIDCriteria(ownerGUIDs, entity.getApplicationId()));
			}

			break;

		case 137:

			// For id 137 the mailboxItemType option is required and must be an itemType name,
			// since valueOf rejects null or unknown names.
			String exchangefileFolderFilter = (String) additionalOptions.get("mailboxItemType");

			// from browse
			dataQuery.setFileOrFolder(itemType.valueOf(exchangefileFolderFilter));

			// A missing or empty GUID list defaults to the root constant, so the non-find branch
			// always has a GUID to filter on.
			if (userGUIDs == null || userGUIDs.length() == 0) {
				userGUIDs = ONEDRIVE_BROWSE_ROOT;
			}

			if (isMultiUserBrowse == null) {
				isMultiUserBrowse = false;
			}

			if (isFind) {
				dataQuery.setIsFacet(1);

				// A find always targets FILE items, overriding mailboxItemType.
				dataQuery.setFileOrFolder(itemType.FILE);

				boolean isFileSizeApplicable = true;

				// from browse
				Boolean isFilteredSearch = (Boolean) searchCriteria.get("isFilteredSearch");
				if (isFilteredSearch != null && isFilteredSearch) {
					String searchType = (String) filterCriteria.get("searchType");
					String from = (String) filterCriteria.get("from");
					String to = (String) filterCriteria.get("to");
					String subject = (String) filterCriteria.get("subject");
					String folder = (String) filterCriteria.get("folder");
					String mailbox = (String) filterCriteria.get("mailbox");
					String contains = (String) filterCriteria.get("contains");
					String sizeComparator = (String) filterCriteria.get("sizeComparator");
					Double sizeValue = (Double) filterCriteria.get("sizeValue");
					String timeComparator = (String) filterCriteria.get("timeComparator");
					Double timeRange_from = (Double) filterCriteria.get("tr_from");
					Double timeRange_to = (Double) filterCriteria.get("tr_to");
					Boolean hasAttachment = (Boolean) filterCriteria.get("hasAttachment");

					// Mailbox
					if (mailbox != null && !mailbox.isEmpty()) {
						// An explicit mailbox filter takes the place of the GUID list. Otherwise
						// the selected GUIDs are used unless they equal the root default, in which
						// case no mailbox filter is added.
						whereClause = getUserGUIDCriteria(mailbox, entity.getApplicationId(), isMultiUserBrowse);
					} else {
						if (userGUIDs != null && isMultiUserBrowse != null
								&& !userGUIDs.equals(EXCHANGE_BROWSE_ROOT)) {
							whereClause = getUserGUIDCriteria(userGUIDs, entity.getApplicationId(), isMultiUserBrowse);

						}
					}

					// searchType
					if (searchType != null && !searchType.isEmpty()) {
						// searchType, from, to and folder use IN with separator splitting turned
						// off, so "a,b" stays one value. subject and contains pass an empty
						// operator, which leaves none set.
						whereClause.add(setFilterCriteriaQuery(FilteredBrowseField.Flags, searchType,
								DataOperator.IN.toString(), LogicalOperator.AND.toString(), false));
					}

					// from
					if (from != null && !from.isEmpty()) {
						whereClause.add(setFilterCriteriaQuery(FilteredBrowseField.From, from.trim(),
								DataOperator.IN.toString(), LogicalOperator.AND.toString(), false));
					}

					// to
					if (to != null && !to.isEmpty()) {
						whereClause.add(setFilterCriteriaQuery(FilteredBrowseField.To, to.trim(),
								DataOperator.IN.toString(), LogicalOperator.AND.toString(), false));
					}

					// subject
					if (subject != null && !subject.isEmpty()) {
							whereClause.add(setFilterCriteriaQuery(FilteredBrowseField.Subject, subject.trim(), "",
									LogicalOperator.AND.toString(), false));
					}

					// folder
					if (folder != null && !folder.isEmpty()) {
						whereClause.add(setFilterCriteriaQuery(FilteredBrowseField.Folderpath, folder.trim(),
								DataOperator.IN.toString(), LogicalOperator.AND.toString(), false));
					}

					// contains
					if (contains != null && !contains.isEmpty()) {
						whereClause.add(setFilterCriteriaQuery(FilteredBrowseField.Contains_Email, contains.trim(),
								"", LogicalOperator.AND.toString(), false));
					}

					// hasAttchment
					if (hasAttachment != null && hasAttachment) {
						// The attachment filter is added only when hasAttachment is true; false
						// sends no filter rather than a "no attachments" one.
						whereClause.add(
								setFilterCriteriaQuery(FilteredBrowseField.HasAttachments, hasAttachment.toString()));
					}

					// size Comparator
					if (sizeComparator != null && !sizeComparator.equalsIgnoreCase("ANY") && sizeValue != null
							&& sizeValue > 0 && isFileSizeApplicable) {
						// Mail size is compared on the MailSize field instead of the default file
						// size.
						whereClause.add(setFileSizeCriteria(sizeComparator, sizeValue, FilteredBrowseField.MailSize));
					}

					// Time Comparator
					if (timeComparator != null && !timeComparator.equalsIgnoreCase("ANY")
							&& (timeRange_from != 0 || timeRange_to != 0)) {
						// An explicit comparator is used when either bound is nonzero. Otherwise a
						// positive toTime from the browse time range becomes a DATE_RANGE
						// criterion plus a Flags filter on mailboxItemType.
						whereClause.add(setReceivedTimeCriteria(timeComparator, timeRange_from, timeRange_to));
					} else if (timeRange != null && timeRange.getToTime() != null
							&& timeRange.getToTime().intValue() > 0) {
						whereClause.add(setReceivedTimeCriteria("DATE_RANGE", timeRange.getFromTime().intValue(),
								timeRange.getToTime().intValue()));
						whereClause.add(setFilterCriteriaQuery(FilteredBrowseField.Flags, exchangefileFolderFilter,
								DataOperator.IN.toString(), LogicalOperator.AND.toString(), false));
					}

					// Facets are attached only when at least one facet request exists.
					if (facetRequests != null && facetRequests.getFacetRequest() != null
							&& facetRequests.getFacetRequest().size() > 0) {
						dataQuery.setFacetRequests(facetRequests);
					}

				}
			} else {
				// Outside a find the GUID filter is always built, since userGUIDs was defaulted
				// above; a single GUID filters on ParentObjectGUID and several filter on
				// MailboxGUID.
				if (userGUIDs != null) {
					whereClause = getUserGUIDCriteria(userGUIDs, entity.getApplicationId(), isMultiUserBrowse);
				}
				// Time Comparator
				if (timeRange != null && timeRange.getToTime() != null && timeRange.getToTime().intValue() > 0) {
					whereClause.add(setReceivedTimeCriteria("DATE_RANGE", timeRange.getFromTime().intValue(),
							timeRange.getToTime().intValue()));
					whereClause.add(setFilterCriteriaQuery(FilteredBrowseField.Flags, exchangefileFolderFilter,
							DataOperator.IN.toString(), LogicalOperator.AND.toString(), false));
				}
			}

			// A find without an advanced filter leaves the list empty, so for id 137 an empty
			// where clause is sent.
			dataQuery.setWhereClause(whereClause);

			break;
		}

		return dataQuery;
	}

	/**
	 * Builds the V1 criteria list used by both the data query and the count query. The name is a
	 * prefix match, the search class becomes an OR of wildcard extensions, size goes through
	 * setFileSizeCriteria, and time becomes explicit ModifiedDate bounds.
	 */
	private List<Criteria> getBrowseQueryForSharepointV1(Map<String, Object> filterCriteria,
			Map<String, Object> searchCriteria) {
		List<Criteria> criteriaArray = new ArrayList<Criteria>();

		boolean isFileSizeApplicable = true;
		String itemName = (String) filterCriteria.get("itemName");
		String itemType = (String) filterCriteria.get("itemType");
		String searchClass = (String) filterCriteria.get("searchClass");
		String fileExtensions = (String) filterCriteria.get("fileExtensions");
		String sizeComparator = (String) filterCriteria.get("sizeComparator");
		Double sizeValue = (Double) filterCriteria.get("sizeValue");
		String timeComparator = (String) filterCriteria.get("timeComparator");
		Double timeRange_from = (Double) filterCriteria.get("tr_from");
		Double timeRange_to = (Double) filterCriteria.get("tr_to");

		// itemName
		if (itemName != null && !itemName.isEmpty()) {

			// The prefix match uses the four-argument overload, so a comma inside the name splits
			// it into separate values.
			criteriaArray.add(setFilterCriteriaQuery(FilteredBrowseField.FileName, itemName + "*", "", ""));
		} else {
			criteriaArray.add(setFilterCriteriaQuery(FilteredBrowseField.FileName, "*"));
		}

		// filetype
		if (searchClass != null && !searchClass.isEmpty()) {
			if (searchClass.equalsIgnoreCase("FOLDER")) {
				isFileSizeApplicable = false; // filesize for search is not part of folders
			}
			Criteria tempCriteria = setItemTypeForSharepointV1(searchClass, fileExtensions);
			// A criterion without a connector means setItemTypeForSharepointV1 found no extensions
			// (FOLDER, ANY, * or an unknown class), so it is left out.
			if (tempCriteria.getConnector() != null) {
				criteriaArray.add(tempCriteria);
			}
		} else {
			isFileSizeApplicable = false;
		}

		// size Comparator
		if (sizeComparator != null && !sizeComparator.equalsIgnoreCase("ANY") && sizeValue != null && sizeValue > 0
				&& isFileSizeApplicable) {
			criteriaArray.add(setFileSizeCriteria(sizeComparator, sizeValue, null));
		}

		// Time Comparator
		if (timeComparator != null && !timeComparator.equalsIgnoreCase("ANY") && timeRange_from != null
				&& timeRange_from >= 0 && timeRange_to != null && timeRange_to > 0) {

			// Bounds are truncated to whole numbers, so 1700.9 gives "1700".
			String str_trFrom = String.valueOf(timeRange_from.longValue());
			String str_trTo = String.valueOf(timeRange_to.longValue());
			// DATE_RANGE becomes from <= ModifiedDate <= to as two criteria; any other comparator
			// keeps only ModifiedDate >= to.
			if (timeComparator.equalsIgnoreCase("DATE_RANGE")) {
				criteriaArray.add(setFilterCriteriaQuery(FilteredBrowseField.ModifiedDate, str_trFrom,
						DataOperator.GTE.toString(), LogicalOperator.AND.toString()));
				criteriaArray.add(setFilterCriteriaQuery(FilteredBrowseField.ModifiedDate, str_trTo,
						DataOperator.LTE.toString(), LogicalOperator.AND.toString()));
			} else {
				criteriaArray.add(setFilterCriteriaQuery(FilteredBrowseField.ModifiedDate, str_trTo,
						DataOperator.GTE.toString(), LogicalOperator.AND.toString()));
			}

		}
		return criteriaArray;
	}

	/**
	 * Turns a search class into one FileName value holding wildcard extensions joined by " OR ",
	 * so PDF gives "*.pdf OR *.pdfx". A custom extension gets "*" or "*." in front depending on
	 * whether it already contains a dot, so "docx" and ".docx" both give "*.docx". FOLDER, ANY, *
	 * and unknown classes produce no extensions and return a Criteria with nothing set, which the
	 * caller treats as absent. searchClass must be non-null, and fileExtensions too for
	 * CUSTOM_FILE_EXT.
	 */
	private Criteria setItemTypeForSharepointV1(String searchClass, String fileExtensions) {
		List<String> ExtensionArry = new ArrayList<String>();
		Criteria criteria = new Criteria();
		String extensionListStr = "";
		switch (searchClass) {
		case "PDF":
			String[] itemTypesList = ITEM_TYPE_PDF.split(",");
			for (String fileType : itemTypesList) {
				ExtensionArry.add("*" + fileType.trim());
			}
			break;
		case "DOCUMENT":
			itemTypesList = ITEM_TYPE_DOCUMENT.split(",");
			for (String fileType : itemTypesList) {
				ExtensionArry.add("*" + fileType.trim());
			}
			break;
		case "PRESENTATION":
			itemTypesList = ITEM_TYPE_PRESENTATION.split(",");
			for (String fileType : itemTypesList) {
				ExtensionArry.add("*" + fileType.trim());
			}
			break;
		case "SPREADSHEET":
			itemTypesList = ITEM_TYPE_SPREADSHEET.split(",");
			for (String fileType : itemTypesList) {
				ExtensionArry.add("*" + fileType.trim());
			}
			break;
		case "IMAGE":
			itemTypesList = ITEM_TYPE_IMAGE.split(",");
			for (String fileType : itemTypesList) {
				ExtensionArry.add("*" + fileType.trim());
			}
			break;
		case "AUDIO":
			itemTypesList = ITEM_TYPE_AUDIO.split(",");
			for (String fileType : itemTypesList) {
				ExtensionArry.add("*" + fileType.trim());
			}
			break;
		case "VIDEO":
			itemTypesList = ITEM_TYPE_VIDEO.split(",");
			for (String fileType : itemTypesList) {
				ExtensionArry.add("*" + fileType.trim());
			}
			break;
		case "ARCHIVE":
			itemTypesList = ITEM_TYPE_ARCHIVE.split(",");
			for (String fileType : itemTypesList) {
				ExtensionArry.add("*" + fileType.trim());
			}
			break;
		case "CUSTOM_FILE_EXT":
			if (fileExtensions.contains(".")) {
				ExtensionArry.add("*" + fileExtensions.trim());
			} else {
				ExtensionArry.add("*." + fileExtensions.trim());
			}
			break;
		case "FOLDER":
			break;

		case FLAG_TYPE_ANY:
		case FLAG_TYPE_ANY_ASTR:
			break;
		}

		extensionListStr = String.join(" OR ", ExtensionArry);

		if (!ExtensionArry.isEmpty()) {

			criteria.setConnector(LogicalOperator.AND);
			FilteredBrowseCriteriaValue criteriaVals = new FilteredBrowseCriteriaValue();
			criteriaVals.setField(FilteredBrowseField.FileName);

			List<String> values = new ArrayList<String>();
			values.add(extensionListStr);
			criteriaVals.setValues(values);
			criteria.setCriteria(criteriaVals);
		}

		return criteria;
	}

	/**
	 * Maps a search class to a FileExt criterion holding that class's extension list, which
	 * setFilterCriteriaQuery splits on commas, so AUDIO gives .mp3, .m4a, .wav, .flac and .ogg as
	 * separate values. FOLDER filters on the folder flag instead. ANY, * and unknown classes
	 * return an empty Criteria that callers still add to the where clause.
	 */
	private Criteria setItemType(String searchClass, String fileExtensions) {

		Criteria criteria = new Criteria();

		switch (searchClass) {
		case "PDF":
			criteria = setFilterCriteriaQuery(FilteredBrowseField.FileExt, ITEM_TYPE_PDF);
			break;
		case "DOCUMENT":
			criteria = setFilterCriteriaQuery(FilteredBrowseField.FileExt, ITEM_TYPE_DOCUMENT);
			break;
		case "PRESENTATION":
			criteria = setFilterCriteriaQuery(FilteredBrowseField.FileExt, ITEM_TYPE_PRESENTATION);
			break;
		case "SPREADSHEET":
			criteria = setFilterCriteriaQuery(FilteredBrowseField.FileExt, ITEM_TYPE_SPREADSHEET);
			break;
		case "IMAGE":
			criteria = setFilterCriteriaQuery(FilteredBrowseField.FileExt, ITEM_TYPE_IMAGE);
			break;
		case "AUDIO":
			criteria = setFilterCriteriaQuery(FilteredBrowseField.FileExt, ITEM_TYPE_AUDIO);
			break;
		case "VIDEO":
			criteria = setFilterCriteriaQuery(FilteredBrowseField.FileExt, ITEM_TYPE_VIDEO);
			break;
		case "ARCHIVE":
			criteria = setFilterCriteriaQuery(FilteredBrowseField.FileExt, ITEM_TYPE_ARCHIVE);
			break;
		case "CUSTOM_FILE_EXT":
			criteria = setFilterCriteriaQuery(FilteredBrowseField.FileExt, fileExtensions);
			break;
		case "FOLDER":
			criteria = setFilterCriteriaQuery(FilteredBrowseField.Flags, FLAG_TYPE_FOLDER);
			break;
		case FLAG_TYPE_ANY:
		case FLAG_TYPE_ANY_ASTR:

		}

		return criteria;
	}

	/**
	 * Builds one Folderpath criterion with the location as a single value; unlike
	 * setFilterCriteriaQuery it never splits on commas or ';'.
	 */
	private Criteria setSearchLocation(String searchLocation) {

		Criteria criteria = new Criteria();

		criteria.setConnector(LogicalOperator.AND);
		FilteredBrowseCriteriaValue criteriaVals = new FilteredBrowseCriteriaValue();
		criteriaVals.setDataOperator(DataOperator.EQUALSBLAH);
		criteriaVals.setField(FilteredBrowseField.Folderpath);

		List<String> values = new ArrayList<String>();
		values.add(searchLocation);
		criteriaVals.setValues(values);
		criteria.setCriteria(criteriaVals);

		return criteria;
	}

	/**
	 * Expects "OPERATOR,value", so "GTE,1024" gives operator GTE and value 1024. The first part
	 * must be a DataOperator name, and a second part must exist.
	 */
	private Criteria setSizeFilterCriteriaQuery(FilteredBrowseField filteredBrowseField, String value) {

		Criteria criteria = new Criteria();

		criteria.setConnector(LogicalOperator.AND);
		FilteredBrowseCriteriaValue criteriaVals = new FilteredBrowseCriteriaValue();
		String[] sizeArr = value.split(",");
		criteriaVals.setDataOperator(DataOperator.valueOf(sizeArr[0]));
		criteriaVals.setField(filteredBrowseField);

		List<String> values = new ArrayList<String>();
		values.add(sizeArr[1]);
		criteriaVals.setValues(values);
		criteria.setCriteria(criteriaVals);

		return criteria;
	}

	/**
	 * Shorthand for an EQUALSBLAH match joined with AND, with separator splitting on.
	 */
	private Criteria setFilterCriteriaQuery(FilteredBrowseField filteredBrowseField, String value) {
		return setFilterCriteriaQuery(filteredBrowseField, value, DataOperator.EQUALSBLAH.toString(),
				LogicalOperator.AND.toString());
	}

	/**
	 * Keeps separator splitting on; the full overload handles empty operator or connector strings.
	 */
	private Criteria setFilterCriteriaQuery(FilteredBrowseField filteredBrowseField, String value, String operator,
			String connector) {

		return setFilterCriteriaQuery(filteredBrowseField, value, operator, connector, true);
	}

	/**
	 * Builds one criterion. An empty connector means AND and an empty operator leaves the data
	 * operator unset; non-empty strings must be exact enum names, and neither may be null. With
	 * useSeparator, commas win over ';': "a,b;c" gives a and b;c, while "a;b" gives a and b. Every
	 * value is trimmed, and a null or empty value gives an empty value list.
	 */
	private Criteria setFilterCriteriaQuery(FilteredBrowseField filteredBrowseField, String value, String operator,
			String connector, Boolean useSeparator) {

		Criteria criteria = new Criteria();

		if (connector.isEmpty()) {
			criteria.setConnector(LogicalOperator.AND);
		} else {
			criteria.setConnector(LogicalOperator.valueOf(connector));
		}
		FilteredBrowseCriteriaValue criteriaVals = new FilteredBrowseCriteriaValue();
		if (!operator.isEmpty()) {
			criteriaVals.setDataOperator(DataOperator.valueOf(operator));
		}
		criteriaVals.setField(filteredBrowseField);

		List<String> values = new ArrayList<String>();
		if (value != null && !value.isEmpty()) {
			if (useSeparator) {
				if (value.contains(",")) {
					String[] itemTypesList = value.split(",");

					for (String fileType : itemTypesList) {
						values.add(fileType.trim());
					}

				} else if (value.contains(";")) {
					String[] itemTypesList = value.split(";");
					for (String fileType : itemTypesList) {
						values.add(fileType.trim());
					}
				} else {
					values.add(value.trim());
				}
			} else {
				values.add(value.trim());
			}
		}

		criteriaVals.setValues(values);
		criteria.setCriteria(criteriaVals);

		return criteria;
	}

	/**
	 * Truncates the size and maps the comparator to an inclusive operator: GT becomes GTE, LT
	 * becomes LTE, EQUAL becomes EQUALSBLAH, and unknown names fall back to GTE. Example: LT with
	 * 1048576.7 gives FileSize <= "1048576". RANGE sets neither an operator nor a value. A null
	 * fieldType means FileSize.
	 */
	private Criteria setFileSizeCriteria(String sizeComparator, double sizeVal, FilteredBrowseField fieldType) {
		long val = (long) sizeVal;
		String sizeValue = String.valueOf(val);
		Criteria criteria = new Criteria();

		criteria.setConnector(LogicalOperator.AND);
		FilteredBrowseCriteriaValue criteriaVals = new FilteredBrowseCriteriaValue();
		if (fieldType != null) {
			criteriaVals.setField(fieldType);
		} else {
			criteriaVals.setField(FilteredBrowseField.FileSize);
		}
		List<String> values = new ArrayList<String>();
		if (sizeComparator != null && !sizeComparator.isEmpty()) {
			switch (sizeComparator) {
			case "GT":
				criteriaVals.setDataOperator(DataOperator.GTE);
				values.add(sizeValue);
				break;
			case "LT":
				criteriaVals.setDataOperator(DataOperator.LTE);
				values.add(sizeValue);
				break;
			case "EQUAL":
				criteriaVals.setDataOperator(DataOperator.EQUALSBLAH);
				values.add(sizeValue);
				break;
			case "RANGE":
				break;
			default:
				criteriaVals.setDataOperator(DataOperator.GTE);
				values.add(sizeValue);
				break;
			}
		}

		criteriaVals.setValues(values);
		criteria.setCriteria(criteriaVals);

		return criteria;
	}

	/**
	 * Always uses EQUALSBLAH on ModifiedDate and expresses the comparison through the number of
	 * values: DATE_RANGE sends [from, to] and any other comparator only [to]. Example: DATE_RANGE
	 * from 100.0 to 200.0 gives the values "100" and "200".
	 */
	private Criteria setModifiedTimeCriteria(String timeComparator, double timeRangeFrom, double timeRangeTo) {

		long trFrom = (long) timeRangeFrom;
		String str_trFrom = String.valueOf(trFrom);
		long trTo = (long) timeRangeTo;
		String str_trTo = String.valueOf(trTo);

		Criteria criteria = new Criteria();
		criteria.setConnector(LogicalOperator.AND);
		FilteredBrowseCriteriaValue criteriaVals = new FilteredBrowseCriteriaValue();
		criteriaVals.setField(FilteredBrowseField.ModifiedDate);
		criteriaVals.setDataOperator(DataOperator.EQUALSBLAH);
		List<String> values = new ArrayList<String>();

		switch (timeComparator) {
		case "DATE_RANGE":
			values.add(str_trFrom);
			values.add(str_trTo);
			break;
		default:
			values.add(str_trTo);
			break;
		}
		criteriaVals.setValues(values);
		criteria.setCriteria(criteriaVals);

		return criteria;
	}

	/**
	 * Builds a ReceivedTime criterion with no data operator. DATE_RANGE sends both truncated
	 * bounds; TODAY through LAST_YEAR send the matching FilteredBrowseRelativeTimeRangeType name
	 * instead of numbers; any other comparator sends only the upper bound. timeComparator must be
	 * non-null.
	 */
	private Criteria setReceivedTimeCriteria(String timeComparator, double timeRangeFrom, double timeRangeTo) {

		long trFrom = (long) timeRangeFrom;
		String str_trFrom = String.valueOf(trFrom);
		long trTo = (long) timeRangeTo;
		String str_trTo = String.valueOf(trTo);

		Criteria criteria = new Criteria();
		criteria.setConnector(LogicalOperator.AND);
		FilteredBrowseCriteriaValue criteriaVals = new FilteredBrowseCriteriaValue();
		criteriaVals.setField(FilteredBrowseField.ReceivedTime);
		List<String> values = new ArrayList<String>();

		switch (timeComparator) {
		case "DATE_RANGE":
			values.add(str_trFrom);
			values.add(str_trTo);
			break;
		case "TODAY":
			values.add(FilteredBrowseRelativeTimeRangeType.Today.toString());
			break;
		case "YESTERDAY":
			values.add(FilteredBrowseRelativeTimeRangeType.Yesterday.toString());
			break;
		case "WEEK":
			values.add(FilteredBrowseRelativeTimeRangeType.ThisWeek.toString());
			break;
		case "MONTH":
			values.add(FilteredBrowseRelativeTimeRangeType.ThisMonth.toString());
			break;
		case "YEAR":
			values.add(FilteredBrowseRelativeTimeRangeType.ThisYear.toString());
			break;
		case "LAST_WEEK":
			values.add(FilteredBrowseRelativeTimeRangeType.LastWeek.toString());
			break;
		case "LAST_MONTH":
			values.add(FilteredBrowseRelativeTimeRangeType.LastMonth.toString());
			break;
		case "LAST_YEAR":
			values.add(FilteredBrowseRelativeTimeRangeType.LastYear.toString());
			break;
		default:
			values.add(str_trTo);
			break;
		}
		criteriaVals.setValues(values);
		criteria.setCriteria(criteriaVals);

		return criteria;
	}

	/**
	 * EQUALSBLAH criterion split on commas only, so "plan,plan*" gives two values while a ';'
	 * stays inside its value.
	 */
	private Criteria setKeyWordSearchFilterCriteriaForSP(FilteredBrowseField filteredBrowseField, String value) {

		Criteria criteria = new Criteria();
		FilteredBrowseCriteriaValue criteriaVals = new FilteredBrowseCriteriaValue();
		criteria.setConnector(LogicalOperator.AND);

		criteriaVals.setDataOperator(DataOperator.EQUALSBLAH);

		criteriaVals.setField(filteredBrowseField);

		List<String> values = new ArrayList<String>();
		if (value != null && !value.isEmpty()) {

			if (value.contains(",")) {
				String[] itemTypesList = value.split(",");

				for (String fileType : itemTypesList) {
					values.add(fileType.trim());
				}
			} else {
				values.add(value.trim());
			}
		}
		criteriaVals.setValues(values);
		criteria.setCriteria(criteriaVals);
		return criteria;
	}
	
	/**
	 * EQUALSBLAH criterion with one trimmed, unsplit value; an empty value gives an empty list.
	 */
	private Criteria setKeyWordSearchFilterCriteria(FilteredBrowseField filteredBrowseField, String value) {

		Criteria criteria = new Criteria();
		FilteredBrowseCriteriaValue criteriaVals = new FilteredBrowseCriteriaValue();
		criteria.setConnector(LogicalOperator.AND);
		criteriaVals.setDataOperator(DataOperator.EQUALSBLAH);

		criteriaVals.setField(filteredBrowseField);
		List<String> values = new ArrayList<String>();
		if (value != null && !value.isEmpty()) {
			values.add(value.trim());
		}
		criteriaVals.setValues(values);
		criteria.setCriteria(criteriaVals);
		return criteria;
	}

	/**
	 * Builds the count query, which counts FileName for every id. For id 78, a find with isV2
	 * explicitly false repeats the V1 criteria so the count matches the listing; V2 or a missing
	 * flag leaves the count unfiltered.
	 */
	private Query setBrowseAggregateQueryCriteria(GenericEntity entity, Boolean isFind,
			Map<String, Object> searchCriteria, Map<String, Object> filterCriteria,
			Map<String, Object> additionalOptions) {

		// Query - 1 (Aggregate QUERY)
		Query aggregateQuery = new Query();

		aggregateQuery.setType(QueryType.AGGREGATE);

		aggregateQuery.setQueryId("1");
		
		String exchangefileFolderFilter = (String) additionalOptions.get("mailboxItemType");
		// The item type is set only when mailboxItemType is present, and it must be an itemType
		// name. In find mode the count is faceted, and id 137 is forced to FILE to match the data
		// query. isFind must be non-null on this path.
		if (exchangefileFolderFilter != null) {
			aggregateQuery.setFileOrFolder(itemType.valueOf(exchangefileFolderFilter));
			if(isFind) {
				aggregateQuery.setIsFacet(1);
				if (entity.getApplicationId() == 137) {

					aggregateQuery.setFileOrFolder(itemType.FILE);
				}
				
			}
		}

		// Aggregate Parameters
		AggregateParam aggrParam = new AggregateParam();

		List<Criteria> whereClause = new ArrayList<Criteria>();

		switch (entity.getApplicationId()) {
		case 78:

			Boolean isV2 = (Boolean) filterCriteria.get("isV2");

			// !isV2 is reached only when isV2 is non-null, so a missing flag is treated like V2;
			// isFind must be non-null for id 78.
			if (isFind && isV2 != null && !isV2) {

				whereClause = getBrowseQueryForSharepointV1(filterCriteria, searchCriteria);

				aggregateQuery.setWhereClause(whereClause);

			}

			aggrParam.setAggrType(AggrType.COUNT);
			aggrParam.setField(FilteredBrowseField.FileName);
			aggregateQuery.setAggrParam(aggrParam);

			break;

		default:
			aggrParam.setAggrType(AggrType.COUNT);
			aggrParam.setField(FilteredBrowseField.FileName);
			aggregateQuery.setAggrParam(aggrParam);
			break;
		}

		return aggregateQuery;
	}

	private void setBrowseQueryFacets() {
	}

	/**
	 * Standalone browse for application id 134 that builds its own request instead of using the
	 * helpers: index restore on, cloud apps mode, one path, and a data query plus a count query.
	 * userGUIDs, isFind and isMultiUserBrowse must be non-null. The response is returned without
	 * error checks or post-processing.
	 */
	public BrowseResponseList getOffice365OneDriveBroweResults(Integer subclientId, String path, Integer pageSize,
			Long firstNode, Integer skipNode, Boolean isFind, String keyword, Boolean isMultiUserBrowse,
			String userGUIDs, Map<String, Object> additionalOptions, FacetRequests facetRequests,
			BrowseTimeRange timeRange) {

		BrowseRequest browseRequest = new BrowseRequest();

		// timeRange
		if (timeRange != null) {
			// A null time range leaves the request's own default in place.
			browseRequest.setTimeRange(timeRange);
		}

		// opType
		if (isFind) {
			browseRequest.setOpType(BrowseOperation.Find);
		} else {
			browseRequest.setOpType(BrowseOperation.Browse);
		}

		// entity
		GenericEntity entity = new GenericEntity();
		entity.setSubclientId(subclientId);
		entity.setApplicationId(134);

		browseRequest.setEntity(entity);

		// paths
		List<BrowsePath> paths = new ArrayList<BrowsePath>();
		BrowsePath browsePath = new BrowsePath();
		browsePath.setPath(path);

		paths.add(browsePath);
		browseRequest.setPaths(paths);

		// Options
		BrowseOptions options = new BrowseOptions();

		options.setRestoreIndex(true);
		options.setSkipIndexRestore(false);

		browseRequest.setOptions(options);

		// mode
		BrowseMode mode = new BrowseMode();
		mode.setMode(OFFICE365_BROWSE_MODE_CLOUDAPPS);
		browseRequest.setMode(mode);

		List<Query> queries = new ArrayList<Query>();

		// Query 0 (DataQuery)
		Query query = new Query();
		query.setType(QueryType.DATA);
		query.setQueryId("0");
		if (isFind) {
			query.setIsFacet(1);
		}

		// Data Parameters
		DataParam dataParam = new DataParam();
		BrowsePaging paging = new BrowsePaging();
		paging.setFirstNode(firstNode);

		paging.setSkipNode(skipNode);

		paging.setPageSize(pageSize);
		dataParam.setPaging(paging);

		SortParam sortParam = new SortParam();

		List<FilteredBrowseField> sortBy = new ArrayList<FilteredBrowseField>();

		Boolean sortDirection = (Boolean) additionalOptions.get("sortAscending");
		// Ascending by default when sortAscending is absent.
		sortParam.setAscending(sortDirection == null ? true : sortDirection);

		String sortParameters = (String) additionalOptions.get("sortParams");
		if (sortParameters != null) {
			// sortParams is a ';'-separated list of FilteredBrowseField names, so
			// "FileName;ModifiedDate" sorts by both in that order; an unknown name makes valueOf
			// throw.
			String[] sortParamList = sortParameters.split(";");
			if (sortParamList.length > 0) {
				for (String param : sortParamList) {
					sortBy.add(FilteredBrowseField.valueOf(param));
				}
			} else {
				sortBy.add(FilteredBrowseField.FileName);
			}
		} else {
			sortBy.add(FilteredBrowseField.FileName);
		}

		sortParam.setSortBy(sortBy);
		dataParam.setSortParam(sortParam);

		query.setDataParam(dataParam);

		// executed when browsing more than one user/mailbox/site
		if (userGUIDs.contains(";") && isMultiUserBrowse && path.equals(ONEDRIVE_BROWSE_ROOT)) {
			// Several GUIDs at the root path become an ObjectGUID filter through
			// getUserGUIDCriteria.
			query.setWhereClause(getUserGUIDCriteria(userGUIDs, entity.getApplicationId(), isMultiUserBrowse));
		}

		// Query - 1 (Aggregate QUERY)
		Query aggregateQuery = new Query();

		aggregateQuery.setType(QueryType.AGGREGATE);

		aggregateQuery.setQueryId("1");

		// Aggregate Parameters
		AggregateParam aggrParam = new AggregateParam();
		aggrParam.setAggrType(AggrType.COUNT);
		aggrParam.setField(FilteredBrowseField.FileName);

		aggregateQuery.setAggrParam(aggrParam);

		// for search flows
		if (isFind) {

			// where clause
			List<Criteria> browseCriteriaList = new ArrayList<Criteria>();
			Criteria criteriaOne = new Criteria();
			criteriaOne.setConnector(LogicalOperator.AND);

			FilteredBrowseCriteriaValue criteriaVals = new FilteredBrowseCriteriaValue();
			criteriaVals.setDataOperator(DataOperator.EQUALSBLAH);
			criteriaVals.setField(FilteredBrowseField.FileName);

			List<String> values = new ArrayList<String>();
			values.add(keyword);

			criteriaVals.setValues(values);
			criteriaOne.setCriteria(criteriaVals);

			browseCriteriaList.add(criteriaOne);

			// This replaces any multi-user clause set above, so a find sends only the keyword
			// criterion on FileName, with the keyword as one unsplit value.
			query.setWhereClause(browseCriteriaList);

			aggregateQuery.setIsFacet(1);

			// Facet requests, when given, go on both queries.
			if (facetRequests != null) {
				query.setFacetRequests(facetRequests);
				aggregateQuery.setFacetRequests(facetRequests);
			}
		}

		queries.add(query);
		queries.add(aggregateQuery);

		browseRequest.setQueries(queries);

		BrowseResponseList browseResponseList = (BrowseResponseList) this.serverBroker
				.getResponse(RequestObject.post(OFFICE_365_BROWSE, browseRequest), BrowseResponseList.class);

		if (browseResponseList != null) {

			return browseResponseList;
		} else {
			logger.error("Browse returned an error {}");
			return browseResponseList;
		}

	}

	/**
	 * Returns a growable list holding one criterion, so callers can append further criteria. For
	 * ids other than 137, the GUIDs are split on ';' and matched with EQUALSBLAH on ObjectGUID.
	 * For 137 the operator is IN and the field depends on the count: "g1;g2" filters MailboxGUID
	 * on g1 and g2, while "g1" alone filters ParentObjectGUID. userGUIDs must be non-null.
	 */
	private List<Criteria> getUserGUIDCriteria(String userGUIDs, Integer appID, Boolean isMultiUserBrowse) {

		List<Criteria> multiUserBrowseCriteriaList = new ArrayList<Criteria>();
		Criteria multiUserBrowseCriteria = new Criteria();
		multiUserBrowseCriteria.setConnector(LogicalOperator.AND);

		FilteredBrowseCriteriaValue multiUserCriteriaVals = new FilteredBrowseCriteriaValue();

		if (appID != 137) {
			multiUserCriteriaVals.setDataOperator(DataOperator.EQUALSBLAH);
			multiUserCriteriaVals.setField(FilteredBrowseField.ObjectGUID);
			List<String> values = Arrays.asList(userGUIDs.split(";"));
			multiUserCriteriaVals.setValues(values);
		} else {

			List<String> mailboxGUID;
			if (userGUIDs.contains(";")) {
				mailboxGUID = Arrays.asList(userGUIDs.split(";"));
			} else {

				mailboxGUID = Arrays.asList(userGUIDs);
			}

			multiUserCriteriaVals.setDataOperator(DataOperator.IN);
			multiUserCriteriaVals.setValues(mailboxGUID);

			if (userGUIDs.contains(";")) {

				multiUserCriteriaVals.setField(FilteredBrowseField.MailboxGUID);

			} else {
				multiUserCriteriaVals.setField(FilteredBrowseField.ParentObjectGUID);

			}

		}

		multiUserBrowseCriteria.setCriteria(multiUserCriteriaVals);
		multiUserBrowseCriteriaList.add(multiUserBrowseCriteria);

		return multiUserBrowseCriteriaList;
	}
	
	/**
	 * Only id 134 fills the criterion, matching UserName against the ';'-split owner GUIDs. Other
	 * ids get an AND criterion whose value object has no field, operator or values.
	 */
	private Criteria getOwnerGUIDCriteria(String ownerGUIDs, Integer appID) {
		Criteria criteria = new Criteria();
		criteria.setConnector(LogicalOperator.AND);
		FilteredBrowseCriteriaValue filteredBrowseCriteriaValue = new FilteredBrowseCriteriaValue();
		switch (appID) {
		case 134:

			filteredBrowseCriteriaValue.setDataOperator(DataOperator.EQUALSBLAH);
			filteredBrowseCriteriaValue.setField(FilteredBrowseField.UserName);
			filteredBrowseCriteriaValue.setValues(Arrays.asList(ownerGUIDs.split(";")));

			break;

		}

		criteria.setCriteria(filteredBrowseCriteriaValue);
		return criteria;
	}

	/**
	 * Same discovery endpoint as getOffice365OneDriveUsersGroups, but with version 0, no paging or
	 * search, and the result typed as DiscoveryContent. A null response is logged and returned as
	 * null.
	 */
	public DiscoveryContent getOneDriveClassicUsersGroups(Integer instanceId, Integer clientId, Integer eDiscoverType,
			Integer refreshCache) {
		int mode = 0;

		logger.debug("Request to fetch discovered users/groups/folders for OneDrive");

		DiscoveryContent oneDriveClassicDiscoverInfoResp = (DiscoveryContent) this.serverBroker
				.getResponse(
						RequestObject.get(String.format(
								"/Instance/%s/CloudDiscovery?clientId=%s&eDiscoverType=%s&version=%s&refreshCache=%s",
								instanceId, clientId, eDiscoverType, mode, refreshCache)),
						DiscoveryContent.class);

		if (oneDriveClassicDiscoverInfoResp != null) {

			return oneDriveClassicDiscoverInfoResp;
		} else {
			logger.error("Discovery info empty for instance {}", instanceId);
			return oneDriveClassicDiscoverInfoResp;
		}

	}

	/**
	 * Posts a paged, searchable association query for one subclient. discoveryMode must be an
	 * exact CloudAppDiscoverByType name, or Enum.valueOf throws IllegalArgumentException. Sort
	 * info, a non-empty filter list and the SLA filter are sent only when given; paging, search
	 * and the deleted-items flag always are. Returns null when no response arrives; otherwise it
	 * logs the count and returns the response.
	 */
	public GetCloudAppAssociationsResp getPaginatedOneDriveUserAssocitations(Integer subclientId, String discoveryMode,
			Long pageSize, Long pageNumber, Integer isSearch, String keyword, boolean bIncludeDeleted,
			List<FilterInfo> filterInfoList, SortInfo sortInfo, Office365ItemsSelectionBySLA slaFilter) {
		logger.debug("Request to fetch office365 OneDrive user and configuration details with page size " + pageSize);
		GetCloudAppPolicyAssociationReq getCloudAppPolicyAssociationReq = new GetCloudAppPolicyAssociationReq();
		CloudAppDiscoverByType cloudAppDiscoverByType = Enum.valueOf(CloudAppDiscoverByType.class, discoveryMode);
		getCloudAppPolicyAssociationReq.setDiscoverByType(cloudAppDiscoverByType);
		CloudAppPolicyAssociation cloudAppAssociation = new CloudAppPolicyAssociation();

		PagingInfo pagingInfo = new PagingInfo();
		SearchInfo searchInfo = new SearchInfo();

		SubClientEntity subClientEntity = new SubClientEntity();
		subClientEntity.setSubclientId(subclientId);

		cloudAppAssociation.setSubclientEntity(subClientEntity);
		getCloudAppPolicyAssociationReq.setCloudAppAssociation(cloudAppAssociation);

		pagingInfo.setPageNumber(pageNumber);
		pagingInfo.setPageSize(pageSize);
		getCloudAppPolicyAssociationReq.setPagingInfo(pagingInfo);

		searchInfo.setIsSearch(isSearch);
		searchInfo.setSearchKey(keyword);
		getCloudAppPolicyAssociationReq.setSearchInfo(searchInfo);
		if(sortInfo != null) {
			getCloudAppPolicyAssociationReq.setSortInfo(sortInfo);
		}
		if (filterInfoList != null && filterInfoList.size() > 0) {
			getCloudAppPolicyAssociationReq.setFilterInfoList(filterInfoList);
		}
		if (slaFilter != null) {
			getCloudAppPolicyAssociationReq.setSlaFilter(slaFilter);
		}

		getCloudAppPolicyAssociationReq.setBIncludeDeleted(bIncludeDeleted);

		GetCloudAppAssociationsResp getCloudAppAssociationsResp = (GetCloudAppAssociationsResp) this.serverBroker
				.getResponse(RequestObject.post("/Office365/CloudApps/UserPolicyAssociation", getCloudAppPolicyAssociationReq),
						GetCloudAppAssociationsResp.class);

		if (getCloudAppAssociationsResp == null) {
			return null;
		}

		GetCloudAppAssociationsResp oneDriveOffice365AssociationList = getCloudAppAssociationsResp;

		logger.debug("OneDrive v2 user list/config received. Number of associations received is: {}",
				getCloudAppAssociationsResp.getAssociations().size());

		return oneDriveOffice365AssociationList;
	}

	/**
	 * Same pattern as getPaginatedOneDriveUserAssocitations, applied to mailboxes: it posts to
	 * /Exchange/Mailboxes with all properties requested. discoveryMode must be an exact
	 * EmailDiscoverByType name. Returns null when no response arrives.
	 */
	public GetEmailAssociationsResp getExchangeMailboxAssociations(Integer subclientId, String discoveryMode,
			Long pageSize, Long pageNumber, Integer isSearch, String keyword, boolean bIncludeDeleted,
			boolean bIncludeDisabled, List<FilterInfo> filterInfoList, SortInfo sortInfo,
			Office365ItemsSelectionBySLA slaFilter) {
		logger.debug("Request to fetch Exchange mailboxes and groups details with page size " + pageSize);
		GetEmailPolicyAssociationReq getEmailPolicyAssociationReq = new GetEmailPolicyAssociationReq();
		EmailDiscoverByType emailDiscoverByType = Enum.valueOf(EmailDiscoverByType.class, discoveryMode);
		getEmailPolicyAssociationReq.setDiscoverType(emailDiscoverByType);
		getEmailPolicyAssociationReq.setLevel(ListPropertyLevels.AllProperties);
		EmailPolicyAssociation emailAssociation = new EmailPolicyAssociation();

		PagingInfo pagingInfo = new PagingInfo();
		SearchInfo searchInfo = new SearchInfo();

		// The inactive and do-not-archive selections are sent only for discover types other than
		// AUTO_DISCOVERED, MICROSOFT_JOURNAL and CONTENTSTORE; for those three, both flags are
		// dropped.
		if (!(emailDiscoverByType.equals(EmailDiscoverByType.AUTO_DISCOVERED)
				|| emailDiscoverByType.equals(EmailDiscoverByType.MICROSOFT_JOURNAL)
				|| emailDiscoverByType.equals(EmailDiscoverByType.CONTENTSTORE))) {
			EmailAdditionalOptions emailAdditionalOptions = new EmailAdditionalOptions();
			emailAdditionalOptions.setIsSelectInactiveMailboxes(bIncludeDeleted);
			emailAdditionalOptions.setIsSelectDoNotArchiveMailboxes(bIncludeDisabled);
			emailAssociation.setAdvanceOptions(emailAdditionalOptions);
		}

		SubClientEntity subClientEntity = new SubClientEntity();
		subClientEntity.setSubclientId(subclientId);

		emailAssociation.setSubclientEntity(subClientEntity);
		getEmailPolicyAssociationReq.setEmailAssociation(emailAssociation);

		pagingInfo.setPageNumber(pageNumber);
		pagingInfo.setPageSize(pageSize);
		getEmailPolicyAssociationReq.setPagingInfo(pagingInfo);

		searchInfo.setIsSearch(isSearch);
		searchInfo.setSearchKey(keyword);
		getEmailPolicyAssociationReq.setSearchInfo(searchInfo);
		if(sortInfo != null) {
			getEmailPolicyAssociationReq.setSortInfo(sortInfo);
		}

		if (filterInfoList != null && filterInfoList.size() > 0) {
			getEmailPolicyAssociationReq.setFilterInfoList(filterInfoList);
		}

		if (slaFilter != null) {
			getEmailPolicyAssociationReq.setSlaFilter(slaFilter);
		}

		GetEmailAssociationsResp getEmailAssociationsResp = (GetEmailAssociationsResp) this.serverBroker
				.getResponse(RequestObject.post("/Exchange/Mailboxes", getEmailPolicyAssociationReq),
						GetEmailAssociationsResp.class);

		if (getEmailAssociationsResp == null) {
			return null;
		}

		GetEmailAssociationsResp getEmailAssociationsList = getEmailAssociationsResp;

		logger.debug("Exchange mailbox associations received. Number of associations received is: {}",
				getEmailAssociationsList.getAssociations().size());

		return getEmailAssociationsList;
	}

	/**
	 * Uses the fully qualified App.GenericResp because the simple name GenericResp is imported
	 * from CVGui. A null response becomes an empty GenericResp, so callers never get null.
	 */
	public telnerex.msgs.web.App.GenericResp isGlobalAdminLoginValid(CheckGlobalAdminRightReq checkGlobalAdminRightReq) {

		telnerex.msgs.web.App.GenericResp genericResp = (telnerex.msgs.web.App.GenericResp) this.serverBroker
				.getResponse(RequestObject.post("/ActiveDirectory/Azure/CheckAdminRights", checkGlobalAdminRightReq),
						telnerex.msgs.web.App.GenericResp.class);

		if (genericResp != null) {
			return genericResp;
		} else {
			return new telnerex.msgs.web.App.GenericResp();
		}

	}

	/**
	 * General browse builder that takes its settings from additionalOptions. Only an id 134 find
	 * and any id 137 request attach queries; a plain 134 browse and every 78 request are sent with
	 * no queries, and ids outside the three get no mode. isFind must be non-null. The response is
	 * returned as received.
	 */
	public BrowseResponseList getOffice365BroweResults(Integer subclientId, Integer appId, String path,
			Map<String, Object> additionalOptions, BrowsePaging pagingInfo, Boolean isFind, Boolean multiEntityBrowse) {

		BrowseRequest browseRequest = new BrowseRequest();

		// opType
		if (isFind) {
			browseRequest.setOpType(BrowseOperation.Find);
		} else {
			browseRequest.setOpType(BrowseOperation.Browse);
		}

		// entity
		GenericEntity entity = new GenericEntity();
		entity.setSubclientId(subclientId);
		entity.setApplicationId(appId);

		browseRequest.setEntity(entity);

		// paths
		List<BrowsePath> paths = new ArrayList<BrowsePath>();
		BrowsePath browsePath = new BrowsePath();
		browsePath.setPath(path);

		paths.add(browsePath);
		browseRequest.setPaths(paths);

		// Options
		BrowseOptions options = new BrowseOptions();
		// Only skipIndexRestore is set; unlike the other builders, restoreIndex is left unset
		// here.
		options.setSkipIndexRestore(false);

		// mode
		BrowseMode mode = new BrowseMode();

		// advanced options
		BrowseAdvancedOptions advOptions = new BrowseAdvancedOptions();
		advOptions.setCopyPrecedence(0);

		List<Query> queries = new ArrayList<Query>();

		// Query 0 (DataQuery)
		Query query = new Query();
		query.setType(QueryType.DATA);
		query.setQueryId("0");
		if (isFind) {
			query.setIsFacet(1);
			// For id 137 a find is limited to FILE items.
			if (appId == 137) {
				query.setFileOrFolder(itemType.FILE);
			}
		}

		// Data Parameters
		DataParam dataParam = new DataParam();
		dataParam.setPaging(pagingInfo);

		SortParam sortParam = new SortParam();
		sortParam.setAscending(true);

		List<FilteredBrowseField> sortBy = new ArrayList<FilteredBrowseField>();
		// Sort parsing matches getOffice365OneDriveBroweResults, but sorting here is always
		// ascending.
		String sortParameters = (String) additionalOptions.get("sortParams");
		if (sortParameters != null) {
			String[] sortParamList = sortParameters.split(";");
			if (sortParamList.length > 0) {
				for (String param : sortParamList) {
					sortBy.add(FilteredBrowseField.valueOf(param));
				}
			} else {
				sortBy.add(FilteredBrowseField.FileName);
			}
		} else {
			sortBy.add(FilteredBrowseField.FileName);
		}

		sortParam.setSortBy(sortBy);
		dataParam.setSortParam(sortParam);

		query.setDataParam(dataParam);

		List<Criteria> criteriaList = new ArrayList<Criteria>();

		// Query - 1 (Aggregate QUERY)
		Query aggregateQuery = new Query();

		aggregateQuery.setType(QueryType.AGGREGATE);

		aggregateQuery.setQueryId("1");

		// Aggregate Parameters
		AggregateParam aggrParam = new AggregateParam();
		aggrParam.setAggrType(AggrType.COUNT);
		aggrParam.setField(FilteredBrowseField.FileName);

		aggregateQuery.setAggrParam(aggrParam);

		switch (appId) {

		case 134:
			mode.setMode(OFFICE365_BROWSE_MODE_CLOUDAPPS);
			if (isFind) {
				// keyword criteria for the data query
				Criteria criteriaOne = new Criteria();
				criteriaOne.setConnector(LogicalOperator.AND);

				FilteredBrowseCriteriaValue criteriaVals = new FilteredBrowseCriteriaValue();
				criteriaVals.setDataOperator(DataOperator.EQUALSBLAH);
				criteriaVals.setField(FilteredBrowseField.FileName);

				List<String> oneDriveCriteriaValues = new ArrayList<String>();
				String keyword = (String) additionalOptions.get("keyword");
				oneDriveCriteriaValues.add(keyword);

				criteriaVals.setValues(oneDriveCriteriaValues);
				criteriaOne.setCriteria(criteriaVals);
				criteriaList.add(criteriaOne);

				// the aggregate query also restricts to files and folders
				List<Criteria> aggregatedCriteriaList = new ArrayList<Criteria>();
				Criteria criteriaTwo = new Criteria();
				criteriaTwo.setConnector(LogicalOperator.AND);

				FilteredBrowseCriteriaValue criteriaFileVals = new FilteredBrowseCriteriaValue();
				criteriaFileVals.setDataOperator(DataOperator.IN);
				criteriaFileVals.setField(FilteredBrowseField.Flags);

				List<String> fileValues = new ArrayList<String>();
				fileValues.add(ONEDRIVE_FILE);
				fileValues.add(ONEDRIVE_FOLDER);

				criteriaFileVals.setValues(fileValues);
				criteriaTwo.setCriteria(criteriaFileVals);

				// Both queries share the keyword criterion object; the count also gets an IN
				// filter on Flags for FILE and FOLDER.
				aggregatedCriteriaList.add(criteriaOne);
				aggregatedCriteriaList.add(criteriaTwo);

				aggregateQuery.setIsFacet(1);

				query.setWhereClause(criteriaList);
				aggregateQuery.setWhereClause(aggregatedCriteriaList);

				queries.add(query);
				queries.add(aggregateQuery);

				browseRequest.setQueries(queries);
			}
			break;

		case 78:
			mode.setMode(OFFICE365_BROWSE_MODE_CLOUDAPPS);
			break;

		case 137:
			// Reads the key showDeletedFiles, whereas setBrowseOptions reads showDeletedItems;
			// absent means false.
			Boolean showDeletedFiles = (Boolean) additionalOptions.get("showDeletedFiles");
			options.setShowDeletedFiles((showDeletedFiles == null) ? false : showDeletedFiles);
			mode.setMode(OFFICE365_BROWSE_MODE_EXCHANGE);

			String exchangefileFolderFilter = (String) additionalOptions.get("fileFolderType");

			// fileFolderType must be an itemType name, or valueOf throws.
			query.setFileOrFolder(itemType.valueOf(exchangefileFolderFilter));

			// Where clause
			Criteria criteria = new Criteria();
			criteria.setConnector(LogicalOperator.AND);

			FilteredBrowseCriteriaValue filteredBrowseCriteriaValue = new FilteredBrowseCriteriaValue();

			List<String> exchangeCriteriaValues = new ArrayList<String>();

			filteredBrowseCriteriaValue.setDataOperator(DataOperator.IN);

			// A single-entity browse filters ParentObjectGUID on objectGUID. A multi-entity browse
			// filters MailboxName on the whole multiMailboxes string as one unsplit value.
			// multiEntityBrowse must be non-null.
			if (!multiEntityBrowse) {
				filteredBrowseCriteriaValue.setField(FilteredBrowseField.ParentObjectGUID);
				String objectGUID = (String) additionalOptions.get("objectGUID");

				exchangeCriteriaValues.add(objectGUID);
			} else {
				filteredBrowseCriteriaValue.setField(FilteredBrowseField.MailboxName);
				String mailboxes = (String) additionalOptions.get("multiMailboxes");

				exchangeCriteriaValues.add(mailboxes);
			}

			filteredBrowseCriteriaValue.setValues(exchangeCriteriaValues);

			criteria.setCriteria(filteredBrowseCriteriaValue);
			criteriaList.add(criteria);

			query.setWhereClause(criteriaList);
			// Both queries share one criteria list, so the count covers the same items as the
			// listing.
			aggregateQuery.setWhereClause(criteriaList);

			queries.add(query);
			queries.add(aggregateQuery);

			browseRequest.setQueries(queries);

			break;

		}

		browseRequest.setOptions(options);
		browseRequest.setMode(mode);

		BrowseResponseList browseResponseList = (BrowseResponseList) this.serverBroker
				.getResponse(RequestObject.post(OFFICE_365_BROWSE, browseRequest), BrowseResponseList.class);

		if (browseResponseList != null) {

			return browseResponseList;
		} else {
			logger.error("Browse returned an error {}");
			return browseResponseList;
		}

	}

	/**
	 * A null response is logged and replaced with an empty response, so callers never get null.
	 */
	public GetSharepointTenantUrlResp getSharepointTenantURL(GetSharepointTenantUrlReq spTenantUrlReq) {
		String api = "/SharePoint/RetrieveTenantUrl";

		GetSharepointTenantUrlResp resp = (GetSharepointTenantUrlResp) this.serverBroker
				.getResponse(RequestObject.post(api, spTenantUrlReq), GetSharepointTenantUrlResp.class);

		if (resp == null) {
			logger.error("Error in retrive SharePoint URL");
			return new GetSharepointTenantUrlResp();
		}

		return resp;
	}

	/**
	 * Streams one recalled mail item to the browser as an attachment. A stub text block between
	 * CVSTUB_V1 markers carries the archive file location and offset. That block and the original
	 * path are Base64-encoded for the URL, and the GET to Stream/Recall runs with response logging
	 * off. isMacOS and the User-Agent header must be non-null. ServerException and IOException are
	 * logged and rethrown; a null response writes nothing.
	 */
	public void processExchangeMailDownload(String commCellNumb, String subclientId, String path, String fileName,
			Integer afId, Long afOffset, String objGuid, String emailName, Boolean isMacOS, HttpServletRequest req,
			HttpServletResponse response)
			throws IOException {
		logger.trace("Starting ExchangeMailbox recall download");

		Integer appTypeId = 56;
		String groupNumber = "0";

		// commcell number defaults to 2
		String commCellNumber = commCellNumb;
		if (commCellNumber == null || commCellNumber.isEmpty() || commCellNumber.equalsIgnoreCase("0")) {
			commCellNumber = "2";
		}

		StringBuilder stubInfoRaw = new StringBuilder("CVSTUB_V1\n");

		// The -af line joins commcell, group and archive file id with colons, so commcell 2, group
		// 0 and afId 15 give "-af 2:0:15".
		stubInfoRaw.append("-af ").append(commCellNumber).append(':').append(groupNumber).append(':').append(afId)
				.append("\n");
		stubInfoRaw.append("-of ").append(afOffset).append("\n");
		stubInfoRaw.append("-at 0\n");
		stubInfoRaw.append("-cn -1\n");
		stubInfoRaw.append("-es none\n");
		stubInfoRaw.append("CVSTUB_V1\n");

		String stubInfoEncoded = Base64.encodeForUrl(stubInfoRaw.toString());
		String origPathStringEncoded = Base64.encodeForUrl(path);

		StringBuilder url = new StringBuilder("Stream/Recall");
		url.append("?");
		url.append(param("at", Integer.toString(appTypeId)));
		url.append("&").append(param("si", stubInfoEncoded));
		url.append("&").append(param("op", origPathStringEncoded));
		// appId is sent only for a real subclient id; null, empty or "0" leave it out.
		if (subclientId != null && !subclientId.isEmpty() && !subclientId.equals("0")) {
			url.append("&").append(param("appId", subclientId));
		} else {
			logger.debug("SubclientId is empty, not sending appId for recall");
		}
		url.append("&").append(param("fg", Base64.encodeForUrl(objGuid)));
		url.append("&sik=-1");
		url.append("&sin=Message.msg");
		// On macOS, iPadOS or iOS, asEml=1 is added; the file is saved with a .eml name below, and
		// other platforms use .msg.
		if (isMacOS) {
			logger.debug("Download request for MacOS, iPadOS or iOS");
			url.append("&asEml=1");
		}
		url.append("&ec=1");

		logger.debug("Sending recall download request: " + url);
		try {
			String userAgent = req.getHeader("User-Agent");
			RequestObject reqObj = RequestObject.get(url.toString());
			reqObj.setResponseLoggingDisabled(true);
			APIResponse entity = this.serverBroker.getResponse(reqObj, false);
			if (entity != null) {


				if (fileName == null || fileName.isEmpty()) {
					fileName = "unknown";
				}
				// On macOS the name is always fileName plus .eml, replacing any emailName.
				// Elsewhere emailName wins, and only an empty one becomes fileName plus .msg.
				// Example: fileName "Q3" gives "Q3.eml" on macOS and, with no emailName, "Q3.msg"
				// elsewhere.
				if (isMacOS) {

					emailName = fileName.concat(".eml");
				} else if (emailName == null || emailName.isEmpty()) {

					emailName = fileName.concat(".msg");
				}

				response.setCharacterEncoding("UTF-8");
				response.setContentType("application/octet-stream");
				// User agents containing neither MSIE nor Chrome get an RFC 2047 Q-encoded file
				// name from MimeUtility. The rest get URL encoding with '+' turned back into %20,
				// so "a b.msg" becomes "a%20b.msg".
				if ((userAgent.indexOf("MSIE") <= -1)
						&& (userAgent.indexOf("Chrome") <= -1)) {

					String encodedFileNameForOtherBrowsers = MimeUtility.encodeText(emailName, "utf-8", "Q");
					logger.debug("For browsers like firefox (Other than IE/CHROME):Email name={}",
							encodedFileNameForOtherBrowsers);
					response.addHeader("Content-disposition",
							"attachment; filename=" + encodedFileNameForOtherBrowsers);
				} else {


					String encodedFileNameForIEOrChrome = URLEncoder.encode(emailName, "UTF-8").replace("+", "%20");

					response.setHeader("Content-Disposition",
							"attachment; filename=" + encodedFileNameForIEOrChrome);
					logger.debug("For IE or chrome...Email name={}", encodedFileNameForIEOrChrome);
				}
				
				long length = entity.getContentLength();
				logger.debug("Response Content-Length is set equal to [{}] for email [{}]", length, fileName);
				final ServletOutputStream outStream = response.getOutputStream();
				// A non-positive length ends the method after logging, with headers set but no
				// body written and the stream neither flushed nor closed.
				if (length > 0) {
					final InputStream is = entity.getContent();
					
					length = entity.getContentLength();
					response.addHeader("Content-Length", Long.toString(length));
					logger.info("Streaming Data to Client. Total file size in bytes : [{}]", length);
					// Below 2^31 bytes IOUtils.copy is used; larger bodies go through copyLarge,
					// because copy reports its byte count as an int.
					if (length < 2147483648L) {

						IOUtils.copy(is, outStream);
					} else {

						IOUtils.copyLarge(is, outStream);
					}
				} else {
					logger.error("Error in Reading the Stream while Making Multiple calls, email {}", emailName);
					logger.error("Error in Receiving the Object During Subsequent Call when Loading email [{}]",
							fileName);
					return;
				}
				logger.info("Going to flush content of email [{}] to browser", fileName);
				outStream.flush();
				logger.info("Completed flushing content of email [{}]", fileName);
				outStream.close();

			}
		} catch (ServerException se) {
			logger.error("Download failed for email [{}] for appType ExchangeSelfService (56). Exception: [{}]",
					fileName, se);
			throw se;
		} catch (IOException ioe) {
			System.out.println("Download failed for file  for appType: IOException");
			System.out.println(ioe);
			logger.error("Download failed for email [{}] for appType ExchangeSelfService (56). Exception: [{}]",
					fileName, ioe);
			throw ioe;
		}


		logger.debug("Recall download request completed for Email " + fileName + " for appType Exchange selfService.");
	}

	/**
	 * Returns name=value with the value URL-encoded, so ("sin", "a b") gives "sin=a+b". The
	 * empty-string fallback cannot occur for UTF-8, which every Java runtime must support.
	 */
	private String param(String name, String value) {
		try {
			return name + "=" + URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {

			return "";
		}
	}



	/**
	 * Proxies a Stream/Recall GET: every incoming request parameter is forwarded, then the
	 * upstream headers and body are copied into the servlet response. For a multi-valued parameter
	 * only the first value is forwarded, because req.getParameter returns that one. An IOException
	 * is wrapped in a ServerException.
	 */
	public void streamRecall(HttpServletRequest req, HttpServletResponse httpResp) {
		Map<String, String[]> paramMap = req.getParameterMap();
		RequestObject reqObj = RequestObject.get("Stream/Recall");
		List<NameValue> paramsToSet = reqObj.getParams();

		for (String key : paramMap.keySet()) {
			paramsToSet.add(new NameValue().setName(key).setValue(req.getParameter(key)));
		}

		reqObj.setQueryParams(paramsToSet);

		try {
			APIResponse resp = this.serverBroker.getResponse(reqObj, false);

			// The check runs before any header is copied, so a failed recall (status other than
			// 200 or no body) leaves the servlet response untouched.
			if (!(resp.getContent() != null && resp.getStatus() == 200)) {
				throw new ServerException("Failed to recall");
			}
			Map<String, String> recallRespHeader = resp.getHeaders();
			// Headers are copied before the output stream is touched, because a servlet response
			// cannot change headers once it is committed.
			recallRespHeader.forEach((k, v) -> httpResp.setHeader(k, v));

			InputStream inpStream = resp.getContent();
			ServletOutputStream outStream = httpResp.getOutputStream();

			long length = resp.getContentLength();
			// Same size split as in processExchangeMailDownload.
			if (length < 2147483648L) {
				IOUtils.copy(inpStream, outStream);
			} else {
				IOUtils.copyLarge(inpStream, outStream);
			}
			
			outStream.flush();
			outStream.close();
		} catch (IOException e) {
			logger.error("Recall failed with Exception: [{}]", e);
			throw new ServerException(e);
		}

	}

}
