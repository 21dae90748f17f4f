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
        Map<String, List<byte[]>> list = list(subType);
        if (list == null)
        {
            return false;
        }
        List<byte[]> reply = list.get(key(subType, items));
        if (reply == null)
        {
            reply = list.getOrDefault("", new ArrayList<byte[]>());
        }
        int replyType = replyTypes.getOrDefault(subType, subType);
        s.send(replyType, sqn, frame(reply));
        s.frame(8, replyType, sqn, new byte[0]);
        return true;
    }

    /**
     * The reply to an XML request of these areas: the file data/storage/ROOT.xml, with only the entries
     * (children of the reply's root) that name the objects the request names by a key attribute
     * (and those that name none of that kind). A request that asks for a property level or a type
     * gets the file ROOT.LEVEL.xml or ROOT.TYPE.xml where there is one.
     */
    @Override
    public String xml(CommServeStandIn.Session s, String root, String xml) throws Exception
    {
        Matcher level = Pattern.compile("<" + root + "\\b[^>]*\\s(?:propertyLevel|type)=\"(\\d+)\"").matcher(xml);
        String reply = level.find() ? server.data("storage/" + root + "." + level.group(1) + ".xml") : null;
        if (reply == null)
        {
            reply = server.data("storage/" + root + ".xml");
        }
        if (reply == null)
        {
            return null;
        }
        return filter(xml, reply);
    }

    /** The attributes that name an object of these areas in a request, and in the entries of a reply. */
    private static final String[] KEYS = { "storagePolicyId", "storagePolicyName", "copyId", "storagePoolId",
        "libraryId", "mediaAgentId", "mountPathId", "SIDBStoreId", "storeId", "drivePoolId", "mediaId", "locationId",
        "containerId", "policyId" };

    /** The entries of reply that name what request names, for each key attribute the request gives (not 0, not ""). */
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
        javax.xml.parsers.DocumentBuilder builder = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder();
        org.w3c.dom.Document doc = builder.parse(new org.xml.sax.InputSource(new java.io.StringReader(reply)));
        org.w3c.dom.Element root = doc.getDocumentElement();
        for (org.w3c.dom.Node entry = root.getFirstChild(); entry != null;)
        {
            org.w3c.dom.Node next = entry.getNextSibling();
            if (entry instanceof org.w3c.dom.Element && !names((org.w3c.dom.Element) entry, named))
            {
                root.removeChild(entry);
            }
            entry = next;
        }
        return text(doc);
    }

    /** Whether e names each named object whose key it carries at all (in itself or inside). */
    private static boolean names(org.w3c.dom.Element e, Map<String, String> named)
    {
        for (Map.Entry<String, String> key : named.entrySet())
        {
            boolean carries = false;
            boolean found = false;
            org.w3c.dom.NodeList all = e.getElementsByTagName("*");
            for (int i = -1; i < all.getLength() && !found; i++)
            {
                org.w3c.dom.Element x = i < 0 ? e : (org.w3c.dom.Element) all.item(i);
                if (x.hasAttribute(key.getKey()))
                {
                    carries = true;
                    found = x.getAttribute(key.getKey()).equalsIgnoreCase(key.getValue());
                }
            }
            if (carries && !found)
            {
                return false;
            }
        }
        return true;
    }

    static String text(org.w3c.dom.Document doc) throws Exception
    {
        java.io.StringWriter out = new java.io.StringWriter();
        javax.xml.transform.TransformerFactory.newInstance().newTransformer()
            .transform(new javax.xml.transform.dom.DOMSource(doc), new javax.xml.transform.stream.StreamResult(out));
        return out.toString();
    }

    /** The heading of a list request's reply: by default its first argument, if any. */
    private String key(int subType, Map<Integer, byte[]> items)
    {
        int[] args = args(items);
        return args.length > 0 ? String.valueOf(args[0]) : "";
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

    private static final Pattern FIELD = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"|(L?-?\\d+)");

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

    /** One item of a line: "end", or the type and its fields. */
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
                payload.write(s, 0, s.length);
                payload.write(0);
            }
            else if (m.group(2).startsWith("L"))
            {
                payload.write(ByteBuffer.allocate(8).putLong(Long.parseLong(m.group(2).substring(1))).array(), 0, 8);
            }
            else
            {
                payload.write(ByteBuffer.allocate(4).putInt(Integer.parseInt(m.group(2))).array(), 0, 4);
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
