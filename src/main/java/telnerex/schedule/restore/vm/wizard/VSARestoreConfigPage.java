/*
 * Builds the wizard page where a user sets VM restore options such as power-on, failover
 * deployment, overwrite, disk provisioning, transport mode and per-job VM limits. initProperties
 * wraps the task's disk-level restore option in a PresentationModel. initUI reads that model, so
 * initProperties must run first; it then creates bound check boxes and combo boxes.
 * updateTaskDetails copies the combo selections back into the same bean, sets a replication GUID
 * when one is needed, and ends with the hypervisor hook. Subclasses supply
 * initHypervisorComponents and may narrow getDiskOptionList or override
 * updateHypervisorTaskDetails.
 */
package telnerex.schedule.restore.vm.wizard;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.list.SelectionInList;

import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.dialog.WizardDialog;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.TMMsg.DiskLevelVMRestoreOption;
import telnerex.msgs.TMMsg.DiskOption;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.msgs.TMMsg.VirtualServerRestoreOption;
import telnerex.msgs.TMMsg.VmWareTransportMode;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreTaskUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JSpinner;

/**
 * UI and Logic for VM configuration page.
 * This page is common for all hypervisor types
 */
public abstract class VSARestoreConfigPage extends VSARestoreBasePage{
	protected JCheckBox chkbxPowerOn, chkbxCreateVMWhenFailover, chkbxOverwriteVM, chkbxRestoreVAppConfig;
	/**
	 * cmbDiskProvision and cmbTransportMode exist only when their option is supported and the
	 * restore is not an end-user restore; updateTaskDetails reads them under the same conditions,
	 * because otherwise they stay null.
	 */
	protected JComboBox cmbDiskProvision, cmbTransportMode, cmbDistributeLoad;
	/**
	 * Check boxes are bound through getModel with a property name, so toggling one writes straight
	 * into the task's DiskLevelVMRestoreOption bean.
	 */
	protected PresentationModel<DiskLevelVMRestoreOption> diskOptionModel;
	/**
	 * dropdownPanel holds combo rows and hypervisor extras, and topPanel holds check box rows;
	 * both are stacked in componentPanel with dropdownPanel above.
	 */
	protected JPanel mainPanel, dropdownPanel, topPanel;
	protected boolean showOverwriteVMWarning = false;
    /**
     * Filled by DistributeWorkLoadPanelForLiveSync; initUI adds it only when it is non-null.
     */
    protected JPanel distributeWorkloadPanel = null;
    
	private static final long	serialVersionUID	= 1L;

	public VSARestoreConfigPage(WizardDialog dialog, VSARestoreInfo restoreOption) {
		super(dialog, restoreOption);
	}

	public void activated() {
		
	}

	/**
	 * Always passes; the overwrite confirmation happens in isTaskDetailsValid instead.
	 */
	@Override
	public boolean checkValid() {	  
		return true;
	}

	@Override
	public void initProperties() {
		// Follows the task, then its restore options, then the virtual server option, down to the
		// disk-level option that every bound control on this page edits.
		diskOptionModel = new PresentationModel<DiskLevelVMRestoreOption> (this.restoreOption.getTask().getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption());
	}
	
	@Override
	public void initUI() {
		componentPanel.setLayout(new GridBagLayout());
		dropdownPanel = new JPanel(new GridBagLayout());
		topPanel = new JPanel(new GridBagLayout());
		
		restoreOption.getDestVendor();
        boolean isDRTask = restoreOption.isReplicationTask();
        
		 // Each optional check box is added only when restoreOption reports support for it, so any
		 // of them may remain null.
		 if(restoreOption.isPowerOptionSupported()){
        	 chkbxPowerOn = UIFactory.createCheckBox(diskOptionModel.getModel("powerOnVmAfterRestore"), getPowerOnLabel());
        	 // For replication tasks the same bound property gets the label for validating the
        	 // destination VM.
        	 if(restoreOption.isReplicationTask()){
        	 	 chkbxPowerOn.setText(IdasStringBank.Validate_Destination_VM.getI18n()); 
        	 }
        	 // Only deselection is forwarded; the handler is empty here and is a hook for
        	 // subclasses.
        	 ItemListener powerOnListener = new ItemListener(){
				@Override
				public void itemStateChanged(ItemEvent event) {
					if(event.getStateChange() == ItemEvent.DESELECTED){
						powerOnStateChangeHandler(event.getStateChange());
					}
				}

        	};
            chkbxPowerOn.addItemListener(powerOnListener);
        	 LayoutUtils.addRow(topPanel, chkbxPowerOn, new JSLabel(), false);
         }	
		
         // The failover deployment box appears only for replication tasks that support it.
         if(isDRTask && restoreOption.isCreateVMWhenFailoverSupported()){
        	 chkbxCreateVMWhenFailover = UIFactory.createCheckBox(diskOptionModel.getModel("deployVmWhenFailover"), getCreateVMWhenFailoverLabel());
        	 LayoutUtils.addRow(topPanel, chkbxCreateVMWhenFailover, new JSLabel(), false);
         }
         
         if(restoreOption.isOverwriteOptionSupported()){
        	 chkbxOverwriteVM = UIFactory.createCheckBox(diskOptionModel.getModel("passUnconditionalOverride"), getOverwriteLabel());
        	 LayoutUtils.addRow(topPanel, chkbxOverwriteVM, new JSLabel(), false);
         }		
         
         // End-user restores skip the disk provisioning, transport mode and workload distribution
         // controls, and also skip the hypervisor components below.
         if(!restoreOption.isEndUSerVMRestore()){
         		addDiskProvisionComponent();         
         		addTransportModeComponent();
            if (isDRTask) {
                // initDistributeWorkloadPanel runs in this constructor and again on the next line;
                // each run replaces distributeWorkloadPanel, so the row added below holds the
                // panel built by the second run.
                DistributeWorkLoadPanelForLiveSync distributeWorkLoad = new DistributeWorkLoadPanelForLiveSync(restoreOption.getTask().getRestoreOptions()
                        .getVirtualServerRstOption().getDiskLevelVMRestoreOption());
                distributeWorkLoad.initDistributeWorkloadPanel();
                if (distributeWorkloadPanel != null) {
                    LayoutUtils.addRow(topPanel, distributeWorkloadPanel, new JSLabel(), false);
                }    	
            }
         }
         LayoutUtils.addRow(componentPanel, dropdownPanel);
         LayoutUtils.addRow(componentPanel, topPanel);
         
         // Runs after both panels are in place, so subclasses can append rows to dropdownPanel.
         if(!restoreOption.isEndUSerVMRestore()){
        	 	initHypervisorComponents();    
         }
         LayoutUtils.fillRemaining(topPanel);
         LayoutUtils.fillRemaining(dropdownPanel);
         LayoutUtils.fillRemaining(componentPanel);
	}

    /**
     * Builds the workload-distribution controls into the outer distributeWorkloadPanel field. It
     * keeps maxNumOfVMPerJob and the check box in step, where a value of 0 means distribution is
     * off.
     */
    class DistributeWorkLoadPanelForLiveSync extends BindingPanel implements DiskLevelVMRestoreOption.Fields {
        private DiskLevelVMRestoreOption diskLevelOptions;

        public DistributeWorkLoadPanelForLiveSync(DiskLevelVMRestoreOption diskLevelOptions) {
            super(diskLevelOptions);
            initDistributeWorkloadPanel();
        }

        /**
         * 0 serves as both the spinner's lower limit and the value that marks distribution as off.
         */
        private final static int MIN_NUM_OF_VMS_PER_JOB = 0;
        /**
         * Value written to the bean when the user ticks the check box.
         */
        private final static int DEFUALT_NUM_OF_VMS_PER_JOB = 2;

        private JCheckBox distributeWorkloadChk = null;
        private JSpinner numOfVMsPerJob = null; 
        private JSLabel vmPerJobLbl = null;

        private void initDistributeWorkloadPanel() {
            
            GridBagConstraints constraintsDistWorkload = new GridBagConstraints();
            // A gridwidth of REMAINDER places the check box alone on its row, anchored west with
            // no fill.
            constraintsDistWorkload = LayoutUtils.getConstraints(constraintsDistWorkload, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                      GridBagConstraints.REMAINDER, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,0,0,0));

            distributeWorkloadPanel = new JPanel(new GridBagLayout());
            distributeWorkloadChk = new JCheckBox(IdasStringBank.Distribute_VM_Workload.getI18n());
            // Created through the panel's createNumberSpinner with the property name
            // maxNumOfVMPerJob and limits of 0 and Integer.MAX_VALUE.
            numOfVMsPerJob = createNumberSpinner("maxNumOfVMPerJob", MIN_NUM_OF_VMS_PER_JOB,
                    MIN_NUM_OF_VMS_PER_JOB, Integer.MAX_VALUE, 1);

            numOfVMsPerJob.setPreferredSize(new Dimension(50, 20));
            LayoutUtils.addComponent(distributeWorkloadPanel, distributeWorkloadChk, constraintsDistWorkload);
            vmPerJobLbl = new JSLabel(IdasStringBank.Virtual_Machines_Per_Job.getI18n());
            GridbagHelper.addComponent(distributeWorkloadPanel, vmPerJobLbl, new Insets(2, 30, 0, 0));
            GridbagHelper.addLastInRowComponent(distributeWorkloadPanel, numOfVMsPerJob, new Insets(2, 8, 0, 0), 0);
            LayoutUtils.fillRemaining(distributeWorkloadPanel);
            
            // The panel is hidden unless the console key is enabled, but its controls are still
            // built and initialised.
            if(Utilities.isConsoleKeyEnabled("bEnableDistributeWorkFlowForLiveSync") != true){
                distributeWorkloadPanel.setVisible(false);
            }
            
            boolean isDistributeWorkloadAllowed = false;
            // A stored count above 0 means distribution is on. For example, 3 ticks the box and
            // enables the spinner showing 3, while 0 leaves both disabled.
            if(restoreOption.getTask().getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getMaxNumOfVMPerJob() > 0){
                isDistributeWorkloadAllowed = true;
            }else{
                isDistributeWorkloadAllowed = false;
            }            
            if (isDistributeWorkloadAllowed) {
                distributeWorkloadChk.setSelected(true);
            } else {
                distributeWorkloadChk.setSelected(false);
            }

            numOfVMsPerJob.setValue(restoreOption.getTask().getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption()
                    .getMaxNumOfVMPerJob());
            numOfVMsPerJob.setEnabled(distributeWorkloadChk.isSelected());
            vmPerJobLbl.setEnabled(distributeWorkloadChk.isSelected());
            
            // Ticking writes 2 into the bean and unticking writes 0, so the stored count follows
            // the check box.
            distributeWorkloadChk.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    numOfVMsPerJob.setEnabled(distributeWorkloadChk.isSelected());
                    vmPerJobLbl.setEnabled(distributeWorkloadChk.isSelected());
                    if (distributeWorkloadChk.isSelected() == false) {
                        restoreOption.getTask().getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption()
                                .setMaxNumOfVMPerJob(0);
                    } else {
                        restoreOption.getTask().getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption()
                                .setMaxNumOfVMPerJob(DEFUALT_NUM_OF_VMS_PER_JOB);
                    }
                }
            });

            // Whenever the bean's count becomes 0 from any source, such as the spinner reaching 0,
            // the box is unticked and the controls are disabled; a nonzero value does not tick it
            // again.
            restoreOption.getTask().getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption()
                    .addPropertyChangeListener("maxNumOfVMPerJob", new PropertyChangeListener() {
                        @Override
                        public void propertyChange(PropertyChangeEvent pe) {
                            if (pe.getNewValue() instanceof Integer) {
                                if ((Integer) pe.getNewValue() == MIN_NUM_OF_VMS_PER_JOB) {
                                    distributeWorkloadChk.setSelected(false);
                                    numOfVMsPerJob.setEnabled(false);
                                    vmPerJobLbl.setEnabled(false);
                                }
                            }
                        }
                    });
        }
    }

	private void addDiskProvisionComponent(){		
		 if(!restoreOption.isDiskProvisionSupported()){
        	 return;
         }	
		 // The options are copied into a mutable list so entries can be removed.
		 ArrayList<DiskOption> diskOptions = new ArrayList<DiskOption>(Arrays.asList(getDiskOptionList())); 
		 // When the source and destination vendors differ, Auto is dropped. With the base list
		 // this leaves Thick, Thin and ThickEagerZero.
		 if(restoreOption.getSourceVendor() != restoreOption.getDestVendor()){
			 diskOptions.remove(DiskOption.Auto);
		 }	 
		 DiskOption [] diskOptionArray = diskOptions.toArray(new DiskOption [diskOptions.size()]);
		 cmbDiskProvision = UIFactory.createComboBox(new SelectionInList<DiskOption>((diskOptionArray)));		 
		 // A stored option is preselected; otherwise the first entry is, which is Auto when the
		 // vendors match.
		 if(diskOptionModel.getBean().getDiskOption(false) != null){
			 cmbDiskProvision.setSelectedItem(diskOptionModel.getBean().getDiskOption(false));
		 }else{
			 cmbDiskProvision.setSelectedIndex(0);
		 }
	                  
        cmbDiskProvision.setRenderer(getDiskProvisioningRenderer());
		// Disk provisioning is locked while an existing replication task is being edited.
		if(RestoreTaskUtil.isReplicationTask(restoreOption.getTask()) && restoreOption.getTask().isEditing()){
			  cmbDiskProvision.setEnabled(false);
		}
		LayoutUtils.addRow(dropdownPanel, new JSLabel(getDiskProvisionLabel()), cmbDiskProvision, GridBagConstraints.WEST, false, 0, 10, 20);
	}	
	 
    /**
     * Shows restoreOption's label for each DiskOption value; any other value keeps the default
     * text.
     */
    private DefaultListCellRenderer getDiskProvisioningRenderer(){
    	return new DefaultListCellRenderer(){
			@Override
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
				JLabel defaultComponent = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
				if(defaultComponent != null){
					if(value instanceof DiskOption){
						defaultComponent.setText(restoreOption.getDiskProvisionTypeLabel((DiskOption)value));
					}	
				}	
				return defaultComponent;
			}
        };
    }
    
	private void addTransportModeComponent(){
		 if(!restoreOption.isTransportModeSupported()) {
			 return;
		 }	 
		 // The fixed order puts Auto at index 0, which becomes the default when no mode is stored.
		 List<VmWareTransportMode> transportOptions = new ArrayList<VmWareTransportMode>();
		 transportOptions.add(VmWareTransportMode.Auto);
		 transportOptions.add(VmWareTransportMode.Hot_Add);
		 transportOptions.add(VmWareTransportMode.NAS);
		 transportOptions.add(VmWareTransportMode.NBD);
		 transportOptions.add(VmWareTransportMode.NBD_SSL);
		 transportOptions.add(VmWareTransportMode.SAN);
		 cmbTransportMode = UIFactory.createComboBox(new SelectionInList<VmWareTransportMode>(transportOptions));
		 // setText is overridden so underscores in the default text display as spaces, for example
		 // NBD_SSL becomes NBD SSL.
		 cmbTransportMode.setRenderer(new DefaultListCellRenderer(){
			private static final long serialVersionUID = 1L;
			@Override
			public void setText(String text) {
				if(text.contains("_")){
					text = text.replaceAll("_", " ");
				}
				super.setText(text);
			}
		 });		 
		 if(diskOptionModel.getBean().getTransportMode(false) != null){
			 cmbTransportMode.setSelectedItem(diskOptionModel.getBean().getTransportMode(false));
		 }else{
			 cmbTransportMode.setSelectedIndex(0);
		 }	 
		 LayoutUtils.addRow(dropdownPanel, new JSLabel(getTransportModeLabel()), cmbTransportMode, GridBagConstraints.WEST, false, 0, 10, 20);
	 }	
	 
	@Override
	public String getTitle() {
		return restoreOption.getVirtualMachinesOptionsLabel();
	}

	/**
	 * The base list has four options; subclasses may return fewer.
	 */
	protected DiskOption[] getDiskOptionList() {
		return new DiskOption[] {DiskOption.Auto, DiskOption.Thick, DiskOption.Thin, DiskOption.ThickEagerZero};
	}

	protected String getDiskProvisionLabel(){
		return IdasStringBank.DiskOption.getI18n();
	}

	public String getOverwriteLabel() {
		return IdasStringBank.Unconditionally_overwrite_VM_with_the_same_name.getI18n();
	}

	protected String getPowerOnLabel(){
		return IdasStringBank.Power_on_VM.getI18n();
	}

	protected String getCreateVMWhenFailoverLabel(){
		return IdasStringBank.Deploy_VM_When_Failover.getI18n();
	}
	
	protected String getTransportModeLabel(){
		return IdasStringBank.Transport_mode.getI18n();
	}

	public boolean isInstantVMRestoreUsingVMotionApplicable(){
		return false;
	}

	/**
	 * Called by initUI after both panels are added, and only for restores that are not end-user
	 * restores.
	 */
	abstract void initHypervisorComponents();

	/**
	 * Only when the overwrite box exists and is ticked does this ask restoreOption to show the
	 * overwrite warning and return its answer. The parent's first child serves as the owner, or
	 * null when there is no parent.
	 */
	@Override
	public boolean isTaskDetailsValid() {
		if(restoreOption.isOverwriteOptionSupported() && chkbxOverwriteVM != null){
			if(chkbxOverwriteVM.isSelected()){
				if(this.getParent() != null){
					return restoreOption.showOverwriteVMWarning(this.getParent().getComponent(0));
				}else{
					return restoreOption.showOverwriteVMWarning(null);
				}	
			}	
		}	
		return true;
	}

	@Override
	public void updateTaskDetails() {		
		 // The host or cluster is copied from the ESX server setting each time details are saved.
		 this.diskOptionModel.getBean().setHostOrCluster(restoreOption.getTask().getRestoreOptions().getVirtualServerRstOption().getEsxServer());
		 // These conditions repeat the ones under which the combos were created, so a combo that
		 // was never built is never read.
		 if(!restoreOption.isEndUSerVMRestore()){
			if(restoreOption.isDiskProvisionSupported()){		 
				 Object diskOption = cmbDiskProvision.getSelectedItem();
				 if (diskOption instanceof DiskOption) {
					this.diskOptionModel.getBean().setDiskOption((DiskOption)diskOption);
				 }	 
			}
		 }	 
		 if(!restoreOption.isEndUSerVMRestore() && restoreOption.isTransportModeSupported()){
			 Object transportMode = cmbTransportMode.getSelectedItem();
			 if (transportMode instanceof VmWareTransportMode) {
				this.diskOptionModel.getBean().setTransportMode((VmWareTransportMode)transportMode);
			 }
		 }			
		 
		 //Update GUId for DR task
		 VirtualServerRestoreOption vsaOptions = restoreOption.getTask().getRestoreOptions().getVirtualServerRstOption();
		 CVTask cvTask = restoreOption.getTask();
		 // A new random GUID is set only for a replication task with an empty GUID that is not
		 // resubmitted and is not a schedule being edited; an existing GUID is kept.
		 if(RestoreTaskUtil.isReplicationTask(cvTask) && 
				 vsaOptions.getReplicationGuid().isEmpty() && vsaOptions != null && !cvTask.isResubmitJob() && 
				 !(cvTask.getTask().getTaskType() == TaskType.SCHEDULE && cvTask.isEditing())) {
			 vsaOptions.setReplicationGuid(UUID.randomUUID().toString());
		 }
		 
		 // Runs last, so subclasses see the bean after the base updates.
		 updateHypervisorTaskDetails();
	}

	/* hook for hypervisor specific task details, called at the end of updateTaskDetails */
	void updateHypervisorTaskDetails(){
	}

	@Override
	public String getValidationError() {
		return "";
	}	

	/**
	 * Called only when the power-on box is deselected; the base does nothing.
	 */
	protected void powerOnStateChangeHandler(int newValue) {
	}

	@Override
	public  String getWarningMessage() {
		 // A warning is returned only for replication tasks that support failover deployment and
		 // have the box ticked; otherwise the result is empty.
		 if(restoreOption.getTask() != null &&
			RestoreTaskUtil.isReplicationTask(restoreOption.getTask()) && restoreOption.isCreateVMWhenFailoverSupported()){
			if(chkbxCreateVMWhenFailover.isSelected() == false){
				return "";
			}else{
				return IdasStringBank.Deploy_VM_When_Failover_checked_Warning.getI18n();
			}			
		}	
		return "";
	}
}
