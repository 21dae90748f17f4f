package telnerex.standin;

import java.nio.charset.StandardCharsets;

import com.sun.net.httpserver.HttpExchange;

/**
 * A plain stand-in for the online document editor (an office server outside the project) that the web console opens a
 * document in: GET hosting/discovery answers its discovery document (the data folder's wopi/discovery.xml, {wopi}
 * standing for the stand-in's address as the request reached it), wopi-standin/word.ico its icon, and
 * wopi-standin/editor, where the web console posts the file's access token, a page that names the document it was asked
 * to open (its WOPISrc) and edits nothing.
 */
class OfficeServerPart implements WebServiceStandIn.Part
{
    @Override
    public boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        String p = path.replaceAll("/+", "/").toLowerCase();
        String wopi = "http://" + ex.getRequestHeaders().getFirst("Host");
        if (p.equals("/hosting/discovery") && ws.data("wopi/discovery.xml") != null)
        {
            send(ex, "text/xml", ws.data("wopi/discovery.xml").replace("{wopi}", wopi));
        }
        else if (p.equals("/wopi-standin/word.ico"))
        {
            send(ex, "image/x-icon", "ICON");
        }
        else if (p.equals("/wopi-standin/editor"))
        {
            boolean token = new String(body, StandardCharsets.UTF_8).contains("access_token=");
            send(ex, "text/html", "<!DOCTYPE html><html><body><h1>Online editor (stand-in)</h1><p>Document: "
                + WebServiceStandIn.xml(WebServiceStandIn.query(ex, "WOPISrc")) + "</p><p>" + (token ? "Access token received." : "No access token.")
                + " The stand-in edits nothing.</p></body></html>");
        }
        else
        {
            return false;
        }
        return true;
    }

    private static void send(HttpExchange ex, String type, String text) throws java.io.IOException
    {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(200, b.length);
        try (java.io.OutputStream out = ex.getResponseBody())
        {
            out.write(b);
        }
    }
}
