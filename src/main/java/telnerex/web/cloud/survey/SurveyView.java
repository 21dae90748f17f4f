/*
 * Holds the display settings and data for one report view: its type, title, value, no-data text,
 * links, a chart date pattern, row limits and export options. Each constructor fills a different
 * subset of these. The rest are set afterwards through setters or the add methods, which build the
 * nested holder objects.
 */
package telnerex.web.cloud.survey;

import telnerex.web.cloud.survey.SurveyConstants.ViewType;

import java.util.ArrayList;
import java.util.List;

public class SurveyView {
	public boolean isExporttoExcel() {
		return exportExcel;
	}

	/**
	 * Sets the value read back by isExporttoExcel; the default is false.
	 */
	public void setexportExcel(boolean exportExcel) {
		this.exportExcel = exportExcel;
	}

	private ViewType viewType;
	private String title;
	private String noData;
	private Object value;
	private boolean collapsible;
	private boolean filters;
	/**
	 * Starts as an empty list so addUrl can append without any prior setup.
	 */
	private List<URLHolder> urls = new ArrayList<URLHolder>();
	private boolean exportExcel;
	private boolean onDemandLoad = false;
	private boolean enableDrilldown = false;
	private List<String> classes;
	private boolean alarm;
	private boolean trend;
	private ChartDatePattern datePattern;
	/**
	 * The row cap defaults to the shared report-table limit from SurveyUtils, while totalRows
	 * starts at 0 until set.
	 */
	private int maxRows = SurveyUtils.MAX_ROWS_FOR_REPORT_TABLE;
	private int totalRows = 0;
	private String sqlExportKey = null;
	private String id;
	private String dataURL;   
	
	/**
	 * Only this constructor fills in a default message. A literal view whose value is null or
	 * prints as an empty string gets "No data available" as its noData text, and other view types
	 * keep noData null.
	 */
	public SurveyView(ViewType viewType, Object value) {
		this.viewType = viewType;
		this.value = value;
		if (viewType == ViewType.literal) {
			if(value == null || value.toString().isEmpty()){
				 this. noData = "No data available";
			}
		}
	}

	/**
	 * Leaves noData null and collapsible false; callers that need them use the wider constructors
	 * or the setters.
	 */
	public SurveyView(ViewType viewType, String title, Object value) {
		this.viewType = viewType;
		this.title = title;
		this.value = value;
	}

	public SurveyView(ViewType viewType, String title, String noData, Object value, boolean collapsible) {
		this.viewType = viewType;
		this.title = title;
		this.noData = noData;
		this.value = value;
		this.collapsible = collapsible;
	}

	public SurveyView(ViewType viewType, String title, String noData, Object value) {
		this.viewType = viewType;
		this.title = title;
		this.noData = noData;
		this.value = value;
	}

	public SurveyView(ViewType viewType, String title, String noData) {
		this.viewType = viewType;
		this.title = title;
		this.noData = noData;
	}

	public ViewType getViewType() {
		return viewType;
	}

	public void setViewType(ViewType viewType) {
		this.viewType = viewType;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getNoData() {
		return noData;
	}

	public void setNoData(String noData) {
		this.noData = noData;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	public boolean isCollapsible() {
		return collapsible;
	}

	public void setCollapsible(boolean collapsible) {
		this.collapsible = collapsible;
	}

	public boolean isFilters() {
		return filters;
	}

	public void setFilters(boolean filters) {
		this.filters = filters;
	}

	/**
	 * Each call appends a new link with the default target, so adding the same name twice yields
	 * two entries.
	 */
	public void addUrl(String name, String url) {
		urls.add(new URLHolder(name, url));
	}

	public void setOnDemandLoad(boolean ondemandLoad) {
		this.onDemandLoad = ondemandLoad;		
	}
	public boolean isOnDemandLoad() {
		return onDemandLoad;
	}

	public boolean isAlarm() {
		return alarm;
	}

	public void setAlarm(boolean alarm) {
		this.alarm = alarm;
	}

	public boolean isTrend() {
		return trend;
	}

	public void setTrend(boolean trend) {
		this.trend = trend;
	}

	public boolean isEnableDrilldown() {
		return enableDrilldown;
	}

	public void setEnableDrilldown(boolean enableDrilldown) {
		this.enableDrilldown = enableDrilldown;
	}

	/**
	 * Replaces any earlier pattern rather than adding to it, since a view keeps a single
	 * ChartDatePattern.
	 */
	public void addDatePattern(String pointPattern, String titlePattern, String popupPattern) {
		this.datePattern = new ChartDatePattern(pointPattern, titlePattern, popupPattern);
	}
	
	public ChartDatePattern getDatePattern() {
		return datePattern;
	}	

	public int getMaxRows() {
		return maxRows;
	}

	public void setMaxRows(int maxRows) {
		this.maxRows = maxRows;
	}

	public int getTotalRows() {
		return totalRows;
	}

	public void setTotalRows(int totalRows) {
		this.totalRows = totalRows;
	}

	public String getSqlExportKey() {
		return sqlExportKey;
	}

	public void setSqlExportKey(String sqlExportKey) {
		this.sqlExportKey = sqlExportKey;
	}    
	
	/**
	 * Non-static inner class, so each instance keeps a reference to the SurveyView that created
	 * it. The three patterns are fixed at construction and have no setters.
	 */
	private class ChartDatePattern {
		private String pointLabelPattern;
		private String titlePattern;
		private String popupPattern;

		public ChartDatePattern(String point, String title, String popup) {
			this.pointLabelPattern = point;
			this.titlePattern = title;
			this.popupPattern = popup;
		}

		public String getPointLabelPattern() {
			return pointLabelPattern;
		}

		public String getTitlePattern() {
			return titlePattern;
		}

		public String getPopupPattern() {
			return popupPattern;
		}
	}

	/**
	 * One named link. Target and path are optional, and only the four-argument constructor sets
	 * path.
	 */
	private class URLHolder {
		private String name;
		private String url;
		private String target;
		private String path;

		public URLHolder(String name, String url) {
			this.name = name;
			this.url = url;
			// Falls back to the HTML target "_self", which opens the link in the same browsing
			// context.
			target="_self";
		}

		public URLHolder(String name, String url, String target) {
			this.name = name;
			this.url = url;
			this.target = target;		
		}

		public URLHolder(String name, String url, String target, String path) {
			this.name = name;
			this.url = url;
			this.target = target;
			this.path = path;
		}

		public String getPath() {
			return path;
		}

		public void setPath(String path) {
			this.path = path;
		}

	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}   
	public String getDataURL() {
		return dataURL;
	}

	public void setDataURL(String dataURL) {
		this.dataURL = dataURL;
	}
}
