/*
 * Deletes one backup set by running a single qdelete backupset command for a client, agent and
 * backup set name. It first rejects a missing client or an empty client name before anything runs.
 * It then passes the built command to the inherited execute(command, context). A run failure is
 * mapped to FAILED with the exception's message container as the reason; otherwise the result is
 * SUCCESS.
 */
package telnerex.cte.workflow.activities.cmd.delete;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.ArgumentActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.CvEntities.ClientEntity;

import workflow.types.cmd.DataAgent;

public class DeleteBackupset extends ArgumentActivity
{
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(DeleteBackupset.class);
    
    @Input(documentation = "Client computer name", required = true)
    public ClientEntity client;        
    
    @Input(documentation = "Agent type installed on client computer", required = true)
    public DataAgent dataAgent;
    
    @Input(documentation = "Name of the backup set to be deleted", required = true)
    public String backupSet;
    
    @Override
    public AttemptStatus execute(ActivityContext context) throws InterruptedException
    {
        // This early return logs under the job id and sets a fixed reason, so no command is
        // attempted without a client name.
        if(client == null || client.getClientName().length() == 0)
        {
          logger.error(context.getJobId(), "no client was supplied via the inputs into the activity");
          context.setFailureReason("missing required client input");
          return AttemptStatus.FAILED;          
        }

        StringBuffer command = new StringBuffer();
        // The agent is rendered through %s, meaning its toString or null; the backup set name is
        // inserted unchecked.
        command.append(String.format("qdelete backupset -c '%s' -a '%s' -b '%s'", client.getClientName(), dataAgent, backupSet));

        try
        {
          execute(command, context);
        } catch(EvFailureException excep)
        {
          // The failure reason is set before returning FAILED, so callers see why the run failed.
          context.setFailureReason(excep.getMessageContainer());
          return AttemptStatus.FAILED;
        }

        return AttemptStatus.SUCCESS; 
    }
}
