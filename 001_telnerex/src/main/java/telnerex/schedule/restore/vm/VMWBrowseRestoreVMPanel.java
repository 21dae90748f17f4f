package telnerex.schedule.restore.vm;
import com.jidesoft.grid.TreeTable;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.schedule.CVTask;
import telnerex.schedule.VMBrowsePathNode;
import telnerex.schedule.restore.RestoreTaskUtil;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class VMWBrowseRestoreVMPanel extends JPanel implements CommCellAware
{
    /**
     * A single backslash; the doubled character is only the Java escape inside the literal.
     */
    public static final String    seperator                = "\\";
    /**
     * A resource pool value of a single slash stands for the default pool.
     */
    public static final String    DEF_RESOURCE_POOL        = "/";
    public static final String    WINDOWS                  = "Windows";

    // OPTION AND ATTRIBUTES
    private static final String   RESTORE_AS               = IdasStringBank.Rename_as.getI18n();
    private final String          RESTORE_AS_1             = IdasStringBank.Rename_as_1.getI18n();
    private static final String   RESTORE_AS_AMAZON        = IdasStringBank.Rename_as_Amazon.getI18n();
    private static final String   RESTORE_AS_OPENSTACK     = IdasStringBank.Rename_as_Openstack.getI18n();
    private final String          RENAME_DISK_TO           = IdasStringBank.Attach_Disk_Rename_as.getI18n();
    private boolean               isNewRpoolGUI            = false;

    /**
     * Starts true; the other conversion and target flags start false.
     */
    private boolean               isAmazonProxy            = true;
    private boolean               isVMRestore              = false;
    private boolean               isConvertVMToHyperV      = false;
    private boolean               isConvertVMToAzure       = false;
    /**
     * Like the other fields without an initializer, these four start false by the language
     * default.
     */
    private boolean               isConvertVMToAmazon;
    private boolean               isConvertVMToAzureV2;
    private boolean               isConvertVMToVMWare;
    private boolean               isConvertVMToRedHat;
    private boolean               isAllowEditLivesyncConfig = false;
    private boolean               restoreInPlace           = true;
    private boolean               restoreToDefaultHost     = false;
    private boolean               isRestoreToAzure         = false;

    // model
    private CVTask                task                     = null;
    /**
     * Browse path nodes keyed by a string; the copy and the cache below use the same key type and
     * are separate maps.
     */
    private HashMap<String, VMBrowsePathNode> browsePathNodeMap      = new HashMap<String, VMBrowsePathNode>();
    private CommNetBrowseTreeNode root;
    final StringSplitTreeModel    sstm                     = new StringSplitTreeModel();
    /**
     * A set, so selecting the same VM GUID twice keeps one entry.
     */
    final HashSet<String>         selectedVMGuids          = new HashSet<String>();
    private HashMap<String, String> clientHostMap          = new HashMap<String, String>();
    /**
     * Raw Set with no element type; whatever is added is not type-checked.
     */
    private Set                   amazonClients            = new HashSet<>();

    private HashMap<String, VMBrowsePathNode> browsePathNodeMapCopy  = new HashMap<String, VMBrowsePathNode>();

    private CVJViewPort           viewPort                 = new CVJViewPort(true, StringBank.LOADING_DOTS.getI18n());
    private TreeTable             jxTable;
    private DestinationPathModel  jXmodel;
    private JScrollPane           scroll                   = null;

    private IContext              context;
    private IGroupContext         groupContext             = null;
    private VMWBrowseRestoreVMPanel selfRef                  = null;
    private boolean               foundDifferentialDisk    = false;
    private boolean               skipDifferentialDisk     = false;

    private VMInfoCacheHandler    vmInfoCacheHandler       = null;
    private VSVendor              vendor                   = VSVendor.VMW;
    private int                   clientId;
    private VirtaulServerInstanceInfo instanceInfo;
    private JComponent            parentDialogComponent;

    // CONSTS
    final int                     MAX_DISK_FILE_NAME_LENGTH_VMWARE      = 80;
    final int                     MAX_DISK_FILE_NAME_LENGTH_HYPERV      = 100;
    final int                     MAX_VM_NAME_LENGTH_AZURE              = 64;
    final int                     MAX_VM_NAME_LENGTH_AZURE_WIN          = 15;
    final int                     MAX_VM_NAME_LENGTH_AMAZON             = 255;
    final int                     MAX_VM_NAME_LENGTH_HYPERV             = 100;
    final int                     MAX_VOLUME_NAME_LENGTH_AMAZON         = 255;
    /**
     * Characters listed for Hyper-V disk names; the VM name list differs, with '.' in place of
     * ':'.
     */
    final char[]                  specialCharactersForDiskName_hyperv   = { ':', '&' };
    final char[]                  specialCharactersForVmName_hyperv     = { '.', '&' };
    public static final String    amazonNewNetworkInterface             = "New Network Interface";
    private HashSet<TreeNode>     selectedRows             = new HashSet<TreeNode>();
    protected boolean             isRestoreByEndUSer       = false;
    /**
     * Listeners are grouped by change type, so an ESX change and a datastore change each have
     * their own list.
     */
    private HashMap<ChangeEvent, List<PropertyChangeListener>> changeListeners = new HashMap<ChangeEvent, List<PropertyChangeListener>>();
    private String                errorMessage             = "";
    /**
     * Starts true until a destination path is found.
     */
    private boolean               noDestPathFound          = true;
    private boolean               enableDestPathEdit       = true;
    private HashMap<String, VMBrowsePathNode> cache                    = new HashMap<String, VMBrowsePathNode>();

    public static final String    AVHD                     = ".avhd";
    public static final String    AVHDX                    = ".avhdx";
    private boolean               isAttachToNewInstance    = false;
    /**
     * Each column array lists header labels in display order; the RHEV, OracleVM and Nutanix
     * arrays keep six entries by padding the last two with empty strings.
     */
    private String[]              columnsPanel             = new String[] { IdasStringBank.VM_and_Disk.getI18n(), RESTORE_AS, 
            IdasStringBank.ESX_Server.getI18n(), IdasStringBank.Datastore.getI18n(), IdasStringBank.Add_to_Resource_Pool.getI18n(), IdasStringBank.Destination_Path.getI18n() };
    private String[]              columnsPanelLiveSync     = new String[] { IdasStringBank.LiveSync_VM_and_Disk.getI18n(),
                IdasStringBank.LiveSync_Rename_as.getI18n(), IdasStringBank.ESX_Server.getI18n(), IdasStringBank.Datastore.getI18n(), 
                IdasStringBank.vCenter_Options.getI18n(), IdasStringBank.Destination_Path.getI18n() };
    private String[]              columnsPanelRHEV         = new String[] { IdasStringBank.VM_and_Disk.getI18n(), RESTORE_AS, 
            IdasStringBank.RHEV_Cluster.getI18n(), IdasStringBank.RHEV_Storage_Domain.getI18n(), "", "" };
    private String[]              columnsPanelOracleVM     = new String[] { IdasStringBank.VM_and_Disk.getI18n(), RESTORE_AS, 
            IdasStringBank.OracleVM_Server.getI18n(), IdasStringBank.OracleVM_Repository.getI18n(), "", "" };
    private String[]              columnsPanelNntanix      = new String[] { IdasStringBank.VM_and_Disk.getI18n(), RESTORE_AS,
            IdasStringBank.Nutanix_Protection_Domain.getI18n(), IdasStringBank.Nutanix_Container.getI18n(), "", "" };
    private String[]              columnsPanelAmazonRestore        = new String[] { IdasStringBank.VM_and_Disk_Amazon.getI18n(),
                RESTORE_AS_AMAZON, IdasStringBank.Availability_Zone.getI18n(), IdasStringBank.Amazon_AMI_Selection.getI18n(),
                IdasStringBank.Amazon_Options.getI18n(), "" };
    /**
     * Has four headers, unlike the six-column layouts above.
     */
    private String[]              columnsPanelAlibabaCloudRestore  = new String[] { IdasStringBank.VM_and_Disk_Amazon.getI18n(),
                RESTORE_AS_AMAZON, IdasStringBank.Availability_Zone.getI18n(),
                IdasStringBank.Alibaba_Cloud_Options.getI18n() };
    /**
     * Has only three headers.
     */
    private String[]              columnsPanelOpenstackRestore     = new String[] { IdasStringBank.VM_and_Disk_Amazon.getI18n(), RESTORE_AS_OPENSTACK, IdasStringBank.Host.getI18n() };

    private String[]              columnsPanelHyperv       = new String[] { 
        IdasStringBank.VM_and_Disk.getI18n(), IdasStringBank.Rename_as_1.getI18n(), 
        IdasStringBank.HyperV_Host.getI18n(), IdasStringBank.Datastore.getI18n(),
        IdasStringBank.Destination_Path.getI18n(), IdasStringBank.hyperv_settings.getI18n() };
    private String[]              columnsPanelHypervLiveSync = new String[] { IdasStringBank.LiveSync_VM_and_Disk.getI18n(),
        IdasStringBank.LiveSync_Rename_as.getI18n(),IdasStringBank.ESX_Server.getI18n(),
        IdasStringBank.Datastore.getI18n(), IdasStringBank.Destination_Path.getI18n(), IdasStringBank.hyperv_settings.getI18n() };
    private String[]              columnsPanel2            = new String[] { IdasStringBank.VM_and_Disk.getI18n(), RESTORE_AS, 
        IdasStringBank.ESX_Server.getI18n(), IdasStringBank.Datastore.getI18n(),
        IdasStringBank.Vsa_Restore_options.getI18n(), IdasStringBank.Destination_Path.getI18n() };
    private String[]              columnsPanelFusionCompute = new String[] { IdasStringBank.VM_and_Disk.getI18n(), RESTORE_AS,
        IdasStringBank.Cluster_or_Host.getI18n(), IdasStringBank.Datastore.getI18n() };
    private String[]              attachDiskColumnsPanel   = new String[] { IdasStringBank.VM_and_Disk.getI18n(), IdasStringBank.Restore_to_Existing_VM.getI18n(),
        RENAME_DISK_TO, IdasStringBank.Datastore.getI18n() };
    private String[]              attachDiskAmazonColumnsPanel     = new String[] { IdasStringBank.VM_and_Disk_Amazon.getI18n(), IdasStringBank.Restore_to_Existing_Instance.getI18n(),
        IdasStringBank.Attach_Volume_Rename_as.getI18n() };

    // the panel
    private JPanel                destinationPanel         = null;
    private boolean               isFailbackTask           = false;

    /**
     * These are the keys used in changeListeners.
     */
    public static enum ChangeEvent {
        ESX_CHANGE, DATASTORE_CHANGE
    };

    @Override
    public IContext getContext()
    {
        return context;
    }

    /**
     * Builds the panel without instance info, a parent dialog component or a destination panel;
     * those fields stay null.
     */
    public VMWBrowseRestoreVMPanel(CVTask task, IGroupContext groupContext, boolean isVMRestore, VMInfoCacheHandler vmInfoCacheHandler, VSVendor vendor, int clientId, boolean isFailbackTask)
    {
        super();
        this.task = task;
        this.groupContext = groupContext;
        this.isVMRestore = isVMRestore;
        this.vmInfoCacheHandler = vmInfoCacheHandler;
        this.vendor = vendor;
        this.clientId = clientId;
        this.isFailbackTask = isFailbackTask;

        // Keeps a reference to this panel in a field; it is set before initUI runs, so code
        // started from initUI can read it.
        selfRef = this;
        initUI();
    }

    private VirtaulServerInstanceInfo sourceInstanceInfo;

    public VMWBrowseRestoreVMPanel(CVTask task, IGroupContext groupContext, boolean isVMRestore, VMInfoCacheHandler vmInfoCacheHandler, VSVendor vendor, int clientId, VirtaulServerInstanceInfo instanceInfo, JComponent parentDialogComponent, JPanel destinationPanel, boolean isFailbackTask)
    {
        // Delegates with a null source instance, so sourceInstanceInfo stays null unless the full
        // constructor is called with one.
        this(task, groupContext, isVMRestore, vmInfoCacheHandler, vendor, clientId, instanceInfo, null, parentDialogComponent, destinationPanel, isFailbackTask);
    }

    /**
     * Full constructor; every field is assigned before initUI, because initUI runs last and may
     * read any of them.
     */
    public VMWBrowseRestoreVMPanel(CVTask task, IGroupContext groupContext, boolean isVMRestore, 
            VMInfoCacheHandler vmInfoCacheHandler, VSVendor vendor, int clientId, VirtaulServerInstanceInfo instanceInfo, 
            VirtaulServerInstanceInfo sourceInstanceInfo, JComponent parentDialogComponent, JPanel destinationPanel, boolean isFailbackTask)
    {
        super();
        this.task = task;
        this.groupContext = groupContext;
        this.isVMRestore = isVMRestore;
        this.vmInfoCacheHandler = vmInfoCacheHandler;
        this.vendor = vendor;
        this.clientId = clientId;
        this.instanceInfo = instanceInfo;
        this.parentDialogComponent = parentDialogComponent;
        this.destinationPanel = destinationPanel;
        this.isFailbackTask = isFailbackTask;
        this.sourceInstanceInfo = sourceInstanceInfo;
        // Set here as well because this constructor does not go through the shorter one.
        selfRef = this;
        initUI();
    }

    /**
     * Returns whether it is a replication task
     * 
     * @return
     */
    private boolean isReplicationTask() {
        // A panel built without a task is never treated as replication, and RestoreTaskUtil is
        // never called with null.
        if (task == null)
            return false;

        // Only VMware and Hyper-V sources count as replication here; for any other vendor this
        // returns false without calling RestoreTaskUtil.
        return (vendor == VSVendor.VMW || vendor == VSVendor.MICROSOFT) && RestoreTaskUtil.isReplicationTask(task);
    }

    /**
     * Returns whether it is a replication schedule
     * 
     * @return
     */
    private boolean isReplicationSchedule() {
        // Redundant with the null check inside isReplicationTask, but it returns false before
        // task.getTask() is dereferenced below.
        if (task == null)
            return false;

        // Needs all three conditions, so a replication task that is not a schedule, or a schedule
        // that is not being edited, counts as a replication task but not as a replication
        // schedule.
        return isReplicationTask() && task.getTask().getTaskType() == TaskType.SCHEDULE && task.isEditing();
    }

    // Azure source converted to a Hyper-V destination
    private boolean isAzureToHyperVConversion() {
        // Both Azure vendor values qualify, so a Hyper-V conversion from either Azure source is
        // treated the same.
        return isConvertVMToHyperV && (vendor == VSVendor.AZURE || vendor == VSVendor.AZURE_V2);
    }

    // Azure source converted to a VMware destination
    private boolean isAzureToVMWareConversion() {
        // Same vendor rule as the Hyper-V case: either Azure source converting to VMware.
        return isConvertVMToVMWare && (vendor == VSVendor.AZURE || vendor == VSVendor.AZURE_V2);
    }
}
