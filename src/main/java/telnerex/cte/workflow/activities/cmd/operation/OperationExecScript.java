/*
 * Runs a named script with qoperation execscript, optionally followed by extra arguments. A
 * missing script name is treated as nothing to do and still succeeds. Whether the command runs as
 * a batch is taken from the WorkflowRegistry singleton on each run.
 */
package telnerex.cte.workflow.activities.cmd.operation;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.WorkflowRegistry;
import telnerex.cte.workflow.activities.cmd.TokenActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;

public class OperationExecScript extends TokenActivity {

   private static final CTELogger.LoggerInstance logger
       = CTELogger.getLogger(OperationExecScript.class);

   @Input(documentation="the script to execute", required=true)
   public String scriptName;

   @Input(documentation="the arguments to pass into the script", required=false)
   public String arguments;

   @Override
   public AttemptStatus execute(ActivityContext context) throws InterruptedException {
  	// An empty script name ends the activity with SUCCESS rather than FAILED and is logged only at
  	// info level.
  	if (scriptName == null || scriptName.length() == 0) {
   		logger.info(context.getJobId(), "no script to execute, skipping activity");
   		return AttemptStatus.SUCCESS;
   	}
      StringBuffer command = new StringBuffer();
      command.append(String.format("qoperation execscript -sn '%s'", scriptName));
      
      // The arguments are appended after one space, unquoted and exactly as given, so a single
      // input can carry several options.
      if (arguments != null && arguments.length() > 0)
         command.append(String.format(" %s", arguments));
    
      try {
         // The four-argument execute is used so the batch setting from the registry is passed
         // through; it is read fresh on every run.
         execute(command, context, false, WorkflowRegistry.getInstance().isExecuteScriptAsBatch());
      } catch (EvFailureException excep) { 
    	  context.setFailureReason(excep.getMessageContainer());
    	  return AttemptStatus.FAILED; 
      }
      return AttemptStatus.SUCCESS;
   }
}
