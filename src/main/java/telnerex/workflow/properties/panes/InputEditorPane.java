package telnerex.workflow.properties.panes;

import telnerex.msgs.App.XMLSchema;
import telnerex.msgs.Workflow.DebugActivity;
import telnerex.workflow.CVGraphEditor;
import telnerex.workflow.Util;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.cell.StepCell;
import telnerex.workflow.cell.StepInputDesignerComponent;
import telnerex.workflow.cell.WorkflowComponent;
import telnerex.workflow.properties.comp.SchemaSelector;
import telnerex.workflow.properties.comp.SchemaTreeNode;

import java.awt.Component;
import java.beans.PropertyChangeListener;

import org.jdom2.Element;

/**
 * Pane for the values of a step's designed inputs: the step's input schema, filled from and saved
 * to its default values. While a run is shown, the inputs the run recorded.
 */
public class InputEditorPane extends AbstractPropertiesPane {

	public InputEditorPane(StepInputDesignerComponent cell, CVGraphEditor graphEditor, PropertyChangeListener changeListener, Component parent) {
		super((WorkflowComponent) cell, graphEditor, changeListener, parent);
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
		((StepInputDesignerComponent) cell).getDefaultValues().setContent(newData.cloneContent());
	}

	@Override
	public XMLSchema getInputSchema(WorkflowComponent persistant) {
		return ((StepInputDesignerComponent) persistant).getInputSchema();
	}

	@Override
	public Element getInputElement(WorkflowComponent persistant) {
		return ((StepInputDesignerComponent) persistant).getDefaultValues();
	}

	@Override
	public SchemaTreeNode getSchemaTree() {
		return SchemaSelector.buildInputTree((StepCell) cell);
	}

	@Override
	public Element getDebugElement() {
		DebugActivity debugAct = graphEditor.getDebugActivity(((StepCell) cell).getUniqueName());
		// An empty inputs string means the run recorded none and yields no debug tab.
		if (debugAct == null || debugAct.getInputs() == null || debugAct.getInputs().length() == 0)
			return null;
		return Util.parseXml(debugAct.getInputs());
	}

	@Override
	public boolean isDebugEditable() {
		return graphEditor.isDebugEditable(((StepCell) cell).getUniqueName());
	}
}
