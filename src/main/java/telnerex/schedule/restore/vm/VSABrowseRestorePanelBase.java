/*
 * Shows the VMs and disks chosen for a virtual-machine restore or replication in a tree table,
 * lets the user pick destinations per row, and turns those choices back into task restore options.
 * After construction, initUI must run: it reads the task flags, rebuilds rows from the task's
 * browse paths, creates the model and table, and lays out the panel. addTomodel and populateVMs
 * add rows from live browse results instead. Cell editors open vendor-specific popups or dialogs
 * whose setSrcPath callbacks write the chosen host, VM or path into the row's TreeNode, then
 * spread it to the rows recorded in selectedRows. getVMAdvancedRestoreOptions later reads every VM
 * row and rewrites the task's browse paths, filters and source items to match, while subclasses
 * supply columns, renderers, cell rules and vendor mapping through the abstract hooks.
 */
package telnerex.schedule.restore.vm;

import com.jidesoft.docking.DockableFrame;
import com.jidesoft.docking.DockableFramePopup;
import com.jidesoft.docking.DockableHolder;
import com.jidesoft.docking.DockingManager;
import com.jidesoft.grid.RootExpandableRow;
import com.jidesoft.grid.Row;
import com.jidesoft.grid.SortableTreeTableModel;
import com.jidesoft.grid.TreeTable;
import com.jidesoft.plaf.UIDefaultsLookup;
import com.jidesoft.popup.JidePopup;

import telnerex.bizdata.appgroup.AppGroupContext;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.imagelevel.ImageFSBrowseDirNode;
import telnerex.ida.imagelevel.ImageFSBrowseDriveNode;
import telnerex.ida.imagelevel.ImageFSBrowseFileNode;
import telnerex.msgs.App.DeleteVSAReplicationReq;
import telnerex.msgs.App.VSAReplicationInfo;
import telnerex.msgs.BlockReplication.BLRRecoveryOptions;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.EVGui.VMDataStoreInfo;
import telnerex.msgs.EVGui.VMHostInfo;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.EVGui.VirtualGuestHost;
import telnerex.msgs.IdxMetadata.VirtualServerIdxMetaData;
import telnerex.msgs.TMMsg.DiskLevelVMRestoreOption;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptions;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptionsDisk;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptionsNic;
import telnerex.msgs.TMMsg.VolumeLevelRestoreType;
import telnerex.net.CvEntity;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.VMBrowsePathNode;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

/**
 * Base panel for the VM restore destination table. Each top-level tree row (level 0) is a VM and
 * its children are its disks. Subclasses supply the columns, the renderers and the per-hypervisor
 * rules through the abstract methods at the end.
 */
public abstract class VSABrowseRestorePanelBase extends JPanel implements CommCellAware
{
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Returned by getContext. Every browse dialog, config dialog, client lookup and server request
     * made from this panel is handed this value.
     */
    protected IContext context; 
    /**
     * The task being edited. initUI and nearly every method below read its restore options
     * directly, so a non-null task is a precondition for building the panel.
     */
    protected CVTask task = null;
    /**
     * Maps a browse path to its path node, for paths that came with a replication task when initUI
     * ran. addTomodel reads it to bring back earlier choices and to decide row editability.
     * populateVMs points its entries at fresh browse nodes, and a failback empties it before
     * browsing again.
     */
    protected HashMap<String, VMBrowsePathNode> browsePathNodeMap = new HashMap<String, VMBrowsePathNode>();
    /**
     * The same "/" value that ESXCellEditor.setSrcPath and updateESXServerForSelectedRows put on a
     * row as its resource pool after a host change. They write the literal rather than this
     * constant.
     */
    public static final String DEF_RESOURCE_POOL = "/";
    /**
     * Viewport of the table's scroll pane. It starts with a loading text, and the replication and
     * re-browse code replace that text with prompts such as the add-VMs or loading-details message
     * while no rows are shown.
     */
    protected CVJViewPort viewPort = new CVJViewPort(true, StringBank.LOADING_DOTS.getI18n());
    /**
     * Created in initUI. Most public methods use it without a null check, so they can only be
     * called once initUI has run.
     */
    protected TreeTable jxTable;
    /**
     * Built by initTableModel over the tree model's root nodes. Column 0 of each row always yields
     * that row's TreeNode, and the renderers, editors and setSelectedRows all rely on this.
     */
    protected DestinationPathModel jXmodel;
    protected JScrollPane scroll = null;
    /**
     * A single backslash. VM and disk browse paths are joined with it, so "vm1" plus "disk1.vmdk"
     * gives "vm1\disk1.vmdk", and updateCVTaskBrowsePaths splits paths on its first character.
     */
    public static final String seperator = "\\";
    /**
     * Its context builds the vCenter entity. The editors cast it to AppGroupContext to get the
     * source app ID when the task names no vCenter instance.
     */
    protected IGroupContext groupContext = null;
    /**
     * Handed to the browse and config dialogs as their panel argument.
     */
    protected VSABrowseRestorePanelBase selfRef = null;
    /**
     * True for a full VM restore. It chooses the validator in isValidInput, decides what
     * clearModel resets, switches DefaultRenderer's name logic, and decides whether several VMs
     * start collapsed.
     */
    protected boolean isVMRestore = false;
    /**
     * Supplies datastore lists per host and fills them on demand through populateDataStoreCache.
     * The editors also point it at the source app entity when the task has no vCenter instance.
     */
    protected VMInfoCacheHandler vmInfoCacheHandler = null;
    /**
     * Derived in initTaskProperties from srcVendor and the task's destination vendor. Almost every
     * vendor branch in the editors, the bulk updates and clearModel tests this value rather than
     * srcVendor.
     */
    protected VSVendor destVendor = VSVendor.NONE;
    protected int clientId;
    protected boolean enableDestPathEdit = true;
    protected boolean noDestPathFound = true;
    
    /**
     * Maps a VM display name to its VM path node. addTomodel checks it so a VM already added is
     * not put on the task twice, initUI fills it for replication VMs, and a failback reads its
     * values as the list of VMs to browse again.
     */
    protected HashMap<String,VMBrowsePathNode> cache = new HashMap<String, VMBrowsePathNode>();
    protected VirtaulServerInstanceInfo instanceInfo; 
    /**
     * This and destinationPanel are set only by the longer constructor. They are passed on to the
     * LiveSync components, the bulk request handler and some config dialogs, and they stay null
     * with the shorter constructor.
     */
    protected JComponent parentDialogComponent;
    protected JPanel destinationPanel;
    /**
     * Reset to false at the start of each getVMAdvancedRestoreOptions call.
     */
    protected boolean foundDifferentialDisk = false;

    /**
     * isDifferentialDiskFound lower-cases the disk name before testing these suffixes, so
     * "Disk1.AVHDX" matches as well as "disk1.avhdx".
     */
    public static final String AVHD = ".avhd";
    public static final String AVHDX = ".avhdx";
    public static final String VHD = ".vhd";

    /**
     * Rows that the current multi-row edit applies to. setSelectedRows fills it when an editor
     * opens, the update...ForSelectedRows methods copy values across it, and
     * clearMultipleRowSelection empties it. As a HashSet, it is not iterated in table order.
     */
    protected HashSet<TreeNode> selectedRows = new HashSet<TreeNode>();

    /**
     * Browse root of the source. populateVMs treats a null or virgin root as not browsed yet and
     * lets the request handler fill the VM map. initUI passes the current value to the LiveSync
     * components.
     */
    protected CommNetBrowseTreeNode root;
    /**
     * Collects browse paths through addToTree, builds the TreeNodes in createNodes, and hands its
     * root nodes to the table model. The LiveSync components and the request handler receive the
     * same instance.
     */
    final StringSplitTreeModel sstm = new StringSplitTreeModel();
    /**
     * Computed in initUI. For replication rows that came with the task, it decides whether the row
     * can be edited. isEditLiveSyncAllowed exposes it.
     */
    protected boolean isAllowEditLivesyncConfig = false;

    public HashSet<TreeNode>  getSelectedRows() {
        return selectedRows;
    }

    public boolean isVMRestore() {
        return isVMRestore;
    }

    public VMInfoCacheHandler getVMInfoCacheHandler() {
        return vmInfoCacheHandler;
    }

    /**
     * GUIDs of the replication VMs that were on the task when initUI ran.
     * removeReplicationInfoFromDb deletes the stored record of any of these that is no longer
     * submitted.
     */
    final HashSet<String> selectedVMGuids = new HashSet<>();
    protected boolean skipDifferentialDisk = false;
    protected boolean isRestoreByEndUSer = false;
    /**
     * One listener list per event. addChangeListener creates each list on first use, and
     * fireChangeEvent reads it.
     */
    protected HashMap<ChangeEvent,java.util.List<PropertyChangeListener>> changeListeners =
        new HashMap<ChangeEvent, java.util.List<PropertyChangeListener>>();
    /**
     * Cleared at the start of isValidVMRestoreInput and set when a check fails. Callers read it
     * through getErrorMessage.
     */
    protected String errorMessage ="";
    /**
     * Local flag set by setRestoreInPace and read by DefaultRenderer. isRestoreInPlace reads the
     * task's destination instead, so the two can differ until the setter is called.
     */
    protected boolean restoreInPlace = true;
    protected boolean restoreToDefaultHost = false;
    protected boolean isFailbackTask = false;
    protected boolean isRestoreToAzure = false;
    /**
     * Set through setIsHypervisorProxy and handed to the Amazon config dialog.
     */
    protected boolean isHypervisorProxy = false;
    /**
     * isReplicationTask, isSchedule, isVMConversion, isAttachDiskToNewVM and destVendor are
     * computed once in initTaskProperties. Later changes to the task's options do not reach them.
     */
    protected boolean isReplicationTask;
    protected boolean isSchedule;
    protected boolean isVMConversion;
    protected VSVendor srcVendor;
    protected boolean isAttachDiskToNewVM;
    
    /**
     * The disk file extensions, in lower case and without the dot, that identify a disk entry.
     */
    public interface DiskExtensions {
        public final Set<String>diskTypes = new HashSet<String>(Arrays.asList("vmdk","vhd","vhdx", "avhd", "avhdx"));
    }

    public boolean isVMConversion() {
        return isVMConversion;
    }

    public boolean isAttachDiskToNewVM() {
        return isAttachDiskToNewVM;
    }

    public CVTask getTask ()   { return task; }

    public TreeTable getTable ()  { return jxTable; }
    public DestinationPathModel getTableModel () {  return jXmodel; }
    
    /**
     * The base check accepts every input. isValidInput calls it for an in-place VM restore, and a
     * subclass can override it to add checks.
     */
    public boolean isValidInplaceVMRestoreInput()
    {
        return true;
    }
    
    /**
     * isValidInput calls this whenever isVMRestore is false. The base version passes every input,
     * whatever skipNameCheck says.
     */
    public boolean isValidAttachToDiskInput(boolean skipNameCheck)
    {
        return true;
    }
    
    public boolean isEditLiveSyncAllowed()
    {
        return isAllowEditLivesyncConfig;
    }
    
    public boolean isFailbackTask() {
		return isFailbackTask;
	}

	/**
	 * initUI uses this to decide which browse paths become tree rows, so an override changes which
	 * disks appear in the table.
	 */
	public boolean isDiskNode(VMBrowsePathNode node)
    {
        return node.isDisk();
    }
    
    /**
     * Only column 1, the new-name column, is written back onto the row's TreeNode. Returning false
     * lets the model store the value in the usual way.
     */
    public boolean SetValueAtColumn(Object aValue, int rowIndex, int columnIndex)
    {
        if (columnIndex == 1) {
            // Column 0 of every row holds the row's TreeNode, so the node is fetched through the
            // model instead of being looked up by index.
            TreeNode node = (TreeNode) jXmodel.getValueAt(rowIndex, 0);
            node.setNewName((String)aValue);
            return true;
        }
        return false;
    }
    
    public IContext getContext ()
    
    {
        return context;
    }

    /**
     * Only stores the arguments. No table or model exists until initUI runs, and instanceInfo,
     * parentDialogComponent and destinationPanel stay null with this constructor.
     */
    public VSABrowseRestorePanelBase(CVTask task, IGroupContext groupContext, boolean isVMRestore, 
                                     VMInfoCacheHandler vmInfoCacheHandler, VSVendor srcVendor,
                                     int clientId, boolean isFailbackTask) {
        this.task = task;
        this.groupContext = groupContext;
        this.isVMRestore = isVMRestore;
        this.vmInfoCacheHandler = vmInfoCacheHandler;
        this.srcVendor = srcVendor;
        this.clientId = clientId;
        this.isFailbackTask = isFailbackTask;
    }

    /**
     * Same as the shorter constructor, but also keeps the components that the LiveSync panel and
     * the bulk request handler receive later.
     */
    public VSABrowseRestorePanelBase(CVTask task, IGroupContext groupContext, boolean isVMRestore,
                                     VMInfoCacheHandler vmInfoCacheHandler, VSVendor srcVendor,
                                     int clientId, VirtaulServerInstanceInfo instanceInfo, 
                                     JComponent parentDialogComponent, JPanel destinationPanel,
                                     boolean isFailbackTask) {
        this.task = task;
        this.groupContext = groupContext;
        this.isVMRestore = isVMRestore;
        this.vmInfoCacheHandler = vmInfoCacheHandler;
        this.srcVendor = srcVendor;
        this.clientId = clientId;
        this.instanceInfo = instanceInfo;
        this.parentDialogComponent = parentDialogComponent;
        this.destinationPanel = destinationPanel;
        this.isFailbackTask = isFailbackTask;
    }
    
    /*
     * This method must be the first one to be called in initUI
     */
    
    protected void initTaskProperties () {
        // Replication detection is left to RestoreTaskUtil. The flag then guards the LiveSync
        // layout, row editability and the replication branches of getVMAdvancedRestoreOptions.
        isReplicationTask = task == null ? false : RestoreTaskUtil.isReplicationTask(task);
        // A task counts as a schedule only when it is being edited and its type is SCHEDULE.
        isSchedule = task == null ? false : ((task.getTask().getTaskType() == TaskType.SCHEDULE) && task.isEditing());
        // destVendor starts as the source vendor and changes only when the volume restore option
        // names a destination vendor.
        destVendor = srcVendor;
        
        if(task.getRestoreOptions().getVolumeRstOption(false) != null &&
                (task.getRestoreOptions().getVolumeRstOption(false).getDestinationVendor(false) != null))
        {
            destVendor = task.getRestoreOptions().getVolumeRstOption(false).getDestinationVendor(false);
            // An unset or NONE destination vendor falls back to the source vendor, so destVendor
            // is never NONE unless srcVendor is.
            if((destVendor  == null) || (destVendor == VSVendor.NONE))             
                destVendor = srcVendor;
             
            // A conversion is a VIRTUAL_MACHINE restore to a different vendor. A VMW source with
            // an AZURE_V2 destination gives true. VMW to VMW, or a DISK_ATTACH restore to another
            // vendor, leaves isVMConversion at false.
            if(task.getRestoreOptions().getVolumeRstOption(false).getVolumeLevelRestoreType(false) == VolumeLevelRestoreType.VIRTUAL_MACHINE)
                isVMConversion = (srcVendor == destVendor) ? false : true;                           
        }
        // Kept for isAttachDiskToNewVM. ESXCellEditor reads the same flag from the task again when
        // it resets the AMI list.
        isAttachDiskToNewVM = task.getRestoreOptions().getVirtualServerRstOption().getIsAttachToNewVM();
    }
    
    public boolean isReplicationTask() {
        return isReplicationTask; 
    }
 
    protected boolean isReplicationSchedule() {
        // Both flags come from initTaskProperties, so this is false until initUI has run.
        return (isReplicationTask && isSchedule);
    }

    protected boolean isAttachDiskRestore() {        
         // The restore type is read from the task on each call, so this follows later changes to
         // the volume option, unlike the flags cached in initTaskProperties.
         return (task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.DISK_ATTACH);        
    }
    
    protected boolean isVMFilesRestore() {
        return (task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.VMDK_FILES);
    }
    
    /**
     * Subclasses can move the restore-as column. The base layout keeps it at index 1.
     */
    int getRestoreAsColumnNumber()
    {
        return 1;
    }

    /**
     * Each call replaces jXmodel. initUI calls it once after sstm.createNodes, so the model is
     * built over the finished root nodes.
     */
    protected void initTableModel (String [] columnNames) { 
        jXmodel = new DestinationPathModel(sstm.getRootNodes(), columnNames, columnNames.length) {

            @Override
            public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
                // The panel's SetValueAtColumn gets the value first. A value it does not take is
                // stored by the model itself.
                if(!SetValueAtColumn(aValue, rowIndex, columnIndex))
                    super.setValueAt(aValue, rowIndex, columnIndex);
            }

            public Class getColumnClass(int column) {                
                // The tooltip in initUI shows nothing for values whose class differs from this, so
                // only String values outside column 0 get tooltips.
                if (column == 0) {
                    return TreeNode.class;
                } else {
                    return String.class;
                }
            }
            
            public Object getValueAt(int rowIndex, int columnIndex) {
                if (columnIndex == 0) {
                    return super.getValueAt(rowIndex, columnIndex);
                }
                // For other columns, the row's TreeNode and the model's stored value go to
                // getValueAtColumn, which can return the stored value as a default or a value of
                // its own.
                Row row = this.getRowAt(rowIndex);
                if (row instanceof TreeNode) {
                    TreeNode node = (TreeNode)row;
                    return getValueAtColumn(node, columnIndex, super.getValueAt(rowIndex, columnIndex));                              
                }
                // Rows that are not TreeNodes keep the model's stored value.
                return super.getValueAt(rowIndex, columnIndex);
            }

            // The rules are checked in this order: replication still loading, tree column,
            // end-user VM restore, then the subclass rule for everything else.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                // While replication VMs are still loading, no cell can be edited. This keeps rows
                // that are being rebuilt from being changed.
                if (isReplicationTask && isLoading()){
                   return false;
                }
                if (columnIndex == 0) {
                    // A click on the tree column drops any multi-row selection, so later edits
                    // apply to one row only.
                    clearMultipleRowSelection();                    
                    return false;
                } else if (isVMRestore && isRestoreByEndUSer)  {
                    if (columnIndex == 1) {
                        return true;
                    }  else {
                        return false;
                    }                
                } else {
                    Row row = this.getRowAt(rowIndex);                 
                    if (row instanceof TreeNode) {
                        // The hypervisor subclass decides editability for each row and column.
                        boolean retVal = isCellEditableForHypervisor ((TreeNode) row, columnIndex);                            
                        return retVal;                    
                    }
                    return false;
                }
                
                
            }
        };
    }
    
                     
    protected void initUI() {
        // Task flags, destVendor and isVMConversion must be known before anything below reads
        // them.
        initTaskProperties();
        // LiveSync settings can be edited on a replication task only if the global setting allows
        // it or the task is a failback.
        isAllowEditLivesyncConfig = isReplicationTask && (Utilities.isEditLivesyncConfigAllowed() ||
                                                                       isFailbackTask);
        // Browse paths come from the stored disk-level options when the task has none of its own
        // yet, for example when an existing task is reopened.
        if(task.getVmbrowsePaths().isEmpty()) 
               RestoreTaskUtil.copyBrowsePaths(task.getRestoreOptions().getVirtualServerRstOption().
                                                    getDiskLevelVMRestoreOption(), task.getVmbrowsePaths());

        // The advanced options are indexed by VM GUID so that each browse path can find its own
        // options below.
        HashMap<String, VMWAdvancedRestoreOptions> advAdvRestOptions = new HashMap<>();
        // If two options share a GUID, HashMap.put keeps the later one, so the Azure RM datacenter
        // below comes from the last such option.
        for(VMWAdvancedRestoreOptions advOpt : task.getRestoreOptions().getVirtualServerRstOption().
                getDiskLevelVMRestoreOption().getAdvancedRestoreOptions())
            advAdvRestOptions.put(advOpt.getGuid(false),advOpt);

        // This is the task's own list, so every change made to a path in the loop below is made on
        // the task itself.
        Vector<VMBrowsePathNode> selectedVMs = task.getVmbrowsePaths();

        // A new conversion (not an edit or a resubmit) clears the stored destination path,
        // datastore and host, so values from the source hypervisor are not carried over.
        if(isVMConversion && (!task.isEditing()) && !task.isResubmitJob())
            initVMConversionProperties();
        int numServers = 0;
         for (VMBrowsePathNode vmnode : selectedVMs) {
            
            String browsePath = vmnode.getBrowsePath();
             // Counts VM-level entries. A count of exactly one lets the tree open fully expanded.
             if(vmnode.isDriveNode()) { ++numServers; }
            
            // For a new conversion, destination fields that only mean something on the source
            // hypervisor are blanked on each browse path.
            if((!task.isEditing()) && !task.isResubmitJob() && isVMConversion) {
                vmnode.setDatastore("");
                if(destVendor == VSVendor.AZURE || destVendor == VSVendor.AZURE_V2 || 
                                   destVendor == VSVendor.AZURE_STACK) {
                    vmnode.setVmSize("");                    
                    vmnode.setSecurityGroups(new ArrayList<>());
                }
                if(destVendor == VSVendor.GOOGLE_CLOUD)
                    vmnode.setDatacenter("");                              
            }
            
            // Azure RM always takes the datacenter stored in this VM's option, whether the task is
            // new, edited or resubmitted.
            if(destVendor == VSVendor.AZURE_V2)
                if((advAdvRestOptions != null) && 
                            (advAdvRestOptions.get(vmnode.getVMGuid()) != null))
                    vmnode.setDatacenter(advAdvRestOptions.get
                                                (vmnode.getVMGuid()).getDatacenter());
            // For a new Azure RM or Azure Stack restore, a datastore name that starts with "md-"
            // is cleared so the user must pick one again.
            if(((!task.isEditing()) && !task.isResubmitJob()) && 
                    ((destVendor == VSVendor.AZURE_V2) || (destVendor == VSVendor.AZURE_STACK)) &&
                    vmnode.getDatastore().startsWith("md-"))
                vmnode.setDatastore("");
            // Only disks and top-level VM paths (no backslash in the path) go into the tree. Other
            // entries are skipped.
            if (isDiskNode(vmnode) || (browsePath.indexOf('\\') == -1)) {
                // Stays empty unless a matching option has a non-blank new name. An empty name is
                // passed to addToTree as it is.
                String newDisplayName = "";

                // Every stored option is scanned, not just the GUID map above, so each matching
                // option is applied in turn and the last match's values win.
                for(VMWAdvancedRestoreOptions advOpt : task.getRestoreOptions().getVirtualServerRstOption().
                    getDiskLevelVMRestoreOption().getAdvancedRestoreOptions()) {
                    if ((advOpt.getGuid() != null) && (vmnode.getVMGuid() != null) && 
                            (advOpt.getGuid().equals(vmnode.getVMGuid()))) {
                        if((advOpt.getNewName(false)!=null) &&
                                    (advOpt.getNewName(false).trim().length()>0))
                            newDisplayName = advOpt.getNewName(false);
                        
                        // The subclass copies its vendor fields from the stored option onto this
                        // path before the path becomes a row.
                        setVMNodeFromRestoreTask(vmnode, advOpt);        

                        if(advOpt.getDisks(false) != null) {
                            for(VMWAdvancedRestoreOptionsDisk disk : advOpt.getDisks(false)) {
                                if(vmnode.getBrowsePath() == null) continue;
                                // The regex "\\\\" matches one literal backslash. For
                                // "vm1\\disk1.vmdk" the last part is "disk1.vmdk", which is
                                // matched against the disk names in the options, ignoring case.
                                String [] itemParts = vmnode.getBrowsePath().split("\\\\");
                                if(itemParts != null && itemParts.length > 0 && disk != null && disk.getName().equalsIgnoreCase(itemParts[itemParts.length - 1])) {                                    
                                    vmnode.setNewName(disk.getNewName());
                                }
                            }
                        }
                    }
                }
                
                // A VMware VM converted to any Azure flavour is always flagged as a managed VM.
                if(!vmnode.isManagedVM() && srcVendor == VSVendor.VMW &&
                        (destVendor == VSVendor.AZURE || destVendor == VSVendor.AZURE_V2 || destVendor == VSVendor.AZURE_STACK) && 
                                        isVMConversion) {
                    // Sets the managed flag to true, because isVMConversion is already true inside
                    // this branch.
                    vmnode.setIsManagedVM(isVMConversion);
                }  
                // Outside replication the row is always editable. In replication it is editable
                // only when LiveSync editing is allowed.
                this.sstm.addToTree(vmnode, seperator, newDisplayName, isReplicationTask() ? isAllowEditLivesyncConfig : true);
                // For replication, existing paths are remembered by browse path, and VMs by GUID
                // and display name. populateVMs and removeReplicationInfoFromDb use these to
                // recognise VMs already on the task.
                if(isReplicationTask) {
                    // Kept on the path so that addTomodel can bring the name back when the VM is
                    // browsed again with useCache.
                    vmnode.setNewDisplayName(newDisplayName);
                    browsePathNodeMap.put(vmnode.getBrowsePath(), vmnode);
                    if(vmnode.isDriveNode()) {
                       selectedVMGuids.add(vmnode.getVMGuid());
                       cache.put(vmnode.getDisplayName(), vmnode);
                    }
                }
            } 
        }


        // createNodes must run after every addToTree call. The TreeNodes read below and by the
        // model exist only afterwards.
        sstm.createNodes();
        List<TreeNode> rootNodes= sstm.getRootNodes();

        // Datastore combo listeners are attached only when the combos can change: vMotion-capable
        // VM restores, or attach-disk restores.
        if(rootNodes != null && ((isVMRestore && Utilities.isVMotionRestoreAllowed()) || isAttachDiskRestore()) ) {
            for (TreeNode dataCrid: rootNodes) {
                // Rows without a datastore combo get no listener and no reset.
                if(dataCrid.getDataStoreBox() == null) continue;
                // A new attach-disk restore to Azure clears the VM host, and for each disk clears
                // the datastore list, so nothing is kept from the source.
                if(isAttachDiskRestore() && (!task.isResubmitJob())) {
                    // Among the vendors, only Azure and Azure RM clear the host here. Other
                    // destinations keep the host from the source.
                    if(destVendor == VSVendor.AZURE || destVendor == VSVendor.AZURE_V2)
                        dataCrid.setEsxServerName("");
                }
                // Each listener records the row's current datastore name as its old value. The
                // first DATASTORE_CHANGE therefore reports the value the row had when the panel
                // was built.
                dataCrid.getDataStoreBox().addItemListener(this.new DatastoreListener(dataCrid));
                if(dataCrid.getChildrenCount() == 0) continue;
                for (TreeNode child:dataCrid.getChildren()) {
                    if(child.getDataStoreBox() == null) continue;
                    // Each disk gets an empty list instead of a filled one, so nothing from the
                    // source is offered until a host is chosen.
                    if(isAttachDiskRestore() && (!task.isResubmitJob()))
                        child.getDataStoreBox().setDataStoreList(new Vector<DataStoreItem>());
                    child.getDataStoreBox().addItemListener(this.new DatastoreListener(child));
                }
            }
        }


        
        // With nothing to show, the panel is hidden. Replication panels stay visible so VMs can
        // still be added.
        if(sstm.getRootNode().getChildren().size() == 0 && !isReplicationTask())
            setVisible(false);

        // The model can only be built now, after createNodes, and the table created just below
        // needs it.
        initTableModel(getColumns());
        // A failback rebuilds the table from the cached VMs after the model exists. See
        // populateVMsToFailback.
        if(isReplicationTask() && isFailbackTask)
            populateVMsToFailback();

        // The anonymous table subclass only changes the tooltip. Everything else comes from
        // TreeTable.
        jxTable =  new TreeTable (jXmodel) {

          // The tooltip shows the trimmed cell text. For datastore combos it shows the selected
          // item. It shows nothing for empty values or for values whose class differs from the
          // column class, such as embedded components.
          public String getToolTipText(MouseEvent e) {
              java.awt.Point p = e.getPoint();
              int row = jxTable.rowAtPoint(p);
              int col = jxTable.columnAtPoint(p);
              // A point outside any cell gives -1 for the row or column, and then there is no
              // tooltip.
              if((col == -1) || (row == -1) ) return null;
              Object value = jxTable.getValueAt(row, col);
              if(value == null) return null;
              // A datastore combo is a component, not text, so its selected item is shown instead.
              if(value instanceof DataStoreBox) {
                  value = ((DataStoreBox)value).getSelectedItem();
                  return ((value == null) || (value.toString().trim().length() == 0)) ?
                          null : value.toString().trim();
                  
              }
              if(value == null || value.toString().trim().length() == 0 || value.getClass() != jxTable.getColumnClass(col))
                  return null;
              return value.toString().trim();
          }
      };
 
      // The table's own renderer and editor managers are turned off so that the renderers and
      // editors installed by initTableCellRenderer are the ones used.
      jxTable.setCellRendererManagerEnabled(false);
      jxTable.setCellEditorManagerEnabled(false);
  	  // Tree lines are off, and VMNameCellRenderer shows depth with dashes and left padding
  	  // instead.
  	  jxTable.setShowTreeLines(false);

      jxTable.setRowSelectionAllowed (true);

      jxTable.setRowHeight(20);
      // Multiple intervals allow the multi-row edits that setSelectedRows collects when an editor
      // opens.
      jxTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
      // Called only after the table exists, so the subclass can install its renderers and editors
      // on it.
      initTableCellRenderer();
      jxTable.setPreferredScrollableViewportSize (new Dimension (750, 200));

      scroll = new JScrollPane ();

      // The custom viewport is installed before the table goes into it, so its display string
      // covers empty views.
      scroll.setViewport(this.viewPort);

      // A new replication task puts the LiveSync configuration panel above the table and starts
      // with an "add VMs" prompt in the empty view.
      if(isReplicationTask() && !isFailbackTask) {
                  // The add-VMs prompt replaces the initial loading text for new replication
                  // tasks.
                  viewPort.setDisplayString(StringBank.Please_AddVMs_To_Replicate.getI18n());
                  JPanel panel = new JPanel(new BorderLayout());
                  // The LiveSync components get the shared tree model, table, model, task,
                  // viewport, maps and cache, so VMs they add appear in this table and on the
                  // task.
                  LiveSyncUIComponents liveSyncUIComponents = new LiveSyncUIComponents(sstm, this, parentDialogComponent,
                                                                                       destinationPanel, jxTable, jXmodel, task, 
                                                                                       viewPort, root, browsePathNodeMap, cache); 
                  panel.add(liveSyncUIComponents.getLiveSyncConfigPanel(),BorderLayout.NORTH);
                  panel.add(scroll,BorderLayout.CENTER);
                  panel.setPreferredSize(new Dimension (750, 200));
                  scroll.setViewportView(jxTable);
                  scroll.setMinimumSize(new Dimension (750, 200));
                  // The tree is expanded fully only for attach-disk restores or when there is a
                  // single VM. Several VMs start collapsed.
                  if((!isVMRestore) || (numServers == 1))                      
                      jxTable.expandAll();
                  this.setLayout(new BorderLayout());
                  this.add(panel, BorderLayout.CENTER);
      } else {
          scroll.setViewportView(jxTable);
          scroll.setMinimumSize(new Dimension (750, 200));
          if((!isVMRestore) || (numServers == 1))                      
              jxTable.expandAll();
          this.setLayout(new BorderLayout());
          this.add(scroll, BorderLayout.CENTER);

          // A new conversion starts with blank host, datastore and network values on every row.
          if(isVMConversion)
            setDefaultConversionValues(false);
      }
      
      repaint();    	
    }
    
    /**
     * Adds one browsed VM and its disks to the tree model and, the first time (or when useCache is
     * set), to the task's browse paths. With useCache, values the user already chose, held in
     * browsePathNodeMap, override the backup metadata.
     */
    protected void addTomodel(ImageFSBrowseDriveNode vmdk, StringSplitTreeModel stm, boolean useCache) {

        // The VM path uses the display name as its browse path. The second argument is the browse
        // node's user object text, which populateVMs also uses as the VM GUID key.
        VMBrowsePathNode node = new VMBrowsePathNode(vmdk.getDisplayName(),vmdk.getUserObject().toString());
        // Marks a VM-level path. initUI counts these, replication collects their GUIDs, and
        // getVMAdvancedRestoreOptions makes source items only from them.
        node.setDriveNode(true);
        node.setBrowseNode(vmdk);
        
        // VM-level metadata from the backup index. When it is null, the path keeps the values its
        // constructor gave it.
        VirtualServerIdxMetaData sMetaData = vmdk.getBrowseItem().
                getBrowseMetaData(false).
                getVirtualServerMetaData(false);
        String metaDataDispName = "";
        // Host-level placement from the backup metadata is copied except for a new cross-vendor
        // replication. There it would name objects on the other hypervisor.
        boolean skipHostLevelInfo = !(isReplicationTask() &&
                                      (srcVendor != destVendor) && 
                                      (!task.isEditing()) && !task.isResubmitJob());
        if(sMetaData != null) {
            // A new replication from VMW to AZURE_V2 makes the inner expression true, so
            // skipHostLevelInfo is false and datastore, host, pool, datacenter and cluster stay
            // unset. An edit of the same task copies all five.
            if(skipHostLevelInfo) {
                node.setDatastore(sMetaData.getDatastore());
                node.setEsxHost(sMetaData.getEsxHost());
                node.setResourcePoolPath(sMetaData.getResourcePoolPath());
                node.setDatacenter(sMetaData.getDataCenter());
                node.setCluster(sMetaData.getClusterName());
            }
            node.setProjectId(sMetaData.getProjectId());
            // Rule-based vendors store the NICs through setNicsToRules, and all others store them
            // as plain NICs.
            if(isNetworkConfigRuleBased())
                node.setNicsToRules(sMetaData.getNics());            
            else
                node.setNics(sMetaData.getNics());
            node.setIsOSDisk(sMetaData.getIsOSDisk());
            node.setMetadataAvaiable(true);
            node.setVmSize(sMetaData.getInstanceSize());
            node.setSimGuestOSId(sMetaData.getSimGuestOperatingSystemId());
            node.setIsManagedVM(sMetaData.getManagedVM());
        }
        // The VM is added to the task only if it has not been added before under this display
        // name, or when a rebuild from the cache is asked for. This stops a second browse from
        // adding duplicate paths.
        if(task!=null  && (!cache.containsKey(vmdk.getDisplayName()) || useCache)) {

            // With useCache, values kept from the loaded task replace those just read from the
            // metadata, so a re-browse does not lose the user's earlier choices.
            if(useCache) {
                VMBrowsePathNode cacheNode = browsePathNodeMap.get(node.getBrowsePath());
                if(cacheNode != null) {
                    node.setDatastore(cacheNode.getDatastore());
                    node.setEsxHost(cacheNode.getEsxHost());
                    node.setResourcePoolPath(cacheNode.getResourcePoolPath());
                     node.setMetadataAvaiable(true);
                     node.setNics(cacheNode.getNics());
                     node.setIsOSDisk(cacheNode.isOSDisk());
                     node.setVmSize(cacheNode.getVmSize());
                     node.setVmGuestOS(cacheNode.getVmGuestOS());
                     node.setSimGuestOSId(cacheNode.getSimGuestOSId());
                     // The kept new display name goes to addToTree below. Without a cached entry
                     // it stays empty.
                     metaDataDispName = cacheNode.getNewDisplayName();
                }
            }
            // This add happens only inside the guard above, so a VM already in cache is shown
            // again but not added to the task a second time.
            task.getVmbrowsePaths().add(node);
        }
        // The hypervisor-specific defaults are applied only on a fresh add. Rebuilds keep the
        // values taken from the cache.
        if(!useCache)
            updateAddedVMnode(node);
        // Paths that came with the loaded task follow the LiveSync edit flag. Newly added paths
        // are always editable.
        stm.addToTree(node, seperator, metaDataDispName, 
                       browsePathNodeMap.containsKey(node.getBrowsePath()) ? isAllowEditLivesyncConfig : true);
        String name = vmdk.getDisplayName();

        // The children are sorted first so that disks appear in a stable order.
        vmdk.sortChildren();
        
        // Only file and folder children become disk paths. Any other child type is ignored.
        for (Object vmdkFolderNode:vmdk.getChildrens()){
            if ( (vmdkFolderNode instanceof ImageFSBrowseFileNode) || (vmdkFolderNode instanceof ImageFSBrowseDirNode)) {
                AbstractBrowseNode folderNode = (AbstractBrowseNode)vmdkFolderNode;
                String folderName = folderNode.getIndexingName();
                
                // A child without an indexing name is skipped completely and appears neither in
                // the task nor in the tree.
                if(folderName == null) continue;
                    
                // Only the last path part is kept. For "C:\\vm\\disk1.vmdk" the folder name
                // becomes "disk1.vmdk", and the disk path becomes "<VM name>\\disk1.vmdk".
                int idx = folderName.lastIndexOf(seperator);
                if(idx != -1 && idx + 1 < folderName.length())
                    folderName = folderName.substring(idx+1);
          
                // The disk shares the VM's user object text, so it carries the same GUID as its
                // VM. The GUID-based removal in getVMAdvancedRestoreOptions relies on this.
                VMBrowsePathNode disk = new VMBrowsePathNode(name+seperator+folderName,vmdk.getUserObject().toString());
                disk.setBrowseNode(folderNode);

                // Each disk has its own metadata, which may name a different datastore and host
                // than the VM's.
                VirtualServerIdxMetaData dMetaData = folderNode.getBrowseItem().
                    getBrowseMetaData(false).
                    getVirtualServerMetaData(false);
                if(dMetaData != null) {
                    disk.setDatastore(dMetaData.getDatastore());
                    disk.setEsxHost(dMetaData.getEsxHost());
                    disk.setResourcePoolPath(dMetaData.getResourcePoolPath());
                    disk.setMetadataAvaiable(true);
                    disk.setDiskType(dMetaData.getDiskType());
                    disk.setProjectId(dMetaData.getProjectId());
                    disk.setIsOSDisk(dMetaData.getIsOSDisk());
                }
               
                // The shown name comes from the browse node, while the browse path keeps only the
                // last part of the indexing name.
                disk.setDisplayName(folderNode.getDisplayName());
                // Each disk also records its VM's host, datastore and resource pool, taken from
                // the VM node filled in above.
                disk.setVmEsxHost(node.getEsxHost());
                disk.setVmDataStore(node.getDatastore());
                disk.setVmeResourcePoolPath(node.getResourcePoolPath());

                // cache.put runs only at the end of this method, so this guard gives the same
                // answer for the VM and all of its disks within one call.
                if(task!=null  && (!cache.containsKey(vmdk.getDisplayName()) || useCache)) {

                    if(useCache) {
                        // Disks are looked up by their own browse path, for example
                        // "vm1\disk1.vmdk", not by the VM's path.
                        VMBrowsePathNode cacheNode = browsePathNodeMap.get(disk.getBrowsePath());
                        if(cacheNode != null) {
                            disk.setDatastore(cacheNode.getDatastore());
                            disk.setEsxHost(cacheNode.getEsxHost());
                            disk.setResourcePoolPath(cacheNode.getResourcePoolPath());
                            disk.setMetadataAvaiable(true);
                        }
                    }
                    task.getVmbrowsePaths().add(disk);
                }
                if(vmdkFolderNode instanceof ImageFSBrowseFileNode || vmdkFolderNode instanceof ImageFSBrowseDirNode) {
                    // Only entries that isDisk accepts become tree rows. Other files under the VM
                    // are still added to the task paths above.
                    if(disk.isDisk()) {
                        // Like the VM, a disk gets vendor defaults only on a fresh add and keeps
                        // cached values on a rebuild.
                        if(!useCache)
                            updateAddedVMnode(disk);
                    
                        stm.addToTree(disk, seperator, "",
                        browsePathNodeMap.containsKey(disk.getBrowsePath()) ? isAllowEditLivesyncConfig : true);
                    }
                }
            }	
        }

        // Marks this VM as added. The check above uses it so a repeat call does not add the VM to
        // the task again.
        cache.put(vmdk.getDisplayName(), node);

    }
    

    /**
     * ESX_CHANGE is fired by the host editor and by the bulk host update. DATASTORE_CHANGE is
     * fired by DatastoreListener.
     */
    public enum ChangeEvent {
        ESX_CHANGE,
        DATASTORE_CHANGE
    }

    /**
     * Null events and null listeners are ignored. Listeners for one event are called in the order
     * they were added.
     */
    public void addChangeListener(ChangeEvent event,PropertyChangeListener listener) {
        if(listener == null || event  == null) return;
        // The list for an event is created the first time a listener registers for it.
        if(changeListeners.get(event) == null) {
            changeListeners.put(event, new ArrayList<PropertyChangeListener>());
        }

        changeListeners.get(event).add(listener);
    }

    public void fireChangeEvent(ChangeEvent event, Object oldValue, Object newValue) {
        // An event with no listeners returns before the values are compared.
        if(changeListeners.get (event) == null) return;
        // This compares references, not equals(), so two equal strings in different objects still
        // fire.
        if (oldValue ==  newValue) return;
        
        for (PropertyChangeListener listener:changeListeners.get(event)) {
            // A new event is built for each listener. Its property name is the enum name, such as
            // "ESX_CHANGE", and its source is this panel.
            PropertyChangeEvent esEvent = new PropertyChangeEvent(this, event.name(), oldValue, newValue);
            listener.propertyChange(esEvent);
        }
        
    }
    
    /**
     * Turning the table off and on again forces it to refresh the editable state of its cells from
     * the new flag.
     */
    public void enableDestinationPath(boolean enable) {
            enableDestPathEdit = enable;
            jxTable.setEnabled(false);
            jxTable.setEnabled(true);
    }

    
    public boolean isDestinationPathEnabled() { return enableDestPathEdit;}
     
    public boolean noDestinationPathFound() { return noDestPathFound;}

    /**
     * Before initUI only the panel itself changes, because jxTable is still null.
     */
    public void setEnabled(boolean enable) {
        super.setEnabled(enable);
        if (jxTable != null) {
            jxTable.setEnabled(enable);
        }
    }
    
    public class VMWTableModelListener implements TableModelListener {
          public void tableChanged(TableModelEvent e) {
          }
    }

    /**
     * Fills blank new names from the node name, then rejects duplicate VM names. Replication also
     * needs at least one VM, and the subclass checks run before the name check.
     */
    public boolean isValidVMRestoreInput(boolean skipNameCheck) {
        errorMessage = "";
        
        // Only top-level rows, the VMs, are checked. Disk names are never compared.
        java.util.List<TreeNode> list = ((RootExpandableRow) jXmodel.getRoot()).getChildren();

        if(isReplicationTask() && ((list== null) || list.isEmpty())) {
            errorMessage = StringBank.Please_Select_VM.getI18n();
            return false;
        }
        
        // A failed subclass check returns at once, so the errorMessage it set is what the caller
        // sees.
        if(!isValidVMHypervisorRestoreInput(skipNameCheck))
            return false;
            
  
        if(!skipNameCheck){
            Set<String> nodeSet = new HashSet<String>();
            for (TreeNode node : list){
                if (node.getNewName() == null || node.getNewName().trim().length() == 0) {
                    // A blank new name falls back to the node name before the duplicate test. A VM
                    // "a" left blank and a VM "b" renamed to "a" therefore clash.
                    node.setNewName(node.getNodeName());
                }
                // Names are compared as stored, so only exact matches count as duplicates.
                if (nodeSet.contains(node.getNewName())){
                    errorMessage = IdasStringBank.VM_names_with_the_same_name_is_not_allowed.getI18n();
                    return false;
                }
                // New names "web", "db", "web" fail on the third row. "Web" and "web" both pass,
                // because the set compares exact strings.
                nodeSet.add(node.getNewName());
            }
        }
        
        return true;
    }
    
    public String getErrorMessage() {
        return errorMessage;
    }
    
    /**
     * Builds one advanced-options entry per checked VM row and brings the task's browse paths,
     * filters and source items in line with the table. This changes the task as it runs.
     */
    public List<VMWAdvancedRestoreOptions> getVMAdvancedRestoreOptions(CVTask task) {
        // One option per VM row that is not unchecked on a replication task, in row order. The
        // task's browse paths, filters and source items are changed along the way.
        List<VMWAdvancedRestoreOptions> advancedRestoreOptionsList = new ArrayList<VMWAdvancedRestoreOptions>();
        
        List<TreeNode> list = ((RootExpandableRow) jXmodel.getRoot()).getChildren();
        foundDifferentialDisk = false;
        for (TreeNode node : list) {
            // VMs unchecked in a replication task are removed from the task's browse paths and
            // produce no options.
            if(isReplicationTask() && (node.getSelectCB() != null) && !node.getSelectCB().isSelected()) {
                // Matching by GUID removes the VM's own path and every disk path that carries the
                // same GUID.
                ArrayList<VMBrowsePathNode> selectedVMs = new ArrayList<VMBrowsePathNode>();
                for (VMBrowsePathNode vmnode : task.getVmbrowsePaths()) {
                    if(vmnode.getVMGuid().equals(node.getVmGuid())) selectedVMs.add(vmnode);
                }
                task.getVmbrowsePaths().removeAll(selectedVMs);
                continue;
            }
            VMWAdvancedRestoreOptions advancedRestoreOptions = new VMWAdvancedRestoreOptions ();
            // The base fields are copied first. The in-place block and updateRestoreOptions below
            // may overwrite them.
            advancedRestoreOptions.setDatastore(node.getDataStoreName());
            advancedRestoreOptions.setDatacenter(node.getDatacenter());
            advancedRestoreOptions.setEsxHost(node.getEsxServerName());
            advancedRestoreOptions.setName(node.getNodeName());
            advancedRestoreOptions.setResourcePoolPath(node.getrPoolVAppName());
            advancedRestoreOptions.setGuid(node.getVmGuid());
            advancedRestoreOptions.setNewGuid(node.getNewVmGuid());
            advancedRestoreOptions.setNics(node.getNicAdapters());
            advancedRestoreOptions.setCluster(node.getCluster());
            if (node.getNewName() == null || node.getNewName().trim().length() == 0) {
                // A blank edited name sends the name the row started with.
                advancedRestoreOptions.setNewName(node.getOrigNewName());
            }
            else {
                advancedRestoreOptions.setNewName(node.getNewName());
            }
            // A null or empty project ID leaves the option's own value in place.
            if (node.getProjectId() != null && !node.getProjectId().isEmpty())
                 advancedRestoreOptions.setProjectId(node.getProjectId());
            // An in-place restore ignores the user's edits and sends the original name, pool,
            // datastore, host and NICs.
            if(isVMRestore() && isRestoreInPlace()) {
                advancedRestoreOptions.setNewName(node.getOrigNewName());
                advancedRestoreOptions.setResourcePoolPath(node.getOrigResourcePool());
                advancedRestoreOptions.setDatastore(node.getOrigDataStoreName());
                advancedRestoreOptions.setEsxHost(node.getOrigEsxServerName());
                advancedRestoreOptions.setNics(node.getOrigNicAdapters());
                advancedRestoreOptions.setCluster(node.getCluster());
            }
            
            // Runs after the in-place override, so subclass values take precedence over both.
            updateRestoreOptions(advancedRestoreOptions, node);
            if (node.getChildrenCount() > 0){
                ArrayList<VMWAdvancedRestoreOptionsDisk> disks = new ArrayList<VMWAdvancedRestoreOptionsDisk>();
                // Only disks not set to "-- Do Not Attach --" are listed in the option.
                updateDiskRestoreOptions(disks, node);
                
                // The filter list is read once, appended to in the loop, and set back on the file
                // option after the loop.
                List<String> filterItems = task.getRestoreOptions().getFileOption().getFilterItem();                
                for(int i = 0; i < node.getChildrenCount(); i++)
                {
                    TreeNode child = (TreeNode)node.getChildAt(i);
                    // "-- Do Not Attach --" disks are turned into filters of the form
                    // "\\<vmGuid>\\<disk name>", and the first source item ending with that disk
                    // name is removed.
                    if (child.getDataStoreName() != null && child.getDataStoreName().equalsIgnoreCase("-- Do Not Attach --"))
                    {
                        // For VM GUID "g1" and disk "d2.vmdk" the filter is a backslash, "g1", a
                        // backslash and "d2.vmdk".
                        filterItems.add('\\' + node.getVmGuid() + '\\' + child.getNodeName());
                        if (!task.getRestoreOptions().getFileOption().getSourceItem().isEmpty())
                        {
                            for (String s : task.getRestoreOptions().getFileOption().getSourceItem())
                            {
                                if (s.endsWith(child.getNodeName()))
                                {
                                    // The loop stops right after the removal, so only one source
                                    // item per disk is removed and the list is not changed while
                                    // it is still being iterated.
                                    task.getRestoreOptions().getFileOption().getSourceItem().remove(s);
                                    break;
                                }
                            }
                        }
                    }
                }
                
                // Disk lists and filters are set only for VMs that have child rows. A VM without
                // disk rows sends no disk list.
                advancedRestoreOptions.setDisks(disks);
                task.getRestoreOptions().getFileOption().setFilterItem(filterItems);
            }
            
            
            advancedRestoreOptionsList.add(advancedRestoreOptions);
            
            // Each VM row, then each of its disk rows, is copied back onto its matching task path.
            updateCVTaskBrowsePaths(node, task);
            for (int i = 0; i < node.getChildrenCount(); i++) {
                updateCVTaskBrowsePaths((TreeNode)node.getChildAt(i), task);
            }
        }
        if (task.getRestoreOptions().getVirtualServerRstOption().getIsBlockLevelReplication()) {
            // For block-level replication the updated paths are also copied into the first
            // subtask's options.
            RestoreTaskUtil.copyBrowsePaths(task.getVmbrowsePaths(), (List)((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getVmBrowsePathNodes());
        }
        
        if(isReplicationTask()) {
            // Source items are rebuilt from the drive paths still on the task, so VMs unchecked
            // above drop out of the list.
            Vector<String> sourceItems = new Vector<String>();
            Set<String> cset = new HashSet<String>();
            for (VMBrowsePathNode vmnode : task.getVmbrowsePaths()) {
                if(vmnode.isDriveNode()) {
                  // Each replicated VM becomes a source item "\\<guid>". When editing or
                  // resubmitting, the stored replication records for VMs no longer listed are
                  // deleted.
                  sourceItems.add("\\"+vmnode.getVMGuid());
                  cset.add(vmnode.getVMGuid());
                }
            }
            // Only edited or resubmitted tasks delete stored records. A new task skips this step.
            if(task.isEditing() || task.isResubmitJob()) removeReplicationInfoFromDb(cset);
            task.getRestoreOptions().getFileOption().setSourceItem(sourceItems);
        }
        
        // When the task came from a browse tree, the root's queries are encoded as XML and added
        // to the browse filters.
        if(task.getUserObject() instanceof CommNetBrowseTreeNode) {
            javax.swing.tree.TreeNode root = ((CommNetBrowseTreeNode)task.getUserObject()).getRoot();
            if(root instanceof ClientRootNode2) {
                List<?> queryList = ((ClientRootNode2)root).getQueryList();
                for(int i =0; i < queryList.size(); ++i) {
                    try {
                        String str = XMLEncoder.encode(queryList.get(i), false);
                        task.getRestoreOptions().getFileOption().getBrowseFilters().add(str);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        
        return advancedRestoreOptionsList;        
    }
    
    /**
     * Copies the table row's destination onto the matching task browse path. A path without a
     * backslash is a VM and matches on name. A disk path also needs its parent VM name to equal
     * the part of the path before the last backslash, ignoring case. For "vm1\\d1.vmdk", bp is
     * "d1.vmdk" and truncatedBP is "vm1".
     */
    protected void updateCVTaskBrowsePaths(TreeNode node, CVTask task) {
        // Scans every task path for the one that matches this row, by last path part and, for
        // disks, by the parent VM name.
        for (VMBrowsePathNode vmPathNode : task.getVmbrowsePaths()) {
            String bp = "";
            String truncatedBP = "";
            boolean isVM = false;
            if (vmPathNode.getBrowsePath().lastIndexOf(seperator.charAt(0)) != -1) {
                bp = vmPathNode.getBrowsePath().substring(vmPathNode.getBrowsePath().lastIndexOf(seperator.charAt(0)) + 1);
            } else {
                isVM = true;
                bp = vmPathNode.getBrowsePath();
            }
            
            if (!isVM)
                truncatedBP = vmPathNode.getBrowsePath().substring(0, vmPathNode.getBrowsePath().lastIndexOf(seperator.charAt(0)));
            boolean isOK = false;
            if (isVM) {
                isOK = true;
            } else if ((node.getParent() != null) && node.getParent().getNodeName().equalsIgnoreCase(truncatedBP)) {
                isOK = true;
            }
            
            // Names are compared ignoring case, so row "Disk1.VMDK" under VM "vm1" matches the
            // path "vm1\disk1.vmdk".
            if (node.getNodeName().equalsIgnoreCase(bp) && isOK) {
                // Hyper-V keeps its destination as a path rather than as a datastore name.
                if(destVendor == VSVendor.MICROSOFT) {
                    vmPathNode.setDatastore(node.getDestinationPath());
                    vmPathNode.setVmDataStore(node.getDestinationPath());
                } else {
                    vmPathNode.setDatastore(node.getDataStoreName());
                    vmPathNode.setVmDataStore(node.getDataStoreName());
                
                    if(destVendor == VSVendor.AZURE_V2)
                        vmPathNode.setDatacenter(node.getDatacenter());
                }

                vmPathNode.setDisplayName(node.getDisplayName());
                vmPathNode.setEsxHost(node.getEsxServerName());
                // Placement and network settings are copied only for VM-level paths.
                if (isVM) {
                    vmPathNode.setResourcePoolPath(node.getRPoolVAppName());
                    vmPathNode.setVmeResourcePoolPath(node.getRPoolVAppName());
                    vmPathNode.setVCloudOrgVdcName(node.getVCloudOrgVdcName());
                    vmPathNode.setFolder(node.getFolder());
                    vmPathNode.setVCloudVappName(node.getVCloudVappName());
                    vmPathNode.setVCloudOrgName(node.getVCloudOrgName());
                    vmPathNode.setVCloudOwner(node.getVCloudOwner());
                    vmPathNode.setVCloudNics(node.getVCloudNicAdapters());
                    vmPathNode.setNics(node.getNicAdapters());
                    vmPathNode.setVmInventoryPath(node.getVmInventoryPath());
                    vmPathNode.setProtectionDomain(node.getProtectionDomain());
                    vmPathNode.setKeyPair(node.getKeyPair());
                    vmPathNode.setBLRRecoveryOptions(node.getBLRRecoveryOptions());
                    vmPathNode.setBLRHeadProxy(node.getBLRHeadProxy());
                }
                
                vmPathNode.setVmEsxHost(node.getEsxServerName());                
                // Only the first matching path is updated.
                break;
            }
        }
    }
    
    protected boolean isVcloudSelected() {
        // False when the virtual-server or disk-level option is missing, or when the credentials
        // flag is null or false.
        boolean isUseVcloud = false;
        if (task.getRestoreOptions().getVirtualServerRstOption(false) != null &&
                task.getRestoreOptions().getVirtualServerRstOption(false).getDiskLevelVMRestoreOption(false) != null) {
            DiskLevelVMRestoreOption restoreOption = task.getRestoreOptions().getVirtualServerRstOption(false)
            .getDiskLevelVMRestoreOption(false);
            if(restoreOption.getUseVcloudCredentials(false) != null &&
                    restoreOption.getUseVcloudCredentials(false)) {
                isUseVcloud = true;
            }
        }
        return isUseVcloud;
    }
    
    public boolean isRestoreInPlace() {
        // Reads the task on every call, not the restoreInPlace field that setRestoreInPace sets.
        return task.getRestoreOptions().getDestination().getInPlace();
        
    }

    /**
     * Going back to in-place restores the original names and paths. This only happens for a
     * Hyper-V source.
     */
    public void setRestoreInPace(boolean restoreInPace) {
          // Only the local flag changes. The task's in-place setting stays as it is.
          this.restoreInPlace = restoreInPace;
          if(restoreInPace) {
              if (srcVendor == VSVendor.MICROSOFT)
                  resetDestinationToOrig();
          } 
    }

	public void setIsHypervisorProxy(boolean useHypervisorProxy) {
		this.isHypervisorProxy = useHypervisorProxy;
	}

	public boolean getIsHypervisorProxy() {
		return isHypervisorProxy;
	} 
    
    public boolean isRestoreToDefaultHost() {
        return restoreToDefaultHost;
    }

    public void setRestoreToDefaultHost(boolean restoreToDefaultHost) {
        this.restoreToDefaultHost = restoreToDefaultHost;
        if(restoreToDefaultHost) {
            // For a Hyper-V source, every VM and disk destination path is cleared.
            if (srcVendor == VSVendor.MICROSOFT)
                resetDestinationToDefault();
        } 
    }
    
    /**
     * Returns at the first differential disk it finds. foundDifferentialDisk is not changed here.
     */
    public boolean isDifferentialDiskFound (){
        java.util.List<TreeNode> list = ((RootExpandableRow) jXmodel.getRoot()).getChildren();
        
        for (TreeNode node : list) {
            if (node.getChildrenCount() > 0){
                for(int i = 0; i < node.getChildrenCount(); i++)
                {
                    TreeNode child = (TreeNode)node.getChildAt(i);
                    // Only Hyper-V sources are checked. An attached disk whose name ends with
                    // .avhd or .avhdx, ignoring case, counts as differential.
                    if(srcVendor == VSVendor.MICROSOFT &&
                            !child.getDataStoreName().equalsIgnoreCase("-- Do Not Attach --") &&
                            (child.getNodeName() != null) && 
                            (child.getNodeName().toLowerCase().endsWith(AVHD) || 
                                    child.getNodeName().toLowerCase().endsWith(AVHDX)))
                            return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Clears every destination choice on the VM and disk rows, for example after the destination
     * client changes. New GUID and name are cleared only for attach-disk restores.
     */
    public void clearModel (){
        // Walks each VM row and its child rows, blanking every field that depends on the
        // destination.
        java.util.List<TreeNode> list = ((RootExpandableRow) jXmodel.getRoot()).getChildren();

        for (TreeNode node : list) {
            // The combo's items are removed along with the name, so the combo must be refilled
            // after the next host is chosen.
            node.getDataStoreBox().removeAllItems();
            node.setDataStoreName("");
            node.setRPoolVAppName("");
            node.setVmName("");
            node.setrPoolVAppName("");
            node.setEsxServerName ("");
            node.setDestinationPath("");
            node.setVmInventoryPath("");
            node.setDatacenter("");
            node.setCluster("");
            node.setVmSize("");
            // NIC adapters stay in the list. Only their network, subnet and name are blanked.
            if(node.getNicAdapters() != null) {
                java.util.List<VMWAdvancedRestoreOptionsNic> nics = node.getNicAdapters();
                for(VMWAdvancedRestoreOptionsNic nic : nics) {
                    nic.setNetworkName("");
                    nic.setSubnetId("");
                    nic.setName("");
                }
                node.setNicAdapters(nics);
            }
            // Vendor extras are dropped as well: security groups and key pair on OpenStack, role
            // and key pair on Amazon.
            if(destVendor == VSVendor.OPENSTACK) {
                node.setSecurityGroups(null);
                node.setKeyPair(null);
            }
            if(destVendor == VSVendor.AMAZON) {
                node.setRole(null);
                node.setKeyPair(null);
            }
                
            // A full VM restore keeps the new name. Other restores also drop the chosen existing
            // VM and its name.
            if(!isVMRestore) {
                node.setNewVmGuid("");
                node.setNewName("");
            }
            for (int i = 0; i < node.getChildrenCount(); i++)
            {
                TreeNode child = (TreeNode)node.getChildAt(i);
                child.getDataStoreBox().removeAllItems();
                child.setDataStoreName("");
                child.setRPoolVAppName("");
                child.setVmName("");
                child.setrPoolVAppName("");
                child.setEsxServerName ("");
                child.setDestinationPath("");
                if(!isVMRestore) {
                    node.setNewVmGuid("");
                    node.setNewName("");
                }
            }
            
            if(node.getVmConversionCombo1() != null)
                node.getVmConversionCombo1().removeAllItems();
            
            
            
        }
        // For conversions, the reset blanks are applied even to edited tasks.
        if(isVMConversion)
            setDefaultConversionValues(true);
        // Any cell still being edited is closed, so a stale value is not written back over the
        // cleared row.
        if(jxTable.isEditing())
            jxTable.getCellEditor().stopCellEditing();
        jxTable.repaint();
    }
    
    public void resetDestinationToOrig (){
        // The original datastore name becomes the destination path, which is how a row records its
        // original location here.
        java.util.List<TreeNode> list = ((RootExpandableRow) jXmodel.getRoot()).getChildren();
        
        for (TreeNode node : list) {
            node.setNewName(node.getOrigNewName());
            node.setDestinationPath(node.getOrigDataStoreName());
            
            for (int i = 0; i < node.getChildrenCount(); i++)
            {
                TreeNode child = (TreeNode)node.getChildAt(i);
                // Hyper-V disks get no new name when restored to the original location.
                if(srcVendor == VSVendor.MICROSOFT)
                    child.setNewName("");
                else
                    child.setNewName(child.getOrigNewName());
                child.setDestinationPath(child.getOrigDataStoreName());
            }
        }
        
        jxTable.repaint();
    }
    
    public void resetDestinationToDefault (){
        java.util.List<TreeNode> list = ((RootExpandableRow) jXmodel.getRoot()).getChildren();
        
        for (TreeNode node : list) {
            node.setDestinationPath("");
            
            for (int i = 0; i < node.getChildrenCount(); i++)
            {
                TreeNode child = (TreeNode)node.getChildAt(i);
                child.setDestinationPath("");
            }
        }
        
        jxTable.repaint();
    }
    
    /**
     * When reset is false, edited and resubmitted tasks keep their stored values. Only new tasks
     * are blanked.
     */
    protected void setDefaultConversionValues(boolean reset) {
        // Without a cache handler, the rows are left as they are.
        if(vmInfoCacheHandler == null) return;
        
        java.util.List<TreeNode> list = ((RootExpandableRow) jXmodel.getRoot()).getChildren();

        for (TreeNode node : list) {
            // initUI passes false, so an edited task keeps its values. clearModel passes true, so
            // the same task is blanked.
            if(!reset && (task.isEditing() || task.isResubmitJob())) continue;
            node.setEsxServerName("");
            node.setDataStoreName("");
            node.setDatacenter("");
            node.setCluster("");
                    
            if(node.getNicAdapters() != null) {
                java.util.List<VMWAdvancedRestoreOptionsNic> nics = node.getNicAdapters();
                for(VMWAdvancedRestoreOptionsNic nic : nics) {
                    nic.setNetworkName("");
                    nic.setSubnetId("");
                    nic.setName("");
                }
                node.setNicAdapters(nics);
            }
            
            // Disk rows lose only their host. Their datastores stay as they were.
            if (node.getChildren() != null) {
                for (TreeNode childNode : node.getChildren()){
                    childNode.setEsxServerName("");
                }
            
            }
           
        }
        jxTable.repaint();
    }
    
    /**
     * Returns null when the task has no vCenter instance. The client ID ends up as the destination
     * client, because the second setClientId call overwrites the first.
     */
    public CvEntity getSelectedVCenterEntity (){
        InstanceEntity instEntity = task.getRestoreOptions().getVirtualServerRstOption ().getVCenterInstance (false);
        if (instEntity == null) return null;
        
        CvEntity entity = new CvEntity(groupContext.getContext());
        entity.setApplicationId(106);
        entity.setClientId(instEntity.getClientId());
        entity.setInstanceId(instEntity.getInstanceId());
        entity.setClientId(task.getRestoreOptions().getDestination().getDestClient().getClientId());
        
        return entity;
    }
        
    protected void clearMultipleRowSelection ()
    {
        // Refreshing the model and repainting removes the highlight that getCurrentSelection gave
        // to the old selection.
        selectedRows.clear();
        jXmodel.refresh ();
        jxTable.repaint ();
    }

    /**
     * Records the rows a multi-row edit will apply to. If the edited row is outside the current
     * selection, it becomes the only selection. A collapsed VM row brings its disks with it.
     */
    public void setSelectedRows (int [] selectedRowIndices, int incomingTreeNodeIndex)
    {
        // Selected rows 2 and 5 with an edit on row 5 keep both. An edit on row 7 drops them and
        // selects row 7 alone. A single selected row ends with an empty set.
        selectedRows.clear ();
        boolean indexFound = false;

        if (selectedRowIndices != null) {
            for (int i=0; i < selectedRowIndices.length; i++) {
                if (selectedRowIndices[i] == incomingTreeNodeIndex) {
                    indexFound = true;
                }
                // Indices are read through the table model, whose column 0 holds each row's
                // TreeNode.
                TreeNode node = (TreeNode) jxTable.getModel().getValueAt(selectedRowIndices[i],0);
                if(node != null) {
                    selectedRows.add(node);
                    // A collapsed VM hides its disks, so they are added explicitly and receive the
                    // edit too.
                    if(node.getLevela() == 0 && !node.isExpanded() && node.getChildrenCount() > 0)
                        selectedRows.addAll(node.getChildren());
                }
            }
        }

        if (!indexFound) {
            selectedRows.clear ();
            jXmodel.refresh ();
            jxTable.repaint ();
            // The edited row is also selected in the table, so the highlight follows the edit.
            TreeNode node = (TreeNode) jxTable.getModel().getValueAt(incomingTreeNodeIndex,0);
            if(node != null) {
                selectedRows.add(node);
                jxTable.setSelectedRow(node);
                if(node.getLevela() == 0 && !node.isExpanded() && node.getChildrenCount() > 0)
                    selectedRows.addAll(node.getChildren());
            }
        }
        
        // A single selected row (or none) leaves the set empty, so the bulk-update methods run
        // only for a real multi-selection.
        if(selectedRowIndices != null && selectedRowIndices.length < 2) {
            selectedRows.clear ();
        }
    }
    
    /**
     * Deletes the server-side replication record of each VM that was on the task when it was
     * loaded but is no longer in the given GUID set.
     */
    protected void removeReplicationInfoFromDb(Set<String> set) {
        // Nothing is deleted when no set is given or when no VMs were loaded with the task.
        if(set == null || selectedVMGuids == null || selectedVMGuids.isEmpty()) return;
        Iterator<String> iter = selectedVMGuids.iterator();
        while(iter.hasNext()) {
            String vmGuid = iter.next();
            if (set.contains(vmGuid)) continue;
            VSAReplicationInfo info = new VSAReplicationInfo();
            // Each record is identified by this task's ID and the VM's source GUID.
            info.getSubTask().setTaskId(task.getTask().getTaskId());
            info.setSourceGuid(vmGuid);
            deleteVSAReplicationInfo (info);
        }
        
    }
    
    protected void deleteVSAReplicationInfo (VSAReplicationInfo siteInfo) {
        DeleteVSAReplicationReq deleteReq = new DeleteVSAReplicationReq();
        deleteReq.setSiteInfo(siteInfo);
        try {
            // A failed delete is only printed. The caller keeps going with the other VMs.
            XMLServerObject.getInstance(getContext()).requestSPFromServer (deleteReq);
        } catch  (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void populateVMs(ArrayList<VMBrowsePathNode> vmspath) {
        // The short form keeps earlier choices from browsePathNodeMap when the rows are rebuilt.
        populateVMs(vmspath, true);
    }
    
    /**
     * Browses the given VMs again and rebuilds their rows. vMap is keyed by VM GUID, taken from
     * the drive node's user object. Paths whose GUID is not under root are skipped.
     */
    public void populateVMs(ArrayList<VMBrowsePathNode> vmspath, final boolean useCacheInfo) {
        HashMap<String, ImageFSBrowseDriveNode> vMap = new HashMap<String, ImageFSBrowseDriveNode>();
        // One handler collects every browse request from this call and later builds the rows.
        BulkRequestHandler requestHandler = new BulkRequestHandler(useCacheInfo, sstm, this, parentDialogComponent,
                                                                   destinationPanel, jxTable, jXmodel, task, viewPort,
                                                                   root, cache);
        
        // If the root has not been browsed yet, the handler fills vMap itself. Otherwise the
        // existing drive nodes are reused.
        if(root == null || root.isVirgin()){
            Utilities.setBusyCursor(BaseFrame.instance());
            Utilities.setBusyCursor(VSABrowseRestorePanelBase.this);
            requestHandler.populateReplicationRootNode(vMap);
                
         } else {
                // Only drive nodes are indexed. Each is keyed by its user object text, which the
                // loop below compares with a path's VM GUID.
                for (CommNetTreeNode fSDriveNode: (root == null) ? new Vector<CommNetTreeNode>() : (Vector<CommNetTreeNode>) root.getChildVector()) {
                    if(fSDriveNode instanceof ImageFSBrowseDriveNode) {
                            vMap.put(((ImageFSBrowseDriveNode)fSDriveNode).getUserObject().toString(),
                                 (ImageFSBrowseDriveNode)fSDriveNode);
                    }
                }
         }
        
          for (VMBrowsePathNode vmpathnode : vmspath) {
                   // A path whose VM is not among the drive nodes is skipped without any change.
                   if (vMap.get(vmpathnode.getVMGuid()) == null) continue;
                   // A VM path's browse path is its display name, so this finds the VM's own entry
                   // and points it at the current browse node.
                   if(browsePathNodeMap.get(vMap.get(vmpathnode.getVMGuid()).getDisplayName()) != null)
                browsePathNodeMap.get(vMap.get(vmpathnode.getVMGuid()).getDisplayName()).
                                setBrowseNode((CommNetBrowseTreeNode)vMap.get(vmpathnode.getVMGuid()));
            // Clearing the children and marking the node virgin forces a fresh browse of this VM,
            // not reuse of the old result.
            if(!vMap.get(vmpathnode.getVMGuid()).isVirgin()) {
                vMap.get(vmpathnode.getVMGuid()).removeAll();
                vMap.get(vmpathnode.getVMGuid()).setVirgin(true);
            }
            Utilities.setBusyCursor(BaseFrame.instance());
            Utilities.setBusyCursor(VSABrowseRestorePanelBase.this);
            if(viewPort != null) {
                viewPort.setDisplayString(RestoreStringBank.Loading_Details.getI18n()); 
                viewPort.repaint();
            }                
            requestHandler.addVMNodeToBrowseQueue((ImageFSBrowseDriveNode) vMap.get(vmpathnode.getVMGuid()));
        }
        vMap.clear();
            if(requestHandler!= null && requestHandler.isRequestPending()) {
                // The handler adds every path again while it processes the browse results, so the
                // task list is cleared first to avoid duplicates.
                task.getVmbrowsePaths().clear();
                requestHandler.processBrowseAllPaths();
            }
    }

    /**
     * Failback starts from the VMs cached at load time. It empties the table and the cache entries
     * for the rows it shows, then browses those VMs again later on the UI thread without the path
     * cache.
     */
    public void populateVMsToFailback() {
        // The VM list is copied before the cache entries are removed below, so removing them does
        // not shorten it.
        final ArrayList<VMBrowsePathNode> vmpathnodes = new ArrayList<VMBrowsePathNode>();
        vmpathnodes.addAll(cache.values());
       if (jXmodel != null){
          // Only cache entries of rows present in the table are removed. Entries for VMs not shown
          // remain.
          List originalRows = jXmodel.getOriginalRows();
           if (originalRows != null) {
               for(Object row : originalRows) {
                   if(row instanceof TreeNode)
                       cache.remove(((TreeNode)row).getDisplayName());
               }
           }
           // The model rows and the tree model are both emptied before the data-changed event, so
           // the table is drawn empty.
           jXmodel.setOriginalRows(new ArrayList());
           sstm.clearModel();
           jXmodel.fireTableDataChanged();
           if(viewPort != null) {
               viewPort.setDisplayString(RestoreStringBank.Loading_Details.getI18n()); 
               viewPort.repaint();
           }
           
           if (jxTable != null)
           jxTable.repaint();
           }

           // The call is deferred so the cleared, "loading" table is drawn before the browse
           // begins.
           SwingUtilities.invokeLater(new Runnable() {
                public void run () { 
                    Utilities.setBusyCursor(BaseFrame.instance());
                    Utilities.setBusyCursor(VSABrowseRestorePanelBase.this);
                    // The map is empty when the re-browse starts, so none of the old paths is
                    // reused.
                    browsePathNodeMap.clear();
                    populateVMs(vmpathnodes, false);
                    }
           });
        
   }
    
    /**
     * Only the stored advanced options change here. initUI then clears the matching fields on each
     * browse path.
     */
    protected void initVMConversionProperties() {
        DiskLevelVMRestoreOption option =                 
            task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption();
        if(option == null || option.getAdvancedRestoreOptions() == null) return;
        for(VMWAdvancedRestoreOptions advOpt : option.getAdvancedRestoreOptions()) {
             if(advOpt == null) continue;
             // The destination path becomes null, while datastore and host become empty strings.
             advOpt.setDestinationPath(null);
             advOpt.setDatastore("");
             advOpt.setEsxHost("");     
        }
           
    }
  
    /**
     * Subclass hooks. Each hypervisor panel defines its columns, its rules for reading, editing
     * and validating cells, and how node values map to and from the task options.
     */
    abstract  String[]  getColumns();
    /**
     * initUI calls this for each browse path whose VM GUID matches a stored option, before the
     * path becomes a row.
     */
    abstract void setVMNodeFromRestoreTask(VMBrowsePathNode node, VMWAdvancedRestoreOptions restOptions);
    abstract boolean isDiskRenameSupported();
    /**
     * Receives the model's stored value as def, and is used for every column except 0.
     */
    abstract Object getValueAtColumn (TreeNode node, int columnIndex, Object def);    
    /**
     * Asked only when replication is not loading, the column is not 0 and the task is not an
     * end-user VM restore.
     */
    abstract boolean isCellEditableForHypervisor (TreeNode node, int columnIndex);
    /**
     * Called once from initUI, after the table's own renderer and editor managers have been turned
     * off.
     */
    abstract void initTableCellRenderer ();    
    /**
     * Chooses between setNicsToRules and setNics in addTomodel.
     */
    abstract boolean isNetworkConfigRuleBased ();
    /**
     * Called only on fresh adds in addTomodel, for the VM and for each disk that becomes a row.
     */
    abstract void updateAddedVMnode (VMBrowsePathNode node);
    /**
     * Runs before the duplicate-name check in isValidVMRestoreInput. A false result ends
     * validation.
     */
    abstract boolean isValidVMHypervisorRestoreInput (boolean skipNameCheck);
    /**
     * Called for each submitted VM row after the base and in-place fields are set, so its values
     * win.
     */
    abstract void updateRestoreOptions(VMWAdvancedRestoreOptions options, TreeNode node);
    
    /**
     * Every child disk with a datastore other than "-- Do Not Attach --" gets a disk entry. A null
     * datastore name means the disk is left out.
     */
    protected void updateDiskRestoreOptions(List<VMWAdvancedRestoreOptionsDisk> disks, TreeNode node) {
        // Each disk entry gets only the datastore and name. The caller attaches the list to the
        // option.
        for(int i = 0; i < node.getChildrenCount(); i++)
        {
            TreeNode child = (TreeNode)node.getChildAt(i);
            if (child.getDataStoreName() != null &&
                    !child.getDataStoreName().equalsIgnoreCase("-- Do Not Attach --"))
            {
                VMWAdvancedRestoreOptionsDisk disk = new VMWAdvancedRestoreOptionsDisk();
                disk.setDatastore(child.getDataStoreName());
                disk.setName(child.getNodeName());
                disks.add(disk);
            }
        }
    }
    
    /**
     * Default matches none of the renderer's branches, so its label text stays empty and the
     * button keeps the visibility left by the previous cell.
     */
    public static enum Source {
        VMWareRestore,
        OpenStackFullVM,
        OpenStackAttachDisk,
        AmazonFullVmRestore,
        AmazonLiveSync,
        AzureRMFullVm,
        AzureRMAttachDisk,
        HyperVRestore,
        Default;
    }
    
    public static ESXCellRenderer getEsxCellRenderer (Source source){
        return new ESXCellRenderer (source);
    }
    
    /**
     * One renderer serves every hypervisor. The source decides which columns show the "..." browse
     * button and how the label text is built.
     */
    public static class ESXCellRenderer extends DefaultTableCellRenderer {
        /**
         * One panel, label and button serve every cell this renderer draws. Each call resets the
         * text and the button's visibility.
         */
        private JPanel parentLabel = new JPanel (new BorderLayout (5,5));
        private JLabel dataLabel = new JLabel ("ESX/Data Store");
        private JButton returnButton = new JButton ("...");
        private Source source;
        
        public ESXCellRenderer (Source source){
            this.source = source;
            parentLabel.add (dataLabel);
            parentLabel.add (returnButton, BorderLayout.EAST);
            parentLabel.setBackground(Color.WHITE);
        }
        
        public Component getTableCellRendererComponent(
                JTable table, Object value,
                boolean isSelected, boolean hasFocus,
                int row, int column) {
            
            String str = "";
            TreeNode treeNode =null;
            
            // The row's TreeNode is read from column 0 for the level checks below, whatever column
            // is being drawn.
            Object val = table.getModel().getValueAt(row, 0);  
                    treeNode = (TreeNode) val;
            
            // On OpenStack, datacenter "dc1", an empty cluster and host "h1" give the label
            // "dc1/h1".
            if (source == Source.OpenStackFullVM || source == Source.OpenStackAttachDisk) {
                if (value instanceof TreeNode) {
                    TreeNode node = (TreeNode) value;
                    StringBuffer sBuffer = new StringBuffer();
                    // The label reads "datacenter/cluster/host", skipping empty parts. If all of
                    // them are empty, the raw value is shown instead.
                    if (node.getDatacenter() != null && !node.getDatacenter().isEmpty()) {
                        sBuffer.append(node.getDatacenter()).append("/");
                    }
                    if (node.getCluster() != null && !node.getCluster().isEmpty()) {
                        sBuffer.append(node.getCluster()).append("/");
                    }
                    if (node.getEsxServerName() != null && !node.getEsxServerName().isEmpty()) {
                        sBuffer.append(node.getEsxServerName());
                    }
                    str = sBuffer.toString();
                }
                if (str == null || str.trim().length() == 0) {
                    str = String.valueOf(value);
                }
                
                if(source == Source.OpenStackAttachDisk) {
                    // For an OpenStack attach-disk restore, the button shows in the
                    // existing-instance column of VM rows and in the availability-zone column of
                    // disk rows.
                    if ((treeNode.getLevela() == 0 && table.getColumnName(column).equals(IdasStringBank.Restore_to_Existing_Instance.getI18n())) ||
                        (treeNode.getLevela() != 0 && table.getColumnName(column).equals(IdasStringBank.Availability_Zone.getI18n())))
                            returnButton.setVisible(true);
                    else
                            returnButton.setVisible (false);
                } else {
                    // For an OpenStack full VM restore, the button shows in every column this
                    // renderer draws.
                    returnButton.setVisible (true);
                }
            } else if (source == Source.VMWareRestore) {
                if (((treeNode.getLevela() == 0) && table.getColumnName(column).equals(IdasStringBank.Restore_to_Existing_VM.getI18n())
                        || table.getColumnName(column).equals(IdasStringBank.ESX_Server.getI18n()))) {                
                    str = String.valueOf(value);
                    // On VMware the button shows only on VM rows, and only in the
                    // restore-to-existing-VM or host columns.
                    returnButton.setVisible (treeNode != null && treeNode.getLevel() == 0);
                } else {
                	returnButton.setVisible (false);
                }
            } else if (source == Source.AmazonFullVmRestore || source == Source.AmazonLiveSync) {
                // Amazon shows the button only on VM rows in the availability-zone column.
                if ((treeNode.getLevela() == 0) && table.getColumnName(column).equals(IdasStringBank.Availability_Zone.getI18n())) {
                    returnButton.setVisible (true);
                    
                    str = String.valueOf(value);
                } else {
                    returnButton.setVisible (false);
                }
            }  else if (source == Source.AzureRMFullVm || source == Source.AzureRMAttachDisk){
                // On Azure RM, region "eastus" and account "acct1" give "eastus/acct1", and a
                // region alone gives "eastus/".
                if (value instanceof TreeNode) {
                    TreeNode node = (TreeNode) value;
                    StringBuffer sBuffer = new StringBuffer();
                    // For Azure RM the label is "region/storage account", with the same fallback
                    // to the raw value.
                    if (node.getDatacenter() != null && !node.getDatacenter().isEmpty()) {
                        sBuffer.append(node.getDatacenter()).append("/");
                    }
                    
                    if (node.getDataStoreName() != null && !node.getDataStoreName().isEmpty()) {
                        sBuffer.append(node.getDataStoreName());
                    }
                    str = sBuffer.toString();
                }
                if (str == null || str.trim().length() == 0) {
                    str = String.valueOf(value);
                }
                if((source == Source.AzureRMFullVm) && table.getColumnName(column).equals(IdasStringBank.Region_Storage_Account.getI18n())) {
                        returnButton.setVisible (true);
                } else if((source == Source.AzureRMAttachDisk) && (treeNode.getLevela() == 0) &&
                        		   table.getColumnName(column).equals(IdasStringBank.Restore_to_Existing_VM.getI18n())) {
                     returnButton.setVisible (true);
                } else {
                    returnButton.setVisible (false);
                }
            } else if (source == Source.HyperVRestore) {
                // Hyper-V shows the button in the destination-path column on every row, and in the
                // host column on VM rows.
                if (table.getColumnName(column).equals(IdasStringBank.Destination_Path.getI18n()) 
                        || ((treeNode.getLevela() == 0) && table.getColumnName(column).equals(IdasStringBank.HyperV_Host.getI18n()))) {                
                    str = String.valueOf(value);
                    returnButton.setVisible (treeNode != null);
                } else {
                    returnButton.setVisible (false);
                }
            }
           
            // The renderer follows the table's enabled state, so cells look disabled when the
            // table is.
            boolean isEnabled = (table != null && table.isEnabled());
            parentLabel.setEnabled(isEnabled);
            returnButton.setEnabled(isEnabled);
            dataLabel.setEnabled(isEnabled);

            dataLabel.setText(str);
            return parentLabel;
        }
    }
    
    /**
     * Shows the row's check box component as the cell itself. Other values get no component.
     */
    public class RowSelectCellRenderer extends DefaultTableCellRenderer {

        public Component getTableCellRendererComponent(
            JTable table, Object value,
            boolean isSelected, boolean hasFocus,
            int row, int column) {
         
            Object val = table.getModel().getValueAt(row, 0);
            if (val instanceof TreeNode)
                if (value instanceof JCheckBox) {
                    JCheckBox cb = (JCheckBox) value;
                    return cb;
                }
            return null;
        }
    }
    
    public class DefaultRenderer extends DefaultTableCellRenderer {
        protected JTextField field = new JTextField ();
        
        public Component getTableCellRendererComponent(
            JTable table, Object value,
            boolean isSelected, boolean hasFocus,
            int row, int column) {

            // getCurrentSelection marks every row of a multi-row edit as selected, not just the
            // JTable selection.
            Component retVal = super.getTableCellRendererComponent(table, value, getCurrentSelection(isSelected, row), hasFocus, row, column);

            // Cells that hold their own Swing component are shown as that component.
            if (value instanceof DataStoreBox) { 
                return (DataStoreBox)value;
            } else if (value instanceof JButton) {
                return (JButton)value;
            } else if (value instanceof JComboBox) {
                return (JComboBox)value;
            }  

            // Only column 1 on TreeNode rows of a VM restore gets the name logic below.
            if (isVMRestore && 
                    (column == 1) && (table.getModel().getValueAt(row, 0) instanceof TreeNode)) {
                TreeNode node = (TreeNode) table.getModel().getValueAt(row, 0);    
                if (retVal instanceof JLabel) {  

                    // In VM restores, column 1 shows the display name in place, or the new name
                    // otherwise. Disk rows keep a blank cell except on Red Hat, Oracle VM and
                    // Amazon sources.
                    if((node.getLevela() == 0) || (srcVendor == VSVendor.REDHAT) || 
                            (srcVendor == VSVendor.ORACLE_VM)|| (srcVendor == VSVendor.AMAZON)){
                            // On a Red Hat source, a disk row in place shows its display name. On
                            // VMware, a disk row skips this block and keeps the plain value with
                            // no border.
                            if(restoreInPlace)
                                    ((JLabel)retVal).setText(((srcVendor == VSVendor.REDHAT) || 
                                    (srcVendor == VSVendor.ORACLE_VM)|| (srcVendor == VSVendor.AMAZON) || 
                                    (node.getLevela() == 0)) ? node.getDisplayName() : "");
                            else
                                ((JLabel)retVal).setText(node.getNewName());
                        ((JLabel)retVal).setBorder( BorderFactory.createEtchedBorder());   
                    } else {
                        ((JLabel)retVal).setBorder(BorderFactory.createEmptyBorder());
                    }

                }

            }
            return retVal;
        }
    }
    
    public class ColumnCellRendererNew extends DefaultTableCellRenderer {
        public Component getTableCellRendererComponent(     
                JTable table,       
                Object value,       
                boolean isSelected, 
                boolean hasFocus,   
                int row,            
                int column          
          ) { 
            
            // A component stored in the cell is returned as itself.
            if (value instanceof Component) {
                return (Component) value;
            }
            if (value != null) { 
                JLabel result =    
                 (JLabel)super.getTableCellRendererComponent(table, value, getCurrentSelection(isSelected, row), hasFocus, row, column);
                
                // The row's node is read from jxTable, not from the table passed in.
                Object treeNodeObj = jxTable.getValueAt(row, 0);

                // Only VM rows get the etched border in column 1, to mark the name as editable
                // there.
                if ((column == 1) && (treeNodeObj instanceof TreeNode) && (((TreeNode)treeNodeObj).getLevela() == 0)) {
                    result.setBorder( BorderFactory.createEtchedBorder());
                }
                return result; 
            
            } else {    
                 return  super.getTableCellRendererComponent(table, value, isSelected, hasFocus,    
                 row, column);   
            }   
        }       
    }
    
    public class BLRRecoveryCellRenderer extends DefaultTableCellRenderer {
        public Component getTableCellRendererComponent(     
                JTable table,       
                Object value,       
                boolean isSelected, 
                boolean hasFocus,   
                int row,            
                int column          
          ) { 
              // A recovery options value is shown by its localized recovery type, not by its
              // toString.
              if (value instanceof BLRRecoveryOptions) {
                  return (JLabel)super.getTableCellRendererComponent(table, EnumUtil.getI18n(((BLRRecoveryOptions)value).getRecoveryType()), getCurrentSelection(isSelected, row), hasFocus, row, column);
              } else {
                  return super.getTableCellRendererComponent(table,
                                                             value,
                                                             getCurrentSelection(isSelected, row),
                                                             hasFocus, row, column);
              }
          }
    }
    
    public class VMNameCellRenderer extends DefaultTableCellRenderer {

        public Component getTableCellRendererComponent(
                JTable table, Object value,
                boolean isSelected, boolean hasFocus,
                int row, int column) {

            if (value instanceof TreeNode) {
                TreeNode node = (TreeNode)value;
                String suffix = "";
                // Disk rows are indented by a "-" prefix and 10 pixels for each level. A level-1
                // disk "d1" shows as "- d1".
                for (int i =0; i < node.getLevela(); i++)
                    suffix +="-";
                JLabel result = (JLabel)super.getTableCellRendererComponent(table, suffix + " " + value, 
                              getCurrentSelection(isSelected, row), hasFocus, row, column);
                result.setBorder(BorderFactory.createEmptyBorder(0,node.getLevela()*10,0,3));
                return result;
            }
            return super.getTableCellRendererComponent(table, value, getCurrentSelection(isSelected, row), hasFocus, row, column);
        }

    }
    
    /**
     * Rows in a multi-row selection of two or more keep the selected look while another cell is
     * being edited.
     */
    protected boolean getCurrentSelection(boolean defaultSelected, int curRowIdx) {
        // Before initUI, jxTable is null and the table's own selection state is used.
        if(jxTable != null) {
            TreeNode tNode = (TreeNode)jxTable.getModel().getValueAt(curRowIdx, 0);
            if(tNode != null && selectedRows != null && selectedRows.size() > 1 && 
                    selectedRows.contains(tNode)) 
                    return true;
        }
        return defaultSelected;
    }
    
    /**
     * Popup editor for choosing an existing destination VM. The dialog depends on the source
     * vendor, and setSrcPath writes the chosen VM and host back into the row.
     */
    public class VMCellEditor extends AbstractCellEditor implements TableCellEditor, BrowsePath {
           protected JPanel jp = new JPanel (new BorderLayout (5,5));
           protected JLabel jLabel = new JLabel ();
           protected JButton returnButton = new JButton ("...");
           /**
            * Self reference given to the browse dialogs, which call setSrcPath on it with the
            * user's choice.
            */
           protected VMCellEditor dataStoreCellEditor = null;
           /**
            * Row, column, value and table of the cell being edited. getTableCellEditorComponent
            * saves them, and the popup and setSrcPath use them.
            */
           protected int row = 0;
           protected int col = 0;
           protected Object value = null;
           protected JTable table = null;
           protected JidePopup popup;
           protected VMWBrowseDestinationDialogEx browseDestinationDialogEx;
           protected VMWBrowseDestinationDialogBase browseDestinationDialog;
           
            public VMCellEditor() {
                jp.add (jLabel);
                jp.add (returnButton, BorderLayout.EAST);
                jp.setBackground(Color.WHITE);
                dataStoreCellEditor = this;
                
                // Each press builds a fresh popup and dialog for the row being edited.
                returnButton.addActionListener (new ActionListener(){
                    public void actionPerformed(ActionEvent ae) {
                        Container container = jLabel.getTopLevelAncestor();
                        if (container instanceof DockableHolder) {
                            DockingManager dm = ((DockableHolder) container).getDockingManager();
                            // Inside a docking frame, the popup is created through the docking
                            // manager. Otherwise a plain popup is used, which turns the button off
                            // while it is open so it cannot be opened twice.
                            popup = new DockableFramePopup(dm) {
                                    public DockableFrame createDockableFrame() {
                                        return new DockableFrame("Popup", UIDefaultsLookup.getIcon("DockableFrame.defaultIcon"));
                                    }
                                };
                        }
                        else {
                            popup = new JidePopup();
                            popup.addPopupMenuListener(new PopupMenuListener() {
                                public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
                                    returnButton.setEnabled(false);
                                }
                                
                                public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
                                    returnButton.setEnabled(true);
                                }
                                
                                public void popupMenuCanceled(PopupMenuEvent e) {
                                }
                            });
                        }
                        popup.getContentPane().setLayout(new BorderLayout());

                        CvEntity entity = getSelectedVCenterEntity ();
                        // Without a vCenter instance, the source app entity is used and handed to
                        // the cache handler, so its lookups go to that entity.
                        if (entity == null) {
                            entity = ((AppGroupContext) groupContext).
                                                getSourceAppId();
                            vmInfoCacheHandler.setCvEntity(entity);
                        }
                        
                        // The dialog is built only when the edited row holds a TreeNode. Otherwise
                        // the popup opens with no content.
                        if (table.getModel().getValueAt(row, 0) instanceof TreeNode)
                        {
                        // This editor picks the dialog by source vendor. ESXCellEditor picks it by
                        // destVendor.
                        if(srcVendor == VSVendor.AMAZON) {
                            browseDestinationDialog = 
                               new VMWBrowseDestinationDlgAmazon 
                                    (entity, getContext(),selfRef, 
                                     task.getRestoreOptions().getDestination().getDestClient().getClientId(), 
                                     task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption(), 
                                     VMBrowseReqType.VM_INVENTORY_FROM_HOST, false, dataStoreCellEditor, 
                                     vmInfoCacheHandler,srcVendor, "");

                             browseDestinationDialog.getContentPane().setPreferredSize (new Dimension(400, 300));
                             popup.getContentPane().add (browseDestinationDialog.getContentPane());
                        } else if(srcVendor == VSVendor.AZURE_V2 || srcVendor == VSVendor.AZURE || srcVendor == VSVendor.AZURE_STACK) {
                                    browseDestinationDialog = 
                                       new VMWBrowseDestinationDlgAzure 
                                            (entity, getContext(),selfRef, 
                                             task.getRestoreOptions().getDestination().getDestClient().getClientId(), 
                                             task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption(), 
                                             VMBrowseReqType.VM_INVENTORY_FROM_HOST, false, dataStoreCellEditor, 
                                             vmInfoCacheHandler,srcVendor, "");

                                     browseDestinationDialog.getContentPane().setPreferredSize (new Dimension(400, 300));
                                     popup.getContentPane().add (browseDestinationDialog.getContentPane());
                            } else if(srcVendor == VSVendor.OPENSTACK) {
                                browseDestinationDialog =
                                        new VMWBrowseDestinationDialogExOpenstack
                                                (entity, getContext(), selfRef, task.getRestoreOptions().getDestination().getDestClient().getClientId(),
                                                 task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption(), 
                                                 VMBrowseReqType.INVENTORY, false, dataStoreCellEditor, vmInfoCacheHandler, srcVendor,"", task);

                                browseDestinationDialog.getContentPane().setPreferredSize(new Dimension(400, 300));
                                popup.getContentPane().add(browseDestinationDialog.getContentPane());
                            } else 
                            {
                                // The default dialog asks for resource pools on the host and is
                                // given the source app ID, not the entity chosen above.
                                browseDestinationDialogEx = new VMWBrowseDestinationDialogEx (((AppGroupContext) groupContext).
                                                    getSourceAppId(), getContext(), StringBank.BROWSE.getI18n(),selfRef,
                                                     task.getRestoreOptions().getDestination().getDestClient().getClientId(),
                                                     false,
                                                     task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption(), 
                                                     VMBrowseReqType.RESOURCE_POOLS_ON_HOST, true, row, col,
                                                     null, false, dataStoreCellEditor,vmInfoCacheHandler,srcVendor);
                                browseDestinationDialogEx.getContentPane().setPreferredSize (new Dimension(300, 300));
                                popup.getContentPane().add (browseDestinationDialogEx.getContentPane());                    
                            }
                     }
                     popup.setCursor(Cursor.getDefaultCursor());
                     popup.setOwner (jLabel);
                     popup.setResizable(true);
                     popup.setMovable(false);
                     popup.setTransient(true);
                     popup.showPopup();
                     
                    }
                    
                });
            }
            
            public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int col) {
                jLabel.setText (String.valueOf(value));
                returnButton.setVisible (true);
                this.row = row;
                this.col = col;
                this.value = value;
                this.table = table;

                // Only VM rows can browse. Disk rows show the value with no button.
                if(((TreeNode) (table.getModel().getValueAt(row, 0))).getLevel() == 0 ) 
                    returnButton.setVisible (true);
                else
                    returnButton.setVisible (false);
                return jp;
            }
            
            @Override
            public Object getCellEditorValue() {
                // The editor's value is the label text, which setSrcPath sets to the chosen VM's
                // name.
                return jLabel.getText ();
            }

            public void setSrcPath (Object path) {
                if (path != null) {

                    // The dialogs pass a VMHostInfo. Any other non-null object fails this cast.
                    VMHostInfo pathReq = (VMHostInfo) path;
                    TreeNode node = (TreeNode)table.getModel().getValueAt(row, 0);
                    // The old host is saved before the VM's host replaces it, so the datastore
                    // refresh below runs only on a real change.
                    String oldHostName = node.getEsxServerName();
                    // OpenStack rows are compared by host GUID, not host name.
                    if(destVendor == VSVendor.OPENSTACK && node.getHostGuid() != null)
                        oldHostName = node.getHostGuid();
                    
                   // Only the first VM in the result is used. An empty result clears the new VM
                   // GUID and leaves the name unchanged.
                   if (pathReq.getVms() != null && 
                                pathReq.getVms().size() > 0 && pathReq.getVms().get(0) != null) {
                        VirtualGuestHost vmh = (VirtualGuestHost) pathReq.getVms().get(0);
                        jLabel.setText(vmh.getName());
                        
                        node.setNewVmGuid(vmh.getGuid());
                        node.setNewName(vmh.getName());

                        // The chosen VM's host becomes the row's host, and below it also becomes
                        // every disk's host.
                        node.setEsxServerName(vmh.getEsxServer());
                        // Amazon keeps its old datacenter when the result's datacenter name is
                        // empty.
                        if(destVendor == VSVendor.AMAZON && !pathReq.getDataCenterName().isEmpty())
                                node.setDatacenter(pathReq.getDataCenterName()); 
                        // OpenStack maps the result's datacenter name, DNS name, folder path and
                        // server name onto the row's datacenter, cluster, host GUID and host name.
                        if(destVendor == VSVendor.OPENSTACK) {
                            node.setDatacenter(pathReq.getDataCenterName());
                            node.setCluster(pathReq.getDnsHostName());
                            node.setHostGuid(pathReq.getVmFolderPath());
                            node.setEsxServerName(pathReq.getEsxServerName());
                        }

                        if(node.getChildren() != null && node.getChildrenCount() > 0) {
                            Iterator<TreeNode> iter = node.getChildren().iterator();
                            while(iter.hasNext())
                                ((TreeNode)iter.next()).setEsxServerName(vmh.getEsxServer());
                        }

                    } else {
                        node.setNewVmGuid("");
                    }
                    String newHostName = node.getEsxServerName();
                    if(destVendor == VSVendor.OPENSTACK) 
                        newHostName = node.getHostGuid();
                    
                    // When the host changes, its datastores are loaded into the cache if missing,
                    // the VM and its disks are refilled from the cache, and the VM's datastore is
                    // cleared.
                    if(!oldHostName.equalsIgnoreCase(newHostName)) {
                         if (vmInfoCacheHandler.getDataStores(newHostName) == null){
                            vmInfoCacheHandler.populateDataStoreCache(newHostName);
                         }
                         // The VM and disk combos are refilled from the new host's list, and the
                         // datastore name is cleared so the user picks again.
                         node.getDataStoreBox().setDataStoreList(vmInfoCacheHandler.getDataStores(newHostName), true);
                         node.updateDataStoresOfChildren(vmInfoCacheHandler.getDataStores(newHostName), true);
                         node.setDataStoreName("");

                        ((SortableTreeTableModel) table.getModel()).fireTableDataChanged();
                    }
                }

                // The popup is closed after every choice, including a null path.
                Utilities.resetBusyCursor();

                // Whichever dialog was built is hidden before the popup closes.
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
     * Editor for a free-text destination path with a "..." folder browser on the destination
     * client. The text is saved on focus loss and again when editing stops.
     */
    public class DestinationPathCellEditor extends AbstractCellEditor implements TableCellEditor, BrowsePath {
       protected JPanel jp = new JPanel (new BorderLayout (5,5));
       protected JTextField browseText = new JTextField ("");
       protected JButton browseButton = new JButton ("...");
       protected DestinationPathCellEditor cellEditor = null;
       protected int row = 0;
       protected int col = 0;
       protected Object value = null;
       protected JTable table = null;
       protected JidePopup popup;
       
        public DestinationPathCellEditor() {
            jp.add(browseText);
            jp.add(browseButton, BorderLayout.EAST);
            jp.setBackground(Color.WHITE);
            cellEditor = this;
            browseButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent ae) {
                    
                    int destinationComputerID = task.getRestoreOptions().getDestination ().getDestClient().getClientId ();
                    // A missing destination client only shows an error. The browse dialog below
                    // still opens with that ID.
                    if (destinationComputerID <= 0) {
                        telnerex.cte.component.Utilities.showErrorMessage(CommonStringBank.Please_select_a_destination_computer6.getI18n());
                    }

                    // The destination client is looked up by ID to title the dialog and to decide
                    // on write mode.
                    ClientNode clientNode = ClientsNode.instance (getContext()).getClientForId (destinationComputerID);
                    int appID = task.getSourceAppId ().getInstanceId();
                    String title = MessageFormat.format (RestoreStringBank.Browsing_for_destination_folder_on_10012.getI18n(), clientNode.toString());
                    // The dialog is given this editor, so a chosen folder comes back through
                    // setSrcPath.
                    ClientBrowseDialog browseDlg = new ClientBrowseDialog (false, DestinationPathCellEditor.this, clientNode, 0, 
                        1025, appID, 0, title, true, 106, false, (JDialog)SwingUtilities.getWindowAncestor(VSABrowseRestorePanelBase.this));

                    // Folder creation is offered only when the client's restore app type supports
                    // it.
                    if (RestoreTaskUtil.isFolderCreationSupported(clientNode.getRestoreAppTypeId())) {
                        browseDlg.enableWriteMode();
                    }
                    browseDlg.setVisible(true);
                    
                }
            });
            
            // Clearing the field's key bindings leaves table navigation keys to the table while
            // typing.
            browseText.resetKeyboardActions(); 
            
            // Typed text is saved on focus loss even if editing is not stopped, so the row keeps
            // it.
            browseText.addFocusListener(new FocusListener(){
                public void focusGained (FocusEvent event) {}
                
                public void focusLost (FocusEvent event) {
                    ((TreeNode)table.getModel ().getValueAt (row, 0)).setDestinationPath (browseText.getText ());

                }
            });
        }

        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int col) { 
            // The multi-row set is captured when editing starts, before the row selection is
            // narrowed just below.
            setSelectedRows (jxTable.getSelectedRows (), row);
            
            browseText.setText (String.valueOf(value));
            this.row = row;
            this.col = col;
            this.value = value;
            this.table = table;
            table.setRowSelectionInterval (row, row);
            return jp;
        }
        
        @Override
        public Object getCellEditorValue() {
            // The typed path is trimmed. An unchanged path returns without any prompt.
            String destinationPath = browseText.getText().trim();
            TreeNode node = (TreeNode)table.getModel ().getValueAt (row, 0); 
            // A new path is offered either to every other selected row, or, for a single VM, to
            // its disks. Disks that already have a path are overwritten as well, because
            // skipExisting is false.
            if (!destinationPath.equals (node.getDestinationPath ())) { 
                node.setDestinationPath (destinationPath);
                if ((selectedRows != null) && (selectedRows.size () > 1) ) {
                    if (telnerex.cte.component.Utilities.showYesNoMessage (IdasStringBank.Restore_Set_Destination_Path_Confirmation_Message.getI18n (), IdasStringBank.Restore_Copy_Confirm.getI18n ()) == 0)  
                        updateDestinationPathForSelectedRows(node,col);
                } else if ((node != null) && node.getChildrenCount () > 0) {
                    
                    if (telnerex.cte.component.Utilities.showYesNoMessage (IdasStringBank.Restore_Copy_Confirmation_Message.getI18n (), IdasStringBank.Restore_Copy_Confirm.getI18n ()) == 0)
                        copyDestinationPathToDisks (node, false);
                }
            }
            return destinationPath;
        }
        
        /**
         * Only StringPath values from the folder dialog are taken. Any other value is ignored.
         */
        public void setSrcPath (Object path) {
            if (path instanceof StringPath) {
                browseText.setText(path.toString());
                TreeNode node =  (TreeNode) ((TreeNode)table.getModel().getValueAt(row, 0));
                node.setDestinationPath(path.toString());
                if ((selectedRows != null) && (selectedRows.size () > 1) ) {
                    if (telnerex.cte.component.Utilities.showYesNoMessage (IdasStringBank.Restore_Set_Destination_Path_Confirmation_Message.getI18n (), IdasStringBank.Restore_Copy_Confirm.getI18n ()) == 0)  
                        updateDestinationPathForSelectedRows(node, col);
                } else if ((node != null) && node.getChildrenCount () > 0) {
                    if (telnerex.cte.component.Utilities.showYesNoMessage (IdasStringBank.Restore_Copy_Confirmation_Message.getI18n (), IdasStringBank.Restore_Copy_Confirm.getI18n ()) == 0)
                        copyDestinationPathToDisks (node, false);
                }
            }
        }

    }
    
    /**
     * Popup editor for choosing a destination host, region or zone. The dialog depends on
     * destVendor, and setSrcPath pushes the choice to the row, its disks and any other selected
     * rows.
     */
    public class ESXCellEditor extends AbstractCellEditor implements TableCellEditor, BrowsePath {
           protected JPanel jp = new JPanel (new BorderLayout (5,5));
           protected JLabel jLabel = new JLabel ("ESX/Data Store");
           protected JButton returnButton = new JButton ("...");
           protected ESXCellEditor dataStoreCellEditor = null;
           protected int row = 0;
           protected int col = 0;
           protected Object value = null;
           protected JTable table = null;
           protected JidePopup popup;
           protected VMWBrowseDestinationDialogEx browseDestinationDialogEx;
           protected VMWBrowseDestinationDialogBase browseDestinationDialog;
           
            public ESXCellEditor() {
                jp.add (jLabel);
                jp.add (returnButton, BorderLayout.EAST);
                dataStoreCellEditor = this;
                jp.setBackground(Color.WHITE);
                // As in VMCellEditor, each press builds a new popup, but here the dialog is chosen
                // by destVendor.
                returnButton.addActionListener (new ActionListener(){
                    public void actionPerformed(ActionEvent ae) {
                        Container container = jLabel.getTopLevelAncestor();
                        if (container instanceof DockableHolder) {
                            DockingManager dm = ((DockableHolder) container).getDockingManager();
                            popup = new DockableFramePopup(dm) {
                                    public DockableFrame createDockableFrame() {
                                        return new DockableFrame("Popup", UIDefaultsLookup.getIcon("DockableFrame.defaultIcon"));
                                    }
                                };
                        }

                        else {
                            popup = new JidePopup();
                            popup.addPopupMenuListener(new PopupMenuListener() {
                                public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
                                    returnButton.setEnabled(false);
                                }
                                
                                public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
                                    returnButton.setEnabled(true);
                                    // Closing the popup also ends the edit, so the table shows the
                                    // new host at once.
                                    jxTable.getCellEditor ().stopCellEditing ();
                                }
                                
                                public void popupMenuCanceled(PopupMenuEvent e) {
                                }
                            });
                        }
                        popup.getContentPane().setLayout(new BorderLayout());

                        CvEntity entity = getSelectedVCenterEntity ();
                        if (entity == null) {
                            entity = ((AppGroupContext) groupContext).
                                                getSourceAppId();
                            vmInfoCacheHandler.setCvEntity(entity);
                        }
                        
                        
                        if (table.getModel().getValueAt(row, 0) instanceof TreeNode)
                        {
                        // The edited row's node goes to the OpenStack and Azure RM dialogs
                        // together with selectedRows, so those dialogs can act on several rows.
                        TreeNode node = null;
                            node = (TreeNode)jxTable.getModel().getValueAt(row, 0);                                            
                        switch(destVendor) {
                            case OPENSTACK:
                                browseDestinationDialog = new VMWBrowseDestinationDialogExOpenstack 
                                            (entity, getContext(), StringBank.BROWSE.getI18n(),selfRef,
                                             task.getRestoreOptions().getDestination().getDestClient().getClientId(),
                                             false,
                                             task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption(), 
                                             VMBrowseReqType.INVENTORY,false, row, col,
                                             null, true, dataStoreCellEditor,vmInfoCacheHandler, destVendor, node, selectedRows);
                                browseDestinationDialog.getContentPane().setPreferredSize (new Dimension(400, 300));
                                popup.getContentPane().add (browseDestinationDialog.getContentPane());
                                break;
                            case DOCKER: 
                                browseDestinationDialog = new VMWBrowseDestinationDialogExDocker 
                                            (entity, getContext(), StringBank.BROWSE.getI18n(),selfRef,
                                             task.getRestoreOptions().getDestination().getDestClient().getClientId(),
                                             false,
                                             task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption(), 
                                             VMBrowseReqType.INVENTORY,false, row, col,
                                             null, true, dataStoreCellEditor,vmInfoCacheHandler, destVendor);
                                browseDestinationDialog.getContentPane().setPreferredSize (new Dimension(400, 300));
                                popup.getContentPane().add (browseDestinationDialog.getContentPane());
                                break;
                            case AZURE: 
                                browseDestinationDialog = new VMWBrowseDestinationDlgAzure
                                            (entity, getContext(),selfRef, 
                                             task.getRestoreOptions().getDestination().getDestClient().getClientId(), 
                                             task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption(), 
                                             VMBrowseReqType.DATASTORES_ON_HOST, false, dataStoreCellEditor, 
                                             vmInfoCacheHandler,destVendor, "");
                                browseDestinationDialog.getContentPane().setPreferredSize (new Dimension(400, 300));
                                popup.getContentPane().add (browseDestinationDialog.getContentPane());
                                break;
                            case AZURE_V2: 
                            // Azure RM and Azure Stack share one dialog that starts from a regions
                            // path and also receives the task.
                            case AZURE_STACK: browseDestinationDialog = new VMWBrowseDestinationDlgAzure 
                                            (entity, getContext(),selfRef, 
                                             task.getRestoreOptions().getDestination().getDestClient().getClientId(), 
                                             task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption(), 
                                             VMBrowseReqType.DATASTORES_ON_HOST, false, dataStoreCellEditor,
                                             vmInfoCacheHandler,destVendor, "\\Regions", node, selectedRows, task);
                                browseDestinationDialog.getContentPane().setPreferredSize (new Dimension(400, 300));
                                popup.getContentPane().add (browseDestinationDialog.getContentPane());
                                break;
                            case AMAZON: browseDestinationDialog = new VMWBrowseDestinationDlgAmazon 
                                            (entity, getContext(),selfRef, 
                                             task.getRestoreOptions().getDestination().getDestClient().getClientId(), 
                                                         task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption(), 
                                            VMBrowseReqType.INVENTORY, false, dataStoreCellEditor, 
                                            vmInfoCacheHandler,destVendor, "");
                                browseDestinationDialog.getContentPane().setPreferredSize (new Dimension(400, 300));
                                popup.getContentPane().add (browseDestinationDialog.getContentPane());
                                break;
                            case ORACLE_CLOUD: browseDestinationDialog = new VMWBrowseDestinationDlgOracleCloud 
                                            (entity, getContext(),selfRef, 
                                             task.getRestoreOptions().getDestination().getDestClient().getClientId(), 
                                             task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption(), 
                                             VMBrowseReqType.INVENTORY, false, dataStoreCellEditor, 
                                             vmInfoCacheHandler,destVendor, "");
                                browseDestinationDialog.getContentPane().setPreferredSize (new Dimension(400, 300));
                                popup.getContentPane().add (browseDestinationDialog.getContentPane());
                                break;
                            case FUSIONCOMPUTE:
                                browseDestinationDialog = new VMWBrowseDestinationDlgFusionCompute 
                                                (entity, getContext(),selfRef, 
                                                 task.getRestoreOptions().getDestination().getDestClient().getClientId(), 
                                                 task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption(), 
                                                 VMBrowseReqType.DATASTORES_ON_HOST, false, dataStoreCellEditor, 
                                                 vmInfoCacheHandler,destVendor, "");
                                browseDestinationDialog.getContentPane().setPreferredSize (new Dimension(400, 300));
                                popup.getContentPane().add (browseDestinationDialog.getContentPane());
                                break;
                            case GOOGLE_CLOUD:
                                browseDestinationDialog = new VMWBrowseDestinationDlgGoogleCloud
                                                (entity, getContext(),selfRef, 
                                                 task.getRestoreOptions().getDestination().getDestClient().getClientId(), 
                                                 task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption(), 
                                                 VMBrowseReqType.INVENTORY, false, dataStoreCellEditor, 
                                                 vmInfoCacheHandler,destVendor, ""); 
                                browseDestinationDialog.getContentPane().setPreferredSize (new Dimension(400, 300));
                                popup.getContentPane().add (browseDestinationDialog.getContentPane());
                                break;
                            // Vendors without a case, such as VMware or Hyper-V, use the generic
                            // datastore dialog built by initPopup.
                            default: 
                                initPopup(entity);
                                break;
                        }
                    }
                        popup.setOwner (jLabel);
                        popup.setResizable(true);
                        popup.setMovable(false);
                        // For a XenServer source the popup is not transient, so it stays open
                        // until closed.
                        if (srcVendor == VSVendor.XEN_SERVER){
                            popup.setTransient(false);
                        } else {
                            popup.setTransient(true);
                        }
                    popup.showPopup();    
                    }
                });
        }
            
        /**
         * Builds the generic dialog for datastores on a host and places it in the current popup,
         * so the popup must already exist.
         */
        public void initPopup(CvEntity entity) {
            browseDestinationDialogEx = new VMWBrowseDestinationDialogEx (entity, 
                                getContext(), StringBank.BROWSE.getI18n(),selfRef,
                                 task.getRestoreOptions().getDestination().getDestClient().getClientId(),
                                 false,
                                 task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption(), 
                                 VMBrowseReqType.DATASTORES_ON_HOST, false, row, col,
                                 null, true, dataStoreCellEditor,vmInfoCacheHandler,destVendor);
            browseDestinationDialogEx.getContentPane().setPreferredSize (new Dimension(400, 300));
            popup.getContentPane().add (browseDestinationDialogEx.getContentPane());
        }

        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int col) { 
            setSelectedRows (jxTable.getSelectedRows (), row);
            
            jLabel.setText (String.valueOf(value));
            table.setRowSelectionInterval (row, row);
            this.row = row;
            this.col = col;
            this.value = value;
            this.table = table;
           // Disk rows get the browse button only for OpenStack and Azure RM, where each disk can
           // be placed on its own.
           if ((((TreeNode) (table.getModel().getValueAt(row, 0))).getLevel() != 0 ) && 
                    destVendor != VSVendor.OPENSTACK && destVendor != VSVendor.AZURE_V2)
                returnButton.setVisible (false);
           else   returnButton.setVisible(true);
            return jp;
        }
        
        @Override
        public Object getCellEditorValue() {
            // The button is hidden when editing ends, so it does not linger on the renderer.
            returnButton.setVisible(false);
            return jLabel.getText ();
        }
        
        public void setSrcPath (Object path) {
            if (path != null) {
                TreeNode node = (TreeNode)table.getModel().getValueAt(row, 0);
                // The old host name is saved first. The host-change checks below compare against
                // it.
                String oldEsxName = node.getEsxServerName();
                VMHostInfo hostInfo = (VMHostInfo)path;
                // Azure RM labels the cell with the region. Otherwise the host name is used,
                // falling back to the DNS name when the host name is empty.
                if (destVendor == VSVendor.AZURE_V2) 
                    jLabel.setText(hostInfo.getDataCenterName());
                else if (hostInfo.getEsxServerName().isEmpty())
                    jLabel.setText(hostInfo.getDnsHostName());
                else
                    jLabel.setText(hostInfo.getEsxServerName());
                
                // The whole host result is kept on the node before single fields are set from it.
                node.setHostInfo(hostInfo);
                // Azure RM keeps its host name, and the region goes into the datacenter further
                // down.
                if(destVendor != VSVendor.AZURE_V2)
                    node.setEsxServerName(hostInfo.getEsxServerName());
                node.setVmInventoryPath("");
                // A new host resets the resource pool to "/" (DEF_RESOURCE_POOL) and drops any
                // inventory folder chosen for the previous host.
                node.setRPoolVAppName("/");
                node.setResPoolInfo(null);
                // Amazon stores the result's datacenter name as the row's datacenter. Google Cloud
                // stores the same value as its project ID.
                if(destVendor == VSVendor.AMAZON)
                    node.setDatacenter(hostInfo.getDataCenterName());
                if(destVendor == VSVendor.GOOGLE_CLOUD)
                    node.setProjectId(hostInfo.getDataCenterName());
                // Tells updateESXServerForSelectedRows whether the chosen datastore should also go
                // to the disks of the selected VMs.
                boolean resetDestPath = false;
                if(destVendor == VSVendor.OPENSTACK || destVendor == VSVendor.DOCKER) {
                    // Zone and cluster before the change, used for the disk reset below.
                    String dataCenter = node.getDatacenter();
                    String cluster = node.getCluster();
                    node.setEsxServerName(hostInfo.getEsxServerName());    
                    node.setCluster(hostInfo.getDnsHostName());    
                    node.setDatacenter(hostInfo.getDataCenterName());
                    node.setHostGuid(hostInfo.getVmFolderPath());
                    if(destVendor == VSVendor.OPENSTACK){
                        // An OpenStack disk keeps only host and host GUID. Zone and cluster live
                        // on the VM row.
                        if(node.getLevela() != 0) {
                            node.setEsxServerName(hostInfo.getEsxServerName());    
                            node.setCluster("");    
                            node.setDatacenter("");
                            node.setHostGuid(hostInfo.getVmFolderPath());
                        }
                        StringBuffer sBuffer = new StringBuffer();
                        if (node.getDatacenter() != null && !node.getDatacenter().isEmpty()) {
                            sBuffer.append(node.getDatacenter()).append("/");
                        }
                        if (node.getCluster() != null && !node.getCluster().isEmpty()) {
                            sBuffer.append(node.getCluster()).append("/");
                        }
                        if (node.getEsxServerName() != null && !node.getEsxServerName().isEmpty()) {
                            sBuffer.append(node.getEsxServerName());
                        }
                        jLabel.setText(sBuffer.toString());
                        // When the VM's zone or cluster changes, any host already set on its disks
                        // is cleared, since it belonged to the old zone.
                        if(((node.getCluster() != null && !node.getCluster().equalsIgnoreCase(cluster)) || 
                                (node.getDatacenter() != null && !node.getDatacenter().equalsIgnoreCase(dataCenter))) && 
                                (node.getChildren() != null)) {
                            Iterator<TreeNode> iter = node.getChildren().iterator();
                            while (iter.hasNext())
                            {
                                TreeNode child = iter.next();
                                if(child.getEsxServerName() != null && !child.getEsxServerName().isEmpty())
                                    child.setEsxServerName(""); 
                            } 
                        }
                    }
                } else if(destVendor == VSVendor.AZURE_V2) {
                            String oldDataCenter = node.getDatacenter();
                            node.setDatacenter(hostInfo.getDataCenterName());
                            // Azure RM takes the first storage account in the result. Disks follow
                            // it when the region changes or when the row is a VM.
                            if(hostInfo.getDataStore().size() > 0 ) {
                                node.setDataStoreName(((VMDataStoreInfo) hostInfo.getDataStore().get(0)).getDataStoreName());
                            }
                            if(node.getLevela() != 0) {
                                node.setEsxServerName(hostInfo.getEsxServerName());
                                node.setCluster("");
                                node.setDatacenter("");
                                node.setHostGuid(hostInfo.getVmFolderPath());
                            }
                            StringBuffer sBuffer = new StringBuffer();
                            if (node.getDatacenter() != null && !node.getDatacenter().isEmpty()) {
                                sBuffer.append(node.getDatacenter()).append("/");
                            }
                            sBuffer.append(node.getDataStoreName());
                            jLabel.setText(sBuffer.toString());
                            if((!node.getDatacenter().equals(oldDataCenter)) || (node.getLevela() == 0)) {
                               if(node.getChildren() != null) {
                                    Iterator<TreeNode> nodeIter = node.getChildren().iterator();
                                    while(nodeIter.hasNext())
                                       nodeIter.next().setDataStoreName(node.getDataStoreName()); 
                                }
                            }
                } else if((destVendor == VSVendor.FUSIONCOMPUTE)){
                    // FusionCompute takes host, cluster, datacenter and host GUID the same way as
                    // OpenStack, then asks about the datastore.
                    node.setEsxServerName(hostInfo.getEsxServerName());         
                    node.setCluster(hostInfo.getDnsHostName());
                    node.setDatacenter(hostInfo.getDataCenterName());
                    node.setHostGuid(hostInfo.getVmFolderPath());
                    
                    if(path instanceof VMHostInfo && hostInfo.getDataStore() != null && hostInfo.getDataStore().size() > 0 && 
                                hostInfo.getDataStore().get(0) != null)  {
                        VMDataStoreInfo dsInfo = (VMDataStoreInfo) hostInfo.getDataStore().get(0);
                        String dsName = dsInfo.getDataStoreName(false);
                        // Asks whether every disk should use the chosen datastore. On "yes" the VM
                        // and its disks take it and their lists are refilled. Otherwise the VM's
                        // datastore is cleared.
                        if (telnerex.cte.component.Utilities.showYesNoMessage (MessageFormat.format(IdasStringBank.Do_you_want_to_restore_all_Disks_to_selected_datastore.getI18n(), dsName), StringBank.CONFIRM.getI18n()) == 0) { 
                            resetDestPath = true;
                            node.setDataStoreName(dsName);
                            node.setDataStoreObj(dsInfo);
                            Iterator<TreeNode> iter = node.getChildren().iterator();
                            while(iter.hasNext())  {
                                TreeNode childNode = iter.next();
                                childNode.setDataStoreName(dsName);
                                childNode.setDataStoreObj(dsInfo);
                            }
                            // The lists are filled from the cache entries for the host set just
                            // above.
                            node.getDataStoreBox().setDataStoreList(vmInfoCacheHandler.getDataStores(node.getEsxServerName()));   
                            node.updateDataStoresOfChildren(vmInfoCacheHandler.getDataStores(node.getEsxServerName()));                    
                        } else {
                            // A "no" answer, or a result without datastores, clears the VM's
                            // datastore and still sets resetDestPath, so the selected VMs' disks
                            // get the cleared value too.
                            resetDestPath = true;
                            node.setDataStoreName("");
                            node.setDataStoreObj(null);
                        }
                    }  else {
                        resetDestPath = true;
                        node.setDataStoreName("");
                        node.setDataStoreObj(null);
                    }
                }  else {
                        // Every other vendor, including VMware and Hyper-V, first refills the VM's
                        // list from the cache.
                        node.getDataStoreBox().setDataStoreList(vmInfoCacheHandler.getDataStores(node.getEsxServerName()));
                        // Listeners hear about the host change before the datastores are decided
                        // below.
                        fireChangeEvent(ChangeEvent.ESX_CHANGE, oldEsxName, node.getEsxServerName());
                    // Amazon never takes a datastore from the result and gets an empty one below.
                    if(destVendor != VSVendor.AMAZON && (hostInfo.getDataStore() !=  null && (hostInfo.getDataStore().size() > 0 && (hostInfo.getDataStore().get(0) != null)))) {
                        VMDataStoreInfo dsInfo = (VMDataStoreInfo) hostInfo.getDataStore().get(0);
                        String dsName = dsInfo.getDataStoreName();
                        String msg = IdasStringBank.Do_you_want_to_restore_all_Disks_to_selected_datastore.getI18n();
                        if((destVendor == VSVendor.AZURE) || (destVendor == VSVendor.AZURE_V2) || (destVendor == VSVendor.AZURE_STACK))
                            msg = IdasStringBank.Do_you_want_to_restore_all_Disks_to_selected_storage_account.getI18n();
                        // Either answer sets the chosen datastore on the VM. "Yes" also copies it
                        // to every disk and refills their lists.
                        if (telnerex.cte.component.Utilities.showYesNoMessage (MessageFormat.format(msg, dsName), StringBank.CONFIRM.getI18n()) == 0) { 
                            resetDestPath = true;
                            node.setDataStoreName(dsName);
                            node.setDataStoreObj(dsInfo);
                            Iterator<TreeNode> iter = node.getChildren().iterator();
                            while(iter.hasNext())  {
                                TreeNode childNode = iter.next();
                                childNode.setDataStoreName(dsName);
                                childNode.setDataStoreObj(dsInfo);
                            }
                            node.getDataStoreBox().setDataStoreList(vmInfoCacheHandler.getDataStores(node.getEsxServerName()));   
                            node.updateDataStoresOfChildren(vmInfoCacheHandler.getDataStores(node.getEsxServerName()));
                        } else {
                            node.setDataStoreName(dsName);
                            node.setDataStoreObj(dsInfo);
                        }
                    }  else {
                        // A result without datastores leaves the VM with none.
                        node.setDataStoreName("");
                        node.setDataStoreObj(null);
                    }
                    
                    // The lists are refreshed again only when the host really changed, ignoring
                    // case.
                    if(!oldEsxName.equalsIgnoreCase(node.getEsxServerName())) {
                        node.getDataStoreBox().setDataStoreList(vmInfoCacheHandler.getDataStores(node.getEsxServerName()));   
                        node.updateDataStoresOfChildren(vmInfoCacheHandler.getDataStores(node.getEsxServerName()));
                    }
                        
                                        
                    // Red Hat disks follow the VM combo's selected item, or get null when nothing
                    // is selected.
                    if(destVendor == VSVendor.REDHAT) {
                        Iterator<TreeNode> iter = node.getChildren().iterator();
                        while(iter.hasNext())
                            iter.next().setDataStoreName(node.getDataStoreBox().getSelectedItem() ==  null ? null : node.getDataStoreBox().getSelectedItem().toString()); 
                    }
                    
                    // A host change invalidates choices tied to the old host: pool, folder and, by
                    // vendor, NICs, security groups and the selected AMI.
                    if(!oldEsxName.equals(node.getEsxServerName())) {
                        node.setrPoolVAppName("/");
                        node.setVmInventoryPath("");
                        if(destVendor == VSVendor.AMAZON) {
                            // Amazon clears the pool entirely instead of using "/".
                            node.setrPoolVAppName("");
                            ArrayList<VMWAdvancedRestoreOptionsNic> nics = new ArrayList<VMWAdvancedRestoreOptionsNic>();
                            node.setNicAdapters(nics);
                            node.setSecurityGroups(new ArrayList<>());
                            if(node.getAMISelectionBox() != null) {
                                List<VMInventoryItem> noneSelectedList = new ArrayList<>();
                                VMInventoryItem invItem;
                                // The AMI list is reset to one entry: "auto select" unless the
                                // disks attach to a new VM, in which case the entry is blank.
                                if(!task.getRestoreOptions().getVirtualServerRstOption().getIsAttachToNewVM())
                                        invItem = new VMInventoryItem(IdasStringBank.AUTO_SELECT.getI18n());
                                else
                                    invItem = new VMInventoryItem("");
                                noneSelectedList.add(invItem);
                                node.getAMISelectionBox().setAMIList(noneSelectedList, true);
                            }
                            // Amazon disks take the new host name directly.
                            Iterator<TreeNode> iter = node.getChildren().iterator();
                            while(iter.hasNext())
                                iter.next().setEsxServerName(hostInfo.getEsxServerName()); 
                        } else if (destVendor == VSVendor.AZURE || destVendor == VSVendor.AZURE_V2 || destVendor == VSVendor.AZURE_STACK) {
                                node.setSecurityGroups(new ArrayList<>());
                        } else if (destVendor == VSVendor.GOOGLE_CLOUD) {
                                ArrayList<VMWAdvancedRestoreOptionsNic> nics = new ArrayList<VMWAdvancedRestoreOptionsNic>();
                                node.setNicAdapters(nics);
                        }
                    }
                }

                // For OpenStack, the selection is trimmed before the bulk update, so disks are not
                // given a placement from another zone.
                if(destVendor == VSVendor.OPENSTACK) {
                    boolean vmSelected = false;
                    // The trimming applies only when at least one VM row is in the selection.
                    for (TreeNode selectedNode : selectedRows) {
                        if(selectedNode.getLevel() == 0) {
                            vmSelected = true;
                            break;
                        }
                    }
                    String cluster = node.getCluster();
                    String dataCenter = node.getDatacenter();
                    if(vmSelected) {
                        // Disks whose VM is selected too, or whose VM is in another zone, are not updated with the rest
                        ArrayList<TreeNode> skipList = new ArrayList<TreeNode>();
                        for (TreeNode selectedNode : selectedRows) {
                            // A disk whose VM is in the selection too is handled through that VM.
                            // When the VM's zone or cluster differs, the disk's own placement is
                            // also blanked.
                            if(selectedNode.getLevela() != 0 && selectedRows.contains(selectedNode.getParent())) {
                                skipList.add(selectedNode);
                                continue;
                            }
                            if(selectedNode.getLevela() == 0 &&
                                    ((selectedNode.getCluster() != null && !selectedNode.getCluster().equalsIgnoreCase(cluster)) ||
                                    (selectedNode.getDatacenter() != null && !selectedNode.getDatacenter().equalsIgnoreCase(dataCenter))))
                                skipList.addAll(selectedNode.getChildren());
                        }
                        for (TreeNode skipNode : skipList) {
                            selectedRows.remove(skipNode);
                            // A skipped disk whose own VM has a different zone or cluster than the
                            // edited row is blanked and keeps only the new host GUID.
                            if((skipNode.getParent().getCluster() != null && !skipNode.getParent().getCluster().equalsIgnoreCase(cluster)) ||
                                    (skipNode.getParent().getDatacenter() != null && !skipNode.getParent().getDatacenter().equalsIgnoreCase(dataCenter))) {
                                skipNode.setEsxServerName("");
                                skipNode.setCluster("");
                                skipNode.setDatacenter("");
                                skipNode.setHostGuid(hostInfo.getVmFolderPath());
                            }
                        }
                    }
                }

                // Bulk updates happen after the skip list has been removed from selectedRows.
                updateESXServerForSelectedRows(node, resetDestPath, col);
                ((SortableTreeTableModel) table.getModel()).fireTableDataChanged();
                if(jxTable.getCellEditor() != null) 
                    jxTable.getCellEditor().stopCellEditing();
            } 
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
     * Editor for the per-VM "configure" button. It opens the vendor-specific options dialog for
     * the row's VM.
     */
    public class ConfigCellEditor extends AbstractCellEditor implements TableCellEditor, ActionListener {

        /**
         * The row's own button, taken from the cell value. It is reused from one edit to the next.
         */
        protected JButton returnButton;
        protected JPanel jp = new JPanel (new BorderLayout (5,5));
        protected JTable treeTable;
        protected int rowNum;
        protected int col;
        protected TreeNode treeNode;
        protected ConfigCellEditor configEditor;

        public ConfigCellEditor()
        {
            
        }

        @Override
        public Component getTableCellEditorComponent(JTable table, Object value,
                                                     boolean isSelected, int row,
                                                     int column) {
            setSelectedRows(jxTable.getSelectedRows(), row);

            rowNum = row;
            col = column;
            treeTable = table;
            configEditor = this;
            table.setRowSelectionInterval(row, row);
            // The row's TreeNode decides whether the dialog can open, and it is passed to the
            // vendor dialogs.
            treeNode = (TreeNode)table.getModel().getValueAt(row, 0);
            // Disk rows get a hidden placeholder button, so only VM rows can open the dialog.
            if(treeNode.getLevel() == 0 ) {
                if (value instanceof JButton) {
                    returnButton = (JButton)value;
                    // The listener is removed and then added again, because the same button is
                    // reused on every edit. Adding it each time would fire the dialog once more on
                    // every click.
                    returnButton.removeActionListener (configEditor);
                    returnButton.addActionListener (configEditor);
                    // The button is enabled only if the cell is editable, so read-only replication
                    // rows cannot open the dialog.
                    returnButton.setEnabled(table.isCellEditable(row, column)); 
                 }
                return returnButton;
            } else {
                JButton tmpB = new JButton();
                tmpB.setVisible(false);
                return tmpB;
            }
        }
        
        @Override
        public Object getCellEditorValue() {
            // An empty string is returned, because the button cell holds no editable text.
            String editValue = "";
            
            return editValue;
        }

        public void actionPerformed(java.awt.event.ActionEvent e)
        {
            VSARestoreConfigBaseDlg configDlg = null;
            VMRestoreConfigureOptionsDialog configureVmdlg = null;
            
            CvEntity entity = getSelectedVCenterEntity ();
            if (entity == null) {
                entity = ((AppGroupContext) groupContext).
                                    getSourceAppId();
                vmInfoCacheHandler.setCvEntity(entity);
            }
            
            boolean isUseVcloud = false;
            
            if (task.getRestoreOptions().getVirtualServerRstOption(false) != null &&
                    task.getRestoreOptions().getVirtualServerRstOption(false).getDiskLevelVMRestoreOption(false) != null) {
                DiskLevelVMRestoreOption restoreOption = task.getRestoreOptions().getVirtualServerRstOption(false)
                .getDiskLevelVMRestoreOption(false);
                if(restoreOption.getUseVcloudCredentials(false) != null &&
                        restoreOption.getUseVcloudCredentials(false)) {
                    isUseVcloud = true;
                }
            }
            // The dialog is chosen by destVendor. Most dialogs get the parent VM row's column 2
            // and column 1 values as text, found through findParentRowNumber.
            switch(destVendor) {
                case OPENSTACK:
                    configDlg = new VSARestoreConfigOpenstackDlg(entity, getContext(), StringBank.BROWSE.getI18n(),
                            selfRef, task, rowNum, col, treeTable, 
                            treeTable.getModel().getValueAt(findParentRowNumber(rowNum, treeNode), 2).toString(), 
                            treeTable.getModel().getValueAt(findParentRowNumber(rowNum, treeNode), 1).toString(), 
                            vmInfoCacheHandler, srcVendor, isVMRestore, jxTable, selectedRows);
                    break;
                case AZURE:
                   configDlg = new VSARestoreConfigAzureDlg(entity, getContext(), StringBank.BROWSE.getI18n(),
                                            selfRef, task, rowNum, col, treeTable, 
                                            treeTable.getModel().getValueAt(findParentRowNumber(rowNum, treeNode), 2).toString(), 
                                            treeTable.getModel().getValueAt(findParentRowNumber(rowNum, treeNode), 1).toString(), 
                                            vmInfoCacheHandler, srcVendor, isVMRestore, jxTable, selectedRows);
                            break;
                case AZURE_V2:    
                            // Azure RM takes column 3 of the VM row instead of column 2, plus the
                            // edited row's datacenter or an empty string.
                            configDlg = new VSARestoreConfigAzureDlg(entity, getContext(), StringBank.BROWSE.getI18n(),
                                            selfRef, task, rowNum, col, treeTable, 
                                            treeTable.getModel().getValueAt(findParentRowNumber(rowNum, treeNode), 3).toString(), 
                                            (treeNode.getDatacenter() != null) ? treeNode.getDatacenter() : "", 
                                            treeTable.getModel().getValueAt(findParentRowNumber(rowNum, treeNode), 1).toString(), 
                                            vmInfoCacheHandler, srcVendor, isVMRestore, jxTable, selectedRows);
                            break;
                case AZURE_STACK:
                        configDlg = new VSARestoreConfigAzureStackDlg(entity, getContext(), StringBank.BROWSE.getI18n(),
                                                    selfRef, task, rowNum, col, treeTable, 
                                                    treeTable.getModel().getValueAt(findParentRowNumber(rowNum, treeNode), 2).toString(), 
                                                    treeTable.getModel().getValueAt(findParentRowNumber(rowNum, treeNode), 1).toString(), 
                                                    vmInfoCacheHandler, srcVendor, isVMRestore, jxTable, selectedRows);
                                    break;    
                    case AMAZON:
                            TreeNode node = (TreeNode)treeTable.getModel().
                                        getValueAt(rowNum, 0);
                            String dataCenter = node.getDatacenter();
                            // Without a datacenter, one is taken from the host name by dropping
                            // its last character, for example "zone1a" gives "zone1".
                            if((dataCenter == null || dataCenter.isEmpty()) && !node.getEsxServerName().isEmpty())
                                dataCenter = node.getEsxServerName().substring(0, node.getEsxServerName().length() - 1);
                            boolean isHypervisorProxy = getIsHypervisorProxy();
                            configDlg = new VSARestoreConfigAmazonDlg(entity, getContext(), StringBank.BROWSE.getI18n(),
                                                                       selfRef, task, rowNum, col, treeTable, 
                                                                       treeTable.getModel().getValueAt(findParentRowNumber(rowNum, treeNode), 2).toString(), 
                                                                       dataCenter, 
                                                                       treeTable.getModel().getValueAt(findParentRowNumber(rowNum, treeNode), 1).toString(), 
                                                                       vmInfoCacheHandler, srcVendor, isVMRestore, jxTable, selectedRows, isHypervisorProxy);
                            break;
                    case ORACLE_CLOUD:
                                configDlg = new VSARestoreConfigOracleCloudDlg(entity, getContext(), StringBank.BROWSE.getI18n(),
                                                                       selfRef, task, rowNum, col, treeTable, 
                                                                       treeTable.getModel().getValueAt(findParentRowNumber(rowNum, treeNode), 2).toString(), 
                                                                       treeTable.getModel().getValueAt(findParentRowNumber(rowNum, treeNode), 1).toString(), 
                                                                       vmInfoCacheHandler, srcVendor, isVMRestore, jxTable, selectedRows);
                                    break;
                    case GOOGLE_CLOUD:
                                        String parentName = treeTable.getModel().getValueAt(findParentRowNumber(rowNum, treeNode), 2).toString();
                                        String projectId = null;
                                        // A parent value of the form "project/.../name" is split.
                                        // The first part is the project ID and the last part is
                                        // the name.
                                        if(parentName.contains("/")) {
                                            // "proj1/zone/vm1" gives name "vm1" and project
                                            // "proj1". A value without "/" leaves projectId null.
                                            String [] parentNameList = parentName.split("/");
                                            parentName = parentNameList[parentNameList.length - 1];
                                            projectId = parentNameList[0];
                                        }
                            configDlg = new VSARestoreConfigGoogleCloudDlg(entity, getContext(), StringBank.BROWSE.getI18n(),
                                                                   selfRef, task, rowNum, col, treeTable, 
                                                                   parentName,  
                                                                   projectId, (((TreeNode)treeTable.getModel().getValueAt(rowNum, 0)).getDatacenter()),
                                                                   treeTable.getModel().getValueAt(findParentRowNumber(rowNum, treeNode), 1).toString(), 
                                                                   vmInfoCacheHandler, srcVendor, isVMRestore, jxTable, selectedRows);
                                        break;
                    case NUTANIX: 
                                configDlg = new VSARestoreConfigNutanixDlg(entity, getContext(), StringBank.BROWSE.getI18n(),
                                                                       selfRef, task, rowNum, col, treeTable, 
                                                                       treeTable.getModel().getValueAt(findParentRowNumber(rowNum, treeNode), 2).toString(), 
                                                                       treeTable.getModel().getValueAt(findParentRowNumber(rowNum, treeNode), 1).toString(), 
                                                                       vmInfoCacheHandler, srcVendor, isVMRestore, jxTable, selectedRows, destinationPanel);
                                        break;
                    case VCLOUD: 
                            configDlg = new VSARestoreConfigVCloudDlg(entity, getContext(), StringBank.BROWSE.getI18n(),
                                                               selfRef, task, rowNum, col, treeTable, 
                                                               treeTable.getModel().getValueAt(findParentRowNumber(rowNum, treeNode), 2).toString(), 
                                                               treeTable.getModel().getValueAt(findParentRowNumber(rowNum, treeNode), 1).toString(), 
                                                               vmInfoCacheHandler, srcVendor, isVMRestore, jxTable, selectedRows, destinationPanel);
                                                break;
                    default: 
                      node = (TreeNode)treeTable.getModel().
                                  getValueAt(rowNum, 0);
                    // The host is passed only when the row has a cluster. Otherwise the dialog
                    // gets an empty host.
                    String esxServer = "";
                    if(node.getCluster() != null && !node.getCluster().isEmpty())
                        esxServer = node.getEsxServerName();
                       configureVmdlg = new VMRestoreConfigureOptionsDialog(entity, getContext(), StringBank.BROWSE.getI18n(),
                                selfRef, task, rowNum, col, treeTable, 
                                treeTable.getModel().getValueAt(findParentRowNumber(rowNum, treeNode), 2).toString(), 
                                treeTable.getModel().getValueAt(findParentRowNumber(rowNum, treeNode), 1).toString(), 
                                vmInfoCacheHandler, isUseVcloud, srcVendor, jxTable, selectedRows, false, esxServer);
                    break;
                }
            // Only the dialog that the switch built is shown.
            if (configDlg != null)
                configDlg.setVisible(true);
            if (configureVmdlg != null)
                configureVmdlg.setVisible(true);
            // After the dialog, the multi-row selection is cleared so the next edit starts fresh.
            clearMultipleRowSelection();
        }        

        
    }
    
    /**
     * Starts one row up for each tree level until the parent is the node named "root". For a disk
     * at row 5 under a VM, this returns 4, and a VM returns its own row.
     */
    protected int findParentRowNumber(int row, TreeNode currentNode) {
       TreeNode parentNode = currentNode.getParent();
       if(parentNode.getNodeName().equals("root")) return row; 
       else return findParentRowNumber(row - 1, parentNode);
    }
    
    /**
     * With skipExisting set, only disks with a blank path take the VM's path.
     */
    protected void copyDestinationPathToDisks (TreeNode node, boolean skipExisting)
    {
        // updateRows only records whether any disk changed, so the table repaints at most once.
        int updateRows = 0;
        for(int i = 0; i < node.getChildrenCount(); i++) {
            TreeNode child = (TreeNode)node.getChildAt(i);
            // With skipExisting true, a disk with path "D:\vm" keeps it and a blank disk takes the
            // VM's path. With false, both are replaced.
            if(!skipExisting || 
                    (child.getDestinationPath() == null || 
                    child.getDestinationPath().trim().length() == 0)){
                child.setDestinationPath(node.getDestinationPath());
                updateRows = 1;
            }
        }
        if (updateRows == 1) jxTable.repaint ();
    }
    
    public boolean isValidInput(boolean skipNameCheck) {
        // A VM restore uses the in-place or out-of-place check depending on the task's in-place
        // flag. Any other restore uses the attach-disk check.
        if(isVMRestore) {
            if(isRestoreInPlace())
                return isValidInplaceVMRestoreInput();
            else
                return isValidVMRestoreInput(skipNameCheck);
        }
        else
            return isValidAttachToDiskInput(skipNameCheck);
    }

    public void updateBLROptionsForSelectedRows(BLRRecoveryOptions options) {
        // Only VM rows in the selection receive the options. Disk rows are skipped.
        if(selectedRows == null) return;
        for (TreeNode currentNode : selectedRows) {
            if(currentNode.getLevela() != 0) continue;
            currentNode.setBLRRecoveryOptions(options);
        }
        if(jXmodel != null)
            jXmodel.refresh ();
        if(jxTable != null)
            jxTable.repaint ();
    }

    /**
     * Applies node's host and datastore to every selected row. In replication, rows whose cell (or
     * whose VM's cell) is not editable are skipped. Datastore caches are filled on demand while
     * the busy cursor shows.
     */
    protected void updateESXServerForSelectedRows(TreeNode node,boolean resetDataStore, int column) {
       // Nothing is copied when there is no selection set or the source row has no host.
       if((selectedRows == null) || (node.getEsxServerName() == null)) return;

       // A null datastore name on the source row becomes empty, so the isEmpty check at the end
       // works.
       if(node.getDataStoreName() == null) node.setDataStoreName("");
       
       for (TreeNode currentNode : selectedRows) {
           // On replication tasks, each row is tested through its VM row, so a disk of a read-only
           // VM is skipped as well.
           if(isReplicationTask()) {
                   TreeNode targetNode = currentNode;
                   if (currentNode.getLevela() != 0)
                       targetNode = (TreeNode)currentNode.getParent();
                   int rNum = jxTable.getRowIndex(targetNode);
                   if(rNum >= 0 && !jxTable.isCellEditable(rNum, column)) continue;
           }

        // On Nutanix, Amazon and Oracle Cloud only the VM rows take the host, plus the datacenter
        // on Amazon and Oracle Cloud. Datastores are left alone.
        if(destVendor == VSVendor.NUTANIX || destVendor == VSVendor.AMAZON || destVendor == VSVendor.ORACLE_CLOUD) {
                    if(currentNode.getLevela() == 0)
                        currentNode.setEsxServerName(node.getEsxServerName());
                    if((destVendor == VSVendor.AMAZON || destVendor == VSVendor.ORACLE_CLOUD) && currentNode.getLevela() == 0)
                        currentNode.setDatacenter(node.getDatacenter()); 
                    continue; 
       }         
          
            if(destVendor == VSVendor.ORACLE_CLOUD)
                continue;
            
            // Datastore name and object are copied to every selected row, VM or disk.
            currentNode.setDataStoreName(node.getDataStoreName());
            currentNode.setDataStoreObj(node.getDataStoreObj());
            // OpenStack and Docker copy host, cluster and datacenter and skip the datastore-list
            // work below.
            if(destVendor == VSVendor.OPENSTACK || destVendor == VSVendor.DOCKER) {
                currentNode.setEsxServerName(node.getEsxServerName());
                currentNode.setCluster(node.getCluster());
                currentNode.setDatacenter(node.getDatacenter());
                continue;
            } else if(destVendor == VSVendor.AZURE || destVendor == VSVendor.AZURE_V2 || destVendor == VSVendor.AZURE_STACK) {
                    // Azure networks depend on the region, so a new placement blanks the NIC
                    // choices while keeping the adapters.
                    if(currentNode.getNicAdapters() != null) {
                        Iterator<VMWAdvancedRestoreOptionsNic> iter = currentNode.getNicAdapters().iterator();
                        while(iter.hasNext()) {
                            VMWAdvancedRestoreOptionsNic nic = iter.next();
                            nic.setNetworkName("");
                            nic.setSubnetId("");
                            nic.setNetworkDisplayName("");
                        }
                    }
                // Azure rows also take the source row's VM size.
                currentNode.setVmSize(node.getVmSize());
            }

            // The cache is filled for the host only when it has no list yet, with the busy cursor
            // shown meanwhile.
            if (vmInfoCacheHandler.getDataStores(node.getEsxServerName(), true) == null){
                Utilities.setBusyCursor();
                vmInfoCacheHandler.populateDataStoreCache(node.getEsxServerName());
                Utilities.resetBusyCursor();
            }
            if(currentNode.getLevela() == 0) 
                {
                // With resetDataStore, a selected VM's disks take the source datastore.
                if(resetDataStore) {
                   for (TreeNode diskNode:currentNode.getChildren()) {
                        diskNode.setDataStoreName(node.getDataStoreName());
                        diskNode.setDataStoreObj(node.getDataStoreObj());
                    }
                }
                String oldName     =   currentNode.getEsxServerName();
                currentNode.setEsxServerName(node.getEsxServerName());
                // VMware rows also take pool info, pool name and inventory path along with the
                // host.
                if(destVendor == VSVendor.VMW) {
                        currentNode.setResPoolInfo(node.getResPoolInfo());
                        currentNode.setrPoolVAppName(node.getrPoolVAppName());
                        currentNode.setVmInventoryPath(node.getVmInventoryPath());
                }
                // Listeners are told about each selected VM's host change, from the old host to
                // the new one.
                fireChangeEvent(ChangeEvent.ESX_CHANGE, oldName, currentNode.getEsxServerName());
                currentNode.getDataStoreBox().setDataStoreList(vmInfoCacheHandler.getDataStores(node.getEsxServerName(), true));
                // A disk list is refreshed only when the VM's host changed, or for the edited node
                // itself.
                if(!oldName.equalsIgnoreCase(currentNode.getEsxServerName()) || currentNode == node) {
                    currentNode.updateDataStoresOfChildren(vmInfoCacheHandler.getDataStores(node.getEsxServerName()));
                }
            } else {
                // A selected disk row only gets its combo refilled from the host's list.
                currentNode.getDataStoreBox().setDataStoreList(vmInfoCacheHandler.getDataStores(node.getEsxServerName(), true));
            }
        }
        
        // This second pass works on the edited row's own disks, whether or not they were selected.
        if(resetDataStore && destVendor != VSVendor.ORACLE_CLOUD) {
            Iterator<TreeNode> iter = node.getChildren().iterator();
            while(iter.hasNext()) {
                TreeNode childNode = iter.next();
                childNode.setDataStoreName(node.getDataStoreName());
                childNode.setDataStoreObj(node.getDataStoreObj());
                // A chosen datastore becomes the only entry in each disk's list. With none chosen,
                // the disks get the host's full list.
                if(!node.getDataStoreName().isEmpty()) {
                    DataStoreItem dsItem = new DataStoreItem(childNode.getDataStoreName());
                    Vector<DataStoreItem> dsList = new Vector<DataStoreItem>();
                    dsList.add(dsItem);
                    childNode.getDataStoreBox().
                            setDataStoreList(dsList, true);
                } else if(!node.getEsxServerName().isEmpty()){
                    if (vmInfoCacheHandler.getDataStores(node.getEsxServerName(), true) == null){
                        Utilities.setBusyCursor();
                        vmInfoCacheHandler.populateDataStoreCache(node.getEsxServerName());
                        Utilities.resetBusyCursor();
                    }
                    childNode.getDataStoreBox().setDataStoreList(vmInfoCacheHandler.getDataStores(node.getEsxServerName(), true));
                }
                                        
            }
        }
        jXmodel.refresh ();
        jxTable.repaint ();
    }

    /**
     * Copies the host first, then the vendor-specific configuration, from node to the other
     * selected VM rows. Disk rows and the source row are skipped, and a single selection stops
     * after the host copy.
     */
    protected void updateConfigOptionsForSelectedRows(TreeNode node, boolean resetDataStore, int column) {
        // The host copy runs first, over the whole selection, before the other settings are
        // copied.
        updateESXServerForSelectedRows(node, resetDataStore, column);
        if((selectedRows == null) || (selectedRows.size () == 1)) return;

       for (TreeNode currentNode : selectedRows) {            
            // Only other VM rows take the configuration. Disks and the source row are skipped.
            if((currentNode == node) || currentNode.getLevela() != 0) continue;
            if(isReplicationTask()) {
                    TreeNode targetNode = currentNode;
                    if (currentNode.getLevela() != 0)
                       targetNode =  (TreeNode)currentNode.getParent();
                    int rNum = jxTable.getRowIndex(targetNode);
                    if(rNum >= 0 && !jxTable.isCellEditable(rNum, column)) continue;
            }
            // VMware block-level replication also copies the head proxy.
            if(RestoreTaskUtil.isVMWareBlockLevelReplicationTask(task)) 
                currentNode.setBLRHeadProxy(node.getBLRHeadProxy());
            
            switch(destVendor) {
                case VMW:
                        // A vCloud restore copies the vApp, org and owner fields. Plain VMware
                        // copies pool info, folder and IP options instead.
                        if(isVcloudSelected()) {
                            currentNode.setrPoolVAppName(node.getrPoolVAppName());
                            currentNode.setVCloudOrgVdcName(node.getVCloudOrgVdcName());
                            currentNode.setFolder(node.getFolder());
                            currentNode.setVCloudVappName(node.getVCloudVappName());
                            currentNode.setVCloudOrgName(node.getVCloudOrgName());
                            currentNode.setVCloudOwner(node.getVCloudOwner());
                            currentNode.setRestoreVappConfig(node.getRestoreVappConfig());
                        } else {
                            currentNode.setResPoolInfo(node.getResPoolInfo());
                            currentNode.setrPoolVAppName(node.getrPoolVAppName());
                            currentNode.setFolder(node.getFolder());
                            currentNode.setIPAddressOptions(node.getIPAddressOptions());
                        }
                        currentNode.setVmInventoryPath(node.getVmInventoryPath());
                        
                        break;
                case OPENSTACK:
                        currentNode.setVmSize(node.getVmSize());
                        currentNode.setKeyPair(node.getKeyPair());
                        currentNode.setAdminPassword(node.getAdminPassword());
                        currentNode.setNicAdapters(node.getNicAdapters());
                        currentNode.setSecurityGroups(node.getSecurityGroups());
                        break;
                case AZURE:
                case AZURE_V2:
                case AZURE_STACK:
                        // When the source row has a datacenter, the datacenter hook runs once for
                        // each selected VM. The base hook does nothing.
                        if(node.getDatacenter() != null && !node.getDatacenter().isEmpty())
                        {
                            updateDataCenterForSelectedRows(node, resetDataStore, column);
                        }
                        currentNode.setVmSize(node.getVmSize());
                        currentNode.setVmGuestOS(node.getVmGuestOS());
                        currentNode.setNicAdapters(node.getNicAdapters());
                        currentNode.setCreatePublicIP(node.getCreatePublicIP());
                        currentNode.setIsManagedVM(node.isManagedVM());
                       if((destVendor == VSVendor.AZURE_V2) || (destVendor == VSVendor.AZURE_STACK))  {
                           currentNode.setSecurityGroups(node.getSecurityGroups());
                       }
                        break;
                case AMAZON:
                        currentNode.setrPoolVAppName(node.getrPoolVAppName());
                    currentNode.setSecurityGroups(node.getSecurityGroups());    
                        currentNode.setVmSize(node.getVmSize());
                        currentNode.setNicAdapters(node.getNicAdapters());
                        currentNode.setTerminationProtected(node.getTerminationProtected());
                        // Guest OS and computer login fields are copied only when the source is
                        // not Amazon.
                        if(srcVendor != VSVendor.AMAZON) {
                            currentNode.setVmGuestOS(node.getVmGuestOS());
                            currentNode.setDestComputerName(node.getDestComputerName());
                            currentNode.setDestComputerUserName(node.getDestComputerUserName());
                            currentNode.setAdminPassword(node.getAdminPassword());
                        }
                        currentNode.setRole(node.getRole());
                    currentNode.setKeyPair(node.getKeyPair());
                        break; 
                case NUTANIX:
                    break;
                case GOOGLE_CLOUD:
                    currentNode.setVmSize(node.getVmSize());
                    currentNode.setNicAdapters(node.getNicAdapters());
                    currentNode.setCreatePublicIP(node.getCreatePublicIP());
                    break;
                case ORACLE_CLOUD:
                    currentNode.setSecurityGroups(node.getSecurityGroups());
                    currentNode.setVmSize(node.getVmSize());  
                    currentNode.setKeyPair(node.getKeyPair());
                    currentNode.setNicAdapters(node.getNicAdapters());
                    break;
                case VCLOUD:
                    currentNode.setVCloudOwner(node.getVCloudOwner());
                    break;
                case MICROSOFT :
                    currentNode.setRegisterFailoverCluster(node.isRegisterFailoverCluster());
                    break;
                default:
                    break;
            } 
            // NICs are copied for every vendor after the switch, so this also overrides per-vendor
            // NIC handling, including on Nutanix.
            currentNode.setNicAdapters(node.getNicAdapters());
            currentNode.setVcloudNicAdapters(node.getVCloudNicAdapters());
       }             
       // The selection is cleared once the copy is done, so the next edit starts fresh.
       clearMultipleRowSelection ();
       jXmodel.refresh ();
       jxTable.repaint ();
    }
    
    /**
     * Empty in the base class. The Azure branch above calls it, and a subclass can fill it in.
     */
    protected void updateDataCenterForSelectedRows(TreeNode node,boolean resetDataStore, int column) {
    }
    
    public void updateDatastoreForSelectedRows(DataStoreItem item, int column) {
        // Works only for a multi-row selection. The edited combo already holds the value.
        if((selectedRows == null) || (selectedRows.size () == 1) || (item == null)) return;
        // A missing datastore object gives an empty name, but it is still set on each row.
        VMDataStoreInfo dsObj = item.getDataStoreObj();
        String itemSelectedString = "";
        if(dsObj != null)
            itemSelectedString = dsObj.getDataStoreName();
        DataStoreBox combo = null;

       for (TreeNode currentNode : selectedRows) {
           // Combos already being refilled are skipped, so their own update does not loop back
           // here.
           if(currentNode.getDataStoreBox() == null ||  (currentNode.getDataStoreBox().isUpdatingModel())) continue;
           if(isReplicationTask()) {
                   TreeNode targetNode = currentNode;
                   if (currentNode.getLevela() != 0)
                       targetNode = (TreeNode)currentNode.getParent();
                   int rNum = jxTable.getRowIndex(targetNode);
                   if(rNum >= 0) 
                       if(!jxTable.isCellEditable(rNum, column)) continue;
           }
            combo  = (DataStoreBox)currentNode.getDataStoreBox();
            // While the list is replaced, the combo's other item listeners are taken off. Only
            // DatastoreListener keeps firing, and the rest are put back afterwards.
            ItemListener[] listenerList = combo.getItemListeners();
            if(listenerList != null) {
                for(ItemListener l : listenerList) {
                    if(!(l instanceof DatastoreListener))
                       combo.removeItemListener(l);
                }
            }
            currentNode.setDataStoreName(itemSelectedString);
            currentNode.setDataStoreObj(dsObj);
            // A disk looks up datastores on its parent VM's host.
            TreeNode pNode = currentNode.getLevela() != 0 && (currentNode.getParent() != null) ? 
                           (TreeNode)currentNode.getParent() : currentNode;
            String esxServer = pNode.getEsxServerName();
            if (vmInfoCacheHandler.getDataStores(pNode.getEsxServerName(), true) == null){
                Utilities.setBusyCursor();
                vmInfoCacheHandler.populateDataStoreCache(pNode.getEsxServerName());
                Utilities.resetBusyCursor();
            }
            // The combo is refilled from the host's list while only DatastoreListener is attached.
            combo.setDataStoreList(vmInfoCacheHandler.getDataStores(esxServer, true));

            // The other listeners are added back in their original order.
            if(listenerList != null) {
                for(ItemListener l : listenerList) {
                    if(!(l instanceof DatastoreListener))
                      combo.addItemListener(l);
                }
            }
       }
       jXmodel.refresh ();
       jxTable.repaint ();
    }
    public void updateDestinationPathForSelectedRows(TreeNode node, int column) {
        // A single selection returns at once, because the editor has already set the edited row.
        if((selectedRows == null) || (selectedRows.size () == 1)) return;
       for (TreeNode currentNode : selectedRows) {            
            if(currentNode == node) continue;
            if(isReplicationTask()){
                   TreeNode targetNode = currentNode;
                   if (currentNode.getLevela() != 0)
                       targetNode = (TreeNode)currentNode.getParent();
                   int rNum = jxTable.getRowIndex(targetNode);
                   if(rNum >= 0 && !jxTable.isCellEditable(rNum, column)) continue;
            }
            currentNode.setDestinationPath (node.getDestinationPath());
       }  
       clearMultipleRowSelection ();
       jXmodel.refresh ();
       jxTable.repaint ();
    }

    public boolean isRestoreByEndUser () {
            return isRestoreByEndUSer;
    }
    
    public void setRestoreByEndUser (boolean restoreByEndUser) {
            // Turning end-user mode off only clears the flag. Removed columns are not restored.
            isRestoreByEndUSer = restoreByEndUser;
            if (isRestoreByEndUSer) {
            // The count is read once, then columns from index 2 on are gathered first and removed
            // afterwards, so removals do not shift the indices being read.
            int colCount = jxTable.getColumnModel().getColumnCount();  
            java.util.List<TableColumn> removeColumnList = new ArrayList<TableColumn> ();
            // Only the first two columns, the VM and its new name, stay visible for end users.
            for (int i = 2; i < colCount; i++) {
                removeColumnList.add (jxTable.getColumnModel().getColumn(i));
            }
            for (TableColumn col : removeColumnList) {
                    jxTable.getColumnModel().removeColumn(col);
            }
            jxTable.updateUI ();
            }
    }
    
    /**
     * Fires DATASTORE_CHANGE with the previous and new item whenever the user picks a datastore.
     * Deselect events and programmatic model updates are ignored.
     */
    public class DatastoreListener implements ItemListener {
       protected TreeNode treeNode;
       protected DataStoreItem oldValue;
        DatastoreListener(TreeNode node) {
            treeNode      =     node;
            // The old value starts as an item built from the row's datastore name when the
            // listener is created.
            oldValue = new DataStoreItem(treeNode.getDataStoreName());
        }
   
        public void itemStateChanged (java.awt.event.ItemEvent e) {
            // Only selection events count, so each change fires once and not also on deselect.
            if (e.getStateChange() == ItemEvent.DESELECTED || treeNode == null) return;
            DataStoreBox combo = treeNode.getDataStoreBox();
            if(combo == null || combo.isUpdatingModel()) return;
           // The model's selected item must be a DataStoreItem before the event fires.
           Object currentItem = combo.getModel().getSelectedItem();
            if((!(currentItem instanceof DataStoreItem)) || (!(oldValue instanceof DataStoreItem))) return;
           fireChangeEvent(ChangeEvent.DATASTORE_CHANGE,oldValue,combo.getSelectedItem());
           // A selection that is not a DataStoreItem sets oldValue to null, and later changes then
           // stop firing at the check above.
           oldValue = (combo.getSelectedItem() instanceof DataStoreItem) ? (DataStoreItem)combo.getSelectedItem() : null;
        }
    }
}
