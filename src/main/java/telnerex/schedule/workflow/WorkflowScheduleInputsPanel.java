/*
 * Builds a Swing panel where the user picks which engine a workflow deployment runs on and fills
 * in that deployment's inputs. The constructor shows either a centered no-deployments label or the
 * screen from showDeployedScreen. That method wraps each deployment with its own inputs helper,
 * seeded by buildInputs, and puts an extra any-engine entry first in the combo box. The combo box
 * listener swaps the inputs form, description and version warning as the selection changes, using
 * selectedDeployment to remember the previous choice. The engine, inputs and validity getters read
 * the combo box's current item, so they rely on showDeployedScreen having run.
 */
package telnerex.schedule.workflow;

import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.Workflow.FormProperties;
import telnerex.msgs.Workflow.WorkflowDeployment;
import telnerex.msgs.Workflow.WorkflowDeployments;
import telnerex.net.IdNameItem;
import telnerex.workflow.Util;
import telnerex.workflow.WorkflowStringBank;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicComboBoxRenderer;
import javax.swing.text.StyledEditorKit;

import org.jdom2.Element;

/**
 *
 * Input panel for scheduling Workflow's
 *
 */
public class WorkflowScheduleInputsPanel extends JPanel {
    final IContext context;
    private JEditorPane description = new JEditorPane();
    private JComboBox comboBox;
    private JPanel inputsPanel = new JPanel(new GridBagLayout());
    private WorkflowDeployments workflowDeployments;
    /**
     * Job id passed to the inputs helper when getInputs produces XML; the four-argument
     * constructor leaves it at 0.
     */
    private long resubmitJobId = 0;
    private JLabel deployVersionWarning;
    private JLabel selectEngine;
    /**
     * The wrapper chosen before the current selection event; the item listener compares against it
     * to decide whether to rebuild the inputs form. It starts as the any-engine entry.
     */
    private DeploymentWrapper selectedDeployment;

    public WorkflowScheduleInputsPanel(WorkflowDeployments workflowDeployments, Element inputs, int mode, IContext context) throws Exception{
        this(workflowDeployments,inputs,mode,0,context);
    }
    public WorkflowScheduleInputsPanel(WorkflowDeployments workflowDeployments, Element inputs, int mode, long resubmitJobId, IContext context) throws Exception
    {
        this.context=context;
        this.workflowDeployments=workflowDeployments;
        this.resubmitJobId=resubmitJobId;
        setLayout(new BorderLayout());
        // A null or empty deployment list skips showDeployedScreen, so comboBox stays null in that
        // case.
        if(workflowDeployments != null && workflowDeployments.getDeployments().size() > 0) {
            showDeployedScreen(inputs,mode);
        }
        else {
            JLabel noDeployments = new JLabel(WorkflowStringBank.NoDeploymentInformation.getI18n());
            noDeployments.setHorizontalAlignment(SwingConstants.CENTER);
            add(noDeployments);

        }
    }

    /*
        Get the engine the workflow is run on
     */
    public ClientEntity getEngine() {
        // For the any-engine entry this is the copied client whose id was set to 0 and whose name
        // was set to an empty string.
        return ((DeploymentWrapper)this.comboBox.getSelectedItem()).deployment.getClient();
    }

    private void showDeployedScreen(Element existingInputs, int mode) {
        description.setEditorKit(new StyledEditorKit());
        description.setContentType("text/html");
        deployVersionWarning = new JLabel(" ");
        selectEngine = new JLabel(WorkflowStringBank.SelectWorkflowEngine.getI18n());
        selectEngine.setForeground(Color.red);

        List<DeploymentWrapper> deployments = new ArrayList<DeploymentWrapper>();
        WorkflowDeployment latest = null;
        // Each deployment gets its own wrapper and inputs helper. latest tracks the highest
        // deployId: ids 3, 7, 5 leave the deployment with id 7.
        for(WorkflowDeployment deployment : workflowDeployments.getDeployments()) {
            DeploymentWrapper dw = new DeploymentWrapper(deployment, new WorkflowDeploymentInputsHelper(context,deployment.getInputForm(),buildInputs(mode,deployment.getInputsXml(),existingInputs)));
            deployments.add(dw);
            if(latest == null || deployment.getDeployId() > latest.getDeployId())
                latest = deployment;
        }
        // The constructor calls this method only when getDeployments() has entries.
        if(latest == null)
            throw new RuntimeException("no deployments found");

        // The any-engine entry copies the newest deployment and blanks its client to id 0 and an
        // empty name. Id 0 is what setSelectedEngine(0) matches, and the renderer shows no client
        // display name for it.
        WorkflowDeployment anyEngineDeployment = new WorkflowDeployment(latest);
        anyEngineDeployment.getClient().setClientId(0);
        anyEngineDeployment.getClient().setClientName("");
        AnyEngine anyEngine = new AnyEngine(anyEngineDeployment, new WorkflowDeploymentInputsHelper(context,anyEngineDeployment.getInputForm(),buildInputs(mode,anyEngineDeployment.getInputsXml(),existingInputs)));
        // Inserted at index 0, so it is the first and therefore initially selected combo box item.
        deployments.add(0,anyEngine);

        final DeploymentWrapper selection = deployments.get(0);
        selectedDeployment=anyEngine;
        // Warns when the shown deployment's version differs from the overall latest version. A
        // single space keeps the label's height when there is nothing to say.
        if(selection.deployment.getVersion() != workflowDeployments.getLatestVersion()) {
            deployVersionWarning.setText(WorkflowStringBank.DeployedVersionWarning.getI18n());
        }
        else {
            deployVersionWarning.setText(" ");
        }

        inputsPanel.removeAll();
        LayoutUtils.fillRemaining(inputsPanel,selection.deploymentInputsHelper.getUIComponent());
        // The inputs area is hidden when the form has no entries.
        inputsPanel.setVisible(selection.deployment.getInputForm().getEntries().size() > 0);
        description.setText(selection.deployment.getDescription());
        selectEngine.setText(" ");

        comboBox = new JComboBox(deployments.toArray());
        comboBox.setRenderer(new ComboBoxRenderer());

        JPanel topPanel = new JPanel(new GridBagLayout());

        description.setForeground(Color.black);
        final Color bkClr = UIManager.getDefaults().getColor("Panel.background");
        description.setBackground(bkClr);
        description.setEditable(false);
        description.setEnabled(true);

        // Re-applies black text and the panel background to the viewed component each time the
        // scroll pane paints.
        JScrollPane scroll = new JScrollPane(description) {
            public void paint(Graphics g) {
                super.paint(g);
                Component c = this.getViewport().getComponent(0);
                c.setForeground(Color.black);
                c.setBackground(bkClr);
            }
        };
        scroll.setBorder(null);
        scroll.setViewportBorder(null);
        description.setCaretPosition(0);
        LayoutUtils.fillRemaining(topPanel,scroll);

        JPanel engineHolder = new JPanel(new GridBagLayout());
        LayoutUtils.addRowNoFillLeftAlignedWithNoLeftInset(topPanel,new JLabel(),engineHolder);
        GridBagConstraints lbl = new GridBagConstraints();
        lbl.anchor = GridBagConstraints.WEST;
        lbl.insets = new Insets(5,5,0,5);
        engineHolder.add(new JLabel(WorkflowStringBank.RunWorkflowOn.getI18n()),lbl);
        GridBagConstraints cb = new GridBagConstraints();
        cb.anchor = GridBagConstraints.WEST;
        cb.insets = new Insets(5,5,0,5);
        cb.fill= GridBagConstraints.HORIZONTAL;

        engineHolder.add(comboBox,cb);
        GridBagConstraints l2 = new GridBagConstraints();
        l2.anchor = GridBagConstraints.WEST;
        l2.gridwidth = GridBagConstraints.REMAINDER;
        l2.insets = new Insets(5,5,0,5);
        l2.fill= GridBagConstraints.HORIZONTAL;

        engineHolder.add(selectEngine,l2);

        GridBagConstraints l3 = new GridBagConstraints();
        l3.anchor = GridBagConstraints.WEST;

        l3.insets = new Insets(5,5,5,5);
        l3.gridwidth = GridBagConstraints.REMAINDER;


        engineHolder.add(deployVersionWarning,l3);
        // Only SELECTED events are handled; the DESELECTED event fired for the old item is
        // ignored.
        comboBox.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                if(e.getStateChange() == ItemEvent.SELECTED) {
                    selectEngine.setText(" ");
                    DeploymentWrapper deploymentWrapper = (DeploymentWrapper) e.getItem();
                    if(deploymentWrapper.deployment.getVersion() != workflowDeployments.getLatestVersion()) {
                        deployVersionWarning.setText(WorkflowStringBank.DeployedVersionWarning.getI18n());
                    }
                    else{
                        deployVersionWarning.setText(" ");
                    }
                    boolean updateInputs = false;
                    // Inputs are rebuilt when moving to or from the any-engine entry, or between
                    // deployments of different versions. Otherwise the form already on screen is
                    // kept.
                    if((selectedDeployment instanceof AnyEngine) ||  (deploymentWrapper instanceof AnyEngine))
                    {
                        updateInputs = true;
                    }
                    else if(selectedDeployment != null && (selectedDeployment.deployment.getVersion() != deploymentWrapper.deployment.getVersion()))
                        updateInputs = true;
                    if(updateInputs) {
                        inputsPanel.removeAll();
                        LayoutUtils.fillRemaining(inputsPanel,deploymentWrapper.deploymentInputsHelper.getUIComponent());
                        inputsPanel.setVisible(deploymentWrapper.deployment.getInputForm().getEntries().size() > 0);
                        description.setText(deploymentWrapper.deployment.getDescription());
                    }
                    deployVersionWarning.updateUI();
                    // Recorded only after the comparison above, because that comparison needs the
                    // previous choice.
                    selectedDeployment=deploymentWrapper;
                    FormProperties fps = deploymentWrapper.deployment.getInputForm().getProperties();

                    // With no form height or width the preferred size is 550x500. If only one is
                    // set, the other comes from the current preferred size: width 700 with height
                    // 500 gives 700x500.
                    if(fps.getHeight(false) == null && fps.getWidth(false) == null){
                        setPreferredSize(new Dimension(550,500));
                    }else {
                        int height = (fps.getHeight(false) ==null )?getPreferredSize().height : fps.getHeight();
                        int width =(fps.getWidth(false) ==null)?getPreferredSize().width : fps.getWidth();

                        setSize(new Dimension(width,height));
                        invalidate();
                        // Unlike the initial layout, which only sets a preferred size, a change of
                        // selection resizes this panel and the active window directly.
                        Utilities.getActiveWindow().setSize(new Dimension(width,height));
                    }
                }
            }
        });
        add(topPanel, BorderLayout.NORTH);
        add(inputsPanel,BorderLayout.CENTER);
        // Initial sizing uses the form properties of the first entry, the any-engine copy.
        FormProperties fps = selection.deployment.getInputForm().getProperties();
        if(fps.getHeight(false) == null && fps.getWidth(false) == null){
            setPreferredSize(new Dimension(550,500));
        }else {

            int height = (fps.getHeight(false) ==null )?getPreferredSize().height : fps.getHeight();
            int width =(fps.getWidth(false) ==null)?getPreferredSize().width : fps.getWidth();

            setPreferredSize(new Dimension(width,height));
        }

    }

    /**
     * Selects the entry whose client id matches; 0 selects the any-engine entry. Every item is
     * checked, so with duplicate ids the last match wins. setSelectedItem fires the listener while
     * selectedDeployment still holds the old choice, and the assignment afterwards records the new
     * one. Does nothing if comboBox was never built or no id matches.
     */
    public void setSelectedEngine(int clientId)
    {
        if(comboBox != null)
        {
            for(int x=0;x<comboBox.getItemCount();x++)
            {
                DeploymentWrapper dw = (DeploymentWrapper)comboBox.getItemAt(x);
                if(dw.deployment!= null && dw.deployment.getClient().getClientId()==clientId)
                {
                    comboBox.setSelectedItem(dw);
                    selectedDeployment=dw;
                }
            }
        }
    }

    public WorkflowDeployment getSelectedDeployment()
    {
        // Returns null only when the combo box has no selection.
        if(comboBox.getSelectedItem() != null) {
            return ((DeploymentWrapper)comboBox.getSelectedItem()).deployment;
        }
        return null;
    }

    public boolean isInputsValid() {
        DeploymentWrapper dw = (DeploymentWrapper)comboBox.getSelectedItem();
        return dw.deploymentInputsHelper.isInputsValid();
    }

    public boolean isRequiredInputsMissing()
    {
        DeploymentWrapper dw = (DeploymentWrapper)comboBox.getSelectedItem();
        return dw.deploymentInputsHelper.isRequiredInputsMissing();
    }

    // The engine is always considered valid
    public boolean isEngineValid() {
        return true;
    }

    public String getInputs(){
        try {
            DeploymentWrapper dw = (DeploymentWrapper)comboBox.getSelectedItem();
            // The helper's XML carries resubmitJobId. Any exception is printed and null is
            // returned instead.
            return dw.deploymentInputsHelper.getXml(resubmitJobId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Pairs a deployment with the inputs helper built for it. toString gives the client name,
     * which the renderer also uses when it looks up a display name.
     */
    private class DeploymentWrapper {
        private WorkflowDeployment deployment;
        private WorkflowDeploymentInputsHelper deploymentInputsHelper;
        private DeploymentWrapper(WorkflowDeployment deployment, WorkflowDeploymentInputsHelper deploymentInputsHelper) {
            this.deployment =deployment;
            this.deploymentInputsHelper = deploymentInputsHelper;
        }

        @Override
        public String toString() {
            return deployment.getClient().getClientName();
        }

        public WorkflowDeployment getDeployment() {
            return deployment;
        }
    }

    /*
        Class to provide an 'any' option when selecting the engine a workflow runs on
     */
    private class AnyEngine extends DeploymentWrapper {
        private AnyEngine(WorkflowDeployment deployment, WorkflowDeploymentInputsHelper deploymentInputsHelper) {
            super(deployment,deploymentInputsHelper);
        }

        @Override
        public String toString() {
            return WorkflowStringBank.Any.getI18n();
        }
    }

    public String getInvalidInputErrorMessage()
    {
        DeploymentWrapper dw = (DeploymentWrapper)comboBox.getSelectedItem();
        return dw.deploymentInputsHelper.getInvalidInputErrorMessage();

    }

    /**
     * Given the job mode, determines the inputs
     * @param jobMode job mode; 0 keeps the existing job inputs unchanged
     *
     */
    public Element buildInputs(int jobMode,String deployInputsXml, Element existingJobInputs)
    {
        //Mode 0: use the existing job inputs as they are
        if(jobMode==0)
            return existingJobInputs;
        //Step 1: Get a handle of the deployment
        Element deployInputs = Util.parseXml(deployInputsXml);
        //Step 2: If deployInputs is null, just return the existingJobInputs
        if(deployInputs == null)
            return existingJobInputs;

        //Step 3: write the current settings from the job onto the deployInputs
        Set<String> tagsToHandle = new HashSet<String>();

        // Collects each distinct child tag name of the job inputs; the set drops repeats when
        // several children share a name.
        for(Object o: existingJobInputs.getChildren())
        {
            Element e = (Element)o;
            tagsToHandle.add(e.getName());
        }

        for(String tagName : tagsToHandle)
        {
            // Only tags the deployment already defines are replaced; job tags absent from the
            // deployment are dropped.
            List childList =  deployInputs.getChildren(tagName);
            if(childList != null && childList.size() > 0) {
                // getChildren returns a live JDOM list, so clearing it removes those children from
                // deployInputs itself.
                childList.removeAll(childList);
                List<Element> jobSettings = existingJobInputs.getChildren(tagName);
                for(Element e: jobSettings) {
                    // Clones are appended, so the job's elements stay unchanged and the replaced
                    // tags move to the end of deployInputs.
                    deployInputs.addContent(e.clone());
                }


            }
        }

        // Example: deployment <a/><b/> and job <b>1</b><c/> give <a/><b>1</b>. a keeps its
        // deployment value and c is dropped.
        return deployInputs;
    }

    /**
     * Renderer showing the client display name for engine entries in the list
     */
    class ComboBoxRenderer extends BasicComboBoxRenderer {
        public ComboBoxRenderer() {
            super();
            // Opaque so the renderer paints its own background, including the selection color.
            setOpaque(true);
        }
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
        {
            if(value instanceof DeploymentWrapper) {
                // Only entries with a positive client id get a display name looked up through
                // Utilities. The any-engine entry (id 0) falls through and shows its toString
                // text.
                if(((DeploymentWrapper) value).getDeployment().getClient().getClientId() > 0)  {
                    DeploymentWrapper dw = (DeploymentWrapper)value;
                    IdNameItem clientItem = new IdNameItem(dw.getDeployment().getClient().getClientId(),dw.toString());
                    String clientDisplayName = Utilities.getClientDisplayName(context, clientItem);
                    return super.getListCellRendererComponent(list, clientDisplayName,
                            index, isSelected, cellHasFocus);
                }
            }
            return super.getListCellRendererComponent(list, value,
                    index, isSelected, cellHasFocus);
        }
    }
}
