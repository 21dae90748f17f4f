package telnerex.standin;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.sun.net.httpserver.HttpExchange;

/**
 * The log monitoring engine of the custom reports engine on the stand-in web service (.../logmonitoringengine/...),
 * which the web server asks to open the search clouds of its monitoring policies: PUT initLogMonitoring with the
 * CloudListInfo (each cloud its host:port/solr and the cores of its policies) answers the CloudInfo with the shard of
 * each core (host:port/solr/CORE, comma-separated) and the first cloud as the base URL.
 */
class LogMonitoringEnginePart implements WebServiceStandIn.Part
{
    private static final String ENGINE = "/customreportsengine/rest/logmonitoringengine/";

    @Override
    public boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        String p = path.toLowerCase().replaceAll("/+", "/");
        if (user == null || !p.startsWith(ENGINE) || !p.substring(ENGINE.length()).equals("initlogmonitoring") || body.length == 0)
        {
            return false;
        }
        Element clouds = Xml.parse(new String(body, "UTF-8"));
        StringBuilder shards = new StringBuilder();
        String base = "";
        NodeList list = clouds.getElementsByTagName("cloudList");
        for (int i = 0; i < list.getLength(); i++)
        {
            Element cloud = (Element) list.item(i);
            String name = text(cloud, "cloudName");
            base = base.isEmpty() ? "http://" + name : base;
            NodeList cores = cloud.getElementsByTagName("coreList");
            for (int j = 0; j < cores.getLength(); j++)
            {
                shards.append(shards.length() > 0 ? "," : "").append(name).append('/').append(cores.item(j).getTextContent().trim());
            }
        }
        WebServiceStandIn.reply(ex, 200, "<cloudInfo><baseSolrURL>" + WebServiceStandIn.xml(base) + "</baseSolrURL><shardsURL>"
            + WebServiceStandIn.xml(shards.toString()) + "</shardsURL><unavailableClouds></unavailableClouds></cloudInfo>");
        return true;
    }

    private static String text(Element parent, String name)
    {
        NodeList n = parent.getElementsByTagName(name);
        return n.getLength() == 0 ? "" : n.item(0).getTextContent().trim();
    }
}
