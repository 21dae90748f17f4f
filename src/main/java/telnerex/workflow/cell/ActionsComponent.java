package telnerex.workflow.cell;

import java.util.List;

import org.jdom2.Element;

/**
 * A step that offers its responders a set of actions, kept as elements of its inputs.
 */
public interface ActionsComponent {

	/** Reads the actions from the inputs XML. */
	public List<Element> buildActions(Element inputXML);

	public List<Element> getActions();

	public void setActions(List<Element> actions);
}
