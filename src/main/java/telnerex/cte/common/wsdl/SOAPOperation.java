/*
 * Represents a SOAP operation within a binding. parse reads the action and style from the
 * protocol-specific operation child, then picks the input header part, if there is one, from the
 * message it refers to. Both values stay null when their markup is absent.
 */
package telnerex.cte.common.wsdl;

import javax.xml.namespace.QName;

import org.jdom2.Element;

public class SOAPOperation extends BindingOperation {
    private String action = null;
    private OperationStyle style = null;

    protected SOAPOperation(WSDLDocument wsdlDocument, Binding binding, Element element) {
        super(wsdlDocument, binding, element);
    }

    public String getAction() {
        return action;
    }

    public OperationStyle getStyle() {
        return this.style;
    }

    @Override
    protected void parse() {
        // Uses the binding's namespace, so the same class reads either SOAP 1.1 or SOAP 1.2
        // markup.
        Element el = this.element.getChild("operation", this.binding.getNamespace());
        if(el != null) {
            this.action = el.getAttributeValue("soapAction");
            this.style = OperationStyle.fromAttribute(el.getAttributeValue("style"));
        }

        // Only the first header under input is read. The header message must already be parsed for
        // its parts to be searched, and header stays null when no part name matches.
        Element inputEl = this.element.getChild("input", this.element.getNamespace());
        if(inputEl != null) {
            Element headerEl = inputEl.getChild("header", binding.getNamespace());
            if(headerEl != null) {
                QName headerMessageName = wsdlDocument.retrieveName(headerEl.getAttributeValue("message"));
                QName partName = wsdlDocument.retrieveName(headerEl.getAttributeValue("part"));

                Message message = wsdlDocument.getMessage(headerMessageName);
                if (message != null) {
                    for (MessagePart mp : message.getAllParts()) {
                        // Both names pass through retrieveName, so a part matches only when its
                        // namespace and local name are both equal.
                        if (mp.getName().equals(partName)) {
                            this.header = mp;
                            break;
                        }
                    }
                }
            }
        }
    }
}
