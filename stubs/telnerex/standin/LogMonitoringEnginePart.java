package telnerex.standin;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.sun.net.httpserver.HttpExchange;

/**
 * The log monitoring engine of the custom reports engine on the stand-in web service (.../logmonitoringengine/...),
 * which the web server asks to open the search clouds of its monitoring policies: PUT initLogMonitoring with the
 * CloudListInfo (each cloud its host:port/solr and the cores of its policies) answers the CloudInfo with the shard of
 * each core (host:port/solr/CORE, comma-separated) and the first cloud as the base URL. PUT searchResult with the
 * InputQueryToSolr searches the log lines of the cores of its shards (the data folder's logmonitoring/cores/CORE.json,
 * each line an object of its fields): a line matches when each term of the query (a field:value, or a word sought in
 * the log line; the terms of its query and of its search text, sqluery) is in it; the reply (JSON) holds the lines
 * of the page asked for (pageNo, noOfRows) as srcArray, their count and the time range of the lines found.
 */
class LogMonitoringEnginePart implements WebServiceStandIn.Part
{
    private static final String ENGINE = "/customreportsengine/rest/logmonitoringengine/";

    @Override
    public boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        String p = path.toLowerCase().replaceAll("/+", "/");
        String api = p.startsWith(ENGINE) ? p.substring(ENGINE.length()) : "";
        if (user == null || body.length == 0 || !(api.equals("initlogmonitoring") || api.equals("searchresult")))
        {
            return false;
        }
        if (api.equals("searchresult"))
        {
            search(ws, ex, Xml.parse(new String(body, "UTF-8")));
            return true;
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

    private static void search(WebServiceStandIn ws, HttpExchange ex, Element query) throws Exception
    {
        java.util.List<String> terms = new java.util.ArrayList<String>();
        java.util.List<String> texts = new java.util.ArrayList<String>();
        for (String name : new String[] { "query", "sqluery" })
        {
            NodeList q = query.getElementsByTagName(name);
            for (int i = 0; i < q.getLength(); i++)
            {
                texts.add(q.item(i).getTextContent());
            }
        }
        for (String text : texts)
        {
            for (String term : text.split("\\s+(?i:AND)\\s+|\\s+"))
            {
                String t = term.replaceAll("^[(\"]+|[)\"]+$", "").trim();
                if (!t.isEmpty() && !t.equals("*") && !t.equals("*:*"))
                {
                    terms.add(t);
                }
            }
        }
        com.google.gson.JsonArray lines = new com.google.gson.JsonArray();
        for (String shard : text(query, "shardsURL").split(","))
        {
            String core = shard.substring(shard.lastIndexOf('/') + 1).trim();
            String data = core.matches("[A-Za-z0-9_]+") ? ws.data("logmonitoring/cores/" + core + ".json") : null;
            for (com.google.gson.JsonElement line : data == null ? new com.google.gson.JsonArray() : com.google.gson.JsonParser.parseString(data).getAsJsonArray())
            {
                if (matches(line.getAsJsonObject(), terms))
                {
                    lines.add(line);
                }
            }
        }
        int rows = number(text(query, "noOfRows"), 100);
        int from = Math.min(number(text(query, "pageNo"), 0), lines.size());
        com.google.gson.JsonArray page = new com.google.gson.JsonArray();
        for (int i = from; i < Math.min(lines.size(), from + (rows > 0 ? rows : lines.size())); i++)
        {
            page.add(lines.get(i));
        }
        com.google.gson.JsonObject result = new com.google.gson.JsonObject();
        result.addProperty("iTotalRecords", lines.size());
        result.addProperty("iTotalDisplayRecords", lines.size());
        result.addProperty("srcArray", page.toString());
        result.addProperty("monitoringPolicyType", 0);
        // the time range of the lines found
        String start = "";
        String end = "";
        for (com.google.gson.JsonElement line : lines)
        {
            String t = line.getAsJsonObject().has("eventTime") ? line.getAsJsonObject().get("eventTime").getAsString() : "";
            start = start.isEmpty() || t.compareTo(start) < 0 ? t : start;
            end = t.compareTo(end) > 0 ? t : end;
        }
        result.addProperty("startTime", start);
        result.addProperty("endTime", end);
        result.addProperty("tableStatus", 0);
        byte[] b = result.toString().getBytes("UTF-8");
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(200, b.length);
        try (java.io.OutputStream out = ex.getResponseBody())
        {
            out.write(b);
        }
    }

    /** Whether the log line holds each term: field:value in that field, a word in its LogLine (case aside). */
    private static boolean matches(com.google.gson.JsonObject line, java.util.List<String> terms)
    {
        for (String term : terms)
        {
            int colon = term.indexOf(':');
            String field = colon > 0 ? term.substring(0, colon) : "LogLine";
            String value = (colon > 0 ? term.substring(colon + 1) : term).replace("*", "").toLowerCase();
            if (!line.has(field) || !line.get(field).getAsString().toLowerCase().contains(value))
            {
                return false;
            }
        }
        return true;
    }

    private static int number(String s, int otherwise)
    {
        try
        {
            return Integer.parseInt(s);
        }
        catch (NumberFormatException e)
        {
            return otherwise;
        }
    }

    private static String text(Element parent, String name)
    {
        NodeList n = parent.getElementsByTagName(name);
        return n.getLength() == 0 ? "" : n.item(0).getTextContent().trim();
    }
}
