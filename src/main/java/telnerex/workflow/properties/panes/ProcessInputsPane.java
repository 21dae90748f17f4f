package telnerex.workflow.properties.panes;

import telnerex.msgs.App.XMLSchema;
import telnerex.workflow.CVGraphEditor;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.cell.ProcessCell;
import telnerex.workflow.cell.WorkflowComponent;

import java.awt.Component;
import java.beans.PropertyChangeListener;

import org.jdom2.Element;

/**
 * The values of a workflow's inputs.
 */
public class ProcessInputsPane extends ProcessSchemaPane {

	public ProcessInputsPane(ProcessCell cell, CVGraphEditor graphEditor, PropertyChangeListener changeListener, Component parent) {
		super(cell, graphEditor, changeListener, parent);
	}

	@Override
	public String getTitle() {
		return WorkflowStringBank.Inputs.getI18n();
	}

	@Override
	public boolean isAutoSelectable() {
		return true;
	}

	@Override
	protected Element getValues(ProcessCell process) {
		return process.getInputs();
	}

	@Override
	public XMLSchema getInputSchema(WorkflowComponent persistant) {
		return ((ProcessCell) persistant).getInputSchema();
	}
}
