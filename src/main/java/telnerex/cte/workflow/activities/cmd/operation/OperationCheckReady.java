/*
 * Asks for a readiness check of one client by running qoperation checkready, optionally switching
 * between detailed and summary output. The whole command output is kept as the htmlReport output
 * for later steps, and a failure sets the reason on the context.
 */
package telnerex.cte.workflow.activities.cmd.operation;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.TokenActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.CvEntities.ClientEntity;

import workflow.types.cmd.ReportInformationType;

public class OperationCheckReady extends TokenActivity {

   private static final CTELogger.LoggerInstance logger
       = CTELogger.getLogger(OperationCheckReady.class);

   @Input(documentation="Client computer name")
   public ClientEntity client;

   @Input(documentation="Summary|Detail")
   public ReportInformationType reportType;

   @Output(documentation="the html formatted readiness report")
   public String htmlReport;

   @Override
   public AttemptStatus execute(ActivityContext context) throws InterruptedException {
      // An empty client name is treated as missing, and the attempt fails before anything runs.
      if (client == null || client.getClientName().length() == 0) {
         logger.error(context.getJobId(), "no client was supplied via the inputs into the activity");
         context.setFailureReason("missing required client input");
         return AttemptStatus.FAILED;
     }

      StringBuffer command = new StringBuffer();
      command.append(String.format("qoperation checkready -c '%s'", client.getClientName()));

      // A null report type sends no switch, Detail maps to -dt, Summary maps to -sm, and any other
      // value of the enum also adds nothing.
      if (reportType != null) {
         if (reportType == ReportInformationType.Detail) {
         	command.append(" -dt");
         } else if (reportType == ReportInformationType.Summary) {
         	command.append(" -sm");        	 
         }
      }
    
      try {
    	  // The raw output is stored unchanged; if execute throws, the assignment never happens
    	  // and htmlReport keeps whatever value it held before.
    	  htmlReport = execute(command, context);
      } catch (EvFailureException excep) { 
    	  context.setFailureReason(excep.getMessageContainer());
    	  return AttemptStatus.FAILED; 
      }
      return AttemptStatus.SUCCESS;
   }
}
