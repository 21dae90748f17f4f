/*
 * Attaches a named virtual network to one VM as a workflow activity. execute first requires a
 * non-empty virtualization client name, then a VM given either as a client entity or by GUID. It
 * builds the request XML through VMUtilHandler and hands it to the inherited executeVMOperation,
 * which returns a status and also sets the inherited errCode and errMsg. A SUCCESS status with a
 * non-zero errCode is turned into FAILED and copied into the errorCode and errorMessage outputs.
 */
package telnerex.cte.workflow.activities.VMUtilities;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.CvEntities.ClientEntity;

public class AttachNetwork extends VMOperationsHandler implements Activity {

	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(AttachNetwork.class);
	@Input(documentation = "The Virtual Machine Client Name", required = false)
	public ClientEntity vmClientName;

	@Input(documentation = "The Virtual Machine Name", required = false)
	public String vmName;

	@Input(documentation = "The Virtual Machine GUID", required = false)
	public String vmGUID;
	
	@Input(documentation = "The Virtual Network Switch Name", required = true)
	public String NetworkName;
	
	@Input(documentation = "The Virutalization Client Name", required = true)
	public ClientEntity virtualizationClient;
	
	/**
	 * Set only when the operation has run and reported a non-zero errCode; execute leaves it
	 * untouched on validation failures.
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
    		// A VM client entity alone is enough; without one, a non-empty GUID is required.
    		// vmName is not checked here even though the hint asks for it.
    		if( null == vmClientName && vmGUID.length() <= 0 )
    		{
    			String message = String.format("Unable to perform attach network operation, some of the inputs are not specified. Hint: Please provide either VM ClientName or VM GUID & VM Name");
    			logger.error(message);
    			context.setFailureReason(message);
    			return AttemptStatus.FAILED;	
    		}
    		
    		// The XML carries all three VM identifiers as given, so any of them may be null or
    		// empty; the network name goes through without a check.
    		inputXml = utils.prepareAttachOrDeAttachNetworkXML(context, vmName, vmGUID, vmClientName, VMOperationType.ATTACH_NETWORK, virtualizationClient, NetworkName);
			AttemptStatus status = super.executeVMOperation(inputXml,context);
    		
			// executeVMOperation can return SUCCESS while the backend reports an error code. For
			// example, SUCCESS with errCode 5 yields FAILED and errorCode 5. Any other status,
			// including FAILED, is returned as is and the outputs are not filled.
			if(status == AttemptStatus.SUCCESS && super.errCode != 0)
			{
				String message = String.format("VM [%s] failed to Attach Network [%s]. Error[%s]", vmName , NetworkName, super.errMsg);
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
            String message = String.format("Unable to perform attach network operation, virtualization client name is not provided");
            logger.error(message);
            context.setFailureReason(message);
            return AttemptStatus.FAILED;   		
    	}
	}
}
