/*
 * Reboots one virtual machine as a workflow activity. It follows the same steps as the other VM
 * activities: it validates the virtualization client and the VM identity, builds request XML with
 * RESTART_VM, and runs it through the inherited executeVMOperation. It then checks the inherited
 * errCode, because a SUCCESS status on its own does not mean the reboot worked.
 */
package telnerex.cte.workflow.activities.VMUtilities;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.CvEntities.ClientEntity;

public class Reboot extends VMOperationsHandler{

	private static final long serialVersionUID = 1L;
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(Reboot.class);
	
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
			// When vmClientName is non-null, the GUID test is skipped by short-circuit. When it is
			// null, only the GUID length decides, so a VM given by name alone is rejected here.
			if ((vmClientName!= null) || (vmGUID.length()>0)) {
				inputXml = utils.prepareVMOperationsXML(context, vmName, vmGUID, vmClientName, 
						VMOperationType.RESTART_VM, virtualizationClient, "", projectId);
				AttemptStatus status = super.executeVMOperation(inputXml, context);
				// A nonzero inherited errCode overrides SUCCESS. The message combines vmName with
				// the inherited errMsg and is copied to both errorMessage and the context failure
				// reason.
				if (status ==AttemptStatus.SUCCESS && errCode !=0 ) {
					String message = String.format("VM [%s] failed to Reboot . Error[%s]", vmName, errMsg);
					errorMessage = message;
					errorCode = errCode;
					logger.error(message);
			        context.setFailureReason(message);
					return AttemptStatus.FAILED;
				}
				return status;
			} else {
				String message = String.format("Unable to perform Reboot Operation, some of the inputs are not specified. Hint: Please provide either VM ClientName or VM GUID & VM Name");
				logger.error(message);
				context.setFailureReason(message);
				return AttemptStatus.FAILED;
			}
		} else {
			// Reached when virtualizationClient is null or its name has length zero. Nothing is
			// sent and the outputs stay unset.
			String message = String.format("Unable to perform Reboot Operation, virtualization client name is not provided");
			logger.error(message);
			context.setFailureReason(message);
			return AttemptStatus.FAILED;	
		}
	}
}
