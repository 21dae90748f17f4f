/*
 * Wraps one reflected field of a container's source object so the stream can read and write it in
 * one way. The constructor fixes the XML element name and the ObjectType, and looks up optional
 * public accessors on the source's runtime class. get and set then go through those accessors when
 * they were found, and through the field (made accessible) otherwise, wrapping any reflection
 * failure in EvFailureException.
 */
package telnerex.cte.workflow.stream;

import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.common.workflow.annotations.XmlField;
import telnerex.cte.workflow.logger.CTELogger;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Wrapper class for each java field in a class
 * Used for abstracting input/output/unspecified fields into a single object.
 * This class also helps cache the generic type information for the field (such as the list item type)
 * to make marshalling/unmarshalling fields, and generating the schema easier.
 */
public class StreamField {
    private final static CTELogger.LoggerInstance logger = CTELogger.getLogger(StreamField.class);

    private final Field field;
    private final ObjectType type;
    private Method getter;
    private Method setter;
    private String elementName;
    private Container parent;

    /**
     * Construct a StreamField for the specified java field and parent class.
     *
     * @param parent the parent class that contains the java field
     * @param field the java field
     */
    public StreamField(Container parent, Field field) {
        this.field = field;
        this.field.setAccessible(true);
        this.parent = parent;
        // Both the raw class and the generic Type go into ObjectType; XMLStream later decodes each
        // field against this type.
        type = new ObjectType(field.getType(), field.getGenericType());
        // A non-empty XmlField name becomes the element name; a missing annotation or an empty
        // name leaves the Java field name.
        if (field.getAnnotation(XmlField.class) != null && field.getAnnotation(XmlField.class).name()!=null && field.getAnnotation(XmlField.class).name().length()>0)
            elementName = field.getAnnotation(XmlField.class).name();
        if (elementName==null)
            elementName = field.getName();
        // Only the first letter is capitalised, so a field userName is looked up as getUserName
        // and setUserName.
        String methodName = field.getName().substring(0, 1).toUpperCase() + field.getName().substring(1);
        // set to using getters/setters if they exist
        try {
            // Only public no-argument methods named "get" plus the name are tried, through
            // getMethod on the source's runtime class; an isX boolean accessor is never
            // considered.
            getter = this.parent.getSource().getClass().getMethod("get" + methodName, (Class<?>[]) null);
            // The getter is kept only when it returns exactly the field's declared class; a getter
            // returning a subtype or a wrapper type falls back to direct field access.
            if (!getter.getReturnType().equals(field.getType())){
                getter=null;
            }
        } catch (Exception excep) {
            //Don't care, we'll use the field's value in that case
        }
        try {
            // The setter must take exactly the field's declared type as its only parameter;
            // NoSuchMethodException or any other failure leaves setter null.
            setter = this.parent.getSource().getClass().getMethod("set" + methodName, field.getType());
        } catch (Exception excep) {
            //Don't care, we'll use the field's value in that case
        }
    }

    public Field getField() {
        return field;
    }

    public String getElementName() {
        return elementName;
    }

    public String getName() {
        return field.getName();
    }

    public void set(Object value) throws EvFailureException {
        // Reflection cannot assign null to a primitive, so a null value is logged and ignored, and
        // the field keeps its current value.
        if (field.getType().isPrimitive() && value == null){
            logger.warn("cannot set a null value on field [%s], class [%s] which is of primitive type [%s]", field.getName(), parent.getType().getName(), field.getType().getName());
            return;
        }
        try {
            if (setter!=null){
                setter.invoke(parent.getSource(), value);
            } else {
                field.set(parent.getSource(), value);
            }
        } catch (Exception excep) {
            logger.error("failed to set field ["+field.getName()+"], class ["+parent.getType().getName()+"], value ["+String.valueOf(value)+"]", excep);
            // Only the exception message is carried into the EvFailureException; the full stack
            // trace appears only in the log line above.
            throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
        }
    }

    public Object get() throws EvFailureException {
        try {
            if (getter!=null){
                return getter.invoke(parent.getSource());
            } else {
                return field.get(parent.getSource());
            }
        } catch (Exception excep) {
            logger.error("failed to get field ["+field.getName()+"], class ["+parent.getType().getName()+"]", excep);
            throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
        }
    }

    public ObjectType getType() {
        return type;
    }
}
