/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.chart.model;

import com.jidesoft.range.Positionable;

/** A point of a chart model. */
public interface Chartable
{
    Positionable getX();

    Positionable getY();

    Highlight getHighlight();
}
