package telnerex.standin;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.w3c.dom.Element;

/**
 * The CommCell's internet options: the software update settings (16432, answered as 7159 items and its end;
 * written by 16491, kept under the names of the fields the console's UpdateConfig writes, PatchConfiguration.properties
 * of the data folder at first), the internet gateway's proxy authentication (EVGui_GetProxyClientReq) and the
 * CommCell's HTTP proxy (App_GetHTTPProxySettingsReq), both written by one request (17962: the gateway's
 * configuration, the download protocol and the HTTP proxy). Passwords that a write sets are kept and never given back.
 */
class InternetPart implements CommServeStandIn.Part
{
    private static final int XML_MESSAGE_ITEM = 7001;

    private final CommServeStandIn server;
    private Properties patch;
    private Element proxyClient;
    private Element httpProxy;

    InternetPart(CommServeStandIn server)
    {
        this.server = server;
    }

    private void load() throws Exception
    {
        if (patch == null)
        {
            patch = new Properties();
            String seed = server.data("PatchConfiguration.properties");
            patch.load(new java.io.StringReader(seed == null ? "" : seed));
            seed = server.data("EVGui_GetProxyClientReq.xml");
            proxyClient = seed == null ? Xml.root("EVGui_GetProxyClientResp") : Xml.parse(seed);
            seed = server.data("App_GetHTTPProxySettingsReq.xml");
            httpProxy = seed == null ? Xml.root("App_HTTPProxySettings") : Xml.parse(seed);
        }
    }

    /** The payloads of the request's items of one type, in their order. */
    private static List<byte[]> all(byte[] data, int type)
    {
        List<byte[]> found = new ArrayList<byte[]>();
        ByteBuffer b = ByteBuffer.wrap(data);
        if (b.remaining() >= 4)
        {
            b.getInt();
        }
        while (b.remaining() >= 8)
        {
            int itemType = b.getInt();
            int size = Math.min(b.getInt(), b.remaining());
            if (itemType == CommServeStandIn.END_ITEM)
            {
                break;
            }
            byte[] payload = new byte[size];
            b.get(payload);
            if (itemType == type)
            {
                found.add(payload);
            }
        }
        return found;
    }

    private static int number(String value)
    {
        return value == null || value.isEmpty() || "false".equals(value) ? 0 : "true".equals(value) ? 1 : Integer.parseInt(value.trim());
    }

    @Override
    public synchronized boolean handle(CommServeStandIn.Session s, int type, int subType, int sqn, Map<Integer, byte[]> items) throws Exception
    {
        if (subType != 16432 && subType != 16491 && subType != 17962)
        {
            return false;
        }
        load();
        if (subType == 16432)
        {
            s.send(7159, sqn, new CommServeStandIn.Items()
                .name(7161, patch.getProperty("ftpSite", ""))
                .add(7162, s.seal(patch.getProperty("ftp_userName", "")))
                .id(9115, number(patch.getProperty("httpProxy")))
                .idName(9116, number(patch.getProperty("proxyPort")), patch.getProperty("proxyHostName", ""))
                .name(9117, patch.getProperty("proxyUserName", ""))
                .name(7164, patch.getProperty("cacheDirectory", ""))
                .add(7165, s.seal(patch.getProperty("cacheDirUserName", "")))
                .name(7167, patch.getProperty("unixShareDir", ""))
                .add(7169, s.seal(patch.getProperty("unixShareUser", "")))
                .id(7179, number(patch.getProperty("m_patchFlag")))
                .id(9271, number(patch.getProperty("operationType"))).toBytes());
            s.frame(8, 7159, sqn, new byte[0]);
            return true;
        }
        List<byte[]> xml = all(s.frameData, XML_MESSAGE_ITEM);
        if (subType == 16491 && !xml.isEmpty())
        {
            Element config = Xml.parse(CommServeStandIn.text(xml.get(0), 0));
            for (int i = 0; i < config.getAttributes().getLength(); i++)
            {
                patch.setProperty(config.getAttributes().item(i).getNodeName(), config.getAttributes().item(i).getNodeValue());
            }
            System.out.println("software update settings kept: " + patch);
        }
        else if (subType == 17962 && xml.size() == 2)
        {
            Element config = Xml.parse(CommServeStandIn.text(xml.get(0), 0));
            for (Element old : Xml.children(proxyClient, "config"))
            {
                proxyClient.removeChild(old);
            }
            Xml.copy(proxyClient, config, "config");
            byte[] protocol = items.get(17104);
            httpProxy = Xml.parse(CommServeStandIn.text(xml.get(1), 0));
            System.out.println("internet gateway kept: " + Xml.write(proxyClient) + ", download protocol "
                + (protocol == null ? "" : CommServeStandIn.text(protocol, 0)) + ", HTTP proxy "
                + Xml.write(httpProxy));
        }
        else
        {
            s.error(sqn, "The request names no settings.");
            return true;
        }
        s.send(1024, sqn, new CommServeStandIn.Items().idName(CommServeStandIn.RESPONSE_ITEM, 1, "").toBytes());
        return true;
    }

    @Override
    public synchronized String xml(CommServeStandIn.Session s, String root, String xml) throws Exception
    {
        if (root.equals("EVGui_GetProxyClientReq"))
        {
            load();
            Element reply = (Element) proxyClient.cloneNode(true);
            for (Element config : Xml.children(reply, "config"))
            {
                for (Element credentials : Xml.children(config, "proxyCredentials"))
                {
                    credentials.removeAttribute("password");
                }
            }
            return Xml.write(reply);
        }
        if (root.equals("App_GetHTTPProxySettingsReq"))
        {
            Element entity = Xml.child(Xml.parse(xml), "entity");
            if (entity != null && (Xml.id(entity, "clientId") != 0 || Xml.id(entity, "clientGroupId") != 0))
            {
                // a client's or a group's own proxy is not the CommCell's: the data folder's answer
                return null;
            }
            load();
            return Xml.write(httpProxy);
        }
        return null;
    }
}
