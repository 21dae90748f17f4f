package telnerex.standin;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * What the stand-in's parts do with the XML they hold and get: the documents of the data folder
 * that a part keeps (and changes on a write) and the requests it reads.
 */
final class XmlData
{
    private XmlData()
    {
    }

    /** The document of an XML text. */
    static Document parse(String xml)
    {
        try
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
        }
        catch (Exception e)
        {
            throw new IllegalArgumentException("No XML: " + xml, e);
        }
    }

    /** The document of a file of the data folder; a document of the root element alone when there is no file. */
    static Document load(CommServeStandIn server, String file, String root)
    {
        try
        {
            String text = server.data(file);
            return parse(text != null ? text : "<" + root + "/>");
        }
        catch (java.io.IOException e)
        {
            throw new IllegalStateException(e);
        }
    }

    /** The text of a document or element, without an XML declaration. */
    static String text(Node node)
    {
        try
        {
            StringWriter out = new StringWriter();
            javax.xml.transform.Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            t.transform(new DOMSource(node), new StreamResult(out));
            return out.toString();
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
    }

    /** The child elements of the name (all of them for null). */
    static List<Element> children(Element parent, String name)
    {
        List<Element> found = new ArrayList<Element>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (n instanceof Element && (name == null || n.getNodeName().equals(name)))
            {
                found.add((Element) n);
            }
        }
        return found;
    }

    /** The first child element of the name, null when there is none. */
    static Element child(Element parent, String name)
    {
        List<Element> found = children(parent, name);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The first child element of the name, made when there is none. */
    static Element childMade(Element parent, String name)
    {
        Element found = child(parent, name);
        if (found == null)
        {
            found = parent.getOwnerDocument().createElement(name);
            parent.appendChild(found);
        }
        return found;
    }

    /** An attribute as a number; 0 when it is missing or no number. */
    static long number(Element e, String attribute)
    {
        try
        {
            return e == null ? 0 : Long.parseLong(e.getAttribute(attribute).trim());
        }
        catch (NumberFormatException ex)
        {
            return 0;
        }
    }

    /** An element of the request, found by its path of element names below the root; null when missing. */
    static Element at(Document request, String... path)
    {
        Element e = request.getDocumentElement();
        for (String name : path)
        {
            if (e == null)
            {
                return null;
            }
            e = child(e, name);
        }
        return e;
    }

    /** The element copied into another document. */
    static Element copy(Document into, Element e, String name)
    {
        Element copy = (Element) into.importNode(e, true);
        if (name != null && !name.equals(e.getNodeName()))
        {
            copy = (Element) into.renameNode(copy, null, name);
        }
        return copy;
    }

    /** A reply of one element with the attributes given as name, value pairs. */
    static String reply(String root, Object... attributes)
    {
        StringBuilder b = new StringBuilder("<").append(root);
        for (int i = 0; i + 1 < attributes.length; i += 2)
        {
            b.append(' ').append(attributes[i]).append("=\"").append(escape(String.valueOf(attributes[i + 1]))).append('"');
        }
        return b.append("/>").toString();
    }

    static String escape(String text)
    {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
