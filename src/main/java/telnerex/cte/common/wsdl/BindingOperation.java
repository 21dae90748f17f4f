/*
 * Base for one operation inside a binding: it resolves its QName and links to the port type's
 * operation with the same name. Subclasses read protocol details in parse and may set header.
 */
package telnerex.cte.common.wsdl;

import javax.xml.namespace.QName;

import org.jdom2.Element;

public abstract class BindingOperation {
    protected WSDLDocument wsdlDocument;

    protected Element element;
    private QName name;
    protected Binding binding;
    private PortOperation portOperation;
    protected MessagePart header = null;

    protected BindingOperation(WSDLDocument wsdlDocument, Binding binding, Element element) {
        this.wsdlDocument = wsdlDocument;
        this.binding = binding;
        this.element = element;
        this.name = this.wsdlDocument.retrieveName(element.getAttributeValue("name"));

        // The binding must have a port type whose operations are already parsed; otherwise this is
        // null, or the call fails when the port type is null.
        this.portOperation = binding.getPortType().getOperation(this.name);
    }

    protected abstract void parse();

    public QName getName() {
        return this.name;
    }

    public Binding getBinding() {
        return this.binding;
    }

    public PortOperation getPortOperation() {
        return this.portOperation;
    }

    public MessagePart getHeader() { return this.header; }
}
