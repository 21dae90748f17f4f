/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.UIManager;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/** A JideTable with the arrow icons that its sortable subclasses show in sorted columns' headers. */
public class CategorizedTable extends JideTable
{
    public static final Icon DEFAULT_ASCENDING_ICON = new Arrow(true);
    public static final Icon DEFAULT_DESCENDING_ICON = new Arrow(false);

    public CategorizedTable()
    {
        super();
    }

    public CategorizedTable(TableModel model)
    {
        super(model);
    }

    public CategorizedTable(TableModel model, TableColumnModel columnModel)
    {
        super(model, columnModel);
    }

    /** A small filled triangle pointing up (ascending) or down. */
    private static class Arrow implements Icon
    {
        private final boolean up;

        Arrow(boolean up)
        {
            this.up = up;
        }

        public void paintIcon(Component c, Graphics g, int x, int y)
        {
            Color color = UIManager.getColor("Table.foreground");
            g.setColor(color == null ? Color.DARK_GRAY : color);
            int[] xs = { x, x + 8, x + 4 };
            int[] ys = up ? new int[] { y + 6, y + 6, y + 2 } : new int[] { y + 2, y + 2, y + 6 };
            g.fillPolygon(xs, ys, 3);
        }

        public int getIconWidth()
        {
            return 9;
        }

        public int getIconHeight()
        {
            return 9;
        }
    }
}
