/*
 * Converts values declared as plain Object, writing them as element text and reading them back as
 * null, as a raw element, or as text.
 */
package telnerex.cte.workflow.stream.converters;

import telnerex.cte.common.schema.util.SchemaUtils;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.stream.AbstractConverter;
import telnerex.cte.workflow.stream.XMLStream;
import telnerex.msgs.App.XMLSchema;

public class ObjectConverter extends AbstractConverter {
	private final static CTELogger.LoggerInstance logger = CTELogger.getLogger(ObjectConverter.class);

	public boolean canConvert(Class type) {
		return type.equals(Object.class);
	}

	public Object unmarshal(XMLStream.UnmarshallingContext context) throws EvFailureException {
		WorkflowElement sourceElement = context.getElementHolder().getElement();
         // A _nil_ attribute of true means null. An element with children is returned as the
         // WorkflowElement itself, unconverted. Otherwise its text is returned as a String, so an
         // Integer 5 written here reads back through this converter as the String "5".
         String v = sourceElement.getAttributeValue("_nil_");
         if (v != null && Boolean.valueOf(v)) {
        	 return null;
         }
         if (sourceElement.getChildren().size() > 0) {
             return sourceElement;
        }
        return sourceElement.getText();
	}

	@Override
	public void write(XMLStream.MarshallingContext context, WorkflowElement element) throws EvFailureException {
		// String.valueOf turns a null source into the text "null".
		element.setText(toString(context.getSource()));
	}

	public String toString(Object value) {
		return String.valueOf(value);
	}

	@Override
	public XMLSchema getSchema(XMLStream.SchemaContext context) {
		return SchemaUtils.getSchema(Object.class);
	}

}
