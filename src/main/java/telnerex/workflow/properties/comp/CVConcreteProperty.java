package telnerex.workflow.properties.comp;

import com.jidesoft.grid.DefaultProperty;

import telnerex.cte.component.dock.IContext;

import java.awt.Component;
import java.beans.PropertyChangeListener;

import javax.swing.table.TableCellRenderer;

/**
 * The editable copy of a CVAbstractProperty shown in a property table: edits change only this
 * copy's value until save() writes it to the property.
 */
@SuppressWarnings("serial")
public class CVConcreteProperty extends DefaultProperty implements CVProperty {

	private final CVAbstractProperty property;

	public CVConcreteProperty(CVAbstractProperty property) {
		this.property = property;
		setName(property.getName());
		setDisplayName(property.getDisplayName());
		setDescription(property.getDescription());
		setType(property.getType());
		setEditable(property.isEditable());
		setExpandable(false);
		setValue(property.getLocalValue());
	}

	/** Writes the edited value to the property. */
	public void save() {
		Object value = getValue();
		property.setLocalValue(value == null ? null : value.toString());
	}

	public CVAbstractProperty getProperty() {
		return property;
	}

	@Override
	public String getComment() {
		return property.getComment();
	}

	@Override
	public void addValueChangeListener(PropertyChangeListener listener) {
		addPropertyChangeListener("value", listener);
	}

	@Override
	public Component getParentComponent() {
		return property.getParentComponent();
	}

	@Override
	public TableCellRenderer getCellRenderer() {
		return property.getCellRenderer();
	}

	@Override
	public PropertyPopupEditor getPopupEditor(String name, Object value, SchemaTreeNode schemaTree, IContext context,
			Component component) {
		return property.getPopupEditor(name, value, schemaTree, context, component);
	}

	@Override
	public CVCellEditor getEditor() {
		return property.getEditor();
	}

	@Override
	public Class<?> getCellClassAt(int column) {
		return property.getCellClassAt(column);
	}
}
