/*
 * Powers on one virtual machine as a workflow activity. execute first checks that a virtualization
 * client with a non-empty name is set and that the VM is identified by a client entity or a GUID.
 * It then builds request XML through VMUtilHandler with POWERON_VM and hands it to the inherited
 * executeVMOperation. A SUCCESS status is still turned into FAILED when the inherited errCode is
 * nonzero, and only that path fills errorCode and errorMessage.
 */
package telnerex.cte.workflow.activities.VMUtilities;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.CvEntities.ClientEntity;

public class PowerOn extends VMOperationsHandler{
	
	private static final long serialVersionUID = 1L;
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(PowerOn.class);
	
	//Inputs
	@Input(documentation = "The Virtual Machine Client Name", required = false)
	public ClientEntity vmClientName;

	@Input(documentation = "The Virtual Machine Name", required = false)
	public String vmName;
	
	@Input(documentation = "The Virtual Machine GUID", required = false)
	public String vmGUID;
	
	@Input(documentation = "The Virtualization Client Name", required = true)
	public ClientEntity virtualizationClient;
	
	@Input(documentation = "The Google Cloud Platform Project ID", required = false)
	public String projectId;
	
	/**
	 * Defaults to false when the workflow supplies no value, and is forwarded unchanged as the
	 * last argument of prepareVMOperationsXML.
	 */
	@Input(documentation = "The WaitForPowerOnComplete", required = false)
	public boolean waitForPowerOnComplete = false;
	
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
			// Order matters here: when vmClientName is set, vmGUID is never read. Otherwise a GUID
			// of length zero sends control to the missing-input branch. vmName is not tested and
			// is only forwarded.
			if ((vmClientName!= null) || (vmGUID.length()>0)) {
				inputXml = utils.prepareVMOperationsXML(context, vmName, vmGUID, vmClientName, 
						VMOperationType.POWERON_VM, virtualizationClient, "", projectId, waitForPowerOnComplete);
				AttemptStatus status = super.executeVMOperation(inputXml, context);
				// A SUCCESS from executeVMOperation is not final, because the inherited errCode is
				// checked afterwards. For example, errCode 5 sets errorCode to 5, puts errMsg into
				// the message and returns FAILED. On every other path the outputs keep their
				// defaults.
				if (status == AttemptStatus.SUCCESS && errCode !=0) {
					String message = String.format("VM [%s] failed to Power On . Error[%s]", vmName, errMsg);
					errorMessage = message;
					errorCode = errCode;
			        logger.error(message);
			        context.setFailureReason(message);
					return AttemptStatus.FAILED;
				}
				return status;
			} else {
				String message = String.format("Unable to perform Power On Operation, " +
						"some of the inputs are not specified. Hint: Please provide either VM ClientName or VM GUID & VM Name");
				logger.error(message);
				context.setFailureReason(message);
				return AttemptStatus.FAILED;
			}
		} else {
			String message = String.format("Unable to perform Power On Operation, virtualization client name is not provided");
			logger.error(message);
			context.setFailureReason(message);
			return AttemptStatus.FAILED;	
		}
	}
}
