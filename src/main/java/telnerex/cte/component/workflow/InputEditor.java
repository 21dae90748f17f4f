package telnerex.cte.component.workflow;

import java.beans.PropertyChangeListener;

import org.jdom2.Element;

/**
 * Common interface that the subclasses of editor component
 * have to use.
 *
 */
public interface InputEditor {
	
	public void registerLinkDialogHandler(LinkDialogHandler handler);
	
	/**
	 * Load the content of the xml.
	 * 
	 * @param xml
	 */
	public void load(Element xml);
	
	public void bind(Element xml);

	public Element getXml();
	
	public void setEditable(boolean flag);
	
	public void addValueChangeListener(PropertyChangeListener listener);
}
