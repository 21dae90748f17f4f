/*
 * Creates a virtual network on an ESX/Hyper-V host or cloud zone through a virtualization client,
 * as a workflow activity. execute requires non-empty host, network and client names, builds the
 * network XML through VMUtilHandler with the CREATE_NETWORK type and the VLAN ID, and runs it with
 * the inherited executeVMOperation. That call sets the inherited errCode and errMsg. A SUCCESS
 * status paired with a non-zero errCode is reported as FAILED, with both values copied to the
 * outputs.
 */
package telnerex.cte.workflow.activities.VMUtilities;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.CvEntities.ClientEntity;

public class CreateNetwork extends VMOperationsHandler {

	private static final long serialVersionUID = 1L;
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(CreateNetwork.class);
	
	@Input(documentation = "The HostName or IP Address of ESX/Hyper-V Host, in case of cloud vendors it could be zone", required = true)
	public String HostName;

	@Input(documentation = "The Virtual Network Switch Name", required = true)
	public String NetworkName;
	
	/**
	 * A primitive int, so it holds 0 unless it is assigned; execute passes it on unchanged without
	 * a range check.
	 */
	@Input(documentation = "The Virtual LAN ID", required = false)
	public int vLanId;
	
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

    	// All three inputs must be present and non-empty; the client entity is expected to return
    	// a non-null name.
    	if (HostName != null && HostName.length() > 0 && 
    		NetworkName != null && NetworkName.length() > 0 &&
    		VirtualizationClient != null && VirtualizationClient.getClientName().length() > 0 )
    	{
    		// Unlike DeleteNetwork, this call passes vLanId as the trailing argument.
    		inputXml = utils.prepareNetworkOperationsXML(context, VMOperationType.CREATE_NETWORK, HostName, NetworkName, VirtualizationClient ,vLanId);
    		
			AttemptStatus status = super.executeVMOperation(inputXml,context);
    		
			// For example, SUCCESS with errCode 3 yields FAILED, errorCode 3 and a message quoting
			// errMsg; any other status is returned as is.
			if(status == AttemptStatus.SUCCESS && super.errCode != 0)
			{
				String message = String.format("Create Network [%s] Operation failed. Error[%s]", NetworkName , super.errMsg);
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
            String message = String.format("Unable to perform Create Network Operation, some of the inputs are not specified");
            logger.error(message);
            context.setFailureReason(message);
   			return AttemptStatus.FAILED;
    	}
	}
}
