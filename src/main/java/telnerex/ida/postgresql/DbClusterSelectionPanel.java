/*
 * A Swing panel for editing the member nodes of a PostgreSQL cluster. It shows a two-column table
 * (client name, role) with Add, Modify and Delete buttons and up/down arrows for reordering. The
 * constructor turns the incoming nodes into DBClusterNodeEx copies sorted by priority, builds a
 * sorted combo model of eligible Unix clients, then builds the UI. Add and Modify open a
 * PostgreSQLInstanceGeneralPanel in a modal dialog through showInstancePanel. Add, Modify and
 * Delete keep physicalClientsModel in step with the table: a client a row uses is taken out of the
 * combo, and it goes back when the row is removed or moved to another client.
 */
package telnerex.ida.postgresql;

import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PropertyDialog2;
import telnerex.ida.common.Utils;
import telnerex.ida.mySql.MySqlStringBank;
import telnerex.ida.oraclerac.OracleracStringBank;
import telnerex.msgs.App.DBClusterNode;
import telnerex.msgs.App.PostGreSQLInstance;
import telnerex.msgs.App.RepClusterNodeRole;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.net.CvEntity;
import telnerex.net.IdIdNameIdNameItem;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

public class DbClusterSelectionPanel extends JPanel implements ActionListener {
	private static final long serialVersionUID = -3168669190395831859L;

	/**
	 * Localized captions for the Add, Delete and Modify buttons built in createButtonPanel.
	 */
	public static final String ADD = StringBank.ADD.getI18n();
	public static final String REMOVE = StringBank.DELETE.getI18n();
	public static final String UPDATE = StringBank.MODIFY_1.getI18n();

	/**
	 * Starts empty, is replaced in setCustomClusterNodes, and is handed to the table model in
	 * initUI.
	 */
	private List<DBClusterNode> checkList = new ArrayList<DBClusterNode>(10);
	private NTable table;
	private CVTableModel<DBClusterNode> model;
	/**
	 * actionPerformed compares the event source against these two buttons to pick movePrev or
	 * moveNext.
	 */
	private TransparentButton prevButton = new TransparentButton();
	private TransparentButton nextButton = new TransparentButton();
	private final Class<?> classType = DBClusterNode.class;
	private IContext context;
	private final int maxNumberOfProxies = 10;
	private CvEntity entity;
	private DBClusterInstancePropertyDialog parent;
	/**
	 * Candidate physical clients shared with PostgreSQLInstanceGeneralPanel; clients already used
	 * by rows are removed, and freed clients are added back.
	 */
	private SortedComboBoxModel physicalClientsModel;

	public DbClusterSelectionPanel(IContext context, List<DBClusterNode> list, CvEntity entity,
			DBClusterInstancePropertyDialog dbClusterInstancePropertyDialog) {
		this.context = context;
		this.parent = dbClusterInstancePropertyDialog;
		this.entity = entity;
		// Must run before initUI, because initUI gives checkList to the table model.
		setCustomClusterNodes(list);
		physicalClientsModel=new SortedComboBoxModel(getPhysicalClients());
		initUI();
	}

	/**
	 * Wraps each node in a DBClusterNodeEx, so list lookups compare rows by physical client id. A
	 * null list yields an empty table. Rows are sorted by ascending cluster priority, so input
	 * priorities 2, 0, 1 appear as rows 0, 1, 2.
	 */
	private void setCustomClusterNodes(List<DBClusterNode> list) {
		List<DBClusterNode> list2 = new ArrayList<>();
		if (list == null) {
			this.checkList = list2;
			return;
		}

		for (DBClusterNode dbProxyRecord : list) {
			DBClusterNode internalProxyRecord = new DBClusterNodeEx();
			internalProxyRecord.setClusterPriority(dbProxyRecord.getClusterPriority());
			// The role is copied from the node's Postgres properties, not from the node's own
			// role.
			internalProxyRecord.setRole(dbProxyRecord.getPostgresProps().getDBRole());
			internalProxyRecord.setPhysicalClient(dbProxyRecord.getPhysicalClient());
			internalProxyRecord.setPostgresProps(dbProxyRecord.getPostgresProps());
			list2.add(internalProxyRecord);
		}
		checkList.clear();
		Collections.sort(list2, Comparator.comparing(DBClusterNode::getClusterPriority));
		this.checkList = list2;
	}
	
	
	/**
	 * Fetches clients from the data service and keeps only those that ClientsNode resolves and
	 * that are Unix and not already PostgreSQL clusters. The raw Vector holds ClientNode objects.
	 */
	private Vector  getPhysicalClients() {
		Vector<SelfAppIdItem> vect = new Vector<SelfAppIdItem>(java.util.Arrays.asList(DataService.getInstance(getContext()).getDataService().
				getClients(125)));
		Vector clients=new Vector<>();	
		for (SelfAppIdItem item : vect) {
			ClientNode client =ClientsNode.instance(getContext()).getClientForId(item.getClientId());
			if (client!=null && client.isUnixOS() && !client.isPgCluster()) {
				clients.add(client);
			}
		}
		return clients;
	}

	/**
	 * Builds the model from checkList. Column one resolves the client name from the physical
	 * client id. Column two shows the Postgres DB role.
	 */
	public void initUI() {
		this.setLayout(new GridBagLayout());
		CVColumn column1 = new CVColumn<DBClusterNode>(StringBank.CLIENT.getI18n()) {
			@Override
			public Object getDisplayValue(DBClusterNode dbProxyRecord) {
				return ClientsNode.instance(getContext()).getClientForId(dbProxyRecord.getPhysicalClient().getClientId())
						.getClientName();
			}
		};
		CVColumn column2 = new CVColumn<DBClusterNode>(RestoreStringBank.Role_Name.getI18n()) {
			@Override
			public Object getDisplayValue(DBClusterNode dbProxyNode) {
				// A node without a DB role is shown as UNKNOWN.
				if(dbProxyNode.getPostgresProps().getDBRole()==null) {
					return RepClusterNodeRole.UNKNOWN.toString();
				}else {
					return dbProxyNode.getPostgresProps().getDBRole().toString();
				}

			}
		};
		List<CVColumn<DBClusterNode>> columns = new ArrayList<CVColumn<DBClusterNode>>();
		columns.add(column1);

		columns.add(column2);
		model = new CVTableModel<DBClusterNode>(columns);
		model.setDatas(checkList);
		// Multiple selection lets Delete remove several rows, but Modify edits only the first
		// selected row. Sorting is off, so row order stays the order that movePrev and moveNext
		// change.
		table = new NTable(model, ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		table.setSorting(false);
		// Wraps the default renderer and makes every cell label opaque, so the cell background is
		// painted.
		table.getTable().setDefaultRenderer(Object.class, new TableCellRenderer() {
			public final DefaultTableCellRenderer DEFAULT_RENDERER = new DefaultTableCellRenderer();

			@Override
			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
					boolean hasFocus, int row, int column) {
				Component c = DEFAULT_RENDERER.getTableCellRendererComponent(table, value, isSelected, hasFocus, row,
						column);
				((JLabel) c).setOpaque(true);
				return c;
			}
		});
		LayoutUtils.addRow(this, createInstancePanel(), true);
		LayoutUtils.fillRemaining(this);
	}

	// creates the main panel components
	private JComponent createInstancePanel() {
		JPanel jPanel = new JPanel(new GridBagLayout());
		GridBagConstraints leftBag = Utils.getLeftConstraints();
		leftBag.fill = GridBagConstraints.HORIZONTAL;
		leftBag.gridwidth = 1;
		leftBag.weightx = 1;
		leftBag.gridx = 0;
		leftBag.gridy = 0;
		jPanel.add(new JLabel(MySqlStringBank.Cluster_Instances.getI18n()), leftBag);
		leftBag.gridy = 1;
		jPanel.add(table, leftBag);

		GridBagConstraints rightBag = Utils.getRightConstraints();
		rightBag.gridx = 1;
		rightBag.gridy = 1;
		jPanel.add(createButtonPanel(), rightBag);

		table.setPreferredSize(new Dimension(400, 300));
		table.setMinimumSize(new Dimension(200, 200));
		LayoutUtils.fillRemaining(jPanel);
		return jPanel;
	}

	/**
	 * Stacks Add, Modify and Delete vertically, then up and down icon buttons that call movePrev
	 * and moveNext.
	 */
	private JPanel createButtonPanel() {
		JPanel buttonPanel = new JPanel(new VerticalFlowLayout());

		buttonPanel.add(new JButton(new CTEAction(ADD, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				addInstnace();
			}
		})));
		buttonPanel.add(new JButton(new CTEAction(UPDATE, new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				updateInstnace();

			}
		})));

		buttonPanel.add(new JButton(new CTEAction(REMOVE, new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				deleteInstnace();
			}
		})));

		Utilities.NonDefaultButton btnScale = new Utilities.NonDefaultButton(ImageManager.getInstance().getIcon("upIcon12"));
		Utilities.NonDefaultButton btnScaleOut = new Utilities.NonDefaultButton(ImageManager.getInstance().getIcon("downIcon12"));

		btnScale.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				movePrev();
			}
		});

		btnScaleOut.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				moveNext();
			}
		});
		buttonPanel.add(btnScale);
		buttonPanel.add(btnScaleOut);

		return buttonPanel;
	}

	/**
	 * Removes each selected row from the model's data list. List.remove drops the first element
	 * equal to the record. Each removed row's client is returned to the combo when its id is
	 * positive and ClientsNode knows it. A single table-changed event is fired after the loop.
	 */
	protected void deleteInstnace() {
		List<DBClusterNode> selectedrows = model.getSelectedRows(this.table);
		if (selectedrows != null && selectedrows.size() > 0) {
			boolean isModified=false;
			for (DBClusterNode selectedrecord : selectedrows) {
				model.getDatas().remove(selectedrecord);
				isModified=true;
				if(selectedrecord.getPhysicalClient().getClientId()>0) {
					ClientNode node = ClientsNode.instance(getContext()).getClientForId(selectedrecord.getPhysicalClient().getClientId());
					if(node != null ) {
						physicalClientsModel.addElement(node);
					}
				}
				
			}
			if(isModified) {
				model.fireTableDataChanged();
			}
			
		}

	}

	/**
	 * Edits the first selected row in place. Before the dialog opens, the row's current client is
	 * put back into the combo so it stays selectable.
	 */
	protected void updateInstnace() {
		List<DBClusterNode> selectedrows = model.getSelectedRows(this.table);
		if (selectedrows != null && selectedrows.size() > 0) {
			DBClusterNode proxyNode = selectedrows.get(0);
			int previousclientID=proxyNode.getPhysicalClient().getClientId();
			ClientNode prviousClient=ClientsNode.instance(getContext()).getClientForId(previousclientID);
			if(prviousClient!=null && physicalClientsModel.getIndexOf(previousclientID)<0) {
				physicalClientsModel.addElement(prviousClient);
			}
			
			// The final true argument opens the panel in edit mode, which gives the dialog its
			// "modify" title.
			PostgreSQLInstanceGeneralPanel instanceCredentialPanel = new PostgreSQLInstanceGeneralPanel(context,proxyNode,physicalClientsModel, true,
					parent.getInfo().getPostGreSQLInstance().getDbClusterManager());
			boolean isUpdateSuccess = showInstancePanel(instanceCredentialPanel);

			// On success the client id is read again. If the row moved from client 5 to client 8,
			// client 8 leaves the combo and client 5 is added back.
			if (isUpdateSuccess) {
				model.fireTableDataChanged();
				if(previousclientID!=proxyNode.getPhysicalClient().getClientId()) {
					ClientNode currentNode=ClientsNode.instance(getContext()).getClientForId(proxyNode.getPhysicalClient().getClientId());
					if(currentNode!=null) {				
						physicalClientsModel.removeElement(currentNode);
					}
					ClientNode previousClient=ClientsNode.instance(getContext()).getClientForId(previousclientID);
					if(previousClient!=null) {				
						physicalClientsModel.addElement(previousClient);
					}
					
				}
			}
		}
	}

	/**
	 * When the table has rows, the first row's Postgres properties are cloned as a template for
	 * the new node. The clone's role is reset to UNKNOWN and its client cleared, and every client
	 * already used by a row is removed from the combo. With an empty table the node starts bare.
	 */
	protected void addInstnace() {
		DBClusterNode proxyNode = new DBClusterNode();
		if(model.getDatas().size()>0) {
			DBClusterNode firstNode=model.getDatas().get(0);
			proxyNode.setPostgresProps((PostGreSQLInstance)Utilities.clone(firstNode.getPostgresProps()));
			proxyNode.getPostgresProps().setDBRole(RepClusterNodeRole.UNKNOWN);
			proxyNode.setPhysicalClient(null);
			for(DBClusterNode node:model.getDatas() ) {
				ClientNode clientNode=ClientsNode.instance(getContext()).getClientForId(node.getPhysicalClient().getClientId());
				if(clientNode!=null) {
					physicalClientsModel.removeElement(clientNode);
				}
			}
		}
		
		// The false argument opens the panel in create mode.
		PostgreSQLInstanceGeneralPanel instanceCredentialPanel = new PostgreSQLInstanceGeneralPanel(context,proxyNode, physicalClientsModel, false,
				parent.getInfo().getPostGreSQLInstance().getDbClusterManager());
		boolean isSuccess = showInstancePanel(instanceCredentialPanel);
		// Only a confirmed dialog appends the node. The node's chosen client then leaves the
		// combo, so no two rows can pick the same client.
		if (isSuccess) {
			model.getDatas().add(proxyNode);
			model.fireTableDataChanged();
			if(proxyNode.getPhysicalClient().getClientId()>0) {
				ClientNode clientNode=ClientsNode.instance(getContext()).getClientForId(proxyNode.getPhysicalClient().getClientId());
				if(clientNode!=null) {
					physicalClientsModel.removeElement(clientNode);
				}
			}
		}
	}

	/**
	 * The dialog's acceptChanges always returns true, so validation happens after it closes. On OK
	 * with invalid input the same panel is shown again, keeping the entered values, until the
	 * input is valid or the dialog is cancelled. Valid input is written back through updateData
	 * and returns true; any other close returns false.
	 */
	private boolean showInstancePanel(PostgreSQLInstanceGeneralPanel instanceCredentialPanel) {
		String title;
		if (instanceCredentialPanel.isEdit()) {
			title = OracleracStringBank.Modify_Instance_Property.getI18n();
		} else {
			title = OracleracStringBank.Create_Instance_Property.getI18n();
		}

		PropertyDialog2 d = new PropertyDialog2(getContext(), parent, title, true) {
			public boolean acceptChanges(Component c) {
				return true;
			}

			@Override
			public String getDialogClassName() {
				return "UpdateInstanceDialog";
			}
		};
		d.getCenterPanel().setLayout(new BorderLayout());
		d.getCenterPanel().add(instanceCredentialPanel);
		d.createHelpBroker(Utilities.ORACLEHELPMODULE);
		d.setCurrentID("english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-UpdateInstance");
		d.pack();

		// Focus is requested after pack, once the dialog's components exist, and before the modal
		// setVisible blocks.
		JComponent focusComp = instanceCredentialPanel.getFocusComponent();
		if (null != focusComp) {
			focusComp.requestFocusInWindow();
		}
		d.setVisible(true);

		if (d.getActionCommand() == PropertyDialog2.OK) {
			if (!instanceCredentialPanel.isInputValid()) {
				return showInstancePanel(instanceCredentialPanel);
			} else {
				instanceCredentialPanel.updateData();
				return true;
			}

		}
		return false;
	}

	/**
	 * Returns a copy Proxy records from the native model set.
	 * 
	 * @return Returns a copy Proxy records from the native model set.
	 */
	private List<DBClusterNode> getTableDataCopy() {
		// A new list holding the same node objects, so setIncludedList can rebuild the model's
		// list while iterating this one.
		List<DBClusterNode> list = new ArrayList<>();
		for (DBClusterNode obj : model.getDatas()) {
			list.add(obj);
		}
		return list;
	}

	/**
	 * Replaces the table contents with the given items, keeping the existing
	 * rows that are still among them.
	 * 
	 * @param itemsEntity The nodes that the table should contain.
	 *
	 */
	protected void setIncludedList(Vector<Object> itemsEntity ) {
		List<DBClusterNode> finalList = new ArrayList<>();
		List<DBClusterNode> toRemoveList = new ArrayList<>();
		// A null vector leaves the table unchanged, and an empty one clears it. For example, table
		// [A, B] with items [B, C] becomes [B, C]. Matching uses equals, which is the client id
		// for DBClusterNodeEx rows. Every item must be a DBClusterNode or the cast below throws
		// ClassCastException. The caller's vector is modified.
		if (itemsEntity != null && itemsEntity.size() >= 0) {
			if (itemsEntity.size() > 0) {
				// keep existing rows that are still included
				for (Object data : getTableDataCopy()) {
					if (data instanceof DBClusterNode) {
						if (itemsEntity.contains(data)) {
							finalList.add((DBClusterNode) data);
						} else {
							toRemoveList.add((DBClusterNode) data);
						}
					}
				}
				itemsEntity.removeAll(toRemoveList);
				// append items not already in the table
				for (Object data : itemsEntity) {
					if (!finalList.contains(data)) {
						finalList.add((DBClusterNode) data);
					}
				}
			}
			model.getDatas().clear();
			model.getDatas().addAll(finalList);
			model.fireTableDataChanged();
		}
	}

	/**
	 * Listeners see the events fired by add, modify, delete and setIncludedList. The model exists
	 * once the constructor has run initUI.
	 */
	public void addTableListener(TableModelListener l) {
		model.addTableModelListener(l);
	}

	/**
	 * Builds a MASTER node with priority 0 for this panel's own instance entity.
	 */
	private DBClusterNode getNewPrimaryNode() {

		DBClusterNode node = new DBClusterNodeEx();
		node.setNode(getInstanceEntity());
		node.setRole(RepClusterNodeRole.MASTER);
		node.setPriority(0);
		return node;
	}

	/**
	 * Maps id1 to the application, id2/name2 to the client, and id3/name3 to the instance.
	 */
	public InstanceEntity getInstanceEntity(IdIdNameIdNameItem nameItem) {
		InstanceEntity source = new InstanceEntity();
		source.set_type_(EntityType.INSTANCE_ENTITY);
		source.setClientId(nameItem.id2);
		source.setClientName(nameItem.name2);
		source.setApplicationId(nameItem.id1);
		source.setInstanceId(nameItem.id3);
		source.setInstanceName(nameItem.name3);
		return source;
	}

	/**
	 * Same mapping as the overload, taken from the entity given to the constructor.
	 */
	public InstanceEntity getInstanceEntity() {
		InstanceEntity source = new InstanceEntity();
		source.set_type_(EntityType.INSTANCE_ENTITY);
		source.setClientId(entity.getClientId());
		source.setClientName(entity.getClientName());
		source.setApplicationId(entity.getApplicationId());
		source.setInstanceId(entity.getInstanceId());
		source.setInstanceName(entity.getInstanceName());
		return source;
	}

	/**
	 * Turns each instance returned by getMySQlRestoreClients into a STANDBY node. Any candidate
	 * equal to an existing table row is swapped for that row's own object, which is appended. The
	 * list is then sorted by client name, then instance name, so the swap does not affect the
	 * final order.
	 */
	public Vector<DBClusterNode> createFullList() {
		final int Postgres_dbs_mask = 1 << 14;
		IdNameItem item = new IdNameItem(entity.getInstanceId(), entity.getInstanceName());
		Vector<IdIdNameIdNameItem> nonReplicaInstances = ClientsNode.instance(getContext())
				.getMySQlRestoreClients(entity.getApplicationId(), entity.getClientId(), item, Postgres_dbs_mask);
		Vector<DBClusterNode> fullList = new Vector<>();
		DBClusterNode node;
		for (IdIdNameIdNameItem eachInstance : nonReplicaInstances) {
			node = new DBClusterNodeEx();
			node.setNode(getInstanceEntity(eachInstance));
			node.setRole(RepClusterNodeRole.STANDBY);
			fullList.add(node);

		}
		for (DBClusterNode eachInstance : model.getDatas()) {
			if (fullList.contains(eachInstance)) {
				fullList.remove(eachInstance);
				fullList.add(eachInstance);
			}
		}

		Utilities.sort(fullList, Comparator.comparing((DBClusterNode n) -> n.getNode().getClientName())
				.thenComparing((DBClusterNode n) -> n.getNode().getInstanceName()));
		return fullList;

	}

	/**
	 * Returns the cluster nodes currently in the table.
	 * 
	 * @return Returns the cluster nodes currently in the table.
	 */
	@SuppressWarnings({ "unchecked" })
	public List<DBClusterNode> getSelectedList() {
		// A new list each call, but the node objects are shared with the table, so editing one
		// changes its row.
		List<DBClusterNode> list = new ArrayList<>();
		for (DBClusterNode obj : model.getDatas()) {
			list.add(obj);
		}
		return list;
	}

	/**
	 * Returns the cluster nodes currently in the table.
	 * 
	 * @return Returns the cluster nodes currently in the table.
	 */
	@SuppressWarnings({ "unchecked" })
	public List<DBClusterNode> getFinalSelectedList() {
		// Builds the same shallow copy as getSelectedList.
		List<DBClusterNode> list = new ArrayList<>();
		for (DBClusterNode obj : model.getDatas()) {
			list.add(obj);
		}
		return list;
	}

	/**
	 * Event handler.
	 */
	public void actionPerformed(ActionEvent e) {
		// Events from any other source are ignored.
		Object src = e.getSource();
		if (src == prevButton) {
			movePrev();
		} else if (src == nextButton) {
			moveNext();
		}
	}

	private IContext getContext() {
		return this.context;
	}

	/**
	 * Moves the selected row down one place, and the selection follows it. For example, selected
	 * row 1 of 3 moves to row 2. When the value at column 0 is a DBClusterNode, its priority
	 * becomes 2. The last row and an empty selection do nothing.
	 */
	private void moveNext() {
		int index = table.getSelectedRow();
		Object clientObject = model.getValueAt(index, 0);
		if (index < 0)
			return;
		int rowToMove = index + 1;
		if (rowToMove >= 0 && rowToMove < model.getRowCount()) {
			if (clientObject instanceof DBClusterNode) {
				((DBClusterNode) clientObject).setPriority(rowToMove);
			}

			model.moveRow(index, index, rowToMove);
			table.getTable().setRowSelectionInterval(rowToMove, rowToMove);
		}
	}

	/**
	 * Moves the selected row up one place. Row 0 stays put because the target index would be -1.
	 */
	private void movePrev() {
		int index = table.getSelectedRow();
		Object clientObject = model.getValueAt(index, 0);
		if (index < 0)
			return;
		int rowToMove = index - 1;
		if (rowToMove >= 0 && rowToMove < model.getRowCount()) {
			if (clientObject instanceof DBClusterNode) {
				((DBClusterNode) clientObject).setPriority(rowToMove);
			}
			model.moveRow(index, index, rowToMove);
			table.getTable().setRowSelectionInterval(rowToMove, rowToMove);
		}

	}

	public String getDisplayToolTipText() {
		// classType is always DBClusterNode.class, so this method returns the empty string.
		if (classType == ClientEntity.class) {
			return ClientStringBank.Enter_Client_Name.getI18n();
		}
		return "";
	}

	public void setTableSize(Dimension d) {
		// Sizes the table's scroll pane rather than the table itself.
		table.getScroller().setPreferredSize(d);
	}

	/*
	 * Valid when the table holds at least one node
	 */
	public boolean isUserInputValid() {
		// Deleting every row makes the input invalid.
		return (model.getRowCount() >= 1);

	}

	public NTable getTable() {
		return table;
	}

	/** Creates a transparent button */
	protected class TransparentButton extends JButton {
		private static final long serialVersionUID = -9068372288910753486L;

		/** Creates transparent button */
		public TransparentButton(String param) {
			super(param);
			setContentAreaFilled(false);
		}

		/** Creates transparent button */
		public TransparentButton(String param, javax.swing.Icon icon) {
			super(param, icon);
			setContentAreaFilled(false);
		}

		/** Creates transparent button */
		public TransparentButton() {
			super();
			setContentAreaFilled(false);
		}

		/** Paints the button */
		public void paint(java.awt.Graphics g) {
			this.setContentAreaFilled(false);
			setBorder(BorderFactory.createRaisedBevelBorder());
			super.paintComponent(g);
		}
	}

	/**
	 * Identity is the physical client id: any DBClusterNode on client 7 equals this one whatever
	 * its role or priority. hashCode matches equals, and toString shows the client name. Nodes
	 * created by addInstnace are plain DBClusterNode and keep that class's behaviour.
	 */
	class DBClusterNodeEx extends DBClusterNode {

		private static final long serialVersionUID = -4306122939332557861L;

		public DBClusterNodeEx() {
			super();
		}

		public String toString() {
			return getPhysicalClient().getClientName();

		}

		@Override
		public boolean equals(Object obj) {
			if (obj instanceof DBClusterNode) {
				return getPhysicalClient().getClientId() == ((DBClusterNode) obj).getPhysicalClient().getClientId();
			}
			return false;
		}

		@Override
		public int hashCode() {
			return Integer.hashCode(getPhysicalClient().getClientId());
		}
	}
}
