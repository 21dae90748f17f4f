package telnerex.web.cloud.survey;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.UserOrGroupDetails;
import telnerex.msgs.web.CVGui.MetricServiceMessaging;
import telnerex.msgs.web.CVGui.MetricServiceMsgType;
import telnerex.msgs.web.CVGui.MetricServiceRequest;
import telnerex.msgs.web.Common.UserAccount;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.WorkflowEntity;
import telnerex.msgs.web.WebReport.CommCellSKU;
import telnerex.msgs.web.WebReport.CustomerUserGroupInfo;
import telnerex.msgs.web.WebReport.GetCommCellSKUsReq;
import telnerex.msgs.web.WebReport.GetCommCellSKUsResp;
import telnerex.msgs.web.Workflow.StartWorkflow;
import telnerex.msgs.web.Workflow.WebInteractiveResponse;
import telnerex.msgs.web.Workflow.WorkflowCompletionResponse;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerException;

import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;
import java.net.Authenticator;
import java.net.PasswordAuthentication;
import java.util.ArrayList;
import java.util.List;

import microsoft.aspnet.signalr.client.hubs.HubConnection;
import microsoft.aspnet.signalr.client.hubs.HubProxy;
import microsoft.aspnet.signalr.client.hubs.SubscriptionHandler1;
import org.apache.commons.lang3.StringEscapeUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class SurveyHandler extends DefaultHandler {

    private static final Logger logger = LoggerFactory.getLogger(SurveyHandler.class);
    private static Logger GUIAuditTrailLogger = LoggerFactory.getLogger("AuditTrail");

    @Inject
    private LoginContext loginContext;

    @Inject
    private RequestUtil reqUtil;

    @Inject
    private CVConfig cvConfig;

    private void handleCVMetricsServiceRequest(final MetricServiceMsgType reqType,Integer commUniId, final String commcellName)
    throws Exception {        
        
        ServletContext servletContext = RequestContext.getServletContext();
        final String loginName = (String) RequestContext.getSession().getAttribute("LOGIN_ID");
        UserAccount userAccount = new UserAccount();
        
        final int userId = loginContext.getUserEntity().getUserId();
        final String commcellGuid = SurveyUtils.getCommCellGuid(commUniId);
        
        MetricServiceRequest request = new MetricServiceRequest();
        request.setReqType(reqType);
        request.setCsguid(commcellGuid);
        userAccount.setUserName(loginName);
        request.setUserAccount(userAccount);
        request.setUserId(userId);

        String hubName = "cvMetricHub";
        String url = (String) servletContext.getAttribute("CommservSurveyCVMetricServer");

        if (url == null) {
            populateUploadSiteField(servletContext);
            url = (String) servletContext.getAttribute("CommservSurveyCVMetricServer");
        }

        if (reqType == MetricServiceMsgType.DISCONNECT) {
            logger.info("cvmetricsService is enabled.Disconnecting from cvmetricsService url:" + url);
        } else if (reqType == MetricServiceMsgType.REFRESH) {
            logger.info("cvmetricsService is enabled.Sending refresh request to cvmetricsService url:" + url);
        }

        Authenticator.setDefault(new Authenticator() {
            // This method is called when a password-protected URL is accessed
            protected PasswordAuthentication getPasswordAuthentication() {
                ServletContext servletContext = RequestContext.getServletContext();
                String userName = (String) servletContext.getAttribute("CommservSurveyUploadsiteUser");
                String password = cvConfig.getMetricsServiceRequestPasswd();

                if (userName != null && password != null) {
                    return new PasswordAuthentication(userName, password.toCharArray());
                } else {
                    throw new ServerException(getString("error.msg.User_name_password_not_configured"), true);
                }
            }
        });

        final HubConnection connection = new HubConnection(url);
        HubProxy proxy = connection.createHubProxy(hubName);

        proxy.on("OnReceive", new SubscriptionHandler1<String>() {

            public void run(String msg) {
                String status = "";
                String respMsg = "";
                try {
                    Object responseObject = Util.decodeXml(msg);
                    MetricServiceMessaging responseMessage = null;

                    if (responseObject instanceof MetricServiceMessaging) {
                        responseMessage = (MetricServiceMessaging) responseObject;
                        status = responseMessage.getMsgType().name();
                        respMsg = responseMessage.getMessage();
                    }
                } catch (Exception e) {
                    logger.error("Exception in cvmetricsService response ", e);
                } finally {
                    proxy.removeSubscription("OnReceive");
                    connection.disconnect();

                    String actionName = "";

                    if (reqType == MetricServiceMsgType.DISCONNECT) {
                        actionName = "Disconnect Commcell";
                    } else if (reqType == MetricServiceMsgType.REFRESH) {
                        actionName = "Instant Upload";
                    }

                    GUIAuditTrailLogger.info(
                            "Commcell Name=[" + commcellName + "] Commcell GUID=[" + commcellGuid + "] Action=["
                                    + actionName + "] Operation=[On Receive] Status=[" + status + "] Message=["
                                    + respMsg + "]");
                }
            }
        }, String.class);

        connection.start().get();

        proxy.invoke("Send", CVCoreUtil.encodeXml(request, true));
    }

    @RequestHandlerMethod(url = "refreshCommcellSurvey.do", requestMethod = RequestMethod.POST)
    public void refreshCommcellData() throws Exception {
        handleCVMetricsServiceRequest(MetricServiceMsgType.REFRESH,
                                        reqUtil.getIntegerParameter("commUniId", 0),
                                        reqUtil.getParameter("commcellName", ""));
    }

    private void populateUploadSiteField(ServletContext servletContext) {

        String url = (String) servletContext.getAttribute("CommservSurveyCVMetricServer");
        String userName = (String) servletContext.getAttribute("CommservSurveyUploadsiteUser");
        String passwordContent = (String) servletContext.getAttribute("CommservSurveyUploadsitePasswd");

        if (url == null) {
            throw new ServerException(getString("error.msg.Server_url_not_configured"), true);
        }

        if (userName == null || passwordContent == null) {
            throw new ServerException(getString("error.msg.User_name_password_not_configured"), true);
        }
    }

    protected void handleGetSurveyMetaData() throws Throwable {
        JsonObject resp = new JsonObject();
        Integer surveyId = getSurveyIdFromRequest();
        Integer commUniId = reqUtil.getIntegerParameter("commUniId", 0);
        String optParameters = reqUtil.getParameter("optParameter", ""); // optional parameter
        if (surveyId.intValue() == 204)
            resp.add("selectedSurveyName", new JsonPrimitive("Top 25 Growing Clients"));
        else
        {   
            resp.add("selectedSurveyName", new JsonPrimitive(SurveyUtils.getSelectedSurveyName(surveyId,commUniId, optParameters)));
        }
        writeJson(resp.toString());
    }

    /* returns a profile group information against a given input */
    @RequestHandlerMethod(url = "getCCGroupProfileInfo.do", requestMethod = RequestMethod.POST)
    public void handleGetCCGroupForProfile() throws Throwable {

        Integer commUniId = reqUtil.getIntegerParameter("commUniId", 0);
        Integer ccGroupId = reqUtil.getIntegerParameter("ccGroupId", 0);
        Integer companyId = reqUtil.getIntegerParameter("companyId", 0);

        JsonObject resp = SurveyUtils.GetProfileGroupInfo(commUniId, ccGroupId, companyId);
        writeJson(resp.toString());
    }

    @RequestHandlerMethod(url = "getCustomerUsers.do", requestMethod = RequestMethod.POST)
    public void getCustomerUsers() throws Throwable 
    {
        int ccGroupId = reqUtil.getIntegerParameter("ccGroupId", 0);
        int companyId = reqUtil.getIntegerParameter("companyId", 0);
        String ccGuid = reqUtil.getParameter("ccGuid"); 
        int commUniId = reqUtil.getIntegerParameter("commUniId", 0);

        List<CustomerUserGroupInfo> ccusers = SurveyUtils.getCustomerUsers(ccGroupId, companyId, commUniId);

        ClientResp resp = new ClientResp();
        resp.addData("ccusers", ccusers);

        LoginContext loginContext = (LoginContext) CVCoreUtil.lookup(LoginContext.class);
        resp.addData("login_user_id", loginContext.getUserEntity().getUserId());
        resp.addData("isTelnerexUser", SurveyUtils.isTelnerexUser());
        resp.addData("isCloudAdminUser", SurveyUtils.isReportsCloudAdminUser());
        resp.addData("isCVDRBackupCSRecoveryFeatureEnabled", cvConfig.isCVDRBackupCSRecoveryFeatureEnabled());
        if (companyId <= 0 && ccGuid != null && !ccGuid.isEmpty()) {
            if (!ccusers.isEmpty()) {
                if(ccusers.size() > 1) {
                    resp.addData("isSingleCCcompany", false);
                } else {

                    GenericEntity entity = ccusers.get(0).getUserGroup().getAssociatedUserOrUserGroup();
                    int cmpyId = entity.getUserGroupId();
                    resp.addData("isSingleCCcompany", !SurveyUtils.isMultiCommCellCompany(cmpyId));
                }
            }
        }

        Util.writeResponseAsJson(resp);
    }

    @RequestHandlerMethod(url = "getCommCellSKUs.do", requestMethod = RequestMethod.POST)
    public void getCommCellSKUs() throws Throwable
    {
        String commcellIdStr = reqUtil.getParameter("commcellId");
        int commcellId = 0;
        if (!commcellIdStr.equalsIgnoreCase("ffffffff"))
            commcellId = Integer.parseInt(commcellIdStr, 16);

        ClientResp resp = new ClientResp();
        List<CommCellSKU> skus = new ArrayList<>();
        try 
        {
            GetCommCellSKUsReq req = new GetCommCellSKUsReq();
            req.getCommcell().setCommCellId(commcellId);
            String baseUrl = cvConfig.getBaseUrl();
            String api = "GetSKUQuantityInfoRequest";
            RequestObject skusRequest = new RequestObject(baseUrl+api, req);
            skusRequest.setRequestMethod(RequestMethod.POST);
            Object respObj = serverBroker.getXmlResponse(skusRequest);
            if (respObj == null) 
            {
                logger.error("Failed to get CommCell SKUs.");
            } 
            else if (respObj instanceof GenericResp) 
            {
                GenericResp gresp =  (GenericResp) respObj;              
                if (gresp.getErrorCode() > 0) 
                {
                    logger.error(getString("error.msg.Failed_get_CommCell_SKUs") + ": " + gresp.getErrorMessage());
                    throw new ServerException("Failed to get CommCell SKUs: "+ gresp.getErrorMessage());
                }
            } 
            else if(respObj instanceof GetCommCellSKUsResp ) 
            {
                GetCommCellSKUsResp skusResp = (GetCommCellSKUsResp) respObj;
                if (skusResp.getMsg().getErrorCode() > 0)
                {
                    logger.error("Error while getting CommCell SKUs: " + skusResp.getMsg().getErrorMessage());
                    throw new ServerException(getString("error.msg.Failed_get_CommCell_SKUs") + ": " + skusResp.getMsg().getErrorMessage());
                }
                skus = skusResp.getSkus();                     
            }
        } catch (Exception e) 
        {
            logger.error("Failed to get CommCell SKUs: "+ e.getMessage(), e);
            throw new ServerException(getString("error.msg.Failed_get_CommCell_SKUs") + ": " +e.getMessage());
        }

        resp.addData("ccskus", SurveyUtils.getTableModelFromList(skus, CommCellSKU.class));
        Util.writeResponseAsJson(resp);
    }

    @RequestHandlerMethod(url = "deleteUserFromGroup.do", requestMethod = RequestMethod.POST)
    public void deleteUserFromGroup() throws Throwable
    {
        int userGroupId = reqUtil.getIntegerParameter("userGroupId", 0);
        int userId = reqUtil.getIntegerParameter("userId", 0);
        int ccGroupId = reqUtil.getIntegerParameter("ccGroupId", 0);
        int companyId = reqUtil.getIntegerParameter("companyId", 0);
        int commUniId = reqUtil.getIntegerParameter("commUniId", 0);
        String userEmail = reqUtil.getParameter("userEmail");
        String userGroupStr = StringEscapeUtils.escapeXml(reqUtil.getParameter("userGroup"));

       if(CVCoreUtil.isNullOrEmpty(userEmail)) 
       {
            logger.error("User Management: emmail id not found.");
            throw new ServerException(getString("error.msg.Invalid_user_email"));    
        }

        if (userGroupId <= 0 || userId <= 0 || (ccGroupId <= 0 && commUniId <= 0 && companyId <= 0 && commUniId <= 0) || CVCoreUtil.isNullOrEmpty(userGroupStr)) 
        {
            logger.error("User Management: Invalid inputs user group or user.");
            throw new ServerException(getString("error.msg.Invalid_user_group_user"));
        } else {
            
            List<CustomerUserGroupInfo> ccusers = SurveyUtils.getCustomerUsers(ccGroupId, companyId, commUniId);
            boolean validInputs = false;
            for (CustomerUserGroupInfo group: ccusers) {
                if (group.getUserGroup().getAssociatedUserOrUserGroup().getUserGroupId() == userGroupId) {
                    for (UserOrGroupDetails user: group.getUsers()) {
                        if (user.getAssociatedUserOrUserGroup().getUserId() == userId && user.getEmail().equalsIgnoreCase(userEmail)) {
                            validInputs = true;
                            break;
                        }                
                    }
                }
            }

            if (!validInputs) {
                logger.error("User Management: You are unauthorized to execute this operation. Provided user inputs are not related to currenlty logged-in user.");
                throw new ServerException(getString("error.msg.Unauthorized_user_modification_operation"));
            }
        }  

        String options = "<inputs><Email>"+StringEscapeUtils.escapeXml(userEmail)+"</Email><UserGroup>"+userGroupStr+"</UserGroup></inputs>";
        String workflowName = "Delete User";
        String startWrkflwApiName = "WorkflowRequest";
        StartWorkflow startWorkFlowReq = new StartWorkflow();
        startWorkFlowReq.setWaitForResponse(true);
        startWorkFlowReq.setOptions(options);
        WorkflowEntity workflowEntity = new WorkflowEntity();
        workflowEntity.setWorkflowName(workflowName);
        startWorkFlowReq.setWorkflow(workflowEntity);
        if (logger.isDebugEnabled()) {
            try {
                logger.debug("Start Workflow Req : "+ XMLEncoder.encode(startWorkFlowReq));
            } catch (Exception e) {
                logger.error("Error in parsing start workflow  request "+e.getMessage());
            }
        }
        RequestObject reqObj = new RequestObject(Util.getBaseUrl()+startWrkflwApiName, startWorkFlowReq);

        WebInteractiveResponse startWorkflowresp = null;

        try {
            startWorkflowresp = (WebInteractiveResponse)serverBroker.getResponse(reqObj, WebInteractiveResponse.class);
        } catch (Exception e) {
            logger.error("User Management: Error retrieving start workflow response "+e.getMessage());
        }
        
        String reply = startWorkflowresp.getMessage();
        logger.debug("User Management: Response from workflow = " + reply);
        Object respObj = reply;
        try {
            respObj = XMLDecoder.decode(reply, "telnerex.msgs.web.");
        } catch (Exception e) {
            logger.debug("User Management: Unable to decode workflow response.");
        }

        JsonObject resp = new JsonObject();
        if (respObj == null) {
            resp.addProperty("respType", 1);
            resp.addProperty("errorMessage",getString("error.msg.Invalid_response_received"));
        }
        else if (respObj instanceof GenericResp) {
            GenericResp gresp =  (GenericResp) respObj;
            resp.addProperty("respType", 2);
            resp.addProperty("errorCode", gresp.getErrorCode());
            resp.addProperty("errorMessage", gresp.getErrorMessage());
        }  else if (respObj instanceof WorkflowCompletionResponse) {
            WorkflowCompletionResponse wresp = (WorkflowCompletionResponse) respObj;
            resp = CVCoreUtil.getJsonObjectForJavaObject(wresp);
            resp.addProperty("respType", 3);
        } else if (respObj instanceof telnerex.msgs.web.CVGui.GenericResp) {
            telnerex.msgs.web.CVGui.GenericResp gresp =  (telnerex.msgs.web.CVGui.GenericResp) respObj;
            resp.addProperty("respType", 2);
            resp.addProperty("errorCode", gresp.getErrorCode());
            resp.addProperty("errorMessage", gresp.getErrorMessage());
        } else {
            resp.addProperty("respType", 0);
            resp.addProperty("resp", reply);
        }
        Util.writeResponseAsJson(resp);
    }

    @RequestHandlerMethod(url = "addUser.do", requestMethod = RequestMethod.POST)
    public void addUser() throws Throwable
    {
        String companyName = StringEscapeUtils.escapeXml(reqUtil.getParameter("companyName",""));
        String userName = reqUtil.getParameter("userName","");
        String email = StringEscapeUtils.escapeXml(reqUtil.getParameter("email",""));
        String commGuid = StringEscapeUtils.escapeXml(reqUtil.getParameter("commGuid",""));
        String commCellId = StringEscapeUtils.escapeXml(reqUtil.getParameter("commCellId",""));
        String ipAddress = StringEscapeUtils.escapeXml(reqUtil.getParameter("commIpAddr", ""));
        String installTime = "111111";

        String[] names = userName.split(" ");
        String firstName = "";
        String lastName = "";
        if (names.length > 0) {
            firstName = StringEscapeUtils.escapeXml(names[0]);
        }

        if (names.length > 1) {
            lastName = StringEscapeUtils.escapeXml(names[1]);
        }

        ClientResp clientResp = new ClientResp();
        String companyXMml = "<CompanyInfo><Rpt_CSSXMLDATAROOT commcellID=\""+commCellId+"\"><EVGui_RegistrationInformation activationCode=\"\" ccguid=\""+commGuid+"\" ccinstalltime=\""+installTime+"\" commcellId=\""+commCellId+"\" commcellName=\"\" companyName=\""+companyName+"\" emailAddress=\""+email+"\" description=\"\" ipAddress=\""+ipAddress+"\" isRegistered=\"\" majorbrandid=\"\" minibrandid=\"\" password=\"\" phoneNumber=\"\"><customerName firstName=\""+firstName+"\" lastName=\""+lastName+"\"/><customerAddress address1=\"\" address2=\"\" city=\"\" country=\"\" state=\"\" zip=\"\"/></EVGui_RegistrationInformation></Rpt_CSSXMLDATAROOT></CompanyInfo>";
        String options = "<inputs>"+companyXMml+"</inputs>";
        String workflowName = "Add User to Company and Subgroup";
        String startWrkflwApiName = "WorkflowRequest";
        StartWorkflow startWorkFlowReq = new StartWorkflow();
        startWorkFlowReq.setWaitForResponse(true);

        startWorkFlowReq.setOptions(options);
        WorkflowEntity workflowEntity = new WorkflowEntity();
        workflowEntity.setWorkflowName(workflowName);
        startWorkFlowReq.setWorkflow(workflowEntity);
        if (logger.isDebugEnabled()) {
            try {
                logger.debug("Start Workflow Req : "+ XMLEncoder.encode(startWorkFlowReq));
            } catch (Exception e) {
                logger.error("Error in parsing start workflow  request "+e.getMessage());
            }
        }
        RequestObject reqObj = new RequestObject(Util.getBaseUrl()+startWrkflwApiName, startWorkFlowReq);

        WebInteractiveResponse startWorkflowresp = null;

        try {
            startWorkflowresp = (WebInteractiveResponse)serverBroker.getResponse(reqObj, WebInteractiveResponse.class);
        } catch (Exception e) {
            logger.error("User Management: Error retrieving start workflow response "+e.getMessage());
        }
        
        String reply = startWorkflowresp.getMessage();
        logger.debug("User Management: Response from workflow = " + reply);
        Object respObj = reply;

        try {
            respObj = XMLDecoder.decode(reply, "telnerex.msgs.web.");
            if (respObj instanceof telnerex.msgs.web.App.GenericResp) {
                telnerex.msgs.web.App.GenericResp resp = (GenericResp) respObj;
                if (resp.getErrorCode() > 0) {
                    if (!resp.getErrorMessage().isEmpty()) {
                        logger.error(resp.getErrorMessage());
                    } else {
                        logger.error("User Management: Error executing workflow \""+ workflowName + "\"");
                    }
                    
                    clientResp.addData("errorCode", "1");
                } else {

                    if (resp.getErrorCode() < 0 && !resp.getErrorMessage().isEmpty()) {
                        clientResp.addData("errorMessage", resp.getErrorMessage());
                        clientResp.addData("errorCode","1");
                    }

                }
            }
        } catch (Exception e) {
            logger.debug("User Management: Unable to decode workflow response.");
        }
        
        Util.writeResponseAsJson(clientResp);
    }

}
