/*
 * Mutable holder for one graph query's settings: the field, date bounds, gap, estimated time
 * difference, graph type code, configuration text and range response, with a copy constructor and
 * plain getters and setters.
 */
package telnerex.web.logmonitoring;

public class GraphQueryParams
{
	/**
	 * Fields are package-private, so code in this package can also read them directly.
	 */
	String graphField;
	String minDate;
	String maxDate;
	String gap;
	Long estimatedTimeDiff;
	int graphType;
	String configInfo;
	String rangeResp;
	
	/**
	 * Copies all eight fields through the getters; String and Long are immutable, so the copy
	 * shares no mutable state, and a null argument throws NullPointerException.
	 */
	public GraphQueryParams(GraphQueryParams graphParams)
	{
		this.graphField = graphParams.getGraphField();
		this.minDate = graphParams.getMinDate();
		this.maxDate = graphParams.getMaxDate();
		this.gap = graphParams.getGap();
		this.estimatedTimeDiff = graphParams.getEstimatedTimeDiff();
		this.graphType = graphParams.getGraphType();
		this.configInfo = graphParams.getConfigInfo();
		this.rangeResp = graphParams.getRangeResp();
	}
	public String getRangeResp() {
		return rangeResp;
	}
	public void setRangeResp(String rangeResp) {
		this.rangeResp = rangeResp;
	}
	/**
	 * Leaves every reference field null and graphType at 0.
	 */
	public GraphQueryParams(){
		
	}
	public String getConfigInfo() {
		return configInfo;
	}
	public void setConfigInfo(String configInfo) {
		this.configInfo = configInfo;
	}
	public int getGraphType() {
		return graphType;
	}
	public void setGraphType(int graphType) {
		this.graphType = graphType;
	}
	public Long getEstimatedTimeDiff() {
		return estimatedTimeDiff;
	}
	public void setEstimatedTimeDiff(Long estimatedTimeDiff) {
		this.estimatedTimeDiff = estimatedTimeDiff;
	}

	public String getMinDate() {
		return minDate;
	}
	public String getMaxDate() {
		return maxDate;
	}
	public String getGap() {
		return gap;
	}
	public void setGap(String gap) {
		this.gap = gap;
	}
	public void setMinDate(String minDate) {
		this.minDate = minDate;
	}
	public void setMaxDate(String maxDate) {
		this.maxDate = maxDate;
	}
	public String getGraphField() {
		return graphField;
	}
	public void setGraphField(String graphField) {
		this.graphField = graphField;
	}
	
}
