/*
 * Assembles a qoperation register command from a host name and three optional settings, then runs
 * it through the inherited execute overload. The host name is always written, in single quotes.
 * Port, display name and dock are appended in that fixed order only when supplied. An
 * EvFailureException becomes a FAILED status carrying the exception's message container.
 */
package telnerex.cte.workflow.activities.cmd.operation;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.TokenActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;

import workflow.types.cmd.Answer;

/**
 * Register command.
 */

public class OperationRegister extends TokenActivity {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(OperationRegister.class);

    @Input(documentation = "Client host name", required = true)
    public String clientHostName;

    @Input(documentation = "TelneRex Communications Service port number")
    public Integer port;

    @Input(documentation = "Display name override")
    public String displayName;

    @Input(documentation = "")
    public Answer dock;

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

        final StringBuffer command = new StringBuffer();

        command.append(String.format("qoperation register -hn '%s'", clientHostName));

        // The port is appended unquoted as its decimal value, so a port of 8400 gives -port 8400.
        if (port != null) {
            command.append(" -port " + port);
        }

        // An empty display name is treated like a missing one, so no -ocn option is sent.
        if (displayName != null && displayName.length() > 0) {
            command.append(String.format(" -ocn '%s'", displayName));
        }

        // The dock flag is written unquoted from the Answer value's toString().
        if (dock != null) {
            command.append(" -dock " + dock.toString());
        }

        try {
            execute(command, context);
        } catch (final EvFailureException excep) {
            context.setFailureReason(excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }
        return AttemptStatus.SUCCESS;
    }

}
