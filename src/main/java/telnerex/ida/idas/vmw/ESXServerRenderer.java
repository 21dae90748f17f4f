/*
 * Renders list entries as labels. ESXServer values show their server name, and any other value
 * keeps the default text, along with the selection and focus colours set by
 * DefaultListCellRenderer.
 */
package telnerex.ida.idas.vmw;

import telnerex.msgs.EVGui.ESXServer;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;

/**
 * Renderer for a list of ESX Server.
 *
 */
class ESXServerRenderer extends DefaultListCellRenderer {

    public Component getListCellRendererComponent(JList list, Object value,
                                                  int index, boolean isSelected, boolean cellHasFocus) {

        // DefaultListCellRenderer returns itself, and it is a JLabel, so the cast holds.
        JLabel l = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        if(value instanceof ESXServer){
            l.setText(((ESXServer)value).getServerName());
        }

        return l;
    }

}
