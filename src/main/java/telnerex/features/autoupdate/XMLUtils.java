/*
 * Wraps a DOM parser around one current Document that every call shares. loadFromFile and
 * loadFromString replace it, getXMLBlock finds an element in it by tag and attributes and returns
 * that element as XML text, and unMarshallXML binds it to a JAXB class. Callers narrow a large
 * file by loading it, extracting a block, loading the block string and extracting again, so the
 * order of calls decides which document each query sees. Parser errors are printed, not thrown.
 */
package telnerex.features.autoupdate;

import telnerex.cte.util.Logger;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class XMLUtils
{
	private File xmlFile = null;
	private DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
	/**
	 * The shared parse result read by getXMLBlock, unMarshallXML and getDocumentAsString; it is
	 * null until a parse succeeds.
	 */
	private Document document = null;
	XPathFactory xPathFactory = XPathFactory.newInstance();	
	Logger logger = Logger.instance();	

	// Keep the parser from resolving external entities and DTDs
	{
		// The features are set in order, so if the parser rejects one, the ones after it are not
		// set; XInclude is still turned off after the catch.
		try
		{
			dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		}
		catch (ParserConfigurationException e)
		{
			e.printStackTrace();
		}
		dbFactory.setXIncludeAware(false);
	}
	
	/**
	 * A missing file returns false and leaves the previous document in place.
	 */
	public boolean loadFromFile(String strFileName)
	{
		String methodName = "loadFromFile";
		xmlFile =  new File(strFileName);
		if (xmlFile != null && (!(xmlFile.exists())))
		{
			logger.log(Level.WARNING, this, methodName, "The file " + strFileName + " does not exist"	);
			return false;
		}
		
		try
		{
			DocumentBuilder builder = dbFactory.newDocumentBuilder();
			document = builder.parse(xmlFile); 
		}
		catch (SAXException | IOException | ParserConfigurationException e)
		{
			e.printStackTrace();
		}		
		return true;
	}
	
	/**
	 * Null or empty input returns false and keeps the previous document. Otherwise the text is
	 * encoded with the platform default charset by String.getBytes before parsing.
	 */
	public boolean loadFromString(String strXMLData)
	{
		String methodName = "loadFromString";
		if (strXMLData == null || strXMLData.length() == 0)
		{
			logger.log(Level.WARNING, this, methodName,	"XML cant be null or empty"	);
			return false;
		}
		
		try
		{
			DocumentBuilder builder = dbFactory.newDocumentBuilder();
			document = builder.parse(new ByteArrayInputStream(strXMLData.getBytes())); 
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		return true;
	}
		
	/**
	 * Checks elements with this tag in document order. A candidate matches when each requested
	 * attribute is present with an equal value, and extra attributes on it are allowed; for
	 * example {pkgID=701} matches <Package pkgID="701" Name="x">. An empty map matches the first
	 * element, and null is returned when nothing is loaded.
	 */
	public String getXMLBlock(String nodeName, Map<String, String> attributes)
	{
		if (document == null)
			return null;
		String xmlstring = null;
		Node node = null;
	
		NodeList nl = document.getElementsByTagName(nodeName);
		if (nl == null)
			return null;
		
		int i=0;
		while(i < nl.getLength())
		{
			node = nl.item(i);
			// A fresh copy per candidate keeps entries removed while checking one element from
			// affecting the next.
			Map<String,String> mapCopy = new HashMap<String,String>(attributes);
			if ((!node.hasAttributes() && mapCopy.size() > 0))
				return null;
			if (node.hasAttributes())
			{
				NamedNodeMap attrMap = node.getAttributes();
				if (attrMap.getLength() < mapCopy.size())
				{
					return null;
				}

				for (int j = 0; j < attrMap.getLength(); j++)
				{
					Node n = attrMap.item(j);
					String value = n.getNodeValue();
					String key = n.getNodeName();
					// Removing each matched entry means an empty copy shows that all requested
					// attributes were found.
					if (mapCopy.containsKey(key) && (mapCopy.get(key)).equals(value))
					{
						// remove the entry
						mapCopy.remove(key);
					}
				}
			}
			if (mapCopy.size() == 0)
			{
				// All entries match
				xmlstring = nodeToString(node);
				break;
			}
			i++;
		}
		return xmlstring;
	}
	
	public void log(boolean isDebugMode, String Message)
	{
		System.out.println(Message);
	}
	
	public void EvaluateXpath(String xpathExpr)
	{
		XPath xpath = xPathFactory.newXPath();
		XPathExpression expr = null;
		Object result = null;
		try
		{
			expr = xpath.compile(xpathExpr);
			result = expr.evaluate(document, XPathConstants.NODESET);
		}
		catch (XPathExpressionException e)
		{
			e.printStackTrace();
		}
	}
	/**
	 * Performs an identity transform of the node into text without an XML declaration, and
	 * GUIPatching feeds this text back into loadFromString. On a transform error the partial
	 * output, possibly empty, is returned, and an empty string makes loadFromString return false.
	 */
	private String nodeToString(Node node)
	{
	    StringWriter sw = new StringWriter();
	    Transformer t = null;
		try
		{
			t = TransformerFactory.newInstance().newTransformer();
		    t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
		    t.transform(new DOMSource(node), new StreamResult(sw));
		}
		catch (TransformerFactoryConfigurationError | TransformerException e)
		{
			e.printStackTrace();
		}

	    return sw.toString();
	}
	
	/**
	 * Builds a new JAXBContext on every call and binds the current document. The cast to T is
	 * unchecked, so the caller's target type must match tClass. It returns null when binding
	 * throws a JAXBException.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public <T> T unMarshallXML( Class tClass )
	{
		JAXBContext jaxbContext = null;
		Unmarshaller jaxbUnmarshaller = null;
		
		T obj = null;
		try
		{
			jaxbContext = JAXBContext.newInstance(tClass);
			jaxbUnmarshaller = jaxbContext.createUnmarshaller();
			obj = ( T ) jaxbUnmarshaller.unmarshal(document);

		}
		catch (JAXBException e)
		{
			e.printStackTrace();
		}
		return obj;
	}
	
    /**
     * Serializes the whole current document, which after loadFromString is the last loaded block.
     */
    public String getDocumentAsString() {
        return nodeToString(document);
    }

}
