package telnerex.standin;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * The stand-in CommServe's schedules and schedule policies (a part of CommServeStandIn): the tasks of its data folder's
 * Tasks.xml, each a TaskInfo as the task list carries it. It answers the task list (TMMsg_GetTaskListReq: the schedule
 * policies, the schedules or both, those of an entity's client and subclient when the filter names one), a task's details
 * (TMMsg_GetTaskDetailReq), the calendar's run times of the schedules in a time range (TMMsg_GetTasksForCalendarReq:
 * daily, weekly and one-time patterns), and keeps the tasks created (TMMsg_CreateTaskReq: a new task id, or, for an
 * immediate task, a job started at once), modified (TMMsg_ModifyTaskReq), run, enabled, disabled or deleted
 * (TMMsg_TaskOperationReq). A run starts a job of each subtask through the stand-in's JobsPart.
 */
class SchedulesPart implements CommServeStandIn.Part
{
    private final CommServeStandIn server;
    private final DocumentBuilder builder;
    /** The tasks (taskDetail elements), in the order of the data file. */
    private final List<Element> tasks = new ArrayList<Element>();
    private final Document store;
    private int nextId = 1000;
    /** The custom calendars (customCalendar elements), from the data folder's reply to their list. */
    private final List<Element> calendars = new ArrayList<Element>();
    /** The operation rules' intervals (the entries of OperationWindows.xml). */
    private final List<Element> rules = new ArrayList<Element>();

    SchedulesPart(CommServeStandIn server) throws Exception
    {
        this.server = server;
        builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        store = builder.newDocument();
        String text = server.data("Tasks.xml");
        if (text != null)
        {
            NodeList list = parse(text).getElementsByTagName("taskDetail");
            for (int i = 0; i < list.getLength(); i++)
            {
                tasks.add((Element) store.importNode(list.item(i), true));
            }
        }
        String custom = server.data("App_GetCustomCalendarInfoRequest.xml");
        if (custom != null)
        {
            for (Element c : children(parse(custom), "customCalendar"))
            {
                calendars.add((Element) store.importNode(c, true));
            }
        }
        String windows = server.data("OperationWindows.xml");
        if (windows != null)
        {
            NodeList list = parse(windows).getElementsByTagName("rule");
            for (int i = 0; i < list.getLength(); i++)
            {
                rules.add((Element) list.item(i));
            }
        }
    }

    /**
     * The operation rules of an entity (7153, the request's data: domain, schedule policy, level, client, app type,
     * instance, backup set, subclient), one item 7156 an interval, in the fixed layout the console reads; then the end.
     */
    @Override
    public synchronized boolean handle(CommServeStandIn.Session s, int type, int subType, int sqn, Map<Integer, byte[]> items)
        throws Exception
    {
        if (subType != 7153)
        {
            return false;
        }
        java.nio.ByteBuffer request = java.nio.ByteBuffer.wrap(s.frameData);
        int client = s.frameData.length >= 16 ? request.getInt(12) : 0;
        CommServeStandIn.Items reply = new CommServeStandIn.Items();
        for (Element r : rules)
        {
            if (client != 0 && attr(r, "clientId") != 0 && attr(r, "clientId") != client)
            {
                continue;
            }
            JobsPart.Payload p = new JobsPart.Payload().i(0).i(0).i(0).i(attr(r, "clientId")).i(0).i(0).i(0).i(0).i(attr(r, "ruleId"))
                .i(attr(r, "opType")).i(attr(r, "daysOfWeek")).i(0).i(0).i(attr(r, "startTime")).i(attr(r, "endTime")).i(0).i(0).i(0)
                .i(0).s(r.getAttribute("description"), 1024).i(attr(r, "clientId") == 0 ? 1 : 3).s(r.getAttribute("commcellName"), 512)
                .s("", 512).s("", 1024).s(r.getAttribute("clientName"), 512).s("", 256).s("", 1024).s("", 256).s("", 256);
            reply.add(7156, p.get());
        }
        s.send(7154, sqn, reply.toBytes());
        s.frame(8, 7154, sqn, new byte[0]);
        return true;
    }

    private Element parse(String xml) throws Exception
    {
        return builder.parse(new InputSource(new StringReader(xml))).getDocumentElement();
    }

    private static String write(Node node) throws Exception
    {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        StringWriter out = new StringWriter();
        t.transform(new DOMSource(node), new StreamResult(out));
        return out.toString();
    }

    /** The inner XML of an element (its children), written again under another name. */
    private static String as(String name, Element e) throws Exception
    {
        StringBuilder xml = new StringBuilder("<" + name + ">");
        for (Node child = e.getFirstChild(); child != null; child = child.getNextSibling())
        {
            if (child instanceof Element)
            {
                xml.append(write(child));
            }
        }
        return xml.append("</" + name + ">").toString();
    }

    private static Element child(Element e, String name)
    {
        for (Node c = e == null ? null : e.getFirstChild(); c != null; c = c.getNextSibling())
        {
            if (c instanceof Element && c.getNodeName().equals(name))
            {
                return (Element) c;
            }
        }
        return null;
    }

    private static List<Element> children(Element e, String name)
    {
        List<Element> list = new ArrayList<Element>();
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
        {
            if (c instanceof Element && c.getNodeName().equals(name))
            {
                list.add((Element) c);
            }
        }
        return list;
    }

    private static int attr(Element e, String name)
    {
        String v = e == null ? "" : e.getAttribute(name);
        return v.isEmpty() ? 0 : (int) Long.parseLong(v);
    }

    private static int taskId(Element task)
    {
        return attr(child(task, "task"), "taskId");
    }

    private Element task(int id)
    {
        for (Element t : tasks)
        {
            if (taskId(t) == id)
            {
                return t;
            }
        }
        return null;
    }

    private static boolean disabled(Element task)
    {
        Element flags = child(child(task, "task"), "taskFlags");
        return flags != null && flags.getAttribute("disabled").equals("true");
    }

    /** The run times of a subtask's pattern from from to to (seconds since 1970, the CommServe's time zone). */
    static List<Integer> runTimes(Element pattern, long from, long to)
    {
        List<Integer> times = new ArrayList<Integer>();
        int type = attr(pattern, "freq_type");
        int start = attr(pattern, "active_start_date");
        int time = attr(pattern, "active_start_time");
        int interval = Math.max(1, attr(pattern, "freq_interval"));
        if (type == 6) // one time
        {
            long t = start + time;
            if (t >= from && t <= to)
            {
                times.add((int) t);
            }
            return times;
        }
        if (type != 0 && type != 1)
        {
            return times;
        }
        Calendar day = Calendar.getInstance(TimeZone.getDefault());
        day.setTimeInMillis(Math.max(from, start) * 1000L);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        for (; day.getTimeInMillis() / 1000 <= to; day.add(Calendar.DAY_OF_MONTH, 1))
        {
            long t = day.getTimeInMillis() / 1000 + time;
            boolean runs = type == 0 ? ((day.getTimeInMillis() / 1000 - start) / 86400) % interval == 0
                : (interval & (1 << (day.get(Calendar.DAY_OF_WEEK) - 1))) != 0;
            if (runs && t >= from && t <= to && t >= start)
            {
                times.add((int) t);
            }
        }
        return times;
    }

    /** Starts a job of each subtask of a task (its associations name the client and subclient). */
    private List<Long> run(Element task, String user)
    {
        List<Long> ids = new ArrayList<Long>();
        JobsPart jobs = null;
        for (CommServeStandIn.Part part : server.parts)
        {
            if (part instanceof JobsPart)
            {
                jobs = (JobsPart) part;
            }
        }
        if (jobs == null)
        {
            return ids;
        }
        Element assoc = child(task, "associations");
        for (Element sub : children(task, "subTasks"))
        {
            Element subTask = child(sub, "subTask");
            int operation = attr(subTask, "operationType");
            Map<String, String> job = new HashMap<String, String>();
            // operationType: TMMsg.TaskOperationType (0 backup, 2 restore, 37 data aging, 38 DR backup)
            String[] kind = operation == 37 ? new String[] {"10", "Data Aging", "256", "Data Aging"}
                : operation == 38 ? new String[] {"11", "DR Backup", "64", "Backup"}
                : operation == 2 ? new String[] {"5", "Restore", "8", "Restore"} : new String[] {"4", "Backup", "1", "Scan"};
            job.put("type", kind[0]);
            job.put("typeName", kind[1]);
            job.put("category", kind[2]);
            job.put("phase", kind[3]);
            job.put("client", assoc == null ? "2" : assoc.getAttribute("clientId"));
            job.put("clientName", assoc == null ? "standin" : assoc.getAttribute("clientName"));
            if (assoc != null)
            {
                job.put("appType", assoc.getAttribute("applicationId"));
                job.put("appName", assoc.getAttribute("appName"));
                job.put("instance", assoc.getAttribute("instanceId"));
                job.put("instanceName", assoc.getAttribute("instanceName"));
                job.put("backupSetName", assoc.getAttribute("backupsetName"));
                job.put("subclientName", assoc.getAttribute("subclientName"));
            }
            Element backup = child(child(sub, "options"), "backupOpts");
            int level = attr(backup, "backupLevel");
            job.put("level", String.valueOf(level == 3 ? 1 : level == 1 ? 2 : level));
            job.put("levelName", level == 3 ? "Full" : level == 1 ? "Incremental" : level == 2 ? "Synthetic Full" : "");
            job.put("storagePolicy", assoc == null ? "" : "SP-standin");
            job.put("user", user);
            job.put("description", subTask.getAttribute("subTaskName"));
            ids.add(jobs.start(job));
        }
        return ids;
    }

    @Override
    public synchronized String xml(CommServeStandIn.Session s, String root, String xml) throws Exception
    {
        switch (root)
        {
        case "App_GetCustomCalendarInfoRequest":
        {
            StringBuilder reply = new StringBuilder("<App_GetCustomCalendarInfoResponse>");
            for (Element c : calendars)
            {
                reply.append(write(c));
            }
            return reply.append("</App_GetCustomCalendarInfoResponse>").toString();
        }
        case "App_SetCustomCalendarInfoRequest": // Common.OperationType: 2 add, 0 modify, 1 delete
        {
            Element req = parse(xml);
            int op = attr(req, "customCalendarOperationType");
            Element calendar = (Element) store.importNode(child(req, "customCalendar"), true);
            Element entity = child(calendar, "customCalendarEntity");
            if (entity == null)
            {
                entity = (Element) calendar.appendChild(store.createElement("customCalendarEntity"));
            }
            Element old = null;
            for (Element c : calendars)
            {
                if (child(c, "customCalendarEntity").getAttribute("customCalendarId").equals(entity.getAttribute("customCalendarId")))
                {
                    old = c;
                }
            }
            if (op == 2)
            {
                entity.setAttribute("customCalendarId", String.valueOf(nextId++));
                calendars.add(calendar);
            }
            else if (old == null)
            {
                return "<App_SetCustomCalendarInfoResponse><response errorCode=\"1\" errorString=\"The calendar does not exist.\"/>"
                    + "</App_SetCustomCalendarInfoResponse>";
            }
            else if (op == 1)
            {
                calendars.remove(old);
            }
            else
            {
                calendars.set(calendars.indexOf(old), calendar);
            }
            System.out.println("custom calendar " + (op == 2 ? "added" : op == 1 ? "deleted" : "modified") + ": " + write(calendar));
            return "<App_SetCustomCalendarInfoResponse/>";
        }
        case "TMMsg_GetTaskListReq":
        {
            Element filter = child(parse(xml), "filter");
            boolean policy = filter != null && filter.getAttribute("policy").equals("true");
            // the schedules too when the filter asks for both (the scheduler's filter panel)
            boolean schedules = !policy || filter.getAttribute("schedules").equals("true");
            Element entity = filter == null ? null : child(filter, "entity");
            int client = attr(entity, "clientId");
            int subclient = attr(entity, "subclientId");
            StringBuilder reply = new StringBuilder("<TMMsg_GetTaskListResp>");
            for (Element t : tasks)
            {
                boolean isPolicy = attr(child(t, "task"), "taskType") == 2;
                Element assoc = child(t, "associations");
                if ((isPolicy ? policy : schedules) && (client == 0 || assoc != null && attr(assoc, "clientId") == client
                    && (subclient == 0 || attr(assoc, "subclientId") == subclient)))
                {
                    reply.append(write(t));
                }
            }
            return reply.append("</TMMsg_GetTaskListResp>").toString();
        }
        case "TMMsg_GetTaskDetailReq":
        {
            Element t = task(attr(parse(xml), "taskId"));
            return t == null ? "<TMMsg_GetTaskDetailResp/>" : "<TMMsg_GetTaskDetailResp>" + as("taskInfo", t) + "</TMMsg_GetTaskDetailResp>";
        }
        case "TMMsg_GetTasksForCalendarReq":
        {
            Element range = child(parse(xml), "timeRange");
            long from = attr(range, "fromTime");
            long to = attr(range, "toTime");
            StringBuilder reply = new StringBuilder("<TMMsg_GetTasksForCalendarResp>");
            for (Element t : tasks)
            {
                if (attr(child(t, "task"), "taskType") != 1 || disabled(t))
                {
                    continue;
                }
                for (Element sub : children(t, "subTasks"))
                {
                    Element subTask = child(sub, "subTask");
                    reply.append("<tasks taskId=\"").append(taskId(t)).append("\" subTaskId=\"").append(attr(subTask, "subTaskId"))
                        .append("\" taskName=\"").append(escape(subTask.getAttribute("subTaskName"))).append("\" operationType=\"")
                        .append(attr(subTask, "operationType")).append("\" subTaskType=\"").append(attr(subTask, "subTaskType")).append("\">");
                    for (int time : runTimes(child(sub, "pattern"), from, to))
                    {
                        reply.append("<runTimes val=\"").append(time).append("\"/>");
                    }
                    reply.append("</tasks>");
                }
            }
            return reply.append("</TMMsg_GetTasksForCalendarResp>").toString();
        }
        case "TMMsg_CreateTaskReq":
        {
            Element info = child(parse(xml), "taskInfo");
            Element task = (Element) store.importNode(info, true);
            Element header = child(task, "task");
            if (attr(header, "taskType") == 0) // immediate: its jobs start now
            {
                StringBuilder reply = new StringBuilder("<TMMsg_CreateTaskResp>");
                for (long id : run(task, s.user()))
                {
                    reply.append("<jobIds val=\"").append(id).append("\"/>");
                }
                return reply.append("</TMMsg_CreateTaskResp>").toString();
            }
            int id = nextId++;
            header.setAttribute("taskId", String.valueOf(id));
            for (Element sub : children(task, "subTasks"))
            {
                child(sub, "subTask").setAttribute("subTaskId", String.valueOf(nextId++));
            }
            store.renameNode(task, null, "taskDetail");
            tasks.add(task);
            System.out.println("task " + id + " created: " + write(task));
            return "<TMMsg_CreateTaskResp taskId=\"" + id + "\"/>";
        }
        case "TMMsg_ModifyTaskReq":
        {
            Element task = (Element) store.importNode(child(parse(xml), "taskInfo"), true);
            Element old = task(taskId(task));
            if (old == null)
            {
                return "<CVGui_GenericResp errorCode=\"1\" errorMessage=\"The schedule does not exist.\"/>";
            }
            store.renameNode(task, null, "taskDetail");
            // the subtasks keep their ids; a new subtask gets one
            for (Element sub : children(task, "subTasks"))
            {
                if (attr(child(sub, "subTask"), "subTaskId") == 0)
                {
                    child(sub, "subTask").setAttribute("subTaskId", String.valueOf(nextId++));
                }
            }
            tasks.set(tasks.indexOf(old), task);
            System.out.println("task " + taskId(task) + " modified: " + write(task));
            return "<CVGui_GenericResp errorCode=\"0\"/>";
        }
        case "TMMsg_TaskOperationReq":
        {
            Element req = parse(xml);
            int op = attr(req, "opType"); // TMMsg.TaskOpType: 0 delete, 1 run, 2 disable, 3 enable
            List<Integer> ids = new ArrayList<Integer>();
            for (Element e : children(req, "taskIds"))
            {
                ids.add(attr(e, "val"));
            }
            for (String name : new String[] {"taskEntities", "subtaskEntity"})
            {
                for (Element e : children(req, name))
                {
                    if (!ids.contains(attr(e, "taskId")))
                    {
                        ids.add(attr(e, "taskId"));
                    }
                }
            }
            for (int id : ids)
            {
                Element t = task(id);
                if (t == null)
                {
                    return "<CVGui_GenericResp errorCode=\"1\" errorMessage=\"The schedule " + id + " does not exist.\"/>";
                }
                if (op == 0)
                {
                    tasks.remove(t);
                }
                else if (op == 1)
                {
                    run(t, s.user());
                }
                else if (op == 2 || op == 3)
                {
                    Element flags = child(child(t, "task"), "taskFlags");
                    if (flags == null)
                    {
                        flags = (Element) child(t, "task").appendChild(store.createElement("taskFlags"));
                    }
                    flags.setAttribute("disabled", String.valueOf(op == 2));
                }
                System.out.println("task " + id + ": operation " + op);
            }
            return "<CVGui_GenericResp errorCode=\"0\"/>";
        }
        default:
            return null;
        }
    }

    private static String escape(String text)
    {
        return text.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    }
}
