/*
 * Keeps a separate Swing UndoManager for each edit source, so one listener can serve several
 * documents with independent histories. Edits arrive through undoableEditHappened, and the
 * Document-keyed methods then act on the matching history.
 */
package telnerex.workflow.properties.comp;

import java.util.HashMap;
import java.util.Map;

import javax.swing.event.UndoableEditEvent;
import javax.swing.text.Document;
import javax.swing.undo.UndoManager;

public class CVUndoManager implements CVUndoableEditListener
{

	private Map<Object, UndoManager> managers = new HashMap<Object, UndoManager>();
	
	
	public void undoableEditHappened(UndoableEditEvent event) {
		if(!managers.containsKey(event.getSource()))
		{
			// A manager is created lazily on a source's first edit, so undo, redo and
			// discardAllEdits do nothing, and the can-checks return false, until that document has
			// produced an edit.
			managers.put(event.getSource(), new UndoManager());
		}
		managers.get(event.getSource()).undoableEditHappened(event);
	}


	public void undo(Document doc) {
		if(managers.containsKey(doc))
		{
			managers.get(doc).undo();
		}
	}


	public void redo(Document doc) {
		if(managers.containsKey(doc))
		{
			managers.get(doc).redo();
		}
	}
	
	public boolean canUndo(Document doc)
	{
		if(managers.containsKey(doc))
		{
			return managers.get(doc).canUndo();
		}
		return false;
	}
	
	public boolean canRedo(Document doc)
	{
		if(managers.containsKey(doc))
		{
			return managers.get(doc).canRedo();
		}
		return false;
	}


	public void discardAllEdits(Document doc) {
		if(managers.containsKey(doc))
		{
			managers.get(doc).discardAllEdits();
		}
	}
	
	
}
