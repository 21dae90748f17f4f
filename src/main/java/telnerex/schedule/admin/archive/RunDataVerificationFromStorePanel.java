/*
 * Builds the Swing form for a data-verification job that runs against a deduplication store, bound
 * to the job's archive check option. The constructor resolves the target store node, asks the
 * server for one media-management setting, and then lays out the form. The layout has
 * verification-level radio buttons, an optional source media agent picker, a run-incremental
 * checkbox, a stream-count panel, a hidden scalable-resource checkbox and a job description.
 * isValidUserInput and updateCVTask copy the choices that have no direct binding back into the
 * task.
 */
package telnerex.schedule.admin.archive;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.ValueModel;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.ValueModelUtil;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.dedup.DeDupDatabaseNode;
import telnerex.mediamanagement.dedup.DeDupStoragePolicyCopyNode;
import telnerex.mediamanagement.dedup.DeDupStoreNode;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.MediaManager.MMConfigsParam;
import telnerex.msgs.MediaManager.MMConfigsParamReq;
import telnerex.msgs.MediaManager.MMConfigsParamResp;
import telnerex.msgs.TMMsg.ArchiveCheckOption;
import telnerex.msgs.TMMsg.AuxcopyOption;
import telnerex.msgs.TMMsg.BackupLevel;
import telnerex.msgs.TMMsg.DDBVerificationLevel;
import telnerex.msgs.TMMsg.PolicyType;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.AdminStringBank;
import telnerex.schedule.backup.AuxCopyPanel;
import telnerex.schedule.backup.BackupStringBank;
import telnerex.treenode.DeDupEngineRootNode;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class RunDataVerificationFromStorePanel extends BindingPanel implements ArchiveCheckOption.Fields {

    private CVTask task = null;

    private JCheckBox runIncCB = new JCheckBox(AdminStringBank.RunIncrementalVerification.getI18n());
    private JPanel numberofStreamsToUseInParallelPanel;

    private JRadioButton quickDDBVerificationRB;
    private JRadioButton ddbAndDataVerificationRB;
    private JRadioButton ddbVerificationRB_Deprecated;
    private DeDupDatabaseNode storeNode;
    
    private JCheckBox useScalableResourceCB;
    /**
     * Stays false unless loadMMConfig reads the setting with a value above zero, so a failed
     * request leaves the scalable-resource checkbox out of the layout.
     */
    boolean allowUseScalableResourceForDDBDVJob = false;	// default is off
    


    /**
     * This inner class, to provide UI for selecting the source media agent.
     *
     */

    public class ArchGroupMediaAgentPanel extends BindingPanel implements GenericEntity.Fields {
        private JComboBox maCombo = new JComboBox();
        private CVTask task;

        /**
         * The inherited binding model is the aux copy option's media agent entity, so the combo
         * below edits its mediaAgentId property.
         */
        public ArchGroupMediaAgentPanel(CVTask task) {
            super(task.getBackupOpts().getMediaOpt().getAuxcopyJobOption().getMediaAgent());
            this.task = task;
            setLayout(new FlowLayout(FlowLayout.LEFT));
            initUI();
        }

        private void initUI() {
            List list = MediaAgentsNode.instance(getContext()).getListOfMediaAgents();
            // Inserts an "any media agent" entry with id 0 at index 0 of the returned list, and
            // updateCVTask treats that index as no specific agent.
            list.add(0, new IdNameItem(0, BackupStringBank.ANY_MEDIAAGENT.getI18n()));

            // The converter maps the selected IdNameItem to and from the mediaAgentId value, using
            // the same list that now includes the id-0 entry.
            SelectionInList selmedia = new SelectionInList(list,
                    UIFactory.createIdNameItemConverter(model.getModel("mediaAgentId"), list));
            LayoutUtils.addRow(this, new JSLabel(StringBank.SELECT_SOURCE_MEDIAAGENT.getI18n()),
                    maCombo = UIFactory.createComboBox(selmedia), true);
            maCombo.setPreferredSize(new Dimension(150, 24));
            maCombo.setMinimumSize(new Dimension(150, 24));
        }

        public IContext getContext() {
            return task.getContext();
        }

        public void updateCVTask() {
            // Reads the outer panel's flag; this inner panel is only built when that flag is
            // false.
            if (!isShowMediaAgentGroupSelectionSupported) {
                String maName = "";
                int maId = 0;
                // With no selection or the index-0 entry, the entity gets id 0 and an empty name.
                if ((maCombo.getSelectedItem() != null) && (maCombo.getSelectedIndex() != 0)) {
                    maName = maCombo.getSelectedItem().toString();
                    maId = ((telnerex.net.IdNameItem) maCombo.getSelectedItem()).getId();
                }

                // A new entity replaces the existing media agent object on the aux copy option
                // rather than editing it in place.
                MediaAgentEntity entity = new MediaAgentEntity();
                entity.setMediaAgentId(maId);
                entity.setMediaAgentName(maName);
                entity.set_type_(EntityType.MEDIAAGENT_ENTITY);
                task.getBackupOpts().getMediaOpt().getAuxcopyJobOption().setMediaAgent(entity);

                super.updateCVTask();
            }
        }
    }

    /**
     * When false, mediaAgentPanel is created in initUI; when true it stays null, and
     * isValidUserInput checks the same flag before using it.
     */
    private boolean isShowMediaAgentGroupSelectionSupported;
    private ArchGroupMediaAgentPanel mediaAgentPanel = null;

    /**
     * Order matters: initStore sets storeNode and loadMMConfig sets the scalable-resource flag,
     * and initUI reads both. The media-agent flag is also read by initUI, so it is assigned before
     * that call.
     */
    public RunDataVerificationFromStorePanel(CVTask task) {
        super(task.getJob().getOptions().getAdminOpts().getArchiveCheckOption());
        this.task = task;
        initStore();
        loadMMConfig();
        isShowMediaAgentGroupSelectionSupported = Utilities.isShowMediaAgentGroupSelectionSupported();
        initUI();
    }

    /**
     * Finds the copy node by the task entity's copy id, populating its children if none are
     * loaded. It then looks up the DDB node by the store id of the first association. storeNode
     * stays null when the copy node is missing or there are no associations.
     */
    private void initStore() {
        DeDupStoragePolicyCopyNode parent = ((DeDupStoragePolicyCopyNode) DeDupEngineRootNode.instance(getContext())
                .getChildOfId(task.getEntity().getCopyId()));
        List entities = task.getTaskInfo().getAssociations();

        if (parent != null && entities.size() > 0) {
            if (parent.getChildCount() == 0) {
                parent.populate();
            }
            storeNode = ((DeDupDatabaseNode) parent.getChildOfId(((GenericEntity) entities.get(0)).getSidbStoreId()));
        }
    }

    protected void initUI() {
        setLayout(new GridBagLayout());

        numberofStreamsToUseInParallelPanel = getNumberofStreamsToUseInParallelPanel();

        JPanel optionsPanel = new JPanel(new GridBagLayout());
        optionsPanel.setBorder(new TitledBorder(MediamanagementStringBank.dataVerificationOptions.getI18n()));
        // Both buttons bind to the same ddbVerificationLevel property, each carrying its own level
        // value, so selecting one writes that level.
        quickDDBVerificationRB = createRadioButton("ddbVerificationLevel", DDBVerificationLevel.QUICK_DDB_VERIFICATION);
        ddbAndDataVerificationRB = createRadioButton("ddbVerificationLevel", DDBVerificationLevel.DDB_AND_DATA_VERIFICATION);

        ddbAndDataVerificationRB.setText(AdminStringBank.DDB_AND_DATA_VERIFICATION.getI18n());
        quickDDBVerificationRB.setText(AdminStringBank.QUICK_DDB_VERIFICATION.getI18n());

        // The deprecated button is always created and bound, but only shown, disabled, when the
        // saved level is already DDB_VERIFICATION. isValidUserInput refuses to proceed while it
        // stays selected.
        ddbVerificationRB_Deprecated = createRadioButton("ddbVerificationLevel", DDBVerificationLevel.DDB_VERIFICATION);

        // If the deprecated DDB verification level is set, show it as a disabled option
        if ((task.getJob().getOptions().getAdminOpts().getArchiveCheckOption()
                .getDdbVerificationLevel(false) == DDBVerificationLevel.DDB_VERIFICATION)) {
            ddbVerificationRB_Deprecated.setEnabled(false);
            LayoutUtils.addRowLeftAlign(optionsPanel, null, ddbVerificationRB_Deprecated,
                    GridBagConstraints.WEST, false, 0, 0);
        }

        LayoutUtils.addRowLeftAlign(optionsPanel, null, quickDDBVerificationRB,
                GridBagConstraints.WEST, false, 0, 0);
        LayoutUtils.addRowLeftAlign(optionsPanel, null, ddbAndDataVerificationRB,
                GridBagConstraints.WEST, false, 0, 0);

        if (!isShowMediaAgentGroupSelectionSupported) {
            mediaAgentPanel = new ArchGroupMediaAgentPanel(task);
            LayoutUtils.addRow(this, mediaAgentPanel);
        }

        // In add mode default to quick DDB verification and run incremental when applicable
        if (task.isEditing()) {
            // In edit mode the checkbox mirrors the saved backup level, whether or not the
            // checkbox is later added to the layout.
            boolean isIncremental = (task.getJob().getOptions().getAdminOpts()
                    .getArchiveCheckOption()
                    .getBackupLevel() == BackupLevel.INCREMENTAL);
            runIncCB.setSelected(isIncremental);
        } else {
            quickDDBVerificationRB.setSelected(true);
            
            // In add mode the checkbox is pre-checked only when incremental runs apply; otherwise
            // it starts unchecked.
            if (isRunIncrementalApplicable()) {
                runIncCB.setSelected(true);
            }
        }


        // Each call here may repopulate storeNode through isddbMAVersionAbove10, so in add mode
        // that happens twice.
        if (isRunIncrementalApplicable()) {
            LayoutUtils.addRow(this, runIncCB, false);
        }
        LayoutUtils.addRow(this, optionsPanel);
        LayoutUtils.addRow(this, numberofStreamsToUseInParallelPanel);

        // The checkbox binds to useScallableResourceManagement on the aux copy option through its
        // own PresentationModel, separate from the panel's main binding model.
        ValueModel vm = new PresentationModel(task.getBackupOpts()
                .getMediaOpt()
                .getAuxcopyJobOption()).getModel("useScallableResourceManagement");

        useScalableResourceCB = UIFactory.createCheckBox(vm, this.getLabel(AuxcopyOption.class.getSimpleName(), "useScallableResourceManagement"));

        // When allowed, the box is added, forced to selected and hidden, so the user cannot clear
        // it. When not allowed, it is never added but still exists for isScalableResourceSelected.
        if(isUseScalableResourceForDDBDVJobAllowed()) {
        	LayoutUtils.addRow(this, useScalableResourceCB);
        	useScalableResourceCB.setSelected(true); // always enabled if MMConfig MMS2_ALLOW_USE_SCALABLE_RESOURCE_FOR_DDB_DV_JOB is on
        	useScalableResourceCB.setVisible(false);	// hide 
       }
        	
        LayoutUtils.fillRemaining(this, UIFactory
                .createDescriptionUI(ValueModelUtil.createValueModel(task.getJob()
                        .getOptions()
                        .getCommonOpts(), "jobDescription")));
    }

    /**
     * This method will take care of the run incremental CB visibility
     *
     * @return true if the run incremental cb should be visible false otherwise
     */
    private boolean isRunIncrementalApplicable() {
        // A DATA_VERIFICATION policy returns true without any version check. Otherwise both the
        // DDB media agent and the data mover media agent must report a version id above 15. For
        // example, versions 16 and 15 give false.
        return (task.getTask().getPolicyType()
                == PolicyType.DATA_VERIFICATION)
                || (isddbMAVersionAbove10()
                && isDataMoverMAVersionAbove10());
    }

    /**
     * Uses the client id of the DDB node's entity as the media agent id. Returns false when
     * storeNode is null, the client id is not positive, or no media agent node matches.
     */
    boolean isDataMoverMAVersionAbove10() {
        boolean ret = false;
        if (storeNode != null) {
            final GenericEntity nodeEntity = storeNode.getNodeEntity();
            if ((nodeEntity).getClientId() > 0) {
                MediaAgentNode mnode = MediaAgentsNode.instance(getContext()).
                        getMediaAgentForId(nodeEntity.getClientId());
                if (mnode != null) {
                    ret = mnode.getVersionID() > 15;
                }
            }
        }
        return ret;
    }

    /**
     * Populates storeNode on every call and checks only the media agent of the first child's
     * substore. Returns false when there is no store node or it has no children.
     */
    boolean isddbMAVersionAbove10() {
        boolean ret = false;

        if (storeNode != null) {
            storeNode.populate();

            if (storeNode.getChildCount() > 0) {
                final DeDupStoreNode storeNode1 = (DeDupStoreNode) storeNode.getChildAt(0);
                if (storeNode1 != null) {
                    MediaAgentNode mnode =
                            MediaAgentsNode.instance(getContext()).getMediaAgentForId(storeNode1.getSubStore()
                                    .getMediaAgent()
                                    .getId());
                    if (mnode != null) {
                        ret = mnode.getVersionID() > 15;
                    }
                }
            }
        }
        return ret;
    }

    private JPanel getNumberofStreamsToUseInParallelPanel() {
        // Reuses the aux copy stream panel so the stream-count choice is edited through that
        // panel's own bindings on this task.
        final AuxCopyPanel.AuxStreamPanel auxStreamPanel = new AuxCopyPanel.AuxStreamPanel(task);
        auxStreamPanel.setBorder(new TitledBorder(AdminStringBank.NoOfStreamstobeUsedinParallel.getI18n()));
        return auxStreamPanel;
    }

    public boolean isValidUserInput() {
        createValidationResult();
        if (ddbVerificationRB_Deprecated.isSelected()) {
            Utilities.showErrorMessage(AdminStringBank.verificationOfDDBDeprecatedError.getI18n());
            return false;
        }

        // Choosing the maximum-streams option writes 0 as the stream count on the aux copy option.
        if (((AuxCopyPanel.AuxStreamPanel) numberofStreamsToUseInParallelPanel).maxStream.isSelected()) {
            task.getBackupOpts().getMediaOpt().getAuxcopyJobOption().setMaxNumberOfStreams(0);
        }
        if (!isShowMediaAgentGroupSelectionSupported) {
            // The media agent entity is written only after the deprecated-level check passes, so a
            // false return leaves it unchanged.
            mediaAgentPanel.updateCVTask();
        }
        return true;
    }

    public void updateCVTask() {
        // The checkbox decides the level even when it was never added to the layout. Unchecked or
        // disabled gives FULL.
        if (runIncCB.isEnabled() && runIncCB.isSelected()) {
            task.getJob().getOptions().getAdminOpts().getArchiveCheckOption().setBackupLevel(BackupLevel.INCREMENTAL);
        } else {
            task.getJob().getOptions().getAdminOpts().getArchiveCheckOption().setBackupLevel(BackupLevel.FULL);
        }
        // Clears the client on the task entity before the inherited binding write runs.
        task.getEntity().setClientId(0);
        task.getEntity().setClientName("");
        super.updateCVTask();
    }

    public IContext getContext() {
        return task.getContext();
    }
    
    public boolean isUseScalableResourceForDDBDVJobAllowed() {
		return allowUseScalableResourceForDDBDVJob;
	}

	public void setAllowUseScalableResourceForDDBDVJob(boolean allowUseScalableResourceForDDBDVJob) {
		this.allowUseScalableResourceForDDBDVJob = allowUseScalableResourceForDDBDVJob;
	}
	
	/**
	 * Requests a single named setting from the server. A RemoteException is printed and treated as
	 * no response, and a nonzero error code is ignored, so in both cases the flag keeps its prior
	 * value. The method returns true in every case.
	 */
	private boolean loadMMConfig() {
		MMConfigsParamReq mmConfigsParamReq = new MMConfigsParamReq();
		
		mmConfigsParamReq.getParamReqList().add("MMS2_ALLOW_USE_SCALABLE_RESOURCE_FOR_DDB_DV_JOB");
		MMConfigsParamResp response = null;
		try {
			response = (MMConfigsParamResp) XMLServerObject.getInstance(getContext()).requestServer(mmConfigsParamReq);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		if (response != null && response.getError().getErrorCode() == 0) {
			// The raw response list is cast to MMConfigsParam; only the entry with the requested
			// name is read.
			for (MMConfigsParam cfgResponse : (List<MMConfigsParam>) (List) response.getParamRespList()) {
				String name = cfgResponse.getName();
				if (name.equals("MMS2_ALLOW_USE_SCALABLE_RESOURCE_FOR_DDB_DV_JOB")) {
					setAllowUseScalableResourceForDDBDVJob(cfgResponse.getValue() > 0);
				}
			}// end for control parameter
		}
		return true;
	}
	
	
	/**
	 * @return true if a scalable resource is selected
	 */
	public boolean isScalableResourceSelected() {
		
		// The checkbox is null only before initUI runs; afterwards this returns its state even
		// when it was never added to the layout.
		if(useScalableResourceCB != null)
			return useScalableResourceCB.isSelected();
		else
			return false;
	}
}
