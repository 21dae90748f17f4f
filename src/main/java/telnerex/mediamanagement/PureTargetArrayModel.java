/*
 * Table model that shows replica array pairs as two columns, source array then target array, read
 * from a list the caller supplies. setTableData keeps the caller's list reference rather than
 * building its own. removeValueAt therefore changes that same list, and refresh tells the table to
 * redraw from it.
 */
package telnerex.mediamanagement;

import telnerex.msgs.EVGui.MMSMArrayReplicaPair;
import telnerex.snrconfig.TableColumnPair;

import java.util.List;

import javax.swing.table.AbstractTableModel;

public class PureTargetArrayModel extends AbstractTableModel 
{
	private static final String TARGET = MediamanagementStringBank.Pure_ReplicaTarget_Array.getI18n( );
	private static final String SOURCE = MediamanagementStringBank.Pure_ReplicaSource_Array.getI18n( );
	
	private static final String[] columnNames = { SOURCE, TARGET};
	/**
	 * Must be set before the table asks for rows, because getRowCount reads data.size() directly.
	 */
	private List<MMSMArrayReplicaPair> data;

	private static final TableColumnPair[] columns = {
										  new TableColumnPair( columnNames[0], String.class ), 
										  new TableColumnPair( columnNames[1], String.class )
								};


    public void setTableData( List<MMSMArrayReplicaPair>  data  )  
    {
        this.data = data;

    }
    
    public  List<MMSMArrayReplicaPair>  getTableData( )
    {
        return data;
    }

    
    public Class getColumnClass( int columnIndex )     
    {  
        // Column types and titles come from the fixed columns array, so the column index must be 0
        // or 1.
        return columns[columnIndex].getType(); 
    }


    public int getColumnCount()  
    { 
        return columns.length; 
    }
    
    public String getColumnName( int columnIndex )  
    { 
        return columns[columnIndex].getTitle(); 
    }

    
    public int getRowCount( ) 
    { 
        return data.size(); 
    }

    public Object getValueAt( int rowIndex, int columnIndex ) 
    {
    	MMSMArrayReplicaPair row = data.get( rowIndex );
        
        switch ( columnIndex ) 
        {
	        // Column 0 is the source array and column 1 the target, matching the order in
	        // columnNames.
	        case 0:	return row.getSrcArray();
	        case 1:	return row.getTgtArray();
        }
        // Any other column index yields an empty string instead of failing.
        return "";
    }
    
    //returns the value stored in table at the specified index
    public Object getValueAt ( int index )
    {
    	// Returns the whole pair object at that row. An index outside the list yields an empty
    	// string.
    	if (  index >= 0 && index < data.size()  )
    	{
    		return ( data.get (index) );
    	}
    	return "";
    }
    
    // removes the value at specified index from the table
    public void removeValueAt( int index )
    {
    	// An out-of-range index changes nothing and fires no table event.
    	if ( index >= 0  && index < data.size() )
    	{
    		this.data.remove( index );
    		refresh();
    	}	
    } 

    public void refresh( ) 
    {		
		fireTableDataChanged();
    }

}
