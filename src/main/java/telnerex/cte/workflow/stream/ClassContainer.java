/*
 * Exposes the reflectable fields of any object as StreamFields for the stream marshaller. The
 * field list is built once in the constructor from ReflectionUtils.getAccessibleFields on the
 * object's runtime class, and it does not change afterwards. The output, input and full views all
 * filter that one list. Lookup by element name scans it in order.
 */
package telnerex.cte.workflow.stream;

import telnerex.cte.workflow.utils.ReflectionUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ClassContainer implements Container {
    private List<StreamField> fields = new ArrayList<>();
    private final Object source;

    public ClassContainer(Object source) {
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
        // The true flag is passed straight to ReflectionUtils, which decides which fields count as
        // accessible.
        List<Field> clazzFields = ReflectionUtils.getAccessibleFields(clazz, true);

        for (Field f : clazzFields) {
            fields.add(new StreamField(this, f));
        }
    }

    @Override
    public StreamField[] getOutputFields() {
        List<StreamField> list = new ArrayList<>();

        for (StreamField f : fields) {
            // Internal fields are included in the output view as well. They appear in
            // getInputFields only if ReflectionUtils also marks them as input fields.
            if (ReflectionUtils.isOutputField(f.getField()) || ReflectionUtils.isInternalField(f.getField())) {
                list.add(f);
            }
        }

        return list.toArray(new StreamField[list.size()]);
    }

    @Override
    public StreamField[] getInputFields() {
        List<StreamField> list = new ArrayList<>();

        for (StreamField f : fields) {
            if (ReflectionUtils.isInputField(f.getField())) {
                list.add(f);
            }
        }

        return list.toArray(new StreamField[list.size()]);
    }

    @Override
    public StreamField[] getFields() {
        return fields.toArray(new StreamField[fields.size()]);
    }

    @Override
    public StreamField getFieldByElementName(String elementName) {
        // Returns the first field mapped to this element name, or null if none is.
        for (StreamField f : fields) {
            if (f.getElementName().equals(elementName))
                return f;
        }

        return null;
    }
}
