/*
 * Property pane for a step cell's process update variables, built against the process cell's
 * variable schema. save replaces the content of the step's variables element with copies of the
 * edited XML's children. In debug mode the debug activity's getInputs string is decoded into a
 * ProcessUpdate, and its variables are parsed as the debug element. A missing activity, an empty
 * string or a decode failure yields null, and then no debug tab is shown.
 */
package telnerex.workflow.properties.panes;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.msgs.App.XMLSchema;
import telnerex.msgs.Workflow.DebugActivity;
import telnerex.msgs.Workflow.ProcessUpdate;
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

public class AssignVariablesPane extends AbstractPropertiesPane {

	public AssignVariablesPane(StepCell cell, CVGraphEditor graphEditor, PropertyChangeListener changeListener, Component parent) {
		super(cell, graphEditor, changeListener, parent);
	}

	@Override
	public String getTitle() {
		return WorkflowStringBank.WorkflowVariables.getI18n();
	}

	@Override
	public boolean isAutoSelectable() {
		// Unlike the inputs and outputs panes, this one may be selected automatically.
		return true;
	}

	@Override
	public void save() {
		Element newData = editor.getXml();
		((StepCell) cell).getProcessUpdateVariables().setContent(newData.cloneContent());
	}

	@Override
	public XMLSchema getInputSchema(WorkflowComponent persistant) {
		return persistant.getProcessCell().getVariableSchema();
	}

	@Override
	public Element getInputElement(WorkflowComponent persistant) {
		return  ((StepCell)persistant).getProcessUpdateVariables();
	}

	@Override
	public SchemaTreeNode getSchemaTree() {
		return SchemaSelector.buildInputTree((StepCell) cell);
	}

	@Override
	public Element getDebugElement() {
		DebugActivity debugAct = graphEditor.getDebugActivity(((StepCell) cell).getUniqueName());
		if (debugAct == null)
			return null;
		String procUpdate = debugAct.getInputs();
		ProcessUpdate processUpdate = null;
		// An empty recorded string means there is nothing to show.
		if (procUpdate.length() == 0)
			return null;
		try {
			processUpdate = (ProcessUpdate) XMLDecoder.decode(procUpdate, new ProcessUpdate());
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		// Only the variables part of the decoded update is shown.
		return Util.parseXml(processUpdate.getVariables());
	}

	@Override
	public boolean isDebugEditable() {
		// Editability is decided per step, by its unique name.
		return graphEditor.isDebugEditable(((StepCell)cell).getUniqueName());
	}

}
