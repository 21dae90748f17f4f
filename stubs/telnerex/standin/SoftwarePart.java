package telnerex.standin;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The machines that the stand-in's installs skip (the console's Tools › Add/Remove Software › Software Cache
 * Configuration, Excluded Machines): it holds them (TMMsg_GetBlackListClientReq.xml, the reply form), lists them and
 * keeps the list a save sets (all of it, or those it adds or removes). The updates configuration itself is the
 * InternetPart's.
 */
final class SoftwarePart implements CommServeStandIn.Part
{
    private final Document blacklist;

    SoftwarePart(CommServeStandIn server)
    {
        blacklist = XmlData.load(server, "TMMsg_GetBlackListClientReq.xml", "TMMsg_GetBlackListClientResp");
    }

    @Override
    public synchronized String xml(CommServeStandIn.Session s, String root, String xml) throws Exception
    {
        switch (root)
        {
        case "TMMsg_GetBlackListClientReq":
            return XmlData.text(blacklist);
        case "TMMsg_SetBlackListClientReq":
            Element request = XmlData.parse(xml).getDocumentElement();
            // the operations (Common.OperationType): MODIFY 0, DELETE 1, ADD 2, UPDATE_ALL 3
            long op = XmlData.number(request, "operationType");
            Element held = blacklist.getDocumentElement();
            for (Element given : XmlData.children(request, "blackListClient"))
            {
                String host = host(given);
                for (Element e : XmlData.children(held, "blackListClient"))
                {
                    if (op == 3 || host(e).equalsIgnoreCase(host))
                    {
                        held.removeChild(e);
                    }
                }
            }
            if (op == 3)
            {
                for (Element e : XmlData.children(held, "blackListClient"))
                {
                    held.removeChild(e);
                }
            }
            if (op != 1)
            {
                for (Element given : XmlData.children(request, "blackListClient"))
                {
                    held.appendChild(XmlData.copy(blacklist, given, null));
                }
            }
            System.out.println("machines skipped by installs: " + XmlData.children(held, "blackListClient").size());
            return XmlData.reply("TMMsg_GenericResp", "errorCode", 0);
        default:
            return null;
        }
    }

    /** The host name (or client name) of a skipped machine. */
    private static String host(Element blacklisted)
    {
        Element client = XmlData.child(blacklisted, "client");
        if (client == null)
        {
            return "";
        }
        return client.getAttribute("hostName").isEmpty() ? client.getAttribute("clientName") : client.getAttribute("hostName");
    }
}
