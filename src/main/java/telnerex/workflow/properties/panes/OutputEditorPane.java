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
 * The values a workflow outputs, set against its output schema.
 */
public class OutputEditorPane extends ProcessSchemaPane {

	public OutputEditorPane(ProcessCell cell, CVGraphEditor graphEditor, PropertyChangeListener changeListener, Component parent) {
		super(cell, graphEditor, changeListener, parent);
	}

	@Override
	public String getTitle() {
		return WorkflowStringBank.Outputs.getI18n();
	}

	@Override
	protected Element getValues(ProcessCell process) {
		return process.getOutputs();
	}

	@Override
	public XMLSchema getInputSchema(WorkflowComponent persistant) {
		return ((ProcessCell) persistant).getOutputSchema();
	}
}
