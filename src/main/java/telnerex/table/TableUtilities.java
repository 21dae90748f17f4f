package telnerex.table;

import telnerex.cte.component.JSLabel;
import telnerex.cte.component.table.NTable;

import java.awt.Component;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 *
 * Utilities to manipulate tables
 */

public class TableUtilities
{

	private TableUtilities()
	{
	}

	/**
	 * Builds a tableUtilities instance
	 *
	 * @return
	 *            tableUtilties instance
	 */
	public static final TableUtilities getInstance()
	{
		return new TableUtilities();
	}


	/**
	 * Method setColumnWidths.
	 *
	 * @param table
	 *            JTable whose column widths are set
	 * @param columnSize
	 *            int[] array of preferred widths, one per column
	 */
	public void setColumnWidths( JTable table, int[] columnSize )
	{
		TableColumnModel colModel = table.getColumnModel();

		// columnSize must have at least as many entries as the model has columns, or an
		// ArrayIndexOutOfBoundsException is thrown; extra entries are ignored.
		for ( int i = 0; i < colModel.getColumnCount(); i++ )
		{
			TableColumn col = colModel.getColumn( i );
			col.setPreferredWidth( columnSize[i] );
		}
	}

	/**
	 * Method removeColummns. Removes the column with the index given as second
	 * input and from the table given as the first input
	 *
	 * @param table
	 *            JTable
	 * @param column
	 *            int
	 */
	public void removeColumn( JTable table, int column )
	{
		// column is a view index in the column model, not a model index; an out-of-range index
		// throws.
		TableColumnModel columnModel = table.getColumnModel();
		TableColumn thisColumn = columnModel.getColumn( column );
		columnModel.removeColumn( thisColumn );
	}

	/**
	 * Right align the column headers specified.
	 * @param table
	 * @param columnsToRightJustify
	 */
	public void rightJustifyColumnHeader( JTable table, String[] columnsToRightJustify ) {
	    // Replaces the default header renderer for every column, so all headers take this
	    // renderer's look and not only the ones named.
	    RightAlignHeaderRenderer headerRenderer = new RightAlignHeaderRenderer( columnsToRightJustify );
	    JTableHeader header = table.getTableHeader();
	    header.setDefaultRenderer( headerRenderer );
	}
	
	/**
	* Right align cell values for columns specified.
	* 
	* @param table
	* @param columnsToRightJustify
	*/
	public void rightJustifyCells( JTable table, String[] columnsToRightJustify ) {
	   
	    // Columns are matched by header text, so a header whose text differs from a given name,
	    // for example after localisation, is left as it is.
	    Set columnsToRJ = new HashSet( Arrays.asList( columnsToRightJustify ) );
	    
	    TableColumnModel model = table.getColumnModel();
		for (int i=0; i < model.getColumnCount(); i++ )
		{
			TableColumn column = model.getColumn( i );
			// Throws NullPointerException if a column has no header value.
			String columnName = column.getHeaderValue().toString();
			if ( columnsToRJ.contains( columnName ) ) {
				// Each match gets its own renderer instance.
				column.setCellRenderer( new RightAlignCellRenderer() );
			}
		}
	}
	
	private static class RightAlignCellRenderer extends DefaultTableCellRenderer {
		public RightAlignCellRenderer() {
			super();
	       	setHorizontalAlignment(SwingConstants.RIGHT);
		}
	}

	public static class RightAlignHeaderRenderer implements TableCellRenderer {
	    Set columnsToRightJustify = new HashSet();
	
	    /**
	     * @param columnsToRightJustify Array of column names to right justify
	     */
	    public RightAlignHeaderRenderer(String[] columnsToRightJustify)
	    {
	        this.columnsToRightJustify = new HashSet( Arrays.asList( columnsToRightJustify ) );
	    }
	
	    /**
	     * A new label is built on every call, and the colours and font are copied from the header
	     * so it matches the table's look.
	     */
	    public Component getTableCellRendererComponent(JTable table, Object value,
	                                                   boolean isSelected, boolean hasFocus, int row, int column ) {
	    	JSLabel tableHeaderRenderer = new JSLabel();
	    	if (table != null)
			{
				JTableHeader header = table.getTableHeader();
				if (header != null)
				{
					tableHeaderRenderer.setForeground(header.getForeground());
					tableHeaderRenderer.setBackground(header.getBackground());
					tableHeaderRenderer.setFont(header.getFont());
				}
			}
			tableHeaderRenderer.setText((value == null) ? "" : value.toString());
			// Sets the look-and-feel header border; a plain label has no border of its own.
			tableHeaderRenderer.setBorder(UIManager.getBorder("TableHeader.cellBorder"));

	        if ( value != null && columnsToRightJustify.contains( value.toString() ) ) {
		        tableHeaderRenderer.setHorizontalAlignment(SwingConstants.RIGHT);		        
	        } 
	        
	        return tableHeaderRenderer;
	    }
	
	}

	/**
	 * Method removeColumn.
	 * @param table JTable
	 * @param column String
	 */
	public void removeColumn( JTable table, String column )
	{
		// JTable.getColumn throws IllegalArgumentException for an unknown name rather than
		// returning null.
		TableColumn thisColumn = table.getColumn(column);
		if( thisColumn != null )
			table.removeColumn( thisColumn );
	}


	/**
	 * Stops the given NTable's cell editing and enters the value
	 * @param table NTable
	 */
	public void stopCellEditing(NTable table )
	{
		stopCellEditing(table.getTable());
	}

	/**
	 * Stops the given jTable's cell editing and enters the value
	 * @param table JTable
	 */
	public void stopCellEditing( JTable table )
	{
		// Commits the value being edited, if any; when stopCellEditing returns false the edit
		// stays active.
		TableCellEditor editor = table.getCellEditor();
		if( editor != null )
		{
			editor.stopCellEditing();
		}

	}


}
