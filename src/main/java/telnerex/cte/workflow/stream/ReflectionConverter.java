/*
 * Fallback converter that streams an object through its fields. marshal writes an element named by
 * the context, tagged with the object's runtime class name, and lets the context write each
 * container field. unmarshal instantiates the target type and lets the context fill it from the
 * element's children. getSchema builds a schema tree from the field class's accessible fields and
 * stops at types already on the parent chain. Subclasses change the field set through getContainer
 * and how leaf text is read through createFromString.
 */
package telnerex.cte.workflow.stream;

import telnerex.cte.common.schema.util.SchemaUtils;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.ReflectionUtils;
import telnerex.msgs.App.XMLSchema;
import telnerex.msgs.CvEntities.EntityType;

import java.lang.reflect.Field;

public class ReflectionConverter implements Converter {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ReflectionConverter.class);

    @Override
    public  boolean canConvert(Class clazz) {
        return false;
    }

    @Override
    public Object unmarshal(XMLStream.UnmarshallingContext context) throws EvFailureException {
        if (context.getType().isInterface()) {
            throw new Error("cannot unmarshal interface [" + context.getType().getName() + "]");
        }

        // An element with no children is treated as a leaf and built from its text through
        // createFromString, which returns null in this class.
        if (context.getElementHolder().getElement().getChildren().size() == 0) {
            return createFromString(context.getType().getRawType(), context.getElementHolder().getElement().getText());
        }

        Object obj;
        try {
            obj = ReflectionUtils.newInstance(context.getType().getRawType());
        } catch (Exception excep) {
            logger.error("cannot instantiate type [" + context.getType().getRawType() + "]", excep);
            // Only the exception's message is carried into the failure; the exception itself is
            // only logged.
            throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
        }
        Container container = getContainer(obj);
        context.unmarshal(context.getElementHolder().getElement(), container);

        return obj;
    }

    protected Object createFromString(Class type, String value) {
        return null;
    }

    @Override
    public ElementHolder marshal(XMLStream.MarshallingContext context) throws EvFailureException {
        WorkflowElement element = new WorkflowElement(context.getElementName());
        // The runtime class name is recorded so that SingleElement.getType can load the concrete
        // class again.
        element.setAttribute("class", context.getSource().getClass().getName());
        Container container = getContainer(context.getSource());

        context.marshal(element, container.getFields());

        return new SingleElement(element);
    }

    public Container getContainer(Object source) {
        return new ClassContainer(source);
    }

    @Override
    public XMLSchema getSchema(XMLStream.SchemaContext context) {
        XMLSchema schema = SchemaUtils.getSchema(context.getFieldClass());
        // If the type already appears among its ancestors, the schema is registered as a recursive
        // type and returned without children. This stops endless descent for self-referencing
        // types.
        if (SchemaUtils.containsParentType(schema.getType(), context.getParent())) {
            schema.getParent().getRecursiveTypes().add(schema);
            return schema;
        }

        schema.setParent(context.getParent());
        for (Field f : ReflectionUtils.getAccessibleFields(context.getFieldClass(), false)) {
            // EntityType fields get no schema entry.
            if (f.getType() == EntityType.class)
                continue;

            XMLSchema child = context.generateAnother(schema, f);
            // generateAnother may return null for a field; such fields are left out of the
            // children.
            if (child != null)
                schema.getChildren().add(child);
        }

        return schema;
    }
}
