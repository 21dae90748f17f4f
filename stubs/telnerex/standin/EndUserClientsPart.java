package telnerex.standin;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;

/**
 * The signed-in user's clients on the stand-in web service, as the web console's end-user pages read and change them:
 * LapTopClientList answers the end-user entries (file systems, virtual machines, SharePoint and mailboxes; only those
 * of the client that the request names, when it names one) that the one client list of the data folder, clients.xml,
 * holds beside the admin console's clients (WebCollectionsPart's "clients", whose ids the entries name). The writes on
 * a client are kept in its entry, so that the next list shows them: Client/{id}/Properties (PUT, the contents and
 * exclusions added and deleted), Client/{id} (POST, the DLP properties: DLP on, stolen, secure erase), V3/Client/{id}/Lock
 * and Unlock, Client/{id}/PlanFeatures (PUT, the features switched on or off), Client/License/Release and Reconfigure
 * (the client deconfigured and configured again), Client/{id}/Passkey and AuthRestore (the client's advanced privacy
 * settings: a passkey in use, restores authorized with it), and DELETE Client/{id} (the client taken out of the list).
 */
class EndUserClientsPart implements WebServiceStandIn.Part
{
    private final WebCollectionsPart collections;

    EndUserClientsPart(WebCollectionsPart collections)
    {
        this.collections = collections;
    }

    /** The clients that the admin console's part keeps (read at the first request: the folder is set after the parts are made). */
    private WebEntities kind(WebServiceStandIn ws) throws Exception
    {
        return collections.kind(ws, "clients");
    }

    /** The one client list: the admin console's clients and, beside them, the end-user entries. */
    Element clients(WebServiceStandIn ws) throws Exception
    {
        return kind(ws).list;
    }

    @Override
    public boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        String p = WebEntities.path(path);
        String[] s = p.split("/");
        if (user == null || !(p.equals("laptopclientlist") || s[0].equals("client") || p.startsWith("v3/client/")))
        {
            return false;
        }
        WebEntities kind = kind(ws);
        Element list = kind.list;
        synchronized (kind)
        {
            Element req = body.length > 0 && body[0] == '<' ? Xml.parse(new String(body, StandardCharsets.UTF_8)) : null;
            if (p.equals("laptopclientlist") && method.equals("POST"))
            {
                WebServiceStandIn.reply(ex, 200, Xml.write(only(list, req == null ? null : Xml.child(req, "client"))));
                return true;
            }
            if (p.startsWith("v3/client/") && s.length == 4 && (s[3].equals("lock") || s[3].equals("unlock")))
            {
                for (Element c : entries(list, WebEntities.number(s[2])))
                {
                    c.setAttribute("isLocked", String.valueOf(s[3].equals("lock")));
                }
                WebServiceStandIn.reply(ex, 200, "<App_GenericEntityResponse errorCode=\"0\"/>");
                return true;
            }
            if (p.equals("client/license/release") || p.equals("client/license/reconfigure"))
            {
                Element client = req == null ? null : Xml.child(req, p.endsWith("release") ? "clientEntity" : "clientInfo");
                for (Element c : entries(list, Xml.id(client, "clientId")))
                {
                    c.setAttribute("isClientDeconfigured", p.endsWith("release") ? "1" : "0");
                }
                WebServiceStandIn.reply(ex, 200, "<CVGui_GenericResp errorCode=\"0\"/>");
                return true;
            }
            int id = s.length > 1 ? WebEntities.number(s[1]) : 0;
            List<Element> entries = entries(list, id);
            if (id <= 0 || entries.isEmpty())
            {
                return false;
            }
            if (s.length == 2 && method.equals("DELETE"))
            {
                for (Element c : entries)
                {
                    list.removeChild(c);
                }
                kind.remove(id);
                WebServiceStandIn.reply(ex, 200, "<App_GenericResponse><response errorCode=\"1\"/></App_GenericResponse>");
                return true;
            }
            Element dlp = req == null ? null : Xml.child(Xml.child(Xml.child(req, "clientProperties"), "clientProps"), "dlpPropertise");
            // the laptop's DLP properties (other client properties are the admin console's, WebCollectionsPart's)
            if (s.length == 2 && method.equals("POST") && req != null && req.getNodeName().equals("App_SetClientPropertiesRequest") && dlp != null)
            {
                for (Element c : entries)
                {
                    Element kept = Xml.ensure(c, "dlpProperties");
                    Xml.deepMerge(kept, dlp);
                    if (!dlp.getAttribute("enableDLP").isEmpty())
                    {
                        c.setAttribute("isDLPEnabledOnClient", dlp.getAttribute("enableDLP"));
                    }
                    Element rm = Xml.child(dlp, "dlpRMProperties");
                    if (rm != null && !rm.getAttribute("enableRmDLP").isEmpty())
                    {
                        c.setAttribute("isDLPRMEnabledOnClient", rm.getAttribute("enableRmDLP"));
                    }
                }
                WebServiceStandIn.reply(ex, 200, "<App_SetClientPropertiesResponse><response errorCode=\"0\"/></App_SetClientPropertiesResponse>");
                return true;
            }
            if (s.length == 3 && s[2].equals("properties") && method.equals("PUT") && req != null)
            {
                for (Element c : entries)
                {
                    Element contents = Xml.ensure(c, "contents");
                    for (Element gone : Xml.children(Xml.child(req, "contentsDeleted"), "content"))
                    {
                        for (Element e : Xml.children(contents, "content"))
                        {
                            if (e.getAttribute("value").equals(gone.getAttribute("value")))
                            {
                                contents.removeChild(e);
                            }
                        }
                    }
                    for (Element added : Xml.children(Xml.child(req, "contentsAdded"), "content"))
                    {
                        Xml.copy(contents, added, "content");
                    }
                    if (!req.getAttribute("isDecoupledContent").isEmpty())
                    {
                        c.setAttribute("isDecoupledContent", req.getAttribute("isDecoupledContent"));
                    }
                }
                WebServiceStandIn.reply(ex, 200, "<App_GenericResp errorCode=\"0\"/>");
                return true;
            }
            if (s.length == 3 && s[2].equals("planfeatures") && method.equals("PUT") && req != null)
            {
                for (Element c : entries)
                {
                    for (Element f : Xml.children(req, "features"))
                    {
                        for (Element old : Xml.children(c, "features"))
                        {
                            if (old.getAttribute("featureType").equals(f.getAttribute("featureType")))
                            {
                                c.removeChild(old);
                            }
                        }
                        Xml.copy(c, f, "features");
                    }
                }
                WebServiceStandIn.reply(ex, 200, "<App_ModifyFeatureResp><error errorCode=\"0\"/></App_ModifyFeatureResp>");
                return true;
            }
            if (s.length == 3 && s[2].equals("passkey") && method.equals("POST"))
            {
                for (Element c : entries)
                {
                    // authType 0: USE_PASSKEY
                    Xml.ensure(c, "advancedPrivacySettings").setAttribute("authType", "0");
                }
                WebServiceStandIn.reply(ex, 200, "<App_SetPasskeyResponse><error errorCode=\"0\"/></App_SetPasskeyResponse>");
                return true;
            }
            if (s.length == 3 && s[2].equals("authrestore") && method.equals("POST"))
            {
                for (Element c : entries)
                {
                    Xml.ensure(Xml.ensure(c, "advancedPrivacySettings"), "passkeySettings").setAttribute("enableAuthorizeForRestore", "true");
                }
                WebServiceStandIn.reply(ex, 200, "<App_AuthorizeForRestoreResponse><error errorCode=\"0\"/></App_AuthorizeForRestoreResponse>");
                return true;
            }
        }
        return false;
    }

    /** The entries of all lists of the reply whose client (or virtual machine) has the id. */
    static List<Element> entries(Element list, int id)
    {
        List<Element> found = new ArrayList<Element>();
        for (Element c : Xml.children(list, null))
        {
            if (id > 0 && (Xml.id(Xml.child(c, "subClient"), "clientId") == id || Xml.id(Xml.child(c, "vmEntity"), "clientId") == id))
            {
                found.add(c);
            }
        }
        return found;
    }

    /** The list reply with only the end-user entries of the client named (all when null or naming none). */
    private static Element only(Element list, Element client)
    {
        int id = Xml.id(client, "clientId");
        String name = client == null ? "" : client.getAttribute("clientName");
        Element copy = Xml.root("App_LapTopClientLstResp");
        for (Element c : Xml.children(list, null))
        {
            Element sub = Xml.child(c, "subClient");
            Element vm = Xml.child(c, "vmEntity");
            // an end-user entry names its client in subClient (a virtual machine in vmEntity); the admin's clients do not
            boolean named = (sub != null || vm != null) && (id > 0 ? Xml.id(sub, "clientId") == id || Xml.id(vm, "clientId") == id
                : name.isEmpty() || sub != null && sub.getAttribute("clientName").equalsIgnoreCase(name)
                    || vm != null && vm.getAttribute("clientName").equalsIgnoreCase(name));
            if (named)
            {
                Xml.copy(copy, c, c.getNodeName());
            }
        }
        return copy;
    }
}
