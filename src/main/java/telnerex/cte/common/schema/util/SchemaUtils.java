package telnerex.cte.common.schema.util;

import telnerex.cte.common.schema.GenericTypes;
import telnerex.cte.common.schema.SchemaDocument;
import telnerex.cte.common.schema.SchemaType;
import telnerex.cte.common.schema.SchemaTypeSystem;
import telnerex.cte.common.schema.TypeMap;
import telnerex.msgs.App.XMLSchema;
import telnerex.msgs.Workflow.ActivitySchema;

import java.util.List;

import org.jdom2.Element;
import org.jdom2.Verifier;
import org.jdom2.input.SAXBuilder;

import workflow.types.XML;

import java.io.StringReader;

/**
 * Helpers over XMLSchema, the message form of a schema: building it from a Java class, names,
 * lookups and applying it to value XML.
 */
public class SchemaUtils {

    /**
     * The schema of a single value of the class: its class name, and as type the XML Schema
     * built-in type name where there is one, else the class name.
     */
    public static XMLSchema getSchema(Class clazz) {
        XMLSchema schema = new XMLSchema();
        schema.setClassName(clazz.getName());
        schema.setInputType(clazz.getName());
        schema.setType(buildType(clazz));
        return schema;
    }

    public static String buildType(Class clazz) {
        return buildType(clazz.getName());
    }

    public static String buildType(String className) {
        GenericTypes gt = TypeMap.fromName(className);
        return gt != null ? gt.getName().getLocalPart() : className;
    }

    /** An XML element name without a prefix. */
    public static boolean isValidName(String name) {
        return name != null && name.length() > 0 && name.indexOf(':') < 0 && Verifier.checkElementName(name) == null;
    }

    /** Turns any text into a valid name: invalid characters become '_'. */
    public static String formatName(String name) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            boolean ok = i == 0 ? Verifier.isXMLNameStartCharacter(c) : Verifier.isXMLNameCharacter(c);
            sb.append(ok && c != ':' ? c : '_');
        }
        if (sb.length() == 0 || !Verifier.isXMLNameStartCharacter(sb.charAt(0))) {
            sb.insert(0, '_');
        }
        return sb.toString();
    }

    /** True when the type is already used by the given schema or one of its parents. */
    public static boolean containsParentType(String type, XMLSchema parent) {
        for (XMLSchema p = parent; p != null; p = p.getParent(false)) {
            if (type != null && type.equals(p.getType())) {
                return true;
            }
        }
        return false;
    }

    /** Drops the parent links in the whole tree, which would otherwise make it cyclic. */
    public static void clearParent(XMLSchema schema) {
        if (schema == null) {
            return;
        }
        schema.setParent(null);
        for (XMLSchema child : schema.getChildren()) {
            clearParent(child);
        }
    }

    /**
     * Adds the child entry; with linkParent the child's parent link is set to the schema as well
     * (left unset otherwise, as clearParent leaves trees that are sent).
     */
    public static void addChild(XMLSchema schema, XMLSchema child, boolean linkParent) {
        schema.getChildren().add(child);
        if (linkParent) {
            child.setParent(schema);
        }
    }

    /** Adds a child entry named name for single values of the class, and returns it. */
    public static XMLSchema addChild(XMLSchema schema, String name, Class clazz) {
        XMLSchema child = getSchema(clazz);
        child.setName(name);
        addChild(schema, child, false);
        return child;
    }

    /** A copy of the schema (with its children) under another name. */
    public static XMLSchema copySchema(XMLSchema schema, String name) {
        XMLSchema copy = new XMLSchema(schema);
        copy.setName(name);
        return copy;
    }

    /** Removes the child entries of that name. */
    public static void removeChild(XMLSchema schema, String name) {
        schema.getChildren().removeIf(child -> name.equals(child.getName()));
    }

    public static XMLSchema getChild(XMLSchema schema, String name) {
        for (XMLSchema child : schema.getChildren()) {
            if (name.equals(child.getName())) {
                return child;
            }
        }
        return null;
    }

    /**
     * Tags every child element of the value XML with the class of the schema entry of the same
     * name, down the whole tree, so the values can be read back as their types.
     */
    public static void updateAttributes(Element element, XMLSchema schema) {
        if (element == null || schema == null) {
            return;
        }
        for (Element child : (List<Element>) element.getChildren()) {
            XMLSchema childSchema = getChild(schema, child.getName());
            if (childSchema == null) {
                continue;
            }
            if (childSchema.getClassName() != null && childSchema.getClassName().length() > 0) {
                child.setAttribute("class", childSchema.getClassName());
            }
            updateAttributes(child, childSchema);
        }
    }

    /** The same for workflow XML. */
    public static void updateAttributes(XML element, XMLSchema schema) {
        if (element == null || schema == null) {
            return;
        }
        for (XML child : element.getChildren()) {
            XMLSchema childSchema = getChild(schema, child.getName());
            if (childSchema == null) {
                continue;
            }
            if (childSchema.getClassName() != null && childSchema.getClassName().length() > 0) {
                child.setAttribute("class", childSchema.getClassName());
            }
            updateAttributes(child, childSchema);
        }
    }

    /**
     * Reads an XSD and takes the inputs and outputs of the global type named after the activity;
     * an XSD without that type gives an empty ActivitySchema.
     */
    public static ActivitySchema getActivitySchema(String schema, String activityName, SchemaTypeSystem sts) throws Exception {
        SAXBuilder builder = new SAXBuilder();
        builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        builder.setExpandEntities(false);
        Element root = builder.build(new StringReader(schema)).getRootElement();
        SchemaDocument sd = SchemaTypeSystem.parse(root, sts);
        SchemaType type = sd.getType(activityName);
        if (type == null) {
            return new ActivitySchema();
        }
        return SchemaEncoder.encodeActivity(type);
    }
}
