/*
 * Renders list cells in the default style, replacing the text with the network name for
 * VMNetworkInfo values.
 */
package telnerex.schedule.restore.vm;

import telnerex.msgs.EVGui.VMNetworkInfo;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * List cell renderer that shows the network name of a VMNetworkInfo.
 */
class VMNetworkInfoListRenderer extends DefaultListCellRenderer {
    @Override
    public Component getListCellRendererComponent(JList list, Object value, int index,
                                                  boolean isSelected, boolean cellHasFocus) {
        // Called first so colours and the default text are set; values of other types keep that
        // text.
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

        if (value instanceof VMNetworkInfo) {
            setText(((VMNetworkInfo) value).getNetworkName());
        }
        return (this);
    }
}
