/*
 * Holder for an analytics job's id column, time-series column, additional columns and math
 * function names, as filled by JobConfig.deSerializer.
 */
package telnerex.web.roc;

import telnerex.msgs.web.DM2ContentIndexing.AnalyticsJobColumn;

import java.util.List;

public class JobParameter {
	
	
	private AnalyticsJobColumn idColumn;
	private AnalyticsJobColumn timeSeriesColumn;
	/**
	 * These lists stay null unless a non-empty array was parsed, and the setters store the given
	 * list itself.
	 */
	private List<AnalyticsJobColumn> additionalColumn=null;
	private List<String> mathFunction=null;
	
	public void setIdColumn(AnalyticsJobColumn idColumn) {
		this.idColumn = idColumn;
	}
	public void setTimeSeriesColumn(AnalyticsJobColumn timeSeriesColumn) {
		this.timeSeriesColumn = timeSeriesColumn;
	}
	
	public void setAdditionalColumn(List<AnalyticsJobColumn> additionalColumn) {
		this.additionalColumn = additionalColumn;
	}
	
	public void setMathFunction(List<String> mathFunction) {
		this.mathFunction = mathFunction;
	}
	
	public AnalyticsJobColumn getIdColumn() {
		return idColumn;
	}
	
	public AnalyticsJobColumn getTimeSeriesColumn() {
		return timeSeriesColumn;
	}
	
	public List<AnalyticsJobColumn> getAdditionalColumn() {
		return additionalColumn;
	}
	
	public List<String> getMathFunction() {
		return mathFunction;
	}
}
