/*
 * Represents one service port: it links a named port to its binding and reads the endpoint
 * address. The constructor resolves the binding and registers the port with it; parse then reads
 * the location.
 */
package telnerex.cte.common.wsdl;

import javax.xml.namespace.QName;

import org.jdom2.Element;

public class Port {
    private WSDLDocument wsdlDocument;
    private Service service;
    private Element element;

    private QName name;
    private Binding binding;

    private String location;

    protected Port(WSDLDocument wsdlDocument, Service service, Element element) throws Exception {
        this.wsdlDocument = wsdlDocument;
        this.service = service;
        this.element = element;

        this.name = this.wsdlDocument.retrieveName(element.getAttributeValue("name"));
        QName bindingName = this.wsdlDocument.retrieveName(element.getAttributeValue("binding"));

        this.binding = this.wsdlDocument.getBinding(bindingName);
        // The binding must already be built in the document; if it is missing, construction stops
        // with a WSDLException and the port is never registered.
        if(this.binding == null) {
            throw new WSDLException(String.format("cannot retrieve binding %s for port %s", bindingName, this.name));
        }
        this.binding.addPort(this);
    }

    public QName getName() {
        return this.name;
    }

    public Service getService() {
        return this.service;
    }

    public String getLocation() {
        return this.location;
    }

    protected void parse() {
        // The address child is looked up in the binding's own namespace, for example the SOAP 1.2
        // namespace for a SOAP12Binding; without that child, location stays null.
        Element el = this.element.getChild("address", this.binding.getNamespace());
        if(el != null) {
            this.location = el.getAttributeValue("location");
        }
    }
}
