package telnerex.cte.common.schema;

import java.util.List;

import javax.xml.namespace.QName;

import org.jdom2.Element;
import org.jdom2.Namespace;

/**
 * An xs:element: global in a schema document or local in a complex type, typed by reference
 * (type), through another global element (ref), or by an anonymous type inside it.
 */
public class SchemaElement extends SchemaProperty {

    protected static SchemaElement newInstance(String name, SchemaType type, SchemaDocument schemaDocument) throws Exception {
        Element element = new Element(SchemaCommons.ELEMENT, schemaDocument.getNamespace());
        element.setAttribute(SchemaCommons.NAME, name);
        SchemaElement se = new SchemaElement(element, schemaDocument);
        if (type != null) {
            se.setType(type);
        } else {
            se.type = GenericTypes.ANYTYPE.getType();
        }
        return se;
    }

    /**
     * Resolves a prefixed or unprefixed type name against the namespaces in scope at the given
     * schema element and the type system of the document.
     */
    protected static SchemaType lookupType(SchemaDocument schemaDocument, Element at, String qualifiedName) throws Exception {
        QName name;
        if (qualifiedName.indexOf(':') > -1) {
            name = schemaDocument.buildName(qualifiedName, at.getNamespacesInScope());
        } else {
            Namespace ns = at.getNamespace("");
            name = new QName(ns == null ? "" : ns.getURI(), qualifiedName);
        }
        return schemaDocument.getSchemaTypeSystem().lookupType(name);
    }

    private QName refName;

    protected SchemaElement(Element element, SchemaDocument schemaDocument) {
        super(element, schemaDocument);
    }

    @Override
    protected void parse(List<Element> additionalNamespaces) throws Exception {
        if (element.getAttribute(SchemaCommons.REF) != null) {
            refName = schemaDocument.buildName(element.getAttributeValue(SchemaCommons.REF), element.getNamespacesInScope());
            SchemaDocument refDoc = schemaDocument.getSchemaTypeSystem().getNamespace(refName.getNamespaceURI());
            SchemaElement ref = refDoc == null ? null : refDoc.getElement(refName.getLocalPart());
            if (ref == null) {
                throw new SchemaException("referenced element [" + refName + "] not found in namespace [" + schemaDocument.getTargetNamespace() + "]");
            }
            if (ref.type == null) {
                ref.parse();
            }
            type = ref.type;
        } else if (element.getAttribute(SchemaCommons.TYPE) != null) {
            type = lookupType(schemaDocument, element, element.getAttributeValue(SchemaCommons.TYPE));
        }
        for (Element e : element.getChildren()) {
            if (e.getName().equals(SchemaCommons.ANNOTATION)) {
                annotation = new SchemaAnnotation(e);
            } else if (e.getName().equals(SchemaCommons.COMPLEXTYPE)) {
                type = new ComplexType(e, schemaDocument);
                type.parse();
            } else if (e.getName().equals(SchemaCommons.SIMPLETYPE)) {
                type = new SimpleType(e, schemaDocument);
                type.parse();
            }
        }
        if (type == null) {
            type = GenericTypes.ANYTYPE.getType();
        }
    }

    @Override
    public QName getName() {
        return refName != null ? refName : super.getName();
    }

    @Override
    public boolean isAttribute() {
        return false;
    }

    @Override
    public int getMinOccurs() {
        String min = element.getAttributeValue(SchemaCommons.MINOCCURS);
        return min == null ? 1 : Integer.parseInt(min);
    }

    /** -1 stands for unbounded. */
    @Override
    public int getMaxOccurs() {
        String max = element.getAttributeValue(SchemaCommons.MAXOCCURS);
        if (max == null) {
            return 1;
        }
        return max.equals(SchemaCommons.UNBOUNDED) ? -1 : Integer.parseInt(max);
    }

    @Override
    public void setRequired(boolean required) {
        if (required) {
            element.removeAttribute(SchemaCommons.MINOCCURS);
        } else {
            element.setAttribute(SchemaCommons.MINOCCURS, "0");
        }
    }

    @Override
    public void setList(boolean list) {
        if (list) {
            element.setAttribute(SchemaCommons.MAXOCCURS, SchemaCommons.UNBOUNDED);
        } else {
            element.removeAttribute(SchemaCommons.MAXOCCURS);
        }
    }

    /** A named type is referenced; an anonymous one is placed inside the element. */
    @Override
    public void setType(SchemaType schemaType) throws Exception {
        removeInlineType();
        this.type = schemaType;
        if (schemaType.getName() != null) {
            element.setAttribute(SchemaCommons.TYPE, schemaDocument.getReferenceName(schemaType.getName()));
        } else {
            element.removeAttribute(SchemaCommons.TYPE);
            element.addContent(schemaType.getElement());
        }
    }

    /** Replaces the element's type by a new anonymous complex type. */
    public ComplexType createComplexType() throws Exception {
        ComplexType ct = new ComplexType(schemaDocument);
        setType(ct);
        return ct;
    }

    private void removeInlineType() {
        element.removeChildren(SchemaCommons.COMPLEXTYPE, element.getNamespace());
        element.removeChildren(SchemaCommons.SIMPLETYPE, element.getNamespace());
    }
}
