/*
 * Connects the web layer to the server's recovery point and instant clone endpoints. The list
 * methods fetch a GetLiveBrowseRecoveryPointsResp and turn each RecoveryPointsObject into a
 * SQLRecoveryPointBrowseHelperObj: they XML-decode the point's init request and app data into the
 * helper, then clear those raw strings on the point. createRecoveryPointObj posts a /DoBrowse
 * request that asks for a new recovery point and returns its job id. initSessionForAppMiningBrowse
 * later builds a second /DoBrowse request from a helper's decoded data to get a browse session.
 * extendRecoveryPointsObject reverses the list conversion, re-encoding app data and sending each
 * entry to either the recovery point extend endpoint or the snap clones endpoint, and any non-zero
 * server error code becomes a ServerException.
 */
package telnerex.web.sql;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.msgs.web.Api.SnapCloneOperationInput;
import telnerex.msgs.web.Api.SnapCloneOperationRequest;
import telnerex.msgs.web.Api.SnapCloneOperationResponse;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.Ida.GetLiveBrowseRecoveryPointsResp;
import telnerex.msgs.web.Ida.RPAppData;
import telnerex.msgs.web.Ida.RecoveryPointsObject;
import telnerex.msgs.web.Ida.RecoveryPointsPhase;
import telnerex.msgs.web.Ida.SQLRecoveryPointAppData;
import telnerex.msgs.web.Ida.SetLiveBrowseRecoveryPointsReq;
import telnerex.msgs.web.Ida.SetLiveBrowseRecoveryPointsResp;
import telnerex.msgs.web.databrowse.AppMiningType;
import telnerex.msgs.web.databrowse.ApplicationMining;
import telnerex.msgs.web.databrowse.ApplicationMiningBrowseInitReq;
import telnerex.msgs.web.databrowse.BrowseAdvancedConfig;
import telnerex.msgs.web.databrowse.BrowseAdvancedOptions;
import telnerex.msgs.web.databrowse.BrowseOperation;
import telnerex.msgs.web.databrowse.BrowseRequest;
import telnerex.msgs.web.databrowse.BrowseResponse;
import telnerex.msgs.web.databrowse.BrowseResponseList;
import telnerex.msgs.web.databrowse.BrowseResponseType;
import telnerex.msgs.web.databrowse.BrowseSession;
import telnerex.msgs.web.databrowse.BrowseTimeRange;
import telnerex.msgs.web.databrowse.Query;
import telnerex.web.config.CVSessionContext;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.CVUtil;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.sql.model.SQLRecoveryPointBrowseHelperObj;
import telnerex.web.sql.model.SQLRecoveryPointCreationObj;
import telnerex.web.util.ClientPropertiesUtil;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps no state of its own beyond the injected collaborators, so each public call builds its own
 * request and stands alone.
 */
public class SQLRecoveryPointService {
    private static Logger logger = LoggerFactory
            .getLogger(SQLRecoveryPointService.class);

    /**
     * Sends every request; each call passes the expected response class and casts the returned
     * object to it.
     */
    @Inject
    ServerBroker serverBroker;

    /**
     * Localizes ServerException messages, using the "localization.exchange" bundle for list and
     * create failures and "localization.sqlserver" for clone failures.
     */
    @Inject
    ClientPropertiesUtil clientPropUtil;

    /**
     * Supplies the locale for every localized error message.
     */
    @Inject
    CVSessionContext sessionContext;
    
    /**
     * Used only to turn the extend date string into the expiry timestamp.
     */
    @Inject
    protected CVUtil cvUtil;


    /**
     * Fetches recovery points for one client and instance with appId=81 and wraps each one in a
     * helper, keeping the server's order. On success the list may be empty. On a non-zero error
     * code it logs the server message and throws a localized ServerException.
     */
    public List<SQLRecoveryPointBrowseHelperObj> getRecoveryPointsList(Integer clientId,
            Integer instanceId) {
        logger.debug(
                "Request to fetch recovery points list for client id: {} , instanceId: {} ",
                clientId, instanceId);
        int backupsetId = 0;
        int subclientId = 0;
        GetLiveBrowseRecoveryPointsResp recoveryPointsResp = (GetLiveBrowseRecoveryPointsResp) serverBroker
                .getResponse(
                        RequestObject.get("/Exchange/DAG/" + clientId + "/RecoveryPoints?instanceId="
                        + instanceId
                        + "&appId=81"),
                        GetLiveBrowseRecoveryPointsResp.class);
        // Only error code 0 counts as success; the server's own message goes to the log, and the
        // caller gets only the localized text.
        if (recoveryPointsResp.getResponse().getErrorCode() == 0) {
            logger.debug(
                    "Received {} recovery points list for client id: {} , instanceId: {}",
                    recoveryPointsResp.getRpObjectList().size(), clientId, instanceId);
            List<RecoveryPointsObject> rpObjectList = recoveryPointsResp.getRpObjectList();
            List<SQLRecoveryPointBrowseHelperObj> rpHelperObjectList = new ArrayList<>();
            for (RecoveryPointsObject rpoint : rpObjectList) {
                SQLRecoveryPointBrowseHelperObj browseHelperObj = new SQLRecoveryPointBrowseHelperObj();
                ApplicationMiningBrowseInitReq initReq = null;
                SQLRecoveryPointAppData sqlAppData = null;

                // A recovery point without an init request is a clone and is ready to browse
                if (rpoint.getInitRequest().length() == 0) {
                    rpoint.setPhase(RecoveryPointsPhase.BROWSEREADY);
                }
                else {
                    // parseInitBrowseReq logs and swallows decode errors, so a non-clone helper
                    // can still end up with a null browseInitReq.
                    initReq = parseInitBrowseReq(rpoint);
                    browseHelperObj.setBrowseInitReq(initReq);
                }
                // Clones were forced to BROWSEREADY just above, so their app data is always
                // decoded; other points get app data only once the server reports BROWSEREADY.
                // This must run before appData is cleared below.
                if (rpoint.getPhase() == RecoveryPointsPhase.BROWSEREADY) {
                    sqlAppData = parseSQLAppData(rpoint);
                    browseHelperObj.setSqlAppData(sqlAppData);
                }
                // The init request is checked again before it is overwritten. An empty one becomes
                // the marker "clone" so callers can still tell clones apart, and a real XML
                // request is dropped because its decoded form now lives in the helper.
                if (rpoint.getInitRequest().length() == 0) {
                    rpoint.setInitRequest("clone");
                }
                else {
                    rpoint.setInitRequest(null);
                }
                // The raw app data XML is cleared after decoding, which is why parseSQLAppData
                // must run first. extendRecoveryPointsObject later rebuilds this string from the
                // helper.
                rpoint.setAppData(null);
                browseHelperObj.setrPoint(rpoint);
                rpHelperObjectList.add(browseHelperObj);
            }
            return rpHelperObjectList;
        }
        else {
            logger.error(
                    "{} - Error occurred while fetching Recovery points for client id: {} , instanceId: {}",
                    recoveryPointsResp.getResponse().getErrorMessage(), clientId, instanceId);
            throw new ServerException(clientPropUtil.localizeWithClientBundle("error.fetch.recovery.list",
                    "localization.exchange", sessionContext.getLocale()),
                    true);
        }
    }

    /**
     * Lists instant clones from /sql/clones, translating UI column paths in the options map into
     * server parameters, for example rPoint.mountPath to cloneName and rPoint.srcPath to sourceDB.
     * Returns the helpers together with the server's total for paging. With null options only
     * propertyLevel=20 is sent.
     */
    public sqlClonesResponseWrapper getSqlClonesList(Map<String,String> options) {
        logger.debug("Request to fetch sql instant clones list");
        StringBuffer urlBuilder = new StringBuffer("/sql/clones?propertyLevel=20");
        
        if (options != null) {
            Integer offset = 0;
            Integer limit = 0;
            if(options.get("sort") != null) {
                String sort = options.get("sort").toString();
                urlBuilder.append("&sort=" + sort);
            }
             // limit and offset go through Integer.valueOf, so a non-numeric value throws
             // NumberFormatException before any request is sent.
             if(options.get("limit") != null) {
                limit = Integer.valueOf(options.get("limit").toString());
                urlBuilder.append("&limit=" + limit);
            }
            if(options.get("offset") != null) {
                offset = Integer.valueOf(options.get("offset").toString());
                urlBuilder.append("&offset=" + offset);
            }
             // Filter values are appended exactly as given in the map.
             if(options.get("rPoint.mountPath") != null) {
                String mountPath = options.get("rPoint.mountPath").toString();
                urlBuilder.append("&cloneName=" + mountPath);
            }
            if(options.get("sqlAppData.sourceInstance.instanceName") != null) {
                String sourceInstance = options.get("sqlAppData.sourceInstance.instanceName").toString();
                urlBuilder.append("&sourceInstance=" + sourceInstance);
            }
            if(options.get("sqlAppData.mountInstance.instanceName") != null) {
                String mountInstance = options.get("sqlAppData.mountInstance.instanceName").toString();
                urlBuilder.append("&destinationInstance=" + mountInstance);
            }
            if(options.get("rPoint.srcPath") != null) {
                String srcPath = options.get("rPoint.srcPath").toString();
                urlBuilder.append("&sourceDB=" + srcPath);
            }
            if(options.get("search_term") != null) {
                String search_term = options.get("search_term").toString();
                urlBuilder.append("&search_term=" + search_term);
            }
            String sortBy = null;
            // The sort value is sortDir followed directly by the mapped field name: sortBy
            // "rPoint.mountPath" with sortDir "D" appends "&sort=DcloneName". This is added on top
            // of any plain "sort" option appended earlier.
            if(options.get("sortBy") != null && options.get("sortDir") != null) {
                // Map UI column names to the server's sort fields
                switch (options.get("sortBy").toString()) {
                    case "rPoint.srcPath":
                        sortBy = "sourceDatabase";
                    break;
                    case "sqlAppData.mountInstance.instanceName":
                        sortBy = "destinationServer";
                    break;
                    case "sqlAppData.sourceInstance.instanceName":
                        sortBy = "sourceServer";
                    break;
                    case "rPoint.mountPath":
                        sortBy = "cloneName";
                    break;
                    default:
                }
                urlBuilder.append("&sort="+options.get("sortDir")+sortBy);
            }
            
       }

        GetLiveBrowseRecoveryPointsResp recoveryPointsResp = (GetLiveBrowseRecoveryPointsResp) serverBroker
                .getResponse(
                        RequestObject.get(urlBuilder.toString()),
                        GetLiveBrowseRecoveryPointsResp.class);
        sqlClonesResponseWrapper responseWrapper = new sqlClonesResponseWrapper();
        if (recoveryPointsResp.getResponse().getErrorCode() == 0) {
            logger.debug("Received {} sql instant clones", recoveryPointsResp.getRpObjectList().size());
            List<RecoveryPointsObject> rpObjectList = recoveryPointsResp.getRpObjectList();
            List<SQLRecoveryPointBrowseHelperObj> rpHelperObjectList = new ArrayList<>();
            for (RecoveryPointsObject rpoint : rpObjectList) {
                SQLRecoveryPointBrowseHelperObj browseHelperObj = new SQLRecoveryPointBrowseHelperObj();
                ApplicationMiningBrowseInitReq initReq = null;
                SQLRecoveryPointAppData sqlAppData = null;

                // Same conversion as getRecoveryPointsList: an empty init request marks a clone,
                // app data is decoded for BROWSEREADY points, and the raw strings are then
                // replaced or cleared.
                if (rpoint.getInitRequest().length() == 0) {
                    rpoint.setPhase(RecoveryPointsPhase.BROWSEREADY);
                }
                else {
                    initReq = parseInitBrowseReq(rpoint);
                    browseHelperObj.setBrowseInitReq(initReq);
                }
                if (rpoint.getPhase() == RecoveryPointsPhase.BROWSEREADY) {
                    sqlAppData = parseSQLAppData(rpoint);
                    browseHelperObj.setSqlAppData(sqlAppData);
                }
                if (rpoint.getInitRequest().length() == 0) {
                    rpoint.setInitRequest("clone");
                }
                else {
                    rpoint.setInitRequest(null);
                }
                rpoint.setAppData(null);
                browseHelperObj.setrPoint(rpoint);
                rpHelperObjectList.add(browseHelperObj);
            }
            responseWrapper.setRpHelperObjectList(rpHelperObjectList);
            // The total comes from the server rather than the list size, so paging counts cover
            // every match and not just the page returned.
            responseWrapper.setTotal(recoveryPointsResp.getTotal());
            return responseWrapper;
        }
        else {
            logger.error(
                    "{} - Error occurred while fetching sql instant clones",
                    recoveryPointsResp.getResponse().getErrorMessage());
            throw new ServerException(clientPropUtil.localizeWithClientBundle("error.fetch.clones.list",
                    "localization.sqlserver", sessionContext.getLocale()),
                    true);
        }
    }

    /**
     * Fetches a single clone by id and converts only the first returned entry. Returns null when
     * the server reports success but the list is null or empty, and throws a localized
     * ServerException on a non-zero error code.
     */
    public SQLRecoveryPointBrowseHelperObj getSqlClone(int cloneId) {
        logger.debug("Request to fetch clone details for clone id: " + cloneId);
        GetLiveBrowseRecoveryPointsResp recoveryPointsResp = (GetLiveBrowseRecoveryPointsResp) serverBroker
                .getResponse(
                        RequestObject.get("/sql/clone/" + cloneId
                        + "?propertyLevel=20"),
                        GetLiveBrowseRecoveryPointsResp.class);
        if (recoveryPointsResp.getResponse().getErrorCode() == 0) {
            SQLRecoveryPointBrowseHelperObj browseHelperObj = null;
            logger.debug("Received sql instant clone details");
            if(recoveryPointsResp.getRpObjectList() != null && recoveryPointsResp.getRpObjectList().size() > 0) {
                RecoveryPointsObject rpoint = recoveryPointsResp.getRpObjectList().get(0);
                browseHelperObj = new SQLRecoveryPointBrowseHelperObj();
                ApplicationMiningBrowseInitReq initReq = null;
                SQLRecoveryPointAppData sqlAppData = null;
                
                // Same decode and clear steps as the list methods, applied to the single entry.
                if (rpoint.getInitRequest().length() == 0) {
                    rpoint.setPhase(RecoveryPointsPhase.BROWSEREADY);
                }
                else {
                    initReq = parseInitBrowseReq(rpoint);
                    browseHelperObj.setBrowseInitReq(initReq);
                }
                if (rpoint.getPhase() == RecoveryPointsPhase.BROWSEREADY) {
                    sqlAppData = parseSQLAppData(rpoint);
                    browseHelperObj.setSqlAppData(sqlAppData);
                }
                if (rpoint.getInitRequest().length() == 0) {
                    rpoint.setInitRequest("clone");
                }
                else {
                    rpoint.setInitRequest(null);
                }
                rpoint.setAppData(null);
                browseHelperObj.setrPoint(rpoint);
            }

            return browseHelperObj;
        }
        else {
            logger.error(
                    "{} - Error occurred while fetching sql instant clone details",
                    recoveryPointsResp.getResponse().getErrorMessage());
            throw new ServerException(clientPropUtil.localizeWithClientBundle("error.fetch.clone.details",
                    "localization.sqlserver", sessionContext.getLocale()),
                    true);
        }
    }

    /**
     * Builds a /DoBrowse request whose application mining init request has bCreateRecoveryPoint
     * set, posts it, and returns the recovery point job id from the first response. Throws a
     * localized ServerException when the server returns no responses or when the id comes back as
     * 0.
     */
    public int createRecoveryPointObj(SQLRecoveryPointCreationObj createRecoveryPointObj) {
        int retJobId = 0;

        logger.info("Request to create recovery point for DB:{} for instanceId:{}",
                createRecoveryPointObj.getDatabase(),
                createRecoveryPointObj.getSourceInstance().getInstanceId());

        BrowseRequest browseReq = new BrowseRequest();
        BrowseTimeRange timeRange;

        browseReq.setOpType(BrowseOperation.Browse);
        timeRange = new BrowseTimeRange();
        timeRange.setFromTime(createRecoveryPointObj.getFromTimeRange());
        timeRange.setToTime(createRecoveryPointObj.getToTimeRange());
        browseReq.setTimeRange(timeRange);

        // The nested application mining objects are read through getters and filled in place, so
        // everything set below ends up inside browseReq.
        ApplicationMining appMining = browseReq.getAdvOptions().getAdvConfig().getApplicationMining();
        appMining.setAppType(81);
        appMining.setIsApplicationMiningReq(true);
        // backupMethod 2 selects snap mining and 5 selects block mining; any other value leaves
        // appMinType as it was created.
        if (createRecoveryPointObj.getBackupMethod() == 2) {
            appMining.getBrowseInitReq().setAppMinType((AppMiningType.APP_SNAP_MINING));
        }
        else if (createRecoveryPointObj.getBackupMethod() == 5) {
            appMining.getBrowseInitReq().setAppMinType((AppMiningType.APP_BLOCK_MINING));
        }
        appMining.setAgentVersion(createRecoveryPointObj.getAgentVersion());
        appMining.getBrowseInitReq().setBCreateRecoveryPoint(true);
        // Expiry days and hours are widened to Long to match the init request's setters.
        appMining.getBrowseInitReq().setExpireDays(new Long(createRecoveryPointObj.getExpireDays()));
        appMining.getBrowseInitReq().setExpireHours(new Long(createRecoveryPointObj.getExpireHours()));

        // The entity describes the source instance, with backupsetId fixed at 0 and applicationId
        // at 81.
        browseReq.getEntity().setBackupsetId(0);
        browseReq.getEntity().setClientId(createRecoveryPointObj.getClientId());
        browseReq.getEntity().setApplicationId(81);
        browseReq.getEntity().setInstanceId(createRecoveryPointObj.getSourceInstance().getInstanceId());
        browseReq.getEntity().setInstanceName(createRecoveryPointObj.getSourceInstance().getInstanceName());
        browseReq.getEntity().setSubclientId(createRecoveryPointObj.getSubclientId());
        browseReq.getEntity().setEntityType(EntityType.INSTANCE_ENTITY.getEnumValue());

        // The same maClientId goes onto getMa() here and, just below, onto the init request's
        // ClientEntity.
        browseReq.getMa().setClientId(createRecoveryPointObj.getMaClientId());

        ApplicationMiningBrowseInitReq initReq = appMining.getBrowseInitReq();
        ClientEntity cEntity = new ClientEntity();
        cEntity.setClientId(createRecoveryPointObj.getMaClientId());
        initReq.setClient(cEntity);
        // After the mount instance is set, its type and application id are forced on the object
        // the init request holds, whatever the caller supplied.
        initReq.setInstance(createRecoveryPointObj.getMountInstance());
        initReq.getInstance().set_type_(EntityType.INSTANCE_ENTITY);
        initReq.getInstance().setApplicationId(81);
        initReq.setDatabase(createRecoveryPointObj.getDatabase());
        initReq.setDestDatabase(createRecoveryPointObj.getDestDatabase());
        initReq.setMiningJobs(createRecoveryPointObj.getMiningJobs());
        initReq.setSnapMountPath(createRecoveryPointObj.getSnapMountPath());
        initReq.setBOverwrite(createRecoveryPointObj.getbOverwrite());
        initReq.setEnableLogReplay(createRecoveryPointObj.getEnableLogReplay());
        // Only for SharePoint databases: a sharePointVersion other than -1 is copied to the init
        // request and also replaces the agent version set earlier.
        if (createRecoveryPointObj.getIsSharepointDB())
        {
            initReq.setBSharepointDB(createRecoveryPointObj.getIsSharepointDB());
            if (createRecoveryPointObj.getSharePointVersion() != -1){
                    initReq.setSharePointVersion(createRecoveryPointObj.getSharePointVersion());
                    appMining.setAgentVersion(createRecoveryPointObj.getSharePointVersion());
            }
            if(createRecoveryPointObj.getAgentVersion()!=-1)
            {
                initReq.setSharePointVersion(createRecoveryPointObj.getSharePointVersion());
            }
        }
        initReq.setLogfileRename(createRecoveryPointObj.getLogfileRename());
        initReq.setPhyfileRename(createRecoveryPointObj.getPhyfileRename());
        // cloneIfPossible is always requested for points created here.
        initReq.setCloneIfPossible(true);
        // The iSCSI mount host is set only when the caller supplies one; otherwise the init
        // request keeps its own value.
        if(createRecoveryPointObj.getIscsiMountHostId()!=null){
            initReq.setIscsiMountHostId(createRecoveryPointObj.getIscsiMountHostId());
        }

        BrowseResponseList resp = (BrowseResponseList) serverBroker
                .getResponse(
                        RequestObject.post("/DoBrowse",
                                browseReq),
                        BrowseResponseList.class);

        // An empty response list throws the same localized error as a zero job id, but without
        // logging.
        if (resp.getBrowseResponses().size() > 0) {
            // Only the first browse response carries the recovery point job id
            Iterator iterator = resp.getBrowseResponses().iterator();
            if (iterator.hasNext()) {
                BrowseResponse brResp = (BrowseResponse) iterator.next();
                // Only a Data response yields the id. For any other type retJobId stays 0 and the
                // method throws below.
                if (brResp.getRespType() == BrowseResponseType.Data) {
                    retJobId = brResp.getBrowseResult().getAdvConfig().getApplicationMining()
                            .getBrowseInitResp().getRecoveryPointJobID().intValue();
                }
            }

            if (retJobId != 0) {
                logger.info("Successfully create recovery point for DB:{} for clientId:{} with jobId:{}",
                        createRecoveryPointObj.getDatabase(),
                        createRecoveryPointObj.getSourceInstance().getInstanceId(), retJobId);
                return retJobId;
            }
            else {
                logger.error(
                        "Error while creating recovery point for DB:{} for client:{}. Got recovery point jobId as 0.",
                        createRecoveryPointObj.getDatabase(),
                        createRecoveryPointObj.getSourceInstance().getInstanceId());
                throw new ServerException(clientPropUtil.localizeWithClientBundle("error.create.recovery.point",
                        "localization.exchange", sessionContext.getLocale()),
                        true);
            }
        }
        else {
            throw new ServerException(clientPropUtil.localizeWithClientBundle("error.create.recovery.point",
                    "localization.exchange", sessionContext.getLocale()),
                    true);
        }
    }

    /**
     * Opens a browse session for one recovery point, using the helper's decoded sqlAppData and
     * browseInitReq and its rPoint id. Both must be non-null, because the request builder reads
     * fields from them. The returned map always holds "sessionId" and holds "snapJobId" only when
     * one was read.
     */
    public Map<String, Object> initSessionForAppMiningBrowse(SQLRecoveryPointBrowseHelperObj rpBrowseHelperObj) {

        String sessionId = "";
        Long snapJobId = null;
        StringBuilder url = new StringBuilder();

        url.append("/DoBrowse");

        RequestObject initBrowseReq = RequestObject.post(url.toString(),
                createBrowseReqForSessionForAppMining(rpBrowseHelperObj.getSqlAppData(),
                        rpBrowseHelperObj.getBrowseInitReq(),
                        new Long(rpBrowseHelperObj.getrPoint().getId().longValue())));

        BrowseResponseList resp = (BrowseResponseList) serverBroker.getResponse(
                initBrowseReq,
                BrowseResponseList.class);

        Map<String, Object> retValue = new HashMap<>();
        if (resp.getBrowseResponses().size() > 0) {
            // Every response is scanned and later Data responses overwrite earlier values. An
            // empty session id is assigned before the check, so it is logged and skipped but still
            // returned if no later Data response replaces it.
            for (BrowseResponse brResp : resp.getBrowseResponses()) {
                if (brResp.getRespType() == BrowseResponseType.Data) {
                    sessionId = brResp.getSession().getSessionId();
                    snapJobId = brResp.getBrowseResult().getAdvConfig().getApplicationMining()
                            .getBrowseReq().getSpBrowseReq().getSnapJobId(false);

                    if (StringUtils.isEmpty(sessionId))
                    {
                        logger.error(
                                "Error while fetching the session for browsing recovery point for DB:{} for instanceId:{}. Got sessionId as empty",
                                rpBrowseHelperObj.getSqlAppData().getMountDatabase(),
                                rpBrowseHelperObj.getSqlAppData().getMountInstance()
                                        .getInstanceId());
                        continue;
                    }

                    logger.debug("Got session id for browsing for DB:{} for instanceId:{} with as:{}",
                            rpBrowseHelperObj.getSqlAppData().getMountDatabase(),
                            rpBrowseHelperObj.getSqlAppData().getMountInstance().getInstanceId(),
                            sessionId);
                }
            }
        }
        // If no Data response arrived, sessionId keeps its initial value and snapJobId is left
        // out.
        retValue.put("sessionId", sessionId);
        if (snapJobId != null) {
            retValue.put("snapJobId", snapJobId);
        }

        return retValue;
    }

    /**
     * Decodes the point's appData XML into RPAppData and returns its sqlAppData. Returns null when
     * the decoded root is not RPAppData or decoding throws; in that case the exception is logged,
     * not rethrown.
     */
    private SQLRecoveryPointAppData parseSQLAppData(RecoveryPointsObject rpObj) {
        SQLRecoveryPointAppData appData = null;
        Object decodeObj = null;

        try {
            String rPAppDataXml = rpObj.getAppData();
            decodeObj = XMLDecoder.decode(rPAppDataXml, new RPAppData());

            if (decodeObj instanceof RPAppData) {
                appData = ((RPAppData) decodeObj).getSqlAppData();
            }
        }
        catch (Exception excep) {
            logger.error("Unable to parse string into XML structure RPAppData: " + decodeObj);
        }

        return appData;
    }

    /**
     * Decodes the init request XML by package prefix and returns the application mining init
     * request only when the root is a BrowseRequest. Any decode exception is logged and yields
     * null.
     */
    private ApplicationMiningBrowseInitReq parseInitBrowseReq(RecoveryPointsObject rpObj) {
        ApplicationMiningBrowseInitReq initReq = null;
        Object decodeObj = null;

        try {
            String initReqXml = rpObj.getInitRequest();
            decodeObj = XMLDecoder.decode(initReqXml, "telnerex.msgs.web.");

            if (decodeObj instanceof BrowseRequest) {
                initReq = ((BrowseRequest) decodeObj).getAdvOptions().getAdvConfig().getApplicationMining()
                        .getBrowseInitReq();
            }
        }
        catch (Exception excep) {
            logger.error("Unable to parse string into XML structure BrowseRequest: " + decodeObj);
        }

        return initReq;
    }

    /**
     * Builds the session request for an existing recovery point. Client and instance come from the
     * init request's instance, the getMa() client from the app data's mount client, and the time
     * range is fixed at 0 to 0 with a fresh BrowseSession.
     */
    private BrowseRequest createBrowseReqForSessionForAppMining(SQLRecoveryPointAppData appData,
            ApplicationMiningBrowseInitReq initReq, Long rpId) {
        BrowseRequest request = new BrowseRequest();
        request.setOpType(BrowseOperation.Browse);
        request.getEntity().setClientId(initReq.getInstance().getClientId());
        request.getEntity().setApplicationId(81);

        request.getEntity().setInstanceId(initReq.getInstance().getInstanceId());
        BrowseTimeRange btr = new BrowseTimeRange();
        btr.setFromTime(0);
        btr.setToTime(0);
        request.setTimeRange(btr);
        request.getMa().setClientId(appData.getMountClient().getClientId());
        BrowseAdvancedOptions advOptions = new BrowseAdvancedOptions();
        BrowseAdvancedConfig advConfig = new BrowseAdvancedConfig();
        ApplicationMining applicationMining = new ApplicationMining();
        applicationMining.setAppType(81);
        applicationMining.setIsApplicationMiningReq(true);

        // The agent version is taken from the init request's sharePointVersion, not from any agent
        // version field.
        applicationMining.setAgentVersion(initReq.getSharePointVersion());
        // browseInitReq is the caller's object, not a copy, so turning off bCreateRecoveryPoint
        // and setting rpId also changes the helper's init request. The request then points at
        // recovery point rpId instead of asking for a new one.
        ApplicationMiningBrowseInitReq browseInitReq = initReq;
        if (browseInitReq != null) {
            browseInitReq.setBCreateRecoveryPoint(false);
            browseInitReq.setRecoveryPointID(rpId.longValue());
        }

        applicationMining.setBrowseInitReq(browseInitReq);
        request.setSession(new BrowseSession());
        advConfig.setApplicationMining(applicationMining);
        advOptions.setAdvConfig(advConfig);
        request.setAdvOptions(advOptions);

        List<Query> queries = new ArrayList<>();
        Query query = new Query();
        // A single query is sent with a page size of 1000.
        query.getDataParam().getPaging().setPageSize(1000);
        queries.add(query);
        request.setQueries(queries);

        return request;
    }

    /**
     * Extends the expiry of recovery points and clones together. Entries without a browse init
     * request go to /Snaps/Clones; the rest are re-encoded and sent to /RecoveryPoint/Extend
     * first. A failure on the first call throws before the clones are sent.
     */
    public void extendRecoveryPointsObject(List<SQLRecoveryPointBrowseHelperObj> recoveryPointBrowseObjs,
            String extendDateString) {
        // A null or empty date leaves this at 0, and each request is then sent without setting an
        // expiry.
        Integer expiryTimeStamp = 0;
        if (extendDateString != null && extendDateString.length() > 0) {
        	expiryTimeStamp = cvUtil.parseDateTimeParam(extendDateString);
        }
        
        List<RecoveryPointsObject> rPoints = new ArrayList<RecoveryPointsObject>();
        List<SnapCloneOperationInput> listOfClones = new ArrayList<SnapCloneOperationInput>();
        
        for (SQLRecoveryPointBrowseHelperObj recoveryPointBrowseObj : recoveryPointBrowseObjs) {

            // Entries without an init request are snap clones, extended through the clones API
            if (recoveryPointBrowseObj.getBrowseInitReq() == null) {
                SnapCloneOperationInput cloneOperation = new SnapCloneOperationInput();
                // The long job id is narrowed to int for the clone operation.
                cloneOperation.setJobId((int) recoveryPointBrowseObj.getrPoint().getRpJobId().longValue());
                if (expiryTimeStamp > 0) 
                    cloneOperation.setExpiryTimeStamp(expiryTimeStamp);
                listOfClones.add(cloneOperation);
                continue;
            }
            
            // The app data is re-encoded because the list methods cleared appData on the point,
            // and the extend call sends the point back with it.
            SQLRecoveryPointAppData sqlAppData = recoveryPointBrowseObj.getSqlAppData();
            RPAppData appData = new RPAppData();
            appData.setSqlAppData(sqlAppData);

            String appDataString = null;
            try {
                appDataString = CVCoreUtil.encodeXml(appData);
                // Strip the XML declaration
                int xmlTagIndex = appDataString.indexOf("?>");
                if (xmlTagIndex >= 0 && appDataString.length() > xmlTagIndex + 2) {
                    appDataString = appDataString.substring(xmlTagIndex + 2);
                }

            }
            catch (Exception e) {
                logger.error("Unable to encode into string for XML structure RPAppData: " + appData);
            }

            // The helper's own point is changed in place with the new app data and expiry before
            // it is queued.
            RecoveryPointsObject rPoint = recoveryPointBrowseObj.getrPoint();
            rPoint.setAppData(appDataString);
            if (expiryTimeStamp > 0)
                rPoint.setExpireTime(expiryTimeStamp);
            rPoints.add(rPoint);
        }    
        
        if(rPoints.size() > 0) {
            SetLiveBrowseRecoveryPointsReq req = new SetLiveBrowseRecoveryPointsReq();
            req.setRpObjectList(rPoints);

            SetLiveBrowseRecoveryPointsResp extendRpResponse = (SetLiveBrowseRecoveryPointsResp) serverBroker
                    .getResponse(RequestObject.put("/RecoveryPoint/Extend", req),SetLiveBrowseRecoveryPointsResp.class);
            // A null response is not treated as an error; a non-zero code throws with the server's
            // code and message, so the clone request is skipped.
            if(extendRpResponse != null && extendRpResponse.getResponse().getErrorCode() != 0)
                throw new ServerException(extendRpResponse.getResponse().getErrorCode() , extendRpResponse.getResponse().getErrorMessage(), true);
        }
        
        if (listOfClones.size() > 0) {
            SnapCloneOperationRequest request = new SnapCloneOperationRequest();
            request.setInputs(listOfClones);
            request.setOperationType(2);
            SnapCloneOperationResponse snapCloneResponse = (SnapCloneOperationResponse) serverBroker
                    .getResponse(RequestObject.put("/Snaps/Clones", request), SnapCloneOperationResponse.class);
            // As above, only a non-null response with a non-zero error code throws, carrying the
            // server's own code and message.
            if(snapCloneResponse != null && snapCloneResponse.getErrorCode() != 0)
                throw new ServerException(snapCloneResponse.getErrorCode() , snapCloneResponse.getErrorMsg(), true);  
        }
        
        logger.debug("extend recovery point responce : ");
    }

}
