package telnerex.cte.common.schema.util;

import telnerex.cte.common.schema.ComplexType;
import telnerex.cte.common.schema.GenericType;
import telnerex.cte.common.schema.SchemaProperty;
import telnerex.cte.common.schema.SchemaType;
import telnerex.cte.common.schema.SimpleType;
import telnerex.msgs.App.XMLSchema;
import telnerex.msgs.Workflow.ActivitySchema;
import telnerex.msgs.Workflow.InputForm;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jdom2.Element;

import workflow.types.XML;

/**
 * Converts between the forms of a schema: XSD types and elements, the XML definitions whose
 * elements carry a class attribute, and the XMLSchema message, and builds input forms from it.
 */
public class SchemaEncoder {
    private static final String CLASS = "class";

    public static XMLSchema encode(SchemaProperty property) {
        XMLSchema schema = encode(property.getName().getLocalPart(), property.getType());
        schema.setRequired(property.getMinOccurs() > 0);
        schema.setListType(property.getMaxOccurs() != 1);
        if (property.getDefaultValue() != null) {
            schema.setDefaultValue(property.getDefaultValue());
        }
        return schema;
    }

    /**
     * A built-in or simple type gives a leaf with the Java class of its values (enumerations give
     * their values as options); a complex type gives one child per member.
     */
    public static XMLSchema encode(String name, SchemaType type) {
        XMLSchema schema = new XMLSchema();
        schema.setName(name);
        if (type == null) {
            type = new GenericType(telnerex.cte.common.schema.GenericTypes.ANYTYPE.getName());
        }
        if (type.getName() != null) {
            schema.setType(type.getName().getLocalPart());
        }
        if (type instanceof ComplexType) {
            for (SchemaProperty p : type.getProperties()) {
                XMLSchema child = encode(p);
                schema.getChildren().add(child);
            }
            return schema;
        }
        SchemaType base = type;
        if (type instanceof SimpleType) {
            schema.setOptions(((SimpleType) type).getEnumerations());
            while (base instanceof SimpleType && ((SimpleType) base).getBaseType() != null) {
                base = ((SimpleType) base).getBaseType();
            }
        }
        Class javaClass = base instanceof GenericType ? ((GenericType) base).getJavaClass() : null;
        schema.setClassName((javaClass != null ? javaClass : String.class).getName());
        schema.setInputType(schema.getClassName());
        return schema;
    }

    /** The members named inputs and outputs of an activity's type, matched ignoring case. */
    public static ActivitySchema encodeActivity(SchemaType type) {
        ActivitySchema activitySchema = new ActivitySchema();
        for (SchemaProperty p : type.getProperties()) {
            if (p.getName().getLocalPart().equalsIgnoreCase("inputs")) {
                activitySchema.setInputs(encode(p));
            } else if (p.getName().getLocalPart().equalsIgnoreCase("outputs")) {
                activitySchema.setOutputs(encode(p));
            }
        }
        return activitySchema;
    }

    /**
     * From an XML definition: each element is an entry named after it, typed by its class
     * attribute; repeated elements of one name make one list entry.
     */
    public static XMLSchema encode(Element element) {
        XMLSchema schema = new XMLSchema();
        schema.setName(element.getName());
        String className = element.getAttributeValue(CLASS);
        if (className != null) {
            schema.setClassName(className);
            schema.setInputType(className);
            schema.setType(SchemaUtils.buildType(className));
        }
        Map<String, XMLSchema> children = new LinkedHashMap<String, XMLSchema>();
        for (Element child : element.getChildren()) {
            XMLSchema c = children.get(child.getName());
            if (c != null) {
                c.setListType(true);
                continue;
            }
            c = encode(child);
            children.put(child.getName(), c);
        }
        schema.getChildren().addAll(children.values());
        return schema;
    }

    /** The XML definition of a schema, the reverse of encode(Element). */
    public static Element write(XMLSchema schema) {
        Element element = new Element(schema.getName());
        if (schema.getClassName() != null && schema.getClassName().length() > 0) {
            element.setAttribute(CLASS, schema.getClassName());
        }
        for (XMLSchema child : schema.getChildren()) {
            element.addContent(write(child));
        }
        return element;
    }

    /** Takes the defaults from workflow XML, as encodeForm(XMLSchema, Element) does from JDOM. */
    public static InputForm encodeForm(XMLSchema schema, XML values) {
        InputForm form = encodeForm(schema);
        if (values != null) {
            for (XMLSchema entry : form.getEntries()) {
                XML value = values.getChild(entry.getName());
                if (value != null && value.getChildren().isEmpty() && value.getText() != null && value.getText().trim().length() > 0) {
                    entry.setDefaultValue(value.getText().trim());
                }
            }
        }
        return form;
    }

    public static InputForm encodeForm(XMLSchema schema) {
        return encodeForm(schema, (Element) null);
    }

    /**
     * One form entry per schema child; where the values hold text for an entry it becomes the
     * entry's default.
     */
    public static InputForm encodeForm(XMLSchema schema, Element values) {
        InputForm form = new InputForm();
        List<XMLSchema> entries = new ArrayList<XMLSchema>();
        if (schema != null) {
            for (XMLSchema child : schema.getChildren()) {
                XMLSchema entry = new XMLSchema(child);
                Element value = values == null ? null : values.getChild(child.getName());
                if (value != null && value.getChildren().isEmpty() && value.getTextTrim().length() > 0) {
                    entry.setDefaultValue(value.getTextTrim());
                }
                entries.add(entry);
            }
        }
        form.setEntries(entries);
        return form;
    }
}
