/*
 * Runs "qmedia preventexport" for one barcode and adds an expiration time only when a date is
 * supplied. With no date the -et flag is left off entirely, which the input documents as an
 * infinite default. A supplied date is rendered by convertDate and appended. An EvFailureException
 * from the inherited execute overload becomes FAILED with its message container; otherwise the
 * result is SUCCESS.
 */
package telnerex.cte.workflow.activities.cmd.media;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.TokenActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MediaPreventExport extends TokenActivity {

    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(MediaPreventExport.class);

    @Input(documentation = "Media barcode", required = true)
    public String barCode;

    @Input(documentation = "Expiration date and time (default: Infinite)")
    public Date expirationDate;

    @Override
    public AttemptStatus execute(ActivityContext context) throws InterruptedException {

        StringBuffer command = new StringBuffer();
        command.append(String.format("qmedia preventexport -b '%s'", barCode));
        // Skipping the flag, rather than sending an empty value, leaves the command with only the
        // barcode.
        if (expirationDate != null) {
            command.append(String.format(" -et '%s'", convertDate(expirationDate)));
        }
        try {
            execute(command, context);
        } catch (EvFailureException excep) {
            context.setFailureReason(excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }

        return AttemptStatus.SUCCESS;
    }

    /**
     * Renders month/day/four-digit year followed by 24-hour hours:minutes:seconds in the JVM
     * default time zone. A fresh formatter is created on each call, so the formatter is never
     * shared.
     */
    private String convertDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        return sdf.format(date);
    }
}
