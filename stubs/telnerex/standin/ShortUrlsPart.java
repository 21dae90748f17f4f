package telnerex.standin;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.sun.net.httpserver.HttpExchange;

/**
 * The short URLs of the stand-in web service: POST CommServ/ShortUrl (a long URL as the body) answers a short one (its
 * number among those kept), GET CommServ/LongUrl/{short} the long URL it stands for.
 */
class ShortUrlsPart implements WebServiceStandIn.Part
{
    private final List<String> urls = new ArrayList<String>();

    @Override
    public synchronized boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        String[] s = WebEntities.path(path).split("/");
        if (user != null && method.equals("POST") && s.length == 2 && s[0].equals("commserv") && s[1].equals("shorturl"))
        {
            String url = new String(body, StandardCharsets.UTF_8);
            if (!urls.contains(url))
            {
                urls.add(url);
            }
            WebConsoleReadsPart.send(ex, "text/plain", String.valueOf(urls.indexOf(url) + 1).getBytes(StandardCharsets.UTF_8));
            return true;
        }
        if (user != null && method.equals("GET") && s.length == 3 && s[0].equals("commserv") && s[1].equals("longurl"))
        {
            int n = WebEntities.number(s[2]);
            if (n < 1 || n > urls.size())
            {
                return false;
            }
            WebConsoleReadsPart.send(ex, "text/plain", urls.get(n - 1).getBytes(StandardCharsets.UTF_8));
            return true;
        }
        return false;
    }
}
