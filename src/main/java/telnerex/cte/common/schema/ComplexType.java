package telnerex.cte.common.schema;

import java.util.ArrayList;
import java.util.List;

import org.jdom2.Element;

/**
 * An xs:complexType: a sequence of elements plus attributes, optionally extending a base type
 * through xs:complexContent/xs:extension.
 */
public class ComplexType extends SchemaType {
    private SchemaType baseType;
    private final List<SchemaProperty> properties = new ArrayList<SchemaProperty>();
    private boolean parsed = false;

    protected ComplexType(Element element, SchemaDocument schemaDocument) {
        super(element, schemaDocument);
    }

    /** An anonymous type, to be placed inside an element. */
    protected ComplexType(SchemaDocument schemaDocument) throws Exception {
        this(null, null, false, schemaDocument);
    }

    protected ComplexType(String name, SchemaType baseType, boolean abstractType, SchemaDocument schemaDocument) throws Exception {
        super(new Element(SchemaCommons.COMPLEXTYPE, schemaDocument.getNamespace()), schemaDocument);
        if (name != null) {
            element.setAttribute(SchemaCommons.NAME, name);
        }
        if (abstractType) {
            element.setAttribute(SchemaCommons.ABSTRACT, "true");
        }
        Element sequence = new Element(SchemaCommons.SEQUENCE, element.getNamespace());
        if (baseType != null) {
            this.baseType = baseType;
            Element content = new Element(SchemaCommons.COMPLEXCONTENT, element.getNamespace());
            Element extension = new Element(SchemaCommons.EXTENSION, element.getNamespace());
            extension.setAttribute(SchemaCommons.BASE, schemaDocument.getReferenceName(baseType.getName()));
            extension.addContent(sequence);
            content.addContent(extension);
            element.addContent(content);
        } else {
            element.addContent(sequence);
        }
        parsed = true;
    }

    /** Reads the base type, the elements of sequences, choices and alls, and the attributes. */
    @Override
    protected void parse() throws Exception {
        if (parsed) {
            return;
        }
        parsed = true;
        parseContent(element);
    }

    private void parseContent(Element parent) throws Exception {
        for (Element e : parent.getChildren()) {
            String n = e.getName();
            if (n.equals(SchemaCommons.ANNOTATION)) {
                annotation = new SchemaAnnotation(e);
            } else if (n.equals(SchemaCommons.SEQUENCE) || n.equals("choice") || n.equals("all")
                    || n.equals(SchemaCommons.COMPLEXCONTENT) || n.equals(SchemaCommons.SIMPLECONTENT)) {
                parseContent(e);
            } else if (n.equals(SchemaCommons.EXTENSION) || n.equals(SchemaCommons.RESTRICTION)) {
                baseType = SchemaElement.lookupType(schemaDocument, e, e.getAttributeValue(SchemaCommons.BASE));
                parseContent(e);
            } else if (n.equals(SchemaCommons.ELEMENT)) {
                SchemaElement se = new SchemaElement(e, schemaDocument);
                se.parse();
                properties.add(se);
            } else if (n.equals(SchemaCommons.ATTRIBUTE)) {
                properties.add(SchemaAttribute.parse(e, schemaDocument));
            } else if (!n.equals(SchemaCommons.ANY) && !n.equals(SchemaCommons.ANY_ATTRIBUTE)) {
                throw new SchemaException("unknown schema element [" + n + "] under [" + element.getName() + "], namespace [" + schemaDocument.getTargetNamespace() + "]");
            }
        }
    }

    /** The base type's members come first, then this type's own; read once the type is parsed. */
    @Override
    public List<SchemaProperty> getProperties() {
        List<SchemaProperty> all = new ArrayList<SchemaProperty>();
        if (baseType != null) {
            all.addAll(baseType.getProperties());
        }
        all.addAll(properties);
        return all;
    }

    public SchemaType getBaseType() {
        return baseType;
    }

    public boolean isAbstract() {
        return "true".equals(element.getAttributeValue(SchemaCommons.ABSTRACT));
    }

    /** A new element of this type's sequence, of type anyType until its type is set. */
    public SchemaElement addElement(String name) throws Exception {
        SchemaElement se = SchemaElement.newInstance(name, null, schemaDocument);
        Element sequence = findSequence(element);
        if (sequence == null) {
            sequence = new Element(SchemaCommons.SEQUENCE, element.getNamespace());
            element.addContent(sequence);
        }
        sequence.addContent(se.element);
        properties.add(se);
        return se;
    }

    private Element findSequence(Element parent) {
        for (Element e : parent.getChildren()) {
            if (e.getName().equals(SchemaCommons.SEQUENCE)) {
                return e;
            }
            if (e.getName().equals(SchemaCommons.COMPLEXCONTENT) || e.getName().equals(SchemaCommons.EXTENSION)) {
                Element s = findSequence(e);
                if (s != null) {
                    return s;
                }
            }
        }
        return null;
    }
}
