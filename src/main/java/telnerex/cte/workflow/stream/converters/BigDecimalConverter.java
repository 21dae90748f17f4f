/*
 * Reads a BigDecimal from element text and supplies the BigDecimal schema from SchemaUtils.
 */
package telnerex.cte.workflow.stream.converters;

import telnerex.cte.common.schema.util.SchemaUtils;
import telnerex.cte.workflow.stream.SingleValueConverter;
import telnerex.cte.workflow.stream.XMLStream;
import telnerex.msgs.App.XMLSchema;

import java.math.BigDecimal;

public class BigDecimalConverter extends SingleValueConverter
{

	public BigDecimalConverter()
	{
		super();
	}

	@Override
	public boolean canConvert(Class type)
	{
		return type.equals(BigDecimal.class);
	}

	@Override
	public Object fromString(String value)
	{
		// The BigDecimal string constructor throws NumberFormatException for malformed text,
		// including an empty string.
		return new BigDecimal(value);
	}

	@Override
	public XMLSchema getSchema(XMLStream.SchemaContext context)
	{
		return SchemaUtils.getSchema(BigDecimal.class);
	}

}
