package telnerex.cte.common.schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.jdom2.Element;

/**
 * A member of a complex type, an xs:element or an xs:attribute, with its resolved type and its
 * annotation.
 */
public abstract class SchemaProperty implements Serializable {
    protected Element element;
    protected SchemaDocument schemaDocument;
    protected SchemaAnnotation annotation;
    protected SchemaType type;

    protected SchemaProperty(Element element, SchemaDocument schemaDocument) {
        this.element = element;
        this.schemaDocument = schemaDocument;
    }

    protected void parse() throws Exception {
        parse(new ArrayList<Element>());
    }

    protected abstract void parse(List<Element> additionalNamespaces) throws Exception;

    public abstract boolean isAttribute();

    public abstract int getMinOccurs();

    public abstract int getMaxOccurs();

    public abstract void setRequired(boolean required);

    public abstract void setList(boolean list);

    public abstract void setType(SchemaType schemaType) throws Exception;

    /** The name in the document's target namespace; a reference (ref) has no name of its own. */
    public QName getName() {
        String name = element.getAttributeValue(SchemaCommons.NAME);
        if (name == null) {
            return null;
        }
        return new QName(schemaDocument.getTargetNamespace(), name);
    }

    public SchemaType getType() {
        return type;
    }

    public boolean isList() {
        return getMaxOccurs() != 1;
    }

    public boolean isRequired() {
        return getMinOccurs() > 0;
    }

    public String getDefaultValue() {
        return element.getAttributeValue(SchemaCommons.DEFAULT);
    }

    /** An empty or null value removes the default. */
    public void setDefaultValue(String defaultValue) {
        if (defaultValue == null || defaultValue.length() == 0) {
            element.removeAttribute(SchemaCommons.DEFAULT);
        } else {
            element.setAttribute(SchemaCommons.DEFAULT, defaultValue);
        }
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

    public Element getElement() {
        return element;
    }

    public SchemaDocument getSchemaDocument() {
        return schemaDocument;
    }

    @Override
    public String toString() {
        return element.getName() + " [" + getName() + "]";
    }
}
