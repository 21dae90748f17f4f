/*
 * Builds and runs a qoperation agedata command, returning SUCCESS or FAILED. With delByJobId false
 * the bare command runs with no options at all. With it true the activity first insists on a file
 * type, then appends the delete-by-job-id switch, the job, storage policy and copy options that
 * were supplied, and the file type last.
 */
package telnerex.cte.workflow.activities.cmd.operation;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.ArgumentActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;

import workflow.types.cmd.FileType;

public class OperationAgeData extends ArgumentActivity {

   private static final CTELogger.LoggerInstance logger
       = CTELogger.getLogger(OperationAgeData.class);

   @Input(documentation="Flag to delete jobs by job ID", defaultValue="false")
	public boolean delByJobId;

   @Input(documentation="Job ID")
   public Integer jobId;

   @Input(documentation="Name of the storage policy")
   public String storagePolicy;

   @Input(documentation="Name of the storage policy copy")
   public String copy;

   @Input(documentation="File type Q_LOG|Q_DATA|Q_DATA_LOG")
   public FileType fileType;

   @Override
   public AttemptStatus execute(ActivityContext context) throws InterruptedException {
      StringBuffer command = new StringBuffer();
      command.append(String.format("qoperation agedata"));

      if (delByJobId) {
         // The file type is checked only in the delete-by-job-id branch and before anything is
         // appended, so a missing value fails the attempt without running a command.
         if (fileType == null) {
            logger.error(context.getJobId(), "no file type was supplied via the inputs into the activity");
            context.setFailureReason("missing required file type input");
            return AttemptStatus.FAILED;
         }
         command.append(" -delbyjobid");
         // jobId is a boxed Integer, so an unset value is null and the -j option is left out
         // rather than sent as 0.
         if (jobId != null)
            command.append(" -j " + jobId);
         // For both string options, null and empty are treated alike and leave the option out.
         if (storagePolicy != null && storagePolicy.length() > 0) 
            command.append(String.format(" -sp '%s'", storagePolicy));
         if (copy != null && copy.length() > 0) 
            command.append(String.format(" -spc '%s'", copy));
         // The file type is appended unquoted in its toString form; with jobId 42 and no policy or
         // copy the line reads qoperation agedata -delbyjobid -j 42 -ft followed by that text.
         command.append(" -ft " + fileType.toString());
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
