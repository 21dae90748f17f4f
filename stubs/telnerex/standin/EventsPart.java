package telnerex.standin;

import java.io.IOException;
import java.io.StringReader;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * The stand-in CommServe's events (a part of CommServeStandIn): the events of its data folder's Events.xml. The event
 * viewer's subscription (16049: the newest events, as many as its first argument asks, then each new event as it
 * happens, until 16040 cancels it), a job's events or the events a where clause of the event search selects (16021:
 * its time bounds "timeSource >= N", "timeSource <= N" and its severities "severity=N"), the messages an event comes
 * from (EVGui_GetMsgIDsForEventReq) and hiding a message (EVGui_RedirectEvMsgReq: its events are no longer sent, and
 * the event viewers drop them). Other parts add events with {@link #add}.
 */
class EventsPart implements CommServeStandIn.Part
{
    /** The events, oldest first; each event's attributes by name. */
    private final List<Map<String, String>> events = new ArrayList<Map<String, String>>();
    /** The messages whose events are hidden. */
    private final Set<String> hidden = new HashSet<String>();
    /** The event viewers' subscriptions: the sequence id of each session's subscription. */
    private final Map<CommServeStandIn.Session, Integer> viewers = new ConcurrentHashMap<CommServeStandIn.Session, Integer>();
    private int nextId = 1;
    /** The saved event filters (id, name, where clause), in the order they were saved. */
    private final List<String[]> filters = new ArrayList<String[]>();
    private int nextFilterId = 1;

    EventsPart(CommServeStandIn server) throws Exception
    {
        String text = server.data("Events.xml");
        if (text != null)
        {
            NodeList list = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(text)))
                .getElementsByTagName("event");
            for (int i = 0; i < list.getLength(); i++)
            {
                Element e = (Element) list.item(i);
                Map<String, String> event = new LinkedHashMap<String, String>();
                for (int a = 0; a < e.getAttributes().getLength(); a++)
                {
                    event.put(e.getAttributes().item(a).getNodeName(), e.getAttributes().item(a).getNodeValue());
                }
                if (JobsPart.lnum(event, "time") < 0) // seconds before the stand-in started
                {
                    event.put("time", String.valueOf(System.currentTimeMillis() / 1000 + JobsPart.lnum(event, "time")));
                }
                nextId = Math.max(nextId, JobsPart.num(event, "id") + 1);
                events.add(event);
            }
        }
    }

    /** Adds an event that happens now and sends it to the event viewers. */
    void add(int severity, long jobId, String program, String code, String messageId, String format, String description)
    {
        Map<String, String> event = new LinkedHashMap<String, String>();
        synchronized (this)
        {
            event.put("id", String.valueOf(nextId++));
            event.put("severity", String.valueOf(severity));
            event.put("jobId", String.valueOf(jobId));
            event.put("time", String.valueOf(System.currentTimeMillis() / 1000));
            event.put("program", program);
            event.put("computer", "standin");
            event.put("code", code);
            event.put("messageId", messageId);
            event.put("format", format);
            event.put("description", description);
            events.add(event);
        }
        for (Map.Entry<CommServeStandIn.Session, Integer> viewer : viewers.entrySet())
        {
            CommServeStandIn.Items items = new CommServeStandIn.Items();
            eventItems(items, event);
            send(viewer.getKey(), viewer.getValue(), items);
        }
    }

    private void send(CommServeStandIn.Session s, int sqn, CommServeStandIn.Items items)
    {
        try
        {
            s.send(16049, sqn, items.toBytes());
        }
        catch (IOException e)
        {
            viewers.remove(s);
        }
    }

    /** Text without its terminating NUL (the event items give their texts' bytes as they are). */
    private static byte[] raw(String text)
    {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /** The items of one event, as the event viewer and the job events read them, its end item last. */
    private static void eventItems(CommServeStandIn.Items items, Map<String, String> event)
    {
        long time = JobsPart.lnum(event, "time");
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        byte[] date = java.util.Arrays.copyOf(raw(format.format(new Date(time * 1000))), 19);
        ByteBuffer header = ByteBuffer.allocate(4 * 4 + 8 + 19 + 8);
        header.putInt(JobsPart.num(event, "id")).putInt(JobsPart.num(event, "severity")).putInt(0).putInt(0)
            .putLong(JobsPart.lnum(event, "jobId")).put(date).put(new byte[8]);
        items.add(2000, header.array());
        items.id(9645, (int) time);
        byte[] computer = raw(JobsPart.str(event, "computer"));
        items.add(2009, ByteBuffer.allocate(4 + computer.length).putInt(2).put(computer).array());
        items.add(9797, ByteBuffer.allocate(4 + computer.length).putInt(2).put(computer).array());
        byte[] program = raw(JobsPart.str(event, "program"));
        items.add(1999, ByteBuffer.allocate(4 + program.length).putInt(0).put(program).array());
        items.add(2002, raw(JobsPart.str(event, "description")));
        String[] code = JobsPart.str(event, "code").split(":");
        items.add(15919, ByteBuffer.allocate(8).putInt(Integer.parseInt(code[0])).putInt(code.length > 1 ? Integer.parseInt(code[1]) : 0).array());
        items.add(CommServeStandIn.END_ITEM, ByteBuffer.allocate(4).putInt(1).array());
    }

    /** The events that are not hidden, newest last, that the filter lets through. */
    private synchronized List<Map<String, String>> select(java.util.function.Predicate<Map<String, String>> filter)
    {
        List<Map<String, String>> list = new ArrayList<Map<String, String>>();
        for (Map<String, String> event : events)
        {
            if (!hidden.contains(JobsPart.str(event, "messageId")) && filter.test(event))
            {
                list.add(event);
            }
        }
        return list;
    }

    /** The filter of a where clause of the event search (time bounds and severities). */
    static java.util.function.Predicate<Map<String, String>> where(String clause)
    {
        Matcher from = Pattern.compile("timeSource\\s*>=\\s*(\\d+)").matcher(clause);
        Matcher to = Pattern.compile("timeSource\\s*<=\\s*(\\d+)").matcher(clause);
        Matcher severity = Pattern.compile("severity\\s*=\\s*(\\d+)").matcher(clause);
        final long low = from.find() ? Long.parseLong(from.group(1)) : Long.MIN_VALUE;
        final long high = to.find() ? Long.parseLong(to.group(1)) : Long.MAX_VALUE;
        final Set<String> severities = new HashSet<String>();
        while (severity.find())
        {
            severities.add(severity.group(1));
        }
        return event -> JobsPart.lnum(event, "time") >= low && JobsPart.lnum(event, "time") <= high
            && (severities.isEmpty() || severities.contains(JobsPart.str(event, "severity")));
    }

    @Override
    public boolean handle(CommServeStandIn.Session s, int type, int subType, int sqn, Map<Integer, byte[]> items) throws Exception
    {
        byte[] args = items.getOrDefault(17101, new byte[0]);
        switch (subType)
        {
        case 16049: // the event viewer: the newest events (as many as the id of its item asks), then the new ones
            byte[] idName = items.get(17105);
            int count = idName != null && idName.length >= 4 ? ByteBuffer.wrap(idName).getInt() : 200;
            List<Map<String, String>> list = select(event -> true);
            CommServeStandIn.Items reply = new CommServeStandIn.Items();
            for (Map<String, String> event : list.subList(Math.max(0, list.size() - count), list.size()))
            {
                eventItems(reply, event);
            }
            viewers.put(s, sqn);
            s.send(16049, sqn, reply.toBytes());
            return true;
        case 16040: // cancels an event viewer's subscription (its sequence id)
            if (args.length >= 4 && viewers.get(s) != null && viewers.get(s) == ByteBuffer.wrap(args).getInt())
            {
                viewers.remove(s);
            }
            return true;
        case 16021: // a job's events (job id, CommCell id), or the events of a where clause
            java.util.function.Predicate<Map<String, String>> filter;
            if (items.containsKey(17104))
            {
                String clause = CommServeStandIn.text(items.get(17104), 0);
                System.out.println("events where " + clause);
                filter = where(clause);
            }
            else
            {
                final long jobId = args.length >= 8 ? ByteBuffer.wrap(args).getLong() : 0;
                filter = event -> JobsPart.lnum(event, "jobId") == jobId;
            }
            CommServeStandIn.Items found = new CommServeStandIn.Items();
            for (Map<String, String> event : select(filter))
            {
                eventItems(found, event);
            }
            s.frame(9, 16021, sqn, found.toBytes());
            s.frame(8, 16021, sqn, new byte[0]);
            return true;
        case 16106: // the saved event filters: each filter's item (id, domain, user, modified, read only, name) and where clause
            CommServeStandIn.Items list2 = new CommServeStandIn.Items();
            synchronized (this)
            {
                for (String[] f : filters)
                {
                    byte[] name = raw(f[1]);
                    list2.add(2046, ByteBuffer.allocate(20 + name.length).putInt(Integer.parseInt(f[0])).putInt(2).putInt(0).putInt(1)
                        .putInt(0).put(name).array());
                    byte[] clause = raw(f[2]);
                    list2.add(2047, ByteBuffer.allocate(4 + clause.length).putInt(Integer.parseInt(f[0])).put(clause).array());
                }
            }
            s.frame(9, 16106, sqn, list2.toBytes());
            s.frame(8, 16106, sqn, new byte[0]);
            return true;
        case 16470: // a filter's save begins: its request's id carries the filter and the end
            return true;
        case 16469: // the filter (request id, edit mode 1 new / 2 delete / 3 update, id; name, where clause)
            List<byte[]> texts = texts(s.frameData);
            ByteBuffer values = ByteBuffer.wrap(args);
            values.getInt();
            int mode = values.getInt();
            String filterId = String.valueOf(values.getInt());
            String name = texts.size() > 0 ? CommServeStandIn.text(texts.get(0), 0) : "";
            String clause = texts.size() > 1 ? CommServeStandIn.text(texts.get(1), 0) : "";
            synchronized (this)
            {
                filters.removeIf(f -> mode != 1 && f[0].equals(filterId));
                if (mode == 1 || mode == 3)
                {
                    filters.add(new String[] {mode == 1 ? String.valueOf(nextFilterId++) : filterId, name, clause});
                }
            }
            return true;
        case 16471: // the filter's save ends (filter id, request id): the answer under the request's id, then its end
            int request = args.length >= 8 ? ByteBuffer.wrap(args, 4, 4).getInt() : sqn;
            s.frame(9, 16471, request, new CommServeStandIn.Items().idName(CommServeStandIn.RESPONSE_ITEM, 1, "").toBytes());
            s.frame(48, 16471, request, new byte[0]);
            return true;
        default:
            return false;
        }
    }

    /** The text items (17104) of a request, in their order. */
    private static List<byte[]> texts(byte[] data)
    {
        List<byte[]> texts = new ArrayList<byte[]>();
        ByteBuffer b = ByteBuffer.wrap(data);
        b.getInt();
        while (b.remaining() >= 8)
        {
            int type = b.getInt();
            int size = Math.min(b.getInt(), b.remaining());
            byte[] payload = new byte[size];
            b.get(payload);
            if (type == 17104)
            {
                texts.add(payload);
            }
        }
        return texts;
    }

    @Override
    public String xml(CommServeStandIn.Session s, String root, String xml) throws Exception
    {
        if (root.equals("EVGui_GetMsgIDsForEventReq"))
        {
            Matcher id = Pattern.compile("eventId=\"(\\d+)\"").matcher(xml);
            StringBuilder reply = new StringBuilder("<EVGui_GetMsgIDsForEventResp>");
            if (id.find())
            {
                for (Map<String, String> event : select(event -> JobsPart.str(event, "id").equals(id.group(1))))
                {
                    reply.append("<messageIDs val=\"").append(JobsPart.str(event, "messageId")).append("\"/><formatStrings val=\"")
                        .append(JobsPart.str(event, "format").replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;"))
                        .append("\"/>");
                }
            }
            return reply.append("</EVGui_GetMsgIDsForEventResp>").toString();
        }
        if (root.equals("EVGui_RedirectEvMsgReq"))
        {
            Matcher id = Pattern.compile("messageID=\"(\\d+)\"").matcher(xml);
            if (id.find())
            {
                List<Map<String, String>> gone = select(event -> JobsPart.str(event, "messageId").equals(id.group(1)));
                synchronized (this)
                {
                    hidden.add(id.group(1));
                }
                for (Map.Entry<CommServeStandIn.Session, Integer> viewer : viewers.entrySet())
                {
                    for (Map<String, String> event : gone) // one deletion a frame
                    {
                        CommServeStandIn.Items items = new CommServeStandIn.Items();
                        items.id(9720, JobsPart.num(event, "id"));
                        items.add(CommServeStandIn.END_ITEM, ByteBuffer.allocate(4).putInt(1).array());
                        send(viewer.getKey(), viewer.getValue(), items);
                    }
                }
            }
            return "<CVGui_GenericResp errorCode=\"0\"/>";
        }
        return null;
    }
}
