package telnerex.standin;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;

/**
 * The end users' sync folders on the stand-in web service, kept as the syncInfos of the data folder's
 * webconsole/syncfolders.xml (each folder with its owner and associated clients). GetSyncWebFolders answers the folder
 * that the request names (by id), else the user's folders (those of a client when the request names one);
 * CreateSyncWebFolder adds the request's syncInfo (owned by the user, the next id) and answers its id; UpdateSyncWebFolder
 * sets each syncInfo into the folder of its id (its associated clients replaced by the request's); Pause- and
 * ResumeSyncWebFolder set and clear the paused flag (bit 1) of the folder, or of the named client's association;
 * DeleteSyncWebFolder takes the folders out; ForceSyncWebFolder sets the folder's clients' last sync time. A folder that
 * the stand-in does not hold gets error 2 ("No such sync folder.").
 */
class SyncFoldersPart implements WebServiceStandIn.Part
{
    private WebEntities folders;

    @Override
    public boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        String p = WebEntities.path(path);
        if (user == null || !method.equals("POST") || !p.endsWith("syncwebfolder") && !p.equals("getsyncwebfolders")
            || body.length == 0 || body[0] != '<')
        {
            return false;
        }
        synchronized (this)
        {
            if (folders == null)
            {
                folders = new WebEntities(ws, "webconsole/syncfolders.xml", "App_GetSyncWebFolderResp", "syncInfos",
                    "syncWebFolder/@syncWebFolderId");
            }
        }
        Element req = Xml.parse(new String(body, StandardCharsets.UTF_8));
        synchronized (folders)
        {
            if (p.equals("getsyncwebfolders"))
            {
                int id = Xml.id(Xml.child(req, "syncWebFolder"), "syncWebFolderId");
                int clientId = Xml.id(Xml.child(req, "client"), "clientId");
                List<Element> only = new ArrayList<Element>();
                for (Element e : folders.items())
                {
                    boolean owned = Xml.child(e, "syncOwner") == null || Xml.child(e, "syncOwner").getAttribute("userName").equalsIgnoreCase(user);
                    if (id > 0 ? folders.id(e) == id : owned && (clientId == 0 || association(e, clientId) != null))
                    {
                        only.add(e);
                    }
                }
                WebServiceStandIn.reply(ex, 200, folders.reply(only));
                return true;
            }
            if (p.equals("createsyncwebfolder"))
            {
                Element info = Xml.child(req, "syncInfo");
                Element owner = Xml.ensure(info, "syncOwner");
                owner.setAttribute("userName", user);
                owner.setAttribute("userId", String.valueOf(ws.userId(user)));
                Element kept = folders.add(info);
                WebServiceStandIn.reply(ex, 200, "<App_CreateSyncWebFolderResp><response errorCode=\"0\" errorString=\"\"/>"
                    + "<syncWebFolder syncWebFolderId=\"" + folders.id(kept) + "\" syncWebFolderName=\""
                    + WebServiceStandIn.xml(Xml.child(kept, "syncWebFolder").getAttribute("syncWebFolderName")) + "\"/></App_CreateSyncWebFolderResp>");
                return true;
            }
            StringBuilder responses = new StringBuilder();
            String folder = "";
            if (p.equals("updatesyncwebfolder") || p.equals("deletesyncwebfolder"))
            {
                for (Element info : Xml.children(req, "syncInfos"))
                {
                    int id = p.equals("deletesyncwebfolder") ? Xml.id(info, "syncWebFolderId") : folders.id(info);
                    Element kept = folders.find(id);
                    if (kept != null && p.equals("updatesyncwebfolder"))
                    {
                        for (Element c : Xml.children(kept, "associatedClients"))
                        {
                            kept.removeChild(c);
                        }
                        Xml.child(info, "syncWebFolder").setAttribute("syncWebFolderId", String.valueOf(id));
                        if (Xml.child(info, "syncOwner") != null)
                        {
                            info.removeChild(Xml.child(info, "syncOwner"));
                        }
                        Xml.deepMerge(kept, info);
                    }
                    else if (kept != null)
                    {
                        folders.remove(id);
                    }
                    responses.append(response(kept != null, null));
                }
            }
            else
            {
                Element kept = folders.find(Xml.id(Xml.child(req, "syncWebFolder"), "syncWebFolderId"));
                int clientId = Xml.id(Xml.child(req, "client"), "clientId");
                Element association = kept == null || clientId == 0 ? null : association(kept, clientId);
                boolean found = kept != null && (clientId == 0 || association != null);
                if (found && (p.equals("pausesyncwebfolder") || p.equals("resumesyncwebfolder")))
                {
                    Element flagged = association != null ? association : kept;
                    int flag = Xml.id(flagged, "flag");
                    flagged.setAttribute("flag", String.valueOf(p.equals("pausesyncwebfolder") ? flag | 1 : flag & ~1));
                }
                if (found && p.equals("forcesyncwebfolder"))
                {
                    for (Element c : Xml.children(kept, "associatedClients"))
                    {
                        c.setAttribute("lastSyncTime", String.valueOf(System.currentTimeMillis() / 1000));
                    }
                }
                if (found && p.equals("resumesyncwebfolder"))
                {
                    for (Element c : association != null ? List.of(association) : Xml.children(kept, "associatedClients"))
                    {
                        responses.append(response(true, Xml.child(c, "client")));
                    }
                    folder = "<syncWebFolder syncWebFolderId=\"" + folders.id(kept) + "\"/>";
                }
                else
                {
                    responses.append(response(found, null));
                }
            }
            String root = p.equals("pausesyncwebfolder") ? "App_PauseSyncResp" : p.equals("resumesyncwebfolder") ? "App_ResumeSyncResp"
                : p.equals("forcesyncwebfolder") ? "App_ForceSyncResp" : p.equals("deletesyncwebfolder") ? "App_DeleteSyncWebFolderResp"
                : "App_UpdateSyncWebFolderResp";
            WebServiceStandIn.reply(ex, 200, "<" + root + ">" + responses + folder + "</" + root + ">");
            return true;
        }
    }

    /** The association of the folder with the client, null for none. */
    private static Element association(Element folder, int clientId)
    {
        for (Element c : Xml.children(folder, "associatedClients"))
        {
            if (Xml.id(Xml.child(c, "client"), "clientId") == clientId)
            {
                return c;
            }
        }
        return null;
    }

    /** A response of the reply: done, or the error of a folder that is not held; with the client it names. */
    private static String response(boolean done, Element client)
    {
        return "<response errorCode=\"" + (done ? 0 : 2) + "\" errorString=\"" + (done ? "" : "No such sync folder.") + "\">"
            + (client == null ? "" : "<entity clientId=\"" + client.getAttribute("clientId") + "\" clientName=\""
                + WebServiceStandIn.xml(client.getAttribute("clientName")) + "\"/>") + "</response>";
    }
}
