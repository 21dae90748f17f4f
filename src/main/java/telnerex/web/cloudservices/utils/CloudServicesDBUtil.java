/*
 * Wraps calls to stored procedures and named data statements on the cloud services and metrics
 * databases, and turns their result rows into request objects, JSON for the web layer, or plain
 * strings. Every method builds an OpReq and hands it to the one static QueryExecutor. Stored
 * procedures use GLDBSPOpReq or MetricsSPOpReq, and named statements use GLDBDataOpReq or
 * MetricsDataOpReq. Rows are then read back through that same executor, so each executeOperation
 * must be followed directly by the reading of its own results. Most methods catch failures, log
 * them and return a default (null, empty, zero or false), or record an error code on the object
 * passed in. The SDT question list, site configs, result template and service pack list are kept
 * in a shared CacheManager that is looked up lazily on first use.
 */
package telnerex.web.cloudservices.utils;

import telnerex.msgs.web.ReportPlus.DataType;
import telnerex.web.cloud.metrics.DataStatementOperation;
import telnerex.web.cloud.metrics.GLDBDataOpReq;
import telnerex.web.cloud.metrics.GLDBSPOpReq;
import telnerex.web.cloud.metrics.MetricsDataOpReq;
import telnerex.web.cloud.metrics.MetricsException;
import telnerex.web.cloud.metrics.MetricsSPOpReq;
import telnerex.web.cloud.metrics.OpReq;
import telnerex.web.cloud.metrics.QueryExecutor;
import telnerex.web.cloud.metrics.QueryExecutorImpl;
import telnerex.web.cloud.metrics.RowMap;
import telnerex.web.cloud.metrics.StoredProcedure;
import telnerex.web.cloudservices.edc.entity.CloudServicesRequest;
import telnerex.web.cloudservices.edc.entity.FeatureRelease;
import telnerex.web.cloudservices.edc.entity.SDTAgent;
import telnerex.web.cloudservices.edc.entity.SDTLink;
import telnerex.web.cloudservices.edc.entity.SDTQuestion;
import telnerex.web.cloudservices.edc.entity.SDTRequest;
import telnerex.web.cloudservices.edc.entity.SDTSolution;
import telnerex.web.cloudservices.edc.entity.SDTUserPermission;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.CacheManager;
import telnerex.web.core.LoginContext;
import telnerex.web.core.util.UriUtil;

import jakarta.inject.Inject;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * All fields are static, so an instance carries no state of its own and shares the executor, cache
 * manager and login context with every other instance.
 */
public class CloudServicesDBUtil implements Serializable {
	private static Logger logger                   = LoggerFactory
    .getLogger(CloudServicesDBUtil.class);
	
	/**
	 * Shared by every method and every instance. Each executeOperation replaces the result set
	 * that iterator(), hasRecords() and getFirstRow() then read, so a query and the reading of its
	 * rows belong together with no other call in between.
	 */
	private static QueryExecutor executor = CVCoreUtil.lookup(QueryExecutorImpl.class);
	
	/**
	 * Static injection target. The SDT and service pack methods check it for null and fall back to
	 * CVCoreUtil.lookup, so they work whether or not injection filled it.
	 */
	@Inject
	protected static CacheManager cacheManager;
	
	/**
	 * Resolved once when the class loads. getSDTData uses it to supply the signed-in user's email
	 * when the caller passes none.
	 */
	private static LoginContext loginContext = CVCoreUtil.lookup(LoginContext.class);

	/**
	 * Nothing to set up, since all state lives in the static fields above.
	 */
	public CloudServicesDBUtil() {

	}

	/**
	 * Creates a cloud services request row only for a fresh request (id 0) that has a request
	 * type, company and notify emails. The new id and the procedure's error code and string are
	 * copied back onto cloudReq. Database failures are not caught here and reach the caller.
	 */
	public void createCloudRequestInDB(CloudServicesRequest cloudReq) throws Exception{

		if (cloudReq.getRequestId() == 0 && cloudReq.getRequestTypeId() != null
		    && cloudReq.getCompany() != null
		    && cloudReq.getNotifyEmails() != null) {
			// Parameters are positional, so their order below must match what CreateCloudRequest
			// expects; last name and comments may be null through addParamOrNull.
			OpReq req = new GLDBSPOpReq(StoredProcedure.CreateCloudRequest);
			// The request type goes as its enum ordinal, but the status goes as ordinal + 1.
			// getRequestDetails subtracts 1 when mapping back, so the first Status constant is
			// stored as 1 and read back as values()[0].
			req.addParam(cloudReq.getRequestTypeId().ordinal())
			    .addParam(cloudReq.getCompany())
			    .addParam(cloudReq.getContact())
			    .addParam(cloudReq.getUserName())
			    .addParam(cloudReq.getFirstName())
			    .addParamOrNull(cloudReq.getLastName())
			    .addParam(cloudReq.getPhaseId())
			    .addParam(cloudReq.getSubPhaseId())
			    .addParam(cloudReq.getRequestStatusId().ordinal() + 1)
			    .addParam(cloudReq.getPhaseStatusId())
			    .addParam(cloudReq.getSubPhaseStatusId())
			    .addParam(cloudReq.getPriorityId())
			    .addParam(cloudReq.getAttributeId())
			    .addParamOrNull(cloudReq.getComments());

			executor.executeOperation(req);
			// If several rows come back, the values from the last one are kept on cloudReq.
			Iterator it = executor.iterator();
			while (it.hasNext()) {
				RowMap rs = (RowMap) it.next();
				cloudReq.setRequestId(rs.getInt("RequestId"));
				cloudReq.setErrorCode(rs.getInt("ErrorCode"));
				cloudReq.setErrorString(rs.getString("ErrorStr"));
			}
		} else if (cloudReq.getRequestId() != 0) {
			cloudReq.setErrorCode(-1);
			cloudReq.setErrorString("Already there is request id associated with this cloudservices request object.");
		} else {
			cloudReq.setErrorCode(-3);
			cloudReq.setErrorString("Invalid values to create cloudservices request.");
		}
		
		logger.info("Request ID:" + cloudReq.getRequestId());
		
		// An id that is still 0 means no row was created, whichever branch ran, so the code and
		// string set above are logged.
		if (cloudReq.getRequestId() == 0) {			
			logger.error("Error code from GatherLogSP:"
			    + cloudReq.getErrorCode() + ", ErrorString: "
			    + cloudReq.getErrorString());
		}
		
	}

	/**
	 * Updates one field of an existing request by name through a wrapper procedure. The field name
	 * and value are passed as strings, so any type conversion is left to the database. Any
	 * exception, not just MetricsException, becomes error code -932 on cldreq instead of being
	 * thrown.
	 */
	public void updateRequest(CloudServicesRequest cldreq, String updateField,
	    String val) {
		OpReq req = new GLDBSPOpReq(
		    StoredProcedure.CloudRequestUpdateCloudRequestWrapper);
		req.addParam(cldreq.getRequestId());
		req.addParam(updateField);
		req.addParam(val);

		logger.debug("updating request ID:" + cldreq.getRequestId()
		    + "update field : " + updateField + ", val:" + val);

		try {
			executor.executeOperation(req);
			Iterator it = executor.iterator();
			// The procedure's ErrorCode and ErrorStr are copied as returned, and with several rows
			// the last one wins.
			while (it.hasNext()) {
				RowMap r = (RowMap) it.next();
				cldreq.setErrorCode(r.getInt("ErrorCode"));
				cldreq.setErrorString(r.getString("ErrorStr"));
			}
		} catch (Exception e) {
			cldreq.setErrorCode(-932);
			cldreq.setErrorString("Exception while updating request");
		}
	}

	/**
	 * Writes one named additional data value for the request's id and version. Names that are null
	 * or not in req.getAllDataNames() are rejected with -3 before any database call. Only
	 * MetricsException is caught here, so other runtime failures reach the caller.
	 */
	public void updateRequestData(CloudServicesRequest req, String dataName,
	    String dataValue) {
		if (dataName != null && req.getAllDataNames().contains(dataName)) {
			OpReq dbreq = new GLDBSPOpReq(
			    StoredProcedure.UpdateCloudRequestData);
			dbreq.addParam(req.getRequestId());
			dbreq.addParam(dataName);
			dbreq.addParam(dataValue);
			dbreq.addParam(req.getVersionid());

			try {
				executor.executeOperation(dbreq);
				Iterator it = executor.iterator();
				while (it.hasNext()) {
					RowMap rs = (RowMap) it.next();
					req.setErrorCode(rs.getInt("ErrorCode"));
					req.setErrorString(rs.getString("ErrorStr"));
				}
			} catch (MetricsException e) {
				logger.error(
				    "Exception while updating request details to cloud services db.",
				    e);
				req.setErrorCode(-932);
				req.setErrorString("Exception while updating additional data");
			}

			if (req.getErrorCode() != 0) {
				req.setAdditionalData(dataName, dataValue);
			}
		} else {
			req.setErrorCode(-3);
			req.setErrorString("Invalid DataName " + dataName);
		}
	}
	
	/**
	 * Reads one named additional data value. Each returned value is stored into req's additional
	 * data, and the method returns what req then holds for that name. If the query returns no rows
	 * or fails, the return is whatever req already held, possibly null. A null or unknown name
	 * returns null with no error set.
	 */
	public String getRequestData(CloudServicesRequest req, String dataName) {
		if (dataName != null && req.getAllDataNames().contains(dataName)) {
			OpReq dbreq = new GLDBSPOpReq(
			    StoredProcedure.CloudRequestGetRequestData);
			dbreq.addParam(req.getRequestId());
			dbreq.addParam(dataName);
			dbreq.addParam(req.getVersionid());
			String dataValue = null;
			int reqId = 0;
			try {
				executor.executeOperation(dbreq);
				Iterator it = executor.iterator();
				while (it.hasNext()) {
					RowMap rs = (RowMap) it.next();
					reqId = rs.getInt("RequestId");
					dataValue = rs.getString("DataValue");
					req.setAdditionalData(dataName, dataValue);
					// A RequestId of 0 in the row is taken as a failed lookup, so only then are
					// the procedure's error code and string copied onto req.
					if (reqId == 0) {
						req.setErrorCode(rs.getInt("ErrorCode"));
						req.setErrorString(rs.getString("ErrorStr"));
					}
				}
			} catch (Exception e) {
				logger.error(
				    "Exception while getting request details from cloud services db.",
				    e);
				req.setErrorCode(-932);
				req.setErrorString("Exception while getting additional data");
			}
			return (String) req.getAdditionalData(dataName);
		}
		return null;
	}
	
	/**
	 * Returns the ClientNames column of the first row for the given CommServ id and display names.
	 * It returns "" when either input is empty, when no rows come back, or when the call fails, so
	 * callers cannot tell these cases apart from the result alone.
	 */
	public String getClientNameList(String CSUniqueId,String displayNames)
	{		
		if (StringUtils.isEmpty(CSUniqueId)) {
			logger.error("CSUniqueId is Empty");
			return "";
		}
		
		if (StringUtils.isEmpty(displayNames)) {
			logger.error("displayNames is Empty");
			return "";
		}
		
		String clientNames = "";
		OpReq req = new MetricsSPOpReq(StoredProcedure.GetClientNameList);
		req.addParam(CSUniqueId);
		req.addParam(displayNames);
		try {					    
			executor.executeOperation(req);
			if (executor.hasRecords()) {
				Iterator it = executor.iterator();
				if (it.hasNext()) {
					clientNames = 
							(String) ((RowMap) it.next()).getString("ClientNames");
				}
			}
		} catch (Exception e) {
			logger.error("Exception in GetClientNameList:", e);
		}
		
		return clientNames;
		
	}

	
	/**
	 * Fills req from the getCloudRequestDetails row for its id. Company and comments are passed
	 * through unescapeHtml, so HTML entities in them become plain characters. Error code 2 marks a
	 * missing row and -932 marks any failure, including a bad status index.
	 */
	public void getRequestDetails(CloudServicesRequest req) {
		OpReq dbreq = new GLDBSPOpReq(
		    StoredProcedure.getCloudRequestDetails);
		dbreq.addParam(req.getRequestId());

		try {
			executor.executeOperation(dbreq);
			Iterator it = executor.iterator();
			if (it.hasNext()) {
				while (it.hasNext()) {
					RowMap rs = (RowMap) it.next();
					req.setCreatedTime(rs.getDate("createdtime"));
					req.setContact(rs.getString("createdby"));
					req.setCompany(StringEscapeUtils.unescapeHtml(rs.getString("company")));
					req.setComments(StringEscapeUtils.unescapeHtml(rs.getString("comments")));
					req.setLastModifiedTime(rs.getDate("modifiedtime"));
					req.setLastModifiedUserEmail(rs.getString("lastmodifieduser"));
					// The status column is 1-based, matching ordinal() + 1 in
					// createCloudRequestInDB. A value of 0, or one above the number of constants,
					// indexes out of range, and the catch below turns that into -932.
					req.setRequestStatusId(Status.values()[rs
					    .getInt("RequestStatusId") - 1]);
				}
			} else {
				req.setErrorCode(2);
			}
		} catch (Exception e) {
			logger.error(
			    "Exception while getting request details from cloud services db.",
			    e);
			req.setErrorCode(-932);
			req.setErrorString("Exception while getting additional data");
		}
	}
	
	
	/**
	 * Lists binary names for a picker, where each entry carries the same name as both label and
	 * value. Returns an empty array when there are no rows or the call fails.
	 */
	public JSONArray getBinaryList() {

		JSONArray bl = new JSONArray();
		try {

			org.json.JSONObject tmp = new org.json.JSONObject();
			OpReq req = new MetricsDataOpReq(
			    DataStatementOperation.GATHERLOG_BINARY_LIST);
			executor.executeOperation(req);
			if (executor.hasRecords()) {
				Iterator it = executor.iterator();
				while (it.hasNext()) {
					RowMap rowMap = (RowMap) it.next();
					String binaryName = rowMap.getString("bname");
					tmp = new org.json.JSONObject();
					tmp.put("label", binaryName);
					tmp.put("value", binaryName);
					bl.put(tmp);
				}
			}
		} catch (Exception e) {
			logger.error("Exceptin in getBinaryList:", e);
		}

		return bl;
	}	

	/**
	 * Returns the first row's ModifiedTime and RequestStatusId as strings under the keys
	 * "preTimeStamp" and "statusCode". Null means an empty GUID, no rows, or a failure, so callers
	 * must check for null before reading the map.
	 */
	public HashMap<String,String> QueryRemoteWIAStatus(String CommServGUID) {
		
		if (StringUtils.isEmpty(CommServGUID)) {
			logger.error("CommServGUID is Empty");
			return null;
		}
		
		String statusCode = "";
		String preTimeStamp = "";
		OpReq req = new GLDBSPOpReq(StoredProcedure.GetRemoteWIAStatusReq);
		
		req.addParam(CommServGUID);	
		logger.debug("GetRemoteWIAStatusReq para 1 is" + CommServGUID);

		try {			
			executor.executeOperation(req);
			if (!executor.hasRecords()) 
			{
				return null;
			}
			Iterator it = executor.iterator();
			if (!it.hasNext()) 
			{
				return null;
			}
				
			RowMap rowMap = (RowMap) it.next();
			preTimeStamp = rowMap.getString("ModifiedTime");
			statusCode = rowMap.getString("RequestStatusId");	
								
			HashMap<String,String> hmap = new HashMap<String,String>();
			hmap.put("preTimeStamp", preTimeStamp);
			hmap.put("statusCode", statusCode);	
			logger.trace("GetRemoteWIAStatusReq result: preTimeStamp is" + preTimeStamp);
			logger.trace("GetRemoteWIAStatusReq result: statusCode is" + statusCode);
			
			return hmap;
		}
		catch (Exception e) {
			logger.error("Exception in CalRemoteWIAProgress:", e);
		}
		
		return null;		
	}
	
	/**
	 * Builds one JSON object per distinct RequestId, then appends a final element that maps each
	 * RequestId to its reqxml. Once the query succeeds, the array is therefore one longer than the
	 * number of requests. An empty GUID returns null. On failure the array holds whatever was
	 * added before the exception, possibly without the trailing map.
	 */
	public JSONArray getExistingLogStreamingList(String guid) {
		
		JSONArray logStreamingReqs = new JSONArray();
		
		if (guid == null || 
			guid.isEmpty() ) 
			return null;
		
		OpReq req = new GLDBSPOpReq(StoredProcedure.GetExistingLogStreamingReq);
		req.addParam(guid);
		
		HashMap<String, String> existingReqXML = new HashMap<String, String>();
		try {
			executor.executeOperation(req);
			if (executor.hasRecords()) 
			{
				Iterator it = executor.iterator();
				while (it.hasNext()) 
				{
					RowMap rowMap = (RowMap) it.next();
					JSONObject tmp = new JSONObject();
					// Only the first row for each RequestId is used. Later rows with the same id
					// are skipped because that id is already a key in existingReqXML.
					if (!existingReqXML.containsKey(rowMap.getString("RequestId")))
					{
						existingReqXML.put(rowMap.getString("RequestId"), rowMap.getString("reqxml"));
						tmp.put("RequestID", rowMap.getString("RequestId"));
						tmp.put("PolicyName", rowMap.getString("PolicyName"));
						tmp.put("PolicyDetail", rowMap.getString("PolicyDetail"));
						tmp.put("ClientName", rowMap.getString("ClientName"));
						tmp.put("DateCreated", rowMap.getString("CreatedTime"));
						// policyExpiryTime is in seconds since the epoch, so it is multiplied by
						// 1000 for the Calendar, which takes milliseconds. The formatted text uses
						// the server's default time zone.
						long exptime = rowMap.getLong("policyExpiryTime");
						tmp.put("ExpirySecs", exptime);										
						
						Calendar calendar = Calendar.getInstance(); // creates calendar
						calendar.setTimeInMillis(exptime  * 1000); // sets calendar time/date
						DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
						tmp.put("ExpiryTime", formatter.format(calendar.getTime()));
						
						// Current time in whole seconds, so it can be compared directly with the
						// expiry value.
						long now = new Date().getTime() / 1000;												
						long diff = exptime - now;
						// Remaining seconds are compared with 7 * 60 * 60 = 25200. More than that
						// gives canExtend 1, already expired (0 or less) gives 2, and anything in
						// between gives 3. For example, an expiry one hour ahead leaves 3600
						// seconds, so canExtend is 3.
						if (diff > 7 * 60 * 60)
							tmp.put("canExtend", 1);
						else if (diff <= 0)
							tmp.put("canExtend", 2);						
						else
							tmp.put("canExtend", 3);
						
						logStreamingReqs.put(tmp);
					}					
				}
			}
			
			// JSONArray.put with a Map wraps it in a JSONObject, so the last element is an object
			// keyed by RequestId, even when no requests were found.
			logStreamingReqs.put(existingReqXML);
			
		} catch (Exception e) {
			logger.error("Exceptin in getExistingLogStreamingList:", e);
		}
				

		return logStreamingReqs;
	}
	
	/**
	 * Looks up the id of a request type by its key. Callers get 0 both when nothing matches and
	 * when the query fails.
	 */
	public int getCloudServicesRequestTypeId(String key) {
		int id = 0;
		if (id  == 0) {				
		OpReq req = new GLDBDataOpReq(DataStatementOperation.GLDB_REQUESTTYPE_ID);
		req.addParam("requestType", key);
		try {
			executor.executeOperation(req);
	
			if (executor.hasRecords()) {
				// Only the first matching row is used.
				RowMap row = executor.getFirstRow();
				id = row.getInt("id");
			}
		} catch (Exception e) {
			logger.error("Exception while getting request type id from cloud services db.", e);
		}
		}
		return id;
	}
	
	/**
	 * Fills commDetails from the metrics commcell row that matches its unique id, overwriting that
	 * id with the row's ID column. Any exception, such as a null IsChecked or a non-numeric
	 * enabledservices, is logged, and the fields set before the failure stay in place.
	 */
	public void getCommcellDetails(CommcellDetails commDetails) {
		
		try {
		OpReq req = new MetricsDataOpReq(DataStatementOperation.GATHERLOG_COMMCELLDETAILS);
	    req.addParam("uniqID", commDetails.getCommcelluniqueid());
	    executor.executeOperation(req);
	    if (executor.hasRecords()) {
	    	RowMap row = executor.getFirstRow();
	    	String version = row.getString("version");
	    	commDetails.setCommcelluniqueid(row.getString("ID"));
	    	commDetails.setCommcellname(row.getString("commcellname"));
	    	// Both check flags are lower-cased, so callers compare against lower-case text.
	    	commDetails.setIsTroubleShootingchecked((row.getString("IsChecked")).toLowerCase());
	    	commDetails.setIschargebackchecked((row.getString("IsChargebackChecked")).toLowerCase());
	    	commDetails.setCommcellid(row.getString("CommCellID"));
	    	commDetails.setCustomername(row.getString("customername"));
	    	commDetails.setServices(row.getString("enabledservices"));
	    	commDetails.setVersion(version);
	    	commDetails.setGuid(row.getString("CommServGUID"));
	    	commDetails.setLastUpdateTime(row.getInt("hourssincelastupdate"));
	    	// Hours since the last update below 192 mark the commcell active; 192 or more mark it
	    	// inactive.
	    	if( commDetails.getLastUpdateTime() < 192){
	    		commDetails.setActive(true);			
	    	}
	    	else {
	    		commDetails.setActive(false);
	    	}
	    	
	    	// Negative ids are cast to int before formatting, so the hex has 8 digits instead of
	    	// 16. For example, -1 gives "FFFFFFFF" rather than "FFFFFFFFFFFFFFFF". Positive ids
	    	// use the full long, so 255 gives "FF".
	    	long l = row.getLong("CommCellID");
	        if (l < 0) {
		       commDetails.setCommCellHexID(Integer.toHexString((int) l).toUpperCase());
	        } else {
		       	commDetails.setCommCellHexID(Long.toHexString(l).toUpperCase());
	        }
	        	        
	    	// enabledservices is read as a decimal bit mask, and bit 7 (value 128) sets the
	    	// proactive flag. For example, 130 & 128 = 128 gives true, while 127 & 128 = 0 gives
	    	// false.
	    	int services = Integer.parseInt( commDetails.getServices());
	    	commDetails.setProactiveEnabled ( (services & (1 << 7)) == (1 << 7) );
	    }
		
		} catch (Exception e) {
			logger.error("Exception while getting commcell details.", e);
		}
	}
	
	/**
	 * Copies lastsuccessfulreq from the GetExistingGatherLogReq rows for commDetails.getGuid(),
	 * which getCommcellDetails fills from the CommServGUID column. With several rows, the last one
	 * wins; with none, the field is left unchanged.
	 */
	public void getExistingRequests(CommcellDetails commDetails) {
		
	    try {
	    	OpReq req = new GLDBSPOpReq(StoredProcedure.GetExistingGatherLogReq);
	    	req.addParam(commDetails.getGuid());
	    	
	    	executor.executeOperation(req);
	    	if (executor.hasRecords()) 
	    	{
	    		Iterator it = executor.iterator();
	    		while (it.hasNext()) 
	    		{
	    			RowMap rowMap = (RowMap) it.next();
	    			commDetails.setLastSuccRequest(rowMap.getInt("lastsuccessfulreq"));
	    		}
	    	}
	    } catch (Exception ex) {
	      logger.error("Exception while getting existing requests.", ex);
	    }
	}
	
	/**
	 * Always returns an object, never null. Its fields stay at their defaults when no rows come
	 * back or the call fails, and when several rows arrive the last row's values remain.
	 */
	public ActiveCsDbRequest getActiveCsDbRequest(
			String commcellGuid, 
			String dbCollectionMode) {
		ActiveCsDbRequest activeCsDbRequest = 
						  new ActiveCsDbRequest();
	    try {
	    	OpReq req = new GLDBSPOpReq(StoredProcedure.GetActiveCsDbRequest);
	    	req.addParam(commcellGuid);
	    	req.addParam(dbCollectionMode);
	    	
	    	executor.executeOperation(req);
			if (executor.hasRecords()) {			
				Iterator it = executor.iterator();
				while (it.hasNext()) {
					RowMap rowMap = (RowMap) it.next();
					activeCsDbRequest.setReqId(rowMap.getInt("activecsdbreq"));
					activeCsDbRequest.setReqStatus(rowMap.getInt("reqstatus"));	
					activeCsDbRequest.setReqType(rowMap.getInt("reqtype"));
				}
			}
			return activeCsDbRequest;
	    } catch (Exception ex) {
		    logger.error("Exception while getting active csdb request.", ex);
		    return activeCsDbRequest;
	    }
	    	
	}
	
	/**
	 * Returns each encrypted database name wrapped as {"value": name}. A null or empty id returns
	 * null; no rows or a failure return an empty array.
	 */
	public JSONArray getEncryptedDBNames(String commUId) {
		JSONArray EDB = new JSONArray();		
		
		if (commUId == null || 
			commUId.isEmpty() ) 
			return null;
		
		try {
			OpReq req = new MetricsDataOpReq(DataStatementOperation.GATHERLOG_COMMCELL_EDB_LIST);
			req.addParam("uniqID", commUId);
			executor.executeOperation(req);
			if (executor.hasRecords()) {
				Iterator it = executor.iterator();
				while (it.hasNext()) {
					RowMap rowMap = (RowMap) it.next();
					String dbName = rowMap.getString("dbName");
					org.json.JSONObject tmp = new org.json.JSONObject();
					tmp.put("value", dbName);
					EDB.put(tmp);
				}
			}
		} catch (Exception e) {
			logger.error("Exception while getting encrypted db name.", e);
		}
		
		return EDB;
	}
	
	/**
	 * Sorts the commcell's clients into six arrays by the bit mask in the type column and returns
	 * them under CS, MA, CL, PCL, LA and CGL. A null or empty id returns null. If the query fails,
	 * the keys are never added and an empty object comes back.
	 */
	public JSONObject getClientNamesForACommcell(String commUId) {
		
		JSONObject primitive = new JSONObject();
		
		if (commUId == null || 
			commUId.isEmpty() ) 
			return null;
				
		JSONArray CS = new JSONArray();
		JSONArray MA = new JSONArray();
		JSONArray CL = new JSONArray();
		JSONArray PCL = new JSONArray();
		JSONArray LA = new JSONArray();
		JSONArray CGL = new JSONArray();
		try {
			OpReq req = new MetricsDataOpReq(DataStatementOperation.GATHERLOG_COMMCELL_CLIENTS_LIST);
			req.addParam("uniqID", commUId);
			executor.executeOperation(req);
			if (executor.hasRecords()) {
				Iterator it = executor.iterator();
				while (it.hasNext()) {
					RowMap rowMap = (RowMap) it.next();
					Integer type = rowMap.getInt("type");
					String clientName = rowMap.getString("clientName");
					org.json.JSONObject tmp = new org.json.JSONObject();
					tmp.put("label", clientName);
					tmp.put("value", clientName);
					// -1 is tested first because all of its bits are set, so it would otherwise
					// match every mask test below.
					if (type == -1) {
						CGL.put(tmp);
					} else if ((type & (1 << 8)) > 0) {
						CS.put(tmp);
					} else {
						// Otherwise a row may land in two arrays: MA when bit 1 (value 2) is set,
						// plus exactly one of PCL, LA or CL. Bit 2 (value 4) gives PCL. Otherwise
						// (type & 9) == 1, meaning bit 0 set and bit 3 clear, gives LA, and
						// anything else gives CL. For example, type 3 goes to MA and LA, type 6 to
						// MA and PCL, and type 9 only to CL.
						if ((type & 2) == 2)
							MA.put(tmp);
						if ((type & 4) == 4) {
							PCL.put(tmp);
						} else if ((type & 9) == 1)
							LA.put(tmp);
						else
							CL.put(tmp);
					}
				}
			}
			primitive.put("CS", CS);
			primitive.put("MA", MA);
			primitive.put("CL", CL);
			primitive.put("PCL", PCL);
			primitive.put("LA", LA);
			primitive.put("CGL", CGL);
		} catch (Exception e) {
			logger.error("Exception while getting clients name.", e);
		}
		
		return primitive;
	}
	
	

	/**
	 * Maps each client name and each client group name to the set of ClientIds that carry that
	 * name. It uses the same client list statement as getClientNamesForACommcell.
	 */
	public Map<String, Map<String, Set<Integer>>> getEntityInfoMap (String commUId)
	{
		Map<String, Map<String, Set<Integer>>> primitive = 
															new HashMap<String, Map<String, Set<Integer>>>();
		
		// Both inner maps are created before any check, so callers can get "client" or
		// "clientGroup" without a null test, even for an empty id or after a failure.
		primitive.put("client", new TreeMap<String, Set<Integer>>(new CaseInsensitiveTreeMap()));

		primitive.put("clientGroup", new TreeMap<String, Set<Integer>>(new CaseInsensitiveTreeMap()));

		if (commUId == null || commUId.isEmpty())
			return primitive;

		try {
			OpReq req = new MetricsDataOpReq(
			    DataStatementOperation.GATHERLOG_COMMCELL_CLIENTS_LIST);
			req.addParam("uniqID", commUId);
			executor.executeOperation(req);
			if (executor.hasRecords()) {
				Iterator<RowMap> it = executor.iterator();
				while (it.hasNext()) {
					RowMap rowMap    = (RowMap) it.next();
					Integer clientId = rowMap.getInt("ClientId");
					String clientName= rowMap.getString("clientName");
					Map<String, Set<Integer>> internalMap = null;
					// A Type of -1 marks a client group, as in getClientNamesForACommcell; every
					// other type counts as a client.
					if ( -1 == rowMap.getInt("Type")) {
						internalMap = primitive.get("clientGroup");
					} else 
					{
						internalMap = primitive.get("client");
					}
					
					// Rows that share a name collect all their ids in one set, and a repeated id
					// is kept only once.
					if (!internalMap.containsKey(clientName)) {						
						internalMap.put(clientName, new HashSet<Integer>());
					}
					internalMap.get(clientName).add(clientId);
				}
			}
		} catch (Exception e) {
			logger.error("Exception while getting clients name.", e);
		}
		
		return primitive;
	
	}

	/**
	 * Returns agents, each holding solutions, each holding questions, built from the
	 * getSDTQuestions rows and cached under SDT_QUESTIONS_CACHE_ATTR. A missing or empty cached
	 * list triggers a reload, so an empty result is fetched again on the next call. The list is
	 * cached even when the load fails part way.
	 */
	public List<SDTAgent> getSDTQuestions() {
		
		if (cacheManager == null) {
			cacheManager = CVCoreUtil.lookup(CacheManager.class);
		}
		
		//Get from the Cache.
		List<SDTAgent> qList = cacheManager.get("SDT_QUESTIONS_CACHE_ATTR", false, false);
		if (qList == null || qList.size() == 0) 
		{
			qList = new ArrayList<SDTAgent>();
			//If cache is empty, refresh it.
			try {
				OpReq req = new GLDBSPOpReq(StoredProcedure.getSDTQuestions);
				executor.executeOperation(req);
				if (executor.hasRecords()) {
					Iterator<RowMap> it 	= executor.iterator();
					// Grouping depends on row order. A new agent or solution starts only when
					// agentid or solid differs, ignoring case, from the previous row, so rows must
					// arrive sorted by agent and then solution for each to appear once.
					String	prevAgentId		= "";
					String	prevSolId		= "";
					SDTAgent anAgent		= null;
					SDTSolution aSol		= null;
					while (it.hasNext()) {
						RowMap rowMap = (RowMap) it.next();
						String agentId = rowMap.getString("agentid");
						String solId	=	rowMap.getString("solid");
						if (!agentId.equalsIgnoreCase(prevAgentId)) {
							anAgent = new SDTAgent(agentId, rowMap.getString("agentName"));
							prevAgentId = agentId;
							qList.add(anAgent);
						}
						if (!solId.equalsIgnoreCase(prevSolId)) {
							aSol = new SDTSolution(solId, rowMap.getString("solname"), 
												   rowMap.getString("fetF"));
							prevSolId = solId;					
							if (anAgent != null && aSol != null) {
								anAgent.addSolution(aSol);
							}
						}
						// Each row adds one question to the solution started most recently.
						SDTQuestion q = new SDTQuestion(rowMap.getString("qid"), 
														rowMap.getString("qname"), 
														rowMap.getString("qtype"),
														rowMap.getString("qCalF"));
						aSol.addQuestion(q);
					}
				}
			} catch (Exception e) {
				logger.error("Exception while getting SDT questions from cloudservices db.", e);
			}
			//Add questions list to Cache
			cacheManager.put("SDT_QUESTIONS_CACHE_ATTR", qList, 10*60*1000000000L);			
		}
		return qList;
	}
	
	
	/**
	 * Returns the site config JSON for a design type, cached per type under a key such as
	 * SDT_SITE_CONFIG_ATTR_hybrid for designType "hybrid". A null or empty cached value causes a
	 * reload. With several rows, the last one wins. A failed load caches null, so the next call
	 * tries the database again.
	 */
	public String getSDTSiteConfigs(String designType) {		
		if (cacheManager == null) {
			cacheManager = CVCoreUtil.lookup(CacheManager.class);
		}		
		String sdtConfigKey = String.format("%s_%s", "SDT_SITE_CONFIG_ATTR", designType);		
		String sdtConfig = cacheManager.get(sdtConfigKey, false, false);
		if (sdtConfig == null || sdtConfig.isEmpty()) {			
			try {
				OpReq req = new GLDBSPOpReq(StoredProcedure.getSDTConfigs);
				req.addParam(designType);
				executor.executeOperation(req);
				if (executor.hasRecords()) {
					Iterator<RowMap> it 	= executor.iterator();
					while (it.hasNext()) {
						RowMap rowMap = (RowMap) it.next();						
						// The stored JSON is passed through unescapeHtml before caching, so the
						// cache holds the plain text that callers receive.
						sdtConfig = StringEscapeUtils.unescapeHtml(rowMap.getString("jsonData"));
					}
				}
			} catch (Exception e) {
				logger.error("Exception while getting SDT Configs from cloudservices db.", e);
			}
			//Add site configs to Cache
			cacheManager.put(sdtConfigKey, sdtConfig, 10*60*1000000000L);
		}			
		return sdtConfig;
	}
	
	
	/**
	 * Returns the HTML-unescaped template from getSDTResultTemplate for a request and version, and
	 * stores it under SDT_TEMPLATE_ATTR. Null comes back when there are no rows or the call fails.
	 */
	public String getSDTResultTemplate(int reqID, int versionId) {		
		if (cacheManager == null) {
			cacheManager = CVCoreUtil.lookup(CacheManager.class);
		}		
		String sdtTemplate = cacheManager.get("SDT_TEMPLATE_ATTR", false, false);
		sdtTemplate = null;
		if (sdtTemplate == null || sdtTemplate.isEmpty()) {			
			try {
				OpReq req = new GLDBSPOpReq(StoredProcedure.getSDTResultTemplate)
							.addParam(DataType.Integer, reqID)
							.addParam(DataType.Integer, versionId);
				executor.executeOperation(req);
				if (executor.hasRecords()) {
					Iterator<RowMap> it 	= executor.iterator();
					while (it.hasNext()) {
						RowMap rowMap = (RowMap) it.next();						
						sdtTemplate = StringEscapeUtils.unescapeHtml(rowMap.getString("template"));
					}
				}
			} catch (Exception e) {
				logger.error("Exception while getting SDT result templates from cloudservices db.", e);
			}
			//Add result template to Cache
			cacheManager.put("SDT_TEMPLATE_ATTR", sdtTemplate, 10*60*1000000000L);
		}			
		return sdtTemplate;
		
	}
	
	/**
	 * Returns the unescaped reqdtls column for the request's id and version as seen by userEmail.
	 * A null or blank email is replaced with the signed-in user's SMTP address from loginContext.
	 * Returns null when there are no rows or the call fails, including when no user is available.
	 */
	public String getSDTData(CloudServicesRequest cloudreq, String userEmail) {
		String sdtData = null;
		try {
			if (userEmail == null || userEmail.isBlank()) {
				//If user email is not set, get the email of logged in user
				userEmail = loginContext.getUserInfo().getSmtpAddress();
			}
			OpReq req = new GLDBSPOpReq(StoredProcedure.getSDTReqDetails)
						.addParam(DataType.Integer, cloudreq.getRequestId())
						.addParam(DataType.Integer, cloudreq.getVersionid())
						.addParam(DataType.String, userEmail);

			executor.executeOperation(req);
			if (executor.hasRecords()) {
				Iterator<RowMap> it 	= executor.iterator();
				while (it.hasNext()) {
					RowMap rowMap = (RowMap) it.next();
					sdtData = StringEscapeUtils.unescapeHtml(rowMap.getString("reqdtls"));
				}
			}
		} catch (Exception e) {
			logger.error("Exception while getting SDT Configs from cloudservices db.", e);
		}
		return sdtData;
	}
	
	/**
	 * Saves SDT design data. The payload is encoded with encodeURIComponent before sending, and
	 * the returned jsonResult is HTML-unescaped. The site, workload, MA, replication, approval and
	 * clone methods below follow the same pattern: encode the payload, keep the last row's
	 * jsonResult, and return null when there are no rows or the call fails.
	 */
	public String saveSDTData(int cloudreq, int versionid, String email, String data) {
		String jsonResult = null;
		try {
			OpReq req = new GLDBSPOpReq(StoredProcedure.saveSDTData)
						.addParam(DataType.Integer, cloudreq)
						.addParam(DataType.Integer, versionid)
						.addParam(DataType.String, email)
						.addParam(DataType.String, UriUtil.encodeURIComponent(data));

			executor.executeOperation(req);
			if (executor.hasRecords()) {
				Iterator<RowMap> it 	= executor.iterator();
				while (it.hasNext()) {
					RowMap rowMap = (RowMap) it.next();
					jsonResult = StringEscapeUtils.unescapeHtml(rowMap.getString("jsonResult"));
				}
			}
		} catch (Exception e) {
			logger.error("Exception while saving SDT Data to cloudservices db.", e);
		}
		return jsonResult;
	}
	
	/**
	 * Adds or modifies a site from the encoded payload for the given request, version and user,
	 * and returns the procedure's unescaped jsonResult.
	 */
	public String addModifySDTSite(int cloudreq, int versionid, String email, String data) {
		String jsonResult = null;
		try {
			OpReq req = new GLDBSPOpReq(StoredProcedure.addModifySDTSite)
						.addParam(DataType.Integer, cloudreq)
						.addParam(DataType.Integer, versionid)
						.addParam(DataType.String, email)
						.addParam(DataType.String, UriUtil.encodeURIComponent(data));

			executor.executeOperation(req);
			if (executor.hasRecords()) {
				Iterator<RowMap> it 	= executor.iterator();
				while (it.hasNext()) {
					RowMap rowMap = (RowMap) it.next();
					jsonResult = StringEscapeUtils.unescapeHtml(rowMap.getString("jsonResult"));					
				}
			}
		} catch (Exception e) {
			logger.error("Exception while saving SDT Data to cloudservices db.", e);
		}
		return jsonResult;
	}	
	
	/**
	 * Adds or modifies a workload within a site, in the same parameter order as addModifySDTSite,
	 * and returns the procedure's unescaped jsonResult.
	 */
	public String addModifySDTWorkload(int cloudreq, int versionid, String email, String data) {
		String jsonResult = null;
		try {
			OpReq req = new GLDBSPOpReq(StoredProcedure.addModifySDTWorkloadToASite)
						.addParam(DataType.Integer, cloudreq)
						.addParam(DataType.Integer, versionid)
						.addParam(DataType.String, email)
						.addParam(DataType.String, UriUtil.encodeURIComponent(data));

			executor.executeOperation(req);
			if (executor.hasRecords()) {
				Iterator<RowMap> it 	= executor.iterator();
				while (it.hasNext()) {
					RowMap rowMap = (RowMap) it.next();
					jsonResult = StringEscapeUtils.unescapeHtml(rowMap.getString("jsonResult"));
				}
			}
		} catch (Exception e) {
			logger.error("Exception while saving SDT Data to cloudservices db.", e);
		}
		return jsonResult;
	}
	
	/**
	 * Sends the encoded MA assignment payload to updateMAToSDTSite and returns the unescaped
	 * jsonResult, or null.
	 */
	public String updateSDTMAToSite(int cloudreq, int versionid, String email, String data) {
		String jsonResult = null;
		try {
			OpReq req = new GLDBSPOpReq(StoredProcedure.updateMAToSDTSite)
						.addParam(DataType.Integer, cloudreq)
						.addParam(DataType.Integer, versionid)
						.addParam(DataType.String, email)
						.addParam(DataType.String, UriUtil.encodeURIComponent(data));

			executor.executeOperation(req);
			if (executor.hasRecords()) {
				Iterator<RowMap> it 	= executor.iterator();
				while (it.hasNext()) {
					RowMap rowMap = (RowMap) it.next();
					jsonResult = StringEscapeUtils.unescapeHtml(rowMap.getString("jsonResult"));
				}
			}
		} catch (Exception e) {
			logger.error("Exception while saving SDT Data to cloudservices db.", e);
		}
		return jsonResult;
	}
	
	/**
	 * Adds or modifies a replication site through addModifyReplicationSiteToSDTSite, using the
	 * same encoded payload pattern as the other site methods.
	 */
	public String updateSDTReplcationDetails(int cloudreq, int versionid, String email, String data) {
		String jsonResult = null;
		try {
			OpReq req = new GLDBSPOpReq(StoredProcedure.addModifyReplicationSiteToSDTSite)
						.addParam(DataType.Integer, cloudreq)
						.addParam(DataType.Integer, versionid)
						.addParam(DataType.String, email)
						.addParam(DataType.String, UriUtil.encodeURIComponent(data));

			executor.executeOperation(req);
			if (executor.hasRecords()) {
				Iterator<RowMap> it 	= executor.iterator();
				while (it.hasNext()) {
					RowMap rowMap = (RowMap) it.next();
					jsonResult = StringEscapeUtils.unescapeHtml(rowMap.getString("jsonResult"));
				}
			}
		} catch (Exception e) {
			logger.error("Exception while saving SDT Data to cloudservices db.", e);
		}
		return jsonResult;
	}
	
	/**
	 * Looks up one static property by name with no caching, so every call queries the database.
	 * The property name is sent as is, without encoding.
	 */
	public String getSDTStaticProperties (String propertyName) {
		String jsonResult = null;
		try {
			OpReq req = new GLDBSPOpReq(StoredProcedure.getSDTStaticProperties)
							.addParam(DataType.String, propertyName);

			executor.executeOperation(req);
			if (executor.hasRecords()) {
				Iterator<RowMap> it 	= executor.iterator();
				while (it.hasNext()) {
					RowMap rowMap = (RowMap) it.next();
					jsonResult = StringEscapeUtils.unescapeHtml(rowMap.getString("jsonResult"));
				}
			}
		} catch (Exception e) {
			logger.error("Exception while getting SDT static properties from cloudservices db.", e);
		}
		return jsonResult;
	}
	
//Delete a primary/replication site
	public String deleteSDTSites(int cloudreqid, int versionid, int primarysiteid, int replicationsiteid, String userEmail) {
		// Parameters go in the order request, version, primary site id, replication site id, user;
		// both site ids are sent as given. Returns the unescaped jsonResult, or null when there
		// are no rows or the call fails.
		String jsonResult = null;
		try {
			OpReq req = new GLDBSPOpReq(StoredProcedure.deleteSDTSite)
						.addParam(DataType.Integer, cloudreqid)
						.addParam(DataType.Integer, versionid)
						.addParam(DataType.Integer, primarysiteid)
						.addParam(DataType.Integer, replicationsiteid)
						.addParam(DataType.String, userEmail);

			executor.executeOperation(req);
			if (executor.hasRecords()) {
				Iterator<RowMap> it 	= executor.iterator();
				while (it.hasNext()) {
					RowMap rowMap = (RowMap) it.next();
					jsonResult = StringEscapeUtils.unescapeHtml(rowMap.getString("jsonResult"));
				}
			}
		} catch (Exception e) {
			logger.error("Exception while deleting SDT site in cloudservices db.", e);
		}
		return jsonResult;
	}
	
	
	/**
	 * Reads the approval status JSON for a request and version; null means no rows or a failure.
	 */
	public String getSDTApprovalStatus (Integer reqID, Integer versionId) {
		String jsonResult = null;
		try {
			OpReq req = new GLDBSPOpReq(StoredProcedure.getSDTApprovalStatus)
							.addParam(DataType.Integer, reqID)
							.addParam(DataType.Integer, versionId);

			executor.executeOperation(req);
			if (executor.hasRecords()) {
				Iterator<RowMap> it 	= executor.iterator();
				while (it.hasNext()) {
					RowMap rowMap = (RowMap) it.next();
					jsonResult = StringEscapeUtils.unescapeHtml(rowMap.getString("jsonResult"));
				}
			}
		} catch (Exception e) {
			logger.error("Exception while getting SDT Approval status from cloudservices db.", e);
		}
		return jsonResult;
	}
	
	/**
	 * Records an approval status change by updatedBy. Only data is URI-encoded; the id, version
	 * and user are sent as plain typed values.
	 */
	public String updateSDTApprovalStatus(Integer reqID, Integer versionId, String updatedBy, String data) {
		String jsonResult = null;
		try {
			OpReq req = new GLDBSPOpReq(StoredProcedure.updateSDTApprovalStatus)
							.addParam(DataType.Integer, reqID)
							.addParam(DataType.Integer, versionId)
							.addParam(DataType.String, updatedBy)
							.addParam(DataType.String, UriUtil.encodeURIComponent(data));

			executor.executeOperation(req);
			if (executor.hasRecords()) {
				Iterator<RowMap> it 	= executor.iterator();
				while (it.hasNext()) {
					RowMap rowMap = (RowMap) it.next();
					jsonResult = StringEscapeUtils.unescapeHtml(rowMap.getString("jsonResult"));
				}
			}
		} catch (Exception e) {
			logger.error("Exception while updating SDT Approval status in cloudservices db.", e);
		}
		return jsonResult;
	}
	
	
	/**
	 * Returns the staging service pack list from the metrics database, cached under
	 * CVCLOUDSERVICES_SP_LIST. As with the question list, a missing or empty cached list triggers
	 * a reload, and an empty or partial list from a failed load is still cached.
	 */
	public List<FeatureRelease> getSPListForStaging() {
		if (cacheManager == null) {
			cacheManager = CVCoreUtil.lookup(CacheManager.class);
		}
		
		//Get from the Cache.
		List<FeatureRelease> frList = 
							cacheManager.get("CVCLOUDSERVICES_SP_LIST", false, false);
		if (frList == null || frList.size() == 0) 
		{
			frList = new ArrayList<FeatureRelease>();
			//If cache is empty, refresh it.
			try {
				OpReq req = new MetricsDataOpReq(DataStatementOperation.GATHERLOG_STAGING_SERVICEPACKS);
				executor.executeOperation(req);
				if (executor.hasRecords()) {
					Iterator<RowMap> it 	= executor.iterator();					
					while (it.hasNext()) {
						RowMap rowMap = (RowMap) it.next();						
						FeatureRelease fr = new FeatureRelease();
						fr.setFeatureName(rowMap.getString("sTargetName"));
						fr.setVersion(rowMap.getString("nReleaseID"));
						fr.setReleaseDate(rowMap.getDate("releasedDate"));
						frList.add(fr);
					}
				}
			} catch (Exception e) {
				logger.error("Exception while getting SP list from metricsdb.", e);
			}
			//Add SP list to Cache
			cacheManager.put("CVCLOUDSERVICES_SP_LIST", frList, 10*60*1000000000L);			
		}
		return frList;
	}
	
	/**
	 * Clones a design into a new one with the given account, opportunity and summary details,
	 * returning an SDTRequest that carries the new requestid and versionid from the last row. On
	 * no rows or failure, the returned object is default-constructed rather than null, so callers
	 * should check its id.
	 */
	public SDTRequest cloneSDTRequestToNewDesign(Integer requestId, Integer versionId, String useremail,
												 String designType, String accountName,
												 String sfAccountId, String opportunityName,
												 String opportunityId, String summary,
												 String fr, String seEmail) {
		SDTRequest clonedReq = new SDTRequest();
		try {
			OpReq req = new GLDBSPOpReq(StoredProcedure.cloneSDTDesign)
							.addParam(DataType.Integer, requestId)
							.addParam(DataType.Integer, versionId)
							.addParam(DataType.String, useremail)
							.addParam(DataType.String, designType)
							.addParam(DataType.String, accountName)
							.addParam(DataType.String, sfAccountId)
							.addParam(DataType.String, opportunityName)
							.addParam(DataType.String, opportunityId)
							.addParam(DataType.String, summary)
							.addParam(DataType.String, fr)
							.addParam(DataType.String,seEmail);
			
			
			executor.executeOperation(req);
			if (executor.hasRecords()) {
				Iterator<RowMap> it 	= executor.iterator();					
				while (it.hasNext()) {
					RowMap rowMap = (RowMap) it.next();
					clonedReq.setId(rowMap.getInt("requestid"));
					clonedReq.setVersionid(rowMap.getInt("versionid"));
				}
			}
		} catch (Exception e) {
			logger.error("Exception while cloning SDT design in cloudservices db.", e);
		}
		return clonedReq;
	}
	
	/**
	 * Fills the owner, view, edit and review flags on sdtuser from the rows for its request and
	 * email. Returns true only if at least one row came back; the flags come from the last row,
	 * and on false they are left untouched.
	 */
	public boolean getSDTUserPermissions(SDTUserPermission sdtuser) {
		boolean issuccess = false;
		try {
			OpReq req = new GLDBSPOpReq(StoredProcedure.getSDTUserPermissions)
							.addParam(DataType.Integer, sdtuser.getRequestid())
							.addParam(DataType.String, sdtuser.getUserEmail());

			executor.executeOperation(req);
			if (executor.hasRecords()) {
				Iterator<RowMap> it 	= executor.iterator();					
				while (it.hasNext()) {
					RowMap rowMap = (RowMap) it.next();
					sdtuser.setOwner(rowMap.getBoolean("owner"));
					sdtuser.setView(rowMap.getBoolean("canview"));
					sdtuser.setEdit(rowMap.getBoolean("edit"));
					sdtuser.setReview(rowMap.getBoolean("review"));
					issuccess = true;
				}
			}
		} catch (Exception e) {
			logger.error("Exception while getting SDT user permissions from cloudservices db.", e);
		}
		return issuccess;
	}
	
	/**
	 * Grants a user access to a design on behalf of ownerEmail. Only the first row is read, and
	 * success means its errorCode is exactly 0. A non-zero code is logged with its errorString,
	 * and false is returned.
	 */
	public boolean addSDTUserToDesgin(String ownerEmail, SDTUserPermission permission) {
		boolean issuccess = false;
		try {
			OpReq req = new GLDBSPOpReq(StoredProcedure.addSDTUserPermissions)
							.addParam(DataType.Integer, permission.getRequestid())
							.addParam(DataType.String, ownerEmail)
							.addParam(DataType.String, permission.getUserEmail())
							.addParam(DataType.Boolean, permission.isOwner())
							.addParam(DataType.Boolean, permission.canEdit())
							.addParam(DataType.Boolean, permission.canView())
							.addParam(DataType.Boolean, permission.canReview());	

			executor.executeOperation(req);
			if (executor.hasRecords()) {
				Iterator<RowMap> it 	= executor.iterator();
				if (it.hasNext()) {
					RowMap rowMap = (RowMap) it.next();
					int errcode = rowMap.getInt("errorCode");
					String err = rowMap.getString("errorString");
					if(errcode != 0)
						logger.error("Unable to add user permisssion for SDT design: " + err);
					else
						issuccess = true;
				}
			}
		} catch (Exception e) {
			logger.error("Exception while updating SDT user permission in cloudservices db.", e);
		}
		return issuccess;
	}
	
	/**
	 * Saves or updates a link for a design request. An errorCode above 0 copies the code and
	 * string onto request and returns false. Any other code, including a negative one, counts as
	 * success, and the new linkId is written back as the link's id.
	 */
	public boolean saveSDTMapRequestToLinks(SDTLink request) {
		boolean returnVal = false;
		try {
		   OpReq req = new GLDBSPOpReq(StoredProcedure.saveSDTMapRequestToLinks)
						.addParam(DataType.Integer, request.getId())
						.addParam(DataType.Integer, request.getRequestId())
						.addParam(DataType.String, request.getLinkName())
						.addParam(DataType.String, request.getLinkValue())
						.addParam(DataType.String, request.getUserName());
		   
		   executor.executeOperation(req);
		   if (executor.hasRecords()) {
				Iterator<RowMap> it = executor.iterator();
				while (it.hasNext()) {
					RowMap rowMap   = (RowMap) it.next();					
					Integer errorCode = rowMap.getInt("errorCode");
					String errorString = rowMap.getString("errorString");
					if (errorCode > 0) {
						request.setErrorCode(errorCode);
						request.setErrorString(errorString);
						logger.error("Exception : " + errorString);
						returnVal = false;
					} else {
					  request.setId(rowMap.getInt("linkId"));
					  returnVal = true;
					}
				}
		   }
		} catch (Exception e) {
			logger.error("Exception while saving SDT Link to cloudservices db.", e);
		}
			   
			return returnVal; 
		   
	}
	
	/**
	 * Deletes the link with request.getId(). It uses the same errorCode rule as saving, where only
	 * values above 0 count as errors, and returns false when no rows come back or the call fails.
	 */
	public boolean deleteSDTMapRequestToLinks(SDTLink request) {
		boolean returnVal = false;
		try {
			 OpReq req = new GLDBSPOpReq(StoredProcedure.deleteSDTMapRequestToLinks)
			 .addParam(DataType.Integer, request.getId());
		   
		   executor.executeOperation(req);
		   if (executor.hasRecords()) {
				Iterator<RowMap> it = executor.iterator();
				while (it.hasNext()) {
					RowMap rowMap   = (RowMap) it.next();					
					Integer errorCode = rowMap.getInt("errorCode");
					String errorString = rowMap.getString("errorString");
					if (errorCode > 0) {
						request.setErrorCode(errorCode);
						request.setErrorString(errorString);
						logger.error("Exception : " + errorString);
						returnVal = false;
					} else {
					  returnVal = true;
					}
				}
		   }
		} catch (Exception e) {
			logger.error("Exception while deleting SDT Link to cloudservices db.", e);
		}
			   
			return returnVal; 
		   
	}	
	
	/**
	 * Lists every link stored for a request id as SDTLink objects. Returns an empty list, never
	 * null, when there are no rows or the call fails.
	 */
	public List<SDTLink> getSDTMapRequestToLinksByRequestId(int requestId) {
		List<SDTLink> qList = new ArrayList<SDTLink>();
		qList = new ArrayList<SDTLink>();
		try {
			OpReq req = new GLDBSPOpReq(StoredProcedure.getSDTMapRequestToLinksByRequestId);
			req.addParam(DataType.Integer, requestId);
			executor.executeOperation(req);
			if (executor.hasRecords()) {
				Iterator<RowMap> it 	= executor.iterator();
				while (it.hasNext()) {
					RowMap rowMap = (RowMap) it.next();
					SDTLink item = new SDTLink();
					item.setRequestId(rowMap.getInt("nRequestId"));
					item.setId(rowMap.getInt("nId"));
					item.setLinkName(rowMap.getString("sName"));
					item.setLinkValue(rowMap.getString("sValue"));
					qList.add(item);
				}
			}
		} catch (Exception e) {			
			logger.error("Exception while getting SDT links from cloudservices db.", e);
		}
		return qList;		
	}
	
	/**
	 * Returns the version list JSON for a design as seen by useremail, taken from the last row's
	 * jsonResponse column.
	 */
	public String getSDTVersions(Integer reqID, String useremail) {
		String jsonRslt = null;
		try {
			OpReq req = new GLDBSPOpReq(StoredProcedure.getSDTDesignVersions);
			req.addParam(DataType.Integer, reqID)
			   .addParam(DataType.String, useremail);
			
			executor.executeOperation(req);
			if (executor.hasRecords()) {
				Iterator<RowMap> it 	= executor.iterator();
				while (it.hasNext()) {
					RowMap rowMap = (RowMap) it.next();
					jsonRslt = StringEscapeUtils.unescapeHtml(rowMap.getString("jsonResponse"));
				}
			}			
		} catch (Exception e) {
			logger.error("Exception while getting SDT versions from cloudservices db.", e);
		}
		return jsonRslt;
	}
	
	/**
	 * Creates a new version from versionId with the given summary and returns the procedure's
	 * unescaped jsonResponse, or null.
	 */
	public String createNewSDTVersion(Integer reqID, Integer versionId, String summary, String userEmail) {
		String jsonRslt = null;
		try {
			OpReq req = new GLDBSPOpReq(StoredProcedure.createNewSDTVersion);
			req.addParam(DataType.Integer, reqID)
			   .addParam(DataType.Integer, versionId)
			   .addParam(DataType.String, summary)
			   .addParam(DataType.String, userEmail);
			
			executor.executeOperation(req);
			if (executor.hasRecords()) {
				Iterator<RowMap> it 	= executor.iterator();
				while (it.hasNext()) {
					RowMap rowMap = (RowMap) it.next();
					jsonRslt = StringEscapeUtils.unescapeHtml(rowMap.getString("jsonResponse"));
				}
			}			
		} catch (Exception e) {
			logger.error("Exception while creating new SDT version.", e);
		}
		return jsonRslt;
	}
	
	/**
	 * Deletes one version of a design on behalf of userEmail; the result JSON comes from the last
	 * row, or is null.
	 */
	public String deleteSDTVersion(Integer reqID, Integer versionId, String userEmail) {
		String jsonRslt = null;
		try {
			OpReq req = new GLDBSPOpReq(StoredProcedure.deleteSDTVersion);
			req.addParam(DataType.Integer, reqID)
			   .addParam(DataType.Integer, versionId)
			   .addParam(DataType.String, userEmail);
			
			executor.executeOperation(req);
			if (executor.hasRecords()) {
				Iterator<RowMap> it 	= executor.iterator();
				while (it.hasNext()) {
					RowMap rowMap = (RowMap) it.next();
					jsonRslt = StringEscapeUtils.unescapeHtml(rowMap.getString("jsonResponse"));
				}
			}			
		} catch (Exception e) {
			logger.error("Exception while deleting SDT version.", e);
		}
		return jsonRslt;
	}
	
	/**
	 * reqIDs is sent as one string, so a list of ids must already be joined in whatever form the
	 * procedure parses. flag is passed through unchanged.
	 */
	public String updateSDTSolutionStatus(String reqIDs, Integer flag, String userEmail) {
		String jsonRslt = null;
		try {
			OpReq req = new GLDBSPOpReq(StoredProcedure.updateSDTSolutionStatus);
			req.addParam(DataType.String, reqIDs)
			   .addParam(DataType.Integer, flag)			   
			   .addParam(DataType.String, userEmail);
			
			executor.executeOperation(req);
			if (executor.hasRecords()) {
				Iterator<RowMap> it 	= executor.iterator();
				while (it.hasNext()) {
					RowMap rowMap = (RowMap) it.next();
					jsonRslt = StringEscapeUtils.unescapeHtml(rowMap.getString("jsonResponse"));
				}
			}			
		} catch (Exception e) {
			logger.error("Exception while deleting SDT version.", e);
		}
		return jsonRslt;
	}
	
	
	/**
	 * Restores a version of a design and returns the unescaped jsonResponse, or null when there
	 * are no rows or the call fails.
	 */
	public String restoreSDTVersion(Integer reqID, Integer versionId, String userEmail) {
		String jsonRslt = null;
		try {
			OpReq req = new GLDBSPOpReq(StoredProcedure.restoreSDTVersion);
			req.addParam(DataType.Integer, reqID)
			   .addParam(DataType.Integer, versionId)
			   .addParam(DataType.String, userEmail);
			
			executor.executeOperation(req);
			if (executor.hasRecords()) {
				Iterator<RowMap> it 	= executor.iterator();
				while (it.hasNext()) {
					RowMap rowMap = (RowMap) it.next();
					jsonRslt = StringEscapeUtils.unescapeHtml(rowMap.getString("jsonResponse"));
				}
			}			
		} catch (Exception e) {
			logger.error("Exception while restoring SDT version.", e);
		}
		return jsonRslt;
	}
	
	
	/**
	 * Returns the comment list JSON for a request and version. On failure only a message is
	 * logged, without the exception.
	 */
	public String getSDTComments(Integer reqID, Integer versionID) {
		String jsonRslt = null;
		try {
			OpReq req = new GLDBSPOpReq(StoredProcedure.getSDTComments);
			req.addParam(DataType.Integer, reqID)
			   .addParam(DataType.Integer, versionID);
			
			executor.executeOperation(req);
			if (executor.hasRecords()) {
				Iterator<RowMap> it 	= executor.iterator();
				while (it.hasNext()) {
					RowMap rowMap = (RowMap) it.next();
					jsonRslt = StringEscapeUtils.unescapeHtml(rowMap.getString("jsonResponse"));
				}
			}			
		} catch (Exception e) {
			logger.error("Exception while fetching comments from cloudServices DB");
		}
		
		return jsonRslt;
	}
	
	/**
	 * Adds a comment by userEmail. The comment text is sent as given, without the URI encoding
	 * applied to the design payloads above.
	 */
	public String addSDTComment(Integer reqID, Integer versionID, String userEmail, String comment) {
		String jsonRslt = null;
		try {
			OpReq req = new GLDBSPOpReq(StoredProcedure.addSDTComment);
			req.addParam(DataType.Integer, reqID)
			   .addParam(DataType.Integer, versionID)
			   .addParam(DataType.String, userEmail)
			   .addParam(DataType.String, comment);
			
			executor.executeOperation(req);
			if (executor.hasRecords()) {
				Iterator<RowMap> it 	= executor.iterator();
				while (it.hasNext()) {
					RowMap rowMap = (RowMap) it.next();
					jsonRslt = StringEscapeUtils.unescapeHtml(rowMap.getString("jsonResponse"));
				}
			}			
		} catch (Exception e) {
			logger.error("Exception while adding new comment.", e);
		}
		return jsonRslt;
	}
	
	/**
	 * Deletes the comment with id nID on behalf of userEmail and returns the procedure's unescaped
	 * jsonResponse, or null.
	 */
	public String deleteSDTComment(Integer nID, String userEmail) {
		String jsonRslt = null;
		try {
			OpReq req = new GLDBSPOpReq(StoredProcedure.deleteSDTComment);
			req.addParam(DataType.Integer, nID)
			   .addParam(DataType.String, userEmail);
			
			executor.executeOperation(req);
			if (executor.hasRecords()) {
				Iterator<RowMap> it 	= executor.iterator();
				while (it.hasNext()) {
					RowMap rowMap = (RowMap) it.next();
					jsonRslt = StringEscapeUtils.unescapeHtml(rowMap.getString("jsonResponse"));
				}
			}			
		} catch (Exception e) {
			logger.error("Exception while deleting comment.", e);
		}
		return jsonRslt;
	}
	
	/**
	 * Returns the feature ids blocked for a commcell GUID in row order. The list is empty, never
	 * null, when nothing is blocked or the call fails, so callers see no blocked features after a
	 * failure.
	 */
	public ArrayList<Integer> getBlockedCloudFeatures(String commcellGuid) {
		
		ArrayList<Integer> blockedCloudFeatures = new ArrayList<Integer>();
		
		try{
			
			OpReq req = new GLDBSPOpReq(StoredProcedure.GetBlockedCloudFeatures);
			req.addParam(DataType.String, commcellGuid);
			executor.executeOperation(req);
			if(executor.hasRecords()){
				Iterator<RowMap> it 	= executor.iterator();
				while(it.hasNext()){
					RowMap rowMap = (RowMap)it.next();
					blockedCloudFeatures.add(rowMap.getInt("featureId"));
				}
			}
			
		}		
		catch(Exception e){
			logger.error("Exception while getting cloud feature blocked status", e);
		}		
		
		return blockedCloudFeatures;
	}
	
	/**
	 * Sets one named property on a design version. Both the name and value are sent as plain
	 * strings, without URI encoding.
	 */
	public String updateSDTDesignVersionProperty(Integer reqID, Integer versionID, 
										   String sPropertyName, String sPropertyValue) {
		String jsonRslt = null;
		try {
			OpReq req = new GLDBSPOpReq(StoredProcedure.updateSDTDesignVersionProperty);
			req.addParam(DataType.Integer, reqID)
			   .addParam(DataType.Integer, versionID)
			   .addParam(DataType.String, sPropertyName)
			   .addParam(DataType.String, sPropertyValue);
			
			executor.executeOperation(req);
			if (executor.hasRecords()) {
				Iterator<RowMap> it 	= executor.iterator();
				while (it.hasNext()) {
					RowMap rowMap = (RowMap) it.next();
					jsonRslt = StringEscapeUtils.unescapeHtml(rowMap.getString("jsonResponse"));
				}
			}			
		} catch (Exception e) {
			logger.error("Exception while updating design version property.", e);
		}
		return jsonRslt;
	}
	
	/**
	 * Returns the shared users JSON for a design as seen by its owner's email, or null.
	 */
	public String getSDTSharedUsers(Integer reqID, String sOwnerEmail) {
		String jsonRslt = null;
		try {
			OpReq req = new GLDBSPOpReq(StoredProcedure.getSDTSharedUsers);
			req.addParam(DataType.Integer, reqID)
			   .addParam(DataType.String, sOwnerEmail);
			
			executor.executeOperation(req);
			if (executor.hasRecords()) {
				Iterator<RowMap> it 	= executor.iterator();
				while (it.hasNext()) {
					RowMap rowMap = (RowMap) it.next();
					jsonRslt = StringEscapeUtils.unescapeHtml(rowMap.getString("jsonResponse"));
				}
			}			
		} catch (Exception e) {
			logger.error("Exception while fetching shared users for the design.", e);
		}
		return jsonRslt;
	}
	
	/**
	 * Adds or modifies a retention plan. The five fulls settings may be null through
	 * addParamOrNull, while the other parameters are always sent.
	 */
	public String addModifySDTRetentionPlan(Integer reqID, Integer versionId, Integer planId,
										    String planName, String basicRetention, 
										    String dailyFulls, String allFulls,
										    String weeklyFulls, String monthlyFulls,
										    String yearlyFulls, Integer fullFreq, String userEmail) {
		String jsonResult = null;
		try {
			// Parameters are sent in sequence, with allFulls before dailyFulls even though the
			// signature lists dailyFulls first. Keep this order in line with the procedure when
			// changing either side.
			OpReq req = new GLDBSPOpReq(StoredProcedure.addModifySDTRetentionPlan)
						.addParam(DataType.Integer, reqID)
						.addParam(DataType.Integer, versionId)
						.addParam(DataType.Integer, planId)
						.addParam(DataType.String, planName)
						.addParam(DataType.String, basicRetention)
						.addParamOrNull(DataType.String, allFulls)
						.addParamOrNull(DataType.String, dailyFulls)
						.addParamOrNull(DataType.String, weeklyFulls)
						.addParamOrNull(DataType.String, monthlyFulls)
						.addParamOrNull(DataType.String, yearlyFulls)
						.addParam(DataType.Integer, fullFreq)
						.addParam(DataType.String, userEmail);

			executor.executeOperation(req);
			if (executor.hasRecords()) {
				Iterator<RowMap> it 	= executor.iterator();
				while (it.hasNext()) {
					RowMap rowMap = (RowMap) it.next();
					jsonResult = StringEscapeUtils.unescapeHtml(rowMap.getString("jsonResult"));
				}
			}
		} catch (Exception e) {
			logger.error("Exception while saving retention plan to cloudservices db.", e);
		}
		return jsonResult;
	}
	
	/**
	 * Clones sites within a design from the encoded cloningData payload and returns the unescaped
	 * jsonResult, or null.
	 */
	public String cloneSDTSites(Integer reqId,
							 Integer versionId,
							 String email, String cloningData) {
		String jsonResult = null;
		try {
			OpReq req = new GLDBSPOpReq(StoredProcedure.cloneSDTSites)
						.addParam(DataType.Integer, reqId)
						.addParam(DataType.Integer, versionId)
						.addParam(DataType.String, email)
						.addParam(DataType.String, UriUtil.encodeURIComponent(cloningData));

			executor.executeOperation(req);
			if (executor.hasRecords()) {
				Iterator<RowMap> it 	= executor.iterator();
				while (it.hasNext()) {
					RowMap rowMap = (RowMap) it.next();
					jsonResult = StringEscapeUtils.unescapeHtml(rowMap.getString("jsonResult"));
					
				}
			}
		} catch (Exception e) {
			logger.error("Exception while saving SDT Data to cloudservices db.", e);
		}
		return jsonResult;
	}
	
	/**
	 * Clones a workload through cloneSDTWorkload, using the same encoded payload pattern as
	 * cloneSDTSites.
	 */
	public String cloneSDTSolution(Integer reqId,
							 Integer versionId,
							 String email, String cloningData) {
		String jsonResult = null;
		try {
			OpReq req = new GLDBSPOpReq(StoredProcedure.cloneSDTWorkload)
						.addParam(DataType.Integer, reqId)
						.addParam(DataType.Integer, versionId)
						.addParam(DataType.String, email)
						.addParam(DataType.String, UriUtil.encodeURIComponent(cloningData));

			executor.executeOperation(req);
			if (executor.hasRecords()) {
				Iterator<RowMap> it 	= executor.iterator();
				while (it.hasNext()) {
					RowMap rowMap = (RowMap) it.next();
					jsonResult = StringEscapeUtils.unescapeHtml(rowMap.getString("jsonResult"));
					
				}
			}
		} catch (Exception e) {
			logger.error("Exception while saving SDT Data to cloudservices db.", e);
		}
		return jsonResult;
	}
	
	
	/**
	 * Returns the DesignCount from the first row for the user, account and opportunity. Callers
	 * get 0 both when there are no designs and when the query fails.
	 */
	public int getDesignsForAccountAndOpportunity(String email, String accId, String oppId) {
		int designcount = 0;
		try {
			OpReq req = new GLDBSPOpReq(StoredProcedure.getSDTDesignsForAccountAndOpportunity);
			req.addParam(DataType.String, email)
			   .addParam(DataType.String, accId)
			   .addParam(DataType.String, oppId);
			
			executor.executeOperation(req);
			if (executor.hasRecords()) {
				Iterator<RowMap> it 	= executor.iterator();
				if (it.hasNext()) {
					RowMap rowMap = (RowMap) it.next();
					designcount = rowMap.getInt("DesignCount");
				}
			}			
		} catch (Exception e) {
			logger.error("Exception while fetching shared users for the design.", e);
		}
		return designcount;
	}
}
