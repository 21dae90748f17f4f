/*
 * Handles every CTEProcessingModel subtype by reusing the reflection converter with a
 * MessageContainer, so only the protected message fields are streamed. It refreshes the message id
 * through WorkflowUtils before marshalling and after unmarshalling. It also builds childless
 * elements from their text.
 */
package telnerex.cte.workflow.stream;

import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.WorkflowUtils;

public class MessageConverter extends ReflectionConverter {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(MessageConverter.class);

    @Override
    public boolean canConvert(Class type) {
        return CTEProcessingModel.class.isAssignableFrom(type);
    }

    @Override
    protected Object createFromString(Class type, String value) {
        // Missing or empty text yields null instead of a message.
        if (value == null || value.length() == 0)
            return null;

        return WorkflowUtils.convertStringToMessage(type, value);
    }

    @Override
    public Object unmarshal(XMLStream.UnmarshallingContext context) throws EvFailureException {
        Object obj = super.unmarshal(context);
        WorkflowUtils.updateMessageId(obj);
        return obj;
    }

    @Override
    public ElementHolder marshal(XMLStream.MarshallingContext context) throws EvFailureException {
        WorkflowUtils.updateMessageId(context.getSource());
        ElementHolder eh = super.marshal(context);

        return eh;
    }

    @Override
    public Container getContainer(Object source) {
        return new MessageContainer(source);
    }
}
