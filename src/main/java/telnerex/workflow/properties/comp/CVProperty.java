package telnerex.workflow.properties.comp;

import com.jidesoft.grid.ExpandableRow;

import telnerex.cte.component.dock.IContext;

import java.awt.Component;
import java.beans.PropertyChangeListener;

import javax.swing.table.TableCellRenderer;

/**
 * A row of the workflow property tables: a named value with its renderer and editor; listeners
 * added with addValueChangeListener hear of changes of the value.
 */
public interface CVProperty extends ExpandableRow {

	public String getName();

	public String getDisplayName();

	public String getDescription();

	public String getComment();

	public Object getValue();

	public void setValue(Object value);

	public boolean isEditable();

	public void addValueChangeListener(PropertyChangeListener listener);

	/** The component the row's dialogs open over. */
	public Component getParentComponent();

	public TableCellRenderer getCellRenderer();

	public CVCellEditor getEditor();

	/** The dialog that edits the value in full. */
	public PropertyPopupEditor getPopupEditor(String name, Object value, SchemaTreeNode schemaTree, IContext context,
			Component component);
}
