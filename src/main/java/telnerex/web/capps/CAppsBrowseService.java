/*
 * Serves browse requests for cloud-app entities. It builds browse requests, posts them to the
 * /DoBrowse endpoint through the inherited server broker, and turns the responses into maps of
 * BrowseItem rows for the caller. idaBrowse loads the entity and sends SALESFORCE types to
 * browseSalesforceAdapter, which builds and posts its own request. It sends all other types to
 * getCloudAppsBrowseResponse, which fills the browse options (mode, root path, backup set) and
 * then calls the inherited getBrowseResponse and processSubClientBrowseResponse. getBrowseQueries
 * adds filter criteria parsed from a JSON string, and getBrowseItem sets each row's label and type
 * by app type and path depth. The options map is shared and changed along the way.
 */
package telnerex.web.capps;

import org.json.JSONArray;
import org.json.JSONObject;
import telnerex.msgs.web.App.BackupSetInfo;
import telnerex.msgs.web.App.CloudAppsInstanceType;
import telnerex.msgs.web.App.SubClientInfo;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.databrowse.AggregateResult;
import telnerex.msgs.web.databrowse.BrowseAdvancedOptions;
import telnerex.msgs.web.databrowse.BrowseData;
import telnerex.msgs.web.databrowse.BrowseError;
import telnerex.msgs.web.databrowse.BrowseOperation;
import telnerex.msgs.web.databrowse.BrowseOptions;
import telnerex.msgs.web.databrowse.BrowsePath;
import telnerex.msgs.web.databrowse.BrowseRequest;
import telnerex.msgs.web.databrowse.BrowseResponse;
import telnerex.msgs.web.databrowse.BrowseResponseList;
import telnerex.msgs.web.databrowse.BrowseResult;
import telnerex.msgs.web.databrowse.Criteria;
import telnerex.msgs.web.databrowse.DataOperator;
import telnerex.msgs.web.databrowse.DataUnits;
import telnerex.msgs.web.databrowse.FilteredBrowseCriteriaValue;
import telnerex.msgs.web.databrowse.FilteredBrowseField;
import telnerex.msgs.web.databrowse.LogicalOperator;
import telnerex.msgs.web.databrowse.Query;
import telnerex.msgs.web.databrowse.QueryType;
import telnerex.web.browse.BrowseService;
import telnerex.web.core.CSInfo;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerException;
import telnerex.web.entity.EntityService;
import telnerex.web.model.BrowseItem;

import jakarta.inject.Inject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Relies on BrowseService for serverBroker, createBrowseRequest, getBrowseResponse and the
 * response helpers. Both injected fields stay null unless the container creates the instance.
 */
public class CAppsBrowseService extends BrowseService {
	@Inject
	private EntityService entityService;
	private static Logger logger = LoggerFactory.getLogger(CAppsBrowseService.class);
	
	/**
	 * Supplies the time zone id that getUnixTimeStamp uses when parsing date strings.
	 */
	@Inject
	CSInfo csInfo;

	/**
	 * Browses a cloud apps entity; Salesforce has its own browse handling.
	 */
	public Map<String,Object> idaBrowse(String entityId, String entityType, Map<String, Object> options) {
		Map<String, Object> retValue = new HashMap<String, Object>();
		// entityId must be a decimal integer, or Integer.parseInt throws before any browse starts.
		GenericEntity entity = entityService.getNodeEntity(entityType,Integer.parseInt(entityId));
		// options must hold cloudAppType as a string, or this throws NullPointerException. The
		// match is on the enum value's exact string form, so "07" would not equal "7" and would
		// take the generic path.
		if(options.get("cloudAppType").equals(String.valueOf(CloudAppsInstanceType.SALESFORCE.getEnumValue()))) {
			retValue = browseSalesforceAdapter(entity,options);
			return retValue;
		}
		
		retValue = getCloudAppsBrowseResponse(entity,options); 
		return retValue;
	}
	    
    /**
     * Only the copy precedence is set on fresh advanced options, and the inherited
     * setCopyPrecedence reads it from options.
     */
    public BrowseAdvancedOptions getBrowseAdvancedOptions(Map<String, java.lang.Object> options, int appId) {
	    	BrowseAdvancedOptions advOptions = new BrowseAdvancedOptions();
	    	setCopyPrecedence(options,advOptions);
		return advOptions;
    } 

	/**
	 * Browses a non-Salesforce cloud app and converts the response into browse items.
	 */
	private Map<String, Object> getCloudAppsBrowseResponse(GenericEntity entity,Map<String, Object> options) {
		// A non-string value fails the cast with ClassCastException. A non-numeric string is
		// logged and then reported to the caller as a generic ServerException.
		String cloudAppType = (String)options.get("cloudAppType");
		int cloudAppTypeId = 0;
		try {
			cloudAppTypeId = Integer.parseInt(cloudAppType);
		} catch (NumberFormatException e) {
			logger.warn("Invalid cloud app type received : " + cloudAppType + e.getMessage());
			throw new ServerException("Internal Server Error");
		}
		String path = (String)options.get("path");
		// A root-node browse replaces the incoming path with the type's starting path, and the
		// same flag is passed on to processSubClientBrowseResponse.
		Boolean IsRootNodeBrowse = isRootNodeBrowse(path);
		if(IsRootNodeBrowse) {
			path = getCloudAppsInitialPath(cloudAppTypeId);
		}
		// For storage apps and the listed table and database types, an entity with no backup set
		// (id 0) takes the first backup set returned for its client, application and instance. If
		// none is returned, the id stays 0.
		if(isCloudStorageApp(cloudAppTypeId) || cloudAppTypeId == CloudAppsInstanceType.AMAZON_DYNAMODB.getEnumValue()|| cloudAppTypeId == CloudAppsInstanceType.AZURE_TABLE_STORAGE.getEnumValue()
				|| cloudAppTypeId == CloudAppsInstanceType.AZURE_COSMOS_DB_TABLE_API.getEnumValue() || cloudAppTypeId == CloudAppsInstanceType.AZURE_COSMOS_DB_SQL_API.getEnumValue()
				|| cloudAppTypeId == CloudAppsInstanceType.AZURE_COSMOS_DB_CASSANDRA_API.getEnumValue()){
			if(entity.getBackupsetId() == 0) {
				List<BackupSetInfo> setinfo = entityService.getBackupSetsByInstance(entity.getClientId(), entity.getApplicationId(), entity.getInstanceId());
				if(setinfo != null && setinfo.size() > 0) {
					entity.setBackupsetId(setinfo.get(0).getBackupSetEntity().getBackupsetId());
				}
			}
		}
		// mode is null for any type that getCloudAppsBrowseMode does not list, and that null is
		// still stored under "mode".
		Integer cappMode = getCloudAppsBrowseMode(cloudAppTypeId);
		options.put("mode", cappMode);
		// These keys and the resolved path are written into the caller's own options map, so they
		// stay set after the call returns and are what getBrowseResponse reads.
		options.put("skipIndexRestore", false);
		options.put("restoreIndex", true);
		options.put("path", path);
		
		String fromTime = (String)options.get("fromTime");
		String toTime = (String)options.get("toTime");
		if(fromTime!= null) {
			options.put("fromTime", fromTime);
		}
		if(toTime != null) {
			options.put("toTime", toTime);
		}
		
		BrowseResponseList browseResponseCapps = getBrowseResponse(entity,options); 
		checkAndthrowError(browseResponseCapps,entity.getClientId(),entity.getClientName());
		Map<String, Object> retValue = new HashMap<String, Object>();
		// The value 134 is passed through as given, and the results are written into retValue by
		// the call, not returned.
		processSubClientBrowseResponse(browseResponseCapps,retValue,134,IsRootNodeBrowse, cloudAppTypeId);
		
		return retValue;
	}
	/**
	 * Null or empty gives 0, and the literal strings "0" and "-1" come back as those numbers.
	 * Anything else must match the pattern and is turned into epoch seconds by dividing
	 * milliseconds by 1000, so an instant 1,000,500 ms after the epoch yields 1000. The cast to
	 * int keeps only the low 32 bits for larger values.
	 */
	private Integer getUnixTimeStamp(String dt) {
		if (dt==null || dt.isEmpty())
			return 0;
		if (dt.equals("0") || dt.equals("-1"))
			return Integer.parseInt(dt);
		SimpleDateFormat fm = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
		// TimeZone.getTimeZone falls back to GMT for an id it does not recognize.
		fm.setTimeZone(TimeZone.getTimeZone(String.valueOf(csInfo.getCcTimeZoneId())));
		try {
			return (int)(fm.parse(dt).getTime()/1000);
		} catch (ParseException e) {
			// Text that does not fit the pattern surfaces as an unchecked RuntimeException, not a
			// ServerException.
			throw new RuntimeException("Invalid Date format "+dt);
		}
	}
	/**
	 * Starts from the inherited createBrowseRequest, adjusts the time range, views and path for
	 * the SALESFORCE layout, and posts to /DoBrowse. All responses are flattened into one
	 * browseData list, and totalItems comes from an aggregate result.
	 */
	public Map<String,Object> browseSalesforceAdapter(GenericEntity entity,Map<String,Object> options) {
		Map<String, Object> retValue = new HashMap<String, Object>();
		List<BrowseItem>items = new ArrayList<BrowseItem>();
		BrowseRequest request = createBrowseRequest(entity,options);
		// Only Find requests take the time range. fromTime and toTime arrive as formatted strings
		// and are stored as epoch seconds through getUnixTimeStamp.
		if (request.getOpType()==BrowseOperation.Find) {
			String fromTime  = (String)options.get("fromTime");
			fromTime = (fromTime!=null?String.valueOf(getUnixTimeStamp(fromTime)):null);
			String toTime    = (String)options.get("toTime");
			toTime   = (toTime  !=null?String.valueOf(getUnixTimeStamp(toTime)):null);
			if (fromTime!=null) request.getTimeRange().setFromTime(Integer.valueOf(fromTime));
			if (toTime!=null  ) request.getTimeRange().setToTime(Integer.valueOf(toTime));
		}
		Boolean showAllMetaData = (Boolean)options.get("showAllMetadata");
		request.getOptions().setIncludeMetadata(showAllMetaData);

                /* For a metadata browse only the SFMETADATAFILE view is used. Otherwise TBLVIEW is
                   added unless the path is under /Files, and FILEVIEW unless it is under /Objects.
                */
		String browseType = (String)options.get("browseType");
                // Only the request's first path drives view selection and the Find rewrite. A
                // request with no paths throws IndexOutOfBoundsException here.
                String path = (String)request.getPaths().get(0).getPath();
                if ( browseType != null && browseType.equals("metadata") ) {
                    request.getAdvOptions().getBrowseViewNameList().add("SFMETADATAFILE");          
                } else {
                    if ( !path.startsWith("/Files") ) {
                        request.getAdvOptions().getBrowseViewNameList().add("TBLVIEW");
                    }
                    if ( !path.startsWith("/Objects") ) {
                        request.getAdvOptions().getBrowseViewNameList().add("FILEVIEW");
                    }
                }
                
                // A find under /Objects matches only the direct children instead of searching recursively.
                if ( (request.getOpType()==BrowseOperation.Find) && path.startsWith("/Objects")) {
                    request.getPaths().get(0).setPath(path.replace("/**/*", "/*"));
                }

		// return the data only after job completion if the ui giving the flag requesting the same
		Boolean includeOnlyCommittedJobs = (Boolean) options.getOrDefault("includeOnlyCommittedJobs", false);
		// The flag applies only to Browse operations, so a Find ignores it. getOrDefault treats a
		// missing key as false.
		if (includeOnlyCommittedJobs && request.getOpType() == BrowseOperation.Browse)
			request.getOptions().setIncludeOnlyCommitedJobs(true);
		
		StringBuilder url = new StringBuilder();
		url.append("/DoBrowse");
		RequestObject reqHolder = RequestObject.post(url.toString(), request);
		BrowseResponseList browseResponseFs = (BrowseResponseList)serverBroker.getResponse(reqHolder,BrowseResponseList.class);
		if(browseResponseFs != null){
			// Only the first message of the first response is checked. A non-empty error text
			// there aborts the whole browse with that text, and later responses or messages are
			// never inspected.
			if(!(browseResponseFs.getBrowseResponses().isEmpty()) &&
					!(((BrowseResponse)browseResponseFs.getBrowseResponses().get(0)).getMessages().isEmpty()) &&
					!((BrowseError)((BrowseResponse)browseResponseFs.getBrowseResponses().get(0)).getMessages().get(0)).getErrorMessage().isEmpty()) {
				throw new ServerException(((BrowseError)((BrowseResponse)browseResponseFs.getBrowseResponses().get(0)).getMessages().get(0)).getErrorMessage());
			}
			else{
				// Rows from every response go into the same items list, which is stored again
				// under browseData each time, so the map ends with all rows. A response with no
				// rows but an aggregate result sets totalItems, and the last such response wins.
				for(BrowseResponse response:browseResponseFs.getBrowseResponses()){
					BrowseResult result = response.getBrowseResult();
					if(!result.getDataResultSet().isEmpty()){
						for(BrowseData fsInfo:result.getDataResultSet()){
							BrowseItem item = new BrowseItem();
							// The /Objects/ prefix wins over the file flag, so object records are
							// always leaf Object items. A deleted flag then prefixes whichever
							// type was chosen, for example Deleted_File.
							if (fsInfo.getPath().startsWith("/Objects/")) {
								item.setFileType("Object");
								item.setLeafNode(true);
							} else if(fsInfo.getFlags().getFile()){
								item.setFileType("File");
								item.setLeafNode(true);
							}else{
								item.setFileType("Folder");
							}
							if(fsInfo.getFlags().getDeleted()){
								item.setFileType("Deleted_"+item.getFileType());
							}
							item.setId(fsInfo.getDisplayName());
							item.setLabel(fsInfo.getDisplayName());
							item.setUserObject(fsInfo);
							items.add(item);
						}
						retValue.put("browseData", items);
					}
					else if(!result.getAggrResultSet().isEmpty()) {
						retValue.put("totalItems", ((AggregateResult)result.getAggrResultSet().get(0)).getResult());
					}
				}
			}
		}
		// A null response, or one with no data rows, still yields an empty browseData list, so
		// callers can always read that key.
		if (!retValue.containsKey("browseData"))
		    retValue.put("browseData",items);
		return retValue;
		
	}
	/**
	 * Each entry of the criteriaString JSON array needs field and val and may carry dataOperator
	 * and dataUnit. These must be enum constant names, or valueOf throws IllegalArgumentException.
	 * Every criterion is joined with AND.
	 */
	@Override
	public List<Query> getBrowseQueries(GenericEntity entity,Map<String, Object> options){
		List<Query> queries = super.getBrowseQueries(entity,options);
		if (queries == null){
			queries = new ArrayList<Query>();
		}
		// Without criteriaString, fileOrFolder is ignored too and the inherited queries come back
		// unchanged, or an empty list if there were none.
		if (!options.containsKey("criteriaString")) return queries;
		String criteriaString = (String)options.get("criteriaString");
		JSONArray clist = new JSONArray(criteriaString);
		List<Criteria> criteriaList = new ArrayList<Criteria>();
		for(int i=0;i< clist.length() ;i++){
			JSONObject criteriaObj = clist.getJSONObject(i);
			FilteredBrowseCriteriaValue fCriteriaValue = new FilteredBrowseCriteriaValue();
			if(criteriaObj.has("dataOperator")){
				fCriteriaValue.setDataOperator(DataOperator.valueOf(criteriaObj.getString("dataOperator")));
			}
			if(criteriaObj.has("dataUnit")){
				fCriteriaValue.setDataUnits(DataUnits.valueOf(criteriaObj.getString("dataUnit")));
			}
			fCriteriaValue.setField(FilteredBrowseField.valueOf(criteriaObj.getString("field")));
			fCriteriaValue.getValues(true).add(criteriaObj.getString("val"));
			Criteria criteria = new Criteria();
			criteria.setConnector(LogicalOperator.AND);
			criteria.setCriteria(fCriteriaValue);
			criteriaList.add(criteria);
		}
		// Only the value FILE adds a criterion (Flags IN FILE). Any other value adds nothing.
		if(options.containsKey("fileOrFolder")){
			String fileOrFolder = (String) options.get("fileOrFolder");
			if(fileOrFolder.equals("FILE")){
				FilteredBrowseCriteriaValue fCriteriaValue = new FilteredBrowseCriteriaValue();
				fCriteriaValue.setDataOperator(DataOperator.IN);
				fCriteriaValue.setField(FilteredBrowseField.Flags);
				fCriteriaValue.getValues(true).add("FILE");
				Criteria criteria = new Criteria();
				criteria.setConnector(LogicalOperator.AND);
				criteria.setCriteria(fCriteriaValue);
				criteriaList.add(criteria);
			}
		}
		Query query = null;
		// The data query is the first one with id "0" and type value 0. If there is none, a new
		// DATA query with id "0" is appended.
		for(Query q: queries){
			if(q.getQueryId().equals("0") && q.getType().getEnumValue()== 0){
				query = q;
				break;
			}
		}
		if(query == null){
			query = new Query();
			query.setQueryId("0");
			query.setType(QueryType.DATA);
			queries.add(query);
		}
		// For SALESFORCE, every aggregate query also gets the same criteria added to its where
		// clause, so aggregate results are filtered like the data rows.
		if(options.get("cloudAppType").equals(String.valueOf(CloudAppsInstanceType.SALESFORCE.getEnumValue()))) {
			for(Query browseQuery:queries) {
				if (browseQuery.getType() == QueryType.AGGREGATE)
				    browseQuery.getWhereClause(true).addAll(criteriaList);
			}
		}
		// The data query's where clause is replaced, not extended, so criteria it held from the
		// inherited list are dropped. An empty JSON array with no FILE filter leaves it with an
		// empty list.
		query.setWhereClause(criteriaList);
		return queries;
	}

	/**
	 * Builds a Browse request from ids and ready-made parts instead of the options map, and
	 * returns the raw response list with no error check or conversion.
	 */
	public BrowseResponseList browseSalesforce(String backupsetId,String subclientId,String toTime,String fromTime,String jobId,List<BrowsePath> paths,BrowseOptions options,
			BrowseAdvancedOptions advOptions, String sessionId,List<Query> queries) {
		GenericEntity entity = new GenericEntity();
		
		// A positive subclient id takes precedence. Otherwise backupsetId must parse as an
		// integer, and a non-numeric subclient id throws NumberFormatException before either
		// lookup.
		if(subclientId != null && !StringUtils.isEmpty(subclientId) && Integer.valueOf(subclientId) >0 ) {
			SubClientInfo scInfo = entityService.getSubclientForId(Integer.valueOf(subclientId));
			entity = getEntityFromSubClient(scInfo) ;
		} else {
			BackupSetInfo bsInfo = entityService.getBackupSetForId(Integer.valueOf(backupsetId));
			entity = getEntityFromBackupSet(bsInfo);
		}
		
		StringBuilder url = new StringBuilder();
		url.append("/DoBrowse");
		BrowseRequest request = new BrowseRequest();
		request.setOpType(BrowseOperation.Browse);
		// Times must already be epoch-second strings. Unlike browseSalesforceAdapter, no date
		// parsing is done here.
		if(fromTime != null){
			request.getTimeRange().setFromTime(Integer.valueOf(fromTime)); 
		}
		if(toTime != null){
			request.getTimeRange().setToTime(Integer.valueOf(toTime)); 
		}
		
		// With no queries, a default DATA query is built: sorted ascending by file name then
		// flags, one page of 1000 rows starting at node 0.
		if(queries == null){
			Query q = new Query();
			q.setType(QueryType.DATA);
			q.getDataParam().getSortParam().setAscending(true);
			q.getDataParam().getSortParam().getSortBy().add(FilteredBrowseField.FileName);
			q.getDataParam().getSortParam().getSortBy().add(FilteredBrowseField.Flags);
			
			q.getDataParam().getPaging().setFirstNode(0L);
			q.getDataParam().getPaging().setPageSize(1000);
			q.getDataParam().getPaging().setSkipNode(0);
			request.getQueries().add(q);
		}else{
			request.getQueries().addAll(queries);
		}
		
		if(sessionId != null){
			request.getSession().setSessionId(sessionId);
		}
		
		// These replace whatever paths, options and advanced options the new request held.
		request.setPaths(paths);
		request.setOptions(options);
		request.setAdvOptions(advOptions);
		request.setEntity(entity);
		
		RequestObject reqHolder = RequestObject.post(url.toString(), request);
		BrowseResponseList browseResponse = (BrowseResponseList)serverBroker.getResponse(reqHolder,BrowseResponseList.class);
		return browseResponse;
	}
	
	/**
	 * Id is always the display name, while the label, leaf flag and type depend on the app type
	 * and path depth. The directory flag then sets Folder or File, except for GIT_HUB and
	 * AZURE_DEVOPS.
	 */
	public BrowseItem getBrowseItem(BrowseData cappsDataInfo, Boolean IsRootNodeBrowse, int cloudAppTypeId, int appType)
	{
		BrowseItem item = new BrowseItem();
		item.setId(cappsDataInfo.getDisplayName());
		Boolean isGitHub = cloudAppTypeId == CloudAppsInstanceType.GIT_HUB.getEnumValue() ? true : false;
		Boolean isAzureDevops = cloudAppTypeId == CloudAppsInstanceType.AZURE_DEVOPS.getEnumValue() ? true : false;
		// Root nodes of GOOGLE_DRIVE and GOOGLE_MAIL show the user or mailbox display name from
		// advanced metadata, and fall back to the row's display name when that is blank.
		if(cloudAppTypeId == CloudAppsInstanceType.GOOGLE_DRIVE.getEnumValue()) {
			if(IsRootNodeBrowse) {
				String label = cappsDataInfo.getAdvancedData().getBrowseMetaData().getCloudconnectorData().getGoogleData().getDriveMetadata().getUserDisplayName();
				if(label == null || label.trim().isEmpty()) {
					label = cappsDataInfo.getDisplayName();
				}
				
				item.setLabel(label);
			}
			else {
				String label = cappsDataInfo.getAdvancedData().getBrowseMetaData().getCloudconnectorData().getGoogleData().getDriveMetadata().getTitle();
				if(label == null || label.trim().isEmpty()) {
					label = cappsDataInfo.getDisplayName();
				}
				
				item.setLabel(label);
			}
		}
		else if(cloudAppTypeId == CloudAppsInstanceType.GOOGLE_MAIL.getEnumValue()) {
			if(IsRootNodeBrowse) {
				String label = cappsDataInfo.getAdvancedData().getBrowseMetaData().getCloudconnectorData().getGoogleData().getMailFolderMetadata().getMailboxDisplayName();
				if(label == null || label.trim().isEmpty()) {
					label = cappsDataInfo.getDisplayName();
				}
				
				item.setLabel(label);
			}
			else {
				item.setLabel(cappsDataInfo.getDisplayName());
			}
		}
		else if(cloudAppTypeId == CloudAppsInstanceType.ONEDRIVE.getEnumValue()) {
			if(IsRootNodeBrowse) {
				String label = cappsDataInfo.getAdvancedData().getBrowseMetaData().getCloudconnectorData().getOneDriveData().getUserDisplayName();
				if(label == null || label.trim().isEmpty()) {
					label = cappsDataInfo.getDisplayName();
				}
				
				item.setLabel(label);
			}
			else {
				String label = cappsDataInfo.getAdvancedData().getBrowseMetaData().getCloudconnectorData().getOneDriveData().getTitle();
				if(label == null || label.trim().isEmpty()) {
					// fall back to the part of the name after the separator character
					int sepIndex = cappsDataInfo.getName().indexOf((char)18);
					// sepIndex > 0 also skips a separator at index 0. If no separator is used, the
					// label stays as read and may be null or blank.
					if(sepIndex > 0) {
						try {
							label = cappsDataInfo.getName().substring(sepIndex + 1);
						}
						catch(Exception e) {
						}
					}
				}
				
				item.setLabel(label);
			}
		} else if(cloudAppTypeId == CloudAppsInstanceType.AMAZON_DYNAMODB.getEnumValue() 
				|| cloudAppTypeId == CloudAppsInstanceType.AZURE_TABLE_STORAGE.getEnumValue()
				|| isGitHub) {
			String[] levels;
			if (isGitHub) {
				// GIT_HUB drops only the first slash and splits on slashes, so /org/repo gives
				// [org, repo]: 2 levels, a leaf Repository. Other types turn slashes into spaces,
				// so /table/item also gives 2, but a name containing a space adds a level.
				levels = cappsDataInfo.getPath().replaceFirst("/", "").split("/"); 
			}
			else {
				levels = cappsDataInfo.getPath().replace("/", " ").trim().split(" "); 
			}
			int nLevel = levels.length;
			if(nLevel == 2) //leaf nodes
			{
				item.setLeafNode(true);
				if (isGitHub) {
					item.setFileType("Repository");
				}
			}
			else if (nLevel == 1 && isGitHub) {
				item.setFileType("Organization");
			}
		    item.setLabel(item.getId());
		}else if(cloudAppTypeId == CloudAppsInstanceType.AZURE_COSMOS_DB_SQL_API.getEnumValue()
				|| cloudAppTypeId == CloudAppsInstanceType.AZURE_COSMOS_DB_CASSANDRA_API.getEnumValue()
				|| isAzureDevops) {
			String[] levels;
			if (isAzureDevops) {
				// For AZURE_DEVOPS, /org/project/repo gives 3 levels and a Repository leaf, 2
				// levels give a Project and 1 gives an Organization. The two COSMOS_DB types
				// listed only use the 3-level leaf rule.
				levels = cappsDataInfo.getPath().replaceFirst("/", "").split("/"); 
			}
			else {
				levels = cappsDataInfo.getPath().replace("/", " ").trim().split(" ");
			}
			int nLevel = levels.length;
			
			if(nLevel == 3) //leaf nodes
			{
				item.setLeafNode(true);
				if(isAzureDevops) {
					item.setFileType("Repository");
				}
			}
			else if (nLevel == 2 && isAzureDevops) {
				item.setFileType("Project");
			}else if (nLevel == 1 && isAzureDevops) {
				item.setFileType("Organization");
			}
		    item.setLabel(item.getId());
		}else if(cloudAppTypeId == CloudAppsInstanceType.AZURE_COSMOS_DB_TABLE_API.getEnumValue() ){
			// Table API rows with 2 levels are leaves, and rows with 1 level are typed Account.
			String[] levels = cappsDataInfo.getPath().replace("/", " ").trim().split(" "); 
			int nLevel = levels.length;
			
			if(nLevel == 2) //leaf nodes
			{
				item.setLeafNode(true);
			}
			else if(nLevel == 1) {
				item.setFileType("Account");
			}
		    item.setLabel(item.getId());
		} else {
			item.setLabel(item.getId());
		}

		// file type from the directory flag, except for GitHub and Azure DevOps which set their own types
		if(cappsDataInfo.getFlags().getDirectory())
		{
			// For GIT_HUB and AZURE_DEVOPS the level-based type and leaf flag above are kept. For
			// every other type the directory flag overrides them, so an Account row that is a
			// directory becomes Folder.
			if(isAzureDevops || isGitHub) {
			}
			else {
				item.setFileType("Folder");
			}
		}
		else
		{	if(isAzureDevops || isGitHub) {
			}
			else {
				item.setFileType("File");
				item.setLeafNode(true);
			}
		}
		
		item.setUserObject(cappsDataInfo);
		return item;
		
	}
	/**
	 * Returns null for any type not listed, including the table and database types.
	 */
	private Integer getCloudAppsBrowseMode(int cloudAppType)
	{
		Integer mode = null;
		if(cloudAppType == CloudAppsInstanceType.GOOGLE_DRIVE.getEnumValue())
		{
			mode = 3; // flags 0x00000002 | 0x00000001
		}
		else if(cloudAppType == CloudAppsInstanceType.GOOGLE_MAIL.getEnumValue())
		{
			mode = 7; // flags 0x00000004 | 0x00000002 | 0x00000001
		}
		else if(cloudAppType == CloudAppsInstanceType.ONEDRIVE.getEnumValue())
		{
			mode = 3; // flags 0x00000002 | 0x00000001
		}else if(isCloudStorageApp(cloudAppType)) {
			mode = 3; // flags 0x00000002 | 0x00000001
		}
		return mode;
	}

	/**
	 * GOOGLE_DRIVE, GOOGLE_MAIL and ONEDRIVE start at a backslash-prefixed root. Every other type,
	 * storage or not, starts at /.
	 */
	private String getCloudAppsInitialPath(int cloudAppType) {
		String pathInitializer = "/";
		if(cloudAppType == CloudAppsInstanceType.GOOGLE_DRIVE.getEnumValue())
		{
			pathInitializer = "\\GDrive";
		}
		else if(cloudAppType == CloudAppsInstanceType.GOOGLE_MAIL.getEnumValue())
		{
			pathInitializer = "\\Gmail";
		}
		else if(cloudAppType == CloudAppsInstanceType.ONEDRIVE.getEnumValue())
		{
			pathInitializer = "\\OneDrive";
		}else if(isCloudStorageApp(cloudAppType)) {
			pathInitializer = "/";
		}
		return pathInitializer;
	}
	
	/**
	 * GIT_HUB and AZURE_DEVOPS count as storage apps here too, so they get the backup-set lookup,
	 * mode 3 and / as root.
	 */
	private boolean isCloudStorageApp(int cloudAppType) {
		if(cloudAppType == CloudAppsInstanceType.AMAZON_S3.getEnumValue()|| 
				cloudAppType ==  CloudAppsInstanceType.AZURE_BLOB.getEnumValue()) {
			return true;
		} else if (cloudAppType == CloudAppsInstanceType.GOOGLE_CLOUD.getEnumValue() || cloudAppType == CloudAppsInstanceType.ALIBABA_OSS.getEnumValue()) {
			return true;
		} else if (cloudAppType == CloudAppsInstanceType.IBM_COS.getEnumValue() || cloudAppType == CloudAppsInstanceType.AZURE_DATA_LAKE.getEnumValue() || cloudAppType == CloudAppsInstanceType.GIT_HUB.getEnumValue() 
                                                                                 || cloudAppType == CloudAppsInstanceType.AZURE_DEVOPS.getEnumValue() || cloudAppType == CloudAppsInstanceType.ORACLE_STORAGE_SERVICE.getEnumValue()) {
        return true;
    }
		return false;
	}
}
