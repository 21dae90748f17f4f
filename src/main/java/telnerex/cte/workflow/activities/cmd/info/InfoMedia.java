/*
 * Looks up a medium by barcode with qinfo media and exposes where it is and which storage policy
 * copy holds it. The barcode is quoted into the command, run through the inherited execute, and
 * parsed by CommandUtil.parseRowValues into one row. Named columns are then copied into the output
 * fields. An EvFailureException makes the attempt FAILED.
 */
package telnerex.cte.workflow.activities.cmd.info;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.CommandUtil;
import telnerex.cte.workflow.activities.cmd.TokenActivity;
import telnerex.cte.common.workflow.annotations.InputOutput;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;

public class InfoMedia extends TokenActivity
{

  // Activity Logger
  private final static CTELogger.LoggerInstance logger = CTELogger.getLogger(InfoInstance.class);

  // Activity Inputs
  @InputOutput(documentation = "Barcode", required = true)
  public String barcode;
  
  // Activity Outputs
  @Output(documentation = "Storage policy name")
  public String storagePolicy;   
  @Output(documentation = "Storage policy copy name")
  public String copy;
  @Output(documentation = "Location")
  public String location;    
  @Output(documentation = "Library")  
  public String library;    
  @Output(documentation = "Status")  
  public String status;    
  
  /**
   * Execute qinfo media -b @barcode
   *
   * @throws InterruptedException
   */
  public AttemptStatus execute(ActivityContext context) throws InterruptedException
  {

    StringBuffer command = new StringBuffer();
    // The barcode is single-quoted, so "B1" gives qinfo media -b 'B1'; it is not checked for null
    // or emptiness first.
    command.append(String.format("qinfo media -b '%s'", barcode));

    // call activity
    try
    {
      // run the call
      String data = execute(command, context);

      // parse the results
      CommandUtil.RowData rowData = CommandUtil.parseRowValues(data);

      // infer output
      barcode = rowData.getColumn("Name");
      // Since barcode is an InputOutput, the line above replaces it with the Name column. Each
      // following output takes one column verbatim by its header text.
      storagePolicy = rowData.getColumn("Storage policy");
      copy = rowData.getColumn("Copy");
      location = rowData.getColumn("Location");
      library = rowData.getColumn("Library");
      status = rowData.getColumn("Status");
    }
    catch (EvFailureException excep)
    {
      // Any output not yet assigned when the exception arrives keeps its previous value.
      context.setFailureReason(excep.getMessageContainer());
      return AttemptStatus.FAILED;
    }
    
    // SUCCESS means the command ran and every column lookup completed without an
    // EvFailureException.
    return AttemptStatus.SUCCESS;
  }
}
