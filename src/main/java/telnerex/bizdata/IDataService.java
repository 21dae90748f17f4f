/*
 * Extends IGroupService with lookups that walk from a client down to its IDAs, instances, backup
 * sets and subclients, each call taking the ids of the levels above. It also returns media agents,
 * libraries, storage policies and CommCells as ICVSecuredObject arrays, and declares clear methods
 * for the cached lists.
 */
package telnerex.bizdata;

import telnerex.clientgroup.AbstractClientGroupNode;
import telnerex.components.IRequest;
import telnerex.features.summary.XmlSummaryItemHandler;
import telnerex.msgs.CvEntities.UserGroupEntity;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;

import java.util.List;
import java.util.Map;

public interface IDataService  extends IGroupService{
    public SelfAppIdItem [] getIDAs(int clientId, boolean forBrowse);
    public SelfAppIdItem [] getAllIDAs(int clientId);
    public SelfAppIdItem [] getInstances(int clientId, int iDAId);
    public SelfAppIdItem [] getInstances(int clientId, int iDAId, XmlSummaryItemHandler childNodeHandler);
    /**
     * The id to exclude comes first here, then clientId and instanceId; the three-int overload
     * below starts with pseudoClientId instead.
     */
    public SelfAppIdItem [] getBackupSets(int backupSetToExcludeId,int clientId, int instanceId, boolean forBrowse);

    public SelfAppIdItem[] getBackupSets(int pseudoClientId, int backupSetToExcludeId, int iDAId);

    public SelfAppIdItem[] getBackupSetsForSubClientPolicy(int backupSetToExcludeId,int clientId, int instanceId, int ownerPolicyId);

    public SelfAppIdItem[] getRepSetsForPolicy(int policyId, int clientId, int appId);
    /**
     * Here subclientToExcludeId comes first and forBrowse last, while the next overload puts
     * forBrowse first and adds doUpdateCache. With most arguments being ints, their order must be
     * checked at each call site.
     */
    public SelfAppIdItem [] getSubclients(int subclientToExcludeId, int clientId, int instanceId, int backupSetId, boolean forBrowse);
    public SelfAppIdItem [] getSubclients(boolean forBrowse, int subclientToExcludeId, int clientId, int instanceId, int backupSetId, boolean doUpdateCache);
    /**
     * Takes a CommCell id, not a client id; the next overload adds forBrowse.
     */
    public SelfAppIdItem [] getClients(int comcellId);
    public SelfAppIdItem [] getClients(int comcellId, boolean forBrowse);
    public ICVSecuredObject [] getMediaAgents();
    /**
     * Takes an int index rather than an entity id.
     */
    public ICVSecuredObject [] getLibraries(int index);
    public ICVSecuredObject [] getStoragePolicies();
    public ICVSecuredObject [] getCommCells();
    /**
     * Returns ICVSecuredObject, whereas IGroupService.getAllClients returns IClient.
     */
    public ICVSecuredObject [] getClients();

    public ICVSecuredObject[] getFilteredClients(int sortBy, boolean setClientName);

    public ICVSecuredObject[] getCapSpecificClients(int capability);

    /**
     * sets clientSide appId and storage policy
     * @param ClientsList
     * @param cvEntity
     * @param appId
     * @param setClientName
     * @param clientNamesFilter
     * @return IdNameItem
     */
    public IdNameItem getOnDemandAppIdAndSP(List ClientsList, CvEntity cvEntity, int appId, boolean setClientName, boolean clientNamesFilter);
    /**
     * The ids run clientId, instanceId, backupSetId and then subclientToExcludeId, unlike
     * getSubclients; the two trailing booleans are named for restore-only subclients.
     */
    public SelfAppIdItem [] getSubclientsLight(int clientId, int instanceId, int backupSetId, int subclientToExcludeId, boolean forBrowse, boolean isRestoreOnlySubclient, boolean returnRestoreOnlySubclientsToo);

    public void clearGroupCache();

    public Map<Integer,String> getAppTypesList();
    public String getAppTypeName(int appId);
    
    public List<UserGroupEntity> GetAllAvailableGroups();
    public void loadAllAvailableGroups();

    public void clearClientCache();
    public void clearMediaAgentCache();
    public void clearStoragePolicieCache();
    public void clearLibrarieCache();
    public void clearAll();

    public void populateClients(AbstractClientGroupNode clientGroupNode, boolean bCopySensitiveInformation);
    /**
     * The second overload adds an IRequest, matching the IRequest overloads of IGroupService.
     */
    public void populateClients(AbstractClientGroupNode clientGroupNode, boolean bCopySensitiveInformation, IRequest request);

    public ICVSecuredObject[] getWindowsCapSpecificClients(int capability);
}
