/*
 * Expandable tree table row that holds a vector of cell values, an optional icon and an attached
 * data object. Its name is the text of the first value, and that name also drives toString,
 * equality and hashing, so two rows with the same first value count as equal.
 */
package telnerex.cte.component.table;

import com.jidesoft.grid.DefaultExpandableRow;
import com.jidesoft.grid.Expandable;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.Icon;

public class CVTreeTableRow extends DefaultExpandableRow {
	private Icon _icon;
	private String _name = "";
	private Vector _values;
	
	private Object dataObject = null;

	/** Whether this row is marked as unregistered */
	private boolean isUnregistered = false;
	
	public CVTreeTableRow(Vector values)
	{
		this(values, null);
	}

	public CVTreeTableRow(Vector values, Icon icon)
	{
		super();
		_values = values;
		_icon = icon;
		// The first value must be non-null; its text is fixed here and does not follow later
		// changes to the vector.
		_name = values.elementAt(0).toString();
	}

	public Object getValueAt(int column)
	{
		// Column 0 returns the row itself, so the tree column shows its name and icon; columns
		// past the end of the vector return an empty string.
		if (column == 0)
			return this;
		
		if (column > _values.size()-1)
			return "";

		return _values.get(column);
	}

	public Icon getIcon()
	{
		return _icon;
	}

	public String toString()
	{
		return _name;
	}

	public boolean equals(Object o)
	{
		if (o == null)
			return false;

		if (!(o instanceof CVTreeTableRow))
			return false;

		return toString().equals(o.toString());
	}

	public int hashCode()
	{
		return toString().hashCode();
	}
	
	public void setDataObject(Object object) {
		dataObject = object;
	}
	
	public Object getDataObject() {
		return dataObject;
	}
	
	public Vector getRow() {
		return _values;
	}
	
    public void setUnregistered(boolean isUnregistered) {
    	this.isUnregistered = isUnregistered;
    }
    
    public boolean isUnregistered() {
    	return this.isUnregistered;
    }
    
	public CVTreeTableRow[] getPath() {
		return getPath(this);
	}

	private CVTreeTableRow[] getPath(Expandable node) {
		List<CVTreeTableRow> pathList = new ArrayList<CVTreeTableRow>();
		// Walks up the parents and inserts each at the front, stopping when a parent is missing or
		// is not a CVTreeTableRow; for rows R over A over B, all of them CVTreeTableRow, B gives
		// [R, A, B].
		for (;;) {
			pathList.add(0, (CVTreeTableRow)node);
			node = node.getParent();
			if (node == null || !(node instanceof CVTreeTableRow))
				break;
		}
		CVTreeTableRow[] pathArray = new CVTreeTableRow[pathList.size()];
		for (int i = 0; i < pathList.size(); i++)
			pathArray[i] = pathList.get(i);
		return pathArray;
	}
}
