/*
 * Builds the Swing options panel for restoring virtual machines from a backup task, and writes the
 * user's choices back into that task's restore options. The constructor asks the server for the
 * subclient's ESX server and resolves the destination vendor and conversion flags. It then chooses
 * between the older and newer layouts, and initPanel assembles the restore-type, destination,
 * volume and disk-level sub-panels. The inner DestinationClientListDropDown keeps the destination
 * virtualization-client combo, its detail labels and the proxy list in step with the task.
 * propertyChange redoes visibility when the restore type changes, while validateUserInput,
 * validateCred and updateCVTask do the checking and write-back.
 */
package telnerex.schedule.restore.vm;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.clientgroup.ClientGroupsNode;
import telnerex.clientgroup.GroupNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.SwingWorkerEx;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.ValidationException;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.SDM.ServerlessStringPath;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.UserPasswordPanel;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.ida.idas.vmw.VSACommonUtils;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.BackupSetEntity;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GalaxyRelease;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.EVGui.AppId;
import telnerex.msgs.EVGui.ApplicationProp;
import telnerex.msgs.EVGui.ESXServer;
import telnerex.msgs.EVGui.ESXSubclientServerDetails;
import telnerex.msgs.EVGui.SubClientsESXListReq;
import telnerex.msgs.EVGui.SubClientsESXListRes;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.DiskLevelVMRestoreOption;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptions;
import telnerex.msgs.TMMsg.VirtualDiskType;
import telnerex.msgs.TMMsg.VirtualServerVolumeRestorePath;
import telnerex.msgs.TMMsg.VolumeLevelRestoreType;
import telnerex.msgs.TMMsg.VolumeRestoreOption;
import telnerex.net.CvEntity;
import telnerex.net.XMLServerObject;
import telnerex.oldschedule.ida.SDM.restore.ServerlessRestoreOptionsPanel;
import telnerex.schedule.CVTask;
import telnerex.schedule.VMBrowsePathNode;
import telnerex.schedule.restore.RestoreDestinationPanel;
import telnerex.schedule.restore.RestorePhysicalVolumeLevelOptionsPanel;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.schedule.restore.vm.wizard.VSARestoreUtilities;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * Bound to the task's virtual-server restore option through the superclass constructor. It
 * receives restore-type changes from VMRestoreTypePanel as a PropertyChangeListener. Its state is
 * split between fields set once by the constructor and the shared task object, which nearly every
 * method reads or writes directly.
 */
public class RestoreVMOptionsPanel extends BindingPanel implements PropertyChangeListener, BrowsePath,
                                                              CommCellAware {
    /**
     * The task being configured. The panel keeps no separate copy of most user choices: sub-panels
     * and listeners write straight into this task's restore options, and the methods below read
     * them back from there.
     */
    protected CVTask task = null;
    /**
     * Properties of the source virtual-server instance. Its vendor is the source vendor that every
     * conversion flag is compared against. Most methods dereference it without a null check.
     */
    private VirtaulServerInstanceInfo instanceProperty;
    /**
     * Created in initPanel on every path, but added to the layout only for some clients and browse
     * types. Later code still calls setVHDKSelected and isVirtualHardDiskFileSelected on it, so it
     * must exist even when it is not shown.
     */
    private VMRestoreTypePanel restoreTypePanel = null;
    /**
     * Created by initDestinationPanel before the destination drop-down is built. Many later steps
     * dereference it without a check, so initDestinationPanel must run first in initPanel.
     */
    private RestoreDestinationPanel rstDestPanel = null;
    /**
     * Wraps the disk-level panel only in the new layout. It stays null in the old layout and when
     * initPanel returns early for VMW, which is why the visibility code tests it before use.
     */
    private JScrollPane restoreVMDiskLevelScrollPanel = null;
    /**
     * Holds one of three implementations chosen by initPanel: the virtual-lab panel, the newer Ex
     * panel or the older panel. It stays null only for volume browses.
     */
    private RestoreVMDiskLevelPanel restoreVMDiskLevelOptionsPanel = null;
    /**
     * Volume panel for new tasks. restoreVMVolEditPanel below is its counterpart when the task is
     * being edited, and initPanel creates at most one of the two.
     */
    private RestoreVMVolumeLevelOptionsPanel restoreVMVolPanel = null;
    private RestorePhysicalVolumeLevelOptionsPanel restoreVMVolEditPanel = null;
    /**
     * Set by checkGUIOption before initPanel runs. It selects the newer disk-level layout and is a
     * precondition for building the destination vCenter drop-down.
     */
    private boolean isNewGui = false;
    /**
     * True for MICROSOFT sources or Hyper-V conversions whose client is release 10 or later.
     * checkGUIOption also counts it as a qualifying destination for isNewGui.
     */
    private boolean useHyperVNewGui = false;

    /**
     * When true, updateCVTask trims the source items to the first one after the disk panel has
     * written them.
     */
    private boolean isOneVMRestoreRequired = false;
    
    /**
     * Client id of the subclient or backup set being restored, set by the constructor before
     * checkGUIOption. The release checks throughout the class are made against it.
     */
    int clientId = 0;

    /**
     * Suffix naming the help topic for the layout that initPanel built, returned by
     * getVsaTaskHelpId. Later assignments in initPanel overwrite earlier ones, so the last branch
     * taken decides it.
     */
    private String vsaTaskHelpId = null;

    /**
     * The disk-conversion controls, created only by displayDiskConversionPanel. updateDiskType
     * reads them only when both are non-null.
     */
    private JCheckBox convertDiskChk = null;
    private JCheckBox overwriteChk = null;
    private JComboBox convertDiskOption = null;
    /**
     * Answer of the last isDiskConversionSupported call. updateDiskType reads it instead of
     * scanning the browse paths again.
     */
    private boolean isDiskConvertSupported = false;
    /**
     * When true, the conversion controls are disabled with a message, and updateDiskType leaves
     * the task's restore and disk types alone.
     */
    private boolean multiDiskTypesSelected = false;
    /**
     * Labels shown in the conversion combo for each VirtualDiskType. The VMDK and VHDX labels also
     * fill the "not available" message.
     */
    private static final String DISK_TYPE_VMDK = "VMDK";
    private static final String DISK_TYPE_VHD = "VHD";
    private static final String DISK_TYPE_VHDX = "VHDX";

    private static final String VHDX_FILE_EXTENSION = ".vhdx";
    private static final String VHD_FILE_EXTENSION = ".vhd";
    private static final String VMDK_FILE_EXTENSION = ".vmdk";
    /**
     * Set in the constructor for a VIRTUAL_MACHINE restore from a non-MICROSOFT source to a
     * MICROSOFT destination that is not a virtual lab. It changes the drop-down placeholder, the
     * destination panel and whether updatevCenter writes the ESX name.
     */
    private boolean isConvertToHyperV = false;
    private boolean isHypervToHypervRestore;

    public static final String VMWARE_INSTANCE = "VMware vCenter";
    public static final String HYPERV_INSTANCE = "Microsoft Hyper-V";
    public static final String AWS_INSTANCE = "Amazon Web Services";
    public static final String AZURE_CLASSIC_INSTANCE = "Azure Classic";
    public static final String AZURE_RESOURCE_MANAGER_INSTANCE = "Azure Resource Manager";
    public static final String AZURE_STACK_INSTANCE = "Azure Stack Hub";
    public static final String OPENSTACK_INSTANCE ="OpenStack";
    public static final String FUSIONCOMPUTE_INSTANCE = "FusionCompute";
    public static final String REDHAT_INSTANCE = "Red Hat";
    public static final String NUTANIX_INSTANCE ="Nutanix AHV";
    public static final String DOCKER_INSTANCE ="Docker";
    public static final String ORACLE_VM_INSTANCE ="Oracle VM";
    public static final String XEN_INSTANCE = "Xen";
    public static final String ORACLE_CLOUD_INSTANCE = "Oracle Cloud";
    public static final String GOOGLE_CLOUD_INSTANCE ="Google Cloud";
    public static final String VCLOUD_INSTANCE = "vCloud Director";
    
    private DestinationClientListDropDown destinationList;
    private ClientNode origVCenter = null;
    private String currentVCenter = null;
    private SComboBox destinationAzureClient = null;
    /**
     * Conversion flags set once by the constructor for VIRTUAL_MACHINE restores. Each is true when
     * the stored destination vendor equals the named vendor and the source vendor differs from it.
     * Other restore types leave them false.
     */
    private boolean isConvertToAzure = false;
    boolean isConvertToAmazon ;
    private boolean isConvertToAzureV2;
    private boolean isConvertToVirtualLab;
    private boolean isConvertToAzureStack;

    /**
     * True when a full-VM restore stores a destination vendor other than NONE that differs from
     * the resolved destinationVendor. It makes the drop-down default to its first entry instead of
     * the original instance.
     */
    private boolean isVMConversion = false;
    /**
     * Cache of instance application properties, keyed by generateKey(clientName, instanceId). It
     * is seeded with the source instance and filled by updatevCenter, and failed lookups are never
     * stored.
     */
    private Map<String, ApplicationProp> clientApplicationProp= new HashMap<String, ApplicationProp>();
    /**
     * Repainted by showvCloudOptions and handed to the disk-level panels. It may be null, which
     * showvCloudOptions checks.
     */
    private JComponent parentDialogComponent;
    /**
     * Built by initUI when the vCenter row is placed. When present, the newer disk-level panel
     * receives it instead of rstDestPanel.
     */
    private JPanel destVCenterPanel;

    /**
     * Holds the baseline host and password and a proxy-changed flag. initPanel seeds it, the proxy
     * listener marks changes, and validateCred passes it to the credential validator.
     */
    private VSACommonUtils.ValidateCredentials.ChangeEventTracker changeEventTracker = new VSACommonUtils.ValidateCredentials.ChangeEventTracker();
    /**
     * Proxy lists per destination instance. A background worker and the UI thread both read and
     * write it, so every access holds the map's lock.
     */
    private HashMap<InstanceEntity, Vector<ClientNode>> azurememberServers = new HashMap<InstanceEntity, Vector<ClientNode>>();
    /**
     * Fixed at construction. It forces destinationVendor to the source vendor, hides the proxy
     * row, skips display-option updates and adds failback-only validation.
     */
    private boolean isFailbackTask = false;
    /**
     * True for VIRTUAL_MACHINE or INSTANT_VM restores whose source is AZURE, AZURE_V2 or
     * AZURE_STACK. It hides the "add new" entry and routes the proxy list through the instance's
     * member servers.
     */
    boolean isRestoreToAzure = false;
    /**
     * Resolved once in the constructor. It starts as NONE and ends as either the task's stored
     * destination vendor or the source vendor, and nothing after the constructor changes it.
     */
    private VSVendor destinationVendor = VSVendor.NONE;
    /**
     * Filled by initDestinationPanel for VMware block-level replication. A non-empty set locks the
     * destination combo.
     */
    private Set<String> existingBlockReplicationPairSet = new HashSet<>();
    
    /**
     * Delegates with isFailbackTask false.
     */
    public RestoreVMOptionsPanel(CVTask task, VirtaulServerInstanceInfo  instanceProperty, JComponent parentDialogComponent) {
        this(task, instanceProperty, parentDialogComponent, false);
    }
    
    /**
     * Order matters in this constructor. The ESX lookup and restore-type setup must run before the
     * conversion flags are derived, and the flags must be set before checkGUIOption and initPanel
     * read them.
     */
    public RestoreVMOptionsPanel(CVTask task, VirtaulServerInstanceInfo  instanceProperty, JComponent parentDialogComponent, boolean isFailbackTask) {        
        // The superclass binds to the task's virtual-server restore option, so task must be
        // non-null before anything else runs.
        super(task.getRestoreOptions().getVirtualServerRstOption());
        this.task = task;
        this.instanceProperty = instanceProperty;
        this.parentDialogComponent = parentDialogComponent;  
        this.isFailbackTask = isFailbackTask;
        
        // The request is scoped by the same subclient-id test that later chooses which entity
        // supplies clientId.
        SubClientsESXListReq req = new SubClientsESXListReq();
        BackupSetEntity backupsetEntity = null;
        SubClientEntity subentity = null;
        // A positive subclient id means the request is scoped to a subclient. Otherwise it is
        // scoped to the backup set. The same test decides which entity supplies clientId further
        // down.
        if (task.getAppGroupContext().getEntity( ) != null && task.getAppGroupContext().getEntity( ).getSubclientId( ) > 0) {
            subentity = RestoreVMOptionsPanel.createSubclientEntity( task.getAppGroupContext().getEntity( ) );
            req.setSubclient( subentity );
        } else {
            backupsetEntity = RestoreVMOptionsPanel.createBackupSetEntity( task.getAppGroupContext().getEntity( ) );
            req.setBackupSet( backupsetEntity );
        }

        SubClientsESXListRes res = new SubClientsESXListRes();
        // Every failure here, including an empty server list (get(0) then throws), is absorbed.
        // The panel still opens; the ESX server and credentials on the task are simply left as
        // they were.
        try {
            res = (SubClientsESXListRes) XMLServerObject.getInstance( task.getContext( ) ).requestServer( req );
            
            // Only the first ESX server in the reply is used. Its name fills both the ESX server
            // and the host-or-cluster field, and its credentials go to the task.
            ESXSubclientServerDetails esxServer = (ESXSubclientServerDetails) res.getEsxServerList( ).get( 0 );
            task.getRestoreOptions( ).getVirtualServerRstOption( ).setEsxServer( esxServer.getEsxServerName( ) );
            task.getRestoreOptions( ).getVirtualServerRstOption( ).setUserPassword( esxServer.getUserPassword( ) );
            task.getRestoreOptions( ).getVirtualServerRstOption( ).getDiskLevelVMRestoreOption( ).setHostOrCluster( esxServer.getEsxServerName( ) );
        } catch (RemoteException e) {
            res = new SubClientsESXListRes( );
        } catch (ArrayIndexOutOfBoundsException ae){
            res = new SubClientsESXListRes( );
        } catch (Exception e){
            res = new SubClientsESXListRes( );
        }
        // Stores the browse type for this option in VmwIdaHelper. isDiskBrowse, isVolumeBrowse and
        // initPanel read it back from there with no argument, so it must be set before
        // checkGUIOption.
        VmwIdaHelper.setVirtualServerRestoreType(task.getRestoreOptions().getVirtualServerRstOption());
        
        // An explicit destination vendor on the task wins. Failback, or a vendor of NONE, falls
        // back to the source instance vendor.
        if(task.getRestoreOptions().getVolumeRstOption().getDestinationVendor(false) != null)
            destinationVendor = task.getRestoreOptions().getVolumeRstOption().getDestinationVendor(false);
        // Example: a failback whose task stores AZURE_V2 from a MICROSOFT source still ends with
        // destinationVendor MICROSOFT. A new task storing NONE also takes the source vendor.
        if(destinationVendor == VSVendor.NONE || isFailbackTask)
            destinationVendor = instanceProperty.getVendor();
        
        // On failback the task's destination vendor is overwritten with the source vendor, so
        // later reads of getDestinationVendor() see the source vendor too.
        if(isFailbackTask)
            task.getRestoreOptions().getVolumeRstOption().setDestinationVendor(instanceProperty.getVendor());
        
        // The conversion flags apply only to VIRTUAL_MACHINE restores. INSTANT_VM and every other
        // type leave them at false.
        if(task.getRestoreOptions().getVolumeRstOption() != null && 
                task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == telnerex.msgs.TMMsg.VolumeLevelRestoreType.VIRTUAL_MACHINE) {
          
          // A virtual-lab restore sets only isConvertToVirtualLab here. The MICROSOFT and AZURE
          // checks in the else branch are skipped for it.
          if(task.getRestoreOptions().getVirtualServerRstOption().getIsVirtualLab())
              isConvertToVirtualLab = true;
          else {
              // restore is converted if the source and dest are different
              if(instanceProperty.getVendor() != VSVendor.MICROSOFT &&
                      task.getRestoreOptions().getVolumeRstOption().getDestinationVendor() == VSVendor.MICROSOFT) {
                  isConvertToHyperV = true;
                  // Fresh VMware-to-Hyper-V tasks are prefilled with the source vCenter host and
                  // password. Edited or resubmitted tasks keep their stored values.
                  if (instanceProperty.getVendor() == VSVendor.VMW && !task.isResubmitJob() && !task.isEditing()) {
                      task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().setEsxServerName(instanceProperty.getHostName());
                      task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().setUserPassword(instanceProperty.getVcPassword());
                  }    
              }
              else if (instanceProperty.getVendor() != VSVendor.AZURE &&
                      task.getRestoreOptions().getVolumeRstOption().getDestinationVendor() == VSVendor.AZURE) {
                  // Unlike the Hyper-V case above, nothing is prefilled for this conversion. Host
                  // and credentials come later from the drop-down selection.
                  isConvertToAzure = true;
              }
          }
              
          // These flags are recomputed for every full-VM restore, whether or not the virtual-lab
          // branch above was taken.
          isConvertToAzureV2 = (instanceProperty.getVendor() != VSVendor.AZURE_V2 && 
                      task.getRestoreOptions().getVolumeRstOption().getDestinationVendor() == VSVendor.AZURE_V2);
          isConvertToAzureStack = (instanceProperty.getVendor() != VSVendor.AZURE_STACK &&
                      task.getRestoreOptions().getVolumeRstOption().getDestinationVendor() == VSVendor.AZURE_STACK);
          // Example: a VMW source with a stored AMAZON destination sets isConvertToAmazon true. An
          // AMAZON source with the same destination leaves it false.
          isConvertToAmazon = (instanceProperty.getVendor() != VSVendor.AMAZON &&
                    task.getRestoreOptions().getVolumeRstOption().getDestinationVendor() == VSVendor.AMAZON);
          // A destination vendor of NONE counts as Hyper-V to Hyper-V when the source is Hyper-V.
          isHypervToHypervRestore = (instanceProperty.getVendor() == VSVendor.MICROSOFT &&
                    (task.getRestoreOptions().getVolumeRstOption().getDestinationVendor() == VSVendor.NONE ||
                    task.getRestoreOptions().getVolumeRstOption().getDestinationVendor() == VSVendor.MICROSOFT));
          
          // isVMConversion compares against destinationVendor as it was resolved above. On
          // failback, destinationVendor was forced to the source vendor, so any different stored
          // destination marks a conversion.
          if(task.getRestoreOptions().getVolumeRstOption().getDestinationVendor() != VSVendor.NONE && destinationVendor != task.getRestoreOptions().getVolumeRstOption().getDestinationVendor())
                isVMConversion = true;
        }
        
      // Unlike the conversion flags, this uses isVMRestore, so INSTANT_VM restores from the three
      // AZURE vendors count too.
      if ( (instanceProperty.getVendor() == VSVendor.AZURE || instanceProperty.getVendor() == VSVendor.AZURE_V2 || instanceProperty.getVendor() == VSVendor.AZURE_STACK ) && isVMRestore())
            isRestoreToAzure = true;
        
        
        // The entity chosen here matches the one built in the first branch of the constructor, so
        // subentity or backupsetEntity is the one that was filled in.
        if (task.getAppGroupContext().getEntity( ) != null && task.getAppGroupContext().getEntity( ).getSubclientId( ) > 0) {
            // subentity is non-null here only because the same test built it at the top of the
            // constructor. The two tests must stay identical, or this dereference fails.
            clientId = subentity.getClientId();
            checkGUIOption( clientId );
        } else {
            clientId =backupsetEntity.getClientId();
            checkGUIOption( clientId );
        }
        // initPanel depends on every flag set above and on isNewGui and useHyperVNewGui from
        // checkGUIOption, so it must come last.
        initPanel();
    }
    
    /**
     * Out-of-place Azure failback is blocked unless the bShowAzureToAzureOutOfPlaceFailback
     * console setting is on. The vCenter combo is then disabled.
     */
    private boolean disableVCenterSelection() {
        // Example: a failback to AZURE_V2 with no conversion returns true while the console
        // setting is false. initDestinationVCenters then disables the combo after preselecting.
        return (isFailbackTask && !isVMConversion && destinationVendor == VSVendor.AZURE_V2 && 
                !(boolean)Utilities.getConsoleSettingKeyValue("bShowAzureToAzureOutOfPlaceFailback", false));
    }
    
    /**
     * Sets useHyperVNewGui and isNewGui. Both must be decided before initPanel builds any
     * sub-panel.
     */
    private void checkGUIOption(int clientId) {
        if((instanceProperty.getVendor() == VSVendor.MICROSOFT || isConvertToHyperV) && 
                ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId) )
            useHyperVNewGui = true;
        
        // Compared against GalaxyRelease enum values. A client below REL_9_0 never gets the new
        // GUI, whatever the vendor.
        int clientVersion = ClientsUtil.getInstance(getContext()).getClientVersion(clientId);
        
        // The new GUI needs a disk-level browse, a client at release 9.0 or later, and a supported
        // destination vendor. Xen additionally needs release 10.0.
        if(clientVersion >= GalaxyRelease.REL_9_0.getEnumValue() && isDiskBrowse()) {
            if(        destinationVendor == VSVendor.VMW
                    || useHyperVNewGui
                    || (destinationVendor == VSVendor.XEN_SERVER && clientVersion >= GalaxyRelease.REL_10_0.getEnumValue())
                    || destinationVendor == VSVendor.AMAZON 
                    || destinationVendor == VSVendor.REDHAT
                    || destinationVendor == VSVendor.ORACLE_VM
                    || destinationVendor == VSVendor.ORACLE_CLOUD
                    || destinationVendor == VSVendor.NUTANIX
                    || destinationVendor == VSVendor.AZURE
                    || destinationVendor == VSVendor.AZURE_V2
                    || destinationVendor == VSVendor.AZURE_STACK
                    || destinationVendor == VSVendor.OPENSTACK
                    || destinationVendor == VSVendor.DOCKER 
                    || destinationVendor == VSVendor.FUSIONCOMPUTE
                    || destinationVendor == VSVendor.GOOGLE_CLOUD
                    || isConvertToVirtualLab) {
                // The new GUI is turned on only when the task has at least one association.
                if(task.getTaskInfo().getAssociations().size() > 0) {
                    // isNewGui is set before the warning check, so a replication task that returns
                    // early still uses the new layout.
                    isNewGui = true;

                    // Replication tasks skip the missing-metadata warning below.
                    if (RestoreTaskUtil.isReplicationTask( task )) return;

                    if (Utilities.isSomeVMHasNoMetadata(task.getVmbrowsePaths())){
                        // Warn when some of the VMs have no metadata
                        if(instanceProperty.getVendor() == VSVendor.MICROSOFT)
                            Utilities.showInfoMessage( IdasStringBank.Virtual_Server_some_has_no_metadata_warning_HyperV.getI18n(), "" );
                        else
                            Utilities.showInfoMessage( IdasStringBank.Virtual_Server_some_has_no_metadata_warning.getI18n(), "" );
                    }
                }
            }
        }
    }
    
    /**
     * Copies the identity fields of a generic entity into a backup-set entity. The subclient id is
     * not copied.
     */
    public static BackupSetEntity createBackupSetEntity( GenericEntity ent) {
        BackupSetEntity entity = new BackupSetEntity();
        // Keeps the source entity's own type tag, unlike createSubclientEntity, which forces
        // SUBCLIENT_ENTITY.
        entity.set_type_( ent.get_type_() );
        entity.setApplicationId( ent.getApplicationId( ) );
        entity.setAppName( ent.getAppName( ) );
        entity.setBackupsetId( ent.getBackupsetId( ) );
        entity.setClientId( ent.getClientId( ) );
        entity.setClientName( ent.getClientName( ) );
        entity.setCommCellId( ent.getCommCellId( ) );
        entity.setCommCellName( ent.getCommCellName( ) );
        entity.setCsGUID( ent.getCsGUID( ) );
        entity.setFlags( ent.getFlags( ) );
        entity.setGUID( ent.getGUID( ) );
        entity.setHostName( ent.getHostName( ) );
        entity.setInstanceId( ent.getInstanceId( ) );
        entity.setInstanceName( ent.getInstanceName( ) );
        entity.setType( ent.getType( ) );
        return entity;
    }
    
    /**
     * Same copy as createBackupSetEntity, but with the subclient id added and the type forced to
     * SUBCLIENT_ENTITY.
     */
    public static SubClientEntity createSubclientEntity( GenericEntity ent ) {
        SubClientEntity entity = new SubClientEntity();
        entity.set_type_(EntityType.SUBCLIENT_ENTITY  );
        entity.setSubclientId( ent.getSubclientId( ) );
        entity.setApplicationId( ent.getApplicationId( ) );
        entity.setAppName( ent.getAppName( ) );
        entity.setBackupsetId( ent.getBackupsetId( ) );
        entity.setClientId( ent.getClientId( ) );
        entity.setClientName( ent.getClientName( ) );
        entity.setCommCellId( ent.getCommCellId( ) );
        entity.setCommCellName( ent.getCommCellName( ) );
        entity.setCsGUID( ent.getCsGUID( ) );
        entity.setFlags( ent.getFlags( ) );
        entity.setGUID( ent.getGUID( ) );
        entity.setHostName( ent.getHostName( ) );
        entity.setInstanceId( ent.getInstanceId( ) );
        entity.setInstanceName( ent.getInstanceName( ) );
        entity.setType( ent.getType( ) );
        return entity;
    }
    
    /**
     * Builds the panel's rows in display order: restore type, destination, disk or volume options.
     * It ends with propertyChange(null), which applies the first visibility pass.
     */
    protected void initPanel() {
        // Every row below is appended with LayoutUtils.addRow, so the order of these calls is the
        // order on screen.
        setLayout(new GridBagLayout());
        
        // Client properties for the hosting dialog. The keys are plain strings, so their spelling
        // must match what the reader looks up.
        putClientProperty("taskDialogIsScrollBarRequired", true);
        putClientProperty("taskDialogKeepPreferredSIZE", true);
        
        // The panel is built and wired even when its row is skipped below. It gets the task's
        // volume option, the resolved destination vendor and the release-10 check for clientId.
        restoreTypePanel = new VMRestoreTypePanel(task.getRestoreOptions().getVolumeRstOption(), destinationVendor, VmwIdaHelper.getVirtualServerRestoreType(), task.isEditing(), ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId));
        restoreTypePanel.setBorder(
                BorderFactory.createTitledBorder(RestoreStringBank.Restore_as.getI18n()));
        // Restore-type changes arrive in propertyChange, which reruns the visibility rules for the
        // new type.
        restoreTypePanel.addChangeListener(this);
        
        // The restore-type chooser is shown only for pre-10 clients, or for non-disk browses whose
        // destination is not Xen.
        if(! ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)  
                || ( !isDiskBrowse() && destinationVendor != VSVendor.XEN_SERVER) )
            LayoutUtils.addRow(this, null, restoreTypePanel, true);
        
        // rstDestPanel must exist before the destination drop-down is built, because
        // DestinationClientListDropDown fills and reads its destination combo.
        initDestinationPanel();
        
        // Failback hides the destination-combo row of rstDestPanel. The destination client then
        // comes from the drop-down and the saved task values.
        if(isFailbackTask)
            rstDestPanel.getDestinationComboPanel().setVisible(false);

        // VSA Restore To -- Client Instance + LOB List
        destinationList = new DestinationClientListDropDown();
        // Builds the combo model and preselects the default before initUI places it. When this
        // step leaves destinationVSA null, initUI returns false.
        destinationList.initDestinationVCenters();
        // initUI() returns true when it has already placed rstDestPanel inside its own row. Only
        // otherwise, or for a virtual lab, is the panel added here.
        if(! destinationList.initUI() || isConvertToVirtualLab)
            LayoutUtils.addRow(this, null, rstDestPanel, true);
        
        if (isVolumeBrowse()) {
            // New tasks use the VM volume panel. Edited tasks use the physical-volume panel seeded
            // from the stored vmSourcePath.
            if (!task.isEditing()) {
                restoreVMVolPanel = new RestoreVMVolumeLevelOptionsPanel(rstDestPanel, task.getUserObject(), task.isEditing());
                LayoutUtils.addRow(this, null, restoreVMVolPanel, true);
                vsaTaskHelpId = new String("-VSA-VolumeRestore");                
            } else {
                restoreVMVolEditPanel = new RestorePhysicalVolumeLevelOptionsPanel(this, task.getSourceAppId().getApplicationId(),  task.getRestoreOptions().getVolumeRstOption().getVmSourcePath(),
                        task.getRestoreOptions().getVolumeRstOption(), task);
                // In edit mode the volume panel lists the volumes of the client currently chosen
                // as destination. A destination client must therefore be selected by this point.
                restoreVMVolEditPanel.setClientVolumes(rstDestPanel.getSelectedDestinatinClient().getId());
                LayoutUtils.addRow(this, null, restoreVMVolEditPanel, true);
                vsaTaskHelpId = new String("-VSA-VolumeRestoreEdit");
            }
        } else if (isNewGui) {
            if(isVMDKRestore() || isVirtualHardDisksRestore())
            {
                // The checkbox starts unchecked and writes passUnconditionalOverride only when
                // toggled. The task keeps any stored value until the user changes it.
                overwriteChk = new JCheckBox(RestoreStringBank.Unconditionally_overwrite.getI18n());
                overwriteChk.addItemListener(new ItemListener() {
                    public void itemStateChanged(ItemEvent e) {
                        if (e.getStateChange() == ItemEvent.SELECTED) {
                            task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().setPassUnconditionalOverride(true);
                        } else {
                            task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().setPassUnconditionalOverride(false);
                        }
                    }
                });
                LayoutUtils.addRow(this, overwriteChk);
            }

            // Besides the answer, this call caches isDiskConvertSupported, which updateDiskType
            // reads when the task is written back.
            if(isDiskConversionSupported()) {
                LayoutUtils.addRow(this, null, displayDiskConversionPanel(), true);
            }
            
            if(isConvertToVirtualLab){
                // Both disk-level panels receive the destination client id stored on the task at
                // this moment, before any drop-down selection changes it.
                restoreVMDiskLevelOptionsPanel = new RestoreVirtualLabOptionsPanel( getContext(),
                        task.getRestoreOptions(), instanceProperty,
                        task.getRestoreOptions().getDestination().getDestClient().getClientId(), false, task.getAppGroupContext(), task, rstDestPanel, parentDialogComponent );                
            }
            else {
                // The Ex panel receives destVCenterPanel when initUI created one, and otherwise
                // rstDestPanel.
                restoreVMDiskLevelOptionsPanel = new RestoreVMDiskLevelOptionsPanelEx( getContext(),
                        task.getRestoreOptions(), instanceProperty,
                            task.getRestoreOptions().getDestination().getDestClient().getClientId(), false, task.getAppGroupContext(), task, destVCenterPanel != null ? destVCenterPanel : rstDestPanel, parentDialogComponent, isFailbackTask );
            }
            restoreVMDiskLevelOptionsPanel.init();
            if(RestoreTaskUtil.isReplicationTask(task)) {
                // The checks run in this order, so a replication task gets the live-sync topic
                // even when it is also a full-VM restore.
                vsaTaskHelpId = new String("-VSA-LiveSync");
            } else if (isVMRestore()) {
                vsaTaskHelpId = new String("-VSA-FullVMRestore");
            } else if (isAttachToDiskRestore()) {
                vsaTaskHelpId = new String("-VSA-AttachtoDiskRestore");
            } else if(isVMDKRestore()) {
                vsaTaskHelpId = new String("-VSA-VMDKFileRestore");
            }
                
            if (instanceProperty.getVendor() == VSVendor.VMW) {
                // For VMware, a full-VM or attach-disk restore that the disk panel does not allow
                // is forced to a VMDK-file restore. The method then returns early: the scroll
                // panel, resubmit values and credential tracker below are not set up.
                if (( !ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId) && isVMRestore() && 
                         !((RestoreVMDiskLevelOptionsPanelEx)restoreVMDiskLevelOptionsPanel).allowFullVMRestore()) ||
                        (!isVMRestore() && !((RestoreVMDiskLevelOptionsPanelEx)restoreVMDiskLevelOptionsPanel).allowAttachToDiskRestore())) {
                    
                    task.getRestoreOptions().getVolumeRstOption().setVolumeLevelRestoreType(telnerex.msgs.TMMsg.VolumeLevelRestoreType.VMDK_FILES);
                    // Reapplies visibility for the forced VMDK_FILES type before the early return,
                    // because the final propertyChange call at the end is skipped.
                    this.propertyChange(null);
                    vsaTaskHelpId = new String("-VSA-VMDKFileRestore");
                    return;                    
                }
            }
            else if (instanceProperty.getVendor() == VSVendor.MICROSOFT) {
                // For MICROSOFT sources the staging path is hidden for release-10 full-VM restores
                // and shown for disk-file restores, with the restore-type panel marked for disk
                // files.
                if (isVMRestore() && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)){
                    rstDestPanel.hideStagingPath(true);
                }
                else if (isVMDKRestore()){
                    restoreTypePanel.setVHDKSelected(true);
                    rstDestPanel.hideStagingPath(false);
                }
            }

                
            // The cast assumes every disk-level options implementation created above is a JPanel.
            restoreVMDiskLevelScrollPanel = new JScrollPane( (JPanel)restoreVMDiskLevelOptionsPanel);
            restoreVMDiskLevelScrollPanel.setBorder(BorderFactory.createEmptyBorder());
            // Minimum height is 350 for a virtual lab and 200 otherwise. The width is 750 in both
            // cases.
            if (isConvertToVirtualLab)
                restoreVMDiskLevelScrollPanel.setMinimumSize(new Dimension( 750, 350 ));
            else
                restoreVMDiskLevelScrollPanel.setMinimumSize(new Dimension( 750, 200 ));    
            LayoutUtils.addRow(this, null, restoreVMDiskLevelScrollPanel, GridBagConstraints.NORTHWEST, true, false, 1, 1);
        } else {
            // The older layout places the panel directly without a scroll pane, so
            // restoreVMDiskLevelScrollPanel stays null on this path.
            restoreVMDiskLevelOptionsPanel = new RestoreVMDiskLevelOptionsPanel( getContext(),
                    task.getRestoreOptions(), instanceProperty,
                    task.getRestoreOptions().getDestination().getDestClient().getClientId(), task.getAppGroupContext() );
            LayoutUtils.addRow(this, null, (JPanel)restoreVMDiskLevelOptionsPanel, GridBagConstraints.NORTHWEST, true, false, 1 , 1);
            vsaTaskHelpId = new String ("-VSA-DiskRestoreOld");
        }
        
        // Edited or resubmitted tasks load their stored vCenter. New replication tasks to VMware
        // take their vCloud settings from the source instance. A non-empty vCloud host name marks
        // the instance as multi-tenant.
        if ((task.isEditing() || task.isResubmitJob())) {
            destinationList.populateResubmitValues();
        } else if (RestoreTaskUtil.isReplicationTask(task) && instanceProperty != null && destinationVendor == VSVendor.VMW) {
            // Example: a vCloud host name of "vcd1" copies that host and its password to the task
            // and shows the vCloud options. A null or empty name clears both and hides them.
            boolean multitenant = (instanceProperty.getVcloudhostName(false) != null && !instanceProperty.getVcloudhostName(false).isEmpty()) ? true : false;
            this.task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().setVcloudHostName(multitenant ? instanceProperty.getVcloudhostName(false) : null);
            this.task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().setVcloudUserPassword(multitenant ? instanceProperty.getVcloudPassword(false) : null);
            this.showvCloudOptions(multitenant);
        }
        
        // The credential tracker is only wired up for non-cloud conversions to vendors that
        // support a credential test, and only for release-11 or later source clients. This is the
        // same condition validateCred checks.
        if (!isConvertToAzure  && !isConvertToAzureV2 && !isConvertToAzureStack && !isConvertToAmazon && instanceProperty != null && ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(instanceProperty.getAppId().getClientId()) && 
                VSACommonUtils.ValidateCredentials.isVSATestCredetialsSupported(destinationVendor) && changeEventTracker != null) {
            // The tracker starts from the selected destination vCenter if there is one, and
            // otherwise from the source instance. This gives later edits a baseline to compare
            // against.
            if (destinationList != null && destinationList.getSelectedClient() instanceof ClientInstanceItem) {
                // The selected item's host and password were filled by updatevCenter during
                // initDestinationVCenters, so they reflect the preselected destination.
                changeEventTracker.setValues(destinationList.getSelectedClient().getHostName(), destinationList.getSelectedClient().getUserPassowrd());
            } else {
                changeEventTracker.setValues(instanceProperty.getHostName(), instanceProperty.getVcPassword());
            }
    
            if (rstDestPanel != null) {
                rstDestPanel.addDestComboItemChangeListener(new ItemListener() {
                    @Override
                    public void itemStateChanged(ItemEvent e) {
                        // Any change of proxy marks the credentials as needing validation again.
                        changeEventTracker.setProxyChanged(true);
                        
                        if (isFailbackTask && destinationVendor == VSVendor.MICROSOFT) {
                            // Always clear the values if destionation client changed
                            clearDestinationPath();
                        }
                        // The listener fires for both DESELECTED and SELECTED. Only SELECTED shows
                        // the message, so each change shows it once.
                        if(e.getStateChange() == ItemEvent.SELECTED) {
                            VSARestoreUtilities.showProxyPowerManagementMessage( task, destinationVendor, rstDestPanel.getSelectedDestinatinClient());
                        }
                    }
                });                
            }

        }
        
        // Run once here for the initially selected proxy. The listener above only covers later
        // selections.
        if (rstDestPanel.getSelectedDestinatinClient() != null)
            VSARestoreUtilities.showProxyPowerManagementMessage( task, destinationVendor, rstDestPanel.getSelectedDestinatinClient());        
        
        propertyChange(null);
    }
    
    private void clearDestinationPath() {
        // Only the Ex panel has a VM browse panel to reset. Other implementations, or a missing
        // browse panel, are left unchanged.
        if (restoreVMDiskLevelOptionsPanel != null && restoreVMDiskLevelOptionsPanel instanceof RestoreVMDiskLevelOptionsPanelEx) {
            if (((RestoreVMDiskLevelOptionsPanelEx) restoreVMDiskLevelOptionsPanel).getVmBrowsePanel() != null) {
                ((RestoreVMDiskLevelOptionsPanelEx) restoreVMDiskLevelOptionsPanel).getVmBrowsePanel().resetDestinationToDefault();
            }
        }
    }
    
    /**
     * Counts only drive nodes, which are treated as VMs. Returns true for two or more; zero or one
     * gives false.
     */
    public boolean isMultipleVMsSelected() {
        int vmCount = 0;
        for(VMBrowsePathNode node : task.getVmbrowsePaths()) {
            if(node.isDriveNode())
                vmCount++;
        }
        // Example: two drive nodes and a folder node give a count of 2 and return true. One drive
        // node alone returns false.
        if(vmCount > 1)
            return true;

        return false;
    }

    /**
     * Builds and drives the destination vCenter / virtualization-client combo. Selecting an item
     * refreshes the stored host, credentials and destination proxy list.
     */
    private class DestinationClientListDropDown implements ItemListener {
        /**
         * Null until initDestinationVCenters builds it. initUI and getSelectedClient check for
         * null before using it.
         */
        private JComboBox destinationVSA = null;
        /**
         * Filled lazily by initHypervVSAconfiguredClients. It is shown only in the new-server
         * dialog for Hyper-V targets.
         */
        private JComboBox hypervServerCombo = new SComboBox();
        /**
         * Detail labels filled by updatevCenter and laid out by initUI. They keep their last text
         * when a later selection has no value.
         */
        private JLabel clientInstanceDetails = new JLabel();
        private JLabel clientUserInstanceDetails = new JLabel();
        private JLabel clientInstanceDomainDetails = new JLabel();
        /**
         * Initial list for the combo model. DefaultComboBoxModel uses a given Vector as its own
         * storage, so items added to or removed from the combo later also appear here.
         */
        private Vector<ClientInstanceItem> vCenterDropdownList = null;
        /**
         * Set by initDestinationVCenters. When true, getAzureMemberServersForVirtualClient keeps
         * only release-11 or later proxies.
         */
        private boolean isMultiVMHypervHypervRestore;
        /**
         * The stored destination client for edits and resubmits. updateDestinationList reselects
         * it after replacing the proxy list.
         */
        private ClientNode destclient;
        /**
         * For edits and resubmits, the stored destination client is remembered so
         * updateDestinationList can reselect it.
         */
        DestinationClientListDropDown(){
            if(task.isEditing() || task.isResubmitJob())
                destclient = ClientsNode.instance(getContext()).getClientForId(task.getRestoreOptions().getDestination().getDestClient().getClientId());
              
        }
        
        public void initilizeList(){
            initDestinationVCenters();
        }
        
        /**
         * Builds the vCenter combo only when the new GUI is on, the client is release 10 or later,
         * the restore type and destination vendor qualify, and a destination list was returned. If
         * destinationVSA stays null, initUI reports false.
         */
        private void initDestinationVCenters() {
            // Counts drive nodes in the Hyper-V loop below. The loop stops at the second one.
            int getItemCount = 0;
            // First check if the new gui is enabled
            if(ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId) && isNewGui) {
                if( (isVMRestore() || RestoreTaskUtil.isReplicationTask(task) ||
                        (instanceProperty.getVendor() == VSVendor.VMW && isAttachToDiskRestore()) ||
                        (instanceProperty.getVendor() == VSVendor.AMAZON && isAttachToDiskRestore()) ||
                        ((instanceProperty.getVendor() == VSVendor.AZURE_V2 || instanceProperty.getVendor() == VSVendor.AZURE || instanceProperty.getVendor() == VSVendor.AZURE_STACK) && isAttachToDiskRestore()) ) &&
                        (destinationVendor == VSVendor.VMW ||
                        destinationVendor == VSVendor.MICROSOFT || destinationVendor == VSVendor.REDHAT ||
                        destinationVendor == VSVendor.ORACLE_VM || destinationVendor == VSVendor.ORACLE_CLOUD || 
                        destinationVendor == VSVendor.AMAZON ||
                        destinationVendor == VSVendor.NUTANIX || destinationVendor == VSVendor.OPENSTACK ||
                        destinationVendor == VSVendor.DOCKER || destinationVendor == VSVendor.FUSIONCOMPUTE ||
                        destinationVendor == VSVendor.AZURE || destinationVendor == VSVendor.AZURE_V2 ||
                        destinationVendor == VSVendor.AZURE_STACK || destinationVendor == VSVendor.GOOGLE_CLOUD)) {
                    // Marks a Hyper-V to Hyper-V restore with two or more VMs.
                    // getAzureMemberServersForVirtualClient then keeps only release-11 or later
                    // proxies.
                    if(isHypervToHypervRestore){
                        for (VMBrowsePathNode node: task.getVmbrowsePaths()){
                            if(node.isDriveNode()){
                                getItemCount++;
                                if (getItemCount > 1){
                                    isMultiVMHypervHypervRestore = true;
                                    break;
                                }
                            }
                        }
                    }
                    ApplicationProp prop = new ApplicationProp(); 
                    prop.setVirtualServerInfo(instanceProperty);
                    instanceProperty.setAppId(instanceProperty.getAppId());
                    // The source instance's properties are cached under its
                    // "clientName-instanceId" key, so updatevCenter does not request them again
                    // for the source.
                    clientApplicationProp.put(generateKey(task.getAppGroupContext( ).getEntity( ).getClientName( ), task.getAppGroupContext( ).getEntity().getInstanceId( )), prop);
                    HashMap<Integer, Integer> vendorCount = new HashMap<Integer, Integer>();
                    // getVCenterList fills vendorCount with instances per client. The renderer
                    // below keeps a reference to this map and reads it on every paint.
                    List<InstanceEntity> destInstances = getVCenterList(vendorCount);
                    // A null list leaves destinationVSA null, so initUI returns false and
                    // initPanel adds rstDestPanel itself.
                    if (destInstances == null)
                        return;

                    vCenterDropdownList = new Vector<ClientInstanceItem>();
                    // When a replication schedule is being edited and editing is not allowed, only
                    // the stored destination instance is offered. Its password is copied from the
                    // first subtask.
                    if (!Utilities.isEditLivesyncConfigAllowed( ) && isScheduleEditing() && destInstances.size()==1) {
                        ClientInstanceItem clInstance = new ClientInstanceItem();                        
                        clInstance.setDestinationInstance(destInstances.get(0));
                        clInstance.setClientName(destInstances.get(0).getClientName());
                        clInstance.setHostName(clInstance.getClientName());
                        if (task.getTaskInfo().getSubTasks().size() > 0)
                            clInstance.setUserPassowrd(((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getUserPassword());
                        vCenterDropdownList.add(clInstance);
                    } else {
                        for(InstanceEntity inst : destInstances) {
                            ClientInstanceItem clInstance = new ClientInstanceItem();
                            clInstance.setDestinationInstance(inst);
                            clInstance.setClientName(inst.getClientName());
                            // The host name starts as the client name. updatevCenter replaces it
                            // with the instance's real host when it can fetch properties.
                            clInstance.setHostName(clInstance.getClientName());
                            vCenterDropdownList.add(clInstance);
                        }
                    }
                    
                    // Sorting happens before the "add new" entry is appended. That entry therefore
                    // always stays last, which addNewVCenterToDropdown relies on.
                    Collections.sort(vCenterDropdownList);

                    
                    destinationVSA = new JComboBox();
                    
                    // DefaultComboBoxModel keeps vCenterDropdownList as its storage, so later
                    // addItem and removeItemAt calls change that vector too.
                    // populateResubmitValues relies on this.
                    destinationVSA.setModel(new DefaultComboBoxModel(vCenterDropdownList));

                    if(destinationVendor == VSVendor.VMW || 
                            destinationVendor == VSVendor.ORACLE_CLOUD || 
                            destinationVendor == VSVendor.AMAZON || 
                            destinationVendor == VSVendor.MICROSOFT || 
                            destinationVendor == VSVendor.AZURE || 
                            destinationVendor == VSVendor.AZURE_V2 || 
                            destinationVendor == VSVendor.AZURE_STACK || 
                            destinationVendor == VSVendor.GOOGLE_CLOUD) {
                        // The width is fixed at 250 pixels, and the height keeps the look-and-feel
                        // default.
                        destinationVSA.setPreferredSize(new Dimension(250, destinationVSA.getPreferredSize().height));
                        destinationVSA.setRenderer(new DefaultListCellRenderer() {
                            @Override
                            public Component getListCellRendererComponent(JList list, Object value, int index,
                                boolean isSelected, boolean cellHasFocus) {
                                JLabel cellComp = (JLabel) super.getListCellRendererComponent(list, value, index,
                                    isSelected, cellHasFocus);

                                if (value instanceof ClientInstanceItem && ((ClientInstanceItem) value).getDestinationInstance() != null) {
                                    int clientId = ((ClientInstanceItem) value).getDestinationInstance().getClientId();

                                    // The instance name is added to the label only when one client
                                    // has more than one instance of this vendor. For example, a
                                    // vendorCount of 2 for a client turns "vc1" into "vc1 (inst)".
                                    if (!vendorCount.containsKey(clientId) || vendorCount.get(clientId) <= 1)
                                        return cellComp;

                                    cellComp.setText(cellComp.getText() + " (" + ((ClientInstanceItem) value).getDestinationInstance().getInstanceName() + ")");
                                    cellComp.setToolTipText(cellComp.getText());
                                }

                                return cellComp;
                            }
                        });
                    }
                    
                    // These three vendors are not in the list above, so each vendor gets at most
                    // one custom renderer.
                    if(destinationVendor == VSVendor.REDHAT || destinationVendor == VSVendor.ORACLE_VM || destinationVendor == VSVendor.OPENSTACK) {
                        destinationVSA.setRenderer(new DefaultListCellRenderer() {
                            public Component getListCellRendererComponent(JList list, Object value, int index,
                                boolean isSelected, boolean cellHasFocus) {
                                JLabel cellComp = (JLabel) super.getListCellRendererComponent(list, value,
                                    index, isSelected, cellHasFocus);
                                // For these vendors the generic "add new vCenter" entry is
                                // relabelled with vendor-specific text. The item's stored name is
                                // not changed, so itemStateChanged still matches it.
                                if (value != null && value.toString().equalsIgnoreCase(RestoreStringBank.Add_New_vCenter.getI18n())){
                                    switch (destinationVendor)
                                    {
                                        case REDHAT:
                                            cellComp.setText(RestoreStringBank.Add_New_RHEV_Manager.getI18n());
                                            break;
                                        case ORACLE_VM:
                                            cellComp.setText(RestoreStringBank.Add_New_OracleVM_Manager.getI18n());
                                            break;
                                        case OPENSTACK:
                                            cellComp.setText(RestoreStringBank.Select_Different_Openstack_Server.getI18n());
                                            break;
                                        default:
                                            cellComp.setText(RestoreStringBank.Add_New_vCenter.getI18n());
                                            break;						
                                    }
                                }
                                
                                return cellComp;
                            }
                        });
                    }
                    
                    InstanceEntity inst = null;
                    // For conversions, the first list entry becomes the default choice. For other
                    // restores, the default is the VM's original instance.
                    if (isConvertToAzure || isConvertToAzureV2 || isConvertToAmazon || isConvertToHyperV || isVMConversion || isConvertToAzureStack) {
                        // Only Hyper-V conversions get the placeholder. For the cloud conversions
                        // the list holds only real instances, and itemStateChanged never opens the
                        // dialog for them.
                        if(isConvertToHyperV) {
                            destinationVSA.addItem(getAddNewDummyItem());
                        }
                        // Example: sorted entries "a" and "b" make "a" the default, and its
                        // instance is the one whose proxies are loaded below.
                        if(destinationVSA.getItemCount() > 0){
                            Object selectedItem = destinationVSA.getItemAt(0);
                            if(selectedItem instanceof ClientInstanceItem) {
                                currentVCenter = ((ClientInstanceItem) selectedItem).getClientName();
                                inst = ((ClientInstanceItem)selectedItem).getDestinationInstance();
                            }
                        }
                    } else {
                        // The "add new" entry is offered only for non-replication restores from
                        // sources other than Amazon and Oracle Cloud, and not for restores to
                        // Azure or attach-disk restores from Azure.
                        if (!RestoreTaskUtil.isReplicationTask(task) && instanceProperty.getVendor() != VSVendor.AMAZON && !isRestoreToAzure &&
                                instanceProperty.getVendor() != VSVendor.ORACLE_CLOUD && 
                                ((instanceProperty.getVendor() != VSVendor.AZURE && instanceProperty.getVendor() != VSVendor.AZURE_V2 && instanceProperty.getVendor() != VSVendor.AZURE_STACK)
                                        || instanceProperty.getVendor() == VSVendor.GOOGLE_CLOUD || !isAttachToDiskRestore()) ) {
                            destinationVSA.addItem(getAddNewDummyItem());
                        }
                        
                        // A subclient entity built from the task's source app id is used to ask
                        // for the VM's parent instance.
                        SubClientEntity ent = new SubClientEntity();
                         
                        ent.setClientId(task.getSourceAppId().getClientId());                                        
                        ent.setInstanceId(task.getSourceAppId().getInstanceId());
                        ent.setApplicationId(task.getSourceAppId().getApplicationId());
                        ent.setBackupsetId(task.getSourceAppId().getBackupsetId());
                        ent.setSubclientId(task.getSourceAppId().getSubclientId());
                        // A null result, or one with a zero or negative instance or client id,
                        // falls back to the source app id.
                        SubClientEntity entity = Utilities.getParentEntityForVMInstance(getContext(), ent);
                        
                        // The parent instance is preferred when both of its ids are positive.
                        // Otherwise the source app id itself is used.
                        if (entity != null && entity.getInstanceId() > 0 && entity.getClientId() > 0 ) {
                            origVCenter = ClientsNode.instance(getContext()).getClientForId(entity.getClientId());
                            inst = new InstanceEntity();
                            inst.setClientId(entity.getClientId());
                            inst.setApplicationId(entity.getApplicationId());
                            inst.setInstanceId(entity.getInstanceId());
                        }
                        else {
                            origVCenter = ClientsNode.instance(getContext()).getClientForId(task.getSourceAppId().getClientId());
                            inst = convertToInstanceEntity(task.getSourceAppId());
                        }
                        task.getRestoreOptions().getDestination().addPropertyChangeListener("inPlace", new PropertyChangeListener() {
                            public void propertyChange(PropertyChangeEvent evt) {
                            }
                        });
                        if (origVCenter != null)
                            currentVCenter = origVCenter.getClientName();                        
                    }
                    
                    // Only new tasks preselect here. Edited and resubmitted tasks are handled by
                    // populateResubmitValues.
                    if(!task.isEditing() && !task.isResubmitJob() && currentVCenter != null) {
                        ClientInstanceItem item = new ClientInstanceItem(currentVCenter);
                        item.setDestinationInstance(inst);
                        // A non-editable JComboBox selects the list entry that equals this
                        // temporary item, so the next line gets the list's own entry. If none
                        // matches, the current selection, the first entry, stays and is refreshed
                        // instead.
                        destinationVSA.setSelectedItem(item);
                        updatevCenter((ClientInstanceItem)destinationVSA.getSelectedItem());
                        
                        if (disableVCenterSelection())
                            destinationVSA.setEnabled(false);
                    }
                    
                    if(isConvertToAzure || isHypervToHypervRestore || isConvertToHyperV || isConvertToAzureV2 || isRestoreToAzure || isConvertToAzureStack
                            || ((instanceProperty.getVendor() == VSVendor.AZURE || instanceProperty.getVendor() == VSVendor.AZURE_V2 || instanceProperty.getVendor() == VSVendor.AZURE_STACK) && isAttachToDiskRestore())) {
                        // Member servers of every listed instance are fetched in the background to
                        // warm azurememberServers. The selected instance is then fetched
                        // synchronously just below. The map is locked because both threads use it.
                        new SwingWorkerEx<Object, Object>() {
                            @Override
                            protected Object doInBackground( ) throws Exception {
                                for (int i=0; i < destinationVSA.getItemCount(); i++) {
                                    if (destinationVSA.getItemAt(i) instanceof ClientInstanceItem)
                                    {
                                        ClientInstanceItem selItem = (ClientInstanceItem) destinationVSA.getItemAt(i);
                                        if (selItem != null && selItem.getDestinationInstance( ) != null && selItem.getDestinationInstance( ).getInstanceId( ) != 0) {
                                            getAzureMemberServersForVirtualClient(selItem.getDestinationInstance( ));
                                        }
                                    }
                                }
                                return null;
                            }
                        }.execute();
                        
                        // inst may be null, for example after a placeholder default. The helper
                        // then returns null and the proxy list is left alone.
                        Vector<ClientNode> clients = getAzureMemberServersForVirtualClient(inst);
                        if (clients != null && clients.size( ) > 0) {
                            // The task's destination client is set from whatever entry the new
                            // sorted model reports as selected.
                            rstDestPanel.getDestinationCombo().setModel(new SortedComboBoxModel(clients));
                            if (rstDestPanel.getDestinationCombo().getSelectedItem() instanceof ClientNode) {
                                ClientNode client = (ClientNode) rstDestPanel.getDestinationCombo().getSelectedItem();
                                task.getRestoreOptions().getDestination().getDestClient().setClientId(client.getId());
                                task.getRestoreOptions().getDestination().getDestClient().setClientName(client.getName( ));
                            }
                        }
                    }
                    // The listener is added last, so the setup selections above do not fire
                    // itemStateChanged.
                    destinationVSA.addItemListener(this);
                } 
            }
        }
        
        @Override
        public void itemStateChanged(ItemEvent e) {
            if (e.getSource() == destinationVSA)
            {
                if (e.getStateChange() == ItemEvent.SELECTED)
                {                    
                    // Reads the combo's selection rather than the event item, so the simulated
                    // event from populateResubmitValues, which carries the combo itself, works
                    // too.
                    Object item = destinationVSA.getSelectedItem();
                
                    if (!(item instanceof ClientInstanceItem))
                        return;
                    
                    ClientInstanceItem selItem = (ClientInstanceItem) item;
                    // The proxy list is refreshed first for every selection, including a
                    // placeholder. A placeholder has no instance, so that refresh finds no proxies
                    // and keeps the current list.
                    updateDestinationList(selItem);
                    // For cloud conversions every entry is treated as a real instance. For other
                    // restores, the "add new" or "select new" entries open the credentials dialog
                    // instead.
                    if (isConvertToAzure || isConvertToAzureV2 || isConvertToAmazon || isConvertToAzureStack) {
                            updatevCenter(selItem);
                    } else if(RestoreStringBank.Add_New_vCenter.getI18n().equalsIgnoreCase(selItem.getClientName())
                            || RestoreStringBank.Select_New_Server.getI18n().equalsIgnoreCase(selItem.getClientName())
                            || RestoreStringBank.Select_New_NutanixCVM.getI18n().equalsIgnoreCase(selItem.getClientName())
                            || RestoreStringBank.Add_New_FusionCompute_vrm.getI18n().equalsIgnoreCase(selItem.getClientName())) {
                        destinationVSA.hidePopup();
                        // If the dialog is cancelled, the previous vCenter is reselected so the
                        // placeholder entry does not stay selected.
                        if(getNewVCenterDetails() == false) {
                            if (currentVCenter != null)
                                destinationVSA.setSelectedItem(new ClientInstanceItem(currentVCenter));
                        }
                    } 
                    else {
                        updatevCenter(selItem);                        
                        // currentVCenter changes only after a switch to a real entry, so a
                        // cancelled dialog can return to it.
                        currentVCenter = selItem.getClientName();
                    }
                }
            }
        }
        
        /**
         * Replaces the last entry, which is assumed to be the "add new" placeholder, with the new
         * item and then appends a fresh placeholder. The listener is detached so these edits do
         * not fire selection events.
         */
        private void addNewVCenterToDropdown(ClientInstanceItem item) {
            if(destinationVSA != null && item != null) {
                destinationVSA.removeItemListener(this);
                destinationVSA.removeItemAt(destinationVSA.getItemCount() -1);
                destinationVSA.addItem(item);
                destinationVSA.addItem(getAddNewDummyItem());
                destinationVSA.addItemListener(this);
                
                // The selection happens after the listener is attached again, so it fires
                // itemStateChanged for the new item.
                destinationVSA.setSelectedItem(item);
                
                currentVCenter =  item.getClientName();
            }
            
        }
        
        /**
         * Fills the host and user labels and writes the ESX server, credentials and vCenter
         * instance to the task. Instance properties are cached per client-instance key, and failed
         * lookups are not cached.
         */
        private void updatevCenter(ClientInstanceItem selItem) {
            if(selItem == null)
                return;

            // Instance properties are looked up only for real instances (id 0 or more) and never
            // for Azure targets. Hyper-V server entries use id -1 and so skip this lookup.
            if (selItem.getDestinationInstance() != null && selItem.getDestinationInstance().getInstanceId() >= 0
                    && !isConvertToAzure && !isConvertToAzureV2 && !isRestoreToAzure && !isConvertToAzureStack) {
                ApplicationProp app = clientApplicationProp.get(generateKey(selItem.getClientName(),selItem.getDestinationInstance().getInstanceId()));            
                // The fetch is skipped when the client is not in the local client tree. app then
                // stays null and nothing is cached.
                if (app == null && ClientsNode.instance( getContext() ).getClientForId(selItem.getDestinationInstance().getClientId())!= null) {
                    CvEntity ent = convertToCvEntity(selItem.getDestinationInstance());
                    try {
                        app = VMWIDAContext.getApplicationProperty(ent);
                    } catch (RemoteException e) {
                        // A failed lookup leaves app null. The labels and task then get whatever
                        // host and password the item already holds.
                        e.printStackTrace();
                    }
                    if (app != null)
                        clientApplicationProp.put(generateKey(selItem.getClientName(),selItem.getDestinationInstance().getInstanceId()), app);
                }
                
                if (app != null) {
                    
                    // For VMW the instance must be a vCenter. A standalone host falls to the
                    // ESX-server branch, which carries the user name but no password.
                    if( (destinationVendor == VSVendor.VMW && app.getVirtualServerInfo().getVirtualCenter()) ||
                            destinationVendor == VSVendor.REDHAT || 
                            destinationVendor == VSVendor.ORACLE_VM ||
                            destinationVendor == VSVendor.NUTANIX || 
                            destinationVendor == VSVendor.AMAZON || 
                            destinationVendor == VSVendor.ORACLE_CLOUD ||
                            destinationVendor == VSVendor.OPENSTACK|| 
                            destinationVendor == VSVendor.DOCKER || 
                            destinationVendor == VSVendor.FUSIONCOMPUTE || 
                            destinationVendor == VSVendor.MICROSOFT || 
                            destinationVendor == VSVendor.AZURE || 
                            destinationVendor == VSVendor.AZURE_V2 || 
                            destinationVendor == VSVendor.AZURE_STACK || 
                            destinationVendor == VSVendor.GOOGLE_CLOUD) {
                        // Resubmitted attach-disk jobs keep the host and credentials stored on the
                        // job instead of the instance's current ones.
                        if(task.isResubmitJob() && isAttachToDiskRestore()) {
                            selItem.setHostName(task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getEsxServerName(false)); 
                            selItem.setUserPassowrd(task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getUserPassword(false));
                        } else {
                            selItem.setHostName(app.getVirtualServerInfo().getHostName());
                            selItem.setUserPassowrd(app.getVirtualServerInfo().getVcPassword());
                        }  
                        // ORACLE_CLOUD and GOOGLE_CLOUD replace the password set above with their
                        // own credentials object.
                        if(destinationVendor == VSVendor.ORACLE_CLOUD)
                            selItem.setUserPassowrd(app.getVirtualServerInfo().getOracleCloud().getCredentials()); 
                        if(destinationVendor == VSVendor.GOOGLE_CLOUD)
                            selItem.setUserPassowrd(app.getVirtualServerInfo().getGoogleCloud().getCredentials());
                    } else {
                        // Vendors outside the list above take the first ESX server's host and user
                        // name only. No password is carried over.
                        if ((app.getVirtualServerInfo().getEsxServers() != null) && (app.getVirtualServerInfo().getEsxServers().size() > 0) && app.getVirtualServerInfo().getEsxServers().get(0) != null) {
                            selItem.setHostName(((ESXServer) app.getVirtualServerInfo().getEsxServers().get(0)).getServerName());
                            UserPassword passwd = new UserPassword();
                            passwd.setUserName(((ESXServer) app.getVirtualServerInfo().getEsxServers().get(0)).getUserName());
                            selItem.setUserPassowrd(passwd);
                        }                    
                    }
                    
                // multi-tenant
                    if (instanceProperty.getVendor() == VSVendor.VMW) {
                        // A vCloud host name on the destination instance is copied to the task
                        // with its password, if any, and the vCloud options are shown. Otherwise
                        // they are hidden.
                        if ( app.getVirtualServerInfo().getVcloudhostName(false) != null && !app.getVirtualServerInfo().getVcloudhostName(false).isEmpty() ) {
                            task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().setVcloudHostName(app.getVirtualServerInfo().getVcloudhostName(false));
                            if (app.getVirtualServerInfo().getVcloudPassword(false) != null) {
                                task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().setVcloudUserPassword(app.getVirtualServerInfo().getVcloudPassword(false));    
                            }
                            showvCloudOptions(true);
                        } else {
                            showvCloudOptions(false);
                        }
                    }
                }
            }
            if(destinationVendor == VSVendor.VMW || 
                    destinationVendor == VSVendor.REDHAT || 
                    destinationVendor == VSVendor.ORACLE_VM ||
                    destinationVendor == VSVendor.NUTANIX||
                    destinationVendor == VSVendor.OPENSTACK||
                    destinationVendor == VSVendor.DOCKER || 
                    destinationVendor == VSVendor.FUSIONCOMPUTE || 
                    destinationVendor == VSVendor.MICROSOFT || 
                    destinationVendor == VSVendor.AZURE || 
                    destinationVendor == VSVendor.AZURE_V2 || 
                    destinationVendor == VSVendor.AZURE_STACK || 
                    destinationVendor == VSVendor.ORACLE_CLOUD || 
                    destinationVendor == VSVendor.GOOGLE_CLOUD) {
                // Labels are overwritten only when a value exists, so a null host or password
                // keeps the previous text.
                if(selItem.getHostName() != null)
                    clientInstanceDetails.setText(selItem.getHostName());
                if(selItem.getUserPassowrd() != null)
                    clientUserInstanceDetails.setText(selItem.getUserPassowrd().getUserName());
                if( destinationVendor == VSVendor.ORACLE_CLOUD && selItem.getUserPassowrd() != null){
                    // Oracle Cloud user names may take the form "domain/user". For example,
                    // "dom/alice" shows "dom" as the domain and "alice" as the user. Any other
                    // number of parts leaves the labels as set above.
                    String [] temp = selItem.getUserPassowrd().getUserName().split("/");
                    if( temp.length == 1){
                        clientUserInstanceDetails.setText(temp[0]);
                    }else if(temp.length == 2){
                        clientInstanceDomainDetails.setText(temp[0]);
                        clientUserInstanceDetails.setText(temp[1]);
                    }
                }
            }

            // Hyper-V conversions keep the ESX name and credentials prefilled in the constructor.
            // Amazon stores the client name rather than the host name.
            if(!isConvertToHyperV) {
                // set the VM Convert ESX sevrer details here.
                if(destinationVendor == VSVendor.AMAZON )
                    task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().setEsxServerName(selItem.getClientName());                  
                else
                    task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().setEsxServerName(selItem.getHostName()); 
                task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().setUserPassword(selItem.getUserPassowrd());
            }
            // Only real instances (id 0 or above) are stored as the vCenter instance. Hyper-V
            // server entries (id -1) and manual entries without an instance leave the stored value
            // unchanged.
            if (selItem.getDestinationInstance() != null && selItem.getDestinationInstance().getInstanceId() >= 0)
                task.getRestoreOptions().getVirtualServerRstOption().setVCenterInstance(selItem.getDestinationInstance());
        }

        /**
         * The placeholder label depends on the restore kind and the source vendor. Nutanix and
         * FusionCompute labels take precedence because they are checked last.
         */
        private ClientInstanceItem getAddNewDummyItem() {
            // Example: a NUTANIX source that also sets isConvertToHyperV ends with the Nutanix
            // label, because that check runs after the Select_New_Server one.
            String addItem = RestoreStringBank.Add_New_vCenter.getI18n();
            if (isConvertToAzure || isConvertToHyperV || isHypervToHypervRestore) 
                addItem = RestoreStringBank.Select_New_Server.getI18n();
            //Adding for Nutanix
            if(instanceProperty.getVendor() == VSVendor.NUTANIX)
                addItem = RestoreStringBank.Select_New_NutanixCVM.getI18n();
            if(instanceProperty.getVendor() == VSVendor.FUSIONCOMPUTE)
                addItem = RestoreStringBank.Add_New_FusionCompute_vrm.getI18n();
                
            ClientInstanceItem item = new ClientInstanceItem();
            // The placeholder has no instance and no host. itemStateChanged recognises it only by
            // this name.
            item.setClientName(addItem);
            return item;
        }
            
        /**
         * Shows a credentials dialog until the input is valid or the user cancels. Returns true
         * only when an entry was added or updated and selected.
         */
        private boolean getNewVCenterDetails() {
            // The dialog panel receives up, and the checks below read the typed user name and
            // passwords back from it after the dialog closes.
            UserPassword up = new UserPassword();
            DiskLevelVMRestoreOption diskLevel = null;
            JPanel vSAPanel = null; 
            // diskLevel is set only for these vendors without a Hyper-V conversion. A non-null
            // value makes the ESX server name mandatory below.
            if ((destinationVendor == VSVendor.VMW || destinationVendor == VSVendor.FUSIONCOMPUTE ||
                    destinationVendor == VSVendor.REDHAT || destinationVendor == VSVendor.ORACLE_VM || 
                    destinationVendor == VSVendor.NUTANIX || destinationVendor == VSVendor.OPENSTACK) && 
                    !isConvertToHyperV) 
                diskLevel = task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption();
            
        	String vCenterOrEsxServerLabel = "";
            if (destinationVendor == VSVendor.VMW) {
                vCenterOrEsxServerLabel = IdasStringBank.Virtual_Center.getI18n();
            } else if (destinationVendor == VSVendor.FUSIONCOMPUTE) {
            	vCenterOrEsxServerLabel = IdasStringBank.Fusion_Compute_colon.getI18n();
            } else if (destinationVendor == VSVendor.REDHAT) {
            	vCenterOrEsxServerLabel = IdasStringBank.RHEV_Manager.getI18n();
            } else if (destinationVendor == VSVendor.ORACLE_VM) {
                vCenterOrEsxServerLabel = ClientStringBank.OracleVM_Manager.getI18n();
            } else if (destinationVendor == VSVendor.NUTANIX) {
                vCenterOrEsxServerLabel = IdasStringBank.Nutanix_CVM.getI18n();
            } else if (destinationVendor == VSVendor.OPENSTACK) {
                vCenterOrEsxServerLabel = IdasStringBank.Openstack_KeyStone_Address.getI18n();
            }
            
            UserPasswordPanel upPanel  = new UserPasswordPanel(up, false, diskLevel, vCenterOrEsxServerLabel, false, destinationVendor);
            upPanel.requestFocusInWindow();
            // Hyper-V targets wrap the credentials in a panel with a server picker. The server
            // picked there replaces the typed name as the entry's client.
            if(isConvertToHyperV || isHypervToHypervRestore) {
                vSAPanel = new JPanel(new GridBagLayout());
                initHypervVSAconfiguredClients();
                LayoutUtils.addRow(vSAPanel, new JSLabel(RestoreStringBank.Hyperv_Server.getI18n()), this.hypervServerCombo, true);
                LayoutUtils.addRow(vSAPanel, upPanel, true);
                vSAPanel.setPreferredSize( new Dimension( 250, 150 ));
            }
            

            String response= null;
            boolean isOk = false;
            boolean enterAnotherVC = true;
            
            while(enterAnotherVC) {
                // PropertyDialog.OK is compared by reference, so the dialog must return that same
                // constant for the input to be checked.
                response = PropertyDialog.showInDialog(RestoreVMOptionsPanel.this, vSAPanel != null ? vSAPanel : upPanel, IdasStringBank.Enter_User_Name_and_Password.getI18n(), null );
                if (response != PropertyDialog.OK){
                    enterAnotherVC = false;
                    break;
                }

                // Each failed check shows a message and reopens the dialog rather than returning.
                if(up.getUserName().length() <= 0) {
                    JOptionPane.showMessageDialog(upPanel, IdasStringBank.Please_enter_user_name.getI18n());
                    continue;
                }
                if(diskLevel != null) {
                    if(upPanel.getESXServername().length() == 0) {
                        JOptionPane.showMessageDialog(upPanel, IdasStringBank.Please_enter_ESX_Server_name.getI18n());
                        continue;
                    }
                }
                
                // Null passwords become empty arrays, so an empty password and its empty
                // confirmation compare as equal.
                if(up.getPassword() == null) {
                    up.setPassword(new byte[0]);
                }
    
                if(up.getConfirmPassword() == null) {
                    up.setConfirmPassword(new byte[0]);
                }
                
                // Both passwords are decoded with the platform default charset before they are
                // compared.
                if(!(new String(up.getConfirmPassword()).equals(new String(up.getPassword())))) {
                    JOptionPane.showMessageDialog(upPanel,
                            IdasStringBank.Password_and_Confirm_password_do_not_match.getI18n());
                    continue;
                }
                
                // The typed server name is both the client and host name. Hyper-V entries take the
                // picked server's names below.
                ClientInstanceItem clinstItem = new ClientInstanceItem(upPanel.getESXServername(), upPanel.getESXServername(), null, up);
                
                boolean exists = false;
                for (int i=0; i < destinationVSA.getItemCount(); i++) {
                    Object item = destinationVSA.getItemAt(i);
                    if (item instanceof ClientInstanceItem) {
                        ClientInstanceItem cInst = (ClientInstanceItem)item;
                        // An existing entry with the same name, or on the same Hyper-V client, has
                        // its credentials updated instead of being added a second time.
                        if(cInst.equals(clinstItem)) {
                            exists =true;
                            cInst.setUserPassowrd(up);
                        } else if((isConvertToHyperV || isHypervToHypervRestore)
                                && ((ClientInstanceItem)hypervServerCombo.getSelectedItem()).getDestinationInstance() != null
                                && cInst.getDestinationInstance() != null 
                                && cInst.getDestinationInstance().getClientId() ==  ((ClientInstanceItem)hypervServerCombo.getSelectedItem()).getDestinationInstance().getClientId()) {
                            exists = true;
                            cInst.setUserPassowrd(up);
                        }
                    }
                }
                if((isConvertToHyperV || isHypervToHypervRestore) && hypervServerCombo != null) {
                    clinstItem.setClientName(((ClientInstanceItem)hypervServerCombo.getSelectedItem()).getClientName());
                    ClientNode client = ClientsNode.instance( getContext()).getClientForId(((ClientInstanceItem)hypervServerCombo.getSelectedItem()).getDestinationInstance().getClientId());
                    if(client != null){
                        if(clinstItem.getDestinationInstance() == null)
                            clinstItem.setDestinationInstance(new InstanceEntity());
                        clinstItem.getDestinationInstance().setClientId(client.getId());
                        // Instance id -1 marks a Hyper-V server picked from hypervServerCombo.
                        // updateDestinationList uses this to offer that one client as the proxy.
                        clinstItem.getDestinationInstance().setInstanceId(-1);
                        clinstItem.setHostName(client.getClientHostName());
                    }
                }
                
                // Only new entries are appended. A match found in the loop has already had its
                // password replaced.
                if (!exists) {
                    addNewVCenterToDropdown(clinstItem);
                }
                // When the selection changes, the listener already refreshes. The direct calls
                // below also cover an item that was already selected, where no event fires.
                destinationVSA.setSelectedItem(clinstItem);
                updatevCenter(clinstItem);
                updateDestinationList(clinstItem);
                isOk = true;        
                enterAnotherVC = false;
            }
            return isOk;
        }
        
        public ClientInstanceItem getSelectedClient() {
            // Returns null before the combo is built or when the selection is not a
            // ClientInstanceItem.
            if (destinationVSA != null &&
                    destinationVSA.getSelectedItem() instanceof ClientInstanceItem)
                return (ClientInstanceItem) destinationVSA.getSelectedItem();
            
            return null;
        }
        
        public void populateResubmitValues() {
            // The && binds tighter than ||, so attach-disk restores enter even when destinationVSA
            // is null or empty.
            if ( (isVMRestore()) && destinationVSA != null && destinationVSA.getItemCount() > 0 || isAttachToDiskRestore()) {
                boolean found = false;
            
                InstanceEntity inst = null;
                // The stored vCenter instance is used only when it carries a client name.
                // Otherwise the fallback below decides.
                if(task.getRestoreOptions().getVirtualServerRstOption(false) != null &&
                        task.getRestoreOptions().getVirtualServerRstOption(false).getVCenterInstance(false) != null &&
                        task.getRestoreOptions().getVirtualServerRstOption(false).getVCenterInstance(false).getClientName(false)!= null) {
                    currentVCenter = task.getRestoreOptions().getVirtualServerRstOption(false).getVCenterInstance(false).getClientName();
                    ClientInstanceItem itemToSelect = new ClientInstanceItem(currentVCenter);
                    itemToSelect.setDestinationInstance(task.getRestoreOptions().getVirtualServerRstOption(false).getVCenterInstance(false));
                    inst = itemToSelect.getDestinationInstance();
                    // contains uses ClientInstanceItem.equals against the model's own storage, so
                    // entries added after the list was built are found too.
                    if(vCenterDropdownList.contains(itemToSelect))
                        found = true;
                }
                // If the stored vCenter is not in the list, the original vCenter is used. A stored
                // ESX server with a password, if not already listed, is added to the list.
                if(! found) {
                    //do as older clients cases
                    if (origVCenter != null) {
                        currentVCenter = origVCenter.getClientName();
                        inst = convertToInstanceEntity(task.getSourceAppId());
                    }
                    DiskLevelVMRestoreOption destDisk = task.getRestoreOptions().getVirtualServerRstOption(false).getDiskLevelVMRestoreOption();
                    if (destDisk.getEsxServerName(false) != null && !destDisk.getEsxServerName(false).equals(""))
                        if(destDisk.getUserPassword(false) != null && destDisk.getUserPassword(false).getPassword(false) != null) {
                        currentVCenter = destDisk.getEsxServerName(false);
                        if (! vCenterDropdownList.contains(new ClientInstanceItem(currentVCenter))) {                                  
                            ClientInstanceItem newItem = new ClientInstanceItem(destDisk.getEsxServerName(false), destDisk.getEsxServerName(false), null, destDisk.getUserPassword(false));
                            addNewVCenterToDropdown(newItem );
                            // A manually added server has no instance, so inst is cleared to match
                            // the new entry.
                            inst = null;
                        }
                    }
                } 
                ClientInstanceItem itemToSelect = new ClientInstanceItem(currentVCenter);
                itemToSelect.setDestinationInstance(inst);
                // setSelectedItem on an item that is already selected fires no event, so the
                // refresh is run by hand in that case.
                if (destinationVSA.getSelectedItem().equals(itemToSelect)) {
                    Object selectedItem = destinationVSA.getSelectedItem();
                    if(selectedItem instanceof ClientInstanceItem) {
                        ClientInstanceItem selItem = (ClientInstanceItem) selectedItem;
                        updateDestinationList(selItem);
                        updatevCenter(selItem);            
                    }
                } else {
                    // When the item differs, the listener runs updateDestinationList and
                    // updatevCenter for it.
                    destinationVSA.setSelectedItem(itemToSelect);
                }

                if(RestoreTaskUtil.isReplicationTask(task) || isConvertToHyperV || isHypervToHypervRestore || instanceProperty.getVendor() == VSVendor.REDHAT || instanceProperty.getVendor() == VSVendor.ORACLE_VM) {
                    // These task kinds need the full selection handling (proxy list, "add new"
                    // checks) even when the item did not change, so a SELECTED event is simulated.
                    itemStateChanged(new ItemEvent(destinationVSA, ItemEvent.ITEM_FIRST, destinationVSA, ItemEvent.SELECTED));
                }
            }

        }

        /**
         * Fills the Hyper-V server combo once. Later calls return while it already has items.
         * Every entry gets instance id -1.
         */
        private void initHypervVSAconfiguredClients() {
            if(hypervServerCombo == null || hypervServerCombo.getItemCount() != 0)
                return;
            
            ClientsUtil.getInstance(getContext());
                                    
            HashMap<Integer, Integer> vendorCount = new HashMap<Integer, Integer>();
            List<ClientEntity> clList = VMWIDAContext.getClientsWithVSAPackage(null, getContext(), 713, VSVendor.MICROSOFT );
            // A null or empty result leaves the combo empty, so the guard above lets the next call
            // try the lookup again.
            if (clList == null || clList.size() == 0) {
                return;
            }
            hypervServerCombo.setRenderer(new DefaultListCellRenderer() {
                @Override
                public Component getListCellRendererComponent(JList list, Object value, int index,
                    boolean isSelected, boolean cellHasFocus) {
                    JLabel cellComp = (JLabel) super.getListCellRendererComponent(list, value, index,
                        isSelected, cellHasFocus);

                    if (value instanceof ClientInstanceItem) {
                        InstanceEntity instanceEntity = ((ClientInstanceItem) value).getDestinationInstance();
                        if (instanceEntity != null) {
                            int clientId = instanceEntity.getClientId();
                            if (vendorCount.containsKey(clientId) && vendorCount.get(clientId) > 1) {
                                cellComp.setText(instanceEntity.getClientName() + " (" + instanceEntity.getInstanceName() + ")");
                            } else {
                                cellComp.setText(instanceEntity.getClientName());
                            }

                            cellComp.setToolTipText(cellComp.getText());
                        }
                    }

                    return cellComp;
                }
            });
            Vector<ClientInstanceItem> vendorItem =new Vector<ClientInstanceItem>();
            for(Iterator<ClientEntity> itr = clList.iterator(); itr.hasNext(); ) {                    
                ClientEntity cliObj = itr.next();
                ClientInstanceItem clInstance = new ClientInstanceItem();
                InstanceEntity inst = new InstanceEntity();
                inst.setClientId(cliObj.getClientId());
                inst.setClientName(cliObj.getClientName());
                inst.setInstanceId(-1);
                clInstance.setDestinationInstance(inst);
                clInstance.setClientName(cliObj.getClientName());
                clInstance.setHostName(cliObj.getHostName());
                vendorItem.add(clInstance);
            }
                              
            Collections.sort(vendorItem);
            hypervServerCombo.setModel(new DefaultComboBoxModel(vendorItem));
            // A fixed prototype value sets the combo's width, so it does not grow with the longest
            // client name.
            hypervServerCombo.setPrototypeDisplayValue("--------------------------");
        }

        /**
         * Places the vCenter row and detail labels, with rstDestPanel beside them. Returns false
         * when the conditions fail or the combo is missing or empty, and the caller then adds
         * rstDestPanel itself.
         */
        public boolean initUI() {
            // First check if the new gui is enabled
            if(ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId) && isNewGui) {
                // Unlike initDestinationVCenters, an attach-disk restore from a VMW source does
                // not qualify here. Its combo is built but not placed, and initPanel adds
                // rstDestPanel instead.
                if( (isVMRestore() || (RestoreTaskUtil.isReplicationTask(task)) ||
                        ((instanceProperty.getVendor() == VSVendor.AMAZON) && isAttachToDiskRestore()) ||
                        ((instanceProperty.getVendor() == VSVendor.AZURE_V2) && isAttachToDiskRestore()) ||
                        ((instanceProperty.getVendor() == VSVendor.AZURE) && isAttachToDiskRestore()) ||
                        ((instanceProperty.getVendor() == VSVendor.AZURE_STACK) && isAttachToDiskRestore()) ) &&                    
                        (destinationVendor == VSVendor.VMW ||destinationVendor == VSVendor.AMAZON
                        ||destinationVendor == VSVendor.MICROSOFT || destinationVendor == VSVendor.REDHAT ||
                        destinationVendor == VSVendor.ORACLE_VM || destinationVendor == VSVendor.ORACLE_CLOUD ||
                        destinationVendor == VSVendor.NUTANIX ||
                        destinationVendor == VSVendor.OPENSTACK ||
                        destinationVendor == VSVendor.DOCKER || destinationVendor == VSVendor.FUSIONCOMPUTE ||
                        destinationVendor == VSVendor.AZURE || destinationVendor == VSVendor.AZURE_V2 ||
                        destinationVendor == VSVendor.AZURE_STACK || destinationVendor == VSVendor.GOOGLE_CLOUD)) { 
                    
                    if (destinationVSA == null || destinationVSA.getItemCount() == 0)
                        return false;
                    
                    JPanel vSAPanel = new JPanel(new GridBagLayout());

                    JSLabel esxServerDetails =null;
                    // The label names what the combo lists: a subscription for the AZURE vendors,
                    // a key for an Amazon conversion, and otherwise a virtualization or vCenter
                    // client.
                    if (destinationVendor == VSVendor.AZURE || destinationVendor == VSVendor.AZURE_V2 || destinationVendor == VSVendor.AZURE_STACK)
                    {
                        esxServerDetails = new JSLabel(IdasStringBank.Azure_Subscription.getI18n());
                    } 
                    else if (isConvertToAmazon) {
                        esxServerDetails = new JSLabel(IdasStringBank.Amazon_Key.getI18n());
                    }
                    else {
                        if (destinationVendor == VSVendor.MICROSOFT || destinationVendor == VSVendor.REDHAT ||
                              destinationVendor == VSVendor.ORACLE_VM || destinationVendor == VSVendor.NUTANIX ||
                              destinationVendor == VSVendor.AMAZON || destinationVendor == VSVendor.OPENSTACK || destinationVendor == VSVendor.ORACLE_CLOUD
                              || destinationVendor == VSVendor.DOCKER
                              || destinationVendor == VSVendor.FUSIONCOMPUTE
                              || destinationVendor == VSVendor.GOOGLE_CLOUD)
                            esxServerDetails = new JSLabel(RestoreStringBank.Virtualization_Client.getI18n());
                        else
                            esxServerDetails = new JSLabel(IdasStringBank.Virtual_Center_Client.getI18n());
                    }
                    
                    destVCenterPanel = new JPanel(new GridBagLayout());
                    
                    if (RestoreTaskUtil.isReplicationTask(task)) {
                        LayoutUtils.addRow(destVCenterPanel, esxServerDetails, destinationVSA, GridBagConstraints.WEST, true, 0, 0, 9);
                    }
                    else {
                        LayoutUtils.addRowWithoutInsets(destVCenterPanel, esxServerDetails, destinationVSA, true);
                    }
                    
                    // Runs once the combo is in its row. It may lock the combo for subclients or
                    // backup sets without out-of-place restore.
                    enableDisableDestinationVCenter();
                    
                    JPanel destinationPanel = new JPanel(new GridBagLayout()); 
                    if (!isConvertToVirtualLab)
                        LayoutUtils.addRow(destinationPanel, destVCenterPanel, true);
                    // The host and user details box is built only for non-cloud destinations that
                    // are neither a conversion nor a virtual lab.
                    if((destinationVendor == VSVendor.VMW ||destinationVendor == VSVendor.REDHAT ||
                            destinationVendor == VSVendor.ORACLE_VM || destinationVendor == VSVendor.NUTANIX ||
                            destinationVendor == VSVendor.OPENSTACK ||destinationVendor == VSVendor.DOCKER
                            || destinationVendor == VSVendor.FUSIONCOMPUTE
                            || destinationVendor == VSVendor.MICROSOFT
                            || destinationVendor == VSVendor.ORACLE_CLOUD
                            || destinationVendor == VSVendor.GOOGLE_CLOUD
                            ) && !isConvertToAzure && !isConvertToAzureV2 && !isConvertToAzureStack && !isConvertToAmazon && !isConvertToVirtualLab){
                        JPanel vcDetailsPanel = new JPanel(new GridBagLayout());
                        JLabel hostLabel = null;
                        if(destinationVendor == VSVendor.VMW)
                            hostLabel = new JLabel(IdasStringBank.vCenter_Restore.getI18n());
                        else if(destinationVendor == VSVendor.NUTANIX)
                            hostLabel = new JLabel(IdasStringBank.Nutanix_CVM.getI18n());
                        else if(destinationVendor == VSVendor.REDHAT)
                            hostLabel = new JLabel(IdasStringBank.RHEV_Manager.getI18n());
                        else if(destinationVendor == VSVendor.ORACLE_VM)
                            hostLabel = new JLabel(ClientStringBank.OracleVM_Manager.getI18n());
                        else if(destinationVendor == VSVendor.OPENSTACK)
                            hostLabel = new JLabel(IdasStringBank.Openstack_KeyStone_Address.getI18n());
                        else if(destinationVendor == VSVendor.DOCKER)
                            hostLabel = new JLabel(IdasStringBank.Docker_host_port.getI18n());
                        else if(destinationVendor == VSVendor.FUSIONCOMPUTE) 
                        	hostLabel = new JLabel(IdasStringBank.FusionCompute.getI18n());
                        else if(destinationVendor == VSVendor.ORACLE_CLOUD) 
                            hostLabel = new JLabel(IdasStringBank.oraclecloud_endPoint.getI18n());
                         
                        // Destinations without a host label, MICROSOFT and GOOGLE_CLOUD, show only
                        // the user row.
                        if(hostLabel != null)
                        	LayoutUtils.addRow(vcDetailsPanel, hostLabel, clientInstanceDetails, true);
                        
                        if( destinationVendor == VSVendor.ORACLE_CLOUD) {
                        	LayoutUtils.addRow(vcDetailsPanel, new JLabel(IdasStringBank.oraclecloud_identitydomain.getI18n()), clientInstanceDomainDetails, true);
                        }
                        
                        if(destinationVendor != VSVendor.DOCKER)
                        	LayoutUtils.addRow(vcDetailsPanel, new JLabel(IdasStringBank.User.getI18n()), clientUserInstanceDetails, true);
                        
                        String heading = IdasStringBank.vCenter_Instance_Details.getI18n();
                        if(destinationVendor == VSVendor.MICROSOFT || destinationVendor == VSVendor.REDHAT ||
                              destinationVendor == VSVendor.ORACLE_VM || destinationVendor == VSVendor.NUTANIX ||
                              destinationVendor == VSVendor.OPENSTACK ||
                              destinationVendor == VSVendor.DOCKER || destinationVendor == VSVendor.FUSIONCOMPUTE
                              || destinationVendor == VSVendor.ORACLE_CLOUD
                              || destinationVendor == VSVendor.GOOGLE_CLOUD)
                            heading = IdasStringBank.Instance_Details.getI18n();
                                
                        vcDetailsPanel.setBorder(BorderFactory.createTitledBorder(heading));
                        
                        if(RestoreTaskUtil.isReplicationTask(task)) {
                            LayoutUtils.addRow(destinationPanel, vcDetailsPanel, true);
                        }
                        else {
                            LayoutUtils.addRow(destinationPanel, new JLabel(), vcDetailsPanel, true);
                        }
                        
                        LayoutUtils.fillRemaining(vcDetailsPanel);
                    }
                    
                    // The destination section and rstDestPanel share one row. That is why
                    // initPanel must not add rstDestPanel again when this returns true.
                    LayoutUtils.addRow(vSAPanel, new JComponent[]{ destinationPanel, rstDestPanel }, 5, false);
                    LayoutUtils.addRow(RestoreVMOptionsPanel.this, new JComponent[]{ vSAPanel }, 1, false);
                    // Replication schedules being edited, and failback tasks, have the destination
                    // section disabled unless live-sync editing is allowed.
                    if ((RestoreTaskUtil.isReplicationTask(task) && (task.getTask().getTaskType() == TaskType.SCHEDULE && task.isEditing() )) || isFailbackTask) {
                        if (!Utilities.isEditLivesyncConfigAllowed( ))
                            Utilities.disableComponent(destinationPanel, true);
                    }
                    return true;
                }
            }
            
            return false;
        }
        
        /**
         * Only applies when bEnableOutOfPlaceRestoreCheckForVSA is on. A subclient or backup set
         * without out-of-place restore locks the vCenter combo.
         */
        private void enableDisableDestinationVCenter() {
            // The console setting is read with a false default, so the check is off unless it is
            // set.
            boolean val = (Boolean) Utilities.getConsoleSettingKeyValue("bEnableOutOfPlaceRestoreCheckForVSA", false);
            if (val) {
                GenericEntity entity = task.getAppGroupContext( ).getEntity( );
                if ((entity.getSubclientId(false) != null && entity.getSubclientId() > 0)) {
                    CommNetTreeNode node = ClientsNode.instance(getContext()).getTreeNodeOfAppIdItem(entity);
                    if (node instanceof SubClientNode) {
                        if (!((SubClientNode)node).isOuttOfPlaceRestoreEnabledForVSA()) {
                            if (destinationVSA != null)
                                destinationVSA.setEnabled(false);                            
                        }
                    } else if ( (entity.getBackupsetId(false) != null && entity.getBackupsetId() > 0) ) {
                        // Setting the subclient id to 0 changes the shared task entity in place,
                        // so it can be looked up as a backup set.
                        entity.setSubclientId(0);
                        node = ClientsNode.instance(getContext()).getTreeNodeOfAppIdItem(entity);
                        if (node instanceof BackupSetNode) {
                            // initUI calls this only after confirming destinationVSA is non-null.
                            if (!((BackupSetNode)node).isOuttOfPlaceRestoreEnabledForVSA())
                                destinationVSA.setEnabled(false);
                        }
                    }
                }
            }            
        }

        /**
         * Returns the proxies linked to an instance, expanding client groups into their member
         * clients. Non-empty results are cached per instance, while empty ones are fetched again
         * next time.
         */
        private Vector<ClientNode> getAzureMemberServersForVirtualClient(InstanceEntity inst) {
            if (inst == null)
                return null;
            
            synchronized (azurememberServers) {
                // A cached list is returned as the same Vector instance, so callers share it with
                // the cache.
                if (azurememberServers.get(inst) != null )
                    return azurememberServers.get(inst);
            }
            
            CvEntity ent = convertToCvEntity(inst);
            ApplicationProp aProp = null;
            try {
                // A failed property fetch leaves aProp null, and the method then returns an empty
                // list that is not cached.
                aProp = VMWIDAContext.getApplicationProperty(ent);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            boolean isBlockReplicationTask = RestoreTaskUtil.isReplicationTask(task) && 
                                        ((destinationVendor == VSVendor.AZURE) ||
                                        (destinationVendor == VSVendor.AZURE_V2) ||
                                        (destinationVendor == VSVendor.AZURE_STACK));
            
            Vector<ClientNode> clients = new Vector<ClientNode>( );
            if (aProp != null && aProp.getVirtualServerInfo( ) != null) {
                ClientsNode clNode = ClientsNode.instance( getContext() );
                List<GenericEntity> entitites = aProp.getVirtualServerInfo( ).getAssociatedMemberServer( );
                if (entitites != null) {
                    for (GenericEntity entity : entitites) {
                        if (entity == null)
                            continue;

                        // Client groups are expanded to their member clients. Groups with id 0 or
                        // below, or ones not found as a GroupNode, are skipped.
                        if (entity.get_type_( ) == EntityType.CLIENT_GROUP_ENTITY) {
                            int groupId = entity.getClientGroupId( );
                            if(groupId <= 0)    
                                continue;
                            
                            CommNetTreeNode node = ClientGroupsNode.instance( task.getContext() ).getChildOfId( groupId );
                            List<? extends CommNetTreeNode> lst = null;
                            if (node instanceof GroupNode)
                                lst = ((GroupNode) node).getChildrens( );
                            if(lst == null)
                                continue;
                            for (CommNetTreeNode clientNode : lst) {
                                ClientNode cln = clNode.getClientForId( clientNode.getId( ) );
                                if (cln != null) {
                                    // For multi-VM Hyper-V restores and Azure replication, only
                                    // release-11 or later clients are kept. Otherwise every
                                    // resolved client is kept.
                                    if((!isMultiVMHypervHypervRestore && !isBlockReplicationTask) || (ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(cln.getId( ))))
                                        clients.add( cln );
                                }
                            }
                        } else if (entity.get_type_( ) == EntityType.CLIENT_ENTITY && entity.getClientId( ) > 0) {
                            // Plain client entries reach here only with a positive client id. Any
                            // other entity type is ignored.
                            ClientNode cln = clNode.getClientForId( entity.getClientId( ) );
                            if (cln != null) {
                                if((!isMultiVMHypervHypervRestore && !isBlockReplicationTask) || (ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(cln.getId( ))))
                                    clients.add( cln );
                            }
                        }
                    }
                }
            }

            if (clients != null && clients.size( ) > 0) {
                synchronized (azurememberServers) {
                    azurememberServers.put(inst, clients);
                }
            }

            // Never null after the inst check. An empty Vector means no proxies were found.
            return clients;
        }

        /**
         * Only conversions, Hyper-V and Azure cases replace the proxy list. Every other restore
         * keeps the destination combo as it is.
         */
        private void updateDestinationList(ClientInstanceItem selItem) {
            // Example: a VMW-to-VMW full restore returns here with the proxy combo unchanged.
            if (!(isConvertToHyperV) && !(isConvertToAzure) && !isHypervToHypervRestore && !(isConvertToAzureV2) && !isRestoreToAzure && !isConvertToAzureStack
                    && ((instanceProperty.getVendor() != VSVendor.AZURE && instanceProperty.getVendor() != VSVendor.AZURE_V2 && instanceProperty.getVendor() != VSVendor.AZURE_STACK ) || !isAttachToDiskRestore()))
                return;
            
            Vector<ClientNode> clients = new Vector<ClientNode>( );
            // A Hyper-V server entry (instance id -1) contributes just its own client. Every other
            // entry uses the instance's member servers.
            if (!isHypervToHypervRestore && !(isConvertToHyperV) || selItem.getDestinationInstance() == null || selItem.getDestinationInstance().getInstanceId() != -1)
                clients = getAzureMemberServersForVirtualClient(selItem.getDestinationInstance( ));
            else {
                ClientNode client = ClientsNode.instance(getContext()).getClientForId(selItem.getDestinationInstance().getClientId());
                if (client != null)
                    clients.add(client);                    
            }
            if (clients != null && clients.size( ) > 0) {
                rstDestPanel.getDestinationCombo().setModel(new SortedComboBoxModel(clients));
				// keep the destination client chosen in edit mode
				if(destclient != null)
					rstDestPanel.getDestinationCombo().setSelectedItem(destclient);
                // If destclient is not in the new list, the combo keeps the model's own selection,
                // and that client is written to the task.
                if (rstDestPanel.getDestinationCombo().getSelectedItem() instanceof ClientNode) {
                    ClientNode client = (ClientNode) rstDestPanel.getDestinationCombo().getSelectedItem();
                    task.getRestoreOptions().getDestination().getDestClient().setClientId(client.getId());
                    task.getRestoreOptions().getDestination().getDestClient().setClientName(client.getName( ));

                }
            }
        }
    }

    /**
     * Called by VMRestoreTypePanel on restore-type changes and directly with null from this class.
     * Each pass reads the current restore type from the task.
     */
    public void propertyChange(PropertyChangeEvent evt) {

        // A change between two full-VM restore types (VIRTUAL_MACHINE and INSTANT_VM) needs no
        // layout rework, so it returns early. A null event, as in the direct calls from this
        // class, always runs the full refresh.
        if(evt!=null && isVMRestore(evt.getOldValue()) && isVMRestore(evt.getNewValue()))
            return;
        
        boolean showRestoreVMDiskLevel = isVMRestore();   
        // XEN_SERVER sources show the VM configuration only for full-VM restores and relabel the
        // destination as a proxy client.
        if (instanceProperty.getVendor() == VSVendor.XEN_SERVER) {
            if(restoreVMDiskLevelOptionsPanel != null && restoreVMDiskLevelOptionsPanel.getVmConfigPanel() != null) {
                restoreVMDiskLevelOptionsPanel.getVmConfigPanel().setVisible(showRestoreVMDiskLevel);
            }
            
            if(rstDestPanel != null && isVMRestore()) {
                rstDestPanel.setDestionatioLabel(RestoreStringBank.Proxy_Client.getI18n());
            }
        }
        
        // restoreVMVolPanel exists only for new volume browses. It is shown only while the restore
        // type is PHYSICAL_VOLUME.
        if (restoreVMVolPanel != null) {
            restoreVMVolPanel.setVisible(isVolumeRestore());
        }
        
        // Bit 1 is always set. Bit 2 is added only when the restore type is not a physical volume
        // restore, so a volume restore passes 1 and every other type passes 3.
        int displayOptions = 1;
        if (isVolumeRestore()) {
            displayOptions = displayOptions | 0;
        } else {
            displayOptions = displayOptions | 2;
        }

        // Display options are left alone for resubmitted jobs, scheduled tasks and failback tasks,
        // so the destination panel keeps the settings it was given.
        if (rstDestPanel != null && !(task.isResubmitJob()) && !(task.getTask().getTaskType() == TaskType.SCHEDULE) && !isFailbackTask) {
            rstDestPanel.setDisplayOptions(displayOptions);                        
            if(!isNewGui )
                rstDestPanel.disableRestoreToSamePath();
        }
        
        // && binds tighter than ||, so the null check on the disk panel applies only to the VMW
        // case. For the AMAZON and AZURE sources, the block is entered whatever that field holds.
        if (restoreVMDiskLevelOptionsPanel != null && instanceProperty.getVendor() == VSVendor.VMW ||
                instanceProperty.getVendor() == VSVendor.AMAZON || instanceProperty.getVendor() == VSVendor.AZURE_V2 ||
                instanceProperty.getVendor() == VSVendor.AZURE || instanceProperty.getVendor() == VSVendor.AZURE_STACK ) {
            // Attach-disk restores keep the disk panel visible too, but with the VM configuration
            // options turned off below.
            if(isAttachToDiskRestore()) {
                showRestoreVMDiskLevel = true;
            }
                
            restoreVMDiskLevelOptionsPanel.setVisible(showRestoreVMDiskLevel);
            if(restoreVMDiskLevelScrollPanel != null)
                restoreVMDiskLevelScrollPanel.setVisible(showRestoreVMDiskLevel);
            
            if(isVMRestore())
                restoreVMDiskLevelOptionsPanel.showVMConfigOptions(true);
            else if(isAttachToDiskRestore())
                restoreVMDiskLevelOptionsPanel.showVMConfigOptions(false);
            
            // The staging path is shown only for disk-file restores, VMDK_FILES or
            // VIRTUAL_HARD_DISKS.
            if(isVMDKRestore() || isVirtualHardDisksRestore())
                rstDestPanel.hideStagingPath(false);
            else
                rstDestPanel.hideStagingPath(true);
        }
        // The Hyper-V, Azure and Hyper-V-to-other-vendor cases come after the VMware/cloud block
        // on purpose. They can override its visibility and staging-path decisions.
        if(restoreVMDiskLevelOptionsPanel != null && useHyperVNewGui && (instanceProperty.getVendor() == VSVendor.MICROSOFT || isConvertToHyperV) 
                || isRestoreToAzure || (instanceProperty.getVendor() == VSVendor.MICROSOFT && destinationVendor != VSVendor.MICROSOFT ))
        {
            if(isVMRestore())
            {
                restoreVMDiskLevelOptionsPanel.showVMConfigOptions(true);
                restoreVMDiskLevelScrollPanel.setVisible(true);
                
                rstDestPanel.hideStagingPath(true);
            }
            else
            {
                restoreVMDiskLevelOptionsPanel.showVMConfigOptions(false);
                if(restoreVMDiskLevelScrollPanel != null)
                    restoreVMDiskLevelScrollPanel.setVisible(false);
                
                rstDestPanel.hideStagingPath(false);
            }
        }
        VSVendor sourceVendor = instanceProperty.getVendor();
        // Disk-file restores from sources other than Hyper-V, VMware and OpenStack always hide the
        // VM configuration options and show the staging path. This runs last, so it wins over the
        // earlier blocks.
        if((isVMDKRestore() || isVirtualHardDisksRestore()) && restoreVMDiskLevelOptionsPanel != null &&
                sourceVendor != VSVendor.MICROSOFT && sourceVendor != VSVendor.VMW&& sourceVendor != VSVendor.OPENSTACK) {
            restoreVMDiskLevelOptionsPanel.showVMConfigOptions(false);
            if(restoreVMDiskLevelScrollPanel != null)
                restoreVMDiskLevelScrollPanel.setVisible(false);
            
            rstDestPanel.hideStagingPath(false);
        }
        
        // Only the older panel has a VM name field. It is disabled while the restore-type panel
        // has virtual-hard-disk files chosen.
        if(restoreTypePanel != null && restoreVMDiskLevelOptionsPanel != null && 
                restoreVMDiskLevelOptionsPanel instanceof RestoreVMDiskLevelOptionsPanel) {
            ((RestoreVMDiskLevelOptionsPanel)restoreVMDiskLevelOptionsPanel).EnableVMNameField(!restoreTypePanel.isVirtualHardDiskFileSelected());
        }
        // Revalidating here lets panels that were shown or hidden above take or give up their
        // space straight away.
        this.invalidate();
        this.validate();
        this.doLayout();
    }


    private void initDestinationPanel() {
        // The platform default path is only produced for VMware, as "[datastore]" taken from the
        // free-space data. Any other vendor, or any lookup failure, gives null.
        rstDestPanel = new RestoreDestinationPanel( task, true, instanceProperty ) {
            protected String getDestinationPathFromPlatform(ClientNode client) {
                ApplicationProp  appProp;
                try {
                    // Any exception here, including a missing drop-down selection, is caught and
                    // yields null.
                    appProp = VMWIDAContext.getApplicationProperty( convertToCvEntity(destinationList.getSelectedClient().getDestinationInstance()), client);
                    appProp.setApplicationId(destinationList.getSelectedClient().getDestinationInstance().getApplicationId());
                    VirtaulServerInstanceInfo virtaulServerInstanceInfo = appProp.getVirtualServerInfo();
                    if (destinationVendor == VSVendor.VMW)
                        // inferred: the message carries the restore datastore's name as this string
                        return "[" + virtaulServerInstanceInfo.getFreeSpace4JobRestore() + "]";
                } catch (Exception e) {
                    return null;
                }
                
                return null;
            }
        };

        // Same bits as propertyChange, except that MICROSOFT sources and Hyper-V conversions also
        // get 1 instead of 3.
        int displayOptions = 1;
        
        if (isVolumeRestore() || instanceProperty.getVendor() == VSVendor.MICROSOFT || isConvertToHyperV) {
            displayOptions = displayOptions | 0;
        } else {
            displayOptions = displayOptions | 2;
        }
        rstDestPanel.setDisplayOptions(displayOptions);
        // New, unscheduled tasks only adjust the same-path option. Resubmits and schedules may
        // lock the destination combo instead.
        if (!task.isResubmitJob() && !(task.getTask().getTaskType() == TaskType.SCHEDULE)) {
            if(!isNewGui )
                rstDestPanel.disableRestoreToSamePath();
        } else {
            // Editing a MICROSOFT replication task without live-sync edit rights locks the
            // destination combo.
            if (RestoreTaskUtil.isReplicationTask(task) && instanceProperty.getVendor( ) == VSVendor.MICROSOFT && task.isEditing( ) && !Utilities.isEditLivesyncConfigAllowed( ))
                rstDestPanel.enableDestinationCombo( false );
            
            if (RestoreTaskUtil.isVMWareBlockLevelReplicationTask(task))
            {
                // Existing block-replication pairs are loaded once. If any exist, the destination
                // cannot change.
                if (existingBlockReplicationPairSet.isEmpty())
                    VSACommonUtils.getExistingPairsForBlockReplication(task, existingBlockReplicationPairSet);

                Utilities.isVMwareBlockLevelReplicationEditConfigAllowed();
                if (!existingBlockReplicationPairSet.isEmpty())
                    rstDestPanel.enableDestinationCombo(false);
            }
        }
        // Hyper-V conversions never offer restore to the same path, whatever the branch above did.
        if ( isConvertToHyperV ) {
            rstDestPanel.disableRestoreToSamePath();
        }
        
        // Show the staging path only for disk file restores
        if (instanceProperty.getVendor() == VSVendor.VMW) {
            if(isVMDKRestore() || isVirtualHardDisksRestore()) 
                rstDestPanel.hideStagingPath(false);
            else
                rstDestPanel.hideStagingPath(true);
        }
        
        rstDestPanel.setBorder(null);
    }
    
    private boolean isVolumeSelected() {
        if (task.getRestoreOptions( ).getVolumeRstOption( false ) != null)
            return task.getRestoreOptions( ).getVolumeRstOption( ).getVolumeLeveRestore();

        return false;
    }

    private boolean isVolumeBrowse(){
        // The browse type comes from VmwIdaHelper's stored value, not from the task, so it
        // reflects the last setVirtualServerRestoreType call.
        return VmwIdaHelper.getVirtualServerRestoreType() == VmwIdaHelper.VirtualServerRestoreType.VOLUME_LEVEL_RESTORE;
    }

    private boolean isDiskBrowse(){
        return  VmwIdaHelper.getVirtualServerRestoreType() == VmwIdaHelper.VirtualServerRestoreType.DISK_LEVEL_RESTORE;
    }
    
    private boolean isVolumeRestore(){
      // The restore type, unlike the browse type, is read live from the task and follows the
      // user's current choice.
      return task.getRestoreOptions( ).getVolumeRstOption( ).getVolumeLevelRestoreType() == VolumeLevelRestoreType.PHYSICAL_VOLUME;
    }
    
    private boolean isVMRestore() {
       return task.getRestoreOptions( ).getVolumeRstOption( ).getVolumeLevelRestoreType() == VolumeLevelRestoreType.VIRTUAL_MACHINE ||
              task.getRestoreOptions( ).getVolumeRstOption( ).getVolumeLevelRestoreType() == VolumeLevelRestoreType.INSTANT_VM;
    }

    private boolean isVMRestore(Object obj) {
        // A null or non-enum value returns false, so an event without restore-type values never
        // counts as a change between two full-VM types.
        return obj instanceof VolumeLevelRestoreType &&
                ((obj == VolumeLevelRestoreType.VIRTUAL_MACHINE) || (obj == VolumeLevelRestoreType.INSTANT_VM));
     }

    final boolean isAttachToDiskRestore() {
       // Package-private and final, unlike the other type checks.
       return task.getRestoreOptions( ).getVolumeRstOption( ).getVolumeLevelRestoreType() == VolumeLevelRestoreType.DISK_ATTACH;
    }
    
    private boolean isVMDKRestore() {
        return task.getRestoreOptions( ).getVolumeRstOption( ).getVolumeLevelRestoreType() == VolumeLevelRestoreType.VMDK_FILES;
     }

    private boolean isVirtualHardDisksRestore()
    {
        return task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType(false) == VolumeLevelRestoreType.VIRTUAL_HARD_DISKS;
    }
    
    /**
     * Credentials are checked first. A failback task then runs the full validation here before the
     * superclass check.
     */
    public boolean isUserInputValid() {
        if (!validateCred()) {
            return false;
        }

        if (isFailbackTask) {
            // createValidationResult runs before validateUserInput, which adds its errors to
            // getValidationResult(), and those errors are checked right after.
            createValidationResult();
            validateUserInput();

            if (getValidationResult().hasErrors()) {
                return false;
            }
        }
        return super.isUserInputValid();
    }    
    
    /**
     * Returns true whenever the credential test does not apply. If the validator does not return
     * true either, the method also returns true. Only a completed validation reports its own
     * result.
     */
    public boolean validateCred() {       
        if(!isConvertToAzure && !isConvertToAzureV2 && !isConvertToAzureStack && !isConvertToAmazon && instanceProperty != null && ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(instanceProperty.getAppId().getClientId()) && VSACommonUtils.ValidateCredentials.isVSATestCredetialsSupported(destinationVendor) && changeEventTracker != null) {
            
            // This local clientId is the chosen destination proxy. It hides the field that holds
            // the source client.
            int clientId = task.getRestoreOptions( ).getDestination( ).getDestClient( ).getClientId();        

            // Records whether the success callback ran. The second executor below handles the
            // failure case.
            class EvnetExec implements VSACommonUtils.ValidateCredentials.EventExecutor  {
                private boolean isValidated = false;

                public void executeEvent(Object updateObj) {
                    isValidated = true;
                }

                public boolean isValidated() {
                    return isValidated;
                }
            }
            
            // Asks for a synchronous answer so that exec.isValidated() is already set when
            // validateCredentials returns.
            changeEventTracker.setWaitForSynchronousMessage(true);
            EvnetExec exec = new EvnetExec();
            if (VSACommonUtils.ValidateCredentials.validateCredentials(changeEventTracker, clientId, getContext(), 
                    destinationVendor, this.task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getEsxServerName(), 
                    this.task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getUserPassword(), 
                    exec,
                    new VSACommonUtils.ValidateCredentials.EventExecutor() {
                        
                        public void executeEvent(Object updateObj) {
                            // The error dialog is queued on the event thread, so it appears after
                            // the validator returns.
                            SwingUtilities.invokeLater(new Runnable() {
                                public void run() {
                                   // The failure callback expects an Exception, and its message is
                                   // shown as the dialog's detail.
                                   Utilities.showErrorMessage(getContext(), RestoreVMOptionsPanel.this,
                                                      Utilities.wrapStringInHtml(IdasStringBank.Credentials_Not_Validated_1.getI18n(), true), 
                                                      StringBank.CONFIRM.getI18n(),
                                                      JOptionPane.OK_CANCEL_OPTION, JOptionPane.INFORMATION_MESSAGE, 200, 300, ((Exception)updateObj).getMessage());
                                }
                            });                
                        }
                    }, this))
                return exec.isValidated();

        }        
        return true;
    }
    
    /**
     * Writes the panel state back into the task. Volume paths, disk options and the disk type are
     * applied in that order, and updateDiskType may change the restore type.
     */
    public void updateCVTask() {
        if (!task.isEditing()
                && restoreVMVolPanel != null && isVolumeRestore() ) {
            Vector<String> sources = new Vector<String>();
            Vector<String> dest = new Vector<String>();
            // Example: a volume "C:" with GUID path "g1" restored to "D:" adds "g1" DELIMITER "D:"
            // to sources and "C:" tab "D:" to dest.
            for(VirtualServerVolumeRestorePath restoreInfo : restoreVMVolPanel.getVolumeRestorePaths()) {
                // Each source entry joins the GUID path and the destination with DELIMITER. Each
                // vmSourcePath entry joins the plain path and the destination with a tab.
                sources.add(restoreInfo.getSourceGUIDPath() + ServerlessStringPath.DELIMITER + restoreInfo.getDestVolume());    
                dest.add(restoreInfo.getSourcePath() + '\t' + restoreInfo.getDestVolume());    
            }
            task.getRestoreOptions( ).getVolumeRstOption( ).setVmSourcePath(dest);
            task.getRestoreOptions( ).getFileOption( ).setSourceItem(sources);

        }
        else if (task.isEditing() && restoreVMVolEditPanel != null && isVolumeRestore()) {
           restoreVMVolEditPanel.getSourcePath();
        }
        if (isDiskBrowse()) {
            // Non-null for disk browses, because initPanel creates a disk-level panel on every
            // non-volume path before any early return.
            restoreVMDiskLevelOptionsPanel.updateCVTask();
            // When only one VM may be restored, every source item after the first is dropped.
            if (isOneVMRestoreRequired && task.getRestoreOptions( ).getFileOption( ).getSourceItem( ).size() > 0) {
                Vector<String> onlyOneVM = new Vector<String>();
                onlyOneVM.add(task.getRestoreOptions( ).getFileOption( ).getSourceItem( ).get(0));
                task.getRestoreOptions( ).getFileOption( ).setSourceItem(onlyOneVM);
            }
            // Runs after the disk panel has written its values, so the conversion choice overrides
            // the restore type and disk type it set.
            updateDiskType();
        }
        // New VMware conversions to Hyper-V and attach-disk restores record the source vCenter as
        // the vCenter instance, and the ESX server as host or cluster.
        if ((isConvertToHyperV || isAttachToDiskRestore()) && instanceProperty.getVendor() == VSVendor.VMW && !task.isResubmitJob( ) && !task.isEditing( )) {
            AppId vmAppId = instanceProperty.getAppId();
            InstanceEntity vmInst = new InstanceEntity();
            vmInst.setClientId(vmAppId.getClientId());
            vmInst.setClientName(vmAppId.getClientName());
            vmInst.setApplicationId(vmAppId.getApptypeId());
            vmInst.setAppName(vmAppId.getApplicationName());
            vmInst.setInstanceId(vmAppId.getInstanceId());
            vmInst.setInstanceName(vmAppId.getInstanceName());
            this.task.getRestoreOptions().getVirtualServerRstOption().setVCenterInstance(vmInst);
            // Host or cluster takes the ESX server that the constructor's server query stored on
            // the task.
            this.task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().setHostOrCluster(this.task.getRestoreOptions().getVirtualServerRstOption().getEsxServer());
        }
        
        // New tasks point the browse backup set at the source client, application and instance.
        if (!task.isEditing() && !task.isResubmitJob( ) && task.getSourceAppId( ) != null) {
            CvEntity sourceAppId = task.getSourceAppId( );
            // Only the client id, application id and instance name are copied to the browse backup
            // set.
            task.getRestoreOptions( ).getBrowseOption( ).getBackupset( ).setClientId( sourceAppId.getClientId( ) );
            task.getRestoreOptions( ).getBrowseOption( ).getBackupset( ).setApplicationId( sourceAppId.getApplicationId( ) );
            task.getRestoreOptions( ).getBrowseOption( ).getBackupset( ).setInstanceName( sourceAppId.getInstanceName( ) );
        }
        
        // on Hyper-V failback every VM goes to the selected destination client
        if(!task.isResubmitJob( ) && isFailbackTask && instanceProperty.getVendor() == VSVendor.MICROSOFT) {
            // The raw advanced-options list is cast to VMWAdvancedRestoreOptions entries. Each one
            // gets the destination client's name as its ESX host.
            for (VMWAdvancedRestoreOptions options : (List<VMWAdvancedRestoreOptions>) (List) task.getRestoreOptions( ).getVirtualServerRstOption( ).getDiskLevelVMRestoreOption( ).getAdvancedRestoreOptions()) {
                options.setEsxHost(task.getRestoreOptions( ).getDestination( ).getDestClient( ).getClientName( ));
            }
        }            
    }
    /**
     * Errors build up on the shared validation result. The sub-panels are given the same result so
     * that all messages are reported together.
     */
    public void validateUserInput() {
        // A missing restore type is reported, but validation continues so other errors appear
        // alongside it.
        if (task.getRestoreOptions( ).getVolumeRstOption( ).getVolumeLevelRestoreType( ) == null || 
            task.getRestoreOptions( ).getVolumeRstOption( ).getVolumeLevelRestoreType( ) == VolumeLevelRestoreType.NONE) 
            addError(IdasStringBank.Please_select_restore_as_option.getI18n());
        
        if(isVolumeRestore()){
            if(!task.isEditing()){
                try {
                    // Errors from building the volume paths are collected into the result rather
                    // than thrown.
                    restoreVMVolPanel.populateSourceAndDestination();
                } catch (ValidationException e) {
                    addError(e.getMessage());
                } 
            }

            // Volume restores also need the user's confirmation. Cancelling counts as an error.
            if(!ServerlessRestoreOptionsPanel.askQuestionConfirmQuestion(this))
                addError(IdasStringBank.User_Cancel.getI18n());

        } else if (isVMRestore()){
            // The destination panel adds its own errors to the same result.
            rstDestPanel.setValidationResult(getValidationResult());
            rstDestPanel.validateUserInput();

            if(isNewGui) {
                // With the new GUI, only a volume browse is checked here. Disk browses leave their
                // checks to the disk-level panel below.
                if(isVolumeBrowse()) {                
                    DiskLevelVMRestoreOption diskLevelOption = task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption();
                    
                    if(diskLevelOption.getVmName().trim().length() == 0){
                        addError(IdasStringBank.Please_enter_VM_Name.getI18n());
                    }
    
                    if (instanceProperty.getVendor() == VSVendor.VMW && !isConvertToHyperV) {
                        // The destination-folder warning is a confirmation dialog. Any answer
                        // other than OK adds a cancel error.
                        int returnValue = Utilities.showConfirmMessage(MessageFormat.format(IdasStringBank.ida_idas_vmw_VirtualServerRestorePanel_key17.getI18n(),
                                                                                    task.getRestoreOptions().getDestination().getDestPath()),
                                                                           IdasStringBank.Destination_Folder_will_be_Deleted.getI18n(),
                                                                           JOptionPane.OK_CANCEL_OPTION,
                                                                           JOptionPane.ERROR_MESSAGE
                                                                           );
                        if (returnValue != JOptionPane.OK_OPTION){
                            addError(IdasStringBank.User_Cancel.getI18n());
                        }
                        
                        if(diskLevelOption.getEsxServerName().trim().length() == 0){
                            addError(IdasStringBank.Please_enter_ESX_Server_name.getI18n());
                        }
                        if(diskLevelOption.getDataCenterName().trim().length() == 0 ||
                           diskLevelOption.getDataStore().getDataStoreName().trim().length() == 0 ||
                           diskLevelOption.getHostOrCluster().trim().length() == 0) {
                            addError(IdasStringBank.Enter_VC_NAME.getI18n());
                        }
                    }
                }
            } else {
                // The older layout checks the VM name for every vendor and the ESX, datacenter,
                // datastore and host fields only for VMW sources.
                DiskLevelVMRestoreOption diskLevelOption = task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption();
                if(diskLevelOption.getVmName().trim().length() == 0){
                    addError(IdasStringBank.Please_enter_VM_Name.getI18n());
                }
                
                if (instanceProperty.getVendor() == VSVendor.VMW ) { 
                    if(diskLevelOption.getEsxServerName().trim().length() == 0){
                        addError(IdasStringBank.Please_enter_ESX_Server_name.getI18n());
                    }
                    
                    if(diskLevelOption.getDataCenterName().trim().length() == 0 ||
                       diskLevelOption.getDataStore().getDataStoreName().trim().length() == 0 ||
                       diskLevelOption.getHostOrCluster().trim().length() == 0) {
                        addError(IdasStringBank.Enter_VC_NAME.getI18n());
                    }
                }
            }
        } else {
            rstDestPanel.setValidationResult(getValidationResult());
            rstDestPanel.validateUserInput();
        }
    
        if (restoreVMDiskLevelOptionsPanel != null) {
            restoreVMDiskLevelOptionsPanel.setValidationResult(getValidationResult());
            restoreVMDiskLevelOptionsPanel.validateUserInput();
            // Copies the disk panel's show-error flag to this panel after its validation.
            setShowErrorMessage(restoreVMDiskLevelOptionsPanel.isShowErrorMessage());
        }
    }

    /**
     * Entries may use DELIMITER or a tab. Each result keeps the original source part and takes the
     * destination part from the edited entry at the same index. The edited list must be at least
     * as long as the existing sources.
     */
    public void setSrcPath(Object object) {
        ArrayList<String> sourcesForEdit = new ArrayList<String>();
        // The argument is cast to a List of String entries without a check.
        for (String drive: (List<String>)object) {
            sourcesForEdit.add(drive.replaceAll(ServerlessStringPath.DELIMITER, "\t"));
        }
        task.getRestoreOptions( ).getVolumeRstOption( ).setVmSourcePath(sourcesForEdit);
        ArrayList<String> finalDestinations = new ArrayList<String>();
        List existingDestinations = task.getRestoreOptions().getFileOption().getSourceItem();
        for (int count=0;count<existingDestinations.size();count++) {
            String[] edited = sourcesForEdit.get(count).split(ServerlessStringPath.DELIMITER);
            if (edited.length<2)
                edited = sourcesForEdit.get(count).split("\t");    
            String[] orig = ((String)(existingDestinations.get(count))).split(ServerlessStringPath.DELIMITER);
            if (orig.length <2)
                orig = ((String)(existingDestinations.get(count))).split("\t");
            // Example: an existing "g1" DELIMITER "D:" with an edited "C:" tab "E:" gives "g1"
            // DELIMITER "E:".
            finalDestinations.add(orig[0] + ServerlessStringPath.DELIMITER + edited[1]);
        }
        task.getRestoreOptions().getFileOption().setSourceItem(finalDestinations);
    }
    
    public IContext getContext() {
        // The context always comes from the task, so the task field must be set before any call,
        // including those made by the constructor.
        return task.getContext();
    }
    
    public String getVsaTaskHelpId() {
        // May be null when the new layout matched none of the help cases, such as a
        // VIRTUAL_HARD_DISKS restore.
        return vsaTaskHelpId;
    }
    
    /**
     * True only for VMDK or virtual-hard-disk restores whose browse paths contain a disk node that
     * is not a drive node. Also sets isDiskConvertSupported, which updateDiskType reads.
     */
    public boolean isDiskConversionSupported() {
        if(task.getRestoreOptions().getVolumeRstOption(false) == null) {
            return false;
        }
        else if(instanceProperty == null ) {
            return false;
        } 
        
        // Reset after the null checks, so the two early returns leave the previous value in place.
        isDiskConvertSupported = false;
        if(task.getRestoreOptions().getVolumeRstOption(false).getVolumeLevelRestoreType(false) == telnerex.msgs.TMMsg.VolumeLevelRestoreType.VMDK_FILES || 
           task.getRestoreOptions().getVolumeRstOption(false).getVolumeLevelRestoreType(false) == telnerex.msgs.TMMsg.VolumeLevelRestoreType.VIRTUAL_HARD_DISKS) {
            Vector vmbrowsePaths = task.getVmbrowsePaths();
            if (vmbrowsePaths == null)
                return false;
            
            for(Object obj : vmbrowsePaths) {
                if(obj != null && obj instanceof VMBrowsePathNode) {
                    VMBrowsePathNode node = (VMBrowsePathNode) obj;
                    // Example: browse paths with one drive node and one disk node return true at
                    // the disk node.
                    if(node != null && ! node.isDriveNode() && node.isDisk()) {
                        isDiskConvertSupported = true;
                        return true;
                    }
                }
            }
        }
        
        return false;
    }
    
    private JPanel displayDiskConversionPanel() {
        convertDiskChk = new JCheckBox(RestoreStringBank.Convert_VM_Disk_As.getI18n());
        convertDiskOption = new JComboBox();
        // Shows VHD, VHDX or VMDK for the three offered types. Any other type keeps the default
        // text.
        convertDiskOption.setRenderer(new DefaultListCellRenderer() {
            private static final long serialVersionUID = 1L;
            
            @Override
            public Component getListCellRendererComponent(JList list, Object value, int index,
                    boolean isSelected, boolean cellHasFocus) {                
                JLabel cellComp = (JLabel) super.getListCellRendererComponent(list, value,
                    index, isSelected, cellHasFocus);

                if(value instanceof VirtualDiskType) {
                    String textStr = "";
                    switch((VirtualDiskType) value) {
                        case VHD_DYNAMIC:
                            textStr = DISK_TYPE_VHD;
                        break;
                        case VHDX_DYNAMIC:
                            textStr = DISK_TYPE_VHDX;
                        break;
                        case VMDK_VCB4:
                            textStr = DISK_TYPE_VMDK;
                        break;
                        default:
                            return cellComp;
                    }
                                    
                    cellComp.setText(textStr);
                    cellComp.setToolTipText(textStr);
                }
                
                return cellComp;
            }
        });
        
        List<VirtualDiskType> vmtypeList = new ArrayList<VirtualDiskType>();
        
        // Hyper-V sources can convert to VMDK or VHD, and VMware sources to VHDX or VHD. Other
        // vendors always convert, so the checkbox is hidden and pre-checked and all three types
        // are offered.
        if(instanceProperty.getVendor() == VSVendor.MICROSOFT) {
            vmtypeList.add(VirtualDiskType.VMDK_VCB4);
            vmtypeList.add(VirtualDiskType.VHD_DYNAMIC);
        } else if(instanceProperty.getVendor() == VSVendor.VMW) {
            vmtypeList.add(VirtualDiskType.VHDX_DYNAMIC);
            vmtypeList.add(VirtualDiskType.VHD_DYNAMIC);
        } else {
            convertDiskChk.setVisible(false);
            convertDiskChk.setSelected(true);
            vmtypeList.add(VirtualDiskType.VHDX_DYNAMIC);
            vmtypeList.add(VirtualDiskType.VHD_DYNAMIC);
            vmtypeList.add(VirtualDiskType.VMDK_VCB4);
        }
        
        // The first type is preselected, so the default is VMDK_VCB4 for MICROSOFT sources and
        // VHDX_DYNAMIC for every other source.
        convertDiskOption.setModel(new DefaultComboBoxModel(vmtypeList.toArray()));
        convertDiskOption.setSelectedIndex(0);
        
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(BorderFactory.createTitledBorder(RestoreStringBank.Virtual_Machine_Disk_Conversion.getI18n()));
        
        
        // For AZURE_V2 and AZURE_STACK sources the hidden panel still holds a checked box, so
        // updateDiskType applies the first type, VHDX_DYNAMIC.
        if(instanceProperty.getVendor() == VSVendor.MICROSOFT || instanceProperty.getVendor() == VSVendor.VMW)
            LayoutUtils.addRowLeftAlign(panel,convertDiskChk, convertDiskOption, GridBagConstraints.NORTHWEST, false, 0, 0);
        else {
            if((instanceProperty.getVendor() == VSVendor.AZURE_V2) || (instanceProperty.getVendor() == VSVendor.AZURE_STACK)) {
                panel.setVisible(false);
            } else {
                LayoutUtils.addRowLeftAlign(panel,new JSLabel(RestoreStringBank.Convert_VM_Disk_As.getI18n()), convertDiskOption, GridBagConstraints.NORTHWEST, false, 0, 0);
            }
        }
        
        // With mixed disk types every control is disabled, and a message names the source format:
        // VHDX for MICROSOFT, VMDK otherwise.
        if(multiDiskTypesSelected) {
            convertDiskChk.setEnabled(false);
            convertDiskOption.setEnabled(false);
            panel.setEnabled(false);
            String sourceDiskExtn = DISK_TYPE_VMDK;
            if(instanceProperty.getVendor() == VSVendor.MICROSOFT) {
                sourceDiskExtn = DISK_TYPE_VHDX;
            }
            
            String msg = MessageFormat.format(RestoreStringBank.Convert_Disk_Operation_Is_Not_Available.getI18n(), sourceDiskExtn);
            JSLabel label = new JSLabel(msg);
            label.setEnabled(false);
            LayoutUtils.addRow(panel, new JComponent[]{label}, 20, 10);
        }
        
        if(task.isEditing() || task.isResubmitJob()) {
            if(task.getRestoreOptions().getVolumeRstOption(false) != null) {
                VolumeRestoreOption vmRestoreOption = task.getRestoreOptions().getVolumeRstOption(false);
                boolean isChecked = false;
                VirtualDiskType vmDiskType = VirtualDiskType.UNKNOWN;
                if(vmRestoreOption.getDestinationDiskType(false) != null) {
                    vmDiskType = vmRestoreOption.getDestinationDiskType(false);
                }
                
                // On edit or resubmit, the checkbox is rebuilt from the stored restore type and
                // disk type. A resubmit with an UNKNOWN disk type is always left unchecked.
                if(instanceProperty.getVendor() == VSVendor.MICROSOFT) {
                    if(vmRestoreOption.getVolumeLevelRestoreType(false) == telnerex.msgs.TMMsg.VolumeLevelRestoreType.VMDK_FILES) {
                        isChecked = true;
                    } else if(vmRestoreOption.getDestinationDiskType(false) == VirtualDiskType.VHD_DYNAMIC) {
                        isChecked = true;
                    }
                } else if( instanceProperty.getVendor() == VSVendor.VMW
                        && vmRestoreOption.getVolumeLevelRestoreType(false) == telnerex.msgs.TMMsg.VolumeLevelRestoreType.VIRTUAL_HARD_DISKS) {
                    isChecked = true;
                } else if(instanceProperty.getVendor() != VSVendor.OPENSTACK && vmDiskType != VirtualDiskType.UNKNOWN) {
                    isChecked = true;
                }
                
                if( task.isResubmitJob()&& vmDiskType == VirtualDiskType.UNKNOWN) {
                    isChecked = false;
                }
                // Example: a MICROSOFT source stored as VMDK_FILES with VMDK_VCB4 comes back
                // checked with VMDK selected. setSelectedItem ignores a type that is not in the
                // list.
                convertDiskChk.setSelected(isChecked);
                if(convertDiskChk.isSelected())
                    convertDiskOption.setSelectedItem(vmDiskType);
            }
        }
        
        LayoutUtils.fillRemaining(panel);
                
        return panel;
    }
    
    /**
     * Only runs when conversion is supported and a single disk type is selected. A VMDK target
     * keeps the VMDK_FILES restore type. An unchecked box restores in the source's own format with
     * an UNKNOWN disk type.
     */
    private void updateDiskType() {
        VolumeLevelRestoreType vmRestoreType = null;
        VirtualDiskType disktype = VirtualDiskType.UNKNOWN;
        if(isDiskConvertSupported && ! multiDiskTypesSelected && convertDiskChk != null && convertDiskOption != null) {
            if(convertDiskChk.isSelected()) {
                vmRestoreType = telnerex.msgs.TMMsg.VolumeLevelRestoreType.VIRTUAL_HARD_DISKS;
                // Example: checked with VHD_DYNAMIC gives VIRTUAL_HARD_DISKS and VHD_DYNAMIC.
                // Unchecked on VMW gives VMDK_FILES with UNKNOWN.
                disktype = (VirtualDiskType) convertDiskOption.getSelectedItem();
                if(disktype == VirtualDiskType.VMDK_VCB4)
                    vmRestoreType = telnerex.msgs.TMMsg.VolumeLevelRestoreType.VMDK_FILES;
            } else {
                if(instanceProperty.getVendor() == VSVendor.VMW){
                      vmRestoreType = telnerex.msgs.TMMsg.VolumeLevelRestoreType.VMDK_FILES;
                } else {
                    vmRestoreType = telnerex.msgs.TMMsg.VolumeLevelRestoreType.VIRTUAL_HARD_DISKS;
                }
            }
            
            task.getRestoreOptions().getVolumeRstOption().setVolumeLevelRestoreType(vmRestoreType);
            task.getRestoreOptions().getVolumeRstOption().setDestinationDiskType(disktype);
        }
    }
    
    private boolean isScheduleEditing() {
        // True only for a replication task whose schedule is being edited. The same test locks the
        // destination section in initUI.
        return RestoreTaskUtil.isReplicationTask(task) && 
               (task.getTask().getTaskType() == TaskType.SCHEDULE && task.isEditing() );
    }
    
    /**
     * A replication schedule that cannot be edited offers only the destination stored in its first
     * subtask. Otherwise configured clients are listed per vendor, and vendorCount is filled with
     * the instance count of each client.
     */
    private List<InstanceEntity> getVCenterList(HashMap<Integer, Integer> vendorCount) {
        if (!Utilities.isEditLivesyncConfigAllowed( ) && isScheduleEditing()) {
            List<InstanceEntity> dstInst = new ArrayList<InstanceEntity>();
            // An empty subtask list gives an empty list rather than null.
            if (task.getTaskInfo().getSubTasks().size() > 0)
                dstInst.add(((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getRestoreOptions().getVirtualServerRstOption().getVCenterInstance());

            return dstInst;
        } else {
            List<InstanceEntity> destInstances = null;
            ClientsUtil inst = ClientsUtil.getInstance(getContext());
            if (inst != null) {
                boolean isReplication = RestoreTaskUtil.isReplicationTask(task);
                // Each destination vendor passes its own fixed code string, and any vendor not
                // listed, including VMW, uses "101". The three AZURE vendors also pass 16 for
                // replication tasks and 0 otherwise.
                if (destinationVendor == VSVendor.AZURE)
                    destInstances = inst.GetVSAConfiguredClients("401", vendorCount, isReplication ? 16 : 0);
                else if (destinationVendor == VSVendor.AZURE_V2)
                    destInstances = inst.GetVSAConfiguredClients("402", vendorCount, isReplication ? 16 : 0);
                else if (destinationVendor == VSVendor.AZURE_STACK)
                    destInstances = inst.GetVSAConfiguredClients("403", vendorCount, isReplication ? 16 : 0);
                else if (destinationVendor == VSVendor.AMAZON)
                    destInstances = inst.GetVSAConfiguredClients("301", vendorCount);
                else if (destinationVendor == VSVendor.MICROSOFT)
                    destInstances = inst.GetVSAConfiguredClients("102", vendorCount);
                else if (destinationVendor == VSVendor.REDHAT)
                    destInstances = inst.GetVSAConfiguredClients("501", vendorCount);
                else if (destinationVendor == VSVendor.ORACLE_VM)
                    destInstances = inst.GetVSAConfiguredClients("701", vendorCount);
                else if (destinationVendor == VSVendor.NUTANIX)
                    destInstances = inst.GetVSAConfiguredClients("601", vendorCount);
                else if (destinationVendor == VSVendor.OPENSTACK)
                    destInstances = inst.GetVSAConfiguredClients("901", vendorCount);
                else if (destinationVendor == VSVendor.FUSIONCOMPUTE)
                    destInstances = inst.GetVSAConfiguredClients("801", vendorCount);
                else if(destinationVendor == VSVendor.DOCKER)
                    destInstances = inst.GetVSAConfiguredClients("1001", vendorCount);
                else if(destinationVendor == VSVendor.ORACLE_CLOUD)
                    destInstances = inst.GetVSAConfiguredClients("1101", vendorCount);
                else if(destinationVendor == VSVendor.GOOGLE_CLOUD)
                    destInstances = inst.GetVSAConfiguredClients("1301", vendorCount);
                else
                    destInstances = inst.GetVSAConfiguredClients("101", vendorCount);
            }

            // Null when ClientsUtil.getInstance or the lookup returns null, which makes
            // initDestinationVCenters stop without building the combo.
            return destInstances;
        }
    }
    
    /**
     * A null client name becomes "", so null and empty names share a key. For example, ("vc1", 3)
     * gives "vc1-3".
     */
    private String generateKey(String clientName, int instId) {
        clientName = (clientName == null) ? "" : clientName;
        return clientName + "-" + instId ;
    }
    
    /**
     * A null instance yields an entity with only the context set.
     */
    private CvEntity convertToCvEntity(InstanceEntity inst) {
        CvEntity ent = new CvEntity(getContext());
        if (inst == null)
            return ent;

        // Only the client, application and instance ids are copied. Names are not.
        ent.setClientId(inst.getClientId());
        ent.setApplicationId(inst.getApplicationId());
        ent.setInstanceId(inst.getInstanceId());
            
        return ent;
    }
    
    private InstanceEntity convertToInstanceEntity(CvEntity ent) {
        // A null entity gives an InstanceEntity with default ids.
        InstanceEntity inst = new InstanceEntity();
        if (ent == null)
            return inst;

        inst.setClientId(ent.getClientId());
        inst.setApplicationId(ent.getApplicationId());
        inst.setInstanceId(ent.getInstanceId());
            
        return inst;
    }
    
    private void showvCloudOptions(boolean show) {
        // Only VMW sources without a Hyper-V conversion and with the Ex disk panel react. The
        // repaint below runs in every case.
        if (instanceProperty.getVendor() == VSVendor.VMW && !isConvertToHyperV && 
                                                 restoreVMDiskLevelOptionsPanel instanceof RestoreVMDiskLevelOptionsPanelEx) {
            ((RestoreVMDiskLevelOptionsPanelEx)restoreVMDiskLevelOptionsPanel).showVCloudOptions(show);
            DiskLevelVMRestoreOption destDisk = task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption();
            // New tasks update the use-vCloud flag for replication, or when a vCloud host is
            // already set on the task.
            if(!task.isResubmitJob() && !task.isEditing() && (RestoreTaskUtil.isReplicationTask(task) || 
                     (destDisk.getVcloudHostName(false) != null && !destDisk.getVcloudHostName(false).isEmpty()) ))
                task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().setUseVcloudCredentials(show);
        }
        
        if (parentDialogComponent != null)
            parentDialogComponent.repaint();    
    }    
}
