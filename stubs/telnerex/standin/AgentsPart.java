package telnerex.standin;

import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The stand-in CommServe's part for the agents of each kind (databases, mail, virtual machines,
 * NAS, ...) and what hangs below them: the writes of their instances (create, update, delete),
 * kept in the instance list that the clients part answers reads from, so that a later read shows
 * them.
 */
final class AgentsPart implements CommServeStandIn.Part
{
    private static final String INSTANCES = "App_GetInstancePropertiesRequest";
    private static final String SUBCLIENTS = "App_GetSubClientPropertiesRequest";
    private static final String BACKUPSETS = "App_GetBackupsetPropertiesRequest";

    private final CommServeStandIn server;

    AgentsPart(CommServeStandIn server)
    {
        this.server = server;
    }

    /** The part that holds the property lists of clients, agents, instances, backup sets and subclients. */
    private ClientsPart clients()
    {
        for (CommServeStandIn.Part part : server.parts)
        {
            if (part instanceof ClientsPart)
            {
                return (ClientsPart) part;
            }
        }
        throw new IllegalStateException("The stand-in has no clients part");
    }

    public String xml(CommServeStandIn.Session s, String root, String xml) throws Exception
    {
        switch (root)
        {
        case "App_CreateInstanceRequest":
            return createInstance(xml);
        case "App_UpdateInstancePropertiesRequest":
            return updateInstance(xml);
        case "App_DeleteInstanceRequest":
            return deleteInstance(xml);
        default:
            return null;
        }
    }

    /** Adds an instance with the next free id; the reply names it. */
    private String createInstance(String xml) throws Exception
    {
        ClientsPart clients = clients();
        synchronized (clients)
        {
            Document doc = clients.reply(INSTANCES);
            Element given = ClientsPart.first(ClientsPart.parse(xml).getDocumentElement(), "instanceProperties");
            Element entry = (Element) doc.importNode(given, true);
            Element instance = ClientsPart.first(entry, "instance");
            instance.setAttribute("instanceId", String.valueOf(ClientsPart.nextId(doc, "instanceId")));
            doc.getDocumentElement().appendChild(entry);
            return "<App_CreateInstanceResponse><response errorCode=\"0\"><entity " + ClientsPart.attributes(instance)
                + "/></response></App_CreateInstanceResponse>";
        }
    }

    /** Puts the given properties in place of the instance's (newName renames it). */
    private String updateInstance(String xml) throws Exception
    {
        ClientsPart clients = clients();
        synchronized (clients)
        {
            Document doc = clients.reply(INSTANCES);
            Document request = ClientsPart.parse(xml);
            Element entry = ClientsPart.find(doc, ClientsPart.requestEntity(xml));
            if (entry == null)
            {
                return "<App_UpdateInstancePropertiesResponse><response errorCode=\"2\" errorString=\"No such instance\"/></App_UpdateInstancePropertiesResponse>";
            }
            Element given = ClientsPart.first(request.getDocumentElement(), "instanceProperties");
            if (given != null)
            {
                org.w3c.dom.NamedNodeMap map = given.getAttributes();
                for (int i = 0; i < map.getLength(); i++)
                {
                    entry.setAttribute(map.item(i).getNodeName(), map.item(i).getNodeValue());
                }
                for (Element e : ClientsPart.children(given))
                {
                    if (!e.getTagName().equals("instance"))
                    {
                        ClientsPart.merge(doc, entry, e);
                    }
                }
            }
            Element instance = ClientsPart.first(entry, "instance");
            String newName = request.getDocumentElement().getAttribute("newName");
            if (!newName.isEmpty())
            {
                instance.setAttribute("instanceName", newName);
            }
            return "<App_UpdateInstancePropertiesResponse><response errorCode=\"0\"><entity " + ClientsPart.attributes(instance)
                + "/></response></App_UpdateInstancePropertiesResponse>";
        }
    }

    /** Takes the instance out, with its backup sets and subclients. */
    private String deleteInstance(String xml) throws Exception
    {
        ClientsPart clients = clients();
        Map<String, String> entity = ClientsPart.requestEntity(xml);
        if (!entity.containsKey("instanceId"))
        {
            return "<App_DeleteInstanceResponse><response errorCode=\"2\" errorString=\"No instance named\"/></App_DeleteInstanceResponse>";
        }
        synchronized (clients)
        {
            for (String read : new String[] { INSTANCES, BACKUPSETS, SUBCLIENTS })
            {
                Document doc = clients.reply(read);
                for (Element entry : ClientsPart.children(doc.getDocumentElement()))
                {
                    Element e = ClientsPart.entityOf(entry);
                    if (e != null && ClientsPart.matches(e, entity) && e.hasAttribute("instanceId"))
                    {
                        doc.getDocumentElement().removeChild(entry);
                    }
                }
            }
        }
        return "<App_DeleteInstanceResponse><response errorCode=\"0\"/></App_DeleteInstanceResponse>";
    }
}
