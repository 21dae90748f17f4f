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

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * XML helpers of the stand-in's parts: the requests and the replies they keep are DOM elements, read
 * and written in the form of the console's message codec (root element P_X, scalars as attributes,
 * nested messages and list items as child elements named after the field).
 */
final class Xml
{
    private Xml()
    {
    }

    /** The root element of a document. */
    static Element parse(String xml)
    {
        try
        {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)))
                .getDocumentElement();
        }
        catch (Exception e)
        {
            throw new IllegalArgumentException("No XML: " + xml, e);
        }
    }

    /** A new document's root element of that name. */
    static Element root(String name)
    {
        try
        {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = doc.createElement(name);
            doc.appendChild(root);
            return root;
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
    }

    /** The element's document as text. */
    static String write(Element e)
    {
        try
        {
            StringWriter out = new StringWriter();
            javax.xml.transform.Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "no");
            t.transform(new DOMSource(e), new StreamResult(out));
            return out.toString();
        }
        catch (Exception x)
        {
            throw new IllegalStateException(x);
        }
    }

    /** The child elements of that name (all of them for null). */
    static List<Element> children(Element e, String name)
    {
        List<Element> list = new ArrayList<Element>();
        for (Node n = e == null ? null : e.getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (n instanceof Element && (name == null || name.equals(n.getNodeName())))
            {
                list.add((Element) n);
            }
        }
        return list;
    }

    /** The first child element of that name, or null. */
    static Element child(Element e, String name)
    {
        List<Element> list = children(e, name);
        return list.isEmpty() ? null : list.get(0);
    }

    /** The first child of that name, added when there is none. */
    static Element ensure(Element e, String name)
    {
        Element c = child(e, name);
        return c != null ? c : add(e, name);
    }

    /** A new child element of that name. */
    static Element add(Element parent, String name)
    {
        Element c = parent.getOwnerDocument().createElement(name);
        parent.appendChild(c);
        return c;
    }

    /** A copy of e (from any document) added to parent under the name given. */
    static Element copy(Element parent, Element e, String name)
    {
        Element c = (Element) parent.getOwnerDocument().importNode(e, true);
        c = (Element) parent.getOwnerDocument().renameNode(c, null, name);
        parent.appendChild(c);
        return c;
    }

    /**
     * Takes what an update sets into what is kept: each attribute of update, and for each child name of
     * update its children in place of the kept ones of that name.
     */
    static void merge(Element kept, Element update)
    {
        NamedNodeMap attrs = update.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++)
        {
            Attr a = (Attr) attrs.item(i);
            kept.setAttribute(a.getName(), a.getValue());
        }
        List<String> replaced = new ArrayList<String>();
        for (Element c : children(update, null))
        {
            if (!replaced.contains(c.getNodeName()))
            {
                replaced.add(c.getNodeName());
                for (Element old : children(kept, c.getNodeName()))
                {
                    kept.removeChild(old);
                }
            }
            copy(kept, c, c.getNodeName());
        }
    }

    /**
     * As merge, but a child that the update and the kept element each hold once is merged in turn, so that
     * an update that sets part of a nested message (as an update of an entity's security sets its owners'
     * permissions) leaves the rest of it.
     */
    static void deepMerge(Element kept, Element update)
    {
        NamedNodeMap attrs = update.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++)
        {
            Attr a = (Attr) attrs.item(i);
            kept.setAttribute(a.getName(), a.getValue());
        }
        List<String> done = new ArrayList<String>();
        for (Element c : children(update, null))
        {
            String name = c.getNodeName();
            if (done.contains(name))
            {
                continue;
            }
            done.add(name);
            List<Element> set = children(update, name);
            List<Element> old = children(kept, name);
            if (set.size() == 1 && old.size() == 1)
            {
                deepMerge(old.get(0), set.get(0));
                continue;
            }
            for (Element e : old)
            {
                kept.removeChild(e);
            }
            for (Element e : set)
            {
                copy(kept, e, name);
            }
        }
    }

    /** The attribute's value as a number, 0 when it has none. */
    static int id(Element e, String attr)
    {
        try
        {
            return e == null || e.getAttribute(attr).isEmpty() ? 0 : Integer.parseInt(e.getAttribute(attr).trim());
        }
        catch (NumberFormatException x)
        {
            return 0;
        }
    }

    /** The ids and the type that e sets (its attributes named ...Id, and _type_), sorted, as one text: an entity's key. */
    static String key(Element e)
    {
        List<String> parts = new ArrayList<String>();
        NamedNodeMap attrs = e.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++)
        {
            Attr a = (Attr) attrs.item(i);
            if ((a.getName().endsWith("Id") || a.getName().equals("_type_")) && !a.getValue().isEmpty() && !a.getValue().equals("0"))
            {
                parts.add(a.getName() + "=" + a.getValue());
            }
        }
        java.util.Collections.sort(parts);
        return String.join(",", parts);
    }
}
