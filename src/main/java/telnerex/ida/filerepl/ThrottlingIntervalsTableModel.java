/*
 * Presents a ThrottlingIntervalsCollection as a three-column Swing table of start time, end time
 * and utilization, reading each cell from the collection on demand so no rows are cached. Swapping
 * the collection with setTableData does not notify the table; callers follow it with refreshTable.
 */
package telnerex.ida.filerepl;

import telnerex.components.StringBank;
import telnerex.table.TableColumnTitleClassPair;

import javax.swing.table.AbstractTableModel;

/**
 * 
 * This class wraps ThrottlingIntervalsCollection and acts like a TableModel.
 * 
 */
public class ThrottlingIntervalsTableModel extends AbstractTableModel {	
	
	/**
	 * Starts empty so the table shows zero rows before setTableData is called.
	 */
	private ThrottlingIntervalsCollection data = new ThrottlingIntervalsCollection();

	/**
	 * Sets the collection shown by this model.
	 * 
	 * @param collection
	 */
	public void setTableData(ThrottlingIntervalsCollection collection) {
		this.data = collection;
		
	}
	
	
	
	private static final String START_TIME = StringBank.START_TIME.getI18n();

	
	private static final String END_TIME = StringBank.END_TIME.getI18n();


	
	private static final String UTILIZATION = FilereplStringBank._21_Utilization.getI18n();
	
	
	/**
	 * The array order fixes the column indices used by getValueAt, getColumnName and
	 * getColumnClass.
	 */
	@SuppressWarnings("unchecked")
	private static final TableColumnTitleClassPair columns[] = {
		new TableColumnTitleClassPair( START_TIME, String.class),
		new TableColumnTitleClassPair( END_TIME, String.class),
		new TableColumnTitleClassPair( UTILIZATION, Integer.class)
	};
	

	public int getRowCount() {
		return data.size();
	}

	public int getColumnCount() {
		return columns.length;
	}

	@SuppressWarnings("unchecked")
	public String getColumnName(int columnIndex) {
		return columns[columnIndex].getTitle();
	}

	@SuppressWarnings("unchecked")
	public Class getColumnClass(int columnIndex) {
		return columns[columnIndex].getType();
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		switch( columnIndex ){
		case 0:	
			return data.getStartTime(rowIndex);
		case 1:
			return data.getEndTime(rowIndex);
		case 2:
			// Boxed to match the Integer.class declared for this column.
			return new Integer(data.getUtilization(rowIndex));
		}
		// Column indices outside 0 to 2 give an empty string.
		return "";
	}
	/**
	 * Notify the listeners of this TableModel that all the data of 
	 * this model has changed.
	 */
	public void refreshTable() {
		fireTableDataChanged();		
	}

}
