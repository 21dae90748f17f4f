package telnerex.workflow.properties.panes;

import telnerex.msgs.App.XMLSchema;
import telnerex.msgs.Workflow.DebugActivity;
import telnerex.workflow.CVGraphEditor;
import telnerex.workflow.Util;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.cell.StepCell;
import telnerex.workflow.cell.WorkflowComponent;
import telnerex.workflow.properties.comp.SchemaSelector;
import telnerex.workflow.properties.comp.SchemaTreeNode;

import java.awt.Component;
import java.beans.PropertyChangeListener;

import org.jdom2.Element;

/**
 * What a step outputs: its output schema and, while a run is shown, the values the run recorded.
 * The outputs are produced by the step, so the definition itself has nothing to save.
 */
public class OutputsPane extends AbstractPropertiesPane {

	public OutputsPane(StepCell cell, CVGraphEditor graphEditor, PropertyChangeListener changeListener, Component parent) {
		super(cell, graphEditor, changeListener, parent);
	}

	@Override
	public String getTitle() {
		return WorkflowStringBank.Outputs.getI18n();
	}

	@Override
	public boolean isAutoSelectable() {
		return false;
	}

	@Override
	public void save() {
	}

	@Override
	public XMLSchema getInputSchema(WorkflowComponent persistant) {
		return ((StepCell) persistant).getOutputSchema();
	}

	@Override
	public Element getInputElement(WorkflowComponent persistant) {
		return new Element("outputs");
	}

	@Override
	public SchemaTreeNode getSchemaTree() {
		return SchemaSelector.buildInputTree((StepCell) cell);
	}

	@Override
	public Element getDebugElement() {
		DebugActivity debugAct = graphEditor.getDebugActivity(((StepCell) cell).getUniqueName());
		// An empty outputs string means the run recorded none and yields no debug tab.
		if (debugAct == null || debugAct.getOutputs() == null || debugAct.getOutputs().length() == 0)
			return null;
		return Util.parseXml(debugAct.getOutputs());
	}

	@Override
	public boolean isDebugEditable() {
		return cell.isDebugOutputsEditable() && graphEditor.isDebugEditable(((StepCell) cell).getUniqueName());
	}
}
