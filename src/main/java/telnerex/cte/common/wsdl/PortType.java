/*
 * Groups the abstract operations of a WSDL port type and the bindings that implement it. parse
 * builds a PortOperation for each operation child and parses it at once. Bindings add themselves
 * from their own constructors.
 */
package telnerex.cte.common.wsdl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.jdom2.Element;

public class PortType {
    private WSDLDocument wsdlDocument;
    private Element element;

    private QName name;

    private Map<QName, PortOperation> operations = new HashMap<QName, PortOperation>();
    private List<Binding> bindings = new ArrayList<Binding>();

    protected PortType(WSDLDocument wsdlDocument, Element element) {
        this.wsdlDocument = wsdlDocument;
        this.element = element;
        this.name = this.wsdlDocument.retrieveName(element.getAttributeValue("name"));
    }

    public QName getName() {
        return this.name;
    }

    protected void addBinding(Binding binding) {
        this.bindings.add(binding);
    }

    public List<Binding> getBindings() {
        // Returns the field itself, so changes a caller makes to the list also change this port
        // type's bindings.
        return this.bindings;
    }

    protected void parse() {
        // A repeated operation name replaces the earlier entry.
        for(Element portEl : this.element.getChildren("operation", this.element.getNamespace())) {
            PortOperation operation = new PortOperation(this.wsdlDocument, this, portEl);
            this.operations.put(operation.getName(), operation);
            operation.parse();
        }
    }

    public PortOperation[] getAllOperations() {
        return operations.values().toArray(new PortOperation[0]);
    }

    public PortOperation getOperation(String name) {
        // Uses the port type's namespace: for a port type in namespace N, getOperation("Echo")
        // looks up {N}Echo, so it misses operations whose QName has a different namespace.
        QName operationName = new QName(this.name.getNamespaceURI(), name);
        return operations.get(operationName);
    }

    public PortOperation getOperation(QName operationName) {
        return this.operations.get(operationName);
    }
}
