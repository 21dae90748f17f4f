/*
 * Builds the wizard page where the user picks where a source machine will be virtualized: a
 * vCenter entry, a proxy client on it, an ESX host, a datastore, an ISO path, a VM name, an
 * overwrite flag, an expiration date and, for newer source clients, a resource pool and a VM
 * folder. The constructor asks the server for the data center list and fills the vCenter combo
 * box, and each vCenter selection refills the client combo box. activated() takes the CVTask from
 * the wizard controller and, on the first activation in mode 2, loads the saved VMOpReq into the
 * fields; checkValid() decides whether the page may be left, and deactivated() writes the fields
 * back into the first VMOpReq of the first subtask. Each browse button puts a
 * VMWBrowseDestinationDialogEx content pane into the one shared JidePopup. The pick comes back
 * through setSrcPath, either on a VCenterItem (host and datastore) or on this page (ISO, resource
 * pool, folder).
 */
package telnerex.ida.onetouch.config;

import com.jidesoft.popup.JidePopup;

import telnerex.CX;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.CVFrame;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.calender.CalendarComboBox;
import telnerex.cte.util.Application;
import telnerex.cte.util.Logger;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.WizardDialog;
import telnerex.features.vmProvisioning.ISOSelectionDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.UserPasswordPanel;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.msgs.App.GetVSInstancesListReq;
import telnerex.msgs.App.OSType;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.CommCellType;
import telnerex.msgs.CvEntities.DataCenterEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.EVGui.VMDataStoreInfo;
import telnerex.msgs.EVGui.VMHostInfo;
import telnerex.msgs.EVGui.VMInventoryInfo;
import telnerex.msgs.EVGui.VMResourcePoolInfo;
import telnerex.msgs.EVGui.VirtualMachineDestination;
import telnerex.msgs.Ida.GetDataCenterListResp;
import telnerex.msgs.Ida.VMOpReq;
import telnerex.msgs.Ida.VirtualMachine;
import telnerex.msgs.ResponseFile.ResponseFileBean;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.DiskLevelVMRestoreOption;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.VMProvisioningOption;
import telnerex.msgs.VirtualServer.VSObjType;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.vm.VMInfoCacheHandler;
import telnerex.schedule.restore.vm.VMWBrowseDestinationDialogEx;
import telnerex.sys.RuntimeContext;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * This is a wizard page where user selects the destination for the virtual
 * machine
 * <table width="100%">
 *    <tr><td><b> Panel </b></td>  <td><b>Description</b></td></tr>
 *    <tr><td> Center Panel </td><td>Contain source information and destination entity selection(VCenter and destination client on VCenter).</td></tr>
 *    <tr><td> Center NEWS panel </td><td>Contains the destination information
 *    for the virtual machine.(destination ESX server, ISO path, datastore, vm name and overwrite virtual machine name.)</td></tr>
 *    <tr><td> Bottom Panel </td><td>Contains Advance button to set resource pool and VM Folder.</td></tr>
 *    <tr><td> Source CLient Details </td><td>Contains source client details, CPU and Memory configuration.</td></tr>
 * </table>
 *
 * @see             VMInfoCacheHandler
 */
public class
   VirtualMachineLocationPage
   extends AbstractOneTouchWizardPage
   implements ActionListener, BrowsePath {

   private static final long serialVersionUID = 1L;
   /**
    * Holds one VCenterItem per distinct vCenter name from the server, plus items added by the
    * Change dialog or restored in activated(); its selection refills clientsComboBox and sets
    * whether the browse buttons are enabled.
    */
   protected JComboBox     vCenterComboBox;
   /**
    * Holds VirtualizationClientItem entries for the selected vCenter, at most one per client id;
    * the selected item supplies the client and instance ids used for browsing and the proxy client
    * stored in the task.
    */
   private JComboBox       clientsComboBox;
   protected JTextField    ISOTextField;
   /**
    * Cache of host inventory passed in by the caller; activated() and refreshComponents() point it
    * at the current client entity, refreshComponents() creates one when it is null, and
    * getFolderNameForId() reads VM folders from it.
    */
   protected VMInfoCacheHandler vmInfoCacheHandler = null;
   private JTextField        esxServerField;
   private JButton           esxBrowseButton;
   protected JButton         isoBrowseButton;
   protected JTextField      dataStoreField;
   protected JTextField      vmNameTF;
   protected JCheckBox       overWritevmNameCB;
   protected CalendarComboBox expirationTimeChooser   = null;
   /**
    * Starts selected, so a new task never expires unless the user clears it; while it is selected
    * the date chooser stays hidden and deactivated() stores time 0.
    */
   protected JCheckBox        neverExpireBox          = new JCheckBox(IdaStringBank.Never.getI18n(),true);
   protected OneTouchConfigurerParams  params;
   /**
    * Last data center list returned by the server; it stays null if the request failed or returned
    * another type, and then the client combo box is never filled.
    */
   protected GetDataCenterListResp dataCenterResp;
   protected ResponseFileBean responseFileBean;
   /**
    * One popup shared by every browse action; each action fills its content pane before showPopup,
    * and both setSrcPath methods empty it and hide it.
    */
   protected JidePopup     popup                      = new JidePopup();
   /**
    * Browse modes for esxBrowse(): ESX_BROWSE lists hosts and sends the pick to the selected
    * VCenterItem; any other value browses the typed host for files and sends the pick to this
    * page.
    */
   protected int ESX_BROWSE                           = 1;
   protected int ISO_BROWSE                           = 2;
   /**
    * Task taken from the wizard controller in activated(); refreshComponents(), deactivated() and
    * the pool and folder browses read it, so they need activated() to have run first.
    */
   protected CVTask browseTask                        = null;
   /**
    * Set after the first mode-2 load, so later activations keep the user's edits instead of
    * reloading the saved values.
    */
   protected boolean initialized                      = false;
   private   JButton rPoolButton                      = new JButton("...");                    // NOI18N
   /**
    * Browse dialog built for a resource pool or folder pick; only its content pane is shown, moved
    * into the shared popup.
    */
   private   VMWBrowseDestinationDialogEx resourcePool = null;
   private   JLabel rPoolLbl                          = null;
   private   JTextField rPoolbrowseTxt                = new JTextField(30);
   private   JLabel     folderNameLbl                 = new JLabel(IdasStringBank.VM_Folder.getI18n());
   private   JButton    folderNameBtn                 = new JButton("..."); // NOI18N
   private   JTextField folderNameTxt                 = new JTextField(30);
   /**
    * Raw folder value (a path or a GUID) that deactivated() stores as the inventory path, while
    * folderNameTxt shows only the resolved name; it starts empty.
    */
   private   String     folderPathGuid                = "";
   private   JLabel vCenterName;
   private   JLabel esxServerName;
   private   JLabel dataStoreName;
   /**
    * Built once by buildAdvancedPanel() and reused by every later Advanced click.
    */
   private   JPanel advancedPanel;
   /**
    * Read by VCenterItem.toString(): for the cloud vendors listed there an item shows its client
    * name instead of its vCenter name; it is set to VMW here.
    */
   protected VSVendor destinationVendor               = VSVendor.VMW;
   /**
    * CPU count and memory size labels, empty until activated() reads them from the task's response
    * file hardware config.
    */
   protected JLabel cpuValue;
   protected JLabel memoryValue;
   /**
    * Cached ISO picker, reused while the typed ESX host matches the host it was built for
    * (ignoring case) and rebuilt when the host changes.
    */
   protected ISOSelectionDialog isoSelectionDialog;
   /**
    * Red warning that checkValid() shows when a non-empty ISO path fails isValidISOPath().
    */
   private JLabel invalidIsoLabel;

   /**
    * Constructor
    *
    * @param dialog - wizard dialog in which this page will be displayed
    * @param params - holds params which could be used to create entity
    *  & to get client name
    * @param vmInfoCacheHandler - VMInfoCacheHandler object
    */
   public VirtualMachineLocationPage (WizardDialog dialog,
                                      OneTouchConfigurerParams  params,
                              VMInfoCacheHandler vmInfoCacheHandler) {

      super(dialog);
      this.params = params;
      this.vmInfoCacheHandler = vmInfoCacheHandler;
      // srcClientNode is null when the source node is absent; the ISO label choice below then
      // falls back to the default text.
      ClientNode srcClientNode = (params.getSourceClientNode() instanceof ClientNode)?(ClientNode)params.getSourceClientNode():null;
      setLayout(new GridBagLayout());

      setTitle(IdaStringBank.virtualMachineLocation.getI18n());
      addTitle();

      JSLabel vCenterlabel = new JSLabel(IdasStringBank.Virtual_Center.getI18n());
      JSLabel clientlabel = new JSLabel(IdasStringBank.Virtualization_Client.getI18n());
      JLabel esxServerLabel= new JLabel(IdasStringBank.ESX_Server.getI18n());
      JLabel dataStorelabel=new JLabel(IdasStringBank.Datastore.getI18n());
      String sISOPathMsg = IdasStringBank.ISOPath.getI18n();
      // Windows server and Unix sources get a different ISO path label; every other OS type keeps
      // the default.
      if(srcClientNode != null &&
      (GUIMessage.isWindowsServerOS(srcClientNode.getOSType()) || GUIMessage.isUnixOS(srcClientNode.getOSType())) ){
           sISOPathMsg = IdasStringBank.One_Touch_ISOPath.getI18n();
      }
      JLabel isoLabel = new JLabel(sISOPathMsg);
      JLabel virtualmachinelabel=new JLabel(IdasStringBank.VM_Name.getI18n());

      ISOTextField = new JTextField(30);
      // Every key release in the text fields calls fireStateChanged(), so the wizard re-runs
      // checkValid() as the user types.
      KeyAdapter keyAdapt = new KeyAdapter() {
         @Override
         public void
         keyReleased(KeyEvent k) {

            fireStateChanged();
         }
      };
      esxServerField = new JTextField(30);
      esxBrowseButton = new JButton("...");
      // Action commands are the localized label strings, and actionPerformed() compares against
      // the same strings, so a label and its command must stay equal.
      esxBrowseButton.setActionCommand(IdasStringBank.ESX_Server.getI18n());
      isoBrowseButton = new JButton("...");
      isoBrowseButton.setActionCommand(IdasStringBank.ISOPath.getI18n());
      JButton changeButton = new JButton(StringBank.CHANGE.getI18n());
      dataStoreField = new JTextField(30);
      esxServerField.addKeyListener(keyAdapt);
      dataStoreField.addKeyListener(keyAdapt);
      ISOTextField.addKeyListener(keyAdapt);
      vmNameTF = new JTextField(30);
      // The VM name defaults to the client name of the params client entity; activated()
      // overwrites it in mode 2.
      vmNameTF.setText(params.getClientEntity().getClientName());
      vmNameTF.addKeyListener(keyAdapt);
      overWritevmNameCB = new JCheckBox(IdasStringBank.OverwriteVM.getI18n());
      // When the box is checked, actionPerformed() asks for confirmation and clears the box if the
      // user declines.
      overWritevmNameCB.addActionListener(this);
      vCenterComboBox = new JComboBox();
      clientsComboBox = new JComboBox();
      // Because this listener is attached before populatevCenterCB(), selecting the first vCenter
      // there already runs the vCenter branch of actionPerformed() and fills clientsComboBox. The
      // client listener is attached only afterwards, so that fill does not reach
      // refreshComponents().
      vCenterComboBox.addActionListener(this);
      populatevCenterCB(vCenterComboBox);
      clientsComboBox.addActionListener(this);
      VCenterItem item = (VCenterItem)vCenterComboBox.getSelectedItem();
      // The index check short-circuits before isConfigured(), so item is never dereferenced when
      // the list is empty; the browse buttons are disabled when nothing is selected or the item is
      // not configured.
      disableComponents(vCenterComboBox.getSelectedIndex() != -1 && item.isConfigured());
      // A fixed prototype value gives both combo boxes the same width, whatever the length of
      // their items.
      vCenterComboBox.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU VXYZ ABC DE");
      clientsComboBox.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU VXYZ ABC DE");
      esxBrowseButton.addActionListener(this);
      isoBrowseButton.addActionListener(this);
      changeButton.addActionListener(this);
      LayoutUtils.addRow(this, new JComponent[] {vCenterlabel,     vCenterComboBox}, 10);
      // With no vCenter in the list, a red warning row goes right under the combo box.
      if(vCenterComboBox.getSelectedItem() == null) {
         JLabel warningLbl = new JLabel(IdasStringBank.VCenter_Not_Configured.getI18n());
         warningLbl.setForeground(Color.RED);
         LayoutUtils.addRow(this, new JComponent[] {new JLabel(),warningLbl}, 10);
      }
      LayoutUtils.addRow(this, new JComponent[] {clientlabel,  clientsComboBox}, 10);
      LayoutUtils.addRow(this, new JComponent[] {esxServerLabel, esxServerField, esxBrowseButton}, 10);
      LayoutUtils.addRow(this, new JComponent[] {dataStorelabel, dataStoreField}, 10);
      LayoutUtils.addRow(this, new JComponent[] {isoLabel,       ISOTextField, isoBrowseButton}, 10);      
      invalidIsoLabel = new JLabel(IdasStringBank.Invalid_ISO_File_ESX.getI18n());
      invalidIsoLabel.setForeground(Color.RED);
      // The warning row is indented by 110 and stays hidden until checkValid() finds a bad ISO
      // path.
      LayoutUtils.addRow(this, new JComponent[] {invalidIsoLabel}, 110);
      invalidIsoLabel.setVisible(false);
      LayoutUtils.addRow(this, new JComponent[] {virtualmachinelabel, vmNameTF, overWritevmNameCB}, 10);
      adddExpirationDateOption();
      // The Advanced button and panel appear only when the source client node exists and passes
      // is110OrMoreRecentClient().
      if(params.getSourceClientNode() != null && params.getSourceClientNode().is110OrMoreRecentClient()){
         GridbagHelper.addGapBetweenRows(this);
         JButton advancedButton = new JButton(StringBank.ADVANCED.getI18n());
         advancedButton.setActionCommand(StringBank.ADVANCED.getI18n());
         LayoutUtils.addRow(this, new JComponent[]{advancedButton}, 360);
         advancedButton.addActionListener(this);

         // buildAdvancedPanel() attaches the pool and folder button listeners only when it creates
         // the panel, so building it here and reusing it keeps each button at one listener.
         advancedPanel = buildAdvancedPanel();
      }
      LayoutUtils.addRow(this, addSourceClientDetails(), false);
      LayoutUtils.fillRemaining(this);
   }

   /**
    * Runs only the super constructor and the field initializers; no combo boxes or text fields are
    * created, so methods that use them need the other constructor.
    */
   public VirtualMachineLocationPage(WizardDialog dialog) {
      super(dialog);
   }

   /**
    * Add expiration date option to retain the vm for days as specified by the administrator
    */
   private void
   adddExpirationDateOption() {

      // The default expiration is 30 days after the current time in the server's time zone.
      GregorianCalendar comCellTime = new GregorianCalendar(Application.commServerTimeZone);
      comCellTime.add(Calendar.DATE, 30);
      expirationTimeChooser = new CalendarComboBox(comCellTime);
      expirationTimeChooser.setTime(comCellTime);
      // Hidden at first because neverExpireBox starts selected; the listener below shows it
      // whenever the box is cleared.
      expirationTimeChooser.setVisible(false);
      neverExpireBox.setBorder(BorderFactory.createEmptyBorder());
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.insets = new Insets(0, 0, 0, 10);
      GridBagConstraints gbc2 = new GridBagConstraints();
      gbc2.anchor = GridBagConstraints.NORTH;
      gbc2.insets = new Insets(0, 10, 0, 0);
      JPanel panelExpiration = new JPanel();
      panelExpiration.setLayout(new GridBagLayout());
      panelExpiration.add(neverExpireBox, gbc);
      panelExpiration.add(expirationTimeChooser, gbc2);
      LayoutUtils.addRow(this, new JComponent[] {new JSLabel(IdaStringBank.Expiration_Date.getI18n() + ":"), panelExpiration}, 10);
      neverExpireBox.addActionListener(new ActionListener() {
         @Override
         public void
         actionPerformed(ActionEvent e) {

            expirationTimeChooser.setVisible(!neverExpireBox.isSelected());
         }

      });
   }

   /**
    * add source client details panel for the selected source
    * @return JPanel object
    */
   protected JPanel
   addSourceClientDetails() {
      JPanel jp = new JPanel();
      jp.setLayout(new BorderLayout());
      jp.setBorder(BorderFactory.createTitledBorder(IdaStringBank.Machine_Details.getI18n()));
      final JLabel clientL = new JLabel(IdaStringBank.Client.getI18n());
      final JLabel clientV= new JLabel();
      final JLabel operatingSystemL = new JLabel(IdaStringBank.Operating_System.getI18n());
      final JLabel operatingSystemV = new JLabel();
      ClientNode clientObj = this.params.getSourceClientNode();
      if(clientObj != null) {
         // Uses the OS version string when it is not blank; otherwise it shows the enum name of
         // the numeric OS type.
         if(clientObj.getOSVersion().trim().length() > 0){
            operatingSystemV.setText(clientObj.getOSVersion());
         } else{
         OSType osType = OSType.getEnumByValue(clientObj.getOSType());

         operatingSystemV.setText(osType.name());
         }
         // The client name from the params client entity wins when it is non-empty; otherwise the
         // source node's own name is shown.
         if(!params.getClientEntity().getClientName().isEmpty()){
         clientV.setText(params.getClientEntity().getClientName());
         } else{
         clientV.setText(clientObj.getClientName());
         }
      }
      JPanel ClientDetailsUI = new JPanel(new GridBagLayout());
      JLabel vmCPUL = new JLabel(IdasStringBank.Number_of_CPUs.getI18n());
      // cpuValue and memoryValue are kept as fields so that activated() can fill them later from
      // the task.
      cpuValue = new JLabel();
      JLabel vmMemoryL = new JLabel(DialogStringBank.MemoryRangeMB.getI18n());
      memoryValue = new JLabel();
      LayoutUtils.addRow(ClientDetailsUI, new JComponent[] {clientL,           clientV}, 10);
      LayoutUtils.addRow(ClientDetailsUI, new JComponent[] {operatingSystemL,  operatingSystemV}, 10);
      LayoutUtils.addRow(ClientDetailsUI, new JComponent[] {vmMemoryL, memoryValue}, 10);
      LayoutUtils.addRow(ClientDetailsUI, new JComponent[] {vmCPUL, cpuValue}, 10);
      jp.add(ClientDetailsUI);

      return jp;
   }
   /**
    * Populate all discovered VM(virtual center) in the combo box
    *
    * @param vCenterComboBox - which would be populated with all discovered vCenter
    */
   private void
   populatevCenterCB(JComboBox vCenterComboBox) {

      // Asks the server for the VMW virtualization instances visible to the current user,
      // identified by user GUID and console user name.
      GetVSInstancesListReq req = new GetVSInstancesListReq();
      UserEntity entyti = new UserEntity();
      entyti.setUserGUID(RuntimeContext.getUserGuid());
      entyti.setUserName(CX.ConsoleParams.userName);
      req.setUserEntity(entyti);
      req.setVendor(VSVendor.VMW);
      Object[] data = new Object[1];
      // On a RemoteException the error is logged and data[0] stays null, so the instanceof check
      // fails and the combo box keeps whatever it had.
      try {
         data[0] = XMLServerObject.getInstance(this.params.getContext()).requestSPFromServer(req);
      } catch(RemoteException e) {
         Logger.instance().println(Logger.ERROR,
         new Object[] { "Unable to get the VS Instances List : ", " Message : " + e.getMessage() });
      }
      if(data[0] instanceof GetDataCenterListResp) {
         dataCenterResp = (GetDataCenterListResp)data[0];
         // Data centers that share a vCenter name give one combo entry, built from the first one
         // found. For example, [dc1 on vcA, dc2 on vcA, dc3 on vcB] gives two items: vcA (holding
         // dc1) and vcB.
         Set dulpItem = new TreeSet();
         vCenterComboBox.removeAllItems();
         for(DataCenterEntity entity : dataCenterResp.getDataCenterList()) {
            if(!dulpItem.contains(entity.getVCenterName())) {
               dulpItem.add(entity.getVCenterName());
               vCenterComboBox.addItem(new VCenterItem(entity));
            }
         }
         // Selecting index 0 fires the vCenter branch of actionPerformed(), which fills the client
         // list for that vCenter.
         if(dulpItem.size() > 0) {
            vCenterComboBox.setSelectedIndex(0);
         }
      }
   }

   /**
    * Sets up the browse task for the selected vCenter and client, shows the
    * source hardware configuration and, on the first activation in mode 2,
    * fills the fields from the task.
    */
   public void
   activated() {

      // The task is shared through the wizard controller, so every page edits the same CVTask.
      browseTask = (CVTask)getWizardController().getData();
      CvEntity cvEntity = createCVEntity();
      // createCVEntity() returns null when no VCenterItem is selected, and the page then leaves
      // the task untouched.
      if(cvEntity == null) {
         return;
      }
      // Browse dialogs read this disk-level option: it names the selected vCenter's display text
      // as the server and carries empty credentials.
      DiskLevelVMRestoreOption diskLevelRestoreOption = new DiskLevelVMRestoreOption();
      diskLevelRestoreOption.setEsxServerName(vCenterComboBox.getSelectedItem().toString());
      diskLevelRestoreOption.setUserPassword(new UserPassword());
      browseTask.getRestoreOptions().getVirtualServerRstOption().setDiskLevelVMRestoreOption(diskLevelRestoreOption);
      // The destination client id comes from the selected proxy client; createCVEntity() leaves it
      // unset when no client item is selected.
      browseTask.getRestoreOptions().getDestination().getDestClient().setClientId(cvEntity.getClientId());
      vmInfoCacheHandler.setCvEntity(cvEntity);
      
      // CPU count and memory size are shown from the response file of the first VMOpReq, when the
      // first subtask has one.
      if (browseTask != null && !browseTask.getTaskInfo().getSubTasks().isEmpty()) {
         VMProvisioningOption option = browseTask.getTaskInfo().getSubTasks().get(0).
         getOptions().getAdminOpts().getVmProvisioningOption();
         if(!option.getVirtualMachineOption().isEmpty()) {
            VMOpReq vmOpReq1 = option.getVirtualMachineOption().get(0);
            ResponseFileBean responseFileBean = vmOpReq1.getOneTouchResponse();
            cpuValue.setText(responseFileBean.getHwconfig().getCpu_count()+"");
            memoryValue.setText(responseFileBean.getHwconfig().getMem_size()+"");
         }
      }      
      // Restores the saved location only once, and only when the controller reports mode 2; it
      // expects the first subtask to hold at least one VMOpReq.
      if(!initialized && getWizardController().getMode() == 2) {
         VMOpReq vmOpReq = (VMOpReq)browseTask.getTaskInfo().getSubTasks().get(0)
         .getOptions().getAdminOpts().getVmProvisioningOption().getVirtualMachineOption().get(0);
         String vCenterName = vmOpReq.getVmInfo().getVmLocation().getVCenter();
         int selectedLocation = -1;
         // Matches the saved vCenter name against the list ignoring case and selects the first
         // match, which also refills the client list.
         for(int iter = 0; iter< vCenterComboBox.getItemCount(); iter++){
            if(vCenterName.equalsIgnoreCase(((VCenterItem)vCenterComboBox.getItemAt(iter)).getVCenterName())){
               vCenterComboBox.setSelectedIndex(iter);
               selectedLocation = iter;
               break;
            }
         }
         // A saved vCenter that is not in the server list is inserted at the top as an
         // unconfigured item carrying the saved credentials. Selecting it runs the vCenter branch
         // of actionPerformed(), which disables the browse buttons because isConfigured is false.
         if(selectedLocation == -1){
            DataCenterEntity entity = new DataCenterEntity();
            entity.setVCenterName(vCenterName);
            VCenterItem item = new VCenterItem(entity);
            item.setPassword(vmOpReq.getVmInfo().getVmLocation().getDcUserInfo());
            item.setIsConfigured(false);
            vCenterComboBox.insertItemAt(item, 0);
            vCenterComboBox.setSelectedItem(item);
         }
         esxServerField.setText(vmOpReq.getVmInfo().getVmLocation().getHostName());
         dataStoreField.setText(vmOpReq.getVmInfo().getVmLocation().getDatastore().getName());
         ISOTextField.setText(vmOpReq.getIsoPath());
         vmNameTF.setText(vmOpReq.getOneTouchResponse().getHwconfig().getVmName());
         overWritevmNameCB.setSelected(vmOpReq.getOneTouchResponse().getHwconfig().getOverwriteVm());
         rPoolbrowseTxt.setText(vmOpReq.getVmInfo().getVmLocation().getResourcePoolPath());
         // The raw path or GUID is kept for deactivated(); only the resolved name is shown, and
         // resolving a GUID may fill the inventory cache from the server.
         folderPathGuid = vmOpReq.getVmInfo().getVmLocation().getInventoryPath();
         folderNameTxt.setText(getFolderNameForId(folderPathGuid));
         // An expiration time of 0 means never expire, the same rule deactivated() uses when it
         // writes the date.
         neverExpireBox.setSelected(vmOpReq.getVmInfo().getExpirationTime().getTime() == 0);
         expirationTimeChooser.setVisible(!neverExpireBox.isSelected());
         expirationTimeChooser.setTime(vmOpReq.getVmInfo().getExpirationTime().getTime());
         initialized = true;
      }
   }

   /**
    * checks user interface components are non-empty and the ISO path is valid.
    * @return checkValid boolean type
    */
   @Override
   public boolean
   checkValid() {
      // Any empty required field makes the page invalid without touching the ISO warning.
      if( (esxServerField.getText().length() == 0 ||
         ISOTextField.getText().length() == 0     ||
         dataStoreField.getText().length() == 0   ||
         vmNameTF.getText().length() == 0)) {

         return false;
      }
      // A filled ISO path must pass isValidISOPath(): "[ds1] ISO/a.iso" passes, but "[ds1] a.iso"
      // fails because it has only one path level. The warning label follows the result.
      if(ISOTextField.getText().length() > 0 && !isValidISOPath(ISOTextField.getText()))
      {
           invalidIsoLabel.setVisible(true);
           return false;
      }else
      {
          invalidIsoLabel.setVisible(false);
      }
      return true;
   }
   
   /**
    * Stores the values entered on this page into the task
    */
   @Override
   public void
   deactivated() {
      // Rebuilds the same disk-level option as activated(), so it reflects the vCenter selected
      // when the page is left.
      DiskLevelVMRestoreOption diskLevelRestoreOption = new DiskLevelVMRestoreOption();
      diskLevelRestoreOption.setEsxServerName(vCenterComboBox.getSelectedItem().toString());
      diskLevelRestoreOption.setUserPassword(new UserPassword());
      browseTask.getRestoreOptions().getVirtualServerRstOption().setDiskLevelVMRestoreOption(diskLevelRestoreOption);
      // The cache handler receives the selected client item; VirtualizationClientItem extends
      // VCenterItem, so the cast holds.
      vmInfoCacheHandler.setVCenterItem((VCenterItem) clientsComboBox.getSelectedItem());
      CreateTaskReq req = new CreateTaskReq();
      TaskInfo taskInfo = browseTask.getTaskInfo();
      req.setTaskInfo(taskInfo);
      SubTaskInfo subTask = null;
      // Only the first subtask is used; one is created when the task has none.
      if(taskInfo.getSubTasks().size() > 0) {
         subTask = taskInfo.getSubTasks().get(0);
      } else {
         subTask = new SubTaskInfo();
         taskInfo.getSubTasks().add(subTask);
      }

      // Marks the subtask as an admin virtualize-machine operation, whatever it held before.
      subTask.getSubTask().setOperationType(TaskOperationType.VIRTUALIZE_MACHINE);
      subTask.getSubTask().setSubTaskType(SubTaskType.ADMIN);
      VMProvisioningOption wizOption = subTask.getOptions().getAdminOpts().getVmProvisioningOption();

      VMOpReq vmOpReq = null;
      // Only the first VMOpReq is used; one is created when the option list is empty.
      if(wizOption.getVirtualMachineOption().size() > 0) {
         vmOpReq = wizOption.getVirtualMachineOption().get(0);
      } else {
         vmOpReq = new VMOpReq();
         wizOption.getVirtualMachineOption().add(vmOpReq);
      }
      VirtualMachine vmInfo = vmOpReq.getVmInfo();

      VCenterItem vCenterItem = (VCenterItem) vCenterComboBox.getSelectedItem();
      VirtualizationClientItem virtualClientItem = (VirtualizationClientItem) clientsComboBox.getSelectedItem();

      DataCenterEntity dcEntity = null;
      // Uses the vCenter name of the matching server data center when one exists; items from the
      // Change dialog or restored in activated() have no match and use their own display name.
      if(dataCenterResp != null) {
         dcEntity = getDataCenterEntity(vCenterItem.getDataCenterName(), vCenterItem.getVCenterName());
      }
      if(dcEntity != null && !dcEntity.getVCenterName().isEmpty()) {
         vmOpReq.getVmInfo().getVmLocation().setVCenter(dcEntity.getVCenterName());
      } else {
         vmOpReq.getVmInfo().getVmLocation().setVCenter(vCenterItem.getVCenterName());
      }
      // The data center name comes from the item and may have been replaced by setSrcPath() with
      // the data center of the picked host.
      vmInfo.getVmLocation().setDataCenterName(vCenterItem.getDataCenterName());
      vmInfo.getVmLocation().setHostName(esxServerField.getText().trim());
      vmInfo.getVmLocation().getDatastore().setName(dataStoreField.getText().trim());
      // The ISO text is stored twice, as the location path name and as the request's ISO path.
      vmInfo.getVmLocation().setPathName(ISOTextField.getText());
      vmOpReq.setIsoPath(ISOTextField.getText());
      // Server-listed items have a null password; only items built by the Change dialog or
      // restored in activated() carry credentials.
      vmInfo.getVmLocation().setDcUserInfo(vCenterItem.getPassword());
      // The proxy client id and name come from the selected client item, so a client must be
      // selected when the page is left.
      vmInfo.getProxyClient().setClientId(virtualClientItem.getDCEntity().getInstanceEntity().getClientId());
      vmInfo.getProxyClient().setClientName(virtualClientItem.getDCEntity().getInstanceEntity().getClientName());
      vmOpReq.getOneTouchResponse().getHwconfig().setVmName(vmNameTF.getText());
      vmOpReq.getOneTouchResponse().getHwconfig().setOverwriteVm(overWritevmNameCB.isSelected());

      /**
       * For handling items like Resource pools and Folder Name
       */
      if(rPoolbrowseTxt != null) {
         // The resource pool path and the raw folder value are stored as they are, and both may be
         // empty when Advanced was never used.
         vmOpReq.getVmInfo().getVmLocation().setResourcePoolPath(rPoolbrowseTxt.getText());
         vmOpReq.getVmInfo().getVmLocation().setInventoryPath(folderPathGuid);
      }
      // Never-expire stores time 0; otherwise the chooser's Unix time is stored.
      CVDate cvDate = new CVDate();
      if(neverExpireBox.isSelected()) {
         cvDate = new CVDate();
         cvDate.setTime(0);
         vmInfo.setExpirationTime(cvDate);
      } else {
         cvDate.setTime(expirationTimeChooser.getUnixTime());
         vmInfo.setExpirationTime(cvDate);
      }
   }

   /**
    * Checks dataCenterResp list objects are equal to the given dataCenterName, vCenterName or not
    * @param dataCenterName
    * @param vCenterName
    * @return DataCenterEntity object
    */
   public DataCenterEntity
   getDataCenterEntity(String dataCenterName, String vCenterName) {

      // Both names must match exactly, case included; the first match wins and null means no
      // match. The caller must check that dataCenterResp is not null.
      for(DataCenterEntity dc : dataCenterResp.getDataCenterList()) {
         if(dc.getDataCenterName().equals(dataCenterName)) {
            if(dc.getVCenterName().equals(vCenterName)) {
               return dc;
            }
         }
      }
      return null;
   }

   private CvEntity
   getSelectedVCenterEntity() {

      // Uses the client and instance ids of the selected vCenter item's data center entity; the
      // resource pool and folder browses use it as their target.
      VCenterItem vCenterItem = (VCenterItem) vCenterComboBox.getSelectedItem();
      CvEntity entity = new CvEntity(params.getContext());
      entity.setApplicationId(106);
      entity.setClientId(vCenterItem.getDCEntity().getInstanceEntity().getClientId());
      entity.setInstanceId(vCenterItem.getDCEntity().getInstanceEntity().getInstanceId());
      return entity;
   }
   private CvEntity
   getSelectedVirtualizationEntity() {

      // Same construction from the selected client item; the ISO browse uses it to list datastores
      // on the typed host.
      VirtualizationClientItem virtualClientItem = (VirtualizationClientItem) clientsComboBox.getSelectedItem();
      CvEntity entity = new CvEntity(params.getContext());
      entity.setApplicationId(106);
      entity.setClientId(virtualClientItem.getDCEntity().getInstanceEntity().getClientId());
      entity.setInstanceId(virtualClientItem.getDCEntity().getInstanceEntity().getInstanceId());
      return entity;
   }

   @Override
   public void
   actionPerformed(ActionEvent e) {

      // Handles the overwrite box and both combo boxes by source, then the buttons by action
      // command. rPoolButton and folderNameBtn keep the default command "...", which matches none
      // of the label strings, so they reach the last, source-based branch.
      String command = e.getActionCommand();
      if(e.getSource() == overWritevmNameCB) {
         if(overWritevmNameCB.isSelected()) {
            // The warning names the current VM name; any answer other than Yes clears the box
            // again.
            if(Utilities.showYesNoMessage(MessageFormat.format(IdasStringBank.OverwriteVM_warnningMessage.getI18n(), vmNameTF.getText()), IdasStringBank.OverwriteVM.getI18n()) != JOptionPane.YES_OPTION) {
               overWritevmNameCB.setSelected(false);
            }
         }
      } else if(e.getSource() == vCenterComboBox) {
         VCenterItem vCenterItem = (VCenterItem)vCenterComboBox.getSelectedItem();
         if(dataCenterResp != null) {
            // Rebuilds the client list for the selected vCenter: names are matched ignoring case,
            // each client id is added at most once, and clients with an empty name are skipped.
            // For example, (vcA, id 5, "px1") twice plus (vcA, id 7, "") gives one item, px1.
            clientsComboBox.removeAllItems();
            String vCenterName = String.valueOf(vCenterItem);
            Set clientIdSet = new TreeSet<Integer>();
            for(DataCenterEntity dc : dataCenterResp.getDataCenterList()) {
               if(dc.getVCenterName().equalsIgnoreCase(vCenterName)) {
                  if(!clientIdSet.contains(dc.getInstanceEntity().getClientId())) {
                     if(!dc.getInstanceEntity().getClientName().isEmpty()){
                     clientsComboBox.addItem(new VirtualizationClientItem(dc));
                     clientIdSet.add(dc.getInstanceEntity().getClientId());
                     }
                  }
               }
            }
         }
         // Enables the browse buttons only for a configured item; the index check comes first, so
         // a null item is never dereferenced.
         disableComponents(vCenterComboBox.getSelectedIndex() != -1 && vCenterItem.isConfigured());
      } else if(e.getSource() == clientsComboBox) {
         // A client change before activated() sets browseTask does nothing; after that, it clears
         // the host and datastore fields and rebinds the task and cache to the new client.
         if(browseTask != null) {
            VCenterItem vCenterItem = (VCenterItem)vCenterComboBox.getSelectedItem();
            refreshComponents(vCenterItem.isConfigured());
         }
      } else if(command.equals(StringBank.CHANGE.getI18n())) {
         showUserPanelDialog();
      } else if(command.equals(IdasStringBank.ESX_Server.getI18n())) {
         esxBrowse(ESX_BROWSE);
      } else if(command.equals(IdasStringBank.ISOPath.getI18n())) {
       
         // The ISO browse describes the selected vCenter as a single data center entry, carrying
         // the selected client's ids when a client item is chosen.
         String dataCenterName = null;
         String vCenterName = "";         
         VCenterItem selectedVcenterItem = (VCenterItem) vCenterComboBox.getSelectedItem();
         List<DataCenterEntity> choosedDataCenters = new ArrayList<>();
         List<String> choosedESXServers = new ArrayList<>();
         List<String> fetchedValiddataStores= new ArrayList<>();
         String _esxserverName = (esxServerField.getText() == null) ? "" : esxServerField.getText().trim();
         if(selectedVcenterItem != null) {
            dataCenterName = selectedVcenterItem.getDataCenterName();
            vCenterName = selectedVcenterItem.getVCenterName();
            DataCenterEntity choosedDataCenter = new DataCenterEntity();

            InstanceEntity choosedInstance = new InstanceEntity();

            Object obj = clientsComboBox.getSelectedItem();
            if(obj != null && obj instanceof VirtualizationClientItem) {
               VirtualizationClientItem srcOnProxyyClientItem = (VirtualizationClientItem)clientsComboBox.getSelectedItem();

               choosedInstance.setClientId(srcOnProxyyClientItem.getDCEntity().getInstanceEntity().getClientId());
               choosedInstance.setInstanceId(srcOnProxyyClientItem.getDCEntity().getInstanceEntity().getInstanceId());
            }
            choosedDataCenter.setInstanceEntity(choosedInstance);
            choosedDataCenter.setDataCenterName(dataCenterName);
            choosedDataCenter.setVCenterName(vCenterName);
            choosedDataCenters.add(0, choosedDataCenter);
         }
         // A typed ESX host is required; without one, an error is shown and nothing is browsed.
         if (!_esxserverName.isEmpty()){
              choosedESXServers.add(_esxserverName);
         }else{
             Utilities.showErrorMessage(IdaStringBank.Pick_ESX_to_Browse_ISO_Paths.getI18n());
             return;
         }

        // The picker is rebuilt only when none exists or the typed host differs (ignoring case)
        // from the one it was built for; otherwise the cached dialog and its datastore list are
        // reused.
        if (isoSelectionDialog == null || (isoSelectionDialog != null && !isoSelectionDialog.getSelectedESXServer().equalsIgnoreCase(_esxserverName))) {
            try {
                  Utilities.setBusyCursor();
                  // Lists the datastores on the typed host through the selected proxy client and
                  // collects their names for the picker.
                  List<VMHostInfo> hostInfos =
                    VMWIDAContext.getVirtualMachineDestinations(getSelectedVirtualizationEntity(),
                       params.getContext(), 0, vCenterName, new UserPassword(), VMBrowseReqType.DATASTORES_ON_HOST, _esxserverName, false).getHostInfo();
                       if (hostInfos != null) {
                       hostInfos.forEach(host -> {
                       List<VMDataStoreInfo> dataStores = host.getDataStore();
                       if (dataStores != null) {
                       dataStores.forEach(datastore -> {
                       String _dataStoreName = datastore.getDataStoreName();
                       fetchedValiddataStores.add(_dataStoreName);
                      });
                     }
                    });
                   }
                  Utilities.resetBusyCursor();
                  // A host with no datastores shows the same error and keeps any cached picker.
                  if (fetchedValiddataStores.isEmpty()) {
                      Utilities.showErrorMessage(IdaStringBank.Pick_ESX_to_Browse_ISO_Paths.getI18n());
                      return;
                  }
                  isoSelectionDialog =
                     new ISOSelectionDialog(params.getContext(), dataCenterName, choosedDataCenters, choosedESXServers, fetchedValiddataStores,
                                            IdasStringBank.ISOPath.getI18n(), true);
               } catch(RemoteException e1) {
                Utilities.resetBusyCursor();
                e1.printStackTrace();
                Utilities.showErrorMessage(IdaStringBank.Pick_ESX_to_Browse_ISO_Paths.getI18n());
                return;
               }
        }
        // Height is forced to 200 while the width stays as built.
        isoSelectionDialog.setSize(isoSelectionDialog.getWidth(), 200);
        isoSelectionDialog.setVisible(true);
        // Only an OK press copies the picked ISO into the field and asks the wizard to re-check
        // the page.
        if(isoSelectionDialog.okButtonPressed) {
            ISOTextField.setText(isoSelectionDialog.getSelectedISO());
            fireStateChanged();
        }
      } else if(command.equals(StringBank.ADVANCED.getI18n())) {
         // Advanced needs a typed ESX host. buildAdvancedPanel() refreshes the vCenter, host and
         // datastore labels before the dialog opens.
         if(!esxServerField.getText().trim().isEmpty()) {
            JOptionPane pane = new JOptionPane(buildAdvancedPanel(),
            JOptionPane.PLAIN_MESSAGE,
            JOptionPane.OK_CANCEL_OPTION);
            JDialog dialog = pane.createDialog(BaseFrame.instance(), IdasStringBank.VMware_VCenter_Placement_Options.getI18n());
            // Snapshots the pool and folder texts so that Cancel can restore them; edits made
            // through the popups while the dialog is open are otherwise kept.
            String rPoolTmp = rPoolbrowseTxt.getText();
            String FNTmp = folderNameTxt.getText();
            dialog.setIconImage(BaseFrame.getInstance().getIconImage());
            dialog.setVisible(true);
            Object o = pane.getValue();
            // Only an explicit Cancel press restores the snapshot; any other way of closing keeps
            // the edits.
            if(o instanceof Integer && o.equals(JOptionPane.CANCEL_OPTION)) {
               rPoolbrowseTxt.setText(rPoolTmp);
               folderNameTxt.setText(FNTmp);
            }
         } else {
            JOptionPane.showMessageDialog(BaseFrame.instance(), IdaStringBank.VIRTUAL_MACHINE_LOCATION_POOL_WARNING.getI18n(), StringBank.ERROR.getI18n(), JOptionPane.ERROR_MESSAGE);
         }
      } else if(e.getSource() == rPoolButton || e.getSource() == folderNameBtn) {
         if(e.getSource() == rPoolButton) {
            // Disables the button while the popup is showing and enables it again when the popup
            // hides, so the button cannot open the popup twice.
            popup.addPopupMenuListener(new PopupMenuListener() {
               @Override
               public void
               popupMenuWillBecomeVisible(PopupMenuEvent popupMenuEvent) {

                  rPoolButton.setEnabled(false);
               }

               @Override
               public void
               popupMenuWillBecomeInvisible(PopupMenuEvent popupMenuEvent) {

                  rPoolButton.setEnabled(true);
               }

               @Override
               public void
               popupMenuCanceled(PopupMenuEvent popupMenuEvent) {

                  // do nothing
               }
            });
            // Without a typed ESX host the click does nothing.
            String serverName = esxServerField.getText().trim();
            if(serverName.isEmpty()) {
               return;
            } else {
               // Browses resource pools on the typed host through the selected vCenter entity;
               // this page is passed as the BrowsePath, so the pick arrives in the outer
               // setSrcPath().
               resourcePool = new VMWBrowseDestinationDialogEx(getSelectedVCenterEntity(),
               params.getContext(), StringBank.BROWSE.getI18n(), this,getSelectedVCenterEntity().getClientId(), false,
               browseTask.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption(),
               VMBrowseReqType.RESOURCE_POOLS_ON_HOST, false, 0, 0, serverName, true, this,
               vmInfoCacheHandler,VSVendor.VMW);
            }
            popup.setOwner(rPoolbrowseTxt);
         } else if(e.getSource() == folderNameBtn) {
            popup.addPopupMenuListener(new PopupMenuListener() {
               @Override
               public void
               popupMenuWillBecomeVisible(PopupMenuEvent popupMenuEvent) {

                  folderNameBtn.setEnabled(false);
               }

               @Override
               public void
               popupMenuWillBecomeInvisible(PopupMenuEvent popupMenuEvent) {

                  folderNameBtn.setEnabled(true);
               }

               @Override
               public void
               popupMenuCanceled(PopupMenuEvent popupMenuEvent) {

                  // do nothing
               }
            });
            String serverName = esxServerField.getText().trim();
            if(serverName.isEmpty()) {
               return;
            } else {
               // Same setup for VM folders from the host inventory; the pick again comes back to
               // the outer setSrcPath(), which resolves the folder name.
               resourcePool = new VMWBrowseDestinationDialogEx(getSelectedVCenterEntity(),
               params.getContext(), StringBank.BROWSE.getI18n(), this,getSelectedVCenterEntity().getClientId(), false,
               browseTask.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption(),
               VMBrowseReqType.VM_INVENTORY_FROM_HOST, false, 0, 0, serverName, true, this,vmInfoCacheHandler,VSVendor.VMW,serverName);
            }
            popup.setOwner(folderNameTxt);
         }
         // Common popup setup for both the pool and the folder browse; the popup is transient
         // here, unlike in esxBrowse().
         popup.getContentPane().setLayout(new BorderLayout());
         // The dialog is never shown itself; its content pane is sized and moved into the shared
         // popup.
         resourcePool.getContentPane().setPreferredSize(new Dimension(300, 300));
         popup.getContentPane().add(resourcePool.getContentPane());
         popup.setResizable(true);
         popup.setMovable(false);
         popup.setTransient(true);
         popup.showPopup();
      }
   }

   private void
   showUserPanelDialog() {

      // Shows the credential panel again after each rejected OK and stops on Cancel or on a
      // complete entry.
      UserPassword esx_password = new UserPassword();
      DiskLevelVMRestoreOption diskLevelRestoreOption = new DiskLevelVMRestoreOption();
      UserPasswordPanel userPasswordPanel = new UserPasswordPanel(esx_password, false, diskLevelRestoreOption);
      while(PropertyDialog.showInDialog(CVFrame.getInstance(),
                                        userPasswordPanel,
                                        IdasStringBank.Enter_User_Name_and_Password.getI18n()) ==
      BasicJDialog.OK) {
         // An empty user name or an empty server name shows a message and opens the dialog again.
         if(esx_password.getUserName().length() <= 0) {
            JOptionPane.showMessageDialog(userPasswordPanel, IdasStringBank.Please_enter_user_name.getI18n());
            continue;
         } else if(userPasswordPanel.getESXServername().length() == 0) {
            JOptionPane.showMessageDialog(userPasswordPanel, IdasStringBank.Please_enter_virtual_center_name_or_IP.getI18n());
            continue;
         }
         // Null passwords are replaced by empty arrays so that the comparison below works when no
         // password was typed.
         if(esx_password.getPassword() == null) {
            esx_password.setPassword(new byte[0]);
         }
         if(esx_password.getConfirmPassword() == null) {
            esx_password.setConfirmPassword(new byte[0]);
         }

         // Password and confirmation must match only when the panel shows the password fields.
         if(!userPasswordPanel.isHidePassword() &&
         !(new String(esx_password.getConfirmPassword())).equals(new String(esx_password.getPassword()))) {
            JOptionPane.showMessageDialog(userPasswordPanel, IdasStringBank.Password_and_Confirm_password_do_not_match.getI18n());
            continue;
         }
         // The entry becomes a new unconfigured vCenter item with these credentials; selecting it
         // runs the vCenter branch of actionPerformed(), which disables the browse buttons.
         DataCenterEntity dcEntity = new DataCenterEntity();
         dcEntity.setVCenterName(userPasswordPanel.getESXServername());
         VCenterItem vCenterItem = new VCenterItem(dcEntity);
         vCenterItem.setIsConfigured(false);
         vCenterItem.setPassword(esx_password);
         vCenterComboBox.addItem(vCenterItem);
         vCenterComboBox.setSelectedItem(vCenterItem);
         break;
      }
   }

   private void
   refreshComponents(boolean isConfigured) {

      // A new client invalidates the host and datastore. The ISO field is cleared for configured
      // items and gets the default path text for unconfigured ones.
      esxServerField.setText("");
      dataStoreField.setText("");
      if(isConfigured) {
         ISOTextField.setText("");
      } else {
         ISOTextField.setText(IdasStringBank.DefaultISOPath.getI18n());
      }
      // Rebinds the task's disk-level option and destination client to the new selection, as
      // activated() does.
      CvEntity cvEntity = createCVEntity();
      DiskLevelVMRestoreOption diskLevelRestoreOption = new DiskLevelVMRestoreOption();
      diskLevelRestoreOption.setEsxServerName(vCenterComboBox.getSelectedItem().toString());
      diskLevelRestoreOption.setUserPassword(new UserPassword());
      browseTask.getRestoreOptions().getVirtualServerRstOption().setDiskLevelVMRestoreOption(diskLevelRestoreOption);
      browseTask.getRestoreOptions().getDestination().getDestClient().setClientId(cvEntity.getClientId());
      // Creates the cache handler if none was passed in; otherwise it only points the existing one
      // at the new entity.
      if(vmInfoCacheHandler == null) {
         vmInfoCacheHandler = new VMInfoCacheHandler(browseTask, cvEntity, params.getContext());
      } else {
         vmInfoCacheHandler.setCvEntity(cvEntity);
      }
   }

   /**
    * @param enableState if true will enable the browse buttons else disable them
    */
   private void
   disableComponents(boolean enableState) {

      // Despite its name, true enables both browse buttons and false disables them.
      esxBrowseButton.setEnabled(enableState);
      isoBrowseButton.setEnabled(enableState);
   }

   private CvEntity
   createCVEntity() {

      // Returns null unless a VCenterItem is selected; client and instance ids are set only when a
      // client item is selected as well.
      CvEntity cvEntity = null;
      if(vCenterComboBox.getSelectedItem() instanceof VCenterItem) {
         DataCenterEntity dcEntity = ((VCenterItem)vCenterComboBox.getSelectedItem()).getDCEntity();
         cvEntity = new CvEntity(params.getContext());
         cvEntity.setApplicationId(106);
         cvEntity.setType(CommCellType.GALAXY);
         Object obj = clientsComboBox.getSelectedItem();
         if(obj != null && obj instanceof VirtualizationClientItem) {
            VirtualizationClientItem srcOnProxyyClientItem = (VirtualizationClientItem)clientsComboBox.getSelectedItem();
            cvEntity.setClientId(srcOnProxyyClientItem.getDCEntity().getInstanceEntity().getClientId());
            cvEntity.setInstanceId(srcOnProxyyClientItem.getDCEntity().getInstanceEntity().getInstanceId());
         }
      }
      return cvEntity;
   }

   private void
   esxBrowse(int esxBrowseType) {
      // Browsing needs a VCenterItem selection; otherwise a not-supported message is shown.
      if(!(vCenterComboBox.getSelectedItem() instanceof VCenterItem)) {
         Utilities.showErrorMessage(IdaStringBank.browseNotSupported.getI18n());
         return;
      }
      DataCenterEntity dcEntity = ((VCenterItem)vCenterComboBox.getSelectedItem()).getDCEntity();
      CvEntity cvEntity = createCVEntity();
      popup.getContentPane().setLayout(new BorderLayout());
      String esxServerName = null;
      // ESX_BROWSE lists hosts with no host filter (null); other modes use the typed host and set
      // the ISO browse flag.
      if(esxBrowseType == ESX_BROWSE) {
         esxServerName = null;
      } else {
         esxServerName = esxServerField.getText().trim();
      }
      boolean browseForISO = false;
      if(esxBrowseType != ESX_BROWSE) {
         browseForISO = true;
      }
      BrowsePath browsePath = null;

      // Host picks go to the selected VCenterItem, whose setSrcPath() fills the host and
      // datastore; other picks go to this page's setSrcPath().
      if(esxBrowseType == ESX_BROWSE) {
         browsePath = (VCenterItem)vCenterComboBox.getSelectedItem();
      } else {
         browsePath = this;
      }
      // The browse gets a clone of the cache handler with proxy client id 0 and passes 0 as the
      // client id.
      VMInfoCacheHandler vmInfoHandlerForBrowse = vmInfoCacheHandler.clone();
      vmInfoHandlerForBrowse.setProxyClientID(0);
      VMWBrowseDestinationDialogEx vmWBrowseDestinationDialog =
      new VMWBrowseDestinationDialogEx(cvEntity,
                                       params.getContext(),
                                       StringBank.BROWSE.getI18n(),
                                       this,
                                       0,false,
                                       browseTask.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption(),
                                       VMBrowseReqType.DATASTORES_ON_HOST, false,
                                       0,0,
                                       esxServerName, false, browsePath, vmInfoHandlerForBrowse,
                                       browseForISO);
      vmWBrowseDestinationDialog.getContentPane().setPreferredSize(new Dimension(400, 300));
      popup.getContentPane().add(vmWBrowseDestinationDialog.getContentPane());

      if(esxBrowseType == ESX_BROWSE) {
         popup.setOwner(esxServerField);
      } else {
         popup.setOwner(ISOTextField);
      }
      popup.setResizable(true);
      popup.setMovable(false);
      // Not transient, unlike the pool and folder popups; setSrcPath() hides it after a pick.
      popup.setTransient(false);
      popup.showPopup();
   }

   /**
    * class which represent the VM (discovered vCenter name) object
    *
    */
   public class VCenterItem implements Comparable, BrowsePath {

      /**
       * Items from the server list keep isConfigured true; items from the Change dialog or
       * restored in activated() are set to false, which disables the browse buttons.
       */
      private DataCenterEntity dcEntity          = null;
      private int              dataStoreId       = 0;
      private String           dataStoreName     = null;
      private String           dataCenterName    = null;
      private UserPassword     password          = null;
      private boolean          isConfigured      = true;
      private VMHostInfo       vmHostInfo;

      public VCenterItem(DataCenterEntity dc)
      {
         // A null argument is replaced by an empty entity, so dcEntity is never null after
         // construction.
         if(dc == null) {
            dcEntity = new DataCenterEntity();
         } else {
            dcEntity = dc;
         }
         // The data center name is copied from the entity at construction; a host pick in
         // setSrcPath() overwrites it.
         setDataCenterName(dcEntity.getDataCenterName());
      }

      public DataCenterEntity getDCEntity(){
         return dcEntity;
      }

      public
      String toString() {
         // This text is the combo display, the name matched when clients are listed, and
         // getVCenterName(). For the cloud vendors below it is the instance's client name instead
         // of the vCenter name.
         if(dcEntity == null) {
            return "";
         } else if(destinationVendor == VSVendor.AMAZON || destinationVendor == VSVendor.ORACLE_CLOUD
                   || destinationVendor == VSVendor.AZURE_STACK) {
            return dcEntity.getInstanceEntity().getClientName();
         }
         return dcEntity.getVCenterName();
      }

      public
      int getDataCenterId() {
         return dcEntity.getDataCenterId(false);
      }

      public
      void setDataCenterId(int dataCenterId) {
         dcEntity.setDataCenterId(dataCenterId);
      }

      public
      String getDataCenterName() {
         return dataCenterName;
      }

      public
      void setDataCenterName(String dataCenterName) {
         this.dataCenterName = dataCenterName;
      }

      public
      int getDataStoreId() {
         return dataStoreId;
      }

      public
      void setDataStoreId(int dataStoreId) {
         this.dataStoreId = dataStoreId;
      }

      public
      String getDataStoreName() {
         return dataStoreName;
      }

      public
      void setDataStoreName(String dataStoreName) {
         this.dataStoreName = dataStoreName;
      }

      public
      UserPassword getPassword() {
         return password;
      }

      public
      void setPassword(UserPassword password) {
         this.password = password;
      }

      public
      boolean isConfigured() {
         return isConfigured;
      }

      public
      void setIsConfigured(boolean isConfigured) {
         this.isConfigured = isConfigured;
      }

      public
      String getVCenterName() {
         // Returns the display text, so for the cloud vendors in toString() it is the client name.
         return this.toString();
      }

      public
      void setHostInfo(VMHostInfo vmHostInfo) {
         this.vmHostInfo = vmHostInfo;
      }

      public
      VMHostInfo getHostInfo() {
         return vmHostInfo;
      }

      @Override
      public int
      compareTo(Object dc) {
         // Orders by display text; null or a non-VCenterItem argument returns -1.
         if(dc == null)
         return -1;
         if(!(dc instanceof VCenterItem))
         return -1;
         return toString().compareTo(((VCenterItem)dc).toString());
      }

      @Override
      public void
      setSrcPath(Object obj) {
         // Handles a host pick: when the picked host differs (ignoring case) from the typed one,
         // the ISO path is cleared because it names a datastore on the previous host.
         if(obj != null) {
            VMHostInfo hostInfo = (VMHostInfo)obj;
            if(esxServerField.getText() != null) {
               if(!hostInfo.getEsxServerName().equalsIgnoreCase(esxServerField.getText().trim())) {
                  ISOTextField.setText("");
               }
            }
            esxServerField.setText(hostInfo.getEsxServerName());
            setHostInfo(hostInfo);
            // Takes the picked host's data center name, which deactivated() later stores in the
            // task.
            setDataCenterName(hostInfo.getDataCenterName());
            // Only the host's first datastore is used, and only when the host has one.
            if(hostInfo.getDataStore().size() > 0) {
               VMDataStoreInfo dsInfo = hostInfo.getDataStore().get(0);
               dataStoreField.setText(dsInfo.getDataStoreName());
               setDataStoreName(dsInfo.getDataStoreName());
            }
         }
         // Runs even when obj is null, so an empty pick still closes the popup and triggers a
         // re-check.
         popup.getContentPane().removeAll();
         popup.hidePopup();
         fireStateChanged();
      }
   }

   /**
    * Entry of the client combo box; it keeps VCenterItem's data but is shown and compared by the
    * instance client name.
    */
   public class
   VirtualizationClientItem
   extends VCenterItem {

      public VirtualizationClientItem(DataCenterEntity dc)
      {
         super(dc);
      }

      public
      String toString() {
         // Empty when the entity has no instance entity. Because getVCenterName() returns
         // toString(), this item reports its client name as its vCenter name.
         DataCenterEntity dcEntity = this.getDCEntity();
         if(dcEntity != null && dcEntity.getInstanceEntity() != null) {
            return dcEntity.getInstanceEntity().getClientName();
         }

         return "";
      }

      @Override
      public
      int compareTo(Object dc) {

         // Orders by client name; null or a non-VirtualizationClientItem argument returns -1.
         if(dc == null)
         return -1;
         if(!(dc instanceof VirtualizationClientItem))
         return -1;
         return toString().compareTo(((VirtualizationClientItem)dc).toString());
      }
   }

   @Override
   public void
   setSrcPath(Object obj) {

      // Handles the ISO, resource pool and folder picks; each part is used only when present, and
      // only the first element of each list.
      if(obj != null) {
         VMHostInfo hostInfo = (VMHostInfo)obj;
         if(hostInfo.getDataStore().size() > 0) {
            VMDataStoreInfo dsInfo = hostInfo.getDataStore().get(0);
            if(dsInfo.getFilepath().size() > 0) {
               ISOTextField.setText(dsInfo.getFilepath().get(0).toString());
            }
         }
         if(hostInfo.getResources().size() > 0) {
            VMResourcePoolInfo resourcePoolInfo = hostInfo.getResources().get(0);
            rPoolbrowseTxt.setText(resourcePoolInfo.getResourcePoolPath());
         }
         // The argument false asks for the folder path without the default form; when it is
         // non-null, the default getter's value is stored raw and its name resolved for display.
         if(hostInfo.getVmFolderPath(false) != null) {
            folderPathGuid = hostInfo.getVmFolderPath();
            folderNameTxt.setText(getFolderNameForId(folderPathGuid));
         }
      }
      // Always empties and hides the popup, even for a null pick, then asks the wizard to re-check
      // the page.
      popup.getContentPane().removeAll();
      popup.hidePopup();
      fireStateChanged();
   }

   /**
    * Gets the folder name for a folder path or GUID. A path starting with '/'
    * yields its last element; otherwise the GUID is looked up in the cached
    * VM inventory of the ESX server.
    *
    * @param selectedFolderIdOrGuid selected folder path or GUID
    *
    * @return returns the folder name as {@link String} object, or an empty
    * string if it could not be resolved.
    */
   private String
   getFolderNameForId(String selectedFolderIdOrGuid) {
      // A path form yields its last element: "/DC/vm/Apps" splits into ["", "DC", "vm", "Apps"]
      // and gives "Apps". A lone "/" splits into an empty array and falls through to "".
      if(selectedFolderIdOrGuid != null && selectedFolderIdOrGuid.startsWith("/")) {
         String[] selectedFolderNames = selectedFolderIdOrGuid.split("/");
         if(selectedFolderNames != null && selectedFolderNames.length > 0 && selectedFolderNames[selectedFolderNames.length - 1] != null)
         return selectedFolderNames[selectedFolderNames.length - 1];
      } else if(vmInfoCacheHandler != null && selectedFolderIdOrGuid != null && !selectedFolderIdOrGuid.isEmpty()) {
         // Folder GUIDs are resolved through the cached inventory of the typed host; on a cache
         // miss the cache is filled once, and a RemoteException leaves the name empty.
         VirtualMachineDestination vmDest = vmInfoCacheHandler.getVMFoldersFromCache(esxServerField.getText());
         if(vmDest == null) {
            try {
               vmInfoCacheHandler.populateCache(esxServerField.getText(), VMBrowseReqType.VM_INVENTORY_FROM_HOST, false);
               vmDest = vmInfoCacheHandler.getVMFoldersFromCache(esxServerField.getText());
            } catch(RemoteException e) {
               e.printStackTrace();
            }
         }
         if(vmDest != null && vmDest.getInventoryInfo() != null) {
            // Searches each root depth-first and returns the first non-empty name.
            for(VMInventoryInfo vmParentInvInfo : vmDest.getInventoryInfo()) {
               String folderName = searchFolderName(vmParentInvInfo, selectedFolderIdOrGuid);
               if(folderName != null && !folderName.isEmpty())
               return folderName;
            }
         }
      }
      return "";
   }
   /**
    * Recursively searches for the folder name for the given Id
    *
    * @param vmInfo VMInventoryInfo
    * @param selectedFolderId
    * @return returns the folder name as {@link String} object based
    * on the cached details.
    */
   private String
   searchFolderName(VMInventoryInfo vmInfo, String selectedFolderId) {
      if(vmInfo != null) {
         // Only FOLDER nodes with a GUID can match, compared ignoring case; a match with a null
         // name yields "", which callers treat as not found.
         if(vmInfo.getType() == VSObjType.FOLDER && vmInfo.getStrGUID() != null) {
            if(vmInfo.getStrGUID().equalsIgnoreCase(selectedFolderId)) {
               return (vmInfo.getName() != null)?vmInfo.getName():"";
            }
         }
         // Depth-first through the children; the first non-empty name found in any subtree is
         // returned, and "" means none.
         if(vmInfo.getInventoryInfo() != null) {
            for(VMInventoryInfo info : vmInfo.getInventoryInfo()) {
               String strFolderName = searchFolderName(info, selectedFolderId);
               if(strFolderName != null && !strFolderName.isEmpty())
               return strFolderName;
            }
         }
      }
      return "";
   }


   /**
    * Builds the advanced options panel
    *
    * @return Advance JPanel
    */
   private JPanel
   buildAdvancedPanel() {

      // Components and button listeners are created only on the first call, so repeated calls
      // never add duplicate listeners.
      if(advancedPanel == null) {
         advancedPanel = new JPanel(new GridBagLayout());
         JLabel vCenterlabel = new JLabel(IdasStringBank.VCenter.getI18n());
         JLabel esxlabel = new JLabel(IdasStringBank.ESX_Server.getI18n());
         JLabel dataStorelabel = new JLabel(IdasStringBank.Datastore.getI18n());
         vCenterName = new JLabel();
         esxServerName = new JLabel();
         dataStoreName = new JLabel();
         rPoolButton.addActionListener(this);
         folderNameBtn.addActionListener(this);
         rPoolLbl = new JLabel(IdasStringBank.Resource_Pool.getI18n());
         LayoutUtils.addRow(advancedPanel, new JComponent[] {vCenterlabel, vCenterName}, 10);
         LayoutUtils.addRow(advancedPanel, new JComponent[] {esxlabel, esxServerName}, 10);
         LayoutUtils.addRow(advancedPanel, new JComponent[] {dataStorelabel, dataStoreName}, 10);
         LayoutUtils.addRow(advancedPanel, new JComponent[] {rPoolLbl, rPoolbrowseTxt, rPoolButton}, 10);
         LayoutUtils.addRow(advancedPanel, new JComponent[] {folderNameLbl, folderNameTxt, folderNameBtn}, 10);
      }
      // Every call refreshes the read-only vCenter, host and datastore labels from the current
      // selection.
      populateAdvancedValues();
      return advancedPanel;
   }
   /**
    * Populates the advanced options panel with the values of the
    * selected items.
    */
   private void
   populateAdvancedValues() {

      // The vCenter label is left unchanged when nothing is selected.
      VCenterItem item = (VCenterItem) vCenterComboBox.getSelectedItem();
      if(item != null) {
         vCenterName.setText(item.getVCenterName());
      }
      esxServerName.setText(esxServerField.getText());
      dataStoreName.setText(dataStoreField.getText());
   }
   
   /**
    * Checks an ISO path of the form "[datastore] folder/image.iso".
    */
   protected static boolean isValidISOPath(String iso)
   {
       // [datastore1] ISO/image.iso
       boolean valid = false;
       // Any exception while parsing, such as an empty string, no closing ']', or nothing after
       // the bracket, leaves valid false.
       try
       {
           String str2 = "", str4 = "";
           if (iso.charAt(0) == '[') // check for DataStore
           {
               // Takes the text between the first '[' and the first ']'; "[ds1] ISO/a.iso" gives
               // "ds1", and names with leading or trailing spaces are rejected.
               String dataStoreName = iso.substring(1, iso.indexOf("]"));
               if(dataStoreName.trim().length() == dataStoreName.length()){ // dataStoreName should not start or end with spaces
                   // Removes the bracketed name and then one separating space, so " ISO/a.iso"
                   // becomes "ISO/a.iso"; with two spaces, the first part keeps a leading space
                   // and the trim check below fails.
                   String tempStrForParts = iso.replace("[" + dataStoreName + "]", "");        	
                   // ISO/image.iso
                   if (tempStrForParts.charAt(0) == ' ') // Check for space after dataStoreName
                       tempStrForParts = tempStrForParts.replaceFirst(" ", ""); // remove first space after [dataStoreName]
                   // At least two path levels are needed, so "ISO/a.iso" passes and "a.iso" alone
                   // fails.
                   String[] arrPathLevel = tempStrForParts.split("/");
                   if (arrPathLevel.length >= 2) // mininmum path CD-ROM/xyz.iso
                   {
                       str2 = arrPathLevel[0];
                       str4 = arrPathLevel[arrPathLevel.length-1];
                       // First and last parts must have no surrounding spaces, and the file name
                       // must end with lowercase ".iso"; "ISO/A.ISO" fails.
                       if(str2.trim().length() == arrPathLevel[0].length() && str4.trim().length() == arrPathLevel[arrPathLevel.length-1].length() && str4.endsWith(".iso")){
                    	   valid = true;
                       }
                   }
               }
           }
       } catch(Exception exp) {

       }
       return valid;
   }
}
