/*
 * Deletes one VM as a workflow activity through the shared VM-operations XML path. execute
 * requires a named virtualization client and a VM given by client entity or GUID. It builds the
 * XML with the DELETE_VM type and an optional cloud project ID, and runs it through the inherited
 * executeVMOperation, which sets errCode and errMsg. A SUCCESS status with a non-zero errCode is
 * turned into FAILED and copied into the outputs.
 */
package telnerex.cte.workflow.activities.VMUtilities;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.CvEntities.ClientEntity;

public class DeleteVM extends VMOperationsHandler implements Activity {

	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(DeleteVM.class);
	@Input(documentation = "The Virtual Machine Client Name", required = false)
	public ClientEntity vmClientName;

	@Input(documentation = "The Virtual Machine Name", required = false)
	public String vmName;
	
	@Input(documentation = "The Virtual Machine GUID", required = false)
	public String vmGUID;
	
	@Input(documentation = "The Virutalization Client Name", required = true)
	public ClientEntity virtualizationClient;
	
	/**
	 * Optional; forwarded as the last XML argument whether set or not, for platforms that need a
	 * project scope.
	 */
	@Input(documentation = "The Google Cloud Platform Project ID", required = false)
	public String projectId;

	@Output(documentation = "return vm operations error code")
	public int errorCode;
	
	@Output(documentation = "return vm operations error message")
	public String errorMessage;
	
	@Override
	public AttemptStatus execute(ActivityContext context) throws InterruptedException 
	{
		String inputXml = "";
		VMUtilHandler utils = new VMUtilHandler();

    	if (virtualizationClient != null && virtualizationClient.getClientName().length() > 0)
    	{
    		// A client entity suffices; otherwise a non-empty GUID must be given. vmName is
    		// carried into the XML but never required.
    		if( null == vmClientName && vmGUID.length() <= 0 )
    		{
    			String message = String.format("Unable to perform Delete VM Operation, some of the inputs are not specified. Hint: Please provide either VM ClientName or VM GUID & VM Name");
    			logger.error(message);
    			context.setFailureReason(message);
				return AttemptStatus.FAILED;
    		}
    		
    		// The empty string fills the parameter between the client and the project ID, the same
    		// slot that PowerOff and MountTools also leave empty.
    		inputXml = utils.prepareVMOperationsXML(context, vmName, vmGUID, vmClientName, VMOperationType.DELETE_VM,
					virtualizationClient, "", projectId);
    		
			AttemptStatus status = super.executeVMOperation(inputXml,context);
    		
			// For example, SUCCESS with errCode 2 becomes FAILED, with errorCode 2 and a message
			// naming vmName and errMsg. Other statuses are returned unchanged and leave the
			// outputs unset.
			if(status == AttemptStatus.SUCCESS && super.errCode != 0)
			{
				String message = String.format("VM [%s] failed to Delete. Error[%s]", vmName , super.errMsg);
    			errorMessage = message;
				errorCode = super.errCode;
        		logger.error(message);
        		context.setFailureReason(message);
           		return AttemptStatus.FAILED;
			}
			else
			{
				return status;
			}
    	}
    	else
    	{
            String message = String.format("Unable to perform Delete VM Operation, virtualization client name is not provided");
            logger.error(message);
            context.setFailureReason(message);
   			return AttemptStatus.FAILED;        		
    	}
	}
}
