package telnerex.features.extendedsummary;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A node of the XML tree of ExtendedSummaryTreePanel: an element name, or an attribute name
 * (shown with a leading "@"). Two nodes are equal when they name the same element or attribute.
 */
@Deprecated
public class ExtendedSummaryTreeNode extends DefaultMutableTreeNode {

	private static final long serialVersionUID = 1L;

	private String name;
	private boolean attribute;

	public ExtendedSummaryTreeNode(String name, boolean attribute) {
		super(name, !attribute);
		this.name = name;
		this.attribute = attribute;
	}

	public String getName() {
		return name;
	}

	public boolean isAttribute() {
		return attribute;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ExtendedSummaryTreeNode))
			return false;
		ExtendedSummaryTreeNode other = (ExtendedSummaryTreeNode) obj;
		return attribute == other.attribute && (name == null ? other.name == null : name.equals(other.name));
	}

	@Override
	public int hashCode() {
		return name == null ? 0 : name.hashCode();
	}
}
