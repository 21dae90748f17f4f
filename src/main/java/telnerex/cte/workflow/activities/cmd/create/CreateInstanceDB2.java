/*
 * Runs a qcreate instance command for DB2. It takes the validated prefix from createCommand, using
 * the type input's string form as the agent name. It then appends the user, password and home
 * flags that are set, and runs the command. A failure while building or while running the command
 * ends as FAILED, with the exception's message container as the reason.
 */
package telnerex.cte.workflow.activities.cmd.create;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;

import workflow.types.cmd.DB2Type;

/**
 * Create DB2 agent instances
 * 
 */
public class CreateInstanceDB2 extends CreateInstance {

    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(CreateInstanceDB2.class);

    @Input(documentation = "Agent type installed on client computer")
    public DB2Type type;

    @Input(documentation = "DB2 User Name")
    public String user;

    @Input(documentation = "DB2 Password (in plain text)")
    public String password;

    @Input(documentation = "DB2 Home")
    public String home;


    @Override
    public AttemptStatus execute (ActivityContext context) throws InterruptedException {

        StringBuffer command;
        try {
            // The type's toString becomes the -a agent value in the shared prefix.
            command = createCommand (context, type.toString());

        } catch (EvFailureException excep) {
            context.setFailureReason (excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }

        // Each DB2 flag is added only when its value is non-null and non-empty, in the order -du,
        // -dp, -dh.
        if (user != null && user.length() > 0) {
            command.append (String.format (" -du '%s'", user));
        }

        if (password != null && password.length() > 0) {
            // The password follows -dp as given, with no quotes around it.
            command.append (" -dp " + password);
        }

        if (home != null && home.length() > 0) {
            command.append (String.format (" -dh '%s'", home));
        }

        // Errors from running the completed command are reported the same way as validation
        // errors.
        try {
            execute (command, context);

        } catch (EvFailureException excep) {
            context.setFailureReason (excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }

        return AttemptStatus.SUCCESS;
    }

}
