/*
 * Handles XML-typed values by passing elements through directly. Reading returns the held element
 * as is. Writing renames the source element to the target name, or wraps a non-element XML value's
 * text in a new element. Either way, the output is flagged as not a list.
 */
package telnerex.cte.workflow.stream.converters;

import telnerex.cte.common.schema.util.SchemaUtils;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.stream.Converter;
import telnerex.cte.workflow.stream.ElementHolder;
import telnerex.cte.workflow.stream.SingleElement;
import telnerex.cte.workflow.stream.XMLStream;
import telnerex.msgs.App.XMLSchema;

import workflow.types.XML;

public class ElementConverter implements Converter
{

	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ElementConverter.class);

	public ElementConverter()
	{
		super();
	}

	@Override
	public boolean canConvert(Class type)
	{
		return XML.class.isAssignableFrom(type);
	}

	@Override
	public Object unmarshal(XMLStream.UnmarshallingContext context) throws EvFailureException
	{
		// The held element itself is returned, not a copy.
		return context.getElementHolder().getElement();
	}

	@Override
	public ElementHolder marshal(XMLStream.MarshallingContext context) throws EvFailureException
	{
		WorkflowElement element;
		
		if(context.getSource() instanceof WorkflowElement)
		{
			// Renaming is applied to the clone() result, so the source element's own name is not
			// set here.
			element = ((WorkflowElement) context.getSource()).clone();
			element.setName(context.getElementName());
		}
		else
		{
			element = new WorkflowElement(context.getElementName());
			// For other XML values, only the text is carried; attributes and children are not.
			element.setText(((XML)context.getSource()).getText());
		}
		
		// The "_list_" attribute is set to false on every element written.
		element.setAttribute("_list_", Boolean.FALSE.toString());
		return new SingleElement(element);
	}

	@Override
	public XMLSchema getSchema(XMLStream.SchemaContext context)
	{
		return SchemaUtils.getSchema(context.getFieldClass());
	}

}
