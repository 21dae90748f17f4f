/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.chart.model;

import com.jidesoft.range.Positionable;

/** A point of a chart model: its x and y positions (numbers or categories) and its highlight. */
public class ChartPoint implements Chartable
{
    private Positionable x;
    private Positionable y;
    private Highlight highlight;

    public ChartPoint(double x, double y)
    {
        this(new RealPosition(x), new RealPosition(y), null);
    }

    public ChartPoint(Positionable x, double y)
    {
        this(x, new RealPosition(y), null);
    }

    public ChartPoint(double x, Positionable y)
    {
        this(new RealPosition(x), y, null);
    }

    public ChartPoint(Positionable x, Positionable y)
    {
        this(x, y, null);
    }

    public ChartPoint(Positionable x, Positionable y, Highlight highlight)
    {
        this.x = x;
        this.y = y;
        this.highlight = highlight;
    }

    public Positionable getX()
    {
        return x;
    }

    public void setX(Positionable x)
    {
        this.x = x;
    }

    public Positionable getY()
    {
        return y;
    }

    public void setY(Positionable y)
    {
        this.y = y;
    }

    public Highlight getHighlight()
    {
        return highlight;
    }

    public void setHighlight(Highlight highlight)
    {
        this.highlight = highlight;
    }

    @Override
    public String toString()
    {
        return "(" + x + ", " + y + ")";
    }
}
