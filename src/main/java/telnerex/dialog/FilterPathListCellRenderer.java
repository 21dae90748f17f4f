package telnerex.dialog;

import telnerex.commcell.globalfilter.GlobalFilterPath;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComponent;
import javax.swing.JList;

/**
 * Renderer for list items including subclient policy filter path, global
 * filter path and normal filter path. Subclient policy and global filter
 * paths are shown disabled.
 */
public class FilterPathListCellRenderer extends DefaultListCellRenderer {

	@Override
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
			boolean cellHasFocus) {
		Component c = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		// Starts empty so a reused renderer component drops the tooltip of a previously painted
		// policy or global row.
		String toolTips = "";
		if(value instanceof PolicyFilterPath){
			c.setEnabled(false);
			toolTips = DialogStringBank.Subclient_policy_filter.getI18n();
		}else if(value instanceof GlobalFilterPath){
			c.setEnabled(false);
			toolTips = DialogStringBank.Global_filter.getI18n();
		}else{
			// The renderer component is reused across cells, so enabled must be reset explicitly
			// for normal paths after a disabled one.
			c.setEnabled(true);
		}
		if(c instanceof JComponent){
			((JComponent)c).setToolTipText(toolTips);
		}
		return c;
	}

	
}
