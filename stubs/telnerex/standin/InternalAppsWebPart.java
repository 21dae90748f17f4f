package telnerex.standin;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

/**
 * The JSON APIs of the internal applications on the stand-in web service: the time-off application's (.../TimeOff/KIND:
 * time-offs, request types, policies, holidays, events, titles, departments, teams, locations, proxies, employees) and
 * the timesheet application's (.../TimeSheet/KIND: timesheets, employees; a GET of .../TimeSheet/KIND with id=N or
 * alias=A gives its items of that id or employee, and cancel, approve, deny and approval are as for time-offs), and
 * the DR backup portal's (.../cvdrbackup/KIND: access requests, CommServe recovery requests), their items kept by
 * kind since the start (the data folder's APP/KIND.json first, a JSON array; a JSON object there is a plain read). POST .../KIND with a JSON item keeps it under the next id
 * (nID) and answers {"success":true,"data":"ID"}; PUT .../KIND sets what the item of that nID holds; DELETE
 * .../KIND?id=N takes it out; GET .../KIND/all (or .../KIND) answers {"success":true,"data":[items]}; POST or PUT
 * .../timeoff/{cancel,approve,deny} sets the status of the time-offs the body names (nID, or nIDs) to Cancelled,
 * Approved or Denied, and GET .../timeoff/approval (status=S) and .../employeetimeoff (alias=A) list the time-offs of
 * that status or employee.
 */
class InternalAppsWebPart implements WebServiceStandIn.Part
{
    private final Map<String, Map<Integer, JsonObject>> kinds = new LinkedHashMap<String, Map<Integer, JsonObject>>();

    @Override
    public boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        String p = WebEntities.path(path).replaceFirst("/$", "");
        if (user == null || !(p.startsWith("timeoff/") || p.startsWith("timesheet/") || p.startsWith("cvdrbackup/")) || p.split("/").length < 2)
        {
            return false;
        }
        String[] seg = p.split("/");
        String kind = seg[0] + "/" + seg[1];
        String action = seg.length > 2 ? seg[2] : "";
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        synchronized (kinds)
        {
            Map<Integer, JsonObject> items = items(ws, kind);
            String read = method.equals("GET") && p.matches("[a-z0-9/_-]+") ? ws.data(p + ".json") : null;
            if (read != null && read.trim().startsWith("{"))
            {
                reply = JsonParser.parseString(read).getAsJsonObject();
            }
            else if (method.equals("GET") && (p.equals("timeoff/timeoff/approval") || p.equals("timeoff/employeetimeoff")
                    || p.equals("timesheet/timesheet/approval")))
            {
                // the time-offs (timesheets) of a status (to approve), or those of an employee (alias)
                String status = WebServiceStandIn.query(ex, "status");
                String alias = WebServiceStandIn.query(ex, "alias");
                JsonArray some = new JsonArray();
                for (JsonObject item : items(ws, seg[0] + "/" + seg[0]).values())
                {
                    boolean of = p.endsWith("approval") ? status.isEmpty() || status.equalsIgnoreCase(text(item, "status"))
                            : alias.isEmpty() || alias.equalsIgnoreCase(text(item, "alias"));
                    if (of)
                    {
                        some.add(item);
                    }
                }
                reply.add("data", some);
            }
            else if (method.equals("GET") && (action.isEmpty() || action.equals("all")))
            {
                // all of them; a timesheet kind's items of an id or of an employee (alias) when the query names one
                String id = kind.startsWith("timesheet/") ? WebServiceStandIn.query(ex, "id") : "";
                String alias = kind.startsWith("timesheet/") ? WebServiceStandIn.query(ex, "alias") : "";
                JsonArray all = new JsonArray();
                items.values().stream().filter(item -> (id.isEmpty() || id.equals(text(item, "nID")))
                        && (alias.isEmpty() || alias.equalsIgnoreCase(text(item, "alias")))).forEach(all::add);
                reply.add("data", all);
            }
            else if (method.equals("GET"))
            {
                return false;
            }
            else if (method.equals("DELETE"))
            {
                reply.addProperty("success", items.remove(number(WebServiceStandIn.query(ex, "id"))) != null);
            }
            else if ((kind.equals("timeoff/timeoff") || kind.equals("timesheet/timesheet")) && (action.equals("cancel") || action.equals("approve") || action.equals("deny")))
            {
                JsonObject req = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                JsonArray ids = req.has("nIDs") ? req.getAsJsonArray("nIDs") : new JsonArray();
                if (req.has("nID"))
                {
                    ids.add(req.get("nID"));
                }
                String status = action.equals("cancel") ? "Cancelled" : action.equals("approve") ? "Approved" : "Denied";
                for (JsonElement id : ids)
                {
                    JsonObject item = items.get(id.getAsInt());
                    if (item != null)
                    {
                        item.addProperty("status", status);
                    }
                }
            }
            else if (action.isEmpty() && (method.equals("POST") || method.equals("PUT")))
            {
                JsonObject item = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                int id = item.has("nID") ? number(item.get("nID").getAsString()) : 0;
                if (method.equals("POST") || id <= 0)
                {
                    id = items.keySet().stream().mapToInt(Integer::intValue).max().orElse(0) + 1;
                }
                JsonObject kept = items.getOrDefault(id, new JsonObject());
                item.entrySet().forEach(e -> kept.add(e.getKey(), e.getValue()));
                kept.addProperty("nID", id);
                if ((kind.equals("timeoff/timeoff") || kind.equals("timesheet/timesheet")) && !kept.has("status"))
                {
                    kept.addProperty("status", "Pending");
                }
                items.put(id, kept);
                reply.addProperty("data", String.valueOf(id));
            }
            else
            {
                return false;
            }
        }
        byte[] b = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(200, b.length);
        try (java.io.OutputStream out = ex.getResponseBody())
        {
            out.write(b);
        }
        return true;
    }

    /** The items of a kind, those of the data folder first. */
    private Map<Integer, JsonObject> items(WebServiceStandIn ws, String kind) throws Exception
    {
        Map<Integer, JsonObject> items = kinds.get(kind);
        if (items == null)
        {
            items = new LinkedHashMap<Integer, JsonObject>();
            String data = kind.matches("[a-z0-9/_-]+") ? ws.data(kind + ".json") : null;
            if (data != null && data.trim().startsWith("["))
            {
                for (JsonElement e : JsonParser.parseString(data).getAsJsonArray())
                {
                    items.put(e.getAsJsonObject().get("nID").getAsInt(), e.getAsJsonObject());
                }
            }
            kinds.put(kind, items);
        }
        return items;
    }

    private static String text(JsonObject item, String name)
    {
        return item.has(name) && !item.get(name).isJsonNull() ? item.get(name).getAsString() : "";
    }

    private static int number(String s)
    {
        try
        {
            return Integer.parseInt(s.trim());
        }
        catch (NumberFormatException e)
        {
            return 0;
        }
    }
}
