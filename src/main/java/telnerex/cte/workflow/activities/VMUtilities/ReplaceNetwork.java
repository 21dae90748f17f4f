/*
 * Replaces the network of one virtual machine as a workflow activity. It validates the
 * virtualization client and the VM identity, then builds request XML with
 * prepareAttachOrDeAttachNetworkXML and REPLACE_NETWORK. It hands that XML to the inherited
 * executeVMOperation. Afterwards the inherited errCode and errMsg decide whether a SUCCESS status
 * really stands, and they feed the errorCode and errorMessage outputs.
 */
package telnerex.cte.workflow.activities.VMUtilities;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.CvEntities.ClientEntity;

public class ReplaceNetwork extends VMOperationsHandler implements Activity{

	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ReplaceNetwork.class);
	
	//Inputs
	@Input(documentation = "The Virtual Machine Client Name", required = false)
	public ClientEntity vmClientName;

	@Input(documentation = "The Virtual Machine Name", required = false)
	public String vmName;
	
	@Input(documentation = "The Virtual Machine GUID", required = false)
	public String vmGUID;
	
	/**
	 * Required by its annotation, but execute does not check it. It is forwarded into the request
	 * and quoted in the failure message.
	 */
	@Input(documentation = "The Virtual Network Switch Name", required = true)
	public String NetworkName;
	
	@Input(documentation = "The Virutalization Client Name", required = true)
	public ClientEntity virtualizationClient;
		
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
			// If vmClientName is non-null, the GUID is not examined. If it is null, a GUID of
			// length zero leads to the missing-input failure.
			if ((vmClientName!= null) || (vmGUID.length()>0)) {
				inputXml = utils.prepareAttachOrDeAttachNetworkXML(context,vmName, vmGUID, vmClientName, 
						VMOperationType.REPLACE_NETWORK, virtualizationClient,NetworkName);
				AttemptStatus status = super.executeVMOperation(inputXml, context);
				// A SUCCESS status with a nonzero inherited errCode is reported as FAILED. The
				// outputs are set only on this path, so a caller reading errorCode after any other
				// outcome sees 0.
				if (status == AttemptStatus.SUCCESS && errCode !=0) {
					String message = String.format("VM [%s] failed to Replace Network [%s]. Error[%s]", vmName, NetworkName, errMsg);
					errorMessage = message;
					errorCode = errCode;
			        logger.error(message);
			        context.setFailureReason(message);
					return AttemptStatus.FAILED;
				}
				return status;
			} else {
				String message = String.format("Unable to perform replace network operation, " +
							"some of the inputs are not specified. Hint: Please provide either VM ClientName or VM GUID & VM Name");
				logger.error(message);
				context.setFailureReason(message);
				
				return AttemptStatus.FAILED;
			}
		} else {
			String message = String.format("Unable to perform replace network operation, virtualization client name is not provided");
			logger.error(message);
			context.setFailureReason(message);
			return AttemptStatus.FAILED;	
		}
	}
}
