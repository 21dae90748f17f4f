/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.chart.axis;

import com.jidesoft.range.Range;

/** Gives the ticks of an axis over its range. */
public interface TickCalculator<T>
{
    Tick[] calculateTicks(Range<T> range);
}
