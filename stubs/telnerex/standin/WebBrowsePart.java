package telnerex.standin;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;

/**
 * The backed-up data that the admin console and the web console's end users browse, on the stand-in web service: the
 * data folder's browse.xml holds, for each backup set (client id, backup set id, subclient id, path delimiter), its
 * tree of folders and files (a file's versions as its version children, its content as its text, its indexed metadata
 * as the children of its meta child, the time of its backup as its backupTime, else its time). A request names its
 * backup set by client (and backup set, when it gives one), or without a client by backup set or subclient. DoBrowse
 * answers each query of the
 * request from the tree: a data query the items below the path (Browse), its versions (Versions) or the items below it
 * whose names hold the search's words (Find), without the deleted ones unless the request shows deleted items (a
 * drive's browse without a folder lists all that its trash holds), as many as its paging asks for, files or folders alone when its criteria
 * say "file" or "folder"; a count query their number. DoEndUserErase takes the items of the request's paths out of the
 * tree. Other parts change the tree through this one (file operations, uploads), so that a later browse shows what they
 * set. Items get a GUID made from their backup set and path when the data gives none. A browse of a share (its id in
 * the request's sharedFolderInfo) reads the share's client below the share's path, and gives paths from the share's
 * root. A synced drive's backup set (guidPaths) is browsed by GUIDs: a request's path is the GUID of a folder (its
 * rootGuid for the drive's root), and each item's path is its GUID, its display path its place in the drive.
 */
class WebBrowsePart implements WebServiceStandIn.Part
{
    private final SharesPart shares;
    private Element data;

    WebBrowsePart(SharesPart shares)
    {
        this.shares = shares;
    }

    synchronized Element data(WebServiceStandIn ws) throws Exception
    {
        if (data == null)
        {
            String text = ws.data("browse.xml");
            data = text == null ? Xml.root("browse") : Xml.parse(text);
            for (Element set : Xml.children(data, "backupset"))
            {
                keepGuids(set, set);
            }
        }
        return data;
    }

    /** Gives each item of the tree the GUID it keeps from now on (its own, or one made from its backup set and path). */
    static void keepGuids(Element set, Element folder)
    {
        for (Element e : children(folder))
        {
            e.setAttribute("guid", guid(set, e));
            keepGuids(set, e);
        }
    }

    @Override
    public boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        String p = WebEntities.path(path);
        if (user != null && p.startsWith("drive/") && method.equals("GET"))
        {
            synchronized (this)
            {
                return drive(ws, ex, p.split("/"));
            }
        }
        if (user == null || !p.equals("dobrowse") || !method.equals("POST"))
        {
            return false;
        }
        Element req = Xml.parse(new String(body, StandardCharsets.UTF_8));
        synchronized (this)
        {
            Element entity = Xml.child(req, "entity");
            String base = "";
            Element shareInfo = Xml.child(Xml.child(Xml.child(req, "advOptions"), "advConfig"), "sharedFolderInfo");
            if (Xml.id(entity, "clientId") == 0 && shareInfo != null)
            {
                Element share = shares.shares(ws).find(Xml.id(shareInfo, "sharedFolderId"));
                if (share == null)
                {
                    return false;
                }
                entity = Xml.child(share, "client");
                Element sharePath = Xml.child(Xml.child(share, "browseInfo"), "paths");
                base = sharePath == null ? "" : sharePath.getAttribute("path");
            }
            Element set = backupSet(data(ws), entity);
            if (set == null)
            {
                return false;
            }
            String op = req.getAttribute("opType");
            Element reply = Xml.root("databrowse_BrowseResponseList");
            if (op.equals("0"))
            {
                for (Element q : Xml.children(req, "paths"))
                {
                    Element item = find(set, base + delimiter(set) + q.getAttribute("path"));
                    if (item != null && item != set)
                    {
                        item.getParentNode().removeChild(item);
                    }
                }
                Xml.add(reply, "browseResponses").setAttribute("respType", "0");
                WebServiceStandIn.reply(ex, 200, Xml.write(reply));
                return true;
            }
            Element pathElement = Xml.child(req, "paths");
            String requested = pathElement == null ? "" : pathElement.getAttribute("path");
            // a drive's path is a folder's GUID already (a share's root when it names none)
            String browsePath = set.getAttribute("guidPaths").equals("true") ? (requested.isEmpty() ? base : requested)
                : base + delimiter(set) + requested;
            for (Element q : Xml.children(req, "queries"))
            {
                boolean deleted = "true".equals(Xml.child(req, "options") == null ? "" : Xml.child(req, "options").getAttribute("showDeletedFiles"));
                List<Element> items = items(set, browsePath, op, q, deleted);
                Element resp = Xml.add(reply, "browseResponses");
                resp.setAttribute("respType", "0");
                Element result = Xml.add(resp, "browseResult");
                result.setAttribute("queryId", q.getAttribute("queryId"));
                if (q.getAttribute("type").equals("1"))
                {
                    Element aggr = Xml.add(result, "aggrResultSet");
                    aggr.setAttribute("count", String.valueOf(items.size()));
                    aggr.setAttribute("result", String.valueOf(items.size()));
                    continue;
                }
                result.setAttribute("totalItemsFound", String.valueOf(items.size()));
                Element paging = Xml.child(Xml.child(q, "dataParam"), "paging");
                int skip = Xml.id(paging, "skipNode");
                int size = paging == null || paging.getAttribute("pageSize").isEmpty() ? items.size() : Xml.id(paging, "pageSize");
                for (int i = skip; i < items.size() && i < skip + size; i++)
                {
                    browseData(result, set, items.get(i), op.equals("3") ? i + 1 : 0, base);
                }
            }
            WebServiceStandIn.reply(ex, 200, Xml.write(reply));
            return true;
        }
    }

    /**
     * The reads of a synced drive (a backup set whose paths are GUIDs): drive/syncfolder/{id}/cloud/{cloudId} gives
     * the GUID of the drive's root, drive/item/{guid}[/share/{id}]/cloudId/{cloudId} the item's path (with recursive,
     * also those of the folders above it), drive/folder/{guid}/maxvtag/cloudId/{cloudId} the number of changes the
     * drive has had.
     */
    private boolean drive(WebServiceStandIn ws, HttpExchange ex, String[] s) throws Exception
    {
        Element data = data(ws);
        if (s.length == 5 && s[1].equals("syncfolder") && s[3].equals("cloud"))
        {
            for (Element set : Xml.children(data, "backupset"))
            {
                if (set.getAttribute("syncFolderId").equals(s[2]))
                {
                    WebConsoleReadsPart.send(ex, "text/plain", set.getAttribute("rootGuid").getBytes(StandardCharsets.UTF_8));
                    return true;
                }
            }
            return false;
        }
        if (s.length >= 3 && (s[1].equals("item") || s[1].equals("folder")))
        {
            for (Element set : Xml.children(data, "backupset"))
            {
                Element item = byGuid(set, s[2]);
                if (item == null)
                {
                    continue;
                }
                if (s[1].equals("folder"))
                {
                    WebConsoleReadsPart.send(ex, "text/plain", set.getAttribute("vtag").isEmpty() ? "0".getBytes() : set.getAttribute("vtag").getBytes());
                    return true;
                }
                Element reply = Xml.root("DM2ContentIndexing_GResultItems");
                boolean recursive = WebServiceStandIn.query(ex, "recursive").equals("true");
                for (Element e = item; e != null; e = e == set || !recursive ? null : (Element) e.getParentNode())
                {
                    Element r = Xml.add(reply, "resultItem");
                    String path = e == set ? delimiter(set) : pathOf(set, e);
                    r.setAttribute("filePath", path);
                    r.setAttribute("documentId", e == set ? set.getAttribute("rootGuid") : e.getAttribute("guid"));
                    r.setAttribute("fileName", e == set ? "" : e.getAttribute("name"));
                    r.setAttribute("folderPath", path.substring(0, Math.max(0, path.lastIndexOf(delimiter(set)))));
                    r.setAttribute("clientId", set.getAttribute("clientId"));
                    r.setAttribute("modifiedTime", e.getAttribute("time").isEmpty() ? "0" : e.getAttribute("time"));
                    r.setAttribute("sizeKB", String.valueOf(Long.parseLong(e.getAttribute("size").isEmpty() ? "0" : e.getAttribute("size")) / 1024));
                }
                WebServiceStandIn.reply(ex, 200, Xml.write(reply));
                return true;
            }
        }
        return false;
    }

    /** The item of a backup set with that GUID (the set itself for its root's), null for none. */
    static Element byGuid(Element set, String guid)
    {
        if (guid.equalsIgnoreCase(set.getAttribute("rootGuid")))
        {
            return set;
        }
        for (Element e : all(set))
        {
            if (guid.equalsIgnoreCase(e.getAttribute("guid")))
            {
                return e;
            }
        }
        return null;
    }

    /** All the folders and files below a folder. */
    static List<Element> all(Element folder)
    {
        List<Element> found = new ArrayList<Element>();
        for (Element e : children(folder))
        {
            found.add(e);
            found.addAll(all(e));
        }
        return found;
    }

    /**
     * The backup set of the data that the entity names (by client and, when it gives one, backup set; without a client
     * by backup set or subclient), null for none.
     */
    static Element backupSet(Element data, Element entity)
    {
        int clientId = Xml.id(entity, "clientId");
        int backupsetId = Xml.id(entity, "backupsetId");
        int subclientId = Xml.id(entity, "subclientId");
        for (Element set : Xml.children(data, "backupset"))
        {
            if (clientId > 0 ? Xml.id(set, "clientId") == clientId && (backupsetId == 0 || Xml.id(set, "backupsetId") == backupsetId)
                : backupsetId > 0 && Xml.id(set, "backupsetId") == backupsetId || subclientId > 0 && Xml.id(set, "subclientId") == subclientId)
            {
                return set;
            }
        }
        return null;
    }

    /** The items that a query asks for below the path. */
    private static List<Element> items(Element set, String path, String op, Element query, boolean deleted)
    {
        List<Element> found = new ArrayList<Element>();
        List<String> words = new ArrayList<String>();
        boolean files = true;
        boolean folders = true;
        for (Element where : Xml.children(query, "whereClause"))
        {
            for (Element v : Xml.children(Xml.child(where, "criteria"), "values"))
            {
                String value = v.getAttribute("val");
                if (value.equals("file"))
                {
                    folders = false;
                }
                else if (value.equals("folder"))
                {
                    files = false;
                }
                else if (!value.isEmpty())
                {
                    words.add(value.replace("*", "").toLowerCase());
                }
            }
        }
        if (op.equals("3"))
        {
            Element file = find(set, path);
            found.addAll(Xml.children(file, "version"));
            if (found.isEmpty() && file != null)
            {
                found.add(file);
            }
            return found;
        }
        if (op.equals("1"))
        {
            String below = path.replace("**", "").replaceAll("[\\\\/*]+$", "");
            collect(find(set, below), words, found);
        }
        else if (set.getAttribute("guidPaths").equals("true") && path.replaceAll("[\\\\/]", "").isEmpty())
        {
            // the drive's trash (a browse without a folder): all that was deleted
            deleted = true;
            for (Element e : all(set))
            {
                if (e.getAttribute("deleted").equals("true"))
                {
                    found.add(e);
                }
            }
        }
        else
        {
            found.addAll(children(find(set, path)));
        }
        List<Element> only = new ArrayList<Element>();
        for (Element e : found)
        {
            if ((e.getNodeName().equals("folder") ? folders : files) && (deleted || !e.getAttribute("deleted").equals("true")))
            {
                only.add(e);
            }
        }
        return only;
    }

    private static void collect(Element folder, List<String> words, List<Element> found)
    {
        for (Element e : children(folder))
        {
            String name = e.getAttribute("name").toLowerCase();
            if (words.stream().anyMatch(name::contains))
            {
                found.add(e);
            }
            collect(e, words, found);
        }
    }

    /** The folders and files of a folder (none of a file). */
    static List<Element> children(Element folder)
    {
        List<Element> c = new ArrayList<Element>();
        for (Element e : Xml.children(folder, null))
        {
            if (e.getNodeName().equals("folder") || e.getNodeName().equals("file"))
            {
                c.add(e);
            }
        }
        return c;
    }

    /** The delimiter of the backup set's paths. */
    static String delimiter(Element set)
    {
        return set.getAttribute("delimiter").isEmpty() ? "\\" : set.getAttribute("delimiter");
    }

    /** The item of the path (the backup set itself for its root), null when there is none. */
    static Element find(Element set, String path)
    {
        if (set.getAttribute("guidPaths").equals("true"))
        {
            String guid = path.replaceAll("^[\\\\/]+", "");
            return guid.isEmpty() ? set : byGuid(set, guid);
        }
        Element at = set;
        for (String name : path.split("[\\\\/]+"))
        {
            if (name.isEmpty())
            {
                continue;
            }
            Element next = null;
            for (Element c : children(at))
            {
                if (c.getAttribute("name").equalsIgnoreCase(name))
                {
                    next = c;
                }
            }
            if (next == null)
            {
                return null;
            }
            at = next;
        }
        return at;
    }

    /** The full path of an item (a version: of its file). */
    static String pathOf(Element set, Element item)
    {
        String delim = delimiter(set);
        StringBuilder b = new StringBuilder();
        for (Element e = item.getNodeName().equals("version") ? (Element) item.getParentNode() : item; e != set;
            e = (Element) e.getParentNode())
        {
            b.insert(0, e.getAttribute("name")).insert(0, delim);
        }
        String p = b.toString();
        // a Windows drive is the first segment without a leading delimiter ("C:\Users")
        return delim.equals("\\") && p.length() > 2 && p.charAt(2) == ':' ? p.substring(1) : p;
    }

    /** The GUID of an item: its own, or one made from its backup set and path. */
    static String guid(Element set, Element item)
    {
        if (!item.getAttribute("guid").isEmpty())
        {
            return item.getAttribute("guid");
        }
        return UUID.nameUUIDFromBytes((set.getAttribute("clientId") + "/" + set.getAttribute("backupsetId") + pathOf(set, item))
            .getBytes(StandardCharsets.UTF_8)).toString();
    }

    /** Adds the browse data of an item to a result. */
    private static void browseData(Element result, Element set, Element item, int version, String base)
    {
        Element file = item.getNodeName().equals("version") ? (Element) item.getParentNode() : item;
        boolean folder = file.getNodeName().equals("folder");
        Element d = Xml.add(result, "dataResultSet");
        String path = pathOf(set, file);
        if (!base.isEmpty() && path.toLowerCase().startsWith(base.toLowerCase()))
        {
            path = path.substring(base.length());
        }
        d.setAttribute("name", file.getAttribute("name"));
        d.setAttribute("displayName", file.getAttribute("name"));
        d.setAttribute("path", set.getAttribute("guidPaths").equals("true") ? guid(set, file) : path);
        d.setAttribute("displayPath", path);
        d.setAttribute("size", attr(item, file, "size", "0"));
        d.setAttribute("modificationTime", attr(item, file, "time", "0"));
        d.setAttribute("version", version > 0 ? String.valueOf(version) : attr(item, file, "version", "1"));
        Element flags = Xml.add(d, "flags");
        flags.setAttribute("directory", String.valueOf(folder));
        flags.setAttribute("file", String.valueOf(!folder));
        flags.setAttribute("deleted", String.valueOf(file.getAttribute("deleted").equals("true")));
        Element adv = Xml.add(d, "advancedData");
        adv.setAttribute("objectGuid", guid(set, file));
        adv.setAttribute("versionGuid", guid(set, item) + (version > 0 ? "-" + version : ""));
        adv.setAttribute("backupTime", attr(item, file, "backupTime", attr(item, file, "time", "0")));
        Xml.add(Xml.add(adv, "advConfig"), "browseAdvancedConfigResp").setAttribute("commcellNumber", "2");
        // the item's indexed metadata as the data gives it (a mail's subject, sender and recipient, ...)
        Element meta = Xml.child(file, "meta");
        if (set.getAttribute("guidPaths").equals("true"))
        {
            Element parent = (Element) file.getParentNode();
            Xml.add(Xml.add(adv, "browseMetaData"), "edgeClientData").setAttribute("parentGUID",
                parent == set ? set.getAttribute("rootGuid") : parent.getAttribute("guid"));
        }
        if (meta != null)
        {
            Element browseMeta = Xml.ensure(adv, "browseMetaData");
            for (Element m : Xml.children(meta, null))
            {
                Xml.copy(browseMeta, m, m.getNodeName());
            }
        }
        Element sub = Xml.add(adv, "subclient");
        for (String a : new String[] {"clientId", "clientName", "applicationId", "instanceId", "backupsetId", "subclientId"})
        {
            if (!set.getAttribute(a).isEmpty())
            {
                sub.setAttribute(a, set.getAttribute(a));
            }
        }
    }

    private static String attr(Element item, Element file, String name, String otherwise)
    {
        return !item.getAttribute(name).isEmpty() ? item.getAttribute(name) : !file.getAttribute(name).isEmpty() ? file.getAttribute(name) : otherwise;
    }
}
