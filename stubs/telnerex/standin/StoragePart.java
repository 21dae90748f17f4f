package telnerex.standin;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in CommServe's part for the console's storage areas: storage policies and their copies,
 * libraries, drives and mount paths, media, MediaAgents, deduplication engines, storage pools, vault
 * tracking and encryption keys.
 * <p>
 * Frame-protocol lists are answered from the files data/storage/SUBTYPE.items: one data frame of
 * the items the file holds (for a request whose arguments name an object, the items under that
 * object's "@ KEY" heading), then the end frame. A line of such a file is a comment (#), a heading
 * "@ KEY", "reply SUBTYPE" (the reply's subtype, when not the request's), "end" (an end item,
 * closing one record of a list) or an item: its type, then its fields in order: a number is an int,
 * Lnumber a long, "text" a NUL-terminated text. The writes of these areas are kept: what they add or
 * change shows in the next read of the same list.
 */
final class StoragePart implements CommServeStandIn.Part
{
    private final CommServeStandIn server;
    /** The lists read so far and changed by writes, by subtype, then by heading ("" for none). */
    private final Map<Integer, Map<String, List<byte[]>>> lists = new HashMap<Integer, Map<String, List<byte[]>>>();
    /** The subtype of the reply to each list request whose file names one. */
    private final Map<Integer, Integer> replyTypes = new HashMap<Integer, Integer>();

    StoragePart(CommServeStandIn server)
    {
        this.server = server;
    }

    @Override
    public boolean handle(CommServeStandIn.Session s, int type, int subType, int sqn, Map<Integer, byte[]> items)
        throws Exception
    {
        if (write(s, type, subType, sqn, items))
        {
            return true;
        }
        Map<String, List<byte[]>> list = list(subType);
        if (list == null)
        {
            return false;
        }
        List<byte[]> reply;
        synchronized (this)
        {
            reply = new ArrayList<byte[]>(list.getOrDefault(key(subType, items, s.frameData), list.getOrDefault("", new ArrayList<byte[]>())));
        }
        int replyType = replyTypes.getOrDefault(subType, subType);
        s.send(replyType, sqn, frame(reply));
        s.frame(8, replyType, sqn, new byte[0]);
        return true;
    }

    /**
     * The reply to an XML request of these areas: for a write, what it answers (the change kept);
     * for a read, the file data/storage/ROOT.xml (as the writes left it), with only the entries
     * (children of the reply's root) that name the objects the request names by a key attribute.
     * A request that asks for a property level or a type gets the file ROOT.LEVEL.xml or
     * ROOT.TYPE.xml where there is one, one that names a client (a MediaAgent) ROOT.CLIENTID.xml.
     */
    @Override
    public String xml(CommServeStandIn.Session s, String root, String xml) throws Exception
    {
        String written = write(root, parse(xml).getDocumentElement());
        if (written != null)
        {
            return written;
        }
        Matcher level = Pattern.compile("<" + root + "\\b[^>]*\\s(?:propertyLevel|type)=\"(\\d+)\"").matcher(xml);
        String reply = level.find() ? doc(root + "." + level.group(1)) : null;
        Matcher client = Pattern.compile("\\sclientId=\"(\\d+)\"").matcher(xml);
        if (reply == null && client.find())
        {
            reply = doc(root + "." + client.group(1));
        }
        if (reply == null)
        {
            reply = doc(root);
        }
        if (reply == null)
        {
            return null;
        }
        return filter(xml, reply);
    }

    // -- the writes of these areas: each keeps what it sets in the lists and documents the reads answer from --

    /** Answers a frame-protocol write of these areas; false when the request is not one. */
    private boolean write(CommServeStandIn.Session s, int type, int subType, int sqn, Map<Integer, byte[]> items) throws Exception
    {
        if ((type == 46 || type == 48) && subType >= 11000 && subType < 12000)
        {
            return true; // the begin and end of a library and drive configuration request sent in parts: the body is answered
        }
        switch (subType)
        {
        case 11000: // the CommCell's media management lock: the domain, then 1 to take it, 0 or 2 to give it back
            ByteBuffer lock = ByteBuffer.wrap(s.frameData);
            int flag = s.frameData.length >= 8 ? lock.getInt(4) : 0;
            synchronized (this)
            {
                if (flag == 1 && mmLockHolder != null && mmLockHolder != s)
                {
                    s.error(sqn, "The media management configuration is locked by " + mmLockHolder.user() + ".");
                    return true;
                }
                mmLockHolder = flag == 1 ? s : null;
            }
            System.out.println("media management configuration " + (flag == 1 ? "locked" : "unlocked") + " by " + s.user());
            ok(s, subType, sqn);
            return true;
        case 8250: // the media management properties saved: the hardware thresholds replace those held, then barcode changes
        case 9190: // a barcode pattern added, changed or removed
        {
            List<byte[]> held = list(16020).get("");
            List<byte[]> sent = allItems(s.frameData);
            synchronized (this)
            {
                for (int kind : new int[] { 17915, 17109, 17110 })
                {
                    if (sent.stream().anyMatch(i -> itemType(i) == kind))
                    {
                        held.removeIf(i -> itemType(i) == kind);
                    }
                }
                for (byte[] item : sent)
                {
                    int kind = itemType(item);
                    if (kind == 17915 || kind == 17109 || kind == 17110)
                    {
                        held.add(item);
                    }
                    else if (kind == 8486)
                    {
                        barcodePattern(held, item);
                    }
                    else if (kind == 9137)
                    {
                        configurationParameter(held, item);
                    }
                }
            }
            System.out.println("media management properties saved: " + sent.size() + " items");
            s.frame(8, subType, sqn, new byte[0]);
            return true;
        }
        case 7802: // the chunk sizes saved (sent in parts): they replace those held; the end is answered
            if (type == 47)
            {
                List<byte[]> sizes = list(5787).get("");
                synchronized (this)
                {
                    sizes.clear();
                    sizes.addAll(allItems(s.frameData));
                }
                System.out.println("chunk sizes saved: " + sizes.size());
            }
            else if (type == 48)
            {
                ok(s, subType, sqn);
            }
            return true;
        case 16480: // a disk library's properties: its id, type, state, water marks, writers, ...; its name, description
        {
            int[] a = args(items);
            List<String> texts = new ArrayList<String>();
            for (byte[] item : allItems(s.frameData))
            {
                if (itemType(item) == 17104)
                {
                    texts.add(CommServeStandIn.text(item, 8));
                }
            }
            String name = texts.isEmpty() ? null : texts.get(0);
            String description = String.join("\n", texts.subList(Math.min(1, texts.size()), texts.size()));
            System.out.println("library " + a[1] + " properties: " + java.util.Arrays.toString(a) + " " + texts);
            synchronized (this)
            {
                List<byte[]> library = record(list(16053).get(""), 2049, a[1]);
                if (library != null && name != null && !name.isEmpty())
                {
                    set(library, item("2049 " + a[1] + " " + quote(name)));
                }
                if (library != null)
                {
                    set(library, item("8154 " + quote(description)));
                }
                List<byte[]> properties = list(16031).get(String.valueOf(a[1]));
                if (properties != null)
                {
                    set(properties, item("8154 " + quote(description)));
                    set(properties, item("8273 " + a[4]));
                    set(properties, item("8122 " + a[6]));
                    set(properties, item("8323 " + a[12]));
                    set(properties, item("8324 " + a[13]));
                }
            }
            ok(s, subType, sqn);
            return true;
        }
        case 16478: // a MediaAgent's properties (MediaAgentNode.setMAgentProperties): its values, texts and ids
        {
            int[] a = args(items);
            List<String> texts = new ArrayList<String>();
            for (byte[] item : allItems(s.frameData))
            {
                if (itemType(item) == 17104)
                {
                    texts.add(CommServeStandIn.text(item, 8));
                }
            }
            System.out.println("MediaAgent properties: " + java.util.Arrays.toString(a) + " " + texts);
            if (a.length > 14 && a[11] > 0)
            {
                // the MediaAgent (its id first) and its most parallel data transfers, as the list shows them
                synchronized (this)
                {
                    List<byte[]> agent = record(list(16032).get(""), 2048, a[0]);
                    if (agent != null)
                    {
                        set(agent, item("9155 " + a[11]));
                    }
                }
            }
            done(s, sqn, a.length > 14 ? a[14] : 15);
            return true;
        }
        case 152: // a tracking policy of the vault tracker added, changed, deleted or cloned (sent in parts): the body is answered
            if (type == 47)
            {
                trackingPolicy(s, sqn);
            }
            return true;
        case 151: // an export location of the vault tracker added, changed or deleted (sent in parts): the body is answered
            if (type == 47)
            {
                exportLocation(s, sqn);
            }
            return true;
        case 162: // a container of the vault tracker added, changed or deleted, its media moved (sent in parts): the body is answered
            if (type == 47)
            {
                container(s, sqn);
            }
            return true;
        case 16035: // discover media in a library (the parent, the library, its type, the slot, the barcode, -1):
            // the stand-in's libraries hold no media that it does not know (operation 35, response 5: none new)
            System.out.println("discover media: " + java.util.Arrays.toString(args(items)) + ": no new media");
            s.send(1024, sqn, new CommServeStandIn.Items().id(4001, 35).id(4117, 0).idName(CommServeStandIn.RESPONSE_ITEM, 5, "").toBytes());
            s.frame(8, 1024, sqn, new byte[0]);
            return true;
        case 16037: // reset a library
        case 16070: // a library's inventory
        case 16071: // media marked exported
        case 16139: // a library's full scan
        case 16148: // a library marked fixed
        case 16202: // barcodes renamed
        case 16477: // a spare media group's properties (setLowWaterMark): the library, 0, the group, the low and
            // high water marks, ...; its name
        case 16408: // a spare media group created (createSpareMediaGroup): 0, the library, its type, the water marks, ...; its name
            spareMediaGroup(s, subType, sqn, items);
            return true;
        case 16406: // a library's drives cleaned
        case 16439: // media imported by type
        case 16149: // a medium's control (full, aged, ...)
        case 16514: // media control (erase, move, mark, location, barcode, ...)
        case 16415: // spare media erased
        case 16416:
        case 16082:
        case 16084: // media exported
        case 16085:
        case 16419:
        case 16420:
        case 16150: // media moved out of a spare media group
            // a media operation of the library: carried out (the stand-in moves no media)
            System.out.println("media operation (request " + subType + "): " + java.util.Arrays.toString(args(items)) + " items " + items.keySet());
            ok(s, subType, sqn);
            return true;
        case 16465: // the copy precedences of a storage policy: each copy's id, precedence, name
            int policy = args(items).length > 0 ? args(items)[0] : 0;
            for (String copy : xmlItems(s.frameData))
            {
                System.out.println("copy precedence of storage policy " + policy + ": " + copy);
                org.w3c.dom.Element e = parse(copy).getDocumentElement();
                List<byte[]> record = record(list(16007).get(String.valueOf(policy)), 8039, number(e, "firstId", "id"));
                if (record != null)
                {
                    record.set(0, item("8039 " + number(e, "firstId", "id") + " " + number(e, "secondId", "secondId") + " \""
                        + e.getAttribute("name") + "\""));
                }
            }
            ok(s, subType, sqn);
            return true;
        default:
            if (subType >= 11000 && subType < 12000 && items.containsKey(4001) && list(subType) == null)
            {
                // an operation of the library and drive configuration (GUIMMServer): carried out
                int operation = ByteBuffer.wrap(items.get(4001)).getInt();
                System.out.println("media management operation " + operation + " (request " + subType + ") items " + items.keySet());
                done(s, sqn, operation);
                return true;
            }
            return false;
        }
    }

    /**
     * A tracking policy change (VaultrackerGUIServer: operation 1 adds, 3 changes, 2 and 44 delete, 115 clones):
     * an added or changed policy's items become its details (request 144) and its row in the policy list (143),
     * the storage policy copies it names are the ones selected for it (159); a deleted policy leaves them; a clone
     * takes its source's under the name sent. The reply names the policy.
     */
    private void trackingPolicy(CommServeStandIn.Session s, int sqn) throws IOException
    {
        List<byte[]> sent = allItems(s.frameData);
        int operation = 0;
        List<byte[]> named = new ArrayList<byte[]>();
        for (byte[] item : sent)
        {
            if (itemType(item) == 4001)
            {
                operation = ByteBuffer.wrap(item).getInt(8);
            }
            else if (itemType(item) == 8462)
            {
                named.add(item);
            }
        }
        Map<String, List<byte[]>> details = list(144);
        Map<String, List<byte[]>> copies = list(159);
        List<byte[]> policies = list(143).get("");
        int id = 0;
        String name = "";
        if (operation != 1 && operation != 3 && operation != 2 && operation != 44 && operation != 115)
        {
            // a run of the policies named (98): the stand-in starts no movement
            System.out.println("tracking policies " + named.size() + ": operation " + operation);
            ok(s, 1024, sqn);
            return;
        }
        synchronized (this)
        {
            for (byte[] one : named)
            {
                id = ByteBuffer.wrap(one).getInt(8);
                name = CommServeStandIn.text(one, 12);
                int source = id;
                if (operation == 2 || operation == 44)
                {
                    removeRecord(policies, 8462, id);
                    details.remove(String.valueOf(id));
                    copies.remove(String.valueOf(id));
                    continue;
                }
                List<byte[]> kept = operation == 115 ? details.get(String.valueOf(id)) : sent;
                if (kept == null)
                {
                    s.error(sqn, "There is no tracking policy " + id + ".");
                    return;
                }
                if (operation != 3)
                {
                    id = 0;
                    for (byte[] item : policies)
                    {
                        if (itemType(item) == 8462)
                        {
                            id = Math.max(id, ByteBuffer.wrap(item).getInt(8));
                        }
                    }
                    id++;
                }
                byte[] policyItem = item("8462 " + id + " " + quote(name));
                List<byte[]> policy = new ArrayList<byte[]>();
                List<byte[]> row = new ArrayList<byte[]>();
                row.add(policyItem);
                row.add(item("8475 " + id + " " + quote(name)));
                List<int[]> selected = new ArrayList<int[]>();
                for (byte[] item : kept)
                {
                    int kind = itemType(item);
                    if (kind == 8462)
                    {
                        policy.add(policyItem);
                    }
                    else if (kind != 4001 && kind != 4106 && kind != CommServeStandIn.END_ITEM)
                    {
                        policy.add(item);
                    }
                    if (kind == 8466 || kind == 8464)
                    {
                        row.add(item);
                    }
                    if (kind == 8468)
                    {
                        selected.add(new int[] { ByteBuffer.wrap(item).getInt(8), ByteBuffer.wrap(item).getInt(12) });
                    }
                }
                policy.add(item("end"));
                row.add(item("end"));
                removeRecord(policies, 8462, id);
                policies.addAll(row);
                details.put(String.valueOf(id), policy);
                if (operation == 115)
                {
                    copies.put(String.valueOf(id), new ArrayList<byte[]>(copies.getOrDefault(String.valueOf(source), copies.get(""))));
                }
                else
                {
                    List<byte[]> chosen = new ArrayList<byte[]>();
                    for (byte[] copy : copies.get(""))
                    {
                        ByteBuffer c = ByteBuffer.wrap(copy);
                        int p = c.getInt(8);
                        int copyId = c.getInt(12);
                        boolean on = selected.stream().anyMatch(a -> a[0] == 0 || a[0] == p && (a[1] == 0 || a[1] == copyId));
                        byte[] changed = copy.clone();
                        ByteBuffer.wrap(changed).putInt(16, on ? 1 : 0);
                        chosen.add(changed);
                    }
                    copies.put(String.valueOf(id), chosen);
                }
            }
        }
        System.out.println("tracking policy " + id + " " + name + ": operation " + operation);
        s.send(1024, sqn, new CommServeStandIn.Items().idName(CommServeStandIn.RESPONSE_ITEM, 1, "").idName(8462, id, name).toBytes());
        s.frame(8, 1024, sqn, new byte[0]);
    }

    /**
     * An export location change (VaultrackerGUIServer.setMediaMovementExportLocation: the location, its description,
     * operation 1 adds, 3 changes; deleteMediaMovementExportLocations: the locations, operation 2) made in the
     * location list (request 145: each location and its description) and the choices of the policies (149).
     */
    private void exportLocation(CommServeStandIn.Session s, int sqn) throws IOException
    {
        List<byte[]> sent = allItems(s.frameData);
        int operation = 0;
        byte[] description = item("8476 \"\"");
        for (byte[] item : sent)
        {
            if (itemType(item) == 4001)
            {
                operation = ByteBuffer.wrap(item).getInt(8);
            }
            else if (itemType(item) == 8476)
            {
                description = item;
            }
        }
        List<byte[]> locations = list(145).get("");
        List<byte[]> choices = list(149).get("");
        synchronized (this)
        {
            for (byte[] sentLocation : sent)
            {
                if (itemType(sentLocation) != 8464)
                {
                    continue;
                }
                ByteBuffer b = ByteBuffer.wrap(sentLocation);
                int id = b.getInt(8);
                byte[] location = sentLocation;
                if (operation == 1)
                {
                    for (byte[] item : locations)
                    {
                        if (itemType(item) == 8464)
                        {
                            id = Math.max(id, ByteBuffer.wrap(item).getInt(8));
                        }
                    }
                    location = sentLocation.clone();
                    ByteBuffer.wrap(location).putInt(8, ++id);
                }
                int at = indexOf(locations, 8464, id);
                if (at >= 0)
                {
                    locations.remove(at);
                    if (at < locations.size() && itemType(locations.get(at)) == 8476)
                    {
                        locations.remove(at);
                    }
                }
                int choice = indexOf(choices, 8464, id);
                if (choice >= 0)
                {
                    choices.remove(choice);
                }
                if (operation != 2)
                {
                    int end = locations.isEmpty() || itemType(locations.get(locations.size() - 1)) != CommServeStandIn.END_ITEM
                        ? locations.size() : locations.size() - 1;
                    locations.add(at >= 0 ? at : end, description);
                    locations.add(at >= 0 ? at : end, location);
                    choices.add(choice >= 0 ? choice : choices.size(), location);
                }
                System.out.println("export location " + id + " " + CommServeStandIn.text(location, 16) + ": operation " + operation);
            }
        }
        ok(s, 1024, sqn);
    }

    /**
     * A container change (VaultrackerGUIServer.setContainer: the container, its capacity, description and tracking
     * id, for a change its flags, media type and content too; operation 1 adds, 3 changes; deleteContainerList:
     * the containers, operation 2) made in the container list (request 161) and the choices of the policies (149);
     * the other container operations (media moved or taken out, locations and flags marked) are answered.
     */
    private void container(CommServeStandIn.Session s, int sqn) throws IOException
    {
        List<byte[]> sent = allItems(s.frameData);
        int operation = 0;
        for (byte[] item : sent)
        {
            if (itemType(item) == 4001)
            {
                operation = ByteBuffer.wrap(item).getInt(8);
            }
        }
        List<byte[]> containers = list(161).get("");
        List<byte[]> choices = list(149).get("");
        synchronized (this)
        {
            for (byte[] named : sent)
            {
                if (itemType(named) != 8107 || operation != 1 && operation != 2 && operation != 3)
                {
                    continue;
                }
                int id = ByteBuffer.wrap(named).getInt(8);
                String name = CommServeStandIn.text(named, 12);
                int choice = indexOf(choices, 8107, id);
                if (operation == 2)
                {
                    removeRecord(containers, 8107, id);
                    if (choice >= 0)
                    {
                        choices.remove(choice);
                    }
                    System.out.println("container " + id + " " + name + " deleted");
                    continue;
                }
                if (operation == 1)
                {
                    for (byte[] item : containers)
                    {
                        if (itemType(item) == 8107)
                        {
                            id = Math.max(id, ByteBuffer.wrap(item).getInt(8));
                        }
                    }
                    id++;
                    containers.addAll(java.util.Arrays.asList(item("8107 " + id + " " + quote(name)), item("8110 0 \"Onsite\""),
                        item("8111 0 \"\""), item("8112 0 0"), item("end")));
                }
                byte[] container = item("8107 " + id + " " + quote(name));
                List<byte[]> record = record(containers, 8107, id);
                for (byte[] item : sent)
                {
                    if (itemType(item) != 4001 && record != null)
                    {
                        set(record, itemType(item) == 8107 ? container : item);
                    }
                }
                if (choice >= 0)
                {
                    choices.set(choice, container);
                }
                else
                {
                    choices.add(container);
                }
                System.out.println("container " + id + " " + name + ": operation " + operation);
            }
        }
        ok(s, 1024, sqn);
    }

    /**
     * A spare media group's properties saved (16477: operation 15) or a group created (16408: operation 18): the
     * group's water marks and name in its properties (request 16017) and the library's groups (16022).
     */
    private void spareMediaGroup(CommServeStandIn.Session s, int subType, int sqn, Map<Integer, byte[]> items) throws IOException
    {
        int[] a = args(items);
        String name = items.containsKey(17104) ? CommServeStandIn.text(items.get(17104), 8) : "";
        boolean create = subType == 16408;
        int library = a.length > 1 ? (create ? a[1] : a[0]) : 0;
        int low = a.length > 4 ? a[3] : 0;
        int high = a.length > 4 ? a[4] : 0;
        Map<String, List<byte[]>> properties = list(16017);
        Map<String, List<byte[]>> children = list(16022);
        int group = create ? 0 : a.length > 2 ? a[2] : 0;
        synchronized (this)
        {
            List<byte[]> groups = children.computeIfAbsent(library + " 2", k -> new ArrayList<byte[]>());
            if (create)
            {
                for (List<byte[]> list : children.values())
                {
                    for (byte[] item : list)
                    {
                        if (itemType(item) == 2050)
                        {
                            group = Math.max(group, ByteBuffer.wrap(item).getInt(8));
                        }
                    }
                }
                group++;
                groups.add(0, item("2050 " + group + " " + quote(name)));
                properties.put(String.valueOf(group), new ArrayList<byte[]>(java.util.Arrays.asList(item("2300 0"), item("8160 0"))));
            }
            else if (!name.isEmpty())
            {
                int at = indexOf(groups, 2050, group);
                if (at >= 0)
                {
                    groups.set(at, item("2050 " + group + " " + quote(name)));
                }
            }
            List<byte[]> held = properties.computeIfAbsent(String.valueOf(group), k -> new ArrayList<byte[]>());
            set(held, item("2301 " + low));
            set(held, item("8159 " + high));
        }
        System.out.println("spare media group " + group + " " + name + " of library " + library + ": water marks " + low + ", " + high
            + " " + java.util.Arrays.toString(a));
        done(s, sqn, create ? 18 : 15);
    }

    /** The place in the list of the item of the given type whose first number is id; -1 if there is none. */
    static int indexOf(List<byte[]> list, int type, int id)
    {
        for (int i = 0; i < list.size(); i++)
        {
            ByteBuffer b = ByteBuffer.wrap(list.get(i));
            if (b.getInt() == type && b.getInt() >= 4 && b.getInt() == id)
            {
                return i;
            }
        }
        return -1;
    }

    /** Takes the record that the item of the given type and first number id opens, and its end item, out of the list. */
    static void removeRecord(List<byte[]> list, int type, int id)
    {
        List<byte[]> record = record(list, type, id);
        if (record != null)
        {
            int at = list.indexOf(record.get(0));
            record.clear();
            if (at >= 0 && at < list.size() && itemType(list.get(at)) == CommServeStandIn.END_ITEM)
            {
                list.remove(at);
            }
        }
    }

    /** A reply that the operation was carried out: the operation (4001), a response item 1. */
    private static void done(CommServeStandIn.Session s, int sqn, int operation) throws IOException
    {
        s.send(1024, sqn, new CommServeStandIn.Items().id(4001, operation).idName(CommServeStandIn.RESPONSE_ITEM, 1, "").toBytes());
        s.frame(8, 1024, sqn, new byte[0]);
    }

    /** Answers an XML write of these areas with its reply; null when the request is not one. */
    private String write(String root, org.w3c.dom.Element request) throws Exception
    {
        switch (root)
        {
        case "App_UpdateStoragePolicyReq":
        {
            int id = number(child(request, "storagePolicy"), "storagePolicyId", "storagePolicyId");
            List<byte[]> record = record(list(16046).get(""), 2231, id);
            if (record != null && request.hasAttribute("newStoragePolicyName"))
            {
                set(record, item("2231 " + id + " " + quote(request.getAttribute("newStoragePolicyName"))));
            }
            if (record != null && request.hasAttribute("numberOfStreams"))
            {
                set(record, item("2232 " + request.getAttribute("numberOfStreams")));
            }
            if (record != null && request.hasAttribute("description"))
            {
                set(record, item("2407 " + quote(request.getAttribute("description"))));
            }
            return "<App_GenericResp errorCode=\"0\"/>";
        }
        case "App_AddEncKeyProviderReq": // a key management server added: kept under a new id
        case "App_ModifyEncKeyProviderReq": // one changed (and renamed): it takes the place of the one of its id
        {
            org.w3c.dom.Element sent = child(request, "keyProvider");
            org.w3c.dom.Element provider = sent == null ? null : child(sent, "provider");
            if (provider == null)
            {
                return "<App_GenericResp errorCode=\"1\" errorMessage=\"No key provider was sent.\"/>";
            }
            edit("App_GetEncKeyProvidersReq", doc -> {
                org.w3c.dom.Element resp = doc.getDocumentElement();
                int id = number(provider, "keyProviderId");
                int max = 0;
                org.w3c.dom.Element kept = (org.w3c.dom.Element) doc.renameNode(doc.importNode(sent, true), null, "keyProviders");
                for (org.w3c.dom.Element held : children(resp, "keyProviders"))
                {
                    int heldId = number(child(held, "provider"), "keyProviderId");
                    max = Math.max(max, heldId);
                    if (root.equals("App_ModifyEncKeyProviderReq") && (heldId == id
                        || provider.getAttribute("keyProviderName").equals(child(held, "provider").getAttribute("keyProviderName"))))
                    {
                        // what the change does not send (the provider's type, ...) stays as held
                        id = heldId;
                        resp.removeChild(held);
                        merge(held, kept);
                        kept = held;
                    }
                }
                org.w3c.dom.Element keptProvider = child(kept, "provider");
                keptProvider.setAttribute("keyProviderId", String.valueOf(root.equals("App_AddEncKeyProviderReq") || id <= 0 ? max + 1 : id));
                if (!request.getAttribute("newKeyProviderName").isEmpty())
                {
                    keptProvider.setAttribute("keyProviderName", request.getAttribute("newKeyProviderName"));
                }
                resp.appendChild(kept);
            });
            System.out.println("key management server " + provider.getAttribute("keyProviderName") + " kept");
            return "<App_GenericResp errorCode=\"0\"/>";
        }
        case "App_UpdateStoragePolicyCopyReq":
        {
            // the copy's name and retention, as the copy list (GetDependentCopyList) shows them
            org.w3c.dom.Element info = child(request, "storagePolicyCopyInfo");
            org.w3c.dom.Element copy = child(info, "storagePolicyCopy");
            org.w3c.dom.Element retention = child(info, "retentionRules");
            edit("EVGui_GetDependentCopyListReq", doc ->
            {
                for (org.w3c.dom.Element entry : children(doc.getDocumentElement(), "copyList"))
                {
                    org.w3c.dom.Element e = child(entry, "storagePolicyCopy");
                    if (e.getAttribute("copyId").equals(copy.getAttribute("copyId")))
                    {
                        if (request.hasAttribute("newCopyName"))
                        {
                            e.setAttribute("copyName", request.getAttribute("newCopyName"));
                        }
                        if (retention != null)
                        {
                            entry.replaceChild(doc.importNode(retention, true), child(entry, "retentionRules"));
                        }
                    }
                }
            });
            return "<App_GenericArchiveGroupResp><error errorCode=\"0\"/></App_GenericArchiveGroupResp>";
        }
        case "TMMsg_CreateTaskReq":
        {
            // an admin job of these areas (on a storage policy, copy, library, drive pool, MediaAgent,
            // storage pool or deduplication store): started under a new job id
            String task = text(request.getOwnerDocument());
            if (!task.matches("(?s).*<subTask [^>]*subTaskType=\"2\".*")
                || !task.matches("(?s).*<associations [^>]*\\s(storagePolicyId|libraryId|drivePoolId|mediaAgentId|storagePoolId|sidbStoreId)=\"[1-9].*"))
            {
                return null;
            }
            int job = ++jobs;
            System.out.println("job " + job + " started: " + task);
            return "<TMMsg_CreateTaskResp taskId=\"" + job + "\"><jobIds val=\"" + job + "\"/></TMMsg_CreateTaskResp>";
        }
        case "EVGui_ConfigureStorageLibraryReq":
        {
            // a new disk library on a MediaAgent's path: in the library lists, with its mount path
            // (opType 1), or a new mount path of a library (opType 4)
            org.w3c.dom.Element library = child(request, "library");
            String name = library.getAttribute("libraryName");
            String ma = library.getAttribute("mediaAgentName");
            int maId = number(library, "mediaAgentId");
            List<byte[]> libraries = list(16053).get("");
            int mountPath = 0;
            for (List<byte[]> paths : list(16033).values())
            {
                mountPath = Math.max(mountPath, nextId(paths, 8085));
            }
            if ("4".equals(library.getAttribute("opType")))
            {
                int id = number(library, "libraryId");
                List<byte[]> paths = list(16033).computeIfAbsent(String.valueOf(id), k -> new ArrayList<byte[]>());
                paths.add(item("8085 " + mountPath + " " + quote("[" + ma + "] " + library.getAttribute("mountPath"))));
                paths.add(item("8087 1"));
                return "<EVGui_ConfigureStorageLibraryResp><library libraryId=\"" + id + "\" libraryName=\"" + esc(name)
                    + "\" errorCode=\"0\"/></EVGui_ConfigureStorageLibraryResp>";
            }
            if (!"1".equals(library.getAttribute("opType")))
            {
                return null;
            }
            int id = nextId(libraries, 2049);
            for (String line : new String[] { "8081 3", "2049 " + id + " " + quote(name), "2220 0 \"Disk\"", "2221 0 \"Magnetic\"",
                "2223 1 \"Ready\"", "2048 " + maId + " " + quote(ma), "9797 " + maId + " " + quote(ma), "8154 \"\"", "end" })
            {
                libraries.add(item(line));
            }
            List<byte[]> properties = list(16031).computeIfAbsent(String.valueOf(id), k -> new ArrayList<byte[]>());
            for (String line : new String[] { "8070 " + maId + " " + quote(ma), "2220 0 \"Disk\"", "2221 0 \"Magnetic\"",
                "2223 1 \"Ready\"", "8154 \"\"" })
            {
                properties.add(item(line));
            }
            List<byte[]> paths = list(16033).computeIfAbsent(String.valueOf(id), k -> new ArrayList<byte[]>());
            paths.add(item("8085 " + mountPath + " " + quote("[" + ma + "] " + library.getAttribute("mountPath"))));
            paths.add(item("8087 1"));
            return "<EVGui_ConfigureStorageLibraryResp><library libraryId=\"" + id + "\" libraryName=\"" + esc(name)
                + "\" errorCode=\"0\"/></EVGui_ConfigureStorageLibraryResp>";
        }
        case "App_CreateStoragePolicyReq":
        {
            // the policy in the policy list, its primary copy in the copy lists
            String name = request.getAttribute("storagePolicyName");
            List<byte[]> policies = list(16046).get("");
            int id = nextId(policies, 2231);
            org.w3c.dom.Element info = child(request, "storagePolicyCopyInfo");
            int copyId = nextCopyId();
            String copyName = request.getAttribute("copyName");
            boolean dedup = child(info, "dedupeFlags") != null && "2".equals(child(info, "dedupeFlags").getAttribute("enableDeduplication"));
            // a storage pool: a global storage policy (the copy's extended flag), a deduplication or other pool
            org.w3c.dom.Element extended = child(info, "extendedFlags");
            boolean pool = extended != null && !extended.getAttribute("globalStoragePolicy").isEmpty()
                && !"0".equals(extended.getAttribute("globalStoragePolicy"));
            int flags = pool ? (dedup ? 0x100 : 0x800000) : 0;
            for (String line : new String[] { "2231 " + id + " " + quote(name), "8298 " + Math.max(1, number(request, "type")),
                "2290 0", "2232 " + number(request, "numberOfStreams"), "2233 1", "9305 " + flags, "9398 " + (dedup ? 1 : 0), "4003 0",
                "8104 2", "9608 0 \"\"", "8439 0 \"\"", "9829 0 \"\"", "2407 \"\"", "end" })
            {
                policies.add(item(line));
            }
            list(16007).computeIfAbsent(String.valueOf(id), k -> new ArrayList<byte[]>())
                .add(item("8039 " + copyId + " 1 " + quote(copyName)));
            edit("EVGui_GetDependentCopyListReq", doc ->
            {
                org.w3c.dom.Element copy = (org.w3c.dom.Element) doc.importNode(info, true);
                doc.renameNode(copy, null, "copyList");
                copy.setAttribute("isDefault", "2");
                org.w3c.dom.Element entity = child(copy, "storagePolicyCopy");
                entity.setAttribute("copyId", String.valueOf(copyId));
                entity.setAttribute("copyName", copyName);
                entity.setAttribute("storagePolicyId", String.valueOf(id));
                entity.setAttribute("storagePolicyName", name);
                doc.getDocumentElement().appendChild(copy);
            });
            if (pool)
            {
                org.w3c.dom.Element library = child(info, "library");
                edit("EVGui_GetGSPStoragePoolsReq", doc ->
                {
                    org.w3c.dom.Element entry = doc.createElement("storagePools");
                    entry.setAttribute("storagePoolType", String.valueOf(flags));
                    entry.setAttribute("numberOfDependentCopies", "0");
                    entry.setAttribute("libraryTypeId", "3");
                    entry.setAttribute("wormStorageFlag", "0");
                    org.w3c.dom.Element entity = (org.w3c.dom.Element) entry.appendChild(doc.createElement("storagePool"));
                    entity.setAttribute("storagePoolId", String.valueOf(id));
                    entity.setAttribute("storagePoolName", name);
                    org.w3c.dom.Element paths = (org.w3c.dom.Element) entry.appendChild(doc.createElement("libAndDeviceInfo"));
                    if (library != null)
                    {
                        paths.appendChild(doc.importNode(library, true));
                    }
                    org.w3c.dom.Element retention = child(info, "retentionRules");
                    if (retention != null)
                    {
                        entry.appendChild(doc.importNode(retention, true));
                    }
                    doc.getDocumentElement().appendChild(entry);
                });
            }
            return "<App_CreateStoragePolicyResp><error errorCode=\"0\"/><archiveGroupCopy copyId=\"" + copyId
                + "\" copyName=\"" + esc(copyName) + "\" storagePolicyId=\"" + id + "\" storagePolicyName=\"" + esc(name)
                + "\"/></App_CreateStoragePolicyResp>";
        }
        default:
            return null;
        }
    }

    /** An id for a new object of a list: one more than the largest first number of its items of that type. */
    static int nextId(List<byte[]> list, int type)
    {
        int max = 0;
        for (byte[] item : list)
        {
            ByteBuffer b = ByteBuffer.wrap(item);
            if (b.getInt() == type && b.getInt() >= 4)
            {
                max = Math.max(max, b.getInt());
            }
        }
        return max + 1;
    }

    /** An id for a new storage policy copy: one more than the largest copy id of the copy lists. */
    private int nextCopyId() throws Exception
    {
        int max = 0;
        Matcher m = Pattern.compile("\\scopyId=\"(\\d+)\"").matcher(doc("EVGui_GetDependentCopyListReq"));
        while (m.find())
        {
            max = Math.max(max, Integer.parseInt(m.group(1)));
        }
        return max + 1;
    }

    /** Changes a document of the data folder; later reads answer from the changed document. */
    private synchronized void edit(String name, java.util.function.Consumer<org.w3c.dom.Document> change) throws Exception
    {
        org.w3c.dom.Document doc = parse(doc(name));
        change.accept(doc);
        docs.put(name, text(doc));
    }

    /** Puts what sent holds (its attributes, its child elements by name, in turn) into held. */
    static void merge(org.w3c.dom.Element held, org.w3c.dom.Element sent)
    {
        org.w3c.dom.NamedNodeMap attributes = sent.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++)
        {
            held.setAttribute(attributes.item(i).getNodeName(), attributes.item(i).getNodeValue());
        }
        for (org.w3c.dom.Node c = sent.getFirstChild(); c != null; c = c.getNextSibling())
        {
            if (c instanceof org.w3c.dom.Element)
            {
                org.w3c.dom.Element mine = child(held, ((org.w3c.dom.Element) c).getTagName());
                if (mine != null)
                {
                    merge(mine, (org.w3c.dom.Element) c);
                }
                else
                {
                    held.appendChild(held.getOwnerDocument().importNode(c, true));
                }
            }
        }
    }

    /** The child elements of e of that name. */
    static List<org.w3c.dom.Element> children(org.w3c.dom.Element e, String name)
    {
        List<org.w3c.dom.Element> list = new ArrayList<org.w3c.dom.Element>();
        for (org.w3c.dom.Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
        {
            if (c instanceof org.w3c.dom.Element && ((org.w3c.dom.Element) c).getTagName().equals(name))
            {
                list.add((org.w3c.dom.Element) c);
            }
        }
        return list;
    }

    /** A reply that the request was carried out (a response item 1), the end of the reply after it. */
    private static void ok(CommServeStandIn.Session s, int subType, int sqn) throws IOException
    {
        s.send(1024, sqn, new CommServeStandIn.Items().idName(CommServeStandIn.RESPONSE_ITEM, 1, "").toBytes());
        s.frame(8, 1024, sqn, new byte[0]);
    }

    /** The type of an item in its wire form. */
    static int itemType(byte[] item)
    {
        return ByteBuffer.wrap(item).getInt();
    }

    /**
     * A barcode pattern change (its operation 1 adds, 2 removes, 4 changes the pattern of its id) made
     * in the held patterns; a pattern is held with operation 0, an added one under a new id.
     */
    private static void barcodePattern(List<byte[]> held, byte[] item)
    {
        ByteBuffer b = ByteBuffer.wrap(item);
        int operation = b.getInt(8);
        int id = b.getInt(12);
        held.removeIf(i -> itemType(i) == 8486 && ByteBuffer.wrap(i).getInt(12) == id && operation != 1);
        if (operation != 2)
        {
            byte[] kept = item.clone();
            ByteBuffer k = ByteBuffer.wrap(kept);
            k.putInt(8, 0);
            if (operation == 1)
            {
                int max = 0;
                for (byte[] i : held)
                {
                    if (itemType(i) == 8486)
                    {
                        max = Math.max(max, ByteBuffer.wrap(i).getInt(12));
                    }
                }
                k.putInt(12, max + 1);
            }
            held.add(kept);
        }
    }

    /**
     * A configuration parameter's new value (9137: the value, the parameter's id string) set in the held
     * parameter of that id string (18150: subsystem, value, minimum, maximum, id string, name, description).
     */
    private static void configurationParameter(List<byte[]> held, byte[] item)
    {
        int value = ByteBuffer.wrap(item).getInt(8);
        String id = text(item, 12);
        for (byte[] i : held)
        {
            if (itemType(i) == 18150 && text(i, 24).equals(id))
            {
                ByteBuffer.wrap(i).putInt(12, value);
            }
        }
    }

    /** The NUL-terminated text at the given offset of an item in its wire form. */
    private static String text(byte[] item, int offset)
    {
        int end = offset;
        while (end < item.length && item[end] != 0)
        {
            end++;
        }
        return new String(item, offset, Math.max(0, end - offset), java.nio.charset.StandardCharsets.UTF_8);
    }

    /** The items of a request's data, in order, in their wire form (padded again; the end item left out). */
    static List<byte[]> allItems(byte[] data)
    {
        List<byte[]> items = new ArrayList<byte[]>();
        ByteBuffer b = ByteBuffer.wrap(data);
        if (b.remaining() >= 4)
        {
            b.getInt();
        }
        while (b.remaining() >= 8)
        {
            int type = b.getInt();
            int size = Math.min(b.getInt(), b.remaining());
            byte[] payload = new byte[size];
            b.get(payload); // the size sent counts the item's padding, as the dispatcher reads it
            if (type != CommServeStandIn.END_ITEM)
            {
                items.add(item(type, payload));
            }
        }
        return items;
    }

    /** The texts of the XML items (7001) of a request's data, in order. */
    static List<String> xmlItems(byte[] data)
    {
        List<String> texts = new ArrayList<String>();
        ByteBuffer b = ByteBuffer.wrap(data);
        if (b.remaining() >= 4)
        {
            b.getInt();
        }
        while (b.remaining() >= 8)
        {
            int type = b.getInt();
            int size = Math.min(b.getInt(), b.remaining());
            byte[] payload = new byte[size];
            b.get(payload);
            b.position(Math.min(b.limit(), b.position() + (8 - size % 8) % 8));
            if (type == 7001)
            {
                texts.add(CommServeStandIn.text(payload, 0));
            }
        }
        return texts;
    }

    /**
     * The record of a list (from the item of the given type whose first number is id, up to and
     * without its end item), a view that writes through to the list; null if there is none.
     */
    static List<byte[]> record(List<byte[]> list, int type, int id)
    {
        if (list == null)
        {
            return null;
        }
        for (int i = 0; i < list.size(); i++)
        {
            ByteBuffer b = ByteBuffer.wrap(list.get(i));
            if (b.getInt() == type && b.getInt() >= 4 && b.getInt() == id)
            {
                int end = i;
                while (end < list.size() && ByteBuffer.wrap(list.get(end)).getInt() != CommServeStandIn.END_ITEM)
                {
                    end++;
                }
                return list.subList(i, end);
            }
        }
        return null;
    }

    /** Puts the item in the record, in place of the item of its type if there is one, else at its end. */
    static void set(List<byte[]> record, byte[] item)
    {
        int type = ByteBuffer.wrap(item).getInt();
        for (int i = 0; i < record.size(); i++)
        {
            if (ByteBuffer.wrap(record.get(i)).getInt() == type)
            {
                record.set(i, item);
                return;
            }
        }
        record.add(item);
    }

    /** A text as an XML attribute's value. */
    static String esc(String text)
    {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    /** A text as a field of an item line. */
    static String quote(String text)
    {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /** The number of the first of the attributes that e has (0 if none). */
    static int number(org.w3c.dom.Element e, String... names)
    {
        for (String name : names)
        {
            if (e != null && e.hasAttribute(name) && !e.getAttribute(name).isEmpty())
            {
                return Integer.parseInt(e.getAttribute(name));
            }
        }
        return 0;
    }

    /** The first child element of e of that name; null if none. */
    static org.w3c.dom.Element child(org.w3c.dom.Element e, String name)
    {
        for (org.w3c.dom.Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
        {
            if (c instanceof org.w3c.dom.Element && ((org.w3c.dom.Element) c).getTagName().equals(name))
            {
                return (org.w3c.dom.Element) c;
            }
        }
        return null;
    }

    static org.w3c.dom.Document parse(String xml) throws Exception
    {
        return javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(new org.xml.sax.InputSource(new java.io.StringReader(xml)));
    }

    /** The connection that holds the CommCell's media management lock, if any. */
    private CommServeStandIn.Session mmLockHolder;

    /** The jobs started so far (their ids follow on). */
    private int jobs = 1000;

    /** The documents read so far and changed by writes, by name (a file data/storage/NAME.xml). */
    private final Map<String, String> docs = new HashMap<String, String>();

    /** The document of a name as the writes left it; null when there is no such file. */
    private synchronized String doc(String name) throws IOException
    {
        if (!docs.containsKey(name))
        {
            docs.put(name, server.data("storage/" + name + ".xml"));
        }
        return docs.get(name);
    }

    /** The attributes that name an object of these areas in a request, and in the entries of a reply. */
    private static final String[] KEYS = { "storagePolicyId", "storagePolicyName", "copyId", "storagePoolId",
        "libraryId", "mediaAgentId", "mountPathId", "SIDBStoreId", "storeId", "drivePoolId", "mediaId", "locationId",
        "containerId", "policyId", "archGroupId", "sidbStoreId" };

    /**
     * The entries of reply that name what request names: for each key attribute the request gives (not 0,
     * -1 or ""), the entries of the kinds (element names) that carry that key keep only those that name
     * the same object; entries of other kinds stay.
     */
    static String filter(String request, String reply) throws Exception
    {
        Map<String, String> named = new HashMap<String, String>();
        for (String key : KEYS)
        {
            Matcher m = Pattern.compile("\\s" + key + "=\"([^\"]*)\"").matcher(request);
            if (m.find() && !m.group(1).isEmpty() && !m.group(1).equals("0") && !m.group(1).equals("-1"))
            {
                named.put(key, m.group(1));
            }
        }
        if (named.isEmpty())
        {
            return reply;
        }
        org.w3c.dom.Document doc = parse(reply);
        org.w3c.dom.Element root = doc.getDocumentElement();
        List<org.w3c.dom.Element> entries = new ArrayList<org.w3c.dom.Element>();
        for (org.w3c.dom.Node entry = root.getFirstChild(); entry != null; entry = entry.getNextSibling())
        {
            if (entry instanceof org.w3c.dom.Element)
            {
                entries.add((org.w3c.dom.Element) entry);
            }
        }
        for (Map.Entry<String, String> key : named.entrySet())
        {
            java.util.Set<String> kinds = new java.util.HashSet<String>();
            for (org.w3c.dom.Element entry : entries)
            {
                if (value(entry, key.getKey(), null) != null)
                {
                    kinds.add(entry.getTagName());
                }
            }
            for (org.w3c.dom.Element entry : new ArrayList<org.w3c.dom.Element>(entries))
            {
                if (kinds.contains(entry.getTagName()) && value(entry, key.getKey(), key.getValue()) == null)
                {
                    root.removeChild(entry);
                    entries.remove(entry);
                }
            }
        }
        return text(doc);
    }

    /** The elements inside an entry whose id names the object of a key (an engine's storage policy and copy). */
    private static final Map<String, String> ID_ELEMENTS = new HashMap<String, String>();
    static
    {
        ID_ELEMENTS.put("sp", "storagePolicyId");
        ID_ELEMENTS.put("copy", "copyId");
    }

    /**
     * The value of the attribute key in e or inside it, or of the id of an element inside it that stands for the key's
     * object (that value only, when wanted is given); null if none.
     */
    private static String value(org.w3c.dom.Element e, String key, String wanted)
    {
        org.w3c.dom.NodeList all = e.getElementsByTagName("*");
        for (int i = -1; i < all.getLength(); i++)
        {
            org.w3c.dom.Element x = i < 0 ? e : (org.w3c.dom.Element) all.item(i);
            String attribute = i >= 0 && key.equals(ID_ELEMENTS.get(x.getTagName())) ? "id"
                : key.equals("sidbStoreId") && !x.hasAttribute(key) ? "storeId" : key;
            if (x.hasAttribute(attribute) && (wanted == null || x.getAttribute(attribute).equalsIgnoreCase(wanted)))
            {
                return x.getAttribute(attribute);
            }
        }
        return null;
    }

    static String text(org.w3c.dom.Document doc) throws Exception
    {
        java.io.StringWriter out = new java.io.StringWriter();
        javax.xml.transform.TransformerFactory.newInstance().newTransformer()
            .transform(new javax.xml.transform.dom.DOMSource(doc), new javax.xml.transform.stream.StreamResult(out));
        return out.toString();
    }

    /** The argument that names a list request's object, where it is not the first (by subtype). */
    private static final Map<Integer, Integer> KEY_ARGS = new HashMap<Integer, Integer>();
    static
    {
        KEY_ARGS.put(16031, 2); // library properties: the CommCell, the parent, the library, its type
        KEY_ARGS.put(16033, 1); // mount paths: the domain, the library, its type, the MediaAgent
        KEY_ARGS.put(16017, 2); // a spare media group's properties: 0, the library, the group
        KEY_ARGS.put(16034, 2); // a spare media group's media: 0, the library, the group, 0
        KEY_ARGS.put(16050, 1); // a library's exported media: 0, the library
        KEY_ARGS.put(16090, 1); // a library's media assigned to storage policies: 0, the library
    }

    /**
     * The heading of a list request's reply: the argument that names its object, if any; for a request that names its
     * object by an item of its own (one item), the first number of that item; for one that sends bare numbers (the
     * domain, then the object), the second number.
     */
    private String key(int subType, Map<Integer, byte[]> items, byte[] data)
    {
        int[] args = args(items);
        if (subType == 16206 && args.length >= 6)
        {
            // the candidates of a copy's data path (selectMode): libraries, the MediaAgents of a
            // library, the drive pools of a library and MediaAgent
            return (args[5] & 0x400) != 0 ? "datapaths " + args[2] + " " + args[3]
                : (args[5] & 0x200) != 0 ? "mediaagents " + args[2] : "libraries";
        }
        if (subType == 16022 && args.length >= 3)
        {
            // a library's children: its groups and drive pools (2), the media in it (3)
            return args[1] + " " + args[2];
        }
        int index = KEY_ARGS.getOrDefault(subType, 0);
        if (args.length > index)
        {
            return String.valueOf(args[index]);
        }
        if (items.size() == 1)
        {
            byte[] item = items.values().iterator().next();
            return item.length >= 4 ? String.valueOf(ByteBuffer.wrap(item).getInt()) : "";
        }
        if (items.isEmpty() && data != null && data.length >= 8)
        {
            return String.valueOf(ByteBuffer.wrap(data).getInt(4));
        }
        return "";
    }

    /** The ints of a request's argument item (REQUEST_ARGS_ITEM). */
    static int[] args(Map<Integer, byte[]> items)
    {
        byte[] b = items.get(17101);
        if (b == null)
        {
            return new int[0];
        }
        ByteBuffer buf = ByteBuffer.wrap(b);
        int[] args = new int[b.length / 4];
        for (int i = 0; i < args.length; i++)
        {
            args[i] = buf.getInt();
        }
        return args;
    }

    /** The list of a subtype, read from its file the first time; null when there is none. */
    private synchronized Map<String, List<byte[]>> list(int subType) throws IOException
    {
        Map<String, List<byte[]>> list = lists.get(subType);
        if (list == null)
        {
            String text = server.data("storage/" + subType + ".items");
            if (text == null)
            {
                return null;
            }
            list = parse(subType, text);
            lists.put(subType, list);
        }
        return list;
    }

    private static final Pattern FIELD = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"(?::(\\d+))?|(L?-?\\d+)");

    /** The items of a file, by heading; each item already in its wire form (type, size, payload). */
    private Map<String, List<byte[]>> parse(int subType, String text)
    {
        Map<String, List<byte[]>> list = new HashMap<String, List<byte[]>>();
        String key = "";
        for (String line : text.split("\n"))
        {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#"))
            {
                continue;
            }
            if (line.startsWith("@"))
            {
                key = line.substring(1).trim();
            }
            else if (line.startsWith("reply "))
            {
                replyTypes.put(subType, Integer.parseInt(line.substring(6).trim()));
            }
            else
            {
                list.computeIfAbsent(key, k -> new ArrayList<byte[]>()).add(item(line));
            }
        }
        return list;
    }

    /** One item of a line: "end", or the type and its fields (a text "..." or "...":WIDTH, a field of that many bytes). */
    static byte[] item(String line)
    {
        if (line.equals("end"))
        {
            return item(CommServeStandIn.END_ITEM, new byte[0]);
        }
        int space = line.indexOf(' ');
        int type = Integer.parseInt(space < 0 ? line : line.substring(0, space));
        java.io.ByteArrayOutputStream payload = new java.io.ByteArrayOutputStream();
        Matcher m = FIELD.matcher(space < 0 ? "" : line.substring(space));
        while (m.find())
        {
            if (m.group(1) != null)
            {
                byte[] s = m.group(1).replace("\\\"", "\"").replace("\\\\", "\\").getBytes(StandardCharsets.UTF_8);
                if (m.group(2) != null)
                {
                    s = java.util.Arrays.copyOf(s, Integer.parseInt(m.group(2)));
                }
                payload.write(s, 0, s.length);
                if (m.group(2) == null)
                {
                    payload.write(0);
                }
            }
            else if (m.group(3).startsWith("L"))
            {
                payload.write(ByteBuffer.allocate(8).putLong(Long.parseLong(m.group(3).substring(1))).array(), 0, 8);
            }
            else
            {
                payload.write(ByteBuffer.allocate(4).putInt(Integer.parseInt(m.group(3))).array(), 0, 4);
            }
        }
        return item(type, payload.toByteArray());
    }

    /** An item in its wire form: type, size, the payload padded with zeros to a multiple of 8. */
    static byte[] item(int type, byte[] payload)
    {
        int pad = (8 - payload.length % 8) % 8;
        return ByteBuffer.allocate(8 + payload.length + pad).putInt(type).putInt(payload.length).put(payload).array();
    }

    /** A data frame of the items: their count, the items, the closing end item. */
    static byte[] frame(List<byte[]> items)
    {
        int size = 4 + 8;
        for (byte[] item : items)
        {
            size += item.length;
        }
        ByteBuffer b = ByteBuffer.allocate(size).putInt(items.size() + 1);
        for (byte[] item : items)
        {
            b.put(item);
        }
        return b.putInt(CommServeStandIn.END_ITEM).putInt(0).array();
    }
}
