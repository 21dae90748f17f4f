package telnerex.standin;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * The CommCell's settings that the console reads as one reply and writes back in part (the preferred
 * currency, the CommCell's SLA, ...): a read is answered with the reply kept for it (at first the data
 * folder's file of the read's name), and a write puts the elements it sets in place of those of the kept
 * reply (under the name the read gives them, where it is another), or, where it names none, its attributes on the
 * kept reply (a read and a write of one name tell
 * apart by the write's attributes), so that the next read shows it. Each write is answered with a
 * generic response (error code 0).
 */
class SettingsPart implements CommServeStandIn.Part
{
    /**
     * A write: the read whose reply it changes, the elements it sets there, and the root of its reply (with the
     * path to the element that holds the error code, where it is not the root).
     */
    private static final class Write
    {
        final String read;
        final String[] elements;
        final String reply;

        Write(String read, String reply, String... elements)
        {
            this.read = read;
            this.reply = reply;
            this.elements = elements;
        }
    }

    private final CommServeStandIn server;
    private final Map<String, Write> writes = new HashMap<String, Write>();
    /** The reply of each read, as the writes left it. */
    private final Map<String, Element> kept = new HashMap<String, Element>();

    SettingsPart(CommServeStandIn server)
    {
        this.server = server;
        writes.put("EVGui_SetPreferredCurrency", new Write("EVGui_CurrencyInfoReq", "EVGui_GenericResp", "currencyInfo"));
        writes.put("EVGui_SetVMDiscoveryOptions", new Write("EVGui_GetVMDiscoveryOptionsReq", "EVGui_GenericResp", "discoveryOption"));
        writes.put("App_SetCvPwdV5ConfigurationReq", new Write("App_GetCvPwdV5ConfigurationReq", "App_GenericResp",
            "newKeyProviderName=keyProviderName"));
        writes.put("App_SetPushNotificationConfigReq", new Write("App_GetPushNotificationConfigReq", "App_SetPushNotificationConfigResp",
            "pushConfig"));
        writes.put("App_SetCloudConnectorConfigReq", new Write("App_GetCloudConnectorConfigReq", "App_SetCloudConnectorConfigResp/errors/response",
            "ccOption"));
        writes.put("EVGui_SetDesktopGuiPropertiesReq", new Write("EVGui_GetDesktopGuiPropertiesReq", "EVGui_GenericResp",
            "desktopGuiProperties=properties"));
        writes.put("App_CommcellLevelSLAReq", new Write("App_CommcellLevelSLAReq", "EVGui_GenericResp"));
    }

    private Element kept(String read) throws Exception
    {
        if (!kept.containsKey(read))
        {
            String seed = server.data(read + ".xml");
            kept.put(read, seed == null ? null : Xml.parse(seed));
        }
        return kept.get(read);
    }

    @Override
    public synchronized String xml(CommServeStandIn.Session s, String root, String xml) throws Exception
    {
        Element request = Xml.parse(xml);
        Write write = writes.get(root);
        if (write != null && write.read.equals(root) && request.getAttributes().getLength() == 0)
        {
            write = null;
        }
        if (write == null)
        {
            for (Write w : writes.values())
            {
                if (w.read.equals(root) && kept(root) != null)
                {
                    return Xml.write(kept(root));
                }
            }
            return null;
        }
        Element reply = kept(write.read);
        if (reply != null && write.elements.length == 0)
        {
            for (int i = 0; i < request.getAttributes().getLength(); i++)
            {
                reply.setAttribute(request.getAttributes().item(i).getNodeName(), request.getAttributes().item(i).getNodeValue());
            }
        }
        else if (reply != null)
        {
            for (String name : write.elements)
            {
                String[] from = name.split("=");
                if (from.length == 2 && Xml.child(request, from[0]) == null)
                {
                    // an attribute of the write that the read gives under another name
                    reply.setAttribute(from[1], request.getAttribute(from[0]));
                    continue;
                }
                // an element of the write, that the read may give under another name
                name = from[from.length - 1];
                Element set = Xml.child(request, from[0]);
                if (set != null)
                {
                    for (Element old : Xml.children(reply, name))
                    {
                        reply.removeChild(old);
                    }
                    Xml.copy(reply, set, name);
                }
            }
        }
        // the reply's root, and the elements down to the one that holds the error code
        String[] path = write.reply.split("/");
        Element response = Xml.root(path[0]);
        Element code = response;
        for (int i = 1; i < path.length; i++)
        {
            code = Xml.add(code, path[i]);
        }
        code.setAttribute("errorCode", "0");
        return Xml.write(response);
    }
}
