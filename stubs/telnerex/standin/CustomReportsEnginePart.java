package telnerex.standin;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

/**
 * A stand-in for the custom reports engine, the REST service of custom reports and their data sets that the web
 * server reaches at its crEngineURL (here .../CustomReportsEngine/rest/ on the stand-in web service), with the login
 * token in the Cookie2 header; it speaks JSON as the engine does. It keeps the reports of the data folder's
 * cre/reports.json (each in the engine's CustomReport form; "deployed" there tells whether it is deployed) and those
 * saved to it: GET reports lists the deployed ones (all with includeDrafts=true; those of a tag with filter.tag) as report overviews; GET
 * reports/ID or reports/name:NAME gives one; PUT reports saves one (a new one gets the next id); POST
 * reports/ID/deploy deploys one (its deployed version is its revision's number); DELETE reports/ID takes one out. GET
 * datasources and GET datasets give cre/datasources.json and cre/datasets.json; PUT datasets/csv answers the rows of
 * the data sets it names (cre/data/NAME.csv, only the columns it asks for when it names any) as CSV, after the
 * export's header. A GET of the engine's root answers, as the web server's probe expects.
 */
class CustomReportsEnginePart implements WebServiceStandIn.Part
{
    private static final String ROOT = "/customreportsengine/rest/";
    private static final String ENGINE = ROOT + "reportsplusengine/";

    /** The reports kept, in the engine's CustomReport form. */
    private List<JsonObject> reports;
    /** The ids of the deployed reports. */
    private final java.util.Set<Integer> deployed = new java.util.HashSet<Integer>();

    private synchronized void load(WebServiceStandIn ws) throws Exception
    {
        if (reports == null)
        {
            reports = new ArrayList<JsonObject>();
            String text = ws.data("cre/reports.json");
            for (JsonElement e : text == null ? new JsonArray() : JsonParser.parseString(text).getAsJsonArray())
            {
                JsonObject r = e.getAsJsonObject();
                if (r.has("deployed") && r.remove("deployed").getAsBoolean())
                {
                    deployed.add(id(r));
                }
                reports.add(r);
            }
        }
    }

    @Override
    public boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        String p = path.toLowerCase().replaceAll("/+", "/");
        if (!p.startsWith(ROOT))
        {
            return false;
        }
        if (user == null)
        {
            if (p.equals(ROOT))
            {
                send(ex, 200, "text/plain", "Custom reports engine");
            }
            else
            {
                error(ex, 401, "Access denied.");
            }
            return true;
        }
        load(ws);
        String api = path.replaceAll("/+", "/").substring(Math.min(path.replaceAll("/+", "/").length(), ENGINE.length()));
        String[] s = api.split("/");
        synchronized (this)
        {
            if (method.equals("GET") && api.equals("reports"))
            {
                boolean drafts = WebServiceStandIn.query(ex, "includeDrafts").equals("true");
                String tag = WebServiceStandIn.query(ex, "filter.tag");
                JsonArray list = new JsonArray();
                for (JsonObject r : reports)
                {
                    if ((drafts || deployed(r)) && (tag.isEmpty() || List.of(text(r, "tags").split(",")).contains(tag)))
                    {
                        list.add(overview(r));
                    }
                }
                JsonObject reply = new JsonObject();
                reply.add("reports", list);
                json(ex, reply);
            }
            else if (method.equals("GET") && s.length == 2 && s[0].equals("reports") && report(s[1]) != null)
            {
                json(ex, report(s[1]));
            }
            else if (method.equals("PUT") && api.equals("reports"))
            {
                JsonObject saved = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                JsonObject entity = saved.has("report") ? saved.getAsJsonObject("report") : new JsonObject();
                saved.add("report", entity);
                JsonObject kept = report(String.valueOf(entity.has("customReportId") ? entity.get("customReportId").getAsInt() : 0));
                if (kept == null && entity.has("customReportName"))
                {
                    kept = report("name:" + entity.get("customReportName").getAsString());
                }
                if (kept != null)
                {
                    entity.addProperty("customReportId", id(kept));
                    reports.set(reports.indexOf(kept), saved);
                }
                else
                {
                    int next = 0;
                    for (JsonObject r : reports)
                    {
                        next = Math.max(next, id(r));
                    }
                    entity.addProperty("customReportId", next + 1);
                    reports.add(saved);
                }
                json(ex, saved);
            }
            else if (method.equals("POST") && s.length == 3 && s[0].equals("reports") && s[2].equals("deploy") && report(s[1]) != null)
            {
                JsonObject r = report(s[1]);
                deployed.add(id(r));
                // the deployed version is the revision's number ("$Revision: 3 $" deploys as 3)
                r.addProperty("deployedVersion", r.has("revision") ? r.get("revision").getAsString().replaceAll("\\D", "") : "1");
                JsonObject reply = new JsonObject();
                reply.add("report", r);
                reply.add("dataSets", new JsonArray());
                json(ex, reply);
            }
            else if (method.equals("DELETE") && s.length == 2 && s[0].equals("reports") && report(s[1]) != null)
            {
                deployed.remove(id(report(s[1])));
                reports.remove(report(s[1]));
                send(ex, 200, "text/plain", "");
            }
            else if (method.equals("GET") && (api.equals("datasources") || api.equals("datasets")) && ws.data("cre/" + api + ".json") != null)
            {
                send(ex, 200, "application/json", ws.data("cre/" + api + ".json").trim());
            }
            else if (method.equals("PUT") && api.equals("datasets/csv"))
            {
                send(ex, 200, "application/octet-stream", csv(ws, JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject()));
            }
            else
            {
                error(ex, 404, method + " " + api + " is not served by the stand-in engine.");
            }
        }
        return true;
    }

    /** The report of an id, or of "name:NAME"; null when none is kept. */
    private JsonObject report(String key)
    {
        for (JsonObject r : reports)
        {
            String name = r.getAsJsonObject("report").get("customReportName").getAsString();
            if (key.startsWith("name:") ? key.substring(5).equals(name) : key.equals(String.valueOf(id(r))))
            {
                return r;
            }
        }
        return null;
    }

    private static int id(JsonObject r)
    {
        JsonObject entity = r.getAsJsonObject("report");
        return entity.has("customReportId") ? entity.get("customReportId").getAsInt() : 0;
    }

    private boolean deployed(JsonObject r)
    {
        return deployed.contains(id(r));
    }

    /** The report's overview in the engine's listing. */
    private JsonObject overview(JsonObject r)
    {
        JsonObject o = new JsonObject();
        o.addProperty("reportId", id(r));
        o.addProperty("reportName", r.getAsJsonObject("report").get("customReportName").getAsString());
        o.addProperty("userReportId", text(r, "userReportId"));
        o.addProperty("description", text(r, "reportDescription"));
        o.addProperty("guid", text(r, "guid"));
        o.addProperty("revision", text(r, "revision"));
        o.addProperty("remoteRevision", text(r, "revision"));
        o.addProperty("deployed", deployed(r));
        o.addProperty("deployedVersion", text(r, "deployedVersion").isEmpty() ? 0 : Integer.parseInt(text(r, "deployedVersion")));
        o.addProperty("viewable", true);
        o.addProperty("editable", true);
        o.addProperty("icon", "");
        o.addProperty("tags", text(r, "tags"));
        return o;
    }

    private static String text(JsonObject o, String name)
    {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    /** The rows of the data sets that the export names, as CSV after its header. */
    private static String csv(WebServiceStandIn ws, JsonObject export) throws Exception
    {
        StringBuilder out = new StringBuilder();
        if (!text(export, "header").isEmpty())
        {
            out.append(text(export, "header")).append("\n\n");
        }
        for (JsonElement e : export.has("dataSet") ? export.getAsJsonArray("dataSet") : new JsonArray())
        {
            JsonObject one = e.getAsJsonObject();
            String name = one.has("dataSet") ? text(one.getAsJsonObject("dataSet"), "dataSetName") : "";
            String rows = ws.data("cre/data/" + name.replaceAll("[^A-Za-z0-9_ -]", "") + ".csv");
            if (rows == null)
            {
                continue;
            }
            List<String> lines = rows.lines().filter(l -> !l.isEmpty()).toList();
            List<String> header = List.of(lines.get(0).split(","));
            List<Integer> keep = new ArrayList<Integer>();
            for (JsonElement c : one.has("columns") ? one.getAsJsonArray("columns") : new JsonArray())
            {
                if (header.contains(c.getAsString()))
                {
                    keep.add(header.indexOf(c.getAsString()));
                }
            }
            for (String line : lines)
            {
                String[] cells = line.split(",");
                if (keep.isEmpty())
                {
                    out.append(line).append("\n");
                    continue;
                }
                List<String> chosen = new ArrayList<String>();
                for (int i : keep)
                {
                    chosen.add(i < cells.length ? cells[i] : "");
                }
                out.append(String.join(",", chosen)).append("\n");
            }
        }
        return out.toString();
    }

    /** An error as the engine answers one: a GenericResp. */
    private static void error(HttpExchange ex, int status, String message) throws Exception
    {
        JsonObject e = new JsonObject();
        e.addProperty("errorCode", status);
        e.addProperty("errorMessage", message);
        send(ex, status, "application/json", e.toString());
    }

    private static void json(HttpExchange ex, JsonObject o) throws Exception
    {
        send(ex, 200, "application/json", o.toString());
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws Exception
    {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        // the engine's readers compare the media type whole, without a charset
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream out = ex.getResponseBody())
        {
            out.write(b);
        }
    }
}
