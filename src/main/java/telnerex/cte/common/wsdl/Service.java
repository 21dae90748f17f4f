/*
 * Holds one WSDL service and its ports, keyed by port QName. parse builds each port, which also
 * registers that port with its binding.
 */
package telnerex.cte.common.wsdl;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.jdom2.Element;

public class Service {
    private WSDLDocument wsdlDocument;
    private Element element;

    private QName name;

    private Map<QName, Port> ports = new HashMap<QName, Port>();

    protected Service(WSDLDocument wsdlDocument, Element element) {
        this.wsdlDocument = wsdlDocument;
        this.element = element;
        this.name = this.wsdlDocument.retrieveName(element.getAttributeValue("name"));
    }

    public QName getName() {
        return this.name;
    }

    public Port getPort(QName portName) {
        return this.ports.get(portName);
    }

    public Port[] getPorts() {
        return this.ports.values().toArray(new Port[0]);
    }

    protected void parse() throws Exception {
        // Each port resolves its binding while it is built, so the bindings must exist first. A
        // missing binding throws and stops the loop, leaving the ports built earlier in the map.
        for(Element portEl : this.element.getChildren("port", this.element.getNamespace())) {
            Port port = new Port(this.wsdlDocument, this, portEl);
            this.ports.put(port.getName(), port);
            port.parse();
        }
    }
}
