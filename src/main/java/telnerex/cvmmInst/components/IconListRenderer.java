/*
 * Renders each list cell as a label with a CommNetTreeNode's text, tree icon and tooltip, while
 * the inherited renderer supplies colours and selection look. Each value is cast to
 * CommNetTreeNode without a check.
 */
package telnerex.cvmmInst.components;

import telnerex.treenode.CommNetTreeNode;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;

public class IconListRenderer extends DefaultListCellRenderer {

    @Override
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        CommNetTreeNode myValue = (CommNetTreeNode) value;
        JLabel label = (JLabel) super.getListCellRendererComponent(list, myValue.toString(), index, isSelected, cellHasFocus);
        Icon icon = myValue.getTreeIcon();
        label.setIcon(icon);
        label.setToolTipText(myValue.getToolTipText());
        return label;
    }
}
