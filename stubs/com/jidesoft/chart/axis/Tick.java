/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.chart.axis;

/** A mark on an axis at a position, with its label. */
public class Tick
{
    private final double position;
    private String label;

    public Tick(double position, String label)
    {
        this.position = position;
        this.label = label;
    }

    public double getPosition()
    {
        return position;
    }

    public String getLabel()
    {
        return label;
    }

    public void setLabel(String label)
    {
        this.label = label;
    }
}
