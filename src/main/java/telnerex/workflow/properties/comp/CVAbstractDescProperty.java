package telnerex.workflow.properties.comp;

import telnerex.cte.component.dock.IContext;

import java.awt.Component;

import org.jdom2.Element;

/**
 * A description property; its text is HTML when the owner's flag element says "true". The owner
 * passes its own flag element, so the property reads the owner's current flag.
 */
@SuppressWarnings("serial")
public abstract class CVAbstractDescProperty extends CVAbstractProperty {

	private final Element html;

	public CVAbstractDescProperty(String name, boolean editable, IContext context, Component parent, Element html) {
		super(name, editable, context, parent);
		this.html = html;
	}

	public boolean isHtml() {
		return Boolean.parseBoolean(html.getText());
	}
}
