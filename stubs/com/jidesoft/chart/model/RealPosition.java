/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.chart.model;

import com.jidesoft.range.Positionable;

/** A position given by a number. */
public class RealPosition implements Positionable
{
    private final double position;

    public RealPosition(double position)
    {
        this.position = position;
    }

    public double position()
    {
        return position;
    }

    public int compareTo(Positionable other)
    {
        return Double.compare(position, other.position());
    }

    @Override
    public String toString()
    {
        return String.valueOf(position);
    }
}
