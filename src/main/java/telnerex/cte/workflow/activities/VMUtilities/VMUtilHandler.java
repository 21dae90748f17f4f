/*
 * Builds the XML request strings for VM provisioning operations, runs database queries and pulls
 * values out of reply XML with XPath. Each prepare method appends fixed tags to a StringBuffer and
 * uses String.format to insert caller values into attributes as given, so those values must
 * already be valid attribute text. The shorter overloads forward to the fullest one with default
 * values. parseoutputXml reads the outputType field and writes the result field; the methods share
 * no other state.
 */
package telnerex.cte.workflow.activities.VMUtilities;

import telnerex.cte.db.CTEDBException;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.WorkflowProperties;
import telnerex.cte.workflow.db.DatabaseQuery;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.XMLQuery;
import telnerex.msgs.CvEntities.ClientEntity;

import workflow.types.EncryptedString;
import workflow.types.SimpleType;
import workflow.types.data.DataSet;

public class VMUtilHandler
{
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(VMUtilHandler.class);
  
    /**
     * Public state. Within this class only outputType and result are used, both by parseoutputXml.
     */
    public String outputXml;
    public String commandArgs;
    public String xpath;
    public SimpleType outputType;
    public Boolean outputAsList;
    public Object result;
    public EncryptedString vmPassword;
    
    /**
     * Builds a complete create-task request holding one subtask, with the clone details nested
     * inside vmProvisioningOption.
     */
    public String prepareCloneVMTaskXML(ActivityContext context,
        String vmName, String vmGUID, String newVMName, ClientEntity client, String policyName,
               String hostNameOrIPAddress, String encodedPassword, VMOperationType opType, String networkName)
    {
      StringBuffer commandXML = new StringBuffer();
      
      // A null client becomes an empty ClientEntity, so getClientId and getClientName can still be
      // called for the vmEntity attributes.
      if (client == null) {
          client = new ClientEntity();
      }
      
      commandXML.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>");

      commandXML.append("<TMMsg_CreateTaskReq>");
      commandXML.append("<taskInfo>");
      
      commandXML.append("<task taskType=\"1\">").append("<taskFlags disabled=\"0\"/>").append("</task>");
      
      commandXML.append("<subTasks>");
      
      commandXML.append("<subTask subTaskType=\"1\" operationType=\"4038\" />");
      
      commandXML.append("<options>");
      
      commandXML.append("<adminOpts>");

      // The operation type attribute carries opType's enum value, not its name.
      commandXML.append(String.format("<vmProvisioningOption operationType=\"%s\">", new Object[] { Integer.valueOf(opType.getEnumValue()) }));
      
      commandXML.append("<virtualMachineOption>")
      .append(String.format("<vmAllocPolicy vmAllocPolicyName=\"%s\"  />", new Object[] { policyName }))
      .append(String.format("<vmEntity hostName=\"\" vmName=\"%s\" clientId=\"%s\" clientName=\"%s\" vmGUID=\"%s\" />", new Object[] { vmName, Integer.valueOf(client.getClientId()), client.getClientName(), vmGUID }))
      .append(String.format("<password password=\"%s\"></password>", new Object[] { encodedPassword }));
      
      // With a network name, vmInfo declares one NIC labelled "Network adapter 1" on that network;
      // otherwise it opens bare. Both branches are closed by the shared chain below.
      if ((networkName != null) && (!networkName.isEmpty())) {
        commandXML.append("<vmInfo numberOfNICs=\"1\">")
          .append(String.format("<advancedProperties additionalFlags=\"0\" ><networkCards label=\"Network adapter 1\" networkName=\"%s\"></networkCards></advancedProperties>", new Object[] { networkName }));
      } else {
        commandXML.append("<vmInfo>");
      }
      
      // Leaves expirationTime empty, names the new VM and places it on the given host or IP.
      commandXML.append("<expirationTime time=\"\" />")
        .append(String.format("<vm vmName=\"%s\" />", new Object[] { newVMName }))
        .append(String.format("<vmLocation hostName=\"%s\"/>", new Object[] { hostNameOrIPAddress }))
        .append("</vmInfo>");
      
      commandXML.append("</virtualMachineOption>");

      commandXML.append("</vmProvisioningOption>");

      commandXML.append("</adminOpts>");

      commandXML.append("</options>");

      commandXML.append("</subTasks>");

      commandXML.append("</taskInfo>");

      commandXML.append("</TMMsg_CreateTaskReq>");

      return commandXML.toString();
    }

	/**
	 * Forwards with a vLanId of 0, which leaves out the vlanId attribute.
	 */
	public String prepareNetworkOperationsXML(ActivityContext context, VMOperationType opType, String hostName,
			String networkName, ClientEntity client) {
		
		return prepareNetworkOperationsXML(context, opType, hostName,
			            networkName, client, 0);
	}

	public String prepareNetworkOperationsXML(ActivityContext context, VMOperationType opType, String hostName,
			String networkName, ClientEntity client, int vLanId) {
		
		StringBuffer commandXML = new StringBuffer();

		// TMMsg_VMProvisioningOption operationType=\"%s\"
		commandXML.append(String.format("<?xml version=\"1.0\" encoding=\"utf-8\"?><TMMsg_VMProvisioningOption operationType=\"%s\">", new Object[] { Integer.valueOf(opType.getEnumValue()) }));
		// Only a positive vLanId adds vlanId: 100 gives vlanId="100", while 0 or a negative value
		// omits it.
		if (vLanId > 0){
			commandXML.append(String.format("<networkOption hostName=\"%s\"><network  networkName=\"%s\" vlanId=\"%s\"/>", new Object[] { hostName, networkName, Integer.valueOf(vLanId) }));
		} else{
			commandXML.append(String.format("<networkOption hostName=\"%s\"><network  networkName=\"%s\" />", new Object[] { hostName, networkName }));
		}
		// Unlike the clone builder, client is used directly here and must not be null.
		commandXML.append(String.format("<location><virtualizationClient clientName=\"%s\" clientId= \"%s\" /></location></networkOption></TMMsg_VMProvisioningOption>", new Object[] { client.getClientName(), Integer.valueOf(client.getClientId())}));
		return commandXML.toString();
	}
    
	public String prepareAttachOrDeAttachNetworkXML(ActivityContext context, String vmName, String vmGUID,
			ClientEntity vmClientName, VMOperationType opType, ClientEntity client, String networkName) {
		// Forwards with a null MAC address, so the network element has no macAddress attribute.
		return prepareAttachOrDeAttachNetworkXML(context, vmName, vmGUID, vmClientName, opType, client, networkName, null);
	}
	
	public String prepareAttachOrDeAttachNetworkXML(ActivityContext context, String vmName, String vmGUID,
            ClientEntity vmClientName, VMOperationType opType, ClientEntity client, String networkName, String networkMacAddress) {
		
		StringBuffer commandXML = new StringBuffer();

		// TMMsg_VMProvisioningOption operationType=\"%s\"
		commandXML.append(String.format("<?xml version=\"1.0\" encoding=\"utf-8\"?><TMMsg_VMProvisioningOption operationType=\"%s\">", new Object[] { Integer.valueOf(opType.getEnumValue()) }));
		// A null or empty MAC address omits macAddress.
		if ((networkMacAddress != null) && (!networkMacAddress.isEmpty())) {
			commandXML.append(String.format("<networkOption><network  macAddress=\"%s\" networkName=\"%s\" /> </networkOption>", new Object[] { networkMacAddress, networkName  }));
		} else {
			commandXML.append(String.format("<networkOption><network  networkName=\"%s\" /> </networkOption>", new Object[] {  networkName }));
		}
		commandXML.append("<virtualMachineOption flags=\"1\">");
		// vmClientName supplies the VM's own client attributes, and client names the
		// virtualization client inside vmLocation.
		commandXML.append(String.format("<vmInfo><vm vmName=\"%s\" vmGUID=\"%s\" clientName=\"%s\" clientId= \"%s\"></vm><vmLocation><virtualizationClient clientName=\"%s\" clientId= \"%s\" /></vmLocation>", new Object[] { vmName, vmGUID, vmClientName.getClientName(), Integer.valueOf(vmClientName.getClientId()), client.getClientName(), Integer.valueOf(client.getClientId()) }));
		commandXML.append("</vmInfo></virtualMachineOption></TMMsg_VMProvisioningOption>");
		return commandXML.toString();
	}

    public String prepareVMOperationsXML(ActivityContext context,
        String vmName, String vmGUID, ClientEntity vmClientName, VMOperationType opType, ClientEntity client, String expirationDate, String projectId, boolean waitForOperationComplete, String executeScriptXML)
    {
      // String.format would render null as the text "null", so a missing project becomes
      // projectId="".
      if (projectId == null) {
        projectId = "";
      }
      StringBuffer commandXML = new StringBuffer();

      commandXML.append(String.format("<?xml version=\"1.0\" encoding=\"utf-8\"?><TMMsg_VMProvisioningOption operationType=\"%s\">", new Object[] { Integer.valueOf(opType.getEnumValue()) }));

      // When waiting, the current job id is passed with flags 1. Example: job 1234 gives jobId
      // ="1234" flags="1". Otherwise jobId is 0 with flags 0.
      if (waitForOperationComplete) {
        commandXML.append(String.format("<virtualMachineOption jobId =\"%s\" flags=\"1\">", new Object[] { Long.valueOf(context.getJobId()) }));
      } else {
        commandXML.append("<virtualMachineOption jobId =\"0\" flags=\"0\">");
      }

      commandXML.append(String.format("<vmInfo vmAllocPolicyId=\"-1\"><vm vmName=\"%s\" vmGUID=\"%s\" clientName=\"%s\" clientId= \"%s\"></vm><vmLocation projectId=\"%s\"><virtualizationClient clientName=\"%s\" clientId= \"%s\" /></vmLocation>", new Object[] { vmName, vmGUID, vmClientName.getClientName(), Integer.valueOf(vmClientName.getClientId()), projectId, client.getClientName(), Integer.valueOf(client.getClientId()) }));
      // expirationDate is used only for RENEW_VM and ignored for every other type.
      if (opType == VMOperationType.RENEW_VM) {
        commandXML.append(String.format("<expirationTime><timeValue>%s</timeValue></expirationTime>", new Object[] { expirationDate }));
      }

      // For EXEC_GUEST_SCRIPT, executeScriptXML is appended as raw markup inside
      // advancedProperties. For other types it is unused.
      if (opType == VMOperationType.EXEC_GUEST_SCRIPT) {
        commandXML.append("<advancedProperties>");
        commandXML.append(executeScriptXML);
        commandXML.append("</advancedProperties>");
      }

      commandXML.append("</vmInfo></virtualMachineOption></TMMsg_VMProvisioningOption>");

      return commandXML.toString();
    }

    public String prepareVMOperationsXML(ActivityContext context,
        String vmName, String vmGUID, ClientEntity vmClientName, VMOperationType opType, ClientEntity client, String expirationDate, String projectId, boolean waitForOperationComplete)
    {
      // Forwards with empty script XML.
      return prepareVMOperationsXML(context, 
        vmName, vmGUID, vmClientName, opType, client, expirationDate, projectId, waitForOperationComplete, "");
    }

    public String prepareVMOperationsXML(ActivityContext context, String vmName, String vmGUID, ClientEntity vmClientName, VMOperationType opType, ClientEntity client, String expirationDate, String projectId)
    {
      // Forwards with waitForOperationComplete set to true.
      return prepareVMOperationsXML(context, vmName, vmGUID, vmClientName, opType, client, expirationDate, projectId, true);
    }

    /**
     * Returns a guestScript fragment with no XML declaration. Each password's plain text goes into
     * both password and confirmPassword.
     */
    public String prepareGuestScriptOperationXML(String scriptPath, String scriptLog, ClientEntity vsaProxyClient, int isUNC, int timeOutInSeconds, String guestOSUserName, EncryptedString guestOSPassword, String uncPathUserName, EncryptedString uncPathPassword)
    {
      StringBuffer commandXML = new StringBuffer();

      commandXML.append(String.format("<guestScript scriptPath=\"%s\" isUNC=\"%s\" timeOutSeconds=\"%s\" scriptLog=\"%s\">", new Object[] { scriptPath, Integer.valueOf(isUNC), Integer.valueOf(timeOutInSeconds), scriptLog }));
      // A null proxy client leaves out clientDetails.
      if (vsaProxyClient != null) {
        commandXML.append(String.format("<clientDetails clientId=\"%s\" clientName=\"%s\" />", new Object[] { Integer.valueOf(vsaProxyClient.getClientId()), vsaProxyClient.getClientName() }));
      }
      // Only isUNC equal to 1 adds UNC credentials, and then uncPathPassword must be non-null.
      // guestOSPassword is read on every call.
      if (isUNC == 1) {
        commandXML.append(String.format("<UNCCredentials confirmPassword=\"%s\" password=\"%s\" userName=\"%s\" />", new Object[] { uncPathPassword.getPlainText(), uncPathPassword.getPlainText(), uncPathUserName }));
      }

      commandXML.append(String.format("<guestCredentials confirmPassword=\"%s\" password=\"%s\" userName=\"%s\" />", new Object[] { guestOSPassword.getPlainText(), guestOSPassword.getPlainText(), guestOSUserName }));
      commandXML.append("</guestScript>");

      return commandXML.toString();
    }

    public DataSet queryExecution(String sqlQuery, ActivityContext context) throws EvFailureException
    {
      // The query runs against the connection that WorkflowProperties supplies, under this
      // activity's context.
      DatabaseQuery query = new DatabaseQuery(context.getContext(), WorkflowProperties.getInstance().getCommCellConnection());

      logger.trace(context.getJobId(), "begin execution of csdb query [%s]", new Object[] { sqlQuery });
      DataSet ds;
      try {
        ds = query.execute(sqlQuery);
      } catch (CTEDBException excep) {
        logger.error(context.getJobId(), "failed to execute query [" + sqlQuery + "]", excep);
        // A database error is rethrown as EvFailureException carrying only its message text.
        throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
      }

      // A non-empty result is returned after its first value is logged. An empty result returns
      // null, so callers must check for null.
      if (ds.hasNext()) {
        logger.info(context.getJobId(), "csdb query returned value [%s]", new Object[] { ds.get(0) });
        return ds;
      }
      logger.error(context.getJobId(), "query [" + sqlQuery + "] did not return a result");
      return null;
    }

    /**
     * Returns null when xml or xpath is null or empty. A null outputAsList defaults to list
     * output.
     */
    public Object parseoutputXml(String xml, String xpath, Boolean outputAsList, SimpleType outpuType) throws InterruptedException {
        if ((xml == null) || (xml.length() == 0)) {
            return null;
        }
        
        if ((xpath == null) || (xpath.length() == 0)) {
            return null;
        }
        
        if (outputAsList == null) {
            outputAsList = true;
        }
        
        // The type used here comes from the outputType field. A null field is set to String and
        // stays that way for later calls.
        if (outputType == null) {
            outputType = SimpleType.String;
        }
            try {
                // The value is stored in result and returned. On a query failure null is returned,
                // and result keeps its earlier value.
                this.result = XMLQuery.query(xml, xpath, outputType, outputAsList.booleanValue());
            }
            catch (EvFailureException excep)
            {
            return null;
            }
        

        return this.result;
    }
}
