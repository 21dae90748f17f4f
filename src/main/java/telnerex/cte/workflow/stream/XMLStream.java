/*
 * Marshals annotated Java objects to and from workflow XML elements and builds XML schemas
 * describing their input and output fields. Every operation resolves a Converter by scanning the
 * registered list in order and taking the first whose canConvert accepts the class, falling back
 * to a new ReflectionConverter. Converters recurse through the inner MarshallingContext,
 * UnmarshallingContext and SchemaContext, which call back into this instance's encodeObj, decode,
 * marshal, unmarshal and schema methods. Object fields are reached through ClassContainer and
 * StreamField, which supply the input or output fields and do the reflective get and set.
 */
package telnerex.cte.workflow.stream;

import telnerex.cte.common.schema.util.SchemaUtils;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.logger.LoggerLevel;
import telnerex.cte.workflow.stream.converters.ArrayConverter;
import telnerex.cte.workflow.stream.converters.BigDecimalConverter;
import telnerex.cte.workflow.stream.converters.BigIntegerConverter;
import telnerex.cte.workflow.stream.converters.BinaryConverter;
import telnerex.cte.workflow.stream.converters.BitSetConverter;
import telnerex.cte.workflow.stream.converters.BooleanConverter;
import telnerex.cte.workflow.stream.converters.ByteConverter;
import telnerex.cte.workflow.stream.converters.CalendarConverter;
import telnerex.cte.workflow.stream.converters.CharArrayConverter;
import telnerex.cte.workflow.stream.converters.CharConverter;
import telnerex.cte.workflow.stream.converters.CharSetConverter;
import telnerex.cte.workflow.stream.converters.DataRowConverter;
import telnerex.cte.workflow.stream.converters.DataSetConverter;
import telnerex.cte.workflow.stream.converters.DateConverter;
import telnerex.cte.workflow.stream.converters.DoubleConverter;
import telnerex.cte.workflow.stream.converters.DurationConverter;
import telnerex.cte.workflow.stream.converters.ElementConverter;
import telnerex.cte.workflow.stream.converters.EncryptedStringConverter;
import telnerex.cte.workflow.stream.converters.EnumConverter;
import telnerex.cte.workflow.stream.converters.FileConverter;
import telnerex.cte.workflow.stream.converters.FloatConverter;
import telnerex.cte.workflow.stream.converters.IntConverter;
import telnerex.cte.workflow.stream.converters.ListConverter;
import telnerex.cte.workflow.stream.converters.LocaleConverter;
import telnerex.cte.workflow.stream.converters.LongConverter;
import telnerex.cte.workflow.stream.converters.MapConverter;
import telnerex.cte.workflow.stream.converters.NullConverter;
import telnerex.cte.workflow.stream.converters.ObjectConverter;
import telnerex.cte.workflow.stream.converters.RegexPatternConverter;
import telnerex.cte.workflow.stream.converters.SetConverter;
import telnerex.cte.workflow.stream.converters.ShortConverter;
import telnerex.cte.workflow.stream.converters.SqlDateConverter;
import telnerex.cte.workflow.stream.converters.SqlTimeConverter;
import telnerex.cte.workflow.stream.converters.SqlTimestampConverter;
import telnerex.cte.workflow.stream.converters.StringBufferConverter;
import telnerex.cte.workflow.stream.converters.StringConverter;
import telnerex.cte.workflow.stream.converters.TimeConverter;
import telnerex.cte.workflow.stream.converters.URLConverter;
import telnerex.cte.workflow.stream.converters.UUIDConverter;
import telnerex.cte.workflow.stream.converters.WorkflowFileConverter;
import telnerex.cte.workflow.utils.ReflectionUtils;
import telnerex.msgs.App.XMLSchema;
import telnerex.msgs.Workflow.ActivitySchema;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

public class XMLStream implements Marshaller {

    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(XMLStream.class);

    /**
     * Concrete classes for when the target type names none; DEFAULT_LIST_CLASS is the one decode
     * picks for an untyped list of elements and the one decodeList asks for.
     */
    public static final Class DEFAULT_LIST_CLASS = Vector.class;
    public static final Class DEFAULT_SET_CLASS = HashSet.class;
    public static final Class DEFAULT_MAP_CLASS = HashMap.class;

    /*
     * holds all the currently registered converters
     */
    private final Vector<Converter> converters;
    /**
     * Assigned before registerConverters runs, because that method adds this same instance to the
     * chain.
     */
    private final CollectionConverter listConverter;

    public XMLStream() {
        super();
        converters = new Vector<Converter>();
        listConverter = new ListConverter();
        // Must run after listConverter is assigned; otherwise a null would be added to the chain
        // and the first getConverter call that reached it would fail.
        registerConverters();
    }

    /**
     * Registration order is lookup order: getConverter returns the first converter whose
     * canConvert accepts a class. A new converter therefore has to be added before any earlier
     * entry that would also accept its type, or it will never be chosen. The ReflectionConverter
     * fallback is not in this list; a new one is created for each lookup that finds no match.
     */
    private void registerConverters() {
        // NullConverter and ObjectConverter are asked before every typed converter, so any class
        // they accept never reaches the later entries.
        converters.add(new NullConverter());
        converters.add(new ObjectConverter());
        converters.add(new StringConverter());
        converters.add(new IntConverter());
        converters.add(new BigDecimalConverter());
        converters.add(new BigIntegerConverter());
        converters.add(new BooleanConverter());
        converters.add(new ByteConverter());
        converters.add(new CharConverter());
        converters.add(new DoubleConverter());
        converters.add(new EnumConverter());
        converters.add(new FloatConverter());
        converters.add(new LongConverter());
        converters.add(new ShortConverter());
        converters.add(new StringBufferConverter());
        converters.add(new URLConverter());
        converters.add(new UUIDConverter());
        converters.add(new BitSetConverter());
        converters.add(new FileConverter());
        converters.add(new CharSetConverter());
        converters.add(new DurationConverter());
        converters.add(new LocaleConverter());
        converters.add(new RegexPatternConverter(new ReflectionConverter()));
        converters.add(new EncryptedStringConverter());
        converters.add(new ElementConverter());
        converters.add(new DataSetConverter());
        converters.add(new DataRowConverter());
        converters.add(new WorkflowFileConverter());
        converters.add(new MessageConverter());

        converters.add(new SqlDateConverter());
        converters.add(new SqlTimeConverter());
        converters.add(new SqlTimestampConverter());
        converters.add(new DateConverter());
        converters.add(new TimeConverter());
        converters.add(new CalendarConverter());
        converters.add(new CharArrayConverter());

        // Container types are registered after every element type; listConverter is the instance
        // created in the constructor.
        converters.add(new BinaryConverter());
        converters.add(new ArrayConverter());
        converters.add(listConverter);
        converters.add(new SetConverter());
        converters.add(new MapConverter());
    }

    /**
     * Generates the input and output XML schema classes for a java class
     *
     * @param clazz The class to generate.
     * @return ActivitySchema containing XML schemas for the class's inputs and outputs fields
     */
    public ActivitySchema generateActivitySchema(Class clazz) {
        // A field marked as both input and output gets a separate schema in each list, each built
        // against its own parent node so the recursive-type check in getFieldSchema consults the
        // matching tree.
        ActivitySchema schema = new ActivitySchema();
        List<Field> fields = ReflectionUtils.getAccessibleFields(clazz, false);
        for (Field f : fields) {
            if (ReflectionUtils.isInputField(f)) {
                schema.getInputs().getChildren().add(getFieldSchema(schema.getInputs(), f));
            }
            if (ReflectionUtils.isOutputField(f)) {
                schema.getOutputs().getChildren().add(getFieldSchema(schema.getOutputs(), f));
            }
        }

        // Parent links are cleared on both trees only after every field schema has been built and
        // added.
        SchemaUtils.clearParent(schema.getInputs());
        SchemaUtils.clearParent(schema.getOutputs());

        return schema;
    }

    /**
     * Generates an XMLSchema representing a java field
     */
    private XMLSchema getFieldSchema(XMLSchema parent, Field field) {
        // Defaults when no annotation is present: optional, no documentation or default value,
        // list allowed, visible, and named after the Java field.
        String name = null;
        boolean required = false;
        String documentation = "";
        String defaultValue = "";
        boolean disableList = false;
        boolean visible = true;

        // Annotations are applied in a fixed order (Output, Input, InputOutput, XmlField), and
        // each later one overwrites the values set by earlier ones, so XmlField wins. For each
        // kind the workflow package variant is checked first, and the common package variant only
        // when the first is absent. Output supplies documentation only.
        if (field.getAnnotation(telnerex.cte.common.workflow.annotations.Output.class) != null) {
            documentation = field.getAnnotation(telnerex.cte.common.workflow.annotations.Output.class).documentation();

        } else if (field.getAnnotation(telnerex.cte.common.workflow.annotations.Output.class) != null) {
            documentation = field.getAnnotation(telnerex.cte.common.workflow.annotations.Output.class).documentation();
        }

        // For a field with Input(required=true, documentation="id") and XmlField(required=false,
        // documentation=""), required ends false and documentation ends empty, so no documentation
        // is set on the schema.
        if (field.getAnnotation(telnerex.cte.common.workflow.annotations.Input.class) != null) {
            required = field.getAnnotation(telnerex.cte.common.workflow.annotations.Input.class).required();
            documentation = field.getAnnotation(telnerex.cte.common.workflow.annotations.Input.class).documentation();
            defaultValue = field.getAnnotation(telnerex.cte.common.workflow.annotations.Input.class).defaultValue();
            disableList = field.getAnnotation(telnerex.cte.common.workflow.annotations.Input.class).disableList();
            visible = field.getAnnotation(telnerex.cte.common.workflow.annotations.Input.class).visible();

        } else if (field.getAnnotation(telnerex.cte.common.workflow.annotations.Input.class) != null) {
            required = field.getAnnotation(telnerex.cte.common.workflow.annotations.Input.class).required();
            documentation = field.getAnnotation(telnerex.cte.common.workflow.annotations.Input.class).documentation();
            defaultValue = field.getAnnotation(telnerex.cte.common.workflow.annotations.Input.class).defaultValue();
            disableList = field.getAnnotation(telnerex.cte.common.workflow.annotations.Input.class).disableList();
            visible = field.getAnnotation(telnerex.cte.common.workflow.annotations.Input.class).visible();
        }

        if (field.getAnnotation(telnerex.cte.common.workflow.annotations.InputOutput.class) != null) {
            required = field.getAnnotation(telnerex.cte.common.workflow.annotations.InputOutput.class).required();
            documentation = field.getAnnotation(telnerex.cte.common.workflow.annotations.InputOutput.class).documentation();
            defaultValue = field.getAnnotation(telnerex.cte.common.workflow.annotations.InputOutput.class).defaultValue();
            disableList = field.getAnnotation(telnerex.cte.common.workflow.annotations.InputOutput.class).disableList();
            visible = field.getAnnotation(telnerex.cte.common.workflow.annotations.InputOutput.class).visible();

        } else if (field.getAnnotation(telnerex.cte.common.workflow.annotations.InputOutput.class) != null) {
            required = field.getAnnotation(telnerex.cte.common.workflow.annotations.InputOutput.class).required();
            documentation = field.getAnnotation(telnerex.cte.common.workflow.annotations.InputOutput.class).documentation();
            defaultValue = field.getAnnotation(telnerex.cte.common.workflow.annotations.InputOutput.class).defaultValue();
            disableList = field.getAnnotation(telnerex.cte.common.workflow.annotations.InputOutput.class).disableList();
            visible = field.getAnnotation(telnerex.cte.common.workflow.annotations.InputOutput.class).visible();
        }

        // XmlField does not touch visible, so visibility from Input or InputOutput survives;
        // XmlField is the only annotation that can rename the element, and only with a non-empty
        // name.
        if (field.getAnnotation(telnerex.cte.common.workflow.annotations.XmlField.class) != null) {
            required = field.getAnnotation(telnerex.cte.common.workflow.annotations.XmlField.class).required();
            documentation = field.getAnnotation(telnerex.cte.common.workflow.annotations.XmlField.class).documentation();
            defaultValue = field.getAnnotation(telnerex.cte.common.workflow.annotations.XmlField.class).defaultValue();
            disableList = field.getAnnotation(telnerex.cte.common.workflow.annotations.XmlField.class).disableList();
            if (field.getAnnotation(telnerex.cte.common.workflow.annotations.XmlField.class).name() != null && field.getAnnotation(telnerex.cte.common.workflow.annotations.XmlField.class).name().length() > 0) {
                name = field.getAnnotation(telnerex.cte.common.workflow.annotations.XmlField.class).name();
            }
        } else if (field.getAnnotation(telnerex.cte.common.workflow.annotations.XmlField.class) != null) {
            required = field.getAnnotation(telnerex.cte.common.workflow.annotations.XmlField.class).required();
            documentation = field.getAnnotation(telnerex.cte.common.workflow.annotations.XmlField.class).documentation();
            defaultValue = field.getAnnotation(telnerex.cte.common.workflow.annotations.XmlField.class).defaultValue();
            disableList = field.getAnnotation(telnerex.cte.common.workflow.annotations.XmlField.class).disableList();
            if (field.getAnnotation(telnerex.cte.common.workflow.annotations.XmlField.class).name() != null && field.getAnnotation(telnerex.cte.common.workflow.annotations.XmlField.class).name().length() > 0) {
                name = field.getAnnotation(telnerex.cte.common.workflow.annotations.XmlField.class).name();
            }
        }

        // The converter chosen for the field's declared class builds the base schema, and the
        // annotation values below are layered on top of it.
        XMLSchema schema = getClassSchema(parent, field.getType(), field.getGenericType());
        if (name != null) {
            schema.setName(name);
        } else {
            schema.setName(field.getName());
        }
        // required is applied only when the converter left it unset and the annotations ask for
        // true; a value already on the schema, or a false from the annotations, leaves it as it
        // is.
        if (schema.getRequired(false) == null && required) {
            schema.setRequired(required);
        }
        // disableList overrides whatever list flag the converter produced.
        if (disableList) {
            schema.setListType(false);
        }
        if (documentation != null && documentation.length() > 0) {
            schema.setDocumentation(documentation);
        }
        if (defaultValue != null && defaultValue.length() > 0) {
            schema.setDefaultValue(defaultValue);
        }
        if (!visible) {
            schema.setHidden(true);
        }
        // When the finished schema is already among the parent's recursive types, null is returned
        // instead, so callers must accept a null schema.
        if (parent.getRecursiveTypes().contains(schema)) {
            return null;
        }
        return schema;
    }

    // gets the schema for the java class.
    // may get called recursively for composition objects.
    private XMLSchema getClassSchema(XMLSchema parent, Class fieldClass, Type fieldType) {
        // The converter is picked by raw class; the generic Type travels in the SchemaContext so
        // converters can recurse through generateAnother, which leads back here for nested types.
        Converter c = getConverter(fieldClass);
        XMLStream.SchemaContext context = new XMLStream.SchemaContext(parent, fieldClass, fieldType);
        return c.getSchema(context);
    }

    /**
     * Finds the correct converter for the specified java class from the list
     * of registered converters
     *
     * @param clazz java class
     * @return Converter matching the java class
     */
    private Converter getConverter(Class clazz) {
        // Linear scan in registration order in which the first canConvert match wins; with no
        // match a fresh ReflectionConverter is returned each time rather than a shared one.
        Converter c;
        Enumeration e = converters.elements();
        while (e.hasMoreElements()) {
            c = (Converter) e.nextElement();
            if (c.canConvert(clazz)) {
                return c;
            }
        }
        return new ReflectionConverter();
    }

    /**
     * Marshall/Encode a java object into an XML element.
     *
     * @param source  java object
     * @param element the parent WorkflowElement to append the encoded object to
     * @throws EvFailureException
     */
    public void marshal(Object source, WorkflowElement element) throws EvFailureException {
        // The two-argument form always writes output fields.
        marshal(source, element, FieldType.OUTPUTS);
    }

    /**
     * Marshall/Encode a java object into an XML element.
     *
     * @param source    the java object
     * @param element   the parent WorkflowElement to append the encoded object to
     * @param fieldType encode only the inputs or outputs
     * @throws EvFailureException
     */
    public void marshal(Object source, WorkflowElement element, FieldType fieldType) throws EvFailureException {
        // source must not be null, because getClass is called on it before anything else.
        logger.debug("begin encoding outputs of class [%s]", source.getClass());
        Container container = new ClassContainer(source);
        StreamField[] fields = null;
        // Any fieldType other than INPUTS, including null, selects the output fields.
        if (fieldType == FieldType.INPUTS) {
            fields = container.getInputFields();
        } else {
            fields = container.getOutputFields();
        }
        marshal(element, fields);
    }

    /**
     * Unmarshall/Decode an XML Element into a java object
     *
     * @param element the XML element to decode
     * @param source  java object to decode into
     * @throws EvFailureException
     */
    public void unmarshal(WorkflowElement element, Object source) throws EvFailureException {
        logger.debug("begin decoding inputs into class [%s]", source.getClass());
        // Fills the fields of the existing source object from the element's children; source must
        // be non-null because getClass is called on it.
        unmarshal(element, new ClassContainer(source));
    }

    /**
     * Decode the XML element into any java object
     *
     * @param element XML content to unmarshal
     * @return typed java object
     */
    public Object decode(WorkflowElement element) throws EvFailureException {
        // Object.class lets the private decode take the real target type from the element data
        // itself.
        return decode(element, Object.class);
    }

    /**
     * Decode the XML element into a java object of the specified class
     *
     * @param element XML content to unmarshal
     * @param clazz   the java class to decode the XML into
     * @return Java object of the specified class
     */
    public Object decode(WorkflowElement element, Class clazz) throws EvFailureException {
        // A null element yields null without consulting any converter; a single element is wrapped
        // as SingleElement and a list as GroupedElements, so converters always see an
        // ElementHolder.
        if (element != null)
            return decode(new SingleElement(element), new ObjectType(clazz));
        return null;
    }

    /**
     * Same as decode(WorkflowElement) but used for a list of workflow elements
     */
    public Object decode(List<WorkflowElement> elements) throws EvFailureException {
        return decode(elements, Object.class);
    }

    /**
     * Decode all the XML elements into a single java object
     *
     * @param elements list of XML elements
     * @param clazz    the java class to decode
     * @return Java object of the specified class
     */
    public Object decode(List<WorkflowElement> elements, Class clazz) throws EvFailureException {
        // A null or empty list yields null.
        if (elements != null && elements.size() > 0)
            return decode(new GroupedElements(elements), new ObjectType(clazz));
        return null;
    }

    /**
     * decode an XML list of workflow elements into a java list
     */
    public List decodeList(List<WorkflowElement> elements) throws EvFailureException {
        return decodeList(elements, Object.class);
    }

    /**
     * decode an XML list of workflow elements into a java list
     */
    public List decodeList(List<WorkflowElement> elements, Class itemClass) throws EvFailureException {
        // Null or empty input returns null, not an empty list.
        if (elements != null && elements.size() > 0) {
            GroupedElements ge = new GroupedElements(elements);
            // The requested type is DEFAULT_LIST_CLASS with itemClass added as its only parameter.
            ObjectType type = new ObjectType(DEFAULT_LIST_CLASS);
            type.getParameters().add(new ObjectType(itemClass));
            Object obj = decode(ge, type);
            // When the converter returns something other than a List, a warning is logged and the
            // result is wrapped in a one-element ArrayList; a null result therefore becomes a list
            // holding one null.
            if (obj instanceof List)
                return (List) obj;
            logger.warn("failed to create list object from elements [" + ge.getXml() + "]");
            List tmp = new ArrayList();
            tmp.add(obj);
            return tmp;
        }
        return null;
    }

    /*
     * encode a java object into XML elements
     */
    public List<WorkflowElement> encode(String name, Object source) throws EvFailureException {
        // A null source gives null rather than an empty list.
        ElementHolder elementHolder = encodeObj(name, source);
        if (elementHolder == null)
            return null;
        return elementHolder.getElements();
    }

    private Object decode(ElementHolder elementHolder, ObjectType type) throws EvFailureException {
        Converter converter = null;
        // When the requested type reports isObject, the real type comes from the data: a list
        // holder becomes DEFAULT_LIST_CLASS, and otherwise the holder's own getType is used.
        // decode(element), for example, asks for Object.class and is resolved here.
        if (type.isObject()) {
            if (elementHolder.isList())
                type = new ObjectType(DEFAULT_LIST_CLASS);
            else
                type = new ObjectType(elementHolder.getType());
        }
        // The converter is picked by raw class only; the full ObjectType, with its parameters,
        // reaches the converter through the UnmarshallingContext.
        converter = getConverter(type.getRawType());
        try {
            // The level check avoids calling getXml on every decode unless XML-level logging is
            // enabled.
            if (logger.getLevel().toInt() >= LoggerLevel.XML.toInt())
                logger.xml("decoding type [%s], converter [%s], XML [%s]", type.getName(), converter.getClass().getName(), elementHolder.getXml());
            // A list holder handled by a converter that is not a CollectionConverter is still
            // decoded; only a debug warning is written.
            if (elementHolder.isList() && !(converter instanceof CollectionConverter)) {
                logger.debug("WARNING: list of elements not being converted by a CollectionConverter [%s]", elementHolder.getXml());
            }
            Object rtnValue = converter.unmarshal(new UnmarshallingContext(type, elementHolder));
            return rtnValue;
        } catch (EvFailureException excep) {
            logger.error("error decoding type [" + type.getName() + "], converter [" + converter.getClass().getName() + "], xml [" + elementHolder.getXml() + "]");
            throw excep;
        }
    }

    private void unmarshal(WorkflowElement element, Container container) throws EvFailureException {
        // Iterates distinct child names, so all children sharing a name are decoded together as
        // one GroupedElements into a single field value.
        Set<String> distinctElements = element.getDistinctChildNames();
        for (String n : distinctElements) {
            // Matched through the container's getFieldByElementName; names with no matching field
            // are logged and skipped.
            StreamField f = container.getFieldByElementName(n);
            if (f != null) {
                List<WorkflowElement> elements = element.getChildren(n);
                // This return leaves the whole method, so any remaining child names are not
                // decoded.
                if (elements.size() == 0) {
                    logger.debug("element [%s] contains no child members to unmarshal into [%s]", element.getName(), container.getType().getName());
                    return;
                }
                ElementHolder elementHolder = new GroupedElements(elements);
                Object value;
                try {
                    value = decode(elementHolder, f.getType());
                } catch (EvFailureException excep) {
                    logger.error("failed to decode field [" + f.getName() + "]");
                    throw excep;
                }
                logger.debug("decoded field [%s], type [%s], value [%s], xml [%s]", f.getName(), f.getType().getName(), String.valueOf(value), elementHolder.getXml());
                // set ignores null for primitive fields, so a null decode result leaves such a
                // field unchanged.
                f.set(value);
            } else {
                logger.debug("found element(s) with name [%s] but no matching field was found in class [%s]", n, container.getType().getName());
            }
        }
    }

    private void marshal(WorkflowElement element, StreamField[] fields) throws EvFailureException {
        for (StreamField f : fields) {
            // Null field values are skipped entirely, so no element is written for them.
            Object value = f.get();
            if (value != null) {
                ElementHolder eo;
                try {
                    // Each field's element is named with the Java field name from getName, and
                    // encodeObj chooses the converter from the value's runtime class.
                    eo = this.encodeObj(f.getName(), value);
                } catch (EvFailureException excep) {
                    logger.error("error marshalling field [" + f.getName() + "], value [" + String.valueOf(value) + "], type [" + value.getClass().getName() + "]");
                    throw excep;
                }
                if (eo != null) {
                    // A converter returns a list of elements for one value, and all of them are
                    // appended to element in order.
                    element.addContent(eo.getElements());
                }
            } else {
                logger.debug("skipping marshalling field [%s], value is null", f.getName());
            }
        }
    }

    private ElementHolder encodeObj(String name, Object source) throws EvFailureException {
        if (source == null) {
            logger.debug("encoded object [%s] is null", name);
            return null;
        }
        Converter c;
        // The runtime class, not the declared field type, selects the converter, so a subclass
        // value can be encoded by a different converter than its field type would get.
        c = getConverter(source.getClass());
        try {
            ElementHolder result = c.marshal(new MarshallingContext(name, source));
            logger.debug("encoded object [%s], value [%s], type [%s], converter [%s], XML: [%s]", name, String.valueOf(source), source.getClass().getName(), c.getClass().getName(), result.getXml());
            return result;
        } catch (EvFailureException excep) {
            logger.error("failed to encode object [" + name + "], value [" + String.valueOf(source) + "], type [" + source.getClass().getName() + "], converter [" + c.getClass().getName() + "]");
            throw excep;
        }
    }

    /**
     * Holds the encoding context.
     * Used to get intermediate marshallings of objects while encoding.
     */
    public class MarshallingContext {
        /**
         * Non-static inner class: each context is bound to the XMLStream that created it, so
         * converters that recurse through it reuse the same converter chain.
         */
        private final String elementName;
        private final Object source;

        public MarshallingContext(String elementName, Object source) {
            this.elementName = elementName;
            this.source = source;
        }

        /**
         * marshal another element.
         * used to break up a marshalling into single structures
         */
        public ElementHolder marshalAnother(String name, Object object) throws EvFailureException {
            // Recurses through the owning stream's encodeObj, so nested values get the same
            // converter lookup, and a null object gives null.
            return encodeObj(name, object);
        }

        public void marshal(WorkflowElement element, StreamField[] fields) throws EvFailureException {
            // Lets a converter write an object's StreamFields through the stream's own field loop,
            // which skips null values.
            XMLStream.this.marshal(element, fields);
        }

        public String getElementName() {
            return elementName;
        }

        public Object getSource() {
            return source;
        }
    }

    /**
     * Used with unmarshalling data.
     * Allows for multiple objects to be unmarshalled as one XML chunk.
     */
    public class UnmarshallingContext {
        private final ObjectType type;
        private final ElementHolder elementHolder;

        /**
         * Private constructor: only the owning XMLStream creates these contexts, each holding the
         * resolved type and the elements to decode.
         */
        private UnmarshallingContext(ObjectType type, ElementHolder elementHolder) {
            this.type = type;
            this.elementHolder = elementHolder;
        }

        public Object unmarshalAnother(ObjectType type, ElementHolder elementHolder) throws EvFailureException {
            // Re-enters the central decode, including its isObject resolution and error logging,
            // for nested values.
            return XMLStream.this.decode(elementHolder, type);
        }

        public void unmarshal(WorkflowElement element, Container container) throws EvFailureException {
            // Fills the container's fields from the element's children using the same
            // name-matching loop as top-level objects.
            XMLStream.this.unmarshal(element, container);
        }

        public ObjectType getType() {
            return type;
        }

        public ElementHolder getElementHolder() {
            return elementHolder;
        }
    }

    /*
     * used with getClassSchema()
     * gets returned to the appropriate getSchema() call on a converter
     */
    public class SchemaContext {
        private Class fieldClass;
        private Type fieldType;
        private XMLSchema parent;

        /**
         * Private: contexts are created only by getClassSchema. parent is the schema node the new
         * schema will sit under, and getFieldSchema checks its recursive types.
         */
        private SchemaContext(XMLSchema parent, Class fieldClass, Type fieldType) {
            this.fieldClass = fieldClass;
            this.fieldType = fieldType;
            this.parent = parent;
        }

        public XMLSchema generateAnother(XMLSchema parent, Field field) {
            // The field overload applies the field's annotations and may return null for a
            // recursive type; the class overload below builds only the converter's base schema.
            return getFieldSchema(parent, field);
        }

        public XMLSchema generateAnother(XMLSchema parent, Class fieldClass, Type fieldType) {
            return getClassSchema(parent, fieldClass, fieldType);
        }

        public Class getFieldClass() {
            return fieldClass;
        }

        public Type getFieldType() {
            return fieldType;
        }

        public XMLSchema getParent() {
            return parent;
        }
    }
}
