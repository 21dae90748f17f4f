/*
 * Stand-in for the month view of old SwingX releases (0.9), which the SwingX release this program
 * builds with (1.6) moved to org.jdesktop.swingx.JXMonthView: that month view under the old name,
 * with the old members the program calls (first displayed date as milliseconds, the traversal
 * arrow under a point, the month header painting hook).
 */
package org.jdesktop.swingx.calendar;

import java.awt.Graphics;
import java.util.Date;

public class JXMonthView extends org.jdesktop.swingx.JXMonthView
{
    public static final int MONTH_DOWN = 1;
    public static final int MONTH_UP = 2;

    public long getFirstDisplayedDate()
    {
        Date first = getFirstDisplayedDay();
        return first == null ? 0 : first.getTime();
    }

    public void setFirstDisplayedDate(long date)
    {
        setFirstDisplayedDay(new Date(date));
    }

    /**
     * Which traversal arrow of the month header lies at (x, y): MONTH_DOWN, MONTH_UP or -1. The
     * newer month view draws its arrows as buttons of their own, outside this component's
     * surface, so no point of the surface is an arrow.
     */
    public int getTraversableButtonAt(int x, int y)
    {
        return -1;
    }

    /**
     * The old painting hook for the background of a month's header; the newer month view paints
     * its headers itself and does not call it, so by default it paints nothing.
     */
    protected void paintMonthStringBackground(Graphics g, int x, int y, int width, int height)
    {
    }
}
