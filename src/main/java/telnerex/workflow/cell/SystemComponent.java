package telnerex.workflow.cell;

import telnerex.msgs.App.XMLSchema;

/**
 * An element that holds the schema of the workflow's system values.
 */
public interface SystemComponent {

	public XMLSchema getSystemSchema();
}
