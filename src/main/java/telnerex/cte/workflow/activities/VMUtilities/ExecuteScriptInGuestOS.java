/*
 * Runs a script inside a VM's guest OS through a VSA proxy, as a workflow activity. execute checks
 * the inputs in order: virtualization client, VM identity, UNC credentials, guest credentials,
 * then proxy. The first check that fails logs a message, sets it as the failure reason and returns
 * FAILED. On success it builds the script-specific XML, wraps it in the general VM-operations XML
 * with the EXEC_GUEST_SCRIPT type, and runs it through the inherited executeVMOperation. A SUCCESS
 * status with a non-zero inherited errCode is then reported as FAILED.
 */
package telnerex.cte.workflow.activities.VMUtilities;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.CvEntities.ClientEntity;

import workflow.types.EncryptedString;

public class ExecuteScriptInGuestOS extends VMOperationsHandler {

    private static final long serialVersionUID = 1L;
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ExecuteScriptInGuestOS.class);

    @Input(documentation = "The Virtual Machine Client Name", required = false)
    public ClientEntity vmClientName;

    @Input(documentation = "The Virtual Machine Name", required = false)
    public String vmName;

    @Input(documentation = "The Virtual Machine GUID", required = false)
    public String vmGUID;

    @Input(documentation = "The Virtualization Client Name", required = true)
    public ClientEntity virtualizationClient;

    /**
     * A boxed Boolean that is unboxed directly in the checks below, so it must be non-null when
     * execute runs; the default is false.
     */
    @Input(documentation = "The UNC Path Flag", defaultValue = "false")
    public Boolean isUNCPath;

    @Input(documentation = "The Script Path", required = true)
    public String scriptPath;

    @Input(documentation = "The Script Log", required = true)
    public String scriptLog;

    @Input(documentation = "The UNC Path Username", required = false)
    public String uncPathUserName;

    @Input(documentation = "The UNC Path user's password", required = false)
    public EncryptedString uncPathPassword;

    @Input(documentation = "The VM Guest OS username", required = true)
    public String guestOSUserName;

    @Input(documentation = "The VM Guest OS user's password", required = true)
    public EncryptedString guestOSPassword;

    @Input(documentation = "The VSA Proxy Client Name", required = true)
    public ClientEntity vsaProxyClient;

    /**
     * Passed through unchanged to the script XML; no range check is made, so 0 or negative values
     * reach the request as given.
     */
    @Input(documentation = "Time out in Seconds", required = false, defaultValue = "60")
    public int timeOutInSeconds;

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
    		// The VM must be given as a client entity or by non-empty GUID before any credential
    		// checks run.
    		if( null == vmClientName && vmGUID.length() <= 0 )
    		{
    			String message = String.format("Unable to perform Execute Script in Guest OS Operation, some of the inputs are not specified. Hint: Please provide either VM ClientName or VM GUID & VM Name");
    			logger.error(message);
    			context.setFailureReason(message);
				return AttemptStatus.FAILED;    		
    		}

            // Applies only when isUNCPath is true. The UNC username and password must then both be
            // non-empty, which also means both must be non-null.
            if (isUNCPath && (uncPathUserName.isEmpty() || uncPathPassword.getPlainText().isEmpty())) {
                String message = String.format("Unable to perform Execute Script in Guest OS Operation, UNC Path Username or password is not provided");
                logger.error(message);
                context.setFailureReason(message);
                return AttemptStatus.FAILED;
            }

            // The guest OS credentials are likewise checked only when isUNCPath is true; with
            // false they are passed into the XML without a check.
            if (isUNCPath && (guestOSUserName.isEmpty() || guestOSPassword.getPlainText().isEmpty())) {
                String message = String.format("Unable to perform Execute Script in Guest OS Operation, Guest OS  Username or password is not provided");
                logger.error(message);
                context.setFailureReason(message);
                return AttemptStatus.FAILED;
            }

            // The proxy needs an id above 1 and a non-empty name. For example, a proxy with id 1
            // is rejected even when it has a name.
            if (vsaProxyClient != null && vsaProxyClient.getClientId() > 1 && !vsaProxyClient.getClientName().isEmpty()) {
                // Builds only the script part of the request. The UNC flag becomes an int (true
                // gives 1, false gives 0), and the encrypted password objects are handed over as
                // they are.
                inputXml = utils.prepareGuestScriptOperationXML(scriptPath, scriptLog, vsaProxyClient, isUNCPath ? 1 : 0, timeOutInSeconds, guestOSUserName, guestOSPassword, uncPathUserName, uncPathPassword);
            } else {
                String message = String.format("Unable to perform Execute Script in Guest OS Operation, Prorivde VSA Proxy client name");
                logger.error(message);
                context.setFailureReason(message);
                return AttemptStatus.FAILED;
            }

            // Reuses inputXml: the script XML built above is passed in as the last argument,
            // together with a true flag, and the result replaces it. That is why the proxy check
            // must succeed before this line.
            inputXml = utils.prepareVMOperationsXML(context, vmName, vmGUID, vmClientName, VMOperationType.EXEC_GUEST_SCRIPT, virtualizationClient, "", "", true, inputXml);

            AttemptStatus status = super.executeVMOperation(inputXml,context);

			// For example, SUCCESS with errCode 4 becomes FAILED, with errorCode 4 and errMsg in
			// the message. Any other status is returned unchanged and the outputs stay unset.
			if(status == AttemptStatus.SUCCESS && super.errCode != 0)
			{
				String message = String.format("VM [%s] failed to Execute Script in Guest OS. Error[%s]", vmName , super.errMsg);    			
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
            String message = String.format("Unable to perform Execute Script in Guest OS operation, virtualization client name is not provided");
            logger.error(message);
            context.setFailureReason(message);
        	return AttemptStatus.FAILED;
    	}
	}
}
