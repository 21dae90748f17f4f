package telnerex.workflow.properties.comp;

import com.jidesoft.grid.Property;
import com.jidesoft.grid.PropertyTableModel;

import java.util.List;

/**
 * The table model of the workflow property tables; the name column shows the properties' names,
 * or their display names once setShowDisplayName(true).
 */
@SuppressWarnings("serial")
public class CVPropertyModel extends PropertyTableModel<Property> {

	private boolean showDisplayName;

	@SuppressWarnings("unchecked")
	public CVPropertyModel(List<?> properties) {
		super((List<Property>) properties);
	}

	public boolean isShowDisplayName() {
		return showDisplayName;
	}

	public void setShowDisplayName(boolean showDisplayName) {
		this.showDisplayName = showDisplayName;
		fireTableDataChanged();
	}

	/** Expands or collapses the row and shows the change. */
	public void expandRow(SchemaPropertyRow row, boolean expand) {
		row.setExpanded(expand);
		refresh();
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		Property property = getPropertyAt(rowIndex);
		if (columnIndex == 0 && property != null && !showDisplayName) {
			return property.getName();
		}
		return super.getValueAt(rowIndex, columnIndex);
	}
}
