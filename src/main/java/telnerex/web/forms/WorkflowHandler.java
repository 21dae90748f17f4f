/*
 * Serves the workflow form endpoints of the web console: it turns workflow input forms into a JSON
 * schema, UI schema and form data for the browser, and turns submitted fields back into an
 * <inputs> XML document for the workflow server. Form endpoints pass each InputForm through
 * getUpdatedForm, which converts dates and loads entity options, then through
 * retrieveFormAndUISchemaForInputForm, which copies templates from the static uiWidgetMap and
 * typeMap. startWorkflow and startAction post the XML and route the reply through
 * getInteractionResponse. The two option caches are instance fields shared by all requests this
 * handler serves.
 */
package telnerex.web.forms;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.registry.CvRegistry;
import telnerex.cte.util.Base64;
import telnerex.cte.util.RuntimeContext;
import telnerex.msgs.web.App.ClientInfo;
import telnerex.msgs.web.App.ControlAlignment;
import telnerex.msgs.web.App.CredentialRecordInfo;
import telnerex.msgs.web.App.DataSetOptions;
import telnerex.msgs.web.App.GenericEntityNode;
import telnerex.msgs.web.App.GenericEntityResp;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.GetClientPropertiesResponse;
import telnerex.msgs.web.App.GetCredentialRecordResp;
import telnerex.msgs.web.App.GetServerListResp;
import telnerex.msgs.web.App.GetUserGroupPropertiesResponse;
import telnerex.msgs.web.App.GetUserPropertiesResponse;
import telnerex.msgs.web.App.GroupInfo;
import telnerex.msgs.web.App.InputControlType;
import telnerex.msgs.web.App.ServerGroup;
import telnerex.msgs.web.App.UserInfo;
import telnerex.msgs.web.App.UserStoragePolicyMsg;
import telnerex.msgs.web.App.XMLSchema;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.CommCellEntity;
import telnerex.msgs.web.CvEntities.CommCellType;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.StoragePolicyEntity;
import telnerex.msgs.web.CvEntities.WorkflowEntity;
import telnerex.msgs.web.EVGui.CCMClientEntity;
import telnerex.msgs.web.EVGui.CN2CommcellInfo;
import telnerex.msgs.web.EVGui.CN2GetRegCommcellsResp;
import telnerex.msgs.web.EVGui.GetMAListForRoboReq;
import telnerex.msgs.web.EVGui.GetMAListForRoboResp;
import telnerex.msgs.web.TMMsg.GetTaskListResp;
import telnerex.msgs.web.TMMsg.TaskInfo;
import telnerex.msgs.web.Workflow.DeployWorkflow;
import telnerex.msgs.web.Workflow.EmailApproval;
import telnerex.msgs.web.Workflow.FormProperties;
import telnerex.msgs.web.Workflow.GetExecutableWorkflowsRequest;
import telnerex.msgs.web.Workflow.GetExecutableWorkflowsResponse;
import telnerex.msgs.web.Workflow.GetInteractionOverviewReq;
import telnerex.msgs.web.Workflow.GetInteractionOverviewResp;
import telnerex.msgs.web.Workflow.GetWebFormInteractionResponse;
import telnerex.msgs.web.Workflow.GetWebFormInteractionsResponse;
import telnerex.msgs.web.Workflow.InformationalMessageRequest;
import telnerex.msgs.web.Workflow.InformationalMessageResponse;
import telnerex.msgs.web.Workflow.InputForm;
import telnerex.msgs.web.Workflow.InputPageRequest;
import telnerex.msgs.web.Workflow.InputPageResponse;
import telnerex.msgs.web.Workflow.InteractionDetails;
import telnerex.msgs.web.Workflow.InteractionFilter;
import telnerex.msgs.web.Workflow.InteractionStatus;
import telnerex.msgs.web.Workflow.PageControl;
import telnerex.msgs.web.Workflow.PopupInputRequest;
import telnerex.msgs.web.Workflow.PopupInputResponse;
import telnerex.msgs.web.Workflow.ResponseMessageType;
import telnerex.msgs.web.Workflow.SchemaDefinition;
import telnerex.msgs.web.Workflow.SetEmailApprovalRequest;
import telnerex.msgs.web.Workflow.SetWebFormInteractionRequest;
import telnerex.msgs.web.Workflow.SetWorkflowResponse;
import telnerex.msgs.web.Workflow.StartWorkflow;
import telnerex.msgs.web.Workflow.WebInteractiveResponse;
import telnerex.msgs.web.Workflow.WorkflowDefinition;
import telnerex.msgs.web.Workflow.WorkflowExecuteContainer;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.ContextPaths;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.reportsplus.service.ReportsPlusServiceImpl;
import telnerex.web.util.UrlString;

import jakarta.inject.Inject;
import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;
import jakarta.servlet.http.Part;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.codehaus.jettison.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class WorkflowHandler  {
    
    /**
     * Class names compared with trimmed input types in addInput and getUpdatedForm, each selecting
     * a different date conversion: CALENDAR values become full date-times, TIME values become
     * times, and DATE values pass through unchanged.
     */
    private static final String CALENDAR_TYPE = "java.util.Calendar";
    private static final String DATE_TYPE = "java.util.Date";
    private static final String TIME_TYPE = "workflow.types.Time";
    /**
     * Fully qualified entity class names that an XMLSchema input type, or a submitted <name>_type
     * parameter, is matched against to pick the REST call in getEntityList and the child elements
     * written by addInput.
     */
    private static final String CLIENT_ENTITY_TYPE = "telnerex.msgs.CvEntities.ClientEntity";
    private static final String COMCELL_ENTITY_TYPE = "telnerex.msgs.CvEntities.CommCellEntity";
    private static final String LIBRARY_ENTITY_TYPE = "telnerex.msgs.CvEntities.LibraryEntity";
    /**
     * Declared as Object rather than String; String.equals accepts an Object, so the comparisons
     * with it still match by content.
     */
    private static final Object CLIENT_GROUP_TYPE = "telnerex.msgs.CvEntities.ClientGroupEntity";
    private static final String SP_TYPE = "telnerex.msgs.CvEntities.StoragePolicyEntity";
    private static final String MA_TYPE = "telnerex.msgs.CvEntities.MediaAgentEntity";
    private static final String USER_TYPE = "telnerex.msgs.CvEntities.UserEntity";
    private static final String USER_GROUP_TYPE = "telnerex.msgs.CvEntities.UserGroupEntity";
    private static final String SCHEDULE_POLICY = "telnerex.msgs.CvEntities.SchedulePolicyEntity";
    private static final String WORKFLOW_ENTITY_TYPE = "telnerex.msgs.CvEntities.WorkflowEntity";
    private static final String CREDENTIAL_ENTITY_TYPE = "telnerex.msgs.CvEntities.CredentialEntity";
    /**
     * Submitted type value that makes addInput write file metadata (size, name, destination path)
     * instead of the raw field value.
     */
    private static final String FILE_TYPE = "Binary";
    private static Logger logger = LoggerFactory.getLogger(WorkflowHandler.class);
    /**
     * Relative REST paths appended to cvConfig.getBaseUrl() in getEntityList; STORAGE_POLICY_API
     * already carries its own query string, and MA_API is a command path that is posted with a
     * request body rather than fetched.
     */
    private final String LIBRARY_API = "Library";
    private final String COMCELL_API = "CommCell/registered";
    private final String CLIENT_API = "Client";
    private final String CLIENT_GROUP_API = "ClientGroup";
    private final String STORAGE_POLICY_API = "StoragePolicy?getAll=TRUE";
    final private String MA_API = "qcommand/qoperation execute";
    final private String USER_ENTITY_API = "User";
    final private String USER_GROUP_API = "UserGroup";
    final private static String SCHEDULE_POLICY_API = "SchedulePolicy";
    private final String DATE_FORMAT_STR = "hh:mm a MMM dd yyyy";
    /**
     * Request parameter holding the ordered list of top-level field names;
     * buildInputFormForWorkflow returns null when it is absent.
     */
    private static final String PARAM_FIELD_LIST = "fieldList";
    private static final String DATE_FMT_STR = "yyyy-MM-dd";
    /**
     * Patterns used with the shared sdf: DATETIME_FMT_STR writes a full date-time with a numeric
     * zone offset, TIME_FMT_STR only the time and offset; the Z letter produces offsets of the
     * form +0530.
     */
    private static final String DATETIME_FMT_STR = "yyyy-MM-dd'T'HH:mm:ssZ";
    private static final String TIME_FMT_STR = "HH:mm:ssZ";
    /**
     * Child element names written inside an entity-typed input by addInput; for every entity type
     * the id element is left empty and only the name element carries the submitted value.
     */
    private static final String libraryId = "libraryId";
    private static final String libraryName = "libraryName";
    private static final String commCellId = "commCellId";
    private static final String commCellName = "commCellName";
    private static final String clientGroupId = "clientGroupId";
    private static final String clientGroupName = "clientGroupName";
    private static final String clientId = "clientId";
    private static final String clientName = "clientName";
    private static final String clientDisplayName = "displayName";
    private static final String spId = "storagePolicyId";
    private static final String spName = "storagePolicyName";
    private static final String userId = "userId";
    private static final String userName = "userName";
    private static final String uGId = "userGroupId";
    private static final String UGName = "userGroupName";
    private static final String maId = "mediaAgentId";
    private static final String maName = "mediaAgentName";
    private static final String schedulePolicyId = "schedulePolicyId";
    private static final String schedulePolicyName = "schedulePolicyName";
    private static final String workflowId = "workflowId";
    private static final String workflowName = "workflowName";
    /**
     * Session attribute key under which getCommServeName keeps the name it looked up.
     */
    private static final String CS_NAME = "CommServeName";
    /**
     * Client id requested by getCommServeName and also parsed as the commCellId of the media-agent
     * list request in getEntityList.
     */
    private static final String CSCLIENT_ID = "2";
    /**
     * Boolean parameter read by getUpdatedForm; only an explicit false makes it copy submitted
     * values back into the form defaults, while an absent (null) or true value leaves the defaults
     * as the server sent them.
     */
    private static final String PARAM_SUBMIT_OPTION = "_submit";
    /**
     * Charset used for URL-decoding file paths and declared in the encoding attribute that
     * addInput writes for re-encrypted fields.
     */
    private static final String ENCODING_TYPE = "UTF-8";
    
    
    
    
    /**
     * Per-type cache of sorted entity names filled by getEntityList; getUpdatedForm clears it at
     * the start of every form build, so each form gets fresh lists while repeated inputs of one
     * type within a form share a single fetch.
     */
    private HashMap<String, ArrayList<String>> entityOptionsMap = new HashMap<String, ArrayList<String>>();
    /**
     * Per-type cache of the raw dataset JSON from fetchEntityList, filled by getEntityListJson; no
     * code here clears it, so a type's JSON is fetched once for the life of the handler instance.
     */
    private HashMap<String, String> entityOptionsJsonMap = new HashMap<String, String>();
    /**
     * Fallback request timeout in milliseconds: 10 * 60 * 1000 = 600000, ten minutes, used by
     * setTimeOutForWfRequests when no workflow timeout is configured.
     */
    private final static Integer TIMEOUT_FOR_WORKFLOW = new Integer(10 * 60 * 1000);
    /**
     * Boolean request parameter that, when true, makes getEntityList skip the client-entity
     * lookup, because the schema builder loads client options through getEntityListJson instead.
     */
    private static final String PARAM_REACT_FORM = "reactForm";
    /**
     * One formatter shared by the static date helpers; each call replaces its pattern with
     * applyPattern before use, so it always carries the pattern of the most recent call and the
     * JVM default time zone.
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat();
    
    /**
     * Resource bundle in which getFormattedDate looks up its localized invalid-date label.
     */
    protected String getBaseBundleName()
    {
        return "localization.formsMessages";
    }

    /**
     * Formats seconds since the epoch with the given pattern in the logged-in user's locale and,
     * when timeZone is non-null, in that zone; negative input or a null pattern returns the
     * localized Invalid_Date_Lbl text instead of a date.
     */
    private String getFormattedDate(HttpServletRequest req, long utcSeconds, String dateFormat, TimeZone timeZone) {
        if (utcSeconds < 0 || dateFormat == null) {
            // Get the invalid date resource
            return CVCoreUtil.getLocalizedStringForBundle("Invalid_Date_Lbl",getBaseBundleName(), req);
        }

        // Seconds are scaled to the milliseconds Date expects: 90 seconds becomes 90000 ms, a
        // minute and a half after the epoch.
        long msecs = utcSeconds * 1000;
        Date date = new Date();
        date.setTime(msecs);
        // A new formatter per call, so the pattern and zone set here do not touch the shared
        // static sdf.
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, getUserLocal());
		if (timeZone != null) {
			formatter.setTimeZone(timeZone);
		}
        return formatter.format(date);
    }

    /**
     * Locale of the logged-in user from the runtime context, which decides month names and AM/PM
     * markers in formatted dates.
     */
    private Locale getUserLocal() {
        return RuntimeContext.instance().getLoggedInLocale();
    }

    @Inject
    private RequestUtil reqUtil;

    @Inject
    private CVConfig cvConfig;

    @Inject
    private ServerBroker serverBroker;
    
    @Inject
    private ReportsPlusServiceImpl reportService;
    
    @Inject
    private AppStudioService appStudioService;

    @Inject
    private ContextPaths contextPaths;
    
    /**
     * Maps class or input type names to JSON Schema types for scalar entries; names not in the map
     * become string in the schema builder, and both File and Binary map to file.
     */
    private static HashMap<String, String> typeMap = null;
    
    static {
        typeMap = new HashMap<String, String>();
        typeMap.put("java.lang.Boolean", "boolean");
        typeMap.put("workflow.types.File", "file");
        typeMap.put("workflow.types.Binary", "file");
    }
    
    /**
     * Widget templates keyed by a control type name, a control name plus a suffix (_searchable,
     * _multiSelect, _singleSelect, _nonList, _nonboolean), or the special keys hidden and
     * Password. The values are shared static objects, so the schema builder copies them with
     * deepCopy before adding per-entry settings.
     */
    private static HashMap<String, JsonObject> uiWidgetMap = null;
    
    static {
        uiWidgetMap = new HashMap<String, JsonObject>();
        JsonObject uiWidgetInfo = new JsonObject();
        uiWidgetInfo.add("ui:field", new JsonPrimitive("TextArea"));
        // The ui:options value of 5 matches the five-line fallback the schema builder uses for
        // noOfLines.
        uiWidgetInfo.add("ui:options", new JsonPrimitive(5));
        uiWidgetMap.put(InputControlType.MULTILINE.toString(), uiWidgetInfo);
        uiWidgetInfo = new JsonObject();
        uiWidgetInfo.add("ui:field", new JsonPrimitive("Searchable"));
        uiWidgetMap.put(InputControlType.DROPDOWN.toString() + "_searchable", uiWidgetInfo);
        uiWidgetInfo = new JsonObject();
        uiWidgetInfo.add("ui:field", new JsonPrimitive("MultiSelect"));
        uiWidgetMap.put(InputControlType.DROPDOWN.toString() + "_multiSelect", uiWidgetInfo);
        uiWidgetInfo = new JsonObject();
        uiWidgetInfo.add("ui:field", new JsonPrimitive("SingleSelect"));
        uiWidgetMap.put(InputControlType.DROPDOWN.toString() + "_singleSelect", uiWidgetInfo);
        uiWidgetInfo = new JsonObject();
        uiWidgetInfo.add("ui:field", new JsonPrimitive("TextBox"));
        uiWidgetMap.put(InputControlType.TEXTBOX.toString() + "_nonList", uiWidgetInfo);
        uiWidgetInfo = new JsonObject();
        uiWidgetInfo.add("ui:field", new JsonPrimitive("DateTime"));
        // Date-time, time and calendar controls share the DateTime widget; the builder narrows it
        // per entry with showOnlyDate or showOnlyTime.
        uiWidgetMap.put(InputControlType.DATETIME_PICKER.toString(), uiWidgetInfo);
        uiWidgetInfo = new JsonObject();
        uiWidgetInfo.add("ui:field", new JsonPrimitive("DateTime"));
        uiWidgetMap.put(InputControlType.TIME_PICKER.toString(), uiWidgetInfo);
        uiWidgetInfo = new JsonObject();
        uiWidgetInfo.add("ui:field", new JsonPrimitive("DateTime"));
        uiWidgetMap.put(InputControlType.CALENDAR.toString(), uiWidgetInfo);
        uiWidgetInfo = new JsonObject();
        uiWidgetInfo.add("ui:field", new JsonPrimitive("RadioButtons"));
        uiWidgetMap.put(InputControlType.RADIOBUTTON.toString(), uiWidgetInfo);
        uiWidgetInfo = new JsonObject();
        uiWidgetInfo.add("ui:field", new JsonPrimitive("File"));
        uiWidgetMap.put(InputControlType.FILE_PICKER.toString(), uiWidgetInfo);
        uiWidgetInfo = new JsonObject();
        uiWidgetInfo.add("ui:field", new JsonPrimitive("Checkboxes"));
        uiWidgetMap.put(InputControlType.CHECKBOX.toString() + "_nonboolean", uiWidgetInfo);
        uiWidgetInfo = new JsonObject();
        uiWidgetInfo.add("ui:field", new JsonPrimitive("Hidden"));
        uiWidgetMap.put("hidden", uiWidgetInfo);
        uiWidgetInfo = new JsonObject();
        uiWidgetInfo.add("ui:field", new JsonPrimitive("TextBox"));
        uiWidgetInfo.add("isPassword", new JsonPrimitive(true));
        // Password reuses the TextBox widget with isPassword set, and is chosen for encrypted
        // string entries.
        uiWidgetMap.put("Password", uiWidgetInfo);
        uiWidgetInfo = new JsonObject();
        uiWidgetInfo.add("ui:field", new JsonPrimitive("ListBox"));
        uiWidgetMap.put(InputControlType.LISTBOX.toString(), uiWidgetInfo);
        uiWidgetInfo = new JsonObject();
        uiWidgetInfo.add("ui:widget", new JsonPrimitive("updown"));
        uiWidgetMap.put(InputControlType.SPINNER.toString(), uiWidgetInfo);
        uiWidgetInfo = new JsonObject();
        uiWidgetInfo.add("ui:field", new JsonPrimitive("RichTextField"));
        uiWidgetMap.put(InputControlType.RICHTEXT.toString(), uiWidgetInfo);
    }

    /**
     * Forwards to the forms single-page app, passing the three navigation URLs as request
     * attributes; any URL that CVCoreUtil.isValidUrlToRedirect rejects is replaced by an empty
     * string, so the page never receives it.
     */
    @RequestHandlerMethod(url = "form.do", requestMethod = { RequestMethod.GET, RequestMethod.POST })
    public void redirectToFormsPage(HttpServletRequest req, HttpServletResponse resp) throws Exception {
		
		String successUrl = reqUtil.getParameter("onSuccessURL", "");
		String failureUrl = reqUtil.getParameter("onFailureURL", "");
		String backURL = reqUtil.getParameter("backURL", "");
		req.setAttribute("onSuccessURL", CVCoreUtil.isValidUrlToRedirect(req, successUrl) ? successUrl : "");
		req.setAttribute("onFailureURL", CVCoreUtil.isValidUrlToRedirect(req, failureUrl) ? failureUrl : "");
		req.setAttribute("backURL", CVCoreUtil.isValidUrlToRedirect(req, backURL) ? backURL : "");
		req.setAttribute("reqFromOutsideForms", reqUtil.getParameter("reqFromOutsideForms", ""));
		forwardTo(req, resp, "/forms/index.jsp");
    }
	
    /**
     * Accepts a URL only if it contains the /webconsole/ path or the configured primary context
     * path followed by a slash, or the alternate path followed by a slash when contextPaths
     * reports that one exists.
     */
    private boolean isValidUrl(String url){
		if(! (url.contains("/webconsole/") || url.contains(contextPaths.getAc() + "/") || (contextPaths.hasAcAlt() && url.contains(contextPaths.getAcAlt() + "/"))))
		{
			return false;
		}
		return true;
	}
    
    /**
     * Same URL filtering and forwarding as redirectToFormsPage under a different endpoint; both
     * land on the same JSP.
     */
    @RequestHandlerMethod(url = "tableForm.do", requestMethod = { RequestMethod.GET, RequestMethod.POST })
    public void redirectToTableFormsPage(HttpServletRequest req, HttpServletResponse resp) throws Exception {
		
		String successUrl = reqUtil.getParameter("onSuccessURL", "");
		String failureUrl = reqUtil.getParameter("onFailureURL", "");
		String backURL = reqUtil.getParameter("backURL", "");
		req.setAttribute("onSuccessURL", CVCoreUtil.isValidUrlToRedirect(req, successUrl) ? successUrl : "");
		req.setAttribute("onFailureURL", CVCoreUtil.isValidUrlToRedirect(req, failureUrl) ? failureUrl : "");
		req.setAttribute("backURL", CVCoreUtil.isValidUrlToRedirect(req, backURL) ? backURL : "");
		req.setAttribute("reqFromOutsideForms", reqUtil.getParameter("reqFromOutsideForms", ""));
		forwardTo(req, resp, "/forms/index.jsp");
    }

    /**
     * Lists the workflows the user may run by posting an empty GetExecutableWorkflowsRequest; a
     * failed call is only logged, and the JSON conversion is then given a null response.
     */
    @RequestHandlerMethod(url = "forms.do", requestMethod = { RequestMethod.GET })
    public void handleWorkflowsRequest(final HttpServletResponse response) throws Exception {
       
        RequestObject workflowsReq = RequestObject.post(cvConfig.getBaseUrl() + "GetWorkflows", new GetExecutableWorkflowsRequest());
        if (logger.isDebugEnabled())
            logger.debug("Workflows Req : " + XMLEncoder.encode(workflowsReq));
        GetExecutableWorkflowsResponse workflowsResp = null;
		try {
			workflowsResp = (GetExecutableWorkflowsResponse) serverBroker.getResponse(workflowsReq, GetExecutableWorkflowsResponse.class);
		}catch(Exception e) {
			logger.error("Error retrieving list of workflows " + e.getMessage());
		}

        if (logger.isDebugEnabled())
            logger.debug("Workflows Resp : " + XMLEncoder.encode(workflowsResp));
        sendJSONResponse(CVCoreUtil.getJsonForObject(workflowsResp), response);
    }

    /**
     * Returns the CommServe name, cached in the session.
     */
    public String getCommServeName(HttpSession session) {
        // A cached name short-circuits the REST call, so a successful lookup happens once per
        // session; a null result is not stored and is retried on the next call.
        if (session.getAttribute(CS_NAME) != null)
            return session.getAttribute(CS_NAME).toString();
        RequestObject inputReq = RequestObject.get(cvConfig.getBaseUrl() + CLIENT_API + "/"
		+ CSCLIENT_ID);
        inputReq.setRequestMethod(RequestMethod.GET);
        GetClientPropertiesResponse clientResp = (GetClientPropertiesResponse) serverBroker.getResponse(inputReq,
                GetClientPropertiesResponse.class);
        if (clientResp != null && clientResp.getClientProperties() != null) {
            ArrayList<ClientInfo> clients = (ArrayList<ClientInfo>) clientResp.getClientProperties();
            // Returns on the first client in the response and stores its name; any further entries
            // are ignored.
            for (ClientInfo clientInfo : clients) {
                String csName = clientInfo.getClient().getClientEntity().getClientName();
                session.setAttribute(CS_NAME, csName);
                return csName;
            }
        }
        return null;
    }

    @RequestHandlerMethod(url = "wfEntityList.do", requestMethod = { RequestMethod.POST })
    public void getEntityFromGenericDataSet(final HttpServletRequest httpRequest,
            final HttpServletResponse response, HttpSession session) throws Exception {
        // Defaults to the client entity type when no type parameter is sent; the cast expects the
        // report service to return the dataset as a JSON string.
        sendJSONResponse((String)fetchEntityList(reqUtil.getParameter("type", CLIENT_ENTITY_TYPE)), response);
    }
    
    /**
     * Builds the options for the System.HTTPWrapper dataset and returns one page of its rows. Only
     * the client type sets a default API path and field list; for any other type the caller has to
     * pass entityAPI, and fields stays empty.
     */
    public Object fetchEntityList(String type) throws Exception {
        Map<String, Object> options = new HashMap<String, Object>();
        String entityAPI = "";
        String fields = "";
        if (type.equals(CLIENT_ENTITY_TYPE)) {
            entityAPI = "/" + CLIENT_API + "?hiddenclients=true";
            fields = clientName + "," + clientDisplayName;
        }

        // Reusing the caller's cacheId lets consecutive paging or filter requests hit the same
        // cached dataset; a missing one starts a new cache under a random UUID.
        String cacheId = reqUtil.getParameter("cacheId", null);
        if (cacheId == null) {
            cacheId = UUID.randomUUID().toString();
        }
        options.put("cacheId", cacheId);
        options.put("parameter.api", (String) reqUtil.getParameter("entityAPI", entityAPI));
        options.put("fields", fields);
        // Paging window sent as strings: offset defaults to 0 and limit to
        // cvConfig.maxOptionsInDropDown(), so offset 40 with limit 20 asks for rows 41 to 60.
        options.put("offset", "" + (int) reqUtil.getIntegerParameter("offset",0));
        options.put("limit", "" + reqUtil.getIntegerParameter("limit",cvConfig.maxOptionsInDropDown()));
        String where = reqUtil.getParameter("where", null);
        if (where != null && !where.trim().isEmpty()) {
            // A non-blank where parameter becomes a contains filter on the display name, e.g.
            // where=srv yields [displayName] = _exprString ("srv","contains").
            options.put("where", "[" + clientDisplayName + "] = _exprString (\"" + where + "\",\"contains\")");
        }
        Object resp = reportService.retrieveDataSetByGet("System.HTTPWrapper", options, null);
        return resp;
    }
    
    /**
     * Decodes the DataSetOptions JSON from the request and writes one page of dataset rows; an
     * empty parameter fails the request with a RuntimeException.
     */
    @RequestHandlerMethod(url = "wfDataSetOptions.do", requestMethod = { RequestMethod.POST })
    public void fetchOptionsForDataset(final HttpServletRequest httpRequest,
            final HttpServletResponse response, HttpSession session) throws Exception {
        String dataSetOptionsStr = reqUtil.getParameter("dataSetOptions", "");
        if(dataSetOptionsStr.trim().isEmpty()) {
            throw new RuntimeException("No dataset provided!");
        }
        DataSetOptions dataSetOptions = (DataSetOptions)CVCoreUtil.getRespObjectFromJson(DataSetOptions.class, dataSetOptionsStr);
        sendJSONResponse(fetchOptionsForDataset(dataSetOptions, false), response);
    }
    
    /**
     * Returns null without any call when isCompletedForm is true, so completed forms render
     * without fetching live options.
     */
    public String fetchOptionsForDataset(DataSetOptions dataSetOptions, boolean isCompletedForm) throws Exception {
        String resp = null;
        if(!isCompletedForm) {
            Map<String, Object> options = new HashMap<String, Object>();
            String valueField = dataSetOptions.getValueField();
            String labelField = dataSetOptions.getLabelField();
            String fields = "";
            // A blank label field falls back to the value field, giving a field list such as
            // "name,name".
            if(labelField == null || labelField.trim().isEmpty()) {
                labelField = valueField;
            }
            
            fields = labelField + "," + valueField;
            String cacheId = reqUtil.getParameter("cacheId", null);
            if (cacheId == null) {
                cacheId = UUID.randomUUID().toString();
            }
            options.put("cacheId", cacheId);
            options.put("fields", fields);
            options.put("offset", "" + (int) reqUtil.getIntegerParameter("offset",0));
            options.put("limit", "" + reqUtil.getIntegerParameter("limit",cvConfig.maxOptionsInDropDown()));
            // Sort direction defaults to Asc, so sortField=name with no direction gives orderby
            // "name Asc".
            if(dataSetOptions.getSortField() != null && !dataSetOptions.getSortField().trim().isEmpty()) {
                options.put("orderby", dataSetOptions.getSortField() + " " + ((dataSetOptions.getSortDirection() != null && !dataSetOptions.getSortDirection().trim().isEmpty()) ? dataSetOptions.getSortDirection() : "Asc"));
            }
            String where = reqUtil.getParameter("where", null);
            if (where != null && !where.trim().isEmpty()) {
                // Filters on the value field with _expr, whereas fetchEntityList uses _exprString
                // on the display name.
                options.put("where", "[" + valueField + "] = _expr (\"" + where + "\",\"contains\")");
            }
            resp = (String)reportService.retrieveDataSetByGet(dataSetOptions.getDatasetGuid(), options, null);
        }
        return resp;
    }

    /**
     * Fetches the option list JSON for an entity input, cached per input type.
     */
    public String getEntityListJson(XMLSchema currentInputEntry, HttpSession session, boolean isCompletedForm) {
        // Completed forms get null without a lookup. For open forms an exception from
        // fetchEntityList is swallowed, nothing is cached and null is returned, so the schema
        // builder simply adds no options for that entry.
        String resp = null;
        RequestObject inputFormReq = null;
        String type = currentInputEntry.getInputType().trim();
        if(!isCompletedForm) {
            try {
                if (entityOptionsJsonMap.containsKey(type))
                    resp = entityOptionsJsonMap.get(type);
                else {
                    resp = (String)fetchEntityList(type);
                    entityOptionsJsonMap.put(type, resp);
                }
            }catch(Exception e) {}
        }

        return resp;
    }
    /**
     * Fetches the sorted list of entity names for an entity input, cached per input type.
     */
    public List<String> getEntityList(XMLSchema currentInputEntry, HttpSession session, boolean getReactForm) {
        // A request parameter fetch_<type>=false returns an empty list without any call. An
        // unmatched type or an empty reply leaves the result null; errors are logged and whatever
        // list was built so far, possibly null, is returned.
        List<String> entityList = null;
        RequestObject inputFormReq = null;
        String type = currentInputEntry.getInputType().trim();
        // The parameter name embeds the full type name, e.g.
        // fetch_telnerex.msgs.CvEntities.ClientEntity=false.
        Boolean fetchValsForType = reqUtil.getBooleanParameter("fetch_" + type, true);
        if (!fetchValsForType)
            return new ArrayList<String>();
        try {
            // A cache hit returns the very list object held in the map, so every caller for that
            // type within one form shares it.
            if (entityOptionsMap.containsKey(type))
                entityList = entityOptionsMap.get(type);
            else {
                if (type.equals(LIBRARY_ENTITY_TYPE)) {
                    inputFormReq = RequestObject.get(cvConfig.getBaseUrl() + LIBRARY_API);
                    GenericEntityResp libraryResp = (GenericEntityResp) serverBroker.getResponse(inputFormReq,
                            GenericEntityResp.class);
                    if (libraryResp != null && libraryResp.getResponse() != null) {
                        entityList = new ArrayList<String>();
                        List<GenericEntityNode> libraries = libraryResp.getResponse();
                        for (GenericEntityNode library : libraries) {
                            entityList.add(library.getEntityInfo().getName());

                        }
                    }
                } else if (type.equals(COMCELL_ENTITY_TYPE)) {
                    inputFormReq = RequestObject.get(cvConfig.getBaseUrl() + COMCELL_API);
                    CN2GetRegCommcellsResp comcellResp = (CN2GetRegCommcellsResp) serverBroker.getResponse(inputFormReq,
                            CN2GetRegCommcellsResp.class);
                    if (comcellResp != null && comcellResp.getCommcellsList() != null) {
                        entityList = new ArrayList<String>();
                        ArrayList<CN2CommcellInfo> commCells = (ArrayList<CN2CommcellInfo>) comcellResp.getCommcellsList();
                        for (CN2CommcellInfo commCellInfo : commCells) {
                            entityList.add(commCellInfo.getCommCell().getCommCellName());
                        }
                    }
                    // The name from getCommServeName is inserted first, but the sort after the
                    // type branches moves it to its alphabetical place.
                    String csName = getCommServeName(session);
                    if (csName != null && !csName.isEmpty())
                        entityList.add(0, csName);

                } else if (!getReactForm && type.equals(CLIENT_ENTITY_TYPE)) {
                {
                        // Reached only when getReactForm is false; the JSON-schema path loads
                        // client options through getEntityListJson instead.
                        inputFormReq = RequestObject.get(cvConfig.getBaseUrl() + CLIENT_API + "?hiddenclients=true");
                        GetClientPropertiesResponse clientResp = (GetClientPropertiesResponse) serverBroker.getResponse(inputFormReq,
                                GetClientPropertiesResponse.class);
                        if (clientResp != null && clientResp.getClientProperties() != null) {
                            entityList = new ArrayList<String>();
                            ArrayList<ClientInfo> clients = (ArrayList<ClientInfo>) clientResp.getClientProperties();
                            for (ClientInfo clientInfo : clients) {
                                entityList.add(clientInfo.getClient().getClientEntity().getClientName());
                            }
                        }
                    }

                } else if (type.equals(CLIENT_GROUP_TYPE)) {
                    // Client groups come from the generic server-list response, one name per
                    // group.
                    inputFormReq = RequestObject.get(cvConfig.getBaseUrl() + CLIENT_GROUP_API);
                    GetServerListResp clientGroupResp = (GetServerListResp) serverBroker.getResponse(inputFormReq,
                            GetServerListResp.class);
                    if (clientGroupResp != null && clientGroupResp.getGroups() != null) {
                        entityList = new ArrayList<String>();
                        ArrayList<ServerGroup> groupList = (ArrayList<ServerGroup>) clientGroupResp.getGroups();
                        for (ServerGroup serverGroup : groupList) {
                            entityList.add(serverGroup.getName());

                        }
                    }
                } else if (type.equals(SP_TYPE)) {
                    inputFormReq = RequestObject.get(cvConfig.getBaseUrl() + STORAGE_POLICY_API);
                    UserStoragePolicyMsg spResp = (UserStoragePolicyMsg) serverBroker.getResponse(inputFormReq,
                            UserStoragePolicyMsg.class);
                    if (spResp != null && spResp.getPolicies() != null) {
                        entityList = new ArrayList<String>();
                        ArrayList<StoragePolicyEntity> policies = (ArrayList<StoragePolicyEntity>) spResp.getPolicies();
                        for (StoragePolicyEntity storagePolicyEntity : policies) {
                            entityList.add(storagePolicyEntity.getStoragePolicyName());
                        }
                    }
                } else if (type.equals(USER_TYPE)) {
                    inputFormReq = RequestObject.get(cvConfig.getBaseUrl() + USER_ENTITY_API);
                    GetUserPropertiesResponse uResp = (GetUserPropertiesResponse) serverBroker.getResponse(inputFormReq,
                            GetUserPropertiesResponse.class);
                    if (uResp != null && uResp.getUsers() != null) {
                        entityList = new ArrayList<String>();
                        ArrayList<UserInfo> uList = (ArrayList<UserInfo>) uResp.getUsers();
                        for (UserInfo currentUser : uList) {
                            entityList.add(currentUser.getUserEntity().getUserName());
                        }
                    }
                } else if (type.equals(USER_GROUP_TYPE)) {
                    inputFormReq = RequestObject.get(cvConfig.getBaseUrl() + USER_GROUP_API);
                    GetUserGroupPropertiesResponse uGResp = (GetUserGroupPropertiesResponse) serverBroker.getResponse(inputFormReq,
                            GetUserGroupPropertiesResponse.class);
                    if (uGResp != null && uGResp.getUserGroups() != null) {
                        entityList = new ArrayList<String>();
                        ArrayList<GroupInfo> uGList = (ArrayList<GroupInfo>) uGResp.getUserGroups();
                        for (GroupInfo currentUG : uGList) {
                            entityList.add(currentUG.getUserGroupEntity().getUserGroupName());
                        }
                    }
                } else if (type.equals(MA_TYPE)) {
                    GetMAListForRoboReq getMAListForRoboReq = new GetMAListForRoboReq();
                    // The media-agent query is scoped by the id parsed from CSCLIENT_ID.
                    getMAListForRoboReq.setCommCellId(Integer.parseInt(CSCLIENT_ID));
                    inputFormReq = RequestObject.post(cvConfig.getBaseUrl() + MA_API, getMAListForRoboReq);
                    if (logger.isDebugEnabled())
                        logger.debug("MA Req: " + XMLEncoder.encode(getMAListForRoboReq));
                    GetMAListForRoboResp maResp = (GetMAListForRoboResp) serverBroker.getResponse(inputFormReq,
                            GetMAListForRoboResp.class);

                    if (maResp != null && maResp.getMediaAgentList() != null) {
                        if (logger.isDebugEnabled())
                            logger.debug("MA Resp: " + XMLEncoder.encode(maResp));
                        entityList = new ArrayList<String>();
                        ArrayList<CCMClientEntity> maList = (ArrayList<CCMClientEntity>) maResp.getMediaAgentList();
                        for (CCMClientEntity ccmClientEntity : maList) {
                            entityList.add(ccmClientEntity.getClientName());
                        }
                    }
                } else if (type.equals(SCHEDULE_POLICY)) {
                    inputFormReq = RequestObject.get(cvConfig.getBaseUrl() + SCHEDULE_POLICY_API);
                    inputFormReq.setRequestMethod(RequestMethod.GET);
                    if (logger.isDebugEnabled())
                    {
                        logger.debug("Schedule Policy Req: " + cvConfig.getBaseUrl() + SCHEDULE_POLICY_API);
                    }
                    GetTaskListResp taskResp = (GetTaskListResp) serverBroker.getResponse(inputFormReq,
                            GetTaskListResp.class);

                    if (taskResp != null && taskResp.getTaskDetail() != null) {
                        if (logger.isDebugEnabled())
                        {
                            logger.debug("Schedule Policy Resp: " +  XMLEncoder.encode(taskResp));
                        }
                        entityList = new ArrayList<String>();
                        ArrayList<TaskInfo> taskList = (ArrayList<TaskInfo>) taskResp.getTaskDetail();
                        for (TaskInfo curTask : taskList) {
                            entityList.add(curTask.getTask().getTaskName());
                        }
                    }
                } else if (type.equals(WORKFLOW_ENTITY_TYPE)) {
                    // Uses the same executable-workflows call as handleWorkflowsRequest; its
                    // failures are logged here and do not reach the outer catch.
                    RequestObject workflowsReq = RequestObject.post(cvConfig.getBaseUrl() + "GetWorkflows", new GetExecutableWorkflowsRequest());
                    if (logger.isDebugEnabled())
                        logger.debug("Workflows Req : " + XMLEncoder.encode(workflowsReq));
                    GetExecutableWorkflowsResponse workflowsResp = null;
                    try {
                        workflowsResp = (GetExecutableWorkflowsResponse) serverBroker.getResponse(workflowsReq, GetExecutableWorkflowsResponse.class);                    
                        if (workflowsResp != null && workflowsResp.getContainer() != null && !workflowsResp.getContainer().isEmpty()) {
                            entityList = new ArrayList<String>();
                            List<WorkflowExecuteContainer> workflows = workflowsResp.getContainer();
                            for (WorkflowExecuteContainer curWorkflow : workflows) {
                                entityList.add(curWorkflow.getEntity().getWorkflowName());
                            }
                            if (logger.isDebugEnabled())
                                logger.debug("Workflows Resp : " + XMLEncoder.encode(workflowsResp));
                        }
                    }catch(Exception e) {
                        logger.error("Error retrieving list of workflows " + e.getMessage());
                    }
                } else if (type.equals(CREDENTIAL_ENTITY_TYPE)) 
                {
                    RequestObject credentialsReq = RequestObject.get("CommCell/Credentials");
                    if (logger.isDebugEnabled())
                    {
                        logger.debug("Credentials Req : " + XMLEncoder.encode(credentialsReq));
                    }
                    GetCredentialRecordResp credentialsResp = null;
                    try
                    {
                        credentialsResp = (GetCredentialRecordResp) serverBroker.getResponse(credentialsReq, GetCredentialRecordResp.class);
                        if (credentialsResp != null && !credentialsResp.getCredentialRecordInfo().isEmpty())
                        {
                            entityList = new ArrayList<String>();
                            for(CredentialRecordInfo credentialInfo: credentialsResp.getCredentialRecordInfo()) {
                                entityList.add(credentialInfo.getCredentialRecord().getCredentialName());
                            }
                            if (logger.isDebugEnabled())
                            {
                                logger.debug("Credentials Resp : " + XMLEncoder.encode(credentialsResp));
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        logger.error("Error retrieving list of credentials " + e.getMessage());
                    }
                }
                // A null list is not sorted but is still stored under the type, so later inputs of
                // that type within the same form also get null without a new call.
                if (entityList != null)
                    Collections.sort(entityList);
                entityOptionsMap.put(type, (ArrayList)entityList);
                if (logger.isDebugEnabled())
                    logger.debug(XMLEncoder.encode(inputFormReq));
            }
        } catch (Exception e) {
            logger.error("Error retrieving entity list " + e.getMessage());
        }
        return entityList;
    }

    /**
     * Posts a Deploy action for the workflow with the longer workflow timeout and writes the
     * server's GenericResp as JSON; a blank workflowId fails the request.
     */
    @RequestHandlerMethod(url = "deployCustomization.do", requestMethod = { RequestMethod.POST })
    public void deployCustomization(final HttpServletRequest httpRequest,
            final HttpServletResponse response, HttpSession session) throws Exception {
        String workflowId = reqUtil.getParameter("workflowId", null);
        if (workflowId == null || workflowId.trim().isEmpty()) {
            throw new RuntimeException("[workflowId] not provided");
        }
        RequestObject deployReq = RequestObject.post(cvConfig.getBaseUrl() + "workflow/" + workflowId+ "/Action/Deploy", 
            new DeployWorkflow());
        deployReq = setTimeOutForWfRequests(deployReq);
        sendJSONResponse(CVCoreUtil.getJsonForObject(
                serverBroker.getResponse(deployReq, GenericResp.class)), response);
    }

    @RequestHandlerMethod(url = "saveCustomization.do", requestMethod = { RequestMethod.POST })
    public void saveCustomization(final HttpServletRequest httpRequest,
            final HttpServletResponse response, HttpSession session) throws Exception {
        String workflowId = reqUtil.getParameter("workflowId", null);
        if (workflowId == null || workflowId.trim().isEmpty()) {
            throw new RuntimeException("[workflowId] not provided");
        }
        String activityId = reqUtil.getParameter("activityId", "");
        String inputForm = reqUtil.getParameter("inputForm", "");
        JsonParser parser = new JsonParser();
        // The reactForm property, which retrieveFormAndUISchemaForInputForm regenerates on every
        // fetch, is stripped before the form definition is passed to AppStudioService.
        JsonObject inputFormObj = parser.parse(inputForm).getAsJsonObject();
        if(inputFormObj.get("reactForm") != null)
            inputFormObj.remove("reactForm");
        if (inputForm.trim().isEmpty()) {
            throw new RuntimeException("[inputForm] not provided");
        }
        sendJSONResponse(appStudioService.saveCustomization(workflowId, activityId, inputFormObj.toString()).toString(), response);
    }

    /**
     * Stores configuration values for a workflow: the JSON body becomes an <inputs> document via
     * buildInputXMLForWorkflow and is sent with PUT; a missing workflowId returns error code 1
     * without any call.
     */
    @RequestHandlerMethod(url = "saveWfConfiguration.do", requestMethod = { RequestMethod.POST })
    @RespBody
    public telnerex.msgs.web.EVGui.GenericResp saveConfiguration(final HttpServletRequest httpRequest,
            final HttpServletResponse response, HttpSession session, 
            final @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) JsonObject configVals) throws Exception {
        telnerex.msgs.web.EVGui.GenericResp resp = new telnerex.msgs.web.EVGui.GenericResp();
        
        String workflowId = reqUtil.getParameter("workflowId", null);
        if(workflowId == null) {
            resp.setErrorCode(1);
            resp.setErrorMessage("No workflow specified");
            return resp;
        }
        RequestObject reqObj = RequestObject.put("workflow/" + workflowId + "/configuration", 
            buildInputXMLForWorkflow(configVals));
        resp = (telnerex.msgs.web.EVGui.GenericResp) serverBroker.getResponse(reqObj,
                telnerex.msgs.web.EVGui.GenericResp.class);
        return resp;
    }
    
    /**
     * Fetches an input form, or the configuration form when fetchConfigForm=true, from
     * AppStudioService, refreshes its dates and entity options, attaches the generated schema JSON
     * and writes the form.
     */
    @RequestHandlerMethod(url = "retrieveInputFormForRules.do", requestMethod = { RequestMethod.POST })
    public void retrieveInputFormForRules(final HttpServletRequest httpRequest, final HttpServletResponse response, HttpSession session) throws Exception {
        String workflowId = reqUtil.getParameter("workflowId", null);
        String activityId = reqUtil.getParameter("activityId", "");
        if (workflowId == null || workflowId.trim().isEmpty()) {
            throw new RuntimeException("[workflowId] not provided");
        }
        InputForm desiredForm = appStudioService.fetchInputForm(workflowId,activityId, reqUtil.getBooleanParameter("fetchConfigForm", false));
        if (desiredForm != null) {
            desiredForm = getUpdatedForm(httpRequest, desiredForm, true, session, true);
        }
        desiredForm.setReactForm(retrieveFormAndUISchemaForInputForm(desiredForm, "", session).toString());
        sendJSONResponse(CVCoreUtil.getJsonForObject(desiredForm), response);
    }
    
    /**
     * App-table counterpart of retrieveInputFormForRules; any failure after the tableId check is
     * written as JSON with errorCode 1 and the exception message instead of being thrown.
     */
    @RequestHandlerMethod(url = "retrieveAppTableForm.do", requestMethod = { RequestMethod.POST })
    public void retrieveAppTableForm(final HttpServletRequest httpRequest, final HttpServletResponse response, HttpSession session) throws Exception {
        String tableId = reqUtil.getParameter("tableId", null);
        String rowId = reqUtil.getParameter("rowId", "");
        String formId = reqUtil.getParameter("formId", "");
        boolean isBuilder = reqUtil.getBooleanParameter("isBuilder", false);
        if (tableId == null || tableId.trim().isEmpty()) {
            throw new RuntimeException("[tableId] not provided");
        }
        InputForm desiredForm = null;
        try {
            desiredForm = appStudioService.fetchTableForm(tableId, rowId, formId, isBuilder);
            if (desiredForm != null) {
                desiredForm
                        = getUpdatedForm(httpRequest, desiredForm, true, session, true);
            }
            desiredForm.setReactForm(
                    retrieveFormAndUISchemaForInputForm(desiredForm, "", session).toString());
            sendJSONResponse(CVCoreUtil.getJsonForObject(desiredForm), response);
        } catch (Exception e) {
            JsonObject resp = new JsonObject();
            resp.add("errorMsg", new JsonPrimitive(e.getMessage()));
            resp.add("errorCode", new JsonPrimitive(1));
            sendJSONResponse(resp.toString(), response);
        }

    }
    
    /**
     * Converts the submitted fields to an <inputs> document and adds it as a new row of the given
     * table.
     */
    @RequestHandlerMethod(url = "addAppTableRow.do", requestMethod = { RequestMethod.POST })
    public void addAppTableRow(final HttpServletRequest httpRequest,
            final HttpServletResponse response, HttpSession session) throws Exception {
        String tableId = reqUtil.getParameter("tableId", null);
        if (tableId == null || tableId.trim().isEmpty()) {
            throw new RuntimeException("[tableId] not provided");
        }

        // Passing true makes every listed field produce an element even when its value is blank.
        String inputs = buildInputFormForWorkflow(httpRequest, reqUtil , true);
        sendJSONResponse(
                appStudioService.addAppTableRow(tableId, inputs).toString(), response);

    }
	
    /**
     * Same conversion as addAppTableRow, replacing the row named by rowId; both ids are required.
     */
    @RequestHandlerMethod(url = "updateAppTableRow.do", requestMethod = { RequestMethod.POST })
    public void updateAppTableRow(final HttpServletRequest httpRequest,
            final HttpServletResponse response, HttpSession session) throws Exception {
        String tableId = reqUtil.getParameter("tableId", null);
        String rowId = reqUtil.getParameter("rowId", null);
        if (tableId == null || tableId.trim().isEmpty()) {
            throw new RuntimeException("[tableId] not provided");
        }
        if (rowId == null || rowId.trim().isEmpty()) {
            throw new RuntimeException("[rowId] not provided");
        }

        String inputs = buildInputFormForWorkflow(httpRequest, reqUtil, true);
        sendJSONResponse(
                appStudioService.updateAppTableRow(tableId, rowId, inputs).toString(), response);
    }
    
    /**
     * Deletes one row; both ids are required and no form fields are read.
     */
    @RequestHandlerMethod(url = "deleteAppTableRow.do", requestMethod = { RequestMethod.POST })
    public void deleteAppTableRow(final HttpServletRequest httpRequest,
            final HttpServletResponse response, HttpSession session) throws Exception {
        String tableId = reqUtil.getParameter("tableId", null);
        String rowId = reqUtil.getParameter("rowId", null);
        if (tableId == null || tableId.trim().isEmpty()) {
            throw new RuntimeException("[tableId] not provided");
        }
        if (rowId == null || rowId.trim().isEmpty()) {
            throw new RuntimeException("[rowId] not provided");
        }

        sendJSONResponse(appStudioService.deleteAppTableRow(tableId, rowId).toString(), response);
    }
    
    /**
     * Reads the file name from the part's content-disposition header.
     */
    protected String getSubmittedFileName(Part part) {
        // The header form-data; name="file"; filename="wf.xml" yields wf.xml, with quotes removed
        // and the text after the first '=' kept; null is returned when no filename token exists.
        for (String content : part.getHeader("content-disposition").split(";")) {
            if (content.trim().startsWith("filename")) {
                 return content.substring(content.indexOf('=') + 1).trim().replace("\"", "");
            }
        }
        return null;
    }
    
    protected boolean isBinaryFile(File f) throws FileNotFoundException, IOException {
        boolean isBinary = true;
        String type = Files.probeContentType(f.toPath());
        if (type == null || type.startsWith("text") ) {
            isBinary = false;
        }
        return isBinary;
    }
    
    /**
     * Builds a flat InputForm with one entry per top-level schema input, defaults taken from
     * defaultVals and from each input's children; a schema with no inputs yields an empty form.
     */
    public static InputForm encodeForm(SchemaDefinition schema, JsonObject defaultVals){
        InputForm form = new InputForm();
        XMLSchema inputs = schema.getInputs();
        if (inputs != null && inputs.getChildren() != null && !inputs.getChildren().isEmpty()) {
            List<XMLSchema> entries = inputs.getChildren();
            for (XMLSchema entry : entries) {
                   form.getEntries().add(encodeEntry(entry, entry.getChildren(), defaultVals));
            }
        }
       return form;
    }
    
    /**
     * Copies one schema input into a form entry. Defaults first come from defaultVals under the
     * input's name (an array fills defaultValues, anything else sets defaultValue); without that
     * key both are reset. The input's children, or for a leaf the input itself, then contribute
     * their own non-empty defaults.
     */
    private static XMLSchema encodeEntry(XMLSchema container, List<XMLSchema> inputs, JsonObject defaultVals){
        XMLSchema entry = new XMLSchema(container);
        // The entry's type is taken from its class name, which the schema builder later tests with
        // isComplexEntity.
        entry.setType(entry.getClassName());
        if (defaultVals.has(container.getName())){
             JsonElement element = defaultVals.get(container.getName() );
             if (element.isJsonArray()){
                 JsonArray vals =  element.getAsJsonArray();
                 List<String> defaultValues = new ArrayList<String>();
                 for(JsonElement val: vals){
                       defaultValues.add(val.getAsString());
                   }
                 entry.setDefaultValues(defaultValues);
             }
             else
             {
                  entry.setDefaultValue(element.getAsString());
             }
         }
         else{
             entry.setDefaultValue(null);
             entry.getDefaultValues().clear();
        }

        
        // Leaf input: its own non-empty default overrides any value from defaultVals and is
        // appended to defaultValues.
        if (inputs == null || inputs.size() == 0) {
            if (container.getDefaultValue().length() > 0) {
                entry.setDefaultValue(container.getDefaultValue());
                entry.getDefaultValues().add(container.getDefaultValue());
            }
        }
        else {
            // With children, the first non-empty child default becomes defaultValue and each
            // non-empty one is appended: children with defaults "", "a", "b" give defaultValue "a"
            // and append a then b.
            boolean first = true;
            for (XMLSchema x : inputs) {
                String dv = x.getDefaultValue();
                if (dv != null && dv.length() > 0) {
                    if (first) {
                        entry.setDefaultValue(dv);
                    }
                    first = false;
                    entry.getDefaultValues().add(dv);
                }
            }
        }
        // Dropping the children keeps the resulting form one level deep, which is how the schema
        // builder walks entries.
        entry.getChildren().clear(); 
        return entry;
    }
    
    /**
     * Builds a form from a posted schema definition and default values, runs the same refresh and
     * schema generation as the other form endpoints, and attaches the posted FormProperties
     * unchanged.
     */
    @RequestHandlerMethod(url = "retrieveInputFormForSchema.do",
        requestMethod = RequestMethod.POST)
    @RespBody
    public InputForm getInputFormForSchema(
        final @ReqParamObject(
            objectType = ReqParamObject.ObjectType.JSON) SchemaDefinition inputSchema, 
        final @ReqParamObject(
            objectType = ReqParamObject.ObjectType.JSON) JsonObject defaultVals,
        final @ReqParamObject(
            objectType = ReqParamObject.ObjectType.JSON) FormProperties properties,
            HttpServletRequest httpRequest, HttpSession session) throws Exception {
        InputForm inputForm = encodeForm(inputSchema, defaultVals);
        if (inputForm != null) {
            inputForm = getUpdatedForm(httpRequest, inputForm, true, session, true);
        }
        inputForm.setReactForm(retrieveFormAndUISchemaForInputForm(inputForm, "", session).toString());
        inputForm.setProperties(properties);
        return inputForm;
    }
    
    /**
     * Decodes URL-encoded XML from formProps into FormProperties; a missing parameter or any
     * decode failure returns an empty FormProperties object.
     */
    @RequestHandlerMethod(url = "getFormPropertiesObject.do", requestMethod = { RequestMethod.GET })
    @RespBody
    public FormProperties getFormPropertiesObject(final HttpServletRequest httpRequest, final HttpServletResponse response, HttpSession session) throws Exception{
        String props = reqUtil.getParameter("formProps","");
        if(!props.isEmpty()){
            try
            {
                // The second argument is the package prefix the decoder resolves element names
                // against.
                return (FormProperties) XMLDecoder.decode(URLDecoder.decode(props, ENCODING_TYPE), "telnerex.msgs.web.");
            }catch(Exception e) {}
        }
        
        return new FormProperties();
    }
    
    /**
     * Saves mailbox approval settings with PUT; the password is set only when pwdChanged is true,
     * as the bytes decoded from its Base64 form, and otherwise stays unset. Any exception becomes
     * error code 1 with its message.
     */
    @RequestHandlerMethod(url = "emailApprovalProperties.do", requestMethod = { RequestMethod.POST })
    @RespBody
    public telnerex.msgs.web.EVGui.GenericResp saveEmailApprovalProperties(final HttpServletRequest httpRequest, final HttpServletResponse response, HttpSession session) throws Exception{
        SetEmailApprovalRequest req = new SetEmailApprovalRequest();
        EmailApproval approval = new EmailApproval();
        telnerex.msgs.web.EVGui.GenericResp resp = new telnerex.msgs.web.EVGui.GenericResp();
        req.setApproval(approval);
        try
        {
            approval.setMailbox(reqUtil.getParameter("mailbox",""));
            if(reqUtil.getBooleanParameter("pwdChanged", false)){
                approval.setPassword(Base64.decodeToBytes(reqUtil.getParameter("mailBoxPwd","")));
            }
            approval.setFolder(reqUtil.getParameter("folder",""));
            approval.setHost(reqUtil.getParameter("host",""));
            approval.setIsEnabled(reqUtil.getBooleanParameter("enable", false));
            RequestObject reqObj = RequestObject.put("/workflow_editor/approval", req);
            resp = (telnerex.msgs.web.EVGui.GenericResp) serverBroker.getResponse(reqObj,
                    telnerex.msgs.web.EVGui.GenericResp.class);
        }
        catch(Exception e){
            resp.setErrorCode(1);
            resp.setErrorMessage(e.getMessage());
        }
        return resp;
    }
    
    /**
     * Imports a workflow definition from an uploaded file part: the upload is written to the temp
     * directory, checked, read and PUT to /workflow, and the file is deleted in the finally block.
     * Codes: 0 success, 1000 name not ending in .xml, 1004 path outside the temp directory, 1001
     * binary content, 1002 no definition element, 1003 server rejection with its message.
     */
    @RequestHandlerMethod(url = "importWorkflow.do", requestMethod = { RequestMethod.POST })
    @RespBody
    public GenericResp importWorkflow(final HttpServletRequest httpRequest) throws Exception {
		String workflowScript = "";
		GenericResp resp = new GenericResp();
		resp.setErrorCode(0);
		String contentType = httpRequest.getContentType();
		// Requests that are not multipart are rejected with an exception in the else branch.
		if ((contentType.indexOf("multipart/form-data") >= 0)) {
			// The temp directory comes from the registry value dGALAXYTEMPDIR under Base for the
			// configured instance and is created when missing.
			String filePath = CvRegistry.getInstance(cvConfig.getInstance()).getStringValue("Base", "dGALAXYTEMPDIR");
			File tempDir = new File(filePath);
			if (!tempDir.exists()) {
				tempDir.mkdir();
			}
			Collection<Part> parts = httpRequest.getParts();
			if (!CVCoreUtil.isNullOrEmpty(parts)) {
				for (Part part : parts) {
					if ("file".equals(part.getName())) {
						// Only the last path element of the submitted name is kept before the
						// extension and location checks.
						String fileName = Paths.get(getSubmittedFileName(part)).getFileName().toString();
						OutputStream out = null;
						InputStream filecontent = null;
						File file = null;
						try {
							// Please Note: The location where you store
							// uploaded files should be protected.
							if (fileName != null) {
								// Prevent directory traversal attack.
								fileName = FilenameUtils.getName(fileName);
							}
							if (!fileName.endsWith(".xml")) {
								resp.setErrorCode(1000);
								return resp;
							}
							
							// The canonical-path prefix test returns 1004 whenever the resolved
							// target does not lie under the temp directory.
							file = new File(filePath + File.separator + fileName);
							if (!file.getCanonicalPath()
									.startsWith(tempDir.getCanonicalPath())) {
								resp.setErrorCode(1004);
								return resp;
							} else {
								out = new FileOutputStream(file);
								filecontent = part.getInputStream();
								// Copies the part in 1024-byte chunks; read returns -1 at end of
								// stream.
								int read = 0;
								final byte[] bytes = new byte[1024];
								while ((read = filecontent.read(bytes)) != -1) {
									out.write(bytes, 0, read);
								}
								if (isBinaryFile(file)) {
									resp.setErrorCode(1001);
									return resp;
								}
								// Process the file
								workflowScript = FileUtils.readFileToString(file, StandardCharsets.UTF_8);
								if (!workflowScript.trim().isEmpty()) {
									// A plain substring test for the definition's root element
									// name; no XML parsing happens at this point.
									if (!workflowScript.contains("<Workflow_WorkflowDefinition")) {
										logger.error("Failed to import workflow template: "
												+ file.getName());
										resp.setErrorCode(1002);
										return resp;
									}
									RequestObject reqObj = RequestObject.put("/workflow", workflowScript);
									try {
										// The decoded response is not inspected; reaching the next
										// line without an exception counts as success.
										SetWorkflowResponse workflowResponse = (SetWorkflowResponse) serverBroker.getResponse(reqObj, SetWorkflowResponse.class);
										resp.setErrorCode(0);
										return resp;
									} catch (Exception e) {
										resp.setErrorCode(1003);
										resp.setErrorMessage(e.getMessage());
									}
								}
								// A file whose content is blank reaches this point without any
								// server call and leaves errorCode at 0.
								logger.trace("Import Complete.");
							}
						} catch (Exception ex) {
							logger.error("Error", ex);
							// Any failure inside the part handling, I/O errors included, is
							// rethrown as a generic exception carrying the original message.
							throw new Exception("Import failed "+ex.getMessage());
						} finally {
							if (file != null) {
								FileUtils.deleteQuietly(file);
							}
							if (out != null) {
								out.close();
							}
							if (filecontent != null) {
								filecontent.close();
							}
						}
					}
				}
			}
		} else {
			throw new Exception("Something went wrong importing workflow");
		}
		return resp;
    }

    /**
     * Downloads a workflow definition as XML named after the workflow, with _v<version> appended
     * when a version is given, so name Backup and version 3 give Backup_v3.xml. The workflow id is
     * zeroed before encoding; errors while encoding or writing are swallowed and leave the
     * response empty.
     */
    @RequestHandlerMethod(url = "exportWorkflow.do", requestMethod = { RequestMethod.GET })
    public void exportWorkflow(final HttpServletRequest httpRequest, final HttpServletResponse response, HttpSession session) throws Exception {

        String workflowId = httpRequest.getParameter("workflowId");
        String version = httpRequest.getParameter("version");
        version =  StringUtils.isNotBlank(version) ? "_v"+version : "";
        if(StringUtils.isNotBlank(workflowId)){
            RequestObject reqobj = RequestObject.get("/workflow/"+workflowId.trim()+"/definition");
            WorkflowDefinition definition =  (WorkflowDefinition)serverBroker.getResponse(reqobj, WorkflowDefinition.class);
            try{
                if(definition != null){
                    definition.setWorkflowId(0);
                    downloadFile(XMLEncoder.encode(definition), response, definition.getName() + version +".xml");
                }
            }catch (Exception e) {
            }
        }
    }

    /**
     * Writes the string as an attachment; the content length is the byte count of the encoded
     * string, which exceeds its character count for multi-byte text. A blank file name becomes
     * downloadFile.
     */
    private void downloadFile(String inputStream, HttpServletResponse response, String
            defaultFileNameForTheDownloadFile) throws IOException
    {
        if(StringUtils.isBlank(defaultFileNameForTheDownloadFile))
        {
            defaultFileNameForTheDownloadFile = "downloadFile";
        }
        byte[] zipFile = inputStream.getBytes();
        response.setContentType("application/octet-stream");
        response.setContentLength(zipFile.length);
        response.setHeader("Content-Disposition","attachment;filename=\""+defaultFileNameForTheDownloadFile+"\"");

        ServletOutputStream sos = response.getOutputStream();
        sos.write(zipFile);
        sos.flush();
    }


    /**
     * Looks up workflows by id and/or name; for each returned container it refreshes the input
     * form and attaches the generated schema JSON, using the container's description as the schema
     * description, then writes the whole response as JSON.
     */
    @RequestHandlerMethod(url = "retrieveForm.do", requestMethod = {RequestMethod.POST })
    public void retrieveInputForm(final HttpServletRequest httpRequest, final HttpServletResponse response, HttpSession session) throws Exception {
        WorkflowExecuteContainer desiredworkFlowContainer = null;
        WorkflowEntity workflow = new WorkflowEntity();
        workflow.setWorkflowId(reqUtil.getIntegerParameter("workflowId", null));
        workflow.setWorkflowName(reqUtil.getParameter("workflowName", null));
        GetExecutableWorkflowsRequest desiredWorkflowsReq = new GetExecutableWorkflowsRequest();
        desiredWorkflowsReq.setWorkflow(workflow);
        RequestObject workflowsReq = RequestObject.post(cvConfig.getBaseUrl() + "GetWorkflows", desiredWorkflowsReq);
        workflowsReq = setTimeOutForWfRequests(workflowsReq);
        if (logger.isDebugEnabled())
            logger.debug("Input Form Req : " + XMLEncoder.encode(desiredWorkflowsReq));
        GetExecutableWorkflowsResponse workflowsResp = (GetExecutableWorkflowsResponse) serverBroker.getResponse(workflowsReq, GetExecutableWorkflowsResponse.class);
        ArrayList<WorkflowExecuteContainer> workflowList = null;
        InputForm desiredInputForm = null;
        boolean getReactForm = reqUtil.getBooleanParameter(PARAM_REACT_FORM, false);
        if (workflowsResp != null) {
            workflowList = (ArrayList<WorkflowExecuteContainer>) workflowsResp.getContainer();
            // Every container is processed, not only the first; the desired* variables end up
            // holding the last one.
            for (WorkflowExecuteContainer currentworkflowContainer : workflowList) {

                desiredworkFlowContainer = currentworkflowContainer;
                desiredInputForm = desiredworkFlowContainer.getInputForm();
                if (desiredInputForm != null) {
                    desiredInputForm = getUpdatedForm(httpRequest, desiredInputForm, true, session, getReactForm);
		            desiredInputForm.setReactForm(retrieveFormAndUISchemaForInputForm(desiredInputForm, desiredworkFlowContainer.getDescription(), session).toString());
                }

            }
        }
        sendJSONResponse(CVCoreUtil.getJsonForObject(workflowsResp), response);
    }

    /**
     * Content type and charset are set before getWriter because the servlet API fixes the writer's
     * encoding once it is obtained; write failures are logged with the payload and rethrown
     * unchecked.
     */
    public void sendJSONResponse(String responseStr, final HttpServletResponse resp) {
        resp.setContentType("application/json");
        try {
            resp.setCharacterEncoding("UTF-8");
            resp.getWriter().write(responseStr);
        } catch (Exception e) {
            String err = "Failed to convert/write JSON object to HttpServletResponse: " + responseStr;
            logger.error(err);
            throw new RuntimeException(err, e);
        }
    }

    /**
     * Converts a date value from the workflow engine to an epoch string. A purely numeric value is
     * returned as is; otherwise each pattern is tried in order with the shared sdf, and the first
     * successful parse gives its millisecond time. Blank input or no matching pattern returns
     * null.
     */
    public String getEpochFromWFEngine(String currentFieldVal, ArrayList<String> formatStr) {
        if(currentFieldVal == null || currentFieldVal.trim().isEmpty())
            return null;
        try {
            return "" + Long.parseLong(currentFieldVal);
        } catch (NumberFormatException e1) {
            Date desiredDate;
            for(String currentFmt : formatStr) {
                sdf.applyPattern(currentFmt);
                try {
                    desiredDate = sdf.parse(currentFieldVal);
                    if (logger.isDebugEnabled())
                        logger.debug("Date Froom WF Engine: " + desiredDate.toString() + " epoch : " + desiredDate.getTime());
                    return "" + desiredDate.getTime();
                } catch (Exception e) {
                }
            }
        }
        return null;
    }

    /**
     * Turns epoch seconds into text in the given pattern with the shared sdf, whose zone is the
     * JVM default: "60" becomes the instant 60000 ms after the epoch. A blank value, a non-numeric
     * value or any format failure returns an empty string.
     */
    public static String getDateTimeToSendToWFEngine(String currentFieldVal, String formatStr) {
        if(!currentFieldVal.trim().isEmpty()) {
            Date desiredDate = null;
            sdf.applyPattern(formatStr);
            try {
                desiredDate = new Date(Long.parseLong(currentFieldVal) * 1000L);
                if (logger.isDebugEnabled())
                    logger.debug("Date Str: " + desiredDate.toString() + " epoch : " + currentFieldVal + "Format : " + sdf.format(desiredDate));

                return sdf.format(desiredDate);
            } catch (Exception e) {
            }
        }
        return "";
    }

    /**
     * URL-decodes as UTF-8 and then unescapes HTML entities: a%26amp%3Bb becomes a&amp;b and then
     * a&b. Null is returned only if UTF-8 were unsupported.
     */
    public static String getDecodedFileName(String encodedFileName) {

        try {
            return StringEscapeUtils.unescapeHtml4(URLDecoder.decode(encodedFileName, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            logger.error("Unable to decode filename");
        }
        return null;
    }

    /**
     * Library and workflow types are absent, so for them the schema builder does not call
     * getEntityList; their options come from getUpdatedForm or from the form itself.
     */
    public static boolean isComplexEntity(String currentInputType) 
    {
        if(currentInputType.equals(CLIENT_ENTITY_TYPE) || 
            currentInputType.equals(CLIENT_GROUP_TYPE) ||
            currentInputType.equals(SP_TYPE) ||
            currentInputType.equals(USER_TYPE) ||
            currentInputType.equals(USER_GROUP_TYPE) ||
            currentInputType.equals(MA_TYPE) ||
            currentInputType.equals(COMCELL_ENTITY_TYPE) ||
            currentInputType.equals(SCHEDULE_POLICY) ||
            currentInputType.equals(CREDENTIAL_ENTITY_TYPE)) {
            return true;
        }
        return false;
        
    }
	
	/**
	 * Copies an object by serialising it to JSON with Gson and parsing it back, giving an
	 * independent tree; any failure prints the stack trace and returns null.
	 */
	public <T> T deepCopy(T object, Class<T> type)  {
		try {
			final Gson gson = new Gson();
			return gson.fromJson(gson.toJson(object, type), type);
		} catch(Exception e) {
			e.printStackTrace();
			return null;
		}
		
    }
	
	/**
	 * Pairs each option value with its label by index, falling back to the value when no label
	 * exists: options [a, b] with labels [A] give {"a":"A","b":"b"}. Returns null for an empty
	 * option list, and a duplicate value keeps the later label.
	 */
	public JsonObject getOptionsLabelsMap(List<String>options, List<String>labels){
		JsonObject optionMap = null;
		String label = null;
		String val = null;
		if(!options.isEmpty()){
			optionMap = new JsonObject();
			for(int index = 0; index < options.size(); index++) {
                    val = options.get(index);
					try{
						label = labels.get(index);
					}catch(IndexOutOfBoundsException e){
						label = val;
					}
                    optionMap.add(val, new JsonPrimitive(label));
            }
		}
		return optionMap;
	}
    
    /**
     * Same pairing as getOptionsLabelsMap but as an ordered array of {val, name} objects, keeping
     * duplicates and returning an empty array rather than null when there are no options.
     */
    public JsonArray getOptionsWithLabels(List<String> options, List<String> labels) {
        JsonArray optionArr = new JsonArray();
        JsonObject curOption = null;
        String label = null;
        String val = null;
        for (int index = 0; index < options.size(); index++) {
            curOption = new JsonObject();
            val = options.get(index);
            try {
                // val is added before the label lookup, so an out-of-range label index still
                // leaves the value in the option.
                curOption.add("val", new JsonPrimitive(val));
                label = labels.get(index);
            } catch (IndexOutOfBoundsException e) {
                label = val;
            }
            curOption.add("name", new JsonPrimitive(label));
            optionArr.add(curOption);
        }
        return optionArr;
    }
    
    /**
     * Overload for open forms, which may fetch live dataset and client options.
     */
    public JsonObject retrieveFormAndUISchemaForInputForm(InputForm inputForm, String description, HttpSession session) throws Exception {
        return retrieveFormAndUISchemaForInputForm(inputForm,description,session,false);
    }
    
    /**
     * Produces the browser form model {schema, uiSchema, formData}: schema is an object JSON
     * Schema with required names and one property per entry, uiSchema holds per-entry widget
     * settings copied from uiWidgetMap, and formData holds defaults. isCompletedForm suppresses
     * dataset and client option fetches; a null form yields an object schema with no properties.
     */
    public JsonObject retrieveFormAndUISchemaForInputForm(InputForm inputForm, String description, HttpSession session, boolean isCompletedForm) throws Exception {
        
        List<XMLSchema> entries = inputForm == null ? null: inputForm.getEntries();
        JsonObject resp = new JsonObject();
        JsonObject jsonSchema = new JsonObject();
        JsonObject uiSchema = new JsonObject();
        JsonObject formData = new JsonObject();
        JsonObject properties = new JsonObject();
        JsonArray required = new JsonArray();
        JsonObject curEntrySchema = null;
        JsonObject curUiSchema = null;
        boolean isComplexEntity = false;
        JsonArray enumArray = null;
        boolean addAutoFocus = true;
        String inputName = "";
        if(entries != null) {
            for (XMLSchema entry : entries) {
                // A non-blank trimmed inputName wins over name, and both are set to it, so schema
                // keys, formData keys and the request parameter names sent back later agree.
                inputName = (entry.getInputName() != null && !entry.getInputName().trim().isEmpty()) ? entry.getInputName().trim() : entry.getName();
                entry.setInputName(inputName).setName(inputName);
                enumArray = new JsonArray();
                curEntrySchema = new JsonObject();
                curUiSchema  = new JsonObject();
                JsonObject curEntry = new JsonObject();
                isComplexEntity = isComplexEntity(entry.getType());
                
                // The title is the display name when non-blank, otherwise the input name.
                curEntry.add("title", new JsonPrimitive((entry.getDisplayName() != null && !entry.getDisplayName().trim().isEmpty()) ? entry.getDisplayName() : inputName));
                boolean isHiddenWidget = entry.getControlHidden();
                // A missing control type is treated as a text box for all checks below.
                InputControlType controlType = entry.getControlType() != null ? entry.getControlType() : InputControlType.TEXTBOX;
                // Required entries are listed, except File and Binary entries on multi-row edit
                // forms, which stay optional there.
                if(entry.getRequired() && (!inputForm.getIsMultiRowEditForm() || 
                    !(entry.getClassName().equals("workflow.types.File") || entry.getClassName().equals("workflow.types.Binary")))) {
                    required.add(new JsonPrimitive(inputName));
                }
                
                //Start Retrieving UI Schema through UI Widget Map
                //Start File Type UI Display Template set
                if((inputForm.getIsMultiRowEditForm() && entry.getClassName().equals("workflow.types.File")) || entry.getClassName().equals("workflow.types.Binary"))
                {
                    // Binary entries, File entries on multi-row edit forms and entries flagged
                    // hidden get the hidden widget; they skip the options, layout and focus
                    // handling below but still get a schema type, default data and the trailing
                    // flags.
                    curUiSchema = uiWidgetMap.get("hidden");
                    // The copy matters: uiWidgetMap values are shared static objects, and the keys
                    // added to curEntrySchema later would otherwise change the template for every
                    // following form.
                    curEntrySchema = deepCopy(curUiSchema, JsonObject.class);
                } 
                //End File Type UI Display Template set
                
                //Start Hidden Widget UI schema set
                else if(isHiddenWidget) {
                    curUiSchema = uiWidgetMap.get("hidden");
                    curEntrySchema = deepCopy(curUiSchema, JsonObject.class);
                }
                //End Hidden Widget UI schema set
                else {
                    // A direct match on the control type name wins over all special cases below,
                    // so a MULTILINE control always gets the TextArea widget, even for an
                    // encrypted string.
                    if (uiWidgetMap.containsKey(controlType.toString())) 
                    {
                        curUiSchema = uiWidgetMap.get(controlType.toString());                    
                    } 
                    else if (entry.getClassName().equals("workflow.types.EncryptedString")) {
                        curUiSchema = uiWidgetMap.get("Password");
                    }
                    else if (controlType == InputControlType.DROPDOWN) {
                        // Dropdowns choose searchable first, then list versus single; in
                        // app-studio requests (a tableId parameter is present) list dropdowns
                        // still get the single-select widget.
                        if(entry.getSearchable()) 
                        {
                            curUiSchema = uiWidgetMap.get(controlType.toString() + "_searchable");
                        } 
                        else if(entry.getListType()) 
                        {
                            if (isAppStudioRequest()) {
                                curUiSchema = uiWidgetMap.get(controlType.toString() + "_singleSelect");
                            }
                            else {
                                curUiSchema = uiWidgetMap.get(controlType.toString() + "_multiSelect");
                            }
                             
                        } 
                        else 
                        {
                            curUiSchema = uiWidgetMap.get(controlType.toString() + "_singleSelect");
                        }
                    }
                    else if(controlType == InputControlType.TEXTBOX && !entry.getListType()){
                        curUiSchema = uiWidgetMap.get(controlType.toString() + "_nonList");
                    }
                    else if (controlType == InputControlType.CHECKBOX)
                     {
                        curUiSchema = uiWidgetMap.get(controlType.toString() + "_nonboolean");
                    }
                    else if(entry.getType().equals("workflow.types.EncryptedString")){
                        curUiSchema = uiWidgetMap.get("Password");
                    }
                    // Copy of the chosen template, for the same reason as in the hidden case.
                    curEntrySchema = deepCopy(curUiSchema, JsonObject.class);
                    ControlAlignment controlAlignMent = entry.getAlignment();
                    if(controlAlignMent == null) {
                        String defaultControlAlignVal = cvConfig.getDefaultControlAlignment();
                        // Configured default alignment, matched case-insensitively; any value
                        // other than HORIZONTAL or VERTICAL means horizontal.
                        controlAlignMent = defaultControlAlignVal.equalsIgnoreCase(ControlAlignment.HORIZONTAL.toString()) ? ControlAlignment.HORIZONTAL : 
                        (defaultControlAlignVal.equalsIgnoreCase(ControlAlignment.VERTICAL.toString()) ? ControlAlignment.VERTICAL : ControlAlignment.HORIZONTAL);
                    }

                    // The layout is written in lower case, e.g. HORIZONTAL becomes horizontal.
                    curEntrySchema.add("ui:layout", new JsonPrimitive(controlAlignMent.toString().toLowerCase()));
                    // Only the first visible, writable entry gets autofocus; the flag is cleared
                    // once used.
                    if(addAutoFocus && !entry.getReadOnly()){ 
                        curEntrySchema.add("ui:focus", new JsonPrimitive(true));
                        addAutoFocus = false;
                    }
                    
					// Options come from one source in this order: a dataset, returned as raw JSON
					// for the browser to read; client entities, as cached dataset JSON; or, for
					// other complex entity types with no options of their own, names from
					// getEntityList.
					List<String> options = entry.getOptions();

                    //Start handling of dropdown field options
                    if (entry.getDatasetOptions(false) != null) {
                        String optionsArr = fetchOptionsForDataset(entry.getDatasetOptions(), isCompletedForm);
                        if(optionsArr != null && !optionsArr.trim().isEmpty()) {
                            curEntry.add("useDataSetOptions", new JsonPrimitive(true));
                            curEntry.add("optionsJsonArr", new JsonPrimitive(optionsArr));
                        }
                    } 
                    else if (entry.getInputType().trim().equals(CLIENT_ENTITY_TYPE)) {
                        String optionsArr = getEntityListJson(entry, session, isCompletedForm);
                        if(optionsArr != null && !optionsArr.trim().isEmpty()) {
                            curEntry.add("inputType", new JsonPrimitive(entry.getInputType()));
                            curEntry.add("optionsJsonArr", new JsonPrimitive(optionsArr));
                        }
                    }
                    else if (isComplexEntity && (entry.getOptions() == null || entry.getOptions().size() == 0)){
                        // Client entities never reach this branch, since the branch above takes
                        // them, so the getReactForm argument does not affect this call.
                        options = getEntityList(entry, session, true);
					}
                        //End handling of dropdown field options
                        if(entry.getSearchable())
                        {
                            // Searchable entries get their options as a value-to-label map; the
                            // others get an ordered array of {val, name}.
                            JsonObject optionLabelMap = getOptionsLabelsMap(options, entry.getLabelsForOptions()); 
                            if(optionLabelMap != null){
                                curEntry.add("options", optionLabelMap);                 
                            }
                        }
                        else
                        {
                            enumArray = getOptionsWithLabels(options, entry.getLabelsForOptions());
                            String defaultVal = entry.getDefaultValue();
                            // In app-studio requests, default values missing from the options are
                            // prepended as extra options, so the current value can still be shown
                            // and selected.
                            if (isAppStudioRequest()) {
                                if (entry.getListType()) {
                                    List<String> vals = entry.getDefaultValues();
                                    if (!vals.isEmpty()) {
                                        // List defaults arrive as one newline-separated string in
                                        // the first element: "a\nb" with options [b, c] prepends
                                        // a, giving a, b, c.
                                        vals = new ArrayList(Arrays.asList(vals.get(0).split("\n")));
                                        JsonArray tempArr = new JsonArray();
                                        JsonObject curOption = null;
                                        for (String val : vals) {
                                            if (!options.contains(val)) {
                                                curOption = new JsonObject();
                                                curOption.add("name", new JsonPrimitive(val));
                                                curOption.add("val", new JsonPrimitive(val));
                                                tempArr.add(curOption);
                                            }

                                        }
                                        tempArr.addAll(enumArray);
                                        enumArray = tempArr;
                                    }
                                } else if (defaultVal != null && !defaultVal.trim().isEmpty()
                                        && !options.contains(defaultVal)) {
                                    JsonArray tempArr = new JsonArray();
                                    JsonObject curOption = new JsonObject();
                                    curOption.add("name", new JsonPrimitive(defaultVal));
                                    curOption.add("val", new JsonPrimitive(defaultVal));
                                    tempArr.add(curOption);
                                    tempArr.addAll(enumArray);
                                    enumArray = tempArr;
                                }

                            }
                            // An entry with no options gets no options key at all.
                            if (enumArray.size() > 0) {
                                curEntry.add("options", enumArray);

                            }
                        }
                        //End Retrieving UI Schema through UI Widget Map
                    }

                    //Start Retrieving request schema via Property Map
                    if (entry.getListType() && (controlType != InputControlType.RADIOBUTTON)) {
                        // List entries other than radio buttons become arrays, of files for file
                        // pickers and of strings otherwise, with uniqueItems for dropdowns,
                        // checkboxes and list boxes and minItems 1 when required; Boolean lists
                        // become a single boolean, and hidden lists get no type. Other list
                        // controls get an array with no items schema. Non-list entries take their
                        // type from typeMap by class name, then input type, else string.
                        if(!entry.getClassName().equals("java.lang.Boolean"))
                        {
                            if (!isHiddenWidget) {
                                JsonObject items = new JsonObject();
                                if (controlType == InputControlType.FILE_PICKER) {
                                    items.add("type", new JsonPrimitive("file"));
                                } else {
                                    items.add("type", new JsonPrimitive("string"));
                                }
                                curEntry.add("type", new JsonPrimitive("array"));
                                // Only these multi-choice controls forbid repeated values.
                                if((controlType == InputControlType.DROPDOWN) || (controlType == InputControlType.CHECKBOX) || (controlType == InputControlType.LISTBOX))
                                {
                                    curEntry.add("items", items);
                                    curEntry.add("uniqueItems", new JsonPrimitive(true));
                                }
                                else if (controlType == InputControlType.FILE_PICKER) {
                                    curEntry.add("items", items);
                                    // format is set on the items object after it was attached; the
                                    // schema holds the same object, so the attached items see the
                                    // change.
                                    items.add("format", new JsonPrimitive("data-url"));
                                } 
                                else if (controlType == InputControlType.TEXTBOX) {
                                     curEntry.add("items", items);
                                }
                                curEntry.add("minItems", new JsonPrimitive(entry.getRequired() ? 1 : 0));
                            }
                            
                        }
                        else
                        {
                            curEntry.add("type", new JsonPrimitive("boolean"));
                        }
                    }
                    else
                    {
                        String type = "string";
                        if(typeMap.containsKey(entry.getClassName())) {
                            type = typeMap.get(entry.getClassName());
                        }
                        else if(typeMap.containsKey(entry.getInputType())) {
                            type = typeMap.get(entry.getInputType());
                        }
                        curEntry.add("type", new JsonPrimitive(type));
                    }
                    
                    //End Retrieving request schema via Property Map 
                    
                    //Start Retrieving formData via Property Map
                    if (entry.getListType()) {
                        // Default data: list entries use defaultValues when present, else
                        // defaultValue; scalar entries use defaultValue, and Booleans without one
                        // default to false. Boolean values are read with Boolean.parseBoolean, so
                        // anything other than true in any case becomes false.
                        if(entry.getDefaultValues() != null && !entry.getDefaultValues().isEmpty())
                        {
                            List<String> vals = entry.getDefaultValues();
                            if (isAppStudioRequest() && !vals.isEmpty()) {
                                vals = new ArrayList(Arrays.asList(vals.get(0).split("\n")));
                            }
                            // Inside this branch getListType() is true, so only a radio button
                            // with exactly one default becomes a scalar; every other list becomes
                            // a JSON array.
                            if (vals.size() == 1 && (!entry.getListType() || controlType == InputControlType.RADIOBUTTON)) {
                                formData.add(inputName, (!entry.getClassName().equals("java.lang.Boolean") && !entry.getInputType().equals("java.lang.Boolean")) ?
                                        new JsonPrimitive(vals.get(0)) : new JsonPrimitive(Boolean.parseBoolean(vals.get(0))));
                            } else {
                                JsonArray defaultVals = new JsonArray();
                                if((!entry.getClassName().equals("java.lang.Boolean") && !entry.getInputType().equals("java.lang.Boolean"))) {
                                    for (String val : vals) {
                                        defaultVals.add(val);
                                    }
                                } else {
                                    for (String val : vals) {
                                        defaultVals.add(Boolean.parseBoolean(val));
                                    }
                                }
                                formData.add(inputName, defaultVals);
                            }
                        }
                        else if (entry.getDefaultValue() != null && !entry.getDefaultValue().isEmpty())
                        {
                            // Also true in this branch, so a lone defaultValue becomes a
                            // one-element array.
                            if(entry.getListType()) {
                                JsonArray defaultVals = new JsonArray();
                                defaultVals.add(entry.getDefaultValue());
                                formData.add(inputName, defaultVals);
                            } else {
                                formData.add(inputName, new JsonPrimitive(entry.getDefaultValue()));
                            }
                        }
                    } else if (entry.getDefaultValue() != null && !entry.getDefaultValue().isEmpty()) {
                        formData.add(inputName, (!entry.getClassName().equals("java.lang.Boolean") && !entry.getInputType().equals("java.lang.Boolean")) ?
                                new JsonPrimitive(entry.getDefaultValue()) : new JsonPrimitive(Boolean.parseBoolean(entry.getDefaultValue())));
                    }
                    else if(entry.getClassName().equals("java.lang.Boolean") || entry.getInputType().equals("java.lang.Boolean")) {
                        formData.add(inputName, new JsonPrimitive(false));
                    }
                    
                    //End Retrieving formData via Property Map
                    
                    //Start extra fields specific to certain control types
                    if (controlType == InputControlType.FILE_PICKER) {
                        // File pickers additionally carry their default value as defaultFiles.
                        curEntry.add("format", new JsonPrimitive("data-url"));
                        curEntry.add("defaultFiles", new JsonPrimitive(entry.getDefaultValue()));
                    }
                    if(entry.getProperties() != null && !entry.getProperties().trim().isEmpty()) {
                        curEntry.add("inputProperties", new JsonPrimitive(entry.getProperties()));
                    }
                    if(entry.getAllowEnteringNewValues()) {
                        curEntry.add("allowEnteringNewValues",new JsonPrimitive(true));
                    } else {
                        curEntry.add("allowEnteringNewValues",new JsonPrimitive(false));
                    }
                    // Zero lines falls back to five, matching the MULTILINE template's ui:options.
                    curEntry.add("noOfLines", new JsonPrimitive(entry.getNoOfLines() == 0 ? 5 : entry.getNoOfLines()));
                    // A null flag counts as false; mixed values show the placeholder text Mixed.
                    boolean hasMixedValues = entry.getHasMixedValues() != null ? entry.getHasMixedValues() : false;
                    curEntry.add("hasMixedValues",new JsonPrimitive(hasMixedValues));
                    if(hasMixedValues) {
                        curEntry.add("placeHolder",new JsonPrimitive("Mixed"));
                    }
                    //End extra fields specific to certain control types
                    properties.add(inputName, curEntry);
                    if(entry.getListType() && controlType == InputControlType.TEXTBOX){
                        // List text boxes get a class name derived from the input name, e.g.
                        // hosts_textboxes.
                        curEntrySchema.add("classNames", new JsonPrimitive(inputName+"_textboxes"));

                    }
                    if(entry.getReadOnly() != null && entry.getReadOnly()) {
                        curEntrySchema.add("ui:readonly", new JsonPrimitive(entry.getReadOnly()));
                    }
                    
                    // Calendar controls or the Date class show only the date part, time pickers or
                    // the Time class only the time; the date check wins when both apply.
                    if((controlType == InputControlType.CALENDAR) || entry.getClassName().equals(DATE_TYPE))
                    {
                        curEntrySchema.add("showOnlyDate", new JsonPrimitive(true));
                    }else if((controlType == InputControlType.TIME_PICKER) || entry.getClassName().equals(TIME_TYPE)){
                        curEntrySchema.add("showOnlyTime", new JsonPrimitive(true));
                    }
                    if(entry.getDocumentation() != null && !entry.getDocumentation().trim().isEmpty()) {
                        curEntrySchema.add("helpText",new JsonPrimitive(entry.getDocumentation()));
                    }
                    uiSchema.add(inputName, curEntrySchema);
                }
            }
        // The description is added only when non-blank, while properties and required are always
        // present, even when empty.
        if(description != null && !description.trim().isEmpty()) {
            jsonSchema.add("description", new JsonPrimitive(description));
        }
        jsonSchema.add("type", new JsonPrimitive("object"));
        jsonSchema.add("required", required);
        jsonSchema.add("properties", properties);
        resp.add("schema",jsonSchema);
        resp.add("uiSchema",uiSchema);
        resp.add("formData", formData);
        return resp;
    }
    
    /**
     * Checks a name against the element-name character rules used here: the first character must
     * be a letter, underscore or colon; later ones may also be digits, hyphen, period, middle dot
     * or combining marks. "a-1" passes, "1a" and "a b" fail, as do null and empty. Every XML
     * builder below calls it before putting a name inside angle brackets.
     */
    private static boolean isValidElementName(String name) {
        if (name == null || name.isEmpty()) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            boolean valid = Character.isLetter(c) || c == '_' || c == ':';
            if (!valid && i > 0) {
                int charType = Character.getType(c);
                valid = Character.isDigit(c) || c == '-' || c == '.' || c == '\u00B7'
                    || charType == Character.NON_SPACING_MARK || charType == Character.COMBINING_SPACING_MARK;
            }
            if (!valid) {
                return false;
            }
        }
        return true;
    }

    /**
     * Appends one field as XML, one element per submitted value, with <field>_type choosing the
     * content. A single blank value, or a field absent from the request, produces an empty element
     * only when sendEmptyInputEntry is set. An untyped value is escaped text, so count=5 gives
     * <count>5</count>.
     */
    public static void addInput(final HttpServletRequest httpRequest, StringBuffer inputs, String currentInput, RequestUtil requestUtil, boolean sendEmptyInputEntry) throws Exception {
        if (!isValidElementName(currentInput)) {
            throw new Exception("Invalid input name");
        }
        String type = (String) requestUtil.getParameter(currentInput + "_" + "type", "");
        String[] fieldVals = httpRequest.getParameterValues(currentInput);
        if (fieldVals != null) {

            for (String currentFieldVal : fieldVals) {
                // Only a lone blank value counts as empty; with several values, blank ones are
                // still written as elements.
                if (fieldVals.length == 1 && fieldVals[0].trim().isEmpty()) {
                    if (sendEmptyInputEntry) {

                        inputs.append("<" + currentInput + "></" + currentInput + ">");
                    }
                } else {
                    inputs.append("<" + currentInput);
                    // <field>_reencrypt=true adds reencrypt and encoding attributes to the opening
                    // tag.
                    if (httpRequest.getParameter(currentInput + "_reencrypt") != null && Boolean.parseBoolean(httpRequest.getParameter(currentInput+ "_reencrypt"))) {
                        inputs.append(" reencrypt=\"1\" encoding=\"" + ENCODING_TYPE + "\"");
                    }
                    if (type != null && !type.trim().isEmpty()) {
                        // For Binary fields the submitted value is a key: parameters
                        // <value>_<field>_fullDestPath, _destPath, _size and _fileName describe
                        // the upload. Paths are URL-decoded, HTML-unescaped and XML-escaped, and
                        // the file child elements are written only when size, full path and name
                        // are all non-empty.
                        if (type.trim().equals(FILE_TYPE)) {
                            String fullDestPath = StringEscapeUtils.escapeXml(StringEscapeUtils.unescapeHtml4(URLDecoder.decode(
                                    (String) requestUtil.getParameter(currentFieldVal + "_" + currentInput + "_fullDestPath"), ENCODING_TYPE)));
                            String destPath =  StringEscapeUtils.escapeXml(StringEscapeUtils.unescapeHtml4(URLDecoder.decode(
                                    (String) requestUtil.getParameter(currentFieldVal + "_" + currentInput + "_destPath"), ENCODING_TYPE)));
                            String fileSize = (String)StringEscapeUtils.escapeXml(StringEscapeUtils.unescapeHtml4(requestUtil.getParameter(currentFieldVal + "_" + currentInput + "_size", "")));
                            String fileName = (String)getDecodedFileName((String) requestUtil.getParameter(currentFieldVal + "_" + currentInput + "_fileName", ""));
                            if(fileName == null) {
                                throw new Exception("Unable to decode filename");
                            } else {
                                fileName = StringEscapeUtils.escapeXml(fileName);
                            }
                            if(!fileSize.isEmpty() && !fullDestPath.isEmpty()
                                && !fileName.isEmpty()) {
                                inputs.append("><fileSize>" + fileSize + "</fileSize><name>" + fileName + "</name>" + "<destPath>" + fullDestPath + "</destPath>");
                            }
                        } else {
                            // Other typed values carry the type as a class attribute: client value
                            // srv1 gives <f
                            // class="telnerex.msgs.CvEntities.ClientEntity"><clientId></clientId><clientName>srv1</clientName><displayName></displayName></f>.
                            inputs.append(" class=\"" + StringEscapeUtils.escapeXml(type) + "\"");
                            inputs.append(">");
                        }
                        if (type.trim().equals(LIBRARY_ENTITY_TYPE)) {
                            inputs.append("<" + libraryId + "></" + libraryId + ">");
                            inputs.append("<" + libraryName + ">" +  StringEscapeUtils.escapeXml(currentFieldVal) + "</" + libraryName + ">");
                        } else if (type.trim().equals(COMCELL_ENTITY_TYPE)) {
                            inputs.append("<" + commCellId + "></" + commCellId + ">");
                            inputs.append("<" + commCellName + ">" +  StringEscapeUtils.escapeXml(currentFieldVal) + "</" + commCellName + ">");
                        } else if (type.trim().equals(CLIENT_GROUP_TYPE)) {
                            inputs.append("<" + clientGroupId + "></" + clientGroupId + ">");
                            inputs.append("<" + clientGroupName + ">" +  StringEscapeUtils.escapeXml(currentFieldVal) + "</" + clientGroupName + ">");
                        } else if (type.trim().equals(CLIENT_ENTITY_TYPE)) {
                            inputs.append("<" + clientId + "></" + clientId + ">");
                            inputs.append("<" + clientName + ">" +  StringEscapeUtils.escapeXml(currentFieldVal) + "</" + clientName + ">");
                            inputs.append("<" + clientDisplayName + "></" + clientDisplayName + ">");
                        } else if (type.trim().equals(SP_TYPE)) {
                            inputs.append("<" + spId + "></" + spId + ">");
                            inputs.append("<" + spName + ">" +  StringEscapeUtils.escapeXml(currentFieldVal) + "</" + spName + ">");
                        } else if (type.trim().equals(USER_TYPE)) {
                            inputs.append("<" + userId + "></" + userId + ">");
                            inputs.append("<" + userName + ">" +  StringEscapeUtils.escapeXml(currentFieldVal) + "</" + userName + ">");
                        } else if (type.trim().equals(USER_GROUP_TYPE)) {
                            inputs.append("<" + uGId + "></" + uGId + ">");
                            inputs.append("<" + UGName + ">" +  StringEscapeUtils.escapeXml(currentFieldVal) + "</" + UGName + ">");
                        } else if (type.trim().equals(MA_TYPE)) {
                            inputs.append("<" + maId + "></" + maId + ">");
                            inputs.append("<" + maName + ">" +  StringEscapeUtils.escapeXml(currentFieldVal) + "</" + maName + ">");
                        } else if (type.trim().equals(SCHEDULE_POLICY)) {
                            inputs.append("<" + schedulePolicyId + "></" + schedulePolicyId + ">");
                            inputs.append("<" + schedulePolicyName + ">" +  StringEscapeUtils.escapeXml(currentFieldVal) + "</" + schedulePolicyName + ">");
                        } else if (type.trim().equals(WORKFLOW_ENTITY_TYPE)) {
                            inputs.append("<" + workflowId + "></" + workflowId + ">");
                            inputs.append("<" + workflowName + ">" +  StringEscapeUtils.escapeXml(currentFieldVal) + "</" + workflowName + ">");
                        } else if (type.trim().equals(CREDENTIAL_ENTITY_TYPE)) {
                            inputs.append("<" + "credentialId" + "></" + "credentialId" + ">");
                            inputs.append("<" + "credentialName" + ">" +  StringEscapeUtils.escapeXml(currentFieldVal) + "</" + "credentialName" + ">");
                        } else {
                            // Calendar and Time values are read as epoch seconds and reformatted
                            // with the shared sdf; Date values and every other type are written as
                            // given, XML-escaped.
                            if (type.trim().equals(CALENDAR_TYPE)) {
                                currentFieldVal = getDateTimeToSendToWFEngine(currentFieldVal, DATETIME_FMT_STR);
                            } else if (type.trim().equals(DATE_TYPE)) {
                                // Date values are passed through unchanged
                            } else if (type.trim().equals(TIME_TYPE)) {
                                currentFieldVal = getDateTimeToSendToWFEngine(currentFieldVal, TIME_FMT_STR);
                            } 
                            inputs.append(StringEscapeUtils.escapeXml(currentFieldVal));
                        }
                    } else {
                        // Without a type the opening tag is closed here, just before the escaped
                        // value.
                        inputs.append(">" +  StringEscapeUtils.escapeXml(currentFieldVal));
                    }

                    inputs.append("</" + currentInput + ">");
                }

            }
        } else if (sendEmptyInputEntry) {
            inputs.append("<" + currentInput + "></" + currentInput + ">");
        }
    }

    /**
     * Converts a flat JSON object to an <inputs> document, skipping keys that are not valid
     * element names: {"a":["1","2"],"b":"x"} gives <inputs><a>1</a><a>2</a><b>x</b></inputs>.
     * Returns null for null input.
     */
    public static String buildInputXMLForWorkflow(JsonObject workflowInput) {
        StringBuffer inputs = null;
        if (workflowInput != null)
        {
            inputs = new StringBuffer("");
            inputs.append("<inputs>");
            try
            {
                Set<String> inputEntries = workflowInput.keySet();

                for (String inputEntry : inputEntries) {
                    if (!isValidElementName(inputEntry)) {
                        continue;
                    }
                    JsonElement ele = workflowInput.get(inputEntry);
                    if(ele.isJsonArray()) {
                        JsonArray values = ele.getAsJsonArray();
                        for(int index = 0; index < values.size(); index++) {
                            String val = values.get(index).getAsString();
                            val = StringUtils.isNotEmpty(val) ? StringEscapeUtils.escapeXml(val) : "";
                            inputs.append("<" + inputEntry + ">" + val + "</" + inputEntry + ">");
                        }
                    } else {
                        String val = ele.getAsString();
                        val = StringUtils.isNotEmpty(val) ? StringEscapeUtils.escapeXml(val) : "";
                        inputs.append("<" + inputEntry + ">" + val + "</" + inputEntry + ">");
                    }
                }
            }
            catch (Exception e)
            {

            }
            // If a value cannot be read as a string, such as a nested object, the loop stops
            // there; the elements already appended are kept and the document is still closed.
            inputs.append("</inputs>");
            return inputs.toString();
        }
        return null;
    }

    /**
     * Builds the <inputs> document from fieldList in its order. A field with <field>_child values
     * becomes a wrapper around its children: fieldList=[a, g] and g_child=[x, y] give
     * <inputs><a>…</a><g><x>…</x><y>…</y></g></inputs>. Returns null when fieldList is absent; an
     * invalid name aborts with an exception.
     */
    public static String buildInputFormForWorkflow(final HttpServletRequest httpRequest, RequestUtil requestUtil , boolean sendEmptyInputEntry)
    throws Exception {
        String[] fieldList = httpRequest.getParameterValues(PARAM_FIELD_LIST);
        StringBuffer inputs = null;
        if (fieldList != null) {
            inputs = new StringBuffer("");
            inputs.append("<inputs>");
            for (String currentField : fieldList) {
                String[] children = httpRequest.getParameterValues(currentField + "_child");
                if (children != null && children.length > 0) {
                    if (!isValidElementName(currentField)) {
                        throw new Exception("Invalid input name");
                    }
                    inputs.append("<" + currentField + ">");
                    for (String currentChild : children) {

                        addInput(httpRequest, inputs, currentChild, requestUtil, sendEmptyInputEntry);
                    }
                    inputs.append("</" + currentField + ">");
                } else {
                    addInput(httpRequest, inputs, currentField, requestUtil, sendEmptyInputEntry);
                }
            }

            inputs.append("</inputs>");

            return inputs.toString();
        }

        return null;
    }
    
    /**
     * Builds a ClientEntity from the JSON echoed back by the browser; absent keys leave fields
     * null, and an unknown _type_ name makes Enum.valueOf throw IllegalArgumentException.
     */
    public ClientEntity getClientFromJson(JsonObject clientJSON) {
        ClientEntity entity = null;
        if(clientJSON != null) {
            entity = new ClientEntity();
            entity.setClientId(clientJSON.get("clientId") != null ? clientJSON.get("clientId").getAsInt() : null);
            entity.setClientName(clientJSON.get("clientName") != null ? clientJSON.get("clientName").getAsString() : null);
            entity.setHostName(clientJSON.get("hostName") != null ? clientJSON.get("hostName").getAsString() : null);
            entity.set_type_(clientJSON.get("_type_") != null ? Enum.valueOf(EntityType.class, clientJSON.get("_type_").getAsString()) : null);
            entity.setClientGUID(clientJSON.get("clientGUID") != null ? clientJSON.get("clientGUID").getAsString() : null);
        }
        return entity;
    }
    
    /**
     * Same mapping for a cell entity; type and _type_, when present, must name existing enum
     * constants.
     */
    public CommCellEntity getCommCellFromJson(JsonObject comcellJSON) {
        CommCellEntity commcell = null;
         if(comcellJSON != null) {
            commcell = new CommCellEntity();
            commcell.setCommCellId(comcellJSON.get("commCellId") != null ? comcellJSON.get("commCellId").getAsInt() : null);
            commcell.setCommCellName(comcellJSON.get("commCellName") != null ? comcellJSON.get("commCellName").getAsString() : null);
            commcell.setCsGUID(comcellJSON.get("csGUID") != null ? comcellJSON.get("csGUID").getAsString() : null);
            commcell.setType(comcellJSON.get("type") != null ? Enum.valueOf(CommCellType.class, comcellJSON.get("type").getAsString()): null);
            commcell.set_type_(comcellJSON.get("_type_") != null ? Enum.valueOf(EntityType.class,comcellJSON.get("_type_").getAsString()) : null);
         }
        return commcell;
    }
    
    /**
     * Sets the timeout from the configured workflow timeout in minutes, so 5 gives 5 * 60 * 1000 =
     * 300000 ms, or TIMEOUT_FOR_WORKFLOW when none is configured; returns the same object for
     * chaining.
     */
    public RequestObject setTimeOutForWfRequests(RequestObject reqObj) {
        reqObj.setTimeout(cvConfig.getWorkflowRequestTimeout() != null ? new Integer(cvConfig.getWorkflowRequestTimeout() * 60 * 1000) : TIMEOUT_FOR_WORKFLOW);
        return reqObj;
    }

    /**
     * Starts a workflow or answers a running one. Without interactionParams a StartWorkflow
     * carrying the inputs XML, optional client and workflow id and name is sent; with it, respType
     * picks an informational, popup or input-page reply. The server's answer goes through
     * getInteractionResponse and is written as JSON.
     */
    @RequestHandlerMethod(url = "startForm.do", requestMethod = {RequestMethod.POST })
    public void startWorkflow(final HttpServletRequest httpRequest, final HttpServletResponse response, HttpSession session) throws Exception {

        String inputFormValues = buildInputFormForWorkflow(httpRequest,reqUtil, cvConfig.isSendEmptyInputEntries());
        if (logger.isDebugEnabled())
            logger.debug("Inputs XML : " + inputFormValues);

        String clientName = httpRequest.getParameter("_wfClientName");
        Integer clientId = reqUtil.getIntegerParameter("_wfClientId", null);
        // continueWorkflow defaults to true when absent; any present value other than true in any
        // case means false.
        Boolean continueWorkflow = httpRequest.getParameter("continueWorkflow") != null ? Boolean.parseBoolean(httpRequest.getParameter("continueWorkflow")) : true;
        ClientEntity client = null;
        // A client is attached only when _wfClientId is present and numeric; the name alone is
        // ignored.
        if ((clientId != null)) {
            client = new ClientEntity();
            client.setClientId(clientId);
            client.setClientName(clientName);
        }
        Integer workflowId = reqUtil.getIntegerParameter("workflowId", null);
        String workflowName = reqUtil.getParameter("workflowName", null);

        String interactionParams = httpRequest.getParameter("interactionParams") != null ? httpRequest.getParameter("interactionParams") : null;
        String actionName = reqUtil.getParameter("actionName", null);
        Object appropriateReq = null;
        if(interactionParams != null) {
            JsonObject element = null;
            JsonParser parser = new JsonParser();
            // interactionParams is read with the keys getInteractionResponse writes: respType, and
            // a response object whose client, commCell, jobId, processStepId and sessionId tie the
            // reply to the waiting workflow step.
            element = parser.parse(interactionParams).getAsJsonObject();
            JsonObject obj = element.get("response").getAsJsonObject();
            ClientEntity entity = null;
            CommCellEntity commcell = null;
            Long jobId = null;
            Integer processStepId = null;
            String sessionId = null;
            JsonObject clientJSON = obj.get("client") != null ? obj.get("client").getAsJsonObject() : null;
            entity = getClientFromJson(clientJSON);
            JsonObject comcellJSON = obj.get("commCell") != null ? obj.get("commCell").getAsJsonObject() : null;
            commcell = getCommCellFromJson(comcellJSON);
            jobId = obj.get("jobId") != null ? obj.get("jobId").getAsLong() : null;
            processStepId = obj.get("processStepId") != null ? obj.get("processStepId").getAsInt() : null;
            sessionId = obj.get("sessionId") != null ? obj.get("sessionId").getAsString() : null;
            // respType is compared with ResponseMessageType enum values to choose which reply
            // message to build.
            Integer respType = element.get("respType") != null ? element.get("respType").getAsInt() :null;
            if(respType != null && respType.intValue() == ResponseMessageType.INFORMATION_MESSAGE.getEnumValue()) {
                InformationalMessageRequest request = new InformationalMessageRequest();
                request.setClient(entity);
                request.setCommCell(commcell);
                request.setJobId(jobId);
                request.setProcessStepId(processStepId);
                request.setSessionId(sessionId);
                request.setOkClicked(continueWorkflow);
                request.setAction(actionName);
                appropriateReq = request;
                try
                {
                    if (logger.isDebugEnabled())
                        logger.debug("Informational Request : " + XMLEncoder.encode(appropriateReq));
                }
                catch (Exception e)
                {
                    logger.error("Error in parsing informational  request " + e.getMessage());
                }
            } 
            else if(respType != null && respType.intValue() == ResponseMessageType.USER_POPUP.getEnumValue()) 
            {
                PopupInputRequest request = new PopupInputRequest();
                request.setClient(entity);
                request.setCommCell(commcell);
                request.setJobId(jobId);
                request.setProcessStepId(processStepId);
                request.setSessionId(sessionId);
                // Only the popup reply carries the submitted inputs XML; the informational reply
                // carries just the continue choice and action name.
                request.setInputXml(inputFormValues);
                request.setOkClicked(continueWorkflow);
                request.setAction(actionName);
                appropriateReq = request;
                try
                {
                    if (logger.isDebugEnabled())
                        logger.debug("Popup Input Request : " + XMLEncoder.encode(appropriateReq));
                }
                catch (Exception e)
                {
                    logger.error("Error in parsing pop up input  request " + e.getMessage());
                }
            } 
            else if (respType != null && respType.intValue() == ResponseMessageType.INPUT_PAGE.getEnumValue()) {
                InputPageRequest request = new InputPageRequest();
                request.setClient(entity);
                request.setCommCell(commcell);
                request.setJobId(jobId);
                request.setProcessStepId(processStepId);
                request.setSessionId(sessionId);
                // Input-page requests always report OK, whatever continueWorkflow says.
                request.setOkClicked(true);
                String inputEntryJSON = httpRequest.getParameter("inputEntry") != null ? httpRequest.getParameter("inputEntry") : null;
                // The input whose page of options is wanted arrives as JSON in the inputEntry
                // parameter.
                XMLSchema inputEntry = (XMLSchema)CVCoreUtil.getRespObjectFromJson(XMLSchema.class, inputEntryJSON);
                request.setInput(inputEntry);
                String pageControl = reqUtil.getParameter("pageControl", "FIRST");
                String searchTerm = reqUtil.getParameter("searchTerm", null);
                request.setSearch(searchTerm);
                // pageControl defaults to FIRST and must be a PageControl constant name; SELECTION
                // also reads pageVal as the page to show.
                request.setPageControl(Enum.valueOf(PageControl.class, pageControl));
                if(request.getPageControl() == PageControl.SELECTION) {
                    int pageVal = (int) reqUtil.getIntegerParameter("pageVal", null);
                    inputEntry.setCurrentPage(pageVal);
                }
                
                appropriateReq = request;
                try
                {
                    if (logger.isDebugEnabled())
                        logger.debug("Input Page Request : " + XMLEncoder.encode(appropriateReq));
                }
                catch (Exception e)
                {
                    logger.error("Error in parsing input page request " + e.getMessage());
                }
            }
        }
        else {
            
            StartWorkflow startWorkFlowReq = new StartWorkflow();
            startWorkFlowReq.setClient(client);
            startWorkFlowReq.setOptions(inputFormValues);
            WorkflowEntity workflowEntity = new WorkflowEntity();
            workflowEntity.setWorkflowId(workflowId);
            workflowEntity.setWorkflowName(workflowName);
            startWorkFlowReq.setWorkflow(workflowEntity);
            appropriateReq = startWorkFlowReq;
            if (logger.isDebugEnabled())
                try
                {
                    logger.debug("Start Workflow Req : " + XMLEncoder.encode(startWorkFlowReq));
                }
                catch (Exception e)
                {
                    logger.error("Error in parsing start workflow  request " + e.getMessage());
                }
        }

        // New runs and replies alike go to the WorkflowRequest endpoint with the workflow timeout.
        RequestObject requestObjectTest = RequestObject.post(cvConfig.getBaseUrl() + "WorkflowRequest", appropriateReq);
        requestObjectTest = setTimeOutForWfRequests(requestObjectTest);
        WebInteractiveResponse startWorkflowresp = null;
        try
        {
            startWorkflowresp =  (WebInteractiveResponse) serverBroker.getResponse(requestObjectTest,WebInteractiveResponse.class);
        }
        catch (Exception e)
        {
            logger.error("Error retrieving start workflow response " + e.getMessage());
        }
        JSONObject resp = null;
        if(startWorkflowresp != null) {
            boolean getReactForm = reqUtil.getBooleanParameter(PARAM_REACT_FORM, false);
            resp = getInteractionResponse(startWorkflowresp, httpRequest,session, getReactForm);
        }
        if (logger.isDebugEnabled())
            logger.debug("Start Workflow Resp : " + resp.toString());
        sendJSONResponse(resp.toString(), response);
    }

    /**
     * Submits a web-form interaction by id (-1 when absent) with the inputs XML, the action name
     * and the interaction GUID from the id parameter. Unlike startWorkflow, interactionParams here
     * is a flat object holding client, commCell, flags, jobId, processStepId and sessionId
     * directly.
     */
    @RequestHandlerMethod(url = "startAction.do", requestMethod = {RequestMethod.POST })
    public void startAction(final HttpServletRequest httpRequest, final HttpServletResponse response, HttpSession session) throws Exception {
        
        String inputFormValues = buildInputFormForWorkflow(httpRequest,reqUtil, cvConfig.isSendEmptyInputEntries());
        if (logger.isDebugEnabled())
            logger.debug("Inputs XML : " + inputFormValues);
        int interactionId = reqUtil.getIntegerParameter("interactionId", -1);
        SetWebFormInteractionRequest startActionReq = new SetWebFormInteractionRequest();
        Boolean continueWorkflow = httpRequest.getParameter("continueWorkflow") != null ? Boolean.parseBoolean(httpRequest.getParameter("continueWorkflow")) : true;
        startActionReq.setInteractionId(interactionId);
        startActionReq.setInputXml(inputFormValues);
        
        String interactionParams = httpRequest.getParameter("interactionParams") != null ? httpRequest.getParameter("interactionParams") : null;
        String actionName = reqUtil.getParameter("actionName", null);
        String interactionGUID = reqUtil.getParameter("id", null);
        ClientEntity entity = null;
        CommCellEntity commcell = null;
        if(interactionParams != null) {
            JsonParser parser = new JsonParser();
            JsonObject element = parser.parse(interactionParams).getAsJsonObject();
            if(element != null) {
                JsonObject clientJSON = element.get("client") != null ? element.get("client").getAsJsonObject() : null;
                entity = getClientFromJson(clientJSON);
                JsonObject comcellJSON = element.get("commCell") != null ? element.get("commCell").getAsJsonObject() : null;
                commcell = getCommCellFromJson(comcellJSON);
                startActionReq.setFlags(element.get("flags") != null ? element.get("flags").getAsInt(): null);
                startActionReq.setJobId(element.get("jobId") != null ?  element.get("jobId").getAsLong(): null);
                startActionReq.setProcessStepId(element.get("processStepId") != null ? element.get("processStepId").getAsInt(): null);
                // okClicked is set only when interactionParams is present; otherwise the message
                // keeps its own default.
                startActionReq.setOkClicked(continueWorkflow);
                startActionReq.setSessionId(element.get("sessionId") != null ? element.get("sessionId").getAsString(): null);
            }
        }
        startActionReq.setCommCell(commcell);
        startActionReq.setClient(entity);
        startActionReq.setAction(actionName);
        startActionReq.setInteractionGuid(interactionGUID);
        if (logger.isDebugEnabled())
            logger.debug("Start User Interaction Req : " + XMLEncoder.encode(startActionReq));
        
        RequestObject requestObjectTest = RequestObject.post(cvConfig.getBaseUrl() + "WorkflowInteraction", startActionReq);
        requestObjectTest = setTimeOutForWfRequests(requestObjectTest);
        WebInteractiveResponse startActionresp = null;
        try
        {
            startActionresp =  (WebInteractiveResponse) serverBroker.getResponse(requestObjectTest,WebInteractiveResponse.class);
        }
        catch (Exception e)
        {
            logger.error("Error retrieving  interaction response " + e.getMessage());
        }
        JSONObject resp = null;
        if(startActionresp != null) {
            boolean getReactForm = reqUtil.getBooleanParameter(PARAM_REACT_FORM, false);
            resp = getInteractionResponse(startActionresp, httpRequest,session, getReactForm);
        }
        if (logger.isDebugEnabled())
            logger.debug("Start User Interaction Resp : " + resp.toString());
        sendJSONResponse(resp.toString(), response);
    }
    
    /**
     * Uses the subject when non-blank, otherwise activity and workflow name, e.g. Approve for
     * Backup.
     */
    public String getDisplayName(InteractionDetails currentAction) {
        return (currentAction.getSubject() != null && !currentAction.getSubject().trim().isEmpty()) ? currentAction.getSubject() : currentAction.getActivityName() + " for " + currentAction.getWorkflow().getWorkflowName(); 
    }
    
    /**
     * Reads the pending-action count, stores it in the session as wf_activeInteractionsCount and
     * returns it; a failed call counts as 0.
     */
    @RequestHandlerMethod(url = "openActionsCount.do", requestMethod = {RequestMethod.POST })
    @RespBody
    public int getOpenActionsCount(HttpSession session) {
        int count = 0;
        GetInteractionOverviewReq openCountReq = new GetInteractionOverviewReq();
        RequestObject req = RequestObject.get(cvConfig.getBaseUrl() + "InteractionOverview");
        GetInteractionOverviewResp resp = null;
        if (logger.isDebugEnabled())
            logger.debug("User Actions Req : " + openCountReq);
        try{
            resp = (GetInteractionOverviewResp) serverBroker.getResponse(req,GetInteractionOverviewResp.class);
        }catch(Exception e) {
            logger.error("Error retrieving open interactions count" + e.getMessage());
        }
        if (logger.isDebugEnabled())
            logger.debug("User Actions Resp : " + resp);

        if(resp != null) {
            count = resp.getPendingActions();
        }
        session.setAttribute("wf_activeInteractionsCount", count);
        return count;
    }
    
    /**
     * Fetches interactions filtered to NEW when isOpenFilter is true, else COMPLETED; failures are
     * logged and return null.
     */
    public GetWebFormInteractionsResponse getActionsList(boolean isOpenFilter) {
        UrlString paramString = new UrlString(cvConfig.getBaseUrl() + "WorkflowInteractions");
        paramString.add("filter", isOpenFilter ? InteractionFilter.NEW.getEnumValue() : InteractionFilter.COMPLETED.getEnumValue());
        RequestObject actionsReq = RequestObject.get(paramString.toString());
        GetWebFormInteractionsResponse actionsResp = null;
        if (logger.isDebugEnabled())
            logger.debug("User Actions Req : " + actionsReq);
        try{
            actionsResp = (GetWebFormInteractionsResponse) serverBroker.getResponse(actionsReq,GetWebFormInteractionsResponse.class);
        }catch(Exception e) {
            logger.error("Error retrieving open interactions" + e.getMessage());
        }
        if (logger.isDebugEnabled())
            logger.debug("User Actions Resp : " + actionsResp);
        return actionsResp;
    }
    
    /**
     * Converts each value with getEpochFromWFEngine and drops those that fail, so ["1700", "bad"]
     * becomes ["1700"]; null or empty input returns null rather than an empty list.
     */
    public List<String> getUpdatedDefaultValues(List<String> currentDefaults, ArrayList<String> formatStr) {
        List<String> updatedDefaults = null;
        String updatedDefault = null;
        if(currentDefaults != null && currentDefaults.size() > 0) {
            updatedDefaults = new ArrayList<String>();
            for(String currentVal : currentDefaults) {
                updatedDefault = getEpochFromWFEngine(currentVal, formatStr);
                if(updatedDefault != null) {
                    updatedDefaults.add(updatedDefault);
                }
            }
        }
        return updatedDefaults;
    }
    
    /**
     * Subtracts the offset from the epoch seconds and formats in GMT, so the offset shifts the
     * displayed clock: value 7200 with offset 3600 shows one hour after the epoch.
     */
    public String getFormattedDateTimeFromEpoch(long currentValue, long timeOffset, String fmtStr, HttpServletRequest httpReq) {
        return getFormattedDate(httpReq, currentValue - timeOffset, fmtStr, TimeZone.getTimeZone("GMT"));
    }
    
    /**
     * Changes the entry in place, converting options, defaultValue and defaultValues to epoch
     * strings, and returns the same entry.
     */
    public XMLSchema getEpochValueForInputEntry(XMLSchema currentInputEntry, ArrayList<String> formatStr ) {
        currentInputEntry.setOptions(getUpdatedDefaultValues(currentInputEntry.getOptions(), formatStr));
        currentInputEntry.setDefaultValue(getEpochFromWFEngine(currentInputEntry.getDefaultValue(),formatStr));
        currentInputEntry.setDefaultValues(getUpdatedDefaultValues(currentInputEntry.getDefaultValues(),formatStr));
        return currentInputEntry;
    }
    
    /**
     * Prepares a server form for display: date-time and time entries get epoch values, other
     * entries with no options get entity names when isOpenFilter is true, and with _submit=false
     * the submitted values are copied back as defaults. Entries are changed in place and the same
     * form object is returned.
     */
    public InputForm getUpdatedForm(HttpServletRequest httpRequest, InputForm desiredInputForm, boolean isOpenFilter, HttpSession session, boolean getReactForm) {
		
        Boolean submitOption = reqUtil.getBooleanParameter(PARAM_SUBMIT_OPTION, null);
        ArrayList<XMLSchema> inputEntryList = (ArrayList<XMLSchema>) desiredInputForm.getEntries();
        XMLSchema currentInputEntry;
        String type = null;
        String schemaType = null;
        ArrayList<String> fmtList = new ArrayList<String>();
		// Clearing the per-type name cache here makes every form build start with fresh entity
		// lists.
		entityOptionsMap.clear();
		String[] fieldVals = null;
        for (int index = 0; index < inputEntryList.size(); index++) {
            currentInputEntry = inputEntryList.get(index);
			// The pattern list is rebuilt per entry: DATETIME_FMT_STR always, plus TIME_FMT_STR
			// for time entries, tried in that order.
			fmtList.clear();
            fmtList.add(DATETIME_FMT_STR);
            type = currentInputEntry.getInputType().trim();
            schemaType = currentInputEntry.getType().trim();
            // Matches by input type or by a schema type ending in date, dateTime or time; checking
            // date first works because the case-sensitive suffix test does not match dateTime
            // against date or time.
            if (type.equals(DATE_TYPE) || schemaType.endsWith("date")) {
                // Date values are left unchanged
            } else if (type.equals(CALENDAR_TYPE) || schemaType.endsWith("dateTime")) {
                currentInputEntry = getEpochValueForInputEntry(currentInputEntry, fmtList);
            } else if (type.equals(TIME_TYPE) ||schemaType.endsWith("time")) {
                fmtList.add(TIME_FMT_STR);
                currentInputEntry = getEpochValueForInputEntry(currentInputEntry, fmtList);
            } else if (isOpenFilter && (currentInputEntry.getOptions() == null || currentInputEntry.getOptions().size() == 0)) {
                currentInputEntry.setOptions(getEntityList(currentInputEntry, session, getReactForm));
            }
            // A single submitted value becomes defaultValue only if the entry has no options or
            // the value is among them; the submitted values always replace defaultValues.
            if(submitOption != null && !submitOption) {
                fieldVals = httpRequest.getParameterValues(currentInputEntry.getInputName().trim());
                if(fieldVals != null && fieldVals.length > 0) {
                    if(fieldVals.length == 1) {
                        List<String> options = currentInputEntry.getOptions();
                        if ((options == null || options.isEmpty()) || (options != null && !options.isEmpty() 
                            && options.contains(fieldVals[0]))) {
                            currentInputEntry.setDefaultValue(fieldVals[0]);
                        }
                    }
                    currentInputEntry.setDefaultValues(Arrays.asList(fieldVals));
                }
            }
        }
        return desiredInputForm;
    }
    /**
     * App-studio requests are recognised by the presence of a tableId parameter, whatever its
     * value.
     */
    private boolean isAppStudioRequest() {
        String tableId = reqUtil.getParameter("tableId", null);
        return tableId != null;
    }
    /**
     * Loads one interaction by id: a completed one shows its completed form without entity lookups
     * or live options, an open one its input form with both. Fetch errors are ignored and a null
     * response is written as JSON.
     */
    @RequestHandlerMethod(url = "retrieveActionForm.do", requestMethod = {RequestMethod.POST })
    public void getActionForm(final HttpServletRequest httpRequest, HttpSession session, final HttpServletResponse response) throws Exception {

        // interactionId must be present and numeric, or Integer.parseInt throws
        // NumberFormatException.
        int interactionId = Integer.parseInt(httpRequest.getParameter("interactionId"));
        boolean isOpenFilter = true;
        RequestObject inputFormReq = RequestObject.get(cvConfig.getBaseUrl() + "WorkflowInteraction/" + interactionId);
        inputFormReq.setRequestMethod(RequestMethod.GET);
        inputFormReq = setTimeOutForWfRequests(inputFormReq);
        GetWebFormInteractionResponse inputFormResp = null;
        if (logger.isDebugEnabled())
            logger.debug("Input Form Req : " + XMLEncoder.encode(inputFormReq));
        try
        {
            inputFormResp = (GetWebFormInteractionResponse) serverBroker.getResponse(inputFormReq,
                GetWebFormInteractionResponse.class);
        } catch (Exception e) {
        }
        if (logger.isDebugEnabled())
            logger.debug("Input Form Resp : " + XMLEncoder.encode(inputFormResp));
        InputForm desiredInputForm = null;
        InteractionDetails desiredAction = null;
        if(inputFormResp != null) {
            desiredAction = inputFormResp.getRequest();
            if(desiredAction != null) {
                if(desiredAction.getStatus() == InteractionStatus.COMPLETED) {
                    desiredInputForm = desiredAction.getCompletedForm();
                    isOpenFilter = false;
                } else {
                    desiredInputForm = desiredAction.getInputForm();
                    isOpenFilter = true;
                }
                if (desiredInputForm != null) {
                    boolean getReactForm = reqUtil.getBooleanParameter(PARAM_REACT_FORM, false);
                    desiredInputForm = getUpdatedForm(httpRequest,desiredInputForm, isOpenFilter, session, getReactForm);
                }
                desiredInputForm.setReactForm(retrieveFormAndUISchemaForInputForm(desiredInputForm, desiredAction.getDescription(), session, desiredAction.getStatus()== InteractionStatus.COMPLETED).toString());
            }
        }
        
        sendJSONResponse(CVCoreUtil.getJsonForObject(inputFormResp), response);
    }

    /**
     * Turns the server's interaction reply into {respType, response} after decoding the embedded
     * message XML: popup replies get their form refreshed and a schema attached, generic replies
     * have a nested error unwrapped, informational replies get an empty schema, and input-page
     * replies gain an optionsMap. Decode errors are logged and the object built so far is
     * returned.
     */
    public JSONObject getInteractionResponse(WebInteractiveResponse startActivityResp, HttpServletRequest request, HttpSession session, boolean getReactForm) {
        JSONObject resp = null;
        if(startActivityResp != null) {
            try
            {
                resp = new JSONObject();
                JSONObject message = null;
                Object messageXML =  XMLDecoder.decode(startActivityResp.getMessage(), "telnerex.msgs.web.");
                if(startActivityResp.getMessageType().getEnumValue() == ResponseMessageType.USER_POPUP.getEnumValue()) {
                    PopupInputResponse popUpMessage = (PopupInputResponse)messageXML;
                    InputForm desiredInputForm = popUpMessage.getInputForm();
                    if (desiredInputForm != null) {
                        desiredInputForm = getUpdatedForm(request, desiredInputForm, true, session, getReactForm);
                        desiredInputForm.setReactForm(retrieveFormAndUISchemaForInputForm(desiredInputForm, popUpMessage.getDescription(), session).toString());
                    }
                    message = new JSONObject(CVCoreUtil.getJsonForObject(popUpMessage));
                } 
                //Handles a generic response returned in place of an interaction response
                else if (startActivityResp.getMessageType().getEnumValue() == ResponseMessageType.GENERIC_RESP.getEnumValue()) {
                    GenericResp genericResp = (GenericResp)messageXML;
                    String msg = genericResp.getErrorMessage(); 
                    String unKnownResp = "unknown response [";
                    // Generic errors may wrap another message as unknown response [...]; the text
                    // between the marker and the last ] is decoded, and if it is a GenericResp its
                    // message replaces the outer one. For "x unknown response [<M/>] y" the
                    // decoded text is <M/>.
                    int start = msg.indexOf(unKnownResp);
                    if(start != -1) {
                        msg = msg.substring(start + unKnownResp.length(), msg.lastIndexOf("]"));
                        Object errorMsg = XMLDecoder.decode(msg, "telnerex.msgs.web.");
                        if(errorMsg != null && (errorMsg instanceof telnerex.msgs.web.CVGui.GenericResp)){
                            genericResp.setErrorMessage(((telnerex.msgs.web.CVGui.GenericResp) errorMsg).getErrorMessage());
                        }
                    }
                    message = new JSONObject(CVCoreUtil.getJsonForObject(messageXML));
                } 
                else {
                    if(startActivityResp.getMessageType() == ResponseMessageType.INFORMATION_MESSAGE) {
                        InformationalMessageResponse infoMessage = (InformationalMessageResponse)messageXML;
                        // Informational messages have no inputs, so a null form gives a schema
                        // with no properties and empty formData.
                        infoMessage.setReactForm(retrieveFormAndUISchemaForInputForm(null,"", session).toString());
                    }
                    message = new JSONObject(CVCoreUtil.getJsonForObject(messageXML));
                    if(startActivityResp.getMessageType() == ResponseMessageType.INPUT_PAGE) {
                        InputPageResponse inputResp = (InputPageResponse)messageXML;
                        JsonObject optionsMap = this.getOptionsLabelsMap(inputResp.getInput().getOptions(), inputResp.getInput().getLabelsForOptions());
                        if(optionsMap != null){
                            message.put("optionsMap", optionsMap);
                        }
                    }
                }

                resp.put("respType", startActivityResp.getMessageType().getEnumValue());
                resp.put("response", message);
            }
            catch (Exception e)
            {
                logger.error("Error in parsing next activity of interactive workflow request " + e.getMessage());
            }
        }
        return resp;
    }
    
    /**
     * Server-side forward within the web application; any failure is logged and rethrown
     * unchecked.
     */
    private void forwardTo(HttpServletRequest request, HttpServletResponse response, String page) {
        try {
            request.getRequestDispatcher(page).forward(request, response);
        } catch (Exception e) {
            logger.error("Error", e);
            throw new RuntimeException(e);
        }
    }

}
