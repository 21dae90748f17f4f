package telnerex.workflow.context;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.CapabilityOperationType;
import telnerex.msgs.App.ListOptions;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.WorkflowEntity;
import telnerex.msgs.Workflow.DeleteWebFormInteractionRequest;
import telnerex.msgs.Workflow.GetWorkflowExecutionReq;
import telnerex.msgs.Workflow.GetWorkflowExecutionResp;
import telnerex.msgs.Workflow.GetWorkflowsRequest;
import telnerex.msgs.Workflow.GetWorkflowsResponse;
import telnerex.msgs.Workflow.ImportSOAPService;
import telnerex.msgs.Workflow.ImportSOAPServiceResp;
import telnerex.msgs.Workflow.ModifyVersionReq;
import telnerex.msgs.Workflow.SetConfigurationSettings;
import telnerex.msgs.Workflow.SetWorkflowProperties;
import telnerex.msgs.Workflow.SetWorkflowRequest;
import telnerex.msgs.Workflow.WorkflowContainer;
import telnerex.msgs.Workflow.WorkflowDeployments;
import telnerex.msgs.Workflow.WorkflowExecution;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;
import telnerex.workflow.Util;

import java.rmi.RemoteException;
import java.util.List;

/**
 * The console's front to the workflows of the CommCell: each call sends one Workflow message to
 * the master CommServe (XMLServerObject) and returns what its reply carries. A reply with an error
 * code is thrown as an exception with the server's message (Util.parseResponse).
 */
public class WorkflowContext {

    private static WorkflowContext instance;

    public static synchronized WorkflowContext getInstance() {
        if (instance == null) {
            instance = new WorkflowContext();
        }
        return instance;
    }

    private IContext getContext() {
        return RuntimeContext.instance().getMasterCSContext();
    }

    private Object request(Object request, Class<?> responseClass) throws Exception {
        Object response = XMLServerObject.getInstance(getContext()).requestServer(request);
        return responseClass == null ? Util.parseResponse(response) : Util.parseResponse(response, responseClass);
    }

    /** Sends a request to the workflow and returns its reply as it comes (the caller reads it). */
    public Object execute(Object request) throws RemoteException {
        return XMLServerObject.getInstance(getContext()).requestServer(request);
    }

    /** The workflows of the CommCell with their properties (as the entity loader lists them). */
    public List<WorkflowContainer> getWorkflowDefinitions() throws Exception {
        GetWorkflowsRequest request = new GetWorkflowsRequest();
        ListOptions filterOptions = new ListOptions();
        filterOptions.setCapabilityFlags(CapabilityOperationType.CAP_ALERT);
        filterOptions.setAllEntities(true);
        filterOptions.setPropertyLevel(ListPropertyLevels.ExtentedProperties);
        request.setFilterOptions(filterOptions);
        return ((GetWorkflowsResponse) request(request, GetWorkflowsResponse.class)).getContainer();
    }

    /** The workflow's container as the CommServe holds it now; null when the workflow is gone. */
    public WorkflowContainer getWorkflow(WorkflowEntity workflow) throws Exception {
        for (WorkflowContainer container : getWorkflowDefinitions()) {
            if (container.getEntity().getWorkflowId() == workflow.getWorkflowId()) {
                return container;
            }
        }
        return null;
    }

    /** The engines the workflow is deployed on, from its container. */
    public WorkflowDeployments getWorkflowDeployments(WorkflowEntity workflow) throws Exception {
        WorkflowContainer container = getWorkflow(workflow);
        if (container == null) {
            throw new Exception("Workflow " + workflow.getWorkflowName() + " not found");
        }
        WorkflowDeployments deployments = new WorkflowDeployments();
        deployments.setWorkflow(container.getEntity());
        deployments.setFlags(container.getFlags());
        deployments.getDeployments().addAll(container.getDeployments());
        return deployments;
    }

    public void saveWorkflow(SetWorkflowRequest request) throws Exception {
        request(request, null);
    }

    public void setWorkflowProperties(SetWorkflowProperties properties) throws Exception {
        request(properties, null);
    }

    /**
     * Saves the configuration XML of a workflow. SetConfigurationSettings carries the XML only: it
     * has no field for the workflow, which is not sent.
     */
    public void saveConfiguration(WorkflowEntity workflow, String configXml) throws Exception {
        SetConfigurationSettings request = new SetConfigurationSettings();
        request.setConfigSettings(configXml);
        request(request, null);
    }

    public void deleteInteraction(int interactionId) throws Exception {
        DeleteWebFormInteractionRequest request = new DeleteWebFormInteractionRequest();
        request.setInteractionId(interactionId);
        request(request, null);
    }

    /**
     * The execution of a workflow job (its variables and steps). GetWorkflowExecutionReq names the
     * job and the CommCell only: it has no field for the engine, which is not sent.
     */
    public WorkflowExecution getWorkflowExecution(long jobId, ClientEntity engine) throws Exception {
        GetWorkflowExecutionReq request = new GetWorkflowExecutionReq();
        request.setJobId(jobId);
        request.setCommCellId(getContext().getCommCellId());
        return ((GetWorkflowExecutionResp) request(request, GetWorkflowExecutionResp.class)).getExecution();
    }

    /**
     * Moves a running workflow job to a version of its workflow (0 = the latest). ModifyVersionReq
     * has no field for the client (the job's engine), which is not sent.
     */
    public void setJobVersion(long jobId, int commCellId, int clientId, int version) throws Exception {
        ModifyVersionReq request = new ModifyVersionReq();
        request.setJobId(jobId);
        request.setCommCellId(commCellId);
        request.setVersion(version);
        request(request, null);
    }

    /**
     * Imports the chosen operations of a web service as activities; returns how many were imported.
     * ImportSOAPService has no field for the engine, which is not sent.
     */
    public int importWebService(ImportSOAPService request, ClientEntity engine) throws Exception {
        return ((ImportSOAPServiceResp) request(request, ImportSOAPServiceResp.class)).getActivitiesImported();
    }
}
