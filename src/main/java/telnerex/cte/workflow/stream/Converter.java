package telnerex.cte.workflow.stream;

import telnerex.cte.workflow.EvFailureException;
import telnerex.msgs.App.XMLSchema;

public interface Converter
{
    boolean canConvert(Class clazz);
    Object unmarshal(XMLStream.UnmarshallingContext context) throws EvFailureException;
    ElementHolder marshal(XMLStream.MarshallingContext context) throws EvFailureException;
    XMLSchema getSchema(XMLStream.SchemaContext context);
}

