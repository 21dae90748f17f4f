package telnerex.cte.common.schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.jdom2.Element;

/**
 * A set of schema documents, one per target namespace, in which type names are resolved. A system
 * made by parse reads through to the system it was parsed against.
 */
public class SchemaTypeSystem implements Serializable {
    private final Map<String, SchemaDocument> documents = new LinkedHashMap<String, SchemaDocument>();
    private SchemaTypeSystem parent;

    public SchemaTypeSystem() {
    }

    /** Loads the xs:schema elements, then resolves their references once all are in. */
    public SchemaTypeSystem(Element[] schemas) throws Exception {
        for (Element e : schemas) {
            importSchema(e);
        }
        for (SchemaDocument d : documents.values()) {
            d.parse();
        }
    }

    /**
     * Reads a single xs:schema element whose references may point into the given system; the
     * given system itself is left unchanged.
     */
    public static SchemaDocument parse(Element schema, SchemaTypeSystem sts) throws Exception {
        SchemaTypeSystem local = new SchemaTypeSystem();
        local.parent = sts;
        SchemaDocument doc = local.importSchema(schema);
        doc.parse();
        return doc;
    }

    public SchemaDocument createSchema(String namespace) throws Exception {
        return createSchema(namespace, namespace);
    }

    public SchemaDocument createSchema(String namespace, String fileName) throws Exception {
        if (documents.containsKey(namespace)) {
            throw new SchemaException("schema for namespace [" + namespace + "] already exists");
        }
        SchemaDocument doc = new SchemaDocument(namespace, fileName, this);
        documents.put(namespace, doc);
        return doc;
    }

    /**
     * Adds a parsed xs:schema element; a namespace that is already present takes the new
     * definitions into its document.
     */
    public SchemaDocument importSchema(Element schema) throws Exception {
        String namespace = schema.getAttributeValue(SchemaCommons.TARGETNAMESPACE);
        if (namespace == null) {
            throw new SchemaException("schema document has no target namespace");
        }
        SchemaDocument existing = documents.get(namespace);
        if (existing != null) {
            existing.merge(new SchemaDocument(schema.clone(), new SchemaTypeSystem()));
            existing.parsed = false;
            return existing;
        }
        SchemaDocument doc = new SchemaDocument(schema, this);
        documents.put(namespace, doc);
        return doc;
    }

    /** Copies every document of another system into this one. */
    public SchemaDocument[] importSchema(SchemaTypeSystem foreign) throws Exception {
        List<SchemaDocument> imported = new ArrayList<SchemaDocument>();
        for (SchemaDocument d : foreign.documents.values()) {
            imported.add(importSchema(d.getSchema().clone()));
        }
        for (SchemaDocument d : imported) {
            d.parse();
        }
        return imported.toArray(new SchemaDocument[0]);
    }

    public SchemaDocument getNamespace(String namespace) {
        SchemaDocument doc = documents.get(namespace);
        if (doc == null && parent != null) {
            return parent.getNamespace(namespace);
        }
        return doc;
    }

    public SchemaDocument[] getDocuments() {
        return documents.values().toArray(new SchemaDocument[0]);
    }

    /** The named type of a loaded namespace, or null. */
    public SchemaType getGlobalType(String namespace, String name) {
        SchemaDocument doc = getNamespace(namespace);
        return doc == null ? null : doc.getType(name);
    }

    /**
     * Built-in types and types of namespaces that are not loaded come back as a GenericType; a
     * name missing from a loaded namespace fails.
     */
    public SchemaType lookupType(QName name) throws Exception {
        if (SchemaCommons.ROOT_NAMESPACE_URI.equals(name.getNamespaceURI())) {
            return new GenericType(name);
        }
        SchemaDocument doc = getNamespace(name.getNamespaceURI());
        if (doc == null) {
            return new GenericType(name);
        }
        SchemaType type = doc.getType(name.getLocalPart());
        if (type == null) {
            throw new SchemaException("type [" + name + "] not found");
        }
        return type;
    }
}
