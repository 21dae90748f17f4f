/*
 * Builds and runs a subclient panel where the user picks a content indexing policy and a retention
 * policy; archive and cleanup combos are also built but kept hidden. preInit fetches all file
 * system policies and sorts them by type into four combo models. While sorting, it remembers the
 * items whose ids match those already stored in PolicyAssociationPanelData. constructUI lays out
 * the rows, and postInit attaches listeners and applies the remembered selections with
 * data.fireUpdate cleared, so the initial state is not counted as an edit. After that, item and
 * action events track the user's choices and flag the data as modified, and updateCVTask and
 * updateDataForSubmission write the choices back and pass the data to the subclient data handler.
 */
package telnerex.ida.common.subclient.control;

import telnerex.bizdata.GenericPanelData;
import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.bizdata.subclient.PolicyAssociationPanelData;
import telnerex.client.ClientStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.IFSDataHandler;
import telnerex.ida.common.subclient.SubClientFactory;
import telnerex.ida.filesystem.FileSystemManagementPoliciesNode;
import telnerex.ida.filesystem.FileSystemPolicyNode;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.net.IdNameItem;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class PolicyAssociationPanel extends SubclientGenericPanel implements ItemListener, ActionListener {

    /**
     * Panel data shared with the composite data; it is assigned in initData and read by every load
     * and save step, and its fireUpdate flag decides whether UI events count as edits.
     */
    PolicyAssociationPanelData data;

    private JSLabel  retentionPolicyLb;
    private SComboBox retentionPolicyCombx;
    private SortedComboBoxModel retentionPolicyModel;
    /**
     * Retention policy to select and save; it starts as the listed policy whose id matches the
     * stored one, then follows the user's combo selection.
     */
    private IdNameItem retentionPolicyAssociated;
    /**
     * Retention policy whose flags equal DEFAULT; loadData preselects it only for a new subclient.
     */
    private IdNameItem defaultRetentionPolicy;

    private JSLabel  archivePolicyLb;
    private SComboBox archivePolicyCombx;
    private SortedComboBoxModel archivePolicyModel;
    private IdNameItem archivePolicyAssociated;

    private JSLabel  cleanupPolicyLb;
    private SComboBox cleanupPolicyCombx;
    private SortedComboBoxModel cleanupPolicyModel;
    private IdNameItem cleanupPolicyAssociated;

    private TogglePanel enableContentIndexingTPl;
    private JCheckBox enableContentIndexingCb;

    private JSLabel  contentIndexingPolicyLb;
    private SComboBox contentIndexingPolicyCombx;
    private SortedComboBoxModel contentIndexingPolicyModel;
    /**
     * Replaces the content indexing controls with a message when loadData finds an associated
     * plan; hidden otherwise.
     */
    private JSLabel noteForDCPlanAssociatedLb;

    /**
     * Content indexing policy to select and save, seeded from the stored id in filterFilePolicies
     * and then updated by itemStateChanged.
     */
    private IdNameItem contentIndexingPolicyAssociated;

    /**
     * Exact flags value that marks the default retention policy; a policy with these flags plus
     * any other bit does not match the == test in filterFilePolicies.
     */
    private static final int DEFAULT = 8;
    /**
     * Number of entries each policy drop-down shows before it scrolls.
     */
    private static final int ROW_COUNT = 6;

    private Vector<FileSystemPolicyNode> allPoliciesList;

    private static final long serialVersionUID = -6053184288246993115L;

    /***************************************************************************************************************
     *****************************************************************************************************************
     *****************************************************************************************************************
     *************************************** init ********************************************************************
     *****************************************************************************************************************
     *****************************************************************************************************************
     **************************************/
    public PolicyAssociationPanel(Object context) {
        super(context);
    }

    public PolicyAssociationPanel(Enum panelName, Object context) {
        super(panelName, context);
    }

    public PolicyAssociationPanel(ICContext context, Enum panelName) {
        super(context.getContext(), panelName, ((ISCompositeData)context.getCompositeData()).getPolicyAssociationPanelData(), (ISCompositeData) context.getCompositeData());
    }


    /*****************************************************************************************************************
     *************************************************************************************************************
     **************************************** DataChangeListener interface *********************************************
     *************************************************************************************************************
     ***********************************************************************************************************/

    @Override
    public void fireDataChange(boolean isModified) {
        if(isModified) {
            this.isModified = true;
            data.setIsModified(isModified);
        }
    }

    @Override
    public void stateChanged(String id, Object data) {

    }


    /*****************************************************************************************************************
     *************************************************************************************************************
     **************************************** UIStateListener interface **********************************************
     *************************************************************************************************************
     ***********************************************************************************************************/
    @Override
    public Object getUiState(String panelId, Object uiState) {
        return null;
    }

    @Override
    public void initData() {
        // filterFilePolicies, run from preInit, reads stored policy ids from this data, so data
        // must be assigned before that point.
        this.data = getCompositeData().getPolicyAssociationPanelData();
        data.addDataChangeListener(this);
        compositeData.addViewListener(getPanelName().name(), this);
    }

    /***************************************************************************************************************
     *****************************************************************************************************************
     *****************************************************************************************************************
     *************************************** Prep UI *****************************************************************
     *****************************************************************************************************************
     *****************************************************************************************************************
     **************************************/

    @Override
    public void preInit() {
        // Labels and models are created first and the combos only after loadFilePolicies, so each
        // combo wraps a model that is already filled.
        this.enableContentIndexingCb = new JCheckBox(ClientStringBank.Enable_Content_Indexing.getI18n());
        this.enableContentIndexingTPl = new TogglePanel(enableContentIndexingCb);

        this.contentIndexingPolicyLb = new JSLabel(StringBank.Content_Indexing_Policy_Colon.getI18n());
        this.contentIndexingPolicyModel = new SortedComboBoxModel();

        this.noteForDCPlanAssociatedLb = new JSLabel();

        this.retentionPolicyLb = new JSLabel(StringBank.Retention_Policy_Colon.getI18n());
        this.retentionPolicyModel = new SortedComboBoxModel();

        this.archivePolicyLb = new JSLabel(StringBank.Archive_Policy_Colon.getI18n());
        this.archivePolicyModel = new SortedComboBoxModel();

        this.cleanupPolicyLb = new JSLabel(StringBank.Cleanup_Policy_Colon.getI18n());
        this.cleanupPolicyModel = new SortedComboBoxModel();

        // Fills the models and records the stored and default selections while no combo or
        // listener exists yet, so filling raises no item events here.
        loadFilePolicies();

        this.contentIndexingPolicyCombx = new SComboBox(this.contentIndexingPolicyModel);
        this.retentionPolicyCombx = new SComboBox(this.retentionPolicyModel);
        this.archivePolicyCombx = new SComboBox(this.archivePolicyModel);
        this.cleanupPolicyCombx = new SComboBox(this.cleanupPolicyModel);
    }

    @Override
    public void constructUI() {
        // Places the content indexing label and combo inside the toggle panel built around the
        // enable check box, rather than as rows of this panel.
        Utils.addRow(this.enableContentIndexingTPl, this.contentIndexingPolicyLb,
                this.contentIndexingPolicyCombx, false);

        noteForDCPlanAssociatedLb.setVisible(false);
        // Whether file policy retention is enabled decides both whether this combo is enabled and,
        // below, whether its row is added at all.
        retentionPolicyCombx.setEnabled(Utilities.isFilePolicyRetentionEnabled());
        // Archive and cleanup combos and labels are hidden here, yet their rows are still added
        // below.
        archivePolicyCombx.setVisible(false);
        cleanupPolicyCombx.setVisible(false);
        archivePolicyLb.setVisible(false);
        cleanupPolicyLb.setVisible(false);

        this.contentIndexingPolicyCombx.setPreferredSize(new Dimension(350, 24));
        this.retentionPolicyCombx.setPreferredSize(new Dimension(300, 24));
        this.archivePolicyCombx.setPreferredSize(new Dimension(300, 24));
        this.cleanupPolicyCombx.setPreferredSize(new Dimension(300, 24));

        contentIndexingPolicyCombx.setMaximumRowCount(PolicyAssociationPanel.ROW_COUNT);
        retentionPolicyCombx.setMaximumRowCount(PolicyAssociationPanel.ROW_COUNT);
        archivePolicyCombx.setMaximumRowCount(PolicyAssociationPanel.ROW_COUNT);
        cleanupPolicyCombx.setMaximumRowCount(PolicyAssociationPanel.ROW_COUNT);

        Utils.addRow(this, this.enableContentIndexingTPl, false);
        Utils.addRow(this, this.noteForDCPlanAssociatedLb, false);

        if(Utilities.isFilePolicyRetentionEnabled())
        Utils.addRow(this, this.retentionPolicyLb, this.retentionPolicyCombx, false);

        Utils.addRow(this, this.archivePolicyLb,  this.archivePolicyCombx, false);
        Utils.addRow(this, this.cleanupPolicyLb,  this.cleanupPolicyCombx, false);

        Utils.fillRemaining(this);
    }


    private void addListeners() {
        // Runs from postInit while data.fireUpdate is false, so the selections made right after by
        // loadData update the remembered items without marking the data modified.
        enableContentIndexingCb.addActionListener(this);
        contentIndexingPolicyCombx.addItemListener(this);

        retentionPolicyCombx.addItemListener(this);
        archivePolicyCombx.addItemListener(this);
        cleanupPolicyCombx.addItemListener(this);
    }

    private void loadData() {
        //to show the correct retention policy
        if (this.retentionPolicyAssociated != null && !getCompositeData().isNewSubClient()) {
            retentionPolicyCombx.setSelectedItem(retentionPolicyAssociated);
        } else if(this.defaultRetentionPolicy != null && getCompositeData().isNewSubClient()) {
            retentionPolicyCombx.setSelectedItem(defaultRetentionPolicy);
        }

        // A plan id above zero means a plan is associated. In that case, the plan name becomes the
        // single MessageFormat argument of the note, the note is shown, and the whole content
        // indexing toggle panel is hidden without loading its controls.
        if(data.getAssociatedDCPlan().getPlanId() > 0) {
            String planName = data.getAssociatedDCPlan().getPlanName();
            Object[] args = {planName};
            String dcPlanWarningMessage = MessageFormat.format(FsdmStringBank.Cannot_Associate_CI_Policy_DC_Plan_Present.getI18n(), args);
            this.noteForDCPlanAssociatedLb.setText(dcPlanWarningMessage);
            noteForDCPlanAssociatedLb.setVisible(true);
            enableContentIndexingTPl.setVisible(false);
        }
        else {
            // With no plan, the check box reflects the stored enabled state, and the combo shows
            // the policy matched in filterFilePolicies, or takes the other branch when the stored
            // id matched nothing.
            enableContentIndexingCb.setSelected(this.data.isContentIndexingEnabled());

            if(contentIndexingPolicyAssociated != null) {
                contentIndexingPolicyCombx.setSelectedItem(contentIndexingPolicyAssociated);
            }
            else {
                contentIndexingPolicyCombx.setSelectedItem(0);
            }
        }
    }


    /***************************************************************************************************************
     *****************************************************************************************************************
     *****************************************************************************************************************
     ******************************************* OVERRIDDEN *****************************************************
     *****************************************************************************************************************
     *****************************************************************************************************************
     **************************************/

    @Override
    public void updateCVTask() {
        // Retention is written only when retention is enabled and a policy is remembered.
        if(this.retentionPolicyAssociated != null && Utilities.isFilePolicyRetentionEnabled())
            if(retentionPolicyAssociated != null)
                data.setRetentionPolicy(retentionPolicyAssociated.getId());

        // Both the enabled state and the policy id are written only when a content indexing policy
        // is remembered, so with none remembered the stored values are left unchanged.
        if(this.enableContentIndexingCb != null && this.contentIndexingPolicyAssociated != null) {
            this.data.setIsContentIndexingEnabled(this.enableContentIndexingCb.isSelected());
            this.data.setContentIndexingPolicy(this.contentIndexingPolicyAssociated.getId());
        }
    }

    @Override
    public void postInit() {
        // Suppresses change notifications while listeners are attached and the saved selections
        // are applied, then turns them back on so later user edits mark the panel modified.
        data.fireUpdate = false;
        addListeners();
        loadData();
        data.fireUpdate = true;
    }

    @Override
    public boolean isModified() {
        // Reads the flag from the shared data rather than the panel field; fireDataChange and
        // setIsModified keep both in step.
        return data.isModified();
    }

    @Override
    public void setIsModified(boolean isModified) {
        this.isModified = isModified;
        this.data.setIsModified(isModified);
    }

    @Override
    public void releaseUIResources() {
        // Each removal is guarded by a null check, so release does not fail when preInit never
        // created the components.
        if(enableContentIndexingCb != null)
            this.enableContentIndexingCb.removeActionListener(this);

        if(contentIndexingPolicyCombx != null)
            this.contentIndexingPolicyCombx.removeItemListener(this);

        if(retentionPolicyCombx != null)
            this.retentionPolicyCombx.removeItemListener(this);

        if(archivePolicyCombx != null)
            this.archivePolicyCombx.removeItemListener(this);

        if(cleanupPolicyCombx != null)
            this.cleanupPolicyCombx.removeItemListener(this);
    }

    @Override
    public void releaseData() {
        if(data != null)
            data.clear();
    }


    @Override
    public void updateDataForSubmission(Object subClient) {
        // Only a modified panel pushes its data into the subclient object, through the
        // controller's data handler cast to IFSDataHandler.
        if (data.isModified())
            ((IFSDataHandler) controllerServiceProvider.getDataHandler()).setPolicyAssociationPanelData(getCompositeData(), subClient);
    }




    @Override
    public GenericPanelData getData() {
        return data;
    }

  @Override
  public GenericTabState.TabState getPanelState() {
    // Reports the tab as visible regardless of plan or retention settings.
    return GenericTabState.TabState.Visible;
  }






    /***************************************************************************************************************
     *****************************************************************************************************************
     *****************************************************************************************************************
     *************************************** Listener Impl ***********************************************************
     *****************************************************************************************************************
     *****************************************************************************************************************
     **************************************/

    @Override
    public void itemStateChanged(ItemEvent e) {
        // Retention and content indexing events update the remembered item only when the selection
        // is an IdNameItem; archive and cleanup events pass both checks untouched but still reach
        // the modified check below.
        Object source = e.getSource();

        if(source == retentionPolicyCombx) {
            if(retentionPolicyCombx.getSelectedItem() instanceof IdNameItem) {
                retentionPolicyAssociated = (IdNameItem) retentionPolicyCombx.getSelectedItem();
            }
        }

        if(source == contentIndexingPolicyCombx) {
            if(contentIndexingPolicyCombx.getSelectedItem() instanceof IdNameItem) {
                contentIndexingPolicyAssociated = (IdNameItem) contentIndexingPolicyCombx.getSelectedItem();
            }
        }


        // A single combo change delivers both a deselect and a select event; each sets the same
        // flags, so the result is the same as one call.
        if(data.fireUpdate) {
            fireDataChange(true);
        }
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        // Toggling the check box only marks the data modified; its checked state is read later by
        // updateCVTask and isUserInputValid.
        if(data.fireUpdate) {
            fireDataChange(true);
        }
    }

    private void loadFilePolicies() {

        // A null or empty list skips filtering, so all four models stay empty, without even the
        // blank entry.
        allPoliciesList = FileSystemManagementPoliciesNode.getInstance(compositeData.getContext()).getPoliciesList();

        if(allPoliciesList != null && allPoliciesList.size() > 0) {
            filterFilePolicies();
        }
    }

    private void filterFilePolicies() {

        Iterator iterator = allPoliciesList.iterator();

        // A blank id 0 entry heads the content indexing, archive and cleanup models to stand for
        // no policy, and isUserInputValid treats id 0 as nothing chosen; the retention model gets
        // no blank entry.
        contentIndexingPolicyModel.insertElementAt(new IdNameItem(0, ""), 0);
        archivePolicyModel.insertElementAt(new IdNameItem(0, ""), 0);
        cleanupPolicyModel.insertElementAt(new IdNameItem(0, ""), 0);

        while(iterator.hasNext()) {
            FileSystemPolicyNode tmp = (FileSystemPolicyNode) iterator.next();
            // Each policy goes to the model for its configuration type; a type with no case here
            // is skipped.
            switch (tmp.getIdaConfigurationPolicyType()) {
                case CONTENT_INDEXING:
                    if(data.getContentIndexingPolicy() == tmp.getId()) {
                        contentIndexingPolicyAssociated = new IdNameItem(tmp.getId(), tmp.getName());
                    }

                    contentIndexingPolicyModel.addElement(new IdNameItem(tmp.getId(), tmp.getName()));
                    break;

                case RETENTION:
                    if(data.getRetentionPolicy() == tmp.getId()) {
                        retentionPolicyAssociated = new IdNameItem(tmp.getId(), tmp.getName());
                    }

                    // Flags must equal DEFAULT exactly, and if several retention policies match,
                    // the last one in the list becomes the default.
                    if (tmp.getFlags() == DEFAULT) {
                        defaultRetentionPolicy = new IdNameItem(tmp.getId(), tmp.getName());
                    }

                    retentionPolicyModel.addElement(new IdNameItem(tmp.getId(), tmp.getName()));
                    break;

                case ARCHIVE:
                    archivePolicyModel.addElement(new IdNameItem(tmp.getId(), tmp.getName()));
                    break;

                case CLEANUP:
                    cleanupPolicyModel.addElement(new IdNameItem(tmp.getId(), tmp.getName()));
                    break;
            }
        }
    }

    @Override
    public void postInitPanel() {

    }

    private ISCompositeData getCompositeData() {
        return (ISCompositeData) compositeData;
    }

    @Override
    public boolean isUserInputValid() {
        createValidationResult();

        boolean validCheck = false;

        if(enableContentIndexingCb != null && contentIndexingPolicyCombx != null) {
            // Content indexing that is enabled with no selection, or with the blank id 0 entry,
            // fails: showError reports it and moves focus to this panel, and the policy
            // association tab is then selected.
            if(enableContentIndexingCb.isSelected() &&
               (contentIndexingPolicyCombx.getSelectedItem() == null || ((IdNameItem)contentIndexingPolicyCombx.getSelectedItem()).getId() == 0)) {
                validCheck = showError(this, FsdmStringBank.File_Select_Content_Indexing_Policy.getI18n(), this);
            }

            else {
                validCheck = true;
            }
        }
        else {
            // When the check box or combo was never created, there is nothing to check and the
            // panel passes.
            validCheck = true;
        }

        if(!validCheck) {
            selectTab(SubClientFactory.PolicyAssociation, false);
        }

        return validCheck;

    }

    /**
     * Shows the message, moves focus to the given component and returns false, so callers can use
     * the result directly as a failed validation.
     */
    public static boolean showError(JPanel panel, String errMsg, JComponent component) {

        Utilities.showErrorMessage(panel, errMsg);
        component.requestFocusInWindow();
        return false;
    }

}
