package telnerex.workflow.properties.comp;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows a cell's value as a link: blue, underlined, with the hand cursor.
 */
@SuppressWarnings("serial")
public class URLRenderer extends DefaultTableCellRenderer {

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		String text = value == null ? "" : value.toString().replace("&", "&amp;").replace("<", "&lt;");
		setText("<html><u>" + text + "</u></html>");
		if (!isSelected) {
			setForeground(Color.blue);
		}
		setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		return this;
	}
}
