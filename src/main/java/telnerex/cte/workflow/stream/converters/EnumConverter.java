/*
 * Converts enum constants by name. Reading returns null for nil or empty elements. Otherwise it
 * looks up the constant whose name matches the text exactly. Writing puts name() into the element
 * text, and the schema lists the enum's public field names as options.
 */
package telnerex.cte.workflow.stream.converters;

import telnerex.cte.common.schema.util.SchemaUtils;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.stream.AbstractConverter;
import telnerex.cte.workflow.stream.XMLStream;
import telnerex.msgs.App.XMLSchema;

import java.lang.reflect.Field;

public class EnumConverter extends AbstractConverter
{
	public EnumConverter()
	{
		super();
	}

	@Override
	public boolean canConvert(Class type)
	{
		return type.isEnum() || Enum.class.isAssignableFrom(type);
	}

	@Override
	public Object unmarshal(XMLStream.UnmarshallingContext context) throws EvFailureException
	{
		WorkflowElement element = context.getElementHolder().getElement();
		String v = element.getAttributeValue("_nil_");

		if(v != null && Boolean.valueOf(v).booleanValue() == true)
		{
			return null;
		}
		
		if(element.getText().length() == 0)
		{
			return null;
		}
		
		// The lookup is case-sensitive. Enum.valueOf throws IllegalArgumentException when no
		// constant has that exact name.
		return Enum.valueOf(context.getType().getRawType(), element.getText());
	}

	@Override
	public void write(XMLStream.MarshallingContext context, WorkflowElement element) throws EvFailureException
	{
		// name() is used rather than toString, so the written text always matches what valueOf
		// accepts.
		element.setText(((Enum) context.getSource()).name());
	}

	@Override
	public XMLSchema getSchema(XMLStream.SchemaContext context)
	{
		XMLSchema schema = SchemaUtils.getSchema(context.getFieldClass());
		
		// getFields returns every public field, so any other public field on the enum is listed as
		// an option too.
		for(Field f : context.getFieldClass().getFields())
		{
			schema.getOptions().add(f.getName());
		}
		
		return schema;
	}

}
