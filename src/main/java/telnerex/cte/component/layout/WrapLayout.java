package telnerex.cte.component.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;

import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * FlowLayout that reports a preferred size tall enough for every row it wraps into, so a parent
 * gives it the height it needs instead of one long row.
 */
public class WrapLayout extends FlowLayout
{
    private Dimension preferredLayoutSize;

    public WrapLayout()
    {
        super();
    }

    public WrapLayout(int align)
    {
        super(align);
    }

    public WrapLayout(int align, int hgap, int vgap)
    {
        super(align, hgap, vgap);
    }


    @Override
    public Dimension preferredLayoutSize(Container target)
    {
        return layoutSize(target, true);
    }

    @Override
    public Dimension minimumLayoutSize(Container target)
    {
        Dimension minimum = layoutSize(target, false);
        // Keeps the minimum narrower than any width actually granted, so the container can still
        // shrink after it has grown.
        minimum.width -= (getHgap() + 1);
        return minimum;
    }

    /*
     *  Returns the appropriate preferred or minimum size
     *  for the component given to be laid out by this layout manager
     *
     *  @param target the component being laid out
     *  @param preferred true if preferred size of component
     *        needs to be returned, else minimum size of component
     *         is returned
     *  @return Dimension
     */
    private Dimension layoutSize(Container target, boolean preferred)
    {
        // Holds the AWT tree lock so the component list and sizes stay consistent while they are
        // measured.
        synchronized (target.getTreeLock())
        {
            // Each row must fit within this width: the width of the
            // container minus the container's insets and the horizontal
            // gap on both sides.
            int targetWidth = target.getSize().width;

            // A container not yet sized has width 0, so no width limit applies and every visible
            // component goes on one row.
            if (targetWidth == 0)
            {
                targetWidth = Integer.MAX_VALUE;
            }

            int hgap = getHgap();
            int vgap = getVgap();
            Insets insets = target.getInsets();
            // Example: insets 2 and 3 with hgap 5 give 2 + 3 + 10 = 15, so a 200 px container
            // leaves 185 px for rows.
            int horizontalInsetsAndGap = insets.left + insets.right + (hgap * 2);
            int maxWidth = targetWidth - horizontalInsetsAndGap;

            // build rows of components
            Dimension dim = new Dimension(0, 0);
            int rowWidth = 0;
            int rowHeight = 0;

            int nmembers = target.getComponentCount();

            for (int i = 0; i < nmembers; i++)
            {
                Component m = target.getComponent(i);

                if (m.isVisible())
                {
                    Dimension d = preferred ? m.getPreferredSize() : m.getMinimumSize();

                    // A component wider than maxWidth still starts its own row, so a row can be
                    // wider than the container.
                    if (rowWidth + d.width > maxWidth)
                    {
                        // The first check has rowWidth 0, so addRow may add an empty row; it adds
                        // no vgap while dim.height is 0.
                        addRow(dim, rowWidth, rowHeight);
                        rowWidth = 0;
                        rowHeight = 0;
                    }

                    // Add horizontal gap between components in a row
                    if (rowWidth != 0)
                    {
                        rowWidth += hgap;
                    }

                    rowWidth += d.width;
                    rowHeight = Math.max(rowHeight, d.height);
                }
            }

            // The last row is never closed inside the loop; with no visible components this adds a
            // zero-sized row.
            addRow(dim, rowWidth, rowHeight);

            dim.width += horizontalInsetsAndGap;
            dim.height += insets.top + insets.bottom + vgap * 2;

            //	When using a scroll pane we need to make sure the preferred
            //  size is less than the size of the target container so
            //  shrinking the container size works correctly. Removing the
            //  horizontal gap is an easy way to do this.
            Container scrollPane = SwingUtilities.getAncestorOfClass(JScrollPane.class, target);

            if (scrollPane != null)
            {
                // Same reduction as minimumLayoutSize, so a scroll pane viewport can shrink below
                // the current width.
                dim.width -= (hgap + 1);
            }

            return dim;
        }
    }

    /*
     * A new row has been completed. Use the dimensions of this row
     * to update the preferred size for the container.
     *
     * @param dim update the width and height when appropriate
     * @param rowWidth the width of the row to add
     * @param rowHeight the height of the row to add
     */
    private void addRow(Dimension dim, int rowWidth, int rowHeight)
    {
        dim.width = Math.max(dim.width, rowWidth);

        // The vgap goes only between rows, never above the first one.
        if (dim.height > 0)
        {
            dim.height += getVgap();
        }

        dim.height += rowHeight;
    }
}
