/*
 * Mutable chart settings holder: the legend is shown by default, the dimension is null unless set,
 * and automatic conversion is off by default.
 */
package telnerex.reports.chart;

import java.awt.Dimension;

public class ChartParameters
{
    private boolean showLegend = true;
    /**
     * Null means no dimension was chosen; getDimension returns it as is.
     */
    private Dimension dimension = null;
    private boolean automaticConversion = false;

    public void setShowLegend(boolean showLegend)
    {
        this.showLegend = showLegend;
    }

    public boolean isShowLegend()
    {
        return showLegend;
    }

    public void setDimension(Dimension dimension)
    {
        this.dimension = dimension;
    }

    public Dimension getDimension()
    {
        return dimension;
    }

    public void setAutomaticConversion(boolean automaticConversion)
    {
        this.automaticConversion = automaticConversion;
    }

    public boolean isAutomaticConversion()
    {
        return automaticConversion;
    }
}
