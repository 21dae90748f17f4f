/*
 * Deletes a storage policy by name with a single qdelete sp command, run through TokenActivity's
 * inherited execute(command, context). No local checks are made. An EvFailureException becomes
 * FAILED with its message container recorded as the reason; a normal return gives SUCCESS.
 */
package telnerex.cte.workflow.activities.cmd.delete;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.TokenActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;

public class DeleteStoragePolicy extends TokenActivity
{
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(DeleteStoragePolicy.class); 

    @Input(documentation = "Storage policy name to be deleted", required = true)
    public String storagePolicy;  
   
    @Override
    public AttemptStatus execute(ActivityContext context) throws InterruptedException
    {
        StringBuffer command = new StringBuffer();
        // The name is quoted as given; unlike the client or media agent deletes, no -y is
        // appended.
        command.append(String.format("qdelete sp -sp '%s'", storagePolicy));
        
        try
        {
          // Any EvFailureException raised here is turned into a FAILED status below.
          execute(command, context);
        } catch(EvFailureException excep)
        {
          context.setFailureReason(excep.getMessageContainer());
          return AttemptStatus.FAILED;
        }
        
        return AttemptStatus.SUCCESS; 
    }
}
