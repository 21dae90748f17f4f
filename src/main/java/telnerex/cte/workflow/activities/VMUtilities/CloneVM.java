/*
 * Starts a clone of an existing VM onto a given host as a workflow activity and exposes the
 * resulting job id. execute checks the inputs with isNotNullorEmpty, builds the clone XML through
 * VMUtilHandler and runs it with the inherited executeVMOperation. Afterwards it reads the
 * inherited errCode, errMsg and jobIDs that this call leaves behind. A SUCCESS with a non-zero
 * errCode becomes FAILED; otherwise the first job id, if any, is copied to jobID.
 */
package telnerex.cte.workflow.activities.VMUtilities;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.CvEntities.ClientEntity;

import workflow.types.EncryptedString;

public class CloneVM extends VMOperationsHandler {

	private static final long serialVersionUID = -6638736003740912699L;

	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(CloneVM.class);

	@Input(documentation = "The Virtual Machine Name", required = false)
	public String vmName;

	@Input(documentation = "The Virtual Machine GUID", required = false)
	public String vmGUID;

	@Input(documentation = "The Virtual Machine Client Name", required = false)
	public ClientEntity vmClient;

	@Input(documentation = "The New Virtual Machine Name", required = true)
	public String newVMName;

	@Input(documentation = "The user's password", required = true)
	public EncryptedString password;

	@Input(documentation = "The Policy Name", required = true)
	public String policyName;

	@Input(documentation = "The ESX/Hyper-v Host Name or IP Address", required = true)
	public String hostNameOrIPAddress;

	@Input(documentation = "The Virtual Network Switch Name", required = false)
	public String networkName;

	/**
	 * Filled from the first entry of the inherited jobIDs list whenever the error-code branch is
	 * not taken; stays null when that list is null or empty.
	 */
	@Output(documentation = "The job id of the Clone request")
	public Integer jobID;

	@Output(documentation = "return vm operations error code")
	public int errorCode;

	@Output(documentation = "return vm operations error message")
	public String errorMessage;

	@Override
	public AttemptStatus execute(ActivityContext context) throws InterruptedException {
		String inputXml = "";
		VMUtilHandler utils = new VMUtilHandler();

		// The new name and host must be non-empty, and the source VM must be given as a client
		// entity or as both GUID and name. For example, vmClient null with GUID "g" and an empty
		// name is rejected.
		if (isNotNullorEmpty(newVMName) && isNotNullorEmpty(hostNameOrIPAddress)
				&& ((isNotNullorEmpty(vmGUID) && isNotNullorEmpty(vmName)) || vmClient != null)) {
			// The password is dereferenced here, so it must be set before the request is built;
			// policyName and networkName are passed without checks.
			inputXml = utils.prepareCloneVMTaskXML(context, vmName, vmGUID, newVMName, vmClient, policyName, hostNameOrIPAddress, password.getPlainText(), VMOperationType.CLONE_VM, networkName);

			AttemptStatus status = super.executeVMOperation(inputXml, context);
			if (status == AttemptStatus.SUCCESS && super.errCode != 0) {
				String message = String.format("failed to clone VM [%s]. Error[%s]", vmName, super.errMsg);
				logger.error(message);
				this.errorMessage = message;
				this.errorCode = super.errCode;
				context.setFailureReason(message);
				return AttemptStatus.FAILED;
			} else {
				// This branch also runs for non-SUCCESS statuses, so a job id can be reported
				// alongside FAILED. parseInt throws NumberFormatException if the first entry is
				// not a decimal integer.
				if (null != this.jobIDs && this.jobIDs.size() > 0) {
					this.jobID = Integer.parseInt(this.jobIDs.get(0));
				}
				return status;
			}
		} else {
			String message = String.format(
					"Unable to perform  Clone VM Operation, some of the inputs are not specified. Hint: Please provide either VM ClientName or VM GUID & VM Name or ESX/Hyper-V HostName");
			logger.error(message);
			context.setFailureReason(message);
			return AttemptStatus.FAILED;
		}
	}

	/**
	 * Treats null and the zero-length string alike; whitespace counts as content, so " " passes.
	 */
	protected boolean isNotNullorEmpty(String param) {
		if ((param != null) && param.length() > 0)
			return true;
		else
			return false;
	}

}
