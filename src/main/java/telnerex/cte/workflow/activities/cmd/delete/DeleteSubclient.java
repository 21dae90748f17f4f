/*
 * Deletes one subclient through a single qdelete subclient command naming the client, agent,
 * backup set and subclient. An instance is added only when supplied. A null client or empty client
 * name is rejected with a logged error before any command is built. The command then goes to the
 * inherited execute(command, context). EvFailureException maps to FAILED with its message
 * container as the reason; otherwise the result is SUCCESS.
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

public class DeleteSubclient extends ArgumentActivity
{
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(DeleteClient.class);

    @Input(documentation = "Client computer name", required = true)
    public ClientEntity client;        
    
    @Input(documentation = "iDataAgent to be deleted", required = true)
    public DataAgent dataAgent;
    
    @Input(documentation = "Name of the backup set", required = true)
    public String backupset;
    
    @Input(documentation = "Instance name, required for certain agents")
    public String instance;
    
    @Input(documentation = "Name of the subclient to be deleted", required = true)
    public String subclient;
    
    @Override
    public AttemptStatus execute(ActivityContext context) throws InterruptedException
    {
        // Returns FAILED with a fixed reason and logs under the job id, so no command runs without
        // a client name.
        if(client == null || client.getClientName().length() == 0)
        {
          logger.error(context.getJobId(), "no client was supplied via the inputs into the activity");
          context.setFailureReason("missing required client input");
          return AttemptStatus.FAILED;          
        }

        StringBuffer command = new StringBuffer();
        // The fixed part is ordered -c, -a, -b, -s; backupset and subclient are not checked, so
        // null appears as the text null.
        command.append(String.format("qdelete subclient -c '%s' -a '%s' -b '%s' -s '%s'", client.getClientName(), dataAgent, backupset, subclient));

        // The instance is optional: null or empty leaves out -i, and when present it follows the
        // subclient argument, for example " -i 'inst1'".
        if(instance != null && instance.length() > 0)
          command.append(String.format(" -i '%s'", instance));

        try
        {
          execute(command, context);
        } catch(EvFailureException excep)
        {
          // The failure reason is taken from the exception's message container before FAILED is
          // returned.
          context.setFailureReason(excep.getMessageContainer());
          return AttemptStatus.FAILED;
        }
        
        return AttemptStatus.SUCCESS; 
    }
}
