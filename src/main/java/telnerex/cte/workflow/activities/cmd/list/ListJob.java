/*
 * Lists jobs by running qlist job with optional filters and turning each row of the tabular output
 * into a JobDetails. Every input is optional and adds its flag only when set, so with no inputs
 * the bare qlist job runs. The rows are parsed with CommandUtil.parseColumnValues. The JOBID,
 * OPERATION, PHASE and STATUS columns are read from each row. A caught EvFailureException yields
 * FAILED with its message container as the reason.
 */
package telnerex.cte.workflow.activities.cmd.list;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.CommandUtil;
import telnerex.cte.workflow.activities.cmd.TokenActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.List;

import workflow.types.cmd.DataAgent;
import workflow.types.cmd.JobDetails;

public class ListJob extends TokenActivity {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ListJob.class);

    @Input(documentation = "Job ID")
    public Integer jobId;

    @Input(documentation = "Filter by job type (Backup|Restore)")
    public String jobType;

    @Input(documentation = "Filter by job status (Running|Suspended|Waiting|Pending)")
    public String jobStatus;

    @Input(documentation = "Client computer name")
    public ClientEntity client;

    @Input(documentation = "Agent type installed on client computer")
    public DataAgent dataAgent;

    @Input(documentation = "Instance name")
    public String instance;

    @Input(documentation = "Backup set name")
    public String backupSet;

    @Input(documentation = "Subclient name")
    public String subClient;

    @Output(documentation = "")
    public List<JobDetails> job;

    public AttemptStatus execute(ActivityContext context) throws InterruptedException {

        StringBuffer command = new StringBuffer();
        command.append("qlist job");

        // Zero or negative job ids are treated as unset, and the id is appended without quotes.
        if (jobId != null && jobId > 0) {
            command.append(" -j " + jobId);
        }

        // Each filter below follows the same rule: a null or empty value adds nothing. For
        // example, jobId 42 and jobType Backup give qlist job -j 42 -jt 'Backup'.
        if (jobType != null && jobType.length() > 0) {
            command.append(String.format(" -jt '%s'", jobType));
        }

        if (jobStatus != null && jobStatus.length() > 0) {
            command.append(String.format(" -js '%s'", jobStatus));
        }

        // The client flag is added only for a non-null client with a non-empty name.
        if (client != null && client.getClientName().length() > 0) {
            command.append(String.format(" -c '%s'", client.getClientName()));
        }

        // The agent is inserted through its toString form by the %s format, with no empty check
        // beyond null.
        if (dataAgent != null) {
            command.append(String.format(" -a '%s'", dataAgent));
        }

        if (instance != null && instance.length() > 0) {
            command.append(String.format(" -i '%s'", instance));
        }

        if (backupSet != null && backupSet.length() > 0) {
            command.append(String.format(" -b '%s'", backupSet));
        }

        if (subClient != null && subClient.length() > 0) {
            command.append(String.format(" -s '%s'", subClient));
        }

        // Created before the command runs, so when the command fails the output is an empty list
        // rather than null.
        job = new ArrayList<JobDetails>();

        try {
            String data = execute(command, context);
            List<CommandUtil.RowData> rowData = CommandUtil.parseColumnValues(data);
            for (CommandUtil.RowData d : rowData) {
                JobDetails cd = new JobDetails();
                // JOBID is converted with Integer.parseInt, so that column must hold a plain
                // decimal integer for every row. The OPERATION column fills jobType.
                cd.jobId = Integer.parseInt(d.getColumn("JOBID"));
                cd.jobType = d.getColumn("OPERATION");
                cd.phase = d.getColumn("PHASE");
                cd.status = d.getColumn("STATUS");
                job.add(cd);
            }
        } catch (EvFailureException excep) {
            context.setFailureReason(excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }

        return AttemptStatus.SUCCESS;
    }
}
