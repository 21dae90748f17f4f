/*
 * Contract for a chart data source: data columns, chart and axis titles, drill-down support.
 */
package telnerex.reports.chart;

import java.util.List;

public interface ChartDataWrapper
{
    public List<Integer> getDataColumns();
    
    public String getChartTitle();
    
    public String getDataAxisTitle();
    
    public boolean isDrillDownSupported();  
}
