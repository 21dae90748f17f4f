/*
 * Serves the endpoints that create, update and export cloud service requests and return the data
 * their forms need. A handler reads form or multipart input, saves a request record through a
 * per-type request object, then branches on the type: it runs a workflow, creates a drive folder,
 * generates file previews or sends a notification email. Session attributes carry state between
 * calls: getUserEmail caches the user's name and email, getAuthToken caches a login token, and
 * createcloudrequest.do stores the saved request under "CLOUDServReq_<id>". updateCloudRequest.do
 * finds the request only if createcloudrequest.do stored it earlier in the same session. The
 * service pack list is kept in the shared system cache rather than the session.
 */
package telnerex.web.cloudservices.edc;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.msgs.web.App.FileResourceInfo;
import telnerex.msgs.web.App.FileResourceResponse;
import telnerex.msgs.web.App.GetUserPropertiesRequest;
import telnerex.msgs.web.App.GetUserPropertiesResponse;
import telnerex.msgs.web.App.UserInfo;
import telnerex.msgs.web.DM2ContentIndexing.AutoLoginType;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialReq;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.msgs.web.DM2ContentIndexing.SiteMode;
import telnerex.msgs.web.Workflow.OutputFormat;
import telnerex.msgs.web.Workflow.StartWorkflow;
import telnerex.msgs.web.Workflow.WebInteractiveResponse;
import telnerex.web.cloud.metrics.CommCellDataOpReq;
import telnerex.web.cloud.metrics.DataStatementOperation;
import telnerex.web.cloud.metrics.GLDBSPOpReq;
import telnerex.web.cloud.metrics.MetricsDataOpReq;
import telnerex.web.cloud.metrics.MetricsException;
import telnerex.web.cloud.metrics.OpReq;
import telnerex.web.cloud.metrics.QueryExecutor;
import telnerex.web.cloud.metrics.QueryExecutorImpl;
import telnerex.web.cloud.metrics.RowMap;
import telnerex.web.cloud.metrics.StoredProcedure;
import telnerex.web.cloudservices.edc.entity.CloudServicesRequest;
import telnerex.web.cloudservices.edc.entity.CloudServicesSDTRequest;
import telnerex.web.cloudservices.edc.entity.SDTAgent;
import telnerex.web.cloudservices.utils.CloudServicesUtil;
import telnerex.web.cloudservices.utils.RequestType;
import telnerex.web.cloudservices.utils.Status;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.CVGson;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.reportsplus.ReportsPlusUtil;
import telnerex.web.util.UrlString;

import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.UUID;
import java.util.regex.Pattern;

import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;
import org.apache.commons.fileupload.util.Streams;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.json.CDL;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.XML;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * The annotation marks this class as a handler whose RequestHandlerMethod methods are each bound
 * to their own url.
 */
@MultiRequestHandler
public class EdcHandler extends DefaultHandler
{
	private static Logger logger = LoggerFactory.getLogger(EdcHandler.class);
	@Inject
	private LoginContext				loginContext;
	/**
	 * This single executor is shared by getRefererEmail, updateCloudRequestDetails and
	 * getSPListForStaging. Each of them reads executor.iterator() right after its own
	 * executeOperation call, so the rows read always belong to the last operation run.
	 */
	private QueryExecutor				executor					= CVCoreUtil.lookup(QueryExecutorImpl.class);
	/**
	 * Key of the service pack list in the system cache, used for both the lookup and the put in
	 * getSPListForStaging.
	 */
	private static final String		SPLIST_CACHE_ATTR_NAME	= "EDC_STAGE_SPLIST";
	private static long				SECOND_IN_NANOS			= 1000000000L;
	/**
	 * 600 * 1,000,000,000 ns is 600 seconds, so a cached service pack list lives for ten minutes.
	 */
	private static long					DEFAULT_CACHE_TIMEOUT_IN_NANOS			= 600 * SECOND_IN_NANOS;
	
	/**
	 * The field is static and filled by a lookup when the class loads. Static methods such as
	 * getAuthToken use it, and getLoggedInUserDetails looks it up again if it is null.
	 */
	@Inject
	private static CVConfig cvConfig = CVCoreUtil.lookup(CVConfig.class);
	
	/**
	 * Static so that the static getAuthToken can send its login request. getLoggedInUserDetails
	 * looks it up again if it is null.
	 */
	private static ServerBroker					serverBroker			= CVCoreUtil.lookup(ServerBroker.class);
	
	@Inject
	private RequestUtil reqUtil;
	
	/**
	 * Factory that turns a request type name into the matching CloudServicesRequest subtype. Both
	 * the export and the save paths use it.
	 */
	@Inject
	CloudServicesUtil cloudServicesUtil;

	/**
	 * JSON endpoint for exporting request data. All the work happens in saveExpCsvData.
	 */
	@RequestHandlerMethod(url = "edcexport.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.JSON)
	public ClientResp handleExport() throws Exception
	{
		ClientResp clResp = saveExpCsvData();
		return clResp;
	}
	

	
	/**
	 * Builds a request object of the type named by the "app" parameter. CSV is the only export
	 * format handled: for any other exportType the ClientResp comes back with nothing set on it.
	 */
	private  ClientResp saveExpCsvData()
	{
		String reqType = reqUtil.getParameter("app");
		

		ClientResp clResp = new ClientResp(); 
		
		CloudServicesRequest cloudReq = cloudServicesUtil.createSpecificCloudRequest(reqType);
		
		// The "" default keeps the equalsIgnoreCase call from running on a missing parameter.
		String expType = reqUtil.getParameter("exportType","");
		if (expType.equalsIgnoreCase("csv")) { 
		  cloudReq.saveAsCSV(clResp);
		}  
		return clResp;
	}
	
	/**
	 * Main endpoint for request creation without file upload. It gathers the form fields into a
	 * map, saves the request, then handles the HyperScaleLab, SDT and BET Prediction types on
	 * their own. Every other type gets a drive folder named after the request id. Each path writes
	 * one JSON object holding returnCode plus either cloudReqID or returnErrorMessage.
	 */
	@RequestHandlerMethod(url = "createcloudrequest.do", requestMethod = RequestMethod.POST)
	public void handlefileUpload() throws Exception 
	{
		String previewStatus = "";
		HashMap<String, String> usrInputsMap =  new HashMap<String, String>();
		List<String> FilesUploaded =  new ArrayList<String>();
		JSONObject returnObject = new JSONObject();
		logger.debug("*** createcloudrequest handler invoked ***");
		// Clears the cached login token and share id, so the createFolderinDrive call below makes
		// getAuthToken log in again during this request.
		resetSessionValues("");
		// Requests are saved as Suspended by default. Only BET Prediction turns this off, which
		// saves them as Submitted.
		boolean suspendreq=true;
		String req  = reqUtil.getParameter("Request");
	    String company = reqUtil.getParameter("Company");
	    String action = reqUtil.getParameter("Action");
	    usrInputsMap.put("Company", company);
	    usrInputsMap.put("ccid", reqUtil.getParameter("ccid"));
	    usrInputsMap.put("Request", req);
	    usrInputsMap.put("notifyEmail", reqUtil.getParameter("notifyEmail"));
	    usrInputsMap.put("version", reqUtil.getParameter("version"));	
	    usrInputsMap.put("Filer Information", reqUtil.getParameter("Filer Information"));
	    usrInputsMap.put("Snappable mount points", reqUtil.getParameter("Snappable mount points"));
	    usrInputsMap.put("Cluster input", reqUtil.getParameter("Cluster input"));
	    // A missing or invalid reqId becomes "0". saveCloudRequest parses this value again, and 0
	    // there means a new record is inserted.
	    usrInputsMap.put("ExistingCloudRequest", Integer.toString(reqUtil.getIntegerParameter("reqId", 0)));
	    usrInputsMap.put("comments", reqUtil.getParameter("comments"));
	    
	    // The "files" parameter is a comma-separated list of names. For example, "a.txt,b.txt"
	    // becomes ["a.txt", "b.txt"].
	    String files = reqUtil.getParameter("files");
	    if(files!=null){
	    	FilesUploaded =  Arrays.asList(files.split(","));
	    }
	    
		// For HyperscaleTrial with a company given, the form supplies Email and Fullname, and
		// saveCloudRequest then uses them instead of the session user. Without a company, a fixed
		// company name is put in.
		if(req!=null &&  req.equalsIgnoreCase("HyperscaleTrial")) 
	    {
	    	if(company != null && !company.isEmpty())
	    	{
	    		usrInputsMap.put("Email", reqUtil.getParameter("Email"));
	    		usrInputsMap.put("Fullname", reqUtil.getParameter("Fullname"));
	    	}
	    	else
	    	{
	    		usrInputsMap.put("Company", "CVHyperScaleLab");
	    	}
	    }
		
		// BET Prediction is saved as Submitted. Its "export" action only writes the sites data to
		// a CSV file and returns that file's name, so no request record is created for it.
		if (reqUtil.getParameter("Request").equals("BET Prediction")){
			suspendreq = false;
			if (action.equalsIgnoreCase("export")){
				String fileName = saveCsvData(reqUtil.getParameter("sites"),reqUtil.getParameter("sitesInfo"));
				returnObject.put("fileName",fileName);
				returnObject.put("returnCode", "Success");
				write(returnObject.toString());
				return;
			}
		}
		
	    logger.info("User Input List : "+usrInputsMap);
	    
	    // Returns null only if the request factory gives none. A database failure comes out of
	    // saveCloudRequest as an exception thrown out of this handler.
	    CloudServicesRequest cloudReq = saveCloudRequest(usrInputsMap,suspendreq);
	    if(cloudReq == null) {
	    	logger.error("Error saving cloud request.");
	    	returnObject.put("returnCode","Error");
	    	String returnVal = "Something went wrong, please try again!";
	    	returnObject.put("returnErrorMessage", returnVal);
			
			logger.debug ("Files Uploading Failed: " + returnVal);
	        write(returnObject.toString());
	    	return;
	    }	    	
	    logger.info("Successfully created the request ID:" + cloudReq.getRequestId());
	    // HyperScaleLab requests get only the confirmation email. No drive folder is created, and
	    // the file name list passed is empty.
	    if(cloudReq.getRequestTypeId() == RequestType.HyperScaleLab)
	    {
	    	sendMessage("", cloudReq);
	 	    returnObject.put("returnCode","Success");
	 	    returnObject.put("cloudReqID",cloudReq.getRequestId());
	 	    returnObject.put("message","");
	 	    returnObject.put("previewStatus",previewStatus);
	 	    write(returnObject.toString());
	 	    return;
	    }
	    // For SDT, the workflow answer is returned to the client as sdtOutPut. getUserEmail runs
	    // first so that the "cvemail" session attribute is filled before it is stored as
	    // LastModifiedBy.
	    if(cloudReq.getRequestTypeId().equals(RequestType.SDT))
	    {
	    	String wfResp = runSDTWorkflow(reqUtil.getParameter("sdt"), cloudReq);
	    	getUserEmail();
	    	String userEmail = (String) RequestContext.getSession().getAttribute("cvemail");
	    	cloudReq.updateRequestData("LastModifiedBy", userEmail);
		 	returnObject.put("returnCode","Success");
		 	returnObject.put("cloudReqID",cloudReq.getRequestId());
		 	returnObject.put("sdtOutPut",wfResp);
		 	// The document GUID is read back from the request data and returned with the workflow
		 	// output.
		 	String docGuid = (String)cloudReq.getRequestData("SDT_PPT_GUID");
		 	returnObject.put("documentguid", docGuid);
		 	write(returnObject.toString());
		 	return;

	    }
	    else if(cloudReq.getRequestTypeId().equals(RequestType.BETPrediction)){
	    	String bets = runBETWorkflow(reqUtil.getParameter("sites"),reqUtil.getParameter("sitesInfo"),cloudReq);
	    	if (bets != null && !bets.isEmpty()){
	    		returnObject.put("BETS", bets);
	    	}
	    	returnObject.put("returnCode","Success");
	 	    returnObject.put("cloudReqID",cloudReq.getRequestId());
	 	    returnObject.put("message","");
	 	    write(returnObject.toString());
	 	    return;
		}

	    // Every remaining type gets a drive folder named after the new request id. If this fails,
	    // an error goes back to the client, but the request record already saved stays in place.
	    boolean status = createFolderinDrive(cloudReq.getRequestId() + "");
	    if(!status)
	    {
	    	returnObject.put("returnCode","Error");
	    	String returnVal = "Something went wrong, please try again!";
	    	returnObject.put("returnErrorMessage", returnVal);
	    	logger.error ("Failed to create Folder in Drive: " + returnVal);
	        write(returnObject.toString());
	        
	    	return;
	    }
	    try
	    {
		    	String FileNames = "";

		    	for(int i = 0; i < FilesUploaded.size(); i++)
				{
					if(FileNames != "")
						FileNames =  FileNames + "<br/>"+ FilesUploaded.get(i);
					else 
						FileNames  = FilesUploaded.get(i);
				}
		    	// Keeps the request object in the session under its id, so that
		    	// updateCloudRequest.do can complete it later.
		    	setSeesionAttribute(cloudReq);
			    logger.debug("*** createcloudrequest handler done with no error***");
			    returnObject.put("returnCode","Success");
			    returnObject.put("cloudReqID",cloudReq.getRequestId());
			    returnObject.put("message","");
			    returnObject.put("previewStatus",previewStatus);
			    write(returnObject.toString());
	    }
	    catch(Exception e)
		{
			logger.error("Error in creating cloud request ", e);
			returnObject.put("returnCode","Error");
	    	String returnVal = "Something went wrong, please try again!";
	    	returnObject.put("returnErrorMessage", returnVal);
			logger.debug ("cloud request creation failed: " + returnVal);
	        write(returnObject.toString());
	        
			return;
		}
	}
	/**
	 * The key is "CLOUDServReq_" followed by the numeric request id, for example
	 * "CLOUDServReq_42". updateCloudRequestDetails and resetSessionValues build the same key.
	 */
	public void setSeesionAttribute (CloudServicesRequest cloudReq){
		reqUtil.getSession().setAttribute("CLOUDServReq_" + Integer.toString(cloudReq.getRequestId()), cloudReq);
	}
	
	/**
	 * Multipart endpoint. It writes the uploaded files into a new folder and collects the form
	 * fields into a map. Then it either parses a BET Prediction CSV or saves a Submitted request,
	 * renames the folder to the request id and emails the file list or the preview links.
	 */
	@RequestHandlerMethod(url = "edcdiskfileupload.do", requestMethod = RequestMethod.POST)
	public void handlesurveyfileUpload() throws Exception 
	{
		HttpServletRequest request = getRequest();
		boolean hasValidFiles = false;
		String randName = "";
		HashMap<String, String> usrInputsMap =  new HashMap<String, String>();
		List<String> FilesUploaded =  new ArrayList<String>();
		JSONObject returnObject = new JSONObject();
		logger.debug("*** edcdiskfileupload handler invoked ***");
		boolean isMultipart = ServletFileUpload.isMultipartContent(request);
		// A request that is not multipart returns at once with no response body, except for BET
		// Prediction.
		if(!isMultipart && !reqUtil.getParameter("Request").equals("BET Prediction"))
		{
			return;
		}
		String UploadFolderPath = cvConfig.getDevNetUploadDir();
	    // Gives a temporary folder name until the request id is known. For example, Math.random()
	    // = 0.12345 gives 12345, so the folder is "Name_12345".
	    randName = "Name_"+ String.valueOf(Math.round(Math.random()*100000));
	    if(UploadFolderPath == null || UploadFolderPath.isEmpty()) {
	    	//Default path 
	    	UploadFolderPath = "C:\\uploadedc";
	    }
	    logger.debug (" UploadFolderPath : " + UploadFolderPath);
	    UploadFolderPath = UploadFolderPath.replace("\\", "\\\\");
	    File destfolder = new File(UploadFolderPath + "\\" + randName);
	    // mkdir creates only the last folder in the path, so the upload directory must already
	    // exist. A failure here is only logged, and the writes that follow then fail.
	    if (!destfolder.exists()) 
	    {
			if (destfolder.mkdir()) 
			{
				logger.info("Directory["+ destfolder.getName() + "] is created!");
			} 
			else 
			{
				logger.error("Failed To Create Directory["+ destfolder.getName() + "]");
			}
		}

		try 
		{
			List<FileItem> items = null;
			items = fetchRequestItems(request);
			Iterator<FileItem> iter = items.iterator();
			while (iter.hasNext()) 
			{
				FileItem item = iter.next();
				// In this handler, form fields, including "Request", come from the multipart body
				// rather than from the query parameters. Each file part is written into the
				// temporary folder, and its bare name is recorded.
				if (item.isFormField()) 
				{
					String name = item.getFieldName();
					String fldVal = item.getString("UTF-8");
					logger.info("Form field " + name + " with value "+fldVal + " detected.");
					usrInputsMap.put(name, fldVal);
				} 
				else 
				{
					String uploadedFileName = "";
					uploadedFileName = writeuploadedFiles(destfolder.getAbsolutePath(),item);
					FilesUploaded.add(uploadedFileName);
					hasValidFiles = true;
				}
			}
		} 
		catch (Exception e) 
		{
			logger.error("Error parsing upload form " + e.getMessage());
			returnObject.put("returnCode","Error");
	    	String returnVal = "Something went wrong, please try again!";
	    	returnObject.put("returnErrorMessage", returnVal);
			logger.debug ("Files Uploading Failed: " + returnVal);
	        write(returnObject.toString());
	        
	        
			return;
		}
		// When the body held no file part, nothing is saved and no response body is written.
		if (hasValidFiles){
			if(usrInputsMap.get("Request") != null && usrInputsMap.get("Request").equalsIgnoreCase("privatemetricsupload"))
			{
				processMetricsData(usrInputsMap, FilesUploaded, destfolder.getAbsolutePath());
				return;
			}
			else if(usrInputsMap.get("Request") != null && usrInputsMap.get("Request").equalsIgnoreCase("BET Prediction"))
			{
				JSONArray ja = processImportData(FilesUploaded.get(0), destfolder.getAbsolutePath());
				returnObject.put("fields", ja);
				returnObject.put("returnCode","Success");
				write(returnObject.toString());
				return;
			}
			else
			{
				String msgFileNames = "";
				String previewLoc = "";
				String previewStatus = "";
				
			    // Passing false saves the upload request as Submitted, not Suspended.
			    CloudServicesRequest cloudReq = saveCloudRequest(usrInputsMap, false);
			    if(cloudReq == null) {
			    	logger.error("Error saving cloud request.");
			    	returnObject.put("returnCode","Error");
			    	String returnVal = "Something went wrong, please try again!";
			    	returnObject.put("returnErrorMessage", returnVal);
					
					logger.debug ("Files Uploading Failed: " + returnVal);
			        write(returnObject.toString());
			        
			    	return;
			    }	    	
			    logger.info("Successfully created the request ID:" + cloudReq.getRequestId());

			    // The temporary folder is renamed to the request id, so the preview generation
			    // below and any later processing find the files under the id.
			    File fromfolder = new File(UploadFolderPath + "\\" + randName);
			    File tofolder = new File(UploadFolderPath + "\\" + cloudReq.getRequestId());
		    	// If the rename fails, an IOException leaves the handler and no JSON response is
		    	// written.
		    	if(fromfolder.renameTo(tofolder))
		    	{
		    		logger.info("Successfully Renamed folder["+ fromfolder.getName() + "] to " + tofolder.getName() );
					String FileNames = "";
		    		int i=0;
		    		try
					{
					    for(i = 0; i < FilesUploaded.size(); i++)
						{
							if(FileNames != "")
								FileNames =  FileNames + "<br/>"+ FilesUploaded.get(i);
							else 
								FileNames  = FilesUploaded.get(i);
							
							// Each file of a PreviewGeneration request goes through
							// generatePreview. A non-empty location becomes an absolute link built
							// from the request's scheme, host, port and context path.
							if(cloudReq.getRequestTypeId().equals(RequestType.PreviewGeneration)){
								previewLoc = "";
								previewLoc = generatePreview(UploadFolderPath + "\\" +cloudReq.getRequestId() + "\\", FilesUploaded.get(i),cloudReq.getRequestId(),i);
								if (previewLoc != ""){
									msgFileNames = msgFileNames + "<br>" + FilesUploaded.get(i) 
											+ "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" 
											+"<a href='" + request.getScheme()+"://" + request.getServerName()+ ":" +
				                            	request.getServerPort() + request.getContextPath() + "//" + previewLoc + "'>Click here for preview</a>";
									// Collects one ';'-terminated entry per file. For example, for
									// request 42 with one good file and one failed file, the
									// result is "cloud/edc/previews/42/<name>.html;failed;".
									previewStatus = previewStatus + previewLoc.replace("\\", "/") + ";";
								}
								else{
									msgFileNames = msgFileNames + "<br>" + FilesUploaded.get(i) + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Failed";		
									previewStatus = previewStatus + "failed;";
								}
							}
						}
						// Preview requests mail the per-file status lines with links. All other
						// types mail the plain file names joined by "<br/>".
						if(!cloudReq.getRequestTypeId().equals(RequestType.PreviewGeneration))
					    	sendMessage(FileNames,cloudReq); 
					    else 
					    	sendMessage(msgFileNames,cloudReq);
					    returnObject.put("returnCode","Success");
					    returnObject.put("message","");
					    returnObject.put("previewStatus",previewStatus);
					    write(returnObject.toString());
					    logger.debug("*** edcdiskfileupload handler completed ***");
					}
					catch(Exception e)
					{
						logger.error("Error in sending email ", e);
						returnObject.put("returnCode","Error");
				    	String returnVal = "Something went wrong, please try again!";
				    	returnObject.put("returnErrorMessage", returnVal);
						logger.debug ("Files Uploading Failed: " + returnVal);
				        write(returnObject.toString());
				        
						return;
					}
		    	}
		    	else
		    	{
		    		logger.error("Failed to Rename folder["+ fromfolder.getName() + "] to " + tofolder.getName() );
		    		throw new IOException("Unable to rename folder");
		    	}
			}
		
		}
	    
	}
	
	private void processMetricsData(HashMap<String, String> usrInputsMap, List<String> filesUploaded,
			String absolutePath) throws JSONException
	{		
	}
	/**
	 * Fills a request object from the form map and session values. Only when no existing id is
	 * given does it insert the record and store the extra data for that type. Database errors are
	 * logged and rethrown, and a zero id or non-zero error code after the insert becomes a
	 * RuntimeException.
	 */
	private CloudServicesRequest saveCloudRequest(HashMap<String, String> usrInputsMap, boolean suspendreq) throws Exception
	{
		String requestType = usrInputsMap.get("Request");
		CloudServicesRequest cloudReq = cloudServicesUtil.createSpecificCloudRequest(requestType);
		
		int existingReq = 0;
		
		// A missing or non-numeric value gives 0, so a new request is created instead of failing.
		try {
			existingReq = Integer.parseInt(usrInputsMap.get("ExistingCloudRequest"));
		} catch (Exception e) {
			existingReq = 0;  //we are fine with new request to be created if there is some issue with integer parsing, can be defaulted.
		}
		// A reused id also skips the whole database block below, so the object comes back without
		// any insert or data update.
		if (existingReq > 0) {		//there was an existing request id, reuse it.
			cloudReq.setRequestId(existingReq);
		}
		
	    
	    cloudReq.setCompany(usrInputsMap.get("Company"));	    
	    String notifyList = usrInputsMap.get("notifyEmail");
	    String comments = usrInputsMap.get("comments");
	    if(comments != null && !comments.isEmpty())
	    	cloudReq.setComments(comments);
	    // Fills the "fullname" and "cvemail" session attributes that the name and email defaults
	    // below read.
	    getUserEmail();
	    String fullName = usrInputsMap.get("Fullname");	    
	    if(fullName  == null) {
	    	fullName = RequestContext.getSession().getAttribute("fullname").toString();
	    }
	    // Splits on runs of whitespace. For example, "Ann Lee Smith" sets first name "Ann" and
	    // last name "Lee", and any later words are dropped.
	    String[] splitName = fullName.split("\\s+");
	    cloudReq.setFirstName(splitName[0].toString());
	    if(splitName.length > 1) {
	    	cloudReq.setLastName(splitName[1].toString());
	    }
	    String email = usrInputsMap.get("Email");
	    if(email != null && !email.isEmpty())
	    {
	    	notifyList = notifyList + "," + RequestContext.getSession().getAttribute("cvemail").toString();
	    }
	    else
	    {
	    	email = RequestContext.getSession().getAttribute("cvemail").toString();
	    }
	    
	    
	    cloudReq.setContact(email);
	    if(notifyList != null && !notifyList.isEmpty())
	    	cloudReq.setNotifyEmails(notifyList);
	    else {
	    	cloudReq.setNotifyEmails(email);
	    }
	    
	    // A blank company falls back to the company name in the logged-in user's details. This
	    // value may be null if those details cannot be fetched.
	    if(cloudReq.getCompany() == null || cloudReq.getCompany().length() == 0)
	    {
	    	cloudReq.setCompany(getUserCompany());
	    }
	    if(suspendreq)
	    	cloudReq.setRequestStatusId(Status.Suspended);
	    else
	    	cloudReq.setRequestStatusId(Status.Submitted);
	    if (existingReq <= 0) {
		    try
			{
				cloudReq.createCloudRequestInDB();
				// The record counts as created only when the insert returned a non-zero id and
				// error code 0. Anything else is logged and ends the save with an exception.
				if (cloudReq.getRequestId()  == 0 || cloudReq.getErrorCode() != 0){
					logger.error("RequestId: [" + cloudReq.getRequestId() + "], Error code from GatherLogSP:" +
									cloudReq.getErrorCode() + ", Error String: " + cloudReq.getErrorString());
					throw new RuntimeException("Unable to create request, please check with admin.");
				}
			    if(cloudReq.getErrorCode() == 0)	//no error
			    { 
			    	// update notify emails for contact us emails.
					if(cloudReq.getNotifyEmails() != null && !cloudReq.getNotifyEmails().isEmpty()) {
				         // Notify emails are stored as separate request data. A failure here is
				         // only logged, and the request is still returned.
				         cloudReq.updateRequestData("NotifyEmails", cloudReq.getNotifyEmails());
				          if(cloudReq.getErrorCode() != 0) {
				        	  //just log errors for contact us emails for notification purpose.
				        	  logger.error("Unable to insert notify emails to db, Error code[" + cloudReq.getErrorCode() + "], Error String[" + cloudReq.getErrorString() + "]");
				          } 
						}

				    // The version field has the "<releaseId> <target>" form that
				    // getSPListForStaging produces, and the leading number and spaces are removed.
				    // For example, "1234 SP20" stores "SP20".
				    if (requestType.equalsIgnoreCase("V11 CommServe Staging")) 	{
							String version = usrInputsMap.get("version");
							version = version.replaceFirst("^\\d+\\s+", "");
							if(!version.isEmpty())
							{
								cloudReq.updateRequestData("V11SPVersion", version);
								if (cloudReq.getErrorCode() != 0) {
									logger.error("Unable to insert v11 sp version to db, Error code["
											+ cloudReq.getErrorCode() + "], Error String[" + cloudReq.getErrorString() + "]");
								}
							}
				    }
				    else if (cloudReq.getRequestTypeId().equals(RequestType.SystemConfig))
				    	{
							String Filer_Information = usrInputsMap.get("Filer Information");
							String Snappable_mount_points = usrInputsMap.get("Snappable mount points");
							String Cluster_input = usrInputsMap.get("Cluster input");
						
							DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
							DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
							Document doc = dBuilder.newDocument();
							Element rootElement = doc.createElement("UnixSystemConfig");
							doc.appendChild(rootElement);
					
							Element FilerInformation = doc.createElement("FilerInformation");
							FilerInformation.setTextContent(Filer_Information);
							rootElement.appendChild(FilerInformation);
					
							Element SnappableMountPoints = doc.createElement("SnappableMountPoints");
							SnappableMountPoints.setTextContent(Snappable_mount_points);
							rootElement.appendChild(SnappableMountPoints);
					
							Element ClusterInput = doc.createElement("ClusterInput");
							ClusterInput.setTextContent(Cluster_input);
							rootElement.appendChild(ClusterInput);
					
							// An identity transformer writes the DOM tree out as a string for
							// storage.
							TransformerFactory tf = TransformerFactory.newInstance();
							Transformer trans = tf.newTransformer();
							StringWriter sw = new StringWriter();
							trans.transform(new DOMSource(doc), new StreamResult(sw));
						
							cloudReq.updateRequestData("UnixSystemConfigClusterDetails", sw.toString());
						
							if (cloudReq.getErrorCode() != 0) 
							{
							logger.error("Unable to insert UnixSystemConfigClusterDetails to db, Error code[" + cloudReq.getErrorCode() + "], Error String["+ cloudReq.getErrorString() + "]");
							}
				    	}
			    }
			}
			catch(Exception e)
			{
				logger.error("Error", e);
				throw e;
			}
	    }
	    
		return cloudReq;
	}
	/**
	 * Runs the configured SDT workflow and waits for it. The inputs are the answers JSON,
	 * XML-escaped so it can sit inside the XML, plus the request id. The method returns null when
	 * no answers were given, the reply as JSON on success, and "" when decoding fails.
	 */
	private String runSDTWorkflow(String QA ,CloudServicesRequest clReq)
	{
		if(QA != null && !QA.isEmpty()){
			String inputs = "<inputs>" +
					"<sdtJson>"+ XML.escape(QA.toString())+"</sdtJson>" +
					"<requestId>"+ Integer.toString(clReq.getRequestId())+ "</requestId>"+
					"</inputs>";
			
			StartWorkflow startWorkFlow = new StartWorkflow();
			startWorkFlow.setOptions(inputs);
			startWorkFlow.setWaitForResponse(true);
			startWorkFlow.getWorkflow().setWorkflowName(cvConfig.getSDTWorkflow());
			startWorkFlow.setOutputFormat(OutputFormat.JSON);
			RequestObject reqObj = new RequestObject((cvConfig.getBaseUrl() + "WorkflowRequest"),
					startWorkFlow);
			WebInteractiveResponse workflowresp = null;
			// The call blocks until the workflow replies, because waitForResponse is set.
			workflowresp = serverBroker.getResponse(reqObj, WebInteractiveResponse.class);
			String reply = "";
			try
			{
				// The reply message is decoded into a message object from the package whose prefix
				// is given here, then turned back into JSON for the client and for
				// parseSDTResponseFromWFE.
				Object messageXML = XMLDecoder.decode(workflowresp.getMessage(), "telnerex.msgs.web.");
				reply = CVCoreUtil.getJsonForObject(messageXML);
				parseSDTResponseFromWFE(reply, clReq);
			}
			catch(Exception ex)
			{
				logger.error("Exception while running SDT workflow for reuqest id: " + Integer.toString(clReq.getRequestId()));
			}
			return reply;

		}
		
		return null;
	}
	/**
	 * Expects JSON with errorCode and errorMessage. An errorCode of 0 means errorMessage carries
	 * the document GUID, and any other code is only logged. Parse failures are caught and logged.
	 */
	private void parseSDTResponseFromWFE(String jsonStr,CloudServicesRequest clReq)
	{
		try
		{
			JsonObject sdtResp = CVCoreUtil.parseJson(jsonStr).getAsJsonObject();
			int errorCode = Integer.parseInt(sdtResp.get("errorCode").getAsString());
			if(0 == errorCode){
				JsonElement jsonResp = sdtResp.get("errorMessage");
				clReq.getRequestData("SDT_PPT_GUID",jsonResp.getAsString());
			}
			else{
				logger.error("Error in SDT WF reponse: "+ sdtResp.get("errorMessage").toString());
			}
			
		}catch (Exception ex){
			logger.error("Exception while parsing the sdt wf response" , ex);
		}
	}
	
	/**
	 * Builds the BET workflow input from the sites data and returns the job id found in the reply.
	 * It returns "" when no App_GenericResp element has errorCode "0".
	 */
	private String runBETWorkflow (String sites, String sitesInfo, CloudServicesRequest clReq)
	{
		String xml = "";
		JSONObject json = new JSONObject();
		try{
			// The sites array is flattened into a single string. For example, ["A","B"] loses its
			// brackets and "," becomes a comma, which gives "A,B". siteInfo is inserted as raw
			// JSON, and the XML is wrapped in a "sites" element.
			json = new JSONObject("{\"sitesList\":"+sites.replaceAll("\\[", "").replaceAll("\\]", "").replaceAll("\",\"",",")+",\"siteInfo\":"+sitesInfo+"}");
			xml = XML.toString(json, "sites");
		}
		catch (Exception e1) {
			logger.error("error in run bet workflow" , e1);
		}
		// If the JSON above failed to parse, xml is still "" and the workflow runs with only the
		// request id.
		String inputs = "<inputs>" + xml.toString() +"<requestId>"+ Integer.toString(clReq.getRequestId())+ "</requestId>"+"</inputs>";
		String jid = "";
		StartWorkflow startWorkFlow = new StartWorkflow();
		logger.info("input xml for datacube workflow job : "+inputs);
		startWorkFlow.setOptions(inputs);
		startWorkFlow.setWaitForResponse(true);
		startWorkFlow.getWorkflow().setWorkflowName(cvConfig.getBETWorkflow());
		RequestObject reqObj = new RequestObject((cvConfig.getBaseUrl() + "WorkflowRequest"),
				startWorkFlow);
		WebInteractiveResponse startWorkflowresp = null;
		startWorkflowresp = serverBroker.getResponse(reqObj,
				WebInteractiveResponse.class);
		String reply = startWorkflowresp.getMessage();
		logger.debug("Response from workflow = " + reply);
		Object respObj = reply;
		// Decoding serves only as a check. On success, the raw reply string is parsed below, not
		// the decoded object.
		try {
			respObj  = XMLDecoder.decode(reply, "Workflow response");
		} catch (Exception e) {
			logger.debug("Unable to decode workflow response.");
		}
		if (respObj == null)	//not able to decode the response
		{
			logger.info("Unable to fetch the report url from workflow.");
		}
		else {
			try{
				InputSource is  = new InputSource();
			    is.setCharacterStream(new StringReader(reply));
			    DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			    Document doc = db.parse(is);
			    doc.getDocumentElement().normalize();
			    // Each App_GenericResp element with errorCode "0" supplies its errorMessage as the
			    // job id, and the last one found wins.
			    NodeList nList = doc.getElementsByTagName("App_GenericResp");
			    for (int temp = 0; temp < nList.getLength(); temp++)
			    {
		            Node nNode = nList.item(temp);
		            if (nNode.getNodeType() == Node.ELEMENT_NODE) 
		            {		 
		                Element eElement = (Element) nNode;
		                if(eElement.getAttribute("errorCode").equalsIgnoreCase("0"))
		                {
		                	jid = eElement.getAttribute("errorMessage");
		                	logger.info(jid);
		                }
		            }
			    }

			}catch(Exception ex){
				ex.printStackTrace();
			}
		}
		return jid;
	}
	/**
	 * Writes the siteInfo array as CSV under the reports root and returns the file name. The name
	 * is a random UUID with its dashes removed, 32 hex characters plus ".csv".
	 */
	private String saveCsvData (String sites, String sitesInfo) throws Exception
	{
		logger.debug("Starting :::  saveCsvData");
		String fileName = UUID.randomUUID().toString().replaceAll("-","")+".csv";
		String exportedFile = ReportsPlusUtil.getReportRootDir(cvConfig.getReportsDir()) + "\\"	+  fileName;
		JSONObject json = new JSONObject();
		try{
		json = new JSONObject("{\"sitesList\":"+sites.replaceAll("\\[", "").replaceAll("\\]", "").replaceAll("\",\"",",")+",\"siteInfo\":"+sitesInfo+"}");
		
		JSONArray docs = json.getJSONArray("siteInfo");
		// CDL takes the column names from the keys of the first object in the array and writes one
		// row for each object.
		String csv = CDL.toString(docs);
		BufferedWriter writer = new BufferedWriter(new FileWriter(exportedFile));
		writer.write(csv); 
		writer.close();
		logger.info("Data has been Sucessfully Writeen to " + fileName);
		}catch (JSONException e1) {
			logger.error("Unable to save data into csv.Please check the details.");
			logger.error(e1.getMessage());
		}
		return fileName;
	}
	
	
	
	/**
	 * Reads the whole uploaded file into one string and converts it to a JSON array. The newline
	 * appended after each line keeps the row breaks that CDL splits on. Read and parse errors are
	 * logged, not thrown.
	 */
	private JSONArray processImportData (String filesName,String folderPath) throws JSONException{
		String line;
		String csv = "";
		JSONArray jsonArr = new JSONArray();
		StringBuilder sb = new StringBuilder();
		try{
			BufferedReader br = new BufferedReader(new FileReader(folderPath+"\\"+filesName));
			while ((line = br.readLine()) != null) {
				sb.append(line);
				sb.append("\n");
			}
			csv = sb.toString();
			br.close();	
		}catch(Exception e){
			logger.error("Error while reading CSV file : " , e);
		}
		try {
					jsonArr = CsvtoJSON (csv);
		}catch (Exception e) {
			logger.error("Unable to import the sites info.Please verify the file.");
			logger.error(e.getMessage());
		}
		return jsonArr;
	}
	
	/**
	 * CDL treats the first line as column names and turns each later line into an object keyed by
	 * them.
	 */
	private JSONArray CsvtoJSON (String sitesData) throws Exception{
		
		JSONArray jsonArr = CDL.toJSONArray(sitesData); 
		return jsonArr;
	}
	
	
	 
	private boolean isMailValid(String emailAdd)
	{
	    // pattern verif
	    Pattern pEmail = Pattern.compile("^([\\w-]+(?:\\.[\\w-]+)*)@((?:[\\w-]+\\.)*\\w[\\w-]{0,66})\\.([a-z]{2,6}(?:\\.[a-z]{2})?)$", Pattern.UNICODE_CHARACTER_CLASS);
	    return pEmail.matcher(emailAdd).matches();
	}

/**
 * Emails the request confirmation. It returns 0 when the message was sent and 1 on a
 * MessagingException. Recipients are the contact plus the notify emails, split on commas, and
 * addresses that fail isMailValid are skipped without notice. The sender is the contact-us
 * address.
 */
private   int sendMessage(String FileNames, CloudServicesRequest cr){
    String smtpHost = cvConfig.getEdcSmtpHost();
    String bccEmail  = cvConfig.getEdcAutomatedCloudEmail();
    Boolean isTestMode  = cvConfig.isEdcCloudTestmode();
    
    if(smtpHost == null || smtpHost.isEmpty()) smtpHost  ="smtp.mailrelay.example";
    
    String contactEmails = cr.getContact();
	if(cr.getNotifyEmails() != null && !cr.getNotifyEmails().equals("")) {
	    contactEmails = contactEmails + "," + cr.getNotifyEmails();
    }
    String[] toarr = contactEmails.split(",");
    

    String host = smtpHost;
    // Get system properties
    Properties properties = System.getProperties();

    // Setup mail server
    properties.setProperty("mail.smtp.host", host);

    // Get the default Session object.
    Session session = Session.getDefaultInstance(properties);
    String ccEmail = cr.fetchContactUsEmail();
    try{
       // Create a default MimeMessage object.
       MimeMessage message = new MimeMessage(session);

       for(int i = 0; i < toarr.length; i++){
    	   if(isMailValid(toarr[i]))
    	   {
    		   logger.trace("Email To: " + toarr[i]);
    		   message.addRecipient(Message.RecipientType.TO,
                               new InternetAddress(toarr[i]));
    	   }
       }
       message.setFrom(new InternetAddress(ccEmail));
       // A null test-mode setting counts as not testing, so the automated BCC copy is added.
       // HyperscaleTrial requests also copy the contact-us address.
       if(isTestMode == null || !isTestMode) {
       	message.addRecipient(Message.RecipientType.BCC,
                           new InternetAddress(bccEmail));
       	if( cr.getRequestType().equalsIgnoreCase("HyperscaleTrial"))
       		message.addRecipient(Message.RecipientType.CC,
					new InternetAddress(ccEmail));
       }
       message.setSubject("Your " + cr.getRequestType() +" request for [" + cr.getCompany() + "] has been received! [Token # " + cr.getRequestId() + "]");
       // For Preview Generation, the subject set just above is replaced by one that says the
       // preview is available.
       if( cr.getRequestType().equalsIgnoreCase("Preview Generation"))
        message.setSubject("Your preview for [" + cr.getCompany() + "] is available! [Token # " + cr.getRequestId() + "]");
       MimeMultipart multipart = new MimeMultipart("related");
      
       BodyPart  msgBodyPart = new MimeBodyPart();
       msgBodyPart.setContent(cr.formatEmailMessage(FileNames), "text/html");
       multipart.addBodyPart(msgBodyPart);
       message.setContent(multipart); 

       Transport.send(message);
       logger.info("mail sent Successfully.");
    } catch (MessagingException mex) {
    		logger.error("Error in Sent Mail : ",mex);
            return 1;
    }
    return 0;
}

	/**
	 * Returns the logged-in user's details, cached in the session as USER_DETAILS after one GET of
	 * User/<id> with basic properties. It returns null when the call throws or the reply lists no
	 * user. Only the first user in the reply is kept.
	 */
	private UserInfo getLoggedInUserDetails() {
		if (getRequest().getSession().getAttribute("USER_DETAILS") == null) {
			try {
				if (loginContext == null)
					loginContext = CVCoreUtil.lookup(LoginContext.class);
				if (serverBroker == null)
					serverBroker = CVCoreUtil.lookup(ServerBroker.class);
				if (cvConfig == null)
					cvConfig = CVCoreUtil.lookup(CVConfig.class);
				GetUserPropertiesRequest req = new GetUserPropertiesRequest();
				req.setUser(loginContext.getUserEntity());
				StringBuilder userPropUrl = new StringBuilder(cvConfig.getBaseUrl());
				userPropUrl.append("User/");
				userPropUrl.append(loginContext.getUserEntity().getUserId());
				userPropUrl.append("?level=BasicProperties");
				RequestObject userDetailsReqObj = new RequestObject(userPropUrl.toString());
				userDetailsReqObj.setRequestMethod(RequestMethod.GET);
				GetUserPropertiesResponse usersResp = serverBroker.getResponse(userDetailsReqObj,
						GetUserPropertiesResponse.class);
				if (!usersResp.getUsers().isEmpty())
					getRequest().getSession().setAttribute("USER_DETAILS", usersResp.getUsers().get(0));
			} catch (Exception e) {
				logger.error("Exception in fetching user details:", e);
				return null;
			}
		}
		return (UserInfo) getRequest().getSession().getAttribute("USER_DETAILS");
	}
	 
	 /**
	  * Returns the company name of the logged-in user, or null when the details are not available.
	  */
	 private String getUserCompany()
	 {
		 String retVal = null;
		 try {
			 UserInfo u = getLoggedInUserDetails();
			 if (u != null)
			 {
				  retVal = u.getCompanyName();
			 }
		 } catch (Exception e) {
			 logger.error("Exception in fetching user details:", e);
		 }
		 return retVal;
	 }
	 
	 /**
	  * The input is used only for its null check. A non-null name always gets a new random
	  * 32-character hex name, and null gives "".
	  */
	 private String normalizeFileName(String fileName)
	 {
		 String uniqFileName = "";
		 if (fileName != null)
		 {
			 uniqFileName = UUID.randomUUID().toString().replaceAll("-", "");
		 }
		 return uniqFileName;
	 }
	 
	/**
	 * Runs the external exporter batch file on one uploaded file to produce an HTML preview under
	 * the web app's cloud\edc\previews\<id>\ folder. It returns that relative location only when
	 * the tool's output includes "Generate Preview File:", and "" otherwise. A missing parser path
	 * throws before anything runs.
	 */
	private String generatePreview(String destFolder, String fileName, int id, int iter) throws IOException
	{
		
		String arg1 = ""; 
		String arg2 = ""; 
		String previewLoc  = "";
		String normalName = "";
		String ParserAppPath = cvConfig.getEdcParserAppPath();
		if(ParserAppPath == null || ParserAppPath.isEmpty()){
			throw new ServerException("Parser App location is not specified");
		}
		try		
		{
			if(fileName != null && !fileName.isEmpty()){
				 // The file is moved to a random name with no extension, and that name is used for
				 // both the input path and the output path of the HTML. The name passed to the
				 // tool is therefore free of the uploaded name's characters.
				 normalName  = normalizeFileName(FilenameUtils.removeExtension(fileName));
				File origFile = new File(destFolder+fileName);
				File normalizedFile = new File(destFolder+normalName);
				FileUtils.moveFile(origFile, normalizedFile);
				arg1= "\""+ destFolder+normalName+"\"";
				arg2 = "\""+ getServletContext().getRealPath("/") + "cloud\\edc\\previews\\" + id +"\\"+normalName+".html" + "\"";
				logger.debug("preview location is: "+ arg2);
			}
		}catch(IOException ioe)
		{
			logger.debug("Error while renaming the file: "+ ioe.getMessage());
		}
		ProcessBuilder pb = new ProcessBuilder();
		try {
			pb.directory(new File(ParserAppPath));
			// Standard error is merged into standard output, so the one reader below drains all of
			// the tool's output. The process is waited on only after its output has been read to
			// the end.
			pb.redirectErrorStream(true);
			pb.command("cmd", "/c","CvExporter.bat", arg1, arg2);
			Process p = pb.start();
			final BufferedReader br =  new BufferedReader(new InputStreamReader(p.getInputStream()));
			String sr = null;	
			
			// The tool's full output is kept per file as "<iter>output.log" in the request folder,
			// for example "0output.log" for the first file.
			BufferedWriter opWriter = new BufferedWriter(new FileWriter(destFolder+"\\"+iter+"output.log"));
			while((sr = br.readLine()) != null){
				if(sr.contains("Generate Preview File:"))					
				{
					previewLoc =  "cloud\\edc\\previews\\" + id +"\\"+ normalName +".html";
					logger.debug(sr);
				}
				opWriter.write(sr);
				opWriter.newLine();
			}
			br.close();
			opWriter.close();
			int exitStatus = p.waitFor();
			logger.info("Processed finished with status: " + exitStatus);
		}
		catch (Exception e) {
			logger.error("Error while executing batch file : ", e);
			previewLoc = "";
		}
		return previewLoc;
	}
	 /**
	  * Parses the multipart body with commons-fileupload. Parts under 10000000 bytes stay in
	  * memory, and larger ones go to the container's temp directory. A size max of -1 removes the
	  * total size limit. Parse errors are logged and rethrown as RuntimeException.
	  */
	 private List<FileItem> fetchRequestItems(HttpServletRequest request)
				throws FileUploadException 
		{
			List<FileItem> items = null;
			ServletContext servletContext = request.getSession().getServletContext();
			File repository = (File) servletContext.getAttribute("jakarta.servlet.context.tempdir");
			DiskFileItemFactory diskFileItemFactory = new DiskFileItemFactory();
			diskFileItemFactory.setSizeThreshold(10000000);
			diskFileItemFactory.setRepository(repository);
			ServletFileUpload upload = new ServletFileUpload(diskFileItemFactory);
			upload.setSizeMax(-1);

			try {
				items = upload.parseRequest(request);
			} catch (FileUploadException e) {
				logger.error("Error in parsing the upload request : ", e);
				throw new RuntimeException(e);
			}
			return items;
		}
	 


	/**
	 * Saves one file part into the request folder and returns its bare file name. It returns ""
	 * for a part with an empty name, such as an empty file input. Parts from the ccmdstFile and
	 * ccmsrcFile fields go into Destination and Source subfolders. Any failure is rethrown as
	 * RuntimeException.
	 */
	private String writeuploadedFiles (String UploadFolderPath, FileItem item) throws IOException 
	{
		String fileName = "";
		try {

			String name = item.getName();
			logger.info("field name : " + name);
			if (name != null && !"".equals(name)) 
			{
				InputStream stream = item.getInputStream();
				String destFilePath = UploadFolderPath.replace("\\", "/");
				if(item.getFieldName().equalsIgnoreCase("ccmdstFile"))
				{
					File dstFolder = new File(UploadFolderPath +"\\Destination");
					if (!dstFolder.exists()) 
				    {
						if (dstFolder.mkdir()) 
						{
							logger.info("Directory["+ dstFolder.getName() + "] is created!");
						} 
						else 
						{
							logger.error("Failed To Create Directory["+ dstFolder.getName() + "]");
						}
					}
					destFilePath = destFilePath  + "/Destination/";
				}
				else if(item.getFieldName().equalsIgnoreCase("ccmsrcFile"))
				{			
					File srcFolder = new File(UploadFolderPath +"\\Source");
					{
						if (!srcFolder.exists()) 
					    {
							if (srcFolder.mkdir()) 
							{
								logger.info("Directory["+ srcFolder.getName() + "] is created!");
							} 
							else 
							{
								logger.error("Failed To Create Directory["+ srcFolder.getName() + "]");
							}
						}
					}
					destFilePath = destFilePath  + "/Source/";
				}
				// Keeps only the last path component, as the platform's File parses it, of the
				// name the client sent.
				fileName = new File(item.getName()).getName();
				File file = new File(destFilePath + "\\" + fileName);
				FileOutputStream fos;
				fos = new FileOutputStream(file);
				 
				// Passing true makes Streams.copy close both streams once the copy ends.
				long fileSize = Streams.copy(stream, fos, true);
				logger.debug("File: "+ fileName + " Size:" + fileSize + " bytes was uploaded.");
				logger.info("File Path is " + file.getPath());
			}
			return fileName;

		} 
		catch (Exception e) 
		{
			logger.error("File[" + item.getName() +"] Upload Failed With Error: ", e);
			throw new RuntimeException("Upload Failed" + e.getMessage());
		}
	}
	 
	/**
	 * Returns the referral email from the first row of the lookup query, cached in the session. A
	 * null result removes the attribute instead of storing a value, so a missing email is looked
	 * up again on every call.
	 */
	private String getRefererEmail()
	{
		String refEmail =(String)getRequest().getSession().getAttribute("EDC_ACC_REF_EMAIL"); 
		if(refEmail == null)
		{
			OpReq req = new CommCellDataOpReq(DataStatementOperation.COMMSRV_GET_CLOUDAUTH_REF_EMAIL);
			try {
				executor.executeOperation(req);
				if(executor.hasRecords())
				{
					Iterator<RowMap> it = executor.iterator();
					if(it.hasNext()) 
					{
						RowMap rowMap = it.next();
						refEmail = rowMap.getString("referralemail");
					}
				}
				
			} catch (Exception e) {
					logger.error("Exceptin in getRefererEmail:", e);
			}
			getRequest().getSession().setAttribute("EDC_ACC_REF_EMAIL", refEmail);
		}
		return refEmail;
	}
	
	/**
	 * Runs only while the "fullname" session attribute is absent. It then stores the user's full
	 * name and sets "cvemail" to the user's email, followed by ",<referral email>" when one
	 * exists. sendMessage splits the contact on commas, so both addresses receive mail.
	 */
	public void getUserEmail() {
		try {
			if (getRequest().getSession().getAttribute("fullname") == null) { // cvemail is another session attribute
				UserInfo u = getLoggedInUserDetails();
				String refEmail =  getRefererEmail();
				if (u != null) {
					if (refEmail != null && !refEmail.isEmpty())
						getRequest().getSession().setAttribute("cvemail", u.getEmail() + "," + refEmail);
					else
						getRequest().getSession().setAttribute("cvemail", u.getEmail());
					getRequest().getSession().setAttribute("fullname", u.getFullName());
					logger.debug("logged in user email and reference email: " + u.getEmail()+ "," + refEmail);
					logger.debug("logged in user full name: " + u.getFullName());
				}
				else {
					logger.error("Unable to get user info object.");
				}
			}
		} catch (Exception e) {
			logger.error("Exception in fetching logged in user details:", e);
		}
	}
	
	/**
	 * Returns name, email and referrer email as JSON. Name and email become "" when the user's
	 * details cannot be fetched.
	 */
	@RequestHandlerMethod(url = "getuserDetails.do", requestMethod = RequestMethod.POST)
	public void getLoggedinUserDetails() {
		 UserInfo u = getLoggedInUserDetails();
		 String refEmail = getRefererEmail();
		 Gson gson = CVGson.buildGsonWithPrettyPrinting();
		 JsonObject jo = new JsonObject();
		 jo.addProperty("name", u == null ? "" : u.getFullName());
		 jo.addProperty("email", u == null ? "" : u.getEmail());
		 jo.addProperty("referreremail", refEmail);
		 write(gson.toJson(jo).toString());
	} 
	
	/**
	 * Clears the cached login token and share id. When an id is given, it also removes that id's
	 * stored request from the session, which ends updateCloudRequest.do for that id.
	 */
	public void resetSessionValues(String cloudReqId){
		HttpSession session =RequestContext.getSession();
		session.setAttribute("CLOUDREQUEST_LOGINTOKEN", null);
		session.setAttribute("CLOUDREQUEST_SHAREID", null);
		if (cloudReqId != null)
		session.removeAttribute("CLOUDServReq_" +cloudReqId);
		}
	/**
	 * Logs in with the configured cloud request credentials the first time it is called in a
	 * session, then returns the cached token until resetSessionValues clears it. The share folder
	 * id is cached alongside the token.
	 */
	public static String getAuthToken() 
	{
		String clourequestlogintocken = (String)RequestContext.getSession().getAttribute(
				"CLOUDREQUEST_LOGINTOKEN");

		// Check for login token if we don't have it lets login
		RequestObject reqlogin = null;
		if (clourequestlogintocken == null) 
		{
			CheckCredentialReq loginReq = new CheckCredentialReq();
			loginReq.setUsername(cvConfig.getCloudRequestLogin());
			loginReq.setPassword(cvConfig.getCloudRequestPassword());
			loginReq.setMode(SiteMode.WebConsole);
			loginReq.getAutoLogin(true).setAutoLoginType(AutoLoginType.NONE);
			reqlogin = new RequestObject((Util.getBaseUrl() + "Login"), loginReq);
			CheckCredentialResp response = serverBroker.getResponse(reqlogin, CheckCredentialResp.class);
			clourequestlogintocken = response.getToken();
			RequestContext.getSession().setAttribute("CLOUDREQUEST_LOGINTOKEN", clourequestlogintocken);
			RequestContext.getSession().setAttribute("CLOUDREQUEST_SHAREID", cvConfig.getCloudRequestShareFolderID());
		} 
		return clourequestlogintocken;
	}
	
	/**
	 * Completes a request saved earlier in this session. It calls the update stored procedure with
	 * the request id and fixed arguments, checks the error code returned, emails the file list and
	 * removes the request from the session.
	 */
	@RequestHandlerMethod(url = "updateCloudRequest.do", requestMethod = RequestMethod.POST)
	public void updateCloudRequestDetails() throws Exception 
	{
		JSONObject returnObject = new JSONObject();
		String cloudReq = reqUtil.getParameter("CloudRequestID");
		List<String> FilesUploaded =  new ArrayList<String>();
		
		FilesUploaded =  Arrays.asList(reqUtil.getParameter("files").split(","));
		CloudServicesRequest cr = 
				(CloudServicesRequest) RequestContext.getSession().
				getAttribute("CLOUDServReq_" +cloudReq);
		
		// The request exists only if createcloudrequest.do stored it in this same session. It is
		// absent for any other session and after a completed update.
		if(cr != null && cr.getRequestId() > 0 )
		{

			OpReq req = new GLDBSPOpReq(StoredProcedure.UpdateCloudRequest);
			req.addParam(cr.getRequestId())
					.addParam(0)
					.addParam(0)
					.addParam(1);
			
			try {
				executor.executeOperation(req);
			} catch (MetricsException e) {
				logger.error("Exception in updateCloudRequestDetails: " +
						e.getMessage(), e);
				returnObject.put("returnCode","Error");
		    	String returnVal = "Something went wrong, please try again!";
		    	returnObject.put("returnErrorMessage", returnVal);
				
		        write(returnObject.toString());
		        
				
				return;
			}
			
			Iterator<RowMap> it = executor.iterator();
			int ErrorCode = 0;
			String ErrorStr = "";
			// Only the last row's ErrorCode and ErrorStr are kept. With no rows, the code stays 0
			// and the update counts as done.
			while(it.hasNext()){
				RowMap rs = it.next();
				ErrorCode = rs.getInt("ErrorCode");
				ErrorStr = rs.getString("ErrorStr");

			}
			if(ErrorCode != 0) {		///non-zero is error.
				logger.error("Unable to update request status to submitted, Error code[" + ErrorCode + "], Error String[" + ErrorStr + "]");
				returnObject.put("returnCode","Error");
		    	String returnVal = "Something went wrong, please try again!";
		    	returnObject.put("returnErrorMessage", returnVal);  
		        write(returnObject.toString());
		        
				return;
			}
			
			String FileNames = "";

	    	for(int i = 0; i < FilesUploaded.size(); i++)
			{
				if(FileNames != "")
					FileNames =  FileNames + "<br/>"+ FilesUploaded.get(i);
				else 
					FileNames  = FilesUploaded.get(i);
			}
			sendMessage(FileNames,cr);
			resetSessionValues(cloudReq);
			returnObject.put("returnCode","Success");
			write(returnObject.toString());
		}
		else
		{
			logger.error("Did not find request id: [" + cloudReq + "] for update.");
			returnObject.put("returnCode","Error");
	    	String returnVal = "Something went wrong, please try again!";
	    	returnObject.put("returnErrorMessage", returnVal);
	        write(returnObject.toString());
	        
			return;
		}
		

	}
	
	/**
	 * Creates a folder named after the request id in the configured drive share, using the cached
	 * login token as the cookie. It returns true only when the reply's error code is 0.
	 */
	public boolean createFolderinDrive(String fName)
	{
		RequestObject req = null;
		int shareFolderId  = cvConfig.getCloudRequestShareFolderID();
		String folderName = "";
		String filePath = "\\" + cvConfig.getCloudRequestSharePath();
		
		if(fName != null && fName != "")
		{
			folderName = fName;
			filePath  = filePath + "\\";
			
		}
		else
		{
			logger.error("Received Folder name as empty: " + fName);
			return false;
		}
		
		logger.info("Creating Folder ["+ folderName + "] in Drive");
		FileResourceInfo file = new FileResourceInfo();
		file.setName(folderName);
		// Drops the first segment of the share path. For example, "\Share\Requests\" has a
		// backslash at 0 and the next at 6, so the parent becomes "\Requests\". A single-segment
		// path such as "\Share\" gives "\".
		int firstIndex = filePath.indexOf("\\");
		int lastIndex = filePath.indexOf("\\",firstIndex + 1);
		if(lastIndex > -1 && firstIndex != lastIndex){
			filePath = filePath.substring(lastIndex);
		}
		else
		{
			filePath = "\\";
		}
		
		file.setParentPath(filePath);
		
		UrlString url = new UrlString(Util.getBaseUrl() + "/drive/share/" + shareFolderId + "/action/createfolder");
		
		req = new RequestObject(url.toString(),file);
		req.setOverrideCookieToken(getAuthToken());
		try {
			FileResourceResponse resp = serverBroker.getResponse(req, FileResourceResponse.class);
			logger.info("Create Folder resp : Errod Code ["+ resp.getError().getErrorCode() + "] Error Message [" + resp.getError().getErrorMessage() + "] ");
			if(resp.getError().getErrorCode()!=0)
				return false;
			else
				return true;

		} catch (ServerException e) {
			logger.error("Create Folder Failed : ",e);
			return false;
		}
	}
	
	
	/*
	 * Returns the list of service packs available for staging, cached for a while.
	 * If the list is empty, an error response is returned.
	 */
	@RequestHandlerMethod(url = "getSPListForStaging.do", requestMethod = RequestMethod.GET)
	@RespBody(contentType = RespBody.ContentType.JSON)
	public ClientResp getSPListForStaging(){
		ClientResp response = new ClientResp();
		List<String> spList=null;
		
		
		// A cache hit is returned without any database call.
		spList= (ArrayList<String>) getFromSystemCache(SPLIST_CACHE_ATTR_NAME);
		if(spList== null)
		{
			spList = new ArrayList<String>();
			try {
				OpReq req = new MetricsDataOpReq(DataStatementOperation.GATHERLOG_STAGING_SERVICEPACKS);
				executor.executeOperation(req);
				if(executor.hasRecords()){
					Iterator<RowMap> it = executor.iterator();
					while(it.hasNext()){
						RowMap rowMap = it.next();
						// Each entry is "<nReleaseID> <sTargetName>". For example, 1234 and "SP20"
						// give "1234 SP20", and saveCloudRequest later strips the number back off.
						StringBuilder sb = new StringBuilder(rowMap.getString("nReleaseID"));
						sb.append(" ");
						sb.append(rowMap.getString("sTargetName"));
						spList.add(sb.toString());
					}
				}
				// An empty list is not cached, so the next call queries again.
				if (!spList.isEmpty())
				{
					cacheManager.put(SPLIST_CACHE_ATTR_NAME, spList, DEFAULT_CACHE_TIMEOUT_IN_NANOS);
				}
			} catch (Exception e) {
				logger.error("Exception while getting SP list from metricsdb.", e);
				response.setErrorResponse("Unable to get Service Pack list, please talk to admin.");
			}
		}
		if(spList != null && !spList.isEmpty()) {
			response.addData("splist", spList);
			response.setSuccessResponse();
		}else {
			response.setErrorResponse("Unable to get Service Pack list, please talk to admin.");
		}
		
		return response;
	}

	/**
	 * Returns the SDT question list from the SDT request type's stored data. An empty list, or any
	 * exception while reading it, gives an error response.
	 */
	@RequestHandlerMethod(url = "getSDTQuestions.do", requestMethod = RequestMethod.GET)
	@RespBody(contentType = RespBody.ContentType.JSON)
	public ClientResp getSDTQuestions()
	{
		ClientResp response = new ClientResp();
		try
		{
			CloudServicesRequest req = new CloudServicesSDTRequest();
			List<SDTAgent> qList = (List<SDTAgent>)req.getRequestData("SDT_QUESTION");
			if(qList!= null && !qList.isEmpty()){
				response.setSuccessResponse();
				response.addData("qList", qList);
			}else
			{
				response.setErrorResponse("Unable to get Questions, please talk to admin.");
			}

		}
		catch (Exception e) {
			logger.error("Exception in getSDTQuestions", e);
			response.setErrorResponse("Unable to get Questions, please talk to admin.");
		}
		return response;

	}


	
}
