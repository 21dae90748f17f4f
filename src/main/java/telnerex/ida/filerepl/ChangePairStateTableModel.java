package telnerex.ida.filerepl;

import telnerex.components.StringBank;
import telnerex.table.TableColumnTitleClassPair;

import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Table model over a list of ChangePairStateData. The list is used directly, not copied, so
 * changes made through the table reach the list's owner.
 */
public class ChangePairStateTableModel extends AbstractTableModel {
	//the collection of displayed pairs
	private List pairs;

	//the titles
	private static final String INCLUDE = StringBank.INCLUDE_1.getI18n();
	private static final String PAIR_ID = StringBank.PAIR_ID_1.getI18n();
	private static final String SOURCE_PATH = StringBank.SOURCE_PATH_1.getI18n();
	private static final String DEST_PATH = StringBank.DESTINATION_PATH_1.getI18n();
	private static final String STATE = StringBank.STATE_1.getI18n();
	
	//the columns titles and classes
	private static TableColumnTitleClassPair[] columns = new TableColumnTitleClassPair[] {
		new TableColumnTitleClassPair(INCLUDE, Boolean.class),
		new TableColumnTitleClassPair(PAIR_ID, Integer.class),
		new TableColumnTitleClassPair(SOURCE_PATH, String.class),
		new TableColumnTitleClassPair(DEST_PATH, String.class),
		new TableColumnTitleClassPair(STATE, String.class),
	};
	
	//the listener for the "included" check boxes
	private IncludeChangeListener includeChangeListener;
	
	//C'tor
	public ChangePairStateTableModel(List pairs) {
		super();
		this.pairs = pairs;
	}
	
	/* 
	 * Override
	 * 
	 * return the number of rows
	 */
	public int getRowCount() {
		// A null list makes this throw, so the caller must always supply a list.
		return pairs.size();
	}
	
	/* 
	 * Override
	 * 
	 * @return the number of columns
	 */
	public int getColumnCount() {
		return columns.length;
	}

	/* 
	 * Override
	 * 
	 * @return the value at a certain row & col
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		// Column indices must match the order of the columns array; stateId and apps have no
		// column.
		ChangePairStateData data = (ChangePairStateData)pairs.get(rowIndex);
		
		switch(columnIndex) {
			case 0:
				// Autoboxed to Boolean, matching the Boolean column class so it renders as a check
				// box.
				return data.include;
			case 1:
				return new Integer(data.pairId);
			case 2:
				return data.sourcePath;
			case 3:
				return data.destPath;
			case 4:
				return data.state;
			default:
				// Only reached if a caller asks for a column beyond the five that are defined.
				return "";	
		}
	}
	
	
	/* 
	 * Override
	 * 
	 * @return the name of a column 
	 */
	public String getColumnName(int column) {
		// An index out of range throws ArrayIndexOutOfBoundsException.
		return columns[column].getTitle();
	}
	
	/* 
	 * Override
	 * 
	 * @return the class of a column
	 */
	public Class getColumnClass(int columnIndex) {
		return columns[columnIndex].getType();
	}
	
	/* 
	 * Override
	 * 
	 * 
	 * @return is a spesific cell editable
	 */
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		// Only the include check box can be edited; all other cells are read-only.
		return columnIndex == 0;
	}
	
	/* 
	 * Override
	 * 
	 * set a value to a specific cell
	 */
	public void setValueAt(Object value, int rowIndex, int columnIndex) {
		
		// A value that is not a Boolean, or any other column, is ignored without error.
		if (columnIndex == 0 && value instanceof Boolean) {
			boolean include = ((Boolean)value).booleanValue();
			ChangePairStateData data = (ChangePairStateData)pairs.get(rowIndex);
			data.include = include;
			// The whole table is refreshed, not just one cell, and then the listener is notified.
			fireTableDataChanged();
			fireIncludeChangeListener();
		}
	}
	
	/*
	 * fire an event to the listener
	 */
	private void fireIncludeChangeListener() {
		if (includeChangeListener != null) {
			includeChangeListener.includeSelectionChanged();
		}
	}
	
	/**
	 * set a lister to listen for include changes
	 */
	public void setIncludeChangeListener(IncludeChangeListener includeChangeListener) {
		this.includeChangeListener = includeChangeListener;
	}
	
	/**
	 * this is the interface implemented by the change listener
	 */
	public static interface IncludeChangeListener {
		public void includeSelectionChanged();
	}
}
