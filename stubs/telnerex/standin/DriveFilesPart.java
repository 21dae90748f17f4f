package telnerex.standin;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;

/**
 * The file operations of the synced drive (and of a share on it) on the stand-in web service, applied to the browse
 * data of WebBrowsePart so that the next browse shows them: DeleteFile (and drive/share/operation/delete) moves the items
 * of its fileFolderInfo (by GUID) to the trash, drive/trash/operation/recover takes them out of it,
 * drive/trash/operation/delete removes them, drive/trash/operation/empty removes all that the trash holds, RenameFile
 * gives the item its new name, MoveFile (and drive/share/operation/move) puts the items below the folder of
 * newParentGuid, CreateFolder adds a folder below parentGUID (the last part of its path being the new name; by path on a
 * backup set without GUIDs). A name that the folder holds already gets error 3020. Each operation is recorded as an
 * activity of the item, which drive/audit/activities?fileId=GUID lists (newest first, paged by pageSize and offset).
 * drive/file/{guid}/fileToken gives the access token of a file of the data for the online editor (a new one each time).
 */
class DriveFilesPart implements WebServiceStandIn.Part
{
    private final WebBrowsePart browse;
    /** The activities recorded on each item (EdgeActivity elements), by the item's GUID. */
    private final Map<String, List<Element>> activities = new LinkedHashMap<String, List<Element>>();

    DriveFilesPart(WebBrowsePart browse)
    {
        this.browse = browse;
    }

    @Override
    public boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        String p = WebEntities.path(path);
        if (user != null && p.equals("drive/audit/activities") && method.equals("GET"))
        {
            synchronized (browse)
            {
                List<Element> list = activities.getOrDefault(WebServiceStandIn.query(ex, "fileId"), List.of());
                int offset = WebEntities.number(WebServiceStandIn.query(ex, "offset"));
                int size = WebEntities.number(WebServiceStandIn.query(ex, "pageSize"));
                Element reply = Xml.root("Api_GetEdgeActivityResponse");
                reply.setAttribute("totalCount", String.valueOf(list.size()));
                for (int i = list.size() - 1 - offset; i >= 0 && (size <= 0 || list.size() - 1 - offset - i < size); i--)
                {
                    Xml.copy(reply, list.get(i), "activityList");
                }
                WebServiceStandIn.reply(ex, 200, Xml.write(reply));
                return true;
            }
        }
        String[] segments = p.split("/");
        if (user != null && method.equals("GET") && segments.length == 4 && segments[0].equals("drive") && segments[1].equals("file")
            && segments[3].equals("filetoken"))
        {
            // the access token of a file for the online editor (a new one each time), for a file the data holds
            synchronized (browse)
            {
                for (Element set : Xml.children(browse.data(ws), "backupset"))
                {
                    if (WebBrowsePart.byGuid(set, segments[2]) != null)
                    {
                        WebConsoleReadsPart.send(ex, "text/plain", UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
                        return true;
                    }
                }
            }
            return false;
        }
        if (user == null || !method.equals("POST") || !(p.equals("deletefile") || p.equals("renamefile") || p.equals("movefile")
            || p.equals("createfolder") || p.startsWith("drive/trash/operation/") || p.startsWith("drive/share/operation/")))
        {
            return false;
        }
        Element req = body.length > 0 && body[0] == '<' ? Xml.parse(new String(body, StandardCharsets.UTF_8)) : null;
        synchronized (browse)
        {
            Element data = browse.data(ws);
            int code = 0;
            if (p.equals("drive/trash/operation/empty"))
            {
                for (Element set : Xml.children(data, "backupset"))
                {
                    for (Element e : WebBrowsePart.all(set))
                    {
                        if (e.getAttribute("deleted").equals("true") && e.getParentNode() != null)
                        {
                            e.getParentNode().removeChild(e);
                        }
                    }
                }
            }
            else if (p.equals("createfolder") && req != null)
            {
                String folderPath = req.getAttribute("path");
                String parentGuid = req.getAttribute("parentGUID");
                Element set = null;
                Element parent = null;
                for (Element s : Xml.children(data, "backupset"))
                {
                    if (Xml.id(s, "clientId") == Xml.id(Xml.child(req, "clientEntity"), "clientId"))
                    {
                        set = s;
                        parent = parentGuid.isEmpty() ? WebBrowsePart.find(s, folderPath.replaceAll("[\\\\/][^\\\\/]*$", ""))
                            : WebBrowsePart.byGuid(s, parentGuid);
                    }
                }
                if (parent == null)
                {
                    return false;
                }
                String name = folderPath.replaceAll("^.*[\\\\/]", "");
                code = named(parent, name) != null ? 3020 : 0;
                if (code == 0)
                {
                    Element folder = Xml.add(parent, "folder");
                    folder.setAttribute("name", name);
                    folder.setAttribute("time", String.valueOf(System.currentTimeMillis() / 1000));
                    folder.setAttribute("guid", UUID.randomUUID().toString());
                    changed(set);
                    record(ws, user, folder, "CreateFolder");
                }
            }
            else
            {
                List<Element[]> items = items(data, req);
                if (items.isEmpty())
                {
                    return false;
                }
                Element target = null;
                if (p.equals("movefile") || p.endsWith("/move"))
                {
                    target = WebBrowsePart.byGuid(items.get(0)[0], req.getAttribute("newParentGuid"));
                    if (target == null)
                    {
                        return false;
                    }
                }
                for (Element[] item : items)
                {
                    Element e = item[1];
                    if (p.equals("deletefile") || p.equals("drive/share/operation/delete"))
                    {
                        e.setAttribute("deleted", "true");
                    }
                    else if (p.equals("drive/trash/operation/recover"))
                    {
                        e.removeAttribute("deleted");
                    }
                    else if (p.equals("drive/trash/operation/delete"))
                    {
                        e.getParentNode().removeChild(e);
                    }
                    else if (p.equals("renamefile"))
                    {
                        String name = req.getAttribute("newFilePath").replaceAll("^.*[\\\\/]", "");
                        if (named((Element) e.getParentNode(), name) != null)
                        {
                            code = 3020;
                            break;
                        }
                        e.setAttribute("name", name);
                    }
                    else
                    {
                        if (named(target, e.getAttribute("name")) != null)
                        {
                            code = 3020;
                            break;
                        }
                        target.appendChild(e);
                    }
                    changed(item[0]);
                    boolean folder = e.getNodeName().equals("folder");
                    record(ws, user, e, p.equals("renamefile") ? (folder ? "RenameFolder" : "RenameFile")
                        : p.endsWith("recover") ? (folder ? "PutBackFolderFromTrash" : "PutBackFileFromTrash")
                        : p.equals("drive/trash/operation/delete") ? (folder ? "DeleteFolderFromTrash" : "DeleteFileFromTrash")
                        : p.endsWith("move") || p.equals("movefile") ? (folder ? "MoveFolder" : "MoveFile") : (folder ? "DeleteFolder" : "DeleteFile"));
                }
            }
            WebServiceStandIn.reply(ex, 200, "<App_GenericResp errorCode=\"" + code + "\" errorMessage=\""
                + (code == 0 ? "" : "An item of that name exists already.") + "\"/>");
            return true;
        }
    }

    /** Records an activity of the user on an item. */
    void record(WebServiceStandIn ws, String user, Element item, String type)
    {
        Element a = Xml.root("activity");
        a.setAttribute("itemGuid", item.getAttribute("guid"));
        a.setAttribute("isFolder", String.valueOf(item.getNodeName().equals("folder")));
        a.setAttribute("fileName", item.getAttribute("name"));
        a.setAttribute("type", type);
        a.setAttribute("userName", user);
        a.setAttribute("userDisplayName", user);
        a.setAttribute("userId", String.valueOf(ws.userId(user)));
        a.setAttribute("createdTime", String.valueOf(System.currentTimeMillis() / 1000));
        a.setAttribute("sizeInBytes", item.getAttribute("size").isEmpty() ? "0" : item.getAttribute("size"));
        activities.computeIfAbsent(item.getAttribute("guid"), k -> new ArrayList<Element>()).add(a);
    }

    /** The backup sets and items (by GUID) of the request's fileFolderInfo. */
    private static List<Element[]> items(Element data, Element req)
    {
        List<Element[]> found = new ArrayList<Element[]>();
        for (Element info : Xml.children(req, "fileFolderInfo"))
        {
            for (Element set : Xml.children(data, "backupset"))
            {
                Element e = WebBrowsePart.byGuid(set, info.getAttribute("fileGUID"));
                if (e != null && e != set)
                {
                    found.add(new Element[] {set, e});
                }
            }
        }
        return found;
    }

    /** The item of that name in a folder, null for none. */
    private static Element named(Element folder, String name)
    {
        for (Element c : WebBrowsePart.children(folder))
        {
            if (c.getAttribute("name").equalsIgnoreCase(name) && !c.getAttribute("deleted").equals("true"))
            {
                return c;
            }
        }
        return null;
    }

    /** Counts a change of the backup set (the drive's version tag). */
    static void changed(Element set)
    {
        set.setAttribute("vtag", String.valueOf(Xml.id(set, "vtag") + 1));
    }
}
