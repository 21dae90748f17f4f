package telnerex.standin;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;

/**
 * The admin console's users, user groups and roles on the stand-in web service: User, UserGroup and Role (read,
 * create, update, delete, the deletes of several of user/action/delete and usergroup/action/delete), Security/Roles,
 * Security/AllRoles (the role categories) and the security associations of a user or group. The users, groups and
 * roles are those of the data folder's users.xml, usergroups.xml and roles.xml; what a write sets, a later read shows.
 * getADUserSuggestions suggests the users and groups whose names hold its namePattern.
 */
class UsersWebPart implements WebServiceStandIn.Part
{
    private WebEntities users;
    private WebEntities groups;
    private WebEntities roles;

    /** Reads the entities of the data folder at the first request (the folder is set after the parts are made). */
    private synchronized void load(WebServiceStandIn ws) throws Exception
    {
        if (users == null)
        {
            users = new WebEntities(ws, "users.xml", "App_GetUserPropertiesResponse", "users", "userEntity/@userId");
            groups = new WebEntities(ws, "usergroups.xml", "App_GetUserGroupPropertiesResponse", "userGroups", "userGroupEntity/@userGroupId");
            roles = new WebEntities(ws, "roles.xml", "Security_GetRolesPropertiesResponse", "roleProperties", "role/@roleId");
        }
    }

    @Override
    public boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        String p = WebEntities.path(path);
        String[] s = p.split("/");
        if (user == null || !(s[0].equals("user") || s[0].equals("usergroup") || s[0].equals("role") || p.equals("security/roles")
            || p.equals("security/allroles") || p.equals("getadusersuggestions")))
        {
            return false;
        }
        load(ws);
        boolean group = s[0].equals("usergroup");
        WebEntities kind = s[0].equals("user") ? users : group ? groups : roles;
        int id = s.length > 1 ? WebEntities.number(s[1]) : 0;
        if (p.equals("getadusersuggestions") && method.equals("GET"))
        {
            WebServiceStandIn.reply(ex, 200, suggestions(WebServiceStandIn.query(ex, "namePattern"), WebServiceStandIn.query(ex, "pageSize")));
        }
        else if (p.equals("security/roles") && method.equals("GET"))
        {
            WebServiceStandIn.reply(ex, 200, roles.reply());
        }
        else if (p.equals("security/allroles") && method.equals("GET"))
        {
            String data = ws.data("rolecategories.xml");
            WebServiceStandIn.reply(ex, 200, data != null ? data : "<Security_GetAllCategoriesListResponse/>");
        }
        else if (s.length == 1 && method.equals("GET") && !s[0].equals("role"))
        {
            // the whole list (the server's filters and paging are left to the stand-in's few entities)
            if (!group)
            {
                users.list.setAttribute("totalRecordsWithoutPaging", String.valueOf(users.items().size()));
            }
            WebServiceStandIn.reply(ex, 200, kind.reply());
        }
        else if (s.length == 2 && id > 0 && method.equals("GET"))
        {
            Element e = kind.find(id);
            List<Element> one = new ArrayList<Element>();
            if (e != null)
            {
                one.add(e);
            }
            WebServiceStandIn.reply(ex, 200, kind.reply(one));
        }
        else if (s.length == 3 && id > 0 && s[2].equals("security") && method.equals("GET"))
        {
            // the entities that the user or group is associated with: those its kept security names
            Element e = kind.find(id);
            Element assoc = e == null ? null : Xml.child(e, "securityAssociations");
            Element reply = Xml.root("App_SecurityAssociationForUserOrGroupList");
            if (assoc != null)
            {
                for (Element c : Xml.children(assoc, null))
                {
                    Xml.copy(reply, c, c.getNodeName());
                }
            }
            WebServiceStandIn.reply(ex, 200, Xml.write(reply));
        }
        else if (s.length == 1 && method.equals("POST"))
        {
            // create: each entity of the request, with the next id
            Element req = Xml.parse(new String(body, "UTF-8"));
            String respRoot = group ? "App_CreateUserGroupResponse" : s[0].equals("user") ? "App_CreateUserResponse" : "App_GenericResponse";
            Element resp = Xml.root(respRoot);
            for (Element e : Xml.children(req, group ? "groups" : s[0].equals("user") ? "users" : "roles"))
            {
                Element kept = kind.add(e);
                // a password is taken, never read back
                kept.removeAttribute("password");
                entity(resp, kind, kept);
            }
            WebServiceStandIn.reply(ex, 200, Xml.write(resp));
        }
        else if (s.length == 2 && id > 0 && method.equals("POST"))
        {
            Element req = Xml.parse(new String(body, "UTF-8"));
            String respRoot = group ? "App_UpdateUserGroupPropertiesResponse" : s[0].equals("user") ? "App_UpdateUserPropertiesResponse" : "App_GenericResponse";
            Element resp = Xml.root(respRoot);
            for (Element e : Xml.children(req, group ? "groups" : s[0].equals("user") ? "users" : "roles"))
            {
                if (group)
                {
                    members(groups.find(id), e);
                }
                e.removeAttribute("password");
                kind.update(id, e);
                entity(resp, kind, kind.find(id));
            }
            WebServiceStandIn.reply(ex, 200, Xml.write(resp));
        }
        else if (s.length == 2 && id > 0 && method.equals("DELETE"))
        {
            String respRoot = group ? "App_DeleteUserGroupResponse" : s[0].equals("user") ? "App_DeleteUserResponse" : "App_GenericResponse";
            Element resp = Xml.root(respRoot);
            Element gone = kind.find(id);
            if (gone != null)
            {
                entity(resp, kind, gone);
                kind.remove(id);
            }
            else
            {
                error(resp, "No such entity: " + id);
            }
            WebServiceStandIn.reply(ex, 200, Xml.write(resp));
        }
        else if (s.length == 3 && s[1].equals("action") && s[2].equals("delete") && method.equals("POST"))
        {
            // the delete of several: the users or groups of the request (the ownership transfer is left out)
            Element resp = Xml.root(group ? "App_DeleteUserGroupResponse" : "App_DeleteUserResponse");
            for (Element e : Xml.children(Xml.parse(new String(body, "UTF-8")), group ? "groups" : "users"))
            {
                int one = kind.id(e);
                Element gone = kind.find(one);
                if (gone != null)
                {
                    entity(resp, kind, gone);
                    kind.remove(one);
                }
                else
                {
                    error(resp, "No such entity: " + one);
                }
            }
            WebServiceStandIn.reply(ex, 200, Xml.write(resp));
        }
        else
        {
            return false;
        }
        return true;
    }

    /** The users and groups whose names hold the pattern (DM2ContentIndexing_CvEventUsers), at most pageSize of them. */
    private String suggestions(String pattern, String pageSize)
    {
        int most = WebEntities.number(pageSize) > 0 ? WebEntities.number(pageSize) : Integer.MAX_VALUE;
        Element resp = Xml.root("DM2ContentIndexing_CvEventUsers");
        String want = pattern.toLowerCase();
        for (Element u : users.items())
        {
            Element e = Xml.child(u, "userEntity");
            if (resp.getChildNodes().getLength() < most && (e.getAttribute("userName") + " " + u.getAttribute("fullName")).toLowerCase().contains(want))
            {
                Element s = Xml.add(resp, "users");
                s.setAttribute("isUser", "true");
                s.setAttribute("entityType", "0");
                s.setAttribute("userId", e.getAttribute("userId"));
                s.setAttribute("loginName", e.getAttribute("userName"));
                s.setAttribute("displayName", u.getAttribute("fullName"));
                s.setAttribute("smtpAddress", u.getAttribute("email"));
            }
        }
        for (Element g : groups.items())
        {
            Element e = Xml.child(g, "userGroupEntity");
            if (resp.getChildNodes().getLength() < most && e.getAttribute("userGroupName").toLowerCase().contains(want))
            {
                Element s = Xml.add(resp, "users");
                s.setAttribute("isUser", "false");
                s.setAttribute("entityType", "1");
                s.setAttribute("groupId", e.getAttribute("userGroupId"));
                s.setAttribute("loginName", e.getAttribute("userGroupName"));
                s.setAttribute("displayName", e.getAttribute("userGroupName"));
            }
        }
        return Xml.write(resp);
    }

    /**
     * A group update names its users with an operation (usersOperationType: 0 overwrite, 1 add, 2 delete): the users
     * that the group keeps after it are set into the update, which then replaces them.
     */
    private static void members(Element kept, Element update)
    {
        String op = update.getAttribute("usersOperationType");
        if (kept == null || Xml.children(update, "users").isEmpty() || op.isEmpty() || op.equals("0") || op.equals("OVERWRITE"))
        {
            return;
        }
        List<Element> named = Xml.children(update, "users");
        List<Element> result = new ArrayList<Element>();
        for (Element u : Xml.children(kept, "users"))
        {
            boolean inUpdate = false;
            for (Element n : named)
            {
                inUpdate |= same(u, n);
            }
            if (!(inUpdate && (op.equals("2") || op.equals("DELETE"))))
            {
                result.add(u);
            }
        }
        if (op.equals("1") || op.equals("ADD"))
        {
            for (Element n : named)
            {
                boolean there = false;
                for (Element u : result)
                {
                    there |= same(u, n);
                }
                if (!there)
                {
                    result.add(n);
                }
            }
        }
        for (Element n : named)
        {
            update.removeChild(n);
        }
        for (Element u : result)
        {
            Xml.copy(update, u, "users");
        }
        if (result.isEmpty())
        {
            // no user left: the kept ones go
            for (Element u : Xml.children(kept, "users"))
            {
                kept.removeChild(u);
            }
        }
        update.removeAttribute("usersOperationType");
    }

    private static boolean same(Element a, Element b)
    {
        return Xml.id(a, "userId") != 0 ? Xml.id(a, "userId") == Xml.id(b, "userId") : a.getAttribute("userName").equalsIgnoreCase(b.getAttribute("userName"));
    }

    /** A response entry (GenericEntityResponse) naming the entity, error code 0. */
    private static void entity(Element resp, WebEntities kind, Element kept)
    {
        Element r = Xml.add(resp, "response");
        r.setAttribute("errorCode", "0");
        Element entity = Xml.add(r, "entity");
        Element named = kind.idElement(kept);
        for (String attr : new String[] {"userId", "userName", "userGroupId", "userGroupName", "roleId", "roleName"})
        {
            if (named.hasAttribute(attr))
            {
                entity.setAttribute(attr, named.getAttribute(attr));
            }
        }
    }

    private static void error(Element resp, String message)
    {
        Element r = Xml.add(resp, "response");
        r.setAttribute("errorCode", "1");
        r.setAttribute("errorString", message);
    }
}
