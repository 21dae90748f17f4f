/*
 * Builds and maintains the block-level VM restore table, a tree table whose top rows are VMs read
 * from the task's browse paths and whose child rows are disks fetched on demand. updateVMNodes
 * turns browse paths into tree nodes through sstm, stamps each new VM with the default destination
 * settings, attaches datastore listeners and gives childless VMs a dummy child so they can be
 * expanded. Expanding a VM fires treeWillExpand, which runs a background worker that swaps the
 * dummy for disks discovered through the first source member server and appends their browse paths
 * to the task. isValidVMHypervisorRestoreInput checks selection, destinations and duplicate names,
 * and updateRestoreOptions writes each VM's recovery options and head proxy into the restore
 * options. The cache map keyed by VM GUID, browsePathNodeMap and selectedVMGuids hold state shared
 * between these steps.
 */
package telnerex.schedule.restore.vm;

import com.jidesoft.grid.RootExpandableRow;
import com.jidesoft.grid.TreeTable;

import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorkerEx;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.msgs.App.VirtualServerSubclientProp;
import telnerex.msgs.BlockReplication.BLRRecoveryOptions;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.EVGui.ApplicationProp;
import telnerex.msgs.EVGui.DiscoverVMDiskReq;
import telnerex.msgs.EVGui.VMDisk;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.EVGui.VirtualGuestHost;
import telnerex.msgs.EVGui.VirtualGuestHostList;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptions;
import telnerex.net.CvEntity;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.VMBrowsePathNode;
import telnerex.schedule.restore.vm.components.BLRRecoveryEditor;
import telnerex.schedule.restore.vm.components.DataStoreCellEditor;
import telnerex.schedule.restore.vm.components.RestoreAsCellEditor;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.MouseEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreePath;

/**This is the browse and restore panel in VSA Block level restore
 * */
public class VSABrowseRestoreBlockLevelPanel extends VSABrowseRestorePanelBase implements TreeWillExpandListener, TreeExpansionListener
{
    /**
     * Filled lazily by getMemberServers and never rebuilt once it is non-null; its first entry is
     * the proxy used for disk discovery.
     */
    private Vector<ClientNode> sourceMemberServerList = null;

    /**
     * New VM names are built from a prefix or a suffix. The prefix wins when both are set, because
     * updateVMNodes checks it first.
     */
    private String prefixTxt = "";
    private String suffixTxt = "";
    /**
     * Name given to the placeholder child; nodewillExpandAction compares node names against it to
     * decide whether disks still need loading.
     */
    public static String DUMMY_NODE = "dummy";

    /**
     * Column order fixes the indices 0 to 5 that getValueAtColumn, isCellEditableForHypervisor and
     * initTableCellRenderer switch on.
     */
    private String columnsPanel[] = new String[] {
	    IdasStringBank.VM_and_Disk.getI18n(), IdasStringBank.Rename_as.getI18n(),
	    IdasStringBank.ESX_Server.getI18n(), IdasStringBank.Datastore.getI18n(),
	    IdasStringBank.VMware_Block_Level_VM_Level_Recovery_Option.getI18n(), IdasStringBank.vCenter_Options.getI18n()
    };

    public VSABrowseRestoreBlockLevelPanel(CVTask aTask, IGroupContext aContext, boolean addBrowsePaths,
	    VMInfoCacheHandler aVmBrowsePathCache, VSVendor vendor, int mode)
    {
	// selfRef is assigned before initUI, which reads the task, builds the VM nodes and creates the
	// table.
	super(aTask, aContext, addBrowsePaths, aVmBrowsePathCache, vendor, mode, false);
	selfRef = this;
	initUI();
    }

    public VSABrowseRestoreBlockLevelPanel(
            CVTask aTask, IGroupContext aContext, boolean addBrowsePaths, VMInfoCacheHandler aVmBrowsePathCache, VSVendor vendor,
            int mode, VirtaulServerInstanceInfo aInstanceInfo, JComponent aComponent, JPanel compPanel
    )
	    {
	super(aTask, aContext, addBrowsePaths, aVmBrowsePathCache, vendor, mode, aInstanceInfo, aComponent, compPanel,
		false);
	selfRef = this;
	initUI();
    }

    private List<VirtualGuestHost> discoveredVMList = null;

    /**
     * Config panel for BLR restore
     * 
     * @return an empty transparent panel
     */
    public JPanel getBLRConfigPanel()
    {
	// initUI places this panel above the table, in the NORTH slot.
	JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
	panel.setOpaque(false);
	return panel;
    }

    public void setPrefixTxt(String prefix)
    {
	// Takes effect only on the next updateVMNodes call; names that are already built are not
	// recomputed here.
	prefixTxt = prefix;
    }

    public void setSuffixTxt(String suffix)
    {
	suffixTxt = suffix;
    }

   @Override
    String[] getColumns()
    {
	return this.columnsPanel;
    }

    /**
     * populate jXModel with vm entries
     */
    public void updateVMNodes(boolean aClearFirst)
    {
		// reset the cache since VM list has changed.
		if(aClearFirst)
		{
			// Clearing both the cache and the sstm model makes every browse path count as new, so
			// each VM gets its default destination settings again.
			cache.clear();
			sstm.clearModel();
		}

	Vector vmList = task.getVmbrowsePaths();
	// With no browse paths the table gets an empty row list, and the method returns before
	// sstm.createNodes runs.
	if (vmList.size() == 0)
	{
	    if(jXmodel!=null)
		jXmodel.setOriginalRows(new ArrayList());
	    return;
	}
	Iterator iterator = vmList.iterator();
	VMBrowsePathNode browseNode;
	int driveNodeCount = 0;

	// Holds the GUID of every kept entry; the row pass below uses it to drop cached VMs that are
	// no longer in the browse paths.
	Set<String> vmGuids = new HashSet<String>(); // all vms specified in browse paths

	while (iterator.hasNext())
	{
	    browseNode = (VMBrowsePathNode) iterator.next();
	    String browsePath = browseNode.getBrowsePath();
	    if (browseNode.isDriveNode()) { driveNodeCount++; }

	    // skip non-disk entries below the VM level
	    if (!browseNode.isDisk() && browsePath.indexOf('\\') != -1)
	    {
		continue;
	    }

	    // add only vms not in table to the list

	    vmGuids.add(browseNode.getVMGuid());

	    // Entries whose GUID is already cached are left untouched, so their edited destination
	    // settings are kept.
	    if (browseNode.getVMGuid() != null && !cache.containsKey(browseNode.getVMGuid()))
	    {
		String dispName = "";
		String nodePath = browseNode.getBrowsePath();
		if (nodePath != null)
		{
		    // The display name comes from the first path segment. With suffix "_r", "vm1\scsi0"
		    // becomes "vm1_r"; with neither prefix nor suffix set, dispName stays empty.
		    String[] tokens = nodePath.split("\\\\");
		    if (tokens.length > 0)
		    {
			if (!this.prefixTxt.isEmpty())
			{
			    dispName = dispName + prefixTxt + tokens[0];
			}
			else if (!this.suffixTxt.isEmpty())
			{
			    dispName = dispName + tokens[0] + suffixTxt;
			}
		    }
		}

		browseNode.setNewDisplayName(dispName);
		// now add default destination info
		browseNode.setEsxHost(task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption()
				.getDefaultRestoreSettings().getEsxHost());
		browseNode.setVmDataStore(task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption()
				.getDefaultRestoreSettings().getDatastore());
		browseNode.setDatastore(task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption()
				.getDefaultRestoreSettings().getDatastore());
		browseNode
			.setResourcePoolPath(task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption()
		    .getDefaultRestoreSettings().getResourcePoolPath());
		browseNode.setVmInventoryPath(task.getRestoreOptions().getVirtualServerRstOption()
		    .getDiskLevelVMRestoreOption().getDefaultRestoreSettings().getFolderPath());
		
		browseNode.setNics(task.getRestoreOptions().getVirtualServerRstOption()
				.getDiskLevelVMRestoreOption().getDefaultRestoreSettings().getNics());
		browseNode.setBLRRecoveryOptions(task.getRestoreOptions().getVirtualServerRstOption()
	    .getDiskLevelVMRestoreOption().getDefaultRestoreSettings().getBlrRecoveryOpts());

			// Keyed by browse path so that addTomodel can later copy these settings onto a VM
			// re-added under the same path.
			browsePathNodeMap.put(browseNode.getBrowsePath(), browseNode);
			sstm.addToTree(browseNode, "\\", dispName, true);

			// Only drive (VM-level) nodes enter the cache and the selected GUIDs; disk entries are
			// added to the tree but never cached.
			if (browseNode.isDriveNode())
			{
			    selectedVMGuids.add(browseNode.getVMGuid());
			    // enter it into the cache
			    cache.put(browseNode.getVMGuid(), browseNode);
			}
		}
	}

	// Runs once, after every addToTree call, so the root nodes reflect the whole batch.
	sstm.createNodes();

	if(this.jXmodel!=null)
	{
	    List<TreeNode> rNodes = (List<TreeNode>)sstm.getRootNodes();
	    if(rNodes!=null)
	    {

		jXmodel.setOriginalRows(new ArrayList());
		for(TreeNode tn:rNodes)
		{	
			// Root nodes without a datastore box are skipped and get neither listeners nor a dummy
			// child.
			if(tn.getDataStoreBox()==null)
				continue;

		    tn.getDataStoreBox().addItemListener(new DatastoreListener(tn));
		    // A dummy child gives a diskless VM an expand handle; expanding it later triggers disk
		    // discovery.
		    if (tn.getChildrenCount() == 0)
		    	tn.addChild(getDummyChildNode());
		    else
		    {
		    	for(TreeNode childNode : tn.getChildren()) {
		    		if(childNode.getDataStoreBox() == null)
		    			continue;
		    		childNode.getDataStoreBox().addItemListener(new DatastoreListener(childNode));
		    	}
		    }
		}
		
		// Names are rebuilt from getOrigNewName on every call, so repeated updates do not stack
		// the prefix or suffix.
		for(TreeNode tn:rNodes)
		{
		if(!this.prefixTxt.isEmpty())
		{
		    tn.setNewName(prefixTxt + tn.getOrigNewName());
		}
		else if(!this.suffixTxt.isEmpty())
		{
		    tn.setNewName(tn.getOrigNewName() + suffixTxt);
		}
		else
		{
		    tn.setNewName(tn.getOrigNewName());
		}

		//we will have hidden nodes in the cache in case the original VMGUID was selected remove the old entry from the cache
		if (cache.containsKey(tn.getVmGuid()))
		{
			if(vmGuids.contains(tn.getVmGuid()))
			{
				jXmodel.addRow(tn);
			}
			else
			{
				cache.remove(tn.getVmGuid());
			}
		}
		}
	    }

	    // Refresh and fire together, so the tree structure and the cell values both redraw.
	    jXmodel.refresh();
	    jXmodel.fireTableDataChanged();
	}
    }

    /**
     * creates UI for this panel
     */
    @Override
    protected void initUI()
    {
	initTaskProperties();
	// updateVMNodes runs before initTableModel. If jXmodel is still null at that point, only the
	// sstm node tree is built and the row pass is skipped.
	updateVMNodes(false);
	initTableModel(getColumns());
	 jxTable = new TreeTable( jXmodel){
		    // The tooltip shows the trimmed cell text. For a DataStoreBox it uses the selected
		    // item; any other value counts only when its class equals the column class. Blank text
		    // gives null, which hides the tooltip.
		    public String getToolTipText( MouseEvent arg0 )
		    {
			int row = jxTable.rowAtPoint(arg0.getPoint());
			int col = jxTable.columnAtPoint(arg0.getPoint());
			String vertexPath = "";
			if((col != -1) && (row != -1)){
			    Object obj = jxTable.getValueAt(row, col);  
			    if(obj==null) return null;
			    if(obj instanceof DataStoreBox)
			    {
				Object obj2 = ((DataStoreBox)obj).getSelectedItem();
				if(obj2!=null && obj2.toString().trim().length()!=0) vertexPath = obj2.toString().trim();
				else vertexPath = null;
			    }
			    else
			    {
				if(obj!=null && obj.toString().trim().length()!=0 &&  obj.getClass() == jxTable.getColumnClass(col)) vertexPath = obj.toString().trim();
				else vertexPath = null;
			    }
			}
			else{
			    vertexPath = null;
			}
			return vertexPath;
		    } 
		};
	setVisible(true);
	// Turning off the JIDE renderer and editor managers lets the per-column renderers and editors
	// installed by initTableCellRenderer take effect.
	jxTable.setCellRendererManagerEnabled(false);
	jxTable.setCellEditorManagerEnabled(false);
	jxTable.setShowTreeLines(false);
	jxTable.setRowSelectionAllowed(true);
	jxTable.setRowHeight(20);
	// Mode 2 is ListSelectionModel.MULTIPLE_INTERVAL_SELECTION, which allows several disjoint rows
	// to be selected.
	jxTable.setSelectionMode(2);
	initTableCellRenderer();

	jxTable.setPreferredScrollableViewportSize(new Dimension(750, 200));
	scroll = new JScrollPane();
    // viewPort carries a prompt string; setViewportView below then puts the table inside it.
    scroll.setViewport(viewPort);
    viewPort.setDisplayString(StringBank.Block_Replication_Please_SelectVMs.getI18n());
    JPanel viewPortPanel = new JPanel(new BorderLayout());
    viewPortPanel.add(getBLRConfigPanel(), BorderLayout.NORTH);
    viewPortPanel.add(scroll, BorderLayout.CENTER);

	viewPortPanel.setPreferredSize(new Dimension(750, 200));
	scroll.setViewportView(jxTable);
	scroll.setMinimumSize(new Dimension(750, 200));
	// This panel listens for expansion; its treeWillExpand is what loads disks.
	this.jxTable.addTreeWillExpandListener(this);
	this.jxTable.addTreeExpansionListener(this);
	jxTable.setExpandable(true);
	this.setLayout(new BorderLayout());
	this.add(viewPortPanel, BorderLayout.CENTER);
	repaint();
    }

    /**
     * adds virtual guest host to JXTable and updates VMNode
     * 
     * @param newVM
     */
    public void addTomodel(VirtualGuestHost newVM)
    {
	// The new VM node is marked as a drive-level node, the same kind that updateVMNodes caches.
	VMBrowsePathNode node = new VMBrowsePathNode(newVM.getName(), newVM.getGuid());
	node.setDriveNode(true);

	// check cache availability

	String dispName = "";
	VMBrowsePathNode cachedNode = null;
	// The task path runs only for a VM that is not yet cached. Saved destination settings are
	// reused from browsePathNodeMap when the browse path matches, and the node is appended to the
	// task's browse paths.
	if (task != null && !cache.containsKey(newVM.getGuid()))
	{
		cachedNode = browsePathNodeMap.get(node.getBrowsePath());
	    if (cachedNode != null)
	    {
		node.setDatastore(cachedNode.getDatastore());
		node.setEsxHost(cachedNode.getEsxHost());
		node.setResourcePoolPath(cachedNode.getResourcePoolPath());
		node.setMetadataAvaiable(true);
		node.setNics(cachedNode.getNics());
		node.setIsOSDisk(cachedNode.isOSDisk());
		dispName = cachedNode.getNewDisplayName();
	    }
	    task.getVmbrowsePaths().add(node);
	}
	updateAddedVMnode(node);
	sstm.addToTree(node, "\\", dispName, true);
	TreeNode nodeFromCache = null;
	// The node is looked up in sstm by VM name, and its children are reset to a single dummy so
	// that disks are rediscovered when it is expanded.
	nodeFromCache = (TreeNode) sstm.getNodeFromCache(newVM.getName());
	nodeFromCache.setChildren(new ArrayList<TreeNode>());
	nodeFromCache.getChildren().add(this.getDummyChildNode());

	// The reference comparison adds the row unless the model's original rows are the very list
	// sstm holds as its roots.
	if (nodeFromCache != null && sstm.getRootNodes() != jXmodel.getOriginalRows())
	{
	    jXmodel.addRow(nodeFromCache);
	}

	// Caching the GUID makes later updateVMNodes calls treat this VM as existing rather than new.
	selectedVMGuids.add(newVM.getGuid());
	// enter it into the cache
	cache.put(newVM.getGuid(), node);

	jXmodel.refresh();
    }

    @Override
    void setVMNodeFromRestoreTask(VMBrowsePathNode vmNode, VMWAdvancedRestoreOptions vmwRestoreOpt)
    {
	vmNode.setBLRRecoveryOptions(vmwRestoreOpt.getBlrRecoveryOpts());

	// The head proxy client from the saved options is wrapped as a ClientNode for the row.
	vmNode.setBLRHeadProxy(new ClientNode(context, vmwRestoreOpt.getHeadProxyClient()));
    }

    @Override
    boolean isDiskRenameSupported()
    {
	return false;
    }

    @Override
    Object getValueAtColumn(TreeNode node, int columnIndex, Object aValue)
    {
	switch (columnIndex)
	{
	case 1:
	    // Level 0 rows are VMs and show a name and an ESX server; disk rows show empty strings. A
	    // blank new name is replaced by the node name, so a VM "vm1" shows and keeps "vm1".
	    if (node.getLevela() == 0)
	    {
		if (node.getNewName() == null || node.getNewName().trim().length() == 0)
		{
		    node.setNewName(node.getNodeName());
		}
		return node.getNewName();
	    }
	    else
	    {
		return "";
	    }
	case 2:
	    if (node.getLevela() == 0)
	    {
		return node.getEsxServerName() == null ? "" : node.getEsxServerName();
	    }
	    else
	    {
		return "";
	    }
	case 3:
	    return node.getDataStoreBox();
	case 4:
	    return node.getBLRRecoveryOptions() == null ? "" : node.getBLRRecoveryOptions();

	case 5:
	    // The configure button's enabled state follows the row's editability on each read. Without
	    // a button, case 5 breaks and returns aValue.
	    if (node.getConfigureOptionsButton() != null)
	    {
		node.getConfigureOptionsButton().setEnabled(node.isEditable());
		return node.getConfigureOptionsButton();
	    }
	    break;
	case 6:
	    if (node.getSelectCB() != null)
	    {
		return node.getSelectCB();
	    }

	    return "";
	}

	return aValue;
    }

    @Override
    boolean isCellEditableForHypervisor(TreeNode tNode, int columnIndex)
    {
	boolean editable;
	// The datastore column is editable at every level. Name, ESX server, recovery option and
	// configure columns are editable on VM rows only, and the VM and disk column never is.
	switch (columnIndex)
	{
	case 3:
	    editable = true;
	    break;
	case 1:
	case 2:
	case 4:
	case 5:
	    editable = (tNode.getLevela() == 0) ? true : false;
	    break;
	default:
	    editable = false;
	}
	return editable;
    }

    @Override
    void initTableCellRenderer()
    {
	// All six columns must be present before any renderer or editor is installed.
	if (jxTable.getColumnModel().getColumnCount() > 5)
	{
	    jxTable.getColumnModel().getColumn(0).setCellRenderer(new VMNameCellRenderer());

	    jxTable.getColumnModel().getColumn(1).setCellRenderer(new DefaultRenderer());
	    jxTable.getColumnModel().getColumn(1).setCellEditor(new RestoreAsCellEditor(VSVendor.VMW, this));
	    jxTable.getColumnModel().getColumn(2).setCellRenderer(new DefaultRenderer());
	    jxTable.getColumnModel().getColumn(2).setCellEditor(new ESXCellEditor());
		DataStoreCellEditor dsEditor = new DataStoreCellEditor(VSVendor.VMW, this);
	    jxTable.getColumnModel().getColumn(3).setCellEditor(dsEditor);
	    jxTable.getColumnModel().getColumn(3).setCellRenderer(new DefaultRenderer());
	    jxTable.getColumnModel().getColumn(4).setCellEditor(new BLRRecoveryEditor(this));
	    jxTable.getColumnModel().getColumn(4).setCellRenderer(new BLRRecoveryCellRenderer());
	    jxTable.getColumnModel().getColumn(5).setCellEditor(new ConfigCellEditor());
	    jxTable.getColumnModel().getColumn(5).setCellRenderer(new DefaultRenderer());
	}
    }

    @Override
    boolean isNetworkConfigRuleBased()
    {
	return true;
    }

    @Override
    void updateAddedVMnode(VMBrowsePathNode vmNode)
    {

    }

    @Override
    boolean isValidVMHypervisorRestoreInput(boolean overwrite)
    {
	// errorMessage is reset first; each failure path sets it and returns false.
	errorMessage = "";
	List<TreeNode> nodes = (List<TreeNode>) (List) ((RootExpandableRow) jXmodel.getRoot()).getChildren();

	if (nodes == null || nodes.isEmpty())
	{
	    errorMessage = StringBank.Please_Select_VM.getI18n();
	    return false;
	}

	// True only when the instance host name equals the ESX server name in the disk-level restore
	// option.
	boolean isEsxHostSameAsSource = (instanceInfo != null && instanceInfo.getHostName() != null && instanceInfo
		.getHostName().equals(task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption()
		    .getEsxServerName()));

	boolean vmSelected = false;
	// Every VM row, selected or not, needs both an ESX server and a datastore. A selected VM whose
	// new name equals its display name fails when the destination host is the source.
	for (TreeNode node : nodes)
	{
	    if (node.getSelectCB() != null && node.getSelectCB().isSelected())
	    {
		vmSelected = true;
		if (node.getNewName().trim().equals(node.getDisplayName().trim()) && isEsxHostSameAsSource)
		{
		    errorMessage = StringBank.Source_Destination_VM_CanNot_Same.getI18n() + " " + node.getDisplayName();
		    return false;
		}
	    }
	    if (node.getEsxServerName() == null || node.getEsxServerName().trim().length() == 0
		    || node.getDataStoreName() == null || node.getDataStoreName().trim().length() == 0)
	    {
		errorMessage = IdasStringBank.Please_enter_Data_Store_path_1.getI18n();
		return false;
	    }
	}
	if (!vmSelected)
	{
	    errorMessage = StringBank.Please_Select_VM.getI18n();
	    return false;
	}

	// Duplicate names are checked only without overwrite. Blank names are first filled from node
	// names, then each pair is compared exactly, so two VMs both renamed "vmA" fail.
	if (!overwrite)
	{
	    // check for duplicate names
	    for (TreeNode node : nodes)
	    {
		if (node.getNewName() == null || node.getNewName().trim().length() == 0)
		{
		    node.setNewName(node.getNodeName());
		}
	    }
	    boolean isDupFound = false;
	    for (int i = 0; i < nodes.size(); i++)
	    {
		TreeNode node1 = nodes.get(i);
		for (int j = i + 1; j < nodes.size(); j++)
		{
		    TreeNode node2 = nodes.get(j);
		    if (node1.getNewName().equals(node2.getNewName()))
		    {
			isDupFound = true;
			break;
		    }
		}
		if (isDupFound)
		{
		    break;
		}
	    }
	    if (isDupFound)
	    {
		errorMessage = IdasStringBank.VM_names_with_the_same_name_is_not_allowed.getI18n();
		return false;
	    }
	}

	return true;
    }

    @Override
    void updateRestoreOptions(VMWAdvancedRestoreOptions vmwRestoreOpt, TreeNode node)
    {
	// $$$$ BLR - Pass Blr options in RProps Block
	vmwRestoreOpt.setBlrRecoveryOpts(node.getBLRRecoveryOptions());

	// A head proxy is written only when its client id is positive.
	if (node.getBLRHeadProxy() != null && node.getBLRHeadProxy().getId()>0)
	{
	    ClientEntity headProxy = new ClientEntity();
	    headProxy.setClientId(node.getBLRHeadProxy().getId());
	    headProxy.setClientName(node.getBLRHeadProxy().getName());
	    vmwRestoreOpt.setHeadProxyClient(headProxy);
	}
    }

    @Override
    protected void updateCVTaskBrowsePaths(TreeNode treeNode, CVTask cvTask)
    {
		super.updateCVTaskBrowsePaths(treeNode, cvTask);
    }

    private TreeNode getDummyChildNode()
    {
	// The placeholder has level 1, an empty child list and its own DataStoreBox, so the datastore
	// column can render it like a disk row.
	TreeNode node = new TreeNode();
	node.setDisplayName(DUMMY_NODE);
	node.setNodeName(DUMMY_NODE);
	node.setLevel(1);
	node.setChildren(new ArrayList<TreeNode>());
	node.setDataStoreBox(new DataStoreBox(node));
	return node;
    }

    /**
     * sends request to proxy to retrieve disks of vm
     * 
     * @param vmNode
     *            Tree Node
     */
    private void sendDiscoverRequestForDisks(TreeNode vmNode)
    {
	try
	{
		// The method returns silently when there is no subclient id, when the tree node is not a
		// SubClientNode, or when no member server is found. A RemoteException is only printed.
		GenericEntity gEntity = new GenericEntity(task.getAppGroupContext().getEntity());
	    if(gEntity.getSubclientId() <= 0)
		return;
	    CommNetTreeNode subClientNode = (CommNetTreeNode)ClientsNode.instance(context).getTreeNodeOfAppIdItem(gEntity);
	    if(!(subClientNode instanceof SubClientNode))
	    {
	        return;
	    }
	    SubClientNode sbClient = (SubClientNode)subClientNode;
	    DiscoverVMDiskReq req = new DiscoverVMDiskReq();
	    InstanceEntity ie = new InstanceEntity();
	    ie.setInstanceId(sbClient.getInstanceId());
	    ie.setClientName(sbClient.getClientName());
	    ie.setClientId(sbClient.getClientId());

	    req.setInstanceEntity(ie);

	    getMemberServers(sbClient, ie);
	    if(sourceMemberServerList == null || sourceMemberServerList.isEmpty())
	    {
	    	return;
	    }
	    
	    // Subclient proxies are collected before instance member servers, so a subclient proxy is
	    // chosen when one exists.
	    req.setProxyClientId(sourceMemberServerList.get(0).getId());

	    List<VirtualGuestHost> vms = new ArrayList<VirtualGuestHost>();
	    VirtualGuestHost host = new VirtualGuestHost();
	    host.setGuid(vmNode.getVmGuid());
	    host.setName(vmNode.getDisplayName());	    

	    vms.add(host);
	    req.setVms(vms);
	    
		// Only a VirtualGuestHostList reply is processed; any other reply leaves the VM without
		// disk rows.
		Object resp = XMLServerObject.getInstance(context).requestServer(req);
		if(resp instanceof VirtualGuestHostList)
		{
			processDiscoverDisksResp((VirtualGuestHostList)resp, vmNode);
		}
	} catch (RemoteException e)
	{
	    e.printStackTrace();
	}
	    
    }

    /**
     * collects the subclient's proxy servers and the instance's associated member servers
     * 
     * @param sbClient
     * @param entity
     * 
     */
    public void getMemberServers(SubClientNode sbClient, InstanceEntity entity)
    {
	// The list is filled once; a call that finds no servers leaves it null, so the next call tries
	// again.
	if (sourceMemberServerList != null)
	    return;

	VirtualServerSubclientProp virtualSubClientProp = sbClient.getVirtualServerSubclientProp();
	ClientsNode clntsNode = ClientsNode.instance(getContext());

	if (virtualSubClientProp != null && virtualSubClientProp.getProxyServers().size() > 0)
	{
	    GenericEntity proxyGEntity = null;
	    ClientNode cNode = null;
	    for (int i = 0; i < virtualSubClientProp.getProxyServers().size(); i++)
	    {
		proxyGEntity = (GenericEntity) virtualSubClientProp.getProxyServers().get(i);
		if (proxyGEntity != null)
		{
		    cNode = clntsNode.getClientForId(proxyGEntity.getClientId());
		    if (cNode != null)
		    {
			if (sourceMemberServerList == null)
			    sourceMemberServerList = new Vector<ClientNode>();
			sourceMemberServerList.add(cNode);
		    }
		}
	    }
	}

	// Member servers from the instance's application properties are appended after the proxies; a
	// client listed in both appears twice.
	CvEntity cvEntity = convertToCvEntity(entity);

	ApplicationProp appProp = null;
	try
	{
	    appProp = VMWIDAContext.getApplicationProperty(cvEntity);
	}
	catch (RemoteException e)
	{
	    e.printStackTrace();
	}
	if (appProp != null && appProp.getVirtualServerInfo() != null)
	{
	    List<GenericEntity> assocMBList = appProp.getVirtualServerInfo().getAssociatedMemberServer();
	    if (assocMBList != null)
	    {
		ClientNode cNode;
		for (GenericEntity gEntity : assocMBList)
		{
		    if (gEntity != null)
		    {
			cNode = clntsNode.getClientForId(gEntity.getClientId());
			if (cNode != null)
			{
			    if (sourceMemberServerList == null)
				sourceMemberServerList = new Vector<ClientNode>();
			    sourceMemberServerList.add(cNode);
			}
		    }
		}
	    }
	}
    }

    public CvEntity convertToCvEntity(InstanceEntity ie)
    {
	// A null input yields an entity carrying only the context.
	CvEntity cvEntity = new CvEntity(getContext());
	if (ie == null)
	    return cvEntity;

	cvEntity.setClientId(ie.getClientId());
	cvEntity.setApplicationId(ie.getApplicationId());
	cvEntity.setInstanceId(ie.getInstanceId());
	return cvEntity;
    }

    /**
     * processes disk response coming from client
     * 
     * @param vmHostList
     * @param vmNode
     */
    private void processDiscoverDisksResp(VirtualGuestHostList vmHostList, TreeNode vmNode)
    {
	if(vmHostList == null || vmNode == null)
	    return;
	// $$$ multiple VM guid may be received
	List<VirtualGuestHost> scList = vmHostList.getScList();
	// Only the first returned host is used, even when several are present.
	if(scList != null && scList.size()>0)
	{
	    VirtualGuestHost guestHost = scList.get(0);
	    if(guestHost!=null)
	    {
	    	TreeNode diskNode;
	    	VMBrowsePathNode vmBrowseNode; 
	    	// Each disk becomes a level 1 child that keeps the VM GUID, the index name as node
	    	// name, the UUID as actual name and the parent's editability. It also becomes a
	    	// non-drive browse path "vmName\indexName" appended to the task.
	    	for(VMDisk vmDisk : (List<VMDisk>)(List)guestHost.getDisks())
	    	{
	    	    diskNode = new TreeNode();
	    	    diskNode.setDisplayName(vmDisk.getDisplayName());
	    	    diskNode.setLevel(1);
	    	    diskNode.setVmGuid(guestHost.getGuid());
	    	    diskNode.setNodeName(vmDisk.getIndexName());
	    	    diskNode.setNodeActualName(vmDisk.getUuid());
	    	    diskNode.setChildren(new ArrayList<TreeNode>());
	    	    diskNode.setEditable(vmNode.isEditable());
	    	    
	    	    DataStoreBox vmDSBox = new DataStoreBox(diskNode);
	    		// The disk's datastore choices copy the parent VM's combo items in the same order.
	    		if(vmNode.getDataStoreBox()!=null)
	    		{
	    			ComboBoxModel vmDsList = vmNode.getDataStoreBox().getModel();
	    			if(vmDsList!=null)
	    			{
		    			for(int i = 0; i < vmDsList.getSize(); i++)
		    			{
		    				((DefaultComboBoxModel)vmDSBox.getModel()).addElement(vmDsList.getElementAt(i));
		    			}
	    			}
	    		}
	    	    diskNode.setDataStoreBox(vmDSBox);

	    	    vmNode.addChild(diskNode);
	    	    diskNode.setParent(vmNode);
	    	    String browsePath = guestHost.getName() + "\\" + vmDisk.getIndexName();
	    	    vmBrowseNode = new VMBrowsePathNode(browsePath);
	    	    vmBrowseNode.setDiskType(18);
	    	    vmBrowseNode.setDriveNode(false);
	    	    vmBrowseNode.setDisplayName(vmDisk.getDisplayName());
	    	    vmBrowseNode.setGuid(guestHost.getGuid());
	    	    vmBrowseNode.setVmEsxHost(guestHost.getEsxServer());

	    	    task.getVmbrowsePaths().add(vmBrowseNode);
	    	}
	    }
	}

	// Refresh and repaint so the new disk rows appear under the expanded VM.
	jXmodel.refresh();
	jxTable.repaint();
    }

    private TreeNode nodewillExpandAction(TreeNode node)
	    {
		if(node == null)  return node;
		// Work happens only when the sole child is the dummy, so a VM whose disks are already
		// loaded is not queried again. The dummy is removed and the model refreshed before the
		// blocking discovery request.
		if(node.getChildrenCount()==1)
		{
		    TreeNode vmDiskNode = (TreeNode)node.getChildren().get(0);
		    if(vmDiskNode!=null &&
		       vmDiskNode.getNodeName().equals(DUMMY_NODE))
		    {
			node.removeAllChildren();
			jXmodel.refresh();
			sendDiscoverRequestForDisks(node);
		    }
		}
		return node;
	    }

    @Override
    public void treeWillCollapse(TreeExpansionEvent event) throws ExpandVetoException
    {
	System.out.println("Tree collapsing");
    }

    @Override
    public void treeWillExpand(TreeExpansionEvent event) throws ExpandVetoException
    {
	// Events without a path, or whose last component is not a TreeNode, are ignored, and expansion
	// is never vetoed.
	if(event == null || event.getPath() == null)
	    return;
	final TreePath tp = event.getPath();
	if(!(tp.getLastPathComponent() instanceof TreeNode))
	    return;

	// Discovery runs in a SwingWorkerEx background task with a busy cursor on viewPort, reset in
	// finally. Exceptions are printed and null is returned.
	SwingWorkerEx<TreeNode, Integer> s = new SwingWorkerEx<TreeNode, Integer>()
	{
	    @Override
	    protected TreeNode doInBackground() throws Exception
	    {
		try
		{
		    Utilities.setBusyCursor(viewPort);
		    return nodewillExpandAction((TreeNode)tp.getLastPathComponent());
		} catch (Exception e)
		{
		    e.printStackTrace();
		}
		finally
		{
		    Utilities.resetBusyCursor(viewPort);
		}
		return null;
	    }
	};
	s.execute();
	
    }

    @Override
    public void treeCollapsed(TreeExpansionEvent event)
    {
	
    }

    @Override
    public void treeExpanded(TreeExpansionEvent event)
    {
	
    }

    /**
     * clears jXModel
     */
   @Override
    public void clearModel()
    {
		// Destination fields are reset on VM rows and on their disk children. VM rows additionally
		// lose their inventory path, new GUID and new name, and get fresh recovery options.
		if(this.jXmodel == null)
				return;
		TreeNode tn;
		for(Object obj : ((RootExpandableRow) jXmodel.getRoot()).getChildren())
		{
			tn = (TreeNode) obj;
			tn.getDataStoreBox().removeAllItems();
			tn.setDataStoreName(""); // vm data store
			tn.setRPoolVAppName("");
			tn.setVmName(""); // vm name
			tn.setrPoolVAppName("");
			tn.setEsxServerName(""); // esx server name
			tn.setDestinationPath("");
			tn.setVmInventoryPath("");
			tn.setNewVmGuid("");
			tn.setNewName("");
			tn.setBLRRecoveryOptions(new BLRRecoveryOptions());
			for(int i = 0; i<tn.getChildrenCount(); i++)
			{
				TreeNode disk = (TreeNode) tn.getChildAt(i);
				disk.getDataStoreBox().removeAllItems();
				disk.setDataStoreName(""); // vm data store
				disk.setRPoolVAppName("");
				disk.setVmName(""); // vm name
				disk.setrPoolVAppName("");
				disk.setEsxServerName(""); // esx server name
				disk.setDestinationPath("");
			}
		}
		// Stopping an active edit keeps an open editor from writing its old value back after the
		// reset.
		if(jxTable.isEditing()) jxTable.getCellEditor().stopCellEditing();
		jxTable.repaint();
			
    }
}
