/*
 * Reads a BigInteger from element text and supplies the BigInteger schema from SchemaUtils.
 */
package telnerex.cte.workflow.stream.converters;

import telnerex.cte.common.schema.util.SchemaUtils;
import telnerex.cte.workflow.stream.SingleValueConverter;
import telnerex.cte.workflow.stream.XMLStream;
import telnerex.msgs.App.XMLSchema;

import java.math.BigInteger;

public class BigIntegerConverter extends SingleValueConverter
{

	public BigIntegerConverter()
	{
		super();
	}

	@Override
	public boolean canConvert(Class type)
	{
		return type.equals(BigInteger.class);
	}

	@Override
	public Object fromString(String value)
	{
		// The BigInteger string constructor throws NumberFormatException for malformed text,
		// decimals or an empty string.
		return new BigInteger(value);
	}

	@Override
	public XMLSchema getSchema(XMLStream.SchemaContext context)
	{
		return SchemaUtils.getSchema(BigInteger.class);
	}

}
