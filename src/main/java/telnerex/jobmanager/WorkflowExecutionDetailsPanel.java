/*
 * Shows the inputs and variables of a workflow job's execution, including every nested child
 * execution, lets the user edit them, and writes changed values back to the server.
 * loadWorkflowExecution fetches the execution once; refreshWorkflowExecution parses the parent's
 * XML into property editors and walks the child tree. For each child workflow ID it adds a name
 * row and a tab pair the first time it sees that ID, and reloads them on later refreshes.
 * saveWorkflowExecution compares each edited tree with freshly parsed original XML and collects
 * every changed leaf as an XPath and value under a process ID. It sends all of them in one
 * request. The Save and Refresh buttons drive these methods through actionPerformed.
 */
package telnerex.jobmanager;

import telnerex.components.CVTabbedPane;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.schema.util.SchemaEncoder;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.Workflow.SetWorkflowVariablesReq;
import telnerex.msgs.Workflow.WorkflowExecution;
import telnerex.msgs.Workflow.WorkflowVariable;
import telnerex.net.XMLServerObject;
import telnerex.workflow.Util;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.context.WorkflowContext;
import telnerex.workflow.properties.comp.PropertyEncoder;
import telnerex.workflow.properties.comp.SchemaPropertyRow;
import telnerex.workflow.properties.editors.CVBasicEditor;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.StringReader;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;
import org.jdom2.xpath.XPathHelper;

public class WorkflowExecutionDetailsPanel extends JPanel implements ActionListener {

    /**
     * Supplies the job ID used for fetching and saving, and the client that engineClient is built
     * from.
     */
    private CXJob job;
    /**
     * Editor for the parent execution's inputs; its tab is always added.
     */
    private final CVBasicEditor inputsPropertyViewer = new CVBasicEditor();
    /**
     * Editor for the parent's variables; it is added as a tab, and loaded, only when the console
     * setting is on.
     */
    private final CVBasicEditor variablesPropertyViewer = new CVBasicEditor();
    /**
     * Set only after a refresh completes, so loadWorkflowExecution fetches once and tries again
     * after a failure.
     */
    private boolean isWorkflowExecutionLoaded = false;
    /**
     * The localized button labels also serve as the action commands, and actionPerformed matches
     * them against the same strings.
     */
    private JButton refreshBtn = new JButton(StringBank.REFRESH.getI18n());
    private JButton saveBtn = new JButton(StringBank.SAVE.getI18n());
    /**
     * These models are what the editors show and what save reads back. Each stays null until its
     * XML has been parsed, and save skips a null one.
     */
    private SchemaPropertyRow inputsProperty;
    private SchemaPropertyRow variablesProperty;
    /**
     * The execution as last fetched. Save re-parses its stored inputs and variables as the
     * baseline, so a refresh must have succeeded before saving.
     */
    private WorkflowExecution wfExecution;
    /**
     * Filled from the job's client in initComponents and passed, together with the job ID, to
     * fetch the execution.
     */
    ClientEntity engineClient = new ClientEntity();
    private IContext context;
    /**
     * GridBag panel that gets a name row and a tab pane for the parent, then one of each for every
     * child, in the order the children are first seen.
     */
    private JPanel centerPanel = new JPanel(new GridBagLayout());
    private JSLabel workflowNameLbl = new JSLabel();
    /**
     * Keyed by child workflow ID, so a refresh reloads existing components instead of appending
     * duplicates. Children that share a workflow ID share one holder.
     */
    private Map<Integer, WorkflowExecutionComponentsHolder> childWorkflowExecutions = new HashMap<Integer, WorkflowExecutionComponentsHolder>();

    /**
     * Only builds the layout; nothing is fetched until loadWorkflowExecution is called or Refresh
     * is pressed.
     */
    public WorkflowExecutionDetailsPanel(IContext icontext, CXJob job) {
        this.context = icontext;
        this.job = job;
        initComponents();
    }

    /**
     * Initial Step for GUI elements.
     */
    private void initComponents() {
        // The parent's name row is added first, so it sits above every child row added later.
        LayoutUtils.addRow(centerPanel, new JSLabel(WorkflowStringBank.WorkflowName.getI18n() + " : "), workflowNameLbl);
        // Requires the job to have a client, because its ID and name are copied here.
        engineClient.setClientId(this.job.getClient().getId());
        engineClient.setClientName(this.job.getClient().getName());
        this.setLayout(new BorderLayout());
        refreshBtn.addActionListener(this);
        saveBtn.addActionListener(this);
        inputsPropertyViewer.showDescription(false);
        variablesPropertyViewer.showDescription(false);
        CVTabbedPane tabs = new CVTabbedPane();
        tabs.addTab(WorkflowStringBank.Inputs, inputsPropertyViewer);
        // Read with false as the default. When the setting is off, the parent's variables tab is
        // never added.
        boolean bShowWorkflowVaribalesPaneInJobDetail = (Boolean) Utilities.getConsoleSettingKeyValue("bShowWorkflowVariablesPaneInJobDetail", false);
        if (bShowWorkflowVaribalesPaneInJobDetail) {
            tabs.addTab(WorkflowStringBank.Variables, variablesPropertyViewer);
        }
        tabs.setPreferredSize(new Dimension(300, 150));
        // The tab pane takes the grid space that remains below the name row.
        LayoutUtils.fillRemaining(centerPanel, tabs);
        add(new JScrollPane(centerPanel), BorderLayout.CENTER);
        JPanel buttonsPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonsPanel.add(saveBtn);
        buttonsPanel.add(refreshBtn);
        this.add(buttonsPanel, BorderLayout.SOUTH);
    }

    /**
     * To refresh the Workflow Execution.
     *
     * @throws Exception
     */
    public void refreshWorkflowExecution() throws Exception {
        // Fetches by job ID and engine client. Any exception here or in the parsing below
        // propagates to the caller, which shows the message.
        this.wfExecution = WorkflowContext.getInstance().getWorkflowExecution(this.job.getJobId(), this.engineClient);
        workflowNameLbl.setText(wfExecution.getEntity().getWorkflowName());
        SAXBuilder builder = new SAXBuilder();
        // keep external entities out of the parsed workflow XML
        builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        // getInputs(false) serves as a null test. With no inputs XML, the editor keeps whatever it
        // showed before.
        if(wfExecution.getInputs(false) != null) {
        Document inputsDocument = builder.build(new StringReader(wfExecution.getInputs()));
        // The parsed root goes in twice, once through SchemaEncoder and once as the element
        // itself, and PropertyEncoder combines them into the row the editor loads.
        this.inputsProperty = PropertyEncoder.encode(SchemaEncoder.encode(inputsDocument.getRootElement()),
                (Element) inputsDocument.getRootElement(), BaseFrame.getInstance());
        this.inputsPropertyViewer.load(this.inputsProperty);
        }
        // The setting is read again here. With it off, variablesProperty stays null and save sends
        // no parent variable changes.
        boolean bShowWorkflowVaribalesPaneInJobDetail = (Boolean) Utilities.getConsoleSettingKeyValue("bShowWorkflowVariablesPaneInJobDetail", false);
        if (bShowWorkflowVaribalesPaneInJobDetail && wfExecution.getVariables(false) != null) {
            Document outputsDocument = builder.build(new StringReader(this.wfExecution.getVariables()));
            this.variablesProperty = PropertyEncoder.encode(SchemaEncoder.encode(outputsDocument.getRootElement()), (Element) outputsDocument.
                    getRootElement(), BaseFrame.getInstance());
            this.variablesPropertyViewer.load(this.variablesProperty);
        }
        // Each direct child goes to updateExecution, which recurses into deeper levels.
        if (!wfExecution.getChildren().isEmpty()) {
            for (WorkflowExecution childWorkflowExecution : (List<WorkflowExecution>) (List) wfExecution.getChildren()) {
                updateExecution(childWorkflowExecution);
            }
        }
    }

    /**
     * To update the Workflow Execution Holder.
     *
     * @param childWorkflowExecution
     * @throws Exception
     */
    private void updateExecution(WorkflowExecution childWorkflowExecution) throws Exception {
        // Looking the child up by workflow ID decides whether its components already exist.
        WorkflowExecutionComponentsHolder holder = this.childWorkflowExecutions.get(childWorkflowExecution.getEntity().getWorkflowId());
        if (holder == null) {
            // On first sight the holder is registered before its components are built. Its name
            // row and tabs are then appended below all earlier rows.
            holder = new WorkflowExecutionComponentsHolder();
            this.childWorkflowExecutions.put(childWorkflowExecution.getEntity().getWorkflowId(), holder);
            CVTabbedPane tabs = new CVTabbedPane();

            tabs.addTab(WorkflowStringBank.Inputs, holder.inputsPropertyViewer);
            // Unlike the parent, a child always gets a variables tab, whatever the console
            // setting.
            tabs.addTab(WorkflowStringBank.Variables, holder.variablesPropertyViewer);
            tabs.setPreferredSize(new Dimension(300, 150));
            // The name row uses a new label built from the child's workflow name.
            LayoutUtils.addRow(centerPanel, new JSLabel(WorkflowStringBank.WorkflowName.getI18n() + " : "), new JSLabel(childWorkflowExecution.getEntity().getWorkflowName()));
            LayoutUtils.fillRemaining(centerPanel, tabs);
            updateChildComponents(childWorkflowExecution, holder);
        } else {
            updateChildComponents(childWorkflowExecution, holder);
        }
        // The recursion is depth-first, so a newly seen grandchild's row lands directly after its
        // parent's row and before that parent's later siblings.
        if (!childWorkflowExecution.getChildren().isEmpty()) {
            for (WorkflowExecution nextWfExecution : (List<WorkflowExecution>) (List) childWorkflowExecution.getChildren()) {
                updateExecution(nextWfExecution);
            }
        }
    }

    /**
     * To update the components for child Workflow Execution.
     *
     * @param childWorkflowExecution
     * @param holder
     * @throws Exception
     */
    private void updateChildComponents(WorkflowExecution childWorkflowExecution, WorkflowExecutionComponentsHolder holder) throws Exception {
        // Uses the same parse-and-load steps as the parent, but stores the results in the holder
        // and loads the variables XML whenever it is present.
        holder.wfNameLbl.setText(childWorkflowExecution.getEntity().getWorkflowName());
        SAXBuilder builder = new SAXBuilder();
        // keep external entities out of the parsed workflow XML
        builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        if(childWorkflowExecution.getInputs(false) != null) {
        Document inputsDocument = builder.build(new StringReader(childWorkflowExecution.getInputs()));
        holder.inputsProperty = PropertyEncoder.encode(SchemaEncoder.encode(inputsDocument.getRootElement()),
                (Element) inputsDocument.getRootElement(), BaseFrame.getInstance());
        holder.inputsPropertyViewer.load(holder.inputsProperty);
        }
        if(childWorkflowExecution.getVariables(false) != null) {
            Document outputsDocument = builder.build(new StringReader(childWorkflowExecution.getVariables()));
            holder.variablesProperty = PropertyEncoder.encode(SchemaEncoder.encode(outputsDocument.getRootElement()), (Element) outputsDocument.
                    getRootElement(), BaseFrame.getInstance());
            holder.variablesPropertyViewer.load(holder.variablesProperty);
        }
    }

    /**
     * To load the Workflow Execution.
     *
     */
    public void loadWorkflowExecution() {
        // After one successful load, repeated calls return at once without contacting the server.
        if (this.isWorkflowExecutionLoaded) {
            return;
        }
        try {
            refreshWorkflowExecution();
            isWorkflowExecutionLoaded = true;
        } catch (Exception e) {
            // Leaving the flag false lets the next call retry. The failure is shown to the user
            // and printed.
            this.isWorkflowExecutionLoaded = false;
            Utilities.showErrorMessage(e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * To Save the changes made to Inputs/Variables for Workflow Execution. First step is to iterate through changes made on GUI and add it to
     * the list of inputs/variables to be updated. Then iterate through Child Executions recursively to find out if any old changes have to be
     * update as well.
     *
     */
    public void saveWorkflowExecution() {
        // Editing is stopped in both parent editors before their trees are converted, so that an
        // entry still open in an editor is included.
        this.inputsPropertyViewer.stopEditing();
        this.variablesPropertyViewer.stopEditing();
        SetWorkflowVariablesReq updateInputs = new SetWorkflowVariablesReq();
        // Every change from the parent and all of its children goes into this one request for the
        // job.
        updateInputs.setJobId(this.job.getJobId());
        updateInputs.setCommCellId(2);
        // The comparison is positional: the i-th child of the edited tree is paired with the i-th
        // child of the original XML, which is re-parsed from the execution as last fetched.
        if (this.variablesProperty != null) {
            Element currentVaribales = this.variablesProperty.toElement();
            Element originalVariables = Util.parseXml(this.wfExecution.getVariables());
            for (int i = 0; i < originalVariables.getContentSize(); i++) {
                Element element = (Element) currentVaribales.getChildren().get(i);
                Element originalElement = (Element) originalVariables.getChildren().get(i);
                // A changed leaf becomes one update whose XPath is "/workflow" plus the element's
                // absolute path, with the element's text as the value. For example, an edited leaf
                // at /inputs/name gives /workflow/inputs/name. A changed element that has children
                // is passed to updateVariables instead.
                if (!Util.isElementsMatch(element, originalElement)) {
                    if (element.getChildren().isEmpty()) {
                        WorkflowVariable updateVariable = new WorkflowVariable();
                        updateVariable.setProcessId(this.wfExecution.getProcessId());
                        updateVariable.setXpath("/workflow" + XPathHelper.getAbsolutePath(element));
                        updateVariable.setValue(element.getText());
                        updateInputs.getVariables().add(updateVariable);
                    } else {
                        updateVariables(element, originalElement, updateInputs);
                    }
                }
            }

        }
        // Inputs go through the same steps as variables, and the updates from both end up in one
        // list.
        if (this.inputsProperty != null) {
            Element currentInputs = this.inputsProperty.toElement();
            Element originalInputs = Util.parseXml(this.wfExecution.getInputs());
            for (int i = 0; i < originalInputs.getContentSize(); i++) {
                Element element = (Element) currentInputs.getChildren().get(i);
                Element originalElement = (Element) originalInputs.getChildren().get(i);
                if (!Util.isElementsMatch(element, originalElement)) {
                    if (element.getChildren().isEmpty()) {
                        WorkflowVariable updateVariable = new WorkflowVariable();
                        updateVariable.setProcessId(this.wfExecution.getProcessId());
                        updateVariable.setXpath("/workflow" + XPathHelper.getAbsolutePath(element));
                        updateVariable.setValue(element.getText());
                        updateInputs.getVariables().add(updateVariable);
                    } else {
                        updateVariables(element, originalElement, updateInputs);
                    }
                }
            }
        }
        // Child executions add their changes to the same request through saveChildExecution, down
        // to every depth.
        if (!wfExecution.getChildren().isEmpty()) {
            for (WorkflowExecution execution : (List<WorkflowExecution>) (List) wfExecution.getChildren()) {
                saveChildExecution(execution, updateInputs);
            }
        }
        // A RemoteException is shown and leaves response null, so the error-code check below is
        // skipped.
        Object response = null;
        try {
            response = XMLServerObject.getInstance(this.context).requestServer(updateInputs);
        } catch (RemoteException e) {
            Utilities.showErrorMessage(e.getMessage());
            e.printStackTrace();
        }
        // Only a GenericResp with a non-zero code produces a message; any other response produces
        // no feedback.
        if ((response instanceof GenericResp) && ((GenericResp) response).getErrorCode() != 0) {
            Utilities.showErrorMessage(((GenericResp) response).getErrorMessage());
        }
    }

    /**
     * To obtain all the updated variables and their parents in the document tree. Only leaf elements are added to the request.
     *
     * @param currentElement
     * @param originalElement
     * @param updateInputs
     */
    private void updateVariables(Element currentElement, Element originalElement, SetWorkflowVariablesReq updateInputs) {
        // Walks the edited element's children by index. The original side may be null or have
        // fewer children, and then the unmatched children count as changed.
        for (int i = 0; i < currentElement.getContentSize(); i++) {
            Element element = (Element) currentElement.getChildren().get(i);
            Element originalElementTemp = null;
            if (originalElement != null && originalElement.getChildren().size() > i) {
                originalElementTemp = (Element) originalElement.getChildren().get(i);
            }
            // A missing original counts as changed, so a new subtree sends all of its leaves. A
            // child that matches is skipped together with all of its descendants.
            if ((originalElementTemp == null) || !Util.isElementsMatch(element, originalElementTemp)) {
                if (element.getChildren().isEmpty()) {
                    WorkflowVariable updateVariable = new WorkflowVariable();
                    // Updates found here carry the top-level execution's process ID, taken from
                    // wfExecution.
                    updateVariable.setProcessId(this.wfExecution.getProcessId());
                    updateVariable.setXpath("/workflow" + XPathHelper.getAbsolutePath(element));
                    updateVariable.setValue(element.getText());
                    updateInputs.getVariables().add(updateVariable);
                } else {
                    // Passes null downward when the original had no child at this index, so the
                    // whole subtree is reported.
                    updateVariables(element, originalElementTemp, updateInputs);
                }
            }
        }
    }

    /**
     * To add the changes of child workflow executions to Inputs/Variables change list.
     *
     * @param childWorkflowExecution
     * @param updateInputs
     */
    private void saveChildExecution(WorkflowExecution childWorkflowExecution, SetWorkflowVariablesReq updateInputs) {
        // A child with no holder adds nothing itself, but its descendants are still visited below.
        WorkflowExecutionComponentsHolder holder = this.childWorkflowExecutions.get(childWorkflowExecution.getEntity().getWorkflowId());
        if (holder != null) {
            // Editing is stopped in this child's editors before their trees are read, matching the
            // parent's order.
            holder.inputsPropertyViewer.stopEditing();
            holder.variablesPropertyViewer.stopEditing();
            if (holder.inputsProperty != null) {
                Element currentInputs = holder.inputsProperty.toElement();
                // The baseline is re-parsed from this child's own stored inputs, not from the
                // parent's.
                Element originalInputs = Util.parseXml(childWorkflowExecution.getInputs());
                for (int i = 0; i < originalInputs.getContentSize(); i++) {
                    Element element = (Element) currentInputs.getChildren().get(i);
                    Element originalElement = (Element) originalInputs.getChildren().get(i);
                    if (!Util.isElementsMatch(element, originalElement)) {
                        if (element.getChildren().isEmpty()) {
                            WorkflowVariable updateVariable = new WorkflowVariable();
                            // Leaf updates found directly at this level use the child's own
                            // process ID.
                            updateVariable.setProcessId(childWorkflowExecution.getProcessId());
                            updateVariable.setXpath("/workflow" + XPathHelper.getAbsolutePath(element));
                            updateVariable.setValue(element.getText());
                            updateInputs.getVariables().add(updateVariable);

                        } else {
                            updateVariables(element, originalElement, updateInputs);
                        }
                    }
                }
            }
            if (holder.variablesProperty != null) {
                Element currentVaribales = holder.variablesProperty.toElement();
                // The same positional comparison is applied to this child's variables.
                Element originalVariables = Util.parseXml(childWorkflowExecution.getVariables());
                for (int i = 0; i < originalVariables.getContentSize(); i++) {
                    Element element = (Element) currentVaribales.getChildren().get(i);
                    Element originalElement = (Element) originalVariables.getChildren().get(i);
                    if (!Util.isElementsMatch(element, originalElement)) {
                        if (element.getChildren().isEmpty()) {
                            WorkflowVariable updateVariable = new WorkflowVariable();
                            updateVariable.setProcessId(childWorkflowExecution.getProcessId());
                            updateVariable.setXpath("/workflow" + XPathHelper.getAbsolutePath(element));
                            updateVariable.setValue(element.getText());
                            updateInputs.getVariables().add(updateVariable);
                        } else {
                            updateVariables(element, originalElement, updateInputs);
                        }
                    }
                }
            }
        }
        // Recurses into grandchildren, so holders at every depth are checked.
        if (!childWorkflowExecution.getChildren().isEmpty()) {
            for (WorkflowExecution execution : (List<WorkflowExecution>) (List) childWorkflowExecution.getChildren()) {
                saveChildExecution(execution, updateInputs);
            }
        }
    }

    /**
     * ActionListener Interface implementation for Save and Refresh Buttons.
     *
     * @param event
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        // Commands are matched against the button labels. A Refresh error is shown and printed,
        // and the loaded flag is left unchanged.
        if (event.getActionCommand().equals(StringBank.REFRESH.getI18n())) {
            try {
                refreshWorkflowExecution();
            } catch (Exception e) {
                Utilities.showErrorMessage(e.getMessage());
                e.printStackTrace();
            }
        } else if (event.getActionCommand().equals(StringBank.SAVE.getI18n())) {
            saveWorkflowExecution();
        }
    }

    /**
     * Class to hold one set of GUI components for Each Workflow Execution (Parent and Child Workflows).
     *
     */
    class WorkflowExecutionComponentsHolder {

        /**
         * One child's editors, the models they show, and a name label. updateExecution creates and
         * fills the holder, and saveChildExecution reads it back.
         */
        CVBasicEditor inputsPropertyViewer = new CVBasicEditor();
        CVBasicEditor variablesPropertyViewer = new CVBasicEditor();
        SchemaPropertyRow inputsProperty;
        SchemaPropertyRow variablesProperty;
        JSLabel wfNameLbl = new JSLabel();

        /**
         * Descriptions are hidden, as in the parent's editors.
         */
        public WorkflowExecutionComponentsHolder() {
            this.inputsPropertyViewer.showDescription(false);
            this.variablesPropertyViewer.showDescription(false);

        }
    }

}
