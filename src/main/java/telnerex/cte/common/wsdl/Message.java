/*
 * Holds one WSDL message and its parts, keyed by part QName. The constructor only resolves the
 * name, so parse must run before getAllParts returns any parts. The parts come back in HashMap
 * order, not document order.
 */
package telnerex.cte.common.wsdl;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.jdom2.Element;

public class Message {
    private WSDLDocument wsdlDocument;
    private Element element;
    private QName name;

    private Map<QName, MessagePart> parts = new HashMap<QName, MessagePart>();

    protected Message(WSDLDocument wsdlDocument, Element element) {
        this.wsdlDocument = wsdlDocument;
        this.element = element;
        this.name = this.wsdlDocument.retrieveName(this.element.getAttributeValue("name"));
    }

    public QName getName() {
        return this.name;
    }

    protected void parse() {
        // Parts are read in the message element's own namespace; a repeated part name replaces the
        // earlier part in the map.
        for(Element mpe : this.element.getChildren("part", this.element.getNamespace())) {
            MessagePart messagePart = new MessagePart(wsdlDocument, this, mpe);
            this.parts.put(messagePart.getName(), messagePart);
            messagePart.parse();
        }
    }

    public MessagePart[] getAllParts() {
        return parts.values().toArray(new MessagePart[0]);
    }

    public Element getElement() {
        return element;
    }
}
