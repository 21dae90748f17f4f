package telnerex.standin;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;

/**
 * The tags, custom properties and permissions of the synced drive's items on the stand-in web service, kept on the items
 * of WebBrowsePart's browse data (an item's tags in its tags attribute, its properties as its property children, each
 * with its name and values, its own permissions as its permissions children). GET drive/file/{guid}/permissions answers
 * the item's permissions (each user's allowed and denied ones), PUT sets them (the request's list overwrites them),
 * PUT .../permissions/resumeinheritance drops them (the item inherits its folder's again). GET drive[/share/{id}]/file/{guid}/tags answers the item's tags (comma-separated); POST
 * drive[/share/{id}]/tags adds the request's tags (values) to each item of its fileFolderInfo, DELETE takes them off;
 * GET drive[/share/{id}]/file/{guid}/properties answers the item's properties (error code 200 for done);
 * POST contentstore/share/{id}/properties sets a property (its name and values) on each item of the request, and PUT
 * .../properties/delete takes those values of it off (the property with none left). An item that the data does not
 * hold gets the error "No such item." in the reply's list.
 */
class DriveMetadataPart implements WebServiceStandIn.Part
{
    private final WebBrowsePart browse;

    DriveMetadataPart(WebBrowsePart browse)
    {
        this.browse = browse;
    }

    @Override
    public boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        String p = WebEntities.path(path).replaceFirst("^drive/(public)?share/\\d+/", "drive/");
        String[] s = p.split("/");
        boolean itemRead = s.length == 4 && s[0].equals("drive") && s[1].equals("file") && (s[3].equals("tags") || s[3].equals("properties"));
        boolean permissions = s.length >= 4 && s[0].equals("drive") && s[1].equals("file") && s[3].equals("permissions")
            && (s.length == 4 && (method.equals("GET") || method.equals("PUT")) || s.length == 5 && s[4].equals("resumeinheritance") && method.equals("PUT"));
        boolean tagsWrite = p.equals("drive/tags") && (method.equals("POST") || method.equals("DELETE"));
        boolean propsWrite = p.matches("contentstore/share/\\d+/properties") && method.equals("POST")
            || p.matches("contentstore/share/\\d+/properties/delete") && method.equals("PUT");
        if (user == null || !(itemRead && method.equals("GET") || tagsWrite || propsWrite || permissions))
        {
            return false;
        }
        synchronized (browse)
        {
            Element data = browse.data(ws);
            if (permissions)
            {
                Element item = item(data, s[2]);
                if (item == null)
                {
                    WebServiceStandIn.reply(ex, 200, "<App_GenericResp errorCode=\"2\" errorMessage=\"No such item.\"/>");
                    return true;
                }
                if (method.equals("PUT"))
                {
                    // a save overwrites the item's own permissions; resuming the inheritance drops them
                    for (Element c : Xml.children(item, "permissions"))
                    {
                        item.removeChild(c);
                    }
                    for (Element c : s.length == 4 ? Xml.children(Xml.parse(new String(body, StandardCharsets.UTF_8)), "permissions") : List.<Element>of())
                    {
                        Xml.copy(item, c, "permissions");
                    }
                    WebServiceStandIn.reply(ex, 200, "<App_GenericResp errorCode=\"0\"/>");
                    return true;
                }
                Element reply = Xml.root("Api_GetPermissionsResp");
                for (Element c : Xml.children(item, "permissions"))
                {
                    Xml.copy(reply, c, "permissions");
                }
                WebServiceStandIn.reply(ex, 200, Xml.write(reply));
                return true;
            }
            if (itemRead)
            {
                Element item = item(data, s[2]);
                if (s[3].equals("tags"))
                {
                    WebServiceStandIn.reply(ex, 200, "<App_GetTagsResp tags=\"" + WebServiceStandIn.xml(item == null ? "" : item.getAttribute("tags")) + "\"/>");
                    return true;
                }
                StringBuilder props = new StringBuilder();
                for (Element prop : item == null ? List.<Element>of() : Xml.children(item, "property"))
                {
                    props.append("<nameValues name=\"").append(WebServiceStandIn.xml(prop.getAttribute("name"))).append("\">");
                    for (Element v : Xml.children(prop, "values"))
                    {
                        props.append("<values val=\"").append(WebServiceStandIn.xml(v.getAttribute("val"))).append("\"/>");
                    }
                    props.append("</nameValues>");
                }
                WebServiceStandIn.reply(ex, 200, "<App_GetCustomPropertyResp><props><customProps>" + props + "</customProps></props>"
                    + "<error errorCode=\"" + (item == null ? 2 : 200) + "\" errorMessage=\"" + (item == null ? "No such item." : "") + "\"/></App_GetCustomPropertyResp>");
                return true;
            }
            Element req = Xml.parse(new String(body, StandardCharsets.UTF_8));
            StringBuilder responses = new StringBuilder();
            for (Element info : Xml.children(req, "fileFolderInfo"))
            {
                Element item = item(data, info.getAttribute("fileGUID"));
                if (item == null)
                {
                    responses.append("<response errorMessage=\"No such item.\"/>");
                    continue;
                }
                if (tagsWrite)
                {
                    Set<String> tags = new LinkedHashSet<String>(split(item.getAttribute("tags")));
                    if (method.equals("POST"))
                    {
                        tags.addAll(split(req.getAttribute("values")));
                    }
                    else
                    {
                        tags.removeAll(split(req.getAttribute("values")));
                    }
                    item.setAttribute("tags", String.join(",", tags));
                }
                else
                {
                    for (Element nv : Xml.children(Xml.child(req, "customProps"), "nameValues"))
                    {
                        property(item, nv, p.endsWith("/delete"));
                    }
                }
                responses.append("<response errorMessage=\"\"/>");
            }
            String root = tagsWrite ? "Api_TagsRespList" : "Api_CustomPropertiesRespList";
            WebServiceStandIn.reply(ex, 200, "<" + root + ">" + responses + "</" + root + ">");
            return true;
        }
    }

    /** Adds the values of a name/values pair to the item's property of that name, or takes them off it. */
    private static void property(Element item, Element nv, boolean delete)
    {
        Element prop = null;
        for (Element e : Xml.children(item, "property"))
        {
            if (e.getAttribute("name").equals(nv.getAttribute("name")))
            {
                prop = e;
            }
        }
        if (prop == null && delete)
        {
            return;
        }
        if (prop == null)
        {
            prop = Xml.add(item, "property");
            prop.setAttribute("name", nv.getAttribute("name"));
        }
        List<String> values = new ArrayList<String>();
        for (Element v : Xml.children(nv, "values"))
        {
            values.add(v.getAttribute("val"));
        }
        if (!nv.getAttribute("value").isEmpty())
        {
            values.add(nv.getAttribute("value"));
        }
        for (Element v : Xml.children(prop, "values"))
        {
            if (delete && values.contains(v.getAttribute("val")) || !delete)
            {
                prop.removeChild(v);
            }
        }
        for (String v : delete ? List.<String>of() : values)
        {
            Xml.add(prop, "values").setAttribute("val", v);
        }
        if (Xml.children(prop, "values").isEmpty())
        {
            item.removeChild(prop);
        }
    }

    /** The item of the GUID in any backup set, null for none. */
    private static Element item(Element data, String guid)
    {
        for (Element set : Xml.children(data, "backupset"))
        {
            Element e = WebBrowsePart.byGuid(set, guid);
            if (e != null && e != set)
            {
                return e;
            }
        }
        return null;
    }

    private static List<String> split(String tags)
    {
        List<String> list = new ArrayList<String>();
        for (String t : tags.split(","))
        {
            if (!t.isEmpty())
            {
                list.add(t);
            }
        }
        return list;
    }
}
