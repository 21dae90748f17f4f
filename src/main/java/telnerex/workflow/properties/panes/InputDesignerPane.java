package telnerex.workflow.properties.panes;

import telnerex.msgs.App.XMLSchema;
import telnerex.workflow.CVGraphEditor;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.cell.InputDesignerComponent;

import java.awt.Component;
import java.beans.PropertyChangeListener;

/**
 * Designs the inputs of an element (InputDesignerComponent): the entries of its input schema.
 */
public class InputDesignerPane extends SchemaDesignerPane {

	protected final InputDesignerComponent cell;

	public InputDesignerPane(InputDesignerComponent cell, CVGraphEditor graphEditor, PropertyChangeListener changeListener, Component parent) {
		super(graphEditor, changeListener, parent);
		this.cell = cell;
		refresh();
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
	protected XMLSchema getStoredSchema() {
		return cell.getInputSchema();
	}

	@Override
	protected void setStoredSchema(XMLSchema schema) {
		cell.setInputSchema(schema);
	}
}
