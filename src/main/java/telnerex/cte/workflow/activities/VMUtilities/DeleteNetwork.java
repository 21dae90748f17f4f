/*
 * Removes a named virtual network from an ESX/Hyper-V host or cloud zone through a virtualization
 * client, as a workflow activity. execute requires non-empty host, network and client names and
 * builds the XML through VMUtilHandler with the DELETE_NETWORK type. The inherited
 * executeVMOperation then runs the request and leaves errCode and errMsg behind. A SUCCESS status
 * with a non-zero errCode is reported as FAILED, with both values copied to the outputs.
 */
package telnerex.cte.workflow.activities.VMUtilities;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.CvEntities.ClientEntity;

public class DeleteNetwork extends VMOperationsHandler {

	private static final long serialVersionUID = 1L;
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(DeleteNetwork.class);
	
	@Input(documentation = "The HostName or IP Address of ESX/Hyper-V Host, in case of cloud vendors it could be zone", required = true)
	public String HostName;

	@Input(documentation = "The Virtual Network Switch Name", required = true)
	public String NetworkName;

	@Input(documentation = "The Virutalization Client Name", required = true)
	public ClientEntity VirtualizationClient;

	@Output(documentation = "return vm operations error code")
	public int errorCode;
	
	@Output(documentation = "return vm operations error message")
	public String errorMessage;
	
	@Override
	public AttemptStatus execute(ActivityContext context) throws InterruptedException 
	{
		String inputXml = "";
		VMUtilHandler utils = new VMUtilHandler();

    	// All three inputs are required. An empty string fails the same way as null, and the
    	// activity then returns FAILED without setting errorCode or errorMessage.
    	if (HostName != null && HostName.length() > 0 && 
    		NetworkName != null && NetworkName.length() > 0 &&
    		VirtualizationClient != null && VirtualizationClient.getClientName().length() > 0 )
    	{
    		// This overload takes no VLAN ID; a network is identified only by host, name and
    		// client.
    		inputXml = utils.prepareNetworkOperationsXML(context, VMOperationType.DELETE_NETWORK, HostName, NetworkName, VirtualizationClient);
    		
			AttemptStatus status = super.executeVMOperation(inputXml,context);
    		
			// A non-zero backend code overrides SUCCESS. For example, SUCCESS with errCode 7 gives
			// FAILED and errorCode 7; FAILED from the call passes through without touching the
			// outputs.
			if(status == AttemptStatus.SUCCESS && super.errCode != 0)
			{
				String message = String.format("Delete Network [%s] Operation failed. Error[%s]", NetworkName , super.errMsg);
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
            String message = String.format("Unable to perform Delete Network Operation, some of the inputs are not specified");
            logger.error(message);
            context.setFailureReason(message);
			return AttemptStatus.FAILED;
    	}
	}
}
