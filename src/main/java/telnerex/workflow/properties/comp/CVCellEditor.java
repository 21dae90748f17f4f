package telnerex.workflow.properties.comp;

import javax.swing.table.TableCellEditor;

/**
 * The cell editor of a property row: besides editing, a value can be put in (replacing the
 * edited value) or inserted at the editing position.
 */
public interface CVCellEditor extends TableCellEditor {

	public void setCellEditorValue(Object value);

	public void insertValue(Object value);
}
