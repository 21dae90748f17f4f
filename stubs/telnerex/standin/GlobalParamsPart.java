package telnerex.standin;

import java.io.StringReader;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import org.w3c.dom.Element;

/**
 * The CommCell's global parameters (name and value): App_GetGlobalParamsReq gives those of the names it
 * lists that the CommServe holds, App_SetGlobalParamsReq sets values (answered with a response of error
 * code 0). The values at the start come from GlobalParams.properties of the data folder.
 */
class GlobalParamsPart implements CommServeStandIn.Part
{
    private final CommServeStandIn server;
    private Map<String, String> params;

    GlobalParamsPart(CommServeStandIn server)
    {
        this.server = server;
    }

    @Override
    public synchronized String xml(CommServeStandIn.Session s, String root, String xml) throws Exception
    {
        if (params == null)
        {
            params = new LinkedHashMap<String, String>();
            Properties p = new Properties();
            String seed = server.data("GlobalParams.properties");
            p.load(new StringReader(seed == null ? "" : seed));
            for (String name : p.stringPropertyNames())
            {
                params.put(name, p.getProperty(name));
            }
        }
        if (root.equals("App_GetGlobalParamsReq"))
        {
            Element reply = Xml.root("App_GetGlobalParamsResp");
            for (Element param : Xml.children(Xml.parse(xml), "globalParams"))
            {
                String name = param.getAttribute("name");
                if (params.containsKey(name))
                {
                    Element held = Xml.add(reply, "globalParams");
                    held.setAttribute("name", name);
                    held.setAttribute("value", params.get(name));
                }
            }
            return Xml.write(reply);
        }
        if (root.equals("App_SetGlobalParamsReq"))
        {
            for (Element param : Xml.children(Xml.parse(xml), "globalParams"))
            {
                params.put(param.getAttribute("name"), param.getAttribute("value"));
            }
            Element reply = Xml.root("App_GenericResp");
            reply.setAttribute("errorCode", "0");
            return Xml.write(reply);
        }
        return null;
    }
}
