package telnerex.standin;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The stand-in CommServe's name management (a part of CommServeStandIn): the clients the name
 * change wizard lists (EVGui_GetClientForNameControlReq: each client's id, name, domain, CommServe
 * host name and network name) are read from data/EVGui_GetClientForNameControlReq.xml and kept;
 * EVGui_ClientNameControlReq changes them: a domain name change (operation 136, every client of the
 * old domain; 137, the clients listed) gives those clients the new domain, a CommServe name change
 * (147) gives the clients whose CommServe host name is the old name the new one. The reply's error
 * code is nonzero on success, as the wizard reads it (a code of 0 shows the error string); another
 * operation is answered with code 0 and the error that the stand-in does not hold it.
 */
final class NameControlPart implements CommServeStandIn.Part
{
    private static final String LIST = "EVGui_GetClientForNameControlReq";
    private final CommServeStandIn server;
    private Document clients;

    NameControlPart(CommServeStandIn server)
    {
        this.server = server;
    }

    public synchronized String xml(CommServeStandIn.Session s, String root, String xml) throws Exception
    {
        if (!root.equals(LIST) && !root.equals("EVGui_ClientNameControlReq"))
        {
            return null;
        }
        if (clients == null)
        {
            String text = server.data(LIST + ".xml");
            clients = ClientsPart.parse(text == null ? "<EVGui_GetClientForNameControlResp/>" : text);
        }
        if (root.equals(LIST))
        {
            return ClientsPart.text(clients);
        }
        Element request = ClientsPart.parse(xml).getDocumentElement();
        int operation = Integer.parseInt(request.getAttribute("operation").isEmpty() ? "0" : request.getAttribute("operation"));
        String oldName = request.getAttribute("oldName"), newName = request.getAttribute("newName");
        Set<String> listed = new HashSet<String>();
        for (Element id : StoragePart.children(request, "clientList"))
        {
            listed.add(id.getAttribute("val").isEmpty() ? id.getTextContent().trim() : id.getAttribute("val"));
        }
        if (operation != 136 && operation != 137 && operation != 147)
        {
            return "<EVGui_ClientNameControlResp operation=\"" + operation + "\"><error errorCode=\"0\" errorString=\"The stand-in CommServe does not hold name change operation "
                + operation + ".\"/></EVGui_ClientNameControlResp>";
        }
        int changed = 0;
        for (Element client : StoragePart.children(clients.getDocumentElement(), "clientList"))
        {
            if (operation == 147 ? client.getAttribute("csHostName").equalsIgnoreCase(oldName)
                : client.getAttribute("domain").equals(oldName) && (operation == 136 || listed.contains(client.getAttribute("id"))))
            {
                client.setAttribute(operation == 147 ? "csHostName" : "domain", newName);
                changed++;
            }
        }
        System.out.println("name change " + operation + ": " + oldName + " -> " + newName + " on " + changed + " clients");
        return "<EVGui_ClientNameControlResp operation=\"" + operation + "\"><error errorCode=\"1\"/></EVGui_ClientNameControlResp>";
    }
}
