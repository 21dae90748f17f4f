/*
 * A Binding subclass despite its name. parse builds and parses a SOAPOperation for each operation
 * child in the element's namespace, keyed by name, and the class reports the SOAP 1.2 protocol and
 * namespace.
 */
package telnerex.cte.common.wsdl;

import org.jdom2.Element;
import org.jdom2.Namespace;

public class WSAWOperation extends Binding {

    protected WSAWOperation(WSDLDocument wsdlDocument, Element element) {
        super(wsdlDocument, element);
    }

    @Override
    protected void parse() {
        // Each operation resolves its port operation through this binding's port type, which must
        // be set.
        for(Element operationEl : this.element.getChildren("operation", this.element.getNamespace())) {
            BindingOperation bo = new SOAPOperation(this.wsdlDocument, this, operationEl);
            this.operations.put(bo.getName(), bo);
            bo.parse();
        }
    }

    @Override
    public BindingProtocol getProtocol() {
        return BindingProtocol.SOAP12;
    }

    @Override
    public Namespace getNamespace() {
        return this.wsdlDocument.schemaSoap12NS;
    }
}
