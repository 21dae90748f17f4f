/*
 * Read-only view of a table's saved state: the selected values, key column, visible area, sort
 * columns and direction, and per-column max, min, preferred and current widths.
 */
package telnerex.table;

import java.awt.Rectangle;
import java.util.List;

public interface ITableSettings {
	public Object[] getSelectedValues();

	public String getKeyColumnName();

	public Rectangle getVisibleRect();

	public interface IColumnSizes {
		public int getMax();

		public int getMin();

		public int getPreferred();

		public int getCurrent();
	}

	public List getSortingColums();

	public boolean isSortAscending();

	public IColumnSizes[] getColumnSizes();
}
