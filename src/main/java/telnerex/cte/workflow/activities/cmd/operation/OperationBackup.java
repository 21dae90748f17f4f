/*
 * Runs a backup of one subclient with qoperation backup and exposes the resulting job ID as an
 * output. The client is checked first, a missing backup type falls back to a full backup, and the
 * required client, agent, subclient and type go into the base command. Backup set and instance are
 * appended only when given. The command output is parsed with CommandUtil.parseFirstValue into
 * jobId, and an EvFailureException becomes FAILED.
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
import telnerex.msgs.CvEntities.ClientEntity;

import workflow.types.BackupType;
import workflow.types.cmd.DataAgent;

public class OperationBackup extends ArgumentActivity {

   private static final CTELogger.LoggerInstance logger
       = CTELogger.getLogger(OperationBackup.class);

   @Input(documentation="Client computer name", required=true)
   public ClientEntity client;

  @Input(documentation="Agent type installed on client computer", required=true)
   public DataAgent dataAgent;

  @Input(documentation="Backup set name, required for a few agents")
   public String backupSet;

   @Input(documentation="Name of the subclient to be backed up", required=true)
   public String subClient;

   @Input(documentation="Instance name, required for a few agents")
   public String instance;

   @Input(documentation="Type of backup", required=true)
   public BackupType backupType;

   @Output
   public Integer jobId;

   @Override
   public AttemptStatus execute(ActivityContext context) throws InterruptedException {
  	// An empty client name is treated as missing, and the attempt fails before any command is
  	// built.
  	if (client == null || client.getClientName().length() == 0) {
   		logger.error(context.getJobId(), "no client was supplied via the inputs into the activity");
   		context.setFailureReason("missing required client input");
         return AttemptStatus.FAILED;
   	}

   	// The default is written back into the backupType field itself, so after this run the input
   	// reads Q_FULL rather than null.
   	if (backupType == null) {
   		backupType =  BackupType.Q_FULL;
   	}
   	
      StringBuffer command = new StringBuffer();
      // The agent and backup type are rendered through their toString forms, and only the type is
      // left unquoted; client srv1, subclient default and type Q_FULL give qoperation backup -c
      // 'srv1' -a '<agent>' -s 'default' -t Q_FULL.
      command.append(String.format("qoperation backup -c '%s' -a '%s' -s '%s' -t %s", client.getClientName(), dataAgent, subClient, backupType));

      // Backup set and instance are each left out when null or empty.
      if (backupSet != null && backupSet.length() > 0) 
         command.append(String.format(" -b '%s'", backupSet));

      if (instance != null && instance.length() > 0) 
         command.append(String.format(" -i '%s'", instance));
        
      try {
         String data = execute(command, context);

         // If no value can be parsed from the output, jobId stays null while the attempt still
         // succeeds.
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
