/*
 * Sorter for table columns that orders a column's values by their runtime type. compare reads both
 * cells, puts nulls first, then picks a rule from the first value's class: case-insensitive text,
 * natural order for Comparable values, numeric value as a double, flag then name for NamedObject,
 * id then name for SortedIdNameItem, and false before true for Boolean. Any other type goes to
 * ShuttleSorter's own comparison.
 */
package telnerex.cte.component.table;

import telnerex.cte.net.NamedObject;
import telnerex.net.SortedIdNameItem;

import org.jdesktop.swingx.decorator.ShuttleSorter;

public class CVTableSorter extends ShuttleSorter 
{
	protected boolean bCaseInsensitiveSort = true;

	public CVTableSorter() {
		super();
	}

	public CVTableSorter(final int column, final boolean ascending) {
		super(column, ascending);
	}

	/**
	 * Compare the column # columnIndex value from two row indices firstRow and
	 * secondRow.
	 * 
	 * @param firstRow
	 *            first row index
	 * @param secondRow
	 *            second row index
	 * @param columnIndex
	 *            the column valued compared to
	 */
	public int compare(final int firstRow, final int secondRow, final int columnIndex) {

		Object o1 = getInputValue(firstRow, columnIndex);
		Object o2 = getInputValue(secondRow, columnIndex);

		// Define null less than everything, except null.
		if (o1 == null && o2 == null) {
			return 0;
		} else if (o1 == null) {
			return -1;
		} else if (o2 == null) {
			return 1;
		}
		
		// special case for String values
		if (o1 instanceof String)
			return ((String) o1).compareToIgnoreCase((String) o2);
		// let comparable do the deed
		else if (o1 instanceof Comparable)
			return ((Comparable) o1).compareTo((Comparable) o2);
		// special case for Numbers, forces a double conversion
		else if ((o1.getClass().getSuperclass() == Number.class || o1.getClass() == Number.class))
			return numberCompare(firstRow, secondRow, columnIndex);
		else if (o1.getClass() ==telnerex.cte.net.NamedObject.class)
			return booleanNameCompare(firstRow, secondRow, columnIndex);
		else if (o1.getClass() ==telnerex.net.SortedIdNameItem.class)
			return sortedIdNameCompare(firstRow, secondRow, columnIndex);
		else if (o1.getClass() == Boolean.class)
			return booleanCompare(firstRow, secondRow, columnIndex);
		else
			// fall back to the default compare
			return super.compare(firstRow, secondRow);
	}

	private int numberCompare(final int firstRow, final int secondRow, final int columnIndex) {
		// Both values are widened to double, so 2 and 2.0 compare as equal.
		double d1 = ((Number) getValueAt(firstRow, columnIndex)).doubleValue();
		double d2 = ((Number) getValueAt(secondRow, columnIndex)).doubleValue();

		if (d1 < d2)
			return -1;
		else if (d1 > d2)
			return 1;
		else
			return 0;
	}
	
	private int booleanNameCompare(final int firstRow, final int secondRow, final int columnIndex) {
		
		NamedObject obj1 = (NamedObject) getValueAt(firstRow, columnIndex);
		boolean val1 = ((Boolean) obj1.getObject()).booleanValue();
		String name1 = obj1.getName();
		
		NamedObject obj2 = (NamedObject) getValueAt(secondRow, columnIndex);
		boolean val2 = ((Boolean) obj2.getObject()).booleanValue();
		String name2 = obj2.getName();

		//same boolean value, sort by name
		if (val1 == val2)
			{
				int val = name1.compareTo(name2);
				if (val < 0)
					return -1;
				else if (val > 0)
					return 1;
				else
					return 0;
			}
		else if (val2)
			return 1;
		else
			return -1;
	}
	
	
	private int sortedIdNameCompare(final int firstRow, final int secondRow, final int columnIndex) {
		
		SortedIdNameItem item1 = (SortedIdNameItem)(getValueAt(firstRow, columnIndex));
		int sequence1 = item1.getId();
		SortedIdNameItem item2 = (SortedIdNameItem)(getValueAt(secondRow, columnIndex));
		int sequence2 = item2.getId();

		// Orders by id first and by toString text only for equal ids, so ids 1 and 2 sort by id
		// whatever their names.
		if (sequence1 < sequence2)
			return -1;
		else if (sequence1 > sequence2)
			return 1;
		else {
			String name1 = item1.toString();
			String name2 = item2.toString();
			return name1.compareTo(name2);
		}
	}

	private int booleanCompare(final int firstRow, final int secondRow, final int columnIndex) {
		boolean value1 = ((Boolean) getValueAt(firstRow, columnIndex)).booleanValue();
		boolean value2 = ((Boolean) getValueAt(secondRow, columnIndex)).booleanValue();
		// False sorts before true, and equal flags tie.
		if (value1 == value2) {
			return 0;
		} else if (value1 == true) {
			return 1;
		} else {
			return -1;
		}
	}
	
	public boolean isCaseInsensitiveSort() {
		return bCaseInsensitiveSort;
	}
	
	public void setCaseInsensitiveSort(boolean flag) {
		bCaseInsensitiveSort = flag;
	}
}
