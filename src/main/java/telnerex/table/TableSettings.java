/*
 * Holds a snapshot of a table's view state: the visible rectangle, selected values, key column,
 * sort columns and direction, and per-column widths. The rectangle and sort-list setters store
 * copies, so later changes to the caller's objects don't alter the snapshot. The selected-values
 * and column-size arrays are kept as given, and every getter returns the stored object itself.
 */
package telnerex.table;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.TableColumn;

public final class TableSettings implements ITableSettings
{
	private Rectangle visibleRect;	
	private Object[] selectedValues;
	private String keyColumnName;
	private ArrayList sortingColums;
	private boolean sortAscending;
	
	

	public Object[] getSelectedValues()
	{
		return( selectedValues );
	}

	public Rectangle getVisibleRect()
	{
		return( visibleRect );
	}
	
	public void setSelectedValues( Object[] s )
	{
		selectedValues = s;
	}

	public void setVisibleRect( Rectangle r )
	{
		if( r != null )
		{
			visibleRect = new Rectangle( r );
		}
		else
		{
			visibleRect = null;
		}
	}

	public String getKeyColumnName()
	{
		return( keyColumnName );
	}

	public void setKeyColumnName( String s )
	{
		keyColumnName = s;
	}

	public boolean isSortAscending()
	{
		return( sortAscending );
	}

	public void setSortAscending( boolean b )
	{
		sortAscending = b;
	}

	public List getSortingColums()
	{
		return( sortingColums );
	}

	public void setSortingColums( List l )
	{
		if( l != null )
		{
			// An empty list still yields an empty copy; only null clears the field.
			sortingColums = new ArrayList( l );
		}
		else
		{
			sortingColums = null;
		}
	}

	public static final class ColumnSizes implements IColumnSizes
	{
		private int max;
		private int min;
		private int preferred;
		private int current;
		
		/**
		 * tc must be non-null. The widths are read once here, so a later resize of the column is
		 * not reflected, and the setters change only this record.
		 */
		public ColumnSizes( TableColumn tc )
		{
			max = tc.getMaxWidth();
			min = tc.getMinWidth();
			preferred = tc.getPreferredWidth();
			current = tc.getWidth();
		}

		public int getCurrent()
		{
			return( current );
		}

		public int getMax()
		{
			return( max );
		}

		public int getMin()
		{
			return( min );
		}

		public int getPreferred()
		{
			return( preferred );
		}

		public void setCurrent( int i )
		{
			current = i;
		}

		public void setMax( int i )
		{
			max = i;
		}

		public void setMin( int i )
		{
			min = i;
		}

		public void setPreferred( int i )
		{
			preferred = i;
		}
	}
	
	/**
	 * The array is stored as given, so any later change the caller makes to its elements shows
	 * through.
	 */
	public void setColumnSizes( IColumnSizes[] cs )
	{
		columnSizes = cs;
	}
	
	public IColumnSizes[] getColumnSizes()
	{
		return( columnSizes );
	}
	
	private IColumnSizes[] columnSizes;
}
