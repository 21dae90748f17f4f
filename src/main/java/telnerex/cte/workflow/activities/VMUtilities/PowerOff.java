/*
 * Powers off one VM as a workflow activity by sending a SHUTDOWN_VM request. execute requires a
 * named virtualization client and a VM given by client entity or GUID, and forwards an optional
 * cloud project ID. It builds the XML through VMUtilHandler and runs it through the inherited
 * executeVMOperation, which also sets errCode and errMsg. A SUCCESS status with a non-zero errCode
 * is converted to FAILED and copied into the errorCode and errorMessage outputs.
 */
package telnerex.cte.workflow.activities.VMUtilities;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.CvEntities.ClientEntity;

public class PowerOff extends VMOperationsHandler implements Activity {

	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(PowerOff.class);
	
	@Input(documentation = "The Virtual Machine Client Name", required = false)
	public ClientEntity vmClientName;

	@Input(documentation = "The Virtual Machine Name", required = false)
	public String vmName;
	
	@Input(documentation = "The Virtual Machine GUID", required = false)
	public String vmGUID;

	@Input(documentation = "The Virutalization Client Name", required = true)
	public ClientEntity virtualizationClient;
	
	/**
	 * Optional; forwarded to the XML as the last argument, null or not, for platforms that scope
	 * VMs by project.
	 */
	@Input(documentation = "The Google Cloud Platform Project ID", required = false)
	public String projectId;
	
	@Output(documentation = "return vm operations error code")
	public int errorCode;
	
	@Output(documentation = "return vm operations error message")
	public String errorMessage;

	@Override
	public AttemptStatus execute(ActivityContext context) throws InterruptedException {

		String inputXml = "";
		VMUtilHandler utils = new VMUtilHandler();

		if (virtualizationClient != null && virtualizationClient.getClientName().length() > 0) {
			// A client entity alone identifies the VM; without it a non-empty GUID is needed, and
			// vmName is not checked.
			if (null == vmClientName && vmGUID.length() <= 0) {
				String message = String.format("Unable to perform Power Off Operation, some of the inputs are not specified. Hint: Please provide either VM ClientName or VM GUID & VM Name");
				logger.error(message);
				context.setFailureReason(message);
				return AttemptStatus.FAILED;
			}

			// The operation type sent is SHUTDOWN_VM; the empty string sits between the client and
			// the project ID, matching DeleteVM's call.
			inputXml = utils.prepareVMOperationsXML(context, vmName, vmGUID, vmClientName, VMOperationType.SHUTDOWN_VM, virtualizationClient, "", projectId);

			AttemptStatus status = super.executeVMOperation(inputXml,context);
			// For example, SUCCESS with errCode 6 yields FAILED and errorCode 6 with errMsg in the
			// message. Other statuses are returned unchanged without filling the outputs.
			if (status == AttemptStatus.SUCCESS && super.errCode != 0) {
				String message = String.format("VM [%s] failed to Power Off . Error[%s]", vmName, super.errMsg);
				errorMessage = message;
				errorCode = super.errCode;
				logger.error(message);
				context.setFailureReason(message);
				return AttemptStatus.FAILED;
			} else {
				return status;
			}
		} else {
			String message = String.format("Unable to perform Power Off Operation, virtualization client name is not provided");
			logger.error(message);
			context.setFailureReason(message);
			return AttemptStatus.FAILED;
		}
	}
}
