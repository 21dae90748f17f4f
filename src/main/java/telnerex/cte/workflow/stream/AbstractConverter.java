package telnerex.cte.workflow.stream;

import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.dom.WorkflowElement;

/**
 * Base for converters that write an object into one element named as the context asks.
 */
public abstract class AbstractConverter implements Converter {

    public abstract void write(XMLStream.MarshallingContext context, WorkflowElement element) throws EvFailureException;

    public ElementHolder marshal(XMLStream.MarshallingContext context) throws EvFailureException {
        WorkflowElement element = new WorkflowElement(context.getElementName());
        write(context, element);
        return new SingleElement(element);
    }
}
