package telnerex.cte.workflow.dom;

import java.util.ArrayDeque;
import java.util.Deque;

import javax.xml.namespace.NamespaceContext;
import javax.xml.stream.XMLStreamException;

import org.jdom2.CDATA;
import org.jdom2.Comment;
import org.jdom2.Element;
import org.jdom2.EntityRef;
import org.jdom2.Namespace;
import org.jdom2.ProcessingInstruction;

/**
 * A StAX writer that builds what is written as children of a workflow element, so a message
 * encoder can write straight into workflow XML.
 */
public class XMLStreamWriter implements javax.xml.stream.XMLStreamWriter {
    private final Deque<Element> open = new ArrayDeque<Element>();
    private NamespaceContext namespaceContext;

    public XMLStreamWriter(WorkflowElement root) {
        open.push(root.getElement());
    }

    private Element current() {
        return open.peek();
    }

    private Element add(String prefix, String localName, String namespaceURI) {
        Element e = namespaceURI == null || namespaceURI.length() == 0 ? new Element(localName)
                : new Element(localName, Namespace.getNamespace(prefix == null ? "" : prefix, namespaceURI));
        current().addContent(e);
        return e;
    }

    @Override
    public void writeStartElement(String localName) {
        open.push(add(null, localName, null));
    }

    @Override
    public void writeStartElement(String namespaceURI, String localName) {
        open.push(add(null, localName, namespaceURI));
    }

    @Override
    public void writeStartElement(String prefix, String localName, String namespaceURI) {
        open.push(add(prefix, localName, namespaceURI));
    }

    @Override
    public void writeEmptyElement(String namespaceURI, String localName) {
        add(null, localName, namespaceURI);
    }

    @Override
    public void writeEmptyElement(String prefix, String localName, String namespaceURI) {
        add(prefix, localName, namespaceURI);
    }

    @Override
    public void writeEmptyElement(String localName) {
        add(null, localName, null);
    }

    /** The root given to the constructor is never closed. */
    @Override
    public void writeEndElement() throws XMLStreamException {
        if (open.size() <= 1) {
            throw new XMLStreamException("no open element to end");
        }
        open.pop();
    }

    @Override
    public void writeEndDocument() {
        while (open.size() > 1) {
            open.pop();
        }
    }

    @Override
    public void close() {
    }

    @Override
    public void flush() {
    }

    @Override
    public void writeAttribute(String localName, String value) {
        current().setAttribute(localName, value);
    }

    @Override
    public void writeAttribute(String prefix, String namespaceURI, String localName, String value) {
        current().setAttribute(localName, value, Namespace.getNamespace(prefix, namespaceURI));
    }

    @Override
    public void writeAttribute(String namespaceURI, String localName, String value) {
        writeAttribute(namespaceURI == null || namespaceURI.length() == 0 ? null : "ns", namespaceURI, localName, value);
    }

    @Override
    public void writeNamespace(String prefix, String namespaceURI) {
        current().addNamespaceDeclaration(Namespace.getNamespace(prefix, namespaceURI));
    }

    @Override
    public void writeDefaultNamespace(String namespaceURI) {
        current().setNamespace(Namespace.getNamespace(namespaceURI));
    }

    @Override
    public void writeComment(String data) {
        current().addContent(new Comment(data));
    }

    @Override
    public void writeProcessingInstruction(String target) {
        current().addContent(new ProcessingInstruction(target));
    }

    @Override
    public void writeProcessingInstruction(String target, String data) {
        current().addContent(new ProcessingInstruction(target, data));
    }

    @Override
    public void writeCData(String data) {
        current().addContent(new CDATA(data));
    }

    @Override
    public void writeDTD(String dtd) throws XMLStreamException {
        throw new XMLStreamException("a DTD cannot be written into workflow xml");
    }

    @Override
    public void writeEntityRef(String name) {
        current().addContent(new EntityRef(name));
    }

    @Override
    public void writeStartDocument() {
    }

    @Override
    public void writeStartDocument(String version) {
    }

    @Override
    public void writeStartDocument(String encoding, String version) {
    }

    @Override
    public void writeCharacters(String text) {
        current().addContent(text);
    }

    @Override
    public void writeCharacters(char[] text, int start, int len) {
        current().addContent(new String(text, start, len));
    }

    @Override
    public String getPrefix(String uri) {
        for (Namespace ns : current().getNamespacesInScope()) {
            if (ns.getURI().equals(uri)) {
                return ns.getPrefix();
            }
        }
        return null;
    }

    @Override
    public void setPrefix(String prefix, String uri) {
        writeNamespace(prefix, uri);
    }

    @Override
    public void setDefaultNamespace(String uri) {
        writeDefaultNamespace(uri);
    }

    @Override
    public void setNamespaceContext(NamespaceContext context) {
        this.namespaceContext = context;
    }

    @Override
    public NamespaceContext getNamespaceContext() {
        return namespaceContext;
    }

    @Override
    public Object getProperty(String name) {
        throw new IllegalArgumentException("property [" + name + "] is not supported");
    }
}
