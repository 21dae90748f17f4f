/*
 * Converts Java arrays to and from XML for the workflow stream. On write, each slot is marshalled
 * under the same element name and the results are returned as sibling elements with no wrapper. On
 * read, it takes either the children of one wrapping element or a group of sibling elements, drops
 * those marked nil, and unmarshals each into a new array of the component type.
 */
package telnerex.cte.workflow.stream.converters;

import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.stream.CollectionConverter;
import telnerex.cte.workflow.stream.ElementHolder;
import telnerex.cte.workflow.stream.GroupedElements;
import telnerex.cte.workflow.stream.ObjectType;
import telnerex.cte.workflow.stream.SingleElement;
import telnerex.cte.workflow.stream.XMLStream;
import telnerex.msgs.App.XMLSchema;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class ArrayConverter extends CollectionConverter
{

	public ArrayConverter()
	{
		super();
	}

	@Override
	public boolean canConvert(Class type)
	{
		return type.isArray();
	}

	@Override
	public Object unmarshal(XMLStream.UnmarshallingContext context) throws EvFailureException
	{
		List<WorkflowElement> list = new ArrayList<WorkflowElement>();

		List<WorkflowElement> children;
		// One element declared as an array type is a wrapper, so its children are the items.
		// Otherwise the holder already carries the items as siblings.
		if(context.getElementHolder() instanceof SingleElement && context.getType().getRawType().isArray())
		{
			children = context.getElementHolder().getElement().getChildren();
		}
		else
		{
			children = context.getElementHolder().getElements();
		}

		for(WorkflowElement element : children)
		{
			String v = element.getAttributeValue("_nil_");

			// Boolean.valueOf matches "true" in any case. Nil items are dropped rather than stored
			// as null, so three children with one nil give an array of length 2.
			if(v != null && Boolean.valueOf(v).booleanValue() == true)
			{
				continue;
			}
			list.add(element);
		}

		// When nothing is left, the result is null, not an empty array.
		if(list.size() == 0)
		{
			return null;
		}

		Object array = Array.newInstance(context.getType().getComponentType(), list.size());

		for(int i = 0; i < list.size(); i++)
		{
			ElementHolder holder = new SingleElement(list.get(i));
			Object item = context.unmarshalAnother(new ObjectType(context.getType().getComponentType()), holder);
			Array.set(array, i, item);
		}

		return array;
	}

	@Override
	public ElementHolder marshal(XMLStream.MarshallingContext context) throws EvFailureException
	{
		List<WorkflowElement> elements = new Vector<WorkflowElement>();

		int length = Array.getLength(context.getSource());
		for(int i = 0; i < length; i++)
		{
			Object item = Array.get(context.getSource(), i);
			ElementHolder val = context.marshalAnother(context.getElementName(), item);

			// A null or empty result leaves no slot. A result of several elements is nested
			// through buildChildArray, so one array slot stays one entry.
			if(val != null && val.size() > 0)
			{
				if(val.size() == 1)
				{
					elements.add(val.getElement());
				}
				else
				{
					elements.add(buildChildArray(context.getElementName(), item.getClass(), val.getElements()));
				}
			}
		}

		return new GroupedElements(elements);
	}

	@Override
	public XMLSchema getSchema(XMLStream.SchemaContext context)
	{
		XMLSchema schema = context.generateAnother(context.getParent(), context.getFieldClass().getComponentType(), null);
		// The schema is the component type's schema, flagged as a list.
		schema.setListType(true);
		return schema;
	}

}
