/*
 * Handles report export requests. When the handler is set up it copies the request's export
 * options into exportParams, and handleRequest then sends each request down one path by export
 * type: CSV goes through the export service, custom documents go through the document generator,
 * Word and PPT go through the docx and pptx generators, and every other type goes through a
 * PhantomJS process, with a later PDF conversion step, or through CVExporter when the export tools
 * version is 2. Finished files are written to the reports root "exported" directory, and
 * intermediate files to WEB-INF/export/temp. Request and session attributes such as
 * exportFileName, exportRequestId, the footer attributes and exportedFileNames carry values
 * between the steps, so addFooterInfo must run before pdf1 or pdf2 reads them. An hourly daemon
 * timer deletes old files from both directories.
 */
package telnerex.web.reports;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.msgs.web.WebReport.DocumentReportGenerationRequest;
import telnerex.msgs.web.WebReport.Input;
import telnerex.web.cloud.metrics.DataStatementOperation;
import telnerex.web.cloud.metrics.MetricsDataOpReq;
import telnerex.web.cloud.metrics.MetricsException;
import telnerex.web.cloud.metrics.OpReq;
import telnerex.web.cloud.metrics.QueryExecutor;
import telnerex.web.cloud.metrics.QueryExecutorImpl;
import telnerex.web.cloud.survey.ScaleExportService;
import telnerex.web.cloud.survey.SurveyUtils;
import telnerex.web.cloud.survey.docx.GenDocx;
import telnerex.web.cloud.survey.pptx4j.pptx.GenPptx;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.CVGson;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.documentgenerator.controllers.DocumentReportGenerator;
import telnerex.web.documentgenerator.exceptions.ConfigFileException;
import telnerex.web.documentgenerator.exceptions.DataFetchException;
import telnerex.web.documentgenerator.exceptions.InvalidInputException;
import telnerex.web.export.CVExporter;
import telnerex.web.export.ExportDefinition;
import telnerex.web.export.ExportEssentials;
import telnerex.web.export.ExportStatus;
import telnerex.web.export.ExportType;
import telnerex.web.export.ExportUtils;
import telnerex.web.export.HttpReq;
import telnerex.web.export.UserTokens;
import telnerex.web.export.notification.NotificationCache;
import telnerex.web.export.notification.NotificationHelper;
import telnerex.web.export.reports.ReportsPlusExportHelper;
import telnerex.web.handlers.customization.CompanySettingsService;
import telnerex.web.reports.model.DataTableModel;
import telnerex.web.reportsplus.ReportsPlusUtil;

import jakarta.annotation.PostConstruct;
import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.jsp.jstl.core.Config;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.SystemUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.graalvm.polyglot.Context;
import org.graalvm.polyglot.Source;
import org.graalvm.polyglot.Value;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Purpose:
 * Export handler to generate reports for given URL based on subscription, export type and other parameters.
 */
@MultiRequestHandler
public class ExportHandler extends DefaultHandler {

    private static Logger logger = LoggerFactory.getLogger(ExportHandler.class);
    /**
     * Audit logger named "AuditTrail". writeEntryInGUIAuditTrailLog writes two lines here for each
     * named export: the report details, then the file name.
     */
    private static Logger GUIAuditTrailLogger = LoggerFactory.getLogger("AuditTrail");
    /**
     * Created lazily by getReportRootDir and also read by the cleanup timer thread. It is static,
     * so every request and handler instance shares the same directory.
     */
    private static File reportRootDir;
    /**
     * Set again by each createFile call to WEB-INF/export/temp. The timer only cleans this
     * directory after at least one export has assigned it.
     */
    private static File tempDir;
    /**
     * Kept so that destroy can cancel the hourly cleanup started in the static block.
     */
    private static TimerTask cleanupTask;
    
    /**
     * Both services are looked up once, when the class loads, and then shared by the static
     * helpers below.
     */
    private static CVConfig         cvConfigStatic;
    private static CompanySettingsService companySettingsService  = null;

    /**
     * Bundle name returned by getBaseBundleName for this handler's localized strings.
     */
    public static String REPORTS_BUNDLE = "localization.ReportsPlusMessages";
    static {
    	// Runs once per class load. The config lookup comes before initCleanupThread, so the timer
    	// starts as soon as the class is loaded, even before any export has run.
    	cvConfigStatic = (CVConfig) CVCoreUtil.lookup(CVConfig.class);
    	companySettingsService = (CompanySettingsService) CVCoreUtil.lookup(CompanySettingsService.class);
        initCleanupThread();
    }
    
    protected String getBaseBundleName() {
   		return REPORTS_BUNDLE;
   	}
    
    @Inject private ScaleExportService exportService;
    @Inject private RequestUtil reqUtil;
    /**
     * Per-instance copy of the request's export options, filled by setup. handleRunTestAlert
     * overwrites several of its fields before calling export, and export reads the type, URL and
     * flags from here rather than from the raw parameters.
     */
    private telnerex.web.export.ExportParams exportParams;
    
    @Inject private ReportsPlusExportHelper reportsPlusExportHelper;
    @Inject private DocumentReportGenerator documentReportGenerator;

    /**
     * Reads the export parameters once the injected RequestUtil is available, so exportParams is
     * filled before any handler method runs.
     */
    @PostConstruct
    private void setup() {
    	exportParams = readExportParams();
    }
    
	/**
	 * Stores a session flag that is true only when the target url contains "health.jsp", then runs
	 * the normal export. The flag is written in both branches, so a value left by an earlier
	 * request in the same session is always replaced.
	 */
	@RequestHandlerMethod(url="runReportSchedule.do", requestMethod=RequestMethod.GET)
	public void handleRequestForRunReportSchedule(){
		String targetUrl = reqUtil.getParameter("url", "");
		if(!targetUrl.isEmpty() && targetUrl.contains("health.jsp")){
			RequestContext.getSession().setAttribute("healthSchedule", true);
		}else{
			RequestContext.getSession().setAttribute("healthSchedule", false);
		}
		handleRequest();
	}
	/**
	 * Alarm runs use the main export flow unchanged.
	 */
	@RequestHandlerMethod(url="runReportAlarm.do", requestMethod=RequestMethod.GET)
	public void handleRequestForRunReportAlarm(){
		handleRequest();
	}
	
	/**
	 * Runs an HTML export of the test url as an alert criteria test and reads the produced file
	 * back as UTF-8 text. It then forwards that text, with the criteria, report name and grid id,
	 * to testAlert.jsp. Failures are only logged, so no forward happens when the export or the
	 * file read fails.
	 */
	@RequestHandlerMethod(url="testAlert.do", requestMethod=RequestMethod.POST)
	public void handleRunTestAlert(){
		HttpServletRequest request = RequestContext.getRequest();
		String url = reqUtil.getParameter("testurl", "");
		String criteriaString = reqUtil.getParameter("testCriteria", "");
		String gridId = reqUtil.getParameter("gridId", "");
		String reportName = reqUtil.getParameter("reportName", "");
		// For health pages every "HEALTH_INPUT" in the url becomes "param"; for example
		// "...health.jsp?HEALTH_INPUT=1" becomes "...health.jsp?param=1".
		if(url.contains("health.jsp")){
			url = url.replace("HEALTH_INPUT", "param");
			logger.debug("updated url: " + url);
		}
		exportParams.setUrl(url);
		exportParams.setExportType(ExportType.HTML);
		exportParams.setAlert(true);
		exportParams.setCriteriaTest(true);
		exportParams.setDirectDownload(false);
		exportParams.setRelativeUrl(true);
		try{
			ReportsUtil.getError();
			//Generate the base64 images once per context
			ExportHandler.writeBase64();
			// Uses a NotificationHelper that has no subscription. On failure the returned name is
			// null.
			String fileName = export();
			File reportsExportDirFile = null;
			File exportedFile = null;
			try{
				reportsExportDirFile = getReportRootDir();
				try{
		    		// If decoding fails the undecoded name is kept and only an error is logged.
		    		fileName = URLDecoder.decode(fileName, "UTF-8");
		    	}catch(Exception e){
		    		logger.error("File is not encoded using UTF - 8", e);
		    	}
				logger.debug("Download FileName: " + fileName);
				// createFile places outputs in the reports root, so the name is resolved against
				// that same directory.
				exportedFile = new File(reportsExportDirFile, fileName);
				String content = FileUtils.readFileToString(exportedFile, "UTF-8");
				request.setAttribute("results", content);
				request.setAttribute("criteria", criteriaString);
				request.setAttribute("reportName", reportName);
				request.setAttribute("gridId", gridId);
				
				forwardTo("/survey/reports/testAlert.jsp");
			}catch(Exception e){
				logger.error("", e);
			}
		}catch(Exception e){
			logger.error("Something went wrong executing test alert..", e);
		}
	}
	
	/**
	 * Returns the cached export file list for this session and subscription. The response is an
	 * empty string when subscriptionID is missing or the lookup throws.
	 */
	@RequestHandlerMethod(url="getUnclaimedExportFiles.do", requestMethod=RequestMethod.GET)
	public void handleGetUnclaimedExportFiles(){

		String subscriptionId = reqUtil.getParameter("subscriptionID", "");

		String finalResult = "";
		try{
			if(!subscriptionId.isEmpty()){
				finalResult = NotificationCache.getActiveExportFiles(getSession().getId(), subscriptionId);
			}
		} catch(Exception e){
			logger.error("Error in getUnclaimedExportFiles.do ", e);
		}
		write(finalResult);

	}

	
    /**
     * Main export endpoint. It validates the export type, runs the export and optionally zips the
     * result. It then delivers the file name in one of three ways: to the admin console notify
     * page, as a forward to the download handler, or, for tools version 1 only, by registering it
     * with the notification cache and writing it as the response text. The later failure paths
     * either report through the notification helper or rethrow, depending on the exception and
     * whether the download is direct.
     */
    @RequestHandlerMethod(url="exp.do", requestMethod = { RequestMethod.POST, RequestMethod.GET })
    public void handleRequest() {
        HttpServletResponse response = getResponse();
        String responseText = null;
        // An empty subscriptionID leaves the notification helper uninitialized, which changes how
        // EndUserException is handled below.
        String subscriptionID = exportParams.getSubscriptionID();
        NotificationHelper notificationHelper = new NotificationHelper();
        // The type is read again from the raw parameter here, while export uses exportParams; both
        // come from the same "exportType" parameter.
        ExportType exportType = ExportUtils.getExportType(reqUtil.getParameter("exportType", "unknown"));
        boolean directDownload = reqUtil.getBooleanParameter("directDownload", true);
        boolean isReportMetadataCall = reqUtil.getBooleanParameter("isReportMetadataCall", false);
        String debugMode = reqUtil.getParameter("debugMode");
        // Same temp directory that createFile uses. The finally block clears files from it that
        // belong to this export.
        File root = new File(RequestContext.getServletContext().getRealPath("WEB-INF/export/temp"));
        
        // Thrown before the try block, so no failure notification is sent and the finally cleanup
        // does not run for an invalid type.
        if (!ExportUtils.isValidExportType(exportType)) {
            throw new IllegalArgumentException("Invalid Export Type requested "+ exportType);
        }
        
        String operatorCompanyId = reqUtil.getParameter("operatorCompanyId");
        // Kept in the session only for this request; the finally block removes it again.
        if(operatorCompanyId != null){
            RequestContext.getSession().setAttribute("operatorCompanyId",operatorCompanyId);
        }
        
        try {
            ReportsUtil.getError();
            if(!subscriptionID.isEmpty()){
                // Ties progress and failure reports to the subscription, using the file prefix and
                // the extension of this export type.
                notificationHelper.initializeHelper(exportParams.getFilePrefix(),subscriptionID, exportType.getExtension());
                
            }
            
            // For CSV the export service is tried first. A null result means it did not produce
            // the file, so the generic export runs instead. Metadata calls skip the service and
            // always use the generic export.
            if(exportType == ExportType.CSV && !isReportMetadataCall){
                notificationHelper.updateProcessingPercent(10);
                responseText = exportService.handleCSVExport();
                if(responseText == null){
                    responseText = export(notificationHelper);
                }
            } else {
            	// For ZIP the request is first forwarded server side to the decoded url, and
            	// direct download is turned off, before the generic export still runs.
            	if(exportType == ExportType.ZIP){
	            	forwardRequest();
	            	directDownload = false;
            	}
                responseText = export(notificationHelper);
            }
            // After compression the zip name replaces the original name. A null or empty result
            // from compressFile reports a failure and throws, which the generic Exception handler
            // below then handles.
            if(exportParams.isCompressed()){
            	String compressedFile = compressFile(responseText);
            	if(CVCoreUtil.isNullOrEmpty(compressedFile)){
            		notificationHelper.reportExportFailure();
            		throw new RuntimeException("Error while compressing file");
            	}else{
            		responseText = compressedFile;
            	}
            }
            if(exportParams.isAdminConsoleExport()){
            	// The JSP receives either the file name or the literal "FAILED" along with the
            	// admin console tracking key.
            	String fileToDownload = CVCoreUtil.isNullOrEmpty(responseText) ? "FAILED" : responseText;
            	RequestContext.getRequest().setAttribute("trackingId", exportParams.getAdminConsoleTrackingKey());
            	RequestContext.getRequest().setAttribute("fileToDownload", fileToDownload);
            	forwardTo("/reports/notifyAdminConsole.jsp");
            }else if (directDownload) {
                if (responseText != null) {
                    RequestContext.getRequest().setAttribute("fileName", responseText);
                    // The file name goes both into a request attribute and into the download query
                    // string. A null name throws so that the user sees an error instead of an
                    // empty download.
                    forwardTo("/reports/downloadReports.do?type=report&fileName="+ responseText);
                } else {
                    throw new RuntimeException("Error while exporting");
                }
            } else {
                // Asynchronous delivery only happens for tools version 1. The name is added to the
                // session's notification cache and written as plain text, and the buffer is
                // flushed before the finally block runs cleanup.
                if(cvConfigStatic.getExportToolsVersion()==1){
                    if(!CVCoreUtil.isNullOrEmpty(responseText)){
                        notificationHelper.addFileNameToDownload(getSession().getId(), responseText);
                        NotificationCache notificationCache = new NotificationCache(notificationHelper.getNotification());
                        notificationCache.addToExportList(getSession().getId());
                        write(responseText);
                       	response.flushBuffer();
                    }else{
                        notificationHelper.reportExportFailure();
                    }
                }
            }
        } catch (EndUserException e) {
            logger.error(e.getMessage());
            if(notificationHelper.isInitialized()){
                notificationHelper.reportExportFailure(e.getMessage());
                return;
            }else{
                throw e;
            }
        } catch (Exception e) {
            logger.error("", e);
            notificationHelper.reportExportFailure();
            if (directDownload) {
                throw new RuntimeException(e);
            } else {
                response.setContentType("text/plain");
                try {
                    response.getWriter().print("");
                } catch (IOException e1) {
                    logger.error("", e1);
                }
                return;
            }
        } catch (Throwable e) {
            logger.error("Throwable caught", e);
            notificationHelper.reportExportFailure();
            return;
        } finally {
            if (RequestContext.getSession() != null) {
                RequestContext.getSession().removeAttribute("operatorCompanyId");
            }
            if (!logger.isDebugEnabled()) {
                cleanup(responseText, root, debugMode);
            }  
        }
    }


	/**
	 * Decodes the "url" parameter once, rejects targets that reach WEB-INF or META-INF, and
	 * forwards to the rest inside the server. If decoding fails the raw value is checked and used.
	 */
	private void forwardRequest(){
		HttpServletRequest request = null;
		request = RequestContext.getRequest();
		String requestURL = request.getParameter("url");
		try {
			requestURL = URLDecoder.decode(requestURL, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			logger.error("url cannot be decoded");
		}
		if (isNonPublicPath(requestURL)) {
			throw new IllegalArgumentException("Invalid url requested");
		}
		forwardTo(requestURL);
	}

	/**
	 * Checks both the path as given and a second URL-decoded form, so a doubly encoded segment is
	 * caught. For example, "%252FWEB-INF" decoded once in forwardRequest becomes "%2FWEB-INF", and
	 * the candidate here becomes "/WEB-INF". A null path counts as allowed, and a malformed escape
	 * leaves the candidate unchanged.
	 */
	private static boolean isNonPublicPath(String path) {
		if (path == null) {
			return false;
		}
		String candidate = path;
		try {
			candidate = URLDecoder.decode(path, "UTF-8");
		} catch (Exception e) {
			candidate = path;
		}
		return containsNonPublicSegment(path) || containsNonPublicSegment(candidate);
	}

	/**
	 * Drops the query and fragment, turns backslashes into slashes and normalizes "." and ".."
	 * before testing. For example, "/reports/../WEB-INF/x.jsp" normalizes to "/WEB-INF/x.jsp" and
	 * matches. A path whose ".." climbs above the root makes normalize return null, which also
	 * counts as non-public.
	 */
	private static boolean containsNonPublicSegment(String path) {
		String p = path;
		int cut = p.indexOf('?');
		if (cut >= 0) {
			p = p.substring(0, cut);
		}
		cut = p.indexOf('#');
		if (cut >= 0) {
			p = p.substring(0, cut);
		}
		p = p.replace('\\', '/');
		String normalized = FilenameUtils.normalize(p, true);
		if (normalized == null) {
			return true;
		}
		// The leading "/" lets a relative "web-inf/x" match as "/WEB-INF/X". Locale.ROOT keeps the
		// upper-casing independent of the server locale.
		String upper = ("/" + normalized).toUpperCase(Locale.ROOT);
		return upper.contains("/WEB-INF") || upper.contains("/META-INF");
	}
	
    /**
     * Deletes every file in the temp directory, and in its "images" subfolder, whose name starts
     * with the exported file name. This removes siblings such as "<name>.html" and "<name>.json".
     * It does nothing in debug mode, and any exception from the debug check is ignored so cleanup
     * still runs.
     */
    private void cleanup(final String fileName, File root, String debugMode) {
        try{
            if(exportParams.isDebugMode()){
                return;
            }
        } catch(Exception e){
        }
        try {
            FilenameFilter filter = new FilenameFilter() {
                public boolean accept(File dir, String name) {
                    if (name.startsWith(fileName))
                        return true;
                    else
                        return false;
                }
            };
            // Only the top level of each folder is scanned; the timer task removes anything left
            // deeper down.
            for (File f : root.listFiles(filter)) {
                f.delete();
            }
            root = new File(root, "images");
            if (root != null && root.exists()) {
                for (File f : root.listFiles(filter)) {
                    f.delete();
                }
            }
        } catch (Exception e) {
            logger.error("Cleanup of temporary files failed", e);
        }
    }
    /**
     * Moves the exported file into a folder under the reports root with a unique name, keeps its
     * session-less name there, and zips it as a single entry. The zip is then moved back into the
     * reports root as the original name plus ".zip", so "X.csv" becomes "X.csv.zip". The method
     * returns the zip name, or null on any failure. The finally block deletes the temporary folder
     * together with the moved original.
     */
    private static String compressFile(String fileName){
    	File reportsExportDirFile = getReportRootDir();
    	String tempFolder = "temp_"+ UUID.randomUUID().toString();
    	File tempCompressFolder = new File(reportsExportDirFile, tempFolder);
    	try {
    		if(CVCoreUtil.isNullOrEmpty(fileName)){
    			throw new RuntimeException("File name is blank or null(Export failed). Cannot compress the file to a zip.");
    		}
    		logger.debug("Compressing file: " + fileName);

    		File exportedFile = new File(reportsExportDirFile, fileName);
    		// The name must resolve inside the reports root. Something like "../other" fails this
    		// check and ends up as a null result through the catch block.
    		if(!exportedFile.getCanonicalPath().startsWith(reportsExportDirFile.getCanonicalPath())){
    			throw new RuntimeException("File does not exist " + fileName);
    		}
    		String zipFileName = exportedFile.getName().concat(".zip");
			String newFileName = ExportUtils.getFileNameWithoutSessionId(fileName);
			File fileToCompress = new File(tempCompressFolder, newFileName);
			tempCompressFolder.mkdir();
			// This moves the file rather than copying it. After the temporary folder is deleted,
			// the uncompressed export remains only inside the zip.
			exportedFile.renameTo(fileToCompress);
			FileOutputStream fos = new FileOutputStream(new File(tempCompressFolder, zipFileName));
			ZipOutputStream zos = new ZipOutputStream(fos);
			// Deflater level 8 on the 0 to 9 scale.
			zos.setLevel(8);
			zos.putNextEntry(new ZipEntry(newFileName));

			try {
				InputStream inputStream = new FileInputStream(fileToCompress);
				byte[] buffer = new byte[1024];
				int bytesRead;
				while ((bytesRead = inputStream.read(buffer)) != -1) {
					zos.write(buffer, 0, bytesRead);
				}
				inputStream.close();
			} catch (FileNotFoundException e) {
				logger.error("Could not find file to compress", e);
			}
			zos.closeEntry();
			zos.close();
			fos.close();
			File zipTempLoc = new File(tempCompressFolder, zipFileName);
			File zipFinalLoc = new File(reportsExportDirFile, zipFileName);
			// The zip is moved out before the finally block deletes the temporary folder;
			// otherwise it would be deleted with the folder.
			zipTempLoc.renameTo(zipFinalLoc);

    		return zipFileName;
    	} catch (Exception e) {
    		logger.error("Error compressing file", e);
    		return null;
    	} finally {
    		try {
    			if(tempCompressFolder.exists()){
    				FileUtils.deleteDirectory(tempCompressFolder);
    			}
			} catch (IOException e) {
				logger.error("Failed to clean up temp folder used for compression", e);
			}
    	}
    }
    
    /**
     * Returns one name per request. The first call caches it in the "exportFileName" request
     * attribute, so later calls return the same name; the BILL path clears that attribute to get a
     * new one. A new name has the form "<sessionId>_<prefix>_<yyyy-MM-dd-HH-mm-ss>.<ext>", using
     * the server's default time zone. The same call also writes the audit trail entry.
     */
    public static String getFileName(String filePrefix, ExportType exportType){
        String fileName = null;
        if(RequestContext.getRequest().getAttribute("exportFileName") != null){
            fileName = (String)RequestContext.getRequest().getAttribute("exportFileName");
        }
        if (fileName == null) {
            // A null prefix falls back to the "filePrefix" parameter and then to "Report". An
            // empty prefix also becomes "Report".
            if (filePrefix == null) {
                filePrefix = LegacyRequestUtil.getParameter("filePrefix", "Report");
            }
            
            if (filePrefix.length() < 1) {
                filePrefix = "Report";
            }
            
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
            try {
            	// Removes every character except Unicode word characters, hyphens and spaces; for
            	// example, "Q1 Sales/Ops!" becomes "Q1 SalesOps".
            	filePrefix = filePrefix.replaceAll("(?U)[^\\w- ]", "");
                filePrefix = URLDecoder.decode(filePrefix, "UTF-8");
                fileName = RequestContext.getRequest().getSession().getId() + "_" + filePrefix + "_"
                        + sdf.format(new Date()) + "." + exportType.getExtension();
                
                writeEntryInGUIAuditTrailLog(filePrefix, exportType.getExtension(), fileName);
                
                RequestContext.getRequest().setAttribute("exportFileName", fileName);

            } catch (UnsupportedEncodingException e) {
                logger.error("", e);
            }
        }
        return fileName;
    }

    /**
     * Writes the report name, customer name and export type of an export to the audit trail log.
     */
    private static void writeEntryInGUIAuditTrailLog(String filePrefix, String exportType, String fileName) {
        String reportName = LegacyRequestUtil.getParameter("reportName", "");
        String customerName = LegacyRequestUtil.getParameter("name", "");
        // The label is the file prefix when it is longer than one character and is not "Report"
        // (in any case). Otherwise it is the reportName parameter when that is longer than one
        // character, and otherwise "Report". For example, prefix "Report" with reportName "Backup
        // Summary" logs "Report=[Backup Summary] ".
        String logLine = "Report=[" + (filePrefix.length() > 1 && !filePrefix.equalsIgnoreCase("Report") ? filePrefix : (reportName.length() > 1 ? reportName : "Report")) + "] ";
        // The customer name is logged only when longer than one character, after URL decoding. If
        // decoding fails, the name is left out of the line.
        if(customerName.length() > 1) {
            try {
                customerName = URLDecoder.decode(customerName, "UTF-8");
                logLine += "CustomerName=[" + customerName + "] ";
            }catch(Exception e) {
                e.printStackTrace();
            }
        }
        logLine +=  "ExportType=[" + mapExportType(exportType) + "]";
        GUIAuditTrailLogger.info(logLine);
        logLine =  "The file name to be downloaded: \"" + fileName + "\"" ;
        GUIAuditTrailLogger.info(logLine);
        
    }
    
    /**
     * Maps an extension or internal type name, compared in lower case, to a display label.
     * Unmatched values come back exactly as given. "word" gets a label only when the module
     * parameter is "AsBuilt" or "health"; otherwise it falls out of the switch and is returned
     * unchanged, so "WORD" stays "WORD".
     */
    public static String mapExportType(String exportType) {
        switch(exportType.toLowerCase()) {
            case ("csv") : return "CSV";
            case ("pdf") : return "PDF";
            case ("html") : return "HTML";
            case ("valassessppt") : return "Value Assessment PPT";
            case ("healthppt") : return "Health PPT";
            case ("executivesummary") : return "Executive Summary PPT";
            case ("quarterlyppt") : return "Quarterly Business Review";
            case ("netbackupppt") :  return "Net Backup PPT";
            case ("word") : if(LegacyRequestUtil.getParameter("module", "").equalsIgnoreCase("AsBuilt")) return "As Built Guide Doc";
            				else if(LegacyRequestUtil.getParameter("module", "").equalsIgnoreCase("health")) return "Health Doc";
        }
        return exportType;
    }
    
    public static String getFileName(ExportType exportType){
        return getFileName(null, exportType);
    }
    
    /**
     * Creates "<ReportsDir>/exported" on first use, and again if the directory has since been
     * deleted. Returns null when ReportsDir is not configured or the directory cannot be created.
     */
    public static File getReportRootDir() {
        if (reportRootDir == null || !reportRootDir.exists()) {
        	if(cvConfigStatic.getReportsDir() == null){
        		logger.error("Unable to create Reports folder: ReportsDir is not configured");
        		return null;
        	}
            File reportRootParent = new File(cvConfigStatic.getReportsDir());
            reportRootDir = new File(reportRootParent, "exported");
            if (!reportRootDir.exists() && !reportRootDir.mkdirs()) {
                logger.error("Unable to create Reports folder: " + reportRootDir.getAbsolutePath());
                return null;
            }
        }
        return reportRootDir;
    }
    /**
     * Ensures the temp directory exists, throwing if it cannot be created, and records it for the
     * timer. It returns a File in the reports root named by getFileName. The file itself is not
     * created on disk here.
     */
    public static File createFile(String filePrefix, ExportType exportType){
        tempDir = new File(RequestContext.getServletContext().getRealPath("WEB-INF/export/temp"));
        if(!tempDir.exists() && !tempDir.mkdirs()){
            throw new RuntimeException("Unable to create temporary directory at "+tempDir.getAbsolutePath());
        }
        String reportFileName = getFileName(filePrefix, exportType);
        
        File file = new File(getReportRootDir(), reportFileName);
        return file;
    }
    public static File createFile(ExportType exportType){
        return createFile(null, exportType);
    }

    /**
     * Entry point to invoke export.
     */
    private String export() throws Exception { 
        // This helper is never initialized with a subscription, so progress and failure updates
        // are not tied to any subscription.
        return export(new NotificationHelper());
    }
    
    /**
     * Entry point to invoke export.
     */
    private String export(NotificationHelper notificationHelper) throws Exception {

        HttpServletRequest request = RequestContext.getRequest();
        HttpServletResponse response = RequestContext.getResponse();
        // Prefix used on this job's log lines.
        String prefix = ReportsUtil.getJobIdLog();
        logger.debug(prefix + "Starting handleRequest");
        try {
            ExportType exportType = (ExportType) exportParams.getExportType();
            File fileName = null;
            // BILL clears the cached name so that a new "RoyaltyReport" PDF name is generated,
            // then replaces the export url with a billing page on localhost at the local port.
            // With no parameters the query is
            // customerId=-1&month=0&year=0&quarter=0&type=0&hideSummary=0.
            if (exportType == ExportType.BILL) {
                RequestContext.getRequest().removeAttribute("exportFileName");
                fileName = createFile("RoyaltyReport", ExportType.PDF);
                
                Integer customerId = reqUtil.getIntegerParameter("customerId", -1);
                String month = reqUtil.getParameter("month", "0");
                Integer quarter = reqUtil.getIntegerParameter("quarter", 0);
                Integer year = reqUtil.getIntegerParameter("year", 0);
                Integer type = reqUtil.getIntegerParameter("type", 0);
                Integer hideSummary = reqUtil.getIntegerParameter("hideSummary", 0);
                String requestURL = request.getScheme() + "://localhost:" + request.getLocalPort() 
                        + request.getContextPath() 
                        + "/billing/billing.jsp?customerId=" + customerId 
                        + "&month=" + month 
                        + "&year=" + year
                        + "&quarter=" + quarter
                        + "&type=" + type
                        + "&hideSummary=" + hideSummary;
                logger.info("New billing URL: " + requestURL);
                exportParams.setUrl(requestURL);
            } else {
                fileName = createFile(exportType);
            }


            // Custom documents and custom PPT return the name of the file the document generator
            // produced, rather than the name created above.
            if(exportType == ExportType.CUSTOM_DOC  || exportType == ExportType.CUSTOM_PPT){
                File documentReport = documentReportGenerator.generate(createReportGenerationRequest(exportParams.getDocumentGUID()), notificationHelper);
                return documentReport.getName();
            }else if(ExportUtils.getWordExportTypes().contains(exportType)){
                return word(exportType);
            }else if(ExportUtils.getPPTExportTypes().contains(exportType)){
                return ppt(exportType);
            } else {
                
                String requestURL;
                // Built for both tools versions. Version 1 passes it to
                // reportsPlusExportHelper.init, and version 2 passes it to CVExporter.
                ExportDefinition definition = buildExportDefinition(request, fileName);

                if(cvConfigStatic.getExportToolsVersion() == 1){
                    boolean isRelative = exportParams.isRelativeUrl();
                    boolean isAlarm = exportParams.isAlert();

                    boolean isAlertCriteriaTest = exportParams.isCriteriaTest();
                    boolean isCustomAlarmv2 = false;
                    boolean isMetricsExportv2 = false;
                    // Holds the raw parameter string, or null when the parameter was absent, so
                    // the checks below test for null.
                    Object isReportMetadataCall = exportParams.isReportMetaDataCall();
                    requestURL = exportParams.getUrl();
                    logger.debug("request url FRESH: " + requestURL);
                    logger.debug("isRelative: "+ isRelative + ", isAlrm: " + isAlarm + ", metadatacall: " + isReportMetadataCall);
                    // Survey and job summary pages take the metrics v2 path, which selects
                    // customReportExport.js and the JSON/HTML side files.
                    if(requestURL.contains("CommCellSurvey.jsp") || requestURL.contains("jobsummary.jsp")){
                        isMetricsExportv2 = true;
                    }

                    // Custom report urls pass only their query to the JavaScript converter and are
                    // flagged as custom v2. Other urls get a "?" or "&" appended, plus the
                    // metadata flag when present; for example, "/r.jsp?a=1" becomes
                    // "/r.jsp?a=1&isReportMetadataCall=true".
                    if(requestURL.contains("customreports")){

                    	logger.debug("v1 url : "+requestURL);
                    	requestURL = convertV1Tov2Url(requestURL);
                    	logger.debug("v2 converted url : "+requestURL);
                    	isCustomAlarmv2=true;

                    } else {
                    	requestURL = requestURL + (requestURL.indexOf("?") == -1 ? "?" : "&");
                    	logger.debug("new url: " + requestURL);
                    	if (isReportMetadataCall != null) {
                    		requestURL += "isReportMetadataCall="+ isReportMetadataCall;
                    		logger.debug("added metadata: " + requestURL);
                    	}
                    }

                    // The reports health page is served from /health instead when a commUniId is
                    // present or metrics is not installed.
                    if(requestURL.contains("/survey/reports/health.jsp") && (requestURL.contains("commUniId") || !SurveyUtils.isMetricsInstalled())){
                    	requestURL = requestURL.replace("/survey/reports", "/health");
                    }

                    if(exportType == ExportType.UNKNOWN){
                        // Raised as EndUserException, so the message can reach the user through
                        // the notification.
                        throw new EndUserException("ExportType Unknown");
                    }

                    // Replaces any existing exportType value with the internal name. For example,
                    // "/r.jsp?exportType=csv&a=1" becomes "/r.jsp?a=1&exportType=<internal name>".
                    requestURL = removeQueryParameter(requestURL, "exportType")+"&exportType="+exportType.getInternalName();

                    // PNG exports force pageSize=10 and a 1200 pixel viewport.
                    if(exportType == ExportType.PNG){
                    	requestURL = removeQueryParameter(requestURL, "pageSize")+"&pageSize=10";
                    	exportParams.setViewportWidth("1200");
                    }
                    // Puts the footer settings into request attributes, which pdf1 and pdf2 read
                    // later.
                    if(exportType == ExportType.PDF || exportType == ExportType.BILL){
                    	addFooterInfo(request, requestURL);
                    }
                    if (exportType == ExportType.BILL) {
                        isCustomAlarmv2 = true;
                    }



                    if (isRelative) {
                        requestURL = request.getScheme() + "://localhost:" + this.getRequestPort() + request.getContextPath() + requestURL;
                    } else {
                        String pattern = "https?://[^/]+";
                        logger.debug(prefix + "Scheme is:" + request.getScheme());
                        logger.debug(prefix + "IsSecure is:" + request.isSecure());
                        requestURL = requestURL.replaceFirst(pattern, request.getScheme()+"://localhost:" + this.getRequestPort());
                    }

                    logger.debug(requestURL);
                    logger.debug("export createing file name. ExportType: " + exportType);
                    // These pages receive the URL-encoded output name in the exportedFileName
                    // parameter.
                    if(requestURL.contains("reportsplus") || requestURL.contains("health.jsp") || requestURL.contains("healthDashboardAlarm.jsp") || requestURL.contains("/survey/reports/viewReport.jsp")){
                        String encodedFileName = URLEncoder.encode(fileName.getName(), "UTF-8");
                        requestURL = requestURL + "&exportedFileName=" + encodedFileName;
                    }

                    // Reports-plus and viewReport pages use the custom v2 path. The admin console
                    // "app" parameter is removed from their url.
                    if(requestURL.contains("reportsplus") || requestURL.contains("/survey/reports/viewReport.jsp")){
                        isCustomAlarmv2 = true;
                        if(requestURL.contains("app=ADMIN_CONSOLE")){
                            requestURL = removeQueryParameter(requestURL, "app");
                        }
                    }

                    // Non-alarm CSV exports of the health page also use the custom v2 path.
                    if(requestURL.contains("health/health.jsp") && exportType == ExportType.CSV && !isAlarm){
                        isCustomAlarmv2=true;
                    }

                    logger.debug("updated request url: " + requestURL);
                    logger.debug("output filename: " + fileName.getName());
                    notificationHelper.updateProcessingPercent(20);
                    // Status codes of 300 and above become EndUserException. Any other value
                    // except 0 and 11 becomes a RuntimeException. Both 0 and 11 continue; 11 also
                    // forces pdf2 below.
                    int statusFromPhantomJs = runAndGetPhantomJSStatus(exportParams, fileName, requestURL, isAlarm,
                            isAlertCriteriaTest, isCustomAlarmv2, isMetricsExportv2);

                    if (statusFromPhantomJs >= 300) {
                        throw new EndUserException("Export Failed with code: ", statusFromPhantomJs);
                    } else if (statusFromPhantomJs != 0 && statusFromPhantomJs != 11) {
                        throw new RuntimeException("Export returned with return code: " + statusFromPhantomJs);
                    }
                    notificationHelper.updateProcessingPercent(50);
                    logger.debug(prefix + "phantomjs returned with return code: " + statusFromPhantomJs);
                    // An error stored in the session under SCHEDULE_ERROR is rethrown as this
                    // export's failure.
                    Object scheduleError = RequestContext.getSession().getAttribute("SCHEDULE_ERROR");
                    if (scheduleError != null) {
                        EndUserException e = (EndUserException) scheduleError;
                        logger.debug(prefix + "Schedule Error found in session: " + e.getCode() + " " + e.getMessage());
                        throw e;
                    }


                    String tableMetaDataFile = "";
                    String htmlDataFile = "";

                    // Sets where the side files go. For PDF, "<name>.json" and "<name>.html" sit
                    // in WEB-INF/export/temp. For HTML, the JSON sits beside the output, and the
                    // HTML file is the output itself. Other types leave both names empty and the
                    // directory null.
                    File parentDir = null;
                    if((isCustomAlarmv2 || isMetricsExportv2) && exportType == ExportType.PDF) {
                    	tableMetaDataFile = fileName.getName()+".json";
                    	htmlDataFile = fileName.getName()+".html";
                    	parentDir = new File(RequestContext.getServletContext().getRealPath("WEB-INF/export/temp"));
                    }else if((isCustomAlarmv2 || isMetricsExportv2) && exportType == ExportType.HTML){
                    	tableMetaDataFile = fileName.getName()+".json";
                    	htmlDataFile = fileName.getName();
                    	parentDir = fileName.getParentFile();
                    }

                    reportsPlusExportHelper.init(definition);
                    // For an email body the output is replaced by a zip of the email resources, so
                    // the name returned at the end is the zip's.
                    if (exportType == ExportType.EMAIL_BODY) {
                        tableMetaDataFile = fileName.getName()+".json";
                        htmlDataFile = fileName.getName();
                        parentDir = fileName.getParentFile();
                        fileName = reportsPlusExportHelper.buildAndGetEmailResourcesAsZipFile(parentDir, htmlDataFile, getExportRequestId(request));
                    } else {

                        reportsPlusExportHelper.populateTableData(tableMetaDataFile, htmlDataFile, parentDir, notificationHelper);
                        if(exportType == ExportType.PDF || exportType == ExportType.BILL){

                        	// Chooses the PDF converter. pdf1 is the default unless the export
                        	// uses the custom v2 or metrics v2 path. A config value of "1" forces
                        	// pdf1 and "2" forces pdf2. "0" keeps the default, and any other value
                        	// is logged and also keeps the default. BILL always uses pdf2, and so
                        	// does PhantomJS status 11.
                        	String pref = cvConfigStatic.getPdflib();
                        	logger.debug("PDF library preference: "+pref);
                        	Boolean usePdf1 = false;
                        	if(!isCustomAlarmv2 && !isMetricsExportv2){
                        		usePdf1 = true;
                        	}

                        	if (pref.equals("1")) {
                        		usePdf1 = true;
                        	} else if (pref.equals("2")) {
                        		usePdf1 = false;
                        	} else if(!pref.equals("0")) {
                        		logger.error("PDF Library Preference " + pref + " is invalid. No preference will be applied.");
                        	}
                                
                            //Force usage of PDF2
                            if ( exportType == ExportType.BILL) {
                                usePdf1 = false;
                            }

                        	if(statusFromPhantomJs == 11 || !usePdf1) {
                                    pdf2(fileName, requestURL);
                        	}else {
                        		try {
                        			if(SystemUtils.IS_OS_WINDOWS){
	                     	   			pdf1(fileName, requestURL, exportParams.getMhtmlURL());
	                     	   		}else if(SystemUtils.IS_OS_LINUX){
	                     	   			pdf2(fileName, requestURL, exportParams.getMhtmlURL());
	                     	   		}
                        		} catch(Exception e) {
                        			logger.error("pdf1 failed. FAILOVER pdf2 method being tried");
                        			pdf2(fileName, requestURL, exportParams.getMhtmlURL());
                        		}
                         }
                        }
                        
                        
                        
                        //Handle big export support
                    	if(requestURL.contains("&bigExportSupport=true")){
                        	BigReportExportHandler handler = new BigReportExportHandler();
                        	handler.handleRequest(request, response, fileName);
                        }
                    	
                    }

                    notificationHelper.updateProcessingPercent(100);

                }else if (cvConfigStatic.getExportToolsVersion() == 2){
                    // Version 2 starts the export asynchronously. The method waits only for direct
                    // downloads or criteria tests and then returns the generated name. Otherwise,
                    // and after an interrupt or execution failure, it returns the planned file
                    // name while the export may still be running.
                    CVExporter exporter = new CVExporter(definition);
                    Future<ExportStatus> futureStatus = exporter.export(notificationHelper);
                    if (exportParams.isDirectDownload() || exportParams.isCriteriaTest()) {
	                    try {
	                    ExportStatus status = futureStatus.get();
	                    File file = status.getGeneratedFile();
	                    logger.info("Generated Filename: "+file.getName());
	                        return file.getName();
	                    } catch (InterruptedException ie) {
	                        logger.error("", ie);
	                    } catch (ExecutionException e) {
	                        logger.error("", e);
	                    }
                    }
                } else {
                    logger.error("Invalid export tools version.");
                    return null;
                } 
                

                return fileName.getName();
            }
        } catch (EndUserException e) {
            logger.error(prefix + e.getMessage());
            throw e;
        } catch (Exception e) {
            logger.error("Export failed. ", e);
            return null;
        } finally {
            // Clears job-related session attributes. Any exception here is ignored, so cleanup
            // never hides the export result.
            try{
                request.getSession().removeAttribute("jobRequest");
                request.getSession().removeAttribute("deserializer");
            } catch(Exception e){};
        }
    }

    /**
     * Gathers everything CVExporter and the reports-plus helper need. getExportRequestId caches
     * its id on the request, so the request id and the task name suffix are always equal.
     * createShortId registers "<name>.html" in the session list, so each call adds one entry. The
     * qsdk token comes from the session's LOGIN_TOKEN_INFO.
     */
    private ExportDefinition buildExportDefinition(HttpServletRequest request, File fileName) {
        ExportDefinition definition = new ExportDefinition();
        definition.setExportParams(exportParams);
        definition.setOutputFile(fileName);
        Locale prefLocale = getPreferredLocale();
        definition.setHttpReq(HttpReq.build(request, prefLocale));
        definition.setRequestId(getExportRequestId(request));
        definition.setName("ExportV2Task_"+getExportRequestId(request));
        definition.setPdfShortId(createShortId(fileName.getName() + ".html"));
        UserTokens tokens = new UserTokens();
        tokens.setSessionId(request.getSession().getId());
        if(RequestContext.getRequest() != null && RequestContext.getSession() != null){
            CheckCredentialResp ccResp = (CheckCredentialResp) RequestContext.getSession().getAttribute("LOGIN_TOKEN_INFO");
            tokens.setQsdkToken(ccResp.getToken());
        }
        definition.setTokens(tokens);
        definition.setEssentials(ExportEssentials.buildEssentials(getServletContext()));
        definition.getEssentials().setReportsRootDir(ReportsPlusUtil.getReportRootDir(cvConfigStatic.getReportsDir()).getAbsolutePath());
        return definition;
    }

    /**
     * Page numbers are shown unless the config hides them. The generated-time flag and message
     * type come from the request. Billing pages force both on, with type 1 and the billing label.
     * The message is the label followed by the current time in Date.toString form. pdf1 and pdf2
     * later replace the {0} and {1} placeholders in the page-number label.
     */
    private void addFooterInfo(HttpServletRequest request, String requestURL) {

    	boolean addPageNumber = !cvConfigStatic.isHidePageNumbersInReportsPDF();
    	boolean addGeneratedTime = exportParams.addGeneratedTime();
    	int messageType = exportParams.getGeneratedOnMessageType();

    	if(requestURL.indexOf("/billing/billing.jsp")>-1) {
    		addPageNumber = true;
    		addGeneratedTime = true;
    		messageType = 1;
    	}
    	String generatedOnMessage = getString("Reports.export.generated.on");
    	if(messageType == 1){
    		generatedOnMessage = getString("export.footer.generated_on.billing.label");
    	}
    	generatedOnMessage = generatedOnMessage + " " + Calendar.getInstance().getTime();
  	   	String pageNumberMessage = getString("export.footer.page_number.label");
  	   	request.setAttribute("addPageNumber", addPageNumber);
  	   	request.setAttribute("addGeneratedTime", addGeneratedTime);
  	   	request.setAttribute("generatedOnMessage", generatedOnMessage);
  	   	request.setAttribute("pageNumberMessage", pageNumberMessage);
  	   	logger.debug("added footer information to request: addPageNumber="+addPageNumber+",addGeneratedTime="+addGeneratedTime+",generatedOnMessage="+generatedOnMessage+",pageNumberMessage="+pageNumberMessage);

    }

    /**
     * Runs with all alarm, criteria test and v2 flags false.
     */
    public static int runAndGetPhantomJSStatus(telnerex.web.export.ExportParams exportParams, File fileName, String requestURL) throws Exception {
        return runAndGetPhantomJSStatus(exportParams, fileName, requestURL, false, false,
            false, false);
    }
    /**
     * Builds a PhantomJS command line in this order: binary, options, the script for the export
     * type, the path of a JSON options file, a quoted JSON holding only the output name,
     * JSESSIONID, locale, export CSP id and optional cookie. It runs the command in WEB-INF/export
     * and returns the status reported by ReportsUtil.runProcess. The process is destroyed in
     * finally whether or not the run succeeded.
     */
    public static int runAndGetPhantomJSStatus(telnerex.web.export.ExportParams exportParams, File fileName, String requestURL, boolean isAlarm,
            boolean isAlertCriteriaTest, boolean isCustomAlarmv2, boolean isMetricsExportv2) throws Exception {
        int statusCode = -1;
        ExportType exportType = exportParams.getExportType();
        String prefix = ReportsUtil.getJobIdLog();
        HttpServletRequest request = RequestContext.getRequest();
        String jsonFileName = UUID.randomUUID().toString();
        Map<String,String> optionsFileName = new HashMap<>();

        ExportEssentials essentials = ExportEssentials.buildEssentials(RequestContext.getServletContext());

        ArrayList<String> command = new ArrayList<String>();
        command.add(RequestContext.getServletContext().getRealPath(ExportUtils.getPhantomJSPath()));

        if(logger.isTraceEnabled()){
            command.add("--debug=true");
        }

        command.add("--ignore-ssl-errors=true");

        String sslProtocol = cvConfigStatic.getSSLTypeForExport();
        command.add("--ssl-protocol=" + sslProtocol);

        // A criteria test renders as HTML for script choice and options only; exportParams keeps
        // its own type.
        if(isAlertCriteriaTest){
            exportType = ExportType.HTML;
        }
        
        if(exportType == ExportType.HTML || exportType == ExportType.PDF || exportType == ExportType.PNG || exportType == ExportType.EMAIL_BODY){
            //Generate the base64 images once per context
            ExportHandler.writeBase64();
        }
        
        // HTML and email body use exportHtml.js, and PNG uses export.js. Every other type uses
        // customReportExport.js when custom v2 or metrics v2 is set, and export.js otherwise.
        if (exportType == ExportType.HTML || exportType == ExportType.EMAIL_BODY) {
            command.add(ExportUtils.getCodePath("exportHtml.js", essentials.getContextBasePath()));
        } else if (exportType == ExportType.PNG) {
            command.add(ExportUtils.getCodePath("export.js", essentials.getContextBasePath()));
        } else {
            if(isCustomAlarmv2 || isMetricsExportv2){
                command.add(ExportUtils.getCodePath("customReportExport.js", essentials.getContextBasePath()));
            }else{
                command.add(ExportUtils.getCodePath("export.js", essentials.getContextBasePath()));
            }
        }
        Map<String, String> options = new HashMap<String, String>();
        String parent = fileName.getParent();

        // The output directory always ends with a separator; for example, "/data/exported" becomes
        // "/data/exported/".
        if (parent != null && !parent.endsWith(File.separator)){
            parent += File.separator;
        }
        options.put("outputDir", parent);
        options.put("outputFileName", fileName.getName());
        optionsFileName.put("outputFileName", fileName.getName());
        options.put("url", requestURL);
        options.put("sessionid", request.getSession().getId());
        options.put("requestId", getExportRequestId(request));
        // "server" carries the public name and port of the request, while the page url itself
        // points at localhost.
        options.put("server", (request.getScheme() + "://" + request.getServerName() + ":" + request.getServerPort()));
        options.put("domain", "localhost");
        options.put("isAlarm", String.valueOf(isAlarm));
        options.put("isCustomAlarmv2", String.valueOf(isCustomAlarmv2));
        options.put("isMetricsExportv2", String.valueOf(isMetricsExportv2));
        options.put("isAlertCriteriaTest", String.valueOf(isAlertCriteriaTest));
        options.put("isReportAsEmailBody", String.valueOf(exportType == ExportType.EMAIL_BODY));
        Object isReportMetadataCall = exportParams.isReportMetaDataCall();
        if(isReportMetadataCall != null){
            options.put("isReportMetadataCall", isReportMetadataCall.toString());
        }
        // When the session has a provider id, that provider's company settings are applied before
        // rendering. The attribute must be an Integer for the cast.
        Object providerId = request.getSession().getAttribute(ReportsConstants.PROVIDER_ID);
        if(providerId != null){
            options.put("providerId", String.valueOf(providerId));
            // Apply the company settings of the provider
            companySettingsService.setCompanySettingForProviderId((Integer)providerId);
        }
        
        options.put("Accept-Language", request.getHeader("Accept-Language"));
        // Passed only when positive; the default of -1 from readExportParams leaves it out.
        if (exportParams.getOrgId()>0) {
        	options.put("operatorCompanyId", Integer.toString(exportParams.getOrgId()));
        }
        
        options.put("viewportWidth", exportParams.getViewportWidth());
        options.put("orientation", exportParams.getOrientation());
        if(exportType == ExportType.CSV){
            options.put("HideCSVAdditionalInfo", cvConfigStatic.isHideCSVAdditionalInfoOnExport().toString());
        }
        
        Gson gson = new Gson();

        // The options file name is a random UUID, so concurrent exports never share one.
        String jsonFileLocation = RequestContext.getServletContext().getRealPath("WEB-INF/export/")+jsonFileName+".json";

        FileWriter writer = new FileWriter(jsonFileLocation);
        gson.toJson(options, writer);
        writer.close();
        command.add(jsonFileLocation);
        
        logger.debug(prefix + jsonFileLocation);

        // The output name is passed again on the command line as escaped JSON; for example,
        // {"outputFileName":"a.pdf"} becomes {\"outputFileName\":\"a.pdf\"}.
        String jsonOptionsFileName = CVGson.buildGson().toJson(optionsFileName, 
        		new TypeToken<HashMap<String,String>>() {}.getType()).replaceAll("\"", "\\\\\"");
        logger.debug("jsonOptionsFileName=" + prefix + jsonOptionsFileName);
        command.add(jsonOptionsFileName);
        
        // Uses the JSTL locale of the request, or "en_US" when none is set.
        Locale prefLocale = (Locale) Config.get(RequestContext.getRequest(), Config.FMT_LOCALE);
        String finalLocale = "en_US"; // For English
        if (prefLocale != null && !StringUtils.isEmpty(prefLocale.toString())){
        	finalLocale = prefLocale.toString();
        }
        
        command.add("JSESSIONID=" + RequestContext.getRequest().getSession().getId());
        command.add("locale=" + finalLocale);
        String cspId = getCSPID();
        if(!CVCoreUtil.isNullOrEmpty(cspId)){
            command.add("exportCspId=" + cspId);
        }
        
        // When an exportCookie name is given, the value of that cookie is forwarded to the
        // renderer as name=value.
        String exportCookie = exportParams.getExportCookie();
        if(!CVCoreUtil.isNullOrEmpty(exportCookie)){
            String cookieValue = getCookieValue(exportCookie);
            command.add(exportCookie + "=" + cookieValue);
        }
            
        // Session and cookie arguments are left out of the log
        logger.debug(prefix + command.subList(0, command.indexOf(jsonOptionsFileName) + 1));
        Process proc = null;

        try {
            proc = Runtime.getRuntime().exec(command.toArray(new String[0]), null,
                    new File(RequestContext.getServletContext().getRealPath("WEB-INF/export/")));

            statusCode = ReportsUtil.runProcess(proc, "phantom");

        }  catch(Exception processEx) {
            logger.error("Failed to run PhantomJS: ", processEx);
            throw processEx;
        }   finally{
            if(proc != null){
                try {
                    proc.destroy();
                } catch(Exception ex){
                    logger.error("Failed to destroy PhantomJS: ", ex);
                }
            }
        }
        return statusCode;
    }

    

    /**
     * Creates a UUID once per request and caches it as a request attribute. The definition, the
     * PhantomJS options and the email zip therefore share one id.
     */
    public static String getExportRequestId(HttpServletRequest request) {

        String requestId = (String)request.getAttribute("exportRequestId");
        
        if(CVCoreUtil.isNullOrEmpty(requestId)){
            requestId = UUID.randomUUID().toString();
            request.setAttribute("exportRequestId",requestId);
        }
        
        return requestId;
    }
    
    /**
     * One UUID for the whole servlet context, created on first use and then reused by every
     * export.
     */
    public static String getCSPID(){

        ServletContext servletContext = RequestContext.getServletContext();
        String cspId = (String)servletContext.getAttribute("exportCspId");
        
        if(CVCoreUtil.isNullOrEmpty(cspId)){
            cspId = UUID.randomUUID().toString();
            servletContext.setAttribute("exportCspId",cspId);
        }
        
        return cspId;
    }
    
    /**
     * Removes "name=value" and the separator that follows it, provided a ?, & or ; comes before
     * the name; the lookbehind keeps that leading separator. For example, "a.jsp?x=1&pageSize=5"
     * becomes "a.jsp?x=1&", and the caller then appends "&pageSize=10".
     */
    private String removeQueryParameter(String url, String parameterName) throws URISyntaxException {
        String regex = "(?<=[?&;])" + parameterName + "=.*?($|[&;])";
        String result = url.replaceAll(regex,"");
        return result;
    }

    /**
     * Passes only the text after the first "?" to the converter, or the whole url if it has none,
     * because indexOf returns -1 and -1 + 1 is 0. It evaluates the converter script in a new
     * GraalVM JavaScript context, binds "window" to the global object, and returns the result of
     * convertv1Tov2.
     */
    private String convertV1Tov2Url(String requestURL) throws URISyntaxException, NoSuchMethodException, IOException {
        String newUrl = "";
        requestURL = requestURL.substring(requestURL.indexOf("?") + 1);
        logger.info(requestURL);

        Context context = Context.newBuilder("js").build();
        Source source = Source.newBuilder("js",new File(RequestContext.getServletContext().getRealPath("reportsplus/js/v1ToV2UrlConverter.js"))).build();
        context.eval(source);
        Value bindings = context.getBindings("js");
        bindings.putMember("window", context.eval("js", "this"));
        Value newUrlvalue = bindings.getMember("convertv1Tov2").execute(requestURL);
        newUrl = newUrlvalue.asString();

        return newUrl;


    }


	private String word(ExportType exportType) throws Exception {
        String prefix = ReportsUtil.getJobIdLog();
        // commUniId is passed as a string, with "-1" when absent.
        String commid = reqUtil.getParameter("commUniId", "-1");

        GenDocx gen = new GenDocx();
        File f = gen.generateDocx(getReportRootDir().getAbsolutePath(), commid );
        // The audit prefix is the generated name after its first underscore; for example,
        // "abc_Health_x.docx" gives "Health_x.docx".
        writeEntryInGUIAuditTrailLog(f.getName().substring(f.getName().indexOf('_') + 1), "word", f.getName());
        logger.info(prefix + f.getName() + " sent to ExportHandler.java");
        return f.getName();

    }

    private String ppt(ExportType exportType) throws Exception {
    	String prefix = ReportsUtil.getJobIdLog();
    	int commid = reqUtil.getIntegerParameter("commUniId", -1);
    	int ccgroupId = reqUtil.getIntegerParameter("ccGroupId", -1);
    	// A commUniId is required for every PPT type except monthly, net backup and quarterly.
    	if(exportType != ExportType.MONTHLY_PPT && exportType != ExportType.NET_BACKUP_PPT && 
    		exportType != ExportType.QUARTERLY_PPT && commid == -1){
    		throw new RuntimeException("No CommServe Id to proceed with.");
    	}
    	GenPptx gen = new GenPptx();
    	
    	File f = gen.generatePptx(getReportRootDir().getAbsolutePath(), commid, exportType, ccgroupId);
    	logger.info(prefix + f.getName() + " sent to ExportHandler.java");
        writeEntryInGUIAuditTrailLog(f.getName().substring(f.getName().indexOf('_') + 1), exportType.getInternalName(), f.getName());
    	return f.getName();
    	
    }
    
    
    
    /**
     * Returns the port used to reach this server locally: the server port when configured, else the local port.
     */
	protected static Integer getRequestPort() {
		HttpServletRequest request = RequestContext.getRequest();
		int localPort = request.getLocalPort();
		if (cvConfigStatic.isUseServerPort()) {
			localPort = request.getServerPort();
			logger.debug("Configured to use server port.  " + localPort);
		}
		return localPort;
	}
    
    /**
     * With an empty pdfURL the mhtml path is taken from the request url.
     */
    public static void pdf1(File target, String requestURL) throws IOException, InterruptedException, RuntimeException{
    	pdf1(target,requestURL,"");
    }
    /**
     * Runs the pdf1 converter against the mhtml view of the rendered HTML. The base path is taken
     * from the url: the scheme is dropped, then the query, then the context segment when a context
     * path is set, keeping everything up to the last "/". For example,
     * "host/ctx/reports/a/view.jsp?x=1" gives "/reports/a". A non-empty pdfURL replaces that path.
     * Any non-zero exit code throws.
     */
    public static void pdf1(File target, String requestURL, String pdfURL) throws IOException, InterruptedException, RuntimeException {
        String prefix = ReportsUtil.getJobIdLog();
        ArrayList<String> command = new ArrayList<String>();
        HttpServletRequest request = RequestContext.getRequest();
        requestURL = requestURL.substring(requestURL.indexOf("//")+2);
        if(requestURL.contains("?")) {
        	requestURL = requestURL.substring(0, requestURL.indexOf("?"));
        }
        if(CVCoreUtil.isNullOrEmpty(request.getContextPath())) {
        	requestURL = requestURL.substring(requestURL.indexOf("/"), requestURL.lastIndexOf("/"));
        }else {
        	requestURL = requestURL.substring(requestURL.indexOf("/", requestURL.indexOf("/")+1), requestURL.lastIndexOf("/"));
        }
        if(pdfURL != null && !pdfURL.isEmpty()){
        	requestURL = pdfURL;
        }
        command.add(RequestContext.getServletContext().getRealPath(ExportUtils.getPdf1LibPath()));
        command.add("sessionid="+RequestContext.getSession().getId());
        // Orientation is read from the request parameter with a default of "Portrait", not from
        // exportParams.
        String orientation = LegacyRequestUtil.getParameter("orientation", "Portrait");
       

        command.add("orientation=" + orientation);
        command.add("leftMargin=20");
        command.add("rightMargin=20");
       
        String url = request.getScheme() + "://localhost:" + getRequestPort() + request.getContextPath() + requestURL + "/mhtml.do?file=" + target.getName()+".html";
        command.add("url=" + url);
        command.add("outdir="+target.getParentFile().getCanonicalPath());
        command.add("outfilename="+target.getName());
        
        // These attributes must already have been set by addFooterInfo. The page placeholders {0}
        // and {1} become the converter's &p; and &P; tokens.
        boolean addGeneratedTime = Boolean.parseBoolean(request.getAttribute("addGeneratedTime").toString());
        String generatedOnMessage = request.getAttribute("generatedOnMessage").toString();
        String pageNumberMessage = request.getAttribute("pageNumberMessage").toString();
        pageNumberMessage = pageNumberMessage.replace("{0}", "&p;").replace("{1}", "&P;");
        
        // The page-number flag comes from the config directly, not from the request attribute.
        command.add("addPageNumber=" + !cvConfigStatic.isHidePageNumbersInReportsPDF());
        command.add("addGeneratedTime="+addGeneratedTime);
        command.add("generatedOnMessage="+generatedOnMessage);
        command.add("pageNumberMessage="+pageNumberMessage);
        command.add("fontName=Helvetica");
        command.add("fontSize=6");
        command.add("pageNumberAlignment=right");
        command.add("generatedTimeAlignment=left");
        command.add("addFooterLine=false");
        
        Process proc = Runtime.getRuntime().exec(command.toArray(new String[0]), null,
                new File(RequestContext.getServletContext().getRealPath("WEB-INF/export/winnovative")));
        Integer exitCode = ReportsUtil.runProcess(proc, "winnov");
        
        if(exitCode != 0){
            throw new RuntimeException("Export returned with return code: " + exitCode);
        }else{
            logger.debug(prefix + "ExportToPdf.exe returned with return code: " + exitCode);
        }

    }

    /**
     * Appends the name to the session's "exportedFileNames" list and returns its index, so ids run
     * 0, 1, 2 within a session. A repeated name gets a new id. getFileNameFromShortId reverses
     * this, so an id only makes sense in the session that created it.
     */
    public static Integer createShortId(String fileName) {
        
        List<String> exportedFileNames = (List<String>)RequestContext.getSession().getAttribute("exportedFileNames");
        
        if(exportedFileNames == null){
            exportedFileNames = new ArrayList<String>();
            RequestContext.getSession().setAttribute("exportedFileNames", exportedFileNames);
        }
        
        exportedFileNames.add(fileName);
        
        return exportedFileNames.size()-1;
    }

    public static String getFileNameFromShortId(Integer id) {
        List<String> exportedFileNames = (List<String>)RequestContext.getSession().getAttribute("exportedFileNames");
        
        return exportedFileNames.get(id);
    }

    public static void pdf2(File target, String requestURL) throws IOException, InterruptedException {
    	pdf2(target, requestURL,"");
    }
    /**
     * Runs the pdf2 converter against "mhtml.do?id=true&file=<short id>". The base path is taken
     * from the url the same way as in pdf1. The converter binary path is used as configured on
     * Linux and resolved in the webapp elsewhere. The session is passed as a JSESSIONID cookie.
     * Exit code 1 is only logged, and any other non-zero code throws.
     */
    public static void pdf2(File target, String requestURL, String pdfURL) throws IOException, InterruptedException {
        String prefix = ReportsUtil.getJobIdLog();
        logger.debug(prefix+"In pdf2");
        String originalName = target.getName();
        // Temporary name with the same extension, used only when the real name contains Han
        // characters.
        String newName = (UUID.randomUUID())+"."+FilenameUtils.getExtension(target.getName());
        boolean isFileRenamed = false;
        ArrayList<String> command = new ArrayList<String>();
        HttpServletRequest request = RequestContext.getRequest();
        requestURL = requestURL.substring(requestURL.indexOf("//")+2);
        if(requestURL.contains("?")) {
        	requestURL = requestURL.substring(0, requestURL.indexOf("?"));
        }
        if(CVCoreUtil.isNullOrEmpty(request.getContextPath())) {
        	requestURL = requestURL.substring(requestURL.indexOf("/"), requestURL.lastIndexOf("/"));
        }else {
        	requestURL = requestURL.substring(requestURL.indexOf("/", requestURL.indexOf("/")+1), requestURL.lastIndexOf("/"));
        }
        if(pdfURL != null && !pdfURL.isEmpty()){
	      requestURL = pdfURL;
	    }
        if(SystemUtils.IS_OS_LINUX){
        	command.add(ExportUtils.getPdf2LibPath());
        }else{
        	command.add(RequestContext.getServletContext().getRealPath(ExportUtils.getPdf2LibPath()));
        }
        command.add("--no-outline");
        
        command.add("--orientation");
        command.add(LegacyRequestUtil.getParameter("orientation", "Portrait"));
        command.add("--page-size");
        command.add("Letter");
        
        
        command.add("--disable-javascript");
        command.add("--cookie");
        command.add("JSESSIONID");
        command.add(RequestContext.getSession().getId());
        command.add("--load-error-handling");
        command.add("skip");
        
        command.add("--viewport-size");
        command.add("1280x1024");
        
        boolean addPageNumber = !cvConfigStatic.isHidePageNumbersInReportsPDF();
        boolean addGeneratedTime = Boolean.parseBoolean(request.getAttribute("addGeneratedTime").toString());
        String generatedOnMessage = request.getAttribute("generatedOnMessage").toString();
        String pageNumberMessage = request.getAttribute("pageNumberMessage").toString();
        // The page placeholders {0} and {1} become [page] and [toPage]. The footer options are
        // added only when at least one footer part is enabled: page numbers go on the right and
        // the generated time on the left.
        pageNumberMessage = pageNumberMessage.replace("{0}", "[page]").replace("{1}", "[toPage]");
        if(addPageNumber || addGeneratedTime){
        	
        	command.add("--footer-font-name");
        	command.add("Helvetica");
            command.add("--footer-font-size");
            command.add("6");
            
        	if(addPageNumber){
        		command.add("--footer-right");
        		command.add(pageNumberMessage);
        	}
        	if(addGeneratedTime){
        		command.add("--footer-left");
        		command.add(generatedOnMessage);
        	}
        }
        
        
        String url = request.getScheme() + "://localhost:" + getRequestPort() + request.getContextPath() + requestURL + "/mhtml.do?id=true&file=" + createShortId(target.getName()+".html");
        command.add(url);
        boolean containsHanScript = ExportUtils.containsHanScript(target.getName());
        // A target with Han characters is moved to the UUID name before conversion and renamed
        // back afterwards. A target that does not exist yet is only redirected to the new name. A
        // failed rename throws before the converter runs.
        if(containsHanScript) {
        	File renamedFile = new File(target.getParentFile(), newName);
            logger.info("Renaming "+target+" to "+renamedFile+", since Chinese characters are not supported in filename in PDF2");
            if(!target.exists() || target.renameTo(renamedFile)) {
            	target = renamedFile;
            	isFileRenamed = true;
            }else {
            	logger.error("Failed to rename file: "+target);
            	throw new RuntimeException("Filename has Chinese characters. Failed to rename it");
            }
        }
        command.add(target.getCanonicalPath());
        
        
        if(SystemUtils.IS_OS_LINUX){
        	logger.debug(prefix + "Invoking cvwkhtmltopdf.sh");
        }else{
        	logger.debug(prefix + "Invoking wkhtmltopdf.exe");
        }
        // The session id is masked in the log
        logger.debug(prefix + command.toString().replace(RequestContext.getSession().getId(), "****"));
        Process proc = Runtime.getRuntime().exec(command.toArray(new String[0]), null,
                new File(RequestContext.getServletContext().getRealPath("WEB-INF/export/wkhtmltopdf")));
        Integer exitCode = ReportsUtil.runProcess(proc, "wkhtmltopdf");
        if (exitCode == 1) {
        	logger.error(prefix + "wkhtmltopdf PDF Generated, but some request(s) did not return HTTP 200 ");
        } else if (exitCode != 0) {
            throw new RuntimeException("Export returned with return code: " + exitCode);
        }
        if(isFileRenamed) {
        	File renamedFile = new File(target.getParentFile(), originalName);
            logger.info("Renaming "+target+" to it's original name: "+renamedFile);
            if(!target.renameTo(renamedFile)) {
            	logger.error("Failed to rename file: "+target);
            }
        }
        logger.debug(prefix + "wkhtmltopdf Export returned with return code: " + exitCode);
    }

    /**
     * Thread that reads a process stream line by line until it ends. It logs lines at error level
     * for an error stream and at debug otherwise, and closes the stream in finally.
     */
    public static class StreamGobbler extends Thread{

        InputStream is;
        boolean isErrorStream;
        String name;

        public StreamGobbler(InputStream is, boolean isErrorStream,String name){
            this.is = is;
            this.isErrorStream = isErrorStream;
            this.name = name;
        }

        @Override
        public void run(){
            try{
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String line = null;

                while ( (line = br.readLine()) != null){
                    if(isErrorStream){
                        logger.error(line);
                    }else{
                        logger.debug(line);
                    }
                }

            }catch (IOException ioe){
                ioe.printStackTrace();
            }finally{
                try{
                    if(is!=null){
                        is.close();
                    }
                }catch(Exception ie){
                    logger.error("Error while closing out/error streams of child process",ie);
                }
            }
        }
    }

    /**
     * Schedules an hourly task on a daemon Timer, so the task never keeps the JVM alive. Each run
     * deletes files older than 20 minutes (20 × 60 × 1000 = 1,200,000 ms): matching report files
     * in the reports root, and every file in the temp tree.
     */
    private static void initCleanupThread() {

        long expiryInMillis = 20 * 60 * 1000; // delete files older than 20 minutes
        cleanupTask = new TimerTask() {
            @Override
            public void run() {
                if (reportRootDir != null && reportRootDir.exists()) {
                	cleanReportsDir(reportRootDir);
                }
                if(tempDir != null && tempDir.exists()){
                	cleanDirectory(tempDir);
                }
                
            }
            
            private void cleanReportsDir(File directory){
            	long now = new Date().getTime();
                // Only the top level is scanned, and only files whose lower-cased names end in one
                // of the listed extensions.
                for (File f : directory.listFiles()) {
                    if (!f.isDirectory() && 
                    		!CVCoreUtil.isNullOrEmpty(f.getName()) &&
                    		(f.getName().toLowerCase().endsWith(".pdf") || 
                    		 f.getName().toLowerCase().endsWith(".csv") ||
                             f.getName().toLowerCase().endsWith(".mht") || 
                             f.getName().toLowerCase().endsWith(".mhtml") || 
                             f.getName().toLowerCase().endsWith(".json") ||
                             f.getName().toLowerCase().endsWith(".html") ||
                             f.getName().toLowerCase().endsWith(".html~") ||
                             f.getName().toLowerCase().endsWith(".zip")) &&
                            f.lastModified() <= now - expiryInMillis) {
                        f.delete();
                    }
                }
            }
            
            // Recurses into subfolders and deletes any old file, whatever its name, but keeps the
            // folders themselves.
            public void cleanDirectory(File directory){
            	long now = new Date().getTime();
            	for (File f : directory.listFiles()) {
                    if(f.isDirectory()){
                    	cleanDirectory(f);
                    }else{
                        if (f.lastModified() <= now - expiryInMillis){
                            f.delete();
                        }
                    }
                }
            }
        };
        // First run after one hour, then every hour (1 × 60 × 60 × 1000 = 3,600,000 ms).
        new Timer(true).schedule(cleanupTask, 1 * 60 * 60 * 1000, 1 * 60 * 60 * 1000); // runs every hour
    }

    /**
     * Cancels the cleanup task so no further runs start.
     */
    public static void destroy(){
        if(cleanupTask!= null){
            cleanupTask.cancel();
        }
    }

    /**
     * Builds the document generator request. Each expected input is filled from the request:
     * required inputs through getRequiredParameter, optional ones with their default values. For
     * public metrics with a company id, the ccGroupId and commUniId entries are then overwritten
     * or added. Finally the ids are checked: positive ids must match a row in the metrics query,
     * and when there are no usable ids a cloudServicePack is needed.
     */
    private DocumentReportGenerationRequest createReportGenerationRequest(String documentGUID)
            throws ConfigFileException, IOException, InvalidInputException, MetricsException, DataFetchException {
        DocumentReportGenerationRequest request = new DocumentReportGenerationRequest();
        request.setDocumentGUID(documentGUID);
        List<Input> expectedInputs = documentReportGenerator.getExpectedInputs(documentGUID);
        List<NameValue> userInputs = new ArrayList<>();

        int companyId = reqUtil.getIntegerParameter("companyId", 0);
        int ccGroupId = reqUtil.getIntegerParameter("ccGroupId", 0);
        int commUniId = reqUtil.getIntegerParameter("commUniId", 0);
        String cloudServicePack = reqUtil.getParameter("cloudServicePack");
        // With public metrics, a company id and no commUniId, the ids are taken from the company.
        // For example, with companyId=5 and commUniId=0, a multi-CommCell company sets ccGroupId,
        // and any other company sets commUniId.
        if (SurveyUtils.isPublicMetrics() && (companyId > 0) && (commUniId <= 0)) {
            if (SurveyUtils.isMultiCommCellCompany(companyId)){
                ccGroupId = SurveyUtils.getCommCellGroupForCompany(companyId);
            }
            else {
                commUniId = SurveyUtils.getCommCellUniIdForCompany(companyId);
            }
        }

        int indexOfCommUniId = -1;
        int indexOfccGroupId = -1;
        for (Input expectedInput : expectedInputs) {
            if (expectedInput != null) {
                // The positions are remembered so that later steps can overwrite or parse these
                // two entries in place.
                if (expectedInput.getName().equalsIgnoreCase("commUniId")) {
                    indexOfCommUniId = expectedInputs.indexOf(expectedInput);
                }
                if (expectedInput.getName().equalsIgnoreCase("ccGroupId")) {
                    indexOfccGroupId = expectedInputs.indexOf(expectedInput);
                }
                if (expectedInput.getRequired()) {
                    userInputs.add(getNewNameValue(expectedInput.getName(),
                            reqUtil.getRequiredParameter(expectedInput.getName())));
                } else {
                    userInputs.add(getNewNameValue(expectedInput.getName(),
                            reqUtil.getParameter(expectedInput.getName(), expectedInput.getDefaultValue())));
                }
            }
        }
        if(SurveyUtils.isPublicMetrics() && companyId > 0)
        {
            if (indexOfccGroupId > -1) {
                userInputs.get(indexOfccGroupId).setValue(String.valueOf(ccGroupId));
            }
            else {
                userInputs.add(getNewNameValue("ccGroupId", String.valueOf(ccGroupId)));
            }
            if (indexOfCommUniId > -1) {
                userInputs.get(indexOfCommUniId).setValue(String.valueOf(commUniId));
            }
            else {
                userInputs.add(getNewNameValue("commUniId", String.valueOf(commUniId)));
            }
        }
        if (!CVCoreUtil.isNullOrEmpty(userInputs)) {
            // NumberUtils.isNumber also accepts forms such as "1.5" that Integer.parseInt rejects.
            // Those reach the catch block and become a user-facing error.
            if ((indexOfccGroupId > -1) && (userInputs.size() > indexOfccGroupId)
                    && NumberUtils.isNumber(userInputs.get(indexOfccGroupId).getValue())) {
                try {
                    ccGroupId = Integer.parseInt(userInputs.get(indexOfccGroupId).getValue());
                } catch (NumberFormatException e) {
                    logger.error("Invalid CommCell Group Id in method createReportGenerationRequest, it contains variables.");
                    throw new EndUserException("Invalid CommCell Group Id, it contains variables.");
                }
            }
            if ((indexOfCommUniId > -1) && (userInputs.size() > indexOfCommUniId)
                    && NumberUtils.isNumber(userInputs.get(indexOfCommUniId).getValue())) {
                try {
                    commUniId = Integer.parseInt(userInputs.get(indexOfCommUniId).getValue());
                } catch (NumberFormatException e) {
                    logger.error("Invalid CommCell Unique Id in method createReportGenerationRequest, it contains variables.");
                    throw new EndUserException("Invalid CommCell Unique Id, it contains variables.");
                }
            }

            // With no cloudServicePack, at least one positive id is required. Any positive id must
            // return at least one row from the CommCell GUID query, or a localized error is
            // thrown.
            if (CVCoreUtil.isNullOrEmpty(cloudServicePack) && (ccGroupId <= 0) && (commUniId <= 0)) {
                logger.error("Invalid userInputs in method createReportGenerationRequest.");
                throw new EndUserException("Invalid userInputs");
            } else if ((ccGroupId > 0) || (commUniId > 0)) {
                OpReq req = new MetricsDataOpReq(DataStatementOperation.METRICS_COMMCELL_GUID);
                req.addParam("ccGroupId", ccGroupId);
                req.addParam("commUniId", commUniId);
                req.addParam("surveyId", 0);
                QueryExecutor executor = (QueryExecutor) CVCoreUtil.lookup(QueryExecutorImpl.class);
                executor.executeOperation(req);
                DataTableModel dataTable = executor.getDataTable();
                if (dataTable.getAaData().size() == 0) {
                    throw new EndUserException(getString("export.error.emea_qbr_no_group_company"));
                }
            }
        }
        request.setUserInputs(userInputs);
        return request;
    }

    private NameValue getNewNameValue(String name, String value) {
        NameValue nameValue = new NameValue();
        nameValue.setName(name);
        nameValue.setValue(value);
        return nameValue;
    }
    
	private static String getCookieValue(String cookieName) {
    	String value = Util.getCookie(cookieName);
    	return value;
	}
	
    /**
     * Reads every export option with its default. Notable defaults are type "unknown", direct
     * download true, relative url false, orientation "portrait", viewport "1600" and orgId -1.
     * isReportMetadataCall is null when the parameter is absent.
     */
    private telnerex.web.export.ExportParams readExportParams() {
        telnerex.web.export.ExportParams params = new telnerex.web.export.ExportParams();
        params.setExportType(ExportUtils.getExportType(reqUtil.getParameter("exportType", "unknown")));
        params.setCompressed(reqUtil.getBooleanParameter("compressFile", false));
        params.setUrl(reqUtil.getParameter("url", ""));
        params.setFilePrefix(reqUtil.getParameter("filePrefix", "Report"));
        params.setReportName(reqUtil.getParameter("reportName", ""));
        params.setCommUniId(reqUtil.getParameter("commUniId", "-1"));
        params.setCcGroupId(reqUtil.getParameter("ccGroupId", "-1"));
        params.setOrientation(reqUtil.getParameter("orientation", "portrait"));
        params.setExportCookie(reqUtil.getParameter("exportCookie", ""));
        params.setViewportWidth(reqUtil.getParameter("viewportWidth", "1600"));
        params.setName(reqUtil.getParameter("name", ""));
        params.setModule(reqUtil.getParameter("module", ""));
        params.setSubscriptionID(reqUtil.getParameter("subscriptionID", ""));
        params.setDirectDownload(reqUtil.getBooleanParameter("directDownload", true));
        params.setRelativeUrl(reqUtil.getBooleanParameter("isRelative", false));
        params.setAlert(reqUtil.getBooleanParameter("isAlarm", false));
        params.setCriteriaTest(reqUtil.getBooleanParameter("isCriteriaTest", false));
        params.setReportMetaDataCall(reqUtil.getParameter("isReportMetadataCall"));
        params.setDebugMode(reqUtil.getBooleanParameter("debugMode", false));
        params.setMhtmlURL(reqUtil.getParameter("mhtmlURL", ""));
        params.setAddGeneratedTime(reqUtil.getBooleanParameter("addGeneratedTime", false));
        params.setGeneratedOnMessageType(reqUtil.getIntegerParameter("generatedOnMessageType", 0));
        params.setDocumentGUID(reqUtil.getParameter("documentGUID", ""));
        params.setAdminConsoleTrackingKey(reqUtil.getParameter("adminConsoleTrackingKey", ""));
        params.setOrgId(reqUtil.getIntegerParameter("orgId", -1));
        return params;
    }
    
    /**
     * Defaults to Locale.ENGLISH for the definition's request snapshot, while the PhantomJS
     * command falls back to "en_US" on its own.
     */
    private Locale getPreferredLocale(){
    	Locale prefLocale = (Locale) Config.get(RequestContext.getRequest(), Config.FMT_LOCALE);
    	if (prefLocale == null || StringUtils.isEmpty(prefLocale.toString()))
    		prefLocale = Locale.ENGLISH; // English should be the default
    	return prefLocale;
    }
    
	/**
	 * Writes the base64 image files once per servlet context and marks that with the
	 * "base64ImagesGenerated" attribute, using the OEM path stored in the context.
	 */
	private static void writeBase64() throws IOException {
		
		ServletContext servletContext = RequestContext.getServletContext();
		ExportEssentials essentials = ExportEssentials.buildEssentials(servletContext);
		if(servletContext.getAttribute("base64ImagesGenerated") == null){
			String oemPath = (String)servletContext.getAttribute("OEM_PATH");
			ExportUtils.writeBase64(oemPath, essentials.getContextBasePath());
			servletContext.setAttribute("base64ImagesGenerated", true);
		}
	}
	
}
