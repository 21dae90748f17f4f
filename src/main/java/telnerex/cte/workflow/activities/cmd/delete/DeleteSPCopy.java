/*
 * Deletes one copy of a storage policy by running a qdelete spcopy command built from the policy
 * and copy names. It uses TokenActivity's inherited execute(command, context). There is no local
 * validation, so both names go into the command as given. A run failure yields FAILED with the
 * exception's message container as the reason, else SUCCESS.
 */
package telnerex.cte.workflow.activities.cmd.delete;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.TokenActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;

public class DeleteSPCopy extends TokenActivity
{
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(DeleteSPCopy.class); 

    @Input(documentation = "Storage policy name", required = true)
    public String storagePolicy;  
    
    @Input(documentation = "Storage policy copy name to be deleted", required = true)
    public String copy;

    @Override
    public AttemptStatus execute(ActivityContext context) throws InterruptedException
    {
        StringBuffer command = new StringBuffer();
        // The policy name comes before the copy name; each is quoted, and null becomes the text
        // null.
        command.append(String.format("qdelete spcopy -sp '%s' -spc '%s'", storagePolicy, copy));

        try
        {
          // A returned call counts as success; only an EvFailureException changes the outcome.
          execute(command, context);
        } catch(EvFailureException excep)
        {
          context.setFailureReason(excep.getMessageContainer());
          return AttemptStatus.FAILED;
        }
          
        return AttemptStatus.SUCCESS; 
    }
}
