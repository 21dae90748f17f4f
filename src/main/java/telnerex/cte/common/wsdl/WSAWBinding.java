/*
 * Fallback binding for elements with no SOAP, SOAP 1.2 or HTTP binding child. It reports WSAW and
 * gives the WS-Addressing namespace, which Port.parse then uses to find the address.
 */
package telnerex.cte.common.wsdl;

import org.jdom2.Element;
import org.jdom2.Namespace;

public class WSAWBinding extends Binding {

    protected WSAWBinding(WSDLDocument wsdlDocument, Element element) {
        super(wsdlDocument, element);
    }

    @Override
    protected void parse() {
        System.err.println("wsaw binding not implemented");
    }

    @Override
    public BindingProtocol getProtocol() {
        return BindingProtocol.WSAW;
    }

    @Override
    public Namespace getNamespace() {
        return this.wsdlDocument.schemaWSAddressingNS;
    }
}
