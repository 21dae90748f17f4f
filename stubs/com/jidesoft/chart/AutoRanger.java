/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.chart;

import com.jidesoft.chart.model.ChartModel;
import com.jidesoft.chart.model.Chartable;
import com.jidesoft.chart.util.Pair;
import com.jidesoft.range.NumericRange;
import com.jidesoft.range.Range;

/** Gives the ranges that hold all the points of a chart's models (the y range starting at 0 at most). */
public class AutoRanger
{
    public Pair<Range<?>, Range<?>> getRanges(Chart chart)
    {
        double minX = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, minY = 0, maxY = -Double.MAX_VALUE;
        for (ChartModel model : chart.getModels()) {
            for (Chartable p : model) {
                minX = Math.min(minX, p.getX().position());
                maxX = Math.max(maxX, p.getX().position());
                minY = Math.min(minY, p.getY().position());
                maxY = Math.max(maxY, p.getY().position());
            }
        }
        if (maxX < minX) {
            minX = 0;
            maxX = 1;
        }
        if (maxY <= minY) {
            maxY = minY + 1;
        }
        return new Pair<Range<?>, Range<?>>(new NumericRange(minX, maxX), new NumericRange(minY, maxY));
    }
}
