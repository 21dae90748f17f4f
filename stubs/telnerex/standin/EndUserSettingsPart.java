package telnerex.standin;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;

/**
 * The web console users' settings on the stand-in web service: UserPreferences (a UserPreferencesReq) of request type
 * 0 answers the user's preferences (general: date format, rows per page, cost per size unit, size unit, save on exit;
 * the tables' columns), those of the data folder's webconsole/userpreferences.xml until the user saves; request type 1
 * keeps the request's preferences as the user's.
 */
class EndUserSettingsPart implements WebServiceStandIn.Part
{
    /** The preferences saved by each user (CVUserPreferences elements). */
    private final Map<String, Element> kept = new HashMap<String, Element>();

    @Override
    public boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        if (user == null || !method.equals("POST") || !WebEntities.path(path).equals("userpreferences") || body.length == 0 || body[0] != '<')
        {
            return false;
        }
        Element req = Xml.parse(new String(body, StandardCharsets.UTF_8));
        synchronized (kept)
        {
            if (req.getAttribute("requestType").equals("1") && Xml.child(req, "userPreferences") != null)
            {
                kept.put(user, Xml.child(req, "userPreferences"));
            }
            Element reply = Xml.root("Common_UserPreferencesResp");
            Element prefs = kept.get(user);
            if (prefs == null)
            {
                String text = ws.data("webconsole/userpreferences.xml");
                prefs = text == null ? null : Xml.child(Xml.parse(text), "userPreferences");
            }
            if (prefs != null)
            {
                Xml.copy(reply, prefs, "userPreferences");
            }
            WebServiceStandIn.reply(ex, 200, Xml.write(reply));
            return true;
        }
    }
}
