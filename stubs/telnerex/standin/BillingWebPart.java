package telnerex.standin;

import java.nio.charset.StandardCharsets;

import org.w3c.dom.Element;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

/**
 * The billing back end of contract management on the stand-in web service, which holds nothing paid. The contract
 * management procedures come as metrics operations (.../datasets/METRICS_DEFAULT/data?spName=CM_...&amp;param.N=V):
 * CM_RptContractManagement with the report's selector in param.1 answers the data folder's
 * metrics/METRICS_DEFAULT/CM_RptContractManagement_SELECTOR.json, the contracts (selector 1) and one contract (selector
 * 10, its id in param.2) from the contracts it keeps; CM_ManageContract with a WebReport_Contract in param.2 sets the
 * contract's status (modes 1, 2 and 4: save, approve) or takes it out (mode 3), and the other writes of contract
 * management (CM_ManageBillingGroup, CM_AssociateClientGroupToContract) are taken and answered as done. The user's
 * access to components (GET User/Components?components=A,B: the data folder's components.xml names the components of
 * each user), the client groups of a permission (GetEntitiesWithPermission: all client groups of
 * CM_RptContractManagement_4.json for a user with billing components) and a permission on a client group
 * (CheckPermissionAssocToEntity; also granted by a permission that components.xml gives the user, as the download
 * center's management) answer for the billing pages.
 */
class BillingWebPart implements WebServiceStandIn.Part
{
    /** The contracts (selector 1's reply), as kept since the start. */
    private JsonObject contracts;

    @Override
    public boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        if (user == null)
        {
            return false;
        }
        String p = WebEntities.path(path);
        if (p.equals("user/components") && method.equals("GET"))
        {
            WebServiceStandIn.reply(ex, 200, components(ws, user, WebServiceStandIn.query(ex, "components")));
            return true;
        }
        if (p.equals("getentitieswithpermission"))
        {
            StringBuilder ids = new StringBuilder();
            if (components(ws, user, "Billing.Admin,Billing.Manage,Billing.View").contains("value=\"1\""))
            {
                for (JsonElement group : reply(ws, "CM_RptContractManagement_4").getAsJsonArray("records"))
                {
                    ids.append(ids.length() > 0 ? "," : "").append(group.getAsJsonArray().get(0).getAsInt());
                }
            }
            text(ex, ids.toString());
            return true;
        }
        if (p.replaceFirst("/$", "").equals("checkpermissionassoctoentity"))
        {
            boolean billing = components(ws, user, "Billing.Admin,Billing.Manage").contains("value=\"1\"")
                    || permissions(ws, user).contains(WebServiceStandIn.query(ex, "permId"));
            WebServiceStandIn.reply(ex, 200, "<App_CapabilityMask value=\"" + (billing ? 1 : 0) + "\"/>");
            return true;
        }
        String sp = WebServiceStandIn.query(ex, "spName");
        if (!path.toLowerCase().endsWith("/reportsplusengine/datasets/metrics_default/data") || !sp.startsWith("CM_"))
        {
            return false;
        }
        String selector = WebServiceStandIn.query(ex, "param.1");
        JsonObject reply;
        synchronized (this)
        {
            if (contracts == null)
            {
                contracts = reply(ws, "CM_RptContractManagement_1");
            }
            if (sp.equals("CM_RptContractManagement") && selector.equals("1"))
            {
                reply = contracts;
            }
            else if (sp.equals("CM_RptContractManagement") && selector.equals("10"))
            {
                reply = contracts.deepCopy();
                JsonArray one = new JsonArray();
                for (JsonElement row : contracts.getAsJsonArray("records"))
                {
                    if (row.getAsJsonArray().get(0).getAsString().equals(WebServiceStandIn.query(ex, "param.2")))
                    {
                        one.add(row);
                    }
                }
                reply.add("records", one);
            }
            else if (sp.equals("CM_RptContractManagement"))
            {
                reply = reply(ws, "CM_RptContractManagement_" + selector);
            }
            else
            {
                if (sp.equals("CM_ManageContract"))
                {
                    manageContract(selector, Xml.parse(WebServiceStandIn.query(ex, "param.2")));
                }
                // a write: its result row (error code 0, which an update also reads as not failed)
                reply = JsonParser.parseString("{\"columns\":[{\"name\":\"errorCode\",\"type\":\"Integer\"},{\"name\":\"errorMessage\",\"type\":\"String\"}],"
                        + "\"records\":[[0,\"\"]],\"failures\":{}}").getAsJsonObject();
            }
        }
        reply.addProperty("recordsCount", reply.getAsJsonArray("records").size());
        reply.addProperty("totalRecordCount", reply.getAsJsonArray("records").size());
        byte[] b = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(200, b.length);
        try (java.io.OutputStream out = ex.getResponseBody())
        {
            out.write(b);
        }
        return true;
    }

    /** Sets the status of the contract the request names (save, approve) or takes it out (mode 3). */
    private void manageContract(String mode, Element contract)
    {
        JsonArray records = contracts.getAsJsonArray("records");
        JsonArray columns = contracts.getAsJsonArray("columns");
        int status = -1;
        for (int i = 0; i < columns.size(); i++)
        {
            if (columns.get(i).getAsJsonObject().get("name").getAsString().equals("Status"))
            {
                status = i;
            }
        }
        for (int i = records.size() - 1; i >= 0; i--)
        {
            JsonArray row = records.get(i).getAsJsonArray();
            if (row.get(0).getAsString().equals(contract.getAttribute("contractId")))
            {
                if (mode.equals("3"))
                {
                    records.remove(i);
                }
                else if (status >= 0 && !contract.getAttribute("status").isEmpty())
                {
                    row.set(status, new com.google.gson.JsonPrimitive(Integer.parseInt(contract.getAttribute("status"))));
                }
            }
        }
    }

    /** The components asked for with the user's access to each (1 or 0), as the data folder's components.xml gives it. */
    /** The ids of the permissions that the data folder's components.xml gives the user. */
    private static java.util.Set<String> permissions(WebServiceStandIn ws, String user) throws Exception
    {
        String data = ws.data("components.xml");
        java.util.Set<String> ids = new java.util.HashSet<String>();
        for (Element u : Xml.children(data == null ? null : Xml.parse(data), "user"))
        {
            if (u.getAttribute("name").equals(user))
            {
                for (Element c : Xml.children(u, "permission"))
                {
                    ids.add(c.getAttribute("id"));
                }
            }
        }
        return ids;
    }

    private static String components(WebServiceStandIn ws, String user, String asked) throws Exception
    {
        String data = ws.data("components.xml");
        java.util.Set<String> granted = new java.util.HashSet<String>();
        for (Element u : Xml.children(data == null ? null : Xml.parse(data), "user"))
        {
            if (u.getAttribute("name").equals(user))
            {
                for (Element c : Xml.children(u, "component"))
                {
                    granted.add(c.getAttribute("name"));
                }
            }
        }
        StringBuilder reply = new StringBuilder("<Api_GetHasAccessToComponentsResponse>");
        for (String name : asked.split(","))
        {
            if (!name.isBlank())
            {
                reply.append("<component name=\"").append(WebServiceStandIn.xml(name.trim())).append("\" value=\"")
                        .append(granted.contains(name.trim()) ? 1 : 0).append("\"/>");
            }
        }
        return reply.append("</Api_GetHasAccessToComponentsResponse>").toString();
    }

    /** A data reply of the data folder (metrics/METRICS_DEFAULT/NAME.json), none when it has no such file. */
    private static JsonObject reply(WebServiceStandIn ws, String name) throws Exception
    {
        String json = ws.data("metrics/METRICS_DEFAULT/" + name + ".json");
        return JsonParser.parseString(json == null ? "{\"columns\":[],\"records\":[],\"failures\":{}}" : json).getAsJsonObject();
    }

    private static void text(HttpExchange ex, String text) throws Exception
    {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        ex.sendResponseHeaders(200, b.length);
        try (java.io.OutputStream out = ex.getResponseBody())
        {
            out.write(b);
        }
    }
}
