package telnerex.cte.component.workflow;

import telnerex.msgs.App.XMLSchema;

/**
 * An object that represents a link to another field.
 * 
 *
 */
public interface ExpressionValue {

	public String getName();
	
	public XMLSchema getSchema();
	
	/**
	 * Return the expression corresponding to this value.
	 * 
	 * @return The expression string.
	 */
	public String getExpression();
	

}
