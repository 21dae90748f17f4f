/*
 * Describes one report request. It covers which report (id, name, guid, revision) and where its
 * data comes from (connection, query, metrics query). It also covers what to render (table, chart
 * definition, summary table, export type), how to page and sort, who is asking, and deployment
 * settings. Most members are plain accessors. The logic lies in setLoggedInUserName, which
 * normalises the user name, and in the getQueryToExecute overloads, which fill user placeholders
 * in a query. ChartDefinition reuses the static overload. Because substitution reads the stored
 * user name and id, set those before resolving the query.
 */
package telnerex.web.reportsplus.common.v1.dto;

import jakarta.xml.bind.annotation.XmlRootElement;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Matcher;

@XmlRootElement
public class CustomReport implements Serializable{

	private int id;
	private String reportName;
	private ConnectionInfo connInfo;
	private String query;
	private ChartDefinition chartDef;
	private int reportType;
	private String description;
	private String format;
	private boolean refreshData;
	/**
	 * Paging and sorting start at 20 rows per page from offset 0, with ascending order for both
	 * the main and summary tables; the sort columns themselves start null.
	 */
	private int pageSize = 20;
	private int pageOffset = 0;
	private String sortColumn;
	private String sortDir = "asc";
	private String summaryTableSortColumn;
	private String summaryTableSortDir = "asc";
	private boolean includeTable;
	private boolean includeChart;
	private boolean isDashboard;
	private String user;
	private String userGroup;
	private int loggedInUserId;
	private String loggedInUserName;
	private String tableColumns;
	private int commcellId;
	/**
	 * The filter list and its String arrays are stored and returned by reference and start null.
	 */
	private ArrayList<String[]> filterClause;
	/**
	 * deleteEnabled, exportType, associated, customConnDetails, install, dataOffline and
	 * reportDeployed are given their Java default values (false or null) explicitly; language and
	 * country start as empty strings rather than null.
	 */
	private boolean deleteEnabled = false;
	private String exportType = null;
	private String language ="";
	private String country = "";
	private String revision;
	private String guid;
	private String externalGroups;
	private String customIcon;
	private boolean associated = false;
	private boolean hidden;

	private boolean customReport;
	private String rowGroupingColumn;

	private boolean customConnDetails = false;
	private Map<String, Object> paramsMap;

	private boolean includeSummaryTable;
	/**
	 * includeDataSourceColumn defaults to true, unlike the other include flags, which start false.
	 */
	private boolean includeDataSourceColumn=true;

	private boolean install = false;

	private int queryId = 0;

	private String rawMetricsQuery;

	/**
	 * metricsRetentionDays starts at 1, while queryId starts at 0.
	 */
	private int metricsRetentionDays =1;

	private boolean dataOffline=false;

	private boolean reportDeployed=false;

	/**
	 * Before any setter runs, actualHostSelected is an empty string, the collection query and
	 * database are null, deployVersion is "All" and deployAction is "none".
	 */
	private String actualCollectionQuery;
	private String actualDbSelected;
	private String actualHostSelected="";
	private String deployVersion ="All";
	private String deployAction ="none";

	private String userReportId;


	public boolean isCustomReport() {
		return customReport;
	}

	public void setCustomReport(boolean customReport) {
		this.customReport = customReport;
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	public boolean isDeleteEnabled() {
		return deleteEnabled;
	}

	public void setDeleteEnabled(boolean deleteEnabled) {
		this.deleteEnabled = deleteEnabled;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public boolean isIncludeTable() {
		return includeTable;
	}

	public void setIncludeTable(boolean includeTable) {
		this.includeTable = includeTable;
	}

	public boolean isIncludeChart() {
		return includeChart;
	}

	public void setIncludeChart(boolean includeChart) {
		this.includeChart = includeChart;
	}

	public String getReportName() {
		return reportName;
	}
	public void setReportName(String reportName) {
		this.reportName = reportName;
	}
	public ConnectionInfo getConnInfo() {
		return connInfo;
	}
	public void setConnInfo(ConnectionInfo connInfo) {
		this.connInfo = connInfo;
	}
	

	public ChartDefinition getChartDef() {
		return chartDef;
	}

	public void setChartDef(ChartDefinition chartDef) {
		this.chartDef = chartDef;
	}

	public int getReportType() {
		return reportType;
	}
	public void setReportType(int reportType) {
		this.reportType = reportType;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getFormat() {
		return format;
	}
	public void setFormat(String format) {
		this.format = format;
	}
	public String getQuery() {
		return query;
	}
	public void setQuery(String query) {
		this.query = query;
	}
	public void setRefreshData(boolean refreshData) {
		this.refreshData = refreshData;
	}
	public boolean isRefreshData() {
		return refreshData;
	}
	@Override
	public String toString(){
		// Calls getQueryToExecute, so the query must be set, and the output shows the query with
		// placeholders already replaced rather than the stored text.
		return "id : "+id+" \nCustomReport : "+reportName + "\n Connection Info  : "+connInfo+"\n format :::  "+format+"\n Query "+ getQueryToExecute();
	}
	public int getPageSize() {
		return pageSize;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	public int getPageOffset() {
		return pageOffset;
	}
	public void setPageOffset(int pageOffset) {
		this.pageOffset = pageOffset;
	}
	public String getSortColumn() {
		return sortColumn;
	}
	public void setSortColumn(String sortColumn) {
		this.sortColumn = sortColumn;
	}
	public String getSortDir() {
		return sortDir;
	}
	public void setSortDir(String sortDir) {
		this.sortDir = sortDir;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getUser() {
		return user;
	}

	public void setDashboard(boolean isDashboard) {
		this.isDashboard = isDashboard;
	}

	public boolean isDashboard() {
		return isDashboard;
	}

	public String getUserGroup() {
		return userGroup;
	}

	public void setUserGroup(String userGroup) {
		this.userGroup = userGroup;
	}

	public int getLoggedInUserId() {
		return loggedInUserId;
	}

	public void setLoggedInUserId(int loggedInUserId) {
		this.loggedInUserId = loggedInUserId;
	}

	public int getCommcellId() {
		return commcellId;
	}

	public void setCommcellId(int commcellId) {
		this.commcellId = commcellId;
	}

	public ArrayList<String[]> getFilterClause() {
		return filterClause;
	}

	public void setFilterClause(ArrayList<String[]> filterClause) {
		this.filterClause = filterClause;
	}

	public void setLoggedInUserName(String loggedInUserName) {
		if(loggedInUserName.contains("\\\\")){
			String[] split = loggedInUserName.split("\\\\\\\\");
			loggedInUserName=split[0]+"\\"+split[1];
		}
		this.loggedInUserName = loggedInUserName;
	}

	public String getLoggedInUserName() {
		return loggedInUserName;
	}

	public void setTableColumns(String tableColumns) {
		this.tableColumns = tableColumns;
	}

	public String getTableColumns() {
		return tableColumns;
	}

	public String getExportType() {
		return exportType;
	}

	public void setExportType(String exportType) {
		this.exportType = exportType;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getRevision() {
		return revision;
	}

	/**
	 * Stores the value in revision; despite the parameter name, no separate version field exists.
	 */
	public void setRevision(String version) {
		this.revision = version;
	}

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public String getQueryToExecute() {
		// Uses the stored query, user name and id; the string concatenation turns an unset name
		// into the text "null", and an unset id becomes "0".
		return getQueryToExecute(query,""+getLoggedInUserName(), String.valueOf(getLoggedInUserId()));
	}

	public static String getQueryToExecute(CustomReport report) {
		// Applies the same substitution to another report's stored query and user details; the
		// report and its query must be non-null.
		return getQueryToExecute(report.getQuery(),report.getLoggedInUserName(), String.valueOf(report.getLoggedInUserId()));
	}
	
	// Replaces the case-insensitive <loginname> and <loginuserid> placeholders
	public static String getQueryToExecute(String query,String loggedInUserName, String loggedInUserId) {
		String q = query.replaceAll("<[lL][oO][gG][iI][nN][nN][aA][mM][eE]>", Matcher.quoteReplacement("" + loggedInUserName));
		// Runs on the output of the name pass and replaces every <loginuserid>, so
		// "id=<LoginUserId>" with "42" becomes "id=42".
		q = q.replaceAll("<[lL][oO][gG][iI][nN][uU][sS][eE][rR][iI][dD]>", Matcher.quoteReplacement("" + loggedInUserId));
		return q;
	}
	
	public void setExternalGroups(String externalGroups) {
		this.externalGroups = externalGroups;
	}

	public String getExternalGroups() {
		return externalGroups;
	}

	public String getCustomIcon() {
		return customIcon;
	}

	public void setCustomIcon(String customIcon) {
		this.customIcon = customIcon;
	}

	public void setAssociated(boolean associated) {
		this.associated = associated;
	}

	public boolean isAssociated() {
		return associated;
	}

	public boolean isIncludeSummaryTable() {
		return includeSummaryTable;
	}

	public void setIncludeSummaryTable(boolean includeSummaryTable) {
		this.includeSummaryTable = includeSummaryTable;
	}

	public void setRowGroupingColumn(String rowGroupingColumn) {
		this.rowGroupingColumn = rowGroupingColumn;
	}

	public String getRowGroupingColumn() {
		return rowGroupingColumn;
	}

	/**
	 * The parameter map is stored and returned by reference and stays null until it is set.
	 */
	public Map<String, Object>  getParamsMap() {
		return paramsMap;
	}

	public void setParamsMap(Map<String, Object>  paramsMap) {
		this.paramsMap = paramsMap;
	}

	public void setCustomConnDetails(boolean customConnDetails) {
		this.customConnDetails = customConnDetails;
	}

	public boolean isCustomConnDetails() {
		return customConnDetails;
	}

	public void setSummaryTableSortDir(String summaryTableSortDir) {
		this.summaryTableSortDir = summaryTableSortDir;
	}

	public void setSummaryTableSortColumn(String summaryTableSortColumn) {
		this.summaryTableSortColumn = summaryTableSortColumn;
	}
	public String getSummaryTableSortColumn() {
		return summaryTableSortColumn;
	}

	public String getSummaryTableSortDir() {
		return summaryTableSortDir;
	}

	public void setIncludeDataSourceColumn(boolean includeDataSourceColumn) {
		this.includeDataSourceColumn = includeDataSourceColumn;
	}

	public boolean isIncludeDataSourceColumn() {
		return includeDataSourceColumn;
	}


	public void setQueryId(int queryId) {
		this.queryId = queryId;
	}

	public int getQueryId() {
		return queryId;
	}

	public void setMetricsRetentionDays(int metricsRetentionDays) {
		this.metricsRetentionDays = metricsRetentionDays;
	}

	public int getMetricsRetentionDays() {
		return metricsRetentionDays;
	}

	public String getRawMetricsQuery() {
		return rawMetricsQuery;
	}

	public void setRawMetricsQuery(String rawMetricsQuery) {
		this.rawMetricsQuery = rawMetricsQuery;
	}

	public void setDataOffline(boolean dataOffline) {
		this.dataOffline = dataOffline;
	}

	public boolean isDataOffline() {
		return dataOffline;
	}

	public void setReportDeployed(boolean reportDeployed) {
		this.reportDeployed = reportDeployed;
	}

	public boolean isReportDeployed() {
		return reportDeployed;
	}

	public void setActualCollectionQuery(String actualCollectionQuery) {
		this.actualCollectionQuery = actualCollectionQuery;
	}

	public String getActualCollectionQuery() {
		return actualCollectionQuery;
	}

	public void setActualDbSelected(String actualDbSelected) {
		this.actualDbSelected = actualDbSelected;
	}

	public String getActualDbSelected() {
		return actualDbSelected;
	}

	public void setInstall(boolean install) {
		this.install = install;
	}

	public boolean isInstall() {
		return install;
	}

	public void setActualHostSelected(String actualHostSelected) {
		this.actualHostSelected = actualHostSelected;
	}

	public String getActualHostSelected() {
		return actualHostSelected;
	}

	public String getDeployVersion() {
		return deployVersion;
	}

	public void setDeployVersion(String deployVersion) {
		this.deployVersion = deployVersion;
	}

	public void setDeployAction(String deployAction) {
		this.deployAction = deployAction;
	}

	public String getDeployAction() {
		return deployAction;
	}

	public String getUserReportId() {
		return userReportId;
	}

	public void setUserReportId(String userReportId) {
		this.userReportId = userReportId;
	}
}
