package telnerex.standin;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;

/**
 * The metrics reports on the stand-in web service. The web server asks the custom reports engine for the data of a
 * metrics operation at .../reportsplusengine/datasets/SET/data?operation=OP&amp;parameter.NAME=VALUE, SET being one of
 * the metrics data sets (METRICS_DEFAULT, COMMCELL_DEFAULT, GATHER_LOGS_DEFAULT, MSDB_DEFAULT); the data folder's
 * metrics/SET/OP.json answers it (the engine's data reply: columns with their names and types, and records). Files
 * uploaded to the metrics server (POST UploadToMetricsServer, the chunked upload: a header chunk that carries the
 * UploadFileReq and the first bytes, then data chunks with the request id) are kept by name, and GET
 * UploadToMetricsServer lists them (name and size, one a line).
 */
class MetricsWebPart implements WebServiceStandIn.Part
{
    private static final java.util.regex.Pattern DATA = java.util.regex.Pattern
        .compile(".*/reportsplusengine/datasets/([^/]+)/data");
    private static final java.util.Set<String> SETS = java.util.Set.of("METRICS_DEFAULT", "COMMCELL_DEFAULT", "GATHER_LOGS_DEFAULT", "MSDB_DEFAULT");

    /** The uploads in progress, by request id: file name and the bytes so far. */
    private final Map<String, Upload> uploads = new ConcurrentHashMap<String, Upload>();
    /** The files uploaded to the metrics server, by name. */
    private final Map<String, byte[]> uploaded = new ConcurrentHashMap<String, byte[]>();

    private static final class Upload
    {
        String name;
        ByteArrayOutputStream data = new ByteArrayOutputStream();
    }

    @Override
    public boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        String p = path.toLowerCase();
        java.util.regex.Matcher m = DATA.matcher(path);
        if (user != null && m.matches())
        {
            String set = m.group(1);
            String op = WebServiceStandIn.query(ex, "operation");
            if (op.endsWith("_EXECUTE_SP"))
            {
                op = WebServiceStandIn.query(ex, "spName");
            }
            String file = SETS.contains(set) ? "metrics/" + set + "/" + op + ".json" : "metrics/" + set + ".json";
            String json = (op + set).matches("[A-Za-z0-9_ -]+") ? ws.data(file) : null;
            if (json == null)
            {
                return false;
            }
            json = where(json, WebServiceStandIn.query(ex, "where"));
            byte[] b = json.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json");
            ex.sendResponseHeaders(200, b.length);
            try (java.io.OutputStream out = ex.getResponseBody())
            {
                out.write(b);
            }
            return true;
        }
        if (p.endsWith("/signalr/negotiate"))
        {
            // the metrics server's SignalR hub (the remote troubleshooting signal) is not held here: refused, after a
            // pause, as the client library loses a refusal that comes before it has set up its handlers (its start
            // then waits for ever)
            Thread.sleep(500);
            WebServiceStandIn.reply(ex, 404, "<App_GenericResp errorCode=\"1\" errorMessage=\"The stand-in holds no SignalR hub.\"/>");
            return true;
        }
        if (p.endsWith("/uploadtometricsserver") && method.equals("POST"))
        {
            WebServiceStandIn.reply(ex, 200, chunk(body));
            return true;
        }
        if (p.endsWith("/uploadtometricsserver") && method.equals("GET"))
        {
            StringBuilder list = new StringBuilder();
            uploaded.forEach((name, data) -> list.append(name).append(' ').append(data.length).append('\n'));
            byte[] b = list.toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            ex.sendResponseHeaders(200, b.length);
            try (java.io.OutputStream out = ex.getResponseBody())
            {
                out.write(b);
            }
            return true;
        }
        return false;
    }

    /**
     * The records of a data reply that a where option of the engine lets through: COLUMN=VALUE conditions joined by AND
     * (all of them for none).
     */
    private static String where(String json, String where)
    {
        if (where.isBlank())
        {
            return json;
        }
        com.google.gson.JsonObject data = com.google.gson.JsonParser.parseString(json).getAsJsonObject();
        com.google.gson.JsonArray columns = data.getAsJsonArray("columns");
        com.google.gson.JsonArray kept = new com.google.gson.JsonArray();
        for (com.google.gson.JsonElement record : data.getAsJsonArray("records"))
        {
            boolean match = true;
            for (String condition : where.split("(?i)\\s+AND\\s+"))
            {
                String[] cv = condition.split("=", 2);
                for (int i = 0; i < columns.size(); i++)
                {
                    if (columns.get(i).getAsJsonObject().get("name").getAsString().equalsIgnoreCase(cv[0].trim()))
                    {
                        com.google.gson.JsonElement value = record.getAsJsonArray().get(i);
                        match &= !value.isJsonNull() && value.getAsString().equals(cv[1].trim().replaceAll("^'|'$", ""));
                    }
                }
            }
            if (match)
            {
                kept.add(record);
            }
        }
        data.add("records", kept);
        data.addProperty("recordsCount", kept.size());
        data.addProperty("totalRecordCount", kept.size());
        return data.toString();
    }

    /**
     * Takes one chunk of an upload (version, type: 1 a new file's header, 2 data, 3 a resumed file's header; the end of
     * file flag; the length of the text that follows, little-endian; the text, UploadFileReq or the request id; the
     * file's bytes) and answers the UploadFileResp with the upload's request id and the bytes it holds.
     */
    private String chunk(byte[] body) throws Exception
    {
        ByteBuffer b = ByteBuffer.wrap(body).order(ByteOrder.LITTLE_ENDIAN);
        b.get();
        int type = b.get();
        boolean eof = b.get() == 1;
        int length = b.getInt();
        String text = new String(body, 7, length, StandardCharsets.UTF_8);
        Upload upload;
        String id;
        if (type == 2)
        {
            id = text;
            upload = uploads.get(id);
            if (upload == null)
            {
                return "<DM2ContentIndexing_UploadFileResp errorCode=\"1\" errorString=\"No upload of this request id.\"/>";
            }
        }
        else
        {
            Element req = Xml.parse(text);
            Element content = Xml.child(req, "fileContent");
            upload = new Upload();
            upload.name = content == null ? "" : content.getAttribute("fileName");
            id = UUID.randomUUID().toString();
            uploads.put(id, upload);
        }
        upload.data.write(body, 7 + length, body.length - 7 - length);
        if (eof)
        {
            uploads.remove(id);
            uploaded.put(upload.name, upload.data.toByteArray());
            System.out.println("Uploaded to the metrics server: " + upload.name + " (" + upload.data.size() + " bytes)");
        }
        return "<DM2ContentIndexing_UploadFileResp errorCode=\"0\" requestId=\"" + id + "\" chunkOffset=\"" + upload.data.size() + "\"/>";
    }
}
