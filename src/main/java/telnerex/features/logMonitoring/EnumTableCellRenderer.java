/*
 * Renders table cells with the default renderer, then, for enum values, replaces the label text
 * with the localized name from EnumUtil.getI18n; any other value keeps the default text.
 */
package telnerex.features.logMonitoring;

import telnerex.cte.util.EnumUtil;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class EnumTableCellRenderer extends DefaultTableCellRenderer {
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		JLabel label = (JLabel) super.getTableCellRendererComponent(table,
				value, isSelected, hasFocus, row, column);
		if(value instanceof Enum){
			value = EnumUtil.getI18n((Enum)value);
			label.setText((String)value);
		}
		return label;
	}
}
