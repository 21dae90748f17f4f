/*
 * Models an XML Schema attribute declaration on top of SchemaProperty, reading and writing its use
 * and type attributes directly on the wrapped JDOM element. Instances come from parse for existing
 * declarations or from newInstance for new ones. The SchemaDocument passed in supplies the global
 * attribute map, the type system and the prefix lookup.
 */
package telnerex.cte.common.schema;

import java.io.Serializable;
import java.util.List;

import javax.xml.namespace.QName;

import org.jdom2.Element;

public class SchemaAttribute extends SchemaProperty implements Serializable {

    /**
     * Wraps the element and calls parse before returning it, so annotation children are read at
     * load time.
     */
    protected static SchemaAttribute parse(Element element, SchemaDocument schemaDocument) throws Exception {
        SchemaAttribute attribute = new SchemaAttribute(element, schemaDocument);
        attribute.parse();
        return attribute;
    }

    /**
     * The new element carries only a name in the schema's namespace; it is neither parsed nor
     * added to the document.
     */
    protected static SchemaAttribute newInstance(String name, SchemaDocument schemaDocument) throws Exception {
        Element element = new Element(SchemaCommons.ATTRIBUTE, schemaDocument.getSchema().getNamespace());
        element.setAttribute(SchemaCommons.NAME, name);
        return new SchemaAttribute(element, schemaDocument);
    }

    protected SchemaAttribute(Element element, SchemaDocument schemaDocument) throws Exception {
        super(element, schemaDocument);
        // A use value of prohibited is rejected at construction, so no instance ever represents a
        // prohibited attribute.
        if (element.getAttribute(SchemaCommons.USE) != null && element.getAttributeValue(SchemaCommons.USE).equals(SchemaCommons.PROHIBITED)) {
            throw new SchemaException("prohibited attributes not implemented in namespace [" + schemaDocument.getTargetNamespace() + "]");
        }
    }

    /**
     * Only annotation children are accepted; any other child throws, and with several annotations
     * the last one read is kept.
     */
    protected void parse(List<Element> additionalNamespaces) throws Exception {
        for (Element e : (List<Element>) this.element.getChildren()) {
            if (e.getName().equals(SchemaCommons.ANNOTATION)) {
                this.annotation = new SchemaAnnotation(e);
            } else {
                throw new SchemaException("unknown schema element [" + e.getName() + "] under [" + this.element.getName() + "], namespace [" + schemaDocument.getTargetNamespace() + "]");
            }
        }
    }
    
    public boolean isAttribute() {
        return true;
    }

    /**
     * Global status is decided by local name only, so a local attribute sharing a name with a
     * global one also reports true.
     */
    public boolean isGlobal() {
        return schemaDocument.attributes.containsKey(getName().getLocalPart());
    }

    public boolean isOptional() {
        // A missing use attribute counts as optional, matching the XML Schema default.
        return (element.getAttribute(SchemaCommons.USE) == null || element.getAttributeValue(SchemaCommons.USE).equals(SchemaCommons.OPTIONAL));
    }

    public int getMinOccurs() {
        if (isOptional()) {
            return 0;
        }else{
            return 1;
        }
    }

    public int getMaxOccurs() {
        return 1;
    }

    public void setRequired(boolean required) {
        if (required) {
            this.element.setAttribute(SchemaCommons.USE, SchemaCommons.REQUIRED);
        }else{
            this.element.setAttribute(SchemaCommons.USE, SchemaCommons.OPTIONAL);
        }
    }

    public void setList(boolean list) {
        //do nothing   
    }

    public void setType(QName name) throws Exception {
        setType(schemaDocument.sts.lookupType(name));
    }

    public void setType(SchemaType schemaType) throws Exception {
        this.type = schemaType;
        // The reference name comes from the document's prefix lookup, which may add an import for
        // the type's namespace as a side effect.
        this.element.setAttribute(SchemaCommons.TYPE, schemaDocument.getReferenceName(schemaType.getName()));
    }
}
