package telnerex.standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The stand-in CommServe's part for the tasks that the console submits (TMMsg_CreateTaskReq): a
 * task to run now (task type 0, the backups and restores of the browser's menus) starts one job
 * per association, which the stand-in keeps (jobs()) and names in its reply; any other task is
 * kept as it is and named by its task id. Each task is printed with what it asks for.
 */
final class TasksPart implements CommServeStandIn.Part
{
    /** A job the stand-in started: its id, the task it ran and the association it ran for. */
    static final class Job
    {
        final long id;
        final int taskId;
        final Element association;
        final Element subTask;

        Job(long id, int taskId, Element association, Element subTask)
        {
            this.id = id;
            this.taskId = taskId;
            this.association = association;
            this.subTask = subTask;
        }
    }

    private final List<Job> jobs = new ArrayList<Job>();
    private final List<Element> tasks = new ArrayList<Element>();
    private long nextJobId = 1001;
    private int nextTaskId = 1;

    TasksPart(CommServeStandIn server)
    {
    }

    /** The jobs started so far, the oldest first. */
    synchronized List<Job> jobs()
    {
        return new ArrayList<Job>(jobs);
    }

    /** The tasks kept so far (their taskInfo elements). */
    synchronized List<Element> tasks()
    {
        return new ArrayList<Element>(tasks);
    }

    public String xml(CommServeStandIn.Session s, String root, String xml) throws Exception
    {
        if (!root.equals("TMMsg_CreateTaskReq"))
        {
            return null;
        }
        Document doc = ClientsPart.parse(xml);
        Element info = ClientsPart.first(doc.getDocumentElement(), "taskInfo");
        Element task = info == null ? null : ClientsPart.first(info, "task");
        if (task == null)
        {
            return "<App_GenericResp errorCode=\"1\" errorMessage=\"The task names no task.\"/>";
        }
        StringBuilder reply = new StringBuilder();
        synchronized (this)
        {
            int taskId = nextTaskId++;
            task.setAttribute("taskId", String.valueOf(taskId));
            tasks.add(info);
            reply.append("<TMMsg_CreateTaskResp taskId=\"").append(taskId).append("\">");
            if ("0".equals(task.getAttribute("taskType")) || task.getAttribute("taskType").isEmpty())
            {
                Element subTasks = ClientsPart.first(info, "subTasks");
                for (Element association : ClientsPart.children(info))
                {
                    if (!association.getTagName().equals("associations"))
                    {
                        continue;
                    }
                    long jobId = nextJobId++;
                    jobs.add(new Job(jobId, taskId, association, subTasks));
                    reply.append("<jobIds val=\"").append(jobId).append("\"/>");
                    System.out.println("job " + jobId + " started for " + ClientsPart.attributes(association));
                }
            }
            else
            {
                System.out.println("task " + taskId + " kept (task type " + task.getAttribute("taskType") + ")");
            }
        }
        return reply.append("</TMMsg_CreateTaskResp>").toString();
    }

    public boolean handle(CommServeStandIn.Session s, int type, int subType, int sqn, Map<Integer, byte[]> items)
    {
        return false;
    }
}
