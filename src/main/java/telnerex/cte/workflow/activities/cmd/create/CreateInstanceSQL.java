/*
 * Builds and runs a qcreate instance command for the fixed agent name Q_MSSQL. It starts from the
 * validated prefix returned by createCommand. It then appends the override and
 * local-system-account answers and the SQL user and password, each only when set. An
 * EvFailureException from either building or running the command becomes a FAILED status carrying
 * the exception's message container.
 */
package telnerex.cte.workflow.activities.cmd.create;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;

import workflow.types.cmd.Answer;

/**
 * Create SQL Server agent instances
 * 
 */
public class CreateInstanceSQL extends CreateInstance {

    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(CreateInstanceSQL.class);

    @Input(documentation = "Overrides the CommServe settings (yes|no)")
    public Answer overrideCSSettings;

    @Input(documentation = "Local System Account (yes|no)")
    public Answer localSysAccount;


    @Input(documentation = "SQL USER Name")
    public String user;

    @Input(documentation = "Password (in plain text)")
    public String password;


    @Override
    public AttemptStatus execute (ActivityContext context) throws InterruptedException {

        StringBuffer command;
        try {
            // The agent name is hard-coded, so only the inherited client, instance and policy
            // inputs vary the prefix.
            command = createCommand (context, "Q_MSSQL");
        } catch (EvFailureException excep) {
            context.setFailureReason (excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }

        if (overrideCSSettings != null) {
            // Each Answer is formatted with %s, which gives its toString inside quotes, for
            // example -o 'v' for a value whose string form is v; a null answer leaves the flag
            // out.
            command.append (String.format (" -o '%s'", overrideCSSettings));
        }

        if (localSysAccount != null) {
            command.append (String.format (" -lsa '%s'", localSysAccount));
        }

        // The user is quoted after -su; an empty string counts as unset.
        if (user != null && user.length() > 0) {
            command.append (String.format (" -su '%s'", user));
        }

        if (password != null && password.length() > 0) {
            // The password follows -p as given, without quotes.
            command.append (" -p " + password);
        }

        try {
            execute (command, context);

        } catch (EvFailureException excep) {
            context.setFailureReason (excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }

        return AttemptStatus.SUCCESS;
    }

}
