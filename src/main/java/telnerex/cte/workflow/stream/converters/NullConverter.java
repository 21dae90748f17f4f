/*
 * Handles the null type: it claims only a null class, reads every element as null, writes an empty
 * holder and reports no schema.
 */
package telnerex.cte.workflow.stream.converters;

import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.stream.Converter;
import telnerex.cte.workflow.stream.ElementHolder;
import telnerex.cte.workflow.stream.GroupedElements;
import telnerex.cte.workflow.stream.XMLStream;
import telnerex.msgs.App.XMLSchema;

public class NullConverter implements Converter {

	public boolean canConvert(Class type) {
		return type == null;
	}

	public Object unmarshal(XMLStream.UnmarshallingContext context) throws EvFailureException {
		return null;
	}

	/**
	 * An empty holder means a null value adds no elements to its parent.
	 */
	public ElementHolder marshal(XMLStream.MarshallingContext context) throws EvFailureException {
		return new GroupedElements();
	}

	@Override
	public XMLSchema getSchema(XMLStream.SchemaContext context) {
		return null;
	}

}
