/*
 * Holds the settings needed to render one chart. These are name and type, grouping and aggregation
 * columns, colour arrays and maps, axis titles, sort settings, data formatting switches and the
 * raw chart query. Apart from getChartQueryToExecute, every member is a plain getter or setter.
 * That method hands the stored query to CustomReport's static placeholder substitution, so chart
 * and report queries resolve user placeholders the same way. The JAXB root-element annotation lets
 * instances be marshalled to and from XML as a root element.
 */
package telnerex.web.reportsplus.common.v1.dto;

import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.HashMap;

/**
 * Defines the chart data
 * 
 *
 */
@XmlRootElement
public class ChartDefinition {

	private String chartName;
	private String chartType;
	private String groupByCols;
	private String aggrCols;
	//sum , avg eg
	private String aggType;
	
	private String groupByType;
	private int colorOption =0;
	private int queryType;
	//raw query to be executed to render chart
	private String chartQuery;

	/**
	 * Both colour arrays are stored and returned by reference, so a caller that changes a returned
	 * array changes this definition.
	 */
	private String[] colors;
	private String[] colors3d;;
	/**
	 * y-axis title
	 */
	private String yAxisTitle;
	/**
	 * x-axis title
	 */
	private String xAxisTitle;
	/**
	 * topBottomDisplay, formatChartData and trimChartData default to true and customHandleNull to
	 * false, so a definition built without these setters has display, formatting and trimming
	 * switched on.
	 */
	private boolean topBottomDisplay=true;
	/**
	 * Both colour maps start null; unlike the translations map in ReportOverview, no empty map is
	 * created, so readers must allow for null.
	 */
	private HashMap<String, String> colorSet;
	private HashMap<String, String> colorSet3D;
	
	private String chartSortOrder;
	private String chartOrderBy;
	private boolean customHandleNull=false;
	private boolean formatChartData=true;
	private boolean trimChartData=true;
	private String renderDate;

	public String getAggType() {
		return aggType;
	}
	public void setAggType(String aggType) {
		this.aggType = aggType;
	}
	public String getChartName() {
		return chartName;
	}
	public void setChartName(String chartName) {
		this.chartName = chartName;
	}
	public String getChartType() {
		return chartType;
	}
	public void setChartType(String chartType) {
		this.chartType = chartType;
	}
	public String getGroupByCols() {
		return groupByCols;
	}
	public void setGroupByCols(String groupByCols) {
		this.groupByCols = groupByCols;
	}
	public String getAggrCols() {
		return aggrCols;
	}
	public void setAggrCols(String aggrCols) {
		this.aggrCols = aggrCols;
	}
	
	public int getQueryType() {
		return queryType;
	}
	public void setQueryType(int queryType) {
		this.queryType = queryType;
	}
	public String getChartQuery() {
		return chartQuery;
	}
	/**
	 * Replaces the case-insensitive <loginname> and <loginuserid> placeholders in chartQuery with
	 * the given values; for example, "id=<LoginUserId>" with id "7" becomes "id=7". chartQuery
	 * must be set first, because replaceAll on a null query throws NullPointerException. A null
	 * name or id is inserted as the text "null".
	 */
	public String getChartQueryToExecute(String loginUserName, String loggedInUserId) {
		return CustomReport.getQueryToExecute(chartQuery, loginUserName, loggedInUserId);		
	}

	public void setChartQuery(String chartQuery) {
		this.chartQuery = chartQuery;
	}
	
	public int getColorOption() {
		return colorOption;
	}
	public void setColorOption(int colorOption) {
		this.colorOption = colorOption;
	}
	public String[] getColors() {
		return colors;
	}
	public void setColors(String[] colors) {
		this.colors = colors;
	}
	public String[] getColors3d() {
		return colors3d;
	}
	public void setColors3d(String[] colors3d) {
		this.colors3d = colors3d;
	}
	public String getyAxisTitle() {
		return yAxisTitle;
	}
	public void setyAxisTitle(String yAxisTitle) {
		this.yAxisTitle = yAxisTitle;
	}
	public String getxAxisTitle() {
		return xAxisTitle;
	}
	public void setxAxisTitle(String xAxisTitle) {
		this.xAxisTitle = xAxisTitle;
	}
	public boolean isTopBottomDisplay() {
		return topBottomDisplay;
	}
	public void setTopBottomDisplay(boolean topBottomDisplay) {
		this.topBottomDisplay = topBottomDisplay;
	}
	public HashMap<String, String> getColorSet() {
		return colorSet;
	}
	public void setColorSet(HashMap<String, String> colorSet) {
		this.colorSet = colorSet;
	}
	public HashMap<String, String> getColorSet3D() {
		return colorSet3D;
	}
	public void setColorSet3D(HashMap<String, String> colorSet3D) {
		this.colorSet3D = colorSet3D;
	}
	public void setGroupByType(String groupByType) {
		this.groupByType = groupByType;
	}
	public String getGroupByType() {
		return groupByType;
	}
	public void setChartSortOrder(String chartSortOrder) {
		this.chartSortOrder = chartSortOrder;
	}
	public String getChartSortOrder() {
		return chartSortOrder;
	}
	public void setChartOrderBy(String chartOrderBy) {
		this.chartOrderBy = chartOrderBy;
	}
	public String getChartOrderBy() {
		return chartOrderBy;
	}
	public void setCustomHandleNull(boolean customHandleNull) {
		this.customHandleNull = customHandleNull;
	}
	public boolean getCustomHandleNull() {
		return customHandleNull;
	}
	public void setFormatChartData(boolean formatChartData) {
		this.formatChartData = formatChartData;
	}
	public boolean getFormatChartData() {
		return formatChartData;
	}
	public void setTrimChartData(boolean trimChartData) {
		this.trimChartData = trimChartData;
	}
	public boolean getTrimChartData() {
		return trimChartData;
	}
	
	
	public void setRenderDate(String renderDate) {
		this.renderDate = renderDate;
	}
	
	public String getRenderDate() {
		return renderDate;
	}
	
}
