package telnerex.workflow.properties.comp;

import telnerex.cte.component.dock.IContext;

import java.awt.Component;

/**
 * A description property; its text is HTML when the owner keeps an HTML description.
 */
@SuppressWarnings("serial")
public abstract class CVAbstractDescProperty extends CVAbstractProperty {

	private final boolean html;

	public CVAbstractDescProperty(String name, boolean editable, IContext context, Component parent, boolean html) {
		super(name, editable, context, parent);
		this.html = html;
	}

	public boolean isHtml() {
		return html;
	}
}
