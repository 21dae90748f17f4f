/*
 * Shows a list of property rows in a CVPropertyTable inside a CVPropertyPane. load(List) builds a
 * fresh CVPropertyModel that carries the current editable flag, so a change of the flag takes
 * effect by reloading the stored list. load(CVProperty) collects the property's children and hands
 * them to load(List). save does nothing. Listeners reach only those CVProperty entries that are
 * loaded when addValueChangeListener runs.
 */
package telnerex.workflow.properties.editors;

import com.jidesoft.grid.DefaultTableColumnWidthKeeper;

import telnerex.workflow.properties.comp.CVProperty;
import telnerex.workflow.properties.comp.CVPropertyModel;
import telnerex.workflow.properties.comp.CVPropertyPane;
import telnerex.workflow.properties.comp.CVPropertyTable;
import telnerex.workflow.properties.comp.SchemaPropertyRow;

import java.awt.BorderLayout;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class CVBasicEditor extends JPanel implements CVEditor {
	protected CVPropertyTable propTable;
	protected CVPropertyPane propPane;
	protected List<CVProperty> properties;
	private boolean editable = true;

	public CVBasicEditor() {
		// Uses a new width keeper of its own. Pass a shared keeper to the other constructor to
		// keep column widths across editors.
		this(new DefaultTableColumnWidthKeeper());
	}

	public CVBasicEditor(DefaultTableColumnWidthKeeper keeper) {

		propTable = new CVPropertyTable();
		propTable.setColumnAutoResizable(false);
		propTable.setTableColumnWidthKeeper(keeper);

		propPane = new CVPropertyPane(propTable);
		setLayout(new BorderLayout());
		add(propPane);
	}

	public CVBasicEditor(CVProperty prop) {
		this();
		load(prop);
	}

	public CVBasicEditor(List prop) {
		this();
		load(prop);
	}

	@Override
	public void save() {

	}

	@Override
	public void setEditable(boolean editable) {
		this.editable = editable;
		// Reloads so the new flag reaches the model. If nothing was loaded yet, properties is null
		// and load does nothing.
		load(properties);
	}

	@Override
	public boolean isEditable() {
		return editable;
	}

	@Override
	public void showDescription(boolean on) {
		propPane.setDescriptionPanelVisible(on);
	}

	@Override
	public void load(CVProperty prop) {
		List propertyRows = new ArrayList();
		// A null property, or one without children, loads an empty list, which clears the table.
		if (prop != null && prop.getChildren() != null) {
			// The double cast lets the children list be treated as schema rows. Each element is
			// still checked as it is read.
			for (SchemaPropertyRow p : (List<SchemaPropertyRow>) (List) prop.getChildren()) {
				propertyRows.add(p);
			}
		}
		load(propertyRows);

	}

	public void stopEditing() {
		// Commits any cell that is still being edited, so its value reaches the model before the
		// caller reads it.
		if (propTable.getCellEditor() != null) {
			propTable.getCellEditor().stopCellEditing();
		}
	}

	@Override
	public void load(List prop) {

		// A null list keeps the current model and the stored properties as they are.
		if (prop != null) {
			properties = prop;
			CVPropertyModel model = new CVPropertyModel(properties);
			model.setEditable(editable);
			model.setShowTypeNameColumn(false);
			model.expandAll();
			model.setOrder(2);
			propTable.setModel(model);
		}
	}

	@Override
	public void addValueChangeListener(PropertyChangeListener listener) {
		// Only entries loaded now get the listener. After a later load the listener has to be
		// added again.
		if (properties != null && properties.size() > 0) {
			for (Object prop : properties) {
				if (prop instanceof CVProperty) {
					((CVProperty) prop).addValueChangeListener(listener);
				}
			}
		}
	}
}
