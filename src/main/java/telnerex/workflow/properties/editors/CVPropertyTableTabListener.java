package telnerex.workflow.properties.editors;

import com.jidesoft.grid.Row;

import telnerex.workflow.properties.comp.CVPropertyTable;

import java.awt.Component;
import java.awt.KeyEventDispatcher;
import java.awt.event.KeyEvent;

/**
 * Global key dispatcher that moves Tab and Shift+Tab editing between rows of a CVPropertyTable,
 * wrapping at both ends.
 */
public class CVPropertyTableTabListener implements KeyEventDispatcher {

	@Override
	public boolean dispatchKeyEvent(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_TAB && e.getID() == KeyEvent.KEY_PRESSED) {
			//Check if source node has property table as parent.
			CVPropertyTable tableSource = null;
			if (e.getSource() != null && e.getSource() instanceof Component) {
				Component p = (Component) e.getSource();
				// Walks up from the focused component to find the enclosing property table, if
				// any.
				while (p != null && p.getParent() != null && !p.getParent().getClass().equals(Object.class)) {
					p = p.getParent();
					if (p instanceof CVPropertyTable) {
						tableSource = (CVPropertyTable) p;
						break;
					}
				}
			}

			if (tableSource != null && tableSource.getCellEditor() != null) {
				int currentRow = tableSource.getEditingRow();
				int newRow;

				if (e.isShiftDown()) {
					//go to the previous row
					newRow = currentRow - 1;
					if (newRow < 0) {
						// Shift+Tab on the first row wraps to the last; for example, row 0 of 5
						// rows goes to row 4.
						newRow = tableSource.getRowCount() - 1;
					}
				} else {
					newRow = currentRow+1;
					if (newRow > tableSource.getRowCount() - 1) {
						// Tab on the last row wraps to row 0.
						newRow = 0;
					}
				}
				Row nextRow = tableSource.getRowAt(newRow);
				// Stop editing the current cell before moving to the next one.
				tableSource.getCellEditor().stopCellEditing();
				tableSource.setSelectedRow(nextRow);
				// Edit the second column of the new row.
				tableSource.editCellAt(newRow, 1);
				// Consumes the key so normal focus traversal does not also run.
				return true;
			}
		}
		// Other keys and Tab outside an editing property table pass through.
		return false;
	}
}
