/*
 * Builds request messages for mailbox-agent operations, sends them through ServerBroker and checks
 * the error codes in the replies. Client creation, proxy and index-server edits, and stream
 * changes go through ClientService, AgentService and SubclientService. Discovery, email-policy
 * association, share, Azure AD app, browse and recovery-point calls go straight to server
 * endpoints. Failures surface as a ServerException carrying either the server's code and message,
 * or, in the try-wrapped methods, a localized text from the localization.exchange bundle in the
 * session locale. The class keeps no mutable state between calls, so methods can be used in any
 * order. The only ordering lives inside multi-step methods such as createShare, which looks up an
 * existing share before choosing between update and create.
 */
package telnerex.web.exchange;

import telnerex.msgs.web.App.AzureAdAppCreationReq;
import telnerex.msgs.web.App.AzureAdAppCreationResp;
import telnerex.msgs.web.App.AzureAdAppReadyReq;
import telnerex.msgs.web.App.AzureAdOperationType;
import telnerex.msgs.web.App.AzureAppUpdateReq;
import telnerex.msgs.web.App.AzureAppUpdateResp;
import telnerex.msgs.web.App.ClientType;
import telnerex.msgs.web.App.CloudConnectorPseudoClientProperties;
import telnerex.msgs.web.App.CloudInfo;
import telnerex.msgs.web.App.CloudOperationResp;
import telnerex.msgs.web.App.CommcellEnvironmentType;
import telnerex.msgs.web.App.CreatePseudoClientRequest;
import telnerex.msgs.web.App.CreateShareFolderReq;
import telnerex.msgs.web.App.ExchJobResultDirectoryUpdateReq;
import telnerex.msgs.web.App.ExchangeAzureDetails;
import telnerex.msgs.web.App.ExchangeOnePassIdaProp;
import telnerex.msgs.web.App.ExchangeOnePassProperties;
import telnerex.msgs.web.App.FilePath;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.GetClientPropertiesResponse;
import telnerex.msgs.web.App.GetEntityHierarchyResponse;
import telnerex.msgs.web.App.GetOnePassMemberServersResponse;
import telnerex.msgs.web.App.GetSharedFoldersReq;
import telnerex.msgs.web.App.GetSharedFoldersResp;
import telnerex.msgs.web.App.InfrastructurePoolResp;
import telnerex.msgs.web.App.ListOperationType;
import telnerex.msgs.web.App.ListPropertyLevels;
import telnerex.msgs.web.App.MemberServer;
import telnerex.msgs.web.App.PseudoClientsInfo;
import telnerex.msgs.web.App.ReshareOperationType;
import telnerex.msgs.web.App.ServerGroup;
import telnerex.msgs.web.App.ServiceAccountCreationReq;
import telnerex.msgs.web.App.ServiceAccountCreationResp;
import telnerex.msgs.web.App.SetAgentPropertiesRequest;
import telnerex.msgs.web.App.SetClientPropertiesRequest;
import telnerex.msgs.web.App.ShareInfo;
import telnerex.msgs.web.App.SharePointPseudoClientProperties;
import telnerex.msgs.web.App.ShareStatus;
import telnerex.msgs.web.App.SharedFoldersResp;
import telnerex.msgs.web.App.SubClientInfo;
import telnerex.msgs.web.App.UpdateSharedFolderReq;
import telnerex.msgs.web.Common.OperationType;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.MediaAgentEntity;
import telnerex.msgs.web.CvEntities.PlanEntity;
import telnerex.msgs.web.CvEntities.SubClientEntity;
import telnerex.msgs.web.DM2ContentIndexing.CVSearchReq;
import telnerex.msgs.web.DM2ContentIndexing.GetCIServerResp;
import telnerex.msgs.web.Ida.ConfigurationPolicy;
import telnerex.msgs.web.Ida.ConfigurationPolicyType;
import telnerex.msgs.web.Ida.ContentStoreClient;
import telnerex.msgs.web.Ida.EmailAssociationsResp;
import telnerex.msgs.web.Ida.EmailDiscoverByType;
import telnerex.msgs.web.Ida.EmailDiscoverInfo;
import telnerex.msgs.web.Ida.EmailDiscoverResp;
import telnerex.msgs.web.Ida.EmailPolicyAssociation;
import telnerex.msgs.web.Ida.EmailPolicyType;
import telnerex.msgs.web.Ida.EmailStatusType;
import telnerex.msgs.web.Ida.GetContentStoreClientsResp;
import telnerex.msgs.web.Ida.GetEmailAssociationsResp;
import telnerex.msgs.web.Ida.GetEmailPolicyAssociationReq;
import telnerex.msgs.web.Ida.GetLiveBrowseRecoveryPointsResp;
import telnerex.msgs.web.Ida.RecoveryPointsObject;
import telnerex.msgs.web.Ida.SetEmailPolicyAssociationReq;
import telnerex.msgs.web.Ida.SetLiveBrowseRecoveryPointsReq;
import telnerex.msgs.web.Ida.SetLiveBrowseRecoveryPointsResp;
import telnerex.msgs.web.Ida.UpdateEmailPolicyAssociationReq;
import telnerex.msgs.web.TMMsg.IdIdName;
import telnerex.msgs.web.databrowse.AdditionalFlag;
import telnerex.msgs.web.databrowse.AdditionalFlagType;
import telnerex.msgs.web.databrowse.AppMiningType;
import telnerex.msgs.web.databrowse.ApplicationMining;
import telnerex.msgs.web.databrowse.ApplicationMiningBrowseInitReq;
import telnerex.msgs.web.databrowse.BrowseAdvancedConfig;
import telnerex.msgs.web.databrowse.BrowseAdvancedOptions;
import telnerex.msgs.web.databrowse.BrowseErrorCode;
import telnerex.msgs.web.databrowse.BrowseOperation;
import telnerex.msgs.web.databrowse.BrowsePath;
import telnerex.msgs.web.databrowse.BrowseRequest;
import telnerex.msgs.web.databrowse.BrowseResponse;
import telnerex.msgs.web.databrowse.BrowseResponseList;
import telnerex.msgs.web.databrowse.BrowseResponseType;
import telnerex.msgs.web.databrowse.BrowseSession;
import telnerex.msgs.web.databrowse.BrowseTimeRange;
import telnerex.msgs.web.databrowse.ExchangeMailboxInfo;
import telnerex.msgs.web.databrowse.Query;
import telnerex.msgs.web.databrowse.itemType;
import telnerex.web.commonForAllAgents.AgentService;
import telnerex.web.commonForAllAgents.ClientService;
import telnerex.web.commonForAllAgents.SubclientService;
import telnerex.web.config.CVSessionContext;
import telnerex.web.core.CVUtil;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.entity.EntityService;
import telnerex.web.exchange.model.RecoveryPointHelperObj;
import telnerex.web.util.ClientPropertiesUtil;

import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExchangeMBService
{

    /**
     * Every direct server call in this class goes through this broker. The reply is mapped to the
     * class passed with each request.
     */
    @Inject
    ServerBroker serverBroker;
    @Inject
    EntityService entityService;
    @Inject
    ClientPropertiesUtil clientPropUtil;
    @Inject
    CVSessionContext sessionContext;
    @Inject
    ClientService clientService;
    @Inject
    AgentService agentService;
    @Inject
    SubclientService subClientService;
    /**
     * Used only by extendRecoveryPointsObject, to turn the caller's extend date string into the
     * integer expiry timestamp.
     */
    @Inject
    protected CVUtil cvUtil;

    /**
     * The name qualifier picks the bean registered as exchMbbrowseService. doAdminUserErase and
     * convertBrowseRequest use it to turn UI option maps into browse queries and advanced options.
     */
    @Named("exchMbbrowseService")
    @Inject
    ExchangeMBBrowseService exchMbbrowseService;

    private static Logger logger = LoggerFactory.getLogger(ExchangeMBService.class);
    /**
     * One path serves two methods: getExchMBProxies reads the member servers from the reply and
     * getExchMBIndexServers reads the index servers from the same response type.
     */
    private static final String EXCHANGE_INDEX_AND_MEMBER_SERVERS = "/Client/MemberServers";
    /**
     * getDiscoverResponse returns replies carrying either of these two codes to the caller instead
     * of throwing, so callers must check the code themselves.
     */
    private final Integer DISCOVER_ASYNC_ERR_CODE = 469762468;
    private final Integer DISCOVERY_IN_PROGRESS_ERR_CODE = 469762470;

    /**
     * Fills a CreatePseudoClientRequest for an EXCHANGE_ONEPASS client with the plan, optional
     * resource-pool settings and the caller's properties, then creates it through ClientService.
     * It returns the new client id. The caller's mailboxClient is changed in place: the
     * infrastructure-pool flag is cleared and member types are set.
     */
    public int createExchMBClient(ExchangeOnePassProperties mailboxClient,
                                  String clientName, int planId, Integer srcClientId, boolean isResourcepoolEnabled)
    {
        CreatePseudoClientRequest createClientReq = new CreatePseudoClientRequest();
        PseudoClientsInfo clientInfo = createClientReq.getClientInfo();

        clientInfo.setPlan(new PlanEntity().setPlanId(planId));
        clientInfo.setClientType(ClientType.EXCHANGE_ONEPASS);
        // Cleared unconditionally, even when isResourcepoolEnabled is true. The resource-pool
        // choice travels on clientInfo instead.
        mailboxClient.setInfraStructurePoolEnabled(false);
        // Only when enabled does the request carry the resource-pool flag and the app type held in
        // exchangeResourcePoolType. Otherwise both fields stay unset.
        if (isResourcepoolEnabled) {
            int exchangeResourcePoolType = 3;
            clientInfo.setUseResourcePoolInfo(isResourcepoolEnabled);
            clientInfo.setResourcePoolAppType(exchangeResourcePoolType);
        }
        List<MemberServer> memberServers = mailboxClient.getMemberServers().getMemberServers();
        // Tags each member by which id it carries. A non-null, non-zero client id wins and makes
        // it CLIENT_ENTITY. Failing that, a non-zero group id makes it CLIENT_GROUP_ENTITY.
        // Example: clientId 0 with clientGroupId 7 becomes a group. A member with neither keeps
        // whatever type it already had.
        for (MemberServer member : memberServers) {

            if (member.getClient().getClientId() != null && member.getClient().getClientId() != 0) {
                member.getClient().set_type_(EntityType.CLIENT_ENTITY);
            } else if (member.getClient().getClientGroupId() != null && member.getClient().getClientGroupId() != 0) {
                member.getClient().set_type_(EntityType.CLIENT_GROUP_ENTITY);
            }
        }
        clientInfo.setExchangeOnePassClientProperties(mailboxClient);

        GenericEntity entity = createClientReq.getEntity();
        entity.setClientName(clientName);
        // A null or 0 srcClientId leaves the entity with only the new name. Any other value also
        // sets CLIENT_ENTITY and that id on the request entity.
        if (srcClientId != null && srcClientId != 0) {
            entity.set_type_(EntityType.CLIENT_ENTITY);
            entity.setClientId(srcClientId);
        }

        int clientId = clientService.createPseudoClient(createClientReq);
        return clientId;
    }

    /**
     * Reads the client's entity hierarchy, including entities not yet backed up, and returns only
     * the entities whose application id is 137. A non-zero error code in the reply is raised as
     * ServerException before any filtering.
     */
    public List<GenericEntity> getExchangeMBBackupsets(Integer clientId)
    {
        List<GenericEntity> entity = new ArrayList<>();
        String api = "/Client/" + clientId + "/Hierarchy?backedUp=false";
        GetEntityHierarchyResponse resp = serverBroker.getResponse(RequestObject.get(api), GetEntityHierarchyResponse.class);
        if (resp.getError().getErrorCode() != 0) {
            throw new ServerException(resp.getError().getErrorCode(), resp.getError().getErrorMessage(), true);
        }
        List<GenericEntity> entities = new ArrayList<>();
        for (GenericEntity ent : resp.getEntity()) {
            // Example: entities with application ids 137, 33 and 137 produce a two-element list.
            // An empty hierarchy yields an empty list, not an error.
            if (ent.getApplicationId() == 137) {
                entities.add(ent);
            }
        }
        return entities;
    }

    /**
     * Returns the member servers the server offers as proxies, followed by one group-typed entry
     * for every client group known to EntityService. Callers therefore get servers and groups in a
     * single list for selection.
     */
    public List<MemberServer> getExchMBProxies(String backupSetTypeToCreate)
    {

        String api = String.format(EXCHANGE_INDEX_AND_MEMBER_SERVERS);
        // A null type sends the bare path. Any other value is appended as the only query
        // parameter, for example "?backupSetTypeToCreate=X".
        if (backupSetTypeToCreate != null) {
            api += "?backupSetTypeToCreate=" + backupSetTypeToCreate;
        }
        List<MemberServer> proxies = null;
        GetOnePassMemberServersResponse resp = serverBroker.getResponse(RequestObject.get(api), GetOnePassMemberServersResponse.class);
        proxies = resp.getMemberServers();
        // Servers from this reply are all tagged CLIENT_ENTITY regardless of their incoming type,
        // so they can be told apart from the group entries added below.
        proxies.stream().forEach(p -> {
            p.getClient().set_type_(EntityType.CLIENT_ENTITY);
        });
        // Groups are appended after the servers. Example: 2 servers and 3 groups give 5 entries,
        // with the groups at indexes 2 to 4, each carrying only a group id, name and type.
        List<ServerGroup> groups = entityService.getClientGroups();
        for (ServerGroup group : groups) {
            MemberServer member = new MemberServer();
            GenericEntity entity = new GenericEntity();
            entity.setClientGroupId(group.getId());
            entity.setClientGroupName(group.getName());
            entity.set_type_(EntityType.CLIENT_GROUP_ENTITY);
            member.setClient(entity);
            proxies.add(member);
        }
        return proxies;
    }

    /**
     * Makes the same request as getExchMBProxies but returns the index-server list from the reply
     * without changing it.
     */
    public List<MediaAgentEntity> getExchMBIndexServers(String backupSetTypeToCreate)
    {

        String api = String.format(EXCHANGE_INDEX_AND_MEMBER_SERVERS);
        if (backupSetTypeToCreate != null) {
            api += "?backupSetTypeToCreate=" + backupSetTypeToCreate;
        }
        GetOnePassMemberServersResponse resp = serverBroker.getResponse(RequestObject.get(api), GetOnePassMemberServersResponse.class);
        return resp.getIndexServers();

    }

    /**
     * Sends the given member servers as the agent's proxy list. The OVERWRITE operation type makes
     * the list replace the current members, unlike the ADD type used elsewhere in this class.
     */
    public void editExchangeMBProxies(List<MemberServer> memberServers, int clientId)
    {
        SetAgentPropertiesRequest req = new SetAgentPropertiesRequest();
        req.getAgentProperties().getOnePassProperties().getMemberServers().setMemberServersOperationType(ListOperationType.OVERWRITE);
        req.getAgentProperties().getOnePassProperties().getMemberServers().setMemberServers(memberServers);

        agentService.updateAgentProperties(req, clientId, 137, "exchange mailbox proxies", "");
    }

    /**
     * Converts lightweight id/name pairs into MemberServer entries and sends them with OVERWRITE,
     * like editExchangeMBProxies. In each pair, id1 is the entity id and id2 selects whether it is
     * a client or a group.
     */
    public void editExchangeProxiesMB(List<IdIdName> proxies, int clientId)
    {
        List<MemberServer> memberServers = new ArrayList<>();
        for (IdIdName proxy : proxies) {

            MemberServer memberServer = new MemberServer();
            GenericEntity ge = new GenericEntity();
            // id2 0 means a client and id2 1 means a group. Example: (12, 1, "grpA") becomes group
            // 12 named grpA. Any other id2 still adds a member whose entity has no type, id or
            // name set.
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
        SetAgentPropertiesRequest req = new SetAgentPropertiesRequest();
        req.getAgentProperties().getOnePassProperties().getMemberServers().setMemberServersOperationType(ListOperationType.OVERWRITE);
        req.getAgentProperties().getOnePassProperties().getMemberServers().setMemberServers(memberServers);

        agentService.updateAgentProperties(req, clientId, 137, "exchange mailbox proxies", "");
    }

    /**
     * Replaces the whole onePassProp block on the agent in one update. Fields the caller leaves
     * empty are sent as they are.
     */
    public void editExchangeMBServers(ExchangeOnePassIdaProp onePassProp, int clientId)
    {
        SetAgentPropertiesRequest req = new SetAgentPropertiesRequest();
        req.getAgentProperties().getOnePassProperties().setOnePassProp(onePassProp);

        agentService.updateAgentProperties(req, clientId, 137, "exchange accounts", "");
    }

    /**
     * Sends the index server, recall service, infrastructure-pool flag and Azure details together
     * in one agent update. All four are written whatever values the caller passes.
     */
    public void editExchangeIndexServer(MediaAgentEntity indexServer, int clientId, String recallService,
                                        ExchangeAzureDetails azureDetails, Boolean infraStructurePoolEnabled)
    {
        SetAgentPropertiesRequest req = new SetAgentPropertiesRequest();
        req.getAgentProperties().getOnePassProperties().setIndexServer(indexServer);
        req.getAgentProperties().getOnePassProperties().setRecallService(recallService);
        req.getAgentProperties().getOnePassProperties().setInfraStructurePoolEnabled(infraStructurePoolEnabled);
        req.getAgentProperties().getOnePassProperties().getOnePassProp().setAzureDetails(azureDetails);
        agentService.updateAgentProperties(req, clientId, 137, " exchange mailbox index server", "");
    }

    /**
     * Builds a SubClientInfo holding only the subclient entity and the new stream count, then
     * hands it to SubclientService keyed by that subclient's id.
     */
    public void updateExchMBStreams(SubClientEntity scEntity, int exchStreams)
    {
        logger.debug("Request to update streams for subCLient id:{}", scEntity.getSubclientId());

        SubClientInfo scInfo = new SubClientInfo();
        scInfo.setSubClientEntity(scEntity);
        scInfo.getExchangeDBSubClientProp().setNumberOfExchangeBackupStreams(exchStreams);

        subClientService.updateSubclient(null, scInfo, scEntity.getSubclientId());
    }

    /**
     * Returns the content-store client list from the reply without checking its error status.
     */
    public List<ContentStoreClient> getContentStoreMailboxClients()
    {
        String api = "/Client/ContentStoreClients";
        GetContentStoreClientsResp resp = serverBroker.getResponse(RequestObject.get(api), GetContentStoreClientsResp.class);
        List<ContentStoreClient> clients = resp.getContentStoreClients();
        return clients;
    }

    /**
     * Appends one fixed active client entry (id 174, name "smtp-7") to the caller's list in place,
     * without any server call.
     */
    public void makeDummyClient(List<ContentStoreClient> clientList)
    {
        ContentStoreClient client = new ContentStoreClient();
        client.setIsActive(true);
        client.setClient(new ClientEntity().setClientId(174).setClientName("smtp-7"));
        clientList.add(client);
    }

    /**
     * Plain discovery of the given type for a backup set. Error handling is shared through
     * getDiscoverResponse.
     */
    public EmailDiscoverResp discoverContentByType(int backupSetId, String type)
    {
        String api = getApi(backupSetId, type);
        return getDiscoverResponse(api);
    }

    /**
     * The refresh flag is appended only when non-null. Example: backup set 5, type "user", true
     * gives "/Backupset/5/mailboxDiscover?discoveryType=user&refreshMailboxDb=true".
     */
    public EmailDiscoverResp discoverMailboxFromDB(int backupSetId, String discoverType, Boolean refreshMailboxDb)
    {
        String api = getApi(backupSetId, discoverType);
        if (refreshMailboxDb != null) {
            api += "&refreshMailboxDb=" + refreshMailboxDb;
        }
        return getDiscoverResponse(api);
    }

    /**
     * Paged and sorted variant of discovery. Note that every extra parameter depends on
     * refreshMailboxDb.
     */
    public EmailDiscoverResp discoverMailboxFromDB(int backupSetId, String discoverType, Boolean showAllMailboxes, Boolean refreshMailboxDb,
                                                   int pageSize, int offset, int orderType, int orderFieldId, String searchKeyword)
    {
        String api = getApi(backupSetId, discoverType);
        // If refreshMailboxDb is null, showAllMailboxes, paging, ordering and search are all
        // dropped and the call matches plain discovery. When it is non-null, all seven values are
        // appended as they are, including a null search keyword.
        if (refreshMailboxDb != null) {
            api += "&showAllMailboxes=" + showAllMailboxes + "&refreshMailboxDb=" + refreshMailboxDb + "&pageSize=" + pageSize + "&offset=" + offset
                    + "&orderType=" + orderType + "&orderFieldId=" + orderFieldId + "&search=" + searchKeyword;
        }
        return getDiscoverResponse(api);
    }

    /**
     * Always adds showAllMailboxes=true to the base discovery path.
     */
    public EmailDiscoverResp discoverMailbox(int backupSetId, String type)
    {
        String api = getApi(backupSetId, type) + "&showAllMailboxes=true";
        return getDiscoverResponse(api);
    }

    /**
     * Discovers items inside one mailbox. The guid, folder path, display name, alias and SMTP
     * address are appended as query parameters in that fixed order.
     */
    public EmailDiscoverResp discoverMailboxItem(int backupSetId, String type, String mboxguid, String folder, String displayName, String aliasName, String smtpAddress)
    {
        String api = getApi(backupSetId, type) + "&mailboxGuid=" + mboxguid + "&browseFolderPath=" + folder + "&displayName=" + displayName +
                "&aliasName=" + aliasName + "&smtpAddress=" + smtpAddress;
        return getDiscoverResponse(api);
    }

    /**
     * Shared reply handling for all discovery calls. Success and the two pending-style codes are
     * returned to the caller, and every other non-zero code is thrown.
     */
    private EmailDiscoverResp getDiscoverResponse(String api)
    {
        EmailDiscoverResp resp = serverBroker.getResponse(RequestObject.get(api), EmailDiscoverResp.class);
        // This check must come before the general non-zero test below, or these two codes would be
        // raised as errors instead of returned.
        if (resp.getResp().getErrorCode().equals(DISCOVER_ASYNC_ERR_CODE) || resp.getResp().getErrorCode().equals(DISCOVERY_IN_PROGRESS_ERR_CODE)) {
            return resp;
        }
        if (resp.getResp().getErrorCode() != 0) {
            throw new ServerException(resp.getResp().getErrorCode(), resp.getResp().getErrorMessage(), true);
        } else {
            return resp;
        }
    }

    /**
     * Builds the base discovery path ending in the discoveryType parameter, which is why every
     * caller appends further parameters with "&".
     */
    private String getApi(int backupSetId, String type)
    {
        return "/Backupset/" + backupSetId + "/mailboxDiscover?discoveryType=" + type;
    }

    /**
     * Creates a new association with operation ADD, so its status is set to NONE. It is sent as a
     * POST, while the modify-style methods below use PUT.
     */
    public void setAssociation(int subclientId, EmailDiscoverInfo discoverInfo, int planId, boolean enableAutoDiscovery)
    {
        SetEmailPolicyAssociationReq req = new SetEmailPolicyAssociationReq();
        req.setEmailAssociation(prepareEmailPolicyAssoc(subclientId, discoverInfo, OperationType.ADD, planId, enableAutoDiscovery, true));
        String api = "/Subclient/EmailPolicyAssociation";
        EmailAssociationsResp resp = serverBroker.getResponse(RequestObject.post(api, req), EmailAssociationsResp.class);
        if (resp.getResp().getErrorCode() != 0) {
            throw new ServerException(resp.getResp().getErrorCode(), resp.getResp().getErrorMessage(), true);
        }
    }

    /**
     * Modifies an existing association through a PUT. The MODIFY operation falls into the default
     * branch of prepareEmailPolicyAssoc, so the status is reset to NONE.
     */
    public void updateAssociation(int subclientId, EmailDiscoverInfo discoverInfo, int planId,
                                  boolean enableAutoDiscovery)
    {
        UpdateEmailPolicyAssociationReq req = new UpdateEmailPolicyAssociationReq();
        req.setEmailAssociation(prepareEmailPolicyAssoc(subclientId, discoverInfo, OperationType.MODIFY, planId, enableAutoDiscovery, true));
        updateEmailPolicyRequest(req);

    }

    /**
     * Builds exactly the same MODIFY request as updateAssociation, with the auto-discovery flag
     * taken from the caller.
     */
    public void setAutoDisovery(int subclientId, EmailDiscoverInfo discoverInfo, int planId, boolean enableAutoDiscovery)
    {
        UpdateEmailPolicyAssociationReq req = new UpdateEmailPolicyAssociationReq();
        req.setEmailAssociation(prepareEmailPolicyAssoc(subclientId, discoverInfo, OperationType.MODIFY, planId, enableAutoDiscovery, true));
        updateEmailPolicyRequest(req);
    }

    /**
     * Shared PUT for the modify-style association methods. A non-zero error code in the reply
     * becomes a ServerException.
     */
    private void updateEmailPolicyRequest(UpdateEmailPolicyAssociationReq req)
    {
        String api = "/Subclient/EmailPolicyAssociation";
        EmailAssociationsResp resp = serverBroker.getResponse(RequestObject.put(api, req), EmailAssociationsResp.class);
        if (resp.getResp().getErrorCode() != 0) {
            throw new ServerException(resp.getResp().getErrorCode(), resp.getResp().getErrorMessage(), true);
        }
    }

    /**
     * Builds one association record for the given subclient, discovery info, plan and
     * auto-discovery flag. It derives the email status from the operation type.
     */
    EmailPolicyAssociation prepareEmailPolicyAssoc(int subclientId, EmailDiscoverInfo discoverInfo, OperationType operationType, int planId,
                                                   boolean enableAutoDiscovery, boolean changeStatus)
    {

        EmailPolicyAssociation emailAssoc = new EmailPolicyAssociation();
        // Resolves the full subclient entity from its id, so the association carries the entity
        // rather than a bare number.
        SubClientEntity entity = entityService.getSubclientForId(subclientId).getSubClientEntity();
        emailAssoc.setSubclientEntity(entity);
        emailAssoc.setEmailDiscoverinfo(discoverInfo);
        emailAssoc.setPlan(new PlanEntity().setPlanId(planId));
        emailAssoc.getAdvanceOptions().setEnableAutoDiscovery(enableAutoDiscovery);
        // Example: DELETE gives DELETED. DISABLE with ALL_USERS discovery gives DISABLED, and with
        // any other discovery type gives DO_NOT_ARCHIVE. ADD, MODIFY, ENABLE and every other
        // operation go to default.
        switch (operationType) {
            case DELETE:
                emailAssoc.setEmailStatus(EmailStatusType.DELETED);
                break;
            case DISABLE:
                if (discoverInfo.getDiscoverByType() == EmailDiscoverByType.ALL_USERS) {
                    emailAssoc.setEmailStatus(EmailStatusType.DISABLED);
                } else {
                    emailAssoc.setEmailStatus(EmailStatusType.DO_NOT_ARCHIVE);
                }
                break;
            default:
                // With changeStatus false the status stays unset. Only
                // mailboxAssociationOperations passes a caller-chosen value; every other caller
                // passes true.
                if (changeStatus) {
                    emailAssoc.setEmailStatus(EmailStatusType.NONE);
                }
                break;
        }
        return emailAssoc;
    }

    /**
     * Marks the association DELETED. Plan id 0 and auto-discovery false are sent because the
     * delete ignores neither field in this builder.
     */
    public void deleteAssociation(int subclientId, EmailDiscoverInfo discoverInfo)
    {
        UpdateEmailPolicyAssociationReq req = new UpdateEmailPolicyAssociationReq();
        req.setEmailAssociation(prepareEmailPolicyAssoc(subclientId, discoverInfo, OperationType.DELETE, 0, false, true));
        updateEmailPolicyRequest(req);
    }

    /**
     * Sends a DISABLE request. Auto-discovery is always sent as true here, whatever the
     * association had before.
     */
    public void disableDonotArchiveAssociation(int subclientId, EmailDiscoverInfo discoverInfo, int planId)
    {
        UpdateEmailPolicyAssociationReq req = new UpdateEmailPolicyAssociationReq();
        req.setEmailAssociation(prepareEmailPolicyAssoc(subclientId, discoverInfo, OperationType.DISABLE, planId, true, true));
        updateEmailPolicyRequest(req);
    }

    /**
     * Same association builder as the other methods, but posted with runInBackground set. The
     * caller picks the operation and therefore the resulting status.
     */
    public void autoDiscoverAssociationOperations(int subclientId, EmailDiscoverInfo discoverInfo, int planId,
                                                  boolean enableAutoDiscovery, OperationType action)
    {
        SetEmailPolicyAssociationReq req = new SetEmailPolicyAssociationReq();
        req.setEmailAssociation(prepareEmailPolicyAssoc(subclientId, discoverInfo, action, planId, enableAutoDiscovery
                , true));
        String api = "/Subclient/EmailPolicyAssociation";
        req.setRunInbackGround(true);
        EmailAssociationsResp resp = serverBroker.getResponse(RequestObject.post(api, req), EmailAssociationsResp.class);
        if (resp.getResp().getErrorCode() != 0) {
            throw new ServerException(resp.getResp().getErrorCode(), resp.getResp().getErrorMessage(), true);
        }
    }

    /**
     * PUT variant where the caller controls both the operation and whether the status field is
     * set. Its error handling matches updateEmailPolicyRequest.
     */
    public void mailboxAssociationOperations(int subclientId, EmailDiscoverInfo discoverInfo, int planId,
                                             boolean enableAutoDiscovery, OperationType action, boolean changeStatus)
    {
        UpdateEmailPolicyAssociationReq req = new UpdateEmailPolicyAssociationReq();
        req.setEmailAssociation(prepareEmailPolicyAssoc(subclientId, discoverInfo, action, planId, enableAutoDiscovery
                , changeStatus));
        String api = "/Subclient/EmailPolicyAssociation";
        EmailAssociationsResp resp = serverBroker.getResponse(RequestObject.put(api, req), EmailAssociationsResp.class);
        if (resp.getResp().getErrorCode() != 0) {
            throw new ServerException(resp.getResp().getErrorCode(), resp.getResp().getErrorMessage(), true);
        }
    }

    /**
     * ENABLE falls into the default branch of prepareEmailPolicyAssoc, so the association is sent
     * with status NONE.
     */
    public void enableAssociation(int subclientId, EmailDiscoverInfo discoverInfo, int planId, boolean enableAutoDiscovery)
    {
        UpdateEmailPolicyAssociationReq req = new UpdateEmailPolicyAssociationReq();
        req.setEmailAssociation(prepareEmailPolicyAssoc(subclientId, discoverInfo, OperationType.ENABLE, planId, enableAutoDiscovery, true));
        updateEmailPolicyRequest(req);
    }

    /**
     * Updates the job results directory and its retention days in one client-properties request,
     * so both values are always written together.
     */
    public void editJobResultDir(int clientId, FilePath jobResultDir, int jobResultsRetentionDays)
    {
        logger.debug("Setting job result Directory to; {} for  client id: {}", jobResultDir, clientId);
        SetClientPropertiesRequest setReq = new SetClientPropertiesRequest();
        setReq.getClientProperties().getClient().setJobResulsDir(jobResultDir);
        setReq.getClientProperties().getClientProps().setJobResultsRetentionDays(jobResultsRetentionDays);
        String fieldName = "Job Results Directory";
        clientService.updateClientProperties(clientId, setReq, fieldName, "");
    }

    /**
     * Reads associations of one discovery type for a subclient and returns the raw reply. Callers
     * must inspect its error status themselves.
     */
    GetEmailAssociationsResp getAssociations(int subclientId, String discoverType)
    {
        String api = "/Subclient/" + subclientId + "/EmailPolicyAssociation?discoveryType=" + discoverType;

        GetEmailAssociationsResp resp = serverBroker.getResponse(RequestObject.get(api), GetEmailAssociationsResp.class);
        return resp;
    }

    /**
     * Returns a one-element list holding a locally built archive email policy (id 1, name "test",
     * app type 137). No server call is made.
     */
    public List<ConfigurationPolicy> makeDummyPolicy()
    {
        List<ConfigurationPolicy> policies = new ArrayList<>();
        ConfigurationPolicy policy = new ConfigurationPolicy();
        policy.setPolicyType(ConfigurationPolicyType.EMAIL_POLICY_TYPE);
        policy.getPolicyEntity().setPolicyId(1);
        policy.getPolicyEntity().setPolicyName("test");
        policy.getAgentType().setAppTypeId(137);
        policy.getDetail().getEmailPolicy().setEmailPolicyType(EmailPolicyType.ARCHIVE);
        policies.add(policy);
        return policies;
    }


    /**
     * Maps a discovery enum to the query value used by getApi. Example: MICROSOFT_JOURNAL gives
     * "journal", and any value not listed gives "user". A null type throws, because switching on a
     * null enum does.
     */
    public String getDiscoverType(EmailDiscoverByType type)
    {
        switch (type) {
            case ADGROUPS:
                return "adgroups";
            case DATABASE:
                return "database";
            case MICROSOFT_JOURNAL:
                return "journal";
            default:
                return "user";
        }
    }

    /**
     * Posts the cloud definition and returns the reply without checking its error fields. Any
     * exception is logged with its cause and replaced by a localized message, so the server's own
     * code is lost.
     */
    public CloudOperationResp createExchIndexServer(CloudInfo cloudInfo)
    {
        try {
            String url = "/cloud/create";
            CloudOperationResp resp = serverBroker.getResponse(RequestObject.post(url, cloudInfo), CloudOperationResp.class);
            return resp;
        } catch (Exception e) {
            logger.error("Failed to create index server", e);
            throw new ServerException(clientPropUtil.localizeWithClientBundle("error.indexServerCreation",
                                                                              "localization.exchange", sessionContext.getLocale()));
        }
    }

    /**
     * The server type is placed directly into the path. Failure handling follows the same
     * log-and-localize pattern as createExchIndexServer.
     */
    public GetClientPropertiesResponse getCloudClients(@ReqParam String serverType)
    {
        try {
            String url = "/cloud/clients/" + serverType;

            GetClientPropertiesResponse resp = serverBroker.getResponse(RequestObject.get(url), GetClientPropertiesResponse.class);
            return resp;
        } catch (Exception e) {
            logger.error("Failed to retrieve cloud clients", e);
            throw new ServerException(clientPropUtil.localizeWithClientBundle("error.getCloudClients",
                                                                              "localization.exchange", sessionContext.getLocale()));
        }
    }

    /**
     * Fetches one analytics server by cloud id. The reply is returned without checking its error
     * status.
     */
    public GetCIServerResp getIndexServerDetail(@ReqParam String cloudId)
    {
        try {
            String url = "AnalyticsServers/id/" + cloudId;

            GetCIServerResp resp = serverBroker.getResponse(RequestObject.get(url), GetCIServerResp.class);
            return resp;
        } catch (Exception e) {
            logger.error("Failed to retrieve cloud information", e);
            throw new ServerException(clientPropUtil.localizeWithClientBundle("error.getIndexServerDetail",
                                                                              "localization.exchange", sessionContext.getLocale()));
        }
    }

    /**
     * Adds option-driven queries and advanced options to the browse request, posts it to
     * /DoBrowse, and turns an error on the first reply message into a ServerException. The
     * caller's browseRequest is changed in place.
     */
    public BrowseResponseList doAdminUserErase(BrowseRequest browseRequest, Map<String, Object> options)
    {
        BrowseResponseList resp = null;
        // A null or empty options map skips all enrichment, and the request is posted exactly as
        // given.
        if (options != null && options.size() > 0) {
            // Queries are added unless the entity is application 137 and its first query targets a
            // MAILBOX item. Example: app 137 with a FOLDER first query gets queries added, while
            // app 137 with a MAILBOX first query does not.
            if (browseRequest.getEntity().getApplicationId() != 137
                    || browseRequest.getEntity().getApplicationId() == 137
                    && browseRequest.getQueries().get(0).getFileOrFolder() != itemType.MAILBOX) {
                browseRequest.getQueries().addAll(exchMbbrowseService.getBrowseQueries(browseRequest.getEntity(), options));

            }
            // advanced options
            Boolean isRecoveryPointBrowse = (Boolean) options.get("recoveryPoint");
            // The recoveryPoint option must be a Boolean when present, because of the cast. Only
            // an explicit true replaces the request's advanced options.
            if (isRecoveryPointBrowse != null && isRecoveryPointBrowse) {
                browseRequest.setAdvOptions(exchMbbrowseService.getBrowseAdvancedOptions(options, browseRequest.getEntity().getApplicationId()));
            }
            // For application 137, a userGUIDs option adds a DocumentID IN query built by
            // getDeleteMailboxQuery, on top of any queries already present.
            if (browseRequest.getEntity().getApplicationId() == 137 && options.get("userGUIDs") != null) {
                browseRequest.getQueries().add(getDeleteMailboxQuery(options));
            }

        }
        resp = serverBroker.getResponse(RequestObject.post("/DoBrowse", browseRequest), BrowseResponseList.class);

        // Only the first message of the first response is inspected. An empty response list or a
        // first response with no messages is returned unchecked.
        if ((resp != null) && (!resp.getBrowseResponses().isEmpty()) && (!resp.getBrowseResponses().get(0).getMessages().isEmpty())) {
            BrowseErrorCode errorCode = resp.getBrowseResponses().get(0).getMessages().get(0).getErrorCode();
            // A non-NOERROR code is raised with the enum's numeric value and the server's message,
            // so callers see the browse-specific error.
            if (errorCode != BrowseErrorCode.NOERROR) {
                logger.error("Failed to delete files/folders");
                throw new ServerException(errorCode.getEnumValue(), resp.getBrowseResponses().get(0).getMessages().get(0).getErrorMessage(), true);
            }
        } else if ((resp == null)) {
            logger.error("Failed to delete files/folders");
            throw new ServerException(clientPropUtil.localizeWithClientBundle("label.eraseMsg.failureText",
                                                                              "localization.exchange", sessionContext.getLocale()));
        }

        return resp;
    }

    /**
     * Applies the same option handling as doAdminUserErase, then asks the server to convert the
     * browse request into a search request and returns it.
     */
    public CVSearchReq convertBrowseRequest(BrowseRequest browseRequest, Map<String, Object> options)
    {
        try {
            if (options != null) {
                // When keywords are present, the request's queries are replaced rather than
                // appended to. This differs from doAdminUserErase, which adds to the existing
                // list.
                if (options.get("keywords") != null) {
                    browseRequest.setQueries(exchMbbrowseService.getBrowseQueries(browseRequest.getEntity(), options));
                }

                // advanced options
                Boolean isRecoveryPointBrowse = (Boolean) options.get("recoveryPoint");
                if (isRecoveryPointBrowse != null && isRecoveryPointBrowse) {
                    browseRequest.setAdvOptions(exchMbbrowseService.getBrowseAdvancedOptions(options, browseRequest.getEntity().getApplicationId()));
                }
            }

            CVSearchReq resp = serverBroker.getResponse(RequestObject.post("/ConvertBrowseRequest", browseRequest), CVSearchReq.class);

            return resp;

        } catch (Exception e) {
            logger.error("Failed to convert data browse request to CVSearchRequest", e);
            // Any failure, including a server error, is logged and turned into a null return, so
            // callers must check for null instead of catching.
            return null;
        }
    }

    /**
     * Reads the infrastructure-pool settings for a plan and app type. Failures are logged and
     * replaced by a localized message.
     */
    public InfrastructurePoolResp getPlanInfrastructurePoolConfiguration(@ReqParam int planId, int infrastructurePoolAppType)
    {
        try {
            String url = "/StoragePolicy/Infrastructurepool?" + "planId=" + planId + "&infrastructurePoolAppType=" + infrastructurePoolAppType;

            InfrastructurePoolResp resp = serverBroker.getResponse(RequestObject.get(url), InfrastructurePoolResp.class);
            return resp;
        } catch (Exception e) {
            logger.error("Failed to retrieve infrastructure pool configuration", e);
            throw new ServerException(clientPropUtil.localizeWithClientBundle("error.getPlanInfrastructurePoolConfiguration",
                                                                              "localization.exchange", sessionContext.getLocale()));
        }
    }

    /**
     * Builds an OFFICE_365_CLIENT creation request that can carry mailbox, cloud-connector and
     * SharePoint properties at once. Each block present is typed and given the index server, then
     * the client is created through ClientService and its new id is returned.
     */
    public int createOffice365Client(ExchangeOnePassProperties exchangeOnePassProperties,
                                     SharePointPseudoClientProperties sharepointPseudoClientProperties,
                                     CloudConnectorPseudoClientProperties cloudClonnectorProperties,
                                     String clientName, int planId, Integer srcClientId, int indexServerId,
                                     String indexServerName, boolean infrastructurePool, boolean lookupPlanInfo,
                                     boolean useResourcePoolInfo, int resourcePoolAppType, int environmentType,
                                     boolean setKeyForMultiTenantApp)
    {
        CreatePseudoClientRequest createClientReq = new CreatePseudoClientRequest();
        PseudoClientsInfo clientInfo = createClientReq.getClientInfo();

        clientInfo.setPlan(new PlanEntity().setPlanId(planId));
        clientInfo.setClientType(ClientType.OFFICE_365_CLIENT);
        clientInfo.setLookupPlanInfo(lookupPlanInfo);
        clientInfo.setUseResourcePoolInfo(useResourcePoolInfo);
        clientInfo.setResourcePoolAppType(resourcePoolAppType);

        // Maps the integer to the matching environment enum by comparing enum values. Example: the
        // value of RESELLER selects RESELLER, and any unmatched number selects NONE.
        if (environmentType == CommcellEnvironmentType.METALLIC.getEnumValue()) {
            clientInfo.setEnvironmentType(CommcellEnvironmentType.METALLIC);
        } else if (environmentType == CommcellEnvironmentType.ONPREM.getEnumValue()) {
            clientInfo.setEnvironmentType(CommcellEnvironmentType.ONPREM);
        } else if (environmentType == CommcellEnvironmentType.RESELLER.getEnumValue()) {
            clientInfo.setEnvironmentType(CommcellEnvironmentType.RESELLER);
        } else {
            clientInfo.setEnvironmentType(CommcellEnvironmentType.NONE);
        }

        clientInfo.setSetKeyForMultiTenantApp(setKeyForMultiTenantApp);

        if (exchangeOnePassProperties != null) {
            // Member typing and index-server assignment happen only when neither infrastructure
            // pool nor resource pool is used. Otherwise the caller's members and index server are
            // sent untouched.
            if (!infrastructurePool && !useResourcePoolInfo) {
                List<MemberServer> memberServers = exchangeOnePassProperties.getMemberServers().getMemberServers();
                // Uses the same tagging rule as createExchMBClient: a non-zero client id wins over
                // a non-zero group id, and a member with neither keeps its current type.
                for (MemberServer member : memberServers) {
                    if (member.getClient().getClientId() != null && member.getClient().getClientId() != 0) {
                        member.getClient().set_type_(EntityType.CLIENT_ENTITY);
                    } else if (member.getClient().getClientGroupId() != null && member.getClient().getClientGroupId() != 0) {
                        member.getClient().set_type_(EntityType.CLIENT_GROUP_ENTITY);
                    }
                }

                // The same indexServerId becomes a MediaAgentEntity here and for SharePoint, but a
                // ClientEntity for the cloud connector below.
                MediaAgentEntity indexServer = new MediaAgentEntity();
                indexServer.setMediaAgentId(indexServerId);

                exchangeOnePassProperties.setIndexServer(indexServer);
            }
            clientInfo.setExchangeOnePassClientProperties(exchangeOnePassProperties);
        }
        // The cloud connector's member servers live under instance, cloud-apps instance and
        // general properties rather than in a member-server block. Each level is dereferenced on
        // every access.
        if (cloudClonnectorProperties != null) {
            if (!infrastructurePool && !useResourcePoolInfo) {
                List<MemberServer> cloudMemberServers = cloudClonnectorProperties.getInstance()
                        .getCloudAppsInstance().getGeneralCloudProperties().getMemberServers();
                for (MemberServer cMember : cloudMemberServers) {
                    if (cMember.getClient().getClientId() != null && cMember.getClient().getClientId() != 0) {
                        cMember.getClient().set_type_(EntityType.CLIENT_ENTITY);
                    } else if (cMember.getClient().getClientGroupId() != null && cMember.getClient().getClientGroupId() != 0) {
                        cMember.getClient().set_type_(EntityType.CLIENT_GROUP_ENTITY);
                    }
                }

                ClientEntity indexServer = new ClientEntity();
                indexServer.setClientId(indexServerId);

                cloudClonnectorProperties.getInstance().getCloudAppsInstance().
                        getGeneralCloudProperties().setIndexServer(indexServer);
            }
            clientInfo.setCloudClonnectorProperties(cloudClonnectorProperties);
        }
        // SharePoint members come from a separate spMemberServers block. Tagging and index-server
        // rules match the mailbox block above.
        if (sharepointPseudoClientProperties != null) {
            if (!infrastructurePool && !useResourcePoolInfo) {
                List<MemberServer> spMemberServers = sharepointPseudoClientProperties.getSpMemberServers().getMemberServers();
                for (MemberServer spMember : spMemberServers) {
                    if (spMember.getClient().getClientId() != null && spMember.getClient().getClientId() != 0) {
                        spMember.getClient().set_type_(EntityType.CLIENT_ENTITY);
                    } else if (spMember.getClient().getClientGroupId() != null && spMember.getClient().getClientGroupId() != 0) {
                        spMember.getClient().set_type_(EntityType.CLIENT_GROUP_ENTITY);
                    }
                }

                MediaAgentEntity indexServer = new MediaAgentEntity();
                indexServer.setMediaAgentId(indexServerId);

                sharepointPseudoClientProperties.setIndexServer(indexServer);
            }
            clientInfo.setSharepointPseudoClientProperties(sharepointPseudoClientProperties);
        }

        GenericEntity entity = createClientReq.getEntity();
        entity.setClientName(clientName);
        // As in createExchMBClient, only a non-null, non-zero source id adds CLIENT_ENTITY and the
        // id to the request entity.
        if (srcClientId != null && srcClientId != 0) {
            entity.set_type_(EntityType.CLIENT_ENTITY);
            entity.setClientId(srcClientId);
        }

        int clientId = clientService.createPseudoClient(createClientReq);
        return clientId;
    }


    /**
     * Sends the update to the share identified by syncWebFolderId. Any failure is logged and
     * replaced by a localized message.
     */
    public GenericResp updateShare(UpdateSharedFolderReq updateSharedFolderReq, int syncWebFolderId)
    {
        try {
            String url = "/ShareFolder/" + syncWebFolderId;
            GenericResp resp = serverBroker.getResponse(RequestObject.put(url, updateSharedFolderReq), GenericResp.class);
            return resp;
        } catch (Exception e) {
            logger.error("Failed to update share", e);
            throw new ServerException(clientPropUtil.localizeWithClientBundle("error.shareUpdate",
                                                                              "localization.exchange", sessionContext.getLocale()));
        }
    }

    /**
     * Posts the app creation request and raises a non-zero error code as ServerException. The long
     * code is narrowed to int for the exception.
     */
    public AzureAdAppCreationResp createAzureApp(AzureAdAppCreationReq azureAdAppCreationReq)
    {
        AzureAdAppCreationResp azureAdAppCreationResp = serverBroker.getResponse(RequestObject.post("/ActiveDirectory/Azure/AADApp", azureAdAppCreationReq), AzureAdAppCreationResp.class);
        long errorCode = azureAdAppCreationResp.getErrorCode();
        if (errorCode != 0) {
            throw new ServerException((int) errorCode, azureAdAppCreationResp.getErrorMessage(), true);
        }
        return azureAdAppCreationResp;
    }

    /**
     * Sends a caller-built service-account request to the same endpoint as
     * createServiceAccountAndSave, with the same error handling.
     */
    public ServiceAccountCreationResp createServiceAccountInteractively(ServiceAccountCreationReq azureAdAppCreationReq)
    {
        ServiceAccountCreationResp serviceAccountCreationResp = serverBroker.getResponse(RequestObject.post("/ActiveDirectory/Azure/ServiceAccounts", azureAdAppCreationReq), ServiceAccountCreationResp.class);
        long errorCode = serviceAccountCreationResp.getErrorCode();
        if (errorCode != 0) {
            throw new ServerException((int) errorCode, serviceAccountCreationResp.getErrorMessage(), true);
        }
        return serviceAccountCreationResp;
    }

    /**
     * Builds a service-account request for the subclient with the given operation and count,
     * always asking the server to save the accounts to the client.
     */
    public ServiceAccountCreationResp createServiceAccountAndSave(Integer subclientId, AzureAdOperationType opType, Integer count, Integer backupsetId)
    {
        ServiceAccountCreationReq reqBody = new ServiceAccountCreationReq();
        reqBody.setOpType(opType);
        reqBody.setCountOfServiceAccount(count);
        reqBody.setSubClientId(subclientId);
        // A backupsetId of 0 leaves the field unset, so the request then carries only the
        // subclient.
        if (backupsetId != 0) {
            reqBody.setBackupsetId(backupsetId);
        }
        reqBody.setSaveToClient(true);
        ServiceAccountCreationResp ServiceAccountCreationResp1 = serverBroker.getResponse(RequestObject.post("/ActiveDirectory/Azure/ServiceAccounts", reqBody), ServiceAccountCreationResp.class);
        long errorCode = ServiceAccountCreationResp1.getErrorCode();
        if (errorCode != 0) {
            throw new ServerException((int) errorCode, ServiceAccountCreationResp1.getErrorMessage(), true);
        }
        return ServiceAccountCreationResp1;
    }

    /**
     * Creates a share, or adds recipients to an existing share with the same folder name. The
     * lookup must run first, because its result decides between a PUT update and a POST create.
     */
    public SharedFoldersResp createShare(CreateShareFolderReq createShareReq)
    {
        try {
            String url = "/createShareFolder";
            GetSharedFoldersReq getSharedFoldersReq = new GetSharedFoldersReq();
            // The lookup includes hidden shares and all properties, so an existing hidden share
            // with the same name is also updated rather than duplicated.
            getSharedFoldersReq.setGetHiddenShares(true);
            getSharedFoldersReq.setPropertyLevel(ListPropertyLevels.AllProperties);
            getSharedFoldersReq.getShareInfo().getShareFolder().setSyncWebFolderName(createShareReq.getShareInfo().getShareFolder().getSyncWebFolderName());
            List<ShareInfo> existingShares = getShareDetails(getSharedFoldersReq);
            SharedFoldersResp resp = null;
            // When several shares match, only the first one's folder id is used.
            if (existingShares != null && !existingShares.isEmpty()) {
                resp = new SharedFoldersResp();
                int syncWebFolderId = existingShares.get(0).getShareFolder().getSyncWebFolderId();
                url = "/ShareFolder/" + syncWebFolderId;
                UpdateSharedFolderReq updateSharedFolderReq = new UpdateSharedFolderReq();
                ShareInfo shareInfo = new ShareInfo();
                // An existing share is always sent as PRIVATE, not reshareable, with reshare KEEP,
                // whatever the create request asked for.
                shareInfo.setCanReshare(false);
                shareInfo.setStatus(ShareStatus.PRIVATE);
                shareInfo.setReshareOperationType(ReshareOperationType.KEEP);
                // Email settings are copied only when the create request has both browse info and
                // email info. Otherwise the update carries defaults.
                if (createShareReq.getShareInfo().getBrowseInfo() != null && createShareReq.getShareInfo().getBrowseInfo().getEmailInfo() != null) {
                    shareInfo.getBrowseInfo().getEmailInfo().setDontSendEmail(createShareReq.getShareInfo().getBrowseInfo().getEmailInfo().getDontSendEmail());
                    shareInfo.getBrowseInfo().getEmailInfo().setEmailMessage(createShareReq.getShareInfo().getBrowseInfo().getEmailInfo().getEmailMessage());
                }
                // Recipients are added to the existing list rather than replacing it.
                shareInfo.setSharedToOperationType(ListOperationType.ADD);
                shareInfo.setSharedTo(createShareReq.getShareInfo().getSharedTo());
                updateSharedFolderReq.getShareInfo().getShareFolder().setSyncWebFolderId(syncWebFolderId);
                updateSharedFolderReq.setShareInfo(shareInfo);

                // The update reply is wrapped in a new SharedFoldersResp, so both paths return the
                // same type to the caller.
                GenericResp genResp = serverBroker.getResponse(
                        RequestObject.put(url, updateSharedFolderReq), GenericResp.class);
                resp.setResp(genResp);
            } else {
                // No existing share was found, so the original create request is posted unchanged.
                resp = serverBroker.getResponse(RequestObject.post(url, createShareReq), SharedFoldersResp.class);
            }
            return resp;
        } catch (Exception e) {
            logger.error("Failed to create share", e);
            throw new ServerException(clientPropUtil.localizeWithClientBundle("error.shareCreation",
                                                                              "localization.exchange", sessionContext.getLocale()));
        }
    }

    /**
     * Returns the raw share list for the query. Failures are logged and replaced by the localized
     * fetch error.
     */
    public List<ShareInfo> getShareDetails(GetSharedFoldersReq getSharedFoldersReq)
    {
        try {
            String url = "/GetSharedFolders";
            GetSharedFoldersResp resp = serverBroker.getResponse(RequestObject.post(url, getSharedFoldersReq), GetSharedFoldersResp.class);
            return resp.getShares();
        } catch (Exception e) {
            logger.error("Failed to get share details", e);
            throw new ServerException(clientPropUtil.localizeWithClientBundle("error.fetchShareInfo",
                                                                              "localization.exchange", sessionContext.getLocale()));
        }
    }

    /**
     * Fetches shares like getShareDetails, then keeps only those that match the requested mailbox
     * or any share when a folder id is given.
     */
    public List<ShareInfo> getUserShareDetails(GetSharedFoldersReq getSharedFoldersReq)
    {
        try {
            String url = "/GetSharedFolders";
            GetSharedFoldersResp resp = serverBroker.getResponse(RequestObject.post(url, getSharedFoldersReq), GetSharedFoldersResp.class);
            List<ShareInfo> shares = new ArrayList<>();
            for (ShareInfo share : resp.getShares()) {
                // A share of application 137 is kept when its first path's mailbox guid equals the
                // first requested path's guid. Example: requested guid G keeps shares whose first
                // path carries G. If the requested path list is empty, this test is skipped.
                if (share.getClient().getApplicationId() == 137
                        && !getSharedFoldersReq.getShareInfo().getBrowseInfo().getPaths().isEmpty()
                        && getSharedFoldersReq.getShareInfo().getBrowseInfo().getPaths().get(0).getAppInfo().getMailboxGuid().equals
                        (share.getBrowseInfo().getPaths().get(0).getAppInfo().getMailboxGuid())) {
                    //Exchange mailbox share for the requested mailbox guid
                    shares.add(share);
                } else if (getSharedFoldersReq.getShareInfo().getShareFolder().getSyncWebFolderId() > 0) {
                    // Any share reaches here only when the request names a positive folder id;
                    // such shares are kept even without a guid match.
                    shares.add(share);
                }
            }
            return shares;
        } catch (Exception e) {
            logger.error("Failed to get share details", e);
            throw new ServerException(clientPropUtil.localizeWithClientBundle("error.fetchShareInfo",
                                                                              "localization.exchange", sessionContext.getLocale()));
        }
    }

    /**
     * Deletes the share by folder id and returns the server reply. Failures are logged and
     * replaced by a localized message.
     */
    public GenericResp deleteSharedFolder(int syncWebFolderId)
    {
        try {
            String url = "/ShareFolder/" + syncWebFolderId;
            GenericResp resp = serverBroker.getResponse(RequestObject.delete(url), GenericResp.class);
            return resp;
        } catch (Exception e) {
            logger.error("Failed to delete the shared folder", e);
            throw new ServerException(clientPropUtil.localizeWithClientBundle("error.shareDeletion",
                                                                              "localization.exchange", sessionContext.getLocale()));
        }
    }

    /**
     * Returns the readiness reply as is. Callers must read its error fields themselves.
     */
    public GenericResp checkAzureAppReadyStatus(AzureAdAppReadyReq azureAdAppReadyReq)
    {
        GenericResp genericResp = serverBroker.getResponse(RequestObject.post("/ActiveDirectory/Azure/AADApp/ReadyStatus", azureAdAppReadyReq), GenericResp.class);
        return genericResp;
    }

    /**
     * The app id in the path comes from the request body. The reply is returned without error
     * checking.
     */
    public AzureAppUpdateResp updateAzureApp(AzureAppUpdateReq azureAppUpdateReq)
    {
        AzureAppUpdateResp azureAppUpdateResp = serverBroker.getResponse(RequestObject.put("/ActiveDirectory/Azure/AADApp/" + azureAppUpdateReq.getAzureApp().getAzureAppId(), azureAppUpdateReq), AzureAppUpdateResp.class);
        return azureAppUpdateResp;
    }

    /**
     * Returns the move reply unchecked. It uses the CVGui GenericResp type, not the App one used
     * by the share methods.
     */
    public telnerex.msgs.web.CVGui.GenericResp moveJobResultsDirectory(ExchJobResultDirectoryUpdateReq exchJobResultDirectoryUpdateReq)
    {
        telnerex.msgs.web.CVGui.GenericResp genericResp = serverBroker.getResponse(RequestObject.post("/Exchange/MoveJobResultsDirectory", exchJobResultDirectoryUpdateReq), telnerex.msgs.web.CVGui.GenericResp.class);
        return genericResp;
    }

    /**
     * Builds a browse request that asks the server to create a recovery point for one mailbox
     * path, posts it and returns the reply. The job id is only logged, so a returned reply does
     * not prove a job was started.
     */
    public BrowseResponseList createRecoveryPointObj(RecoveryPointHelperObj createRecoveryPointObj, List<ExchangeMailboxInfo> exchangeMailboxInfo,
                                                     BrowseAdvancedOptions browseAdvancedOptions)
    {
        int retJobId = 0;
        logger.info("Request to create recovery point for MB:{} for clientId:{}", createRecoveryPointObj.getPath(), createRecoveryPointObj.getClientId());
        BrowseRequest browseReq = new BrowseRequest();
        browseReq.setOpType(BrowseOperation.Browse);
        BrowseTimeRange timeRange = new BrowseTimeRange();
        // The browse range runs from 0 to the object's fromTimeRange, while pointInTimeRange below
        // carries both the from and to times.
        timeRange.setFromTime(0);
        timeRange.setToTime(createRecoveryPointObj.getFromTimeRange());
        browseReq.setTimeRange(timeRange);
        ApplicationMining appMining = browseReq.getAdvOptions().getAdvConfig().getApplicationMining();
        appMining.setAppType(137);
        appMining.setIsApplicationMiningReq(true);
        appMining.getBrowseInitReq().setBCreateRecoveryPoint(true);
        appMining.getBrowseInitReq().setMbxInfo(exchangeMailboxInfo);
        appMining.getBrowseInitReq().setExpireDays(new Long(createRecoveryPointObj.getExpireDays()));
        appMining.getBrowseInitReq().getPointInTimeRange().setFromTime(createRecoveryPointObj.getFromTimeRange());
        appMining.getBrowseInitReq().getPointInTimeRange().setToTime(createRecoveryPointObj.getToTimeRange());
        browseReq.getEntity().setBackupsetId(createRecoveryPointObj.getBackupSetId());
        browseReq.getEntity().setClientId(createRecoveryPointObj.getClientId());
        browseReq.getEntity().setSubclientId(createRecoveryPointObj.getSubclientId());
        List<BrowsePath> paths = new ArrayList<>();
        BrowsePath browsePath = new BrowsePath();
        browsePath.setPath(createRecoveryPointObj.getPath());
        paths.add(browsePath);
        List<AdditionalFlag> additionalFlagList = new ArrayList<>();
        AdditionalFlag additionalFlag = new AdditionalFlag();
        additionalFlag.setFlagType(AdditionalFlagType.USE_ALTERNATE_INDEX_SERVER);
        additionalFlag.setKey("RecoveryPointIndexServer");
        // The index server's client id is sent as a decimal string, for example 42 becomes "42".
        additionalFlag.setValue("" + createRecoveryPointObj.getMaClientId());
        additionalFlagList.add(additionalFlag);
        browseReq.getAdvOptions().getAdvConfig().getBrowseAdvancedConfigReq().setAdditionalFlags(additionalFlagList);
        // Only the timeout and job id are taken from the caller's browseAdvancedOptions. All other
        // advanced settings come from this method.
        browseReq.getAdvOptions().setTimeoutSecs(browseAdvancedOptions.getTimeoutSecs());
        browseReq.getAdvOptions().getAdvConfig().getApplicationMining().getBrowseInitReq().setJobId(browseAdvancedOptions.getAdvConfig().getApplicationMining().getBrowseInitReq().getJobId());
        browseReq.setPaths(paths);
        BrowseResponseList resp = serverBroker.getResponse(RequestObject.post("/DoBrowse", browseReq), BrowseResponseList.class);
        // An empty response list is the only case that throws. Any non-empty reply is returned,
        // even when no job id was found.
        if (resp.getBrowseResponses().size() > 0) {
            // Only the first browse response carries the recovery point job
            Iterator iterator = resp.getBrowseResponses().iterator();
            if (iterator.hasNext()) {
                BrowseResponse brResp = (BrowseResponse) iterator.next();
                // Only a Data-type first response yields a job id. Otherwise retJobId stays 0 and
                // the failure is logged as an error.
                if (brResp.getRespType() == BrowseResponseType.Data) {
                    retJobId = brResp.getBrowseResult().getAdvConfig().getApplicationMining().getBrowseInitResp().getRecoveryPointJobID().intValue();
                }
            }
            if (retJobId == 0) {
                logger.error("Error while creating recovery point for MB:{} for client:{}. Got recovery point jobId as 0."
                        , createRecoveryPointObj.getPath(), createRecoveryPointObj.getClientId());
            } else {
                logger.info("Successfully create recovery point for MB:{} for clientId:{} with jobId:{}"
                        , createRecoveryPointObj.getPath(), createRecoveryPointObj.getClientId(), retJobId);
            }
            return resp;
        }
        throw new ServerException(clientPropUtil.localizeWithClientBundle("error.create.recovery.point",
                                                                          "localization.exchange", sessionContext.getLocale()));
    }


    /**
     * Resubmission reuses the caller's complete browse request without changes.
     */
    public BrowseResponseList reSubmitRecoveryPointJob(BrowseRequest browseReq)
    {
        return submitRecoveryJob(browseReq);
    }

    /**
     * Posts a ready-made recovery-point browse request and applies the same first-response job-id
     * check and logging as createRecoveryPointObj.
     */
    public BrowseResponseList submitRecoveryJob(BrowseRequest browseReq)
    {
        int retJobId = 0;
        BrowseResponseList resp = serverBroker.getResponse(RequestObject.post("/DoBrowse", browseReq)
                , BrowseResponseList.class);
        if (resp.getBrowseResponses().size() > 0) {
            Iterator iterator = resp.getBrowseResponses().iterator();
            if (iterator.hasNext()) {
                BrowseResponse brResp = (BrowseResponse) iterator.next();
                if (brResp.getRespType() == BrowseResponseType.Data) {
                    retJobId = brResp.getBrowseResult().getAdvConfig().getApplicationMining().getBrowseInitResp().getRecoveryPointJobID().intValue();
                }
            }
            if (retJobId == 0) {
                // Logging reads the request's first path, so the request must carry at least one
                // path.
                logger.error("Error while creating recovery point for MB:{} for client:{}. Got recovery point jobId as 0."
                        , browseReq.getPaths().get(0), browseReq.getEntity().getClientId());
            } else {
                logger.info("Successfully create recovery point for MB:{} for clientId:{} with jobId:{}"
                        , browseReq.getPaths().get(0), browseReq.getEntity().getClientId(), retJobId);
            }
            return resp;
        }
        throw new ServerException(clientPropUtil.localizeWithClientBundle("error.create.recovery.point",
                                                                          "localization.exchange", sessionContext.getLocale()));
    }

    /**
     * Fetches recovery points for a client, with instance, backup set and subclient fixed at 0 and
     * app id 137. A non-zero error code becomes a localized ServerException.
     */
    public List<RecoveryPointsObject> getRecoveryPointsList(Integer clientId)
    {
        logger.debug("Request to fetch recovery points list for client id: {} ", clientId);
        // All three ids are sent as 0 on every call, so the server is queried at client level
        // only.
        int backupsetId = 0, instanceId = 0, subclientId = 0;
        GetLiveBrowseRecoveryPointsResp recoveryPointsResp = serverBroker.getResponse(
                RequestObject.get("/Exchange/DAG/" + clientId + "/RecoveryPoints?instanceId=" + instanceId +
                                          "&backupSetId=" + backupsetId + "&subClientId=" + subclientId + "&appId=137"),
                GetLiveBrowseRecoveryPointsResp.class);

        if (recoveryPointsResp.getResponse().getErrorCode() != 0) {
            logger.error("{} - Error occurred while fetching Recovery points for client id: {} , " +
                                 "instanceId: {} , backupsetId : {} , subclientId :{} ",
                         recoveryPointsResp.getResponse().getErrorMessage(), clientId, instanceId,
                         backupsetId, subclientId);
            throw new ServerException(clientPropUtil.localizeWithClientBundle("error.fetch.recovery.list",
                                                                              "localization.exchange", sessionContext.getLocale()));
        } else {
            logger.debug("Received recovery {} points list for client id: {} , instanceId: {} , backupsetId : {} , subclientId :{} ", recoveryPointsResp.getRpObjectList().size()
                    , clientId, instanceId, backupsetId, subclientId);
            // The list from the reply is returned as is, and an empty list is returned without
            // error.
            List<RecoveryPointsObject> rpObjectList = recoveryPointsResp.getRpObjectList();
            if (recoveryPointsResp.getRpObjectList().size() > 0) {
                for (RecoveryPointsObject rpResp : rpObjectList) {
                    try {
                        String initiData = rpResp.getInitRequest();
                        if ((initiData != null) && (initiData.length() > 0)) {
                        }
                    } catch (Exception e) {
                        logger.error("{} - Error occurred while fetching Recovery points for client id: {} , " +
                                             "instanceId: {} , backupsetId : {} , subclientId :{} ", e, clientId, instanceId,
                                     backupsetId, subclientId);
                        throw new ServerException(clientPropUtil.localizeWithClientBundle("error.fetch.recovery.list",
                                                                                          "localization.exchange", sessionContext.getLocale()));
                    }
                }
            }
            return rpObjectList;
        }
    }


    /**
     * Opens a browse session for one recovery point. It returns the session id of the first Data
     * response whose EDB path matches the request.
     */
    public String initSessionForAppMiningBrowse(RecoveryPointHelperObj exdbBrowseRPObj)
    {

        String sessionId = "";
        StringBuilder url = new StringBuilder();
        url.append("/DoBrowse");
        RequestObject initBrowseReq = RequestObject.post(url.toString(), createBrowseReqForSessionForAppMining(exdbBrowseRPObj));
        BrowseResponseList resp = serverBroker.getResponse(initBrowseReq, BrowseResponseList.class);
        if (resp.getBrowseResponses().size() > 0) {
            // Use the first data response for the requested EDB path
            for (Iterator iterator = resp.getBrowseResponses().iterator(); iterator.hasNext(); ) {
                BrowseResponse brResp = (BrowseResponse) iterator.next();
                // Matching on the EDB path skips responses for other databases. The loop stops at
                // the first match even if its session id is empty.
                if (brResp.getRespType() == BrowseResponseType.Data && brResp.getBrowseResult().getAdvConfig().getApplicationMining().getBrowseInitResp().getEdbPath().equals(exdbBrowseRPObj.getEdbPath())) {
                    sessionId = brResp.getSession().getSessionId();
                    if (StringUtils.isEmpty(sessionId)) {
                        logger.error("Error while fetching the session for browsing recovery point for DB:{} for client:{}. Got sessionId as empty", exdbBrowseRPObj.getPath(), exdbBrowseRPObj.getClientId());
                    } else {
                        logger.debug("Got session id for browsing for DB:{} for clientId:{} with as:{}", exdbBrowseRPObj.getPath(), exdbBrowseRPObj.getClientId(), sessionId);
                    }
                    break;
                }
            }
        }
        // The result is an empty string when there are no responses, no match, or an empty session
        // id, so callers must test for emptiness.
        return sessionId;
    }

    /**
     * Builds the session-opening browse request: snap-mining mode, no recovery-point creation, the
     * given EDB path and recovery point id, with the media agent's client id on the request.
     */
    private BrowseRequest createBrowseReqForSessionForAppMining(RecoveryPointHelperObj exchMbBrowseRPObj)
    {
        BrowseRequest request = new BrowseRequest();
        request.setOpType(BrowseOperation.Browse);

        request.getEntity().setBackupsetId(exchMbBrowseRPObj.getBackupSetId());
        request.getEntity().setClientId(exchMbBrowseRPObj.getClientId());
        List<BrowsePath> paths = new ArrayList<>();
        BrowsePath path = new BrowsePath();
        path.setPath(exchMbBrowseRPObj.getPath()); //Path
        paths.add(path);
        request.setPaths(paths);

        BrowseTimeRange btr = new BrowseTimeRange();
        btr.setFromTime(0);
        // A 0 to 0 time range is sent because the recovery point id, not a time window, selects
        // the data.
        btr.setToTime(0);
        request.setTimeRange(btr);

        request.getMa().setClientId(exchMbBrowseRPObj.getMaClientId());

        BrowseAdvancedOptions advOptions = new BrowseAdvancedOptions();
        BrowseAdvancedConfig advConfig = new BrowseAdvancedConfig();
        ApplicationMining applicationMining = new ApplicationMining();
        applicationMining.setAppType(137);
        applicationMining.setIsApplicationMiningReq(true);
        ApplicationMiningBrowseInitReq browseInitReq = new ApplicationMiningBrowseInitReq();
        browseInitReq.setAppMinType(AppMiningType.APP_SNAP_MINING);
        browseInitReq.setBCreateRecoveryPoint(false);
        browseInitReq.setEdbPath(exchMbBrowseRPObj.getEdbPath());
        // The same recovery point id goes into the init request and, as a string, into a
        // USE_RECOVERY_POINT_ID flag.
        browseInitReq.setRecoveryPointID((long) exchMbBrowseRPObj.getRpId());
        applicationMining.setBrowseInitReq(browseInitReq);
        request.setSession(new BrowseSession());
        List<AdditionalFlag> additionalFlag = new ArrayList<>();
        AdditionalFlag flag = new AdditionalFlag();
        flag.setFlagType(AdditionalFlagType.USE_RECOVERY_POINT_ID);
        flag.setValue("" + exchMbBrowseRPObj.getRpId());
        flag.setKey("RecoveryPointId");
        additionalFlag.add(flag);
        advConfig.getBrowseAdvancedConfigReq().setAdditionalFlags(additionalFlag);

        advConfig.setApplicationMining(applicationMining);
        advOptions.setAdvConfig(advConfig);
        request.setAdvOptions(advOptions);

        List<Query> queries = new ArrayList<>();
        Query query = new Query();

        int pageSize = exchMbBrowseRPObj.getPageSize();
        // A page size of 0 falls back to 100. Example: 0 gives 100, and 50 stays 50.
        query.getDataParam().getPaging().setPageSize((pageSize != 0) ? pageSize : 100);
        queries.add(query);
        request.setQueries(queries);
        return request;
    }

    /**
     * Sets the same expiry on every listed recovery point in one PUT. The date string is parsed by
     * CVUtil.
     */
    public void extendRecoveryPointsObject(List<Long> recoveryPointIds, String extendDateString)
    {
        try {
            // A null or empty date string leaves the expiry at 0 for every point.
            Integer expiryTimeStamp = 0;
            if (extendDateString != null && extendDateString.length() > 0) {
                expiryTimeStamp = cvUtil.parseDateTimeParam(extendDateString);
            }
            // An empty id list sends nothing, and the method finishes after the debug log.
            if (recoveryPointIds.size() > 0) {
                SetLiveBrowseRecoveryPointsReq req = new SetLiveBrowseRecoveryPointsReq();
                List<RecoveryPointsObject> rPoints = new ArrayList<>();
                for (Long recoveryPointId : recoveryPointIds) {
                    RecoveryPointsObject rPoint = new RecoveryPointsObject();
                    rPoint.setId(recoveryPointId);
                    rPoint.setExpireTime(expiryTimeStamp);
                    rPoints.add(rPoint);
                }
                req.setRpObjectList(rPoints);
                SetLiveBrowseRecoveryPointsResp extendRpResponse = serverBroker.getResponse(RequestObject.put("/RecoveryPoint/Extend", req), SetLiveBrowseRecoveryPointsResp.class);
                // A null reply counts as success here. Only a non-zero code in a non-null reply
                // throws.
                if (extendRpResponse != null && extendRpResponse.getResponse().getErrorCode() != 0) {
                    throw new ServerException(extendRpResponse.getResponse().getErrorCode(), extendRpResponse.getResponse().getErrorMessage(), true);
                }
            }
            logger.debug("extend recovery point responce : ");
        } catch (Exception e) {
            // Every failure, including the server-code exception thrown above, ends here and is
            // replaced by the localized extend error, so the server's code is not passed on.
            logger.error("Error occurred while extending recovery point expiry date");
            throw new ServerException(clientPropUtil.localizeWithClientBundle("error.extend.recovery.list",
                                                                              "localization.exchange", sessionContext.getLocale()));
        }
    }

    /**
     * Posts the mailbox query and returns the association reply, or null when the broker returns
     * null. The reply's error fields are not checked.
     */
    public GetEmailAssociationsResp getExchangeMailboxes(GetEmailPolicyAssociationReq mailboxObject)
    {
        GetEmailAssociationsResp getEmailAssociationsResp = serverBroker.getResponse(RequestObject.post("/Exchange/Mailboxes", mailboxObject), GetEmailAssociationsResp.class);
        if (getEmailAssociationsResp != null) {
            logger.debug("Exchange associations received. Number of associations received is: {}",
                         getEmailAssociationsResp.getAssociations().size());
            return getEmailAssociationsResp;
        } else {
            return null;
        }
    }

    /**
     * Builds a DATA query with id "0" whose single criterion selects documents whose DocumentID is
     * one of the comma-separated values in the userGUIDs option.
     */
    protected Query getDeleteMailboxQuery(Map<String, Object> options)
    {

        String objectGUIDs = (String) options.get("userGUIDs");
        // The option must be a String, because of the cast. Values are split on commas with no
        // trimming. Example: "a,b" gives ["a","b"], while "a, b" keeps the leading space on the
        // second value.
        ArrayList<String> objectGUIDsList = new ArrayList<>(Arrays.asList(objectGUIDs.split(",")));

        telnerex.msgs.web.databrowse.Query query = new telnerex.msgs.web.databrowse.Query();
        query.setType(telnerex.msgs.web.databrowse.QueryType.DATA);
        query.setQueryId("0");

        List<telnerex.msgs.web.databrowse.Criteria> whereClause = new ArrayList<>();
        telnerex.msgs.web.databrowse.Criteria criteria = new telnerex.msgs.web.databrowse.Criteria();

        telnerex.msgs.web.databrowse.FilteredBrowseCriteriaValue criteriaVals = new telnerex.msgs.web.databrowse.FilteredBrowseCriteriaValue();

        // An IN operator on DocumentID means any one of the listed ids matches, so a single query
        // covers all requested mailboxes.
        criteriaVals.setField(telnerex.msgs.web.databrowse.FilteredBrowseField.DocumentID);
        criteriaVals.setDataOperator(telnerex.msgs.web.databrowse.DataOperator.IN);
        List<String> values = new ArrayList<>();
        for (int i = 0; i < objectGUIDsList.size(); i++) {
            values.add(objectGUIDsList.get(i));
        }
        criteriaVals.setValues(values);
        criteria.setCriteria(criteriaVals);
        whereClause.add(criteria);
        query.setWhereClause(whereClause);

        return query;
    }
}
