/*
 * Exposes the fields of a message class as StreamFields. Fields are collected once in the
 * constructor by walking up the class hierarchy and stopping before CTEProcessingModel. The input
 * and output views both return the same full list.
 */
package telnerex.cte.workflow.stream;

import telnerex.cte.common.xml.CTEProcessingModel;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class MessageContainer implements Container {
    private List<StreamField> fields = new ArrayList<>();
    private final Object source;

    public MessageContainer(Object source) {
        this.source = source;

        buildFields(source.getClass());
    }

    @Override
    public Object getSource() {
        return this.source;
    }

    @Override
    public Class getType() {
        return this.source.getClass();
    }

    @Override
    public boolean hasFields() {
        return fields.size() > 0;
    }

    private void buildFields(Class clazz) {
        for (Field f : clazz.getDeclaredFields()) {
            // Modifiers are compared for equality, so only fields whose sole modifier is protected
            // are taken. For example, a protected final or protected static field is left out.
            if (f.getModifiers() == Modifier.PROTECTED) {
                fields.add(new StreamField(this, f));
            }
        }

        Class parentClass = clazz.getSuperclass();
        // The source class must descend from CTEProcessingModel for the walk to end there. Fields
        // come in order: the subclass first, then each superclass.
        if (!parentClass.equals(CTEProcessingModel.class)) {
            buildFields(parentClass);
        }
    }

    @Override
    public StreamField[] getOutputFields() {
        return getFields();
    }

    @Override
    public StreamField[] getInputFields() {
        return getFields();
    }

    @Override
    public StreamField[] getFields() {
        return fields.toArray(new StreamField[fields.size()]);
    }

    @Override
    public StreamField getFieldByElementName(String elementName) {
        for (StreamField f : fields) {
            if (f.getElementName().equals(elementName))
                return f;
        }

        return null;
    }
}
