/*
 * Serves SharePoint browse requests for the web layer. idaBrowse reads a numeric mode and optional
 * helper JSON from the caller's options map, then hands off to one browse flow. Each flow either
 * builds its own BrowseRequest and posts it to /DoBrowse through the inherited serverBroker, or
 * writes fixed option values into the shared options map and calls the inherited
 * getBrowseResponse. Every response is passed through checkAndthrowError and then turned into a
 * map keyed by browseData and totalItems, plus facets, errorData or isPredictionData in some
 * flows. Application-mining flows decode each returned content string from XML into a
 * SharePointItem and attach it to the BrowseItem through a SharePointContentBrowseHelper.
 */
package telnerex.web.sharepoint;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.msgs.web.App.BackupSetInfo;
import telnerex.msgs.web.App.BrowseLevelInGUI;
import telnerex.msgs.web.App.ClientInfo;
import telnerex.msgs.web.App.ClientType;
import telnerex.msgs.web.App.SharepointBackupSetType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.EVGui.SharePointItem;
import telnerex.msgs.web.TMMsg.SharePointMetaDataType;
import telnerex.msgs.web.databrowse.AggregateResult;
import telnerex.msgs.web.databrowse.ApplicationMiningBrowseInitReq;
import telnerex.msgs.web.databrowse.BrowseData;
import telnerex.msgs.web.databrowse.BrowseError;
import telnerex.msgs.web.databrowse.BrowseErrorCode;
import telnerex.msgs.web.databrowse.BrowseOperation;
import telnerex.msgs.web.databrowse.BrowsePath;
import telnerex.msgs.web.databrowse.BrowseRequest;
import telnerex.msgs.web.databrowse.BrowseResponse;
import telnerex.msgs.web.databrowse.BrowseResponseList;
import telnerex.msgs.web.databrowse.BrowseResult;
import telnerex.msgs.web.databrowse.Criteria;
import telnerex.msgs.web.databrowse.FacetInfo;
import telnerex.msgs.web.databrowse.FilteredBrowseField;
import telnerex.msgs.web.databrowse.LogicalOperator;
import telnerex.msgs.web.databrowse.Query;
import telnerex.msgs.web.databrowse.SPDataPathContents;
import telnerex.msgs.web.databrowse.SharepointBrowseType;
import telnerex.web.browse.BrowseService;
import telnerex.web.config.CVSessionContext;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.net.RequestObject;
import telnerex.web.entity.EntityServiceImpl;
import telnerex.web.model.BrowseItem;
import telnerex.web.sharepoint.model.SharePointBrowseOperation;
import telnerex.web.sharepoint.model.SharePointContentBrowseHelper;
import telnerex.web.util.ClientPropertiesUtil;

import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Injected by the name spBrowseService. It takes getBrowseResponse, checkAndthrowError,
 * isRootNodeBrowse, checkForPredictionData, processSubClientBrowseResponse, the facet formatter
 * helpers and serverBroker from BrowseService. The only state it keeps is its injected
 * collaborators, and every call works on the options map it is given.
 */
@Named("spBrowseService")
public class SharePointBrowseService extends BrowseService {

    private static Logger logger = LoggerFactory.getLogger(SharePointBrowseService.class);
    
    /**
     * Keys for the options map. The two flags are read as Boolean. The session ID is read as a
     * String. The snap job ID is read as a Double and converted to long in idaBrowse.
     */
    private final String SHAREPOINT_DEST_V2_DISCOVERY = "bSpDestDiscoveryV2";
    private final String SHAREPOINT_V2 = "isV2Browse";
    private final String SESSION_ID = "sessionID";
    private final String SNAP_JOB_ID = "snapJobID";
    

    /**
     * Resolves the node entity for idaBrowse, client records for the farm check and pseudo-client
     * labels, and backup set records for display paths.
     */
    @Inject
    EntityServiceImpl entityService;

    /**
     * Used only by prepareContentForDisplay, which localizes the root label through the
     * localization.sharepoint bundle.
     */
    @Inject
    ClientPropertiesUtil clientPropUtil;

    /**
     * Supplies the locale for that localization.
     */
    @Inject
    CVSessionContext sessionContext;

    /**
     * Entry point for every mode. The helper objects are parsed from JSON only when their option
     * strings are present; otherwise null is passed on. The content, offline, app mining, net site
     * and pseudo farm flows read from the helper without checking it, so callers of those modes
     * must send spContentBrowseHelperObj. Only the app mining flow needs rpBrowseObj.
     */
    public Map<String, Object> idaBrowse(String entityId, String entityType,
            Map<String, Object> options) {
        // This empty map is only a placeholder, because every branch below replaces it with the
        // map its flow returns.
        Map<String, Object> retValue = new HashMap<String, Object>();
        
        // The mode arrives as a Double, so each test below unboxes it and compares it numerically
        // with the enum's value, for example 2.0 equals 2.
        Double spBrowseMode = (Double)options.get("spBrowseMode");
        Boolean bSpDestDiscoveryV2 = (Boolean) options.get(SHAREPOINT_DEST_V2_DISCOVERY);
        
        SharePointContentBrowseHelper spContentBrowseHelperObj = null;
        String spContentBrowseHelperStr = (String) options.get("spContentBrowseHelperObj");
        
        ApplicationMiningBrowseInitReq browseInitReqObj = null;
        String applicationMiningBrowseInitReqStr = (String) options.get("rpBrowseObj");
        

        // Deserializes the helper that carries the application, client, instance and backup set
        // IDs, the agent version, the content database and the SQL instance used by the mining
        // requests.
        if(spContentBrowseHelperStr != null) {
            spContentBrowseHelperObj = (SharePointContentBrowseHelper) CVCoreUtil.getRespObjectFromJson(
                    SharePointContentBrowseHelper.class, spContentBrowseHelperStr);
        }
        
        if(applicationMiningBrowseInitReqStr != null) {
            browseInitReqObj = (ApplicationMiningBrowseInitReq) CVCoreUtil.getRespObjectFromJson(
                    ApplicationMiningBrowseInitReq.class, applicationMiningBrowseInitReqStr);
        }


        // entityId must be a decimal int string. A non-numeric or out-of-range value makes
        // Integer.parseInt throw NumberFormatException before any browse is attempted.
        GenericEntity entity = entityService.getNodeEntity(entityType, Integer.parseInt(entityId));

        // The branches are tested in order, and the first matching mode wins. Any value not
        // matched, including a mode absent from these constants, falls through to the regular
        // browse at the end.
        if(spBrowseMode == SharePointBrowseOperation.CONTENT_BROWSE.getEnumValue()) { //Content Browse
            retValue = getSharePointContentBrowseResponse(entity, options, spContentBrowseHelperObj); 
        }else if(spBrowseMode == SharePointBrowseOperation.OFFLINE_BROWSE.getEnumValue()) { // Offline Browse
            retValue = getSharePointOfflineBrowseResponse(entity, options, spContentBrowseHelperObj);
        }else if(spBrowseMode == SharePointBrowseOperation.APP_MINING.getEnumValue()) { //App Mining Browse
            // App Mining also needs the session ID and snap job ID. The Double job ID is truncated
            // to long, so 5012.0 becomes 5012.
            String sessionID = (String) options.get(SESSION_ID);
            Double snapJobIDd = (Double) options.get(SNAP_JOB_ID);
            long snapJobID = new Double(snapJobIDd).longValue();
            retValue = getSharePointRPBrowseResponse(entity, options, spContentBrowseHelperObj, browseInitReqObj, sessionID, snapJobID);
        }else if(spBrowseMode == SharePointBrowseOperation.NET_SITE_BROWSE.getEnumValue()) { // Net Site Browse
            // The destination-discovery V2 flag is passed through unchanged and may be null if the
            // option is absent.
            retValue = getSharePointNetSitesBrowseResponse(entity, options, spContentBrowseHelperObj, bSpDestDiscoveryV2);
        }else if(spBrowseMode == SharePointBrowseOperation.DOC_BROWSE.getEnumValue()) { // Doc Browse for Office 365
            // Document browse routes through the Office 365 formatter, which decodes labels
            // differently and takes leaf state from the file flag.
            retValue = getSharePointOffice365BrowseResponse(entity, options);
        } else if (spBrowseMode == SharePointBrowseOperation.PSEUDO_FARM_CONTENT_BROWSE.getEnumValue()) {
            retValue = getSharePointSPFarmPseudoContentBrowseResponse(entity, options, spContentBrowseHelperObj);
        } else { //any other mode: regular browse
            retValue = getSharePointBrowseResponse(entity, options);
        }
        return retValue;
    }

    /**
     * Regular browse. It writes skipIndexRestore=false, instantSend=true and mode=3 into the
     * caller's map before calling getBrowseResponse, so these values travel with options and stay
     * in the caller's map afterwards.
     */
    Map<String, Object> getSharePointBrowseResponse(GenericEntity entity, Map<String, Object> options) {
        options.put("skipIndexRestore", false);
        options.put("instantSend", true);
        options.put("mode", 3);
        String path = (String) options.get("path");
        // The root test is made on the path as received. The result is used twice: to switch path
        // to the \MB pseudo path for the farm check, and as the root flag passed to the subclient
        // formatter.
        Boolean IsRootNodeBrowse = isRootNodeBrowse(path);
        if (IsRootNodeBrowse == true) {
            /* this is needed to handle the pseudo guid \MB */
            path = "\\MB";
        }
        BrowseResponseList browseResponse = getBrowseResponse(entity, options);

        // Runs before any formatting, so an error response leaves this method through
        // checkAndthrowError rather than producing a map.
        checkAndthrowError(browseResponse, entity.getClientId(), entity.getClientName());

        Map<String, Object> retValue = new HashMap<String, Object>();

        ClientInfo thisClient = entityService.getClientForId(entity.getClientId());
        // The pseudo-client formatter is used only when the client's pseudo-client type is
        // SHAREPOINT_FARM and the path, after the root rewrite, is \MB in any case. That listing
        // names the clients whose data was backed up. All other cases go through the inherited
        // subclient formatter.
        if(thisClient.getPseudoClientInfo().getClientType() == ClientType.SHAREPOINT_FARM && path.equalsIgnoreCase("\\MB")) {
            //Handle browse response for SP
            processPseudoClientFirstBrowseResp(browseResponse, retValue);

        } else {
            // The fixed 78 is passed as the app type, and 0 as the cloud app type id.
            int cloudAppType = 78;
            processSubClientBrowseResponse(browseResponse, retValue, cloudAppType, IsRootNodeBrowse, 0);
        }
        return retValue;
    }

    /**
     * Fills retValue for the first level under a farm pseudo-client. If checkForPredictionData
     * reports prediction data, only isPredictionData=true is set and no items are built.
     */
    private void processPseudoClientFirstBrowseResp(BrowseResponseList browseResponse,
            Map<String, Object> retValue) {
        if (checkForPredictionData(browseResponse) == true) {
            retValue.put("isPredictionData", true);
        } else {
            List<BrowseItem> items = new ArrayList<BrowseItem>();

            // The first response supplies the items. totalItems starts as the number of returned
            // rows and may be overwritten from the second response below.
            if (browseResponse != null && browseResponse.getBrowseResponses().size() > 0
                    && browseResponse.getBrowseResponses().get(0).getBrowseResult() != null) {
                BrowseResult result = browseResponse.getBrowseResponses().get(0).getBrowseResult();

                retValue.put("totalItems", result.getDataResultSet().size());

                for (BrowseData browseData : result.getDataResultSet()) {
                    // Each row becomes an item labelled with a client name when its display name
                    // is numeric.
                    BrowseItem item = getPseudoClientFirstBrowseItem(browseData);
                    items.add(item);
                }
                retValue.put("browseData", items);

            }

            // The first strictly positive aggregate replaces the row count. For aggregates [0, -3,
            // 250, 10], totalItems becomes 250. If none is positive, it keeps the row count.
            if (browseResponse != null && browseResponse.getBrowseResponses().size() > 1
                    && browseResponse.getBrowseResponses().get(1).getBrowseResult() != null) {
                // the first positive aggregate result is the total item count
                List<AggregateResult> result = browseResponse.getBrowseResponses().get(1).getBrowseResult().getAggrResultSet();
                for(AggregateResult aggregateResult: result) {
                    if(aggregateResult.getResult() <= 0) {
                        continue;
                    }
                    retValue.put("totalItems", aggregateResult.getResult());
                    break;
                }
            }
        }
    }
    
    /**
     * Office 365 document browse. It sets the same mode and skipIndexRestore values as the regular
     * browse, but instantSend=false. The path is URL-decoded as UTF-8, so %5CMB%5CSite becomes
     * \MB\Site and a plus sign becomes a space. If decoding throws, newPath stays null and null is
     * stored as the path.
     */
    private Map<String, Object> getSharePointOffice365BrowseResponse(GenericEntity entity, Map<String, Object> options) {
        options.put("skipIndexRestore", false);
        options.put("instantSend", false);
        options.put("mode", 3);
        String path = (String) options.get("path");
        String encodedPath = null;
	Boolean bisV2Browse  =(Boolean)options.get(SHAREPOINT_V2);

        String newPath = null;

        try {
            newPath = URLDecoder.decode(path, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // Any non-null browseOperationType, whatever its value, is replaced with
        // BrowseOperation.Versions. When the key is absent, nothing is added and a plain browse is
        // requested.
        int opType = (options.get("browseOperationType")==null) ? 0 : 2;
        if (opType == 2) {
            options.put("browseOperationType", BrowseOperation.Versions);
        }
        
	// The decoded path replaces the caller's value before getBrowseResponse runs. The root test on
	// the next lines still uses the original, undecoded string.
	options.put("path", newPath);
	
        Boolean IsRootNodeBrowse = isRootNodeBrowse(path);
        if (IsRootNodeBrowse == true) {
            /* this is needed to handle the pseudo guid \MB */
            path = "\\MB";
        }

        BrowseResponseList browseResponse = getBrowseResponse(entity, options);

        checkAndthrowError(browseResponse, entity.getClientId(), entity.getClientName());

        Map<String, Object> retValue = new HashMap<String, Object>();

	 // Passed as appType, while 0 is passed as cloudAppTypeId. The Office 365 formatter forwards
	 // these to getOffice365BrowseItem in the order (cloudAppTypeId, appType).
	 int cloudAppType = 78;
        
        processOffice365BrowseResponse(browseResponse, retValue, cloudAppType, IsRootNodeBrowse, 0);

        return retValue;
    }


    /**
     * Builds one Office 365 item. The id and raw label come from the inherited helpers, keyed by
     * appType and the root flag. The BrowseData is changed in place (display name) and stored as
     * the item's user object.
     */
    public BrowseItem getOffice365BrowseItem(BrowseData browseData, Boolean IsRootNodeBrowse, int appId, int appType) {
        BrowseItem item = new BrowseItem();

        if (browseData.getAdvancedData().getBrowseMetaData().getSharePointIdxMetaData().getObjectType() == SharePointMetaDataType.BackupGroup.getEnumValue()) {
            item.setLeafNode(true);
        } else {
            item.setLeafNode(false);
        }
        String id = getBrowseResponseId(appType, browseData, IsRootNodeBrowse);
        String label = getBrowseResponseLabel(appType, browseData, IsRootNodeBrowse);

        item.setId(id);
        
        
        try {
        		// Each percent sign is turned into %25 before decoding, so the label's percent
        		// signs survive literally. For example, 50%+off becomes 50%25+off and decodes to
        		// "50% off". Likewise a%20b stays a%20b instead of becoming "a b".
        		label = URLDecoder.decode(label.replace("%", "%25"), "UTF-8");
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // Character code 19 is replaced by a forward slash in both the label and the stored
        // display name, so the tree label and the user object agree.
        String newLabel = label.replace((char)19, '/');
        item.setLabel(newLabel);
        browseData.setDisplayName(browseData.getDisplayName().replace((char)19, '/'));
        item.setUserObject(browseData);
        item.setObjectType(browseData.getAdvancedData().getBrowseMetaData().getSharePointIdxMetaData().getObjectType());
        
        // The complete path keeps the raw backend path, unlike the decoded label, so later
        // requests can reuse it as-is.
        item.setCompletePath(browseData.getPath());
        
        item.setObjectGuid(browseData.getAdvancedData().getBrowseMetaData().getDmStubData().getGuid());
        
        // This decides the final leaf state, replacing the BackupGroup-based value set above.
        // Files are leaves and everything else can be expanded.
        if(browseData.getFlags().getFile()) {
        		item.setLeafNode(true);
        } else {
        		item.setLeafNode(false);
        }
        return item;
    }
    
    /**
     * Same construction as the Office 365 item, with two differences. The label is URL-decoded
     * directly, so a%20b becomes "a b". The leaf state comes only from the BackupGroup object
     * type. A label with a malformed escape, such as a lone %, makes URLDecoder throw
     * IllegalArgumentException, which is caught, leaving the label undecoded.
     */
    public BrowseItem getBrowseItem(BrowseData browseData, Boolean IsRootNodeBrowse, int appId, int appType) {
        BrowseItem item = new BrowseItem();

        if (browseData.getAdvancedData().getBrowseMetaData().getSharePointIdxMetaData().getObjectType() == SharePointMetaDataType.BackupGroup.getEnumValue()) {
            item.setLeafNode(true);
        } else {
            item.setLeafNode(false);
        }
        String id = getBrowseResponseId(appType, browseData, IsRootNodeBrowse);
        String label = getBrowseResponseLabel(appType, browseData, IsRootNodeBrowse);

        item.setId(id);
        
        
        try {
        		label = URLDecoder.decode(label, "UTF-8");
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        String newLabel = label.replace((char)19, '/');
        item.setLabel(newLabel);
        browseData.setDisplayName(browseData.getDisplayName().replace((char)19, '/'));
        item.setUserObject(browseData);
        item.setObjectType(browseData.getAdvancedData().getBrowseMetaData().getSharePointIdxMetaData().getObjectType());
        
        item.setCompletePath(browseData.getPath());
        
        item.setObjectGuid(browseData.getAdvancedData().getBrowseMetaData().getDmStubData().getGuid());
        
        return item;
    }

    /**
     * In the farm root listing, a display name made only of digits is treated as a client id. The
     * client's name then becomes both the id and the label. For display names that are empty or
     * contain any non-digit, the item carries only its leaf flag, with no id, label or user
     * object.
     */
    private BrowseItem getPseudoClientFirstBrowseItem(BrowseData browseData) {

        BrowseItem item = new BrowseItem();

        if (browseData.getAdvancedData().getBrowseMetaData().getSharePointIdxMetaData().getObjectType() == SharePointMetaDataType.BackupGroup.getEnumValue()) {
            item.setLeafNode(true);
        } else {
            item.setLeafNode(false);
        }

        if (StringUtils.isNumeric(browseData.getDisplayName())) {
            // A digit string too large for int makes parseInt throw NumberFormatException, which
            // propagates out of the whole browse.
            ClientInfo clientInfoOfItemOfPseudoCLientBackedupData = entityService.getClientForId(Integer.parseInt(browseData
                    .getDisplayName()));
            String id = clientInfoOfItemOfPseudoCLientBackedupData.getClient().getClientEntity().getClientName();
            String label = clientInfoOfItemOfPseudoCLientBackedupData.getClient().getClientEntity().getClientName();
            item.setId(id);
            item.setLabel(label);
            item.setUserObject(browseData);
            item.setObjectType(browseData.getAdvancedData().getBrowseMetaData().getSharePointIdxMetaData().getObjectType());
            item.setCompletePath(browseData.getPath());
            item.setObjectGuid(browseData.getAdvancedData().getBrowseMetaData().getDmStubData().getGuid());
        }

        return item;
    }

    /**
     * Content browse posts a request built from the helper, not from the resolved entity. The
     * entity is used only for error reporting in the formatter.
     */
    private Map<String, Object> getSharePointContentBrowseResponse(GenericEntity entity,
            Map<String, Object> options,
            SharePointContentBrowseHelper spContentBrowseHelperObj) {

        StringBuilder url = new StringBuilder();
        url.append("/DoBrowse");

        RequestObject reqHolder = RequestObject.post(url.toString(), createBrowseReqForSPContentBrowse(entity, options, spContentBrowseHelperObj));
        BrowseResponseList resp = (BrowseResponseList) serverBroker.getResponse(reqHolder, BrowseResponseList.class);
        Map<String, Object> formattedBrowseResponseForSPContentBrowse 
        = formatBrowseResponseForSPContentBrowse(resp, options, entity);
        return formattedBrowseResponseForSPContentBrowse;
    }

    /**
     * The entity IDs all come from the helper, so the helper must be present. The optional session
     * ID is read from the key sessionId, which differs in case from the sessionID key that App
     * Mining uses.
     */
    private BrowseRequest createBrowseReqForSPContentBrowse(GenericEntity entity,
            Map<String, Object> options, SharePointContentBrowseHelper spContentBrowseHelperObj) {

        BrowseRequest request = new BrowseRequest();
        request.setOpType(BrowseOperation.Browse);
        
        request.getEntity().setApplicationId(spContentBrowseHelperObj.getAppId());
        request.getEntity().setBackupsetId(spContentBrowseHelperObj.getBackupsetId());
        request.getEntity().setClientId(spContentBrowseHelperObj.getClientId());
        request.getEntity().setInstanceId(spContentBrowseHelperObj.getInstanceId());


        String sessionId = (String) options.get("sessionId");
        if (sessionId != null) {
            request.getSession().setSessionId(sessionId);
        }

        //path
        List<BrowsePath> paths = new ArrayList<BrowsePath>();
        BrowsePath path = new BrowsePath();

        // The path from the browser is URL-decoded as UTF-8. A malformed escape throws
        // IllegalArgumentException, which this catch does not handle, so it propagates to the
        // caller.
        String pathFromJS = (String) options.get("path");
        String decodedPathStr ="";

        try {
            decodedPathStr = URLDecoder.decode(pathFromJS, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();    
            logger.error("SP Content browse req: Error while converting to XML string for contentPath that will be set in browse path " + decodedPathStr);
        }

        // One BrowsePath is sent, containing the decoded string.
        path.setPath(decodedPathStr);
        paths.add(path);
        request.setPaths(paths);


        //Advanced options
        request.getAdvOptions().getAdvConfig().getApplicationMining().setAgentVersion(spContentBrowseHelperObj.getAgentVersion());
        // The helper's app id is used as both the mining app type and the entity's application id.
        // Marking the request as application mining, with level CONTENT and type ContentBrowse,
        // puts the result into the SharePoint data-path contents that
        // formatBrowseResponseForSPContentBrowse reads.
        request.getAdvOptions().getAdvConfig().getApplicationMining().setAppType(spContentBrowseHelperObj.getAppId()); //SP
        request.getAdvOptions().getAdvConfig().getApplicationMining().setIsApplicationMiningReq(true);
        request.getAdvOptions().getAdvConfig().getApplicationMining().getBrowseReq().getSpBrowseReq().setSpBrowseLevel(BrowseLevelInGUI.CONTENT);
        request.getAdvOptions().getAdvConfig().getApplicationMining().getBrowseReq().getSpBrowseReq().setSpBrowseType(SharepointBrowseType.ContentBrowse);

        return request;
    }

    protected void processOffice365BrowseResponse(BrowseResponseList browseResponse, Map<String, Object> retValue,
            int appType, Boolean IsRootNodeBrowse, int cloudAppTypeId) {

        if (checkForPredictionData(browseResponse) == true) {
            retValue.put("isPredictionData", true);
        } else {
            List<BrowseItem> items = new ArrayList<BrowseItem>();

            if (browseResponse != null && browseResponse.getBrowseResponses().size() > 0
                    && browseResponse.getBrowseResponses().get(0).getBrowseResult() != null) {
                BrowseResult result = browseResponse.getBrowseResponses().get(0).getBrowseResult();
                retValue.put("totalItems", result.getDataResultSet().size());
                for (BrowseData browseData : result.getDataResultSet()) {
                    // cloudAppTypeId fills getOffice365BrowseItem's appId parameter, and appType
                    // its appType parameter.
                    BrowseItem item = getOffice365BrowseItem(browseData, IsRootNodeBrowse, cloudAppTypeId, appType);
                    items.add(item);
                }
                retValue.put("browseData", items);

                if(result.getFacetResults().getFacetResult().size() > 0) {
                    List<FacetInfo> facetinfoList = getFacetFormatter().formulateFacetInformation(result.getFacetResults(),
                            getFacetFormatterRequestId(), false);
                    result.getFacetResults().setFacetResult(facetinfoList);
                    retValue.put("facets", result.getFacetResults());
                }
            }

            if (browseResponse != null && browseResponse.getBrowseResponses().size() > 1
                    && browseResponse.getBrowseResponses().get(1).getBrowseResult() != null) {
                // the first positive aggregate result is the total item count
                List<AggregateResult> result = browseResponse.getBrowseResponses().get(1).getBrowseResult().getAggrResultSet();
                // For aggregates [0, 12], totalItems becomes 12 even if the first response
                // returned 50 rows.
                for(AggregateResult aggregateResult: result) {
                    if(aggregateResult.getResult() <= 0) {
                        continue;
                    }
                    retValue.put("totalItems", aggregateResult.getResult());
                    break;
                }
            }

        }
    }

    /**
     * Shared by content browse and the pseudo farm browse. If the first response is missing, or
     * has no result, the returned map is empty, with no browseData, totalItems or errorData keys.
     */
    private Map<String, Object> formatBrowseResponseForSPContentBrowse(BrowseResponseList browseResponse,
            Map<String, Object> options, GenericEntity entity) {
        checkAndthrowError(browseResponse, entity.getClientId(), entity.getClientName());
        String path = (String) options.get("path");
        Boolean IsRootNodeBrowse = isRootNodeBrowse(path);
        if (IsRootNodeBrowse == true) {
            /* this is needed to handle the pseudo guid \MB */
            path = "\\MB";
        }
        
        Map<String, Object> retValue = new HashMap<String, Object>();
        // errorData is always set when a result exists. It is an empty BrowseError unless the
        // first message carries an error code other than NOERROR.
        BrowseError browseErorMessages = new BrowseError();
        List<BrowseItem> items = new ArrayList<BrowseItem>();
        if (browseResponse != null && browseResponse.getBrowseResponses().size() > 0
                && browseResponse.getBrowseResponses().get(0).getBrowseResult() != null) {

            //check if any error messages
            if(browseResponse.getBrowseResponses().get(0).getMessages() != null && browseResponse.getBrowseResponses().get(0).
                    getMessages().get(0) != null && browseResponse.getBrowseResponses().get(0).getMessages().get(0).getErrorCode() != BrowseErrorCode.NOERROR) {
                // On a reported error, items stay empty, so browseData is an empty list and
                // totalItems is 0, alongside the error.
                browseErorMessages = browseResponse.getBrowseResponses().get(0).getMessages().get(0);
                
            }else {
                
                BrowseResult result = browseResponse.getBrowseResponses().get(0).getBrowseResult();
                
                // Each returned entry holds an XML string that decodes into a SharePointItem.
                // Entries that fail to decode are logged and skipped, so totalItems counts only
                // the decoded items, not the returned entries.
                for (SPDataPathContents spDataPathContents : result.getAdvConfig().getApplicationMining().getBrowseResp().getSpBrowseResp().getDataPathContents()) {
                    
                    String contentXmlStrEnc = spDataPathContents.getContent();
                    
                    Object xmlContentObj = null;
                    
                    try {
                        xmlContentObj = XMLDecoder.decode(contentXmlStrEnc,
                                new SharePointItem());
                    }catch (Exception e) {
                        logger.error("SP Content browse: Parse resp: Unable to parse string into XML structure SharePointItem: "
                                                + contentXmlStrEnc);
                    }
                    
                    if(xmlContentObj != null ) {
                        SharePointItem spContentItem = (SharePointItem) xmlContentObj;
                        
                        BrowseItem item = new BrowseItem();
                        // BackupGroup entries are leaves, and all other object types can be
                        // expanded.
                        if(spContentItem.getObjectType() == SharePointMetaDataType.BackupGroup.getEnumValue()) {
                            item.setLeafNode(true);
                        } else {
                            item.setLeafNode(false);
                        }
                        // The relative path serves as both the id and the label. The id also
                        // drives the sort below.
                        item.setId(spContentItem.getRelativePath());
    
                        /**
                         * This is where the item needs to be displayed on the screen
                         */
                        item.setLabel(spContentItem.getRelativePath());
                        
                        
                        SharePointContentBrowseHelper spContentBrowseHelper = new SharePointContentBrowseHelper (); 
                        spContentBrowseHelper.setContentItem(spContentItem);
                        spContentBrowseHelper.setContentXml(spDataPathContents);
                        // Passing backup set id 0 means prepareContentForDisplay never looks up a
                        // backup set. A bare \MB content path therefore displays as an empty
                        // string here.
                        spContentBrowseHelper.setSpContentDisplayPath(prepareContentForDisplay(spContentItem, 0));

                        item.setUserObject(spContentBrowseHelper);
                        
                        items.add(item);
                    }  
                }
                /* sort by id ascending to line up with tree */
                Collections.sort(items, new Comparator<BrowseItem>()
                {
                    public int compare(BrowseItem arg0, BrowseItem arg1)
                    {
                        return arg0.getId().compareToIgnoreCase(arg1.getId());
                    }
                });
            }
            retValue.put("browseData", items);
            retValue.put("totalItems", items.size());
            retValue.put("errorData", browseErorMessages);
        }

        return retValue;
    }

    /**
     * Offline browse posts a request built from the resolved entity and the helper, and formats it
     * with the folder-first offline formatter.
     */
    Map<String, Object> getSharePointOfflineBrowseResponse(GenericEntity entity, Map<String, Object> options,
            SharePointContentBrowseHelper spContentBrowseHelperObj) {

        StringBuilder url = new StringBuilder();
        url.append("/DoBrowse");

        RequestObject reqHolder = RequestObject.post(url.toString(), createBrowseReqForOfflineBrowse(entity, options, spContentBrowseHelperObj));
        BrowseResponseList resp = (BrowseResponseList) serverBroker.getResponse(reqHolder, BrowseResponseList.class);

        Map<String, Object> formattedBrowseResponseForOfflineBrowse 
        = formatBrowseResponseForOfflineBrowse(resp, options, entity);
        
        return formattedBrowseResponseForOfflineBrowse;
    }

    /**
     * Unlike content browse, this request takes its entity IDs from the resolved entity, and it
     * sets mode 3, instantSend=true and skipIndexRestore=false directly on the request.
     */
    private BrowseRequest createBrowseReqForOfflineBrowse(GenericEntity entity,
            Map<String, Object> options, SharePointContentBrowseHelper spContentBrowseHelperObj) {

        BrowseRequest request = new BrowseRequest();
        request.setOpType(BrowseOperation.Browse);
        request.getMode().setMode(3);
        request.getOptions().setInstantSend(true);
        request.getOptions().setSkipIndexRestore(false);

        request.getEntity().setApplicationId(entity.getApplicationId());
        request.getEntity().setBackupsetId(entity.getBackupsetId());
        request.getEntity().setClientId(entity.getClientId());
        request.getEntity().setInstanceId(entity.getInstanceId());

        // One query with a single OR where-clause on the DocTitle_SharePoint field is attached.
        List<Query> queries = new ArrayList<Query>();
        Query query = new Query();
        
        List<Criteria> whereClauses = new ArrayList<Criteria>();
        Criteria whereClause = new Criteria();
        whereClause.setConnector(LogicalOperator.OR);

        whereClause.getCriteria().setField(FilteredBrowseField.DocTitle_SharePoint);
        List<String> values = new ArrayList<String>();
        values.add("");
        whereClause.getCriteria().setValues(values);

        
        whereClauses.add(whereClause);

        query.setWhereClause(whereClauses);
        queries.add(query);
        request.setQueries(queries);

        //path
        List<BrowsePath> paths = new ArrayList<BrowsePath>();
        BrowsePath path = new BrowsePath();

        String pathFromJS = (String) options.get("path");
        String decodedPathStr ="";

        try {
            decodedPathStr = URLDecoder.decode(pathFromJS, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();    
            logger.error("SharePoint Offline browse req: Error while converting to XML string for contentPath that will be set in browse path " + decodedPathStr);
        }

        path.setPath(decodedPathStr);
        paths.add(path);
        request.setPaths(paths);

        //Advanced options
        request.getAdvOptions().getAdvConfig().getApplicationMining().setAppType(entity.getApplicationId()); //SP
        request.getAdvOptions().getAdvConfig().getApplicationMining().setIsApplicationMiningReq(true);
        // The agent version, content database and SQL instance name come from the helper, so
        // offline browse also requires the helper.
        request.getAdvOptions().getAdvConfig().getApplicationMining().setAgentVersion(spContentBrowseHelperObj.getAgentVersion());
        
        request.getAdvOptions().getAdvConfig().getApplicationMining().getBrowseReq().setDatabase(spContentBrowseHelperObj.getContentDatabase());
        
        request.getAdvOptions().getAdvConfig().getApplicationMining().getBrowseReq().getInstance().setApplicationId(entity.getApplicationId());
        request.getAdvOptions().getAdvConfig().getApplicationMining().getBrowseReq().getInstance().setClientId(entity.getClientId());
        request.getAdvOptions().getAdvConfig().getApplicationMining().getBrowseReq().getInstance().setInstanceId(entity.getInstanceId());
        request.getAdvOptions().getAdvConfig().getApplicationMining().getBrowseReq().getInstance().setInstanceName(spContentBrowseHelperObj.getSqlInstance());
                
        // OfflineMining sets this request's mining type apart from content browse, which uses the
        // same request fields.
        request.getAdvOptions().getAdvConfig().getApplicationMining().getBrowseReq().getSpBrowseReq().setSpBrowseType(SharepointBrowseType.OfflineMining);

        return request;
    }
    
    /**
     * App Mining browse. It posts a request built from the rpBrowseObj payload, session ID and
     * snap job ID, then formats the response with the offline formatter, so items come back
     * folders first.
     */
    Map<String, Object> getSharePointRPBrowseResponse(GenericEntity entity, Map<String, Object> options,
            SharePointContentBrowseHelper spContentBrowseHelperObj, ApplicationMiningBrowseInitReq browseInitReqObj, String sessionID, long snapJobID) {

        StringBuilder url = new StringBuilder();
        url.append("/DoBrowse");

        RequestObject reqHolder = RequestObject.post(url.toString(), createBrowseReqForRPBrowse(entity, options, spContentBrowseHelperObj, browseInitReqObj, sessionID, snapJobID));
        BrowseResponseList resp = (BrowseResponseList) serverBroker.getResponse(reqHolder, BrowseResponseList.class);

        Map<String, Object> formattedBrowseResponseForOfflineBrowse 
        = formatBrowseResponseForOfflineBrowse(resp, options, entity);
        
        return formattedBrowseResponseForOfflineBrowse;
    }

    /**
     * The request uses fixed values: application id 81, browse-request instance id 65, agent
     * version 2013 and a 0-to-0 time range. The entity instance id comes from the destination
     * instance of browseInitReqObj, so rpBrowseObj must be supplied.
     */
    private BrowseRequest createBrowseReqForRPBrowse(GenericEntity entity,
            Map<String, Object> options, SharePointContentBrowseHelper spContentBrowseHelperObj,
            ApplicationMiningBrowseInitReq browseInitReqObj, String sessionID, long snapJobID) {

        BrowseRequest request = new BrowseRequest();
        request.setOpType(BrowseOperation.Browse);
        request.getMode().setMode(3);
        request.getOptions().setInstantSend(true);
        request.getOptions().setSkipIndexRestore(false);
        // The MA client is set to the entity's client as well as the entity itself.
        request.getMa().setClientId(entity.getClientId());
        request.getEntity().setApplicationId(81);
        request.getEntity().setBackupsetId(entity.getBackupsetId());
        request.getEntity().setClientId(entity.getClientId());
        request.getEntity().setInstanceId(browseInitReqObj.getDestInstance().getInstanceId());

        List<Query> queries = new ArrayList<Query>();
        Query query = new Query();
        
        queries.add(query);
        request.setQueries(queries);

        //path
        List<BrowsePath> paths = new ArrayList<BrowsePath>();
        BrowsePath path = new BrowsePath();

        String pathFromJS = (String) options.get("path");
        if(pathFromJS.equals("\\MB")) {
        }
        
        String decodedPathStr ="";

        try {
            decodedPathStr = URLDecoder.decode(pathFromJS, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();    
            logger.error("SharePoint Offline browse req: Error while converting to XML string for contentPath that will be set in browse path " + decodedPathStr);
        }

        path.setPath(decodedPathStr);
        paths.add(path);
        request.setPaths(paths);
        
        //Time Range
        request.getTimeRange().setFromTime(0);
        request.getTimeRange().setToTime(0);
        
        // The live-browse iSCSI mount option is turned off for this request.
        request.getAdvOptions().getAdvConfig().getExtendedConfig().getBrowseAdvConfigLiveBrowse().setUseISCSIMount(false);

        //Advanced options
        request.getAdvOptions().getAdvConfig().getApplicationMining().setAppType(entity.getApplicationId()); //SP
        request.getAdvOptions().getAdvConfig().getApplicationMining().setIsApplicationMiningReq(true);
        request.getAdvOptions().getAdvConfig().getApplicationMining().setAgentVersion(2013);
        
        request.getAdvOptions().getAdvConfig().getApplicationMining().getBrowseReq().setDatabase(spContentBrowseHelperObj.getContentDatabase());
        
        request.getAdvOptions().getAdvConfig().getApplicationMining().getBrowseReq().getInstance().setApplicationId(entity.getApplicationId());
        request.getAdvOptions().getAdvConfig().getApplicationMining().getBrowseReq().getInstance().setClientId(entity.getClientId());
        request.getAdvOptions().getAdvConfig().getApplicationMining().getBrowseReq().getInstance().setInstanceId(65);
        request.getAdvOptions().getAdvConfig().getApplicationMining().getBrowseReq().getInstance().setInstanceName(spContentBrowseHelperObj.getSqlInstance());
                
        // AppMining type plus the snap job id selects the snapshot to mine. The content database
        // and SQL instance still come from the helper.
        request.getAdvOptions().getAdvConfig().getApplicationMining().getBrowseReq().getSpBrowseReq().setSpBrowseType(SharepointBrowseType.AppMining);
        request.getAdvOptions().getAdvConfig().getApplicationMining().getBrowseReq().getSpBrowseReq().setSnapJobId(snapJobID);
     
        return request;
    }

    /**
     * Formatter for offline and App Mining responses. Unlike the content formatters, it does not
     * inspect response messages, and it sets no errorData. Entries whose XML fails to decode are
     * logged and skipped.
     */
    private Map<String, Object> formatBrowseResponseForOfflineBrowse(BrowseResponseList browseResponse,
            Map<String, Object> options, GenericEntity entity) {
        checkAndthrowError(browseResponse, entity.getClientId(), entity.getClientName());
        String path = (String) options.get("path");
        Boolean IsRootNodeBrowse = isRootNodeBrowse(path);
        if (IsRootNodeBrowse == true) {
            /* this is needed to handle the pseudo guid \MB */
            path = "\\MB";
        }
        

        Map<String, Object> retValue = new HashMap<String, Object>();
        List<BrowseItem> items = new ArrayList<BrowseItem>();
        if (browseResponse != null && browseResponse.getBrowseResponses().size() > 0
                && browseResponse.getBrowseResponses().get(0).getBrowseResult() != null) {
            BrowseResult result = browseResponse.getBrowseResponses().get(0).getBrowseResult();

            for(SPDataPathContents spDataPathContents : result.getAdvConfig().getApplicationMining().
                    getBrowseResp().getSpBrowseResp().getDataPathContents()) {

                String contentXmlStrEnc = spDataPathContents.getContent();

                Object xmlContentObj = null;

                try {
                    xmlContentObj = XMLDecoder.decode(contentXmlStrEnc,
                            new SharePointItem());
                }catch (Exception e) {
                    logger.error("Offline browse: Parse resp: Unable to parse string into XML structure SharePointItem: "
                            + contentXmlStrEnc);
                }

                if(xmlContentObj != null ) {
                    SharePointItem spContentItem = (SharePointItem) xmlContentObj;
                    BrowseItem item = new BrowseItem();
                    item.setId(spContentItem.getRelativePath());
                    item.setLabel(spContentItem.getRelativePath());
                    // The numeric file type is copied as a string onto the item. The same value
                    // decides leaf state below.
                    item.setFileType(spDataPathContents.getFileType().toString());
                    
                    SharePointContentBrowseHelper spContentBrowseHelper = new SharePointContentBrowseHelper (); 
                    spContentBrowseHelper.setContentItem(spContentItem);
                    spContentBrowseHelper.setContentXml(spDataPathContents);

                    item.setUserObject(spContentBrowseHelper);
                    
                    // A file type of 16 marks the entry as a leaf, and any other value makes it
                    // expandable.
                    if(spDataPathContents.getFileType() == 16) {
                        item.setLeafNode(true);
                    } else {
                        item.setLeafNode(false);
                    }
                    
                    items.add(item);
                }            


            }
            /* sort by id ascending to line up with tree */
            Collections.sort(items, new Comparator<BrowseItem>()
            {
                public int compare(BrowseItem arg0, BrowseItem arg1)
                {
                    return arg0.getId().compareToIgnoreCase(arg1.getId());
                }
            });
            
            /*
             * We need the results in the folder first then files
             */
            List<BrowseItem> itemsSortedByTypeFiles = new ArrayList<BrowseItem>();
            List<BrowseItem> itemsSortedByTypeFolder = new ArrayList<BrowseItem>();
            for(BrowseItem bItem: items) {
                if(bItem.isLeafNode()) {
                    itemsSortedByTypeFiles.add(bItem);
                } else {
                    itemsSortedByTypeFolder.add(bItem);
                }
            }
            
            List<BrowseItem> itemsSortedByType = new ArrayList<BrowseItem>();
            itemsSortedByType.addAll(itemsSortedByTypeFolder);
            itemsSortedByType.addAll(itemsSortedByTypeFiles);
            
            retValue.put("browseData", itemsSortedByType);
            // The total is the number of decoded entries, which equals the length of the reordered
            // list.
            retValue.put("totalItems", items.size());
        }

        return retValue;
    }
    /**
     * Net site browse, used to discover sites and site collections. It posts a helper-based
     * request and formats the response with the net-site formatter.
     */
    private Map<String, Object> getSharePointNetSitesBrowseResponse(GenericEntity entity,
            Map<String, Object> options, SharePointContentBrowseHelper spContentBrowseHelperObj, Boolean bSpDestDiscoveryV2) {

        StringBuilder url = new StringBuilder();
        url.append("/DoBrowse");

        RequestObject reqHolder = RequestObject.post(url.toString(), 
                createBrowseReqForNetSitesBrowse(entity, options, spContentBrowseHelperObj, bSpDestDiscoveryV2));
        BrowseResponseList resp = (BrowseResponseList) serverBroker.getResponse(reqHolder, BrowseResponseList.class);

        Map<String, Object> formattedBrowseResponseForNetSitesBrowse 
        = formatBrowseResponseForNetSitesBrowse(resp, options, entity);
        
        return formattedBrowseResponseForNetSitesBrowse;
    }

    /**
     * The backup set id is set only when the helper's value is positive, so 0 or a negative value
     * leaves the request's default in place.
     */
    private BrowseRequest createBrowseReqForNetSitesBrowse(GenericEntity entity,
            Map<String, Object> options, SharePointContentBrowseHelper spContentBrowseHelperObj, Boolean bSpDestDiscoveryV2) {


        BrowseRequest request = new BrowseRequest();
        request.setOpType(BrowseOperation.Browse);
        
        request.getEntity().setApplicationId(spContentBrowseHelperObj.getAppId());
        request.getEntity().setClientId(spContentBrowseHelperObj.getClientId());
        
        request.getEntity().setInstanceId(spContentBrowseHelperObj.getInstanceId());
        
        if(spContentBrowseHelperObj.getBackupsetId() > 0) {
            request.getEntity().setBackupsetId(spContentBrowseHelperObj.getBackupsetId());
        }

        String sessionId = (String) options.get("sessionId");
        if (sessionId != null) {
            request.getSession().setSessionId(sessionId);
        }

        //path
        List<BrowsePath> paths = new ArrayList<BrowsePath>();
        BrowsePath path = new BrowsePath();

        String pathFromJS = (String) options.get("path");
        String decodedPathStr ="";

        try {
            // A decode failure is logged at debug and error level. A malformed escape throws
            // IllegalArgumentException, which is not caught here.
            decodedPathStr = URLDecoder.decode(pathFromJS, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            logger.debug(e.getMessage());
            logger.error("SP Net Site req: Error while converting to XML string for contentPath that will be set in browse path " + decodedPathStr);
        }

        path.setPath(decodedPathStr);
        paths.add(path);
        request.setPaths(paths);


        //Advanced options
        request.getAdvOptions().getAdvConfig().getApplicationMining().setAgentVersion(spContentBrowseHelperObj.getAgentVersion());
        request.getAdvOptions().getAdvConfig().getApplicationMining().setAppType(spContentBrowseHelperObj.getAppId()); //SP
        request.getAdvOptions().getAdvConfig().getApplicationMining().setIsApplicationMiningReq(true);
        // The V2 discovery flag is copied onto the request as received, including null.
        request.getAdvOptions().getAdvConfig().getApplicationMining().getBrowseReq().getSpBrowseReq().setBSpDestDiscoveryV2(bSpDestDiscoveryV2);
        // The browse level is set only for RESTORE_DESTINATION or SITE_COLLECTION. Any other
        // helper level leaves the request's default level.
        if(spContentBrowseHelperObj.getBrowseLevelInGui() == BrowseLevelInGUI.RESTORE_DESTINATION.getEnumValue()) {
            //Site Discovery

            request.getAdvOptions().getAdvConfig().getApplicationMining().getBrowseReq().getSpBrowseReq().setSpBrowseLevel(BrowseLevelInGUI.RESTORE_DESTINATION);

        }else if(spContentBrowseHelperObj.getBrowseLevelInGui() == BrowseLevelInGUI.SITE_COLLECTION.getEnumValue()) {

            request.getAdvOptions().getAdvConfig().getApplicationMining().getBrowseReq().getSpBrowseReq().setSpBrowseLevel(BrowseLevelInGUI.SITE_COLLECTION);

        }
        // Net site requests use the ContentBrowse type. The browse level above separates them from
        // content browse.
        request.getAdvOptions().getAdvConfig().getApplicationMining().getBrowseReq().getSpBrowseReq().setSpBrowseType(SharepointBrowseType.ContentBrowse);

        return request;
    }

    /**
     * Same error handling and case-insensitive id sort as the content formatter. Items get only an
     * id, a label and the helper user object: no leaf flag is set and no display path is computed.
     */
    private Map<String, Object> formatBrowseResponseForNetSitesBrowse(BrowseResponseList browseResponse,
            Map<String, Object> options, GenericEntity entity) {
        checkAndthrowError(browseResponse, entity.getClientId(), entity.getClientName());
        String path = (String) options.get("path");
        Boolean IsRootNodeBrowse = isRootNodeBrowse(path);
        if (IsRootNodeBrowse == true) {
            /* this is needed to handle the pseudo guid \MB */
            path = "\\MB";
        }
        Map<String, Object> retValue = new HashMap<String, Object>();
        List<BrowseItem> items = new ArrayList<BrowseItem>();
        BrowseError browseErorMessages = new BrowseError();

        if (browseResponse != null && browseResponse.getBrowseResponses().size() > 0
                && browseResponse.getBrowseResponses().get(0).getBrowseResult() != null) {


            //check if any error messages
            if(browseResponse.getBrowseResponses().get(0).getMessages() != null && browseResponse.getBrowseResponses().get(0).
                    getMessages().get(0) != null && browseResponse.getBrowseResponses().get(0).getMessages().get(0).getErrorCode() != BrowseErrorCode.NOERROR) {
                browseErorMessages = browseResponse.getBrowseResponses().get(0).getMessages().get(0);
                
            }else {
                
                BrowseResult result = browseResponse.getBrowseResponses().get(0).getBrowseResult();
                
                for (SPDataPathContents spDataPathContents : result.getAdvConfig().getApplicationMining().
                        getBrowseResp().getSpBrowseResp().getDataPathContents()) {
                    
                    String contentXmlStrEnc = spDataPathContents.getContent();
                    
                    Object xmlContentObj = null;
                    try {
                        xmlContentObj = XMLDecoder.decode(contentXmlStrEnc,
                                new SharePointItem());
                    } catch (Exception e) {
                        logger.error("SP Content browse: Parse resp: Unable to parse string into XML structure SharePointItem: "
                                                + contentXmlStrEnc);
                    }
                    
                    if(xmlContentObj != null ) {
                        SharePointItem spContentItem = (SharePointItem) xmlContentObj;
                        
                        BrowseItem item = new BrowseItem();
                        item.setId(spContentItem.getRelativePath());
    
                        /**
                         * This is where the item needs to be displayed on the screen
                         */
                        item.setLabel(spContentItem.getRelativePath());
                        
                        SharePointContentBrowseHelper spContentBrowseHelper = new SharePointContentBrowseHelper (); 
                        spContentBrowseHelper.setContentItem(spContentItem);
                        spContentBrowseHelper.setContentXml(spDataPathContents);

                        item.setUserObject(spContentBrowseHelper);
                        
                        items.add(item);
                    }            
                }
                
                /* sort by id ascending to line up with tree */
                Collections.sort(items, new Comparator<BrowseItem>()
                {
                    public int compare(BrowseItem arg0, BrowseItem arg1)
                    {
                        return arg0.getId().compareToIgnoreCase(arg1.getId());
                    }
                });
            }
            
            retValue.put("browseData", items);
            retValue.put("totalItems", items.size());
            retValue.put("errorData", browseErorMessages);
        }

        return retValue;
    }

    /**
     * Pseudo farm content browse. It builds a farm-level request and reuses the content formatter,
     * so the result has the same keys and error handling.
     */
    private Map<String, Object> getSharePointSPFarmPseudoContentBrowseResponse(
            GenericEntity entity,Map<String, Object> options, 
            SharePointContentBrowseHelper spContentBrowseHelperObj) {
        StringBuilder url = new StringBuilder();
        url.append("/DoBrowse");

        RequestObject reqHolder = RequestObject.post(url.toString(), createBrowseReqForSPFarmPseudoContentBrowse(entity, options, spContentBrowseHelperObj));
        BrowseResponseList resp = (BrowseResponseList) serverBroker.getResponse(reqHolder, BrowseResponseList.class);
        Map<String, Object> formattedBrowseResponseForSPContentBrowse 
        = formatBrowseResponseForSPContentBrowse(resp, options, entity);
        return formattedBrowseResponseForSPContentBrowse;


    }

    /**
     * Starts from the helper's IDs like content browse. The client id may then be replaced based
     * on the decoded path.
     */
    private BrowseRequest createBrowseReqForSPFarmPseudoContentBrowse(GenericEntity entity,
            Map<String, Object> options, SharePointContentBrowseHelper spContentBrowseHelperObj) {

        BrowseRequest request = new BrowseRequest();
        request.setOpType(BrowseOperation.Browse);
        
        request.getEntity().setApplicationId(spContentBrowseHelperObj.getAppId());
        request.getEntity().setBackupsetId(spContentBrowseHelperObj.getBackupsetId());
        request.getEntity().setClientId(spContentBrowseHelperObj.getClientId());
        request.getEntity().setInstanceId(spContentBrowseHelperObj.getInstanceId());


        String sessionId = (String) options.get("sessionId");
        if (sessionId != null) {
            request.getSession().setSessionId(sessionId);
        }

        //path
        List<BrowsePath> paths = new ArrayList<BrowsePath>();
        BrowsePath path = new BrowsePath();

        String pathFromJS = (String) options.get("path");
        String decodedPathStr = "";

        try {
            decodedPathStr = URLDecoder.decode(pathFromJS, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            logger.error("SP Farm pseudo Content browse req: Error while converting to XML string for contentPath that will be set in browse path "
                    + decodedPathStr);
        }

        path.setPath(decodedPathStr);
        paths.add(path);
        request.setPaths(paths);

        // For the \MB root, in any case, the helper's client id is kept. Any other path is itself
        // expected to be SharePointItem XML.
        if(StringUtils.isNotEmpty(decodedPathStr) && decodedPathStr.equalsIgnoreCase("\\MB")) {
            //This is the root browse (\MB) - no need for a client prop
            
        }else {
            Object xmlContentObj = null;
            
            try {
                // A path that is not valid SharePointItem XML is logged, and the request keeps the
                // helper's client id.
                xmlContentObj = XMLDecoder.decode(decodedPathStr, new SharePointItem());
            } catch (Exception e) {
                logger.error("SP Pseudo Content browse: Parse resp: Unable to parse string into XML structure SharePointItem: "
                                        + decodedPathStr);
            }
            
            if(xmlContentObj != null ) {
                SharePointItem spContentItem = (SharePointItem) xmlContentObj;
                
                //Set client prop id
                if(spContentItem.getLocalClient().getClientId() > 0) {
                    request.getEntity().setClientId(spContentItem.getLocalClient().getClientId());
                }
            }
        }

        //Advanced options
        request.getAdvOptions().getAdvConfig().getApplicationMining().setAgentVersion(spContentBrowseHelperObj.getAgentVersion());
        request.getAdvOptions().getAdvConfig().getApplicationMining().setAppType(spContentBrowseHelperObj.getAppId()); //SP
        request.getAdvOptions().getAdvConfig().getApplicationMining().setIsApplicationMiningReq(true);
        // SHAREPOINT_VFARM level with ContentBrowse type marks this as the farm pseudo-client
        // browse.
        request.getAdvOptions().getAdvConfig().getApplicationMining().getBrowseReq().getSpBrowseReq()
                .setSpBrowseLevel(BrowseLevelInGUI.SHAREPOINT_VFARM);
        request.getAdvOptions().getAdvConfig().getApplicationMining().getBrowseReq().getSpBrowseReq()
                .setSpBrowseType(SharepointBrowseType.ContentBrowse);

        return request;

    }

    
    /**
     * Formats the path for SharePoint items based on where it is coming from and returns the String as what should be displayed
     * Depending on where the item is coming, it will process the path string by modifying the start and end of the string
     * @param spContentItem
     * @param BackupSetId
     * @return the path to display
     */
    public String prepareContentForDisplay(SharePointItem spContentItem, int BackupSetId) {
        
        // Builds a display string from the item's content path, backup set id and local client,
        // without changing the item.
        String returnDisplayPath = "";
        String srcContentPath = spContentItem.getContentPath();
        String defaultString = null;
        
        // Character code 19 becomes a forward slash, matching the label handling in the item
        // builders.
        srcContentPath = srcContentPath.replace((char)19, '/');
        
        BackupSetInfo bkpSetInfo = null;
        // The backup set is fetched only for positive ids. The content formatter passes 0, so it
        // never reaches the localized root label.
        if(BackupSetId > 0) {
            bkpSetInfo = entityService.getBackupSetForId(BackupSetId);
        }
        
        // The prefix test ignores case, so \mb\Site is handled the same as \MB\Site.
        if(srcContentPath.toUpperCase().startsWith("\\MB")) {
            // A path that is exactly \MB gets a localized root name: the farm.content key for
            // DATABASE backup sets and office365.content for any other type, looked up in the
            // session locale. Without a backup set, the path displays as empty.
            if(srcContentPath.length() == "\\MB".length()) {
                
                if(bkpSetInfo != null) {
                    if(bkpSetInfo.getSharepointBackupSet().getSharepointBackupSetType() == SharepointBackupSetType.DATABASE) {
                        defaultString = "farm.content";
                    } else {
                        defaultString = "office365.content";
                    }
                    returnDisplayPath = clientPropUtil.localizeWithClientBundle(
                            defaultString, "localization.sharepoint", sessionContext.getLocale());
                } else {
                    returnDisplayPath = "";
                }
            } else {
                // Drops \MB and the separator after it, so \MB\Farm\Site becomes Farm\Site.
                returnDisplayPath = srcContentPath.substring("\\MB".length() +1);
            }
        } else {
            returnDisplayPath = srcContentPath;
        }
        
        /*
         * In the case where returned path is the client ID instead of name, 
         * Which is displayed in the UI
         */
        if(spContentItem.getLocalClient().getClientId() > 0 ) {
            int indexOfSlash = returnDisplayPath.indexOf('\\');
            
            if(indexOfSlash != -1) {
                String pathStr = returnDisplayPath.substring(indexOfSlash);
                if(StringUtils.isNotEmpty(pathStr)) {
                    returnDisplayPath = spContentItem.getLocalClient().getClientName() + pathStr;      
                }
            }else {
                // With no backslash, only a whole-path digit string equal to the client id is
                // replaced. So 42 becomes hostA, while 43 is left unchanged.
                if(StringUtils.isNumeric(returnDisplayPath)) {
                    if(returnDisplayPath.equals(spContentItem.getLocalClient().getClientId().toString())) {
                        returnDisplayPath = spContentItem.getLocalClient().getClientName();
                    }
                }
            }
            
        }
        return returnDisplayPath;
    }
}
