/*
 * Shows a modal tree of virtual machines and their disks so the user can pick disks to turn into
 * per-VM disk filters for a subclient. The constructor starts an inventory preview on a background
 * thread. setVisible(true) waits for that preview and fills the root with one node per VM. It then
 * builds the tree and the window. Expanding a VM node asks the server for that VM's disks and adds
 * them as checkable leaves. Pressing OK turns every checked disk leaf into a
 * VMSubclientDiskFilter, which getSelectedDiskFilters returns.
 */
package telnerex.ida.idas.vmw;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.NodeState;
import telnerex.dialog.PropertyDialogEx;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.EVGui.DiscoverVMDetailsReq;
import telnerex.msgs.EVGui.VMDisk;
import telnerex.msgs.EVGui.VMSubclientDiskFilter;
import telnerex.msgs.EVGui.VMSubclientDiskFilterType;
import telnerex.msgs.EVGui.VirtualGuestHost;
import telnerex.msgs.EVGui.VirtualGuestHostList;
import telnerex.net.CvEntity;
import telnerex.net.XMLServerObject;
import telnerex.sys.image.ImageManager;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeCellRenderer;

@SuppressWarnings("serial")
public class VMSpecificDiskFilterPicker extends PropertyDialogEx
		implements ActionListener, TreeWillExpandListener, TreeCellRenderer, TreeSelectionListener {

	private IContext context;
	private CvEntity subclientEntity;
	private VSVendor vendor;
	private ExecutorService executor;
	private VirtualGuestHostList vmList;
	/**
	 * Result of the inventory preview started in the constructor; loadData blocks on it, so the
	 * server call overlaps whatever the caller does before showing the dialog.
	 */
	private Future<VirtualGuestHostList> previewResultFuture;
	private JTree explorer;
	private VMSpecificDiskFilterBrowseNode root;
	/**
	 * Stays null until OK is pressed with at least one disk checked, and keeps its last value when
	 * OK is pressed with nothing checked.
	 */
	private List<VMSubclientDiskFilter> selectedDiskFilters;
	/**
	 * The renderer draws this icon beside a checked disk leaf and emptyIcon beside an unchecked
	 * one.
	 */
	private ImageIcon fullIcon = telnerex.cte.component.Utilities.getIcon(NodeState.Selected.getIcon());
	private ImageIcon emptyIcon = ImageManager.getInstance().getIcon("emptyIcon");

	/**
	 * Joins a disk's device part to its name in a leaf's display name; getDiskFilterFromNode
	 * splits on it to get the device part back, so both sides must use the same text.
	 */
	private static final String VMSPECIFIC_DISK_DISPLAY_NAME_SEPARATOR = " - ";

	public VMSpecificDiskFilterPicker(final IContext context, final CvEntity subclientEntity, final VSVendor vendor) {
		this.context = context;
		this.subclientEntity = subclientEntity;
		this.vendor = vendor;
		final PreviewContent content = new PreviewContent(subclientEntity);
		// Only the single preview task is ever submitted to this executor.
		executor = Executors.newSingleThreadExecutor();
		previewResultFuture = executor.submit(content);
	}

	private void initTree() {
		// Needs root, so it must run after loadData has succeeded.
		this.explorer = new JTree(this.root);
		this.explorer.setRootVisible(false);
		this.explorer.setShowsRootHandles(true);
		this.explorer.setCellRenderer(this);
		// VM nodes get their disk children only on first expansion, through treeWillExpand.
		this.explorer.addTreeWillExpandListener(this);
		this.explorer.addTreeSelectionListener(this);
	}

	private boolean loadData() {
		String errMsg = "";
		try {
			// Blocks the calling thread, normally the event thread inside setVisible, until the
			// background preview finishes.
			vmList = previewResultFuture.get();
			// An empty or missing inventory hides the dialog without an error message; only
			// exceptions reach the message below.
			if (null == vmList || vmList.getScList().isEmpty()) {
				return false;
			}
			// The root is hidden, so its empty guid is never sent to the server; VM nodes start
			// with no children.
			root = new VMSpecificDiskFilterBrowseNode(subclientEntity.getSubclientName(), "", false);
			for (VirtualGuestHost vm : vmList.getScList()) {
				VMSpecificDiskFilterBrowseNode node = new VMSpecificDiskFilterBrowseNode(vm.getName(), vm.getGuid(),
						false);
				root.add(node);
			}
			return true;

		} catch (InterruptedException | ExecutionException e) {
			e.printStackTrace();
			errMsg = e.getMessage();
		} catch (Exception e) {
			e.printStackTrace();
			errMsg = e.getMessage();
		}

		// getMessage may be null when the exception carries no message.
		telnerex.components.Utilities.showErrorMessage(errMsg);

		return false;
	}

	private void initUI() {
		this.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		this.setTitle(StringBank.BROWSE.getI18n());
		this.setModal(true);
		this.setSize(new Dimension(500, 600));
		final JScrollPane pane = new JScrollPane(this.explorer);
		this.getContentPane().add(pane);
	}

	/**
	 * Returns the VM only when the server answers with exactly one entry; a failed request, an
	 * empty answer or several entries all give null.
	 */
	private VirtualGuestHost GetDisksForVM(String guid) {
		VirtualGuestHostList response = getVMDetails(initVMDetailsReq(guid));

		if (response != null && response.getScList() != null && response.getScList().size() == 1) {
			return response.getScList().get(0);
		}

		return null;
	}

	private VirtualGuestHostList getVMDetails(DiscoverVMDetailsReq param) {
		try {
			// RemoteException is caught here and turns into null; other runtime failures propagate
			// to treeWillExpand.
			return (VirtualGuestHostList) XMLServerObject.getInstance(context).requestServer(param);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;
	}

	private DiscoverVMDetailsReq initVMDetailsReq(String guid) {
		DiscoverVMDetailsReq param = new DiscoverVMDetailsReq();
		// Asks the server to include disk details for the single VM listed below, scoped to this
		// subclient's client and instance.
		param.setGetDisks(true);

		InstanceEntity entity = new InstanceEntity();
		entity.setClientId(subclientEntity.getClientId());
		entity.setInstanceId(subclientEntity.getInstanceId());
		param.setInstanceEntity(entity);

		List<VirtualGuestHost> vms = new ArrayList<VirtualGuestHost>();
		VirtualGuestHost vm = new VirtualGuestHost();
		vm.setGuid(guid);
		vms.add(vm);
		param.setVms(vms);

		return param;
	}

	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
			boolean leaf, int row, boolean focused) {

		// Values that are not browse nodes render as this blank label.
		JLabel leafItem = new JLabel("");

		if (value instanceof VMSpecificDiskFilterBrowseNode) {
			VMSpecificDiskFilterBrowseNode node = (VMSpecificDiskFilterBrowseNode) value;
			leafItem.setText(node.getDisplayName());
			// Only disk leaves get a check icon, inside a transparent panel; the tooltip shows the
			// disk's index name, which the node keeps in guid.
			if (node.isLeaf()) {
				leafItem.setIcon(getVendorSpecificDiskIcon());
				leafItem.setToolTipText(node.getGuid());

				JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 1));
				panel.setBorder(null);
				panel.setOpaque(false);
				JLabel checkLabel = new JLabel();
				checkLabel.setIcon(node.isSelected() ? fullIcon : emptyIcon);
				panel.add(checkLabel);
				panel.add(leafItem);

				return panel;

			} else {
				leafItem.setIcon(getVendorSpecificVMIcon());
			}
		}

		return leafItem;
	}

	public void valueChanged(TreeSelectionEvent e) {
		// Every selection event flips the selected flag of the newly selected node, VM nodes
		// included; only flags on disk leaves are read when OK is pressed.
		VMSpecificDiskFilterBrowseNode node = (VMSpecificDiskFilterBrowseNode) e.getPath().getLastPathComponent();
		node.setSelected(!node.isSelected());
	}

	private Icon getVendorSpecificDiskIcon() {
		switch (vendor) {
		case AMAZON:
			return ImageManager.getInstance().getIcon("AmazonVolumeIcon");
		default:
			return ImageManager.getInstance().getIcon("HyperVLocalDiskIcon");
		}
	}

	private Icon getVendorSpecificVMIcon() {
		switch (vendor) {
		case AMAZON:
			return ImageManager.getInstance().getIcon("AmazonInstanceIcon");
		default:
			return ImageManager.getInstance().getIcon("virtualMachineIcon");
		}
	}

	public List<VMSubclientDiskFilter> getSelectedDiskFilters() {
		return selectedDiskFilters;
	}

	@Override
	public void treeWillCollapse(TreeExpansionEvent event) throws ExpandVetoException {
		// Collapsing is always allowed, and loaded disk children stay attached for the next
		// expansion.
		return;
	}

	@Override
	public void treeWillExpand(TreeExpansionEvent event) throws ExpandVetoException {
		VMSpecificDiskFilterBrowseNode expandedNode = (VMSpecificDiskFilterBrowseNode) event.getPath()
				.getLastPathComponent();
		// The expanded flag stops a second server request once disks have been loaded for this VM.
		if (expandedNode.isLeaf() || expandedNode.isExpanded())
			return;

		telnerex.components.Utilities.setBusyCursor();

		String uuid = expandedNode.getGuid();
		String displayName = expandedNode.getDisplayName();

		// This server call runs on the event thread, so the busy cursor is shown while it blocks.
		VirtualGuestHost vmDetail = GetDisksForVM(uuid);
		if (vmDetail == null) {
			telnerex.components.Utilities.resetBusyCursor();
			return;
		}
		// Sorts the returned disk list by vmfs path in place, so leaves are added in that order.
		vmDetail.getDisks().sort((disk1, disk2) -> disk1.getVmfsPath().compareTo(disk2.getVmfsPath()));

		for (final VMDisk disk : vmDetail.getDisks()) {
			VMSpecificDiskFilterBrowseNode childNode = new VMSpecificDiskFilterBrowseNode(disk, uuid, displayName);
			childNode.setDisplayName(getVendorSpecificDisplayName(disk));
			expandedNode.add(childNode);

			// Set only when at least one disk is added, so a VM with no disks is queried again on
			// its next expansion.
			expandedNode.setExpanded(true);
		}

		if (expandedNode.getChildCount() > 0
				&& expandedNode.getChildAt(0) instanceof VMSpecificDiskFilterBrowseNode) {
			Collections.list(expandedNode.children())
					.sort((node1, node2) -> ((VMSpecificDiskFilterBrowseNode) node1).getDisplayName()
							.compareTo(((VMSpecificDiskFilterBrowseNode) node2).getDisplayName()));
		}

		telnerex.components.Utilities.resetBusyCursor();
	}

	/**
	 * Amazon disks are labelled from their vmfs path; every other vendor uses the VMware
	 * index-name parsing.
	 */
	private String getVendorSpecificDisplayName(VMDisk disk) {
		switch (vendor) {
		case AMAZON:
			return getAmazonSpecificDisplayName(disk);
		default:
			return getVMWareSpecificDisplayName(disk);
		}
	}

	private String getAmazonSpecificDisplayName(VMDisk disk) {
		StringBuilder displayName = new StringBuilder();
		displayName.append(disk.getVmfsPath());
		displayName.append(VMSPECIFIC_DISK_DISPLAY_NAME_SEPARATOR);
		displayName.append(disk.getDisplayName());

		return displayName.toString();
	}

	private String getVMWareSpecificDisplayName(VMDisk disk) {
		StringBuilder displayName = new StringBuilder();

		// For an index name such as "scsi0-1-Hard disk 2", the greedy first group backtracks to
		// leave one digit for group 2, which gives "SCSI (0:1)"; this pattern always has three
		// groups.
		final Pattern nodePattern = Pattern.compile("([\\w]+)(\\d)-([\\d]+)-[\\w\\s\\.]+");
		final Matcher m = nodePattern.matcher(disk.getIndexName());
		if (m.find() && m.groupCount() == 3) {
			displayName.append(m.group(1).toUpperCase());
			displayName.append(" (" + m.group(2) + ":" + m.group(3) + ")");
		}
		// When the index name does not match, the label starts with the separator, and the filter
		// taken from it is empty.
		displayName.append(VMSPECIFIC_DISK_DISPLAY_NAME_SEPARATOR);
		displayName.append(disk.getDisplayName());

		return displayName.toString();
	}

	@Override
	public void setVisible(boolean visible) {

		if (visible) {
			telnerex.components.Utilities.setBusyCursor();
			// Data is loaded before the tree and window are built, because both need the root; on
			// failure the dialog is not shown.
			if (loadData()) {
				this.initTree();
				this.initUI();
			} else {
				visible = false;
			}
			telnerex.components.Utilities.resetBusyCursor();
		}

		super.setVisible(visible);
	}

	@Override
	public void okButtonActionPerformed(ActionEvent e) {
		// Filters are built before the superclass handles OK, so they are ready when the dialog
		// closes.
		this.updateUserSelectedDiskFilters();
		super.okButtonActionPerformed(e);
	}

	private void updateUserSelectedDiskFilters() {
		List<VMSpecificDiskFilterBrowseNode> selectedNodes = this.getSelectedNodes();
		if (!selectedNodes.isEmpty()) {
			selectedDiskFilters = getDiskFiltersFromNode(selectedNodes);
		}
	}

	private List<VMSubclientDiskFilter> getDiskFiltersFromNode(List<VMSpecificDiskFilterBrowseNode> selectedNodes) {
		List<VMSubclientDiskFilter> diskFilters = new ArrayList<>();
		for (VMSpecificDiskFilterBrowseNode node : selectedNodes) {
			diskFilters.add(getDiskFilterFromNode(node));
		}

		return diskFilters;
	}

	private VMSubclientDiskFilter getDiskFilterFromNode(VMSpecificDiskFilterBrowseNode node) {
		VMSubclientDiskFilter filter = new VMSubclientDiskFilter();
		filter.setVmGuid(node.getParentGuid());
		filter.setVmName(node.getParentName());
		filter.setFilterType(VMSubclientDiskFilterType.DISK_VIRTUAL_DEVICE_NODE);
		// Keeps the text before the first separator, for example "SCSI (0:1)" or, for Amazon, the
		// vmfs path.
		filter.setFilter(node.getDisplayName().split(VMSPECIFIC_DISK_DISPLAY_NAME_SEPARATOR)[0]);

		return filter;
	}

	private List<VMSpecificDiskFilterBrowseNode> getSelectedNodes() {
		List<VMSpecificDiskFilterBrowseNode> selectedNodes = new ArrayList<>();
		// Walks only two levels, VMs and then their disks, so only disk leaves of expanded VMs can
		// be returned.
		for (Enumeration<?> vm = root.children(); vm.hasMoreElements();) {
			VMSpecificDiskFilterBrowseNode vmNode = (VMSpecificDiskFilterBrowseNode) vm.nextElement();

			for (Enumeration<?> child = vmNode.children(); child.hasMoreElements();) {
				VMSpecificDiskFilterBrowseNode diskNode = (VMSpecificDiskFilterBrowseNode) child.nextElement();
				if (diskNode.isSelected()) {
					selectedNodes.add(diskNode);
				}
			}
		}

		return selectedNodes;
	}

	/**
	 * Runs on the executor thread and fetches the subclient's VM inventory with the last two
	 * arguments null; a thrown exception reaches loadData through Future.get.
	 */
	private class PreviewContent implements Callable<VirtualGuestHostList> {

		private CvEntity subclientEntity;

		public PreviewContent(CvEntity subclientEntity) {
			this.subclientEntity = subclientEntity;
		}

		@Override
		public VirtualGuestHostList call() throws Exception {
			return VMWIDAContext.previewInventory(subclientEntity, null, null);
		}

	}

	/**
	 * Custom Tree node to hold VGH and VGD data
	 */
	private class VMSpecificDiskFilterBrowseNode extends DefaultMutableTreeNode
			implements Comparable<VMSpecificDiskFilterBrowseNode> {
		private String displayName;
		/**
		 * For Vms, will hold guid, for Disks, will hold indexname from the object
		 */
		private String guid;
		/**
		 * Decides leaf status through isLeaf, so VM nodes show an expand handle before they have
		 * children.
		 */
		private boolean isDisk;
		private boolean expanded;
		private boolean selected;

		private String parentGuid;
		private String parentName;

		/**
		 * For VM nodes
		 */
		public VMSpecificDiskFilterBrowseNode(String displayName, String guid, boolean isDisk) {
			// The root and VM nodes have no parent, so their parent fields are empty strings.
			super();
			this.isDisk = isDisk;
			this.displayName = displayName;
			this.guid = guid;
			this.expanded = false;
			this.selected = false;
			this.parentGuid = "";
			this.parentName = "";
		}

		/**
		 * For disk nodes under VM
		 */
		public VMSpecificDiskFilterBrowseNode(VMDisk disk, String parentGuid, String parentname) {
			super();

			this.displayName = disk.getDisplayName();
			this.guid = disk.getIndexName();
			this.parentGuid = parentGuid;
			this.parentName = parentname;

			this.isDisk = true;
			// Disk nodes are marked expanded because they never load children.
			this.expanded = true;
			this.selected = false;
		}

		public boolean isDisk() {
			return isDisk;
		}

		public String getDisplayName() {
			return displayName;
		}

		public void setDisplayName(String displayName) {
			this.displayName = displayName;
		}

		public String getGuid() {
			return guid;
		}

		public boolean isExpanded() {
			return expanded;
		}

		public void setExpanded(boolean expanded) {
			this.expanded = expanded;
		}

		public boolean isSelected() {
			return selected;
		}

		public void setSelected(boolean isChecked) {
			this.selected = isChecked;
		}

		public String getParentGuid() {
			return parentGuid;
		}

		@Override
		public boolean isLeaf() {
			// Leaf status comes from the node's kind rather than its child count; this lets a VM
			// with no loaded disks still be expanded and trigger treeWillExpand.
			return isDisk();
		}

		public String getParentName() {
			return parentName;
		}

		@Override
		public String toString() {
			return "VMSpecificDiskFilterBrowseNode [displayName=" + displayName + ", guid=" + guid + ", isDisk="
					+ isDisk + ", expanded=" + expanded + ", selected=" + selected + ", parentGuid=" + parentGuid
					+ "]";
		}

		@Override
		public int compareTo(VMSpecificDiskFilterBrowseNode o) {
			// Orders nodes by display name only, using String's case-sensitive comparison.
			return this.getDisplayName().compareTo(o.getDisplayName());
		}

	}

}
