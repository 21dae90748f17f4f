/*
 * Pairs an XMLSchema with an expression string and exposes both through ExpressionValue. getName
 * reads the schema's name, so it throws on a null schema.
 */
package telnerex.workflow.properties.comp;

import telnerex.cte.component.workflow.ExpressionValue;
import telnerex.msgs.App.XMLSchema;

public class ExpressionValueImpl implements ExpressionValue {

	private final XMLSchema schema;
	private final String xpath;
	
	public ExpressionValueImpl(XMLSchema schema, String xpath)
	{
		this.schema = schema;
		this.xpath = xpath;
	}
	
	public String getName()
	{
		return this.schema.getName();
	}

	@Override
	public XMLSchema getSchema() {
		return schema;
	}

	@Override
	public String getExpression() {
		return xpath;
	}

}
