/*
 * Exposes the Reports Plus web endpoints. Each method marked as a request handler is bound to a
 * .do URL and turns servlet parameters, JSON or XML request bodies into model objects. It then
 * hands them to the injected ReportsPlusService, or posts them to the server through ServerBroker
 * at URLs built from CVConfig's base URL. Data set queries share one translation step that turns
 * request parameters into an options map and a parameter list. Export paths write streams into
 * files under the reports directory whose names start with the session id, and the download
 * handler later streams those files back and removes them. Session attributes cache the capability
 * list and the CommCell version, and many mutating actions write a line to the AuditTrail logger.
 */
package telnerex.web.reportsplus;

import ch.qos.logback.classic.Logger;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;
import com.thoughtworks.xstream.converters.ConversionException;

import telnerex.msgs.web.Api.Components;
import telnerex.msgs.web.Api.GetAllCreatedUsersAndGroupsResponse;
import telnerex.msgs.web.Api.GetHasAccessToComponentsResponse;
import telnerex.msgs.web.App.CommCellVersionInfo;
import telnerex.msgs.web.App.GenericEntityResponse;
import telnerex.msgs.web.App.GenericResponse;
import telnerex.msgs.web.App.GetSecurityAssociationResponse;
import telnerex.msgs.web.App.GetVersionInfoResponse;
import telnerex.msgs.web.App.ListOperationType;
import telnerex.msgs.web.App.ListPropertyLevels;
import telnerex.msgs.web.App.SecurityAssociation;
import telnerex.msgs.web.App.SecurityAssociationForEntity;
import telnerex.msgs.web.App.SecurityAssociationForEntityList;
import telnerex.msgs.web.App.SecurityAssociationProperties;
import telnerex.msgs.web.App.StoreUpdateMethod;
import telnerex.msgs.web.App.UpdateSecurityAssociationRequest;
import telnerex.msgs.web.App.UserOrGroupDetails;
import telnerex.msgs.web.CvEntities.CommCellEntity;
import telnerex.msgs.web.CvEntities.DataSourceEntity;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PermissionEntity;
import telnerex.msgs.web.CvEntities.ReportPlusEntity;
import telnerex.msgs.web.CvEntities.RoleEntity;
import telnerex.msgs.web.EVGui.CN2CellRegReq;
import telnerex.msgs.web.EVGui.CN2CellRegResp;
import telnerex.msgs.web.EVGui.CN2RemoveCellRegReq;
import telnerex.msgs.web.EVGui.CN2RemoveCellRegResp;
import telnerex.msgs.web.ReportPlus.ConnectionType;
import telnerex.msgs.web.ReportPlus.CustomReport;
import telnerex.msgs.web.ReportPlus.DCubeDataSet;
import telnerex.msgs.web.ReportPlus.DataSet;
import telnerex.msgs.web.ReportPlus.DataSets;
import telnerex.msgs.web.ReportPlus.DataSetsExport;
import telnerex.msgs.web.ReportPlus.DataSource;
import telnerex.msgs.web.ReportPlus.DataSources;
import telnerex.msgs.web.ReportPlus.Endpoint;
import telnerex.msgs.web.ReportPlus.Page;
import telnerex.msgs.web.ReportPlus.Parameter;
import telnerex.msgs.web.ReportPlus.PlotRGraphReq;
import telnerex.msgs.web.ReportPlus.RDataSetListInfo;
import telnerex.msgs.web.ReportPlus.ReportTranslations;
import telnerex.msgs.web.ReportPlus.RptComponent;
import telnerex.msgs.web.ReportPlus.RptInput;
import telnerex.msgs.web.ReportPlus.RptPageBody;
import telnerex.msgs.web.Security.GetRolesPropertiesRequest;
import telnerex.msgs.web.Security.GetRolesPropertiesResponse;
import telnerex.msgs.web.Security.Role;
import telnerex.msgs.web.WebReport.StoreItem;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.model.UserEntity;
import telnerex.web.core.net.CVGson;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.export.notification.NotificationHelper;
import telnerex.web.reports.shared.SharedReportsUtil;
import telnerex.web.reports.shared.alerts.AlertFormatter;
import telnerex.web.reports.shared.i18n.LocaleService;
import telnerex.web.reportsplus.common.ReportsPlusErrorCode;
import telnerex.web.reportsplus.common.ReportsPlusException;
import telnerex.web.reportsplus.common.ReportsPlusGsonUtil;
import telnerex.web.reportsplus.common.SystemParameters;
import telnerex.web.reportsplus.common.XStreamXmlEncoder;
import telnerex.web.reportsplus.common.dto.DatabaseSchema;
import telnerex.web.reportsplus.common.dto.DeployDataSetResponse;
import telnerex.web.reportsplus.common.dto.DeployReportResponse;
import telnerex.web.reportsplus.common.dto.DeployResult;
import telnerex.web.reportsplus.common.dto.ExportTemplateResponse;
import telnerex.web.reportsplus.common.dto.ListResponse;
import telnerex.web.reportsplus.common.v1.dto.ConnectionInfo;
import telnerex.web.reportsplus.common.v1.dto.DB;
import telnerex.web.reportsplus.service.ReportsPlusService;
import telnerex.web.util.Base64;

import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;
import jakarta.servlet.jsp.jstl.core.Config;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class ReportsPlusHandler {
	
	/**
	 * Session attribute key under which getCommCellInfo reads the cached CommCell version; the
	 * write in getCommCellInfo uses the literal "CommCellVersion", which equals this value, so
	 * reads and writes hit the same attribute.
	 */
	private static final String COMM_CELL_VERSION="CommCellVersion";

	private static final org.slf4j.Logger logger = LoggerFactory
			.getLogger(ReportsPlusHandler.class);
	
	/**
	 * Request parameter name holding the login name, used both for foreign CommCell registration
	 * and for database data source registration.
	 */
	private static final String USERNAME = "username";
	
	/**
	 * Request attribute key that getFileName uses to remember the export file name it built, so
	 * later calls within the same request reuse that name instead of generating a new timestamped
	 * one.
	 */
	private static final String EXPORTFILENAME = "exportFileName";
	
	/**
	 * Fallback request parameter that getFileName reads when no prefix is passed in.
	 */
	private static final String PARAM_FILEPREFIX = "filePrefix";
	
	/**
	 * Name of the audit logger declared below; that logger is cast to the logback Logger class so
	 * handleLogReportMetaData can read its configured level with getLevel, which the slf4j
	 * interface does not offer.
	 */
	public final static String CV_AUDIT_TRAIL_APPLICATION_NAME = "AuditTrail";
	
	// Logger configured with "AuditTrail" for all custom
	// gui log data. 
	private static  Logger GUIAuditTrailLogger = (Logger) LoggerFactory
			.getLogger(CV_AUDIT_TRAIL_APPLICATION_NAME);

	/**
	 * Container-injected collaborators; handlers use them without null checks, except that
	 * getCustomReport reports a missing service as PERMISSION_DENIED.
	 */
	@Inject
 	private ReportsPlusService reportPlusService;
	
	
	@Inject
	private LoginContext loginContext;
	
	@Inject
	private CVConfig cvConfig;
	
	@Inject
    private ServerBroker serverBroker;
	
	@Inject
	private LocaleService localeService;
	

    
	/** Get the base bundle name for this class. */
    protected String getBaseBundleName() {
        // Bundle that both getString overloads resolve localized messages from through
        // ReportsPlusUtil.
        return "localization.ReportsPlusMessages";
    }
	
	@RequestHandlerMethod(url = "reportBuilder.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.JSON)
	public CustomReport getCustomReport(HttpServletRequest request,
			@ReqParam Boolean includeDrafts,
			@ReqParam String reportName,
			@ReqParam String reportId,
			@ReqParam String viewId) throws Exception {
		
		String alh = null;
		// Stored in the session so pages rendered later in the session can read the configured
		// filter-options setting.
		boolean showFilterOptions = cvConfig.isShowFilterOptions();
		request.getSession().setAttribute("showFilterOptions", showFilterOptions);
		Locale prefLocale = (Locale) Config.get(request,
					Config.FMT_LOCALE);
		alh = (prefLocale == null) ? null : prefLocale.toString();
		if(alh == null){
			alh = "en_US";
		}
		
		// Read directly from the request rather than as an annotated parameter, so a missing
		// version reaches the service as null.
		String version = request.getParameter("version");
		
		if (reportPlusService == null) {
			throw new RuntimeException("PERMISSION_DENIED");
		}
		CustomReport report = null;
		// A stored report is loaded when a usable id (not blank and not "0") or any non-blank name
		// is given; for example reportId "0" with a blank name skips loading and falls through to
		// the empty template.
		if(!(StringUtils.isBlank(reportId) || reportId.equalsIgnoreCase("0")) 
				|| !StringUtils.isBlank(reportName)){
			report = getCustomReport(reportId, includeDrafts, reportName, version, viewId);
			// Once a load was requested, a null result is an error rather than a reason to fall
			// back to the template.
			if (report == null) {
				logger.error("Report Id : " + reportId + " not found or error in loading report." );
				throw new RuntimeException("Report Id : " + reportId + " not found or error in loading report." );
			}
		}

		// With nothing requested, buildCustomReport supplies a blank one-page report for the
		// builder to start from.
		if (report == null) {
			report = buildCustomReport();
		}
		return report;
	}
	
	/**
	 * Thin wrapper around the service lookup that passes true as its third argument; used by the
	 * builder endpoint, by both clone handlers and when sharing a report.
	 */
	private CustomReport getCustomReport(String reportId,boolean includeDrafts,String reportName ,String version,String viewId)
			throws Exception {
		CustomReport customReport = this.reportPlusService.getReport(reportId, reportName, true,
                version, includeDrafts, viewId);
		return customReport;
	}
	
	@RequestHandlerMethod(url = "getAllDataSets.do", requestMethod = RequestMethod.POST)
	@RespBody
	public DataSets getAllDataSets(@ReqParam boolean includeNonDeployed) throws Exception {
		logger.debug("Fetching datasets with includeNonDeployed flag set to " + includeNonDeployed);
		return reportPlusService.getAllDataSets(includeNonDeployed);
	}
	
	@RequestHandlerMethod(url = "dsList.do", requestMethod = RequestMethod.POST)
	@RespBody
	public List<ConnectionInfo> getDSList(@ReqParam boolean refreshDataSources) throws Exception {
		logger.debug("Starting :::: fetchDataSourceList");		
		DataSources dsList = reportPlusService.fetchDataSourceList(refreshDataSources);
		logger.debug("Ending :::: fetchDataSourceList");		
		// Unlike fetchDataSources.do, this endpoint reshapes the service's data sources into
		// ConnectionInfo objects before returning them.
		return convertDStoConnectioninfo(dsList);
	}
	
	@RequestHandlerMethod(url = "fetchDataSources.do", requestMethod = RequestMethod.POST)
	@RespBody
	public DataSources fetchDataSourceList(@ReqParam boolean refreshDataSources) throws Exception {
		return reportPlusService.fetchDataSourceList(refreshDataSources);
	}
	
	@RequestHandlerMethod(url = "getScheduleBaseInfo.do", requestMethod = RequestMethod.GET)
	@RespBody(contentType = RespBody.ContentType.JSON)
	public JsonObject handlegetScheduleBaseInfo() {
		JsonObject jsonResponse = new JsonObject();
		Gson gson = CVGson.buildGson();
		jsonResponse.add("currentLocale", gson.toJsonTree(localeService.getCurrentLocaleEntity()));
		jsonResponse.add("englishLocale", gson.toJsonTree(localeService.getLocaleEntityByLocale("en")));
		jsonResponse.add("localeList", 
				gson.toJsonTree(localeService.getLocalesWithCaching()));
		jsonResponse.add("timeZonesList", gson.toJsonTree(SharedReportsUtil.getCommServTimeZones()));
		return jsonResponse;
	}
	
	
	@SuppressWarnings("unused")
	private List<ConnectionInfo> convertDStoConnectioninfo(DataSources dsList) {
		List<DataSource> dataSourcesList = dsList.getDataSource();
		List<ConnectionInfo> connInfoList = new ArrayList<>();
		for(DataSource dataSource : dataSourcesList){
			ConnectionInfo connectionInfo =new ConnectionInfo();
			if(dataSource.getConnectionType().equals(ConnectionType.COMMCELL)){
				connectionInfo.setId(dataSource.getCommCell().getCommCellId());
				// A CommCell whose id is 2 is flagged as the master connection.
				connectionInfo.setMaster(connectionInfo.getId() == 2);
				connectionInfo.setRemote(false);
				connectionInfo.setConnectionName(dataSource.getCommCell().getCommCellName());
			}
			else{
				if(!dataSource.getConnectionType().equals(ConnectionType.METRICS)){
					connectionInfo.setId(dataSource.getDataSource().getDataSourceId());
					connectionInfo.setConnectionName(dataSource.getDataSource().getDataSourceName());
					connectionInfo.setRemote(true);
				}
			}
			// These fields are copied for every connection type; the port is turned into text with
			// toString, so each data source must carry a non-null port.
			connectionInfo.setPodCommCell(dataSource.getRemoteRegistered());
			connectionInfo.setDbType(getDBType(dataSource.getConnectionType()));
			connectionInfo.setUsername(dataSource.getUsername());
			connectionInfo.setHost(dataSource.getHost());
			connectionInfo.setInstance(dataSource.getInstance());
			connectionInfo.setDbName(dataSource.getDatabaseName());
			connectionInfo.setPort(dataSource.getPort().toString());
			connInfoList.add(connectionInfo);
		}
		return connInfoList;
	}

	
	private String getDBType(ConnectionType type){
		// Types not matched below, such as COMMCELL and METRICS, keep the default "commcells".
		String dbType = "commcells";
		if(type.equals(ConnectionType.MYSQL)){
			dbType = DB.mysql.toString();
		}
		else{
			if(type.equals(ConnectionType.ORACLE)){
				dbType = DB.oracle.toString();
			}
			else{
				if(type.equals(ConnectionType.SQLSERVER)){
					dbType=DB.sqlserver.toString();
				}
				else{
					if(type.equals(ConnectionType.HTTP)){
						dbType=DB.http.toString();
					}
				}
			}
		}
		return dbType;
	}
	
	@RequestHandlerMethod(url = "fetchDBListForHost.do", requestMethod = RequestMethod.POST)
	@RespBody
	public ListResponse handleFetchDBListForHost(
			@ReqParam String dataSourceString) throws Throwable {
		logger.debug("Starting ::: handleFetchDBListForHost");
		// The posted JSON is parsed into DataSources before the service looks up the databases on
		// that host.
		DataSources dataSource = (DataSources) ReportsPlusGsonUtil
				.getRespObjectFromJson(DataSources.class, dataSourceString);
		logger.debug("Ending ::: handleFetchTableViewList");
		return reportPlusService.getDBListForHost(dataSource);
	}
	
	@RequestHandlerMethod(url = "fetchTableViewList.do", requestMethod = RequestMethod.POST)
	@RespBody
	public DatabaseSchema handleFetchTableViewList(@ReqParam String dataSourceString,
			@ReqParam String dataBaseName) throws Throwable {
		logger.debug("Starting ::: handleFetchTableViewList");
		DataSources dataSource = (DataSources) ReportsPlusGsonUtil
				.getRespObjectFromJson(DataSources.class, dataSourceString);
		logger.debug("Ending ::: handleFetchTableViewList");		
		return reportPlusService.getTableViewList(dataSource, dataBaseName);
	}
	
	/**
	 * Runs a named data set and returns the rows as a string. When an export type is given, or
	 * when an alert run produces CSV, it instead writes the result into a file under the report
	 * root and returns that file's name. Query shaping comes from
	 * getRestServiceParametersfromHttp. The optional moreOptions JSON carries the alert details:
	 * report id, alarm flag, component, formatter script list, column visibility and test
	 * criteria.
	 */
	@RequestHandlerMethod(url = "retrieveDataSetByGet.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.JSON)
	public String retrieveDataByGet(HttpServletRequest request, HttpServletResponse response) throws Exception {
		String dataSetName = request.getParameter("dataSetName");
		String exportType = request.getParameter("exportType");
		String dataSetResponse = "";
		Map<String, Object> options = null;
		String moreOptions = request.getParameter("moreOptions");
		String filePrefix = request.getParameter("exportedFileName");
		List<String> jsFormatterFileList = new ArrayList<>();
		String componentId = null;
		String reportId = null;
		boolean isAlarm = false;
		String pageName = null;
		InputStream inputStream = null;
		String hiddenColumns = null;
		String shownColumns = null;
		String columnArray =  null;
		Boolean isTestCriteria = false;
		
		// Validate parameters
		if (dataSetName == null) {
			// Only the data set name is required; each moreOptions key below is optional, and a
			// missing key leaves its default in place.
			throw new Exception("Invalid dataSet");
		}
		
		List<Parameter> parameters = getParametersFromRequest(request);
		options = getRestServiceParametersfromHttp(request);
		
		// moreOptions must be a JSON object, because the value is read through getAsJsonObject.
		if (!CVCoreUtil.isNullOrEmpty(moreOptions)) {
			JsonParser parser = new JsonParser();
			JsonElement moreOptionsJson = parser.parse(moreOptions);
			if (moreOptionsJson != null) {
				JsonObject jsonObject = moreOptionsJson.getAsJsonObject();
				JsonElement elem = jsonObject.get("reportId");
				if (elem != null) {
					reportId = elem.getAsString();
				}
				
				elem = jsonObject.get("isAlarm");
				if (elem != null) {
					isAlarm = elem.getAsBoolean();
				}
				
				elem = jsonObject.get("pageName");
				if (elem != null) {
					pageName = elem.getAsString();
				}
				
				elem = jsonObject.get("componentId");
				if (elem != null) {
					componentId = elem.getAsString();
				}
				
				elem = jsonObject.get("jsFilesList");
				if (elem != null) {
					JsonArray fileList = elem.getAsJsonArray();
					// Each array entry is read as a string and collected in order for
					// AlertFormatter.
					fileList.forEach(jsFile -> jsFormatterFileList.add(jsFile.getAsString()));										
				}
				
				elem = jsonObject.get("hiddenColumns");
				if (elem != null) {
					hiddenColumns = elem.getAsString();
				}
				
				elem = jsonObject.get("shownColumns");
				if (elem != null) {
					shownColumns = elem.getAsString();
				}
				
				elem = jsonObject.get("testCriteriaId");
				// Test-criteria mode is switched on only when the id is present and non-empty, so
				// an empty string counts as absent.
				if (elem != null && !CVCoreUtil.isNullOrEmpty(elem.getAsString())) {
					isTestCriteria = true;
				}
				
				elem = jsonObject.get("columnArray");
				if (elem != null) {
					columnArray = elem.getAsString();
				}
				
			}			
		}
		
		// Alert runs need both the alarm flag and a report id; the limit is replaced by the
		// configured alert row count, overriding any limit sent with the request.
		if (isAlarm && !CVCoreUtil.isNullOrEmpty(reportId)) {
			options.put("limit", String.valueOf(cvConfig.getReportAlertRowCount()));
			
			String jsonDataSetResponse = (String) reportPlusService.retrieveDataSetByGet(dataSetName, options, parameters);
			// Formatting needs both a non-empty result and a component id; without them the method
			// ends up returning an empty string.
			if (!CVCoreUtil.isNullOrEmpty(jsonDataSetResponse) && componentId != null) {
				ServletContext servletContext = request.getServletContext();
				AlertFormatter alertFormatter = new AlertFormatter(jsonDataSetResponse, columnArray, componentId, 
						jsFormatterFileList, hiddenColumns, shownColumns);
				// Test-criteria runs return the formatted JSON directly, while normal alert runs
				// produce CSV that is wrapped in a stream and saved to a file below.
				if(isTestCriteria) {
					dataSetResponse = alertFormatter.format(AlertFormatter.Type.JSON, servletContext);
				} else {
					dataSetResponse = alertFormatter.format(AlertFormatter.Type.CSV, servletContext);
				}
				if (!CVCoreUtil.isNullOrEmpty(dataSetResponse) && !isTestCriteria) {
					inputStream = IOUtils.toInputStream(dataSetResponse, StandardCharsets.UTF_8);
				}
			}
			
		} else {
			// Without an export type the service returns the rows as a String; with one it returns
			// an InputStream, so each cast depends on the option set here.
			options.put("exportType", exportType);
			if (exportType == null) {
				dataSetResponse = (String) reportPlusService.retrieveDataSetByGet(dataSetName, options, parameters);
			} else {
				inputStream = (InputStream) reportPlusService.retrieveDataSetByGet(dataSetName, options, parameters);
			}
		}
		
		// filePrefix comes from exportedFileName. A name already containing ".csv" is used as
		// given; otherwise getFileName builds "<sessionId>_<prefix>_<timestamp>.<exportType>" and
		// only that name is kept.
		if (inputStream != null) {
			if (!(filePrefix.contains(".csv"))) {
				filePrefix = createFile(filePrefix, exportType, request, dataSetName).getName();
			}
			dataSetResponse = writeStreamToFile(inputStream, filePrefix,
					exportType, response);
		}
		logger.debug("RetireveDataSet ending");
		return dataSetResponse;
	}
	
	/**
	 * Same flow as the non-export branch of retrieveDataByGet, but the caller sends the whole data
	 * set definition as JSON instead of a name, and the service's result is returned as text with
	 * no file handling.
	 */
	@RequestHandlerMethod(url = "retrieveDataSetByPost.do", requestMethod = RequestMethod.POST)
	@RespBody
	public String retrieveDataByPost(HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		// Validate parameters
		String dataSetJson = request.getParameter("dataSet");
		if (dataSetJson == null) {
			throw new Exception("Invalid dataSet");
		}
		
		List<Parameter> parameters = getParametersFromRequest(request);
		
		DataSet dataSet = (DataSet)ReportsPlusGsonUtil.getRespObjectFromJson(DataSet.class, dataSetJson);
		Map<String, Object> options = getRestServiceParametersfromHttp(request);
		return (String) reportPlusService.retrieveDataSetByPost(dataSet, options, parameters);

	}
	
	/**
	 * Parses the "parameters" request value as a JSON array of Parameter; Gson yields null when
	 * the value is absent, so callers may pass a null list on to the service.
	 */
	private List<Parameter> getParametersFromRequest(HttpServletRequest request) {
		String parametersJson = request.getParameter("parameters");
		
		Type parameterListType =  new TypeToken<List<Parameter>>(){}.getType();
		List<Parameter> parameters = new Gson().fromJson(parametersJson, parameterListType);
		
		return parameters;
	}

	/**
	 * Builds the query options map shared by the data retrieval handlers. Several request names
	 * are renamed on the way: groupbyFields becomes groupby, whereClause becomes where,
	 * orderByClause becomes orderby and havingClause becomes having. fields, groupbyFields and
	 * pivotGroupby arrive as JSON string arrays and are joined into comma lists, while where,
	 * having and filter stay lists. Every fixed key is put even when its value is null.
	 */
	private Map<String,Object> getRestServiceParametersfromHttp(
			HttpServletRequest request) throws Exception {
		String cacheId = request.getParameter("cacheId"); 
		String fields = request.getParameter("fields");
		String groupByFields = request.getParameter("groupbyFields");
		String whereClause = request.getParameter("whereClause");
		String orderByClause = request.getParameter("orderByClause"); 
		String includeOther = request.getParameter("includeOther");
		String includeMissingTimes = request.getParameter("includeMissingTimes");
		String limit = request.getParameter("limit");
		String offset =request.getParameter("offset"); 
		String havingClause = request.getParameter("havingClause");
		String pivotOrderby = request.getParameter("pivotOrderby");  
		String pivotRow = request.getParameter("pivotRow");
		String pivotColumn = request.getParameter("pivotColumn");
		String pivotCell = request.getParameter("pivotCell");
		String pivotGroupby = request.getParameter("pivotGroupby"); 
		String pivotRowTitle = request.getParameter("pivotRowTitle");
		String preview = request.getParameter("preview");
		String q = request.getParameter("q");
		String rawData = request.getParameter("rawData");
		String dateFormat = request.getParameter("dateFormat");
		String searchTerm = request.getParameter("searchTerm"); 
		String timeField = request.getParameter("timeField");
		String timeGroup = request.getParameter("timeGroup");
		String bin = request.getParameter("bin"); 
		String binCount = request.getParameter("binCount");
		String binWidth = request.getParameter("binWidth");
		String filter = request.getParameter("filter");
		
		Map<String, Object> options = new HashMap<String, Object>();
		// For example fields ["a","b"] becomes "a, b", and an absent value becomes "".
		String valueFieldsString = convertArrayListToString(convertJsonToList(fields));
		String groupByFieldsString = convertArrayListToString(convertJsonToList(groupByFields));
		String pivotGroupbyString = convertArrayListToString(convertJsonToList(pivotGroupby));
		List<String> wheres = convertJsonToList(whereClause);
		List<String> filters = convertJsonToList(filter);
		List<String> havings = convertJsonToList(havingClause);
		
		options.put("fields", valueFieldsString);
		options.put("groupby", groupByFieldsString);
		options.put("cacheId", cacheId);
		options.put("where", wheres);
		options.put("orderby", orderByClause);
		options.put("includeOther", includeOther);
		options.put("having", havings);
		options.put("offset", offset);
		options.put("limit", limit);
		options.put("q", q);
		options.put("pivotOrderby", pivotOrderby);
		options.put("pivotRow", pivotRow);
		options.put("pivotColumn", pivotColumn);
		options.put("pivotCell", pivotCell);
		options.put("pivotGroupby", pivotGroupbyString);
		options.put("pivotRowTitle", pivotRowTitle);
		options.put("dateFormat", dateFormat);
		options.put("rawData", rawData);
		options.put("preview", preview);
		options.put("bin", bin);
		options.put("binCount", binCount);
		options.put("binWidth", binWidth);
		options.put("searchTerm", searchTerm);
		options.put("filter", filters);
		options.put("includeMissingTimes", includeMissingTimes);
		
		Map<String, String[]> parameterMap =  request.getParameterMap();
		
		// Any request parameter whose name starts with "customgroups." is copied under its full
		// name, so the set of custom group keys varies from request to request.
		for(Map.Entry<String, String[]> entry:parameterMap.entrySet()){
			String key = entry.getKey();
			if (key.startsWith("customgroups.")) {
				options.put(key, request.getParameter(key));
			}
		}
		options.put("timeField", timeField);
		options.put("timeGroup", timeGroup);
		return options;
	}

	/**
	 * Reads a JSON array of strings; a null input gives null, which convertArrayListToString turns
	 * into "".
	 */
	private List<String> convertJsonToList(String jsonString){
		List<String> inputFields = new Gson().fromJson(jsonString, new TypeToken<List<String>>() {}.getType());
		return inputFields;
	}

	/**
	 * Strips the brackets from List.toString, so ["x","y"] gives "x, y" and an empty list gives
	 * "". Elements are neither quoted nor escaped, so a value that itself contains ", " looks the
	 * same as two values.
	 */
	private String convertArrayListToString(List<String> fieldsList){
		if(fieldsList != null){
			return  fieldsList.toString().substring(1, fieldsList.toString().length()-1);
		}
		return "";
	}
	
	/**
	 * Copies the stream into a file named filePrefix under the report root directory and returns
	 * that file's name. The copy happens only when the target's canonical path, compared in lower
	 * case, starts with the root's canonical path. A prefix such as "../x.csv" resolves outside
	 * the root, so nothing is written, yet the name is still returned. Errors are logged rather
	 * than thrown, and the input stream is closed in every case.
	 */
	private String writeStreamToFile(InputStream is, String filePrefix, String exportType, HttpServletResponse response) throws Exception{
		File file = null;
		try {
			//creating the file in the reports root dir, making sure
			//the resolved path stays within that dir
			File reportRootDir = ReportsPlusUtil.getReportRootDir(cvConfig.getReportsDir());
			file = new File(reportRootDir, filePrefix);
			if(file.getCanonicalPath().toLowerCase().startsWith(reportRootDir.getCanonicalPath().toLowerCase())){
				FileUtils.copyInputStreamToFile(is, file);
			}
			// flushBuffer commits whatever the response holds at this point, before the handler's
			// return value is written.
			response.flushBuffer();
			
		} catch (Exception e) {
			logger.error("", e);
		}finally{
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					logger.error("", e);
				}
			}
		}
		return file.getName();
	}
    
    /**
     * Exports data sets as a CSV file and returns its name, which downloadTableCsv.do later
     * serves. NotificationHelper is told 20 percent after setup and 80 percent before the file is
     * written. The file name is then registered against the session id, or a failure is reported
     * when the name is empty.
     */
    @RequestHandlerMethod(url = "retireveCsvData.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.PLAIN)
    public String handleRetireveCsvData(HttpServletRequest request, HttpServletResponse response) throws Exception {
		logger.debug("Starting :::  handleRetireveCsvData");
		
		String dataSetsJson = request.getParameter("dataSets");
		String exportType = request.getParameter("exportType");
		String cacheId = request.getParameter("cacheId");
		String reportName = request.getParameter("reportName");
		DataSetsExport dataSets = null;
		String strDate = null;
		
		//For the Notification-realtime progress and downloading ReportName, Subscription Id, , ExportJson (for the format)
		NotificationHelper exportPushServiceHelper = new NotificationHelper();
		exportPushServiceHelper.initializeHelper(reportName,request.getParameter("subscriptionID"), exportType);
		exportPushServiceHelper.updateProcessingPercent(20);
    	
		if(dataSetsJson!=null){
			// The export header gains a line with the localized "generated on" label followed by
			// the current time.
			dataSets = (DataSetsExport) ReportsPlusGsonUtil.getRespObjectFromJson(DataSetsExport.class, dataSetsJson);
			
			Date now = new Date();
			// A configured custom pattern takes precedence; otherwise the user's preferred locale
			// picks a medium date and medium time format.
			if(cvConfig.getCustomDateFormatForCSVSummary() != null ){
				SimpleDateFormat sdfDate = new SimpleDateFormat(cvConfig.getCustomDateFormatForCSVSummary());
				strDate = sdfDate.format(now);
			} else {
				Locale prefLocale = (Locale) Config.get(request, Config.FMT_LOCALE);
				DateFormat formatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, prefLocale);
				strDate = formatter.format(now);
			}
			
			StringBuilder header = new StringBuilder(dataSets.getHeader());
			header.append("\n")
				.append(getString("Reports.export.generated.on", request))
				.append(" ")
				.append(strDate);
			dataSets.setHeader(header.toString());
		}

		request.getParameter("q");
		// Boolean.valueOf gives false for an absent or non-"true" value.
		boolean honorLocaleDate = Boolean.valueOf(request.getParameter("honorLocaleDate"));
		// dataSets stays null when no dataSets parameter is sent, and is passed to the service
		// that way.
		InputStream is = reportPlusService.retrieveCsvDataSet(dataSets,cacheId,honorLocaleDate);
		
		String filePrefix = request.getParameter("exportedFileName");
		// Same naming rule as retrieveDataByGet, here with a fixed "csv" extension and the report
		// name used for the audit line.
		if (!(filePrefix.contains(".csv"))) {
			filePrefix = createFile(filePrefix, "csv", request, reportName).getName();
		}

		// Update the export progress notification
		exportPushServiceHelper.updateProcessingPercent(80);
		
		logger.debug("Writing the Input Stream to the file " + filePrefix);
		String fileToDownload =  writeStreamToFile(is, filePrefix, exportType, response);
		if(CVCoreUtil.isNullOrEmpty(fileToDownload))
			exportPushServiceHelper.reportExportFailure();
		else
			exportPushServiceHelper.addFileNameToDownload(request.getSession().getId(), fileToDownload);
		
		return fileToDownload;
	}
    
    /**
     * Renders an R graph for a stored report component and returns JSON whose imgData holds the
     * Base64 image bytes and whose isError is 0. Service failures are not thrown but returned with
     * the exception message in imgData and isError set to 1.
     */
    @RequestHandlerMethod(url = "retireveRImageByGet.do", requestMethod = RequestMethod.GET)
	@RespBody(contentType = RespBody.ContentType.JSON)
    public String handleRetireveImageDataByGet(HttpServletRequest request, HttpServletResponse response) throws Exception {
    	// A missing reportId becomes 0, which the check below rejects; a non-numeric value throws
    	// NumberFormatException before that check.
    	int reportId = (request.getParameter("reportId") != null) ? Integer.parseInt(request.getParameter("reportId")) : 0;
    	String pageName = request.getParameter("pageName");
    	String componentId = request.getParameter("componentId");

		// Validate parameters
		if (reportId == 0 || pageName == null || pageName.isEmpty()
				|| componentId == null || componentId.isEmpty()) {
			throw new Exception("Inputs are not valid to get R graph");
		}

    	List<Parameter> parameters = getParametersFromRequest(request);
		Map<String, Object> options = getRestServiceParametersfromHttp(request);
    	JsonObject jsonObj = new JsonObject();
    	String imgData = "";
    	int isError = 0;
    	try {
			InputStream is = (InputStream)reportPlusService.retrieveRresultByGET(reportId, pageName, componentId, options, parameters);
			byte[] bytes = IOUtils.toByteArray(is);
			imgData = Base64.encode(bytes);
		}  catch (Exception ex) {
			imgData = ex.getMessage();
			isError = 1;
		}
		jsonObj.add("imgData", new JsonPrimitive(imgData));
		jsonObj.add("isError", new JsonPrimitive(isError));
    	return jsonObj.toString();
    }    
    
    /**
     * Same response shape as the GET variant, but the caller posts the R metadata and the data
     * sets as JSON, bundled here into a PlotRGraphReq. The rImage option is set to "true" on top
     * of the usual query options. Parse errors inside the try also become an isError 1 response;
     * only a missing rDataSetListInfo is thrown.
     */
    @RequestHandlerMethod(url = "retireveRImage.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.JSON)
    public String handleRetireveImageData(HttpServletRequest request, HttpServletResponse response) throws Exception {
		String rDataSetListJson = request.getParameter("rDataSetListInfo");
		String dataSetsJson = request.getParameter("dataSets");
		
		// Validate parameters
		if (rDataSetListJson == null) {
			throw new Exception("Invalid input");
		}
				
    	JsonObject jsonObj = new JsonObject();
    	String imgData = "";
    	int isError = 0;
		try {
			List<Parameter> parameters = getParametersFromRequest(request);

			RDataSetListInfo rDataSet = (RDataSetListInfo) ReportsPlusGsonUtil
					.getRespObjectFromJson(RDataSetListInfo.class, rDataSetListJson);
			DataSets dataSetList = (DataSets) ReportsPlusGsonUtil
					.getRespObjectFromJson(DataSets.class, dataSetsJson);
			PlotRGraphReq plotGraphReq = new PlotRGraphReq();
			plotGraphReq.setDataSets(dataSetList);
			plotGraphReq.setRDataSetMetaInfo(rDataSet);
			
			Map<String, Object> options = getRestServiceParametersfromHttp(request);
			options.put("rImage", "true");

			
			InputStream is = (InputStream)reportPlusService.retrieveRresult(plotGraphReq, options, parameters);
			byte[] bytes = IOUtils.toByteArray(is);
		    imgData = Base64.encode(bytes);
		}  catch (Exception ex) {
			imgData = ex.getMessage();
			isError = 1;
		}
		jsonObj.add("imgData", new JsonPrimitive(imgData));
		jsonObj.add("isError", new JsonPrimitive(isError));
		return jsonObj.toString();
	}
	
	/**
	 * Builds "<sessionId>_<prefix>_<yyyy-MM-dd-HH-mm-ss>.<ext>" and caches it in a request
	 * attribute, so repeated calls in one request return the same name. The download handler
	 * strips everything up to the first underscore, which removes the session id again. Each newly
	 * built name also writes a Report=[...] audit line. That line shows the prefix when it is
	 * longer than one character and not "Report", otherwise the report name, otherwise "Report".
	 */
	private String getFileName(String filePrefix, String exportType,
			HttpServletRequest request,String reportName) {
		String fileName = null;
		if (request.getAttribute(EXPORTFILENAME) != null) {
			fileName = (String) request.getAttribute(EXPORTFILENAME);
		}
		if (fileName == null) {
			if(filePrefix == null){
				filePrefix = request.getParameter(PARAM_FILEPREFIX);
			}
			// An empty prefix becomes "Report".
			if (filePrefix.length() < 1) {
				filePrefix = "Report";
			}
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
			try {
				//remove nasty characters
				filePrefix = filePrefix.replaceAll("(?U)[^\\w- ]", "");
				filePrefix = URLDecoder.decode(filePrefix, "UTF-8");
				fileName = request.getSession().getId() + "_" + filePrefix + "_" + sdf.format(new Date()) + "." + exportType;
				String logLine = "Report=[" + ((filePrefix.length()> 1 && !filePrefix.equalsIgnoreCase("Report"))?filePrefix:((reportName.length()> 1 )?reportName:"Report")) + "] ";
				GUIAuditTrailLogger.info(logLine);
				request.setAttribute(EXPORTFILENAME, fileName);
			} catch (UnsupportedEncodingException e) {
				logger.error("", e);
			}
		}
		return fileName;
	}

	/**
	 * Callers use only the returned file's name; writeStreamToFile places that name under the
	 * report root directory.
	 */
	private File createFile(String filePrefix, String exportType,
			HttpServletRequest request,String reportName){
		String reportFileName = getFileName(filePrefix, exportType, request,reportName);
		File file = new File(cvConfig.getReportsDir(), reportFileName);
		return file;
	}

	/**
	 * Keeps the unsaved report JSON in the session under REPORT_JSON and redirects to the viewer
	 * in preview mode. Any failure forwards to the preview-failed page instead, and only a failure
	 * of that forward is thrown.
	 */
	@RequestHandlerMethod(url = "previewReport.do", requestMethod = RequestMethod.POST)
	public void handlePreviewReport(HttpServletRequest request,
			HttpServletResponse response) {
		try {
			logger.debug("Starting :::  handlePreviewReport");
			String reportJson = request.getParameter("report");
			request.getSession().setAttribute("REPORT_JSON",reportJson);
			response.sendRedirect(request.getContextPath() +
				"/reportsplus/reportViewer.jsp?isPreview=true");
		} catch (Exception e) {
			try {
				request.getRequestDispatcher("/reportsplus/previewFailed.jsp").forward(request, response);
			} catch (ServletException | IOException e1) {
				throw new RuntimeException(e1);
			}
		}

	}

	/**
	 * Parses and saves the report; with isPreview it also redirects to the viewer for the saved id
	 * with drafts included. isPreview is a Boolean that gets unboxed, so it must be sent.
	 */
	@RequestHandlerMethod(url = "saveReport.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.JSON)
	public CustomReport handleSaveReport(@ReqParam String reportJson,
			@ReqParam Boolean isPreview, HttpServletResponse response, HttpServletRequest request)
			throws Exception {
		logger.debug("Starting :::  handleSaveReport");
		CustomReport report = (CustomReport) ReportsPlusGsonUtil
				.getRespObjectFromJson(CustomReport.class, reportJson);
		report = reportPlusService.saveReport(report);
		if(isPreview) {
			int reportId = report.getReport().getCustomReportId();			
			response.sendRedirect(request.getContextPath() + 
					"/reportsplus/reportViewer.jsp?reportId=" + reportId + "&includeDrafts=true&isPreview=true");
		}
		return report;
	}

	
	/**
	 * Installs, imports or updates a report from an install script, deploys it, and returns its
	 * id, its name and a localized success message. oldVersion scripts are converted using the
	 * DBconnectiontype parameter and then go through importV1Report. Other scripts are decoded
	 * from XStream XML into a CustomReport and saved with the import flag and location. Any parse
	 * failure is logged to the audit trail and replaced by a generic invalid-template message.
	 */
	@RequestHandlerMethod(url = "installReport.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.JSON)
	public Map<String,Object> handleInstallReport(@ReqParam String installScript, @ReqParam Boolean isImport, @ReqParam Boolean oldVersion, @ReqParam Boolean edit,
			@ReqParam(defaultVal = "",required = false) String location , HttpServletRequest request)
			throws Exception {
		logger.debug("Starting :::  installReport");
		
	    // The audit action is importCustomReport when importing, otherwise updateCustomReport for
	    // edits and installCustomReport for new installs.
	    String action = edit ? "updateCustomReport" : "installCustomReport";    
	    if (isImport)
	      action = isImport ? "importCustomReport" : action; 
	    
		CustomReport report = null;
		telnerex.web.reportsplus.common.v1.dto.CustomReport oldReport = null;
		String successMessage=null;
		
		try {
			if(oldVersion){
				String installDBType = request.getParameter("DBconnectiontype");
				oldReport = ReportsPlusUtil.buildCustomReportFromScript
						(installScript,installDBType);
		    }
			else{
			    report = (CustomReport) XStreamXmlEncoder.getInstance()
					.decodeXmlToObject(installScript);
		        GUIAuditTrailLogger.info("Report=[CustomReport - " + report.getReport().getCustomReportName() + "] Action=[" + action + "] Message=[Action Successful]");
			}
		}catch(Exception e){
		    GUIAuditTrailLogger.info("Report=[CustomReport] Action=[" + action + "] Message=[Action Failed:" + e.getMessage() + "]");
			throw new Exception("The report being imported is not a valid report template.");
		}
		if(oldVersion){
			report = reportPlusService.importV1Report(oldReport);
		}
		else{
		    report = reportPlusService.saveReport(report,isImport,location);
		}
		// Deployment runs on both install paths, using the id assigned by the save or import.
		report = reportPlusService.deployReportByPost(String
				.valueOf(report.getReport().getCustomReportId()));

	    // Import takes precedence over edit when choosing the verb; edit changes it only for
	    // non-imports.
	    String message = isImport ? getString("report.action.imported", request) : getString("report.action.installed", request);
	    message = (!isImport && edit) ? getString("report.action.updated", request) : message;
	    
		String installSuccesMessage = getString("successfully.installed.report", request,
				report.getReport().getCustomReportName(), message);
		Map<String, Object> res=new HashMap<>();
		res.put("reportId", report.getReport().getCustomReportId());
		res.put("succesMessage", installSuccesMessage);
		res.put("customReportName", report.getReport().getCustomReportName());
		logger.debug("Ending :::  installReport");
		return res;
	}
	
	/**
	 * Works like handleInstallReport for one data set sent as JSON: parse, save, then deploy the
	 * saved version by name. The response reuses the report keys, with both reportId and
	 * customReportName holding the data set name.
	 */
	@RequestHandlerMethod(url = "installDataSet.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.JSON)
	public Map<String,Object> handleInstallDataSet(@ReqParam String installScript, @ReqParam Boolean isImport, @ReqParam Boolean oldVersion, @ReqParam Boolean edit,
			@ReqParam(defaultVal = "",required = false) String location , HttpServletRequest request)
			throws Exception {
		logger.debug("Starting :::  installDataSet");
		DataSet ds = null;
		String action = null;
		if (isImport)
			action = isImport ? "importCustomReport" : action; 
		String dsName = null;
		try {
			DataSet dataSet  = (DataSet) ReportsPlusGsonUtil.getRespObjectFromJson(DataSet.class, installScript);
			ds = dataSet;
			dsName = dataSet.getDataSet().getDataSetName();
			GUIAuditTrailLogger.info("DataSet=[DataSet - " + dataSet.getDataSet().getDataSetName() + "] Action=[" + action + "] Message=[Action Successful]");
		} catch(Exception e){
			GUIAuditTrailLogger.info("Report=[CustomReport] Action=[" + action + "] Message=[Action Failed:" + e.getMessage() + "]");
			throw new Exception("The report being imported is not a valid report template.");
		}
		ds = reportPlusService.saveDataSet(ds);
		reportPlusService.deployDataSet(ds.getDataSet().getDataSetName(), String.valueOf(ds.getVersion()));
	    String message = isImport ? getString("report.action.imported", request) : getString("report.action.installed", request);
	    message = (!isImport && edit) ? getString("report.action.updated", request) : message;
		String installSuccesMessage = getString("successfully.installed.report", request,
				dsName, message);
		Map<String, Object> res=new HashMap<>();
		res.put("reportId", dsName);
		res.put("succesMessage", installSuccesMessage);
		res.put("customReportName", dsName);
		logger.debug("Ending :::  installReport");
		logger.debug("Ending :::  installDataSet");
		return res;
	}



    /**
     * Convenience method to get a localized string for the given key from the
     * message resources defined for this class.
     *
     * @param key
     *            the key
     * @return the localized message with the given key.
     */
    public String getString(final String key, HttpServletRequest request) {
    	return ReportsPlusUtil.getLocalizedStringForBundle(key, getBaseBundleName(), request);
    }
    
    /**
     * Formats the localized pattern with java.text.MessageFormat, so {0}, {1} in the message are
     * replaced by the arguments in order, and single quotes in the pattern act as escape
     * characters.
     */
    public String getString(final String key, HttpServletRequest request, Object... arguments) {
    	 final String pattern = getString(key,request);
    	 return new MessageFormat(pattern).format(arguments);
    }
	

	/**
	 * Blank report template for the builder: an empty name and one page. The page body is the JSON
	 * of an empty component list, with no inputs and an empty data set list. The supported range
	 * runs from release 16 service pack 0 to release 100 service pack 99;
	 * getDerivedCommCellVersion turns the minimum into 16.0.
	 */
	public static CustomReport buildCustomReport() {
		CustomReport customReport = new CustomReport();
		
		ReportPlusEntity entity = new ReportPlusEntity ();
		entity.setCustomReportName("");
		customReport.setReport(entity);

		List<DataSet> dsList = new ArrayList<>();

		DataSets dataSets = new DataSets();
		dataSets.setDataSet(dsList);

		RptPageBody body = new RptPageBody();
		List<RptInput> inputs = new ArrayList<>();
		List<RptComponent> comps = new ArrayList<>();
		body.setReportComponents(comps);
		
		Page page = new Page();
		page.setBody(ReportsPlusGsonUtil.getJsonForObject(body));
		page.setInputs(inputs);
		page.setDataSets(dataSets);
		customReport.getPages(true).add(page);
		CommCellVersionInfo versionInfo = new CommCellVersionInfo();
		versionInfo.setReleaseID(16);
		versionInfo.setServicePack(0);
		
		customReport.setMinCommCellVersion(versionInfo);
		versionInfo = new CommCellVersionInfo();
		versionInfo.setReleaseID(100);
		versionInfo.setServicePack(99);
		
		customReport.setMaxCommCellVersion(versionInfo);
		return customReport;
	}
	
	/**
	 * Writes the report template XML as a UTF-8 attachment named after the report with every
	 * non-word character removed; for example "Daily Backup (v2)" becomes "DailyBackupv2.xml".
	 */
	@RequestHandlerMethod(url = "exportTemplate.do", requestMethod = RequestMethod.POST)
	public void handleExportTemplate(
			@ReqParam Integer reportId, HttpServletResponse response,
			HttpServletRequest request) throws Exception {
		logger.debug("Starting :::  exportTemplate");
		ExportTemplateResponse resp = this.reportPlusService
				.getReportTemplate(reportId);
		String crXML = resp.getReportXML();
		
		response.setCharacterEncoding("UTF-8");
		ServletOutputStream out = response.getOutputStream();
		String mimeType = "text/xml";
		byte[] content = crXML.getBytes("UTF-8");
		String reportName = resp.getCustomReportName();
		
		String fileName = reportName.replaceAll("\\W", "");
		String userAgent = request.getHeader("USER-AGENT");
		// Firefox gets the RFC 5987 filename* form and other agents a quoted filename; getHeader
		// returns null when the header is absent, so the request must send a User-Agent.
		if (userAgent.toLowerCase().indexOf("firefox") != -1) {
			response.setHeader("Content-Disposition", "attachment; filename*=UTF-8''" + fileName + ".xml");
		}else{
			response.setHeader("Content-disposition", "attachment; filename=\"" + fileName + ".xml\"");
		}
		
		response.setContentType(mimeType);
		response.setContentLength(content.length);
		out.write(content);
		out.flush();
		
		GUIAuditTrailLogger.info("Report=[CustomReport - " + resp.getCustomReportName() + "] templates is exported succesfully");
		logger.debug("Ending :::  exportTemplate");
	}
	
	/**
	 * Same download flow for a data set template. The file name comes from URL-encoding the given
	 * data set name, with spaces sent as %20 instead of being stripped, and the service's second
	 * argument is the string "true".
	 */
	@RequestHandlerMethod(url = "exportDSTemplate.do", requestMethod = RequestMethod.POST)
	public void handleDSExportTemplate(
			@ReqParam Integer dataSetId, @ReqParam String dataSetName, HttpServletResponse response,
			HttpServletRequest request) throws Exception {
		logger.debug("Starting :::  exportTemplate");
		String crXML = this.reportPlusService
				.getDataSetTemplate(String.valueOf(dataSetId),"true");
		
		response.setCharacterEncoding("UTF-8");
		ServletOutputStream out = response.getOutputStream();
		String mimeType = "text/xml";
		byte[] content = crXML.getBytes("UTF-8");
		String fileName = URLEncoder.encode(dataSetName, "UTF-8").replace("+", "%20");
		String userAgent = request.getHeader("USER-AGENT");
		if (userAgent.toLowerCase().indexOf("firefox") != -1) {
			response.setHeader("Content-Disposition", "attachment; filename*=UTF-8''" + fileName + ".xml");
		}else{
			response.setHeader("Content-disposition", "attachment; filename=\"" + fileName + ".xml\"");
		}
		
		response.setContentType(mimeType);
		response.setContentLength(content.length);
		out.write(content);
		out.flush();
		
		GUIAuditTrailLogger.info("Report=[CustomReport - " + crXML + "] templates is exported succesfully");
		logger.debug("Ending :::  exportTemplate");
	}

	/**
	 * Deletes the report, then removes the survey collection scripts tied to it. The service
	 * returns an empty string or JSON such as {"queryId":[7,9]}. That example deletes
	 * CommservSurveyQuery_7.sql and CommservSurveyQuery_9.sql from the survey scripts folder and
	 * rewrites Timestamp.txt with the current time.
	 */
	@RequestHandlerMethod(url = "deleteCustomReport.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.PLAIN)
	public String handleDeleteReport(@ReqParam Integer reportId , @ReqParam String reportName, HttpServletRequest request) throws Exception {
		logger.debug("Starting :::  deleteCustomReport");
		// The name arrives URL encoded and is decoded only for the audit line and the returned
		// message.
		reportName = URLDecoder.decode(reportName, "UTF-8");
		String queryIdString = this.reportPlusService.deleteReport(reportId);
		if(!queryIdString.isEmpty()){
			JsonParser parser = new JsonParser();
			JsonElement json = parser.parse(queryIdString);
			JsonArray queryIdArr = json.getAsJsonObject().get("queryId").getAsJsonArray();
			Iterator<JsonElement> iterator = queryIdArr.iterator();
			String filePath = cvConfig.getHomeDir()+"/WebConsole/survey/scripts/";
			String timeStampFileName = "Timestamp.txt";
			while(iterator.hasNext()){
				JsonElement element = iterator.next();
				int queryIdInt = element.getAsInt();
				String queryFileName = "CommservSurveyQuery_"+queryIdInt +".sql";
				// deleteQuietly ignores files that are already gone.
				FileUtils.deleteQuietly(new File(filePath+queryFileName));
			}
			// Seconds since the epoch, narrowed to int, the same format
			// checkForOfflineDataSetsAndWriteCollectionScript writes.
			int unixTimeStamp = (int) (System.currentTimeMillis() / 1000L);
			FileUtils.writeStringToFile(new File(filePath+timeStampFileName),String.valueOf(unixTimeStamp));
		}
		GUIAuditTrailLogger.info("Report=[CustomReport - " + reportName + "] Action=[Delete] Message=[ Deleted Successfully ]");
		logger.debug("Ending :::  deleteCustomReport");
		return getString("report.deleted.successfully", request, reportName);
	}
	
	@RequestHandlerMethod(url = "getSystemVariables.do", requestMethod = RequestMethod.GET)
	@RespBody
	public List<Parameter> handleGetSystemVariables() throws Exception {
		// Taken straight from SystemParameters, without a service call.
		List<Parameter> parameters = SystemParameters.getSystemParameters();
		return parameters;
	}
	
	/**
	 * Registers either a foreign CommCell or a database or HTTP data source, after checking the
	 * Reports.ManageDataSources capability. Every failure is logged and rethrown as a plain
	 * Exception carrying only the message text.
	 */
	@RequestHandlerMethod(url = "registerDataSource.do",requestMethod = RequestMethod.POST)
	@RespBody
	public String handleRegisterDataSource(HttpServletRequest request) throws Exception{
		logger.debug("Starting :::  registerDataSource");
		if(!userHasFeatureAccess("Reports.ManageDataSources",request)){
			throw new Exception("User doesn't have permissions to manage the datasources.");
		}
		String host = request.getParameter("host");
		host = host.trim();
		boolean isForiegnCommcell = Boolean.parseBoolean(request.getParameter("isForiegnCommcell"));
		String result = "";
		try{
			if(isForiegnCommcell){
				CN2CellRegReq registrationRequest = new CN2CellRegReq();
				registrationRequest.getCommcell(true).setCcClientName(host);
				registrationRequest.getCommcell(true).setInterfaceName(host);
				registrationRequest.getCommcell(true).setInterfaceName(host);
				registrationRequest.getCommcell(true).setAdminUsr(request.getParameter(USERNAME));
				// The password arrives Base64 encoded and is decoded before it goes into the
				// registration request.
				registrationRequest.getCommcell(true).setAdminPwd(Base64.decode(request.getParameter("password")));
				
				RequestObject requestObject = RequestObject.post(cvConfig.getBaseUrl() +
						"RegFrgnCell", registrationRequest);
				CN2CellRegResp resp = (CN2CellRegResp) serverBroker
						.getResponse(requestObject, CN2CellRegResp.class);
				result = resp.getResultMessage();
				// The server signals success with an empty result message; any text is treated as
				// the error to show.
				if (!result.isEmpty()){
					// For result code 1015 the message is cut just before its "Do you want"
					// question, and a pointer to the CommCell Console is appended instead.
					if(resp.getResultCode() . equals (1015)){
						result = result.substring(0,result.indexOf("Do you want"));
						result += " Use the CommCell Console to register this CommCell.";
					}
					throw new RuntimeException(result);
				}
				else{
					result = getString("datasource.registered.successfully", request, host);
				}
			}
			else{
				DataSource ds = buildDataSourceFromRequest(request);
				// The service's return value is replaced by the localized success message.
				result = reportPlusService.registerDataSource(ds);
				result = getString("datasource.registered.successfully", request, ds.getDataSource().getDataSourceName());
			}
			GUIAuditTrailLogger.info("[DataSource - " + host +
					"] Action=[Register Datasource] Message=[ Registered Successfully ]");
		}catch(Exception e){
			logger.error("Error", e);
			throw new Exception(e.getMessage());
		}
		logger.debug("Ending :::  registerDataSource");
		return result;
	}
	
	
	/**
	 * Grants access only when the first component whose name matches, ignoring case, has the value
	 * "1"; a missing list or no match denies. getReportCapabilities requests only
	 * Reports.ManageReports and Reports.ManageDataSources, so other names find no match in a list
	 * it fetched.
	 */
	public boolean userHasFeatureAccess(String featureName, HttpServletRequest request){
		List<Components> components = getReportCapabilities(request);
		if(components == null)
			return false;
		for(Components comp : components) {
			if (comp.getName().equalsIgnoreCase(featureName))
					return comp.getValue().equals("1");
		}
		return false;
		
	}
	
	private List<Components> getReportCapabilities(HttpServletRequest request){
		// The list is fetched once per session and cached under REPORTS_CAPABILITY_LIST, so
		// capability changes are picked up only by a new session.
		List<Components> components = (List<Components>)request.getSession().getAttribute("REPORTS_CAPABILITY_LIST");
		if(components == null){
			logger.debug("getting report capabilities for user");
			RequestObject capReq = RequestObject.get(cvConfig.getBaseUrl() + "User/Components?components=Reports.ManageReports,Reports.ManageDataSources");
			GetHasAccessToComponentsResponse capResp =  (GetHasAccessToComponentsResponse) serverBroker.getResponse(capReq,
			        GetHasAccessToComponentsResponse.class);
			components = capResp.getComponent();
			request.getSession().setAttribute("REPORTS_CAPABILITY_LIST", components);
			logger.debug("report capabilities are: "+components);
		}
		return components;
	}
	

	/**
	 * When isRemote is true, hostId names a database data source, which the service disables.
	 * Otherwise hostId is a CommCell id, and that CommCell is unregistered through
	 * UnRegisterCommCell with data collection turned off. As with registration, an empty result
	 * message means success.
	 */
	@RequestHandlerMethod(url = "disableDataSource.do",requestMethod = RequestMethod.POST)
	@RespBody
	public String handleDisableDataSource(@ReqParam String hostId,
			@ReqParam String connName,HttpServletRequest request) throws Exception{
		logger.debug("Starting :::  disableDataSource");
		if(!userHasFeatureAccess("Reports.ManageDataSources",request)){
			throw new Exception("User doesn't have permissions to manage the datasources.");
		}
		String result = "";
		try {
			boolean isRemote = Boolean.parseBoolean(request.getParameter("isRemote"));
			if(isRemote){
				reportPlusService.disableDataSource(hostId);
				result = getString("datasource.unregistered.sucessfully", request, connName);
			}
			else{
				String host = request.getParameter("host");
				String ccClientId = request.getParameter("ccClientId");
				
				CN2RemoveCellRegReq reqObject = new CN2RemoveCellRegReq();
				CommCellEntity commcellEntity = new CommCellEntity();
				commcellEntity.set_type_(EntityType.COMMCELL_ENTITY);
				commcellEntity.setCommCellId(Integer.parseInt(hostId));
				commcellEntity.setCommCellName(connName);
				commcellEntity.setCsGUID(request.getParameter("csguid"));
				reqObject.getCommcell(true).setCommCell(commcellEntity);
				// A missing or non-numeric client id is sent as null instead of being parsed.
				reqObject.getCommcell(true).setCcClientId(StringUtils.isNumeric(ccClientId) ? Integer.valueOf(ccClientId) : null);
				reqObject.getCommcell(true).setInterfaceName(request.getParameter("host"));
				reqObject.getCommcell(true).setCcClientName(connName);
				reqObject.getCommcell(true).setEnableDataCollection(false);
				
				RequestObject requestObject = RequestObject.post(cvConfig.getBaseUrl() +
						"UnRegisterCommCell", reqObject);
				CN2RemoveCellRegResp resp = (CN2RemoveCellRegResp) serverBroker
						.getResponse(requestObject, CN2RemoveCellRegResp.class);
				
				result = resp.getResultMessage();
				if (!result.isEmpty()) {
					throw new RuntimeException(result);
				}
				result = getString("datasource.unregistered.sucessfully", request, host);
				
			}
			GUIAuditTrailLogger.info("[DataSource - " + connName + "] Action=[Register Datasource] Message=[ Delete Successfully ]");
		} catch (Exception e) {
			logger.error("Error", e);
			throw new Exception(e.getMessage());
		}
		logger.debug("Ending :::  disableDataSource");
		return result;
	}
	
	@RequestHandlerMethod(url = "clearReportsPlusCache.do", requestMethod = RequestMethod.POST)
	public void handleClearCache(@ReqParam String cacheId) throws Exception {
		logger.debug("Starting :::  clearing the cache");
		// Clears the cache entries for the id that data retrieval requests carry in their cacheId
		// option.
		reportPlusService.clearCache(cacheId);
		logger.debug("Ending :::  disableDataSource");
	}
	
	/**
	 * Loads the report with drafts, resets its id to 0 and clears its guid and user report id, so
	 * the service stores it as a new report under the new name. RPT_TITLE translations are updated
	 * to the new name. A report with an empty translation list instead gets default-locale
	 * RPT_TITLE and RPT_DESCRIPTION entries.
	 */
	@RequestHandlerMethod(url = "cloneReport.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.JSON)
	public CustomReport handleCloneReport(@ReqParam Integer reportId,@ReqParam String newReportName) throws Exception {
		logger.debug("Ending :::  cloneReport");
		// An id of 0 is rejected because the copy is made from a stored report.
		if(reportId == 0){
			throw new RuntimeException("Invalid Report Id " + reportId);
		}
		CustomReport report = getCustomReport(String.valueOf(reportId), true, null, null , null);
		if (report != null) {
			ReportPlusEntity entity = report.getReport();
			entity.setCustomReportName(newReportName);
			entity.setCustomReportId(0);
			report.setGuid("");
			report.setUserReportId("");

			List<ReportTranslations> translations = report.getTranslations();
			if (translations != null && translations.isEmpty()) {
				ReportTranslations translation = new ReportTranslations();
				translation.setLocale("default");
				translation.setLocaleKey("RPT_TITLE");
				translation.setLocaleValue(report.getReport()
						.getCustomReportName());
				translations.add(translation);
				translation = new ReportTranslations();
				translation.setLocale("default");
				translation.setLocaleKey("RPT_DESCRIPTION");
				translation.setLocaleValue(report.getReportDescription());
				translations.add(translation);
			} else {
				for (ReportTranslations translation : translations) {
					if (translation.getLocaleKey().equalsIgnoreCase("RPT_TITLE")) {
						translation.setLocaleValue(report.getReport()
								.getCustomReportName());
					}
				}
			}
            String oldReportName = report.getReport().getCustomReportName();
			report = reportPlusService.cloneReport(reportId, report);
            newReportName = report.getReport().getCustomReportName();
			GUIAuditTrailLogger.info("Report=[CustomReport - " + oldReportName + "] Action=[Clone] Message=[ " + oldReportName + 
					" Cloned Successfully to new report " + newReportName + "]");
			return report;
		}
		logger.error("Unable to clone report.");
		throw new RuntimeException("Unable to clone report");
	}
	
	/**
	 * Copies a dashboard, taken from the posted JSON or loaded by name, and binds all of its data
	 * sets to the given data source and handler. The copy is made visible and editable. Returns
	 * the new report id as text, "0" when the service returns no id, or a readable error string
	 * instead of throwing when cloning fails.
	 */
	@RequestHandlerMethod(url = "cloneDefaultDashboard.do", requestMethod = RequestMethod.POST)
	@RespBody
	public String handleDefaultDashboardClone(@ReqParam String reportName,@ReqParam String newReportName,
	                                          @ReqParam Integer dsId, @ReqParam String dsType, 
	                                          @ReqParam Integer handlerId, @ReqParam String handlerName,
	                                          @ReqParam String reportJson) throws Exception {
		logger.debug("Ending :::  clone default dashboard");
		if((reportName == null) || reportName == "") {
			throw new RuntimeException("Invalid Report name " + reportName);
		}
		
		// Both ids are unboxed, so both must be sent, and 0 counts as missing.
		if ((dsId == 0 || handlerId == 0)) {
			throw new RuntimeException("Missing Data Source ID or Handler ID");
		}

		CustomReport report;
		if (reportJson != null) {
			report = (CustomReport) ReportsPlusGsonUtil
					.getRespObjectFromJson(CustomReport.class, reportJson);
		} else {
			report = getCustomReport(null, true, reportName, null , null);
		}
		
		Integer reportId = report.getReport().getCustomReportId();
		
		if (report != null) {
			ReportPlusEntity entity = report.getReport();
			entity.setCustomReportName(newReportName);
			entity.setCustomReportId(0);
			report.setGuid("");
			report.setUserReportId("");
			report.setHidden(false);
			report.setReadOnly(false);
			
			if(report.getPages() != null && report.getPages().size() > 0) {
				for(Page page : report.getPages()) {
					if (page.getDataSets()!= null && page.getDataSets().getDataSet() != null && page.getDataSets().getDataSet().size() > 0) {
						for (DataSet dataSet : page.getDataSets().getDataSet()) {
							// Each data set is treated as a data cube set; its data source id and
							// type and its handler id and name are overwritten with the values
							// passed in.
							DCubeDataSet dCubeDS = dataSet.getDCubeDataSet();
							dCubeDS.setDsId(dsId.toString());
							dCubeDS.setDsType(dsType);
							dCubeDS.getDsHandler().setHandlerId(handlerId.toString());
							dCubeDS.getDsHandler().setHandlerName(handlerName);
							
							// The data source and handler are replaced by the ones
							// given to this method, so the get operation parameters are cleared
							dataSet.getGetOperation().setParameters(new ArrayList<>());
						}
					}
					
					// Inputs are matched by id and removed through the iterator, so the list can
					// shrink while it is being walked.
					List<String> hiddenInputs = new ArrayList<>(Arrays.asList("dsId", "dsType", "handlerId", "handlerName"));
					
					// Removing the hidden inputs because we don't need them to have
					// them in the cloned report
					if(page.getInputs() != null && page.getInputs().size() > 0) {
						Iterator <RptInput> iterator = page.getInputs().iterator();
						while(iterator.hasNext()) {
							RptInput input = iterator.next();
							if(hiddenInputs.contains(input.getId())) {
								iterator.remove();
							}
						}
					}
				}
			}
			
            try {
                report = reportPlusService.cloneReport(reportId, report);
            } catch (Exception ex) {
                // Return the error so that it can be shown on the client
                logger.error("Exception: " + ex.getMessage());
                return String.format("Unable to clone report [%s]. ErrMsg: [%s]",
                                     newReportName, ex.getMessage());
            }

            Integer newReportId = 0;
			// Each level is checked so a partial response yields "0" instead of an exception.
			if (report!=null && report.getReport()!= null && report.getReport().getCustomReportId() != null) {
				newReportId = report.getReport().getCustomReportId();
			}
			
            return newReportId.toString();
		}
		String errMsg = String.format("Unable to clone report [%s]", newReportName);
		logger.error(errMsg);
		throw new RuntimeException(errMsg);
	}
	
	/**
	 * Returns the users, user groups and external groups that the entity is shared with, as arrays
	 * of ids. Only the first association list is read, and only the first user or group of each
	 * association. External group ids go into both userGroups and externalGroups, so callers
	 * reading userGroups see them too. An entityType of 0 means a Reports Plus report.
	 */
	@RequestHandlerMethod(url = "getSecurityAssociation.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.JSON)
	public JsonObject handleGetSecurityAssociation(@ReqParam Integer id, @ReqParam(defaultVal = "0", required = false) int entityType) throws Exception {
		logger.trace("handleGetSecurityAssociation started");
		if (id == 0) {
			throw new IllegalArgumentException("Invalid ID " + id);
		}
		if (entityType == 0) {
			entityType = EntityType.REPORT_PLUS_ENTITY.getEnumValue();
		}

		String secReq = cvConfig.getBaseUrl() + "Security/" + entityType + "/" + id;
		logger.info("Getting security info: " + secReq);
		RequestObject req = RequestObject.get(secReq);
		GetSecurityAssociationResponse resp = (GetSecurityAssociationResponse) serverBroker
				.getResponse(req, GetSecurityAssociationResponse.class);
		List<SecurityAssociation> assocList = resp.getSecurityAssociations();
		JsonObject retval = new JsonObject();
		JsonArray users = new JsonArray();
		JsonArray groups = new JsonArray();
		JsonArray eGroups = new JsonArray();
		if (assocList.size() > 0) {
			List<SecurityAssociationForEntity> assocs = assocList.get(0).getSecurityAssociations().getAssociations();
			for (SecurityAssociationForEntity association : assocs) {
				List<GenericEntity> entities = association.getUserOrGroup();
				if (entities.size() > 0) {
					GenericEntity ge = entities.get(0);
					switch (ge.get_type_()) {
						case USER_ENTITY:
							users.add(new JsonPrimitive(ge.getUserId()));
							break;
						case USERGROUP_ENTITY:
							groups.add(new JsonPrimitive(ge.getUserGroupId()));
							break;
						case EXTERNAL_GROUP_ENTITY:
							eGroups.add(new JsonPrimitive(ge.getGroupId()));
							groups.add(new JsonPrimitive(ge.getGroupId()));
							break;
						default:
							break;
					}
				}
			}	
		}
		retval.add("users", users);
		retval.add("userGroups", groups);
		retval.add("externalGroups", eGroups);
		logger.trace("Ending :::  handleGetSecurityAssociation");
		return retval;
	}
	
	/**
	 * Accepts only the report and app entity types, with 0 meaning report; users, userGroups and
	 * externalGroups are comma-separated id lists.
	 */
	@RequestHandlerMethod(url = "updateSecurityAssociation.do", requestMethod = RequestMethod.POST)
	@RespBody
	public String handleUpdateSecurityAssociation(@ReqParam Integer id, @ReqParam String users, 
			@ReqParam String userGroups, @ReqParam(defaultVal = "", required = false) String externalGroups, 
			@ReqParam(defaultVal = "0", required = false) int entityType, HttpServletRequest request) throws Exception {
		logger.info("handleUpdateSecurityAssociation started");
		if (id == 0) {
			throw new IllegalArgumentException("Invalid ID: " + id);
		}
		
		if (entityType == 0) {
			entityType = EntityType.REPORT_PLUS_ENTITY.getEnumValue();
		} else if (entityType != EntityType.REPORT_PLUS_ENTITY.getEnumValue() && entityType != EntityType.CVAPP_ENTITY.getEnumValue()) {
			throw new IllegalArgumentException("Invalid entityType value: " + entityType);
		}

		return applySecurityAssociationsForEntity(request, entityType, id, users, userGroups, externalGroups);
	}

	/**
	 * Builds one association holding every listed user and group and posts it to the share API for
	 * the entity type. For reports, the request also names every data cube handler the report's
	 * data sets use. It grants permission 132, labelled Execute Report, and overwrites the
	 * existing associations. Apps send neither permissions nor an operation type. Errors with a
	 * non-zero code and non-empty text are joined with periods and thrown.
	 */
	private String applySecurityAssociationsForEntity(HttpServletRequest httpReq, int entityType, int id, String users,
			String userGroups, String externalGroups) throws Exception {
		UpdateSecurityAssociationRequest req = new UpdateSecurityAssociationRequest();
		GenericEntity entity = new GenericEntity();
		SecurityAssociationForEntityList entityList = new SecurityAssociationForEntityList();
		List<SecurityAssociationForEntity> associations = new ArrayList<>();
		SecurityAssociationForEntity assoc = new SecurityAssociationForEntity();
		List<GenericEntity> userOrGroup = new ArrayList<>();

		String wsAPI = "";
		String type = "";
		if (entityType == EntityType.REPORT_PLUS_ENTITY.getEnumValue()) {
			wsAPI = "dcube/share/report";
			type = "Report";
			// The report is loaded without drafts to collect the handler ids of its data sets.
			CustomReport report = getCustomReport(String.valueOf(id), false, "", "" , null);
			GenericEntity dsEntity = null;
			if (report != null && report.getPages() != null && report.getPages().size() > 0) {
				for(Page page : report.getPages()) {
					if (page.getDataSets()!= null && page.getDataSets().getDataSet() != null && page.getDataSets().getDataSet().size() > 0) {    
						for (DataSet dataSet : page.getDataSets().getDataSet()) {                                 
							if (dataSet.getEndpoint() == Endpoint.DATACUBE && dataSet.getDCubeDataSet() != null 
							                && dataSet.getDCubeDataSet().getDsHandler() != null && dataSet.getDCubeDataSet().getDsHandler().getHandlerId() != null) {
								dsEntity = new GenericEntity();
								dsEntity.set_type_(EntityType.CUSTOM_ENTITY);
								dsEntity.setEntityId(Integer.parseInt(dataSet.getDCubeDataSet().getDsHandler().getHandlerId()));
								dsEntity.setEntityType(EntityType.SEA_SEARCH_HANDLER_ENTITY.getEnumValue());
								req.getEntityAssociated().getEntity().add(dsEntity);
							}
						}
					}
				}
			}
			
			
			//set the permission id for Execute Report
			SecurityAssociationProperties property = new SecurityAssociationProperties();
			List<PermissionEntity>  pList = new ArrayList<PermissionEntity>();
			PermissionEntity p = new PermissionEntity ();
			p.setPermissionId(132);
			p.setPermissionName("Execute Report");
			pList.add(p);
			property.setPermissions(pList);
			property.setIsAllowed(true);
			assoc.setProperties(property);
			entityList.setAssociationsOperationType(ListOperationType.OVERWRITE);
			
		} else if (entityType == EntityType.CVAPP_ENTITY.getEnumValue()) {
			wsAPI = "dcube/share/cvapp";
			type = "App";
		}

		entity.set_type_(EntityType.CUSTOM_ENTITY);
		entity.setEntityId(id);
		entity.setEntityType(entityType);
		req.getEntityAssociated().getEntity().add(entity);

		if (users != null && ! users.isEmpty()) {
			// Ids are parsed with Integer.parseInt and no trimming, so "1,2" works while "1, 2"
			// throws NumberFormatException on " 2".
			String[] userIds = users.split(",");	
			for (String userId : userIds) {
				GenericEntity user = new GenericEntity();
				user.setUserId(Integer.parseInt(userId));
				user.set_type_(EntityType.USER_ENTITY);
				userOrGroup.add(user);
			}
		}

		if (userGroups != null && ! userGroups.isEmpty()) {
			String[] groupIds = userGroups.split(",");
			for (String groupId : groupIds) {
				GenericEntity group = new GenericEntity();
				group.setUserGroupId(Integer.parseInt(groupId));
				group.set_type_(EntityType.USERGROUP_ENTITY);
				userOrGroup.add(group);
			}
		}

		if (externalGroups != null && ! externalGroups.isEmpty()) {
			String[] groupIds = externalGroups.split(",");
			for (String groupId : groupIds) {
				GenericEntity group = new GenericEntity();
				// External groups carry their id in the user-group id field and differ from
				// ordinary groups only by entity type.
				group.setUserGroupId(Integer.parseInt(groupId));
				group.set_type_(EntityType.EXTERNAL_GROUP_ENTITY);
				userOrGroup.add(group);
			}
		}

		assoc.setUserOrGroup(userOrGroup);
		associations.add(assoc);
		entityList.setAssociations(associations);
		req.setSecurityAssociations(entityList);
		RequestObject requestObject = RequestObject.post(cvConfig.getBaseUrl() + wsAPI, req);

		GenericResponse resp = (GenericResponse) serverBroker.getResponse(requestObject, GenericResponse.class);
		List<GenericEntityResponse> errors = resp.getResponse();
		// When entries are returned but none of them has both a non-zero code and text, the update
		// counts as a success.
		if (errors.size() > 0 ) {
			StringBuilder errString = new StringBuilder();
			boolean isError = false;
			for (GenericEntityResponse err : errors) {
				if (err.getErrorCode() != 0 && !err.getErrorString().isEmpty()) {
					logger.error(err.getErrorString());
					isError = true;
					errString.append(err.getErrorString()).append(".");
				}
			}
			if (errString.length() == 0 && isError) {
				logger.error("Unable to update security associations of ID: " + id + " of type: " + type);
				errString.append("Unable to update security associations");
			}

			logger.error(errString.toString());
			if (isError) {
				throw new Exception(errString.toString());
			}

		} else {
			logger.info("Successfully updated security associations of ID: " + id + " of type: " + type) ;
		}
		GUIAuditTrailLogger.info(type + "=[ID - " + id + "] Action=[Security Changes] Message=[ Action Successful ]");
		return getString("successfully.updated.security.associations", httpReq);
	}

	/**
	 * Flattens all users and user groups into one array of {login, id, type}, with type 1 for
	 * users and 2 for groups, users first.
	 */
	@RequestHandlerMethod(url = "getUsersAndGroups.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.JSON)
	public JsonArray handleGetUsersAndGroups() throws Exception {
		RequestObject req = RequestObject.get(cvConfig.getBaseUrl() + "UsersAndGroups");

		GetAllCreatedUsersAndGroupsResponse resp = (GetAllCreatedUsersAndGroupsResponse) serverBroker
				.getResponse(req, GetAllCreatedUsersAndGroupsResponse.class);
		
		JsonArray usersAndGroups = new JsonArray();

		for (UserOrGroupDetails item : resp.getUsers()) {
			GenericEntity entity = item.getAssociatedUserOrUserGroup();
			
			JsonObject userItem = new JsonObject();
			userItem.add("login", new JsonPrimitive(entity.getUserName()));
			userItem.add("id", new JsonPrimitive(entity.getUserId()));
			userItem.add("type", new JsonPrimitive(1));
			usersAndGroups.add(userItem);
		}
		for (UserOrGroupDetails item : resp.getUserGroups()) {
			GenericEntity entity = item.getAssociatedUserOrUserGroup();
			
			JsonObject userItem = new JsonObject();
			userItem.add("login", new JsonPrimitive(entity.getUserGroupName()));
			userItem.add("id", new JsonPrimitive(entity.getUserGroupId()));
			userItem.add("type", new JsonPrimitive(2));
			usersAndGroups.add(userItem);
		}

		return usersAndGroups;
	}
	
	/**
	 * Builds a data source from form fields. connectionName, host, dbName and instanceName are
	 * trimmed, so each must be present. The password is Base64 decoded, and port must parse as an
	 * int.
	 */
	private DataSource buildDataSourceFromRequest(HttpServletRequest request)
			throws Exception {

		DataSource ds = new DataSource();

		String connectionName = request.getParameter("connectionName").trim();
		String hostId = request.getParameter("hostId");
		// An empty or missing hostId means a new data source, and no id is set on the entity.
		int id = (hostId == null || hostId.isEmpty()) ? 0 : Integer.parseInt(hostId);

		if (connectionName != null &&  (connectionName.contains(">") ||  connectionName.contains("<") || connectionName.contains("/"))) {
			throw new Exception("Invalid Data Source Name. Data Source Name should not contain <, >  and /");
		}

		DataSourceEntity entity = new DataSourceEntity();
		entity.setDataSourceName(connectionName);

		if (id != 0) {
			entity.setDataSourceId(id);
		}

		ds.setConnectionType(ReportsPlusUtil.getConnectionType(request
				.getParameter("databaseType")));
		// HTTP connections get the HTTP endpoint and every other type the database endpoint.
		ds.setEndpoint(ds.getConnectionType() == ConnectionType.HTTP ? Endpoint.HTTP
				: Endpoint.DATABASE);
		ds.setDataSource(entity);
		ds.setHost(request.getParameter("host").trim());
		ds.setDatabaseName(request.getParameter("dbName").trim());
		ds.setInstance(request.getParameter("instanceName").trim());
		ds.setDescription(connectionName);
		int port = Integer.parseInt(request.getParameter("port"));
		ds.setPort(port);
		ds.setUsername(request.getParameter(USERNAME));
		ds.setPassword(Base64.decode(request.getParameter("password")));
		
		return ds;
	}
	
	/**
	 * Deploys by id and returns a message built from the report name and the deployed version in
	 * the service's response.
	 */
	@RequestHandlerMethod(url = "deployReport.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.PLAIN)
	public String handleDeployReport(@ReqParam String reportId, HttpServletRequest request) throws Exception {

		logger.debug("Starting :::  handleDeployReport");
		
		CustomReport customReport = null;
		customReport = reportPlusService.deployReportByPost(reportId);
		
		logger.debug("Ending :::  handleDeployReport");
		GUIAuditTrailLogger.info("Custom Report = [" + customReport.getReport().getCustomReportName() 
				+ "] Action=[Deploy] Message=[ Deployed succesfully]");
		return getString("successfully.deployed.report", request, 
				customReport.getReport().getCustomReportName(), customReport.getDeployedVersion());	
	}	
	
	
	/**
	 * Goes through each data set in a deploy response. A DEPLOYED result writes its collection
	 * query to CommservSurveyQuery_<queryId>.sql, while DELETED or UNDEPLOYED deletes that file,
	 * and a null result is skipped. Timestamp.txt is rewritten with the current epoch seconds only
	 * when at least one file was written or deleted.
	 */
	private void checkForOfflineDataSetsAndWriteCollectionScript(
			DeployReportResponse reportResponse) throws Exception {
		boolean updateTimestamp = false;

		List<DeployDataSetResponse> dataSetResponses = reportResponse
				.getDataSets();
		for (DeployDataSetResponse deployDataSetResponse : dataSetResponses) {
			if (deployDataSetResponse.getResult() != null) {
				if (deployDataSetResponse.getResult().equals(
						DeployResult.DEPLOYED)) {
					writeCollectionScriptforDataSet(deployDataSetResponse);
					updateTimestamp = true;
				} else if (deployDataSetResponse.getResult().equals(
						DeployResult.DELETED)
						|| deployDataSetResponse.getResult().equals(
								DeployResult.UNDEPLOYED)) {
					deleteCollectionScriptforDataSet(deployDataSetResponse);
					updateTimestamp = true;
				}
			}
		}

		if (updateTimestamp) {
			String filePath = cvConfig.getHomeDir()
					+ "/WebConsole/survey/scripts/";
			String timeStampFileName = "Timestamp.txt";
			int unixTimeStamp = (int) (System.currentTimeMillis() / 1000L);
			FileUtils.writeStringToFile(new File(filePath + timeStampFileName),
					String.valueOf(unixTimeStamp));
		}

		logger.debug("Ending :::  handleDeployReport");
	}
	
	private void writeCollectionScriptforDataSet(
			DeployDataSetResponse dataSetResponse) throws Exception {
		logger.debug("Starting ::: writeCollectionScriptforDataSet");
		String queryId = String.valueOf(dataSetResponse.getQueryId());
		logger.debug("Writing the Collection Script for the query Id "+queryId);
		String wrappedQuery = dataSetResponse.getCollectionQuery();
		logger.debug("Collection Script for the Query Id " + queryId
				+ " ::: " + wrappedQuery);
		String filePath = cvConfig.getHomeDir()
				+ "/WebConsole/survey/scripts/";
		String queryFileName = "CommservSurveyQuery_" + queryId
				+ ".sql";
		// The file holds the collection query exactly as the response gives it and replaces any
		// earlier file for that query id.
		FileUtils.writeStringToFile(new File(filePath + queryFileName),
				wrappedQuery);
		logger.debug("Successfully written the Collection Script to the directory "+filePath);
		logger.debug("Ending ::: writeCollectionScriptforDataSet");
	}
	
	private void deleteCollectionScriptforDataSet(
			DeployDataSetResponse dataSetResponse) throws Exception {
		logger.debug("Starting ::: Removing the collection script ");
		int queryIdInt = dataSetResponse.getQueryId();
		String filePath = cvConfig.getHomeDir()
				+ "/WebConsole/survey/scripts/";
		logger.debug("Deleting the Collection Script for the Query Id "+queryIdInt);
		String queryFileName = "CommservSurveyQuery_" + queryIdInt
				+ ".sql";
		logger.debug("Deleting the Collection Script "+queryFileName+ " from location "+ filePath);
		FileUtils.deleteQuietly(new File(filePath + queryFileName));
		logger.debug("Ending ::: Removing the collection script");
	}
	
	/**
	 * Sends a full data set definition with the usual options and parameters and returns the
	 * service's field description as text; isPivot is false unless "true" is sent.
	 */
	@RequestHandlerMethod(url = "putFieldsForDataSet.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.JSON)
	public String putFieldsForDataSet(HttpServletRequest request)
			throws Exception {
		String dataSetJson = request.getParameter("dataSet");
		DataSet dataSet = (DataSet) ReportsPlusGsonUtil
				.getRespObjectFromJson(DataSet.class, dataSetJson);
		Map<String, Object> options = getRestServiceParametersfromHttp(request);
		boolean isPivot = Boolean.valueOf(request.getParameter("isPivot"));
		return reportPlusService.putFieldsForDataSet(dataSet, isPivot, options, getParametersFromRequest(request));
	}
	
	@RequestHandlerMethod(url = "getFieldsForDataSet.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.JSON)
	public String getFieldsForDataSet(HttpServletRequest request)
			throws Exception {
		// Unlike putFieldsForDataSet, the "dataSet" parameter here holds a data set name, not
		// JSON.
		String dataSetName = request.getParameter("dataSet");
		boolean isPivot = Boolean.valueOf(request.getParameter("isPivot"));
		Map<String, Object> options = getRestServiceParametersfromHttp(request);
		return reportPlusService.getFieldsForDataSet(dataSetName, isPivot, options, getParametersFromRequest(request));
	}
	
	@SuppressWarnings("deprecation")
	public int getUserId() {
		LoginContext loginContext = (LoginContext) CVCoreUtil
				.lookup(LoginContext.class);
		UserEntity entity = loginContext.getUserEntity();
		Long capability = new Long(100l);
		if ((capability & 0x1) != 0)
			return -1; 
		return entity.getUserId();
		
	}
	
	@RequestHandlerMethod(url = "getDataSet.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.JSON)
	public DataSet handleGetDataSet(@ReqParam String dataSetName,@ReqParam boolean deployed) throws Exception{
		logger.debug("Starting getDataSet...");
		// The last two lookup arguments are passed as null.
		DataSet dataSet = reportPlusService.getDataSet(dataSetName,deployed,null,null);
		logger.debug("Complete getDataSet...");
		return dataSet;
	}
	
	@RequestHandlerMethod(url = "saveDataSet.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.JSON)
	public DataSet handleSaveDataSet(@ReqParam String dataSetJson) throws Exception{
		logger.debug("Starting saveDataSet...");
		DataSet dataSet = (DataSet) ReportsPlusGsonUtil
				.getRespObjectFromJson(DataSet.class, dataSetJson);
		dataSet = reportPlusService.saveDataSet(dataSet);
		// The audit line uses the name from the saved data set returned by the service.
		GUIAuditTrailLogger.info("Custom Report = [ Data Set  - " + dataSet.getDataSet().getDataSetName() 
				+ "] Action=[Save] Message=[Saved succesfully]");
		logger.debug("Complete saveDataSet...");
		return dataSet;
	}
	
	@RequestHandlerMethod(url = "deleteDataSet.do", requestMethod = RequestMethod.POST)
	public void handleDeleteDataSet(@ReqParam String dataSetName) throws Exception{
		logger.debug("Starting deleteDataSet...");
		reportPlusService.deleteDataSet(dataSetName);
		GUIAuditTrailLogger.info("Custom Report = [ Data Set  - " + dataSetName + "] Action=[Delete] Message=[ Deleted succesfully]");
		logger.debug("Complete deleteDataSet...");
	}
	
	@RequestHandlerMethod(url = "deployDataSet.do", requestMethod = RequestMethod.POST)
	public void handleDeployDataSet(@ReqParam String dataSetName) throws Exception{
		logger.debug("Starting deployDataSet...");
		// A null version is passed, unlike handleInstallDataSet, which deploys the version it just
		// saved.
		reportPlusService.deployDataSet(dataSetName, null);
		GUIAuditTrailLogger.info("Custom Report = [ Data Set  - " + dataSetName + "] Action=[Deploy] Message=[ Deployed succesfully]");
		logger.debug("Complete deployDataSet...");
	}
	
	@RequestHandlerMethod(url = "deleteView.do", requestMethod = RequestMethod.POST)
	public void handleDeleteView(@ReqParam Integer viewId) throws Exception{
		logger.debug("Starting deleteDataSet...");
		reportPlusService.deleteView(viewId);
		GUIAuditTrailLogger.info("Custom Report = [ View  - " + viewId + "] Action=[Delete] Message=[ Deleted Successfully ]");
		logger.debug("Complete deleteDataSet...");
	}
	
	@RequestHandlerMethod(url = "saveView.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.JSON)
	public String handleSaveView(@ReqParam int reportId, @ReqParam String view, @ReqParam String viewType) throws Exception {
		logger.debug("Saving view");
		// The service's reply is returned unchanged as the JSON response.
		String viewResponse = reportPlusService.saveView(reportId, view, viewType);
		return viewResponse;
	}
	
	/**
	 * Fetches all properties of one role through the QCommand qoperation execute endpoint and
	 * wraps the first returned role in a RoleVO. Any entry in the error list stops the call with
	 * that entry's error string. allCategories is set when the first category permission has type
	 * ALL_CATEGORIES.
	 */
	@RequestHandlerMethod(url = "getRoleDetails.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.JSON)
	public RoleVO handleGetRoleDetails(@ReqParam Integer roleId) throws Exception  {
		logger.debug("Get Role Details");
		GetRolesPropertiesRequest req = new GetRolesPropertiesRequest();
		RoleEntity roleEntity = new RoleEntity();
		roleEntity.setRoleId(roleId);
		req.setListPropertyLevel(ListPropertyLevels.AllProperties);
		req.getRoleEntity().add(roleEntity);
		RequestObject roleRequest = RequestObject.post(cvConfig.getBaseUrl() +
				"QCommand/qoperation execute", req);
		roleRequest.setRequestMethod(RequestMethod.POST);
		GetRolesPropertiesResponse resp = (GetRolesPropertiesResponse) serverBroker
				.getResponse(roleRequest, GetRolesPropertiesResponse.class);
		if (!resp.getErrorResponse().getResponse().isEmpty()) {
			  throw new RuntimeException(((GenericEntityResponse) (resp
		        .getErrorResponse().getResponse().get(0))).getErrorString());
		}
		RoleVO roleVO = new RoleVO();
		Role role = resp.getRoleProperties().get(0);
		if(role.getCategoryPermission() != null && role.getCategoryPermission().getCategoriesPermissionList() != null 
				&& role.getCategoryPermission().getCategoriesPermissionList().size() > 0) {
			GenericEntity categoryPermission = role.getCategoryPermission().getCategoriesPermissionList().get(0);
			if(categoryPermission!=null && categoryPermission.get_type_() == EntityType.ALL_CATEGORIES) 
				roleVO.setAllCategories(true);
		}
		roleVO.setRole(role);
		return roleVO;
	}
	
	/**
	 * Streams an export file from the report root directory as an attachment. fileName must
	 * resolve inside the root, judged by lower-case canonical paths. The download name drops
	 * everything up to the first underscore, which is the session id prefix that getFileName adds,
	 * so "abc_Sales_x.csv" downloads as "Sales_x.csv".
	 */
	@RequestHandlerMethod(url = "downloadTableCsv.do", requestMethod = RequestMethod.GET)
	public void handleDownloadReportsRequest(final HttpServletRequest request,final HttpServletResponse response){
		logger.trace("Start Download...");

		OutputStream out = null;
		FileInputStream inputStream = null;
		File exportedFile = null;
		final String fileName = request.getParameter("fileName");
		File reportsExportDirFile = null;
		boolean downloadSuccessful = false;
		try{
			reportsExportDirFile = ReportsPlusUtil.getReportRootDir(cvConfig.getReportsDir());
			exportedFile = new File(ReportsPlusUtil.getReportRootDir(cvConfig.getReportsDir()), fileName);

			if(!(exportedFile.getCanonicalPath().toLowerCase().startsWith(reportsExportDirFile.getCanonicalPath().toLowerCase())))
			{
				throw new Exception("Invalid file path");
			}
			inputStream = new FileInputStream(exportedFile);
			out = response.getOutputStream(); //NOPMD

			response.setContentType("application/octet-stream");
			response.setContentLength((int) exportedFile.length());
			String exportedFileName = exportedFile.getName();
			exportedFileName = exportedFileName.substring(exportedFileName.indexOf("_")+1);
			exportedFileName = URLEncoder.encode(exportedFileName, "UTF-8").replace("+", "%20");
			String userAgent = request.getHeader("USER-AGENT");
			if(userAgent!=null && userAgent.toLowerCase().indexOf("firefox") != -1){
				response.setHeader("Content-Disposition", "attachment; filename*=\"UTF-8''" + exportedFileName + "\"");
			}else{
				response.setHeader("Content-disposition", "attachment; filename=\"" + exportedFileName + "\"");
			}

			long fileLength = exportedFile.length();
			response.setContentLength((int) fileLength);

			logger.trace("Start Downloading file of size: ["+fileLength+"]bytes");

			// Copies in 16 KB chunks until read returns -1.
			byte[] buffer = new byte[16384];
			int bytesRead = 0;
			while ((bytesRead = inputStream.read(buffer)) != -1) { //NOPMD
				logger.trace("Writing "+bytesRead+" bytes to Stream.");
				out.write(buffer, 0, bytesRead);
			}
			out.flush();
			logger.trace("Download Complete.");
			downloadSuccessful = true;
		}catch(Exception e){
			// The client sees only a generic message; the cause goes to the log.
			logger.error("Something went wrong : ",e.getMessage());
			throw new RuntimeException("Something went wrong. Please check the logs for more details.");
		}finally{
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					logger.error("Error while closing output stream for download file", e);
				}
			}
			try {
				if (inputStream != null) {
					inputStream.close();
				}

				// The file is removed only after a complete download, only when keep-files is not
				// configured, and only when it sits directly in the root directory rather than in
				// a subfolder.
				if (!cvConfig.isReportExportKeepFiles() && downloadSuccessful && exportedFile!=null && reportsExportDirFile != null) {
					File parentFile = exportedFile.getParentFile();
					if(parentFile.equals(reportsExportDirFile))
						exportedFile.delete(); //NOPMD
				}
			} catch (Exception ex) {
				logger.error("Error while deleting file", ex);
			}
		}
	}
	
	
	/**
	 * Imports without a store item, so saveReport receives an empty update method.
	 */
	public CustomReport importReport(String installScript, HttpServletRequest request) throws Exception { 
		return importReport(installScript, null, request);
	}
	
	
	/**
	 * Runs in two phases. First the script is parsed: text without "<CustomReport>" is treated as
	 * the older format and converted, and other text is decoded by XStream, with parse errors
	 * mapped to localized messages. Then old-format reports go through importV1Report, while
	 * current ones must pass the CommCell version check before saveReport, and both end deployed.
	 * ReportsPlusException passes through unchanged; other failures become a localized message
	 * that includes the cause's text when there is any.
	 */
	public CustomReport importReport(String installScript, StoreItem storeItem, HttpServletRequest request) throws Exception {
		CustomReport report = new CustomReport();  
		boolean oldVersion = false;
		telnerex.web.reportsplus.common.v1.dto.CustomReport oldReport = null;		

	    try {
	        if (CVCoreUtil.isNullOrEmpty(installScript)) {
	            throw new Exception(getString("report.action.import.error.invalid_template", request));
	        }
	        
   		    // The check is a plain substring search, so any text containing the tag is decoded as
   		    // a current-format report.
   		    if (!installScript.contains("<CustomReport>")) {
	            oldVersion = true;
	            oldReport = ReportsPlusUtil.buildCustomReportFromScript(installScript, "");
	        } else {
	            report = (CustomReport) XStreamXmlEncoder.getInstance().decodeXmlToObject(installScript);
	        }	        
	    } catch (ConversionException ce) {
	    	logger.error("Failed to install report" ,ce);
	        throw new ConversionException(getString("report.action.import.error.invalid_template", request));
	    } catch (Exception e) {
			logger.error("Failed to install report" ,e);
			String errorMessage = e.getMessage();
			if (!CVCoreUtil.isNullOrEmpty(errorMessage))
				throw new Exception(getString("report.action.import.error.error_importing_report", request) + " : " + errorMessage);

			throw new Exception(getString("report.action.import.error.generic", request));
	    }

    	try {
	    	if (oldVersion) {
	    		report = reportPlusService.importV1Report(oldReport);
	    	} else {
	            // version check
	            CommCellVersionInfo commCellInfo = getCommCellInfo(request);
	            CommCellVersionInfo minCommCellVersion = report.getMinCommCellVersion();
	            // When no CommCell version can be obtained, its derived value is 0.0, so a report
	            // with any positive minimum is rejected.
	            boolean commCellSupported = isCommCellSupported(commCellInfo, minCommCellVersion);
	            if (!commCellSupported) {
	                String currentCommCellVersion = getVersionString(commCellInfo);
	                String version = getVersionString(minCommCellVersion);
	                logger.error("Report : " + report.getCustomerName() + "[" + report.getGuid() + "] is not compatible on this CommCell. Required version: [" + version + "], found: [" + currentCommCellVersion + "]");
	                throw new ReportsPlusException(ReportsPlusErrorCode.INVALID_REPORT,
	                		getString("reports.import.report.failure.below_min_version",
	                				request, "\"" + report.getReport().getCustomReportName() + "\"", version)
	                );
	            }
	    	    
	    	    String method = "";
	    	    // Store installs use AUTO_INSTALL when the item is pushed to store clients and
	    	    // AUTO_UPDATE otherwise.
	    	    if (storeItem != null)
	    	    	method = storeItem.getPushToStoreClients() ? StoreUpdateMethod.AUTO_INSTALL.name() : StoreUpdateMethod.AUTO_UPDATE.name();
	    	    report = reportPlusService.saveReport(report, true, method);
	    	}
	
			reportPlusService.deployReportByPost(String
					.valueOf(report.getReport().getCustomReportId()));
	        logger.debug("Report=[CustomReport - " + report.getReport().getCustomReportName() + "] Action=[installCustomReport] Message=[Action Successful]");
	        logger.debug("Success installing & deploying report : " + report.getReport().getCustomReportName());
			return report;
    	} catch (ReportsPlusException rex) {
    		logger.error("Failed to install report" ,rex);
    		throw rex;
	    } catch (Exception e) {
			logger.error("Failed to install report" ,e);
			String errorMessage = e.getMessage();
			if (!CVCoreUtil.isNullOrEmpty(errorMessage))
				throw new Exception(getString("report.action.import.error.error_importing_report", request) + " : " + errorMessage);

			throw new Exception(getString("report.action.import.error.generic", request));
	    }	
	}
  	
  	/**
  	 * Cached per session. On a miss it calls GetVersionInfo with a 600000 ms (ten minute) timeout.
  	 * Errors and a null response are logged and return null without caching, so the next call
  	 * tries again.
  	 */
  	private CommCellVersionInfo getCommCellInfo(HttpServletRequest request) {
           logger.trace("Entering getCommCellInfo");
           HttpSession session = request.getSession();

           CommCellVersionInfo csVersion = null;
           if(session!=null && session.getAttribute(COMM_CELL_VERSION) !=null){
                   csVersion = (CommCellVersionInfo)session.getAttribute(COMM_CELL_VERSION);
           }else{
                   try{                                             
                                        RequestObject req = RequestObject.get(cvConfig.getBaseUrl()+"GetVersionInfo");
                                        req.setTimeout(600000);
                                        GetVersionInfoResponse resp = (GetVersionInfoResponse) serverBroker
                                                   .getResponse(req, GetVersionInfoResponse.class);
   
                                 if(resp != null){ 
                                        csVersion = buildVersionInfo(resp.getCSVersionInfo().getAttributes());
                                            logger.debug("Successfully retrieved CommCell Information");
                                            if(session != null){
                                                   session.setAttribute("CommCellVersion", csVersion);
                                            }
                                    }else{
                                        logger.error("Cannot get CommCell, WebServer Version. WebServer did not return proper response");
                          }
                   }catch(Exception e){
                       logger.error("Error getting commcell version: ",e);
                   }
           }

           return csVersion;
    }
    
    /**
     * Reads the releaseId, release, HighestSP and SpMinorVersion attributes by exact name and
     * ignores all others; the numeric ones must hold integer text.
     */
    private CommCellVersionInfo buildVersionInfo(List<NameValue> attributes) {
           CommCellVersionInfo info = new CommCellVersionInfo();
           for(NameValue nv: attributes){
                   if(nv.getName().equals("releaseId")){
                          info.setReleaseID(Integer.parseInt(nv.getValue()));
                   }else if(nv.getName().equals("release")){
                          info.setReleaseString(nv.getValue());
                   }else if(nv.getName().equals("HighestSP")){
                          info.setServicePack(Integer.parseInt(nv.getValue()));
                   }else if(nv.getName().equals("SpMinorVersion")){
                          info.setSpMinorVersion(Integer.parseInt(nv.getValue()));
                   }
           }
           return info;
    }
    
    /**
     * Parses the formatted version text back into a double; a parse failure is logged and gives
     * 0.0.
     */
    public double getDerivedVersion(CommCellVersionInfo comCellInfo){
        String verStr = getDerivedCommCellVersion(comCellInfo);
        try{
            return Double.parseDouble(verStr);
        }catch(Exception e){
            logger.error("Unable to get the derived version ",e);
        }
        return 0.0;
    }   
    
    private String getDerivedCommCellVersion(CommCellVersionInfo commCellInfo){
           if(commCellInfo != null){
                   // ENGLISH fixes the decimal separator as a dot so getDerivedVersion can parse
                   // the text, and four fraction digits keep the minor version's place.
                   NumberFormat numberFormat = NumberFormat.getInstance(Locale.ENGLISH);
                   numberFormat.setMaximumFractionDigits(4);
                                
                   Integer releaseId = commCellInfo.getReleaseID();
                   Integer actualSP = commCellInfo.getServicePack();
                   Integer sp = 0;
                   Integer minor = commCellInfo.getSpMinorVersion();
                                
                   // Service pack values of 1000 and above carry the minor
                   // version in their last two digits
                   if((actualSP/1000)>0){
                           // For actualSP 1205, sp becomes 12 and minor becomes 5, replacing the
                           // stored minor version.
                           sp = actualSP/100;
                           minor = (actualSP%100);
                   }else{
                           sp = actualSP;
                   }
                   
                   // Release, service pack and minor version become release + sp/100 +
                   // minor/10000; release 16, SP 12, minor 3 gives 16.1203.
                   String calculatedVersion = numberFormat.format(releaseId+(sp/100.0)+(minor/10000.0));
                   logger.debug("Derived CommCell version: "+calculatedVersion);
                   return calculatedVersion;
           }
           return "0.0";
    }
	
    /**
     * Compares the derived numbers, so a CommCell at release 16 SP 12 (16.12) supports a minimum
     * of 16.11 but not 17.0.
     */
    private boolean isCommCellSupported(CommCellVersionInfo commCellVersion, CommCellVersionInfo minCCVersion){
        double ccVersion = getDerivedVersion(commCellVersion);
        double minVersion = getDerivedVersion(minCCVersion);
        logger.info("Checking compatibitiy of the report with min supported version: [" + minVersion + "] on the CommCell with version: [" + ccVersion + "]...");
        boolean result = ccVersion >= minVersion;
        logger.info("Report is " + (result ? "" : "NOT ") + "compatible on this CommCell");
        return result;
    }

    /**
     * Formats release 16, SP 12, minor 2 as "11.12B"; the minor number is added to '@', so 1 gives
     * 'A'. Returns "" when the release or service pack is not positive, so SP 0 gives "".
     */
    public String getVersionString(CommCellVersionInfo commCellInfo){
        if(commCellInfo != null && commCellInfo.getReleaseID() > 0 && commCellInfo.getServicePack() > 0){
            return getReleaseString(commCellInfo.getReleaseID()) + "." + commCellInfo.getServicePack()
                    + (commCellInfo.getSpMinorVersion() <= 0 ? "" : (char)('@' + commCellInfo.getSpMinorVersion()));
        }
        
        return "";
    }
    
    /**
     * Only releases 14 to 17 have a mapping; any other release gives "", so for example release 18
     * SP 4 formats as ".4".
     */
    private String getReleaseString(int releaseID) {
        switch (releaseID)
        {
            case 14: return "9";
            case 15: return "10";
            case 16: return "11";
            case 17: return "12";
        }
        return "";
    }
	
	
	/**
	 * Writes a line sent by the browser to the audit logger. An INFO request is always logged at
	 * info. Otherwise a DEBUG request, or a logger set to DEBUG, logs at debug, and failing that
	 * the line, with its URL appended, is logged at trace only when the logger is set to TRACE or
	 * ALL. Other logType values write nothing.
	 */
	@RequestHandlerMethod(url = "logReportMetaData.do", requestMethod = RequestMethod.POST)
	public void handleLogReportMetaData(HttpServletRequest request, HttpServletResponse response,
			@ReqParam String URL,
			@ReqParam String logLine,
			@ReqParam(defaultVal = "") String loglevel,
			@ReqParam(defaultVal = "audit") String logType) throws Throwable {
		String defaultLogLevel = "";
		try{
                        // Decoding errors are printed, and whatever values were not decoded are
                        // used as sent.
                        logLine  = URLDecoder.decode(logLine, "UTF-8");
                        URL  = URLDecoder.decode(URL, "UTF-8");
                }catch(Exception e){
                        e.printStackTrace();
                }
        defaultLogLevel = GUIAuditTrailLogger.getLevel().toString();
		if(logType.equals("audit")){
			if(loglevel.equalsIgnoreCase("INFO")){
				GUIAuditTrailLogger.info(logLine);
			}
			else{
				if(defaultLogLevel.equalsIgnoreCase("DEBUG") || loglevel.equalsIgnoreCase("DEBUG")){
					GUIAuditTrailLogger.debug(logLine);
				}
				else{
					if(defaultLogLevel.equalsIgnoreCase("TRACE") || defaultLogLevel.equalsIgnoreCase("ALL")){
						GUIAuditTrailLogger.trace(logLine + " URL=["+URL+"]");
					}
				}
			}
		}
		response.setContentType("text/plain");
	}


}
