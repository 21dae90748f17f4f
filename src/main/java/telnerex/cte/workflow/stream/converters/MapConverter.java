/*
 * Converts java.util.Map instances to and from workflow XML elements and describes their schema.
 * Writing adds one "entry" child per map entry, each holding the marshalled "key" and "value"
 * elements. Reading walks those "entry" children, rebuilds each key and value through the context
 * using the map's declared type parameters, and puts them into a newly instantiated map. getSchema
 * builds the matching tree: the map schema with a repeating "entry" child, which in turn holds
 * "key" and "value" schemas. Nested keys and values are never handled here; they go back to the
 * context's marshalAnother, unmarshalAnother and generateAnother.
 */
package telnerex.cte.workflow.stream.converters;

import telnerex.cte.common.schema.util.SchemaUtils;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.stream.AbstractConverter;
import telnerex.cte.workflow.stream.ElementHolder;
import telnerex.cte.workflow.stream.GroupedElements;
import telnerex.cte.workflow.stream.ObjectType;
import telnerex.cte.workflow.stream.XMLStream;
import telnerex.msgs.App.XMLSchema;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MapConverter extends AbstractConverter {
	private final static CTELogger.LoggerInstance logger = CTELogger.getLogger(MapConverter.class);

	@Override
	public boolean canConvert(Class type) {
		return Map.class.isAssignableFrom(type);
	}

	@Override
	public Object unmarshal(XMLStream.UnmarshallingContext context) throws EvFailureException {
		// Without declared parameters, keys and values are read as Object. When parameters exist,
		// the list is expected to hold at least two entries: the key type first and the value type
		// second.
		ObjectType keyType = new ObjectType(Object.class);
		ObjectType valueType = new ObjectType(Object.class);
		if (context.getType().getParameters().size() > 0) {
			keyType = (ObjectType) context.getType().getParameters().get(0);
			valueType = (ObjectType) context.getType().getParameters().get(1);
		}
		Class type;
		// An interface cannot be instantiated, so XMLStream.DEFAULT_MAP_CLASS is used instead. A
		// concrete type is used as it is and needs a public no-argument constructor for
		// newInstance.
		if (context.getType().isInterface()) {
			type = XMLStream.DEFAULT_MAP_CLASS;
		} else {
			type = context.getType().getRawType();
		}
		Map result;
		try {
			result = (Map) type.newInstance();
		} catch (Exception excep) {
			logger.error("cannot instantiate type [" + type + "]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
		// Only the direct "entry" children of the holder's single element are read. An entry whose
		// _nil_ attribute reads true (case-insensitively, through Boolean.valueOf) is skipped
		// entirely. A later entry with an equal key replaces the earlier one through put.
		for (WorkflowElement e : (List<WorkflowElement>) context.getElementHolder().getElement().getChildren("entry")) {
			 String v = e.getAttributeValue("_nil_");
			 if (v != null && Boolean.valueOf(v)) {
				 continue;
			 }
			Object key = buildValue(context, e.getChildren("key"), keyType);
			Object value = buildValue(context, e.getChildren("value"), valueType);
			result.put(key, value);
		}

		return result;
	}

	/**
	 * Unmarshals all the given key or value elements together as one group of the given type. An
	 * entry with no such child yields null, so an entry lacking "value" maps its key to null.
	 */
	private Object buildValue(
		XMLStream.UnmarshallingContext context,
		List<WorkflowElement> elements,
		ObjectType type) throws EvFailureException {
		if (elements.size() > 0) {
			return context.unmarshalAnother(type, new GroupedElements(elements));
		}
		return null;
	}

	@Override
	public void write(XMLStream.MarshallingContext context, WorkflowElement element) throws EvFailureException {
		Map map = (Map) context.getSource();
		for (Iterator iterator = map.entrySet().iterator(); iterator.hasNext();) {
			Map.Entry entry = (Map.Entry) iterator.next();
			WorkflowElement entryElement = new WorkflowElement("entry");
			// The class attribute records the class of the entry object itself, not the key or
			// value type.
			entryElement.setAttribute("class", entry.getClass().getName());
			element.addContent(entryElement);
			// A null holder from marshalAnother just leaves the entry without that child, which
			// buildValue later reads back as null.
			ElementHolder keyElements = context.marshalAnother("key", entry.getKey());
			if (keyElements != null) {
				entryElement.addContent(keyElements.getElements());
			}
			ElementHolder valueElements = context.marshalAnother("value", entry.getValue());
			if (valueElements != null) {
				entryElement.addContent(valueElements.getElements());
			}
		}
	}

	@Override
	public XMLSchema getSchema(XMLStream.SchemaContext context) {
		XMLSchema schema = SchemaUtils.getSchema(context.getFieldClass());
		Class keyClass, valueClass;
		Type keyType, valueType;
		// A raw or non-generic field type falls back to Object for both key and value.
		if (context.getFieldType() instanceof ParameterizedType) {
			ParameterizedType aType = (ParameterizedType) context.getFieldType();
			Type[] parmTypes = aType.getActualTypeArguments();
			keyType = parmTypes[0];
			valueType = parmTypes[1];
		} else {
			keyType = Object.class;
			valueType = Object.class;
		}

		// A parameterized argument such as List<String> is reduced to its raw class, List, while
		// the full Type is still passed to generateAnother.
		if (keyType instanceof ParameterizedType) {
			keyClass = (Class) ((ParameterizedType) keyType).getRawType();
		} else {
			keyClass = (Class) keyType;
		}
		if (valueType instanceof ParameterizedType) {
			valueClass = (Class) ((ParameterizedType) valueType).getRawType();
		} else {
			valueClass = (Class) valueType;
		}

		// The entry schema is marked as a list so it may repeat, matching the one "entry" element
		// written per map entry. Each child is linked both ways: it is added to its parent's
		// children and given setParent.
		XMLSchema entrySchema = SchemaUtils.getSchema(Map.Entry.class);
		entrySchema.setName("entry");
		entrySchema.setListType(true);
		schema.getChildren().add(entrySchema);
		entrySchema.setParent(schema);

		XMLSchema keySchema = context.generateAnother(entrySchema, keyClass, keyType);
		keySchema.setName("key");
		entrySchema.getChildren().add(keySchema);
		keySchema.setParent(entrySchema);

		XMLSchema valueSchema = context.generateAnother(entrySchema, valueClass, valueType);
		valueSchema.setName("value");
		entrySchema.getChildren().add(valueSchema);
		valueSchema.setParent(entrySchema);
		return schema;
	}
}
