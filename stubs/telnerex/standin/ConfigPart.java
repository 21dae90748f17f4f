package telnerex.standin;

import java.io.StringReader;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

/**
 * The CommCell's mail and web server settings (the control panel's e-mail and web server dialog): the
 * read (7004) is answered with the items the CommServe holds, in a COMM_CELL_PARAMETERS_RETURN reply (7002,
 * then its end); the write (7002, sent as the frames 46, 47 and 48) keeps the items of its body and is
 * answered with a response item. The items at the start come from CommCellParameters.properties of the data
 * folder (item=text, or item=#number, or item=#number number ... for an item of several ints). The job manager's
 * settings (18160) are those the job management dialog saves (16475, kept by JobSettingsPart). Sealed items (passwords, the reports user) are kept but not given back.
 */
class ConfigPart implements CommServeStandIn.Part
{
    private static final int[] SEALED = { 15183, 15184, 16039 };
    private final CommServeStandIn server;
    private Map<Integer, byte[]> parameters;

    ConfigPart(CommServeStandIn server)
    {
        this.server = server;
    }

    private Map<Integer, byte[]> parameters() throws Exception
    {
        if (parameters == null)
        {
            parameters = new TreeMap<Integer, byte[]>();
            String seed = server.data("CommCellParameters.properties");
            Properties p = new Properties();
            p.load(new StringReader(seed == null ? "" : seed));
            for (String item : p.stringPropertyNames())
            {
                String value = p.getProperty(item);
                parameters.put(Integer.valueOf(item), value.startsWith("#")
                    ? numbers(value.substring(1))
                    : (value + "\0").getBytes(StandardCharsets.UTF_8));
            }
        }
        return parameters;
    }

    /** The ints of a parameter of several numbers ("#n n ..."). */
    private static byte[] numbers(String text)
    {
        String[] values = text.trim().split("\\s+");
        ByteBuffer b = ByteBuffer.allocate(4 * values.length);
        for (String value : values)
        {
            b.putInt(Integer.parseInt(value));
        }
        return b.array();
    }

    /** Keeps a parameter that another request of the CommCell's settings saved, for the next read. */
    synchronized void put(int item, byte[] value) throws Exception
    {
        parameters().put(item, value);
    }

    /**
     * Whether two-factor codes can be mailed: the logged-in user's e-mail address (as the security part holds it)
     * and the mail server of the settings.
     */
    @Override
    public synchronized String xml(CommServeStandIn.Session s, String root, String xml) throws Exception
    {
        if (!root.equals("App_TFACheckConfigReq"))
        {
            return null;
        }
        org.w3c.dom.Element reply = Xml.root("App_TFACheckConfigResp");
        String email = "";
        for (CommServeStandIn.Part part : server.parts)
        {
            if (part instanceof SecurityPart)
            {
                email = ((SecurityPart) part).email(s.user());
            }
        }
        Xml.add(reply, "userDetails").setAttribute("emailId", email);
        byte[] mailServer = parameters().get(7141);
        Xml.add(reply, "serverDetails").setAttribute("emailServer", mailServer == null ? "" : CommServeStandIn.text(mailServer, 0));
        return Xml.write(reply);
    }

    @Override
    public synchronized boolean handle(CommServeStandIn.Session s, int type, int subType, int sqn, Map<Integer, byte[]> items)
        throws Exception
    {
        if (subType == 7004)
        {
            CommServeStandIn.Items reply = new CommServeStandIn.Items();
            for (Map.Entry<Integer, byte[]> e : parameters().entrySet())
            {
                if (java.util.Arrays.binarySearch(SEALED, e.getKey()) < 0)
                {
                    reply.add(e.getKey(), e.getValue());
                }
            }
            s.send(7002, sqn, reply.toBytes());
            s.frame(8, 7002, sqn, new byte[0]);
            return true;
        }
        if (subType == 7002 && (type == 46 || type == 47 || type == 48))
        {
            if (type == 47)
            {
                parameters().putAll(items);
                System.out.println("CommCell parameters set: items " + items.keySet());
            }
            else if (type == 48)
            {
                s.send(1024, sqn, new CommServeStandIn.Items().idName(CommServeStandIn.RESPONSE_ITEM, 1, "").toBytes());
            }
            return true;
        }
        return false;
    }
}
