package telnerex.standin;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.w3c.dom.Element;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

/**
 * The cloud service requests on the stand-in web service, kept since the start: the gather-logs procedures of the
 * custom reports engine (.../datasets/GATHER_LOGS_DEFAULT/data?spName=SP&amp;param.N=V). CreateCloudRequest keeps a new
 * request (its type, company, contact, user name, first name, status and comments as the procedure takes them) and
 * answers its id; CloudRequestGetRequestsList lists the requests (those of the user that param.1 names, or all);
 * CloudRequestUpdateCloudRequestWrapper sets a field of a request (param.1 the id, param.2 the field, param.3 the
 * value); a request's folder (POST drive/share/N/action/createfolder, a FileResourceInfo) is taken and kept; UpdateCloudRequestData keeps a request's data by name, which CloudRequestGetRequestData reads (as DataValue; the
 * request's own fields too, as Company and Contact). Other gather-logs procedures are left to the
 * data folder (metrics/GATHER_LOGS_DEFAULT/SP.json).
 */
class CloudRequestsWebPart implements WebServiceStandIn.Part
{
    /** The statuses by their number (the web server's Status, from 1). */
    private static final String[] STATUS = { "Submitted", "InProgress", "Completed", "Killed", "Expired", "Suspended", "Pending", "Failed",
        "PreviewSubmitted", "UpdateRequested", "UpdateSubmitted" };

    /** The folders made in drive shares (share id: path). */
    private final java.util.List<String> folders = new java.util.ArrayList<String>();

    /** The requests by id: their fields by column name. */
    private final Map<Integer, Map<String, Object>> requests = new LinkedHashMap<Integer, Map<String, Object>>();

    @Override
    public boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        String sp = WebServiceStandIn.query(ex, "spName");
        String p = WebEntities.path(path);
        if (user != null && method.equals("POST") && p.matches("drive/share/[0-9]+/action/createfolder"))
        {
            // a request's folder in the drive share of the cloud requests
            Element folder = WebServiceStandIn.root(body);
            synchronized (folders)
            {
                folders.add(p.split("/")[2] + ":" + folder.getAttribute("parentPath") + folder.getAttribute("name"));
            }
            WebServiceStandIn.reply(ex, 200, "<App_FileResourceResponse><error errorCode=\"0\"/></App_FileResourceResponse>");
            return true;
        }
        if (user == null || !path.toLowerCase().endsWith("/reportsplusengine/datasets/gather_logs_default/data"))
        {
            return false;
        }
        JsonObject reply = new JsonObject();
        JsonArray columns = new JsonArray();
        JsonArray records = new JsonArray();
        synchronized (requests)
        {
            if (sp.equals("CreateCloudRequest"))
            {
                int id = requests.size() + 1;
                Map<String, Object> r = new LinkedHashMap<String, Object>();
                r.put("RequestId", id);
                r.put("RequestType", WebServiceStandIn.query(ex, "param.1"));
                r.put("Company", WebServiceStandIn.query(ex, "param.2"));
                r.put("Contact", WebServiceStandIn.query(ex, "param.3"));
                r.put("UserName", WebServiceStandIn.query(ex, "param.4"));
                r.put("CreatedTime", System.currentTimeMillis());
                r.put("Priority", number(WebServiceStandIn.query(ex, "param.12")));
                r.put("Status", status(WebServiceStandIn.query(ex, "param.9")));
                r.put("Phase", WebServiceStandIn.query(ex, "param.7"));
                r.put("Comments", WebServiceStandIn.query(ex, "param.14"));
                requests.put(id, r);
                row(columns, records, Map.of("RequestId", id, "ErrorCode", 0, "ErrorStr", ""));
            }
            else if (sp.equals("CloudRequestGetRequestsList"))
            {
                String of = WebServiceStandIn.query(ex, "param.1");
                for (Map<String, Object> r : requests.values())
                {
                    if (of.isEmpty() || of.equalsIgnoreCase(String.valueOf(r.get("UserName"))))
                    {
                        row(columns, records, r);
                    }
                }
            }
            else if (sp.equals("CloudRequestUpdateCloudRequestWrapper") || sp.equals("UpdateCloudRequestData"))
            {
                Map<String, Object> r = requests.get(number(WebServiceStandIn.query(ex, "param.1")));
                if (r != null)
                {
                    String field = WebServiceStandIn.query(ex, "param.2");
                    String value = WebServiceStandIn.query(ex, "param.3");
                    r.put(field.equals("RequestStatusId") ? "Status" : field, field.equals("RequestStatusId") ? status(value) : value);
                }
                row(columns, records, Map.of("ErrorCode", r != null ? 0 : 1, "ErrorStr", r != null ? "" : "No such request"));
            }
            else if (sp.equals("CloudRequestGetRequestData"))
            {
                int id = number(WebServiceStandIn.query(ex, "param.1"));
                Map<String, Object> r = requests.get(id);
                Object value = r == null ? null : r.get(WebServiceStandIn.query(ex, "param.2"));
                row(columns, records, Map.of("RequestId", r == null ? 0 : id, "ErrorCode", r == null ? 1 : 0, "ErrorStr", r == null ? "No such request" : "",
                        "DataValue", value == null ? "" : String.valueOf(value)));
            }
            else
            {
                return false;
            }
        }
        if (columns.size() == 0)
        {
            JsonObject c = new JsonObject();
            c.addProperty("name", "RequestId");
            c.addProperty("type", "Integer");
            columns.add(c);
        }
        reply.add("columns", columns);
        reply.add("records", records);
        reply.add("failures", new JsonObject());
        reply.addProperty("recordsCount", records.size());
        reply.addProperty("totalRecordCount", records.size());
        byte[] b = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(200, b.length);
        try (java.io.OutputStream out = ex.getResponseBody())
        {
            out.write(b);
        }
        return true;
    }

    /** Adds a row of those fields (and the columns, named and typed by the first row). */
    private static void row(JsonArray columns, JsonArray records, Map<String, Object> fields)
    {
        boolean first = columns.size() == 0;
        JsonArray row = new JsonArray();
        for (Map.Entry<String, Object> f : new java.util.TreeMap<String, Object>(fields).entrySet())
        {
            if (first)
            {
                JsonObject c = new JsonObject();
                c.addProperty("name", f.getKey());
                c.addProperty("type", f.getValue() instanceof Long ? "Long" : f.getValue() instanceof Integer ? "Integer" : "String");
                columns.add(c);
            }
            if (f.getValue() instanceof Number)
            {
                row.add((Number) f.getValue());
            }
            else
            {
                row.add(String.valueOf(f.getValue()));
            }
        }
        records.add(row);
    }

    private static String status(String number)
    {
        int n = number(number);
        return n >= 1 && n <= STATUS.length ? STATUS[n - 1] : number;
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
