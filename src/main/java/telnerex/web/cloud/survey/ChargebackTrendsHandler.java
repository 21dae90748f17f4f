/*
 * Serves the chargeback trends pages and the chart and table data behind them over HTTP. GET
 * handlers forward to JSP pages and pass groupBy and the entity filters on in a query string built
 * from the request. POST handlers read their filters through the injected RequestUtil and fold the
 * 0/1 option flags into one bitmask. When an application or agent is named they force application
 * aggregation, and on public metrics they map a company to its CommCell or CommCell group. They
 * then ask a new ChargebackTrendsService for data and write it as JSON under "cData";
 * entityGrowthChart hands off to top5GrowthChart when no entities are chosen.
 */
package telnerex.web.cloud.survey;

import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.RequestMethod;

import jakarta.inject.Inject;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * Entity growth trends chart and table
 * 
 */
@MultiRequestHandler
public class ChargebackTrendsHandler extends DefaultHandler {
  /**
   * Entity display names. AGENT_ENTITY and STORAGE_POLICY_ENTITY are what chargebackDiffTableData
   * maps the lowercase groupBy keys agenttype and storagepolicy to, and they contain spaces,
   * unlike the AgentType and StoragePolicy values the page handlers forward.
   */
  static final String AGENT_ENTITY = "Agent Type";
  static final String COMMCELL_ENTITY = "CommCell";
  static final String CLIENT_ENTITY = "Client";
  static final String STORAGE_POLICY_ENTITY = "Storage Policy";
  /**
   * Injected request reader used by every handler; the second argument of each getParameter or
   * getIntegerParameter call is the fallback used when the parameter is absent.
   */
  @Inject
  private RequestUtil reqUtil;
		
  /**
   * Returns top-5 growth chart data for the filters in the request. Aggregate defaults to 0 but is
   * forced to 3 whenever an application or agent parameter is present, so aggregate=2 sent
   * together with agent gets application aggregation. entityGrowthChart also calls this method and
   * relies on it to write the whole response itself.
   */
  @RequestHandlerMethod(url = "top5EntityChargebackTrendsChart.do", requestMethod = RequestMethod.POST)
  public void top5GrowthChart() throws SQLException, DLOException {								
    // A new service instance is created for each request rather than held in a field.
    ChargebackTrendsService service = new ChargebackTrendsService();	
    Integer ccGroupId = reqUtil.getIntegerParameter("ccGroupId", -1);		
    Integer companyId = reqUtil.getIntegerParameter("companyId", 0);
    // The CommCell id comes from ccId, then from commcell, then 0; a value of 0 or less lets the
    // public-metrics branch below fill it from the company.
    Integer commcellId = reqUtil.getIntegerParameter("ccId", reqUtil.getIntegerParameter("commcell", 0));
    String entityType =  reqUtil.getParameter("entityType", "");
    String entityDisplayType = reqUtil.getParameter("entityDisplayType", "");
    Integer growthType = reqUtil.getIntegerParameter("growthType", 0);
    // Application falls back to the agent parameter; a non-null result from either one overrides
    // aggregate below.
    String application = reqUtil.getParameter("application", reqUtil.getParameter("agent"));
    Integer aggregate = reqUtil.getIntegerParameter("aggregate", 0);
    String groupBy = reqUtil.getParameter("groupBy", "");
    Integer groupById =reqUtil.getIntegerParameter("groupById", 0);
    Integer entityId = reqUtil.getIntegerParameter("entityId", 0);
    // Without parameters the chart covers 12 intervals of type 3; endDate has no fallback and is
    // passed on as read.
    Integer intervalType =  reqUtil.getIntegerParameter("intervalType", 3);
    Integer noOfIntervals =  reqUtil.getIntegerParameter("noOfIntervals", 12);
    String endDate = reqUtil.getParameter("endDate");

    //boolean
    Integer excludeDeSCs = reqUtil.getIntegerParameter("excludeDeSCs", 0); //Exclude De-configured subclients
    Integer includeDRSubclients = reqUtil.getIntegerParameter("includeDRSubclients", 0);// include DR subclients
    Integer primaryCopyOnly = reqUtil.getIntegerParameter("primaryCopyOnly", 0);// include Primary Copy only
    Integer showFET = reqUtil.getIntegerParameter("showFET", 0);
    Integer excludeSyntheticFullJobs = reqUtil.getIntegerParameter("excludeSyntheticFullJobs", 0); //exclude Synthetic Full jobs
    Integer excludeDataInTapeAndCloudArchiveTier = reqUtil.getIntegerParameter("excludeDataInTapeAndCloudArchiveTier", 0); //exclude Data in Tape and Cloud Archive Tier
    Integer computeFrontendSizeFromIndex = reqUtil.getIntegerParameter("computeFrontendSizeFromIndex", 0); 
		
    // Each 0/1 flag sets one bit, and only a value of exactly 1 sets it. For example,
    // excludeDeSCs=1, primaryCopyOnly=1 and computeFrontendSizeFromIndex=1 give 1|64|512 = 577.
    // Bits 4, 8 and 32 are never set here. The same mapping is repeated in all four data handlers,
    // so a new flag needs its bit added in each of them.
    int options = 0;
    if (excludeDeSCs == 1) {
      options = options | 1;
    }
    if (showFET == 1) {
      options = options | 2;
    }
    if(includeDRSubclients == 1) {
      options = options | 16;
    }
    if(primaryCopyOnly == 1) {
    	options = options | 64;
    }
	if(excludeSyntheticFullJobs == 1) {
      options = options | 128;
    }
    if(excludeDataInTapeAndCloudArchiveTier == 1) {
      options = options | 256;
    }
    if(computeFrontendSizeFromIndex == 1) {
      options = options | 512;
    }
		
    //aggregate=1 ==> Chargeback Entity. aggregation will be according to groupBy parameter
    //aggregate=2 ==> Top 5 Entity. aggregation will be group by entity and number of chart will be 5
    //aggregate=3 ==> Application aggregation
    if(application != null)
      aggregate = 3;
		
    // On public metrics, a request that names a company but no CommCell is scoped to that company.
    // A multi-CommCell company replaces ccGroupId with its CommCell group; any other company sets
    // commcellId to its single CommCell. A request that names a CommCell keeps it even when a
    // company is also given.
    if (SurveyUtils.isPublicMetrics() && companyId > 0 && commcellId <= 0) {
      if (SurveyUtils.isMultiCommCellCompany(companyId)) {
        ccGroupId = SurveyUtils.getCommCellGroupForCompany(companyId);			
      } else {
        commcellId = SurveyUtils.getCommCellUniIdForCompany(companyId);			
      }
    }
		
    // The service result is sent under the cData key and written as the JSON response body.
    ClientResp res = new ClientResp();
    res.addData("cData", service.getTop5EntityGrowthChartData(ccGroupId, commcellId, entityType, entityDisplayType, growthType, application, aggregate, groupBy, groupById, entityId, intervalType, noOfIntervals, endDate, options));
    Util.writeResponseAsJson(res);
  }
  /**
   * Serves the entity growth chart. Aggregate defaults to 1 here, and the override to 3 applies
   * only when the original aggregate is not 1, so groupBy aggregation survives an agent parameter.
   * With aggregate 2 and entities chosen it still uses the top-5 service call; otherwise it uses
   * the per-entity call.
   */
  @RequestHandlerMethod(url = "entityChargebackTrendsChart.do", requestMethod = RequestMethod.POST)
  public void entityGrowthChart() throws SQLException, DLOException {
    // Read straight from the servlet request because it is multi-valued; the value is null when
    // the client sends no entities[] values.
    String[] entities = RequestContext.getRequest().getParameterValues("entities[]");
    Integer origAggregate = reqUtil.getIntegerParameter("aggregate", 1);
    Integer aggregate = origAggregate;
    // Delegation happens only when aggregate was sent explicitly with a value other than 1 and no
    // entities were sent, e.g. aggregate=2 alone; an absent aggregate reads as 1 and never
    // delegates.
    if(origAggregate != 1 && entities == null) {
      //chart for top5 entities
      top5GrowthChart();
      // Returning here keeps this method from building and writing a second response after
      // top5GrowthChart has written one.
      return;
    }

    ChargebackTrendsService service = new ChargebackTrendsService();	
    Integer ccGroupId = reqUtil.getIntegerParameter("ccGroupId", -1);		
    Integer companyId = reqUtil.getIntegerParameter("companyId", 0);
    Integer commcellId = reqUtil.getIntegerParameter("ccId", reqUtil.getIntegerParameter("commcell", 0));
    String entityType =  reqUtil.getParameter("entityType", "");
    String entityDisplayType = reqUtil.getParameter("entityDisplayType", "");
    String application = reqUtil.getParameter("application", reqUtil.getParameter("agent"));
    Integer growthType = reqUtil.getIntegerParameter("growthType", 0);
    String groupBy = reqUtil.getParameter("groupBy", "");
    Integer groupById =reqUtil.getIntegerParameter("groupById", 0);
    Integer entityId = reqUtil.getIntegerParameter("entityId", 0);
    Integer intervalType =  reqUtil.getIntegerParameter("intervalType", 3);
    Integer noOfIntervals =  reqUtil.getIntegerParameter("noOfIntervals", 12);
    String endDate = reqUtil.getParameter("endDate");
    //boolean
    Integer excludeDeSCs = reqUtil.getIntegerParameter("excludeDeSCs", 0); //Exclude De-configured subclients
    Integer includeDRSubclients = reqUtil.getIntegerParameter("includeDRSubclients", 0);// include DR subclients
    Integer primaryCopyOnly = reqUtil.getIntegerParameter("primaryCopyOnly", 0);// include Primary Copy only
    Integer showFET = reqUtil.getIntegerParameter("showFET", 0);
    Integer excludeSyntheticFullJobs = reqUtil.getIntegerParameter("excludeSyntheticFullJobs", 0); //exclude Synthetic Full jobs
    Integer excludeDataInTapeAndCloudArchiveTier = reqUtil.getIntegerParameter("excludeDataInTapeAndCloudArchiveTier", 0); //exclude Data in Tape and Cloud Archive Tier
    Integer computeFrontendSizeFromIndex = reqUtil.getIntegerParameter("computeFrontendSizeFromIndex", 0);

    int options = 0;
    if (excludeDeSCs == 1) {
      options = options | 1;
    }
    if (showFET == 1) {
      options = options | 2;
    }
    if(includeDRSubclients == 1) {
      options = options | 16;
    }
    if(primaryCopyOnly == 1) {
      options = options | 64;
    }
    if(excludeSyntheticFullJobs == 1) {
      options = options | 128;
    }
    if(excludeDataInTapeAndCloudArchiveTier == 1) {
      options = options | 256;
    }
    if(computeFrontendSizeFromIndex == 1) {
      options = options | 512;
    }

    //aggregate=1 ==> Chargeback Entity. aggregation will be according to groupBy parameter
    //aggregate=2 ==> Top 5 Entity. aggregation will be group by entity and number of chart will be 5
    //aggregate=3 ==> Application aggregation

    if(application != null && origAggregate != 1)
      aggregate = 3;
		
    if (SurveyUtils.isPublicMetrics() && companyId > 0 && commcellId <= 0) {
      if (SurveyUtils.isMultiCommCellCompany(companyId)) {
        ccGroupId = SurveyUtils.getCommCellGroupForCompany(companyId);			
      } else {
        commcellId = SurveyUtils.getCommCellUniIdForCompany(companyId);			
      }
    }
		
    ClientResp res = new ClientResp();
    // origAggregate, not the possibly overridden aggregate, picks the service call: aggregate=2
    // with agent set goes to the top-5 query but passes aggregate 3.
    if (origAggregate == 2) {
      res.addData("cData", service.getTop5EntityGrowthChartData(ccGroupId, commcellId, entityType, entityDisplayType, growthType, application, aggregate, groupBy, groupById, entityId, intervalType, noOfIntervals, endDate, options));
    } else {
      // The argument order differs from the top-5 call: entities comes after entityDisplayType,
      // and aggregate comes before application.
      res.addData("cData", service.getEntityGrowthChartData(ccGroupId, commcellId, entityType, entityDisplayType, entities, growthType, aggregate, application, groupBy, groupById, entityId, intervalType, noOfIntervals, endDate, options));
    }
    Util.writeResponseAsJson(res);
  }

  /**
   * Serves the entity growth table using the same filter parsing as the charts; aggregate defaults
   * to 0 and is always replaced by 3 when an application or agent is given.
   */
  @RequestHandlerMethod(url = "entityChargebackTrendsTable.do", requestMethod = RequestMethod.POST)
  public void entityGrowthTable() throws Exception {	
    ChargebackTrendsService service = new ChargebackTrendsService();		
    Integer ccGroupId = reqUtil.getIntegerParameter("ccGroupId", -1);		
    Integer companyId = reqUtil.getIntegerParameter("companyId", 0);
    Integer commcellId = reqUtil.getIntegerParameter("ccId", reqUtil.getIntegerParameter("commcell", 0));
    String application = reqUtil.getParameter("application", reqUtil.getParameter("agent"));
    String entityType =  reqUtil.getParameter("entityType", "");
    String entityDisplayType = reqUtil.getParameter("entityDisplayType", "");
    Integer growthType = reqUtil.getIntegerParameter("growthType", 0);
    Integer aggregate = reqUtil.getIntegerParameter("aggregate", 0);
    String groupBy = reqUtil.getParameter("groupBy", "");
    Integer groupById =reqUtil.getIntegerParameter("groupById", 0);
    Integer entityId = reqUtil.getIntegerParameter("entityId", 0);
    Integer intervalType =  reqUtil.getIntegerParameter("intervalType", 3);
    Integer noOfIntervals =  reqUtil.getIntegerParameter("noOfIntervals", 12);
    String endDate = reqUtil.getParameter("endDate");
    //boolean
    Integer excludeDeSCs = reqUtil.getIntegerParameter("excludeDeSCs", 0); //Exclude De-configured subclients
    Integer includeDRSubclients = reqUtil.getIntegerParameter("includeDRSubclients", 0);// include DR subclients
    Integer primaryCopyOnly = reqUtil.getIntegerParameter("primaryCopyOnly", 0);// include Primary Copy only
    Integer showFET = reqUtil.getIntegerParameter("showFET", 0);
    Integer excludeSyntheticFullJobs = reqUtil.getIntegerParameter("excludeSyntheticFullJobs", 0); //exclude Synthetic Full jobs
    Integer excludeDataInTapeAndCloudArchiveTier = reqUtil.getIntegerParameter("excludeDataInTapeAndCloudArchiveTier", 0); //exclude Data in Tape and Cloud Archive Tier
    Integer computeFrontendSizeFromIndex = reqUtil.getIntegerParameter("computeFrontendSizeFromIndex", 0);

    int options = 0;
    if (excludeDeSCs == 1) {
      options = options | 1;
    }
    if (showFET == 1) {
      options = options | 2;
    }
    if(includeDRSubclients == 1) {
      options = options | 16;
    }
    if(primaryCopyOnly == 1) {
      options = options | 64;
    }
    if(excludeSyntheticFullJobs == 1) {
      options = options | 128;
    }
    if(excludeDataInTapeAndCloudArchiveTier == 1) {
      options = options | 256;
    }
    if(computeFrontendSizeFromIndex == 1) {
      options = options | 512;
    }

    // This runs after the options are built, so it changes only the aggregate passed to the
    // service, not the bitmask.
    if(application != null)
      aggregate = 3;
		
    if (SurveyUtils.isPublicMetrics() && companyId > 0 && commcellId <= 0) {
      if (SurveyUtils.isMultiCommCellCompany(companyId)) {
        ccGroupId = SurveyUtils.getCommCellGroupForCompany(companyId);			
      } else {
        commcellId = SurveyUtils.getCommCellUniIdForCompany(companyId);			
      }
    }
				
    ClientResp res = new ClientResp();
    // Table data is fetched with application before aggregate and growthType after both, unlike
    // the chart calls.
    res.addData("cData", service.getEntityGrowthTableData(ccGroupId, commcellId, entityType,entityDisplayType, application, aggregate, growthType, groupBy, groupById, entityId, intervalType, noOfIntervals, endDate, options));
    Util.writeResponseAsJson(res);
  }

  /**
   * Shows the trends dashboard page without reading any parameters.
   */
  @RequestHandlerMethod(url = "chargebackTrends.do", requestMethod = RequestMethod.GET)
  public void growthDashboard() throws Exception {
    forwardTo("/survey/reports/chargebackTrends.jsp");
  }

  /**
   * Each GET page handler below forwards to the trends table page with a fixed groupBy value; for
   * example, clientChargebackTrends.do sends groupBy=Client.
   */
  @RequestHandlerMethod(url = "commcellChargebackTrends.do", requestMethod = RequestMethod.GET)
  public void commcellPage() throws Exception {
    forward("CommCell");

  }


  @RequestHandlerMethod(url = "clientChargebackTrends.do", requestMethod = RequestMethod.GET)
  public void clientGroupPage() throws Exception {
    forward("Client");
  }

  @RequestHandlerMethod(url = "agentChargebackTrends.do", requestMethod = RequestMethod.GET)
  public void agentPage() throws Exception {
    forward("AgentType");
  }

  @RequestHandlerMethod(url = "subclientChargebackTrends.do", requestMethod = RequestMethod.GET)
  public void subclientGroupPage() throws Exception {
    forward("SubClient");	
  }

  @RequestHandlerMethod(url = "storagePolicyChargebackTrends.do", requestMethod = RequestMethod.GET)
  public void storagepolicyGroupPage() throws Exception {
    forward("StoragePolicy");
  }

  @RequestHandlerMethod(url = "storagePolicyCopyChargebackTrends.do", requestMethod = RequestMethod.GET)
  public void storagepolicyCopyGroupPage() throws Exception {
    forward("StoragePolicyCopy");
  }

  @RequestHandlerMethod(url = "tenantsChargebackTrends.do", requestMethod = RequestMethod.GET)
  public void tenantsGroupPage() throws Exception {
    forward("Tenant");
  }

  /**
   * Builds the table page URL from the fixed groupBy and the request's entityType, entityId,
   * entityName, intervalType and endDate, with fallbacks "", 0, "" and 3 for the first four and
   * none for endDate.
   */
  private void forward(String groupBy) {		
    String entityType = reqUtil.getParameter("entityType", "");
    Integer entityId = reqUtil.getIntegerParameter("entityId", 0);
    String entityName = reqUtil.getParameter("entityName", "");
    String endDate = reqUtil.getParameter("endDate");
    Integer intervalType = reqUtil.getIntegerParameter("intervalType", 3);
    // The query order is groupBy, entityType, entityId, entityName, intervalType, endDate. For
    // example, Client with all fallbacks yields
    // groupBy=Client&entityType=&entityId=0&entityName=&intervalType=3&endDate= followed by
    // endDate as read.
    String url = "/survey/reports/chargebackTrendsTable.jsp?groupBy=" + groupBy
        + "&entityType=" + entityType + "&entityId=" + entityId
        + "&entityName=" + entityName + "&intervalType=" + intervalType + "&endDate=" +
        endDate;
    forwardTo(url);
  }

  /**
   * The Topn GET handlers mirror the table handlers but forward through forwardTop5 to the entity
   * trends chart page, with the same groupBy values.
   */
  @RequestHandlerMethod(url = "commcellChargebackTrendsTopn.do", requestMethod = RequestMethod.GET)
  public void commcellChartPage() throws Exception {
    forwardTop5("CommCell");

  }


  @RequestHandlerMethod(url = "clientChargebackTrendsTopn.do", requestMethod = RequestMethod.GET)
  public void clientChartPage() throws Exception {
    forwardTop5("Client");
  }

  @RequestHandlerMethod(url = "agentChargebackTrendsTopn.do", requestMethod = RequestMethod.GET)
  public void agentChartPage() throws Exception {
    forwardTop5("AgentType");
  }

  @RequestHandlerMethod(url = "subclientChargebackTrendsTopn.do", requestMethod = RequestMethod.GET)
  public void subclientChartPage() throws Exception { 
    forwardTop5("SubClient");	
  }

  @RequestHandlerMethod(url = "storagePolicyChargebackTrendsTopn.do", requestMethod = RequestMethod.GET)
  public void storagePolicyChartPage() throws Exception {
    forwardTop5("StoragePolicy");
  }

  @RequestHandlerMethod(url = "storagePolicyCopyChargebackTrendsTopn.do", requestMethod = RequestMethod.GET)
  public void storagePolicyCopyChartPage() throws Exception {
    forwardTop5("StoragePolicyCopy");
  }

  @RequestHandlerMethod(url = "tenantsChargebackTrendsTopn.do", requestMethod = RequestMethod.GET)
  public void tenantsChartPage() throws Exception {
    forwardTop5("Tenant");
  }

  /**
   * Uses the same URL layout and fallbacks as forward; only the target page
   * chargebackEntityTrends.jsp differs.
   */
  private void forwardTop5(String groupBy) {		
    String entityType = reqUtil.getParameter("entityType", "");
    Integer entityId = reqUtil.getIntegerParameter("entityId", 0);
    String entityName = reqUtil.getParameter("entityName", "");
    String endDate = reqUtil.getParameter("endDate");
    Integer intervalType = reqUtil.getIntegerParameter("intervalType", 3);
    String url = "/survey/reports/chargebackEntityTrends.jsp?groupBy=" + groupBy
        + "&entityType=" + entityType + "&entityId=" + entityId
        + "&entityName=" + entityName + "&intervalType=" + intervalType + "&endDate=" +
        endDate;
    forwardTo(url);
  }


  /**
   * Forwards to the chargeback difference page and adds startDate, date1 and date2 to the usual
   * entity parameters. Here groupBy comes from the request with "" as its fallback instead of
   * being fixed.
   */
  @RequestHandlerMethod(url = "chargebackDiff.do", requestMethod = RequestMethod.GET)
  public void chargebackDiffPage() throws Exception {
    String groupBy = reqUtil.getParameter("groupBy", "");
    reqUtil.getIntegerParameter("groupById", 0);
    String entityType = reqUtil.getParameter("entityType", "");
    Integer entityId = reqUtil.getIntegerParameter("entityId", 0);
    String entityName = reqUtil.getParameter("entityName", "");
    String startDate = reqUtil.getParameter("startDate");
    String endDate = reqUtil.getParameter("endDate");
    Integer intervalType = reqUtil.getIntegerParameter("intervalType", 3);
    String date1 = reqUtil.getParameter("date1");
    String date2 = reqUtil.getParameter("date2");
    // date1 and date2 sit between startDate and endDate in the query; like endDate, they have no
    // fallback.
    String url = "/survey/reports/chargebackDiff.jsp?groupBy=" + groupBy
        + "&entityType=" + entityType + "&entityId=" + entityId
        + "&entityName=" + entityName + "&intervalType=" + intervalType + "&startDate="
        + startDate + "&date1=" + date1 + "&date2=" + date2 + "&endDate=" +
        endDate;
    forwardTo(url);
  }

  /**
   * Returns the table comparing chargeback between date1 and date2. Filter and option parsing
   * match the growth table, but groupBy arrives as a lowercase key that is translated below, and
   * the two dates take the place of noOfIntervals and endDate in the service call.
   */
  @RequestHandlerMethod(url = "chargebackDiffTableData.do", requestMethod = RequestMethod.POST)
  public void chargebackDiffTableData() throws Exception {	 
    ChargebackTrendsService service = new ChargebackTrendsService();		
    Integer ccGroupId = reqUtil.getIntegerParameter("ccGroupId", -1);		
    Integer companyId = reqUtil.getIntegerParameter("companyId", 0);
    Integer commcellId = reqUtil.getIntegerParameter("ccId", reqUtil.getIntegerParameter("commcell", 0));

    String application = reqUtil.getParameter("application", reqUtil.getParameter("agent"));
    String entityType =  reqUtil.getParameter("entityType", "");
    String entityDisplayType = reqUtil.getParameter("entityDisplayType", "");
    Integer growthType = reqUtil.getIntegerParameter("growthType", 0);
    Integer aggregate = reqUtil.getIntegerParameter("aggregate", 0);
    String groupBy = reqUtil.getParameter("groupBy", "");
    Integer groupById =reqUtil.getIntegerParameter("groupById", 0);
    Integer entityId = reqUtil.getIntegerParameter("entityId", 0);
    Integer intervalType =  reqUtil.getIntegerParameter("intervalType", 3);
    reqUtil.getParameter("endDate");
    //boolean
    Integer excludeDeSCs = reqUtil.getIntegerParameter("excludeDeSCs", 0); //Exclude De-configured subclients
    Integer includeDRSubclients = reqUtil.getIntegerParameter("includeDRSubclients", 0);// include DR subclients
    Integer primaryCopyOnly = reqUtil.getIntegerParameter("primaryCopyOnly", 0);// include Primary Copy only
    Integer showFET = reqUtil.getIntegerParameter("showFET", 0);
    Integer excludeSyntheticFullJobs = reqUtil.getIntegerParameter("excludeSyntheticFullJobs", 0); //exclude Synthetic Full jobs
    Integer excludeDataInTapeAndCloudArchiveTier = reqUtil.getIntegerParameter("excludeDataInTapeAndCloudArchiveTier", 0); //exclude Data in Tape and Cloud Archive Tier
    Integer computeFrontendSizeFromIndex = reqUtil.getIntegerParameter("computeFrontendSizeFromIndex", 0);
		
    // Uses the same bit assignment as the other data handlers; for example, showFET=1 and
    // includeDRSubclients=1 give 2|16 = 18.
    int options = 0;
    if (excludeDeSCs == 1) {
      options = options | 1;
    }
    if (showFET == 1) {
      options = options | 2;
    }
    if(includeDRSubclients == 1) {
      options = options | 16;
    }
    if(primaryCopyOnly == 1) {
    	options = options | 64;
    }
	if(excludeSyntheticFullJobs == 1) {
      options = options | 128;
    }
    if(excludeDataInTapeAndCloudArchiveTier == 1) {
      options = options | 256;
    }
    if(computeFrontendSizeFromIndex == 1) {
      options = options | 512;
    }

    String date1 = reqUtil.getParameter("date1");
    String date2 = reqUtil.getParameter("date2");

    // As in the table handler, a named application or agent forces aggregate 3 whatever aggregate
    // was sent.
    if(application != null)
      aggregate = 3;
		
    // Company scoping runs before the groupBy translation and changes only ccGroupId or
    // commcellId.
    if (SurveyUtils.isPublicMetrics() && companyId > 0 && commcellId <= 0) {
      if (SurveyUtils.isMultiCommCellCompany(companyId)) {
        ccGroupId = SurveyUtils.getCommCellGroupForCompany(companyId);			
      } else {
        commcellId = SurveyUtils.getCommCellUniIdForCompany(companyId);			
      }
    }

    // Maps lowercase groupBy keys to the entity names the diff query takes; lookups are
    // exact-match, so "Client" or "agentType" are not found.
    Map<String,String> groupMap = new HashMap<String,String>();
    groupMap.put("commcell", "CommCell");
    groupMap.put("client", "Client");
    groupMap.put("agenttype", AGENT_ENTITY);
    groupMap.put("subclient", "SubClient");
    groupMap.put("storagepolicy", STORAGE_POLICY_ENTITY);
    groupMap.put("storagepolicycopy","Storage Policy Copy");
    groupMap.put("tenant", "Tenant");
    // Any key outside the map, including the "" fallback, makes groupBy null before it reaches the
    // service; for example, storagepolicycopy becomes "Storage Policy Copy".
    groupBy = groupMap.get(groupBy);
  
    ClientResp res = new ClientResp();
    // growthType follows aggregate, as in the table call, and date1 and date2 come after
    // intervalType.
    res.addData("cData", service.getChargebackDiffTableData(ccGroupId, commcellId, entityType,entityDisplayType, application, aggregate, growthType, groupBy, groupById, entityId, intervalType, date1, date2, options));
    Util.writeResponseAsJson(res);
  }
}
