/*
 * Handles HTTP requests for CI reports. handleRequest picks a report builder from the "type"
 * parameter, deserializes "json" through that builder's deserializer, and writes the builder's
 * response text as JSON. When stopPolling=true it instead stores the poll task id from that
 * response in the taskId field. handleSearchExportRequest relies on this: after handleRequest it
 * polls the export task about every 15 seconds until it is done, takes the first single-quoted
 * string from the callback and forwards there. pollExport checks the export job status on the
 * server and refreshes the queued task; on failure it removes the task and returns an error link.
 */
package telnerex.web.cireports.dashboard;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import telnerex.msgs.web.CvEntities.LocaleEntity;
import telnerex.msgs.web.DM2ContentIndexing.EJobStatus;
import telnerex.web.cireports.dashboard.model.CIReqParamObj;
import telnerex.web.cireports.dashboard.model.ExportTaskItem;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.task.QueueManager;
import telnerex.web.core.task.Task;
import telnerex.web.reports.BaseReportBuilder;
import telnerex.web.reports.EndUserException;
import telnerex.web.reports.ReportRequestDeserializer;
import telnerex.web.reports.ReportsService;
import telnerex.web.reports.ReportsUtil;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class CIReportsServiceImpl extends DefaultHandler implements ReportsService{
	/**
	 * Looked up once, when the handler is constructed.
	 */
	private ServerBroker serverBroker = (ServerBroker)CVCoreUtil.lookup(ServerBroker.class);
	/**
	 * Written by handleRequest only in stopPolling mode and read right after by
	 * handleSearchExportRequest, so the two must run in that order on the same instance.
	 */
	private String taskId = null;
	private boolean isExportReadyToDownload = false;
	private static Logger logger= LoggerFactory.getLogger(CIReportsServiceImpl.class);
	@Inject private RequestUtil reqUtil;
	@RequestHandlerMethod(url = "cireports", requestMethod = RequestMethod.GET)
	public void handle(){
		handleRequest();
	}
	
	@RequestHandlerMethod(url = "searchResultExport", requestMethod = { RequestMethod.GET, RequestMethod.POST })
	public void handleSearchExportRequest(){
		handleRequest();
		//When stopPolling is true, poll the export until it is done and forward to its download URL.
		String stopPoll=getRequest().getParameter("stopPolling");
		if(stopPoll != null && stopPoll.equalsIgnoreCase("true")){
			ClientResp resp = null;
			Boolean exportFinish = false;
			do{
				resp= pollExport(taskId);
				exportFinish= (Boolean) resp.getData("done");
				// Blocks the request thread between polls, so the HTTP call stays open until the
				// export finishes.
				waitFor(15000);//wait for 15 seconds after every iteration
			}while(exportFinish == false);
			String callback = resp.getData("callbackFunction").toString();
			// A non-greedy match between single quotes. For example, the callback
			// download('exports/a.zip') gives exports/a.zip.
			Pattern pattern = Pattern.compile("'(.*?)'");
			Matcher matcher = pattern.matcher(callback);
			String downloadurl = null;
			// Output download URL
			if(matcher.find()){
				downloadurl =matcher.group(1);
			}
			// If the callback has no quoted text, nothing is forwarded and the response stays
			// empty.
			if(CVCoreUtil.isNullOrEmpty(downloadurl))
				return;
			forwardTo(downloadurl);
		}
	}
	/**
	 * The argument is in milliseconds. The loop re-checks the deadline after each sleep, so an
	 * interrupt is printed and the wait continues until the end time passes.
	 */
	private void waitFor(long sec){
		long t= System.currentTimeMillis();
		long end = t+sec;
		while(System.currentTimeMillis() < end) {
			try {
				Thread.sleep(sec);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
	public void handleRequest() {
		HttpServletRequest  request = getRequest();
		HttpServletResponse response = getResponse();
		String type = request.getParameter("type");
		String json = request.getParameter("json");
		String component = request.getParameter("component");
		String componentReq = request.getParameter("componentReq");
		try {
			BaseReportBuilder builder = null;
			Locale locale = request.getLocale();
			logger.info("CIReportsServiceImpl::handleRequest. type is: " + type);
			Object requestObject = request;
			CIReqParamObj oFlaReqParamObj = new CIReqParamObj();
			// A missing type goes to the generic catch below and produces the localized error
			// JSON.
			if(type == null)
				throw new RuntimeException("Invalid Request");
			// An unknown type leaves builder null, so nothing is written to the response.
			if(type.equalsIgnoreCase("Common")){
				builder = new CICommonBuilder(this,component);
			} else if(type.equalsIgnoreCase(("eDiscovery"))){
				builder = new CIFacetsBuilder(this,componentReq,locale);//Report's generation of eDiscovery
			}
			else if (type.equalsIgnoreCase("fileAnalytics") || type.equalsIgnoreCase("duplicates") || type.equalsIgnoreCase("ownership")){
				builder = new FileAnalyticsBuilder(this,type,locale);
			}
			else if(type.equalsIgnoreCase("emailAnalytics")){
				builder = new EmailAnalyticsBuilder(this, type, locale);
			}
			else if (type.equalsIgnoreCase("flaDiscovery")){
				builder = new FLADiscoveryBuilder(this, type, locale);
			}
			else if(type.equalsIgnoreCase("emailDiscovery")){
				builder = new EmailDiscoveryBuilder(this, type, locale);
			}
			boolean isEnhancedExport = false;
			if(builder != null){
				// Once a builder exists, the component parameter must be present, or
				// equalsIgnoreCase throws and the generic error path runs.
				if(component.equalsIgnoreCase("searchResultExport")){
					isEnhancedExport = true;
					builder.setSearchResultExport(isEnhancedExport);
				}
				
				if(builder.getRequestDeserializer() != null && json != null) {
                    // All '#' characters are removed from the JSON text before it is deserialized.
                    json = json.replaceAll("#", "");
                    requestObject = builder.getRequestDeserializer().desrializeRequest(json);
                    oFlaReqParamObj = (CIReqParamObj)requestObject;
                    if(component.equalsIgnoreCase("searchResultExport")){
                    	String gridData = request.getParameter("gridData");
                    	// For exports, the client's grid data is parsed and attached so the
                    	// builder can use it.
                    	FLATableData flaTableData = (FLATableData)CVCoreUtil.getRespObjectFromJson(FLATableData.class, gridData);
                    	oFlaReqParamObj.setFlaTableData(flaTableData);
                    }
                }
				String stopPoll=request.getParameter("stopPolling");
				// When there is no deserializer or no json, the builder gets the empty default
				// CIReqParamObj.
				String responseText = builder.processRequest(oFlaReqParamObj);
				if(stopPoll != null && stopPoll.equalsIgnoreCase("true"))
				{
					JsonParser parser = new JsonParser();
					JsonElement resJson = parser.parse(responseText);
					// In polling mode the builder's reply must contain data.pollTask.taskId.
					JsonObject taskJson = (JsonObject) resJson.getAsJsonObject().get("data").getAsJsonObject().get("pollTask");
					taskId = taskJson.get("taskId").getAsString();
				}
				else
				{
					response.setContentType("application/json");
					response.getWriter().print(responseText);
				}
			}

		} catch (EndUserException e) { // Exception which should be shown to end user
			logger.error("", e);
			throw e;
		} catch (Exception e) {
			logger.error("", e);
			ClientResp clientResp = new ClientResp();
			clientResp.addData("error", Util.getLocalizedStringFromDefaultBundle("Exception_Text"));
			// Only the file and email analytics types ask the client to clear its custom category
			// cookies.
			if(type != null && (type.equalsIgnoreCase("fileAnalytics") || type.equalsIgnoreCase("emailAnalytics"))){
				//to clear the cookies on exceptions only for FA and EA
				clientResp.addData("clearCustomCategoryCookies", true);
			}
			Util.writeResponseAsJson(clientResp);
		}
	}
	
	@RequestHandlerMethod(url = "pollExportJob", requestMethod = RequestMethod.POST)
	public void pollExportJob() throws UnsupportedEncodingException {
		String taskId = reqUtil.getRequiredParameter("taskId");
		ClientResp response = pollExport(taskId);
		// A null result means the task was not in the queue, so no response is written.
		if(response != null){
			Util.writeResponseAsJson(response);
		}
	}

	private ClientResp pollExport(String taskId) {
		logger.debug("Polling Task Id: " + taskId);
		@SuppressWarnings("unchecked")
		Task<ExportTaskItem> exportTaskFromQ =  QueueManager.getTask(taskId);
		logger.debug("Polling Task : " + (exportTaskFromQ == null));
		ClientResp response = null;
		try{
			if(exportTaskFromQ != null && exportTaskFromQ.getTaskObject() != null){
				ExportTaskItem et = exportTaskFromQ.getTaskObject();
				// This throws ExportFailedException for a failed, killed or stopped job, which the
				// outer catch turns into an error link.
				isExportReadyToDownload = isExportReadyToDownload(et.getExportGuid());
				try{
					// The task is stored again with the same search request, GUID and file name.
					// If the task no longer exists, this becomes a RuntimeException.
					QueueManager.updateTask(taskId, new ExportTaskItem(et.getSearchReq(), et.getExportGuid(), et.getExportFileName()));                                       			
				} catch(IllegalAccessException excep){      
					throw new RuntimeException("Task does not exist");
				}
				response = CommonUtil.sendExportReadyForDownload(taskId, isExportReadyToDownload);
			}
		} catch(ExportFailedException e){
			// A failed export is removed from the queue, so later polls for this id find no task.
			QueueManager.removeTask(taskId);
			logger.debug("Export Failed");
			response = CommonUtil.sendExportErrorLink(taskId);
		}
		return response;
	}
	

	public boolean isExportReadyToDownload(String exportGuid) throws ExportFailedException {
		RequestObject reqObj = new RequestObject(Util.getBaseUrl()+"isDownloadComplete/"+exportGuid);
		EJobStatus jobStatus = (EJobStatus) serverBroker.getResponse(reqObj, EJobStatus.class);
		logger.debug("Search Results Export Status: " + jobStatus);
		// Both full and partial completion count as ready to download.
		boolean exportCompleted = jobStatus == EJobStatus.Completed || jobStatus == EJobStatus.Completed_Partial;
		if(!exportCompleted && jobStatus == EJobStatus.Failed || jobStatus == EJobStatus.Killed || jobStatus == EJobStatus.Stopped){
			throw new ExportFailedException();
		};
		return exportCompleted;
	}
	
	
	/**
	 * Sends a report request through ReportsUtil, passing the caching and refresh flags through
	 * unchanged.
	 */
	public String sendRequest(Object requestObject, String methodName, boolean cacheable,
			boolean refreshRequired){
		return ReportsUtil.sendReq(requestObject, methodName, cacheable, refreshRequired);
	}

	@Override
	public String getString(String key) {
		return super.getString(key);
	}
	
	/**
	 * Builds a LocaleEntity from the country and language of the request's locale.
	 */
	public static LocaleEntity getLocaleEntity(HttpServletRequest request){
		LocaleEntity entity = new LocaleEntity();
		entity.setCountry(request.getLocale().getCountry());
		entity.setLanguage(request.getLocale().getLanguage());
		return entity;
	}

	protected String getBaseBundleName() {
		return "localization.CIReportsMessages";
	}

	/**
	 * Returns no deserializer. handleRequest uses the deserializer of the chosen builder instead.
	 */
	public ReportRequestDeserializer getRequestDeserializer() {
		return null;
	}
	
	public String sendRequest(Object requestObject, String methodName, boolean cacheable,
			boolean refreshRequired, long cacheTimeout){
		return ReportsUtil.sendReq(requestObject, methodName, cacheable, refreshRequired);
	}
}
