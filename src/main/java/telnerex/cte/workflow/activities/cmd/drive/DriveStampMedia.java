/*
 * Runs qdrive stampmedia to stamp the medium with a given barcode, using a drive in a library, as
 * a workflow activity. The three inputs are formatted into one command for the inherited runner. A
 * returned call is SUCCESS, and an EvFailureException is FAILED.
 */
package telnerex.cte.workflow.activities.cmd.drive;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.TokenActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;

public class DriveStampMedia extends TokenActivity
{

  // Activity Logger
  private final static CTELogger.LoggerInstance logger = CTELogger.getLogger(DriveStampMedia.class);

  // Activity Inputs
  @Input(documentation = "Drive name", required = true)
  public String drive;  
  @Input(documentation = "Library name", required = true)
  public String library;
  @Input(documentation = "Barcode", required = true)
  public String barcode;  

  /**
   * Execute qdrive stampmedia -dr @drive -l @library -b @barcode
   * 
   * @throws InterruptedException
   */
  public AttemptStatus execute(ActivityContext context) throws InterruptedException
  {
    StringBuffer command = new StringBuffer();
    // Each of the three values is single-quoted: drive "D1", library "L1" and barcode "B1" give
    // qdrive stampmedia -dr 'D1' -l 'L1' -b 'B1'.
    command.append(String.format("qdrive stampmedia -dr '%s' -l '%s' -b '%s'", drive, library, barcode));

    // call activity
    try
    {
      execute(command, context);
    }
    catch (EvFailureException excep)
    {
      // The exception's message container becomes the failure reason, so a stamping error reaches
      // the workflow.
      context.setFailureReason(excep.getMessageContainer());
      return AttemptStatus.FAILED;
    }

    return AttemptStatus.SUCCESS;
  }
}
