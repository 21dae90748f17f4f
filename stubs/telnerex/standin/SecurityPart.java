package telnerex.standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * The stand-in's security: the CommCell's users, user groups and roles, and the security associations
 * of its entities. It reads them from the data folder at the start (the replies App_GetUserPropertiesRequest.xml,
 * App_GetUserGroupPropertiesRequest.xml and Security_GetRolesPropertiesRequest.xml, the writes
 * App_UpdateSecurityAssociationRequest.xml), answers the reads of all or of one (by id, else by name), keeps
 * what the create, update and delete requests write, and gives a new item the next free id. A user created
 * with a password, or whose password is changed, may log in with it; a deleted user no longer can.
 */
class SecurityPart implements CommServeStandIn.Part
{
    /** One kind of item: its requests and replies, the list element that holds it, and its entity. */
    static final class Kind
    {
        final String get, reply, list, entity, idAttr, nameAttr, filter, write;
        final Map<String, String> writes = new LinkedHashMap<String, String>();
        final List<Element> items = new ArrayList<Element>();

        Kind(String get, String reply, String list, String entity, String idAttr, String nameAttr, String filter, String write)
        {
            this.get = get;
            this.reply = reply;
            this.list = list;
            this.entity = entity;
            this.idAttr = idAttr;
            this.nameAttr = nameAttr;
            this.filter = filter;
            this.write = write;
        }

        /** A write request (create, update or delete, as op says) and the root of its reply. */
        Kind on(String request, String op, String replyRoot)
        {
            writes.put(request, op + " " + replyRoot);
            return this;
        }

        int id(Element item)
        {
            return Xml.id(Xml.child(item, entity), idAttr);
        }

        String name(Element item)
        {
            Element e = Xml.child(item, entity);
            return e == null ? "" : e.getAttribute(nameAttr);
        }

        /** The item that e names: by its id when it has one, else by its name; null when none is kept. */
        Element find(Element e)
        {
            int id = Xml.id(e, idAttr);
            String name = e == null ? "" : e.getAttribute(nameAttr);
            for (Element item : items)
            {
                if (id != 0 ? id(item) == id : !name.isEmpty() && name.equalsIgnoreCase(name(item)))
                {
                    return item;
                }
            }
            return null;
        }
    }

    private final CommServeStandIn server;
    private final Kind users = new Kind("App_GetUserPropertiesRequest", "App_GetUserPropertiesResponse", "users", "userEntity",
        "userId", "userName", "user", "users")
        .on("App_CreateUserRequest", "create", "App_CreateUserResponse")
        .on("App_UpdateUserPropertiesRequest", "update", "App_UpdateUserPropertiesResponse")
        .on("App_DeleteUserRequest", "delete", "App_DeleteUserResponse");
    private final Kind groups = new Kind("App_GetUserGroupPropertiesRequest", "App_GetUserGroupPropertiesResponse", "userGroups",
        "userGroupEntity", "userGroupId", "userGroupName", "userGroup", "groups")
        .on("App_CreateUserGroupRequest", "create", "App_CreateUserGroupResponse")
        .on("App_UpdateUserGroupPropertiesRequest", "update", "App_UpdateUserGroupPropertiesResponse")
        .on("App_DeleteUserGroupRequest", "delete", "App_DeleteUserGroupResponse");
    private final Kind roles = new Kind("Security_GetRolesPropertiesRequest", "Security_GetRolesPropertiesResponse", "roleProperties",
        "role", "roleId", "roleName", "roleEntity", "roles")
        .on("Security_CreateRoleRequest", "create", "App_GenericResponse")
        .on("Security_ModifyRoleRequest", "update", "App_GenericResponse")
        .on("Security_DeleteRoleRequest", "delete", "App_GenericResponse");
    private final Kind[] kinds = { users, groups, roles };
    /** The security associations of each entity (by its key), as the update request set them. */
    private final Map<String, Element> associations = new LinkedHashMap<String, Element>();
    private boolean loaded;

    SecurityPart(CommServeStandIn server)
    {
        this.server = server;
    }

    private synchronized void load() throws Exception
    {
        if (loaded)
        {
            return;
        }
        loaded = true;
        for (Kind kind : kinds)
        {
            String seed = server.data(kind.get + ".xml");
            if (seed != null)
            {
                kind.items.addAll(Xml.children(Xml.parse(seed), kind.list));
            }
        }
        String seed = server.data("App_UpdateSecurityAssociationRequest.xml");
        if (seed != null)
        {
            for (Element update : Xml.children(Xml.parse(seed), "App_UpdateSecurityAssociationRequest"))
            {
                setAssociations(update);
            }
        }
        // the users who may log in and whom the data does not list
        for (String name : server.users().keySet())
        {
            Element e = Xml.root("x");
            e.setAttribute("userName", name);
            if (users.find(e) == null)
            {
                Element user = Xml.root(users.list);
                Element entity = Xml.add(user, users.entity);
                entity.setAttribute("userId", String.valueOf(nextId(users)));
                entity.setAttribute("userName", name);
                entity.setAttribute("_type_", "13");
                user.setAttribute("enableUser", "true");
                users.items.add(user);
            }
        }
    }

    /** The e-mail address of a user ("" for an unknown user). */
    synchronized String email(String name) throws Exception
    {
        load();
        Element e = Xml.root("x");
        e.setAttribute("userName", name);
        Element user = users.find(e);
        return user == null ? "" : user.getAttribute("email");
    }

    private static int nextId(Kind kind)
    {
        int max = 0;
        for (Element item : kind.items)
        {
            max = Math.max(max, kind.id(item));
        }
        return max + 1;
    }

    /** The CommCells whose objects a feature may name (17906): this one, with access to it and seen. */
    @Override
    public boolean handle(CommServeStandIn.Session s, int type, int subType, int sqn, java.util.Map<Integer, byte[]> items)
        throws Exception
    {
        if (subType != 17906)
        {
            return false;
        }
        s.send(17906, sqn, new CommServeStandIn.Items().idName(2018, 2, server.commCellName())
            .add(2422, java.nio.ByteBuffer.allocate(8).putInt(1).putInt(1).array()).add(CommServeStandIn.END_ITEM, new byte[0]).toBytes());
        s.frame(8, 17906, sqn, new byte[0]);
        return true;
    }

    @Override
    public synchronized String xml(CommServeStandIn.Session s, String root, String xml) throws Exception
    {
        load();
        for (Kind kind : kinds)
        {
            if (root.equals(kind.get))
            {
                return read(kind, Xml.parse(xml));
            }
            if (kind.writes.containsKey(root))
            {
                String[] op = kind.writes.get(root).split(" ");
                return write(kind, op[0], op[1], Xml.parse(xml));
            }
        }
        if (root.equals("App_GetSecurityAssociationRequest"))
        {
            Element reply = Xml.root("App_GetSecurityAssociationResponse");
            for (Element entity : Xml.children(Xml.child(Xml.parse(xml), "entityAssociated"), "entity"))
            {
                Element kept = associations.get(Xml.key(entity));
                Xml.copy(Xml.add(reply, "securityAssociations"), kept != null ? kept : Xml.root("x"), "securityAssociations");
            }
            return Xml.write(reply);
        }
        if (root.equals("App_UpdateSecurityAssociationRequest"))
        {
            setAssociations(Xml.parse(xml));
            return Xml.write(response("App_GenericResponse", null));
        }
        if (root.equals("EVGui_GetSummaryPageReq") && Xml.parse(xml).getAttribute("type").equals("1"))
        {
            // the summary page of the security node (SECURITY_INFO): the stand-in holds none for it
            return Xml.write(Xml.root("App_GenericResponse"));
        }
        if (root.equals("App_OwnershipCheckReq"))
        {
            return ownershipCheck(Xml.parse(xml));
        }
        return null;
    }

    /** Takes what an update sets into each entity's associations (the parts it names; the rest stays). */
    private void setAssociations(Element update)
    {
        Element list = Xml.child(update, "securityAssociations");
        for (Element entity : Xml.children(Xml.child(update, "entityAssociated"), "entity"))
        {
            Element kept = associations.get(Xml.key(entity));
            if (kept == null)
            {
                kept = Xml.root("securityAssociations");
                associations.put(Xml.key(entity), kept);
            }
            if (list != null)
            {
                // an update's association list replaces the one kept (as OVERWRITE does)
                for (Element old : Xml.children(list, "associations").isEmpty() ? new ArrayList<Element>()
                    : Xml.children(kept, "associations"))
                {
                    kept.removeChild(old);
                }
                Xml.deepMerge(kept, list);
            }
        }
    }

    /** The reply to a read: all the items of the kind, or the one the request names. */
    private String read(Kind kind, Element request)
    {
        Element filter = Xml.child(request, kind.filter);
        boolean one = filter != null && (Xml.id(filter, kind.idAttr) != 0 || !filter.getAttribute(kind.nameAttr).isEmpty());
        Element reply = Xml.root(kind.reply);
        if (one && !filter.getAttribute(kind.nameAttr).isEmpty())
        {
            // a name names the item even where the id is another's (the login gives its own ids)
            Element byName = Xml.root("x");
            byName.setAttribute(kind.nameAttr, filter.getAttribute(kind.nameAttr));
            if (kind.find(byName) != null)
            {
                filter = byName;
            }
        }
        for (Element item : kind.items)
        {
            if (!one || item == kind.find(filter))
            {
                Xml.copy(reply, item, kind.list);
            }
        }
        return Xml.write(reply);
    }

    /** Creates, updates or deletes the items of a write request; the reply names each item. */
    private String write(Kind kind, String op, String replyRoot, Element request)
    {
        Element reply = Xml.root(replyRoot);
        for (Element item : Xml.children(request, kind.write))
        {
            Element entity = Xml.child(item, kind.entity);
            Element kept = kind.find(entity);
            if (op.equals("create"))
            {
                if (kept != null)
                {
                    response(reply, kind.name(kept) + " already exists.", entity);
                    continue;
                }
                kept = Xml.copy(Xml.root("x"), item, kind.list);
                entity = Xml.ensure(kept, kind.entity);
                entity.setAttribute(kind.idAttr, String.valueOf(nextId(kind)));
                kind.items.add(kept);
            }
            else if (kept == null)
            {
                response(reply, "There is no " + (entity == null ? "" : entity.getAttribute(kind.nameAttr)) + ".", entity);
                continue;
            }
            else if (op.equals("update"))
            {
                Xml.merge(kept, item);
            }
            else
            {
                kind.items.remove(kept);
            }
            response(reply, null, Xml.child(kept, kind.entity));
            if (kind == users)
            {
                login(op, kept, item);
            }
        }
        return Xml.write(reply);
    }

    /** The login of a user follows what the write did: a new password, or none after the delete. */
    private void login(String op, Element kept, Element item)
    {
        String name = users.name(kept);
        if (op.equals("delete"))
        {
            server.users().remove(name);
        }
        else if (!item.getAttribute("password").isEmpty())
        {
            server.users().put(name, item.getAttribute("password"));
        }
        kept.removeAttribute("password");
        kept.removeAttribute("confirmPassword");
    }

    /** A reply's response item: error code 0 (or 1 with the text given) and the entity it is about. */
    private static Element response(Element reply, String error, Element entity)
    {
        Element response = Xml.add(reply, "response");
        response.setAttribute("errorCode", error == null ? "0" : "1");
        response.setAttribute("errorString", error == null ? "" : error);
        if (entity != null)
        {
            Xml.copy(response, entity, "entity");
        }
        return reply;
    }

    private static Element response(String root, String error)
    {
        return response(Xml.root(root), error, null);
    }

    /** Whether each user or group asked about is an owner in an association that is kept. */
    private String ownershipCheck(Element request)
    {
        Element reply = Xml.root("App_OwnershipCheckResp");
        for (String[] who : new String[][] { { "user", "userId" }, { "userGroup", "userGroupId" } })
        {
            for (Element e : Xml.children(request, who[0]))
            {
                boolean owner = false;
                for (Element list : associations.values())
                {
                    for (Element owners : Xml.children(list, "ownerAssociations"))
                    {
                        owner |= Xml.write(owners).contains(who[1] + "=\"" + Xml.id(e, who[1]) + "\"");
                    }
                }
                Element check = Xml.add(reply, "ownershipCheck");
                check.setAttribute("isOwner", String.valueOf(owner));
                Xml.copy(check, e, who[0]);
            }
        }
        return Xml.write(reply);
    }
}
