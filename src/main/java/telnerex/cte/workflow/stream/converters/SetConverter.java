/*
 * Converts java.util.Set values to and from workflow elements. unmarshal picks one of two paths
 * from the element holder. A single element whose holder type is a Set has its children sent back
 * through the context as a group. Any other holder is read element by element into a new set.
 * Writing hands the set's iterator to CollectionConverter.buildElements under the context's
 * element name.
 */
package telnerex.cte.workflow.stream.converters;

import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.stream.CollectionConverter;
import telnerex.cte.workflow.stream.ElementHolder;
import telnerex.cte.workflow.stream.GroupedElements;
import telnerex.cte.workflow.stream.ObjectType;
import telnerex.cte.workflow.stream.SingleElement;
import telnerex.cte.workflow.stream.XMLStream;

import java.util.Set;

public class SetConverter extends CollectionConverter {
	private final static CTELogger.LoggerInstance logger = CTELogger.getLogger(SetConverter.class);

	@Override
	public boolean canConvert(Class type) {
		return Set.class.isAssignableFrom(type);
	}

	/**
	 * Builds the set from each element of the holder, using the first type parameter as the
	 * element type, or Object when none is declared. Elements with _nil_ true are skipped, and
	 * equal values collapse into one set member.
	 */
	private Object unmarshalGroup(XMLStream.UnmarshallingContext context) throws EvFailureException {
		ObjectType paramType;
		if (context.getType().getParameters().size() > 0) {
			paramType = (ObjectType) context.getType().getParameters().get(0);
		} else {
			paramType = new ObjectType(Object.class);
		}
		Class type;
		if (context.getType().isInterface()) {
			//interface type, use the default implementation
			type = XMLStream.DEFAULT_SET_CLASS;
		} else {
			type = context.getType().getRawType();
		}
		Set result;
		try {
			// Instantiation needs a public no-argument constructor. Failures are logged and
			// rethrown as EvFailureException.
			result = (Set) type.newInstance();
		} catch (Exception excep) {
			logger.error("cannot instantiate type [" + type + "]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
		for (WorkflowElement e : context.getElementHolder().getElements()) {
			 String v = e.getAttributeValue("_nil_");
			 if (v != null && Boolean.valueOf(v)) {
				 continue;
			 }
			result.add(context.unmarshalAnother(paramType, new SingleElement(e)));
		}
		return result;
	}

	private Object unmarshalSet(XMLStream.UnmarshallingContext context) throws EvFailureException {
		Class type;
		if (context.getType().isInterface()) {
			//interface type, use the default implementation
			type = XMLStream.DEFAULT_SET_CLASS;
		} else {
			type = context.getType().getRawType();
		}
		Set result;
		try {
			result = (Set) type.newInstance();
		} catch (Exception excep) {
			logger.error("cannot instantiate type [" + type + "]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
		// The children of the single element are passed on as GroupedElements under the raw set
		// class. That holder is not a SingleElement, so if dispatch returns to this converter it
		// takes the unmarshalGroup path.
		return context.unmarshalAnother(
			new ObjectType(type),
			new GroupedElements(context.getElementHolder().getElement().getChildren()));
	}

	@Override
	public Object unmarshal(XMLStream.UnmarshallingContext context) throws EvFailureException {
		// Both conditions are required. A SingleElement whose type is not a Set, or any grouped
		// holder, goes to unmarshalGroup.
		if (context.getElementHolder() instanceof SingleElement
		&& Set.class.isAssignableFrom(context.getElementHolder().getType())) {
			return unmarshalSet(context);
		} else {
			return unmarshalGroup(context);
		}
	}

	@Override
	public ElementHolder marshal(XMLStream.MarshallingContext context) throws EvFailureException {
		return super.buildElements(context, context.getElementName(), ((Set) context.getSource()).iterator());
	}
}
