/*
 * Exposes the reports service as a thin client: almost every method builds a CreRequestObject from
 * a relative path, an HTTP-style verb and an optional body, attaches string query values, and
 * hands it to creClientService.getResponse with the type it expects back. No state is kept between
 * calls apart from the injected collaborators, so any call can run on its own. The one side effect
 * on the local machine follows a report or data set deploy: the deploy result for each data set
 * decides whether a per-query SQL collection script is written or removed under the home
 * directory. Whenever such a script changes, a shared timestamp file in that same directory is
 * rewritten.
 */
package telnerex.web.reportsplus.service;

import telnerex.cte.common.xml.XMLEncoder;
import telnerex.msgs.web.ReportPlus.CustomReport;
import telnerex.msgs.web.ReportPlus.DataSet;
import telnerex.msgs.web.ReportPlus.DataSets;
import telnerex.msgs.web.ReportPlus.DataSetsExport;
import telnerex.msgs.web.ReportPlus.DataSource;
import telnerex.msgs.web.ReportPlus.DataSources;
import telnerex.msgs.web.ReportPlus.Parameter;
import telnerex.msgs.web.ReportPlus.PlotRGraphReq;
import telnerex.web.config.CVConfig;
import telnerex.web.reportsplus.common.dto.DatabaseSchema;
import telnerex.web.reportsplus.common.dto.DeployDataSetResponse;
import telnerex.web.reportsplus.common.dto.DeployReportResponse;
import telnerex.web.reportsplus.common.dto.DeployResult;
import telnerex.web.reportsplus.common.dto.ExportTemplateResponse;
import telnerex.web.reportsplus.common.dto.HistoryResponse;
import telnerex.web.reportsplus.common.dto.ListResponse;
import telnerex.web.reportsplus.common.dto.MapResponse;
import telnerex.web.reportsplus.common.dto.PublishResponse;
import telnerex.web.reportsplus.common.dto.ReportListingResponse;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.jsp.jstl.core.Config;
import jakarta.ws.rs.core.MediaType;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * One instance serves the whole application, so methods keep all per-call data in locals and never
 * in fields. Boolean and int arguments are turned into strings before going into the parameter
 * maps, and the maps are rebuilt on every call.
 */
@ApplicationScoped
public class ReportsPlusServiceImpl implements ReportsPlusService {
	
	private static final String QUERY_PARAMETER_PREFIX = "parameter.";

	private static final Logger logger = LoggerFactory.getLogger(ReportsPlusServiceImpl.class);
	
	public static final String REPORTSPLUS_ENGINE_END_POINT = "reportsplusengine/";

	/**
	 * Supplies the home directory used for every collection-script and timestamp path, and the
	 * flag that hides the extra CSV information on export.
	 */
	@Inject
	private CVConfig cvConfig;
	
	/**
	 * Read only in retrieveCsvDataSet, to get the caller's preferred formatting locale.
	 */
	@Inject
	private HttpServletRequest httpServletRequest;
	
	/**
	 * Carries every remote call made here; every method except uploadPackageFile ends in its
	 * getResponse method.
	 */
	@Inject
	private CustomReportsClientService creClientService;

	@Override
	public DataSources fetchDataSourceList(boolean refresh) throws Exception {
		CreRequestObject creRequest = CreRequestObject.get("datasources");
		Map<String, Object> paramMap = new HashMap<>();
		// The flag is sent as the text "true" or "false", not as a Boolean, matching how the other
		// methods fill their maps.
		paramMap.put("refresh", Boolean.toString(refresh));
		creRequest.setParamMap(paramMap);
		return creClientService.getResponse(creRequest, DataSources.class);
	}
	
	@Override
	public ListResponse getDBListForHost(DataSources dataSources) throws Exception {
		// The data source description is sent as the body of a put, not as query values, so the
		// host details travel with the request.
		CreRequestObject creRequest = CreRequestObject.put("databases", dataSources);
		return creClientService.getResponse(creRequest, ListResponse.class);
	}

	@Override
	public DatabaseSchema getTableViewList(DataSources dataSource, String dataBaseName) throws Exception {
		logger.debug("getTableViewList  Starting ...");
		// Same data source body as getDBListForHost, with the chosen database name added as a
		// query value so only that database's tables and views come back.
		CreRequestObject creRequest = CreRequestObject.put("datasources/tables", dataSource);
		Map<String, Object> paramMap = new HashMap<>();
		paramMap.put("database", dataBaseName);
		creRequest.setParamMap(paramMap);
		return creClientService.getResponse(creRequest, DatabaseSchema.class);
	}
	@Override
	public InputStream retrieveCsvDataSet(DataSetsExport dataSets, String cacheId,boolean honorLocaleDate) throws Exception {
		Map<String, Object> paramMap = new HashMap<>();
		// The config flag is read on every call, so a change to it affects the next export with no
		// restart of this bean.
		Boolean hideCSVAdditionalInfo = cvConfig.isHideCSVAdditionalInfoOnExport();
		paramMap.put("cacheId", cacheId);
		paramMap.put("hideCSVHeaders", String.valueOf(hideCSVAdditionalInfo));
		CreRequestObject creRequest = CreRequestObject.put("datasets/csv", dataSets);
		creRequest.setParamMap(paramMap);
		// The pattern header is always sent; it holds the marker value only when the caller asked
		// to honor locale dates and the preferred locale is not Locale.ENGLISH.
		String localizedDateTimePattern = "";
		Locale prefLocale = (Locale) Config.get(this.httpServletRequest, Config.FMT_LOCALE);
		// Locale.equals compares country and variant too, so a preferred locale of en_US is not
		// equal to Locale.ENGLISH and also takes the marker; only plain "en" skips it. A null
		// preferred locale would make this line throw.
		if(honorLocaleDate && !prefLocale.equals(Locale.ENGLISH)){
			localizedDateTimePattern = "$LOCALE$";
		}
		Map<String, String> headerMap = new HashMap<>();
		headerMap.put("dateFormat", localizedDateTimePattern);
		creRequest.setHeaderMap(headerMap);
		// Asks for a binary stream because the CSV is returned to the caller as an InputStream
		// rather than as a parsed object.
		creRequest.setAcceptHeader(MediaType.APPLICATION_OCTET_STREAM);
		return creClientService.getResponse(creRequest, InputStream.class);
	}

	@Override
	public Object retrieveDataSetByGet(String dataSetName, Map<String, Object> options, List<Parameter> parameters) throws Exception {
		String accept = MediaType.TEXT_PLAIN;
		// The options map must not be null, and a non-String exportType value fails this cast with
		// a ClassCastException.
		String exportType = (String) options.get("exportType");
		// Any non-null exportType switches both the accept header and the return type, so the
		// caller gets an InputStream for exports and a String for plain data.
		if(exportType != null)
			accept = MediaType.APPLICATION_OCTET_STREAM;
		
		CreRequestObject creRequest = CreRequestObject.get("datasets/"+dataSetName+"/data");
		// The caller's options map is passed as the query values directly, so every entry in it,
		// exportType included, goes out with the request.
		creRequest.setParamMap(options);
		creRequest.setAcceptHeader(accept);
		creRequest.setParameters(parameters);
		if(exportType != null)
			return creClientService.getResponse(creRequest, InputStream.class);
		return creClientService.getResponse(creRequest, String.class);
	}
	
	@Override
	public Object retrieveDataSetByPost(DataSet dataSet, Map<String, Object> options, List<Parameter> parameters) throws Exception {
		String accept = MediaType.TEXT_PLAIN;
		String exportType = (String) options.get("exportType");
		if(exportType != null)
			accept = MediaType.APPLICATION_OCTET_STREAM;
		
		// Same accept and return-type choice as retrieveDataSetByGet, but the data set definition
		// travels as a post body instead of being named in the path.
		CreRequestObject creRequest = CreRequestObject.post("datasets/"+ null +"/select", dataSet);
		creRequest.setParamMap(options);
		creRequest.setAcceptHeader(accept);
		creRequest.setParameters(parameters);
		if(exportType != null)
			return creClientService.getResponse(creRequest, InputStream.class);
		return creClientService.getResponse(creRequest, String.class);
	}
	
	@Override
	public Object retrieveRresult(PlotRGraphReq plotGraphReq, Map<String, Object> options, List<Parameter> parameters) throws Exception {
		// The graph request goes out as the body, and the result is always read as a stream,
		// whatever the options hold.
		CreRequestObject creRequest = CreRequestObject.put("datasets/rImage", plotGraphReq);
		creRequest.setParamMap(options);
		creRequest.setParameters(parameters);
		return creClientService.getResponse(creRequest, InputStream.class);
	}
	
	@Override
	public Object retrieveRresultByGET(int reportId, String pageName, String componentId, Map<String, Object> options, List<Parameter> parameters) throws Exception {
		// These three entries are written into the caller's options map, so the map must be
		// mutable and will still hold them after the call. For reportId 5 the request carries
		// reportId "5".
		options.put("reportId", String.valueOf(reportId));
		options.put("pageName", pageName);
		options.put("componentId", componentId);
		
		CreRequestObject creRequest = CreRequestObject.get("datasets/rImageGET");
		creRequest.setParamMap(options);
		creRequest.setParameters(parameters);
		InputStream result = creClientService.getResponse(creRequest, InputStream.class);
		return result;
	}

	@Override
	public PublishResponse publishScript(int reportId) throws Exception {
		// Defaults overrideName to false, which is sent as the text "false".
		return publishScript(reportId, false);
	}
	
	@Override
	public PublishResponse publishScript(int reportId, boolean overrideName) throws Exception {
		Map<String, Object> params = new HashMap<>();
		params.put("reportId", String.valueOf(reportId));
		params.put("overrideName", Boolean.toString(overrideName));
		CreRequestObject requestObject = CreRequestObject.get("publishScript");
		requestObject.setParamMap(params);
		return creClientService.getResponse(requestObject, PublishResponse.class);
	}

	@Override
	public String registerDataSource(DataSource ds) throws Exception {
		CreRequestObject requestObject = CreRequestObject.put("datasources", ds);
		return creClientService.getResponse(requestObject, String.class);
	}

	@Override
	public String disableDataSource(String dataSourceName) throws Exception {
		logger.debug("disableDataSource  Starting ...");
		// The data source name is put straight into the path, so the delete targets "datasources/"
		// followed by that name.
		CreRequestObject requestObject = CreRequestObject.delete("datasources/" + dataSourceName);
		return creClientService.getResponse(requestObject, String.class);
	}

	@Override
	public String clearCache(String cacheId) throws Exception {
		CreRequestObject requestObject = CreRequestObject.get("cache/clear/");
		return creClientService.getResponse(requestObject, String.class);
	}

	@Override
	public ReportListingResponse getAllReports(boolean includeDrafts, boolean includeMetricsReports) throws Exception {
		// Defaults includeStoreVersions to false; the other two flags pass through unchanged.
		return getAllReports(includeDrafts, false, includeMetricsReports);
	}

	@Override
	public ReportListingResponse getAllReports(boolean includeDrafts, boolean includeStoreVersions, 
			boolean includeMetricsReports) throws Exception {
		Map<String, Object> params = new HashMap<>();
		params.put("includeDrafts", String.valueOf(includeDrafts));
		params.put("includeStoreVersions", String.valueOf(includeStoreVersions));
		params.put("includeMetricsReports", String.valueOf(includeMetricsReports));
		CreRequestObject requestObject = CreRequestObject.get("reports");
		requestObject.setParamMap(params);
		return creClientService.getResponse(requestObject, ReportListingResponse.class);
	}
	
	@Override
	public ReportListingResponse getReportsByTag(String tag) throws Exception {
		Map<String, Object> params = new HashMap<>();
		// Sends only the tag filter, so the flags that getAllReports sends are not sent here.
		params.put("filter.tag", tag);
		CreRequestObject requestObject = CreRequestObject.get("reports");
		requestObject.setParamMap(params);
		return creClientService.getResponse(requestObject, ReportListingResponse.class);
	}

	@Override
	public CustomReport getReport(String reportId, String reportName, boolean deployed, String version, boolean includeDrafts, String viewId) throws Exception {
		Map<String, Object> params = new HashMap<>();
		params.put("includeDrafts", String.valueOf(includeDrafts));
		params.put("version", version);
		// The path is chosen by name first: with reportId "42" and reportName "Jobs" the request
		// goes to "reports/name:Jobs", and reportId is used only when the name is null or blank.
		String url = "reports/"+reportId;
		if(reportName != null && !StringUtils.isBlank(reportName))
			url = "reports/name:"+reportName;
		// viewId is added only when it holds text, whereas version is always put in the map, even
		// when it is null.
		if(viewId != null && !StringUtils.isBlank(viewId))
			params.put("viewId", viewId);
		CreRequestObject requestObject = CreRequestObject.get(url);
		requestObject.setParamMap(params);
		return creClientService.getResponse(requestObject, CustomReport.class);
	}

	@Override
	public HistoryResponse getReportHistory(int reportId) throws Exception {
		CreRequestObject requestObject = CreRequestObject.get("reports/"+reportId+"/history");
		return creClientService.getResponse(requestObject, HistoryResponse.class);
	}

	@Override
	public CustomReport deployReportByPost(String reportId) throws Exception {
		// The deploy is a post with no body. The report is taken from the response before the
		// script step, but if that step throws, the exception escapes and no report is returned.
		CreRequestObject requestObject = CreRequestObject.post("reports/"+reportId+"/deploy", null);
		DeployReportResponse deployReportReponse = creClientService.getResponse(requestObject, DeployReportResponse.class);
		CustomReport customReport = deployReportReponse.getReport();
		checkForOfflineDataSetsAndWriteCollectionScript(deployReportReponse);
		return customReport;
	}

	@Override
	public CustomReport saveReport(CustomReport report) throws Exception {
		// Treats the save as not an import.
		return saveReport(report, false);
	}

	@Override
	public CustomReport saveReport(CustomReport report, boolean isImport) throws Exception {
		// Passes an empty location when the caller gives none.
		return saveReport(report, isImport, "");
	}

	@Override
	public CustomReport saveReport(CustomReport report, boolean isImport, String location) throws Exception {
		CreRequestObject requestObject = CreRequestObject.put("reports", report);
		Map<String, Object> params = new HashMap<>();
		params.put("import", String.valueOf(isImport));
		params.put("location", location);
		requestObject.setParamMap(params);
		return creClientService.getResponse(requestObject, CustomReport.class);
	}

	@Override
	public CustomReport cloneReport(int oldReportId, CustomReport report) throws Exception {
		CreRequestObject requestObject = CreRequestObject.put("reports/"+oldReportId+"/clone", report);
		return creClientService.getResponse(requestObject, CustomReport.class);
	}

	@Override
	public String deleteReport(int reportId) throws Exception {
		CreRequestObject requestObject = CreRequestObject.delete("reports/" + reportId);
		return creClientService.getResponse(requestObject, String.class);
	}

	@Override
	public DataSets getAllDataSets(boolean includeDrafts) throws Exception {
		CreRequestObject requestObject = CreRequestObject.get("datasets");
		Map<String, Object> params = new HashMap<>();
		params.put("includeDrafts", String.valueOf(includeDrafts));
		requestObject.setParamMap(params);
		return creClientService.getResponse(requestObject, DataSets.class);
	}

	@Override
	public DataSet getDataSet(String dataSetName, boolean deployed, String version, String release) throws Exception {
		CreRequestObject requestObject = CreRequestObject.get("datasets/"+dataSetName);
		Map<String, Object> params = new HashMap<>();
		// includeDrafts is the inverse of deployed: deployed true sends "false", deployed false
		// sends "true".
		params.put("includeDrafts", String.valueOf(!deployed));
		requestObject.setParamMap(params);
		return creClientService.getResponse(requestObject, DataSet.class);
	}

	@Override
	public DataSet saveDataSet(DataSet dataSet) throws Exception {
		CreRequestObject requestObject = CreRequestObject.put("datasets", dataSet);
		return creClientService.getResponse(requestObject, DataSet.class);
	}

	@Override
	public String deleteDataSet(String dataSetName) throws Exception {
		CreRequestObject requestObject = CreRequestObject.delete("datasets/"+dataSetName);
		return creClientService.getResponse(requestObject, String.class);
	}

	@Override
	public String getDataSetTemplate(String datasetId, String deployversion) throws Exception {
		CreRequestObject requestObject = CreRequestObject.get("getDataSetTemplate");
		Map<String, Object> params = new HashMap<>();
		params.put("datasetId", String.valueOf(datasetId));
		requestObject.setParamMap(params);
		DataSet response = creClientService.getResponse(requestObject, DataSet.class);
		// The fetched data set is returned as XML text built by XMLEncoder rather than as an
		// object.
		return XMLEncoder.encode(response, true);
	}

	@Override
	public void deployDataSet(String dataSetName, String deployVersion) throws Exception {
		CreRequestObject requestObject = CreRequestObject.post("datasets/" + dataSetName + "/deploy", null);
		DeployDataSetResponse deployDatasetReponse = creClientService.getResponse(requestObject, DeployDataSetResponse.class);
		// A direct data set deploy goes through the same per-data-set script handling as a report
		// deploy, and the timestamp is written only when that handling reports a change.
		boolean update = deployDataSetResponse(deployDatasetReponse);

		if(update) {
			updateTimeStamp();
		}
	}

	@Override
	public String getScript(DataSet dataSet, String deployVersion) throws Exception {
		// dataSet.getDataSet() must not be null, since its name forms the path; the deploy version
		// goes in as the "version" query value.
		CreRequestObject requestObject = CreRequestObject.put("datasets/"+dataSet.getDataSet().getDataSetName()+"/script", dataSet);
		Map<String, Object> params = new HashMap<>();
		params.put("version", deployVersion);
		requestObject.setParamMap(params);
		return creClientService.getResponse(requestObject, String.class);
	}

	@Override
	public HistoryResponse getDataSetHistory(String dataSetName) throws Exception {
		CreRequestObject requestObj = CreRequestObject.get("datasets/"+dataSetName+"/history");
		return creClientService.getResponse(requestObj, HistoryResponse.class);
	}

	@Override
	public ExportTemplateResponse getReportTemplate(int reportId) throws Exception {
		CreRequestObject requestObj = CreRequestObject.get("getReportTemplate");
		Map<String, Object> params = new HashMap<>();
		params.put("reportId", String.valueOf(reportId));
		requestObj.setParamMap(params);
		return creClientService.getResponse(requestObj, ExportTemplateResponse.class);
	}

	@Override
	public CustomReport importV1Report(telnerex.web.reportsplus.common.v1.dto.CustomReport report) throws Exception {
		// Unlike the other calls here, this one sets XML as both the request and accept media
		// type, because the body is the older report type from the v1 package.
		CreRequestObject requestObj = CreRequestObject.put("importReport", report);
		requestObj.setAcceptHeader(MediaType.APPLICATION_XML);
		requestObj.setMediaType(MediaType.APPLICATION_XML);
		return creClientService.getResponse(requestObj, CustomReport.class);
	}

	@Override
	public String putFieldsForDataSet(DataSet dataSet, boolean isPivot, Map<String, Object> options, List<Parameter> parameters) throws Exception {
		// isPivot picks the path suffix, so the same body goes to ".../pivotFields" or
		// ".../fields".
		String fieldsApi = isPivot ? "/pivotFields" : "/fields";
		// The put path uses the data set id, while getFieldsForDataSet below uses the data set
		// name.
		CreRequestObject requestObj = CreRequestObject.put("datasets/" + dataSet.getDataSet().getDataSetId() + fieldsApi, dataSet);
		requestObj.setParamMap(options);
		requestObj.setParameters(parameters);
		return creClientService.getResponse(requestObj, String.class);
	}

	@Override
	public String getFieldsForDataSet(String dataSetName, boolean isPivot, Map<String, Object> options, List<Parameter> parameters) throws Exception {
		String fieldsApi = isPivot ? "/pivotFields" : "/fields";
		CreRequestObject requestObj = CreRequestObject.get("datasets/" + dataSetName + fieldsApi);
		requestObj.setParameters(parameters);
		requestObj.setParamMap(options);
		return creClientService.getResponse(requestObj,String.class);
	}

	@Override
	public Map getProxyCreds() throws Exception {
		CreRequestObject requestObj = CreRequestObject.get("getHttpProxyDetails");
		MapResponse resp = creClientService.getResponse(requestObj, MapResponse.class);
		// A null response gives the caller null rather than an empty map, so callers must check
		// for it.
		if (resp != null) {
			return resp.getData();
		}
		return null;
	}

	@Override
	public PublishResponse saveCommunityReport(CustomReport report) throws Exception {
		CreRequestObject requestObj = CreRequestObject.put("communityScript", report);
		return creClientService.getResponse(requestObj, PublishResponse.class);
	}

	@Override
	public boolean uploadPackageFile(File file) throws Exception {
		// Sends no extra values, passing a null map through to the client service.
		return uploadPackageFile(file, null);
	}

	@Override
	public boolean uploadPackageFile(File file, Map<String, String> paramMap) throws Exception {
		return creClientService.uploadPackageFile(file, paramMap);
	}

	@Override
	public String saveView(int reportId, String view, String viewType) throws Exception {
		// The view text itself is the post body; its type and the report id go as query values,
		// e.g. reportId 7 is sent as "7".
		CreRequestObject requestObj = CreRequestObject.post("view", view);
		Map<String, Object> params = new HashMap<>();
		params.put("type", viewType);
		params.put("reportId", String.valueOf(reportId));
		requestObj.setParamMap(params);
		return creClientService.getResponse(requestObj, String.class);
	}

	@Override
	public String deleteView(int viewId) throws Exception {
		CreRequestObject requestObject = CreRequestObject.delete("view/" + viewId);
		return creClientService.getResponse(requestObject, String.class);
	}

	/**
	 * Walks every data set in a report deploy response and writes the shared timestamp at most
	 * once. The response's data set list must not be null or the loop throws; an empty list writes
	 * nothing.
	 */
	private void checkForOfflineDataSetsAndWriteCollectionScript(DeployReportResponse reportResponse) throws Exception {
		
		boolean updateTimestamp = false;
		
		List<DeployDataSetResponse> dataSetResponses = reportResponse.getDataSets();
		
		for (DeployDataSetResponse deployDataSetResponse : dataSetResponses) {			
			// The non-short-circuit |= makes sure every data set's script is handled even after
			// one has already asked for a timestamp update.
			updateTimestamp |= deployDataSetResponse(deployDataSetResponse);
		}
		
		if(updateTimestamp) {
			updateTimeStamp();
		}
		
	}

	/**
	 * Applies one data set's deploy result to its collection script file and returns true when the
	 * change should refresh the timestamp.
	 */
	private boolean deployDataSetResponse(DeployDataSetResponse deployDataSetResponse) throws Exception {

		boolean updateTimestamp = false;

		// A null result, or a result other than the three checked below, leaves the files alone
		// and returns false.
		if(deployDataSetResponse.getResult() != null) {
			if(deployDataSetResponse.getResult().equals(DeployResult.DEPLOYED)){
				// A DEPLOYED result with a non-blank query writes the script and returns true.
				// With a blank query the old script is removed but false is returned, so the
				// timestamp is not touched.
				if(!StringUtils.isBlank(deployDataSetResponse.getCollectionQuery())){
					writeCollectionScriptforDataSet(deployDataSetResponse);
					updateTimestamp = true;
				}else {
					logger.debug("Collection script is blank for direct collection.");
					deleteCollectionScriptforDataSet(deployDataSetResponse);
				}
			}else if (deployDataSetResponse.getResult().equals(DeployResult.DELETED) 
					|| deployDataSetResponse.getResult().equals(DeployResult.UNDEPLOYED)) {
				// DELETED and UNDEPLOYED both remove the script and return true.
				deleteCollectionScriptforDataSet(deployDataSetResponse);
				updateTimestamp = true;
			}
		}
		return updateTimestamp;
	}

	private void updateTimeStamp() throws Exception {
		// Uses the same directory as the collection scripts, so the timestamp sits beside the
		// files whose changes it records.
		String filePath = cvConfig.getHomeDir() + "/WebConsole/survey/scripts/";
		String timeStampFileName = "Timestamp.txt";

		// Milliseconds are divided down to whole seconds before the int cast, e.g. 1,234,567 ms
		// gives 1234.
		int unixTimeStamp = (int) (System.currentTimeMillis() / 1000L);

		// Overwrites the file's whole contents with the seconds value, so it always holds only the
		// latest write.
		FileUtils.writeStringToFile(new File (filePath + timeStampFileName), String.valueOf(unixTimeStamp));
	}

	private void writeCollectionScriptforDataSet(DeployDataSetResponse dataSetResponse) throws Exception {
		logger.debug("Starting ::: writeCollectionScriptforDataSet");
		// The query id fixes the file name, so each query id maps to exactly one script file that
		// later deploys overwrite.
		String queryId = String.valueOf(dataSetResponse.getQueryId());

		logger.debug("Writing the Collection Script for the query Id "+queryId);

		String wrappedQuery = dataSetResponse.getCollectionQuery();

		logger.debug("Collection Script for the Query Id "+queryId+" ::: " + wrappedQuery);

		String filePath = cvConfig.getHomeDir() + "/WebConsole/survey/scripts/";
		// For query id 17 the file is CommservSurveyQuery_17.sql; deleteCollectionScriptforDataSet
		// builds the same name, so the two always address the same file.
		String queryFileName = "CommservSurveyQuery_" + queryId + ".sql";

		// Writes the collection query as returned, replacing any earlier script for the same query
		// id.
		FileUtils.writeStringToFile(new File(filePath + queryFileName), wrappedQuery);
		logger.debug("Successfully written the Collection Script to the directory "+filePath);
		logger.debug("Ending ::: writeCollectionScriptforDataSet");
	}

	private void deleteCollectionScriptforDataSet(DeployDataSetResponse dataSetResponse) throws Exception {
		logger.debug("Starting ::: Removing the collection script ");
		// Must build the file name exactly as writeCollectionScriptforDataSet does, or removal
		// would miss the written script.
		int queryIdInt = dataSetResponse.getQueryId();
		String filePath = cvConfig.getHomeDir() + "/WebConsole/survey/scripts/";

		logger.debug("Deleting the Collection Script for the Query Id "+queryIdInt);
		String queryFileName = "CommservSurveyQuery_" + queryIdInt + ".sql";

		logger.debug("Deleting the Collection Script " + queryFileName + " from location "+filePath);
		// deleteQuietly does not throw when the file is absent, so deleting a script that was
		// never written is harmless.
		FileUtils.deleteQuietly(new File(filePath + queryFileName));
		logger.debug("Ending ::: Removing the collection script");
	}

}
