package telnerex.standin;

import java.nio.charset.StandardCharsets;

import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;

/**
 * eDiscovery's new cases on the stand-in web service: a pseudoClient request that holds an EDiscoveryInfo (a case
 * manager or GDPR client) adds the case to the cases of the data folder's caseclients.xml (kept by WebCollectionsPart
 * as kind caseClients, which answers their reads), named by the request's client entity, with its sub type and
 * custodians and the next client id, and answers that id. Other pseudo-clients are left to the other parts.
 */
class EDiscoveryWebPart implements WebServiceStandIn.Part
{
    @Override
    public boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        if (user == null || !method.equals("POST") || !WebEntities.path(path).equals("pseudoclient"))
        {
            return false;
        }
        Element req = Xml.parse(new String(body, StandardCharsets.UTF_8));
        Element info = (Element) req.getElementsByTagName("EDiscoveryInfo").item(0);
        Element entity = Xml.child(req, "entity");
        if (info == null)
        {
            return false;
        }
        String name = entity == null ? "" : entity.getAttribute("clientName");
        if (name.isEmpty())
        {
            WebServiceStandIn.reply(ex, 200, "<App_CreatePseudoClientResponse><response errorCode=\"1\" errorString=\"The request names no client.\"/></App_CreatePseudoClientResponse>");
            return true;
        }
        WebEntities cases = null;
        for (WebServiceStandIn.Part part : ws.parts)
        {
            if (part instanceof WebCollectionsPart)
            {
                cases = ((WebCollectionsPart) part).kind(ws, "caseClients");
            }
        }
        Element added;
        synchronized (cases)
        {
            Element kept = Xml.root("EDiscoveryClientProp");
            kept.setAttribute("clientName", name);
            Element clientInfo = Xml.add(kept, "EDiscoveryClientInfo");
            clientInfo.setAttribute("EDiscoverySubType", info.getAttribute("EDiscoverySubType"));
            clientInfo.setAttribute("custodians", info.getAttribute("custodians"));
            added = cases.add(kept);
        }
        System.out.println("eDiscovery case " + cases.id(added) + " created: " + name);
        WebServiceStandIn.reply(ex, 200, "<App_CreatePseudoClientResponse><response errorCode=\"0\"><entity clientId=\"" + cases.id(added)
            + "\" clientName=\"" + name.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;") + "\"/></response></App_CreatePseudoClientResponse>");
        return true;
    }
}
