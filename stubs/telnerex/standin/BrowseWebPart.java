package telnerex.standin;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;

/**
 * The browse of backed-up data on the stand-in web service (POST DoBrowse with a databrowse_BrowseRequest): it answers
 * the items that the backups of a backup set (or subclient) hold, as the data folder's browse.xml lists them (a
 * backupset element of the id, with an item for each file and folder by its full path), below the path the request
 * names: the items directly in it (databrowse_BrowseResponseList, a browse result of those items).
 */
class BrowseWebPart implements WebServiceStandIn.Part
{
    private Element browse;

    @Override
    public boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        if (user == null || !WebEntities.path(path).equals("dobrowse") || !method.equals("POST") || body.length == 0 || body[0] != '<')
        {
            return false;
        }
        synchronized (this)
        {
            if (browse == null)
            {
                String data = ws.data("browse.xml");
                browse = data == null ? Xml.root("browse") : Xml.parse(data);
            }
        }
        Element req = Xml.parse(new String(body, "UTF-8"));
        Element entity = Xml.child(req, "entity");
        Element paths = Xml.child(req, "paths");
        String at = paths == null ? "\\" : paths.getAttribute("path");
        String backupset = entity == null ? "" : entity.getAttribute("backupsetId");
        String subclient = entity == null ? "" : entity.getAttribute("subclientId");
        List<Element> found = new ArrayList<Element>();
        boolean held = false;
        for (Element set : Xml.children(browse, "backupset"))
        {
            if (!set.getAttribute("id").equals(backupset) && !(subclient.length() > 0 && set.getAttribute("subclientId").equals(subclient)))
            {
                continue;
            }
            held = true;
            String sep = set.getAttribute("separator").isEmpty() ? "\\" : set.getAttribute("separator");
            String parent = at.isEmpty() ? sep : at;
            for (Element item : Xml.children(set, "item"))
            {
                String p = item.getAttribute("path");
                int cut = p.lastIndexOf(sep);
                String dir = cut <= 0 ? sep : p.substring(0, cut);
                if (dir.equalsIgnoreCase(trimmed(parent, sep)) && !p.equals(sep))
                {
                    found.add(item);
                }
            }
        }
        if (!held)
        {
            return false; // not a backup set of this data: the end-user browse's part answers it
        }
        Element resp = Xml.root("databrowse_BrowseResponseList");
        Element one = Xml.add(resp, "browseResponses");
        one.setAttribute("respType", "0");
        Xml.add(one, "session").setAttribute("sessionId", "standin-browse");
        Element result = Xml.add(one, "browseResult");
        result.setAttribute("queryId", "0");
        result.setAttribute("totalItemsFound", String.valueOf(found.size()));
        for (Element item : found)
        {
            String p = item.getAttribute("path");
            Element data = Xml.add(result, "dataResultSet");
            String name = p.substring(p.lastIndexOf(p.contains("\\") ? '\\' : '/') + 1);
            data.setAttribute("name", name);
            data.setAttribute("displayName", name);
            data.setAttribute("path", p);
            data.setAttribute("displayPath", p);
            data.setAttribute("size", item.getAttribute("size").isEmpty() ? "0" : item.getAttribute("size"));
            data.setAttribute("modificationTime", item.getAttribute("modified"));
            Element flags = Xml.add(data, "flags");
            boolean dir = item.getAttribute("type").equals("folder");
            flags.setAttribute("directory", String.valueOf(dir));
            flags.setAttribute("file", String.valueOf(!dir));
            Element adv = Xml.add(data, "advancedData");
            adv.setAttribute("backupTime", item.getAttribute("backupTime"));
        }
        WebServiceStandIn.reply(ex, 200, Xml.write(resp));
        return true;
    }

    /** The path without a separator at its end (the root as it is). */
    private static String trimmed(String path, String sep)
    {
        return path.length() > 1 && path.endsWith(sep) ? path.substring(0, path.length() - 1) : path;
    }
}
