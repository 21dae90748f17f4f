/*
 * Builds and runs a qcreate instance command for the fixed agent name Q_ORACLE. createCommand
 * supplies the validated prefix. Up to eleven flags are then appended in a fixed order: host user,
 * the NT user and password, Oracle home, connect user, password and service, the catalog answer,
 * and catalog user, password and service. A string input counts as set only when it is non-null
 * and non-empty, and useCatalog only when it is non-null. An EvFailureException from createCommand
 * or from running the command yields FAILED.
 */
package telnerex.cte.workflow.activities.cmd.create;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;

import workflow.types.cmd.Answer;

/**
 * Create Oracle agent instances
 * 
 */
public class CreateInstanceOracle extends CreateInstance {

    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(CreateInstanceOracle.class);

    @Input(documentation = "Host User Name")
    public String hostUser;

    @Input(documentation = "NT User Name")
    public String ntUser;

    @Input(documentation = "NT Password (in plain text)")
    public String ntPassword;

    @Input(documentation = "Oracle Home")
    public String oracleHome;

    @Input(documentation = "Connect User")
    public String connectUser;

    @Input(documentation = "Connect Password")
    public String connectPassword;

    @Input(documentation = "Connect Service")
    public String connectService;

    @Input(documentation = "Use Catalog [yes|no]")
    public Answer useCatalog;

    @Input(documentation = "Catalog User")
    public String catalogUser;

    @Input(documentation = "Catalog Password")
    public String catalogPassword;

    @Input(documentation = "Catalog Service")
    public String catalogService;


    @Override
    public AttemptStatus execute (ActivityContext context) throws InterruptedException {

        StringBuffer command;
        try {
            // The agent name is fixed here rather than taken from an input, so the prefix always
            // reads -a 'Q_ORACLE'.
            command = createCommand (context, "Q_ORACLE");
        } catch (EvFailureException excep) {
            // Returns before any Oracle flag is appended when the client check in createCommand
            // fails.
            context.setFailureReason (excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }

        // The flags follow the order in which the fields are declared; changing this order changes
        // the order of arguments in the command.
        if (hostUser != null && hostUser.length() > 0) {
            command.append (String.format (" -hu '%s'", hostUser));
        }

        if (ntUser != null && ntUser.length() > 0) {
            command.append (String.format (" -ntu '%s'", ntUser));
        }

        if (ntPassword != null && ntPassword.length() > 0) {
            command.append (String.format (" -ntp '%s'", ntPassword));
        }

        if (oracleHome != null && oracleHome.length() > 0) {
            command.append (String.format (" -oh '%s'", oracleHome));
        }

        // The connect user, password and service are independent, so any subset of them can be
        // passed.
        if (connectUser != null && connectUser.length() > 0) {
            command.append (String.format (" -ocu '%s'", connectUser));
        }

        if (connectPassword != null && connectPassword.length() > 0) {
            command.append (String.format (" -ocp '%s'", connectPassword));
        }

        if (connectService != null && connectService.length() > 0) {
            command.append (String.format (" -ocs '%s'", connectService));
        }

        // The answer is written in its toString form inside quotes, for example -ct 'x' for a
        // value whose string form is x; it is not mapped to y or n.
        if (useCatalog != null) {
            command.append (String.format (" -ct '%s'", useCatalog.toString()));
        }

        // The catalog user, password and service are appended whether or not useCatalog was given.
        if (catalogUser != null && catalogUser.length() > 0) {
            command.append (String.format (" -ctu '%s'", catalogUser));
        }

        if (catalogPassword != null && catalogPassword.length() > 0) {
            command.append (String.format (" -ctp '%s'", catalogPassword));
        }

        if (catalogService != null && catalogService.length() > 0) {
            command.append (String.format (" -cts '%s'", catalogService));
        }

        // The command is run only after all eleven optional flags have been considered.
        try {
            execute (command, context);

        } catch (EvFailureException excep) {
            context.setFailureReason (excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }

        return AttemptStatus.SUCCESS;
    }

}
