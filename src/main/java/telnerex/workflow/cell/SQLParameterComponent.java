/*
 * An input component that exposes its parameter elements and can build a parameter list from a
 * given query element.
 */
package telnerex.workflow.cell;

import java.util.List;

import org.jdom2.Element;

public interface SQLParameterComponent extends InputComponent {

	public List<Element> getParameters();

	public List<Element> buildParameters(Element query);

}
