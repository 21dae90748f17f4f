package telnerex.web.logmonitoring;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import telnerex.msgs.web.App.GetUserGroupPropertiesResponse;
import telnerex.msgs.web.App.GroupInfo;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.LogMonitoring.GetDisplayNameForFieldNamesResp;
import telnerex.msgs.web.LogMonitoring.GetMonitoringPoliciesListReq;
import telnerex.msgs.web.LogMonitoring.GetMonitoringPoliciesListResp;
import telnerex.msgs.web.LogMonitoring.SharedListResp;
import telnerex.msgs.web.LogMonitoring.displayNameForField;
import telnerex.msgs.web.TMMsg.MonitoringApplicationType;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.reportsplus.common.v1.dto.ErrorResponse;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * LM and SM landing page handler.
 */
@MultiRequestHandler
public class LogMonitoringHandler extends DefaultHandler {
  
  private static Logger logger = LoggerFactory.getLogger(LogMonitoringHandler.class);
  private static final ArrayList<String> mandatoryColumns;
  private static int SAVE_LIMIT;


  private LogMonitoringServiceImpl lmService = new LogMonitoringServiceImpl();

  private static final List<String> defaultFields;

  private static CVConfig cvConfigStatic;

  @Inject
  private LoginContext loginContext;

  @Inject
  protected CVConfig cvConfigObj;

  private static final Integer MASTER_GROUP_ID;
  private static final Integer ADMIN_USERID;


  public void checkAndUpdateTabsForUser(boolean sharedDBoardExist, MonitoringApplicationType appType)
      throws Exception {

    HttpServletRequest req = RequestContext.getRequest();
    HttpSession session = req.getSession();
    long curTime = System.currentTimeMillis() / 60000;
    long lastInitializeTime = 0L;

    if (session.getAttribute("lastInitializeTime") != null) {
      lastInitializeTime = Long.parseLong(session.getAttribute("lastInitializeTime").toString());
    }

    if (lastInitializeTime == 0 || Math.abs(curTime - lastInitializeTime) > 20) {
      session.setAttribute("lastInitializeTime", curTime);
      
      if (sharedDBoardExist) {
        updateStatusOfAppropriateTabInSessionForUser();
      } else {
        req.setAttribute("initializeFlag", "true");
        req.setAttribute("ENTITY_TYPE", EntityType.LM_SHARED_ENTITY.toString());
        addInitialAppTypeRequestAttribute(appType);
        getSharedSearches();
        if (req.getAttribute("sharedEntityResp") != null) {
          SharedListResp resp = (SharedListResp) req.getAttribute("sharedEntityResp");
          if (resp != null && resp.getSharedInfoList().size() > 0) {
            updateStatusOfAppropriateTabInSessionForUser();
          }
          req.removeAttribute("sharedEntityResp");
        }
      }
    }
  }

  public void updateSettingsForAppType(MonitoringApplicationType appType) {

    JsonObject dList;
    try {
      
      addInitialAppTypeRequestAttribute(appType);
      dList = getDashBoardView();

    } catch (Exception e) {
      dList = new JsonObject();
    }
    RequestContext.getRequest().setAttribute("DASH_LIST", dList);
    try {
      updateTemplatesAndPoliciesForUpload(appType);

    } catch (Exception e) {
      logger.error("Error retrieving upload policies and templates " + e.getMessage());
    }
    isMasterUser();

  }

  /**
   * Completes initialization: stores the user's policy query in the session and updates tabs and settings.
   */

  public void postInitialize(ErrorResponse exc, MonitoringApplicationType appType) throws Exception {

    if (exc == null) {
      RequestContext.getSession().setAttribute("LMIntialized", true);
      RequestContext.getSession().removeAttribute("LMCONFIGERROR");


      // get the policies
      GetMonitoringPoliciesListReq mpReq = new GetMonitoringPoliciesListReq();
      mpReq.setAppType(appType);
      RequestObject requestObjectTest =
                                      new RequestObject(Util.getBaseUrl() + "/logmonitoring/monitoringpolicy", mpReq);
      GetMonitoringPoliciesListResp pResp = null;
      try {
        pResp = (GetMonitoringPoliciesListResp) serverBroker.getResponse(requestObjectTest,
                                                                         GetMonitoringPoliciesListResp.class);
      } catch (Exception e) {
        e.printStackTrace();
      }


      String policyQuery = "";
      int loggedInUser = loginContext.getUserEntity().getUserId();
      policyQuery = createMonitoringPolicyQuery(pResp, loggedInUser);
      RequestContext.getSession().setAttribute("USERASSOCIATEDPOLICIES_"+appType.getEnumValue(), policyQuery);

      boolean sharedDBoardExist = initializeSharedDashBoard(appType);

      if ((pResp == null || pResp.getMonitoringPolicies() == null || pResp.getMonitoringPolicies().isEmpty())
          && (pResp == null || pResp.getCanSeeAllPolicy() != 1)) {

        checkAndUpdateTabsForUser(sharedDBoardExist, appType);
      }

      updateSettingsForAppType(appType);
    }
  }

  private void isMasterUser() {

    HttpSession session = RequestContext.getSession();
    boolean isMasterUser = false;

    Object loggedInUserId = session.getAttribute("USERID");
    loggedInUserId = (loggedInUserId == null || loggedInUserId.toString().isEmpty()) ? null
                                                                                     : Integer.parseInt(loggedInUserId.toString());

    if (loggedInUserId != null && loggedInUserId == ADMIN_USERID) {
      isMasterUser = true;
    } else {
      RequestObject req = new RequestObject(Util.getBaseUrl() + "UserGroup", null);
      req.setRequestMethod(RequestMethod.GET);
      GetUserGroupPropertiesResponse groupResp =
                                               (GetUserGroupPropertiesResponse) serverBroker.getResponse(req,
                                                                                                         GetUserGroupPropertiesResponse.class);

      if (groupResp != null) {
        List<GroupInfo> groups = groupResp.getUserGroups();
        if (groups != null) {
          for (GroupInfo curGroup : groups) {
            if (curGroup.getUserGroupEntity().getUserGroupId() == MASTER_GROUP_ID) {
              isMasterUser = true;
              break;
            }
          }
        }
      }
    }
    RequestContext.getSession().setAttribute("isMasterUser", isMasterUser);
  }

  public static MonitoringApplicationType getAppTypeParam() {
    HttpServletRequest httpReq = RequestContext.getRequest();
    String appTypeStr = (String) httpReq.getAttribute("INTIAL_APP_TYPE");

    MonitoringApplicationType appType = MonitoringApplicationType.LOG_MONITORING;
    if (appTypeStr == null || appTypeStr.trim().isEmpty()) {
      // get currentMonitoringApplication from request
      appTypeStr = LegacyRequestUtil.getParameter("currentMonitoringApplication", MonitoringApplicationType.LOG_MONITORING + "");
    } else {
      httpReq.removeAttribute("INTIAL_APP_TYPE");
    }

    try {
      appType = Enum.valueOf(MonitoringApplicationType.class, appTypeStr);
    } catch (Exception e) {
      throw new RuntimeException("Invalid application!");
    }

    return appType;
  }


  /**
   * Method to get the currently Active application type from http Request.
   */
  public static MonitoringApplicationType getActiveAppType() {
    return Enum.valueOf(MonitoringApplicationType.class, 
                        LegacyRequestUtil.getParameter("currentMonitoringApplication", MonitoringApplicationType.LOG_MONITORING + ""));
  }


  public void addInitialAppTypeRequestAttribute(MonitoringApplicationType appType) {
    HttpServletRequest httpReq = RequestContext.getRequest();
    httpReq.setAttribute("INTIAL_APP_TYPE", appType+"");
  }

  /**
   * Common method for initialization for other applications
   * 
   * @param appType
   * @param appTitle
   * @throws Exception
   */
  public void initializeApplication(MonitoringApplicationType appType, String appTitle) throws Exception {

    try {
      enableorDisableLmScale();
      boolean isLmScaleEnabled = (boolean) RequestContext.getSession().getAttribute("discoverLmScalability");

      RequestContext.getRequest().setAttribute("MONITORING_APP", appType);

      ErrorResponse exc;
      if (isLmScaleEnabled) {
        exc = initializeApp();
      } else {
        exc = initialize();
      }

      CVConfig cvConfigObj = CVCoreUtil.lookup(CVConfig.class);
      String cvWebconsoleRegPath = "HKEY_LOCAL_MACHINE\\SOFTWARE\\TelneRex Systems\\Galaxy\\" +
          cvConfigObj.getInstance() + "\\WebConsole";
      enableOrDisableRegistryKey(cvWebconsoleRegPath,"discoverColumnView");
      SAVE_LIMIT = getIntRegKey("WebConsole", "exportRows", SAVE_LIMIT);

      RequestContext.getRequest().setAttribute("MONITORING_APP_NAME", Util.getLocalizedStringForBundle(appTitle,
                                                                                                       getBaseBundleName()));

      if (exc == null) {

        if (!isLmScaleEnabled) {
          postInitialize(exc, appType);
        }

        addInitialAppTypeRequestAttribute(appType);

        forwardTo("/logMonitoring/lmMain.jsp");

      } else {
        forwardTo("/logMonitoring/exportError.jsp");
      }

    } catch (Exception ex) {
      HttpSession session = RequestContext.getSession();
      session.setAttribute("ERROR", ex);
      forwardTo("/logMonitoring/exportError.jsp");
    }
  }

  /**
   * Sets the default dashboard report name and forwards to the reports app.
   */

  @RequestHandlerMethod(url ="getLMReport.do", requestMethod = RequestMethod.POST)
  public void getLMReport() throws Exception{
    cvConfigStatic.setDefaultDashboardReportName(RequestContext.getRequest().getParameter("reportName"));
    forwardTo("/reportsplus/reportsApp.jsp");
  }


  @RequestHandlerMethod(url = "sysMonitoring.do", requestMethod = RequestMethod.GET)
  public void initalizeSM() throws Exception {
    initializeApplication(MonitoringApplicationType.SYSTEM_MONITORING, "SystemMonitoring_Header");

  }

  @RequestHandlerMethod(url = "logMonitoring.do", requestMethod = RequestMethod.GET)
  public void initalizeLM() throws Exception {
    initializeApplication(MonitoringApplicationType.LOG_MONITORING, "LM_Header");

  }


  @RequestHandlerMethod(url = "summary", requestMethod = RequestMethod.POST)
  public void initSummary() throws Exception 
  {
    enableorDisableLmScale();
    boolean isLmScaleEnabled = (boolean) RequestContext.getSession().getAttribute("discoverLmScalability");
    ErrorResponse exc;
    if (isLmScaleEnabled) {
      exc  = initializeApp();
    } else {
      exc  = initialize();
    }

    if (exc == null) 
    {
      Util.writeResponseAsJson(true);
    }

  }
  @RequestHandlerMethod(url = "stats", requestMethod = RequestMethod.POST)
  public void initStats() throws Exception {

    enableorDisableLmScale();
    boolean isLmScaleEnabled = (boolean) RequestContext.getSession().getAttribute("discoverLmScalability");
    try {
      if (isLmScaleEnabled) {
        initializeApp();
      } else {
        initialize();
      }
    } catch (Exception ex) {
      HttpSession session = RequestContext.getSession();
      session.setAttribute("ERROR", ex);
      forwardTo("/logMonitoring/exportError.jsp");
    }
  }

  @RequestHandlerMethod(url = "getFileInfoForDownload", requestMethod = RequestMethod.POST)
  public void getFileInfoForDownload() throws Exception
  {
    String result="";
    SolrQueryFields inputQuery = getInputQuery();
    InputQueryToSolr solrQuery = prepareQuery(inputQuery, false, null, null, 1, 0, 0, false, null);

    result = lmService.getFileInfoForDownload(solrQuery);
    sendJSONResponse(result);
  }

  @RequestHandlerMethod(url = "getStatsResult", requestMethod = RequestMethod.POST)
  public void retrieveStatsResult() throws Exception
  {
    String result="";
    SolrQueryFields inputQuery = getInputQuery();
    ArrayList<String> statsList = null;
    statsList = new ArrayList<String>();

    String statsField = LegacyRequestUtil.getParameter("statsField", null);
    statsList.add(statsField);
    String statsType = LegacyRequestUtil.getParameter("statsType", null);

    InputQueryToSolr solrQuery = prepareQuery(inputQuery, false, null, null, 0, 0, 0, false, null, true, statsList,
        statsType);
    logger.info("InputQuery to server for " + statsType + " on " +statsField+ " field : " + "policyQuery: " + inputQuery.getPolicyQuery() + " search query: "
        + inputQuery.getSearchQuery() + " Filter query: " + inputQuery.getFilterQueries());
    if (statsType != null && statsType.equals("MinMax")) {
      result = lmService.retrieveStatsResultForSlider(solrQuery);
    } else {
      result = lmService.retrieveStatsResult(solrQuery);
    }
    logger.info("Result on global stats query : " + result);
    sendJSONResponse(result);
  }


  public static JsonObject  generateTableDetail(GlobalSearchResult results,GetDisplayNameForFieldNamesResp  fieldResp ,
      boolean isInitialRequest,String[] visibleCols, int templateCount, HashMap<String,String> solrNameWithoutSuffix_display_map)
  {
    return generateTableDetail(results, fieldResp, isInitialRequest, null, null,  visibleCols, templateCount,solrNameWithoutSuffix_display_map);
  }

  public static JsonObject  generateTableDetail(GlobalSearchResult results,GetDisplayNameForFieldNamesResp  fieldResp ,
      boolean isInitialRequest,String[] visibleCols,int templateCount)
  {
    return generateTableDetail(results, fieldResp, isInitialRequest, null, null,  visibleCols, templateCount,null);
  }

  public static JsonObject  generateTableDetail(GlobalSearchResult results,GetDisplayNameForFieldNamesResp  fieldResp ,
      boolean isInitialRequest, String startTime, String endTime,String[] visibleCols, int templateCount, HashMap<String,String> solrNameWithoutSuffix_display_map)
  {
    int totalRecords = 0;
    int totalDisplayRecords = 0;
    JsonArray srcArray = null;
    JsonObject target = new JsonObject();
    String dataView = "rawView";

    if (RequestContext.getRequest() != null) {
      dataView = LegacyRequestUtil.getParameter("dataView", "rawView");
    } else {
      dataView = "tableView";
    }

    if(results.isLoglineNotIndexed()){
      boolean isLoglineNotIndexed = results.isLoglineNotIndexed();
      target.add("isLoglineNotIndexed",new JsonPrimitive(isLoglineNotIndexed));
      dataView = "tableView";
    }
    if(results.getMonitoringPolicyType() != -1) {
      target.add("monitoringPolicyType",new JsonPrimitive(results.getMonitoringPolicyType()));
    }
    boolean allColumns = false;
    if (results == null) {
      srcArray = new JsonArray();
      totalRecords = 0;
      totalDisplayRecords = 0;
      allColumns = true;
    } else {
      if (results.getSelectColumns() == null || (results.getSelectColumns().size() == 1 && results.getSelectColumns()
          .get(0).trim().equals("*"))) {
        allColumns = true;
      }
      totalRecords = results.getiTotalRecords();
      totalDisplayRecords = results.getiTotalDisplayRecords();
      JsonParser parser = new JsonParser();
      JsonElement element = parser.parse(results.getSrcArray());
      srcArray = element.getAsJsonArray();
    }

    target.add("templateCount", new JsonPrimitive(templateCount));
    if (!isInitialRequest) {
      target.add("aaData", srcArray);
      target.add("length", new JsonPrimitive(srcArray.size()));
      target.add("iTotalRecords", new JsonPrimitive(totalRecords));
      target.add("iTotalDisplayRecords", new JsonPrimitive(totalDisplayRecords));
      target.add("visibleCols", new JsonPrimitive(CVCoreUtil.getJsonForObject(visibleCols)));
    } else {
      JsonArray columnModel = new JsonArray();
      List<displayNameForField> fields = fieldResp.getDisplayNames();
      String solrFieldName = null;
      JsonObject column = null;

      List<String> currVisibleArr = (visibleCols != null) ? Arrays.asList(visibleCols) : new ArrayList<String>();
      JsonArray visibleArr = new JsonArray();
      boolean visibility = false;
      boolean tableView = (templateCount == 1 || dataView.equals("tableView")) ? true : false;

      String solrFieldNameWithoutIdentifier = null;
      JsonArray aoSorting = new JsonArray();
      if (allColumns) {

        HashMap <String, Boolean> visibleColMap = new HashMap<String, Boolean>();
        HashMap<String, displayNameForField> fieldDisplayMap = (HashMap<String, displayNameForField>) RequestContext
            .getSession().getAttribute("FIELD_DISPLAY_MAP" + getUniqueDashSearchKey());


        if(results.isAddPreviewCol()){
          visibility = tableView;
          column = getColumnObject("Preview_Col", "", visibility);
          columnModel.add(column);
        }
        for (displayNameForField fieldName : fields) {
          solrFieldName = fieldName.getSolrFieldName();
          solrFieldNameWithoutIdentifier = fieldName.getSolrFieldNameWithoutFieldTypeIdentifier();
          long templateId = fieldName.getTemplateId();

          if (((fieldName.getType() & 8) == 8) && !solrFieldName.trim().equalsIgnoreCase("keys")) {
            visibility = false;
            if (isCaseInsensitiveStrFieldAvaialble(solrFieldName, solrFieldNameWithoutIdentifier, templateId,
                fieldDisplayMap)) {
              continue;
            } else {
              if (tableView) {
                if (currVisibleArr.contains(solrFieldName) || solrFieldName.equals("description_xf")) {
                  visibility = true;
                  visibleArr.add(new JsonPrimitive(solrFieldName));
                  visibleColMap.put(solrFieldName, true);
                }
              }
              else {
                  if(mandatoryColumns.contains(solrFieldName)){
                    visibility = true;
                  } else if (currVisibleArr.contains(solrFieldName)) {
                    visibleArr.add(new JsonPrimitive(solrFieldName));
                    visibleColMap.put(solrFieldName, true);
                  }
              }

              column = getColumnObject(solrFieldName, fieldName.getDisplayName(), visibility);
              columnModel.add(column);
            }
          }
        }

        // Fill the table view with more columns until ten are visible
        if(tableView && visibleArr.size() < 10){
          int colSize = columnModel.size();
          String colName = "";
          JsonObject currCol = null;
          for(int index = 0 ; index < colSize; index++){
            if(visibleArr.size() == 10) break;

            currCol = columnModel.get(index).getAsJsonObject();
            colName = currCol.get("mDataProp").getAsString();
            
            if (colName.equals("LogLine") || defaultFields.contains(colName))
              continue;
            if (!visibleColMap.containsKey(colName))
            {
              // added  a flag to move the selected column to visible area
              currCol.add("bVisible", new JsonPrimitive(true));
               visibleArr.add(new JsonPrimitive(currCol.get("mDataProp").getAsString()));
            }
          }
        }
        
        
      } else {
        String displayName = "";
        ArrayList<String> selectCols = results.getSelectColumns();
        HashMap<String, String> aliasMap = results.getAliasColumns();
        boolean useAliasMap = false;
        if (aliasMap != null && aliasMap.size() > 0) {
          useAliasMap = true;
        }
        int columnNo = 0;
        Map<String, Integer> sortByMap = results.getSortBy();
        Map<String, Integer> updatedSortByMap = new HashMap<>();
        Map<String,String> statsMap = results.getStatsMap();
        if(sortByMap!= null)
        {
          Iterator<String> it = sortByMap.keySet().iterator();
          String currentKey = null;
          int currentVal;
          while (it.hasNext()) {
            currentKey = it.next();
            currentVal = sortByMap.get(currentKey);
            currentKey = currentKey.replaceAll("\"", "");
            updatedSortByMap.put(currentKey, currentVal);
          }
        }

        boolean isNonAggregateQuery = results.isNonAggregateQuery();
        for (String currentColumn : selectCols) {
          if (updatedSortByMap != null && updatedSortByMap.containsKey(currentColumn)) {

            JsonArray aoSort = new JsonArray();
            aoSort.add(new JsonPrimitive(columnNo));
            aoSort.add(new JsonPrimitive(updatedSortByMap.get(currentColumn) == 1 ? "asc" : "desc"));
            aoSorting.add(aoSort);
          }
          displayName = currentColumn;
          if(displayName == null || displayName.trim().equalsIgnoreCase("keys"))
          {
            columnNo++;
            continue;
          }
          if(useAliasMap)
          {
            String currentDisplayName = aliasMap.get(currentColumn);
            displayName = (currentDisplayName == null || currentDisplayName.trim().isEmpty())? currentColumn : currentDisplayName;
          }

          if (isNonAggregateQuery) {
            solrFieldName = currentColumn;
          } else {

            solrFieldName = (statsMap.containsKey(currentColumn)) ? statsMap.get(currentColumn) : displayName;
          }
          if (solrNameWithoutSuffix_display_map != null) {
            String fieldNameToReplace = GetFieldColonOPInternal(displayName);
            if (fieldNameToReplace != null) {
              if (solrNameWithoutSuffix_display_map.get(fieldNameToReplace) != null)
                displayName = displayName.replace(fieldNameToReplace,solrNameWithoutSuffix_display_map.get(fieldNameToReplace));
            }
            // if displayname is the same fieldname
            else if (solrNameWithoutSuffix_display_map.get(displayName) != null)
              displayName = solrNameWithoutSuffix_display_map.get(displayName);
          }

          column = getColumnObject(solrFieldName, displayName, true);
          columnModel.add(column);
          columnNo++;
        }

      }
      target.add("aoSorting", aoSorting);
      target.add("aaData", srcArray);
      target.add("aoColumns", columnModel);
      target.add("length", new JsonPrimitive(srcArray.size()));
      target.add("iTotalRecords", new JsonPrimitive(totalRecords));
      target.add("iTotalDisplayRecords", new JsonPrimitive(totalDisplayRecords));
      target.add("visibleCols", visibleArr);

    }

    return target;
  }

}
