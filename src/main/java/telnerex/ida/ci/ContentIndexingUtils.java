package telnerex.ida.ci;

import telnerex.cte.util.Logger;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * XML helpers of the content indexing (search engine) configuration: the config travels as an XML
 * string and is edited as a DOM document.
 */
public class ContentIndexingUtils {

	private ContentIndexingUtils() {
	}

	/**
	 * Parses the XML text; null when the text is empty or not well-formed.
	 */
	public static Document getXMLDocFromStr(String xml) {
		if (isNullOrEmpty(xml)) {
			return null;
		}
		try {
			return DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new InputSource(new StringReader(xml)));
		} catch (Exception e) {
			Logger.instance().println(e);
			return null;
		}
	}

	public static boolean isNullOrEmpty(String value) {
		return value == null || value.trim().length() == 0;
	}

	/**
	 * Writes the document back to XML text.
	 */
	public static String parseXMLToString(Document doc) throws Exception {
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "no");
		StringWriter writer = new StringWriter();
		transformer.transform(new DOMSource(doc), new StreamResult(writer));
		return writer.toString();
	}
}
