package telnerex.cte.common.wsdl;

import telnerex.cte.common.schema.SchemaCommons;
import telnerex.cte.common.schema.SchemaDocument;
import telnerex.cte.common.schema.SchemaElement;
import telnerex.cte.common.schema.SchemaType;
import telnerex.cte.common.schema.SchemaTypeSystem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.jdom2.Element;
import org.jdom2.Namespace;

/**
 * A wsdl:definitions element read into its schema types, messages, port types, bindings and
 * services, in that order, since each refers to the ones before it.
 */
public class WSDLDocument {
    public static final Namespace NS = Namespace.getNamespace("wsdl", "http://schemas.xmlsoap.org/wsdl/");
    protected final Namespace schemaSoapNS = Namespace.getNamespace("soap", "http://schemas.xmlsoap.org/wsdl/soap/");
    protected final Namespace schemaSoap12NS = Namespace.getNamespace("soap12", "http://schemas.xmlsoap.org/wsdl/soap12/");
    protected final Namespace schemaHttpNS = Namespace.getNamespace("http", "http://schemas.xmlsoap.org/wsdl/http/");
    protected final Namespace schemaWSAddressingNS = Namespace.getNamespace("wsaw", "http://www.w3.org/2006/05/addressing/wsdl");

    private final Element element;
    private final SchemaTypeSystem sts;
    private final Map<QName, Message> messages = new LinkedHashMap<QName, Message>();
    private final Map<QName, PortType> portTypes = new LinkedHashMap<QName, PortType>();
    private final Map<QName, Binding> bindings = new LinkedHashMap<QName, Binding>();
    private final Map<QName, Service> services = new LinkedHashMap<QName, Service>();

    protected WSDLDocument(Element element) throws Exception {
        if (!element.getName().equals("definitions") || !element.getNamespaceURI().equals(NS.getURI())) {
            throw new WSDLException("not a WSDL 1.1 document [" + element.getQualifiedName() + "]");
        }
        this.element = element;
        this.sts = new SchemaTypeSystem(getSchemas());

        for (Element e : element.getChildren("message", NS)) {
            Message m = new Message(this, e);
            messages.put(m.getName(), m);
            m.parse();
        }
        for (Element e : element.getChildren("portType", NS)) {
            PortType p = new PortType(this, e);
            portTypes.put(p.getName(), p);
            p.parse();
        }
        for (Element e : element.getChildren("binding", NS)) {
            Binding b = Binding.newInstance(this, e);
            bindings.put(b.getName(), b);
            b.parse();
        }
        for (Element e : element.getChildren("service", NS)) {
            Service s = new Service(this, e);
            services.put(s.getName(), s);
            s.parse();
        }
    }

    /**
     * Copies of the xs:schema elements under wsdl:types, each given the namespace declarations
     * it inherits from the definitions element.
     */
    private Element[] getSchemas() {
        List<Element> schemas = new ArrayList<Element>();
        Element types = element.getChild("types", NS);
        if (types != null) {
            for (Element s : types.getChildren(SchemaCommons.ROOT_ELEMENT, Namespace.getNamespace(SchemaCommons.ROOT_NAMESPACE_URI))) {
                Element copy = s.clone();
                for (Namespace ns : s.getNamespacesInScope()) {
                    if (copy.getNamespace(ns.getPrefix()) == null) {
                        copy.addNamespaceDeclaration(ns);
                    }
                }
                schemas.add(copy);
            }
        }
        return schemas.toArray(new Element[0]);
    }

    public Namespace getTargetNamespace() {
        return Namespace.getNamespace(element.getAttributeValue(SchemaCommons.TARGETNAMESPACE));
    }

    public SchemaTypeSystem getSchemaTypeSystem() {
        return sts;
    }

    /** The definitions element as XML text. */
    public String getXml() {
        return new org.jdom2.output.XMLOutputter().outputString(element);
    }

    /** A prefixed name in the scope of the definitions element; unprefixed is the target namespace. */
    protected QName retrieveName(String name) {
        if (name == null) {
            return null;
        }
        int i = name.indexOf(':');
        if (i < 0) {
            return new QName(getTargetNamespace().getURI(), name);
        }
        Namespace ns = element.getNamespace(name.substring(0, i));
        return new QName(ns == null ? "" : ns.getURI(), name.substring(i + 1));
    }

    protected SchemaElement findElement(QName name) {
        SchemaDocument doc = sts.getNamespace(name.getNamespaceURI());
        return doc == null ? null : doc.getElement(name.getLocalPart());
    }

    protected SchemaType findType(QName name) {
        try {
            return sts.lookupType(name);
        } catch (Exception e) {
            return null;
        }
    }

    protected Message getMessage(QName name) {
        return messages.get(name);
    }

    protected PortType getPortType(QName name) {
        return portTypes.get(name);
    }

    protected Binding getBinding(QName name) {
        return bindings.get(name);
    }

    public Binding[] getBindings() {
        return bindings.values().toArray(new Binding[0]);
    }

    public Service[] getServices() {
        return services.values().toArray(new Service[0]);
    }
}
