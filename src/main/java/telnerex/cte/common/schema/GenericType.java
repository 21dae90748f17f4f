package telnerex.cte.common.schema;

import java.util.Collections;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * A type known only by its name: an XML Schema built-in type, or a type of a namespace that is
 * imported but not loaded.
 */
public class GenericType extends SchemaType {
    private final QName name;

    public GenericType(QName name) {
        super(null, null);
        this.name = name;
    }

    @Override
    protected void parse() {
    }

    @Override
    public List<SchemaProperty> getProperties() {
        return Collections.emptyList();
    }

    @Override
    public QName getName() {
        return name;
    }

    /** The Java class of a built-in type, or null. */
    public Class getJavaClass() {
        if (SchemaCommons.ROOT_NAMESPACE_URI.equals(name.getNamespaceURI())) {
            return TypeMap.getJavaClass(name.getLocalPart());
        }
        return null;
    }
}
