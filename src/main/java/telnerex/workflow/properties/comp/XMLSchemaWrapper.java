package telnerex.workflow.properties.comp;

import telnerex.msgs.App.XMLSchema;

/**
 * A type (its XMLSchema) as an entry of the type lists: shown by its display name, else its name.
 */
public class XMLSchemaWrapper {

	private final XMLSchema schema;

	public XMLSchemaWrapper(XMLSchema schema) {
		this.schema = schema;
	}

	public XMLSchema getSchema() {
		return schema;
	}

	@Override
	public String toString() {
		String displayName = schema.getDisplayName();
		return displayName != null && displayName.length() > 0 ? displayName : schema.getName();
	}
}
