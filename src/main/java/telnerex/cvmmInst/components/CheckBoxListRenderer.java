/*
 * Renders each list cell as a panel holding a check box, the node's text label and trailing glue,
 * laid out with a GridBagLayout. Each value is cast to CommNetTreeNode, MMTreeNode and
 * MMDetectListNode, so the list must hold objects that are all three. Configured nodes are drawn
 * in bold, and the check box mirrors the node's selected flag. One panel, one check box and one
 * constraints object are shared and rebuilt on every call, so the returned component is valid only
 * until the next cell is rendered.
 */
package telnerex.cvmmInst.components;

import telnerex.components.Utilities;
import telnerex.cvmmInst.treenode.MMDetectListNode;
import telnerex.cvmmInst.treenode.MMTreeNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;

public class CheckBoxListRenderer extends DefaultListCellRenderer
{
    /**
     * A single panel is reused for every cell; it is emptied and refilled on each call.
     */
    JPanel jpanel = new JPanel();

    Component trailingStrut = Box.createHorizontalGlue();
    LeadingStrut leftPadding = new LeadingStrut();
    Dimension minD = new Dimension(24,24);

    GridBagConstraints contraints = new GridBagConstraints();
    JCheckBox checkBox = new JCheckBox();
    Insets distance = new Insets(0,0,0,2);

    public CheckBoxListRenderer()
    {
        jpanel.setLayout(new GridBagLayout());
        setMinimumSize( minD );
        jpanel.setMinimumSize(minD);
        jpanel.setOpaque( false );
        checkBox.setOpaque( false );
        setIcon(null); // remove the icon
    }

    public Component getListCellRendererComponent( JList list, Object value, int index, boolean isSelected, boolean hasFocus)
    {
        CommNetTreeNode node = (CommNetTreeNode) value;

        // render the node's text with the default label renderer
        Component component = super.getListCellRendererComponent( list, node.toString(), index, isSelected, hasFocus);

        // shall we make fonts bold?
        MMTreeNode mmnode = (MMTreeNode)node;
        // Bold is OR-ed into the existing style, so an italic font becomes bold italic rather than
        // losing its italics.
        if (mmnode.isConfigured())
        {
            Font f = component.getFont();
            Font nf = f.deriveFont(f.getStyle() | Font.BOLD);
            component.setFont(nf);
        }

        // DefaultListCellRenderer returns this label itself, so setting the icon here changes the
        // label that goes into the panel.
        setIcon(node.getTreeIcon());
        // Without removeAll, each call would add three more children to the shared panel.
        jpanel.removeAll();
        checkBox.setSelected(((MMDetectListNode)node).isSelected());
        leftPadding.width = 0;
        // Check box, text label and glue are added left to right; only the glue gets fill BOTH.
        jpanel.add(checkBox, Utilities.getConstraints(contraints, 0, 0, 1, 1, 0, 1,  GridBagConstraints.EAST, GridBagConstraints.NONE));
        jpanel.add(component, Utilities.getConstraints(contraints, 1, 0, 1, 1, 0, 1,  GridBagConstraints.EAST, GridBagConstraints.NONE));
        jpanel.add(trailingStrut, Utilities.getConstraints(contraints, 2, 0, 1, 1, 1, 1,  GridBagConstraints.EAST, GridBagConstraints.BOTH));
        return jpanel;
    }

    /**
     * Reports its preferred width from the public width field and always reports a height of 0,
     * reusing one Dimension object.
     */
    class LeadingStrut extends JComponent
    {
        public int width = 0;
        public int height = 0;
        Dimension dim = new Dimension( 0,0);
        public Dimension getPreferredSize()
        {
            dim.width = width;
            return dim;
        }
    }
}
