package telnerex.workflow.properties.panes;

import telnerex.workflow.CVGraphEditor;
import telnerex.workflow.cell.InteractionCell;

import java.awt.Component;
import java.beans.PropertyChangeListener;

/**
 * Designs the fields of an interaction (its input schema).
 */
public class InteractionInputDesignerPane extends InputDesignerPane {

	public InteractionInputDesignerPane(InteractionCell cell, CVGraphEditor graphEditor, PropertyChangeListener changeListener,
			Component parent) {
		super(cell, graphEditor, changeListener, parent);
	}
}
