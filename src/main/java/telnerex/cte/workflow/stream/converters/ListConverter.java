/*
 * Builds List values from XML and writes them as elements. A single element holding a List is
 * treated as a wrapper, and its children are re-dispatched as a group. A group of elements is
 * turned into items of the list's first generic parameter type. Nil elements, null results and
 * empty strings are left out. Writing delegates to buildElements with the list's iterator.
 */
package telnerex.cte.workflow.stream.converters;

import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.stream.CollectionConverter;
import telnerex.cte.workflow.stream.ElementHolder;
import telnerex.cte.workflow.stream.GroupedElements;
import telnerex.cte.workflow.stream.ObjectType;
import telnerex.cte.workflow.stream.SingleElement;
import telnerex.cte.workflow.stream.XMLStream;

import java.util.List;

public class ListConverter extends CollectionConverter
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ListConverter.class);
	
	public ListConverter()
	{
		super();
	}

	@Override
	public boolean canConvert(Class type)
	{
		return List.class.isAssignableFrom(type);
	}
	
	/**
	 * Without a generic parameter, items are unmarshalled with declared type Object.
	 */
	private Object unmarshalGroup(XMLStream.UnmarshallingContext context) throws EvFailureException
	{
		ObjectType paramType;
		if(context.getType().getParameters().size() > 0)
		{
			paramType = (ObjectType) context.getType().getParameters().get(0);
		}
		else
		{
			paramType = new ObjectType(Object.class);
		}
		
		Class type;
		
		// An interface type cannot be instantiated, so DEFAULT_LIST_CLASS is used instead.
		if(context.getType().isInterface())
		{
			type = XMLStream.DEFAULT_LIST_CLASS;
		}
		else
		{
			type = (Class) context.getType().getRawType();
		}

		List result;
		
		try
		{
			// This needs a public no-argument constructor. Any failure is logged and rethrown as
			// EvFailureException carrying the exception message.
			result = (List) type.newInstance();
		}
		catch(Exception excep)
		{
			logger.error("cannot instantiate type [" + type + "]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}

		for(WorkflowElement e : context.getElementHolder().getElements())
		{
			String v = e.getAttributeValue("_nil_");

			if(v != null && Boolean.valueOf(v).booleanValue() == true)
			{
				continue;
			}
			Object item = context.unmarshalAnother(paramType, new SingleElement(e));
			// validItem drops null results and zero-length strings, so "a", "", "b" gives a
			// two-item list.
			if(validItem(item))
			{
				result.add(item);
			}
		}

		return result;
	}
	
	private boolean validItem(Object item)
	{
		if(item != null)
		{
			if(item instanceof String)
			{
				return String.valueOf(item).length() > 0;
			}
			
			return true;
		}
		
		return false;
	}
	
	private Object unmarshalList(XMLStream.UnmarshallingContext context) throws EvFailureException
	{
		Class type;
		
		if(context.getType().isInterface())
		{
			type = XMLStream.DEFAULT_LIST_CLASS;
		}
		else
		{
			type = (Class) context.getType().getRawType();
		}

		List result;
		
		try
		{
			result = (List) type.newInstance();
		}
		catch(Exception excep)
		{
			logger.error("cannot instantiate type [" + type + "]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
		
		// The children go back through unmarshalAnother as a group, with the concrete list class
		// as their type.
		return context.unmarshalAnother(new ObjectType(type), new GroupedElements(context.getElementHolder().getElement().getChildren()));
	}

	@Override
	public Object unmarshal(XMLStream.UnmarshallingContext context) throws EvFailureException
	{
		// The wrapper form applies only when the single element's holder type is a List. Every
		// other case is treated as a sibling group.
		if(context.getElementHolder() instanceof SingleElement && List.class.isAssignableFrom(context.getElementHolder().getType()))
		{
			return unmarshalList(context);
		}
		else
		{
			return unmarshalGroup(context);
		}
	}

	@Override
	public ElementHolder marshal(XMLStream.MarshallingContext context) throws EvFailureException
	{
		return super.buildElements(context, context.getElementName(), ((List) context.getSource()).iterator());
	}

}
