package telnerex.workflow.properties.comp;

import telnerex.workflow.node.ElementNode;

import org.jdom2.Element;

/**
 * An entity given by an expression (e.g. "xpath:{/workflow/inputs/user}") that names it when the
 * workflow runs; in XML it is the element's text, with no class and no name or id children.
 */
@SuppressWarnings("serial")
public class LinkEntityWrapper extends EntityWrapper {

	private final String expression;

	public LinkEntityWrapper(String expression) {
		this.expression = expression;
	}

	/** The expression. */
	@Override
	public Object getEntity() {
		return expression;
	}

	@Override
	public String getNameTag() {
		return null;
	}

	@Override
	public String getIdTag() {
		return null;
	}

	@Override
	public String getNameValue() {
		return expression;
	}

	@Override
	public Integer getIdValue() {
		return null;
	}

	@Override
	public ElementNode toNode(String parentName) {
		Element root = new Element(parentName);
		root.setText(expression);
		return new ElementNode(root);
	}
}
