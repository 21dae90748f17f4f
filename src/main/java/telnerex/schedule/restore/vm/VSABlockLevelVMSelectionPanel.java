/*
 * Builds the Swing panel where a block-level replication restore task lists its source virtual
 * machines in a tree table of VM rows with disk rows beneath them. The constructors call initUI,
 * which builds the inherited node tree and table model, wraps the table in a scroll pane and puts
 * an add/remove button strip above it. The add button opens a selection dialog on a worker thread,
 * and that dialog feeds chosen VMs back through addTomodel. The remove button strips selected VMs
 * from the table, the shared guid cache, the selected-guid set and the task's browse paths
 * together. After either change, the optional status listener is told that the task state changed.
 */
package telnerex.schedule.restore.vm;

import com.jidesoft.grid.RootExpandableRow;
import com.jidesoft.grid.Row;
import com.jidesoft.grid.TreeTable;

import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorkerEx;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.dialog.PDialog;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.ida.idas.vmw.VSACommonUtils;
import telnerex.msgs.App.VirtualServerSubclientProp;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.EVGui.ApplicationProp;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.EVGui.VirtualGuestHost;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptions;
import telnerex.msgs.VirtualServer.VMSubClientEntity;
import telnerex.net.CvEntity;
import telnerex.schedule.CVTask;
import telnerex.schedule.VMBrowsePathNode;
import telnerex.schedule.restore.vm.wizard.IVSARestoreStatusChange;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.ExpandVetoException;

public class VSABlockLevelVMSelectionPanel extends VSABrowseRestorePanelBase
		implements TreeWillExpandListener, TreeExpansionListener
{
	/**
	 * Dynamic contents of the subclient, fetched on first use by getVMDynamicContents and then
	 * reused for every later call.
	 */
	private VMSubClientEntity subclientVMDynamicContents = null;
	/**
	 * Filter contents of the subclient, cached the same way as the dynamic contents by
	 * getVMFilters.
	 */
	private VMSubClientEntity subclientVMFilters = null;
	/**
	 * Filled in initUI with the task's existing block replication pairs before any table nodes are
	 * built.
	 */
	private Set<String> existingPairSet = new HashSet<String>();
	/**
	 * Stays null until getMemberServers finds at least one client, so a lookup that finds nothing
	 * is repeated on the next call.
	 */
	private java.util.Vector<ClientNode> sourceMemberServerList = null;
	JPanel outerPanel = new JPanel(new BorderLayout());
	/**
	 * May be null, as with the second constructor; each notification site checks for that first.
	 */
	private IVSARestoreStatusChange statusChange;
	private String[] columnsPanel =
	{ IdasStringBank.VSA_Restore_Virtual_machine.getI18n() };

	/**
	 * Both buttons are assigned while getBLRConfigPanel builds the strip, so they are null until
	 * initUI has run.
	 */
	JButton addVMsButton;
	JButton remVMsButton;

	public VSABlockLevelVMSelectionPanel(CVTask task, IGroupContext context,
			boolean isWizard, VMInfoCacheHandler cache, VSVendor vendor,
			int srcHyprvsrClntId, IVSARestoreStatusChange statusChange)
	{
		// The base class receives the fixed false flag here as well as in the other constructor;
		// selfRef is set before initUI so the base state is complete when the UI is built.
		super(task, context, isWizard, cache, vendor, srcHyprvsrClntId, false);
		this.statusChange = statusChange;
		selfRef = this;
		initUI();
	}

	public VSABlockLevelVMSelectionPanel(CVTask task, IGroupContext context,
			boolean isWizard, VMInfoCacheHandler cache, VSVendor vendor,
			int srcHyprvsrClntId, VirtaulServerInstanceInfo instanceInfo,
			JComponent rootPane, JPanel popupPanel)
	{
		super(task, context, isWizard, cache, vendor, srcHyprvsrClntId,
				instanceInfo, rootPane, popupPanel, false);
		selfRef = this;
		initUI();
	}

	public JPanel getPanel()
	{
		return outerPanel;
	}

	/**
	 * VMs found by the last selection dialog, passed back into the next dialog so it can start
	 * from them.
	 */
	private java.util.List<VirtualGuestHost> discoveredVMList = null;

	/**
	 * The remove button starts enabled only when the table model already holds at least one row.
	 * For example, a model restored with two VMs enables it, and an empty or unbuilt model leaves
	 * it off.
	 */
	public JPanel getBLRConfigPanel()
	{
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		panel.add(addVMsButton = getAddButton());
		panel.add(remVMsButton = getDelVMsButton());
		if (jXmodel == null || jXmodel.getOriginalRows() == null
				|| jXmodel.getOriginalRows().size() <= 0)
		{
			remVMsButton.setEnabled(false);
		}
		else
			remVMsButton.setEnabled(true);

		panel.setOpaque(false);
		return panel;
	}

	/**
	 * The subclientId is used only on the first call; later calls return the cached entity
	 * whatever id they are given.
	 */
	private VMSubClientEntity getVMDynamicContents(int subclientId)
	{
		if (subclientVMDynamicContents != null)
			return subclientVMDynamicContents;
		subclientVMDynamicContents = VSACommonUtils.getSubclientDynamicContents(
				context, subclientId);
		return subclientVMDynamicContents;
	}

	private VMSubClientEntity getVMFilters(int subclientId)
	{
		if (subclientVMFilters != null)
			return subclientVMFilters;
		subclientVMFilters = VSACommonUtils.getSubclientDynamicFilters(context,
				subclientId);
		return subclientVMFilters;
	}

	/**
	 * Creates the borderless add button, which draws a black line border only while the pointer is
	 * over it.
	 */
	protected JButton getAddButton()
	{

		final JButton browseButton = new JButton(
				StringBank.Add_VMs.getI18n(),
				ImageManager.getInstance().getIcon("virtualMachineIcon"));
		browseButton.setPreferredSize(new Dimension(75, 25));
		browseButton.setBorder(null);
		browseButton.setOpaque(false);
		browseButton.setContentAreaFilled(false);
		browseButton.setToolTipText(StringBank.Add_VMs.getI18n());
		browseButton.addMouseListener(new java.awt.event.MouseAdapter()
		{
			public void mouseExited(java.awt.event.MouseEvent e)
			{
				browseButton.setBorder(null);
			}

			public void mouseEntered(java.awt.event.MouseEvent e)
			{
				browseButton.setBorder(BorderFactory
						.createLineBorder(Color.BLACK));
			}
		});
		browseButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				// The dialog lookup and setup run in a SwingWorkerEx background task so the event
				// thread is not held during the entity lookups.
				new SwingWorkerEx()
				{
					@Override
					protected Object doInBackground() throws Exception
					{
						// The browse root is only replaced when the task carries a browse tree
						// node, so a different user object leaves the inherited root unchanged.
						if(task.getUserObject() instanceof CommNetBrowseTreeNode)
							root = (CommNetBrowseTreeNode)task.getUserObject();
						GenericEntity entity = new GenericEntity(task
								.getAppGroupContext().getEntity());
						// A subclient id of -1 is turned into 0 before the tree lookup. The node
						// found is then cast to SubClientNode, so the lookup must resolve to a
						// subclient.
						if (entity.getSubclientId() == -1)
							entity.setSubclientId(0);
						CommNetTreeNode node = ClientsNode.instance(context)
								.getTreeNodeOfAppIdItem(entity);
						int instanceId = ((SubClientNode) node).getId();
						// The dialog gets this panel and the live selectedVMGuids set, so VMs
						// picked in it come back through addTomodel and already-selected guids are
						// known to it.
						VSABlockLevelUIComponents comp = new VSABlockLevelUIComponents(
								context, new PDialog(context), true,
								((SubClientNode) node),
								getVMDynamicContents(instanceId),
								getVMFilters(instanceId), destVendor,
								IdasStringBank.VMware_Block_Level_Replication_Select_VMs
										.getI18n(),
								VSABlockLevelVMSelectionPanel.this,
								selectedVMGuids, discoveredVMList);
						comp.init();
						discoveredVMList = comp.getDiscoveredVMList();
						// Unlike addTomodel, this check enables removal as soon as a single row
						// exists.
						if (jXmodel == null || jXmodel.getOriginalRows() == null
								|| jXmodel.getOriginalRows().size() <= 0)
						{
							remVMsButton.setEnabled(false);
						}
						else
							remVMsButton.setEnabled(true);
						
						if(statusChange != null)
							statusChange.taskStateChanged();
						// The result is a placeholder object; nothing in this panel reads it.
						return new Object();
					}
				}.execute();
			}
		});
		return browseButton;
	}

	/**
	 * Builds the remove button, which starts disabled. Inside its listeners the name refers to
	 * this local button, which getBLRConfigPanel also stores in the field of the same name.
	 */
	protected JButton getDelVMsButton()
	{

		final JButton remVMsButton = new JButton(StringBank.Remove_Vms.getI18n(), ImageManager.getInstance().getIcon("Close"));
		remVMsButton.setPreferredSize(new Dimension(85, 25));
		remVMsButton.setBorder(null);
		remVMsButton.setOpaque(false);
		remVMsButton.setContentAreaFilled(false);
		remVMsButton.setToolTipText(StringBank.Remove_Vms.getI18n());
		remVMsButton.setEnabled(false);
		remVMsButton.addMouseListener(new java.awt.event.MouseAdapter()
		{
			public void mouseExited(java.awt.event.MouseEvent e)
			{
				remVMsButton.setBorder(null);
			}

			public void mouseEntered(java.awt.event.MouseEvent e)
			{
				remVMsButton.setBorder(BorderFactory.createLineBorder(Color.BLACK));
			}
		});
		remVMsButton.addActionListener(new ActionListener()
		{

			public void actionPerformed(ActionEvent ae)
			{
				// Clicks are ignored while the model is still loading or before the table exists.
				if(jXmodel !=null && jXmodel.isLoading())
				{
					return;
				}
				if(jxTable == null)
				{
					return;
				}
				int[] indx = jxTable.getSelectedRows();
				if(indx==null || indx.length==0)
				{
					Utilities.showErrorMessage(getParent(), StringBank.Please_Select_VM.getI18n());
					return;
				}
				// Confirmation is asked only when the guid cache holds more than one entry; with a
				// single VM the removal proceeds without a prompt.
				if (cache.size() > 1)
				{
					int i = Utilities.showYesNoMessage(getParent(), StringBank.Remove_VM_Confirmation.getI18n(), StringBank.CONFIRM.getI18n());
					if(i != JOptionPane.YES_OPTION)
						return;
					
				}
				TreeNode indNode;
				// A set is used so that selecting a VM and one of its disks, or two disks of one
				// VM, removes that VM row only once.
				Set<Row> rowSet= new HashSet<Row>();
				for(int ind: indx)
				{
					Object cellValue = jxTable.getValueAt(ind, 0);
					if(cellValue instanceof TreeNode)
					{		
						indNode = (TreeNode)cellValue;
						// a selected disk row removes its whole VM
						if(indNode.getLevela() != 0)
							indNode = (TreeNode)indNode.getParent();
						TreeNode testtreenode = (TreeNode)indNode;
						
						
						rowSet.add(testtreenode);
						cache.remove(indNode.getVmGuid());
						// Disk nodes are removed from the node cache at level 1 and the VM node at
						// level 0, so the tree cache stays in step with the table.
						if(sstm!=null)
						{	
							if (indNode.getChildrenCount() > 0)
							{
								for (TreeNode node : testtreenode.getChildren())
								{
									if (node != null)
										sstm.deleteNodeFromCache(1, node);
								}
							}
							sstm.deleteNodeFromCache(0, testtreenode);
						}
						String vmGuid = testtreenode.getVmGuid();
						
						// Matches are gathered first and removed after the loop, because removing
						// from getVmbrowsePaths while iterating it would break the iteration.
						List<VMBrowsePathNode> vbPathNodes = new ArrayList<VMBrowsePathNode>();
						for(VMBrowsePathNode vbNode : task.getVmbrowsePaths()){
							if(vbNode.getVMGuid().equals(vmGuid))
								vbPathNodes.add(vbNode);
						}
						selectedVMGuids.remove(vmGuid);
						if(browsePathNodeMap.containsKey(vmGuid))
							browsePathNodeMap.remove(vmGuid);
						task.getVmbrowsePaths().removeAll(vbPathNodes);	
					}
				}
				
				// Rows are taken out of the model's original list in one pass after all selections
				// are read, so the indices read from the table stay valid during the loop.
				List<Row> originalRows = jXmodel.getOriginalRows();
				for (Row r : rowSet)
				{
					originalRows.remove(r);
				}
				jXmodel.setOriginalRows(originalRows);
				
				// After removal, the button stays enabled only when more than one row remains. For
				// example, three rows minus one leaves two and the button on, while two minus one
				// leaves it off.
				remVMsButton.setEnabled(originalRows.size() > 1 ? true
						: false);

				jXmodel.refresh();
				if(statusChange!=null)
					statusChange.taskStateChanged();
			}

		});
		return remVMsButton;
	}

	@Override
	String[] getColumns()
	{

		return columnsPanel;
	}

	@Override
	protected void initUI()
	{
		// Collect the existing block replication pairs of the task.
		VSACommonUtils.getExistingPairsForBlockReplication(task, existingPairSet);

		// Order matters here: the task properties and node tree must exist before initTableModel,
		// and jXmodel must exist before the TreeTable is built on it.
		initTaskProperties();

		int levela = 0;
		sstm.createNodes();
		java.util.List rootNodes = sstm.getRootNodes();
		this.setVisible(true);
		this.initTableModel(getColumns());
		jxTable = new TreeTable(jXmodel)
		{
			// Tooltips show a datastore box's selected item, or any other non-blank cell whose
			// class equals the column class. Cells off the grid and empty cells get no tooltip.
			public String getToolTipText(java.awt.event.MouseEvent e)
			{
				// will get the row index where the mouse event occurred
				int rowIndex = jxTable.rowAtPoint(e.getPoint());
				// get the column index where the mouse event occured
				int colIndex = jxTable.columnAtPoint(e.getPoint());
				if (colIndex == -1 || rowIndex == -1)
					return null;
				// get the cell value
				Object cell = jxTable.getValueAt(rowIndex, colIndex);
				if (cell == null)
					return null;
				if (cell instanceof DataStoreBox)
				{
					cell = ((DataStoreBox) cell).getSelectedItem();
					if (cell == null || cell.toString().trim().length() == 0)
						return null;
					return cell.toString().trim();
				}
				else if (cell != null && cell.toString().trim().length() != 0
						&& cell.getClass() == jxTable
								.getColumnClass(colIndex))
					return cell.toString().trim();
				return null;
			}
		};

		jxTable.setCellRendererManagerEnabled(false);
		jxTable.setCellEditorManagerEnabled(false);
		jxTable.setShowTreeLines(false);
		jxTable.setRowSelectionAllowed(true);
		jxTable.setRowHeight(20);
		jxTable.setSelectionMode(javax.swing.ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		
		// The renderer is set after the table is created because initTableCellRenderer reads
		// jxTable's column model.
		initTableCellRenderer();

		jxTable.setPreferredScrollableViewportSize(new java.awt.Dimension(750,
				200));
		scroll = new JScrollPane();
		scroll.setViewport(viewPort);
		viewPort.setDisplayString(StringBank.Block_Replication_Please_SelectVMs.getI18n());
		// getBLRConfigPanel runs after initTableModel, so its remove-button check sees the model
		// as loaded from the task.
		outerPanel.add(getBLRConfigPanel(), BorderLayout.NORTH);
		outerPanel.add(scroll, BorderLayout.CENTER);
		outerPanel.setPreferredSize(new java.awt.Dimension(750, 200));
		scroll.setViewportView(jxTable);
		scroll.setMinimumSize(new java.awt.Dimension(750, 200));
		this.jxTable.addTreeWillExpandListener(this);
		this.jxTable.addTreeExpansionListener(this);
		this.jxTable.setExpandable(true);
		
		this.setLayout(new BorderLayout());
		this.add(outerPanel, BorderLayout.CENTER);
		this.repaint();
	}

	/**
	 * Adds one chosen VM as a top-level table row and records its guid in selectedVMGuids and the
	 * cache. The task's browse paths are only extended when the guid is not cached yet, so an
	 * already cached VM is never added to the task twice.
	 */
	public void addTomodel(VirtualGuestHost vmHost)
	{
		VMBrowsePathNode pathNode = new VMBrowsePathNode(vmHost.getName(),
				vmHost.getGuid());
		pathNode.setDriveNode(true);
		String displayName = "";
		if (task != null && !cache.containsKey(vmHost.getGuid()))
		{
			displayName = "";
			// When a browse path node is already mapped for this VM, its datastore, host, resource
			// pool, NICs and display name are copied onto the new node, and it is marked as having
			// metadata.
			VMBrowsePathNode existingNode = this.browsePathNodeMap.get(pathNode
					.getBrowsePath());
			if (existingNode != null)
			{
				pathNode.setDatastore(existingNode.getDatastore());
				pathNode.setEsxHost(existingNode.getEsxHost());
				pathNode.setResourcePoolPath(existingNode.getResourcePoolPath());
				pathNode.setMetadataAvaiable(true);
				pathNode.setNics(existingNode.getNics());
				pathNode.setIsOSDisk(existingNode.isOSDisk());
				displayName = existingNode.getNewDisplayName();
			}
			task.getVmbrowsePaths().add(pathNode);
		}
		updateAddedVMnode(pathNode);
		// The node is added to the tree under the "\\" separator and then fetched back from the
		// node cache by VM name.
		sstm.addToTree(pathNode, "\\", displayName, true);

		TreeNode node = (TreeNode) sstm.getNodeFromCache(vmHost.getName());
		// The VM row is given an empty child list, so it shows no disk rows from this path.
		node.setChildren(new java.util.ArrayList<TreeNode>());
		// The row is added only when the tree's root list is not the very list the model already
		// holds, which avoids adding the same node twice through a shared list.
		if (node != null && sstm.getRootNodes() != jXmodel.getOriginalRows())
			jXmodel.addRow(node);

		// The threshold here is a size of one, so adding the first VM leaves removal disabled and
		// adding the second enables it.
		if (jXmodel == null || jXmodel.getOriginalRows() == null
				|| jXmodel.getOriginalRows().size() <= 1)
		{
			remVMsButton.setEnabled(false);
		}
		else
			remVMsButton.setEnabled(true);

		{
			this.selectedVMGuids.add(vmHost.getGuid());
			this.cache.put(vmHost.getGuid(), pathNode);
		}
		jXmodel.refresh();
	}

	@Override
	void setVMNodeFromRestoreTask(VMBrowsePathNode pathNode,
			VMWAdvancedRestoreOptions vmwaro)
	{

	}

	@Override
	boolean isDiskRenameSupported()
	{
		return false;
	}

	/**
	 * Column 0 passes the value through. Column 1 shows the new name on VM rows, where level is 0,
	 * and falls back to the node name when the new name is blank, storing that name back on the
	 * node. Disk rows get an empty string.
	 */
	@Override
	Object getValueAtColumn(TreeNode node, int column, Object value)
	{
		switch (column)
		{
		case 0:
			return value;
		case 1:
			if (node.getLevela() == 0)
			{
				if (node.getNewName() == null
						|| node.getNewName().trim().length() == 0)
					node.setNewName(node.getNodeName());
				return node.getNewName();
			}

			return "";

		}
		return value;
	}

	@Override
	boolean isCellEditableForHypervisor(TreeNode node, int column)
	{
		return false;
	}

	@Override
	void initTableCellRenderer()
	{
		this.jxTable.getColumnModel().getColumn(0)
				.setCellRenderer(new VMNameCellRenderer());
	}

	@Override
	boolean isNetworkConfigRuleBased()
	{
		return true;
	}

	@Override
	void updateAddedVMnode(VMBrowsePathNode pathNode)
	{

	}

	/**
	 * Valid only when the model's root has child rows and at least one of them has its select box
	 * ticked. Otherwise errorMessage is set to the select-VM text and false is returned.
	 * errorMessage is cleared at the start so an earlier failure does not linger.
	 */
	@Override
	public boolean isValidVMHypervisorRestoreInput(boolean showWarningPrompt)
	{
		errorMessage = "";
		java.util.List<TreeNode> rowList = (java.util.List<TreeNode>) (java.util.List) ((RootExpandableRow) jXmodel
				.getRoot()).getChildren();
		int indx = 1;
		if (rowList == null || rowList.isEmpty())
		{
			errorMessage = StringBank.Please_Select_VM.getI18n();
			return false;
		}

		boolean srcEqualsDestHost = false;
		if (instanceInfo != null
				&& instanceInfo.getHostName() != null
				&& instanceInfo.getHostName().equals(
						task.getRestoreOptions().getVirtualServerRstOption()
								.getDiskLevelVMRestoreOption()
								.getEsxServerName()))
		{
			srcEqualsDestHost = true;
		}
		int vmCount = 0;
		for (TreeNode row : rowList)
		{
			if (row.getSelectCB() != null && row.getSelectCB().isSelected())
			{
				vmCount++;
			}
		}

		if (vmCount == 0)
		{
			errorMessage = StringBank.Please_Select_VM.getI18n();
			return false;
		}
		return true;
	}

	@Override
	public String getErrorMessage()
	{
		return errorMessage;
	}

	@Override
	void updateRestoreOptions(VMWAdvancedRestoreOptions vmwaro, TreeNode node)
	{

	}

	@Override
	protected void updateCVTaskBrowsePaths(TreeNode node, CVTask resorstTask)
	{

		super.updateCVTaskBrowsePaths(node, resorstTask);
	}

	/**
	 * Collects the proxy servers of the subclient first, then the member servers associated with
	 * the instance. A client listed in both places is added twice.
	 */
	public void getMemberServers(SubClientNode node, InstanceEntity entity)
	{
		if (sourceMemberServerList != null)
			return;
		VirtualServerSubclientProp prop = node
				.getVirtualServerSubclientProp();

		ClientsNode clientsNode = ClientsNode.instance(getContext());

		// add the proxy servers

		if (prop != null && prop.getProxyServers().size() > 0)
		{
			for (int i = 0; i < prop.getProxyServers().size(); i++)
			{
				GenericEntity ge = prop.getProxyServers().get(i);
				if (ge != null)
				{
					ClientNode clientNode = clientsNode.getClientForId(ge
							.getClientId());
					if (clientNode != null)
					{
						if (sourceMemberServerList == null)
							sourceMemberServerList = new java.util.Vector<ClientNode>();
						sourceMemberServerList.add(clientNode);
					}
				}
			}
		}

		// Only client, application and instance ids are copied into the CvEntity passed to the
		// property lookup.
		CvEntity cvEntity = convertToCvEntity((InstanceEntity) entity);
		ApplicationProp instanceProp = null;
		try
		{
			instanceProp = VMWIDAContext.getApplicationProperty(cvEntity);
		}
		catch (RemoteException e)
		{
			// A RemoteException is printed and leaves instanceProp null, so the method returns
			// with only the proxy servers collected.
			e.printStackTrace();
		}
		if (instanceProp == null || instanceProp.getVirtualServerInfo() == null)
			return;

		java.util.List<GenericEntity> mServers = instanceProp
				.getVirtualServerInfo().getAssociatedMemberServer();

		if (mServers != null)
		{
			for (GenericEntity entity1 : mServers)
			{
				if (entity1 == null)
					continue;
				ClientNode clientNode = clientsNode.getClientForId(entity1
						.getClientId());
				if (clientNode == null)
					continue;
				if (sourceMemberServerList == null)
					sourceMemberServerList = new java.util.Vector<ClientNode>();
				sourceMemberServerList.add(clientNode);
			}

		}

	}

	/**
	 * A null entity yields a CvEntity carrying only the context, with no ids set.
	 */
	public CvEntity convertToCvEntity(InstanceEntity entity)
	{
		CvEntity cvEntity = new CvEntity(getContext());
		if (entity == null)
			return cvEntity;
		cvEntity.setClientId(entity.getClientId());
		cvEntity.setApplicationId(entity.getApplicationId());
		cvEntity.setInstanceId(entity.getInstanceId());
		return cvEntity;
	}

	private TreeNode nodewillExpandAction(TreeNode node)
	{
		return node;

	}

	@Override
	public void treeWillCollapse(TreeExpansionEvent event)
			throws ExpandVetoException
	{
		System.out.println("Tree collapsing");

	}

	@Override
	public void treeWillExpand(TreeExpansionEvent event)
			throws ExpandVetoException
	{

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
	 * Blanks the destination fields on every VM row and on each of its disk rows and empties their
	 * datastore lists, leaving the rows themselves in the table.
	 */
	@Override
	public void clearModel()
	{
		if (jXmodel == null)
			return;

		for (TreeNode row : ((java.util.List<TreeNode>) (java.util.List) ((RootExpandableRow) jXmodel
				.getRoot()).getChildren()))
		{
			row.getDataStoreBox().removeAllItems();
			row.setDataStoreName("");
			row.setRPoolVAppName("");
			row.setVmName("");
			row.setrPoolVAppName("");
			row.setEsxServerName("");
			row.setDestinationPath("");
			row.setVmInventoryPath("");
			row.setNewVmGuid("");
			row.setNewName("");
			for (int i = 0; i < row.getChildrenCount(); i++)
			{
				TreeNode disk = (TreeNode) row.getChildAt(i);
				disk.getDataStoreBox().removeAllItems();
				disk.setDataStoreName("");
				disk.setRPoolVAppName("");
				disk.setVmName("");
				disk.setrPoolVAppName("");
				disk.setEsxServerName("");
				disk.setDestinationPath("");
			}
		}
		// Any edit in progress is stopped before repainting so the editor is closed and the
		// cleared values are drawn.
		if (jxTable.isEditing())
			jxTable.getCellEditor().stopCellEditing();
		jxTable.repaint();
	}
}
