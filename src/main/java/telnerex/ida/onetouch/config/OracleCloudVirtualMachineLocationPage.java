/*
 * Builds the wizard page where the user picks the Oracle Cloud destination for a VM to be
 * virtualized: a virtualization client, a user account chosen through a browse popup, an instance
 * shape and a VM name. activated runs once, on the first call only. It reads the wizard's CVTask,
 * restores earlier values when the controller is in mode 2, builds a CvEntity for the selected
 * client and then fills the shape list. The shapes come from the server through
 * VMInfoCacheHandler, or from a built-in table when the client is older. deactivated writes the
 * choices back into the task's first sub-task as a VIRTUALIZE_MACHINE admin operation, reusing
 * existing sub-task, VM option and advanced-option entries where present.
 */
package telnerex.ida.onetouch.config;

import com.jidesoft.popup.JidePopup;

import telnerex.CX;
import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.calender.CalendarComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Application;
import telnerex.cte.util.Logger;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.WizardDialog;
import telnerex.ida.IdaStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.msgs.App.GetVSInstancesListReq;
import telnerex.msgs.App.OSType;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.AmazonVMInstanceTypeEntity;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.CommCellType;
import telnerex.msgs.CvEntities.DataCenterEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.IDAEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.CvEntities.PackageEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.VirtualMachineEntity;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.EVGui.VMHostInfo;
import telnerex.msgs.EVGui.VMSizeInfo;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.EVGui.VirtualMachineDestination;
import telnerex.msgs.Ida.GetDataCenterListResp;
import telnerex.msgs.Ida.Location;
import telnerex.msgs.Ida.VMOpReq;
import telnerex.msgs.Ida.VirtualMachine;
import telnerex.msgs.Ida.VirtualizeMeRestoreType;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.DiskLevelVMRestoreOption;
import telnerex.msgs.TMMsg.GetClientsForPackage;
import telnerex.msgs.TMMsg.RestoreOption;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.VMProvisioningOption;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptions;
import telnerex.net.CvEntity;
import telnerex.net.SelfAppIdItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.vm.TreeNode;
import telnerex.schedule.restore.vm.VMInfoCacheHandler;
import telnerex.schedule.restore.vm.VMWBrowseDestinationDlgOracleCloud;
import telnerex.sys.RuntimeContext;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class OracleCloudVirtualMachineLocationPage
   extends VirtualMachineLocationPage
{
   private static final long serialVersionUID = 3802849594109325399L;
   private static String fieldWidth = "ABCDEFGHIJKLMNOPQRSTUVXYZ ABCDEFGHIJKLMNOPQRSTUVXYZ";
   /**
    * Built by createCVEntity from the selected client. It is shared with the browse dialog and the
    * cache handler, and actionPerformed keeps its client and instance ids in step with the client
    * combo.
    */
   protected CvEntity  cvEntity;
   protected TreeNode amiNode                   = new TreeNode();
   protected JTextField userAccount;
   protected JButton    userAccountSelectionButton;
   protected JComboBox<VMSizeInfo> instanceShapesComboBox;
   /**
    * Chooses where the shape list comes from in loadVMSizes: cached server sizes when true, the
    * built-in oracleCloudShapesDefaultValues table when false.
    */
   private boolean is11orHigherClient = false;
   /**
    * Lets activated do its setup only on the first activation of the page.
    */
   private boolean firstCall = true;
   /**
    * First associated proxy client of the selected instance, found in activated. When its client
    * id is positive, the browse popup uses it in place of the destination client.
    */
   GenericEntity proxyClient = null;
   /**
    * Name of the selected client's endpoint. It is written as the ESX server name of the restore
    * option and passed to the VM size cache.
    */
   String endPointName = "";
   String computeName = "";

   /**
    * params and the cache handler are set before initComponents because building the rows reads
    * params: the client list request, the default VM name and the OS label.
    */
   public OracleCloudVirtualMachineLocationPage(WizardDialog wizardDialog, OneTouchConfigurerParams oneTouchParams, VMInfoCacheHandler vmInfoCacheHandler)
   {
      super(wizardDialog);
      params = oneTouchParams;
      this.vmInfoCacheHandler = vmInfoCacheHandler;
      initComponents();
      destinationVendor = VSVendor.ORACLE_CLOUD;
   }
   
   /**
    * Handles three sources. A client change resets the user account and points the restore option
    * and cvEntity at the new client. The browse button opens the account popup. The never-expire
    * box toggles the date chooser.
    */
   @Override
   public void actionPerformed(ActionEvent ae)
   {
      if (ae.getSource() == vCenterComboBox)
      {
         // The user account belongs to the old client, so it is cleared and must be chosen again
         // by browsing.
         userAccount.setText("");
         int clientId = 0;
         int applicationId = 0;
         String clientName = "";
         String password = null;
         // With no selection, the restore option gets client id 0 and an empty client name.
         // endPointName keeps its previous value in that case.
         if (vCenterComboBox !=null)
         {
            if (null != vCenterComboBox.getSelectedItem())
            {
               VCenterItem vcenterItem = (VCenterItem) vCenterComboBox.getSelectedItem();
               InstanceEntity instanceEntity = vcenterItem.getDCEntity().getInstanceEntity();
               clientId      = vcenterItem.getDCEntity().getInstanceEntity().getClientId();
               applicationId = vcenterItem.getDCEntity().getInstanceEntity().getInstanceId();
               clientName    = vcenterItem.toString();
               endPointName  = vcenterItem.getDCEntity().getVCenterName();
            }
         }
         
         // browseTask is only set in activated, so this branch needs activated to have run before
         // the user changes the client.
         RestoreOption restopt = browseTask.getRestoreOptions();
         restopt.getVirtualServerRstOption().getDiskLevelVMRestoreOption().setEsxServerName(endPointName);
         restopt.getDestination().getDestClient().setClientId(clientId);
         
         // cvEntity is null when activated found no selected client. Only the ids are updated
         // here; proxyClient is left as it was.
         if (cvEntity!=null)
         {
            cvEntity.setClientId(clientId);
            cvEntity.setInstanceId(applicationId);
         }
         
      }
      else if (ae.getSource() == userAccountSelectionButton)
      {
         // A new popup is built on each click. setSrcPath later hides whichever popup is current.
         popup = new JidePopup();
         // Disabling the button while the popup is showing stops a second popup from being opened
         // over the first. It is enabled again when the popup closes.
         popup.addPopupMenuListener(new PopupMenuListener()
         {
            @Override
            public void popupMenuCanceled(PopupMenuEvent e)
            {
            }

            @Override
            public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
            {
               userAccountSelectionButton.setEnabled(true);
            }

            @Override
            public void popupMenuWillBecomeVisible(PopupMenuEvent e)
            {
               userAccountSelectionButton.setEnabled(false);
            }
         });
         popup.getContentPane().setLayout(new BorderLayout());

         IContext context = params.getContext();
         // Example: with a proxy client id of 12 the browse runs against client 12. With no proxy,
         // or an id of 0, it uses the destination client id set from the combo.
         int cId = proxyClient != null && (proxyClient.getClientId() > 0) ? proxyClient.getClientId()
               : browseTask.getRestoreOptions().getDestination().getDestClient().getClientId();

         // The dialog gets this page twice and shares the restore option and cache handler. Only
         // its content pane is shown, inside the popup.
         VMWBrowseDestinationDlgOracleCloud browseDlg = new VMWBrowseDestinationDlgOracleCloud(cvEntity, context, this, cId,
           browseTask.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption(),
               VMBrowseReqType.INVENTORY, false, this, vmInfoCacheHandler, VSVendor.ORACLE_CLOUD, "");
         // Owning the popup by the button places it next to the button, and setTransient(true)
         // below lets it close when focus leaves it.
         popup.setOwner(userAccountSelectionButton);

         browseDlg.getContentPane().setPreferredSize(new Dimension(300,300));

         popup.getContentPane().add(browseDlg.getContentPane());
         popup.setResizable(true);
         popup.setMovable(false);
         popup.setTransient(true);
         popup.showPopup();
      }
      else if (ae.getSource() == neverExpireBox)
      {
         // The chooser is visible exactly when the VM is set to expire.
         expirationTimeChooser.setVisible(!neverExpireBox.isSelected());
      }
      else
      {
         Logger.instance().println(Logger.INFO, "Open command cancelled by user.");
      }

   }
   
   public static String readTextFile(String path)
         throws IOException
   {
      return new String(Files.readAllBytes(Paths.get(path)));      
   }
   
   /**
    * The setup order matters. Defaults are restored into the client combo first, so that
    * createCVEntity sees the saved client. Shapes are loaded next, and the saved shape is selected
    * after that, because loadVMSizes replaces the combo model.
    */
   @Override
   public void activated()
   {
      if(firstCall){
         firstCall = false;
         browseTask = (CVTask) getWizardController().getData();
         // In mode 2, when nothing has been restored yet, the saved client and user account are
         // put back before the entity is built from the combo.
         if(!initialized && (getWizardController().getMode() == 2)){
            setDefaultValuesForVirtualizationClientAndZone();
         }
         cvEntity = createCVEntity();
         // With no client selected, the setup stops here. firstCall is already false, so later
         // activations do not retry it: the shape list stays empty and is11orHigherClient stays
         // false.
         if(cvEntity == null){
            return;
         }
         if (vCenterComboBox !=null)
         {
            if (null != vCenterComboBox.getSelectedItem())
            {
               VCenterItem vcenterItem = (VCenterItem) vCenterComboBox.getSelectedItem();
               endPointName = vcenterItem.getDCEntity().getVCenterName();
               proxyClient = getProxyClient(vcenterItem.getDCEntity().getInstanceEntity(), params.getContext());
            }
         }

         // A fresh restore option with an empty UserPassword replaces any earlier one. It is tied
         // to the current endpoint so the browse dialog and the cache queries target it.
         DiskLevelVMRestoreOption diskLevelVMRestoreOption = new DiskLevelVMRestoreOption();
         diskLevelVMRestoreOption.setEsxServerName(endPointName);
         diskLevelVMRestoreOption.setUserPassword(new UserPassword());
         browseTask.getRestoreOptions().getVirtualServerRstOption().setDiskLevelVMRestoreOption(diskLevelVMRestoreOption);
         browseTask.getRestoreOptions().getDestination().getDestClient().setClientId(cvEntity.getClientId());
         vmInfoCacheHandler.setCvEntity(cvEntity);
         // The version check decides whether shapes come from the server or from the built-in
         // table.
         is11orHigherClient = cvEntity!=null && ClientsUtil.getInstance(params.getContext()).is11OrMoreRecentClient(cvEntity.getClientId());
         loadVMSizes();
         // The saved shape and VM name are restored only after loadVMSizes has filled the combo
         // that the search runs over.
         if(!initialized && (getWizardController().getMode() == 2)){
           setDefaultValuesForEditOperation();
         }
      }
   }

   /**
    * The page is complete only when a client, a non-empty user account, a shape and a non-empty VM
    * name are all present. Any exception, for example from a component not yet built, counts as
    * invalid.
    */
   @Override
   public boolean checkValid()
   {
      boolean flag = true;
      try
      {
         if (vCenterComboBox.getSelectedIndex() >= 0
         && userAccount.getText().length() > 0
         && instanceShapesComboBox.getSelectedIndex() >= 0
         && vmNameTF.getText().length() > 0
         )
         {
            flag = true;
         }
         else
         {
            flag = false;
         }
      }
      catch (Exception e)
      {
         flag = false;
      }
      return flag;
   }

   /**
    * Always true: checkValid does all of this page's checking.
    */
   @Override
   public boolean isUserInputValid()
   {
      return true;
   }

   /**
    * Copies the page's choices into browseTask. The first sub-task, the first VM option and the
    * first advanced restore option are each reused if present and created and added otherwise, so
    * repeated visits update the same entries.
    */
   @Override
   public void deactivated()
   {
      // This replaces the restore option that activated and actionPerformed set, keeping only the
      // selected client's name as the ESX server name.
      DiskLevelVMRestoreOption diskLevelVMRestoreOption = new DiskLevelVMRestoreOption();
      VCenterItem vCenterItem = (VCenterItem) vCenterComboBox.getSelectedItem();
      if (vCenterItem != null)
      {
         diskLevelVMRestoreOption.setEsxServerName(vCenterItem.getVCenterName());
         vmInfoCacheHandler.setVCenterItem(vCenterItem);
      }
      diskLevelVMRestoreOption.setUserPassword(new UserPassword());
      browseTask.getRestoreOptions().getVirtualServerRstOption().setDiskLevelVMRestoreOption(diskLevelVMRestoreOption);

      CreateTaskReq createTaskReq = new CreateTaskReq();
      TaskInfo taskInfo = browseTask.getTaskInfo();
      createTaskReq.setTaskInfo(taskInfo);
      // If the task has no sub-task, one is created and added, so the code below always works on
      // the first entry.
      SubTaskInfo subTaskInfo = (taskInfo.getSubTasks().size() > 0) ? taskInfo.getSubTasks().get(0) : new SubTaskInfo();
      if(taskInfo.getSubTasks().size() <= 0)
         taskInfo.getSubTasks().add(subTaskInfo);
      subTaskInfo.getSubTask().setOperationType(TaskOperationType.VIRTUALIZE_MACHINE);
      subTaskInfo.getSubTask().setSubTaskType(SubTaskType.ADMIN);

      // The first VM option is reused, and only one is ever added, so the task describes a single
      // VM.
      VMProvisioningOption vmProvisioningOption = subTaskInfo.getOptions().getAdminOpts().getVmProvisioningOption();
      VMOpReq vmOperationReq = null;
      if (vmProvisioningOption.getVirtualMachineOption().size() > 0)
      {
         vmOperationReq = vmProvisioningOption.getVirtualMachineOption().get(0);
      }
      else
      {
         vmOperationReq = new VMOpReq();
         vmProvisioningOption.getVirtualMachineOption().add(vmOperationReq);
      }
      VirtualMachine vm = vmOperationReq.getVmInfo();
      Location vmLocation = vm.getVmLocation();

      /*
       * set Location for VirtualMachine
       */
      if (vCenterItem != null)
      {
         DataCenterEntity dcEntity = vCenterItem.getDCEntity();
         InstanceEntity instanceEntity = dcEntity.getInstanceEntity();
         
         String vCenterName = "";
         // When the data center entity has an empty vCenter name, the client name of its instance
         // is stored as the location.
         if (dcEntity == null || dcEntity.getVCenterName().isEmpty())
         {
            vCenterName = instanceEntity.getClientName();
         }
         else
         {
            vCenterName = dcEntity.getVCenterName();
         }
         vmLocation.setVCenter(vCenterName);
         // The item's stored password is carried into the location. For an item restored by
         // setDefaultValuesForVirtualizationClientAndZone, this is the saved user info.
         vmLocation.setDcUserInfo(vCenterItem.getPassword());
         vmLocation.getVirtualizationClient().setClientId(instanceEntity.getClientId());
         vmLocation.setInstanceEntity(instanceEntity);
      }
      // The chosen Oracle Cloud user account is stored in the location's host name field.
      // setDefaultValuesForVirtualizationClientAndZone reads it back from there.
      vmLocation.setHostName(userAccount.getText());

      // The advanced options come from the job's restore options, not the disk-level option
      // replaced above.
      List<VMWAdvancedRestoreOptions> ardOptList = browseTask.getJob().getOptions().getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getAdvancedRestoreOptions();
      VMWAdvancedRestoreOptions ardOpt = null;
      if (ardOptList.size() > 0)
      {  
         ardOpt = ardOptList.get(0);
      }
      else
      {  
         ardOpt = new VMWAdvancedRestoreOptions();
         ardOptList.add(ardOpt);
      }
      
      AmazonVMInstanceTypeEntity amazonVMInstanceTypeEntity = new AmazonVMInstanceTypeEntity();
      if (instanceShapesComboBox.getSelectedItem() != null)
      {  
         VMSizeInfo selectedItem = (VMSizeInfo)instanceShapesComboBox.getSelectedItem();
         // Auto-select is stored as an empty size and an empty instance type name.
         // setDefaultValuesForEditOperation skips an empty name, so an edit shows Auto-select
         // again.
         if(selectedItem.getName().equals(IdasStringBank.AUTO_SELECT.getI18n()))
         {
            ardOpt.setVmSize("");
            
            amazonVMInstanceTypeEntity.setVmInstanceTypeName("");
         }
         else
         {
            ardOpt.setVmSize(selectedItem.getName());
            amazonVMInstanceTypeEntity.setVmInstanceTypeName(selectedItem.getName());
         }
      }
      // An instance type entity is always attached. Its name stays unset when no shape is
      // selected.
      vm.setInstanceTypeEntity(amazonVMInstanceTypeEntity);

      VirtualMachineEntity vmEntity = new VirtualMachineEntity();
      vmEntity.setVmName(vmNameTF.getText());
      vm.setVm(vmEntity);
      // The VM name is written both to the VM entity and to the hardware config.
      // setDefaultValuesForEditOperation restores it from the hardware config.
      vmOperationReq.getOneTouchResponse().getHwconfig().setVmName(vmNameTF.getText());

      vmOperationReq.setVMeRestoreType(VirtualizeMeRestoreType.FILESYSTEM);

      CVDate expiryDateCVDate = new CVDate();
      // Never-expire clears any earlier expiration. Otherwise the chooser's Unix time is stored as
      // a CVDate.
      if (neverExpireBox.isSelected())
      {  
         vm.setExpirationTime(null);
      }
      else
      {  
         expiryDateCVDate.setTime(expirationTimeChooser.getUnixTime());
         vm.setExpirationTime(expiryDateCVDate);
         
      }
      
   }

   /**
    * Receives the browse selection. A VMHostInfo sets the user account from its ESX server name
    * and keeps its data center name in computeName. Any other value, or null, only closes the
    * popup. It expects the popup opened by actionPerformed to exist.
    */
   @Override
   public void setSrcPath(Object hostInfoObj)
   {
      if (hostInfoObj != null && hostInfoObj instanceof VMHostInfo)
      {
         VMHostInfo vmHostInfo = (VMHostInfo) hostInfoObj;
         String esxName = vmHostInfo.getEsxServerName();
         userAccount.setText(esxName);
         computeName = vmHostInfo.getDataCenterName();
      }
      // Firing a state change after closing the popup lets the page be checked again, since
      // checkValid needs the user account.
      popup.setVisible(false);
      popup.hidePopup();
      fireStateChanged();
   }
   
   
   /**
    * Builds the rows in display order. Action listeners are attached last: filling the client
    * combo selects its first item, and actionPerformed would otherwise run before userAccount and
    * browseTask exist.
    */
   private void createComponents()
   {
      try
      {
         // The shape combo must exist before buildInstanceTypeComponent sets its renderer.
         vCenterComboBox = new JComboBox<>();
         
         instanceShapesComboBox = new JComboBox<VMSizeInfo>();

         // Prototype values fix both combos at the width of fieldWidth instead of sizing them to
         // their longest entry.
         vCenterComboBox.setPrototypeDisplayValue(fieldWidth);
         
         VMSizeInfo shape = new VMSizeInfo();
         shape.setName(fieldWidth);
         instanceShapesComboBox.setPrototypeDisplayValue(shape);
         
         
         addRow(DialogStringBank.Client.getI18n(), buildVClientComponent());
         addRow(IdasStringBank.Oracle_cloud_user.getI18n(), buildAvailabilityZoneComponent());
         addRow(IdasStringBank.Instance_Shape.getI18n(), buildInstanceTypeComponent());
         addRow(IdasStringBank.VM_Name.getI18n(), buildVMNameAndOverWriteNameComponent());
         addRow(IdaStringBank.Operating_System.getI18n() + ":", buildOSTypeComponent());
         
         vCenterComboBox.addActionListener(this);
         userAccountSelectionButton.addActionListener(this);
         neverExpireBox.addActionListener(this);
         
      }
      catch (Exception e)
      {
         Logger.instance().println(Logger.STDERR, e.getMessage());
         e.printStackTrace();
      }
   }
   
   /**
    * Lays the page out as a grid of label and component rows. fillRemaining is called after the
    * last row.
    */
   private void initComponents()
   {
      setLayout(new GridBagLayout());
      setTitle(IdaStringBank.virtualMachineLocation.getI18n());
      addTitle();
      createComponents();
      LayoutUtils.fillRemaining(this);
   }
   
   /**
    * Used in mode 2. It reads the first VM option of the saved task and selects the client whose
    * vCenter name matches the saved instance's client name, ignoring case. If no client matches,
    * it adds one, then restores the user account. It assumes the task already has a sub-task and a
    * VM option.
    */
   private void setDefaultValuesForVirtualizationClientAndZone(){
      TaskInfo taskInfo = browseTask.getTaskInfo();
      SubTaskInfo subTaskInfo = taskInfo.getSubTasks().get(0);
      VMProvisioningOption vmProvisioningOption = subTaskInfo.getOptions().getAdminOpts().getVmProvisioningOption();
      VMOpReq vmOperationReq = vmProvisioningOption.getVirtualMachineOption().get(0);
      String vCenterName = vmOperationReq.getVmInfo().getVmLocation().getInstanceEntity().getClientName();
      //loop through the virtualization clients and get the index.
      int selectedIndex = -1;
      // The first match wins, and the loop stops there.
      for(int i=0;i<vCenterComboBox.getItemCount();i++){
         VCenterItem vci = (VCenterItem)vCenterComboBox.getItemAt(i);
         if(vCenterName.equalsIgnoreCase(vci.getVCenterName())){
            try{
            selectedIndex = i;
            // Selecting fires actionPerformed, which clears the user account. The account is
            // therefore restored at the end of this method.
            vCenterComboBox.setSelectedIndex(selectedIndex);
            break;
            }
            catch(Exception excp){
               Logger.instance().println(Logger.STDERR, excp.getMessage());
               excp.printStackTrace();
            }
         }
      }
      //Add the current Virtualization client to the combo, so that can be diaplayed in dialog
      if(selectedIndex == -1){//no client found in the existing sources combo
         // A placeholder item holding only the vCenter name and the saved user info is put at the
         // top and selected, so the saved client still shows when it is missing from the server
         // list. It is marked as not configured.
         DataCenterEntity dataCenterEntity = new DataCenterEntity();
         dataCenterEntity.setVCenterName(vCenterName);
         VCenterItem vci = new VCenterItem(dataCenterEntity);
         vci.setPassword(vmOperationReq.getVmInfo().getVmLocation().getDcUserInfo());
         vci.setIsConfigured(false);
         vCenterComboBox.insertItemAt(vci, 0);
         vCenterComboBox.setSelectedItem(vci);
      }
      //Restore the user account
      selectedIndex = -1;
      Location location = vmOperationReq.getVmInfo().getVmLocation();
      // This runs after the selection events, so the restored account is not wiped by
      // actionPerformed.
      userAccount.setText(location.getHostName());
   }
   
   /**
    * Used in mode 2 after loadVMSizes. It selects the saved instance shape by name, ignoring case,
    * and adds it at the top if missing. It then restores the VM name and sets initialized, which
    * stops both default methods from running again.
    */
   private void setDefaultValuesForEditOperation(){
      TaskInfo taskInfo = browseTask.getTaskInfo();
      SubTaskInfo subTaskInfo = taskInfo.getSubTasks().get(0);
      VMProvisioningOption vmProvisioningOption = subTaskInfo.getOptions().getAdminOpts().getVmProvisioningOption();
      VMOpReq vmOperationReq = vmProvisioningOption.getVirtualMachineOption().get(0);
      String availabelZone = vmOperationReq.getVmInfo().getVmLocation().getVCenter();
      int selectedIndex = -1;
      AmazonVMInstanceTypeEntity amazonInstanceTypeEntity = vmOperationReq.getVmInfo().getInstanceTypeEntity();
      // An empty saved name means Auto-select was saved. The selection then stays on the combo's
      // first entry.
      if(amazonInstanceTypeEntity != null && !amazonInstanceTypeEntity.getVmInstanceTypeName().isEmpty()){
         //loop through the instance shape combo and get the index.
         selectedIndex = -1;
         for(int i=0;i<instanceShapesComboBox.getItemCount();i++){
            if(amazonInstanceTypeEntity.getVmInstanceTypeName().equalsIgnoreCase(instanceShapesComboBox.getItemAt(i).getName())){
               try{
               instanceShapesComboBox.setSelectedIndex(i);
               selectedIndex = i;
               break;
               }
               catch(Exception excp){
                  Logger.instance().println(Logger.STDERR, excp.getMessage());
                  excp.printStackTrace();
               }
            }
         }
         //Add the current instance type entity to the combo, so that instance type can be diaplayed in dialog
         if(selectedIndex == -1){//no instance type found in the existing instance type combo
            // Only the name is filled in, so the renderer shows the name without core or memory
            // figures.
            VMSizeInfo amazonVMInstanceTypeEntity = new VMSizeInfo();
            amazonVMInstanceTypeEntity.setName(amazonInstanceTypeEntity.getVmInstanceTypeName());
            instanceShapesComboBox.insertItemAt(amazonVMInstanceTypeEntity, 0);
            instanceShapesComboBox.setSelectedItem(amazonVMInstanceTypeEntity);
         }
      }
       vmNameTF.setText(vmOperationReq.getOneTouchResponse().getHwconfig().getVmName());
       initialized = true;
   }
   
   /**
    * Adds a label and one component as a row with a spacing of 10.
    */
   protected void addRow(String msg, JComponent comp)
   {

         LayoutUtils.addRow(this, new JComponent[] {new JLabel(msg), comp}, 10);

   }

   /**
    * Supports one or two components after the label. Any other count adds the label alone and
    * drops the components.
    */
   protected void addRow(String msg, JComponent[] comps)
   {
      JComponent[] allComps = null;
      if(comps.length == 1)
      {
         allComps = new JComponent[] {new JLabel(msg), comps[0]};
      }
      else if(comps.length == 2)
      {
         allComps = new JComponent[] {new JLabel(msg), comps[0], comps[1]};
      }
      else
      {
         allComps = new JComponent[] {new JLabel(msg)};
      }
      LayoutUtils.addRow(this, allComps, 10);
   }
   
   /**
    * Builds the never-expire box and a date chooser that defaults to 30 days from now in the
    * CommServe time zone. The chooser starts hidden, matching a selected never-expire box.
    */
   protected JComponent[] buildExpirationDateAndNeverExpireComponent()
   {
      GregorianCalendar c = new GregorianCalendar(Application.commServerTimeZone);
      c.add(GregorianCalendar.DATE, 30);
      expirationTimeChooser = new CalendarComboBox(c);
      expirationTimeChooser.setTime(c);
      expirationTimeChooser.setVisible(false);
      neverExpireBox.setBorder(BorderFactory.createEmptyBorder());
      return new JComponent[] {neverExpireBox, expirationTimeChooser};
   }
   
   /**
    * The account field is 43 columns wide, that is fieldWidth's 51 characters minus 8. It is
    * disabled so it can only be set through the browse popup and setSrcPath.
    */
   protected JComponent[] buildAvailabilityZoneComponent()
   {
      
      userAccount = new JTextField(fieldWidth.length() - 8);
      userAccount.setEnabled(false);
      
      userAccountSelectionButton = new JButton("...");
      
      return new JComponent[] { userAccount , userAccountSelectionButton };
      
   }
   
   /**
    * Renders each shape as its name followed by cores and whole gigabytes. The full name is also
    * the tooltip. Values that are not VMSizeInfo keep the default rendering.
    */
   protected JComponent buildInstanceTypeComponent()
   {
      instanceShapesComboBox.setRenderer(new DefaultListCellRenderer()
      {
         private static final long serialVersionUID = 1L;
         @Override
         public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected,
               boolean cellHasFocus)
         {
            JLabel component = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            if(value instanceof VMSizeInfo)
            {
               VMSizeInfo vmSizeInfo = (VMSizeInfo) value;
               String label = "";
               // Entries with no memory and no cores show the bare name. Auto-select and the table
               // shapes made by getDummyVMSizeForAuto set only a name and an id.
               if(vmSizeInfo.getMemoryInMB() == 0 && vmSizeInfo.getNumOfCpu() == 0)
               {
                  label = vmSizeInfo.getName();
               }
               else if(vmSizeInfo.getMemoryInMB() == 0)
               {
                  label = vmSizeInfo.getName() + "  (" + Integer.toString(vmSizeInfo.getNumOfCpu()) + " Core )";
               }
               else
               {
                  // Memory is divided by 1024 with integer division. Example: 4 cores and 15360 MB
                  // show as "name  (4 Core, 15 GB )", and 7680 MB shows as 7 GB.
                  label = vmSizeInfo.getName() + "  (" + Integer.toString(vmSizeInfo.getNumOfCpu()) + " Core, "
                        + Integer.toString(vmSizeInfo.getMemoryInMB() / 1024) + " GB )";
               }
               component.setText(label);
               component.setToolTipText(((VMSizeInfo) value).getName());
            }
            return component;
         }
      });
      return instanceShapesComboBox;
   }
   
   /**
    * Fills the client combo from a blocking server request. The first item added becomes selected,
    * and the listeners are not attached yet, so no event reaches actionPerformed.
    */
   protected JComboBox<?> buildVClientComponent()
   {
      vCenterComboBox.removeAllItems();
      List<DataCenterEntity> vmEntityList = getDataCentersList();
      for (DataCenterEntity dvmEntity : vmEntityList)
      {
         try
         {
            // A failure on one entry is logged and skipped, so the rest of the list still loads.
            vCenterComboBox.addItem(new VirtualMachineLocationPage.VCenterItem(dvmEntity));
         }
         catch (Exception excp)
         {
            Logger.instance().println(Logger.STDERR, excp.getMessage());
            excp.printStackTrace();
         }
      }
      return vCenterComboBox;
   }
   
   /**
    * The VM name defaults to the source client's name when params has a client. Each key release
    * fires a state change, so the page's validity is checked again as the user types; checkValid
    * requires a non-empty name.
    */
   protected JComponent[] buildVMNameAndOverWriteNameComponent()
   {
      KeyAdapter keyAdapter = new KeyAdapter()
      {
         @Override
         public void keyReleased(KeyEvent e)
         {
            fireStateChanged();
         }
      };
      vmNameTF = new JTextField(fieldWidth.length() - 8);
      ClientEntity client = params.getClientEntity();
      if (client != null)
         vmNameTF.setText(client.getClientName());
      vmNameTF.addKeyListener(keyAdapter);
      return new JComponent[] { vmNameTF };
   }
   
   /**
    * Shows the source client's OS version when it is not blank, otherwise the name of its OSType
    * constant. With no source client node the label is left empty.
    */
   protected JComponent buildOSTypeComponent()
   {
      JLabel label = new JLabel();
      if (params.getSourceClientNode() != null)
      {
         if(params.getSourceClientNode().getOSVersion().trim().length() > 0)
         {
            label.setText(params.getSourceClientNode().getOSVersion());
         }
         else
         {
            label.setText(OSType.getEnumByValue(params.getSourceClientNode().getOSType()).name());
         }
      }
      return label;
   }

   /**
    * Builds a GALAXY CvEntity from the selected item's instance client and instance ids. It
    * returns null when nothing is selected, which makes activated stop its setup.
    */
   protected CvEntity createCVEntity()
   {
      if(vCenterComboBox.getSelectedItem() instanceof VirtualMachineLocationPage.VCenterItem)
      {
         VirtualMachineLocationPage.VCenterItem vci = (VirtualMachineLocationPage.VCenterItem) vCenterComboBox.getSelectedItem();
         DataCenterEntity dce = vci.getDCEntity();
         CvEntity cvEntity = new CvEntity(params.getContext());
         cvEntity.setApplicationId(106);
         cvEntity.setClientId(dce.getInstanceEntity().getClientId());
         cvEntity.setType(CommCellType.GALAXY);
         cvEntity.setInstanceId(dce.getInstanceEntity().getInstanceId());
         return cvEntity;
      }
      else
      {
         return null;
      }
   }
   
   /**
    * Asks the server for Oracle Cloud virtualization instances on behalf of the current user,
    * showing a busy cursor during the call. The response is also kept in dataCenterResp.
    */
   protected List<DataCenterEntity> getDataCentersList()
   {
      Utilities.setBusyCursor();
      List<DataCenterEntity> vmEntityList = new ArrayList<DataCenterEntity>();
      GetVSInstancesListReq getDataCenterListReq = new GetVSInstancesListReq();
      getDataCenterListReq.setVendor(VSVendor.ORACLE_CLOUD);
      UserEntity usrEntity = new UserEntity();
      usrEntity.setUserGUID(RuntimeContext.getUserGuid());
      usrEntity.setUserName(CX.ConsoleParams.userName);
      getDataCenterListReq.setUserEntity(usrEntity);
      Object[] spObject = null;

      try
      {
         spObject = new Object[1];
         spObject[0] = XMLServerObject.getInstance(params.getContext()).requestSPFromServer(getDataCenterListReq);
         
      }
      catch (RemoteException ex)
      {
         Logger.instance().println(Logger.ERROR, "Unable to get the VS Instances List : ", " Message : " + ex.getMessage());
         ex.printStackTrace();
      }

      // A RemoteException leaves spObject[0] null, and a response of another type also fails this
      // test. In both cases an empty list is returned.
      if (spObject[0] instanceof GetDataCenterListResp)
      {
         dataCenterResp = (GetDataCenterListResp) spObject[0];
         vmEntityList = dataCenterResp.getDataCenterList();
      }
      Utilities.resetBusyCursor();
      return vmEntityList;
   }
   
   /**
    * Makes a shape entry with only a name and an id. It is used for Auto-select and for the
    * built-in shape table.
    */
   protected VMSizeInfo getDummyVMSizeForAuto(String Name, String ID)
   {
      VMSizeInfo vMSizeInfo = new VMSizeInfo();
      vMSizeInfo.setName(Name);
      vMSizeInfo.setId(ID);
      return vMSizeInfo;
   }
   
   /**
    * Asks the server for clients of the package, with Oracle Cloud as the vendor. It returns an
    * empty list when the request fails.
    */
   protected List<ClientEntity> getProxyClients()
   {
      List<ClientEntity> proxyClients = new ArrayList<ClientEntity>();
      GetClientsForPackage getClientsForPackageReq = new GetClientsForPackage();
      IDAEntity iDAEntity = new IDAEntity();
      iDAEntity.setApplicationId(106);
      getClientsForPackageReq.setAppType(iDAEntity);
      PackageEntity packageEntity = new PackageEntity();
      getClientsForPackageReq.setPackageInfo(packageEntity);

      getClientsForPackageReq.setVendor(VSVendor.ORACLE_CLOUD);
      GetClientsForPackage getClientsForPackageResp = null;
      try
      {
         getClientsForPackageResp = (GetClientsForPackage) XMLServerObject.getInstance(params.getContext()).requestSPFromServer(getClientsForPackageReq);
      }
      catch (RemoteException e)
      {
         e.printStackTrace();
      }
      
      if (getClientsForPackageResp != null && (getClientsForPackageResp instanceof GetClientsForPackage))
      {
         proxyClients = getClientsForPackageResp.getClients();
      }

      return proxyClients;
   }
   

   
   /*
    * This method will get Proxy client for supplied instance entity
    */
   public static GenericEntity getProxyClient(InstanceEntity instanceEntity, IContext context)
   {
      // Returns the first associated member server that is a client entity with a positive client
      // id. It returns null when there is no instance info, no members or no such entry.
      GenericEntity proxy = null;
      List<GenericEntity> associatedServerList = new ArrayList<GenericEntity>();
      
      VirtaulServerInstanceInfo vsInstanceInfo = getVSInstanceInfo(instanceEntity, context);
      
      if(vsInstanceInfo !=null){
      // get list of associated proxy servers
      associatedServerList = vsInstanceInfo.getAssociatedMemberServer();
      }
      if(associatedServerList !=null && !associatedServerList.isEmpty()){
   
         // select the first client entity
         for(GenericEntity entity : associatedServerList){
            if(entity.get_type_() == EntityType.CLIENT_ENTITY && entity.getClientId() > 0)
            {
               proxy = entity;
               break;
            }
         }
      }
      return proxy;
   }
   
   public static VirtaulServerInstanceInfo getVSInstanceInfo(InstanceEntity instanceEntity, IContext context){
      VirtaulServerInstanceInfo vsInstanceInfo = null;
      
      if(instanceEntity != null)
      {
         CvEntity vsCVEntity = new CvEntity(context);
         // Both ids must be positive to use the instance directly. Otherwise the first instance
         // found for the client is used.
         if(instanceEntity.getClientId() >0 && instanceEntity.getInstanceId() >0){
            vsCVEntity.setInstanceId(instanceEntity.getInstanceId());
            vsCVEntity.setClientId(instanceEntity.getClientId());
         }
         else
         {
            // If the client has no instance, vsCVEntity keeps the ids it was constructed with.
            SelfAppIdItem selfItem = getVSInstance(instanceEntity.getClientId(), context);
            if(selfItem !=null){
               vsCVEntity.setInstanceId(selfItem.getInstanceId());
               vsCVEntity.setClientId(selfItem.getClientId());
            }
         }
         try
         {
            // A RemoteException is printed and the method returns null, which getProxyClient
            // treats as having no proxy.
            vsInstanceInfo = VMWIDAContext.getInstanceProperty(vsCVEntity);
         }
         catch (RemoteException e)
         {
            e.printStackTrace();
         }
      }
      return vsInstanceInfo;
   }
   
   /*
    * Return first instance for given client
    */
   public static SelfAppIdItem getVSInstance(int clientId, IContext context){
      IDataService dataService = new DataService(context, 0);
      // Returns the first instance listed for the client, or null when there are none.
      SelfAppIdItem[] instances = dataService.getInstances(clientId, 106);
      if(instances !=null && instances.length > 0){
         return instances[0];
      }
      return null;
   }
   
   /**
    * Turns each row of oracleCloudShapesDefaultValues into a shape entry. Column 0 becomes the
    * name and column 1 the id, so the combo shows only the column 0 names.
    */
   protected List<VMSizeInfo> getStandardSeriesInstanceShapeList()
   {
      List<VMSizeInfo> ociShapeList = new ArrayList<VMSizeInfo>();
     
      
      for(String[] ociShape : oracleCloudShapesDefaultValues)
      {
         ociShapeList.add(getDummyVMSizeForAuto(ociShape[0], ociShape[1]));
      }
      return ociShapeList;
   }
   
   /**
    * The shape list for clients that are not at least version 11. loadVMSizes adds it after
    * Auto-select.
    */
   protected String[][] oracleCloudShapesDefaultValues = new String[][] { { "oc3", "oc3(2 Core, 7 GB)" }, { "oc1m", "oc1m(2 Core, 15 GB)" },
      { "oc4", "oc4(4 Core, 15 GB)" }, { "oc2m", "oc2m(4 Core, 30 GB)" }, { "oc5", "oc(8 Core, 30 GB)" },
      { "oc3m", "oc3m(8 Core, 60 GB)" }, { "oc6", "oc6(16 Core, 60 GB)" }, { "oc4m", "oc4m(16 Core, 120 GB)" },
      { "oc7", "oc7(30 Core, 120 GB)" }, { "oc5m", "oc5m(30 Core, 240 GB)" }, };
   
   /**
    * Rebuilds the shape combo. It always puts Auto-select first, then adds either the sizes of the
    * first host in the server cache or the built-in table. It does nothing at all when there is no
    * cache handler.
    */
   protected void loadVMSizes()
   {
      if(vmInfoCacheHandler == null){
         return;
      }
      boolean isError = false;
      VirtualMachineDestination vmDest = null;
      // The cache is keyed by the user account text. Before an account is chosen or restored, this
      // is the empty string.
      String hierarchy = userAccount.getText();
      // The server is asked only on a cache miss. Cached sizes for the same account are reused
      // without a new request.
      if(is11orHigherClient && vmInfoCacheHandler.getVMSizesFromCache(hierarchy) == null)
      {
         try
         {
            vmInfoCacheHandler.populateCache(browseTask.getRestoreOptions()
                  .getDestination().getDestClient().getClientId(), cvEntity,
                  hierarchy, VMBrowseReqType.AVAILABLE_VM_SIZE, false, endPointName, null);
         }
         catch (RemoteException e)
         {
            e.printStackTrace();
            isError = true;
         }
      }
      Vector<VMSizeInfo> VMSizesList = new Vector<VMSizeInfo>();
      // Auto-select has an empty id. deactivated recognises it by its localized name.
      VMSizeInfo auto = getDummyVMSizeForAuto(IdasStringBank.AUTO_SELECT.getI18n(), "");
      VMSizesList.add(auto);
      // A failed cache fill falls back to the built-in table instead of leaving only Auto-select.
      if(is11orHigherClient && !isError)
      {
         vmDest = vmInfoCacheHandler.getVMSizesFromCache(hierarchy);
         VMHostInfo vmHostInfo = null;
         if(vmDest != null && vmDest.getHostInfo() != null)
         {
            List<VMHostInfo> vmHostInfos = vmDest.getHostInfo();
            if(vmHostInfos.size() > 0)
            {
               // Only the first host's sizes are used. If there is no host, or the host has no
               // sizes, the list holds just Auto-select.
               vmHostInfo = vmHostInfos.get(0);
               if(vmHostInfo != null && vmHostInfo.getVmSizes() != null)
               {
                  VMSizesList.addAll(vmHostInfo.getVmSizes());
               }
            }
         }
      }
      else
      {
         List<VMSizeInfo> vmSizes = getStandardSeriesInstanceShapeList();
         if(vmSizes!=null)
            VMSizesList.addAll(vmSizes);
      }
      // A new model replaces any previous entries, including a saved shape inserted by
      // setDefaultValuesForEditOperation.
      instanceShapesComboBox.setModel(
            new DefaultComboBoxModel<VMSizeInfo>(VMSizesList));
      
   }
}
