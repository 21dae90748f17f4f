/*
 * Groups chart data providers into one report item. The list constructor keeps the caller's list
 * as given, while the single-chart constructor wraps one provider in a new list. getChartWrappers
 * returns that same list.
 */
package telnerex.web.reports.model;

import java.util.ArrayList;
import java.util.List;

/**
 * This class encapsulates a group of charts in the report data model.
 */
public class MultiChartItem implements ReportBaseModel
{
    private List<ChartDataProvider> charts = null;
    
    /**
     * Constructor.
     * 
     * @param charts
     */
    public MultiChartItem(List<ChartDataProvider> charts)
    {
        this.charts = charts;
    }

    /**
     * Constructor.
     * 
     * @param chart
     */
    public MultiChartItem(ChartDataProvider chart)
    {
    	this.charts = new ArrayList<>();
    	this.charts.add(chart);
    }
    
    public List<ChartDataProvider> getChartWrappers()
    {
        return this.charts;
    }
}
