package telnerex.ida.recdir;

import telnerex.components.StringBank;

/**
 * Recoverydirector workflow operations table model
 */
public class WfOperationsTableModel
	extends javax.swing.table.AbstractTableModel
{
    /**
     * data ArrayList with objects of type WorkflowOperationItem
     */
    private java.util.List operationsList;
    
    /**
     * Constructor
     * @param operationsList
     */
    public WfOperationsTableModel(java.util.List operationsList) {
        this.operationsList = operationsList;
    }

    /**
     * Here are the column names
     */
    public final String SELECT = StringBank.SELECT_1.getI18n();
    public final String OPERATION = StringBank.OPERATION_1.getI18n();
    
	/**
	 * The columns for the table.
	 */
	private final String[] columnNames = {
		SELECT,
		OPERATION
	};

    /**
     * Book keeping for columns
     */
	private final telnerex.snrconfig.TableColumnPair[] columns =
		{
			new telnerex.snrconfig.TableColumnPair(columnNames[0], Boolean.class),
			new telnerex.snrconfig.TableColumnPair(columnNames[1], String.class)
		};

    public Class getColumnClass(int column) {
        // Column 0 reports Boolean so the table shows a checkbox.
        return columns[column].getType();
    }
    
    /**
     * Get colum name
     * 
     * @param columnIndex
     * @return
     */
    public String getColumnName(int columnIndex) {
        return columns[columnIndex].getTitle();
    }
    
    public int getColumnCount() {
        return columns.length;
    }
    
    /**
     * @see javax.swing.table.TableModel#getRowCount()
     */
	public int getRowCount() {
		return operationsList.size();
	}

	/**
	 * @see javax.swing.table.TableModel#getValueAt(int, int)
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		WorkflowOperationItem row = (WorkflowOperationItem) operationsList.get(rowIndex);

		Object valObj = ""; 
		switch (columnIndex) {
			case 0:
				// Any column index other than 0 or 1 gets an empty string.
				valObj = (row.isSelected() ? Boolean.TRUE : Boolean.FALSE);
				break;
			case 1:
				valObj = row.getName();
				break;
		}
		
		return valObj;
	}

    /**
     * For checkboxes
     */
    public boolean isCellEditable(int row, int column) {
        boolean editable = false;
        
        switch (column) {
        	// Only checkboxes
            case 0 :
                WorkflowOperationItem item = (WorkflowOperationItem) operationsList.get(row);
                // Only available operations can be toggled.
                if (item.isAvailable())
                	editable = true;
                break;
        }
        
        return editable;
    }

	public void setValueAt(Object value, int row, int col) {
		// only handles checkbox (boolean) value
		if (value instanceof Boolean && col == 0) {
			WorkflowOperationItem item = (WorkflowOperationItem) operationsList.get(row);
			boolean b = ((Boolean) value).booleanValue();
			
			// the operation with id 1 can't be deselected
			if (item.getId() == 1 && !b)
				b = true;
			
			item.setSelected(b);

			// The event is fired even when the forced value leaves the item unchanged.
			fireTableCellUpdated(row, col);
		}
	}

	/**
	 * Moves element at position index up the list. Does nothing if index is already zero.
	 * 
	 * @param index
	 */
	public void moveUp(int index) {
		if (index <= 0)
			return;
		
		Object comp = operationsList.remove(index);
		operationsList.add(index-1, comp);
		
		refresh();
	}
	
	/**
	 * Moves element at position index down the list. Does nothing
	 * if index is already the last element.
	 *  
	 * @param index
	 */
	public void moveDown(int index) {
		// Also stops on an empty list, where the check becomes index >= -1.
		if (index >= getRowCount()-1)
			return;

		Object comp = operationsList.remove(index);
		// Adding at size appends, so moving from 2 to 3 in a 4-item list puts the item last.
		if ((index + 1) > operationsList.size())
			operationsList.add(comp);
		else
			operationsList.add(index+1, comp);
		
		refresh();
	}
	
	/**
	 * Refresh the table
	 */
	public void refresh() {
		fireTableDataChanged();
	}
}
