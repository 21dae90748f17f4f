package telnerex.schedule.restore.vm;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.appgroup.AppGroupContext;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.ESXServer;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.DiskLevelVMRestoreOption;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.msgs.TMMsg.VirtualServerRestoreOption;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreTaskUtil;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;

@SuppressWarnings("serial")
public class RestoreVMDiskLevelOptionsPanelEx extends BindingPanel
    implements BrowsePath, CommCellAware, RestoreVMDiskLevelPanel, DiskLevelVMRestoreOption.Fields
{
    protected VirtualServerRestoreOption virtualServerRestoreOption;

    private IContext context ;
    
    protected VirtaulServerInstanceInfo serverInstanceInfo;
    
    protected IGroupContext groupContext = null;
    
    protected CVTask task = null;
    
    private JComboBox amazonBucket = null;
    private JLabel amazonBucketLabel =null;
    private JCheckBox powerOnChkBox = null;
    private JCheckBox launchVMImmediatelyChkBox = null;
    private JCheckBox overwriteVMChkBox = null;
    private JCheckBox distributeWorkloadChk = null;    
    private JSLabel vmPerJobLbl = null;
    private JSpinner numOfVMsPerJob = null;
    
    private VMWBrowseRestoreVMPanel vmBrowsePanel = null;
    private VMWBrowseRestoreVMPanel vmBrowsePanelForDisk = null;
    private JCheckBox restoreInPlaceBox = new JCheckBox(IdasStringBank.Restore_in_place.getI18n());
    private JPanel vmNamePanel = null;
    private JPanel distributeWorkloadPanel = null;
    private boolean isFailbackTask = false;
    private  VSABrowseRestorePanelBase vsaBrowsePanel;
    private  VSABrowseRestorePanelBase vsaBrowsePanelForDisk;
    private boolean isVMConversion;
    private  VSVendor destVendor;
    private boolean hideRestoreInPlace = false;
   
    private void initAmazonVMOptionPanel()
    {
        GridBagConstraints constraints = new GridBagConstraints();
       constraints = LayoutUtils.getConstraints(constraints, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0));
       LayoutUtils.addComponent(vmNamePanel, overwriteVMChkBox, constraints);
       overwriteVMChkBox.setText(IdasStringBank.Unconditionally_overwrite_VM_with_the_same_name_Amazon.getI18n());     
       initAmazonBucket();
       // The launch-immediately checkbox appears only for replication tasks that are not failback
       // and only when the console setting bEnableAmazonLiveSyncLaunchVM is true. In that case
       // power-on is shown as a dependent option, indented under the launch checkbox.
       if(RestoreTaskUtil.isReplicationTask(task) && !isFailbackTask && (Boolean)Utilities.getConsoleSettingKeyValue("bEnableAmazonLiveSyncLaunchVM", false)) { 
           launchVMImmediatelyChkBox = createCheckBox("launchVMImmediately");
           launchVMImmediatelyChkBox.setText(IdasStringBank.Launch_VM_Immediately.getI18n());
           launchVMImmediatelyChkBox.addActionListener(new ActionListener(){
               public void actionPerformed(ActionEvent e)
                {
                    // Power-on follows launch-immediately in both its enabled state and its
                    // selection, so power-on cannot stay checked once launch is cleared.
                    powerOnChkBox.setEnabled(launchVMImmediatelyChkBox.isSelected());
                    powerOnChkBox.setSelected(launchVMImmediatelyChkBox.isSelected());
                }
           });
           LayoutUtils.addComponent(vmNamePanel, launchVMImmediatelyChkBox, constraints);
           GridbagHelper.addLastInRowComponent(vmNamePanel, powerOnChkBox, new Insets(2, 20, 0, 0));
           // New tasks start with launch and power-on cleared and power-on disabled. Resubmitted
           // or edited tasks keep whatever values were bound earlier.
           if(!task.isResubmitJob() && !task.isEditing()){
               launchVMImmediatelyChkBox.setSelected(false);
               powerOnChkBox.setEnabled(false);
               powerOnChkBox.setSelected(false);
           }
       } else {
           LayoutUtils.addComponent(vmNamePanel, powerOnChkBox, constraints);
           // New tasks default to power-on checked, but the check below still clears it when the
           // restore is not a VM restore and the disk is not attached to a new VM.
           if(!task.isResubmitJob() && !task.isEditing()) {
               powerOnChkBox.setSelected(true);
           }
           
           if((!isVMRestore() && !task.getRestoreOptions().getVirtualServerRstOption().getIsAttachToNewVM())){
               powerOnChkBox.setSelected(false);
           }          
       }
       
        // Replication tasks that are not failback reuse the power-on checkbox as the Validate
        // Destination Instance option, so only its label changes, not its binding.
        if(RestoreTaskUtil.isReplicationTask(task) && !isFailbackTask){
            powerOnChkBox.setText(IdasStringBank.Validate_Destination_Instance.getI18n());
        }else{
            powerOnChkBox.setText(IdasStringBank.Power_on_VM_Amazon.getI18n());             
        }
        // The bucket label and combo are added only when initAmazonBucket created them.
        if(amazonBucketLabel !=null){
            GridbagHelper.addComponent(vmNamePanel, amazonBucketLabel, new Insets(8, 12, 0, 0));
        }
        if(amazonBucket !=null){
            GridbagHelper.addLastInRowComponent(vmNamePanel, amazonBucket, new Insets(5, 8, 0, 0),0); 
        }
    }
    
    private void initDistributeWorkloadPanel(){
        // Block-level VMware replication tasks get no distribute-workload panel, so
        // distributeWorkloadPanel and its controls stay null.
        if(RestoreTaskUtil.isVMWareBlockLevelReplicationTask(task)){
            return;
        }
        GridBagConstraints constraints = new GridBagConstraints();
        constraints = LayoutUtils.getConstraints(constraints, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 8, 0, 0));
        distributeWorkloadPanel = new JPanel(new GridBagLayout());

        distributeWorkloadChk = new JCheckBox(IdasStringBank.Distribute_VM_Workload.getI18n());
        // A maxNumOfVMPerJob value of 0 means the workload is not distributed, and that is how the
        // checkbox state is derived from it. For example, a saved value of 3 opens with the box
        // checked and the spinner showing 3.
        numOfVMsPerJob = createNumberSpinner("maxNumOfVMPerJob", 0, 0, Integer.MAX_VALUE, 1);
        numOfVMsPerJob.setPreferredSize(new Dimension(50, 20));
        LayoutUtils.addComponent(distributeWorkloadPanel, distributeWorkloadChk, constraints);
        vmPerJobLbl = new JSLabel(IdasStringBank.Virtual_Machines_Per_Job.getI18n());
        
        GridbagHelper.addComponent(distributeWorkloadPanel, vmPerJobLbl, new Insets(2, 30, 0, 0));
        GridbagHelper.addLastInRowComponent(distributeWorkloadPanel, numOfVMsPerJob, new Insets(2, 8, 0, 0), 0);
        LayoutUtils.fillRemaining(distributeWorkloadPanel);

        if(virtualServerRestoreOption.getDiskLevelVMRestoreOption().getMaxNumOfVMPerJob()>0){
            distributeWorkloadChk.setSelected(true);
        }else{
            distributeWorkloadChk.setSelected(false);
        }

        numOfVMsPerJob.setValue(virtualServerRestoreOption.getDiskLevelVMRestoreOption().getMaxNumOfVMPerJob());
        numOfVMsPerJob.setEnabled(distributeWorkloadChk.isSelected());
        vmPerJobLbl.setEnabled(distributeWorkloadChk.isSelected());
        distributeWorkloadChk.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                numOfVMsPerJob.setEnabled(distributeWorkloadChk.isSelected());
                vmPerJobLbl.setEnabled(distributeWorkloadChk.isSelected());
                // Clearing the box writes 0 to the option. Checking it writes 2, overwriting any
                // earlier count.
                if(!distributeWorkloadChk.isSelected()){
                    virtualServerRestoreOption.getDiskLevelVMRestoreOption().setMaxNumOfVMPerJob(0);
                }else{
                    virtualServerRestoreOption.getDiskLevelVMRestoreOption().setMaxNumOfVMPerJob(2);
                }
            }           
        });
        
        // When the count drops to 0 from anywhere, including the spinner, the checkbox is cleared
        // and the spinner and its label are disabled. A nonzero value does not re-check the box.
        virtualServerRestoreOption.getDiskLevelVMRestoreOption().addPropertyChangeListener("maxNumOfVMPerJob", new PropertyChangeListener(){
            @Override
            public void propertyChange(PropertyChangeEvent evt){
                if(evt.getNewValue() instanceof Integer){
                    int val = ((Integer)evt.getNewValue()).intValue();
                    if (val == 0){
                        distributeWorkloadChk.setSelected(false); 
                        numOfVMsPerJob.setEnabled(false);
                        vmPerJobLbl.setEnabled(false);
                    }

                }

            }
        });
    }
    
    /**
     * Credentials are filled only where the option has no server name, or no user name or
     * password, so values the user has already entered are never overwritten. The instance info is
     * fetched from the source app when serverInstanceInfo is not set; if it still cannot be
     * obtained, nothing is filled in.
     */
    protected void populateCredentialsFromInstProperties()
    {
        VirtaulServerInstanceInfo info = serverInstanceInfo;
        if(info==null)
        {
            try
            {
                // A failed lookup is only printed; info stays null and the method returns below.
                info = VMWIDAContext.getInstanceProperty(((AppGroupContext)groupContext).getSourceAppId());
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        if(info == null) {
            return;
        }
        // For a virtual center instance, the host name and the vCenter credentials are used.
        if(info.getVirtualCenter())
        {
            if((virtualServerRestoreOption.getDiskLevelVMRestoreOption().getEsxServerName(false) == null) ||
                    (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getEsxServerName().length() == 0))
            {
                virtualServerRestoreOption.getDiskLevelVMRestoreOption().setEsxServerName(info.getHostName());
            }
            if((virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword(false) == null) ||
                    (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getUserName(false) == null) ||
                    (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getUserName().length() == 0) ||
                    (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getPassword(false) == null) ||
                    (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getPassword().length == 0))
            {
                virtualServerRestoreOption.getDiskLevelVMRestoreOption().setUserPassword(info.getVcPassword());
            }
        }
        else
        {
            // For clients older than version 10 that list ESX servers, the first listed ESX server
            // supplies the name and the credentials.
            if((info.getEsxServers() != null) && (info.getEsxServers().size() > 0)&&(!ClientsUtil.getInstance(context).is10OrMoreRecentClient(((AppGroupContext)groupContext).getSourceAppId().getClientId())))
            {
                if((virtualServerRestoreOption.getDiskLevelVMRestoreOption().getEsxServerName(false) == null) ||
                   (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getEsxServerName().length() == 0))
                {
                    virtualServerRestoreOption.getDiskLevelVMRestoreOption().setEsxServerName(((ESXServer)info.getEsxServers().get(0)).getServerName());
                }
                UserPassword up = new UserPassword();
                up.setUserName(((ESXServer)info.getEsxServers().get(0)).getUserName());
                up.setPassword(((ESXServer)info.getEsxServers().get(0)).getPassword());
                
                if((virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword(false) == null) ||
                   (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getUserName(false) == null) ||
                   (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getUserName().length() == 0) ||
                   (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getPassword(false) == null) ||
                   (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getPassword().length == 0))
                {
                    virtualServerRestoreOption.getDiskLevelVMRestoreOption().setUserPassword(up);
                }
            }
            // For version 10 or newer clients, the instance host name and a copy of the vCenter
            // credentials are used. If the instance has no vCenter credentials, an empty
            // UserPassword is stored.
            if((ClientsUtil.getInstance(context)).is10OrMoreRecentClient(((AppGroupContext)groupContext).getSourceAppId().getClientId())){
          
                if((virtualServerRestoreOption.getDiskLevelVMRestoreOption().getEsxServerName(false) == null) ||
                    (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getEsxServerName().length() == 0))
                 {
                     virtualServerRestoreOption.getDiskLevelVMRestoreOption().setEsxServerName(info.getHostName());
                 }
                if((virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword(false) == null) ||
                        (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getUserName(false) == null) ||
                        (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getUserName().length() == 0) ||
                        (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getPassword(false) == null) ||
                        (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getPassword().length == 0))
                 {
                      UserPassword up=new UserPassword();
                      if(info.getVcPassword() != null)
                      {
                          up.setUserName(info.getVcPassword().getUserName());
                          if(info.getVcPassword().getPassword() != null)
                          {
                              // The password array is copied, so later changes to the instance
                              // info's array do not reach the restore option.
                              up.setPassword(Arrays.copyOf(info.getVcPassword().getPassword(), info.getVcPassword().getPassword().length));
                          }
                          up.setDomainName(info.getVcPassword().getDomainName());
                      }
                      virtualServerRestoreOption.getDiskLevelVMRestoreOption().setUserPassword(up);
                 }
            
            }
            
        }
    }
    private void initRestoreInPlaceControl()
    {
        // Azure-to-Azure failback hides the in-place option unless the console setting
        // bShowAzureToAzureOutOfPlaceFailback is true.
        boolean bShowOutOfPlaceFailback = (Boolean)Utilities.getConsoleSettingKeyValue("bShowAzureToAzureOutOfPlaceFailback", false);

        restoreInPlaceBox = new JCheckBox(IdasStringBank.Restore_in_place.getI18n());
    	
        // New, unscheduled tasks that are not resubmissions choose a default here. Other tasks,
        // including schedules, restore the saved in-place flag.
        if (!task.isResubmitJob() && task.getTask().getTaskType() != TaskType.SCHEDULE) {
            if (!isVMConversion && !RestoreTaskUtil.isReplicationTask(task)) {
                restoreInPlaceBox.setSelected(true);
            } else if (RestoreTaskUtil.isReplicationTask(task) &&
            	isFailbackTask && destVendor == VSVendor.AZURE_V2 && !bShowOutOfPlaceFailback) {
            	
                /* Hiding the restore in place option */
            	restoreInPlaceBox.setSelected(true);
                hideRestoreInPlace = true;
            }
            // The vCloud credential flag is forced to true only when a value for it is already
            // present.
            if (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUseVcloudCredentials(false) != null)
            {
                virtualServerRestoreOption.getDiskLevelVMRestoreOption().setUseVcloudCredentials(true);
            }
        }
        else
        {
            restoreInPlaceBox.setSelected(task.getRestoreOptions().getDestination().getInPlace());
        }
    	// The destination's in-place flag is synced to the checkbox before any listener is
    	// attached, so both agree from the start.
    	task.getRestoreOptions().getDestination().setInPlace(restoreInPlaceBox.isSelected());
        
    	final String origVCenterName = virtualServerRestoreOption.getDiskLevelVMRestoreOption().getEsxServerName();
        // Captures the server name as it was when this control was built. A later change to the
        // same name, compared ignoring case, re-enables in-place restore; any other name disables
        // it.
        virtualServerRestoreOption.getDiskLevelVMRestoreOption().addPropertyChangeListener("esxServerName", new PropertyChangeListener()
        {
            @Override
            public void propertyChange(PropertyChangeEvent evt)
            {
                // Any change of destination server first drops an in-place selection and runs
                // restoreInPlaceAction, so the in-place state never survives a server switch.
                if(restoreInPlaceBox.isSelected())
                {
                    restoreInPlaceBox.setSelected(false);
                    restoreInPlaceAction();
                }
                if(evt.getNewValue() != null && evt.getNewValue().toString().equalsIgnoreCase(origVCenterName))
                {
                    restoreInPlaceBox.setEnabled(true);
                }
                else
                {
                    restoreInPlaceBox.setEnabled(false);
                }
                // Browse results and the bucket list belong to the previous server, so every
                // browse panel that exists is cleared and the bucket combo is reset to the single
                // Select entry.
                if(vmBrowsePanel != null)
                {
                    vmBrowsePanel.clearModel();
                }
                if(vsaBrowsePanel != null)
                {
                    vsaBrowsePanel.clearModel();
                }
                if(vmBrowsePanelForDisk != null)
                {
                    vmBrowsePanelForDisk.clearModel();       
                }
                if(vsaBrowsePanelForDisk != null)
                {
                    vsaBrowsePanelForDisk.clearModel();
                }
                if(amazonBucket!=null)
                {
                    amazonBucket.setModel(new DefaultComboBoxModel<>(new String[]{IdasStringBank.Select.getI18n()}));
                }
            }
        });
        restoreInPlaceBox.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                restoreInPlaceAction();
            }
       });
       
      if(isVMRestore() || isDiskRestore())
        {
            if(virtualServerRestoreOption.getDiskLevelVMRestoreOption(true)!=null){
                virtualServerRestoreOption.getDiskLevelVMRestoreOption().addPropertyChangeListener(new PropertyChangeListener() {
                    @Override
                    public void propertyChange(PropertyChangeEvent evt) {
                        // This listener sees every property of the disk-level option, so it acts
                        // only on spareBool2. While spareBool2 is true the in-place box is forced
                        // on and locked; when it turns false the box is only unlocked and keeps
                        // its current selection.
                        if (evt.getPropertyName().equalsIgnoreCase("spareBool2"))
                        {
                            boolean isrestoreon = virtualServerRestoreOption.getDiskLevelVMRestoreOption().getSpareBool2();
                            restoreInPlaceBox.setEnabled(!isrestoreon);
                            if(isrestoreon && !restoreInPlaceBox.isSelected())
                            {
                                restoreInPlaceBox.setSelected(true);
                                restoreInPlaceAction();
                            }
                        }
                    }
                });
            }
        
        }
    }
}
