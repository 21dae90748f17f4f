/*
 * Serves the web pages and table data for database clones made from snapshot backups. It lists
 * existing clones with the progress of their workflow jobs, lists source/target choices and
 * snapshot jobs for a new clone, creates a clone, shows one clone's details, and deletes or
 * extends clones. Each handler reads request parameters, builds a typed request message, and sends
 * it through serverBroker to a named server operation under Util.getBaseUrl(). The reply is then
 * either written as JSON for a data table, or stored as request attributes before forwarding to a
 * JSP. getCloneList caches the clone list in the HTTP session under "CloneInfo", so handlers that
 * do not force a reload work on whatever list the last listing stored. Server error codes are only
 * logged, and handlers carry on with whatever the reply holds.
 */
package telnerex.web.clone;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.IDAEntity;
import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.msgs.web.CvEntities.SubClientEntity;
import telnerex.msgs.web.EVGui.AppId;
import telnerex.msgs.web.EVGui.CloneCreationSnapType;
import telnerex.msgs.web.EVGui.CloneInfo;
import telnerex.msgs.web.EVGui.CloneOperationInput;
import telnerex.msgs.web.EVGui.CloneOperationReq;
import telnerex.msgs.web.EVGui.CloneOperationResp;
import telnerex.msgs.web.EVGui.CloneOperationType;
import telnerex.msgs.web.EVGui.CloneSourceTargetInfo;
import telnerex.msgs.web.EVGui.CreateNewCloneReq;
import telnerex.msgs.web.EVGui.CreateNewCloneResp;
import telnerex.msgs.web.EVGui.GetAvailableClonesReq;
import telnerex.msgs.web.EVGui.GetAvailableClonesResp;
import telnerex.msgs.web.EVGui.GetClientInfoReq;
import telnerex.msgs.web.EVGui.GetClientInfoResp;
import telnerex.msgs.web.EVGui.GetVolumesOfSnapBackupEntry;
import telnerex.msgs.web.EVGui.GetVolumesOfSnapBackupReq;
import telnerex.msgs.web.EVGui.GetVolumesOfSnapBackupResponse;
import telnerex.msgs.web.JobManager.Job;
import telnerex.msgs.web.JobManager.JobSummary;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.FormatUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.job.JobPresentation;
import telnerex.web.job.JobService;
import telnerex.web.model.DataTableData;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Each public method is bound to one URL and HTTP method by its annotation; all of them share the
 * inherited serverBroker, and the list handlers share the session clone cache.
 */
@MultiRequestHandler
public class CloneHandler extends DefaultHandler {

	private static Logger logger = LoggerFactory.getLogger(CloneHandler.class);

	@RequestHandlerMethod(url = "cloneList.do", requestMethod = RequestMethod.POST)
	public void handleCloneListReq() throws Exception {
		// Passing true always refetches from the server and refreshes the session cache, so later
		// detail and operation requests see this same list.
		List<CloneInfo> cloneList = getCloneList(true);
		List<JobPresentation> jobList = getJobs(cloneList);
		// The sEcho parameter is echoed back in the table data; the full clone and job lists also
		// travel as JSON user data beside the row strings.
		DataTableData tableData = new DataTableData(RequestContext
				.getRequest().getParameter("sEcho"));
		tableData.addUserdata("cloneInfo",
				CVCoreUtil.getJsonForObject(cloneList));
		tableData.addUserdata("jobList", CVCoreUtil.getJsonForObject(jobList));
		List<String[]> aaData = new ArrayList<String[]>();
		for (CloneInfo info : cloneList) {
			// Each row has ten string columns; the first is always "false", and the last three
			// carry the workflow job id, target client id and clone job id.
			String[] row = new String[10];
			row[0] = new Boolean(false).toString();
			row[1] = String.valueOf(info.getTgtDatabase().getName());
			row[2] = String.valueOf(info.getTgtClient().getClientName());
			row[3] = String.valueOf(info.getTgtInstance().getInstanceName());
			// A creation date of zero means no timestamp, so both date columns are left empty
			// instead of formatting the epoch start; nonzero values are Unix seconds shown as
			// "MM/dd/yy hh:mm a".
			if(info.getCreationDate().intValue()!=0){
			row[4] = FormatUtil.convertUnixTsToDateString(
							info.getCreationDate().intValue()
					, "MM/dd/yy hh:mm a");}
	        else row[4] = "";
			if(info.getCreationDate().intValue()!=0){
			row[5] = FormatUtil.convertUnixTsToDateString(
							info.getExpiryDate().intValue()
					, "MM/dd/yy hh:mm a");}
	        else row[5] = "";
			row[6] = String.valueOf(info.getCloneStatus().getName());
			row[7] = String.valueOf(info.getWorkflowJobId());
			row[8] = String.valueOf(info.getTgtClient().getClientId());
			row[9] = String.valueOf(info.getCloneJobId());
			aaData.add(row);
		}
		tableData.setAaData(aaData);
		// All rows are sent in one reply, so the total and displayed record counts are the same
		// number.
		tableData.setiTotalDisplayRecords(aaData.size());
		tableData.setiTotalRecords(aaData.size());
		Util.writeResponseAsJson(tableData);
	}

	@RequestHandlerMethod(url = "cloneSourceTargetList.do", requestMethod = RequestMethod.GET)
	public void handleCloneCreation() {
		HttpServletRequest req = RequestContext.getRequest();
		// Only instance and subClient are parsed below and must be integer strings, or
		// Integer.parseInt throws NumberFormatException; client and database are only passed on to
		// the JSP.
		String database = RequestContext.getRequest()
				.getParameter("database");
		String client = RequestContext.getRequest().getParameter("client");
		String instance = RequestContext.getRequest().getParameter("instance");
		String subClient = RequestContext.getRequest().getParameter("subClient");

		GetClientInfoReq cloneSourceTargetList_req = new GetClientInfoReq();
		InstanceEntity sourceInstance = new InstanceEntity();
		SubClientEntity sourceSubClinet = new SubClientEntity();

		sourceInstance.setInstanceId(Integer.parseInt(instance));
		sourceSubClinet.setSubclientId(Integer.parseInt(subClient));

		cloneSourceTargetList_req.setSubClient(sourceSubClinet);
		cloneSourceTargetList_req.setSourceInstance(sourceInstance);

		GetClientInfoResp response = new GetClientInfoResp();

		IDAEntity appType = new IDAEntity();
		// Application id 81 is sent here, as in every other request this class builds.
		appType.setApplicationId(81);
		appType.set_type_(EntityType.APPTYPE_ENTITY);
		cloneSourceTargetList_req.setAppType(appType);
		
		RequestObject requestObject = new RequestObject(Util.getBaseUrl() +"TCGetCloneSourceTarget", cloneSourceTargetList_req);

		response = (GetClientInfoResp) serverBroker.getResponse(requestObject,
				GetClientInfoResp.class);

		// A nonzero error code is only logged; the page is still built from whatever list the
		// reply holds.
		if (response.getErrorCode() != 0) {

			logger.error(response.getErrorMsg());
		}
		
		// Replacing a null list with an empty one means the "aaData" entry below is always
		// serialized as a JSON array, never null.
		if(response.getSourceTargetInfo() == null)
			response.setSourceTargetInfo(new ArrayList<CloneSourceTargetInfo>());
		
		List<CloneSourceTargetInfo> sourceTargetList = response.getSourceTargetInfo();
		
		boolean existingSnap = false;
		boolean newSnap = false;
		boolean latestSnap = false;
		
		if(sourceTargetList != null)
		{
			// Bit flags of the snap types allowed for clone creation
			int CloneCrtSnapTypeAllowed = response.getCloneCrtSnapTypeAllowed();
			final int EXISTING_SNAP= 0x1;
			final int NEW_SNAP = 0x2;
			final int LATEST_SNAP = 0x4;	
			
			// Each snap type is enabled when its bit is set in the allowed mask; for example, a
			// mask of 5 (binary 101) enables existing and latest snaps and leaves new snap off.
			if((CloneCrtSnapTypeAllowed & EXISTING_SNAP)== EXISTING_SNAP)
				existingSnap = true;
			if((CloneCrtSnapTypeAllowed & NEW_SNAP)== NEW_SNAP)
				newSnap = true;
			if((CloneCrtSnapTypeAllowed & LATEST_SNAP)== LATEST_SNAP)
				latestSnap = true;
		}
		
		Map<String, List<CloneSourceTargetInfo>> resp = new HashMap<String, List<CloneSourceTargetInfo>>();
		resp.put("aaData", sourceTargetList);
		

		// The regex replacement doubles every backslash in the JSON text, so a value serialized as
		// a\\b is stored as a\\\\b.
		req.setAttribute("Source_Target_List", CVCoreUtil
				.getJsonForObject(resp).replaceAll("\\\\", "\\\\\\\\"));
		req.setAttribute("existingSnap", CVCoreUtil
				.getJsonForObject(existingSnap));
		req.setAttribute("newSnap", CVCoreUtil
				.getJsonForObject(newSnap));
		req.setAttribute("latestSnap", CVCoreUtil
				.getJsonForObject(latestSnap));
		
		// Each value is URL-encoded, so characters such as & or spaces in a name cannot split the
		// query string of the forwarded JSP path.
		forwardTo("/clone/createClone.jsp?client=" + encodeQueryValue(client) + "&instance="
				+ encodeQueryValue(instance) + "&database=" + encodeQueryValue(database) + "&subClient="
				+ encodeQueryValue(subClient));
	}

	/**
	 * String.valueOf turns a missing (null) parameter into the text "null" before UTF-8 encoding,
	 * so this never throws on null input.
	 */
	private static String encodeQueryValue(String value) {
		return URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);
	}

	@RequestHandlerMethod(url = "snapJobList.do", requestMethod = RequestMethod.POST)
	public void handleGettingSnapJobList() throws Exception {

		String subclientId = RequestContext.getRequest().getParameter("subclientID");		
		
		// The subclient id comes from "subclientID" with capital letters, while getSnapJobList
		// reads sourceDB, startTime and endTime from the same request itself.
		List<GetVolumesOfSnapBackupEntry> snapJobList = getSnapJobList(subclientId);
		DataTableData tableData = new DataTableData(RequestContext
				.getRequest().getParameter("sEcho"));
		List<String[]> aaData = new ArrayList<String[]>();
		for (GetVolumesOfSnapBackupEntry info : snapJobList) {
			// Two columns per row: the snapshot job id and its creation time, formatted from Unix
			// seconds.
			String[] row = new String[2];
			row[0] = String.valueOf(info.getJobId());
			row[1] = FormatUtil.convertUnixTsToDateString(
					info.getCreationTime().intValue()
					, "MM/dd/yy hh:mm a");
			aaData.add(row);
		}
		tableData.setAaData(aaData);
		tableData.setiTotalDisplayRecords(aaData.size());
		tableData.setiTotalRecords(aaData.size());
		Util.writeResponseAsJson(tableData);
	}

	@RequestHandlerMethod(url = "createClone.do", requestMethod = RequestMethod.POST)
	public void handleCreateClone() {
		HttpServletRequest req = RequestContext.getRequest();
		// Every id parameter here, along with snapJobId, creationType and refreshPeriod, must be a
		// valid integer string or Integer.parseInt throws before any server call; names are passed
		// through as given.
		String subclientId = RequestContext.getRequest().getParameter("subclientId");
		String subclientName = RequestContext.getRequest().getParameter("subclientName");
		String sourceClientId = RequestContext.getRequest().getParameter("sourceClientId");
		String sourceClientName = RequestContext.getRequest().getParameter("sourceClientName");
		String sourceInstanceId = RequestContext.getRequest().getParameter("sourceInstanceId");
		String sourceInstanceName = RequestContext.getRequest().getParameter("sourceInstanceName");
		String sourceDB = RequestContext.getRequest().getParameter("sourceDB");
		String snapJobId = RequestContext.getRequest().getParameter("snapJobId");
		String trgtClientId = RequestContext.getRequest().getParameter("trgtClientId");
		String trgtClientName = RequestContext.getRequest().getParameter("trgtClientName");
		String trgtInstanceId = RequestContext.getRequest().getParameter("trgtInstanceId");
		String trgtInstanceName = RequestContext.getRequest().getParameter("trgtInstanceName");
		String trgtDB = RequestContext.getRequest().getParameter("trgtDB");
		String creationType = RequestContext.getRequest().getParameter("creationType");
		String refreshPeriod = RequestContext.getRequest().getParameter("refreshPeriod");
		
		CreateNewCloneReq clone_req = new CreateNewCloneReq();
		CreateNewCloneResp response = new CreateNewCloneResp();
		
		ClientEntity sourceClient = new ClientEntity();
		sourceClient.setClientId(Integer.parseInt(sourceClientId));
		sourceClient.setClientName(sourceClientName);
		sourceClient.set_type_(EntityType.CLIENT_ENTITY);
		
		InstanceEntity sourceInstance = new InstanceEntity();
		sourceInstance.setInstanceId(Integer.parseInt(sourceInstanceId));
		sourceInstance.setInstanceName(sourceInstanceName);
		sourceInstance.set_type_(EntityType.INSTANCE_ENTITY);
		
		ClientEntity tgtClient = new ClientEntity();
		tgtClient.setClientId(Integer.parseInt(trgtClientId));
		tgtClient.setClientName(trgtClientName);
		tgtClient.set_type_(EntityType.CLIENT_ENTITY);
		
		InstanceEntity tgtInstance = new InstanceEntity();
		tgtInstance.setInstanceId(Integer.parseInt(trgtInstanceId));
		tgtInstance.setInstanceName(trgtInstanceName);
		tgtInstance.set_type_(EntityType.INSTANCE_ENTITY);
		
		SubClientEntity subClient = new SubClientEntity();
		subClient.setSubclientId(Integer.parseInt(subclientId));
		subClient.setSubclientName(subclientName);
		subClient.set_type_(EntityType.SUBCLIENT_ENTITY);
	
		// The application type sent with the new clone uses the same id 81 as the listing
		// requests.
		IDAEntity appType = new IDAEntity();
		appType.setApplicationId(81);
		appType.setAppName("SQL Server");
		appType.set_type_(EntityType.APPTYPE_ENTITY);
		
		clone_req.setSourceClient(sourceClient);
		clone_req.setSourceInstance(sourceInstance);
		clone_req.setSourceDatabase(sourceDB);
		clone_req.setTgtClient(tgtClient);
		clone_req.setTgtInstance(tgtInstance);
		clone_req.setTgtDatabase(trgtDB);
		clone_req.setSubClient(subClient);
		clone_req.setAppType(appType);
		clone_req.setSnapJobId(Integer.parseInt(snapJobId));
		// refreshClone is always false from this handler, and the refreshPeriod parameter is sent
		// as the reserve period.
		clone_req.setRefreshClone(false);
		clone_req.setReservePeriod(Integer.parseInt(refreshPeriod));
		// creationType maps 0 to EXISTING_SNAP and 1 to NEW_SNAP; any other integer, for example 2
		// or 7, selects LATEST_SNAP.
		if(Integer.parseInt(creationType)==0)
			clone_req.setCreationType(CloneCreationSnapType.EXISTING_SNAP);
		else if(Integer.parseInt(creationType)==1)
			clone_req.setCreationType(CloneCreationSnapType.NEW_SNAP);
		else
			clone_req.setCreationType(CloneCreationSnapType.LATEST_SNAP);
		
		
		RequestObject requestObject = new RequestObject(Util.getBaseUrl() +"TCCreateNewClone", clone_req);
		
		response = (CreateNewCloneResp) serverBroker.getResponse(requestObject, CreateNewCloneResp.class);
		
		if (response.getErrorCode() != 0) {

			logger.error(response.getErrorMsg());
		}		
		// The reply is stored as a request attribute and also written as the JSON response body.
		req.setAttribute("Clone_List", CVCoreUtil.getJsonForObject(response));
		Util.writeResponseAsJson(response);
	}

	@RequestHandlerMethod(url = "cloneDetails.do", requestMethod = RequestMethod.GET)
	public void handleCloneDetails() throws Exception{
		HttpServletRequest req = RequestContext.getRequest();
		
		CloneInfo cloneDetails = null;
		// Holds two entries: the formatted creation time at index 0 and the expiry time at index
		// 1, both empty strings when the creation date is zero.
		List cloneTime = new ArrayList();
		boolean reloadFlag = false;
		String trgtDatabase = RequestContext.getRequest()
				.getParameter("dataBaseName");
		// Only "true" in any letter case forces a refetch; a missing or other value uses the
		// session cache, fetching only when the session holds none.
		String reload = RequestContext.getRequest().getParameter("reload");
		if (reload != null) {
			if (reload.equalsIgnoreCase("true")) {
				reloadFlag = true;
			} else {
				reloadFlag = false;
			}

		}
		List<CloneInfo> cloneList = getCloneList(reloadFlag);
		
		// Scans for the clone whose target database name matches dataBaseName ignoring case, and
		// stops at the first match.
		for (int i = 0; i < cloneList.size(); i++) {
			cloneDetails = (CloneInfo) cloneList.get(i);
			if (trgtDatabase.equalsIgnoreCase(cloneDetails.getTgtDatabase()
						.getName())) {
				break;
			}
		}
		
		if(cloneDetails.getCreationDate().intValue()!=0)
			cloneTime.add(0,FormatUtil.convertUnixTsToDateString(cloneDetails.getCreationDate().intValue()
				, "MM/dd/yy hh:mm a")) ;
		else
			cloneTime.add(0,"");
		if(cloneDetails.getCreationDate().intValue()!=0)
			cloneTime.add(1,FormatUtil.convertUnixTsToDateString(cloneDetails.getExpiryDate().intValue()
				, "MM/dd/yy hh:mm a")); 
		else
			cloneTime.add(1,"");
		
		req.setAttribute("Clone_Time", cloneTime);
		req.setAttribute("Clone_Details", cloneDetails);
		// The same backslash doubling as the source/target list is applied to this JSON copy;
		// Clone_Details keeps the object itself for the JSP.
		req.setAttribute("Clone_Details_Json",CVCoreUtil
								.getJsonForObject(cloneDetails).replaceAll("\\\\", "\\\\\\\\"));
		
		forwardTo("/clone/cloneDetails.jsp");
	}

	@RequestHandlerMethod(url = "cloneOperations.do", requestMethod = RequestMethod.POST)
	public void handleCloneOperations() throws Exception {
		HttpServletRequest req = RequestContext.getRequest();
		CloneInfo cloneDetails = null;
		Integer extendDate = 0;
		// Uses the cached list without reloading, so only clones loaded by an earlier listing in
		// this session can be operated on.
		List<CloneInfo> cloneList = getCloneList(false);
		
		String cloneJobId = RequestContext.getRequest()
				.getParameter("cloneJobId");
		// cloneJobId is a JSON array of integers, for example "[12,15]", which Gson parses into a
		// List<Integer>.
		List<Integer> jobIdList = new Gson().fromJson(cloneJobId,
						new TypeToken<ArrayList<Integer>>() {
						}.getType());
		
		String cloneOperation = RequestContext.getRequest().getParameter("opType");
		
		String extendPeriod = RequestContext.getRequest().getParameter("extendPeriod");
		
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		
		// Dates are parsed in the CS_TIMEZONE servlet-context zone when it is set, otherwise in
		// the JVM default zone; an unrecognized zone id makes TimeZone.getTimeZone fall back to
		// GMT.
		if(RequestContext.getServletContext().getAttribute("CS_TIMEZONE") != null)
		{
			sdf.setTimeZone(TimeZone.getTimeZone(String.valueOf(RequestContext.getServletContext().getAttribute("CS_TIMEZONE"))));
		}
		
		// The extend date stays 0 when extendPeriod is empty or the text "null"; otherwise it must
		// match MM/dd/yyyy, or parse throws ParseException.
		if ( (!extendPeriod.equalsIgnoreCase("null")) && (!extendPeriod.equalsIgnoreCase("")) )
		{
			// Extend up to the last second of the selected day
			Date expirationDate = sdf.parse(extendPeriod);
			// Parsing gives midnight of the chosen day in milliseconds; dividing by 1000 gives
			// seconds, and adding 86399 gives 23:59:59, so midnight at S seconds becomes S +
			// 86399.
			extendDate =  (int) ((expirationDate.getTime()) / 1000)+ 86399 ;				
		}
			
		List<CloneOperationInput> cloneOpInput = new ArrayList<CloneOperationInput>();
		
		// The nested loop keeps only requested job ids found in the cached list. Unknown ids are
		// dropped, an id listed twice yields two inputs, and every input carries the same
		// extendDate.
		for (int i = 0; i < cloneList.size(); i++) {
			cloneDetails = (CloneInfo) cloneList.get(i);
			for ( int j=0; j<jobIdList.size();j++)
			{
				if(jobIdList.get(j).intValue() == cloneDetails.getCloneJobId().intValue())
				{
					CloneOperationInput input = new CloneOperationInput();
					input.setCloneJobId(cloneDetails.getCloneJobId());
					input.setExtendPeriod(extendDate);
					cloneOpInput.add(input);
				}
			}		
		}

		CloneOperationReq clone_req = new CloneOperationReq();
		CloneOperationResp response = new CloneOperationResp();
		clone_req.setOpInput(cloneOpInput);
		
		// opType 1 selects DELETE and 0 selects EXTEND; any other value leaves the operation type
		// unset on the request.
		if(Integer.parseInt(cloneOperation) == 1)
		{
			clone_req.setOpType(CloneOperationType.DELETE);
		}
		else if (Integer.parseInt(cloneOperation) == 0)
		{
			clone_req.setOpType(CloneOperationType.EXTEND);
		}

		
		RequestObject requestObject = new RequestObject(Util.getBaseUrl() +"TCCloneOperation",clone_req);
		
		response = (CloneOperationResp) serverBroker.getResponse(requestObject, CloneOperationResp.class);
		
		if (response.getErrorCode() != 0) {

			logger.error(response.getErrorMsg());
		}
		
		req.setAttribute("Clone_List", CVCoreUtil.getJsonForObject(response));
		Util.writeResponseAsJson(response);
	}

	/**
	 * Turns the clones' workflow job ids into progress entries. It queries JobService once with
	 * all nonzero ids and wraps each returned job's id, percent complete and status in a
	 * JobPresentation with an empty last argument.
	 */
	private List<JobPresentation> getJobs(List<CloneInfo> cloneList) throws Exception{
		List<JobPresentation> presentations = new ArrayList<JobPresentation>();
		 List<Integer> jobIds = new ArrayList<Integer>(); 
		 for(int i = 0; i < cloneList.size(); i++) {
			 Integer jobId = cloneList.get(i).getWorkflowJobId();
			 // Null and zero workflow job ids are skipped, so clones without a workflow job never
			 // trigger a lookup.
			 if(jobId != null && jobId.intValue() != 0)
				 jobIds.add(jobId);
		 }
		 // When no ids remain, JobService is not called at all and the empty list is returned.
		 if(!jobIds.isEmpty()) {
		 List<Job> jobs = JobService.INSTANCE.getJobsBasedOnJobIds(jobIds.toArray(new Integer[jobIds.size()]));
		 for (Job j : jobs) {
			 JobSummary summary = j.getJobSummary();
			 // A job whose summary fields cannot be read is logged and left out, so the result can
			 // be shorter than the id list.
			 try{
			 presentations.add(new JobPresentation(summary.getJobId().intValue(), Integer.valueOf(summary.getPercentComplete().intValue()), summary.getStatus(), ""));
			 }
			 catch(Exception e){
				 logger.error("Error while getting job progress", e);
			 }
		 }
		 logger.debug("Sending from handler: " + presentations.toString());
		 }
		 return presentations;
	 
	}
	
	@SuppressWarnings("unchecked")
	private List<CloneInfo> getCloneList(boolean reload) throws Exception {
		HttpSession session = RequestContext.getSession();
		List<CloneInfo> cloneInfo = (List<CloneInfo>) session
				.getAttribute("CloneInfo");

		// A fetch happens when the session holds no list or reload is true; the client, instance
		// and subClient parameters must then be integer strings.
		if (cloneInfo == null || reload) {
			String database = RequestContext.getRequest()
					.getParameter("database");
			String client = RequestContext.getRequest().getParameter("client");
			String instance = RequestContext.getRequest().getParameter(
					"instance");
			String subClient = RequestContext.getRequest().getParameter(
					"subClient");

			GetAvailableClonesResp response = new GetAvailableClonesResp();
			GetAvailableClonesReq clone_Req = new GetAvailableClonesReq();

			ClientEntity clientId = new ClientEntity();
			clientId.setClientId(Integer.parseInt(client));
			clientId.set_type_(EntityType.CLIENT_ENTITY);

			InstanceEntity instanceId = new InstanceEntity();
			instanceId.setInstanceId(Integer.parseInt(instance));
			instanceId.set_type_(EntityType.INSTANCE_ENTITY);

			SubClientEntity subClientId = new SubClientEntity();
			subClientId.setSubclientId(Integer.parseInt(subClient));
			subClientId.set_type_(EntityType.SUBCLIENT_ENTITY);

			IDAEntity appType = new IDAEntity();
			appType.setApplicationId(81);
			appType.setAppName("SQL Server");
			appType.set_type_(EntityType.APPTYPE_ENTITY);

			clone_Req.setAppType(appType);
			clone_Req.setSourceDatabaseName(database);
			clone_Req.setClient(clientId);
			clone_Req.setInstance(instanceId);
			clone_Req.setSubclient(subClientId);

			RequestObject requestObject = new RequestObject(Util.getBaseUrl() +"TCGetAvailableClones",clone_Req);
			response = (GetAvailableClonesResp) serverBroker.getResponse(requestObject,
					GetAvailableClonesResp.class);

			if (response.getErrorCode() != 0) {

				logger.error(response.getErrorMsg());
			}

			// A null list from the server becomes an empty list, so callers can iterate without
			// null checks, and the empty result is still cached.
			if (response.getListOfClones() == null)
				response.setListOfClones(new ArrayList<CloneInfo>());

			cloneInfo = response.getListOfClones();

			// Storing the list in the session lets cloneDetails.do and cloneOperations.do reuse it
			// without another server round trip.
			session.setAttribute("CloneInfo", cloneInfo);
		}

		return cloneInfo;
	}
	
	/**
	 * Builds a TCGetVolumesOfSnapBackup request for one subclient and database, limited to a date
	 * window when dates are given, and returns the snapshot entries from the reply.
	 */
	private List<GetVolumesOfSnapBackupEntry> getSnapJobList(String subClientid) throws Exception {
		
		// Start and end stay 0 when no date range is applied.
		Integer startdate = 0;
		Integer enddate = 0;
		AppId appId = new AppId();
		List<GetVolumesOfSnapBackupEntry> snapVolumes = new ArrayList<GetVolumesOfSnapBackupEntry>();
		GetVolumesOfSnapBackupReq snapList_req = new GetVolumesOfSnapBackupReq();
		GetVolumesOfSnapBackupResponse response = new GetVolumesOfSnapBackupResponse();
		
		String sourceDB = RequestContext.getRequest().getParameter("sourceDB");
		String startTime = RequestContext.getRequest().getParameter("startTime");
		String endTime = RequestContext.getRequest().getParameter("endTime");
		
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		if(RequestContext.getServletContext().getAttribute("CS_TIMEZONE") != null)
		{
			sdf.setTimeZone(TimeZone.getTimeZone(String.valueOf(RequestContext.getServletContext().getAttribute("CS_TIMEZONE"))));
		}
		
		// When the window is applied, both startTime and endTime must match MM/dd/yyyy, or parse
		// throws ParseException.
		if ( (!startTime.equalsIgnoreCase("null")) || (!endTime.equalsIgnoreCase("null")) )
		{
			Date startDate = sdf.parse(startTime);
			// The start is midnight of the start day, converted from milliseconds to Unix seconds.
			startdate = (int) ((startDate.getTime()) / 1000);
			
			// End time covers the whole selected day
			Date endDate = sdf.parse(endTime);
			// Adding 86400 moves the end to the following midnight, so an end day starting at S
			// seconds gives S + 86400.
			enddate = (int) ((endDate.getTime()) / 1000 + 86400);				
		}

		appId.setSubclientId(Integer.parseInt(subClientid));
		appId.setApptypeId(81);
		snapList_req.setAppId(appId);
		snapList_req.setDatabaseName(sourceDB);
		snapList_req.setStartTime(startdate);
		snapList_req.setEndTime(enddate);
		// This flag is set to 1 on every snapshot-list request this handler sends.
		snapList_req.setFlagJobListForWebConsole(1);
		
		RequestObject requestObject = new RequestObject(Util.getBaseUrl() +"TCGetVolumesOfSnapBackup",snapList_req);
		
		response = (GetVolumesOfSnapBackupResponse) serverBroker.getResponse(requestObject, GetVolumesOfSnapBackupResponse.class);
		
		if (response instanceof GetVolumesOfSnapBackupResponse) {
			// The reply's volumes are copied into the list created at the start of this method,
			// which is the list returned to the caller.
			snapVolumes.clear();
			snapVolumes.addAll(response.getListOfVolumes());
		} else {
			snapVolumes.clear();
		}
		return snapVolumes;
	}
	
}
