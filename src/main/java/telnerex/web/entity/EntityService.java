/*
 * Declares the entity lookups and edits used by the web layer: clients, agents, instances, backup
 * sets, subclients, client groups, storage policies, SQL and database instances, alert templates
 * and virtual machines. Most methods take ids and return message types from the shared message
 * packages, usually as lists. Several names have overloads that add options such as
 * includeDetails, propertyLevel, paging or sorting to a shorter form. EntityUtils calls the agent,
 * instance, backup set and subclient lookups to build a selection tree one level at a time.
 */
package telnerex.web.entity;

import telnerex.msgs.web.Api.DBPointSolutionInfo;
import telnerex.msgs.web.Api.GetOrganizationPropertiesResponse;
import telnerex.msgs.web.App.BackupSetInfo;
import telnerex.msgs.web.App.ClientInfo;
import telnerex.msgs.web.App.CloudAppsClientInfo;
import telnerex.msgs.web.App.GetClientPropertiesResponse;
import telnerex.msgs.web.App.IDAInfo;
import telnerex.msgs.web.App.InstanceInformation;
import telnerex.msgs.web.App.SQLDatabaseBaseInfo;
import telnerex.msgs.web.App.SQLInstanceDetails;
import telnerex.msgs.web.App.ServerGroup;
import telnerex.msgs.web.App.StoragePolicyCopyInfo;
import telnerex.msgs.web.App.SubClientInfo;
import telnerex.msgs.web.App.VMStatusInfoResp;
import telnerex.msgs.web.App.VSPseudoClientInfo;
import telnerex.msgs.web.CVGui.AlertMsgsForLocaleResp;
import telnerex.msgs.web.CvEntities.ClientGroupEntity;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.StoragePolicyEntity;
import telnerex.msgs.web.EVGui.ApplicationProp;

import java.util.List;

public interface EntityService {

    /**
     * The overload below adds a primitive instanceId to narrow the subclients returned.
     */
    public List<SubClientInfo> getSubclientsForClient(Integer clientId, Integer applicationId);

    public List<SubClientInfo> getSubclientsForClient(Integer clientId, Integer applicationId, int instanceId);

    public SubClientInfo getSubclientForId(Integer subclientId);

    public ClientInfo getClientForId(Integer clientId);

    /**
     * The one-argument form above leaves includeDetails unspecified; this form lets the caller set
     * it.
     */
    public ClientInfo getClientForId(Integer clientId, Boolean includeDetails);

    public CVEntity getEntityForSubclient(Integer subclientId);

    public List<IDAInfo> getAgentsForClient(Integer clientId);

    /**
     * Returns a single agent, chosen by applicationId, within the given client.
     */
    public IDAInfo getAgentOfIdForClient(Integer clientId, Integer applicationId);

    public List<BackupSetInfo> getBackupSetsForClient(Integer clientId, Integer applicationId);

    /**
     * Each overload in this group adds one option: first includeDetails, then propertyLevel.
     * EntityUtils uses the three-argument form when it lists backup sets under an agent or an
     * instance.
     */
    public List<BackupSetInfo> getBackupSetsByInstance(Integer clientId, Integer applicationId, Integer instanceId);

    public List<BackupSetInfo> getBackupSetsByInstance(Integer clientId, Integer applicationId, Integer instanceId, Boolean includeDetails);

    public List<BackupSetInfo> getBackupSetsByInstance(Integer clientId, Integer applicationId, Integer instanceId, Boolean includeDetails, Integer propertyLevel);

    public BackupSetInfo getBackupSetForId(Integer backupsetId);

    public GetOrganizationPropertiesResponse  getOrganizationPropertiesForId(Integer organizationId);

    /**
     * Takes the full path from client to backup set. Both calls in EntityUtils pass true for
     * includeDetails, when listing subclients under a backup set or directly under an instance.
     */
    public List<SubClientInfo> getSublientsForClient(Integer clientId, Integer applicationId, Integer instanceId, Integer backupsetId, Boolean includeDetails);

    public List<InstanceInformation> getInstancesForClient(Integer clientId, Integer applicationId);

    public InstanceInformation getInstanceForId(Integer instanceId);

    /**
     * The entity kind is given as a string with a primitive id, unlike the id-typed lookups above.
     */
    public GenericEntity getNodeEntity(String type,int id);

    public List<DBPointSolutionInfo> getDBInstanceList(Integer organizationID);

    public List<SQLInstanceDetails> getSqlServerInstanceList(String iDAInfoType);

    public List<SQLInstanceDetails> getSqlServerInstanceDetails(String clientName);

    public List<SQLDatabaseBaseInfo> getSqlServerInstanceRestoreDatabases(String clientName, boolean includeSystem);

    public DBPointSolutionInfo getDBInstanceInfo(Integer instanceId);

    public void changeServerName(Integer id, String newName);

    public List<ClientInfo> getClientsListForSummary();

    public void editServerGroupsList(Integer serverGroupId, List<ClientGroupEntity> clients);

    public List<ServerGroup> getClientGroups();

    public List<ClientInfo> getClientsForClientGroup(Integer clientGrpId, String name, String searchString);

    public List<ClientInfo> getFSClientsForClientGroup(Integer clientGrpId, String name, Integer appTypeId);

    public List<VSPseudoClientInfo> getVSAClients(String applicationType);

    public List<CloudAppsClientInfo> getCAppsClients();

    List<GenericEntity> getEntityListbyAlertType(Integer alertType, Boolean scopeOnly);

    /**
     * scoopeBy is used as declared. It is passed along with the locale, alert type and template
     * ids.
     */
    AlertMsgsForLocaleResp getTemplateAndTokenList(Integer localeId, Integer alertTypeId, Integer templateId, Integer scoopeBy);

    public List<ClientInfo> getPlainClientList();

    /**
     * This is the paged form: pageNo and pageSize select a page and sortString sets the order. The
     * overload below takes only the three filters.
     */
    public GetClientPropertiesResponse getClientNamesList(boolean hiddenClient, boolean showDeleted, Integer clientGroupId, String searchText, Integer pageNo, Integer pageSize, String sortString);

    public GetClientPropertiesResponse getClientNamesList(boolean hiddenClient, boolean showDeleted, Integer clientGroupId);

    public List<ClientInfo> getSharePointClientsForClientGroup(Integer clientId, String uiSearchString);

    public List<ClientInfo> getSortedSharePointClientsGroup(boolean asc, Integer clientGroupId, String uiSearchString);

    /**
     * Another paged and sorted listing, filtered by application type id instead of client group.
     */
    public GetClientPropertiesResponse getClientsForApplicationId(int appTypeId, String sortString, Integer pageNo, Integer pageSize);
    
    List<StoragePolicyEntity> getAllStoragePoliciesList();
    
    List<StoragePolicyCopyInfo> getStoragePolicyCopiesList(Integer spId);
    
    List<ClientInfo> getNotesDatabaseClientsForClientGroup(Integer clientGrpId, String name);

    /**
     * This overload of getClientsForClientGroup filters by deleted and hidden state plus a page
     * size, rather than by name and search text.
     */
    public List<ClientInfo> getClientsForClientGroup(Integer clientGrpId, boolean showDeleted, boolean hiddenClient,Integer pageSize);

    public VMStatusInfoResp getUserVmList(Integer fileServerAppType, String inflightsOnly, String guiSearchForFileServer);
    
    public VMStatusInfoResp getVmDetails(String strGetVmDetailsRequest);

    /**
     * Takes a propertyLevel, as the five-argument backup set lookup above does.
     */
    public SubClientInfo getSubClientDetailsWithPropertyLevel(Integer sid, Integer propertyLevel);
    
    /**
     * The only lookup in this interface keyed by a Long id.
     */
    public ApplicationProp getAppPropsForInstance(Long instanceId);
    
    
}
