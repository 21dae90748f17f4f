/*
 * Wraps the management server's REST and qoperation endpoints for cloud-apps pseudo-clients. It
 * lists clients by instance type, creates and updates clients, instances and subclients, edits
 * discovered subclient content, and runs Salesforce, inventory, analytics and access-node
 * requests. Every remote call goes through the injected serverBroker, which sends a RequestObject
 * and returns the reply as the requested message class. Most methods then check an error code and
 * raise a ServerException, often localized through clientPropUtil with the session locale.
 * Creation is multi-step: the client or subclient is posted first, then its plan or content
 * follows in a separate request.
 */
package telnerex.web.capps;

import telnerex.msgs.web.Api.CloudAppsAccessNode;
import telnerex.msgs.web.Api.GetCloudAppsAccessNodesResp;
import telnerex.msgs.web.Api.GetResourcePoolDetailsResp;
import telnerex.msgs.web.App.AddSalesforceOrgRequest;
import telnerex.msgs.web.App.Associations;
import telnerex.msgs.web.App.AutoDiscoveryMode;
import telnerex.msgs.web.App.BackupSetInfo;
import telnerex.msgs.web.App.CCAccountFolders;
import telnerex.msgs.web.App.CCContentDiscoveryType;
import telnerex.msgs.web.App.ClientInfo;
import telnerex.msgs.web.App.ClientType;
import telnerex.msgs.web.App.CloudAppsClientInfo;
import telnerex.msgs.web.App.CloudAppsClientsResponse;
import telnerex.msgs.web.App.CloudAppsInstance;
import telnerex.msgs.web.App.CloudAppsInstanceType;
import telnerex.msgs.web.App.CloudAppsSubclient;
import telnerex.msgs.web.App.CloudConnectorPseudoClientProperties;
import telnerex.msgs.web.App.CloudConnectorSubclientProp;
import telnerex.msgs.web.App.CloudDBEntity;
import telnerex.msgs.web.App.CloudInventoryResp;
import telnerex.msgs.web.App.CloudServiceOptionGroup;
import telnerex.msgs.web.App.CreatePseudoClientRequest;
import telnerex.msgs.web.App.CreatePseudoClientResponse;
import telnerex.msgs.web.App.CreateSubClientRequest;
import telnerex.msgs.web.App.CreateSubClientResponse;
import telnerex.msgs.web.App.DiscoveryContent;
import telnerex.msgs.web.App.DiscoveryContentAssoc;
import telnerex.msgs.web.App.DiscoveryContentInfo;
import telnerex.msgs.web.App.EntityActivityControl;
import telnerex.msgs.web.App.EntitySecurity;
import telnerex.msgs.web.App.GInstance;
import telnerex.msgs.web.App.GeneralCloudProperties;
import telnerex.msgs.web.App.GenericEntityResponse;
import telnerex.msgs.web.App.GetClientPropertiesResponse;
import telnerex.msgs.web.App.GetCloudInventoryReq;
import telnerex.msgs.web.App.GetCloudServiceOptionsListResp;
import telnerex.msgs.web.App.GoogleSubclient;
import telnerex.msgs.web.App.InstanceInformation;
import telnerex.msgs.web.App.MemberServer;
import telnerex.msgs.web.App.OneDriveInstance;
import telnerex.msgs.web.App.OneDriveSubclient;
import telnerex.msgs.web.App.PreviewCloudInventoryReq;
import telnerex.msgs.web.App.PseudoClientsInfo;
import telnerex.msgs.web.App.SalesforceSyncDbTestConnectionRequest;
import telnerex.msgs.web.App.SalesforceValidateConnectionRequest;
import telnerex.msgs.web.App.SecurityAssociationForEntityList;
import telnerex.msgs.web.App.ServerGroup;
import telnerex.msgs.web.App.SetClientPropertiesRequest;
import telnerex.msgs.web.App.SetClientPropertiesResponse;
import telnerex.msgs.web.App.StorageDevice;
import telnerex.msgs.web.App.SubClientCommonProp;
import telnerex.msgs.web.App.SubClientInfo;
import telnerex.msgs.web.App.UpdateInstancePropertiesRequest;
import telnerex.msgs.web.App.UpdateInstancePropertiesResponse;
import telnerex.msgs.web.App.UpdateSalesforcePropertiesRequest;
import telnerex.msgs.web.App.UpdateSubClientPropertiesRequest;
import telnerex.msgs.web.App.UpdateSubClientPropertiesResponse;
import telnerex.msgs.web.CVGui.GenericResp;
import telnerex.msgs.web.Common.VSVendor;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.msgs.web.CvEntities.PlanEntity;
import telnerex.msgs.web.CvEntities.StoragePolicyEntity;
import telnerex.msgs.web.CvEntities.SubClientEntity;
import telnerex.msgs.web.DM2ContentIndexing.CreateDataSourceReq;
import telnerex.msgs.web.DM2ContentIndexing.GetCollectionsResp;
import telnerex.msgs.web.TMMsg.ContentIndexingOption;
import telnerex.msgs.web.TMMsg.CreateTaskReq;
import telnerex.msgs.web.TMMsg.CreateTaskResp;
import telnerex.msgs.web.TMMsg.GetClientsForPackage;
import telnerex.msgs.web.TMMsg.LicInfo;
import telnerex.msgs.web.TMMsg.LicInfoEx;
import telnerex.msgs.web.TMMsg.ReleaseConsumedLicenseReq;
import telnerex.msgs.web.TMMsg.SubTaskInfo;
import telnerex.msgs.web.TMMsg.SubTaskType;
import telnerex.msgs.web.TMMsg.TaskOperationType;
import telnerex.msgs.web.TMMsg.TaskType;
import telnerex.web.capps.model.CAppsClient;
import telnerex.web.capps.model.CAppsClientInstanceProperties;
import telnerex.web.commonForAllAgents.ClientService;
import telnerex.web.config.CVSessionContext;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.dlo.ProfileService;
import telnerex.web.entity.EntityService;
import telnerex.web.util.ClientPropertiesUtil;
import telnerex.web.vsa.model.ProxyEntity;

import jakarta.inject.Inject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no per-request state. The collaborators are injected, and the two key strings are fixed
 * when the object is built.
 */
public class CAppsClientService {
	private static final Object SERVER_ENV_TYPE = null;
	private static Logger logger = LoggerFactory.getLogger(CAppsClientService.class);
	
	@Inject
	private EntityService entityService;
	
	@Inject
	private ClientService clientService;
    @Inject
    ServerBroker serverBroker;
    @Inject
    ClientPropertiesUtil clientPropUtil;
    @Inject
    CVSessionContext sessionContext;
    @Inject
    ProfileService profileService;
    /**
     * Placeholder compared against incoming OneDrive secrets in prepareCloudAppsInstance. A match
     * means no secret bytes are put on the request.
     */
    private final String DUMMY_KEY = "DummyPassword";
    /**
     * Base64 form of DUMMY_KEY, encoded from the platform default charset bytes. The placeholder
     * is therefore recognised whether the caller sends it plain or encoded.
     */
    private final String ENC_DUMMY_KEY = Base64.getEncoder().encodeToString(DUMMY_KEY.getBytes());
	/**
	 * Lists clients of one type without deconfigured instances, by delegating with the flag set to
	 * false.
	 */
	public List<CAppsClient> getCappClientsForType(CloudAppsInstanceType cloudAppType) {
		return getCappClientsForType(cloudAppType, false);
	}
	
	/**
	 * Queries the Client endpoint for cloud-apps pseudo-clients of one type. Each returned entry
	 * maps to a CAppsClient carrying id, display name, client name, enum name and numeric type
	 * value. A null type is rejected with a localized error before any request is made.
	 */
	public List<CAppsClient> getCappClientsForType(CloudAppsInstanceType cloudAppType, boolean includeDeconfiguredInstances) {
		if(cloudAppType==null){
        	logger.error("cloudAppType is null. Type not provided");
            throw new ServerException(clientPropUtil.localizeWithClientBundle("error.getCappsClients","localization.capps", sessionContext.getLocale()));        	                
        }
		
		// The numeric enum value goes into the query, not the name. A type whose value is 2 gives
		// /Client?PseudoClientType=CloudApps&cloudAppType=2.
		String url = "/Client?PseudoClientType=CloudApps&cloudAppType=" + cloudAppType.getEnumValue();
		// The flag is appended only when true, so the server's default applies otherwise.
		if(includeDeconfiguredInstances) {
			url += "&includeDeconfiguredInstances=" + includeDeconfiguredInstances;
		}
		
		CloudAppsClientsResponse pseudoClientResp = (CloudAppsClientsResponse) serverBroker.getResponse(
	         		RequestObject.get(url), CloudAppsClientsResponse.class);
		logger.debug("Response received for client list for type " + cloudAppType.getEnumValue());
		List<CloudAppsClientInfo> pseudoClientList = new ArrayList<CloudAppsClientInfo>();
		// The empty list built above is replaced at once, so the loop walks the response's own
		// list.
		pseudoClientList = pseudoClientResp.getCloudAppsClientsList();
		List<CAppsClient> cappsClients = new ArrayList<>();
		for (CloudAppsClientInfo client: pseudoClientList) {
			cappsClients.add(
					new CAppsClient.Builder().withClientId(client.getClient().getClientId())
					.withName(client.getClient().getDisplayName()).withClientName(client.getClient().getClientName())
					.withType(client.getCloudAppsInstanceType().name())
					.withTypeValue(client.getCloudAppsInstanceType().getEnumValue()).build());
		}
		return cappsClients;
	}
	
	/**
	 * Builds the list from entityService rather than a direct query. Only the six types tested
	 * below are kept; every other type is dropped without notice. A non-null locale only switches
	 * localization on, because the bundle lookup itself uses the session locale, not the argument.
	 */
	public List<CAppsClient> getClients(Locale locale) {
		List<CloudAppsClientInfo> pseudoClientList = new ArrayList<CloudAppsClientInfo>();
		pseudoClientList = entityService.getCAppsClients();
		List<CAppsClient> cappsClients = new ArrayList<>();
		
		for (CloudAppsClientInfo client: pseudoClientList) {
			if (CloudAppsInstanceType.GOOGLE_MAIL.equals(client.getCloudAppsInstanceType()) 
					|| CloudAppsInstanceType.GOOGLE_DRIVE.equals(client.getCloudAppsInstanceType()) 
					|| CloudAppsInstanceType.SALESFORCE.equals(client.getCloudAppsInstanceType()) 
					|| CloudAppsInstanceType.ONEDRIVE.equals(client.getCloudAppsInstanceType())
					|| CloudAppsInstanceType.AMAZON_SQL.equals(client.getCloudAppsInstanceType())
					|| CloudAppsInstanceType.AZURE_SQL.equals(client.getCloudAppsInstanceType())) {
				String localizedType = null;
				String propertyString = null;
				if (locale != null) {
					// The default branch cannot be reached for the six types admitted by the
					// filter above; it only completes the switch.
					switch (client.getCloudAppsInstanceType()) {
					case GOOGLE_MAIL:
						propertyString = "label.clientType.gmail";
						break;
					case GOOGLE_DRIVE:
						propertyString = "label.clientType.gdrive";
						break;
					case SALESFORCE:
						propertyString = "label.clientType.salesforce";
						break;
					case ONEDRIVE:
						propertyString = "label.clientType.onedrive";
						break;
					case AMAZON_SQL:
						propertyString = "label.clientType.amazonSql";
						break;
					case AZURE_SQL:
						propertyString = "label.clientType.azureSql";
						break;
					default:
						propertyString = "label.clientType.unknown";
						break;
					}
					localizedType = clientPropUtil.localizeWithClientBundle(propertyString, "localization.capps", sessionContext.getLocale());
				} else {
					// Without a locale, the raw enum name, such as SALESFORCE, serves as the
					// label.
					localizedType = client.getCloudAppsInstanceType().name();
				}
				
				cappsClients.add(
					new CAppsClient.Builder().withClientId(client.getClient().getClientId())
					.withName(client.getClient().getDisplayName()).withClientName(client.getClient().getClientName())
					.withType(client.getCloudAppsInstanceType().name())
					.withTypeValue(client.getCloudAppsInstanceType().getEnumValue())
					.withLocalizedType(localizedType)
					.withHostName(client.getClient().getHostName()).build());
			}
		}
		return cappsClients;
	}
	/**
	 * Finds proxy clients able to back up the given type. The string must match a
	 * CloudAppsInstanceType constant name exactly, case included; an unknown name becomes a
	 * ServerException naming it. For example, ("ONEDRIVE", null, true) requests
	 * cAppType=ONEDRIVE&osFlag=0&isActivateProxy=true.
	 */
	public List<ClientEntity> getCAppsBackupClients(String cloudAppType, Integer osFlag, boolean isActivateProxy){
		CloudAppsInstanceType cAppIntType = null;
		
		try{
			cAppIntType = CloudAppsInstanceType.valueOf(cloudAppType);
		}catch(IllegalArgumentException e){
			throw new ServerException("Unsupported vendor type: " + cloudAppType);
		}
		
		// A null osFlag is sent as 0.
		int osFlagValue = (osFlag != null ? osFlag : 0);
		
		RequestObject reqHolder = RequestObject.get("/Client/proxy/CloudApps?cAppType="
					+ cAppIntType.name() + "&osFlag=" + osFlagValue + "&isActivateProxy="
					+ isActivateProxy);
		 GetClientsForPackage clients = (GetClientsForPackage)serverBroker.getResponse(reqHolder, GetClientsForPackage.class);
		 return clients.getClients();
	}
	
	/**
	 * A known count answers without a request: 0 gives false and any positive count gives true.
	 * Only null triggers a server query for the clients of the type. The five checks below follow
	 * the same rule for their own types.
	 */
	public boolean isCappGDriveClientConfigured(Integer gdriveClientCount) {
		if (gdriveClientCount == null) {
			return !getCappClientsForType(CloudAppsInstanceType.GOOGLE_DRIVE).isEmpty();
		} else {
			return gdriveClientCount > 0;
		}
	}
	
	/**
	 * Same count-or-query rule as the Google Drive check, for the mail type.
	 */
	public boolean isCappGMailClientConfigured(Integer gmailClientCount) {
		if (gmailClientCount == null) {
			return !getCappClientsForType(CloudAppsInstanceType.GOOGLE_MAIL).isEmpty();
		} else {
			return gmailClientCount > 0;
		}
	}
	
	public boolean isCappOneDriveClientConfigured(Integer odClientCount) {
		if (odClientCount == null) {
			return !getCappClientsForType(CloudAppsInstanceType.ONEDRIVE).isEmpty();
		} else {
			return odClientCount > 0;
		}
	}
	
	public boolean isCappAmazonSQLClientConfigured(Integer sqlAmazonClientCount) {
		if (sqlAmazonClientCount == null) {
			return !getCappClientsForType(CloudAppsInstanceType.AMAZON_SQL).isEmpty();
		} else {
			return sqlAmazonClientCount > 0;
		}
	}
	
	public boolean isCappAzureSQLClientConfigured(Integer sqlAzureClientCount) {
		if (sqlAzureClientCount == null) {
			return !getCappClientsForType(CloudAppsInstanceType.AZURE_SQL).isEmpty();
		} else {
			return sqlAzureClientCount > 0;
		}
	}
	
	public boolean isCappSalesforceClientConfigured(Integer sfClientCount) {
		if (sfClientCount == null) {
			return !getCappClientsForType(CloudAppsInstanceType.SALESFORCE).isEmpty();
		} else {
			return sfClientCount > 0;
		}
	}
	
	/**
	 * Reports whether Salesforce setup has moved past its first run. No clients means false.
	 * Exactly one client whose single backupset has an empty download cache path also means false.
	 * Two or more clients, or one client whose backupset cannot be resolved, count as updated.
	 */
	public boolean isSalesforceClientUpdated() {			
		List<CAppsClient> sfClients = getCappClientsForType(CloudAppsInstanceType.SALESFORCE);
		if (sfClients.isEmpty()) {
			return false;
		} else if (sfClients.size() == 1) {
			// Passing false stops the helper from throwing, so an unresolved backupset falls
			// through to true.
			BackupSetInfo info = getSalesforceBackupsetForStartupPage(false);
			if (info != null) {
				if (info.getCloudAppsBackupset().getSalesforceBackupSet().getDownloadCachePath().isEmpty()) {
					// No cache path; initial startup
					return false;
				}	
			}
		}
		return true;
	}
	
	/**
	 * Walks from the single SALESFORCE client to its single instance, then to that instance's
	 * single backupset, and fetches the backupset's full details. A count other than one at any
	 * level stops the walk. The caller then gets null, or, when throwException is true, a
	 * localized ServerException with code 1.
	 */
	public BackupSetInfo getSalesforceBackupsetForStartupPage(boolean throwException) {
    	List<CAppsClient> sfClients = getCappClientsForType(CloudAppsInstanceType.SALESFORCE);
    	if (sfClients.size() == 1) {
    		int clientId = sfClients.get(0).getClientId();
    		int applicationId = 134; // cloud apps applicationId
    		
    		// Get the single instance
			List<InstanceInformation> instances = entityService.getInstancesForClient(clientId, applicationId);
			if (instances.size() == 1) {
				int instanceId = instances.get(0).getInstance().getInstanceId();
				
				// Get the single backupset
				List<BackupSetInfo> backupsets = entityService.getBackupSetsByInstance(clientId, applicationId, instanceId);
				if (backupsets.size() == 1) {
					// The list entry only supplies the id; a second lookup returns the full
					// backupset properties.
					return entityService.getBackupSetForId(backupsets.get(0).getBackupSetEntity().getBackupsetId());
				}
			}
    	}

    	if (throwException) {
    		throw new ServerException(1,
    				clientPropUtil.localizeWithClientBundle("error.startupBackupsetNotFound", "localization.capps", sessionContext.getLocale()), true);
    	}
		
		return null;
    }
    	
	/**
	 * Asks the Subclient metrics endpoint, with clientId=0, for a subclient count of this type. An
	 * empty reply gives false. A reply such as " 3 " is trimmed, parsed to 3 and gives true. A
	 * non-numeric reply is logged and reported as configured rather than failing.
	 */
	public boolean isCappGDriveSubclientConfigured() {
    	try {        			        
            RequestObject requestObject = RequestObject.get("Subclient?clientId=0&propertyType=Metrics&applicationId=134"
            			+"&cloudAppType="+CloudAppsInstanceType.GOOGLE_DRIVE.getEnumValue());
            String response = (String)serverBroker.getResponse(requestObject, String.class);
            return StringUtils.isNotEmpty(response) && Integer.parseInt(response.trim()) > 0 ? true:false;
        } catch (NumberFormatException e) {
           logger.warn("Could not retrieve count for configured cloudapp Gdrive subclients. ", e);
           // Returning true on a parse failure means an unreadable count never reports the
           // subclients as missing.
           return true;
        }
    }
    
    /**
     * Same query, parsing and fallback as the Google Drive check, for the mail type.
     */
    public boolean isCappGMailSubclientConfigured() {
    	try {
            RequestObject requestObject = RequestObject.get("Subclient?clientId=0&propertyType=Metrics&applicationId=134"
                    +"&cloudAppType="+CloudAppsInstanceType.GOOGLE_MAIL.getEnumValue());
            String response = (String)serverBroker.getResponse(requestObject, String.class);            
            return StringUtils.isNotEmpty(response) && Integer.parseInt(response.trim()) > 0 ? true:false;
        } catch (NumberFormatException e) {
            logger.warn("Could not retrieve count for configured cloudapp gmail subclients. ", e);
            return true;
        }
    }
    
    /**
     * Same query, parsing and fallback as the Google Drive check, for the ONEDRIVE type.
     */
    public boolean isCappOneDriveSubclientConfigured() {
    	try {
            RequestObject requestObject = RequestObject.get("Subclient?clientId=0&propertyType=Metrics&applicationId=134"
                    +"&cloudAppType="+CloudAppsInstanceType.ONEDRIVE.getEnumValue());
            String response = (String)serverBroker.getResponse(requestObject, String.class);
            return StringUtils.isNotEmpty(response) && Integer.parseInt(response.trim()) > 0 ? true:false;
        } catch (NumberFormatException e) {
            logger.warn("Could not retrieve count for configured cloudapp OneDrive subclients. ", e);
            return true;
        }
    }
	
    /**
     * Builds the CloudAppsInstance shared by client creation and instance update. The type string
     * goes through valueOf, so it must be an exact constant name. General properties always name
     * the backup client as the only proxy. The Google types then get a GInstance with the app
     * credentials, ONEDRIVE gets a OneDriveInstance, and any other type gets neither block.
     */
    private CloudAppsInstance prepareCloudAppsInstance(ClientEntity backupClient, String cloudAppType,
			 int  planId, String emailId, String  appClientId, String appEmailId, String appPrivateKeyPath,
			 String autoDiscover, String typeOfAutoDiscover,String oneDriveClientId, String oneDriveSecretKey, String oneDriveTenant){
    	CloudAppsInstance cloudAppsInstance = new CloudAppsInstance();
    	CloudAppsInstanceType instanceType = CloudAppsInstanceType.valueOf(cloudAppType);
    	cloudAppsInstance.setInstanceType(instanceType);
    	GeneralCloudProperties generalCloudProperties = prepareGeneralCloudProperties(backupClient, planId);
    	cloudAppsInstance.setGeneralCloudProperties(generalCloudProperties);
    	
    	if(instanceType == CloudAppsInstanceType.GOOGLE_DRIVE || instanceType == CloudAppsInstanceType.GOOGLE_MAIL) {
    		GInstance gInstance = new GInstance();
    		gInstance.setEmailId(emailId);
    		gInstance.setAppClientId(appClientId);
    		gInstance.setAppEmailId(appEmailId);
    		gInstance.setAppKey(appPrivateKeyPath);
    		// Both the Google and OneDrive branches turn on automatic content management and
    		// enterprise mode unconditionally.
    		gInstance.setManageContentAutomatically(true);
    		// Boolean.valueOf gives true only for "true" in any letter case; null or any other
    		// text turns auto-discovery off.
    		boolean isAutoDiscover = Boolean.valueOf(autoDiscover);
    		gInstance.setIsAutoDiscoveryEnabled(isAutoDiscover);
    		
    		if(isAutoDiscover){
    			// Only the exact strings REGEX and USER_GROUP set a mode. Any other value leaves
    			// the mode unset while discovery stays enabled.
    			if(typeOfAutoDiscover.equals("REGEX")){
    				gInstance.setAutoDiscoveryMode(AutoDiscoveryMode.REGEX);
    			}else if (typeOfAutoDiscover.equals("USER_GROUP")){
    				gInstance.setAutoDiscoveryMode(AutoDiscoveryMode.USER_GROUP);
    			}
    		}
    		gInstance.setIsEnterprise(true);
    		
    		cloudAppsInstance.setGInstance(gInstance);
    		
    	}else if(instanceType == CloudAppsInstanceType.ONEDRIVE){
    		OneDriveInstance odInstance = new OneDriveInstance();
    		odInstance.setClientId(oneDriveClientId);
    		// A null secret leaves the field untouched, and the placeholder in either form is set
    		// to null explicitly. Any other value is sent as its bytes in the platform default
    		// charset.
    		if(oneDriveSecretKey != null){
    			if (oneDriveSecretKey.equals(DUMMY_KEY) || oneDriveSecretKey.equals(ENC_DUMMY_KEY)){
    				odInstance.setClientSecret(null);	
    			}else{
    				odInstance.setClientSecret(oneDriveSecretKey.getBytes());
    			}
    		}
    		odInstance.setTenant(oneDriveTenant);
    		odInstance.setManageContentAutomatically(true);
    		odInstance.setIsEnterprise(true);
    		boolean isAutoDiscover = Boolean.valueOf(autoDiscover);
    		odInstance.setIsAutoDiscoveryEnabled(isAutoDiscover);
    		
    		if(isAutoDiscover){
    			AutoDiscoveryMode adMode;
    			// Unlike the Google branch, this accepts any AutoDiscoveryMode constant name. An
    			// unknown or null name is logged and aborts the whole request with a localized
    			// connection error.
    			try{
    				adMode = AutoDiscoveryMode.valueOf(typeOfAutoDiscover);
    			}catch (Exception e){
    				logger.error("typeOfAutoDiscover is not valid enum. typeOfAutoDiscover: {}. Error: {} ", typeOfAutoDiscover, e.getMessage());
    				throw new ServerException(clientPropUtil.localizeWithClientBundle("connection.error", "localization.messages",sessionContext.getLocale()));
    			}
    			odInstance.setAutoDiscoveryMode(adMode);
    		}
    		cloudAppsInstance.setOneDriveInstance(odInstance);
    	}
    	return cloudAppsInstance;
	}
	
	/**
	 * Copies only the id and name of the backup client into a fresh ClientEntity typed
	 * CLIENT_ENTITY. That entity becomes the single proxy server, and the stream count is fixed at
	 * 1.
	 */
	private GeneralCloudProperties prepareGeneralCloudProperties(ClientEntity backupClient, int planId){
		GeneralCloudProperties generalCloudProperties = new GeneralCloudProperties();
		List<ClientEntity> proxyServers = new ArrayList<>();
		ClientEntity backupClientEnt = new ClientEntity();
		backupClientEnt.setClientId(backupClient.getClientId());
		backupClientEnt.setClientName(backupClient.getClientName());
		backupClientEnt.set_type_(EntityType.CLIENT_ENTITY);
		proxyServers.add(backupClientEnt);
		
		generalCloudProperties.setProxyServers(proxyServers);
		int numberOfBackupStreams = 1;
		generalCloudProperties.setNumberOfBackupStreams(numberOfBackupStreams);
		return generalCloudProperties;
	}
	
	/**
	 * Copies the five identifiers into a new InstanceEntity. createCAppServer passes 0 for the ids
	 * of the instance it is about to create; updateCAppInstance passes the existing ids with
	 * application id 134.
	 */
	private InstanceEntity prepareInstanceEntity(String clientName, String instanceName, Integer instanceId,
			Integer clientId, Integer applicationId){
		InstanceEntity instanceEntity = new InstanceEntity();
		instanceEntity.setClientName(clientName);
		instanceEntity.setInstanceName(instanceName);
		instanceEntity.setInstanceId(instanceId);
		instanceEntity.setClientId(clientId);
		instanceEntity.setApplicationId(applicationId);
		return instanceEntity;
	}
	
	/**
	 * Creates a cloud-connector pseudo-client with one default instance, then assigns the plan
	 * under application id 134. Work happens only when the properties carry no client id, or -1.
	 * For any other id nothing is sent and 0 is returned.
	 */
	public Integer createCAppServer(CAppsClientInstanceProperties clientInstanceProps) {
		CreatePseudoClientResponse createClientResp = null;
        int retClientId = 0;
        if(clientInstanceProps.getClientId() == null || clientInstanceProps.getClientId() == -1){
        	CreatePseudoClientRequest createReq = new CreatePseudoClientRequest();
        	PseudoClientsInfo clientInfo = new PseudoClientsInfo();
        	clientInfo.setClientType(ClientType.CLOUD_CONNECTOR_CLIENT);
        	
        	CloudConnectorPseudoClientProperties cloudClonnectorProperties = new CloudConnectorPseudoClientProperties();
        	CloudAppsInstanceType instanceType = CloudAppsInstanceType.valueOf(clientInstanceProps.getCloudAppType());
        	cloudClonnectorProperties.setInstanceType(instanceType);
        	
        	InstanceInformation instance = new InstanceInformation();
        	CloudAppsInstance cloudAppsInstance = prepareCloudAppsInstance(clientInstanceProps.getBackupClient(), clientInstanceProps.getCloudAppType(), 
           		 clientInstanceProps.getPlanId(), clientInstanceProps.getEmailId(), clientInstanceProps.getAppClientId(), 
           		 clientInstanceProps.getAppEmailId(), clientInstanceProps.getAppPrivateKeyPath(), clientInstanceProps.getAutoDiscover(),
           		 clientInstanceProps.getTypeOfAutoDiscover(),clientInstanceProps.getInstancePropOneDriveClientId(),
           		 clientInstanceProps.getInstancePropOneDriveSecretKey(),clientInstanceProps.getInstancePropOneDriveTenant());

        	instance.setCloudAppsInstance(cloudAppsInstance);
        	 
           	// The default instance name adds _Instance001 to the client name, so a client called
           	// Mail1 gets Mail1_Instance001.
           	String defInstanceName = clientInstanceProps.getClientName()+"_"+"Instance001";
           	InstanceEntity instanceEntity = prepareInstanceEntity(clientInstanceProps.getClientName(), defInstanceName, 0, 0, 0);
           	instance.setInstance(instanceEntity);
            
            cloudClonnectorProperties.setInstance(instance);
        	clientInfo.setCloudClonnectorProperties(cloudClonnectorProperties);
        	createReq.setClientInfo(clientInfo);
        	
        	GenericEntity entity = new GenericEntity();
	        entity.setClientName(clientInstanceProps.getClientName());
	        createReq.setEntity(entity);
	        
	        //Create client
	        createClientResp = (CreatePseudoClientResponse) serverBroker.getResponse(
	        		RequestObject.post("/Client",createReq), CreatePseudoClientResponse.class);	                        
	        // A non-zero code stops here, before the plan step, so a failed create never reaches
	        // setClientPlan.
	        if (createClientResp.getResponse().getErrorCode() != 0) {
	        	throw new ServerException(createClientResp.getResponse().getErrorCode().intValue(), createClientResp.getResponse().getErrorString(), true);
	        }
	        
        	retClientId = createClientResp.getResponse().getEntity().getClientId();
        	// The plan is assigned in a separate call after creation. If that call fails, the
        	// client already exists on the server.
        	clientService.setClientPlan(retClientId, clientInstanceProps.getPlanId(), 134, false);
        }
        return retClientId;
	}
	
	/**
	 * Posts a license release for the client rather than a delete of the client record. The
	 * request always carries one LicInfoEx with platform type 1 and fixed license fields, marked
	 * as a client-level operation. Any non-zero reply code becomes a localized delete error with
	 * code 1.
	 */
	@Deprecated
	public void deleteCAppClient(Integer clientId, String clientName) {
		logger.debug("Release License for client {}({})", clientName, clientId);
    	ReleaseConsumedLicenseReq req = new ReleaseConsumedLicenseReq();
        ClientEntity clientEntity = new ClientEntity();
        clientEntity.setClientId(clientId);        
        req.setClientEntity(clientEntity);        
        req.setIsClientLevelOperation(true);        
        LicInfo licenseInfo = new LicInfo();
        licenseInfo.setAppType(0);
		licenseInfo.setLicenseType(0);
		licenseInfo.setLicenseName("");
		
		LicInfoEx licenseInfoEx = new LicInfoEx();
		licenseInfoEx.setPlatformType(1);
		licenseInfoEx.setLicense(licenseInfo);
		
		List<LicInfoEx> licenseList = new ArrayList<LicInfoEx>();
		licenseList.add(0, licenseInfoEx);
        req.setLicensesInfo(licenseList);
        GenericResp resp = (GenericResp)serverBroker.getResponse(
    			RequestObject.post("/Client/License/Release", req), GenericResp.class);
        if(resp.getErrorCode() != 0) {
        	throw new ServerException(1, 
        			clientPropUtil.localizeWithClientBundle("error.delete.client", "localization.capps", 
        					sessionContext.getLocale()), true);
        }
	}
	
	/**
	 * Posts new properties for an existing instance, identified by client and instance ids and
	 * always application id 134. The cloud-apps block is rebuilt through prepareCloudAppsInstance
	 * with plan id 0. Activity control, security and security associations are parsed from the
	 * JSON strings in the properties.
	 */
	public Integer updateCAppInstance(CAppsClientInstanceProperties clientInstanceProps){
		UpdateInstancePropertiesRequest updateInsReq = new UpdateInstancePropertiesRequest();
        Associations association = new Associations();
        List<GenericEntity> entityList = new ArrayList<GenericEntity>();
        GenericEntity entity = new GenericEntity();
        entity.setClientId(clientInstanceProps.getClientId());
        entity.setClientName(clientInstanceProps.getClientName());
        entity.setApplicationId(134);
        entity.setAppName(clientInstanceProps.getAppName());
        entity.set_type_(EntityType.INSTANCE_ENTITY);
        entity.setInstanceId(clientInstanceProps.getInstanceId());
        entity.setInstanceName(clientInstanceProps.getInstanceName());
        entityList.add(entity);
       	association.setEntity(entityList);
       	updateInsReq.setAssociation(association);
        
        InstanceInformation instanceProperties = new InstanceInformation();
        int planId = 0;
        CloudAppsInstance cloudAppsInstance = prepareCloudAppsInstance(clientInstanceProps.getBackupClient(), clientInstanceProps.getCloudAppType(), 
        		planId, clientInstanceProps.getEmailId(), clientInstanceProps.getAppClientId(), 
        		clientInstanceProps.getAppEmailId(), clientInstanceProps.getAppPrivateKeyPath(), clientInstanceProps.getAutoDiscover(),
        		clientInstanceProps.getTypeOfAutoDiscover(),clientInstanceProps.getInstancePropOneDriveClientId(),
        		clientInstanceProps.getInstancePropOneDriveSecretKey(),clientInstanceProps.getInstancePropOneDriveTenant());
        
        instanceProperties.setCloudAppsInstance(cloudAppsInstance);
        
        InstanceEntity instanceEntity = prepareInstanceEntity(clientInstanceProps.getClientName(), clientInstanceProps.getInstanceName(), 
        		clientInstanceProps.getInstanceId(), clientInstanceProps.getClientId(), 134);
        instanceProperties.setInstance(instanceEntity);
        
        // Each JSON string is parsed into its message class by CVCoreUtil, and the result is set
        // on the instance properties as parsed.
        EntityActivityControl instanceActivityControlEntity = (EntityActivityControl) CVCoreUtil.getRespObjectFromJson(
        		EntityActivityControl.class, clientInstanceProps.getInstanceActivityControl());
        instanceProperties.setInstanceActivityControl(instanceActivityControlEntity);
        
        EntitySecurity securityEntity = (EntitySecurity) CVCoreUtil.getRespObjectFromJson(
        		EntitySecurity.class, clientInstanceProps.getSecurity());
        instanceProperties.setSecurity(securityEntity);
        
        SecurityAssociationForEntityList securityAssociationsEntity = (SecurityAssociationForEntityList) CVCoreUtil.getRespObjectFromJson(
        		SecurityAssociationForEntityList.class, clientInstanceProps.getSecurityAssociations());
        instanceProperties.setSecurityAssociations(securityAssociationsEntity);
        
        updateInsReq.setInstanceProperties(instanceProperties);
        
        // The instance id from the properties serves both as the path segment and as the method's
        // return value.
        UpdateInstancePropertiesResponse updateInstanceResp = (UpdateInstancePropertiesResponse) serverBroker
				.getResponse(RequestObject.post("/Instance/" + entity.getInstanceId(), updateInsReq), UpdateInstancePropertiesResponse.class);
	
		Long responceCode = 0L;
		// Each reply entry is checked, and the first non-zero code raises with the server's code
		// and text. A null response skips the checks, and the id is still returned.
		if (updateInstanceResp != null) {
			for (GenericEntityResponse geResp : updateInstanceResp.getResponse()) {
				responceCode = geResp.getErrorCode(true);
				if (responceCode != 0L){
					throw new ServerException(geResp.getErrorCode().intValue(), geResp.getErrorString(), true);
				}
			}
		}
        return entity.getInstanceId();
    }
          
	/**
	 * Fetches a client's properties and returns the entry whose client id equals the requested
	 * one. The comparison uses Objects.equals, so boxed ids match by value. With no match, the
	 * first entry is returned unless it is flagged deleted. An empty list, or a deleted fallback,
	 * raises a localized server-details error.
	 */
	public ClientInfo getCappsClient(Integer clientId){
				
		GetClientPropertiesResponse clientPropsResp = (GetClientPropertiesResponse) serverBroker.
        		getResponse(RequestObject.get("/Client/"+clientId), GetClientPropertiesResponse.class);
		logger.debug("Received server info for server {}", clientId);
		List<ClientInfo> clientProps = clientPropsResp.getClientProperties();
		if(clientProps.size()>0){
			for (ClientInfo client : clientProps)
			{
			    if (Objects.equals(client.getClient().getClientEntity().getClientId(), clientId)) {
			    	return client;
			    }
			}
			// No exact match (e.g. deleted client); fall back to the first entry if it is not a deleted client
			ClientInfo cp = clientProps.get(0);
			if (!cp.getClientProps().getIsDeletedClient()) {
				return cp;
			}
		}
		logger.error("Server Info empty for id {}", clientId);
        throw new ServerException(clientPropUtil.localizeWithClientBundle(
        		"error.getServerDetails", "localization.serversJs", sessionContext.getLocale()));
	}
	
	/**
	 * This and the three wrappers below only choose the CCContentDiscoveryType that is passed to
	 * the shared discovery queries.
	 */
	public DiscoveryContent getManualDiscoveryContents(Integer instanceId, Integer clientId) {
    	int discType = CCContentDiscoveryType.USER_ACCOUNT_ALL.getEnumValue();
    	return getDiscoveryContents(instanceId, clientId, discType);
    }
    
    public DiscoveryContent getGroupsDiscoveryContents(Integer instanceId, Integer clientId) {
    	int discType = CCContentDiscoveryType.USERGROUP_ALL.getEnumValue();
    	return getDiscoveryContents(instanceId, clientId, discType);
    }
    
    public DiscoveryContent getOOPRestoreDiscoveredDestUsers(Integer instanceId, Integer clientId) {
    	int discType = CCContentDiscoveryType.OOP_RESTORE.getEnumValue();
    	return getDiscoveryContents(instanceId, clientId, discType);
    }
    
    public CCAccountFolders getOOPRestoreDiscoveredDestFolders(Integer instanceId, Integer clientId, String mailbox, String folder) {
    	int discType = CCContentDiscoveryType.FOLDERS.getEnumValue();
    	return getFolderDiscoveryContents(instanceId, clientId, discType, mailbox, folder);
    }
    
    /**
     * Puts the instance, client and numeric type into the query: instance 5, client 9 and type 3
     * give /Instance/5/CloudDiscovery?clientId=9&eDiscoverType=3. A reply with no subclient
     * discovery content is treated as an error, not as an empty result.
     */
    public DiscoveryContent getDiscoveryContents(Integer instanceId, Integer clientId, int discType) {    	    	
    	DiscoveryContent resp = (DiscoveryContent) serverBroker.getResponse(RequestObject.get(String.format("/Instance/%s/CloudDiscovery?clientId=%s&eDiscoverType=%s",instanceId, clientId, discType)), DiscoveryContent.class);
		logger.debug("Received discovery info for instance {}", instanceId);		
		if (!resp.getScDiscoveryContent().isEmpty()) {		
	    	return resp;	    	
		}		
		logger.error("Discovery Info empty for instance {}", instanceId);
        throw new ServerException(clientPropUtil.localizeWithClientBundle(
        		"error.getServerDetails", "localization.serversJs", sessionContext.getLocale()));
	}
    
    /**
     * Uses the same endpoint with the mailbox always added and the folder added only when it
     * differs from "". Unlike getDiscoveryContents, the reply is returned without any check.
     */
    public CCAccountFolders getFolderDiscoveryContents(Integer instanceId, Integer clientId, int discType, String mailbox, String folder) {    	
    	logger.debug("Getting folder discovery info for instance {}, client {}, discType {}, mailbox {} and folder {}", instanceId, clientId, discType, mailbox, folder);
    	String url = String.format("/Instance/%s/CloudDiscovery?clientId=%s&eDiscoverType=%s&mailbox=%s",instanceId, clientId, discType, mailbox);
    	if (!"".equals(folder)) {
    		url += (String.format("&folder=%s", folder));
    	}
    	CCAccountFolders resp = (CCAccountFolders) serverBroker.getResponse(RequestObject.get(url), CCAccountFolders.class);
    	return resp;
    }
    
    /**
     * Flattens the user maps, then the group maps, into one list, keeping each map's contentName,
     * contentType and contentValue. Each contentType must parse as an integer, or Integer.valueOf
     * throws NumberFormatException. Unlike PrepareDiscoveredUserContentData there is no type
     * filter, and both lists must be non-null.
     */
    private List<DiscoveryContentInfo> getDiscoveredSCContent(List<Map<String, String>> newScUserContent, List<Map<String, String>> newScGoogleGroupContent) {
    	List<DiscoveryContentInfo> listContent = new ArrayList<DiscoveryContentInfo>();
    	for (Map<String, String> contentItem : newScUserContent) {
	    	DiscoveryContentInfo dci = new DiscoveryContentInfo();
	    	dci.setContentName(contentItem.get("contentName"));
	    	dci.setContentType(Integer.valueOf(contentItem.get("contentType")));
	    	dci.setContentValue(contentItem.get("contentValue"));
	    	listContent.add(dci);
	    }
	    for (Map<String, String> contentItem : newScGoogleGroupContent) {
	    	DiscoveryContentInfo dci = new DiscoveryContentInfo();
	    	dci.setContentName(contentItem.get("contentName"));
	    	dci.setContentType(Integer.valueOf(contentItem.get("contentType")));
	    	dci.setContentValue(contentItem.get("contentValue"));
	    	listContent.add(dci);
	    }
    	return listContent;
    }
    
    /**
     * Keeps only each map's contentValue, in the order given.
     */
    private List<String> getRegexSCContent(List<Map<String, String>> newScRegexContent) {
    	List<String> regularExpressions = new ArrayList<String>();
    	for (Map<String, String> contentItem : newScRegexContent) {
    		regularExpressions.add(contentItem.get("contentValue"));
    	}
    	return regularExpressions;
    }
    
    /**
     * Combines the discovered list with the regex list, forces enterprise mode on, and copies the
     * multi-domain, domain and shared-drive values through.
     */
    private GoogleSubclient getGoogleSubClientProp(List<Map<String, String>> newScUserContent, List<Map<String, String>> newScGoogleGroupContent, 
    		List<Map<String, String>> newScRegexContent, Boolean enableMultiDomain, String domainId, Boolean enableTeamDrive) {
    	GoogleSubclient googleSubclientProp = new GoogleSubclient();    	    	
	    googleSubclientProp.setDiscoveredContent(getDiscoveredSCContent(newScUserContent, newScGoogleGroupContent));    	
    	googleSubclientProp.setRegularExp(getRegexSCContent(newScRegexContent));    	    	
    	googleSubclientProp.setIsEnterprise(true);
    	googleSubclientProp.setEnableMultiDomain(enableMultiDomain);
    	googleSubclientProp.setDomainId(domainId);
    	googleSubclientProp.setEnableTeamDrive(enableTeamDrive);
    	return googleSubclientProp;
    }
    
    /**
     * Same assembly as the Google props, with only the OneNote flag added.
     */
    private OneDriveSubclient getOneDriveSubClientProp(List<Map<String, String>> newScUserContent, List<Map<String, String>> newScGoogleGroupContent, 
    		List<Map<String, String>> newScRegexContent, Boolean enableOneNote) {
    	OneDriveSubclient oneDriveSubclient = new OneDriveSubclient();    	    	
    	oneDriveSubclient.setDiscoveredContent(getDiscoveredSCContent(newScUserContent, newScGoogleGroupContent));    	
    	oneDriveSubclient.setRegularExp(getRegexSCContent(newScRegexContent));    	    	
    	oneDriveSubclient.setIsEnterprise(true);
    	oneDriveSubclient.setEnableOneNote(enableOneNote);
    	return oneDriveSubclient;
    }

    /**
     * Takes the first backupset listed for the instance under application id 134 as its default. A
     * null or empty list raises a localized connection error rather than returning 0.
     */
    private int getDefaultBackupsetIdForCapps(int clientId, int instanceId){
    	List<BackupSetInfo> backupsets = entityService.getBackupSetsByInstance(clientId, 134, instanceId);
    	int backupsetId = 0;
		if (backupsets != null && backupsets.size() > 0) {
			backupsetId = backupsets.get(0).getBackupSetEntity().getBackupsetId();
        } else {
			logger.error("Default backupset for the instance could not be retrieved.");
        	throw new ServerException(clientPropUtil.localizeWithClientBundle(
            		"connection.error", "localization.messages", sessionContext.getLocale()));
        }
		return backupsetId;
    }
    	
	/**
	 * Creates a cloud-apps subclient in two requests: the subclient itself, then its user and
	 * group content through updateCAppSubclientUserContent. The backupset is looked up first, so a
	 * missing one fails before anything is created. If the content step fails, the subclient
	 * already exists and the entity is not returned.
	 */
	public SubClientEntity createSubClientGAPI(String subclientName, Integer planId, CAppsClientInstanceProperties clientInstanceProps,
			List<Map<String, String>> newScUserContent, List<Map<String, String>> newScGoogleGroupContent, 
			List<Map<String, String>> newScRegexContent, Integer storageId, String domainId, Boolean enableTeamDrive, 
			Boolean enableMultiDomain, Boolean enableOneNote) {
		logger.debug("TYPE OF AUTODISCOVERY IS : "+clientInstanceProps.getTypeOfAutoDiscover());
		int backupsetId = getDefaultBackupsetIdForCapps(clientInstanceProps.getClientId(), clientInstanceProps.getInstanceId());
		CreateSubClientRequest scReq = new CreateSubClientRequest();
        SubClientInfo scProps = new SubClientInfo();
        SubClientEntity scEntity = new SubClientEntity();
        scEntity.setClientId(clientInstanceProps.getClientId());
        scEntity.setSubclientName(subclientName);
        scEntity.setInstanceId(clientInstanceProps.getInstanceId());
        scEntity.setClientName(clientInstanceProps.getClientName());
        scEntity.setInstanceName(clientInstanceProps.getInstanceName());
        scEntity.setAppName(clientInstanceProps.getAppName());
        scEntity.setApplicationId(134);
        scEntity.setBackupsetId(backupsetId);
        scProps.setSubClientEntity(scEntity);
        
        // Common properties are read from the new SubClientInfo, edited and written back. Backup
        // is enabled, and a storage policy is attached only for a non-null, non-zero storageId.
        SubClientCommonProp commonProps = scProps.getCommonProperties();
        commonProps.setEnableBackup(true);
        if (storageId != null && storageId != 0) {
	        StorageDevice sp = new StorageDevice();
	        StoragePolicyEntity spe = new StoragePolicyEntity();
	        spe.setStoragePolicyId(storageId);
	        sp.setDataBackupStoragePolicy(spe);
	        commonProps.setStorageDevice(sp);
        }
        scProps.setCommonProperties(commonProps);
        
    	CloudConnectorSubclientProp ccProp = new CloudConnectorSubclientProp();
    	// Auto-discovery is always off at subclient level; content comes from the lists passed in.
    	ccProp.setIsAutoDiscoveryEnabled(false);
     	scProps.setCloudconnectorSubclientProp(ccProp);
     	
     	CloudAppsSubclient cloudAppsSubClientProp = new CloudAppsSubclient();
        CloudAppsInstanceType instanceType = CloudAppsInstanceType.valueOf(clientInstanceProps.getCloudAppType());
    	cloudAppsSubClientProp.setInstanceType(instanceType);
    	
    	// Types other than the Google pair and ONEDRIVE get only the instance type, with no
    	// content block.
    	if(instanceType == CloudAppsInstanceType.GOOGLE_DRIVE || instanceType == CloudAppsInstanceType.GOOGLE_MAIL) {
    		cloudAppsSubClientProp.setGoogleSubclientProp(getGoogleSubClientProp(newScUserContent, newScGoogleGroupContent, newScRegexContent, enableMultiDomain, domainId, enableTeamDrive));
    	}else if(instanceType == CloudAppsInstanceType.ONEDRIVE){
    		cloudAppsSubClientProp.setOneDriveSubclient(getOneDriveSubClientProp(newScUserContent, newScGoogleGroupContent, newScRegexContent, enableOneNote));
    	}
    	scProps.setCloudAppsSubClientProp(cloudAppsSubClientProp);
        // A null or 0 planId leaves the subclient without a plan entity.
        if (planId != null && planId != 0) {
	        PlanEntity planEntity = new PlanEntity().setPlanId(planId);
	        scProps.setPlanEntity(planEntity);
        }
	    scReq.setSubClientProperties(scProps);
	    // create subclient
	    CreateSubClientResponse scCreateResp = (CreateSubClientResponse) serverBroker
	                    .getResponse(RequestObject.post("/subclient", scReq), CreateSubClientResponse.class);
	    GenericEntityResponse resp = scCreateResp.getResponse();	    
	    // A non-zero code stops here, so no content request follows a failed create.
	    if (resp.getErrorCode(true) != 0L) {
	                                    
	        throw new ServerException(resp.getErrorCode(true).intValue(), resp.getErrorString(), true);
	    }
	    logger.debug("Created subclient with id = {}", resp.getEntity().getSubclientId());
	    Integer subclientId = resp.getEntity().getSubclientId();
	    scEntity.setSubclientId(subclientId);    
	    // Nothing is removed on create, so both removal lists are null.
	    updateCAppSubclientUserContent(subclientId, newScUserContent, newScGoogleGroupContent, null, null);
	    return scEntity;
    }
	
	/**
	 * Posts discovered content for a subclient as a qoperation execute command. A non-zero reply
	 * code logs the server's message and raises a localized connection error.
	 */
	private void updateCAppSubclientUserContent(Integer subclientId, 
			List<Map<String, String>> newScUserContent, List<Map<String, String>> newScGoogleGroupContent,
			List<Map<String, String>> removedScUserContent, List<Map<String, String>> removedScGoogleGroupContent) {
    	DiscoveryContent dc = PrepareDiscoveredUserContentData(subclientId, newScUserContent, newScGoogleGroupContent, removedScUserContent, removedScGoogleGroupContent);	    
	    RequestObject reqHolder = RequestObject.post("qcommand/qoperation execute",dc);
	    telnerex.msgs.web.App.GenericResp contentResponse = (telnerex.msgs.web.App.GenericResp) serverBroker.getResponse(reqHolder, telnerex.msgs.web.App.GenericResp.class);
	    if (contentResponse.getErrorCode() != 0) {
        	logger.error("Unable to update content for subclient" + contentResponse.getErrorMessage());
			throw new ServerException(clientPropUtil.localizeWithClientBundle(
					"connection.error", "localization.messages", sessionContext.getLocale()));
		}
        logger.debug("Successfully updated content for subclient");
	}
	
	/**
	 * Builds up to two associations. The first ties additions to the subclient id and is always
	 * present, even with an empty list. The second uses subclient id 0 for removals. User entries
	 * are kept only when contentType is "134" and group entries only when it is "135"; others are
	 * dropped. For example, user entries typed 134 and 135 yield one addition.
	 */
	private DiscoveryContent PrepareDiscoveredUserContentData(Integer subclientId, 
			List<Map<String, String>> newScUserContent, List<Map<String, String>> newScGoogleGroupContent,
			List<Map<String, String>> removedScUserContent, List<Map<String, String>> removedScGoogleGroupContent) {      
        DiscoveryContent scContent = new DiscoveryContent();
        List<DiscoveryContentAssoc> listDcAssoc = new ArrayList<DiscoveryContentAssoc>();
             
        DiscoveryContentAssoc dcAssoc = new DiscoveryContentAssoc();
        SubClientEntity scEntity = new SubClientEntity();
        scEntity.setSubclientId(subclientId);
        dcAssoc.setScEntity(scEntity);       

        List<DiscoveryContentInfo> listContent = new ArrayList<DiscoveryContentInfo>();
        if (newScUserContent != null) {
	        for (Map<String, String> contentItem : newScUserContent) {
	        	String contentType = contentItem.get("contentType");
	        	if (contentType.equals("134")) {
	        		DiscoveryContentInfo dci = new DiscoveryContentInfo();
		        	dci.setContentName(contentItem.get("contentName"));
		        	dci.setContentType(Integer.valueOf(contentType));
		        	dci.setContentValue(contentItem.get("contentValue"));
		        	listContent.add(dci);
	        	}
	        }
        }
        if (newScGoogleGroupContent != null) {
	        for (Map<String, String> contentItem : newScGoogleGroupContent) {
	        	String contentType = contentItem.get("contentType");
	        	if (contentType.equals("135")) {
	        		DiscoveryContentInfo dci = new DiscoveryContentInfo();
		        	dci.setContentName(contentItem.get("contentName"));
		        	dci.setContentType(Integer.valueOf(contentType));
		        	dci.setContentValue(contentItem.get("contentValue"));
		        	listContent.add(dci);
	        	}
	        }
        }
        dcAssoc.setContentInfo(listContent);
        listDcAssoc.add(dcAssoc);
        
        DiscoveryContentAssoc dcRemovedAssoc = new DiscoveryContentAssoc();
        SubClientEntity scNullEntity = new SubClientEntity();
        scNullEntity.setSubclientId(0);
        dcRemovedAssoc.setScEntity(scNullEntity);  
        List<DiscoveryContentInfo> listRemovedContent = new ArrayList<DiscoveryContentInfo>();
        if (removedScUserContent != null) {
	        for (Map<String, String> contentItem : removedScUserContent) {
	        	String contentType = contentItem.get("contentType");
	        	if (contentType.equals("134")) {
	        		DiscoveryContentInfo dci = new DiscoveryContentInfo();
	        		dci.setContentName(contentItem.get("contentName"));
		        	dci.setContentType(Integer.valueOf(contentType));
		        	dci.setContentValue(contentItem.get("contentValue"));
		        	listRemovedContent.add(dci);
	        	}
	        }
        }
        if (removedScGoogleGroupContent != null) {
	        for (Map<String, String> contentItem : removedScGoogleGroupContent) {
	        	String contentType = contentItem.get("contentType");
	        	if (contentType.equals("135")) {
	        		DiscoveryContentInfo dci = new DiscoveryContentInfo();
	        		dci.setContentName(contentItem.get("contentName"));
		        	dci.setContentType(Integer.valueOf(contentType));
		        	dci.setContentValue(contentItem.get("contentValue"));
		        	listRemovedContent.add(dci);
	        	}
	        }
        }
        
        // The removal association is attached only when at least one removal survives the filter,
        // so a create sends only the additions association.
        if (listRemovedContent.size() > 0) {
	        dcRemovedAssoc.setContentInfo(listRemovedContent);
	        listDcAssoc.add(dcRemovedAssoc);
        }
        
        scContent.setScDiscoveryContent(listDcAssoc);        
        return scContent;
    }

	/**
	 * Updates the subclient's cloud-apps properties and, only when that succeeds, posts the added
	 * and removed content. The Google branch passes fixed false flags and a blank domain id, and
	 * the OneDrive branch passes false for OneNote, because this method takes no input for them.
	 */
	public void modifySubClientContent(SubClientEntity subClientEntity, 
			CAppsClientInstanceProperties clientInstanceProps,
			List<Map<String, String>> newScUserContent, List<Map<String, String>> newScGoogleGroupContent, 
			List<Map<String, String>> newScRegexContent,
			List<Map<String, String>> removedScUserContent, List<Map<String, String>> removedScGoogleGroupContent) {
		logger.debug("TYPE OF AUTODISCOVERY IS : "+clientInstanceProps.getTypeOfAutoDiscover());
		int subclientId = subClientEntity.getSubclientId();
		
		UpdateSubClientPropertiesRequest updateReq = new UpdateSubClientPropertiesRequest();
    	// The request's own SubClientInfo is edited in place and then set back on the request.
    	SubClientInfo scProps = updateReq.getSubClientProperties();
    	scProps.setSubClientEntity(subClientEntity);
    
    	CloudAppsSubclient cloudAppsSubClientProp = new CloudAppsSubclient();
        CloudAppsInstanceType instanceType = CloudAppsInstanceType.valueOf(clientInstanceProps.getCloudAppType());
    	cloudAppsSubClientProp.setInstanceType(instanceType);
    	
    	if(instanceType == CloudAppsInstanceType.GOOGLE_DRIVE || instanceType == CloudAppsInstanceType.GOOGLE_MAIL) {
    		cloudAppsSubClientProp.setGoogleSubclientProp(getGoogleSubClientProp(newScUserContent, newScGoogleGroupContent, newScRegexContent, false, "", false));
    	}else if(instanceType == CloudAppsInstanceType.ONEDRIVE){
    		cloudAppsSubClientProp.setOneDriveSubclient(getOneDriveSubClientProp(newScUserContent, newScGoogleGroupContent, newScRegexContent, false));
    	}
    	scProps.setCloudAppsSubClientProp(cloudAppsSubClientProp);
    	updateReq.setSubClientProperties(scProps);
    	
    	RequestObject reqHolder = RequestObject.post("/Subclient/" + subclientId, updateReq);
    	Long errorCode = 0L;
    	String errorMessage = null;
    	
        UpdateSubClientPropertiesResponse resp = (UpdateSubClientPropertiesResponse) serverBroker
				.getResponse(reqHolder, UpdateSubClientPropertiesResponse.class);
        
        // Only the first reply entry decides success; a null first entry counts as success.
        if (resp.getResponse().get(0) != null) {
        	errorCode = resp.getResponse().get(0).getErrorCode();
        }
        
		// On failure, the content update is skipped, and the subclient id and code are logged
		// before a localized connection error is raised.
		if (errorCode == 0L && errorMessage == null) {
			updateCAppSubclientUserContent(subclientId, newScUserContent, newScGoogleGroupContent, removedScUserContent, removedScGoogleGroupContent);
		} else {
			String message = MessageFormat
					.format("Failed to modify subclient content: subclientId={0}, errorCode={1}, errorMessage={2}",
					subclientId, errorCode, errorMessage);
			logger.error(message);
			throw new ServerException(clientPropUtil.localizeWithClientBundle(
            		"connection.error", "localization.messages", sessionContext.getLocale()));
		}
	}

	/**
	 * Method to update the (cloud apps) client properties based on content indexing
	 * @param clientId
	 * @param action
	 * @return
	 */
	public String setContentIndexing(Integer clientId, Boolean action) {
		// Every failure, including the ServerException thrown inside this try, is caught and
		// rethrown as the same localized connection error. The server's error string therefore
		// reaches only the log.
		try {
			SetClientPropertiesRequest setReq = new SetClientPropertiesRequest();
			ClientInfo clientProperties = new ClientInfo();
			// A fresh ClientInfo with only the content-indexing flag set is posted for the client.
			clientProperties.getClientProps().setEnableContentIndexing(action);
			setReq.setClientProperties(clientProperties);
			RequestObject reqObj = RequestObject.post("/Client/" + clientId, setReq);
			SetClientPropertiesResponse setClientPropsResp = (SetClientPropertiesResponse) serverBroker
					.getResponse(reqObj, SetClientPropertiesResponse.class);
			if (setClientPropsResp.getResponse() != null && setClientPropsResp.getResponse().get(0) != null
					&& ((GenericEntityResponse) setClientPropsResp.getResponse().get(0)).getErrorCode()!=0) {
				logger.error("Attempt to enable content indexing to {} for client Id: {} failed. Error: {}", 
						action, clientId, ((GenericEntityResponse) setClientPropsResp.getResponse().get(0)).getErrorString());
				throw new ServerException(clientPropUtil.localizeWithClientBundle(
		        		"connection.error", "localization.messages", sessionContext.getLocale()));
			}
		} catch (Exception e) {
			logger.error("Attempt to enable content indexing to {} for client Id: {} failed. Error: {}", action, clientId, e.getMessage());
			throw new ServerException(clientPropUtil.localizeWithClientBundle(
			        		"connection.error", "localization.messages", sessionContext.getLocale()));
		}
		// The fixed string "Success" is returned only when no exception occurred.
		return "Success";
	}

	/**
	 * Method to validate salesforce connection.
	 * @param req
	 * @return
	 */
	public telnerex.msgs.web.App.GenericResp validateSalesforceConnection(SalesforceValidateConnectionRequest req) {
		// A non-zero code becomes a ServerException that carries the server's code and message
		// unchanged.
		telnerex.msgs.web.App.GenericResp resp = (telnerex.msgs.web.App.GenericResp) serverBroker
				.getResponse(RequestObject.post("Salesforce/Account/Test", req), telnerex.msgs.web.App.GenericResp.class);
    	if (resp.getErrorCode() != 0) {
            throw new ServerException(resp.getErrorCode(), resp.getErrorMessage(), true);
    	}
    	return resp;
	}

	/**
	 * API to validate Salesforce DB conection properties.
	 * 
	 * @param req
	 * @return
	 */
	public telnerex.msgs.web.App.GenericResp validateSalesforceDbConnection(
			SalesforceSyncDbTestConnectionRequest req) {
		// Sent as a qoperation execute command rather than a REST resource; the error handling
		// matches validateSalesforceConnection.
		telnerex.msgs.web.App.GenericResp resp = (telnerex.msgs.web.App.GenericResp) serverBroker
				.getResponse(RequestObject.post("qcommand/qoperation execute", req), telnerex.msgs.web.App.GenericResp.class);
		if (resp.getErrorCode() != 0) {
			throw new ServerException(resp.getErrorCode(), resp.getErrorMessage(), true);
		}
		return resp;
	}

	/**
	 * Method to diff metadata for salesforce subclients.
	 * 
	 * @param sourceSubclientId
	 * @param destSubclientId
	 * @param sourceDate
	 * @param destDate
	 * @param path
	 * @param srcProps
	 * @param destProps
	 * @return
	 */
	public telnerex.msgs.web.App.GenericResp salesforceMetadataDiff(int sourceSubclientId, int destSubclientId,
			String sourceDate, String destDate, String path, String srcProps, String destProps) {
		// The path and both property strings are URL-encoded as UTF-8 before going into the query,
		// while the ids and dates are inserted as given. The UnsupportedEncodingException branch
		// is required by the checked signature; UTF-8 is supported by every Java runtime.
		try {
			String pathEncoded = URLEncoder.encode(path, "UTF-8");
			String srcPropsEncoded = URLEncoder.encode(srcProps, "UTF-8");
			String destPropsEncoded = URLEncoder.encode(destProps, "UTF-8");
			String url = String.format(
					"/SFMetadataDiff?srcSubClientId=%s&destSubClientId=%s&srcTime=%s&destTime=%s&path=%s&srcProps=%s&destProps=%s",
					sourceSubclientId, destSubclientId, sourceDate, destDate, pathEncoded, srcPropsEncoded,
					destPropsEncoded);
			telnerex.msgs.web.App.GenericResp resp = (telnerex.msgs.web.App.GenericResp) serverBroker
					.getResponse(RequestObject.get(url), telnerex.msgs.web.App.GenericResp.class);
			if (resp.getErrorCode() != 0) {
				throw new ServerException(resp.getErrorCode(), resp.getErrorMessage(), true);
			}
			return resp;
		} catch (UnsupportedEncodingException e) {
			throw new ServerException(e.getMessage());
		}

	}
	
	/**
	 * Posts a ready-made create request. The plan is assigned under application id 134 only when
	 * planId is non-null, so a zero planId is still sent to setClientPlan.
	 */
	public GenericEntity createCappsClient(CreatePseudoClientRequest request, Integer planId){
		CreatePseudoClientResponse createClientResp = (CreatePseudoClientResponse) serverBroker.getResponse(
        		RequestObject.post("/Client", request), CreatePseudoClientResponse.class);	                        

        if (createClientResp.getResponse().getErrorCode() != 0) {
        	throw new ServerException(createClientResp.getResponse().getErrorCode().intValue(), createClientResp.getResponse().getErrorString(), true);
        }

        GenericEntity retEntity = createClientResp.getResponse().getEntity();
        if (planId != null) {
        	clientService.setClientPlan(retEntity.getClientId(), planId, 134, false);
        }

        return retEntity;
	}

	/**
	 * API to create Salesforce organization.
	 * 
	 * @param request
	 * @return
	 */
	public GenericEntity createCappsClient(AddSalesforceOrgRequest request) {
		// Salesforce organizations use their own endpoint, and no plan step follows; error
		// handling matches the generic create.
		CreatePseudoClientResponse createClientResp = (CreatePseudoClientResponse) serverBroker.getResponse(
				RequestObject.post("Salesforce/Organization", request), CreatePseudoClientResponse.class);

		if (createClientResp.getResponse().getErrorCode() != 0) {
			throw new ServerException(createClientResp.getResponse().getErrorCode().intValue(),
					createClientResp.getResponse().getErrorString(), true);
		}

		GenericEntity retEntity = createClientResp.getResponse().getEntity();
		return retEntity;
	}
	
	public GetResourcePoolDetailsResp getResourcePoolConfigured(Integer planId, Integer resourcepoolAppType){
		// Both ids are inserted into the query as given, and the reply is returned without an
		// error check.
		RequestObject requestObject = RequestObject.get("/resourcepool?planId="+planId+"&resourcepoolAppType="+resourcepoolAppType);
    	GetResourcePoolDetailsResp resourcePoolResp = (GetResourcePoolDetailsResp) serverBroker
				.getResponse(requestObject, telnerex.msgs.web.Api.GetResourcePoolDetailsResp.class);
    	return resourcePoolResp;
	}

	/**
	 * API to create analytics data source.
	 * 
	 * @param createDataSourceRequest
	 * @return
	 */
	public GetCollectionsResp createAnalyticsDataSource(CreateDataSourceReq createDataSourceRequest){
		String api = "/dcube/createDatasource";
		// The reply is returned without an error check.
		GetCollectionsResp resp = (GetCollectionsResp) serverBroker
				.getResponse(RequestObject.post(api, createDataSourceRequest), GetCollectionsResp.class);
		return resp;
		
	}

	/**
	 * API to submit analytics job.
	 * 
	 * @param genericEntityJSON
	 * @return
	 */
	public CreateTaskResp submitAnalyticsJob(String genericEntityJSON) {
		// Builds an immediate task with one admin subtask of type OFFLINE_CONTENT_INDEX against
		// the entity parsed from JSON. The entity's type is forced to SUBCLIENT_ENTITY whatever
		// the JSON held. Analytics run per subclient, with no reanalysis or file analytics. The
		// reply is returned unchecked.
		CreateTaskReq taskReq = new CreateTaskReq();
		GenericEntity genericEntity = (GenericEntity) CVCoreUtil.getRespObjectFromJson(
				GenericEntity.class, genericEntityJSON);
		genericEntity.set_type_(EntityType.SUBCLIENT_ENTITY);
		taskReq.getTaskInfo().getAssociations().add(genericEntity);
		taskReq.getTaskInfo().getTask().setTaskType(TaskType.IMMEDIATE);
		SubTaskInfo subTask = new SubTaskInfo();
		subTask.getSubTask().setOperationType(TaskOperationType.OFFLINE_CONTENT_INDEX);
		subTask.getSubTask().setSubTaskType(SubTaskType.ADMIN);
		ContentIndexingOption contentIndexingOption = new ContentIndexingOption();
		contentIndexingOption.setReanalyze(false);
		contentIndexingOption.setFileAnalytics(false);
		contentIndexingOption.setSubClientBasedAnalytics(true);
		subTask.getOptions().getAdminOpts().setContentIndexingOption(contentIndexingOption);
		taskReq.getTaskInfo().getSubTasks().add(subTask);
		CreateTaskResp resp = (CreateTaskResp) serverBroker.getResponse(RequestObject.post("/CreateTask", taskReq),
				CreateTaskResp.class);
		logger.debug("CreateTaskResp response received for analytics");
 
		return resp;
	}

	/**
	 * Method to change client name provided client id.
	 * @param serverId
	 * @param serverName
	 */
	public void changeCAppsClientName(Integer serverId, String serverName) {
		// The new name is set both as the client's display name and as newName on an association
		// entity for the client id. Any failure, including the wrapped server error string, is
		// logged and rewrapped in a new ServerException.
		try {
			SetClientPropertiesRequest setReq = new SetClientPropertiesRequest();
			ClientInfo clientProperties = new ClientInfo();
			clientProperties.getClient().setDisplayName(serverName);
			setReq.setClientProperties(clientProperties);
			Associations association = new Associations();
			List<GenericEntity> entities = new ArrayList<>();
			GenericEntity newEntity = new GenericEntity();
			newEntity.setClientId(serverId);
			newEntity.setNewName(serverName);
			entities.add(newEntity);
			association.setEntity(entities);
			setReq.setAssociation(association);
			RequestObject reqObj = RequestObject.post("/Client/" + serverId, setReq);
			SetClientPropertiesResponse setClientPropsResp = (SetClientPropertiesResponse) serverBroker
					.getResponse(reqObj, SetClientPropertiesResponse.class);
			if (setClientPropsResp.getResponse() != null && setClientPropsResp.getResponse().get(0) != null
					&& ((GenericEntityResponse) setClientPropsResp.getResponse().get(0)).getErrorCode()!=0) {
				throw new ServerException(
						"Error: " + ((GenericEntityResponse) setClientPropsResp.getResponse().get(0)).getErrorString());
			}
		} catch (Exception e) {
			logger.error("Attempt to change client name to {} for Id: {} failed", serverName, serverId);
			throw new ServerException(e);
		}
	}

	/**
	 * Method to change Salesforce organization name provided client id.
	 * @param name
	 */
	public telnerex.msgs.web.App.GenericResp changeSalesforceOrganizationName(int id, String name) {
		// Unlike changeCAppsClientName, the reply is returned without checking its code; only
		// thrown exceptions are logged and wrapped.
		try {
			UpdateSalesforcePropertiesRequest updateReq = new UpdateSalesforcePropertiesRequest();
			updateReq.getEntity(true).setClientId(id);
			updateReq.setOrganizationName(name);
			RequestObject reqObj = RequestObject.post("/Salesforce/Organization/" + id, updateReq);
			telnerex.msgs.web.App.GenericResp genericResp = (telnerex.msgs.web.App.GenericResp) serverBroker.getResponse(reqObj,
					telnerex.msgs.web.App.GenericResp.class);
			return genericResp;
		} catch (Exception e) {
			logger.error("Attempt to change client name to {} for Id: {} failed", name, id);
			throw new ServerException(e);
		}
	}
	
	/**
	 * To get cloud inventory details
	 * @param entity 
	 * @param browsePath 
	 * @param instanceType 
	 * @param memberServers 
	 * @param includeEmptyAccounts 
	 * @param regionName 
	 * @return
	 */
	public CloudInventoryResp cloudInventoryBrowse(SubClientEntity entity,
			String browsePath, CloudAppsInstanceType instanceType,
			List<MemberServer> memberServers, boolean includeEmptyAccounts, String regionName) {
		String api = "/CloudApps/CloudDBContentPreview";
		GetCloudInventoryReq req = new GetCloudInventoryReq();
		req.getClientEntity().setClientId(entity.getClientId());
		req.getClientEntity().setClientName(entity.getClientName());
		req.setAppId(entity);
		req.setInstanceType(instanceType);
		// Access nodes, region and the empty-accounts flag are set only when present or true, so
		// otherwise the server's defaults apply.
		if (memberServers != null && memberServers.size() > 0) {
			req.getAccessNodes(true).setMemberServers(memberServers);
		}

		// Leading slashes are stripped and the rest trimmed, so "/regionA " becomes "regionA". A
		// result that is empty, as for "/", leaves the browse path unset.
		String region = StringUtils.stripStart(browsePath, "/").trim();
		if (!region.isEmpty()) {
			req.setBrowsePath(region); 
		}
		if(StringUtils.isNotBlank(regionName)){
			req.setRegion(regionName);
		}
		if (includeEmptyAccounts) {
			req.setIncludeEmptyAccounts(includeEmptyAccounts);
		}
		CloudInventoryResp resp = (CloudInventoryResp) serverBroker.getResponse(RequestObject.post(api, req),
				CloudInventoryResp.class);
		// Any non-zero code in errorResp raises that response's message.
		if (resp.getErrorResp().getErrorCode()!=0) {
			throw new ServerException(resp.getErrorResp().getErrorMessage());
		}
		return resp;
	}
	
	public CloudInventoryResp previewCloudContent(SubClientEntity entity, List<CloudDBEntity> content,
			List<CloudDBEntity> filters, CloudAppsInstanceType instanceType) {
		// Posts the content and filter entities as children for a preview on the instance's
		// preview endpoint; the error check matches cloudInventoryBrowse.
		PreviewCloudInventoryReq req = new PreviewCloudInventoryReq();
		req.setAppId(entity);
		req.getContentEntity().setChildren(content);
		req.getFilterEntity().setChildren(filters);
		req.setInstanceType(instanceType);
		String api = "/Instance/" + entity.getInstanceId() + "/DynamoDBPreview";
		CloudInventoryResp resp = (CloudInventoryResp) serverBroker.getResponse(RequestObject.post(api, req),
				CloudInventoryResp.class);
		if (resp.getErrorResp().getErrorCode()!=0) {
			throw new ServerException(resp.getErrorResp().getErrorMessage());
		}
		return resp;
	}

	/**
	 * Gets the CloudAppsInstanceType from Entity
	 */
	public CloudAppsInstanceType getCloudAppsInstanceType(EntityType entityType, Integer entityId) {
		// Each supported entity kind is loaded through entityService, and its cloud-apps block
		// supplies the type. Any other kind returns UNKNOWN without a request.
		if(entityType == EntityType.INSTANCE_ENTITY){
			InstanceInformation inst = entityService.getInstanceForId(entityId);
			return inst.getCloudAppsInstance().getInstanceType();
		}else if(entityType == EntityType.SUBCLIENT_ENTITY){
			SubClientInfo subclient = entityService.getSubclientForId(entityId);
			return subclient.getCloudAppsSubClientProp().getInstanceType();
		}else if(entityType == EntityType.BACKUPSET_ENTITY){
			BackupSetInfo backupset = entityService.getBackupSetForId(entityId);
			return backupset.getCloudAppsBackupset().getInstanceType();
		}else{
			return CloudAppsInstanceType.UNKNOWN;
		}
	}

	/**
	 * Method to fetch cloud accounts
	 * @param vendor
	 * @param instanceType
	 * @return
	 */
	public CloudAppsClientsResponse getCloudAccounts(VSVendor vendor, CloudAppsInstanceType instanceType) {
		// A null vendor or type is sent as 0. For example, a null vendor with a type whose value
		// is 5 gives vendor=0&databaseEngine=5.
		int vendorInt = vendor == null ? 0 : vendor.getEnumValue();
		int instanceTypeInt = instanceType == null ? 0 : instanceType.getEnumValue();
		String api = "/databases/cloudClients?vendor=" + vendorInt + "&databaseEngine=" + instanceTypeInt;
		CloudAppsClientsResponse response = (CloudAppsClientsResponse) serverBroker.getResponse(RequestObject.get(api),
				CloudAppsClientsResponse.class);
		return response;
	}
	
	public GetCloudServiceOptionsListResp getCloudServiceOptionsList(CloudAppsInstanceType instanceType,
			VSVendor vendor, CloudServiceOptionGroup optionGroup) {
		// Both instanceType and optionGroup must be non-null, because their enum values form the
		// path segments.
		String api = "/databases/" + instanceType.getEnumValue() + "/" + optionGroup.getEnumValue()
				+ "/CloudDBRestoreOptions";
		GetCloudServiceOptionsListResp response = (GetCloudServiceOptionsListResp) serverBroker
				.getResponse(RequestObject.get(api), GetCloudServiceOptionsListResp.class);
		return response;
	}
	
	/**
	 * The query is built step by step, so the second parameter uses & only when the first was
	 * added. Type only gives ?instanceType=N, exclusion only gives ?excludeClientGroups=true, and
	 * both give ?instanceType=N&excludeClientGroups=true.
	 */
	public List<ProxyEntity> GetAccessNodes(CloudAppsInstanceType instanceType, boolean excludeClientGroups) {
		String api = "/CloudApps/AccessNodes";
		if (instanceType != null) {
			api += "?instanceType=" + instanceType.getEnumValue();
		}
		if (excludeClientGroups) {
			api += (api.contains("?") ? "&" : "?") + "excludeClientGroups=" + excludeClientGroups;
		}
		GetCloudAppsAccessNodesResp clientAndClientGroups = (GetCloudAppsAccessNodesResp) serverBroker
				.getResponse(RequestObject.get(api.toString()), GetCloudAppsAccessNodesResp.class);
		List<ProxyEntity> entities = new ArrayList<>();
		for (CloudAppsAccessNode accessNode : clientAndClientGroups.getAccessNodes()) {
			GenericEntity entity = accessNode.getEntity();
			// Client entries become a ProxyEntity wrapping a ClientEntity with only id, name and
			// type. Every other entity type is treated as a server group, built from its id and
			// name.
			if (entity.get_type_() == EntityType.CLIENT_ENTITY) {
				ClientEntity clEntity = new ClientEntity();
				clEntity.set_type_(EntityType.CLIENT_ENTITY);
				clEntity.setClientId(entity.getClientId());
				clEntity.setClientName(entity.getClientName());
				entities.add(new ProxyEntity(clEntity));
			} else {
				entities.add(new ProxyEntity(new ServerGroup().setId(entity.getClientGroupId())
						.setName(entity.getClientGroupName())));
			}
		}
		return entities;
	}

}
