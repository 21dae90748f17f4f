/*
 * Manages Salesforce cloud-app organizations by combining client, instance, backupset and
 * subclient calls into create, read, update, delete and connection-test operations. The public
 * methods taking a CloudAppsInstanceType only forward SALESFORCE requests; other types yield null
 * or do nothing. An organization is keyed by its subclient id: reads and deletes start from that
 * id and resolve the owning instance and backupset. Creation puts the instance under a client
 * named after the login user's prefix, creating a pseudo client when none exists, and then fills
 * in the default subclient that results. Listing goes to a REST endpoint and skips organizations
 * whose sync database is disabled.
 */
package telnerex.web.capps;

import telnerex.msgs.web.Api.SalesforceOrg;
import telnerex.msgs.web.Api.SalesforceOrgsResp;
import telnerex.msgs.web.App.BackupSetInfo;
import telnerex.msgs.web.App.ClientInfo;
import telnerex.msgs.web.App.ClientType;
import telnerex.msgs.web.App.CloudAppsInstance;
import telnerex.msgs.web.App.CloudAppsInstanceType;
import telnerex.msgs.web.App.CreatePseudoClientRequest;
import telnerex.msgs.web.App.GenericEntityResponse;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.InstanceInformation;
import telnerex.msgs.web.App.SalesforceValidateConnectionRequest;
import telnerex.msgs.web.App.SubClientInfo;
import telnerex.msgs.web.CvEntities.BackupSetEntity;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.web.capps.model.CAppsOrg;
import telnerex.web.commonForAllAgents.BackupSetService;
import telnerex.web.commonForAllAgents.InstanceService;
import telnerex.web.commonForAllAgents.SubclientService;
import telnerex.web.config.CVSessionContext;
import telnerex.web.core.LoginContext;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.dlo.ProfileService;
import telnerex.web.entity.CVEntity;
import telnerex.web.entity.EntityService;
import telnerex.web.util.ClientPropertiesUtil;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CAppsOrgService {
	private static Logger logger = LoggerFactory.getLogger(CAppsOrgService.class);
	
	/**
	 * Injected collaborators are shared by all methods, and each method reads the session state it
	 * needs (login user, locale) at call time rather than caching it.
	 */
	@Inject
	private EntityService entityService;
	@Inject
	private InstanceService instanceService;
	@Inject
	private BackupSetService backupsetService;
	@Inject
	private SubclientService subClientService;
	@Inject
	private CAppsClientService cappsClientService;
	@Inject
	private LoginContext loginContext;
	
	@Inject
	ServerBroker serverBroker;
	@Inject
	ClientPropertiesUtil clientPropUtil;
	@Inject
	CVSessionContext sessionContext;
	@Inject
	ProfileService profileService;
	
	/**
	 * Returns null, not an empty list, for any type other than SALESFORCE, so callers must check
	 * for null.
	 */
	public List<CAppsOrg> getCAppsOrgs (CloudAppsInstanceType instaneType) {
		if (instaneType==CloudAppsInstanceType.SALESFORCE)
			return getSalesforceOrgs();
		else
			return null;
	}
	
	public CAppsOrg getCAppsOrg (CloudAppsInstanceType instaneType, Integer id) {
		if (instaneType==CloudAppsInstanceType.SALESFORCE)
			return getSalesforceOrg(id);
		else
			return null;
	}
	
	public GenericEntity createCAppsOrg(CloudAppsInstanceType instaneType, CAppsOrg orgInfo) {
		if (instaneType==CloudAppsInstanceType.SALESFORCE)
			return createSalesforceOrg(orgInfo);
		else
			return null;
	}
	
	public void updateCAppsOrg(CloudAppsInstanceType instaneType, CAppsOrg orgInfo) {
		if (instaneType==CloudAppsInstanceType.SALESFORCE)
			updateSalesforceOrg(orgInfo);
	}
	
	public void deleteCAppsOrg(CloudAppsInstanceType instaneType, Integer id) {
		if (instaneType==CloudAppsInstanceType.SALESFORCE)
			deleteSalesforceOrg(id);
	}
	
	public GenericResp testCAppsOrgConnection (CloudAppsInstanceType instanceType, CAppsOrg orgInfo) {
		if (instanceType==CloudAppsInstanceType.SALESFORCE)
			return testSalesforceOrgConnection(orgInfo);
		else
			return null;
	}
	
	/**
	 * Updates only the parts present in orgInfo: subclient, then backupset, then instance, each
	 * guarded by its getter called with false returning non-null, so a caller can send any subset
	 * of them. All three blocks take their ids and names from the same entity in orgInfo.
	 */
	public void updateSalesforceOrg(CAppsOrg orgInfo) {
		if (orgInfo.getSalesforceOrg().getSubclientProp(false) != null)
		{
			GenericEntity subEntity = new GenericEntity();
			subEntity.setClientId(orgInfo.getSalesforceOrg().getEntity().getClientId());
			subEntity.setClientName(orgInfo.getSalesforceOrg().getEntity().getClientName());
			subEntity.setApplicationId(orgInfo.getSalesforceOrg().getEntity().getApplicationId());
			subEntity.setInstanceId(orgInfo.getSalesforceOrg().getEntity().getInstanceId());
			subEntity.setInstanceName(orgInfo.getSalesforceOrg().getEntity().getInstanceName());
			subEntity.setBackupsetId(orgInfo.getSalesforceOrg().getEntity().getBackupsetId());
			subEntity.setBackupsetName(orgInfo.getSalesforceOrg().getEntity().getBackupsetName());
			subEntity.setSubclientId(orgInfo.getSalesforceOrg().getEntity().getSubclientId());
			subEntity.setSubclientName(orgInfo.getSalesforceOrg().getEntity().getSubclientName());
			SubClientInfo sub = new SubClientInfo();
			sub.setSubClientEntity(orgInfo.getSalesforceOrg().getEntity());
			sub.getCloudAppsSubClientProp().setInstanceType(CloudAppsInstanceType.SALESFORCE);
			sub.getCloudAppsSubClientProp().setSalesforceSubclient(orgInfo.getSalesforceOrg().getSubclientProp());
			// The plan id is read unguarded from getPlanEntity(), so a subclient update needs
			// orgInfo to carry a plan entity.
			subClientService.updateSubclient(subEntity, sub, null, orgInfo.getSalesforceOrg().getPlanEntity().getPlanId(), null);
		}
		
		if (orgInfo.getSalesforceOrg().getBackupsetProp(false) != null) 
		{
			// The backupset entity starts as a copy of the org entity's identifiers; its name is
			// then replaced with the Salesforce user name when one is supplied.
			BackupSetEntity bEntity = new BackupSetEntity(orgInfo.getSalesforceOrg().getEntity());
			
			// Both the password holder and its user name must be present; otherwise the backupset
			// keeps the name taken from the org entity.
			if (orgInfo.getSalesforceOrg().getBackupsetProp().getUserPassword(false) != null 
					&&
				orgInfo.getSalesforceOrg().getBackupsetProp().getUserPassword().getUserName(false) != null)
				bEntity.setBackupsetName(orgInfo.getSalesforceOrg().getBackupsetProp().getUserPassword().getUserName());
			

			BackupSetInfo backupsetInfo = new BackupSetInfo();
			backupsetInfo.setBackupSetEntity(bEntity);
			backupsetInfo.getCloudAppsBackupset().setInstanceType(CloudAppsInstanceType.SALESFORCE);
			backupsetInfo.getCloudAppsBackupset().setSalesforceBackupSet(orgInfo.getSalesforceOrg().getBackupsetProp());
			backupsetService.updateBackupsetDetails(bEntity, true, backupsetInfo);
		}
		if (orgInfo.getSalesforceOrg().getInstanceProp (false) != null)
		{
			GenericEntity instEntity = new GenericEntity();
			instEntity.setClientId(orgInfo.getSalesforceOrg().getEntity().getClientId());
			instEntity.setClientName(orgInfo.getSalesforceOrg().getEntity().getClientName());
			instEntity.setApplicationId(orgInfo.getSalesforceOrg().getEntity().getApplicationId());
			instEntity.setInstanceId(orgInfo.getSalesforceOrg().getEntity().getInstanceId());
			instEntity.setInstanceName(orgInfo.getSalesforceOrg().getEntity().getInstanceName());
			
			InstanceInformation instInfo = new InstanceInformation();
			instInfo.setInstance(orgInfo.getSalesforceOrg().getEntity());
			instInfo.getCloudAppsInstance().setInstanceType(CloudAppsInstanceType.SALESFORCE);
			instInfo.getCloudAppsInstance().setSalesforceInstance(orgInfo.getSalesforceOrg().getInstanceProp());
			// getNewName(false) is passed through as is, so when no new name is given the instance
			// update gets whatever that getter returns for an absent value.
			instanceService.updateInstance(instEntity, instInfo, null, null, orgInfo.getSalesforceOrg().getNewName(false));
		}
	}
	
	
	/**
	 * Although the argument is a subclient id, the whole instance holding that subclient is
	 * deleted, built from the client and instance identifiers resolved by entityService.
	 */
	public void deleteSalesforceOrg(Integer subclientId)
	{
		CVEntity entity = entityService.getEntityForSubclient(subclientId);
		
		GenericEntity gEntity = new GenericEntity();
		gEntity.setClientId(entity.getClientId());
		gEntity.setClientName(entity.getClientName());
		gEntity.setInstanceId(entity.getInstanceId());
		gEntity.setInstanceName(entity.getInstanceName());
		gEntity.setApplicationId(entity.getAppTypeId());
		instanceService.deleteInstance(gEntity);
	}
	
	public String getClientNameForSalesforceOrg()
	{
		String userName = loginContext.getUserEntity().getUserName();
		int slashIndex = userName.indexOf('\\');
		// A user name without a backslash cannot map to an organization client, so a localized
		// ServerException is thrown instead of returning a value.
		if(slashIndex < 0) {			
			throw new ServerException(clientPropUtil.localizeWithClientBundle("error.noOrgFound", "localization.capps", sessionContext.getLocale()));			
		}  
		return userName.substring(0, slashIndex);
	}
	
	/**
	 * Builds one InstanceInformation up front and uses it in either branch: attached to a new
	 * instance under an existing client, or embedded in a pseudo-client request. Either way
	 * retEntity ends up holding the created entity whose client id is used to find the default
	 * subclient.
	 */
	public GenericEntity createSalesforceOrg(CAppsOrg orgInfo)
	{
		GenericEntity retEntity = new GenericEntity();
		InstanceInformation instanceInfo = new InstanceInformation();
		instanceInfo.setInstance(orgInfo.getSalesforceOrg().getEntity());
		instanceInfo.getCloudAppsInstance().setInstanceType(CloudAppsInstanceType.SALESFORCE);
		instanceInfo.getCloudAppsInstance().setGeneralCloudProperties(orgInfo.getSalesforceOrg().getGeneralProp());
		instanceInfo.getCloudAppsInstance().setSalesforceInstance(orgInfo.getSalesforceOrg().getInstanceProp());
		// The default backupset properties go inside the Salesforce instance properties set on the
		// line before, so the backupset settings travel with the instance creation request.
		instanceInfo.getCloudAppsInstance().getSalesforceInstance().setDefaultBackupsetProp(orgInfo.getSalesforceOrg().getBackupsetProp());
		
		String clientName = getClientNameForSalesforceOrg();		
		List<ClientInfo> clientList = new ArrayList<ClientInfo>();
		// Group id 0 with null filters is the list searched for a client whose name matches the
		// login prefix; the search is a linear scan that stops at the first match.
		clientList = entityService.getClientsForClientGroup(0, null, null);
		boolean clientExisted = false;
		for(ClientInfo clientInfo : clientList)
		{
			if(clientName.equals(clientInfo.getClient().getClientEntity().getClientName()))
			{
				clientExisted = true;
				InstanceEntity instEntity = new InstanceEntity();
				instEntity.setClientId(clientInfo.getClient().getClientEntity().getClientId());
				instEntity.setClientName(clientInfo.getClient().getClientEntity().getClientName());
				// The application id 134 must match the one passed to getDefaultSubclient below,
				// or the default subclient of the new instance will not be found.
				instEntity.setApplicationId(134);
				instEntity.setInstanceName(orgInfo.getSalesforceOrg().getEntity().getInstanceName());
				
				GenericEntityResponse resp = instanceService.createInstance(instEntity, instanceInfo, null, null, orgInfo.getSalesforceOrg().getPlanEntity().getPlanId());
				retEntity = resp.getEntity();
				break;
			}
		}
		
		// Without a matching client, a CLOUD_CONNECTOR_CLIENT pseudo client is requested with the
		// instance embedded in it, so client and instance are created in one call.
		if(!clientExisted)
		{
			CreatePseudoClientRequest clientRequest = new CreatePseudoClientRequest();
			clientRequest.getClientInfo().setClientType(ClientType.CLOUD_CONNECTOR_CLIENT);
			clientRequest.getEntity().setClientName(getClientNameForSalesforceOrg());
			// The embedded instance is given the same client name as the pseudo client, recomputed
			// from the login user name, so the instance refers to the client being created.
			instanceInfo.getInstance().setClientName(getClientNameForSalesforceOrg());
			clientRequest.getClientInfo().getCloudClonnectorProperties().setInstanceType(CloudAppsInstanceType.SALESFORCE);
			clientRequest.getClientInfo().getCloudClonnectorProperties().setInstance(instanceInfo);
			retEntity = cappsClientService.createCappsClient(clientRequest, orgInfo.getSalesforceOrg().getPlanEntity().getPlanId());
		}
		// The default subclient produced by the creation is looked up by client id, application id
		// and instance name, then overwritten with the requested Salesforce subclient properties;
		// if it cannot be found, getDefaultSubclient throws after the instance already exists.
		SubClientInfo defaultSubclient = getDefaultSubclient(retEntity.getClientId(), 134, orgInfo.getSalesforceOrg().getEntity().getInstanceName());
		SubClientInfo subclientInfo = new SubClientInfo();
		subclientInfo.setSubClientEntity(defaultSubclient.getSubClientEntity());
		subclientInfo.getCloudAppsSubClientProp().setInstanceType(CloudAppsInstanceType.SALESFORCE);
		subclientInfo.getCloudAppsSubClientProp().setSalesforceSubclient(orgInfo.getSalesforceOrg().getSubclientProp());
		subClientService.updateSubclient(null, subclientInfo, defaultSubclient.getSubClientEntity().getSubclientId());
		return retEntity;
	}
	
	/**
	 * Filters the client's subclients for the given application down to those flagged as default;
	 * an empty list is returned when none are flagged.
	 */
	public List<SubClientInfo> getDefaultSubclients(int clientId, int appId)
	{
		List<SubClientInfo> subclients = entityService.getSubclientsForClient(clientId, appId);
		List<SubClientInfo> defaultSubclients = new ArrayList<SubClientInfo>();
		for(SubClientInfo subclient : subclients)
		{
			if(subclient.getCommonProperties().getIsDefaultSubclient())
			{
				defaultSubclients.add(subclient);
			}
		}
		return defaultSubclients;
	}
	
	/**
	 * A null instanceName accepts every default subclient. Because the loop never breaks, the last
	 * match in list order is returned when several qualify.
	 */
	public SubClientInfo getDefaultSubclient(int clientId, int appId, String instanceName)
	{
		List<SubClientInfo> defaultSubclients = getDefaultSubclients(clientId, appId);
		SubClientInfo defaultSubclient = null;
		for(SubClientInfo info : defaultSubclients)
		{
			if(instanceName == null || info.getSubClientEntity().getInstanceName().equals(instanceName))
				defaultSubclient = info;
		}
		// No match is logged with all three keys and turned into a localized ServerException, so
		// callers never receive null.
		if(defaultSubclient == null) {
			logger.error("Can't find default subclient for client Id: {}, apptype Id: {}, instanceName: {}", clientId, appId, instanceName);
			throw new ServerException(clientPropUtil.localizeWithClientBundle("error.findDefaultSubclientFailed", "localization.capps", sessionContext.getLocale()));
		}
		return defaultSubclient;
	}
	
	/**
	 * Fetches all organizations in one GET and maps each into a CAppsOrg carrying the subclient
	 * entity, last backup time and size, SLA status, endpoint, org id and type, sync database
	 * settings and plan.
	 */
	public List<CAppsOrg> getSalesforceOrgs(){
		List<CAppsOrg> cappsOrgs = new ArrayList<CAppsOrg>();
		String reqURL = "/Salesforce/Organization";
		
		RequestObject reqHolder = RequestObject.get(reqURL);
		SalesforceOrgsResp resp = (SalesforceOrgsResp) serverBroker.getResponse(reqHolder, SalesforceOrgsResp.class);
		// Any non-zero error code aborts the whole listing with the server's message; no partial
		// list is returned.
		if (resp.getError().getErrorCode() !=0) 
		{
			throw new ServerException(resp.getError().getErrorMessage());
		}
		for(SalesforceOrg org : resp.getOrgs()) {
			// Organizations whose sync database is not enabled are left out of the result
			// entirely.
			if(!org.getSyncDB().getDbEnabled())
				continue;
			CAppsOrg cappsOrg = new CAppsOrg();
			telnerex.web.capps.model.SalesforceOrg sfOrg = cappsOrg.getSalesforceOrg();
			sfOrg.setEntity(org.getSfSubclient());
			sfOrg.getSubclientCommonProp().setLastBackupTime(org.getBackupTime());
			sfOrg.getSubclientCommonProp().setLastBackupSize(org.getBackupSize());
			sfOrg.getSubclientCommonProp().setSlaStatus(org.getSlaStatus());
			sfOrg.getInstanceProp().setEndpoint(org.getEndPoint());
			sfOrg.getInstanceProp().setSfOrgID(org.getSfOrgId());
			sfOrg.getInstanceProp().setSfOrgType(org.getSfOrgType());
			sfOrg.getBackupsetProp().setSyncDatabase(org.getSyncDB());
			sfOrg.setPlanEntity(org.getPlan());
			cappsOrgs.add(cappsOrg);
		}
		return cappsOrgs;
	}
	
	/**
	 * Assembles an organization from three lookups: the subclient by id, then its backupset and
	 * instance by the ids stored in the subclient entity. Subclient, backupset, instance and
	 * general cloud properties are copied into the result.
	 */
	public CAppsOrg getSalesforceOrg(Integer subclientId){
		SubClientInfo subclient = entityService.getSubclientForId(subclientId);
		CAppsOrg org = new CAppsOrg();
		org.getSalesforceOrg().setEntity(subclient.getSubClientEntity());
		org.getSalesforceOrg().setSubclientProp(subclient.getCloudAppsSubClientProp().getSalesforceSubclient());
		org.getSalesforceOrg().setSubclientCommonProp(subclient.getCommonProperties());
		org.getSalesforceOrg().setPlanEntity(subclient.getPlanEntity());
		
		int backupsetId = subclient.getSubClientEntity().getBackupsetId();
		BackupSetInfo backupsetInfo = entityService.getBackupSetForId(backupsetId);
		org.getSalesforceOrg().setBackupsetProp(backupsetInfo.getCloudAppsBackupset().getSalesforceBackupSet());
		
		int instanceId =  subclient.getSubClientEntity().getInstanceId();
		InstanceInformation instanceInfo = entityService.getInstanceForId(instanceId);
		org.getSalesforceOrg().setInstanceProp(instanceInfo.getCloudAppsInstance().getSalesforceInstance());
		org.getSalesforceOrg().setGeneralProp(instanceInfo.getCloudAppsInstance().getGeneralCloudProperties());
		
		return org;
	}
	
	/**
	 * Builds a validation request from the org's instance, backupset and general properties, then
	 * calls validateSalesforceConnection. The method always returns null, so the result says
	 * nothing about the outcome.
	 */
	private GenericResp testSalesforceOrgConnection(CAppsOrg orgInfo) {
		SalesforceValidateConnectionRequest request = new SalesforceValidateConnectionRequest();
		CloudAppsInstance cappsInstance = request.getInstanceInfo().getCloudAppsInstance();
		cappsInstance.setInstanceType(CloudAppsInstanceType.SALESFORCE);
		cappsInstance.setSalesforceInstance(orgInfo.getSalesforceOrg().getInstanceProp());
		cappsInstance.getSalesforceInstance().setDefaultBackupsetProp(orgInfo.getSalesforceOrg().getBackupsetProp());
		cappsInstance.setGeneralCloudProperties(orgInfo.getSalesforceOrg().getGeneralProp());
		// A positive backupset id marks an existing organization, so its entity is attached to
		// both the backupset and the instance of the request.
		if (orgInfo.getSalesforceOrg().getEntity().getBackupsetId() > 0) {
			request.getBackupset().setBackupSetEntity(orgInfo.getSalesforceOrg().getEntity());
			request.getInstanceInfo().setInstance(orgInfo.getSalesforceOrg().getEntity());
		} else {
			// For an organization not yet saved, the Salesforce backup clients from
			// cappsClientService are added to the proxy servers of the general properties before
			// validation.
			cappsInstance.getGeneralCloudProperties().getProxyServers().addAll(cappsClientService.getCAppsBackupClients(CloudAppsInstanceType.SALESFORCE.toString(), null, false));
		}
				
		cappsClientService.validateSalesforceConnection(request);
		return null;
	}
}
