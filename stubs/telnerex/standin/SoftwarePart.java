package telnerex.standin;

import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The stand-in's software update configuration (the console's Tools › Add/Remove Software › Software Cache
 * Configuration): it answers the configuration read (MSG_GET_PATCH_CONFIGURATION, 16432) with the download site, the
 * CommServe's software cache folders, the automatic update flags and the download type it holds (no proxy, no
 * credentials), and keeps what the configuration save (MSG_SET_PATCH_CONFIGURATION, 16491) sets, printing it. It
 * holds the machines that installs skip (TMMsg_GetBlackListClientReq.xml, the reply form), lists them and keeps the
 * list a save sets (all of it, or those it adds or removes).
 */
final class SoftwarePart implements CommServeStandIn.Part
{
    private static final int GET_PATCH_CONFIGURATION = 16432;
    private static final int SET_PATCH_CONFIGURATION = 16491;
    /** The reply subtype of the configuration read. */
    private static final int PATCH_CONFIGURATION = 7159;
    /** The items of the configuration (the read's and the save's). */
    private static final int FTP_SITE_LOCATION = 7161;
    private static final int STORE_PATCH_LOCATION = 7164;
    private static final int UNIX_PATCH_LOCATION = 7167;
    private static final int AUTO_PATCH_FLAG = 7179;
    private static final int FTP_USE_HTTP_PROXY = 9115;
    private static final int PATCH_OPERATION_TYPE = 9271;
    /** The item of a request's argument sent as XML. */
    private static final int XML_MESSAGE = 7001;

    private String site = "localhost";
    private String cache = "/opt/standin/SoftwareCache";
    private String unixCache = "/opt/standin/SoftwareCache";
    private int patchFlag;
    private int operationType;
    private final Document blacklist;

    SoftwarePart(CommServeStandIn server)
    {
        blacklist = XmlData.load(server, "TMMsg_GetBlackListClientReq.xml", "TMMsg_GetBlackListClientResp");
    }

    @Override
    public synchronized String xml(CommServeStandIn.Session s, String root, String xml) throws Exception
    {
        switch (root)
        {
        case "TMMsg_GetBlackListClientReq":
            return XmlData.text(blacklist);
        case "TMMsg_SetBlackListClientReq":
            Element request = XmlData.parse(xml).getDocumentElement();
            // the operations (Common.OperationType): MODIFY 0, DELETE 1, ADD 2, UPDATE_ALL 3
            long op = XmlData.number(request, "operationType");
            Element held = blacklist.getDocumentElement();
            for (Element given : XmlData.children(request, "blackListClient"))
            {
                String host = host(given);
                for (Element e : XmlData.children(held, "blackListClient"))
                {
                    if (op == 3 || host(e).equalsIgnoreCase(host))
                    {
                        held.removeChild(e);
                    }
                }
            }
            if (op == 3)
            {
                for (Element e : XmlData.children(held, "blackListClient"))
                {
                    held.removeChild(e);
                }
            }
            if (op != 1)
            {
                for (Element given : XmlData.children(request, "blackListClient"))
                {
                    held.appendChild(XmlData.copy(blacklist, given, null));
                }
            }
            System.out.println("machines skipped by installs: " + XmlData.children(held, "blackListClient").size());
            return XmlData.reply("TMMsg_GenericResp", "errorCode", 0);
        default:
            return null;
        }
    }

    /** The host name (or client name) of a skipped machine. */
    private static String host(Element blacklisted)
    {
        Element client = XmlData.child(blacklisted, "client");
        if (client == null)
        {
            return "";
        }
        return client.getAttribute("hostName").isEmpty() ? client.getAttribute("clientName") : client.getAttribute("hostName");
    }

    @Override
    public synchronized boolean handle(CommServeStandIn.Session s, int type, int subType, int sqn, Map<Integer, byte[]> items)
        throws Exception
    {
        if (subType == GET_PATCH_CONFIGURATION)
        {
            s.send(PATCH_CONFIGURATION, sqn, new CommServeStandIn.Items().name(FTP_SITE_LOCATION, site)
                .id(FTP_USE_HTTP_PROXY, 0).name(STORE_PATCH_LOCATION, cache).name(UNIX_PATCH_LOCATION, unixCache)
                .id(AUTO_PATCH_FLAG, patchFlag).id(PATCH_OPERATION_TYPE, operationType).toBytes());
            s.frame(8, PATCH_CONFIGURATION, sqn, new byte[0]);
            return true;
        }
        if (subType != SET_PATCH_CONFIGURATION)
        {
            return false;
        }
        // the configuration travels as the XML of the console's UpdateConfig (the XML message item)
        byte[] config = items.get(XML_MESSAGE);
        String xml = config == null ? "" : CommServeStandIn.text(config, 0);
        site = field(xml, "ftpSite", site);
        cache = field(xml, "cacheDirectory", cache);
        unixCache = field(xml, "unixShareDir", unixCache);
        operationType = Integer.parseInt(field(xml, "operationType", String.valueOf(operationType)));
        patchFlag = Integer.parseInt(field(xml, "m_patchFlag", String.valueOf(patchFlag)));
        System.out.println("software update configuration saved: site " + site + ", cache " + cache + ", unix cache "
            + unixCache + ", flags " + Integer.toHexString(patchFlag) + ", download type " + operationType
            );
        s.send(1024, sqn, new CommServeStandIn.Items().idName(CommServeStandIn.RESPONSE_ITEM, 1, "").toBytes());
        s.frame(8, 1024, sqn, new byte[0]);
        return true;
    }

    /** The value of a field of the configuration's XML (an attribute or an element of that name); old if none. */
    private static String field(String xml, String name, String old)
    {
        java.util.regex.Matcher m = java.util.regex.Pattern
            .compile("(?:\\b" + name + "=\"([^\"]*)\")|(?:<" + name + ">([^<]*)</" + name + ">)").matcher(xml);
        if (!m.find())
        {
            return old;
        }
        String value = m.group(1) != null ? m.group(1) : m.group(2);
        return value.isEmpty() ? old : value;
    }
}
