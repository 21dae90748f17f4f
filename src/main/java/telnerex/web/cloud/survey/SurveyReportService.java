/*
 * Turns request parameters into the views of one survey report and builds an OpReq for each view
 * from its query. parseParams first resets and reads the Commcell, group, tenant and client-filter
 * settings. It then picks the report from QueryManager, chooses the individual or worldwide view
 * list, narrows it to gridId when that is set, and attaches each view's query and table
 * parameters. setOpReq replaces the placeholders in each query with those settings and the
 * per-query parameters. All parameter reads go through getParameter, and the export subclass
 * overrides that method to change the source.
 */
package telnerex.web.cloud.survey;

import com.google.gson.JsonObject;

import telnerex.msgs.web.ReportPlus.DataType;
import telnerex.web.cloud.metrics.MetricsSPOpReq;
import telnerex.web.cloud.metrics.OpReq;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LoginContext;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds the views of a survey report and their requests based on parameters
 */
public class SurveyReportService
{
  /**
   * Read only through getParameter and getPath, so subclasses can supply parameters from
   * elsewhere.
   */
  @Inject
  protected HttpServletRequest   httpRequest;
  
	private String gridId;  //If this is set, only retrieve data for this drilldown
	private int commUniId; 
	private int ccGroupId; 
	private String tenant;
	private int includePsuedoClients; 
	private int showDeconfigClients;
	/**
	 * Keyed by view ID and filled for each view that has a query ID; it is not cleared between
	 * calls to parseParams.
	 */
	Map<String,TableParams> tableFilters = new HashMap<String,TableParams>();
	
	@Inject
	protected LoginContext loginContext;
	private JsonObject  jsonObj;
	
	private static final Logger	logger		  = LoggerFactory.getLogger(SurveyReportService.class);

	public List<SurveyViewServer> parseParams() throws URISyntaxException, Exception {		

    String surveyId = this.getParameter("surveyId");
			// Each call resets these to their defaults, so values from an earlier call do not
			// carry over.
			this.commUniId = 0;
			this.ccGroupId = -1;
			this.tenant = "";
			this.includePsuedoClients = 0;
			this.showDeconfigClients = 1;
			
            String commUniIdValue = this.getParameter("commUniId");
            if (!CVCoreUtil.isNullOrEmpty(commUniIdValue)) {
            	this.commUniId = Integer.parseInt(commUniIdValue);

		}
            // Negative values are clamped to 0, which selects the worldwide views below.
            this.commUniId = this.commUniId < 0 ?  0 : this.commUniId;
			
		String groupId = this.getParameter("ccGroupId");
			if (!CVCoreUtil.isNullOrEmpty(groupId)) {
		   	this.ccGroupId = Integer.parseInt(groupId);
		}
			
			String tenantName = this.getParameter("tenant");
			// An empty tenant becomes null, and setOpReq then writes the text "null" into a
			// {tenant} placeholder.
			this.tenant = CVCoreUtil.isNullOrEmpty(tenantName) ? null :  tenantName;
			
		String includePsuedoClientsValue = this.getParameter("includePsuedoClients");
			if (!CVCoreUtil.isNullOrEmpty(includePsuedoClientsValue)) {
		   	this.includePsuedoClients = Integer.parseInt(includePsuedoClientsValue);
		}
		String showDeconfigClientsValue = this.getParameter("showDeconfigClients");
			if (!CVCoreUtil.isNullOrEmpty(showDeconfigClientsValue)) {
            this.showDeconfigClients = Integer.parseInt(showDeconfigClientsValue);
		}

		QueryManager manager = QueryManager.getInstance();
		
        String reportId = surveyId;
        
        // survey 137 has separate monthly summary and detail reports
        if("137".equals(surveyId)){
	        // repType is compared ignoring case; an absent or other value selects the detail
	        // report.
	        if("monthly".equalsIgnoreCase(getParameter("repType"))){
	        	reportId = "137_monthly_summary";
	        }else{
	        	reportId = "137_detail";
	        }
        }		
        
        SurveyReport surveyReport = manager.getReport(reportId);
        
        // An unknown report ID returns null rather than an empty list.
        if(surveyReport == null){
        	return null;
        }
       
        
        List<SurveyViewServer> report = surveyReport.getIndividual();
        
        // Example: no commUniId, 0, or -3 all give commUniId 0 and the worldwide list.
        if(this.commUniId <= 0) {
        	report = surveyReport.getWorldwide();
        }
        
        if(report == null){
        	return null;
        }
        
        report = filterView(report);
        
    		// Every view goes through setOpReq, including views without a query ID, which keep the
    		// query they already hold.
    		for(SurveyViewServer view : report){
    			if(view.getQueryId() != null){
    				view.setQuery(manager.getQuery(view.getQueryId()));
    				tableFilters.put(view.getView().getId(), parseTableParams(view.getView().getId()));
    			}
    			setOpReq(view, view.getQuery());
    		}
    
    		return report;
    
	}
	
	
	
	/**
	 * Substitutes {userid}, {commUniId} and {ccGroupId} always, {tenant} when present, and the two
	 * client flags only when they are not negative. Example: "{sp} {commUniId},{ccGroupId}" with
	 * the defaults becomes "{sp} 0,-1". A query without {sp} is logged and yields null.
	 */
	protected OpReq setOpReq(SurveyViewServer view, SurveyQuery queryObj) throws  NumberFormatException, Exception {
		String query = queryObj.getQuery();
		List<String> params = queryObj.getParams();
		int userId = loginContext.getUserEntity().getUserId();
		query=query.replace("{userid}", userId+"");
		
		query=query.replace("{commUniId}", this.commUniId+"");
		query=query.replace("{ccGroupId}", this.ccGroupId+"");
		
		if(query.indexOf("{tenant}") != -1){
			query=query.replace("{tenant}", this.tenant+"");
		}
		if ( (query.indexOf("{includePsuedoClients}") != -1) && includePsuedoClients >= 0) {
			query = query.replace("{includePsuedoClients}", this.includePsuedoClients+"");
		}
		if ( (query.indexOf("{showDeconfigClients}") != -1) && showDeconfigClients >= 0) {
			query = query.replace("{showDeconfigClients}", this.showDeconfigClients+"");
		}
		
    OpReq req = null;
		if(query.indexOf("{sp}") < 0){
      logger.error("Query not supported : "+query);
      return null;
		}
		
		if (params != null) {
			// each param is "name:default"; the request value is used when present
			for (String param : params) {
				String value = this.getParameter(param);
				String paramArray[] = parseParam(param);
				if (value == null) {
					value = paramArray[1];
				}
				String paramName = paramArray[0];

				query = query.replace("{" + paramName + "}", value);
			}
		}

		// Stays empty when the query has no {sp}.
		String sp = "";
		if (query.contains("{sp}")) {
			sp = queryObj.getSp();
			// a stored procedure written as {id} is looked up by that id
			if(sp.contains("{")) {
				// Example: an sp of "{12}" is looked up as stored procedure 12.
				sp = SurveyDao.getSurveyStoredProcedure(Integer.parseInt(sp.replaceAll("[{}]", "")));
			}
			query = query.replace("{sp}", sp);
		}

		// the comma-separated text after the stored procedure name holds its parameters; the first token is skipped
		String paramString = query.substring(query.indexOf(sp) + sp.length());

		if (paramString != null && !paramString.isEmpty()) {
			String[] paramTokens = paramString.split(",");

			for (int i = 1; i < paramTokens.length; i++) {
				String token = paramTokens[i].trim();
				req.addParam((DataType) null, token);
			}
		}
		
		// The query object is left holding the substituted text.
		queryObj.setQuery(query);                                                  
		
		view.setOpReq(req);
		
		return req;
	}
	
	
	/**
	 * Example: "days:7" gives ["days", "7"]; an entry without a colon gives one element, and any
	 * extra colons give more, of which only the first two are used.
	 */
	private String[] parseParam (String param)
	{
		String[] parts=param.split(":");
		return parts;
	}
	
	

	/**
	 * Filter only for a particular drilldown/tab if gridId is set
	 * @param views
	 * @return
	 */
	protected List<SurveyViewServer> filterView(List<SurveyViewServer> views) {
    // With gridId set, this returns a one-element list holding the first view whose ID matches
    // ignoring case; if none matches or gridId is null, the input list is returned as is.
    List<SurveyViewServer> filteredViews = new ArrayList<SurveyViewServer>();
    if (this.gridId != null) {
            for(SurveyViewServer view : views){
            	if( (this.gridId != null) && this.gridId.equalsIgnoreCase(view.getView().getId())){
    	            filteredViews.add(view);
    	            return filteredViews;
    	        }
            }
    }
	    return views;
	}
	
	/**
	 * Example for table "grid1": reads grid1-filterClause, grid1-iSort_Col and grid1-sortDir, then
	 * grid1-tableColumns-0, -1 and so on until the first missing index. Visible columns are set
	 * only when at least one is found.
	 */
	protected TableParams parseTableParams(String filteredTable) {
		TableParams tableParams = new TableParams();
		String paramName = filteredTable+"-filterClause";
		String filterClause = this.getParameter(paramName);
		
		tableParams.setFilterClause(filterClause);
		
		paramName = filteredTable+"-iSort_Col";
		String sortCol = this.getParameter(paramName);
		tableParams.setSortCol(sortCol);
		
		paramName = filteredTable+"-sortDir";
		String sortDir = this.getParameter(paramName);
		tableParams.setSortDir(sortDir);
		
			paramName = filteredTable+"-tableColumns-";
			ArrayList<String> visibleColumns = new ArrayList<String>();
			int i=0;
			while(true){
				String columnName = this.getParameter(paramName+i);
				if(columnName == null){
					break;
				}
				visibleColumns.add(columnName);
				i++;
			}
			if(visibleColumns.size()>0){
				tableParams.setVisibleColumns(visibleColumns);
			}
		return tableParams;
	}


	/**
	 * The single source of request parameters for this class; the export subclass overrides it.
	 */
	protected String getParameter(String name) {
		return httpRequest.getParameter(name);
	};


	public String getGridId()
	{
		return gridId;
	}


	public void setGridId(String queryId)
	{
		this.gridId = queryId;
	}


	public Map<String, TableParams> getTableFilters()
	{
		return tableFilters;
	}
	
	public void setTableFilters(Map<String, TableParams> tableFilters)
	{
		this.tableFilters = tableFilters;
	}
	
  public int getCommUniId() {
    return this.commUniId;
  }

	/**
	 * The export subclass overrides this to return the path of its url parameter instead.
	 */
	protected String getPath() {
        return httpRequest.getServletPath();
	}
}
