/*
 * Adds drag-over auto-scrolling and auto-expansion to a Swing tree. A caller sets the in-progress
 * flag, then feeds each drag location to performDrag. performDrag finds the row under the cursor
 * and arms two repeating Swing timers that share this tree as their listener. On each tick,
 * actionPerformed acts only while the flag is set, scrolling toward the queued row or expanding
 * the queued row. Clearing the flag stops both timers.
 */
package telnerex.cvmmInst.components;

import java.awt.Container;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTree;
import javax.swing.JViewport;
import javax.swing.Timer;

public class DnDTree extends JTree implements ActionListener {

    /**
     * Insets returned by getInsets in place of the inherited ones once set; null means the
     * inherited insets are used.
     */
    Insets myInsets;
    /**
     * Swing timers repeat by default, so scrolling keeps stepping every 300 ms until the timer is
     * stopped; coalescing is switched on in the constructor so backed-up ticks collapse into one.
     */
    Timer dndScrollTimer = new Timer(300, this);
    Timer dndExpandTimer = new Timer(1000, this);
    private boolean dndInProgress = false;
    /**
     * Both row fields use -1 for nothing queued; rowToExpand is reset to -1 when the drag ends so
     * the next drag queues afresh.
     */
    private int scrollToRow = -1;
    private int rowToExpand = -1;

    public DnDTree() {
        super();
        dndScrollTimer.setCoalesce(true);
        dndExpandTimer.setCoalesce(true);
        dndInProgress = false;
    }

    public boolean isDnDInProgress() {
        return dndInProgress;
    }

    /**
     * Turning the flag off also stops both timers and forgets the row to expand, so no scroll or
     * expansion happens after the drag.
     */
    public void setDnDInProgress(boolean flag) {
        if (!flag) {
            dndScrollTimer.stop();
            dndExpandTimer.stop();
            rowToExpand = -1;
        }
        dndInProgress = flag;
        return;
    }

    /**
     * Stores the target and starts the scroll timer; the scroll itself happens on a later tick,
     * not during this call.
     */
    public void queueScrollToRow(int row) {
        scrollToRow = row;
        dndScrollTimer.start();
        return;
    }

    public void queueRowToExpand(int row) {
        rowToExpand = row;
        dndExpandTimer.start();
        return;
    }

    /**
     * Stops the expand timer first so a queued expansion fires only once, then expands the row
     * only if it is still collapsed.
     */
    @Override
    public void expandRow(int row) {
        dndExpandTimer.stop();
        if (!super.isExpanded(row)) {
            super.expandRow(row);
        }
        return;
    }

    /**
     * A row past the last existing row cannot be scrolled to by index. When the tree sits in a
     * viewport, the visible area is shifted down by one row height instead, so repeated ticks keep
     * scrolling below the end. Outside a viewport the inherited behaviour is used.
     */
    @Override
    public void scrollRowToVisible(int row) {
        if (row > this.getRowCount() - 1) {
            Container parent = this.getParent();
            if (parent instanceof JViewport) {
                JViewport viewPort = (JViewport) parent;
                Rectangle rect = this.getVisibleRect();
                rect.y += this.getRowHeight();
                viewPort.scrollRectToVisible(rect);
            } else {
                super.scrollRowToVisible(row);
            }
        } else {
            super.scrollRowToVisible(row);
        }
        return;
    }

    /**
     * Assumes equal row heights: with a row height of 20, y = 95 gives row 4.
     */
    public int getRowAtY(int y) {
        return (int) (y / this.getRowHeight());
    }

    public int getFirstVisibleRow() {
        return this.getRowAtY(this.getVisibleRect().y);
    }

    /**
     * Takes the row at the top edge of the bottom row slot; with visible y 100, height 200 and row
     * height 20 this gives (100+200-20)/20 = 14.
     */
    public int getLastVisibleRow() {
        Rectangle visRect = this.getVisibleRect();
        return this.getRowAtY(visRect.y + visRect.height - this.getRowHeight());
    }

    /**
     * Called for each drag location. A cursor on or beyond the first or last visible row queues a
     * scroll by one row. A collapsed row under the cursor is queued for expansion, and the delay
     * restarts only when the cursor moves to a different row.
     */
    public void performDrag(Point location) {
        int rowUnderCursor = 0;

        if (this.IsPointOnRow(location)) {
            rowUnderCursor = this.getClosestRowForLocation((int) location.x, (int) location.y);
        }

        // A result of 0 covers both a point below the last row and the top row itself; in either
        // case both timers stop.
        if (rowUnderCursor != 0) {
            int rowToBeShown = rowUnderCursor;
            // With rows 5 to 14 visible, a cursor on row 14 queues row 15, which
            // scrollRowToVisible handles even past the end.
            if (rowUnderCursor >= this.getLastVisibleRow()) {
                rowToBeShown++;

            } else if (rowUnderCursor <= this.getFirstVisibleRow()) {
                rowToBeShown--;
            }

            if (rowToBeShown != rowUnderCursor) {
                this.queueScrollToRow(rowToBeShown);
            } else {
                dndScrollTimer.stop();
            }

            if (this.isExpanded(rowUnderCursor)) {
                dndExpandTimer.stop();
            } else {
                // For the same row nothing is requeued, so the one-second wait counts from when
                // the cursor first reached this row.
                if (rowToExpand == -1) {
                    this.queueRowToExpand(rowUnderCursor);
                } else if (rowToExpand != rowUnderCursor) {
                    dndExpandTimer.stop();
                    this.queueRowToExpand(rowUnderCursor);
                }
            }

        } else {
            dndScrollTimer.stop();
            dndExpandTimer.stop();
        }

        return;

    }

    @Override
    public Insets getInsets() {
        if (myInsets == null) {
            return super.getInsets();
        } else {
            return myInsets;
        }
    }

    public void setInsets(Insets insets) {
        myInsets = insets;
    }

    /**
     * Ticks that arrive after the drag has ended are ignored.
     */
    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        if (dndInProgress) {
            Object eventSource = actionEvent.getSource();
            if (eventSource == dndScrollTimer) {
                this.scrollRowToVisible(scrollToRow);
            }
            if (eventSource == dndExpandTimer) {
                this.expandRow(rowToExpand);
            }
        }
        return;
    }

    /**
     * Checks only the vertical position against the row count; x is not looked at.
     */
    public boolean IsPointOnRow(Point location) {
        if (this.getRowAtY((int) location.getY()) >= super.getRowCount()) {
            return false;
        } else {
            return true;
        }
    }
}
