/*
 * Cell renderer that shows Icon values as a centered image with empty text, and any other value as
 * left-aligned text with no icon.
 */
package telnerex.table;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class IconicTableCellRenderer extends DefaultTableCellRenderer {

	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {

		Component cell = super.getTableCellRendererComponent(table,
				(value instanceof Icon) ? ""
						: value, isSelected, hasFocus, row, column);

		if (value instanceof Icon) {
			setIcon((Icon) value);
			setHorizontalAlignment(SwingConstants.CENTER);
		} else {
			// The icon and alignment are reset on every call, because one renderer instance paints
			// many cells.
			setIcon(null);
			setHorizontalAlignment(SwingConstants.LEFT);
		}

		return cell;
	}

}
