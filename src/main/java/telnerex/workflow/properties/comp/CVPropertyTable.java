package telnerex.workflow.properties.comp;

import com.jidesoft.grid.Expandable;
import com.jidesoft.grid.PropertyTable;
import com.jidesoft.grid.Row;

import telnerex.workflow.properties.editors.GenericCellEditor;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * The property table of the workflow editors: a row's value is shown with the renderer and edited
 * with the editor its property gives.
 */
@SuppressWarnings("serial")
public class CVPropertyTable extends PropertyTable {

	public CVPropertyTable() {
		super();
		// A click on a value that is an action (a help link) performs it.
		addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				int row = rowAtPoint(e.getPoint());
				int column = columnAtPoint(e.getPoint());
				if (row >= 0 && column >= 0) {
					Object value = getValueAt(row, column);
					if (value instanceof ActionValue) {
						((ActionValue) value).performAction();
					}
				}
			}
		});
	}

	/** The editor at work, null when no cell is being edited. */
	@Override
	public CVCellEditor getCellEditor() {
		return (CVCellEditor) super.getCellEditor();
	}

	@Override
	public TableCellEditor getCellEditor(int row, int column) {
		Row r = getRowAt(row);
		CVCellEditor editor = r instanceof CVProperty ? ((CVProperty) r).getEditor() : null;
		return editor != null ? editor : new GenericCellEditor(new JTextField());
	}

	@Override
	public TableCellRenderer getCellRenderer(int row, int column) {
		if (convertColumnIndexToModel(column) == 1) {
			Row r = getRowAt(row);
			if (r instanceof CVProperty && ((CVProperty) r).getCellRenderer() != null) {
				return ((CVProperty) r).getCellRenderer();
			}
		}
		return super.getCellRenderer(row, column);
	}

	/**
	 * How many entries of the row's list there are: the rows of the same name under the same
	 * parent (the row itself included).
	 */
	public int countOf(SchemaPropertyRow row) {
		Expandable parent = row.getParent();
		if (parent == null || parent.getChildren() == null) {
			return 1;
		}
		int count = 0;
		for (Object child : parent.getChildren()) {
			if (child instanceof SchemaPropertyRow && ((SchemaPropertyRow) child).getName().equals(row.getName())) {
				count++;
			}
		}
		return count;
	}
}
