package telnerex.workflow.properties.panes;

import telnerex.msgs.App.XMLSchema;
import telnerex.workflow.CVGraphEditor;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.cell.ProcessCell;

import java.awt.Component;
import java.beans.PropertyChangeListener;

/**
 * Designs a workflow's configuration: the entries of its configuration schema.
 */
public class ProcessConfigDesignerPane extends SchemaDesignerPane {

	private final ProcessCell cell;

	public ProcessConfigDesignerPane(ProcessCell cell, CVGraphEditor graphEditor, PropertyChangeListener changeListener, Component parent) {
		super(graphEditor, changeListener, parent);
		this.cell = cell;
		refresh();
	}

	@Override
	public String getTitle() {
		return WorkflowStringBank.Configuration.getI18n();
	}

	@Override
	protected XMLSchema getStoredSchema() {
		return cell.getConfigurationSchema();
	}

	@Override
	protected void setStoredSchema(XMLSchema schema) {
		cell.setConfigurationSchema(schema);
	}
}
