/*
 * Provides the request-scoped glue between web handlers and the server's data cube REST endpoints.
 * Each public method builds a URL from the configured base URL, one of the APIList templates and
 * an optional query string, sends it through the shared ServerBroker, and returns the reply as a
 * Gson JsonObject. Error replies pass through mapErrorToJsonObj, which fills in a localized
 * message before wrapping the error. doExportDownload is the only two-step flow: it first opens a
 * file to learn its name, size and request id, then streams the bytes straight into the servlet
 * response.
 */
package telnerex.web.sea;

import com.google.common.collect.Multimap;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import telnerex.msgs.web.DM2ContentIndexing.CVSchema;
import telnerex.msgs.web.DM2ContentIndexing.CommonDataItem;
import telnerex.msgs.web.DM2ContentIndexing.DownloadChannel;
import telnerex.msgs.web.DM2ContentIndexing.GetCollectionsResp;
import telnerex.msgs.web.DM2ContentIndexing.OpenFileReq;
import telnerex.msgs.web.DM2ContentIndexing.OpenFileResp;
import telnerex.msgs.web.DM2ContentIndexing.SECollectionInfo;
import telnerex.msgs.web.DM2ContentIndexing.SEDSType;
import telnerex.msgs.web.DM2ContentIndexing.eDownloadType;
import telnerex.msgs.web.DM2ContentIndexing.eOpenFileParams;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.net.APIResponse;
import telnerex.web.core.net.CVGson;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.util.TimeZoneUtil;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Default;
import jakarta.inject.Named;
import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.ws.rs.core.MultivaluedMap;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.time.DurationFormatUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ApplicationScoped
@Named("dCubeReportActions")
@Default
public class DataCubeReportsActions {
	/**
	 * Looked up once when the bean is created and shared by every method that sends a request.
	 */
	private ServerBroker serverBroker = CVCoreUtil.lookup(ServerBroker.class);
	private static Logger logger = LoggerFactory.getLogger(DataCubeReportsActions.class);
	/**
	 * Supplies the base URL that every APIList path is appended to, so paths here carry no leading
	 * slash.
	 */
	private CVConfig cvConfig = CVCoreUtil.lookup(CVConfig.class);

	/**
	 * All localized messages in this class, both error codes and the download failure text, are
	 * read from this bundle.
	 */
	public static final String localizationBundleName = "localization.ReportsPlusMessages";

	/**
	 * Endpoint path templates; each {n} is filled by MessageFormat.format in argument order, and
	 * the comment above a template names its arguments.
	 */
	public class APIList {
		public static final String GET_HANDLER_SCHEMA = "dcube/getHandlerSchema/{0}";

		public static final String GET_FEDERATED_SCHEMA = "dcube/getFederatedSchema/{0}";

		static final String GET_SOLR_HANDLERS_BASIC_INFO = "dcube/getHandlersBasicInfo";

		static final String GET_FEDERATED_BASIC_INFO = "dcube/getFederatedBasicInfo";

		static final String GET_FEDERATED = "dcube/getfederatedinfos";

		static final String GET_SOLR_HANDLER = "dcube/gethandler";

		// dataSourceId
		static final String GET_DEFAULT_HANDLER = "dcube/getdefaulthandler/{0}";
		
		// dataSourceId, handlerName
		static final String GET_HANDLER_ID = "dcube/getHandlerId/{0}/{1}";

		/* export data grid view API List */
		// handlerId
		static final String EXPORT_SEARCH_VIEW = "dcube/export/{0}";

		static final String GET_EXPORT_STATUS = "dcube/export/{0}/status";
		
		static final String EXPORT_AUDIT_CORE = "dcube/auditcore/export/{0}";

		/* Download API List */
		static final String DOWNLOAD_FILE_API = "DownloadFile";
		static final String GET_FILE_STREAM = "Stream/getDownloadCenterFileStream";
		
		// entityType, entityId, handlerName
		static final String EXPORT_DYNAMIC_SEARCH_VIEW = "dcube/export/dynamicfederated/{0}/{1}/{2}";
	}

	/**
	 * Joins entries as key=value pairs separated by "&" and prefixes "?", e.g. {a=1, b=2} gives
	 * "?a=1&b=2", in HashMap iteration order; keys and values are appended as given, without URL
	 * encoding, and an empty map yields "" so callers can always append the result.
	 */
	public static String getQueryString(HashMap<String, String> paramsMap) {
		String qs = "";

		for (String key : paramsMap.keySet()) {
			qs += key + "=" + paramsMap.get(key) + "&";
		}
		if (!qs.isEmpty()) {
			// Drops the trailing "&" left by the loop before adding the "?".
			qs = "?" + qs.substring(0, qs.length() - 1);
		}
		return qs;
	}

	/**
	 * Same format as the HashMap overload, but a key with several values is repeated once per
	 * value, e.g. a->[1,2] gives "?a=1&a=2".
	 */
	public static String getQueryString(Multimap<String, String> paramsMap) {
		String qs = "";

		for (String key : paramsMap.keySet()) {
			Iterator<String> it = paramsMap.get(key).iterator();
			while (it.hasNext()) {
				qs += key + "=" + it.next() + "&";
			}
		}
		if (!qs.isEmpty()) {
			qs = "?" + qs.substring(0, qs.length() - 1);
		}
		return qs;
	}

	/**
	 * Prefixes each element with "/", so ["x","y"] gives "/x/y" and an empty list gives "".
	 */
	public static String getPathString(ArrayList<String> paramsMap) {
		String ps = "";

		for (String pathParam : paramsMap) {
			ps += "/" + pathParam;
		}
		return ps;
	}
	
	/**
	 * Returns the default only when the key is absent; when it is present, Boolean.valueOf yields
	 * true only for "true" in any case, so any other text gives false.
	 */
	public Boolean getBooleanParameter(MultivaluedMap<String, String> form, String key, Boolean defaultVal) {
		Boolean returnVal = defaultVal;
		if(form.containsKey(key)) {
			returnVal = Boolean.valueOf(form.getFirst(key));
		}
		return returnVal;
	}
	
	/**
	 * Returns the default only when the key is absent; a present but non-numeric first value makes
	 * Integer.valueOf throw NumberFormatException.
	 */
	public Integer getIntegerParameter(MultivaluedMap<String, String> form, String key, Integer defaultVal) {
		Integer returnVal = defaultVal;
		if(form.containsKey(key)) {
			returnVal = Integer.valueOf(form.getFirst(key));
		}
		return returnVal;
	}
	
	/**
	 * Wraps the error under an "error" key; a null error becomes a JSON null value there, and the
	 * message is only localized when the code is positive.
	 */
	public static JsonObject mapErrorToJsonObj(telnerex.msgs.web.DM2ContentIndexing.Error errObj, HttpServletRequest req) {
		if (errObj != null && errObj.getErrorCode() > 0) {
			String errorString = DataCubeReportsActions.getLocalizedErrorMsg(errObj, req);
			// Overwrites the server's log message with the localized text, so callers see the
			// translated message.
			errObj.setErrLogMessage(errorString);
		}

		JsonObject errorJson = new JsonObject();
		errorJson.add("error", CVGson.buildGson().toJsonTree(errObj));
		return errorJson;
	}
	
	/**
	 * Looks up the bundle key "E" followed by the error code, e.g. code 42 gives key "E42";
	 * returns null when the code is zero.
	 */
	public static String getLocalizedErrorMsg(telnerex.msgs.web.DM2ContentIndexing.Error error, HttpServletRequest req) {
		String errorMsg = null;
		if (error.getErrorCode(true) != 0) {
			String errorCodeStr = "E" + error.getErrorCode().toString();
			errorMsg = CVCoreUtil.getLocalizedStringForBundle("E" + error.getErrorCode(), localizationBundleName, req);
			// A lookup result equal to the key itself is treated as a missing translation, so the
			// generic Exception_Text message is used instead.
			if (errorCodeStr.equalsIgnoreCase(errorMsg)) {
				errorMsg = CVCoreUtil.getLocalizedStringForBundle("Exception_Text", localizationBundleName, req);
			}
		}
		return errorMsg;
	}

	/**
	 * Returns null when param is empty or when the first collection has no schema; only an empty
	 * collection list produces the mapped error object.
	 */
	public JsonObject getSchema(String param, String api, Boolean getInternalCopyFields, HttpServletRequest req) throws Exception {

		Gson gson = CVGson.buildGson();
		JsonObject respObj = null;

		if (!CVCoreUtil.isNullOrEmpty(param)) {
			HashMap<String, String> reqParams = new HashMap<String, String>();
			// The flag is always sent, so a null argument goes out as the text "null".
			reqParams.put("internalCopyField", String.valueOf(getInternalCopyFields));

			// The api template receives param as its single {0} argument, e.g. GET_HANDLER_SCHEMA
			// with "7" gives "dcube/getHandlerSchema/7".
			RequestObject reqObj = RequestObject.get(cvConfig.getBaseUrl()
					+ (MessageFormat.format(api, param)
					+ getQueryString(reqParams)));
			GetCollectionsResp collectionResp = serverBroker.getResponse(reqObj,
					GetCollectionsResp.class);			
			List<SECollectionInfo> collections = collectionResp.getCollections();
			telnerex.msgs.web.DM2ContentIndexing.Error error = collectionResp.getError();
			
			// Only the first collection's schema is used; any further collections in the reply are
			// ignored.
			if(collections.size() > 0 && collections.get(0) != null) {
				CVSchema resp = collections.get(0).getSchema();
				if (resp != null) {
					respObj = gson.toJsonTree(resp).getAsJsonObject();
				}				
			}else {
				respObj = DataCubeReportsActions.mapErrorToJsonObj(error, req);
			}
		}

		return respObj;

	}

	/**
	 * Gets basic info of the handlers
	 * 
	 * @return <<JsonObject List>>
	 */
	public JsonObject getHandlersBasicInfo(String dsId, String handlerId, String dsType, String csName) throws Exception {
		HashMap<String, String> reqParams = new HashMap<String, String>();
		Gson gson = CVGson.buildGson();
		// The data source type arrives as a SEDSType name and is sent as its numeric enum value;
		// empty arguments are left out of the query entirely.
		if (!CVCoreUtil.isNullOrEmpty(dsType)) {
			reqParams.put("type", String.valueOf(SEDSType.valueOf(dsType).getEnumValue()));
		}
		if (!CVCoreUtil.isNullOrEmpty(dsId)) {
			reqParams.put("datasourceId", dsId);
		}
		if (!CVCoreUtil.isNullOrEmpty(handlerId)) {
			reqParams.put("handlerId", handlerId);
		}
		RequestObject reqObj = RequestObject.get(cvConfig.getBaseUrl() + (APIList.GET_SOLR_HANDLERS_BASIC_INFO + getQueryString(reqParams)));
	
		// csName is passed in the _cn custom header only when it is non-empty.
		if (!CVCoreUtil.isNullOrEmpty(csName)) {
			HashMap<String, String> custHeaders = new HashMap<String, String>(1);
			custHeaders.put("_cn", csName);
			reqObj.setCustomHeaders(custHeaders);
		}
		return gson.fromJson(serverBroker.getStringResponseForReq(reqObj), JsonObject.class);
	}

	/**
	 * Gets basic info of the federated handlers
	 * 
	 * @return <<JsonObject List>>
	 */
	public JsonObject getFederatedBasicInfo(String csName) throws Exception {
		RequestObject reqObj = RequestObject.get(cvConfig.getBaseUrl() + (APIList.GET_FEDERATED_BASIC_INFO));
		Gson gson = CVGson.buildGson();
		if (!CVCoreUtil.isNullOrEmpty(csName)) {
			HashMap<String, String> custHeaders = new HashMap<String, String>(1);
			custHeaders.put("_cn", csName);
			reqObj.setCustomHeaders(custHeaders);
		}
		return gson.fromJson(serverBroker.getStringResponseForReq(reqObj), JsonObject.class);
	}

	/**
	 * Gets details of a SolR Handler for the given Data Source Id and Handler Id
	 * 
	 * @param dsId      the data source id
	 * @param handlerId the handler id
	 * @return <<JsonObject List>>
	 */
	public JsonObject getHandler(String dsId, String handlerId) throws Exception {
		HashMap<String, String> reqParams = new HashMap<String, String>();
		Gson gson = CVGson.buildGson();
		// Unlike getHandlersBasicInfo, these checks skip only null, so an empty string is still
		// sent as an empty parameter.
		if (dsId != null) {
			reqParams.put("datasourceId", dsId);
		}
		if (handlerId != null) {
			reqParams.put("handlerId", handlerId);
		}
		RequestObject reqObj = RequestObject
				.get(cvConfig.getBaseUrl() + (APIList.GET_SOLR_HANDLER + getQueryString(reqParams)));
		
		return gson.fromJson(serverBroker.getStringResponseForReq(reqObj), JsonObject.class);
	}
	
	/**
	 * Gets the federated search infos
	 * 
	 * @param datasourceId the data source id
	 * @param csName       the CommServe name sent as custom header
	 * @return  <<JsonObject List>>
	 * @throws Exception
	 */
	public JsonObject getFederatedSearch(String datasourceId, String csName) throws Exception {
		HashMap<String, String> reqParams = new HashMap<String, String>();
		Gson gson = CVGson.buildGson();
		if (datasourceId != null) {
			reqParams.put("datasourceId", datasourceId);
		}
		RequestObject reqObj = RequestObject
				.get(cvConfig.getBaseUrl() + (APIList.GET_FEDERATED + getQueryString(reqParams)));
		// The content type is set to text/plain even though this is a GET request with no body.
		reqObj.setReqContentType("text/plain");
		if (!CVCoreUtil.isNullOrEmpty(csName)) {
			HashMap<String, String> custHeaders = new HashMap<String, String>(1);
			custHeaders.put("_cn", csName);
			reqObj.setCustomHeaders(custHeaders);
		}
		return gson.fromJson(serverBroker.getStringResponseForReq(reqObj), JsonObject.class);
	}

	/**
	 * Get Default Handler associated with the Datasource
	 * 
	 * @param dsId Data Source Id
	 * @return
	 * @throws Exception
	 */
	public JsonObject getDefaultHandler(String dsId) throws Exception {
		Gson gson = CVGson.buildGson();
		RequestObject reqObj = RequestObject
				.get(cvConfig.getBaseUrl() + (MessageFormat.format(APIList.GET_DEFAULT_HANDLER, dsId)));
		return gson.fromJson(serverBroker.getStringResponseForReq(reqObj), JsonObject.class);
	}

	/**
	 * Gets Handler Id of the handler associated with the DataSource
	 * 
	 * @param dsId        Data Source Id
	 * @param handlerName Handler Name
	 * @return the server response
	 * @throws Exception 
	 */
	public JsonObject getHandlerId(String dsId, String handlerName) throws Exception  {
		Gson gson = CVGson.buildGson();
		RequestObject reqObj = RequestObject.get(cvConfig.getBaseUrl() + 
				(MessageFormat.format(APIList.GET_HANDLER_ID, dsId, handlerName)));
		// Asks the server for JSON explicitly because the reply is parsed straight into a
		// JsonObject.
		reqObj.setAcceptHeader("application/json");
		return gson.fromJson(serverBroker.getStringResponseForReq(reqObj), JsonObject.class);
	}

	/**********************************************************************************************************************************/
	/*														Export Data Grid View */
	/**********************************************************************************************************************************/
	public JsonObject exportSearchView(HttpServletRequest req) throws Exception {
		Gson gson = CVGson.buildGson();
		String exportAPI;
		String handlerId = req.getParameter("handlerId");
		String reqPayload = req.getParameter("reqPayload");
		String searchType = req.getParameter("searchType");
		String dsId = req.getParameter("dsId");
		
		// A dsId selects the audit core export, which takes no searchType query; otherwise
		// handlerId must be present, because it is compared to "-1" below.
		if (!CVCoreUtil.isNullOrEmpty(dsId)) {
			exportAPI = MessageFormat.format(APIList.EXPORT_AUDIT_CORE, dsId);			
		} else {			
			HashMap<String, String> reqParams = new HashMap<String, String>();
			reqParams.put("searchType", searchType);
			exportAPI = MessageFormat.format(APIList.EXPORT_SEARCH_VIEW, handlerId);
			// Handler id "-1" switches to the dynamic federated export, whose path is built from
			// entityType, entityId and handlerName instead of a handler id; searchType is still
			// appended.
			if(handlerId.equals("-1")) {
				String entityType = req.getParameter("entityType");
				String entityId = req.getParameter("entityId");
				String handlerName = req.getParameter("handlerName");
				exportAPI = MessageFormat.format(APIList.EXPORT_DYNAMIC_SEARCH_VIEW, entityType, entityId, handlerName);
			}
			exportAPI += getQueryString(reqParams);
		}
		
		// reqPayload must be a JSON object; its searchParams array is edited in place and then
		// re-serialized as the POST body.
		JsonObject reqJson = gson.fromJson(reqPayload, JsonElement.class).getAsJsonObject();
		// Only the first searchParams entry whose key is clientTimezone is rewritten, with its
		// value replaced by the id from TimeZoneUtil as text; the isTimeZoneMappingRequired flag
		// is removed only when such an entry is found, so otherwise it is forwarded unchanged.
		if(reqJson.has("isTimeZoneMappingRequired") && reqJson.get("isTimeZoneMappingRequired").getAsBoolean()) {
			JsonArray searchparams = reqJson.get("searchParams").getAsJsonArray();
			for(int i=0; i<searchparams.size(); i++) {
				JsonObject param = (JsonObject) searchparams.get(i);
				String key = param.get("key").getAsString();
				if(key.equals("clientTimezone")) {
					String timeZone = param.get("value").getAsString();
					String timeZoneValue = TimeZoneUtil.INSTANCE.getTimeZoneID(timeZone) + "";
					param.addProperty("value", timeZoneValue);
					reqJson.remove("isTimeZoneMappingRequired");
					break;
				}
			}
		}
		
		RequestObject reqObj = RequestObject.post(cvConfig.getBaseUrl() + (exportAPI), gson.toJson(reqJson));
		reqObj.setReqContentType("text/plain");
		reqObj.setAcceptHeader("application/json");
		telnerex.msgs.web.DM2ContentIndexing.Error resp =  serverBroker.getResponse(reqObj, telnerex.msgs.web.DM2ContentIndexing.Error.class);
		return DataCubeReportsActions.mapErrorToJsonObj(resp, req);
	}

	/**
	 * Polls an export by token; customHeaders, when given, is a JSON object string whose members
	 * become custom request headers.
	 */
	public JsonObject getExportStatus(String handlerId, String token, String customHeaders, HttpServletRequest req) throws Exception {
		HashMap<String, String> reqParams = new HashMap<String, String>();
		reqParams.put("token", token);
		RequestObject reqObj = RequestObject.get(cvConfig.getBaseUrl() + (
				MessageFormat.format(APIList.GET_EXPORT_STATUS, handlerId) + getQueryString(reqParams)));
		reqObj.setAcceptHeader("application/json");

		if (!CVCoreUtil.isNullOrEmpty(customHeaders)) {
			Gson gsonElm = new Gson();
			Map<String, String> reqCustomHeader = new HashMap<String, String>();
			// Parsing against the raw HashMap class lets Gson build a plain map of the JSON
			// object's members.
			reqCustomHeader = gsonElm.fromJson(customHeaders, reqCustomHeader.getClass());
			reqObj.setCustomHeaders(reqCustomHeader);

		}
		telnerex.msgs.web.DM2ContentIndexing.Error resp =  serverBroker.getResponse(reqObj, telnerex.msgs.web.DM2ContentIndexing.Error.class);
		return DataCubeReportsActions.mapErrorToJsonObj(resp, req);
	}

	/**
	 * Downloads a finished export in two calls: DownloadFile opens the file and returns its name,
	 * size and request id, then the stream endpoint, called with the same request plus that id,
	 * returns the bytes copied to the response.
	 */
	public JsonObject doExportDownload(String downloadGuid, String customHeaders, HttpServletRequest req, HttpServletResponse response)
			throws Exception {
		// The file parameters are id/name pairs keyed by eOpenFileParams values: the zip download
		// type, the export's guid and, below, the Streamed channel.
		String downloadType = eDownloadType.zip.toString();
		String error = "";
		OpenFileReq downloadRequest = new telnerex.msgs.web.DM2ContentIndexing.OpenFileReq();
		List<CommonDataItem> fileParams = new ArrayList<CommonDataItem>();

		/** Add downloadType parameter */
		CommonDataItem downloadData = new CommonDataItem();
		downloadData.setId(eOpenFileParams.downloadType.getEnumValue());
		downloadData.setName(downloadType);
		fileParams.add(downloadData);
		/** Add ID parameter */
		downloadData = new CommonDataItem();
		downloadData.setId(eOpenFileParams.id.getEnumValue());
		downloadData.setName(String.valueOf(downloadGuid));
		fileParams.add(downloadData);

		boolean isFileDownloaded = false;

		/*
		 * Request the Streamed download channel
		 */
		Gson gson = CVGson.buildGson();
		Map<String, String> reqCustomHeader = new HashMap<String, String>();

		CommonDataItem dataItem = new CommonDataItem();
		dataItem.setId(eOpenFileParams.downloadChannel.getEnumValue());
		dataItem.setName(DownloadChannel.Streamed.toString());
		fileParams.add(dataItem);

		downloadRequest.setFileParams(fileParams);

		// make the initial request
		RequestObject request = RequestObject.post(cvConfig.getBaseUrl() + (APIList.DOWNLOAD_FILE_API), downloadRequest);
		// Response logging is turned off for both download calls, which carry file data.
		request.setResponseLoggingDisabled(true);

		if (!CVCoreUtil.isNullOrEmpty(customHeaders)) {
			reqCustomHeader = gson.fromJson(customHeaders, reqCustomHeader.getClass());
			request.setCustomHeaders(reqCustomHeader);

		}

		// Get the download response
        OpenFileResp downloadResponse = serverBroker.getResponse(request, OpenFileResp.class);
		String fileName = "";
		// A reply without file content falls through to the error branch, and isFileDownloaded
		// stays false.
		if (( downloadResponse != null ) && (downloadResponse.getFileContent() != null)) {

			fileName = downloadResponse.getFileContent().getFileName();
			logger.debug("Download File Name: " + fileName);
			List<CommonDataItem> listFileParams = downloadRequest.getFileParams();
			// Searches the request's own parameters for an originalFileName entry that, when
			// present, replaces the server-supplied name.
			for (CommonDataItem cdi : listFileParams) {
				if (cdi.getId().equals(eOpenFileParams.originalFileName.getEnumValue())) {
					fileName = cdi.getName();
					break;
				}
			}

			ServletOutputStream outStream = null;
			try {
				logger.debug("Download File Name: " + fileName);
				response.setCharacterEncoding("UTF-8");
				response.setContentType("application/octet-stream");
				String user_agent = req.getHeader("user-agent");
				// Builds an RFC 5987 filename* value; URLEncoder turns spaces into "+", so they
				// are changed to %20, e.g. "my report.zip" becomes "my%20report.zip".
				String alaRfc5987 = "attachment; filename*=UTF-8''"
						+ URLEncoder.encode(fileName, "utf-8").replace("+", "%20");

				// Browsers whose user agent contains MSIE get a plain quoted filename and private
				// caching headers instead.
				boolean isInternetExplorer = (user_agent != null && user_agent.indexOf("MSIE") > -1);
				if (isInternetExplorer) {
					alaRfc5987 = "attachment; filename=\"" + URLEncoder.encode(fileName, "utf-8").replace("+", "%20")
							+ "\"";
					response.setHeader("Pragma", "Private");
					response.setHeader("Cache-Control", "private, must-revalidate");
				}
				response.setHeader("Content-disposition", alaRfc5987);
				response.addHeader("Content-Length", Long.toString(downloadResponse.getFileContent().getFileSize()));

				long startDownloadTime = System.currentTimeMillis();
				// The stream call reuses downloadRequest, so it carries the same file parameters
				// plus the request id from the first reply.
				downloadRequest.setRequestId(downloadResponse.getFileContent().getRequestId());
				request = RequestObject.post(cvConfig.getBaseUrl() + (APIList.GET_FILE_STREAM), downloadRequest);
				request.setResponseLoggingDisabled(true);

				if (!CVCoreUtil.isNullOrEmpty(customHeaders)) {
					reqCustomHeader = gson.fromJson(customHeaders, reqCustomHeader.getClass());
					request.setCustomHeaders(reqCustomHeader);

				}

				// The false argument asks the broker for the raw APIResponse so its body can be
				// read as a stream.
				APIResponse entity = serverBroker.getResponse(request, false);

				long length = 0;
				// A size of zero or less is treated as a failed read and nothing is written to the
				// response body.
				if (downloadResponse.getFileContent().getFileSize() <= 0) {
					logger.error("Error in Reading the Stream ");
					isFileDownloaded = false;
				} else {

					InputStream is = entity.getContent();

					length = downloadResponse.getFileContent().getFileSize();

					outStream = response.getOutputStream();

					response.addHeader("Content-Length", Long.toString(length));
					logger.debug("Streaming Data to Client. Total file size: " + length + " bytes");

					/* Download the file */
					if (length < Integer.MIN_VALUE) {
						IOUtils.copy(is, outStream);
					} else {
						IOUtils.copyLarge(is, outStream);
					}
					logger.debug("Streaming Completed");
					// The output stream is closed here on success; on an IOException it is closed
					// in the catch block, whose own close errors are ignored.
					outStream.close();
					isFileDownloaded = true;

				}

				long stopDownloadTime = System.currentTimeMillis();
				long elapsedDownloadTime = stopDownloadTime - startDownloadTime;
				// Elapsed milliseconds are formatted as HH:mm:ss, e.g. 75000 gives "00:01:15".
				logger.info("Bytes transferred for current download request is " + length + " and time taken is " + DurationFormatUtils.formatDuration(elapsedDownloadTime, "HH:mm:ss"));
			} catch (IOException ioe) {
				logger.error("Error in creating Streams " + ioe.getMessage());
				isFileDownloaded = false;
				if (outStream != null) {
					try {
						outStream.close();
					} catch (IOException ioe2) {
					}
				}
			}
		} else if ((downloadResponse != null) && !CVCoreUtil.isNullOrEmpty(downloadResponse.getErrList())) {
			List<telnerex.msgs.web.DM2ContentIndexing.Error> errList = downloadResponse.getErrList();
			// Only the first error in the list is logged; the caller still receives the generic
			// localized failure text.
			telnerex.msgs.web.DM2ContentIndexing.Error downloadError = errList.get(0);
			Integer errorCode = downloadError.getErrorCode();
			logger.debug("recieved an errorcode of: " + errorCode + " [ " + downloadError.getErrLogMessage() + " ]");
		}
		if (isFileDownloaded) {
			logger.info("Download Success " + System.currentTimeMillis());

		} else {
			String fileDownloadFailedMsgLocale = CVCoreUtil.getLocalizedStringForBundle("DownloadFailed",
					localizationBundleName, req);
			error = fileDownloadFailedMsgLocale;
			logger.error("Download Failure " + System.currentTimeMillis());
		}

		// On success error stays empty, for which Gson returns null; on failure the localized
		// message text is what gets parsed.
		return gson.fromJson(error, JsonObject.class);
	}

}
