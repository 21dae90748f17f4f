/*
 * Supplies the table model, summary chart and title for one quick report.
 */
package telnerex.newreports.chart;

import javax.swing.table.TableModel;

public interface QuickReportTemplate 
{
	public TableModel getModel();
    public SummaryChartTemplate getChart();
	public String getTitle();
}
