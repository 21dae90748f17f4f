package telnerex.cte.common.schema;

import org.jdom2.Element;
import org.jdom2.Namespace;

/**
 * An xs:import of a schema document: the imported target namespace and, where known, the file
 * that holds it.
 */
public class SchemaImport {
    final Element element;

    /** Wraps an import element read from a schema document. */
    public SchemaImport(Element element) {
        this.element = element;
    }

    /** A new import element in the schema namespace ns. */
    public SchemaImport(Namespace ns, String namespace, String fileName) {
        this.element = new Element(SchemaCommons.IMPORT, ns);
        element.setAttribute(SchemaCommons.NAMESPACE, namespace);
        if (fileName != null) {
            element.setAttribute(SchemaCommons.SCHEMA_LOCATION, fileName);
        }
    }

    public String getNamespace() {
        return element.getAttributeValue(SchemaCommons.NAMESPACE);
    }
}
