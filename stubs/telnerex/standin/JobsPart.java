package telnerex.standin;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * The stand-in CommServe's jobs (a part of CommServeStandIn): the jobs of its data folder's Jobs.xml, one map of
 * attributes each. The job controller's list (16201: the jobs that are not complete, under the job manager's fixed
 * sequence id 1, then updates under id 2 until the list is stopped), a job's attempts (189 -> 1149), and the job
 * operations (suspend, resume, kill, priority: JobManager_PerformMultiCellJobOpReq, and the job control request 105):
 * an operation changes the job's status or priority and every console that lists the jobs gets the job's update.
 * While it runs, a running job moves on one percent every few seconds (what a job's progress updates carry); at 100
 * it completes and goes to the history.
 */
class JobsPart implements CommServeStandIn.Part
{
    /** Job statuses (the job controller's status ids). */
    static final int RUNNING = 1, PENDING = 2, WAITING = 3, COMPLETED = 4, SUSPENDED = 5, KILLED = 11;

    private final CommServeStandIn server;
    /** The jobs, in the order of the data file; each job's attributes by name. */
    final List<Map<String, String>> jobs = new ArrayList<Map<String, String>>();
    /** The sessions whose job controller lists the jobs. */
    private final Set<CommServeStandIn.Session> listeners = new CopyOnWriteArraySet<CommServeStandIn.Session>();
    private long stamp = System.currentTimeMillis();

    JobsPart(CommServeStandIn server) throws Exception
    {
        this.server = server;
        String text = server.data("Jobs.xml");
        if (text != null)
        {
            NodeList list = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(text)))
                .getElementsByTagName("job");
            for (int i = 0; i < list.getLength(); i++)
            {
                Element e = (Element) list.item(i);
                Map<String, String> job = new LinkedHashMap<String, String>();
                for (int a = 0; a < e.getAttributes().getLength(); a++)
                {
                    job.put(e.getAttributes().item(a).getNodeName(), e.getAttributes().item(a).getNodeValue());
                }
                for (String time : new String[] {"start", "end"})
                {
                    if (lnum(job, time) < 0) // seconds before the stand-in started
                    {
                        job.put(time, String.valueOf(System.currentTimeMillis() / 1000 + lnum(job, time)));
                    }
                }
                jobs.add(job);
            }
        }
        ScheduledExecutorService progress = Executors.newSingleThreadScheduledExecutor(r ->
        {
            Thread t = new Thread(r, "stand-in job progress");
            t.setDaemon(true);
            return t;
        });
        progress.scheduleAtFixedRate(this::progress, 5, 5, TimeUnit.SECONDS);
    }

    static int num(Map<String, String> job, String name)
    {
        String v = job.get(name);
        return v == null || v.isEmpty() ? 0 : Integer.parseInt(v);
    }

    static long lnum(Map<String, String> job, String name)
    {
        String v = job.get(name);
        return v == null || v.isEmpty() ? 0 : Long.parseLong(v);
    }

    static String str(Map<String, String> job, String name)
    {
        String v = job.get(name);
        return v == null ? "" : v;
    }

    /** Whether the job controller lists the job (it is not complete). */
    static boolean active(Map<String, String> job)
    {
        int status = num(job, "status");
        return status == RUNNING || status == PENDING || status == WAITING || status == SUSPENDED;
    }

    synchronized Map<String, String> job(long id)
    {
        for (Map<String, String> job : jobs)
        {
            if (lnum(job, "id") == id)
            {
                return job;
            }
        }
        return null;
    }

    /** The running time of a job so far (or to its end), as hours, minutes and seconds. */
    static String elapsed(Map<String, String> job)
    {
        long end = job.containsKey("end") ? lnum(job, "end") : System.currentTimeMillis() / 1000;
        long s = Math.max(0, end - lnum(job, "start"));
        return String.format("%d:%02d:%02d", s / 3600, (s % 3600) / 60, s % 60);
    }

    /** Writes the values of an item's payload: ints, longs and NUL-terminated texts, big-endian, packed. */
    static final class Payload
    {
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        private final DataOutputStream out = new DataOutputStream(bytes);

        Payload i(int v) throws IOException
        {
            out.writeInt(v);
            return this;
        }

        Payload l(long v) throws IOException
        {
            out.writeLong(v);
            return this;
        }

        Payload s(String v) throws IOException
        {
            out.write(v.getBytes(StandardCharsets.UTF_8));
            out.write(0);
            return this;
        }

        /** A text in a field of n bytes (padded with NULs). */
        Payload s(String v, int n) throws IOException
        {
            byte[] b = java.util.Arrays.copyOf(v.getBytes(StandardCharsets.UTF_8), n);
            out.write(b);
            return this;
        }

        byte[] get()
        {
            return bytes.toByteArray();
        }
    }

    /** The items of one job for the job controller (JobUpdateObserver.processData), its end item last. */
    private synchronized void jobItems(CommServeStandIn.Items items, Map<String, String> job) throws IOException
    {
        long id = lnum(job, "id");
        int type = num(job, "type");
        int start = num(job, "start");
        String elapsed = elapsed(job);
        items.add(28566, new Payload().l(id).l(++stamp).i(0).get());
        items.idName(2023, type, str(job, "typeName"));
        items.add(28567, new Payload().l(lnum(job, "category")).get());
        items.idName(2024, num(job, "status"), "");
        items.idName(2025, num(job, "client"), str(job, "clientName"));
        items.idName(2026, num(job, "appType"), str(job, "appName"));
        items.idName(2011, num(job, "instance"), str(job, "instanceName"));
        items.name(2030, str(job, "backupSetName"));
        items.name(2031, str(job, "subclientName"));
        items.add(22022, new Payload().l(0).i(num(job, "priority")).l(id).s(elapsed).i((int) (System.currentTimeMillis() / 1000))
            .i(start).s(str(job, "user")).i(start).get());
        if (type == 5)
        {
            items.add(22039, new Payload().l(0).l(id).l(lnum(job, "files")).l(lnum(job, "files")).l(lnum(job, "failures")).l(0)
                .l(lnum(job, "bytes")).l(lnum(job, "bytes")).l(lnum(job, "bytes")).l(lnum(job, "bytes")).l(lnum(job, "files"))
                .i(num(job, "client")).i(num(job, "client")).i(num(job, "percent")).i(1).s(elapsed).get());
        }
        else if (type == 11)
        {
            items.add(28007, new Payload().l(id).i(num(job, "status")).i(num(job, "level")).i(1).i(0).i(start).s(str(job, "user")).get());
        }
        else if (type == 10)
        {
            items.add(28006, new Payload().l(id).i(num(job, "status")).i(0).i(start).s(str(job, "user")).get());
        }
        else
        {
            items.add(22028, new Payload().l(0).l(id).l(lnum(job, "files")).l(lnum(job, "files")).l(0).l(lnum(job, "failures"))
                .l(lnum(job, "bytes")).l(lnum(job, "bytes")).l(lnum(job, "bytes")).l(lnum(job, "bytes")).i(num(job, "percent"))
                .i(num(job, "streams")).i(1).i(num(job, "level")).i(start).l(lnum(job, "bytes")).s(elapsed).s("").get());
        }
        items.id(2036, num(job, "percent"));
        items.name(2038, str(job, "phase"));
        items.id(8052, num(job, "priority"));
        items.name(8095, str(job, "storagePolicy"));
        items.name(2058, str(job, "mediaAgent"));
        items.id(8565, num(job, "allowSuspend"));
        items.idName(2029, 0, str(job, "pendingReason"));
        items.name(2407, str(job, "description"));
        if (!active(job))
        {
            items.add(2027, new Payload().l(id).get());
        }
        items.add(CommServeStandIn.END_ITEM, new byte[0]);
    }

    /** Sends a job to every job controller as an update (under the job manager's update id 2). */
    void pushUpdate(Map<String, String> job)
    {
        for (CommServeStandIn.Session s : listeners)
        {
            try
            {
                CommServeStandIn.Items items = new CommServeStandIn.Items();
                jobItems(items, job);
                s.frame(9, 1150, 2, items.toBytes());
                s.frame(8, 1150, 2, new byte[0]);
            }
            catch (IOException e)
            {
                listeners.remove(s);
            }
        }
    }

    /** One step of the running jobs: one percent more; at 100 the job completes. */
    private void progress()
    {
        List<Map<String, String>> changed = new ArrayList<Map<String, String>>();
        synchronized (this)
        {
            for (Map<String, String> job : jobs)
            {
                if (num(job, "status") == RUNNING)
                {
                    int percent = Math.min(100, num(job, "percent") + 1);
                    job.put("percent", String.valueOf(percent));
                    if (percent == 100)
                    {
                        job.put("status", String.valueOf(COMPLETED));
                        job.put("end", String.valueOf(System.currentTimeMillis() / 1000));
                    }
                    changed.add(job);
                }
            }
        }
        for (Map<String, String> job : changed)
        {
            pushUpdate(job);
            if (num(job, "status") == COMPLETED)
            {
                event(job, "completed", "");
            }
        }
    }

    @Override
    public boolean handle(CommServeStandIn.Session s, int type, int subType, int sqn, Map<Integer, byte[]> items) throws Exception
    {
        switch (subType)
        {
        case 16201: // the job controller's list: first argument 1 starts it, 0 stops it
            byte[] args = items.get(17101);
            if (args != null && args.length >= 4 && ByteBuffer.wrap(args).getInt() == 1)
            {
                listeners.add(s);
                s.frame(7, 1148, 1, new byte[0]);
                List<Map<String, String>> list;
                synchronized (this)
                {
                    list = new ArrayList<Map<String, String>>(jobs);
                }
                for (Map<String, String> job : list)
                {
                    if (active(job))
                    {
                        CommServeStandIn.Items jobItems = new CommServeStandIn.Items();
                        jobItems(jobItems, job);
                        s.frame(9, 1148, 1, jobItems.toBytes());
                    }
                }
                s.frame(8, 1148, 1, new byte[0]);
            }
            else
            {
                listeners.remove(s);
            }
            return true;
        case 189: // the attempts of a job (domain id, job id item 2180)
            Map<String, String> job = job(ByteBuffer.wrap(items.getOrDefault(2180, new byte[8])).getLong());
            if (job != null)
            {
                s.send(1149, sqn, attempts(job).toBytes());
            }
            else
            {
                s.error(sqn, "The stand-in CommServe holds no such job.");
            }
            return true;
        case 190: // stop the attempts' updates: no reply
            return true;
        case 105: // job control (of a detail dialog): job id, job type, operation, priority, description
            ByteBuffer b = ByteBuffer.wrap(s.frameData);
            long jobId = b.getLong();
            b.getInt();
            int operation = b.getInt();
            int priority = b.getInt();
            String text = CommServeStandIn.text(s.frameData, 20);
            System.out.println("job control: job " + jobId + " operation " + operation + " priority " + priority + " " + text);
            String error = null;
            if (operation == 149) // the job's description
            {
                Map<String, String> described = job(jobId);
                synchronized (this)
                {
                    described.put("description", text);
                }
            }
            else
            {
                error = operate(jobId, operation == 32 ? "JOB_KILL" : operation == 33 ? "JOB_SUSPEND" : operation == 34 ? "JOB_RESUME" : "",
                    priority, s.user());
            }
            if (error == null)
            {
                s.send(1024, sqn, new CommServeStandIn.Items().idName(CommServeStandIn.RESPONSE_ITEM, 1, "").toBytes());
            }
            else
            {
                s.error(sqn, error);
            }
            return true;
        default:
            return false;
        }
    }

    /** The attempts of a job for its detail dialog: the job's first item, one attempt and the ends. */
    private synchronized CommServeStandIn.Items attempts(Map<String, String> job) throws IOException
    {
        CommServeStandIn.Items items = new CommServeStandIn.Items();
        long id = lnum(job, "id");
        int start = num(job, "start");
        int end = job.containsKey("end") ? num(job, "end") : 0;
        items.add(28566, new Payload().l(id).l(++stamp).i(0).get());
        int type = num(job, "type");
        Payload p = new Payload();
        if (type == 5)
        {
            p.l(lnum(job, "files")).l(lnum(job, "failures")).l(0).l(lnum(job, "bytes")).l(lnum(job, "bytes")).i(1).i(1).i(start).i(end)
                .i(num(job, "status"));
        }
        else
        {
            p.l(lnum(job, "bytes")).l(lnum(job, "bytes")).l(lnum(job, "files")).l(0).l(end == 0 ? 0 : end - start).l(num(job, "streams"))
                .i(1).i(start).i(end).i(start).i(end).i(num(job, "status"));
        }
        p.i(Float.floatToIntBits(0f)).i(Float.floatToIntBits(0f)).i(Float.floatToIntBits(0f)).i(Float.floatToIntBits(0f));
        if (type != 5)
        {
            p.l(0);
        }
        p.s(elapsed(job), 12).s(str(job, "phase"));
        items.add(type == 5 ? 22040 : type == 4 ? 22034 : 22751, p.get());
        if (job.containsKey("failureReason"))
        {
            items.idName(2029, 0, str(job, "failureReason"));
        }
        items.name(2035, str(job, "phase"));
        items.add(CommServeStandIn.END_ITEM, new byte[0]);
        items.add(CommServeStandIn.END_ITEM, new byte[0]);
        return items;
    }

    /**
     * Runs an operation on a job (JOB_SUSPEND, JOB_RESUME, JOB_KILL, or a new priority when operation is empty and
     * priority positive) and tells the job controllers; the error's text, or null.
     */
    String operate(long jobId, String operation, int priority, String user)
    {
        Map<String, String> job = job(jobId);
        if (job == null || !active(job))
        {
            return "Job [" + jobId + "] is not running.";
        }
        synchronized (this)
        {
            int status = num(job, "status");
            if (operation.startsWith("JOB_SUSPEND"))
            {
                if (status == SUSPENDED)
                {
                    return "Job [" + jobId + "] is already suspended.";
                }
                job.put("status", String.valueOf(SUSPENDED));
                job.put("pendingReason", "Suspended by " + user + ".");
            }
            else if (operation.equals("JOB_RESUME"))
            {
                if (status != SUSPENDED)
                {
                    return "Job [" + jobId + "] is not suspended.";
                }
                job.put("status", String.valueOf(RUNNING));
                job.put("pendingReason", "");
            }
            else if (operation.equals("JOB_KILL"))
            {
                job.put("status", String.valueOf(KILLED));
                job.put("end", String.valueOf(System.currentTimeMillis() / 1000));
                job.put("failureReason", "Killed by " + user + ".");
            }
            else if (operation.equals("JOB_CHANGE_PRIORITY") || operation.isEmpty() && priority > 0)
            {
                job.put("priority", String.valueOf(priority));
            }
            else
            {
                return "The stand-in CommServe does not know the operation " + operation + ".";
            }
        }
        pushUpdate(job);
        event(job, operation.startsWith("JOB_SUSPEND") ? "suspended" : operation.equals("JOB_RESUME") ? "resumed"
            : operation.equals("JOB_KILL") ? "killed" : "given the priority " + priority, user);
        return null;
    }

    /**
     * Starts a job (a run now, a scheduled task run): it gets the next job id, runs from now, and the job controllers
     * and event viewers hear of it. Returns its id.
     */
    long start(Map<String, String> attributes)
    {
        Map<String, String> job = new LinkedHashMap<String, String>(attributes);
        synchronized (this)
        {
            long id = 0;
            for (Map<String, String> j : jobs)
            {
                id = Math.max(id, lnum(j, "id"));
            }
            job.put("id", String.valueOf(id + 1));
            job.put("status", String.valueOf(RUNNING));
            job.put("percent", "0");
            job.put("start", String.valueOf(System.currentTimeMillis() / 1000));
            job.putIfAbsent("priority", "166");
            job.putIfAbsent("streams", "1");
            job.putIfAbsent("allowSuspend", "1");
            job.putIfAbsent("mediaAgent", "standin");
            jobs.add(job);
        }
        pushUpdate(job);
        event(job, "started", job.getOrDefault("user", ""));
        return lnum(job, "id");
    }

    /** Tells the event viewers what happened to a job (through the stand-in's EventsPart). */
    private void event(Map<String, String> job, String what, String user)
    {
        for (CommServeStandIn.Part part : server.parts)
        {
            if (part instanceof EventsPart)
            {
                ((EventsPart) part).add(what.equals("killed") ? 3 : 0, lnum(job, "id"), "JobManager", "19:270", "318767374",
                    "Job [%s] was %s by [%s].", str(job, "typeName") + " job [" + str(job, "id") + "] was " + what
                        + (user.isEmpty() ? "." : " by [" + user + "]."));
            }
        }
    }

    @Override
    public String xml(CommServeStandIn.Session s, String root, String xml) throws Exception
    {
        if (root.equals("EVGui_GetJobRetentionInfoReq"))
        {
            // the job's storage policy and its primary copy, kept until the job's retainUntil (-1: for ever)
            Matcher id = Pattern.compile("jobId=\"(\\d+)\"").matcher(xml);
            Map<String, String> job = id.find() ? job(Long.parseLong(id.group(1))) : null;
            StringBuilder reply = new StringBuilder("<EVGui_GetJobRetentionInfoResp>");
            if (job != null && !str(job, "storagePolicy").isEmpty())
            {
                reply.append("<storagePolicyRetentionInfoList storagePolicyName=\"").append(str(job, "storagePolicy"))
                    .append("\"><copyRetentionInfoList storagePolicyCopyName=\"Primary\" retentionDays=\"")
                    .append(job.containsKey("retainUntil") ? str(job, "retainUntil") : "-1")
                    .append("\" retentionRules=\"0\"/></storagePolicyRetentionInfoList>");
            }
            return reply.append("</EVGui_GetJobRetentionInfoResp>").toString();
        }
        if (root.equals("JobManager_PerformMultiCellJobOpReq"))
        {
            // operationType: JobManager.JobOperation (0 suspend, 1 kill, 2 resume, 3 change priority, 4 commit,
            // 5 suspend with auto resume, 6 force release)
            Matcher op = Pattern.compile("operationType=\"(\\d+)\"").matcher(xml);
            Matcher priority = Pattern.compile("\\bpriority=\"(\\d+)\"").matcher(xml);
            String[] operations = {"JOB_SUSPEND", "JOB_KILL", "JOB_RESUME", "JOB_CHANGE_PRIORITY", "JOB_COMMIT", "JOB_SUSPEND_AUTORESUME",
                "JOB_FORCE_RELEASE"};
            int number = op.find() ? Integer.parseInt(op.group(1)) : -1;
            String operation = number >= 0 && number < operations.length ? operations[number] : "";
            int newPriority = priority.find() ? Integer.parseInt(priority.group(1)) : 0;
            StringBuilder errors = new StringBuilder();
            Matcher id = Pattern.compile("<jobs\\b[^>]*\\bjobId=\"(\\d+)\"").matcher(xml);
            while (id.find())
            {
                String error = operate(Long.parseLong(id.group(1)), operation, newPriority, s.user());
                if (error != null)
                {
                    errors.append("<errList jobId=\"").append(id.group(1)).append("\"><error errorCode=\"1\" errLogMessage=\"")
                        .append(error).append("\"/></errList>");
                }
            }
            return "<JobManager_PerformMultiCellJobOpResp>" + (errors.length() == 0 ? "<error errorCode=\"0\"/>"
                : "<error errorCode=\"1\" errLogMessage=\"The operation failed.\"/>" + errors) + "</JobManager_PerformMultiCellJobOpResp>";
        }
        return null;
    }
}
