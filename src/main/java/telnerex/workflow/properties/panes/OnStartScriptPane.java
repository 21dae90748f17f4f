package telnerex.workflow.properties.panes;

import telnerex.msgs.Workflow.ScriptDefinition;
import telnerex.workflow.CVGraphEditor;
import telnerex.workflow.cell.WorkflowCell;

import java.awt.Component;
import java.beans.PropertyChangeListener;

/**
 * The script an element runs on start. With a change listener the element's own script is edited;
 * without one a copy is, and save() puts the copy on the element.
 */
public class OnStartScriptPane extends AbstractScriptPane {

	public OnStartScriptPane(WorkflowCell cell, CVGraphEditor graphEditor, PropertyChangeListener changeListener, Component parent) {
		super(cell, graphEditor, changeListener, parent);
	}

	@Override
	public ScriptDefinition getScript(WorkflowCell cell) {
		return cell.getOnStartScript();
	}

	@Override
	public void save() {
		if (script != null) {
			cell.setOnStartScript(script);
		}
	}
}
