/*
 * Reads and writes tuning values in a Solr config XML string. Reading turns the string into a DOM
 * document, takes ramBufferSizeMB and mergeFactor from a direct child section of the root
 * (mainIndex or indexConfig), and takes the extraction settings from the requestHandler whose
 * class attribute names the CV extracting handler, inside its first lst element. Writing walks the
 * same paths, replaces the text of the matched elements and serialises the document back to a
 * string. The static isCJKSolr flag is shared state: the overloads taking isCJK set it, and every
 * later call, including the overloads without it, uses the value set last.
 */
package telnerex.ida.ci;

import telnerex.features.contentIndexing.SolrConfigParams;
import telnerex.msgs.EVGui.SolrConfigXMLResp;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ContentIndexHelper {

	/**
	 * false prefers the mainIndex section, true prefers indexConfig; the value persists across
	 * calls and threads because it is static.
	 */
	public static boolean isCJKSolr = false;

	/**
	 * Uses whatever isCJKSolr value an earlier call left behind.
	 */
	public static SolrConfigParams getSolrConfigParams(SolrConfigXMLResp solrConfigXMLResp) {
		SolrConfigParams params = new SolrConfigParams();
		String xmlAsString = solrConfigXMLResp.getXml();
		params = getSolrParamsFromConfig(xmlAsString);
		return params;
	}
	/**
	 * Sets the shared flag before parsing; it stays set for later calls.
	 */
	public static SolrConfigParams getSolrConfigParams(SolrConfigXMLResp solrConfigXMLResp, boolean isCJK) {
		ContentIndexHelper.isCJKSolr = isCJK;
		SolrConfigParams params = new SolrConfigParams();
		String xmlAsString = solrConfigXMLResp.getXml();
		params = getSolrParamsFromConfig(xmlAsString);
		return params;
	}

	/**
	 * Passes null as the target, so the result is a new object when the document exists and null
	 * when it does not.
	 */
	public static SolrConfigParams getSolrParamsFromConfig(String configString) {
		//convert xml string to xml document
		Document xmlDoc = ContentIndexingUtils.getXMLDocFromStr(configString);
		//get all parameters at one place.
		SolrConfigParams solrConfigParams = parseSolrXmlToSolrConfigParam(xmlDoc, null);
		return solrConfigParams;
	}

    /**
    * parsing solr config xml and saving the parameters in solrconfig object.
    *
    * @param xmlSolrConfig Solr Config xml in Document, solrConfig object of SolrConfigParams.
    *
    */
   public static SolrConfigParams parseSolrXmlToSolrConfigParam(Document xmlSolrConfig, SolrConfigParams solrConfig)
   {
	    // Any solrConfig passed in is replaced by a fresh object whenever the document is
	    // non-null, so the caller's object is never filled; with a null document the argument
	    // comes back unchanged. Setters run only for non-empty values, so settings missing from
	    // the XML leave those fields as the constructor made them.
	    String maxBufferSize="";
		String mergeFactor = "";
		String doHtml = "";
		String stellentTimeOut = "";
		String singleStreamSizeLimit = "";
		String ifImgPreivewForPPT = "";
		String ifGenerateThumbNailImage = "";

		Element solrConfigXmlElement = null;
		if(xmlSolrConfig != null)
		{
			solrConfigXmlElement = xmlSolrConfig.getDocumentElement();
			solrConfig = new SolrConfigParams();
		}
		else
		{
			System.out.println("The XML converted doc is null");
		}

		if(solrConfigXmlElement != null )
		{
			NodeList indexNodeChildren = solrConfigXmlElement.getChildNodes();
			// getElementsByTagName searches the whole document at any depth, in document order.
			NodeList nodeList = xmlSolrConfig.getElementsByTagName("requestHandler");
			String parentNodeName = "indexConfig";
			if(indexNodeChildren!= null)
			{
				// Section choice: a non-CJK config prefers mainIndex, but if the root has no
				// direct child element by that name it falls back to indexConfig. Example: non-CJK
				// with only indexConfig present gives exist false, so indexConfig is read.
				if(!isCJKSolr)
					parentNodeName ="mainIndex";
				else
					parentNodeName ="indexConfig";
				boolean exist = isNodeExist(indexNodeChildren, parentNodeName);
				if(!exist)
					parentNodeName = "indexConfig";



				maxBufferSize = getNodeValueForANode(indexNodeChildren, parentNodeName, "ramBufferSizeMB");
				System.out.println("maxBufferSize:"+maxBufferSize);

				mergeFactor = getNodeValueForANode(indexNodeChildren, parentNodeName, "mergeFactor");
				System.out.println("mergeFactor:"+mergeFactor);

				if (!ContentIndexingUtils.isNullOrEmpty(maxBufferSize))
				{
					// Integer.parseInt needs plain digits: text "100" gives 100, while "100.5" or
					// text with surrounding whitespace throws NumberFormatException out of this
					// method.
					solrConfig.setRamBufferSize(Integer.parseInt(maxBufferSize));
				}
				if (!ContentIndexingUtils.isNullOrEmpty(mergeFactor))
				{
					solrConfig.setMergefactor(Integer.parseInt(mergeFactor));
				}

			}
			if(nodeList != null)
			{
				// Each lookup rescans nodeList for the handler, so the five values are found
				// independently and any of them may be absent.
				doHtml = getNodeValueFromMultipleNamesNode(nodeList,"com.telnerex.solr.handler.extraction.CVExtractingRequestHandler", "doHtml");
				System.out.println("doHtml:"+doHtml);

				stellentTimeOut = getNodeValueFromMultipleNamesNode(nodeList,"com.telnerex.solr.handler.extraction.CVExtractingRequestHandler", "stellentTimeOut");
				System.out.println("stellentTimeOut:"+stellentTimeOut);

				singleStreamSizeLimit = getNodeValueFromMultipleNamesNode(nodeList,"com.telnerex.solr.handler.extraction.CVExtractingRequestHandler", "singleStreamSizeLimit");
				System.out.println("singleStreamSizeLimit:"+singleStreamSizeLimit);

				ifImgPreivewForPPT = getNodeValueFromMultipleNamesNode(nodeList,"com.telnerex.solr.handler.extraction.CVExtractingRequestHandler", "ifImgPreivewForPPT");
				System.out.println("ifImgPreivewForPPT:"+ifImgPreivewForPPT);

				ifGenerateThumbNailImage = getNodeValueFromMultipleNamesNode(nodeList,"com.telnerex.solr.handler.extraction.CVExtractingRequestHandler", "ifGenerateThumbNailImage");
				System.out.println("ifGenerateThumbNailImage:"+ifGenerateThumbNailImage);

				if (!ContentIndexingUtils.isNullOrEmpty(doHtml))
				{
					// Boolean.parseBoolean yields true only for "true" in any letter case; any
					// other text yields false.
					solrConfig.setHtmlPreview(Boolean.parseBoolean(doHtml));
				}
				if (!ContentIndexingUtils.isNullOrEmpty(stellentTimeOut))
				{
					// The timeout is parsed as a long; the stream size limit below is parsed as an
					// int.
					solrConfig.setStellentTimeout(Long.parseLong(stellentTimeOut));
				}
				if (!ContentIndexingUtils.isNullOrEmpty(singleStreamSizeLimit))
				{
					solrConfig.setSingleStreamSizeLimit(Integer.parseInt(singleStreamSizeLimit));
				}
				if (!ContentIndexingUtils.isNullOrEmpty(ifImgPreivewForPPT))
				{
					solrConfig.setIfImgPreivewForPPT(Boolean.parseBoolean(ifImgPreivewForPPT));
				}
				if (!ContentIndexingUtils.isNullOrEmpty(ifGenerateThumbNailImage))
				{
					solrConfig.setIfGenerateThumbNailImage(Boolean.parseBoolean(ifGenerateThumbNailImage));
				}
			}
		}
		return solrConfig;
   }

    /**
     * Two-level lookup: picks the first element among childNodes whose name matches paretNodeName
     * ignoring case, then returns the text content of its first child whose name matches
     * nodeToGet, or "" if none matches. Text nodes are named "#text", so they never match the
     * second search.
     */
    private static String getNodeValueForANode(NodeList childNodes, String paretNodeName, String nodeToGet)
    {
    	Node parentNode = null;
		Node child = null;
		String nodeValue = "";

    	for(int j=0;j < childNodes.getLength();j++)
		{
			parentNode = childNodes.item(j);
			if(parentNode instanceof Element && parentNode.getNodeName().equalsIgnoreCase(paretNodeName) )
			{
				break;
			}
		}
		NodeList localChildNodes= parentNode.getChildNodes();
		for(int k=0;k < localChildNodes.getLength();k++)
		{
			child = localChildNodes.item(k);
			if(child.getNodeName().equalsIgnoreCase(nodeToGet))
			{
				nodeValue = child.getTextContent();
				break;
			}
		}

		return nodeValue;
   }

   /**
    * Three-level lookup, all matches ignoring case: the first element in nodeList whose class
    * attribute equals attributeValue, then its first lst child, then the first element inside it
    * whose name attribute equals nodeToGet. Example: a handler holding lst containing str
    * name="doHtml" with text true returns "true". Any missing level gives "".
    */
   private static String getNodeValueFromMultipleNamesNode(NodeList nodeList, String attributeValue,String nodeToGet)
    {
		NamedNodeMap attribs = null;
		Node attribute = null;
		Node parentNode = null;
		Node child = null;
		Node firstChild = null;
		Node grandFirstChild = null;
		Node grandFirstChildAttributes = null;
		String nodeValue = "";

		for(int j=0;j < nodeList.getLength();j++)
		{
			child = nodeList.item(j);
			if(child instanceof Element)
			{
				attribs = child.getAttributes();
				if (attribs.getLength() != 0)
		        {
		            attribute = attribs.getNamedItem("class");
		            if((attribute != null) && attribute.getNodeValue().equalsIgnoreCase(attributeValue))
		            {
				    	parentNode = child;
				    	break;
		            }
		        }
			}
		}
		if(parentNode != null)
		{

			NodeList localChildNodes = parentNode.getChildNodes();
			for(int k=0;k < localChildNodes.getLength();k++)
			{
				child = localChildNodes.item(k);
				// Only the first lst is searched; values in a later lst are not seen.
				if(child instanceof Element && child.getNodeName().equalsIgnoreCase("lst") )
				{
					firstChild = child;
					break;
				}
			}
		}
		if(firstChild != null)
		{

			NodeList firstChildNodes = firstChild.getChildNodes();
			for(int k=0;k < firstChildNodes.getLength();k++)
			{
				grandFirstChild = firstChildNodes.item(k);
				if(grandFirstChild instanceof Element)
				{
					attribs = grandFirstChild.getAttributes();
					if (attribs.getLength() != 0)
		            {
		                attribute = attribs.getNamedItem("name");
		                if((attribute != null) && attribute.getNodeValue().equalsIgnoreCase(nodeToGet))
		                {
		                	grandFirstChildAttributes = grandFirstChild;
		                	break;
		                }
		            }
				}
			}
		}
		if(grandFirstChildAttributes != null)
		{
			// getTextContent joins all descendant text, so nested markup inside the value element
			// would be included.
			nodeValue =grandFirstChildAttributes.getTextContent();
		}
		return nodeValue;
   }


    /**
     * Sets Solr Config xml from Solr Parameters updated by the user.
     *
     * @param solrConfig Solr parameters to write into the config xml.
     * @param solrConfigXMLResp response holding the Solr Config xml.
     *
     */
    public static String getConfigXmlAsStringFromConfigParams(SolrConfigParams solrConfig, SolrConfigXMLResp solrConfigXMLResp)
    {
		// Parses the response XML afresh, writes the values from solrConfig into it and returns
		// the serialised string; it requires the response XML to parse into a document.
		Element solrConfigXmlElement = null;
		Document xmlSolrConfig = null;
		String requestHandler = "com.telnerex.solr.handler.extraction.CVExtractingRequestHandler";
		String configString = "";

		xmlSolrConfig = ContentIndexingUtils.getXMLDocFromStr(solrConfigXMLResp.getXml());
		if(xmlSolrConfig != null)
		{
			solrConfigXmlElement = xmlSolrConfig.getDocumentElement();
		}
		else
		{
			System.out.println("The XML converted doc is null");
		}
		NodeList indexNodeChildren = solrConfigXmlElement.getChildNodes();
		NodeList nodeList = xmlSolrConfig.getElementsByTagName("requestHandler");
		String parentNodeName = "indexConfig";
		// The same section choice as in parsing, so reading and writing touch the same element.
		if(!isCJKSolr)
			parentNodeName ="mainIndex";
		else
			parentNodeName ="indexConfig";
		boolean exist = isNodeExist(indexNodeChildren, parentNodeName);
		if(!exist)
			parentNodeName = "indexConfig";

		// Values are written in their toString form, for example a merge factor of 10 becomes the
		// text "10"; a setting whose element is absent is left out rather than added.
		setSingleLevelNodeParams(indexNodeChildren, parentNodeName, "ramBufferSizeMB", Integer.toString(solrConfig.getRamBufferSize()));
		setSingleLevelNodeParams(indexNodeChildren, parentNodeName, "mergeFactor", Integer.toString(solrConfig.getMergefactor()));

		setMultiLevelNodeParams(nodeList,requestHandler, "stellentTimeOut", Long.toString(solrConfig.getStellentTimeout()));
		setMultiLevelNodeParams(nodeList,requestHandler, "singleStreamSizeLimit", Integer.toString(solrConfig.getSingleStreamSizeLimit()));
		setMultiLevelNodeParams(nodeList,requestHandler, "ifImgPreivewForPPT", Boolean.toString(solrConfig.isIfImgPreivewForPPT()));
		setMultiLevelNodeParams(nodeList,requestHandler, "ifGenerateThumbNailImage", Boolean.toString(solrConfig.isIfGenerateThumbNailImage()));
		try
        {
			// If serialisation throws, the stack trace is printed and the initial empty string is
			// returned.
			configString=ContentIndexingUtils.parseXMLToString(xmlSolrConfig);
			return configString;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return configString;
    }

    public static String getConfigXmlAsStringFromConfigParams(SolrConfigParams solrConfig, SolrConfigXMLResp solrConfigXMLResp, boolean isCJK)
    {
		// Sets the shared flag persistently before delegating.
		ContentIndexHelper.isCJKSolr = isCJK;
		return getConfigXmlAsStringFromConfigParams(solrConfig, solrConfigXMLResp);
   }

   /**
    * Checks only the nodes in the given list, not their descendants, ignoring case; an empty list
    * gives false.
    */
   public static boolean isNodeExist(NodeList nodeList, String stringToMatch)
	{
		Node child = null;
		boolean isNodeExist = false;
		for(int j=0;j < nodeList.getLength();j++)
		{
			child = nodeList.item(j);
			if(child instanceof Element && child.getNodeName().equalsIgnoreCase(stringToMatch) )
			{
				isNodeExist = true;
				break;
			}
		}
		return isNodeExist;
	}

   /**
    * Write counterpart of getNodeValueForANode: same two-level match, and only the first matching
    * child is updated and logged; no match at the second level leaves the document unchanged.
    */
   public static void setSingleLevelNodeParams(NodeList indexNodeChildren, String paretNodeName, String nodeToGet, String paratoSet)
    {
		Node parentNode = null;
		Node child = null;

		for(int j=0;j < indexNodeChildren.getLength();j++)
		{
			parentNode = indexNodeChildren.item(j);
			if(parentNode instanceof Element && parentNode.getNodeName().equalsIgnoreCase(paretNodeName) )
			{
				break;
			}
		}
		NodeList localChildNodes= parentNode.getChildNodes();
		for(int k=0;k < localChildNodes.getLength();k++)
		{
			child = localChildNodes.item(k);
			if(child.getNodeName().equalsIgnoreCase(nodeToGet))
			{
				// setTextContent replaces all children of the element with one text node holding
				// the new value.
				child.setTextContent(paratoSet);
				System.out.println("Updated node:"+child.getNodeName()+" with value:"+paratoSet);
				break;
			}
		}

   }

   /**
    * Write counterpart of getNodeValueFromMultipleNamesNode: finds the handler by class attribute,
    * then an lst child, then the element whose name attribute equals nodeToGet, and replaces its
    * text.
    */
   public static void setMultiLevelNodeParams(NodeList nodeList, String parentNodeValue ,String nodeToGet, String paratoSet)
    {
		NamedNodeMap attribs = null;
		Node attribute = null;
		Node parentNode = null;
		Node child = null;
		Node firstChild = null;
		Node grandFirstChild = null;

		for(int j=0;j < nodeList.getLength();j++)
		{
			child = nodeList.item(j);
			if(child instanceof Element)
			{
				attribs = child.getAttributes();
				if (attribs.getLength() != 0)
		        {
		            attribute = attribs.getNamedItem("class");
		            if((attribute != null) && attribute.getNodeValue().equalsIgnoreCase(parentNodeValue))
		            {
				    	parentNode = child;
				    	break;
		            }
		        }
			}
		}
		if(parentNode != null)
		{

			NodeList localChildNodes = parentNode.getChildNodes();
			for(int k=0;k < localChildNodes.getLength();k++)
			{
				firstChild = localChildNodes.item(k);
				if(firstChild instanceof Element && firstChild.getNodeName().equalsIgnoreCase("lst") )
				{
					break;
				}
			}
		}
		if(firstChild != null)
		{

			NodeList firstChildNodes = firstChild.getChildNodes();
			for(int k=0;k < firstChildNodes.getLength();k++)
			{
				grandFirstChild = firstChildNodes.item(k);
				if(grandFirstChild instanceof Element)
				{
					attribs = grandFirstChild.getAttributes();
					if (attribs.getLength() != 0)
		            {
		                attribute = attribs.getNamedItem("name");
		                if((attribute != null) && attribute.getNodeValue().equalsIgnoreCase(nodeToGet))
		                {
		                	grandFirstChild.setTextContent(paratoSet);
		                	break;
		                }
		            }
				}
			}
		}
		// Printed after the search whether or not an element was updated.
		System.out.println("Updated attribute "+nodeToGet+" with value:"+paratoSet);
   }
}
