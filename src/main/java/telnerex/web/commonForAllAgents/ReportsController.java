/*
 * Serves the report pages' requests: it lists reports, edits report-tag associations, imports
 * custom reports from uploaded XML files, answers report-management capability checks and resolves
 * a host commserv unique id. Each handler either delegates to ReportsPlusService and
 * ReportsPlusHandler or builds a request message for ServerBroker, which posts it and maps the
 * reply onto a typed response. Capability state is shared through CVSessionContext:
 * getReportCapabilities fills a per-session cache that userHasFeatureAccess, the two can-manage
 * handlers and the import handler all read through. getMetricsCommUniqId similarly caches its
 * result in the HTTP session attribute HostCommCellCommUniId, so remote lookups only run until a
 * nonzero id has been stored.
 */
package telnerex.web.commonForAllAgents;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import telnerex.cte.registry.CvRegistry;
import telnerex.msgs.web.Api.CommCellProperties;
import telnerex.msgs.web.Api.Components;
import telnerex.msgs.web.Api.GetHasAccessToComponentsResponse;
import telnerex.msgs.web.App.IdName;
import telnerex.msgs.web.CvEntities.ReportPlusEntity;
import telnerex.msgs.web.ReportPlus.CustomReport;
import telnerex.msgs.web.WebReport.CloudMetricsUserReq;
import telnerex.msgs.web.WebReport.CloudMetricsUserResp;
import telnerex.msgs.web.WebReport.ReportEdit;
import telnerex.msgs.web.WebReport.ReportTagAssoc;
import telnerex.msgs.web.WebReport.Tag;
import telnerex.msgs.web.WebReport.TagViewEditReq;
import telnerex.msgs.web.WebReport.TagViewEditResp;
import telnerex.web.config.CVConfig;
import telnerex.web.config.CVSessionContext;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.entity.EntityServiceImpl;
import telnerex.web.reportsplus.ReportsPlusHandler;
import telnerex.web.reportsplus.ReportsPlusUtil;
import telnerex.web.reportsplus.common.ReportsPlusException;
import telnerex.web.reportsplus.common.dto.ReportListingResponse;
import telnerex.web.reportsplus.common.dto.ReportOverview;
import telnerex.web.reportsplus.service.ReportsPlusService;
import telnerex.web.vsa.ServerService;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.Part;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Each method marked with RequestHandlerMethod is bound to its url and request method, and its
 * RespBody return value becomes the reply.
 */
@MultiRequestHandler
public class ReportsController {

    @Inject CVConfig cvConfig;
    @Inject private ServerBroker serverBroker;
    @Inject private ReportsPlusService reportsPlusService;
    @Inject
    private ServerService serverService;
    @Inject LoginContext loginContext;
    @Inject private HttpServletRequest httpRequest;

    @Inject private ReportsPlusHandler reportsPlusHandler;
    /**
     * Log output from this controller is recorded under the EntityServiceImpl logger name, not
     * under ReportsController.
     */
    private Logger logger = LoggerFactory.getLogger(EntityServiceImpl.class);

    private static final String BUNDLENAME = "localization.ReportsPlusMessages";

    public static final String REPORTS_CAPABILITY_LIST = "REPORTS_CAPABILITY_LIST";
    /**
     * Path prefix for the user component query; getReportCapabilities appends the feature names,
     * comma separated.
     */
    public static final String GET_USER_REPORT_CAPABILITY = "User/Components?components=";
    /**
     * Feature names are matched case-insensitively against component names in
     * userHasFeatureAccess.
     */
    public final static String FEATURE_MANAGE_REPORTS = "Reports.ManageReports";
    public final static String FEATURE_MANAGE_DATASOURCES = "Reports.ManageDataSources";
    public final static String USER_HAS_REPORTS_CAPABILITY = "userHasReportsManagementCapabilities";
    private static final String API_GET_LIC = "getApplicationLicenses";
    public final static String APP_LICENSES = "APP_LICENSES";

    /**
     * With no tags, returns every report, plus a built-in health entry when metrics reports are
     * requested by a commcell-level admin. With tags, returns the service's tag-filtered listing.
     * Any failure is logged and the reply body is null.
     */
    @RequestHandlerMethod(url="reportsList.do", requestMethod= RequestMethod.GET)
    public @RespBody ReportListingResponse getReportsList(@ReqParam(required=false) String tags, @ReqParam(required=false) Boolean includeMetricsReports) {
    	ReportListingResponse resp = null;
    	
    	// StringUtils.isEmpty also treats null as empty, so this branch covers both a missing and
    	// an empty tags parameter.
    	if (tags == null || StringUtils.isEmpty(tags)) {
    		
    		try {
    			resp = reportsPlusService.getAllReports(false, includeMetricsReports);
    			// The health entry is appended to the list the service returned, so that list must
    			// accept additions.
    			if (includeMetricsReports && loginContext.isAdminOnCommcellLevel()) {
    				resp.getReports().add(getHealthReport());
    			}
    		} catch (Exception e) {
                logger.warn("Failed to retrieve response for reportList.do", e);
            }
    	} else {
    		try {
                // The raw tags string is handed to the service unparsed, so any splitting of
                // multiple tags happens there.
                resp = reportsPlusService.getReportsByTag(tags); 
    		} catch (Exception e) {
                logger.warn("Failed to retrieve response for reportList.do", e);
            }
    	}
        return resp;
    }
    
	/**
	 * Builds a synthetic listing entry that does not come from the report service. Its name and
	 * description are localized from the localization.reports bundle for the current request, and
	 * it carries fixed id, flags, userReportId and tag values.
	 */
	private ReportOverview getHealthReport() {
		ReportOverview healthReport = new ReportOverview();
		healthReport.setReportName(ReportsPlusUtil.getLocalizedStringForBundle("label.healthReport", "localization.reports", httpRequest));
		healthReport.setDescription(ReportsPlusUtil.getLocalizedStringForBundle("label.healthReportDescription", "localization.reports", httpRequest));
		healthReport.setReportId(2000);
		healthReport.setFlags(1111);
		healthReport.setUserReportId("healthReport");
		healthReport.setViewable(true);
		healthReport.setRemoteRevision("");
		healthReport.setTags("CommCell");
		return healthReport;
	}

    /**
     * Sends one ReportsTagViewEdit request per tag and concatenates the associations from every
     * reply. Input comes either from tagListJson, a JSON array of objects with id and name, or
     * from the single id and name pair. For example, [{"id":3,"name":"A"},{"id":5,"name":"B"}]
     * produces two requests in array order. A non-success reply throws at once; requests already
     * posted for earlier tags are not reversed.
     */
    @RequestHandlerMethod(requestMethod = RequestMethod.POST,url="updateTags.do")
    public @RespBody List<ReportTagAssoc> updateTags(@ReqParam(defaultVal = "0",required = false) Integer id,
                                                  @ReqParam(defaultVal = "",required = false) String name,
                                                  @ReqParam(defaultVal = "", required = false) String tagListJson) {
        List<Tag> list = new ArrayList<>();
        List<ReportTagAssoc> retList = new ArrayList<>();
        Tag newTag = null;

        // The JSON list wins whenever it is non-empty, even if id and name are also supplied.
        if(!CVCoreUtil.isNullOrEmpty(tagListJson)) {
            JsonElement elem = CVCoreUtil.parseJson(tagListJson);
            if (elem != null) {
                // A value that is not an array, or an element without id or name, makes Gson throw
                // here instead of being skipped.
                JsonArray arr = elem.getAsJsonArray();
                for (JsonElement item : arr) {
                    JsonObject tagObj = item.getAsJsonObject();
                    int tagId = tagObj.get("id").getAsInt();
                    String tagName = tagObj.get("name").getAsString();

                    newTag = new Tag();
                    newTag.setTagId(tagId);
                    newTag.setTagName(tagName);
                    list.add(newTag);
                }
            }
        } else if(id != 0 && !CVCoreUtil.isNullOrEmpty(name)){
            newTag = new Tag();
            newTag.setTagId(id);
            newTag.setTagName(name);
            list.add(newTag);
        } else {
            logger.error("Invalid input, cannot update tags");
            throw new ServerException(-1, "Invalid request", true);
        }

        if (!list.isEmpty()) {
            // Looks LoginContext up through CVCoreUtil, shadowing the injected field for the rest
            // of this method.
            LoginContext loginContext = (LoginContext) CVCoreUtil.lookup(LoginContext.class);
            int userId = loginContext.getUserEntity().getUserId();

            for (Tag tag : list) {
                TagViewEditReq req = new TagViewEditReq();
                req.setTag(tag);
                req.setUserId(userId);


                TagViewEditResp resp = serverBroker.getResponse(RequestObject.post("ReportsTagViewEdit", req), TagViewEditResp.class);
                // Success is decided only by a case-insensitive match of the reply's error string
                // against "Success"; any other text becomes the exception message.
                if (resp.getErrorString().toString().equalsIgnoreCase("Success")) {
                    List<ReportTagAssoc> tagList = resp.getTagInfoList();
                    retList.addAll(tagList);
                } else{
                    throw new ServerException(-1, resp.getErrorString(), true);
                }
            }
        }
        return retList;
    }

    /**
     * Sends the same ReportsTagViewEdit message with only the user id set, and returns the tag
     * associations the server reports for that user.
     */
    @RequestHandlerMethod(requestMethod = RequestMethod.GET,url="getTagReportAssociations.do")
    public @RespBody List<ReportTagAssoc> getTagReportAssociations(){
        LoginContext loginContext = (LoginContext) CVCoreUtil.lookup(LoginContext.class);
        int userId = loginContext.getUserEntity().getUserId();

        TagViewEditReq req = new TagViewEditReq();
        req.setUserId(userId);

        TagViewEditResp resp = serverBroker.getResponse(RequestObject.post("ReportsTagViewEdit", req), TagViewEditResp.class);
        if (resp.getErrorString().toString().equalsIgnoreCase("Success")) {
            return resp.getTagInfoList();
        }
        else{
            throw new ServerException(-1, resp.getErrorString(), true);
        }
    }

    /**
     * Wraps the report id, name, publishToAll flag and tag list in a ReportEdit of type "custom",
     * posts it as a ReportsTagViewEdit request for the current user and returns the resulting
     * associations. It fails with the server's error string on any non-success reply.
     */
    @RequestHandlerMethod(requestMethod = RequestMethod.POST,url="addReportTags.do")
    public @RespBody List<ReportTagAssoc> addReportTags(@ReqParam Integer reportId, @ReqParam String reportName,
                                                        @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) List<Tag> tagList,
                                                        @ReqParam Integer publishToAll)  {

        LoginContext loginContext = (LoginContext) CVCoreUtil.lookup(LoginContext.class);
        int userId = loginContext.getUserEntity().getUserId();

        TagViewEditReq req = new TagViewEditReq();
        ReportEdit reportEdit =  new ReportEdit();
        reportEdit.setId(reportId);
        reportEdit.setReportName(reportName);
        reportEdit.setPublishToAll(publishToAll);
        reportEdit.setTagList(tagList);
        reportEdit.setType("custom");

        req.setReportEdit(reportEdit);
        req.setUserId(userId);
        req.setEntityType(0);

        TagViewEditResp resp = serverBroker.getResponse(RequestObject.post("ReportsTagViewEdit", req), TagViewEditResp.class);
        if (resp.getErrorString().toString().equalsIgnoreCase("Success")) {
            return resp.getTagInfoList();
        }
        else{
            throw new ServerException(-1, resp.getErrorString(), true);
        }
    }

    /**
     * Imports custom reports from a multipart upload, and only for users who hold the
     * manage-reports feature. Each part named "file" is written into the registry temp directory,
     * checked, read as UTF-8 text and passed to importReport. A failure in one file is recorded in
     * the error list and does not stop the remaining parts. The reply always carries the success
     * list; the error list is set only when it has entries and is otherwise null.
     */
    @RequestHandlerMethod(url="uploadAndInstallCustomReport.do", requestMethod = RequestMethod.POST)
    public @RespBody(contentType = RespBody.ContentType.JSON)ClientResp handleUploadAndInstallCustomReport(HttpServletRequest request) throws Exception {
        String installScript = "";
        String bundleName = BUNDLENAME;
        List<ReportPlusEntity> successList = new ArrayList<>();
        List<String> errorList = new ArrayList<>();
        ClientResp resp = new ClientResp();
        
        // The capability check runs before the body is read, so a user without access gets the
        // localized error and nothing is written to disk.
        if (!userHasFeatureAccess(FEATURE_MANAGE_REPORTS)) {
        	throw new Exception(getString("report.action.import.error.user_no_access", request));
        }

        String contentType = request.getContentType();

        // Any content type that is not multipart form data yields one generic error entry and no
        // import.
        if ((contentType.indexOf("multipart/form-data") >= 0)) {
            // The upload directory is the dGALAXYTEMPDIR value under Base in the registry; mkdir
            // creates only the last level, so a missing parent leaves the directory absent.
            String filePath = CvRegistry.getInstance(cvConfig.getInstance()).getStringValue("Base", "dGALAXYTEMPDIR");

            File tempDir = new File(filePath);
            if (!tempDir.exists()) tempDir.mkdir();

            Collection<Part> parts = request.getParts();

            if (!CVCoreUtil.isNullOrEmpty(parts)) {
                for (Part part : parts) {
                    // Parts with any other form field name are ignored.
                    if ("file".equals(part.getName())) {
                        String submittedFileName = getSubmittedFileName(part);
                        // Paths.getFileName drops directory parts in the platform's separator
                        // style; FilenameUtils.getName below also strips the other style, so
                        // "C:\\dir\\r.xml" received on Unix ends up as "r.xml".
                        String fileName = submittedFileName != null ? Paths.get(submittedFileName).getFileName().toString() : null;
                        logger.debug("Received request to import file: " + fileName);

                        OutputStream out = null;
                        InputStream filecontent = null;
                        File file = null;

                        try {

                            if (fileName != null) {
                                fileName = FilenameUtils.getName(fileName);

                                // The extension test is case-insensitive, so "R.XML" passes.
                                if (!fileName.toLowerCase().endsWith(".xml")) {
                                    logger.error("File: " + fileName + " is not an XML file. Only XML files are supported.");
                                    errorList.add(getString("report.action.import.error.invalid_extension", request));
                                }

                                file = new File(filePath + File.separator + fileName);
                                // Resolving both paths canonically keeps the target inside the
                                // temp directory; a name of ".." resolves to the parent, fails
                                // this prefix test and is reported as an invalid upload location.
                                if (file.getCanonicalPath().startsWith(tempDir.getCanonicalPath())) {

                                    out = new FileOutputStream(file);
                                    filecontent = part.getInputStream();

                                    int read = 0;
                                    // The part is copied to disk in 1 KB chunks, so the whole
                                    // upload is stored before any content check runs.
                                    final byte[] bytes = new byte[1024];

                                    while ((read = filecontent.read(bytes)) != -1) out.write(bytes, 0, read);

                                    // The type is probed from the written file, and a type that
                                    // counts as binary is rejected before any text is read.
                                    if (isBinaryFile(file)) {
                                        logger.error("File: " + fileName + " is a binary file and not supported.");
                                        errorList.add(getString("report.action.import.error.invalid_content", request, file.getName()));
                                    } else {
                                        installScript = FileUtils.readFileToString(file, StandardCharsets.UTF_8);

                                        // An empty or whitespace-only file is reported as invalid
                                        // content, not passed to the importer.
                                        if (!installScript.trim().isEmpty()) {
                                            // Only text containing one of these two root markers
                                            // reaches importReport; anything else is reported as
                                            // invalid content.
                                            if (installScript.contains("<customScriptDescription") || installScript.contains("<CustomReport>")) {

                                                CustomReport report = reportsPlusHandler.importReport(installScript, request);
                                                // A null result from importReport adds nothing to
                                                // either list.
                                                if (report != null) {
                                                    logger.trace("Report: " + report.getReport().getCustomReportName() + " installed successfully");
                                                    successList.add(report.getReport());
                                                }

                                            } else {
                                                logger.error("Failed to install report template: " + file.getName());
                                                errorList.add(getString("report.action.import.error.invalid_content", request, file.getName()));
                                            }
                                        } else {
                                            logger.error("File: " + fileName + " is empty. There is nothing to import.");
                                            errorList.add(getString("report.action.import.error.invalid_content", request, file.getName()));
                                        }
                                    }
                                } else {
                                    logger.error("File: " + file.getAbsolutePath() + " is invalid location for upload.");
                                    errorList.add(getString("report.action.import.error.invalid_upload_location", request));
                                }
                            }

                        } catch (ReportsPlusException rex) {
                            logger.error("Failed to import report", rex);
                            errorList.add(rex.getMessage());
                        } catch (Exception ex) {
                            logger.error("Error", ex);
                            errorList.add(getString("report.action.import.error.generic", request));
                        } finally {
                            if (file != null)
                                FileUtils.deleteQuietly(file);

                            if (out != null)
                                out.close();

                            if (filecontent != null)
                                filecontent.close();
                        }
                    }
                }
                logger.trace("Import Complete.");
            }
        } else {
            errorList.add(getString("report.action.import.error.generic", request));
        }

        if (!errorList.isEmpty())
            resp.setErrorList(errorList);

        resp.setSuccessList(successList);

        return resp;
    }

    /**
     * Splits the content-disposition header on semicolons and returns the first segment starting
     * with "filename", taking everything after its first '=' with spaces and double quotes
     * removed. For example, form-data; name="file"; filename="r.xml" yields r.xml. It returns null
     * when no such segment exists.
     */
    protected String getSubmittedFileName(Part part) {
        for (String content : part.getHeader("content-disposition").split(";")) {
            if (content.trim().startsWith("filename")) {
                return content.substring(content.indexOf('=') + 1).trim().replace("\"", "");
            }
        }
        return null;
    }

    /**
     * Resolves a localized message through ReportsPlusHandler for the given request.
     */
    protected String getString(String key, HttpServletRequest request)  {
        return reportsPlusHandler.getString(key, request);
    }

    /**
     * Same lookup as above, with the arguments substituted into the message.
     */
    protected String getString(String key, HttpServletRequest request, Object... arguments)  {
        return reportsPlusHandler.getString(key, request, arguments);
    }

    /**
     * Treats a file as text when its probed media type starts with "text" or equals
     * application/xml, and as binary otherwise. So application/xml gives false and
     * application/octet-stream gives true. The text/xml and text/plain tests are already covered
     * by the prefix test.
     */
    protected boolean isBinaryFile(File f) throws FileNotFoundException, IOException {
        boolean isBinary = true;
        String type = Files.probeContentType(f.toPath());
        logger.trace("Media Type: " + type);

        if (type.startsWith("text") || type.equalsIgnoreCase("text/xml") || type.equalsIgnoreCase("application/xml") || type.equalsIgnoreCase("text/plain"))
            isBinary = false;

        logger.trace("Is " +  f.getName() + " a binary file: " + isBinary);
        return (isBinary);
    }

    /**
     * Holds the two lists that the import handler returns as its JSON body.
     */
    private static class ClientResp {
        private List<ReportPlusEntity> successList;
        private List<String> errorList;

        public void setSuccessList(List<ReportPlusEntity> successList) {
            this.successList = successList;
        }

        public void setErrorList(List<String> errorList) {
            this.errorList = errorList;
        }

        public List<ReportPlusEntity> getSuccessList() {
            return this.successList;
        }

        public List<String> getErrorList() {
            return this.errorList;
        }
    }

    /**
     * Returns the user's report components, fetching them once per session. The first call queries
     * User/Components for the manage-reports and manage-datasources features and stores the list
     * in CVSessionContext. On failure the error is logged, null is returned and nothing is cached,
     * so the next call tries again.
     */
    @RequestHandlerMethod(requestMethod = RequestMethod.GET,url="getReportCapabilities.do")
    public @RespBody List<Components> getReportCapabilities() {
        CVSessionContext sessionContext = (CVSessionContext)CVCoreUtil.lookup(CVSessionContext.class);
        List<Components> components = sessionContext.getReportCapablities();
        
        if(components == null) {
            try {
                logger.debug("getting report capabilities for user");
                RequestObject capReq = RequestObject.get(GET_USER_REPORT_CAPABILITY+FEATURE_MANAGE_REPORTS + "," + FEATURE_MANAGE_DATASOURCES);
                GetHasAccessToComponentsResponse capResp = serverBroker.getResponse(capReq, GetHasAccessToComponentsResponse.class);
                components = capResp.getComponent();
                sessionContext.setReportCapablities(components);
                logger.debug("report capabilities are: "+components);
            } catch (Exception e) {
                logger.error("failed to get capabilities", e);
            }
        }
        
        return components;
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.GET, url="canManageReports.do")
    public @RespBody boolean canManageReports() {
        return userHasFeatureAccess(FEATURE_MANAGE_REPORTS);
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.GET, url="canManageDataSources.do")
    public @RespBody boolean canManageDataSources() {
        return userHasFeatureAccess(FEATURE_MANAGE_DATASOURCES);
    }
    
    /**
     * The first component whose name matches featureName case-insensitively decides the result,
     * and access is granted only when its value is exactly "1". A null component list or no
     * matching name returns false.
     */
    public boolean userHasFeatureAccess(String featureName) {
    	
    	List<Components> components = getReportCapabilities();
    	if (components == null){
    		return false;
    	}
    	
    	for (Components comp : components){
    		String compName = comp.getName();
    		if (compName.equalsIgnoreCase(featureName)){
    			return comp.getValue().equals("1");
    		}
    	}
    	
    	return false;
    }

    /**
     * Returns the host commserv unique id, cached in the session once a nonzero value is found,
     * where 0 means not yet resolved. If isMetricsAccessible answers with id 1, it registers the
     * user through CloudSurveyUser, reads the commcell GUID and queries the METRICS_DEFAULT
     * dataset by that GUID. Otherwise it queries the fixed dataset below. Any failure leaves 0
     * uncached, so the lookup runs again on the next call.
     */
    @RequestHandlerMethod(requestMethod = RequestMethod.GET, url="getMetricsCommUniqId.do")
    public @RespBody int getMetricsCommUniqId(){
        Integer commUniId = 0;
        
        Object id = httpRequest.getSession().getAttribute("HostCommCellCommUniId");
        // A missing attribute or one that is not an Integer leaves the id at 0 and triggers the
        // lookup.
        if (id instanceof Integer) {
        	commUniId = (Integer) id;
        }
        
        if (commUniId == 0){
            boolean isPackageInstalled = false;
            
            // The probe posts no body; a null reply or any id other than 1 selects the second
            // route.
            IdName response = serverBroker.getResponse(RequestObject.post("isMetricsAccessible", null), IdName.class);
            if (response != null && response.getId() == 1) {
                isPackageInstalled = true;
            }
            logger.debug("This webserver has metrics installed: "+isPackageInstalled);
            
            if (isPackageInstalled){
                CloudMetricsUserReq req = new CloudMetricsUserReq();
                req.getUser().setUserId(loginContext.getUserEntity().getUserId());
                req.getUser().setUserName(loginContext.getUserEntity().getUserName());
                try {
                    CloudMetricsUserResp userResp = serverBroker.getResponse(RequestObject.post("CloudSurveyUser", req), CloudMetricsUserResp.class);
                    // The instanceof test also rules out null, so the commServ lookup runs only
                    // after the user post returned a reply.
                    if (userResp != null && userResp instanceof CloudMetricsUserResp){
                        CommCellProperties csResp=serverBroker.getResponse(RequestObject.get("commServ"), CommCellProperties.class);
                        if (csResp != null) {
                            String guid = csResp.getCommcell().getCsGUID();

                            String api = "/datasets/METRICS_DEFAULT/data?livefeed=true&offset=0&dateFormat=milliseconds&limit=-1&priority=normal&operation=METRICS_COMCELL_UID_FROM_GUID&syscol=false&parameter.guid="+guid;
                            // Both dataset queries are sent to the configured custom report engine
                            // URL followed by "reportsplusengine" and the dataset path.
                            RequestObject reqObj = RequestObject.get(cvConfig.getCustomReportEngineUrl() + "reportsplusengine" + api);
                            String respStr = serverBroker.getStringResponseForReq(reqObj);
                            if (respStr != null) {
                                JsonObject data = CVCoreUtil.parseJson(respStr).getAsJsonObject();
                                // The reply's records field is an array of rows, each itself an
                                // array; with {"totalRecordCount":1,"records":[[42]]} the first
                                // column of the first row gives 42.
                                if (data.get("totalRecordCount").getAsInt() >= 1) {
                                    commUniId = data.get("records").getAsJsonArray().get(0).getAsJsonArray().get(0).getAsInt();
                                    httpRequest.getSession().setAttribute("HostCommCellCommUniId", commUniId);
                                } else {
                                    logger.debug("No data found for commserv uniq id from metrics webserver");
                                }
                            } else {
                                logger.debug("Failed to get commserv uniq id from metrics webserver");
                            }
                        } else {
                            logger.debug("Failed to get commcell guid");
                        }
                    } else {
                        logger.debug("Failed to push metrics user loggin");
                    }
                } catch (Exception e) {
                    logger.error("Unable to fetch host commserv uniq id from metrics webserver", e);
                }
            } else {
            //fetch commcell uniq id from host webserver
                String api = "/datasets/d08a6b3b-d27d-4c5a-90ba-2f74fd55387b/data";

                RequestObject reqObj = RequestObject.get(cvConfig.getCustomReportEngineUrl() + "reportsplusengine" + api);
                try {
                    String respStr = serverBroker.getStringResponseForReq(reqObj);
                    if (respStr != null) {
                        JsonObject data = CVCoreUtil.parseJson(respStr).getAsJsonObject();
                        if (data.get("totalRecordCount").getAsInt() >= 1) {
                            // This dataset's id sits in the third column, so a first row of
                            // ["a","b",7] gives 7.
                            commUniId = data.get("records").getAsJsonArray().get(0).getAsJsonArray().get(2).getAsInt();
                            httpRequest.getSession().setAttribute("HostCommCellCommUniId", commUniId);
                        } else {
                            logger.debug("No data found for commserv uniq id from commserv webserver");
                        }
                    } else {
                        logger.debug("Failed to get commserv uniq id from commserv webserver");
                    }
                } catch (Exception e) {
                    logger.error("Unable to fetch host commserv uniq id from commserv webserver", e);
                }
            }

        }
        
        // A result of 0 means neither route found an id, and nothing was stored in the session.
        return commUniId;
    }
}
