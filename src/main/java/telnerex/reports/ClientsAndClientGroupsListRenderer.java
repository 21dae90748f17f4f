/*
 * Renders list cells with the default look, but switches the font to bold for entries that are
 * IClientGroup instances, setting them apart from the other entries.
 */
package telnerex.reports;

import telnerex.bizdata.IClientGroup;

import java.awt.Component;
import java.awt.Font;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

class ClientsAndClientGroupsListRenderer extends DefaultListCellRenderer {

    @Override
    public Component getListCellRendererComponent(JList list, Object obj, int i, boolean isSelected, boolean cellHasFocus)
    {
        Component comp = super.getListCellRendererComponent(list, obj, i, isSelected, cellHasFocus);

        if(obj instanceof IClientGroup)
        {
            comp.setFont(comp.getFont().deriveFont(Font.BOLD));
        }

        return comp;
    }
}
