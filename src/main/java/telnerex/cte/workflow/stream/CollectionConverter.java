/*
 * Base for converters of collection-like values. buildElements marshals each non-null item of an
 * iterator under one element name and groups the results. getSchema derives the item schema from
 * the field's first type argument and marks it as a list. Subclasses supply the remaining
 * Converter methods.
 */
package telnerex.cte.workflow.stream;

import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.msgs.App.XMLSchema;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public abstract class CollectionConverter implements Converter {
    public ElementHolder buildElements(XMLStream.MarshallingContext context, String name, Iterator iterator) throws EvFailureException {
        List<WorkflowElement> elements = new Vector<>();

        int count = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (item == null)
                continue;
            // Counts non-null items, including ones that marshal to nothing. So a collection
            // holding only nulls gets the placeholder below, while one whose items all marshal to
            // nothing yields no elements.
            count++;
            // A single-element result is tagged _list_ = true, so GroupedElements.isList reports
            // even a one-item collection as a list. An item that marshals to several elements is
            // wrapped in one element named name, with a class attribute.
            ElementHolder val = context.marshalAnother(name, item);
            if (val == null || val.size() <= 0)
                continue;

            if (val.size() == 1) {
                elements.add(val.getElement());
                val.getElement().setAttribute("_list_", Boolean.TRUE.toString());
            } else {
                // unrolled collection: use the component name with a class attribute
                elements.add(buildChildArray(name, item.getClass(), val.getElements()));
            }
        }

        // An empty or all-null collection becomes one empty element tagged _list_, so
        // GroupedElements still reports it as a list.
        if (count == 0) {
            WorkflowElement tmp = new WorkflowElement(name);
            tmp.setAttribute("_list_", Boolean.TRUE.toString());
            elements.add(tmp);
        }

        return new GroupedElements(elements);
    }

    public WorkflowElement buildChildArray(String name, Class type, List<WorkflowElement> childElements) throws EvFailureException {
        WorkflowElement c = new WorkflowElement(name);
        c.setAttribute("class", type.getName());
        c.addContent(childElements);

        return c;
    }

    @Override
    public XMLSchema getSchema(XMLStream.SchemaContext context) {
        Type listType;
        // A raw field type gives Object as the item type. For List<Map<String,X>>, the item type
        // is Map<String,X>: generateAnother receives the raw class Map plus the full parameterized
        // type.
        if (context.getFieldType() instanceof ParameterizedType) {
            listType = ((ParameterizedType) context.getFieldType()).getActualTypeArguments()[0];
        } else {
            listType = Object.class;
        }

        XMLSchema schema;
        if (listType instanceof ParameterizedType) {
            schema = context.generateAnother(context.getParent(), (Class) ((ParameterizedType) listType).getRawType(), listType);
        } else {
            schema = context.generateAnother(context.getParent(), (Class) listType, null);
        }

        // Set after generation so the item schema describes a repeated element.
        schema.setListType(true);

        return schema;
    }
}
