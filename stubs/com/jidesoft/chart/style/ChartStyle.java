/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.chart.style;

import java.awt.Color;
import java.awt.Paint;

import com.jidesoft.chart.Orientation;
import com.jidesoft.chart.PointShape;

/** How a chart draws a model: its colour, and whether it shows points, lines and bars, and how. */
public class ChartStyle
{
    private Color lineColor = Color.BLUE;
    private Color pointColor = Color.BLUE;
    private Color barColor = Color.BLUE;
    private Paint barPaint;
    private boolean pointsVisible = true;
    private boolean linesVisible = true;
    private boolean barsVisible;
    private int lineWidth = 1;
    private int pointSize = 6;
    private PointShape pointShape = PointShape.CIRCLE;
    private Orientation barOrientation = Orientation.vertical;
    private Paint lineFill;
    private java.awt.Stroke lineStroke;
    private LineFillExtent lineFillExtent = LineFillExtent.TO_ZERO;

    public ChartStyle()
    {
    }

    public ChartStyle(Color color)
    {
        setColor(color);
        pointsVisible = false;
        linesVisible = false;
    }

    public ChartStyle(Color color, boolean pointsVisible, boolean linesVisible)
    {
        setColor(color);
        this.pointsVisible = pointsVisible;
        this.linesVisible = linesVisible;
    }

    public ChartStyle(Color color, boolean pointsVisible, boolean linesVisible, boolean barsVisible)
    {
        this(color, pointsVisible, linesVisible);
        this.barsVisible = barsVisible;
    }

    private void setColor(Color color)
    {
        lineColor = color;
        pointColor = color;
        barColor = color;
    }

    public ChartStyle withLines()
    {
        linesVisible = true;
        return this;
    }

    public ChartStyle withPoints()
    {
        pointsVisible = true;
        return this;
    }

    public ChartStyle withBars()
    {
        barsVisible = true;
        return this;
    }

    public Color getLineColor()
    {
        return lineColor;
    }

    public void setLineColor(Color lineColor)
    {
        this.lineColor = lineColor;
    }

    public Color getPointColor()
    {
        return pointColor;
    }

    public void setPointColor(Color pointColor)
    {
        this.pointColor = pointColor;
    }

    public Color getBarColor()
    {
        return barColor;
    }

    public void setBarColor(Color barColor)
    {
        this.barColor = barColor;
    }

    /** The paint of the bars; their colour when none is set. */
    public Paint getBarPaint()
    {
        return barPaint != null ? barPaint : barColor;
    }

    public void setBarPaint(Paint barPaint)
    {
        this.barPaint = barPaint;
    }

    public boolean isPointsVisible()
    {
        return pointsVisible;
    }

    public void setPointsVisible(boolean pointsVisible)
    {
        this.pointsVisible = pointsVisible;
    }

    public boolean isLinesVisible()
    {
        return linesVisible;
    }

    public void setLinesVisible(boolean linesVisible)
    {
        this.linesVisible = linesVisible;
    }

    public boolean isBarsVisible()
    {
        return barsVisible;
    }

    public void setBarsVisible(boolean barsVisible)
    {
        this.barsVisible = barsVisible;
    }

    public int getLineWidth()
    {
        return lineWidth;
    }

    public void setLineWidth(int lineWidth)
    {
        this.lineWidth = lineWidth;
    }

    public int getPointSize()
    {
        return pointSize;
    }

    public void setPointSize(int pointSize)
    {
        this.pointSize = pointSize;
    }

    public PointShape getPointShape()
    {
        return pointShape;
    }

    public void setPointShape(PointShape pointShape)
    {
        this.pointShape = pointShape;
    }

    /** The paint of the area under the line; none when null. */
    public Paint getLineFill()
    {
        return lineFill;
    }

    public void setLineFill(Paint lineFill)
    {
        this.lineFill = lineFill;
    }

    /** The stroke of the line; one of the line width when null. */
    public java.awt.Stroke getLineStroke()
    {
        return lineStroke != null ? lineStroke : new java.awt.BasicStroke(lineWidth);
    }

    public void setLineStroke(java.awt.Stroke lineStroke)
    {
        this.lineStroke = lineStroke;
    }

    public LineFillExtent getLineFillExtent()
    {
        return lineFillExtent;
    }

    public void setLineFillExtent(LineFillExtent lineFillExtent)
    {
        this.lineFillExtent = lineFillExtent;
    }

    public Orientation getBarOrientation()
    {
        return barOrientation;
    }

    public void setBarOrientation(Orientation barOrientation)
    {
        this.barOrientation = barOrientation;
    }
}
