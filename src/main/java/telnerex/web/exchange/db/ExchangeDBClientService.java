/*
 * Turns web-tier requests about Exchange DAG pseudo clients, their database subclients,
 * live-browse recovery points and message restores into calls on the server broker, and turns
 * failed replies into localized ServerExceptions. Most methods build a request message, send it to
 * a REST path through ServerBroker, then either return part of the reply or check its error code.
 * Recovery-point work goes through the /DoBrowse endpoint with application-mining options.
 * createRecoveryPointObj makes a point, initSessionForAppMiningBrowse opens a browse session on
 * one, restoreExDbMessageObj sends a session id with its restore, and cleanupRecoveryPointsObject
 * removes a point. The only shared state is the injected collaborators and the session locale used
 * for error text.
 */
package telnerex.web.exchange.db;

import telnerex.msgs.web.App.AppGetExchDbRestoreClientsResp;
import telnerex.msgs.web.App.ClientInfo;
import telnerex.msgs.web.App.CreatePseudoClientRequest;
import telnerex.msgs.web.App.ExchDBServerType;
import telnerex.msgs.web.App.ExchRestoreClient;
import telnerex.msgs.web.App.ExchangeDAGDBInfo;
import telnerex.msgs.web.App.ExchangeDBInfo;
import telnerex.msgs.web.App.ExchangeDBSubclientProp;
import telnerex.msgs.web.App.ExchangeVersion;
import telnerex.msgs.web.App.GetClientPropertiesResponse;
import telnerex.msgs.web.App.ListOperationType;
import telnerex.msgs.web.App.SetClientPropertiesRequest;
import telnerex.msgs.web.App.StorageDevice;
import telnerex.msgs.web.App.SubClientCommonProp;
import telnerex.msgs.web.App.SubClientContents;
import telnerex.msgs.web.App.SubClientInfo;
import telnerex.msgs.web.App.UpdateSubClientPropertiesRequest;
import telnerex.msgs.web.CVGui.GenericResp;
import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.StoragePolicyEntity;
import telnerex.msgs.web.CvEntities.SubClientEntity;
import telnerex.msgs.web.Ida.DAGDBResp;
import telnerex.msgs.web.Ida.DAGDiscoverReq;
import telnerex.msgs.web.Ida.DAGDiscoverResp;
import telnerex.msgs.web.Ida.DAGProxyResp;
import telnerex.msgs.web.Ida.DAGPseudoClientPropsReq;
import telnerex.msgs.web.Ida.DAGPseudoClientPropsResp;
import telnerex.msgs.web.Ida.DAGSetup;
import telnerex.msgs.web.Ida.GetLiveBrowseRecoveryPointsResp;
import telnerex.msgs.web.Ida.RecoveryPointsObject;
import telnerex.msgs.web.Ida.SetLiveBrowseRecoveryPointsReq;
import telnerex.msgs.web.Ida.SetLiveBrowseRecoveryPointsResp;
import telnerex.msgs.web.Ida.UpdateDAGPsuedoClientProps;
import telnerex.msgs.web.TMMsg.LicInfo;
import telnerex.msgs.web.TMMsg.LicInfoEx;
import telnerex.msgs.web.TMMsg.ReleaseConsumedLicenseReq;
import telnerex.msgs.web.databrowse.AppMiningType;
import telnerex.msgs.web.databrowse.ApplicationMining;
import telnerex.msgs.web.databrowse.ApplicationMiningBrowseInitReq;
import telnerex.msgs.web.databrowse.ApplicationMiningBrowseReq;
import telnerex.msgs.web.databrowse.ApplicationMiningConnectionInfo;
import telnerex.msgs.web.databrowse.BrowseAdvancedConfig;
import telnerex.msgs.web.databrowse.BrowseAdvancedOptions;
import telnerex.msgs.web.databrowse.BrowseOperation;
import telnerex.msgs.web.databrowse.BrowsePath;
import telnerex.msgs.web.databrowse.BrowseRequest;
import telnerex.msgs.web.databrowse.BrowseResponse;
import telnerex.msgs.web.databrowse.BrowseResponseList;
import telnerex.msgs.web.databrowse.BrowseResponseType;
import telnerex.msgs.web.databrowse.BrowseSession;
import telnerex.msgs.web.databrowse.BrowseTimeRange;
import telnerex.msgs.web.databrowse.ExMiningRestoreDestinationType;
import telnerex.msgs.web.databrowse.ExMiningRestoreReq;
import telnerex.msgs.web.databrowse.ExMiningRestoreType;
import telnerex.msgs.web.databrowse.Query;
import telnerex.web.commonForAllAgents.ClientService;
import telnerex.web.commonForAllAgents.SubclientService;
import telnerex.web.config.CVSessionContext;
import telnerex.web.core.CVUtil;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.entity.EntityService;
import telnerex.web.exchange.ExchangeService;
import telnerex.web.exchange.model.ExchangeDBContent;
import telnerex.web.exchange.model.ExchangeDBRestoreMessageHelperObj;
import telnerex.web.exchange.model.ExchangeDBServerAssociations;
import telnerex.web.exchange.model.ExchangeDBSubClient;
import telnerex.web.exchange.model.RecoveryPointHelperObj;
import telnerex.web.util.ClientPropertiesUtil;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExchangeDBClientService {
    private static Logger logger = LoggerFactory.getLogger(ExchangeDBClientService.class);

    @Inject
    private EntityService entityService;

    /**
     * Every REST call in this class goes through this broker. getResponse returns the reply typed
     * as the class passed as its second argument.
     */
    @Inject
    ServerBroker serverBroker;

    /**
     * Supplies the locale used for every localized error message this class throws.
     */
    @Inject
    CVSessionContext sessionContext;

    /**
     * Looks up localized error text in the named bundle, either "localization.exchange" or
     * "localization.messages", for the ServerExceptions thrown below.
     */
    @Inject
    ClientPropertiesUtil clientPropUtil;

    @Inject
    private ClientService clientService;

    @Inject
    private SubclientService subclientService;

    @Inject
    private ExchangeService exchangeService;

    /**
     * Used only by extendRecoveryPointObject, to turn the caller's date string into an expiry
     * timestamp.
     */
    @Inject
    protected CVUtil cvUtil;

    public ExchangeDBClientService() {

    }

    public ClientInfo getExchangeDbClient(Integer clientId) {

        logger.debug("Request to fetch client details for client id: {}", clientId);
        // The GET reply can hold several client records, so the loop below picks the one whose id
        // equals clientId instead of taking the first.
        GetClientPropertiesResponse clientPropsResp = serverBroker.getResponse(RequestObject.get("/Client/" + clientId),
                GetClientPropertiesResponse.class);
        logger.debug("Received server info for server {}", clientId);

        List<ClientInfo> clientProps = clientPropsResp.getClientProperties();

        if (clientProps.size() > 0) {
            for (ClientInfo client : clientProps) {
                // Integer ids are compared with equals, so they match by value. For example, a
                // request for 12 returns the record whose client entity id is 12 and skips any
                // others.
                if (client.getClient().getClientEntity().getClientId().equals(clientId)) {
                    return client;
                }
            }
        }
        // Reached when the reply list is empty or no record has the requested id. The caller gets
        // a localized server-details error, never null.
        logger.error("Server Info empty for id {}", clientId);
        throw new ServerException(clientPropUtil.localizeWithClientBundle("error.exchange.dag.getServerDetails",
                "localization.exchange", sessionContext.getLocale()));

    }

    /**
     * Sends a client-properties update that carries only the content-indexing flag. Returns
     * "Success" when updateClientProperties returns normally. Any exception from it is logged and
     * replaced by a generic localized connection error, so the original cause appears only in the
     * log.
     */
    public String setContentIndexing(Integer clientId, Boolean action) {

        try {
            logger.debug("Request to set content indexing property for client id: {}", clientId);
            SetClientPropertiesRequest setReq = new SetClientPropertiesRequest();

            ClientInfo clientProperties = new ClientInfo();
            clientProperties.getClientProps().setEnableContentIndexing(action);

            setReq.setClientProperties(clientProperties);

            String fieldName = "Content Indexing";
            clientService.updateClientProperties(clientId, setReq, fieldName, "");
            return "Success";
        } catch (Exception e) {
            logger.error("Attempt to enable content indexing to {} for client Id: {} failed. Error: {}", action,
                    clientId, e.getMessage());
            throw new ServerException(clientPropUtil.localizeWithClientBundle("connection.error",
                    "localization.messages", sessionContext.getLocale()));
        }
    }

    /**
     * Deprecated. Releases the licenses a client has consumed by posting a single-entry,
     * client-level release request. The license fields are fixed values and are not derived from
     * the client. A non-zero error code in the reply becomes a localized delete-client
     * ServerException.
     */
    @Deprecated
    public void deleteExchangeDBClient(Integer clientId, String clientName) {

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
        // Inserting at index 0 of an empty list is the same as add. The request always carries
        // exactly one license entry.
        licenseList.add(0, licenseInfoEx);

        req.setLicensesInfo(licenseList);

        GenericResp resp = serverBroker.getResponse(RequestObject.post("/Client/License/Release", req), GenericResp.class);

        if (resp.getErrorCode() != 0) {
            throw new ServerException(1,
                    clientPropUtil.localizeWithClientBundle("error.delete.client", "localization.exchange",
                            sessionContext.getLocale()),
                    true);
        }
    }

    /**
     * Runs DAG discovery against the given domain and returns the DAG setups found. Discovery can
     * go through a proxy client and can be tied to an existing client. Any failure, including a
     * broker error, is logged and replaced by a localized connection error.
     */
    public List<DAGSetup> getDAGDiscover(String domainName, String userName, String password, Boolean useProxy,
            String proxyName, Integer proxyId, String clientName, Integer clientId) {

        DAGDiscoverReq req = new DAGDiscoverReq();

        req.setNameServer(domainName);
        req.setUseProxy(useProxy);
        // The proxy entity is attached only when useProxy is true; otherwise proxyId and proxyName
        // are ignored. useProxy is unboxed here, so it must be non-null.
        if (useProxy) {
            ClientEntity proxy = new ClientEntity();
            proxy.setClientId(proxyId);
            proxy.setClientName(proxyName);
            req.setProxyClientForDAGDiscovery(proxy);
        }

        UserPassword user = new UserPassword();
        // The domain name serves both as the request's name server and as the account's domain.
        user.setDomainName(domainName);
        user.setUserName(userName);
        // An empty password leaves the password field unset instead of sending zero bytes. A
        // non-empty password is encoded with the platform default charset by String.getBytes().
        if (password.length() > 0) {
            user.setPassword(password.getBytes());
        }
        req.setUserAccount(user);

        // A client entity is attached only for a positive id. For example, clientId 0 runs
        // discovery without linking a client, while 7 sends entity 7 with the given name.
        if (clientId > 0) {
            ClientEntity ce = new ClientEntity();
            ce.setClientId(clientId);
            ce.setClientName(clientName);
            req.setClientEntity(ce);
        }

        try {
            DAGDiscoverResp resp = serverBroker.getResponse(RequestObject.post("/Exchange/DAG/Discover", req),
                    DAGDiscoverResp.class);
            return resp.getDagSetups();
        } catch (Exception e) {
            logger.error("DAG Discovery Failed with error: {}", e.getMessage());
            throw new ServerException(clientPropUtil.localizeWithClientBundle("connection.error",
                    "localization.messages", sessionContext.getLocale()));
        }
    }

    /**
     * Returns the proxy clients the server offers for DAG discovery. Failures become the localized
     * connection error.
     */
    public List<ClientEntity> getDAGProxyList() {
        try {
            RequestObject reqHolder = RequestObject.get("/Exchange/DAG/Proxy");
            DAGProxyResp resp = serverBroker.getResponse(reqHolder, DAGProxyResp.class);
            return resp.getProxyClients();
        } catch (Exception e) {
            logger.error("DAG Get Proxy List failed with error: {}", e.getMessage());
            throw new ServerException(clientPropUtil.localizeWithClientBundle("connection.error",
                    "localization.messages", sessionContext.getLocale()));
        }
    }

    /**
     * Fetches a DAG client's pseudo-client properties with a GET addressed by the entity's client
     * id in the URL. Failures are logged and replaced by a localized pseudo-client error.
     */
    public DAGPseudoClientPropsResp getDAGPseudoClient(ClientEntity clientEntity) {
        logger.debug("Request to fetch pseudo client info for client id: {}", clientEntity.getClientId());

        try {

            DAGPseudoClientPropsReq dagPseudoClientReq = new DAGPseudoClientPropsReq();
            dagPseudoClientReq.setClientEntity(clientEntity);

            DAGPseudoClientPropsResp dagPseudoClientPropsResp = serverBroker.getResponse(
                    RequestObject.get("/Exchange/DAG/" + clientEntity.getClientId() + "/PseudoClientInfo"),
                    DAGPseudoClientPropsResp.class);

            return dagPseudoClientPropsResp;
        } catch (Exception e) {
            logger.error("Failed to get Pseudo client information for DAG client id:{} with error :{}",
                    clientEntity.getClientId(), e.getMessage());
            throw new ServerException(clientPropUtil.localizeWithClientBundle("error.getPseudoClients",
                    "localization.exchange", sessionContext.getLocale()));
        }
    }

    /**
     * Updates a DB subclient's entity and Exchange properties in one call. Returns "Success" when
     * the update returns error code 0 and "Failed" otherwise. Exceptions raised inside the try are
     * caught and logged, so callers must check the returned string rather than rely on an
     * exception.
     */
    public String updateExDbSubClientDetails(SubClientEntity scEntity, ExchangeDBSubclientProp exDbSCProp,
            List<SubClientContents> scContents) {

        logger.debug("Request to update subclient id :{} for client id: {}", scEntity.getSubclientId(),
                scEntity.getClientId());
        // Starts as "Failed" so the catch block can return it unchanged.
        String retStatus = "Failed";

        try {
            logger.info("Request to update the SC details for subclientId: {}, clientId:{}",
                    scEntity.getSubclientId(), scEntity.getClientId());

            GenericEntity genEntity = new GenericEntity();
            genEntity.setSubclientId(scEntity.getSubclientId());

            SubClientInfo scInfo = new SubClientInfo();

            scInfo.setSubClientEntity(scEntity);
            scInfo.setExchangeDBSubClientProp(exDbSCProp);

            // Contents are replaced only when the list is non-empty. With null or an empty list,
            // no content or operation type is set, so the subclient's existing contents are left
            // untouched.
            if (scContents != null && scContents.size() > 0) {
                scInfo.setContent(scContents);
                scInfo.setContentOperationType(ListOperationType.OVERWRITE);
            }

            // With manual server selection, the given associated servers replace the existing ones
            if (exDbSCProp.getServerType() == ExchDBServerType.MANUAL && exDbSCProp.getExchDBAssociatedServer() != null
                    && exDbSCProp.getExchDBAssociatedServer().size() > 0) {
                // This changes the caller's exDbSCProp, which is already held by scInfo, so the
                // operation type travels with the update.
                exDbSCProp.setAssociatedServerOperationType(ListOperationType.OVERWRITE);
            }

            Long errorCode = subclientService.updateSubclient(genEntity, scInfo);

            // Update request built from the subclient properties
            UpdateSubClientPropertiesRequest updateReq = new UpdateSubClientPropertiesRequest();

            updateReq.setSubClientProperties(scInfo);
            if (errorCode != 0) {
                retStatus = "Failed";
            } else {
                retStatus = "Success";
            }
            return retStatus;

        } catch (Exception e) {
            logger.error("Failed to update the Subclient details for subclientId: {}, clientId:{} with error :{}",
                    scEntity.getSubclientId(), scEntity.getClientId(), e.getMessage());
            return retStatus;
        }

    }

    /**
     * Creates a DAG pseudo client, assigns it the plan for application id 53, then tunes the
     * client's default subclient: two backup streams, automatic server selection and backup from
     * the passive copy. Returns the new client id. If no listed subclient is flagged as default,
     * the id is returned without that tuning.
     */
    public Integer createExchDAGServer(CreatePseudoClientRequest dagClient, Integer planId, Boolean autoDiscover) {

        int retClientId = 0;
        // Create the pseudo client for Exchange DAG - commcell level step
        retClientId = clientService.createPseudoClient(dagClient);

        // Assign plan to the client
        clientService.setClientPlan(retClientId, planId, 53, false);
        // Get the subClientId for the default subclient

        List<SubClientInfo> subclientList = entityService.getSubclientsForClient(retClientId, 53);

        for (SubClientInfo sub : subclientList) {
            // Only the first subclient flagged as default is changed; the break below skips the
            // rest.
            if (sub.getCommonProperties().getIsDefaultSubclient().equals(true)) {

                int subClientId = sub.getSubClientEntity().getSubclientId();

                // Refetches the subclient by id, so the update starts from the record
                // getSubclientForId returns, with only the three Exchange settings changed.
                SubClientInfo subclientInfo = entityService.getSubclientForId(subClientId);

                ExchangeDBSubclientProp exDBSCProp = subclientInfo.getExchangeDBSubClientProp();
                exDBSCProp.setNumberOfExchangeBackupStreams(2);
                exDBSCProp.setServerType(ExchDBServerType.AUTOMATIC);
                exDBSCProp.setBackupFromPassiveCopy(true);
                subclientInfo.setExchangeDBSubClientProp(exDBSCProp);

                GenericEntity genEntity = new GenericEntity();
                genEntity.setSubclientId(subClientId);

                subclientService.updateSubclient(genEntity, subclientInfo, subClientId);
                break;
            }
        }
        return retClientId;
    }

    /**
     * Posts new DAG pseudo-client properties. A non-zero reply code throws with the server's
     * message. That exception and any broker failure are caught, logged and rethrown as a
     * ServerException carrying the message, so callers always see a ServerException.
     */
    public void updateExchDAGServer(UpdateDAGPsuedoClientProps props) {
        try {
            GenericResp resp = (GenericResp) serverBroker
                    .getResponse(RequestObject.post("/Exchange/DAG/PseudoClientProps", props), GenericResp.class);
            if (resp.getErrorCode() != 0)
                throw new ServerException(resp.getErrorMessage());
        } catch (Exception e) {
            logger.error("Failed to get DAG client properties:{} with error :{}",
                    props.getClientEntity().getClientId(), e.getMessage());
            throw new ServerException(e.getMessage());
        }
    }

    /**
     * Loads the database-to-server associations of a DAG client. The boolean is sent as the
     * fetchNonAssociatedToAnySC query parameter; true limits the result to databases not yet in
     * any subclient. Failures become a localized association error.
     */
    @SuppressWarnings("deprecation")
    private DAGDBResp getDbServerAssociations(ClientEntity clientEntity, boolean isNotAssocToAnySCRequired) {

        try {
            DAGDBResp dagDBReq = new DAGDBResp();
            dagDBReq.setClientEntity(clientEntity);

            dagDBReq.setBGetUnassociatedDBs(isNotAssocToAnySCRequired);

            // For example, client 15 with true produces
            // /Exchange/DAG/15/DBServerAssociations/?fetchNonAssociatedToAnySC=true.
            DAGDBResp dagDBServersResp = serverBroker.getResponse(
                    RequestObject.get("/Exchange/DAG/" + clientEntity.getClientId()
                            + "/DBServerAssociations/?fetchNonAssociatedToAnySC=" + isNotAssocToAnySCRequired),
                    DAGDBResp.class);

            return dagDBServersResp;

        } catch (Exception e) {
            logger.error("Failed to get DB server information for DAG client id:{} with error :{}",
                    clientEntity.getClientId(), e.getMessage());
            throw new ServerException(clientPropUtil.localizeWithClientBundle("error.fetch.db.server.assoc",
                    "localization.exchange", sessionContext.getLocale()));
        }

    }

    /**
     * Passes false, so all databases of the DAG client are returned, whether associated or not.
     */
    public DAGDBResp discoverDagDbServerAssoc(ClientEntity clientEntity) {
        logger.info(
                "Request to get all DAG DBs for client id:{} .Note: All available DBs for the clients should be returned.",
                clientEntity.getClientId());

        return getDbServerAssociations(clientEntity, false);

    }

    /**
     * Passes true, so only databases not yet in any subclient are returned.
     */
    public DAGDBResp discoverDBNotAssocToAnySCForClient(ClientEntity clientEntity) {
        logger.info(
                "Request to get all DAG DBs for client id:{} .Note: Only DBs not associated to any SC for the clients should be returned.",
                clientEntity.getClientId());

        return getDbServerAssociations(clientEntity, true);
    }

    /**
     * Builds a new DB subclient from the UI model and creates it with the selected plan, returning
     * the id that createSubclient gives back. The application id is fixed at 53, as elsewhere in
     * this class. Backup is always enabled. Storage, server selection and contents are added only
     * when the model supplies them.
     */
    public int addNewSubclient(ExchangeDBSubClient subclientModel) {

        logger.info("Request to add new Subclient: {} for clientId:{}", subclientModel.getScName(),
                subclientModel.getClientId());

        SubClientInfo scInfo = new SubClientInfo();

        SubClientEntity scEntity = new SubClientEntity();

        scEntity.setClientId(subclientModel.getClientId());
        scEntity.setSubclientName(subclientModel.getScName());
        scEntity.setClientName(subclientModel.getClientName());
        scEntity.setApplicationId(53);
        scEntity.setInstanceId(subclientModel.getInstanceId());
        scEntity.setBackupsetId(subclientModel.getBackupSetId());

        scInfo.setSubClientEntity(scEntity);

        SubClientCommonProp commonProps = new SubClientCommonProp();
        commonProps.setEnableBackup(true);

        // A storage id of 0 means no storage policy was chosen, so no storage device is sent. For
        // example, 0 sends none and 9 sends policy 9.
        int storageId = subclientModel.getSelectedStorageId();
        commonProps.setEnableBackup(true);

        if (storageId != 0) {
            StorageDevice sp = new StorageDevice();
            StoragePolicyEntity spe = new StoragePolicyEntity();
            spe.setStoragePolicyId(storageId);
            sp.setDataBackupStoragePolicy(spe);
            commonProps.setStorageDevice(sp);
        }

        scInfo.setCommonProperties(commonProps);

        ExchangeDBSubclientProp exDBSCProp = new ExchangeDBSubclientProp();

        // Server selection is matched against the enum names as strings. A value that is neither
        // "AUTOMATIC" nor "MANUAL" leaves the server type and copy preferences unset.
        if (subclientModel.getServerSelectionType().equals(ExchDBServerType.AUTOMATIC.name())) {
            exDBSCProp.setServerType(ExchDBServerType.AUTOMATIC);
            exDBSCProp.setBackupFromPassiveCopy(subclientModel.isbPassiveCopy());
            exDBSCProp.setBackupFromActiveCopy(subclientModel.isbActiveCopy());
            exDBSCProp.setUseLastActivation(subclientModel.isbLastPreference());
        }

        if (subclientModel.getServerSelectionType().equals(ExchDBServerType.MANUAL.name())) {
            exDBSCProp.setServerType(ExchDBServerType.MANUAL);
            if (subclientModel.getDbServerAssociations() != null && subclientModel.getDbServerAssociations().size() > 0) {
                // For a new subclient the associations are sent with ADD, not the OVERWRITE used
                // by updateExDbSubClientDetails. Only the database name and server are copied from
                // each association.
                exDBSCProp.setAssociatedServerOperationType(ListOperationType.ADD);
                List<ExchangeDAGDBInfo> exchDBAssociatedServer = new ArrayList<ExchangeDAGDBInfo>();
                for (ExchangeDBServerAssociations exdbSerAssc : subclientModel.getDbServerAssociations()) {
                    ExchangeDAGDBInfo exdbDagInfo = new ExchangeDAGDBInfo();
                    exdbDagInfo.setDatabaseName(exdbSerAssc.getDatabaseName());
                    exdbDagInfo.setServer(exdbSerAssc.getServer());
                    exchDBAssociatedServer.add(exdbDagInfo);
                }
                exDBSCProp.setExchDBAssociatedServer(exchDBAssociatedServer);
            }
        }

        // The stream count and the message-level recovery flag are set whatever the selection
        // type.
        exDBSCProp.setNumberOfExchangeBackupStreams(subclientModel.getNumberOfExchangeBackupStreams());
        exDBSCProp.setOptimizeForMessageLevelRecovery(subclientModel.isbOptimizeMessageRecovery());

        scInfo.setExchangeDBSubClientProp(exDBSCProp);

        List<SubClientContents> contents = new ArrayList<SubClientContents>();

        // Each content entry carries one database name and its force-full flag. Without a content
        // list the subclient is created with no content set.
        if (subclientModel.getExchangeDbContentList() != null && subclientModel.getExchangeDbContentList().size() > 0) {
            for (ExchangeDBContent dbContent : subclientModel.getExchangeDbContentList()) {
                SubClientContents content = new SubClientContents();
                ExchangeDBInfo exchangeDBContent = new ExchangeDBInfo();
                exchangeDBContent.setDatabaseName(dbContent.getExDbName());
                exchangeDBContent.setForceFull(dbContent.isbForceFull());
                content.setExchangeDBContent(exchangeDBContent);
                contents.add(content);
            }
            scInfo.setContent(contents);
        }

        int subclientId = subclientService.createSubclient(scEntity, scInfo, "", subclientModel.getSelectedPlanId());
        return subclientId;
    }

    /**
     * True when at least one DAG pseudo client exists. The empty filter and the null argument are
     * passed straight to getExchangePseudoClients.
     */
    public boolean isExchangeDagClientConfigured() {
        return !exchangeService.getExchangePseudoClients("", null, ExchangeService.PseudoClientType.DAG).isEmpty();
    }

    /**
     * Requests a metrics count of subclients for application id 53 with clientId=0 and treats a
     * positive number as configured. An empty reply gives false. A reply that is not a number is
     * logged and treated as configured, so the method returns true. Other exceptions propagate.
     */
    public boolean isExchangeDagSubclientConfigured() {
        try {
            RequestObject requestObject = RequestObject
                    .get("Subclient?clientId=0&propertyType=Metrics&applicationId=53");
            String response = serverBroker.getResponse(requestObject, String.class);
            // Whitespace is trimmed before parsing, so " 3\n" counts as 3 and gives true, while
            // "0" gives false.
            return StringUtils.isNotEmpty(response) && Integer.parseInt(response.trim()) > 0;
        } catch (NumberFormatException e) {
            logger.warn("Could not retrieve count for configured collections. ", e);
            return true;
        }
    }

    /**
     * Lists the live-browse recovery points of a DAG client. A reply error code of 0 returns the
     * server's list. Any other code is logged with the server's message and replaced by a
     * localized recovery-list error.
     */
    public List<RecoveryPointsObject> getRecoveryPointsList(Integer clientId, Integer instanceId, Integer backupsetId,
            Integer subclientId) {

        logger.debug(
                "Request to fetch recovery points list for client id: {} , instanceId: {} , backupsetId : {} , subclientId :{} ",
                clientId, instanceId, backupsetId, subclientId);

        // After these resets the request always sends 0 for instance, backup set and subclient,
        // whatever the caller passed. For example, client 4 gives
        // /Exchange/DAG/4/RecoveryPoints?instanceId=0&backupSetId=0&subClientId=0&appId=53. The
        // logs after this point show those zeros.
        backupsetId = 0;
        instanceId = 0;
        subclientId = 0;

        GetLiveBrowseRecoveryPointsResp recoveryPointsResp = serverBroker.getResponse(
                RequestObject.get("/Exchange/DAG/" + clientId + "/RecoveryPoints?instanceId=" + instanceId
                        + "&backupSetId=" + backupsetId + "&subClientId=" + subclientId + "&appId=53"),
                GetLiveBrowseRecoveryPointsResp.class);
        if (recoveryPointsResp.getResponse().getErrorCode() == 0) {

            logger.debug(
                    "Received recovery {} points list for client id: {} , instanceId: {} , backupsetId : {} , subclientId :{} ",
                    recoveryPointsResp.getRpObjectList().size(), clientId, instanceId, backupsetId, subclientId);

            List<RecoveryPointsObject> rpObjectList = recoveryPointsResp.getRpObjectList();

            return rpObjectList;

        } else {
            logger.error(
                    "{} - Error occurred while fetching Recovery points for client id: {} , instanceId: {} , backupsetId : {} , subclientId :{} ",
                    recoveryPointsResp.getResponse().getErrorMessage(), clientId, instanceId, backupsetId, subclientId);

            throw new ServerException(clientPropUtil.localizeWithClientBundle("error.fetch.recovery.list",
                    "localization.exchange", sessionContext.getLocale()));
        }

    }

    /**
     * Removes a recovery point by posting a browse de-init request with its id to /DoBrowse,
     * addressed by the point's source client, its backup set and its mount host as media agent.
     * Throws the localized delete error on an empty response list, on an Error response, or on a
     * Data response with a different id. Responses of other types are skipped.
     */
    public void cleanupRecoveryPointsObject(RecoveryPointsObject recoveryPointsObject,
            ApplicationMiningConnectionInfo connectionInfo) {
        logger.info("Request to delete recovery point with id : {} for clientId:{}", recoveryPointsObject.getId(),
                recoveryPointsObject.getSrcClientId());

        BrowseRequest browseReq = new BrowseRequest();
        browseReq.setOpType(BrowseOperation.Browse);
        // The nested advanced-option objects are filled in place through getters. This relies on
        // BrowseRequest supplying them, and the other browse builders here do the same, except
        // createBrowseReqForSessionForAppMining.
        ApplicationMining appMining = browseReq.getAdvOptions().getAdvConfig()
                .getApplicationMining();
        appMining.setAppType(recoveryPointsObject.getAppType());
        appMining.setIsApplicationMiningReq(true);
        appMining.getBrowseDeInitReq().setRecoveryPointID(recoveryPointsObject.getId());
        // Connection info is optional and is set only when given.
        if (connectionInfo != null)
            appMining.setConnectionInfo(connectionInfo);

        browseReq.getEntity().setBackupsetId(recoveryPointsObject.getSrcBkpSetId());
        browseReq.getEntity().setClientId(recoveryPointsObject.getSrcClientId());
        browseReq.getMa().setClientId(recoveryPointsObject.getMountHostId());

        BrowseResponseList resp = serverBroker.getResponse(RequestObject.post("/DoBrowse", browseReq),
                BrowseResponseList.class);

        // An empty response list is itself a failure and is handled by the else branch.
        if (resp.getBrowseResponses().size() > 0) {
            for (BrowseResponse brResp : resp.getBrowseResponses()) {
                // Within each element, the Error check runs before the Data check. The first
                // message's text goes only to the log; the user sees the localized message.
                if (brResp.getRespType() == BrowseResponseType.Error) {
                    if (brResp.getMessages().size() > 0) {
                        logger.error(
                                "Error while deleting recovery point with id: {} for clientId:{}. Error from Browse is: {}",
                                recoveryPointsObject.getId(), recoveryPointsObject.getSrcClientId(), brResp.getMessages().get(0).getErrorMessage());
                        throw new ServerException(clientPropUtil.localizeWithClientBundle(
                                "error.delete.recovery.point", "localization.exchange", sessionContext.getLocale()));
                    } else {
                        logger.error(
                                "Error while deleting recovery point with id: {} for clientId:{}. Did not get error message from browse. Please check Webserver or browse logs.",
                                recoveryPointsObject.getId(), recoveryPointsObject.getSrcClientId());
                        throw new ServerException(clientPropUtil.localizeWithClientBundle(
                                "error.delete.recovery.point", "localization.exchange", sessionContext.getLocale()));
                    }
                }

                if (brResp.getRespType() == BrowseResponseType.Data) {
                    // Ids are compared as long values, so two Long objects holding the same number
                    // match. For example, requested 42 and returned 42 passes, while returned 0
                    // throws.
                    if (brResp.getBrowseResult().getAdvConfig().getApplicationMining().getBrowseDeInitResp()
                            .getRecoveryPointID().longValue() == recoveryPointsObject.getId().longValue()) {
                        logger.info(
                                "Request to delete recovery point with id : {} for clientId:{} completed successfully",
                                recoveryPointsObject.getId(), recoveryPointsObject.getSrcClientId());
                    } else {
                        logger.error(
                                "Expected recovery point id not returned by the indexing layer after attempting to delete id: {} for clientId:{}",
                                recoveryPointsObject.getId(), recoveryPointsObject.getSrcClientId());
                        throw new ServerException(clientPropUtil.localizeWithClientBundle(
                                "error.delete.recovery.point", "localization.exchange", sessionContext.getLocale()));
                    }
                    // Stops at the first Data response; later responses are not examined.
                    break;
                }
            }
        } else {
            throw new ServerException(clientPropUtil.localizeWithClientBundle("error.delete.recovery.point",
                    "localization.exchange", sessionContext.getLocale()));
        }
    }

    // Creates a recovery point for a database and returns its job id

    public int createRecoveryPointObj(RecoveryPointHelperObj createRecoveryPointObj) {

        // Stays 0 unless the first response is Data and carries a job id. The checks after the
        // loop rely on this.
        int retJobId = 0;
        logger.info("Request to create recovery point for DB:{} for clientId:{}", createRecoveryPointObj.getPath(),
                createRecoveryPointObj.getClientId());

        BrowseRequest browseReq = new BrowseRequest();
        browseReq.setOpType(BrowseOperation.Browse);

        BrowseTimeRange timeRange = new BrowseTimeRange();

        timeRange.setFromTime(createRecoveryPointObj.getFromTimeRange());
        timeRange.setToTime(createRecoveryPointObj.getToTimeRange());
        browseReq.setTimeRange(timeRange);
        ApplicationMining appMining = browseReq.getAdvOptions().getAdvConfig()
                .getApplicationMining();
        // Block mining with the create flag set makes this browse a creation request. The expiry
        // days are boxed into a Long for the request.
        appMining.setAppType(53);
        appMining.setIsApplicationMiningReq(true);

        appMining.getBrowseInitReq().setAppMinType(AppMiningType.APP_BLOCK_MINING);
        appMining.getBrowseInitReq().setBCreateRecoveryPoint(true);
        appMining.getBrowseInitReq().setExpireDays(new Long(createRecoveryPointObj.getExpireDays()));

        browseReq.getEntity().setBackupsetId(createRecoveryPointObj.getBackupSetId());
        browseReq.getEntity().setClientId(createRecoveryPointObj.getClientId());
        browseReq.getEntity().setSubclientId(createRecoveryPointObj.getSubclientId());

        browseReq.getMa().setClientId(createRecoveryPointObj.getMaClientId());

        List<BrowsePath> paths = new ArrayList<BrowsePath>();
        BrowsePath browsePath = new BrowsePath();
        browsePath.setPath(createRecoveryPointObj.getPath());
        paths.add(browsePath);

        browseReq.setPaths(paths);

        BrowseResponseList resp = serverBroker.getResponse(RequestObject.post("/DoBrowse", browseReq),
                BrowseResponseList.class);

        if (resp.getBrowseResponses().size() > 0) {
            for (BrowseResponse brResp : resp.getBrowseResponses()) {
                if (brResp.getRespType() == BrowseResponseType.Data) {
                    // The job id arrives as a number and is narrowed with intValue(). For example,
                    // 1234 stays 1234.
                    retJobId = brResp.getBrowseResult().getAdvConfig().getApplicationMining().getBrowseInitResp()
                            .getRecoveryPointJobID().intValue();

                }
                // This break sits outside the if, so only the first response is looked at. If that
                // response is not Data, the job id stays 0 and the method throws the localized
                // create error.
                break;
            }
            if (retJobId == 0) {
                logger.error(
                        "Error while creating recovery point for DB:{} for client:{}. Got recovery point jobId as 0.",
                        createRecoveryPointObj.getPath(), createRecoveryPointObj.getClientId());
                throw new ServerException(clientPropUtil.localizeWithClientBundle("error.create.recovery.point",
                        "localization.exchange", sessionContext.getLocale()));
            } else {
                logger.info("Successfully create recovery point for DB:{} for clientId:{} with jobId:{}",
                        createRecoveryPointObj.getPath(), createRecoveryPointObj.getClientId(), retJobId);
            }
        } else {
            // An empty response list also counts as a failed creation.
            throw new ServerException(clientPropUtil.localizeWithClientBundle("error.create.recovery.point",
                    "localization.exchange", sessionContext.getLocale()));
        }
        return retJobId;
    }

    /**
     * Opens an app-mining browse session on an existing recovery point and returns its session id.
     * Responses are scanned for the first Data one whose reported EDB path equals the requested
     * path. If none matches, or the matched session id is empty, an empty string is returned
     * instead of an exception, so callers must check for it.
     */
    public String initSessionForAppMiningBrowse(RecoveryPointHelperObj exdbBrowseRPObj) {
        String sessionId = "";
        StringBuilder url = new StringBuilder();
        url.append("/DoBrowse");
        RequestObject initBrowseReq = RequestObject.post(url.toString(),
                createBrowseReqForSessionForAppMining(exdbBrowseRPObj));
        BrowseResponseList resp = serverBroker.getResponse(initBrowseReq, BrowseResponseList.class);

        if (resp.getBrowseResponses().size() > 0) {
            for (BrowseResponse brResp : resp.getBrowseResponses()) {
                // A Data response for a different EDB path is skipped and the scan continues.
                if (brResp.getRespType() == BrowseResponseType.Data && brResp.getBrowseResult().getAdvConfig()
                        .getApplicationMining().getBrowseInitResp().getEdbPath().equals(exdbBrowseRPObj.getEdbPath())) {
                    sessionId = brResp.getSession().getSessionId();
                    if (StringUtils.isEmpty(sessionId)) {
                        logger.error(
                                "Error while fetching the session for browsing recovery point for DB:{} for client:{}. Got sessionId as empty",
                                exdbBrowseRPObj.getPath(), exdbBrowseRPObj.getClientId());
                    } else {
                        logger.debug("Got session id for browsing for DB:{} for clientId:{} with as:{}",
                                exdbBrowseRPObj.getPath(), exdbBrowseRPObj.getClientId(), sessionId);
                    }
                    break;
                }
            }
        }
        return sessionId;
    }

    /**
     * Builds the browse request that opens a session: snap mining on the given EDB path and
     * recovery point, creation turned off, a 0-to-0 time range and one query. Unlike the other
     * builders, it creates fresh advanced-option objects and an empty BrowseSession. The session
     * id comes back in the response session that initSessionForAppMiningBrowse reads.
     */
    private BrowseRequest createBrowseReqForSessionForAppMining(RecoveryPointHelperObj exdbBrowseRPObj) {
        BrowseRequest request = new BrowseRequest();
        request.setOpType(BrowseOperation.Browse);
        request.getEntity().setBackupsetId(exdbBrowseRPObj.getBackupSetId());
        request.getEntity().setClientId(exdbBrowseRPObj.getClientId());
        List<BrowsePath> paths = new ArrayList<BrowsePath>();
        BrowsePath path = new BrowsePath();
        path.setPath(exdbBrowseRPObj.getPath());
        paths.add(path);
        request.setPaths(paths);
        BrowseTimeRange btr = new BrowseTimeRange();
        btr.setFromTime(0);
        btr.setToTime(0);
        request.setTimeRange(btr);
        request.getMa().setClientId(exdbBrowseRPObj.getMaClientId());
        /* Advanced Options */
        BrowseAdvancedOptions advOptions = new BrowseAdvancedOptions();
        BrowseAdvancedConfig advConfig = new BrowseAdvancedConfig();
        ApplicationMining applicationMining = new ApplicationMining();
        applicationMining.setAppType(53);
        applicationMining.setIsApplicationMiningReq(true);
        ApplicationMiningBrowseInitReq browseInitReq = new ApplicationMiningBrowseInitReq();
        browseInitReq.setAppMinType(AppMiningType.APP_SNAP_MINING);
        browseInitReq.setBCreateRecoveryPoint(false);
        browseInitReq.setEdbPath(exdbBrowseRPObj.getEdbPath());
        // The recovery point id is cast to long for the request.
        browseInitReq.setRecoveryPointID((long) exdbBrowseRPObj.getRpId());
        applicationMining.setBrowseInitReq(browseInitReq);
        request.setSession(new BrowseSession());
        advConfig.setApplicationMining(applicationMining);
        advOptions.setAdvConfig(advConfig);
        request.setAdvOptions(advOptions);
        /* Queries */
        List<Query> queries = new ArrayList<Query>();
        Query query = new Query();
        int pageSize = exdbBrowseRPObj.getPageSize();
        // A page size of 0 means unset and falls back to 100. For example, 0 gives 100 and 250
        // stays 250.
        query.getDataParam().getPaging().setPageSize(pageSize != 0 ? pageSize : 100);
        queries.add(query);
        request.setQueries(queries);
        return request;
    }

    /**
     * Restores a mailbox, folder or messages from a recovery point into a PST at the given
     * destination, inside an existing browse session. Returns 1 when the first response is Data
     * and 0 otherwise; this is a flag set in code, not a value read from the reply. All
     * exceptions, including the ServerExceptions thrown inside the try, are caught and logged, so
     * failure shows only as a 0 return.
     */
    public int restoreExDbMessageObj(ExchangeDBRestoreMessageHelperObj restoreExDbMessageObj) {

        int retJobId = 0;
        logger.info("Request to restore messages for DB:{} for clientId:{}", restoreExDbMessageObj.getPath(),
                restoreExDbMessageObj.getClientId());

        BrowseRequest browseReq = new BrowseRequest();
        ApplicationMining appMining = browseReq.getAdvOptions().getAdvConfig()
                .getApplicationMining();
        ApplicationMiningBrowseReq appMiningBrowseReq = new ApplicationMiningBrowseReq();
        ExMiningRestoreReq exMiningRestoreReq = new ExMiningRestoreReq();

        browseReq.setOpType(BrowseOperation.Browse);

        BrowseSession session = new BrowseSession();
        // The caller-supplied session id ties this restore to an existing mining session.
        session.setSessionId(restoreExDbMessageObj.getAppMiningSessionId());

        browseReq.setSession(session);
        BrowseTimeRange timeRange = new BrowseTimeRange();

        timeRange.setFromTime(restoreExDbMessageObj.getFromTimeRange());
        timeRange.setToTime(restoreExDbMessageObj.getToTimeRange());
        browseReq.setTimeRange(timeRange);

        browseReq.getEntity().setApplicationId(53);
        browseReq.getEntity().setBackupsetId(restoreExDbMessageObj.getBackupSetId());
        browseReq.getEntity().setClientId(restoreExDbMessageObj.getClientId());
        browseReq.getEntity().setSubclientId(restoreExDbMessageObj.getSubclientId());
        browseReq.getEntity().setInstanceId(restoreExDbMessageObj.getInstanceId());

        browseReq.getMa().setClientId(restoreExDbMessageObj.getMaClientId());

        List<BrowsePath> paths = new ArrayList<BrowsePath>();
        BrowsePath browsePath = new BrowsePath();
        browsePath.setPath(restoreExDbMessageObj.getPath());
        paths.add(browsePath);

        browseReq.setPaths(paths);

        appMining.setAppType(53);
        appMining.setIsApplicationMiningReq(true);

        // Creating Exchange mining object for request
        exMiningRestoreReq.setRestoreDestType(ExMiningRestoreDestinationType.EX_MINING_RESTORETO_PST);
        exMiningRestoreReq.setDestLocation(restoreExDbMessageObj.getDestLocation());
        exMiningRestoreReq.setEdbPath(restoreExDbMessageObj.getEdbPath());
        exMiningRestoreReq.setMailboxTag(restoreExDbMessageObj.getMailboxTag());

        String restoreType = restoreExDbMessageObj.getRestoreType();
        // The restore type string is matched against the enums' toString values. Mailbox restore
        // uses only the mailbox tag; folder restore adds the folder tag. Any other value, unknown
        // ones included, falls through to a message restore with the folder and message tags.
        if (restoreType.equals(ExMiningRestoreType.EX_MINING_RESTORE_MAILBOX.toString())) {
            exMiningRestoreReq.setRestoreType(ExMiningRestoreType.EX_MINING_RESTORE_MAILBOX);
        } else if (restoreType.equals(ExMiningRestoreType.EX_MINING_RESTORE_FOLDER.toString())) {
            exMiningRestoreReq.setRestoreType(ExMiningRestoreType.EX_MINING_RESTORE_FOLDER);
            exMiningRestoreReq.setFolderTag(restoreExDbMessageObj.getFolderTag());
        } else {
            exMiningRestoreReq.setRestoreType(ExMiningRestoreType.EX_MINING_RESTORE_MESSAGE);
            exMiningRestoreReq.setFolderTag(restoreExDbMessageObj.getFolderTag());
            List<String> messageTags = restoreExDbMessageObj.getMessageTags();
            exMiningRestoreReq.setMessageTags(messageTags);
        }

        appMiningBrowseReq.setExRestoreReq(exMiningRestoreReq);
        appMining.setBrowseReq(appMiningBrowseReq);
        // Sets the same ApplicationMining object back onto the config it was taken from at the
        // start.
        browseReq.getAdvOptions().getAdvConfig().setApplicationMining(appMining);

        try {
            BrowseResponseList resp = serverBroker.getResponse(RequestObject.post("/DoBrowse", browseReq),
                    BrowseResponseList.class);

            if (resp.getBrowseResponses().size() > 0) {
                for (BrowseResponse brResp : resp.getBrowseResponses()) {
                    if (brResp.getRespType() == BrowseResponseType.Data) {
                        retJobId = 1;
                    }
                    // This break sits outside the if, so only the first response decides the
                    // result. A non-Data first response leaves 0, which leads to the throw below.
                    break;
                }
                if (retJobId == 0) {
                    logger.error(
                            "Error while restoring messages for DB:{} for client:{}. Got restore messages jobId as 0.",
                            restoreExDbMessageObj.getPath(), restoreExDbMessageObj.getClientId());
                    throw new ServerException(clientPropUtil.localizeWithClientBundle("error.db.restoreMessages",
                            "localization.exchange", sessionContext.getLocale()));
                } else {
                    logger.info("Successfully restored messages for DB:{} for clientId:{} with jobId:{}",
                            restoreExDbMessageObj.getPath(), restoreExDbMessageObj.getClientId(), retJobId);
                }
            } else {
                throw new ServerException(clientPropUtil.localizeWithClientBundle("error.db.restoreMessages",
                        "localization.exchange", sessionContext.getLocale()));
            }
        } catch (Exception e) {
            // Also catches the ServerExceptions thrown just above. retJobId stays 0 on every
            // failure path, and that 0 is returned.
            logger.error("Error while restoring messages for DB:{} for client:{}. Exception:{}",
                    restoreExDbMessageObj.getPath(), restoreExDbMessageObj.getClientId(), e.getLocalizedMessage());
        }

        return retJobId;
    }

    /**
     * Lists the clients usable as restore targets for the given Exchange version and restore
     * option, which are sent as query parameters. Any failure becomes the localized connection
     * error.
     */
    public List<ExchRestoreClient> getExchDbRestoreClientsList(Integer exchVersion, Integer restoreOption) {

        logger.debug("Request to fetch restore clients for Exchange version: {} , restoreOption: {} ", exchVersion,
                restoreOption);

        AppGetExchDbRestoreClientsResp restoreClientsResp = null;
        try {
            restoreClientsResp = serverBroker.getResponse(
                    RequestObject.get("/Exchange/DAG/RestoreClients?exchVersion=" + exchVersion + "&restoreOption="
                            + restoreOption),
                    AppGetExchDbRestoreClientsResp.class);

            return restoreClientsResp.getRestoreClients();

        } catch (Exception e) {
            logger.error("{} - Error occurred while fetching restore clients for Exchange version: {} , restoreOption: {} ", e.getMessage(), exchVersion, restoreOption);

            throw new ServerException(clientPropUtil.localizeWithClientBundle("connection.error",
                    "localization.messages", sessionContext.getLocale()));
        }
    }

    /**
     * Returns every ExchangeVersion constant in declaration order. Arrays.asList wraps the array
     * copy made by values() in a fixed-size list, so the result cannot grow or shrink. If anything
     * throws, the catch leaves the result null.
     */
    public List<ExchangeVersion> getExchangeVersions() {

        List<ExchangeVersion> exchangeVersionList = null;

        try {

            exchangeVersionList = Arrays.asList(ExchangeVersion.values());

        } catch (Exception e) {
            logger.error("{} - Error occurred while fetching Exchange versions.", e.getMessage());
        }

        return exchangeVersionList;

    }

    /**
     * Extends a recovery point by sending it, with an updated expire time, to the Extend endpoint.
     * If the date string is null or empty, or parses to 0 or less, the point is sent with its
     * existing expire time. A reply with a non-zero error code throws a ServerException with the
     * server's code and message. A null reply skips that check and the completion is logged.
     */
    public void extendRecoveryPointObject(RecoveryPointsObject recoveryPointsObject, String extendDateString) {
        logger.info("Request to extend recovery point with id : {} for clientId:{}", recoveryPointsObject.getId(),
                recoveryPointsObject.getSrcClientId());
        Integer expiryTimeStamp = 0;
        List<RecoveryPointsObject> rPoints = new ArrayList<RecoveryPointsObject>();

        if ((null != extendDateString) && (extendDateString.length() > 0)) {
            expiryTimeStamp = cvUtil.parseDateTimeParam(extendDateString);
        }

        if (expiryTimeStamp > 0) {
            // This changes the caller's object: a positive parsed value replaces its expire time
            // before the request is built.
            recoveryPointsObject.setExpireTime(expiryTimeStamp);
        }

        rPoints.add(recoveryPointsObject);

        if (rPoints.size() > 0) {
            SetLiveBrowseRecoveryPointsReq req = new SetLiveBrowseRecoveryPointsReq();
            req.setRpObjectList(rPoints);
            SetLiveBrowseRecoveryPointsResp extendRpResponse = serverBroker
                    .getResponse(RequestObject.put("/RecoveryPoint/Extend", req), SetLiveBrowseRecoveryPointsResp.class);

            if (extendRpResponse != null && extendRpResponse.getResponse().getErrorCode() != 0) {
                throw new ServerException(extendRpResponse.getResponse().getErrorCode(),
                        extendRpResponse.getResponse().getErrorMessage(), true);
            }
            logger.info("Request to extend recovery point with id : {} for clientId:{} completed successfully",
                    recoveryPointsObject.getId(), recoveryPointsObject.getSrcClientId());
        }
    }

}
