package telnerex.workflow.properties.panes;

import telnerex.msgs.App.XMLSchema;

/**
 * A pane over one schema of an element (its inputs, its configuration): getSchema is the schema
 * as the pane holds it now, edits included.
 */
public interface SchemaPane extends PropertyPane {

	public XMLSchema getSchema();
}
