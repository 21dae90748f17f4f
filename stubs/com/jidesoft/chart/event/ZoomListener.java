/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.chart.event;

import java.util.EventListener;

public interface ZoomListener extends EventListener
{
    void zoomChanged(ChartSelectionEvent event);
}
