/*
 * Deletes, or only deconfigures, one agent on a client by running a qdelete dataagent command.
 * Unlike the argument-based activities, it inherits execute(command, context) from TokenActivity.
 * A null client or empty client name is rejected before any command is built. -deconfigure is
 * added only for a yes answer, and -y always closes the command. Run failures map to FAILED with
 * the exception's message container; otherwise SUCCESS.
 */
package telnerex.cte.workflow.activities.cmd.delete;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.TokenActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.CvEntities.ClientEntity;

import workflow.types.cmd.Answer;
import workflow.types.cmd.DataAgent;

public class DeleteDataAgent extends TokenActivity
{
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(DeleteClient.class);

    @Input(documentation = "Client computer name", required = true)
    public ClientEntity client;        
    
    @Input(documentation = "iDataAgent to be deleted", required = true)
    public DataAgent dataAgent;
    
    @Input(documentation = "Deconfigure the iDataAgent but do not delete it [yes/no]")
    public Answer deconfigure;

    @Override
    public AttemptStatus execute(ActivityContext context) throws InterruptedException
    {
        // An early return logs under the job id and records a fixed reason; no command runs
        // without a client name.
        if(client == null || client.getClientName().length() == 0)
        {
          logger.error(context.getJobId(), "no client was supplied via the inputs into the activity");
          context.setFailureReason("missing required client input");
          return AttemptStatus.FAILED;          
        }

        StringBuffer command = new StringBuffer();
        // The agent value is formatted with %s, so its toString is inserted, or null if unset.
        command.append(String.format("qdelete dataagent -c '%s' -a '%s'", client.getClientName(), dataAgent));

        // Null or a non-yes answer omits the flag, so the agent is deleted rather than
        // deconfigured.
        if (deconfigure != null && deconfigure == Answer.yes)
          command.append(" -deconfigure");
          
        // Always appended after any optional flag.
        command.append(" -y");
       
        try
        {
          execute(command, context);
        } catch(EvFailureException excep)
        {
          context.setFailureReason(excep.getMessageContainer());
          return AttemptStatus.FAILED;
        }
            
        return AttemptStatus.SUCCESS; 
    }
}
