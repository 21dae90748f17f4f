package telnerex.web.cloud.survey;
import com.google.gson.JsonObject;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.UserOrGroupDetails;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.CvEntities.UserGroupEntity;
import telnerex.msgs.web.WebReport.CloudCompany;
import telnerex.msgs.web.WebReport.CloudUserCapability;
import telnerex.msgs.web.WebReport.CloudUserCapabilityOperation;
import telnerex.msgs.web.WebReport.CloudUserCapabilityOperationReq;
import telnerex.msgs.web.WebReport.CloudUserCapabilityOperationResp;
import telnerex.msgs.web.WebReport.CustomerUserGroupInfo;
import telnerex.msgs.web.WebReport.GetSearchServerInfoReq;
import telnerex.msgs.web.WebReport.GetSearchServerInfoResp;
import telnerex.msgs.web.WebReport.SetSearchServerInfoReq;
import telnerex.msgs.web.WebReport.SetSearchServerInfoResp;
import telnerex.web.cloud.metrics.DataStatementOperation;
import telnerex.web.cloud.metrics.MetricsDataOpReq;
import telnerex.web.cloud.metrics.MetricsException;
import telnerex.web.cloud.metrics.OpReq;
import telnerex.web.cloud.metrics.QueryExecutor;
import telnerex.web.cloud.metrics.QueryExecutorImpl;
import telnerex.web.cloud.metrics.RowMap;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerException;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class SurveyHandler extends DefaultHandler{
    private static final Logger logger = LoggerFactory.getLogger(SurveyHandler.class);

    @Inject private LoginContext loginContext;
    @Inject private RequestUtil reqUtil;
    private QueryExecutor executor = (QueryExecutor)CVCoreUtil.lookup(QueryExecutorImpl.class);;

    @Inject private CVConfig cvConfig;
    private String post_request(String uri, String method, String content, String token){
        String BASE_URI = Util.getBaseUrl();
        if(token==null){
            token = "";
        }
        if(uri==null){
            uri = BASE_URI+"help";
        }
        if(method==null){
            method="GET";
        }
        if(content==null){
            content = "";
        }
        String responseBody;

        if(!(uri.substring(0,BASE_URI.length()).equals(BASE_URI))){
            return getString("error.msg.External_URL_requested");
        }
        try {
            HttpURLConnection con = (HttpURLConnection) new URL(uri).openConnection();
            con.setRequestMethod(method);
            // add request header
            con.setRequestProperty("Accept", "application/xml");
            if(!token.equals("")){
                con.setRequestProperty("Cookie2", token);
            }
            if(method.equals("POST")||method.equals("PUT")){
                con.setRequestProperty("Content-type", "application/xml");
                con.setDoOutput(true);
                OutputStreamWriter postBody = new OutputStreamWriter(con.getOutputStream());
                postBody.write(content);
                postBody.close();
            }

            responseBody="";


            InputStream is = con.getInputStream();

            BufferedReader in = new BufferedReader(new InputStreamReader(is));
            String line;

            while ((line = in.readLine()) != null) {
                responseBody +=line+'\n';
            }
            in.close();
            con.disconnect();
            return responseBody;
        } catch (IOException e) {
            if(e.getMessage().indexOf("Server returned HTTP response code: 401")==0){
                return "Error 401: "+e.getMessage();
            }
            return "Error 503: "+e.getMessage();
        }
    }

    /**
     * Updates the capability of a customer cloud user within one of the customer's user groups.
     *
     * @throws Throwable
     */
    @RequestHandlerMethod (url = "updateCustomerCloudUser.do", requestMethod = RequestMethod.POST)
    public void updateCustomerCloudUser() throws Throwable {
        // get all the inputs for updating user group
        int userGroupId = reqUtil.getIntegerParameter("userGroupId", 0);
        int userId = reqUtil.getIntegerParameter("userId", 0);
        String userName = reqUtil.getParameter("userName");
        String userOp = reqUtil.getParameter("userOp", "NONE");

        int ccGroupId = reqUtil.getIntegerParameter("ccGroupId", 0);
        int commUniId = reqUtil.getIntegerParameter("commUniId", 0);
        int companyId = reqUtil.getIntegerParameter("companyId", 0);

        // checking required inputs
        if (userGroupId <= 0 || userId <= 0 || (ccGroupId <= 0 && commUniId <= 0 && companyId <= 0 && commUniId <= 0)) {
            logger.error("User Management: Invalid inputs user group or user.");
            throw new ServerException(getString("error.msg.Invalid_user_group_user"));
        }

        // checking if user operation is valid one or not
        if (userOp.equalsIgnoreCase("NONE")) {
            logger.error("User Management: Invalid user operation.");
            throw new ServerException(getString("error.msg.Invalid_user_operation"));
        }

        // getting all customer users and verifying if all the provided input are verified and matched
        List<CustomerUserGroupInfo> ccusers = SurveyUtils.getCustomerUsers(ccGroupId, companyId, commUniId);
        boolean validInputs = false;

        for (CustomerUserGroupInfo group:ccusers) {
            if (group.getUserGroup().getAssociatedUserOrUserGroup().getUserGroupId() == userGroupId) {
                for (UserOrGroupDetails user:group.getUsers()) {
                    if (user.getAssociatedUserOrUserGroup().getUserId() == userId) {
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

        JsonObject resp = new JsonObject();

        // preparing request object for updating user information
        CloudUserCapabilityOperationReq req = new CloudUserCapabilityOperationReq();
        req.setSubmittedBy(loginContext.getUserEntity());

        UserEntity user = new UserEntity();
        user.setUserId(userId);

        // create user object for customer user to be modified
        CloudUserCapability muser = new CloudUserCapability();
        muser.setUser(user);
        muser.setOperation(CloudUserCapabilityOperation.valueOf(userOp));

        // prepare/add company object : CloudUserCapability->company(UserGroupEntity)
        UserGroupEntity company = new UserGroupEntity();
        company.setUserGroupId(userGroupId);
        muser.getCompany().add(company);

        // prepare request
        req.getUsers().add(muser);

        // get the response object
        String baseUrl = cvConfig.getBaseUrl();
        String api = "AssociateCloudUserCapability";
        RequestObject usergroupRequest = new RequestObject(baseUrl + api, req);
        usergroupRequest.setRequestMethod(RequestMethod.POST);

        try {
            Object respObj = serverBroker.getXmlResponse(usergroupRequest);

            if (respObj == null) {
                logger.error("Failed to update customer user.");
            }

            else if (respObj instanceof GenericResp) {
                GenericResp gresp  = (GenericResp) respObj;
                if (gresp.getErrorCode() > 0) {
                    logger.error("Error while updating user info: " + gresp.getErrorMessage());
                    resp.addProperty("errorCode", gresp.getErrorCode());
                    resp.addProperty("errorMessage", gresp.getErrorMessage());
                }
            }

            else if (respObj instanceof CloudUserCapabilityOperationResp) {
                CloudUserCapabilityOperationResp data = (CloudUserCapabilityOperationResp) respObj;
                if (data.getMsg().getErrorCode() > 0) {
                    logger.error("Error while updating user info: " + data.getMsg().getErrorMessage());
                    resp.addProperty("errorCode", data.getMsg().getErrorCode());
                    resp.addProperty("errorMessage", data.getMsg().getErrorMessage());
                }
                else {
                    resp.addProperty("message", getString("error.msg.Successfully_updated_user"));
                }
            }
        }
        catch (Exception e) {
            logger.error("Failed to update user information: " + e.getMessage(), e);
            throw new ServerException(getString("error.msg.Failed_update_user_information") + ": " + e.getMessage());
        }

        Util.writeResponseAsJson(resp);
    }

    /**
     * Gets list of commcell groups.
     */

    @RequestHandlerMethod(url="getCommCellGrps.do", requestMethod = RequestMethod.POST)
    public void getCommcellGroups() {

        JSONObject jsonObj = SurveyUtils.getCommcellGroups();

        if (jsonObj == null) {
            jsonObj = new JSONObject();
        }

        writeJson(jsonObj.toString());
    }

    /**
     * Gets all the registered analytics engines and related data for showing in its List view page.
     */
    @RequestHandlerMethod(url="getAnalyticsEngines.do", requestMethod = RequestMethod.POST)
    public void fetchAnalyticsEngines() {
        JsonObject jsonResponse = new JsonObject();

        // preparing request to get Search Server info.
        GetSearchServerInfoReq req = new GetSearchServerInfoReq();
        req.setIncludeAll(true);

        // get the response object
        String baseUrl = cvConfig.getBaseUrl();
        String api = "GetSearchServer";
        RequestObject reqObj = new RequestObject(baseUrl + api, req);
        reqObj.setRequestMethod(RequestMethod.POST);

        try {
            String xmlReq = XMLEncoder.encode(req);
            System.out.println("GetSearchServerInfoReq = "+ xmlReq);

            Object respObj = serverBroker.getXmlResponse(reqObj);

            if (respObj == null) {
                logger.error("Unable to get analytics engines.");
                jsonResponse.addProperty("errorMessage", getString("error.Unable_to_get_analytics_engines"));
            }

            else if (respObj instanceof GetSearchServerInfoResp) {
                GetSearchServerInfoResp gresp  = (GetSearchServerInfoResp) respObj;
                if (gresp.getMsg().getErrorCode() > 0) {
                    logger.error("Error while getting analytics engines: " + gresp.getMsg().getErrorMessage());
                    jsonResponse.addProperty("errorCode", gresp.getMsg().getErrorCode());
                    jsonResponse.addProperty("errorMessage", gresp.getMsg().getErrorMessage());
                }
                else {
                    jsonResponse = CVCoreUtil.getJsonObjectForJavaObject(gresp);
                }
            }
        }
        catch (Exception e) {
            logger.error("Error while getting analytics engines: " + e);
            jsonResponse.addProperty("errorMessage", e.getMessage());
        }

        writeJson(jsonResponse.toString());
    }

    /**
     *  Saves analytics engine
     */
    @RequestHandlerMethod (url = "saveAnalyticsEngine.do", requestMethod = RequestMethod.POST)
    public void saveAnalyticsEngine() {
        int clientId = reqUtil.getIntegerParameter("engineId", 0);
        JsonObject jsonResponse = new JsonObject();

        // preparing request to set Search Server info.
        SetSearchServerInfoReq req = new SetSearchServerInfoReq();
        req.getClient().setClientId(clientId);

        // get the response object
        String baseUrl = cvConfig.getBaseUrl();
        String api = "SetSearchServer";
        RequestObject reqObj = new RequestObject(baseUrl + api, req);
        reqObj.setRequestMethod(RequestMethod.POST);

        try {
            String xmlReq = XMLEncoder.encode(req);
            System.out.println("SetSearchServerInfoReq = "+ xmlReq);

            Object respObj = serverBroker.getXmlResponse(reqObj);

            if (respObj == null) {
                logger.error("Unable to set analytics engine.");
                jsonResponse.addProperty("errorMessage", getString("error.Unable_to_set_analytics_engines"));
            }

            else if (respObj instanceof SetSearchServerInfoResp) {
                SetSearchServerInfoResp gresp  = (SetSearchServerInfoResp) respObj;
                if (gresp.getMsg().getErrorCode() > 0) {
                    logger.error("Error while saving analytics engine: " + gresp.getMsg().getErrorMessage());
                    jsonResponse.addProperty("errorCode", gresp.getMsg().getErrorCode());
                    jsonResponse.addProperty("errorMessage", gresp.getMsg().getErrorMessage());
                }
            }
        }
        catch (Exception e) {
            logger.error("Error while saving analytics engine: " + e);
            jsonResponse.addProperty("errorMessage", e.getMessage());
        }

        writeJson(jsonResponse.toString());
    }

    /**
     * Handles save side-navigation bar menu state request.
     */
    @RequestHandlerMethod (url = "saveNavigationMenuSate.do", requestMethod = RequestMethod.POST)
    public void saveNavigationMenuSate() {
        boolean collapsed = reqUtil.getBooleanParameter("collapsed", false);
        RequestContext.getSession().setAttribute("UserNavMenuSateCollapsed", collapsed);

        JsonObject resp = new JsonObject();
        resp.addProperty("status", true);
        Util.writeResponseAsJson(resp);
    }

    @RequestHandlerMethod (url = "getDefaultInputForExecutiveSummary.do", requestMethod = RequestMethod.GET)
    public void getDefaultInputForExecutiveSummary() {
        JSONObject jsonObj = new JSONObject();
        OpReq req = new MetricsDataOpReq(DataStatementOperation.METRICS_GETDEFAULTINPUTFOREXECSUMMARY);
        try {
            executor.executeOperation(req);
            if (executor.hasRecords()) {
                RowMap defaultSettings = executor.getFirstRow();
                String headName = defaultSettings.getString("DefaultHeadName");
                String designation = defaultSettings.getString("DefaultDesignation");
                jsonObj.put("headName", headName);
                jsonObj.put("designation", designation);
            } else {
                jsonObj.put("headName","");
                jsonObj.put("designation","");
            }
        } catch (JSONException jex) {
            logger.error("JSON exception thrown:  ", jex);
        } catch (MetricsException mex) {
            logger.error("Metrics exception thrown:  ", mex);
        }


        writeJson(jsonObj.toString());
    }

    /**
     * Checks if AsBuilt.xml file itself exists or not.
     */
    @RequestHandlerMethod (url = "checkAsBuiltXmlFile.do", requestMethod = RequestMethod.GET)
    public void checkIfAsBuiltXmlFileExists() {
        JSONObject jsonObj = new JSONObject();

        //check if AsBuilt.xml file exists
        CVConfig cvConfig = (CVConfig)CVCoreUtil.lookup(CVConfig.class);
        String reportsDir = cvConfig.getReportsDir();
        String xmlFileName = new String(reportsDir + "/exported/AsBuilt.xml");
        try {
            File xmlFile = new File(xmlFileName);
            if (xmlFile.exists()) {
                jsonObj.put("exists", "true");
            } else {
                jsonObj.put("exists", "false");
            }
        } catch (JSONException jex) {
            logger.error("JSON exception thrown:  ", jex);
        }

        writeJson(jsonObj.toString());
    }

    @RequestHandlerMethod (url = "showMessage.do", requestMethod = RequestMethod.GET)
    public void showInfoMessage() {
        int ccGroupId = reqUtil.getIntegerParameter("ccGroupId", 0);
        int companyId = reqUtil.getIntegerParameter("companyId", 0);
        int commUniId = reqUtil.getIntegerParameter("commUniId", 0);
        String service = reqUtil.getParameter("service");
        String title = reqUtil.getParameter("title", "Reports");

        String params = "";
        String message = "";
        int msgType = 1;

        HttpServletRequest request = RequestContext.getRequest();

        // checking service is enabled or not
        try {
            if (service!=null && commUniId>0) {
                BaseSurveyBuilder.AppType type = BaseSurveyBuilder.AppType.valueOf(service.toUpperCase());
                if (!SurveyUtils.isAppEnabled(type, commUniId)) {
                    message = SurveyUtils.getNoDataMessage("No_Data_Audit", commUniId);
                }
            }
        } catch (Exception e) {
            logger.error("Unable to get service status info for " + service, e);
        }

        if (ccGroupId > 0) {
            params = params + "ccGroupId=" + ccGroupId + "&";
        } else if (companyId > 0) {
            params = params + "&companyId=" + companyId + "&";
        } else if (commUniId > 0) {
            params =  params + "commUniId=" + commUniId;
        }

        request.setAttribute("title", title);
        request.setAttribute("title", title);
        request.setAttribute("msgType", msgType);
        request.setAttribute("message", message);

        forwardTo("/survey/reports/show-message.jsp?" + params);
    }

    /**
     * Gets customer share folder configuration info
     */
    @RequestHandlerMethod (url = "customerShareFolderInfo.do", requestMethod = RequestMethod.GET)
    public void getCustomerShareFolderInfo() {
        int ccGroupId = reqUtil.getIntegerParameter("ccGroupId", 0);
        int commUniId = reqUtil.getIntegerParameter("commUniId", 0);
        int companyId = reqUtil.getIntegerParameter("companyId", 0);
        JsonObject folders = SurveyUtils.getCutomerShareFolderDetails(commUniId, ccGroupId, companyId);
        Util.writeResponseAsJson(folders);
    }

    /**
     * Returns the details of the given company.
     */
    @RequestHandlerMethod (url = "getCompanyInfo.do", requestMethod = RequestMethod.GET)
    public void getCompanyInfo() {
        int companyId = reqUtil.getIntegerParameter("companyId", 0);

        ClientResp resp = new ClientResp();

        if (companyId > 0) {
            CloudCompany company = SurveyUtils.getCompanyDetails(companyId);
            resp.addData("company", company);
        }

        Util.writeResponseAsJson(resp);
    }

    @RequestHandlerMethod(url = "getHealthSummary.do", requestMethod = RequestMethod.GET)
    @RespBody (contentType = RespBody.ContentType.JSON)
    public ClientResp getHealthSummary(@ReqParam(defaultVal = "0") Integer ccGroupId,
                                       @ReqParam(defaultVal = "0") Integer companyId,
                                       @ReqParam(defaultVal = "0") Integer commUniId) throws Exception {

        logger.trace("Entering getHealthSummary()");

        SurveyUtils.checkIfUserIsAuthorized(commUniId, ccGroupId, companyId);

        ClientResp clientResp = new ClientResp();

        if (SurveyUtils.isPublicMetrics() && companyId > 0 && commUniId <= 0) {
            // let's get commcells for company
            if (SurveyUtils.isMultiCommCellCompany(companyId)) {
                ccGroupId = SurveyUtils.getCommCellGroupForCompany(companyId);
            } else {
                commUniId = SurveyUtils.getCommCellUniIdForCompany(companyId);
            }
        }

        // checking if Health app is enabled or not
        if (commUniId > 0 && !SurveyUtils.isAppEnabled(BaseSurveyBuilder.AppType.HEALTH, commUniId)) {
            clientResp.addData("healthErrorMessage", getString("dashboard.tile.health.disabled"));
        }

        else {
            String options = "&parameter.commUniId=" + commUniId + "&parameter.ccGroupId=" + ccGroupId;
            String api = "/datasets/b50b20ed-5fc4-4b4c-f7c4-fc6b84eb35cc/data?cache=true" + options;

            RequestObject reqObj = RequestObject.get(cvConfig.getCustomReportEngineUrl() + "reportsplusengine" + api);

            try {
                String respStr = serverBroker.getStringResponseForReq(reqObj);
                if (respStr == null) {
                    logger.error("Failed to get Health.");
                    clientResp.addData("healthErrorMessage", "Failed to get Health.");
                } else {
                    JsonObject reportData = CVCoreUtil.parseJson(respStr).getAsJsonObject();
                    clientResp.addData("healthData", reportData);
                    clientResp.addData("ccGroupId", ccGroupId);
                    clientResp.addData("commUniId", commUniId);
                    clientResp.addData("api", api);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        logger.trace("Returning getHealthSummary()");

        return clientResp;
    }

    /**
     * Collects CMR, TR, membership and DR summaries for the service tiles of a CommCell.
     */

    @RequestHandlerMethod (url = "getServiceTilesData.do", requestMethod = RequestMethod.GET)
    @RespBody (contentType = RespBody.ContentType.JSON)
    public ClientResp getServiceTilesData(@ReqParam (defaultVal = "90") Integer days,
                                           @ReqParam (defaultVal = "0") Integer companyId,
                                           @ReqParam (defaultVal = "0") Integer ccGroupId,
                                           @ReqParam (defaultVal = "0") Integer commUniId,
                                           @ReqParam (defaultVal = "0") Integer tileType) throws Exception {
        logger.trace("Entering getServiceTilesData()");

        SurveyUtils.checkIfUserIsAuthorized(commUniId, ccGroupId, companyId);

        ClientResp clientResp = new ClientResp();

        // service tiles are only available for public metrics
        if (!SurveyUtils.isPublicMetrics()) {
            clientResp.addData("errorMessage", "Invalid request");
            return clientResp;
        }

        // get the commcell guid
        String cc_commGuid = null;
        if (commUniId > 0) {
            cc_commGuid = SurveyUtils.getCommCellGuid(commUniId);
        }

        else if (companyId > 0) {
            // get CommCell GUID for this company
            cc_commGuid = SurveyUtils.getFirstCommCellGUIDForCompany(companyId);
            commUniId = SurveyUtils.getCommCellUniqIdByGUID(cc_commGuid);
        }

        if (CVCoreUtil.isNullOrEmpty(cc_commGuid)) {
            clientResp.addData("errorMessage", "CommCell GUID not found.");
            return clientResp;
        }

        // get serial number for CommCell
        String CommGuid = cc_commGuid.replaceAll("-", "");
        String serial = CommGuid.substring(0, CommGuid.length() - 10);
        serial = serial.substring(0, 4) + "-" + serial.substring(4, 8) + "-" + serial.substring(8, 12) + "-"
                + serial.substring(12, 16) + "-" + serial.substring(16);

        // get registration key for CommCell
        String regcode = CommGuid.substring(CommGuid.length() - 10);
        regcode = regcode.substring(0, 3) + "-" + regcode.substring(3, 6) + "-" + regcode.substring(6);

        clientResp.addData("ccGroupId", ccGroupId);
        clientResp.addData("companyId", companyId);
        clientResp.addData("commUniId", commUniId);

        // get CMRs
        if (tileType == 0 || tileType == 1) {
            getCMRsSummary(clientResp, regcode, serial, days);
        }

        // get TRs
        if (tileType == 0 || tileType == 2) {
            getTRsSummary(clientResp, regcode, serial, days);
        }


        // get Membership

        if (tileType == 0 || tileType == 3) {
            getCustomerMembershipInfo(clientResp, cc_commGuid);
            if (commUniId > 0) {
                getDRInfo(clientResp, cc_commGuid);
            }
        }

        logger.trace("Returning getServiceTilesData()");
        return clientResp;
    }

}
