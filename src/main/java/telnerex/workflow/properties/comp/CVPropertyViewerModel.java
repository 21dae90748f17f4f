package telnerex.workflow.properties.comp;

import java.util.List;

/**
 * The model of a property table that only shows the properties: no cell is editable.
 */
@SuppressWarnings("serial")
public class CVPropertyViewerModel extends CVPropertyModel {

	public CVPropertyViewerModel(List<?> properties) {
		super(properties);
		setEditable(false);
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}
}
