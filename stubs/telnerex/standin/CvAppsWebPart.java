package telnerex.standin;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;

/**
 * The apps of the app builder on the stand-in web service, kept since the start. POST CvApps/Apps with a StoreAppReq
 * keeps its app (under the next id, or the id it names) and answers the saved app (App_StoreApp, with its id); GET
 * CvApps/Apps/N answers the app of that id (App_StoreAppListResp, apps; all of them for 0, none for an id it does not
 * hold); DELETE CvApps/Apps/N takes it out (a GenericResp, error code 0, or 2 for an id it does not hold).
 */
class CvAppsWebPart implements WebServiceStandIn.Part
{
    private final Map<Integer, Element> apps = new LinkedHashMap<Integer, Element>();

    @Override
    public synchronized boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        String p = WebEntities.path(path);
        if (user == null || !p.matches("cvapps/apps(/\\d+)?"))
        {
            return false;
        }
        int id = p.contains("/apps/") ? WebEntities.number(p.substring(p.lastIndexOf('/') + 1)) : 0;
        if (method.equals("POST"))
        {
            Element app = Xml.child(Xml.parse(new String(body, StandardCharsets.UTF_8)), "app");
            if (app == null)
            {
                return false;
            }
            int appId = WebEntities.number(app.getAttribute("id"));
            if (appId <= 0)
            {
                appId = apps.keySet().stream().mapToInt(Integer::intValue).max().orElse(0) + 1;
            }
            app.setAttribute("id", String.valueOf(appId));
            apps.put(appId, app);
            WebServiceStandIn.reply(ex, 200, Xml.write(Xml.copy(Xml.root("saved"), app, "App_StoreApp")));
            return true;
        }
        if (method.equals("GET"))
        {
            Element list = Xml.root("App_StoreAppListResp");
            for (Map.Entry<Integer, Element> app : apps.entrySet())
            {
                if (id == 0 || app.getKey() == id)
                {
                    Xml.copy(list, app.getValue(), "apps");
                }
            }
            WebServiceStandIn.reply(ex, 200, Xml.write(list));
            return true;
        }
        if (method.equals("DELETE"))
        {
            boolean removed = apps.remove(id) != null;
            WebServiceStandIn.reply(ex, 200, "<App_GenericResp errorCode=\"" + (removed ? 0 : 2) + "\" errorMessage=\"\"/>");
            return true;
        }
        return false;
    }
}
