/*
 * Gathers the entities that can go into a store app from the reports service or from REST calls
 * made through the server broker, and turns them into Resource entries. These are reports,
 * workflows, alerts, quick access tools, store apps, datasets and custom dashboards. Each list
 * getter fetches the raw objects, drops those with an empty or reserved name or an empty GUID, and
 * maps the rest with Resource.of; most of them log any exception and return an empty list.
 * Single-item getters reuse the same listing calls and pick an item by id. The delete methods turn
 * each backend's reply into a GenericResp whose error code is 3 on any failure.
 */
package telnerex.web.appbuilder;

import com.google.gson.Gson;

import telnerex.msgs.web.App.CommCellVersionInfo;
import telnerex.msgs.web.App.GenericEntityResponse;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.GetAllToolsResp;
import telnerex.msgs.web.App.GetQueryListForAlertsReq;
import telnerex.msgs.web.App.GetQueryListForAlertsResp;
import telnerex.msgs.web.App.ListPropertyLevels;
import telnerex.msgs.web.App.QueryDetail;
import telnerex.msgs.web.App.QueryOperation;
import telnerex.msgs.web.App.QueryOperationRequest;
import telnerex.msgs.web.App.ResponseType;
import telnerex.msgs.web.App.StoreApp;
import telnerex.msgs.web.App.StoreAppComponentType;
import telnerex.msgs.web.App.StoreAppListResp;
import telnerex.msgs.web.App.ToolInfoEx;
import telnerex.msgs.web.App.ToolOperationReq;
import telnerex.msgs.web.App.ToolOperationResp;
import telnerex.msgs.web.Common.OperationType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.ReportPlus.DataSet;
import telnerex.msgs.web.ReportPlus.DataSets;
import telnerex.msgs.web.ReportPlus.Field;
import telnerex.msgs.web.Workflow.GetWorkflowResponse;
import telnerex.msgs.web.Workflow.GetWorkflowsRequest;
import telnerex.msgs.web.Workflow.GetWorkflowsResponse;
import telnerex.msgs.web.Workflow.WorkflowContainer;
import telnerex.msgs.web.Workflow.WorkflowDefinition;
import telnerex.web.appbuilder.model.Resource;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.Util;
import telnerex.web.core.net.CVGson;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerResponse;
import telnerex.web.reportsplus.common.ReportsPlusGsonUtil;
import telnerex.web.reportsplus.common.dto.ExportTemplateResponse;
import telnerex.web.reportsplus.common.dto.QueryResponse;
import telnerex.web.reportsplus.common.dto.ReportDataResponse;
import telnerex.web.reportsplus.common.dto.ReportListingResponse;
import telnerex.web.reportsplus.common.dto.ReportOverview;
import telnerex.web.reportsplus.service.ReportsPlusService;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringEscapeUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ResourceService {
	
	private static Logger logger = LoggerFactory.getLogger(ResourceService.class);
	
	/**
	 * Both collaborators are field-injected, so the class must come from the injection container;
	 * an instance built with new has them null.
	 */
	@Inject
	private ReportsPlusService reportsPlusService;
	@Inject
	private ServerBroker serverBroker;
	
	/**
	 * Concatenates every resource kind in a fixed order: reports, workflows, alerts, tools, custom
	 * dashboards, then datasets. Store apps are not included here; they come only through
	 * getResources(APP).
	 */
	public List<Resource> getAllResources() {
		
		List<Resource> resources = new ArrayList<>();
		resources.addAll(getReports());
		resources.addAll(getWorkflows());
		resources.addAll(getAlerts());
		resources.addAll(getTools());
		resources.addAll(getCustomDashBoards());
		resources.addAll(getDataSets());
		
		return resources;
	}
	
	/**
	 * Results keep the order of the given types, and a type listed twice contributes its resources
	 * twice because nothing is de-duplicated.
	 */
	public List<Resource> getResources(List<StoreAppComponentType> types) {
		
		List<Resource> results = new ArrayList<>();
		
		for(StoreAppComponentType type : types) {
			results.addAll(getResources(type));
		}
		
		return results;
	}
	
	/**
	 * Maps a component type to its getter; APP lists apps for id 0, the same id getApps() uses.
	 * Types without a case fall through to return null rather than an empty list.
	 */
	public List<Resource> getResources(StoreAppComponentType type) {
		
		switch(type) {
			case REPORT:				return getReports();
			case WORKFLOW: 				return getWorkflows();
			case ALERT: 				return getAlerts();
			case QUICK_ACCESS_TOOL: 	return getTools();
			case APP: 					return getCVApps(0);
			case REPORT_DATASET: 		return getDataSets();
			case CUSTOM_DASHBOARD: 		return getCustomDashBoards();
			default:
		}
		
		return null;
	}
	
	/**
	 * Keeps only reports that pass isValidName and then isValidResource before mapping them. A
	 * null response gives an empty list, and any exception is logged and also gives an empty list.
	 */
	public List<Resource> getReports() {
		try {
			List<Resource> items = new ArrayList<>();
			ReportListingResponse resp = reportsPlusService.getAllReports(false, true);
			if (resp != null) {
				items = resp.getReports().stream()
						.filter(this::isValidName)
						.filter(this::isValidResource)
						.map(Resource::of)
						.collect(Collectors.toList());
			}
			return items;
		}
		catch (Exception e) {
			logger.error("Failed to get reports: ", e);
		}
		return new ArrayList<>();
	}
	
	/**
	 * Returns the exported report XML for the id, or an empty string when the service returns
	 * nothing or throws, so callers must treat "" as no template.
	 */
	public String getReportTemplate(int id) {
		try {
			ExportTemplateResponse template = reportsPlusService.getReportTemplate(id);
			if (template == null) {
				return "";
			}
			return template.getReportXML();
		}
		catch (Exception e) {
			logger.error("Something went wrong getting report template...", e);
		}
		return "";
	}
	
	/**
	 * The id is passed as a string together with the flag "true"; a null result and an exception
	 * both become an empty string.
	 */
	public String getDataSetTemplate(int id) {
		try {
			String template = reportsPlusService.getDataSetTemplate(String.valueOf(id), "true");
			if (template == null) {
				return "";
			}
			return template;
		}
		catch (Exception e) {
			logger.error("Something went wrong getting dataset template...", e);
		}
		return "";
	}

	public List<Resource> getWorkflows() {
		
		try {
			logger.trace("Fetching workflows");

			GetWorkflowsResponse response = null;
			GetWorkflowsRequest request = new GetWorkflowsRequest();
			// GETs <base>/workflow with an empty GetWorkflowsRequest, and the broker deserializes
			// the reply into GetWorkflowsResponse; each container is then filtered on workflow
			// name and unique GUID.
			RequestObject req = new RequestObject(Util.getBaseUrl() + "workflow", request);
			req.setRequestMethod(RequestMethod.GET);
			response = (GetWorkflowsResponse)serverBroker.getResponse(req, GetWorkflowsResponse.class);

			List<Resource> workflows = new ArrayList<>();
			if(response != null)
			{
				List<WorkflowContainer> container = response.getContainer();
				workflows = container.stream()
						.filter(this::isValidName)
						.filter(this::isValidResource)
						.map(Resource::of)
						.collect(Collectors.toList());
			}
			return workflows;
		}
		catch (Exception e) {
			logger.error("", e);
		}
		return new ArrayList<>();
	}
	
	/**
	 * Fetches one workflow from <base>/workflow/{id}. Unlike the list getters it has no try/catch,
	 * so broker exceptions reach the caller; a null response gives null.
	 */
	public WorkflowDefinition getWorkflow(int id) {
		
		RequestObject reqObj = RequestObject.get(Util.getBaseUrl() + "workflow/" + id);
		GetWorkflowResponse resp = (GetWorkflowResponse)serverBroker.getResponse(reqObj, GetWorkflowResponse.class);
		logger.debug("GetWorkflowResp: " +  resp);
		if(resp != null) {
			return resp.getContainer().getWorkflow();
		}
		return null;
	}
	
	
	private List<QueryDetail> getAlertQueryList() {
		List<QueryDetail> list = new ArrayList<>();
		try {
			logger.trace("Fetching alert rules...");
			GetQueryListForAlertsReq request = new GetQueryListForAlertsReq();
			// ListOnly asks for the rule list without full property detail, which is enough for
			// names, ids and script GUIDs.
			request.getListOptions().setPropertyLevel(ListPropertyLevels.ListOnly);
			RequestObject req = new RequestObject(Util.getBaseUrl() + "Alert/CustomRule", request);
			req.setRequestMethod(RequestMethod.GET);
			GetQueryListForAlertsResp usersResp = (GetQueryListForAlertsResp)serverBroker.getResponse(req, GetQueryListForAlertsResp.class);
			// Any error code other than RESPONSE_SUCCESS returns the still-empty list, and an
			// exception does the same after logging, so callers always get a list.
			if(usersResp.getErrorCode() != ResponseType.RESPONSE_SUCCESS.getEnumValue()){
				return list;
			}
			list = usersResp.getQueryEntities();
		}
		catch (Exception e) {
			logger.error("", e);
		}
		return list;
	}

	/**
	 * Filters alert rules on query name and script GUID before mapping them.
	 */
	public List<Resource> getAlerts() {
		
		List<QueryDetail> list = getAlertQueryList();
		List<Resource> customRules = list.stream()
					.filter(this::isValidName)
					.filter(this::isValidResource)
					.map(Resource::of)
					.collect(Collectors.toList());
		
		return customRules;
	}
	
	/**
	 * Finds one alert by listing all custom rules and taking the first whose query id matches. An
	 * empty or failed listing, or no match, gives null, and every call fetches the whole list
	 * again.
	 */
	public QueryDetail getAlert(int id) {
		
		List<QueryDetail> list = getAlertQueryList();
		if (!CVCoreUtil.isNullOrEmpty(list)) {
			QueryDetail alert = list.stream().filter(q -> q.getQueryEntity().getQueryId() == id).findFirst().orElse(null);
			return alert;
		}
		
		return null;
	}
	
	private List<ToolInfoEx> getToolInfoList() {
		
		try {		
			logger.trace("Fetching quick access tools...");
			// Requests tools with showPublic=true; a null response or an exception yields a new
			// empty list.
			RequestObject reqObj = RequestObject.get(Util.getBaseUrl() + "CvApps/Tools?showPublic=" + String.valueOf(true));
			GetAllToolsResp resp = (GetAllToolsResp)serverBroker.getResponse(reqObj, GetAllToolsResp.class);
			if(resp != null) {
				List<ToolInfoEx> list = resp.getToolsList();
				return list;
				
			}
		}
		catch (Exception e) {
			logger.error("", e);
		}
	
		return new ArrayList<>();
	}
	
	public List<Resource> getTools() {
		
		List<ToolInfoEx> list = getToolInfoList();
		List<Resource> tools = list.stream()
				.filter(this::isValidName)
				.filter(this::isValidResource)
				.map(Resource::of)
				.collect(Collectors.toList());
	
		return tools;
	}
	
	/**
	 * Returns the first tool whose id equals the given int, or null when none matches.
	 */
	public ToolInfoEx getTool(int id) {
		
		List<ToolInfoEx> tools = getToolInfoList();
		if(tools != null) {
			ToolInfoEx tool = tools.stream().filter(t -> t.getToolId() == id).findFirst().orElse(null);
			return tool;
		}
		return null;
	}
	
	/**
	 * Lists all store apps by asking for app id 0.
	 */
	public List<StoreApp> getApps() {
		return getApps(0);
	}
	
	private List<StoreApp> getApps(int appId) {
		
		try {
			logger.trace("Fetching apps...");
			// GETs <base>/CvApps/Apps/{appId} and returns the response's list as is; a null
			// response or an exception gives an empty list.
			RequestObject reqObj = RequestObject.get(Util.getBaseUrl() + "CvApps/Apps/" + String.valueOf(appId));
			StoreAppListResp resp = (StoreAppListResp)serverBroker.getResponse(reqObj, StoreAppListResp.class);
			if(resp != null) {
				List<StoreApp> list = resp.getApps();
				return list;
			}
		}
		catch (Exception e) {
			logger.error("", e);
		}
	
		return new ArrayList<>();
	}
	
	/**
	 * Takes the first app returned for the id and reorders its component list in place by the
	 * app's install order before returning it; an empty listing gives null.
	 */
	public StoreApp getCVApp(final int appId) {
		List<StoreApp> apps = getApps(appId);
		if(!apps.isEmpty()) {
			StoreApp app = apps.get(0);
			AppBuilderUtil.sortComponentList(app.getComponents(), app.getCompInstallOrder());
			return app;
		}
		return null;
	}
	
	/**
	 * Sorts apps by name ignoring case, so "beta" comes before "Zeta", where a case-sensitive sort
	 * would put "Zeta" first. No name or GUID filter is applied here, unlike the other getters.
	 */
	public List<Resource> getCVApps(final int appId) {
		
		List<StoreApp> list = getApps(appId);
		List<Resource> apps = list.stream()
				.map(Resource::of)
				.sorted(Comparator.comparing(Resource::getName, String.CASE_INSENSITIVE_ORDER))
				.collect(Collectors.toList());
	
		return apps;
	}
	
	/**
	 * Lists datasets through the reports service and filters them on dataset name and GUID.
	 */
	public List<Resource> getDataSets() {
		try {
			List<Resource> items = new ArrayList<>();
			DataSets resp = reportsPlusService.getAllDataSets(false);
			if (resp != null) {
				items = resp.getDataSet().stream()
						.filter(this::isValidName)
						.filter(this::isValidResource)
						.map(Resource::of)
						.collect(Collectors.toList());
			}
			return items;
		}
		catch (Exception e) {
			logger.error("Failed to get reports: ", e);
		}
		return new ArrayList<>();
	}
	
	/**
	 * Custom dashboards are read as rows of the dataset with the fixed GUID below, not from the
	 * report listing. Each record that is a List becomes a ReportOverview through
	 * buildReportOverview. It then passes the usual name and GUID filters and is mapped with type
	 * CUSTOM_DASHBOARD.
	 */
	public List<Resource> getCustomDashBoards() {
		try {
			List<Resource> items = new ArrayList<>();
			
			List<ReportOverview> reports = new ArrayList<>();
			// The URL-encoded fields option selects eleven columns, and their order must match the
			// indexes read in buildReportOverview, so adding or reordering a column means changing
			// both places.
			HashMap<String, Object> options = new HashMap<>();
			
			//[reportId] AS [reportId], [userReportId] AS [userReportId], [name] AS [reportName], [description] AS [description], [version] AS [version], [guid] AS [guid],  [revision] AS [revision], [flags] AS [flags], [deployedVersion] AS [deployedVersion], [minCommCellVersion] AS [minCommCellVersion], [maxCommCellVersion] AS [maxCommCellVersion]
			options.put("fields", "%5BreportId%5D%20AS%20%5BreportId%5D%2C%5BuserReportId%5D%20AS%20%5BuserReportId%5D%2C%5Bname%5D%20AS%20%5BreportName%5D%2C%5Bdescription%5D%20AS%20%5Bdescription%5D%2C%5Bversion%5D%20AS%20%5Bversion%5D%2C%5Bguid%5D%20AS%20%5Bguid%5D%2C%5Brevision%5D%20AS%20%5Brevision%5D%2C%5Bflags%5D%20AS%20%5Bflags%5D%2C%5BdeployedVersion%5D%20AS%20%5BdeployedVersion%5D%2C%5BminCommCellVersion%5D%20AS%20%5BminCommCellVersion%5D%2C%5BmaxCommCellVersion%5D%20AS%20%5BmaxCommCellVersion%5D");
			
			String stringResp = (String)reportsPlusService.retrieveDataSetByGet("4fe3336e-530e-407c-84d4-c0c4ac6d4d74", options, null);
			if (stringResp != null) {
				
				// The JSON reply is parsed into records and columns, and records that are not
				// lists are skipped.
				ReportDataResponse resp = ReportsPlusGsonUtil.getRespObjectFromJson(ReportDataResponse.class, stringResp);
				
				List<Object> records = resp.getRecords();
				List<Field> columns = resp.getColumns();
				
				for(Object data : records) {
					if(data instanceof List) {
						reports.add(buildReportOverview(columns, (List<Object>)data));
					}
				}
				
				items = reports.stream()
						.filter(this::isValidName)
						.filter(this::isValidResource)
						.map((report) -> Resource.of(report, StoreAppComponentType.CUSTOM_DASHBOARD))
						.collect(Collectors.toList());
				
			}
			return items;
		}
		catch (Exception e) {
			logger.error("Failed to get reports: ", e);
		}
		return new ArrayList<>();
	}
	
	 /**
	  * Copies an 11-element row into a ReportOverview by position; if columns or data is null, or
	  * the row has any other length, it returns null. Numeric cells go through getAsInt and text
	  * cells through String.valueOf, so a null cell becomes the text "null". The last two cells
	  * are XML-escaped strings that are unescaped, decoded and kept only if they decode to
	  * CommCellVersionInfo. A failure at cell 9 leaves both versions unset, and a failure at cell
	  * 10 leaves only the max version unset; the rest of the overview is still returned.
	  */
	 private ReportOverview buildReportOverview(List<Field> columns, List<Object> data){
		 
		if(columns == null || data == null || data.size() != 11){
			return null;
		}
			
		ReportOverview overview = new ReportOverview();
		//[reportId], [userReportId], [reportName], [description], [version], [guid], [revision], [flags], [deployedVersion], [minCommCellVersion], [maxCommCellVersion]
		
		Object object = data.get(0); 
		overview.setReportId(getAsInt(object));
		object = data.get(1); 
		overview.setUserReportId(String.valueOf(object));
		object = data.get(2); 
		overview.setReportName(String.valueOf(object));
		object = data.get(3); 
		overview.setDescription(String.valueOf(object));
		object = data.get(4); 
		overview.setVersion(getAsInt(object));
		object = data.get(5); 
		overview.setGuid(String.valueOf(object));
		object = data.get(6); 
		overview.setRevision(String.valueOf(object));
		object = data.get(7); 
		overview.setFlags(getAsInt(object));
		object = data.get(8); 
		overview.setDeployedVersion(getAsInt(object));
		try {
			object = data.get(9); 
			Object xml = Util.decodeXml(StringEscapeUtils.unescapeXml(String.valueOf(object)));
			if(xml instanceof CommCellVersionInfo) {
				overview.setMinCommCellVersion((CommCellVersionInfo)xml);
			}
			object = data.get(10); 
			xml = Util.decodeXml(StringEscapeUtils.unescapeXml(String.valueOf(object)));
			if(xml instanceof CommCellVersionInfo) {
				overview.setMaxCommCellVersion((CommCellVersionInfo)xml);
			}
		}
		catch (Exception e) {
			logger.error("Error converting min/max versions to XML", e);
		}
		
		return overview;
	 }
	
	
	/**
	 * Converts a JSON number cell to int: an Integer is used as is, a Double is truncated toward
	 * zero (7.9 becomes 7) and a Long is narrowed to its low 32 bits. Any other type, including
	 * null or a numeric string, gives 0.
	 */
	private int getAsInt(Object obj) {
		if(obj instanceof Integer)
			return ((Integer)obj).intValue();
		if(obj instanceof Double)
			return ((Double)obj).intValue();
		if(obj instanceof Long)
			return ((Long)obj).intValue();
		
		return 0;
	}

	/**
	 * Delete a report
	 * @param reportId - report ID
	 * @return
	 */
	public GenericResp deleteReport(int reportId) {
		GenericResp resp = new GenericResp();
		try {
			// Success depends only on the reply parsing into a non-null QueryResponse, which
			// leaves resp as constructed. A null reply, a parse exception or a service exception
			// sets error code 3.
			String respString = reportsPlusService.deleteReport(reportId);
			if (respString != null) {
				Gson gson = CVGson.buildGson();
				QueryResponse queryResponse = gson.fromJson(respString, QueryResponse.class);
				if (queryResponse != null) {
					logger.trace("QueryID: " + queryResponse.getQueryId());
				}
				else {
					resp.setErrorCode(3);
				}
			}
			else {
				resp.setErrorCode(3);
			}
		}
		catch (Exception e) {
			logger.error("Something went wrong deleting the report...", e);
			resp.setErrorCode(3);
		}
		return resp;
	}
	
	/**
	 * Delete the workflow
	 * @param worklfowId
	 * @return
	 */	
	public GenericResp deleteWorkflow(int worklfowId) {
		GenericResp resp = new GenericResp();
		try {
			// Sends an HTTP DELETE and reads the reply as the EVGui GenericResp type. A positive
			// error code becomes code 3 with the server's message copied, and a null reply or an
			// exception also gives code 3.
			RequestObject reqObj = RequestObject.delete(Util.getBaseUrl() + "workflow/" + worklfowId);
			telnerex.msgs.web.EVGui.GenericResp genericResp = (telnerex.msgs.web.EVGui.GenericResp)serverBroker.getResponse(reqObj, telnerex.msgs.web.EVGui.GenericResp.class);
			if(genericResp != null) {
				if(genericResp.getErrorCode() > 0) {
					resp.setErrorCode(3);
					resp.setErrorMessage(genericResp.getErrorMessage());
				}
			}
			else {
				resp.setErrorCode(3);
			}
		}
		catch (Exception e) {
			logger.error("Something went wrong deleting workflow...", e);
			resp.setErrorCode(3);
		}
		return resp;
	}
	
	/**
	 * Posts a QueryOperationRequest with op DELETE and the query id to qoperation execute and
	 * reads the XML reply. Only a successful response holding a GenericEntityResponse with error
	 * code 0 counts as success. A non-zero code copies its error string under code 3, and any
	 * other response type, a failed response or an exception gives code 3.
	 */
	public GenericResp deleteAlert(int alertId) {
		GenericResp resp = new GenericResp();
		try {
			
			QueryOperationRequest queryOpReq = new QueryOperationRequest();
			queryOpReq.setQueryOp(QueryOperation.DELETE);
			GenericEntity queryEntity = new GenericEntity();
			queryEntity.setQueryId(alertId);
			queryOpReq.setQueryEntity(queryEntity);
			RequestObject reqObj = RequestObject.post(Util.getBaseUrl() + "QCommand/qoperation execute", queryOpReq);
			ServerResponse serverResponse = serverBroker.getServerXmlResponse(reqObj);
			if (serverResponse != null && serverResponse.isSuccessful()) {
				Object obj = serverResponse.getResponse();
				if (obj instanceof GenericEntityResponse) {
					GenericEntityResponse genericResp = (GenericEntityResponse)obj;
					if(genericResp.getErrorCode() != 0) {
						resp.setErrorCode(3);
						resp.setErrorMessage(genericResp.getErrorString());
					}
					else{
						resp.setErrorCode(0);
					}
				}
				else {
					resp.setErrorCode(3);
				}
			}
			else {
				logger.error("Server response is null or unsuccessful, failed to delete tool");
				resp.setErrorCode(3);
			}
		}
		catch (Exception e) {
			logger.error("Something went wrong deleting alert...", e);
			resp.setErrorCode(3);
		}
		return resp;
	}

	/**
	 * Posts a ToolOperationReq with op DELETE and the id widened to long. A ToolOperationResp
	 * reply counts as success and leaves resp as constructed, while a CVGui GenericResp reply is
	 * an error whose message is copied. Anything else, a failed response or an exception gives
	 * code 3.
	 */
	public GenericResp deleteTool(int toolId) {
		GenericResp resp = new GenericResp();
		try {
			
			ToolOperationReq toolOpReq = new ToolOperationReq();
			toolOpReq.getToolInfoEx().setToolId((long) toolId);
			toolOpReq.setOpType(OperationType.DELETE);
			RequestObject reqObj = RequestObject.post(Util.getBaseUrl() + "QCommand/qoperation execute", toolOpReq);
			ServerResponse serverResponse = serverBroker.getServerXmlResponse(reqObj);
			if (serverResponse != null && serverResponse.isSuccessful()) {
				Object obj = serverResponse.getResponse();
				if (obj instanceof ToolOperationResp) {
				}
				else if(obj instanceof telnerex.msgs.web.CVGui.GenericResp) {
					telnerex.msgs.web.CVGui.GenericResp errorResp = (telnerex.msgs.web.CVGui.GenericResp)obj;
					resp.setErrorCode(3);
					resp.setErrorMessage(errorResp.getErrorMessage());
				}
				else {
					resp.setErrorCode(3);
				}
			}
			else {
				logger.error("Server response is null or unsuccessful, failed to delete tool");
				resp.setErrorCode(3);
			}
		}
		catch (Exception e) {
			logger.error("Something went wrong deleting tool...", e);
			resp.setErrorCode(3);
		}
		return resp;
	}

	public GenericResp deleteDataSet(int dsId) {
		GenericResp resp = new GenericResp();
		try {
			// Unlike deleteReport, an empty reply string also counts as a failure here, and it is
			// checked before parsing.
			String respString = reportsPlusService.deleteDataSet(String.valueOf(dsId));
			if (!CVCoreUtil.isNullOrEmpty(respString)) {
				Gson gson = CVGson.buildGson();
				QueryResponse queryResponse = gson.fromJson(respString, QueryResponse.class);
				if (queryResponse != null) {
					logger.trace("Deleted dataSet with ID : " + queryResponse.getQueryId() + " successfully");
				}
				else {
					resp.setErrorCode(3);
				}
			}
			else {
				logger.error("Server response is null or unsuccessful, failed to delete tool");
				resp.setErrorCode(3);
			}
		}
		catch (Exception e) {
			logger.error("Something went wrong deleting dataset...", e);
			resp.setErrorCode(3);
		}
		return resp;
	}

	/**
	 * Each isValidResource overload reads the GUID from wherever its type keeps it; tools and
	 * alerts use the GUID of their script description.
	 */
	private boolean isValidResource(ReportOverview report) {
		return isValidGuid(report.getGuid());
	}

	private boolean isValidResource(WorkflowContainer workflow) {
		return isValidGuid(workflow.getUniqueGuid());
	}

	private boolean isValidResource(ToolInfoEx tool) {
		return isValidGuid(tool.getToolInfo().getCustomScriptDescription().getGuid());
	}

	private boolean isValidResource(QueryDetail detail) {
		return isValidGuid(detail.getAdditionalQueryDetails().getScriptDescription().getGuid());
	}

	private boolean isValidResource(DataSet dataSet) {
		return isValidGuid(dataSet.getGuid());
	}

	/**
	 * A GUID counts as valid when it is non-null and non-empty; its format is not checked.
	 */
	private boolean isValidGuid(String guid) {
		return !CVCoreUtil.isNullOrEmpty(guid);
	}

	/**
	 * Each isValidName overload picks its type's display name: report name, workflow name, tool
	 * alias, query name or dataset name.
	 */
	private boolean isValidName(ReportOverview report) {
		return isValidName(report.getReportName());
	}

	private boolean isValidName(WorkflowContainer workflow) {
		return isValidName(workflow.getEntity().getWorkflowName());
	}

	private boolean isValidName(ToolInfoEx tool) {
		return isValidName(tool.getToolInfo().getAliasName());
	}

	private boolean isValidName(QueryDetail detail) {
		return isValidName(detail.getQueryEntity().getQueryName());
	}

	private boolean isValidName(DataSet dataSet) {
		return isValidName(dataSet.getDataSet().getDataSetName());
	}

	/**
	 * Rejects null or empty names and the exact name "app-config.xml", compared case-sensitively,
	 * so an entity with that name never appears as a resource.
	 */
	private boolean isValidName(String name) {
		return !CVCoreUtil.isNullOrEmpty(name) && !name.equals("app-config.xml");
	}
}
