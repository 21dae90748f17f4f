package telnerex.standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * The stand-in CommServe's job manager settings (a part of CommServeStandIn), from its data folder's JobSettings.xml:
 * the job management dialog's restart options, update intervals, network retry period and combined priorities (7801
 * -> 7803, saved with 7802, a request of several frames), its general settings (16475), the disaster recovery backup
 * settings (16074) and the job error rules (App_GetJobErrorDecisionReq, App_SetJobErrorDecision). What a save sets is
 * kept for the next read.
 */
class JobSettingsPart implements CommServeStandIn.Part
{
    private int networkRetryPeriod;
    /** Each job type's restart options, by "type1:type2". */
    private final Map<String, Map<String, String>> restarts = new LinkedHashMap<String, Map<String, String>>();
    /** Each job type's update intervals, by job type id. */
    private final Map<String, Map<String, String>> updates = new LinkedHashMap<String, Map<String, String>>();
    /** The combined priorities, as the XML item carries them. */
    private String priorities;
    /** The last general settings and disaster recovery settings saved (the requests' values, as printed). */
    final Map<String, String> saved = new LinkedHashMap<String, String>();
    /** The job error rules saved (the rule list element), empty at first. */
    private String errorRules = "";
    private final CommServeStandIn server;

    JobSettingsPart(CommServeStandIn server) throws Exception
    {
        this.server = server;
        String text = server.data("JobSettings.xml");
        StringBuilder xml = new StringBuilder("<JobManager_CombinedJobPrioritiesInfo>");
        if (text != null)
        {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(text)))
                .getDocumentElement();
            networkRetryPeriod = Integer.parseInt(root.getAttribute("networkRetryPeriod"));
            for (Map<String, String> r : attributes(root, "restart"))
            {
                restarts.put(r.get("type1") + ":" + r.get("type2"), r);
            }
            for (Map<String, String> u : attributes(root, "update"))
            {
                updates.put(u.get("id"), u);
            }
            for (Map<String, String> p : attributes(root, "priority"))
            {
                xml.append("<jobCombinedPriorities jobName=\"").append(p.get("jobName")).append("\" combinedPriority=\"")
                    .append(p.get("combinedPriority")).append("\"/>");
            }
        }
        priorities = xml.append("</JobManager_CombinedJobPrioritiesInfo>").toString();
    }

    private static List<Map<String, String>> attributes(Element root, String tag)
    {
        List<Map<String, String>> list = new ArrayList<Map<String, String>>();
        NodeList nodes = root.getElementsByTagName(tag);
        for (int i = 0; i < nodes.getLength(); i++)
        {
            Map<String, String> map = new LinkedHashMap<String, String>();
            for (int a = 0; a < nodes.item(i).getAttributes().getLength(); a++)
            {
                map.put(nodes.item(i).getAttributes().item(a).getNodeName(), nodes.item(i).getAttributes().item(a).getNodeValue());
            }
            list.add(map);
        }
        return list;
    }

    /** The items of a request's data in their order: type, then payload (the console counts its padding in the size). */
    static List<Object[]> items(byte[] data)
    {
        List<Object[]> items = new ArrayList<Object[]>();
        ByteBuffer b = ByteBuffer.wrap(data);
        if (b.remaining() < 4)
        {
            return items;
        }
        b.getInt();
        while (b.remaining() >= 8)
        {
            int type = b.getInt();
            int size = Math.min(b.getInt(), b.remaining());
            byte[] payload = new byte[size];
            b.get(payload);
            items.add(new Object[] {type, payload});
        }
        return items;
    }

    private static int n(Map<String, String> m, String name)
    {
        return Integer.parseInt(m.get(name));
    }

    @Override
    public synchronized boolean handle(CommServeStandIn.Session s, int type, int subType, int sqn, Map<Integer, byte[]> items)
        throws Exception
    {
        switch (subType)
        {
        case 7801: // the job management dialog's restart options, update intervals and priorities
            CommServeStandIn.Items reply = new CommServeStandIn.Items();
            reply.id(7807, networkRetryPeriod);
            for (Map<String, String> r : restarts.values())
            {
                reply.add(7806, new JobsPart.Payload().i(n(r, "restartable")).i(n(r, "maxRestart")).i(n(r, "interval"))
                    .i(n(r, "preemptable")).i(n(r, "type1")).i(n(r, "type2")).i(n(r, "enableTotalRunningTime"))
                    .i(n(r, "totalRunningTime")).i(n(r, "killRunningJob")).s(r.get("name")).get());
            }
            for (Map<String, String> u : updates.values())
            {
                reply.add(7808, new JobsPart.Payload().i(n(u, "fileReplication")).i(n(u, "dce")).i(n(u, "id")).s(u.get("name")).get());
            }
            reply.name(9002, priorities);
            s.frame(9, 7803, sqn, reply.toBytes());
            s.frame(8, 7803, sqn, new byte[0]);
            return true;
        case 7802: // their save: a begin frame (46), the data (47) and an end frame (48), answered at the end
            if (type == 47)
            {
                for (Object[] item : items(s.frameData))
                {
                    ByteBuffer b = ByteBuffer.wrap((byte[]) item[1]);
                    switch ((Integer) item[0])
                    {
                    case 7807:
                        networkRetryPeriod = b.getInt();
                        break;
                    case 7806: // nine ints; the name is not sent: the job type keeps its own
                        int[] v = new int[9];
                        for (int i = 0; i < 9; i++)
                        {
                            v[i] = b.getInt();
                        }
                        Map<String, String> r = restarts.get(v[4] + ":" + v[5]);
                        if (r != null)
                        {
                            String[] names = {"restartable", "maxRestart", "interval", "preemptable", "type1", "type2",
                                "enableTotalRunningTime", "totalRunningTime", "killRunningJob"};
                            for (int i = 0; i < 9; i++)
                            {
                                r.put(names[i], String.valueOf(v[i]));
                            }
                        }
                        break;
                    case 7808:
                        int fileReplication = b.getInt();
                        int dce = b.getInt();
                        Map<String, String> u = updates.get(String.valueOf(b.getInt()));
                        if (u != null)
                        {
                            u.put("fileReplication", String.valueOf(fileReplication));
                            u.put("dce", String.valueOf(dce));
                        }
                        break;
                    case 9002:
                        priorities = CommServeStandIn.text((byte[]) item[1], 0);
                        break;
                    default:
                        break;
                    }
                }
                System.out.println("job management settings saved: retry " + networkRetryPeriod + ", " + restarts.values() + ", "
                    + updates.values() + ", " + priorities);
            }
            else if (type == 48)
            {
                s.send(1024, sqn, new CommServeStandIn.Items().idName(CommServeStandIn.RESPONSE_ITEM, 1, "").toBytes());
                s.frame(8, 1024, sqn, new byte[0]);
            }
            return true;
        case 16475: // the job manager's general settings
        case 16074: // the disaster recovery backup settings
            saved.put(subType == 16475 ? "jobManager" : "drBackup", values(s.frameData));
            for (Object[] item : subType == 16475 ? items(s.frameData) : new ArrayList<Object[]>())
            {
                // the general settings' numbers are the CommCell parameter that the console reads them from
                for (CommServeStandIn.Part part : server.parts)
                {
                    if ((Integer) item[0] == 17101 && part instanceof ConfigPart)
                    {
                        ((ConfigPart) part).put(18160, (byte[]) item[1]);
                    }
                }
            }
            System.out.println((subType == 16475 ? "job manager" : "DR backup") + " settings saved: " + saved);
            s.send(1024, sqn, new CommServeStandIn.Items().idName(CommServeStandIn.RESPONSE_ITEM, 1, "").toBytes());
            return true;
        default:
            return false;
        }
    }

    /** A request's values as text: its numbers (17101), then its texts (17104) and names (17105). */
    private static String values(byte[] data)
    {
        StringBuilder text = new StringBuilder();
        for (Object[] item : items(data))
        {
            byte[] payload = (byte[]) item[1];
            int t = (Integer) item[0];
            if (t == 17101)
            {
                ByteBuffer b = ByteBuffer.wrap(payload);
                text.append("[");
                while (b.remaining() >= 4)
                {
                    text.append(b.getInt()).append(b.remaining() >= 4 ? " " : "");
                }
                text.append("]");
            }
            else if (t == 17104)
            {
                text.append(" \"").append(CommServeStandIn.text(payload, 0)).append("\"");
            }
            else if (t == 17105 && payload.length >= 4)
            {
                text.append(" ").append(ByteBuffer.wrap(payload).getInt()).append(":").append(CommServeStandIn.text(payload, 4));
            }
        }
        return text.toString();
    }

    @Override
    public synchronized String xml(CommServeStandIn.Session s, String root, String xml) throws Exception
    {
        if (root.equals("App_GetJobErrorDecisionReq"))
        {
            return "<App_GetJobErrorDecisionResp>" + errorRules + "</App_GetJobErrorDecisionResp>";
        }
        if (root.equals("App_SetJobErrorDecision"))
        {
            Matcher rules = Pattern.compile("<jobErrorRuleList\\b.*</jobErrorRuleList>|<jobErrorRuleList\\b[^>]*/>", Pattern.DOTALL)
                .matcher(xml);
            errorRules = rules.find() ? rules.group() : "";
            return "<CVGui_GenericResp errorCode=\"0\"/>";
        }
        return null;
    }
}
