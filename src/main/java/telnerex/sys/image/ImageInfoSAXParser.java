package telnerex.sys.image;

import telnerex.cte.util.Logger;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class ImageInfoSAXParser extends DefaultHandler
{
    private HashMap data;
    private String lastText;

    /**
     * Process the given XML-image File Content and store the data in appropriate HashMap.
     * 
     * @param fileContent XML-image File Content that contains the image entries.
     * 
     * @return the HashMap of the image entries, or null if the content could not be parsed.
     */
    synchronized public HashMap process(String fileContent)
    {
        // Each call starts a fresh map. The method is synchronized because data and lastText are
        // instance fields shared by the handler callbacks.
        data = new HashMap();
        try
        {
            SAXParserFactory spf = SAXParserFactory.newInstance();
            // external entities and DTDs are not resolved
            spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            spf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            SAXParser sp = spf.newSAXParser();
            XMLReader xr = sp.getXMLReader();
            xr.setContentHandler(this);
            xr.setErrorHandler(this);
            // getBytes() encodes with the platform default charset before the parser decodes the
            // bytes.
            xr.parse(new InputSource(new ByteArrayInputStream(fileContent.getBytes())));

        }
        catch (SAXException se)
        {
            Logger.instance().println(new Object[] { "FAILED TO PARSE THE XML" + se.getMessage() });
            se.printStackTrace();
            // Every parse failure returns null rather than the entries parsed so far.
            return null;

        }
        catch (IOException ie)
        {
            Logger.instance().println(new Object[] { "FAILED TO PARSE THE XML" });
            return null;

        }
        catch (Exception ie)
        {
            Logger.instance().println(new Object[] { "FAILED TO PARSE THE XML " + ie.getMessage() });
            ie.printStackTrace();
            return null;

        }
        return data;
    }

    /**
     * Process the startElement method for XML-image File.
     */
    public void startElement(String uri, String name, String qName, Attributes atts)
    {
        // Only elements named "image", in any case, produce entries; other elements are ignored.
        if (qName.equalsIgnoreCase("image"))
        {
            String internalName = atts.getValue("internalName");
            String fileName = atts.getValue("file");
            // The description is read but not stored.
            atts.getValue("description");
            ImageInfo imageInfo = new ImageInfo(internalName, fileName);
            // A later entry with the same internalName replaces the earlier one. A missing
            // internalName is stored under the null key.
            data.put(internalName, imageInfo);
        }

    }

    /**
     * Process the characters method for XML-image File.
     * 
     * Stores the given characters as the last text read.
     */
    public void characters(char[] ch, int start, int length)
    {
        // The parser may split one text run across several calls; only the last chunk is kept.
        lastText = new String(ch, start, length);
    }

    /**
     * Process the endElement method for the XML-image File.
     */
    public void endElement(String uri, String name, String qName)
    {

    }

}
