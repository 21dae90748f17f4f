/*
 * Groupable table model over a given TableModel; cell values come unchanged from the grouping base
 * class.
 */
package telnerex.cte.component.table;

import com.jidesoft.grid.DefaultGroupTableModel;

import javax.swing.table.TableModel;

public class CVGroupableTableModel extends DefaultGroupTableModel {

    /**
     * constructor
     * @param model actual table model
     */
    public CVGroupableTableModel(TableModel model) {
    	 super(model);
    }
    
	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		return super.getValueAt(rowIndex, columnIndex);
	}
	

}
