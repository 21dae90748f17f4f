package telnerex.standin;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import com.sun.net.httpserver.HttpExchange;

/**
 * The plain reads of the web console's end-user pages on the stand-in web service, answered from files of its data
 * folder: a request (GET or POST, with or without a token) to a path below .../webservice/ is answered by
 * webconsole/PATH.xml (or .json, or .txt for plain text), PATH being the path in lower case without its query. Asked
 * after the parts that keep what writes set, so that it answers only what nothing changes.
 */
class WebConsoleReadsPart implements WebServiceStandIn.Part
{
    @Override
    public boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        String p = WebEntities.path(path).replace("..", "").replaceAll("\\s+", "");
        return answer(ws, ex, "webconsole/" + p);
    }

    /** Answers from the file of the data folder of that name (.xml, .json or .txt); false when there is none. */
    static boolean answer(WebServiceStandIn ws, HttpExchange ex, String name) throws Exception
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
        send(ex, json != null ? "application/json" : "text/plain", text.trim().getBytes(StandardCharsets.UTF_8));
        return true;
    }

    static void send(HttpExchange ex, String type, byte[] b) throws Exception
    {
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(200, b.length == 0 ? -1 : b.length);
        try (OutputStream out = ex.getResponseBody())
        {
            out.write(b);
        }
    }
}
