/*
 * Reads boxed and primitive booleans from element text and uses the Boolean schema for both.
 */
package telnerex.cte.workflow.stream.converters;

import telnerex.cte.common.schema.util.SchemaUtils;
import telnerex.cte.workflow.stream.SingleValueConverter;
import telnerex.cte.workflow.stream.XMLStream;
import telnerex.msgs.App.XMLSchema;

public class BooleanConverter extends SingleValueConverter
{

	public BooleanConverter()
	{
		super();
	}

	@Override
	public boolean canConvert(Class type)
	{
		return type.equals(Boolean.class) || type.equals(boolean.class);
	}

	@Override
	public Object fromString(String value)
	{
		// parseBoolean never throws. Only "true", in any case, gives true, so "yes" or "1" read as
		// false.
		return Boolean.parseBoolean(value);
	}

	@Override
	public XMLSchema getSchema(XMLStream.SchemaContext context)
	{
		return SchemaUtils.getSchema(Boolean.class);
	}

}
