/*
 * Builds one qoperation adduser command from the user and group inputs, runs it through the
 * execute(StringBuffer, ActivityContext) inherited from TokenActivity, and turns the outcome into
 * an AttemptStatus.
 */
package telnerex.cte.workflow.activities.cmd.operation;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.TokenActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;

public class OperationAddUser extends TokenActivity {

   private static final CTELogger.LoggerInstance logger
       = CTELogger.getLogger(OperationAddUser.class);

   @Input(documentation="User name", required=true)
   public String user;

   @Input(documentation="User group name", required=true)
   public String group;

   @Override
   public AttemptStatus execute(ActivityContext context) throws InterruptedException {
      StringBuffer command = new StringBuffer();
      // Each value is placed inside single quotes; String.format renders an unset input as the
      // text null, so user bob and group ops give qoperation adduser -u 'bob' -ug 'ops'.
      command.append(String.format("qoperation adduser -u '%s' -ug '%s'", user, group));
      
      try {
         // The command output is discarded, so the result depends only on whether an
         // EvFailureException is thrown; its message container becomes the failure reason on the
         // context.
         execute(command, context);
      } catch (EvFailureException excep) { 
    	  context.setFailureReason(excep.getMessageContainer());
    	  return AttemptStatus.FAILED; 
      }
      return AttemptStatus.SUCCESS;
   }
}
