/*
 * Shared base for the agent-specific instance activities. createCommand checks the client and
 * builds the common qcreate instance prefix, which holds the client name, the agent and the
 * instance name, plus any storage policy flags that are set. Each subclass calls it first from its
 * own execute, appends its own flags to the returned buffer and then runs the command. A bad
 * client is thrown as an EvFailureException rather than returned as a status, so every caller has
 * to catch it and turn it into FAILED.
 */
package telnerex.cte.workflow.activities.cmd.create;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.activities.cmd.ArgumentActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.CvEntities.ClientEntity;

/**
 * Create agent instances
 * 
 */
public abstract class CreateInstance extends ArgumentActivity {

    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(CreateInstance.class);

    @Input(documentation = "Client computer name", required = true)
    public ClientEntity client;

    @Input(documentation = "Name of the instance to be created for the agent or On Demand instance", required = true)
    public String instance;

    @Input(documentation = "Default storage policy name", required = true)
    public String defaultStoragePolicy;

    @Input(documentation = "Command line storage policy name", required = true)
    public String cmdLineStoragePolicy;

    @Input(documentation = "Log storage policy name", required = true)
    public String logStoragePolicy;


    /**
     * The agent name comes from the caller as a plain string, so a subclass can pass a fixed name
     * or an enum's string form. Each call returns a new buffer that the caller owns and extends.
     */
    protected StringBuffer createCommand (ActivityContext context, String dataAgent) 
    throws EvFailureException {

        // This check throws instead of returning FAILED; the "invalid client" container reaches
        // the failure reason through the caller's catch block.
        if (client == null || client.getClientName().length() == 0) {
            logger.error (context.getJobId(),
                          "no client was supplied via the inputs into the activity");
            throw new EvFailureException (new EvMessageContainer ("invalid client"));
        }

        StringBuffer command = new StringBuffer();
        // The same quoting scheme as the other qcreate activities. For example, client "h1", agent
        // "X" and instance "i1" give: qcreate instance -c 'h1' -a 'X' -n 'i1'.
        command.append (String.format ("qcreate instance -c '%s' -a '%s' -n '%s'",
                                       client.getClientName(), dataAgent, instance));
        
        // Each of the three policy flags is added only for a non-null, non-empty value, always in
        // the order -dsp, -csp, -lsp.
        if (defaultStoragePolicy != null && defaultStoragePolicy.length() > 0) {
            command.append (String.format (" -dsp '%s'", defaultStoragePolicy));
        }

        if (cmdLineStoragePolicy != null && cmdLineStoragePolicy.length() > 0) {
            command.append (String.format (" -csp '%s'", cmdLineStoragePolicy));
        }

        if (logStoragePolicy != null && logStoragePolicy.length() > 0) {
            command.append (String.format (" -lsp '%s'", logStoragePolicy));
        }

        // The command is returned unrun, so subclasses can add agent-specific flags after the
        // policy flags.
        return command;
    }

}
