/*
 * Serves browse requests for a database subclient and picks one of two server calls based on the
 * options map. A plain browse builds a GET URL to the subclient Browse endpoint with the path,
 * time range and fixed flags, then turns the first response's data set into BrowseItems. When the
 * options carry a JSON exdbRecoverMessageObj whose flag requests message recovery, it instead
 * POSTs an application-mining BrowseRequest to /DoBrowse. That result is formatted with the
 * inherited processSubClientBrowseResponse, and totals are estimated for the paged message levels.
 * Both paths rely on entityService, cvUtil, serverBroker and the error check that come from
 * BrowseService.
 */
package telnerex.web.exchange;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.databrowse.AggregateResult;
import telnerex.msgs.web.databrowse.ApplicationMining;
import telnerex.msgs.web.databrowse.ApplicationMiningBrowseReq;
import telnerex.msgs.web.databrowse.BrowseAdvancedConfig;
import telnerex.msgs.web.databrowse.BrowseAdvancedOptions;
import telnerex.msgs.web.databrowse.BrowseData;
import telnerex.msgs.web.databrowse.BrowseOperation;
import telnerex.msgs.web.databrowse.BrowsePath;
import telnerex.msgs.web.databrowse.BrowseRequest;
import telnerex.msgs.web.databrowse.BrowseResponse;
import telnerex.msgs.web.databrowse.BrowseResponseList;
import telnerex.msgs.web.databrowse.BrowseResult;
import telnerex.msgs.web.databrowse.BrowseTimeRange;
import telnerex.msgs.web.databrowse.ExMiningBrowseReq;
import telnerex.msgs.web.databrowse.ExMiningLevel;
import telnerex.msgs.web.databrowse.Query;
import telnerex.web.browse.BrowseService;
import telnerex.web.config.CVSessionContext;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerException;
import telnerex.web.exchange.model.RecoveryPointHelperObj;
import telnerex.web.model.BrowseItem;
import telnerex.web.util.ClientPropertiesUtil;

import jakarta.inject.Inject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExchangeDbBrowseService extends BrowseService{
	private static Logger logger = LoggerFactory.getLogger(ExchangeDbBrowseService.class);
	
	@Inject
	ClientPropertiesUtil clientPropUtil;
	
	@Inject
	CVSessionContext sessionContext;
	
	@Override
	public Map<String, Object> idaBrowse(String entityId, String entityType, Map<String, Object> options) {
		Map<String, Object> retValue = new HashMap<>();
		//get Entity
        GenericEntity entity = this.entityService.getNodeEntity(entityType, Integer.parseInt(entityId));
          RecoveryPointHelperObj exdbBrowseRPObj = null;
                  // Message recovery is chosen only when this option is present, parses into a
                  // RecoveryPointHelperObj, and has isbExDbRecoverMsg set. Every other case falls
                  // back to the plain database browse.
                  String exdbRecMsgStr = (String) options.get("exdbRecoverMessageObj");
                  if (exdbRecMsgStr != null) {
                          exdbBrowseRPObj = (RecoveryPointHelperObj) CVCoreUtil.getRespObjectFromJson(
                                          RecoveryPointHelperObj.class, exdbRecMsgStr);                 }

                  if (exdbBrowseRPObj != null && exdbBrowseRPObj.isbExDbRecoverMsg()) {
                          retValue = getExchDbMessageRecoveryBrowseResponse(entity, options, exdbBrowseRPObj);
                  } else {
                          retValue = getExchDbBrowseResponse(entity, options);
                  }
		return retValue;
	}
	
    /**
     * Browses the Exchange database subclient through the subclient browse REST call.
     */
    private Map<String, Object> getExchDbBrowseResponse(GenericEntity entity, Map<String, Object> options) {
    	// Instant send, mode 3 and showing deleted files are fixed for this path, so they are
    	// appended to every plain browse URL.
    	String BROWSE_INSTANT_SEND = "instantSend";
    	Integer exchangeDBMode = 3;
		Boolean showDeletedExchDbFiles = true;
    	String path = (String) options.get("path");
    	// The root flag decides later whether folders may be expanded.
    	Boolean IsRootNodeBrowse = isRootNodeBrowse(path);
    	
        String fromTime = (String) options.get("fromTime");
        String toTime = (String) options.get("toTime");
    	// The converted times are written back into options, so the caller's map is changed and
    	// later readers see the parsed values instead of the original text.
    	if (fromTime != null) {
            fromTime = String.valueOf(cvUtil.parseDateTimeParam(fromTime));
            options.put("fromTime",fromTime);
        }
        if (toTime != null) {
            toTime = String.valueOf(cvUtil.parseDateTimeParam(toTime));
            options.put("toTime",toTime);
        }
    	
    	String exchDbSubclientId = ""+entity.getSubclientId();
    	StringBuilder urlBuilder = new StringBuilder();  
    	
    	try {
    		// Only the path is URL-encoded, and a null path makes URLEncoder.encode throw
    		// NullPointerException. The URL reads
    		// /Subclient/<id>/Browse?path=<encoded>&skipIndexRestore=false&instantSend=true&restoreIndex=true.
    		urlBuilder.append(MessageFormat.format("/Subclient/{0}/Browse?{1}={2}&{3}=false&{4}=true&{5}=true",exchDbSubclientId,"path",URLEncoder.encode(path,"UTF-8"),
    	               "skipIndexRestore",BROWSE_INSTANT_SEND,"restoreIndex"));

    	} catch (UnsupportedEncodingException e){
    		// UTF-8 support is guaranteed by the Java platform, so this branch is not expected. If
    		// it does run, the caller receives a generic server error.
    		logger.warn("Encoding URL for browse request failed: {}", e.getMessage());
            throw new ServerException("Internal Server Error");
    	}
    	if (fromTime != null) {
            urlBuilder.append(MessageFormat.format("&{0}={1}", "fromTime", fromTime));
        }
        if (toTime != null) {
            urlBuilder.append(MessageFormat.format("&{0}={1}", "toTime", toTime));
        }
        // Both values are non-null locals, so these parameters are always appended, giving a tail
        // of &showDeletedFiles=true&mode=3.
        if (showDeletedExchDbFiles != null) {
            urlBuilder.append(MessageFormat.format("&{0}={1}", "showDeletedFiles", showDeletedExchDbFiles));
        }
        if (exchangeDBMode != null) {
            urlBuilder.append(MessageFormat.format("&{0}={1}", "mode", exchangeDBMode));
        }
        
    	RequestObject exchangeDBRequestObject = RequestObject.get(urlBuilder.toString());
    	String sessionId = (String) options.get("sessionId");
		Map<String, String> headers = new HashMap<>();
		// The sessionId header is sent only when non-empty. sortingInfo and pagingInfo are always
		// put, possibly as null values.
		if (sessionId != null && !sessionId.isEmpty()) {
			headers.put("sessionId", sessionId);
		}
		String sortingInfo = (String) options.get("sortingInfo");
		headers.put("sortingInfo", sortingInfo);
		String pagingHeader = (String) options.get("pagingInfo");
		headers.put("pagingInfo", pagingHeader);
		exchangeDBRequestObject.setCustomHeaders(headers);
		
		BrowseResponseList browseResponseExchDb = (BrowseResponseList) serverBroker.getResponse(exchangeDBRequestObject, BrowseResponseList.class);
		// Server errors are raised before any formatting, using the entity's client id and name.
		checkAndthrowError(browseResponseExchDb,entity.getClientId(), entity.getClientName());
		Map<String, Object> formattedBrowseResponseExchangeDB = getExchangeDBFormattedBrowseResponse(browseResponseExchDb,IsRootNodeBrowse);
		
		return formattedBrowseResponseExchangeDB;
    }
    
    /**
     * Converts the browse response into browse items; the first positive aggregate
     * result, if any, overrides the item count.
     */
    private Map<String, Object> getExchangeDBFormattedBrowseResponse(BrowseResponseList browseResponseExchangeDB, Boolean IsRootNodeBrowse) {
		Map<String, Object> retValue = new HashMap<>();
		List<BrowseItem> items = new ArrayList<>();
		// A null or empty response list leaves the result map empty, with neither a browseData nor
		// a totalItems key.
		if (browseResponseExchangeDB != null && browseResponseExchangeDB.getBrowseResponses().size() > 0) {
			if (browseResponseExchangeDB.getBrowseResponses().get(0).getBrowseResult() != null) {
				BrowseResult result = browseResponseExchangeDB.getBrowseResponses().get(0).getBrowseResult();
				for (BrowseData exchDbDataInfo : result.getDataResultSet()) {
					BrowseItem item = getBrowseItemForExchangeDB(exchDbDataInfo, IsRootNodeBrowse);
					items.add(item);
				}
				retValue.put("browseData", items);
				// totalItems starts as the number of rows in this page.
				retValue.put("totalItems", result.getDataResultSet().size());
			}
			// A second response, when present, holds aggregate results. Example: a page of 50 rows
			// with aggregates [0, 1200] reports totalItems 1200, and if every aggregate is 0 it
			// stays at 50.
			if(browseResponseExchangeDB.getBrowseResponses().size() > 1 && browseResponseExchangeDB.getBrowseResponses().get(1).getBrowseResult() != null) {
				List<AggregateResult> result = browseResponseExchangeDB.getBrowseResponses().get(1)
						.getBrowseResult().getAggrResultSet();
				for (AggregateResult aggregateResult : result) {
					if( aggregateResult.getResult() > 0) {
						retValue.put("totalItems", aggregateResult.getResult());
						break;
					}
				}
			}
		}
	
		return retValue;
	}
    
    /**
     * Folders below the root node are shown as leaf nodes.
     */
    private BrowseItem getBrowseItemForExchangeDB(BrowseData exchangeDBDataInfo, Boolean IsRootNodeBrowse) {
    	BrowseItem item = new BrowseItem();
        item.setId(exchangeDBDataInfo.getDisplayName());
        item.setLabel(exchangeDBDataInfo.getDisplayName());
        // Files are always leaves. Folders stay expandable only when the browse was at the root
        // node, so only a root-level browse yields folders that can be opened further.
        if (exchangeDBDataInfo.getFlags().getFile()) {
            item.setFileType("File");
            item.setLeafNode(true);
        } else {
            item.setFileType("Folder");
            if(!IsRootNodeBrowse)
            	item.setLeafNode(true);
        } 
        item.setUserObject(exchangeDBDataInfo);
    	return item;
    }
    
    /**
     * This is the message recovery path: it POSTs the mining request to /DoBrowse through
     * serverBroker and hands the raw response to the formatter, which performs the error check.
     */
    private Map<String, Object> getExchDbMessageRecoveryBrowseResponse(GenericEntity entity, Map<String, Object> options,
			RecoveryPointHelperObj exdbBrowseRPObj) {
		StringBuilder url = new StringBuilder();
		url.append("/DoBrowse");
		RequestObject reqHolder = RequestObject.post(url.toString(), createBrowseReqForMessageRec(entity, options, exdbBrowseRPObj));
		BrowseResponseList resp = (BrowseResponseList) serverBroker.getResponse(reqHolder, BrowseResponseList.class);
		Map<String, Object> formattedBrowseResponseMessageRecovery = formatBrowseResponseForMessageRecovery(resp, options, exdbBrowseRPObj, entity);
		return formattedBrowseResponseMessageRecovery;
	}
	
	/**
	 * Builds an application mining browse request for message recovery.
	 */
	private BrowseRequest createBrowseReqForMessageRec(GenericEntity entity, Map<String, Object> options, RecoveryPointHelperObj exdbBrowseRPObj) {
		
		BrowseRequest request = new BrowseRequest();
		
		request.setOpType(BrowseOperation.Browse);
		// Backupset and client come from the recovery helper object, not from the entity looked up
		// by idaBrowse.
		request.getEntity().setBackupsetId(exdbBrowseRPObj.getBackupSetId());
		request.getEntity().setClientId(exdbBrowseRPObj.getClientId());
		List<BrowsePath> paths = new ArrayList<>();
		BrowsePath path = new BrowsePath();
		String pathFromJS = (String) options.get("path");
		try {
			// The path is URL-decoded before use. If decoding fails, including for a null path,
			// the undecoded value is kept.
			pathFromJS = URLDecoder.decode(pathFromJS, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		path.setPath(pathFromJS);
		paths.add(path);
		request.setPaths(paths);
	
		String fromTime = (String) options.get("fromTime");
        String toTime   = (String) options.get("toTime");
        BrowseTimeRange btr = new BrowseTimeRange();
        // A missing time becomes 0. A present time must be an integer string, because
        // Integer.parseInt throws otherwise.
        btr.setFromTime(fromTime == null ? 0 : Integer.parseInt(fromTime));
        btr.setToTime(  toTime   == null ? 0 : Integer.parseInt(toTime));
        request.setTimeRange(btr);

		/*
		 * Set up the MA Id
		 */
		request.getMa().setClientId(exdbBrowseRPObj.getMaClientId());
		/*
		 * Tells the server that this browse req is actually a application mining
		 * operation
		 */
		BrowseAdvancedOptions advOptions = new BrowseAdvancedOptions();
		BrowseAdvancedConfig advConfig = new BrowseAdvancedConfig();
		ApplicationMining applicationMining = new ApplicationMining();
		// App type 53 is a fixed value, and the formatter passes the same value to
		// processSubClientBrowseResponse.
		applicationMining.setAppType(53);
		applicationMining.setIsApplicationMiningReq(true);
		ApplicationMiningBrowseReq browseReq = new ApplicationMiningBrowseReq();
		ExMiningBrowseReq exMiningReq = new ExMiningBrowseReq();
		exMiningReq.setEdbPath(exdbBrowseRPObj.getEdbPath());
		String miningLevelStr = (String) options.get("exMiningLevel");
		// exMiningLevel is required: valueOf throws NullPointerException when it is missing and
		// IllegalArgumentException when the name is unknown.
		exMiningReq.setMiningLevel(ExMiningLevel.valueOf(miningLevelStr));
		String pagingHeader = (String) options.get("pagingInfo");
		// pagingInfo defaults to "0,100", and only the page number is read from it here, because
		// the page size comes from the helper object. Example: "5,100" gives pageNo 5.
		pagingHeader = pagingHeader != null ? pagingHeader : "0,100";
		String[] pagingArray = pagingHeader.split(","); // expected format if paging info present in browse request:
														// pagingInfo=5,100.Here, 5 is the pageNo and 100 is the page
														// size.
		int pageNo = Integer.valueOf(pagingArray[0]);
		int pageSize = exdbBrowseRPObj.getPageSize();
		// The folder level sends only the mailbox tag. The folder-message and message levels also
		// send the folder tag and set moreData for any page after page 0. Other levels send
		// neither tag.
		if (ExMiningLevel.valueOf(miningLevelStr) == ExMiningLevel.EX_MINING_FOLDER) {
			String mailBoxTag = (String) options.get("mailboxTag");
			exMiningReq.setMailboxTag(mailBoxTag);
		} else if (ExMiningLevel.valueOf(miningLevelStr) == ExMiningLevel.EX_MINING_FOLDERMESSAGE
				|| ExMiningLevel.valueOf(miningLevelStr) == ExMiningLevel.EX_MINING_MESSAGE) {
			if (pageNo > 0)
				exMiningReq.setMoreData(true);
			String mailBoxTag = (String) options.get("mailboxTag");
			String folderTag = (String) options.get("folderTag");
			exMiningReq.setMailboxTag(mailBoxTag);
			exMiningReq.setFolderTag(folderTag);
		}
		browseReq.setExMiningReq(exMiningReq);
		applicationMining.setBrowseReq(browseReq);

		// The session id comes from the helper's appMiningSessionId.
		request.getSession().setSessionId(exdbBrowseRPObj.getAppMiningSessionId());
		advConfig.setApplicationMining(applicationMining);
		advOptions.setAdvConfig(advConfig);
		request.setAdvOptions(advOptions);

		List<Query> queries = new ArrayList<>();
		Query query = new Query();
		// The page size reaches the server only through the single query's paging settings.
		query.getDataParam().getPaging().setPageSize(pageSize);
		queries.add(query);
		request.setQueries(queries);
		return request;
	}
	
	private Map<String, Object> formatBrowseResponseForMessageRecovery(BrowseResponseList messageRecoverBrowseResp,
			Map<String, Object> options, RecoveryPointHelperObj exdbBrowseRPObj, GenericEntity entity) {
		checkAndthrowError(messageRecoverBrowseResp, entity.getClientId(), entity.getClientName());
		Map<String, Object> retValue = new HashMap<>();
		// The root-node state comes from the mining level, and only EX_MINING_MAILBOX counts as
		// root.
		processSubClientBrowseResponse(messageRecoverBrowseResp, retValue, 53,
				isMessageRecoveryRootNodeBrowse(options), 0);
		String miningLevel = (String) options.get("exMiningLevel");
		if (ExMiningLevel.valueOf(miningLevel) == ExMiningLevel.EX_MINING_FOLDERMESSAGE
				|| ExMiningLevel.valueOf(miningLevel) == ExMiningLevel.EX_MINING_MESSAGE) {
			String pagingHeader = (String) options.get("pagingInfo");
			// The default here is "1,100", where request building uses "0,100". The size part is
			// required, because a value with no comma makes pagingArray[1] throw
			// ArrayIndexOutOfBoundsException.
			pagingHeader = pagingHeader != null ? pagingHeader : "1,100";
			String[] pagingArray = pagingHeader.split(",");
			int pageNo = Integer.valueOf(pagingArray[0]);
			int pageSize = Integer.valueOf(pagingArray[1]);
			if (messageRecoverBrowseResp != null && messageRecoverBrowseResp.getBrowseResponses().size() > 0
					&& messageRecoverBrowseResp.getBrowseResponses().get(0).getBrowseResult() != null
					&& messageRecoverBrowseResp.getBrowseResponses().get(0).getBrowseResult().getDataResultSet() != null) {
				// Example with pageNo 2 and pageSize 100: 100 returned rows give 100*(2+2) = 400,
				// and 37 rows give 100*2+37 = 237.
				int totalItems = messageRecoverBrowseResp.getBrowseResponses().get(0).getBrowseResult()
						.getDataResultSet().size();
				// a full page means more messages may follow, so report one more page
				if(totalItems >= pageSize)
					retValue.put("totalItems", pageSize * (pageNo + 2));
				else
					retValue.put("totalItems", (pageSize * pageNo + totalItems));
				
			}
		}
		 return retValue;
	}
	
	  /**
	   * Throws in the same way as valueOf when exMiningLevel is missing or unknown, so every
	   * message recovery browse must supply it.
	   */
	  private boolean isMessageRecoveryRootNodeBrowse(Map<String, Object> options) {
		  String miningLevel = (String) options.get("exMiningLevel");
		  if(ExMiningLevel.valueOf(miningLevel) == ExMiningLevel.EX_MINING_MAILBOX)
			  return true;
		  return false;		  
	  }

}
