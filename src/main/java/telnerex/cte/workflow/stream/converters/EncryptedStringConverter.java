/*
 * Produces EncryptedString values from XML. Nil elements give null. An element whose class
 * attribute names String is treated as plain text and encrypted with CVPassword first. Any other
 * element has its text passed unchanged to EncryptedString. Writing uses the value's own toString.
 */
package telnerex.cte.workflow.stream.converters;

import telnerex.cte.common.schema.util.SchemaUtils;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.stream.SingleValueConverter;
import telnerex.cte.workflow.stream.XMLStream;
import telnerex.msgs.App.XMLSchema;
import telnerex.qnet.sys.CVPassword;

import workflow.types.EncryptedString;

public class EncryptedStringConverter extends SingleValueConverter
{

	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(EncryptedStringConverter.class);

	public EncryptedStringConverter()
	{
		super();
	}

	@Override
	public boolean canConvert(Class type)
	{
		return type.equals(EncryptedString.class);
	}

	@Override
	public Object unmarshal(XMLStream.UnmarshallingContext context) throws EvFailureException
	{
		WorkflowElement sourceElement = context.getElementHolder().getElement();
		String v = sourceElement.getAttributeValue("_nil_");

		if(v != null && Boolean.valueOf(v).booleanValue() == true)
		{
			return null;
		}

		// The class attribute says what type the element held when it was written.
		String sourceClassName = sourceElement.getAttributeValue("class");
		if(sourceClassName != null)
		{
			try
			{
				Class sourceClass = Class.forName(sourceClassName);

				// Only a String source triggers encryption. Other loadable classes fall through to
				// the unchanged path below.
				if(sourceClass.equals(String.class))
				{
					CVPassword cvp = new CVPassword();
					return new EncryptedString(cvp.encrypt(sourceElement.getText()));
				}
			}
			catch(ClassNotFoundException excep)
			{
				// An unknown class name is logged, not thrown, and the text is then used
				// unchanged.
				logger.error("failed to instantiate type [" + sourceClassName + "] to convert to EncryptedString", excep);
			}
		}
		else
		{
			logger.xml("source element [%s] does not contain a type", sourceElement.getName());
		}

		// This path also covers elements with no class attribute.
		return fromString(sourceElement.getText());
	}

	@Override
	public Object fromString(String text)
	{
		return new EncryptedString(text);
	}

	@Override
	public String toString(Object value)
	{
		return ((EncryptedString) value).toString();
	}

	@Override
	public XMLSchema getSchema(XMLStream.SchemaContext context)
	{
		return SchemaUtils.getSchema(EncryptedString.class);
	}

}
