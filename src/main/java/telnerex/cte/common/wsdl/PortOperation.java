/*
 * Represents one abstract operation of a port type and links it to its input and output messages.
 * parse resolves both message references through the document, so the messages must be registered
 * before it runs.
 */
package telnerex.cte.common.wsdl;

import javax.xml.namespace.QName;

import org.jdom2.Element;

public class PortOperation {
    private WSDLDocument wsdlDocument;
    private PortType portType;
    private Element element;
    private QName name;

    private Message input;
    private Message output;

    protected PortOperation(WSDLDocument wsdlDocument, PortType portType, Element element) {
        this.wsdlDocument = wsdlDocument;
        this.portType = portType;
        this.element = element;
        this.name = this.wsdlDocument.retrieveName(this.element.getAttributeValue("name"));
    }

    public QName getName() {
        return this.name;
    }

    protected void parse() {
        // Input and output children are read in the operation element's namespace. A missing
        // child, or a message name the document cannot find, leaves that message null.
        Element inputEl = this.element.getChild("input", this.element.getNamespace());
        if(inputEl != null) {
            QName messageName = this.wsdlDocument.retrieveName(inputEl.getAttributeValue("message"));
            this.input = wsdlDocument.getMessage(messageName);
        }

        Element outputEl = this.element.getChild("output", this.element.getNamespace());
        if(outputEl != null) {
            QName messageName = this.wsdlDocument.retrieveName(outputEl.getAttributeValue("message"));
            this.output = wsdlDocument.getMessage(messageName);
        }
    }

    public Message getInput() {
        return this.input;
    }

    public Message getOutput() {
        return this.output;
    }
}
