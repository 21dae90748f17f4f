/*
 * Resolves one message part to the schema element or schema type it refers to, through the
 * document's findElement and findType. The constructor resolves the name and runs parse;
 * Message.parse calls parse again, which recomputes the same fields from the same element. The
 * resolved schema objects can be null when the document has no match for the name.
 */
package telnerex.cte.common.wsdl;

import telnerex.cte.common.schema.SchemaElement;
import telnerex.cte.common.schema.SchemaType;

import javax.xml.namespace.QName;

import org.jdom2.Element;

public class MessagePart {
    private WSDLDocument wsdlDocument;
    private Message message;
    private Element element;

    private QName name;

    private QName typeName;
    private SchemaElement schemaElement;
    private SchemaType schemaType;

    protected MessagePart(WSDLDocument wsdlDocument, Message message, Element element) {
        this.wsdlDocument = wsdlDocument;
        this.message = message;
        this.element = element;
        this.name = this.wsdlDocument.retrieveName(element.getAttributeValue("name"));

        parse();
    }

    public SchemaElement getSchemaElement() {
        return this.schemaElement;
    }

    public QName getName() {
        return this.name;
    }

    /**
     * Holds the element's name when the part uses the element attribute; otherwise it holds the
     * type name.
     */
    public QName getType() {
        return this.typeName;
    }

    public SchemaType getSchemaType() {
        return this.schemaType;
    }

    protected void parse() {
        // The element attribute takes precedence, so at most one of schemaElement and schemaType
        // is set; with neither attribute, typeName and both schema fields stay null.
        if(this.element.getAttribute("element") != null) {
            this.typeName = this.wsdlDocument.retrieveName(this.element.getAttributeValue("element"));
            this.schemaElement = this.wsdlDocument.findElement(this.typeName);
        } else if (this.element.getAttribute("type") != null) {
            this.typeName = this.wsdlDocument.retrieveName(this.element.getAttributeValue("type"));
            this.schemaType = this.wsdlDocument.findType(this.typeName);
        }
    }

    public Element getElement() {
        return element;
    }
}
