package telnerex.standin;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

/**
 * The remote troubleshooting and upgrade requests on the stand-in web service. POST
 * CommServ/MetricsReporting/RemoteTroubleshooting?commcellUniId=N&amp;reqType=T takes the request that a CommCell is to
 * run (its send-log-files options, or a metrics command) and keeps it by CommCell, answering a GenericResp with error
 * code 0; GET of the same path (with or without a token) lists the kept requests (CommCell, type and the request, one a line). The CommCells'
 * upgrade phases are kept too: the custom reports engine's GATHERLOG_SETUPGRADECOMMCELLMESSAGE
 * (parameter.CommCellID, parameter.PhaseID) sets a CommCell's phase and GATHERLOG_GETUPGRADECOMMCELLMESSAGE reads it,
 * both answering the phase's row (PhaseID, PhaseName, ExpiryDate, CloudRequestID), the phase's name from the data
 * folder's metrics/GATHER_LOGS_DEFAULT/UpgradePhases.json (records of PhaseID and PhaseName); a CommCell with no phase
 * set has no row. POST Users with a GetUserPropertiesRequest (the upgrade request asks for the user's e-mail this way) is
 * answered as the read of User/ID of the user it names.
 */
class RemoteTroubleshootingWebPart implements WebServiceStandIn.Part
{
    /** The requests sent to the CommCells, in order: CommCell unique id, request type, the request. */
    private final java.util.List<String[]> requests = new java.util.ArrayList<String[]>();

    /** The upgrade phase of each CommCell (by its hexadecimal id). */
    private final Map<String, Integer> phases = new LinkedHashMap<String, Integer>();

    @Override
    public boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        String p = WebEntities.path(path);
        if (p.equals("commserv/metricsreporting/remotetroubleshooting") && (user != null || method.equals("GET")))
        {
            synchronized (requests)
            {
                if (method.equals("POST"))
                {
                    requests.add(new String[] { WebServiceStandIn.query(ex, "commcellUniId"), WebServiceStandIn.query(ex, "reqType"),
                        new String(body, StandardCharsets.UTF_8) });
                    WebServiceStandIn.reply(ex, 200, "<App_GenericResp errorCode=\"0\" errorMessage=\"\"/>");
                }
                else
                {
                    StringBuilder list = new StringBuilder();
                    requests.forEach(r -> list.append(r[0]).append(' ').append(r[1]).append(' ').append(r[2].replace('\n', ' ')).append('\n'));
                    WebConsoleReadsPart.send(ex, "text/plain", list.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            return true;
        }
        if (user != null && p.equals("users") && method.equals("POST") && new String(body, StandardCharsets.UTF_8).contains("App_GetUserPropertiesRequest"))
        {
            // the properties of the user that the request names (the upgrade request's e-mail): the read of User/ID
            String id = ((org.w3c.dom.Element) WebServiceStandIn.root(body).getElementsByTagName("user").item(0)).getAttribute("userId");
            for (WebServiceStandIn.Part part : ws.parts)
            {
                if (part != this && part.handle(ws, ex, "GET", "/webservice/User/" + id, user, new byte[0]))
                {
                    return true;
                }
            }
            return false;
        }
        String op = WebServiceStandIn.query(ex, "operation");
        if (user == null || !path.toLowerCase().endsWith("/reportsplusengine/datasets/gather_logs_default/data")
                || !(op.equals("GATHERLOG_SETUPGRADECOMMCELLMESSAGE") || op.equals("GATHERLOG_GETUPGRADECOMMCELLMESSAGE")))
        {
            return false;
        }
        String commCell = WebServiceStandIn.query(ex, "parameter.CommCellID");
        JsonArray records = new JsonArray();
        synchronized (phases)
        {
            if (op.equals("GATHERLOG_SETUPGRADECOMMCELLMESSAGE"))
            {
                phases.put(commCell, Integer.parseInt(WebServiceStandIn.query(ex, "parameter.PhaseID").trim()));
            }
            Integer phase = phases.get(commCell);
            if (phase != null)
            {
                JsonArray row = new JsonArray();
                row.add(phase);
                row.add(phaseName(ws, phase));
                row.add("");
                row.add(0);
                records.add(row);
            }
        }
        JsonObject reply = new JsonObject();
        JsonArray columns = new JsonArray();
        for (String[] c : new String[][] { { "PhaseID", "Integer" }, { "PhaseName", "String" }, { "ExpiryDate", "String" }, { "CloudRequestID", "Integer" } })
        {
            JsonObject column = new JsonObject();
            column.addProperty("name", c[0]);
            column.addProperty("type", c[1]);
            columns.add(column);
        }
        reply.add("columns", columns);
        reply.add("records", records);
        reply.add("failures", new JsonObject());
        reply.addProperty("recordsCount", records.size());
        reply.addProperty("totalRecordCount", records.size());
        ex.getResponseHeaders().set("Content-Type", "application/json");
        byte[] b = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(200, b.length);
        try (java.io.OutputStream out = ex.getResponseBody())
        {
            out.write(b);
        }
        return true;
    }

    /** The name of an upgrade phase, from the data folder (the number itself for a phase it does not name). */
    private static String phaseName(WebServiceStandIn ws, int phase) throws java.io.IOException
    {
        String json = ws.data("metrics/GATHER_LOGS_DEFAULT/UpgradePhases.json");
        if (json != null)
        {
            for (com.google.gson.JsonElement record : JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("records"))
            {
                if (record.getAsJsonArray().get(0).getAsInt() == phase)
                {
                    return record.getAsJsonArray().get(1).getAsString();
                }
            }
        }
        return String.valueOf(phase);
    }
}
