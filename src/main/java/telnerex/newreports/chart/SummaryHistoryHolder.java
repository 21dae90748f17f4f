/*
 * One history entry: the report type, the label, the display mode, and the request object needed
 * to rerun the view.
 */
package telnerex.newreports.chart;

import telnerex.cte.common.xml.CVEnum;

public class SummaryHistoryHolder {

	/**
	 * Null until set; getHolderByName compares it by identity.
	 */
	private CVEnum repoortType = null;
	private String chartDesc = "";
	private SummaryChartPanel.SummaryType summaryType = SummaryChartPanel.SummaryType.CHART_TABLE;
	/**
	 * Stored by loadPredictionChartInThread and resent unchanged by processHistory.
	 */
	private Object request = null;

	public void setRepoortType(CVEnum repoortType) {
		this.repoortType = repoortType;
	}

	public CVEnum getRepoortType() {
		return repoortType;
	}

	public void setChartDesc(String chartDesc) {
		this.chartDesc = chartDesc;
	}

	public String getChartDesc() {
		return chartDesc;
	}

	public void setSummaryType(SummaryChartPanel.SummaryType summaryType) {
		this.summaryType = summaryType;
	}

	public SummaryChartPanel.SummaryType getSummaryType() {
		return summaryType;
	}

	public Object getRequest() {
		return request;
	}

	public void setRequest(Object request) {
		this.request = request;
	}
}
