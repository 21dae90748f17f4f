/*
 * Turns a set of optional report filters into a qoperation report command and runs it. The report
 * type is the only argument always written. When it is null, execute sets the field itself to
 * jobsummary, so the default remains on the instance afterwards. Single-valued filters are
 * appended once each, and list filters add one flag per non-empty entry. The two dates are
 * rendered by convertDate and then quoted. An EvFailureException from the inherited execute
 * overload becomes FAILED with the exception's message container as the reason.
 */
package telnerex.cte.workflow.activities.cmd.operation;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.ArgumentActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.CvEntities.ClientEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import workflow.types.BackupType;
import workflow.types.cmd.JobStatus;
import workflow.types.cmd.JobType;
import workflow.types.cmd.ReportFormat;
import workflow.types.cmd.ReportType;

/**
 * Report command.
 */

public class OperationReport extends ArgumentActivity {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(OperationReport.class);

    @Input(documentation = "Type of Report to be generated", required = true, defaultValue = "jobsummary")
    public ReportType reportType;

    @Input(documentation = "Type of job (backup|restore|admin)")
    public JobType jobType;

    @Input(documentation = "")
    public BackupType backupType;

    @Input(documentation = "Client computer name(s)")
    public List<ClientEntity> client;

    @Input(documentation = "Client computer group name(s)")
    public List<String> clientGroup;

    @Input(documentation = "Agent type installed on client computer")
    public List<String> dataAgent;

    @Input(documentation = "Job status")
    public JobStatus jobStatus;

    @Input(documentation = "Start time")
    public Date startTime;

    @Input(documentation = "End time")
    public Date endTime;

    @Input(documentation = "Last hours")
    public Integer lastHours;

    @Input(documentation = "Destination path where the report needs to be saved (supports both local paths, and UNC paths)")
    public String destinationPath;

    @Input(documentation = "Format of report to be saved (html|text)")
    public ReportFormat reportFormat;

    @Input(documentation = "Job ID")
    public Integer jobId;

    /**
     * Convert start and endtime date to a format required by the CLI command.
     */

    private String convertDate(final Date date) {
        // A new SimpleDateFormat is built on every call. The pattern writes two-digit month and
        // day, a four-digit year and 24-hour time in the JVM's default time zone, so an afternoon
        // hour of 2 pm appears as 14.
        final SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        return sdf.format(date);
    }

    /**
     * Execute the command specifying the passed in data elements.
     * 
     * @param context for the activity
     * @return status of execution
     * @throws InterruptedException if detected
     * 
     */

    @Override
    public telnerex.cte.workflow.AttemptStatus execute(ActivityContext context)
        throws InterruptedException {

        // This assigns the field rather than a local, so the default stays set for any later call
        // on the same instance.
        if (reportType == null) {
            reportType = ReportType.jobsummary;
        }
        final StringBuffer command = new StringBuffer();
        // reportType is written unquoted through its toString().
        command.append(String.format("qoperation report -rt %s", reportType));

        if (jobType != null) {
            command.append(" -jt " + jobType.toString());
        }

        if (backupType != null) {
            command.append(" -t " + backupType.toString());
        }
        // Each client entity with a non-empty name adds its own -c option, so two clients a and b
        // yield -c 'a' -c 'b'. An empty list adds nothing.
        if (client != null && client.size() > 0) {
            for (final ClientEntity c : client) {
                if (c.getClientName().length() > 0) {
                    command.append(String.format(" -c '%s'", c.getClientName()));
                }
            }
        }
        // Client groups and data agents follow the same pattern: one quoted flag per non-empty
        // string, with blank strings dropped.
        if (clientGroup != null && clientGroup.size() > 0) {
            for (final String s : clientGroup) {
                if (s.length() > 0) {
                    command.append(String.format(" -cg '%s'", s));
                }
            }
        }
        if (dataAgent != null && dataAgent.size() > 0) {
            for (final String s : dataAgent) {
                if (s.length() > 0) {
                    command.append(String.format(" -a '%s'", s));
                }
            }
        }
        if (jobStatus != null) {
            command.append(" -js " + jobStatus.toString());
        }
        // startTime and endTime are independent, so either, both or neither may appear. Each is
        // quoted because the formatted value contains a space between date and time.
        if (startTime != null) {
            command.append(String.format(" -st '%s'", convertDate(startTime)));
        }
        if (endTime != null) {
            command.append(String.format(" -et '%s'", convertDate(endTime)));
        }
        // lastHours is appended as a plain integer and is not reconciled with the start and end
        // times here.
        if (lastHours != null) {
            command.append(" -lh " + lastHours);
        }
        if (destinationPath != null && destinationPath.length() > 0) {
            command.append(String.format(" -dpath '%s'", destinationPath));
        }
        if (reportFormat != null) {
            command.append(" -opfrmt " + reportFormat.toString());
        }
        if (jobId != null) {
            command.append(" -j " + jobId);
        }

        // The command's output is not inspected; only an EvFailureException marks the attempt as
        // failed.
        try {
            execute(command, context);
        } catch (final EvFailureException excep) {
            context.setFailureReason(excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }
        return AttemptStatus.SUCCESS;
    }

}
