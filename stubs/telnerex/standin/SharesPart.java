package telnerex.standin;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;

/**
 * The shares of the web console's end users on the stand-in web service, kept as ShareInfo entries of the data
 * folder's webconsole/shares.xml. GetSharedFolders answers the share that the request names (by id), else the user's
 * shares of the type asked for (each with the type it has for the user: by the user or with the user): shared with the user (the user among sharedTo), shared by the user (the owner), the
 * user's public links (status public), collaborative shares (share type 4), or all the user owns or is shared. A
 * share that is not shared with the user (nor a public link) is refused by id (403, with its name). A
 * CreateShareFolder adds the share (owned by the user, with the next id and a browse URL of the share's browse page
 * for a public link), UpdateSharedFolder sets what it holds into the share, DeleteSharedFolder takes it out,
 * ExcludeUsersFromShareFolder takes the user out of its sharedTo. ShareFolder/{id}/Token checks the password that the
 * share holds; share/{id}/invite records the user's request to be invited, share/{id}/invites lists the requests and
 * share/{id}/invite/user/{userId}?operation=allow adds the requestor to the share (deny drops the request).
 */
class SharesPart implements WebServiceStandIn.Part
{
    /** The error code of a share that the user has no permission to (ClientManager reads it to offer an invitation). */
    private static final int NO_PERMISSION = 587204731;
    private WebEntities shares;
    /** The pending invite requests of each share: requestor user ids. */
    private final Map<Integer, List<Integer>> invites = new LinkedHashMap<Integer, List<Integer>>();

    synchronized WebEntities shares(WebServiceStandIn ws) throws Exception
    {
        if (shares == null)
        {
            shares = new WebEntities(ws, "webconsole/shares.xml", "App_GetSharedFoldersResp", "shares", "shareFolder/@syncWebFolderId");
        }
        return shares;
    }

    @Override
    public boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        String p = WebEntities.path(path);
        String[] s = p.split("/");
        if (user == null)
        {
            return false;
        }
        WebEntities kind = shares(ws);
        synchronized (kind)
        {
            Element req = body.length > 0 && body[0] == '<' ? Xml.parse(new String(body, StandardCharsets.UTF_8)) : null;
            if (p.equals("getsharedfolders") && req != null)
            {
                Element info = Xml.child(req, "shareInfo");
                int id = Xml.id(Xml.child(info, "shareFolder"), "syncWebFolderId");
                String type = info == null ? "" : info.getAttribute("shareType");
                List<Element> only = new ArrayList<Element>();
                for (Element e : kind.items())
                {
                    if (id > 0 ? kind.id(e) == id : visible(e, user, type))
                    {
                        only.add(e);
                    }
                }
                String status = only.size() == 1 ? only.get(0).getAttribute("status") : "";
                if (id > 0 && only.size() == 1 && !visible(only.get(0), user, "") && !status.equals("1") && !status.equals("2"))
                {
                    // a share that is there but not shared with the user (nor a public link): refused, with its name
                    Element refused = Xml.root("App_GetSharedFoldersResp");
                    Element resp = Xml.add(refused, "resp");
                    resp.setAttribute("errorCode", String.valueOf(NO_PERMISSION));
                    resp.setAttribute("errorMessage", "The share is not shared with the user.");
                    Xml.copy(Xml.add(refused, "shares"), Xml.child(only.get(0), "shareFolder"), "shareFolder");
                    WebServiceStandIn.reply(ex, 403, Xml.write(refused));
                    return true;
                }
                // each share says how it stands to the user: shared by the user, or with the user (collaborative ones stay so)
                Element reply = Xml.parse(kind.reply(only));
                for (Element e : Xml.children(reply, "shares"))
                {
                    if (!e.getAttribute("shareType").equals("4"))
                    {
                        Element owner = Xml.child(e, "owner");
                        e.setAttribute("shareType", owner != null && owner.getAttribute("userName").equalsIgnoreCase(user) ? "3" : "1");
                    }
                }
                WebServiceStandIn.reply(ex, 200, Xml.write(reply));
                return true;
            }
            if (p.equals("createsharefolder") && req != null)
            {
                Element info = Xml.child(req, "shareInfo");
                Element kept = kind.add(info);
                Element owner = Xml.ensure(kept, "owner");
                owner.setAttribute("userName", user);
                owner.setAttribute("userId", String.valueOf(ws.userId(user)));
                int id = kind.id(kept);
                Xml.ensure(Xml.ensure(kept, "browseInfo"), "emailInfo").setAttribute("browseUrl",
                    "/webconsole/fsBrowse.do?shareFolderId=" + id);
                Element reply = Xml.root("App_SharedFoldersResp");
                Xml.add(reply, "resp").setAttribute("errorCode", "0");
                Xml.copy(reply, kept, "shareInfo");
                WebServiceStandIn.reply(ex, 200, Xml.write(reply));
                return true;
            }
            if (p.equals("updatesharedfolder") && req != null)
            {
                Element info = Xml.child(req, "shareInfo");
                int id = Xml.id(Xml.child(info, "shareFolder"), "syncWebFolderId");
                Element kept = kind.find(id);
                if (kept == null)
                {
                    WebServiceStandIn.reply(ex, 200, "<App_GenericResp errorCode=\"1\" errorMessage=\"No such share.\"/>");
                    return true;
                }
                if (Xml.child(info, "sharedTo") != null)
                {
                    for (Element old : Xml.children(kept, "sharedTo"))
                    {
                        kept.removeChild(old);
                    }
                }
                Xml.deepMerge(kept, info);
                WebServiceStandIn.reply(ex, 200, "<App_GenericResp errorCode=\"0\" errorMessage=\"\"/>");
                return true;
            }
            if (p.equals("deletesharedfolder") && req != null)
            {
                kind.remove(Xml.id(Xml.child(req, "shareFolder"), "syncWebFolderId"));
                WebServiceStandIn.reply(ex, 200, "<App_GenericResp errorCode=\"0\" errorMessage=\"\"/>");
                return true;
            }
            if (p.equals("excludeusersfromsharefolder") && req != null)
            {
                Element kept = kind.find(Xml.id(Xml.child(Xml.child(req, "shareInfo"), "shareFolder"), "syncWebFolderId"));
                for (Element to : kept == null ? List.<Element>of() : Xml.children(kept, "sharedTo"))
                {
                    if (user.equalsIgnoreCase(Xml.child(to, "user") == null ? "" : Xml.child(to, "user").getAttribute("userName")))
                    {
                        kept.removeChild(to);
                    }
                }
                WebServiceStandIn.reply(ex, 200, "<App_GenericResp errorCode=\"0\" errorMessage=\"\"/>");
                return true;
            }
            if (s.length == 3 && s[0].equals("sharefolder") && s[2].equals("token"))
            {
                Element kept = kind.find(WebEntities.number(s[1]));
                Element pw = kept == null ? null : Xml.child(Xml.child(kept, "browseInfo"), "password");
                String given = new String(body, StandardCharsets.UTF_8);
                boolean ok = kept != null && (pw == null || pw.getAttribute("password").equals(given));
                WebServiceStandIn.reply(ex, 200, "<CVGui_GenericResp errorCode=\"" + (ok ? 0 : 1) + "\" errorMessage=\""
                    + (ok ? "" : "The password is wrong.") + "\"/>");
                return true;
            }
            if (s.length >= 3 && s[0].equals("share") && kind.find(WebEntities.number(s[1])) != null)
            {
                int id = WebEntities.number(s[1]);
                List<Integer> pending = invites.computeIfAbsent(id, k -> new ArrayList<Integer>());
                if (s.length == 3 && s[2].equals("invite"))
                {
                    pending.add(ws.userId(user));
                    WebServiceStandIn.reply(ex, 200, "<App_GenericResp errorCode=\"0\" errorMessage=\"\"/>");
                    return true;
                }
                if (s.length == 3 && s[2].equals("invites"))
                {
                    Element reply = Xml.root("Api_GetPendingShareInviteResp");
                    for (int u : pending)
                    {
                        Element r = Xml.add(reply, "requestors");
                        r.setAttribute("id", String.valueOf(u));
                        r.setAttribute("fullName", ws.userOf(u));
                        r.setAttribute("email", ws.userOf(u) + "@example.com");
                        Xml.add(r, "requested").setAttribute("time", "1766100000");
                    }
                    Element share = Xml.add(reply, "share");
                    Xml.copy(share, Xml.child(kind.find(id), "shareFolder"), "shareFolder");
                    WebServiceStandIn.reply(ex, 200, Xml.write(reply));
                    return true;
                }
                if (s.length == 5 && s[2].equals("invite") && s[3].equals("user"))
                {
                    Integer requestor = WebEntities.number(s[4]);
                    pending.remove(requestor);
                    if (WebServiceStandIn.query(ex, "operation").equalsIgnoreCase("allow") || WebServiceStandIn.query(ex, "operation").equals("true"))
                    {
                        Element to = Xml.add(kind.find(id), "sharedTo");
                        to.setAttribute("permission", WebServiceStandIn.query(ex, "sharePermission").equalsIgnoreCase("EDIT") ? "0" : "1");
                        Element u = Xml.add(to, "user");
                        u.setAttribute("userName", String.valueOf(ws.userOf(requestor)));
                        u.setAttribute("userId", String.valueOf(requestor));
                    }
                    WebServiceStandIn.reply(ex, 200, "<App_GenericResp errorCode=\"0\" errorMessage=\"\"/>");
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the share is one of the user's of the type asked for (share type code; none: all of the user's). */
    private static boolean visible(Element share, String user, String type)
    {
        Element owner = Xml.child(share, "owner");
        boolean owned = owner != null && owner.getAttribute("userName").equalsIgnoreCase(user);
        boolean sharedWith = false;
        for (Element to : Xml.children(share, "sharedTo"))
        {
            Element u = Xml.child(to, "user");
            sharedWith |= u != null && u.getAttribute("userName").equalsIgnoreCase(user);
        }
        String status = share.getAttribute("status");
        switch (type)
        {
            case "1":
                return sharedWith;
            case "3":
                return owned;
            case "2":
                return owned && (status.equals("1") || status.equals("2"));
            case "4":
                return share.getAttribute("shareType").equals("4") && (owned || sharedWith);
            default:
                return owned || sharedWith;
        }
    }
}
