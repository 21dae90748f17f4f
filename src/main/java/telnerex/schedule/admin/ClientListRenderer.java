/*
 * Renders list entries with the default look and makes bold the IdNameItem whose ID is the negated
 * default domain ID.
 */
package telnerex.schedule.admin;

import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.Component;
import java.awt.Font;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Renders list items, showing the entry for the default domain in bold.
 */
class ClientListRenderer extends DefaultListCellRenderer {
	/**
	 * The default renderer sets text and colours first, and then only the font of the matching
	 * entry is changed.
	 */
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
		Component label = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		
		int internalClientId = CommCellRuntimeContext.DEFAULT_DOMAIN_ID ;
		
		// The ID compared is the negative of DEFAULT_DOMAIN_ID; if that constant were 5, an item
		// with ID -5 would be bold and one with ID 5 would not.
		if (value instanceof IdNameItem && ((IdNameItem)value).getId() == (internalClientId * -1)) {
		    label.setFont(label.getFont().deriveFont(Font.BOLD)); 
		}

		return label;
	}
}
