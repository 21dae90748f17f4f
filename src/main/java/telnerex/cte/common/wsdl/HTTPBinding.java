/*
 * Binding chosen when the element carries an HTTP binding child. It reports the HTTP protocol and
 * gives the document's HTTP namespace for lookups such as a port's address.
 */
package telnerex.cte.common.wsdl;

import org.jdom2.Element;
import org.jdom2.Namespace;

public class HTTPBinding extends Binding {

    protected HTTPBinding(WSDLDocument wsdlDocument, Element element) {
        super(wsdlDocument, element);
    }

    @Override
    protected void parse() {
        System.err.println("http binding not implemented");
    }

    @Override
    public BindingProtocol getProtocol() {
        return BindingProtocol.HTTP;
    }

    @Override
    public Namespace getNamespace() {
        return this.wsdlDocument.schemaHttpNS;
    }
}
