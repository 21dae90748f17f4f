package telnerex.standin;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;

/**
 * The admin console's plans on the stand-in web service (v2/Plan). It keeps the plans of the data folder's plans.xml,
 * each a plan summary of Api_GetPlanSummaryResp: v2/Plan and v2/Plan/Eligible list them (of the type and subtype a
 * request names), v2/Plan/ID answers the plan's details as JSON (a ProfileDetailResponse: its summary and storage),
 * as do v2/Plan/Template and v2/Plan/Master (the first plan of the subtype); POST v2/Plan creates a plan named as the
 * request names it (with the RPO it names), PUT v2/Plan/ID/Name renames, POST v2/Plan/ID/Enable and .../Disable set its status, DELETE
 * v2/Plan/ID removes it, v2/Plan/Name?name= tells the plan of that name, and the other updates of a plan
 * (PUT v2/Plan/ID/...) are taken (Api_UpdatePlanResp without errors).
 */
class PlansWebPart implements WebServiceStandIn.Part
{
    private WebEntities plans;

    @Override
    public boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        String p = WebEntities.path(path);
        String[] s = p.split("/");
        if (user == null || s.length < 2 || !s[0].equals("v2") || !s[1].equals("plan"))
        {
            return false;
        }
        synchronized (this)
        {
            if (plans == null)
            {
                plans = new WebEntities(ws, "plans.xml", "Api_GetPlanSummaryResp", "plans", "plan/@planId");
            }
            int id = s.length > 2 ? WebEntities.number(s[2]) : 0;
            String type = WebServiceStandIn.query(ex, "type");
            String subtype = WebServiceStandIn.query(ex, "subtype");
            if ((s.length == 2 || s.length == 3 && s[2].equals("eligible")) && method.equals("GET"))
            {
                List<Element> only = new ArrayList<Element>();
                for (Element plan : plans.items())
                {
                    if (matches(plan, "type", type) && matches(plan, "subtype", subtype))
                    {
                        only.add(plan);
                    }
                }
                plans.list.setAttribute("filterQueryCount", String.valueOf(only.size()));
                WebServiceStandIn.reply(ex, 200, plans.reply(only));
            }
            else if (s.length == 3 && id > 0 && method.equals("GET"))
            {
                json(ex, details(plans.find(id)));
            }
            else if (s.length == 3 && (s[2].equals("template") || s[2].equals("master")) && method.equals("GET"))
            {
                Element first = null;
                for (Element plan : plans.items())
                {
                    first = first == null && matches(plan, "subtype", subtype) ? plan : first;
                }
                json(ex, details(first));
            }
            else if (s.length == 3 && s[2].equals("name") && method.equals("GET"))
            {
                Element named = null;
                for (Element plan : plans.items())
                {
                    named = Xml.child(plan, "plan").getAttribute("planName").equalsIgnoreCase(WebServiceStandIn.query(ex, "name")) ? plan : named;
                }
                WebServiceStandIn.reply(ex, 200, named == null ? "<App_IdName id=\"0\"/>"
                    : "<App_IdName id=\"" + plans.id(named) + "\" name=\"" + WebServiceStandIn.xml(Xml.child(named, "plan").getAttribute("planName")) + "\"/>");
            }
            else if (s.length == 2 && method.equals("POST"))
            {
                String name = name(body);
                Element plan = Xml.root("plans");
                plan.setAttribute("type", type.isEmpty() ? "2" : code(type));
                plan.setAttribute("subtype", subtype.isEmpty() ? "33554437" : code(subtype));
                plan.setAttribute("planStatusFlag", "0");
                plan.setAttribute("numAssocEntities", "0");
                Xml.add(plan, "plan").setAttribute("planName", name);
                java.util.regex.Matcher rpo = java.util.regex.Pattern.compile("rpoInMinutes\\s*[=:]\\s*\"?(\\d+)").matcher(new String(body, "UTF-8"));
                if (rpo.find())
                {
                    plan.setAttribute("rpoInMinutes", rpo.group(1));
                }
                Xml.add(plan, "planOwner").setAttribute("userName", user);
                json(ex, details(plans.add(plan)));
            }
            else if (s.length == 4 && id > 0 && plans.find(id) != null && s[3].equals("name") && method.equals("PUT"))
            {
                Xml.child(plans.find(id), "plan").setAttribute("planName", WebServiceStandIn.query(ex, "newName"));
                WebServiceStandIn.reply(ex, 200, "<Api_UpdatePlanResp errors=\"\"/>");
            }
            else if (s.length == 4 && id > 0 && plans.find(id) != null && (s[3].equals("enable") || s[3].equals("disable")))
            {
                plans.find(id).setAttribute("planStatusFlag", s[3].equals("enable") ? "0" : "1");
                WebServiceStandIn.reply(ex, 200, "<Api_UpdatePlanResp errors=\"\"/>");
            }
            else if (s.length == 3 && id > 0 && method.equals("DELETE"))
            {
                WebServiceStandIn.reply(ex, 200, plans.remove(id) ? "<Api_GenericResp errorCode=\"0\"/>"
                    : "<Api_GenericResp errorCode=\"1\" errorMessage=\"No plan " + id + "\"/>");
            }
            else if (s.length >= 4 && id > 0 && plans.find(id) != null && method.equals("PUT"))
            {
                WebServiceStandIn.reply(ex, 200, "<Api_UpdatePlanResp errors=\"\"/>");
            }
            else if (s.length == 4 && id > 0 && s[3].equals("users") && method.equals("GET"))
            {
                WebServiceStandIn.reply(ex, 200, "<Api_PlanUsers/>");
            }
            else if (s.length == 4 && id > 0 && s[3].equals("associatedentities") && method.equals("GET"))
            {
                WebServiceStandIn.reply(ex, 200, "<Api_PlanAssociatedEntities/>");
            }
            else
            {
                return false;
            }
        }
        return true;
    }

    /** Whether the plan's attribute is the code (or enum name) the request filters by; any plan for none ("Any": 0). */
    private static boolean matches(Element plan, String attr, String want)
    {
        return want.isEmpty() || code(want).equals("0") || plan.getAttribute(attr).equals(code(want));
    }

    /** The code of a plan type or subtype as a request names it (a number, or the name of PlanType or PlanSubtype). */
    private static String code(String value)
    {
        String[][] names = {{"any", "0"}, {"dlo", "1"}, {"msp", "2"}, {"fs", "3"}, {"snap", "4"}, {"vsa", "5"}, {"exchange", "6"}, {"dc", "7"},
            {"server", "33554437"}, {"laptop", "33554439"}, {"database", "33579013"}, {"fsserver", "50331655"}, {"vsaserver", "83886085"}};
        for (String[] n : names)
        {
            if (n[0].equalsIgnoreCase(value))
            {
                return n[1];
            }
        }
        return value;
    }

    /** The name a create request gives its plan: the first planName or name (XML or JSON) it holds. */
    private static String name(byte[] body) throws Exception
    {
        String text = new String(body, "UTF-8");
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?:planName|\"name\"|\\bname)\\s*[=:]\\s*\"([^\"]*)\"").matcher(text);
        return m.find() ? m.group(1) : "New plan";
    }

    /** The plan's details as the web server reads them (ProfileDetailResponse): its summary (plan, RPO) and storage. */
    private static String details(Element plan)
    {
        if (plan == null)
        {
            return "{}";
        }
        Element named = Xml.child(plan, "plan");
        Element storage = Xml.child(Xml.child(plan, "storage"), "storagePolicy");
        StringBuilder b = new StringBuilder("{\"profile\":{\"summary\":{\"plan\":{\"planId\":").append(named.getAttribute("planId"))
            .append(",\"planName\":\"").append(json(named.getAttribute("planName"))).append("\"}");
        if (!plan.getAttribute("rpoInMinutes").isEmpty())
        {
            b.append(",\"rpoInMinutes\":").append(plan.getAttribute("rpoInMinutes"));
        }
        b.append("}");
        if (storage != null)
        {
            b.append(",\"storage\":{\"storagePolicy\":{\"storagePolicyId\":").append(storage.getAttribute("storagePolicyId"))
                .append(",\"storagePolicyName\":\"").append(json(storage.getAttribute("storagePolicyName"))).append("\"}}");
        }
        return b.append("}}").toString();
    }

    private static String json(String s)
    {
        return s.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private static void json(HttpExchange ex, String json) throws java.io.IOException
    {
        byte[] b = json.getBytes("UTF-8");
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, b.length);
        try (java.io.OutputStream out = ex.getResponseBody())
        {
            out.write(b);
        }
    }
}
