package telnerex.cte.component.workflow;

import org.jdom2.Element;

/**
 * Interface of basic property editor.
 * 
 *
 */
public interface PropertyEditor {
	
	public void registerLinkDialogHandler(LinkDialogHandler handler);
	
	/**
	 * Load the content of the xml.
	 * 
	 * @param xml
	 */
	public void load(Element xml);

	public Element getXml();
	
	public LinkDialogHandler getLinkDialogHandler();

	public boolean isLinkDialogEnabled();
}
