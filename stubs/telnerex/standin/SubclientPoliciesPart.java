package telnerex.standin;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The stand-in CommServe's subclient policies (a part of CommServeStandIn): the list of policies
 * (App_GetSubclientPoliciesListReq: each policy's file system, status, time of its last change and
 * its backup set entity, the policy's id and name; the one policy of the backup set the request
 * names, when it names one) is read from data/App_GetSubclientPoliciesListReq.xml and kept; the
 * policy message (15100, sent as begin, data, end: the policy 15101, its file system 15102, the
 * operation 4001) creates (1), deletes (2), updates (3: the name) or clones (115: a copy under the
 * name given) a policy in that list and answers its id and the new time of its change. The
 * policies' subclient templates are the subclients of agent 1030 with the policy as backup set
 * (AgentsPart, data/agents/subclients.items).
 */
final class SubclientPoliciesPart implements CommServeStandIn.Part
{
    private static final String LIST = "App_GetSubclientPoliciesListReq";
    private static final int POLICY_MESSAGE = 15100;
    private static final int REQUEST_BEGIN = 46, REQUEST_DATA = 47, REQUEST_END = 48;
    private static final int POLICY_ITEM = 15101, FILE_SYSTEM_ITEM = 15102, OPERATION_ITEM = 4001, TIME_ITEM = 15978;

    private final CommServeStandIn server;
    /** The policies, read the first time they are asked for. */
    private Document policies;
    /** The items of the policy messages being sent, by user and sequence number. */
    private final Map<String, List<byte[]>> pending = new java.util.concurrent.ConcurrentHashMap<String, List<byte[]>>();

    SubclientPoliciesPart(CommServeStandIn server)
    {
        this.server = server;
    }

    private synchronized Document policies() throws Exception
    {
        if (policies == null)
        {
            String text = server.data(LIST + ".xml");
            policies = ClientsPart.parse(text == null ? "<App_GetSubclientPoliciesListResp/>" : text);
        }
        return policies;
    }

    public synchronized String xml(CommServeStandIn.Session s, String root, String xml) throws Exception
    {
        if (!root.equals(LIST))
        {
            return null;
        }
        Document doc = policies();
        Element request = ClientsPart.parse(xml).getDocumentElement();
        String backupSet = request.getAttribute("backupsetId");
        if (backupSet.isEmpty() || backupSet.equals("0"))
        {
            return ClientsPart.text(doc);
        }
        Document one = ClientsPart.parse("<App_GetSubclientPoliciesListResp/>");
        Element policy = find(doc, Integer.parseInt(backupSet));
        if (policy != null)
        {
            one.getDocumentElement().appendChild(one.importNode(policy, true));
        }
        return ClientsPart.text(one);
    }

    public boolean handle(CommServeStandIn.Session s, int type, int subType, int sqn, Map<Integer, byte[]> items) throws Exception
    {
        if (subType != POLICY_MESSAGE || type < REQUEST_BEGIN || type > REQUEST_END)
        {
            return false;
        }
        String key = s.user() + "/" + sqn;
        if (type == REQUEST_BEGIN)
        {
            pending.put(key, new ArrayList<byte[]>());
            return true;
        }
        if (type == REQUEST_DATA)
        {
            pending.computeIfAbsent(key, k -> new ArrayList<byte[]>()).addAll(StoragePart.allItems(s.frameData));
            return true;
        }
        List<byte[]> sent = pending.remove(key);
        byte[] policy = null, fileSystem = null;
        int operation = 0;
        for (byte[] item : sent == null ? new ArrayList<byte[]>() : sent)
        {
            int kind = StoragePart.itemType(item);
            if (kind == POLICY_ITEM)
                policy = item;
            else if (kind == FILE_SYSTEM_ITEM)
                fileSystem = item;
            else if (kind == OPERATION_ITEM)
                operation = intOf(item);
        }
        int id = intOf(policy);
        String name = policy == null ? "" : CommServeStandIn.text(policy, 12);
        int time = (int) (System.currentTimeMillis() / 1000);
        String error = null;
        synchronized (this)
        {
            Document doc = policies();
            Element entry = find(doc, id);
            if (operation == 1 || operation == 115)
            {
                if (operation == 115 && entry == null)
                {
                    error = "No subclient policy " + id;
                }
                else
                {
                    int newId = 0;
                    for (Element e : StoragePart.children(doc.getDocumentElement(), "subClientPolicyList"))
                    {
                        newId = Math.max(newId, Integer.parseInt(set(e).getAttribute("backupsetId")));
                    }
                    Element created = operation == 115 ? (Element) entry.cloneNode(true) : doc.createElement("subClientPolicyList");
                    if (operation == 1)
                    {
                        created.setAttribute("idatype", String.valueOf(intOf(fileSystem)));
                        Element p = doc.createElement("subClientPolicy");
                        p.setAttribute("status", "0");
                        p.appendChild(doc.createElement("backupSetEntity"));
                        created.appendChild(p);
                    }
                    id = newId + 1;
                    set(created).setAttribute("backupsetId", String.valueOf(id));
                    set(created).setAttribute("backupsetName", name);
                    StoragePart.child(created, "subClientPolicy").setAttribute("modifiedTime", String.valueOf(time));
                    doc.getDocumentElement().appendChild(created);
                }
            }
            else if (entry == null)
            {
                error = "No subclient policy " + id;
            }
            else if (operation == 2)
            {
                entry.getParentNode().removeChild(entry);
            }
            else
            {
                set(entry).setAttribute("backupsetName", name);
                StoragePart.child(entry, "subClientPolicy").setAttribute("modifiedTime", String.valueOf(time));
            }
        }
        if (error != null)
        {
            s.send(1024, sqn, new CommServeStandIn.Items().idName(CommServeStandIn.RESPONSE_ITEM, 0, error).toBytes());
            return true;
        }
        System.out.println("subclient policy " + id + " \"" + name + "\" " + (operation == 1 ? "created" : operation == 2 ? "deleted"
            : operation == 115 ? "cloned" : "updated"));
        s.send(1024, sqn, new CommServeStandIn.Items().idName(CommServeStandIn.RESPONSE_ITEM, id, name).id(TIME_ITEM, time).toBytes());
        return true;
    }

    /** The backup set entity of a policy's entry. */
    private static Element set(Element entry)
    {
        return StoragePart.child(StoragePart.child(entry, "subClientPolicy"), "backupSetEntity");
    }

    /** The entry of the policy of the id (its backup set), null when there is none. */
    private static Element find(Document doc, int id)
    {
        for (Element entry : StoragePart.children(doc.getDocumentElement(), "subClientPolicyList"))
        {
            Element set = set(entry);
            if (set != null && set.getAttribute("backupsetId").equals(String.valueOf(id)))
            {
                return entry;
            }
        }
        return null;
    }

    private static int intOf(byte[] item)
    {
        return item == null || item.length < 12 ? 0 : ByteBuffer.wrap(item).getInt(8);
    }
}
