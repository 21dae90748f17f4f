package telnerex.standin;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The stand-in CommServe's summary pages (a part of CommServeStandIn): App_SummaryRequest for a
 * client entity is answered with that client's summary (EVGui_SummPageGetClientInfo: its install
 * date and folder) from data/ClientSummaries.xml;
 * a request for another entity (an agent's or backup set's, which name their agent), or for none,
 * is not this part's.
 */
final class SummaryPart implements CommServeStandIn.Part
{
    private final CommServeStandIn server;

    SummaryPart(CommServeStandIn server)
    {
        this.server = server;
    }

    public String xml(CommServeStandIn.Session s, String root, String xml) throws Exception
    {
        if (!root.equals("App_SummaryRequest"))
        {
            return null;
        }
        Element entity = StoragePart.child(ClientsPart.parse(xml).getDocumentElement(), "entity");
        String text = server.data("ClientSummaries.xml");
        if (entity == null || entity.getAttribute("clientId").isEmpty() || !entity.getAttribute("applicationId").isEmpty()
            || text == null)
        {
            return null;
        }
        for (Element client : StoragePart.children(ClientsPart.parse(text).getDocumentElement(), "client"))
        {
            if (client.getAttribute("clientId").equals(entity.getAttribute("clientId")))
            {
                Element summary = StoragePart.child(client, "EVGui_SummPageGetClientInfo");
                Document reply = ClientsPart.parse("<EVGui_SummPageGetClientInfo/>");
                reply.replaceChild(reply.importNode(summary, true), reply.getDocumentElement());
                return ClientsPart.text(reply);
            }
        }
        return null;
    }
}
