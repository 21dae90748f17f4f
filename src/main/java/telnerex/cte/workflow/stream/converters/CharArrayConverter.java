/*
 * Maps a primitive char array to and from element text as a single string value.
 */
package telnerex.cte.workflow.stream.converters;

import telnerex.cte.common.schema.util.SchemaUtils;
import telnerex.cte.workflow.stream.SingleValueConverter;
import telnerex.cte.workflow.stream.XMLStream;
import telnerex.msgs.App.XMLSchema;

public class CharArrayConverter extends SingleValueConverter
{

	public CharArrayConverter()
	{
		super();
	}

	@Override
	public boolean canConvert(Class type)
	{
		// Only primitive char[] matches; a Character[] array is left to other converters.
		return type.isArray() && type.getComponentType().equals(char.class);

	}

	@Override
	public Object fromString(String text)
	{
		return text.toCharArray();
	}

	@Override
	public String toString(Object obj)
	{
		return new String(((char[]) obj));
	}

	@Override
	public XMLSchema getSchema(XMLStream.SchemaContext context)
	{
		// The schema reports Character[] even though the handled type is char[].
		return SchemaUtils.getSchema(Character[].class);
	}

}
