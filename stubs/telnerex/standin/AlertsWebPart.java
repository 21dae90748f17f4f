package telnerex.standin;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;

/**
 * The admin console's alert definitions and triggered alerts on the stand-in web service. It keeps the alert rules of
 * the data folder's alerts.xml (each an alertDetail of CVGui_AlertDetailResp) and the triggered alerts (live feeds) of
 * alertfeeds.xml: AlertRule and AlertRuleForEntity list the rules (CVGui_AlertListResp), AlertRule/ID gives one,
 * POST AlertRule creates one from the CVGui_AlertRuleCreateReq (named as its alertrule names it, enabled), POST
 * AlertRule/ID/Action/Modify renames, .../Action/Enable and .../Action/Disable set its status (bit 0x01: disabled),
 * DELETE AlertRule/ID removes it; Alert lists the triggered alerts (App_LiveFeedListResp), Alert/ID gives one, and POST
 * Alert/ID sets the statuses that its App_UpdateLiveFeedListStatusReq names (status 1: deleted, bit 2: pinned).
 * Data monitoring's rules are alert rules too: POST AlertCustomRule keeps the alertDetail of its CVGui_AlertCreateReq
 * (with the next id, its event criteria as sent) and answers it in a CVGui_AlertDetailResp; POST
 * AlertRule/ID/Action/Delete removes one.
 */
class AlertsWebPart implements WebServiceStandIn.Part
{
    private WebEntities rules;
    private WebEntities feeds;

    private synchronized void load(WebServiceStandIn ws) throws Exception
    {
        if (rules == null)
        {
            rules = new WebEntities(ws, "alerts.xml", "alerts", "alertDetail", "alert/alert/@id");
            feeds = new WebEntities(ws, "alertfeeds.xml", "App_LiveFeedListResp", "feedsList", "@liveFeedId");
        }
    }

    @Override
    public boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        String p = WebEntities.path(path);
        String[] s = p.split("/");
        if (user == null || !(s[0].equals("alertrule") || s[0].equals("alertruleforentity") || s[0].equals("alert")
            || s[0].equals("alertcustomrule")))
        {
            return false;
        }
        load(ws);
        int id = s.length > 1 ? WebEntities.number(s[1]) : 0;
        Element req = body.length > 0 && body[0] == '<' ? Xml.parse(new String(body, "UTF-8")) : null;
        synchronized (this)
        {
            if ((p.equals("alertrule") || p.equals("alertruleforentity")) && method.equals("GET"))
            {
                Element list = Xml.root("CVGui_AlertListResp");
                for (Element rule : rules.items())
                {
                    Xml.copy(list, Xml.child(rule, "alert"), "alertList");
                }
                WebServiceStandIn.reply(ex, 200, Xml.write(list));
            }
            else if (s[0].equals("alertrule") && s.length == 2 && id > 0 && method.equals("GET"))
            {
                Element resp = Xml.root("CVGui_AlertDetailResp");
                if (rules.find(id) != null)
                {
                    Xml.copy(resp, rules.find(id), "alertDetail");
                }
                WebServiceStandIn.reply(ex, 200, Xml.write(resp));
            }
            else if (p.equals("alertrule") && method.equals("POST") && req != null)
            {
                Element rule = Xml.child(Xml.child(req, "alertDetail"), "alertrule");
                String name = rule == null ? "" : rule.getAttribute("alertName");
                Element detail = Xml.root("alertDetail");
                Element alert = Xml.add(detail, "alert");
                alert.setAttribute("status", "0");
                Xml.add(alert, "alert").setAttribute("name", name);
                Xml.add(alert, "creator").setAttribute("name", user);
                int created = rules.id(rules.add(detail));
                WebServiceStandIn.reply(ex, 200, "<CVGui_AlertRuleCreateResp><alertEntity alertId=\"" + created + "\" alertName=\""
                    + WebServiceStandIn.xml(name) + "\"/></CVGui_AlertRuleCreateResp>");
            }
            else if (p.equals("alertcustomrule") && method.equals("POST") && req != null && Xml.child(req, "alertDetail") != null)
            {
                Element resp = Xml.root("CVGui_AlertDetailResp");
                Xml.copy(resp, rules.add(Xml.child(req, "alertDetail")), "alertDetail");
                WebServiceStandIn.reply(ex, 200, Xml.write(resp));
            }
            else if (s[0].equals("alertrule") && s.length == 4 && s[3].equals("delete") && method.equals("POST") && rules.remove(id))
            {
                WebServiceStandIn.reply(ex, 200, "<CVGui_GenericResp errorCode=\"0\"/>");
            }
            else if (s[0].equals("alertrule") && s.length == 4 && s[2].equals("action") && method.equals("POST") && rules.find(id) != null)
            {
                Element alert = Xml.child(rules.find(id), "alert");
                int status = Xml.id(alert, "status");
                if (s[3].equals("enable"))
                {
                    alert.setAttribute("status", String.valueOf(status & ~0x01));
                }
                else if (s[3].equals("disable"))
                {
                    alert.setAttribute("status", String.valueOf(status | 0x01));
                }
                else if (s[3].equals("modify") && req != null)
                {
                    // a rename names the rule again in its alertrule
                    for (Element rule : descendants(req, "alertrule"))
                    {
                        if (!rule.getAttribute("alertName").isEmpty())
                        {
                            Xml.child(alert, "alert").setAttribute("name", rule.getAttribute("alertName"));
                        }
                    }
                }
                WebServiceStandIn.reply(ex, 200, "<CVGui_GenericResp errorCode=\"0\"/>");
            }
            else if (s[0].equals("alertrule") && s.length == 2 && id > 0 && method.equals("DELETE"))
            {
                boolean gone = rules.remove(id);
                WebServiceStandIn.reply(ex, 200, gone ? "<CVGui_GenericResp errorCode=\"0\"/>"
                    : "<CVGui_GenericResp errorCode=\"1\" errorMessage=\"No alert " + id + "\"/>");
            }
            else if (p.equals("alert") && method.equals("GET"))
            {
                WebServiceStandIn.reply(ex, 200, feeds.reply());
            }
            else if (s[0].equals("alert") && s.length == 2 && id > 0 && method.equals("GET"))
            {
                Element feed = feeds.find(id);
                WebServiceStandIn.reply(ex, 200, feed == null ? "<App_AlertLiveFeed/>"
                    : Xml.write((Element) Xml.copy(Xml.root("x"), feed, "App_AlertLiveFeed")));
            }
            else if (s[0].equals("alert") && s.length == 2 && id > 0 && method.equals("POST") && req != null)
            {
                List<Element> touched = new ArrayList<Element>();
                for (Element update : Xml.children(req, "updateFeedsList"))
                {
                    int feedId = Xml.id(update, "liveFeedId");
                    Element feed = feeds.find(feedId);
                    if (feed != null && update.getAttribute("status").equals("1"))
                    {
                        feeds.remove(feedId);
                        touched.add(feed);
                    }
                    else if (feed != null)
                    {
                        feed.setAttribute("status", update.getAttribute("status"));
                        touched.add(feed);
                    }
                }
                Element resp = Xml.root("App_LiveFeedListResp");
                for (Element feed : touched)
                {
                    Xml.copy(resp, feed, "feedsList");
                }
                WebServiceStandIn.reply(ex, 200, Xml.write(resp));
            }
            else
            {
                return false;
            }
        }
        return true;
    }

    private static List<Element> descendants(Element e, String name)
    {
        List<Element> found = new ArrayList<Element>();
        for (Element c : Xml.children(e, null))
        {
            if (c.getNodeName().equals(name))
            {
                found.add(c);
            }
            found.addAll(descendants(c, name));
        }
        return found;
    }
}
