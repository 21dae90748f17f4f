/*
 * Draws leaf rows of a tree as checkboxes and inner rows with the standard Swing renderer. Only
 * one JCheckBox exists, so it is reconfigured on every call.
 */
package telnerex.features.misc;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;

/** A TreeCellRenderer for a CheckBoxNode. */
class CheckBoxNodeRenderer implements TreeCellRenderer
{
    private JCheckBox leafRenderer = new JCheckBox();

    private DefaultTreeCellRenderer nonLeafRenderer = new DefaultTreeCellRenderer();

    public CheckBoxNodeRenderer()
    {
    }

    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
            boolean leaf, int row, boolean m_hasFocus)
    {
        Component returnValue;
        if (leaf)
        {

            String stringValue = tree.convertValueToText(value, selected, expanded, leaf, row, false);
            leafRenderer.setText(stringValue);
            // Resets the tick because the shared checkbox would otherwise carry the previous row's
            // state to leaves whose user object is not a CheckBoxNode.
            leafRenderer.setSelected(false);

            leafRenderer.setEnabled(tree.isEnabled());

            if (value != null && value instanceof DefaultMutableTreeNode)
            {
                Object userObject = ((DefaultMutableTreeNode) value).getUserObject();
                if (userObject instanceof CheckBoxNode)
                {
                    CheckBoxNode node = (CheckBoxNode) userObject;
                    // For CheckBoxNode user objects, their own text and tick replace the tree's
                    // default text.
                    leafRenderer.setText(node.getText());
                    leafRenderer.setSelected(node.isSelected());
                }
            }
            returnValue = leafRenderer;
        }
        else
        {
            // Non-leaf rows such as category headings fall through to the default icon-and-label
            // rendering.
            returnValue = nonLeafRenderer.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row,
                    m_hasFocus);
        }
        return returnValue;
    }
}
