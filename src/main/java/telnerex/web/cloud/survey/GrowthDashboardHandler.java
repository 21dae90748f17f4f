/*
 * Serves the growth dashboard. GET endpoints forward to JSP pages, putting an entity type and a
 * mode in the query string. POST endpoints read filter parameters through the injected
 * RequestUtil, pass them to a new GrowthDashboardService and write its chart or table data back as
 * JSON in a ClientResp. Each data handler applies the same company-to-CommCell scoping and
 * application override, then picks a service call by growthType. entityGrowthChart may hand the
 * same request to top5GrowthChart.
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
import java.util.Map;

@MultiRequestHandler
public class GrowthDashboardHandler extends DefaultHandler {
	

	/**
	 * Entity type labels. COMMCELL_ENTITY and AGENT_ENTITY are passed to forward for the dedupe
	 * pages, and COMMCELL_ENTITY is also the groupBy value left out of those URLs.
	 */
	static final String AGENT_ENTITY = "Agent Type";
	final static String DISK_ENTITY = "Disk Library";
	final static String CLOUD_ENTITY = "Cloud Library";
	final static String COMMCELL_ENTITY = "CommCell";
	final static String CLIENTGROUP_ENTITY = "Client Group";
	final static String CAPACITY_ENTITY = "Capacity License Usage";
	
	@Inject
	private RequestUtil reqUtil;
	
	/**
	 * Writes top-five chart data as JSON under cData, plus tData for the generic growth types.
	 * growthType 5 selects dedupe growth, 6 selects client counts, and any other value selects
	 * generic entity growth.
	 */
	@RequestHandlerMethod(url = "top5EntityGrowthChart.do", requestMethod = RequestMethod.POST)
	public void top5GrowthChart() throws SQLException, DLOException{
		GrowthDashboardService service = new GrowthDashboardService();
		Integer ccGroupId = reqUtil.getIntegerParameter("ccGroupId",
				-1);
		Integer companyId = reqUtil.getIntegerParameter("companyId",
				0);
		// The CommCell id comes from ccId, then from commcell, then falls back to 0.
		Integer commcellId = reqUtil.getIntegerParameter("ccId",
				reqUtil.getIntegerParameter("commcell", 0));
	
		String entityType = reqUtil.getParameter("entityType","");
		String entityDisplayType = reqUtil.getParameter("entityDisplayType","");
		Integer growthType = reqUtil.getIntegerParameter("growthType", 0);
		// application falls back to the agent parameter and is null only when both are absent.
		String application =  reqUtil.getParameter("application", reqUtil.getParameter("agent"));
		Integer aggregate = reqUtil.getIntegerParameter("aggregate", 0);
		String groupBy = reqUtil.getParameter("groupBy","");
		Integer entityId = reqUtil.getIntegerParameter("entityId",0);
		Integer isFullBackup = reqUtil.getIntegerParameter("isFullBackup",1);
		Integer intervalType = reqUtil.getIntegerParameter("intervalType",2);
		Integer numOfInterval = reqUtil.getIntegerParameter("numOfInterval",12);
		Integer groupById = reqUtil.getIntegerParameter("groupById",0);
		Integer includePsuedoClient = reqUtil.getIntegerParameter("includePsuedoClient",0);
		Integer showDeconfigClients = reqUtil.getIntegerParameter("showDeconfigClients",1);
		// On public metrics, a company request with no CommCell chosen is scoped to that company.
		// A multi-CommCell company replaces ccGroupId with its CommCell group; any other company
		// replaces commcellId with its single CommCell.
		if(SurveyUtils.isPublicMetrics() && companyId>0 && commcellId<=0){
			if(SurveyUtils.isMultiCommCellCompany(companyId)){
				ccGroupId = SurveyUtils.getCommCellGroupForCompany(companyId);
			}else{
				commcellId = SurveyUtils.getCommCellUniIdForCompany(companyId);
			}
		}
		// Any application or agent filter overrides the requested aggregate with 3.
		if(application != null)	
			aggregate = 3;
		ClientResp res = new ClientResp() ;
		if(growthType == 5){
			// growthType 5 passes on the dedupe options read above, whose defaults are full
			// backups, interval type 2 and 12 intervals.
			res.addData("cData", service.getTop5DedupeGrowthChartData(ccGroupId, commcellId, entityType, entityDisplayType,groupBy, groupById,entityId,isFullBackup,intervalType, numOfInterval, null));
		}else if(growthType == 6){
			// Only this path uses the Updated client count call, which also takes the
			// pseudo-client and deconfigured-client flags.
			res.addData("cData", service.getClientsCountChartDataUpdated(ccGroupId, commcellId, entityDisplayType,intervalType,aggregate, includePsuedoClient,showDeconfigClients));
		}else{
			Map<String, Object> data = service.getTop5EntityGrowthChartData(ccGroupId, commcellId, entityType, entityDisplayType, growthType, application, aggregate);
			// The service map's chartData and tableData entries become cData and tData; a missing
			// key gives null.
			res.addData("cData",data.get("chartData"));
			res.addData("tData",data.get("tableData"));
		}

		Util.writeResponseAsJson(res);
	}

	@RequestHandlerMethod(url = "entityGrowthChart.do", requestMethod = RequestMethod.POST)
	public void entityGrowthChart() throws SQLException, DLOException {
		// Selected entity names arrive as the array parameter entityNames[], which is null when
		// none were sent.
		String [] entityNames = RequestContext.getRequest().getParameterValues("entityNames[]");
		Integer origAggregate = reqUtil.getIntegerParameter("aggregate", 1);
		Integer aggregate = origAggregate;
		// With no explicit entities, any aggregate other than 1 goes to top5GrowthChart. That
		// method rereads every parameter itself, so its own aggregate default of 0 and its client
		// count call apply. For example, aggregate 2 with no names produces the top-five chart.
		if (origAggregate != 1 && entityNames == null) {
			top5GrowthChart();
			return ;
		}
		GrowthDashboardService service = new GrowthDashboardService();
		Integer ccGroupId = reqUtil.getIntegerParameter("ccGroupId",
				-1);
		Integer companyId = reqUtil.getIntegerParameter("companyId",
				0);
		Integer commcellId = reqUtil.getIntegerParameter("ccId",
				reqUtil.getIntegerParameter("commcell", 0));

		String entityType = reqUtil.getParameter("entityType","");
		String entityDisplayType = reqUtil.getParameter("entityDisplayType","");
		String application = reqUtil.getParameter("application", reqUtil.getParameter("agent"));
		Integer growthType = reqUtil.getIntegerParameter("growthType", 0);
		// Unlike top5GrowthChart, the override to 3 applies only when aggregate is not 1, so
		// per-entity requests keep aggregate 1.
		if(application != null && origAggregate!=1)	
			aggregate = 3;
		String groupBy = reqUtil.getParameter("groupBy","");
		Integer entityId = reqUtil.getIntegerParameter("entityId",0);
		Integer isFullBackup = reqUtil.getIntegerParameter("isFullBackup",1);
		Integer intervalType = reqUtil.getIntegerParameter("intervalType",2);
		Integer numOfInterval = reqUtil.getIntegerParameter("numOfInterval",12);
		Integer groupById = reqUtil.getIntegerParameter("groupById",0);
		if(SurveyUtils.isPublicMetrics() && companyId>0 && commcellId<=0){
			if(SurveyUtils.isMultiCommCellCompany(companyId)){
				ccGroupId = SurveyUtils.getCommCellGroupForCompany(companyId);
			}else{
				commcellId = SurveyUtils.getCommCellUniIdForCompany(companyId);
			}
		}
		ClientResp res = new ClientResp();
		
		// Here entity names were sent. Aggregate 2 still returns top-five data and ignores
		// entityNames; every other aggregate builds the chart for the listed entities.
		if(origAggregate==2){
			if(growthType == 5){
				res.addData("cData", service.getTop5DedupeGrowthChartData(ccGroupId, commcellId, entityType, entityDisplayType,groupBy, groupById,entityId,isFullBackup,intervalType, numOfInterval, null));
			}else if(growthType == 6){
				// Both aggregate paths use the client count call without the pseudo-client or
				// deconfigured-client filters.
				res.addData("cData", service.getClientsCountChartData(ccGroupId, commcellId, entityDisplayType,intervalType,aggregate));
			}else{
				Map<String, Object> data = service.getTop5EntityGrowthChartData(ccGroupId, commcellId, entityType, entityDisplayType, growthType, application, aggregate);
				res.addData("cData",data.get("chartData"));
				res.addData("tData",data.get("tableData"));
			}
		}
		else{
			if(growthType == 5){
				res.addData("cData", service.getDedupeEntityGrowthChartData(ccGroupId, commcellId, entityType, entityDisplayType, groupBy, groupById,entityId,isFullBackup,intervalType, numOfInterval, null, entityNames));
			}else if(growthType == 6){
				res.addData("cData", service.getClientsCountChartData(ccGroupId, commcellId, entityDisplayType,intervalType,aggregate));
			}else{
				Map<String, Object> data = service.getEntityGrowthChartData(ccGroupId, commcellId, entityType, entityDisplayType, entityNames, growthType, aggregate, application);
				res.addData("cData",data.get("chartData"));
				res.addData("tData",data.get("tableData"));
			}
		}
		
		Util.writeResponseAsJson(res);
	}

	/**
	 * Writes table rows as JSON under cData. growthType 5 reads its dedupe parameters only inside
	 * its branch, 6 uses the client count filters read above, and any other value uses the generic
	 * entity table.
	 */
	@RequestHandlerMethod(url = "entityGrowthTable.do", requestMethod = RequestMethod.POST)

	public void entityGrowthTable() throws Exception {
		GrowthDashboardService service = new GrowthDashboardService();
		Integer ccGroupId = reqUtil.getIntegerParameter("ccGroupId",
				-1);
		Integer companyId = reqUtil.getIntegerParameter("companyId",0);
		Integer commcellId = reqUtil.getIntegerParameter("ccId",reqUtil.getIntegerParameter("commcell", 0));
		String application = reqUtil.getParameter("application", reqUtil.getParameter("agent"));
		String entityType = reqUtil.getParameter("entityType","");
		String entityDisplayType = reqUtil.getParameter("entityDisplayType","");
		//Client Counts
		  Integer includePsuedoClient =  reqUtil.getIntegerParameter("includePsuedoClient",0);
		  Integer showDeconfigClients = reqUtil.getIntegerParameter("showDeconfigClients",1);
		
		Integer growthType = reqUtil.getIntegerParameter("growthType", 0);
		Integer aggregate = reqUtil.getIntegerParameter("aggregate", 0);	
		// As in the chart handlers, an application or agent filter forces aggregate 3 before the
		// company scoping below.
		if(application != null)
				aggregate = 3;	
		if(SurveyUtils.isPublicMetrics() && companyId>0 && commcellId<=0){
			if(SurveyUtils.isMultiCommCellCompany(companyId)){
				ccGroupId = SurveyUtils.getCommCellGroupForCompany(companyId);
			}else{
				commcellId = SurveyUtils.getCommCellUniIdForCompany(companyId);
			}
		}
		
		ClientResp res = new ClientResp();	
		if(growthType == 5){
			String groupBy = reqUtil.getParameter("groupBy","");
			Integer isFullBackup = reqUtil.getIntegerParameter("isFullBackup",1);
			Integer intervalType = reqUtil.getIntegerParameter("intervalType",2);
			Integer numOfInterval = reqUtil.getIntegerParameter("numOfInterval",12);
			Integer entityId = reqUtil.getIntegerParameter("entityId",0);
			Integer groupById = reqUtil.getIntegerParameter("groupById",0);
			res.addData("cData", service.getDedupeEntityGrowthTableData(ccGroupId, commcellId, entityType, entityId, groupBy, groupById, isFullBackup,intervalType,numOfInterval));
		}else if(growthType == 6){		
			res.addData("cData",service.getClientsCountEntityGrowthTableData(ccGroupId, commcellId,
					aggregate, includePsuedoClient, showDeconfigClients));
		}else{
			res.addData("cData", service.getEntityGrowthTableData(ccGroupId, commcellId,entityType, entityDisplayType,application, aggregate, growthType));
		}
		Util.writeResponseAsJson(res);
	}

	@RequestHandlerMethod(url = "growthDashboard.do", requestMethod = RequestMethod.GET)
	public void growthDashboard() throws Exception {
		forwardTo("/survey/reports/growthDashboard.jsp");
	}

	@RequestHandlerMethod(url = "agentGrowth.do", requestMethod = RequestMethod.GET)
	public void agentPage() throws Exception {
		forward("Agent",false);
	}

	@RequestHandlerMethod(url = "clientGroupGrowth.do", requestMethod = RequestMethod.GET)
	public void clientGroupPage() throws Exception {
		forward("ClientGroup",false);
	}

	@RequestHandlerMethod(url = "commcellGrowth.do", requestMethod = RequestMethod.GET)
	public void commcellPage() throws Exception {
		forward("CommCell",false);
	}

	@RequestHandlerMethod(url = "diskLibraryGrowth.do", requestMethod = RequestMethod.GET)
	public void diskLibraryPage() throws Exception {
		forward("DiskLibrary",false);
	}
	
	@RequestHandlerMethod(url = "cloudLibraryGrowth.do", requestMethod = RequestMethod.GET)
	public void cloudLibraryPage() throws Exception {
		forward("CloudLibrary",false);
	}

	/**
	 * The capacity pages are the only ones forwarded with isCapacityType true.
	 */
	@RequestHandlerMethod(url = "capacityGrowth.do", requestMethod = RequestMethod.GET)
	public void capacityPage() throws Exception {
		forward("Capacity",true);
	}
	
	@RequestHandlerMethod(url = "capacityByApplicationGrowth.do", requestMethod = RequestMethod.GET)
	public void capacityByApplicationPage() throws Exception {
		forward("CapacityByApplication",true);
	}
	
	/**
	 * Dedupe pages use the three-argument forward with isDedupe true and pass display labels such
	 * as CommCell or Agent Type rather than the compact names used above.
	 */
	@RequestHandlerMethod(url = "commcellDedupeSavings.do", requestMethod = RequestMethod.GET)
	public void commcellDedupeSavingsPage() throws Exception {
		forward(COMMCELL_ENTITY,false,true);
	}
	
	@RequestHandlerMethod(url = "agentDedupeSavings.do", requestMethod = RequestMethod.GET)
	public void agentDedupeSavingsPage() throws Exception {
		forward(AGENT_ENTITY,false,true);
	}
	
	@RequestHandlerMethod(url = "spDedupeSavings.do", requestMethod = RequestMethod.GET)
	public void spDedupeSavingsPage() throws Exception {
		forward("Storage Policy",false,true);
	}
	
	@RequestHandlerMethod(url = "subclientDedupeSavings.do", requestMethod = RequestMethod.GET)
	public void subclientDedupeSavingsPage() throws Exception {
		forward("Subclient",false,true);
	}

	/**
	 * The shorter forward overloads set each missing flag to false.
	 */
	private void forward(String entityType,boolean isCapacityType) {
		forward(entityType, isCapacityType,false);
	}
	private void forward(String entityType,boolean isCapacityType,boolean isDedupe) {
		forward(entityType, isCapacityType,isDedupe,false);
	}
	/**
	 * Builds the growthTable.jsp URL. Dedupe takes precedence over clients count, which takes
	 * precedence over the capacity flag, so only one set of extra parameters is appended.
	 */
	private void forward(String entityType,boolean isCapacityType,boolean isDedupe,boolean isClientsCount){
		String url = "/survey/reports/growthTable.jsp?entityType="+entityType;
		if (isDedupe) {
			String groupBy = reqUtil.getParameter("groupBy", "");
			Integer entityId = reqUtil.getIntegerParameter("entityId", 0);
			// The CommCell id here is read from commUniId, not ccId, and defaults to 0.
			Integer commcellId = reqUtil.getIntegerParameter("commUniId", 0);
			String entityIdParam = "";
			String groupByParam = "";
			// groupBy is passed on only when it is set and is not the CommCell label, and entityId
			// only when it is nonzero. For example, groupBy Agent Type with entityId 7 appends
			// &entityId=7&groupBy=Agent Type.
			if (!groupBy.isEmpty() && !groupBy.equals(COMMCELL_ENTITY)) {
				groupByParam = "&groupBy=" + groupBy;
			}
			if (entityId != 0) {
				entityIdParam = "&entityId=" + entityId;
			}
			// Dedupe pages always receive full backups, interval type 2 and 12 intervals, the same
			// defaults the data handlers use when these parameters are absent.
			url += "&isDedupe=true&commUniId="+commcellId+entityIdParam+groupByParam+"&isFullBackup=1&intervalType=2&numOfInterval=12";
		} else if (isClientsCount) {
			url += "&isClientsCount=true";
		} else {
			url += "&isCapacityType="+isCapacityType;
		}
		forwardTo(url);
	}

	@RequestHandlerMethod(url = "agentGrowthTopn.do", requestMethod = RequestMethod.GET)
	public void agentChartPage() throws Exception {
		forwardTop5("Agent");
	}

	@RequestHandlerMethod(url = "clientGroupGrowthTopn.do", requestMethod = RequestMethod.GET)
	public void clientGroupChartPage() throws Exception {
		forwardTop5("ClientGroup");
	}

	@RequestHandlerMethod(url = "commcellGrowthTopn.do", requestMethod = RequestMethod.GET)
	public void commcellChartPage() throws Exception {
		forwardTop5("CommCell");
	}

	@RequestHandlerMethod(url = "diskLibraryGrowthTopn.do", requestMethod = RequestMethod.GET)
	public void diskLibraryChartPage() throws Exception {
		forwardTop5("DiskLibrary");
	}
	
	@RequestHandlerMethod(url = "cloudLibraryGrowthTopn.do", requestMethod = RequestMethod.GET)
	public void cloudLibraryChartPage() throws Exception {
		forwardTop5("CloudLibrary");
	}
	
	/**
	 * Writes the service's dedupe applicability as JSON under isApplicable without reading any
	 * request parameters.
	 */
	@RequestHandlerMethod(url = "dedupeApplicable.do", requestMethod = RequestMethod.GET)
	public void checkDedupeApplicable() throws Exception {
		GrowthDashboardService service = new GrowthDashboardService();
		ClientResp res = new ClientResp();
		res.addData("isApplicable", service.isDedupeApplicable());
		Util.writeResponseAsJson(res);
	}

	/**
	 * The top-n chart pages share entityGrowth.jsp and differ only in the entityType query value.
	 */
	private void forwardTop5(String entityType) {
		forwardTo("/survey/reports/entityGrowth.jsp?entityType="+entityType);
	}
	
	/**
	 * Client counts reach the table page through the four-argument forward, with only
	 * isClientsCount set.
	 */
	@RequestHandlerMethod(url = "clientsCount.do", requestMethod = RequestMethod.GET)
	public void clientsCountPage() throws Exception {
		forward("ClientsCount",false, false, true);
	}

}
