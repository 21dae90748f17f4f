/*
 * Binding for SOAP 1.2. parse turns each operation child into a SOAPOperation keyed by its name
 * and parses it; getNamespace gives the SOAP 1.2 namespace, which those operations use for their
 * own lookups.
 */
package telnerex.cte.common.wsdl;

import org.jdom2.Element;
import org.jdom2.Namespace;

public class SOAP12Binding extends Binding {

    protected SOAP12Binding(WSDLDocument wsdlDocument, Element element) {
        super(wsdlDocument, element);
    }

    @Override
    protected void parse() {
        // Operation children are read in the binding element's WSDL namespace, not in the SOAP 1.2
        // namespace.
        for(Element soapOp : this.element.getChildren("operation", this.element.getNamespace())) {
            BindingOperation bo = new SOAPOperation(this.wsdlDocument, this, soapOp);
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
