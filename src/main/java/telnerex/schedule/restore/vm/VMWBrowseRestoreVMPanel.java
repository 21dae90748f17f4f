/*
 * Shows the VMs and virtual disks chosen for a virtual-machine restore, disk attach or replication
 * (live sync) in a tree table, and lets the user set each row's destination: new name, host,
 * datastore, resource pool or destination path, and extra options through dialogs. initUI turns
 * the task's browse paths and saved advanced restore options into rows of a StringSplitTreeModel,
 * picks a column set from the source and destination vendors, and installs per-column editors and
 * renderers that write straight into TreeNode rows. When several rows are selected together
 * (selectedRows), one edit can be copied to the others. isValidInput checks the rows and sets
 * errorMessage, and getVMAdvancedRestoreOptions turns the rows back into VMWAdvancedRestoreOptions
 * while updating the task's browse paths, filter items and source items. For replication,
 * BulkRequestHandler browses backup data on background threads and feeds each loaded VM through
 * addTomodel into the same tree model.
 */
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
import com.jidesoft.grid.Row;
import telnerex.components.Utilities;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptions;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptionsDisk;
import telnerex.msgs.TMMsg.VolumeLevelRestoreType;
import telnerex.schedule.restore.vm.wizard.VSARestoreUtilities;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Vector;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.ida.imagelevel.ImageFSBrowseDirNode;
import telnerex.ida.imagelevel.ImageFSBrowseDriveNode;
import telnerex.ida.imagelevel.ImageFSBrowseFileNode;
import telnerex.msgs.EVGui.VMDataStoreInfo;
import telnerex.msgs.IdxMetadata.VirtualServerIdxMetaData;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptionsNic;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Map;
import com.jidesoft.grid.RootExpandableRow;
import java.text.MessageFormat;
import java.util.Formatter;
import javax.swing.JOptionPane;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.databrowse.ClientRootNode2;
import telnerex.features.vmProvisioning.IPAddressSettingsHelper;
import telnerex.msgs.TMMsg.DiskLevelVMRestoreOption;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.DeleteVSAReplicationReq;
import telnerex.msgs.App.VSAReplicationInfo;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.net.CvEntity;
import telnerex.net.XMLServerObject;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.treenode.CommNetTreeNode;
import javax.swing.JFrame;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;
import com.jidesoft.docking.DockableFrame;
import com.jidesoft.docking.DockableFramePopup;
import com.jidesoft.docking.DockableHolder;
import com.jidesoft.docking.DockingManager;
import com.jidesoft.grid.SortableTreeTableModel;
import com.jidesoft.plaf.UIDefaultsLookup;
import com.jidesoft.popup.JidePopup;
import telnerex.bizdata.appgroup.AppGroupContext;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.StringPath;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.ida.common.CommonStringBank;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.EVGui.VMHostInfo;
import telnerex.msgs.EVGui.VirtualGuestHost;
import telnerex.schedule.restore.vm.wizard.VSARestoreDestinationPage;
import telnerex.treenode.ClientsNode;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.util.Iterator;
import javax.swing.AbstractCellEditor;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.table.TableCellEditor;
import telnerex.cte.common.SwingWorkerEx;
import telnerex.bizdata.ClientsUtil;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.msgs.EVGui.VMResourcePoolInfo;
import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import telnerex.sys.image.ImageManager;
import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import com.jidesoft.status.LabelStatusBarItem;
import com.jidesoft.status.StatusBar;
import com.jidesoft.swing.CheckBoxTree;
import com.jidesoft.swing.Searchable;
import com.jidesoft.swing.SearchableBar;
import com.jidesoft.swing.SearchableUtils;
import telnerex.cte.component.JSLabel;
import telnerex.dialog.BasicJDialog;
import telnerex.msgs.App.GetVSAReplicationReq;
import telnerex.msgs.App.GetVSAReplicationResp;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import java.awt.event.KeyEvent;
import java.util.Observable;
import java.util.Observer;
import javax.swing.KeyStroke;
import javax.swing.tree.TreePath;
import telnerex.client.clientbrowse.DirNode;
import telnerex.components.ObserverParams;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.net.IdNameItem;
import telnerex.treenode.CommNetTreeRootNode;
import telnerex.treenode.TreenodeStringBank;
import java.util.Collection;
import java.util.LinkedList;
import javax.swing.JTree;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import telnerex.cte.common.SwingWorker;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.SubClientNode;

public class VMWBrowseRestoreVMPanel extends JPanel implements CommCellAware
{
    /**
     * Backslash separator used in browse paths such as "VM1\disk1.vmdk"; the split calls in this
     * class use the regex form "\\\\" of the same single character.
     */
    public static final String    seperator                = "\\";
    /**
     * Same value that RPoolVAppCellEditor and ESXCellEditor write into a row's resource pool field
     * when no resource pool is chosen or the host changes.
     */
    public static final String    DEF_RESOURCE_POOL        = "/";
    public static final String    WINDOWS                  = "Windows";

    // OPTION AND ATTRIBUTES
    private static final String   RESTORE_AS               = IdasStringBank.Rename_as.getI18n();
    /**
     * Instance copy of a localized "restore as" header; setValueAt compares column headers against
     * it to route edits into the row's new name.
     */
    private final String          RESTORE_AS_1             = IdasStringBank.Rename_as_1.getI18n();
    private static final String   RESTORE_AS_AMAZON        = IdasStringBank.Rename_as_Amazon.getI18n();
    private static final String   RESTORE_AS_OPENSTACK     = IdasStringBank.Rename_as_Openstack.getI18n();
    private final String          RENAME_DISK_TO           = IdasStringBank.Attach_Disk_Rename_as.getI18n();
    /**
     * Set only in initUI, for VMware (or convert-to-VMware) VM restores that are not converting
     * elsewhere, from Utilities.isVSAPlacementOptionsEnabled; when true the table uses
     * columnsPanel2 and a configure button in column 4 instead of the resource pool browse editor.
     */
    private boolean               isNewRpoolGUI            = false;

    /**
     * Starts true; isDifferentZoneSelected returns false while it is false, the Amazon region
     * check in validation runs for Amazon sources only when it is false, and the value is passed
     * on to the Amazon configure dialogs.
     */
    private boolean               isAmazonProxy            = true;
    /**
     * True for a full VM restore; false switches the table to the attach-disk columns,
     * getAttachToDiskValueAt and isValidAttachToDiskInput.
     */
    private boolean               isVMRestore              = false;
    /**
     * The isConvertVMTo* flags are derived once in initUI when the restore type is VIRTUAL_MACHINE
     * and the destination vendor differs from the source vendor; the HyperV, Azure, AzureV2,
     * VMware and RedHat flags come from one else-if chain, so at most one of them is set, while
     * the Amazon flag is computed separately.
     */
    private boolean               isConvertVMToHyperV      = false;
    private boolean               isConvertVMToAzure       = false;
    private boolean               isConvertVMToAmazon;
    private boolean               isConvertVMToAzureV2;
    private boolean               isConvertVMToVMWare;
    private boolean               isConvertVMToRedHat;
    /**
     * True only for replication tasks, and then only when the global live sync edit setting allows
     * it or this is a failback; read-only rows of a replication schedule check it before allowing
     * edits.
     */
    private boolean               isAllowEditLivesyncConfig = false;
    /**
     * Starts true and becomes false for conversions to Amazon; while true,
     * getVMAdvancedRestoreOptions replaces the edited destination values with each row's original
     * values.
     */
    private boolean               restoreInPlace           = true;
    /**
     * When true, Hyper-V validation skips the destination path checks; setting it for a Hyper-V
     * source clears every destination path.
     */
    private boolean               restoreToDefaultHost     = false;
    /**
     * True when source and destination are both Azure or both Azure V2 (a restore within the same
     * cloud rather than a conversion).
     */
    private boolean               isRestoreToAzure         = false;

    // model
    private CVTask                task                     = null;
    /**
     * Replication only: maps each browse path to its VMBrowsePathNode as read in initUI, so
     * addTomodel can reuse earlier settings and display names when VMs are reloaded.
     */
    private HashMap<String, VMBrowsePathNode> browsePathNodeMap      = new HashMap<String, VMBrowsePathNode>();
    /**
     * Browse root shared by populateVMs, the refresh and add buttons and BulkRequestHandler;
     * populateReplicationRootNode sets it from the task's user object or by building a live sync
     * browse root.
     */
    private CommNetBrowseTreeNode root;
    /**
     * Builds the tree rows from backslash-separated browse paths; its root node list is handed to
     * the table model, and BulkRequestHandler adds reloaded VMs to it.
     */
    final StringSplitTreeModel    sstm                     = new StringSplitTreeModel();
    /**
     * GUIDs of the VM (drive) paths present when the panel was built for a replication task;
     * removeReplicationInfoFromDb deletes server records for those no longer in the task.
     */
    final HashSet<String>         selectedVMGuids          = new HashSet<String>();
    /**
     * Filled by ESXCellEditor when a Hyper-V host is picked: maps the client name to that client's
     * host name, which getVMAdvancedRestoreOptions sends instead of the client name.
     */
    private HashMap<String, String> clientHostMap          = new HashMap<String, String>();
    private Set                   amazonClients            = new HashSet<>();

    /**
     * Copy of cache taken by populateVMsToFailback before the rows are reloaded;
     * VMNameCellRenderer searches it by VM GUID to show the saved new display name for failback.
     */
    private HashMap<String, VMBrowsePathNode> browsePathNodeMapCopy  = new HashMap<String, VMBrowsePathNode>();

    /**
     * Scroll pane viewport that shows a message string while the table is empty or loading.
     */
    private CVJViewPort           viewPort                 = new CVJViewPort(true, StringBank.LOADING_DOTS.getI18n());
    private TreeTable             jxTable;
    private DestinationPathModel  jXmodel;
    private JScrollPane           scroll                   = null;

    private IContext              context;
    private IGroupContext         groupContext             = null;
    /**
     * Always this panel; passed to browse and configure dialogs from inner classes so they can
     * call back into the panel.
     */
    private VMWBrowseRestoreVMPanel selfRef                  = null;
    /**
     * Reset at the start of getVMAdvancedRestoreOptions.
     */
    private boolean               foundDifferentialDisk    = false;
    /**
     * Set after the user accepts the differencing-disk warning in isValidVMRestoreInput, so later
     * validations do not ask again.
     */
    private boolean               skipDifferentialDisk     = false;

    /**
     * Per-host cache of datastores, conversion info, templates and data centers; editors call a
     * populate method when the matching get returns null and then read the cache again.
     */
    private VMInfoCacheHandler    vmInfoCacheHandler       = null;
    private VSVendor              vendor                   = VSVendor.VMW;
    private int                   clientId;
    private VirtaulServerInstanceInfo instanceInfo;
    private JComponent            parentDialogComponent;

    // CONSTS
    final int                     MAX_DISK_FILE_NAME_LENGTH_VMWARE      = 80;
    /**
     * Per-platform length limits; the validation methods compare against the same numbers written
     * in place (255, 100, 80).
     */
    final int                     MAX_DISK_FILE_NAME_LENGTH_HYPERV      = 100;
    final int                     MAX_VM_NAME_LENGTH_AZURE              = 64;
    final int                     MAX_VM_NAME_LENGTH_AZURE_WIN          = 15;
    final int                     MAX_VM_NAME_LENGTH_AMAZON             = 255;
    final int                     MAX_VM_NAME_LENGTH_HYPERV             = 100;
    final int                     MAX_VOLUME_NAME_LENGTH_AMAZON         = 255;
    /**
     * isValidVMRestoreInput rejects a Hyper-V disk new name containing any of these characters.
     */
    final char[]                  specialCharactersForDiskName_hyperv   = { ':', '&' };
    final char[]                  specialCharactersForVmName_hyperv     = { '.', '&' };
    public static final String    amazonNewNetworkInterface             = "New Network Interface";
    /**
     * Rows taking part in a multi-row edit, filled by setSelectedRows when an editor opens; when
     * it holds more than one node, an edit is copied to the others and the set is cleared
     * afterwards.
     */
    private HashSet<TreeNode>     selectedRows             = new HashSet<TreeNode>();
    /**
     * When true, only the "restore as" column stays editable for VM restores and
     * setRestoreByEndUser hides every column from index 2 on.
     */
    protected boolean             isRestoreByEndUSer       = false;
    /**
     * Listeners per ChangeEvent, each list created on the first addChangeListener call for that
     * event.
     */
    private HashMap<ChangeEvent, List<PropertyChangeListener>> changeListeners = new HashMap<ChangeEvent, List<PropertyChangeListener>>();
    /**
     * Text of the first failed check; each validation method resets it to empty at its start and
     * getErrorMessage returns it.
     */
    private String                errorMessage             = "";
    /**
     * Starts true and becomes false once a Hyper-V source path read in initUI already carries a
     * non-empty datastore.
     */
    private boolean               noDestPathFound          = true;
    /**
     * Read by isCellEditable for the destination path column (column 4 for Hyper-V destinations,
     * column 5 otherwise).
     */
    private boolean               enableDestPathEdit       = true;
    /**
     * Maps a VM display name to its drive browse path node for every VM shown in a replication
     * table; addTomodel adds browse paths to the task only for VMs not yet in it (unless
     * overwriting), and the add/remove buttons and browse dialog use it to tell which VMs are
     * already listed.
     */
    private HashMap<String, VMBrowsePathNode> cache                    = new HashMap<String, VMBrowsePathNode>();

    public static final String    AVHD                     = ".avhd";
    public static final String    AVHDX                    = ".avhdx";
    /**
     * Read from the task in initUI; with an Amazon source it makes the attach-disk table use the
     * full restore columns with a new-instance name, zone and AMI.
     */
    private boolean               isAttachToNewInstance    = false;
    /**
     * Default six VMware headers; the model's getValueAt and isCellEditable choose by column
     * index, so the position of each header matters more than its text.
     */
    private String[]              columnsPanel             = new String[] { IdasStringBank.VM_and_Disk.getI18n(), RESTORE_AS, 
            IdasStringBank.ESX_Server.getI18n(), IdasStringBank.Datastore.getI18n(), IdasStringBank.Add_to_Resource_Pool.getI18n(), IdasStringBank.Destination_Path.getI18n() };
    /**
     * Live sync headers; initUI copies them into a seven-slot array for non-failback replication
     * so column 6 can hold the row check box.
     */
    private String[]              columnsPanelLiveSync     = new String[] { IdasStringBank.LiveSync_VM_and_Disk.getI18n(),
                IdasStringBank.LiveSync_Rename_as.getI18n(), IdasStringBank.ESX_Server.getI18n(), IdasStringBank.Datastore.getI18n(), 
                IdasStringBank.vCenter_Options.getI18n(), IdasStringBank.Destination_Path.getI18n() };
    /**
     * RHEV headers with two blank slots so the model keeps six columns; initUI removes view
     * columns 5 and then 4 for this vendor.
     */
    private String[]              columnsPanelRHEV         = new String[] { IdasStringBank.VM_and_Disk.getI18n(), RESTORE_AS, 
            IdasStringBank.RHEV_Cluster.getI18n(), IdasStringBank.RHEV_Storage_Domain.getI18n(), "", "" };
    private String[]              columnsPanelOracleVM     = new String[] { IdasStringBank.VM_and_Disk.getI18n(), RESTORE_AS, 
            IdasStringBank.OracleVM_Server.getI18n(), IdasStringBank.OracleVM_Repository.getI18n(), "", "" };
    private String[]              columnsPanelNntanix      = new String[] { IdasStringBank.VM_and_Disk.getI18n(), RESTORE_AS,
            IdasStringBank.Nutanix_Protection_Domain.getI18n(), IdasStringBank.Nutanix_Container.getI18n(), "", "" };
    /**
     * Amazon restore headers; the blank last slot is removed from the view for non-Hyper-V
     * sources.
     */
    private String[]              columnsPanelAmazonRestore        = new String[] { IdasStringBank.VM_and_Disk_Amazon.getI18n(),
                RESTORE_AS_AMAZON, IdasStringBank.Availability_Zone.getI18n(), IdasStringBank.Amazon_AMI_Selection.getI18n(),
                IdasStringBank.Amazon_Options.getI18n(), "" };
    private String[]              columnsPanelAlibabaCloudRestore  = new String[] { IdasStringBank.VM_and_Disk_Amazon.getI18n(),
                RESTORE_AS_AMAZON, IdasStringBank.Availability_Zone.getI18n(),
                IdasStringBank.Alibaba_Cloud_Options.getI18n() };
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
    /**
     * Attach-disk headers: target VM picker, new disk name and datastore.
     */
    private String[]              attachDiskColumnsPanel   = new String[] { IdasStringBank.VM_and_Disk.getI18n(), IdasStringBank.Restore_to_Existing_VM.getI18n(),
        RENAME_DISK_TO, IdasStringBank.Datastore.getI18n() };
    private String[]              attachDiskAmazonColumnsPanel     = new String[] { IdasStringBank.VM_and_Disk_Amazon.getI18n(), IdasStringBank.Restore_to_Existing_Instance.getI18n(),
        IdasStringBank.Attach_Volume_Rename_as.getI18n() };

    // the panel
    private JPanel                destinationPanel         = null;
    /**
     * Failback replication: keeps the destination panel disabled after loads, reuses cached VMs
     * through populateVMsToFailback and shows saved display names.
     */
    private boolean               isFailbackTask           = false;

    /**
     * ESX_CHANGE is fired when a row's host changes (old and new host names); DATASTORE_CHANGE is
     * fired by DatastoreListener with the old and new datastore items.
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
     * The shorter constructor leaves instanceInfo, sourceInstanceInfo, parentDialogComponent and
     * destinationPanel null; initUI runs last so every field it reads is already set.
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

        selfRef = this;
        initUI();
    }

    /**
     * Used only by isValidVMRestoreInput: when its host name equals the destination ESX server of
     * a replication task, a VM may not keep its source name.
     */
    private VirtaulServerInstanceInfo sourceInstanceInfo;

    public VMWBrowseRestoreVMPanel(CVTask task, IGroupContext groupContext, boolean isVMRestore, VMInfoCacheHandler vmInfoCacheHandler, VSVendor vendor, int clientId, VirtaulServerInstanceInfo instanceInfo, JComponent parentDialogComponent, JPanel destinationPanel, boolean isFailbackTask)
    {
        // Same as the full constructor with no source instance information.
        this(task, groupContext, isVMRestore, vmInfoCacheHandler, vendor, clientId, instanceInfo, null, parentDialogComponent, destinationPanel, isFailbackTask);
    }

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
        selfRef = this;
        initUI();
    }

    /**
     * Returns whether it is a replication task
     * 
     * @return
     */
    private boolean isReplicationTask() {
        // Replication needs a task and a VMware or Hyper-V source; RestoreTaskUtil decides from
        // the task itself.
        if (task == null)
            return false;

        return (vendor == VSVendor.VMW || vendor == VSVendor.MICROSOFT) && RestoreTaskUtil.isReplicationTask(task);
    }

    /**
     * Returns whether it is a replication schedule
     * 
     * @return
     */
    private boolean isReplicationSchedule() {
        // A replication task opened for editing whose task type is SCHEDULE; such rows can be
        // locked unless live sync edits are allowed.
        if (task == null)
            return false;

        return isReplicationTask() && task.getTask().getTaskType() == TaskType.SCHEDULE && task.isEditing();
    }

    // Azure source converted to a Hyper-V destination
    private boolean isAzureToHyperVConversion() {
        // Converting an Azure or Azure V2 source to Hyper-V; disk rows then keep an editable
        // "restore as" name like Hyper-V.
        return isConvertVMToHyperV && (vendor == VSVendor.AZURE || vendor == VSVendor.AZURE_V2);
    }

    // Azure source converted to a VMware destination
    private boolean isAzureToVMWareConversion() {
        // Converting an Azure or Azure V2 source to VMware; isDiskFile then accepts .vhd names or
        // nodes marked as disks.
        return isConvertVMToVMWare && (vendor == VSVendor.AZURE || vendor == VSVendor.AZURE_V2);
    }

    /**
     * Renders the replication check box column by returning the row's own JCheckBox component, or
     * null when column 0 does not hold a TreeNode.
     */
    public class RowSelectCellRenderer extends DefaultTableCellRenderer {
        
    	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		TreeNode tn = null;
		
		if(table.getModel().getValueAt(row, 0) instanceof TreeNode) {
		    tn = (TreeNode) table.getModel().getValueAt(row, 0);
		    // Child (disk) check boxes are disabled so only the VM row's box can be toggled;
		    // RowSelectItemListener copies the VM's state down to them.
		    if (tn.getLevela() != 0 && tn.getSelectCB() != null) {
			tn.getSelectCB().setEnabled(false);
		    }
		    return tn.getSelectCB();
		}
		return null;
	    }
	}

    /**
     * Builds the VM and disk tree table and lays out the panel.
     */
    private void initUI()
        {

        // Both flags are computed once here and captured by the anonymous table model below.
        boolean isReplicationTask = isReplicationTask();
        boolean isReplSchedule = isReplicationSchedule();
        // Live sync configuration is editable only for replication tasks, and there when the
        // global setting allows it or this is a failback.
        isAllowEditLivesyncConfig = (isReplicationTask ? (Utilities.isEditLivesyncConfigAllowed() || isFailbackTask) : false);
        
        if (task.getRestoreOptions() != null) {
            isAttachToNewInstance = task.getRestoreOptions().getVirtualServerRstOption().getIsAttachToNewVM();
        }

        // Destination vendor drives both conversion detection and the column and renderer choices
        // further down.
        VSVendor destinationVendor = task.getRestoreOptions().getVolumeRstOption(false).getDestinationVendor();
        // Conversion is detected only for VIRTUAL_MACHINE restores: for example a VMware source
        // with a Hyper-V destination sets isConvertVMToHyperV, and a Hyper-V source with an Amazon
        // destination sets isConvertVMToAmazon and turns off in-place restore.
        if (task.getRestoreOptions() != null
                && task.getRestoreOptions().getVolumeRstOption(false) != null
                && task.getRestoreOptions().getVolumeRstOption(false)
                        .getVolumeLevelRestoreType(false) == VolumeLevelRestoreType.VIRTUAL_MACHINE) {
            if (destinationVendor == VSVendor.MICROSOFT && vendor != VSVendor.MICROSOFT)
        	isConvertVMToHyperV = true;
            else if (destinationVendor == VSVendor.AZURE && vendor != VSVendor.AZURE)
        	isConvertVMToAzure = true;
            else if (destinationVendor == VSVendor.AZURE_V2 && vendor != VSVendor.AZURE_V2)
        	isConvertVMToAzureV2 = true;
            else if (destinationVendor == VSVendor.VMW && vendor != VSVendor.VMW)
        	isConvertVMToVMWare = true;
            else if (destinationVendor == VSVendor.REDHAT && vendor != VSVendor.REDHAT)
        	isConvertVMToRedHat = true;
            // Checked outside the else-if chain, so it is evaluated for every VIRTUAL_MACHINE
            // restore.
            isConvertVMToAmazon = destinationVendor == VSVendor.AMAZON && vendor != VSVendor.AMAZON;
            if(isConvertVMToAmazon)
        	restoreInPlace = false;
        }
        // Same-vendor Azure restores are not conversions but share most of the Azure column and
        // validation handling.
        isRestoreToAzure = ((vendor == VSVendor.AZURE && destinationVendor == VSVendor.AZURE)
        	|| (vendor == VSVendor.AZURE_V2 && destinationVendor == VSVendor.AZURE_V2)) ;

        // If browse paths are empty then copy browse paths
        if(task.getVmbrowsePaths().isEmpty()) {
            // A task without browse paths gets them copied from the disk-level restore option so
            // the loop below has rows to build.
            RestoreTaskUtil.copyBrowsePaths(task.getRestoreOptions().getVirtualServerRstOption().
                    getDiskLevelVMRestoreOption(), task.getVmbrowsePaths());
        }
        
        Vector vmbrowsePathNodes = task.getVmbrowsePaths();
        // Clears saved destination paths, datastores (and Azure hosts) before the loop reads the
        // saved options, so conversions start without stale placement.
        initVMConversionProperties();
        int NoOfVMRestores = 0;
        for (VMBrowsePathNode browsePathNode : (Vector<VMBrowsePathNode>) vmbrowsePathNodes)
            {
            
            String displayName = browsePathNode.getBrowsePath();
	    
	    // Counts VM-level paths; with exactly one VM the table is expanded at the end so its disks
	    // are visible.
	    if (browsePathNode.isDriveNode()) {
		++NoOfVMRestores;
	    }

            // Only disk files and VM-level paths (no backslash) become rows; other files inside a
            // VM are skipped.
            if (isDiskFile(displayName, browsePathNode) ||
                    displayName.indexOf('\\') == -1)
                {
                String newName = "";
                // Looks for the saved advanced option that belongs to this path; when several
                // match, the last one wins because each match overwrites the values.
                for (VMWAdvancedRestoreOptions advRstOptions :
                        (List<VMWAdvancedRestoreOptions>) task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getAdvancedRestoreOptions())
                    {
                    
                    // A saved option applies when it has a non-blank new name, matches the VM GUID
                    // while editing (any option when not editing), and passes the vendor test: for
                    // VMware any option for attach restores, or equal datastore, host, path name
                    // and resource pool for VM restores; for the other vendors and conversions
                    // both GUIDs must be present and equal, with conversions also needing an equal
                    // name.
                    if (advRstOptions.getNewName(false) != null &&
                            advRstOptions.getNewName(false).trim().length() > 0 &&
                            (task.isEditing() &&
                            advRstOptions.getGuid().equals(browsePathNode.getVMGuid())
                            || (!(task.isEditing()))) && 
                            ((vendor == VSVendor.VMW && ((!isVMRestore) || (browsePathNode.getDatastore().equals(advRstOptions.getDatastore(false)) && 
                            browsePathNode.getVmEsxHost().equals(advRstOptions.getEsxHost(false)) &&
                            browsePathNode.getBrowsePath().equals(advRstOptions.getName(false)) &&
                            browsePathNode.getResourcePoolPath().equals(advRstOptions.getResourcePoolPath(false)))) ||
                            ((vendor == VSVendor.MICROSOFT || isConvertVMToHyperV || vendor == VSVendor.XEN_SERVER || vendor == VSVendor.REDHAT || vendor == VSVendor.ORACLE_VM 
                            || vendor == VSVendor.AMAZON || isRestoreToAzure || vendor == VSVendor.NUTANIX || vendor == VSVendor.OPENSTACK
                            || vendor == VSVendor.FUSIONCOMPUTE || vendor == VSVendor.ALIBABA_CLOUD
                            || ((isConvertVMToAzure || isConvertVMToAmazon || isConvertVMToAzureV2 || isConvertVMToVMWare) 
                             && (browsePathNode.getBrowsePath().equals(advRstOptions.getName(false))))) && 
                             (advRstOptions.getGuid() != null) && 
                             (browsePathNode.getVMGuid() != null) && 
                             (advRstOptions.getGuid().equals(browsePathNode.getVMGuid()))))))
                        {
                        // This name becomes the row's display label passed to addToTree below.
                        newName = advRstOptions.getNewName(false);
                        if (isConvertVMToAzure || isConvertVMToAmazon || isConvertVMToAzureV2 || isRestoreToAzure) {
                        	browsePathNode.setVmSize(advRstOptions.getVmSize());
                    	 	browsePathNode.setVmGuestOS(advRstOptions.getOsName());
                        }
                        if(isConvertVMToVMWare) {
                        	browsePathNode.setVmGuestOS(advRstOptions.getOsName());
                        }
                        // IP settings, cluster and computer name are restored only for VMware
                        // destinations of VM restores or replication, and not when converting
                        // VMware to another platform.
                        if (vendor == VSVendor.VMW || isConvertVMToVMWare) {
                            if(isVMRestore || isReplicationTask()) {
                            	if(!isConvertVMToAzure && !isConvertVMToAmazon && !isConvertVMToHyperV && !isConvertVMToAzureV2) {
                                    browsePathNode.setIPAddressOptions(advRstOptions.getVmIPAddressOptions());
                                    browsePathNode.setCluster(advRstOptions.getCluster());
                                    browsePathNode.setDestComputerName(advRstOptions.getDestComputerName());
                            	}
                            }
                        }
			// For disk attach restores the saved target VM GUID is carried into the row.
			if (VSARestoreUtilities.isDiskAttachRestore(task) && !advRstOptions.getNewGuid().isEmpty()) {
			    browsePathNode.setNewVMGuid(advRstOptions.getNewGuid());
			}
            		if(vendor == VSVendor.AMAZON || isConvertVMToAmazon)
            			browsePathNode.setSecurityGroups(advRstOptions.getSecurityGroups());
            		
            		if (vendor == VSVendor.OPENSTACK) {
            			browsePathNode.setDatacenter(advRstOptions.getDatacenter());
            			browsePathNode.setCluster(advRstOptions.getCluster());
            		}
                        // Disk renames: the saved disk whose name equals the path's last segment
                        // (ignoring case) gives the node its new name, e.g. path "VM1\disk1.vmdk"
                        // matches a disk named "DISK1.VMDK".
                        if (advRstOptions.getDisks(false) != null)
                            {
                            for(VMWAdvancedRestoreOptionsDisk advRstDisk : (List<VMWAdvancedRestoreOptionsDisk>)advRstOptions.getDisks(false))
                                {
                                if(browsePathNode.getBrowsePath() == null)
                                	continue;
                                // The regex "\\\\" matches one backslash, so "VM1\disk1.vmdk"
                                // splits into "VM1" and "disk1.vmdk".
                                String[] bpath = browsePathNode.getBrowsePath().split("\\\\");
                                if(bpath != null && bpath.length > 0)
                            	{
    					    if(advRstDisk != null && advRstDisk.getName().equalsIgnoreCase(bpath[bpath.length-1]))
    						{
                            				browsePathNode.setNewName(advRstDisk.getNewName());   
                            			}
                                }
                                }
                            }
                        // Failover cluster registration applies to VM paths of Hyper-V
                        // destinations only.
                        if(browsePathNode.isDriveNode() && ((vendor == VSVendor.MICROSOFT && !isConvertVMToAzureV2 && !isConvertVMToAmazon) || isConvertVMToHyperV )) {
                    		browsePathNode.setRegisteredFailOverCluster(advRstOptions.getAddToFailoverCluster());
                    	  }
			// Attach-disk restores take the saved target GUID only when the path has none yet.
			if (isAttachDiskRestore() && 
			    browsePathNode.getNewVMGuid().isEmpty() && !advRstOptions.getNewGuid().isEmpty()) {
			    browsePathNode.setNewVMGuid(advRstOptions.getNewGuid());
			}
                        }
                        // Outside the name check: a VMware VM path takes the vApp configuration
                        // flag from any option with the same datastore, host, name and resource
                        // pool, even one without a new name.
                        if( advRstOptions.getRestoreVappConfig() && browsePathNode.isDriveNode() && isVMRestore &&  vendor == VSVendor.VMW &&
                            browsePathNode.getDatastore().equals(advRstOptions.getDatastore(false)) &&
                            browsePathNode.getVmEsxHost().equals(advRstOptions.getEsxHost(false)) &&
                            browsePathNode.getBrowsePath().equals(advRstOptions.getName(false))  &&
                            browsePathNode.getResourcePoolPath().equals(advRstOptions.getResourcePoolPath(false))){
                            browsePathNode.setRestoreVAppConfig(true);
                        }
    			// When the saved option names a datastore cluster, its datastore value is the
    			// cluster reference; getVMAdvancedRestoreOptions swaps the two fields back when
    			// saving.
    			if(advRstOptions.getDatastoreClusterName() != null && advRstOptions.getDatastoreClusterName().trim().length() != 0) {
                		browsePathNode.setDatastoreClusterMoref(advRstOptions.getDatastore());
                	}
                    }
                // New (not edited or resubmitted) conversions start with an empty datastore so the
                // user must pick one on the new platform.
                if (!task.isEditing() && !task.isResubmitJob()) {
		    if (isVMRestore && (isConvertVMToHyperV || isConvertVMToAzure || isConvertVMToAmazon || isConvertVMToAzureV2 || isConvertVMToVMWare)) {
			browsePathNode.setDatastore("");
		    }
                }
                // Adds the path to the tree under the backslash separator; for replication the row
                // is editable only when live sync edits are allowed.
                sstm.addToTree(browsePathNode, "\\", newName, isReplicationTask() ? isAllowEditLivesyncConfig : true);
                // Replication bookkeeping: the path map keeps each node for reloads, and VM paths
                // are recorded in selectedVMGuids and cache (keyed by display name).
                if(isReplicationTask){
                    browsePathNode.setNewDisplayName(newName);
                    browsePathNodeMap.put(browsePathNode.getBrowsePath(),browsePathNode);
                    if(browsePathNode.isDriveNode()) {
                        selectedVMGuids.add(browsePathNode.getVMGuid());
                        cache.put(browsePathNode.getDisplayName(), browsePathNode);
                    }
                }
                // Any Hyper-V path with a datastore already filled in means a destination path
                // exists.
                if(vendor == VSVendor.MICROSOFT)
		{
		    if(!browsePathNode.getDatastore().equals(""))
                        noDestPathFound = false;
		}
                }
            }
	    // Placement-options GUI applies only to VMware destinations of VM restores that are not
	    // converting to another platform.
	    if((vendor == VSVendor.VMW || isConvertVMToVMWare) && isVMRestore && (!isConvertVMToHyperV) && (!isConvertVMToAzure) && (!isConvertVMToAmazon) &&
            (!isConvertVMToAzureV2)) {
                isNewRpoolGUI = Utilities.isVSAPlacementOptionsEnabled();
	    }
       
        // Builds the row objects after all paths are added; the root node list is what the table
        // model shows.
        sstm.createNodes();
        List rootNodes  = sstm.getRootNodes();
        // With vMotion restores allowed, each VM row and each disk row gets a DatastoreListener so
        // datastore changes fire DATASTORE_CHANGE.
        if((rootNodes != null) && isVMRestore && Utilities.isVMotionRestoreAllowed()){
        	for(TreeNode root : (List<TreeNode>)rootNodes){
        		if(root.getDataStoreBox() == null) continue;
    			root.getDataStoreBox().addItemListener(new DatastoreListener(root));
    			if(root.getChildrenCount() == 0) continue;
        		for(TreeNode node : root.getChildren()){
        			if(node.getDataStoreBox() == null) continue;
    				node.getDataStoreBox().addItemListener(new DatastoreListener(node));
        		}
        	}
        }
        // An empty tree hides the panel, except for replication where VMs can still be added.
        if(sstm.getRootNode().getChildren().size() == 0 && !isReplicationTask())
        {
            setVisible(false);
        }

        // Replication column sets: VMware-to-VMware live sync headers, extended for non-failback
        // by a blank seventh header for the check box column with the third-from-last header
        // becoming vCenter options; e.g. six headers become seven, index 6 is blank and index 4 is
        // vCenter options.
        String[] columnsPanel_ = new String[0];
        if(isReplicationTask){
	    	if(vendor == VSVendor.VMW && destinationVendor != VSVendor.MICROSOFT){ //default vmware
	    		if(isFailbackTask)
	    			columnsPanel_ = columnsPanelLiveSync;
	    		else{
	    			columnsPanel_ = Arrays.copyOf(columnsPanelLiveSync, columnsPanelLiveSync.length+1);

	    		    columnsPanel_[columnsPanel_.length-1] = "";
	    			if(columnsPanel_.length >= 3)
	    			    columnsPanel_[columnsPanel_.length-3] = IdasStringBank.vCenter_Options.getI18n(); 
	    		}
	    	}	
	    	else if(vendor == VSVendor.MICROSOFT || ((vendor == VSVendor.VMW) && (destinationVendor == VSVendor.MICROSOFT))){ //hyperv
	    		// Hyper-V live sync headers also get a blank seventh header for the check box
	    		// column.
	    		columnsPanel_ = Arrays.copyOf(columnsPanelHypervLiveSync, columnsPanelHypervLiveSync.length+1);
                columnsPanel_[columnsPanel_.length-1] = ""; 
	    	}	
	    }
        
        // Base choice: replication set, then Azure, then placement GUI, then Hyper-V, then default
        // VMware; attach restores use the attach-disk headers.
        String[] columnsPanel_1 = isVMRestore ? (isReplicationTask ? columnsPanel_ : 
        ((isConvertVMToAzure || isConvertVMToAzureV2 || isRestoreToAzure) ? AzureConstants.columnsAzurePanel :
        (isNewRpoolGUI ? columnsPanel2 : (vendor == VSVendor.MICROSOFT || isConvertVMToHyperV
        	? columnsPanelHyperv : columnsPanel)))) : attachDiskColumnsPanel;
        
        // Vendor overrides follow in order, so a later match replaces an earlier one (Alibaba
        // Cloud is applied last).
        if (instanceInfo != null && instanceInfo.getVendor()==VSVendor.REDHAT) {
            columnsPanel_1 = columnsPanelRHEV;
        }
        if (instanceInfo != null && instanceInfo.getVendor()==VSVendor.ORACLE_VM) {
            columnsPanel_1 = columnsPanelOracleVM;
        }
        // Conversions to Amazon use a four-column Amazon layout regardless of the choice above.
        if (isConvertVMToAmazon) {
            columnsPanel_1 = AmazonConstants.columnsAmazonPanel;
        }
	// Amazon sources use the full restore layout for VM restores and attach-to-new-instance,
	// otherwise the attach-volume layout.
	if(vendor == VSVendor.AMAZON) {
	    if(isVMRestore || isAttachToNewInstance) {
	        columnsPanel_1 = columnsPanelAmazonRestore;
	    }
	    else {
	        columnsPanel_1 = attachDiskAmazonColumnsPanel;
	    }
	}
        
        if (vendor == VSVendor.NUTANIX) {
        	columnsPanel_1 = columnsPanelNntanix;
        }
        if (vendor == VSVendor.OPENSTACK) {
                columnsPanel_1 = columnsPanelOpenstackRestore;
	}
        if (vendor == VSVendor.FUSIONCOMPUTE) {
        	columnsPanel_1 = columnsPanelFusionCompute;
        }
        if(isConvertVMToVMWare) {
        	columnsPanel_1 = columnsPanel2;
        }
        if(vendor == VSVendor.ALIBABA_CLOUD) {
            columnsPanel_1 = columnsPanelAlibabaCloudRestore;
        }

        // Captured by the anonymous model, whose setValueAt matches headers by text.
        final String[] columnNames = columnsPanel_1;
        // The model returns plain strings for text cells and live components (DataStoreBox,
        // JButton, JCheckBox, AMISelectionBox) for widget cells; the renderers and editors below
        // show those components directly.
        jXmodel = new DestinationPathModel(sstm.getRootNodes(), columnNames, columnNames.length)
            {
            @Override
            public void setValueAt(Object aValue, int rowIndex, int columnIndex)
                {
                // Any column whose header is one of the rename headers stores the value as the row
                // node's new name instead of going through the base model.
                if (columnNames[columnIndex].equals(RESTORE_AS) ||
                        columnNames[columnIndex].equals(RESTORE_AS_1) ||
                        columnNames[columnIndex].equals(RENAME_DISK_TO) ||
                        columnNames[columnIndex].equals(RESTORE_AS_AMAZON) ||
                        columnNames[columnIndex].equals(IdasStringBank.Attach_Volume_Rename_as.getI18n()))
                    {
                    ((TreeNode)jXmodel.getValueAt(rowIndex, 0)).setNewName((String) aValue);
                    }
                else
                {
                	super.setValueAt(aValue, rowIndex, columnIndex);
                }
                }

            // Column 0 holds the TreeNode itself; the tooltip code compares cell classes against
            // this to decide whether to show text.
            public Class getColumnClass(int columnIndex)
                {
                if(columnIndex == 0)
                    return TreeNode.class;
                else
                    return String.class;
                }
            
            
            
            @Override
            public Object getValueAt(int rowIndex, int columnIndex) {
                // Dispatches on the restore kind fixed at construction.
                if (isVMRestore) {
                    return getVMRestoreValueAt(rowIndex, columnIndex);
                } else {
                    return getAttachToDiskValueAt(rowIndex, columnIndex);
                }
            }

            // VM restore cells by column: 1 new name, 2 host or cluster, 3 datastore box, 4
            // options, resource pool or path, 5 path or options, 6 replication check box.
            public Object getVMRestoreValueAt(int rowIndex, int columnIndex) {
                if (columnIndex == 0)
                    return super.getValueAt(rowIndex, columnIndex);

                else if (columnIndex == 1) {

                Row nrow =getRowAt(rowIndex);
                
                if (nrow instanceof TreeNode) {
                    TreeNode tnode = (TreeNode) nrow;
                    
                    JTextField tf = new JTextField();
                    
                    // Disk rows show an empty new name except for Hyper-V sources that are not
                    // converting to a cloud, OpenStack, and Azure-to-Hyper-V conversions.
                    if (tnode.getLevela() != 0 && vendor != VSVendor.OPENSTACK && ((vendor != VSVendor.MICROSOFT) || isConvertVMToAzure || isConvertVMToAmazon || isConvertVMToAzureV2) && !isAzureToHyperVConversion()) {
                        return "";
                    } else {
                        // Reading a VM row's name fills a blank new name with the node name, which
                        // is why initUI reads every row once.
                        if (tnode.getLevela() == 0) {
                            if (tnode.getNewName() == null || tnode.getNewName().trim().length() == 0){
                            	tnode.setNewName(tnode.getNodeName());
                            }
                        } 
                        else {
                            // May rewrite the disk's new name so it ends with the original disk
                            // extension.
                            validateDiskName(tnode);
                        }
                        
                        return tnode.getNewName();
                    }

                }
                }
                if (columnIndex == 2) {

                Row nrow =getRowAt(rowIndex);
                
                if (nrow instanceof TreeNode) {
                    TreeNode tnode = (TreeNode) nrow;

                    // Nutanix destination: VM rows are blank and disk rows show their datastore
                    // box in column 2.
                    if(destinationVendor == VSVendor.NUTANIX) {
                    	if (tnode.getLevela() == 0) {
                    		return "";
                    	}
                        return tnode.getDataStoreBox();
                    }
                    else if ((vendor == VSVendor.VMW && destinationVendor != VSVendor.MICROSOFT)   || isConvertVMToVMWare) {
                        // VMware destinations show the host only on VM rows, preferring the
                        // cluster name when one is set.
                        if (tnode.getLevela() != 0) {
                            return "";
                        }
                        else {
                        	if(tnode.getCluster() == null || tnode.getCluster().isEmpty()){
                        		if(tnode.getEsxServerName() != null){
                        			return tnode.getEsxServerName();
                        		}
                        		else
                        			return "";
                        	}
                            else
                            return tnode.getCluster();
                        }
                    } else {
                        // Other vendors show the host name on VM rows and nothing on disk rows.
                        if (tnode.getLevela() !=0) {
                            return "";
                        }
                        else {
                        	if(tnode.getEsxServerName() != null){
                    			return tnode.getEsxServerName();
                    		}
                    		else
                    			return "";
                        }
                    }
                }
                }
                if (columnIndex == 3) {
                
                Row nrow =getRowAt(rowIndex);
                // RHEV, Nutanix and FusionCompute destinations keep the VM row's storage cell
                // empty.
                if((destinationVendor == VSVendor.REDHAT || destinationVendor == VSVendor.NUTANIX ||
                		destinationVendor == VSVendor.FUSIONCOMPUTE) && nrow.getLevel()==0) {
                    return "";
                }
                // Conversions to Amazon show the configure button in column 3 instead of a
                // datastore.
                if (isConvertVMToAmazon) {
			TreeNode treenode = (TreeNode) nrow;
			if(treenode.getConfigureOptionsButton() != null)
				return treenode.getConfigureOptionsButton();
			else
				return "";
		}
                if (nrow instanceof TreeNode) {
                    return ((TreeNode) nrow).getDataStoreBox();
                }
                }
                // Column 4 returns, in order of precedence: Amazon's configure button, the
                // configure button for placement GUI, Azure, Nutanix and to-VMware tables, the
                // Hyper-V destination path, or the resource pool name.
                if (columnIndex == 4) {

                Row nrow =getRowAt(rowIndex);

				if (nrow instanceof TreeNode) {

					TreeNode treenode = (TreeNode) nrow;
                	if(vendor == VSVendor.AMAZON) {
                		if(treenode.getConfigureOptionsButton() != null)
                			return treenode.getConfigureOptionsButton();
                		else 
                			return "";
                	}
                    if (isNewRpoolGUI || isConvertVMToAzure || isConvertVMToAzureV2 || vendor == VSVendor.NUTANIX || isRestoreToAzure || isConvertVMToVMWare) {
                        if (treenode.getConfigureOptionsButton() != null) {
							// For replication the button's enabled state follows isCellEditable
							// each time the cell is read.
							if (isReplicationTask) {
								treenode.getConfigureOptionsButton()
										.setEnabled(isCellEditable(rowIndex, columnIndex));
							}
							return treenode.getConfigureOptionsButton();
						}
            			else 
							return "";
                    }

					if (vendor == VSVendor.MICROSOFT || isConvertVMToHyperV) {
						if (treenode.getDestinationPath() != null)
							return treenode.getDestinationPath();
						else 
							return "";
					}
					if (treenode.getrPoolVAppName() != null)
						return treenode.getrPoolVAppName();
					else
						return "";
                  	}
           
                }
                // Column 5 is the configure button for Hyper-V destinations and the destination
                // path for the others.
                if (columnIndex == 5) {
                	Row nrow =getRowAt(rowIndex);
                	if (nrow instanceof TreeNode) {
            			TreeNode treenode = (TreeNode) nrow;

            			if (vendor == VSVendor.MICROSOFT || isConvertVMToHyperV) {
            				if (treenode.getConfigureOptionsButton() != null)
            					return treenode.getConfigureOptionsButton();
            				else 
            					return "";
            			} else {
            				if (treenode.getDestinationPath() != null)
            				return treenode.getDestinationPath();
            				else 
            					return "";
            			}
		    }
                }
                // Column 6 exists only for non-failback replication and holds the row's check box.
                if (isVMRestore && isReplicationTask && (columnIndex == 6) && !isFailbackTask) {
                    Row nrow = getRowAt(rowIndex);
                    if (nrow instanceof TreeNode) {
                        TreeNode tnode = (TreeNode) nrow;
                        if(tnode.getSelectCB() != null) 
        		    return tnode.getSelectCB();
                        else
                            return "";
                    }
                }
                return super.getValueAt(rowIndex, columnIndex);
            }
            
            // Attach-disk cells: column 1 target VM name, 2 new disk name, 3 datastore box; Amazon
            // attach-to-new-instance switches to name, zone, AMI and options.
            public Object getAttachToDiskValueAt(int rowIndex, int columnIndex) {
                if (columnIndex == 0)
                    return super.getValueAt(rowIndex, columnIndex);

                else if (columnIndex == 1) {

                    Row nrow = getRowAt(rowIndex);

                    if (nrow instanceof TreeNode) {
                        TreeNode tnode = (TreeNode) nrow;
                        // Attach to a new Amazon instance: VM rows default their new name to the
                        // node name and disk rows go through validateDiskName.
                        if(vendor == VSVendor.AMAZON && isAttachToNewInstance) {
                            if (tnode.getLevela() == 0) {
                                if (tnode.getNewName() == null || tnode.getNewName().trim().length() == 0){
                                    tnode.setNewName(tnode.getNodeName());
                                }
                            } 
                            else {
                                validateDiskName(tnode);
                            }
                            return tnode.getNewName();
                        }
                        else{
                            // Otherwise only VM rows show a name (the chosen target VM).
                            if (tnode.getLevela() != 0) {
                                return "";
                            } else {
                                return tnode.getNewName();
                            }
                        }
                    }
                }
                if (columnIndex == 2) {

                    Row nrow = getRowAt(rowIndex);

                    if (nrow instanceof TreeNode) {
                        TreeNode treenode = (TreeNode) nrow;
                        // New Amazon instances show the availability zone on VM rows.
                        if(vendor == VSVendor.AMAZON && isAttachToNewInstance) {
                            if (treenode.getLevela() == 0) {
                                    if (treenode.getEsxServerName() != null) {
                                        return treenode.getEsxServerName();
                                    }
                                    else
                                        return "";
                            } else {
                                return "";
                            }
                        }
                        else{
                            // Other attach restores show the disk's new name in column 2 after
                            // extension repair.
                            if (treenode.getLevela() == 0) {
                                return "";
                            }
                            validateDiskName(treenode);
                            return treenode.getNewName();
                        }
                    }
                }
                if (columnIndex == 3) {

                    Row nrow = getRowAt(rowIndex);
                    if (nrow instanceof TreeNode) {
                        TreeNode treenode = (TreeNode) nrow;
                        // New Amazon instances show an AMI box in column 3 for VM rows; it is
                        // created on the first read and kept on the node.
                        if(vendor == VSVendor.AMAZON && isAttachToNewInstance) {
                            if(treenode.getLevela() != 0) {
                                return "";
                            }
                            if(treenode.getAMISelectionBox() != null) {
                                return treenode.getAMISelectionBox();
                            }
                            AMISelectionBox amb = new AMISelectionBox(treenode);
                            treenode.setAMISelectionBox(amb);
                            return treenode.getAMISelectionBox();
                        }
                        else{
                            if (treenode.getLevela() != 0) {
                                return treenode.getDataStoreBox();
                            } else {
                                return "";
                            }
                        }
                    }
                }
                if (columnIndex == 4) {
                    // On the first read of a VM row a configure button and a host combo are
                    // created and stored on the node while an empty string is returned; later
                    // reads return the stored button.
                    if(vendor == VSVendor.AMAZON && isAttachToNewInstance) {
                        Row nrow = getRowAt(rowIndex);
                        if(nrow instanceof TreeNode) {
                            TreeNode treenode = (TreeNode)nrow;
                            if(treenode.getConfigureOptionsButton() != null) {
				return treenode.getConfigureOptionsButton();
				    }
                            if(treenode.getLevela() == 0) {
                                JButton btn = new JButton(IdasStringBank.Configure.getI18n());
                                treenode.setConfigureOptionsButton(btn);
                                treenode.setVmConversionCombo1(new JComboBox<>());
                                if(treenode.getEsxServerName() != null) {
                                    if(((DefaultComboBoxModel) treenode.getVmConversionCombo1().getModel()).
                                            getIndexOf(treenode.getEsxServerName()) == -1)
                                        treenode.getVmConversionCombo1().addItem(treenode.getEsxServerName());
                                    treenode.getVmConversionCombo1().setSelectedItem(treenode.getEsxServerName());
                                }
                            }
                            return "";
                        }
                    }
                    else
                        return super.getValueAt(rowIndex, columnIndex);
                }
                return super.getValueAt(rowIndex, columnIndex);
            }

            // Editability rules; nothing is editable while a replication load is running, and
            // column 0 (the tree) never is.
            public boolean isCellEditable(int rowIndex, int columnIndex)
                {
                if (isReplicationTask && isLoading()) {
                    return false;
                }
                if (columnIndex == 0)
                    return false;

                Row nrow = getRowAt(rowIndex);

                TreeNode tnode = null;
                
                if (nrow instanceof TreeNode)
                    {
                    tnode = (TreeNode) nrow;
                    }
                // Rows that are not TreeNodes are read-only.
                if(tnode == null)
                	return false;
                
                // Destination path columns follow enableDestPathEdit: column 4 for Hyper-V
                // destinations (also blocked on locked replication schedule rows), column 5 for
                // the others.
                if ((vendor == VSVendor.MICROSOFT && (!isConvertVMToVMWare)) || isConvertVMToHyperV) {
                	if(columnIndex == 4) {
                		if(isReplSchedule && !isAllowEditLivesyncConfig && !tnode.isEditable()) {
                			return false;
                		}
                	    return enableDestPathEdit ;
                	}
                }
                else {
                	if(columnIndex == 5)
                		return enableDestPathEdit;
                }
                if(isVMRestore){
                	// End users may only rename.
                	if(isRestoreByEndUSer) {
                		return (columnIndex == 1);
                	}
                	else if(columnIndex == 1)
                	{
						// These vendors allow renaming every row, including disks.
						if (vendor == VSVendor.REDHAT || vendor == VSVendor.AMAZON || vendor == VSVendor.OPENSTACK 
							|| vendor == VSVendor.ORACLE_VM || vendor == VSVendor.FUSIONCOMPUTE || isConvertVMToAmazon || vendor == VSVendor.ALIBABA_CLOUD) {
							return true;
						}
                        // Disk rows are not renamable, except for Hyper-V destinations and
                        // Azure-to-Hyper-V conversions.
                        if (tnode.getLevela() != 0 && (((vendor != VSVendor.MICROSOFT) || isConvertVMToAzure || isConvertVMToAzureV2 || isConvertVMToVMWare) && !isAzureToHyperVConversion())){
                            return false;
                        }
                        // Rows of a replication schedule stay read-only unless live sync edits are
                        // allowed or the row itself is editable.
                        if (isReplSchedule && !isAllowEditLivesyncConfig && !tnode.isEditable()) {
                        	return false;
                        }
			
						if(vendor == VSVendor.MICROSOFT) {
							// Hyper-V live sync keeps disk names, and differencing disks (.avhd,
							// .avhdx) can never be renamed.
							if(isReplicationTask && (tnode.getLevela() != 0)) { //restrict editing of HyperV live sync Restore As disk name
								return false;
							}
							if( tnode.getNodeName() != null && (tnode.getNodeName().toLowerCase().endsWith(".avhd") || tnode.getNodeName().toLowerCase().endsWith(".avhdx"))) {
								return false;
							}
						}else if(isAzureToHyperVConversion() && tnode.getLevela() != 0) {
							// Azure-to-Hyper-V conversions keep disk names.
							return false;
						}
                        return true;
                    }
                	else if (columnIndex == 2)
                	{
                		// Host column follows the replication schedule lock.
                		if (isReplSchedule && !isAllowEditLivesyncConfig && !tnode.isEditable()) {
                        	return false;
                        }
                		return true;
                	}
                	else if (columnIndex==3 && (vendor == VSVendor.REDHAT || vendor == VSVendor.FUSIONCOMPUTE ) && tnode.getLevela() == 0) {
                		// RHEV and FusionCompute VM rows have no storage cell.
                		return false;
                	}
                	else if(columnIndex == 3 && isReplSchedule) { //Disk level
                		// On a replication schedule the storage cell needs live sync edit rights
                		// or an editable row.
                		return(isAllowEditLivesyncConfig || tnode.isEditable()); 
                	}else if(columnIndex == 3 && vendor == VSVendor.AMAZON) //Disk level
                	{ 
                		return true;
                	}else if(columnIndex == 4)
                	{ 
                		return true;
                	}
                	else if(columnIndex == 6)
                	{
                		// The replication check box is editable only on VM rows.
                		if(tnode.getLevela()==0) return true;
                		else return false;
                	}
                	
                	return true;
                }else{
                    // Attach restores: the target VM is chosen on VM rows, except that new Amazon
                    // instances rename every row.
                    if(columnIndex == 1){
                        if(vendor == VSVendor.AMAZON && isAttachToNewInstance) {
                            return true;
                        }
                        if (tnode.getLevela() != 0 ){
                            return false;
                        }
                        return true;
                    }
                    else if(columnIndex == 2)
                    {
                        // Column 2 is the zone on new Amazon instance VM rows, and the disk rename
                        // on other attach restores.
                        if(vendor == VSVendor.AMAZON && isAttachToNewInstance) {
                            if(tnode.getLevela() == 0) {
                                return true;
                            }
                            else{
                                return false;
                            }
                        }
                        else {
                            if (tnode.getLevela() != 0){
                                return true;
                            }
                          else{  
                            return false;
                                            }
                        }
                    }
                }

                return true;
                }
            };
   
        
        // Failback replaces the cached rows with freshly browsed ones on a background thread.
        if(isReplicationTask && isFailbackTask){
    		populateVMsToFailback();    
    	}
        // findColumn gives -1 when no header equals RESTORE_AS, in which case no default names are
        // filled.
        int restoreAs = jXmodel.findColumn(RESTORE_AS);

        // Reading each Restore As cell fills in default new names
        if (isVMRestore) {
            if (restoreAs != -1) {
                for (int iRow = 0; iRow < jXmodel.getRowCount(); iRow++) {
                    // The value is discarded; for rows that reach validateDiskName this read also
                    // appends the original extension to disk new names.
                    Object val = jXmodel.getValueAt(iRow, restoreAs);
                }
            }
        }

        // Tooltips show the selected datastore for datastore boxes and otherwise the cell text,
        // but only when the cell's class equals the column class, so component cells get no
        // tooltip.
        jxTable = new TreeTable(jXmodel){
                @Override 
                public String getToolTipText(MouseEvent e) {
                    int row = jxTable.rowAtPoint(e.getPoint());
                    int col = jxTable.columnAtPoint(e.getPoint());
                    if (col == -1 || row == -1)
                        return null;
                    
                    Object obj = jxTable.getValueAt(row, col);
                    
                    if (obj == null)
                        return null;
                    if(obj instanceof DataStoreBox)
                    {
                        obj = ((DataStoreBox)obj).getSelectedItem();
                        return (obj != null)&&(obj.toString().trim().length() != 0) ? obj.toString().trim() : null;
                    }else if(obj != null && obj.toString().trim().length() != 0 && obj.getClass() == jxTable.getColumnClass(col))
                        return obj.toString().trim();
                    else
                        return null; 
                }
                };
        // With JIDE's renderer and editor managers off, the renderers and editors set on the
        // columns below are the ones used.
        jxTable.setCellRendererManagerEnabled(false);
        jxTable.setCellEditorManagerEnabled(false);
        jxTable.setShowTreeLines(false);
        jxTable.setRowSelectionAllowed(true);
        jxTable.setRowHeight(20);
        jxTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        // Column indexes below are view indexes; every removeColumn call shifts the columns to its
        // right down by one, so the order of the calls decides which editor lands on which header.
        if (isVMRestore)
        {
        	// Cloud conversions, same-cloud Azure, OpenStack, FusionCompute and Alibaba Cloud
        	// share one branch with vendor-specific editors.
        	if(isConvertVMToAzure || isConvertVMToAmazon || isConvertVMToAzureV2 || isRestoreToAzure || isConvertVMToVMWare 
                 || (vendor == VSVendor.OPENSTACK) || (vendor == VSVendor.FUSIONCOMPUTE) || (vendor == VSVendor.ALIBABA_CLOUD))
			{
				if(vendor == VSVendor.OPENSTACK)
				{
					jxTable.getColumnModel().getColumn(0).setCellRenderer(new VMNameCellRenderer());
					jxTable.getColumnModel().getColumn(1).setCellRenderer(new DefaultRenderer());
					jxTable.getColumnModel().getColumn(1).setCellEditor(new RestoreAsCellEditor());
					jxTable.getColumnModel().getColumn(2).setCellEditor(new ESXCellEditor());
					jxTable.getColumnModel().getColumn(2).setCellRenderer(VSABrowseRestorePanelBase.getEsxCellRenderer(VSABrowseRestorePanelBase.Source.OpenStackFullVM));
				}else if(vendor == VSVendor.FUSIONCOMPUTE)
				{
					jxTable.getColumnModel().getColumn(0).setCellRenderer(new VMNameCellRenderer());
					jxTable.getColumnModel().getColumn(1).setCellEditor(new RestoreAsCellEditor());
					jxTable.getColumnModel().getColumn(2).setCellEditor(new ESXCellEditor());
					jxTable.getColumnModel().getColumn(3).setCellRenderer(new DefaultRenderer());
					jxTable.getColumnModel().getColumn(3).setCellEditor(new DataStoreCellEditor());
				}else if(vendor == VSVendor.ALIBABA_CLOUD){
				    jxTable.getColumnModel().getColumn(0).setCellRenderer(new VMNameCellRenderer());
				    jxTable.getColumnModel().getColumn(1).setCellRenderer(new DefaultRenderer());
				    jxTable.getColumnModel().getColumn(1).setCellEditor(new RestoreAsCellEditor());
				    jxTable.getColumnModel().getColumn(2).setCellRenderer(new DefaultRenderer());
				    jxTable.getColumnModel().getColumn(2).setCellEditor(new ESXCellEditor());
                } else {
					jxTable.getColumnModel().getColumn(0).setCellRenderer(new VMNameCellRenderer());	
					jxTable.getColumnModel().getColumn(1).setCellEditor(new RestoreAsCellEditor());

					jxTable.getColumnModel().getColumn(2).setCellEditor(new ESXCellEditor());
					// Conversions to Amazon have no datastore column; their column 3 holds the
					// configure button.
					if(!isConvertVMToAmazon) {
						jxTable.getColumnModel().getColumn(3).setCellEditor(new DataStoreCellEditor());
						
						// Plain conversions to a non-cloud platform use size and guest OS combos
						// in columns 4 and 5; Azure and to-VMware tables use a configure button in
						// column 4 instead.
						if(!isConvertVMToAzureV2 && !isRestoreToAzure && !isConvertVMToAzure && !isConvertVMToVMWare) {
							jxTable.getColumnModel().getColumn(4).setCellEditor(new ConversionVMSizeCellEditor());
							
							jxTable.getColumnModel().getColumn(5).setCellEditor(new ConversionOperatingSystemCellEditor());
							jxTable.getColumnModel().getColumn(5).setCellRenderer(new DefaultRenderer());
						}
						else
							jxTable.getColumnModel().getColumn(4).setCellEditor(new ConfigCellEditor());
						jxTable.getColumnModel().getColumn(4).setCellRenderer(new DefaultRenderer());
                    }
		    else {
			jxTable.getColumnModel().getColumn(3).setCellEditor(new ConfigCellEditor());
			jxTable.getColumnModel().getColumn(2).setCellRenderer(VSABrowseRestorePanelBase.getEsxCellRenderer(VSABrowseRestorePanelBase.Source.AmazonFullVmRestore));
		    }
                    // The destination path column is not used when converting to VMware.
                    if(isConvertVMToVMWare) {
                    	jxTable.removeColumn(jxTable.getColumnModel().getColumn(5));
                    }
                    
                    jxTable.getColumnModel().getColumn(3).setCellRenderer(new DefaultRenderer());
                    jxTable.getColumnModel().getColumn(2).setCellRenderer(new DefaultRenderer());
                    jxTable.getColumnModel().getColumn(1).setCellRenderer(new DefaultRenderer()); 
				}
			}else{
                // Default VMware, Hyper-V and other vendor tables.
                jxTable.getColumnModel().getColumn(0).setCellRenderer(new VMNameCellRenderer());
                jxTable.getColumnModel().getColumn(1).setCellEditor(new RestoreAsCellEditor());
                jxTable.getColumnModel().getColumn(2).setCellEditor(new ESXCellEditor());
            	// Amazon's configure button lives in column 4; other vendors get a datastore
            	// editor in column 3.
            	if (vendor == VSVendor.AMAZON) {
                    jxTable.getColumnModel().getColumn(4).setCellEditor(new ConfigCellEditor());
                } else {
                    jxTable.getColumnModel().getColumn(3).setCellEditor(new DataStoreCellEditor());
                }

                // Hyper-V destinations: column 4 browses a destination path and column 5 opens the
                // configure dialog.
                if (vendor == VSVendor.MICROSOFT || isConvertVMToHyperV) {
                    jxTable.getColumnModel().getColumn(4).setCellEditor(new DestinationPathCellEditor());
                    jxTable.getColumnModel().getColumn(5).setCellEditor(new ConfigCellEditor());
                } else if(vendor != VSVendor.AMAZON){
                    // VMware uses either the configure dialog (placement GUI) or the resource pool
                    // browser in column 4, and a destination path in column 5.
                    if (isNewRpoolGUI)
                        jxTable.getColumnModel().getColumn(4).setCellEditor(new ConfigCellEditor());
                    else
                        jxTable.getColumnModel().getColumn(4).setCellEditor(new RPoolVAppCellEditor());
                    jxTable.getColumnModel().getColumn(5).setCellEditor(new DestinationPathCellEditor());
		}
		if(isReplicationTask && !isFailbackTask) {
		    // Check box column is fixed at 25 pixels wide.
		    jxTable.getColumnModel().getColumn(6).setCellEditor(new RowSelectCellEditor());
		    jxTable.getColumnModel().getColumn(6).setPreferredWidth(25);
		    jxTable.getColumnModel().getColumn(6).setMaxWidth(25);
		    jxTable.getColumnModel().getColumn(6).setCellRenderer(new RowSelectCellRenderer());

		    jxTable.getColumnModel().getColumn(3).setCellRenderer(new DefaultRenderer());  
		    jxTable.getColumnModel().getColumn(4).setCellRenderer(new ColumnCellRendererNew());
		    jxTable.getColumnModel().getColumn(2).setCellRenderer(new ColumnCellRendererNew());
		    jxTable.getColumnModel().getColumn(1).setCellRenderer(new ColumnCellRendererNew());
		    jxTable.getColumnModel().getColumn(5).setCellRenderer(new ColumnCellRendererNew());

            if (vendor == VSVendor.AMAZON) {
                jxTable.getColumnModel().getColumn(2).setCellRenderer(VSABrowseRestorePanelBase.getEsxCellRenderer(VSABrowseRestorePanelBase.Source.AmazonLiveSync));
            }
		}
		else{		   
		    jxTable.getColumnModel().getColumn(3).setCellRenderer(new DefaultRenderer());
		    jxTable.getColumnModel().getColumn(2).setCellRenderer(new DefaultRenderer());
		    jxTable.getColumnModel().getColumn(4).setCellRenderer(new DefaultRenderer());
		    jxTable.getColumnModel().getColumn(1).setCellRenderer(new DefaultRenderer());
		    jxTable.getColumnModel().getColumn(5).setCellRenderer(new DefaultRenderer());
		}

                // Non-Hyper-V tables drop view column 5 (destination path) first; the later
                // removals work on the shifted indexes.
                if (vendor != VSVendor.MICROSOFT && !isConvertVMToHyperV) {
                    jxTable.removeColumn(jxTable.getColumnModel().getColumn(5));
                    // Xen drops the resource pool column and renames the host and storage headers.
                    if (vendor == VSVendor.XEN_SERVER) {
                        jxTable.removeColumn(jxTable.getColumnModel().getColumn(4));
                        jxTable.getColumnModel().getColumn(2).setHeaderValue(IdasStringBank.Xen_Server.getI18n());
                        jxTable.getColumnModel().getColumn(3).setHeaderValue(IdasStringBank.Storage_Repository.getI18n());
                    }
                    if (vendor == VSVendor.REDHAT || vendor == VSVendor.ORACLE_VM || vendor == VSVendor.FUSIONCOMPUTE) {
                        jxTable.removeColumn(jxTable.getColumnModel().getColumn(4));
                    }
		    if (vendor == VSVendor.NUTANIX) {
		// Nutanix drops the host column, so view column 3 is model column 4 and receives the
		// configure editor.
		jxTable.removeColumn(jxTable.getColumnModel().getColumn(2));
				jxTable.getColumnModel().getColumn(3).setCellEditor(new ConfigCellEditor());
		    }
            // Amazon drops the datastore column, leaving the options column in its place.
            if (vendor == VSVendor.AMAZON) {
                jxTable.removeColumn(jxTable.getColumnModel().getColumn(3));//removing data store column: we dont need that
            }
                }
                if (vendor == VSVendor.MICROSOFT || isConvertVMToHyperV) {
                    if (!isReplicationTask()) {
                        // Hyper-V restores outside replication drop the datastore column, so view
                        // column 3 becomes the destination path.
                        jxTable.getColumnModel().getColumn(2).setCellEditor(new ESXCellEditor());
                        jxTable.removeColumn(jxTable.getColumnModel().getColumn(3));

                        jxTable.getColumnModel().getColumn(2).setCellRenderer(VSABrowseRestorePanelBase.getEsxCellRenderer(VSABrowseRestorePanelBase.Source.HyperVRestore));
                        jxTable.getColumnModel().getColumn(3).setCellRenderer(VSABrowseRestorePanelBase.getEsxCellRenderer(VSABrowseRestorePanelBase.Source.HyperVRestore));

                        // New (not resubmitted) Hyper-V restores start with no host chosen.
                        if (!task.isResubmitJob())
                            resetHyperVHost();
                    } else {
                        // Hyper-V replication drops both view column 2 and the column that moves
                        // into its place.
                        jxTable.removeColumn(jxTable.getColumnModel().getColumn(2));
                        jxTable.removeColumn(jxTable.getColumnModel().getColumn(2));
                    }
                }
        }
            // Destination vendor picks the host renderer for whatever now sits in view column 2.
            if (destinationVendor == VSVendor.VMW) {
                jxTable.getColumnModel().getColumn(2).setCellRenderer(VSABrowseRestorePanelBase.getEsxCellRenderer(VSABrowseRestorePanelBase.Source.VMWareRestore));
            } else if (destinationVendor == VSVendor.MICROSOFT) {
                jxTable.getColumnModel().getColumn(2).setCellRenderer(VSABrowseRestorePanelBase.getEsxCellRenderer(VSABrowseRestorePanelBase.Source.HyperVRestore));
            }
        }
        else
            {
            // Attach restores: column 1 picks the target VM, column 2 renames the disk and column
            // 3 picks its datastore (not for Amazon).
            jxTable.getColumnModel().getColumn(0).setCellRenderer(new VMNameCellRenderer());
            jxTable.getColumnModel().getColumn(1).setCellEditor(new VMCellEditor());
            jxTable.getColumnModel().getColumn(2).setCellEditor(new RenameDiskCellEditor());
            jxTable.getColumnModel().getColumn(2).setCellRenderer(new DefaultRenderer());
	    if(vendor != VSVendor.AMAZON) {
		jxTable.getColumnModel().getColumn(3).setCellEditor(new DataStoreCellEditor());
		jxTable.getColumnModel().getColumn(3).setCellRenderer(new DefaultRenderer());
	    }
        // Attach to a new Amazon instance replaces those editors with name, zone, AMI and options
        // editors and drops the last column.
        if (vendor == VSVendor.AMAZON && isAttachToNewInstance) {
            jxTable.getColumnModel().getColumn(1).setCellEditor(new RestoreAsCellEditor());
            jxTable.getColumnModel().getColumn(2).setCellEditor(new ESXCellEditor());
            jxTable.getColumnModel().getColumn(4).setCellEditor(new ConfigCellEditor());
            jxTable.getColumnModel().getColumn(4).setCellRenderer(new DefaultRenderer());
            jxTable.getColumnModel().getColumn(3).setCellEditor(new AMISelectionCellEditor());
            jxTable.getColumnModel().getColumn(3).setCellRenderer(new DefaultRenderer());
            jxTable.removeColumn(jxTable.getColumnModel().getColumn(5));
        }
	    if(vendor == VSVendor.VMW) {
	        jxTable.getColumnModel().getColumn(1).setCellRenderer(VSABrowseRestorePanelBase.getEsxCellRenderer(VSABrowseRestorePanelBase.Source.VMWareRestore));
	    }
            }
        
        // The table's preferred viewport is 750 by 200 pixels.
        jxTable.setPreferredScrollableViewportSize(new Dimension(750, 200));
        scroll = new JScrollPane();
        scroll.setViewport(viewPort);

        // Replication puts the add, remove and refresh buttons above the table and shows the "add
        // VMs" hint in the empty viewport.
        if(isReplicationTask && !isFailbackTask ){
            viewPort.setDisplayString(StringBank.Please_AddVMs_To_Replicate.getI18n());
            JPanel parent = new JPanel(new BorderLayout());
        	parent.add(new LiveSyncUIComponents().getLiveSyncConfigPanel(), BorderLayout.NORTH );
            parent.add(scroll,BorderLayout.CENTER);
            parent.setPreferredSize(new Dimension(750, 200));
            scroll.setViewportView(jxTable);
            scroll.setMinimumSize(new Dimension(750, 200));
            // Attach restores and single-VM restores start expanded so the disks are visible.
            if((isVMRestore == false) || (NoOfVMRestores == 1))
                {
                jxTable.expandAll();
                }
            setLayout(new BorderLayout());
            add(parent, BorderLayout.CENTER);
        }else
            {
            scroll.setViewportView(jxTable);
            scroll.setMinimumSize(new Dimension(750, 200));
            if((isVMRestore == false) || (NoOfVMRestores == 1))
                {
                jxTable.expandAll();
                }
            setLayout(new BorderLayout());
            add(scroll, BorderLayout.CENTER);
            // Conversions start with host, datastore and network cleared to "Select" defaults.
            if (isConvertVMToAzure || isConvertVMToAmazon || isConvertVMToAzureV2 || isConvertVMToVMWare) {
                setDefaultConversionValues(false);
            }
            }
        repaint();
        }

	/**
	 * Also passed to the Amazon configure dialogs and checked by isDifferentZoneSelected.
	 */
	public void setIsAmazonProxy(boolean isAmazonProxy) {
		this.isAmazonProxy = isAmazonProxy;
	}

	/**
	 * Writes the same datastore name into every table row, VM and disk alike.
	 */
	public void setDatastoreInNodes(String strdataStore) {
		if (jxTable != null) {
			for (int i = 0; i < jxTable.getRowCount(); i++) {
				TreeNode node = (TreeNode) jxTable.getRowAt(i);
				node.setDataStoreName(strdataStore);
			}
		}
	}

	/**
	 * The loop returns on its first pass, so this is the first row's datastore name, or an empty
	 * string for an empty table.
	 */
	public String getFirstNodeDatastore() {
		if (jxTable != null) {
			for (int i = 0; i < jxTable.getRowCount(); i++) {
				TreeNode node = (TreeNode) jxTable.getRowAt(i);
				return node.getDataStoreName();// return first node ds
			}
		}
		return "";
	}

	/**
	 * First row's host name, or an empty string for an empty table.
	 */
	public String getFirstNodeEsx() {
		if (jxTable != null) {
			for (int i = 0; i < jxTable.getRowCount(); i++) {
				TreeNode node = (TreeNode) jxTable.getRowAt(i);
				return node.getEsxServerName().toString();
			}
		}
		return "";
	}

	/**
	 * Turns one browsed VM (drive node) and its disk children into VMBrowsePathNodes, copies
	 * placement from backup metadata, appends them to the task's browse paths, adds disk rows to
	 * the tree model and records the VM in cache; with blnOverwrite true, earlier settings from
	 * browsePathNodeMap replace the metadata values.
	 */
	private void addTomodel(ImageFSBrowseDriveNode driveNode, StringSplitTreeModel model, boolean blnOverwrite) {
		VMBrowsePathNode driveBrowseNode = new VMBrowsePathNode(driveNode.getDisplayName(), driveNode.getUserObject().toString());
		driveBrowseNode.setDriveNode(true);
		driveBrowseNode.setBrowseNode(driveNode);
		// When the drive node carries a GUID-to-metadata map, the entry for the browse item's name
		// replaces the item's own metadata (and may be null).
		VirtualServerIdxMetaData metaData = driveNode.getBrowseItem().getBrowseMetaData(false).getVirtualServerMetaData(false);
		
		if (!driveNode.getVmGuidToMetaDataMap().isEmpty()) {
			metaData = (VirtualServerIdxMetaData) driveNode.getVmGuidToMetaDataMap().get(driveNode.getBrowseItem().getName());
		}
		
		
		String newDisplayName = "";

		boolean isSourceVcenterInstanceEqualsDestinationVcenterInstance = true;

		if (metaData != null) {

			boolean checkVcenterToDisableFields = true;
			
			// With live sync enabled, replication from an instance named "VMInstance" skips the
			// vCenter comparison below.
			if(Utilities.isVSAVMLiveSyncEnabled()) {
				checkVcenterToDisableFields = !(isReplicationTask() && task.getSourceAppId().getInstanceName().equals("VMInstance"));
			}

			// A different source and destination vCenter instance means the backed-up host,
			// datastore and pool do not exist on the destination, so they are not copied.
			if (task.getSourceAppId() != null && task.getSourceAppId().getInstanceId()!= task.getRestoreOptions().getVirtualServerRstOption().getVCenterInstance().getInstanceId()
					&& checkVcenterToDisableFields)
				isSourceVcenterInstanceEqualsDestinationVcenterInstance = false;
			// Because && binds tighter than ||, failback always copies the backed-up placement.
			if (!isConvertVMToVMWare && isSourceVcenterInstanceEqualsDestinationVcenterInstance || isFailbackTask) {
				driveBrowseNode.setDatastore(metaData.getDatastore());
				driveBrowseNode.setEsxHost(metaData.getEsxHost());
				driveBrowseNode.setResourcePoolPath(metaData.getResourcePoolPath());
				driveBrowseNode.setVmInventoryPath(metaData.getInventoryPath());
			}

			// VMware destinations map NICs through setNicsToRules; other destinations keep them as
			// plain NICs.
			if (vendor == VSVendor.VMW && !isConvertVMToHyperV && !isConvertVMToAzureV2 && !isConvertVMToAzure && !isConvertVMToAmazon || isConvertVMToVMWare)
				driveBrowseNode.setNicsToRules(metaData.getNics());
			else
				driveBrowseNode.setNics(metaData.getNics());

			driveBrowseNode.setIsOSDisk(metaData.getIsOSDisk());

			driveBrowseNode.setMetadataAvaiable(true);
		}
		if (task != null) {
			// Browse paths are added to the task only the first time a VM display name is seen,
			// unless overwriting.
			if ((!cache.containsKey(driveNode.getDisplayName())) || blnOverwrite) {
				if (blnOverwrite) {
					// An overwrite reuses the previous node for the same path, or else the first
					// VM-level entry (disk type 0) with the same GUID.
					VMBrowsePathNode node = browsePathNodeMap.get(driveBrowseNode.getBrowsePath());
					if (node == null) {

						for (Map.Entry<String, VMBrowsePathNode> entry1 : browsePathNodeMap.entrySet()) {
							VMBrowsePathNode node1 = entry1.getValue();
							if (node1.getDiskType() == 0 && node1.getVMGuid().equals(driveBrowseNode.getVMGuid())) {
								node = node1;
								break;
							}
						}
					}

					if (node != null && (!isConvertVMToVMWare && isSourceVcenterInstanceEqualsDestinationVcenterInstance || isFailbackTask)) {
						driveBrowseNode.setDatastore(node.getDatastore());
						driveBrowseNode.setEsxHost(node.getEsxHost());
						driveBrowseNode.setResourcePoolPath(node.getResourcePoolPath());
						driveBrowseNode.setMetadataAvaiable(true);
						driveBrowseNode.setNics(node.getNics());
						driveBrowseNode.setIsOSDisk(node.isOSDisk());
						newDisplayName = node.getNewDisplayName();
					}
					if (node != null) {
						driveBrowseNode.setMetadataAvaiable(true);
						driveBrowseNode.setDiskType(node.getDiskType());
						driveBrowseNode.setIsOSDisk(node.isOSDisk());
					}
				}
				
				// The new drive path is appended to the task even when no previous node was found.
				task.getVmbrowsePaths().add(driveBrowseNode);
			}
		}

		// New Hyper-V replications start without a destination datastore.
		if (!task.isEditing() && !task.isResubmitJob() && isReplicationTask()
				&& (vendor == VSVendor.MICROSOFT && !isConvertVMToVMWare && !isFailbackTask || isConvertVMToHyperV))
			driveBrowseNode.setDatastore("");

		// setting ip address options of parent drv in child for
		// replication
		if (isReplicationTask() && !isFailbackTask) // this condition is only
													// for replication task
		{
			{ // find ipaddress properties of parent and set it to child
				for (TreeNode nodeSln : model.getRootNode().getChildren()) {
					// Matches the existing tree row by display name so a reloaded VM keeps the IP
					// and NIC settings the user already entered.
					if (nodeSln.getDisplayName().equals(driveNode.getDisplayName())) {
						driveBrowseNode.setIPAddressOptions(nodeSln.getIPAddressOptions());
						driveBrowseNode.setNics(nodeSln.getNicAdapters());
						break;
					}
				}
			}
		}
		
		// Add driveBrowseNode to model
		if (browsePathNodeMap.containsKey(driveBrowseNode.getBrowsePath())) {
			// A known path reuses its earlier node and saved display name so edits survive the
			// reload; otherwise the new node is added as editable with the display name found
			// above.
			model.addToTree(browsePathNodeMap.get(driveBrowseNode.getBrowsePath()), "\\",
					browsePathNodeMap.get(driveBrowseNode.getBrowsePath()).getNewDisplayName(),
					isAllowEditLivesyncConfig);
		} else
			model.addToTree(driveBrowseNode, "\\", newDisplayName, true);

		// Children are sorted first so disks are added in a stable order.
		String parentPath = driveNode.getDisplayName();
		driveNode.sortChildren();
		for (Object obj : driveNode.getChildrens()) {
			if (obj instanceof ImageFSBrowseFileNode || obj instanceof ImageFSBrowseDirNode) {
				AbstractBrowseNode node = (AbstractBrowseNode) obj;
				String strImageName = node.getIndexingName();
				if (strImageName == null)
					continue;
				int index = strImageName.lastIndexOf("\\");
				// Keeps only the last path segment, e.g. "C:\vms\VM1\disk1.vmdk" becomes
				// "disk1.vmdk", unless the backslash is the last character.
				if (index != -1 && index + 1 < strImageName.length()) {
					strImageName = strImageName.substring(index + 1);
				}

				// Child paths have the form "VM display name\disk", matching the rows the tree
				// model builds.
				String childPath = parentPath + "\\" + strImageName;
				VMBrowsePathNode fileBrowseNode = new VMBrowsePathNode(childPath, driveNode.getUserObject().toString());
				fileBrowseNode.setBrowseNode(node);
				VirtualServerIdxMetaData childMetaData = node.getBrowseItem().getBrowseMetaData(false)
						.getVirtualServerMetaData(false);
				if (childMetaData != null) {
					if (!isConvertVMToVMWare && isSourceVcenterInstanceEqualsDestinationVcenterInstance || isFailbackTask) {
						fileBrowseNode.setDatastore(childMetaData.getDatastore());
						fileBrowseNode.setEsxHost(childMetaData.getEsxHost());
						fileBrowseNode.setResourcePoolPath(childMetaData.getResourcePoolPath());
					}
				}

				if (childMetaData != null) {
					fileBrowseNode.setMetadataAvaiable(true);
					fileBrowseNode.setDiskType(childMetaData.getDiskType());
					fileBrowseNode.setIsOSDisk(childMetaData.getIsOSDisk());
				}
				fileBrowseNode.setDisplayName(node.getDisplayName());
				// Each disk records its VM's host, datastore and pool as the VM placement.
				fileBrowseNode.setVmEsxHost(driveBrowseNode.getEsxHost());
				fileBrowseNode.setVmDataStore(driveBrowseNode.getDatastore());
				fileBrowseNode.setVmeResourcePoolPath(driveBrowseNode.getResourcePoolPath());
				if (task != null) {
					if (!cache.containsKey(driveNode.getDisplayName()) || blnOverwrite) {
						if (blnOverwrite) {
							// On overwrite a disk reuses its earlier placement, except when
							// converting to VMware.
							VMBrowsePathNode node1 = browsePathNodeMap.get(fileBrowseNode.getBrowsePath());
							if (node1 != null) {

								if (!isConvertVMToVMWare) {
									fileBrowseNode.setDatastore(node1.getDatastore());
									fileBrowseNode.setEsxHost(node1.getEsxHost());
									fileBrowseNode.setResourcePoolPath(node1.getResourcePoolPath());
									fileBrowseNode.setMetadataAvaiable(true);
								}
							}
						}
						task.getVmbrowsePaths().add(fileBrowseNode);
					}
				}

				// Only files recognized as virtual disks become tree rows; all child paths still
				// go into the task.
				if (obj instanceof ImageFSBrowseFileNode || obj instanceof ImageFSBrowseDirNode) {
					if (isDiskFile(node.getIndexingName(), fileBrowseNode)) {
						if (!task.isEditing() && !task.isResubmitJob() && isReplicationTask()
								&& (vendor == VSVendor.MICROSOFT && !isConvertVMToVMWare && !isFailbackTask
										|| isConvertVMToHyperV)) {
							fileBrowseNode.setDatastore("");
						}

						if (browsePathNodeMap.containsKey(fileBrowseNode.getBrowsePath())) {
							model.addToTree(browsePathNodeMap.get(fileBrowseNode.getBrowsePath()), "\\", "",
									isAllowEditLivesyncConfig);
						} else
							model.addToTree(fileBrowseNode, "\\", "", true);
					}
				}
			}
		}

		// Written last, so the child loop above sees the same "not yet cached" state as the
		// VM-level check.
		cache.put(driveNode.getDisplayName(), driveBrowseNode);
	}

	/**
	 * Returns whether or not the supplied file is a virtual disk file.
	 * 
	 * @param strFileName The file to look for.
	 * @return true if the file is a virtual disk file
	 */
	private boolean isDiskFile(String strFileName, VMBrowsePathNode node) {

		// Matching is by substring, so an extension anywhere in the lowercase name counts; e.g.
		// "disk1.vhdx" is a Hyper-V disk, and for VMware "disk1.vmdk" is a disk while "vm.vmx" is
		// not.
		String vmName = strFileName.toLowerCase();

		boolean isMSVirtual = (vmName.indexOf(".vhd") != -1 || vmName.indexOf(".vhdx") != -1
				|| vmName.indexOf(".avhd") != -1);

		if (vendor == VSVendor.MICROSOFT && isMSVirtual)
			return true;

		// Amazon attach restores treat every entry except .xml files as a disk.
		if (vendor == VSVendor.AMAZON && !isVMRestore) {
			return vmName.indexOf(".xml") == -1;
		}
		// These vendors rely on the browse node's own disk flag; a null node counts as not a disk.
		if (vendor == VSVendor.REDHAT || vendor == VSVendor.ORACLE_VM || vendor == VSVendor.NUTANIX
				|| vendor == VSVendor.AMAZON || vendor == VSVendor.OPENSTACK || vendor == VSVendor.FUSIONCOMPUTE
				|| vendor == VSVendor.ALIBABA_CLOUD || isRestoreToAzure)
			return node != null ? node.isDisk() : false;
		else if (vendor == VSVendor.XEN_SERVER) {
			// Xen: a name without a dot is a disk, and any extension other than .conf or .txt is a
			// disk; e.g. "xvda" and "disk.img" pass, "vm.conf" does not.
			int index = strFileName.lastIndexOf('.');
			String ext = index == -1 ? "" : strFileName.substring(index);
			return index == -1 ? true
					: (!ext.equalsIgnoreCase(".conf") && !ext.equalsIgnoreCase(".txt")) ? true : false;
		} else if (isAzureToHyperVConversion() || isAzureToVMWareConversion()) {
			// Azure conversions accept a .vhd name or a node flagged as a disk.
			return vmName.indexOf(".vhd") != -1 || node.isDisk();
		}
		return vmName.indexOf(".vmdk") != -1;

	}

	/**
	 * Null events or listeners are ignored; the same listener may be added twice and is then
	 * called twice.
	 */
	public void addChangeListener(ChangeEvent event, PropertyChangeListener listener) {
		if (listener == null || event == null)
			return;
		if (changeListeners.get(event) == null) {
			changeListeners.put(event, new ArrayList<PropertyChangeListener>());
		}
		changeListeners.get(event).add(listener);
	}

	/**
	 * Nothing is sent when the event has no listeners or the two values are the same reference;
	 * equal but distinct strings still notify. Each listener gets a PropertyChangeEvent named
	 * after the enum constant.
	 */
	public void fireChangeEvent(ChangeEvent event, Object oldVal, Object newVal) {
		if (changeListeners.get(event) == null)
			return;
		if (oldVal == newVal)
			return;
		for (PropertyChangeListener listener : changeListeners.get(event)) {
			listener.propertyChange(new PropertyChangeEvent(this, event.name(), oldVal, newVal));
		}
	}

	/**
	 * Enables or disables editing of the destination path
	 * 
	 * @param bln
	 */
	public void enableDestinationPath(boolean bln) {
		// The table is disabled and enabled again after the flag changes, and ends up enabled
		// whatever its earlier state.
		this.enableDestPathEdit = bln;
		jxTable.setEnabled(false);
		jxTable.setEnabled(true);
	}

	public boolean isDestinationPathEnabled() {
		return this.enableDestPathEdit;
	}

	public boolean noDestinationPathFound() {
		return this.noDestPathFound;
	}

	/**
	 * Keeps the table's enabled state in step with the panel once the table exists.
	 */
	public void setEnabled(boolean b) {
		super.setEnabled(b);
		if (jxTable != null)
			jxTable.setEnabled(b);
	}

	/**
	 * Renderers pass a row index as the second argument; a row is drawn as selected when it
	 * belongs to a multi-row edit group, otherwise the table's own selection state is used.
	 */
	private boolean getCurrentSelection(boolean ret, int colIndex) {
		if (jxTable != null) {
			TreeNode skippedNode=(TreeNode)jxTable.getModel().getValueAt(colIndex, 0);	
			if (skippedNode != null	&& selectedRows != null && selectedRows.size() > 1 && selectedRows.contains(skippedNode)) {
				return true;
			} 
		}
		return ret;
	}

	/**
	 * Copies the datastore chosen in one row to every other row of a multi-row edit; a single
	 * selected row or a null item does nothing.
	 */
	private void updateDatastoreForSelectedRows(DataStoreItem itemObj, int column) {
		if (selectedRows == null || selectedRows.size() == 1 || itemObj == null) {
			return;
		}
		VMDataStoreInfo dataStoreObj = itemObj.getDataStoreObj();
		String selectedDSStr = "";
		if (dataStoreObj != null) {
			selectedDSStr = dataStoreObj.getDataStoreName();
		}
		for (TreeNode node : selectedRows) {
			// Boxes that are refilling their model are skipped so their own change events are not
			// acted on.
			if (node.getDataStoreBox() == null || node.getDataStoreBox().isUpdatingModel())
				continue;
			// Replication rows are skipped when their VM row's cell is not editable or the row
			// itself is locked.
			if (isReplicationTask()) {
				TreeNode tmp = node;
				if (node.getLevela() != 0) {
					tmp = (TreeNode) node.getParent();
				}
				int selectedRow = jxTable.getRowIndex(tmp);
				if (selectedRow >= 0) {
					if (!jxTable.isCellEditable(selectedRow, column)) {
						continue;
					}
				}
				if (!node.isEditable()) {
					continue;
				}
			}
			// Non-DatastoreListener item listeners (including the editor's listener that calls
			// this method) are detached while the list is replaced and attached again afterwards;
			// DatastoreListener stays so DATASTORE_CHANGE still fires.
			ItemListener[] listeners = node.getDataStoreBox().getItemListeners();
			if (listeners != null) {
				for (ItemListener changeListener1 : listeners) {
					if (!(changeListener1 instanceof DatastoreListener)) {
						node.getDataStoreBox().removeItemListener(changeListener1);
					}
				}
			}
			node.setDataStoreName(selectedDSStr);
			node.setDataStoreObj(dataStoreObj);
			TreeNode tmp = node;
			if (tmp.getLevela() != 0 && tmp.getParent() != null) {
				tmp = (TreeNode) tmp.getParent();
			}
			String prevEsxServer = "";
			//This is to fetch esx Selection while converting vm
			if (isConvertVMToAzure || isConvertVMToAzureV2) {
				JComboBox azureResourceGroup = tmp.getVmConversionCombo1();
				if (azureResourceGroup != null && azureResourceGroup.getSelectedIndex() > 0
						&& azureResourceGroup.getSelectedItem() != null)
					prevEsxServer = azureResourceGroup.getSelectedItem().toString();

			} else { //otherwise uses the esx selection of the node
				prevEsxServer = tmp.getEsxServerName();
			}
			// The cache is filled for the row's host name, while the list shown is read for
			// prevEsxServer; the two differ only for Azure conversions.
			if (vmInfoCacheHandler.getDataStores(tmp.getEsxServerName(), true) == null) {
				Utilities.setBusyCursor();
				vmInfoCacheHandler.populateDataStoreCache(tmp.getEsxServerName());
				Utilities.resetBusyCursor();
			}

			node.getDataStoreBox().setDataStoreList(vmInfoCacheHandler.getDataStores(prevEsxServer, true));
			if (listeners != null) {
				for (ItemListener changeListener1 : listeners) {
					if (!(changeListener1 instanceof DatastoreListener)) {
						node.getDataStoreBox().addItemListener(changeListener1);
					}
				}
			}
		}

		jXmodel.refresh();
		jxTable.repaint();

	}

	/**
	 * Copies the host (and datastore, cluster, pool and inventory path) of updatedNode1 to every
	 * row of the multi-row edit, reloads datastore lists, and fires ESX_CHANGE for VM rows;
	 * ischild says the chosen datastore should also go to the disks.
	 */
	private void updateESXServerForSelectedRows(TreeNode updatedNode1, boolean ischild, int colIndex) {
		if (selectedRows == null || updatedNode1.getEsxServerName() == null) {
			return;
		}
		// Hyper-V conversions choose hosts through their own editor, so nothing is copied.
		if (isConvertVMToHyperV) {
			return;
		}

		// Empty datastore name stands in for null so the string checks below work.
		if (updatedNode1.getDataStoreName() == null) {
			updatedNode1.setDataStoreName("");
		}

		for (TreeNode node : selectedRows) {
			if (isReplicationTask()) {
				TreeNode tmp = node;
				if (node.getLevela() != 0) {
					tmp = (TreeNode) node.getParent();
				}
				int selectedRow = jxTable.getRowIndex(tmp);
				if (selectedRow >= 0) {
					if (!jxTable.isCellEditable(selectedRow, colIndex)) {
						continue;
					}
				}
				if (!node.isEditable()) {
					continue;
				}

			}
			// Nutanix and Amazon copy only the host, and only to VM rows.
			if(vendor==VSVendor.NUTANIX || isConvertVMToAmazon || vendor == VSVendor.AMAZON ){	
				if(node.getLevela()==0){
					node.setEsxServerName(updatedNode1.getEsxServerName());
				}
				continue;
			}

			node.setDataStoreName(updatedNode1.getDataStoreName());
			node.setDataStoreObj(updatedNode1.getDataStoreObj());
			
			// OpenStack copies host, cluster and datacenter and stops there.
			if(vendor==VSVendor.OPENSTACK)
			{
				node.setEsxServerName(updatedNode1.getEsxServerName());
				node.setCluster(updatedNode1.getCluster());
				node.setDatacenter(updatedNode1.getDatacenter());
				continue;
			}

			// Azure network choices depend on the host, so NIC networks and subnets are cleared.
			if (isRestoreToAzure && node.getNicAdapters()!=null) {
				for (VMWAdvancedRestoreOptionsNic nic : node.getNicAdapters()) {
					nic.setNetworkName("");
					nic.setSubnetId("");
					nic.setNetworkDisplayName("");
				}
			}

			if (vmInfoCacheHandler.getDataStores(updatedNode1.getEsxServerName(), true) == null) {
				Utilities.setBusyCursor();
				vmInfoCacheHandler.populateDataStoreCache(updatedNode1.getEsxServerName());
				Utilities.resetBusyCursor();
			}

			if (node.getLevela() == 0) {
				
			
				// With ischild set, each disk of the VM takes the chosen datastore.
				if (ischild) {
					for (TreeNode child : node.getChildren()) {
						child.setDataStoreName(updatedNode1.getDataStoreName());
						child.setDataStoreObj(updatedNode1.getDataStoreObj());
					}
				}
				String prevEsxServer = node.getEsxServerName();

				node.setEsxServerName(updatedNode1.getEsxServerName());

				// VMware rows also take cluster, resource pool, pool name and inventory path.
				if(vendor == VSVendor.VMW || isConvertVMToVMWare)
					node.setCluster(updatedNode1.getCluster());
				if (vendor == VSVendor.VMW && !isConvertVMToHyperV && !isConvertVMToAzure && !isConvertVMToAmazon && !isConvertVMToAzureV2 || isConvertVMToVMWare) {
					node.setResPoolInfo(updatedNode1.getResPoolInfo());
					node.setrPoolVAppName(updatedNode1.getrPoolVAppName());
					node.setVmInventoryPath(updatedNode1.getVmInventoryPath());
				}

				fireChangeEvent(ChangeEvent.ESX_CHANGE, prevEsxServer, node.getEsxServerName());

				node.getDataStoreBox().setDataStoreList(vmInfoCacheHandler.getDataStores(updatedNode1.getEsxServerName(), true));

				// When a row already had the chosen host (compared ignoring case) and is not the
				// edited row, its disks keep their current datastore lists.
				if (prevEsxServer.equalsIgnoreCase(node.getEsxServerName()) && node != updatedNode1) {
					// if user chooses ds same as first row
					// then we should show ds of the updated node
					// we do this only if it is not the updated node
					continue;
				}

				node.updateDataStoresOfChildren(vmInfoCacheHandler.getDataStores(updatedNode1.getEsxServerName()));
			} else {
				node.getDataStoreBox().setDataStoreList(vmInfoCacheHandler.getDataStores(updatedNode1.getEsxServerName(), true));
			}

		}


		// Disks of the edited VM get a one-entry list holding the chosen datastore, or the full
		// list for the host when no datastore was chosen.
		if(ischild){
			for(TreeNode nd:updatedNode1.getChildren()){
				nd.setDataStoreName(updatedNode1.getDataStoreName());
				nd.setDataStoreObj(updatedNode1.getDataStoreObj());
				if(!updatedNode1.getDataStoreName().isEmpty()) {
					DataStoreItem item =new DataStoreItem(nd.getDataStoreName());
					Vector<DataStoreItem> vc = new Vector<DataStoreItem>();
					vc.add(item);
					nd.getDataStoreBox().setDataStoreList(vc, true);
				}else{
				if (vmInfoCacheHandler.getDataStores(updatedNode1.getEsxServerName(), true) == null) {
					Utilities.setBusyCursor();
				vmInfoCacheHandler.populateDataStoreCache(updatedNode1.getEsxServerName());
				Utilities.resetBusyCursor();
				}

				nd.getDataStoreBox().setDataStoreList(vmInfoCacheHandler.getDataStores(updatedNode1.getEsxServerName(), true));
				}
			}
		}
		
		jXmodel.refresh();
		jxTable.repaint();
	}

	/**
	 * Called after a configure dialog: copies the host and the dialog's options from data to the
	 * other VM rows of a multi-row edit, then clears the group.
	 */
	public void updateConfigOptionsForSelectedRows(TreeNode data,boolean setStandardOptionOnly,int col){
		boolean isAllowedToEdit = true;
		// Edited or resubmitted replication tasks need live sync edit rights or an editable source
		// row before hosts are copied.
		if(RestoreTaskUtil.isReplicationTask(task) && (task.isEditing() || task.isResubmitJob() )){
			isAllowedToEdit = isAllowEditLivesyncConfig || data.isEditable() ? true : false;
		}

		// Hosts are copied for replication and for non-Hyper-V destinations.
		if(isAllowedToEdit && (isReplicationTask() || task.getRestoreOptions().getVolumeRstOption(false).getDestinationVendor() != VSVendor.MICROSOFT)){
			updateESXServerForSelectedRows(data,setStandardOptionOnly,col);
		}

		if(selectedRows != null){
			if(selectedRows.size() != 1){
				for (TreeNode target : selectedRows) {
					if(target!=data && target.getLevela()==0){
						// Locked replication rows still receive the NICs (and VMware IP options).
						if(isReplicationTask() && !target.isEditable()){
							target.setNicAdapters(data.getNicAdapters());
							if(vendor==VSVendor.VMW)
								target.setIPAddressOptions(data.getIPAddressOptions());
							continue;
						}
						// VMware rows take either the vCloud fields or the resource pool, folder
						// and IP options, depending on whether vCloud credentials are in use.
						if(vendor == VSVendor.VMW || isConvertVMToVMWare ){
							if(isVcloudSelected()){
								target.setrPoolVAppName(data.getrPoolVAppName());
								target.setVCloudOrgVdcName(data.getVCloudOrgVdcName());
								target.setFolder(data.getFolder());
								target.setVCloudVappName(data.getVCloudVappName());
								target.setVCloudOrgName(data.getVCloudOrgName());
								target.setVCloudOwner(data.getVCloudOwner());
								target.setRestoreVappConfig(data.getRestoreVappConfig());
							}else{
								target.setResPoolInfo(data.getResPoolInfo());
								target.setrPoolVAppName(data.getrPoolVAppName());
								target.setFolder(data.getFolder());
								target.setIPAddressOptions(data.getIPAddressOptions());
							}
							target.setVmInventoryPath(data.getVmInventoryPath());
							if(isConvertVMToVMWare){
								target.setVmGuestOS(data.getVmGuestOS());
							}
						}
						if((vendor == VSVendor.MICROSOFT && !isConvertVMToAzureV2 && !isConvertVMToAmazon && !isConvertVMToVMWare) || isConvertVMToHyperV){
							target.setRegisterFailoverCluster(data.isRegisterFailoverCluster());
						}
						target.setNicAdapters(data.getNicAdapters());
						target.setVcloudNicAdapters(data.getVCloudNicAdapters());
					}
				}
				// The group is cleared so the next edit applies to one row only.
				clearMultipleRowSelection();
				jXmodel.refresh();
				jxTable.repaint();
			}
		}
	}

	/**
	 * Copies one row's destination path to the other rows of a multi-row edit, skipping
	 * replication rows whose VM cell is not editable.
	 */
	private void updateDestinationPathForSelectedRows(TreeNode data,int col){
		if(selectedRows != null){
			if(selectedRows.size() != 1){
				for (TreeNode target : selectedRows) {
					if(target==data){
						continue;
					}
					if(isReplicationTask()){
						TreeNode diskOfTarget = target;
						if(target.getLevela() != 0){
							diskOfTarget = (TreeNode) target.getParent();
						}
						int targetRow = jxTable.getRowIndex(diskOfTarget);
						if (targetRow >= 0 && !jxTable.isCellEditable(targetRow, col)) {
							continue;
						}
					}
					target.setDestinationPath(data.getDestinationPath());
				}
				clearMultipleRowSelection();
				jXmodel.refresh();
				jxTable.repaint();
			}
		}
	}

	/**
	 * Moves one row up per ancestor level until the node's parent is the node named "root", and
	 * returns the row reached.
	 */
	private int findParentRowNumber(int row,TreeNode data){
		if(data.getParent().getNodeName().equals("root"))
			return row;
		else
			return findParentRowNumber(row-1,(TreeNode)data.getParent());
	}

	/**
	 * Copies a VM's destination path to its disks; with copyForEmptyOnly only blank disk paths are
	 * filled. The table repaints only when some disk changed.
	 */
	private void copyDestinationPathToDisks(TreeNode virtualMachine,boolean copyForEmptyOnly){
		boolean copyDestinationPathToAllDisks = false;
		for(int i=0;i<virtualMachine.getChildrenCount();i++){
			TreeNode childNode = (TreeNode)virtualMachine.getChildAt(i);			
			if(copyForEmptyOnly && (childNode.getDestinationPath()!=null && childNode.getDestinationPath().trim().length()>0)){
				continue;
			}
			childNode.setDestinationPath(virtualMachine.getDestinationPath());
			copyDestinationPathToAllDisks = true;
		}
		if(copyDestinationPathToAllDisks){
			jxTable.repaint();
		}
	}

	/**
	 * Chooses the check set: in-place VM restores, other VM restores, or attach-disk restores.
	 */
	public boolean isValidInput(boolean skipNameCheck){
		boolean isValid = false;
		if(isVMRestore){
			if(isRestoreInPlace()){
				isValid = isValidInplaceVMRestoreInput();
			} else{
				isValid = isValidVMRestoreInput(skipNameCheck);
			}				

		}else{
			isValid = isValidAttachToDiskInput(skipNameCheck);
		}
		return isValid;
	}

	public boolean isValidInplaceVMRestoreInput(){
		// In-place restores need no input, so this returns true.
		List<TreeNode> vmList = (List<TreeNode>)((RootExpandableRow)this.jXmodel.getRoot()).getChildren(); 
		if(vendor==VSVendor.AMAZON){

		}
		return true;
	}

	public boolean isValidVMRestoreInput(boolean skipNameCheck){
		// Checks stop at the first failure, which leaves its text in errorMessage and returns
		// false.
		errorMessage = "";
		List<TreeNode> nodeLevel0List = (List<TreeNode>)((RootExpandableRow)this.jXmodel.getRoot()).getChildren();
		// Replication needs at least one VM row.
		if(isReplicationTask() && (nodeLevel0List ==null || nodeLevel0List.isEmpty())){
			errorMessage = StringBank.Please_Select_VM.getI18n();
			return false;
		}


		// True when replicating back onto the source host; a checked VM may then not keep its
		// source name.
		boolean isSameSourceDest = isReplicationTask() && sourceInstanceInfo!=null && sourceInstanceInfo.getHostName() !=null && sourceInstanceInfo.getHostName().equals(this.task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getEsxServerName());
		// Counts checked replication VMs; zero checked rows fail after the loop.
		int vmToFailoverCount = 0;
		for (TreeNode virtualMachine : nodeLevel0List) {
			// A blank new name fails with the VM's display name put into the message.
			if(virtualMachine.getNewName().trim().length()==0 ){
				StringBuilder errorMsgBuf = new StringBuilder();
				Formatter formatter = new Formatter(errorMsgBuf);
				String errMsg = IdasStringBank.VM_Name_Empty.getI18n();
				formatter.format(errMsg, virtualMachine.getDisplayName());
				formatter.close();
				errorMessage = errorMsgBuf.toString();
				return false;
			}else if(isReplicationTask() && virtualMachine.getSelectCB() !=null && virtualMachine.getSelectCB().isSelected()){
				// Replication of a checked VM onto its own source host requires a different name.
				if(virtualMachine.getNewName().trim().equals(virtualMachine.getDisplayName().trim())  && isSameSourceDest){
					errorMessage = StringBank.Source_Destination_VM_CanNot_Same.getI18n() + " "+ virtualMachine.getDisplayName();
					return false;
				}
				if(isFailbackTask && this.vendor == VSVendor.MICROSOFT && (virtualMachine.getNewName() == "" || virtualMachine.getNewName() == null ||virtualMachine.getNewName().isEmpty())){
					errorMessage = StringBank.Destination_VM_Empty.getI18n();
					return false;
				}
				// Only checked rows count toward the replication total.
				vmToFailoverCount++;
			}

			// VMware destinations need a host, and conversions to VMware also need a guest OS
			// other than the "Select" placeholder.
			if((vendor == VSVendor.VMW && !isConvertVMToHyperV && !isConvertVMToAzureV2 && !isConvertVMToAmazon) || isConvertVMToVMWare){
				if(virtualMachine.getEsxServerName() == null || virtualMachine.getEsxServerName().trim().length()==0){
					errorMessage = IdasStringBank.Please_select_ESX_Server.getI18n();
					return false;
				}
				if(isConvertVMToVMWare && (virtualMachine.getVmGuestOS()==null || virtualMachine.getVmGuestOS().isEmpty() ||  virtualMachine.getVmGuestOS().equals("Select"))){
					errorMessage = IdasStringBank.Please_enter_Guest_OS.getI18n();
					return false;
				}
			}

			if((isConvertVMToAmazon || this.vendor==VSVendor.AMAZON) && !isConvertVMToVMWare){
				// Amazon names are limited to 255 characters for the instance and each volume.
				if(virtualMachine.getNewName()!=null && virtualMachine.getNewName().trim().length()>255){
					errorMessage = IdasStringBank.VM_Name_Exceeds_limit_Amazon.getI18n();
					return false;
				}
				boolean isExceeded = false;
				for(int i=0;i<virtualMachine.getChildrenCount();i++){
					TreeNode childNode = (TreeNode)virtualMachine.getChildAt(i);
					if(childNode!=null && childNode.getNewName()!=null && childNode.getNewName().length()>255){
						isExceeded = true;
						break;
					}
				}
				if(isExceeded){
					errorMessage = IdasStringBank.Volume_Name_Exceeds_limit_Amazon.getI18n();
					return false;
				}

				// all selected zones have to belong to the same region
				if(isConvertVMToAmazon || (this.vendor == VSVendor.AMAZON && !isAmazonProxy)){
					// Compares the data center of this VM's zone with every other VM's zone; any
					// pair with different data centers fails.
					for (TreeNode parentNode : nodeLevel0List) {
						if(this.vmInfoCacheHandler!=null && this.vmInfoCacheHandler.getDataCenter(virtualMachine.getEsxServerName()) !=null && this.vmInfoCacheHandler.getDataCenter(parentNode.getEsxServerName())!=null){
							if(parentNode!=virtualMachine && (this.vmInfoCacheHandler.getDataCenter(virtualMachine.getEsxServerName())!=null && this.vmInfoCacheHandler.getDataCenter(parentNode.getEsxServerName())!=null) &&
									!this.vmInfoCacheHandler.getDataCenter(virtualMachine.getEsxServerName()).equals(this.vmInfoCacheHandler.getDataCenter(parentNode.getEsxServerName()))){					
								errorMessage = IdasStringBank.Please_Select_Zones_In_Same_Region_Amazon.getI18n();
								return false;
							}
						}
					}
				}
				// For Amazon rows the resource pool field holds the network choice, which must not
				// be empty.
				if(virtualMachine.getrPoolVAppName() == null || virtualMachine.getrPoolVAppName().length()==0){
					errorMessage = IdasStringBank.Please_select_valid_network_settings.getI18n();
					return false;
				}
			}

			// Hyper-V destinations: host, destination paths, VM name length and disk names are
			// checked here, and continue skips the checks further down.
			if ((vendor == VSVendor.MICROSOFT) && (!isConvertVMToAzure) && (!isConvertVMToAmazon) && (!isConvertVMToAzureV2 && !isConvertVMToVMWare) || (isConvertVMToHyperV) || (vendor == VSVendor.MICROSOFT  && isFailbackTask)) {
				if(!isReplicationTask() && (virtualMachine.getEsxServerName() == null || virtualMachine.getEsxServerName().trim().length()==0)){
					errorMessage = IdasStringBank.Please_enter_HyperV_Host.getI18n();
					return false;
				}

				// Destination paths are required unless the restore goes to the default host.
				if(!isRestoreToDefaultHost()){
					if(virtualMachine.getDestinationPath() == null || virtualMachine.getDestinationPath().trim().length()==0){
						errorMessage = IdasStringBank.Please_enter_Destination_Path.getI18n();
						return false;
					}

					// A blank disk path triggers a confirmation; accepting copies the VM's path
					// into the blank disk paths only, declining fails validation.
					boolean isAllDNodeAreEntered = true;
					for(int i=0;i<virtualMachine.getChildrenCount();i++){
						TreeNode childNode = (TreeNode)virtualMachine.getChildAt(i);
						if(childNode.getDestinationPath() == null || childNode.getDestinationPath().trim().length()==0){
							isAllDNodeAreEntered = false;
							break;
						}
					}
					if(!isAllDNodeAreEntered){
						String msg = MessageFormat.format(IdasStringBank.Restore_Copy_Selective_Confirmation_Message.getI18n(),virtualMachine.getDestinationPath());
						int resp = telnerex.cte.component.Utilities.showYesNoMessage(msg,IdasStringBank.Restore_Copy_Confirm.getI18n());
						if(resp!=JOptionPane.YES_OPTION){
							errorMessage = IdasStringBank.Please_enter_Destination_Path_for_all_disks.getI18n();
							return false;
						}else{
							copyDestinationPathToDisks(virtualMachine,true);
						}
					}
				}
				// Hyper-V VM names may be at most 100 characters.
				if(virtualMachine.getNewName().trim().length()>100){
					errorMessage = IdasStringBank.VM_Name_Exceeds_limit_HyperV.getI18n();
					return false;
				}

				// Each disk name must keep its disk extension, avoid the forbidden characters and
				// stay within 100 characters.
				for(int i=0;i<virtualMachine.getChildrenCount();i++){
					TreeNode childNode = (TreeNode)virtualMachine.getChildAt(i);
					if(!validateDiskName(childNode)){
						errorMessage = StringBank.VSA_Disk_Types_Do_Not_Match.getI18n();
						return false;
					}
					
					for(char invalidChar : specialCharactersForDiskName_hyperv){
						if (childNode.getNewName().contains(String.valueOf(invalidChar))) {
							errorMessage = MessageFormat.format(StringBank.VSA_Disk_File_Invalid_Character.getI18n(), childNode.getNewName(), virtualMachine.getNodeName());
							return false;
						}						
					}
					if(childNode.getNewName().length()>100){
						errorMessage = StringBank.VSA_Disk_File_Name_Long.getI18n();
						return false;
					}
					
				}
				continue;

			} else	if ((vendor == VSVendor.AMAZON) && (!isConvertVMToVMWare)) {
				// Amazon VMs need an availability zone; the message is prefixed with the VM's
				// display name.
				if(virtualMachine.getLevela()==0){
					if(virtualMachine.getEsxServerName() == null || virtualMachine.getEsxServerName().trim().length()==0){
						errorMessage = virtualMachine.getDisplayName() +" : " +IdasStringBank.Please_enter_Amazon_AvailabilityZone.getI18n();
						return false;
					}
				}
				continue;
			}
			else if(this.vendor == VSVendor.OPENSTACK){
				// OpenStack needs no further checks
				continue;
			}
			else if((!isConvertVMToAzure && !isConvertVMToAmazon && !isConvertVMToAzureV2) && (virtualMachine.getEsxServerName() == null || virtualMachine.getEsxServerName().trim().length()==0 || virtualMachine.getDataStoreName() == null ||virtualMachine.getDataStoreName().trim().length()==0)){

				// Missing host or datastore fails at once for vendors outside this list; RHEV and
				// Oracle VM rows need a host; the rest need a datastore on every disk, with a
				// vendor-specific message.
				if(this.vendor!=VSVendor.REDHAT && this.vendor!=VSVendor.ORACLE_VM && this.vendor!=VSVendor.NUTANIX && this.vendor != VSVendor.FUSIONCOMPUTE && this.vendor != VSVendor.VMW){
					errorMessage = IdasStringBank.Please_enter_Data_Store_path_1.getI18n();
					return false;
				}else if((this.vendor==VSVendor.REDHAT || this.vendor==VSVendor.ORACLE_VM)&& virtualMachine.getLevela()==0 && (virtualMachine.getEsxServerName() == null || virtualMachine.getEsxServerName().trim().length()==0)){
					errorMessage = this.vendor==VSVendor.REDHAT ?IdasStringBank.Please_enter_RHEV_Cluster.getI18n():IdasStringBank.Please_enter_OracleVM_Server.getI18n();
					return false;

				} else{
					// VMware lands here too, so a VMware VM with a blank datastore passes when all
					// its disks have one.
					if(virtualMachine.getChildrenCount()!=0){
						List<TreeNode> children =virtualMachine.getChildren();

						for (TreeNode childNode : children) {
							if(childNode.getDataStoreName() == null || childNode.getDataStoreName().trim().isEmpty()){
								errorMessage = IdasStringBank.Please_enter_StorageDomain.getI18n();
								if(this.vendor==VSVendor.NUTANIX){
									errorMessage = IdasStringBank.Please_enter_Container.getI18n();
								}
								else if(this.vendor==VSVendor.FUSIONCOMPUTE){
									errorMessage = IdasStringBank.Please_enter_Data_Store_path_1.getI18n();
								}
								
								return false;
							}
						}
					}
				}
			}

			// Cloud targets need a host (zone, cloud service or resource group), a storage account
			// except Amazon, a guest OS except same-cloud Azure, and a VM size for Azure V2.
			if(isConvertVMToAzure || isConvertVMToAmazon || isConvertVMToAzureV2 || isRestoreToAzure){
				if(virtualMachine.getEsxServerName() == null || virtualMachine.getEsxServerName().trim().length()==0){
					errorMessage = (isConvertVMToAmazon ? virtualMachine.getDisplayName() +" : " : "") +(isConvertVMToAmazon ? IdasStringBank.Please_enter_Amazon_AvailabilityZone.getI18n() : (isConvertVMToAzure || (this.vendor == VSVendor.AZURE)) ? IdasStringBank.Please_enter_Azure_cloud_services.getI18n() : IdasStringBank.Please_enter_Azure_Resource_Group.getI18n());
					return false;
				} else {
					if(!isConvertVMToAmazon && (virtualMachine.getDataStoreName() == null ||virtualMachine.getDataStoreName().trim().length()==0 || virtualMachine.getDataStoreName().equals(IdasStringBank.Select.getI18n()))){
						errorMessage = IdasStringBank.Please_enter_Azure_storage_account.getI18n();
						return false;
					} 
					if(!isRestoreToAzure && (virtualMachine.getVmGuestOS()==null || virtualMachine.getVmGuestOS().trim().length()==0)){
						errorMessage = (isConvertVMToAmazon ? virtualMachine.getDisplayName() +" : " : "")+IdasStringBank.Please_enter_Guest_OS.getI18n();
						return false;
					}
					if(isConvertVMToAzureV2 && (virtualMachine.getVmSize()==null || virtualMachine.getVmSize().trim().isEmpty())){
						errorMessage = virtualMachine.getDisplayName() +" : " +IdasStringBank.Please_Select_VM_Size.getI18n();
						return false;
					}
				}

			}
		}
		if(isReplicationTask() && vmToFailoverCount==0){
			errorMessage = StringBank.Please_Select_VM.getI18n();
			return false;
		}
		// Blank names are filled with the node name, then every pair of VM rows is compared; equal
		// names (case-sensitive) fail, so "vm1" twice fails while "VM1" and "vm1" pass.
		if(!skipNameCheck && !isConvertVMToAmazon){
			for (TreeNode virtualMachine : nodeLevel0List) {
				if(virtualMachine.getNewName() == null || virtualMachine.getNewName().trim().length()==0){
					virtualMachine.setNewName(virtualMachine.getNodeName());
				}
			}

			boolean hasDuplicateNameField = false;
			// The labelled break leaves both loops at the first duplicate found.
			search:
				for (int i = 0; i < (nodeLevel0List.size()); i++) {
					TreeNode virtualMachine = nodeLevel0List.get(i);
					for (int j = (i+1); j < nodeLevel0List.size(); j++) {
						TreeNode virtualMachineToCompare = nodeLevel0List.get(j);
						if(virtualMachine.getNewName().equals(virtualMachineToCompare.getNewName())){
							hasDuplicateNameField=true;
							break search;
						}
					}					
				}

			if(hasDuplicateNameField){
				errorMessage = IdasStringBank.VM_names_with_the_same_name_is_not_allowed.getI18n();
				return false;
			}
		}

		// Hyper-V to VMware with attached differencing disks warns once; answering No fails, any
		// other answer sets skipDifferentialDisk so the warning is not shown again.
		if(isConvertVMToVMWare && vendor == VSVendor.MICROSOFT && !skipDifferentialDisk && isDifferentialDiskFound()){
			String message=IdasStringBank.VMWare_DifferentialDsk_Not_Uploaded.getI18n();
			int selectedOption=telnerex.cte.component.Utilities.showYesNoMessage(message, IdasStringBank.Confirm.getI18n());
			if(selectedOption == JOptionPane.NO_OPTION)
				return false;
			else
				skipDifferentialDisk = true;
		}
		return true;
	}

	/**
	 * Attach-disk checks over the table rows: VM rows need a host, a target name and, for new
	 * Amazon instances, an AMI; disk rows need a datastore (except Amazon), a matching extension
	 * and at most 80 characters.
	 */
	public boolean isValidAttachToDiskInput(boolean skipNameCheck){
		this.jXmodel.getRoot();
		List<TreeNode> childNodes = jXmodel.getRows();
		errorMessage = "";

		for(TreeNode virtualMachine : childNodes){

			if(virtualMachine.getLevela() == 0){
				// The host must be set before the target name is checked.
				if(virtualMachine.getEsxServerName() == null || virtualMachine.getEsxServerName().trim().length()==0){
					errorMessage = IdasStringBank.Please_enter_Data_Store_path_1.getI18n();			
					return false;
				}else{
					if(!skipNameCheck && (virtualMachine.getNewName() == null || virtualMachine.getNewName().trim().length()==0)){
						if(isVMRestore)
							errorMessage = IdasStringBank.Please_enter_VM_Name.getI18n();
						else if(this.vendor == VSVendor.AMAZON)
							errorMessage = IdasStringBank.Please_select_instance.getI18n();
						else
							errorMessage = IdasStringBank.Please_select_virtual_machine.getI18n();
						return false;
					}
					if(this.vendor == VSVendor.AMAZON){
						if(isAttachToNewInstance && (virtualMachine.getAMIObj() == null || virtualMachine.getAMIName().isEmpty() || virtualMachine.getAMIName().equalsIgnoreCase(IdasStringBank.Select.getI18n()))){
							errorMessage = IdasStringBank.Please_select_AMI.getI18n();
							return false;
						}
					}

				}
			}else{
				if(this.vendor != VSVendor.AMAZON){
					if(virtualMachine.getDataStoreName() == null || virtualMachine.getDataStoreName().trim().length()==0){
						errorMessage = IdasStringBank.Please_enter_Data_Store_path_1.getI18n();
						return false;
					}
				}

				// validateDiskName may also append the original extension to the disk name here.
				if(!validateDiskName(virtualMachine)){
					errorMessage = StringBank.VSA_Disk_Types_Do_Not_Match.getI18n();
					return false;
				}
				
				if (virtualMachine.getNewName().length() > 80) {
					errorMessage = StringBank.VSA_Disk_File_Name_Long.getI18n();
					return false;
				}
			}

		}
		return true;

	}

	public String getErrorMessage(){
		return this.errorMessage;
	}

	/**
	 * Builds one VMWAdvancedRestoreOptions per VM row and, as side effects, rewrites the task:
	 * unchecked replication VMs lose their browse paths, skipped disks go into the filter items,
	 * browse paths take the row values, replication source items are rebuilt and browse filters
	 * are appended.
	 */
	public List<VMWAdvancedRestoreOptions> getVMAdvancedRestoreOptions(
			CVTask task) {

		List<VMWAdvancedRestoreOptions> lstAdvOpts = new ArrayList<VMWAdvancedRestoreOptions>();

		List<TreeNode> vmChildren = (List<TreeNode>) (List) ((RootExpandableRow) jXmodel.getRoot())
				.getChildren();

		// The flag is reset here on each call.
		foundDifferentialDisk = false;
		
		for (TreeNode vmNode : vmChildren) {
			// An unchecked replication VM contributes no options and its browse paths are removed
			// from the task.
			if (isReplicationTask() && vmNode.getSelectCB() != null
					&& !vmNode.getSelectCB().isSelected()) {

				List<VMBrowsePathNode> vmbrowsePathsToBeRemoved = new ArrayList<VMBrowsePathNode>();

				for (VMBrowsePathNode vmbrowsePath : task.getVmbrowsePaths()) {

					if (vmbrowsePath.getVMGuid().equals(vmNode.getVmGuid())) {
						vmbrowsePathsToBeRemoved.add(vmbrowsePath);
					}
				}
				task.getVmbrowsePaths().removeAll(vmbrowsePathsToBeRemoved);
				continue;
			}

			VMWAdvancedRestoreOptions vmOpts = new VMWAdvancedRestoreOptions();
			
			// May be replaced below by the datastore cluster reference or the original datastore.
			vmOpts.setDatastore(vmNode.getDataStoreName());

			// Hyper-V destinations outside replication send the host recorded for the chosen
			// client; an IP address is kept whole and a host name is cut at its first dot, e.g.
			// "hv01.corp.local" becomes "hv01" while ".local" (dot at index 0) stays whole.
			String temp = this.clientHostMap.get(vmNode.getEsxServerName());

			if (temp != null && !isReplicationTask()
					&& task.getRestoreOptions()
							.getVolumeRstOption(false)
							.getDestinationVendor() == VSVendor.MICROSOFT) {
				if (new IPAddressSettingsHelper().isValidIPAddress(temp, false)) {
					vmOpts.setEsxHost(temp);
				} else {
					int index = temp.indexOf(".");

					if (index < 1) {
						vmOpts.setEsxHost(temp);
					} else {
						vmOpts.setEsxHost(temp.substring(0, index));
					}
				}
			} else {
				vmOpts.setEsxHost(vmNode.getEsxServerName());
			}

			vmOpts.setDestComputerName(vmNode.getDestComputerName());
			if (vmNode.getCluster() != null
					&& vmNode.getCluster().trim().length() != 0) {
				vmOpts.setCluster(vmNode.getCluster());
			}

			// Reverses what initUI stored: the displayed name goes into the cluster name field and
			// the cluster reference into the datastore field.
			if (vmNode.getDatastoreClusterMoref() != null && vmNode
					.getDatastoreClusterMoref().trim().length() != 0) {
				vmOpts.setDatastoreClusterName(vmNode.getDataStoreName());
				vmOpts.setDatastore(vmNode.getDatastoreClusterMoref());
			}

			// A blank edited name falls back to the row's original new name.
			if (vmNode.getNewName() != null
					&& vmNode.getNewName().trim().length() != 0) {
				vmOpts.setNewName(vmNode.getNewName());
			} else {
				vmOpts.setNewName(vmNode.getOrigNewName());
			}
			
			if (vmNode.getProjectId() != null
					&& !vmNode.getProjectId().isEmpty()) {
				vmOpts.setProjectId(vmNode.getProjectId());
			}

			vmOpts.setName(vmNode.getNodeName());
			vmOpts.setResourcePoolPath(vmNode.getrPoolVAppName());

			// vCloud restores send the org VDC as the resource pool and the vApp as the folder
			// path.
			if (isVcloudSelected()) {
				vmOpts.setResourcePoolPath(vmNode.getVCloudOrgVdcName());
				vmOpts.setVcloudOrgName(vmNode.getVCloudOrgName());
				vmOpts.setFolderPath(vmNode.getVCloudVappName());
				vmOpts.setVcloudOwner(vmNode.getVCloudOwner());

				vmOpts.setRestoreVappConfig(vmNode.getRestoreVappConfig());
			} else if ((vendor == VSVendor.VMW && !isConvertVMToAzure
					&& !isConvertVMToHyperV && !isConvertVMToAmazon && !isConvertVMToAzureV2)
					|| isConvertVMToVMWare) {

				// VMware destinations send the inventory folder and IP settings for VM restores
				// and replication.
				if (isReplicationTask() || isVMRestore) {
					vmOpts.setFolderPath(vmNode.getVmInventoryPath());
					vmOpts.setVmIPAddressOptions(vmNode.getIPAddressOptions());
				}
			}

			if ((vendor == VSVendor.MICROSOFT
					&& !isConvertVMToAzureV2
					&& !isConvertVMToAmazon && !isConvertVMToVMWare)
					|| isConvertVMToHyperV) {
				vmOpts.setAddToFailoverCluster(vmNode
						.isRegisterFailoverCluster());
			}

			if (vendor == VSVendor.AMAZON || isConvertVMToAmazon) {
				vmOpts.setSecurityGroups(vmNode.getSecurityGroups());
			}

			if (isVcloudSelected()) {
				vmOpts.setNics(vmNode.getVCloudNicAdapters());
			} else {
				vmOpts.setNics(vmNode.getNicAdapters());
			}

			// Hyper-V conversions name every unnamed NIC with NETWORK_ADPATER_IDENTIFIER, a space
			// and its 1-based position among all NICs; e.g. an unnamed third NIC gets suffix " 3".
			if (isConvertVMToHyperV && vmOpts.getNics(false) != null) {

				int nicCounter = 0;

				StringBuffer sb = new StringBuffer();
				for (VMWAdvancedRestoreOptionsNic nic : vmOpts.getNics()) {
					nicCounter++;

					if (nic.getName().isEmpty()) {
						sb.append(VMBrowsePathNode.NETWORK_ADPATER_IDENTIFIER).append(" ")
								.append(nicCounter);

						nic.setName(sb.toString());

						// The buffer is emptied after each use so names do not accumulate.
						sb.setLength(0);
					}
				}
			}
			vmOpts.setGuid(vmNode.getVmGuid());
			vmOpts.setNewGuid(vmNode.getNewVmGuid());

			// New Amazon instances send the chosen AMI's GUID as the new GUID; validation makes
			// sure an AMI is chosen.
			if (vendor == VSVendor.AMAZON && isAttachToNewInstance) {
				vmOpts.setNewGuid(vmNode.getAMIObj().getStrGUID());
			}

			if ((vendor == VSVendor.MICROSOFT && !isConvertVMToAzure
					&& !isConvertVMToAmazon && !isConvertVMToAzureV2 && !isConvertVMToVMWare)
					|| isConvertVMToHyperV) {
				vmOpts.setDestinationPath(vmNode.getDestinationPath());
			}

			if (isConvertVMToAzure || isConvertVMToAmazon
					|| isConvertVMToAzureV2 || isRestoreToAzure) {
				vmOpts.setVmSize(vmNode.getVmSize());
				vmOpts.setOsName(vmNode.getVmGuestOS());
			}

			if (isConvertVMToVMWare) {
				vmOpts.setOsName(vmNode.getVmGuestOS());
			}

			if (vendor == VSVendor.OPENSTACK) {
				vmOpts.setDatacenter(vmNode.getDatacenter());
				vmOpts.setCluster(vmNode.getCluster());
			}
			
			// Disk options are built only for VMs with disk rows; the filter item list is read
			// from the task, extended and stored back.
			if (vmNode.getChildrenCount() > 0) {

				List<VMWAdvancedRestoreOptionsDisk> lstADOpts = new ArrayList<VMWAdvancedRestoreOptionsDisk>();
				List<String> filterItem = task
						.getRestoreOptions().getFileOption()
						.getFilterItem();

				for (int count = 0; count < vmNode.getChildrenCount(); count++) {

					TreeNode childNode = (TreeNode) vmNode.getChildAt(count);

					// Hyper-V disks send destination path, name and new name.
					if ((vendor == VSVendor.MICROSOFT && !isConvertVMToAzure
							&& !isConvertVMToAmazon && !isConvertVMToAzureV2 && !isConvertVMToVMWare)
							|| isConvertVMToHyperV) {
						VMWAdvancedRestoreOptionsDisk adOpts = new VMWAdvancedRestoreOptionsDisk();

						adOpts.setDestinationPath(childNode
								.getDestinationPath());

						adOpts.setName(childNode.getNodeName());
						adOpts.setNewName(childNode.getNewName());
						lstADOpts.add(adOpts);

					} else {

						// A disk set to "-- Do Not Attach --" gets no disk option; its path
						// "\GUID\disk" is added to the filter items and the first source item
						// ending with the disk name is removed.
						if (!childNode.getDataStoreName().equalsIgnoreCase(
								"-- Do Not Attach --")) {
							// Differencing disks (.avhd, .avhdx) are left out of conversions the
							// same way.
							if ((isConvertVMToAzure || isConvertVMToAmazon
									|| isConvertVMToAzureV2 || isConvertVMToVMWare)
									&& childNode.getNodeName() != null
									&& (childNode.getNodeName().toLowerCase()
											.endsWith(".avhd") || childNode
											.getNodeName().toLowerCase()
											.endsWith(".avhdx"))) {
								filterItem.add('\\' + vmNode.getVmGuid() + '\\'
										+ childNode.getNodeName());
								if (!task.getRestoreOptions().getFileOption()
										.getSourceItem()
										.isEmpty()) {
									for (String path : task.getRestoreOptions()
											.getFileOption().getSourceItem()) {
										if (path.endsWith(childNode
												.getNodeName())) {
											task.getRestoreOptions().getFileOption()
													.getSourceItem().remove(path);
											// Leaving the loop right after the removal keeps the
											// for-each iteration from continuing over the changed
											// list.
											break;
										}
									}
								}
							} else {
								VMWAdvancedRestoreOptionsDisk adOpts = new VMWAdvancedRestoreOptionsDisk();

								// Amazon volumes take the VM's datastore; other disks send the
								// datastore cluster reference when set, else the datastore name.
								if (vendor == VSVendor.AMAZON
										|| isConvertVMToAmazon) {
									adOpts.setDatastore(vmOpts
											.getDatastore());
								} else {
									if (childNode
											.getDatastoreClusterMoref() != null && childNode
											.getDatastoreClusterMoref()
											.trim().length() != 0) {
										adOpts.setDatastore(childNode
												.getDatastoreClusterMoref());
									} else {
										adOpts.setDatastore(childNode
												.getDataStoreName());
									}
								}

								adOpts.setName(childNode.getNodeName());
								// RHEV, Oracle VM and OpenStack keep the original disk name in
								// place, and otherwise send the edited name or fall back to the
								// display name.
								if ((vendor == VSVendor.REDHAT
										|| vendor == VSVendor.ORACLE_VM ||
												vendor == VSVendor.OPENSTACK)
										&& restoreInPlace) {
									adOpts.setNewName(childNode
											.getDisplayName());
								} else if (vendor == VSVendor.REDHAT
										|| vendor == VSVendor.ORACLE_VM || vendor == VSVendor.OPENSTACK) {
									adOpts.setNewName((childNode.getNewName() != null && !childNode.getNewName().isEmpty()) ? childNode.getNewName() : childNode.getDisplayName());
								}

								// Amazon volumes send no new name in place, and otherwise the
								// edited name or an empty string.
								if ((vendor == VSVendor.AMAZON)
										|| isConvertVMToAmazon) {
									if (restoreInPlace) {
										adOpts.setNewName("");
									} else {
										adOpts.setNewName((childNode.getNewName() != null && !childNode.getNewName().isEmpty()) ? childNode.getNewName() : "");
									}
								}

								// VMware attach restores and conversions to VMware send the edited
								// disk name as is.
								if ((!isVMRestore && vendor == VSVendor.VMW)
										|| isConvertVMToVMWare) {
									adOpts.setNewName(childNode.getNewName());
								}

								lstADOpts.add(adOpts);
							}
						} else {
							filterItem.add('\\' + vmNode.getVmGuid() + '\\'
									+ childNode.getNodeName());
							if (!task.getRestoreOptions().getFileOption()
									.getSourceItem().isEmpty()) {
								for (String path : task.getRestoreOptions()
										.getFileOption().getSourceItem()) {
									if (path.endsWith(childNode.getNodeName())) {
										task.getRestoreOptions().getFileOption().getSourceItem()
												.remove(path);
										break;
									}
								}
							}
						}
						}

				}

				vmOpts.setDisks(lstADOpts);
				task.getRestoreOptions().getFileOption()
						.setFilterItem(filterItem);
			}

			// In-place restores overwrite the edited values with each row's original name, pool,
			// datastore, host and NICs (and vCloud and Azure originals).
			if (isRestoreInPlace()) {
				vmOpts.setNewName(vmNode.getOrigNewName());
				vmOpts.setResourcePoolPath(vmNode.getOrigResourcePool());
				vmOpts.setDatastore(vmNode.getOrigDataStoreName());
				vmOpts.setEsxHost(vmNode.getOrigEsxServerName());
				vmOpts.setNics(vmNode.getOrigNicAdapters());

				if (vmNode.getDatastoreClusterMoref() != null && vmNode
						.getDatastoreClusterMoref().trim().length() != 0) {
					vmOpts.setDatastoreClusterName(vmNode
							.getOrigDataStoreName());
					vmOpts.setDatastore(vmNode.getDatastoreClusterMoref());
				}

				if (isVcloudSelected()) {
					vmOpts.setResourcePoolPath(vmNode.getOrigvcloudOrgVdcName());
					vmOpts.setFolderPath(vmNode.getOrigvcloudVappName());
					vmOpts.setVcloudOrgName(vmNode.getOrigvcloudOrgName());
					vmOpts.setVcloudOwner(vmNode.getOrigvcloudOwner());

					vmOpts.setNics(vmNode.getVCloudOrigNicAdapters());
				}

				if (isRestoreToAzure) {
					vmOpts.setVmSize(vmNode.getOrigVMSize());
					vmOpts.setOsName(vmNode.getOrigVmGuestOS());
				}
			}

			lstAdvOpts.add(vmOpts);
			// Browse paths for the VM and each of its disks are updated after its options are
			// built.
			updateCVTaskBrowsePaths(vmNode, task);

			for (int count = 0; count < vmNode.getChildrenCount(); count++) {
				TreeNode childNode = (TreeNode) vmNode.getChildAt(count);
				updateCVTaskBrowsePaths(childNode, task);
			}
	  }

	  // Replication source items become one "\GUID" entry per VM path left in the task.
	  if (isReplicationTask()) {

			Vector<String> vector = new Vector<String>();
	        Set<String> guids = new  HashSet<String>();
	        for (VMBrowsePathNode vmbrowsePath : task.getVmbrowsePaths()) {
				if (vmbrowsePath.isDriveNode()) {
					vector.add("\\" + vmbrowsePath.getVMGuid());
					guids.add(vmbrowsePath.getVMGuid());
				}
			}

			// Editing or resubmitting deletes the server's replication records for VMs no longer
			// in the task.
			if ( (task.isEditing() || task.isResubmitJob()) ) {
	        	removeReplicationInfoFromDb(guids);
			}

			task.getRestoreOptions().getFileOption().setSourceItem(vector);
	  }

	  // Query items of the browse root are XML-encoded into the browse filters; an item that fails
	  // to encode is printed and skipped.
	  if (task.getUserObject() instanceof CommNetBrowseTreeNode) {
			CommNetBrowseTreeNode commNetBrowseTreeNode = (CommNetBrowseTreeNode) task
					.getUserObject();
			javax.swing.tree.TreeNode terraNode = commNetBrowseTreeNode.getRoot();
			if (terraNode instanceof ClientRootNode2) {
				List lst = ((ClientRootNode2) terraNode).getQueryList();
				for (int i = 0; i < lst.size(); i++) {
					try {
						String item = (String) XMLEncoder
								.encode(lst.get(i), false);
						task.getRestoreOptions().getFileOption()
								.getBrowseFilters().add(item);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}

		return lstAdvOpts;

	}

	private void updateCVTaskBrowsePaths(TreeNode vmNode, CVTask task) {
		// Writes a row's destination values into the first task browse path that matches it: VM
		// rows match a path without a backslash, disk rows match on parent and name (both ignoring
		// case).
		for (VMBrowsePathNode vmbrowsePath : task.getVmbrowsePaths()) {

			String parentNodeName = "", nodeName = "";
			boolean isDriveNode = false;

			// "VM1\disk1.vmdk" splits into parent "VM1" and name "disk1.vmdk".
			if (vmbrowsePath.getBrowsePath().lastIndexOf('\\') != -1) {
				parentNodeName = vmbrowsePath.getBrowsePath().substring(0,
						vmbrowsePath.getBrowsePath().lastIndexOf('\\'));
				nodeName = vmbrowsePath.getBrowsePath().substring(
						vmbrowsePath.getBrowsePath().lastIndexOf('\\') + 1);
			} else {
				isDriveNode = true;
				nodeName = vmbrowsePath.getBrowsePath();
			}

			if (isDriveNode) {

				if (!vmNode.getNodeName().equalsIgnoreCase(nodeName)) {
					continue;
				}

				// Hyper-V destinations store the destination path in the datastore fields; the
				// others store the datastore name.
				if ((vendor == VSVendor.MICROSOFT && !isConvertVMToAzure
						&& !isConvertVMToAmazon && !isConvertVMToAzureV2 && !isConvertVMToVMWare)
						|| isConvertVMToHyperV) {
					vmbrowsePath.setDatastore(vmNode.getDestinationPath());
					vmbrowsePath.setVmDataStore(vmNode.getDestinationPath());
				} else {
					vmbrowsePath.setDatastore(vmNode.getDataStoreName());
					vmbrowsePath.setVmDataStore(vmNode.getDataStoreName());
				}

			vmbrowsePath.setDisplayName(vmNode.getDisplayName());
			vmbrowsePath.setEsxHost(vmNode.getEsxServerName());
			vmbrowsePath.setResourcePoolPath(vmNode.getRPoolVAppName());
			vmbrowsePath.setVmeResourcePoolPath(vmNode.getRPoolVAppName());
			vmbrowsePath.setVCloudOrgVdcName(vmNode.getVCloudOrgVdcName());
			vmbrowsePath.setFolder(vmNode.getFolder());
			vmbrowsePath.setVCloudVappName(vmNode.getVCloudVappName());
			vmbrowsePath.setVCloudOrgName(vmNode.getVCloudOrgName());
			vmbrowsePath.setVCloudOwner(vmNode.getVCloudOwner());
			vmbrowsePath.setVCloudNics(vmNode.getVCloudNicAdapters());
			vmbrowsePath.setNics(vmNode.getNicAdapters());
			vmbrowsePath.setVmInventoryPath(vmNode.getVmInventoryPath());
			vmbrowsePath.setVmEsxHost(vmNode.getEsxServerName());
			vmbrowsePath.setDestComputerName(vmNode.getDestComputerName());
			break;
		} else {
			// Disk paths match only when both the parent VM name and the disk name agree.
			if (!vmNode.getParent().getNodeName()
					.equalsIgnoreCase(parentNodeName)
					|| !vmNode.getNodeName().equalsIgnoreCase(nodeName)) {
				continue;
			}

				if ((vendor == VSVendor.MICROSOFT && !isConvertVMToAzure
						&& !isConvertVMToAmazon && !isConvertVMToAzureV2 && !isConvertVMToVMWare)
						|| isConvertVMToHyperV) {
					vmbrowsePath.setDatastore(vmNode.getDestinationPath());
					vmbrowsePath.setVmDataStore(vmNode.getDestinationPath());
				} else {
					vmbrowsePath.setDatastore(vmNode.getDataStoreName());
					vmbrowsePath.setVmDataStore(vmNode.getDataStoreName());
				}
			vmbrowsePath.setDisplayName(vmNode.getDisplayName());
			vmbrowsePath.setEsxHost(vmNode.getEsxServerName());
			vmbrowsePath.setVmEsxHost(vmNode.getEsxServerName());
			break;
		}
	}
	}

  /**
     * 
     * @return true if vcloud specific options have selected
     */

	private boolean isVcloudSelected() {

		// True only when the disk-level option exists and its vCloud credentials flag is set to
		// true.
		boolean isvCloud = false;

		if (task.getRestoreOptions().getVirtualServerRstOption(false) != null) {

			if (task.getRestoreOptions().getVirtualServerRstOption(false)
					.getDiskLevelVMRestoreOption(false) != null) {

				DiskLevelVMRestoreOption diskLevelVMRestoreOption = task
						.getRestoreOptions().getVirtualServerRstOption(false)
						.getDiskLevelVMRestoreOption(false);

				if (diskLevelVMRestoreOption.getUseVcloudCredentials(false) != null
						&& diskLevelVMRestoreOption
								.getUseVcloudCredentials(false)) {
					isvCloud = true;
				}
			}
		}

		return isvCloud;
	}

	public boolean isRestoreInPlace() {
		return restoreInPlace;
	}

	public void setRestoreInPace(boolean restoreInPace) {
		// Turning in-place on for Hyper-V or same-cloud Azure restores immediately puts the
		// original destination values back into the rows.
		this.restoreInPlace = restoreInPace;

		if (restoreInPace && (vendor == VSVendor.MICROSOFT || isRestoreToAzure )) {
			resetDestinationToOrig();
		}
	}

	public boolean isRestoreToDefaultHost() {
		return restoreToDefaultHost;
	}

	public void setRestoreToDefaultHost(boolean resetToDefaultHost) {
		// Turning it on for a Hyper-V source clears all destination paths.
		this.restoreToDefaultHost = resetToDefaultHost;

		if (resetToDefaultHost && vendor == VSVendor.MICROSOFT ) {
			resetDestinationToDefault();
		}
	}

	public boolean isDifferentZoneSelected() {
		
		// Without the Amazon proxy flag this is false; otherwise it is true as soon as a VM's zone
		// differs (ignoring case) from the first VM's zone.
		if (!isAmazonProxy)
			return false;
		
		List<TreeNode> vmChildren = (List<TreeNode>) (List) ((RootExpandableRow) jXmodel.getRoot()).getChildren();
		String zone = "";
		
		for (TreeNode vmNode : vmChildren) {
			if (zone.length() == 0) {
				zone = vmNode.getEsxServerName();
			} else {
				if (!zone.equalsIgnoreCase(vmNode.getEsxServerName())) {
					return true;
				}
			}
		}
		
		return false;
	}

	/**
	 * Only Hyper-V sources converting elsewhere are checked: true when any attached disk is a
	 * differencing disk (.avhd or .avhdx).
	 */
	public boolean isDifferentialDiskFound() {
		
		List<TreeNode> vmChildren = (List<TreeNode>) (List) ((RootExpandableRow) jXmodel.getRoot()).getChildren();
		
		for (TreeNode vmNode : vmChildren) {

			if (vmNode.getChildrenCount() > 0) {

				for (int count = 0; count < vmNode.getChildrenCount(); count++) {

					TreeNode childNode = (TreeNode) vmNode.getChildAt(count);

					if (vendor == VSVendor.MICROSOFT && (isConvertVMToAzure
							|| isConvertVMToAmazon || isConvertVMToAzureV2 || isConvertVMToVMWare)) {

						if (!childNode.getDataStoreName().equalsIgnoreCase(
								"-- Do Not Attach --")) {
							if (childNode.getNodeName() != null
									&& (childNode.getNodeName().toLowerCase()
											.endsWith(".avhd") || childNode
											.getNodeName().toLowerCase()
											.endsWith(".avhdx"))) {
								return true;
							}
						}
					}
				}
			}
		}
		
		return false;
	}

    /**
     * Clears every destination value on all rows and their datastore lists; attach restores also
     * clear the chosen target VM. Conversions get their "Select" defaults back.
     */
    public void clearModel() {
    	
    	List<TreeNode> vmChildren = (List<TreeNode>) (List) ((RootExpandableRow)jXmodel.getRoot()).getChildren();

    	for (TreeNode vmNode : vmChildren) {
    		
    		vmNode.getDataStoreBox().removeAllItems();
    		vmNode.setDataStoreName("");
    		vmNode.setRPoolVAppName("");
    		vmNode.setVmName("");
    		vmNode.setCluster("");
    		vmNode.setDatastoreClusterMoref("");
    		vmNode.setrPoolVAppName("");
    		vmNode.setEsxServerName("");
    		vmNode.setDestinationPath("");
    		vmNode.setVmInventoryPath("");
    		vmNode.setVCloudOrgName("");
    		vmNode.setVCloudOrgVdcName("");
    		vmNode.setVCloudOwner("");
    		vmNode.setVCloudVappName("");

			if (!isVMRestore) {
				vmNode.setNewVmGuid("");
				vmNode.setNewName("");
			}

			for (int count = 0; count < vmNode.getChildrenCount(); count++) {
				
				TreeNode childNode = (TreeNode) vmNode.getChildAt(count);
				childNode.getDataStoreBox().removeAllItems();
				childNode.setDataStoreName("");
				childNode.setDatastoreClusterMoref("");
				childNode.setRPoolVAppName("");
				childNode.setVmName("");
				childNode.setrPoolVAppName("");
				childNode.setEsxServerName("");
				childNode.setDestinationPath("");
				childNode.setVCloudOrgName("");
				childNode.setVCloudOrgVdcName("");
				childNode.setVCloudOwner("");
				childNode.setVCloudVappName("");

				if (!isVMRestore) {
					vmNode.setNewVmGuid("");
					vmNode.setNewName("");
				}
			}
			
			if (vmNode.getVmConversionCombo1() != null)
				vmNode.getVmConversionCombo1().removeAllItems();
    	}
    	
		if (isConvertVMToAzure || isConvertVMToAmazon
				|| isConvertVMToAzureV2 || isConvertVMToVMWare) {
			
			setDefaultConversionValues(true);
		}

		// Ends any cell edit in progress before the table repaints.
		if (jxTable.isEditing()) {
    		jxTable.getCellEditor().stopCellEditing();
    	}
    	
    	jxTable.repaint();
    }

	/**
	 * Restores each VM's original name and destination path (plus host for Hyper-V destinations);
	 * disk names become blank for Hyper-V restores and original elsewhere. Same-cloud Azure also
	 * restores datastore, host, NICs, size and OS, with one-entry datastore lists.
	 */
	public void resetDestinationToOrig() {
		for(TreeNode parent : (List<TreeNode>) (List) ((RootExpandableRow)jXmodel.getRoot()).getChildren()){
			parent.setNewName(parent.getOrigNewName());
			parent.setDestinationPath(parent.getOrigDataStoreName());
			if(task.getRestoreOptions().getVolumeRstOption(false).getDestinationVendor() == VSVendor.MICROSOFT) {
				parent.setEsxServerName(parent.getOrigEsxServerName());
			}
			for(int i =0;i<parent.getChildrenCount();i++) {
				TreeNode node = (TreeNode) parent.getChildAt(i);
				if(vendor == VSVendor.MICROSOFT && !isConvertVMToAzure && !isConvertVMToAmazon && 
						!isConvertVMToAzureV2 && !isConvertVMToVMWare)
					node.setNewName("");
				else
					node.setNewName(node.getOrigNewName());
				node.setDestinationPath(node.getOrigDataStoreName());
			}
			{
				if (isRestoreToAzure) {
					parent.setDataStoreName(parent.getOrigDataStoreName());
					parent.setEsxServerName(parent.getOrigEsxServerName());
					parent.setNicAdapters(parent.getOrigNicAdapters());
					parent.setVmSize(parent.getOrigVMSize());
					parent.setVmGuestOS(parent.getOrigVmGuestOS());
					if(parent.getDataStoreBox() != null)
					{
						DataStoreItem  emptyDataStore = new DataStoreItem(parent.getDataStoreName());
						Vector<DataStoreItem> items = new Vector<>();
						items.add(emptyDataStore);
						parent.getDataStoreBox().setDataStoreList(items, true);
					}
					for(int i =0;i<parent.getChildrenCount();i++) {
					    TreeNode node = (TreeNode) parent.getChildAt(i);
					    node.setDataStoreName(node.getOrigDataStoreName());
					    if(node.getDataStoreBox() != null)
					    {
						    DataStoreItem  emptyDataStore = new DataStoreItem(node.getDataStoreName());
						    Vector<DataStoreItem> items = new Vector<>();
						    items.add(emptyDataStore);
						    node.getDataStoreBox().setDataStoreList(items, true);
					    }
					}
				}
			}
		}
		jxTable.repaint();
	}

	/**
	 * Clears the destination path of every VM and disk.
	 */
	public void resetDestinationToDefault() {
		for(TreeNode parent : (List<TreeNode>) (List) ((RootExpandableRow)jXmodel.getRoot()).getChildren()){
			parent.setDestinationPath("");
			for(int i =0;i<parent.getChildrenCount();i++) {
				TreeNode node = (TreeNode) parent.getChildAt(i);
				node.setDestinationPath("");
			}
		}
		jxTable.repaint();
	}

	/**
	 * Before rows are built, conversions clear the saved destination path and datastore of every
	 * advanced option, and Azure conversions also the host.
	 */
	private void initVMConversionProperties() {
		if((isConvertVMToHyperV || isConvertVMToAzure || isConvertVMToAzureV2 || isConvertVMToVMWare))
		{
			DiskLevelVMRestoreOption dlOption = task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption();
			if(dlOption != null && dlOption.getAdvancedRestoreOptions() != null){
				for(VMWAdvancedRestoreOptions dOpts : (List<VMWAdvancedRestoreOptions>) (List) dlOption.getAdvancedRestoreOptions()){
					if(dOpts == null)
						continue;
					dOpts.setDestinationPath("");
					dOpts.setDatastore("");
					if(isConvertVMToAzure || isConvertVMToAzureV2)
						dOpts.setEsxHost("");
				}
			}
		}
	}

	/**
	 * Resets each VM to conversion defaults: no host, a single "Select" datastore item with zeroed
	 * info for the VM and its disks, and the same number of NICs each set to the "not connected"
	 * network. Edited or resubmitted tasks keep their values unless forceEmpty is true.
	 */
	private void setDefaultConversionValues(boolean forceEmpty){
		if((vmInfoCacheHandler == null) )
			return;
		for(TreeNode parent : (List<TreeNode>) (List) ((RootExpandableRow)jXmodel.getRoot()).getChildren()){
			if(task.isEditing() || task.isResubmitJob())
			{
				if(forceEmpty == false)
					continue;
			}
			
			parent.setEsxServerName("");
			Vector<DataStoreItem> items = new Vector<DataStoreItem>();
			DataStoreItem  emptyDataStore =  new  DataStoreItem(IdasStringBank.Select.getI18n());
			
			VMDataStoreInfo selectItem = new VMDataStoreInfo();
			selectItem.setDataStoreName("");
			selectItem.setDataStoreType("");
			selectItem.setFreeSpaceInBytes(0L);
			selectItem.setTotalSizeInBytes(0L);
			
			emptyDataStore.setDataStoreObj(selectItem);
			items.add(emptyDataStore);
			parent.getDataStoreBox().setDataStoreList(items, true);
			parent.updateDataStoresOfChildren(items, true);
			if(parent.getNicAdapters() != null && parent.getNicAdapters().size() > 0){
				int adapterCnt = parent.getNicAdapters().size();
				parent.getNicAdapters().clear();
				List<VMWAdvancedRestoreOptionsNic> newNics = new ArrayList<VMWAdvancedRestoreOptionsNic>();
				for(int i =0;i<adapterCnt;i++){
					VMWAdvancedRestoreOptionsNic selectNic  = new VMWAdvancedRestoreOptionsNic();
					selectNic.setNetworkName(IdasStringBank.Networl_Not_Connected.getI18n());
					newNics.add(selectNic);
				}
				parent.setNicAdapters(newNics);
			}
		}
		jxTable.repaint();
	}

	/**
	 * Passes its argument to the cache handler together with the vCenter entity; cloud conversions
	 * use the destination client as the secondary client. Nothing happens without an entity.
	 */
	private void populateConversionInfo(String opType){
		CvEntity entity = getSelectedVCenterEntity();
		int secondaryClientId = entity != null ? entity.getClientId() : 0;
		if(isConvertVMToAzure || isConvertVMToAmazon || isConvertVMToAzureV2)
			secondaryClientId = task.getRestoreOptions().getDestination().getDestClient().getClientId();
		if(entity != null && vmInfoCacheHandler != null)
			vmInfoCacheHandler.populateConversionInfo(opType, secondaryClientId,entity);
	}

	private CvEntity getSelectedVCenterEntity() {
		// Null when the task has no vCenter instance; otherwise an entity with application id 106
		// and the instance's client and instance ids.
		InstanceEntity selectedInstance = task.getRestoreOptions().getVirtualServerRstOption().getVCenterInstance(false);
		if(selectedInstance == null)
			return null;
		CvEntity entity = new CvEntity(groupContext.getContext());
		entity.setApplicationId(106);
		entity.setClientId(selectedInstance.getClientId());
		entity.setInstanceId(selectedInstance.getInstanceId());
		return entity;
	}

	/**
	 * Ends a multi-row edit so the next edit applies to one row.
	 */
	private void clearMultipleRowSelection() {
		selectedRows.clear();
		jXmodel.refresh(); 
		jxTable.repaint();
	}

	/**
	 * Builds the multi-row edit group from the table selection; a collapsed VM row brings its
	 * disks along. If the edited row is not among the selected rows, the group becomes that row
	 * alone, and fewer than two selected rows empties it. Example: rows {2,5} editing row 5 keep
	 * both; rows {3} give an empty group; rows {2,5} editing row 7 give row 7 and, if collapsed,
	 * its disks.
	 */
	private void setSelectedRows(int[] rows, int selectedRowIndex) {
		selectedRows.clear();
		boolean selectedRowInRows = false;
		if(rows != null) {
			for(int i=0;i<rows.length;i++) {
				if(rows[i] == selectedRowIndex) {
					selectedRowInRows = true;
				}
				TreeNode treeNode = (TreeNode) jxTable.getModel().getValueAt(rows[i], 0);
				if(treeNode != null) {
					selectedRows.add(treeNode);
					if(treeNode.getLevela() == 0 && !treeNode.isExpanded() && treeNode.getChildrenCount()>0) {
						selectedRows.addAll(treeNode.getChildren());
					}
				}
			}
		}
		if(!selectedRowInRows) {
			selectedRows.clear();
			jXmodel.refresh(); 
			jxTable.repaint();
			TreeNode treeNode = (TreeNode) jxTable.getModel().getValueAt(selectedRowIndex, 0);
			if(treeNode != null) {
				selectedRows.add(treeNode);
				jxTable.setSelectedRow(treeNode);
				if(treeNode.getLevela() == 0 && !treeNode.isExpanded() && treeNode.getChildrenCount()>0) {
					selectedRows.addAll(treeNode.getChildren());
				}
			} 
		}
		if(rows != null && rows.length<2)
			selectedRows.clear();
	}

	/**
	 * Ensures a disk's new name carries the original disk extension. Example with original
	 * "disk1.vmdk": "new" becomes "new.vmdk" (true), "new.vmdk" stays (true), "new.vhd" is a
	 * different disk type (false), "a.b" becomes "a.b.vmdk" (true).
	 */
	private boolean validateDiskName(TreeNode dataNode){
		//if node does not have disk name specified, nothing happens
		if(dataNode == null || dataNode.getLevela() == 0 ||  dataNode.getNewName()== null || dataNode.getNewName().trim().isEmpty())
			return true;
		//no validation for other vendors
		if(vendor != VSVendor.MICROSOFT && vendor != VSVendor.VMW)
			return true;
		final String diskExtension = "";
		String originalName = "";
		String proposedExt = diskExtension;
		if(dataNode.getNodeName() != null && dataNode.getNodeName().lastIndexOf(".")>0
				&& dataNode.getNodeName().lastIndexOf(".")<dataNode.getNodeName().length()-1)
			originalName = dataNode.getNodeName().substring(dataNode.getNodeName().lastIndexOf(".")+1);
			
		
		// The new name is trimmed only when it has an extension; a name ending in a dot keeps an
		// empty extension and gets the original one appended without another dot.
		if(dataNode.getNewName() != null && dataNode.getNewName().lastIndexOf(".")>0
				&& dataNode.getNewName().lastIndexOf(".")<dataNode.getNewName().length()-1) {
			dataNode.setNewName(dataNode.getNewName().trim());
			proposedExt = dataNode.getNewName().substring(dataNode.getNewName().lastIndexOf(".")+1);
			
		}
		if(DiskExtensions.diskTypes.contains(proposedExt.toLowerCase())) {
			if(originalName.equalsIgnoreCase(proposedExt))
				return true;
			else 
				return false;
		}
		else {
			StringBuffer buffer = new StringBuffer();
			buffer.append(dataNode.getNewName().trim());
			if(!dataNode.getNewName().trim().endsWith("."))
				buffer.append(".");
			buffer.append(originalName);
			dataNode.setNewName(buffer.toString());
			return true;
		}
	}

	public interface DiskExtensions {
		/**
		 * Lowercase disk extensions; validateDiskName lowercases the proposed extension before
		 * looking it up.
		 */
		Set<String> diskTypes =  new HashSet<>(Arrays.asList("vmdk", "vhd", "vhdx","avhd", "avhdx"));
	}

	/**
	 * Deletes the replication info of selected VMs whose GUID is not in the given set.
	 */
	private void removeReplicationInfoFromDb(Set<String> vmGUIDs){
		// Nothing is deleted when no GUIDs were recorded at construction; each remaining GUID is
		// sent with the task id.
		if(vmGUIDs == null || selectedVMGuids == null || selectedVMGuids.isEmpty())
			return;
		for(String guid : selectedVMGuids){
			//ignore if selected GUID is present in vmGUIDs.
			if(vmGUIDs.contains(guid))
				continue;
			VSAReplicationInfo repInfo = new VSAReplicationInfo();
			repInfo.getSubTask().setTaskId(task.getTask().getTaskId());
			repInfo.setSourceGuid(guid);
			deleteVSAReplicationInfo(repInfo);
		}
	}

	/**
	 * Send failures are printed and not passed on to the caller.
	 */
	private void deleteVSAReplicationInfo(VSAReplicationInfo repInfo) {
		DeleteVSAReplicationReq req = new DeleteVSAReplicationReq();
		req.setSiteInfo(repInfo);
		try {
			XMLServerObject.getInstance(getContext()).requestSPFromServer(req);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reloads the given VMs from backup data: finds each VM's browsed node by GUID, drops already
	 * loaded children so they are fetched again, queues it, and if anything was queued clears the
	 * task's browse paths and starts the bulk load that rebuilds them through addTomodel.
	 */
	public void populateVMs(ArrayList<VMBrowsePathNode> vmpathnodes) {
		
		HashMap<String,ImageFSBrowseDriveNode> resultTreenodeMap = new HashMap<String, ImageFSBrowseDriveNode>();
		BulkRequestHandler requestHandler = new BulkRequestHandler(true, sstm);

		// A missing or unloaded root is fetched first; that call waits on the root until the
		// server answers.
		if(root == null || root.isVirgin()) {
			
			Utilities.setBusyCursor(BaseFrame.instance());
			Utilities.setBusyCursor(this);
			requestHandler.populateReplicationRootNode(resultTreenodeMap);
			
		} else {
			List<CommNetTreeNode> children = root==null ? new Vector<>(): root.getChildVector();
			for(CommNetTreeNode node : children) {
				if(node instanceof ImageFSBrowseDriveNode)
					resultTreenodeMap.put(((ImageFSBrowseDriveNode)node).getUserObject().toString(), (ImageFSBrowseDriveNode) node);
				
			}
		}

		for (VMBrowsePathNode vmPathNode : vmpathnodes) {
			if(resultTreenodeMap.get(vmPathNode.getVMGuid()) !=null) {
				if(browsePathNodeMap.get(resultTreenodeMap.get(vmPathNode.getVMGuid()).getDisplayName())!= null)
					browsePathNodeMap.get(resultTreenodeMap.get(vmPathNode.getVMGuid()).getDisplayName())
						.setBrowseNode((CommNetBrowseTreeNode) resultTreenodeMap.get(vmPathNode.getVMGuid()));
				// Loaded children are removed and the node marked unloaded so the browse request
				// returns fresh disks.
				if(!(resultTreenodeMap.get(vmPathNode.getVMGuid())).isVirgin()) {
					resultTreenodeMap.get(vmPathNode.getVMGuid()).removeAll();
					resultTreenodeMap.get(vmPathNode.getVMGuid()).setVirgin(true);
				}
				Utilities.setBusyCursor(BaseFrame.instance());
				Utilities.setBusyCursor(this);
				if(viewPort!=null) {
					viewPort.setDisplayString(RestoreStringBank.Loading_Details.getI18n());
					viewPort.repaint();
				}
				requestHandler.addVMNodeToBrowseQueue((ImageFSBrowseDriveNode) resultTreenodeMap.get(vmPathNode.getVMGuid()));
				
			}
		}
		resultTreenodeMap.clear();
		if (requestHandler != null && requestHandler.isRequestPending()) {
			
			// Browse paths are rebuilt by addTomodel as each VM finishes loading.
			task.getVmbrowsePaths().clear();
			requestHandler.processBrowseAllPaths();
		}
		
	}

	/*
	 * failback option implementation
	 */
	public void populateVMsToFailback() {
		// Snapshots the cached VMs, removes the rows now shown from cache and empties the table,
		// then reloads the VMs on a new thread.
		ArrayList<VMBrowsePathNode> vmpathnodes  = new ArrayList<>();
        for (Map.Entry<String,VMBrowsePathNode> entry : ((Map<String,VMBrowsePathNode>) cache).entrySet())
        { 
        	browsePathNodeMapCopy.put(entry.getKey(), entry.getValue());
        }
        vmpathnodes.addAll(cache.values());
        if(jXmodel != null) {
        	// remove the cache entries of the rows currently shown
        	List<Row> rows = jXmodel.getOriginalRows();
			if(rows != null) {
				for(Row row : rows) {
					if(row instanceof TreeNode) {
						cache.remove(((TreeNode)row).getDisplayName());
					}
						
				}
			}
        	jXmodel.setOriginalRows(new ArrayList<>());
        	
        	sstm.clearModel();
        	jXmodel.fireTableDataChanged();
			if(viewPort!=null) {
				viewPort.setDisplayString(RestoreStringBank.Loading_Details.getI18n());
				viewPort.repaint();
			}
			if(jxTable != null)
	        	jxTable.repaint();
        }
		
		new Thread(()-> {
			
				Utilities.setBusyCursor(BaseFrame.instance());
				Utilities.setBusyCursor(this);
				// The path map is cleared on the worker thread just before reloading, so reloaded
				// rows do not reuse earlier nodes.
				browsePathNodeMap.clear();
				populateVMs(vmpathnodes);
				
			}).start();
	}

	public boolean isRestoreByEndUser() {
		return isRestoreByEndUSer;
	}

	public void setRestoreByEndUser(boolean isRestoreByEndUser) {
		// Turning it on removes every view column from index 2 on; the columns are collected first
		// because removing while counting would shift the indexes.
		this.isRestoreByEndUSer = isRestoreByEndUser;
		if(isRestoreByEndUSer){
			int colCount = jxTable.getColumnModel().getColumnCount();
			List<TableColumn> colList = new ArrayList<TableColumn>();
			for(int i =2;i<colCount;i++)
				colList.add(jxTable.getColumnModel().getColumn(i));
			for(TableColumn col : colList)
				jxTable.getColumnModel().removeColumn(col);
			jxTable.updateUI();
		}
	}

	private boolean isAttachDiskRestore() {
		// True only for DISK_ATTACH volume-level restores.
		if(task.getRestoreOptions()!= null && task.getRestoreOptions().getVolumeRstOption(false) != null &&
				task.getRestoreOptions().getVolumeRstOption(false).getVolumeLevelRestoreType(false) == VolumeLevelRestoreType.DISK_ATTACH)
			return true;
		return false;
	}

	/**
	 * With more than one VM, asks whether all VMs should use the edited VM's Hyper-V host; on yes
	 * (result 0) every VM with another host takes it and has its paths, cluster flag and NIC
	 * networks cleared, disks included.
	 */
	private void updateDestinationClientForSelectedRows(TreeNode editedNode) {
		if(sstm.getRootNodes().size() > 1) {
			//Ask the user if he wish to set all other selected rows to this host
			if(JOptionPane.showConfirmDialog(new JFrame(), IdasStringBank.Set_HyperV_Host.getI18n(), "", JOptionPane.YES_NO_OPTION,
					JOptionPane.QUESTION_MESSAGE) == 0)
			{
				for(TreeNode node : sstm.getRootNodes()) {
					if(!node.getEsxServerName().equals(editedNode.getEsxServerName())) {
						node.setEsxServerName(editedNode.getEsxServerName());
						node.setDestinationPath("");
						node.setRegisterFailoverCluster(false);
						if(node.getNicAdapters() != null)
						{
							List<VMWAdvancedRestoreOptionsNic> nics = node.getNicAdapters();
							for(VMWAdvancedRestoreOptionsNic nic : nics)
							{
								nic.setNetworkName("");
								nic.setSubnetId("");
								nic.setName("");
							}
							node.setNicAdapters(nics);
						}
						for(TreeNode child : node.getChildren()) {
							child.setDestinationPath("");
							child.setEsxServerName(editedNode.getEsxServerName());
						}
					}
				}
				
			}
		}
		
		jXmodel.refresh(); 
		jxTable.repaint();
	}

	/**
	 * Clears the Hyper-V host of every VM row.
	 */
	private void resetHyperVHost() {
		if(sstm.getRootNodes() == null)
			return;
		for(TreeNode node : sstm.getRootNodes()) 
			node.setEsxServerName("");
		jXmodel.refresh(); 
		jxTable.repaint();
		
	}

	public class VMWTableModelListener implements TableModelListener{
		public void tableChanged(TableModelEvent tme){
			System.out.println("here");
		}
		
	}

	/**
	 * Attach-disk editor for choosing the target VM: the browse button opens an inventory dialog
	 * in a popup, and setSrcPath receives the choice.
	 */
	public class VMCellEditor extends AbstractCellEditor implements
	TableCellEditor, BrowsePath {

		private JPanel jp = new JPanel(new BorderLayout(5, 5));

		private JLabel jLabel = new JLabel();

		private JButton returnButton = new JButton("...");

		private VMCellEditor dataStoreCellEditor = null;

		private int row = 0;

		private int col = 0;

		private Object value = null;

		private JTable table = null;

		private JidePopup popup;
		
		private VMWBrowseDestinationDialogEx browseDestinationDialogEx;
		
		private VMWBrowseDestinationDialogBase browseDestinationDialog;

		public VMCellEditor() {

			jp.add(jLabel);
			jp.add(returnButton, BorderLayout.EAST);
			jp.setBackground(Color.WHITE);

			dataStoreCellEditor = this;

			returnButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					// Inside a docking frame the popup is a dockable frame; otherwise a plain
					// popup that disables the button while it is open.
					Container w = jLabel.getTopLevelAncestor();
					if (w instanceof DockableHolder) {

						final DockingManager dockingManager = ((DockableHolder) w)
								.getDockingManager();
						popup = new DockableFramePopup(dockingManager) {
			
							public DockableFrame createDockableFrame() {
								// create a new default dockable frame.
								DockableFrame frame = new DockableFrame("Popup",
										UIDefaultsLookup.getIcon("DockableFrame.defaultIcon"));
								return frame;
							}
						};
					} else {
						popup = new JidePopup();
	

						popup.addPopupMenuListener(new PopupMenuListener() {
							@Override
							public void popupMenuWillBecomeVisible(
									PopupMenuEvent e) {
								returnButton.setEnabled(false);
							}

							@Override
							public void popupMenuWillBecomeInvisible(
									PopupMenuEvent e) {
								returnButton.setEnabled(true);
							}

							@Override
							public void popupMenuCanceled(PopupMenuEvent e) {
							}
						});
					}
					popup.getContentPane().setLayout(new BorderLayout());
					Object tnode = table.getModel()
							.getValueAt(row, 0);
					if (tnode instanceof TreeNode) {
                                            CvEntity entity = ((AppGroupContext) groupContext).getSourceAppId();
                                            // Indexing V2 clients restoring by disk attach browse
                                            // under the parent VM instance entity instead of the
                                            // source app.
                                            if (Utilities.isIndexingV2DiscoveredClient(task.getSourceAppId(), context)) {
                                                // For Indexing based from VC/ESX
                                                // source app id is VM instance
                                                // pass clients destination's parent entity.
                                                if (VSARestoreUtilities.isDiskAttachRestore(task)) {
                                                    entity = Utilities.getParentVMinstanceEntity(task.getSourceAppId());
                                                }
                                            }
                                            // Amazon uses its own inventory dialog; other vendors
                                            // browse resource pools on hosts.
                                            if (vendor == VSVendor.AMAZON) {
                                            	browseDestinationDialog = new VMWBrowseDestinationDlgAmazon(
                                                        (CvEntity) entity,
                                                        getContext(),
                                                        selfRef,
                                                        task.getRestoreOptions().getDestination().getDestClient().getClientId(),
                                                        task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption(),
                                                        VMBrowseReqType.VM_INVENTORY_FROM_HOST,
                                                        false, dataStoreCellEditor,
                                                        vmInfoCacheHandler,
                                                        vendor,
                                                        "");
                                                browseDestinationDialog.getContentPane().setPreferredSize(new Dimension(400, 300));
                                                popup.getContentPane().add(browseDestinationDialog.getContentPane()); 
                                            } else {
                                            	browseDestinationDialogEx = new VMWBrowseDestinationDialogEx(
                                                        (CvEntity) entity,
                                                        getContext(),
                                                        StringBank.BROWSE.getI18n(),
                                                        selfRef,
                                                        task.getRestoreOptions().getDestination()
                                                        .getDestClient().getClientId(),
                                                        false,
                                                        task.getRestoreOptions()
                                                        .getVirtualServerRstOption()
                                                        .getDiskLevelVMRestoreOption(),
                                                        VMBrowseReqType.RESOURCE_POOLS_ON_HOST,
                                                        true, row, col, null, false,
                                                        dataStoreCellEditor,
                                                        vmInfoCacheHandler,
                                                        vendor);
                                                browseDestinationDialogEx.getContentPane().setPreferredSize(new Dimension(300, 300));
                                                popup.getContentPane().add(
                                                        browseDestinationDialogEx.getContentPane());
                                            }
					}
					popup.setCursor(Cursor.getDefaultCursor());
					popup.setOwner(jLabel);
					popup.setResizable(true);
					popup.setMovable(false);
					// Transient popups close when focus leaves them.
					popup.setTransient(true);
					popup.showPopup();
				}
			});
		}

		@Override
		public Component getTableCellEditorComponent(JTable table,
				Object value, boolean isSelected, int row, int col) {
			jLabel.setText(String.valueOf(value));
			returnButton.setVisible(true);
			this.row = row;
			this.col = col;
			this.value = value;
			this.table = table;
			// The browse button is shown only on VM rows, since disks follow their VM.
			if(((TreeNode) table.getModel().getValueAt(row, 0)).getLevel() == 0) {
                            returnButton.setVisible(true);
			} else{
                            // If it is subitem then we should not provide ability to select
                            returnButton.setVisible(false);
			}
			return jp;
		}

		@Override
		public Object getCellEditorValue() {
			return jLabel.getText();
		}

		/**
		 * Applies the first VM of the chosen host: its GUID, name and host go into the row and the
		 * host into each disk; an empty list clears the GUID. A host change reloads the datastore
		 * lists and clears the datastore, and the dialog and popup are hidden either way.
		 */
		@Override
		public void setSrcPath(Object srcPath) {
			String oldPool = null;
			if (srcPath != null) {
				TreeNode node = (TreeNode) table.getModel().getValueAt(row, 0);
				oldPool = node.getEsxServerName();
				if(((VMHostInfo) srcPath).getVms() != null && ((VMHostInfo) srcPath).getVms().size() > 0 && ((VMHostInfo) srcPath).getVms().get(0) != null) {
					VirtualGuestHost esxServer = (VirtualGuestHost) ((VMHostInfo) srcPath).getVms().get(0);
					jLabel.setText(esxServer.getName());
					node.setNewVmGuid(esxServer.getGuid());
					node.setNewName(esxServer.getName());
					node.setEsxServerName(esxServer.getEsxServer());

					// propagate the ESX server to the child disks
					if(node.getChildren() != null && node.getChildrenCount() > 0) {
						for(TreeNode childnode : node.getChildren())  {
							childnode.setEsxServerName(esxServer.getEsxServer());
						}
					}
				} else {
					node.setNewVmGuid("");
				}

				if (oldPool.equalsIgnoreCase(node.getEsxServerName()) == false) { // Retrieve dataStores
					// associate with this
					// ESX server
					if (vmInfoCacheHandler.getDataStores(node.getEsxServerName()) == null) {
						vmInfoCacheHandler.populateDataStoreCache(node.getEsxServerName());
					}
					node.getDataStoreBox().setDataStoreList(
							vmInfoCacheHandler.getDataStores(node
									.getEsxServerName()), true);
					node.updateDataStoresOfChildren(vmInfoCacheHandler
							.getDataStores(node.getEsxServerName()), true);
					node.setDataStoreName("");

					((SortableTreeTableModel) table.getModel())
					.fireTableDataChanged();
				}
			}
			Utilities.resetBusyCursor();
			if(browseDestinationDialog != null)
				browseDestinationDialog.setVisible(false);
			else
				browseDestinationDialogEx.setVisible(false);
			
			popup.getContentPane().setVisible(false);
			popup.setVisible(false);
			popup.hidePopup();
		}
	}

	/**
	 * Destination path editor: a text field plus a button that opens a folder browser on the
	 * destination or proxy client.
	 */
	public class DestinationPathCellEditor extends AbstractCellEditor
	implements TableCellEditor, BrowsePath {

		private JPanel jp = new JPanel(new BorderLayout(5, 5));

		private JTextField browseText = new JTextField("");

		private JButton browseButton = new JButton("...");

		private DestinationPathCellEditor cellEditor = null;

		private int row = 0;

		private int col = 0;

		private Object value = null;

		private JTable table = null;

		private JidePopup popup;

		public DestinationPathCellEditor() {

			jp.add(browseText);
			jp.add(browseButton, BorderLayout.EAST);
			jp.setBackground(Color.WHITE);

			cellEditor = this;

			browseButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {

                                        // A missing destination client shows an error, and the
                                        // browse still goes on.
                                        int clientId = task.getRestoreOptions()
                                                 .getDestination().getDestClient().getClientId();
                                        if (clientId <= 0) {
                                            telnerex.cte.component.Utilities.showErrorMessage(CommonStringBank.Please_select_a_destination_computer6.getI18n());
                                        }
                                        // If this is microsoft client then proxy will be different 
                                            if (isReplicationTask()== false && task.getRestoreOptions().getVolumeRstOption(false).getDestinationVendor() == VSVendor.MICROSOFT) {
                                            	TreeNode tnode = (TreeNode) table.getModel()
                                                    .getValueAt(row, 0);
                                            	String esxServerName = null;
                                                if (tnode != null) {
                                                    esxServerName = tnode.getEsxServerName();
                                                }
                                                 if (esxServerName == null || esxServerName.trim().length() == 0) {
                                                     telnerex.cte.component.Utilities.showErrorMessage(IdasStringBank.Please_enter_HyperV_Host.getI18n());
                                                     return;
                                                 }
                                                 for (Iterator iterator = VSARestoreDestinationPage.getProxyList().iterator(); iterator.hasNext();) {
                                                    ClientNode client = (ClientNode) iterator.next();
                                                    if (client.getClientName().equals(esxServerName)) {
                                                        clientId = client.getClient().getId();
                                                        break;
                                                    }
                                                }
                                            }
                                        ClientNode destClient = ClientsNode.instance(getContext()).getClientForId(clientId);
					int appId = task.getSourceAppId().getInstanceId();
					
                                        String message = MessageFormat.format(RestoreStringBank.Browsing_for_destination_folder_on_10012.getI18n(), destClient.toString());
					// Numeric arguments are passed to the browse dialog as they stand; the dialog
					// reports its choice through setSrcPath.
					ClientBrowseDialog browseDialog = new ClientBrowseDialog(
							false, cellEditor, destClient, 0,
							1025,
							appId, 0, message, true,
							106, false, (JDialog) SwingUtilities.getWindowAncestor(VMWBrowseRestoreVMPanel.this));
                                        // enable folder creation option for client
                                        if(RestoreTaskUtil.isFolderCreationSupported(destClient.getRestoreAppTypeId())) {
                                            browseDialog.enableWriteMode();
                                        }
					browseDialog.setVisible(true);
				}
			});

			browseText.resetKeyboardActions();

			browseText.addFocusListener(new FocusListener() {

				@Override
				public void focusGained(FocusEvent e) {
				}

				// Leaving the text field stores its text in the row even if editing is not
				// stopped.
				@Override
				public void focusLost(FocusEvent e) {
					TreeNode node = (TreeNode) table.getModel().getValueAt(
							row, 0);
					node.setDestinationPath(browseText.getText());
				}
			});
        }

		/**
		 * Records the multi-row edit group before the cell's own row is selected.
		 */
		@Override
		public Component getTableCellEditorComponent(JTable table,
				Object value, boolean isSelected, int row, int col) {
                        // we need to check if any multiple selection on table rows 
                        setSelectedRows(jxTable.getSelectedRows(), row);    
			browseText.setText(String.valueOf(value));
			this.row = row;
			this.col = col;
			this.value = value;
			this.table = table;
			table.setRowSelectionInterval(row, row);
			return jp;
		}

                /**
                 * Stores the trimmed path; a changed value is offered to the other rows of a
                 * multi-row edit, or for a VM with disks offered to all its disks (overwriting
                 * their paths).
                 */
                @Override
                public Object getCellEditorValue() {
                    String dPath = browseText.getText().trim();
                    TreeNode tnode = (TreeNode) table.getModel().getValueAt(row, 0);
                    
                    if (!dPath.equals(tnode.getDestinationPath())) {
                        tnode.setDestinationPath(dPath);
                        // multiple selection 
                        if (selectedRows != null && selectedRows.size() > 1) {
                            int retval = telnerex.cte.component.Utilities.showYesNoMessage(IdasStringBank.Restore_Set_Destination_Path_Confirmation_Message.getI18n(), IdasStringBank.Restore_Copy_Confirm.getI18n());
                            if (retval == 0) {
                                // should update for all other select values
                                updateDestinationPathForSelectedRows(tnode, col);
                            }
                        } else if (tnode != null && tnode.getChildrenCount() > 0) {
                            int retval = telnerex.cte.component.Utilities.showYesNoMessage(IdasStringBank.Restore_Copy_Confirmation_Message.getI18n(), IdasStringBank.Restore_Copy_Confirm.getI18n());
                            if (retval == 0) {
                                copyDestinationPathToDisks(tnode, false);
                            }
                        }
                    }
                    return dPath;   
                }

                /**
                 * Same propagation as a typed path, for a path picked in the browse dialog.
                 */
                @Override
                public void setSrcPath(Object srcPath) {

                    if (srcPath instanceof StringPath) {
                            browseText.setText(srcPath.toString());
                            // get tnode and send destination path
                            TreeNode tnode = (TreeNode) table.getModel().getValueAt(row, 0);
                            tnode.setDestinationPath(srcPath.toString());
                            // multiple selection 
                            if (selectedRows != null && selectedRows.size() > 1) {
                                int retval = telnerex.cte.component.Utilities.showYesNoMessage(IdasStringBank.Restore_Set_Destination_Path_Confirmation_Message.getI18n(), IdasStringBank.Restore_Copy_Confirm.getI18n());
                                if (retval == 0) {
                                    // should update for all other select values
                                    updateDestinationPathForSelectedRows(tnode, col);
                                }
                            } else if (tnode != null && tnode.getChildrenCount() > 0) {
                                int retval = telnerex.cte.component.Utilities.showYesNoMessage(IdasStringBank.Restore_Copy_Confirmation_Message.getI18n(), IdasStringBank.Restore_Copy_Confirm.getI18n());
                                if (retval == 0) {
                                    copyDestinationPathToDisks(tnode, false);
                                }
                            }    
                    }
                }
	}

	/**
	 * Guest OS combo for conversions: uses the combo held in the VM row's cell and writes the
	 * chosen OS into the row, with the "Select" placeholder stored as empty; disk rows get a
	 * hidden combo.
	 */
	public class ConversionOperatingSystemCellEditor extends AbstractCellEditor implements TableCellEditor, ItemListener{

		private JComboBox operatingSystem;
		private TreeNode treeNode;

		public ConversionOperatingSystemCellEditor(){
		}



		@Override
		public Component getTableCellEditorComponent(JTable table,
				Object value, boolean isSelected,
				int row, int column) {
			table.setRowSelectionInterval(row, row);
			treeNode = (TreeNode)table.getModel().getValueAt(row, 0);
			if(treeNode != null && treeNode.getLevel() == 0){
				if(value != null && value instanceof JComboBox){
					operatingSystem = (JComboBox)value;
				}
				operatingSystem.addItemListener(this);
				operatingSystem.setVisible(true);
				return operatingSystem;
			}else{
				JComboBox cb = new JComboBox();
				cb.setVisible(false);
				return cb;
			}
		}

		@Override
		public Object getCellEditorValue() {
			return "";
		}



		@Override
		public void itemStateChanged(ItemEvent e) {
			if(e.getStateChange() == ItemEvent.SELECTED){
				if(operatingSystem.getSelectedItem().toString().equalsIgnoreCase(IdasStringBank.Select.getI18n())){
					treeNode.setVmGuestOS("");
				}else{
					treeNode.setVmGuestOS(operatingSystem.getSelectedItem()
							.toString());
				}
			}
		}
	}

	/**
	 * VM size combo for conversions: writes the chosen size into the VM row; disk rows get a
	 * hidden combo.
	 */
	public class ConversionVMSizeCellEditor extends AbstractCellEditor implements TableCellEditor, ItemListener{

		private JComboBox vmSize;
		private TreeNode treeNode;

		public ConversionVMSizeCellEditor(){
		}

		@Override
		public Component getTableCellEditorComponent(JTable table,
				Object value, boolean isSelected,
				int row, int column) {
			table.setRowSelectionInterval(row, row);
			treeNode = (TreeNode)table.getModel().getValueAt(row, 0);
			if(treeNode != null && treeNode.getLevel() == 0){
				if(value != null && value instanceof JComboBox){
					vmSize = (JComboBox)value;
				}
				vmSize.addItemListener(this);
				vmSize.setVisible(true);
				return vmSize;
			}else{
				JComboBox cb = new JComboBox();
				cb.setVisible(false);
				return cb;
			}
		}

		@Override
		public Object getCellEditorValue() {
			return "";
		}

		@Override
		public void itemStateChanged(ItemEvent e) {
			if(e.getStateChange() == ItemEvent.SELECTED){
				// keep only the size name before the first space
				String vmSizeName = vmSize.getSelectedItem().toString();
				if(vmSizeName.indexOf(' ') > 0)
					vmSizeName = vmSizeName.substring(0, vmSizeName.indexOf(' '));
				// e.g. "A2 (2 Cores, 3.5 GB)" becomes "A2", while "AUTO" has no space and is kept
				// whole.
				treeNode.setVmSize(vmSizeName);
			}
		}
	}

	/**
	 * Configure-options button editor: VM rows get the button stored in the cell with this editor
	 * as its action listener, and a click opens the vendor's configure dialog.
	 */
	public class ConfigCellEditor extends AbstractCellEditor implements
	TableCellEditor, ActionListener {
		private JButton returnButton;
		private ConfigCellEditor configEditor;
		private TreeNode treeNode;
		private int rowNum;
		private int col;
		private JTable treeTable;
		private JPanel jp = new JPanel(new BorderLayout(5, 5));

		@Override
		public Component getTableCellEditorComponent(final JTable table,
				Object value, boolean isSelected, final int row, final int column) {
			// Records the multi-row edit group so the dialog can apply its options to all of them.
			setSelectedRows(jxTable.getSelectedRows(), row);
			this.rowNum = row;
			this.col = column;
			this.treeTable = table;
			configEditor = this;

			table.setRowSelectionInterval(row, row);
			treeNode = ((TreeNode) table.getModel().getValueAt(row, 0));
			// only top-level rows get the configure button
			if (treeNode.getLevel() == 0) {
				if (value instanceof JButton) {
					this.returnButton = (JButton) value;
					// Removing before adding keeps this editor registered only once on the shared
					// button.
					returnButton.removeActionListener(configEditor);
					returnButton.addActionListener(configEditor);
					returnButton.setEnabled(table.isCellEditable(
							row, column));
				}
				return returnButton;
			}
			// Disk rows get an invisible button.
			JButton jb = new JButton();
			jb.setVisible(false);
			return jb;
		}

		@Override
		public Object getCellEditorValue() {
			return "";
		}

		public void actionPerformed(ActionEvent e) {
			CvEntity cvEntity;
			cvEntity = getSelectedVCenterEntity();
			// Without a vCenter instance the source app entity is used and handed to the cache
			// handler.
			if(cvEntity == null){
				cvEntity = ((AppGroupContext)groupContext).getSourceAppId();
				vmInfoCacheHandler.setCvEntity(cvEntity);
			}
			boolean isVcloudDirector = false;
			if(task.getRestoreOptions().getVirtualServerRstOption(false) != null) {
				if(task.getRestoreOptions().getVirtualServerRstOption(false)
				.getDiskLevelVMRestoreOption(false) != null) {
					DiskLevelVMRestoreOption diskLevelOptions = task.getRestoreOptions().getVirtualServerRstOption(false)
					.getDiskLevelVMRestoreOption(false);
					if(diskLevelOptions.getUseVcloudCredentials(false) != null) {
						if(diskLevelOptions.getUseVcloudCredentials(false)) {
							isVcloudDirector = true;
						}
						}
				}
			}
			VSVendor vendorToUse = vendor;
			if(isConvertVMToVMWare) {		
				vendorToUse = VSVendor.VMW;
			}
			// Dialog by target: Azure, Amazon, Nutanix, or the general configure dialog; each
			// receives the VM row's column 2 and column 1 values through findParentRowNumber.
			if (isConvertVMToAzure || isConvertVMToAzureV2 || isRestoreToAzure) {
				VSARestoreConfigAzureDlg dlg = new VSARestoreConfigAzureDlg(
						cvEntity, getContext(),
						StringBank.BROWSE.getI18n(), selfRef, task,
						rowNum,
						col,
						treeTable,
						treeTable
								.getModel()
								.getValueAt(
										findParentRowNumber(rowNum,
												treeNode), 2)
								.toString(),
						treeTable
								.getModel()
								.getValueAt(
										findParentRowNumber(rowNum,
												treeNode), 1)
								.toString(), vmInfoCacheHandler, vendor,
						isVMRestore, jxTable, selectedRows);
				dlg.setVisible(true);
			}else if (isConvertVMToAmazon || vendorToUse == VSVendor.AMAZON) {
				String datacenter = ((TreeNode)treeTable.getModel().getValueAt(rowNum, 0)).getDatacenter();
				VSARestoreConfigAmazonDlg dlg = new VSARestoreConfigAmazonDlg(
						cvEntity, getContext(),
						StringBank.BROWSE.getI18n(), selfRef, task,
						rowNum,
						col,
						treeTable,
						treeTable
								.getModel()
								.getValueAt(
										findParentRowNumber(rowNum,
												treeNode), 2)
								.toString(), datacenter, 
								treeTable
								.getModel()
								.getValueAt(
										findParentRowNumber(rowNum,
												treeNode), 1)
								.toString(), vmInfoCacheHandler, vendor,
						isVMRestore, jxTable, selectedRows, isAmazonProxy);
						dlg.setVisible(true);
			}else if(vendorToUse == VSVendor.NUTANIX) {
				VSARestoreConfigNutanixDlg dlg = new VSARestoreConfigNutanixDlg(
						cvEntity, getContext(),
						StringBank.BROWSE.getI18n(), selfRef, task,
						rowNum,
						col,
						treeTable,
						treeTable
						.getModel()
						.getValueAt(
								findParentRowNumber(rowNum,
										treeNode), 2)
										.toString(),
										treeTable
										.getModel()
										.getValueAt(
												findParentRowNumber(rowNum,
														treeNode), 1)
														.toString(), vmInfoCacheHandler, vendor,
														isVMRestore, jxTable, selectedRows,destinationPanel);
				dlg.setVisible(true);
			} else {	
				// Hyper-V destinations need a host in column 2 and point the entity at the proxy
				// client with that name.
				if (!isReplicationTask() && (task
				.getRestoreOptions()
				.getVolumeRstOption(false)
				.getDestinationVendor() == VSVendor.MICROSOFT)) {
					String proxy = (String) jxTable.getValueAt(rowNum, 2);
					if (proxy == null || proxy.trim().length() == 0) {
						telnerex.cte.component.Utilities
						.showErrorMessage(IdasStringBank.Please_enter_HyperV_Host
								.getI18n());
						return;
					}
					// use the proxy client chosen in the row as the entity's client
					Iterator it = VSARestoreDestinationPage
							.getProxyList().iterator();
					while (it.hasNext()) {
						ClientNode clientNode = (ClientNode) it.next();
						if (clientNode.getClientName().equals(
								jxTable.getValueAt(rowNum, 2))){
							cvEntity.setClientId(clientNode.getClient().getId());
							break;
						}						
					}
				}
				TreeNode selectedNode = (TreeNode)treeTable.getModel().getValueAt(rowNum, 0);
                String cluster = "";
                // When a cluster is set, the row's host name is passed as the cluster.
                if(selectedNode.getCluster() != null && !selectedNode.getCluster().isEmpty()){
                    cluster = selectedNode.getEsxServerName();
                }
				VMRestoreConfigureOptionsDialog dlg = new VMRestoreConfigureOptionsDialog(
						cvEntity, getContext(),
						StringBank.BROWSE.getI18n(), selfRef, task,
						rowNum,
						col,
						treeTable,
						treeTable
								.getModel()
								.getValueAt(
										findParentRowNumber(rowNum,
												treeNode), 2)
								.toString(),
								treeTable
								.getModel()
								.getValueAt(
										findParentRowNumber(rowNum,
												treeNode), 1)
								.toString(), vmInfoCacheHandler, isVcloudDirector, vendor,
								jxTable, selectedRows, isAmazonProxy, cluster);
				dlg.setVisible(true);
			}
			// The group is cleared after the dialog closes so the next edit applies to one row.
			clearMultipleRowSelection();
		}

	}

	/**
	 * AMI editor for new Amazon instances: components other than an AMI box are shown as they are,
	 * empty cells show nothing, and the AMI list is loaded in the background per zone.
	 */
	public class AMISelectionCellEditor extends AbstractCellEditor implements
			TableCellEditor {

		@Override
		public Component getTableCellEditorComponent(final JTable table,
				Object value, boolean isSelected, final int row, final int column) {
			if (!(table.getModel().getValueAt(row, column) instanceof AMISelectionBox) && table.getModel().getValueAt(row, column) instanceof Component) {
				return (Component) table.getModel().getValueAt(row, column);
			} else if (table.getModel().getValueAt(row, column).equals("")) {
				return null;
			}

			final AMISelectionBox box = (AMISelectionBox) table.getModel()
					.getValueAt(row, column);
			setSelectedRows(jxTable.getSelectedRows(), row);

			if (table.getModel().getValueAt(row, 0) instanceof TreeNode) {
				new SwingWorkerEx() {
					@Override
					protected Object doInBackground() throws Exception {
						TreeNode temp = (TreeNode) table.getModel().getValueAt(
								row, 0);
						String esxServerName = temp.getEsxServerName();
                        CvEntity cvEntity = getSelectedVCenterEntity();
						if(cvEntity != null){
							vmInfoCacheHandler.setCvEntity(cvEntity);
						}

						// The template list for a zone is fetched once and then read from the
						// cache.
						if (vmInfoCacheHandler.getTemplateCache(esxServerName) == null) {
							Utilities.setBusyCursor(box);
							vmInfoCacheHandler.populateAMIinfo(cvEntity.getClientId(),
									cvEntity,esxServerName);
							Utilities.resetBusyCursor(box);
						}
						List AMIList = vmInfoCacheHandler
								.getTemplateCache(esxServerName);


						box.addItemListener(new ItemListener() {
							@Override
							public void itemStateChanged(ItemEvent ae) {
								if (ae.getStateChange() == ItemEvent.SELECTED) {}
							}
						});
						
						// Rows without an AMI get the two-argument form of setAMIList, rows with
						// one keep the single-argument form.
						if(temp.getAMIName() == null || temp.getAMIName().length() == 0) {
							temp.getAMISelectionBox().setAMIList(AMIList, true);
						} else {
							temp.getAMISelectionBox().setAMIList(AMIList);
						}

						jxTable.repaint();
						return new Object();
					}
				}.execute();
			}

			return box;
		}

		@Override
		public Object getCellEditorValue() {
			return null;
		}
	}

	/**
	 * Host combo for conversions: fills the VM row's combo from conversion info for the disk-level
	 * host, selects the row's host, and on new tasks picks the first entry when none is set.
	 */
	public class ConversionCombo1CellEditor extends AbstractCellEditor
	implements TableCellEditor, ItemListener {

		private JComboBox combo;
		private TreeNode treeNode;

		@Override
		public Component getTableCellEditorComponent(JTable table,
				Object value, boolean isSelected, int row, int column) {

			table.setRowSelectionInterval(row, row);
			treeNode = (TreeNode)table.getModel().getValueAt(row, 0);
			if (treeNode != null && treeNode.getLevel() == 0) {
				if (value != null && value instanceof JComboBox && vmInfoCacheHandler != null) {
					combo = (JComboBox) value;
					String esxServerName = task.getRestoreOptions()
							.getVirtualServerRstOption()
							.getDiskLevelVMRestoreOption().getEsxServerName();
					if (vmInfoCacheHandler.getConversionInfo(esxServerName) == null) {
						Utilities.setBusyCursor();
						populateConversionInfo(esxServerName);
						Utilities.resetBusyCursor();
					}
					List<VMHostInfo> conversionInfo = vmInfoCacheHandler
							.getConversionInfo(esxServerName);
					if (conversionInfo == null || conversionInfo.size() <= 0) {
						combo.removeAllItems();
						combo.addItem(IdasStringBank.Select.getI18n());
						combo.setSelectedItem(IdasStringBank.Select.getI18n());
					} else {
						// The listener is detached while the combo is refilled so clearing and
						// adding items does not write into the row.
						combo.removeItemListener(this);
						combo.removeAllItems();
						Iterator<VMHostInfo> iter = conversionInfo.iterator();
						while (iter.hasNext()) {
							VMHostInfo vmInfo = iter.next();
							combo.addItem(vmInfo.getEsxServerName());
						}

						// set the same object as selected
						combo.addItemListener(this);
						if(treeNode.getEsxServerName() != null && !treeNode.getEsxServerName().isEmpty()){	
							combo.setSelectedItem(treeNode.getEsxServerName());
						}
						if (!task.isEditing()
								&& !task.isResubmitJob()){
							if (((treeNode.getEsxServerName() == null || treeNode.getEsxServerName().isEmpty())
									&& combo.getItemCount() > 0)){
								combo.setSelectedIndex(0);						
								treeNode.setEsxServerName(combo.getSelectedItem().toString());
								if (isConvertVMToAzureV2 && treeNode.getConfigureOptionsButton() != null) {
									treeNode.getConfigureOptionsButton().setEnabled(true);
								}
								if (isConvertVMToAzure || isConvertVMToAzureV2) {
									Vector dataStores = vmInfoCacheHandler.getDataStores(treeNode.getEsxServerName());				
									if(dataStores != null && dataStores.size() > 0) {
										treeNode.getDataStoreBox().setDataStoreList(dataStores, true);
										treeNode.updateDataStoresOfChildren(dataStores, true);
									}
								}
							}
							
							// Amazon tables fire ESX_CHANGE with an empty old value whenever the
							// combo is prepared on a new task.
							if(isConvertVMToAmazon || vendor == VSVendor.AMAZON) {
								fireChangeEvent(ChangeEvent.ESX_CHANGE, "",treeNode.getEsxServerName());
							}
						}
					}
				}
			} else {
				JComboBox temp = new JComboBox();
				temp.setVisible(false);
				return temp;
			}
			combo.setVisible(true);
			return combo;
		}

		@Override
		public Object getCellEditorValue() {
			return "";
		}

		/*
		 * This method handles updating the attached node with the ESX Server
		 * name when the user selects an ESX Server from the list.
		 */
		@Override
		public void itemStateChanged(ItemEvent e) {
			// A new host resets the datastore to a "Select" placeholder (except classic Azure),
			// clears Amazon networks and NICs, reloads Azure storage lists, and fires ESX_CHANGE
			// for Amazon.
			if (e.getStateChange() == ItemEvent.SELECTED) {
				treeNode.setEsxServerName(combo.getSelectedItem().toString());
                if(!isConvertVMToAzure) {
                	treeNode.setDataStoreName("");
                	Vector<DataStoreItem> items = new Vector<DataStoreItem>();
                	DataStoreItem item = new DataStoreItem(IdasStringBank.Select.getI18n());
                	VMDataStoreInfo vmDataStoreObj = new VMDataStoreInfo();
                	vmDataStoreObj.setDataStoreName("");
                	vmDataStoreObj.setDataStoreType("");
                	vmDataStoreObj.setFreeSpaceInBytes(0L);
                	vmDataStoreObj.setTotalSizeInBytes(0L);
              		item.setDataStoreObj(vmDataStoreObj);
              		items.add(item);
        		    treeNode.getDataStoreBox().setDataStoreList(items, true);
        		    treeNode.updateDataStoresOfChildren(items, true);	            	
                } 
                if(vendor == VSVendor.AMAZON || isConvertVMToAmazon) {
                	treeNode.setrPoolVAppName("");
                	ArrayList macAddrInfo = new ArrayList<>();
                	treeNode.setNicAdapters(macAddrInfo);	            	
                }
				
				if(isConvertVMToAzure || isConvertVMToAzureV2) {
						Vector dataStores = vmInfoCacheHandler.getDataStores(treeNode.getEsxServerName());				
						if(dataStores != null && dataStores.size() > 0) {
							treeNode.getDataStoreBox().setDataStoreList(dataStores, true);
							treeNode.updateDataStoresOfChildren(dataStores, true);
						}
					
                }
                if(isConvertVMToAmazon) {
                	fireChangeEvent(ChangeEvent.ESX_CHANGE, "",treeNode.getEsxServerName());	                          	
                }else {
					if (vendor == VSVendor.AMAZON) {
						fireChangeEvent(ChangeEvent.ESX_CHANGE, "",treeNode.getEsxServerName());	
					}
				}
				jxTable.repaint();
			}
		}
	}

	/**
	 * Resource pool editor: a text field plus a button that browses resource pools on the VM's
	 * host in a popup.
	 */
	public class RPoolVAppCellEditor extends AbstractCellEditor implements
			TableCellEditor, BrowsePath {
		private JPanel jp = new JPanel(new BorderLayout(5, 5));
		private JTextField browseText = new JTextField("");
		private JButton returnButton = new JButton("..."); // Browse Button

		private RPoolVAppCellEditor vAppCellEditor = null;
		private int row = 0;
		private int col = 0;
		private Object value = null;
		private JTable table = null;

		private JidePopup popup;
		private VMWBrowseDestinationDialogEx browseDestinationDialogEx;

		public RPoolVAppCellEditor() {
			jp.add(this.browseText);
			jp.add(this.returnButton, BorderLayout.EAST);
			jp.setBackground(Color.WHITE);

			vAppCellEditor = this;

			returnButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent arg0) {
					Container container = browseText.getTopLevelAncestor();
					if (container instanceof DockableHolder) {
						DockingManager dockingManager = ((DockableHolder) container)
								.getDockingManager();
						popup = new DockableFramePopup(dockingManager) {
							public DockableFrame createDockableFrame() {
								DockableFrame frame = new DockableFrame(
										"Popup",
										UIDefaultsLookup
												.getIcon("DockableFrame.defaultIcon"));
								return frame;
							}
						};
					} else {
						popup = new JidePopup();
						popup.addPopupMenuListener(new PopupMenuListener() {

							@Override
							public void popupMenuCanceled(PopupMenuEvent arg0) {
							}

							@Override
							public void popupMenuWillBecomeInvisible(
									PopupMenuEvent arg0) {
								returnButton.setEnabled(true);
							}

							@Override
							public void popupMenuWillBecomeVisible(
									PopupMenuEvent arg0) {
								returnButton.setEnabled(false);
							}
						});
					}
					popup.getContentPane().setLayout(new BorderLayout());
					if (table.getModel().getValueAt(row, 0) instanceof TreeNode) {
						TreeNode node = (TreeNode) table.getModel().getValueAt(
								row, 0);
						
						CvEntity vcenterEntity = getSelectedVCenterEntity();
						if (null == vcenterEntity) {
							vcenterEntity = ((AppGroupContext) groupContext)
									.getSourceAppId();
							vmInfoCacheHandler.setCvEntity(vcenterEntity);
						}

						// The VM row's column 2 value (its host) is passed so the browse starts at
						// that host.
						browseDestinationDialogEx = new VMWBrowseDestinationDialogEx(
								vcenterEntity, getContext(),
								StringBank.BROWSE.getI18n(), selfRef,
								task.getRestoreOptions().getDestination()
										.getDestClient().getClientId(), false,
								task.getRestoreOptions()
										.getVirtualServerRstOption()
										.getDiskLevelVMRestoreOption(),
								VMBrowseReqType.RESOURCE_POOLS_ON_HOST, false,
								row, col,
								table.getModel()
										.getValueAt(
												findParentRowNumber(row, node),
												2).toString(), false,
								vAppCellEditor, vmInfoCacheHandler, vendor);
						browseDestinationDialogEx
								.getContentPane()
								.setPreferredSize(new Dimension(300, 300));
						popup.getContentPane()
								.add(browseDestinationDialogEx.getContentPane());
					}
					popup.setOwner(browseText);
					popup.setResizable(true);
					popup.setMovable(false);
					popup.setTransient(true);
					popup.showPopup();
				}
			});

			browseText.resetKeyboardActions();
			browseText.addFocusListener(new FocusListener() {
				@Override
				public void focusGained(FocusEvent e) {
				}

				// Leaving the field stores its text as the row's resource pool name.
				@Override
				public void focusLost(FocusEvent e) {
					TreeNode node1 = (TreeNode) table.getModel().getValueAt(
							row, 0);
					node1.setRPoolVAppName(browseText.getText());

				}
			});
		}

		@Override
		public Component getTableCellEditorComponent(JTable table,
				Object value, boolean isSelected, int row, int column) {
			this.browseText.setText(String.valueOf(value));
			this.row = row;
			this.col = column;
			this.value = value;
			this.table = table;

			table.setRowSelectionInterval(row, row);

			// The browse button appears only on VM rows.
			if (((TreeNode) table.getModel().getValueAt(row, 0)).getLevel() == 0) {
				// Show Browse Button
				this.returnButton.setVisible(true);
			} else {
				// Hide Browse Button
				this.returnButton.setVisible(false);
			}
			return jp;
		}

		@Override
		public Object getCellEditorValue() {
			return browseText.getText();
		}

		/**
		 * Takes the first resource pool of the answer; an answer without resources sets the pool
		 * to "/" with no pool info.
		 */
		@Override
		public void setSrcPath(Object path) {
			if (null != path) {
				VMHostInfo vmhostinfo = (VMHostInfo) path;
				if (null != vmhostinfo.getResources(false)) {
					browseText
							.setText(((VMResourcePoolInfo) vmhostinfo
									.getResources().get(0))
									.getResourcePoolPath());
					((TreeNode) table.getModel().getValueAt(row, 0))
							.setrPoolVAppName(((VMResourcePoolInfo) vmhostinfo
									.getResources().get(0)).getResourcePoolPath());

					((TreeNode) table.getModel().getValueAt(row, 0))
							.setResPoolInfo((VMResourcePoolInfo) vmhostinfo
									.getResources().get(0));
				} else {
					browseText.setText("/");
					((TreeNode) table.getModel().getValueAt(row, 0))
							.setrPoolVAppName("/");
					((TreeNode) table.getModel().getValueAt(row, 0))
							.setResPoolInfo(null);
				}
			}
			Utilities.resetBusyCursor();
			browseDestinationDialogEx.setVisible(false);
			popup.getContentPane().setVisible(false);
			popup.setVisible(false);
			popup.hidePopup();
		}
	}

	/**
	 * Host editor: Hyper-V destinations pick a proxy client in a modal combo; the others browse
	 * hosts or datastores in a popup, and setSrcPath applies the choice.
	 */
	public class ESXCellEditor extends AbstractCellEditor implements
			TableCellEditor, BrowsePath {
		private JPanel jp = new JPanel(new BorderLayout(5, 5));
		private JLabel jLabel = new JLabel("ESX/Data Store");
		private JButton returnButton = new JButton("..."); // Browse Button

		private ESXCellEditor dataStoreCellEditor = null;
		private int row = 0;
		private int col = 0;
		private Object value = null;
		private JTable table = null;

		private JidePopup popup;
		private VMWBrowseDestinationDialogEx browseDestinationDialogEx;
		private VMWBrowseDestinationDialogBase  browseDestinationDialog;

		public ESXCellEditor() {
			jp.add(this.jLabel);
			jp.add(this.returnButton, BorderLayout.EAST);
			dataStoreCellEditor = this;
			jp.setBackground(Color.WHITE);

			returnButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent arg0) {

					// Option index 0 is "OK"; the chosen client's host name is recorded in
					// clientHostMap under the client name.
					if (task.getRestoreOptions().getVolumeRstOption(false)
							.getDestinationVendor() == VSVendor.MICROSOFT) {
						JComboBox typeCombo = new JComboBox<>();
						typeCombo
								.setModel(new SortedComboBoxModel(
										VSARestoreDestinationPage
												.getProxyList()));
						String options[] = { "OK", "Cancel" };
						int iChoice = JOptionPane.showOptionDialog(null,
								typeCombo, IdasStringBank.Select_HyperV_Host.getI18n(), -1,
								-1, null, options, options[0]);
						if (iChoice == 0) {
							Object event = typeCombo.getSelectedItem();
							String serverName = ((ClientNode) event).getClient()
									.getName();
							clientHostMap.put(serverName,
									ClientsUtil.getInstance(getContext())
											.getClient(
													((ClientNode) event)
															.getClient()
															.getId())
											.getHostName());
							TreeNode node = (TreeNode) table.getModel()
									.getValueAt(row, 0);
							// A different host clears the destination paths, cluster flag and NIC
							// networks of the VM and its disks.
							if (!node.getEsxServerName()
									.equals(serverName)) {
								node.setEsxServerName(serverName);
								node.setDestinationPath("");
								node.setRegisterFailoverCluster(false);
								if (null != node.getNicAdapters()) {
									List<VMWAdvancedRestoreOptionsNic> nicList = node
											.getNicAdapters();
									Iterator<VMWAdvancedRestoreOptionsNic> nicIterator = nicList
											.iterator();
									while (nicIterator.hasNext()) {
										VMWAdvancedRestoreOptionsNic nicInfo = (VMWAdvancedRestoreOptionsNic) nicIterator
												.next();
										nicInfo.setNetworkName("");
										nicInfo.setSubnetId("");
										nicInfo.setName("");
									}
									node.setNicAdapters(nicList);
								}
								
								for(TreeNode child:node.getChildren()){
									child.setDestinationPath("");
									child.setEsxServerName(serverName);
								}
								jLabel.setText(serverName);
							}
							// An edit on row 0 offers to apply the host to all VMs; other rows
							// only refresh.
							if (row == 0) {
								updateDestinationClientForSelectedRows(node);
							}
							else{
								jXmodel.refresh();
								jxTable.repaint();
							}

						}
					
					}else{
					Container container = jLabel.getTopLevelAncestor();
					if (container instanceof DockableHolder) {
						DockingManager dockingManager = ((DockableHolder) container)
								.getDockingManager();
						popup = new DockableFramePopup(dockingManager) {
							public DockableFrame createDockableFrame() {
								DockableFrame frame = new DockableFrame(
										"Popup",
										UIDefaultsLookup
												.getIcon("DockableFrame.defaultIcon"));
								return frame;
							}
						};
					} else {
						popup = new JidePopup();
						popup.addPopupMenuListener(new PopupMenuListener() {

							@Override
							public void popupMenuCanceled(PopupMenuEvent arg0) {
							}

							@Override
							public void popupMenuWillBecomeInvisible(
									PopupMenuEvent arg0) {
								returnButton.setEnabled(true);
							}

							@Override
							public void popupMenuWillBecomeVisible(
									PopupMenuEvent arg0) {
								returnButton.setEnabled(false);
							}
						});
					}
					popup.getContentPane().setLayout(new BorderLayout());
					
					CvEntity vcenterEntity = getSelectedVCenterEntity();
					if (null == vcenterEntity) {
						vcenterEntity = ((AppGroupContext) groupContext)
								.getSourceAppId();
						vmInfoCacheHandler.setCvEntity(vcenterEntity);
					}
					if (table.getModel().getValueAt(row, 0) instanceof TreeNode) {

						// Conversions browse with the target vendor instead of the source vendor.
						VSVendor vendorVal = vendor;
						if (isConvertVMToAzure)
							vendorVal = VSVendor.AZURE;
						else if (isConvertVMToAzureV2)
							vendorVal = VSVendor.AZURE_V2;
						else if (isConvertVMToAmazon)
							vendorVal = VSVendor.AMAZON;
						else if (isConvertVMToVMWare)
							vendorVal = VSVendor.VMW;

						if (vendor == VSVendor.OPENSTACK) {
							browseDestinationDialog = new VMWBrowseDestinationDialogExOpenstack(
									vcenterEntity,
									getContext(),
									StringBank.BROWSE.getI18n(),
									selfRef,
									task.getRestoreOptions()
											.getDestination()
											.getDestClient().getClientId(),
									false,
									task.getRestoreOptions().getVirtualServerRstOption()
											.getDiskLevelVMRestoreOption(),
									VMBrowseReqType.INVENTORY, false, row,
									col, null, true, dataStoreCellEditor,
									vmInfoCacheHandler, vendor);
							browseDestinationDialog
									.getContentPane()
									.setPreferredSize(new Dimension(400, 300));
							popup.getContentPane().add(
									browseDestinationDialog.getContentPane());
						} else {
							if (isRestoreToAzure || isConvertVMToAzure
									|| isConvertVMToAzureV2) {
								browseDestinationDialog = new VMWBrowseDestinationDlgAzure(
										vcenterEntity,
										getContext(),
										selfRef,
										task.getRestoreOptions()
												.getDestination()
												.getDestClient().getClientId(),
										task.getRestoreOptions()
												.getVirtualServerRstOption()
												.getDiskLevelVMRestoreOption(),
										VMBrowseReqType.DATASTORES_ON_HOST, false,
										dataStoreCellEditor,
										vmInfoCacheHandler,
										vendorVal,"");

								browseDestinationDialog
										.getContentPane()
										.setPreferredSize(new Dimension(400, 300));
								popup.getContentPane().add(
										browseDestinationDialog
												.getContentPane());
							} else {
								if (vendorVal == VSVendor.AMAZON) {
									browseDestinationDialogEx = new VMWBrowseDestinationDialogEx(
											vcenterEntity,
											getContext(),
											StringBank.BROWSE.getI18n(),
											selfRef,
											task.getRestoreOptions()
													.getDestination()
													.getDestClient()
													.getClientId(),
											false,
											task.getRestoreOptions()
													.getVirtualServerRstOption()
													.getDiskLevelVMRestoreOption(),
											VMBrowseReqType.INVENTORY, false,
											row, col, null, true,
											dataStoreCellEditor,
											vmInfoCacheHandler, vendorVal);
									
									browseDestinationDialogEx
											.getContentPane()
											.setPreferredSize(new Dimension(400, 300));
									popup.getContentPane()
											.add(browseDestinationDialogEx
													.getContentPane());
								} else {
									browseDestinationDialogEx = new VMWBrowseDestinationDialogEx(
											vcenterEntity,
											getContext(),
											StringBank.BROWSE.getI18n(),
											selfRef,
											task.getRestoreOptions()
													.getDestination()
													.getDestClient()
													.getClientId(),
											false,
											task.getRestoreOptions()
													.getVirtualServerRstOption()
													.getDiskLevelVMRestoreOption(),
											VMBrowseReqType.DATASTORES_ON_HOST,
											false, row, col, null, true,
											dataStoreCellEditor,
											vmInfoCacheHandler, vendorVal);
									browseDestinationDialogEx
											.getContentPane()
											.setPreferredSize(new Dimension(400, 300));
									popup.getContentPane()
											.add(browseDestinationDialogEx
													.getContentPane());
								}

							}
						}
					}
					popup.setOwner(jLabel);
					popup.setResizable(true);
					popup.setMovable(false);
					// Xen popups stay open when focus leaves them.
					if (vendor == VSVendor.XEN_SERVER)
						popup.setTransient(false);
					else
						popup.setTransient(true);
					popup.showPopup();
				}
				}
			});
		}
		@Override
		public Component getTableCellEditorComponent(JTable table,
				Object value, boolean isSelected, int row, int column) {
			// Records the multi-row edit group before the row is selected.
			setSelectedRows(jxTable.getSelectedRows(),row);
			this.jLabel.setText(String.valueOf(value));
			table.setRowSelectionInterval(row, row);
			this.row = row;
			this.col = column;
			this.value = value;
			this.table = table;

			if (((TreeNode) table.getModel().getValueAt(row, 0)).getLevel() == 0) {
				// Show Browse Button
				this.returnButton.setVisible(true);
			} else {
				// Hide Browse Button
				this.returnButton.setVisible(false);
			}
			return jp;
		}

		@Override
		public Object getCellEditorValue() {
			// The browse button is hidden once editing stops.
			this.returnButton.setVisible(false);
			return jLabel.getText();
		}

        /**
         * Applies the chosen host: resets inventory path and pool, sets cluster or OpenStack
         * fields, reloads datastores, fires ESX_CHANGE, and, if the answer carries a datastore,
         * asks whether all disks should use it. A yes also makes updateESXServerForSelectedRows
         * copy the datastore to disks.
         */
        @Override
        public void setSrcPath(Object obj) {

            if (obj != null) {
                TreeNode node = (TreeNode) table.getModel().getValueAt(row, 0);
                String oldValue = node.getEsxServerName();
                jLabel.setText(((VMHostInfo) obj).getEsxServerName());
                node.setHostInfo((VMHostInfo) obj);
                node.setEsxServerName(((VMHostInfo) obj).getEsxServerName());
                node.setVmInventoryPath("");
                node.setRPoolVAppName("/");
                node.setResPoolInfo(null);
                boolean dataStoreChanged = false;
                if (vendor == VSVendor.OPENSTACK) {
                    node.setEsxServerName(((VMHostInfo) obj).getEsxServerName());
                    node.setCluster(((VMHostInfo) obj).getDnsHostName());
                    node.setDatacenter(((VMHostInfo) obj).getDataCenterName());
                } else {
                    // For VMware the DNS host name, when present, is used as the cluster and shown
                    // in the label.
                    if ((vendor == VSVendor.VMW || isConvertVMToVMWare) &&
                            ((((VMHostInfo) obj).getDnsHostName() == null) || ((VMHostInfo) obj).getDnsHostName().isEmpty())) {
                        node.setCluster("");
                    } else if (vendor == VSVendor.VMW || isConvertVMToVMWare) {
                        jLabel.setText(((VMHostInfo) obj).getDnsHostName());
                        node.setCluster(((VMHostInfo) obj).getDnsHostName());
                    }

                    node.getDataStoreBox().setDataStoreList(vmInfoCacheHandler.getDataStores(node.getEsxServerName()));
                    fireChangeEvent(ChangeEvent.ESX_CHANGE, oldValue, node.getEsxServerName());

                    if (((VMHostInfo) obj).getDataStore() != null && ((VMHostInfo) obj).getDataStore().size() > 0
                            && ((VMHostInfo) obj).getDataStore().get(0) != null) {
                        VMDataStoreInfo dataStoreInfo = ((VMDataStoreInfo) ((VMHostInfo) obj).getDataStore().get(0));
                        String newDataStore = dataStoreInfo.getDataStoreName();
                        String message = IdasStringBank.Do_you_want_to_restore_all_Disks_to_selected_datastore.getI18n();
                        if (isConvertVMToAzure || isConvertVMToAzureV2 || isRestoreToAzure) {
                            message = IdasStringBank.Do_you_want_to_restore_all_Disks_to_selected_storage_account.getI18n();
                        }
                        int msg = telnerex.cte.component.Utilities.showYesNoMessage(MessageFormat.format(message, newDataStore), StringBank.CONFIRM.getI18n());
                        if (msg == 0) {
                            dataStoreChanged = true;
                            node.setDataStoreName(newDataStore);
                            node.setDataStoreObj(dataStoreInfo);
                            for (TreeNode childNode : node.getChildren()) {
                                childNode.setDataStoreName(newDataStore);
                                childNode.setDataStoreObj(dataStoreInfo);
                            }
                            node.getDataStoreBox().setDataStoreList(vmInfoCacheHandler.getDataStores(node.getEsxServerName()));
                            node.updateDataStoresOfChildren(vmInfoCacheHandler.getDataStores(node.getEsxServerName()));

                        } else {
                            //Just set the cell rather than toggling row selection and updating rows.
                            node.setDataStoreName(newDataStore);
                            node.setDataStoreObj(dataStoreInfo);
                        }

                    } else if (!oldValue.equals(node.getEsxServerName())) {
                        node.setDataStoreName("");
                        node.setDataStoreObj(null);
                    }

                    if (!oldValue.equalsIgnoreCase(node.getEsxServerName())) {
                        node.getDataStoreBox().setDataStoreList(vmInfoCacheHandler.getDataStores(node.getEsxServerName()));
                        node.updateDataStoresOfChildren(vmInfoCacheHandler.getDataStores(node.getEsxServerName()));
                        // Attaching to a new instance reloads the AMI list when the new zone is in
                        // another data center.
                        if (isAttachToNewInstance && vmInfoCacheHandler.getDataCenter(oldValue) != null && vmInfoCacheHandler.getDataCenter(node.getEsxServerName()) != null
                                && !vmInfoCacheHandler.getDataCenter(oldValue).equalsIgnoreCase(vmInfoCacheHandler.getDataCenter(node.getEsxServerName())))
                            node.getAMISelectionBox().setAMIList(vmInfoCacheHandler.getTemplateCache(node.getEsxServerName()));
                    }
                    if (vendor == VSVendor.REDHAT) {
                        for (TreeNode child : node.getChildren()) {
                            child.setDataStoreName(node.getDataStoreBox().getSelectedItem() == null ? null : node.getDataStoreBox().getSelectedItem().toString());
                        }
                    }

                    if (!oldValue.equals(node.getEsxServerName())) {
                        node.setrPoolVAppName("/");
                        node.setVmInventoryPath("");
                        //Clear out Network and security group lists
                        if ((vendor == VSVendor.AMAZON || isConvertVMToAmazon) && !isConvertVMToVMWare) {
                            node.setrPoolVAppName("");
                            ArrayList l1 = new ArrayList();
                            ArrayList l2 = new ArrayList();

                            node.setNicAdapters(l1);
                            node.setSecurityGroups(l2);
                        }
                    }

                    if(isRestoreToAzure){
                        List<VMWAdvancedRestoreOptionsNic> nicOptions = node.getNicAdapters();
                        if(nicOptions != null) {
                            for (VMWAdvancedRestoreOptionsNic nicOption : nicOptions) {
                                nicOption.setNetworkName("");
                                nicOption.setSubnetId("");
                                nicOption.setNetworkDisplayName("");
                            }
                        }
                    }
                }
                // Runs for every vendor, including OpenStack, so the host reaches the rest of the
                // multi-row edit.
                updateESXServerForSelectedRows(node, dataStoreChanged, col);
                ((SortableTreeTableModel) table.getModel()).fireTableDataChanged();
            }

            if (browseDestinationDialog != null) {
                browseDestinationDialog.setVisible(false);
            } else {
                browseDestinationDialogEx.setVisible(false);
            }
            popup.getContentPane().setVisible(false);
            popup.setVisible(false);
            popup.hidePopup();

        }
	}

    /**
     * Datastore editor: returns the DataStoreBox held in the cell, first filling its list for the
     * host of the row (or of the disk's VM) from the cache.
     */
    public class DataStoreCellEditor extends AbstractCellEditor implements TableCellEditor {

        @Override
        public Object getCellEditorValue() {
            return null;
        }

        @Override
        public Component getTableCellEditorComponent(final JTable treeTable, Object obj,
                boolean bln, final int rowIndex, final int column) {
            if (!(treeTable.getModel().getValueAt(rowIndex, column) instanceof DataStoreBox)) {
                if (treeTable.getModel().getValueAt(rowIndex, column) instanceof Component) {
                    return (Component) treeTable.getModel().getValueAt(rowIndex, column);
                }
            }
            final DataStoreBox box = (DataStoreBox) treeTable.getModel().getValueAt(rowIndex, column);
            box.addFocusListener(new FocusListener() {

                @Override
                public void focusGained(FocusEvent fe) {
                }

                @Override
                public void focusLost(FocusEvent fe) {
                    box.hidePopup();
                }
            });
            // add the rows that are selected
            setSelectedRows(jxTable.getSelectedRows(), rowIndex);
            if (!(treeTable.getModel().getValueAt(rowIndex, 0) instanceof TreeNode)) {
                return box;
            }

            final TreeNode selectedNode = (TreeNode) treeTable.getModel().getValueAt(rowIndex, 0);
            TreeNode node = selectedNode;
            if (node.getLevela() != 0) {
                if (node.getParent() != null) {
                    node = node.getParent();
                }
            }
            VSVendor destinationVendor = task.getRestoreOptions().getVolumeRstOption(false).getDestinationVendor();

            String esxName = "";
            // RHEV, Nutanix and FusionCompute VM rows have no datastore and get an empty label.
            if ((destinationVendor == VSVendor.REDHAT || destinationVendor == VSVendor.NUTANIX || destinationVendor == VSVendor.FUSIONCOMPUTE) && selectedNode.getLevela() == 0) {
                return new JLabel();
            }
            // Conversions to Amazon read the zone from the row's host combo and load conversion
            // info when the cache has no datastores for it.
            if (isConvertVMToAmazon) {
                JComboBox boxx = node.getVmConversionCombo1();
                if (boxx != null && (boxx.getSelectedItem() != null)) {
                    esxName = boxx.getSelectedItem().toString();
                    //populate the data stores for the selected AMI
                    if (vmInfoCacheHandler.getDataStores(esxName, true) == null) {
                        telnerex.components.Utilities.setBusyCursor();
                        populateConversionInfo(task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getEsxServerName());
                        telnerex.components.Utilities.resetBusyCursor();
                    }
                }
            } else {
                esxName = node.getEsxServerName();
                // FusionCompute host names of the form "a/b" use the part after the slash, e.g.
                // "site/host1" becomes "host1".
                if (vendor == VSVendor.FUSIONCOMPUTE && esxName.contains("/")) {
                    if (esxName.split("/").length == 2) {
                        esxName = esxName.split("/")[1];
                    }
                }
                // Conversions without a host show a message where applicable and return the box
                // unchanged.
                if ((isConvertVMToAzure || isConvertVMToAzureV2 || isRestoreToAzure || isConvertVMToVMWare || isConvertVMToRedHat) && (esxName == null || esxName.isEmpty())) {
                    if (isConvertVMToVMWare) {
                        telnerex.cte.component.Utilities.showErrorMessage(IdasStringBank.Please_enter_VMWare_ESXServer.getI18n());
                    }
                    if (isConvertVMToRedHat) {
                        telnerex.cte.component.Utilities.showErrorMessage(IdasStringBank.Please_enter_RHEV_Cluster.getI18n());
                    }
                    return box;
                }
                // populate the data stores for the selected esx server name
                CvEntity vCenterEntity = getSelectedVCenterEntity();
                if (vCenterEntity != null) {
                    vmInfoCacheHandler.setCvEntity(vCenterEntity);
                }

                // Disk attach needs a target VM before datastores can be listed.
                if (VSARestoreUtilities.isDiskAttachRestore(task) && esxName != null && esxName.isEmpty()) {
                    telnerex.cte.component.Utilities.showErrorMessage(IdasStringBank.Please_select_a_VM.getI18n());
                    return box;
                }
                if (vmInfoCacheHandler.getDataStores(esxName, true) == null) {
                    telnerex.components.Utilities.setBusyCursor();
                    vmInfoCacheHandler.populateDataStoreCache(esxName);
                    telnerex.components.Utilities.resetBusyCursor();
                }
            }

            Vector dsInfo = vmInfoCacheHandler.getDataStores(esxName, true);
            if (isVMRestore) {
                // A datastore picked in a VM restore goes to the row's descendants, expands the
                // row and, unless the box is refilling, to the rest of the multi-row edit.
                box.addItemListener(new ItemListener() {

                    @Override
                    public void itemStateChanged(ItemEvent ie) {
                        if (ie.getStateChange() == ItemEvent.SELECTED) {
                            selectedNode.updateDescendantDataStoreSelection(ie.getItem());
                            if (treeTable instanceof TreeTable) {
                                ((TreeTable) treeTable).expandRow(((TreeTable) treeTable).getRowAt(rowIndex), true);
                            }
                            if (ie.getSource() instanceof DataStoreBox) {
                                if (!((DataStoreBox) ie.getSource()).isUpdatingModel() && ie.getItem() instanceof DataStoreItem) {
                                    updateDatastoreForSelectedRows((DataStoreItem) ie.getItem(), column);
                                }
                            }
                        }
                    }
                });
                // The "-- Do Not Attach --" first entry is removed for replication, Amazon, VM
                // rows and same-cloud Azure OS disks, so only other disks can be skipped.
                if (isReplicationTask() || isConvertVMToAmazon || vendor == VSVendor.AMAZON || selectedNode.getLevela() == 0 || (isRestoreToAzure && selectedNode.isOSdisk())) {
                    if (dsInfo != null && !dsInfo.isEmpty() && dsInfo.get(0).toString().equals("-- Do Not Attach --")) {
                        dsInfo.remove(0);
                    }
                }

                // Azure conversions without cached datastores show a single "Select" item.
                if ((isConvertVMToAzure || isConvertVMToAzureV2) && (dsInfo == null)) {
                    dsInfo = new Vector();
                    DataStoreItem item = new DataStoreItem(IdasStringBank.Select.getI18n());
                    item.setDataStoreObj(new VMDataStoreInfo());
                    dsInfo.add(item);
                }
                // Rows with no datastore yet use the two-argument form of setDataStoreList.
                if ((selectedNode.getDataStoreName() == null) || selectedNode.getDataStoreName().length() == 0) {
                    selectedNode.getDataStoreBox().setDataStoreList(dsInfo, true);
                    if (isConvertVMToAzure || isConvertVMToAzureV2) {
                        selectedNode.updateDataStoresOfChildren(dsInfo, true);
                    }
                } else {
                    selectedNode.getDataStoreBox().setDataStoreList(dsInfo);
                }
                if (!isConvertVMToAzure && !isConvertVMToAzureV2) {
                    selectedNode.updateDataStoresOfChildren(dsInfo);
                }
            } else {
                // Attach restores never offer "-- Do Not Attach --".
                if (dsInfo != null && !dsInfo.isEmpty() && dsInfo.get(0).toString().equals("-- Do Not Attach --")) {
                    dsInfo.remove(0);
                }
                selectedNode.getDataStoreBox().setDataStoreList(dsInfo, true);
            }

            return box;
        }
    }

    /**
     * Editor for the row selection check box of a tree node.
     */
    public class RowSelectCellEditor extends AbstractCellEditor implements TableCellEditor {

        /**
         * Returns null, so the edit leaves no value; the check box holds the state itself.
         */
        @Override
        public Object getCellEditorValue() {
            return null;
        }

        @Override
        public Component getTableCellEditorComponent(JTable table, Object o, boolean selected,
                int rowIndex, int vColIndex) {
            Component component;
            TreeNode node;
            if (table.getModel().getValueAt(rowIndex, 0) instanceof TreeNode) {
                // Any RowSelectItemListener already on the box is replaced by a fresh one bound to
                // this row, so each box keeps one.
                node = (TreeNode) table.getModel().getValueAt(rowIndex, 0);
                JCheckBox selectBox = node.getSelectCB();
                if (selectBox != null) {
                    RowSelectItemListener rsIL = new RowSelectItemListener();
                    ItemListener[] listeners = selectBox.getItemListeners();
                    for (ItemListener l : listeners) {
                        if (l instanceof RowSelectItemListener) {
                            rsIL = (RowSelectItemListener) l;
                            break;
                        }
                    }
                    selectBox.removeItemListener(rsIL);
                    rsIL = new RowSelectItemListener();
                    rsIL.setSelectedNode(node);
                    selectBox.addItemListener(rsIL);
                }
                component = node.getSelectCB();
                return component;
            }
            return null;
        }

        //Custom ItemListener that keeps N x children boxes of the row selection check box in sync with itself.
        private class RowSelectItemListener implements ItemListener {

            /**
             * VM row whose disks follow its check box.
             */
            private TreeNode selectedNode; //parent

            public void setSelectedNode(TreeNode selectedNode) {
                this.selectedNode = selectedNode;
            }

            /**
             * Each disk box is enabled just long enough to set it to the VM's state and then
             * disabled again.
             */
            @Override
            public void itemStateChanged(ItemEvent ie) {
                if (selectedNode == null) {
                    return;
                }
                ArrayList children = selectedNode.getChildren();
                if (children == null) {
                    return;
                }
                for (Iterator it = children.iterator(); it.hasNext();) {
                    TreeNode child = (TreeNode) it.next();
                    child.getSelectCB().setEnabled(true);
                    child.getSelectCB().setSelected(ie.getStateChange() == ItemEvent.SELECTED);
                    child.getSelectCB().setEnabled(false);
                }
                if (jXmodel != null) {
                    jXmodel.fireTableDataChanged();
                }
            }

        }
    }

    /**
     * Attach-disk rename editor: the text is stored in the row's new name when focus leaves the
     * field.
     */
    public class RenameDiskCellEditor extends AbstractCellEditor implements TableCellEditor {

        private JTextField field = new JTextField();
        private TreeNode treeNode = null;
        private int rowNum = 0;

        public RenameDiskCellEditor() {
            field.resetKeyboardActions();
            field.addFocusListener(new java.awt.event.FocusListener() {

                @Override
                public void focusGained(FocusEvent fe) {
                }

                @Override
                public void focusLost(FocusEvent fe) {
                    ((TreeNode) jXmodel.getValueAt(rowNum, 0)).setNewName(field.getText());
                }
            });
        }

        @Override
        public Component getTableCellEditorComponent(JTable table, Object value, boolean bln, int rowNumber, int col) {
            treeNode = (TreeNode) table.getModel().getValueAt(rowNumber, 0);
            rowNum = rowNumber;
            table.setRowSelectionInterval(rowNumber, rowNumber);
            // Disk rows without a new name start with an empty field.
            if (treeNode.getLevela() != 0 && (treeNode.getNewName() == null || treeNode.getNewName().trim().length() == 0)) {
                field.setText("");
            }
            if (treeNode.getLevela() != 0)
                field.setBorder(BorderFactory.createEtchedBorder());
            if (value != null && value.toString().trim().length() != 0) {
                field.setText(value.toString());
            }
            return field;
        }

        @Override
        public Object getCellEditorValue() {
            return field.getText();
        }
    }

	/**
	 * Restore-as editor: every text change is written straight into the node of the table's
	 * selected row.
	 */
	public class RestoreAsCellEditor extends AbstractCellEditor implements TableCellEditor  {
		
		private JTextField field = new JTextField();
		private TreeNode treeNode = null;
		private int rownum = 0;
		
		public RestoreAsCellEditor(){
			
			field.resetKeyboardActions();
			field.getDocument().addDocumentListener(new DocumentListener() {

				@Override
				public void insertUpdate(DocumentEvent e) {
					executeAction(e);
				}

				@Override
				public void removeUpdate(DocumentEvent e) {
					executeAction(e);
				}

				@Override
				public void changedUpdate(DocumentEvent e) {
					executeAction(e);
				}

				private void executeAction(DocumentEvent e) {

					// Writes go to the selected row, which getTableCellEditorComponent sets to the
					// edited row.
					int r = jxTable.getSelectedRow();
					if (r >= 0) {
						TreeNode node = (TreeNode) jxTable.getValueAt(r, 0);
						node.setNewName(field.getText());
					}

				}
			});
			
			// Amazon tables refill a blank VM name with its display name when focus leaves.
			if (isConvertVMToAmazon || vendor == VSVendor.AMAZON) {
				field.addFocusListener(new FocusListener() {
					
					@Override
					public void focusLost(FocusEvent e) {
						
						if (treeNode != null && treeNode.getLevela()==0 && field.getText().isEmpty()) {
							field.setText(treeNode.getDisplayName());
						}
						
					}
					
					@Override
					public void focusGained(FocusEvent e) {
						
						
					}
				});
			}
		}
		
		@Override
		public Component getTableCellEditorComponent(JTable table, Object value,
				boolean isSelected, int row, int column) {
			setSelectedRows(jxTable.getSelectedRows(), row);
			rownum = row;
			treeNode = (TreeNode)table.getModel().getValueAt(row, 0);
			table.setRowSelectionInterval(row, row);
			// These vendors show the disk's new name when editing disk rows.
			if ((vendor == VSVendor.REDHAT || vendor == VSVendor.ORACLE_VM || vendor==VSVendor.AMAZON || vendor==VSVendor.OPENSTACK ||isConvertVMToAmazon || isAzureToHyperVConversion()) && treeNode.getLevela() != 0) {
				field.setText(treeNode.getNewName());
			}
						

			// A VM row without a name starts with its display name, which is also stored in the
			// row.
			if (treeNode.getLevela() == 0 && (treeNode.getNewName() == null || treeNode.getNewName().trim().length() == 0)) {
				field.setText(treeNode.getDisplayName());
				treeNode.setNewName(treeNode.getDisplayName());
			}
			
			if (treeNode.getLevela() == 0 || vendor == VSVendor.REDHAT || vendor == VSVendor.ORACLE_VM || vendor==VSVendor.AMAZON || (vendor == VSVendor.MICROSOFT && !isConvertVMToAzure && !isConvertVMToAmazon && !isConvertVMToAzureV2))
				field.setBorder(BorderFactory.createEtchedBorder());
			else
				field.setBorder(BorderFactory.createEmptyBorder());
			
			
			
			if (value != null && value.toString().trim().length() != 0)
				field.setText(value.toString());
			
			// Hyper-V sources start with an empty field when the cell has no value.
			if (vendor == VSVendor.MICROSOFT && !isConvertVMToAzure && !isConvertVMToAmazon && (value == null
					|| value.toString().equals(""))) {
				field.setText("");
			}
			
			return field;
		}
		
		@Override
		public Object getCellEditorValue() {
			return field.getText();
		}
	}

	/**
	 * Shows component cells as the components themselves; for the VM restore name column it shows
	 * the display name when restoring in place and the new name otherwise.
	 */
	public class DefaultRenderer extends DefaultTableCellRenderer {
		
		private JTextField field = new JTextField();
		
		@Override
		public Component getTableCellRendererComponent(JTable table, Object value,
				boolean isSelected, boolean hasFocus, int row, int column) {
			Component c = super.getTableCellRendererComponent(table, value, getCurrentSelection(isSelected, row), hasFocus, row, column);
			
			if (value instanceof DataStoreBox) {
				return (DataStoreBox)value;
			}
			if (value instanceof JButton) {
				return (JButton) value;
			} else if(value instanceof JComboBox){
				return (JComboBox)value;
			} else {
				if (isVMRestore && column == 1) {
					if(table.getModel().getValueAt(row, 0) instanceof TreeNode){
						TreeNode node = (TreeNode)table.getModel().getValueAt(row, 0);
						if(c instanceof JLabel){
							if (node.getLevela() == 0 || vendor == VSVendor.REDHAT || vendor == VSVendor.ORACLE_VM || vendor==VSVendor.AMAZON || isConvertVMToAmazon) {
								if(restoreInPlace)
									((JLabel)c).setText(((vendor == VSVendor.REDHAT || vendor == VSVendor.ORACLE_VM || vendor==VSVendor.AMAZON) && node.getLevela() != 0) ? "" : node.getDisplayName());
								else
									((JLabel)c).setText(node.getNewName());
								((JLabel)c).setBorder(BorderFactory.createEtchedBorder());
							}else
								((JLabel)c).setBorder(BorderFactory.createEmptyBorder());
						}
					}
				}
			}
			return c;
		}
		
	}

	/**
	 * Shows component cells directly and gives text cells the multi-row selection look, with a
	 * border on VM names.
	 */
	public class ColumnCellRendererNew extends DefaultTableCellRenderer {
		
		public Component getTableCellRendererComponent(JTable table, Object value,
				boolean isSelected, boolean hasFocus, int row, int column) {
		
			if (value instanceof Component) {
				return (Component)value;
			} else {
				if (value != null) {
					Component c = super.getTableCellRendererComponent(table, value, getCurrentSelection(isSelected, row), hasFocus, row, column);
					Object node = jxTable.getValueAt(row, 0);
					if (column == 1 && node instanceof TreeNode) {
						if (((TreeNode)node).getLevela() == 0)
							((JLabel) c).setBorder(BorderFactory.createEtchedBorder());
					}
					return c;
				} else {
					return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				}
			}
			
		}
		
	}

	/**
	 * Indents by level: one dash per level in the text and 10 pixels per level on the left, so a
	 * disk at level 1 reads "- disk1.vmdk".
	 */
	public class VMNameCellRenderer extends DefaultTableCellRenderer {
		
		public Component getTableCellRendererComponent(JTable table, Object value,
				boolean isSelected, boolean hasFocus, int row, int column) {
		
			if (value instanceof TreeNode) {
				TreeNode n = (TreeNode)value;
				String displayName = n.toString();
				
				String c = "";
				
				for (int i=0; i < n.getLevela();i++)
					c += "-";
				
				// Failback shows the saved new display name when it is longer than one character.
				if (isFailbackTask) {
					Iterator<Map.Entry<String, VMBrowsePathNode>> iterator = browsePathNodeMapCopy.entrySet().iterator();
					while (iterator.hasNext()) {
						Map.Entry<String, VMBrowsePathNode> next = iterator.next();
						VMBrowsePathNode value2 = next.getValue();
						if (value2.getVMGuid().equals(n.getVmGuid())) {
							if (value2.getNewDisplayName().length() > 1)
								displayName = value2.getNewDisplayName();
							break;
						}
					}
				}
				
				JLabel c2 = (JLabel) super.getTableCellRendererComponent(table,c + " " + displayName, getCurrentSelection(isSelected, row), hasFocus, row, column);
				c2.setBorder(BorderFactory.createEmptyBorder(0, n.getLevela()*10, 0, 3));
				
				return c2;
			} else {
				return super.getTableCellRendererComponent(table,value, getCurrentSelection(isSelected, row), hasFocus, row, column);
			}
			
		}
		
	}

	/**
	 * Buttons above a replication table for adding, removing and (when editing a schedule)
	 * refreshing VMs.
	 */
	private class LiveSyncUIComponents {
		
		JButton addVMsButton;
		JButton remVMsButton;
		JButton refreshVMsButton;
		
		public JPanel getLiveSyncConfigPanel(){
			JPanel configPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));			
			configPanel.add(addVMsButton = getAddButton());
			configPanel.add(remVMsButton = getDelVMsButton());
			// Removing is allowed only while more than one VM row is shown.
			remVMsButton.setEnabled(jXmodel != null && jXmodel.getOriginalRows() != null&& jXmodel.getOriginalRows().size() > 1);
			if(isReplicationSchedule() && task != null && task.isEditing())
				configPanel.add(refreshVMsButton = getRefreshVMsButton());
			configPanel.setOpaque(false);
			return configPanel;
		}
		
		/**
		 * Refreshes the disks of the listed VMs by clearing the table and browsing them again.
		 */
		private JButton getRefreshVMsButton(){
			final JButton refreshButton = new JButton(StringBank.Refresh_Disks.getI18n(), ImageManager.getInstance().getIcon("refresh"));
			refreshButton.setPreferredSize(new Dimension(90, 25));
			refreshButton.setBorder(null);
			refreshButton.setOpaque(false);
			refreshButton.setContentAreaFilled(false);
			refreshButton.setToolTipText(StringBank.Refresh_Disks.getI18n());
			refreshButton.addMouseListener(new MouseAdapter() {
				
				@Override
				public void mouseExited(MouseEvent e) {
					refreshButton.setBorder(null);
				}
				
				@Override
				public void mouseEntered(MouseEvent e) {
					refreshButton.setBorder(BorderFactory.createLineBorder(Color.BLACK));
				}
			});
			
			refreshButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					// Clicks are ignored while a load is running.
					if (jXmodel.isLoading())
						return;
					
					// Snapshot of the cached VMs taken before their cache entries are removed.
					final ArrayList<VMBrowsePathNode> vmpathnodes = new ArrayList<VMBrowsePathNode>();
					vmpathnodes.addAll(cache.values());
					
						if (jXmodel != null) {
							List<Row> originalRows2 = jXmodel.getOriginalRows();
							if(originalRows2 != null)
								for (Row row : originalRows2) {
									if (row instanceof TreeNode)
										cache.remove(((TreeNode)row).getDisplayName());
								}
							jXmodel.setOriginalRows(new ArrayList<Row>());
							sstm.clearModel();
							jXmodel.fireTableDataChanged();
							
							if (viewPort != null) {
								viewPort.setDisplayString(RestoreStringBank.Loading_Details.getI18n());
								viewPort.repaint();
							}
							
							if (jxTable != null)
								jxTable.repaint();
						}
						// The reload runs later on the event thread, after the cleared table has
						// been painted.
						SwingUtilities.invokeLater(new Runnable() {

							@Override
							public void run() {
								populateVMs(vmpathnodes);
							}
						});
					
				}
				
				
				// Same steps as the panel's populateVMs: reuse or fetch the root, reset and queue
				// each cached VM, then clear the task paths and start the bulk load.
				private void populateVMs(ArrayList<VMBrowsePathNode> vmPathNodes){
					HashMap<String, ImageFSBrowseDriveNode> driveNodeMap=new HashMap<String, ImageFSBrowseDriveNode>() ;
					final BulkRequestHandler bulkRequestHandler = new BulkRequestHandler(true, sstm);
					
					// Reuse the already expanded browse root, otherwise fetch the replication root nodes
					if ((root != null && !root.isVirgin())) {
						Vector<CommNetTreeNode> childVector = root == null
								? new Vector<CommNetTreeNode>()
								: root.getChildVector();
						for (CommNetTreeNode childNodes : childVector) {
							if (childNodes instanceof ImageFSBrowseDriveNode) {
								driveNodeMap.put(((ImageFSBrowseDriveNode) childNodes).getUserObject().toString(),
										(ImageFSBrowseDriveNode) childNodes);
							}
						}
					} else {
						Utilities.setBusyCursor(BaseFrame.instance());
						Utilities.setBusyCursor(VMWBrowseRestoreVMPanel.this);
						bulkRequestHandler.populateReplicationRootNode(driveNodeMap);
					}
					for (VMBrowsePathNode p : vmPathNodes){
						if(driveNodeMap.get(p.getVMGuid()) != null){
							if(browsePathNodeMap.get(driveNodeMap.get(p.getVMGuid()).getDisplayName())!=null){
								browsePathNodeMap.get(driveNodeMap.get(p.getVMGuid()).getDisplayName()).setBrowseNode(driveNodeMap.get(p.getVMGuid()));
							}
							
							
							if (!driveNodeMap.get(p.getVMGuid()).isVirgin()) {
								driveNodeMap.get(p.getVMGuid()).removeAll();
								driveNodeMap.get(p.getVMGuid()).setVirgin(true);
							}
							
							Utilities.setBusyCursor(BaseFrame.instance());
							Utilities.setBusyCursor(VMWBrowseRestoreVMPanel.this);
							final CVJViewPort vwp = viewPort;
							if (vwp != null) {
								vwp.setDisplayString(RestoreStringBank.Loading_Details.getI18n());
								vwp.repaint();
							}
							bulkRequestHandler.addVMNodeToBrowseQueue(driveNodeMap.get(p.getVMGuid()));
							
						}
					}
					driveNodeMap.clear();
					if(bulkRequestHandler != null && bulkRequestHandler.isRequestPending()){
						task.getVmbrowsePaths().clear();
						bulkRequestHandler.processBrowseAllPaths();
					}
				}	
			});
			
			return refreshButton;
		}

        /**
         * Button for adding new VMs to current browse visible in browse table.
         */
        private JButton getAddButton() {
            // Opens a dialog for picking more VMs from the backup data; the work runs on a
            // background worker so the server request and root load stay off the event thread.
            final JButton browseButton = new JButton(StringBank.Add_VMs.getI18n(), ImageManager.getInstance().getIcon("virtualMachineIcon"));
            browseButton.setPreferredSize(new Dimension(75, 25));
            browseButton.setBorder(null);
            browseButton.setOpaque(false);
            browseButton.setContentAreaFilled(false);
            browseButton.setToolTipText(StringBank.Add_VMs.getI18n());
            browseButton.addMouseListener(new MouseAdapter() {

                public void mouseExited(MouseEvent e) {
                    browseButton.setBorder(null);
                }

                public void mouseEntered(MouseEvent e) {
                    browseButton.setBorder(BorderFactory.createLineBorder(Color.BLACK));
                }
            });
            browseButton.addActionListener(new ActionListener() {

                CommNetBrowseTreeNode root = null;
                HashSet<String> scheduledVMsGUIDs;//Holds the GUIDs of VMs already added to schedule for live sync.

                @Override
                public void actionPerformed(ActionEvent e) {
                    //Ignore clicks while the browse table is loading.
                    if (jXmodel != null && jXmodel.isLoading()) {
                        return;
                    }

                    SwingWorkerEx swe = new SwingWorkerEx() {

                        @Override
                        protected Object doInBackground() throws Exception {
                            try {

                                Utilities.setBusyCursor(VMWBrowseRestoreVMPanel.this);
                                //Find out the VMs already assigned to the schedule. This way the ones that 
                                //don't need to be added can be removed from the available vms for addition.
                                if (scheduledVMsGUIDs == null) {
                                    // Already-scheduled GUIDs are fetched once per button; entries
                                    // without a subtask name are not counted, and a failed request
                                    // leaves the set as far as it got.
                                    scheduledVMsGUIDs = new HashSet<>();
                                    GetVSAReplicationReq req = new GetVSAReplicationReq();
                                    VSAReplicationInfo info = req.getSiteInfo();
                                    GenericEntity gEnt = task.getAppGroupContext().getEntity();
                                    SubClientEntity subE = new SubClientEntity();
                                    subE.setClientId(gEnt.getClientId());
                                    subE.setApplicationId(gEnt.getApplicationId());
                                    subE.setBackupsetId(gEnt.getBackupsetId());
                                    subE.setInstanceId(gEnt.getInstanceId());
                                    subE.setSubclientId(gEnt.getSubclientId());
                                    info.setEntity(subE);
                                    req.setPropertyLevel(ListPropertyLevels.BasicProperties);
                                    try {
                                        GetVSAReplicationResp resp = (GetVSAReplicationResp) XMLServerObject.getInstance(CommCellAware.ASSIGNED).requestSPFromServer(req);
                                        List<VSAReplicationInfo> infoArray = (List<VSAReplicationInfo>) (List) resp.getSiteInfo();
                                        for (VSAReplicationInfo i : infoArray) {
                                            if (i.getSubTask().getSubtaskName() != null && !i.getSubTask().getSubtaskName().isEmpty()) {
                                                scheduledVMsGUIDs.add(i.getSourceGuid());
                                            }
                                        }
                                    } catch (Exception ex) {
                                        //Failures are ignored.
                                    }

                                }
                                if (task == null) {
                                    return new Object();
                                }
                                if (task.getUserObject() instanceof CommNetBrowseTreeNode) {
                                    root = (CommNetBrowseTreeNode) task.getUserObject();
                                }

                                if (root == null && VMWBrowseRestoreVMPanel.this.root != null) {
                                    root = VMWBrowseRestoreVMPanel.this.root;
                                }
                                // An unloaded root is loaded first; the root field may still be
                                // null afterwards, which ends the action.
                                if (root == null || root.isVirgin()) {
                                    //Populating root node at this point.
                                    new BulkRequestHandler(true, sstm).populateReplicationRootNode(null);
                                    root = VMWBrowseRestoreVMPanel.this.root;
                                }
                                if (root == null) {
                                    //The root could not be found.
                                    return new Object();
                                }

                                // The dialog works on the panel's cache, so VMs already listed
                                // appear disabled.
                                JDialog backupVmsBrowseDialog = new BackupVMsBrowseDialog(root, cache, scheduledVMsGUIDs);
                                backupVmsBrowseDialog.setTitle(StringBank.Select_VMs_For_Replication.getI18n());
                                backupVmsBrowseDialog.pack();
                                backupVmsBrowseDialog.setLocationRelativeTo(VMWBrowseRestoreVMPanel.this);
                                backupVmsBrowseDialog.toFront();
                                backupVmsBrowseDialog.setVisible(true);


                            } finally {

                                Utilities.resetBusyCursor(VMWBrowseRestoreVMPanel.this);
                            }

                            return new Object();
                        }
                    };
                    swe.execute();
                }
            });

            return browseButton;

        }

        /**
         * Creates the button that removes the VMs from the browse table.
         *
         * @return {@link JButton}
         */
        private JButton getDelVMsButton() {
            // Removes the selected VMs (a selected disk removes its whole VM) from the table,
            // cache, tree model caches and task browse paths, keeping at least one VM.
            final JButton delVMsButton = new JButton(StringBank.Remove_Vms.getI18n(), ImageManager.getInstance().getIcon("Close"));
            delVMsButton.setPreferredSize(new Dimension(85, 25));
            delVMsButton.setBorder(null);
            delVMsButton.setOpaque(false);
            delVMsButton.setContentAreaFilled(false);
            delVMsButton.setToolTipText(StringBank.Remove_Vms.getI18n());
            delVMsButton.addMouseListener(new MouseAdapter() {

                public void mouseExited(MouseEvent e) {
                    delVMsButton.setBorder(null);
                }

                public void mouseEntered(MouseEvent e) {
                    delVMsButton.setBorder(BorderFactory.createLineBorder(Color.BLACK));
                }
            });
            delVMsButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    //Ignore clicks while the browse table is loading.
                    if (jXmodel != null && jXmodel.isLoading()) {
                        return;
                    }

                    if (jxTable == null) {
                        return;
                    }

                    // Selection comes from the table view.
                    int[] selRows = jxTable.getSelectedRows();

                    if (selRows == null || selRows.length == 0) {
                        //show error message that no enough selection has been done, so you can't remove nothing.
                        telnerex.cte.component.Utilities.showErrorMessage(VMWBrowseRestoreVMPanel.this, StringBank.Please_Select_VM.getI18n());
                        return;
                    }

                    //At least one row is selected so we ask user to confirm deletion.
                    if (cache.size() > 1) {
                        if (telnerex.cte.component.Utilities.showYesNoMessage(VMWBrowseRestoreVMPanel.this, StringBank.Remove_VM_Confirmation.getI18n(), StringBank.CONFIRM.getI18n()) != JOptionPane.YES_OPTION) {
                            return;
                        }
                    }

                    TreeNode parentTN = null;
                    Set<Row> selNodesSet = new HashSet<>();
                    for (int rowIndex : selRows) {
                        Object rowContent = jxTable.getValueAt(rowIndex, 0);
                        if (rowContent instanceof TreeNode) {
                            if (((TreeNode) rowContent).getLevela() != 0) {
                                parentTN = ((TreeNode) rowContent).getParent();
                            } else {
                                parentTN = ((TreeNode) rowContent);
                            }
                        } else {
                            //this should never happen.
                            continue;
                        }

                        // The last listed VM cannot be removed; the message is shown and the loop
                        // stops.
                        if (cache.size() == 1 && cache.containsKey(parentTN.getDisplayName())) {
                            telnerex.cte.component.Utilities.showErrorMessage(VMWBrowseRestoreVMPanel.this, MessageFormat.format(StringBank.LiveSync_Schedule_Empty_Msg.getI18n(), parentTN.toString()));
                            break;
                        }

                        TreeNode selTN = (TreeNode) parentTN;

                        selNodesSet.add(selTN);
                        cache.remove(selTN.getDisplayName());

                        //If the string split tree model was used to populate the nodes we need to remove them from 
                        //String Split Tree Model as well.
                        if (sstm != null) {
                            if (selTN.getChildrenCount() > 0) {
                                for (TreeNode node : selTN.getChildren()) {
                                    if (node != null) {
                                        //Remove the diskDrive node from the cache and the root trees.
                                        sstm.deleteNodeFromCache(1, node);
                                    }
                                }
                            }

                            // Disk nodes (level 1) are removed from the tree model cache before
                            // the VM node (level 0).
                            sstm.deleteNodeFromCache(0, selTN);
                        }


                        String vmGUID = selTN.getVmGuid();
                        ArrayList<VMBrowsePathNode> toremove = new ArrayList<>();
                        for (VMBrowsePathNode p : task.getVmbrowsePaths()) {
                            if (p.getVMGuid().equals(vmGUID)) {
                                toremove.add(p);
                            }
                        }

                        // All browse paths of the VM's GUID leave the task.
                        task.getVmbrowsePaths().removeAll(toremove);

                    }

                    List<Row> rows = jXmodel.getOriginalRows();

                    for (Row r : selNodesSet) {
                        rows.remove(r);
                    }

                    //We pass the rows without the ones we deleted from cache.
                    jXmodel.setOriginalRows(rows);
                    // The remove button stays enabled only while more than one VM remains.
                    delVMsButton.setEnabled(rows.size() > 1);
                    jXmodel.refresh();
                }
            });

            return delVMsButton;
        }

        /**
         * This iner class extends {@link BasicJDialog} and shows the repository
         * browser in the tree the VMs that can be selected. After selecting one
         * or more VMs in the tree and clicking on OK button the selected VMs
         * are added to the browse table.
         */
        private class BackupVMsBrowseDialog extends BasicJDialog {

            /**
             * Holds the total count, the OK and Cancel buttons and, when opened, the search bar.
             */
            final JPanel buttonPanel = new JPanel(new BorderLayout());
            final LabelStatusBarItem noOfVMsSelected = new LabelStatusBarItem();
            final LabelStatusBarItem msgStatus = new LabelStatusBarItem();
            final JSLabel totalVMs = new JSLabel();
            StatusBar statusBar = new StatusBar();
            JButton okButton;
            JButton cancelButton;
            CommNetBrowseTreeNode root;//Repository browser root node.
            CheckBoxTree cbTree;
            JPanel innerPanel;
            /**
             * Replaced by the panel's cache in the constructor.
             */
            HashMap<String, VMBrowsePathNode> cache = new HashMap<>();
            HashSet<String> scheduledVMsGUIDs = new HashSet<>();
            /**
             * Dialog's own viewport, separate from the panel's viewport field.
             */
            private CVJViewPort viewPort = new CVJViewPort(true);
            private boolean islocked = false;
            private int pathsToAdd;


            /**
             * Creates a new instance of this dialog
             *
             * @param root {@link CommNetBrowseTreeNode} repository browse root
             * node.
             */
            public BackupVMsBrowseDialog(CommNetBrowseTreeNode root, HashMap<String, VMBrowsePathNode> cache, HashSet<String> scheduledVMsGUIDs) {
                // The tree is built before the button panel because initButtonPanel installs the
                // search bar on it.
                super(SwingUtilities.getWindowAncestor(VMWBrowseRestoreVMPanel.this));
                this.root = root;
                this.cache = cache;
                this.scheduledVMsGUIDs = scheduledVMsGUIDs;
                initTree();
                initButtonPanel();
                innerPanel.add(buttonPanel, BorderLayout.SOUTH);
                getContentPane().add(statusBar, BorderLayout.PAGE_END);
                getContentPane().add(innerPanel, BorderLayout.CENTER);
                getContentPane().setPreferredSize(new Dimension(520, 600));
                setLocationRelativeTo(VMWBrowseRestoreVMPanel.this);
            }

            /**
             * Ctrl+F opens a search bar over the check box tree inside the button panel.
             */
            private void installSearchBar() {
                Searchable searchable = SearchableUtils.installSearchable(cbTree);
                final SearchableBar searchableBar = new SearchableBar(searchable);
                searchableBar.setInstaller(new SearchableBar.Installer() {
                    public void openSearchBar(SearchableBar searchableBar) {
                        JComponent topPanel = buttonPanel;
                        topPanel.add(searchableBar, BorderLayout.BEFORE_FIRST_LINE);
                        topPanel.invalidate();
                        topPanel.revalidate();
                    }

                    public void closeSearchBar(SearchableBar searchableBar) {
                        JComponent topPanel = buttonPanel;
                        topPanel.remove(searchableBar);
                        topPanel.invalidate();
                        topPanel.revalidate();
                    }
                });
                JComponent panel = (JComponent) getContentPane();
                panel.registerKeyboardAction(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        searchableBar.getInstaller().openSearchBar(searchableBar);
                        searchableBar.focusSearchField();
                    }
                }, KeyStroke.getKeyStroke(KeyEvent.VK_F, KeyEvent.CTRL_DOWN_MASK), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
            }

            /**
             * Initializes this dialog's button panel.
             */
            private void initButtonPanel() {
                // OK adds the checked VMs to the table, queuing unloaded ones for a bulk browse;
                // Cancel closes the dialog.
                buttonPanel.add(totalVMs, BorderLayout.WEST);
                JPanel panel = new JPanel(new FlowLayout(FlowLayout.CENTER));

                panel.add(okButton = new JButton(OK));
                panel.add(cancelButton = new JButton(CANCEL));
                buttonPanel.add(panel, BorderLayout.EAST);
                buttonPanel.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));
                totalVMs.setText(RestoreStringBank.Total_VMS.getI18n() + root.getChildCount());
                noOfVMsSelected.setText(RestoreStringBank.Selected_VMs.getI18n() + "0");
                statusBar.add(noOfVMsSelected, "flexible");
                statusBar.add(msgStatus, "flexible");
                okButton.addActionListener(new ActionListener() {

                    // An already loaded VM is added at once; its row goes into the table model
                    // only when the tree model's root list is a different list from the table's
                    // rows.
                    private void addNonVirginNode(ImageFSBrowseDriveNode listNode) {
                        addTomodel(listNode, sstm, false);
                        TreeNode rowsToBeAdded = sstm.getNodeFromCache(listNode.getDisplayName());
                        if (rowsToBeAdded != null) {
                            //Only add the row when the tree model's root nodes are not the model's original rows.
                            if (sstm.getRootNodes() != jXmodel.getOriginalRows()) {
                                //Add the rows that were added to the tree model into the table model.
                                jXmodel.addRow(rowsToBeAdded);
                            }
                        }

                    }

                    @Override
                    public void actionPerformed(ActionEvent e) {
                        //Collects the browse requests for the VMs that are not loaded yet.
                        BulkRequestHandler handler = new BulkRequestHandler(sstm);
                        msgStatus.setText(RestoreStringBank.Loading_Disks_Details.getI18n());
                        TreePath[] selectedVMs = cbTree.getCheckBoxTreeSelectionModel().getSelectionPaths();
                        if (selectedVMs == null || selectedVMs.length == 0) {
                            telnerex.cte.component.Utilities.showErrorMessage(BackupVMsBrowseDialog.this, StringBank.Please_Select_Data.getI18n(), true);
                            return;
                        }

                        Utilities.setBusyCursor(BackupVMsBrowseDialog.this);

                        // Checking the root (or its parent) alone selects every VM not already
                        // listed.
                        if (selectedVMs.length == 1 && (selectedVMs[0].getLastPathComponent() == root || selectedVMs[0].getLastPathComponent() == root.getParent())) {
                            List<CommNetTreeNode> nodes = (List<CommNetTreeNode>) (List) root.getChildrens();
                            for (CommNetTreeNode node : nodes) {
                                if (node instanceof ImageFSBrowseDriveNode && !cache.containsKey(((ImageFSBrowseDriveNode) node).getDisplayName())) {
                                    if (!(((ImageFSBrowseDriveNode) node).isVirgin())) {
                                        addNonVirginNode((ImageFSBrowseDriveNode) node);
                                        continue;
                                    }
                                    handler.addVMNodeToBrowseQueue((ImageFSBrowseDriveNode) node);
                                }
                            }
                        } else {
                            TreePath selPath;
                            if (selectedVMs.length >= 1) {
                                for (int i = 0; i < selectedVMs.length; i++) {
                                    selPath = selectedVMs[i];
                                    if (selPath.getLastPathComponent() instanceof ImageFSBrowseDriveNode && !cache.containsKey(((ImageFSBrowseDriveNode) selPath.getLastPathComponent()).getDisplayName())) {
                                        if (!(((ImageFSBrowseDriveNode) (selPath.getLastPathComponent())).isVirgin())) {
                                            addNonVirginNode(((ImageFSBrowseDriveNode) (selPath.getLastPathComponent())));
                                            continue;
                                        }
                                        handler.addVMNodeToBrowseQueue(((ImageFSBrowseDriveNode) selPath.getLastPathComponent()));
                                    }
                                }
                            }
                        }

                        jXmodel.fireTableDataChanged();
                        // When requests are pending, an observer updates the remove button after
                        // loading; otherwise it is updated at once.
                        if (handler.isRequestPending()) {
                            handler.processBrowseAllPaths();
                            //Add an observer that updates the remove button once all paths have been loaded.
                            handler.addToAfterLoadCleanupQueue(new Observer() {
                                @Override
                                public void update(Observable paramObservable, Object paramObject) {
                                    if (paramObject instanceof BulkRequestHandler) {
                                        remVMsButton.setEnabled(jXmodel != null && jXmodel.getOriginalRows() != null && jXmodel.getOriginalRows().size() > 1);
                                    }
                                }
                            });
                        } else {
                            remVMsButton.setEnabled(jXmodel != null && jXmodel.getOriginalRows() != null && jXmodel.getOriginalRows().size() > 1);
                        }

                        Utilities.resetBusyCursor(BackupVMsBrowseDialog.this);
                        BackupVMsBrowseDialog.this.dispose();
                        msgStatus.setText("");
                    }
                });
                cancelButton.addActionListener(new ActionListener() {

                    @Override
                    public void actionPerformed(ActionEvent e) {
                        BackupVMsBrowseDialog.this.dispose();
                    }
                });
                installSearchBar();
            }

            /**
             * Builds the check box tree under the root's parent; VMs already listed are drawn
             * disabled and scheduled VMs get another icon.
             */
            private void initTree() {

                DefaultTreeCellRenderer leafNodeRenderer = new DefaultTreeCellRenderer() {

                    @Override
                    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded,
                                                                  boolean leaf, int row, boolean hasFocus) {
                        JLabel label = (JLabel) super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
                        if (value instanceof ImageFSBrowseDriveNode) {
                            //this is a virtual machine
                            if (scheduledVMsGUIDs != null && scheduledVMsGUIDs.contains(((ImageFSBrowseDriveNode) value).getUserObject())) {
                                label.setIcon(ImageManager.getInstance().getIcon("vmScheduledIcon")); // Already Scheduled
                            } else {
                                label.setIcon(ImageManager.getInstance().getIcon("virtualMachineIcon"));
                            }
                            label.setEnabled(!cache.containsKey(((ImageFSBrowseDriveNode) value).getDisplayName()));
                        }
                        return label;
                    }


                };

                cbTree = new CheckBoxTree(root.getParent());
                cbTree.setCellRenderer(leafNodeRenderer);
                cbTree.setSelectPartialOnToggling(false);

                cbTree.getCheckBoxTreeSelectionModel().addTreeSelectionListener(new TreeSelectionListener() {


                    @Override
                    public void valueChanged(final TreeSelectionEvent e) {

                        // Selecting the whole tree counts all VMs, then removes the paths of VMs
                        // already in cache; each path is built as root's parent, root and the
                        // cached browse node.
                        if (cbTree.getCheckBoxTreeSelectionModel().getSelectionCount() == 1 && e.getPath().getLastPathComponent() == root.getParent() ) {     //VM chkbx is checked in order to select all


                            noOfVMsSelected.setText(RestoreStringBank.Selected_VMs.getI18n() + root.getChildCount());
                            int index = 0;
                            // Remove all paths already added for scheduled VMs Or already present in Task for display.

                            TreePath[] unSelectScheduledNodes = new TreePath[cache.size()];
                            for (VMBrowsePathNode vmBrowsePathNode : cache.values()) {
                                unSelectScheduledNodes[index++] = new TreePath(new Object[]{root.getParent(), root, vmBrowsePathNode.getBrowseNode()});
                            }
                            cbTree.getCheckBoxTreeSelectionModel().removeSelectionPaths(unSelectScheduledNodes);
                        } else {
                            noOfVMsSelected.setText(RestoreStringBank.Selected_VMs.getI18n() + cbTree.getCheckBoxTreeSelectionModel().getSelectionCount());
                            // A VM already listed is unchecked again as soon as it is checked.
                            if (e.getPath().getLastPathComponent() instanceof ImageFSBrowseDriveNode && cache.containsKey(((ImageFSBrowseDriveNode) e.getPath().getLastPathComponent()).getDisplayName())) {
                                // This VM is already in list of task or already added via scheduledVMsGUIDs list. So unselect it, otherwise it will appear as checked on UI.
                               cbTree.getCheckBoxTreeSelectionModel().removeSelectionPath(e.getPath());
                            }
                        }
                    }
                });


                final JScrollPane scrollPane = new JScrollPane(viewPort);
                scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
                scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);



                innerPanel = new JPanel(new BorderLayout());
                innerPanel.setBorder(BorderFactory.createEtchedBorder());


                innerPanel.add(new JPanel(), BorderLayout.NORTH);
                innerPanel.add(scrollPane, BorderLayout.CENTER);


                // While the root is loading, unloaded or restoring its index, a message is shown
                // and an observer reloads the tree when the browse reports rows.
                if ((root.isLoading() || root.isVirgin()
                        || ((root instanceof AbstractBrowseNode) && (!((AbstractBrowseNode) root).skipIndexrestore && ((AbstractBrowseNode) root).isRestoreIndex())))
                        && root.getRoot() instanceof CommNetTreeRootNode
                        ) {

                    setDisplayString(root);
                    ((CommNetTreeRootNode) root.getRoot()).addObserver(new BrowseObserver(new CallBack() {
                        @Override
                        public void call(CommNetTreeNode obj) {
                            TreeModel model = cbTree.getModel();
                            if (model instanceof DefaultTreeModel) {
                                ((DefaultTreeModel) model).reload(root);
                            }

                            scrollPane.setViewportView(cbTree);
                            totalVMs.setText(RestoreStringBank.Total_VMS.getI18n() + root.getChildCount());
                            msgStatus.setText("");

                        }
                    }));

                } else if (root instanceof AbstractBrowseNode && ((AbstractBrowseNode) root).getDisplayError() != null && !((AbstractBrowseNode) root).getDisplayError().isEmpty()) {

                    setDisplayString(root);

                } else {
                    scrollPane.setViewportView(cbTree);
                }

            }

            /**
             * Appends each tree model root row to the table and refreshes it.
             */
            private void addRootNodesToJXModel (StringSplitTreeModel sstm) {
                if (sstm == null) {
                    return;
                }
                if (sstm.getRootNodes() != null) {
                    for (TreeNode child : sstm.getRootNodes()) {

                        jXmodel.addRow(child);
                    }
                }

                jXmodel.fireTableDataChanged();
            }

            /**
             * Sets the viewport message from the node state; the first matching case wins: index
             * restore, browse error, directory error, existing rows, no columns, loading, loaded,
             * and finally "no items".
             */
            private void setDisplayString(CommNetTreeNode node) {


                if (node == null || viewPort == null) return;


                if (node instanceof AbstractBrowseNode && !((AbstractBrowseNode) node).skipIndexrestore && ((AbstractBrowseNode) node).isRestoreIndex()) {
                    viewPort.setDisplayParams(true, TreenodeStringBank.Please_wait_while_index_is_being_restored666.getI18n());
                    msgStatus.setText(node + " : " + viewPort.getDisplayString());
                } else if (node instanceof AbstractBrowseNode && ((AbstractBrowseNode) node).getDisplayError() != null) {
                    viewPort.setDisplayParams(true, ((AbstractBrowseNode) node).getDisplayError());
                    msgStatus.setText(node + " : " + viewPort.getDisplayString());
                } else if ((Object) node instanceof DirNode && (((DirNode) (Object) node).getDisplayError() != null)) {
                    viewPort.setDisplayParams(true, ((DirNode) (Object) node).getDisplayError());
                    msgStatus.setText(node + " : " + viewPort.getDisplayString());
                } else if (node.getRowCount() != 0) {
                    viewPort.setNoItemDisplay(false);
                } else if (node.getColumnCount() == 0) {
                    viewPort.setNoItemDisplay(false);
                } else if (node.isLoading() || node.isVirgin()) {
                    viewPort.setDisplayParams(true, StringBank.LOADING_DATA_DOTS.getI18n());
                } else if (!node.isVirgin()) {
                    viewPort.setNoItemDisplay(false);
                } else if (node.isLoading() || node.isVirgin() || node.getTotalChildCount() != 0) {
                    viewPort.setNoItemDisplay(false);
                } else {
                    viewPort.setDisplayParams(true, StringBank.THERE_ARE_NO_ITEMS_1.getI18n());
                }

            }

            /**
             * Listens to browse updates; -4 and -30 only refresh the message, -7 repaints the tree
             * later on the event thread, -40, -15, -10 and -50 are ignored, and any other value
             * runs the callback for browse nodes and refreshes the message.
             */
            private class BrowseObserver implements Observer {

                CallBack func;

                public BrowseObserver(CallBack func) {
                    this.func = func;
                }

                @Override
                public void update(Observable o, Object arg) {
                    ObserverParams obs = (ObserverParams) arg;
                    CommNetTreeNode node = obs.treeNode;
                    int row = obs.updateRow;
                    // negative rows are notification codes rather than row indexes
                    if (row == -4) {
                       setDisplayString(node);
                        return;
                    } else if (row == -40) {
                        return;
                    } else if (row == -7) {

                        SwingUtilities.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                                if (cbTree != null) cbTree.repaint();
                            }
                        });
                       return;
                    } else if (row == -30) {
                        setDisplayString(node);
                        return;
                    }

                    else if (row == -15) {
                        return;
                    } else if (row == -10) {
                        return;
                    } else if (row == -50) {
                        return;
                    }

                    if (node instanceof AbstractBrowseNode && func != null) {
                        func.call(node);
                    }

                    setDisplayString(node);
                }
            }
        }
	}

    /**
     * Queues VM nodes per application id, browses them in batches on a background thread, adds
     * each loaded VM through addTomodel, and restores the UI once no paths are pending.
     */
    private class BulkRequestHandler {

        /**
         * Application id to (source path to VM node); a second node with the same source path
         * replaces the first.
         */
        private HashMap<Integer, Map<String, ImageFSBrowseDriveNode>> browsePathQueue = new HashMap();
        /**
         * Source paths still waiting for a browse answer; the load is finished when it is empty.
         */
        private HashSet<String> pendingPathsToProcess = new HashSet<String>();
        /**
         * Batch size limit; processBrowseAllPaths uses the same number, 500, as a local value.
         */
        public static final int MAX_BULK_REQUEST_COUNT = 500;
        /**
         * Passed to addTomodel as the overwrite flag, so reloads keep earlier settings.
         */
        private boolean isLoadRequest;
        private StringSplitTreeModel sstm = new StringSplitTreeModel();


        /**
         * Items emptied after the load: collections and maps are cleared and observers are
         * notified with this handler as the argument.
         */
        private LinkedList<Object> afterLoadCleanupQueue = new LinkedList<Object>();

        public BulkRequestHandler(StringSplitTreeModel sstm) {
            this.sstm = sstm;
        }

        public BulkRequestHandler(boolean isLoadRequest, StringSplitTreeModel sstm) {
            this.isLoadRequest = isLoadRequest;
            this.sstm = sstm;
        }


        /**
         * Runs on the event thread: busy cursors, disables the parent dialog and (unless a
         * replication schedule without edit rights) the destination panel, and sets the model's
         * loading flag that blocks editing.
         */
        private void setWait() {
            SwingUtilities.invokeLater(new Runnable() {

                @Override
                public void run() {
                    Utilities.setBusyCursor(BaseFrame.instance());
                    Utilities.setBusyCursor(VMWBrowseRestoreVMPanel.this);
                    if (parentDialogComponent != null) {
                        Utilities.setBusyCursor(parentDialogComponent);
                        parentDialogComponent.setEnabled(false);
                    }
                    if (destinationPanel != null && (!isReplicationSchedule() || isAllowEditLivesyncConfig)) {
                        telnerex.cte.component.Utilities.disableComponent(destinationPanel, true);
                        Utilities.setBusyCursor(destinationPanel);
                    }
                    if (viewPort != null) {
                        viewPort.setDisplayString(RestoreStringBank.Loading_Details.getI18n());
                    }
                    if (jXmodel != null) {
                        jXmodel.setLoading(true);
                    }
                }
            });
        }

        /**
         * Undoes setWait, except that a failback keeps the destination panel disabled.
         */
        private void resetWait() {
            SwingUtilities.invokeLater(new Runnable() {

                @Override
                public void run() {
                    Utilities.resetBusyCursor(BaseFrame.instance());
                    Utilities.resetBusyCursor(VMWBrowseRestoreVMPanel.this);
                    if (parentDialogComponent != null) {
                        parentDialogComponent.setEnabled(true);
                        Utilities.resetBusyCursor(parentDialogComponent);
                    }
                    if (destinationPanel != null && (!isReplicationSchedule() || isAllowEditLivesyncConfig)) {
                        if (!isFailbackTask) telnerex.cte.component.Utilities.disableComponent(destinationPanel, false);
                        Utilities.resetBusyCursor(destinationPanel);
                    }


                    if (jXmodel != null) {
                        jXmodel.setLoading(false);
                    }
                    if (jxTable != null && viewPort != null) {
                        viewPort.setDisplayString(StringBank.Please_AddVMs_To_Replicate.getI18n());
                    }

                }
            });
        }

        /**
         * Synchronized because observers and the worker thread both reach the queue.
         */
        public void addToAfterLoadCleanupQueue(Object item) {
            synchronized (afterLoadCleanupQueue) {
                if (item != null) {
                    afterLoadCleanupQueue.add(item);
                }
            }
        }

        private void cleanupAfterLoadQueue() {
            synchronized (afterLoadCleanupQueue) {

                for (Object item : afterLoadCleanupQueue) {

                    if (item instanceof Collection) {
                        ((Collection) item).clear();
                    } else if (item instanceof Map) {
                        ((Map) item).clear();
                    } else if (item instanceof Observer) {
                        ((Observer) item).update(null, this);
                    }

                }
                afterLoadCleanupQueue.clear();
            }
        }

        /**
         * Clears the bulk request paths, empties the cleanup queue, sorts the table by its first
         * column and restores the UI.
         */
        private void afterLoadEvent(VSLiveSyncBrowseBackupSetNode root) {

            root.setBulkExtendBrowseRequestPaths(null);
            cleanupAfterLoadQueue();

            jxTable.sortColumn(0);
            resetWait();

        }


        /**
         * Nodes without a browse item are ignored; others are grouped by the browse item's
         * application id.
         */
        public void addVMNodeToBrowseQueue(ImageFSBrowseDriveNode node) {
            if (node == null || node.getBrowseItem() == null) {
                return;
            }

            Integer appId = node.getBrowseItem().getAppid();
            Map<String, ImageFSBrowseDriveNode> queueItem = null;
            if (browsePathQueue.containsKey(appId)) {
                queueItem = browsePathQueue.get(appId);
            }

            if (queueItem == null) {
                queueItem = new HashMap<String, ImageFSBrowseDriveNode>();
                browsePathQueue.put(appId, queueItem);
            }

            queueItem.put(node.getSourcePath(), node);
            pendingPathsToProcess.add(node.getSourcePath());
        }

        private BrowseOptionDialogBeta getDialog(CommNetTreeNode root, final boolean isLiveSync, final boolean useSubclient) {
            // Browse options for a backup or live sync browse: the application id, the subclient
            // when requested, and a fixed set of numbered extended options, adding 97 only for
            // live sync.
            BrowseOptionDialogBeta dialog = new BrowseOptionDialogBeta(false, false, root, false);
            dialog.setAppID(task.getAppGroupContext().getEntity().getApplicationId());
            if(useSubclient) {
                dialog.setSubClientIdForBrowse(
                        new IdNameItem(task.getAppGroupContext().getEntity().getSubclientId(), task.getAppGroupContext().getEntity().getSubclientName()));
            }
            dialog.setExtendedOption(91, true);
            dialog.setExtendedOption(59, false);
            dialog.setExtendedOption(60, true);
            if (isLiveSync) {
                dialog.setExtendedOption(97, true);
            }
            dialog.setExtendedOption(98, true);

            return dialog;
        }

        private CommNetTreeNode getLiveSyncRoot(CommNetTreeNode root, final boolean isLiveSync, final boolean useSubclient) {
            return getDialog(root, isLiveSync, useSubclient).getRoot();
        }



        private void processSubclient(final CommNetTreeNode root, final Map<String, ImageFSBrowseDriveNode> map, final int i, final StringSplitTreeModel sstm) 
        {
        	// A missing map means there is nothing to browse.
        	if (map == null || map.values() == null)
        	{
        		return;
        	}
                CommNetTreeNode liveSyncRoot = getLiveSyncRoot(root, true, false);
                @SuppressWarnings({ "unchecked" })
                final VSLiveSyncBrowseBackupSetNode curBrowseNode = liveSyncRoot instanceof VSLiveSyncBrowseBackupSetNode ? (VSLiveSyncBrowseBackupSetNode) liveSyncRoot : null;
                final HashSet<ImageFSBrowseDriveNode> vmNodeSet = new HashSet<>();
                vmNodeSet.addAll(map.values());
                if (curBrowseNode == null) return;
                curBrowseNode.setVmGuidToMetaDataMap(((VSLiveSyncBrowseBackupSetNode) root).getVmGuidToMetaDataMap());

                if (curBrowseNode != null && curBrowseNode.getRoot() instanceof ClientRootNode2) 
                {
					((ClientRootNode2) curBrowseNode.getRoot()).setTaskOperationType(((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getSubTask().getOperationType());
                    ((ClientRootNode2) curBrowseNode.getRoot()).setSubClientIdForBrowse(i);
                }
                
                // Each answer is handled under the browse node's lock; the guard returns early
                // while the node has no children and no error response, as long as its request
                // count and response flags also satisfy the remaining tests (the same test is used
                // in populateReplicationRootNode).
                curBrowseNode.addResponseObserver(new Observer() {
                    @Override
                    public void update(Observable o, Object arg) {
                        synchronized (curBrowseNode)
                        {
                            if ((curBrowseNode.getChildrens() == null || curBrowseNode.getChildrens().size() == 0) && !((AbstractBrowseNode) curBrowseNode).isErrorResponseReceived() && (((AbstractBrowseNode) curBrowseNode).getBrowseReqCnt() != 0 || ((AbstractBrowseNode) curBrowseNode).isDataResponseReceived() || ((AbstractBrowseNode) curBrowseNode).isErrorResponseReceived() || ((AbstractBrowseNode) curBrowseNode).isPredictionResponseReceived())&& (((AbstractBrowseNode) curBrowseNode).getBrowseReqCnt() != 0 || !((AbstractBrowseNode) curBrowseNode).isDataResponseReceived() || curBrowseNode.getLogicalChildCount() != 0 || ((AbstractBrowseNode) curBrowseNode).isErrorResponseReceived() || ((AbstractBrowseNode) curBrowseNode).isPredictionResponseReceived()))
                            {
                                return;
                            }

                            for (ImageFSBrowseDriveNode vmNode : vmNodeSet) 
                            {
                                ClientsUtil instance = ClientsUtil.getInstance(getContext());                     
        

                                // For Indexing V2 replication, each VM node takes its metadata
                                // from the root's GUID-to-metadata map.
                                if (isReplicationTask() && instance.isIndexingV2VSA(task.getEntity().getClientId()))
                               {                             
                            	   
                            	   if(curBrowseNode.getVmGuidToMetaDataMap().containsKey(vmNode.getBrowseItem().getName(false)))
                            	   {                          		      
                                        vmNode.setVmGuidToMetaDataMap(vmNode.getBrowseItem().getName(false), (VirtualServerIdxMetaData) curBrowseNode.getVmGuidToMetaDataMap().get(vmNode.getBrowseItem().getName(false)));                      		                            		   
                            	   }

                                }

                                // A pending VM with children is added through addTomodel and
                                // leaves the pending set; a loaded VM without children also leaves
                                // it.
                                if (vmNode.getChildrens() != null && vmNode.getChildrens().size() != 0 && pendingPathsToProcess.contains(vmNode.getSourcePath())) 
                                {
                                    addTomodel(vmNode, sstm, isLoadRequest);
                                    TreeNode nodeFromCache = sstm.getNodeFromCache(vmNode.getDisplayName());
                                    if (nodeFromCache != null && sstm.getRootNodes() != jXmodel.getOriginalRows()) 
                                    {
                                        jXmodel.addRow(nodeFromCache);
                                    }
                                    pendingPathsToProcess.remove(vmNode.getSourcePath());
                                } 
                                else if (!vmNode.isVirgin()) 
                                {
                                    pendingPathsToProcess.remove(vmNode.getSourcePath());
                                }
                            }

                            jXmodel.refresh();
                            // The last answer wakes any waiter and finishes the load.
                            if (pendingPathsToProcess.size() == 0) 
                            {
                                curBrowseNode.notifyAll();
                                afterLoadEvent(curBrowseNode);
                            }
                        }
                    }
                });
                // The batch is attached to the browse node before populate sends the request.
                curBrowseNode.setBulkExtendBrowseRequestPaths(map);
                curBrowseNode.populate();
                // When nothing was pending for this batch, the load finishes right away.
                if (pendingPathsToProcess.size() == 0) 
                {
                    afterLoadEvent(curBrowseNode);
                }
            }

        public boolean isRequestPending() 
        { 
            // True while any queued path has not been answered.
            return  pendingPathsToProcess != null && !pendingPathsToProcess.isEmpty(); 
        }

        /**
         * Runs on a background thread: per application id, maps up to 500 nodes go in one request
         * and larger ones are split, e.g. 1200 nodes become requests of 500, 500 and 200.
         */
        public void processBrowseAllPaths() 
        {
            new SwingWorker() 
            {
                public Object construct() 
                {
                    if (browsePathQueue.size() == 0) return null;
                    // set wait depending on request available
                    if (isRequestPending()) 
                    {
                        setWait();
                    }
                    // The queue itself is cleared once the load finishes.
                    addToAfterLoadCleanupQueue(browsePathQueue);

                    // lets process one subclient at a time.
                    for (Integer i : browsePathQueue.keySet()) 
                    {
                        Map<String, ImageFSBrowseDriveNode> map = browsePathQueue.get(i);
                        if (map == null || map.size() == 0) 
                        {
                            continue;
                        }
                        int bExtendTreeNodeLimit = 500;
                        if (map.size() <= bExtendTreeNodeLimit)
                        {
                            processSubclient(root, map, i, sstm);
                        }
                        else
                        {
                            Map<String, ImageFSBrowseDriveNode> tempMap = new HashMap<String, ImageFSBrowseDriveNode>();
                            for (ImageFSBrowseDriveNode imageFSBrowseDriveNode : (Collection<ImageFSBrowseDriveNode>)map.values())
                            {
                                tempMap.put(imageFSBrowseDriveNode.getSourcePath(), imageFSBrowseDriveNode);
                                if (tempMap.size() == bExtendTreeNodeLimit)
                                {
                                    processSubclient(root, tempMap, i, sstm);
                                    tempMap = new HashMap<String, ImageFSBrowseDriveNode>();
                                }
                            }
                            if (tempMap != null && tempMap.size() > 0)
                            {
                                processSubclient(root, tempMap, i, sstm);
                            }
                        }
                        
                    }
                    return null;
                }
            }.start();

        }

        /**
         * Finds or builds the replication browse root, browses it (each subclient of a backup set,
         * or the subclient directly) while blocking until answers arrive, then records each VM
         * node by its user object string and points cached VMs at their node.
         */
        private void populateReplicationRootNode(HashMap<String, ImageFSBrowseDriveNode> pathNodes)
        {
        	if(task.getUserObject() instanceof CommNetBrowseTreeNode)
            {
                root = (CommNetBrowseTreeNode) task.getUserObject();
            }
    
            
            /*
             * Will be getting replciation nodes
             * So use below code to fetch the root node
             */
            GenericEntity replicationEntity = new GenericEntity(task.getAppGroupContext().getEntity());
            // A subclient id of -1 is replaced with 0 before the tree node lookup.
            if(replicationEntity.getSubclientId() == -1)
            {
                replicationEntity.setSubclientId(0);
            }
            CommNetTreeNode replicationClientNode  = ClientsNode.instance(context).getTreeNodeOfAppIdItem(replicationEntity);
    
            if(root == null)           
            {
                // Without a task root, a live sync root is built for the replication subclient.
                root = (CommNetBrowseTreeNode) getLiveSyncRoot(replicationClientNode, false, true);
                if (root != null && root.getRoot() instanceof ClientRootNode2)
                {
                    ((ClientRootNode2) root.getRoot()).setTaskOperationType(((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getSubTask().getOperationType());
                }
            }
            if(root != null && replicationClientNode instanceof BackupSetNode && replicationClientNode.getChildrens() != null)
            {
                final HashSet<CommNetTreeNode> scNodes = new HashSet<>();
                scNodes.addAll(replicationClientNode.getChildrens());
                BrowseOptionDialogBeta dlgNew = getDialog(replicationClientNode, false, false);
                for (final CommNetTreeNode scNode : (List<CommNetTreeNode>) (List) replicationClientNode.getChildrens())
                {
                    dlgNew.setSubClientIdForBrowse(scNode.getIdNameItem());
                    CommNetTreeNode commNetTreeNode2 = dlgNew.getRoot();
                    @SuppressWarnings({ "unchecked" })
                    final VSLiveSyncBrowseBackupSetNode curBrowseNode = commNetTreeNode2 instanceof VSLiveSyncBrowseBackupSetNode ? (VSLiveSyncBrowseBackupSetNode) commNetTreeNode2 : null;
                    if (curBrowseNode == null) continue;
    
                    if (curBrowseNode != null && curBrowseNode.getRoot() instanceof ClientRootNode2) 
                    {
                        ((ClientRootNode2) curBrowseNode.getRoot()).setTaskOperationType(((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getSubTask().getOperationType());
                    }
                    // Children found under each subclient are attached to the common root.
                    curBrowseNode.setParentForChildren(root);
                    curBrowseNode.addResponseObserver(new Observer() {
                        @Override
                        public void update(Observable o, Object arg) {
                            
                            synchronized (curBrowseNode) 
                            {
                                if (!((curBrowseNode.getChildrens() == null || curBrowseNode.getChildrens().size() == 0) && !((AbstractBrowseNode) curBrowseNode).isErrorResponseReceived() && (((AbstractBrowseNode) curBrowseNode).getBrowseReqCnt() != 0 || ((AbstractBrowseNode) curBrowseNode).isDataResponseReceived() || ((AbstractBrowseNode) curBrowseNode).isErrorResponseReceived() || ((AbstractBrowseNode) curBrowseNode).isPredictionResponseReceived())&& (((AbstractBrowseNode) curBrowseNode).getBrowseReqCnt() != 0 || !((AbstractBrowseNode) curBrowseNode).isDataResponseReceived() || curBrowseNode.getLogicalChildCount() != 0 || ((AbstractBrowseNode) curBrowseNode).isErrorResponseReceived() || ((AbstractBrowseNode) curBrowseNode).isPredictionResponseReceived())))
                                {
                                    // The last subclient to answer wakes the waiting thread and
                                    // restores the UI.
                                    synchronized (root)
                                    {
                                        scNodes.remove(scNode);
                                        if (scNodes.isEmpty())
                                        {
                                            root.notifyAll();
                                            resetWait();
                                        }
                                    }
                                }
                            }
                        }
                    });
    
                    curBrowseNode.populate();
                    // The busy state is shown only while answers are still expected.
                    if ((curBrowseNode.getChildrens() == null || curBrowseNode.getChildrens().size() == 0) && !((AbstractBrowseNode) curBrowseNode).isErrorResponseReceived() && (((AbstractBrowseNode) curBrowseNode).getBrowseReqCnt() != 0 || ((AbstractBrowseNode) curBrowseNode).isDataResponseReceived() || ((AbstractBrowseNode) curBrowseNode).isErrorResponseReceived() || ((AbstractBrowseNode) curBrowseNode).isPredictionResponseReceived())&& (((AbstractBrowseNode) curBrowseNode).getBrowseReqCnt() != 0 || !((AbstractBrowseNode) curBrowseNode).isDataResponseReceived() || curBrowseNode.getLogicalChildCount() != 0 || ((AbstractBrowseNode) curBrowseNode).isErrorResponseReceived() || ((AbstractBrowseNode) curBrowseNode).isPredictionResponseReceived()))
                    {
                        setWait();
                    }
                }
                synchronized (root)
                {
                    // Waits until every subclient has answered.
                    while (!scNodes.isEmpty())
                    {
                        try
                        {
                            root.wait();
                        }
                        catch (InterruptedException e)
                        {
                            e.printStackTrace();
                        }
                    }
                }
                // Children are sorted once all subclients have answered.
                root.sortChildren();
                root.releaseLockOnly();
            }
            else if (root != null && replicationClientNode instanceof SubClientNode && root instanceof VSLiveSyncBrowseBackupSetNode)
            {
                ((VSLiveSyncBrowseBackupSetNode)root).addResponseObserver(new Observer()
                {
                    @Override
                    public void update(Observable arg0, Object arg1)
                    {
                        synchronized (root)
                        {
                            // The observer removes itself after the first answer that ends the
                            // wait.
                            if (!((root.getChildrens() == null || root.getChildrens().size() == 0) && !((AbstractBrowseNode) root).isErrorResponseReceived() && (((AbstractBrowseNode) root).getBrowseReqCnt() != 0 || ((AbstractBrowseNode) root).isDataResponseReceived() || ((AbstractBrowseNode) root).isErrorResponseReceived() || ((AbstractBrowseNode) root).isPredictionResponseReceived())&& (((AbstractBrowseNode) root).getBrowseReqCnt() != 0 || !((AbstractBrowseNode) root).isDataResponseReceived() || root.getLogicalChildCount() != 0 || ((AbstractBrowseNode) root).isErrorResponseReceived() || ((AbstractBrowseNode) root).isPredictionResponseReceived())))
                            {
                                root.notifyAll();
                                resetWait();
                                ((VSLiveSyncBrowseBackupSetNode)root).removeResponseObserver(this);
                            }
                        }
                    }
                });
                root.populate();
                synchronized(root)
                {
                    try
                    {
                        // Waits only when the root still expects an answer after populate.
                        if ((root.getChildrens() == null || root.getChildrens().size() == 0) && !((AbstractBrowseNode) root).isErrorResponseReceived() && (((AbstractBrowseNode) root).getBrowseReqCnt() != 0 || ((AbstractBrowseNode) root).isDataResponseReceived() || ((AbstractBrowseNode) root).isErrorResponseReceived() || ((AbstractBrowseNode) root).isPredictionResponseReceived())&& (((AbstractBrowseNode) root).getBrowseReqCnt() != 0 || !((AbstractBrowseNode) root).isDataResponseReceived() || root.getLogicalChildCount() != 0 || ((AbstractBrowseNode) root).isErrorResponseReceived() || ((AbstractBrowseNode) root).isPredictionResponseReceived()))
                        {
                            setWait();
                            root.wait();
                        }
                    }
                    catch (InterruptedException e)
                    {
                        e.printStackTrace();
                    }
                }
            }
    
            // Collects the VM nodes, keyed by their user object string, which populateVMs compares
            // with VM GUIDs.
            Vector<CommNetTreeNode> goodChildren = root == null ? new Vector<CommNetTreeNode>() : root.getChildVector();
            for (CommNetTreeNode n : goodChildren) {
                if (n instanceof ImageFSBrowseDriveNode) 
                {
                    if (pathNodes != null) 
                    {
                        pathNodes.put(((ImageFSBrowseDriveNode) n).getUserObject().toString(), (ImageFSBrowseDriveNode) n);
                    }
                    if(cache != null && cache.containsKey(((ImageFSBrowseDriveNode) n).getDisplayName()))
                    {
                        cache.get(((ImageFSBrowseDriveNode) n).getDisplayName()).setBrowseNode((ImageFSBrowseDriveNode) n);
                    }
                }
            }
        }
    }

    /**
     * Called by BrowseObserver with the node that reported new rows.
     */
    interface CallBack {
        void call(CommNetTreeNode node);
    }

    public interface AmazonConstants 
    {
    	/**
    	 * Four headers used for conversions to Amazon.
    	 */
    	public static final String[] columnsAmazonPanel = { IdasStringBank.VM_and_Disk.getI18n(), RESTORE_AS, IdasStringBank.Availability_Zone.getI18n(), IdasStringBank.Amazon_Options.getI18n()};
    }

    public interface AzureConstants {
        /**
         * Size labels in this form are reduced by ConversionVMSizeCellEditor to the text before
         * the first space.
         */
        public static final String[] azureVMSizeValues = { "AUTO", "A1 (1 Core, 1.75 GB)", "A2 (2 Cores, 3.5 GB)", "A3 (3 Cores, 7 GB)", "A4 (4 Cores, 14 GB)", "A5 (2 Cores, 14 GB)", "A6 (4 Cores, 28 GB)", "A7 (8 Cores, 56 GB)", "A8 (8 Cores, 56 GB)", "A9 (16 Cores, 112 GB)" };
        /**
         * Azure headers used for Azure, Azure V2 and same-cloud Azure restores.
         */
        public static final String[] columnsAzurePanel   = { IdasStringBank.VM_and_Disk.getI18n(), RESTORE_AS, IdasStringBank.Cloud_Services.getI18n(), IdasStringBank.Storage_Account.getI18n(), IdasStringBank.hyperv_settings.getI18n() };
        public static final String[] columnsAzureV2Panel = { IdasStringBank.VM_and_Disk.getI18n(), RESTORE_AS, IdasStringBank.Resource_Group.getI18n(), IdasStringBank.Storage_Account.getI18n(), IdasStringBank.hyperv_settings.getI18n() };

    }

	/**
	 * Registered in initUI on datastore boxes for vMotion restores; fires DATASTORE_CHANGE with
	 * the previous and the newly selected item.
	 */
	public class DatastoreListener implements ItemListener {
		private TreeNode treeNode;
		private DataStoreItem oldValue;

		DatastoreListener(TreeNode treeNode) {
			this.treeNode = treeNode;
			// The starting old value is built from the node's datastore name at registration time.
			this.oldValue = new DataStoreItem(treeNode.getDataStoreName());
		}

		@Override
		public void itemStateChanged(ItemEvent e) {
			if (e.getStateChange() == ItemEvent.DESELECTED || treeNode == null)
				return;
			DataStoreBox dataStoreBox = treeNode.getDataStoreBox();
			// Changes made while the box refills its model are ignored.
			if (dataStoreBox == null || dataStoreBox.isUpdatingModel())
				return;

			// Both the selection and the remembered value must be datastore items before anything
			// fires.
			if (! (dataStoreBox.getModel().getSelectedItem() instanceof DataStoreItem &&
				oldValue instanceof DataStoreItem)
			)
				return;

			fireChangeEvent(ChangeEvent.DATASTORE_CHANGE, oldValue, dataStoreBox.getSelectedItem());
			// Remembers the new selection, or null when it is not a datastore item.
			oldValue = (dataStoreBox.getSelectedItem() instanceof DataStoreItem) ? (DataStoreItem)dataStoreBox.getSelectedItem() : null;
		}
	}
}
