/*
 * Builds the Swing form for auxiliary-copy job options, binding its controls to the task's media
 * option and to its auxcopy job option through BindingPanel models. The nested stream panel owns
 * the copy-scope and stream-count radio buttons. The inner storage-policy panel reads those
 * buttons, fills its combos, and rebuilds the copy list whenever the entity's storagePolicyId
 * changes. The outer constructor sets the scalable-resource checkbox's default, visibility and
 * lock from whether the task has a policy, is a policy task, or is resubmitted or edited.
 * Validation writes the chosen copy, policy name and media agent back into the task.
 */
package telnerex.schedule.backup;

import com.jgoodies.binding.adapter.ComboBoxAdapter;
import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.ConverterFactory;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.CVPresentationModel;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.Enabler;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.TMMsg.AuxcopyOption;
import telnerex.msgs.TMMsg.MediaBkpOption;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

/**
 * Outer form whose fields are also read by the inner AuxStoragePolicyPanel, which is why that
 * panel is a non-static inner class.
 */
public class AuxCopyPanel extends BindingPanel implements MediaBkpOption.Fields {
    /**
     * Public stream panel whose radio buttons drive copy scope and stream count; the policy panel
     * and both validators read it.
     */
    public  AuxStreamPanel                                                  panel;
    /**
     * Kept so populateCopies can enable or disable it after scanning the selected policy's copies.
     */
    private JCheckBox                                                       mostRecentFullCh;
    private JCheckBox useScalableResourceAllocationCB;
    private JCheckBox ignoreDataVerificationFailedJobsCB;
    
    private AuxStoragePolicyPanel									auxStoragePolicyPanel 	= null;
    private CVTask _task;
    
    /**
     * Delegates with the selection-panel flag false.
     */
    public AuxCopyPanel(CVTask task) {
    	this(task, false);        
    }
    
    public AuxCopyPanel(CVTask task, boolean showPolicySelectionPanel) {
        super(task.getBackupOpts().getMediaOpt());
        // Must be set before layoutUI, which reads _task throughout.
        this._task = task;
        layoutUI(showPolicySelectionPanel);
    }
    
    private void layoutUI(boolean showPolicySelectionPanel) {
        JPanel panel = new JPanel(new GridBagLayout());

        // Created first because the AuxStoragePolicyPanel built below reads this.panel's radio
        // buttons during its own layout.
        this.panel = new AuxStreamPanel(_task);
        this.panel.setBorder(BorderFactory.createTitledBorder(BackupStringBank.NumberOfReaders.getI18n()));
        // Created through the stream panel so these boxes bind to the auxcopy job option rather
        // than the media option, and kept as fields so the task checks below can change them.
        useScalableResourceAllocationCB = this.panel.createCheckBox("useScallableResourceManagement");
        ignoreDataVerificationFailedJobsCB = this.panel.createCheckBox("ignoreDataVerificationFailedJobs");
        
		LayoutUtils.addRow(panel, this.panel);
        // Created through this panel, so the box binds to a property of the media option.
        LayoutUtils.addRow(panel, createCheckBox("startNewMedia"));
        LayoutUtils.addRow(panel, createCheckBox("markMediaFullOnSuccess"));
        LayoutUtils.addRow(panel, this.mostRecentFullCh = this.panel.createCheckBox("useMostRecentBackupForAuxcopy"));
        LayoutUtils.addRow(panel, this.panel.createCheckBox("waitForAllParallelCopyResources"));        
        LayoutUtils.addRow(panel, useScalableResourceAllocationCB);
        LayoutUtils.addRow(panel, ignoreDataVerificationFailedJobsCB);
        
        // The policy panel is added to this panel ahead of the options panel, which is only added
        // at the end of layout.
        LayoutUtils.addRow(this, auxStoragePolicyPanel = new AuxStoragePolicyPanel(_task), true);
        
        if (auxStoragePolicyPanel != null) {
			// A storage policy already set on the entity locks the policy combo so the choice
			// cannot be changed here.
			if (_task.getEntity().getStoragePolicyId() != 0) {
				auxStoragePolicyPanel.policyCombo.setEnabled(false);
			}
		}

		// For a new task on a policy that resolves to a device node, scalable allocation is
		// switched on and the box is hidden.
		if (_task.getEntity().getStoragePolicyId() != 0) {
			if (!_task.isResubmitJob() && !_task.isEditing()) {
				DeviceNode dNode = (DeviceNode)  DevicesNode.instance(_task.getContext()).getChildOfId(_task.getEntity().getStoragePolicyId());
				if(dNode != null) {
					this.useScalableResourceAllocationCB.setSelected(true);
					this.useScalableResourceAllocationCB.setVisible(false);
					
					// If the policy forces scalable resource allocation for copy jobs, keep it selected and locked.
					if((dNode.getArchiveGroupFlags() & 0x4000000) == 0x4000000) {
						this.useScalableResourceAllocationCB.setSelected(true);
						this.useScalableResourceAllocationCB.setEnabled(false);
					}
				}
			}
		}
		
		// If this is POLICY level task and not resubmit (normal flow), then scalable resource allocation need to be enabled
		if (_task.isPolicy()) {
			if (!_task.isResubmitJob() && !_task.isEditing()) {
				this.useScalableResourceAllocationCB.setSelected(true);
				this.useScalableResourceAllocationCB.setVisible(false);
			}
		}
		
		// For resubmit/edit task case, if scalable resource allocation was selected, then keep it selected and hidden.
		if (_task.getTask().getTaskType() == TaskType.SCHEDULE || _task.isPolicy() || _task.getEntity().getStoragePolicyId() != 0) {
			if (_task.isResubmitJob() || _task.isEditing()) {
				// Only a selected box is hidden, so a resubmitted or edited task that had scalable
				// allocation cannot have it turned off from this form.
				if (isScalableResourceSelected()) {
					this.useScalableResourceAllocationCB.setVisible(false);
				}
			}
		}

        LayoutUtils.addRow(this, panel);
        LayoutUtils.fillRemaining(this);
        setPreferredSize(new Dimension(500, 500));
    }
    
    public static String getDescription(CVTask task) {
        return "";
    }

	@Override
	public boolean isUserInputValid() {
		
		if (this.auxStoragePolicyPanel == null) {
			// Choosing maximum streams is stored as a stream count of 0.
			if (this.panel.maxStream.isSelected())
				this._task.getBackupOpts().getMediaOpt().getAuxcopyJobOption().setMaxNumberOfStreams(0);
			return true;
		}
		
		// Starts a new validation result before copying the policy panel's errors into it.
		createValidationResult();
		boolean valid = auxStoragePolicyPanel.isUserInputValid();
		if (!valid)
			getValidationResult().addAll(auxStoragePolicyPanel.getValidationResult().getErrors());
		
		return valid;
	}
	
    /**
     * Binds to the auxcopy job option. Each radio pair shares one boolean property, one button
     * writing true and the other false.
     */
    public static class AuxStreamPanel extends BindingPanel implements AuxcopyOption.Fields {
        
        public JRadioButton allCopiesRadioButton, selectCopiesRadioButton, useStream, maxStream;
        
        public JNumericTextField streamCounts;
        
        public AuxStreamPanel(CVTask task) {
            super(task.getBackupOpts().getMediaOpt().getAuxcopyJobOption());
            layoutUI(task);
        }
        
        private void layoutUI(CVTask task) {
            
            // Both buttons write allCopies: this one sets it true, the next one sets it false to
            // mean that specific copies are selected.
            allCopiesRadioButton = createRadioButton("allCopies", true);
            selectCopiesRadioButton = createRadioButton("allCopies", false);
            
            allCopiesRadioButton.setMnemonic('A');
            selectCopiesRadioButton.setMnemonic('P');
            
            /** NUMBER OF STREAMS **/
            useStream = createRadioButton("useMaximumStreams", false);
            // Pairs with useStream: maxStream sets useMaximumStreams true, useStream sets it
            // false.
            this.maxStream = createRadioButton("useMaximumStreams", true);
            
            // Bound to maxNumberOfStreams and limited to 1 through Integer.MAX_VALUE; 0 is written
            // only by validation when maximum streams is chosen.
            this.streamCounts = UIFactory.createNumericTF(model.getModel("maxNumberOfStreams"), 1, Integer.MAX_VALUE);
            
            // Ties the count field's enabled state to useMaximumStreams being false, so it is
            // editable only when useStream is chosen.
            setEnable("useMaximumStreams", streamCounts, false);
            
            LayoutUtils.addRow(this, useStream, streamCounts);
            LayoutUtils.addRow(this, maxStream);

            LayoutUtils.fillRemaining(this);
        }

        /**
         * Toggles only the all-copies button; the select-copies button keeps its state.
         */
        public void enableDisableAllCopies(boolean enable) {
        	allCopiesRadioButton.setEnabled(enable);
        }
    }
    
    /**
     * Binds to the task entity and writes the policy, copy and media-agent choices back into the
     * task's first association and auxcopy option.
     */
    public class AuxStoragePolicyPanel extends BindingPanel implements GenericEntity.Fields {
        
        /**
         * Combos start empty; layoutGui replaces policyCombo and maCombo only when it shows them,
         * so a policy task keeps the empty policyCombo.
         */
        private JComboBox 					copyCombo   = new JComboBox(), policyCombo = new JComboBox(), maCombo = new JComboBox();
        private CVTask 						task;
        private SelectionInList<IdNameItem>	selectCopyList;
        /**
         * Read once at construction; both layout and validation branch on it.
         */
        private boolean						isShowMediaAgentGroupSelectionSupported;
        
        public AuxStoragePolicyPanel(CVTask task) {
            super(task.getEntity());
            this.task = task;
            isShowMediaAgentGroupSelectionSupported = Utilities.isShowMediaAgentGroupSelectionSupported();            
            layoutGui();
            // Policy-level tasks get no copy controls in layoutGui, so copy population and the
            // all-copies listener are skipped.
            if(!task.isPolicy()) {
            	populateCopies();
            	initListeners();
            }
        }

        private void initListeners() {
        	// Fires on both selection and deselection of the all-copies button. Each time, the
        	// copy choice is cleared and the first association reverts to a plain policy entity
        	// with copy id 0.
        	panel.allCopiesRadioButton.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent event) {
					copyCombo.setSelectedItem(null);
					
					// UI update to track the selected copies
					List<GenericEntity> assocList = task.getTaskInfo().getAssociations();
					// Requires at least one association, because get(0) is called without a size
					// check.
					GenericEntity entity = assocList.get(0);

					// clear the copy id here
					entity.setCopyId(0);
					entity.setCopyName(null);
					entity.set_type_(EntityType.STORAGE_POLICY_ENTITY);
					task.getTaskInfo().setAssociations(assocList);
				}
			});
		}
		private void layoutGui() {
        	if(!task.isPolicy()) {
        	    List<IdNameItem> encodedDevicesList = new ArrayList<IdNameItem>();
        	    
        	    // Editing lists every device; a new task lists only what
        	    // getDevicesWithSecondaryCopy returns.
        	    if(task.isEditing()){
        	    	Vector devices = DevicesNode.instance(getContext()).getAllDevices();
            	    Iterator it = devices.iterator();
            	    while (it.hasNext()) {
            	        DeviceNode device = (DeviceNode) it.next();
            	        encodedDevicesList.add(device.getIdNameItem());
            	    }
        	    }
        	    else{
        	    	encodedDevicesList = DevicesNode.instance(getContext()).getDevicesWithSecondaryCopy();
        	    }
        	    
        	    // The converter maps the selected item to the entity's storagePolicyId, so picking
        	    // a policy fires the listener added below and the copy list is rebuilt.
        	    SelectionInList<IdNameItem> policySelection = new SelectionInList<IdNameItem>(encodedDevicesList, UIFactory.createIdNameItemConverter(model.getModel("storagePolicyId"), encodedDevicesList));
        	    LayoutUtils.addRow(this, new JSLabel(StringBank.SELECT_A_STORAGE_POLICY.getI18n()), policyCombo = UIFactory.createComboBox(policySelection), true);
        	}
        	
        	if(!isShowMediaAgentGroupSelectionSupported) {
	        	List<IdNameItem> maList = MediaAgentsNode.instance(getContext()).getListOfMediaAgents();
	        	// Prepends an entry with id 0 so a mediaAgentId of 0 shows as any media agent.
	        	maList.add(0, new IdNameItem(0, BackupStringBank.ANY_MEDIAAGENT.getI18n()));
	        	// Bound to a new presentation model over the option's current media agent object;
	        	// validation later replaces that object.
	        	SelectionInList<IdNameItem> maSelection = new SelectionInList<IdNameItem>(maList, 
	        		UIFactory.createIdNameItemConverter(new CVPresentationModel(task.getBackupOpts().getMediaOpt().getAuxcopyJobOption().getMediaAgent()).getModel("mediaAgentId"), maList));
	        	LayoutUtils.addRow(this, new JSLabel(StringBank.SELECT_SOURCE_MEDIAAGENT.getI18n()), maCombo = UIFactory.createComboBox(maSelection), true);
        	}
        	        	
        	// Show copy selection for auxcopy at storage policy level (polcy selection not supported in this flow)
        	if(!task.isPolicy()) {
	            JPanel panel2 = new JPanel(new GridBagLayout());
	            panel2.setBorder(BorderFactory.createTitledBorder(BackupStringBank.Copy_Selection.getI18n()));
	            LayoutUtils.addRow(panel2, panel.allCopiesRadioButton);
	            
	            // The negated allCopies value drives the Enabler, so the copy combo is enabled
	            // only while select-copies is chosen.
	            Enabler copyEnabler = new Enabler( ConverterFactory.createBooleanNegator(panel.getBindingModel().getModel("allCopies")));
	            
	            copyEnabler.enable(copyCombo);
	            LayoutUtils.addRow(panel2, panel.selectCopiesRadioButton, copyCombo, true);
	            LayoutUtils.addRow(this, panel2, true);
	            
	            // add property change listener - when storage policy selection changes, need to update copy list accordingly
	            task.getEntity().addPropertyChangeListener("storagePolicyId", new PropertyChangeListener() {
					@Override
					public void propertyChange(PropertyChangeEvent evt) {
						populateCopies();						
					}
				});
        	}
        }
        
        /**
         * Looks up the policy from the first association's storagePolicyId, which is 0 when there
         * are no associations, and returns if no device node matches. The list is built later on
         * the event thread.
         */
        protected void populateCopies() {
            final ArrayList<IdNameItem> copies = new ArrayList<IdNameItem>();
            
            List<GenericEntity> assocList = task.getTaskInfo().getAssociations();
            int policyId = 0;
            
            if(!assocList.isEmpty() && assocList.size() >= 1) {
            	policyId = assocList.get(0).getStoragePolicyId();
            }

            final DeviceNode devNode = (DeviceNode) DevicesNode.instance(getContext()).getChildOfId(policyId);
            if(devNode == null)
                return;
            // Runs on the calling thread before the deferred loop, so the loop sees the policy's
            // copies even if none were loaded yet.
            if (devNode.getLogicalChildCount() <= 0)
                devNode.repopulate();
            
            // The list, the combo model and the most-recent-full box are all updated on the event
            // dispatch thread.
            SwingUtilities.invokeLater(new Runnable() { public void run() {
            	boolean enableMostRecentFull = false;
            	
                for (int i = 0; i < devNode.getLogicalChildCount(); i++) {
                    
                    CopyNode copyNode = (CopyNode) devNode.getLogicalChildAt(i);
                    
                    // Only non-primary, active copies without copy option 524288 are offered. For
                    // example, a policy with one primary and one active secondary copy yields one
                    // entry.
                    if (!copyNode.isPrimary() && copyNode.isActive()) {
                        if (!copyNode.getCopyOption(524288))
                            copies.add(devNode.getLogicalChildAt(i).getIdNameItem());
                    }
                    // Any non-synchronous copy whose selective schedule type is 8 enables the
                    // most-recent-full box; if there is none, the box is disabled.
                    if ( !copyNode.isSynchronousCopy() && copyNode.getSelectiveCopyScheduleType() == 8 ) {
                		enableMostRecentFull = true;
                	}
                }
                
                mostRecentFullCh.setEnabled(enableMostRecentFull);
                // A fresh selection list bound to the entity's copyId replaces the combo model on
                // every rebuild.
                selectCopyList = new SelectionInList<IdNameItem>(copies, UIFactory.createIdNameItemConverter(model.getModel("copyId"), copies));
                copyCombo.setModel(new ComboBoxAdapter(selectCopyList));
                
                // In select-copies mode, an empty list shows a message and sets allCopies to true,
                // which disables the combo through the Enabler.
                if(!panel.allCopiesRadioButton.isSelected()) {
                	// If the selected storage policy has no copy, inform the user and select all copies
                	if(copyCombo.getModel().getSize() == 0) {
                		Utilities.showInfoMessage(BackupStringBank.components_AuxCopyPanel_key8.getI18n(), StringBank.AUXILIARY_COPY.getI18n());
                        panel.getBindingModel().getModel("allCopies").setValue(true);
                	}
                }
            }});
        }
        /**
         * Context used for the device and media-agent lookups.
         */
        public IContext getContext() {  return this.task.getContext(); }       

		/**
		 * Checks the copy first, then the policy, then writes streams and the media agent. A copy
		 * or policy error returns false at once, so the later values are not written.
		 */
		@Override
		public boolean isUserInputValid() {
			boolean valid = true;
			createValidationResult();
			
			// check copy and storage policy selection
			if(!task.isPolicy()) {
				// An enabled combo means select-copies mode, so a copy is required.
				if(copyCombo.isEnabled()) {
					if(copyCombo.getSelectedItem() == null) {
						addError(BackupStringBank.You_Must_Select_Copy.getI18n());
						return false;
					} else {
						List<GenericEntity> assocList = task.getTaskInfo().getAssociations();
						GenericEntity entity = assocList.get(0);
						if(auxStoragePolicyPanel.copyCombo.getSelectedItem() instanceof IdNameItem) {
							// The id is copied only for IdNameItem selections, while the name
							// always comes from toString.
							entity.setCopyId(((IdNameItem) (copyCombo.getSelectedItem())).getId());
						}
						
						entity.setCopyName(copyCombo.getSelectedItem().toString());
						// Marks the association as a copy entity; the all-copies listener sets it
						// back to a policy entity.
						entity.set_type_(EntityType.STORAGE_POLICY_COPY_ENTITY);
						task.getTaskInfo().setAssociations(assocList);
					}
				} else {
					// In all-copies mode, the combo gets an empty model.
					copyCombo.setModel(new ComboBoxAdapter(new SelectionInList()));
				}
				
				if (policyCombo.getSelectedItem() == null) {
					addError(BackupStringBank.You_Must_Select_Storage_Policy.getI18n());
					return false;
				} else {
					List<GenericEntity> assocList = task.getTaskInfo().getAssociations();
					// The policy name is written only when an association exists.
					if(assocList != null && assocList.size() > 0) {
						GenericEntity entity	= assocList.get(0);
						entity.setStoragePolicyName(policyCombo.getSelectedItem().toString());
						task.getTaskInfo().setAssociations(assocList);
					}
				}				
			}
			
			if(panel.maxStream.isSelected()) {
				task.getBackupOpts().getMediaOpt().getAuxcopyJobOption().setMaxNumberOfStreams(0);
			}			
			
			// If code shows source media agent (instead of media agent group for reader op)
			if(!isShowMediaAgentGroupSelectionSupported) {
				List<GenericEntity> assocList = task.getTaskInfo().getAssociations();
				if(assocList != null && assocList.size() > 0) {
					GenericEntity entity 	= assocList.get(0);
					String maName			= "";
					int maId				= 0;
					// No selection stores id 0 and an empty name, the same id as the
					// any-media-agent entry.
					if (maCombo.getSelectedItem() == null) {
						maName			= "";
						maId 			= 0;
					} else {
						maName			= maCombo.getSelectedItem().toString();
						maId 			= ((IdNameItem) maCombo.getSelectedItem()).getId();
					}
					
					// A new media agent entity replaces the one the combo was bound to.
					MediaAgentEntity mediaAgent = new MediaAgentEntity();
					mediaAgent.setMediaAgentId(maId);
					mediaAgent.setMediaAgentName(maName);
					mediaAgent.set_type_(EntityType.MEDIAAGENT_ENTITY);
					
					task.getBackupOpts().getMediaOpt().getAuxcopyJobOption().setMediaAgent(mediaAgent);
				}
			}
			
			// Reaching here always yields true, since every failure returned early.
			return valid;
		}
    }

    /**
     * Read by the outer constructor and by the task factory.
     */
    public boolean isScalableResourceSelected() {
    	return useScalableResourceAllocationCB.isSelected();
    }
}
