package telnerex.controlpanel.SAML;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import telnerex.cte.util.Logger;

/**
 * Reads the SAML metadata file of an identity provider: its entity id ("Entity Id") and, for each
 * single sign-on and single logout service, the service location keyed by its binding.
 */
public class MetadataUploader
{
    private static final String MD_NS = "urn:oasis:names:tc:SAML:2.0:metadata";

    private final String metadataFilePath;
    private Document document;
    private final Map<String, String> attributeList = new LinkedHashMap<String, String>();

    public MetadataUploader(String metadataFilePath)
    {
        this.metadataFilePath = metadataFilePath;
    }

    /**
     * Loads the file as XML (no DTDs or external entities); false when the path is empty, the file
     * is missing or it is not XML.
     */
    public boolean initUploader()
    {
        if (metadataFilePath == null || metadataFilePath.trim().length() == 0)
        {
            return false;
        }
        File file = new File(metadataFilePath.trim());
        if (!file.isFile())
        {
            return false;
        }
        try
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
            factory.setExpandEntityReferences(false);
            DocumentBuilder builder = factory.newDocumentBuilder();
            document = builder.parse(file);
            return true;
        }
        catch (Exception e)
        {
            Logger.instance().println("Cannot read the SAML metadata file " + metadataFilePath + ": " + e);
            document = null;
            return false;
        }
    }

    /** Fills the attribute list from the loaded file; does nothing before initUploader succeeds. */
    public void readMetadaFile()
    {
        attributeList.clear();
        if (document == null)
        {
            return;
        }
        Element root = document.getDocumentElement();
        NodeList descriptors = document.getElementsByTagNameNS(MD_NS, "EntityDescriptor");
        Element entity = descriptors.getLength() > 0 ? (Element) descriptors.item(0) : root;
        if (entity.hasAttribute("entityID"))
        {
            attributeList.put("Entity Id", entity.getAttribute("entityID"));
        }
        readServices(entity, "SingleSignOnService");
        readServices(entity, "SingleLogoutService");
    }

    /** The first location of each binding wins. */
    private void readServices(Element entity, String serviceName)
    {
        NodeList services = entity.getElementsByTagNameNS(MD_NS, serviceName);
        for (int i = 0; i < services.getLength(); i++)
        {
            Element service = (Element) services.item(i);
            String binding = service.getAttribute("Binding");
            String location = service.getAttribute("Location");
            if (binding.length() > 0 && location.length() > 0 && !attributeList.containsKey(binding))
            {
                attributeList.put(binding, location);
            }
        }
    }

    public Map<String, String> getAttributeList()
    {
        return attributeList;
    }
}
