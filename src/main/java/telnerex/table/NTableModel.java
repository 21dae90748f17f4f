/*
 * Holds table rows as vectors of cell values under a vector of column names, inside a
 * DefaultTableModel wrapped by CVGroupableStyledTableModel. Reads work on the local columnNames
 * and data vectors, with bounds checks that return an empty string instead of throwing. setValueAt
 * writes through the wrapped model, which the constructors give the same vectors. Some mutators
 * fire table events and others (addRow, insertRow without an index, reconstructTable with columns)
 * do not, so callers of those must fire their own. Registered SelectionSnapshotInterface listeners
 * are told to take and apply selection snapshots in registration order.
 */
package telnerex.table;

import telnerex.cte.component.table.CVGroupableStyledTableModel;
import telnerex.cte.component.table.IOptionProvider;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;

import java.util.Map;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/**
 * Table model for NTable
 */
public class NTableModel extends CVGroupableStyledTableModel implements IOptionProvider
{
	protected Vector columnNames;

	protected Vector data;

	/**
	 * Tri-state flag kept for callers; null until setFindState is called.
	 */
	private Boolean findState = null;
	
	/**
	 * Other components can add a SelectionSnapshotInterface with addSelectionListener 
	 * to form a chain of components needs to save and restore selections.
	 */
	Vector selectionListeners = new Vector();
	
	/**
	 * Constructor constructs a blank table with empty column and data
	 *
	 */
	public NTableModel()
	{
		// The wrapped model is handed the same two empty vectors held here, so rows added to data
		// are the rows it sees.
		super(new DefaultTableModel());
		this.columnNames = new Vector();
		this.data = new Vector();	
		
		((DefaultTableModel) super.getActualModel()).setDataVector(data, columnNames);

	}
	
	/**
	 * Constructor constructs a table with the given header and contents
	 */
	
	public NTableModel( Vector header, Vector contents )
	{
		super(new DefaultTableModel(contents, header));
		this.columnNames = header;
		// data is the wrapped model's own row vector, so both share one row list.
		this.data = ((DefaultTableModel) super.getActualModel()).getDataVector();		
	}
	
	/**
	 * Cleanup all data to assist with garbage collection
	 *
	 */
	public void clearup()
	{
		// Rows are removed before data is set to null so the deletion event still reports the old
		// row range. Afterwards counts read 0 and cells read empty, but addRow and removeAllRows
		// need data and must not be called.
		columnNames.removeAllElements();
		removeAllRows();
		columnNames = null;
		data = null;
	}
    
    
	public int getColumnCount()
	{
		
		if(columnNames != null) {
			return columnNames.size();
		}
		else {
			return 0;
		}
	}

    public String getColumnName(int columnIndex)
    {
        String columnName = "";
        try
        {
            // An out-of-range index prints the stack trace and yields an empty name.
            columnName = columnNames.elementAt(columnIndex).toString();
        }
        catch ( RuntimeException e )
        {
            e.printStackTrace();
        }
        return columnName;
    }

	public Object getColumnIdentifier(int column)
	{
		// Falls back to the column name when the wrapped model has no identifier for the column.
		if(super.getColumnIdentifier(column) == null)
			return getColumnName(column);
		
		else
			return super.getColumnIdentifier(column);
		
	}
	
	public int getRowCount()
  {
    int size = 0;
    if(data == null)
      size = 0;
    else
      size = data.size();
		return size;
	}
	
  public Object getValueAt(int rowIndex, int columnIndex)
  {
    // Negative rows, missing data and rows past the end all give the empty string; past the end is
    // logged when logging is on, e.g. asking for row 5 of 3 logs total rows=3.
    if ( rowIndex < 0 )
    {
      return UTF8String.emptyString;
    }

    // check to see if any data is present
    if (data == null)
    {
      return UTF8String.emptyString;
    }

    if (data.size() <= rowIndex)
    {
      // requested row is beyond the data, return an empty string
      if (Logger.instance().isLogging())
      {
        Object[] mm = new Object[1];
        mm[0] = "data requested for cell: ("+rowIndex+","+columnIndex+") but total rows="+data.size();
        Logger.instance().println(mm);
      }
      return UTF8String.emptyString;
    }

		// get the data at (row,col)
		Vector v = (Vector)data.elementAt(rowIndex);

		// check that we have the column
		if ((v.size() > columnIndex) && (columnIndex >= 0))
		{
			// if we do, return the object
			return v.elementAt(columnIndex);
		}
		else
		{
			// requested column is beyond the row data, return an empty string
      if (Logger.instance().isLogging())
      {
        Object[] mm = new Object[1];
        mm[0] = "data requested for cell: ("+rowIndex+","+columnIndex+") but total cols="+v.size();
        Logger.instance().println(mm);
      }
			return UTF8String.emptyString;
		}
	}

  public void setValueAt(Object value, int rowIndex, int columnIndex)
  {
    getActualModel().setValueAt(value, rowIndex, columnIndex);  
  }

	public Vector getColumn()
	{
		return columnNames;
	}
	
	 public Class getColumnClass(int c) 
	{
            // The class is taken from the value in row 0, so an Integer there makes the column
            // Integer.class; no rows, a bad index, a short first row or a null value give
            // Object.class.
            if (getRowCount() > 0 
                    && c >= 0 
                    && c < getColumnCount() 
                    && isIndexWithinColumnCount(c))
                    {
                Object value = getValueAt(0, c);
                if (value != null)
                    return value.getClass();
            }
		
        return Object.class;

	}
	 
    private boolean isIndexWithinColumnCount(int index)
    {
        boolean validIndex = true;
        try
        {
            // True when row 0 has a cell at this index, e.g. index 2 needs at least 3 cells; if
            // reading row 0 throws, the index counts as valid.
            validIndex = getRowDataAt(0).size()>=index+1; 
        }
        catch(Exception e)
        {
        }
        return validIndex;
    }
	
	 public void addRow(Vector data)
	 {
          // Appends without firing an event, unlike addRowNFresh.
          this.data.addElement(data);
     }
	 
	public void addRowNFresh(Vector data)
	 {
        this.data.addElement(data);
        // Notifies listeners of the single new last row.
        fireTableRowsInserted(this.data.size()-1, this.data.size()-1);
     }
	 
	 public void insertRow(Vector data)
	 {
		// Puts the row at the top and fires no event.
		this.data.insertElementAt(data, 0);
	 }
	 
	public void insertRow(Vector data, int row)
	 {
		this.data.insertElementAt(data, row);
		fireTableRowsInserted(row, row);	
	 }
	
	
	public void reconstructTable(Vector columnNames, Vector data)
	{
 	    // Swaps both vectors and fires no event.
 	    this.columnNames = columnNames;
		this.data = data;
	}
    
  public void reconstructTable(Vector data)
  {
    this.data = data;
    // Structure change is fired before data change so views re-read columns and then rows.
    fireTableStructureChanged();
    fireTableDataChanged();
  }
	
	
	public void removeRow(int row)
	{
		data.removeElementAt(row);
		fireTableRowsDeleted(row, row);
	}
	
	
	public void removeAllRows()
	{
		int size = data.size();
        // An empty table returns early, so no deletion event with the range 0 to -1 is fired.
        if ( size == 0 )
        {
            return;
        }
		data.removeAllElements();
        fireTableRowsDeleted(0, size-1);
	}
	
	/**
	 * get a row
	 * 
	 * @param rowIdx the index of row to get
	 */
	public Vector getRowDataAt( int rowIdx )
	{
		return (Vector)data.elementAt( rowIdx );
	}
	
	public final void addSelectionListener(SelectionSnapshotInterface ssi) {
		selectionListeners.add(ssi);
	}
	
	public final void removeSelectionListener(SelectionSnapshotInterface ssi) {
		selectionListeners.remove(ssi);
	}

	public final void notifyTakeSnaphot() {
		// Each listener is called in registration order.
		for (int index = 0; index < selectionListeners.size(); index++)
			((SelectionSnapshotInterface) selectionListeners.get(index)).takeSnapshot();
	}

	public final void notifyApplySnaphot() {
		for (int index = 0; index < selectionListeners.size(); index++)
			((SelectionSnapshotInterface) selectionListeners.get(index)).applySnapshot();
	}
	
	public String[] getColumnNames(){
		int count = getColumnCount();
		String[] colNames = new String[count];
		for(int i=0; i<count; ++i){
			// Names come from the parent model's getColumnName rather than this class's override;
			// the count comes from columnNames.
			colNames[i] = super.getColumnName(i);
		}
		return colNames;
	}
	
	/**
	 * Adds a new row to the table.
	 * 
	 * @param rowData
	 */
	public void addRow(Map<String, Object> rowData){
		// Cells are taken by name in column order, and a column missing from the map gets null:
		// columns [Name, Size] and {Name=a} give [a, null]. This goes through addRow(Vector), so
		// no event is fired.
		String[] colNames = this.getColumnNames();
		Vector<Object> vData = new Vector<Object>();
		for(String colName : colNames ){
			vData.add(rowData.get(colName));
		}
		this.addRow(vData);
	}

	public boolean isCellEditable(int rowIndex, int columnIndex)
	{
		 // No cell can be edited.
		 return false;
	}

	public void setFindState(Boolean fState){
		this.findState = fState; 
	}
	
	public Boolean getFindState(){
		return findState;
	}
	
}
