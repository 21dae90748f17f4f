/*
 * Draws each cell like the default renderer but always passes false for isSelected, so selected
 * rows look unselected; value, focus and position pass through unchanged.
 */
package telnerex.table;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class NonSelectableRowsRenderer extends DefaultTableCellRenderer{
	public Component getTableCellRendererComponent(JTable table,
		      Object value,
		      boolean isSelected,
		      boolean hasFocus,
		      int row,
		      int column){
		return super.getTableCellRendererComponent(table, value, false, hasFocus, row, column);   
	}
}
