/*
 * Collects Exchange-related clients for the admin console and writes Office 365 Azure app
 * settings. It calls server REST endpoints through the injected ServerBroker and reads client and
 * agent lists from EntityService. Some methods return raw server messages: V2 clients, Office 365
 * clients and subclients. Others walk ClientInfo flags, agents and backupset properties to build
 * ExchangeClient view models, each with a localized type label and a hideCheckReadiness flag.
 * filterClients narrows a client list by PseudoClientType, and the three-argument
 * getExchangePseudoClients returns its result. Labels use the session locale from
 * CVSessionContext, and nothing is kept between calls beyond the injected collaborators.
 */
package telnerex.web.exchange;

import telnerex.msgs.web.App.AdminConsoleExchangeClient;
import telnerex.msgs.web.App.AdminConsoleExchangeClientsResp;
import telnerex.msgs.web.App.BackupSetInfo;
import telnerex.msgs.web.App.ClientInfo;
import telnerex.msgs.web.App.ExchangeOnePassBackupsetType;
import telnerex.msgs.web.App.GenericEntityResponse;
import telnerex.msgs.web.App.GetBackupsetPropertiesResponse;
import telnerex.msgs.web.App.GetSubClientPropertiesResponse;
import telnerex.msgs.web.App.IDAInfo;
import telnerex.msgs.web.App.Office365Client;
import telnerex.msgs.web.App.Office365PseudoClientsResp;
import telnerex.msgs.web.App.RegistryKeyInfo;
import telnerex.msgs.web.App.SetClientPropertiesRequest;
import telnerex.msgs.web.App.SetClientPropertiesResponse;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.web.config.CVSessionContext;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.entity.EntityService;
import telnerex.web.exchange.model.ExchangeClient;
import telnerex.web.util.ClientPropertiesUtil;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExchangeService {
    private static Logger logger = LoggerFactory.getLogger(ExchangeService.class);

    @Inject
    ExchangeMBService exchMBService;

    /**
     * Every server call in this class goes through this broker; getResponse takes a RequestObject
     * and the message class to parse the reply into.
     */
    @Inject
    ServerBroker serverBroker;

    /**
     * Supplies the per-company client list and the per-client agent list that the builder methods
     * walk.
     */
    @Inject
    EntityService entityService;

    /**
     * Resolves the label.exchangeMailbox and label.exchangeDatabase keys against the
     * localization.exchange bundle to make the type strings.
     */
    @Inject
    ClientPropertiesUtil clientPropUtil;

    /**
     * Source of the locale used for every localized label built here.
     */
    @Inject
    CVSessionContext sessionContext;

    /**
     * Selects which ClientInfo property flag filterClients tests; whichever value is chosen,
     * deleted clients are also dropped.
     */
    public enum PseudoClientType {
        EXCHANGE, MAILBOX, DAG, ONLINE;
    }

    /**
     * Fetches the list from /Exchange/Clients and returns the server's list as-is. Any exception
     * from the broker is logged at warn level and swallowed, so a failed call and a null reply
     * both give a new empty list instead of an error.
     */
    public List<AdminConsoleExchangeClient> getExchangeV2PseudoClients(String companyId, Locale locale,
            Integer subclientId) {
        String id = StringUtils.isNotEmpty(companyId)
                ? companyId
                : "";
        String api = "/Exchange/Clients";
        // The query string is added only for a non-null subclientId, e.g. 12 gives
        // /Exchange/Clients?subclientId=12; otherwise the path stays bare.
        if (subclientId != null) {
            api = api + "?subclientId=" + subclientId;
        }
        RequestObject requestObject = RequestObject.get(api);
        AdminConsoleExchangeClientsResp exchangeClients = null;

        try {
            exchangeClients = (AdminConsoleExchangeClientsResp) serverBroker.getResponse(requestObject,
                    AdminConsoleExchangeClientsResp.class);
        } catch (Exception e) {
            logger.warn("Failed to retrieve response for exchamge clients list", e);
        }
        // Reached when the call threw or returned null, so this branch always hands back a fresh
        // mutable list.
        if (exchangeClients == null) {
            return new ArrayList<>();
        }
        return exchangeClients.getExchangeClientList();
    }

    /**
     * Requests /Office365/entities?agentType=1 and returns its client list when the reply carries
     * error code 0. There is no try block here, unlike getExchangeV2PseudoClients, so exceptions
     * from the broker reach the caller.
     */
    public List<Office365Client> getExchangeOffice365Clients() {
        logger.debug("Request to fetch office365 pseudo clients");
        Office365PseudoClientsResp office365ClientsEntitiesResp = (Office365PseudoClientsResp) this.serverBroker
                .getResponse(RequestObject.get("/Office365/entities?agentType=1"), Office365PseudoClientsResp.class);

        // Both a null reply and any non-zero error code fall to the empty-list branch; on success
        // the debug line calls size() on the returned list.
        if (office365ClientsEntitiesResp != null && office365ClientsEntitiesResp.getErrorCode() == 0) {

            List<Office365Client> office365Clients = (List<Office365Client>) office365ClientsEntitiesResp
                    .getO365Client();
            logger.debug("Office365 pseudo clients received. Number of clients received is: {}",
                    office365Clients.size());
            return office365Clients;
        } else {
            logger.warn("No office365 pseudo clients fetched");
            return new ArrayList<>();
        }
    }

    /**
     * Builds ExchangeClient rows for every non-deleted client of the company that is either a
     * one-pass mailbox client or a pseudo DAG. Clients come from client group 0 for the company
     * id, with a null or empty companyId passed as an empty string.
     */
    public List<ExchangeClient> getExchangePseudoClients(String companyId, Locale locale) {
        String id = StringUtils.isNotEmpty(companyId)
                ? companyId
                : "";
        List<ExchangeClient> exchangeClients = new ArrayList<>();
        String type = "";

        // Get all clients of the company
        List<ClientInfo> clients = entityService.getClientsForClientGroup(0, id, null);

        for (ClientInfo client : clients) {
            // Reset for each client so a label built for the previous client never carries into
            // this one.
            type = "";
            boolean isExchange = false;
            isExchange = client.getClientProps()
                    .getIsExchangeOnePassClient() || client.getClientProps()
                            .getIsPseudoDAG();
            // Clients with neither flag are dropped without any further lookup.
            if (isExchange) {
                // Only deleted clients that passed the Exchange test reach this check; they are
                // skipped before any label or entity work.
                if (client.getClientProps().getIsDeletedClient()) {
                    // deleted clients are skipped
                    continue;
                } else {
                    if (client.getClientProps()
                            .getIsExchangeOnePassClient()) {
                        type = clientPropUtil
                                .localizeWithClientBundle("label.exchangeMailbox", "localization.exchange",
                                        sessionContext.getLocale());
                    }
                    // Example: a client flagged both one-pass and pseudo DAG gets the mailbox
                    // label, a comma, then the database label. A client flagged only as pseudo DAG
                    // gets just the database label, which replaces the empty string.
                    if (client.getClientProps().getIsPseudoDAG()) {
                        if (client.getClientProps()
                                .getIsExchangeOnePassClient())
                            type = type + "," + clientPropUtil
                                    .localizeWithClientBundle("label.exchangeDatabase", "localization.exchange",
                                            sessionContext.getLocale());
                        else
                            type = clientPropUtil
                                    .localizeWithClientBundle("label.exchangeDatabase", "localization.exchange",
                                            sessionContext.getLocale());
                    }
                    // Get the client details
                    ClientEntity clientEntity = client.getClient()
                            .getClientEntity();
                    List<IDAInfo> idaList = client.getClient()
                            .getIdaList();
                    // True for virtual clients, for clients that both lack the CommCell package
                    // and are deleted, or when the OS subtype lowercases to nas (e.g. subtype NAS
                    // gives true). Each step of the OS info chain is null-checked before the
                    // subtype is compared.
                    boolean hideCheckReadiness = (client.getClientProps() != null) && (client.getClientProps()
                            .getIsVirtualClient()
                            || (client.getClientProps()
                                    .getIsCommCellPackageAbsent()
                                    && client.getClientProps()
                                            .getIsDeletedClient())
                            || ((client.getClient() != null) &&
                                    (client.getClient()
                                            .getOsInfo() != null)
                                    &&
                                    (client.getClient()
                                            .getOsInfo()
                                            .getSubType() != null)
                                    &&
                                    (client.getClient()
                                            .getOsInfo()
                                            .getSubType()
                                            .toLowerCase()
                                            .equals("nas"))));
                    // The agent list is passed straight from the client record, not refetched, so
                    // it matches what EntityService returned for this client.
                    ExchangeClient exchClient = new ExchangeClient(clientEntity.getClientName(),
                            clientEntity.getDisplayName(), type,
                            clientEntity.getClientId(), clientEntity.getHostName(), idaList, hideCheckReadiness);
                    exchangeClients.add(exchClient);
                }
            }

        }
        return exchangeClients;
    }

    /**
     * Returns company clients narrowed by clientType via filterClients. Unlike the two-argument
     * overload, it returns the raw ClientInfo records and builds no labels or view models.
     */
    public List<ClientInfo> getExchangePseudoClients(String companyId, Locale locale, PseudoClientType clientType) {
        String id = StringUtils.isNotEmpty(companyId)
                ? companyId
                : "";

        // Get all clients of the company
        List<ClientInfo> clients = entityService.getClientsForClientGroup(0, id, null);
        return filterClients(clients, clientType);
    }

    /**
     * Fetches the client's agents on every call and returns the first whose application id equals
     * appId, in list order. If no agent matches, get(0) on the empty list throws
     * IndexOutOfBoundsException.
     */
    public IDAInfo getExchClient(int clientId, int appId) {
        List<IDAInfo> agents = entityService.getAgentsForClient(clientId);
        List<IDAInfo> exchMBAgent = agents.stream()
                .filter(p -> p.getIdaEntity()
                        .getApplicationId() == appId)
                .collect(Collectors.toList());
        return exchMBAgent.get(0);
    }

    /**
     * Turns each given client into at most one ExchangeClient. A client qualifies when one of its
     * agents has a USER_MAILBOXES backupset backed by a qualifying agent, or a
     * CONTENTSTORE_MAILBOX backupset. The first match found adds the client, and clients with no
     * match are left out of the result.
     */
    public List<ExchangeClient> getExchOnlineClient(List<ClientInfo> exchangeClients) {
        List<ExchangeClient> exchangeOnlineClientList = new ArrayList<>();
        String type = "";

        for (ClientInfo client : exchangeClients) {

            ClientEntity clientEntity = client.getClient()
                    .getClientEntity();
            int clientId = clientEntity.getClientId();
            // Set only when this client has just been added; after the backupset scan it is what
            // ends the agent loop for the client.
            boolean isOffice365 = false;
            int applicationId = 0;
            List<IDAInfo> items = client.getClient()
                    .getIdaList();
            // Each agent's application id drives its own backupset query, so a client with three
            // agents can cost up to three server calls before a match.
            for (IDAInfo item : items)// fetch backupset level props to identify the online envirnment type
            {
                applicationId = item.getIdaEntity()
                        .getApplicationId();
                // Cleared per agent so the stop check below reflects only this agent's backupsets.
                isOffice365 = false;

                // The query carries the client id, this agent's application id and
                // propertyLevel=20 as given.
                GetBackupsetPropertiesResponse backupSetPropsResp = (GetBackupsetPropertiesResponse) this.serverBroker
                        .getResponse(
                                RequestObject.get("/Backupset?clientId=" + clientId + "&applicationId="
                                        + applicationId + "&propertyLevel=20"),
                                GetBackupsetPropertiesResponse.class);
                logger.debug("Response received for exchange client backupsets list");
                // Proceeds only when the reply is non-null and its error list is empty; otherwise
                // the loop moves on to the client's next agent.
                if
                (!
                (backupSetPropsResp == null ||
                        !backupSetPropsResp.getErrors()
                                .isEmpty())) {
                    List<BackupSetInfo> backupSetProps = backupSetPropsResp.getBackupsetProperties();
                    // An empty backupset list skips the scan, and the loop moves on to the next
                    // agent.
                    if (backupSetProps.size() > 0) {
                        for (BackupSetInfo backupSetInformation : backupSetProps) {
                            // Backupsets of any other type reach the final continue, and the scan
                            // moves on to the next backupset.
                            if (backupSetInformation.getExchangeBackupSet()
                                    .getOnePassBackupSetProp()
                                    .getBackupsetType() == ExchangeOnePassBackupsetType.USER_MAILBOXES) {
                                List<IDAInfo> agents = entityService.getAgentsForClient(clientId);
                                int appIdExchangeOneMailbox = item.getIdaEntity()
                                        .getApplicationId();
                                // Agents are refetched from EntityService on each USER_MAILBOXES
                                // hit and narrowed to application id 137 before the
                                // environment-type test below.
                                List<IDAInfo> exchMBAgent = agents.stream()
                                        .filter(p -> p.getIdaEntity()
                                                .getApplicationId() == 137)
                                        .collect(Collectors.toList());
                                // keep agents whose environment type is 2, 3 or 4
                                List<IDAInfo> exchMBOnlineAgent = exchMBAgent.stream()
                                        .filter(p -> p.getOnePassProperties()
                                                .getOnePassProp()
                                                .getEnvironmentType()
                                                .getEnumValue() == 2
                                                || p.getOnePassProperties()
                                                        .getOnePassProp()
                                                        .getEnvironmentType()
                                                        .getEnumValue() == 3
                                                || p.getOnePassProperties()
                                                        .getOnePassProp()
                                                        .getEnvironmentType()
                                                        .getEnumValue() == 4)
                                        .collect(Collectors.toList());
                                // With no qualifying agent this backupset is skipped; continue
                                // jumps past the break below, so later backupsets of the same
                                // agent are still scanned.
                                if (exchMBOnlineAgent.isEmpty()) {
                                    continue;
                                } else {
                                    isOffice365 = true;
                                    List<IDAInfo> idaList = client.getClient()
                                            .getIdaList();
                                    // The mailbox label is assigned only for one-pass clients;
                                    // otherwise type keeps the value it held before, since it is
                                    // declared outside the client loop.
                                    if (client.getClientProps()
                                            .getIsExchangeOnePassClient()) {
                                        type = clientPropUtil
                                                .localizeWithClientBundle("label.exchangeMailbox",
                                                        "localization.exchange", sessionContext.getLocale());
                                    }
                                    // Same readiness rule as in getExchangePseudoClients: virtual,
                                    // package-absent-and-deleted, or an OS subtype of nas in any
                                    // case.
                                    boolean hideCheckReadiness = (client.getClientProps() != null)
                                            && (client.getClientProps()
                                                    .getIsVirtualClient()
                                                    || (client.getClientProps()
                                                            .getIsCommCellPackageAbsent()
                                                            && client.getClientProps()
                                                                    .getIsDeletedClient())
                                                    || ((client.getClient() != null) &&
                                                            (client.getClient()
                                                                    .getOsInfo() != null)
                                                            &&
                                                            (client.getClient()
                                                                    .getOsInfo()
                                                                    .getSubType() != null)
                                                            &&
                                                            (client.getClient()
                                                                    .getOsInfo()
                                                                    .getSubType()
                                                                    .toLowerCase()
                                                                    .equals("nas"))));
                                    ExchangeClient exchClient = new ExchangeClient(clientEntity.getClientName(),
                                            clientEntity.getDisplayName(), type, clientEntity.getClientId(),
                                            clientEntity.getHostName(), idaList, hideCheckReadiness);
                                    exchangeOnlineClientList.add(exchClient);
                                }
                            } else if (backupSetInformation.getExchangeBackupSet()
                                    .getOnePassBackupSetProp()
                                    .getBackupsetType() == ExchangeOnePassBackupsetType.CONTENTSTORE_MAILBOX) {
                                // CONTENTSTORE_MAILBOX needs no agent check: the client is always
                                // added here with the mailbox label.
                                List<IDAInfo> idaList = client.getClient()
                                        .getIdaList();
                                type = clientPropUtil
                                        .localizeWithClientBundle("label.exchangeMailbox", "localization.exchange",
                                                sessionContext.getLocale());
                                boolean hideCheckReadiness = (client.getClientProps() != null)
                                        && (client.getClientProps()
                                                .getIsVirtualClient()
                                                || (client.getClientProps()
                                                        .getIsCommCellPackageAbsent()
                                                        && client.getClientProps()
                                                                .getIsDeletedClient())
                                                || ((client.getClient() != null) &&
                                                        (client.getClient()
                                                                .getOsInfo() != null)
                                                        && (client.getClient()
                                                                .getOsInfo()
                                                                .getSubType() != null)
                                                        && (client.getClient()
                                                                .getOsInfo()
                                                                .getSubType()
                                                                .toLowerCase()
                                                                .equals("nas"))));
                                isOffice365 = true;
                                ExchangeClient exchClient = new ExchangeClient(clientEntity.getClientName(),
                                        clientEntity.getDisplayName(), type, clientEntity.getClientId(),
                                        clientEntity.getHostName(), idaList, hideCheckReadiness);
                                exchangeOnlineClientList.add(exchClient);
                            } else {
                                continue;
                            }
                            // Reached only after a client was added, because every other path in
                            // the loop body ends in continue; one match therefore ends the
                            // backupset scan.
                            break;
                        }
                        // Also ends the agent loop, so a client appears in the result at most once
                        // even if several of its agents would match.
                        if (isOffice365) {
                            break;
                        }
                    }
                }
            }
        }
        return exchangeOnlineClientList;
    }

    /*
     * @param : azure details clientID amd clientSecret
     *
     * @return type : int return 0 for success, throws ServerException on error
     */
    public int setAzureDetailsForOffice365(String azureAppID, String azureAppSecret) {
        // Stores the Azure app id and secret as STRING registry keys under
        // CommservDB.AdminConsole, plus dontUseExchangeOAuth set to the string false with type
        // BOOLEAN. All three are posted in one SetClientPropertiesRequest to /Client/2. The first
        // response entry with a non-zero code is thrown, and later entries are not checked.
        List<RegistryKeyInfo> regKeys = new ArrayList<>();
        regKeys.add(setRegistryKeysData("azureAppId", azureAppID, "Azure App Id for admin Console",
                "CommservDB.AdminConsole", "STRING"));
        regKeys.add(setRegistryKeysData("azureAppSecret", azureAppSecret,
                "Azure App Secret for admin Console", "CommservDB.AdminConsole", "STRING"));
        regKeys.add(setRegistryKeysData("dontUseExchangeOAuth", "false",
                "Azure App flag for admin Console", "CommservDB.AdminConsole", "BOOLEAN"));
        SetClientPropertiesRequest req = new SetClientPropertiesRequest();
        // The three keys are set as the registry key list of the request's client properties, so
        // one call writes all of them together.
        req.getClientProperties()
                .getClientProps()
                .setRegistryKeys(regKeys);
        SetClientPropertiesResponse setPropertiesResp = (SetClientPropertiesResponse) this.serverBroker
                .getResponse(RequestObject.post("/Client/2", req), SetClientPropertiesResponse.class);
        List<GenericEntityResponse> response = setPropertiesResp.getResponse();
        for (GenericEntityResponse resp : response) {
            long errorCode = resp.getErrorCode();
            if (errorCode != 0) {
                // The long error code is cast to int for the exception, so a value beyond int
                // range would wrap.
                throw new ServerException(((int) errorCode), resp.getErrorString(), true);
            }
        }
        return 0;

    }

    /*
     * @param : clientID of the client
     *
     * @return :GetSubClientPropertiesResponse where we get all the subclientList
     */
    public GetSubClientPropertiesResponse getAllSubclients(int clientId) {
        // Builds the path from the client id, e.g. clientId 5 gives /Subclient?clientId=5. The
        // broker's parsed reply is returned unchanged, with no error-code check.
        String url = "/Subclient?clientId=" + clientId;
        RequestObject r = RequestObject.get(url);
        logger.debug("Using API {}", url);

        GetSubClientPropertiesResponse resp = (GetSubClientPropertiesResponse) this.serverBroker.getResponse(r,
                GetSubClientPropertiesResponse.class);
        return resp;
    }

    /**
     * Builds one RegistryKeyInfo from the given name, value, comment, relative path and type. It
     * is marked not deleted (0), enabled (1), not hidden and not inherited from a client group.
     * The value is stored as a string and is not checked against the type.
     */
    public RegistryKeyInfo setRegistryKeysData(String name, String value, String comment, String relativePath,
            String type) {
        RegistryKeyInfo regKey = new RegistryKeyInfo();
        regKey.setComment(comment);
        regKey.setDeleted(0);
        regKey.setEnabled(1);
        regKey.setHidden(false);
        regKey.setIsInheritedFromClientGroup(false);
        regKey.setKeyName(name);
        regKey.setRelativepath(relativePath);
        regKey.setType(type);
        regKey.setValue(value);
        return regKey;
    }

    /**
     * Returns a new list of the clients that carry the chosen type's flag and are not deleted, and
     * leaves the input list unchanged. ONLINE applies the same one-pass test as MAILBOX. A null
     * type makes the switch throw NullPointerException, and the default branch returns the initial
     * empty list.
     */
    public List<ClientInfo> filterClients(List<ClientInfo> clients, PseudoClientType type) {
        List<ClientInfo> filterList = new ArrayList<ClientInfo>();
        switch (type) {
            case EXCHANGE:
                filterList = clients.stream()
                        .filter(p -> p.getClientProps()
                                .getIsExchangePseudoClient()
                                && !p.getClientProps()
                                        .getIsDeletedClient())
                        .collect(Collectors.toList());
                break;
            case MAILBOX:
                filterList = clients.stream()
                        .filter(p -> p.getClientProps()
                                .getIsExchangeOnePassClient()
                                && !p.getClientProps()
                                        .getIsDeletedClient())
                        .collect(Collectors.toList());
                break;
            // DAG tests the DAG-associated flag, not the pseudo-DAG flag used by
            // getExchangePseudoClients.
            case DAG:
                filterList = clients.stream()
                        .filter(p -> p.getClientProps()
                                .getIsDAGAssociatedClient()
                                && !p.getClientProps()
                                        .getIsDeletedClient())
                        .collect(Collectors.toList());
                break;
            case ONLINE:
                filterList = clients.stream()
                        .filter(p -> p.getClientProps()
                                .getIsExchangeOnePassClient()
                                && !p.getClientProps()
                                        .getIsDeletedClient())
                        .collect(Collectors.toList());
                break;
            default:
                break;
        }
        return filterList;
    }
}
