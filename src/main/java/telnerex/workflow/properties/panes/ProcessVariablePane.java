package telnerex.workflow.properties.panes;

import telnerex.msgs.App.XMLSchema;
import telnerex.workflow.CVGraphEditor;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.cell.ProcessCell;
import telnerex.workflow.cell.WorkflowComponent;
import telnerex.workflow.properties.comp.SchemaSelector;
import telnerex.workflow.properties.comp.SchemaTreeNode;

import java.awt.Component;
import java.beans.PropertyChangeListener;

import org.jdom2.Element;

/**
 * The values of a workflow's variables. A variable may link to the workflow's inputs as the
 * inputs pane holds them now, so inputs edited in that pane are offered before they are saved.
 */
public class ProcessVariablePane extends ProcessSchemaPane {

	private final SchemaPane inputs;

	public ProcessVariablePane(ProcessCell cell, SchemaPane inputs, CVGraphEditor graphEditor, PropertyChangeListener changeListener,
			Component parent) {
		super(cell, graphEditor, changeListener, parent);
		this.inputs = inputs;
	}

	@Override
	public String getTitle() {
		return WorkflowStringBank.Variables.getI18n();
	}

	@Override
	protected Element getValues(ProcessCell process) {
		return process.getVariables();
	}

	@Override
	public XMLSchema getInputSchema(WorkflowComponent persistant) {
		return ((ProcessCell) persistant).getVariableSchema();
	}

	@Override
	public SchemaTreeNode getSchemaTree() {
		ProcessCell process = (ProcessCell) cell;
		// The super constructor loads the editor before the inputs pane is stored.
		XMLSchema inputSchema = (inputs == null) ? process.getInputSchema() : inputs.getSchema();
		return SchemaSelector.buildSchemaTree(inputSchema, process.getVariableSchema(), process.getConfigurationSchema(),
				process.getSystemSchema());
	}
}
