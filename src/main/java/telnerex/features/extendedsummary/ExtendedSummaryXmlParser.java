/*
 * Turns XML text into table data through XPath. Each query builds a DOM with a builder factory
 * that does not load external entities or DTDs, evaluates the XPath as a node set and returns the
 * matched text content as a string, a vector or a single indexed value. parseXml keeps matches in
 * a static cache keyed by the XML string and then the XPath, so repeated per-record lookups
 * evaluate each XPath once until clearCache is called. Column type names map to Java classes, with
 * String as the fallback.
 */
package telnerex.features.extendedsummary;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class ExtendedSummaryXmlParser {
	
	/**
	 * Appends one class per type name, in order, to the given vector.
	 */
	public static void mapStringClass(Vector<String> colsString, Vector<Class> colsClasses) {
		for (String col : colsString) {
			Class foo = getJavaClass(col);
			colsClasses.add(foo);
		}
	}

	/**
	 * The match ignores case; any other name, such as "Date", maps to String.
	 */
	public static Class getJavaClass(String cvType) {
		if (cvType.equalsIgnoreCase("String"))
			return String.class;
		if (cvType.equalsIgnoreCase("Integer"))
			return Integer.class;
		if (cvType.equalsIgnoreCase("Float"))
			return Float.class;
		if (cvType.equalsIgnoreCase("Double"))
			return Double.class;
		if (cvType.equalsIgnoreCase("Boolean"))
			return Boolean.class;
		if (cvType.equalsIgnoreCase("Long"))
			return Long.class;
		return String.class;
	}

	// factory that does not resolve external entities or DTDs
	static DocumentBuilderFactory newDocumentBuilderFactory() throws ParserConfigurationException {
		// Turns off external general and parameter entities and the loading of external DTDs for
		// non-validating parsing.
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		return dbf;
	}

	/**
	 * The xPath argument is not used. The method returns the child nodes of the document's first
	 * child, or null if parsing fails.
	 */
	public static NodeList parseXmlDataItems(String xmlData,String xPath) {

		try {
			DocumentBuilderFactory dbf = newDocumentBuilderFactory();
			
			// using DOM
			DocumentBuilder db = dbf.newDocumentBuilder();
			InputSource is = new InputSource();
			is.setCharacterStream(new StringReader(xmlData));

			Document doc = db.parse(is);
			doc.getChildNodes().getLength();
			return doc.getFirstChild().getChildNodes();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Parses the whole string again on every call and returns the XPath result as a NodeList.
	 */
	private static Object getNodes(String xmlData, String xPath) throws Exception {
		DocumentBuilderFactory dbf = newDocumentBuilderFactory();

		// using DOM
		DocumentBuilder db = dbf.newDocumentBuilder();
		InputSource is = new InputSource();
		is.setCharacterStream(new StringReader(xmlData));

		Document doc = db.parse(is);

		XPathFactory factory = XPathFactory.newInstance();
		XPath xpath = factory.newXPath();

		XPathExpression expr = xpath.compile(xPath);

		Object objectNodes = expr.evaluate(doc, XPathConstants.NODESET);
		
		return objectNodes;
	}

	/**
	 * Joins the text of all matches with no separator, so matches "a" and "b" give "ab". On
	 * failure it returns whatever was joined, which may be "".
	 */
	public static String parseXmlHeader(String xmlData, String xPath) {

		List<String> columnList = new ArrayList<String>();

		try {
			NodeList nodes = (NodeList) getNodes(xmlData, xPath);

			for (int i = 0; i < nodes.getLength(); i++) {
				columnList.add(nodes.item(i).getTextContent());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		StringBuffer columnStringList = new StringBuffer(1024);

		for (String colValue : columnList)
			columnStringList.append(colValue);

		return columnStringList.toString();
	}

	/**
	 * Returns the matches' text in document order; on failure the vector holds what was read
	 * before the error.
	 */
	public static Vector<String> parseXmlHeaderValues(String xmlData, String xPathColumn) {

		Vector<String> columnList = new Vector<>();

		try {
			NodeList nodes = (NodeList) getNodes(xmlData, xPathColumn);

			for (int i = 0; i < nodes.getLength(); i++) {
				columnList.add(nodes.item(i).getTextContent());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return columnList;
	}
	
	/**
	 * Maps XML string to XPath to the list of matched texts. The map is static, so it is shared by
	 * every caller until clearCache.
	 */
	private static Map<String,Map<String,List<String>>> cache = new HashMap<String,Map<String,List<String>>>();
	
	public static void clearCache(){
		cache.clear();
	}

	public static String parseXml(String xmlData, String xPath, int index) {

		List<String> nodeValue = null;
		Map<String, List<String>> xpathMap = cache.get(xmlData);
		
		if( xpathMap == null )
		{
			xpathMap = new HashMap<String, List<String>>();
			cache.put(xmlData, xpathMap);
		}
		
		try {
			
			nodeValue = xpathMap.get(xPath);
			if( nodeValue == null )
			{
				// The list is cached before evaluation, so if the XPath fails, the empty list
				// stays cached and later calls return "".
				nodeValue = new ArrayList<>();
				xpathMap.put(xPath, nodeValue);
				NodeList nodes = (NodeList) getNodes(xmlData, xPath);
				
				for (int i = 0; i < nodes.getLength(); i++) {
					nodeValue.add(nodes.item(i).getTextContent());
				}
			}			
		} catch (Exception e) {
			e.printStackTrace();
		}

		StringBuilder columnStringList = new StringBuilder(1024);
		
		int count = 0;

		// Returns the match at position index, or "" when index is past the end. For matches [a,
		// b, c], index 1 gives "b" and index 5 gives "".
		for (String colValue : nodeValue)
		{
			if(count == index)
			{
				columnStringList.append(colValue);
				break;
			}
			count++;
		}

		return columnStringList.toString();
	}
}
