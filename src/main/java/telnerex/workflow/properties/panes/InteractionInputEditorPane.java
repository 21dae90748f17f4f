package telnerex.workflow.properties.panes;

import telnerex.workflow.CVGraphEditor;
import telnerex.workflow.cell.InteractionCell;

import java.awt.Component;
import java.beans.PropertyChangeListener;

/**
 * The default values of an interaction's fields.
 */
public class InteractionInputEditorPane extends InputEditorPane {

	public InteractionInputEditorPane(InteractionCell cell, CVGraphEditor graphEditor, PropertyChangeListener changeListener,
			Component parent) {
		super(cell, graphEditor, changeListener, parent);
	}
}
