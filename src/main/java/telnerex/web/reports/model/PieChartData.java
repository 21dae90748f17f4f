/*
 * Builds pie chart data with the type fixed to PIE, either from a starting point list or with
 * none.
 */
package telnerex.web.reports.model;

import java.util.List;

public class PieChartData extends ChartData
{
    
    public PieChartData(String chartTitle, List<ChartPoint> points)
    {
        super(ChartType.PIE, points, chartTitle);
    }

    public PieChartData(String chartTitle)
    {
        super(ChartType.PIE, chartTitle);
    }
    
    /**
     * Defers to ChartData first, then reports data only if some point has a nonzero y; points that
     * are all 0 give true.
     */
    @Override
    public boolean isNoData()
    {
        if (super.isNoData())
            return true;
        
        for (ChartPoint point : points)
        {
            if (point.getY() != 0)
                return false;
        }
        
        return true;
    }

    

}
