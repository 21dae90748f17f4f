/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.chart.axis;

import java.awt.Color;

import com.jidesoft.chart.render.AxisRenderer;
import com.jidesoft.range.Range;

/** An axis of a chart: its range, label, ticks, colours, renderer and the side it is drawn on. */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class Axis
{
    private Range range;
    private String label;
    private TickCalculator tickCalculator;
    private boolean visible = true;
    private AxisRenderer axisRenderer;
    private Color tickLabelColor = Color.DARK_GRAY;
    private Color tickColor = Color.GRAY;
    private Color axisColor = Color.GRAY;
    private AxisPlacement placement = AxisPlacement.LEADING;
    private boolean ticksVisible = true;

    public Axis()
    {
    }

    public Axis(Range range)
    {
        this(range, null);
    }

    public Axis(Range range, String label)
    {
        this.range = range;
        this.label = label;
    }

    public Range getRange()
    {
        return range;
    }

    public void setRange(Range range)
    {
        this.range = range;
    }

    public String getLabel()
    {
        return label;
    }

    public void setLabel(String label)
    {
        this.label = label;
    }

    public void setLabel(com.jidesoft.chart.annotation.AutoPositionedLabel label)
    {
        this.label = label == null ? null : label.getLabel();
    }

    /** Off: the chart draws no ticks or labels for the axis (its data is still drawn). */
    public void setVisible(boolean visible)
    {
        this.visible = visible;
    }

    public boolean isVisible()
    {
        return visible;
    }

    public TickCalculator getTickCalculator()
    {
        return tickCalculator;
    }

    public void setTickCalculator(TickCalculator tickCalculator)
    {
        this.tickCalculator = tickCalculator;
    }

    public AxisRenderer getAxisRenderer()
    {
        return axisRenderer;
    }

    public void setAxisRenderer(AxisRenderer axisRenderer)
    {
        this.axisRenderer = axisRenderer;
    }

    public Color getTickLabelColor()
    {
        return tickLabelColor;
    }

    public void setTickLabelColor(Color tickLabelColor)
    {
        this.tickLabelColor = tickLabelColor;
    }

    public Color getTickColor()
    {
        return tickColor;
    }

    public void setTickColor(Color tickColor)
    {
        this.tickColor = tickColor;
    }

    public Color getAxisColor()
    {
        return axisColor;
    }

    public void setAxisColor(Color axisColor)
    {
        this.axisColor = axisColor;
    }

    private java.awt.BasicStroke stroke = new java.awt.BasicStroke(1);

    public java.awt.BasicStroke getStroke()
    {
        return stroke;
    }

    /** The stroke of the axis line. */
    public void setStroke(java.awt.BasicStroke stroke)
    {
        this.stroke = stroke;
    }

    /** The lower end of the axis's range. */
    public double minimum()
    {
        return range == null ? 0 : range.minimum();
    }

    /** The upper end of the axis's range. */
    public double maximum()
    {
        return range == null ? 0 : range.maximum();
    }

    public boolean isTicksVisible()
    {
        return ticksVisible;
    }

    /** Whether the chart draws the tick marks of this axis. */
    public void setTicksVisible(boolean ticksVisible)
    {
        this.ticksVisible = ticksVisible;
    }

    public AxisPlacement getPlacement()
    {
        return placement;
    }

    public void setPlacement(AxisPlacement placement)
    {
        this.placement = placement;
    }

    /** The ticks of the axis: from its tick calculator, else about five evenly spread. */
    public Tick[] getTicks()
    {
        if (range == null) {
            return new Tick[0];
        }
        if (tickCalculator != null) {
            return tickCalculator.calculateTicks(range);
        }
        return defaultTicks();
    }

    protected Tick[] defaultTicks()
    {
        double span = range.maximum() - range.minimum();
        if (span <= 0) {
            return new Tick[] { new Tick(range.minimum(), format(range.minimum())) };
        }
        double step = Math.pow(10, Math.floor(Math.log10(span / 5)));
        if (span / step > 10) {
            step *= span / step > 25 ? 5 : 2;
        }
        return new SimpleNumericTickCalculator(0, step).calculateTicks(range);
    }

    private static String format(double v)
    {
        return new java.text.DecimalFormat("#,##0.##").format(v);
    }
}
