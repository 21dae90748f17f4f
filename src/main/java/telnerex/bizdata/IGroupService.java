package telnerex.bizdata;

import telnerex.components.IRequest;
import telnerex.features.summary.XmlSummaryItemHandler;
import telnerex.msgs.App.ClientGroupInfo;
import telnerex.msgs.App.ClientGroupOperationType;
import telnerex.net.IdNameItem;

import java.util.List;

/**
 * Client group operations and client lookups; the overloads taking IRequest accept the caller's
 * request context.
 */
public interface IGroupService {
    public IClientGroup [] getAllGroups();
    public IClientGroup [] getAllGroups(IRequest requester);
    /**
     * The parameter is named clientGrouId as it stands.
     */
    public IClient [] getClientsForGroup(int clientGrouId);
    public IClient [] getClientsForGroup(int clientGrouId,IRequest requester);
    public IClient [] getAllClients();
    public Integer getClientCount();
    /**
     * Returns clients without the filtering applied by getAllClients.
     */
    public IClient [] getAllClientsNoFilter();
    public IClient [] getAllClients(XmlSummaryItemHandler childNodeHandler);
    public IClient [] getAllLicensedClients();
    public IClient getClient(int clientId);
    /**
     * @param groupId (identifier to the client group)
     * @return IClientGroup
     */
    public IClientGroup getGroup(int groupId);
    public IClient [] getAllClientsFromCache();
    /**
     * Throws CreateGroupFailedException instead of returning null when creation fails.
     */
    public IClientGroup createGroup(String name, String description,
                                    IdNameItem[] clients) throws CreateGroupFailedException;
    public void updateGroup(IClientGroup group)throws UpdateGroupFailedException ;
    public void deleteGroup(int groupId) throws DeleteGroupFailedException;
    
    public void updateGroup(ClientGroupInfo info, ClientGroupOperationType operationType) throws UpdateGroupFailedException;
	/**
	 * Returns success as a boolean in place of throwing UpdateGroupFailedException.
	 */
	public boolean updateGroupWithResult(ClientGroupInfo info,ClientGroupOperationType operationType);
    
    public void updateGroupCache();
    public void updateGroupCache(IRequest requester) ;

    public void updateClientCache();
    /**
     * Returns the client after the cache is refreshed for it.
     */
    public IClient updateClientCache(IClient client);
    public void updateClientCache(XmlSummaryItemHandler childNodeHandler);

    /**
     * Get security associations other than the list provided
     *
     * @param entityIdSet
     * @return entities with security association other than what was fetched
     */
    IClientGroup[] getAllGroupsExcept(List<Integer> entityIdSet);

    /**
     * Get information with security associations  on all clients other than the list provided
     * Do not include hidden clients in list.
     *
     * @param handler
     * @param entityIdSet
     * @return entities with security association
     */
    IClient[] getAllClientsExcept(XmlSummaryItemHandler handler, List<Integer> entityIdSet);
}
