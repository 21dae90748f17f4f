/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.chart.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.jidesoft.range.Positionable;

/** A chart model that holds its points in a list, in the order added. */
public class DefaultChartModel implements ChartModel
{
    private String name;
    private final List<Chartable> points = new ArrayList<Chartable>();

    public DefaultChartModel()
    {
        this("");
    }

    public DefaultChartModel(Object name)
    {
        this.name = name == null ? "" : name.toString();
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public DefaultChartModel addPoint(Chartable point)
    {
        points.add(point);
        return this;
    }

    public DefaultChartModel addPoint(double x, double y)
    {
        return addPoint(new ChartPoint(x, y));
    }

    public DefaultChartModel addPoint(Positionable x, double y)
    {
        return addPoint(new ChartPoint(x, y));
    }

    public void removePoint(Chartable point)
    {
        points.remove(point);
    }

    public void clearPoints()
    {
        points.clear();
    }

    public int getPointCount()
    {
        return points.size();
    }

    public Chartable getPoint(int index)
    {
        return points.get(index);
    }

    public Iterator<Chartable> iterator()
    {
        return points.iterator();
    }

    @Override
    public String toString()
    {
        return name;
    }
}
