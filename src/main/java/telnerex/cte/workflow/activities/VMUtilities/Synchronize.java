/*
 * Synchronizes one virtual machine's details as a workflow activity. It sends a REFRESH_VM
 * request, which is value 20 in VMOperationType and not the separate REFRESH value 31. execute
 * checks the virtualization client and the VM identity, builds the XML through VMUtilHandler, and
 * runs it through the inherited executeVMOperation. The inherited errCode is then used to turn a
 * SUCCESS status into FAILED when the operation reported an error.
 */
package telnerex.cte.workflow.activities.VMUtilities;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.CvEntities.ClientEntity;

public class Synchronize extends VMOperationsHandler {

	private static final long serialVersionUID = 1L;
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(Synchronize.class);
	
	//Inputs
	@Input(documentation = "The Virtual Machine Client Name", required = false)
	public ClientEntity vmClientName;

	@Input(documentation = "The Virtual Machine Name", required = false)
	public String vmName;
	
	@Input(documentation = "The Virtual Machine GUID", required = false)
	public String vmGUID;
	
	@Input(documentation = "The Virutalization Client Name", required = true)
	public ClientEntity virtualizationClient;
	
	@Input(documentation = "The Google Cloud Platform Project ID", required = false)
	public String projectId;
		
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
			// The VM must be named by a client entity or by a GUID of nonzero length. With
			// vmClientName set, the GUID is not read at all.
			if ((vmClientName!=null) || (vmGUID.length()>0)) {
				inputXml = utils.prepareVMOperationsXML(context, vmName, vmGUID, vmClientName, 
						VMOperationType.REFRESH_VM, virtualizationClient, "", projectId);
				AttemptStatus status = super.executeVMOperation(inputXml, context);
				// executeVMOperation returning SUCCESS is necessary but not enough: a nonzero
				// inherited errCode still fails the activity. That code and a message built from
				// errMsg are copied into the outputs.
				if (status == AttemptStatus.SUCCESS && errCode !=0) {
					String message = String.format("VM [%s] failed to Synchronize. Error[%s]", vmName, errMsg);
					errorMessage = message;
					errorCode = errCode;
			        logger.error(message);
			        context.setFailureReason(message);
					return AttemptStatus.FAILED;
				}
				return status;
			} else {
				String message = String.format("Unable to perform Synchronize Operation, " +
						"some of the inputs are not specified. Hint: Please provide either VM ClientName or VM GUID & VM Name");
				logger.error(message);
				context.setFailureReason(message);
				
				return AttemptStatus.FAILED;
			}
		} else {
			// The virtualization client check runs first, so a missing client is reported even
			// when the VM inputs are also absent.
			String message = String.format("Unable to perform Synchronize Operation, virtualization client name is not provided");
			logger.error(message);
			context.setFailureReason(message);
			return AttemptStatus.FAILED;	
		}
	}
}
