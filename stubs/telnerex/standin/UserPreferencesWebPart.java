package telnerex.standin;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.sun.net.httpserver.HttpExchange;

/**
 * A user's named preferences on the stand-in web service (the admin and web consoles keep their settings, such as the
 * health dashboard's hidden tiles, under adminConsolePrefs): POST User/ID/preferences/NAME with the form field
 * PreferenceVal keeps the value (a JSON text) for the user of that id, and GET User/ID/preferences/NAME answers the
 * App_GetUserPreferenceResponse with it (nothing in it before a save).
 */
class UserPreferencesWebPart implements WebServiceStandIn.Part
{
    private final Map<String, String> kept = new ConcurrentHashMap<String, String>();

    @Override
    public boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        String[] p = WebEntities.path(path).split("/");
        if (user == null || p.length != 4 || !p[0].equals("user") || !p[2].equals("preferences"))
        {
            return false;
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        String key = p[1] + "/" + p[3];
        if (method.equals("POST"))
        {
            String form = new String(body, StandardCharsets.UTF_8);
            for (String pair : form.split("&"))
            {
                if (pair.startsWith("PreferenceVal="))
                {
                    kept.put(key, java.net.URLDecoder.decode(pair.substring("PreferenceVal=".length()), StandardCharsets.UTF_8));
                }
            }
            WebServiceStandIn.reply(ex, 200, "<App_GenericResp errorCode=\"0\"/>");
            return true;
        }
        if (method.equals("GET"))
        {
            String value = kept.get(key);
            String settings = WebServiceStandIn.query(ex, "includeAdditionalSettings").equals("true") ? consoleSettings(ws, p[1]) : "";
            WebServiceStandIn.reply(ex, 200, "<App_GetUserPreferenceResponse>" + (value == null ? "" : "<nameValueMap name=\""
                    + WebServiceStandIn.xml(name) + "\" value=\"" + WebServiceStandIn.xml(value) + "\"/>") + settings + "</App_GetUserPreferenceResponse>");
            return true;
        }
        return false;
    }

    /** The user's console settings (the additional settings of a user) that the data folder's consolesettings.xml holds for the user of that id. */
    private static String consoleSettings(WebServiceStandIn ws, String userId) throws Exception
    {
        String data = ws.data("consolesettings.xml");
        String user = ws.userOf(WebEntities.number(userId));
        StringBuilder b = new StringBuilder();
        for (org.w3c.dom.Element u : data == null || user == null ? java.util.List.<org.w3c.dom.Element>of() : Xml.children(Xml.parse(data), "user"))
        {
            if (u.getAttribute("userName").equals(user))
            {
                for (org.w3c.dom.Element c : Xml.children(u, "consoleSettings"))
                {
                    b.append(Xml.write(c).replaceFirst("^<\\?xml[^>]*\\?>", ""));
                }
            }
        }
        return b.toString();
    }
}
