package telnerex.cte.common.schema;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jdom2.Element;

/**
 * An xs:simpleType restricting a base type, here to a list of enumeration values.
 */
public class SimpleType extends SchemaType {
    private SchemaType baseType;

    protected SimpleType(Element element, SchemaDocument schemaDocument) {
        super(element, schemaDocument);
    }

    protected SimpleType(String name, SchemaType baseType, SchemaDocument schemaDocument) throws Exception {
        super(new Element(SchemaCommons.SIMPLETYPE, schemaDocument.getNamespace()), schemaDocument);
        element.setAttribute(SchemaCommons.NAME, name);
        this.baseType = baseType;
        Element restriction = new Element(SchemaCommons.RESTRICTION, element.getNamespace());
        restriction.setAttribute(SchemaCommons.BASE, schemaDocument.getReferenceName(baseType.getName()));
        element.addContent(restriction);
    }

    /** Only restrictions carry a base type; lists and unions are taken as they stand. */
    @Override
    protected void parse() throws Exception {
        Element restriction = element.getChild(SchemaCommons.RESTRICTION, element.getNamespace());
        if (restriction != null && restriction.getAttribute(SchemaCommons.BASE) != null) {
            baseType = SchemaElement.lookupType(schemaDocument, restriction, restriction.getAttributeValue(SchemaCommons.BASE));
        }
    }

    @Override
    public List<SchemaProperty> getProperties() {
        return Collections.emptyList();
    }

    public SchemaType getBaseType() {
        return baseType;
    }

    public void addEnumeration(String value) {
        Element restriction = element.getChild(SchemaCommons.RESTRICTION, element.getNamespace());
        Element enumeration = new Element(SchemaCommons.ENUMERATION, element.getNamespace());
        enumeration.setAttribute(SchemaCommons.VALUE, value);
        restriction.addContent(enumeration);
    }

    public List<String> getEnumerations() {
        List<String> values = new ArrayList<String>();
        Element restriction = element.getChild(SchemaCommons.RESTRICTION, element.getNamespace());
        if (restriction != null) {
            for (Element e : restriction.getChildren(SchemaCommons.ENUMERATION, element.getNamespace())) {
                values.add(e.getAttributeValue(SchemaCommons.VALUE));
            }
        }
        return values;
    }
}
