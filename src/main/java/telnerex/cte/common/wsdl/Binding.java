/*
 * Base for a WSDL binding read from a JDOM element. newInstance picks the subclass by which
 * namespace holds a binding child. The constructor resolves the binding's QName and its port type,
 * and registers itself with that port type. Subclasses fill the operations map in parse, and ports
 * link themselves in through addPort as they are built.
 */
package telnerex.cte.common.wsdl;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.jdom2.Element;
import org.jdom2.Namespace;

public abstract class Binding {
    protected WSDLDocument wsdlDocument;
    protected Element element;
    private QName name;
    private PortType portType;
    private Map<QName, Port> ports = new HashMap<QName, Port>();
    /**
     * Keyed by operation QName and filled only by a subclass's parse, so lookups return null until
     * parse has run.
     */
    protected Map<QName, BindingOperation> operations = new HashMap<QName, BindingOperation>();

    protected static Binding newInstance(WSDLDocument wsdlDocument, Element element) throws Exception {
        // Checks SOAP 1.1 first, then SOAP 1.2, then HTTP; an element with none of these binding
        // children becomes a WSAWBinding.
        if(element.getChild("binding", wsdlDocument.schemaSoapNS) != null) {
            return new SOAPBinding(wsdlDocument, element);
        } else if (element.getChild("binding", wsdlDocument.schemaSoap12NS) != null) {
            return new SOAP12Binding(wsdlDocument, element);
        } else if (element.getChild("binding", wsdlDocument.schemaHttpNS) != null) {
            return new HTTPBinding(wsdlDocument, element);
        } else {
            return new WSAWBinding(wsdlDocument, element);
        }
    }

    protected Binding(WSDLDocument wsdlDocument, Element element) {
        this.wsdlDocument = wsdlDocument;
        this.element = element;
        this.name = this.wsdlDocument.retrieveName(element.getAttributeValue("name"));

        // try to find the portType for this binding
        QName typeName = this.wsdlDocument.retrieveName(element.getAttributeValue("type"));
        // This is null when the type name is unknown. The binding is then not registered with any
        // port type, and building its BindingOperations needs a port type.
        this.portType = this.wsdlDocument.getPortType(typeName);
        if(this.portType != null) {
            this.portType.addBinding(this);
        }
    }

    public BindingOperation getBindingOperation(QName name) {
        return this.operations.get(name);
    }

    public BindingOperation[] getBindingOperations() {
        return operations.values().toArray(new BindingOperation[0]);
    }

    protected void addPort(Port port) {
        // A port whose name repeats replaces the earlier one.
        this.ports.put(port.getName(), port);
    }

    public Port[] getPorts() {
        return this.ports.values().toArray(new Port[0]);
    }

    public QName getName() {
        return this.name;
    }

    public PortType getPortType() {
        return this.portType;
    }

    protected abstract void parse();
    protected abstract Namespace getNamespace();
    public abstract BindingProtocol getProtocol();
}
