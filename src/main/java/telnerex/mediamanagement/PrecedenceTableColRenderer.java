package telnerex.mediamanagement;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * The table cell renderer for precedence column. It always renders the cell
 * as neither selected nor focused.
 */
class PrecedenceTableColRenderer extends DefaultTableCellRenderer{
	
	/**
	 * Drops the selected and focused flags so that the precedence number never draws highlighted
	 * and only the copy name cell shows the selection.
	 */
	public Component getTableCellRendererComponent(JTable table, Object obj, boolean isSelected, boolean hasFocus, int row, int column){
		
		return super.getTableCellRendererComponent(table, obj, false, false, row, column);		
	}
	
}
