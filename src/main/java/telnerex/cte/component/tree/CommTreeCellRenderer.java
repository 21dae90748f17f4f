/*
 * Renders CommNetTreeNode rows with their own icon and tooltip, and other values as the default
 * renderer does. Colors are reread from UIManager on every call, and the selection colors depend
 * on whether the row has focus. All these settings are applied before the base call, which then
 * uses them to paint the row.
 */
package telnerex.cte.component.tree;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultTreeCellRenderer;

public class CommTreeCellRenderer extends DefaultTreeCellRenderer
{
    public CommTreeCellRenderer()
    {
    }

    public Component getTreeCellRendererComponent(JTree jtree, Object value, boolean selected, boolean expanded, boolean leaf,int row, boolean hasFocus)
    {
        setToolTipText(jtree.convertValueToText(value, selected, expanded, leaf, row, hasFocus));
        setBackgroundNonSelectionColor(UIManager.getColor("Tree.background"));
        setBorderSelectionColor(UIManager.getColor("Tree.selectionBorderColor"));
        this.setBackground(UIManager.getColor("Tree.background"));
        this.setForeground(UIManager.getColor("Tree.foreground"));

        // When the row lacks focus, a selected row uses the combo box disabled background, so it
        // looks muted.
        if(!hasFocus)
        {
            setBackgroundSelectionColor(UIManager.getColor("ComboBox.disabledBackground"));
            setTextSelectionColor(UIManager.getColor("Tree.foreground"));
        }
        else if(hasFocus)
        {
            setBackgroundSelectionColor(UIManager.getColor("Tree.selectionBackground"));
            setTextSelectionColor(UIManager.getColor("Tree.selectionForeground"));
        }

        if((value instanceof CommNetTreeNode) && ((CommNetTreeNode)value).getTreeIcon() != null)
        {
            Icon icon= ((CommNetTreeNode)value).getTreeIcon();

            // The base call chooses among the leaf, open and closed icons, so all three are set to
            // keep the node's icon in every state.
            setIcon(icon);
            setClosedIcon(icon);
            setOpenIcon(icon);
            setLeafIcon(icon);
        }

        if((value instanceof CommNetTreeNode) && ((CommNetTreeNode)value).getToolTipText() != null)
        {
            // A node tooltip replaces the default text; convertValueToText on a String returns
            // that String.
            setToolTipText(jtree.convertValueToText(((CommNetTreeNode)value).getToolTipText(), selected, expanded, leaf, row, hasFocus));
        }

        return super.getTreeCellRendererComponent(jtree, value, selected, expanded, leaf, row, hasFocus);
    }

    public Dimension getPreferredSize()
    {
        Dimension size = super.getPreferredSize();
        // Adds two pixels of row height; minimum and maximum return the same size so layouts
        // cannot stretch or shrink the cell.
        size.height += 2;
        return size;
    }

    public Dimension getMaximumSize()
    {
        return this.getPreferredSize();
    }

    public Dimension getMinimumSize()
    {
        return this.getPreferredSize();
    }
}
