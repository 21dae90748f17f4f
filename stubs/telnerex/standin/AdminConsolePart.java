package telnerex.standin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;

/**
 * The plain reads of the admin console on the stand-in web service, answered from files of its data folder, and the
 * writes that set what such a read gives. GET of a path (below .../webservice/, in lower case, without its query) is
 * answered by get/PATH.xml (or .json, or .txt for a reply of plain text), and POST qcommand/qoperation execute by
 * qcommand/ROOT.xml, ROOT being the request's root element, and a read that is a POST by post/PATH.xml. A POST or PUT to a path whose read is an XML file, with a
 * body of the read's root element, sets what it holds into the reply (kept until the stand-in stops), so that the next
 * read shows it; it is answered with an App_GenericResp of error code 0.
 */
class AdminConsolePart implements WebServiceStandIn.Part
{
    /** The replies that writes have changed, by path. */
    private final Map<String, Element> kept = new ConcurrentHashMap<String, Element>();

    @Override
    public boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        if (user == null)
        {
            return false;
        }
        String p = file(WebEntities.path(path));
        if (method.equals("GET"))
        {
            Element changed = kept.get(p);
            if (changed != null)
            {
                WebServiceStandIn.reply(ex, 200, Xml.write(changed));
                return true;
            }
            return answer(ws, ex, "get/" + p);
        }
        if (p.equals("qcommand/qoperation execute") && body.length > 0)
        {
            return answer(ws, ex, "qcommand/" + Xml.parse(new String(body, "UTF-8")).getNodeName());
        }
        if (method.equals("POST") && answer(ws, ex, "post/" + p))
        {
            return true;
        }
        if ((method.equals("POST") || method.equals("PUT")) && body.length > 0 && body[0] == '<')
        {
            String read = kept.containsKey(p) ? Xml.write(kept.get(p)) : ws.data("get/" + p + ".xml");
            Element update = Xml.parse(new String(body, "UTF-8"));
            if (read != null && Xml.parse(read).getNodeName().equals(update.getNodeName()))
            {
                Element reply = Xml.parse(read);
                Xml.deepMerge(reply, update);
                kept.put(p, reply);
                WebServiceStandIn.reply(ex, 200, "<App_GenericResp errorCode=\"0\"/>");
                return true;
            }
        }
        return false;
    }

    /** The file name of a path: its segments trimmed (none that leaves the folder). */
    private static String file(String p)
    {
        StringBuilder b = new StringBuilder();
        for (String s : p.split("/"))
        {
            if (s.trim().equals(".."))
            {
                continue;
            }
            b.append(b.length() > 0 ? "/" : "").append(s.trim());
        }
        return b.toString();
    }

    /** Answers from the file of the data folder of that name (.xml, .json or .txt); false when there is none. */
    private static boolean answer(WebServiceStandIn ws, HttpExchange ex, String name) throws Exception
    {
        String xml = ws.data(name + ".xml");
        if (xml != null)
        {
            WebServiceStandIn.reply(ex, 200, xml);
            return true;
        }
        String json = ws.data(name + ".json");
        String text = json != null ? json : ws.data(name + ".txt");
        if (text == null)
        {
            return false;
        }
        byte[] b = text.trim().getBytes("UTF-8");
        ex.getResponseHeaders().set("Content-Type", json != null ? "application/json" : "text/plain; charset=utf-8");
        ex.sendResponseHeaders(200, b.length);
        try (java.io.OutputStream out = ex.getResponseBody())
        {
            out.write(b);
        }
        return true;
    }
}
