package telnerex.standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The stand-in CommServe's part for the agents of each kind (databases, mail, virtual machines,
 * NAS, ...) and what hangs below them: the writes of their instances (create, update, delete),
 * kept in the instance list that the clients part answers reads from, so that a later read shows
 * them.
 */
final class AgentsPart implements CommServeStandIn.Part
{
    private static final String INSTANCES = "App_GetInstancePropertiesRequest";
    private static final String SUBCLIENTS = "App_GetSubClientPropertiesRequest";
    private static final String BACKUPSETS = "App_GetBackupsetPropertiesRequest";

    private static final int GET_SUBCLIENTS = 16004;
    private static final int GET_BACKUPSETS = 16005;
    private static final int GET_INSTANCES = 16006;
    private static final int DO_NOT_BACKUP_SUBCLIENT = 8546;
    private static final int CLIENT_ITEM = 2009;
    private static final int INSTANCE_ITEM = 2011;
    private static final int BACKUP_SET_ITEM = 2012;
    private static final int APP_TYPE_ITEM = 2230;
    private static final int ORACLE_STATUS = 16016;
    private static final int GET_RESTORE_CLIENTS = 2642;
    private static final int RESTORE_CLIENTS_RETURN = 2643;
    private static final int RESTORE_CLIENT_ITEM = 2640;
    private static final int RESTORE_APP_ITEM = 2641;
    private static final int IS_SNAP_AVAILABLE = 16200;
    private static final int BACKED_UP_DATABASES = 15252;
    private static final int RESTORE = 6;
    private static final int JOB_ID_RETURN = 1040;
    private static final int BROWSE_HEADER_ITEM = 3321;
    private static final int SOURCE_PATH_ITEM = 2321;
    private static final int JOB_ID_ITEM = 2180;
    private static final int APP_ID_ITEM = 6996;
    private static final int OPERATION_ITEM = 4001;
    private static final int DESTINATION_SERVERS = 6854;
    private static final int SET_DB2_BACKUP_SET_DATA = 16466;
    private static final int SET_DB2_INSTANCE_DATA = 16467;
    private static final int SET_DB2_SUBCLIENT_DATA = 16468;
    private static final int SET_XMB_BACKUP_SET = 16076;
    private static final int DESCRIPTION_ITEM = 2407;
    /** The subtypes of the replies to the lists of instances, backup sets and subclients. */
    private static final int INSTANCE_RETURN = 1009;
    private static final int BACKUPSET_RETURN = 1010;
    private static final int SUBCLIENT_RETURN = 1011;
    private static final int SUBCLIENT_MESSAGE = 45;
    private static final int REQUEST_BEGIN = 46;
    private static final int REQUEST_END = 48;
    private static final int SEND_BIG_BUFFER = 16458;
    private static final int TEXT_ITEM = 17104;
    private static final int SUBCLIENT_ITEM = 2013;
    private static final int DATA_POLICY_ITEM = 2014;
    private static final int CONTENT_ITEM = 2017;
    private static final int DEFAULT_FLAG_ITEM = 8519;
    /** The items of a subclient's contents (dbspaces, Sybase, MySQL and PostgreSQL databases, SQL Server databases). */
    private static final java.util.Set<Integer> CONTENT_KINDS = new java.util.HashSet<Integer>(java.util.Arrays.asList(2017, 14022, 14222, 14322, 15260));
    private static final int TABLE_SPACES = 16010;
    private static final int STATUS_ITEM = 10001;
    private static final int ID_NAME_ITEM = 17105;

    private final CommServeStandIn server;
    /** The items of the subclient messages being sent, by user and sequence number. */
    private final Map<String, List<byte[]>> pending = new java.util.concurrent.ConcurrentHashMap<String, List<byte[]>>();
    /** The frame lists of the data folder's agents/*.items files, by file, then by heading. */
    private final Map<String, Map<String, List<byte[]>>> lists = new java.util.HashMap<String, Map<String, List<byte[]>>>();

    AgentsPart(CommServeStandIn server)
    {
        this.server = server;
    }

    /** The part that holds the property lists of clients, agents, instances, backup sets and subclients. */
    private ClientsPart clients()
    {
        for (CommServeStandIn.Part part : server.parts)
        {
            if (part instanceof ClientsPart)
            {
                return (ClientsPart) part;
            }
        }
        throw new IllegalStateException("The stand-in has no clients part");
    }

    public boolean handle(CommServeStandIn.Session s, int type, int subType, int sqn, Map<Integer, byte[]> items)
        throws Exception
    {
        if (subType == GET_RESTORE_CLIENTS && type >= REQUEST_BEGIN && type <= REQUEST_END)
        {
            restoreClients(s, type, sqn, items);
            return true;
        }
        if (subType == RESTORE && type >= REQUEST_BEGIN && type <= REQUEST_END)
        {
            restore(s, type, sqn);
            return true;
        }
        if (subType == BACKED_UP_DATABASES && (type == REQUEST_BEGIN || type == REQUEST_END
            || type == REQUEST_BEGIN + 1 && pending.containsKey(s.user() + "/sql/" + sqn)))
        {
            // a SQL Server request of several frames (the chain of a database's backups, ...): at its
            // end, nothing more than the end of the reply (6854)
            if (type == REQUEST_BEGIN)
                pending.put(s.user() + "/sql/" + sqn, new ArrayList<byte[]>());
            else if (type == REQUEST_END)
            {
                pending.remove(s.user() + "/sql/" + sqn);
                s.frame(8, DESTINATION_SERVERS, sqn, new byte[0]);
            }
            return true;
        }
        if (subType == BACKED_UP_DATABASES && !items.containsKey(APP_ID_ITEM))
        {
            // another request of a restore's SQL Server options (a database's state, ...): the end of
            // the reply (6854)
            s.frame(8, DESTINATION_SERVERS, sqn, new byte[0]);
            return true;
        }
        if (subType == BACKED_UP_DATABASES && items.containsKey(APP_ID_ITEM))
        {
            // the backed-up databases of a SQL Server instance (its app id item: CommCell, client, agent,
            // instance, ...): the records of agents/databases.items under client/agent/instance; with the
            // operation 2 (item 4001), the instances a restore may go to (6854): agents/destinations.items
            // under the agent
            java.nio.ByteBuffer app = java.nio.ByteBuffer.wrap(items.get(APP_ID_ITEM));
            app.getInt();
            int client = app.getInt(), agent = app.getInt(), instance = app.getInt();
            byte[] item = items.get(OPERATION_ITEM);
            int operation = item != null && item.length >= 4 ? java.nio.ByteBuffer.wrap(item).getInt() : 1;
            if (operation == 2)
                return list(s, DESTINATION_SERVERS, sqn, "destinations", String.valueOf(agent));
            if (operation != 1)
            {
                // another operation (a database's state, 5, ...): the end of the reply
                s.frame(8, DESTINATION_SERVERS, sqn, new byte[0]);
                return true;
            }
            return list(s, subType, sqn, "databases", client + "/" + agent + "/" + instance);
        }
        if (subType == SUBCLIENT_MESSAGE && type >= REQUEST_BEGIN && type <= REQUEST_END)
        {
            subclientMessage(s, type, sqn);
            return true;
        }
        switch (subType)
        {
        case SEND_BIG_BUFFER: // the contents of a subclient message (its kind, its sequence number, ...; the texts): kept with it
        {
            int[] args = StoragePart.args(items);
            List<byte[]> sent = args.length >= 2 ? pending.get(s.user() + "/" + args[1]) : null;
            if (sent != null)
            {
                for (byte[] item : StoragePart.allItems(s.frameData))
                {
                    if (StoragePart.itemType(item) == TEXT_ITEM)
                    {
                        sent.add(idNameItem(CONTENT_ITEM, 0, CommServeStandIn.text(item, 8)));
                    }
                }
            }
            s.send(1024, sqn, new CommServeStandIn.Items().idName(CommServeStandIn.RESPONSE_ITEM, 1, "").toBytes());
            return true;
        }
        case SET_DB2_BACKUP_SET_DATA: // a DB2 backup set's, instance's or subclient's properties (its lock, the object's XML, ...)
        case SET_DB2_INSTANCE_DATA:
        case SET_DB2_SUBCLIENT_DATA:
            for (String sent : StoragePart.xmlItems(s.frameData))
            {
                System.out.println("DB2 " + (subType == SET_DB2_INSTANCE_DATA ? "instance" : subType == SET_DB2_SUBCLIENT_DATA ? "subclient"
                    : "backup set") + " properties: " + sent);
                if (subType == SET_DB2_INSTANCE_DATA)
                {
                    db2Instance(ClientsPart.parse(sent).getDocumentElement());
                }
                else if (subType == SET_DB2_SUBCLIENT_DATA)
                {
                    db2Subclient(ClientsPart.parse(sent).getDocumentElement());
                }
            }
            s.send(1024, sqn, new CommServeStandIn.Items().idName(CommServeStandIn.RESPONSE_ITEM, 1, "").toBytes());
            return true;
        case SET_XMB_BACKUP_SET: // an Exchange mailbox backup set's properties (lock, client, agent, instance, backup set, ...; name, description)
        {
            int[] args = StoragePart.args(items);
            List<String> texts = new ArrayList<String>();
            for (byte[] item : StoragePart.allItems(s.frameData))
            {
                if (StoragePart.itemType(item) == TEXT_ITEM)
                {
                    texts.add(CommServeStandIn.text(item, 8));
                }
            }
            boolean kept = args.length >= 5 && texts.size() >= 2 && xmbBackupSet(args[1] + "/" + args[2] + "/" + args[3], args[4], texts.get(0), texts.get(1));
            System.out.println("Exchange mailbox backup set " + (args.length >= 5 ? args[4] : "?") + (kept ? " kept: " + texts : " unknown"));
            s.send(1024, sqn, new CommServeStandIn.Items().idName(CommServeStandIn.RESPONSE_ITEM, kept ? 1 : 0, "").toBytes());
            return true;
        }
        case GET_INSTANCES: // the instances of an agent of a client
            return list(s, INSTANCE_RETURN, sqn, "instances", key(items, 2));
        case GET_BACKUPSETS: // the backup sets of an instance (a feature's list names the instance as its job subtype, the fourth argument)
        {
            int[] args = StoragePart.args(items);
            String key = key(items, 3);
            if (args.length >= 6 && key.endsWith("/0"))
            {
                key = key.substring(0, key.length() - 1) + args[3];
            }
            return list(s, BACKUPSET_RETURN, sqn, "backupsets", key);
        }
        case GET_SUBCLIENTS: // the subclients of a backup set (of an instance, for the agents without backup sets)
            return list(s, SUBCLIENT_RETURN, sqn, "subclients", key(items, 4));
        case DO_NOT_BACKUP_SUBCLIENT: // the subclient of a SQL Server instance's databases left out (domain, client, agent, instance, backup set)
        {
            java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(s.frameData);
            String key = s.frameData.length >= 20 ? b.getInt(4) + "/" + b.getInt(8) + "/" + b.getInt(12) + "/" + b.getInt(16) : "";
            return list(s, SUBCLIENT_RETURN, sqn, "donotbackup", key);
        }
        case TABLE_SPACES: // the table spaces (Informix dbspaces) of an instance (client, agent, instance, ... as arguments)
        {
            int[] args = StoragePart.args(items);
            return list(s, subType, sqn, "tablespaces", args.length >= 3 ? args[0] + "/" + args[1] + "/" + args[2] : "");
        }
        case IS_SNAP_AVAILABLE: // whether a client's agent has snapshots to browse (client, agent): those agents/Snapshots.properties names
        {
            String key = key(items, 2);
            boolean available = Boolean.parseBoolean(properties("agents/Snapshots.properties").getProperty(key, "false"));
            s.send(1024, sqn, new CommServeStandIn.Items().idName(CommServeStandIn.RESPONSE_ITEM, available ? 1 : 0, "").toBytes());
            return true;
        }
        case ORACLE_STATUS: // the state of an Oracle database (client, agent, instance): the held state, unknown (90) for others
        {
            List<String> names = idNames(s.frameData);
            String key = names.size() >= 3 ? names.get(0) + "/" + names.get(2) : "";
            int status = Integer.parseInt(properties("agents/OracleStatus.properties").getProperty(key, "90"));
            System.out.println("Oracle status of " + key + ": " + status);
            s.send(subType, sqn, new CommServeStandIn.Items().id(STATUS_ITEM, status).toBytes());
            s.frame(8, subType, sqn, new byte[0]);
            return true;
        }
        default:
            return false;
        }
    }

    /**
     * A database agent's restore (begin, its items, the end): at its end a restore job of the
     * destination client (the browse header 3321: option, CommCell, agent, source client, backup
     * set, destination client, times, instance) starts through the jobs part, and its id goes back
     * (1040), then the end of the reply.
     */
    private void restore(CommServeStandIn.Session s, int type, int sqn) throws Exception
    {
        String key = s.user() + "/restore-task/" + sqn;
        if (type == REQUEST_BEGIN)
        {
            pending.put(key, new ArrayList<byte[]>());
            return;
        }
        if (type == REQUEST_BEGIN + 1)
        {
            pending.computeIfAbsent(key, k -> new ArrayList<byte[]>()).addAll(StoragePart.allItems(s.frameData));
            return;
        }
        int agent = 0, client = 0, instance = 0;
        List<String> paths = new ArrayList<String>();
        for (byte[] item : pending.getOrDefault(key, new ArrayList<byte[]>()))
        {
            if (StoragePart.itemType(item) == BROWSE_HEADER_ITEM && item.length >= 8 + 8 + 8 * 4)
            {
                java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(item, 8, item.length - 8);
                b.getLong();
                b.getInt();
                agent = b.getInt();
                b.getInt();
                b.getInt();
                client = b.getInt();
                b.getInt();
                b.getInt();
                instance = b.getInt();
            }
            else if (StoragePart.itemType(item) == SOURCE_PATH_ITEM)
            {
                paths.add(CommServeStandIn.text(item, 12));
            }
        }
        pending.remove(key);
        Map<String, String> job = new java.util.HashMap<String, String>();
        job.put("type", "5");
        job.put("typeName", "Restore");
        job.put("category", "8");
        job.put("phase", "Restore");
        job.put("client", String.valueOf(client));
        job.put("appType", String.valueOf(agent));
        job.put("instance", String.valueOf(instance));
        job.put("user", s.user());
        ClientsPart clients = clients();
        synchronized (clients)
        {
            for (Element entry : ClientsPart.children(clients.reply("App_GetAgentPropertiesRequest").getDocumentElement()))
            {
                Element e = ClientsPart.entityOf(entry);
                if (e != null && e.getAttribute("clientId").equals(String.valueOf(client))
                    && e.getAttribute("applicationId").equals(String.valueOf(agent)))
                {
                    job.put("clientName", e.getAttribute("clientName"));
                    job.put("appName", e.getAttribute("appName"));
                }
            }
        }
        long id = 0;
        for (CommServeStandIn.Part part : server.parts)
        {
            if (part instanceof JobsPart)
            {
                id = ((JobsPart) part).start(job);
            }
        }
        System.out.println("restore of " + paths + " to client " + client + " agent " + agent + " instance " + instance + ": job " + id);
        s.send(JOB_ID_RETURN, sqn, new CommServeStandIn.Items().add(JOB_ID_ITEM, java.nio.ByteBuffer.allocate(8).putLong(id).array()).toBytes());
        s.frame(8, JOB_ID_RETURN, sqn, new byte[0]);
    }

    /**
     * The clients a restore may go to (a message of its agent 2230 and the client it is of): at
     * its end, each client that has the agent (2640 the client, 2641 the agent), as the clients
     * part lists the agents.
     */
    private void restoreClients(CommServeStandIn.Session s, int type, int sqn, Map<Integer, byte[]> items) throws Exception
    {
        String key = s.user() + "/restore/" + sqn;
        if (type == REQUEST_BEGIN)
        {
            pending.put(key, new ArrayList<byte[]>());
            return;
        }
        if (type == REQUEST_BEGIN + 1)
        {
            pending.computeIfAbsent(key, k -> new ArrayList<byte[]>()).addAll(StoragePart.allItems(s.frameData));
            return;
        }
        int agent = 0;
        for (byte[] item : pending.getOrDefault(key, new ArrayList<byte[]>()))
        {
            if (StoragePart.itemType(item) == APP_TYPE_ITEM)
            {
                agent = intOf(item);
            }
        }
        pending.remove(key);
        CommServeStandIn.Items reply = new CommServeStandIn.Items();
        List<String> names = new ArrayList<String>();
        ClientsPart clients = clients();
        synchronized (clients)
        {
            for (Element entry : ClientsPart.children(clients.reply("App_GetAgentPropertiesRequest").getDocumentElement()))
            {
                Element e = ClientsPart.entityOf(entry);
                if (e != null && e.getAttribute("applicationId").equals(String.valueOf(agent)))
                {
                    reply.idName(RESTORE_CLIENT_ITEM, Integer.parseInt(e.getAttribute("clientId")), e.getAttribute("clientName"))
                        .id(RESTORE_APP_ITEM, agent);
                    names.add(e.getAttribute("clientName"));
                }
            }
        }
        System.out.println("restore clients of agent " + agent + ": " + names);
        s.send(RESTORE_CLIENTS_RETURN, sqn, reply.toBytes());
        s.frame(8, RESTORE_CLIENTS_RETURN, sqn, new byte[0]);
    }

    /**
     * A subclient message of the agents whose subclients travel as items (begin, the items, the
     * end): at its end the subclient it names (client 4003, agent 4004, instance 4005, backup set
     * 4007, subclient 4009, or a new one's name 4010) is created (operation 4001 1), deleted (2)
     * or updated (3) in the subclient list: the items it gives that the list holds replace
     * those (its name 8527, its data storage policy 4011, its contents). The reply names the
     * subclient.
     */
    private void subclientMessage(CommServeStandIn.Session s, int type, int sqn) throws Exception
    {
        String key = s.user() + "/" + sqn;
        if (type == REQUEST_BEGIN)
        {
            pending.put(key, new ArrayList<byte[]>());
            return;
        }
        if (type == REQUEST_BEGIN + 1)
        {
            pending.computeIfAbsent(key, k -> new ArrayList<byte[]>()).addAll(StoragePart.allItems(s.frameData));
            return;
        }
        List<byte[]> sent = pending.remove(key);
        // the items by type, in order (a list, e.g. the databases of a subclient, is an item of one type given several times)
        Map<Integer, List<byte[]>> items = new java.util.LinkedHashMap<Integer, List<byte[]>>();
        for (byte[] item : sent == null ? new ArrayList<byte[]>() : sent)
        {
            items.computeIfAbsent(StoragePart.itemType(item), k -> new ArrayList<byte[]>()).add(item);
        }
        Map<Integer, byte[]> given = new java.util.HashMap<Integer, byte[]>();
        for (Map.Entry<Integer, List<byte[]>> e : items.entrySet())
        {
            given.put(e.getKey(), e.getValue().get(0));
        }
        int operation = intOf(given.get(4001));
        String list = intOf(given.get(4003)) + "/" + intOf(given.get(4004)) + "/" + intOf(given.get(4005)) + "/" + intOf(given.get(4007));
        int id = intOf(given.get(4009));
        String name = given.containsKey(8527) ? CommServeStandIn.text(given.get(8527), 12)
            : given.containsKey(4010) ? CommServeStandIn.text(given.get(4010), 8) : "";
        String[] ids = list.split("/");
        ClientsPart clients = clients();
        int next = operation == 1 ? lastItemsId() + 1 : 0;
        synchronized (clients)
        {
            // a subclient of a backup set whose subclients the clients part lists (the file system's
            // subclient properties): kept there, in the one list that the backup set's read gives
            Document doc = clients.reply("App_GetSubClientPropertiesRequest");
            Map<String, String> set = new java.util.HashMap<String, String>();
            set.put("clientId", ids[0]);
            set.put("applicationId", ids[1]);
            set.put("backupsetId", ids[3]);
            Element sibling = doc == null ? null : ClientsPart.find(doc, set);
            if (sibling != null)
            {
                id = keepProperties(clients, doc, sibling, operation, operation == 1 ? Math.max(ClientsPart.nextId(doc, "subclientId"), next) : id, name, items);
                if (id < 0)
                {
                    s.send(1024, sqn, new CommServeStandIn.Items().idName(CommServeStandIn.RESPONSE_ITEM, 0, "No such subclient in " + list).toBytes());
                    return;
                }
                System.out.println("subclient " + id + " of " + list + (operation == 1 ? " created" : operation == 2 ? " deleted" : " updated")
                    + " in the subclient properties: " + given.keySet());
                s.send(1024, sqn, new CommServeStandIn.Items().idName(SUBCLIENT_ITEM, id, name)
                    .idName(BACKUP_SET_ITEM, Integer.parseInt(ids[3]), "").idName(INSTANCE_ITEM, Integer.parseInt(ids[2]), "")
                    .idName(CommServeStandIn.RESPONSE_ITEM, 1, "").toBytes());
                return;
            }
        }
        synchronized (this)
        {
            List<byte[]> records = lists("subclients").computeIfAbsent(list, k -> new ArrayList<byte[]>());
            int start = recordOf(records, id);
            if (operation == 1)
            {
                id = lastItemsId() + 1;
                records.add(idNameItem(SUBCLIENT_ITEM, id, name));
                records.add(idNameItem(DEFAULT_FLAG_ITEM, 0, ""));
                records.add(StoragePart.item("2052 0"));
                start = recordOf(records, id);
            }
            if (start < 0)
            {
                s.send(1024, sqn, new CommServeStandIn.Items().idName(CommServeStandIn.RESPONSE_ITEM, 0, "No subclient " + id + " in " + list).toBytes());
                return;
            }
            int end = start;
            while (StoragePart.itemType(records.get(end)) != CommServeStandIn.END_ITEM)
            {
                end++;
            }
            List<byte[]> record = new ArrayList<byte[]>(records.subList(start, end));
            records.subList(start, end + 1).clear();
            if (operation != 2)
            {
                if (!name.isEmpty())
                {
                    record.set(0, idNameItem(SUBCLIENT_ITEM, id, name));
                }
                if (given.containsKey(4011))
                {
                    items.put(DATA_POLICY_ITEM, java.util.Collections.singletonList(idNameItem(DATA_POLICY_ITEM, intOf(given.get(4011)), "")));
                }
                // the kinds of item the record holds, and the contents a subclient may be given afresh, are replaced
                java.util.Set<Integer> kinds = new java.util.HashSet<Integer>(CONTENT_KINDS);
                for (int i = 1; i < record.size(); i++)
                {
                    kinds.add(StoragePart.itemType(record.get(i)));
                }
                for (Map.Entry<Integer, List<byte[]>> e : items.entrySet())
                {
                    if (kinds.contains(e.getKey()))
                    {
                        int at = -1;
                        for (int i = record.size() - 1; i >= 1; i--)
                        {
                            if (StoragePart.itemType(record.get(i)) == e.getKey())
                            {
                                record.remove(i);
                                at = i;
                            }
                        }
                        record.addAll(at < 0 ? record.size() : at, e.getValue());
                    }
                }
                record.add(StoragePart.item("2052 0"));
                records.addAll(start, record);
            }
            System.out.println("subclient " + id + " of " + list + (operation == 1 ? " created" : operation == 2 ? " deleted" : " updated")
                + ": " + given.keySet());
        }
        s.send(1024, sqn, new CommServeStandIn.Items().idName(SUBCLIENT_ITEM, id, name)
            .idName(BACKUP_SET_ITEM, Integer.parseInt(ids[3]), "").idName(INSTANCE_ITEM, Integer.parseInt(ids[2]), "")
            .idName(CommServeStandIn.RESPONSE_ITEM, 1, "").toBytes());
    }

    /** The highest subclient id in the frame lists of subclients. */
    private synchronized int lastItemsId() throws Exception
    {
        int id = 0;
        for (List<byte[]> r : lists("subclients").values())
        {
            for (byte[] item : r)
            {
                if (StoragePart.itemType(item) == SUBCLIENT_ITEM)
                {
                    id = Math.max(id, java.nio.ByteBuffer.wrap(item).getInt(8));
                }
            }
        }
        return id;
    }

    /**
     * Keeps a subclient message in the subclient properties of the clients part: a create adds an
     * entry of the given id beside its backup set's other subclients, a delete takes the subclient's
     * entry out, an update changes it; the name (8527 or 4010), data storage policy (4011) and
     * content paths (4013 tagged 1) given are set. The subclient's id, -1 when it has no entry.
     */
    private static int keepProperties(ClientsPart clients, Document doc, Element sibling, int operation, int id, String name,
        Map<Integer, List<byte[]>> items) throws Exception
    {
        Element entry;
        if (operation == 1)
        {
            entry = doc.createElement("subClientProperties");
            Element entity = (Element) ClientsPart.first(sibling, "subClientEntity").cloneNode(false);
            entity.setAttribute("subclientId", String.valueOf(id));
            entry.appendChild(entity);
            Element common = doc.createElement("commonProperties");
            common.setAttribute("isDefaultSubclient", "false");
            entry.appendChild(common);
            doc.getDocumentElement().appendChild(entry);
        }
        else
        {
            Map<String, String> ids = new java.util.HashMap<String, String>();
            for (String key : new String[] { "clientId", "applicationId", "backupsetId" })
            {
                ids.put(key, ClientsPart.first(sibling, "subClientEntity").getAttribute(key));
            }
            ids.put("subclientId", String.valueOf(id));
            entry = ClientsPart.find(doc, ids);
            if (entry == null)
            {
                return -1;
            }
            if (operation == 2)
            {
                doc.getDocumentElement().removeChild(entry);
                return id;
            }
        }
        if (!name.isEmpty())
        {
            ClientsPart.first(entry, "subClientEntity").setAttribute("subclientName", name);
        }
        if (items.containsKey(4011))
        {
            Element common = ClientsPart.first(entry, "commonProperties");
            Element device = ClientsPart.first(common, "storageDevice");
            if (device != null)
            {
                common.removeChild(device);
            }
            device = (Element) common.appendChild(doc.createElement("storageDevice"));
            Element policy = (Element) device.appendChild(doc.createElement("dataBackupStoragePolicy"));
            String policyId = String.valueOf(intOf(items.get(4011).get(0)));
            policy.setAttribute("storagePolicyId", policyId);
            Document policies = clients.reply("App_GetStoragePoliciesReq");
            for (Element e : policies == null ? new ArrayList<Element>() : ClientsPart.children(policies.getDocumentElement()))
            {
                Element sp = ClientsPart.first(e, "storagePolicy");
                if (sp != null && sp.getAttribute("storagePolicyId").equals(policyId))
                {
                    policy.setAttribute("storagePolicyName", sp.getAttribute("storagePolicyName"));
                }
            }
        }
        if (items.containsKey(4013))
        {
            for (Element e : ClientsPart.children(entry))
            {
                if (e.getTagName().equals("content"))
                {
                    entry.removeChild(e);
                }
            }
            for (byte[] item : items.get(4013))
            {
                if (intOf(item) == 1)
                {
                    Element content = (Element) entry.appendChild(doc.createElement("content"));
                    content.setAttribute("path", CommServeStandIn.text(item, 12));
                }
            }
        }
        return id;
    }

    /** The index of the first item of the record of subclient id in a list's records, -1 if there is none. */
    private static int recordOf(List<byte[]> records, int id)
    {
        for (int i = 0; i < records.size(); i++)
        {
            byte[] item = records.get(i);
            if (StoragePart.itemType(item) == SUBCLIENT_ITEM && java.nio.ByteBuffer.wrap(item).getInt(8) == id)
            {
                return i;
            }
        }
        return -1;
    }

    /** Keeps a backup set's name and description in its record of the backup set list (its heading client/agent/instance). */
    private synchronized boolean xmbBackupSet(String key, int id, String name, String description) throws java.io.IOException
    {
        List<byte[]> records = lists("backupsets").get(key);
        for (int i = 0; records != null && i < records.size(); i++)
        {
            byte[] item = records.get(i);
            if (StoragePart.itemType(item) == BACKUP_SET_ITEM && java.nio.ByteBuffer.wrap(item).getInt(8) == id)
            {
                if (!name.isEmpty())
                {
                    records.set(i, idNameItem(BACKUP_SET_ITEM, id, name));
                }
                int end = i + 1;
                while (StoragePart.itemType(records.get(end)) != CommServeStandIn.END_ITEM)
                {
                    if (StoragePart.itemType(records.get(end)) == DESCRIPTION_ITEM)
                    {
                        records.remove(end);
                        continue;
                    }
                    end++;
                }
                records.add(end, StoragePart.item(DESCRIPTION_ITEM, (description + "\0").getBytes(java.nio.charset.StandardCharsets.UTF_8)));
                return true;
            }
        }
        return false;
    }

    /** The int at the front of an item's payload (0 when there is no item). */
    private static int intOf(byte[] item)
    {
        return item == null || item.length < 12 ? 0 : java.nio.ByteBuffer.wrap(item).getInt(8);
    }

    /** An item of an id and a name, in its wire form. */
    private static byte[] idNameItem(int type, int id, String name)
    {
        byte[] text = name.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        return StoragePart.item(type, java.nio.ByteBuffer.allocate(5 + text.length).putInt(id).put(text).array());
    }

    /**
     * Keeps what a DB2 instance's properties set in its record of the instance list: its home
     * (13013), backup streams (10045), storage policies (command line 2231, log 2015, default
     * 4011), compression (4102) and description (2407).
     */
    private synchronized void db2Instance(Element data) throws Exception
    {
        Element self = ClientsPart.first(data, "selfAppId");
        if (self == null)
        {
            return;
        }
        List<byte[]> records = lists("instances").get(self.getAttribute("clientId") + "/" + self.getAttribute("applicationId"));
        int instanceId = Integer.parseInt(self.getAttribute("instanceId"));
        for (int i = 0; records != null && i < records.size(); i++)
        {
            if (StoragePart.itemType(records.get(i)) == INSTANCE_ITEM && intOf(records.get(i)) == instanceId)
            {
                Map<Integer, byte[]> given = new java.util.HashMap<Integer, byte[]>();
                given.put(13013, StoragePart.item("13013 \"" + data.getAttribute("home") + "\""));
                given.put(2407, StoragePart.item(2407, (data.getAttribute("description") + "\0").getBytes(java.nio.charset.StandardCharsets.UTF_8)));
                given.put(10045, StoragePart.item("10045 " + data.getAttribute("numBackupStreams")));
                for (String[] policy : new String[][] { { "clSP", "2231" }, { "logSP", "2015" }, { "defaultSP", "4011" } })
                {
                    Element sp = ClientsPart.first(data, policy[0]);
                    if (sp != null)
                    {
                        given.put(Integer.parseInt(policy[1]), idNameItem(Integer.parseInt(policy[1]), Integer.parseInt(sp.getAttribute("id")), sp.getAttribute("name")));
                    }
                }
                Element compression = ClientsPart.first(data, "compressionWhere");
                if (compression != null)
                {
                    given.put(4102, StoragePart.item("4102 " + compression.getAttribute("id")));
                }
                for (int j = i; j < records.size() && StoragePart.itemType(records.get(j)) != CommServeStandIn.END_ITEM; j++)
                {
                    byte[] replaced = given.get(StoragePart.itemType(records.get(j)));
                    if (replaced != null)
                    {
                        records.set(j, replaced);
                    }
                }
                System.out.println("DB2 instance " + instanceId + " kept");
            }
        }
    }

    /**
     * Keeps what a DB2 subclient's properties set in its record of the subclient list: its data
     * and log choices (13034), streams (13035), data storage policy (2014) and description (2407).
     */
    private synchronized void db2Subclient(Element data) throws Exception
    {
        Element self = ClientsPart.first(data, "selfAppId");
        if (self == null)
        {
            return;
        }
        List<byte[]> records = lists("subclients").get(self.getAttribute("clientId") + "/" + self.getAttribute("applicationId") + "/"
            + self.getAttribute("instanceId") + "/" + self.getAttribute("backupsetId"));
        int start = records == null ? -1 : recordOf(records, Integer.parseInt(self.getAttribute("subclientId")));
        if (start < 0)
        {
            return;
        }
        Map<Integer, byte[]> given = new java.util.HashMap<Integer, byte[]>();
        if (data.hasAttribute("flag"))
        {
            given.put(13034, StoragePart.item("13034 " + data.getAttribute("flag")));
        }
        if (data.hasAttribute("numBackupStreams"))
        {
            given.put(13035, StoragePart.item("13035 " + data.getAttribute("numBackupStreams")));
        }
        if (data.hasAttribute("description"))
        {
            given.put(2407, StoragePart.item(2407, (data.getAttribute("description") + "\0").getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        }
        Element sp = ClientsPart.first(data, "dataSP");
        if (sp != null)
        {
            given.put(DATA_POLICY_ITEM, idNameItem(DATA_POLICY_ITEM, Integer.parseInt(sp.getAttribute("id")), sp.getAttribute("name")));
        }
        for (int j = start; j < records.size() && StoragePart.itemType(records.get(j)) != CommServeStandIn.END_ITEM; j++)
        {
            byte[] replaced = given.get(StoragePart.itemType(records.get(j)));
            if (replaced != null)
            {
                records.set(j, replaced);
            }
        }
        System.out.println("DB2 subclient " + self.getAttribute("subclientId") + " kept");
    }

    /** The client, agent, instance and backup set ids of a list request, the first n of them joined with '/'. */
    private static String key(Map<Integer, byte[]> items, int n)
    {
        StringBuilder b = new StringBuilder();
        int[] kinds = { CLIENT_ITEM, APP_TYPE_ITEM, INSTANCE_ITEM, BACKUP_SET_ITEM };
        for (int i = 0; i < n; i++)
        {
            byte[] item = items.get(kinds[i]);
            b.append(i == 0 ? "" : "/").append(item == null || item.length < 4 ? 0 : java.nio.ByteBuffer.wrap(item).getInt());
        }
        return b.toString();
    }

    /**
     * Answers a list request (under the subtype of its reply) with the records that the list's file (agents/NAME.items, in the item
     * lines of the storage part's files) holds under the heading of the key (none when it holds
     * nothing there), then the end of the list.
     */
    private boolean list(CommServeStandIn.Session s, int subType, int sqn, String name, String key) throws Exception
    {
        List<byte[]> records = lists(name).getOrDefault(key, new ArrayList<byte[]>());
        System.out.println(name + " of " + key + ": " + records.stream().filter(i -> StoragePart.itemType(i) == CommServeStandIn.END_ITEM).count());
        if (!records.isEmpty())
        {
            s.send(subType, sqn, StoragePart.frame(records));
        }
        s.frame(8, subType, sqn, new byte[0]);
        return true;
    }

    /** The records of a list file by heading, read the first time. */
    private synchronized Map<String, List<byte[]>> lists(String name) throws java.io.IOException
    {
        Map<String, List<byte[]>> list = lists.get(name);
        if (list == null)
        {
            list = new java.util.HashMap<String, List<byte[]>>();
            String text = server.data("agents/" + name + ".items");
            // the records of the other agents' clients (archiving, ...: others/<name>.items) follow
            String others = server.data("others/" + name + ".items");
            text = others == null ? text : (text == null ? "" : text) + "\n" + others;
            String heading = "";
            for (String line : text == null ? new String[0] : text.split("\n"))
            {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#"))
                {
                    continue;
                }
                if (line.startsWith("@"))
                {
                    heading = line.substring(1).trim();
                }
                else
                {
                    // a record's end carries an int (0), as the readers that read it take it
                    list.computeIfAbsent(heading, k -> new ArrayList<byte[]>()).add(StoragePart.item(line.equals("end") ? "2052 0" : line));
                }
            }
            lists.put(name, list);
        }
        return list;
    }

    /** The names of the id-and-name items (17105) of a request's data, in order. */
    static List<String> idNames(byte[] data)
    {
        List<String> names = new ArrayList<String>();
        for (byte[] item : StoragePart.allItems(data))
        {
            if (StoragePart.itemType(item) == ID_NAME_ITEM)
            {
                names.add(CommServeStandIn.text(item, 12));
            }
        }
        return names;
    }

    /** A properties file of the data folder (empty when there is none). */
    private Properties properties(String file) throws java.io.IOException
    {
        Properties p = new Properties();
        String text = server.data(file);
        if (text != null)
        {
            p.load(new java.io.StringReader(text));
        }
        return p;
    }

    public String xml(CommServeStandIn.Session s, String root, String xml) throws Exception
    {
        switch (root)
        {
        case "App_CreateInstanceRequest":
            return createInstance(xml);
        case "App_UpdateInstancePropertiesRequest":
            return updateInstance(xml);
        case "App_DeleteInstanceRequest":
            return deleteInstance(xml);
        default:
            return read(root, xml);
        }
    }

    /**
     * A read the agents' folder holds (agents/ROOT.xml): the entries of its reply (the root's
     * children) that are of the entity the request names (the first client, agent, instance,
     * backup set and subclient ids anywhere in it); null when the folder holds no such reply.
     */
    private String read(String root, String xml) throws Exception
    {
        String text = server.data("agents/" + root + ".xml");
        if (text == null)
        {
            return null;
        }
        Map<String, String> ids = new java.util.HashMap<String, String>();
        for (String id : ClientsPart.IDS)
        {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\b" + id + "=\"(\\d+)\"").matcher(xml);
            if (m.find() && !m.group(1).equals("0"))
            {
                ids.put(id, m.group(1));
            }
        }
        Document doc = ClientsPart.parse(text);
        for (Element entry : ClientsPart.children(doc.getDocumentElement()))
        {
            Element e = ClientsPart.entityOf(entry);
            for (Map.Entry<String, String> id : ids.entrySet())
            {
                if (e != null && e.hasAttribute(id.getKey()) && !e.getAttribute(id.getKey()).equals(id.getValue()))
                {
                    doc.getDocumentElement().removeChild(entry);
                    break;
                }
            }
        }
        return ClientsPart.text(doc);
    }

    /** Adds an instance with the next free id; the reply names it. */
    private String createInstance(String xml) throws Exception
    {
        ClientsPart clients = clients();
        synchronized (clients)
        {
            Document doc = clients.reply(INSTANCES);
            Element given = ClientsPart.first(ClientsPart.parse(xml).getDocumentElement(), "instanceProperties");
            Element entry = (Element) doc.importNode(given, true);
            Element instance = ClientsPart.first(entry, "instance");
            instance.setAttribute("instanceId", String.valueOf(ClientsPart.nextId(doc, "instanceId")));
            doc.getDocumentElement().appendChild(entry);
            return "<App_CreateInstanceResponse><response errorCode=\"0\"><entity " + ClientsPart.attributes(instance)
                + "/></response></App_CreateInstanceResponse>";
        }
    }

    /** Puts the given properties in place of the instance's (newName renames it). */
    private String updateInstance(String xml) throws Exception
    {
        ClientsPart clients = clients();
        synchronized (clients)
        {
            Document doc = clients.reply(INSTANCES);
            Document request = ClientsPart.parse(xml);
            Element entry = ClientsPart.find(doc, ClientsPart.requestEntity(xml));
            if (entry == null)
            {
                return "<App_UpdateInstancePropertiesResponse><response errorCode=\"2\" errorString=\"No such instance\"/></App_UpdateInstancePropertiesResponse>";
            }
            Element given = ClientsPart.first(request.getDocumentElement(), "instanceProperties");
            if (given != null)
            {
                org.w3c.dom.NamedNodeMap map = given.getAttributes();
                for (int i = 0; i < map.getLength(); i++)
                {
                    entry.setAttribute(map.item(i).getNodeName(), map.item(i).getNodeValue());
                }
                for (Element e : ClientsPart.children(given))
                {
                    if (!e.getTagName().equals("instance"))
                    {
                        ClientsPart.merge(doc, entry, e);
                    }
                }
            }
            Element instance = ClientsPart.first(entry, "instance");
            String newName = request.getDocumentElement().getAttribute("newName");
            if (!newName.isEmpty())
            {
                instance.setAttribute("instanceName", newName);
            }
            return "<App_UpdateInstancePropertiesResponse><response errorCode=\"0\"><entity " + ClientsPart.attributes(instance)
                + "/></response></App_UpdateInstancePropertiesResponse>";
        }
    }

    /** Takes the instance out, with its backup sets and subclients. */
    private String deleteInstance(String xml) throws Exception
    {
        ClientsPart clients = clients();
        Map<String, String> entity = ClientsPart.requestEntity(xml);
        if (!entity.containsKey("instanceId"))
        {
            return "<App_DeleteInstanceResponse><response errorCode=\"2\" errorString=\"No instance named\"/></App_DeleteInstanceResponse>";
        }
        synchronized (clients)
        {
            for (String read : new String[] { INSTANCES, BACKUPSETS, SUBCLIENTS })
            {
                Document doc = clients.reply(read);
                for (Element entry : ClientsPart.children(doc.getDocumentElement()))
                {
                    Element e = ClientsPart.entityOf(entry);
                    if (e != null && ClientsPart.matches(e, entity) && e.hasAttribute("instanceId"))
                    {
                        doc.getDocumentElement().removeChild(entry);
                    }
                }
            }
        }
        return "<App_DeleteInstanceResponse><response errorCode=\"0\"/></App_DeleteInstanceResponse>";
    }
}
