package telnerex.workflow.context;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.CapabilityOperationType;
import telnerex.msgs.App.ListOptions;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.CVGui.GetEncryptedString;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.WorkflowEntity;
import telnerex.msgs.Workflow.DeleteWebFormInteractionRequest;
import telnerex.msgs.Workflow.GetWebFormInteractionsRequest;
import telnerex.msgs.Workflow.GetWebFormInteractionsResponse;
import telnerex.msgs.Workflow.GetWorkflowExecutionReq;
import telnerex.msgs.Workflow.GetWorkflowExecutionResp;
import telnerex.msgs.Workflow.GetWorkflowsRequest;
import telnerex.msgs.Workflow.GetWorkflowsResponse;
import telnerex.msgs.Workflow.ImportSOAPService;
import telnerex.msgs.Workflow.ImportSOAPServiceResp;
import telnerex.msgs.Workflow.InteractionDetails;
import telnerex.msgs.Workflow.ModifyVersionReq;
import telnerex.msgs.Workflow.Activity;
import telnerex.msgs.Workflow.SchemaLocation;
import telnerex.msgs.Workflow.SchemaLocationType;
import telnerex.msgs.Workflow.SetConfigurationSettings;
import telnerex.msgs.Workflow.SetWorkflowProperties;
import telnerex.msgs.Workflow.SetWorkflowRequest;
import telnerex.msgs.Workflow.WorkflowContainer;
import telnerex.msgs.Workflow.WorkflowDeployments;
import telnerex.msgs.Workflow.WorkflowExecution;
import telnerex.net.AbstractGUIServer;
import telnerex.net.GetWorkflowLists;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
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

    /**
     * The workflow's container at a version: 0 (or the current version's number) gives the current
     * one; an older version cannot be fetched (GetWorkflowsRequest lists current versions only).
     */
    public WorkflowContainer getWorkflow(WorkflowEntity workflow, int version) throws Exception {
        WorkflowContainer container = getWorkflow(workflow);
        if (container == null) {
            return new WorkflowContainer();
        }
        if (version <= 0 || String.valueOf(version).equals(container.getVersion())) {
            return container;
        }
        throw new Exception("Version " + version + " of workflow " + workflow.getWorkflowName() + " cannot be loaded");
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

    /** The interactions the request selects (by job, workflow or filter; all when none is set). */
    public List<InteractionDetails> getInteractions(GetWebFormInteractionsRequest request) throws Exception {
        return ((GetWebFormInteractionsResponse) request(request, GetWebFormInteractionsResponse.class)).getInteractions();
    }

    /** The interaction with the id as the CommServe holds it now; an exception when it is gone. */
    public InteractionDetails getInteraction(int interactionId) throws Exception {
        for (InteractionDetails interaction : getInteractions(new GetWebFormInteractionsRequest())) {
            if (interaction.getInteractionId() == interactionId) {
                return interaction;
            }
        }
        throw new Exception("Interaction " + interactionId + " not found");
    }

    private AbstractGUIServer getGUIServer() {
        return CommCellRuntimeContext.instance(getContext()).getGUIServer();
    }

    /** Approves the pending configuration change with the authorization id. */
    public void approveConfiguration(int authId) throws Exception {
        getGUIServer().approveWorkflowConfiguration(authId);
    }

    /** Rejects the pending change with the authorization id. */
    public void rejectAuthorization(int authId) throws Exception {
        getGUIServer().rejectWorkflowAuthorization(authId);
    }

    /** Makes the logged-in user the workflow's owner. */
    public void takeOwnership(WorkflowEntity workflow) throws Exception {
        getGUIServer().takeWorkflowOwnership(workflow);
    }

    public void deleteWorkflow(WorkflowEntity workflow) throws Exception {
        getGUIServer().deleteWorkflow(workflow);
    }

    /** Adds the schema location or changes the one with its location. */
    public void saveSchemaLocation(SchemaLocation schemaLocation) throws Exception {
        getGUIServer().saveWorkflowSchemaLocation(schemaLocation);
    }

    /** The data as the CommServe encrypts it (a GetEncryptedString request; the reply carries it). */
    public byte[] encrypt(byte[] data) throws Exception {
        GetEncryptedString request = new GetEncryptedString();
        request.setPassword(data);
        return ((GetEncryptedString) request(request, GetEncryptedString.class)).getPassword();
    }

    public byte[] encrypt(String data) throws Exception {
        return encrypt(data.getBytes("UTF-8"));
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

    /** The clients that run workflows (the engines a workflow can be deployed on). */
    public List<ClientEntity> getWorkflowEngines() throws Exception {
        return GetWorkflowLists.getEngines(getContext());
    }

    /** The activities known to the CommCell. */
    public List<Activity> getActivities() throws Exception {
        return GetWorkflowLists.getActivities(getContext());
    }

    /** The schema locations of the given types. */
    public List<SchemaLocation> getSchemaLocations(SchemaLocationType[] types) throws Exception {
        return GetWorkflowLists.getSchemaLocations(getContext(), types);
    }
}
