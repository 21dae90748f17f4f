package telnerex.standin;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The tasks that the console submits for the stand-in's workflows, reports, monitoring, software and migration
 * areas (TMMsg_CreateTaskReq whose subtask is one of their operations): it keeps each task, gives it a task id
 * and, for a task to run now, a job id, and answers TMMsg_CreateTaskResp with them. Tasks of other operations
 * are not this part's.
 */
final class TasksPart implements CommServeStandIn.Part
{
    /** The operations (TaskOperationType) of the areas: workflow, report, log monitoring, CommCell migration, install and updates, compliance. */
    private static final Set<String> OPERATIONS = new HashSet<String>(Arrays.asList(
        "11", "32", "13", "71", "17", "18", "34", "15", "19", "36", "50", "23", "60"));

    /** The tasks submitted, as their taskInfo with the task and job ids given. */
    final Document tasks = XmlData.parse("<tasks/>");
    private int lastTask;
    private long lastJob = 1000;

    TasksPart(CommServeStandIn server)
    {
    }

    @Override
    public synchronized String xml(CommServeStandIn.Session s, String root, String xml)
    {
        if (!root.equals("TMMsg_CreateTaskReq"))
        {
            return null;
        }
        Document request = XmlData.parse(xml);
        Element info = XmlData.at(request, "taskInfo");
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
}
