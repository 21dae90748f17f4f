package telnerex.standin;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The tasks that the console submits for the stand-in's workflows, reports, monitoring, software and migration
 * areas (TMMsg_CreateTaskReq whose subtask is one of their operations): it keeps each task, gives it a task id
 * and, for a task to run now, a job id, and answers TMMsg_CreateTaskResp with them. Tasks of other operations
 * are not this part's; an operation of any kind saved as a script is kept as such (task id 0). It answers the lists of a workflow's schedules, of the saved reports and of the report schedules, and the job
 * history of a workflow, from the tasks it holds, and whether the user may run admin jobs (a member of the master group).
 */
final class WorkflowTasksPart implements CommServeStandIn.Part
{
    /** The operations (TaskOperationType) of the areas: workflow, report, log monitoring, CommCell migration, install and updates, compliance. */
    private static final Set<String> OPERATIONS = new HashSet<String>(Arrays.asList(
        "11", "32", "13", "71", "17", "18", "34", "15", "19", "36", "50", "23", "60"));

    /** The tasks held (WorkflowTasks.xml of the data folder) and submitted, as their taskInfo with the task and job ids given. */
    final Document tasks;
    /** The operations saved as scripts, as their taskInfo. */
    final Document scripts = XmlData.parse("<scripts/>");
    private int lastTask;
    private long lastJob = 1000;

    private final CommServeStandIn server;

    WorkflowTasksPart(CommServeStandIn server)
    {
        this.server = server;
        tasks = XmlData.load(server, "WorkflowTasks.xml", "tasks");
        for (Element task : XmlData.children(tasks.getDocumentElement(), "taskInfo"))
        {
            lastTask = Math.max(lastTask, (int) XmlData.number(XmlData.child(task, "task"), "taskId"));
            lastJob = Math.max(lastJob, XmlData.number(task, "jobId"));
        }
    }

    /**
     * The admin job history of a workflow (MSG_GET_ADMIN_JOB_HISTORY, 16422, whose entity is a workflow): one record
     * (items up to an end item) for each job that ran the workflow, in a reply of subtype 5753, then the end of the
     * reply. Other histories are not this part's.
     */
    @Override
    public synchronized boolean handle(CommServeStandIn.Session s, int type, int subType, int sqn, java.util.Map<Integer, byte[]> items)
        throws Exception
    {
        if (subType == 16012)
        {
            // the user's capability for admin jobs (the first argument, the admin type): a member of the master
            // group has it; the reply's response item names the type granted (0: none), and for the browse of an
            // entity's data (13) it is 1, the browse allowed
            byte[] args = items.get(17101);
            int adminType = args != null && args.length >= 4 ? java.nio.ByteBuffer.wrap(args).getInt() : 0;
            s.send(1024, sqn, new CommServeStandIn.Items().idName(CommServeStandIn.RESPONSE_ITEM,
                isMaster(s) ? (adminType == 13 ? 1 : adminType) : 0, "").toBytes());
            return true;
        }
        byte[] entityText = items.get(7001);
        if (subType != 16422 || entityText == null)
        {
            return false;
        }
        Element entity = XmlData.parse(CommServeStandIn.text(entityText, 0)).getDocumentElement();
        long workflowId = XmlData.number(entity, "workflowId");
        if (workflowId == 0)
        {
            return false;
        }
        CommServeStandIn.Items reply = new CommServeStandIn.Items();
        for (Element task : XmlData.children(tasks.getDocumentElement(), "taskInfo"))
        {
            Element association = XmlData.child(task, "associations");
            if (task.hasAttribute("jobId") && XmlData.number(association, "workflowId") == workflowId)
            {
                int start = (int) XmlData.number(task, "startTime");
                reply.add(2180, java.nio.ByteBuffer.allocate(8).putLong(XmlData.number(task, "jobId")).array())
                    .add(5789, text(11, "Workflow")).add(5755, text(1, "Completed"))
                    .add(4201, java.nio.ByteBuffer.allocate(4).putInt(start).array())
                    .add(4202, java.nio.ByteBuffer.allocate(4).putInt(start).array())
                    .idName(9569, (int) workflowId, association.getAttribute("workflowName"))
                    .name(2758, XmlData.child(task, "task").getAttribute("ownerName"))
                    .add(CommServeStandIn.END_ITEM, new byte[4]);
            }
        }
        s.send(5753, sqn, reply.toBytes());
        s.frame(8, 5753, sqn, new byte[0]);
        return true;
    }

    /** Whether the user of the connection is a member of the master group (as the stand-in's users read gives it). */
    private boolean isMaster(CommServeStandIn.Session s) throws Exception
    {
        String users = null;
        for (CommServeStandIn.Part part : server.parts)
        {
            users = users != null || part == this ? users : part.xml(s, "App_GetUserPropertiesRequest", "<App_GetUserPropertiesRequest/>");
        }
        if (users == null)
        {
            users = server.data("App_GetUserPropertiesRequest.xml");
        }
        for (Element user : users == null ? new java.util.ArrayList<Element>()
            : XmlData.children(XmlData.parse(users).getDocumentElement(), "users"))
        {
            if (XmlData.child(user, "userEntity") != null && XmlData.child(user, "userEntity").getAttribute("userName").equals(s.user()))
            {
                for (Element group : XmlData.children(user, "associatedUserGroups"))
                {
                    if (group.getAttribute("userGroupName").equalsIgnoreCase("master"))
                    {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** An id followed by a text (NUL-ended), as an item's payload. */
    private static byte[] text(int id, String text)
    {
        byte[] t = text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        return java.nio.ByteBuffer.allocate(5 + t.length).putInt(id).put(t).array();
    }

    @Override
    public synchronized String xml(CommServeStandIn.Session s, String root, String xml)
    {
        if (root.equals("TMMsg_GetTaskListReq"))
        {
            return schedules(XmlData.parse(xml));
        }
        if (!root.equals("TMMsg_CreateTaskReq"))
        {
            return null;
        }
        Document request = XmlData.parse(xml);
        Element info = XmlData.at(request, "taskInfo");
        Element script = XmlData.at(request, "taskInfo", "task", "script");
        if (info != null && script != null)
        {
            // an operation saved as a script (of any operation): the script is kept, no task is made
            scripts.getDocumentElement().appendChild(XmlData.copy(scripts, info, "taskInfo"));
            System.out.println("script saved: " + script.getAttribute("path"));
            return XmlData.reply("TMMsg_CreateTaskResp", "taskId", 0);
        }
        Element subTask = XmlData.at(request, "taskInfo", "subTasks", "subTask");
        if (info == null || subTask == null || !OPERATIONS.contains(subTask.getAttribute("operationType")))
        {
            return null;
        }
        Element task = XmlData.copy(tasks, info, "taskInfo");
        Element taskElement = XmlData.childMade(task, "task");
        taskElement.setAttribute("taskId", String.valueOf(++lastTask));
        StringBuilder reply = new StringBuilder("<TMMsg_CreateTaskResp taskId=\"" + lastTask + "\">");
        // a task to run now (task type 0, immediate, or none given) runs as a job
        String taskType = taskElement.getAttribute("taskType");
        if (taskType.isEmpty() || taskType.equals("0"))
        {
            task.setAttribute("jobId", String.valueOf(++lastJob));
            task.setAttribute("startTime", String.valueOf(System.currentTimeMillis() / 1000));
            reply.append("<jobIds val=\"" + lastJob + "\"/>");
        }
        tasks.getDocumentElement().appendChild(task);
        return reply.append("</TMMsg_CreateTaskResp>").toString();
    }

    /**
     * The task lists of the areas: a workflow's schedules (asked for with isWorkflow, of the workflow its entity names),
     * the saved reports (savedReports) and the report schedules (the report operation alone): the tasks kept of that
     * kind. Other task lists are not this part's.
     */
    private String schedules(Document request)
    {
        Element filter = XmlData.at(request, "filter");
        if (filter == null)
        {
            return null;
        }
        boolean workflows = filter.getAttribute("isWorkflow").equals("true");
        boolean savedReports = filter.getAttribute("savedReports").equals("true");
        List<Element> operations = XmlData.children(filter, "operationTypes");
        boolean reportSchedules = operations.size() == 1 && operations.get(0).getAttribute("val").equals("13");
        if (!workflows && !savedReports && !reportSchedules)
        {
            return null;
        }
        long workflowId = XmlData.number(XmlData.child(filter, "entity"), "workflowId");
        Document reply = XmlData.parse("<TMMsg_GetTaskListResp/>");
        for (Element task : XmlData.children(tasks.getDocumentElement(), "taskInfo"))
        {
            Element subTask = XmlData.child(XmlData.child(task, "subTasks"), "subTask");
            String operation = subTask == null ? "" : subTask.getAttribute("operationType");
            String taskType = XmlData.child(task, "task").getAttribute("taskType");
            boolean scheduled = taskType.equals("1") || taskType.equals("2");
            if (workflows && (operation.equals("11") || operation.equals("32")) && scheduled
                    && (workflowId == 0 || XmlData.number(XmlData.child(task, "associations"), "workflowId") == workflowId)
                || savedReports && operation.equals("13") && taskType.equals("4")
                || reportSchedules && operation.equals("13") && scheduled)
            {
                reply.getDocumentElement().appendChild(XmlData.copy(reply, task, "taskDetail"));
            }
        }
        return XmlData.text(reply);
    }
}
