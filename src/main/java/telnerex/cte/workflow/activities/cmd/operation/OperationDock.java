/*
 * Runs qoperation dock for a named client, optionally marking it as roaming or not, through
 * TokenActivity's execute. The result is FAILED with the failure reason set when an
 * EvFailureException is thrown, otherwise SUCCESS.
 */
package telnerex.cte.workflow.activities.cmd.operation;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.TokenActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;

import workflow.types.cmd.Answer;

public class OperationDock extends TokenActivity {

   private static final CTELogger.LoggerInstance logger
       = CTELogger.getLogger(OperationDock.class);

   @Input(documentation="Client name", required=true)
   public String clientName;

  @Input(documentation="Designates a client with the Workstation Backup Agent as a roaming client")
   public Answer roaming;

   @Override
   public AttemptStatus execute(ActivityContext context) throws InterruptedException {
      StringBuffer command = new StringBuffer();
      // The client name is not checked here, so an unset value is sent as the quoted text null.
      command.append(String.format("qoperation dock -c '%s'", clientName));

      // There are three outcomes: a null answer leaves the option out, yes sends -roaming y, and
      // any other Answer value sends -roaming n.
      if (roaming != null) {
    	 if (roaming == Answer.yes) {
    		 command.append(" -roaming y");
    	 } else {
    		 command.append(" -roaming n");
    	 }
      }
      
      try {
         execute(command, context);
      } catch (EvFailureException excep) { 
    	  context.setFailureReason(excep.getMessageContainer());
    	  return AttemptStatus.FAILED;
      }
      return AttemptStatus.SUCCESS;
   }
}
