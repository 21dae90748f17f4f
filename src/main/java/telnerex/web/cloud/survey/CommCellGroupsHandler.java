/*
 * Serves POST endpoints that let a web client create, delete or modify CommCell groups, and read
 * or save which users and user groups hold security on a CommCell or a CommCell group. Each
 * handler reads a "json" or plain request parameter and turns it into a message object. It sends
 * that object through the shared ServerBroker to an endpoint built from Util.getBaseUrl() and
 * writes the outcome back as JSON through writeJson. The group operation path stores its parsed
 * input in the request field, so deserialization must run before buildRequest reads it. Security
 * reads all go through one helper that flattens the server reply into a JSON array of users and
 * groups.
 */
package telnerex.web.cloud.survey;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import telnerex.msgs.web.App.GenericEntityResponse;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.SetClientPropertiesResponse;
import telnerex.msgs.web.CvEntities.CommCellEntity;
import telnerex.msgs.web.CvEntities.ExternalGroupEntity;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.CvEntities.UserGroupEntity;
import telnerex.msgs.web.WebReport.CommCellGroupOperationReq;
import telnerex.msgs.web.WebReport.CommCellGroupOperationResp;
import telnerex.msgs.web.WebReport.CommCellGroupOperationType;
import telnerex.msgs.web.WebReport.CommCellSecurityReq;
import telnerex.msgs.web.WebReport.CommCellSecurityResp;
import telnerex.web.cloud.metrics.CommCellSPOpReq;
import telnerex.web.cloud.metrics.StoredProcedure;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Each method tagged with RequestHandlerMethod is bound to its own .do url; none of them returns a
 * value, and every reply to the client goes out through writeJson.
 */
@MultiRequestHandler
public class CommCellGroupsHandler extends DefaultHandler {
    private static final Logger logger = LoggerFactory.getLogger(CommCellGroupsHandler.class);

    /**
     * Endpoint name appended to the base url both for create, delete and modify requests and for
     * the group security show and save calls, so one server endpoint handles all group traffic.
     */
    public static final String CommCellGroupOperation = "CommCellGroupOperation";
    /**
     * Resolved once when the handler is built; every outbound call in this class goes through this
     * broker.
     */
    private ServerBroker serverBroker = (ServerBroker) CVCoreUtil.lookup(ServerBroker.class);

    /**
     * Holds the input parsed in handleRequest. buildRequest casts it to
     * CommCellGroupOperationRequest, so it must have been filled by the deserializer from
     * getRequestDeserializer first.
     */
    protected SurveyRequest request;
    /**
     * Multiplies out to 600000 and is applied only to the group operation call in handleRequest;
     * the security read and save calls never set a timeout and keep the broker's default.
     */
    private static final Integer CCG_EXTRA_TIMEOUT = 10 * 60 * 1000; // 10 min

    @Inject
    private RequestUtil reqUtil;

    /**
     * Parses the "json" parameter, forwards it as a CommCellGroupOperationReq and reports the
     * result. On success the reply carries "success", "ccGroupId" and "ccGroupName". On a server
     * error it carries the server's "errorMsg" and numeric "errorCode". On any exception it
     * carries a localized message with the string "Error" as errorCode, so clients must accept
     * either a number or a string in that field.
     */
    @RequestHandlerMethod(url = "commCellGroupOp.do", requestMethod = RequestMethod.POST)
    public void handleRequest() throws Throwable {
        String json = reqUtil.getParameter("json");
        // Parsing and building happen before the try block, so malformed JSON or a bad cast throws
        // out of the handler instead of producing the error JSON written in the catch below.
        this.request = getRequestDeserializer().deserializeRequest(json);
        CommCellGroupOperationReq req = this.buildRequest();
        JsonObject jsonResp = new JsonObject();

        try {
            RequestObject reqObj = new RequestObject(Util.getBaseUrl() + CommCellGroupOperation, req);
            reqObj.setTimeout(CCG_EXTRA_TIMEOUT);

            CommCellGroupOperationResp resp = (CommCellGroupOperationResp) this.serverBroker.getResponse(reqObj, CommCellGroupOperationResp.class);

            // When the broker returns null, neither branch runs and nothing is written to the
            // client.
            if (resp != null) {
                // The error branch needs both a non-null message and a non-zero code. For example,
                // code 0 with a message still takes the success branch, and that branch reads
                // getCcGroup, so the server must return the group whenever the code is 0.
                if (resp.getMsg().getErrorMessage() != null && resp.getMsg().getErrorCode() != 0) {
                    GenericResp errorResponse = resp.getMsg();
                    logger.error("Something went wrong while performing CommCell Group operation " + req.getOperation().toString() + " the error code is : " + errorResponse.getErrorCode() + " and the error message is : " + errorResponse.getErrorMessage());

                    String errMsg = errorResponse.getErrorMessage();
                    jsonResp.add("errorMsg", new JsonPrimitive(errMsg));
                    jsonResp.add("errorCode", new JsonPrimitive(errorResponse.getErrorCode()));
                    this.writeJson(jsonResp.toString());
                } else {
                    jsonResp.add("success", new JsonPrimitive("Successfully performed  operation " + req.getOperation().toString()));
                    jsonResp.add("ccGroupId", new JsonPrimitive(resp.getCcGroup().getClientGroupId()));
                    jsonResp.add("ccGroupName", new JsonPrimitive(resp.getCcGroup().getClientGroupName()));
                    this.writeJson(jsonResp.toString());
                }
            }
        } catch (Exception e) {
            logger.error("", e);
            // No server message exists on this path, so a generic localized string goes back
            // instead.
            jsonResp.add("errorMsg", new JsonPrimitive(this.getString("Something_went_wrong_please_try_again")));
            jsonResp.add("errorCode", new JsonPrimitive("Error"));
            this.writeJson(jsonResp.toString());
        }

    }

    /**
     * Copies the parsed fields one to one into the outgoing message. Parameter1 is always 1 here,
     * while handleCommCellGroupSecurity sends 2 in the same message type to the same endpoint.
     */
    private CommCellGroupOperationReq buildRequest() throws Exception {
        CommCellGroupOperationReq commCellGroupOperationReq = new CommCellGroupOperationReq();
        CommCellGroupOperationRequest req = (CommCellGroupOperationRequest) this.request;

        commCellGroupOperationReq.setOperation(req.operation);
        commCellGroupOperationReq.setEnableProfile(req.enableProfile);
        commCellGroupOperationReq.setGroupId(req.ccGroupId);
        commCellGroupOperationReq.setGroupName(req.groupName);
        commCellGroupOperationReq.setGroupDescription(req.groupdescription);
        commCellGroupOperationReq.setCommcells(req.commcellList);
        commCellGroupOperationReq.setParameter1(1);

        return commCellGroupOperationReq;
    }

    /**
     * Returns a new anonymous deserializer on each call. It sets a field only when its key is
     * present, so a partial JSON yields a partial request, and fields left out keep whatever
     * CommCellGroupOperationRequest starts with.
     */
    public SurveyRequestDeserializer getRequestDeserializer() {
        return new SurveyRequestDeserializer() {

            @Override
            public CommCellGroupOperationRequest deserializeRequest(String requestJson) {
                JsonParser parser = new JsonParser();
                JsonElement json = parser.parse(requestJson);
                CommCellGroupOperationRequest req = new CommCellGroupOperationRequest();
                JsonObject jsonObj = json.getAsJsonObject();
                // ccGroupId must be numeric; getAsInt throws on a value such as "abc", and that
                // exception leaves handleRequest before its try block.
                if (jsonObj.get("ccGroupId") != null) {
                    req.ccGroupId = jsonObj.get("ccGroupId").getAsInt();
                }

                if (jsonObj.get("groupName") != null) {
                    req.groupName = jsonObj.get("groupName").getAsString();
                }

                // The key is read as "groupdescription" all in lower case, so a client sending
                // "groupDescription" has its description ignored.
                if (jsonObj.get("groupdescription") != null) {
                    req.groupdescription = jsonObj.get("groupdescription").getAsString();
                }

                JsonArray commcells;
                if (jsonObj.get("commCellList") != null) {
                    ArrayList<CommCellEntity> commcellList = new ArrayList<>();
                    commcells = jsonObj.get("commCellList").getAsJsonArray();

                    // Each entry must be a JSON object carrying CommCellID, CommServGUID and
                    // CommCellName. A non-object fails the cast, and an absent key makes get
                    // return null, so the chained getAs call throws.
                    for (JsonElement commcell : commcells) {
                        JsonObject commcellObject = (JsonObject) commcell;
                        CommCellEntity commCellEntity = new CommCellEntity();
                        commCellEntity.setCommCellId(commcellObject.get("CommCellID").getAsInt());
                        commCellEntity.setCsGUID(commcellObject.get("CommServGUID").getAsString());
                        commCellEntity.setCommCellName(commcellObject.get("CommCellName").getAsString());
                        commcellList.add(commCellEntity);
                    }

                    req.commcellList = commcellList;
                }

                ArrayList<Object> users;
                JsonObject userOverride;
                if (jsonObj.get("userList") != null) {
                    users = new ArrayList<>();
                    userOverride = jsonObj.get("userList").getAsJsonObject();
                }

                if (jsonObj.get("operation") != null) {
                    CommCellGroupOperationType operation = CommCellGroupOperationType.NONE;
                    // Maps the numeric code to the enum: 1 to ADD, 2 to DELETE, 3 to MODIFY. Any
                    // other number, for example 7, leaves NONE. When the key is absent, operation
                    // is not set at all.
                    switch(jsonObj.get("operation").getAsInt()) {
                    case 1:
                        operation = CommCellGroupOperationType.ADD;
                        break;
                    case 2:
                        operation = CommCellGroupOperationType.DELETE;
                        break;
                    case 3:
                        operation = CommCellGroupOperationType.MODIFY;
                    }

                    req.operation = operation;
                }

                // enableProfile is passed through as an int with no range check.
                if (jsonObj.get("enableProfile") != null) {
                    req.enableProfile = jsonObj.get("enableProfile").getAsInt();
                }

                return req;
            }
        };
    }

    /**
     * Replies with "availableGroups" from the CRE stored procedure and "selectedGroups" for the
     * chosen entity. entityType defaults to 1 and entityId to 0 when absent. A type other than 1
     * or 2 leaves selectedGroups out entirely. Errors from the selected lookup propagate out,
     * because this method throws instead of writing an error reply.
     */
    @RequestHandlerMethod(url = "getUserGroups.do", requestMethod = RequestMethod.POST)
    public void handleUserGroups() throws Exception {
        JsonObject resp = new JsonObject();
        int entityType = reqUtil.getIntegerParameter("entityType",1);
        int entityId = reqUtil.getIntegerParameter("entityId",0);

        //Fetch from CRE
        CommCellSPOpReq req = new CommCellSPOpReq(StoredProcedure.wr_GetUser_UsersGroupsforReportEng);
        // The single procedure parameter is fixed at 1 whatever entity is asked for, so
        // availableGroups does not depend on entityType or entityId.
        req.addParam(Integer.valueOf(1));
        JsonArray userGroups = SurveyUtils.fetchDataFromCRE(req);
        // A null result only omits availableGroups; the selected list is still fetched and
        // written.
        if (userGroups != null) {
            resp.add("availableGroups", userGroups);
            logger.debug("handleUserGroups() = " + userGroups.toString());
        }

        // Fetch selected groups based on item type & Id (1 = CommCell, 2 = CommCell group)
        if (entityType == 1) {
            resp.add("selectedGroups", this.getCommCellSecurityUserGroups(entityId));
        } else if (entityType == 2) {
            resp.add("selectedGroups", this.getCommCellGroupsSecurityUserGroups(entityId));
        }
        writeJson(resp.toString());
    }

    /**
     * Builds a SHOW_ITEMS CommCellSecurityReq. The argument is a commUniId that SurveyUtils
     * translates to a CommCell id. ccGuid and entityName are read straight from the request
     * parameters rather than passed in.
     */
    private JsonArray getCommCellSecurityUserGroups(int commUniId) throws Exception {
        String ccGuid = reqUtil.getParameter("ccGuid");
        CommCellSecurityReq request = new CommCellSecurityReq();
        request.setOperation(CommCellGroupOperationType.SHOW_ITEMS);

        CommCellEntity commcell = new CommCellEntity();
        int ccId = -1;
        try {
            // A failed lookup is logged and swallowed, leaving ccId at -1, so the request still
            // goes out identified by name and GUID.
            ccId = SurveyUtils.getCommCellId(commUniId);
        } catch (Exception e) {
            logger.error("Unable to get CommCell Id from commUniId : "+commUniId,e);
        }

        String entityName = reqUtil.getParameter("entityName");
        // Any id not above zero is sent as -1; for example, a lookup returning 0 becomes -1.
        commcell.setCommCellId(ccId > 0 ? ccId : -1);
        commcell.setCommCellName(entityName);
        commcell.setCsGUID(ccGuid);
        request.setCommcell(commcell);

        String baseUrl = Util.getBaseUrl();
        RequestObject reqObj = new RequestObject(baseUrl+"CommCellSecurityOperation", request);
        return processGetSecurityReq(reqObj);
    }

    /**
     * For a group the entityId is used directly as the group id, with no lookup and no GUID.
     */
    private JsonArray getCommCellGroupsSecurityUserGroups(int ccGroupId) throws Exception {
        CommCellGroupOperationReq request = new CommCellGroupOperationReq();
        request.setOperation(CommCellGroupOperationType.SHOW_ITEMS);
        request.setGroupId(ccGroupId);
        String baseUrl = Util.getBaseUrl();
        RequestObject reqObj = new RequestObject(baseUrl+CommCellGroupOperation, request);
        return processGetSecurityReq(reqObj);
    }

    /**
     * Sends the request and flattens the reply. A null or unrecognized response type throws. A
     * GenericResp throws only when errorCode > 0; otherwise the method returns an empty array even
     * though it logs at error level. A CommCellSecurityResp yields entries with id, name, type and
     * inherited. Every exception is logged and rethrown to the caller.
     */
    private JsonArray processGetSecurityReq(RequestObject reqObj) throws Exception {
        JsonArray jsonResponse = new JsonArray();
        try {
            Object respObj = this.serverBroker.getXmlResponse(reqObj);

            if (respObj == null) {
                String msg = "Received null security response.";
                logger.error("Get CommCell/Groups Security: " + msg);
                throw new Exception(msg);
            } else if (respObj instanceof GenericResp) {
                GenericResp resp = (GenericResp) respObj;
                String msg = "Get CommCell/Groups Security: Received GenericResp response: " + resp.getErrorMessage();
                logger.error(msg);
                if (resp.getErrorCode() > 0) {
                    throw new Exception(msg);
                }
            } else if (respObj instanceof CommCellSecurityResp) {
                logger.debug("Get CommCell/Groups Security: Received correct response type.");
                CommCellSecurityResp resp = (CommCellSecurityResp) respObj;

                // type: 1 = user, 2 = user group
                for (UserGroupEntity uge : resp.getInheritedusergroups()) {
                    JsonObject group = new JsonObject();
                    group.addProperty("id", uge.getUserGroupId());
                    group.addProperty("name", uge.getUserGroupName());
                    group.addProperty("type", 2);
                    group.addProperty("inherited", true);
                    jsonResponse.add(group);
                }

                for (UserEntity uge : resp.getInheritedusers()) {
                    JsonObject user = new JsonObject();
                    user.addProperty("id", uge.getUserId());
                    user.addProperty("name", uge.getUserName());
                    user.addProperty("type", 1);
                    user.addProperty("inherited", true);
                    jsonResponse.add(user);
                }

                for (UserGroupEntity uge : resp.getUsergroups()) {
                    JsonObject group = new JsonObject();
                    group.addProperty("id", uge.getUserGroupId());
                    group.addProperty("name", uge.getUserGroupName());
                    group.addProperty("type", 2);
                    group.addProperty("inherited", false);
                    jsonResponse.add(group);
                }

                for (UserEntity uge : resp.getUsers()) {
                    JsonObject user = new JsonObject();
                    user.addProperty("id", uge.getUserId());
                    user.addProperty("name", uge.getUserName());
                    user.addProperty("type", 1);
                    user.addProperty("inherited", false);
                    jsonResponse.add(user);
                }

            } else {
                String msg = "Received invalid security response type : " + respObj.getClass().getName();
                logger.error("Get CommCell/Groups Security: " + msg);
                throw new Exception(msg);
            }
        } catch (Exception e) {
            logger.error("Get CommCell Security operation got failed : " + e.getMessage(), e);
            e.printStackTrace();
            // Rethrowing means handleUserGroups fails as a whole rather than writing a reply
            // without selectedGroups.
            throw e;
        }
        return jsonResponse;
    }

    /**
     * Saves the security list of one CommCell as a MODIFY CommCellSecurityReq. The JSON holds
     * entityId (a commUniId), entityName, ccGuid, and at least one of userGroups and users.
     * Handled outcomes all reply with isError and message; parse errors before the try block throw
     * instead.
     */
    @RequestHandlerMethod(url="saveCommCellSecurity.do", requestMethod = RequestMethod.POST)
    public void handleCommCellSecurity() {
        JsonObject jsonResponse = new JsonObject();
        String requestJson = this.reqUtil.getParameter("json");
        // A missing parameter gets a localized error reply rather than an exception.
        if (requestJson == null) {
            jsonResponse.addProperty("isError", true);
            jsonResponse.addProperty("message", getString("ccgroups.Invalid_CommCell_Security_request_received"));
            writeJson(jsonResponse.toString());
            return;
        }

        JsonParser parser = new JsonParser();
        JsonElement json = parser.parse(requestJson);
        JsonObject jsonObj = json.getAsJsonObject();
        Map<String,String> params = new HashMap<>();
        JsonArray userGroups = null;
        JsonArray users = null;

        // Absent keys default to "0" or an empty string, so the map never holds null for the parse
        // and setters below.
        if (jsonObj.get("entityId") != null)    {
            params.put("entityId", jsonObj.get("entityId").getAsString());
        } else {
            params.put("entityId","0");
        }

        if (jsonObj.get("entityName") != null) {
            params.put("entityName", jsonObj.get("entityName").getAsString());
        } else {
            params.put("entityName","");
        }

        if (jsonObj.get("ccGuid") != null)  {
            params.put("ccGuid", jsonObj.get("ccGuid").getAsString());
        } else {
            params.put("ccGuid","");
        }

        if (jsonObj.get("userGroups") != null) {
            userGroups = jsonObj.get("userGroups").getAsJsonArray();
        }

        if (jsonObj.get("users") != null) {
            users = jsonObj.get("users").getAsJsonArray();
        }

        // Only the absence of both keys is rejected; an empty array passes. For example,
        // {"users":[]} sends a request with no principals at all.
        if (userGroups == null && users == null) {
            jsonResponse.addProperty("isError", true);
            jsonResponse.addProperty("message", getString("ccgroups.Atleast_one_users_groups_required"));
            writeJson(jsonResponse.toString());
            return;
        }

        // parseInt runs outside any try, so a non-numeric entityId such as "abc" throws out of the
        // handler; an absent one becomes 0.
        int commUniId = Integer.parseInt(params.get("entityId"));
        CommCellSecurityReq request = new CommCellSecurityReq();
        request.setOperation(CommCellGroupOperationType.MODIFY);

        CommCellEntity commcell = new CommCellEntity();
        int ccId = -1;
        try {
            ccId = SurveyUtils.getCommCellId(commUniId);
        } catch (Exception e) {
            logger.error("Unable to get CommCell Id from commUniId : "+commUniId,e);
        }
        commcell.setCommCellId(ccId > 0 ? ccId : -1);
        commcell.setCommCellName(params.get("entityName"));
        commcell.setCsGUID(params.get("ccGuid"));
        request.setCommcell(commcell);

        // Entries of type 2 become user groups, and entries of type 3 become external groups,
        // which also need umdsProviderId. Other types are skipped silently. Every entry needs
        // type, id and name, because get returns null for an absent key.
        if (userGroups != null) {
            for (JsonElement ele : userGroups)  {
                JsonObject group = ele.getAsJsonObject();
                if (group.get("type").getAsInt() == 2) {
                    UserGroupEntity ug = new UserGroupEntity();
                    ug.setUserGroupId(group.get("id").getAsInt());
                    ug.setUserGroupName(group.get("name").getAsString());
                    request.getUsergroups().add(ug);
                } else if (group.get("type").getAsInt() == 3) {
                    ExternalGroupEntity eug = new ExternalGroupEntity();
                    eug.setGroupId(group.get("id").getAsInt());
                    eug.setProviderId(group.get("umdsProviderId").getAsInt());
                    eug.setExternalGroupName(group.get("name").getAsString());
                    request.getExternalgroups().add(eug);
                }
            }
        }

        // Only the id of each user is sent; any name in the input is dropped.
        if (users != null) {
            for (JsonElement ele : users)  {
                JsonObject user = ele.getAsJsonObject();
                UserEntity ue = new UserEntity();
                ue.setUserId(user.get("id").getAsInt());
                request.getUsers().add(ue);
            }
        }

        String baseUrl = Util.getBaseUrl();
        RequestObject reqObj = new RequestObject(baseUrl+"CommCellSecurityOperation", request);
        try {
            // Two reply types are understood. For SetClientPropertiesResponse only the first entry
            // decides isError and message. An empty list or any other type leaves jsonResponse
            // empty, so the client receives {}.
            Object respObj = this.serverBroker.getXmlResponse(reqObj);
            if (respObj instanceof GenericResp) {
                GenericResp resp = (GenericResp) respObj;
                logger.debug("CommCell Security: Received response: "+resp.getErrorMessage());
                jsonResponse.addProperty("isError", resp.getErrorCode() != 0);
                jsonResponse.addProperty("message", resp.getErrorMessage());
            } else if (respObj instanceof SetClientPropertiesResponse) {
                SetClientPropertiesResponse resp = (SetClientPropertiesResponse) respObj;
                if (resp.getResponse().size() > 0) {
                    jsonResponse.addProperty("isError", ((GenericEntityResponse) resp.getResponse().get(0)).getErrorCode() != 0L);
                    jsonResponse.addProperty("message", ((GenericEntityResponse) resp.getResponse().get(0)).getErrorString());
                }
            }
        } catch (Exception e) {
            logger.error("CommCell Security operation got failed : " + e.getMessage(), e);
            jsonResponse.addProperty("isError", true);
            // The exception text is passed into the localized template, so the client sees the
            // underlying cause.
            jsonResponse.addProperty("message", getString("ccgroups.CommCell_Security_operation_failed", new Object[]{e.getMessage()}));
            e.printStackTrace();
        }
        writeJson(jsonResponse.toString());
    }

    /**
     * Follows the same flow as handleCommCellSecurity but for a CommCell group. entityId is used
     * directly as the group id with no lookup, and ccGuid is not read. The MODIFY goes to the
     * group operation endpoint as a CommCellGroupOperationReq.
     */
    @RequestHandlerMethod(url="saveCommCellGroupSecurity.do", requestMethod = RequestMethod.POST)
    public void handleCommCellGroupSecurity() {
        JsonObject jsonResponse = new JsonObject();
        String requestJson = this.reqUtil.getParameter("json");
        if (requestJson == null) {
            jsonResponse.addProperty("isError", true);
            jsonResponse.addProperty("message", getString("ccgroups.Invalid_CommCell_Security_request_received"));
            writeJson(jsonResponse.toString());
            return;
        }
        JsonParser parser = new JsonParser();
        JsonElement json = parser.parse(requestJson);
        JsonObject jsonObj = json.getAsJsonObject();
        Map<String,String> params = new HashMap<>();
        JsonArray userGroups = null;
        JsonArray users = null;

        if (jsonObj.get("entityId") != null) {
            params.put("entityId", jsonObj.get("entityId").getAsString());
        } else {
            params.put("entityId","0");
        }

        if (jsonObj.get("entityName") != null) {
            params.put("entityName", jsonObj.get("entityName").getAsString());
        } else {
            params.put("entityName","");
        }

        if (jsonObj.get("userGroups") != null) {
            userGroups = jsonObj.get("userGroups").getAsJsonArray();
        }

        if (jsonObj.get("users") != null) {
            users = jsonObj.get("users").getAsJsonArray();
        }

        if(userGroups == null && users == null) {
            jsonResponse.addProperty("isError", true);
            jsonResponse.addProperty("message", getString("ccgroups.Atleast_one_users_groups_required"));
            writeJson(jsonResponse.toString());
            return;
        }
        int ccGroupId = Integer.parseInt(params.get("entityId"));
        CommCellGroupOperationReq request = new CommCellGroupOperationReq();
        request.setOperation(CommCellGroupOperationType.MODIFY);

        request.setGroupId(ccGroupId);
        request.setGroupName(params.get("entityName"));
        // This MODIFY uses the same message type and endpoint that buildRequest can send, and
        // Parameter1 (2 here, 1 there) is the scalar field that tells the two paths apart.
        request.setParameter1(2);

        // Uses the same type rules as the CommCell save: 2 becomes a user group, 3 an external
        // group needing umdsProviderId, and anything else is skipped.
        if (userGroups != null) {
            for (JsonElement ele : userGroups)  {
                JsonObject group = ele.getAsJsonObject();
                if (group.get("type").getAsInt() == 2) {
                    UserGroupEntity ug = new UserGroupEntity();
                    ug.setUserGroupId(group.get("id").getAsInt());
                    ug.setUserGroupName(group.get("name").getAsString());
                    request.getUsergroups().add(ug);
                } else if (group.get("type").getAsInt() == 3) {
                    ExternalGroupEntity eug = new ExternalGroupEntity();
                    eug.setGroupId(group.get("id").getAsInt());
                    eug.setProviderId(group.get("umdsProviderId").getAsInt());
                    eug.setExternalGroupName(group.get("name").getAsString());
                    request.getExternalgroups().add(eug);
                }
            }
        }

        if (users != null) {
            for (JsonElement ele : users)  {
                JsonObject user = ele.getAsJsonObject();
                UserEntity ue = new UserEntity();
                ue.setUserId(user.get("id").getAsInt());
                request.getUsers().add(ue);
            }
        }

        String baseUrl = Util.getBaseUrl();
        RequestObject reqObj = new RequestObject(baseUrl+CommCellGroupOperation, request);
        try {
            // Reply handling matches the CommCell save, including the empty {} written for an
            // empty response list or an unknown type.
            Object respObj = this.serverBroker.getXmlResponse(reqObj);
            if (respObj instanceof GenericResp) {
                GenericResp resp = (GenericResp) respObj;
                logger.debug("CommCell Group Security: Received response: "+resp.getErrorMessage());
                jsonResponse.addProperty("isError", resp.getErrorCode() != 0);
                jsonResponse.addProperty("message", resp.getErrorMessage());
            } else if (respObj instanceof SetClientPropertiesResponse) {
                SetClientPropertiesResponse resp = (SetClientPropertiesResponse) respObj;
                if (resp.getResponse().size() > 0) {
                    jsonResponse.addProperty("isError", ((GenericEntityResponse) resp.getResponse().get(0)).getErrorCode() != 0L);
                    jsonResponse.addProperty("message", ((GenericEntityResponse) resp.getResponse().get(0)).getErrorString());
                }
            }
        } catch (Exception e) {
            logger.error("CommCell Group Security operation failed : " + e.getMessage(), e);
            jsonResponse.addProperty("isError", true);
            jsonResponse.addProperty("message", getString("ccgroups.CommCell_Group_Security_operation_failed", new Object[]{e.getMessage()}));
            e.printStackTrace();
        }
        writeJson(jsonResponse.toString());
    }

    /**
     * Uses SurveyHandler's bundle name instead of defining its own, so the getString keys used
     * above resolve from that bundle.
     */
    @Override
    protected String getBaseBundleName() {
        return SurveyHandler.METRICS_BUNDLE;
    }
}
