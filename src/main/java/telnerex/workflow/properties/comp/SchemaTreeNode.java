package telnerex.workflow.properties.comp;

import telnerex.cte.component.workflow.ExpressionValue;
import telnerex.msgs.App.XMLSchema;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * A node of the tree a link is picked from: the root ("workflow"), the process schemas and the
 * activities' outputs, each with the fields of its schema under it. A node is the link to its
 * field: the xpath of the names from the root down to it.
 */
@SuppressWarnings("serial")
public class SchemaTreeNode extends DefaultMutableTreeNode implements ExpressionValue {

	private final String name;
	private String displayName;
	private XMLSchema schema;
	private ImageIcon icon;

	public SchemaTreeNode(String name) {
		super(name);
		this.name = name;
	}

	/** A node named name with the fields of the schema (and theirs) under it. */
	public static SchemaTreeNode build(String name, XMLSchema schema) {
		return build(name, null, schema, null);
	}

	/** As build(name, schema), shown with the display name and icon (an activity's outputs). */
	public static SchemaTreeNode build(String name, String displayName, XMLSchema schema, ImageIcon icon) {
		SchemaTreeNode node = new SchemaTreeNode(name);
		node.displayName = displayName;
		node.schema = schema;
		node.icon = icon;
		if (schema != null && schema.getChildren() != null) {
			for (XMLSchema child : schema.getChildren()) {
				node.add(build(child.getName(), child));
			}
		}
		return node;
	}

	@Override
	public String getName() {
		return name;
	}

	/** The display name, else the name. */
	public String getDisplayName() {
		if (displayName != null && displayName.length() > 0) {
			return displayName;
		}
		if (schema != null && schema.getDisplayName() != null && schema.getDisplayName().length() > 0) {
			return schema.getDisplayName();
		}
		return name;
	}

	@Override
	public XMLSchema getSchema() {
		return schema;
	}

	public ImageIcon getIcon() {
		return icon;
	}

	/** xpath:{/root/.../name}: the names from the root down to this node. */
	@Override
	public String getExpression() {
		StringBuilder path = new StringBuilder();
		for (TreeNode node : getPath()) {
			path.append('/').append(((SchemaTreeNode) node).getName());
		}
		return "xpath:{" + path + "}";
	}

	@Override
	public String toString() {
		return getDisplayName();
	}
}
