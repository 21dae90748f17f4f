package telnerex.cte.common.schema;

import java.io.Serializable;
import java.util.List;

import javax.xml.namespace.QName;

import org.jdom2.Element;

/**
 * A named or anonymous type of a schema document: complex, simple, or one of the XML Schema
 * built-in types.
 */
public abstract class SchemaType implements Serializable {
    protected Element element;
    protected SchemaDocument schemaDocument;
    protected SchemaAnnotation annotation;

    protected SchemaType(Element element, SchemaDocument schemaDocument) {
        this.element = element;
        this.schemaDocument = schemaDocument;
    }

    protected abstract void parse() throws Exception;

    /** The members of the type; none for simple and built-in types. */
    public abstract List<SchemaProperty> getProperties();

    /** Null for an anonymous type. */
    public QName getName() {
        String name = element.getAttributeValue(SchemaCommons.NAME);
        if (name == null) {
            return null;
        }
        return new QName(schemaDocument.getTargetNamespace(), name);
    }

    public Element getElement() {
        return element;
    }

    public SchemaDocument getSchemaDocument() {
        return schemaDocument;
    }

    /** Created on first use as the first child, where XML Schema wants it. */
    public SchemaAnnotation getAnnotation() {
        if (annotation == null) {
            Element a = element.getChild(SchemaCommons.ANNOTATION, element.getNamespace());
            if (a == null) {
                annotation = new SchemaAnnotation(element.getNamespace());
                element.addContent(0, annotation.getElement());
            } else {
                annotation = new SchemaAnnotation(a);
            }
        }
        return annotation;
    }

    @Override
    public String toString() {
        return "type [" + getName() + "]";
    }
}
