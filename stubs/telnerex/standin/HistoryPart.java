package telnerex.standin;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The stand-in CommServe's job histories (a part of CommServeStandIn): the admin job history (16422: the data aging
 * and DR backup jobs of JobsPart that are complete: job id, type, status, client, start and end, user) and the
 * backup history request (16019)
 * is answered with the backup jobs of JobsPart that are complete (completed, failed, killed, completed with
 * errors), one record each (job id, CommCell, client and its display name, agent, instance, backup set, subclient, level, status,
 * start and end, size, files, user, failure reason), as the history table reads them; the request of the
 * CommCell, group or client form (22 numbers: three job ids of two each, then the CommCell, group and client)
 * gets only the jobs of the client it names.
 */
final class HistoryPart implements CommServeStandIn.Part
{
    private static final int GET_BACKUP_HISTORY = 16019, GET_ADMIN_JOB_HISTORY = 16422;

    private final CommServeStandIn server;

    HistoryPart(CommServeStandIn server)
    {
        this.server = server;
    }

    public boolean handle(CommServeStandIn.Session s, int type, int subType, int sqn, Map<Integer, byte[]> items) throws Exception
    {
        if (subType == GET_ADMIN_JOB_HISTORY)
        {
            adminJobs(s, sqn);
            return true;
        }
        if (subType != GET_BACKUP_HISTORY)
        {
            return false;
        }
        int clientId = 0;
        byte[] args = items.get(17101);
        if (args != null && args.length == 22 * 4)
        {
            clientId = ByteBuffer.wrap(args).getInt(8 * 4);
        }
        List<Map<String, String>> history = new ArrayList<Map<String, String>>();
        for (CommServeStandIn.Part part : server.parts)
        {
            if (part instanceof JobsPart)
            {
                synchronized (part)
                {
                    for (Map<String, String> job : ((JobsPart) part).jobs)
                    {
                        if (JobsPart.num(job, "type") == 4 && !JobsPart.active(job)
                            && (clientId == 0 || JobsPart.num(job, "client") == clientId))
                        {
                            history.add(job);
                        }
                    }
                }
            }
        }
        s.frame(7, subType, sqn, new byte[0]);
        for (Map<String, String> job : history)
        {
            CommServeStandIn.Items record = new CommServeStandIn.Items();
            record.add(2180, ByteBuffer.allocate(8).putLong(JobsPart.lnum(job, "id")).array());
            record.idName(2018, 2, server.commCellName());
            record.idName(2009, JobsPart.num(job, "client"), JobsPart.str(job, "clientName"));
            record.idName(9797, JobsPart.num(job, "client"), JobsPart.str(job, "clientName"));
            record.idName(2230, JobsPart.num(job, "appType"), JobsPart.str(job, "appName"));
            record.idName(2011, JobsPart.num(job, "instance"), JobsPart.str(job, "instanceName"));
            record.idName(2012, JobsPart.num(job, "backupSet"), JobsPart.str(job, "backupSetName"));
            record.idName(2013, JobsPart.num(job, "subclient"), JobsPart.str(job, "subclientName"));
            record.name(4150, JobsPart.str(job, "levelName"));
            record.idName(4151, status(job), "");
            record.id(4201, JobsPart.num(job, "start"));
            record.id(4202, JobsPart.num(job, "end"));
            record.add(4169, ByteBuffer.allocate(8).putLong(JobsPart.lnum(job, "bytes")).array());
            record.add(4161, ByteBuffer.allocate(8).putLong(JobsPart.lnum(job, "files")).array());
            record.name(2758, JobsPart.str(job, "user"));
            if (job.containsKey("failureReason"))
            {
                record.name(4303, JobsPart.str(job, "failureReason"));
            }
            record.add(CommServeStandIn.END_ITEM, new byte[0]);
            s.frame(9, subType, sqn, record.toBytes());
        }
        s.frame(8, subType, sqn, new byte[0]);
        return true;
    }

    /** The job's status as the histories give it: 1 completed, 2 failed, 3 completed with errors, 4 killed. */
    private static int status(Map<String, String> job)
    {
        int status = JobsPart.num(job, "status");
        return status == 10 ? 2 : status == 11 ? 4 : status == 12 ? 3 : 1;
    }

    /** The admin job history (16422): the data aging and DR backup jobs that are complete. */
    private void adminJobs(CommServeStandIn.Session s, int sqn) throws Exception
    {
        String[] statusNames = { "", "Completed", "Failed", "Completed w/ one or more errors", "Killed" };
        for (CommServeStandIn.Part part : server.parts)
        {
            if (!(part instanceof JobsPart))
            {
                continue;
            }
            List<Map<String, String>> jobs;
            synchronized (part)
            {
                jobs = new ArrayList<Map<String, String>>(((JobsPart) part).jobs);
            }
            for (Map<String, String> job : jobs)
            {
                int type = JobsPart.num(job, "type");
                if ((type != 10 && type != 11) || JobsPart.active(job))
                {
                    continue;
                }
                CommServeStandIn.Items record = new CommServeStandIn.Items();
                record.add(2180, ByteBuffer.allocate(8).putLong(JobsPart.lnum(job, "id")).array());
                byte[] typeName = JobsPart.str(job, "typeName").getBytes(java.nio.charset.StandardCharsets.UTF_8);
                record.add(5789, ByteBuffer.allocate(5 + typeName.length).putInt(type).put(typeName).array());
                byte[] statusName = statusNames[status(job)].getBytes(java.nio.charset.StandardCharsets.UTF_8);
                record.add(5755, ByteBuffer.allocate(5 + statusName.length).putInt(status(job)).put(statusName).array());
                record.idName(2018, 2, server.commCellName());
                record.idName(2009, JobsPart.num(job, "client"), JobsPart.str(job, "clientName"));
                record.idName(9797, JobsPart.num(job, "client"), JobsPart.str(job, "clientName"));
                record.id(4201, JobsPart.num(job, "start"));
                record.id(4202, JobsPart.num(job, "end"));
                record.name(2758, JobsPart.str(job, "user"));
                record.add(CommServeStandIn.END_ITEM, new byte[0]);
                s.frame(9, 5753, sqn, record.toBytes()); // the admin job records come as 5753
            }
        }
        s.frame(8, GET_ADMIN_JOB_HISTORY, sqn, new byte[0]);
    }
}
