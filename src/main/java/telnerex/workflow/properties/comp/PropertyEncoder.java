package telnerex.workflow.properties.comp;

import telnerex.msgs.App.XMLSchema;
import telnerex.workflow.node.ElementNode;
import telnerex.workflow.node.JDomNode;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import org.jdom2.Element;

/**
 * Builds the editable rows of an XML element from the schema that describes it: one row per
 * schema entry and per element of a list, each bound to its element, so that editing a row edits
 * the XML. A schema entry with no element yet gets one (holding its default value).
 */
public class PropertyEncoder {

	public static SchemaPropertyRow encode(XMLSchema schema, Element element, Component parent) {
		return encode(schema, element, null, null, parent);
	}

	public static SchemaPropertyRow encode(XMLSchema schema, Element element, SchemaTreeNode schemaTree, Component parent) {
		return encode(schema, element, schemaTree, null, parent);
	}

	public static SchemaPropertyRow encode(XMLSchema schema, Element element, SchemaTreeNode schemaTree, String[] optionals,
			Component parent) {
		SchemaPropertyNode root = new SchemaPropertyNode(schema, new ElementNode(element), schemaTree, optionals, parent);
		encodeChildren(root, schema, root.getNode(), schemaTree, optionals, parent);
		return root;
	}

	/**
	 * inferred: encodes a workflow input form: its entries are the schema of the element's children;
	 * readOnly marks the form's root schema read-only.
	 */
	public static SchemaPropertyRow encode(telnerex.msgs.Workflow.InputForm form, Element element, SchemaTreeNode schemaTree,
			boolean readOnly, String[] optionals, Component parent) {
		XMLSchema schema = new XMLSchema();
		schema.setName(element.getName());
		schema.setReadOnly(readOnly);
		schema.setChildren(new ArrayList<XMLSchema>(form.getEntries()));
		return encode(schema, element, schemaTree, optionals, parent);
	}

	/** Adds to node the rows of the schema's entries, bound to the children of the XML node. */
	public static void encode(SchemaNode node, XMLSchema schema, JDomNode xml) {
		encodeChildren(node, schema, xml, null, null, null);
	}

	private static void encodeChildren(SchemaNode node, XMLSchema schema, JDomNode xml, SchemaTreeNode schemaTree,
			String[] optionals, Component parent) {
		if (schema == null || !(xml.getNode() instanceof Element)) {
			return;
		}
		Element element = (Element) xml.getNode();
		// Adding a row also adds its schema to the parent's schema, so the entries are restored
		// afterwards to keep each of them once.
		List<XMLSchema> entries = new ArrayList<XMLSchema>(schema.getChildren());
		for (XMLSchema entry : entries) {
			List<Element> children = new ArrayList<Element>(element.getChildren(entry.getName()));
			if (children.isEmpty()) {
				Element child = new Element(entry.getName());
				if (entry.getDefaultValue() != null) {
					child.setText(entry.getDefaultValue());
				}
				element.addContent(child);
				children.add(child);
			}
			for (Element child : children) {
				JDomNode childNode = new ElementNode(child);
				SchemaNode row = node.createChild(entry, childNode, schemaTree, optionals, parent);
				encodeChildren(row, entry, childNode, schemaTree, optionals, parent);
				node.addChild(row);
			}
		}
		schema.getChildren().clear();
		schema.getChildren().addAll(entries);
	}
}
