package telnerex.standin;

import java.io.StringReader;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * The stand-in CommServe's part for the CommCell browser's clients and what hangs below them: the
 * locks that the property dialogs take (1032, 1033), the property reads of clients, agents,
 * instances, backup sets and subclients answered from the data folder with the entries of the
 * entity that the request names (its client, agent, instance, backup set, subclient ids), and the
 * deletes of subclients, backup sets, instances and agents (16001, 16002, 16003, 16077), which
 * take the entries out so that a later read no longer lists them; a new pseudo-client (an HAC cluster, an edge
 * drive, an object store) is added to the clients.
 */
final class ClientsPart implements CommServeStandIn.Part
{
    private static final int LOCK = 1032;
    private static final int CANCEL_LOCK = 1033;
    private static final int SUBCLIENT_CONTROL = 16001;
    private static final int BACKUPSET_CONTROL = 16002;
    private static final int INSTANCE_CONTROL = 16003;
    private static final int APP_TYPE_CONTROL = 16077;
    private static final int RESPONSE_RETURN = 1024;
    private static final int CLIENT_ITEM = 2009;
    private static final int INSTANCE_ITEM = 2011;
    private static final int BACKUP_SET_ITEM = 2012;
    private static final int SUB_CLIENT_ITEM = 2013;
    private static final int APP_TYPE_ITEM = 2230;
    private static final int OPERATION_ITEM = 4001;
    private static final int LOCK_RESPONSE_ITEM = 2666;
    private static final int DELETE = 2;
    private static final int GET_GLOBAL_FILTERS = 17901;
    private static final int GLOBAL_FILTER_ITEM = 17902;
    private static final int IS_APPTYPE_INSTALLED = 17914;
    private static final int GET_DEVICE_LIST = 16046;
    private static final int GET_SMART_FOLDERS = 17960;
    /** The smart groups' rules as saved (scgRule of their create or update), by group id. */
    private final Map<String, String> smartRules = new java.util.HashMap<String, String>();
    /** The cell's global filters: kind (0 Windows, 1 Unix), text. */
    private static final String[][] GLOBAL_FILTERS = { { "0", "*.tmp" }, { "0", "C:\\pagefile.sys" }, { "1", "/tmp/*" } };

    /** The id attributes of an entity, from the client down. */
    static final String[] IDS = { "clientId", "applicationId", "instanceId", "backupsetId", "subclientId" };

    /** The reads this part answers: request root element, reply file. */
    private static final String[] READS = { "App_GetClientPropertiesRequest", "App_GetAgentPropertiesRequest",
        "App_GetInstancePropertiesRequest", "App_GetBackupsetPropertiesRequest", "App_GetSubClientPropertiesRequest",
        "App_GetServerListReq" };

    private final CommServeStandIn server;
    /** The replies as they stand after the writes, by request root element. */
    private final Map<String, Document> replies = new HashMap<String, Document>();
    private int nextLockHandle = 1;

    ClientsPart(CommServeStandIn server)
    {
        this.server = server;
    }

    public boolean handle(CommServeStandIn.Session s, int type, int subType, int sqn, Map<Integer, byte[]> items)
        throws Exception
    {
        switch (subType)
        {
        case LOCK: // granted: handle, time modified, capabilities, message
            int handle;
            synchronized (this)
            {
                handle = nextLockHandle++;
            }
            s.send(LOCK, sqn, new CommServeStandIn.Items().add(LOCK_RESPONSE_ITEM,
                ByteBuffer.allocate(13).putInt(handle).putInt(0).putInt(-1).put((byte) 0).array()).toBytes());
            return true;
        case CANCEL_LOCK:
            s.send(RESPONSE_RETURN, sqn, new CommServeStandIn.Items().idName(CommServeStandIn.RESPONSE_ITEM, 1, "").toBytes());
            return true;
        case IS_APPTYPE_INSTALLED: // the snapshot and replication packages asked about: none on the stand-in's clients
            s.send(RESPONSE_RETURN, sqn, new CommServeStandIn.Items().idName(CommServeStandIn.RESPONSE_ITEM, 0, "").toBytes());
            return true;
        case GET_GLOBAL_FILTERS: // the cell's global filters (kind, level, text), not forced on all subclients
            CommServeStandIn.Items filters = new CommServeStandIn.Items().idName(CommServeStandIn.RESPONSE_ITEM, 0, "");
            for (String[] filter : GLOBAL_FILTERS)
            {
                byte[] text = utf8(filter[1]);
                filters.add(GLOBAL_FILTER_ITEM, ByteBuffer.allocate(9 + text.length).putInt(Integer.parseInt(filter[0]))
                    .putInt(0).put(text).array());
            }
            s.send(RESPONSE_RETURN, sqn, filters.toBytes());
            return true;
        case GET_DEVICE_LIST:
            deviceList(s, sqn);
            return true;
        case GET_SMART_FOLDERS: // none: the client groups sit right under Client Computer Groups
            s.send(RESPONSE_RETURN, sqn, new CommServeStandIn.Items().idName(CommServeStandIn.RESPONSE_ITEM, 1, "").toBytes());
            return true;
        case SUBCLIENT_CONTROL:
        case BACKUPSET_CONTROL:
        case INSTANCE_CONTROL:
        case APP_TYPE_CONTROL:
            control(s, subType, sqn, items);
            return true;
        default:
            return false;
        }
    }

    /** Deletes the entity that the items name (its entries and those below it); other operations change nothing. */
    private void control(CommServeStandIn.Session s, int subType, int sqn, Map<Integer, byte[]> items) throws Exception
    {
        int operation = subType == APP_TYPE_CONTROL ? id(items.get(OPERATION_ITEM), 2) : id(items.get(OPERATION_ITEM), 0);
        Map<String, String> entity = new HashMap<String, String>();
        entity.put("clientId", String.valueOf(id(items.get(CLIENT_ITEM), 0)));
        entity.put("applicationId", String.valueOf(id(items.get(APP_TYPE_ITEM), 0)));
        if (subType != APP_TYPE_CONTROL)
        {
            entity.put("instanceId", String.valueOf(id(items.get(INSTANCE_ITEM), 0)));
        }
        if (subType == BACKUPSET_CONTROL || subType == SUBCLIENT_CONTROL)
        {
            entity.put("backupsetId", String.valueOf(id(items.get(BACKUP_SET_ITEM), 0)));
        }
        if (subType == SUBCLIENT_CONTROL)
        {
            entity.put("subclientId", String.valueOf(id(items.get(SUB_CLIENT_ITEM), 0)));
        }
        System.out.println("control " + subType + " operation " + operation + " of " + entity);
        if (operation == DELETE)
        {
            String level = subType == SUBCLIENT_CONTROL ? "subclientId" : subType == BACKUPSET_CONTROL ? "backupsetId"
                : subType == INSTANCE_CONTROL ? "instanceId" : "applicationId";
            synchronized (this)
            {
                for (String read : READS)
                {
                    Document doc = reply(read);
                    if (doc == null)
                    {
                        continue;
                    }
                    for (Element entry : children(doc.getDocumentElement()))
                    {
                        // an entry of the entity or below it: it names the deleted level
                        Element e = entityOf(entry);
                        if (e != null && e.hasAttribute(level) && matches(e, entity))
                        {
                            doc.getDocumentElement().removeChild(entry);
                        }
                    }
                }
            }
        }
        s.send(RESPONSE_RETURN, sqn, new CommServeStandIn.Items().idName(CommServeStandIn.RESPONSE_ITEM, 1, "").toBytes());
    }

    /**
     * The storage policies that the backup and subclient screens choose from (the list of the
     * storage policies read): for each its id and name (2231), streams (2232), copies (2233), type
     * (8298), no incremental, log or replication policy (8439, 9829, 9608), description (2407),
     * closed by an end item; a frame of type 8 ends the list.
     */
    private void deviceList(CommServeStandIn.Session s, int sqn) throws Exception
    {
        CommServeStandIn.Items items = new CommServeStandIn.Items();
        synchronized (this)
        {
            Document doc = reply("App_GetStoragePoliciesReq");
            for (Element policy : doc == null ? new java.util.ArrayList<Element>() : children(doc.getDocumentElement()))
            {
                Element sp = first(policy, "storagePolicy");
                if (sp == null)
                {
                    continue;
                }
                items.idName(2231, Integer.parseInt(sp.getAttribute("storagePolicyId")), sp.getAttribute("storagePolicyName"))
                    .id(2232, number(policy.getAttribute("numberOfStreams"))).id(2233, number(policy.getAttribute("numberOfCopies")))
                    .id(8298, number(policy.getAttribute("type"))).idName(8439, 0, "").idName(9829, 0, "").idName(9608, 0, "")
                    .name(2407, policy.getAttribute("description")).id(CommServeStandIn.END_ITEM, 0);
            }
        }
        s.send(GET_DEVICE_LIST, sqn, items.toBytes());
        s.frame(8, GET_DEVICE_LIST, sqn, new byte[0]);
    }

    private static int number(String text)
    {
        return text.isEmpty() ? 0 : Integer.parseInt(text);
    }

    /** The id at the front of an item (an id, or an id and a name), or the default when there is none. */
    private static int id(byte[] item, int otherwise)
    {
        return item == null || item.length < 4 ? otherwise : ByteBuffer.wrap(item).getInt();
    }

    public String xml(CommServeStandIn.Session s, String root, String xml) throws Exception
    {
        if (root.equals("App_UpdateSubClientPropertiesRequest") || root.equals("App_CreateSubClientRequest"))
        {
            return setSubclient(root, xml);
        }
        if (root.equals("App_DeleteSubClientRequest"))
        {
            return deleteSubclient(xml);
        }
        if (root.equals("App_SetClientPropertiesRequest"))
        {
            return setClient(xml);
        }
        if (root.equals("App_PerformClientGroupReq"))
        {
            return performClientGroup(xml);
        }
        if (root.equals("App_CreatePseudoClientRequest"))
        {
            return createPseudoClient(xml);
        }
        for (String read : READS)
        {
            if (read.equals(root))
            {
                Map<String, String> entity = requestEntity(xml);
                synchronized (this)
                {
                    Document doc = reply(root);
                    if (doc == null)
                    {
                        return null;
                    }
                    Document answer = (Document) doc.cloneNode(true);
                    String group = requestGroup(xml);
                    for (Element entry : children(answer.getDocumentElement()))
                    {
                        Element e = entityOf(entry);
                        if (e != null && !matches(e, entity) || group != null && !inGroup(entry, group))
                        {
                            answer.getDocumentElement().removeChild(entry);
                        }
                    }
                    return text(answer);
                }
            }
        }
        return null;
    }

    /**
     * Keeps a subclient's properties: an update puts the given properties in place of those the
     * subclient had (each element named in the request replaces the subclient's elements of that
     * name; newName renames it), a create adds a subclient with the next free id. The reply names
     * the subclient.
     */
    private synchronized String setSubclient(String root, String xml) throws Exception
    {
        boolean create = root.equals("App_CreateSubClientRequest");
        Document request = parse(xml);
        Element props = first(request.getDocumentElement(), "subClientProperties");
        Document doc = reply("App_GetSubClientPropertiesRequest");
        Element entry;
        if (create)
        {
            entry = doc.createElement("subClientProperties");
            Element entity = (Element) doc.importNode(first(props, "subClientEntity"), true);
            entity.setAttribute("subclientId", String.valueOf(nextId(doc, "subclientId")));
            entry.appendChild(entity);
            doc.getDocumentElement().appendChild(entry);
        }
        else
        {
            entry = find(doc, requestEntity(xml));
            if (entry == null)
            {
                return "<App_UpdateSubClientPropertiesResponse><response errorCode=\"2\" errorString=\"No such subclient\"/></App_UpdateSubClientPropertiesResponse>";
            }
        }
        for (Element given : children(props))
        {
            if (!given.getTagName().equals("subClientEntity"))
            {
                merge(doc, entry, given);
            }
        }
        Element entity = first(entry, "subClientEntity");
        String newName = request.getDocumentElement().getAttribute("newName");
        if (!newName.isEmpty())
        {
            entity.setAttribute("subclientName", newName);
        }
        String kind = create ? "App_CreateSubClientResponse" : "App_UpdateSubClientPropertiesResponse";
        return "<" + kind + "><response errorCode=\"0\"><entity " + attributes(entity) + "/></response></" + kind + ">";
    }

    /**
     * Puts what a request gives for one element of an entry in place: a single element is merged
     * (its attributes set, its children merged in the same way), elements that come several times
     * (a list, e.g. the contents) replace the entry's elements of that name.
     */
    static void merge(Document doc, Element entry, Element given)
    {
        java.util.List<Element> old = new java.util.ArrayList<Element>();
        int givenCount = 0;
        for (Element e : children(entry))
        {
            if (e.getTagName().equals(given.getTagName()))
            {
                old.add(e);
            }
        }
        for (Element e : children((Element) given.getParentNode()))
        {
            if (e.getTagName().equals(given.getTagName()))
            {
                givenCount++;
            }
        }
        if (old.size() == 1 && givenCount == 1)
        {
            Element into = old.get(0);
            org.w3c.dom.NamedNodeMap map = given.getAttributes();
            for (int i = 0; i < map.getLength(); i++)
            {
                into.setAttribute(map.item(i).getNodeName(), map.item(i).getNodeValue());
            }
            for (Element child : children(given))
            {
                merge(doc, into, child);
            }
            return;
        }
        // a list: the first of the given elements replaces the entry's of that name, the others follow
        if (given == first((Element) given.getParentNode(), given.getTagName()))
        {
            for (Element e : old)
            {
                entry.removeChild(e);
            }
        }
        entry.appendChild(doc.importNode(given, true));
    }

    /**
     * Keeps a client's properties: each element the request's clientProperties give is merged
     * into the client's (a new name in the client entity renames it).
     */
    private synchronized String setClient(String xml) throws Exception
    {
        Document request = parse(xml);
        Element props = first(request.getDocumentElement(), "clientProperties");
        Document doc = reply("App_GetClientPropertiesRequest");
        Map<String, String> ids = requestEntity(xml);
        Element entry = ids.containsKey("clientId") ? find(doc, java.util.Collections.singletonMap("clientId", ids.get("clientId"))) : null;
        if (entry == null || props == null)
        {
            return "<App_SetClientPropertiesResponse><response errorCode=\"2\" errorString=\"No such client\"/></App_SetClientPropertiesResponse>";
        }
        for (Element given : children(props))
        {
            merge(doc, entry, given);
        }
        // a rename: the association's entity gives the new name
        Matcher renamed = Pattern.compile("<entity\\b[^>]*\\bnewName=\"([^\"]+)\"").matcher(xml);
        if (renamed.find())
        {
            Element entity = first(first(entry, "client"), "clientEntity");
            System.out.println("client " + ids.get("clientId") + " renamed " + entity.getAttribute("clientName") + " -> " + renamed.group(1));
            entity.setAttribute("clientName", renamed.group(1));
        }
        return "<App_SetClientPropertiesResponse><response errorCode=\"0\"/></App_SetClientPropertiesResponse>";
    }

    /**
     * A client group's operation (clientGroupOperationType): get (4) answers the group's name,
     * description and clients; create (0) adds a group with the next free id; update (1) renames
     * it (newName), sets its description and, when the request names clients, makes them the
     * group's clients; delete (2) takes it out. The groups are the group list's (App_GetServerListReq),
     * a client's groups are the clientGroups of its properties. A smart group's create or update
     * keeps its rule (scgRule) as given, which its load (6) answers; a preview (5) lists the members
     * as kept (none for a group not yet saved): the stand-in evaluates no rule.
     */
    private synchronized String performClientGroup(String xml) throws Exception
    {
        Element request = parse(xml).getDocumentElement();
        String op = request.getAttribute("clientGroupOperationType");
        Element detail = first(request, "clientGroupDetail");
        Element given = detail == null ? null : first(detail, "clientGroup");
        String id = given == null ? "" : given.getAttribute("clientGroupId");
        Document groups = reply("App_GetServerListReq");
        Document clients = reply("App_GetClientPropertiesRequest");
        Element group = null;
        for (Element g : children(groups.getDocumentElement()))
        {
            if (g.getAttribute("id").equals(id))
            {
                group = g;
            }
        }
        if (op.equals("0"))
        {
            group = groups.createElement("groups");
            id = String.valueOf(nextId(groups, "id"));
            group.setAttribute("id", id);
            group.setAttribute("name", given.getAttribute("clientGroupName"));
            group.setAttribute("isCommcellGroup", "false");
            Element owner = groups.createElement("owner");
            owner.setAttribute("userId", "1");
            owner.setAttribute("userName", "admin");
            group.appendChild(owner);
            groups.getDocumentElement().appendChild(group);
        }
        else if (group == null && op.equals("5"))
        {
            // the preview of a group not yet saved: it has no members yet (the stand-in evaluates no rule)
            return "<App_PerformClientGroupResp><clientGroupDetail/></App_PerformClientGroupResp>";
        }
        else if (group == null)
        {
            return "<App_GenericResp errorCode=\"2\" errorMessage=\"No client group has the id " + id + ".\"/>";
        }
        if (op.equals("6"))
        {
            // a smart group's load: its name, description and the rule as saved
            return "<App_PerformClientGroupResp><clientGroupDetail isSmartClientGroup=\"true\" description=\""
                + group.getAttribute("description").replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;")
                + "\"><clientGroup clientGroupId=\"" + id + "\" clientGroupName=\""
                + group.getAttribute("name").replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;") + "\"/>"
                + smartRules.getOrDefault(id, "") + "</clientGroupDetail></App_PerformClientGroupResp>";
        }
        if (op.equals("4") || op.equals("5"))
        {
            // get, or a saved group's preview: the members as the stand-in keeps them
            StringBuilder b = new StringBuilder("<App_PerformClientGroupResp><clientGroupDetail")
                .append(smartRules.containsKey(id) ? " isSmartClientGroup=\"true\"" : "").append(" description=\"")
                .append(group.getAttribute("description").replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;"))
                .append("\"><clientGroup clientGroupId=\"").append(id).append("\" clientGroupName=\"")
                .append(group.getAttribute("name")).append("\"/>");
            for (Element entry : children(clients.getDocumentElement()))
            {
                if (inGroup(entry, id))
                {
                    Element e = first(first(entry, "client"), "clientEntity");
                    b.append("<associatedClients clientId=\"").append(e.getAttribute("clientId")).append("\" clientName=\"")
                        .append(e.getAttribute("clientName")).append("\"/>");
                }
            }
            return b.append(smartRules.getOrDefault(id, "")).append("</clientGroupDetail></App_PerformClientGroupResp>").toString();
        }
        String name = op.equals("1") && !given.getAttribute("newName").isEmpty() ? given.getAttribute("newName")
            : group.getAttribute("name");
        group.setAttribute("name", name);
        if ("true".equals(detail.getAttribute("isSmartClientGroup")) && first(detail, "scgRule") != null)
        {
            group.setAttribute("isSmartClientGroup", "true");
            // the older protocol's consoles read a smart group from the group's flag 0x1000
            long flag = group.getAttribute("flag").isEmpty() ? 0 : Long.parseLong(group.getAttribute("flag"));
            group.setAttribute("flag", String.valueOf(flag | 0x1000));
            StringWriter rule = new StringWriter();
            javax.xml.transform.Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(javax.xml.transform.OutputKeys.OMIT_XML_DECLARATION, "yes");
            t.transform(new DOMSource(first(detail, "scgRule")), new StreamResult(rule));
            smartRules.put(id, rule.toString());
            System.out.println("smart group " + id + " " + name + " keeps its rule " + rule);
        }
        if (detail.hasAttribute("description"))
        {
            group.setAttribute("description", detail.getAttribute("description"));
        }
        java.util.Set<String> members = new java.util.HashSet<String>();
        for (Element c : children(detail))
        {
            if (c.getTagName().equals("associatedClients"))
            {
                members.add(c.getAttribute("clientId"));
            }
        }
        boolean setMembers = op.equals("2") || !members.isEmpty();
        for (Element entry : children(clients.getDocumentElement()))
        {
            if (!setMembers)
            {
                break;
            }
            for (Element g : children(entry))
            {
                if (g.getTagName().equals("clientGroups") && g.getAttribute("clientGroupId").equals(id))
                {
                    entry.removeChild(g);
                }
            }
            Element e = first(first(entry, "client"), "clientEntity");
            if (!op.equals("2") && e != null && members.contains(e.getAttribute("clientId")))
            {
                Element g = clients.createElement("clientGroups");
                g.setAttribute("clientGroupId", id);
                g.setAttribute("clientGroupName", name);
                entry.appendChild(g);
            }
        }
        if (op.equals("2"))
        {
            groups.getDocumentElement().removeChild(group);
            smartRules.remove(id);
        }
        if (op.equals("0"))
        {
            // a create names the new group
            return "<App_PerformClientGroupResp><clientGroupDetail><clientGroup clientGroupId=\"" + id
                + "\" clientGroupName=\"" + name.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;")
                + "\"/></clientGroupDetail></App_PerformClientGroupResp>";
        }
        return "<App_GenericResp errorCode=\"0\" errorMessage=\"\"/>";
    }

    /** Takes the subclients that the request's association names out. */
    private synchronized String deleteSubclient(String xml) throws Exception
    {
        Document doc = reply("App_GetSubClientPropertiesRequest");
        Map<String, String> entity = requestEntity(xml);
        Element entry = entity.containsKey("subclientId") ? find(doc, entity) : null;
        if (entry == null)
        {
            return "<App_DeleteSubClientResponse><response errorCode=\"2\" errorString=\"No such subclient\"/></App_DeleteSubClientResponse>";
        }
        doc.getDocumentElement().removeChild(entry);
        return "<App_DeleteSubClientResponse><response errorCode=\"0\"/></App_DeleteSubClientResponse>";
    }

    /** The first entry of a reply whose entity carries the ids. */
    static Element find(Document doc, Map<String, String> ids)
    {
        for (Element entry : children(doc.getDocumentElement()))
        {
            Element e = entityOf(entry);
            if (e != null && matches(e, ids))
            {
                return entry;
            }
        }
        return null;
    }

    /**
     * A new pseudo-client (App_CreatePseudoClientRequest): named by the request's client entity, or by the cluster
     * it sets up (an HAC cluster's cloud name); kept in the clients' list with the next client id, which the reply
     * names.
     */
    private synchronized String createPseudoClient(String xml) throws Exception
    {
        Document request = parse(xml);
        String name = "";
        // the request's own entity names the new client (an object store's member servers have names too)
        Element requested = first(request.getDocumentElement(), "entity");
        name = requested != null ? requested.getAttribute("clientName") : name;
        NodeList named = request.getElementsByTagName("*");
        for (int i = 0; i < named.getLength() && name.isEmpty(); i++)
        {
            Element e = (Element) named.item(i);
            name = !e.getAttribute("clientName").isEmpty() ? e.getAttribute("clientName") : e.getAttribute("cloudName");
        }
        if (name.isEmpty())
        {
            return "<App_CreatePseudoClientResponse><response errorCode=\"1\" errorString=\"The request names no client.\"/></App_CreatePseudoClientResponse>";
        }
        Document clients = reply("App_GetClientPropertiesRequest");
        int id = nextId(clients, "clientId");
        Element properties = clients.createElement("clientProperties");
        Element client = clients.createElement("client");
        Element entity = clients.createElement("clientEntity");
        entity.setAttribute("clientId", String.valueOf(id));
        entity.setAttribute("clientName", name);
        entity.setAttribute("displayName", name);
        entity.setAttribute("hostName", "");
        client.appendChild(entity);
        // a pseudo-client has no software installed: its update status is "not applicable"
        client.appendChild(clients.createElement("versionInfo"));
        ((Element) client.getLastChild()).setAttribute("updateStatus", "8");
        properties.appendChild(client);
        properties.appendChild(clients.createElement("clientProps"));
        // a distributed cluster's client (an index server, ...) keeps its cluster type, as its properties read it
        Element cluster = (Element) request.getElementsByTagName("distributedClusterInstanceProperties").item(0);
        if (cluster != null)
        {
            ((Element) properties.getLastChild()).setAttribute("clusterType", cluster.getAttribute("clusterType"));
        }
        clients.getDocumentElement().appendChild(properties);
        System.out.println("pseudo-client " + id + " created: " + name);
        return "<App_CreatePseudoClientResponse><response errorCode=\"0\"><entity clientId=\"" + id + "\" clientName=\"" + name
            + "\"/></response></App_CreatePseudoClientResponse>";
    }

    /** One more than the highest value of the id attribute anywhere in the document. */
    static int nextId(Document doc, String id)
    {
        int max = 0;
        NodeList all = doc.getElementsByTagName("*");
        for (int i = 0; i < all.getLength(); i++)
        {
            String v = ((Element) all.item(i)).getAttribute(id);
            if (v.matches("\\d+"))
            {
                max = Math.max(max, Integer.parseInt(v));
            }
        }
        return max + 1;
    }

    static Element first(Element parent, String name)
    {
        for (Element e : children(parent))
        {
            if (e.getTagName().equals(name))
            {
                return e;
            }
        }
        return null;
    }

    static String attributes(Element e)
    {
        StringBuilder b = new StringBuilder();
        org.w3c.dom.NamedNodeMap map = e.getAttributes();
        for (int i = 0; i < map.getLength(); i++)
        {
            Node a = map.item(i);
            b.append(' ').append(a.getNodeName()).append("=\"").append(a.getNodeValue().replace("&", "&amp;")
                .replace("\"", "&quot;").replace("<", "&lt;")).append('"');
        }
        return b.toString().trim();
    }

    /** The reply document of a read, read from the data folder the first time. */
    Document reply(String root) throws Exception
    {
        Document doc = replies.get(root);
        if (doc == null)
        {
            String text = server.data(root + ".xml");
            if (text == null)
            {
                return null;
            }
            doc = parse(text);
            // the entries of the other agents' clients (Active Directory, Hadoop, ...: others/R.xml) follow
            String others = server.data("others/" + root + ".xml");
            for (Element entry : others == null ? new java.util.ArrayList<Element>() : children(parse(others).getDocumentElement()))
            {
                doc.getDocumentElement().appendChild(doc.importNode(entry, true));
            }
            replies.put(root, doc);
        }
        return doc;
    }

    /** The non-zero ids of the first entity that the request names. */
    /** The client group a request's first entity names, or null. */
    static String requestGroup(String xml)
    {
        Matcher m = Pattern.compile("<entity\\b([^>]*)>").matcher(xml);
        if (m.find())
        {
            Matcher a = Pattern.compile("\\bclientGroupId=\"(\\d+)\"").matcher(m.group(1));
            if (a.find() && Integer.parseInt(a.group(1)) > 0)
            {
                return a.group(1);
            }
        }
        return null;
    }

    /** Whether a client's entry names the group among its client groups. */
    static boolean inGroup(Element entry, String group)
    {
        for (Element g : children(entry))
        {
            if (g.getTagName().equals("clientGroups") && group.equals(g.getAttribute("clientGroupId")))
            {
                return true;
            }
        }
        return false;
    }

    static Map<String, String> requestEntity(String xml)
    {
        Map<String, String> ids = new HashMap<String, String>();
        Matcher m = Pattern.compile("<entity\\b([^>]*)>").matcher(xml);
        if (m.find())
        {
            for (String id : IDS)
            {
                Matcher a = Pattern.compile("\\b" + id + "=\"(-?\\d+)\"").matcher(m.group(1));
                if (a.find() && Integer.parseInt(a.group(1)) > 0)
                {
                    ids.put(id, a.group(1));
                }
            }
        }
        return ids;
    }

    /** The first element of an entry (itself included) that carries one of the entity ids. */
    static Element entityOf(Element entry)
    {
        for (String id : IDS)
        {
            if (entry.hasAttribute(id))
            {
                return entry;
            }
        }
        NodeList all = entry.getElementsByTagName("*");
        for (int i = 0; i < all.getLength(); i++)
        {
            Element e = (Element) all.item(i);
            for (String id : IDS)
            {
                if (e.hasAttribute(id))
                {
                    return e;
                }
            }
        }
        return null;
    }

    /** Whether the entity element carries each of the given non-zero ids. */
    static boolean matches(Element e, Map<String, String> ids)
    {
        for (Map.Entry<String, String> id : ids.entrySet())
        {
            if (!id.getValue().equals("0") && !id.getValue().equals(e.getAttribute(id.getKey())))
            {
                return false;
            }
        }
        return true;
    }

    static java.util.List<Element> children(Element parent)
    {
        java.util.List<Element> list = new java.util.ArrayList<Element>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (n instanceof Element)
            {
                list.add((Element) n);
            }
        }
        return list;
    }

    static Document parse(String xml) throws Exception
    {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    }

    static String text(Document doc) throws Exception
    {
        StringWriter out = new StringWriter();
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(out));
        return out.toString();
    }

    static byte[] utf8(String s)
    {
        return s.getBytes(StandardCharsets.UTF_8);
    }
}
