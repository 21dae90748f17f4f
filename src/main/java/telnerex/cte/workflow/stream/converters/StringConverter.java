/*
 * Converts String values, writing them as element text and reading them back from text. When the
 * element's class attribute names a different loadable class, the element is first unmarshalled as
 * that class and the result is turned into a String, so a non-string value stored in a String
 * field is read as its string form. Text that JDOM rejects is written in encoded form through
 * EncoderUtil. Text read through fromString passes through EncoderUtil.decodeString.
 */
package telnerex.cte.workflow.stream.converters;

import telnerex.cte.common.schema.util.SchemaUtils;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.EncoderUtil;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.stream.ObjectType;
import telnerex.cte.workflow.stream.SingleValueConverter;
import telnerex.cte.workflow.stream.XMLStream;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.msgs.App.XMLSchema;

import org.jdom2.IllegalDataException;

public class StringConverter extends SingleValueConverter {
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(StringConverter.class);

	@Override
	public boolean canConvert(Class type) {
		return type.equals(String.class);
	}

	@Override
	public Object unmarshal(XMLStream.UnmarshallingContext context) throws EvFailureException {
		WorkflowElement sourceElement = context.getElementHolder().getElement();
		String v = sourceElement.getAttributeValue("_nil_");
		if (v != null && Boolean.valueOf(v)) {
			return null;
		}
		// An unknown class name is logged as an error, and a missing attribute is only noted at
		// xml level. Both cases fall through to reading the element text.
		String sourceClassName = sourceElement.getAttributeValue("class");
		if (sourceClassName != null) {
			try {
				Class sourceClass = Class.forName(sourceClassName);
				if (!sourceClass.equals(String.class)) {
					// The same holder is reused, so the other converter sees exactly this element.
					Object obj = context.unmarshalAnother(new ObjectType(sourceClass), context.getElementHolder());
					return convertToString(obj);
				}
			} catch (ClassNotFoundException excep) {
				logger.error("failed to instantiate type [" + sourceClassName + "] to convert to String", excep);
			}
		} else {
			logger.xml("source element [%s] does not contain a type", sourceElement.getName());
		}
		return fromString(sourceElement.getText());
	}

	/**
	 * null stays null, processing-model messages are rendered through
	 * WorkflowUtils.convertMessageToString, and anything else goes through String.valueOf.
	 */
	private String convertToString(Object obj) {
		if (obj == null) {
			return null;
		} else if (obj instanceof CTEProcessingModel) {
			return WorkflowUtils.convertMessageToString(obj);
		} else {
			return String.valueOf(obj);
		}
	}

	@Override
	public void write(XMLStream.MarshallingContext context, WorkflowElement element) throws EvFailureException {
		String value = toString(context.getSource());
		// setText throws IllegalDataException for characters not allowed in XML. In that case the
		// encoded form is stored instead.
		try {
			element.setText(value);
		} catch (IllegalDataException e) {
			element.setText(EncoderUtil.encodeString(value));
		}
	}

	@Override
	public Object fromString(String value) {
		return EncoderUtil.decodeString(value);
	}

	@Override
	public XMLSchema getSchema(XMLStream.SchemaContext context) {
		return SchemaUtils.getSchema(String.class);
	}
}
