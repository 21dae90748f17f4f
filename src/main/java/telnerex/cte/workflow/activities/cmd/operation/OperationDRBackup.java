/*
 * Starts a disaster recovery backup with qoperation drbackup of the requested type and reads the
 * started job's ID from the command output into the jobId output. A missing type fails the attempt
 * before anything runs.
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

import workflow.types.cmd.DRType;

public class OperationDRBackup extends ArgumentActivity {

   private static final CTELogger.LoggerInstance logger
       = CTELogger.getLogger(OperationDRBackup.class);

   @Input(documentation="Backup type (Q_FULL|Q_DIFF)", required=true)
   public DRType type;

   /**
    * This jobId is a primitive int, so it reads 0 when no value could be parsed from the output.
    */
   @Output
   public int jobId;

   @Override
   public AttemptStatus execute(ActivityContext context) throws InterruptedException {
      // The null check still guards the command even though the input is marked required.
      if (type == null) {
         logger.error(context.getJobId(), "no type was supplied via the inputs into the activity");
         context.setFailureReason("missing required type input");
         return AttemptStatus.FAILED;
      }
      StringBuffer command = new StringBuffer();
      // The type is appended unquoted in its toString form after -t.
      command.append(String.format("qoperation drbackup -t %s", type.toString()));
    
      try {
         String data = execute(command, context);
         // A null result from parseFirstValue leaves jobId unchanged, and the attempt still
         // reports SUCCESS.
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
