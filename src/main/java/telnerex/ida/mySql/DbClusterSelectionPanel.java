/*
 * Lets a user build an ordered list of database cluster nodes for one instance entity, shown in a
 * three-column table of client, instance and role. The constructor copies the given nodes into
 * DBClusterNodeEx wrappers sorted by priority. In edit mode it pins a primary node that the delete
 * button skips and that setIncludedList re-inserts whenever the list is rebuilt. The add button
 * opens a selection dialog: prepare fills it with candidates from createFullList and the current
 * rows from getSelectedList, and on confirmation setIncludedList rebuilds the table. The up and
 * down buttons reorder rows, and callers read the result through getFinalSelectedList.
 */
package telnerex.ida.mySql;

import telnerex.client.ClientStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.ReportListSelectionDialog;
import telnerex.msgs.App.DBClusterNode;
import telnerex.msgs.App.PriorityEntityInfo;
import telnerex.msgs.App.RepClusterNodeRole;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.net.CvEntity;
import telnerex.net.IdIdNameIdNameItem;
import telnerex.net.IdNameItem;
import telnerex.newreports.ReportModifyListContentWP;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.ClientsNode;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 * Serves as its own ActionListener, but only for the up and down buttons; the add and remove
 * buttons get anonymous listeners in initUI.
 */
public class DbClusterSelectionPanel extends JPanel implements ActionListener {

	private static final long serialVersionUID = -3168669190395831859L;

	/**
	 * Replaced in setCustomClusterNodes by sorted DBClusterNodeEx copies, then handed to the table
	 * model in initUI.
	 */
	private List<DBClusterNode> checkList = new ArrayList<DBClusterNode>(10);	

	private NTable table;
	private CVTableModel<DBClusterNode> model;
	private TransparentButton prevButton = new TransparentButton();
	private TransparentButton nextButton = new TransparentButton();
	/**
	 * getDisplayToolTipText compares this against ClientEntity.class.
	 */
	private final Class<?> classType = DBClusterNode.class;
	private TransparentButton clientsBt = new TransparentButton(StringBank.ADD_DOT_1.getI18n(),ImageManager.getInstance().getIcon("clientAllActivtyEnabled"));
	private TransparentButton deleteBt = new TransparentButton(StringBank.REMOVE.getI18n(),ImageManager.getInstance().getIcon("Delete"));
	private IContext context;
	/**
	 * Upper bound on the number of nodes accepted from the selection dialog.
	 */
	private final int maxNumberOfProxies = 10; 
	private JPanel topPanel;
	private String selectFromtoolTip = MySqlStringBank.Select_Instances.getI18n();
	private String clientsLabel = MySqlStringBank.Cluster_Instances.getI18n();
	private String selectComputersLabel = MySqlStringBank.Select_Cluster_Instances.getI18n();
	private String includeAllComputersLabel = MySqlStringBank.Include_All_Instances.getI18n();
	
	private PriorityEntityInfo priorityEntityInfo;
	private CvEntity entity;
	/**
	 * True when the entity already has an instance id above zero; only then is primaryNode set,
	 * and the dialog renderer highlights MASTER nodes.
	 */
	private boolean isEdit = false;
	private boolean isPrimaryInstance;
	/**
	 * Stays null outside edit mode, which turns off every pinning check in this class.
	 */
	private DBClusterNode primaryNode;

	private static final String PRIMARY = "PRIMARY";
	private static final String SECONDARY = "SECONDARY";

	public DbClusterSelectionPanel(IContext context, List<DBClusterNode> list, PriorityEntityInfo priorityEntityInfo, CvEntity entity, boolean isPrimaryInstance) {
		this.context = context;
		this.priorityEntityInfo = priorityEntityInfo;	
		this.entity = entity;
		isEdit = entity.getInstanceId() > 0;
		this.isPrimaryInstance = isPrimaryInstance;
		// Must run before getPrimaryNode, which searches checkList.
		setCustomClusterNodes(list);
		if (isEdit)
			primaryNode = getPrimaryNode();
		initUI();
	}

	/**
	 * Wraps each incoming node in a DBClusterNodeEx, so equality and hashing go by instance id,
	 * then sorts ascending by priority; for example, priorities 2, 0, 1 come out in the order 0,
	 * 1, 2. A null list yields an empty list.
	 */
	private void setCustomClusterNodes(List<DBClusterNode> list) {
		List<DBClusterNode> nodes = new ArrayList<DBClusterNode>();
		if (list == null) {
			checkList = nodes;
			return;
		}
		for(DBClusterNode node: list) {
			// Only priority, role and node are carried over to the wrapper.
			DBClusterNode ex = new DBClusterNodeEx();
			ex.setPriority(node.getPriority());
			ex.setRole(node.getRole());
			ex.setNode(node.getNode());
			nodes.add(ex);
		}
		checkList.clear();		
		Collections.sort(nodes, Comparator.comparing(DBClusterNode::getPriority));
		checkList = nodes;
	}

	/**
	 * Returns the existing node whose instance id matches the edited entity, but only when
	 * isPrimaryInstance is true; otherwise, or when nothing matches, it builds a fresh MASTER node
	 * at priority 0 from the entity.
	 */
	private DBClusterNode getPrimaryNode() {
		if (checkList != null) {
			for (DBClusterNode node : checkList) {
				if (isPrimaryInstance && (boolean)Utilities.resolve(() -> node.getNode().getInstanceId() == entity.getInstanceId(), false))
					return node;
			}
		}
		return getNewPrimaryNode();
	}

	/**
	 * True only for a non-null node whose application id is 104; the role column uses it to choose
	 * its labels.
	 */
	private boolean isMySQL(DBClusterNode node) {
		return node != null && node.getNode().getApplicationId() == 104;
	}

	public void initUI() {
		setLayout(new GridBagLayout());
	
		CVColumn<DBClusterNode> client = new CVColumn<DBClusterNode>(StringBank.CLIENT.getI18n()) {
			public Object getDisplayValue(DBClusterNode clientState) {
				return clientState.getNode().getClientName();
			}
		};
		
		CVColumn<DBClusterNode> instance = new CVColumn<DBClusterNode>(StringBank.INSTANCE.getI18n()) {
			public Object getDisplayValue(DBClusterNode clientState) {
				return clientState.getNode().getInstanceName();
			}
		};
		
		// For qualifying nodes, MASTER shows as PRIMARY and STANDBY as SECONDARY; any other role,
		// or a node of another application, shows the role's toString.
		CVColumn<DBClusterNode> role = new CVColumn<DBClusterNode>(RestoreStringBank.Role_Name.getI18n()) {
			public Object getDisplayValue(DBClusterNode clientState) {
				if (isMySQL(clientState)) {
					if(clientState.getRole() == RepClusterNodeRole.MASTER) {
						return PRIMARY;
					} else if (clientState.getRole() == RepClusterNodeRole.STANDBY) {
						return SECONDARY;
					}
				}
				return clientState.getRole().toString();
			}
		};
		
		List<CVColumn<DBClusterNode>> columnList = new ArrayList<CVColumn<DBClusterNode>>();
		columnList.add(client);
		columnList.add(instance);
		columnList.add(role);

		model = new CVTableModel<DBClusterNode>(columnList);
		model.setDatas(checkList);

		table = new NTable(model, JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
		// Sorting stays off because the renderer and the move buttons use view row numbers
		// directly as indexes into the model's data.
		table.setSorting(false);
		
		// Paints the pinned primary row light grey only while it is selected; all other cells keep
		// the default renderer's look.
		table.getTable().setDefaultRenderer(Object.class, new TableCellRenderer() {
			public final DefaultTableCellRenderer DEFAULT_RENDERER = new DefaultTableCellRenderer();
			
			@Override
			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
				Component c = DEFAULT_RENDERER.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				JLabel label = (JLabel) c;
				label.setOpaque(true);
				DBClusterNode node = model.getDatas().get(row);
				if (primaryNode != null && primaryNode.equals(node) && isSelected) {
					label.setBackground(Color.lightGray);
				}
				return c;
			}
		});

		prevButton.setIcon(ImageManager.getInstance().getIcon("upIcon12"));
		prevButton.setPreferredSize(new Dimension(32, 32));
		prevButton.addActionListener(this);

		nextButton.setIcon(ImageManager.getInstance().getIcon("downIcon12"));
		nextButton.setPreferredSize(new Dimension(32, 32));
		nextButton.addActionListener(this);

		topPanel = new JPanel(new FlowLayout(FlowLayout.LEADING, 10, 0));		
		topPanel.add(new JSLabel(clientsLabel));
		topPanel.add(clientsBt);
		topPanel.add(deleteBt);
		topPanel.add(prevButton);
		topPanel.add(nextButton);

		clientsBt.setHorizontalAlignment(SwingConstants.LEFT);

		// Sets the table's scroll area to 250 by 200 pixels.
		setTableSize(new Dimension(250, 200));

		GridBagConstraints gbc = new GridBagConstraints();
		add(new JPanel(new GridBagLayout()), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST, 1, new Insets(0, 5, 5, 5)));
		add(topPanel, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST, 1, new Insets(0, 5, 5, 5)));
		add(table, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST, 1, new Insets(0, 15, 5, 5)));
		LayoutUtils.fillRemaining(this);
		clientsBt.setToolTipText(selectFromtoolTip);

		// Removes every selected row except the pinned primary node. The table is refreshed only
		// if something was removed, so selecting only the primary does nothing.
		deleteBt.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent arg0) {
				List<DBClusterNode> selectedRows = model.getSelectedRows(table);

                if (selectedRows == null || selectedRows.size() <= 0) {
                    return;
                }
                
                boolean refreshFlag = false;
                for (DBClusterNode row: selectedRows) {
                	if (primaryNode == null || !primaryNode.equals(row)) {
                		model.getDatas().remove(row);
                		refreshFlag = true;
                	}
                }
                
                if (refreshFlag) {
                	model.fireTableDataChanged();
                }
			}			
			
		});

		// Builds the dialog's list page once, on the first click, and reuses it; each click
		// refills its include and exclude lists from the current table.
		clientsBt.addActionListener(new ActionListener() {
			private ReportModifyListContentWP listContentsWP;

			@Override
			public void actionPerformed(ActionEvent e) {
				if (listContentsWP == null) {
					listContentsWP = new ReportModifyListContentWP(getContext(), clientsLabel,
							null, null, includeAllComputersLabel);
					listContentsWP.setListCellRenderer(new DefaultListCellRenderer() {
						private static final long serialVersionUID = 5442250765624032115L;

						@Override
						public Component getListCellRendererComponent(JList list, Object value, int index,
				                boolean isSelected, boolean cellHasFocus) {
							Component cmp = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
							// In edit mode, MASTER-role nodes in the dialog lists are drawn bold
							// on light grey.
							if (isEdit && value instanceof DBClusterNode){
								DBClusterNode node = (DBClusterNode) value;
								if (node.getRole() == RepClusterNodeRole.MASTER) {
									cmp.setFont(cmp.getFont().deriveFont(Font.BOLD));
									cmp.setBackground(Color.lightGray);
								}
							}
							return cmp;
				        }
					});
					listContentsWP.setAllowExcludeAll(true);
					// The dialog allows one node to be selected at a time.
					listContentsWP.setSelectionType(ListSelectionModel.SINGLE_SELECTION);
				}
				Vector<Object> include = new Vector<Object>();
				Vector<Object> exclude = new Vector<Object>();

				prepare(include, exclude);

				listContentsWP.setIncludeAllVisibility(false);
				listContentsWP.setIncludeList(include);
				listContentsWP.setExcludeList(exclude);

				ReportListSelectionDialog dlg = new ReportListSelectionDialog(listContentsWP, selectComputersLabel) {
					private static final long serialVersionUID = 3620816640693954082L;

					@Override
					protected String getHelpId() {
						return "english-en-us-main-nt-NO_TOCHEADINGS.txt-DbClusterListSelectionDialog";
					}
				};
				
				dlg.setVisible(true);

				if (!dlg.isCancelled()) {
					Vector<Object> list = listContentsWP.getIncludeList();
					// A confirmed list longer than maxNumberOfProxies shows an error with the
					// limit put in place of {0} and leaves the table unchanged; for example, 11
					// chosen nodes are rejected.
					if (list.size() > maxNumberOfProxies) {
						Utilities.showErrorMessage(MySqlStringBank.Maximum_clusster_limit_exceeded_msg_1.getI18n().replace("{0}", maxNumberOfProxies + ""));
					} else {
						setIncludedList(listContentsWP.getIncludeList());
					}				
				}

			}
		});
	}

	/**
	 * Applies the given disabled state to the table and the top panel.
	 * @param disable
	 */	
	public void DisableComponents(boolean disable){		
		Utilities.disableComponent(table, disable);
		Utilities.disableComponent(topPanel, disable);
	}

	/**
	 * Returns a new list holding the same node objects as the table, in table order.
	 */
	private List<DBClusterNode> getTableDataCopy() {
		List<DBClusterNode> copyList = new ArrayList<DBClusterNode>();
		for (DBClusterNode row: model.getDatas()) {
			copyList.add(row);
		}
		return copyList;
	}
	
	/**
	 * Rebuilds the table from the dialog's include list while keeping existing order. Table nodes
	 * that are still included keep their relative order, newly chosen nodes follow in dialog
	 * order, and then the pinned primary is inserted at its priority index. For example, table
	 * [A,B,C] with include [C,D,A] gives [A,C,D]; a primary with priority 1 then gives [A,P,C,D].
	 */
	protected void setIncludedList(Vector<Object> include) {
		List<DBClusterNode> copy = new ArrayList<DBClusterNode>();
		List<DBClusterNode> includeList = new ArrayList<DBClusterNode>();
		if (include == null || (include.size() < 0))
			return;

		// An empty include list skips the merge, so the table ends up holding only the pinned
		// primary, if there is one.
		if (include.size() > 0) {
			for (Object row: getTableDataCopy()) {
				if (row instanceof DBClusterNode) {
					// Membership is decided by DBClusterNodeEx.equals, which compares instance
					// ids.
					if (include.contains(row)) {
						includeList.add((DBClusterNode)row);	
					} else {
						copy.add((DBClusterNode)row);	
					}
				}
			}
	
			include.removeAll(copy);
			for (Object row: include) {
				if (includeList.contains(row)) {
					continue;
				} else {
					includeList.add((DBClusterNode)row);	
				}				
			}
		}
		
		model.getDatas().clear();
		model.getDatas().addAll(includeList);
		if (primaryNode != null) {
			int index = 0;
			// The primary goes to index 0 when its priority is not below the new row count; for
			// example, priority 5 with 3 rows inserts it at the top.
			if (model.getDatas().size() > primaryNode.getPriority()) {
				index = primaryNode.getPriority();
			}
			model.getDatas().add(index, primaryNode);
		}
		model.fireTableDataChanged();
	}

	public void addTableListener(TableModelListener listener) {
		model.addTableModelListener(listener);
	}

	/**
	 * Fills the dialog lists. Exclude starts with every candidate from createFullList, include
	 * gets the table rows minus the primary, and each included node is taken out of exclude so no
	 * node shows on both sides.
	 */
	private void prepare(List<Object> include, List<Object> exclude) {
		Vector<DBClusterNode> excludeConst = createFullList();
		// When priorityEntityInfo asks for an added row and candidates exist, the table's last row
		// is dropped before the lists are built.
		if (priorityEntityInfo.getAddRow() && !(excludeConst.size() <= 0)) {
			if (model.getRowCount() != 0) {
				model.getDatas().remove(model.getRowCount() - 1);
				model.fireTableDataChanged();
			}
		}
		exclude.addAll(excludeConst);
		List<DBClusterNode> includeConst = getSelectedList();
		if (includeConst == null || (includeConst.size() == 0))
			return;
		for (int index = 0; index < includeConst.size(); index++) {
			if (!include.contains(includeConst.get(index))) {
				include.add(includeConst.get(index));
			}
			if (exclude.contains(includeConst.get(index))) {
				exclude.remove(includeConst.get(index));
			}
		}
	}
	
	/**
	 * Builds the fallback primary from the panel's entity, with role MASTER and priority 0.
	 */
	private DBClusterNode getNewPrimaryNode() {
		DBClusterNode node = new DBClusterNodeEx();
		node.setNode(getInstanceEntity());
		node.setRole(RepClusterNodeRole.MASTER);
		node.setPriority(0);
		return node;
	}
	
	/**
	 * Maps id2 and name2 to the client, id1 to the application, and id3 and name3 to the instance.
	 */
	public InstanceEntity getInstanceEntity(IdIdNameIdNameItem info) {
		InstanceEntity entity = new InstanceEntity();
		entity.set_type_(EntityType.INSTANCE_ENTITY);
		entity.setClientId(info.id2);
		entity.setClientName(info.name2);
		entity.setApplicationId(info.id1);
		entity.setInstanceId(info.id3);
		entity.setInstanceName(info.name3);
		return entity;
	}
	
	/**
	 * The this.entity qualifier is needed because the local variable of the same name shadows the
	 * field.
	 */
	public InstanceEntity getInstanceEntity() {
		InstanceEntity entity = new InstanceEntity();
		entity.set_type_(EntityType.INSTANCE_ENTITY);
		entity.setClientId(this.entity.getClientId());
		entity.setClientName(this.entity.getClientName());
		entity.setApplicationId(this.entity.getApplicationId());
		entity.setInstanceId(this.entity.getInstanceId());
		entity.setInstanceName(this.entity.getInstanceName());
		return entity;
	}

	/**
	 * Fetches candidate instances related to the edited entity from ClientsNode, wraps each as a
	 * STANDBY node, drops the pinned primary, and sorts by client name and then instance name.
	 */
	public Vector<DBClusterNode> createFullList() {

		int subclientType = 16384;

		IdNameItem subclientId = new IdNameItem(entity.getInstanceId(), entity.getInstanceName());
		Vector<IdIdNameIdNameItem> value = ClientsNode.instance(getContext()).getMySQlRestoreClients(entity.getApplicationId(), entity.getClientId(), subclientId, subclientType);

		Vector<DBClusterNode> vect = new Vector<DBClusterNode>();
		for (IdIdNameIdNameItem val: value) {
			DBClusterNode node = new DBClusterNodeEx();
			node.setNode(getInstanceEntity(val));
			node.setRole(RepClusterNodeRole.STANDBY);
			vect.add(node);
		}

		// The match is by instance id, so the freshly built copy of the primary is found even
		// though it is a different object.
		if (primaryNode != null && vect.contains(primaryNode)) {
			vect.remove(primaryNode);
		}

		// Entries already in the table are moved to the end before sorting
		List<DBClusterNode> tableData = model.getDatas();
		// Re-adding the table's own object in place of the fresh STANDBY copy keeps that row's
		// current role and priority in the candidate list.
		for (DBClusterNode val: tableData) {
			if (vect.contains(val)) {
				vect.remove(val);
				vect.add(val);
			}
		}
		
		Utilities.sort(vect, Comparator.comparing((DBClusterNode node) -> node.getNode().getClientName())
								.thenComparing(node -> node.getNode().getInstanceName()));		
		return vect;
	}

	/**
	 * Current rows without the pinned primary, used by prepare to preselect the dialog's include
	 * side.
	 */
	public List<DBClusterNode> getSelectedList() {
		List<DBClusterNode> vect = new ArrayList<DBClusterNode>();
		for (DBClusterNode val: model.getDatas()) {
			vect.add(val);			
		}
		if (primaryNode != null && vect.contains(primaryNode)) {
			vect.remove(primaryNode);
		}
		return vect;
	}
	
	/**
	 * Every current row, primary included, in display order, returned in a new list.
	 */
	public List<DBClusterNode> getFinalSelectedList() {
		List<DBClusterNode> vect = new ArrayList<DBClusterNode>();
		for (DBClusterNode val: model.getDatas()) {
			vect.add(val);			
		}
		return vect;	
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		if (source == prevButton) {
			movePrev();
		} else if (source == nextButton) {
			moveNext();
		}
	}

	private IContext getContext() {
		return context;
	}

	/**
	 * Moves the selected row down one place and keeps it selected; nothing happens with no
	 * selection or when the last row is selected. For example, row 2 of 4 moves to row 3.
	 */
	private void moveNext() {
		int row = table.getSelectedRow();
		Object val = model.getValueAt(row, 0);
		if (row < 0) {
			return;
		}
		int toRow = row + 1;
		if (toRow < 0 || toRow >= model.getRowCount()) {
			return;
		}
		
		if (val instanceof DBClusterNode) {
			DBClusterNode node = (DBClusterNode)val;
			node.setPriority(toRow);
		}
		model.moveRow(row, row, toRow);
		table.getTable().setRowSelectionInterval(toRow, toRow);
	}

	/**
	 * Moves the selected row up one place and keeps it selected; nothing happens with no selection
	 * or when the first row is selected.
	 */
	private void movePrev() {
		int row = table.getSelectedRow();
		Object val = model.getValueAt(row, 0);
		if (row < 0) {
			return;
		}
		int toRow = row - 1;
		if (toRow < 0 || toRow >= model.getRowCount()) {
			return;
		}
		
		if (val instanceof DBClusterNode) {
			DBClusterNode node = (DBClusterNode)val;
			node.setPriority(toRow);
		}

		model.moveRow(row, row, toRow);
		table.getTable().setRowSelectionInterval(toRow, toRow);
	}

	/**
	 * Gives the client-name prompt only when classType is ClientEntity.class.
	 */
	public String getDisplayToolTipText() {
		if (classType == ClientEntity.class)
			return ClientStringBank.Enter_Client_Name.getI18n();
		else
			return "";
	}

	/**
	 * Sizes the table's scroll pane rather than the table itself.
	 */
	public void setTableSize(Dimension size) {
		table.getScroller().setPreferredSize(size);
	}

	/**
	 * Valid when at least one row exists; in edit mode the pinned primary counts as that row.
	 */
	public boolean isUserInputValid() {
		return (model.getRowCount() >= 1);
	}

	public NTable getTable() {
		return table;
	}
	
	/**
	 * A button whose content area is not filled. paint re-applies that setting and a raised bevel
	 * border on every repaint, then delegates to paintComponent.
	 */
	protected class TransparentButton extends JButton {

		private static final long serialVersionUID = -9068372288910753486L;

		public TransparentButton(String name) {
			super(name);
			setContentAreaFilled(false);
		}

		public TransparentButton(String name, Icon icon) {
			super(name, icon);
			setContentAreaFilled(false);
		}

		public TransparentButton() {
			setContentAreaFilled(false);
		}

		public void paint(Graphics g) {
			setContentAreaFilled(false);
			setBorder(BorderFactory.createRaisedBevelBorder());
			super.paintComponent(g);
		}
	}
	
	/**
	 * Equality and hashing go by instance id alone, so contains and remove on Lists and Vectors
	 * match nodes built separately for the same instance. toString shows client and instance names
	 * separated by a slash in the dialog lists.
	 */
	class DBClusterNodeEx extends DBClusterNode {

		private static final long serialVersionUID = -4306122939332557861L;

		public String toString() {
			return getNode().getClientName() + "/" + getNode().getInstanceName();
		}
		
		public boolean equals(Object obj) {
			if (obj instanceof DBClusterNode)
				return this.getNode().getInstanceId() == ((DBClusterNode)obj).getNode().getInstanceId();
			return false;
		}

		public int hashCode() {
			return Integer.hashCode(this.getNode().getInstanceId());
		}

	}	
}
