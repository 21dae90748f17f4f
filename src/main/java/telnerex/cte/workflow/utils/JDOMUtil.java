/*
 * Static JDOM helpers that parse strings into elements, convert between JDOM and W3C DOM, and turn
 * elements, documents, lists and plain objects into strings. Most helpers return null for null
 * input. The serialize methods log an IOException and return null, while serializeXml and
 * serializeFormat let it reach the caller. The toString overloads use XML serialization when the
 * value is an element and fall back to String.valueOf otherwise.
 */
package telnerex.cte.workflow.utils;

import telnerex.cte.workflow.logger.CTELogger;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.Namespace;
import org.jdom2.input.DOMBuilder;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.DOMOutputter;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;

/**
 * JDOM utility methods
 * 
 *
 */
public class JDOMUtil {

    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(JDOMUtil.class);

    public static Element parseXml(String xml) throws JDOMException {
	// Null or empty input returns null; malformed XML throws JDOMException, while a read error is
	// logged and gives null.
	if (xml != null && xml.length() > 0) {
	    SAXBuilder builder = new SAXBuilder();
	    // do not resolve external entities
	    builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
	    builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	    Document dom;
	    try {
		dom = builder.build(new StringReader(xml));
	    } catch (IOException excep) {
		logger.error("error loading xml [" + xml + "]", excep);
		return null;
	    }

	    return dom.getRootElement();
	}

	return null;
    }

    /**
     * Convert a JDOM element into a W3C dom element
     * 
     * @param jdomElement
     * @return
     * @throws Exception
     */
    public static org.w3c.dom.Element convertToDOM(Element jdomElement) throws Exception {
	// The element is cloned because a JDOM element can belong to only one parent; attaching the
	// original to a new Document would fail if it already has one, and cloning also leaves the
	// caller's tree untouched.
	Document tmpDoc = new Document(jdomElement.clone());
	DOMOutputter outputter = new DOMOutputter();
	org.w3c.dom.Document dom = outputter.output(tmpDoc);
	return dom.getDocumentElement();
    }

    /**
     * Convert a W3C DOM document to a JDOM root element
     * 
     * @param domDocument
     * @return
     */
    public static Element convertFromDOM(org.w3c.dom.Document domDocument) {
	if (domDocument != null) {
	    DOMBuilder builder = new DOMBuilder();
	    Document root = builder.build(domDocument);
	    return root.getRootElement();
	}
	return null;
    }

    /**
     * Convert a W3C DOM element to a JDOM element
     * 
     * @param domElement
     * @return
     */
    public static Element convertFromDOM(org.w3c.dom.Element domElement) {
	if (domElement != null) {
	    DOMBuilder builder = new DOMBuilder();
	    return builder.build(domElement);
	}
	return null;
    }

    /**
     * Serialize xml element into a string
     * 
     * @param element
     * @throws IOException
     */
    public static String serializeXml(Element element) throws IOException {
	if (element != null) {
	    XMLOutputter outputter = new XMLOutputter();
	    StringWriter writer = new StringWriter();

	    // Unlike serialize, an IOException from the outputter reaches the caller here.
	    outputter.output(element, writer);
	    writer.close();

	    return writer.toString();
	}
	return null;
    }

    /**
     * Safety method to stringify an object
     * 
     * @param obj
     * @return
     */
    public static String toString(Object obj) {
	if (obj == null) {
	    return null;
	}

	if (obj instanceof Element) {
	    return serialize((Element) obj);
	}
	return String.valueOf(obj);
    }

    /**
     * Safety method to stringify an object
     * 
     * @param obj
     * @return
     */
    public static String toString(List obj) {
	if (obj == null) {
	    return null;
	}

	// Only the first item is checked: a non-empty list that starts with an Element is serialized
	// as XML, while an empty list prints as [].
	if (obj.size() > 0 && obj.get(0) instanceof Element) {
	    return serialize(obj);
	}

	return String.valueOf(obj);
    }

    /**
     * Serialize a list of xml elements into a string wrapped in a list-container element
     * 
     * @param elements
     * @return
     */
    @SuppressWarnings("unchecked")
    public static String serialize(List<Element> elements) {
	StringBuffer b = new StringBuffer();
	// The wrapper gives several sibling elements a single root, so elements a and b yield
	// <list-container>, then the xml of a, then the xml of b, then </list-container>.
	b.append("<list-container>");
	for (Element e : elements) {
	    b.append(serialize(e));
	}
	b.append("</list-container>");

	return b.toString();
    }

    /**
     * Serialize xml document into a string
     * 
     * @param document
     * @return
     */
    public static String serialize(Document document) {
	if (document != null) {
	    try {
		XMLOutputter outputter = new XMLOutputter();
		// The output has no XML declaration line.
		outputter.getFormat().setOmitDeclaration(true);
		StringWriter writer = new StringWriter();
		outputter.output(document, writer);
		writer.close();

		return writer.toString();
	    } catch (IOException excep) {
		logger.error("error serializing document [" + document + "]", excep);
	    }
	}

	return null;
    }

    /**
     * Serialize xml element into a formated string
     * 
     * @param element
     * @return
     * @throws Exception
     */
    public static String serializeFormat(Element element) throws Exception {
	XMLOutputter outputter = new XMLOutputter();
	Format format = outputter.getFormat();

	// Indents with tabs and uses the platform line separator, so the line endings depend on the
	// operating system.
	format.setIndent("\t");
	format.setLineSeparator(System.getProperty("line.separator"));
	outputter.setFormat(format);

	StringWriter writer = new StringWriter();
	outputter.output(element, writer);
	writer.close();

	return writer.toString();
    }

    /**
     * Serialize a xml element into a string
     * 
     * @param element
     * @return
     */
    public static String serialize(Element element) {
	if (element != null) {
	    try {
		XMLOutputter outputter = new XMLOutputter();
		// Leaving out the declaration lets the string be embedded inside other XML, such as the
		// list-container wrapper.
		outputter.getFormat().setOmitDeclaration(true);
		StringWriter writer = new StringWriter();
		outputter.output(element, writer);
		writer.close();

		return writer.toString();
	    } catch (IOException excep) {
		logger.error("error serializing element [" + element + "]", excep);
	    }
	}

	return null;
    }

    /**
     * Get the list of tags names from the element
     * 
     * @param element
     * @return
     */
    @SuppressWarnings("unchecked")
    public static Set<String> getChildTags(Element element) {
	// Only direct children are read, and repeated tag names collapse into one entry.
	Set<String> names = new HashSet<String>();
	for (Element e : (List<Element>) element.getChildren()) {
	    names.add(e.getName());
	}

	return names;
    }
    
    public static void localizeElement(Element element) {
	// Recursively removes the namespace from the element and every descendant element; attributes
	// are not changed.
	element.setNamespace(Namespace.NO_NAMESPACE);
	for (Element child : element.getChildren()) {
	   localizeElement(child);
	}
    }
}
