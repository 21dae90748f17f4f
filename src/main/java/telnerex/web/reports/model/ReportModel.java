/*
 * Holds one keyed piece of report output: a value, the view type that should render it, a no-data
 * flag, and optional CSS classes to add to or remove from the rendered element.
 */
package telnerex.web.reports.model;

public class ReportModel {

	/**
	 * Values meant for viewType; nothing in this class checks that viewType is one of them.
	 */
	public static final String CHART = "chart";
	public static final String SERVERTABLE = "serverTable";
	public static final String CLIENTTABLE = "clientTable";
        public static final String EXACTREPLACE = "exactReplace";
        public static final String CUSTOM = "custom";
        public static final String TASKSUMMARY = "taskSummary";

	String key;
	boolean noData;
	String viewType;
	Object value;
	// CSS class to add dynamically
	String cssClassToAdd;
	// CSS class to remove dynamically
	String cssClassToRemove;

	
	/**
	 * Sets the four core fields; both CSS class fields stay null.
	 */
	public ReportModel(String key, boolean noData, String viewType, Object value) {
		super();
		this.key = key;
		this.noData = noData;
		this.viewType = viewType;
		this.value = value;
	}
	
	/**
	 * Leaves every reference field null and noData false, so callers fill it through the setters.
	 */
	public ReportModel() {
		
	}
	
	public String getKey() {
		return key;
	}
	public void setKey(String key) {
		this.key = key;
	}
	public boolean isNoData() {
		return noData;
	}
	public void setNoData(boolean noData) {
		this.noData = noData;
	}
	public String getViewType() {
		return viewType;
	}
	public void setViewType(String viewType) {
		this.viewType = viewType;
	}
	public Object getValue() {
		return value;
	}
	public void setValue(Object value) {
		this.value = value;
	}
	public String getCssClassToAdd() {
		return cssClassToAdd;
	}
	
	public void setCssClassToAdd(String cssClass) {
		this.cssClassToAdd = cssClass;
	}

	public String getCssClassToRemove() {
		return cssClassToRemove;
	}
	
	public void setCssClassToRemove(String cssClassToRemove) {
		this.cssClassToRemove = cssClassToRemove;
	}
 

}
