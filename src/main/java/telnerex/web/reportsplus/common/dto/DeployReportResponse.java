/*
 * Outcome of deploying a report together with the results for each of its data sets.
 */
package telnerex.web.reportsplus.common.dto;

import telnerex.msgs.web.ReportPlus.CustomReport;

import java.util.ArrayList;
import java.util.List;

public class DeployReportResponse implements ReportPlusResponse
{
	private CustomReport report;
	/**
	 * Starts as an empty list; setDataSets replaces the reference itself, and a null passed there
	 * is stored as given.
	 */
	private List<DeployDataSetResponse> dataSets = new ArrayList<>();

	public CustomReport getReport()
	{
		return report;
	}

	public void setReport(CustomReport report)
	{
		this.report = report;
	}

	public void setDataSets(List<DeployDataSetResponse> dataSets)
	{
		this.dataSets = dataSets;
	}

	public List<DeployDataSetResponse> getDataSets()
	{
		return this.dataSets;
	}
}
