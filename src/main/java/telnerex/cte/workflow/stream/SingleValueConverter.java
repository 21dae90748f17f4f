/*
 * Base for converters whose value fits in the text of one element: subclasses supply canConvert
 * and fromString, and this class handles the XML side. Decoding reads the element from the
 * context's holder, treats a true _nil_ attribute or empty text as null, and otherwise parses the
 * text. Encoding writes toString(source) as the element text, and schema generation is delegated
 * to SchemaUtils using the field class.
 */
package telnerex.cte.workflow.stream;

import telnerex.cte.common.schema.util.SchemaUtils;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.msgs.App.XMLSchema;
import telnerex.msgs.CvEntities.ClientEntity;

/**
 * marshal/unmarshal using fromString()/toString functions.
 */
public abstract class SingleValueConverter extends AbstractConverter {

	/**
	 * Determines whether the Converter can marshal a particular type.
	 *
	 * @param type The Class type of the object to be marshalled.
	 * @return boolean True if the Converter can marshal objects of the specified type.
	 */
    public abstract boolean canConvert(Class type);

    /**
     * Used to unmarshal a WorkflowElement and return the Java object it encodes.
     *
     * @param context the workflow context from the stream
     * @return typed object
     */
    public Object unmarshal(XMLStream.UnmarshallingContext context) throws EvFailureException {
        WorkflowElement sourceElement = context.getElementHolder().getElement();
        // Boolean.valueOf ignores case, so "TRUE" also marks the value as nil; any other value, or
        // no attribute at all, falls through to reading the text.
        String nilValue = sourceElement.getAttributeValue("_nil_");
        if (nilValue != null && Boolean.valueOf(nilValue)) {
            return null;
        }
        String value = sourceElement.getText();
        // Null and empty text both yield null without calling fromString, so subclasses never
        // receive an empty string to parse.
        if (value != null && value.length() != 0) {
            return fromString(value);
        }
        return null;
    }

    /**
     * Used to marshal an object represented by the Java object.
     */
	@Override
    public void write(XMLStream.MarshallingContext context, WorkflowElement element) throws EvFailureException {
        element.setText(toString(context.getSource()));
    }

    /**
     * Build an instance of the Object. Must be implemented by derived classes.
     *
     * @param str the string representation of the object
     * @return An instance of the Object
     */
    public abstract Object fromString(String str);

    /**
     * Returns the string representation of the Object
     * @param obj the Object to be represented as a string
     * @return The string representation of the Object.
     */
    public String toString(Object obj) {
        // A ClientEntity is written as its client name only; everything else goes through
        // String.valueOf, which turns a null source into the text "null".
        if (obj != null && obj instanceof ClientEntity)
            return ((ClientEntity) obj).getClientName();
        else
            return String.valueOf(obj);
    }
    
    @Override
    public XMLSchema getSchema(XMLStream.SchemaContext context) {
    	return SchemaUtils.getSchema(context.getFieldClass());
    }
}
