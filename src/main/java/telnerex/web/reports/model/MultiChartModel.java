/*
 * Holds the multi-chart items of a report and returns the same list reference it received, so null
 * or later changes by the caller pass through unchanged.
 */
package telnerex.web.reports.model;

import java.util.List;

/**
 * This class encapsulates a list of chart items in the report data model.
 */
public class MultiChartModel implements ReportBaseModel
{
    private List<MultiChartItem> charts = null;
    
    /**
     * Constructor.
     * 
     * @param charts
     */
    public MultiChartModel(List<MultiChartItem> charts)
    {
        this.charts = charts;
    }
    
    public List<MultiChartItem> getChartItems()
    {
        return this.charts;
    }
}
