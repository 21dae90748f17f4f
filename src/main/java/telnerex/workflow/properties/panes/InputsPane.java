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
 * The values of a step's inputs against the input schema of its definition; while a run is
 * shown, the inputs the run recorded. Save hands the edited inputs to the step, which reads its
 * special inputs from them again.
 */
public class InputsPane extends AbstractPropertiesPane {

	public InputsPane(StepCell cell, CVGraphEditor graphEditor, PropertyChangeListener changeListener, Component parent) {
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
	public void save() {
		Element newData = editor.getXml();
		Element inputs = new Element("inputs");
		inputs.setContent(newData.cloneContent());
		((StepCell) cell).setInputs(inputs);
	}

	@Override
	public XMLSchema getInputSchema(WorkflowComponent persistant) {
		return ((StepCell) persistant).getDefinitionSchema().getInputs();
	}

	@Override
	public Element getInputElement(WorkflowComponent persistant) {
		return ((StepCell) persistant).getInputs();
	}

	@Override
	public SchemaTreeNode getSchemaTree() {
		return SchemaSelector.buildInputTree((StepCell) cell);
	}

	@Override
	public Element getDebugElement() {
		DebugActivity debugAct = graphEditor.getDebugActivity(((StepCell) cell).getUniqueName());
		if (debugAct == null || debugAct.getInputs() == null || debugAct.getInputs().length() == 0)
			return null;
		return Util.parseXml(debugAct.getInputs());
	}

	@Override
	public boolean isDebugEditable() {
		return graphEditor.isDebugEditable(((StepCell) cell).getUniqueName());
	}
}
