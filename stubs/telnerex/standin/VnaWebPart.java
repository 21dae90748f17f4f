package telnerex.standin;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.w3c.dom.Element;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

/**
 * The imaging archive (VNA) of the admin console on the stand-in web service. Client/HealthCare lists the healthcare
 * clients of the data folder's vna/healthcareclients.xml; the stand-in stands in for their VNA servers too, so each
 * client's clinical archiving port is the stand-in's own. The VNA server's REST calls (/VNAServer/rest/...) read and
 * write what the data folder's vna/configuration.json, vna/syslog.json and vna/modalities.json hold: the VNA's
 * configuration (configureVNA; the password is taken, not shown), the syslog server (setSyslogConfiguration) and the
 * modalities (addModality with the next id, editModality, deleteModality); a write answers what it set.
 */
class VnaWebPart implements WebServiceStandIn.Part
{
    private final Gson gson = new Gson();
    private JsonObject configuration;
    private JsonObject syslog;
    private JsonArray modalities;

    private synchronized void load(WebServiceStandIn ws) throws Exception
    {
        if (configuration == null)
        {
            configuration = gson.fromJson(text(ws, "vna/configuration.json", "{}"), JsonObject.class);
            syslog = gson.fromJson(text(ws, "vna/syslog.json", "{}"), JsonObject.class);
            modalities = gson.fromJson(text(ws, "vna/modalities.json", "[]"), JsonArray.class);
        }
    }

    private static String text(WebServiceStandIn ws, String name, String none) throws Exception
    {
        String data = ws.data(name);
        return data == null ? none : data;
    }

    @Override
    public synchronized boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        String p = WebEntities.path(path);
        if (user != null && method.equals("GET") && p.equals("client/healthcare") && ws.data("vna/healthcareclients.xml") != null)
        {
            Element clients = Xml.parse(ws.data("vna/healthcareclients.xml"));
            for (Element c : Xml.children(clients, "clients"))
            {
                c.setAttribute("clinicalArchivingPort", String.valueOf(ex.getLocalAddress().getPort()));
            }
            WebServiceStandIn.reply(ex, 200, Xml.write(clients));
            return true;
        }
        if (!p.startsWith("vnaserver/rest/"))
        {
            return false;
        }
        load(ws);
        String call = p.substring("vnaserver/rest/".length());
        String form = new String(body, StandardCharsets.UTF_8);
        JsonElement reply;
        if (call.equals("getvnaconfiguration"))
        {
            reply = configuration;
        }
        else if (call.equals("configurevna"))
        {
            set(configuration, form, "aet", "dport", "hl7port", "username", "endpoint");
            reply = configuration;
        }
        else if (call.equals("getsyslogconfiguration"))
        {
            reply = syslog;
        }
        else if (call.equals("setsyslogconfiguration"))
        {
            set(syslog, form, "hostname", "port", "protocol");
            reply = syslog;
        }
        else if (call.equals("getmodalities"))
        {
            reply = modalities;
        }
        else if (call.equals("addmodality"))
        {
            JsonObject m = new JsonObject();
            int next = 0;
            for (JsonElement e : modalities)
            {
                next = Math.max(next, e.getAsJsonObject().get("id").getAsInt());
            }
            m.addProperty("id", next + 1);
            set(m, form, "aet", "host", "dport", "alias");
            modalities.add(m);
            reply = m;
        }
        else if (call.equals("editmodality") && modality(form) != null)
        {
            reply = modality(form);
            set(reply.getAsJsonObject(), form, "aet", "host", "dport", "alias");
        }
        else if (call.equals("deletemodality") && modality(form) != null)
        {
            reply = modality(form);
            modalities.remove(reply);
        }
        else
        {
            return false;
        }
        byte[] b = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, b.length);
        ex.getResponseBody().write(b);
        ex.close();
        return true;
    }

    /** The modality of the form's id, null for none. */
    private JsonElement modality(String form)
    {
        String id = WebConsoleLoginPart.form(form.getBytes(StandardCharsets.UTF_8), "id");
        for (JsonElement e : modalities)
        {
            if (e.getAsJsonObject().get("id").getAsString().equals(id))
            {
                return e;
            }
        }
        return null;
    }

    /** Sets the form's values of those names (a number as a number) into the object. */
    private static void set(JsonObject o, String form, String... names)
    {
        Map<String, String> values = new java.util.HashMap<String, String>();
        for (String name : names)
        {
            String v = WebConsoleLoginPart.form(form.getBytes(StandardCharsets.UTF_8), name);
            if (!v.isEmpty())
            {
                values.put(name, v);
            }
        }
        values.forEach((name, v) ->
        {
            if (v.matches("\\d+"))
            {
                o.addProperty(name, Integer.parseInt(v));
            }
            else
            {
                o.addProperty(name, v);
            }
        });
    }
}
