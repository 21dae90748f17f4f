/*
 * Renders a table cell as a panel with a check box, the item's text and trailing glue. The box
 * appears ticked for any IdNameItem whose id is nonzero and unticked when the id is 0. Two check
 * boxes are preset once in the constructor, one selected and one not, and each call places the
 * matching box instead of toggling a single one. The panel and constraints are shared and rebuilt
 * on every call, and the value must be an IdNameItem.
 */
package telnerex.cvmmInst.components;

import telnerex.components.Utilities;
import telnerex.net.IdNameItem;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class CheckBoxTableCellRenderer  extends DefaultTableCellRenderer
{
    JPanel jpanel = new JPanel();

    Component trailingStrut = Box.createHorizontalGlue();
    LeadingStrut leftPadding = new LeadingStrut();
    Dimension minD = new Dimension(24,24);

    GridBagConstraints contraints = new GridBagConstraints();
    JCheckBox checkBox = new JCheckBox();
    /**
     * This box stays unselected for the renderer's whole life and is shown only for items with id
     * 0.
     */
    JCheckBox unSelectedCheckBox = new JCheckBox();
    Insets distance = new Insets(0,0,0,2);

    public CheckBoxTableCellRenderer()
    {
        jpanel.setLayout(new GridBagLayout());
        setMinimumSize( minD );
        jpanel.setMinimumSize(minD);
        jpanel.setOpaque( false );
        checkBox.setOpaque( false );
        checkBox.setSelected(true );
        unSelectedCheckBox.setOpaque( false );
        unSelectedCheckBox.setSelected(false );
        setIcon(null); // remove the icon
    }

    public Component getTableCellRendererComponent(JTable table,
                                                   Object value,
                                                   boolean isSelected,
                                                   boolean hasFocus,
                                                   int row,
                                                   int column)
    {
        // The panel is cleared first so that children from the previously rendered cell don't
        // remain.
        jpanel.removeAll();
        IdNameItem item = (IdNameItem) value;
        // DefaultTableCellRenderer returns this label, set up with the item's toString text and
        // the table's selection colours.
        Component component = super.getTableCellRendererComponent(table, item.toString(), isSelected, hasFocus, row, column);
        // For example, id 0 shows an empty box and id 7 shows a ticked one.
        if (item.getId() == 0)
            jpanel.add(unSelectedCheckBox, Utilities.getConstraints(contraints, 0, 0, 1, 1, 0, 1,  GridBagConstraints.EAST, GridBagConstraints.NONE));
        else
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
