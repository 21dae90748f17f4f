/*
 * Collects workflow inputs for one client and starts the workflow. The constructor only adds an
 * empty panel, so the caller has to call load() and get true back before showing the dialog.
 * load() finds the client's deployment, turns the parameter XML into input elements, fills in tool
 * variables and builds the input form. getInputs, isInteractive and the OK handler depend on the
 * deployment and inputsHelper that load() sets. On OK the inputs are checked and a StartWorkflow
 * request is sent, either through an InteractiveTask or on a shared pool thread.
 */
package telnerex.controlpanel.usability;

import telnerex.components.Utilities;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.WorkflowEntity;
import telnerex.msgs.Workflow.DeploymentFlags;
import telnerex.msgs.Workflow.InitFromType;
import telnerex.msgs.Workflow.StartWorkflow;
import telnerex.msgs.Workflow.StartWorkflowResponse;
import telnerex.msgs.Workflow.WorkflowDeployment;
import telnerex.msgs.Workflow.WorkflowDeployments;
import telnerex.net.XMLServerObject;
import telnerex.schedule.workflow.WorkflowDeploymentInputsHelper;
import telnerex.sys.ThreadPoolManager;
import telnerex.workflow.InteractiveTask;
import telnerex.workflow.Util;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.context.WorkflowContext;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.io.StringReader;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;

import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;

public class WorkflowParametersDialog extends PropertyDialog2 {
    private final WorkflowEntity workflow;
    private final ClientEntity client;

    private final String parameter;
    private Element workflowInputs;
    private WorkflowDeployment deployment;
    private WorkflowDeploymentInputsHelper inputsHelper;

    private final JPanel inputsPanel = new JPanel(new GridBagLayout());

    /**
     * Tool variable values, keyed by names wrapped in dollar signs. load() uses them to replace
     * the text of input elements.
     */
    private Map<String,Object> tollsParm = null;
    public WorkflowParametersDialog(IContext context, Frame parent,
                                    String title, WorkflowEntity workflow,
                                    ClientEntity client, String parameter, Map<String,Object> tollsParm) {
        super(context, parent, title, true);
        this.workflow = workflow;
        this.client = client;
        this.parameter = parameter;
        this.tollsParm = tollsParm;
        initComponents();
    }

    public boolean load() {
        WorkflowDeployments deployments= null;
        try {           
            // If fetching the deployments fails, the error is shown and load() returns false,
            // leaving the form unbuilt.
            deployments= WorkflowContext.getInstance().
                getWorkflowDeployments(workflow);
            
        } catch (Exception ex) {
            ex.printStackTrace();
            Utilities.showErrorMessage(ex.getMessage());
            return false;
        }

        // The first deployment whose client id equals this dialog's client id is kept.
        for (WorkflowDeployment deployment : (List<WorkflowDeployment>) (List) deployments.getDeployments()) {
            if (deployment.getClient().getClientId()==
                    client.getClientId()) {
                this.deployment = deployment;
                break;
            }
        }
        
        // No deployment for this client means there is nothing to run, so the user sees the client
        // name in an error message and load() returns false.
        if (deployment==null) {
            Utilities.showErrorMessage(String.format(
                ControlpanelStringBank.Workflow_tool_deployment_error.getI18n(),
                    client.getClientName()));
            return false;
        }
        
        SAXBuilder builder= new SAXBuilder();

        // An empty parameter string skips parsing. A parse failure is only printed, leaves
        // workflowInputs null and falls through to the empty inputs element below.
        if (parameter.length()>0) {
            try {
                workflowInputs= builder.build(new StringReader(parameter)).getRootElement();
            } catch (Exception e) {
                e.printStackTrace();    
            }
        }
        
        if (workflowInputs==null) {
            workflowInputs = new Element("inputs");
        }
        
        // Each input element whose text t matches a key "$"+t+"$" gets that value's string form,
        // or an empty string if the value is null. For example, an element with text host and a
        // map entry "$host$" mapped to 42 ends up with the text 42. Elements with no match keep
        // their text.
        if (tollsParm!=null && tollsParm.size()>0) {
            for( Element eEdit: workflowInputs.getChildren()) {
                if (tollsParm.containsKey("$"+ eEdit.getText() +"$")) {
                    Object oValue = tollsParm.get("$"+ eEdit.getText() +"$");
                    if (oValue!=null) {
                        eEdit.setText( oValue.toString());
                    } else {
                        eEdit.setText( "" );
                    }
                }
            }
        } else {
            // With no variable map, an element whose text isInputTagMatched accepts is cleared, so
            // the form shows an empty field there.
            for( Element eEdit: workflowInputs.getChildren()) {
                if ( ToolsConfigurationUtils.isInputTagMatched(eEdit.getText()) ) {
                    eEdit.setText( "" );
                }
            }
        }
        
        // The form is built from the deployment's input form and the prepared elements. Its
        // component fills inputsPanel, and pack() resizes the dialog to fit it.
        inputsHelper= new WorkflowDeploymentInputsHelper( 
                getContext(), deployment.getInputForm(), workflowInputs);
        LayoutUtils.fillRemaining(inputsPanel, inputsHelper.getUIComponent());
        pack();
        return true;
    }

    private void initComponents() {
        JPanel centerPanel = getCenterPanel();
        centerPanel.setLayout(new BorderLayout());
        centerPanel.add(inputsPanel);    
    }
    
    public String getInputs() {
        return inputsHelper.getXml();
    }

    @Override
    public void okButtonActionPerformed(ActionEvent e) {
        // Missing required inputs and invalid inputs are checked separately, each with its own
        // message, and either one keeps the dialog open.
        if (inputsHelper.isRequiredInputsMissing()) {
            Utilities.showErrorMessage(
                    WorkflowStringBank.MissingRequiredInputs.getI18n());
            return;
        }

        if (!inputsHelper.isInputsValid()) {
            Utilities.showErrorMessage(inputsHelper.getInvalidInputErrorMessage());
            return;
        }

        // The finally block resets the cursor even if execute throws. execute reports its own
        // request errors, so the dialog carries on to close afterwards.
        setBusyCursor();
        try {
            execute();
        } finally {
            resetCursor();
        }

        super.okButtonActionPerformed(e);
    }

    public boolean isInteractive() {
        // Tests the INTERACTIVE bit: masking the flags with the bit's value returns that value
        // only when the bit is set.
        return (deployment.getFlags()&DeploymentFlags.INTERACTIVE.
                getEnumValue())==DeploymentFlags.INTERACTIVE.getEnumValue();
    }

    public void execute() {
        // startReq is final so the anonymous Runnable below can use it.
        final StartWorkflow startReq= new StartWorkflow();
        startReq.setWorkflow(workflow);
        startReq.setClient(client);
        startReq.setOptions(getInputs());
        startReq.setInitiatedFrom(InitFromType.COMMANDLINE);

        if (isInteractive()) {
            // Interactive deployments ask the server to wait for a response and run through an
            // InteractiveTask tied to the active window. A RemoteException is shown to the user.
            startReq.setWaitForResponse(true);

            InteractiveTask task= new InteractiveTask(
                    Utilities.getActiveWindow(), getContext());
            try {
                task.execute(startReq);
            } catch (RemoteException e) {
                e.printStackTrace();
                Utilities.showErrorMessage(e.getMessage());
            }
        } else {
            // Other workflows are sent from the shared thread pool, so execute returns without
            // waiting. The reply is parsed as a StartWorkflowResponse, and any failure is printed
            // and shown.
            ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                @Override
                public void run() {
                    XMLServerObject server=XMLServerObject.getInstance(getContext());
                    try {
                        Util.parseResponse(server.requestServer(startReq),
                                StartWorkflowResponse.class);                    
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Utilities.showErrorMessage(ex.getMessage());
                    }
                }
            });
        }
    }
    
 }
