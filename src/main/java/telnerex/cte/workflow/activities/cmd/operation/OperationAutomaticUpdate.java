/*
 * Checks that a client was given, then builds a qoperation automaticupdate command for the
 * client's name with optional reboot and upgrade switches. The command runs through
 * TokenActivity's execute, and any EvFailureException turns into FAILED with its message stored as
 * the failure reason.
 */
package telnerex.cte.workflow.activities.cmd.operation;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.TokenActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.CvEntities.ClientEntity;

public class OperationAutomaticUpdate extends TokenActivity {

   private static final CTELogger.LoggerInstance logger
       = CTELogger.getLogger(OperationAutomaticUpdate.class);

   @Input(documentation="Client name", required=true)
   public ClientEntity client;

   @Input(documentation="Reboot specified client (if required) after update or upgrade has completed.")
   public boolean reboot;

   @Input(documentation="Automatically upgrade specified client.", required=true)
   public boolean upgrade;

   @Override
   public AttemptStatus execute(ActivityContext context) throws InterruptedException {
  	// An empty client name counts the same as a missing client; the length check expects
  	// getClientName() to return a non-null string for any non-null client.
  	if (client == null || client.getClientName().length() == 0) {
   		logger.error(context.getJobId(), "no client was supplied via the inputs into the activity");
   		context.setFailureReason("missing required client input");
         // Returning here means no command is built or executed when the client is missing.
         return AttemptStatus.FAILED;
   	}
      StringBuffer command = new StringBuffer();
      command.append(String.format("qoperation automaticupdate -c '%s'", client.getClientName()));

      // Both inputs are primitive booleans, so each switch is added only when true; client srv1
      // with both set gives qoperation automaticupdate -c 'srv1' -reboot -upgrade.
      if (reboot)
         command.append(" -reboot");
      if (upgrade)	
         command.append(" -upgrade");

      try {
         execute(command, context);
      } catch (EvFailureException excep) { 
    	  context.setFailureReason(excep.getMessageContainer());
    	  return AttemptStatus.FAILED; 
      }
      return AttemptStatus.SUCCESS;
   }
}
