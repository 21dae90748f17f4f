/*
 * Renders XMessageFlag table cells as an icon. getIcon maps flag '2' to the exclamation icon and
 * '0' to the down arrow. Any other flag, or a value that is not a flag, gets a plain default cell.
 */
package telnerex.ida.xChange;

import telnerex.cte.component.JSLabel;
import telnerex.sys.image.ImageManager;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

public class XMessageFlagRenderer implements TableCellRenderer {

	/**
	 * A new DefaultTableCellRenderer is built on every call, and its text comes from the value's
	 * toString. For XMessageFlag that text is empty, so only the icon shows. Any exception returns
	 * an empty JSLabel rather than breaking the table paint.
	 */
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		try {
			DefaultTableCellRenderer r = new DefaultTableCellRenderer();
			if (value instanceof XMessageFlag) {
				char flag = ((XMessageFlag) value).getChar();
				if (getIcon(flag) != null) {
					r.setIcon(getIcon(flag));
				}
			}
			Component c = r.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			return c;
		} catch (Exception e) {
			e.printStackTrace();
			e.printStackTrace();
			return new JSLabel();
		}
	}

	/**
	 * Every flag other than '2' and '0' returns null, and the cell is then left without an icon.
	 */
	public static ImageIcon getIcon(char flag) {
		if (flag == '2') {
			return ImageManager.getInstance().getIcon("exclamationIcon");
		} else if (flag == '0') {
			return ImageManager.getInstance().getIcon("downArrowIcon");
		} else {
			return null;
		}
	}

}
