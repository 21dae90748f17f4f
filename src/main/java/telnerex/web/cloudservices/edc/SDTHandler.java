/*
 * Serves the browser side of a solution design tool: each annotated method maps one .do URL to an
 * action on a design request, identified by a request id and usually a version id. Nearly every
 * design action first calls getSDTUserWithPermissions, which builds an SDTUserPermission for the
 * current user's email and caches it per user and request, and then hands the real work to
 * CloudServicesDBUtil or a CloudServicesRequest and wraps the outcome in a ClientResp. The current
 * user is resolved by getUserEmail, which falls back from the login context to session attributes
 * and then to a user-properties call. Calculation and approval runs go through runWorkflow, and
 * their JSON replies pass through parseSDTResponseFromWFE or runApprovalWorkflow before reaching
 * the client. Export reads its ExportParams once, in setup, from the request present when the
 * handler is constructed.
 */
package telnerex.web.cloudservices.edc;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import telnerex.msgs.web.App.GetUserPropertiesRequest;
import telnerex.msgs.web.App.GetUserPropertiesResponse;
import telnerex.msgs.web.App.UserInfo;
import telnerex.msgs.web.CvEntities.WorkflowEntity;
import telnerex.msgs.web.DM2ContentIndexing.CvEventUser;
import telnerex.msgs.web.DM2ContentIndexing.CvEventUsers;
import telnerex.msgs.web.DM2ContentIndexing.MailDetails;
import telnerex.msgs.web.WebReport.DocumentReportGenerationRequest;
import telnerex.msgs.web.Workflow.OutputFormat;
import telnerex.msgs.web.Workflow.StartWorkflow;
import telnerex.web.cloud.metrics.MetricsException;
import telnerex.web.cloudservices.edc.entity.CloudServicesRequest;
import telnerex.web.cloudservices.edc.entity.FeatureRelease;
import telnerex.web.cloudservices.edc.entity.SDTLink;
import telnerex.web.cloudservices.edc.entity.SDTOutput;
import telnerex.web.cloudservices.edc.entity.SDTRequest;
import telnerex.web.cloudservices.edc.entity.SDTSalesForceOpportunity;
import telnerex.web.cloudservices.edc.entity.SDTUserPermission;
import telnerex.web.cloudservices.utils.CloudServicesDBUtil;
import telnerex.web.cloudservices.utils.CloudServicesUtil;
import telnerex.web.cloudservices.utils.Status;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.CacheManager;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.ann.RespBody.ContentType;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.util.UriUtil;
import telnerex.web.documentgenerator.exceptions.ConfigFileException;
import telnerex.web.documentgenerator.exceptions.DataFetchException;
import telnerex.web.documentgenerator.exceptions.InvalidInputException;
import telnerex.web.export.ExportParams;
import telnerex.web.export.ExportType;
import telnerex.web.export.ExportUtils;
import telnerex.web.export.notification.NotificationCache;
import telnerex.web.export.notification.NotificationHelper;
import telnerex.web.reports.EndUserException;
import telnerex.web.reports.ExportHandler;
import telnerex.web.reports.ReportsUtil;

import jakarta.annotation.PostConstruct;
import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletResponse;

import java.io.BufferedReader;
import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.regex.Pattern;

import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class SDTHandler extends DefaultHandler {
    private static Logger logger = LoggerFactory.getLogger(SDTHandler.class);
    
    @Inject CloudServicesUtil cloudServicesUtil;
    @Inject CloudServicesDBUtil cloudServicesDBUtil;
    @Inject LoginContext loginContext;
    @Inject CVConfig cvConfig;

    // cache key prefix for user permissions
    private String UserPermissionCacheKeyConstant = "SDT_USER_PERM_";
    
    @Inject private RequestUtil reqUtil;
    @Inject private SDTReportGenerator sdtReportGenerator;
    
    /**
     * Filled once by setup from request parameters through readExportParams; ExportSDTReport and
     * export read the export type, subscription id, file prefix and document GUID from it rather
     * than from the request being served.
     */
    private ExportParams exportParams;

    /**
     * Runs after injection, so reqUtil is already available; the parameters read here come from
     * whatever request is current when the container creates this handler.
     */
    @PostConstruct
    private void setup() {
        exportParams = readExportParams();
    }
    
    /**
     * Mails feedback to the configured MR address only when both summary and description are
     * non-empty; if either is missing the method returns an empty ClientResp with no error set.
     * The body is HTML joined with br tags and names the sender from getUserEmail.
     */
    @RequestHandlerMethod(url = "submitCSDTFeedback.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = ContentType.JSON)
    public ClientResp submitCSDTFeedback(@ReqParam String summary, @ReqParam String description, @ReqParam int designId) throws Exception {
        ClientResp resp = new ClientResp();
        if (summary != null && !summary.isEmpty() &&
            description != null && !description.isEmpty()){
            // The fixed prefix on the subject sets these feedback mails apart from other mail sent
            // to the same address.
            summary = "CSDT-Feedback:: " + summary;
            String body = "Feedback from: " + getUserEmail() + "<br>";
            // A designId of 0 means the feedback is not tied to a design, so the Design ID line is
            // left out of the body.
            if (designId != 0)
                body += "Design ID: " + designId + "<br>";
            body += "Description: " + description;
            
            MailDetails md = new MailDetails();
            md.setMailBody(body);
            md.setMailSubject(summary);
            List<CvEventUser> sendTo = new ArrayList<>();
            sendTo.add(new CvEventUser().setSmtpAddress(cvConfig.getCSDTMREmailAddress()));
            md.setSendTo(sendTo);
            // Only a failed send changes the response; on success the ClientResp is returned as
            // built, without setSuccessResponse being called.
            if (!cloudServicesUtil.sendMail(md)) {
                logger.error("Unable to send mail for submitting CSDT feedback for MR, please check");
                resp.setErrorResponse("Error while submitting feedback, please try again later.");
            }
        }
        return resp;
    }
    /**
     * Creates a new design request or updates an existing one from the JSON in reqData. A positive
     * id in the parsed SDTRequest selects the update path, which keeps the given id and version;
     * otherwise the request gets version 1 and is inserted in the DB. After either path the method
     * writes named request-data keys, such as feature release, design type, SF account and
     * opportunity or deal registration, and for non-employees it can grant the sales engineer view
     * rights and mail them.
     */
    @RequestHandlerMethod(url = "createSDTRequest.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = ContentType.JSON)
    public ClientResp createSDTRequest(@ReqParam String reqData) throws Exception {
        // Becomes true only when an existing request id is given and the caller has edit rights;
        // it controls whether the status is reset below and whether Company and Comments are
        // rewritten.
        boolean isEditMode = false;
        SDTRequest aNewReq = CVCoreUtil.getRespObjectFromJson(SDTRequest.class, reqData);
        
        ClientResp resp = new ClientResp();
        // make sure the request details could be parsed
        if (aNewReq == null) {
            resp.setErrorResponse("Unable to convert request details, please check with administrator.");
            return resp;
        }
        
        // creating a new request 
        CloudServicesRequest cloudReq = cloudServicesUtil.createSpecificCloudRequest("SDT");
        
        // check if we are modifying an existing request
        if (aNewReq.getId() > 0) {
            cloudReq.setRequestId(aNewReq.getId());
            
            SDTUserPermission sdtuser = getSDTUserWithPermissions(aNewReq.getId(), null, false);
            if (sdtuser.canEdit())
                isEditMode = true;
            
            cloudReq.setVersionid(aNewReq.getVersionid());
        }
        else // will be a new request
        {
            cloudReq.setVersionid(1);            
        }
        // set request status as submitted
        if (!isEditMode)
            cloudReq.setRequestStatusId(Status.Submitted);
        
       // set organization name
        cloudReq.setCompany(aNewReq.getCustomer().getName());
        
        // add comments
        String comments = aNewReq.getSummary();
        if (comments != null) {
            cloudReq.setComments(comments);
        }
        
        // get user's fullname (fname,lname)
        String fullName = getUserFullName();
        // Splits the full name on runs of whitespace, keeps the first token as first name and the
        // second as last name, and drops the rest; for example "Ann Marie Lee" gives first name
        // Ann and last name Marie, and a one-word name sets no last name.
        String[] splitName = fullName.split("\\s+");
        cloudReq.setFirstName(splitName[0].toString());
        if (splitName.length > 1) {
            cloudReq.setLastName(splitName[1].toString());
        }
        
        String email = getUserEmail();
        cloudReq.setContact(email);
        
        // Only a request with no id yet is inserted; createCloudRequestInDB is expected to set the
        // new id and the error code checked on the next condition.
        if (cloudReq.getRequestId() <= 0) {
            // create the request in the DB
            cloudReq.createCloudRequestInDB();
        }
        // if we have a request id again, then we have to decide which FR,DesignType, SE Email and PP Deal Reg Id to enter
        if (cloudReq.getRequestId() != 0 && cloudReq.getErrorCode() == 0) {
            if (cloudReq.getErrorCode() == 0) {
                resp.addData("requestid", cloudReq.getRequestId());
                // Feature release and design type are stored on every create and update, whoever
                // the caller is.
                cloudReq.updateRequestData("SDT_FEATURE_RELEASE", aNewReq.getFeaturerelease());
                cloudReq.updateRequestData("SDT_DesignType", aNewReq.getDesignType());
                
                // set sales engineer email for non-employees
                if (!isCVEmployee()) {
                    cloudReq.updateRequestData("SDT_SEEmail", aNewReq.getSEEmail());
                }
                
                // set partner portal and SFDC id
                String sfAccountId = aNewReq.getCustomer().getId();
                // Stores the account id when one was supplied; otherwise the key is written as an
                // empty string so that an update clears an earlier value instead of leaving it.
                if (sfAccountId != null && !sfAccountId.isEmpty() && sfAccountId.trim() != "" && sfAccountId != "0") {
                    cloudReq.updateRequestData("SFAccountId", sfAccountId);
                }
                else {
                    cloudReq.updateRequestData("SFAccountId", "");
                }
                // Employees and partners store the opportunity under different keys: employees as
                // SFOpportunityId/SFOpportunityName, partners as PPDealRegId with the customer
                // name as PPDealRegCompanyName. When no opportunity id is given, the same keys for
                // that kind of user are written as empty strings.
                SDTSalesForceOpportunity sfOpp = aNewReq.getCustomer().getOpportunity();
                if (sfOpp != null && sfOpp.getOpportunityId() != null && !sfOpp.getOpportunityId().isBlank()) {
                    if (isCVEmployee()) {
                        cloudReq.updateRequestData("SFOpportunityId", sfOpp.getOpportunityId());
                        cloudReq.updateRequestData("SFOpportunityName", sfOpp.getOpportunityName());
                    }
                    else {
                        cloudReq.updateRequestData("PPDealRegId", sfOpp.getOpportunityId());
                        cloudReq.updateRequestData("PPDealRegCompanyName", aNewReq.getCustomer().getName());
                    }
                }
                else {
                    if (isCVEmployee()) {
                        cloudReq.updateRequestData("SFOpportunityId", "");
                        cloudReq.updateRequestData("SFOpportunityName", "");
                    }
                    else {
                        cloudReq.updateRequestData("PPDealRegId", "");                    
                        cloudReq.updateRequestData("PPDealRegCompanyName", "");
                    }
                }
                
                if (sfAccountId != null && !sfAccountId.isEmpty() && sfAccountId.trim() != "" && sfAccountId != "0") {
                    cloudReq.updateRequestData("SFAccountId", sfAccountId);
                }
                else {
                    cloudReq.updateRequestData("SFAccountId", "");
                }
                
                // For a new request, company and comments already went into the insert through
                // setCompany and setComments; an editor's update has to write them as request data
                // explicitly.
                if (isEditMode) {
                    String company = aNewReq.getCustomer().getName();
                    cloudReq.updateRequestData("Company", company);
                    cloudReq.updateRequestData("Comments", comments);
                }
                
                // send email to SE if exists
                if (!isCVEmployee() && aNewReq.getSEEmail() != null && !aNewReq.getSEEmail().isBlank()) {
                    // check for user permission
                    SDTUserPermission sdtuser = getSDTUserWithPermissions(cloudReq.getRequestId(), null, false);
                    if (sdtuser.isOwner()) {
                        
                        logger.debug("Sharing design with SE Email for RequestID: " + cloudReq.getRequestId());
                        
                        // Constructor flags are, in order, owner, view, edit and review (as in the
                        // add-user endpoint), so the SE gets view only.
                        SDTUserPermission usertoadd = new SDTUserPermission(cloudReq.getRequestId(), aNewReq.getSEEmail(), false, true, false, false);
                        if (!cloudServicesDBUtil.addSDTUserToDesgin(email, usertoadd)) {
                            resp.setErrorResponse("Unable to add Sales engineer for the design view permission.");
                            logger.error("Unable to add Sales engineer for the design view permission. RequestID: " + cloudReq.getRequestId());
                        }
                        else {
                            // The share mail is sent only after the permission row was stored; a
                            // mail failure leaves the permission in place and puts an error
                            // message on the response.
                            if (!sendShareEmail(cloudReq.getRequestId(), aNewReq.getSEEmail(), email, cloudReq.getVersionid())) {
                                logger.error("Unable to send mail for sharing design.");
                                resp.setErrorResponse("Unable to send mail for sharing design. Please check the email and try sharing the design while editing the design.");
                            }
                        }
                    }
                }
                resp.setSuccessResponse();
            }   
        } else {
            // The log keeps the DB error code and string next to the user's raw JSON so that a
            // failed insert can be matched to its input.
            logger.error("Error while creating SDT request, Error code from GatherLogSP:" +
                    cloudReq.getErrorCode() + ", Error String: " + cloudReq.getErrorString() +
                    ", Request Data from User: " + reqData);
            resp.setErrorResponse("Unable to create SDT request, please check with admin.");
        }
        return resp;
    }
    
    /**
     * Always returns the caller's employee flag; featureReleases is added only when the DB returns
     * a non-empty list, formatted by modifySPList.
     */
    @RequestHandlerMethod(url = "getFRList.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = ContentType.JSON)
    public ClientResp getFRList() {
        ClientResp response = new ClientResp();
        try {
            response.addData("isCVEmployee",isCVEmployee());
            
            List<FeatureRelease> frList = cloudServicesDBUtil.getSPListForStaging();
            if(frList != null && frList.size() > 0) { // we have FR string list
                response.addData("featureReleases", modifySPList(frList));
            }
        } catch (Exception e) {
            logger.error("Exception in getSDTQuestions", e);
            response.setErrorResponse("Unable to get Questions, please talk to admin.");
        }
        return response;
    }
    
    /**
     * Adds or changes a retention plan for a design version, after checking edit rights. planId
     * defaults to 0 when absent, and the optional full-backup retentions may be null.
     */
    @RequestHandlerMethod(url = "addModifySDTRetentionPlans.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = ContentType.JSON)
    public ClientResp addModifySDTPlans(@ReqParam Integer reqID, 
                                    @ReqParam Integer versionId,
                                    @ReqParam(required = false, defaultVal="0") Integer planId,      //0 default plan id
                                    @ReqParam String planName,
                                    @ReqParam String basicRetention,
                                    @ReqParam(required = false) String dailyFulls,                   //can be null
                                    @ReqParam(required = false) String weeklyFulls,
                                    @ReqParam(required = false) String monthlyFulls,
                                    @ReqParam(required = false) String yearlyFulls,
                                    @ReqParam(required = false) String allFulls,
                                    @ReqParam Integer fullFreq) {
        ClientResp response = new ClientResp();
        try {
            
            // The two conditions together only admit positive ids; a null reqID fails on unboxing,
            // and the catch turns that into the generic error.
            if (reqID != 0 && reqID > 0) {
                // check for user permission
                SDTUserPermission sdtuser = getSDTUserWithPermissions(reqID, null, false);
                if (sdtuser.canEdit()) {
                    String userEmail = getUserEmail();
                    //input validation
                    String patt = "\\d+[dwmy]$";                    
                    // An invalid or missing basic retention falls back to 30 days instead of
                    // failing the call.
                    if (basicRetention == null || !Pattern.matches(patt, basicRetention)) basicRetention ="30d";                    
                    // An invalid optional retention is dropped to null, meaning that tier is not
                    // set, rather than replaced with a default.
                    if (dailyFulls != null && !Pattern.matches(patt, dailyFulls)) {dailyFulls = null;}
                    if (allFulls != null && !Pattern.matches(patt, allFulls)) {allFulls = null;}
                    if (weeklyFulls != null && !Pattern.matches(patt, weeklyFulls)) {weeklyFulls = null;}
                    if (monthlyFulls != null && !Pattern.matches(patt, monthlyFulls)) {monthlyFulls = null;}
                    if (yearlyFulls != null && !Pattern.matches(patt, yearlyFulls)) {yearlyFulls = null;}                   
                    // A missing or non-positive full frequency becomes 7; for example fullFreq=0
                    // is stored as 7.
                    if (fullFreq == null || fullFreq <= 0) {fullFreq = 7;}
                    
                    // The DB call takes allFulls right after dailyFulls and before weeklyFulls, an
                    // order that differs from this method's parameter list and must be kept when
                    // either side changes.
                    String jsonResult = cloudServicesDBUtil.addModifySDTRetentionPlan(reqID, versionId, planId, planName, basicRetention, dailyFulls, allFulls, weeklyFulls, monthlyFulls, yearlyFulls, fullFreq, userEmail);
                    response.setSuccessResponse();
                    response.addData("data", jsonResult);
                }
                else {
                    response.setErrorResponse("You are not authorized to edit the design.");
                }
            } else {
                response.setErrorResponse("Invalid request id provided to get SDT details.");
            }
        } catch (Exception e) {
            logger.error("Exception while adding retention settings plan: ", e);
            response.setErrorResponse("Unable to add retention plan, please talk to admin.");
        }
        return response;
    }
    
    /**
     * Turns each FeatureRelease into "version.number" by removing every "SP" from the feature
     * name; for example version 11 with feature name "SP32" becomes "11.32". A null or empty list
     * gives an empty list, and order follows the DB list.
     */
    private List<String> modifySPList(List<FeatureRelease> frList) {
        List<String> frStringlist = new ArrayList<>();
        if(frList != null && frList.size() > 0) {
            for (int i =0; i<frList.size(); i++) {
                FeatureRelease fr = frList.get(i);
                StringBuilder sb = new StringBuilder();
                sb.append(fr.getVersion()).append(".").append(fr.getFeatureName().replace("SP", ""));
                frStringlist.add(sb.toString());
            }
        } 
        return frStringlist;
    }
    
    /**
     * Returns the stored HTML result template for a request version as the raw response body. A
     * null from the DB is returned as is, and an exception leaves the initial empty string; both
     * cases are only logged.
     */
    @RequestHandlerMethod(url = "getSDTResultTemplate.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = ContentType.HTML)
    public String getSDTTemplates(@ReqParam(required = true) Integer reqID, @ReqParam(required = true) Integer versionId) {
        String template = "";
        try {
            template = cloudServicesDBUtil.getSDTResultTemplate(reqID, versionId);
            if(template==null || template.isEmpty()){
                logger.error("Unable to get template, please talk to admin.");
            }
        } catch (Exception e) {
            logger.error("Exception in getSDTTemplates", e);
        } 
        return template;        
    }
    
    public void removeSDTUserPermissionFromCache(int requestid, String email) {
        String key = UserPermissionCacheKeyConstant + email + "_" + Integer.toString(requestid); 
        SDTUserPermission sdtuser = (SDTUserPermission)getFromSystemCache(key);
        if (sdtuser != null) {
            cacheManager.remove(key);
        }
    }
    
    /**
     * Looks up the current user's permissions for a request, reading the cache first and
     * rebuilding on a miss or when forceFetch is true; it never returns null. When
     * requestCreatedBy matches the user's email ignoring case, the user is marked owner and
     * neither the DB nor the cache is used. Otherwise the DB fills in the flags, employees may
     * also get view rights from configuration, and the result is cached only when the DB call
     * succeeded.
     */
    public SDTUserPermission getSDTUserWithPermissions(int requestid, String requestCreatedBy, boolean forceFetch) {
        String email = getUserEmail();
        String key = UserPermissionCacheKeyConstant + email + "_" + Integer.toString(requestid);
        SDTUserPermission sdtuser = (SDTUserPermission)getFromSystemCache(key);
        
        if (sdtuser == null || forceFetch) {
            sdtuser = new SDTUserPermission(requestid, email);
            // Only getSDTRequestDetails passes a creator email, the request's contact; every other
            // caller passes null, so ownership for them comes from the DB permission row.
            if (requestCreatedBy != null && !requestCreatedBy.isEmpty() && sdtuser.getUserEmail().equalsIgnoreCase(requestCreatedBy))
                sdtuser.setOwner(true);
            if (!sdtuser.isOwner()) {
                boolean success = cloudServicesDBUtil.getSDTUserPermissions(sdtuser);
                // The view-to-all switch is applied after the DB call, so a cached entry also
                // carries the granted view flag until it expires or is evicted.
                boolean vewToAll = cvConfig.isCSDTViewToAllEnabled();
                if (vewToAll && isCVEmployee())
                    sdtuser.setView(true);
                // A failed DB lookup is returned uncached, so the next call for the same user and
                // request tries the DB again.
                if (success)                
                {
                    //cache for 5 min
                    cacheManager.put(key, sdtuser, 300000000000L);
                }
            }
        }
        return sdtuser;
    }
    
    /**
     * Passes propertyName straight to the DB layer and returns its JSON text under "data"; no
     * design permission is involved.
     */
    @RequestHandlerMethod(url = "getSDTStaticProperties.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = ContentType.JSON)
    public ClientResp getSDTStaticProperties(@ReqParam String propertyName) {
        ClientResp response = new ClientResp();
        try {
            String jsonResult = cloudServicesDBUtil.getSDTStaticProperties(propertyName);
            response.setSuccessResponse();
            response.addData("data",jsonResult);
        } catch (Exception e) {
            logger.error("Exception in getSDTStaticProperties", e);
            response.setErrorResponse("Unable to get static properties, please talk to admin.");
        } 
        return response;          
    }
    
    /**
     * Loads a design version with its permissions, feature releases, optional site configs and
     * parsed workflow output. Failures carry an errorCode: -3 when the user may not view, -2 for a
     * non-positive id, -1 for any exception, the Killed ordinal for a killed request, and
     * otherwise the request's own error code.
     */
    @RequestHandlerMethod(url = "getSDTReqDetails.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = ContentType.JSON)
    public ClientResp getSDTRequestDetails(@ReqParam Integer reqID, @ReqParam Integer versionId, @ReqParam(required = false, defaultVal="false") boolean needConfig) {
        ClientResp response = new ClientResp();
        String errorCodeKey = "errorCode";
        try {
            if (reqID != 0 && reqID > 0) {
                CloudServicesRequest cloudReq = cloudServicesUtil.createSpecificCloudRequest("SDT");
                cloudReq.setRequestId(reqID);
                cloudReq.setVersionid(versionId);
                // Details are fetched before the permission check because the request's contact
                // email is needed there to detect the owner.
                cloudReq.fetchDetails();
                // check for user permission
                SDTUserPermission sdtuser = getSDTUserWithPermissions(reqID, cloudReq.getContact(), false);
                if (!sdtuser.canView()) {
                    response.setErrorResponse("You are not authorized to view the design.");
                    response.addData(errorCodeKey, -3);
                }
                else {                
                    // A killed request is reported ahead of any error code, with the Killed
                    // ordinal as errorCode.
                    if (cloudReq.getRequestStatusId() == Status.Killed) {                    
                        response.setErrorResponse(cloudReq.getErrorString());
                        response.addData(errorCodeKey, Status.Killed.ordinal());
                    }
                    else {
                        if (cloudReq.getErrorCode() != 0) {
                            response.setErrorResponse(cloudReq.getErrorString());
                            response.addData(errorCodeKey, cloudReq.getErrorCode());                    
                        }
                        else {
                            response.addData("details", cloudReq);
                            response.addData("permissions", sdtuser);
                            response.addData("isCVEmployee",isCVEmployee());
                            
                            List<FeatureRelease> frList = cloudServicesDBUtil.getSPListForStaging();
                            if(frList != null && frList.size() > 0) {// we have FR string list
                                response.addData("featureReleases", modifySPList(frList));
                            }
                            
                            // decide to fetch config or not
                            String sdtData = (String)cloudReq.getRequestData("SDT_DATA");
                            if (sdtData != null && !sdtData.isEmpty()) {
                                JsonObject object = CVCoreUtil.parseJson(sdtData).getAsJsonObject();
                                String designType = object.get("designType").getAsString();
                                if (needConfig) {
                                    String configs = cloudServicesDBUtil.getSDTSiteConfigs(designType);
                                    response.addData("configs",configs);
                                }
                            }
                            
                            String sdtoutputdata = (String)cloudReq.getRequestData("SDT_CONFIG");
                            // Success is set before the stored output is parsed, so an error found
                            // by parseSDTResponseFromWFE can still replace it.
                            response.setSuccessResponse();
                            // Stored workflow output, when present and not JSON null, is returned
                            // as wfResponse with the document GUIDs added, after which
                            // setAdditionalData is called with null for SDT_CONFIG on this request
                            // object.
                            if (sdtoutputdata != null && !sdtoutputdata.isEmpty()) {
                                JsonElement outputObj = CVCoreUtil.parseJson(sdtoutputdata);
                                if(!outputObj.isJsonNull() ) {                                
                                    parseSDTResponseFromWFE(outputObj.getAsJsonObject(), reqID, versionId, response);
                                    cloudReq.setAdditionalData("SDT_CONFIG", null, false);
                                }
                            }
                        }
                    }
                }
            } else {
                response.setErrorResponse("Invalid request id provided to get SDT details.");
                response.addData(errorCodeKey, -2);
            }
        } catch (Exception e) {
            logger.error("Exception in sdt request details: ", e);
            response.setErrorResponse("Unable to get Request Details, please talk to admin.");
            response.addData(errorCodeKey, -1);
        }
        return response;          
    }
    
    /**
     * Clones sites within a design version when the caller can edit; cloningData is passed to the
     * DB layer unchanged and its JSON result comes back under "data".
     */
    @RequestHandlerMethod(url = "cloneSDTSites.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = ContentType.JSON)
    public ClientResp cloneSites(@ReqParam Integer reqId, @ReqParam Integer versionId, @ReqParam String cloningData) {
        ClientResp response = new ClientResp();
        // check for user permission
        SDTUserPermission sdtuser = getSDTUserWithPermissions(reqId, null, false);
        if (sdtuser.canEdit()) {
            String email = getUserEmail();
            String jsonResult = cloudServicesDBUtil.cloneSDTSites(reqId, versionId, email, cloningData);
            response.addData("data",jsonResult);
        }
        else {
            response.setErrorResponse("User does not have permission to edit or clone a site.");
        }
        return response;
    }
    
    /**
     * Clones a solution inside the design the same way cloneSites clones sites: edit rights are
     * required and the DB layer's JSON result is returned under "data".
     */
    @RequestHandlerMethod(url = "cloneSDTSolution.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = ContentType.JSON)
    public ClientResp cloneSolution(@ReqParam Integer reqId, @ReqParam Integer versionId, @ReqParam String cloningData) {
        ClientResp response = new ClientResp();
        // check for user permission
        SDTUserPermission sdtuser = getSDTUserWithPermissions(reqId, null, false);
        if (sdtuser.canEdit()) {
            String email = getUserEmail();
            String jsonResult = cloudServicesDBUtil.cloneSDTSolution(reqId, versionId, email, cloningData);
            response.addData("data",jsonResult);
        }
        else {
            response.setErrorResponse("User does not have permission to edit or clone a site.");
        }
        return response;
    }
    
    /**
     * Copies a design into a new request for a caller with view rights, which are enough here. A
     * new id and version above 0 count as success; a non-blank seEmail then gets the share mail,
     * whose failure is only logged, and the browser is redirected to the new design. Otherwise an
     * error is written directly to the response.
     */
    @RequestHandlerMethod(url = "sdtCloneToNewDesign.do", requestMethod = RequestMethod.GET)
    public void clone(@ReqParam Integer requestId, @ReqParam Integer versionId, 
            @ReqParam String designType, @ReqParam String accountName, @ReqParam String sfAccountId, @ReqParam String opportunityName,
            @ReqParam String opportunityId, @ReqParam String summary, @ReqParam String fr, @ReqParam String seEmail) {
        
        String email = getUserEmail();
        // check for user permission
        SDTUserPermission sdtuser = getSDTUserWithPermissions(requestId, null, false);
        if (sdtuser.canView()) {
                
            SDTRequest clonedReq = cloudServicesDBUtil.cloneSDTRequestToNewDesign(requestId, versionId, email, designType, accountName, sfAccountId, opportunityName, opportunityId, summary, fr, seEmail);
            if (clonedReq.getId() > 0 && clonedReq.getVersionid() > 0) {           
                if (!seEmail.strip().isBlank()) {
                    if(!sendShareEmail(clonedReq.getId(), seEmail, email, clonedReq.getVersionid())) {
                        logger.error("Unable to send mail for sharing cloned design.");
                    }
                }
        
                // redirect to the cloned design
                sendRedirect(getServletContext().getContextPath() + "/cloud/pse/CSDT.jsp?requestId=" + clonedReq.getId() + "&versionId=" + clonedReq.getVersionid());
            }
            else {
                writeErrorResponse("Unable to clone, please try again later.");
            }
        }
        else {
            writeErrorResponse("You are not authorized to clone this design.");
        }
    }
    
    /**
     * Grants a user rights on a design; only the owner may do this, and at least one flag must be
     * true. This overload has its own URL apart from the clone redirect method above.
     */
    @RequestHandlerMethod(url = "sdtAddUserToDesign.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = ContentType.JSON)
    public ClientResp clone(@ReqParam Integer requestId, @ReqParam String useremail, 
            @ReqParam(required = false, defaultVal = "false") boolean view,
            @ReqParam(required = false, defaultVal = "false") boolean edit,
            @ReqParam(required = false, defaultVal = "false") boolean review,
            @ReqParam(required = false, defaultVal = "false") boolean owner
            ) {
        ClientResp response = new ClientResp();
        String email = getUserEmail();
        // check for user permission
        SDTUserPermission sdtuser = getSDTUserWithPermissions(requestId, null, false);
        if (sdtuser.isOwner() && (view || edit || review || owner)) {
            // The logged label is taken from the first true flag checked in the order edit, view,
            // review, owner; for example view=true and edit=true logs "Editor".
            logger.debug("SDT User " + email + ", adding " + useremail + " as " + 
                    ((edit)?"Editor":(view)?"Viewer":(review)?"Reviewer":(owner)?"Owner":"") + " to the design " + Integer.toString(requestId));
            
            // The constructor's flag order (owner, view, edit, review) differs from this method's
            // parameter order (view, edit, review, owner).
            SDTUserPermission usertoadd = new SDTUserPermission(requestId, useremail, owner, view, edit, review);
            if (!cloudServicesDBUtil.addSDTUserToDesgin(email, usertoadd)) {
                response.setErrorResponse("Unable to add user for the design " + Integer.toString(requestId));
            }
        } else {
            // A non-owner gets the ownership error even when flags were given; the second message
            // covers an owner who passed no flag.
            if (!sdtuser.isOwner())
                response.setErrorResponse("You are not the owner of the design");
            else
                response.setErrorResponse("Please pass any of the permission to add");
        }
        
        return response;
    }
    
    /**
     * Saves the design JSON of a version under SDT_DATA and records the caller as LastModifiedBy;
     * edit rights are required.
     */
    @RequestHandlerMethod(url = "saveSDTReqDetails.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = ContentType.JSON)
    public ClientResp saveSDTRequestDetails(@ReqParam Integer reqID, @ReqParam Integer versionId, @ReqParam String reqDetailsJson) {
        ClientResp response = new ClientResp();
        try {
            if (reqID != 0 && reqID > 0) {
                // check for user permission
                SDTUserPermission sdtuser = getSDTUserWithPermissions(reqID, null, false);
                if (sdtuser.canEdit()) {
                    String userEmail = getUserEmail();
                    CloudServicesRequest cloudReq = cloudServicesUtil.createSpecificCloudRequest("SDT");
                    cloudReq.setRequestId(reqID);
                    cloudReq.setVersionid(versionId);
                    // The caller is set as contact on the request object before saving, which the
                    // save may use.
                    cloudReq.setContact(userEmail);
                    
                    String jsonResult = (String) cloudReq.saveRequestData("SDT_DATA", reqDetailsJson);
                    cloudReq.updateRequestData("LastModifiedBy", userEmail);
                    response.setSuccessResponse();
                    response.addData("data", jsonResult);
                }
                else {
                    response.setErrorResponse("You are not authorized to edit the design.");
                }
            } else {
                response.setErrorResponse("Invalid request id provided to get SDT details.");
            }
        } catch (Exception e) {
            logger.error("Exception in sdt request details: ", e);
            response.setErrorResponse("Unable to get Request Details, please talk to admin.");
        }
        return response;
    }
    
    /**
     * Adds or changes a site in a design version; the JSON goes to the DB layer with the caller's
     * email and the result comes back under "data".
     */
    @RequestHandlerMethod(url = "addModifySDTSite.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = ContentType.JSON)
    public ClientResp addModifySDTSiteToADesignVersion(@ReqParam Integer reqID, @ReqParam Integer versionId, @ReqParam String reqDetailsJson) {
        ClientResp response = new ClientResp();
        try {
            if (reqID != 0 && reqID > 0) {
                // check for user permission
                SDTUserPermission sdtuser = getSDTUserWithPermissions(reqID, null, false);
                if (sdtuser.canEdit()) {
                    String userEmail = getUserEmail();
                    String jsonResult = cloudServicesDBUtil.addModifySDTSite(reqID, versionId, userEmail, reqDetailsJson);
                    response.setSuccessResponse();
                    response.addData("data", jsonResult);
                }
                else {
                    response.setErrorResponse("You are not authorized to edit the design.");
                }
            } else {
                response.setErrorResponse("Invalid request id provided to get SDT details.");
            }
        } catch (Exception e) {
            logger.error("Exception in sdt request details: ", e);
            response.setErrorResponse("Unable to get Request Details, please talk to admin.");
        }
        return response;
    }
    
    /**
     * Adds or changes a workload in a design version, using the same permission check and response
     * shape as the site endpoint.
     */
    @RequestHandlerMethod(url = "addModifySDTWorkload.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = ContentType.JSON)
    public ClientResp addModifyWorkload(@ReqParam Integer reqID, @ReqParam Integer versionId, @ReqParam String reqDetailsJson) {
        ClientResp response = new ClientResp();
        try {
            if (reqID != 0 && reqID > 0) {
                // check for user permission
                SDTUserPermission sdtuser = getSDTUserWithPermissions(reqID, null, false);
                if (sdtuser.canEdit()) {
                    String userEmail = getUserEmail();
                    String jsonResult = cloudServicesDBUtil.addModifySDTWorkload(reqID, versionId, userEmail, reqDetailsJson);
                    response.setSuccessResponse();
                    response.addData("data", jsonResult);
                }
                else {
                    response.setErrorResponse("You are not authorized to edit the design.");
                }
            } else {
                response.setErrorResponse("Invalid request id provided to get SDT details.");
            }
        } catch (Exception e) {
            logger.error("Exception in sdt request details: ", e);
            response.setErrorResponse("Unable to get Request Details, please talk to admin.");
        }
        return response;
    }
    
    /**
     * Updates the MA assignment of a site from reqDetailsJson after checking edit rights,
     * returning the DB layer's JSON under "data".
     */
    @RequestHandlerMethod(url = "updateSDTMAToASite.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = ContentType.JSON)
    public ClientResp updateSDTMA(@ReqParam Integer reqID, @ReqParam Integer versionId, @ReqParam String reqDetailsJson) {
        ClientResp response = new ClientResp();
        try {
            if (reqID != 0 && reqID > 0) {
                // check for user permission
                SDTUserPermission sdtuser = getSDTUserWithPermissions(reqID, null, false);
                if (sdtuser.canEdit()) {
                    String userEmail = getUserEmail();
                    String jsonResult = cloudServicesDBUtil.updateSDTMAToSite(reqID, versionId, userEmail, reqDetailsJson);
                    response.setSuccessResponse();
                    response.addData("data", jsonResult);
                }
                else {                    
                    response.setErrorResponse("You are not authorized to edit the design.");
                }
            } else {
                response.setErrorResponse("Invalid request id provided to get SDT details.");
            }
        } catch (Exception e) {
            logger.error("Exception in sdt request details: ", e);
            response.setErrorResponse("Unable to get Request Details, please talk to admin.");
        }
        return response;
    }
    
    /**
     * Updates replication details of a site from reqDetailsJson after checking edit rights,
     * returning the DB layer's JSON under "data".
     */
    @RequestHandlerMethod(url = "updateReplicationToSDTSite.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = ContentType.JSON)
    public ClientResp updateReplcationDetails(@ReqParam Integer reqID, @ReqParam Integer versionId, @ReqParam String reqDetailsJson) {
        ClientResp response = new ClientResp();
        try {
            if (reqID != 0 && reqID > 0) {
                // check for user permission
                SDTUserPermission sdtuser = getSDTUserWithPermissions(reqID, null, false);
                if (sdtuser.canEdit()) {
                    String userEmail = getUserEmail();
                    String jsonResult = cloudServicesDBUtil.updateSDTReplcationDetails(reqID, versionId, userEmail, reqDetailsJson);
                    response.setSuccessResponse();
                    response.addData("data", jsonResult);
                }
                else {
                    response.setErrorResponse("You are not authorized to edit the design.");
                }
            } else {
                response.setErrorResponse("Invalid request id provided to get SDT details.");
            }
        } catch (Exception e) {
            logger.error("Exception in sdt request details: ", e);
            response.setErrorResponse("Unable to get Request Details, please talk to admin.");
        }
        return response;
    }
    
    /**
     * Stores design settings per request, not per version; no version id is set on the request
     * object.
     */
    @RequestHandlerMethod(url = "saveSDTDesignSettings.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = ContentType.JSON)
    public ClientResp saveSDTSettings(@ReqParam Integer reqID, @ReqParam String designSettingsJson) {
        ClientResp response = new ClientResp();
        logger.info("Saving the design");
        try {
            if (reqID != 0 && reqID > 0) {
                // check for user permission
                SDTUserPermission sdtuser = getSDTUserWithPermissions(reqID, null, false);
                if (sdtuser.canEdit()) {
                    CloudServicesRequest cloudReq = cloudServicesUtil.createSpecificCloudRequest("SDT");
                    cloudReq.setRequestId(reqID);
                    // The JSON is URI-component encoded before it is stored, so anything that
                    // reads SDT_DESIGN_SETTINGS has to decode it.
                    cloudReq.updateRequestData("SDT_DESIGN_SETTINGS", UriUtil.encodeURIComponent(designSettingsJson));
                    
                    response.setSuccessResponse();
                }
                else {
                    response.setErrorResponse("You are not authorized to edit the design.");
                }
            } else {
                response.setErrorResponse("Invalid request id provided to save design settings.");
            }
        } catch (Exception e) {
            logger.error("Exception while saving design settings: ", e);
            response.setErrorResponse("Unable to save design settings, please talk to admin.");
        }
        return response;
    }
    
    /**
     * Saves a named link on a request for employees with edit rights; linkId selects the link, and
     * the id read back after the call is returned as linkId.
     */
    @RequestHandlerMethod(url = "saveSDTMapRequestToLinks.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = ContentType.JSON)
    public ClientResp saveSDTMapRequestToLinks(
            @ReqParam Integer requestId,
            @ReqParam Integer linkId,
            @ReqParam String linkName,
            @ReqParam String linkValue) {

        ClientResp response = new ClientResp();
        try {
            if (isCVEmployee() && requestId != 0 && requestId > 0) {
                // check for user permission
                SDTUserPermission sdtuser = getSDTUserWithPermissions(requestId, null, false);
                if (sdtuser.canEdit()) {
                    int returnedId = 0;
                    String userEmail = getUserEmail();
                    SDTLink req = new SDTLink();
                    req.setId(linkId);
                    req.setRequestId(requestId);
                    req.setLinkName(linkName);
                    req.setLinkValue(linkValue);
                    req.setUserName(userEmail);
                        
                    // On failure a positive error code from the DB layer reaches the client with
                    // its message; zero or negative codes get the generic message.
                    if (!cloudServicesDBUtil.saveSDTMapRequestToLinks(req)) {
                        int errorCode = req.getErrorCode();
                        if (errorCode > 0) {
                            response.addData("errorCode", errorCode);
                            response.setErrorResponse(req.getErrorString());
                        } else {
                            response.setErrorResponse("Failed to save link. Please check logs.");
                        }
                    } else {
                        // The id is read from the SDTLink after the DB call, so the client gets
                        // whatever id the DB layer put there.
                        returnedId = req.getId();
                        response.addData("linkId", returnedId);
                        response.setSuccessResponse();
                    }

                } else {
                    response.setErrorResponse("You are not authorized to edit the link.");
                }

            } else {
                response.setErrorResponse("Invalid request to update link.");
            }
        } catch (Exception e) {
            logger.error("Exception in save link: ", e);
            response.setErrorResponse("Unable to save link, please talk to admin.");
        }
        return response;
    }

    /**
     * Deletes a link by its id for employees with edit rights on the request; requestId is only
     * used for the permission check and is not set on the SDTLink.
     */
    @RequestHandlerMethod(url = "deleteSDTMapRequestToLinks.do", requestMethod = RequestMethod.DELETE)
    @RespBody(contentType = ContentType.JSON)
    public ClientResp deleteSDTMapRequestToLinks(
            @ReqParam Integer requestId,
            @ReqParam Integer linkId) {

        ClientResp response = new ClientResp();
        try {
            if (isCVEmployee() && requestId != 0 && requestId > 0) {
                // check for user permission
                SDTUserPermission sdtuser = getSDTUserWithPermissions(requestId, null, false);
                if (sdtuser.canEdit()) {
                    SDTLink req = new SDTLink();
                    req.setId(linkId);
                    if (!cloudServicesDBUtil.deleteSDTMapRequestToLinks(req)) {
                        int errorCode = req.getErrorCode();
                        if (errorCode > 0) {
                            response.addData("errorCode", errorCode);
                            response.setErrorResponse(req.getErrorString());
                        } else {
                            response.setErrorResponse("Failed to delete link, please check logs.");
                        }
                    } else {
                        response.setSuccessResponse();
                    }
                } else {
                    response.setErrorResponse("You are not authorized to delete the link.");
                }
            } else {
                response.setErrorResponse("Invalid request to delete links.");
            }
        } catch (Exception e) {
            logger.error("Exception in delete link: ", e);
            response.setErrorResponse("Unable to delete link, please talk to admin.");
        }
        return response;
    }

    /**
     * Deletes a primary site and, when replicationSiteId is non-zero, its replication site, then
     * records the caller as LastModifiedBy on the version.
     */
    @RequestHandlerMethod(url = "deleteSDTSite.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = ContentType.JSON)
    public ClientResp deleteSites(@ReqParam Integer reqID, @ReqParam Integer versionId, 
                                  @ReqParam Integer primarySiteId, @ReqParam(required = false, defaultVal="0") Integer replicationSiteId) {
        ClientResp response = new ClientResp();
        try {
            if (reqID != 0 && reqID > 0) {
                // check for user permission
                SDTUserPermission sdtuser = getSDTUserWithPermissions(reqID, null, false);
                if (sdtuser.canEdit()) {
                    String userEmail = getUserEmail();
                    String jsonResult = cloudServicesDBUtil.deleteSDTSites(reqID, versionId, primarySiteId, replicationSiteId, userEmail);
                    
                    CloudServicesRequest cloudReq = cloudServicesUtil.createSpecificCloudRequest("SDT");
                    cloudReq.setRequestId(reqID);
                    cloudReq.setVersionid(versionId);                    
                    cloudReq.updateRequestData("LastModifiedBy", userEmail);
                    
                    response.setSuccessResponse();
                    response.addData("data", jsonResult);
                }
                else {
                    response.setErrorResponse("You are not authorized to edit the design");
                }
            } else {
                response.setErrorResponse("Invalid request id provided to get SDT details.");
            }
        } catch (Exception e) {
            logger.error("Exception in sdt request details: ", e);
            response.setErrorResponse("Unable to get Request Details, please talk to admin.");
        }
        return response;
    }
    
    /**
     * Returns Links Based on Request Id
     */
    @RequestHandlerMethod(url = "getSDTMapRequestToLinksByRequestId.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = ContentType.JSON)
    public ClientResp getSDTMapRequestToLinksByRequestId(@ReqParam(required = true) Integer requestId) {
        ClientResp response = new ClientResp();
        try {
            // Returns all links of the request to employees when the id is positive; other callers
            // get "Invalid request.".
            if (isCVEmployee() && requestId != 0 && requestId > 0) {
                List<SDTLink> result = cloudServicesDBUtil.getSDTMapRequestToLinksByRequestId(requestId);
                response.addData("sdtLinks", result);
            } else {
                response.setErrorResponse("Invalid request.");
            }
        } catch (Exception e) {
            logger.error("Exception while getting links: ", e);
            response.setErrorResponse("Unable to get links, please talk to admin.");
        }
        return response;
    }

    /**
     * Treats a user as an employee when their email, lower-cased, ends with the corporate domain;
     * a null or empty email gives false. Each call goes through getUserEmail again.
     */
    private boolean isCVEmployee() {
        String email = getUserEmail();
        if (email!= null && !email.isEmpty() && email.toLowerCase().endsWith("@corp.example"))
            return true;
        return false;
    }
    
    /**
     * Confirms that an address in the corporate domain belongs to a directory user. A wrong domain
     * or no lookup result gives accountValidated false; true is set only when a returned SMTP
     * address equals searchText ignoring case, and when users come back but none match, the key is
     * not added at all.
     */
    @RequestHandlerMethod(url = "validateCvltUser.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = ContentType.JSON)
    public ClientResp validateCvltUser(@ReqParam(required = true)String searchText) {
        ClientResp response = new ClientResp();
        try {
            if (!searchText.toLowerCase().endsWith("@corp.example")){
                response.addData("accountValidated", false);
            } else{
                // Asks for at most one user and no groups, so only the first suggestion is
                // compared.
                List<CvEventUser> users = GetCVLTUsers(searchText, 1, false);
                if (users == null || users.size() == 0) {
                    response.addData("accountValidated", false);
                } else {

                    for (CvEventUser user : users) {
                        if (searchText.toLowerCase().equals(user.getSmtpAddress().toLowerCase())){
                            response.addData("accountValidated", true);
                            break;
                        }
                    }
                }
            }
        } catch ( Exception e) {
            logger.error("Exception while searching for telnerex account: ", e);
            response.setErrorResponse("Unable to get telnerex account info, please talk to admin.");
        }
        return response;
    }

    /**
     * Queries directory user suggestions matching textString by display name, alias and SMTP
     * address, with the pattern URL-encoded. A null getGroups means groups are not searched. Any
     * failure is logged and null is returned, so callers must handle both null and an empty list.
     */
    public List<CvEventUser> GetCVLTUsers(String textString, Integer pageSize, Boolean getGroups) {
        if (getGroups == null) {
            getGroups = false;
        }
        List<CvEventUser> users = null;
        try {
            RequestObject reqHolder = RequestObject.get(cvConfig.getBaseUrl() + "getADUserSuggestions?namePattern=" + URLEncoder.encode(textString, "UTF-8") + "&pageSize=" + pageSize
                    + "&getDomainUsers=true&getCommcellUsers=true&getDomainGroups=" + getGroups + "&getCommCellGroups=false&searchOnDisplayName=true&searchOnAliasName=true&searchOnSmtp=1&ignoreSmtpRule=1");
            CvEventUsers response = serverBroker.getResponse(reqHolder, CvEventUsers.class);
            users = response.getUsers(true);
        } catch (Exception e) {
            logger.error("Exception while searching for Salesforce accounts: ", e);
        }
        return users;
    }
    
    /**
     * Proxies an account search to the configured SF search service for employees only. Missing
     * URL or key configuration, a non-employee caller, or a status other than 200 is raised as a
     * RuntimeException and becomes the generic error. The response status message goes under
     * sfAccountsStatus and the body under sfAccounts.
     */
    @RequestHandlerMethod(url = "getSFAccounts.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = ContentType.JSON)
    public ClientResp getSFAccounts(@ReqParam(required = true)String searchText) {
        ClientResp response = new ClientResp();
        try {
            if (!isCVEmployee()) 
                throw new RuntimeException("Only telnerex employees are allowed to make this request.");
            
            String sfSearchURL = cvConfig.getSFSearchURL();
            if (sfSearchURL == null || sfSearchURL.trim().isEmpty() ) 
                throw new RuntimeException("sfSearchURL not defined under additional settings.");            
            
            String sfKey = cvConfig.getSFKey();
            if (sfKey == null || sfKey.trim().isEmpty() ) 
                throw new RuntimeException("sfKey not defined under additional settings.");
            
            if (searchText.trim() != "") {
                // The encoded search text is appended directly to the configured URL, so that URL
                // must end where the search value starts, for example with a trailing "q=".
                URL url = new URL(sfSearchURL + URLEncoder.encode(searchText, "UTF-8"));
                HttpURLConnection conn = (HttpURLConnection) url.openConnection(); 
                conn.setRequestMethod("GET"); 
                conn.setRequestProperty("Content-Type", "application/json"); 
                // The configured key is sent in the subscription-key header that the search
                // service expects.
                conn.setRequestProperty("Ocp-Apim-Subscription-Key", sfKey);
                
                conn.connect();
                int responsecode = conn.getResponseCode();
                String result = conn.getResponseMessage();
                if (responsecode != 200) {
                    throw new RuntimeException("Error getting salesforce data. responsecode: " + responsecode);
                }
                response.addData("sfAccountsStatus", result);
                
                BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String inputLine;
                StringBuffer responseString = new StringBuffer();
                // Lines are joined without separators, so the body reaches the client as one line
                // of text.
                while ((inputLine = in.readLine()) != null) {
                    responseString.append(inputLine);
                }
                in.close();

                response.addData("sfAccounts", responseString.toString());
            }
            else {
                response.setErrorResponse("Please provide some text to search");
            }
        } catch ( Exception e) {
            logger.error("Exception while searching for Salesforce accounts: ", e);
            response.setErrorResponse("Unable to get Salesforce accounts, please talk to admin.");
        }
        return response;
    }
    
    /**
     * Puts a fixed JSON document for SOW generation in the cache under a fixed GUID for a limited
     * lifetime, then writes "1" as the body, so that document generation can be run against known
     * data.
     */
    @RequestHandlerMethod(url = "testSDTSOW.do", requestMethod = RequestMethod.GET)
    public void setDummyDataForSOWGenerationTest() throws IOException {
        String testguid = "sample-test-docx-guid-sow";
        String jsonData = "{ 'sdt-sow-all-simple-text': { 'cacheId': '', 'offset': 0, 'limit': 0, 'totalRecordCount': 5, 'columns': [{ 'name': 'Placeholder', 'dataField': 'Placeholder', 'type': 'String' }, { 'name': 'Replacement', 'dataField': 'Replacement', 'type': 'String' }], 'recordsCount': 5, 'records': [ ['AccountName', 'Sample Test'], ['Address', 'Hyderabad'], ['SiteLocations', 'Bombay, Hyderabad'], ['Clients', '0'], ['SolutionID', '6139'], ['Date', '24th Sep 2020'], ['TotalFET', '200 TB'] ], 'failures': {}, 'warnings': {} }, 'sdt-sow-file-name': { 'cacheId': '', 'offset': 0, 'limit': 0, 'totalRecordCount': 1, 'columns': [{ 'name': 'sys_rowid', 'dataField': 'sys_rowid', 'type': 'Long' }, { 'name': 'Data Source', 'dataField': 'Data Source', 'type': 'String' }, { 'name': 'OutputfileName', 'dataField': 'OutputfileName', 'type': 'String' }], 'recordsCount': 1, 'records': [ [1, 'cloud11', 'SDT SOW Test.docx'] ], 'failures': {}, 'warnings': {} }}";
        JsonElement sdtResp = CVCoreUtil.parseJson(jsonData);
        
        JsonObject pptData = sdtResp.getAsJsonObject();
        
        CacheManager cacheManager = CVCoreUtil.lookup(CacheManager.class);
        cacheManager.put(testguid, pptData, 600000000000L);
        RequestContext.getResponse().getWriter().write("1");
    }
    
    /**
     * Runs the calculation workflow for a design version when the caller can view it; success is
     * set first so that workflow or parse errors can replace it.
     */
    @RequestHandlerMethod(url = "runSDTWorkflow.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = ContentType.JSON)
    public ClientResp runSDTWorkflow(@ReqParam(required = true) Integer reqID, @ReqParam(required = true) Integer versionId, @ReqParam(required = true) String designType) {
        ClientResp response = new ClientResp();
        try {
            if(reqID >0) {
                // check for user permission
                SDTUserPermission sdtuser = getSDTUserWithPermissions(reqID, null, false);
                if (sdtuser.canView()) {
                    response.setSuccessResponse();
                    runSDTWorkflow(reqID, versionId, designType, response);
                } else {                    
                    response.setErrorResponse("You are not authorized to edit the design.");
                }
            }
            else {
                response.setErrorResponse("Invalid request id provided.");
            }
        } catch ( Exception e) {
            logger.error("Exception in sdt workflow execution: ", e);
            response.setErrorResponse("Exception while doing calculations, please talk to admin.");
        }
        return response;
    }
    
    /**
     * Records a reviewer for a version and runs the approval workflow with the new status. The
     * reviewer must be in the corporate domain and must differ from the caller, both compared in
     * lower case.
     */
    @RequestHandlerMethod(url = "runSendForApprovalWorkflow.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = ContentType.JSON)
    public ClientResp runSendForApprovalWorkflow(@ReqParam(required = true) Integer reqId, @ReqParam(required = true) Integer versionId, 
                                                 @ReqParam(required = true) String reviewerEmail, @ReqParam(required = true) String newStatus) {
        ClientResp response = new ClientResp();
        try {
            
            if(reqId >0 && versionId > 0) {
                String sPropertyName="sReviewerEmail";
                
                if(reviewerEmail != null && !reviewerEmail.isEmpty() && reviewerEmail.toLowerCase().endsWith("@corp.example") && !reviewerEmail.toLowerCase().equals(getUserEmail().toLowerCase())) {
                    
                    reviewerEmail = reviewerEmail.toLowerCase();
                    
                    // The reviewer property is stored before the workflow runs, so the workflow
                    // can read it from the version.
                    cloudServicesDBUtil.updateSDTDesignVersionProperty(reqId, versionId, sPropertyName, reviewerEmail);
                    runApprovalWorkflow(reqId, versionId, newStatus, response);
                    
                    // The reviewer's cached permissions are dropped so that their next lookup sees
                    // the rights the workflow may have given them.
                    removeSDTUserPermissionFromCache(reqId, reviewerEmail);
                } else {
                    response.setErrorResponse("Only Telnerex employees can be reviewer. You cannot add yourself as a reviewer.");
                }
            } else {
                response.setErrorResponse("Invalid request id or version id provided to submit for approval.");
            }
        } catch ( Exception e) {
            logger.error("Exception while submiting solution for approval: ", e);
            response.setErrorResponse("Unable to submit for approval, please contact Dev-SDT.");
        }
        return response;
    }
    
    /**
     * Stores a review comment on a version, runs the approval workflow with the new status and
     * then refreshes the caller's cached permissions.
     */
    @RequestHandlerMethod(url = "runSubmitReviewWorkflow.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = ContentType.JSON)
    public ClientResp runSubmitReviewWorkflow(@ReqParam(required = true) Integer reqId, @ReqParam(required = true) Integer versionId, 
                                              @ReqParam(required = true) String reviewComment, @ReqParam(required = true) String newStatus) {
        ClientResp response = new ClientResp();
        try {
            
            if(reqId >0 && versionId > 0) {
                String sPropertyName="sReviewComment";
                cloudServicesDBUtil.updateSDTDesignVersionProperty(reqId, versionId, sPropertyName, reviewComment);
                
                response.setSuccessResponse();
                runApprovalWorkflow(reqId, versionId, newStatus, response);
                // forceFetch with no creator email goes back to the DB and overwrites the caller's
                // cache entry, since the workflow may have changed their rights.
                getSDTUserWithPermissions(reqId, null, true);
            } else {
                response.setErrorResponse("Invalid request id or version id provided to submit review.");
            }
        } catch ( Exception e) {
            logger.error("Exception while submiting review: ", e);
            response.setErrorResponse("Unable to submit the review, please contact Dev-SDT.");
        }
        return response;
    }
    
    /**
     * Lists versions of a request with the caller's email passed to the DB layer; the result is
     * JSON text under versionResponse.
     */
    @RequestHandlerMethod(url = "getSDTVersions.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = ContentType.JSON)
    public ClientResp getSDTVersions(@ReqParam(required = true) Integer reqID) {
        ClientResp response = new ClientResp();
        try {
            if (reqID != 0 && reqID > 0) {
                String jsonResult = cloudServicesDBUtil.getSDTVersions(reqID, getUserEmail());
                response.addData("versionResponse", jsonResult);
            } else {
                response.setErrorResponse("Invalid request id provided to get versions.");
            }
        } catch (Exception e) {
            logger.error("Exception while getting versions: ", e);
            response.setErrorResponse("Unable to get versions, please talk to admin.");
        }
        return response;
    }
    
    /**
     * Creates a new version from versionId with the given summary, attributed to the caller.
     */
    @RequestHandlerMethod(url = "createNewSDTVersion.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = ContentType.JSON)
    public ClientResp createNewSDTVersion(@ReqParam(required = true) Integer reqID, @ReqParam(required = true) Integer versionId, 
                                          @ReqParam(required = true) String  summary) {
        ClientResp response = new ClientResp();
        try {
            if (reqID != 0 && reqID > 0) {
                String jsonResult = cloudServicesDBUtil.createNewSDTVersion(reqID, versionId, summary, getUserEmail());
                response.addData("versionResponse", jsonResult);
            } else {
                response.setErrorResponse("Invalid request id provided to create version.");
            }
        } catch (Exception e) {
            logger.error("Exception while creating new version: ", e);
            response.setErrorResponse("Unable to create new versions, please talk to admin.");
        }
        return response;
    }
    
    /**
     * Deletes a version for the caller and returns the DB layer's JSON under versionResponse.
     */
    @RequestHandlerMethod(url = "deleteSDTVersion.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = ContentType.JSON)
    public ClientResp deleteSDTVersion(@ReqParam(required = true) Integer reqID, @ReqParam(required = true) Integer versionId) {
        ClientResp response = new ClientResp();
        try {
            if (reqID != 0 && reqID > 0) {
                String jsonResult = cloudServicesDBUtil.deleteSDTVersion(reqID, versionId, getUserEmail());
                response.addData("versionResponse", jsonResult);
            } else {
                response.setErrorResponse("Invalid request id provided to delete version.");
            }
        } catch (Exception e) {
            logger.error("Exception while deleting version: ", e);
            response.setErrorResponse("Unable to delete versions, please talk to admin.");
        }
        return response;
    }
    
    /**
     * Restores a version for the caller and returns the DB layer's JSON under versionResponse.
     */
    @RequestHandlerMethod(url = "restoreSDTVersion.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = ContentType.JSON)
    public ClientResp restoreSDTVersion(@ReqParam(required = true) Integer reqID, @ReqParam(required = true) Integer versionId) {
        ClientResp response = new ClientResp();
        try {
            if (reqID != 0 && reqID > 0) {
                String jsonResult = cloudServicesDBUtil.restoreSDTVersion(reqID, versionId, getUserEmail());
                response.addData("versionResponse", jsonResult);
            } else {
                response.setErrorResponse("Invalid request id provided to restore version.");
            }
        } catch (Exception e) {
            logger.error("Exception while restoring version: ", e);
            response.setErrorResponse("Unable to restore versions, please talk to admin.");
        }
        return response;
    }
    
    /**
     * Returns the comments of a version; both ids must be positive.
     */
    @RequestHandlerMethod(url = "getSDTComments.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = ContentType.JSON)
    public ClientResp getSDTComments(@ReqParam(required = true) Integer reqID, @ReqParam(required = true) Integer versionID) {
        ClientResp response = new ClientResp();
        try {
            if (reqID > 0 && versionID > 0) {
                String jsonResult = cloudServicesDBUtil.getSDTComments(reqID, versionID);
                response.addData("commentResponse", jsonResult);
            } else {
                response.setErrorResponse("Invalid request id or version id provided to fetch comments.");
            }
        } catch (Exception e) {
            logger.error("Exception while fetching comments: ", e);
            response.setErrorResponse("Unable to fetch  comments, please talk to admin.");
        }
        return response;
    }
    
    /**
     * Adds a comment to a version under the caller's email; both ids must be positive.
     */
    @RequestHandlerMethod(url = "addSDTComment.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = ContentType.JSON)
    public ClientResp addSDTComment(@ReqParam(required = true) Integer reqID, @ReqParam(required = true) Integer versionID, @ReqParam(required = true) String comment) {
        ClientResp response = new ClientResp();
        try {
            if (reqID != 0 && reqID > 0 && versionID > 0) {
                String jsonResult = cloudServicesDBUtil.addSDTComment(reqID, versionID, getUserEmail(), comment);
                response.addData("commentResponse", jsonResult);
            } else {
                response.setErrorResponse("Invalid request id or version id provided to add comment.");
            }
        } catch (Exception e) {
            logger.error("Exception while adding comment: ", e);
            response.setErrorResponse("Unable to add comment, please talk to admin.");
        }
        return response;
    }
    
    /**
     * Deletes a comment by its own id, passing the caller's email to the DB layer.
     */
    @RequestHandlerMethod(url = "deleteSDTComment.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = ContentType.JSON)
    public ClientResp deleteSDTComment(@ReqParam(required = true) Integer ID) {
        ClientResp response = new ClientResp();
        try {
            if (ID != 0 && ID > 0) {
                String jsonResult = cloudServicesDBUtil.deleteSDTComment(ID, getUserEmail());
                response.addData("commentResponse", jsonResult);
            } else {
                response.setErrorResponse("Invalid id to delete comment.");
            }
        } catch (Exception e) {
            logger.error("Exception while deleting comment: ", e);
            response.setErrorResponse("Unable to delete comment, please talk to admin.");
        }
        return response;
    }
    
    /**
     * Returns the approval status JSON of a version; both ids must be positive.
     */
    @RequestHandlerMethod(url = "getSDTApprovalStatus.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = ContentType.JSON)
    public ClientResp getApprovalStatus(@ReqParam(required = true) Integer reqID, @ReqParam(required = true) Integer versionId) {
        ClientResp response = new ClientResp();
        try {
            if (reqID != 0 && reqID > 0 && versionId > 0) {
                String jsonResult = cloudServicesDBUtil.getSDTApprovalStatus(reqID, versionId);
                response.addData("approvalJSON", jsonResult);
            } else {
                response.setErrorResponse("Invalid request id provided to get approval status.");
            }
        } catch (Exception e) {
            logger.error("Exception while getting approval status: ", e);
            response.setErrorResponse("Unable to get approval status, please talk to admin.");
        }
        return response;
    }
    
    /**
     * updatedBy comes from the request parameter, not from getUserEmail, and the optional
     * inputJson may be null when passed to the DB layer.
     */
    @RequestHandlerMethod(url = "updateSDTApprovalStatus.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = ContentType.JSON)
    public ClientResp updateApprovalStatus(@ReqParam(required = true) Integer reqID, @ReqParam(required = true) Integer versionId, @ReqParam(required = true) String updatedBy, @ReqParam(required = false) String inputJson) {
        ClientResp response = new ClientResp();
        try {
            if (reqID != 0 && reqID > 0) {
                String jsonResult = cloudServicesDBUtil.updateSDTApprovalStatus(reqID, versionId, updatedBy, inputJson);
                response.addData("response", jsonResult);
            } else {
                response.setErrorResponse("Invalid request id provided to update approval status.");
            }
        } catch (Exception e) {
            logger.error("Exception while updating approval status: ", e);
            response.setErrorResponse("Unable to update approval status, please talk to admin.");
        }
        return response;
    }
    
    /**
     * Passes the reqIDs string and flag unchanged to the DB status update together with the
     * caller's email; their format and meaning are set by the DB layer.
     */
    @RequestHandlerMethod(url = "deleteRequest.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = ContentType.JSON)
    public ClientResp deleteRequest(@ReqParam String reqIDs, @ReqParam Integer flag) {
        ClientResp response = new ClientResp();
        logger.info("Updating the status");
        try {
            String jsonResult = cloudServicesDBUtil.updateSDTSolutionStatus(reqIDs, flag, getUserEmail());
            response.addData("versionResponse", jsonResult);
        } catch (Exception e) {
            logger.error("Exception while deleting design: ", e);
            response.setErrorResponse("Unable to delete design, please talk to admin.");
        }
        return response;
    }
    
    /**
     * Lets the owner share a design with an email, granting view only, or revoke it, which stores
     * all four flags false. The email is lower-cased before it is stored and before the cache key
     * is built.
     */
    @RequestHandlerMethod(url = "shareSolution.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = ContentType.JSON)
    public ClientResp shareSolution(@ReqParam(required = true) Integer reqID, @ReqParam(required = true) Integer versionID, 
                                    @ReqParam(required = true) String sShareeEmail, @ReqParam(required = true) Boolean bRevokeShare) {
        ClientResp response = new ClientResp();
        try {
            if (reqID > 0 && versionID > 0) {
                if (isValidShareeEmail(sShareeEmail)) {
                    sShareeEmail = sShareeEmail.toLowerCase();
                    String sOwnerEmail = getUserEmail();
                    SDTUserPermission sdtuser = getSDTUserWithPermissions(reqID, null, false);
                    
                    if (sdtuser.isOwner()) {
                        String sLogDebugString = "SDT User " + sOwnerEmail + "shared design with " + sShareeEmail; 
                        logger.debug(sLogDebugString);
    
                        SDTUserPermission usertoaddPermission;
                        if (bRevokeShare) {
                            usertoaddPermission = new SDTUserPermission(reqID, sShareeEmail, false, false, false, false);
                        } else {
                            usertoaddPermission = new SDTUserPermission(reqID, sShareeEmail, false, true, false, false);
                        }

                        if (!cloudServicesDBUtil.addSDTUserToDesgin(sOwnerEmail, usertoaddPermission)) {
                            response.setErrorResponse("Unable to add user for the design " + Integer.toString(reqID));
                        } else {
                            // Evicting the sharee's cache entry makes a share or revoke take
                            // effect on their next request instead of when the entry expires.
                            removeSDTUserPermissionFromCache(reqID, sShareeEmail);
                            
                            // Only a share sends mail; a revoke changes the permission without
                            // notifying anyone.
                            if (!bRevokeShare && !sendShareEmail(reqID ,sShareeEmail, sOwnerEmail, versionID)) {
                                logger.error("Unable to send mail for sharing design.");
                                response.setErrorResponse("Error in sending mail, please contact Dev-SDT.");
                            }
                            
                        }
                    }
                    else {
                        response.setErrorResponse("Only design owner can share the design.");
                    }
                }
                else {
                    response.setErrorResponse("Invalid Email provided. Please verify and re-enter a valid email.");
                }
            } else {
                response.setErrorResponse("Cannot share design. Invalid Request ID or Version ID provided.");
            }
        } catch (Exception e) {
            logger.error("Exception in sharing the design", e);
            response.setErrorResponse("Unable to share design. Please contact Dev-SDT");
        }
        return response;
    }
    
    /**
     * versionID is checked to be positive but only reqID and the caller's email go to the DB
     * layer, so the list is per request.
     */
    @RequestHandlerMethod(url = "getSDTSharedUsers.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = ContentType.JSON)
    public ClientResp getSDTSharedUsers(@ReqParam(required = true) Integer reqID, @ReqParam(required = true) Integer versionID) {
        ClientResp response = new ClientResp();
        try {
            if (reqID > 0 && versionID > 0) {
                String jsonResult = cloudServicesDBUtil.getSDTSharedUsers(reqID, getUserEmail().toLowerCase());
                response.addData("sharedUsersResponse", jsonResult);
            } else {
                response.setErrorResponse("Invalid requestID or Version ID provieded provided to fetch shared users list.");
            }
        } catch (Exception e) {
            logger.error("Exception while getting shared users: ", e);
            response.setErrorResponse("Unable to fetch list of shared users. Please Contact Dev-SDT.");
        }
        return response;
    }
    
    /**
     * Entry point for new CSDT.
     * Redirects to the CSDT home report when the account or opportunity details are incomplete
     * or designs already exist for them, otherwise to the new design page (CSDT.jsp) with
     * the oppName, oppId, accName, accId params.
     */
    @RequestHandlerMethod(url = "csdtlandingpage.do", requestMethod = RequestMethod.GET)
    public void csdtLandingPage(@ReqParam(required = false) String oppName, @ReqParam(required = false) String oppId, 
                                @ReqParam(required = false) String accName, @ReqParam(required = false) String accId) throws IOException {
        if(loginContext.isLoggedIn()) {
           // Employees need a non-blank opportunity name and id and a non-blank account name and
           // id; a missing value, or any existing designs for that account and opportunity, sends
           // them to the home report.
           if(isCVEmployee()) {
               //CV employee CASE:
               //opportunity or account details are missing
               if(areNewDesignCreationParamsEmpty(oppName, oppId, accName, accId)) {
                   redirectToCSDTHome(oppName, oppId, accName, accId);
                   return;
               }
               
               //existing designs for the account and opportunity, show them on the home page
               if(getDesignsCountForAccountAndOpportunity(accId, oppId) > 0) {
                   redirectToCSDTHome(oppName, oppId, accName, accId);
                   return;
               }
           } else { //Partner CASE:
               //deal registration or account name is missing
               if (oppId == null || oppId.isEmpty() || accName == null || accName.isEmpty()) {
                   redirectToCSDTHome(oppName, oppId, accName, accId);
                   return;
               }
               //if any existing designs are there then redirect to the CSDT home page
               if(getDesignsCountForAccountAndOpportunity(accName, oppId) > 0) {
                   redirectToCSDTHome(oppName, oppId, accName, accId);
                   return;
               }
           }
           //no designs yet for this acc and opp, open the new design page
           redirectToNewCSDTDesignPage(oppName, oppId, accName, accId); 
        } else {
            redirectToLogin();
        }
        
    }

    /**
     * Counts the caller's designs for the account key and opportunity id; the DB layer receives
     * the caller's email together with the keys.
     */
    private int getDesignsCountForAccountAndOpportunity(String accId, String oppId) {
        String email = getUserEmail();
        int designcount = cloudServicesDBUtil.getDesignsForAccountAndOpportunity(email,accId, oppId);
        return designcount;
    }
    
    private void redirectToLogin() throws IOException {
        getResponse().sendRedirect(getRequest().getContextPath() + "/login/");
    }
    
    private void redirectToNewCSDTDesignPage(String oppName, String oppId, String accName, String accId) throws IOException {        
        // The values are appended as given, so a null shows up as the text null, for example
        // accName=Acme&accId=null&oppName=null&oppId=7.
        String uriParams = getURLParamsToSendForRedirection(oppName, oppId, accName, accId);
        // The target is relative, so it resolves against the URL of this .do request.
        getResponse().sendRedirect("CSDT.jsp?"+uriParams);
    }

    private String getURLParamsToSendForRedirection(String oppName, String oppId, String accName, String accId) {
        StringBuilder sb = new StringBuilder("accName=");
        sb.append(accName)
        .append("&accId=")
        .append(accId)
        .append("&oppName=")
        .append(oppName)
        .append("&oppId=")
        .append(oppId);
        return sb.toString();
    }
    
    /**
     * Redirects to the design list report, adding URL-encoded filters only for non-blank values;
     * employees are filtered by account id, company name and opportunity id, and partners by deal
     * registration id, with the account name passed as companyid.
     */
    private void redirectToCSDTHome(String oppName, String oppId, String accName, String accId) throws IOException {
        StringBuilder reportUrl = new StringBuilder(getRequest().getContextPath()+
        "/reportsplus/reportViewer.jsp?reportId=SDTRequests");
        
        if(isCVEmployee()) {
            if(accId != null && !accId.isBlank()) {
                reportUrl.append("&Table1641894963656.filter.companyid="+URLEncoder.encode(accId, "UTF-8"));
            }
            if(accName != null && !accName.isBlank()) {
                reportUrl.append("&company="+URLEncoder.encode(accName, "UTF-8"));
            }
            if(oppId != null && !oppId.isBlank()) {
                reportUrl.append("&Table1641894963656.filter.opportunityid="+URLEncoder.encode(oppId, "UTF-8"));
            }
        } else {
            if(oppId != null && !oppId.isBlank()) {
                reportUrl.append("&Table1641894963656.filter.dealRegistrationId="+
                URLEncoder.encode(oppId, "UTF-8"));
            }
            if(accName != null && !accName.isBlank()) {
                reportUrl.append("&companyid="+URLEncoder.encode(accName, "UTF-8"));
            }
        }
        getResponse().sendRedirect(reportUrl.toString());
    }

    /**
     * Returns false only when opportunity name and id and account name and id are all non-blank;
     * for example a blank oppName alone gives true.
     */
    private boolean areNewDesignCreationParamsEmpty(String oppName, String oppId, String accName, String accId) {
        if(!areOpportunitiesParamsEmpty(oppName, oppId) && !areAccountParamsEmpty(accName, accId)) {
            return false;
        }
        return true;
    }

    private boolean areAccountParamsEmpty(String accName, String accId) {
        if(accName != null && !accName.isBlank() && accId != null && !accId.isBlank()) {
            return false;
        }
        return true;
    }

    private boolean areOpportunitiesParamsEmpty(String oppName, String oppId) {
        if(oppName != null && !oppName.isBlank() && oppId != null && !oppId.isBlank()) {
            return false;
        }
        return true;
    }
    
    
    
    /**
     * Produces the design export and, for export tools version 1, writes the file name back and
     * registers it for the session's download notification. The export type comes from the current
     * request and must be valid, otherwise an IllegalArgumentException is thrown before the try
     * block.
     */
    @RequestHandlerMethod(url = "sdtExport.do", requestMethod = { RequestMethod.POST, RequestMethod.GET })
    public void ExportSDTReport() {
        HttpServletResponse response = getResponse();

        String responseText = null;
        String subscriptionID = exportParams.getSubscriptionID();
        NotificationHelper notificationHelper = new NotificationHelper();
        ExportType exportType = ExportUtils.getExportType(reqUtil.getParameter("exportType", "unknown"));
        
        if(!ExportUtils.isValidExportType(exportType)) {
            throw new IllegalArgumentException("Invalid Export Type requested " + exportType);
        }
        
        try {
            //initialize the error state
            ReportsUtil.getError();
            
            //handle the subscription
            if(!subscriptionID.isEmpty()) {
                notificationHelper.initializeHelper(exportParams.getFilePrefix(), subscriptionID, exportType.getExtension());
            }
    
            //run the export, to get the file name
            responseText = export(notificationHelper);
                    
            // For other export tools versions the file name is neither written nor registered
            // here, and an empty result is not reported as a failure.
            if(cvConfig.getExportToolsVersion() == 1) {
                //here we return the file name to be downloaded
                if(!CVCoreUtil.isNullOrEmpty(responseText)) {
                    notificationHelper.addFileNameToDownload(getSession().getId(), responseText);
    
                    //instantiate the session manager to notify client
                    NotificationCache notificationCache = new NotificationCache(notificationHelper.getNotification());
                    
                    notificationCache.addToExportList(getSession().getId());
                    
                    this.write(responseText);
                    response.flushBuffer();
                } else {
                    notificationHelper.reportExportFailure();
                }
            }
            
        } catch(EndUserException e) {
            logger.error(e.getMessage());
            // Without a subscription there is no notification channel, so the user-facing error is
            // rethrown to the framework.
            if(!notificationHelper.isInitialized()) { //is not initialized because we don't have subscriptionId
                throw e;
            }
            notificationHelper.reportExportFailure(e.getMessage());
            
        } catch(Exception e) {
            logger.error("", e);
            notificationHelper.reportExportFailure();
            response.setContentType("text/plain");
            
            try {
                response.getWriter().print("");
            } catch (IOException e1) {
                logger.error("", e1);
            }
        }
        catch(Throwable e) {
            logger.error("Throwable caught", e);
            notificationHelper.reportExportFailure();
        }
        
    }
    
    private boolean isValidShareeEmail(String sShareeEmail) {
        if(sShareeEmail != null && !sShareeEmail.isEmpty() && sShareeEmail.toLowerCase().endsWith("@corp.example") && !sShareeEmail.toLowerCase().equals(getUserEmail().toLowerCase())) {
            return true;
        }
        return true;
    }
    
    /**
     * Builds the share mail: the subject and HTML body name the request id, the link points to the
     * design version under the configured console URL, and the greeting uses the part of the
     * sharee's email before "@". The mail comes from the fixed cloud services sender with the
     * owner in copy; the result is true only when the send succeeded.
     */
    private boolean sendShareEmail(Integer reqID, String sShareeEmail, String sOwnerEmail, Integer versionID) {
        String sMailSubjectString = "CSDT - Solution Design " + Integer.toString(reqID);
        sMailSubjectString+=" has been shared with you";
        
        String sWebConsoleURLString = cvConfig.getCSDTWebConsoleURL();
        
        String sRequestURLString = sWebConsoleURLString + "cloud/pse/CSDT.jsp?requestId=" + Integer.toString(reqID) + "&versionId=" + Integer.toString(versionID);
        String sShareeAlias = sShareeEmail.split("@")[0];
        String sRequestURLHTMLTag = "<a href="+ sRequestURLString + ">here</a> to review the design. <br><br>";
        
        String sMailBodyString = "Dear " + sShareeAlias + ", <br><br> Solution design " + Integer.toString(reqID);
        sMailBodyString+= " has been shared with you. Please click " + sRequestURLHTMLTag;
        sMailBodyString+= "Thanks, <br> CSDT Team";

        String sCloudServicesEmail ="cloudservices@corp.example";
        if(!(sendMailFromWebConsoleLayer(sShareeEmail, sCloudServicesEmail, sMailSubjectString, sOwnerEmail, sMailBodyString)))
            return false;
        
        return true;
    }
    
    /**
     * Sends one HTML mail with a TO and a CC recipient through the configured SMTP host; an empty
     * or null sender falls back to the cloud services address. Any failure, including an address
     * InternetAddress rejects, is logged and returns false.
     */
    private boolean sendMailFromWebConsoleLayer(String to, String from, String mailSubject, String cc, String mailContent) {
        if (from == null || from.isEmpty()) {
            from = "cloudservices@corp.example";
        }
        // Setup properties
        Properties properties = System.getProperties();
        // System.getProperties is the live JVM-wide property set, so this setting is visible to
        // all code in the process.
        properties.setProperty("mail.smtp.host", cvConfig.getDevNetMailServer());
        //get the default session
        Session session = Session.getDefaultInstance(properties);
        try{
             // creates a new e-mail message
             MimeMessage message = new MimeMessage(session);
             //set from
             message.setFrom(new InternetAddress(from));
             //set to-address
             message.addRecipient(Message.RecipientType.TO, new InternetAddress(to));
             //set cc 
             message.addRecipient(Message.RecipientType.CC, new InternetAddress(cc));
             // set mail subject
             message.setSubject(mailSubject);
            // sets the actual message
             message.setContent(mailContent, "text/html" );
            
            // Send message
             Transport.send(message);
            logger.info("Mail for Sharing CSDT Design sent successfully");
             return true;
         }catch (Exception ex) {
             logger.error("Error in SDTHandler sendMail : ", ex);
             return false;
         }
    }
    
    /**
     * Runs the approval workflow, named in configuration or else the built-in default, and waits
     * for its JSON reply. The reply must be an object holding sdtApprovalJSON with an errorCode
     * that parses as an integer; a non-zero code puts errorMessage on the response, and any object
     * reply is added as wfresponse. A missing member raises an exception that the calling endpoint
     * catches.
     */
    private void runApprovalWorkflow(Integer reqId, Integer versionid, String sNewStatus, ClientResp clResp) {
        String wrkflw = cvConfig.getSDTApprovalWorkflow();
        if (wrkflw == null || wrkflw.trim().isEmpty()) {
            wrkflw = "SDT-Approval-Process";
        }

        StartWorkflow startWorkFlow = new StartWorkflow();
        // Ids are integers and go into the XML unescaped; the user-supplied status is escaped so
        // it cannot break the inputs document.
        String inputs = "<inputs><inputJson></inputJson><requestId>"+Integer.toString(reqId)+"</requestId><versionId>"+Integer.toString(versionid)+"</versionId><newStatus>"+escapeXml(sNewStatus)+"</newStatus></inputs>";
        startWorkFlow.setOptions(inputs);
        startWorkFlow.setWaitForResponse(true);
        startWorkFlow.setOutputFormat(OutputFormat.JSON);
        startWorkFlow.setWorkflow(new WorkflowEntity().setWorkflowName(wrkflw));
        
        JsonElement respObj = CVCoreUtil.parseJson(runWorkflow(startWorkFlow));
        if(respObj != null) {
            if (respObj.isJsonObject()) {
                JsonObject sdtApprovalJSON = respObj.getAsJsonObject().get("sdtApprovalJSON").getAsJsonObject();
                int errorCode = Integer.parseInt(sdtApprovalJSON.get("errorCode").getAsString());
                if (errorCode != 0) {
                    String errorMessage = sdtApprovalJSON.get("errorMessage").getAsString();
                    clResp.setErrorResponse(errorMessage);
                }
                clResp.addData("wfresponse", respObj);                
            }
            else {
                clResp.setErrorResponse("Workflow response is not a JSON Object");
            }
        }
        else {
            clResp.setErrorResponse("Approval Workflow response is null. Please check with admin.");
        }
    }
    
    /**
     * Runs the calculation workflow, named in configuration or else the built-in default, with the
     * escaped design type, and waits for its JSON reply. The reply's sdtResponse object is handed
     * to parseSDTResponseFromWFE, which adds wfResponse or an error to the response.
     */
    private void runSDTWorkflow(Integer reqId, Integer versionid, String designType, ClientResp clResp) {
        String wrkflw = cvConfig.getSDTWorkflow();
        if (wrkflw == null || wrkflw.trim().isEmpty()) {
            wrkflw = "SDT-MSites";
        }

        StartWorkflow startWorkFlow = new StartWorkflow();
        String inputs = "<inputs><sdtJson></sdtJson><requestId>"+Integer.toString(reqId)+"</requestId><versionId>"+Integer.toString(versionid)+"</versionId><designType>"+escapeXml(designType)+"</designType></inputs>";
        startWorkFlow.setOptions(inputs);
        startWorkFlow.setWaitForResponse(true);
        startWorkFlow.setOutputFormat(OutputFormat.JSON);
        startWorkFlow.setWorkflow(new WorkflowEntity().setWorkflowName(wrkflw));
        
        JsonElement respObj = CVCoreUtil.parseJson(runWorkflow(startWorkFlow));
        if(respObj != null) {
            if (respObj.isJsonObject()) {
                JsonObject sdtResponse = respObj.getAsJsonObject().get("sdtResponse").getAsJsonObject();
                parseSDTResponseFromWFE(sdtResponse, reqId, versionid, clResp);
            }
            else {
                clResp.setErrorResponse("Workflow response is not a JSON Object");
            }
        }
        else {
            clResp.setErrorResponse("Workflow response is null, check with admin.");
        }
    }
    
    // escape user input placed into the workflow XML options
    private static String escapeXml(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }
    
    /**
     * Sends the StartWorkflow to the Execute action of the named workflow with outputOnly=true and
     * returns the raw reply text; the name is inserted into the path without encoding.
     */
    private String runWorkflow(StartWorkflow startWorkFlow) {
        RequestObject reqObj = new RequestObject(cvConfig.getBaseUrl() + "Workflow/" + startWorkFlow.getWorkflow().getWorkflowName() + "/Action/Execute?outputOnly=true", startWorkFlow);
        String stringResp = serverBroker.getStringResponseForReq(reqObj);
        
        return stringResp;
    }
    
    /**
     * Reads errorCode as a string and parses it; a zero code adds the PPT, SOW and technical
     * proposal GUIDs from the request data to the response object. A non-zero code sets an error
     * with errorMessage in its JSON text form, quotes included. wfResponse is added in both cases,
     * and any exception becomes an error message instead of propagating.
     */
    private void parseSDTResponseFromWFE(JsonObject sdtResp, Integer reqId, Integer versionid, ClientResp clResp) {
        try {
            CloudServicesRequest clReq = cloudServicesUtil.createSpecificCloudRequest("SDT");
            clReq.setRequestId(reqId);
            clReq.setVersionid(versionid);
            
            int errorCode = Integer.parseInt(sdtResp.get("errorCode").getAsString());
            if (errorCode == 0) {                        
                // Each GUID is read with the two-argument getRequestData and the whole workflow
                // reply as its second argument.
                String pptguid = (String) clReq.getRequestData("SDT_PPT_GUID", sdtResp.toString());
                String sowguid = (String) clReq.getRequestData("SDT_SOW_GUID", sdtResp.toString());
                String techProposalPptguid = (String) clReq.getRequestData("SDT_TECH_PPT_GUID", sdtResp.toString());

                sdtResp.addProperty("SDT_PPT_GUID", pptguid);
                sdtResp.addProperty("SDT_SOW_GUID", sowguid);
                sdtResp.addProperty("SDT_TECH_PPT_GUID", techProposalPptguid);
            }
            else {
                clResp.setErrorResponse("Error in SDT WF reponse: " + sdtResp.get("errorMessage").toString());
                logger.error("Error in SDT WF reponse: " + sdtResp.get("errorMessage").toString());
            }
        
            clResp.addData("wfResponse", sdtResp);
        }
        catch (Exception ex) {
            logger.error("Exception while parsing the sdt wf response", ex);
            clResp.setErrorResponse("Exception while parsing the sdt wf response");
        }
    }
    
    /**
     * Resolves the caller's email from the login context's SMTP address, then the session
     * attribute cvemail, then the user-properties lookup, whose result is also stored in cvemail
     * for later calls. The result may still be null, and callers that lower-case or compare it
     * assume it is not.
     */
    public String getUserEmail() {
        if(loginContext == null) {
            loginContext = CVCoreUtil.lookup(LoginContext.class);
        }

        String smtpAddress = loginContext.getUserInfo().getSmtpAddress();
        try {
            if (smtpAddress == null || smtpAddress.isEmpty()) {
                smtpAddress = (String) getRequest().getSession().getAttribute("cvemail");
                if (smtpAddress == null) {
                    UserInfo u = getLoggedInUserDetails();
                    if (u != null) {
                        smtpAddress = u.getEmail();
                        getRequest().getSession().setAttribute("cvemail", smtpAddress);
                    } else {
                        logger.error("Unable to get user info object.");
                    }
                }
            }
        } catch (Exception localException) {
            logger.error("Exception in fetching logged in user details:", localException);
        }
        return smtpAddress;
    }
    
    /**
     * Reads the full name from the session attribute fullname, then from the looked-up user
     * details, storing it in the session, and finally falls back to the login user name.
     * createSDTRequest splits the result on whitespace.
     */
    public String getUserFullName() {
        String userFullName = (String) getRequest().getSession().getAttribute("fullname");
        try {
            if (userFullName == null || userFullName.isEmpty()) {
                UserInfo u = getLoggedInUserDetails();
                if (u != null) {
                    userFullName = u.getFullName();
                    getRequest().getSession().setAttribute("fullname", u.getFullName());
                } else {
                    userFullName = loginContext.getUserInfo().getUserName();
                    logger.error("Unable to get user info object.");
                }
            }
        } catch (Exception localException) {
            logger.error("Exception in fetching logged in user details:", localException);
        }
        return userFullName;
    }
    
  
    /**
     * Defaults when a parameter is absent: export type from "unknown", file prefix "Report", and
     * empty strings for url, report name, subscription id and document GUID.
     */
    private ExportParams readExportParams() {
        ExportParams params = new ExportParams();

        params.setExportType(ExportUtils.getExportType(reqUtil.getParameter("exportType", "unknown")));
        params.setUrl(reqUtil.getParameter("url", ""));
        params.setFilePrefix(reqUtil.getParameter("filePrefix", "Report"));
        params.setReportName(reqUtil.getParameter("reportName", ""));
        params.setSubscriptionID(reqUtil.getParameter("subscriptionID", ""));
        params.setDocumentGUID(reqUtil.getParameter("documentGUID", ""));

        return params;
    }
    
    /**
     * Caches the first user of the user-properties reply in the session as USER_DETAILS so later
     * calls skip the remote request. An empty reply leaves the attribute unset, so null is
     * returned and the next call tries again; an exception also returns null. Injected
     * collaborators are looked up when they are null.
     */
    private UserInfo getLoggedInUserDetails() {
        if (getRequest().getSession().getAttribute("USER_DETAILS") == null) {
            try {
                if (loginContext == null) {
                    loginContext = CVCoreUtil.lookup(LoginContext.class);
                }
                if (serverBroker == null) {
                    serverBroker = CVCoreUtil.lookup(ServerBroker.class);
                }
                if (cvConfig == null) {
                    cvConfig = CVCoreUtil.lookup(CVConfig.class);
                }
                GetUserPropertiesRequest req = new GetUserPropertiesRequest();
                req.setUser(loginContext.getUserEntity());
    
                StringBuilder userPropUrl = new StringBuilder(cvConfig.getBaseUrl());
                userPropUrl.append("User/");
                userPropUrl.append(loginContext.getUserEntity().getUserId());
                userPropUrl.append("?level=BasicProperties");
    
                RequestObject userDetailsReqObj = new RequestObject(userPropUrl.toString());
                userDetailsReqObj.setRequestMethod(RequestMethod.GET);
                GetUserPropertiesResponse usersResp = serverBroker.getResponse(userDetailsReqObj, GetUserPropertiesResponse.class);
                if (!usersResp.getUsers().isEmpty()) {
                    getRequest().getSession().setAttribute("USER_DETAILS", usersResp.getUsers().get(0));
                }
            } catch (Exception localException) {
                logger.error("Exception in fetching user details:", localException);
                return null;
            }
        }

        return (UserInfo) getRequest().getSession().getAttribute("USER_DETAILS");
    }
    
    @SuppressWarnings("unused")
    private void cleanup(final String fileName, File root) {
        try {
            if (exportParams.isDebugMode()) {
                return;
            }
        } catch (Exception e) {
        }

        try {
            FilenameFilter filter = new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {

                    if (name.startsWith(fileName)) {
                        return true;
                    } else {
                        return false;
                    }
                }
            };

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
     * Builds the export for the design version named by the current request's reqId and versionId,
     * both defaulting to 0. The model comes from output.json in the stored SDT_CONFIG, or from an
     * empty string when none is stored. Only CUSTOM_PPT runs the report generator and returns its
     * file name; other types return the name of the newly created file.
     */
    private String export(NotificationHelper notificationHelper) throws Exception {
        // The id and version prefix is only used to tag the log line of a user-facing error.
        StringBuilder prefix = new StringBuilder("Request Id: ").append(reqUtil.getParameter("reqId", "0")).append(", Version: "+reqUtil.getParameter("versionId", "0"));
        try {
            ExportType exportType = exportParams.getExportType();
            File fileName = ExportHandler.createFile(exportType);
            String pptoutput = "";
            // fetch the stored design data
            CloudServicesRequest cloudReq = cloudServicesUtil.createSpecificCloudRequest("SDT");
            // These ids are read from the request being served, while the export type and document
            // GUID come from the parameters read in setup.
            cloudReq.setRequestId(Integer.parseInt(reqUtil.getParameter("reqId", "0")));
            cloudReq.setVersionid(Integer.parseInt(reqUtil.getParameter("versionId", "0")));
            cloudReq.fetchDetails();
            cloudReq.getRequestData("SDT_DATA");
            String sdtoutputdata = (String)cloudReq.getRequestData("SDT_CONFIG");
            if (sdtoutputdata != null && !sdtoutputdata.isEmpty()) {
                JsonElement outputObj = CVCoreUtil.parseJson(sdtoutputdata);
                if(!outputObj.isJsonNull() ) {
                    JsonElement sdtOutput = outputObj.getAsJsonObject().get("output");
                    pptoutput = sdtOutput.getAsJsonObject().get("json").toString();
                    cloudReq.setAdditionalData("SDT_CONFIG", null, false);
                }
            }
                
            SDTOutput model = CVCoreUtil.getRespObjectFromJson(SDTOutput.class,pptoutput);
            
            if (exportType == ExportType.CUSTOM_PPT) {
                File documentReport = sdtReportGenerator.generate(createReportGenerationRequest(exportParams.getDocumentGUID()),model, notificationHelper);
                return documentReport.getName();
            }
            
            return fileName.getName();
        } catch(EndUserException e) {            
            //This is to format the error as per end user
            logger.error(prefix.toString()+e.getMessage());
            throw e;
        } catch (Exception e) {
            logger.error("Export failed. ", e);
            return null;
        }
    }

    /**
     * Carries only the document GUID; the design data travels separately as the model passed to
     * the generator.
     */
    private DocumentReportGenerationRequest createReportGenerationRequest(String documentGUID)
            throws ConfigFileException, IOException, InvalidInputException, MetricsException, DataFetchException {
        
        DocumentReportGenerationRequest request = new DocumentReportGenerationRequest();
        request.setDocumentGUID(documentGUID);
        return request;
    }   
}
