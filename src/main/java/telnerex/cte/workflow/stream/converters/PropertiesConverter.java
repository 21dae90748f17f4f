/*
 * Converts java.util.Properties to a flat run of sibling elements, one per property, each carrying
 * the key and value as "name" and "value" attributes. Reading takes every element in the holder,
 * not the children of a single element, and puts each element's two attributes into a new
 * Properties object.
 */
package telnerex.cte.workflow.stream.converters;

import telnerex.cte.common.schema.util.SchemaUtils;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.stream.CollectionConverter;
import telnerex.cte.workflow.stream.ElementHolder;
import telnerex.cte.workflow.stream.GroupedElements;
import telnerex.cte.workflow.stream.XMLStream;
import telnerex.msgs.App.XMLSchema;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

public class PropertiesConverter extends CollectionConverter {
	
	public boolean canConvert(Class type) {
		return type.equals(Properties.class);
	}

	public Object unmarshal(XMLStream.UnmarshallingContext context) throws EvFailureException {
		Properties prop = new Properties();
		// Elements whose _nil_ attribute is true are skipped. An element lacking a name or value
		// makes Properties.put throw NullPointerException, because Properties rejects null keys
		// and values.
		for (WorkflowElement e : context.getElementHolder().getElements()) {
			String v = e.getAttributeValue("_nil_");
			if (v != null && Boolean.valueOf(v)) {
				continue;
			}
			prop.put(e.getAttributeValue("name"), e.getAttributeValue("value"));
		}
		return prop;
	}

	public ElementHolder marshal(XMLStream.MarshallingContext context) throws EvFailureException {
		List<WorkflowElement> elements = new Vector<WorkflowElement>();
		Properties prop = (Properties) context.getSource();
		for (Iterator iterator = prop.entrySet().iterator(); iterator.hasNext();) {
			Map.Entry entry = (Map.Entry) iterator.next();
			// Every element gets the same element name and the same class attribute, the source
			// object's class. Keys and values pass through String.valueOf, so the entry a=1
			// becomes one element with name="a" and value="1".
			WorkflowElement e = new WorkflowElement(context.getElementName());
			e.setAttribute("class", context.getSource().getClass().getName());
			e.setAttribute("name", String.valueOf(entry.getKey()));
			e.setAttribute("value", String.valueOf(entry.getValue()));
			elements.add(e);
		}
		return new GroupedElements(elements);
	}

	@Override
	public XMLSchema getSchema(XMLStream.SchemaContext context) {
		// Marked as a list type with two String attributes, matching the repeated name/value
		// elements that marshal writes.
		XMLSchema schema = SchemaUtils.getSchema(Properties.class);
		schema.setListType(true);
		XMLSchema nameSchema = SchemaUtils.getSchema(String.class);
		nameSchema.setName("name");
		nameSchema.setAttribute(true);
		schema.getChildren().add(nameSchema);
		XMLSchema valueSchema = SchemaUtils.getSchema(String.class);
		valueSchema.setName("value");
		valueSchema.setAttribute(true);
		schema.getChildren().add(valueSchema);
		return schema;
	}
}
