package telnerex.standin;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;

/**
 * The web console's built-in reports on the stand-in web service. POST JobSummaryReport (a WebReport_JobReportReq)
 * answers the jobs of the data folder's reports/JobSummaryReport.xml that the request's filters let through: the job
 * statuses it asks for (statusCompleted, statusFailed, ...: the status of each job), and the clients, agents, client
 * groups and media agents it names (includeAll or no entities lets all through); the jobs' count, and one aggregate
 * entity for each value of the grouping the request asks for (groupBy: client, agent, client group, CommCell or job
 * status) with the number of its jobs and the sums of their sizes and objects, as the CommServe's report gives them.
 * POST UserPreferences (Common_UserPreferencesReq) reads (requestType 0) the user's preferences, those of
 * reports/UserPreferences.xml until the user saves any, with only the tables its filter names; a save (requestType 1)
 * keeps the preferences it sends as the user's. getCommServTimeTimeZone gives the CommServe's time zone
 * (reports/getCommServTimeTimeZone.xml), which schedules describe their times in.
 */
class ReportsWebPart implements WebServiceStandIn.Part
{
    /** The job statuses of the request's flags. */
    private static final String[][] STATUSES = {
        {"statusActive", "Running"}, {"statusCompleted", "Completed"},
        {"statusCompletedErr", "Completed w/ one or more errors"}, {"statusCompletedWrn", "Completed w/ one or more warnings"},
        {"statusDelayed", "Delayed"}, {"statusFailed", "Failed"}, {"statusKilled", "Killed"}, {"statusNoRun", "No Run"},
        {"statusCommitted", "Committed"},
    };

    /** The job's attribute that each entity filter of the request names. */
    private static final String[][] FILTERS = {
        {"clientFilter", "clientName"}, {"agentFilter", "agentName"}, {"clientGroupFilter", "clientGroup"},
        {"mediaAgentFilter", "mediaAgentName"},
    };

    /** The job's attribute that each grouping (WebReport EntityType code) goes by. */
    private static final Map<String, String> GROUPS = Map.of("5", "clientName", "12", "agentName", "7", "clientGroup",
        "6", "commCellName", "13", "status");

    /** The preferences that each user saved. */
    private final Map<String, Element> preferences = new java.util.concurrent.ConcurrentHashMap<String, Element>();

    @Override
    public boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        String p = WebEntities.path(path);
        if (p.equals("getcommservtimetimezone"))
        {
            // read at the web server's start, before any login
            WebServiceStandIn.reply(ex, 200, ws.data("reports/getCommServTimeTimeZone.xml"));
            return true;
        }
        if (user == null)
        {
            return false;
        }
        if (p.equals("jobsummaryreport") && method.equals("POST"))
        {
            WebServiceStandIn.reply(ex, 200, jobSummary(ws, Xml.parse(new String(body, "UTF-8"))));
            return true;
        }
        if (p.equals("getid") && method.equals("GET"))
        {
            // the id of a client by its name: none of the stand-in's clients is the web console's
            WebServiceStandIn.reply(ex, 200, "<CvEntities_GenericEntity clientId=\"0\" clientName=\""
                + WebServiceStandIn.xml(WebServiceStandIn.query(ex, "clientName")) + "\"/>");
            return true;
        }
        if (p.equals("userpreferences") && method.equals("POST"))
        {
            WebServiceStandIn.reply(ex, 200, preferences(ws, user, Xml.parse(new String(body, "UTF-8"))));
            return true;
        }
        return false;
    }

    /** The user's preferences (with the tables the read's filter names), or a save of them. */
    private String preferences(WebServiceStandIn ws, String user, Element req) throws Exception
    {
        Element reply = Xml.root("Common_UserPreferencesResp");
        if (req.getAttribute("requestType").equals("1"))
        {
            Element saved = Xml.child(req, "userPreferences");
            preferences.put(user, saved == null ? Xml.root("userPreferences") : saved);
            return Xml.write(reply);
        }
        Element kept = preferences.get(user);
        if (kept == null)
        {
            kept = Xml.child(Xml.parse(ws.data("reports/UserPreferences.xml")), "userPreferences");
        }
        Element prefs = Xml.copy(reply, kept, "userPreferences");
        List<Element> asked = Xml.children(Xml.child(req, "filter"), "tableids");
        for (Element table : Xml.children(prefs, "tableDetails"))
        {
            boolean named = asked.isEmpty();
            for (Element id : asked)
            {
                named |= id.getAttribute("val").equals(table.getAttribute("tableid"));
            }
            if (!named)
            {
                prefs.removeChild(table);
            }
        }
        return Xml.write(reply);
    }

    /** The job summary report of the data folder's jobs that the request lets through. */
    private static String jobSummary(WebServiceStandIn ws, Element req) throws Exception
    {
        Element reply = Xml.parse(ws.data("reports/JobSummaryReport.xml"));
        Element list = Xml.ensure(reply, "backupJobs");
        List<Element> jobs = Xml.children(list, "jobs");
        Map<String, Element> groups = new LinkedHashMap<String, Element>();
        String groupBy = GROUPS.getOrDefault(req.getAttribute("groupBy"), "status");
        int count = 0;
        for (Element job : jobs)
        {
            if (!passes(req, job))
            {
                list.removeChild(job);
                continue;
            }
            count++;
            String name = job.getAttribute(groupBy);
            Element group = groups.get(name);
            if (group == null)
            {
                group = reply.getOwnerDocument().createElement("entities");
                group.setAttribute("entityName", name);
                group.setAttribute("entityId", String.valueOf(groups.size() + 1));
                groups.put(name, group);
            }
            add(group, "totalJobs", "1");
            add(group, "totalAppSize", job.getAttribute("appSize"));
            add(group, "totalDataWritten", job.getAttribute("mediaSize"));
            add(group, "totalProtectedObjects", job.getAttribute("protectedObjects"));
            add(group, "totalFailedObjects", job.getAttribute("failedObjects"));
            add(group, "totalFailedFolders", job.getAttribute("failedFolders"));
        }
        list.setAttribute("totalJobs", String.valueOf(count));
        Element aggregate = Xml.ensure(Xml.ensure(reply, "viewDetails"), "aggregate");
        for (Element group : groups.values())
        {
            aggregate.appendChild(group);
        }
        return Xml.write(reply);
    }

    /** Whether the request's statuses and entity filters let the job through. */
    private static boolean passes(Element req, Element job)
    {
        boolean status = false;
        for (String[] s : STATUSES)
        {
            status |= req.getAttribute(s[0]).equals("true") && job.getAttribute("status").equals(s[1]);
        }
        if (!status)
        {
            return false;
        }
        for (String[] f : FILTERS)
        {
            Element filter = Xml.child(req, f[0]);
            List<Element> named = Xml.children(filter, "entities");
            if (filter == null || filter.getAttribute("includeAll").equals("true") || named.isEmpty())
            {
                continue;
            }
            boolean in = false;
            for (Element e : named)
            {
                in |= e.getAttribute("entityName").equalsIgnoreCase(job.getAttribute(f[1]));
            }
            if (!in)
            {
                return false;
            }
        }
        return true;
    }

    /** Adds a number to the attribute's sum (a job without the value adds nothing). */
    private static void add(Element e, String attr, String value)
    {
        long sum = e.getAttribute(attr).isEmpty() ? 0 : Long.parseLong(e.getAttribute(attr));
        e.setAttribute(attr, String.valueOf(sum + (value.isEmpty() ? 0 : Long.parseLong(value))));
    }
}
