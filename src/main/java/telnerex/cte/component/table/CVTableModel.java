/*
 * Generic table model that shows a list of row objects through a list of column descriptors, each
 * of which reads and writes one property of a row. Columns are usually built by reflection from
 * property names: a ReflectionCVColumn finds the get and set method named after its id and takes
 * its header from a message bundle beside the row class. The model keeps the full data list and a
 * view that may be filtered; setDatas stores the data and then either fires a change or runs
 * applyFilter, and every cell lookup goes through the filtered rows. It can also hand out a column
 * model, move a block of rows in place and collect nested columns by walking declared fields.
 */
package telnerex.cte.component.table;

import com.jgoodies.binding.beans.Model;
import com.jidesoft.filter.Filter;
import com.jidesoft.grid.ColumnIdentifierTableModel;

import telnerex.cte.common.xml.EncoderUtil;
import telnerex.cte.component.Utilities;
import telnerex.cte.util.EnumUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class CVTableModel<T> extends AbstractTableModel implements ColumnIdentifierTableModel {
	/**
	 * Full list last passed to setDatas; rows is either this same list or a filtered copy of it.
	 */
	protected List<T> originalData;
	protected List<T> rows;
	protected List<CVColumn<T>> columns;
	private Filter[] filters;
	/**
	 * Ids of columns whose cells are editable; every other column is read-only.
	 */
	private Set<String> editingColumns = new HashSet<String>();
	private Class<T> rowClass;


	public Class<T> getRowClass() {
		return rowClass;
	}


	public void setRowClass(Class<T> rowClass) {
		this.rowClass = rowClass;
	}


	public CVTableModel(Class<T> rowClass, List<String> columnNames, List<T> dataList) {
		columns = new ArrayList<CVColumn<T>>();
		this.rowClass = rowClass;
		// Only names that Utilities.isUIField accepts for the row class become columns.
		for (String name : getUIColumns(rowClass, columnNames)) {
			columns.add(createColumn(rowClass, name));
		}
		setDatas(dataList);
	}
	
	public CVTableModel(Class<T> rowClass, List<String> columnNames) {
		columns = new ArrayList<CVColumn<T>>();
		this.rowClass = rowClass;
		for (String name : getUIColumns(rowClass, columnNames)) {
			columns.add(createColumn(rowClass, name));
		}
	}

	public CVTableModel(Class<T> rowClass, List<String> columnNames, List<T> dataList, Filter... filters) {
		columns = new ArrayList<CVColumn<T>>();
		this.rowClass = rowClass;
		// Unlike the other constructors, this one turns every name into a column without the
		// isUIField check.
		for (String name : columnNames) {
			columns.add(createColumn(rowClass, name));
		}
		this.filters = filters;
		setDatas(dataList);
	}
	
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		String colId = columns.get(columnIndex).getId();
		if (editingColumns.contains(colId))
			return true;
		return false;
	}

	public Set<String> getEditingColumns() {
		return editingColumns;
	}

	public void addEditingColumn(String id) {
		editingColumns.add(id);
	}

	@SuppressWarnings("unchecked")
	protected CVColumn<T> createColumn(Class rowClass, String columnId) {
		return new ReflectionCVColumn(rowClass, columnId);
	}

	/**
	 * Uses the given column list as it is and sets no data, so the row count stays 0 until
	 * setDatas is called.
	 */
	public CVTableModel(List<CVColumn<T>> columns) {
		this.columns = columns;
	}

	public void setDatas(List<T> dataList) {
		setDatas(dataList, true);
	}
	
	public void setDatas(List<T> dataList, boolean fireEvent) {
		this.rows = dataList;
		this.originalData = dataList;
		// Without filters, the same list backs both rows and originalData. With filters,
		// applyFilter runs and fires its own event whatever fireEvent says.
		if (filters == null || filters.length == 0) {
			if (fireEvent) {
				// Table events must reach listeners on the event dispatch thread, so a call from
				// any other thread is queued there.
				if(! SwingUtilities.isEventDispatchThread()){
					SwingUtilities.invokeLater(new Runnable(){
						public void run() {
							fireTableDataChanged();
						}
					});}
				else
					fireTableDataChanged();
			}
		}
		else
			applyFilter();
	}

	public void applyFilter() {
		// Rebuilds rows from originalData and drops a row as soon as any filter reports it as
		// filtered; originalData and filters must both be set.
		this.rows = new ArrayList<T>();
		for (T row : originalData) {
			boolean isFiltered = false;
			for (Filter filter : filters)
				if (filter.isValueFiltered(row))
					isFiltered = true;
			if (!isFiltered)
				this.rows.add(row);
		}
		this.fireTableDataChanged();
	}

	public List<T> getDatas() {
		return rows;
	}

	public List<T> getOriginalData() {
		return originalData;
	}

	public int getRowCount() {
		if (rows != null)
			return rows.size();
		return 0;
	}

	public int getColumnCount() {
		return columns.size();
	}

	public String getColumnName(int columnIndex) {
		return columns.get(columnIndex).getDisplayName();
	}

	/**
	 * Any failure in the column's getter, including an index out of range, is printed and shown as
	 * an empty (null) cell.
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		try {
			return columns.get(columnIndex).getDisplayValue(rows.get(rowIndex));
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		try {
			columns.get(columnIndex).setValue(rows.get(rowIndex), aValue);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public List<CVColumn<T>> getColumns() {
		return columns;
	}

	/**
	 * Selected indexes from the table are used directly as positions in the current, filtered rows
	 * list.
	 */
	public List<T> getSelectedRows(NTable table) {
		int[] rowNum = table.getUnsortedSelectedRows();
		List<T> selectedRows = new ArrayList<T>();
		for (int r : rowNum) {
			selectedRows.add(getDatas().get(r));
		}
		return selectedRows;
	}

	public int getColumnIndex(String columnId) {
		for (int i = 0; i < columns.size(); i++) {
			if (Objects.equals(columns.get(i).getId(), columnId))
				return i;
		}
		return -1;
	}

	/**
	 * If several columns share an id, the last one wins; an id with no match leaves 0 in its slot.
	 */
	public int[] getColumnIndexes(String[] columnIds) {
		int[] indexes = new int[columnIds.length];
		for (int i = 0; i < columnIds.length; i++) {
			for (int j = 0; j < columns.size(); j++) {
				if (Objects.equals(columns.get(j).getId(), columnIds[i]))
					indexes[i] = j;
			}
		}
		return indexes;
	}

	public int[] getColumnIndexes(CVColumn<T>... columns) {
		int[] indexes = new int[columns.length];
		int i = 0;
		for (CVColumn<T> column : columns) {
			// Matches columns by their equals method and gives -1 for a column that is not in this
			// model.
			indexes[i++] = getColumns().indexOf(column);
		}
		return indexes;
	}

	public List<T> getRows(int[] rowIndexes) {
		List<T> result = new ArrayList<T>();
		for (int rowIndex : rowIndexes) {
			result.add(rows.get(rowIndex));
		}
		return result;
	}

	public void addColumn(CVColumn<T> column) {
		columns.add(column);
	}

	/**
	 * Builds a fresh column model on each call, taking the model index, width, identifier and
	 * header from each column in order.
	 */
	public TableColumnModel getColumnModel() {
		DefaultTableColumnModel colModel = new DefaultTableColumnModel();
		int i = 0;
		for (CVColumn<T> col : columns) {
			TableColumn tc = new TableColumn(i++, col.getWidth());
			colModel.addColumn(tc);
			tc.setIdentifier(col.getId());
			tc.setHeaderValue(col.getDisplayName());
		}
		return colModel;
	}
	
	private List<String> getUIColumns(Class rowClass, List<String> columnNames) {
		List<String> uiColumns = new ArrayList<String>();
		for (String name : columnNames) {
			if (Utilities.isUIField(rowClass, name)) {
				uiColumns.add(name);
			}
		}
		return uiColumns;
	}
	
	/**
	 * Get the columns for the declared fields of rowClass that pass the filter,
	 * recursing into fields that are not primitive model fields
	 * @param dataSourceClass
	 * @param rowClass
	 * @param columnFilter
	 * @param prefixCols
	 * @return
	 */
	public static <S> List<CVColumn<S>> getAllPossibleColumns(Class<S> dataSourceClass, Class rowClass, ColumnFilter columnFilter, String... prefixCols) {
		Field[] fields = rowClass.getDeclaredFields();
		List<CVColumn<S>> columns = new ArrayList<CVColumn<S>>();
		// Each field that the filter accepts is handled in one of two ways. A field that
		// EncoderUtil.isPrimitive accepts and whose declaring class is a Model subclass becomes a
		// column, with a path of the field name followed by the prefixes. Any other field is
		// searched recursively, with that path as the new prefix. For example, field b of type B
		// in the row class, with field c in B, gives the path ["c", "b"]. A null filter yields no
		// columns.
		for (Field field : fields) {
			List<String> pathCol = new ArrayList<String>();
			pathCol.add(field.getName());
			Collections.addAll(pathCol, prefixCols);
			if (columnFilter != null && columnFilter.isColumnAvailable(field)) {
				if (EncoderUtil.isPrimitive(field) && Model.class.isAssignableFrom(field.getDeclaringClass())) {
					XPathColumn<S> column = new XPathColumn<S>(dataSourceClass, rowClass, field.getName());
					column.setXPath((ArrayList<String>) pathCol);
					columns.add(column);
				} else {
					columns.addAll(getAllPossibleColumns(dataSourceClass, field.getType(), columnFilter, (String[])pathCol.toArray(new String[0])));
				}
			}
		}
		return columns;
	}
	
	static class XPathColumn<S> extends ReflectionCVColumn<S> {
		private Class<S> dataSourceClass;
		private ArrayList<String> xpath;

		public XPathColumn(Class<S> dataSourceClass, Class rowClass, String columnId) {
			super(rowClass, columnId);
			this.dataSourceClass = dataSourceClass;
		}

		public void setXPath(ArrayList<String> xpath) {
			this.xpath = xpath;
		}
	}
	
	public static interface ColumnFilter {
		boolean isColumnAvailable(Field field);
	}
	
	public static class ReflectionCVColumn<S> extends CVColumn<S> {
		Method getter = null;
		Method setter = null;

		public ReflectionCVColumn(String id, String displayName, int width) {
			super(id, width);
			this.setDisplayName(displayName);
		}
				
		public ReflectionCVColumn(Class rowClass, String columnId) {
			super(columnId);
			if (rowClass != null) {
				try {
					// Header text is looked up with the key SimpleName.columnId in the
					// MessageBundle of the row class's package; any lookup failure is ignored, and
					// the display name keeps whatever CVColumn set.
					String bundlePath = rowClass.getPackage().getName() + ".MessageBundle";
					if (bundlePath != null)
						this.setDisplayName(EnumUtil.getLocaleString(rowClass.getSimpleName() + "." + columnId, bundlePath));
				} catch (Exception e) {
				}
			}
		}
		
		private String getUName() {
			String columnId = this.getId();
			// Capitalises only the first letter of the id, so "size" gives "Size", which builds
			// the names getSize and setSize.
			return columnId.substring(0, 1).toUpperCase()+columnId.substring(1);
		}
		
		public Object getDisplayValue(S row) {
			try {
				// The getter is found once, from the first non-null row, and then reused, so all
				// rows must share that method; when no getter is found the cell is null.
				if (getter == null && row != null)
					getter = row.getClass().getMethod("get"+getUName());
				if (getter == null)
					return null;
				Object ret = getter.invoke(row);
				// Enum values are shown through their localised text instead of their constant
				// name.
				if (ret instanceof Enum)
					ret = EnumUtil.getI18n((Enum) ret);
				return ret;
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}
		
		public void setValue(S row, Object value) {
			try {
				if (setter == null && row != null) {
					// Picks the first public method with the setter name, whatever its parameters;
					// if none exists, the write is silently skipped.
					for (Method m : row.getClass().getMethods())
						if (m.getName().equals("set"+getUName())) {
							setter = m;
							break;
						}
				}
				if (setter != null)
					setter.invoke(row, value);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
	}
	
	public Object getColumnIdentifier(int column) {
		return columns.get(column).getId();
	}


	public Class<?> getColumnClass(int columnIndex) {
		return this.columns.get(columnIndex).getType();
	}
	
	public void moveRow(int startIndex, int endIndex, int toIndex) {
		int start, end;
		// Moving rows 2..3 to 5 gives offset 3, start 2 and end 6, and positions 2..6 then hold
		// the old rows 4, 5, 6, 2, 3. Moving rows 5..6 to 2 gives offset -3, start 2 and end 6,
		// and the positions then hold the old rows 5, 6, 2, 3, 4.
		int offset = toIndex - startIndex;
		if (offset < 0) {
			start = toIndex;
			end = endIndex;
		} else {
			start = startIndex;
			end = toIndex + endIndex - startIndex;
		}
		rotate(rows, start, end+1, offset);
		// Only the span from start to end changed, so an update event for that span covers the
		// move.
		this.fireTableRowsUpdated(start, end);
	}

    // rotates elements a[left] through a[right-1] by offset
    private void rotate(List a, int left, int right, int offset) {

        // first gcd(length, offset) elements are starting points for cycles
        int length = right - left;
        // Turns the right rotation into the matching index step for the cycle walk below; a
        // negative offset becomes a step larger than length, which the modulo folds back into
        // range.
        offset = length - offset;
        // The range splits into gcd(length, offset) separate chains, each starting at index i.
        int cycles = gcd(length, offset);

        // move each element forward by offset, moving one cycle at a time
        for (int i = 0; i < cycles; i++) {
            int k = i;
            Object v = a.get(left + k);
            while (true) {
                // Each slot receives the element that sits offset positions ahead, wrapping inside
                // the range; for example, length 5 with step 2 visits 0, 2, 4, 1, 3.
                int j = (k + offset) % length;  // unrotated index of element to replace
                if (j == i) break;
                a.set(left + k, a.get(left+j));
                k = j;
            }
            // Closes the chain by placing the saved first element in the last slot visited.
            a.set(left + k, v);
        }
    }
    // returns the greatest common divisor of p and q
    private int gcd(int p, int q) {
    	// Euclid's algorithm; gcd(5, 2) is 1, so a single chain moves all five elements.
    	return (q == 0) ? p : gcd(q, p % q);
    }
}
