package telnerex.standin;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;

/**
 * The schedules and alert subscriptions of the signed-in user's clients on the stand-in web service, as the web
 * console's client pages set them. CreateTask with a schedule (task type SCHEDULE) for a client of EndUserClientsPart
 * keeps the task under a new id and lists its subtask in the client's schedules (patternInfo: the pattern's description
 * the request gives); getTaskDetail answers a kept task, modifyTask replaces it and TaskOperation deletes it (and its
 * entry in the client). GetSubscriptionbasedAlerts answers the alerts of the data folder's
 * webconsole/subscriptionalerts.xml with the global subscriptions and those of the client asked for;
 * SetSubscriptionBasedAlerts keeps the subscriptions sent, the client's own when it names a client, else the global ones.
 */
class EndUserTasksPart implements WebServiceStandIn.Part
{
    private final EndUserClientsPart clients;
    /** The kept schedule tasks (TaskInfo elements), by task id. */
    private final Map<Integer, Element> tasks = new LinkedHashMap<Integer, Element>();
    private int nextTaskId = 100;
    /** The alerts reply of the data folder, with the global subscriptions as kept. */
    private Element alerts;
    /** The subscriptions of each client (localSubscriptionList elements of a holder), by client id. */
    private final Map<Integer, Element> local = new LinkedHashMap<Integer, Element>();

    EndUserTasksPart(EndUserClientsPart clients)
    {
        this.clients = clients;
    }

    @Override
    public boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body)
        throws Exception
    {
        synchronized (clients)
        {
            return answer(ws, ex, method, path, user, body);
        }
    }

    private boolean answer(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        String p = WebEntities.path(path);
        if (user == null || !method.equals("POST") || body.length == 0 || body[0] != '<')
        {
            return false;
        }
        Element req = Xml.parse(new String(body, StandardCharsets.UTF_8));
        if (p.equals("createtask"))
        {
            Element info = Xml.child(req, "taskInfo");
            Element task = Xml.child(info, "task");
            int clientId = Xml.id(Xml.child(info, "associations"), "clientId");
            Element list = clients.clients(ws);
            if (task == null || !"1".equals(task.getAttribute("taskType")) && !"SCHEDULE".equals(task.getAttribute("taskType"))
                || EndUserClientsPart.entries(list, clientId).isEmpty())
            {
                return false;
            }
            int taskId = nextTaskId++;
            task.setAttribute("taskId", String.valueOf(taskId));
            int n = 0;
            for (Element sub : Xml.children(info, "subTasks"))
            {
                Xml.ensure(sub, "subTask").setAttribute("subTaskId", String.valueOf(taskId * 10 + ++n));
            }
            tasks.put(taskId, info);
            listInClient(list, clientId, info);
            WebServiceStandIn.reply(ex, 200, "<TMMsg_CreateTaskResp taskId=\"" + taskId + "\"/>");
            return true;
        }
        if (p.equals("gettaskdetail"))
        {
            Element info = tasks.get(Xml.id(Xml.child(req, "taskReq"), "taskId"));
            if (info == null)
            {
                return false;
            }
            Element reply = Xml.root("TMMsg_GetTaskDetailResp");
            Xml.copy(reply, info, "taskInfo");
            WebServiceStandIn.reply(ex, 200, Xml.write(reply));
            return true;
        }
        if (p.equals("modifytask"))
        {
            Element info = Xml.child(Xml.child(req, "taskModifyReq"), "taskInfo");
            int taskId = Xml.id(Xml.child(info, "task"), "taskId");
            if (info == null || !tasks.containsKey(taskId))
            {
                return false;
            }
            tasks.put(taskId, info);
            Element list = clients.clients(ws);
            removeFromClients(list, taskId);
            listInClient(list, Xml.id(Xml.child(info, "associations"), "clientId"), info);
            WebServiceStandIn.reply(ex, 200, "<TMMsg_GenericResp errorCode=\"0\"/>");
            return true;
        }
        if (p.equals("taskoperation"))
        {
            boolean any = false;
            for (Element te : Xml.children(req, "taskEntities"))
            {
                int taskId = Xml.id(te, "taskId");
                if (tasks.remove(taskId) != null)
                {
                    removeFromClients(clients.clients(ws), taskId);
                    any = true;
                }
            }
            if (!any)
            {
                return false;
            }
            WebServiceStandIn.reply(ex, 200, "<TMMsg_GenericResp errorCode=\"0\"/>");
            return true;
        }
        if (p.equals("getsubscriptionbasedalerts"))
        {
            Element reply = (Element) alerts(ws).cloneNode(true);
            Element kept = local.get(Xml.id(Xml.child(req, "client"), "clientId"));
            for (Element s : Xml.children(kept, "localSubscriptionList"))
            {
                Xml.copy(reply, s, "localSubscriptionList");
            }
            WebServiceStandIn.reply(ex, 200, Xml.write(reply));
            return true;
        }
        if (p.equals("setsubscriptionbasedalerts"))
        {
            int clientId = Xml.id(Xml.child(req, "client"), "clientId");
            Element holder = clientId > 0 ? Xml.root("local") : alerts(ws);
            String name = clientId > 0 ? "localSubscriptionList" : "globalSubscriptionList";
            for (Element old : Xml.children(holder, name))
            {
                holder.removeChild(old);
            }
            for (Element s : Xml.children(req, "subscriptionList"))
            {
                Xml.copy(holder, s, name);
            }
            if (clientId > 0)
            {
                local.put(clientId, holder);
            }
            WebServiceStandIn.reply(ex, 200, "<CVGui_SetSubscriptionbasedAlertsResp errorCode=\"0\" errorMessage=\"\"/>");
            return true;
        }
        return false;
    }

    private Element alerts(WebServiceStandIn ws) throws Exception
    {
        if (alerts == null)
        {
            String text = ws.data("webconsole/subscriptionalerts.xml");
            alerts = text == null ? Xml.root("CVGui_GetSubscriptionbasedAlertsResp") : Xml.parse(text);
        }
        return alerts;
    }

    /** Lists the task's subtasks in the client's schedules. */
    private static void listInClient(Element list, int clientId, Element info)
    {
        int taskId = Xml.id(Xml.child(info, "task"), "taskId");
        for (Element c : EndUserClientsPart.entries(list, clientId))
        {
            for (Element sub : Xml.children(info, "subTasks"))
            {
                Element summary = Xml.add(c, "subTasks");
                Element pattern = Xml.child(sub, "pattern");
                summary.setAttribute("patternInfo", pattern == null ? "" : pattern.getAttribute("description"));
                summary.setAttribute("taskType", Xml.child(info, "task").getAttribute("taskType"));
                Element entity = Xml.add(summary, "subTask");
                entity.setAttribute("taskId", String.valueOf(taskId));
                entity.setAttribute("subtaskId", Xml.child(sub, "subTask").getAttribute("subTaskId"));
                entity.setAttribute("subtaskName", Xml.child(sub, "subTask").getAttribute("subTaskName"));
            }
        }
    }

    private static void removeFromClients(Element list, int taskId)
    {
        for (Element c : Xml.children(list, null))
        {
            for (Element s : Xml.children(c, "subTasks"))
            {
                if (Xml.id(Xml.child(s, "subTask"), "taskId") == taskId)
                {
                    c.removeChild(s);
                }
            }
        }
    }
}
