/*
 * Starts an auxiliary copy for a storage policy and, optionally, one secondary copy by running
 * qoperation auxcopy. The command output is passed to CommandUtil.parseFirstValue and the value
 * found is stored as the jobId output so later workflow steps can refer to the job.
 */
package telnerex.cte.workflow.activities.cmd.operation;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.ArgumentActivity;
import telnerex.cte.workflow.activities.cmd.CommandUtil;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;

public class OperationAuxCopy extends ArgumentActivity {

   private static final CTELogger.LoggerInstance logger
       = CTELogger.getLogger(OperationAuxCopy.class);

   @Input(documentation="Storage policy name ", required=true)
   public String storagePolicy;

   @Input(documentation="Secondary copy name")
   public String copy;

   @Output
   public Integer jobId;

   @Override
   public AttemptStatus execute(ActivityContext context) throws InterruptedException {
      StringBuffer command = new StringBuffer();
      command.append(String.format("qoperation auxcopy -sp '%s'", storagePolicy));

      // The -spc option is added only for a non-empty copy name; otherwise the command names just
      // the storage policy.
      if (copy != null && copy.length() > 0) 
         command.append(String.format(" -spc '%s'", copy));
    
      try {
         String data = execute(command, context);
         // When parseFirstValue returns null, jobId stays null and the attempt still reports
         // SUCCESS.
         String rtn = CommandUtil.parseFirstValue(data);
         if (rtn != null)
            jobId =  Integer.parseInt(rtn);
      } catch (EvFailureException excep) { 
    	  context.setFailureReason(excep.getMessageContainer());
    	  return AttemptStatus.FAILED; 
      }
      return AttemptStatus.SUCCESS;
   }
}
