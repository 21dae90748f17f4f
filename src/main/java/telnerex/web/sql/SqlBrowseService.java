/*
 * Serves SQL browse requests in two modes chosen per request in idaBrowse: a plain listing of
 * backed-up databases for an instance, fetched with a GET to the instance Browse endpoint, or a
 * granular application-mining browse listing schemas and tables of a mounted database through a
 * POST to /DoBrowse. Both paths use the inherited entityService, serverBroker and error checks and
 * return a map read by the keys totalItems and browseData. The granular path depends on a helper
 * object, sent as a JSON string in the options, carrying mount client, instance, database,
 * credentials, mining session id and page size.
 */
package telnerex.web.sql;

import telnerex.msgs.web.Api.SQLBrowseResponse;
import telnerex.msgs.web.App.SQLDatabaseInfo;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.databrowse.ApplicationMining;
import telnerex.msgs.web.databrowse.ApplicationMiningBrowseReq;
import telnerex.msgs.web.databrowse.BrowseAdvancedConfig;
import telnerex.msgs.web.databrowse.BrowseAdvancedOptions;
import telnerex.msgs.web.databrowse.BrowseOperation;
import telnerex.msgs.web.databrowse.BrowseRequest;
import telnerex.msgs.web.databrowse.BrowseResponse;
import telnerex.msgs.web.databrowse.BrowseResponseList;
import telnerex.msgs.web.databrowse.BrowseResponseType;
import telnerex.msgs.web.databrowse.BrowseResult;
import telnerex.msgs.web.databrowse.BrowseTimeRange;
import telnerex.msgs.web.databrowse.DBObjectLevelReq;
import telnerex.msgs.web.databrowse.DBObjectLevelRsp;
import telnerex.msgs.web.databrowse.FacetInfo;
import telnerex.msgs.web.databrowse.Query;
import telnerex.msgs.web.databrowse.SchemaTableMapping;
import telnerex.web.browse.BrowseService;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerException;
import telnerex.web.model.BrowseItem;
import telnerex.web.sql.model.SQLRecoveryPointBrowseHelperObj;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SqlBrowseService extends BrowseService {
    private static Logger logger = LoggerFactory.getLogger(SqlBrowseService.class);

    public Map<String,Object> idaBrowse(String entityId, String entityType, Map<String,Object> options) {
        Map<String,Object> retValue = new HashMap<>();
        GenericEntity entity;
        // entityId must be numeric; Integer.parseInt throws for anything else before any browse
        // starts.
        entity = entityService.getNodeEntity(entityType,Integer.parseInt(entityId));
        SQLRecoveryPointBrowseHelperObj sqlGranularBrowseRPObj = null;
        // The helper object travels as a JSON string under sqlGranularBrowseHelperObj; a missing
        // or empty string leaves it null.
        String sqlGranularBrowseObjStr = (String)options.get("sqlGranularBrowseHelperObj");
        if(sqlGranularBrowseObjStr != null && sqlGranularBrowseObjStr.length() > 0) {
            sqlGranularBrowseRPObj = (SQLRecoveryPointBrowseHelperObj)CVCoreUtil
                    .getRespObjectFromJson(SQLRecoveryPointBrowseHelperObj.class,sqlGranularBrowseObjStr);
        }
        // Granular browse is chosen only when the helper decoded and its isbSqlGranularBrowse flag
        // is set; otherwise the database listing runs, even if a helper was sent.
        if(sqlGranularBrowseRPObj != null && sqlGranularBrowseRPObj.isbSqlGranularBrowse()) {
            retValue = getSqlDbGranularBrowseResponse(entity, options, sqlGranularBrowseRPObj);
        } else {
            retValue = getSqlDbBrowseResponse(entity, options);
        }
        return retValue;
    }

    private Map<String,Object> getSqlDbGranularBrowseResponse(GenericEntity entity, Map<String,Object> options,
                                                              SQLRecoveryPointBrowseHelperObj sqlGranularBrowseRPObj) {
        StringBuilder url = new StringBuilder();
        url.append("/DoBrowse");
        RequestObject reqHolder = RequestObject.post(url.toString(),createGranularBrowseRequest(entity, options,
                sqlGranularBrowseRPObj));
        // The request body built from the helper is posted to /DoBrowse and the reply read as a
        // BrowseResponseList.
        BrowseResponseList resp = (BrowseResponseList)serverBroker.getResponse(reqHolder,BrowseResponseList.class);
        Map<String,Object> formattedBrowseResponseMessageRecovery = formatGranularBrowseResponse(entity, resp, options, sqlGranularBrowseRPObj);
        return formattedBrowseResponseMessageRecovery;
    }
    private Map<String, Object> formatGranularBrowseResponse(GenericEntity entity, BrowseResponseList messageRecoverBrowseResp, Map<String, Object> options, SQLRecoveryPointBrowseHelperObj sqlGranularBrowseRPObj) {
        // The inherited checkAndthrowError is applied, with the entity's client id and name for
        // context, before the reply is formatted.
        checkAndthrowError(messageRecoverBrowseResp, entity.getClientId(), entity.getClientName());
        Map<String,Object> retValue = new HashMap<String,Object>();
        processSqlLiveBrowseResponse(messageRecoverBrowseResp, retValue,options);
        String pagingHeader = (String)options.get("pagingInfo");
        // With no pagingInfo the header defaults to "1,100", which splits into page 1 and size
        // 100; the header must hold two comma-separated integers or the parsing below throws.
        pagingHeader = pagingHeader != null ? pagingHeader:"1,100";
        String[] pagingArray = pagingHeader.split(",");
        int currPageNo = Integer.valueOf(pagingArray[0]);
        int pageSize = Integer.valueOf(pagingArray[1]);
        return retValue;
    }

    /**
     * Builds the mining browse request entirely from the helper object, aiming it at the mount
     * client for both the browse entity and the media agent.
     */
    private BrowseRequest createGranularBrowseRequest(GenericEntity entity,Map<String,Object> options,
                                                      SQLRecoveryPointBrowseHelperObj sqlGranularBrowseRPObj) {
        BrowseRequest request = new BrowseRequest();
        request.setOpType(BrowseOperation.Browse);
        request.getEntity().setClientId(sqlGranularBrowseRPObj.getSqlAppData().getMountClient().getClientId());
        request.getEntity().setApplicationId(81);
        request.getEntity().setInstanceId(sqlGranularBrowseRPObj.getBrowseInitReq().getInstance().getInstanceId());
        BrowseTimeRange btr = new BrowseTimeRange();
        btr.setFromTime(0);
        btr.setToTime(0);
        request.setTimeRange(btr);
        request.getMa().setClientId(sqlGranularBrowseRPObj.getSqlAppData().getMountClient().getClientId());
        request.getMa().setClientName(sqlGranularBrowseRPObj.getSqlAppData().getMountClient().getClientName());

        BrowseAdvancedOptions advOptions = new BrowseAdvancedOptions();
        BrowseAdvancedConfig advConfig = new BrowseAdvancedConfig();

        ApplicationMining applicationMining = new ApplicationMining();
        applicationMining.setAppType(81);
        applicationMining.setIsApplicationMiningReq(true);
        // The agent version is taken from getSharePointVersion of the browse init request, and the
        // init request itself is cleared on the mining object, which carries only the browse
        // request.
        applicationMining.setAgentVersion(sqlGranularBrowseRPObj.getBrowseInitReq().getSharePointVersion());
        applicationMining.setBrowseInitReq(null);
        ApplicationMiningBrowseReq browseReq = applicationMining.getBrowseReq();
        // The instance comes from the browse init request while the database is the mount
        // database.
        browseReq.setInstance(sqlGranularBrowseRPObj.getBrowseInitReq().getInstance());
        browseReq.setDatabase(sqlGranularBrowseRPObj.getSqlAppData().getMountDatabase());
		DBObjectLevelReq sqlMiningReq = new DBObjectLevelReq();
		// The DB object-level request names the mount client, instance and database as its source
		// and carries the user name and password from the helper.
		sqlMiningReq.setSourceClient(sqlGranularBrowseRPObj.getSqlAppData().getMountClient());
		sqlMiningReq.getSourceInstance().setInstanceId(sqlGranularBrowseRPObj.getSqlAppData().getMountInstance().getInstanceId());
		sqlMiningReq.getSourceInstance().setInstanceName(sqlGranularBrowseRPObj.getSqlAppData().getMountInstance().getInstanceName());
		sqlMiningReq.setSourceDB(sqlGranularBrowseRPObj.getSqlAppData().getMountDatabase());
		sqlMiningReq.setUser(sqlGranularBrowseRPObj.getUserName());
		sqlMiningReq.setPassword(sqlGranularBrowseRPObj.getPassword());
        browseReq.setSqlMiningReq(sqlMiningReq);
        applicationMining.setBrowseReq(browseReq);
        // The request runs in the mining session whose id the helper carries.
        request.getSession().setSessionId(sqlGranularBrowseRPObj.getAppMiningSessionId());
        advConfig.setApplicationMining(applicationMining);
        advOptions.setAdvConfig(advConfig);
        request.setAdvOptions(advOptions);
        List<Query> queries = new ArrayList<>();
        Query query = new Query();
        query.getDataParam().getPaging().setPageSize(sqlGranularBrowseRPObj.getPageSize());
        queries.add(query);
        request.setQueries(queries);
        return request;
    }

    private Map<String, Object> getSqlDbBrowseResponse(GenericEntity entity, Map<String, Object> options) {
        Map<String,Object> retValue = new HashMap<>();
        StringBuilder urlBuilder = new StringBuilder();
        String fromTime = null,toTime = null;
        String path = null;
        List<BrowseItem> items = new ArrayList<BrowseItem>();

        // clientId and instanceId go in as strings, so MessageFormat inserts them verbatim rather
        // than formatting them as numbers with grouping separators (12345 would become "12,345").
        String instanceId = String.valueOf(entity.getInstanceId());
        urlBuilder.append(MessageFormat.format("/Client/{0}/SQL/Instance/{1}/Browse?commcellId={2}",
                entity.getClientId().toString(),instanceId,entity.getCommCellId()));
        fromTime = (String)options.get("fromTime");
        toTime = (String)options.get("toTime");

        // Both time parameters are always appended, whether or not they were given, after
        // conversion by cvUtil.parseDateTimeParam.
        urlBuilder.append("&fromTime=" + cvUtil.parseDateTimeParam(fromTime));
        urlBuilder.append("&toTime=" + cvUtil.parseDateTimeParam(toTime));
        String jobId = (String)options.get("jobId");

        // A job id restricts the browse and requires both timestamps: jobId "42" with an empty
        // fromTime throws a ServerException before any request is sent.
        if(StringUtils.isNotEmpty(jobId)) {
            if(!StringUtils.isNotEmpty(toTime) || !StringUtils.isNotEmpty(fromTime)) {
                logger.error("missing from and to timestamps");
                throw new ServerException("missing from and to timestamps", false);
            }
            urlBuilder.append("&jobId=" + jobId);
        }
        SQLBrowseResponse browseResponse = (SQLBrowseResponse)serverBroker
                .getResponse(RequestObject.get(urlBuilder.toString()),SQLBrowseResponse.class);
        checkAndthrowError(browseResponse.getGenericerror().getErrorCode(),
                browseResponse.getGenericerror().getErrorMessage(),
                "SQLBrowseResponse",
                entity.getClientId(),
                entity.getClientName());
        // handle error
        if(browseResponse.getGenericerror() != null
                && browseResponse.getGenericerror().getErrorCode() != 0) {
            // Reaching here with a non-zero error code always throws: with the server's message
            // and true as the second argument when a message exists, otherwise a fixed message
            // with false.
            if(StringUtils.isNotEmpty(browseResponse.getGenericerror().getErrorMessage())) {
                logger.error(browseResponse.getGenericerror().getErrorMessage());
                throw new ServerException(browseResponse.getGenericerror().getErrorMessage(), true);
            } else {
                logger.error("Something went wrong");
                throw new ServerException("Something went wrong", false);
            }
        }

        // totalItems is the count of databases returned, and each database becomes a leaf item
        // with its name as id and label and the full SQLDatabaseInfo as user object.
        retValue.put("totalItems", browseResponse.getSqlDatabase().size());
        for(SQLDatabaseInfo sqlfo:browseResponse.getSqlDatabase()){
            BrowseItem item = new BrowseItem();
            item.setId(sqlfo.getDatabaseName());
            item.setLabel(sqlfo.getDatabaseName());
            item.setUserObject(sqlfo);
            item.setLeafNode(true);
            items.add(item);
        }
        retValue.put("browseData", items);
        return retValue;
    }
    /**
     * Fills retValue from a mining browse reply: either only an isPredictionData flag, or schema
     * items under browseData with their count under totalItems, plus reformatted facets under
     * facets when present.
     */
    public void processSqlLiveBrowseResponse(BrowseResponseList browseResponse,Map<String,Object> retValue,Map<String,Object> options){
	    if(checkForPredictionData(browseResponse)){
	        retValue.put("isPredictionData", true);
        }else {
            List<BrowseItem> items = new ArrayList<BrowseItem>();
            // Nothing is added when the reply is null, holds no responses, or its first response
            // has no result.
            if (browseResponse != null && browseResponse.getBrowseResponses().size() > 0 &&
                    browseResponse.getBrowseResponses().get(0).getBrowseResult() != null) {
                // The first response's result is the default, but the first response typed Data
                // replaces it, so a Data reply later in the list wins over an earlier non-Data
                // one.
                BrowseResult result = browseResponse.getBrowseResponses().get(0).getBrowseResult();
                for (BrowseResponse response : browseResponse.getBrowseResponses()) {
                    if (response.getRespType() != null && response.getRespType().equals(BrowseResponseType.Data)) {
                        result = response.getBrowseResult();
                        break;
                    }
                }
                // result may still be null here when the chosen Data response carries no result.
                if (null != result) {
                    ApplicationMining appMiningResp = result.getAdvConfig().getApplicationMining();
                    // The chain is tested level by level through the getters taking false;
                    // browseData is written only when a SQL mining response is present, and may
                    // then be an empty list.
                    if ((null != appMiningResp) && (null != appMiningResp.getBrowseResp(false))
                            && (null != appMiningResp.getBrowseResp().getSqlMiningRsp(false))) {
                        Object obj = appMiningResp.getBrowseResp().getSqlMiningRsp(false);
                        String miningLevelStr = (String)options.get("sqlMiningLevel");
                        //what to do for instance level mining
                        if ((obj instanceof DBObjectLevelRsp) && ((DBObjectLevelRsp) obj).getSchemaTablesMap().size() > 0) {
                            List<SchemaTableMapping> SchemaTableMappings = ((DBObjectLevelRsp) obj).getSchemaTablesMap();
                            // totalItems counts schemas, not tables.
                            retValue.put("totalItems", SchemaTableMappings.size());
                            // Each schema becomes a non-leaf item whose user object is its list of
                            // table leaves: schema dbo with tables Orders and Items gives item dbo
                            // holding children with ids Orders and Items and labels dbo.Orders and
                            // dbo.Items.
                            for (SchemaTableMapping mapping : SchemaTableMappings) {
                                BrowseItem item = new BrowseItem();
                                item.setId(mapping.getSchema());
                                item.setLabel(mapping.getSchema());
                                List<BrowseItem> tableItems = new ArrayList<BrowseItem>();
                                for (String table : mapping.getTable()) {
                                    BrowseItem tableItem = new BrowseItem();
                                    tableItem.setId(table);
                                    tableItem.setLabel(mapping.getSchema() + "." + table);
                                    tableItem.setLeafNode(true);
                                    tableItems.add(tableItem);
                                }
                                item.setUserObject(tableItems);
                                item.setLeafNode(false);
                                items.add(item);
                            }
                        }
                        retValue.put("browseData", items);
                    }
                }
                // Facets are processed whenever a result exists, even if browseData was never set;
                // the formatted list is written back into the result before the facet results are
                // returned under facets.
                if (null != result && result.getFacetResults().getFacetResult().size() > 0) {
                    List<FacetInfo> facetinfoList = getFacetFormatter()
                            .formulateFacetInformation(result.getFacetResults(), getFacetFormatterRequestId(), false);
                    result.getFacetResults().setFacetResult(facetinfoList);
                    retValue.put("facets", result.getFacetResults());
                }
            }
        }
    }
}
