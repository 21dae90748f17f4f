/*
 * Serves several HTTP endpoints for survey and report features. The main one is a multipart log
 * upload: it reads the credentials and ccid from form fields, stages each accepted file in a temp
 * directory and moves it under an upload base directory. It also writes the client address to a
 * side file. The other endpoints save and fetch SLA days, check a group's profile, list or update
 * report settings, export CSV, and gate Health/Activity views behind a no-data panel. Handlers
 * read parameters through the injected reqUtil and answer with writeJson, or with
 * response.sendError for upload failures. In the upload, credentials are checked only after the
 * file is staged, and the finally block removes whatever staged copy is left.
 */
package telnerex.web.cloud.survey;
import com.google.gson.JsonObject;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.registry.CvRegistry;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.WebReport.QueryInfo;
import telnerex.msgs.web.WebReport.ReportConfigReq;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.download.DownloadHandler;
import telnerex.web.reports.EndUserException;
import telnerex.web.reports.ReportsUtil;
import telnerex.web.reports.model.DataTableModel;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.apache.commons.fileupload.FileItemIterator;
import org.apache.commons.fileupload.FileItemStream;
import org.apache.commons.fileupload.servlet.ServletFileUpload;
import org.apache.commons.fileupload.util.Streams;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringEscapeUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class SurveyHandler extends DefaultHandler {
    private static final Logger logger = LoggerFactory.getLogger(SurveyHandler.class);
    /**
     * Separate logger named "AuditTrail", so CSV exports are recorded apart from this class's
     * debug log.
     */
    private static Logger GUIAuditTrailLogger = LoggerFactory.getLogger("AuditTrail");

    @Inject
    private LoginContext loginContext;

    @Inject
    private RequestUtil reqUtil;


    //File formats accepted for upload
    private static final String[] ALLOWED_FILE_FORMATS = new String[]{"xml", "txt", "csv", "output", "log", "zip", "7z", "bz", "tar", "json"};
    /**
     * Only these UploadToken header values are accepted; each one names a folder beside the
     * default upload path.
     */
    private static final String[] ALLOWED_UPLOAD_TOKENS = new String[]{"SendlogFiles", "Public"};

    @Inject
    private CVConfig cvConfig;

    @RequestHandlerMethod(url = "httplogupload.do", requestMethod = RequestMethod.POST)
    public void uploadSurveyCollectionScript(HttpServletRequest request, HttpServletResponse response) throws IOException {
        // Random id used to prefix every log line of this request and to name the temp file, so
        // two uploads with the same file name don't overwrite each other in the temp directory.
        String uploadRequestId = UUID.randomUUID().toString();
        String fileName = "";
        long startTime = System.currentTimeMillis();
        if (ServletFileUpload.isMultipartContent(request)) {
            logger.debug(uploadRequestId + " upload request recieved.");
            // These defaults remain if the form omits the fields, which then fails the credential
            // check with 953.
            String username = "unavailable";
            String password = "unavailable";
            String ccid = "";
            // The target directory starts at the default upload path; a token can redirect it and
            // a ccid field can extend it before the file name is added after the loop.
            String filePath = SurveyUtils.getUploadPath();
            String tempPath = null;
            boolean movefromTemp = false;
            String uploadToken = request.getHeader("UploadToken");
            List<String> allowedFormats = Arrays.asList(ALLOWED_FILE_FORMATS);
            try {
                if ((uploadToken != null) && (!uploadToken.isEmpty())) {
                    if (!Arrays.asList(ALLOWED_UPLOAD_TOKENS).contains(uploadToken)) {
                        throw new EndUserException("Invalid upload token", 951);
                    }
                    // Swaps the last folder of the default path for the token, e.g. a default of
                    // /data/upload/ with token Public gives /data/Public/.
                    filePath = new File(new File(filePath).getParent(), uploadToken).getAbsolutePath() + File.separator;
                }
                // Captured before ccid and the file name are appended, so it stays the root that
                // the canonical-path check below requires the final file to lie under.
                File baseDir = new File(filePath);
                ServletFileUpload upload = new ServletFileUpload();
                FileItemIterator i = upload.getItemIterator(request);
                // The header value is used as sent, falling back to the socket address; it is
                // later written to the .txt side file.
                String ipAddress = request.getHeader("X-FORWARDED-FOR");
                if (ipAddress == null) {
                    ipAddress = request.getRemoteAddr();
                }
                // The streaming iterator requires each item's stream to be read before the next
                // item. The final path is only assembled after the loop, so a ccid field sent
                // after the file part still takes effect.
                while (i.hasNext()) {
                    FileItemStream fi = i.next();
                    InputStream stream = fi.openStream();
                    /* Check for username and password specified in post */
                    if (fi.getFieldName().equalsIgnoreCase("username")) {
                        username = Streams.asString(stream);
                    }
                    if (fi.getFieldName().equalsIgnoreCase("password")) {
                        password = Streams.asString(stream);
                    }
                    if (fi.getFieldName().equalsIgnoreCase("ccid")) {
                        ccid = Streams.asString(stream);
                        // ccid is appended only when it is non-empty and an upload path is
                        // configured, e.g. /data/Public/ plus 1234 gives /data/Public/1234/.
                        if (!ccid.isEmpty() && !cvConfig.getUploadPath().isEmpty()) {
                            filePath = filePath + ccid + File.separator;
                            logger.debug(uploadRequestId + " Upload request received for Commcell Id." + ccid);
                        }
                    }
                    // Every non-form part is treated as the upload; with several file parts,
                    // fileName and tempPath end up holding the last one.
                    if (!fi.isFormField()) {
                        fileName = fi.getName();
                        // Drops any directory part the client sent, e.g. C:\logs\a.log becomes
                        // a.log, so only the bare name is used in paths.
                        fileName = FilenameUtils.getName(fileName);
                        //checking the file format
                        if (isValidFileName(fileName, allowedFormats)) {
                            // The temp directory comes from the registry of the configured
                            // instance.
                            tempPath = CvRegistry.getInstance(cvConfig.getInstance()).getStringValue("Base", "dGALAXYTEMPDIR");
                            // Example: temp dir /tmp and a file a.log give /tmp/<request
                            // id>-a.log.
                            tempPath = tempPath + File.separator + uploadRequestId + "-" + fileName;
                            try (BufferedInputStream bis = new BufferedInputStream(stream)) {
                                logger.debug(uploadRequestId + " Copying the stream to temp location");
                                // movefromTemp is set only after the whole stream is copied, so a
                                // failed copy never leads to a move.
                                long bytesWritten = Files.copy(bis, Paths.get(tempPath), StandardCopyOption.REPLACE_EXISTING);
                                movefromTemp = true;
                                logger.debug(uploadRequestId + " File [" + fileName + "] copied to temp directory [" + tempPath + "]. Total bytes written: [" + bytesWritten + "]");
                            } catch (EOFException eof) {
                                logger.error(uploadRequestId + " Upload failed for the file " + fileName + " with error EOFException" + eof.getMessage());
                                logger.error(eof.getMessage(), eof);
                                throw new EndUserException(getString("error.msg.No_File_Uploaded"), 956);
                            } catch (IOException io) {
                                logger.error(uploadRequestId + " Upload failed for the file " + fileName + " with error IOException " + io.getMessage());
                                logger.error(io.getMessage(), io);
                                // The IOException's cause is checked because the early-EOF or
                                // timeout condition can arrive wrapped in another IOException.
                                Throwable cause = io.getCause();
                                if (cause != null) {
                                    if (cause instanceof EOFException) {
                                        throw new EndUserException(getString("error.msg.No_File_Uploaded"), 956);
                                    } else if (cause instanceof SocketTimeoutException) {
                                        throw new EndUserException(getString("error.msg.No_File_Uploaded"), 952);
                                    }
                                }
                                throw new EndUserException(getString("error.msg.No_File_Uploaded"), 950);
                            } catch (Exception e) {
                                logger.error(uploadRequestId + " Upload failed for the file " + fileName + " with error Exception " + e.getMessage());
                                logger.error(e.getMessage(), e);
                                throw new EndUserException(getString("error.msg.No_File_Uploaded"), 950);
                            }
                        } else {
                            // An unsupported extension is rejected with 955 before any bytes are
                            // written to disk.
                            logger.debug(uploadRequestId + " Invalid file received.");
                            throw new EndUserException(getString("error.msg.No_File_Uploaded"), 955);
                        }
                    }
                }


                // Strip a byte-string wrapper (b'...') from the password
                if (password != null && password.startsWith("b'")) {
                    logger.debug("Invalid password recieved. Scrubbing it.");
                    // Example: b'abc' becomes abc; a value of just b' makes lastIndexOf return 1,
                    // substring throws, and the generic handler answers 950.
                    password = password.substring(2, password.lastIndexOf("'"));
                }

                // The username is compared case-insensitively and the password exactly against the
                // fixed value; any mismatch answers 953, and the finally block removes the already
                // staged temp file.
                if (username == null || username.isEmpty() || !username.equalsIgnoreCase("customer")
                        || password == null || password.isEmpty() || !password.equals("2GGFiggFaggmgggJaggJbggJTggTmggJSggmgggJ7ggFigg")) {
                    logger.debug(uploadRequestId + " Invalid credentials passed. " + username + " are not valid.");
                    throw new EndUserException(getString("error.msg.Invalid_credentials_upload"), 953);
                }
                // Builds the final file path from the chosen directory and the bare file name.
                filePath = filePath + File.separator + fileName;
                File upFile = new File(filePath);
                // Side file holding the client address, e.g. a.log.txt next to a.log.
                String ipFilePath = filePath + ".txt";

                // The trailing separator keeps the prefix test exact, so /data/Public2/x does not
                // pass as being under /data/Public/.
                String baseDirPath = baseDir.getCanonicalPath();
                if (!baseDirPath.endsWith(File.separator)) {
                    baseDirPath = baseDirPath + File.separator;
                }
                // If nothing was staged or the path resolves outside baseDir, nothing is moved or
                // written, and the method still ends without an error status.
                if (movefromTemp && upFile.getCanonicalPath().startsWith(baseDirPath)) {
                    //Checking path exists or not
                    Path source = Paths.get(filePath);
                    if (!Files.exists(source)) {
                        // This creates the target path itself as an empty directory; the move
                        // below with REPLACE_EXISTING replaces that empty directory with the file.
                        Files.createDirectories(source);
                        //Moving the File from Temp Path to Source
                        logger.debug(uploadRequestId + " Moving File from " + tempPath + " to " + filePath);
                        Files.move(Paths.get(tempPath), source, StandardCopyOption.REPLACE_EXISTING);
                    } else {
                        // An existing file is left untouched; the new copy stays in temp and is
                        // deleted in the finally block.
                        logger.debug(uploadRequestId + " File already exists  in the target path " + tempPath + " to " + filePath);
                    }

                    //Write the client IP next to the uploaded file
                    Path ipPath = Paths.get(ipFilePath);
                    // CREATE with TRUNCATE_EXISTING means repeated uploads overwrite the address
                    // rather than append to it.
                    Files.write(ipPath, ipAddress.getBytes("utf-8"), StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING);
                }

                logger.debug(uploadRequestId + " File upload finished for the file " + fileName);
            } catch (EndUserException eux) {
                logger.error(uploadRequestId + "..... Upload failed for the file " + fileName + " with error EndUserException " + eux.getMessage());
                response.sendError(eux.getCode(), eux.getMessage());
                return;
            } catch (EOFException eofException) {
                logger.error(uploadRequestId + "..... Upload failed for the file " + fileName + " with error EOFException " + eofException.getMessage());
                logger.error(eofException.getMessage(), eofException);
                response.sendError(956, eofException.getMessage());
                return;
            } catch (IOException ioException) {
                logger.error(uploadRequestId + "..... Upload failed for the file " + fileName + " with error IOException " + ioException.getMessage());
                logger.error(ioException.getMessage(), ioException);
                response.sendError(954, ioException.getMessage());
                return;
            } catch (Exception ex) {
                logger.error(uploadRequestId + "..... Upload failed for the file " + fileName + " with error Exception " + ex.getMessage());
                logger.error(ex.getMessage(), ex);
                response.sendError(950, ex.getMessage());
                return;
            } finally {
                long stopTime = System.currentTimeMillis();
                long elapsedTime = stopTime - startTime;
                logger.debug(uploadRequestId + " Total time take for the upload " + elapsedTime / 1000.00 + " seconds.");
                // After a successful move the temp file no longer exists, so this only removes
                // copies left by rejected or failed uploads.
                if (tempPath != null && Files.exists(Paths.get(tempPath))) {
                    logger.debug(uploadRequestId + " Deleting the file from the temp location " + tempPath);
                    Files.delete(Paths.get(tempPath));
                }
            }
        } else {
            logger.debug(uploadRequestId + " File upload finished for file " + fileName);
            // A request that is not multipart is rejected with 955 without reading the body.
            response.sendError(955, getString("error.msg.No_File_Uploaded"));
        }
    }

    /**
     * Content-search calls always show the id; otherwise the decision is delegated using the
     * action and fromDashboardSLA parameters.
     */
    private boolean shouldShowCommCellId() {
        if (SurveyUtils.isContentSearchCall()) {
            return true;
        }
        String action = reqUtil.getParameter("action");
        String fromDashboardSLA = reqUtil.getParameter("fromDashboardSLA");
        return SurveyUtils.shouldShowCommCellId(action, fromDashboardSLA);
    }

    /**
     * Produces a CSV download from a client-supplied buffer, naming the file from the fileName
     * parameter, which is expected to be present.
     */
    public void handleExportExcel() throws Throwable {
        String fileName = reqUtil.getParameter("fileName");
        String reportName = reqUtil.getParameter("reportName");
        // (?U) makes \w Unicode-aware, so accented letters survive; everything else except hyphen
        // and space becomes an underscore, e.g. Q1/Jobs: all becomes Q1_Jobs_ all.
        fileName = fileName.replaceAll("(?U)[^\\w- ]", "_");
        // Characters are replaced, not removed, so the length is only zero when the parameter was
        // empty.
        if (fileName.length() < 1) {
            fileName = "Report";
        }

        String exportedFileName = fileName;
        try {
            // Spaces are turned into %20 instead of the + that URLEncoder emits, e.g. My Report
            // becomes My%20Report; if encoding fails, the sanitized name is used as is.
            exportedFileName = URLEncoder.encode(fileName, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException ex) {
            logger.error("", ex);
        }

        String csvBuffer = reqUtil.getParameter("csvBuffer");
        // The buffer arrives HTML-escaped, so entities such as &amp; are turned back into & before
        // download.
        csvBuffer = StringEscapeUtils.unescapeHtml4(csvBuffer);
        // The audit entry records the sanitized name, not the URL-encoded one.
        GUIAuditTrailLogger.info("Report=[" + reportName + "] ExportType=[csv] Table=[" + fileName + "]");
        DownloadHandler.downloadExportExcel(csvBuffer, exportedFileName);
    }


    /**
     * for Health/Activity views - check whether the corresponding app is enabled for the commcell;
     * if not, write a no-data notification panel and return false
     * for other action/views - return true
     *
     * @param surveyId  surveyId user triggered
     * @param action    action_name user triggered
     * @param commcellId commcell id
     * @return 'false' if a no-data notification was written, otherwise 'true'
     */
    public boolean featureEnabled(Integer surveyId, String action, int commcellId) {

        // Only these actions are gated; other actions on the same views pass through.
        String[] actionChecked = {"GetSurvey","GetSurveyDetails", "GetSurveySummary"};

        //when surveyId is 'Health' view ID - 27 and the action is in 'actionChecked' list
        if (surveyId == 27 && Arrays.asList(actionChecked).contains(action)) {
            try {
                // A commcellId of zero or less skips the app check and allows the view. surveyId
                // is unboxed by the comparison above, so it must be non-null.
                if (commcellId <= 0 || SurveyUtils.isAppEnabled(BaseSurveyBuilder.AppType.HEALTH, commcellId)) {
                    return true;
                }
                JsonObject jsonResponse = new JsonObject();
                jsonResponse.add("noDataNotificationPanel", CVCoreUtil.getJsonObjectForJavaObject(
                        new SurveyView(SurveyConstants.ViewType.literal, SurveyUtils.getNoDataMessage("No_Data_Health", commcellId))));
                // The no-data panel is written here, so a caller receiving false must not write
                // its own response.
                writeJson(jsonResponse.toString());
                return false;
            } catch (Exception e) {
                logger.error("Exception in survey.do:" + e.getMessage(), e);
                // Any failure, including from the app check, is logged and rethrown as a
                // RuntimeException with a localized message.
                throw new RuntimeException(getString(("Something_went_wrong_please_try_again")));
            }

        //when surveyId is 'Activity' view ID - 117 and the action is in 'actionChecked' list
        } else if (surveyId == 117 && Arrays.asList(actionChecked).contains(action)) {
            try {
                if (commcellId <= 0 || SurveyUtils.isAppEnabled(BaseSurveyBuilder.AppType.ACTIVITY, commcellId)) {
                    return true;
                }

                JsonObject jsonResponse = new JsonObject();
                jsonResponse.add("noDataNotificationPanel", CVCoreUtil.getJsonObjectForJavaObject(new SurveyView(SurveyConstants.ViewType.literal, SurveyUtils.getNoDataMessage("No_Data_Activity", commcellId))));
                writeJson(jsonResponse.toString());
                return false;
            } catch (Exception e) {
                logger.error("Exception in survey.do:" + e.getMessage(), e);
                throw new RuntimeException(getString(("Something_went_wrong_please_try_again")));
            }
        }

        return true;
    }

    @RequestHandlerMethod(url = "saveSLADays.do", requestMethod = RequestMethod.POST)
    public void saveSLADays(){
        String slaDays = reqUtil.getParameter("slaDays");
        JsonObject jsonResponse = new JsonObject();
        // A missing slaDays answers errorCode 2 without touching storage.
        if(slaDays != null){
            // The value is persisted first. The servlet-context cache is updated whenever a
            // response object comes back, even if that response carries a non-zero error code.
            GenericResp resp = ReportsUtil.setGlobalParam(RequestContext.getServletContext(), "MetricsReportingSLADays", slaDays);
            if (resp != null) {
                // parseInt trims first, so " 30 " caches 30; the value is expected to be an
                // integer string.
                RequestContext.getServletContext().setAttribute("MetricsReportingSLADays", Integer.parseInt(slaDays.trim()));
                jsonResponse.addProperty("errorCode", resp.getErrorCode());
                jsonResponse.addProperty("errorMsg", resp.getErrorMessage());
            } else {
                // A null response from the save is reported as errorCode 1.
                jsonResponse.addProperty("errorCode", 1);
                jsonResponse.addProperty("errorMsg", getString("error.msg.Failed_SLA_days_database"));
            }
        } else {
            jsonResponse.addProperty("errorCode", 2);
            jsonResponse.addProperty("errorMsg", getString("error.msg.SLA_days_value_is_null"));
        }
        writeJson(jsonResponse.toString());
    }

    @RequestHandlerMethod(url = "getSLADays.do", requestMethod = RequestMethod.POST)
    public void fetchSLADays(){
        JsonObject jsonResponse = new JsonObject();
        // The response carries either noSLAData true or the configured days, never both.
        boolean hasSLAData= SurveyUtils.hasCustomSLAData();
        if(!hasSLAData) {
            jsonResponse.addProperty("noSLAData", true);
        } else{
            jsonResponse.addProperty("days", SurveyUtils.getSLADaysFromSettings());
        }
        writeJson(jsonResponse.toString());
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "getProfileEnabledForGroup.do")
    public void handleGetProfileEnabledForGroup() throws Exception {
        JsonObject resp = new JsonObject();
        // Missing ids default to 0.
        Integer ccGroupId = reqUtil.getIntegerParameter("ccGroupId", 0);
        Integer companyId = reqUtil.getIntegerParameter("companyId", 0);
        // Runs before the lookup, so if it throws, no profile data is written.
        SurveyUtils.checkIfUserIsAuthorized(0, ccGroupId, companyId);
        resp.addProperty("enabledProfile", SurveyUtils.isProfileEnabledForGroup(ccGroupId));
        writeJson(resp.toString());
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.POST,url="configureReportSettings.do")
    public void handleConfigureReportSettings() throws Exception {
        String action = reqUtil.getParameter("action");
        JsonObject resp = new JsonObject();
        // GET_LIST returns the report table sorted ascending on column index 1, in the aaSorting
        // form [[1,"asc"]].
        if(action.equalsIgnoreCase("GET_LIST")){
            DataTableModel table = SurveyUtils.getReportListTable(0, 0, "");
            List<List<Object>> aaSorting = new ArrayList<>();
            List<Object> sortElem = new ArrayList<>();
            sortElem.add(1);
            sortElem.add("asc");
            aaSorting.add(sortElem);
            table.setAaSorting(aaSorting);
            resp.add("DataTable",CVCoreUtil.getJsonObjectForJavaObject(table));
            writeJson(resp.toString());
            return;
        }
        else if(action.equalsIgnoreCase("UPDATE")){
            // UPDATE sends one QueryInfo for the report id, with retention and status as
            // name-value columns, on behalf of the logged-in user.
            int reportID = reqUtil.getIntegerParameter("reportId",0);
            String retention = reqUtil.getParameter("retention");
            String status = reqUtil.getParameter("status");
            ReportConfigReq req = new ReportConfigReq();
            UserEntity user = loginContext.getUserEntity();
            req.setUser(user);
            List<QueryInfo> queryInfoList = new ArrayList<>();
            QueryInfo queryInfo = new QueryInfo();
            queryInfo.setQueryId(reportID);
            List<NameValue> columnsInfoList = new ArrayList<>();
            NameValue columnInfo = new NameValue();
            columnInfo.setName("retention");
            columnInfo.setValue(retention);
            columnsInfoList.add(columnInfo);
            columnInfo = new NameValue();
            columnInfo.setName("status");
            columnInfo.setValue(status);
            columnsInfoList.add(columnInfo);
            queryInfo.setColumnsInfo(columnsInfoList);
            queryInfoList.add(queryInfo);
            req.setQueryInfo(queryInfoList);
            logger.debug("ReportConfigRequest = " + XMLEncoder.encode(req));
            RequestObject reqObj = new RequestObject(Util.getBaseUrl() + "ReportConfigRequest", req);
            // The server's reply is only logged; the client receives the empty JSON object below
            // whatever the outcome.
            GenericResp errorResponse = (GenericResp)serverBroker.getResponse(reqObj, GenericResp.class);
            logger.debug("ReportConfigResponse = " + errorResponse.getErrorMessage());
        }
        // Reached for UPDATE and for unknown actions, both of which answer {}.
        writeJson(resp.toString());
    }
}
