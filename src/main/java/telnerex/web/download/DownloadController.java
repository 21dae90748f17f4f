/*
 * Serves file downloads and related lookups through HTTP handlers, relaying content fetched
 * through serverBroker back to the browser. A single searched file is recalled in one streamed
 * GET. VM and multi-file downloads run in stages: handleDownloadRequest queues a DownloadItem
 * under a batch GUID, downloadJobCompletionHandler or getFileDownloadStatus report when it is
 * ready, and handleDownloadReady removes the item and streams it in chunks. The queue is the only
 * state shared between those calls, so they must arrive in that order for a batch to be delivered.
 * Other handlers fetch job results, previews and thumbnails, and read the configuration of a
 * Download Center store package from a temporary file.
 */
package telnerex.web.download;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import telnerex.msgs.web.App.AppCategory;
import telnerex.msgs.web.App.CloudAppsInstanceType;
import telnerex.msgs.web.App.CustomScriptDescription;
import telnerex.msgs.web.App.DCEntityType;
import telnerex.msgs.web.App.DCLookupEntity;
import telnerex.msgs.web.App.DCSaveLookupEntityResp;
import telnerex.msgs.web.App.QueryDetail;
import telnerex.msgs.web.App.SetCustomRuleRequest;
import telnerex.msgs.web.App.StoreApp;
import telnerex.msgs.web.App.StoreAppComponentType;
import telnerex.msgs.web.App.ToolOperationReq;
import telnerex.msgs.web.App.VMStatusInfo;
import telnerex.msgs.web.App.VMStatusInfoResp;
import telnerex.msgs.web.DM2ContentIndexing.CVSearchFilter;
import telnerex.msgs.web.DM2ContentIndexing.CommonDataItem;
import telnerex.msgs.web.DM2ContentIndexing.GResultItem;
import telnerex.msgs.web.DM2ContentIndexing.GResultItems;
import telnerex.msgs.web.DM2ContentIndexing.OpenFileReq;
import telnerex.msgs.web.DM2ContentIndexing.OpenFileResp;
import telnerex.msgs.web.DM2ContentIndexing.eOpenFileParams;
import telnerex.msgs.web.EVGui.GenericResp;
import telnerex.msgs.web.ReportPlus.CustomReport;
import telnerex.msgs.web.Workflow.SetWorkflowRequest;
import telnerex.msgs.web.Workflow.WorkflowDefinition;
import telnerex.msgs.web.databrowse.BrowseData;
import telnerex.web.config.CVConfig;
import telnerex.web.config.CVSessionContext;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.CVUtil;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.net.APIResponse;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.core.net.XMLDecoder;
import telnerex.web.ediscovery.preview.PreviewFilter;
import telnerex.web.reportsplus.common.XStreamXmlEncoder;
import telnerex.web.util.Base64;
import telnerex.web.util.ClientPropertiesUtil;
import telnerex.web.vsa.VmService;

import jakarta.inject.Inject;
import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.mail.internet.ContentDisposition;
import javax.mail.internet.MimeUtility;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handlers keep no mutable fields of their own. State that must survive between requests, such as
 * queued batches and the job-to-batch map, lives in the injected downloadItemQueue.
 */
@MultiRequestHandler
public class DownloadController {
    
	private static Logger logger = LoggerFactory.getLogger(DownloadController.class);
	
	private static final String PREVIEW_NOT_AVAILABLE = "Preview not available";
	private static final String PREVIEW_RIGHTS_MISSING = "User does not have compliance OR end user search rights";
	private static final String PREVIEW_ERROR_PREFIX = "PREVIEW_CV_ERROR_";

	@Inject 
	CVUtil cvUtil;
	@Inject
	VmService vmService;
	@Inject
	DownloadService downloadService;
	@Inject
	ServerBroker serverBroker;
	/**
	 * Shared across requests and keyed by batch GUID. Handlers add, look up and remove
	 * DownloadItem entries here, and a removed batch cannot be fetched again.
	 */
	@Inject
	DownloadItemQueue downloadItemQueue;
	@Inject
	ClientPropertiesUtil clientPropUtil;
	@Inject
	CVSessionContext sessionContext;
	@Inject
	private RequestUtil reqUtil;
	
	/**
	 * Repository kinds for Download Center packages. downloadFromUrl compares these numeric codes
	 * with the repositoryType request value: 1 and 3 are fetched through serverBroker, and 2 and 4
	 * by opening the URL directly.
	 */
	public enum DCServerTypeEntity {
		WEB_SERVER (1), AKAMAI (2), NETWORK_SHARE (3), OBJECT_STORE(4);
		
		private int serverType;
		
		DCServerTypeEntity(int serverType) {
			this.serverType = serverType;
		}
		
		public int getServerType() {
			return this.serverType;
		}
	}
	
	// Moves a trailing "(version)" suffix in front of the file extension
	private String fixedVersionFileName(String displayName, Integer version) {
		// Applies only when a version is given and the name ends with it. Example: name
		// "report.docx (3)" with version 3 gives versionString "(3)", trimmed base "report.docx"
		// and the dot at index 6, so the result is "report(3).docx". A name without a dot, or
		// without the suffix, is returned unchanged.
		if (version != null) {
			String versionString = "(" + version + ")";
			if (displayName.endsWith(versionString)) {
				String unversionedName = displayName.substring(0, displayName.length() - versionString.length()).trim();
				int dot = unversionedName.lastIndexOf('.');
				if (dot != -1) {
					String fileName = unversionedName.substring(0, dot);
					String fileExtension = unversionedName.substring(dot + 1);
					return fileName + versionString + "." + fileExtension;
				}
			}
		}
		return displayName;
	}
	
	
	/**
	 * Builds a Stream/Recall request from the search hit, proxies it through serverBroker and
	 * copies the returned bytes straight to the response without holding the whole file in memory.
	 */
	@RequestHandlerMethod(url = "downloadSearchedFile.do", requestMethod = RequestMethod.GET)
	@RespBody(contentType = RespBody.ContentType.PLAIN)
	public void downloadFSFile(@ReqParam String commCellNumb,
			@ReqParam String subclientId,
			@ReqParam String path,
			@ReqParam String name,
			@ReqParam Integer afId,
			@ReqParam Long afOffset,
			@ReqParam String objGuid,
			@ReqParam Integer appType,
			@ReqParam(required = false, defaultVal="false") boolean isVersionItem,
			@ReqParam(required = false) Integer version,
			HttpServletRequest req, HttpServletResponse response) throws IOException {
    	
		Integer appTypeId = appType;
		String fileName = name;
		if (isVersionItem) {
			fileName = fixedVersionFileName(fileName, version);
		}
		String fileGuid = objGuid;

		String commCellNumber = commCellNumb;
		// A missing, empty or zero CommCell number is sent as -1.
		if (commCellNumber == null || commCellNumber.isEmpty() || commCellNumber.equalsIgnoreCase("0")) {
			commCellNumber = "-1";
		}
		
		String stubVersion = "2";
		String groupNumber = "0";
		String delim = ":";
		
		// Colon-joined stub descriptor. With commCellNumb "0", afId 5 and afOffset 1024, the raw
		// value is "2:-1:0:5:1024" before URL-safe Base64 encoding. A null afId or afOffset
		// appears as the text "null" through string concatenation.
		String stubInfoRaw = stubVersion + delim + commCellNumber + delim + groupNumber + delim + afId + delim + afOffset;
		String stubInfoEncoded = Base64.encodeForUrl(stubInfoRaw);
		
		// Path and object GUID are joined with a pipe and encoded the same way, so neither can
		// break the query string.
		String origPathStringRaw = path + "|" + fileGuid;
		String origPathStringEncoded = Base64.encodeForUrl(origPathStringRaw);
		
		StringBuilder url = new StringBuilder("Stream/Recall");
		url.append("?");
		url.append(param("at", Integer.toString(appTypeId)));
		url.append("&").append(param("si", stubInfoEncoded));
		url.append("&").append(param("op", origPathStringEncoded));
		// appId is omitted for a null, empty or "0" subclient id.
		if (subclientId != null && !subclientId.isEmpty() && !subclientId.equals("0")) {
			url.append("&").append(param("appId", subclientId));
		} else {
			logger.debug("SubclientId is empty, not sending appId for recall");
		}
		
		if (isVersionItem) {
			url.append("&").append(param("vv", "1"));
		}
		Integer ifs = 0;
		if (ifs != null && ifs > 0) {
			url.append("&").append(param("ifs", "1"));
		}
		
		url.append("&ec=1");
		logger.debug("Sending recall download request: " + url);
    	
		RequestObject reqObj = RequestObject.get("/" + url.toString());
		ServletOutputStream outStream = response.getOutputStream();
		try {
			// Headers must be set before the first body byte is written, because the servlet
			// response is committed once data is flushed.
			response.setCharacterEncoding("UTF-8");
			response.setContentType(getMimeType(fileName));
			setDownloadFileHeaders(req, response, fileName);
			APIResponse entity = serverBroker.getResponse(reqObj, false);
			InputStream is = entity.getContent();
			// The content length may be null, in which case no Content-Length header is sent and
			// the body is simply read to end of stream.
			Long length = entity.getContentLength();
			if (length != null) {
				// Long could be bigger than int
				response.setHeader("Content-Length", String.valueOf(length));
			}
			// Each read fills at most 5 MB, so memory use stays bounded however large the recalled
			// file is.
			byte[] buffer = new byte[5242880];// 5MB
			int readBytes;
			logger.debug("Streaming Data to Client: " + length + " bytes");
			// Flushing before the loop commits the headers, so the browser has the attachment name
			// and length before any data arrives.
			outStream.flush();
			while ((readBytes = is.read(buffer)) != -1) {
				outStream.write(buffer, 0, readBytes);
				outStream.flush();
				req.getSession();
				// keep updating session so it does not timeout in the middle of a long streaming download.
			}
			outStream.close();
		} catch (ServerException se) {
			logger.error("Download failed for file " + fileName + " for appType " + appType);
			outStream.close();
			throw se;
		} catch (IOException ioe) {
			logger.error("Download failed for file " + fileName + " for appType " + appType);
			outStream.close();
			throw ioe;
		}
		logger.debug("Recall download request completed for file " + fileName + " for appType " + appType);
	}


    
	/**
	 * Queues a VM or browse download and returns the queue's reply string. An empty result set
	 * queues nothing and returns an empty string. From and to times are parsed by cvUtil and
	 * stored on the parameter object before queueing, so the queued item carries both forms.
	 */
	@RequestHandlerMethod(url = "downloadVmFiles.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.PLAIN)
	public String handleDownloadRequest(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) DownloadParam downloadParam) throws IOException {
		String responseObj = "";
		List<BrowseData> dataResultSet = downloadParam.getDataResultSet();
		if (!dataResultSet.isEmpty()) {
			Integer fromTimeFormatted = cvUtil.parseDateTimeParam(downloadParam.getFromTime());
			Integer toTimeFormatted = cvUtil.parseDateTimeParam(downloadParam.getToTime());
			downloadParam.setFromTimeFormatted(fromTimeFormatted);
			downloadParam.setToTimeFormatted(toTimeFormatted);
			responseObj = downloadItemQueue.addDownloadItem(downloadParam);
		}
		return responseObj;
	}
	
	@RequestHandlerMethod(url = "handleDownloadReady.do", requestMethod = RequestMethod.GET)
	public void handleDownloadReady(@ReqParam String batchGUID, HttpServletRequest req, HttpServletResponse response) throws IOException {
		// The item is removed before anything else happens, so each batch GUID can be served once.
		// A repeated or unknown GUID only logs an error and writes an empty response.
		if (downloadItemQueue.doesDownloadItemExist(batchGUID)) {
			DownloadItem downloadItem = downloadItemQueue.getDownloadItem(batchGUID);
			downloadItemQueue.removeDownloadItem(batchGUID);
			OpenFileReq fileRequest;
			// Only the first result item is used to build the request. For multi-file or
			// live-browse batches, its document id is replaced with the download id the queue
			// recorded.
			GResultItem resultItem = (GResultItem)downloadItem.getResultItems().getResultItem().get(0);
			if (downloadItem.getMultiFile() || downloadItem.isLiveBrowse()) {
				if (!StringUtils.isEmpty(downloadItem.getDownloadId())) {
					resultItem.setDocumentId(downloadItem.getDownloadId());
				} 
				else {
					logger.error("Download item empty for batch: " + batchGUID);
				}
			} if (downloadItem.getAppType() == 134 && downloadItem.getCloudAppsInstanceType() == CloudAppsInstanceType.SALESFORCE){
				processDownloadJobResults(resultItem.getFileName(), downloadItem.getJobId(), resultItem.getFileName().concat(".csv"), req, response);
				return;
			}
			else {
				fileRequest = downloadService.createDownloadRequest(resultItem, downloadItem.isLiveBrowse(), downloadItem.getMultiFile());
			}
			OpenFileResp fileResponse;
			try {
				// The first OpenFileResp already carries the first chunk. streamResponseToClient
				// writes it and then requests the rest.
				fileResponse = downloadService.startDownloadProcess(fileRequest, downloadItem.isLiveBrowse());
			}
			catch (ServerException se){
				throw new ServerException("Open File request failed for the download request", true);
			}			
			try {
				streamResponseToClient(downloadItem, req, response, fileRequest, fileResponse);
			}
			catch (ServerException se) {
				logger.error("Error while streaming data back to the client.");
				throw new ServerException("Error while streaming data back to the client.", true);
			}
		}
		else {
			logger.error("No download items exist for batch: " + batchGUID);
			return ;
		}
	}

	/**
	 * Fetches job results through the download service and streams them as an attachment. A
	 * non-200 reply becomes a ServerException instead.
	 */
	private void processDownloadJobResults(String downloadFileName, Integer jobId, String searchFileName, HttpServletRequest req, HttpServletResponse response) throws IOException {
		APIResponse resp = downloadService.startDownloadingJobResults(jobId, searchFileName);
		if(resp.getStatus() == 200){
			// Name selection for jobId 42: the default is "42_logs.zip". A Content-disposition
			// filename "data.csv" from the server changes it to "42_logs.csv". A caller-supplied
			// downloadFileName "Accounts.xlsx" then wins with its base name, giving
			// "Accounts.csv".
			String fileExtention = "zip";
			String fileName = jobId+"_logs."+fileExtention;
			ServletOutputStream outStream = response.getOutputStream();
			try {
				if(resp.getHeaders().containsKey("Content-disposition")) {
                    logger.debug("Content Disposition: {}", resp.getHeaders().get("Content-disposition"));
                    try {
                        // A malformed header is swallowed here, which leaves the zip extension in
                        // place.
                        ContentDisposition contentDisposition = new ContentDisposition(resp.getHeaders().get("Content-disposition"));
                        fileExtention = FilenameUtils.getExtension(contentDisposition.getParameter("filename"));
						if (StringUtils.isNotBlank(fileExtention)) {
							fileName = jobId + "_logs." + fileExtention;
						}
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
				if (StringUtils.isNotBlank(downloadFileName))
					fileName = FilenameUtils.getBaseName(downloadFileName) + "." + fileExtention;
				response.setCharacterEncoding("UTF-8");
				response.setContentType(getMimeType(fileName));
				setDownloadFileHeaders(req, response, fileName);
				InputStream is = resp.getContent();
				Long length = resp.getContentLength();
				if (length != null) {
					// Long could be bigger than int
					response.setHeader("Content-Length", String.valueOf(length));
				}
				byte[] buffer = new byte[5242880];// 5MB
				int readBytes;
				logger.debug("Streaming job results to client: " + length + " bytes");
				outStream.flush();
				while ((readBytes = is.read(buffer)) != -1) {
					outStream.write(buffer, 0, readBytes);
					outStream.flush();
					req.getSession();
					// keep updating session so it does not timeout in the middle of a long streaming download.
				}
				outStream.close();
			} catch (ServerException se) {
				logger.error("Download failed for file " + fileName);
				outStream.close();
				throw se;
			} catch (IOException ioe) {
				logger.error("Download failed for file " + fileName);
				outStream.close();
				throw ioe;
			}
		} else {
			// Non-200 bodies are decoded as a GenericResp XML and its message is thrown. This
			// catch also receives that ServerException, so the caller sees the generic job-id
			// message while the decoded cause is logged.
			try {
				String text = new String(resp.getContent().readAllBytes(), StandardCharsets.UTF_8);
				logger.info(text);
				GenericResp genericResp = (GenericResp) XMLDecoder.decode(text,"telnerex.msgs.web.");
				throw new ServerException(genericResp.getErrorMessage());
			} catch (Exception e) {
				logger.error(e.getMessage(), e);
				throw new ServerException("Unable to download job details for job id: "+jobId);
			}
		}
	}

	/**
	 * Direct entry point for job results. Both name parameters may be absent;
	 * processDownloadJobResults then falls back to the job-based name, and a null search file name
	 * is passed on unchanged.
	 */
	@RequestHandlerMethod(url = "downloadJobResults.do", requestMethod = RequestMethod.GET)
	public void downloadJobResults(
			@ReqParam Integer jobId,
			@ReqParam(required = false) String downloadFileName,
			@ReqParam(required = false) String searchFileName,
			HttpServletRequest req, HttpServletResponse response) throws IOException {
		processDownloadJobResults(downloadFileName, jobId, searchFileName, req, response);
	}
	
	/**
	 * Writes the first chunk already held in fileResponse, then keeps posting the same request to
	 * /DownloadFile with an advanced offset until the server marks the end of file. Nothing is
	 * written and no error is raised when downloadItem or fileResponse is null.
	 */
	private void streamResponseToClient(DownloadItem downloadItem, HttpServletRequest req, HttpServletResponse response, 
			OpenFileReq fileRequest, OpenFileResp fileResponse) throws IOException {
		boolean isFileDownloaded = false;
		String fileName = "";
		if (downloadItem != null && fileResponse != null) {
			//success of open file request indicates download is ready
			if(fileResponse.getFileContent() != null && fileResponse.getFileContent().getData() != null ) {
				fileName = fileResponse.getFileContent().getFileName();
				// When the server returns a name, an originalFileName parameter in the request, if
				// present, replaces it so the browser saves the file under that name.
				if (!StringUtils.isEmpty(fileName)) {
					List<CommonDataItem> fileParams = fileRequest.getFileParams();
					for (CommonDataItem cdi : fileParams) {
						if (cdi.getId().equals(eOpenFileParams.originalFileName.getEnumValue())) {
							fileName = cdi.getName();
							break;
						}
					}
				}
				try {
					logger.debug("Downlod file name: " + fileName);
					response.setCharacterEncoding("UTF-8");
					response.setContentType(getMimeType(fileName));
					setDownloadFileHeaders(req, response, fileName);
					// Content-Length is the total file size, not the size of this chunk, because
					// all later chunks go to the same response.
					response.setHeader("Content-Length", Long.toString(fileResponse.getFileContent().getFileSize()));
					ServletOutputStream outStream = response.getOutputStream();
					logger.debug("Streaming data to client " + fileResponse.getFileContent().getData().length + " bytes.");
					outStream.write(fileResponse.getFileContent().getData());
					outStream.flush();
					while (!fileResponse.getFileContent().getEndFile()) {
						// Make Download File request again
						fileRequest.setOffset(fileResponse.getFileContent().getOffset() + 1);
						fileRequest.setRequestId(fileResponse.getFileContent().getRequestId());

						RequestObject reqObj = RequestObject.post("/DownloadFile", fileRequest);
						// Chunks carry raw file bytes, so response logging is turned off for these
						// calls.
						reqObj.setResponseLoggingDisabled(true);
						fileResponse = serverBroker.getResponse(reqObj, OpenFileResp.class);
						if (fileResponse == null  || fileResponse.getFileContent() == null || fileResponse.getFileContent().getData() == null) {
							logger.error("Error in reading the stream while making multiple calls");
							isFileDownloaded = false;
							break;
						}
						else {
							logger.debug("Streaming data to client " + fileResponse.getFileContent().getData().length + " bytes.");
							outStream.write(fileResponse.getFileContent().getData());
							outStream.flush();
						}
					}
					logger.debug("Streaming to client completed");
					outStream.close();
					isFileDownloaded = true;
				} 
				catch (IOException ioe) {
					logger.error("Error in creating stream ", ioe);
					isFileDownloaded = false;
				}
			}
			// This also fires when the first response carried no file content at all.
			if (!isFileDownloaded) {
				logger.error("File download failed for: " + fileName);
				throw new ServerException("Error while streaming data back to the client.");
			}
			else {
				logger.debug("Successfully downloaded file: " + fileName);
			}
		}
	}
	
	/**
	 * Sets Content-disposition to attachment so the browser saves rather than displays the file,
	 * encoding the name according to the user agent.
	 */
	private void setDownloadFileHeaders(HttpServletRequest req, HttpServletResponse res, String fileName) throws UnsupportedEncodingException {
		String userAgent = req.getHeader("user-agent");
		if (!StringUtils.isEmpty(userAgent)) {
			// Internet Explorer gets private cache headers in addition. A missing user agent skips
			// this and falls through to the MIME-encoded name below.
			boolean isInternetExplorer = (userAgent.indexOf("MSIE") > -1);
			if(isInternetExplorer) {
				res.setHeader("Pragma", "Private");
				res.setHeader("Cache-Control", "private, must-revalidate");
			}
		}
			
		String alaRfc5987;
		if (userAgent != null && ((userAgent.indexOf("MSIE") > -1) || (userAgent.indexOf("Chrome") > -1))) {
			// Percent-encoding for IE and Chrome turns "my report.pdf" into "my%20report.pdf".
			// URLEncoder produces + for spaces, which is replaced so the name keeps its spaces.
			String encodedFileNameForIEOrChrome = URLEncoder.encode(fileName, "UTF-8").replace("+", "%20");
			alaRfc5987 = "attachment; filename=\"" + encodedFileNameForIEOrChrome + "\"";
		} else {
			// Other browsers get an RFC 2047 Q-encoded word. MimeUtility returns a plain ASCII
			// name unchanged.
			String encodedFileNameForOtherBrowsers = MimeUtility.encodeText(fileName, "utf-8", "Q");
			alaRfc5987 = "attachment; filename=\"" + encodedFileNameForOtherBrowsers + "\"";
		}
		res.setHeader("Content-disposition", alaRfc5987);
	}

	
	
	/**
	 * Called when a restore job finishes. It maps the job back to its batch and reports the batch
	 * state as JSON, or returns an empty string when no queued batch exists.
	 */
	@RequestHandlerMethod(url = "downloadJobCompletionHandler.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.PLAIN)
	public String downloadJobCompletionHandler(@ReqParam Integer jobId, @ReqParam String status) {
    	String batchGUID = downloadItemQueue.getJobToBatchMap().get(jobId);
    	String errorString = "";
    	// The job-to-batch mapping is dropped immediately, so a second notification for the same
    	// job finds no batch.
    	downloadItemQueue.removeJobToBatchMap(jobId);
    	if (StringUtils.isEmpty(batchGUID)){
    		logger.error("Download batch not found for jobId: " + jobId);
    	}
    	if (downloadItemQueue.doesDownloadItemExist(batchGUID)) {
    		DownloadItem downloadItem = downloadItemQueue.getDownloadItem(batchGUID);
    		// A failed restore removes the batch and sets a message localized from the client
    		// bundle for the session locale.
    		if (downloadService.didPowerRestoreFail(status)){
    			downloadItemQueue.removeDownloadItem(batchGUID);
    			logger.error("Power restore failed for jobId: " + jobId);
    			errorString = clientPropUtil.localizeWithClientBundle("error.downloadFailed","localization.vmManagementJs", sessionContext.getLocale());
    		} 
    		// SALESFORCE batches are only marked complete here. Their data is fetched later by
    		// handleDownloadReady through the job-results path.
    		if(downloadItem.getAppType() == 134 && downloadItem.getCloudAppsInstanceType() == CloudAppsInstanceType.SALESFORCE) {
    			downloadItem.setDownloadComplete(true);
    		}
    		else {
    			errorString = downloadService.jobCompletionHandler(batchGUID, downloadItem);
    		}
			// Any error text ends the batch, so a later handleDownloadReady for it finds nothing.
			if (!StringUtils.isEmpty(errorString)) {
				downloadItemQueue.removeDownloadItem(batchGUID);
			}
			JSONObject jObject = new JSONObject();
			try {
				jObject.put("downloadComplete", downloadItem.getDownloadComplete());
				jObject.put("batchGUID", batchGUID);
				jObject.put("multiFile", downloadItem.getMultiFile());
				jObject.put("errorString", errorString);
			} 
			catch (JSONException je) {
				throw new ServerException(je);
			}
			return jObject.toString();
		}
		else {
			logger.error("No download items exist for Batch: " + batchGUID);
			return "";
		}
	}
	
	
	/**
	 * Polled by the client for multi-file batches. The service checks progress and returns an
	 * error string, which stays empty while the batch is healthy.
	 */
	@RequestHandlerMethod(url = "getFileDownloadStatus.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.PLAIN)
	public String getFileDownloadStatus(@ReqParam String batchGUID) {
		if (downloadItemQueue.doesDownloadItemExist(batchGUID)) {
			DownloadItem downloadItem = downloadItemQueue.getDownloadItem(batchGUID);
			logger.debug("Polling request for batch: " + batchGUID);
			String errorString = downloadService.checkDownloadStatusForMultiFile(downloadItem);
			if (!StringUtils.isEmpty(errorString)) {
				downloadItemQueue.removeDownloadItem(batchGUID);
			}
			
			JSONObject jObject = new JSONObject();
			try {
				jObject.put("downloadComplete", downloadItem.getDownloadComplete());
				jObject.put("batchGUID", batchGUID);
				jObject.put("errorString", errorString);
			} 
			catch (JSONException je) {
				throw new ServerException(je);
			}
			return jObject.toString();
		}
		else {
			logger.error("No download items exist for Batch: " + batchGUID);
			return "";
		}
	}
	
	/**
	 * Parses JSON into the given type with Gson and accepts it only if re-serializing yields
	 * exactly the input string. Any difference, such as extra whitespace, unknown fields or a
	 * different field order, throws. HTML escaping is disabled so characters such as < survive the
	 * round trip unchanged.
	 */
	private <T extends Serializable> T getObjectFromString(String inputStr, Class<T> type) throws Exception{
		
		Gson gson = new GsonBuilder().disableHtmlEscaping().create();
		T outputObject = gson.fromJson(inputStr, type);
		final String json = gson.toJson(outputObject, type);
		
		if(!json.equals(inputStr)){
			throw new Exception("Cannot serialize properly - Actual"+ json+", Expected - "+inputStr);
		}
		return outputObject;
	}
	
	/**
	 * Any failure, including a failed round-trip check, returns the exception message as the
	 * response body instead of raising an error.
	 */
	@RequestHandlerMethod(url = "getFSPreview.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.PLAIN)
	public String getPreview(@ReqParam String cvSearchFilterString) throws Exception{ 
		try{
			PreviewFilter previewFilter = getObjectFromString(cvSearchFilterString, PreviewFilter.class);
			CVSearchFilter filter = new CVSearchFilter();
			// Only the filters are copied from the parsed PreviewFilter into a fresh
			// CVSearchFilter.
			filter.setFilters(previewFilter.getFilters());
			return downloadService.getFSPreview(filter);
		}catch(Exception e){
			return e.getMessage();
		}
	}
	
	/**
	 * Fetches a document thumbnail or full image through GetDocThumbnail, buffers it fully in
	 * memory and writes it with cache headers.
	 */
	@RequestHandlerMethod(url = "getFSThumbnail.do", requestMethod = RequestMethod.GET)
	public void getThumbnail(@ReqParam String guid, @ReqParam String apid, @ReqParam String ccid, @ReqParam String afid,@ReqParam String afOffset, @ReqParam String fileName, @ReqParam String fullImage, @ReqParam String extension, HttpServletResponse response) throws Exception{
		CVConfig cvConfig = CVCoreUtil.lookup(CVConfig.class);
		// Each query parameter is added only when its request value is non-null, and fileName is
		// URI-component encoded. A non-null fullImage, whatever its value, adds getFullImage=true.
		String api = "/GetDocThumbnail/?mode=1" 
		        + (guid == null ? "" : "&docid=" + guid)
		        + (apid == null ? "" : "&apid=" + apid)
		        + (ccid == null ? "" : "&ccid=" + ccid)
		        + (afid == null ? "" : "&afid=" + afid)
		        + (fullImage == null ? "" : "&getFullImage=true")
		        + (afOffset == null ? "" : "&afOffset=" + afOffset)
		        + (fileName == null ? "" : "&docUrl=" + CVCoreUtil.encodeUriComponent(fileName));
		
		RequestObject reqObj = RequestObject.get(api.toString());
		response.setContentType("image/png");
        byte[] data;
		try {
			APIResponse entity = serverBroker.getResponse(reqObj, false);
			InputStream is = entity.getContent();
			byte[] buffer = new byte[5242880];// 5MB
			int readBytes = 0;
			
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			while ((readBytes = is.read(buffer)) != -1) {
				bos.write(buffer, 0, readBytes);
			}
			bos.close();
			data = bos.toByteArray();
			// An empty body returns with no data written and no cache headers set.
			if (data.length == 0) {
				return;
			}

			if (data.length > 0) {
				// Cache lifetime comes from CVConfig, and Expires receives the same number as
				// max-age.
				Integer maxAge = cvConfig.getCacheMaxAge();
				response.setHeader("Cache-Control", "max-age=" + maxAge);//Get configurable time for max-age
				response.setHeader("Pragma", "cache");
				response.setHeader("Expires", "" + maxAge);
			}
		} catch (Exception e) {
			logger.error("handleGetThumbnail failed: " + e);
			return;
		}

		// For full images, jpg or jpeg maps to image/jpeg and any other letters-and-digits
		// extension maps to image/<ext>, so "gif" gives image/gif. An extension with other
		// characters, such as "svg+xml", keeps the image/png set earlier. nosniff is sent whenever
		// an extension is given.
		if (fullImage != null && fullImage.equals("true")) {
			if (extension != null && extension.length() > 0) {
				if (extension.equals("jpg") ||
					extension.equals("jpeg")) {
					
					response.setContentType("image/jpeg");
				}
				else if (StringUtils.isAlphanumeric(extension)) {
					response.setContentType("image/" + extension);
				}
				response.setHeader("X-Content-Type-Options", "nosniff");
			}
		}
		else {
			response.setContentType("image/png");
		}
		response.getOutputStream().write(data);
	}

	/**
	 * Lists the file paths of all queued batches as one comma-separated string with a trailing ",
	 * ", plus a flag saying whether any batches are queued.
	 */
	@RequestHandlerMethod(url = "getCurrentDownloads.do", requestMethod = RequestMethod.GET)
	@RespBody(contentType = RespBody.ContentType.PLAIN)
	public String getCurrentDownloads() {
		boolean downloadsProcessing = true;
		if (downloadItemQueue.getDownloadItemsList().size() == 0) {
			logger.debug("No items are currently downloading");
			downloadsProcessing = false;
		} 
		StringBuilder fileList = new StringBuilder();
		if (downloadsProcessing) {
			for (String batchGUID : downloadItemQueue.getDownloadItemsList().keySet()) {
				DownloadItem downloadItem = downloadItemQueue.getDownloadItem(batchGUID);
				VMStatusInfoResp vmInfo;
				String vmName = "";
				// For VM downloads, the first path segment is replaced by the VM's client name
				// looked up through vmService. The name stays empty when the status list or its
				// client is missing.
				if (downloadItem.getvmGUID() != null) {
					vmInfo = vmService.getVmDetails(downloadItem.getvmGUID());
					vmName = vmInfo.getVmStatusInfoList(false) != null &&
							vmInfo.getVmStatusInfoList().size() > 0 && 
							((VMStatusInfo) vmInfo.getVmStatusInfoList().get(0)).getClient(false) != null ? ((VMStatusInfo) vmInfo.getVmStatusInfoList().get(0)).getClient().getClientName() : "";
				}
				GResultItems resultItems = downloadItem.getResultItems();
				for (GResultItem resultItem : resultItems.getResultItem()) {
					String filePath = resultItem.getFilePath();
					if (!StringUtils.isEmpty(vmName)){
						// Example: with vmName "vm01" and filePath \C\data\a.txt, the search from
						// index 1 finds the backslash at index 2, giving vm01\data\a.txt.
						int index = filePath.indexOf("\\", 1);
						filePath = vmName + filePath.substring(index);
					}
					fileList.append(filePath).append(", ");
				}
			}
		}
		JSONObject jObject = new JSONObject();
		try {
			jObject.put("downloadsProcessing", downloadsProcessing);
			jObject.put("downloadItems", fileList);
		} catch (JSONException je) {
			throw new ServerException(je);
		}
		return jObject.toString();
	}

	/**
	 * Tries the platform file-type detector first, then the JDK's name-based table, and finally
	 * application/octet-stream. Names ending in mp4 are forced to video/mp4. A name that Paths.get
	 * cannot turn into a path throws and also ends in octet-stream.
	 */
	private String getMimeType(String fileName) {
		String type = null;
		try {
		    type = Files.probeContentType(Paths.get(fileName));
		    if ((type == null) || (type.isEmpty())) {
		    	type = URLConnection.guessContentTypeFromName(fileName);
		    }
		    // The check has no dot, so both "clip.mp4" and any name ending in those three letters
		    // match.
		    if (fileName.endsWith("mp4")) {
		    	type = "video/mp4";
		    }
		    logger.debug("FileType is: " + type + " for FileName: " + fileName);
		    if ((type == null) || (type.isEmpty())) {
		    	type = "application/octet-stream";
		    }
		} catch (Exception ex) {
		    logger.error("Lookup for mime type from file name failed. Defaulting to application/octet-stream");
		    type = "application/octet-stream";
		}
		return type;
	}

	/**
	 * Returns name=value with the value form-URL-encoded in UTF-8. The empty-string fallback
	 * cannot be reached for UTF-8, which every JVM supports.
	 */
	private String param(String name, String value) {
		try {
			return name + "=" + URLEncoder.encode(value, "UTF-8");
		} catch (java.io.UnsupportedEncodingException ex) {
			return "";
		}
	}
	
	/**
	 * Uses the configured temp dir, or java.io.tmpdir when none is set, plus a StoreDownloads
	 * subdirectory that is created on demand.
	 */
	private File getTempDir() {
		CVConfig cvConfig = CVCoreUtil.lookup(CVConfig.class);
		String tempDirStr = cvConfig.getTempDir();
		if (CVCoreUtil.isNullOrEmpty(tempDirStr)) {
			tempDirStr = System.getProperty("java.io.tmpdir");
		}
		File tempDir = new File(tempDirStr, "StoreDownloads");
		tempDir.mkdirs();
		return tempDir;
	}

	/**
	 * Downloads a store package into the temp dir and returns the file. It returns null on any
	 * caught failure or an unknown repository type.
	 */
	protected File downloadFromUrl(String url, String fileName, Integer repositoryType) {
		if ((repositoryType == DCServerTypeEntity.WEB_SERVER.getServerType()) ||
				(repositoryType == DCServerTypeEntity.NETWORK_SHARE.getServerType())) {
			// Web-server and network-share URLs are cut down to the path from
			// "/Stream/DownloadCenter" onward, so the request goes through serverBroker. If the
			// marker is absent, substring(-1) throws before the try and the exception reaches the
			// caller.
			url = url.substring(url.indexOf("/Stream/DownloadCenter"));
			// getName keeps only the last path component, so "pkgs/v2/app.zip" becomes "app.zip"
			// and the file is created directly in the temp dir.
			fileName = FilenameUtils.getName(fileName);
			File file = new File(getTempDir(), fileName);
			try (FileOutputStream fos = new FileOutputStream(file)) {
				RequestObject request = RequestObject.get(url);
				APIResponse response = serverBroker.getResponse(request, false);
				InputStream is = response.getContent();
				ReadableByteChannel rbc = Channels.newChannel(is);
				// Passing Long.MAX_VALUE as the count makes transferFrom copy until the source
				// channel is exhausted.
				fos.getChannel().transferFrom(rbc, 0, Long.MAX_VALUE);
				return file;
			} catch (IOException ioe) {
				logger.error("Something went wrong writing file...", ioe);
				return null;
			} catch (Exception e) {
				logger.error("Something went wrong...", e);
				return null;
			}
		} else if ((repositoryType == DCServerTypeEntity.AKAMAI.getServerType()) ||
				(repositoryType == DCServerTypeEntity.OBJECT_STORE.getServerType())) {
			// AKAMAI and OBJECT_STORE URLs are opened directly rather than through serverBroker.
			fileName = FilenameUtils.getName(fileName);
			File file = new File(getTempDir(), fileName);
			try (FileOutputStream fos = new FileOutputStream(file)) {
				URL resource = new URL(url);
				ReadableByteChannel rbc = Channels.newChannel(resource.openStream());
				fos.getChannel().transferFrom(rbc, 0, Long.MAX_VALUE);
				return file;
			} catch (IOException ioe) {
				logger.error("Something went wrong writing file...", ioe);
				return null;
			} catch (Exception e) {
				logger.error("Something went wrong...", e);
				return null;
			}
		} else {
			return null;
		}
	}
    
	/**
	 * Classifies a store file by marker strings. The checks run in order and the first match wins,
	 * so content holding both "<App_SetCustomRuleRequest" and "<Workflow" is an ALERT. "<Workflow"
	 * also matches longer tags such as "<Workflow_SetWorkflowRequest". Null or empty content is
	 * UNKNOWN.
	 */
	private StoreAppComponentType detectType(String content) {
		if (!CVCoreUtil.isNullOrEmpty(content)) {
			if (content.contains("<App_SetCustomRuleRequest")) {
				return StoreAppComponentType.ALERT;
			}
			if (content.contains("<App_ToolOperationReq")) {
				return StoreAppComponentType.QUICK_ACCESS_TOOL;
			}
			if (content.contains("<Workflow")) {
				return StoreAppComponentType.WORKFLOW;
			}
			if (content.contains("<CustomReport>")) {
				return StoreAppComponentType.REPORT;
			}
			if (content.startsWith("<customScriptDescription")) {
				return StoreAppComponentType.REPORT;
			}
		}
		return StoreAppComponentType.UNKNOWN;
	}
	
	/**
	 * Converts either authoring format into one CustomScriptDescription. Empty input gives an
	 * empty description.
	 */
	private CustomScriptDescription createCustomScriptDescription(String xml) throws Exception{
		if(CVCoreUtil.isNullOrEmpty(xml))
			return new CustomScriptDescription();		
		//Two type of Authoring tools-
    	//Type-1: Standard usage  -- <CustomReport> is the root node
    	//Type-2: Old usage       -- <oArgs><customScriptDescription ...> are the root node
    	//end to end code will now expect customScriptDescription xml (<App_CustomScriptDescription>) so converting above 2 formats to it
		
		if (xml.indexOf("<CustomReport>") != -1) {	
			CustomReport report = (CustomReport)XStreamXmlEncoder.getInstance().decodeXmlToObject(xml);
			CustomScriptDescription  csd = new CustomScriptDescription();
			csd.setReportName(report.getReport().getCustomReportName());
			csd.setGuid(report.getGuid());
			csd.setRevision(report.getRevision());
			csd.setMinCommCellVersion(report.getMinCommCellVersion());
			csd.setMaxCommCellVersion(report.getMaxCommCellVersion());
			csd.setCustomerName(report.getCustomerName());
			csd.setCustomerRegistrationCode(report.getCustomerRegistrationCode());
			csd.setCustomerSerialNumber(report.getCustomerSerialNumber());    	
			csd.setWhatsNew(report.getWhatsNew());
			csd.setCommCellGUID(report.getCommCellGUID());
			csd.setDeveloperID(report.getDeveloperID());
			csd.setAppCategory(report.getAppCategory());
			csd.setEngineVersion(report.getEngineVersion());
			// Every app category except COMMUNITY counts as certified.
			csd.setCertified(report.getAppCategory() != AppCategory.COMMUNITY);
			return csd;
		}  
		//Type-2
		String[] parameterList = xml.split("\\n");
		String customScriptDescription = "";
		for (String parameter : parameterList) {
			if (parameter.indexOf("customScriptDescription") != -1) {
				customScriptDescription +=parameter;
				break;
			}
		}
		CustomScriptDescription csd =  CVCoreUtil.getRespObjectFromXml(CustomScriptDescription.class, customScriptDescription.replaceFirst("<customScriptDescription", "<App_CustomScriptDescription")).getResponse();
		return csd;
	}

	  /**
	   * Rewrites an exported definition into a SetWorkflowRequest. Every
	   * Workflow_WorkflowDefinition tag becomes workflow, and the text from the first <workflow
	   * onward is wrapped. Example: "<?xml?><Workflow_WorkflowDefinition/>" becomes
	   * "<?xml?><Workflow_SetWorkflowRequest><workflow/></Workflow_SetWorkflowRequest>". Input
	   * without that tag is returned unchanged.
	   */
	  public String getWorkflowFromattedXML(String workflowXML) {
	        if (workflowXML.contains("Workflow_WorkflowDefinition")) {
	            workflowXML = workflowXML.replaceAll("Workflow_WorkflowDefinition", "workflow");
	            StringBuilder builder = new StringBuilder(workflowXML);
	            builder.insert(workflowXML.indexOf("<workflow"), "<Workflow_SetWorkflowRequest>");
	            builder.append("</Workflow_SetWorkflowRequest>");
	            workflowXML = builder.toString();

	        }
	        return workflowXML;
	    }
	  /**
	   * Reads a description from a downloaded package: the app-config.xml entry of a zip, or a
	   * loose XML file parsed according to detectType. Every Exception is caught and logged,
	   * including the RuntimeException raised for a report parse failure. Callers therefore
	   * receive an empty or partly filled description instead of an error, and other extensions
	   * return it untouched.
	   */
	  private CustomScriptDescription getConfigFromFile(File downloadFile) {
	        CustomScriptDescription csd = new CustomScriptDescription();
	        try {
	            if (downloadFile != null) {
	                String extension = FilenameUtils.getExtension(downloadFile.getName());
	                String xml = "";
	                if (extension.equalsIgnoreCase("zip")) {
	                    ZipFile zip = new ZipFile(downloadFile);
	                    Enumeration e = zip.entries();
	                    while (e.hasMoreElements()) {
	                        ZipEntry entry = (ZipEntry) e.nextElement();
	                        // Only the first non-directory entry named exactly app-config.xml, at
	                        // the archive root, is read.
	                        if (!entry.isDirectory() && (entry.getName().equals("app-config.xml"))) {
	                            xml = IOUtils.toString(zip.getInputStream(entry), StandardCharsets.UTF_8);
	                            break;
	                        }
	                    }
	                    // The XML is decoded by message-package prefix, so app-config.xml must
	                    // hold a StoreApp. Its metadata seeds the description, and the app name
	                    // becomes the report name.
	                    StoreApp app = (StoreApp) XMLDecoder.decode(xml, "telnerex.msgs.web.");
	                    csd = new CustomScriptDescription(app.getMetaData());
	                    csd.setReportName(app.getName());
	                    zip.close();
	                    return csd;
	                } else if (extension.equalsIgnoreCase("xml")) {
	                    xml = FileUtils.readFileToString(downloadFile, StandardCharsets.UTF_8);
	                    StoreAppComponentType type = detectType(xml);
	                    if ((type == StoreAppComponentType.REPORT) || (type == StoreAppComponentType.CUSTOM_DASHBOARD)) {
	                        try {
	                            csd = createCustomScriptDescription(xml);
	                        } catch (Exception e) {
	                            logger.error("Unable to retrieve CustomScriptDescription from XML .", e);
	                            throw new RuntimeException("Unable to retrieve CustomScriptDescription from XML.");
	                        }
	                    } else if (type == StoreAppComponentType.WORKFLOW) {
	                        xml = getWorkflowFromattedXML(xml);
	                        // Cutting at the first "<Workflow" drops any XML prolog, which leaves
	                        // the wrapper element as the root.
	                        xml = xml.substring(xml.indexOf("<Workflow"), xml.length());
	                        // Handling usual Store Apps
	                        SetWorkflowRequest payload =
	                                CVCoreUtil.getRespObjectFromXml(SetWorkflowRequest.class, xml).getResponse();
	                        WorkflowDefinition def = payload.getWorkflow();
	                        // For workflows, the definition's unique GUID, revision, name,
	                        // description and category fill the description.
	                        csd.setGuid(def.getUniqueGuid());
	                        csd.setRevision(def.getRevision());
	                        csd.setReportName(def.getName());
	                        csd.setDescription(def.getDescription());
	                        csd.setAppCategory(def.getAppCategory());
	                    } else if (type == StoreAppComponentType.ALERT) {
	                        // Text before the request element, such as a prolog, is dropped before
	                        // parsing. The tool branch below does the same.
	                        xml = xml.substring(xml.indexOf("<App_SetCustomRuleRequest"), xml.length());
	                        // Handling usual Store Apps
	                        SetCustomRuleRequest payload =
	                                CVCoreUtil.getRespObjectFromXml(SetCustomRuleRequest.class, xml).getResponse();
	                        QueryDetail def = payload.getQueryDetail();
	                        // Alert identity fields come from the script description nested in the
	                        // query's additional details.
	                        csd.setGuid(def.getAdditionalQueryDetails().getScriptDescription().getGuid());
	                        csd.setRevision(def.getAdditionalQueryDetails().getScriptDescription().getRevision());
	                        csd.setReportName(def.getAdditionalQueryDetails().getScriptDescription().getReportName());
	                        csd.setDescription(def.getAdditionalQueryDetails().getScriptDescription().getDescription());
	                    } else if (type == StoreAppComponentType.QUICK_ACCESS_TOOL) {
	                        xml = xml.substring(xml.indexOf("<App_ToolOperationReq"), xml.length());
	                        // Handling usual Store Apps
	                        ToolOperationReq payload =
	                                CVCoreUtil.getRespObjectFromXml(ToolOperationReq.class, xml).getResponse();
	                        // For quick-access tools, the embedded description is copied whole
	                        // rather than field by field.
	                        csd = new CustomScriptDescription(payload.getToolInfoEx().getToolInfo().getCustomScriptDescription());
	                    } else {
	                        logger.error("Invalid file content for the category and subcategory selection...");
	                    }
	                }
	                
	            }
	        } catch (Exception e) {
	            logger.error("Something went wrong reading config from file: ", e);
	        }
	        return csd;
	    }
	  
	  /**
	   * Null counts as success because there is nothing to delete. deleteQuietly reports failure
	   * by returning false instead of throwing.
	   */
	  private boolean cleanUp(File file) {
	        if (file != null) {
	            return FileUtils.deleteQuietly(file);
	        }
	        return true;
	    }
	  
	  /**
	   * Fetches lookup properties for an entity type, adding entityId only when it is positive.
	   * Any failure yields an empty list rather than an exception.
	   */
	  public List<DCLookupEntity> getEntityProps(DCEntityType entityType, Integer entityId)
	  {
		try
		{
		    String url = "GetAllEntityProperties?entityType=" + entityType.getEnumValue();
	        
		    if (entityId != null && entityId > 0) {
		        url += "&entityId=" + entityId;
		    }
		    
		    RequestObject req = RequestObject.get(url);
		    DCSaveLookupEntityResp resp = serverBroker.getResponse(req, DCSaveLookupEntityResp.class);
		    return resp.getEntitiesToSave();
		}
		catch(Exception e)
		{
			logger.error("Something went wrong getting DC entities", e);
			return new ArrayList<>();
		}
	  }
	  
	  /**
	   * Decides from category and sub-category properties whether a Download Center package is
	   * installable. If it is, the package is downloaded to a temp file, its configuration is read
	   * and the file is deleted. Otherwise an empty description is returned.
	   */
	  @RequestHandlerMethod(url = "getCustomScriptDescriptionForStorePackage.do", requestMethod = RequestMethod.GET)
	  @RespBody
	  public CustomScriptDescription getCustomScriptDescriptionForStorePkg(
		@ReqParam Integer packageId,
	    @ReqParam Integer platformPackageId,
	    @ReqParam Integer repositoryType,
		@ReqParam Integer categoryId,
		@ReqParam(required = false) Integer subCategoryId,
		@ReqParam(required = true) String fileName
	  ) {
		  List<DCLookupEntity> categoryProps = getEntityProps(DCEntityType.Category, categoryId);
		  List<DCLookupEntity> subCatProps = null; 
		  Boolean isPackageInstallable = false;
		  CustomScriptDescription desc = new CustomScriptDescription();
		  File file = null;
		  // fileName arrives Base64-encoded and is decoded with the platform default charset.
		  byte[] decodedBytes = Base64.decode(fileName);
		  fileName = new String(decodedBytes);
		  
		  final String DC_ENTITY_PROPS_IS_INSTALLABLE = "IsInstallable";
		  
		  if (subCategoryId != null && subCategoryId > 0) {
			 subCatProps = getEntityProps(DCEntityType.SubCategory, subCategoryId);
		  }
		  
		  // The last IsInstallable property wins, and its description is parsed so that only
		  // "true", in any case, enables installation. Sub-category properties are consulted only
		  // when the category list is non-empty and has not already enabled installation.
		  if (!CVCoreUtil.isNullOrEmpty(categoryProps)) {
			  for (DCLookupEntity prop : categoryProps)
			  {
				  if (DC_ENTITY_PROPS_IS_INSTALLABLE.equalsIgnoreCase(prop.getName()) ) {
					  isPackageInstallable = Boolean.parseBoolean(prop.getDescription());
				  }
			  }
			  if (subCatProps != null && !isPackageInstallable)
			  {
				  for (DCLookupEntity prop : subCatProps)
				  {
					  if (DC_ENTITY_PROPS_IS_INSTALLABLE.equalsIgnoreCase(prop.getName()) ) {
						  isPackageInstallable = Boolean.parseBoolean(prop.getDescription());
					  }
				  }
			  }
		  }
		  
		  if (isPackageInstallable) {
			  try {
				  // The reply's error-message field carries the download URL that is passed to
				  // downloadFromUrl.
				  RequestObject request = RequestObject.get("/DownloadCenter/Action/Download/" + platformPackageId);
				  telnerex.msgs.web.App.GenericResp response = serverBroker.getResponse(request, telnerex.msgs.web.App.GenericResp.class);
			  	  file = downloadFromUrl(response.getErrorMessage(), fileName, repositoryType);
			  }
			  catch (Exception error) {
				  logger.error("Download failed for file " + error);
				  throw new ServerException("Could not download");
			  }
			  // A null file from a failed download skips reading and returns the empty
			  // description.
			  if(file != null) {
				  desc = getConfigFromFile(file);
					if (cleanUp(file)) {
						logger.trace("Successfully cleaned-up file downloaded for reading configuration...");
					} else {
						logger.debug("Error cleaning-up file downloaded for reading configuration: " + file.getAbsolutePath());
					}
				}
		  }
		  return desc;	 
		}
}
