/*
 * Runs qdrive enable for a drive in a library as one workflow activity step. A normal return from
 * the inherited command runner counts as SUCCESS, and a thrown EvFailureException counts as
 * FAILED.
 */
package telnerex.cte.workflow.activities.cmd.drive;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.TokenActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;

public class DriveEnable extends TokenActivity
{

  // Activity Logger
  private final static CTELogger.LoggerInstance logger = CTELogger.getLogger(DriveEnable.class);

  // Activity Inputs
  @Input(documentation = "Drive name", required = true)
  public String drive;
  @Input(documentation = "Library name", required = true)
  public String library;

  /**
   * Execute qdrive enable -dr @drive -l @library
   * 
   * @throws InterruptedException
   */
  public AttemptStatus execute(ActivityContext context) throws InterruptedException
  {
    StringBuffer command = new StringBuffer();
    // For drive "D1" and library "L1" the command text is qdrive enable -dr 'D1' -l 'L1'; the
    // inputs are not checked before formatting.
    command.append(String.format("qdrive enable -dr '%s' -l '%s'", drive, library));

    // call activity
    try
    {
      execute(command, context);
    }
    catch (EvFailureException excep)
    {
      // The failure reason set here comes from the exception's message container, which lets the
      // caller see the command's error.
      context.setFailureReason(excep.getMessageContainer());
      return AttemptStatus.FAILED;
    }

    return AttemptStatus.SUCCESS;
  }
}
