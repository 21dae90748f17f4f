package telnerex.standin;

import java.util.List;

import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;

/**
 * The schedules of the web console's reports and the reports' alarms on the stand-in web service. It keeps the report
 * schedules (the task list of reports/ScheduleReports.xml, then those it is sent): POST CreateTask with a report
 * option adds the task with the next task and subtask ids; GET ScheduleReports lists them (those of the reportId and
 * reportType that the query names); GET Schedules/ID gives a kept task; POST modifyTask sets a kept task's new form; POST TaskOperation deletes, disables
 * or enables kept tasks (RUN answers that the task started). GET ScheduleMetricsAlerts?entityId=N gives the
 * schedule of alarm N (reports/ScheduleMetricsAlerts-N.xml, none for another). POST Alarms (CVGui_AlarmRequest) lists
 * the alarms it keeps (those of reports/Alarms.xml, or those the request's alarmIdList names), creates one with the
 * next id, and edits, deletes, enables or disables the one that alarmProps names.
 */
class ReportSchedulesWebPart implements WebServiceStandIn.Part
{
    /** The kept report schedules: a TMMsg_GetTaskListResp with a taskDetail for each. */
    private Element tasks;
    /** The kept alarms: a CVGui_AlarmResponse with its alarmProps. */
    private Element alarms;

    private synchronized void load(WebServiceStandIn ws) throws Exception
    {
        if (tasks == null)
        {
            String t = ws.data("reports/ScheduleReports.xml");
            tasks = t == null ? Xml.root("TMMsg_GetTaskListResp") : Xml.parse(t);
            String a = ws.data("reports/Alarms.xml");
            alarms = a == null ? Xml.root("CVGui_AlarmResponse") : Xml.parse(a);
        }
    }

    @Override
    public boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        if (user == null)
        {
            return false;
        }
        String p = WebEntities.path(path);
        Element req = body.length > 0 && body[0] == '<' ? Xml.parse(new String(body, "UTF-8")) : null;
        load(ws);
        synchronized (this)
        {
            if (p.equals("createtask") && req != null && reportOption(Xml.child(req, "taskInfo")) != null)
            {
                WebServiceStandIn.reply(ex, 200, create(Xml.child(req, "taskInfo")));
            }
            else if (p.equals("schedulereports") && method.equals("GET"))
            {
                WebServiceStandIn.reply(ex, 200, list(WebServiceStandIn.query(ex, "reportId"), WebServiceStandIn.query(ex, "reportType")));
            }
            else if (p.startsWith("schedules/") && method.equals("GET") && task(WebEntities.number(p.substring(10))) != null)
            {
                Element reply = Xml.root("TMMsg_GetTaskDetailResp");
                Xml.copy(reply, task(WebEntities.number(p.substring(10))), "taskInfo");
                WebServiceStandIn.reply(ex, 200, Xml.write(reply));
            }
            else if (p.equals("schedulemetricsalerts") && method.equals("GET"))
            {
                String schedule = ws.data("reports/ScheduleMetricsAlerts-" + WebEntities.number(WebServiceStandIn.query(ex, "entityId")) + ".xml");
                WebServiceStandIn.reply(ex, 200, schedule == null ? "<TMMsg_GetTaskListResp/>" : schedule);
            }
            else if (p.equals("modifytask") && req != null && task(id(Xml.child(Xml.child(req, "taskModifyReq"), "taskInfo"))) != null)
            {
                Element info = Xml.child(Xml.child(req, "taskModifyReq"), "taskInfo");
                Element kept = task(id(info));
                Xml.copy(tasks, info, "taskDetail");
                tasks.insertBefore(tasks.getLastChild(), kept);
                tasks.removeChild(kept);
                WebServiceStandIn.reply(ex, 200, "<TMMsg_GenericResp errorCode=\"0\"/>");
            }
            else if (p.equals("taskoperation") && req != null && operate(req))
            {
                WebServiceStandIn.reply(ex, 200, "<TMMsg_GenericResp errorCode=\"0\"/>");
            }
            else if (p.equals("alarms") && req != null && req.getNodeName().equals("CVGui_AlarmRequest"))
            {
                WebServiceStandIn.reply(ex, 200, alarm(req));
            }
            else
            {
                return false;
            }
        }
        return true;
    }

    /** The report option of a task's first subtask, null for a task of another kind. */
    private static Element reportOption(Element info)
    {
        Element options = Xml.child(Xml.child(info, "subTasks"), "options");
        return Xml.child(Xml.child(options, "adminOpts"), "reportOption");
    }

    /** The task id of a task. */
    private static int id(Element info)
    {
        return Xml.id(Xml.child(info, "task"), "taskId");
    }

    /** The kept task of that id, null when there is none. */
    private Element task(int id)
    {
        for (Element t : Xml.children(tasks, "taskDetail"))
        {
            if (id(t) == id && id > 0)
            {
                return t;
            }
        }
        return null;
    }

    /** Keeps a new task with the next ids. */
    private String create(Element info)
    {
        int id = 0;
        int subId = 0;
        for (Element t : Xml.children(tasks, "taskDetail"))
        {
            id = Math.max(id, id(t));
            subId = Math.max(subId, Xml.id(Xml.child(Xml.child(t, "subTasks"), "subTask"), "subTaskId"));
        }
        Element kept = Xml.copy(tasks, info, "taskDetail");
        Xml.ensure(kept, "task").setAttribute("taskId", String.valueOf(id + 1));
        Xml.ensure(Xml.ensure(kept, "subTasks"), "subTask").setAttribute("subTaskId", String.valueOf(subId + 1));
        return "<TMMsg_CreateTaskResp taskId=\"" + (id + 1) + "\"/>";
    }

    /** The kept tasks of the report (and its type) that the query names, all for none. */
    private String list(String reportId, String reportType)
    {
        Element reply = Xml.root("TMMsg_GetTaskListResp");
        for (Element t : Xml.children(tasks, "taskDetail"))
        {
            Element web = Xml.child(reportOption(t), "webReportOption");
            if ((reportId.isEmpty() || reportId.equals(web == null ? "" : web.getAttribute("reportId")))
                && (reportType.isEmpty() || reportType.equals(web == null ? "" : web.getAttribute("reportType"))))
            {
                Xml.copy(reply, t, "taskDetail");
            }
        }
        return Xml.write(reply);
    }

    /** Applies a task operation to the kept tasks it names; false when it names none of them. */
    private boolean operate(Element req)
    {
        List<Element> named = Xml.children(req, "taskEntities");
        boolean any = false;
        for (Element e : named)
        {
            Element t = task(Xml.id(e, "taskId"));
            if (t == null)
            {
                continue;
            }
            any = true;
            String op = req.getAttribute("opType");
            if (op.equals(TASK_DELETE))
            {
                tasks.removeChild(t);
            }
            else if (op.equals(TASK_DISABLE) || op.equals(TASK_ENABLE))
            {
                Xml.ensure(Xml.ensure(t, "task"), "taskFlags").setAttribute("disabled", String.valueOf(op.equals(TASK_DISABLE)));
            }
        }
        return any;
    }

    /** The TaskOpType codes of the operations that change a kept task. */
    private static final String TASK_DELETE = "0";
    private static final String TASK_DISABLE = "2";
    private static final String TASK_ENABLE = "3";

    /** The alarm request's action (AlarmAction codes: 0 list, 2 create, 3 edit, 4 delete, 6 enable, 7 disable). */
    private String alarm(Element req)
    {
        String action = req.getAttribute("action");
        Element props = Xml.child(req, "alarmProps");
        int id = Xml.id(props, "alarmId");
        Element reply = Xml.root("CVGui_AlarmResponse");
        Xml.add(reply, "errorResponse").setAttribute("errorCode", "0");
        Element kept = null;
        int max = 0;
        for (Element a : Xml.children(alarms, "alarmProps"))
        {
            max = Math.max(max, Xml.id(a, "alarmId"));
            kept = Xml.id(a, "alarmId") == id ? a : kept;
        }
        switch (action.isEmpty() ? "0" : action)
        {
            case "2":
                Xml.copy(alarms, props, "alarmProps").setAttribute("alarmId", String.valueOf(max + 1));
                Xml.copy(reply, Xml.children(alarms, "alarmProps").get(Xml.children(alarms, "alarmProps").size() - 1), "alarmProps");
                break;
            case "3":
                if (kept != null)
                {
                    Xml.merge(kept, props);
                }
                break;
            case "4":
                if (kept != null)
                {
                    alarms.removeChild(kept);
                }
                break;
            case "6":
            case "7":
                if (kept != null)
                {
                    kept.setAttribute("flags", action.equals("7") ? "1" : "0");
                }
                break;
            default:
                List<Element> ids = Xml.children(req, "alarmIdList");
                for (Element a : Xml.children(alarms, "alarmProps"))
                {
                    boolean named = ids.isEmpty();
                    for (Element i : ids)
                    {
                        named |= i.getAttribute("val").equals(a.getAttribute("alarmId"));
                    }
                    if (named)
                    {
                        Xml.copy(reply, a, "alarmProps");
                    }
                }
        }
        return Xml.write(reply);
    }
}
