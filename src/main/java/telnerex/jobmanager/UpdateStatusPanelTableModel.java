package telnerex.jobmanager;

import telnerex.cte.component.table.CVTableModel;

import java.util.List;

/**
 * Table Model that implements getColumnClass method.
 * 
 * @param <T>
 *            the generic type
 */
class UpdateStatusPanelTableModel<T> extends CVTableModel {

    /**
     * Instantiates a new update status panel table model.
     * 
     * @param clazz
     *            the clazz
     * @param headers
     *            the headers
     * @param rowData
     *            the row data
     */
    UpdateStatusPanelTableModel(Class<T> clazz, List<String> headers, List<T> rowData) {
        super(clazz, headers, rowData);
    }

    /**
     * Gets the column class.
     * 
     * @param columnIndex
     *            the column index
     * 
     * @return the column class
     */
    public Class<?> getColumnClass(int columnIndex){
		//Return the class from the data table
        if(getRowCount() > 0){
    		if( (columnIndex >= 0 ) && (columnIndex < getColumnCount()) ){
    			Object value = getValueAt(0, columnIndex);
    			if(value != null)
    				return value.getClass();
    		}
        }
		return super.getColumnClass(columnIndex);
	}	
}
