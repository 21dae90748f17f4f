package telnerex.workflow.properties.panes;

import telnerex.cte.component.workflow.ExpressionValue;
import telnerex.cte.component.workflow.LinkDialogHandler;
import telnerex.msgs.App.XMLSchema;
import telnerex.workflow.CVGraphEditor;
import telnerex.workflow.cell.ProcessCell;
import telnerex.workflow.cell.WorkflowComponent;
import telnerex.workflow.properties.comp.SchemaSelector;
import telnerex.workflow.properties.comp.SchemaTreeNode;

import java.awt.Component;
import java.beans.PropertyChangeListener;

import org.jdom2.Element;

/**
 * Base of the panes for the values of one section of a workflow (ProcessCell): its inputs,
 * variables, configuration or outputs, edited against the section's schema. Links may point at
 * the whole schema of the workflow. A workflow's run records no values of its own sections, so
 * there is no debug tab.
 */
public abstract class ProcessSchemaPane extends AbstractPropertiesPane implements SchemaPane {

	public ProcessSchemaPane(ProcessCell cell, CVGraphEditor graphEditor, PropertyChangeListener changeListener, Component parent) {
		super(cell, graphEditor, changeListener, parent);
	}

	/** The section's values of the workflow. */
	protected abstract Element getValues(ProcessCell process);

	@Override
	public boolean isAutoSelectable() {
		return false;
	}

	@Override
	public void save() {
		Element newData = editor.getXml();
		getValues((ProcessCell) cell).setContent(newData.cloneContent());
	}

	@Override
	public XMLSchema getSchema() {
		return getInputSchema(cell);
	}

	@Override
	public Element getInputElement(WorkflowComponent persistant) {
		return getValues((ProcessCell) persistant);
	}

	@Override
	public SchemaTreeNode getSchemaTree() {
		return SchemaSelector.buildSchemaTree(((ProcessCell) cell).getEntireSchema());
	}

	@Override
	public Element getDebugElement() {
		return null;
	}

	@Override
	public boolean isDebugEditable() {
		return false;
	}

	/** The tree is built when the dialog opens, so it shows the schema as it is then. */
	@Override
	public LinkDialogHandler getDialogHandler() {
		return new LinkDialogHandler() {

			@Override
			public ExpressionValue showLinkDialog() {
				return SchemaSelector.getExpressionValue(getSchemaTree(), graphEditor.getContext(), parent);
			}
		};
	}
}
