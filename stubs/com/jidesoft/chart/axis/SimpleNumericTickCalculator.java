/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.chart.axis;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import com.jidesoft.range.Range;

/** Ticks every major interval from the origin, labelled, and unlabelled ones every minor interval. */
public class SimpleNumericTickCalculator implements TickCalculator<Double>
{
    private final double origin;
    private final double majorInterval;
    private final double minorInterval;

    public SimpleNumericTickCalculator(double origin, double majorInterval)
    {
        this(origin, majorInterval, 0);
    }

    public SimpleNumericTickCalculator(double origin, double majorInterval, double minorInterval)
    {
        this.origin = origin;
        this.majorInterval = majorInterval;
        this.minorInterval = minorInterval;
    }

    public Tick[] calculateTicks(Range<Double> range)
    {
        List<Tick> ticks = new ArrayList<Tick>();
        DecimalFormat format = new DecimalFormat("#,##0.##");
        double step = minorInterval > 0 ? minorInterval : majorInterval;
        if (step <= 0 || (range.maximum() - range.minimum()) / step > 1000) {
            return new Tick[0];
        }
        double start = origin + Math.ceil((range.minimum() - origin) / step) * step;
        for (double v = start; v <= range.maximum() + step / 1e6; v += step) {
            double k = (v - origin) / majorInterval;
            boolean major = Math.abs(k - Math.rint(k)) < 1e-9;
            ticks.add(new Tick(v, major ? format.format(v) : null));
        }
        return ticks.toArray(new Tick[ticks.size()]);
    }
}
