/*
 * Mounts the tools image on one VM as a workflow activity. execute requires a named virtualization
 * client and a VM given by client entity or by GUID, then builds the XML through VMUtilHandler
 * with the MOUNT_TOOLS type. It runs the request through the inherited executeVMOperation, which
 * sets errCode and errMsg. A SUCCESS status with a non-zero errCode is turned into FAILED, and the
 * code and a message are copied to the outputs.
 */
package telnerex.cte.workflow.activities.VMUtilities;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.CvEntities.ClientEntity;

public class MountTools extends VMOperationsHandler {

	private static final long serialVersionUID = 1L;
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(MountTools.class);
	
	@Input(documentation = "The Virtual Machine Client Name", required = false)
	public ClientEntity vmClientName;

	@Input(documentation = "The Virtual Machine Name", required = false)
	public String vmName;

	@Input(documentation = "The Virtual Machine GUID", required = false)
	public String vmGUID;
	
	@Input(documentation = "The Virtualization Client Name", required = true)
	public ClientEntity virtualizationClient;

	/**
	 * Written only on the path where the operation has run and returned a non-zero errCode; every
	 * validation failure returns before it is touched.
	 */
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
    		// Either a VM client entity or a non-empty GUID identifies the VM; vmName is optional
    		// and only carried into the XML and the error message.
    		if( null == vmClientName && vmGUID.length() <= 0 )
    		{
    			String message = String.format("Unable to perform Mount Tools Operation, some of the inputs are not specified. Hint: Please provide either VM ClientName or VM GUID & VM Name");    			    			
    			logger.error(message);
    			context.setFailureReason(message);
				return AttemptStatus.FAILED;    		
    		}

            // Both trailing string parameters are left empty, since this activity has no project
            // ID input, unlike DeleteVM and PowerOff.
            inputXml = utils.prepareVMOperationsXML(context, vmName, vmGUID, vmClientName, VMOperationType.MOUNT_TOOLS,
					virtualizationClient, "", "");

			AttemptStatus status = super.executeVMOperation(inputXml,context);
    		
			// For example, SUCCESS with errCode 9 is reported as FAILED with errorCode 9. A FAILED
			// status from the call is returned as is and does not fill errorMessage.
			if(status == AttemptStatus.SUCCESS && super.errCode != 0)
			{
				String message = String.format("VM [%s] failed to Mount Tools. Error[%s]", vmName , super.errMsg);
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
    		String message = String.format("Unable to perform mount tools operation, virtualization client name is not provided");
    		logger.error(message);
    		context.setFailureReason(message);
			return AttemptStatus.FAILED;
    	}
	}
}
