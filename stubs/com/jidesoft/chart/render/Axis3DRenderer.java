/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.chart.render;

/** Draws an axis with some depth, as the floor or wall of 3D bars. */
public class Axis3DRenderer implements AxisRenderer
{
    private int frontHeight = 6;

    /** The depth of the axis drawn. */
    public void setFrontHeight(int frontHeight)
    {
        this.frontHeight = frontHeight;
    }

    public int getDepth()
    {
        return frontHeight;
    }
}
