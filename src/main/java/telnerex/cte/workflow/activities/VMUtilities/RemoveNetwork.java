/*
 * Detaches a named network from one virtual machine as a workflow activity. execute validates the
 * virtualization client and the VM identity. It then builds the request with
 * prepareAttachOrDeAttachNetworkXML and REMOVE_NETWORK, passing the network name and optional MAC
 * address, and runs it through the inherited executeVMOperation. A nonzero inherited errCode after
 * a SUCCESS status turns the result into FAILED and fills the errorCode and errorMessage outputs.
 */
package telnerex.cte.workflow.activities.VMUtilities;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.CvEntities.ClientEntity;

public class RemoveNetwork extends VMOperationsHandler implements Activity{

	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(RemoveNetwork.class);
	
	//Inputs
	@Input(documentation = "The Virtual Machine Client Name", required = false)
	public ClientEntity vmClientName;

	@Input(documentation = "The Virtual Machine Name", required = false)
	public String vmName;
	
	@Input(documentation = "The Virtual Machine GUID", required = false)
	public String vmGUID;
	
	/**
	 * Marked required in its annotation. execute itself never tests it; it only forwards it into
	 * the request and names it in the failure message.
	 */
	@Input(documentation = "The Virtual Network Switch Name", required = true)
	public String NetworkName;
	
	@Input(documentation = "The Virutalization Client Name", required = true)
	public ClientEntity virtualizationClient;
	
	/**
	 * Optional. When set, it is passed as the final argument of prepareAttachOrDeAttachNetworkXML,
	 * which is the only difference from the replace-network request.
	 */
	@Input(documentation = "The Virtual Network Switch Mac Address", required = false)
	public String NetworkMacAddress;
		
	//Outputs
	@Output(documentation  = "return vm operations error code")
	public int errorCode;
	
	@Output(documentation  = "return vm operations error message")
	public String errorMessage;
	
	@Override
	public AttemptStatus execute(ActivityContext context) throws InterruptedException {

		String inputXml = "";
		VMUtilHandler utils = new VMUtilHandler();
		if (virtualizationClient!=null && virtualizationClient.getClientName().length()>0) {
			// When vmClientName is set, vmGUID is not read. Otherwise the GUID must have nonzero
			// length, or the activity fails without contacting anything.
			if ((vmClientName!=null) || (vmGUID.length()>0)){
				inputXml = utils.prepareAttachOrDeAttachNetworkXML(context,vmName, vmGUID, vmClientName, 
						VMOperationType.REMOVE_NETWORK, virtualizationClient,NetworkName, NetworkMacAddress);
				AttemptStatus status = super.executeVMOperation(inputXml, context);
				// The success check has two stages: the status must be SUCCESS and the inherited
				// errCode must also be zero. For example, a nonzero errCode produces "VM [name]
				// failed to Remove Network [net]" with errMsg appended, and the activity returns
				// FAILED.
				if (status == AttemptStatus.SUCCESS && errCode !=0) {
					String message = String.format("VM [%s] failed to Remove Network [%s]. Error[%s]", vmName, NetworkName, errMsg);
					errorMessage = message;
					errorCode = errCode;
			        logger.error(message);
			        context.setFailureReason(message);
					return AttemptStatus.FAILED;
				}
				return status;
			} else {
				String message = String.format("Unable to perform remove network operation, " +
						"some of the inputs are not specified. Hint: Please provide either VM ClientName or VM GUID & VM Name");
				logger.error(message);
				context.setFailureReason(message);
				return AttemptStatus.FAILED;
			}
		} else {
			String message = String.format("Unable to perform remove network operation, virtualization client name is not provided");
			logger.error(message);
			context.setFailureReason(message);
			return AttemptStatus.FAILED;	
		}
	}
}
