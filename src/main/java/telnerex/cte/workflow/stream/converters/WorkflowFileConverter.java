/*
 * Converts workflow File values: writing emits one element whose text is the file's destination
 * path, and reading delegates to a new ReflectionConverter on each call.
 */
package telnerex.cte.workflow.stream.converters;

import telnerex.cte.common.schema.util.SchemaUtils;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.stream.Converter;
import telnerex.cte.workflow.stream.ElementHolder;
import telnerex.cte.workflow.stream.ReflectionConverter;
import telnerex.cte.workflow.stream.SingleElement;
import telnerex.cte.workflow.stream.XMLStream;
import telnerex.msgs.App.XMLSchema;

import workflow.types.File;

public class WorkflowFileConverter implements Converter {

	public boolean canConvert(Class type) {
		return type.equals(File.class);
	}

	public Object unmarshal(XMLStream.UnmarshallingContext context) throws EvFailureException {
		ReflectionConverter c = new ReflectionConverter();
		return c.unmarshal(context);
	}

	public ElementHolder marshal(XMLStream.MarshallingContext context) throws EvFailureException {
		File ds = (File) context.getSource();
		WorkflowElement element = new WorkflowElement(context.getElementName());
		// The class attribute names java.io.File, not workflow.types.File, so anything reading
		// this attribute sees the JDK file class.
		element.setAttribute("class", java.io.File.class.getName());
		// Only getDestPath is written; no other File state appears in the element.
		element.setText(ds.getDestPath());
		return new SingleElement(element);
	}

	@Override
	public XMLSchema getSchema(XMLStream.SchemaContext context) {
		return SchemaUtils.getSchema(File.class);		
	}
}
