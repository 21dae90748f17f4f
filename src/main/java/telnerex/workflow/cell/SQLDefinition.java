/*
 * Gives access to the communication-cell element and the query element. Extending Cloneable makes
 * every implementer cloneable.
 */
package telnerex.workflow.cell;

import org.jdom2.Element;

public interface SQLDefinition extends Cloneable {

	public Element getCommCell();

	public Element getQuery();
}
