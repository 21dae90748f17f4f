/*
 * Extends the Swing undo listener with a way to clear one document's edit history.
 */
package telnerex.workflow.properties.comp;

import javax.swing.event.UndoableEditListener;
import javax.swing.text.Document;

public interface CVUndoableEditListener extends UndoableEditListener {
	public void discardAllEdits(Document doc);
}
