/*
 * Shows a modal dialog where the user picks one item from a flat list of VM inventory entries,
 * shown as a sorted tree under a root node named inventoryRoot. showDialog builds the dialog shell
 * first. Only when the list is non-empty does it hang one node per entry under the root, sort them
 * by name and swap the tree into the scroll pane; otherwise the loading viewport stays. OK turns
 * the single selected node into selectedItems and, if a BrowsePath was set, hands that list to it,
 * while Cancel hands it an empty list. A nested renderer picks each node's icon from its type, the
 * vendor and its power or template state.
 */
package telnerex.features.vmProvisioning;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.dialog.PropertyDialog;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VMInventoryInfo;
import telnerex.msgs.VirtualServer.VSObjType;
import telnerex.sys.image.ImageManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class VMInventoryBrowseDialog extends PropertyDialog implements ActionListener, TreeSelectionListener, CommCellAware {
	private static final long serialVersionUID = 1L;
	private JTree explorer = null;
	private String title = null;
	private IContext context;
	/**
	 * initDialog installs this as the scroll pane's viewport, so its loading text is what the
	 * dialog shows until initTree sets the tree as the view; with no inventory entries it stays.
	 */
	private final CVJViewPort viewPort = new CVJViewPort(true, StringBank.LOADING_DOTS.getI18n());
	private final JButton okButton = new JButton(StringBank.OK.getI18n());
	private final JButton closeButton = new JButton(StringBank.CANCEL.getI18n());
	/**
	 * Only initDialog reads this; when it is null the dialog is sized 500 by 600 after pack.
	 */
	private Dimension dialogSize;
	private final JScrollPane jsp = new JScrollPane();
	private Component parentPanel;
	private String inventoryRoot;
	private List<VMInventoryInfo> inventoryInfo;
	/**
	 * Path prefix returned by the root node's getBrowsePath, so a child named host1 yields
	 * \VMs\host1.
	 */
	final static String VMW_VMS_MODE = "\\VMs";
	private String mode = VMW_VMS_MODE;
	/**
	 * Name of a placeholder child: a node whose single child (DUMMY_COUNT, at DUMMY_INDEX) has
	 * this name is treated as having children not yet loaded, see isNodeSelectable and
	 * expandAndLoadChildren.
	 */
	final static String DUMMY_TREE_NODE = "Dummy";
	final static int DUMMY_COUNT = 1;
	final static int DUMMY_INDEX = 0;
	private BrowsePath browsePath;
	/**
	 * Filled by okButtonActionPerformed and returned by reference from getSelectedItems. It is
	 * cleared at the start of every OK press and then gets at most one entry.
	 */
	private List<VMInventoryInfo> selectedItems = new ArrayList<VMInventoryInfo>();
	private VSVendor vendor;
	private VSObjType inventoryRootType;

	public VMInventoryBrowseDialog(IContext context, String title, Component parentPanel, String inventoryRoot, List<VMInventoryInfo> inventoryInfo, VSVendor vendor, VSObjType inventoryRootType) {
		super(context);
		this.context = context;
		this.title = title;
		this.parentPanel = parentPanel;
		this.inventoryRoot = inventoryRoot;
		this.inventoryRootType = inventoryRootType;
		this.inventoryInfo = inventoryInfo;
		this.vendor = vendor;
	}

	/**
	 * Because the dialog is modal, setVisible(true) blocks until OK or Cancel calls dispose, so
	 * callers read getSelectedItems after this returns.
	 */
	public boolean showDialog() {
		if (initDialog(title)) {
			VMBrowseTreeNode rootNode = new VMBrowseTreeNode(inventoryRoot);
			// With a null or empty list no tree is built and explorer stays null, which
			// okButtonActionPerformed treats as no selection.
			if (this.inventoryInfo != null && this.inventoryInfo.size()>0) {
				loadVMNode(rootNode, this.inventoryInfo);
				initTree(rootNode);
			}
			setVisible(true);
			return true;
		}
		return false;
	}

	/**
	 * Every entry becomes a direct child of the root, and no hierarchy is rebuilt from the
	 * entries, so the tree is one level deep.
	 */
	private void loadVMNode(VMBrowseTreeNode rootNode, List<VMInventoryInfo> inventoryInfo) {
		for (VMInventoryInfo info : inventoryInfo)
			rootNode.add(new VMBrowseTreeNode(info));
	}

	private void initTree(VMBrowseTreeNode rootNode) {
		if (rootNode != null) {
			// Sorting happens before the JTree is created, because sort detaches and re-adds
			// children without firing model events.
			rootNode.sort();
			explorer = new JTree(rootNode);
			explorer.setRootVisible(true);
			// Single selection matches okButtonActionPerformed, which reads only one selection
			// path.
			explorer.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
			explorer.putClientProperty("JTree.lineStyle", "None");
			explorer.addTreeSelectionListener(this);
			explorer.setCellRenderer(new VMBrowseDestinationCellRenderer());
			// Opens the root so its children are visible at once.
			expand(explorer);
			explorer.addTreeWillExpandListener(new TreeWillExpandListener() {
				@Override
				public void treeWillExpand(TreeExpansionEvent evt) throws ExpandVetoException {
					evt.getPath().getLastPathComponent();
				}
				@Override
				public void treeWillCollapse(TreeExpansionEvent evt)throws ExpandVetoException {}
			});
			// Replaces the loading viewport's view with the tree.
			jsp.setViewportView(explorer);
		}
	}
	
	/**
	 * For a non-VM inventory node, drops a lone placeholder child before expanding the given path;
	 * VM nodes and the root String node are left untouched.
	 */
	private void expandAndLoadChildren(VMBrowseTreeNode node, TreePath path) {
		if (node.getUserObject() instanceof VMInventoryInfo &&
				((VMInventoryInfo)node.getUserObject()).getType() != VSObjType.VM){
				if(node.getChildCount() == 1 && ((VMBrowseTreeNode)node.getChildAt(0)).getNodeName().equals(DUMMY_TREE_NODE)){
					node.remove(0);
				}
				explorer.expandPath(path);
		}
	}

	private void expand(JTree explorer) {
		TreeNode root = (TreeNode) explorer.getModel().getRoot();
		TreePath rootPath = new TreePath(root);
		if (root.getChildCount() > 0)
			explorer.expandPath(rootPath);
	}

	/**
	 * A node is selectable when it is a leaf or when its only child is the placeholder; null gives
	 * false.
	 */
	private boolean isNodeSelectable(VMBrowseTreeNode node) {
		if (node != null && (node.isLeaf() || (node.getChildCount()==DUMMY_COUNT && ((VMBrowseTreeNode)node.getChildAt(DUMMY_INDEX)).getNodeName().equals(DUMMY_TREE_NODE))))
			return true;
		return false;
	}

	/**
	 * Rebuilds the content pane from scratch: the scroll pane with the loading viewport in the
	 * center, and OK, Cancel and the inherited help button in one row to the south at grid columns
	 * 2 to 4. Button listeners are added again on each call.
	 */
	private boolean initDialog(String title) {
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setTitle(title);
		setModal(true);
		getContentPane().removeAll();
		getContentPane().setLayout(new BorderLayout(0, 0));
		GridBagConstraints gbc = new GridBagConstraints();
		jsp.setViewport(viewPort);
		getContentPane().add(jsp, BorderLayout.CENTER);
		JPanel southPanel = new JPanel(new GridBagLayout());
		okButton.addActionListener(this);
		okButton.setPreferredSize(PDialog.prefSize);
		closeButton.addActionListener(this);
		closeButton.setPreferredSize(PDialog.prefSize);
		helpButton.setPreferredSize(PDialog.prefSize);
		gbc.insets = new Insets(5, 5, 5, 5);
		gbc.gridy = 1;
		gbc.gridx = 2;
		gbc.anchor = GridBagConstraints.CENTER;
		southPanel.add(okButton, gbc);
		gbc.gridy = 1;
		gbc.gridx = 3;
		gbc.anchor = GridBagConstraints.CENTER;
		southPanel.add(closeButton, gbc);
		gbc.gridy = 1;
		gbc.gridx = 4;
		gbc.anchor = GridBagConstraints.CENTER;
		southPanel.add(helpButton, gbc);
		
		getContentPane().add(southPanel, BorderLayout.SOUTH);
		// pack lays out the components first, and the explicit setSize below then overrides the
		// packed size.
		pack();
		if (dialogSize != null)
			setSize(dialogSize);
		else
			setSize(new Dimension(500, 600));
		setLocationRelativeTo(parentPanel);
		return true;
	}

	/**
	 * Tree node whose label and sort key is nodeName, taken from the entry's name or from a String
	 * user object. The node also serves as its own comparator in sort.
	 */
	private class VMBrowseTreeNode extends DefaultMutableTreeNode implements Comparator<VMBrowseTreeNode> {
		private static final long serialVersionUID = 1L;
		private String nodeName = null;

		public VMBrowseTreeNode(Object userObject) {
			super(userObject);
			if(userObject instanceof VMInventoryInfo){
				VMInventoryInfo info = (VMInventoryInfo) userObject;
				setNodeName(info.getName());
				// This changes the caller's entry in place: an entry typed NONE becomes VM, which
				// then drives the renderer's icon and expandAndLoadChildren.
				if (info.getType() == VSObjType.NONE) {
					info.setType(VSObjType.VM);
				}
			}
			else if(userObject instanceof String){
				setNodeName(userObject.toString());
			}
		}

		// Sort the subtree under this node.
		public void sort() {
			if (getChildCount() == 0)
				return;
			// Children are detached one by one from index 0, each subtree is sorted first, and
			// they are re-added in name order. Because the compare ignores case, beta, Alpha,
			// gamma become Alpha, beta, gamma.
			ArrayList<VMBrowseTreeNode> nodes = new ArrayList<VMBrowseTreeNode>();
			while (getChildCount() != 0) {
				VMBrowseTreeNode node = (VMBrowseTreeNode) getChildAt(0);
				node.sort();
				node.removeFromParent();
				nodes.add(node);
			}
			Collections.sort(nodes, this);
			for (VMBrowseTreeNode node : nodes)
				add(node);
		}

		public int compare(VMBrowseTreeNode n1, VMBrowseTreeNode n2) {
			return n1.getNodeName().compareToIgnoreCase(n2.getNodeName());
		}

		public void setNodeName(String nodeName) {
			this.nodeName = nodeName;
		}

		public String getNodeName() {
			return nodeName;
		}

		public String toString() {
			return nodeName;
		}
		
		/**
		 * Builds the path by recursing up to the root, which contributes mode rather than its own
		 * name: host1 under the root gives \VMs\host1, and the root alone gives \VMs.
		 */
		public String getBrowsePath() {
			if(this.getParent() != null && this.getParent()instanceof VMBrowseTreeNode)
				return ((VMBrowseTreeNode) this.getParent()).getBrowsePath() + "\\" + nodeName;
			else
				return mode;
		}
		
		/**
		 * Appends copies of the entries on the path from just below the root down to this node,
		 * ancestors first, because the parent call runs before this node adds itself. The root
		 * adds nothing, and a null list adds nothing. Each copy has its nested inventory list
		 * cleared before it is added.
		 */
		public void getInventoryInfoList(List<VMInventoryInfo> list){
			if(list != null && this.getParent() != null && this.getParent() instanceof VMBrowseTreeNode){
				((VMBrowseTreeNode) this.getParent()).getInventoryInfoList(list);
				if(this.userObject instanceof VMInventoryInfo){
					VMInventoryInfo info = new VMInventoryInfo((VMInventoryInfo)this.userObject);
					info.getInventoryInfo().clear();
					list.add(info);
				}
			}
		}
		
		private boolean isAllLeavesOfSameType(List<VSObjType> childTypesToMatch) {
			return isAllLeavesOfSameType(childTypesToMatch, null);
		}
		
		/**
		 * True only if every leaf below this node has an entry whose type is in childTypesToMatch.
		 * A null type list matches everything, while a leaf without an entry, such as a childless
		 * root, fails. Each leaf entry, matching or not, is appended to lastTreeLevelList when one
		 * is given.
		 */
		private boolean isAllLeavesOfSameType(List<VSObjType> childTypesToMatch, List<VMInventoryInfo> lastTreeLevelList) {
			if(childTypesToMatch == null)
				return true;
			if(getChildCount() == 0 && userObject instanceof VMInventoryInfo) {
				boolean ret = childTypesToMatch.contains(((VMInventoryInfo)userObject).getType());
				if(lastTreeLevelList != null)
					lastTreeLevelList.add(((VMInventoryInfo)userObject));
				return ret;
			}
				
			else if(getChildCount() == 0)
				return false;

			int count = getChildCount();
			boolean allSameType = true;
			// The non-short-circuit & keeps visiting children after a mismatch, so
			// lastTreeLevelList still collects every leaf entry.
			for(int iterator = 0; iterator < count; iterator++) {
				TreeNode childNode = getChildAt(iterator);
				if(childNode instanceof VMBrowseTreeNode)
					allSameType = allSameType & (((VMBrowseTreeNode)childNode).isAllLeavesOfSameType(childTypesToMatch,lastTreeLevelList));
			}
			return allSameType;
		}
	}

	public void setBrowsePath(BrowsePath browsePath) {
		this.browsePath = browsePath;
	}
	
	/**
	 * browsePath receives selectedItems after every OK press; when the selection is rejected the
	 * dialog stays open and the list is empty, since validation cleared it.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == okButton) {
			okButtonActionPerformed();
			if(browsePath != null){
				browsePath.setSrcPath(getSelectedItems());
			}
		} else if (e.getSource() == closeButton) {
			if(browsePath != null){
				// Cancel reports an empty selection before closing.
				browsePath.setSrcPath(new ArrayList<VMInventoryInfo>());
			}
			dispose();
		} else
			super.actionPerformed(e);
	}
	
	public List<VMInventoryInfo> getSelectedItems(){
		return selectedItems;
	}
	
	public void setHelpVisible(boolean isHelpVisible) {
		if(helpButton != null)
			helpButton.setVisible(isHelpVisible);
	}
	
	/**
	 * Accepts a selected inventory entry as is, and turns a selected root node into a new entry
	 * named inventoryRoot with type ROOT. No tree, no selection or any other node shows an error
	 * and leaves the dialog open.
	 */
	private void okButtonActionPerformed() {
		selectedItems.clear();
		boolean validSelection = true;
		TreePath localPath = explorer != null ? explorer.getSelectionPath() : null;
		if (localPath != null && localPath.getLastPathComponent() != null) {
			if(!(localPath.getLastPathComponent() instanceof VMBrowseTreeNode)){
				validSelection = false;
			}else{
				Object userObject = ((VMBrowseTreeNode)((VMBrowseTreeNode)localPath.getLastPathComponent())).getUserObject();
				if (userObject instanceof VMInventoryInfo){
					VMInventoryInfo info = (VMInventoryInfo)userObject;
					selectedItems.add(info);
				}else if(userObject instanceof String && userObject.toString().equals(inventoryRoot)){
					VMInventoryInfo info = new VMInventoryInfo();
					info.setName(inventoryRoot);
					info.setType(VSObjType.ROOT);
					selectedItems.add(info);
				}
				else{
					validSelection = false;
				}
			}
		}
		else{
			validSelection = false;
		}
		if (validSelection) {
			dispose();
		}
		else {
			Utilities.showErrorMessage(IdasStringBank.Content_Browse_Invalid_Content_description.getI18n(), IdasStringBank.Content_Browse_Invalid_Content.getI18n());
			return;
		}
	}
	
	public void valueChanged(TreeSelectionEvent e) {}

	/**
	 * Starts from the default label, then replaces text and icon: entries show their name and an
	 * icon for their type, with VM icons chosen by vendor plus template or power state, and types
	 * without a branch get undiscoveredIcon. A String node other than the root keeps the default
	 * rendering.
	 */
	private class VMBrowseDestinationCellRenderer extends DefaultTreeCellRenderer {
		private static final long serialVersionUID = 1L;

		public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
			JLabel temp = (JLabel) super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
	
			if (value != null && value instanceof VMBrowseTreeNode){
				Object userObj = ((VMBrowseTreeNode) value).getUserObject();
				if(userObj instanceof VMInventoryInfo){
					temp.setText(((VMInventoryInfo)userObj).getName());
					if(((VMInventoryInfo)userObj).getType() == VSObjType.DATACENTER)
						temp.setIcon(ImageManager.getInstance().getIcon("vmDataCenter2Icon"));
					else if(((VMInventoryInfo)userObj).getType() == VSObjType.DATASTORE)
						temp.setIcon(ImageManager.getInstance().getIcon("vmDataStoreIcon"));
					else if(((VMInventoryInfo)userObj).getType() == VSObjType.SERVER)
						temp.setIcon(ImageManager.getInstance().getIcon("vmHostIcon"));
					else if (((VMInventoryInfo)userObj).getType() ==  VSObjType.DATASTORE_CLUSTER) 
						temp.setIcon(ImageManager.getInstance().getIcon("datastoreClusterIcon"));
					else if(((VMInventoryInfo)userObj).getType() == VSObjType.ClusterSharedVolumes)
						temp.setIcon(ImageManager.getInstance().getIcon("HyperVClusterSharedVolumeIcon"));
					else if(((VMInventoryInfo)userObj).getType() == VSObjType.LocalDisk)
						temp.setIcon(ImageManager.getInstance().getIcon("HyperVLocalDiskIcon"));
					else if(((VMInventoryInfo)userObj).getType() == VSObjType.ClusterDisk)
						temp.setIcon(ImageManager.getInstance().getIcon("HyperVClusterDiskIcon"));
					else if(((VMInventoryInfo)userObj).getType() == VSObjType.VM) {
						if (vendor == VSVendor.MICROSOFT) {
							if(((VMInventoryInfo)userObj).getPoweredOff())
								temp.setIcon(ImageManager.getInstance().getIcon("HyperVVMIcon"));
							else
								temp.setIcon(ImageManager.getInstance().getIcon("HyperVVMIconPoweredOn"));
						} else if (vendor == VSVendor.AMAZON) {
							// Amazon, like Alibaba below, checks the template flag before power
							// state, so a powered-off template still gets the plain instance icon.
							if (((VMInventoryInfo)userObj).getTemplateVM()) {
								temp.setIcon(ImageManager.getInstance().getIcon("AmazonInstanceIcon"));
							} else {
								if (((VMInventoryInfo)userObj).getPoweredOff()) {
									temp.setIcon(ImageManager.getInstance().getIcon("AmazonInstanceRedIcon"));
								} else {
									temp.setIcon(ImageManager.getInstance().getIcon("AmazonInstanceGreenIcon"));
								}
							}
						} else if (vendor == VSVendor.ALIBABA_CLOUD) {
							if (((VMInventoryInfo)userObj).getTemplateVM())
								temp.setIcon(ImageManager.getInstance().getIcon("AlibabaCloudInstanceIcon"));
							else {
								if(((VMInventoryInfo)userObj).getPoweredOff())
									temp.setIcon(ImageManager.getInstance().getIcon("AlibabaCloudInstanceRedIcon"));
								else
									temp.setIcon(ImageManager.getInstance().getIcon("AlibabaCloudInstanceGreenIcon"));
							}
						} else {
							// For other vendors a powered-off non-template VM keeps this generic
							// icon; templates and powered-on VMs replace it.
							temp.setIcon(ImageManager.getInstance().getIcon("virtualMachineIcon"));
							if(((VMInventoryInfo)userObj).getTemplateVM())
								temp.setIcon(ImageManager.getInstance().getIcon("vmTemplateIcon"));
							else if(!((VMInventoryInfo)userObj).getPoweredOff())
								temp.setIcon(ImageManager.getInstance().getIcon("vmMachineIcon"));
						}
					}else if(((VMInventoryInfo)userObj).getType() == VSObjType.TypesFolder)
						temp.setIcon(ImageManager.getInstance().getIcon("xenIcon"));
					else if(((VMInventoryInfo)userObj).getType() == VSObjType.VMFolder)
						temp.setIcon(ImageManager.getInstance().getIcon("xenVmsIcon"));
					else if(((VMInventoryInfo)userObj).getType() == VSObjType.ServerFolder)
						temp.setIcon(ImageManager.getInstance().getIcon("xenServersIcon"));
					else if(((VMInventoryInfo)userObj).getType() == VSObjType.Tag)
						temp.setIcon(ImageManager.getInstance().getIcon("vmTagIcon"));
					else if(((VMInventoryInfo)userObj).getType() == VSObjType.TagCategory) {
						if (vendor == VSVendor.AMAZON)
							temp.setIcon(ImageManager.getInstance().getIcon("AmazonTagKeyIcon"));
						else if (vendor == VSVendor.AZURE_V2)
							temp.setIcon(ImageManager.getInstance().getIcon("AzureTagNameIcon"));
						else
							temp.setIcon(ImageManager.getInstance().getIcon("vmTagCategoryIcon"));
					}
					else if(((VMInventoryInfo)userObj).getType() == VSObjType.InstanceSize) {
						// For vendors other than Amazon no icon is set here, so the default
						// renderer's icon remains.
						if (vendor == VSVendor.AMAZON)
							temp.setIcon(ImageManager.getInstance().getIcon("AmazonInstanceType"));
					}
					else
						temp.setIcon(ImageManager.getInstance().getIcon("undiscoveredIcon"));
				}
				else if(userObj instanceof String && userObj.toString().equals(inventoryRoot)){
					temp.setText(inventoryRoot);
					// The root icon depends on the vendor and, for VMW, also on inventoryRootType;
					// the MICROSOFT vendor always gets the host-group icon, whatever the root
					// type.
					if(vendor == VSVendor.VMW && inventoryRootType == VSObjType.DATACENTER)
						temp.setIcon(ImageManager.getInstance().getIcon("vmDataCenter2Icon"));
					else if(vendor == VSVendor.MICROSOFT)
						temp.setIcon(ImageManager.getInstance().getIcon("HyperVHostGroupIcon"));
					else
						temp.setIcon(ImageManager.getInstance().getIcon("vmClientIcon"));
				}
			}
			return temp;
		}
	}
}
