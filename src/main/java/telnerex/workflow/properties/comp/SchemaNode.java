package telnerex.workflow.properties.comp;

import telnerex.msgs.App.XMLSchema;
import telnerex.workflow.node.JDomNode;
import telnerex.workflow.properties.type.CVType;

import java.awt.Component;

/**
 * A node of a tree built from an XMLSchema and the XML it describes (a property row, an input
 * tree node): it makes, adds and imports child nodes of its own kind.
 */
public interface SchemaNode {

	public SchemaNode createChild(XMLSchema schema, JDomNode node, SchemaTreeNode schemaTree, String[] optionals,
			Component parent);

	public Object addChild(SchemaNode child);

	/** Adds a child made from the schema (and its XML) and returns it. */
	public SchemaNode importSchema(XMLSchema schema);

	public XMLSchema getSchema();

	public JDomNode getNode();

	public CVType getPropertyType();

	public String getDisplayName();

	public Object getValue();
}
