package telnerex.standin;

import java.io.StringReader;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * The stand-in CommServe's troubleshooting settings (a part of CommServeStandIn), from its data folder's
 * LogSettings.xml: the current or the factory settings (16054, first argument 2658 or 2657 -> 2659: the upload sites,
 * the log recipients, the user's e-mail, the network time-out, scrubbing; the sites' passwords are not sent), their
 * save (16461: the texts and numbers of the dialog, in its order, kept as the current settings) and the recipients of
 * logs sent by e-mail (16114 -> 2691).
 */
class LogsPart implements CommServeStandIn.Part
{
    private final Map<String, String> current = new LinkedHashMap<String, String>();
    private final Map<String, String> factory = new LinkedHashMap<String, String>();

    LogsPart(CommServeStandIn server) throws Exception
    {
        String text = server.data("LogSettings.xml");
        if (text != null)
        {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(text)))
                .getDocumentElement();
            read((Element) root.getElementsByTagName("current").item(0), current);
            read((Element) root.getElementsByTagName("factory").item(0), factory);
        }
    }

    private static void read(Element e, Map<String, String> into)
    {
        for (int i = 0; e != null && i < e.getAttributes().getLength(); i++)
        {
            into.put(e.getAttributes().item(i).getNodeName(), e.getAttributes().item(i).getNodeValue());
        }
    }

    private static int n(Map<String, String> m, String name)
    {
        String v = m.get(name);
        return v == null || v.isEmpty() ? 0 : Integer.parseInt(v);
    }

    @Override
    public synchronized boolean handle(CommServeStandIn.Session s, int type, int subType, int sqn, Map<Integer, byte[]> items)
        throws Exception
    {
        byte[] args = items.getOrDefault(17101, new byte[0]);
        switch (subType)
        {
        case 16054:
        {
            Map<String, String> settings = args.length >= 4 && ByteBuffer.wrap(args).getInt() == 2657 ? factory : current;
            CommServeStandIn.Items reply = new CommServeStandIn.Items();
            reply.name(7161, settings.getOrDefault("ftpLocation", ""));
            reply.name(7162, settings.getOrDefault("ftpUser", ""));
            reply.name(7965, settings.getOrDefault("httpLocation", ""));
            reply.name(7966, settings.getOrDefault("httpUser", ""));
            reply.name(2647, settings.getOrDefault("logRecipients", ""));
            reply.name(2405, settings.getOrDefault("userEmail", ""));
            reply.idName(7979, n(settings, "timeout"), "");
            reply.idName(7992, n(settings, "scrubbing"), "");
            s.send(2659, sqn, reply.toBytes());
            s.frame(8, 2659, sqn, new byte[0]);
            return true;
        }
        case 16461: // the dialog's texts (ftp site, user, password, a fourth, log recipients, http site, user, password) and
            // numbers (network time-out, scrubbing)
        {
            List<String> texts = new ArrayList<String>();
            for (Object[] item : JobSettingsPart.items(s.frameData))
            {
                if ((Integer) item[0] == 17104)
                {
                    texts.add(CommServeStandIn.text((byte[]) item[1], 0));
                }
            }
            String[] names = {"ftpLocation", "ftpUser", null, null, "logRecipients", "httpLocation", "httpUser", null};
            for (int i = 0; i < names.length && i < texts.size(); i++)
            {
                if (names[i] != null)
                {
                    current.put(names[i], texts.get(i));
                }
            }
            if (args.length >= 8)
            {
                current.put("timeout", String.valueOf(ByteBuffer.wrap(args).getInt()));
                current.put("scrubbing", String.valueOf(ByteBuffer.wrap(args).getInt(4)));
            }
            System.out.println("troubleshooting settings saved: " + current);
            s.send(2693, sqn, new CommServeStandIn.Items().idName(CommServeStandIn.RESPONSE_ITEM, 1, "").toBytes());
            return true;
        }
        case 16114: // the recipients of logs sent by e-mail
            s.send(2691, sqn, new CommServeStandIn.Items().name(2647, current.getOrDefault("logRecipients", "")).toBytes());
            s.frame(8, 2691, sqn, new byte[0]);
            return true;
        default:
            return false;
        }
    }
}
