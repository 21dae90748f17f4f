package telnerex.standin;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The stand-in CommServe's part for the index servers (Storage Resources › Index Servers): the list of a cluster type
 * (App_IndexServerGroupReq) is the data folder's App_IndexServerGroupReq.xml with the clients created since (the new
 * index server dialog's App_CreatePseudoClientRequest, kept by the clients part) whose cluster type it is.
 */
final class IndexServersPart implements CommServeStandIn.Part
{
    private final CommServeStandIn server;

    IndexServersPart(CommServeStandIn server)
    {
        this.server = server;
    }

    public String xml(CommServeStandIn.Session s, String root, String xml) throws Exception
    {
        if (!root.equals("App_IndexServerGroupReq"))
        {
            return null;
        }
        Document reply = XmlData.parse(server.data("App_IndexServerGroupReq.xml"));
        Element group = XmlData.children(reply.getDocumentElement(), "cgEntity").get(0);
        String listed = "";
        for (Element client : XmlData.children(group, "clients"))
        {
            listed += " " + client.getAttribute("clientId") + " ";
        }
        String type = XmlData.parse(xml).getDocumentElement().getAttribute("type");
        for (CommServeStandIn.Part part : server.parts)
        {
            if (!(part instanceof ClientsPart))
            {
                continue;
            }
            for (Element entry : ClientsPart.children(((ClientsPart) part).reply("App_GetClientPropertiesRequest")
                .getDocumentElement()))
            {
                Element props = ClientsPart.first(entry, "clientProps");
                Element entity = ClientsPart.entityOf(entry);
                if (props != null && entity != null && type.equals(props.getAttribute("clusterType"))
                    && !listed.contains(" " + entity.getAttribute("clientId") + " "))
                {
                    Element client = reply.createElement("clients");
                    client.setAttribute("clientId", entity.getAttribute("clientId"));
                    client.setAttribute("clientName", entity.getAttribute("clientName"));
                    client.setAttribute("displayName", entity.getAttribute("displayName"));
                    client.setAttribute("hostName", entity.getAttribute("hostName"));
                    group.appendChild(client);
                }
            }
        }
        return XmlData.text(reply);
    }
}
