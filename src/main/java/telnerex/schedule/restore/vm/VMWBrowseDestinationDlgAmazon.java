/*
 * Shows a modal Swing tree dialog for choosing an Amazon restore destination: a region or zone, an
 * instance or image, or a network, subnet or network interface. The constructors copy their
 * arguments into the base class's fields and then call the base class's initUI, or, for the image
 * variant, amiSelectionInitUI, which lays out the dialog and loads image templates on a background
 * worker. submitDestinationLookupRequest dispatches on vmBrowseReqType to builders that read
 * vmInfoCacheHandler first, fetch through VMWIDAContext on a miss, fill the cache and return a
 * root VMBrowseTreeNode. Each tree selection runs isNodeSelectable to enable OK; in
 * VM_INVENTORY_FROM_HOST mode it also reloads the node's children, replacing "Dummy" placeholders.
 * The instance-id check box appends a separator and GUID to instance names, and
 * okButtonActionPerformed strips that suffix again before the base class handles the choice.
 */
package telnerex.schedule.restore.vm;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorkerEx;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.EVGui.BrowseInventory;
import telnerex.msgs.EVGui.SubnetInfo;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.EVGui.VMHostInfo;
import telnerex.msgs.EVGui.VMInventoryInfo;
import telnerex.msgs.EVGui.VMNetworkCard;
import telnerex.msgs.EVGui.VMNetworkInfo;
import telnerex.msgs.EVGui.VirtualGuestHost;
import telnerex.msgs.EVGui.VirtualMachineDestination;
import telnerex.msgs.TMMsg.DiskLevelVMRestoreOption;
import telnerex.msgs.VirtualServer.VSObjType;
import telnerex.net.CvEntity;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.vm.components.SecurityGroupsCheckBoxList;
import telnerex.sys.image.ImageManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;

/*
 * This class is extended from VMWBrowseDestinationDialogBase. This dialog can be used during recovery of a
 * Amazon VM. This dialog is not a generic one. The provided filters and settings have a meaning
 * only in the context of performing VM recovery.
 */

public class VMWBrowseDestinationDlgAmazon extends
		VMWBrowseDestinationDialogBase {
	
	/**
	 * Prefix that getBrowsePath puts in front of every path it builds; because it starts with a
	 * backslash, a region r1 and zone z1 give "\Region View\r1\z1".
	 */
	final static String AMOZON_ZONE_MODE = "\\" + "Region View";
	/**
	 * When true, getVMNetworkNode builds a flat list through loadVPCNetworkNode, and
	 * isNodeSelectable accepts any network with a non-empty id; only the second constructor sets
	 * it.
	 */
	boolean isOnlyShowVPC = false;
	/**
	 * Network id and node name compared case-insensitively in isNodeSelectable to accept the EC2
	 * network in normal mode; loadVPCNetworkNode leaves out the node with exactly this name.
	 */
	final static String EC2 = "EC2";
	/**
	 * Prefix compared against lower-cased network names in loadVPCNetworkNode; the prefix itself
	 * is used as given, and null or empty turns the filter off.
	 */
	String labVPCPrefix = "";
	/**
	 * Supplies the zone from getEsxServer that, when non-null, overrides the selected node's
	 * server in getAMIList; only the image constructor sets it.
	 */
	private SecurityGroupsCheckBoxList securityGroups = null;
	/**
	 * Name given to the synthetic DATACENTER root under which getAMIList hangs the image
	 * templates.
	 */
	private String dataCenterName = null;
	
	/**
	 * Toggling reloads the tree; while selected, instance names are shown as name, separator,
	 * GUID, and okButtonActionPerformed removes that suffix again.
	 */
	protected JCheckBox chkBoxShowVmInstanceId = new JCheckBox(
			IdasStringBank.VSA_Amazon_Show_Vm_Instance_Id.getI18n());

	/**
	 * Initialization
	 * 
	 * @param cvEntity
	 * @param context
	 * @param parentPanel
	 * @param srcClientId
	 * @param diskLevelVMRestoreOption
	 * @param vmBrowseReqType
	 * @param includeVm
	 * @param browsePath
	 * @param vmInfoCacheHandler
	 */
	public VMWBrowseDestinationDlgAmazon(CvEntity cvEntity, IContext context,
			Component parentPanel, int srcClientId,
			DiskLevelVMRestoreOption diskLevelVMRestoreOption,
			VMBrowseReqType vmBrowseReqType, boolean includeVm,
			BrowsePath browsePath, VMInfoCacheHandler vmInfoCacheHandler,
			VSVendor vendor, String browseHost) {
		super();

		this.cvEntity = cvEntity;
		this.context = context;
		this.parentPanel = parentPanel;
		this.context = context;

		this.srcClientId = srcClientId;
		this.diskLevelVMRestoreOption = diskLevelVMRestoreOption;
		this.browsePath = browsePath;
		this.vmBrowseReqType = vmBrowseReqType;
		this.includeVm = includeVm;
		this.vmInfoCacheHandler = vmInfoCacheHandler;
		this.vendor = vendor;
		this.browseHost = browseHost;

		// initUI runs only after every field above is assigned, so the base class sees the final
		// state of the dialog.
		initUI();
	}

	public VMWBrowseDestinationDlgAmazon(CvEntity cvEntity, IContext context,
			Component parentPanel, int srcClientId,
			DiskLevelVMRestoreOption diskLevelVMRestoreOption,
			VMBrowseReqType vmBrowseReqType, boolean includeVm,
			BrowsePath browsePath, VMInfoCacheHandler vmInfoCacheHandler,
			VSVendor vendor, String browseHost, boolean isOnlyShowVPC,
			String labVPCPrefix) {
		super();

		this.cvEntity = cvEntity;
		this.context = context;
		this.parentPanel = parentPanel;
		this.context = context;

		this.srcClientId = srcClientId;
		this.diskLevelVMRestoreOption = diskLevelVMRestoreOption;
		this.browsePath = browsePath;
		this.vmBrowseReqType = vmBrowseReqType;
		this.includeVm = includeVm;
		this.vmInfoCacheHandler = vmInfoCacheHandler;
		this.vendor = vendor;
		this.browseHost = browseHost;

		// These two fields only change NETWORKS_ON_HOST browsing, through isNodeSelectable and
		// getVMNetworkNode.
		this.isOnlyShowVPC = isOnlyShowVPC;
		this.labVPCPrefix = labVPCPrefix;

		initUI();
	}

	/**
	 * Initialization.
	 * 
	 * @param cvEntity
	 * @param context
	 * @param parentPanel
	 * @param vmBrowseReqType
	 * @param includeVm
	 * @param browsePath
	 */
	public VMWBrowseDestinationDlgAmazon(CvEntity cvEntity, IContext context,
			Component parentPanel, int srcClientId,
			VMBrowseReqType vmBrowseReqType, boolean includeVm,
			BrowsePath browsePath, VSVendor vendor, String browseHost) {
		// Unlike the other constructors, this one does not assign diskLevelVMRestoreOption or
		// vmInfoCacheHandler.
		super();

		this.cvEntity = cvEntity;
		this.context = context;
		this.parentPanel = parentPanel;
		this.context = context;
		this.srcClientId = srcClientId;
		this.browsePath = browsePath;
		this.vmBrowseReqType = vmBrowseReqType;
		this.includeVm = includeVm;
		this.vendor = vendor;
		this.browseHost = browseHost;

		initUI();
	}

	/**
	 * Builds a BorderLayout frame: an empty panel at the top, the tree scroll pane in the centre,
	 * and a GridBag panel at the bottom stacking the datastore panel (row 0), the optional
	 * instance-id box (row 1) and the button row (row 2).
	 */
	protected void initDialog(String title) {

		// default close operation.
		this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		// set title
		this.setTitle(title);
		this.setModal(true);
		// set layout
		this.getContentPane().setLayout(new BorderLayout(0, 0));

		okButton.addActionListener(this);
		okButton.setPreferredSize(PDialog.prefSize);
		// OK stays disabled until valueChanged finds a node that isNodeSelectable accepts.
		okButton.setEnabled(false);
		closeButton.addActionListener(this);
		closeButton.setPreferredSize(PDialog.prefSize);

		// Reloading through loadVMData and then submitDestinationLookupRequest rebuilds the node
		// names with or without the GUID suffix; failures are only printed to the console.
		chkBoxShowVmInstanceId.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				try {
					loadVMData();
					submitDestinationLookupRequest();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		});

		jsp.setViewport(viewPort);

		getContentPane().add(new JPanel(), BorderLayout.NORTH);
		getContentPane().add(jsp, BorderLayout.CENTER);

		// Whether the datastore details show is decided by the base class's
		// isDatastoreInfoPanelApplicable.
		dataStoreDetailPanel.setVisible(isDatastoreInfoPanelApplicable());

		// CONSTRUCT A PANEL TO HOLD THE DATASTORE DETAILS
		JPanel placeHolderPanel = new JPanel(new GridBagLayout());
		JPanel datastoreInfoPanel = new JPanel(new GridBagLayout());

		JPanel instanceIdPanel = new JPanel(new GridBagLayout());

		JPanel btnPanel = new JPanel(new GridBagLayout());

		// Get the generic constraints to be used for setting configurations.
		GridBagConstraints placeHolderconstraints = new GridBagConstraints();

		// CONFIGURE THE CORE CONSTRAINTS.
		placeHolderconstraints.gridwidth = 1;
		placeHolderconstraints.gridheight = 1;
		placeHolderconstraints.weightx = 1;
		placeHolderconstraints.weighty = 1;
		placeHolderconstraints.fill = GridBagConstraints.BOTH;
		placeHolderconstraints.insets = new Insets(0, 0, 0, 0);

		// One constraints object is reused for every add; GridBagLayout keeps its own copy when a
		// component is added, so later changes only affect components added later.
		placeHolderconstraints.gridy = 0;
		placeHolderconstraints.gridx = 0;
		placeHolderconstraints.anchor = GridBagConstraints.CENTER;
		datastoreInfoPanel.add(dataStoreDetailPanel, placeHolderconstraints);

		placeHolderconstraints.gridy = 0;
		placeHolderconstraints.gridx = 0;
		placeHolderconstraints.anchor = GridBagConstraints.CENTER;
		placeHolderPanel.add(datastoreInfoPanel, placeHolderconstraints);

		// CONFIGURE THE CONSTRAINTS.
		placeHolderconstraints.insets = new Insets(5, 0, 5, 20);
		// The empty panels at columns 0 and 5 share the spare width (weightx 1), which keeps OK,
		// Close and the loading dots grouped between them.
		placeHolderconstraints.gridy = 1;
		placeHolderconstraints.gridx = 0;
		placeHolderconstraints.anchor = GridBagConstraints.EAST;
		btnPanel.add(new JPanel(), placeHolderconstraints);

		placeHolderconstraints.gridy = 1;
		placeHolderconstraints.gridx = 2;
		placeHolderconstraints.anchor = GridBagConstraints.CENTER;
		btnPanel.add(okButton, placeHolderconstraints);

		placeHolderconstraints.gridy = 1;
		placeHolderconstraints.gridx = 3;
		placeHolderconstraints.anchor = GridBagConstraints.CENTER;
		btnPanel.add(closeButton, placeHolderconstraints);

		placeHolderconstraints.gridy = 1;
		placeHolderconstraints.gridx = 4;
		placeHolderconstraints.anchor = GridBagConstraints.CENTER;
		btnPanel.add(loadingDots, placeHolderconstraints);

		// The loading dots stay hidden until valueChanged starts a background reload.
		loadingDots.setVisible(false);
		placeHolderconstraints.gridy = 1;
		placeHolderconstraints.gridx = 5;
		placeHolderconstraints.anchor = GridBagConstraints.WEST;
		btnPanel.add(new JPanel(), placeHolderconstraints);

		// The instance-id box appears only for VM_INVENTORY_FROM_HOST, the request type whose tree
		// getVMInventory builds with instance names.
		if (vmBrowseReqType == VMBrowseReqType.VM_INVENTORY_FROM_HOST) {
			placeHolderconstraints.gridy = 1;
			placeHolderconstraints.gridx = 0;
			placeHolderconstraints.anchor = GridBagConstraints.WEST;
			instanceIdPanel.add(chkBoxShowVmInstanceId,
					placeHolderconstraints);
			// Put on row 1, so the box sits between the datastore panel on row 0 and the buttons
			// on row 2.
			placeHolderPanel.add(instanceIdPanel, placeHolderconstraints);
		}

		placeHolderconstraints.gridy = 2;
		placeHolderconstraints.gridx = 0;
		placeHolderconstraints.anchor = GridBagConstraints.WEST;

		placeHolderPanel.add(btnPanel, placeHolderconstraints);
		getContentPane().add(placeHolderPanel, BorderLayout.SOUTH);

		this.pack();
		// The fixed 440 x 480 size replaces the size pack computed; pack still runs first to lay
		// out the components.
		this.setSize(new Dimension(440, 480));
		this.setLocationRelativeTo(parentPanel);
	}

	/**
	 * Cache used only by the image-list path; separate from the base class's vmInfoCacheHandler
	 * and set only by the image constructor.
	 */
	private VMInfoCacheHandler vmCacheHandler = null;
	/**
	 * Initialization.
	 * 
	 * @param cvEntity
	 * @param context
	 * @param parentPanel
	 * @param vmBrowseReqType
	 * @param includeVm
	 * @param browsePath
	 */
	public VMWBrowseDestinationDlgAmazon(CvEntity cvEntity, IContext context,
			Component parentPanel, int srcClientId,
			DiskLevelVMRestoreOption diskLevelVMRestoreOption,
			VMBrowseReqType vmBrowseReqType, boolean includeVm,
			BrowsePath browsePath,VMInfoCacheHandler vmCacheHandler, VSVendor vendor, String browseHost, 
			TreeNode selectedNode, CVTask task, final SecurityGroupsCheckBoxList securityGroups, final String dataCenterName) {
		// This variant browses image templates, so it calls amiSelectionInitUI instead of initUI.
		super();

		this.cvEntity = cvEntity;
		this.context = context;
		this.parentPanel = parentPanel;
		this.context = context;
		this.srcClientId = srcClientId;
		this.browsePath = browsePath;
		this.vmBrowseReqType = vmBrowseReqType;
		this.includeVm = includeVm;
		this.vendor = vendor;
		this.browseHost = browseHost;
		this.selectedNode = selectedNode;
		this.task = task;
		this.vmCacheHandler = vmCacheHandler;
		this.securityGroups = securityGroups;
		this.dataCenterName = dataCenterName;
		amiSelectionInitUI();
	}

	/**
	 * The dialog is built before loadAMIs starts, because the worker's progress listener and error
	 * handling write to viewPort.
	 */
	protected void amiSelectionInitUI() {
		initDialog(getDialogTitle());
		if (vmCacheHandler != null) {
			vmCacheHandler.setCvEntity(cvEntity);
		}

		// Loading runs on a SwingWorkerEx, so the dialog can be shown while templates are fetched.
		loadAMIs();
	}

	private void loadAMIs() {
		GetAMIListTask task = new GetAMIListTask();
		// Turns any "progress" property event into a status line, e.g. a new value of 40 shows the
		// loading text followed by "40% done.".
		task.addPropertyChangeListener(new PropertyChangeListener() {

			public void propertyChange(PropertyChangeEvent evt) {

				if (evt.getPropertyName().equalsIgnoreCase("progress")) {
					viewPort
							.setDisplayString(StringBank.LOADING_DATA_DOTS
									.getI18n()
									+ evt.getNewValue()
									+ "% done.");
				}
			}
		});
		task.execute();
	}
	/**
	 * Restore task whose options supply the vCenter instance and the destination client in
	 * getAMIList.
	 */
	private CVTask task = null;
	/**
	 * Tree node whose ESX server name is the default zone for the image list.
	 */
	private TreeNode selectedNode;
	
	/**
	 * Runs getAMIList off the event thread; done then runs on the event thread and gives the
	 * resulting root to the base class's initTree.
	 */
	private class GetAMIListTask extends
			SwingWorkerEx<VMBrowseTreeNode, Integer> {

		protected VMBrowseTreeNode doInBackground() throws Exception {
			try {
				return getAMIList();
			} catch (final Exception ex) {
				ex.printStackTrace();
				// An exception is caught here and shown on the event thread; the worker then
				// returns null, and done passes that null to initTree.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						viewPort.setErrorMessage(ex.getMessage());
					}
				});
				return null;
			}
		}

		protected void done() {

			VMBrowseTreeNode rootNode;
			try {
				rootNode = get();
				initTree(rootNode);

			} catch (Exception e) {
				// Covers failures of get() itself, such as an interrupted or failed worker.
				viewPort.setErrorMessage(e.getMessage());
			}

		}

	}
	/**
	 * Picks the zone, points the cache at the restore entity, fetches templates only on a cache
	 * miss, and returns a DATACENTER node with one child per template. Example: selected server
	 * "z1" and getEsxServer returning "z2" gives zone "z2"; a null from getEsxServer keeps "z1".
	 */
	private VMBrowseTreeNode getAMIList(){
		
		String amiZone = securityGroups.getEsxServer();
		String esxServer = selectedNode.getEsxServerName();
		if(amiZone != null){
			esxServer = amiZone;
		}
		
		// When the restore options carry a vCenter instance, a new entity is built from it: its
		// instance id is kept, but the client id is replaced right after by the destination
		// client's id.
		InstanceEntity restoreEntityInstance = task.getRestoreOptions().getVirtualServerRstOption().getVCenterInstance(false); 
		CvEntity restoreEntity = null;
		if (restoreEntityInstance != null) {
			restoreEntity = new CvEntity(task.getAppGroupContext().getContext());
			restoreEntity.setApplicationId(106);

			restoreEntity.setClientId(restoreEntityInstance.getClientId());
			restoreEntity.setInstanceId(restoreEntityInstance.getInstanceId());

			restoreEntity.setClientId(task.getRestoreOptions().getDestination()
					.getDestClient().getClientId());
		} 
		
		// Without a built entity, the cache keeps the entity set in amiSelectionInitUI.
		if(restoreEntity!=null){
			vmCacheHandler.setCvEntity(restoreEntity);
		}
		
		// Templates are fetched only when the cache has nothing for this zone, so later opens for
		// the same zone reuse the list.
		if (vmCacheHandler.getTemplateCache(esxServer) == null) {
			vmCacheHandler.populateAMIinfo(
					restoreEntity.getClientId(), restoreEntity,esxServer);
		}
		
		List<VMInventoryItem> amiInfo = null;
		VMBrowseTreeNode folderNode = null;
		
		// The synthetic root is typed DATACENTER, so getIconForObject gives it the region icon;
		// with no templates the root has no children.
		VMInventoryItem vmInventoryItem = new VMInventoryItem(dataCenterName);
		vmInventoryItem.getVMInventoryObj().setType(VSObjType.DATACENTER);			
		
		folderNode = new VMBrowseTreeNode(vmInventoryItem.getVMInventoryObj());					
		amiInfo = vmCacheHandler.getTemplateCache(esxServer);
		if(amiInfo != null){
			for (VMInventoryItem item : amiInfo) {
				folderNode.add(new VMBrowseTreeNode(item.getVMInventoryObj()));
			}
		}
		return folderNode;
	}
	/**
	 * Walks from the selected node up to the root by recursion, filling hostinfo along the way. An
	 * instance adds a guest and its folder path, a region sets the data center, and a zone sets
	 * the ESX server. Because the walk goes from child to parent, the zone can stamp its name on
	 * the guest added from the instance below it. A selected network card adds its grandparent
	 * network, trimmed to the parent subnet, which is trimmed to that one card.
	 */
	@Override
	void fillFromView(VMHostInfo hostinfo, VMBrowseTreeNode node) {
		if (node != null) {

			Object userObject = node.getUserObject();

			if (userObject instanceof VMInventoryInfo) {

				if (((VMInventoryInfo) userObject).getType() == VSObjType.VM) {

					// set CS path.
					hostinfo.setVmFolderPath(((VMInventoryInfo) userObject)
							.getStrGUID());

					// create a virtual guest host and load its goodies.
					VirtualGuestHost guest = new VirtualGuestHost();
					guest.setName(((VMInventoryInfo) userObject).getName());
					guest.setGuid(((VMInventoryInfo) userObject).getStrGUID());
					hostinfo.getVms().add(guest);

				} else if (((VMInventoryInfo) userObject).getType() == VSObjType.DATACENTER) {
					hostinfo.setDataCenterName(((VMInventoryInfo) userObject)
							.getStrGUID());
				} else if (((VMInventoryInfo) userObject).getType() == VSObjType.SERVER) {
					hostinfo.setEsxServerName(((VMInventoryInfo) userObject)
							.getStrGUID());
					// A guest exists here only if an instance node below this zone was visited
					// earlier in the same walk.
					if (hostinfo.getVms() != null && !hostinfo.getVms().isEmpty()) {
						hostinfo.getVms().get(0)
								.setEsxServer(
										((VMInventoryInfo) userObject)
												.getStrGUID());
					}
				}
			} else if (userObject instanceof VMNetworkInfo) {
				VMNetworkInfo networkinfo = (VMNetworkInfo) userObject;
				hostinfo.getNetworkSettings().add(networkinfo);
			} else if (userObject instanceof VMNetworkCard) {
				VMNetworkCard nw = (VMNetworkCard) userObject;

				if (node.getParent() instanceof VMBrowseTreeNode
						&& ((VMBrowseTreeNode) node.getParent()).getUserObject() instanceof SubnetInfo) {
					// New SubnetInfo and VMNetworkInfo objects are built from the parents and then
					// trimmed. Example: a card c under subnet s1 of network n, which has subnets
					// s1 and s2, adds a network n holding only s1, which holds only c.
					SubnetInfo subnetInfo = new SubnetInfo(
							(SubnetInfo) ((VMBrowseTreeNode) node.getParent())
									.getUserObject());
					subnetInfo.getNetworkCards().clear();
					subnetInfo.getNetworkCards().add(nw);

					if (node.getParent().getParent() instanceof VMBrowseTreeNode
							&& ((VMBrowseTreeNode) node.getParent().getParent())
									.getUserObject() instanceof VMNetworkInfo) {
						VMNetworkInfo netInfo = new VMNetworkInfo(
								(VMNetworkInfo) ((VMBrowseTreeNode) node
										.getParent().getParent())
										.getUserObject());
						netInfo.getSubnets().clear();
						netInfo.getSubnets().add(subnetInfo);
						hostinfo.getNetworkSettings().add(netInfo);
					}
				}
			}
		}

		// continue with the parent if present.
		if (node.getParent() != null) {
			// Each call climbs one level and the walk ends at the root, whose parent is null.
			fillFromView(hostinfo, (VMBrowseTreeNode) node.getParent());
		}
	}

	/**
	 * Adds one child per inventory item and recurses into each item's own list. A zone (SERVER)
	 * parent with an empty list gets a "Dummy" child, so the tree still draws it as expandable.
	 */
	@Override
	protected void loadVMNode(VMBrowseTreeNode parent,
			List<VMInventoryInfo> infoList) {

		if (parent.getUserObject() instanceof VMInventoryInfo) {
			if (((VMInventoryInfo) parent.getUserObject()).getType() == VSObjType.SERVER) {
				if (infoList.isEmpty()) { // if no templates were received
                                                // add a dummy node
					parent.add(new VMBrowseTreeNode("Dummy"));
					return;
				}
			}
		}

		for (VMInventoryInfo info : infoList) {
			
			if (info.getType() == VSObjType.VM) {
				// While the box is selected, the name is rewritten in place, e.g. "web" becomes
				// "web" + separator + the GUID.
				if (chkBoxShowVmInstanceId.isSelected()) {
					info.setName(info.getName()
							+ IdasStringBank.VSA_Amazon_Inventory_Browse_Separator
									.getI18n() + info.getStrGUID());
				}
			}

			VMBrowseTreeNode child = new VMBrowseTreeNode(info, getNodeName(info));
			parent.add(child);

			// recurse
			loadVMNode(child, info.getInventoryInfo());
		}
	}

	/**
	 * Decides per request type which node may be confirmed. Zone nodes count for
	 * DATASTORES_ON_HOST and INVENTORY, instance nodes for VM_INVENTORY_FROM_HOST and
	 * TEMPLATE_VM_ON_HOST, and network cards or qualifying networks for NETWORKS_ON_HOST. Subnets
	 * and every other request type give false.
	 */
	boolean isNodeSelectable(VMBrowseTreeNode node) {
		switch (vmBrowseReqType) {
		case DATASTORES_ON_HOST:
		case INVENTORY:
			return node.getUserObject() instanceof VMInventoryInfo
					&& ((VMInventoryInfo) node.getUserObject()).getType() == VSObjType.SERVER;
		// The empty case falls through, so both instance-browsing types share the VM test below.
		case VM_INVENTORY_FROM_HOST:

		case TEMPLATE_VM_ON_HOST:
			return node.getUserObject() instanceof VMInventoryInfo
					&& ((VMInventoryInfo) node.getUserObject()).getType() == VSObjType.VM;

		case NETWORKS_ON_HOST:
			if (node.getUserObject() instanceof VMNetworkInfo) {
				VMNetworkInfo u = (VMNetworkInfo) node.getUserObject();
				// In VPC mode any network with an id qualifies; in normal mode only the network
				// whose id is EC2 does.
				if (isOnlyShowVPC && u.getNetworkId().length() > 0) {
					return true;
				} else if(u.getNetworkId().equalsIgnoreCase(EC2)){
					return true;
				}
			} else if (node.getUserObject() instanceof VMNetworkCard) { 
				return true;
			}
		
			break;

		}

		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * javax.swing.event.TreeSelectionListener#valueChanged(javax.swing.event
	 * .TreeSelectionEvent)
	 */
	public void valueChanged(final TreeSelectionEvent e) {
		
		final VMBrowseTreeNode node = (VMBrowseTreeNode) explorer
				.getLastSelectedPathComponent();
		// Computed once on the event thread and reused inside the worker, so both use the same
		// answer for this selection.
		final boolean isNodeSelectable = isNodeSelectable(node);

		// expand the path for any child loading the child nodes
		if (vmBrowseReqType == VMBrowseReqType.VM_INVENTORY_FROM_HOST) {

			SwingWorkerEx<VMBrowseTreeNode, Integer> vmInvoker = new SwingWorkerEx<VMBrowseTreeNode, Integer>() {

				@Override
				protected VMBrowseTreeNode doInBackground() throws Exception {
					try {
						setTitle(StringBank.LOADING_DOTS.getI18n());
						loadingDots.setVisible(true);
						Utilities.setBusyCursor(viewPort);

						// Clearing the children removes the "Dummy" placeholder and any earlier
						// load, so each selection rebuilds the node's children from the cache or
						// the server.
						node.removeAllChildren();
						switch (vmBrowseReqType) {
						case VM_INVENTORY_FROM_HOST:
							// Only container nodes are fetched; selecting an instance just clears
							// its children, and instances never get a placeholder.
							if (!isNodeSelectable) {
								getVMInventory(node);
							}
							break;

						default:
							break;
						}

					} finally {
						loadingDots.setVisible(false);
						Utilities.resetBusyCursor(viewPort);
						node.sort();
						explorer.expandRow(0);
						// expand path to the parent, then expand self.
						explorer.expandPath(e.getPath());
						setTitle(getDialogTitle());
						VMWBrowseDestinationDlgAmazon.this.repaint();
					}

					return node;
				}
			};

			vmInvoker.execute();
		} else {
			// expand and repaint
			explorer.expandRow(0);
			VMWBrowseDestinationDlgAmazon.this.repaint();
		}
		okButton.setEnabled(isNodeSelectable);
	}

	/**
	 * Submit a tree lookup request to retrieve tree nodes.
	 * This will ultimately be dependent on the property VMWBrowseTypeRequest.
	 * 
	 * @throws Exception
	 */
	VMBrowseTreeNode submitDestinationLookupRequest() throws Exception {

		switch (vmBrowseReqType) {

		case VM_INVENTORY_FROM_HOST:

			return getVMInventory(null);

		case DATASTORES_ON_HOST:
			return getAvailabilityZones();
		case INVENTORY:

			return getInventoryNode();

		case NETWORKS_ON_HOST:

			return getVMNetworkNode();
		default:
			break;
		}

		return null;

	}

	/**
	 * Returns "" for anything that is not a VMInventoryInfo.
	 */
	String getNodeName(Object entry) {

		String nodeName = "";

		if (entry instanceof VMInventoryInfo) {
			nodeName = ((VMInventoryInfo) entry).getName();
		}

		return nodeName;
	}

	/**
	 * Maps the root restore option and ROOT items to the EC2 icon, regions and zones to their own
	 * icons, and templates to the instance icon. Other instances are red when powered off and
	 * green otherwise. Network objects get their own icons, and anything else gets null.
	 */
	ImageIcon getIconForObject(Object entry) {

		ImageIcon icn = null;

		if (entry instanceof DiskLevelVMRestoreOption) {
			icn = ImageManager.getInstance().getIcon("AmazonEC2Icon");
		} else if (entry instanceof VMInventoryInfo) {
			switch (((VMInventoryInfo) entry).getType()) {
			case ROOT:
				icn = ImageManager.getInstance().getIcon("AmazonEC2Icon");
				break;
			case DATACENTER:
				icn = ImageManager.getInstance().getIcon("AmazonRegionIcon");
				break;
			case SERVER:
				icn = ImageManager.getInstance().getIcon("AmazonZoneIcon");
				break;
			case VM:
				if (((VMInventoryInfo) entry).getTemplateVM()) {
					icn = ImageManager.getInstance().getIcon("AmazonInstanceIcon");
				} else { 
					if(((VMInventoryInfo) entry).getPoweredOff()){
						icn = ImageManager.getInstance().getIcon("AmazonInstanceRedIcon");
					}else 
						icn = ImageManager.getInstance().getIcon("AmazonInstanceGreenIcon");
				}
				break;

			default:
				break;
			}
		} else if (entry instanceof VMNetworkInfo) {
			icn = ImageManager.getInstance().getIcon("AmazonNetworkIcon");
		} else if (entry instanceof SubnetInfo) {
			icn = ImageManager.getInstance().getIcon("AmazonSubnetIcon");
		} else if (entry instanceof VMNetworkCard) {
			icn = ImageManager.getInstance().getIcon(
					"AmazonNetworkInterfaceIcon");
		}

		return icn;
	}

	/**
	 * The root shows the ESX server name of the restore option, and plain strings such as "Dummy"
	 * are shown as they are. Any other object goes to GetNeworkDisplayName, which returns "" for
	 * types it does not know.
	 */
	String getDisplayNameForObject(Object entry) {

		String displayName = "";

		if (entry instanceof DiskLevelVMRestoreOption) {
			displayName = ((DiskLevelVMRestoreOption) entry).getEsxServerName();
		} else if (entry instanceof VMInventoryInfo) {
			displayName = ((VMInventoryInfo) entry).getName();
		} else if (entry instanceof String) {
			displayName = entry.toString();
		} else {
			displayName = GetNeworkDisplayName(entry);

		}

		return displayName;
	}

	String getDialogTitle() {
		return StringBank.BROWSE.getI18n();
	}

	/**
	 * Uses a cache key that is the restore option's server name at the top level, or the node's
	 * name otherwise. On a miss it fetches the level through VMWIDAContext with the browse and
	 * inventory paths and caches a non-null result. Built children are added to node when one is
	 * given, or else to a new root. The new root is returned either way, so it is empty when node
	 * was given; the method returns null when no list was obtained.
	 */
	private VMBrowseTreeNode getVMInventory(VMBrowseTreeNode node) {

		if (vmInfoCacheHandler != null) {

			List<VMInventoryInfo> listofInfo = null;
			VirtualMachineDestination vmInfo = null;

			String nodeName = "";

			if (node == null) {
				nodeName = diskLevelVMRestoreOption.getEsxServerName();
			} else {
				nodeName = node.getNodeName();
			}

			// The cache is keyed by the node name alone, not by its full path.
			vmInfo = vmInfoCacheHandler.getVMInventoryFromCache(nodeName);

			if (vmInfo == null) {
				try {

					InstanceEntity instance = new InstanceEntity();
					instance.setInstanceId(cvEntity.getInstanceId());
					instance.setClientId(cvEntity.getClientId());

					viewPort.setDisplayString(StringBank.LOADING_DATA_DOTS
							.getI18n());

					String browsePath = getBrowsePath(node);

					// A null node sends a null inventory path, meaning the top level is browsed.
					BrowseInventory browseInventory = VMWIDAContext
							.getBrowseInventory(cvEntity, srcClientId,
									browsePath,
									node == null ? null : getInventoryPath(node),
									diskLevelVMRestoreOption.getEsxServerName(),
									diskLevelVMRestoreOption.getUserPassword(),
									instance);

					// Only a non-null result is cached, so a failed or empty fetch is tried again
					// on the next call.
					if (browseInventory != null
							&& browseInventory.getInventoryInfo(false) != null) {
						vmInfo = new VirtualMachineDestination();
						listofInfo = browseInventory.getInventoryInfo(false);
						vmInfo.setInventoryInfo(listofInfo);
						vmInfoCacheHandler.populateVMInventoryCache(nodeName,
								vmInfo);
					}

				} catch (Exception e) {
					e.printStackTrace();
					final Exception ex = e;

					SwingUtilities.invokeLater(new Runnable() {

						public void run() {
							viewPort.setErrorMessage(ex.getMessage());

						}
					});
				}

			} else {
				listofInfo = vmInfo.getInventoryInfo(false);
			}

			if (listofInfo != null) {

				VMBrowseTreeNode rootNode = new VMBrowseTreeNode(
						diskLevelVMRestoreOption);

				for (VMInventoryInfo info : listofInfo) {
					if (info == null) {
						continue;
					}
					VMInventoryInfo tempInfo;
					VMBrowseTreeNode child;
					if (info.getType() == VSObjType.VM) {
						// With the box selected, the instance's GUID is appended after the
						// separator; when it is not selected, any earlier suffix is cut away
						// below.
						if (chkBoxShowVmInstanceId.isSelected()) {
							info.setName(info.getName()
									+ IdasStringBank.VSA_Amazon_Inventory_Browse_Separator
											.getI18n() + info.getStrGUID());
							child = new VMBrowseTreeNode(info, info.getName());
						} else {
							tempInfo = info;
							if (tempInfo
									.getName()
									.contains(
											IdasStringBank.VSA_Amazon_Inventory_Browse_Separator
													.getI18n())) {
								// Cuts at the last separator, so "a" + sep + "b" + sep + "c"
								// becomes "a" + sep + "b".
								info.setName(tempInfo
										.getName()
										.substring(
												0,
												tempInfo.getName()
														.lastIndexOf(
																IdasStringBank.VSA_Amazon_Inventory_Browse_Separator
																		.getI18n())));
							}
							child = new VMBrowseTreeNode(info, info.getName());
						}
					} else {
						// Non-instance items are always shown without a suffix.
						tempInfo = info;
						if (tempInfo
								.getName()
								.contains(
										IdasStringBank.VSA_Amazon_Inventory_Browse_Separator
												.getI18n())) {
							info.setName(tempInfo
									.getName()
									.substring(
											0,
											tempInfo.getName()
													.lastIndexOf(
															IdasStringBank.VSA_Amazon_Inventory_Browse_Separator
																	.getI18n())));
						}
						child = new VMBrowseTreeNode(info, info.getName());
					}
					if (node != null) {
						// add the node to current node .
						node.add(child);
					} else {
						rootNode.add(child);
					}

					// Regions and zones get a placeholder, so they show an expand handle;
					// selecting them makes valueChanged replace it with the real children.
					if (((VMInventoryInfo) child.getUserObject()).getType() != VSObjType.VM) {
						child.add(new VMBrowseTreeNode("Dummy"));
					}
				}

				return rootNode;
			}
		}
		return null;

	}
	
	/**
	 * Cuts the name at the last separator and writes the result to both the inventory item and the
	 * tree node, keeping the two in step.
	 */
	private void removeVmInstanceIdFromName(VMBrowseTreeNode node,
			VSObjType type, Object userObject) {
		VMInventoryInfo tempInfo = ((VMInventoryInfo) userObject);
		String vmName = tempInfo.getName();

		if (vmName.contains(IdasStringBank.VSA_Amazon_Inventory_Browse_Separator
				.getI18n())) {
			vmName = vmName
					.substring(
							0,
							vmName.lastIndexOf(IdasStringBank.VSA_Amazon_Inventory_Browse_Separator
									.getI18n()));
		}
		tempInfo.setName(vmName);
		node.setNodeName(vmName);

	}

	/**
	 * Removes the GUID suffix before the base class reads the choice, so "web" + sep + GUID is
	 * returned as "web". OK is enabled only for nodes that isNodeSelectable accepts.
	 */
	@Override
	protected void okButtonActionPerformed() {

		VMBrowseTreeNode node = null;
		node = (VMBrowseTreeNode) explorer.getLastSelectedPathComponent();

		if (chkBoxShowVmInstanceId.isSelected()) {
			String vmName = node.getNodeName();

			if (vmName
					.contains(IdasStringBank.VSA_Amazon_Inventory_Browse_Separator
							.getI18n())) {
				vmName = vmName
						.substring(
								0,
								vmName.lastIndexOf(IdasStringBank.VSA_Amazon_Inventory_Browse_Separator
										.getI18n()));
			}
			node.setNodeName(vmName);
			((VMInventoryInfo) node.getUserObject()).setName(vmName);
		}

		super.okButtonActionPerformed();
	}
	
	/**
	 * Chains the path objects into a nested list under an empty NONE-typed head. Example: the list
	 * [r1, z1] gives head, with child r1, with child z1. A null node gives null.
	 */
	private VMInventoryInfo getInventoryPath(VMBrowseTreeNode node) {

		VMInventoryInfo path = null;

		if (node != null) {
			List<VMInventoryInfo> list = new ArrayList<VMInventoryInfo>();

			// collect all the objects in the path.
			node.getInventoryInfoList(list);

			path = new VMInventoryInfo();
			path.setName("");
			path.setType(VSObjType.NONE);

			VMInventoryInfo currentNode = path;
			for (VMInventoryInfo info : list) {
				currentNode.getInventoryInfo().add(info);
				currentNode = info;
			}
		}

		return path;
	}

	/**
	 * Formats "id|name" for networks and subnets and "name|label" for network cards, e.g.
	 * "n1|prod". A missing second part gives just the first, and a missing first part gives "".
	 */
	private String GetNeworkDisplayName(Object entry) {

		String displayName = "";
		if (entry instanceof VMNetworkInfo) {
			VMNetworkInfo networkinfo = (VMNetworkInfo) entry;
			if (networkinfo.getNetworkId() == null
					|| networkinfo.getNetworkId().length() == 0) {
				return displayName;
			} else if (networkinfo.getNetworkName() == null
					|| networkinfo.getNetworkName().length() == 0) {
				displayName = networkinfo.getNetworkId();
			} else {
				displayName = networkinfo.getNetworkId() + "|"
						+ networkinfo.getNetworkName();
			}
		} else if (entry instanceof SubnetInfo) {
			SubnetInfo subntinfo = (SubnetInfo) entry;

			if (subntinfo.getSubnetId() == null
					|| subntinfo.getSubnetId().length() == 0) {
				return displayName;
			} else if (subntinfo.getName() == null
					|| subntinfo.getName().length() == 0) {
				displayName = subntinfo.getSubnetId();
			} else {
				displayName = subntinfo.getSubnetId() + "|"
						+ subntinfo.getName();
			}

		} else if (entry instanceof VMNetworkCard) {
			VMNetworkCard card = (VMNetworkCard) entry;
			if (card.getName() == null || card.getName().length() == 0) {
				return displayName;
			} else if (card.getLabel() == null
					|| card.getLabel().length() == 0) {
				displayName = card.getName();
			} else {
				displayName = card.getName() + "|" + card.getLabel();
			}

		}

		return displayName;
	}

	/**
	 * Joins the names of the inventory items on the path from the root, each after a backslash.
	 * Nodes whose object is not a VMInventoryInfo, such as the restore-option root, add nothing. A
	 * null node gives just the prefix.
	 */
	private String getBrowsePath(VMBrowseTreeNode node) {

		String path = "";

		if (node != null) {

			// collect all the objects in the path.

			javax.swing.tree.TreeNode[] simpleNodes = node.getPath();

			for (javax.swing.tree.TreeNode tn : simpleNodes) {
				if (tn instanceof VMBrowseTreeNode) {
					VMBrowseTreeNode currentNode = (VMBrowseTreeNode) tn;
					if (currentNode.getUserObject() instanceof VMInventoryInfo) {

						VMInventoryInfo tempInfo = new VMInventoryInfo(
								(VMInventoryInfo) currentNode.getUserObject());
						path = path + "\\" + tempInfo.getName();

					}
				}
			}
		}
		path = AMOZON_ZONE_MODE + path;
		return path;
	}

	/**
	 * Returns the zones of the first region whose GUID starts with region and that has a child
	 * list. A null or empty region matches the first region that has children, and no match gives
	 * an empty list.
	 */
	private List<VMInventoryInfo> filterZonesInRegion(String region,
			VirtualMachineDestination dest) {

		List<VMInventoryInfo> zones = new ArrayList<VMInventoryInfo>();

		if (dest != null && dest.getInventoryInfo() != null)
			for (VMInventoryInfo info : dest.getInventoryInfo()) {

				if (info != null) {
					if (region == null
							|| region.isEmpty()
							|| (!region.isEmpty() && info.getStrGUID()
									.startsWith(region))) {
						if (info.getInventoryInfo() != null) {
							zones.addAll(info.getInventoryInfo());
							return zones;
						}
					}
				}
			}
		return zones;
	}

	/**
	 * Reads the whole inventory for the restore option's server from the cache or, on a miss, from
	 * VMWIDAContext with INVENTORY, and stores the fetched result in the cache. It returns a root
	 * built by loadInventoryNode, or null when nothing was obtained.
	 */
	private VMBrowseTreeNode getInventoryNode() {

		if (vmInfoCacheHandler != null) {
			VirtualMachineDestination vmInfo = vmInfoCacheHandler
					.getInventoryCache(diskLevelVMRestoreOption
							.getEsxServerName());
			List<VMInventoryInfo> listofInfo = null;

			if (vmInfo == null) {
				try {

					InstanceEntity instance = new InstanceEntity();
					instance.setInstanceId(cvEntity.getInstanceId());
					instance.setClientId(cvEntity.getClientId());

					viewPort.setDisplayString(StringBank.LOADING_DATA_DOTS
							.getI18n());

					vmInfo = VMWIDAContext.getVirtualMachineDestinations(
							cvEntity, getContext(), srcClientId,
							diskLevelVMRestoreOption.getEsxServerName(),
							diskLevelVMRestoreOption.getUserPassword(),
							VMBrowseReqType.INVENTORY);

					vmInfoCacheHandler.populateInventoryCache(
							diskLevelVMRestoreOption.getEsxServerName(),
							vmInfo);

				} catch (Exception e) {
					e.printStackTrace();
					final Exception ex = e;
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							viewPort.setErrorMessage(ex.getMessage());

						}
					});
				}

			}

			if (vmInfo != null) {
				listofInfo = vmInfo.getInventoryInfo(false);
			}

			if (listofInfo != null) {

				VMBrowseTreeNode rootNode = new VMBrowseTreeNode(
						diskLevelVMRestoreOption);

				loadInventoryNode(rootNode, listofInfo);

				return rootNode;
			}
		}

		return null;
	}

	/**
	 * Lists networks for the zone in browseHost, which is required: an empty zone shows an error
	 * and returns null. Networks are fetched only on a cache miss, and an empty result shows a
	 * missing-network message and returns null.
	 */
	private VMBrowseTreeNode getVMNetworkNode() {
		if (browseHost == null || browseHost.isEmpty()) {
			viewPort.setErrorMessage(IdasStringBank.Amazon_Zone_mandatory_for_networks
					.getI18n());
			return null;
		}
		if (vmInfoCacheHandler != null) {

			if (vmInfoCacheHandler.getNetworkCards(browseHost) == null) {
					try {
						vmInfoCacheHandler
								.populateCache(
										srcClientId,
										cvEntity,
										browseHost,
										VMBrowseReqType.NETWORKS_ON_HOST,
										false,
										diskLevelVMRestoreOption.getEsxServerName(),
										null);
					} catch (RemoteException err) {
						// A remote failure is only shown; the cache lookup below then decides
						// whether anything is drawn.
						viewPort.setErrorMessage(err.getMessage());
						err.printStackTrace();
					}
				} 
			
			List<VMNetworkInfo> networkinfoList = vmInfoCacheHandler.getNetworkCards(browseHost);

			if (networkinfoList == null || networkinfoList.isEmpty()) {

				viewPort.setErrorMessage(IdasStringBank.Amazon_Network_missing_in_zone
						.getI18n());

			} else {

				VMBrowseTreeNode rootNode = new VMBrowseTreeNode(
						diskLevelVMRestoreOption);
				// VPC mode gives a flat list of networks; normal mode also adds subnets and
				// network cards.
				if (isOnlyShowVPC) {
					loadVPCNetworkNode(rootNode, networkinfoList, labVPCPrefix);

				} else {
					loadNetworkNode(rootNode, networkinfoList);

				}

				return rootNode;
			}
		}

		return null;

	}

	/**
	 * Recursive like loadVMNode but names no nodes itself. A null list stops the recursion, and an
	 * empty list under an inventory node adds no placeholder.
	 */
	private void loadInventoryNode(VMBrowseTreeNode parent,
			List<VMInventoryInfo> infoList) {

		if (infoList == null)
			return;

		if (parent.getUserObject() instanceof VMInventoryInfo) {
			if (infoList.isEmpty()) { // nothing to add below an inventory node
				return;
			}
		}

		for (VMInventoryInfo info : infoList) {
			VMBrowseTreeNode child = new VMBrowseTreeNode(info);
			parent.add(child);
			// recurse
			loadInventoryNode(child, info.getInventoryInfo());
		}
	}

	/**
	 * Adds one node per non-null network, skipping the node named EC2 and, when a prefix is set,
	 * networks whose lower-cased name does not start with it. For example, the prefix "lab" keeps
	 * "Lab-Net". An empty list gets a "Dummy" child.
	 */
	private void loadVPCNetworkNode(VMBrowseTreeNode parent,
			List<VMNetworkInfo> infoList, String labVPCPrefix) {

		if (infoList.isEmpty()) {

			parent.add(new VMBrowseTreeNode("Dummy"));
			return;
		}

		for (VMNetworkInfo netInfo : infoList) {
			if (netInfo == null) {

				continue;
			} else {

				VMBrowseTreeNode networkTreeNode = new VMBrowseTreeNode(netInfo);
				if(!networkTreeNode.getNodeName().equals(EC2)){
					if (labVPCPrefix == null || labVPCPrefix.isEmpty()) {
						parent.add(networkTreeNode);

					} else if (labVPCPrefix != null && !labVPCPrefix.isEmpty()) {

						if (netInfo.getNetworkName()
								.toLowerCase().startsWith(labVPCPrefix)) {
							parent.add(networkTreeNode);
						}

					}
				}
			}
		}

	}

	/**
	 * Builds network, then subnet, then network-card levels. Each subnet gets a synthetic card
	 * named "New Network Interface" before its existing cards. Selecting that card makes
	 * fillFromView record a card with that name.
	 */
	private void loadNetworkNode(VMBrowseTreeNode parent,
			List<VMNetworkInfo> infoList) {

		if (infoList.isEmpty()) {

			parent.add(new VMBrowseTreeNode("Dummy"));
			return;
		}

		for (VMNetworkInfo netInfo : infoList) {
			if (netInfo == null) {
				continue;
			} else {

				VMBrowseTreeNode networkTreeNode = new VMBrowseTreeNode(
						netInfo);
				parent.add(networkTreeNode);

				if (netInfo.getSubnets(false) != null) {
					for (SubnetInfo subNetInfo : netInfo.getSubnets()) {

						VMBrowseTreeNode subNetNode = new VMBrowseTreeNode(
								subNetInfo);
						networkTreeNode.add(subNetNode);

						VMNetworkCard newCard = new VMNetworkCard();
						newCard.setName("New Network Interface");
						subNetNode.add(new VMBrowseTreeNode(newCard));

						if (subNetInfo.getNetworkCards() != null
								&& subNetInfo.getNetworkCards().size() > 0) {
							for (VMNetworkCard card : subNetInfo
									.getNetworkCards()) {
								VMBrowseTreeNode nicNode = new VMBrowseTreeNode(
										card);

								subNetNode.add(nicNode);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Queries the inventory from the server on each call, with no cache, using the client name and
	 * an empty UserPassword. Each region node gets its non-null zones as children under a ROOT
	 * node named after the client. No data gives null.
	 */
	private VMBrowseTreeNode getAvailabilityZones() {

		VirtualMachineDestination vmInfo = null;
		List<VMInventoryInfo> listofInfo = null;
		VMInventoryInfo datacenter = null;

		if (vmInfo == null || vmInfo.getInventoryInfo() == null
				|| vmInfo.getInventoryInfo().isEmpty()) {
			try {

				InstanceEntity instance = new InstanceEntity();
				instance.setInstanceId(cvEntity.getInstanceId());
				instance.setClientId(cvEntity.getClientId());

				viewPort.setDisplayString(StringBank.LOADING_DATA_DOTS
						.getI18n());
				UserPassword sp = new UserPassword();
				vmInfo = VMWIDAContext.getVirtualMachineDestinations(cvEntity,
						getContext(), srcClientId, cvEntity.getClientName(), sp,
						VMBrowseReqType.INVENTORY);

			} catch (Exception e) {
				e.printStackTrace();
				final Exception ex = e;
				SwingUtilities.invokeLater(new Runnable() {

					public void run() {
						viewPort.setErrorMessage(ex.getMessage());
					}
				});
			}
		}

		if (vmInfo != null) {
			listofInfo = vmInfo.getInventoryInfo();
		}

		if (listofInfo == null || listofInfo.isEmpty()) {
			return null;
		} else {
			datacenter = new VMInventoryInfo();
			datacenter.setType(VSObjType.ROOT);
			datacenter.setName(cvEntity.getClientName());
			VMBrowseTreeNode rootNode = new VMBrowseTreeNode(datacenter);

			for (VMInventoryInfo info : listofInfo) {
				VMBrowseTreeNode child = new VMBrowseTreeNode(info);

				// A non-empty browseHost keeps only the region whose GUID equals it, ignoring
				// case; an empty browseHost keeps every region.
				if (!browseHost.isEmpty()) {
					if (!info.getStrGUID().equalsIgnoreCase(browseHost)) {
						continue;
					}
				}

				for (VMInventoryInfo child1 : info.getInventoryInfo()) {
					if (child1 == null) {
						continue;
					}
					child.add(new VMBrowseTreeNode(child1, child1.getName()));
				}

				rootNode.add(child);
			}

			return rootNode;
		}

	}
}
